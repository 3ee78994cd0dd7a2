/*
 * Declares Retrofit calls to list the caller's Devis records and delete one by its identifier,
 * which Retrofit URL-encodes into the path.
 */
package fr.gartania.digital.dorvavia.retrofit.email_service;

import fr.gartania.digital.dorvavia.model.devis.Devis;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface DevisApiService {

    @GET("/devis/api/devis/me")
    Call<List<Devis>> getDevisList();

    @DELETE("/devis/api/devis/{identifiantDevis}")
    Call<ResponseBody> deleteDevis(@Path("identifiantDevis") String identifiantDevis);

}
