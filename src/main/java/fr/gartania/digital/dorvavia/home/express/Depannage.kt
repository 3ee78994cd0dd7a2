/*
 * Fetches the tow-truck geolocation list through RetrofitServiceManager, then opens the tracking
 * screen for the right entry or shows a network-error snackbar. The callback branches on list
 * size. With more than one entry, it first opens the vehicle-contract picker with the plates and
 * matches the picked contract's plate back to a geolocation id. With exactly one entry, it tracks
 * that entry directly. An unsuccessful response, a null body, a null or empty list, an unmatched
 * plate and a transport failure all end in the same snackbar.
 */
package fr.gartania.digital.dorvavia.home.express

import jalnelix.maif.com.models.maif_models.MaifContract
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.backmobile.assistance.models.AssistanceGeolocalisationsV1GeolocalisationsResponseEntity
import fr.gartania.digital.dorvavia.common.getTowTruckTrackingList
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.tow_tracking.TowTruckTrackingActivity
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.vehiclecontractselection.SelectVehicleContractActivity
import fr.gartania.digital.dorvavia.vehiclecontractselection.SelectVehicleContractActivityListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Depannage {

    companion object {

        /**
         * The activity is asserted non-null here, so a null activity throws instead of silently
         * showing nothing.
         */
        private fun showErrorMessage(activity: FragmentActivity?) {
            val errorMessage = activity!!.getString(R.string.network_error_message)
            SnackbarBuilder.showSnackbar(activity, errorMessage)
        }

        /**
         * The callbacks below capture the activity. The !! on the next line throws before any
         * request is sent if the caller passes null.
         */
        fun retrieveTowTruckTrackingListFromApi(activity: FragmentActivity?) {
            RetrofitServiceManager(activity!!).getTowTruckTrackingList(object: Callback<AssistanceGeolocalisationsV1GeolocalisationsResponseEntity> {
                override fun onResponse(call: Call<AssistanceGeolocalisationsV1GeolocalisationsResponseEntity>, response: Response<AssistanceGeolocalisationsV1GeolocalisationsResponseEntity>) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            val towTruckTrackingList = response.body()?.data
                            // For example, three entries give three plates in list order, and the
                            // picker opens instead of tracking.
                            if (towTruckTrackingList != null && towTruckTrackingList.size > 1) {
                                val vehicleNameList = ArrayList<String>()
                                for (towTruck in towTruckTrackingList) {
                                    vehicleNameList.add(towTruck.immatriculation)
                                }
                                // The listener closes over towTruckTrackingList, so the selection
                                // is resolved against the same response that built the picker.
                                activity.startActivity(SelectVehicleContractActivity.newInstance(activity, vehicleNameList, object: SelectVehicleContractActivityListener {
                                    override fun onVehicleContractSelected(selectedVehicleContract: MaifContract) {
                                        var towTruckId: String? = null
                                        for (towTruck in towTruckTrackingList) {
                                            // The first match wins, so if two entries share a
                                            // plate, only the earlier one can ever be tracked.
                                            if (towTruck.immatriculation == selectedVehicleContract.risque.immatriculation) {
                                                towTruckId = towTruck.idGeolocalisation
                                                break
                                            }
                                        }
                                        // This stays null when no entry's plate equals the
                                        // selected contract's plate.
                                        if (towTruckId != null) {
                                            activity.startActivity(TowTruckTrackingActivity.newInstance(activity, "ACTIVITY_FLAG_MAPS_DEPANNEUSE_ONLINE", towTruckId))
                                        }
                                        else {
                                            showErrorMessage(activity)
                                        }
                                    }
                                }))
                            }
                            else if (towTruckTrackingList != null && towTruckTrackingList.isNotEmpty()) {
                                activity.startActivity(TowTruckTrackingActivity.newInstance(activity, "ACTIVITY_FLAG_MAPS_DEPANNEUSE_ONLINE", towTruckTrackingList[0].idGeolocalisation))
                            }
                            else {
                                showErrorMessage(activity)
                            }
                        } else {
                            showErrorMessage(activity)
                        }
                    } else {
                        showErrorMessage(activity)
                    }
                }

                // Transport errors such as no connectivity land here, while HTTP error codes
                // arrive through onResponse as unsuccessful responses.
                override fun onFailure(call: Call<AssistanceGeolocalisationsV1GeolocalisationsResponseEntity>, t: Throwable) {
                    showErrorMessage(activity)
                }
            })
        }
    }
}
