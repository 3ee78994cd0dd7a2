/*
 * Mutable holder for one event reference string, set through the constructor or the setter and
 * returned unchanged by the getter.
 */
package fr.gartania.digital.dorvavia.bev.models;

public class NotSupportedRefEvent {

    private String referenceEvenement;

    public NotSupportedRefEvent(String ref) {

        this.referenceEvenement = ref;
    }

    public String getReferenceEvenement() {

        return this.referenceEvenement;
    }

    public void setReferenceEvenement(String referenceEvenement) {

        this.referenceEvenement = referenceEvenement;
    }
}
