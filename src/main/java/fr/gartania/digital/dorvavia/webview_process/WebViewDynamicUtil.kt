package fr.gartania.digital.dorvavia.webview_process

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.backmobile.lien.models.BuildUrlResponseEntity
import fr.gartania.digital.dorvavia.backmobile.lien.models.UrlResponseEntity
import fr.gartania.digital.dorvavia.home.repository.getDynamicUrlsForAllApp
import fr.gartania.digital.dorvavia.home.repository.getDynamicUrlsForAllAppByUrl
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebViewDynamicUtil {
    companion object {
        /**
         * Tracking is sent even when activity is null; the page opens only for a non-null
         * activity, always with the code ECRIVEZ_NOUS.
         */
        fun openApiLinkForWriteToUs(activity: FragmentActivity?, tracking: String) {
            TrackingHelper.trackNavigation(activity, tracking, "contact")
            activity?.let { openUrlDynamicCode(it, "ECRIVEZ_NOUS") }
        }

        /**
         * The request is started before the tracking event, the reverse of
         * openApiLinkForWriteToUs; both track under the contact label.
         */
        fun openLinkForSocialNetwork(activity: FragmentActivity?, code: String, tracking: String) {
            activity?.let { openUrlDynamicCode(it, code) }
            TrackingHelper.trackNavigation(activity, tracking, "contact")
        }

        /**
         * Overload for callers with no params; it forwards an empty map to the three-argument
         * version.
         */
        fun openUrlDynamicCode(activity: Activity?, codeWebview: String) {
            openUrlDynamicCode(activity, codeWebview, emptyMap())
        }

        fun openUrlDynamicCode(
            activity: Activity?,
            codeWebview: String,
            params: Map<String, String> = emptyMap()
        ) {
            // Casts activity to a non-null Activity so the callbacks below can use it directly;
            // callers must pass a non-null activity.
            activity as Activity
            if (codeWebviewIsURl(codeWebview)) {
                RetrofitServiceManager(activity).getDynamicUrlsForAllAppByUrl(codeWebview, object :
                    Callback<UrlResponseEntity> {
                    override fun onResponse(
                        call: Call<UrlResponseEntity>,
                        response: Response<UrlResponseEntity>
                    ) {
                        // A response with no body or no url opens nothing; only the body is looked
                        // at, not the HTTP status.
                        response.body()?.url?.let {
                            WebViewBuilder.buildWebviewForType(activity, it, null)
                        }
                    }

                    override fun onFailure(call: Call<UrlResponseEntity>, t: Throwable) {
                        // On network failure the builder is still called, with an empty address.
                        WebViewBuilder.buildWebviewForType(activity, "", null)
                    }
                })

            } else {
                RetrofitServiceManager(activity).getDynamicUrlsForAllApp(codeWebview, params,
                    object : Callback<BuildUrlResponseEntity> {
                        override fun onResponse(
                            call: Call<BuildUrlResponseEntity>,
                            response: Response<BuildUrlResponseEntity>
                        ) {
                            response.body()?.url?.let {
                                // The Minalea FAQ pages keep back navigation inside the web view
                                when (codeWebview) {
                                    "FAQ_MINALEA",
                                    "FAQ_MINALEA_VEHICULE",
                                    "FAQ_MINALEA_PROTECTION_PERSONNE"
                                    -> {
                                        // These three codes use the overload that takes the
                                        // ALLOW_BACK_NAVIGATION type; every other code uses the
                                        // default overload.
                                        WebViewBuilder.buildWebviewForType(
                                            activity,
                                            WebViewBuilder.Webview_Type.ALLOW_BACK_NAVIGATION,
                                            it, null)
                                    }
                                    else -> {
                                        WebViewBuilder.buildWebviewForType(activity, it, null)
                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<BuildUrlResponseEntity>, t: Throwable) {
                            WebViewBuilder.buildWebviewForType(activity, "", null)

                        }
                    })
            }
        }

        private fun codeWebviewIsURl(code: String): Boolean =
            code.startsWith("https://") || code.startsWith("http://")
    }
}
