/*
 * Declares a Retrofit GET for the Google Directions API that takes origin, destination and API key
 * as query parameters.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service;

import fr.gartania.digital.dorvavia.model.googledirection.GoogleDirectionResponseRemoteEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleDirectionApiService {

    /**
     * The leading slash makes the path resolve against the base URL's host only.
     */
    @GET("/maps/api/directions/json")
    Call<GoogleDirectionResponseRemoteEntity> getGoogleDirectionPathFromOriginDestination(@Query("origin") String origin,
                                                                                          @Query("destination") String destination,
                                                                                          @Query("key") String key);

}
