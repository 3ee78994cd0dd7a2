/*
 * Declares a Retrofit endpoint that fetches, with one GET, a response object carrying a digital
 * assistance URL.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service;

import fr.gartania.digital.dorvavia.model.assistance.AssistanceDigitaleImaUrlResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AssistanceApiService {

    @GET("/partenaire/api/v1/e-assistance/")
    Call<AssistanceDigitaleImaUrlResponse> getAssistanceDigitaleImaUrl();

}
