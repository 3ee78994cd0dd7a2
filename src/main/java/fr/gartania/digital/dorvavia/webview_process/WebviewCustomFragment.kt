/*
 * onViewCreated enables JavaScript and DOM storage, shows the loader and asks
 * getDynamicUrlsForAllApp to resolve the code argument. The callback hides the loader and loads
 * the returned url. The binding exists only between onCreateView and onDestroyView, so callbacks
 * go through the nullable _binding and touch nothing once the view is gone. newInstance stores the
 * code and the back flag in the arguments that onViewCreated and onBackPressed read.
 */
package fr.gartania.digital.dorvavia.webview_process

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.backmobile.lien.models.BuildUrlResponseEntity
import fr.gartania.digital.dorvavia.databinding.FragmentWebviewCustomBinding
import fr.gartania.digital.dorvavia.home.repository.getDynamicUrlsForAllApp
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val ARG_CODE_WEBVIEW = "code_webview"
private const val ARG_ALLOW_BACK_NAVIGATION = "allow_back_navigation"

/**
 * A tab showing the page that a dynamic link code resolves to (LienApi build-url). With
 * allowBackNavigation, back goes through the page history first.
 */
class WebviewCustomFragment : Fragment(), MainActivity.OnBackPressedListener {

    private var _binding: FragmentWebviewCustomBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView; code that can run in that window
     * uses _binding instead.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebviewCustomBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.generalWebviewFragment.settings.javaScriptEnabled = true
        binding.generalWebviewFragment.settings.domStorageEnabled = true
        // Setting a WebViewClient makes links open inside this WebView instead of being handed to
        // another app.
        binding.generalWebviewFragment.webViewClient = WebViewClient()
        binding.mainActivityLoader.loaderRootView.visibility = View.VISIBLE
        // requireArguments throws when the fragment has no arguments. A missing code becomes an
        // empty string.
        RetrofitServiceManager(requireActivity()).getDynamicUrlsForAllApp(
            requireArguments().getString(ARG_CODE_WEBVIEW, ""),
            callback = object : Callback<BuildUrlResponseEntity> {
                override fun onResponse(call: Call<BuildUrlResponseEntity>, response: Response<BuildUrlResponseEntity>) {
                    // The answer can arrive after onDestroyView; _binding is then null and the
                    // view is left alone.
                    _binding?.let {
                        it.mainActivityLoader.loaderRootView.visibility = View.GONE
                        // A response without body or url, as with an error status where body() is
                        // null, only hides the loader and loads nothing.
                        response.body()?.url?.let { url -> it.generalWebviewFragment.loadUrl(url) }
                    }
                }

                override fun onFailure(call: Call<BuildUrlResponseEntity>, t: Throwable) {
                    // On a network failure only the loader is hidden; no error is shown.
                    _binding?.mainActivityLoader?.loaderRootView?.visibility = View.GONE
                }
            })
    }

    override fun onBackPressed() {
        // Before the view exists or after it is destroyed, the press is ignored here.
        val webView = _binding?.generalWebviewFragment ?: return
        // With the flag off, or with no earlier page in the history, the press does nothing in
        // this fragment.
        if (requireArguments().getBoolean(ARG_ALLOW_BACK_NAVIGATION) && webView.canGoBack()) webView.goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy held by the binding, while the fragment itself may still live,
        // for example in the back stack.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(codeWebview: String, allowBackNavigation: Boolean) =
            WebviewCustomFragment().apply {
                // The keys are the file-private constants that onViewCreated and onBackPressed
                // read back.
                arguments = Bundle().apply {
                    putString(ARG_CODE_WEBVIEW, codeWebview)
                    putBoolean(ARG_ALLOW_BACK_NAVIGATION, allowBackNavigation)
                }
            }
    }
}
