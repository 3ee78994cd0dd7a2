/*
 * Callback pair signalling success or failure, carrying no result data.
 */
package fr.gartania.digital.dorvavia.accident_suivi.managers;

public interface TitrePersonnaliseCallback {
    void onSuccessResponse();

    void onFailureResponse();
}
