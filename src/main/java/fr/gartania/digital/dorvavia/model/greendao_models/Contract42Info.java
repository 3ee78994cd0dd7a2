/*
 * Plain holder for five nullable String fields that Contract42InfoDao reads and writes: the DAO
 * builds instances through the five-argument constructor when it reads rows and calls the getters
 * when it binds statement parameters. The id field backs the table's TEXT primary key, so two
 * instances with the same id cannot both be stored.
 */
package fr.gartania.digital.dorvavia.model.greendao_models;

/**
 * Guarantee texts of an "offre 42" contract, as the server sends them. Stored under the id of the
 * contract they were fetched for.
 */
public class Contract42Info {

    private String id;
    private String libelleGarantiesPermanentes;
    private String garantiesPermanentes;
    private String libelleGarantieALaJournee;
    private String garantieALaJournee;

    /**
     * Parameters follow column order 0 to 4: id, then each label followed by its text. The DAO
     * passes cursor columns to this constructor by position, so reordering these parameters would
     * store or read values in the wrong fields without any error.
     */
    public Contract42Info(String id, String libelleGarantiesPermanentes, String garantiesPermanentes,
                          String libelleGarantieALaJournee, String garantieALaJournee) {
        this.id = id;
        this.libelleGarantiesPermanentes = libelleGarantiesPermanentes;
        this.garantiesPermanentes = garantiesPermanentes;
        this.libelleGarantieALaJournee = libelleGarantieALaJournee;
        this.garantieALaJournee = garantieALaJournee;
    }

    /**
     * Leaves every field null, for code that fills an instance through the setters.
     */
    public Contract42Info() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLibelleGarantiesPermanentes() {
        return libelleGarantiesPermanentes;
    }

    public void setLibelleGarantiesPermanentes(String libelleGarantiesPermanentes) {
        this.libelleGarantiesPermanentes = libelleGarantiesPermanentes;
    }

    public String getGarantiesPermanentes() {
        return garantiesPermanentes;
    }

    public void setGarantiesPermanentes(String garantiesPermanentes) {
        this.garantiesPermanentes = garantiesPermanentes;
    }

    public String getLibelleGarantieALaJournee() {
        return libelleGarantieALaJournee;
    }

    public void setLibelleGarantieALaJournee(String libelleGarantieALaJournee) {
        this.libelleGarantieALaJournee = libelleGarantieALaJournee;
    }

    public String getGarantieALaJournee() {
        return garantieALaJournee;
    }

    public void setGarantieALaJournee(String garantieALaJournee) {
        this.garantieALaJournee = garantieALaJournee;
    }
}
