/*
 * Holds one AccidentMessage reference that can be replaced later; it adds no behaviour of its own.
 */
package fr.gartania.digital.dorvavia.model;

import fr.gartania.digital.dorvavia.model.accident.AccidentMessage;

/**
 * Wraps a single AccidentMessage.
 */
public class FollowMineItem {
    /**
     * Package-private, so other classes in the model package can read or write it without the
     * accessors.
     */
    AccidentMessage accidentMessage;


    public FollowMineItem(AccidentMessage accidentMessage){

        this.accidentMessage = accidentMessage;

    }

    public AccidentMessage getAccidentMessage(){
        return accidentMessage;
    }



    public void setAccidentMessage(AccidentMessage accidentMessage){
        this.accidentMessage = accidentMessage;
    }
}
