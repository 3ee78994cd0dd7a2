/*
 * Pairs an AccidentMessage with a FollowUpAction. Both can be replaced through setters. The
 * no-argument constructor leaves both null, so readers of getFollowUpAction must handle null as
 * well as UNKNOWN.
 */
package fr.gartania.digital.dorvavia.model;

import fr.gartania.digital.dorvavia.model.accident.AccidentMessage;

public class FollowupItem {
    /**
     * Package-private field, reachable directly from the model package.
     */
    AccidentMessage accidentMessage;
    private FollowUpAction followUpAction;

    public FollowupItem(AccidentMessage accidentMessage, FollowUpAction followUpAction){

        this.accidentMessage = accidentMessage;

        this.followUpAction = followUpAction;
    }


    public AccidentMessage getAccidentMessage(){
        return accidentMessage;
    }

    public FollowUpAction getFollowUpAction(){
        return followUpAction;
    }

    public void setAccidentMessage(AccidentMessage accidentMessage){
        this.accidentMessage = accidentMessage;
    }

    public void setFollowUpAction(FollowUpAction followUpAction){
        this.followUpAction =  followUpAction;
    }

    public FollowupItem(){

    }
}
