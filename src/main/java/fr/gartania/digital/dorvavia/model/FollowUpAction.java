/*
 * The two constants used as the action of a FollowupItem.
 */
package fr.gartania.digital.dorvavia.model;

public enum FollowUpAction {

    FINISH_INCIDENT_DECLARATION,
    UNKNOWN;
}
