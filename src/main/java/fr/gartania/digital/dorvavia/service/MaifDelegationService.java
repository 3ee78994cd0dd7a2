/*
 * Looks up delegations through the geolocated Retrofit service and passes the results to caller
 * listeners. fetchDelegationsForCoordinates asks for the delegations around a position with a
 * fixed radius and page size. fetchMyDelegation reads the current member from the shared member
 * data instance and fetches the delegation matching its delegation code. Both create a new
 * RetrofitServiceManager per call, report network failures through onErrorResponse and successful
 * bodies through onResponse; an unsuccessful HTTP response calls neither.
 */
package fr.gartania.digital.dorvavia.service;

import jalnelix.maif.com.models.maif_models.Societaire;
import jalnelix.maif.com.repositories.maif_member.MaifSocietaireDataInstance;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import fr.gartania.digital.dorvavia.authentif.AuthentifManager;
import fr.gartania.digital.dorvavia.configurator.RetrofitGeolocatedServiceManager;
import fr.gartania.digital.dorvavia.model.Delegation;
import fr.gartania.digital.dorvavia.model.FindDelegationResponse;
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaifDelegationService {

    /**
     * Search parameters: the radius runs from 0 to 100, and the page size reuses the same 100.
     */
    private static final Integer FIND_DELEGATION_RADIUS_START = 0;
    private static final Integer FIND_DELEGATION_RADIUS = 100;
    private static final Integer FIND_DELEGATION_PAGE_SIZE = FIND_DELEGATION_RADIUS;


    public MaifDelegationService() {

    }

    public interface OnFetchDelegationResponseListener {
        public void onResponse(Delegation[] delegation);
        public void onErrorResponse(Throwable error);
    }

    public interface OnFetchMyDelegationResponseListener {
        public void onResponse(Delegation delegation);
        public void onErrorResponse(Throwable error);
    }

    public void fetchDelegationsForCoordinates(Context context,
                                               final LatLng coordinates,
                                               final OnFetchDelegationResponseListener l) {

        RetrofitServiceManager retrofitServiceManager = new RetrofitServiceManager(context);

        RetrofitGeolocatedServiceManager.getDelegations(
            retrofitServiceManager,
            coordinates.latitude,
            coordinates.longitude,
            FIND_DELEGATION_RADIUS_START,
            FIND_DELEGATION_RADIUS,
            FIND_DELEGATION_PAGE_SIZE,
            new Callback<FindDelegationResponse>() {
                @Override
                public void onFailure(Call<FindDelegationResponse> call, Throwable t) {
                    l.onErrorResponse(t);
                }

                @Override
                public void onResponse(Call<FindDelegationResponse> call, Response<FindDelegationResponse> response) {
                    if (response.isSuccessful()) {
                        // The listener gets the content array of the response body.
                        l.onResponse(response.body().getContent());
                    }
                }
            });
    }

    public void fetchMyDelegation(Context context,
                                  final OnFetchMyDelegationResponseListener l) {

        Societaire s = MaifSocietaireDataInstance.INSTANCE.getSocietaire();

        // Returns without calling the listener when there is neither a member nor a user token, or
        // when the member has no delegation code.
        if ((s == null) && (AuthentifManager.getUserToken() == null)) {
            return;
        }

        if ((s != null) && (s.getCodeDelegation() == null)) {
            return;
        }

        // Only a loaded member starts a request; with a token but no member, nothing happens and
        // the listener is never called.
        if (s != null) {
            RetrofitServiceManager retrofitServiceManager = new RetrofitServiceManager(context);
            RetrofitGeolocatedServiceManager.getMyDelegation(
                retrofitServiceManager,
                s.getCodeDelegation(),
                new Callback<Delegation>() {
                    @Override
                    public void onFailure(Call<Delegation> call, Throwable t) {
                        l.onErrorResponse(t);
                    }

                    @Override
                    public void onResponse(Call<Delegation> call, Response<Delegation> response) {
                        if (response.isSuccessful()) {
                            l.onResponse(response.body());
                        }
                    }
                });
        }

    }

}
