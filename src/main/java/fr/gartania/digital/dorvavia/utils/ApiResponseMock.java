/*
 * Turns two JSON arrays held in string constants into lists of model objects with Gson: one list
 * of contract records and one of quick-service entries. Each getter creates its own Gson, parses
 * its constant into an array of the model type, and wraps that array in a list. Nothing is cached,
 * so every call parses again and returns new objects. The two getters share no state and need no
 * call order. The raw JSON constants are public, so other code can also read or parse the text
 * itself.
 */
package fr.gartania.digital.dorvavia.utils;

import jalnelix.maif.com.models.maif_models.MaifContract;

import com.google.gson.Gson;

import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress;

import java.util.Arrays;
import java.util.List;

public class ApiResponseMock {

    /**
     * Only for mock purpose
     **/
    public static final String contractMock = "[ {\n" +
            "      \"id\" : \"5b4dd9e20316940001495497\",\n" +
            "      \"idPersonne\" : \"1-FX5-13612\",\n" +
            "      \"typeContrat\" : 5,\n" +
            "      \"codeProduitReference\" : 5,\n" +
            "      \"offre42\" : false,\n" +
            "      \"libelleContrat\" : \"ASSURANCE AUTO\",\n" +
            "      \"codeFormule\" : 11,\n" +
            "      \"libelleFormule\" : \"Formule PLÉNITUDE\",\n" +
            "      \"risque\" : {\n" +
            "        \"class\" : \"risque-contrat-vehicule\",\n" +
            "        \"type\" : \"AUTO\",\n" +
            "        \"libelle\" : \"Véhicule\",\n" +
            "        \"numeroRisqueContrat\" : \"3\",\n" +
            "        \"numeroIdentifiantCntris\" : \"22001118368\",\n" +
            "        \"denominationCommerciale\" : \"DACIA DUSTER\",\n" +
            "        \"immatriculation\" : \"AA-000-AA\",\n" +
            "        \"prenomConducteur\" : \"Jeanne\",\n" +
            "        \"nomConducteur\" : \"MARTINEAU\",\n" +
            "        \"codeCategorieVehicule\" : \"1\",\n" +
            "        \"vehiculeCollection\" : false,\n" +
            "        \"montantFranchiseBrisDeGlace\" : 0\n" +
            "      },\n" +
            "      \"dateDernierChargement\" : 1531828699709,\n" +
            "      \"montantTotalTtc\" : \"635,36 €\",\n" +
            "      \"montantCotisationTtc\" : \"635,36 €\",\n" +
            "      \"anneeCotisation\" : \"2018\",\n" +
            "      \"options\" : [ ],\n" +
            "      \"documents\" : [ {\n" +
            "        \"codeTypeDocument\" : \"CG\",\n" +
            "        \"libelleDocument\" : \"Conditions générales du contrat\",\n" +
            "        \"urlDocument\" : \"https://content.insurer.example/files/live/sites/site-content/files/public/espaceperso/vam/CGVAM.pdf\"\n" +
            "      }, {\n" +
            "        \"codeTypeDocument\" : \"NOTICE\",\n" +
            "        \"libelleDocument\" : \"Notice descriptive de la formule\",\n" +
            "        \"urlDocument\" : \"https://content.insurer.example/files/live/sites/site-content/files/public/espaceperso/vam/NoticePlenitude.pdf\"\n" +
            "      } ],\n" +
            "      \"informationsComplementaires\" : [ {\n" +
            "        \"libelle\" : \"Franchise principale\",\n" +
            "        \"valeur\" : \"260,00 €\",\n" +
            "        \"condition\" : null\n" +
            "      }, {\n" +
            "        \"libelle\" : \"Franchise bris de glace\",\n" +
            "        \"valeur\" : \"sans franchise\",\n" +
            "        \"condition\" : null\n" +
            "      }, {\n" +
            "        \"libelle\" : \"Bonus\",\n" +
            "        \"valeur\" : \"0,50\",\n" +
            "        \"condition\" : null\n" +
            "      }, {\n" +
            "        \"libelle\" : \"Usage professionnel inclus\",\n" +
            "        \"valeur\" : null,\n" +
            "        \"condition\" : null\n" +
            "      } ]\n" +
            "    }, {\n" +
            "      \"id\" : \"5b4dd9e20316940001495499\",\n" +
            "      \"idPersonne\" : \"1-FX5-13612\",\n" +
            "      \"typeContrat\" : 75,\n" +
            "      \"codeProduitReference\" : 75,\n" +
            "      \"offre42\" : null,\n" +
            "      \"libelleContrat\" : \"ASSURANCE BATEAU\",\n" +
            "      \"codeFormule\" : 119,\n" +
            "      \"libelleFormule\" : \"Formule tous risques\",\n" +
            "      \"risque\" : {\n" +
            "        \"class\" : \"risque-contrat-vehicule\",\n" +
            "        \"type\" : \"VOILIER_MONOCOQUE\",\n" +
            "        \"libelle\" : \"Bateau\",\n" +
            "        \"numeroRisqueContrat\" : \"3\",\n" +
            "        \"numeroIdentifiantCntris\" : \"300000130346\",\n" +
            "        \"denominationCommerciale\" : \"ELISABETHAN 29\",\n" +
            "        \"immatriculation\" : \"fr104\",\n" +
            "        \"prenomConducteur\" : null,\n" +
            "        \"nomConducteur\" : null,\n" +
            "        \"codeCategorieVehicule\" : null,\n" +
            "        \"vehiculeCollection\" : null,\n" +
            "        \"montantFranchiseBrisDeGlace\" : null\n" +
            "      },\n" +
            "      \"dateDernierChargement\" : 1531828699709,\n" +
            "      \"montantTotalTtc\" : \"192,77 €\",\n" +
            "      \"montantCotisationTtc\" : \"192,77 €\",\n" +
            "      \"anneeCotisation\" : \"2018\",\n" +
            "      \"options\" : null,\n" +
            "      \"documents\" : [ {\n" +
            "        \"codeTypeDocument\" : \"CG\",\n" +
            "        \"libelleDocument\" : \"Conditions générales du contrat\",\n" +
            "        \"urlDocument\" : \"https://www.insurer.example/documents/pdf/documentation-contractuelle/auto-moto/cg-assurance-navigation.pdf\"\n" +
            "      }, {\n" +
            "        \"codeTypeDocument\" : \"NOTICE\",\n" +
            "        \"libelleDocument\" : \"Notice descriptive de la formule\",\n" +
            "        \"urlDocument\" : \"https://www.insurer.example/documents/pdf/documentation-contractuelle/auto-moto/notices/notice-assurance-navigation-tout-risque.pdf\"\n" +
            "      } ],\n" +
            "      \"informationsComplementaires\" : [ {\n" +
            "        \"libelle\" : \"Franchise principale\",\n" +
            "        \"valeur\" : \"240,00 €\",\n" +
            "        \"condition\" : null\n" +
            "      } ]\n" +
            "    }, {\n" +
            "      \"id\" : \"5b4dd9e2031694000149549c\",\n" +
            "      \"idPersonne\" : \"1-FX5-13612\",\n" +
            "      \"typeContrat\" : 8,\n" +
            "      \"codeProduitReference\" : 8,\n" +
            "      \"offre42\" : null,\n" +
            "      \"libelleContrat\" : \"ASSURANCE HABITATION\",\n" +
            "      \"codeFormule\" : 27,\n" +
            "      \"libelleFormule\" : null,\n" +
            "      \"risque\" : {\n" +
            "        \"class\" : \"risque-contrat-lieu\",\n" +
            "        \"type\" : \"MAISON\",\n" +
            "        \"libelle\" : \"LIEU\",\n" +
            "        \"numeroRisqueContrat\" : \"1\",\n" +
            "        \"numeroIdentifiantCntris\" : \"8956986-1103541\",\n" +
            "        \"adresse\" : {\n" +
            "          \"ligne1\" : \"1 RUE DE L'EXEMPLE\",\n" +
            "          \"ligne2\" : \"RES LES TILLEULS\",\n" +
            "          \"codePostal\" : \"00000\",\n" +
            "          \"commune\" : \"VILLE EXEMPLE\"\n" +
            "        },\n" +
            "        \"codeTypeLogement\" : \"1\"\n" +
            "      },\n" +
            "      \"dateDernierChargement\" : 1531828699709,\n" +
            "      \"montantTotalTtc\" : \"516,55 €\",\n" +
            "      \"montantCotisationTtc\" : null,\n" +
            "      \"anneeCotisation\" : \"2018\",\n" +
            "      \"options\" : null,\n" +
            "      \"documents\" : [ {\n" +
            "        \"codeTypeDocument\" : \"CG\",\n" +
            "        \"libelleDocument\" : \"Conditions générales du contrat\",\n" +
            "        \"urlDocument\" : \"https://content.insurer.example/files/live/sites/site-content/files/public/espaceperso/raqvam-g1/CGRaqvam.pdf\"\n" +
            "      } ],\n" +
            "      \"informationsComplementaires\" : [ {\n" +
            "        \"libelle\" : \"Franchise principale\",\n" +
            "        \"valeur\" : \"135,00 €\",\n" +
            "        \"condition\" : null\n" +
            "      }, {\n" +
            "        \"libelle\" : \"Franchise responsabilité civile\",\n" +
            "        \"valeur\" : \"75,00 €\",\n" +
            "        \"condition\" : null\n" +
            "      }, {\n" +
            "        \"libelle\" : \"En propriété\",\n" +
            "        \"valeur\" : null,\n" +
            "        \"condition\" : null\n" +
            "      }, {\n" +
            "        \"libelle\" : \"Biens mobiliers estimés entre 13\u00a0701 € et 27\u00a0300 € dont moins de 7 700 € d'objets précieux\",\n" +
            "        \"valeur\" : null,\n" +
            "        \"condition\" : null\n" +
            "      } ]\n" +
            "    }, {\n" +
            "      \"id\" : \"5b4dd9e2031694000149549a\",\n" +
            "      \"idPersonne\" : \"1-FX5-13612\",\n" +
            "      \"typeContrat\" : 75,\n" +
            "      \"codeProduitReference\" : 75,\n" +
            "      \"offre42\" : null,\n" +
            "      \"libelleContrat\" : \"ASSURANCE BATEAU\",\n" +
            "      \"codeFormule\" : 119,\n" +
            "      \"libelleFormule\" : \"Formule tous risques\",\n" +
            "      \"risque\" : {\n" +
            "        \"class\" : \"risque-contrat-vehicule\",\n" +
            "        \"type\" : \"VOILIER_MONOCOQUE\",\n" +
            "        \"libelle\" : \"Bateau\",\n" +
            "        \"numeroRisqueContrat\" : \"2\",\n" +
            "        \"numeroIdentifiantCntris\" : \"300000130326\",\n" +
            "        \"denominationCommerciale\" : \"SUN ODYSSEY 40.3\",\n" +
            "        \"immatriculation\" : \"fr1247859\",\n" +
            "        \"prenomConducteur\" : null,\n" +
            "        \"nomConducteur\" : null,\n" +
            "        \"codeCategorieVehicule\" : null,\n" +
            "        \"vehiculeCollection\" : null,\n" +
            "        \"montantFranchiseBrisDeGlace\" : null\n" +
            "      },\n" +
            "      \"dateDernierChargement\" : 1531828699709,\n" +
            "      \"montantTotalTtc\" : \"155,09 €\",\n" +
            "      \"montantCotisationTtc\" : \"155,09 €\",\n" +
            "      \"anneeCotisation\" : \"2018\",\n" +
            "      \"options\" : null,\n" +
            "      \"documents\" : [ {\n" +
            "        \"codeTypeDocument\" : \"CG\",\n" +
            "        \"libelleDocument\" : \"Conditions générales du contrat\",\n" +
            "        \"urlDocument\" : \"https://www.insurer.example/documents/pdf/documentation-contractuelle/auto-moto/cg-assurance-navigation.pdf\"\n" +
            "      }, {\n" +
            "        \"codeTypeDocument\" : \"NOTICE\",\n" +
            "        \"libelleDocument\" : \"Notice descriptive de la formule\",\n" +
            "        \"urlDocument\" : \"https://www.insurer.example/documents/pdf/documentation-contractuelle/auto-moto/notices/notice-assurance-navigation-tout-risque.pdf\"\n" +
            "      } ],\n" +
            "      \"informationsComplementaires\" : [ {\n" +
            "        \"libelle\" : \"Franchise principale\",\n" +
            "        \"valeur\" : \"180,00 €\",\n" +
            "        \"condition\" : null\n" +
            "      } ]\n" +
            "    }, {\n" +
            "      \"id\" : \"5b4dd9e2031694000149549b\",\n" +
            "      \"idPersonne\" : \"1-FX5-13612\",\n" +
            "      \"typeContrat\" : 75,\n" +
            "      \"codeProduitReference\" : 75,\n" +
            "      \"offre42\" : null,\n" +
            "      \"libelleContrat\" : \"ASSURANCE BATEAU\",\n" +
            "      \"codeFormule\" : 118,\n" +
            "      \"libelleFormule\" : \"Formule à l'usage\",\n" +
            "      \"risque\" : {\n" +
            "        \"class\" : \"risque-contrat-vehicule\",\n" +
            "        \"type\" : \"VOILIER_MONOCOQUE\",\n" +
            "        \"libelle\" : \"Bateau\",\n" +
            "        \"numeroRisqueContrat\" : \"1\",\n" +
            "        \"numeroIdentifiantCntris\" : \"300000130306\",\n" +
            "        \"denominationCommerciale\" : \"ELISABETHAN 29\",\n" +
            "        \"immatriculation\" : \"fr1240\",\n" +
            "        \"prenomConducteur\" : null,\n" +
            "        \"nomConducteur\" : null,\n" +
            "        \"codeCategorieVehicule\" : null,\n" +
            "        \"vehiculeCollection\" : null,\n" +
            "        \"montantFranchiseBrisDeGlace\" : null\n" +
            "      },\n" +
            "      \"dateDernierChargement\" : 1531828699709,\n" +
            "      \"montantTotalTtc\" : \"76,03 €\",\n" +
            "      \"montantCotisationTtc\" : \"76,03 €\",\n" +
            "      \"anneeCotisation\" : \"2018\",\n" +
            "      \"options\" : null,\n" +
            "      \"documents\" : [ {\n" +
            "        \"codeTypeDocument\" : \"CG\",\n" +
            "        \"libelleDocument\" : \"Conditions générales du contrat\",\n" +
            "        \"urlDocument\" : \"https://www.insurer.example/documents/pdf/documentation-contractuelle/auto-moto/cg-assurance-navigation.pdf\"\n" +
            "      }, {\n" +
            "        \"codeTypeDocument\" : \"NOTICE\",\n" +
            "        \"libelleDocument\" : \"Notice descriptive de la formule\",\n" +
            "        \"urlDocument\" : \"https://www.insurer.example/documents/pdf/documentation-contractuelle/auto-moto/notices/notice-assurance-navigation-a-la-demande.pdf\"\n" +
            "      } ],\n" +
            "      \"informationsComplementaires\" : [ {\n" +
            "        \"libelle\" : \"Franchise principale\",\n" +
            "        \"valeur\" : \"240,00 €\",\n" +
            "        \"condition\" : null\n" +
            "      } ]\n" +
            "    }, {\n" +
            "      \"id\" : \"5b4dd9e2031694000149549d\",\n" +
            "      \"idPersonne\" : \"1-FX5-13612\",\n" +
            "      \"typeContrat\" : 7,\n" +
            "      \"codeProduitReference\" : 7,\n" +
            "      \"offre42\" : null,\n" +
            "      \"libelleContrat\" : \"ASSURANCE MULTIRISQUE PROFESSIONNELLE - OME\",\n" +
            "      \"codeFormule\" : null,\n" +
            "      \"libelleFormule\" : null,\n" +
            "      \"risque\" : {\n" +
            "        \"class\" : \"risque-contrat-personne\",\n" +
            "        \"type\" : \"PERSONNE\",\n" +
            "        \"libelle\" : \"TITULAIRE\",\n" +
            "        \"numeroRisqueContrat\" : null,\n" +
            "        \"numeroIdentifiantCntris\" : null,\n" +
            "        \"personnes\" : [ {\n" +
            "          \"nom\" : \"MARTINEAU\",\n" +
            "          \"prenom\" : \"JEANNE\",\n" +
            "          \"civilite\" : null\n" +
            "        } ]\n" +
            "      },\n" +
            "      \"dateDernierChargement\" : 1531828699709,\n" +
            "      \"montantTotalTtc\" : \"35,00 €\",\n" +
            "      \"montantCotisationTtc\" : \"35,00 €\",\n" +
            "      \"anneeCotisation\" : \"2018\",\n" +
            "      \"options\" : null,\n" +
            "      \"documents\" : [ {\n" +
            "        \"codeTypeDocument\" : \"CG\",\n" +
            "        \"libelleDocument\" : \"Conditions générales du contrat\",\n" +
            "        \"urlDocument\" : \"https://content.insurer.example/files/live/sites/site-content/files/public/espaceperso/ome/CGOME.pdf\"\n" +
            "      } ],\n" +
            "      \"informationsComplementaires\" : [ {\n" +
            "        \"libelle\" : \"JEANNE MARTINEAU\",\n" +
            "        \"valeur\" : null,\n" +
            "        \"condition\" : null\n" +
            "      } ]\n" +
            "    }, {\n" +
            "      \"id\" : \"5b4dd9e20316940001495498\",\n" +
            "      \"idPersonne\" : \"1-FX5-13612\",\n" +
            "      \"typeContrat\" : 4,\n" +
            "      \"codeProduitReference\" : 4,\n" +
            "      \"offre42\" : null,\n" +
            "      \"libelleContrat\" : \"ASSURANCE CORPORELLE DU CONDUCTEUR ET DU PASSAGER\",\n" +
            "      \"codeFormule\" : 6,\n" +
            "      \"libelleFormule\" : null,\n" +
            "      \"risque\" : {\n" +
            "        \"class\" : \"risque-contrat-personne\",\n" +
            "        \"type\" : \"PERSONNE\",\n" +
            "        \"libelle\" : \"TITULAIRE\",\n" +
            "        \"numeroRisqueContrat\" : \"1\",\n" +
            "        \"numeroIdentifiantCntris\" : \"27000126542\",\n" +
            "        \"personnes\" : [ {\n" +
            "          \"nom\" : \"MARTINEAU\",\n" +
            "          \"prenom\" : \"JEANNE\",\n" +
            "          \"civilite\" : \"Mme\"\n" +
            "        } ]\n" +
            "      },\n" +
            "      \"dateDernierChargement\" : 1531828699709,\n" +
            "      \"montantTotalTtc\" : \"48,53 €\",\n" +
            "      \"montantCotisationTtc\" : null,\n" +
            "      \"anneeCotisation\" : \"2018\",\n" +
            "      \"options\" : null,\n" +
            "      \"documents\" : [ {\n" +
            "        \"codeTypeDocument\" : \"CG\",\n" +
            "        \"libelleDocument\" : \"Conditions générales du contrat\",\n" +
            "        \"urlDocument\" : \"https://content.insurer.example/files/live/sites/site-content/files/public/espaceperso/pacs/CGPacs.pdf\"\n" +
            "      }, {\n" +
            "        \"codeTypeDocument\" : \"NOTICE\",\n" +
            "        \"libelleDocument\" : \"Notice descriptive de la formule\",\n" +
            "        \"urlDocument\" : \"https://content.insurer.example/files/live/sites/site-content/files/public/espaceperso/pacs/NoticePacs.pdf\"\n" +
            "      } ],\n" +
            "      \"informationsComplementaires\" : null\n" +
            "    } ]";

