/*
 * Models a repair shop that appears as a map marker, can be searched by text and can be passed
 * between Android components through a Parcel. Instances are built from a backend auxiliary entity
 * by fromAuxiliaire or rebuilt from a Parcel. Domain ids are mapped to RepairerInterventionScope
 * values, and those values decide interveneForScope and therefore the marker icon. A selection
 * flag is kept outside the parcel and sent to java.util.Observable observers each time it is set.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package fr.gartania.digital.dorvavia.maps;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity;
import fr.gartania.digital.dorvavia.model.MapsMarkable;
import fr.gartania.digital.dorvavia.model.Searchable;
import fr.gartania.digital.dorvavia.my_account_screens.theme.ThemeHelper;

import java.util.Observable;

public class Repairer extends Observable implements Locatable, MapsMarkable, Searchable, Parcelable {

    /**
     * Lists the domains a repairer can work in. Each constant pairs a string id, matched against
     * entries of domainesIntervention, with an int that getName returns.
     */
    public enum RepairerInterventionScope {
        ALL("", R.string.maps_filter_all),
        REPAIRER("081", R.string.maps_filter_repairer),
        GLAZING("082", R.string.maps_filter_glazing);

        private String id;
        private int name;

        public String getId() {
            return id;
        }

        public int getName() {
            return name;
        }

        RepairerInterventionScope(String id, int name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Scans values() in order and returns the first constant whose id equals the argument, or
         * null when none matches. A null argument also returns null because String.equals(null) is
         * false, so callers such as getInterventionScopes can get null entries.
         */
        public static RepairerInterventionScope fromId(String id) {
            for (RepairerInterventionScope interventionScope: values()) {
                if (interventionScope.getId().equals(id)) {
                    return interventionScope;
                }
            }

            return null;
        }
    }

    /**
     * Raw-typed creator that Android uses to rebuild instances; createFromParcel delegates to the
     * Parcel constructor, so reading follows writeToParcel's order.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator(){
        public Repairer createFromParcel(Parcel pc) {
            return new Repairer(pc);
        }

        public Repairer[] newArray(int size) {
            return new Repairer[size];
        }
    };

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
     * Only the Parcel constructor sets this field; the two other constructors leave it null.
     */
    private String distance;
    private String[] domainesIntervention;

    /**
     * UI selection state that writeToParcel does not write, so an instance rebuilt through CREATOR
     * starts unselected.
     */
    private boolean repairesSelected;

    public Repairer() {
    }

    /**
     * Copies the entity field by field. numero goes through String.valueOf, and null telephone,
     * mail and urlSite become empty strings. typeReparation is left null and the domain list is
     * copied into a String array. getPosition() and getDomainesIntervention() are dereferenced
     * directly, so both must be non-null.
     */
    public static Repairer fromAuxiliaire(AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity auxiliaire) {
        return new Repairer(String.valueOf(auxiliaire.getNumero()), auxiliaire.getLibelleFamille(), auxiliaire.getNom(), auxiliaire.getTelephone() != null ? auxiliaire.getTelephone() : "",
                auxiliaire.getPosition().getLatitude(), auxiliaire.getPosition().getLongitude(), auxiliaire.getLigneAdresse1(), auxiliaire.getLigneAdresse2(),
                auxiliaire.getLigneAdresse3(), auxiliaire.getLigneAdresse4(), auxiliaire.getMail() != null ? auxiliaire.getMail() : "", auxiliaire.getUrlSite() != null ? auxiliaire.getUrlSite() : "", null,
                auxiliaire.getDomainesIntervention().toArray(new String[0]));
    }

    /**
     * Joins the address lines in order 1 to 4 with newlines and skips null or whitespace-only
     * lines, so there is never a blank or leading line. For example, lines "A", null, "  ", "B"
     * give "A\nB", and four blank lines give an empty result. Only the test trims, so kept lines
     * keep their own surrounding spaces.
     */
    public String getAddress() {
        String result = "";

        if (ligneAdresse1 != null && ligneAdresse1.trim().length() > 0) {
            result += ligneAdresse1;
        }

        if (ligneAdresse2 != null && ligneAdresse2.trim().length() > 0) {
            result += (result.length() > 0 ? "\n" : "") + ligneAdresse2;
        }

        if (ligneAdresse3 != null && ligneAdresse3.trim().length() > 0) {
            result += (result.length() > 0 ? "\n" : "") + ligneAdresse3;
        }

        if (ligneAdresse4 != null && ligneAdresse4.trim().length() > 0) {
            result += (result.length() > 0 ? "\n" : "") + ligneAdresse4;
        }

        return result;
    }

    /**
     * setChanged must come first, otherwise java.util.Observable delivers nothing. Observers
     * receive the new boolean as the argument, and they are notified even when the value did not
     * change.
     */
    public void setRepairesSelected(boolean repairesSelected) {
        this.repairesSelected = repairesSelected;
        setChanged();
        notifyObservers(repairesSelected);
    }

    public boolean isRepairesSelected() {
        return this.repairesSelected;
    }

    /**
     * Converts each domain id with fromId and keeps the array positions, so an unrecognised id
     * becomes a null entry. A null domain array yields an empty array rather than null.
     */
    public RepairerInterventionScope[] getInterventionScopes() {
        if (domainesIntervention == null) {
            return new RepairerInterventionScope[0];
        }

        RepairerInterventionScope[] result = new RepairerInterventionScope[domainesIntervention.length];

        for (int index = 0; index < domainesIntervention.length; index++) {
            result[index] = RepairerInterventionScope.fromId(domainesIntervention[index]);
        }

        return result;
    }

    /**
     * Starts from the repairer icon. REPAIRER scope is checked before GLAZING, so a shop covering
     * both gets the repairer icon. Only the glazing icon has a dark variant, chosen through
     * ThemeHelper. The selected argument does not change the result.
     */
    @Override
    public int getMarkerDrawableId(boolean selected, Context context) {
        boolean dark = ThemeHelper.INSTANCE.hasDarkMode(context);
        int result = R.drawable.picto_reparateur_actif;

        if (interveneForScope(RepairerInterventionScope.REPAIRER)) {
            result = R.drawable.picto_reparateur_actif;
        } else if(interveneForScope(RepairerInterventionScope.GLAZING)) {
            result = dark ? R.drawable.picto_reparateur_pare_brise_actif_dark : R.drawable.picto_reparateur_pare_brise_actif;
        }

        return result;
    }

    /**
     * When the filter id resolves to GLAZING and the shop covers glazing, the glazing icon wins
     * even if REPAIRER is also covered. Any other filter, including null or an unknown id, falls
     * back to the two-argument version. Example: for a shop with both domains, filter GLAZING
     * gives the glazing icon and no filter gives the repairer icon.
     */
    @Override
    public int getMarkerDrawableId(boolean selected, String filterId, Context context) {
        boolean dark = ThemeHelper.INSTANCE.hasDarkMode(context);

        if (filterId != null && RepairerInterventionScope.fromId(filterId) == RepairerInterventionScope.GLAZING) {
            if (interveneForScope(RepairerInterventionScope.GLAZING)) {
                return dark ? R.drawable.picto_reparateur_pare_brise_actif_dark : R.drawable.picto_reparateur_pare_brise_actif;
            }
        }

        return getMarkerDrawableId(selected, context);
    }

    /**
     * Lower-cases the request and tests it as a substring of the family label, the name, the
     * joined address and typeReparation; only typeReparation is null-checked. The request,
     * libelleFamille and nom are dereferenced directly, so they must be non-null.
     */
    @Override
    public boolean match(String request) {
        request = request.toLowerCase();
        return libelleFamille.toLowerCase().contains(request)
                || nom.toLowerCase().contains(request)
                || getAddress().toLowerCase().contains(request)
                || (typeReparation != null && typeReparation.toLowerCase().contains(request));
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field means
     * changing both methods together.
     */
    public Repairer(Parcel pc) {
        this.numero = pc.readString();
        this.libelleFamille = pc.readString();
        this.nom = pc.readString();
        this.telephone = pc.readString();
        this.latitude = pc.readDouble();
        this.longitude = pc.readDouble();
        this.ligneAdresse1 = pc.readString();
        this.ligneAdresse2 = pc.readString();
        this.ligneAdresse3 = pc.readString();
        this.ligneAdresse4 = pc.readString();
        this.mail = pc.readString();
        this.urlSite = pc.readString();
        this.typeReparation = pc.readString();
        this.distance = pc.readString();
        this.domainesIntervention = pc.createStringArray();
    }

    /**
     * Stores the arguments as given with no null defaults; distance stays null and the domain
     * array is kept by reference.
     */
    public Repairer(String numero,
                    String libelleFamille,
                    String nom,
                    String telephone,
                    double latitude,
                    double longitude,
                    String ligneAdresse1,
                    String ligneAdresse2,
                    String ligneAdresse3,
                    String ligneAdresse4,
                    String mail,
                    String urlSite,
                    String typeReparation,
                    String[] domainesIntervention)
    {
        this.numero = numero;
        this.libelleFamille = libelleFamille;
        this.nom = nom;
        this.telephone = telephone;
        this.latitude = latitude;
        this.longitude = longitude;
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
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a new LatLng on every call from the stored coordinates.
     */
    @Override
    public LatLng getCoordinates() {
        return new LatLng(latitude, longitude);
    }

    public String getDistance() {
        return distance;
    }

    public String getFamillyTag() {
        return libelleFamille;
    }

    public double getLatitude() {
        return latitude;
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

    public double getLongitude() {
        return longitude;
    }
    /**
     * getName and getNom both return nom, and getPhone and getTelephone below both return
     * telephone.
     */
    public String getName() {
        return nom;
    }

    public String getNom() {
        return nom;
    }

    public String getPhone() {
        return telephone;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWebsiteUrl() {
        return urlSite;
    }

    /**
     * Rebuilds the scope array on each call through getInterventionScopes, and compares by
     * identity, which is sufficient for enum constants.
     */
    public boolean interveneForScope(RepairerInterventionScope scope) {
        for (RepairerInterventionScope interventionScope: getInterventionScopes()) {
            if (interventionScope == scope) {
                return true;
            }
        }

        return false;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; the flags argument is ignored
     * and repairesSelected is not written.
     */
    @Override
    public void writeToParcel(Parcel pc, int arg1) {
        pc.writeString(numero);
        pc.writeString(libelleFamille);
        pc.writeString(nom);
        pc.writeString(telephone);
        pc.writeDouble(latitude);
        pc.writeDouble(longitude);
        pc.writeString(ligneAdresse1);
        pc.writeString(ligneAdresse2);
        pc.writeString(ligneAdresse3);
        pc.writeString(ligneAdresse4);
        pc.writeString(mail);
        pc.writeString(urlSite);
        pc.writeString(typeReparation);
        pc.writeString(distance);
        pc.writeStringArray(domainesIntervention);
    }
}
