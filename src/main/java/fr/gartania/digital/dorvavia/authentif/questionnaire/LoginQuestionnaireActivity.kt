/*
 * Shows a questionnaire of response choices in a list and sends the chosen one to the server. The
 * list comes from the questionnaire config in AppData, or is reloaded through
 * LoginQuestionnaireAlarmReceiver when no config is there. The adapter's listener writes the
 * chosen code and comment text into two lateinit fields. The validate button reads those fields
 * and does one of three things: shows an error dialog, shows a feedback fragment, or posts the
 * answer through RetrofitServiceManager. Loader and feedback fragments share the notif_auth_frame
 * container. The button is disabled on each tap and turned back on by whichever path ends that
 * tap.
 */
package fr.gartania.digital.dorvavia.authentif.questionnaire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.activity.BaseActivity
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.authentif.screens_feedback.FeedbackAuthForgotAcces
import fr.gartania.digital.dorvavia.authentif.screens_feedback.FeedbackAuthImpossibleFragment
import fr.gartania.digital.dorvavia.authentif.screens_feedback.FeedbackAuthNonSocFragment
import fr.gartania.digital.dorvavia.authentif.screens_feedback.FeedbackAuthSocNoConnectFragment
import fr.gartania.digital.dorvavia.model.authentication.LoginQuestionnaireResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.BaseLoaderFragment
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * These two constants are the first two arguments of every LoginQuestionnaireResponse built in
 * sendResponse.
 */
private const val CONFIG_CODE = "AUTHENTICATION"
private const val FAMILY_DEVICE = "ANDROID"

class LoginQuestionnaireActivity : BaseActivity(R.layout.activity_login_questionnaire) {
    // Views looked up by id, as the Kotlin synthetic accessors of activity_login_questionnaire did.
    private val activity_login_questionnaire_recycler_view: RecyclerView get() = findViewById(R.id.activity_login_questionnaire_recycler_view)
    /**
     * Each getter calls findViewById on every access and keeps nothing, so it only resolves once
     * the layout has been set.
     */
    private val activity_login_questionnaire_subtitle_textview: TextView get() = findViewById(R.id.activity_login_questionnaire_subtitle_textview)
    private val activity_login_questionnaire_validate_button: Button get() = findViewById(R.id.activity_login_questionnaire_validate_button)

    companion object {
        // This is the one code that needs a non-empty comment. After a successful send it closes
        // the screen instead of showing a feedback fragment.
        const val RESPONSE_CODE_OTHER = "OTHER"

        // This only builds the Intent; the caller has to start it.
        fun newInstance(context: Context) = Intent(context, LoginQuestionnaireActivity::class.java)
    }

    /**
     * Holds the most recent loader created by showLoader or by hideLoader(true). It stays null
     * until one of them runs.
     */
    var loaderFragment: BaseLoaderFragment? = null
    private var retrofitServiceManager = RetrofitServiceManager(this)

    /**
     * Both fields stay uninitialised until the adapter listener first fires, so every read is
     * guarded by isInitialized or comes after such a guard.
     */
    private lateinit var selectedResponseCode: String
    private lateinit var currentComments: String
    private lateinit var loginQuestionnaireResponseAdapter: LoginQuestionnaireResponseAdapter

    /**
     * Called right after finish(). When this activity is the task root, nothing sits below it, so
     * the login activity is started in its place.
     */
    private fun createLoginActivityIfNeeded() {
        if (isTaskRoot) {
            LoginUtil.startLoginActivity(this)
        }
    }

