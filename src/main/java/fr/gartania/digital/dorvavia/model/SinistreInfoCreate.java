/*
 * Adds a postal code, a commune, an event description and a prejudice element code to the
 * SinistreInfo fields. Everything is fixed at construction. The class declares no getters or
 * setters, so only serialization or reflection can read the values.
 */
package fr.gartania.digital.dorvavia.model;

public class SinistreInfoCreate {

    private int codeProduitReference;
    private String numeroRisqueContrat;
    private String dateSurvenance;
    private String typeEvenementSinistre;
    private String codePostal ;
    private String communeSurvenance ;
    private String descriptionEvenement;
    private String codeElementPrejudice;

    /**
     * Seven String parameters follow the int, so argument order must match exactly; nothing is
     * trimmed, validated or null-checked.
     */
    public SinistreInfoCreate( int codeProduitReference,
                               String numeroRisqueContrat,
                               String dateSurvenance,
                               String typeEvenementSinistre,
                               String codePostal ,
                               String communeSurvenance,
                               String descriptionEvenement,
                               String codeElementPrejudice
    ){

        this.codeProduitReference = codeProduitReference;
        this.numeroRisqueContrat = numeroRisqueContrat;
        this.dateSurvenance = dateSurvenance;
        this.typeEvenementSinistre = typeEvenementSinistre;
        this.codePostal = codePostal;
        this.communeSurvenance = communeSurvenance;
        this.descriptionEvenement = descriptionEvenement;
        this.codeElementPrejudice = codeElementPrejudice;
    }
}
