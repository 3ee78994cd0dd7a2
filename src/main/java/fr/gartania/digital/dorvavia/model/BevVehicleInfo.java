/*
 * Mutable bean that groups a contract with an incident date and a record number. The date and
 * number are stored as raw strings without parsing. The no-argument constructor leaves all three
 * fields null until setters fill them.
 */
package fr.gartania.digital.dorvavia.model;

import jalnelix.maif.com.models.maif_models.MaifContract;

public class BevVehicleInfo {

    private MaifContract contract;
    private String incidentDate;
    private String recordNumber;

    public BevVehicleInfo(){

    }

    public BevVehicleInfo(MaifContract contract, String incidentDate, String recordNumber) {
        this.contract = contract;
        this.incidentDate = incidentDate;
        this.recordNumber = recordNumber;
    }

    public MaifContract getContract() {
        return contract;
    }

    public String getIncidentDate() {
        return incidentDate;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setContract(MaifContract contract) {
        this.contract = contract;
    }

    public void setIncidentDate(String incidentDate) {
        this.incidentDate = incidentDate;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }
}
