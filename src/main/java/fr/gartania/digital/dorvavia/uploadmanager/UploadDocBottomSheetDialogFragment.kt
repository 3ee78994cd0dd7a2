/*
 * Shows a bottom sheet with four ways to add a document and forwards each tap to a listener.
 * Values come in through the secondary constructor. Only the two booleans go into saved state.
 * After the system recreates the fragment, the listener is looked up on the parent fragment, then
 * on the activity. The view binding exists only between view creation and destruction.
 */
package fr.gartania.digital.dorvavia.uploadmanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.UploadDocBottomSheetModalBinding

/**
 * The framework recreates fragments through this no-arg constructor; after recreation the flags
 * come back from the saved state and the listener from the parent fragment or activity.
 */
class UploadDocBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    /**
     * Each method matches one row of the sheet and is called only while a listener is set.
     */
    interface UploadDocBottomSheetActionListener {
            fun onTakePictureClicked()
            fun onTakeVideoClicked()
            fun onSelectedPictureClicked()
            fun onSelectFileClicked()
    }

    var listener: UploadDocBottomSheetActionListener? = null
    /**
     * When true, onViewCreated hides the video row; kept across recreation through saved state.
     */
    var fromMaifApp = false
    /**
     * These strings and idSiebel are not written to saved state, so they are null after the
     * framework recreates the fragment.
     */
    var maifToken: String? = null
    var userAgent: String? = null
    var firebaseToken: String? = null
    var idSiebel: String? = null
    var authLoginWebview = true


    /**
     * Delegates to the no-arg constructor, which the framework still uses; the listener given here
     * does not survive recreation.
     */
    constructor(listener: UploadDocBottomSheetActionListener?,
                fromMaifApp: Boolean,
                maifToken: String? = null,
                userAgent: String? = null,
                firebaseToken: String? = null,
                idSiebel: String? = null,
                authLoginWebview: Boolean
                ) : this() {
        this.listener = listener
        this.fromMaifApp = fromMaifApp
        this.maifToken = maifToken
        this.userAgent = userAgent
        this.firebaseToken = firebaseToken
        this.idSiebel = idSiebel
        this.authLoginWebview = authLoginWebview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            fromMaifApp = savedInstanceState.getBoolean(KEY_FROM_MAIF_APP, fromMaifApp)
            authLoginWebview = savedInstanceState.getBoolean(KEY_AUTH_LOGIN_WEBVIEW, authLoginWebview)
            // Replaces only a missing listener. If neither the parent fragment nor the activity
            // implements the interface, taps are silently dropped.
            if (listener == null) {
                listener = parentFragment as? UploadDocBottomSheetActionListener
                    ?: activity as? UploadDocBottomSheetActionListener
            }
        }
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_FROM_MAIF_APP, fromMaifApp)
        outState.putBoolean(KEY_AUTH_LOGIN_WEBVIEW, authLoginWebview)
    }

    /**
     * Cleared in onDestroyView so the fragment keeps no destroyed views; null outside that window.
     */
    var _binding: UploadDocBottomSheetModalBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = UploadDocBottomSheetModalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.selectPictureTxt?.setOnClickListener {
            listener?.onSelectedPictureClicked()
        }
        binding?.selectFileTxt?.setOnClickListener {
            listener?.onSelectFileClicked()
        }
        binding?.takePictureTxt?.setOnClickListener {
            listener?.onTakePictureClicked()
        }
        binding?.takeVideoTxt?.setOnClickListener {
            listener?.onTakeVideoClicked()
        }

        // Only the video row is hidden; the other three options stay visible.
        if (fromMaifApp) {
            binding?.takeVideoTxt?.visibility = View.GONE
        }
    }

    private companion object {
        const val KEY_FROM_MAIF_APP = "upload_doc_from_maif_app"
        const val KEY_AUTH_LOGIN_WEBVIEW = "upload_doc_auth_login_webview"
    }

}
