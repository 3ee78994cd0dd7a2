/*
 * Retrofit declarations for the planning endpoints: a GET reads the caller's plannings with
 * filters passed as a query map, and a POST adds a period to the planning given by id, with the
 * offre42 flag sent as a query parameter.
 */
package fr.gartania.digital.dorvavia.assurance_click.managers

import fr.gartania.digital.dorvavia.assurance_click.model.ContractCalendar
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AssuranceClickRetrofitService {
    @GET("/planificationsusages/api/plannings/me")
    fun getPlanningForContract(
        @QueryMap params: MutableMap<String,Any>):
            Call<ArrayList<ContractCalendar>>

    @POST("/planificationsusages/api/plannings/{planningId}/periodes/me")
    fun postActivation(
        @Path("planningId") planningId: Long,
        @Query("offre42") offre42: Boolean,
        @Body params: MutableMap<String,String>):
            Call<ContractCalendar>
}