    /**
     * Returns seven contracts in the same order as the JSON array, with the car contract first and
     * the personal-cover contract last. The "risque" objects hold different keys for each "class"
     * value: vehicle keys, an "adresse" block, or a "personnes" list. Gson fills only the fields
     * that the model's declared risk type has. It skips keys with no matching field and leaves
     * fields at their default when the key is missing. The first contract has an empty "options"
     * array and the others have null, so callers must handle both an empty list and null.
     */
    public static List<MaifContract> getMockContrats() {
        // A Gson built with no options uses default field-name binding and no custom adapters.
        // JSON nulls leave object fields null, and primitive fields keep their zero or false
        // default. For example, "offre42" is false in the first entry and null in the rest. If the
        // model field is a primitive boolean, all seven entries read as false. A Gson instance is
        // reusable and thread-safe, so creating one on each call adds cost but does not change the
        // result.
        Gson parser = new Gson();

        // Parsing into the array class gives one element per top-level JSON object. Gson throws
        // JsonSyntaxException if the text is malformed or a value cannot convert to the field's
        // declared type. Each "dateDernierChargement" value is 1531828699709, which is above the
        // int maximum of 2147483647. The matching model field must therefore be wide enough, such
        // as long or a string, or parsing fails. Amounts such as "635,36 €" are JSON strings and
        // bind as text, with no numeric conversion.
        MaifContract[] contracts = parser.fromJson(
                contractMock,
                MaifContract[].class);

        // Arrays.asList returns a fixed-size list that is backed by the parsed array. The set
        // method works and writes into that array, but add and remove throw
        // UnsupportedOperationException. The array is local to this call, so no other code shares
        // the returned list's storage. Callers that need to grow or shrink the list must copy it
        // into a new list first.
        return Arrays.asList(contracts);
    }

