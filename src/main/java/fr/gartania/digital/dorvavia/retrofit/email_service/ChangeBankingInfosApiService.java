/*
 * Declares a Retrofit PUT that replaces the member's banking details, sending them with contact
 * data as the body and a force flag as a true or false query value.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service;

import fr.gartania.digital.dorvavia.model.bankinginfo.BankingInfoWithEmailPhonePostRemoteEntity;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ChangeBankingInfosApiService {

    @PUT("/societaire/api/societaire/informationsbancaires")
    Call<ResponseBody> changeBankingInfos(@Body BankingInfoWithEmailPhonePostRemoteEntity bankingInfoWithEmailPhonePostRemoteEntity,
                                          @Query("force") boolean force);

}
