/*
 * Declares Retrofit POSTs that ask the claims service to send e-mails for partner repairers,
 * reminders, unrepaired cases and settlements, each returning the raw response body.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service;

import fr.gartania.digital.dorvavia.utils.EmailSinistrePartenaire;
import fr.gartania.digital.dorvavia.utils.EmailSinistreRappel;
import fr.gartania.digital.dorvavia.utils.EmailSinistreReglement;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EmailSendService {

    @POST("/infosinistre/api/sinistres/bev/email/reparateur_partenaire")
    Call<ResponseBody> sendEmailPartenaire(@Body EmailSinistrePartenaire emailSinistrePartenaire);

    @POST("/infosinistre/api/sinistres/bev/email/rappel")
    Call<ResponseBody> sendEmailRappel(@Body EmailSinistreRappel emailSinistreRappel);

    /**
     * Uses the same body type as sendEmailRappel, and only the endpoint differs.
     */
    @POST("/infosinistre/api/sinistres/bev/email/non_repare")
    Call<ResponseBody> sendEmailNoRepared(@Body EmailSinistreRappel emailSinistreRappel);

    /**
     * Unlike the other three, this one targets the v2 path.
     */
    @POST("/infosinistre/api/sinistres/v2/bev/email/reglement")
    Call<ResponseBody> sendEmailReglement(@Body EmailSinistreReglement emailSinistreReglement);

}