    /**
     * Only for mock purpose
     **/
    public static final String sericeExpressMock = "[ {\n" +
            "      \"id\" : \"5b1696865d2beab6af3111cd\",\n" +
            "      \"code\" : \"MAIFASS\",\n" +
            "      \"libelleQuickService\" : \"MAIF Assistance\",\n" +
            "      \"libelleLigne1\" : \"MAIF\",\n" +
            "      \"libelleLigne2\" : \"ASSISTANCE\",\n" +
            "      \"url\" : null,\n" +
            "      \"iconUrl\" : null,\n" +
            "      \"order\" : 1,\n" +
            "      \"familyDevice\" : \"ANDROID\",\n" +
            "      \"version\" : \"v4\",\n" +
            "      \"applink\" : null\n" +
            "    }, {\n" +
            "      \"id\" : \"5b1696865d2beab6af3111d9\",\n" +
            "      \"code\" : \"AVISECHEANCE\",\n" +
            "      \"libelleQuickService\" : \"Télécharger avis d'échéance\",\n" +
            "      \"libelleLigne1\" : \"TÉLÉCHARGER\",\n" +
            "      \"libelleLigne2\" : \"avis d'échéance\",\n" +
            "      \"url\" : \"/services-en-ligne/service/avisecheance/accueil.action\",\n" +
            "      \"iconUrl\" : null,\n" +
            "      \"order\" : 2,\n" +
            "      \"familyDevice\" : \"ANDROID\",\n" +
            "      \"version\" : \"v4\",\n" +
            "      \"applink\" : null\n" +
            "    }, {\n" +
            "      \"id\" : \"5b1696865d2beab6af3111cf\",\n" +
            "      \"code\" : \"BRISGLACE\",\n" +
            "      \"libelleQuickService\" : \"Bris de glace auto\",\n" +
            "      \"libelleLigne1\" : \"BRIS DE GLACE\",\n" +
            "      \"libelleLigne2\" : \"AUTO\",\n" +
            "      \"url\" : null,\n" +
            "      \"iconUrl\" : null,\n" +
            "      \"order\" : 3,\n" +
            "      \"familyDevice\" : \"ANDROID\",\n" +
            "      \"version\" : \"v4\",\n" +
            "      \"applink\" : null\n" +
            "    }, {\n" +
            "      \"id\" : \"5b1696865d2beab6af3111d7\",\n" +
            "      \"code\" : \"ATTESTATION\",\n" +
            "      \"libelleQuickService\" : \"Télécharger mes attestations\",\n" +
            "      \"libelleLigne1\" : \"TÉLÉCHARGER\",\n" +
            "      \"libelleLigne2\" : \"mes attestations\",\n" +
            "      \"url\" : \"/services-en-ligne/service/avisecheance/accueil.action\",\n" +
            "      \"iconUrl\" : null,\n" +
            "      \"order\" : 4,\n" +
            "      \"familyDevice\" : \"ANDROID\",\n" +
            "      \"version\" : \"v4\",\n" +
            "      \"applink\" : null\n" +
            "    }, {\n" +
            "      \"id\" : \"5b1696865d2beab6af3111d1\",\n" +
            "      \"code\" : \"DECLASIN\",\n" +
            "      \"libelleQuickService\" : \"Déclarer un sinistre\",\n" +
            "      \"libelleLigne1\" : \"DÉCLARER\",\n" +
            "      \"libelleLigne2\" : \"un sinistre\",\n" +
            "      \"url\" : null,\n" +
            "      \"iconUrl\" : null,\n" +
            "      \"order\" : 5,\n" +
            "      \"familyDevice\" : \"ANDROID\",\n" +
            "      \"version\" : \"v4\",\n" +
            "      \"applink\" : null\n" +
            "    }, {\n" +
            "      \"id\" : \"5b1696865d2beab6af3111e0\",\n" +
            "      \"code\" : \"REPARPAT\",\n" +
            "      \"libelleQuickService\" : \"Réparateurs partenaires\",\n" +
            "      \"libelleLigne1\" : \"RÉPARATEURS \",\n" +
            "      \"libelleLigne2\" : \"partenaires\",\n" +
            "      \"url\" : null,\n" +
            "      \"iconUrl\" : null,\n" +
            "      \"order\" : 6,\n" +
            "      \"familyDevice\" : \"ANDROID\",\n" +
            "      \"version\" : \"v4\",\n" +
            "      \"applink\" : null\n" +
            "    }, {\n" +
            "      \"id\" : \"5b1696865d2beab6af3111dc\",\n" +
            "      \"code\" : \"CONTACTDELEG\",\n" +
            "      \"libelleQuickService\" : \"Trouver une délégation MAIF\",\n" +
            "      \"libelleLigne1\" : \"TROUVER\",\n" +
            "      \"libelleLigne2\" : \"une délégation\",\n" +
            "      \"url\" : null,\n" +
            "      \"iconUrl\" : null,\n" +
            "      \"order\" : 7,\n" +
            "      \"familyDevice\" : \"ANDROID\",\n" +
            "      \"version\" : \"v4\",\n" +
            "      \"applink\" : null\n" +
            "    }, {\n" +
            "      \"id\" : \"5b1696865d2beab6af3111d3\",\n" +
            "      \"code\" : \"DEVAUTO\",\n" +
            "      \"libelleQuickService\" : \"Assurer un véhicule\",\n" +
            "      \"libelleLigne1\" : \"ASSURER\",\n" +
            "      \"libelleLigne2\" : \"un véhicule\",\n" +
            "      \"url\" : \"/services-en-ligne/devis/vam/dv_accueil.action\",\n" +
            "      \"iconUrl\" : null,\n" +
            "      \"order\" : 8,\n" +
            "      \"familyDevice\" : \"ANDROID\",\n" +
            "      \"version\" : \"v4\",\n" +
            "      \"applink\" : null\n" +
            "    }, {\n" +
            "      \"id\" : \"5b1696865d2beab6af3111d5\",\n" +
            "      \"code\" : \"DEVHABITATION\",\n" +
            "      \"libelleQuickService\" : \"Assurer une habitation\",\n" +
            "      \"libelleLigne1\" : \"ASSURER\",\n" +
            "      \"libelleLigne2\" : \"une habitation\",\n" +
            "      \"url\" : \"/particuliers/habitation/home.html\",\n" +
            "      \"iconUrl\" : null,\n" +
            "      \"order\" : 9,\n" +
            "      \"familyDevice\" : \"ANDROID\",\n" +
            "      \"version\" : \"v4\",\n" +
            "      \"applink\" : null\n" +
            "    }, {\n" +
            "      \"id\" : \"5b1696865d2beab6af3111e2\",\n" +
            "      \"code\" : \"NESTOR\",\n" +
            "      \"libelleQuickService\" : \"NESTOR par MAIF\",\n" +
            "      \"libelleLigne1\" : \"SUIVRE\",\n" +
            "      \"libelleLigne2\" : \"MES COMPTES\",\n" +
            "      \"url\" : null,\n" +
            "      \"iconUrl\" : null,\n" +
            "      \"order\" : 10,\n" +
            "      \"familyDevice\" : \"ANDROID\",\n" +
            "      \"version\" : \"v4\",\n" +
            "      \"applink\" : {\n" +
            "        \"packageId\" : \"fr.gartania.nestor\",\n" +
            "        \"urlScheme\" : \"nestor-par-la-maif://\",\n" +
            "        \"fallbackUrl\" : \"market://details?id=fr.gartania.nestor&hl=fr\"\n" +
            "      }\n" +
            "    } ]";

