/*
 * Collects a required free-text comment plus an optional member code and email, and posts them as
 * a questionnaire response. The validate button rejects an empty comment with a dialog; otherwise
 * sendResponse builds a LoginQuestionnaireResponse and sends it through the RetrofitServiceManager
 * that onViewCreated creates. While the call runs, showLoader places a BaseLoaderFragment in the
 * notif_auth_frame container on the back stack, and hideLoader takes it out. The outcome is stored
 * in AppData's responseSend flag: success and network failure both finish the activity and open
 * the login activity, while an HTTP error keeps the user on the form.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.screens_feedback

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentFeedbackAuthSocNoConnectBinding
import fr.gartania.digital.dorvavia.databinding.LayoutToolbarGenericBinding
import fr.gartania.digital.dorvavia.legacyauthentif.LoginUtil
import fr.gartania.digital.dorvavia.legacyauthentif.questionnaire.sendLoginQuestionnaireResponse
import fr.gartania.digital.dorvavia.model.authentication.LoginQuestionnaireResponse
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.AppData
import fr.gartania.digital.dorvavia.utils.BaseLoaderFragment

import kotlin.jvm.JvmStatic

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every body that sendResponse builds uses this value and FAMILY_DEVICE as its first two fields.
 */
private const val CONFIG_CODE = "AUTHENTICATION"

private const val FAMILY_DEVICE = "ANDROID"

class FeedbackAuthSocNoConnectFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): FeedbackAuthSocNoConnectFragment {
            return FeedbackAuthSocNoConnectFragment()
        }
    }

    /**
     * Set only between onCreateView and onDestroyView, so binding's !! throws outside that span;
     * code that may run after the view is gone reads _binding with ?., as hideLoader does.
     */
    private var _binding: FragmentFeedbackAuthSocNoConnectBinding? = null
    private val binding: FragmentFeedbackAuthSocNoConnectBinding
        get() = _binding!!

    private var retrofitServiceManager: RetrofitServiceManager? = null
    /**
     * Holds the loader last added by showLoader or hideLoader. hideLoader compares it by identity
     * with the fragment in notif_auth_frame to choose between popping the back stack and a plain
     * remove.
     */
    var loaderFragment: BaseLoaderFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeedbackAuthSocNoConnectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // The manager needs the activity, so it is built here. sendResponse calls it through ?.,
        // so without this step no request would be sent.
        retrofitServiceManager = RetrofitServiceManager(activity)
        initToolbar()
        initListeners()
    }

    private fun initListeners() {
        // Keeps the parent from stealing scroll gestures while the comment field is touched
        binding.feedbackAuthExpression.setOnTouchListener { v, event ->
            if (v.id == R.id.feedback_auth_expression) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Masking keeps only the action code. Only the finger lift lets the parent
                // intercept touches again.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event unconsumed, so the text field still gets focus and
            // scrolls its own text.
            false
        }

        binding.feedbackAuthValidateButton.setOnClickListener {
            // Only a missing or empty comment is blocked. Whitespace-only text passes, and the
            // member code and email may be left blank.
            if (binding.feedbackAuthExpression.text == null || (binding.feedbackAuthExpression.text!!.isEmpty())) {
                val title = getString(R.string.login_questionnaire_no_comments_title)
                val content = getString(R.string.login_questionnaire_no_comments_content)
                showErrorDialog(title, content)
            } else {
                // The answers list sent with the comment always has this one code.
                sendResponse(
                    "R3",
                    binding.feedbackAuthExpression.text.toString(),
                    binding.feedbackAuthSocietaire.text.toString(),
                    binding.feedbackAuthEmail.text.toString()
                )
            }
        }
    }

    private fun initToolbar() {
        val toolbarGenericBinding: LayoutToolbarGenericBinding? = binding.genericToolbar

        // The close icon ends the screen through onBackPressed, which finishes the activity and
        // starts the login activity.
        toolbarGenericBinding?.btnToolbarGenericBack?.setImageResource(R.drawable.ic_close_black_24dp)
        toolbarGenericBinding?.btnToolbarGenericBack?.setOnClickListener {
            onBackPressed()
            createLoginActivityIfNeeded()
        }

        // Clearing the title leaves only the close button visible in the toolbar.
        toolbarGenericBinding?.toolbarGenericTitle?.text = ""
    }

    private fun sendResponse(code: String, comments: String, codeSoc: String, email: String) {
        // Blank fields are sent as null, not "". For example, code "1234" with an empty email
        // gives sanitizedCodeSoc "1234" and sanitizedEmail null.
        var sanitizedCodeSoc: String? = codeSoc
        var sanitizedEmail: String? = email
        if (TextUtils.isEmpty(codeSoc))
            sanitizedCodeSoc = null

        if (TextUtils.isEmpty(email))
            sanitizedEmail = null
        // The loader covers the form before the request starts. Each callback branch calls
        // hideLoader(false), so the loader is removed whatever the outcome.
        showLoader()

        val body = LoginQuestionnaireResponse(
            CONFIG_CODE,
            FAMILY_DEVICE,
            listOf(code),
            comments,
            sanitizedCodeSoc,
            sanitizedEmail
        )

        retrofitServiceManager?.sendLoginQuestionnaireResponse(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                t.printStackTrace()
                hideLoader(false)
                // onFailure covers cases where no HTTP response arrived. The flag is cleared, yet
                // the screen still closes.
                AppData.getInstance().responseSend = false
                onBackPressed()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Only a 2xx status sets the flag and closes the screen. Any other status keeps
                // the form and its text so the user can send again after the dialog.
                if (response.isSuccessful) {
                    hideLoader(false)
                    AppData.getInstance().responseSend = true
                    onBackPressed()
                } else {
                    hideLoader(false)
                    val title = getString(R.string.login_questionnaire_generic_error_title)
                    val content = getString(R.string.login_questionnaire_generic_error_content)
                    showErrorDialog(title, content)
                    AppData.getInstance().responseSend = false
                }
            }
        }, body)
    }

    private fun showErrorDialog(title: String, content: String) {
        // Because of setCancelable(false), only the OK button closes this dialog.
        val builder = AlertDialog.Builder(requireActivity(), R.style.DialogTheme)
        builder.setTitle(title)
        builder.setPositiveButton(getString(R.string.login_questionnaire_generic_ok)) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setMessage(content)
        builder.setCancelable(false)
        builder.create().show()
    }

    // Removes the current loader; when animate is set, briefly shows a closing loader before removing it
    fun hideLoader(animate: Boolean) {
        // The frame that showLoader made visible is hidden again, so it no longer covers the form.
        _binding?.notifAuthFrame?.visibility = View.GONE
        try {
            // The loader's own back-stack entry is popped, by its id, when it is on top, so Back
            // has no stale entry left to undo. Otherwise, if the frame holds no fragment, the !!
            // throws. The outer catch swallows it, so the animated part is skipped too.
            val fm = activity?.supportFragmentManager
            val top = fm?.run { if (backStackEntryCount > 0) getBackStackEntryAt(backStackEntryCount - 1) else null }
            if (fm != null && top != null && top.name == "my_account_loader" && loaderFragment != null && fm.findFragmentById(R.id.notif_auth_frame) === loaderFragment) {
                fm.popBackStack(top.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                activity?.supportFragmentManager?.beginTransaction()
                    ?.remove(activity?.supportFragmentManager?.findFragmentById(R.id.notif_auth_frame)!!)
                    ?.commit()
            }

            // Every call in this class passes false, so this branch is skipped there. When true, a
            // second loader is added synchronously with commitNow and removed 100 ms later by a
            // task posted to the current thread's looper.
            if (animate) {
                loaderFragment = BaseLoaderFragment.newInstance(false)
                try {
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.add(R.id.notif_auth_frame, loaderFragment!!)
                        ?.addToBackStack("my_account_loader")
                        ?.commitNow()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                Handler().postDelayed({
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.remove(activity?.supportFragmentManager?.findFragmentById(R.id.notif_auth_frame)!!)
                        ?.commitNow()
                }, 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onBackPressed() {
        try {
            // Finishing the activity also ends this fragment. Any exception, including one from
            // requireActivity in createLoginActivityIfNeeded, is printed and swallowed.
            activity?.finish()
            createLoginActivityIfNeeded()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLoader() {
        // The frame becomes visible before the loader is added so the loader can be seen.
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        binding.notifAuthFrame.visibility = View.VISIBLE
        loaderFragment = BaseLoaderFragment.newInstance(true)
        try {
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.notif_auth_frame, loaderFragment!!)
                ?.addToBackStack("my_account_loader")
                ?.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createLoginActivityIfNeeded() {
        // requireActivity throws once the fragment is detached from its activity.
        LoginUtil.startLoginActivity(requireActivity())
    }
}
