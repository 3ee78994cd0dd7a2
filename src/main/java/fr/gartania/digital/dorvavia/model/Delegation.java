/*
 * Describes one physical site as a plain value object that can be shown as a map marker and passed
 * between components through Java serialization. It holds an identifier, a single address line, a
 * description, opening hours, a GPS position, contact details, a type code and a distance string.
 * Values come in through the twelve-argument constructor and are read through getters, and only
 * the type code has a setter. Its map and search contracts get fixed answers: every query matches
 * and every marker uses one drawable.
 */
package fr.gartania.digital.dorvavia.model;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import fr.gartania.digital.dorvavia.R;

import java.io.Serializable;

public class Delegation implements Locatable, MapsMarkable, Searchable, Serializable {

    private String entiteGestion;
    private String adresse;
    private String descriptionSite;
    private String horairesOuvertureSite;
    private double latitudeGPSEntiteGestion;
    private double longitudeGPSEntiteGestion;
    private String villeCourrier;
    private String telephone;
    private String fax;
    private String mailEntiteGestion;
    private String codeTypeEntiteGestion;
    /**
     * Kept as the text it was given; nothing in this class computes it from the coordinates.
     */
    private String distance;

    /**
     * Leaves every field null or 0.0, so getCoordinates then yields the point at latitude 0,
     * longitude 0.
     */
    public Delegation() {
    }

    @Override
    public LatLng getCoordinates() {
        return new LatLng(latitudeGPSEntiteGestion, longitudeGPSEntiteGestion);
    }

    /**
     * The query is never read, so a site is never filtered out by a search, even when the query is
     * null.
     */
    @Override
    public boolean match(String query) {
        return true;
    }

    public String getAddress() {
        return adresse;
    }

    public String getCodeTypeEntiteGestion() {
        return codeTypeEntiteGestion;
    }

    /**
     * Returns the same drawable whether or not the site is selected; the three-argument overload
     * below also ignores its scope and delegates here.
     */
    @Override
    public int getMarkerDrawableId(boolean selected, Context context) {
        return R.drawable.picto_maif_actif;
    }

    @Override
    public int getMarkerDrawableId(boolean selected, String scopeId, Context context) {
        return getMarkerDrawableId(selected, context);
    }


    public String getDescription() {
        return descriptionSite;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * The entity code doubles as this object's identifier.
     */
    public String getId() {
        return entiteGestion;
    }

    public double getLatitude() {
        return latitudeGPSEntiteGestion;
    }

    public double getLongitude() {
        return longitudeGPSEntiteGestion;
    }

    public String getOpenHoursHoursLine1() {
        return horairesOuvertureSite;
    }

    public String getPhone() {
        return telephone;
    }

    public void setCodeTypeEntiteGestion(String codeTypeEntiteGestion) {
        this.codeTypeEntiteGestion = codeTypeEntiteGestion;
    }

    /**
     * Arguments are stored under different names: ligneAdresse1 fills adresse, ligneTelephone
     * fills telephone and ligneFax fills fax.
     */
    public Delegation (String entiteGestion, String ligneAdresse1,
                       String descriptionSite, String horairesOuvertureSite,
                       final double latitudeGPSEntiteGestion, final double longitudeGPSEntiteGestion,
                       String villeCourrier, String ligneTelephone, String ligneFax,
                       String mailEntiteGestion, String codeTypeEntiteGestion, String distance) {
        this.entiteGestion              = entiteGestion;
        this.adresse = ligneAdresse1;
        this.descriptionSite            = descriptionSite;
        this.horairesOuvertureSite      = horairesOuvertureSite;
        this.latitudeGPSEntiteGestion   = latitudeGPSEntiteGestion;
        this.longitudeGPSEntiteGestion  = longitudeGPSEntiteGestion;
        this.villeCourrier              = villeCourrier;
        this.telephone                  = ligneTelephone;
        this.fax                        = ligneFax;
        this.mailEntiteGestion          = mailEntiteGestion;
        this.codeTypeEntiteGestion      = codeTypeEntiteGestion;
        this.distance                   = distance;
    }
}
