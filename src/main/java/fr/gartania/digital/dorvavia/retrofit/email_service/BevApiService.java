/*
 * Declares Retrofit POSTs to the claims service that create a claim event, add an activity, report
 * unsupported damage, check supported damage and settle an invoice for an event reference. Each
 * returns an unexecuted Call, so nothing is sent until the caller executes or enqueues it.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service;

import fr.gartania.digital.dorvavia.bev.models.Invoice;
import fr.gartania.digital.dorvavia.bev.models.NotSupportedRefEvent;
import fr.gartania.digital.dorvavia.model.ActivityTache;
import fr.gartania.digital.dorvavia.model.ControlDamageSupportResponse;
import fr.gartania.digital.dorvavia.model.NotSupportedDamage;
import fr.gartania.digital.dorvavia.model.SinistreEvent;
import fr.gartania.digital.dorvavia.model.SinistreInfo;
import fr.gartania.digital.dorvavia.model.SinistreInfoCreate;
import fr.gartania.digital.dorvavia.model.SinistreReglementResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BevApiService {

    @POST("/infosinistre/api/sinistres/")
    Call<SinistreEvent> sendAccidentCreateEvent(@Body SinistreInfoCreate sinistreInfoCreate);

    /**
     * The reply is read as a String, so the Retrofit instance needs a converter able to produce
     * one.
     */
    @POST("/infosinistre/api/sinistres/bev/creation_activite_evenement")
    Call<String> sendAccidentCreateTache(@Body ActivityTache activityTache);

    @POST("/infosinistre/api/sinistres/non_pris_en_charge")
    Call<NotSupportedRefEvent> sendAccidentDamagedNotSupported(@Body NotSupportedDamage notSupportedDamage);

    @POST("/infosinistre/api/sinistres/controler")
    Call<ControlDamageSupportResponse> sendAccidentDamagedSupported(@Body SinistreInfo sinistreInfo);

    /**
     * The reference replaces the path segment, URL-encoded by Retrofit, and the invoice is
     * serialized as the body.
     */
    @POST("/infosinistre/api/sinistres/v2/{ReferenceEvenement}/regler")
    Call<SinistreReglementResponse> sendAccidentInvoiceRefund(@Path("ReferenceEvenement") String ReferenceEvenement,
                                                              @Body Invoice invoice);

}
