package fr.gartania.digital.dorvavia.retrofit.email_service;

import jalnelix.maif.com.models.maif_models.DocumentCommand;
import jalnelix.maif.com.models.maif_models.MaifContract;

import fr.gartania.digital.dorvavia.maps.Delegation;
import fr.gartania.digital.dorvavia.model.FindDelegationResponse;
import fr.gartania.digital.dorvavia.model.FindRepairerResponse;
import fr.gartania.digital.dorvavia.model.GeolocatedPhoneCallResponse;
import fr.gartania.digital.dorvavia.model.MaifPlace;
import fr.gartania.digital.dorvavia.model.NotationConfig;
import fr.gartania.digital.dorvavia.model.NotationNote;
import fr.gartania.digital.dorvavia.model.TokenResponse;
import fr.gartania.digital.dorvavia.model.VersionAppInfo;
import fr.gartania.digital.dorvavia.model.authentication.double_auth.DemandeConfirmationCode;
import fr.gartania.digital.dorvavia.model.authentication.double_auth.DemandeConfirmationCodeResponse;
import fr.gartania.digital.dorvavia.model.authentication.double_auth.SmsCodeVerificationResponse;
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUValidation;
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUsModel;
import fr.gartania.digital.dorvavia.model.greendao_models.Contract42Info;
import fr.gartania.digital.dorvavia.model.greendao_models.ServiceExpress;
import fr.gartania.digital.dorvavia.model.notifications.NotificationPushToken;
import fr.gartania.digital.dorvavia.model.timeline.AllTimeline;
import fr.gartania.digital.dorvavia.model.timeline.TimelineCardCommands;
import fr.gartania.digital.dorvavia.my_account_screens.bank.BanqueVerificationModificationResponse;
import fr.gartania.digital.dorvavia.my_account_screens.consentement_gdpr.model.PersonConstementResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import maif.module.commondatamodule.fr.models.PersonContactData;
import maif.module.commondatamodule.fr.models.PersonneSocietaire;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Most paths start with '/' and resolve from the host root. The timeline and CGU paths have no
 * leading slash and resolve under the base URL's path. One login call uses an absolute URL that
 * ignores the base URL.
 */
public interface CommonAppService {

    /***
     * Get All Delegations with a distance between current position and user position
     *
     * @param userLatitude  String latitude geographical position
     * @param userLongitude String longitude geographical position
     * @param start         String
     * @param rayon         String
     * @param pagination    String
     */
    @GET("/delegation/api/delegation/search")
    Call<FindDelegationResponse> getDelegations(@Query("latitude") String userLatitude,
                                                @Query("longitude") String userLongitude,
                                                @Query("start") String start,
                                                @Query("rayon") String rayon,
                                                @Query("pagination") String pagination);

    /***
     * Get My Delegation information from SDC
     *
     * @param my_identifiantdelegation String  code
     */
    @GET("/delegation/api/delegation/{codeDelegation}")
    Call<Delegation> getMyDelegation(@Path("codeDelegation") String my_identifiantdelegation);

    /***
     * Delete account
     *
     * @param nom String
     * @param prenom  String
     * @param adresseDestination  String
     * @param ville String
     * @param codePostal String
     */
    @GET("/compteutilisateur/api/compteutilisateur/suppression/email")
    Call<ResponseBody> deleteUserAccount(@Query("nom") String nom,
                                         @Query("prenom") String prenom,
                                         @Query("adresseDestination") String adresseDestination,
                                         @Query("ville") String ville,
                                         @Query("codePostal") String codePostal);

    /***
     * Get All Repairers with a distance between current position and user position
     *
     * @param userLatitude  String latitude geographical position
     * @param userLongitude String longitude geographical position
     * @param parametersRepairers  Map<String, String>
     */
    @GET("/partenaire/api/reparateur/search")
    Call<FindRepairerResponse> getRepairers(@Query("latitude") String userLatitude,
                                            @Query("longitude") String userLongitude,
                                            @QueryMap Map<String, String> parametersRepairers);

