/*
 * Declares a Retrofit GET that fetches tracking data for one tow truck, identified by a
 * URL-encoded path segment.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service;

import fr.gartania.digital.dorvavia.model.towtrucktracking.TowTruckTrackingRemoteEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TowTruckTrackingApiService {

    @GET("/partenaire/api/v1/geotrackings/{trackingId}")
    Call<TowTruckTrackingRemoteEntity> getTowTruckTrackingById(@Path("trackingId") String trackingId);

}
