/*
 * Holds app-wide session data in one lazily created AppData object: contracts, attestations,
 * quotes (devis), IBAN configs, a push token, vehicle info and several screen flags. Callers reach
 * it through getInstance and read or replace each value through its accessors. It extends
 * Observable, and only setContracts, setAttestations and setIbanConfigs mark it changed and notify
 * observers, so observers hear of those three updates and no others. clearData wipes part of this
 * state together with the person, societaire and foyer repositories. removeDevis and updateDevis
 * edit the devis list in place by identifier.
 */
package fr.gartania.digital.dorvavia.utils;

import jalnelix.maif.com.models.maif_models.MaifContract;
import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance;
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance;

import fr.gartania.digital.dorvavia.assurance_click.model.ContractCalendar;
import fr.gartania.digital.dorvavia.model.BevVehicleInfo;
import fr.gartania.digital.dorvavia.model.GatewayError.IzanamiFeatureMaintenanceEntity;
import fr.gartania.digital.dorvavia.model.attestation.Attestation;
import fr.gartania.digital.dorvavia.model.attestation.NaturesDeplacement;
import fr.gartania.digital.dorvavia.model.attestation.Pays;
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.AttestationCommandeAdaptee;
import fr.gartania.digital.dorvavia.model.attestation.rest.v2.AttestationV2;
import fr.gartania.digital.dorvavia.model.authentication.LoginQuestionnaireConfig;
import fr.gartania.digital.dorvavia.model.devis.Devis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

import repositories.MaifPersonDataInstance;

public class AppData extends Observable {


    /**
     * Shared object returned by getInstance; null until the first getInstance call, and again
     * after setInstance(null).
     */
    private static AppData instance = null;
    /**
     * Public and also exposed through isResponseSend and setResponseSend, so it can be changed
     * without going through the accessors.
     */
    public boolean responseSend = false;
    /**
     * Null until setContracts runs and again after clearData, so readers of getContracts must
     * handle null.
     */
    private ArrayList<MaifContract> contracts = null;
    private List<Attestation> attestations = null;
    private AttestationV2 attestation = null;
    private List<NaturesDeplacement> NaturesDeplacements = null;
    private List<Pays> pays = null;
    private AttestationCommandeAdaptee attestationCommandeAdaptee = null;
    private HashMap<String, Integer> ibanConfigs = null;
    private boolean showMyInfosTab = true;

    private String firebaseToken = null;

    private BevVehicleInfo bevVehicleInfo = null;

    /**
     * Starts empty, and setDevisList throws before assigning null, so getDevisList never returns
     * null; clearData leaves this list untouched.
     */
    private List<Devis> devisList = new ArrayList<>();

    private Boolean reloadDevis = false;

    /**
     * Has no initializer, so getFromParamsSecurity returns null until it is set, and unboxing it
     * to boolean before then throws NullPointerException.
     */
    private Boolean fromParamsSecurity;

    private LoginQuestionnaireConfig loginQuestionnaireConfig = null;
    private boolean skipConnection = false;

    private IzanamiFeatureMaintenanceEntity gatewayErrorScreenInfos = null;

    private ContractCalendar contractCalendar = null;

    private Boolean NotifFeedbackShow = true;


    private AppData() {

    }

    /**
     * Does nothing when no instance exists yet, and then does not clear the three repositories
     * either. It resets contracts, attestations, ibanConfigs, firebaseToken and bevVehicleInfo and
     * leaves devisList, attestation, pays and the flags as they are. Fields are written directly,
     * so no observer is notified.
     */
    public static void clearData() {
        if (instance != null) {
            instance.contracts = null;
            instance.attestations = null;
            MaifPersonDataInstance.INSTANCE.setPerson(null);
            MaifSocietaireDataInstance.INSTANCE.setSocietaire(null);
            MaifFoyerDataInstance.INSTANCE.setFoyer(null);
            instance.ibanConfigs = null;
            instance.firebaseToken = null;
            instance.bevVehicleInfo = null;
        }
    }

    /**
     * Removes only the first quote whose numeroIdentifiantCvt equals the argument, and nothing
     * when none matches. The break right after remove keeps the for-each iterator from advancing
     * over the changed list, which would throw ConcurrentModificationException. A stored quote
     * with a null identifier throws NullPointerException when it is reached.
     */
    public void removeDevis(String numeroIdentifiantCvt) {
        for (Devis devis : devisList) {
            if (devis.getNumeroIdentifiantCvt().equals(numeroIdentifiantCvt)) {
                devisList.remove(devis);
                break;
            }
        }
    }

    /**
     * Replaces, at the same index, the first stored quote with the argument's
     * numeroIdentifiantCvt; e.g. [A(1), B(2)] updated with B'(2) becomes [A(1), B'(2)]. When
     * nothing matches, the list is unchanged and the argument is not added.
     */
    public void updateDevis(Devis devis) {
        for (int i = 0; i < devisList.size(); i++) {
            Devis currentDevis = devisList.get(i);
            if (currentDevis.getNumeroIdentifiantCvt().equals(devis.getNumeroIdentifiantCvt())) {
                devisList.set(i, devis);
                break;
            }
        }
    }