    /**
     * method allow to login to dashboard
     *
     * @param access_token                String
     * @param allowTracking               Boolean value not allowed to send our tracking to dashboard
     * @param idclient                    String
     * @param env_os                      String
     */
    @GET("https://pfm-host.example/oidc/login")
    Call<ResponseBody> getUrlForPfm(@Query("access_token") String access_token,
                                    @Query("allowtracking") Boolean allowTracking,
                                    @Query("idclient") String idclient,
                                    @Query("env_os") String env_os);

    /**
     * Method allow to get information on data user
     */
    @GET("/personne/api/personne/me")
    Call<PersonneSocietaire> getPerson();

    /**
     * Method allow to change data user
     *
     * @param force boolean
     * @param person PersonneSocietaire
     */
    @POST("/personne/api/personne/me")
    Call<ResponseBody> changeInfoPerson(@Query("force") boolean force, @Body PersonneSocietaire person);


    /***
     * Method allow to get notation information
     */
    @GET("/mobile/api/notation/config")
    Call<List<NotationConfig>> getNotationConfig();

    /**
     * Method allow to send email notation application
     *
     * @param notationNote is objet send
     */
    @POST("/mobile/api/notation/")
    Call<ResponseBody> sendEmailNotation(@Body NotationNote notationNote);

    /**
     * Sends the device's push notification token
     *
     * @param pushToken the token and the device family
     */
    @POST("/mobile/api/v1/notifications/token")
    Call<ResponseBody> updateNotificationToken(@Body NotificationPushToken pushToken);

    /***
     * Method allow to get list of contracts
     *
     * @return Call<List<MaifContract>>
     */
    @GET("/mobile/api/v2/contrat/detention?")
    Call<List<MaifContract>> getAllMaifContract(@Query("version") String version, @Query("force") Boolean force);

    /***
     * Method allow to get list command service express
     *
     * @return Call<List<ServiceExpress>>
     */
    @GET("/mobile/api/v2/service-rapide/liste?")
    Call<List<ServiceExpress>> getAllMaifServiceExpress(@Query("version") String version, @Query("familyDevice") String familyDevice);

    /***
     * Method allow to get contract location for location details
     *
     * @return Call<MaifContract>
     */
    @GET("/mobile/api/v2/contrat/detention/{cleProduit}")
    Call<MaifContract> getAllMaifContractCouverture(@Path("cleProduit") String path);

    /***
     * Method allow to get list offer for home 42 savings
     *
     * @return Call<Contract42Info>
     */
    @GET("/mobile/api/contrat/garanties")
    Call<Contract42Info> fetchGarantiesfor42Contract();

    /***
     * Method allow to send document command mobile for constat degat des eaux
     *
     * @return Call<ResponseBody>
     */
    @POST("/commandedocument/api/constat_degat_eau/me")
    Call<ResponseBody> postCommandDocumentDegat(@Body DocumentCommand documentCommand);

    /***
     * Method allow to send document command mobile for constat auto
     *
     * @return Call<ResponseBody>
     */
    @POST("/commandedocument/api/constat_auto/me")
    Call<ResponseBody> postCommandDocumentAuto(@Body DocumentCommand documentCommand);

    /***
     * Method allow to verify Token Connexion
     *
     * @return Call<ResponseBody>
     */
    @GET("/api/authentication/verify")
    Call<ResponseBody> verifyAccount();

    /***
     * Method allow to check version of application
     *
     * @param version gives information depending on the version of application
     */
    @GET("/mobile/version/check/ANDROID/{version}")
    Call<VersionAppInfo> getVersion(@Path("version") String version);

    /***
     * Method allow to check allow or not modification of the IBAN
     *
     * @return Call<BanqueVerificationModificationResponse>
     */
    @GET("/societaire/api/societaire/verifierAutoriseModification")
    Call<BanqueVerificationModificationResponse> verificationAutorisation();