    /**
     * The button is disabled at once to block repeated taps. Paths that don't send a request turn
     * it back on directly, and sendResponse turns it back on from its callback, except after a
     * successful OTHER send, which finishes the activity.
     */
    private fun initListeners() {
        activity_login_questionnaire_validate_button.setOnClickListener {
            activity_login_questionnaire_validate_button.isEnabled = false
            when {
                this::selectedResponseCode.isInitialized -> {
                    when {
                        // For example, OTHER with comments never typed, or with "", opens the
                        // no-comments dialog. OTHER with "abc" falls through to the next branch
                        // and sends ("OTHER", "abc").
                        selectedResponseCode == RESPONSE_CODE_OTHER &&
                                (!this::currentComments.isInitialized || currentComments.isEmpty()) -> {
                            val title = getString(R.string.login_questionnaire_no_comments_title)
                            val content =
                                getString(R.string.login_questionnaire_no_comments_content)
                            showErrorDialog(title = title, content = content)
                            activity_login_questionnaire_validate_button.isEnabled = true
                        }
                        selectedResponseCode == RESPONSE_CODE_OTHER -> sendResponse(
                            selectedResponseCode,
                            currentComments
                        )
                        selectedResponseCode == RESPONSE_CODE_OTHER -> showFeedBackScreenResult()
                        // R3 sends nothing to the server and opens its feedback fragment straight
                        // away.
                        selectedResponseCode == "R3" -> {
                            activity_login_questionnaire_validate_button.isEnabled = true
                            showFeedBackScreenResult()
                        }
                        else -> sendResponse(selectedResponseCode, "")
                    }
                    // This runs after the inner when whatever branch was taken, including the
                    // no-comments dialog.
                    TrackingHelper.trackScreenWithIndicator(
                        this,
                        "authentification::connexion::echec-aco::valider",
                        selectedResponseCode
                    )
                }
                else -> {
                    // Nothing has been selected yet, so the button is turned back on and a dialog
                    // asks for a choice.
                    activity_login_questionnaire_validate_button.isEnabled = true
                    val title = getString(R.string.login_questionnaire_no_selection_title)
                    val content = getString(R.string.login_questionnaire_no_selection_content)
                    showErrorDialog(title = title, content = content)
                }
            }
            // This runs on every tap. A tap made with a selection therefore also triggers the
            // indicator call above.
            TrackingHelper.trackThisScreen(
                this,
                "authentification::connexion::echec-aco::valider"
            )
        }
    }

    private fun initRecyclerView() {
        // The listener is the only writer of selectedResponseCode and currentComments.
        loginQuestionnaireResponseAdapter = LoginQuestionnaireResponseAdapter(
            this, object : LoginQuestionnaireResponseAdapterListener {
                override fun onCommentsChange(comments: String) {
                    currentComments = comments
                }

                override fun onResponseSelected(code: String) {
                    selectedResponseCode = code
                }
            }
        )
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        activity_login_questionnaire_recycler_view.layoutManager = mLayoutManager
        activity_login_questionnaire_recycler_view.adapter = loginQuestionnaireResponseAdapter
        // If no config is held in AppData, the immediately invoked lambda hands the adapter to
        // LoginQuestionnaireAlarmReceiver so the reload can fill the list.
        AppData.getInstance().loginQuestionnaireConfig?.let {
            // If config was loaded
            loginQuestionnaireResponseAdapter.setList(it.availableRespons)
        } ?: {
            // If config was not loaded
            val loginQuestionnaireAlarmReceiver = LoginQuestionnaireAlarmReceiver()
            loginQuestionnaireAlarmReceiver.reloadLoginQuestionnaireConfig(
                loginQuestionnaireResponseAdapter,
                this
            )
        }()
    }

    private fun initSubTitle() {
        // Before any config is loaded this receives null, and TextView then shows empty text.
        activity_login_questionnaire_subtitle_textview.text =
            AppData.getInstance().loginQuestionnaireConfig?.question
    }

