/*
 * Fetches repairers around a coordinate pair through RetrofitGeolocatedServiceManager and reports
 * the outcome asynchronously to the one listener given at construction. A null latitude or
 * longitude stops at once with onErrorResponse and no network call. A completed HTTP exchange ends
 * in onResponse with either the list or null, and a transport failure ends in onErrorResponse.
 */
package fr.gartania.digital.dorvavia.service;

import android.content.Context;

import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity;
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireResponseEntity;
import fr.gartania.digital.dorvavia.configurator.RetrofitGeolocatedServiceManager;
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaifRepairerService {
    private static final Integer FIND_REPAIRER_RADIUS_START = 0;
    /**
     * Search radius and page size passed unchanged to every getRepairers call made by this
     * service.
     */
    private static final Integer FIND_REPAIRER_RADIUS = 50;
    private static final Integer FIND_REPAIRER_PAGE_SIZE = 100;
    private static final Integer FIND_REPAIRER_AUXILIARY_PROFESSION_ID = 33;

    private OnFetchRepairerResponseListener responseListener;

    public MaifRepairerService(OnFetchRepairerResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    /**
     * Each call builds a new RetrofitServiceManager from the given context, so the caller's
     * context must be usable for the whole request.
     */
    public void fetchRepairersForCoordinates(Context context, Double latitude, Double longitude, String address, String code) {
        if (latitude == null || longitude == null) {
            responseListener.onErrorResponse(new Throwable("Null values for latitude or longitude."));
            return;
        }

        RetrofitServiceManager retrofitServiceManager = new RetrofitServiceManager(context);

        RetrofitGeolocatedServiceManager.getRepairers(
                retrofitServiceManager,
                latitude,
                longitude,
                code,
                address,
                FIND_REPAIRER_RADIUS,
                FIND_REPAIRER_PAGE_SIZE,
                new Callback<AuxiliaireReferentielAuxiliairesV1AuxiliaireResponseEntity>() {
                    public void onResponse(Call<AuxiliaireReferentielAuxiliairesV1AuxiliaireResponseEntity> call, Response<AuxiliaireReferentielAuxiliairesV1AuxiliaireResponseEntity> response) {
                        // A non-successful status or an empty body is reported as
                        // onResponse(null), not as an error, so listeners must tell a null list
                        // apart from an empty one.
                        if (response.isSuccessful() && response.body() != null) {
                            responseListener.onResponse(response.body().getData());
                        } else {
                            responseListener.onResponse(null);
                        }
                    }

                    // Network or conversion failures that Retrofit raises before any HTTP response
                    // arrive here and go to the error callback.
                    public void onFailure(Call<AuxiliaireReferentielAuxiliairesV1AuxiliaireResponseEntity> call, Throwable t) {
                        responseListener.onErrorResponse(t);
                    }
                });
    }

    /**
     * For each fetch call, one of the two callbacks fires, and onResponse may receive null.
     */
    public interface OnFetchRepairerResponseListener {
        public void onResponse(List<AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity> response);

        public void onErrorResponse(Throwable error);
    }
}
