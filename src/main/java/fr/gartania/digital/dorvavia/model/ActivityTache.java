/*
 * Mutable holder that pairs an event reference with an activity description. Both values are set
 * by the constructor and can be replaced through setters, with no validation or null checks.
 */
package fr.gartania.digital.dorvavia.model;

public class ActivityTache {

    private String referenceEvenement;
    private String descriptionActivite;

    public ActivityTache(String referenceEvenement, String descriptionActivite){
        this.referenceEvenement = referenceEvenement;
        this.descriptionActivite = descriptionActivite;
    }

    public String getDescriptionActivite(){
        return descriptionActivite;
    }

    public String getReferenceEvenement(){
        return referenceEvenement;
    }

    public void setDescriptionActivite(String descriptionActivite){
        this.descriptionActivite = descriptionActivite;
    }

    public void setReferenceEvenement(String referenceEvenement){
        this.referenceEvenement = referenceEvenement;
    }
}
