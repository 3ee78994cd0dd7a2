/*
 * Runs the questionnaire shown after a failed login. The subtitle and the list of answers come
 * from the questionnaire config held in AppData, and the adapter reports the chosen code and typed
 * comments back into two fields. The validate button reads those fields and either posts the
 * answer through RetrofitServiceManager or goes straight to a feedback screen, and it tracks each
 * click. Loader and feedback fragments all go into the same notif_auth_frame container under the
 * back-stack name my_account_loader, so hideLoader has to check which fragment is really on top.
 * After a successful OTHER answer the activity closes, and it reopens login if nothing lies
 * beneath it.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.questionnaire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import fr.gartania.digital.dorvavia.OffOnBaseActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.ActivityLoginQuestionnaireBinding
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.authentif.screens_feedback.FeedbackAuthForgotAcces
import fr.gartania.digital.dorvavia.legacyauthentif.screens_feedback.FeedbackAuthImpossibleFragment
import fr.gartania.digital.dorvavia.legacyauthentif.screens_feedback.FeedbackAuthNonSocFragment
import fr.gartania.digital.dorvavia.legacyauthentif.screens_feedback.FeedbackAuthSocNoConnectFragment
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
 * Both constants fill the first two fields of every LoginQuestionnaireResponse body built in
 * sendResponse.
 */
private const val CONFIG_CODE = "AUTHENTICATION"
private const val FAMILY_DEVICE = "ANDROID"

@StabilityInferred(parameters = 0)
class LoginQuestionnaireActivity : OffOnBaseActivity() {
    companion object {
        /**
         * Code of the free-text answer: it is the only code that requires a non-empty comment and
         * the only one whose successful send closes the activity.
         */
        const val RESPONSE_CODE_OTHER = "OTHER"

        /**
         * Builds the launch intent only; callers start it themselves.
         */
        fun newInstance(context: Context) =
            Intent(context, LoginQuestionnaireActivity::class.java)
    }

    private lateinit var binding: ActivityLoginQuestionnaireBinding
    /**
     * Latest text reported by the adapter's onCommentsChange; it stays null until the user types,
     * and it is only sent when the selected code is OTHER.
     */
    private var currentComments: String? = null
    /**
     * Last code reported by onResponseSelected; null means nothing has been chosen, which the
     * validate button reports as an error. The send callback reads this field again when the reply
     * arrives, instead of reusing the code it sent.
     */
    private var selectedResponseCode: String? = null

    /**
     * Holds the loader last added, so hideLoader can tell it apart from feedback fragments that
     * share the same back-stack name.
     */
    var loaderFragment: BaseLoaderFragment? = null

    private lateinit var loginQuestionnaireResponseAdapter: LoginQuestionnaireResponseAdapter
    /**
     * Built with the activity during construction, before onCreate runs.
     */
    private val retrofitServiceManager = RetrofitServiceManager(this)

    private fun createLoginActivityIfNeeded() {
        // isTaskRoot is true when no other activity lies under this one in the task, so finishing
        // would leave no screen; login is started to take its place.
        if (this.isTaskRoot) {
            LoginUtil.startLoginActivity(this)
        }
    }

    private fun initListeners() {
        binding.activityLoginQuestionnaireValidateButton.setOnClickListener {
            // Disabled at once to block double taps; every branch that neither starts a request
            // nor leaves the screen turns it back on.
            binding.activityLoginQuestionnaireValidateButton.isEnabled = false
            val selectedCode = selectedResponseCode
            if (selectedCode != null) {
                // Passes any non-OTHER code, or OTHER with text. Example: OTHER with "" falls to
                // the error dialog, OTHER with "late" calls sendResponse("OTHER", "late"), and R1
                // calls sendResponse("R1", "").
                if (selectedCode != RESPONSE_CODE_OTHER || !currentComments.isNullOrEmpty()) {
                    if (selectedCode == RESPONSE_CODE_OTHER) {
                        val comments = currentComments
                        // The check above already proved the comments non-empty, so this null test
                        // only narrows the type.
                        if (comments != null) {
                            sendResponse(selectedCode, comments)
                        }

                    } else when (selectedCode) {
                        RESPONSE_CODE_OTHER ->showFeedBackScreenResult()
                        "R3" -> {
                            // R3 sends nothing to the server; its feedback screen is shown
                            // directly and the button is freed for another try.
                            binding.activityLoginQuestionnaireValidateButton.isEnabled = true
                            showFeedBackScreenResult()
                        }
                        else -> sendResponse(selectedCode, "")
                    }
                } else {
                    showErrorDialog(
                        getString(R.string.login_questionnaire_no_comments_title),
                        getString(R.string.login_questionnaire_no_comments_content)
                    )
                    binding.activityLoginQuestionnaireValidateButton.isEnabled = true
                }
                // Tracked only when a code is selected, with that code as indicator, whether or
                // not the answer went through; the plain screen tracking below runs on every
                // click.
                TrackingHelper.trackScreenWithIndicator(
                    this, "authentification::connexion::echec-aco::valider",selectedCode
                )
            } else {

                binding.activityLoginQuestionnaireValidateButton.isEnabled = true
                showErrorDialog(
                    getString(R.string.login_questionnaire_no_selection_title),
                    getString(R.string.login_questionnaire_no_selection_content)
                )
            }
            TrackingHelper.trackThisScreen(this, "authentification::connexion::echec-aco::valider")
        }

    }

