/*
 * Holds the data of one claim as a mutable bean, and also offers a process-wide shared instance
 * through a static field. getInstance creates that shared object on its first call and returns the
 * same one afterwards, so every caller reads and writes one common claim. resetSinistre clears
 * only part of that shared object, so the other fields keep their values from the previous claim.
 * The public constructors still allow separate instances that are not the shared one.
 */
package fr.gartania.digital.dorvavia.bev.models;

import jalnelix.maif.com.models.maif_models.MaifContract;

import fr.gartania.digital.dorvavia.maps.Repairer;
import fr.gartania.digital.dorvavia.model.MaifPlace;
import fr.gartania.digital.dorvavia.model.SinistreReglementResponse;

import java.io.Serializable;

public class Sinistre implements Serializable {

    /**
     * Backs getInstance; being static, it is not written by Java serialization, so a deserialized
     * Sinistre is a separate object from the shared one.
     */
    private static Sinistre sinistre;
    private MaifContract vehicle;
    private boolean damaged;
    private boolean repared;
    private long dateSinistre;
    private boolean natualSinistre;
    private boolean otherSinistre;
    private boolean constat;
    private String placeSinistre;
    private String circonsSinistre;
    private String prejeduceSinistre;
    private String referenceSinisite;
    private double refundInvoice;
    private double refundFranchise;
    /**
     * Plain int with no range check; it stays 0 unless the constructor or setter assigns it, and
     * resetSinistre does not clear it.
     */
    private int typeReglementInvoice;
    private SinistreReglementResponse sinistreReglementResponse;
    private Repairer repairer;
    private String comments;
    /**
     * Independent of placeSinistre: the two place fields are set separately, and resetSinistre
     * clears placeSinistre but keeps this one.
     */
    private MaifPlace place;
    /**
     * Set from the constructor's other argument and cleared to false by resetSinistre.
     */
    private boolean otherElements;
    private boolean repriseBev;

    /**
     * Copies every argument into its field unchanged; reparer lands in repairer and other lands in
     * otherElements.
     */
    public Sinistre (MaifContract vehicle, boolean damaged, boolean repared, long dateSinistre, boolean natualSinistre,
                     boolean otherSinistre, boolean constat, String placeSinistre, String circonsSinistre,
                     String prejeduceSinistre, String referenceSinisite, double refundInvoice, double refundFranchise,
                     int typeReglementInvoice, SinistreReglementResponse sinistreReglementResponse, Repairer reparer,
                     String comments, MaifPlace place, boolean other, boolean repriseBev) {

        this.vehicle = vehicle;
        this.damaged = damaged;
        this.repared = repared;
        this.dateSinistre = dateSinistre;
        this.natualSinistre = natualSinistre;
        this.otherSinistre = otherSinistre;
        this.constat = constat;
        this.placeSinistre = placeSinistre;
        this.circonsSinistre = circonsSinistre;
        this.prejeduceSinistre = prejeduceSinistre;
        this.referenceSinisite = referenceSinisite;
        this.refundInvoice = refundInvoice;
        this.refundFranchise = refundFranchise;
        this.typeReglementInvoice = typeReglementInvoice;
        this.sinistreReglementResponse = sinistreReglementResponse;
        this.repairer = reparer;
        this.comments = comments;
        this.place = place;
        this.otherElements = other;
        this. repriseBev = repriseBev;
    }

    /**
     * Leaves every field at its default (null references, false flags, zero numbers); getInstance
     * uses it to build the shared object.
     */
    public Sinistre () {}

    /**
     * The first call creates the instance through the no-argument constructor; each later call
     * returns that same object, so a value stored by one caller is seen by the next.
     */
    public static Sinistre getInstance() {

        if (sinistre == null) {

            sinistre = new Sinistre();
        }

        return sinistre;
    }

