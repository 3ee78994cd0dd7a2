/*
 * Opens the IMA digital assistance page. The companion function shows a loader and fetches the
 * page address from the server. On the Retrofit callback it hides the loader and either opens the
 * address through WebViewBuilder or shows a network error snackbar. The instance methods add and
 * remove a loader fragment in R.id.root_view, while the companion uses CGUUtil's loader helpers.
 */
package fr.gartania.digital.dorvavia.webview_process

import android.util.Log
import androidx.fragment.app.FragmentActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.legacyauthentif.nav_controllers_screens_login.cgu_global.CGUUtil
import fr.gartania.digital.dorvavia.model.assistance.AssistanceDigitaleImaUrlResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.BaseLoaderFragment
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebViewImaUtil {

    /**
     * Removes whatever fragment is in R.id.root_view, not only a loader. If there is none, the !!
     * throws, the catch prints the stack trace, and nothing is removed.
     */
    fun hideLoader(activity: FragmentActivity) {
        try {
            val transaction = activity.supportFragmentManager.beginTransaction()
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.root_view)
            transaction.remove(fragment!!).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLoader(activity: FragmentActivity) {
        val fragment = BaseLoaderFragment.newInstance(true)
        try {
            // The back stack entry "cgus_loader" lets a back press pop the loader;
            // commitAllowingStateLoss lets the commit go through even after the activity state has
            // been saved.
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.root_view, fragment)
                .addToBackStack("cgus_loader")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        fun openAssistanceDigitaleImaWebView(context: FragmentActivity) {
            // Both onFailure and onResponse hide this loader before anything else, so it is
            // removed on every callback path.
            CGUUtil.showLoader(context)
            RetrofitServiceManager(context).getAssistanceDigitaleImaUrl(
                object : Callback<AssistanceDigitaleImaUrlResponse> {
                    override fun onFailure(
                        call: Call<AssistanceDigitaleImaUrlResponse>,
                        t: Throwable
                    ) {
                        CGUUtil.hideLoader(context)
                        onError(context)
                        Log.i("MobileApp", "Assistance digitale IMA url error")
                    }

                    override fun onResponse(
                        call: Call<AssistanceDigitaleImaUrlResponse>,
                        response: Response<AssistanceDigitaleImaUrlResponse>
                    ) {
                        CGUUtil.hideLoader(context)
                        // Three outcomes: an HTTP error, a success without url, and a success with
                        // url. Only the last opens a page; the first two show the same snackbar as
                        // a network failure.
                        if (response.isSuccessful) {
                            response.body()?.url?.let {
                                WebViewBuilder.buildWebviewForType(context,it, null)
                            } ?: run { onError(context) }
                        } else {
                            onError(context)
                        }
                    }
                })
        }

        /**
         * Needs a non-null activity and shows the generic network error string.
         */
        fun onError(activity: FragmentActivity?) {
            SnackbarBuilder.showSnackbar(
                activity!!, activity.getString(R.string.network_error_message)
            )
        }
    }
}