    private fun initRecyclerView() {
        loginQuestionnaireResponseAdapter = LoginQuestionnaireResponseAdapter(
            this,
            object : LoginQuestionnaireResponseAdapterListener {
                override fun onCommentsChange(comments: String) {
                    this@LoginQuestionnaireActivity.currentComments = comments
                }

                override fun onResponseSelected(code: String) {
                    this@LoginQuestionnaireActivity.selectedResponseCode = code
                }
            }
        )
        binding.activityLoginQuestionnaireRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.activityLoginQuestionnaireRecyclerView.adapter = loginQuestionnaireResponseAdapter

        // With no cached config, the adapter is handed to LoginQuestionnaireAlarmReceiver's reload
        // instead of being filled here; otherwise the cached responses fill it at once.
        if (AppData.getInstance().loginQuestionnaireConfig == null) LoginQuestionnaireAlarmReceiver().reloadLoginQuestionnaireConfig(
            loginQuestionnaireResponseAdapter, this
        )
        else loginQuestionnaireResponseAdapter.setList(AppData.getInstance().loginQuestionnaireConfig.availableRespons)

    }

    private fun initSubTitle() {
        // Read once from onCreate; a null config leaves the subtitle empty.
        binding.activityLoginQuestionnaireSubtitleTextview.text =
            AppData.getInstance().loginQuestionnaireConfig?.question
    }