    /**
     * The refresh token travels as a query parameter, not a header or body, so it appears in the
     * request URL.
     */
    @GET("/api/reauthenticate")
    Call<TokenResponse> getRefreshToken(@Query("refresh_token") String refresh_token);

    /**
     * Reads the same resource that putPersonConsentement writes, using the same model type. A
     * fetched value can be edited and sent back as is.
     */
    @GET("/personne/api/personne/consentements/me")
    Call<PersonConstementResponse> getPersonConsentement();

    /**
     * PUT replaces the consent data with the whole body sent, so fields left unset in the object
     * are sent as they are.
     */
    @PUT("/personne/api/personne/consentements/me")
    Call<ResponseBody> putPersonConsentement(@Body PersonConstementResponse personConstementResponse);

    /*-------------------------------------------------------------------
     *------------------- Timeline Request ------------------------------
     *------------------------------------------------------------------*/

    @GET("mobile/api/v1/timelines/{identifiantPersonne}")
    Call<AllTimeline> getTimelineCardsFromMock(@Path("identifiantPersonne") String identifiantPersonne,
                                               @Query("page") int pageNumber);

    /**
     * Without a leading slash this path is appended to the base URL's path. Both identifiers are
     * URL-encoded into their segments.
     */
    @POST("mobile/api/v1/timelines/{identifiantPersonne}/cards/{cardId}/_commands")
    Call<ResponseBody> updateTimelineCard(@Path("identifiantPersonne") String identifiantPersonne,
                                          @Path("cardId") String cardUpdateId,
                                          @Body TimelineCardCommands timelineCardCommands);


    /*-------------------------------------------------------------------
     *------------------- CGU  ------------------------------------------
     *------------------------------------------------------------------*/

    @GET("cgu/api/v1/cgus/{appliCode}/")
    Call<ArrayList<CGUsModel>> getCgus(@Path("appliCode") String applicationCgus);

    /**
     * All three path values are required. Retrofit rejects a null path value before sending. The
     * trailing slash is part of the path.
     */
    @POST("cgu/api/v1/cgus/{appliCode}/{cguCode}/{versionId}/")
    Call<ResponseBody> updateCgusValidation(@Path("appliCode") String appliCode,
                                            @Path("cguCode") String cguCode,
                                            @Path("versionId") String versionCGUs,
                                            @Body CGUValidation cguValidation);


    /*-------------------------------------------------------------------
     *------------------- Demande de confirmation  ----------------------
     *------------------------------------------------------------------*/

    @GET("/demande-confirmation/api/confirmation/type-contact/{typeParcours}")
    Call<PersonContactData> getContactData(@Path("typeParcours") String typeParcours);

    /**
     * Starts a confirmation. The code is later checked through postSmsCodeValidOrNotVerify, which
     * names the confirmation by idConfirmation.
     */
    @POST("/demande-confirmation/api/confirmation")
    Call<DemandeConfirmationCodeResponse> postConfirmationCode(@Body DemandeConfirmationCode demandeConfirmationCode);

    /**
     * The code entered by the user goes in the body. idConfirmation selects which pending
     * confirmation it is checked against.
     */
    @POST("/demande-confirmation/api/confirmation/verification/{idConfirmation}")
    Call<SmsCodeVerificationResponse> postSmsCodeValidOrNotVerify(@Path("idConfirmation") String idConfirmation,
                                                                  @Body SmsCode smsCode);

    /*-------------------------------------------------------------------
     *------------------- Identify You  ----------------------
     *------------------------------------------------------------------*/

    @GET("/mobile/api/v1/communes")
    Call<List<MaifPlace>> getPlaces(@Query("texte") String cityPostal,
                                    @Query("size") Integer taille);

    /**
     * The map is sent as a JSON object whose fields are its keys. No key or value is fixed or
     * checked by this signature.
     */
    @POST("/partenaire/api/geosecure/call")
    Call<GeolocatedPhoneCallResponse> postGeoLocatedPhoneCall(@Body Map<String, String> request);
}
