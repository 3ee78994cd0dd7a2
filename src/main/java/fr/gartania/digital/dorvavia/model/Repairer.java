/*
 * Models a repair business shown on a map and in a searchable list. It joins up to four address
 * lines, matches free-text queries and picks a marker icon from its intervention domains and the
 * current theme. It also travels between Android components as a Parcelable. Domain codes are kept
 * as raw strings and turned into RepairerInterventionScope values through fromId on every lookup.
 * The selection flag is an Observable property, and the Parcel constructor and writeToParcel must
 * handle fields in the same order.
 */
package fr.gartania.digital.dorvavia.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper;

import java.util.Observable;

public class Repairer extends Observable implements Locatable, MapsMarkable, Searchable, Parcelable {

    private String numero;
    private String libelleFamille;
    private String nom;
    private String telephone;
    private double latitude;
    private double longitude;
    private String ligneAdresse1;
    private String ligneAdresse2;
    private String ligneAdresse3;
    private String ligneAdresse4;
    private String mail;
    private String urlSite;
    private String typeReparation;
    /**
     * Raw domain codes such as "081" or "082"; must be non-null before getInterventionScopes or
     * any marker lookup runs.
     */
    private String[] domainesIntervention;
    /**
     * Only set when read from a Parcel; the field constructor leaves it null.
     */
    private String distance;
    /**
     * Not written to a Parcel, so a restored copy starts unselected.
     */
    private boolean repairesSelected;

    public Repairer() {
    }

    public Repairer(String numero, String libelleFamille, String nom, String telephone,
                    double latitudeGPSEntiteGestion, double longitudeGPSEntiteGestion,
                    String ligneAdresse1, String ligneAdresse2, String ligneAdresse3,
                    String ligneAdresse4, String mail, String urlSite, String typeReparation,
                    String[] domainesIntervention) {
        this.numero = numero;
        this.libelleFamille = libelleFamille;
        this.nom = nom;
        this.telephone = telephone;
        this.latitude = latitudeGPSEntiteGestion;
        this.longitude = longitudeGPSEntiteGestion;
        this.ligneAdresse1 = ligneAdresse1;
        this.ligneAdresse2 = ligneAdresse2;
        this.ligneAdresse3 = ligneAdresse3;
        this.ligneAdresse4 = ligneAdresse4;
        this.mail = mail;
        this.urlSite = urlSite;
        this.typeReparation = typeReparation;
        this.domainesIntervention = domainesIntervention;
    }

    /**
     * Joins the non-blank lines with newlines, skipping null or whitespace-only lines but keeping
     * the others untrimmed; e.g. "12 rue A", null, "  ", "75000 B" gives "12 rue A\n75000 B", and
     * four empty lines give "".
     */
    public String getAddress() {
        String address = "";
        if (ligneAdresse1 != null && ligneAdresse1.trim().length() > 0) {
            address += ligneAdresse1;
        }
        if (ligneAdresse2 != null && ligneAdresse2.trim().length() > 0) {
            address += (address.length() > 0 ? "\n" : "") + ligneAdresse2;
        }
        if (ligneAdresse3 != null && ligneAdresse3.trim().length() > 0) {
            address += (address.length() > 0 ? "\n" : "") + ligneAdresse3;
        }
        if (ligneAdresse4 != null && ligneAdresse4.trim().length() > 0) {
            address += (address.length() > 0 ? "\n" : "") + ligneAdresse4;
        }
        return address;
    }

    @Override
    public LatLng getCoordinates() {
        return new LatLng(latitude, longitude);
    }

    @Override
    public boolean match(String query) {
        // Case-insensitive substring test on family label, name, joined address and repair type;
        // the query and those three fields must be non-null, and an empty query matches every
        // repairer.
        final String lowercaseFilter = query.toLowerCase();
        return libelleFamille.toLowerCase().contains(lowercaseFilter) ||
                nom.toLowerCase().contains(lowercaseFilter) ||
                getAddress().toLowerCase().contains(lowercaseFilter) ||
                typeReparation.toLowerCase().contains(lowercaseFilter);
    }

    @Override
    public int getMarkerDrawableId(boolean selected, Context context) {
        // Selection state is ignored. REPAIRER is tested first, so a repairer with both "081" and
        // "082" gets the plain icon, and only a glazing repairer without "081" gets the glazing
        // icon (its dark variant under dark mode). Codes that match neither fall through to the
        // plain icon.
        boolean hasDarkMode = ThemeHelper.INSTANCE.hasDarkMode(context);
        if (interveneForScope(RepairerInterventionScope.REPAIRER)) {
            return R.drawable.picto_reparateur_actif;
        } else if (interveneForScope(RepairerInterventionScope.GLAZING)) {
            if(hasDarkMode) return R.drawable.picto_reparateur_pare_brise_actif_dark;
            return R.drawable.picto_reparateur_pare_brise_actif;
        } else {
            return R.drawable.picto_reparateur_actif;
        }
    }