    /**
     * Returns ten service entries in the same order as the JSON. The "order" values already run
     * from 1 to 10 in the text, so list index 0 holds order 1 and index 9 holds order 10. Nothing
     * here sorts by that field. "iconUrl" is null in all ten entries, and "url" is null in most of
     * them. Only the last entry has a non-null "applink" object, which holds a package id, a URL
     * scheme and a fallback URL. Callers must therefore handle a null applink for the other nine
     * entries.
     */
    public static List<ServiceExpress> getMockServicesExpress(){
        // This is a separate default Gson, not the one built by the contract getter. The two
        // getters share no parser, so a change to one parse path does not affect the other.
        // Default binding matches each JSON key to a field of the same name, or to a field that
        // names the key through Gson's SerializedName annotation. Keys that match neither form are
        // ignored without any error.
        Gson parser = new Gson();

        // Gson creates these objects straight from the text, and no stored data is read. String
        // values are kept exactly as written. For example, "RÉPARATEURS " keeps its trailing space
        // because nothing trims it. "version" and "familyDevice" carry the same value in every
        // entry, so filtering on either field returns all ten. A JSON value whose type does not
        // fit its model field makes fromJson throw JsonSyntaxException, and in that case no
        // partial list comes back.
        ServiceExpress[] services = parser.fromJson(
                sericeExpressMock,
                ServiceExpress[].class);

        // As with the contracts, the result is a fixed-size view over a new array. Calling add or
        // remove on it throws UnsupportedOperationException, while set writes into that array.
        // Each call returns a list that no earlier caller has seen, so changes made through set
        // affect only that one list.
        return Arrays.asList(services);
    }
}