    /**
     * Builds the object on the first call and returns that same object afterwards, until
     * setInstance replaces it.
     */
    public static AppData getInstance() {
        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

    /**
     * Replaces the shared object; passing null makes the next getInstance build a fresh, empty
     * AppData. Observers registered on the old object stay attached to it.
     */
    public static void setInstance(AppData instance) {
        AppData.instance = instance;
    }

    public AttestationV2 getAttestation() {
        return attestation;
    }

    public void setAttestation(AttestationV2 attestation) {
        this.attestation = attestation;
    }

    public AttestationCommandeAdaptee getAttestationCommandeAdaptee() {
        return attestationCommandeAdaptee;
    }

    public void setAttestationCommandeAdaptee(AttestationCommandeAdaptee attestationCommandeAdaptee) {
        this.attestationCommandeAdaptee = attestationCommandeAdaptee;
    }

    public List<Attestation> getAttestations() {
        return attestations;
    }

    /**
     * Observers are notified with no argument after the field is set, so they must read the new
     * list through getAttestations.
     */
    public void setAttestations(List<Attestation> attestations) {
        this.attestations = attestations;
        setChanged();
        notifyObservers();
    }

    public BevVehicleInfo getBevVehicleInfo() {
        return bevVehicleInfo;
    }

    public void setBevVehicleInfo(BevVehicleInfo bevVehicleInfo) {
        this.bevVehicleInfo = bevVehicleInfo;
    }

    public ContractCalendar getContractCalendar() {
        return contractCalendar;
    }

    public void setContractCalendar(ContractCalendar contractCalendar) {
        this.contractCalendar = contractCalendar;
    }

    public ArrayList<MaifContract> getContracts() {
        return contracts;
    }

    /**
     * Notifies observers the same way as setAttestations, including when the argument is null.
     */
    public void setContracts(ArrayList<MaifContract> contracts) {
        this.contracts = contracts;
        setChanged();
        notifyObservers();
    }

    public List<Devis> getDevisList() {
        return devisList;
    }

    /**
     * Throws NullPointerException on null. A non-empty argument other than the stored list first
     * empties the previous list object, and callers that kept it from getDevisList will see it
     * emptied. An empty argument only replaces the reference.
     */
    public void setDevisList(List<Devis> devisList) {
        if (!devisList.isEmpty() && devisList != this.devisList)
            this.devisList.clear();
        this.devisList = devisList;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void setFirebaseToken(String firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

    public Boolean getFromParamsSecurity() {
        return fromParamsSecurity;
    }

    public void setFromParamsSecurity(Boolean fromParamsSecurity) {
        this.fromParamsSecurity = fromParamsSecurity;
    }

    public IzanamiFeatureMaintenanceEntity getGatewayErrorScreenInfos() {
        return gatewayErrorScreenInfos;
    }

    public void setGatewayErrorScreenInfos(IzanamiFeatureMaintenanceEntity gatewayErrorScreenInfos) {
        this.gatewayErrorScreenInfos = gatewayErrorScreenInfos;
    }

    public HashMap<String, Integer> getIbanConfigs() {
        return ibanConfigs;
    }

    /**
     * Notifies observers like setContracts, so observers are also told when IBAN configs are
     * replaced or set to null.
     */
    public void setIbanConfigs(HashMap<String, Integer> ibanConfigs) {
        this.ibanConfigs = ibanConfigs;
        setChanged();
        notifyObservers();
    }

    public LoginQuestionnaireConfig getLoginQuestionnaireConfig() {
        return loginQuestionnaireConfig;
    }

    public void setLoginQuestionnaireConfig(LoginQuestionnaireConfig loginQuestionnaireConfig) {
        this.loginQuestionnaireConfig = loginQuestionnaireConfig;
    }

    public List<NaturesDeplacement> getNaturesDeplacements() {
        return NaturesDeplacements;
    }

    public void setNaturesDeplacements(List<NaturesDeplacement> naturesDeplacements) {
        NaturesDeplacements = naturesDeplacements;
    }

    public Boolean getNotifFeedbackShow() {
        return NotifFeedbackShow;
    }

    public void setNotifFeedbackShow(Boolean notifFeedbackShow) {
        NotifFeedbackShow = notifFeedbackShow;
    }

    public List<Pays> getPays() {
        return pays;
    }

    public void setPays(List<Pays> pays) {
        this.pays = pays;
    }

    public Boolean getReloadDevis() {
        return reloadDevis;
    }

    public void setReloadDevis(Boolean reloadDevis) {
        this.reloadDevis = reloadDevis;
    }

    public boolean getSkipConnection() {
        return skipConnection;
    }

    public void setSkipConnection(boolean skipConnection) {
        this.skipConnection = skipConnection;
    }

    public boolean isResponseSend() {
        return responseSend;
    }

    public void setResponseSend(boolean responseSend) {
        this.responseSend = responseSend;
    }

    public boolean isShowMyInfosTab() {
        return showMyInfosTab;
    }

    public void setShowMyInfosTab(boolean showMyInfosTab) {
        this.showMyInfosTab = showMyInfosTab;
    }
}