    public String getDistance() {
        return distance;
    }

    public String getLigneAdresse1() {
        return ligneAdresse1;
    }

    public String getLigneAdresse2() {
        return ligneAdresse2;
    }

    public String getLigneAdresse3() {
        return ligneAdresse3;
    }

    public String getLigneAdresse4() {
        return ligneAdresse4;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return nom;
    }

    public String getPhone() {
        return telephone;
    }

    public boolean isRepairesSelected() {
        return repairesSelected;
    }

    /**
     * Maps each code through fromId in order, so an unknown code leaves null in its slot and the
     * result has the same length as the stored array.
     */
    public RepairerInterventionScope[] getInterventionScopes() {
        RepairerInterventionScope[] domaines = new RepairerInterventionScope[this.domainesIntervention.length];
        for(int i=0; i < this.domainesIntervention.length; i++) {
            domaines[i] = RepairerInterventionScope.fromId(domainesIntervention[i]);
        }
        return domaines;
    }

    public boolean interveneForScope(RepairerInterventionScope repairerInterventionScope) {
        RepairerInterventionScope[] scopes = getInterventionScopes();
        for (RepairerInterventionScope rs : scopes) {
            if (rs == repairerInterventionScope) {
                return true;
            }
        }
        return false;
    }

    public String getNom() {
        return nom;
    }

    public String getFamillyTag() {
        return libelleFamille;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWebsiteUrl() {
        return urlSite;
    }

    public void setRepairesSelected(boolean repairesSelected) {
        this.repairesSelected = repairesSelected;
        // Observable only notifies after setChanged, so without this call observers would hear
        // nothing; they receive the new value even when it has not changed.
        setChanged();
        notifyObservers(repairesSelected);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering only one side
     * corrupts every later field.
     */
    public Repairer(Parcel in ) {
        this.numero = in.readString();
        this.libelleFamille = in.readString();
        this.nom = in.readString();
        this.telephone = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.ligneAdresse1 = in.readString();
        this.ligneAdresse2 = in.readString();
        this.ligneAdresse3 = in.readString();
        this.ligneAdresse4 = in.readString();
        this.mail = in.readString();
        this.urlSite = in.readString();
        this.typeReparation = in.readString();
        this.distance = in.readString();
        this.domainesIntervention = in.createStringArray();
    }

    @Override
    public int getMarkerDrawableId(boolean selected, String scopeId, Context context) {
        boolean hasDarkMode = ThemeHelper.INSTANCE.hasDarkMode(context);
        if (scopeId != null && RepairerInterventionScope.fromId(scopeId) == RepairerInterventionScope.GLAZING
                && interveneForScope(RepairerInterventionScope.GLAZING)) {
            if(hasDarkMode) return R.drawable.picto_reparateur_pare_brise_actif_dark;
            return R.drawable.picto_reparateur_pare_brise_actif;
        } else {
            return getMarkerDrawableId(selected,  context);
        }
    }

    /**
     * Android looks up this static field named CREATOR to rebuild Repairer objects from a Parcel.
     */
    public static final Parcelable.Creator CREATOR
            = new Parcelable.Creator() {
        @Override
        public Repairer createFromParcel(Parcel in ) {
            return new Repairer(in);
        }

        @Override
        public Repairer[] newArray(int size) {
            return new Repairer[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.numero);
        dest.writeString(this.libelleFamille);
        dest.writeString(this.nom);
        dest.writeString(this.telephone);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.ligneAdresse1);
        dest.writeString(this.ligneAdresse2);
        dest.writeString(this.ligneAdresse3);
        dest.writeString(this.ligneAdresse4);
        dest.writeString(this.mail);
        dest.writeString(this.urlSite);
        dest.writeString(this.typeReparation);
        dest.writeString(this.distance);
        dest.writeStringArray(this.domainesIntervention);
    }

    /**
     * Intervention domains, each with its wire code and a string resource for its label; ALL
     * carries the empty code.
     */
    public enum RepairerInterventionScope {
        ALL("", R.string.maps_filter_all),
        REPAIRER("081", R.string.maps_filter_repairer),
        GLAZING("082", R.string.maps_filter_glazing);

        private String id;
        private int name;

        RepairerInterventionScope(String id, int name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public int getName() {
            return name;
        }

        /**
         * Linear scan using equals on the stored code: "" gives ALL, "082" gives GLAZING, and null
         * or any unknown code returns null, so callers must handle null.
         */
        public static RepairerInterventionScope fromId(String id) {
            for (RepairerInterventionScope rs : values()) {
                if (rs.getId().equals(id)) {
                    return rs;
                }
            }
            return null;
        }
    }
}