    private fun sendResponse(responseCode: String, comments: String) {
        // The loader is pushed before the request so that every callback below can take it down
        // through hideLoader.
        this.showLoader()
        val loginQuestionnaireResponseBody = LoginQuestionnaireResponse(
            CONFIG_CODE, FAMILY_DEVICE, listOf(responseCode), comments, null, null
        )

        retrofitServiceManager.sendLoginQuestionnaireResponse(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // Cleared only after the server accepts the answer.
                    AppData.getInstance().notifFeedbackShow = false
                    hideLoader(false)
                    // OTHER ends the questionnaire; any other code shows its feedback fragment.
                    when (selectedResponseCode) {
                        RESPONSE_CODE_OTHER -> {
                            AppData.getInstance().responseSend = true
                            finish()
                            createLoginActivityIfNeeded()
                        }
                        else -> {
                            // hideLoader's pop or remove is committed asynchronously, and the 100
                            // ms delay posts the feedback fragment after it.
                            Handler().postDelayed({

                                binding.activityLoginQuestionnaireValidateButton.isEnabled = true
                                showFeedBackScreenResult()
                            }, 100)
                        }
                    }
                } else {
                    // A non-successful reply frees the button and shows a generic error dialog, so
                    // the user can retry with the same selection.
                    hideLoader(false)
                    binding.activityLoginQuestionnaireValidateButton.isEnabled = true

                    showErrorDialog(
                        getString(R.string.login_questionnaire_generic_error_title),
                        getString(R.string.login_questionnaire_generic_error_content)
                    )
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A network failure only logs and frees the button; no dialog is shown.
                t.printStackTrace()
                hideLoader(false)
                binding.activityLoginQuestionnaireValidateButton.isEnabled = true
            }

        }, loginQuestionnaireResponseBody)
    }

    private fun showErrorDialog(title: String, content: String) {
        val builder = AlertDialog.Builder(this, R.style.DialogTheme).apply {
            setTitle(title)
            setPositiveButton(getString(R.string.login_questionnaire_generic_ok)) { dialog, _ ->
                dialog.dismiss()
            }
            setMessage(content)
            // Not cancelable, so the dialog closes only through its OK button.
            setCancelable(false)
        }
        builder.create().show()
    }

    ////////////////// LOADER PART /////////////////////////

    fun hideLoader(animate: Boolean) {
        try {
            // The loader's own back-stack entry is popped, by its id, when it is on top, so Back
            // has no stale entry left to undo.
            val top = supportFragmentManager.run { if (backStackEntryCount > 0) getBackStackEntryAt(backStackEntryCount - 1) else null }
            // The name alone is not enough, because feedback fragments are pushed under the same
            // name; the fragment in the frame must also be the very loaderFragment instance.
            if (top != null && top.name == "my_account_loader" && loaderFragment != null && supportFragmentManager.findFragmentById(R.id.notif_auth_frame) === loaderFragment) {
                supportFragmentManager.popBackStack(top.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                // Otherwise whatever fragment sits in the frame is removed without touching the
                // back stack; an empty frame makes the !! throw, which the outer catch logs.
                supportFragmentManager.beginTransaction()
                    .remove(
                        supportFragmentManager.findFragmentById(R.id.notif_auth_frame)!!
                    )
                    .commit()
            }
            // Every call shown passes false, so only the removal above runs.
            if (animate) {
                // A fresh loader is added to the frame and then removed 100 ms later.
                loaderFragment = BaseLoaderFragment.newInstance(false)
                try {
                    supportFragmentManager.beginTransaction().add(
                        R.id.notif_auth_frame,
                        loaderFragment!!
                    )
                        .addToBackStack(
                            "my_account_loader"
                        ).commitNow()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Handler().postDelayed({
                    supportFragmentManager.beginTransaction()
                        .remove(
                            supportFragmentManager.findFragmentById(R.id.notif_auth_frame)!!
                        )
                        .commitNow()
                }, 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before the init methods, which all read it.
        binding = ActivityLoginQuestionnaireBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initSubTitle()
        initListeners()
        initRecyclerView()
        TrackingHelper.trackThisScreen(this, "authentification::connexion::echec-aco")

    }

    /////// FEEDBACK SCREEN RESULT ///////////

    fun showFeedBackScreenResult() {
        // Each of R1 to R4 pushes its own feedback fragment into notif_auth_frame on the back
        // stack; any other code, OTHER included, shows nothing. commitAllowingStateLoss avoids the
        // exception a plain commit throws if state was saved while the request ran.
        when (selectedResponseCode) {
            "R1" -> {
                val fragment = FeedbackAuthImpossibleFragment.newInstance()
                try {
                    supportFragmentManager.beginTransaction().add(
                        R.id.notif_auth_frame,
                        fragment!!
                    )
                        .addToBackStack(
                            "my_account_loader"
                        )
                        .commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "R2" -> {
                val fragmentforgetacces = FeedbackAuthForgotAcces.newInstance()
                try {
                    supportFragmentManager.beginTransaction().add(
                        R.id.notif_auth_frame,
                        fragmentforgetacces!!
                    )
                        .addToBackStack(
                            "my_account_loader"
                        )
                        .commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "R3" -> {
                val fragmentsocnoconnect = FeedbackAuthSocNoConnectFragment.newInstance()
                try {
                    supportFragmentManager.beginTransaction().add(
                        R.id.notif_auth_frame,
                        fragmentsocnoconnect!!
                    )
                        .addToBackStack(
                            "my_account_loader"
                        )
                        .commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "R4" -> {
                val fragmentnosoc = FeedbackAuthNonSocFragment.newInstance()
                try {
                    supportFragmentManager.beginTransaction().add(
                        R.id.notif_auth_frame,
                        fragmentnosoc!!
                    )
                        .addToBackStack(
                            "my_account_loader"
                        )
                        .commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    ///// SHOW LOADER ////////
    fun showLoader() {
        // The frame is made visible here, and feedback fragments added later use the same
        // container.
        binding.notifAuthFrame.visibility = View.VISIBLE

        // Kept in loaderFragment so that hideLoader can recognise this instance on top of the
        // stack.
        loaderFragment = BaseLoaderFragment.newInstance(true)
        try {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.notif_auth_frame,
                    loaderFragment!!
                )
                .addToBackStack(
                    "my_account_loader"
                )
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