    /**
     * Does nothing before the first getInstance call. Otherwise it nulls vehicle, placeSinistre,
     * circonsSinistre, prejeduceSinistre, referenceSinisite, sinistreReglementResponse and
     * repairer, and sets otherElements and repriseBev to false.
     */
    public static void resetSinistre () {

        if (sinistre != null) {

            // Left untouched: damaged, repared, dateSinistre, natualSinistre, otherSinistre,
            // constat, both refund amounts, typeReglementInvoice, comments and place, so the next
            // claim inherits them unless they are set again.
            sinistre.setVehicle(null);
            sinistre.setPlaceSinistre(null);
            sinistre.setCirconsSinistre(null);
            sinistre.setPrejeduceSinistre(null);
            sinistre.setReferenceSinisite(null);
            sinistre.setSinistreReglementResponse(null);
            sinistre.setRepairer(null);
            sinistre.setOtherElements(false);
            sinistre.setRepriseBev(false);
        }
    }

    public String getCirconsSinistre() {

        return circonsSinistre;
    }

    public String getComments() {

        return comments;
    }

    public long getDateSinistre() {

        return dateSinistre;
    }

    public MaifPlace getPlace() {

        return place;
    }

    public String getPlaceSinistre() {

        return placeSinistre;
    }

    public String getPrejeduceSinistre() {

        return prejeduceSinistre;
    }

    public String getReferenceSinisite() {

        return referenceSinisite;
    }

    public double getRefundFranchise() {

        return refundFranchise;
    }

    public double getRefundInvoice() {

        return refundInvoice;
    }

    public Repairer getRepairer() {

        return repairer;
    }

    public SinistreReglementResponse getSinistreReglementResponse() {

        return sinistreReglementResponse;
    }

    public int getTypeReglementInvoice() {

        return typeReglementInvoice;
    }

    public MaifContract getVehicle() {

        return vehicle;
    }

    public boolean isConstat() {

        return constat;
    }

    public boolean isDamaged() {

        return damaged;
    }

    public boolean isNatualSinistre() {

        return natualSinistre;
    }

    public boolean isOtherElements() {

        return otherElements;
    }

    public boolean isOtherSinistre() {

        return otherSinistre;
    }

    public boolean isRepared() {

        return repared;
    }

    public boolean isRepriseBev() {

        return repriseBev;
    }

    public void setCirconsSinistre(String circonsSinistre) {

        this.circonsSinistre = circonsSinistre;
    }

    public void setComments(String comments) {

        this.comments = comments;
    }

    public void setConstat(boolean constat) {

        this.constat = constat;
    }

    public void setDamaged(boolean damaged) {

        this.damaged = damaged;
    }

    public void setDateSinistre(long dateSinistre) {

        this.dateSinistre = dateSinistre;
    }

    public void setNatualSinistre(boolean natualSinistre) {

        this.natualSinistre = natualSinistre;
    }

    public void setOtherElements(boolean otherElements) {

        this.otherElements = otherElements;
    }

    public void setOtherSinistre(boolean otherSinistre) {

        this.otherSinistre = otherSinistre;
    }

    public void setPlace(MaifPlace place) {

        this.place = place;
    }

    public void setPlaceSinistre(String placeSinistre) {

        this.placeSinistre = placeSinistre;
    }

    public void setPrejeduceSinistre(String prejeduceSinistre) {

        this.prejeduceSinistre = prejeduceSinistre;
    }

    public void setReferenceSinisite(String referenceSinisite) {

        this.referenceSinisite = referenceSinisite;
    }

    public void setRefundFranchise(double refundFranchise) {

        this.refundFranchise = refundFranchise;
    }

    /**
     * Stores its refundAmount argument in refundInvoice, which getRefundInvoice reads back.
     */
    public void setRefundInvoice(double refundAmount) {

        this.refundInvoice = refundAmount;
    }

    public void setRepairer(Repairer repairer) {

        this.repairer = repairer;
    }

    public void setRepared(boolean repared) {

        this.repared = repared;
    }

    public void setRepriseBev(boolean repriseBev) {

        this.repriseBev = repriseBev;
    }

    public void setSinistreReglementResponse(SinistreReglementResponse sinistreReglementResponse) {

        this.sinistreReglementResponse = sinistreReglementResponse;
    }

    public void setTypeReglementInvoice(int typeReglementInvoice) {

        this.typeReglementInvoice = typeReglementInvoice;
    }

    /**
     * resetSinistre passes null here, so code reading the shared claim after a reset must expect a
     * null vehicle.
     */
    public void setVehicle(MaifContract vehicle) {

        this.vehicle = vehicle;
    }
}
