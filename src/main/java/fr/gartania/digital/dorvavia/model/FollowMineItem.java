package fr.gartania.digital.dorvavia.model;

import fr.gartania.digital.dorvavia.model.accident.AccidentMessage;

/**
 * Wraps a single AccidentMessage. Despite its name, getAllMessage returns that one message, not a
 * collection.
 */
public class FollowMineItem {
    AccidentMessage accidentMessage;


    public FollowMineItem(AccidentMessage accidentMessage){

        this.accidentMessage = accidentMessage;

    }

    public AccidentMessage getAllMessage(){
        return accidentMessage;
    }



    public void setAllMessage(AccidentMessage accidentMessage){
        this.accidentMessage = accidentMessage;
    }
}
