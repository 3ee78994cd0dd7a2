package fr.gartania.digital.dorvavia.utils;

import android.content.Context;

import fr.gartania.digital.dorvavia.bev.models.Invoice;
import fr.gartania.digital.dorvavia.maps.Repairer;
import fr.gartania.digital.dorvavia.model.ActivityTache;
import fr.gartania.digital.dorvavia.model.SinistreReglementResponse;
import fr.gartania.digital.dorvavia.retrofit.email_service.BevApiService;
import fr.gartania.digital.dorvavia.retrofit.email_service.EmailSendService;
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitClient;
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches for one screen: holds the context the calls run with and the handler that shows their
 * network errors. The fetches themselves are here (claims: task and e-mails) and in the
 * MaifFetcher_ext* files. Every call goes through RetrofitServiceManager, so after the token check.
 */
public class MaifFetcher {

    /**
     * Gets the message of the version check answer (fetchVersion).
     */
    public interface OnVersionResponse {
        void callbackResponseMessage(String message);
    }

    private final Context context;

    private final ErrorHandler errorHandler;

    public MaifFetcher(Context context) {
        this.context = context;
        this.errorHandler = new ErrorHandler(context);
    }

    public Context getContext() {
        return context;
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * Creates a follow-up task on the claim; the answer is not reported.
     */
    public void createTache(ActivityTache tache) {
        new RetrofitServiceManager(context).enqueue(bevService().sendAccidentCreateTache(tache), new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * The reminder (EMAIL_RAPPEL) or not-repaired (EMAIL_NON_REPARE) e-mail of a claim. The other
     * types carry more data: sendEmailReglement and sendEmailSinistreReparateurPart send them.
     */
    public void sendEmailSinistreForType(EmailSinistre type, String referenceEvenement, String numeroRisqueContrat, Callback<ResponseBody> callback) {
        EmailSinistreRappel email = new EmailSinistreRappel(numeroRisqueContrat, referenceEvenement);
        switch (type) {
            case EMAIL_RAPPEL:
                new RetrofitServiceManager(context).enqueue(emailService().sendEmailRappel(email), callback);
                break;
            case EMAIL_NON_REPARE:
                new RetrofitServiceManager(context).enqueue(emailService().sendEmailNoRepared(email), callback);
                break;
            default:
                throw new IllegalArgumentException("Not sent by type: " + type);
        }
    }

    public void sendEmailSinistreReparateurPart(Repairer repairer, String numeroRisqueContrat, Callback<ResponseBody> callback) {
        EmailSinistrePartenaire email = new EmailSinistrePartenaire(numeroRisqueContrat, repairer);
        new RetrofitServiceManager(context).enqueue(emailService().sendEmailPartenaire(email), callback);
    }

    public void sendEmailReglement(String referenceEvenement, String numeroRisqueContrat, double montantDepense,
                                   String typeModePaiement, double montantFranchise, Callback<ResponseBody> callback) {
        EmailSinistreReglement email = new EmailSinistreReglement(numeroRisqueContrat, referenceEvenement,
                montantDepense, montantFranchise, typeModePaiement);
        new RetrofitServiceManager(context).enqueue(emailService().sendEmailReglement(email), callback);
    }

    /**
     * Sends the repair invoice of the claim for refund.
     */
    public void sendInvoiceSinistre(String referenceEvenement, Invoice invoice, Callback<SinistreReglementResponse> callback) {
        new RetrofitServiceManager(context).enqueue(bevService().sendAccidentInvoiceRefund(referenceEvenement, invoice), callback);
    }

    private static BevApiService bevService() {
        return RetrofitClient.INSTANCE.getClient(true, false).create(BevApiService.class);
    }

    private static EmailSendService emailService() {
        return RetrofitClient.INSTANCE.getClient(true, false).create(EmailSendService.class);
    }
}
