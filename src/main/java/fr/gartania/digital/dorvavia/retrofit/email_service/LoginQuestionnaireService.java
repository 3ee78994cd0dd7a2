/*
 * Declares Retrofit calls that fetch the authentication feedback questionnaire configuration and
 * post the user's answers.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service;

import fr.gartania.digital.dorvavia.model.authentication.LoginQuestionnaireConfig;
import fr.gartania.digital.dorvavia.model.authentication.LoginQuestionnaireResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LoginQuestionnaireService {

    @GET("/mobile/api/v1/feedback/config/AUTHENTICATION")
    Call<LoginQuestionnaireConfig> getLoginQuestionnaireConfig();

    /**
     * The token is passed on each call in a custom header, and Retrofit leaves the header out when
     * the token is null.
     */
    @POST("/mobile/api/v1/feedback/")
    Call<ResponseBody> sendLoginQuestionnaireResponse(@Header("X-MAIF-AUTHENTICATION") String token,
                                                      @Body LoginQuestionnaireResponse loginQuestionnaireResponse);

}
