/*
 * Declares the Retrofit call that posts an authentication payload as the request body and gets
 * back an authentication result; Retrofit builds the implementation from this interface.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service;

import fr.gartania.digital.dorvavia.model.authentication.AuthenticationPostRemoteEntity;
import fr.gartania.digital.dorvavia.model.authentication.AuthenticationResultRemoteEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthenticationApiService {

    @POST("/api/v2/authenticate")
    Call<AuthenticationResultRemoteEntity> sendAuthentication(@Body AuthenticationPostRemoteEntity authenticationPostRemoteEntity);

}
