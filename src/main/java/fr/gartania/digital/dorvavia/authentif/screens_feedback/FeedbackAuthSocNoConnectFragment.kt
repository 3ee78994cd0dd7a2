/*
 * Collects a free-text comment plus optional feedback_auth_societaire and email fields and posts
 * them as a questionnaire response with the fixed code "R3". onViewCreated creates the service
 * manager, then sets up the toolbar and the listeners. The validate button checks the comment and
 * calls sendResponse, which shows a full-screen loader, builds the body and posts it. The callback
 * hides the loader and writes the outcome to the shared AppData responseSend flag, then either
 * closes the screen (finishing the activity and starting login) or shows an error dialog.
 * showLoader and hideLoader share loaderFragment and the global_container_fullscreen_loader
 * container.
 */
package fr.gartania.digital.dorvavia.authentif.screens_feedback

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.authentif.questionnaire.sendLoginQuestionnaireResponse
import fr.gartania.digital.dorvavia.model.authentication.LoginQuestionnaireResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.BaseLoaderFragment

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedbackAuthSocNoConnectFragment : Fragment() {

    /**
     * Set in onViewCreated and null before that, so the safe call in sendResponse sends nothing if
     * it runs earlier.
     */
    private var retrofitServiceManager: RetrofitServiceManager? = null

    private fun createLoginActivityIfNeeded() {
        // activity!! throws once the fragment is detached; onBackPressed, the only caller, catches
        // that.
        LoginUtil.startLoginActivity(activity!!)
    }

    private fun initListeners() {
        // Keeps the parent from intercepting touches while the comment field is being scrolled
        view?.findViewById<EditText>(R.id.feedback_auth_expression)?.setOnTouchListener { v, event ->
            if (v.id == R.id.feedback_auth_expression) {
                // The parent is blocked from intercepting as soon as the touch starts, so the
                // field scrolls its own text; ACTION_UP releases the block.
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Masking strips the pointer-index bits, so the multi-touch forms of an action
                // still match.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the EditText to handle the event itself, so cursor placement
            // and scrolling keep working.
            return@setOnTouchListener false
        }
        view?.findViewById<Button>(R.id.feedback_auth_validate_button)?.setOnClickListener {
            val comment = view?.findViewById<EditText>(R.id.feedback_auth_expression)?.text
            // Only the length is checked, so a comment of a single space passes.
            if (comment != null && comment.isNotEmpty()) {
                // The other two fields may be empty here; sendResponse turns empty strings into
                // null.
                sendResponse(
                    "R3", view?.findViewById<EditText>(R.id.feedback_auth_expression)?.text.toString(),
                    view?.findViewById<EditText>(R.id.feedback_auth_societaire)?.text.toString(),
                    view?.findViewById<EditText>(R.id.feedback_auth_email)?.text.toString()
                )
            } else {
                val errorTitle = getString(R.string.login_questionnaire_no_comments_title)
                val errorContent = getString(R.string.login_questionnaire_no_comments_content)
                showErrorDialog(errorTitle, errorContent)
            }
        }
    }

    private fun initToolbar() {
        view?.findViewById<ImageButton>(R.id.btn_toolbar_generic_back)?.setImageResource(R.drawable.ic_close_black_24dp)
        view?.findViewById<ImageButton>(R.id.btn_toolbar_generic_back)?.setOnClickListener {
            onBackPressed()
        }
        view?.findViewById<TextView>(R.id.toolbar_generic_title)?.text = ""
    }

    private fun sendResponse(responseCode: String, comments: String, numSoc: String, email: String) {
        val numSocSend = if (TextUtils.isEmpty(numSoc)) null else numSoc
        val emailSend = if (TextUtils.isEmpty(email)) null else email
        // The loader is shown before the request, so each callback branch has to call hideLoader.
        showLoader()
        val body =
            LoginQuestionnaireResponse(
                CONFIG_CODE,
                FAMILY_DEVICE,
                listOf(responseCode),
                comments,
                numSocSend,
                emailSend
            )

                // The callback may run after the fragment is detached, which is why the error
                // branch checks isAdded.
                retrofitServiceManager?.sendLoginQuestionnaireResponse(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        if (response.isSuccessful) {
                            hideLoader(false)
                            // Other code reads this outcome through the AppData singleton rather
                            // than from this fragment.
                            AppData.getInstance().responseSend = true
                            onBackPressed()
                        } else {
                            hideLoader(false)
                            // getString and showErrorDialog's activity!! would throw once the
                            // fragment is no longer attached.
                            if (isAdded) {
                                showErrorDialog(
                                    getString(R.string.login_questionnaire_generic_error_title),
                                    getString(R.string.login_questionnaire_generic_error_content)
                                )
                            }
                            AppData.getInstance().responseSend = false
                        }
                    }

                    // A transport failure also records false, but unlike an HTTP error it closes
                    // the screen without a dialog.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        t.printStackTrace()
                        hideLoader(false)
                        AppData.getInstance().responseSend = false
                        onBackPressed()
                    }

                }, body)

    }

    private fun showErrorDialog(title: String, content: String) {
        val builder = AlertDialog.Builder(activity!!, R.style.DialogTheme)
        builder.setTitle(title)
        builder.setPositiveButton(getString(R.string.login_questionnaire_generic_ok)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setMessage(content)
        // Back presses and outside taps cannot dismiss the dialog; only the OK button can.
        builder.setCancelable(false)
        builder.create().show()
    }

    /**
     * Holds the most recent loader, replaced by each showLoader call and by hideLoader(true).
     */
    var loaderFragment: BaseLoaderFragment? = null

    fun hideLoader(animate: Boolean) {
        // The frame that showLoader made visible is hidden again, so it no longer covers the form.
        view?.findViewById<FrameLayout>(R.id.notif_auth_frame)?.visibility = View.GONE
        // The !! throws when the container holds no fragment; the outer catch swallows that and
        // also skips the animate branch.
        try {
            activity?.supportFragmentManager?.beginTransaction()?.remove(
                activity?.supportFragmentManager?.findFragmentById(
                    R.id.global_container_fullscreen_loader
                )!!
            )?.commitAllowingStateLoss()

            // With animate set, a second loader built with newInstance(false) is added
            // synchronously, then removed 100 ms later.
            if (animate) {
                loaderFragment = BaseLoaderFragment.newInstance(false)
                try {
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.let { fragmentTransaction ->
                            fragmentTransaction.add(
                                R.id.global_container_fullscreen_loader,
                                loaderFragment!!
                            ).addToBackStack("my_account_loader")
                                .commitNow()
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Handler() with no Looper argument binds to the calling thread's looper, so the
                // removal is posted back to that thread.
                val handler = Handler()
                handler.postDelayed({
                    activity?.supportFragmentManager?.beginTransaction()?.remove(
                        activity?.supportFragmentManager?.findFragmentById(R.id.global_container_fullscreen_loader)!!
                    )?.commitNow()

                }, 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onBackPressed() {
        try {
            // finish() only schedules the close, so activity is still non-null when the login
            // activity is started next.
            activity?.finish()
            createLoginActivityIfNeeded()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_feedback_auth_soc_no_connect, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before initListeners, so a click on the validate button finds the manager
        // already set.
        retrofitServiceManager = RetrofitServiceManager(activity!!)

        initToolbar()
        initListeners()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            FeedbackAuthSocNoConnectFragment()
    }

    fun showLoader() {
        view?.findViewById<FrameLayout>(R.id.notif_auth_frame)?.visibility =
            View.VISIBLE
        // Added to the "my_account_loader" back stack entry; commitAllowingStateLoss avoids an
        // exception if state has already been saved.
        loaderFragment = BaseLoaderFragment.newInstance(true)
        try {
            activity?.supportFragmentManager?.beginTransaction()
                ?.let { fragmentTransaction ->
                    fragmentTransaction.add(
                        R.id.global_container_fullscreen_loader,
                        loaderFragment!!
                    ).addToBackStack("my_account_loader")
                        .commitAllowingStateLoss()
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
