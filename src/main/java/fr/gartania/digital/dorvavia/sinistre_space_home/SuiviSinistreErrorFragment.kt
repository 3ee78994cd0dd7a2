/*
 * Shows one of two fallback screens in the claim-tracking area, chosen by an ERROR_SINISTRE_TYPE
 * passed in the fragment arguments. newInstance puts the type in a Bundle, onCreate reads it back,
 * and onCreateView inflates the binding, caches its child views, then makes either the empty
 * layout or the error layout visible. On the empty screen a history button appears when
 * SuiviSinitreSharedDatas holds archived claims. On the error screen the retry button swaps in a
 * fresh SuiviSinistreFragment.
 */
package fr.gartania.digital.dorvavia.sinistre_space_home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.accident_suivi.HistoryAccidentActivity
import fr.gartania.digital.dorvavia.accident_suivi.repository_view_mocels.SuiviSinitreSharedDatas
import fr.gartania.digital.dorvavia.databinding.FragmentSuiviSinistreErrorsScreensBinding

/**
 * Bundle key that newInstance writes and onCreate reads; both must use the same string.
 */
private const val ARG_ERROR_TYPE = "error_type"


/**
 * A simple [Fragment] subclass.
 * Use the [SuiviSinistreErrorFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SuiviSinistreErrorFragment : Fragment() {
    /**
     * Stays null when arguments are missing or hold another type; initLayout then treats it as not
     * EMPTY and shows the error layout.
     */
    private var errorType: ERROR_SINISTRE_TYPE? = null
    private lateinit var _binding: FragmentSuiviSinistreErrorsScreensBinding
    private var reessayerButton: Button?=null
    private var historyBtn: AppCompatTextView? = null


    private var errorScreenLayout: FrameLayout? = null
    private var emptyScreenLayout: FrameLayout? = null

    private fun fillArchivedView() {
        // The `== true` comparison makes a null list behave like an empty one, so the button's
        // visibility is left unchanged.
        if (SuiviSinitreSharedDatas.archivedSinistres?.isNotEmpty() == true) {
            historyBtn?.visibility = View.VISIBLE
        }
        historyBtn?.setOnClickListener {
            startActivity(Intent(activity, HistoryAccidentActivity::class.java))
        }
    }

    private fun initBinding() {
        val errorScreen = _binding.suiviSinistreErrorLayout
        errorScreenLayout = errorScreen.root
        val emptyScreen = _binding.suiviSinistreEmptyLayout
        emptyScreenLayout = emptyScreen.root
        reessayerButton = errorScreen.suiviSinistreErrorRessayerButton
        historyBtn = emptyScreen.btnAccidentsHistory
    }

    private fun initLayout() {
        // Any value other than EMPTY, including null, shows the error layout; only one of the two
        // layouts is made visible here.
        if (errorType == ERROR_SINISTRE_TYPE.EMPTY) {
            emptyScreenLayout?.visibility = View.VISIBLE
        } else {
            errorScreenLayout?.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On API 33 and later the typed getSerializable is used; older versions use the
            // untyped call with a safe cast that yields null on a type mismatch.
            errorType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_ERROR_TYPE, ERROR_SINISTRE_TYPE::class.java)
            } else {
                it.getSerializable(ARG_ERROR_TYPE) as? ERROR_SINISTRE_TYPE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentSuiviSinistreErrorsScreensBinding.inflate(inflater ,container ,false)
        // initBinding must run first, because initLayout, initListeners and fillArchivedView all
        // read the views it caches.
        initBinding()
        initLayout()
        initListeners()
        fillArchivedView()
        return _binding.root
    }

    private fun initListeners() {
        reessayerButton?.setOnClickListener {
            try {
                // Replaces the content of all_accidents_error_container in the parent fragment
                // manager with a new list fragment, which reloads its data in onResume.
                // commitAllowingStateLoss lets the swap go through even after state is saved, and
                // any exception is only printed.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.all_accidents_error_container ,SuiviSinistreFragment.newInstance())
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment SuiviSinistreErrorFragment.
         */
        @JvmStatic
        fun newInstance(typeError:ERROR_SINISTRE_TYPE) =
            SuiviSinistreErrorFragment().apply {
                // The type is serialized into the arguments, so it is still there when the system
                // re-creates the fragment.
                arguments = Bundle().apply {
                    putSerializable(ARG_ERROR_TYPE ,typeError)
                }
            }
    }
}