    /**
     * Shows the loader, then wraps the code in a one-element list along with the constants, the
     * comments and two nulls, and passes the whole thing to the service manager.
     */
    private fun sendResponse(responseCode: String, comments: String) {
        showLoader()
        val response = LoginQuestionnaireResponse(
            CONFIG_CODE,
            FAMILY_DEVICE,
            listOf(responseCode),
            comments,
            null,
            null
        )
        // The trailing argument at the end of this call is the payload built above. Inside
        // onResponse the name response refers to the HTTP response instead.
        retrofitServiceManager.sendLoginQuestionnaireResponse(object : Callback<ResponseBody> {
            // A network failure only removes the loader and turns the button back on; no dialog is
            // shown.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                t.printStackTrace()
                hideLoader(false)
                activity_login_questionnaire_validate_button.isEnabled = true
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                when {
                    response.isSuccessful -> {
                        // Every successful answer clears notifFeedbackShow before the branch on
                        // the code.
                        AppData.getInstance().notifFeedbackShow = false
                        hideLoader(false)
                        when {
                            // This reads the field, not the responseCode parameter; the two hold
                            // the same value when the request starts.
                            selectedResponseCode == RESPONSE_CODE_OTHER -> {
                                AppData.getInstance().responseSend = true
                                finish()
                                createLoginActivityIfNeeded()
                            }
                            else -> {
                                // Handler() with no looper argument uses the current thread's
                                // looper. The feedback fragment is added 100 ms after the loader
                                // removal was committed.
                                Handler().postDelayed({
                                    activity_login_questionnaire_validate_button.isEnabled =
                                        true
                                    showFeedBackScreenResult()
                                }, 100)
                            }
                        }
                    }
                    else -> {
                        // A non-2xx reply removes the loader, turns the button back on and shows
                        // the generic error dialog.
                        hideLoader(false)
                        activity_login_questionnaire_validate_button.isEnabled = true
                        val title = getString(R.string.login_questionnaire_generic_error_title)
                        val content = getString(R.string.login_questionnaire_generic_error_content)
                        showErrorDialog(title = title, content = content)
                    }
                }
            }
        }, response)
    }


    /**
     * Cancelable is false, so back or an outside tap won't close the dialog; only the OK button
     * dismisses it.
     */
    private fun showErrorDialog(title: String, content: String) {
        AlertDialog.Builder(this, R.style.DialogTheme).apply {
            setTitle(title)
            setPositiveButton(getString(R.string.login_questionnaire_generic_ok)) { dialog, _ ->
                dialog.dismiss()
            }
            setMessage(content)
            setCancelable(false)
            create().show()
        }
    }

    /**
     * Removes whatever fragment currently sits in notif_auth_frame, not specifically
     * loaderFragment. If the frame is empty, the !! throws, the outer catch swallows it and
     * nothing changes. With withRestartAnim set, it adds a fresh loader and removes it again 100
     * ms later. Every caller in this class passes false.
     */
    fun hideLoader(withRestartAnim: Boolean) {
        try {
            val fm: FragmentManager = supportFragmentManager
            // commitAllowingStateLoss lets the removal go ahead even after the state has been
            // saved.
            fm.beginTransaction().remove(fm.findFragmentById(R.id.notif_auth_frame)!!).commitAllowingStateLoss()

            if (withRestartAnim) {
                loaderFragment = BaseLoaderFragment.newInstance(false)
                // The inner catch keeps a failed add from skipping the delayed removal below.
                try {
                    fm.beginTransaction().add(R.id.notif_auth_frame, loaderFragment!!)
                        .addToBackStack("my_account_loader").commitNow()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Handler().postDelayed({
                    supportFragmentManager.beginTransaction()
                        .remove(supportFragmentManager.findFragmentById(R.id.notif_auth_frame)!!)
                        .commitNow()
                }, 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: the subtitle and listeners need the views from this layout, and the
        // recycler setup may start a config reload.
        setContentView(R.layout.activity_login_questionnaire)
        initSubTitle()
        initListeners()
        initRecyclerView()
        TrackingHelper.trackThisScreen(this, "authentification::connexion::echec-aco")
    }

    fun showFeedBackScreenResult() {
        // Maps R1 to R4 each to its own fragment, added over notif_auth_frame with a back stack
        // entry so Back removes it. OTHER and any unknown code add nothing. Every caller reaches
        // this only after selectedResponseCode is initialised.
        when (selectedResponseCode) {
            "R1" -> {
                val fr = FeedbackAuthImpossibleFragment.newInstance()
                try {
                    val fm = supportFragmentManager
                    fm.beginTransaction()
                        .add(R.id.notif_auth_frame, fr!!)
                        .addToBackStack("my_account_loader").commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            "R2" -> {
                val fr = FeedbackAuthForgotAcces.newInstance()
                try {
                    val fm = supportFragmentManager
                    fm.beginTransaction()
                        .add(R.id.notif_auth_frame, fr!!)
                        .addToBackStack("my_account_loader").commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "R3" -> {
                val fr = FeedbackAuthSocNoConnectFragment.newInstance()
                try {
                    val fm = supportFragmentManager
                    fm.beginTransaction()
                        .add(R.id.notif_auth_frame, fr!!)
                        .addToBackStack("my_account_loader").commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "R4" -> {
                val fr = FeedbackAuthNonSocFragment.newInstance()
                try {
                    val fm = supportFragmentManager
                    fm.beginTransaction()
                        .add(R.id.notif_auth_frame, fr!!)
                        .addToBackStack("my_account_loader").commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "OTHER" -> {
                return
            }
        }
    }

    fun showLoader() {
        // The frame is made visible before the loader is added. The loader uses the same back
        // stack tag as the feedback fragments.
        findViewById<View>(R.id.notif_auth_frame).visibility = View.VISIBLE
        loaderFragment = BaseLoaderFragment.newInstance(true)
        try {
            val fm: FragmentManager = supportFragmentManager
            fm.beginTransaction().add(R.id.notif_auth_frame, loaderFragment!!)
                .addToBackStack("my_account_loader").commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
