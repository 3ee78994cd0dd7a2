/*
 * Shows a vertical list of universe cards, each with an icon, a title and a nested list of
 * sub-entries drawn by DevisSimulationListContentAdapter. On each bind it builds a fresh inner
 * adapter and layout manager and passes a click handler. The handler first sends navigation
 * tracking. It then either fetches a dynamic URL by the entry's code and opens it in a web view,
 * or starts the callback flow through CallbackRouter. Missing codes and failed requests end in a
 * network error snackbar shown on the activity.
 */
package fr.gartania.digital.dorvavia.devis_simulation

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.CallbackImmediatFragment
import fr.gartania.digital.dorvavia.client_callback_process.CallbackRouter
import fr.gartania.digital.dorvavia.devis_simulation.model.DevisSimulationElement
import fr.gartania.digital.dorvavia.devis_simulation.model.DevisSimulationSubElement
import fr.gartania.digital.dorvavia.devis_simulation.model.UNIVERSE_TYPE
import fr.gartania.digital.dorvavia.home.repository.getDynamicUrlsForAllApp
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.dynamic_urls.DynamicUrlApiResponse
import fr.gartania.digital.dorvavia.webview_process.WebViewBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * context serves tracking, layout managers, network calls and web views, while activity hosts
 * snackbars and the callback flow; the list is only read by position here.
 */
class DevisSimulationListAdapter(private val devisSimulationList: List<DevisSimulationElement>, private val context: Context, private val activity: FragmentActivity) : RecyclerView.Adapter<DevisSimulationListAdapter.MyViewHolder>() {

    /**
     * Compared exactly and case-sensitively with each sub-entry's type to choose the web view
     * branch; any other type, null included, goes to the callback flow.
     */
    val WEBVIEW = "webview"

    /**
     * Each id must exist in devis_simulation_global_item, since a null from findViewById assigned
     * to these non-null properties throws when the holder is created.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val universeTitleTextView: TextView = view.findViewById(R.id.layout_titre)
        val titleImageView: ImageView = view.findViewById(R.id.layout_icon)
        val recyclerView: RecyclerView = view.findViewById(R.id.devis_simulation_list_content)
        val layout: LinearLayout = view.findViewById(R.id.full_layout_devis_simulation)
    }

    /**
     * Matches the element's iconId against the iconId of four UNIVERSE_TYPE entries; any other
     * value is logged and yields 0, which is still passed to setImageResource.
     */
    fun getImageTiltle(position: Int): Int {

        val universeTitle = devisSimulationList[position].iconId
        return when (universeTitle) {
            UNIVERSE_TYPE.VEHICLE.iconId -> {
                R.drawable.ic_maifillustr_voiture
            }
            UNIVERSE_TYPE.HABITATION.iconId -> {
                R.drawable.ic_maifillustr_maison
            }
            UNIVERSE_TYPE.PROTECTION.iconId -> {
                R.drawable.ic_maifillustr_famille
            }
            UNIVERSE_TYPE.EPARGNE.iconId -> {
                R.drawable.ic_maifillustr_epargne
            }
            else -> {
                Log.d("test","getImageTiltle: ")
                0
            }
        }
    }

    override fun getItemCount(): Int {
        return devisSimulationList.size
    }

    /**
     * All four are reassigned at the start of every bind, so they hold only the most recent bind's
     * values and are read only inside onBindViewHolder.
     */
    private lateinit var contentDesc: String
    private lateinit var secondDataSet: ArrayList<DevisSimulationSubElement>
    private lateinit var secondViewAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.let {
            it.titleImageView.setImageResource(getImageTiltle(position))
            it.universeTitleTextView.text = devisSimulationList[position].title

            // The French locale keeps the lower-casing independent of the device locale; e.g.
            // title "Auto" with lines "A" and "B" ends as "auto\n A\n B" after the loop below.
            contentDesc = devisSimulationList[position].title.lowercase(Locale.FRANCE)

            secondDataSet = devisSimulationList[position].lines

            // A new LayoutManager per bind is needed because one LayoutManager instance cannot be
            // attached to two RecyclerViews at once.
            viewManager = LinearLayoutManager(context)

            secondViewAdapter = DevisSimulationListContentAdapter(secondDataSet, context,
                object : DevisSimulationWebViewCall {
                    override fun CallWebView(subItem: DevisSimulationSubElement) {
                        // Tracking runs before any check, so it is sent even when the entry has no
                        // code and only the error snackbar follows.
                        TrackingHelper.trackNavigation(context,subItem.tracking.navigation,subItem.tracking.chapter)
                        // A null code can start neither flow, so it is reported with the generic
                        // network error message.
                        if (subItem.code != null) {
                            if (subItem.type == WEBVIEW) {
                                RetrofitServiceManager(context).getDynamicUrlsForAllApp(
                                    code = subItem.code,
                                    callback = object : Callback<DynamicUrlApiResponse> {
                                        override fun onResponse(
                                            call: Call<DynamicUrlApiResponse>, response: Response<DynamicUrlApiResponse>
                                        ) {
                                            if (response.isSuccessful) {
                                                response.body()?.let {
                                                    // A successful response with no body or no url opens
                                                    // nothing and shows no message.
                                                    it.url?.let { url ->
                                                        WebViewBuilder.buildWebviewForType(
                                                            context,
                                                            WebViewBuilder.Webview_Type.OFFLINE,
                                                            url,
                                                            null
                                                        )
                                                    }
                                                }
                                            } else {
                                                // Non-successful responses get the same snackbar as
                                                // transport failures in onFailure.
                                                SnackbarBuilder.showSnackbar(
                                                    activity,
                                                    activity.getString(
                                                        R.string.network_error_message
                                                    )
                                                )
                                            }
                                        }

                                        override fun onFailure(
                                            call: Call<DynamicUrlApiResponse>, t: Throwable
                                        ) {
                                            SnackbarBuilder.showSnackbar(
                                                activity,
                                                activity.getString(
                                                    R.string.network_error_message
                                                )
                                            )
                                        }
                                    },
                                )
                            } else {
                                // Every type other than the webview one lands here, tagged with
                                // the DEVIS_SIMULATION tracking origin.
                                CallbackRouter(
                                    context,
                                    subItem.code
                                ).startCallback(
                                    activity, null, true, CallbackImmediatFragment.TRACKINGFROM.DEVIS_SIMULATION
                                )
                            }
                        } else {
                            SnackbarBuilder.showSnackbar(
                                activity,
                                activity.getString(
                                    R.string.network_error_message
                                )
                            )
                        }
                    }
                })

            for (i in secondDataSet.indices) {
                contentDesc += "\n ${secondDataSet[i].title}"
            }
            // Set on the whole card so a screen reader announces the title and every sub-entry
            // title as one item.
            holder.layout.contentDescription = contentDesc

            // Replacing the adapter on each bind resets the nested list to the current element's
            // lines when this holder is reused.
            holder.recyclerView.apply {

                layoutManager = viewManager
                adapter = secondViewAdapter

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.devis_simulation_global_item, parent, false)
        )
    }
}
