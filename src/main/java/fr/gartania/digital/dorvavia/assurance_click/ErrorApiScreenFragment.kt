/*
 * Shows an error screen as a vertical RecyclerView list that ErrorApiScreenBuilder builds for a
 * given error type. newInstance sets the type, an information string and a flag directly on the
 * instance. onSaveInstanceState writes them to the state bundle, and onCreateView reads them back
 * only while the fields are still null, so values set by newInstance take precedence over restored
 * ones. For ERROR_GET_PLANNING, a click listener that passes the information string to callMaif is
 * handed to the builder together with the flag.
 */
package fr.gartania.digital.dorvavia.assurance_click

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.assurance_click.managers.ErrorApiScreenBuilder
import fr.gartania.digital.dorvavia.bev.end_screens.BevEndGenericAdapter
import fr.gartania.digital.dorvavia.bev.end_screens.BevEndGenericItem
import fr.gartania.digital.dorvavia.bev.end_screens.ItemPlaceholder
import fr.gartania.digital.dorvavia.databinding.FragmentErrorSuiviScreenBinding
import fr.gartania.digital.dorvavia.utils.Util

class ErrorApiScreenFragment : Fragment(R.layout.fragment_error_suivi_screen) {
    /**
     * Non-null only between onCreateView and onDestroyView; it is read through binding, which
     * throws outside that window.
     */
    private var _binding: FragmentErrorSuiviScreenBinding? = null
    private var adapter: BevEndGenericAdapter? = null
    private var formType: ErrorApiScreenBuilder.Error_Api_Type? = null
    private var information: String? = null
    private var offre42: Boolean? = null
    var list: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (savedInstanceState != null) {
            if (information == null && savedInstanceState.containsKey(INFORMATION)) {
                information = savedInstanceState.getString(INFORMATION, "")
            }
            if (formType == null && savedInstanceState.containsKey(
                    FORM_TYPE)) {
                formType =
                    savedInstanceState.getSerializable(FORM_TYPE) as ErrorApiScreenBuilder.Error_Api_Type?
            }
            if (offre42 == null && savedInstanceState.containsKey(OFFRE42)) {
                offre42 = savedInstanceState.getBoolean(OFFRE42)
            }
        }
        _binding = FragmentErrorSuiviScreenBinding.inflate(inflater, container, false)
        val items = ArrayList<ItemPlaceholder.OnTextClickListener>()

        // Stays null unless formType, offre42 and information are all non-null; for example, a
        // null information leaves the RecyclerView with no adapter and the screen empty.
        var list: ArrayList<BevEndGenericItem>? = null
        if (formType != null) {
            // Only ERROR_GET_PLANNING adds a listener; any other type only logs, and the builder
            // is still called with an empty items list.
            when (formType) {
                ErrorApiScreenBuilder.Error_Api_Type.ERROR_GET_PLANNING -> {
                    items.add(ItemPlaceholder.OnTextClickListener { callMaif(information) })
                }

                else -> {
                    Log.d("ErrorSuiviScreen", "onCreateView: End screen type unknow")
                }
            }

            if(formType != null && offre42 != null && information != null)
                list = ErrorApiScreenBuilder.buildErrorApiScreenForType(
                    requireActivity(),
                    formType!!,
                    offre42!!,
                    items,
                    information!!
                )
        }

        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        // With a null adapter the RecyclerView shows no rows instead of failing.
        adapter = if (list != null) {
            BevEndGenericAdapter(requireActivity(),list)

        } else {
            null
        }
        this.list = binding.allviewlist
        this.list?.layoutManager = mLayoutManager
        this.list?.itemAnimator = DefaultItemAnimator()
        this.list?.adapter = adapter

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment no longer holds the destroyed view hierarchy; binding must not
        // be read after this point.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // formType is written even when it is null; onCreateView then finds the key, casts the
        // null back and leaves formType null.
        outState.putSerializable(FORM_TYPE, formType)
        if (information != null) {
            outState.putString(INFORMATION, information)
        }
        if (offre42 != null) {
            outState.putBoolean(OFFRE42, offre42!!)
        }
    }

    private fun callMaif(tel: String?) {
        // No call is started when no information string was supplied.
        if (tel == null) return
        Util.startCall(context, tel)
    }

    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val FORM_TYPE = "formType"
        private const val INFORMATION = "information"
        private const val OFFRE42 = "offre42"

        /**
         * The values go into instance fields, not fragment arguments, so they survive recreation
         * only through onSaveInstanceState.
         */
        fun newInstance(
            formType: ErrorApiScreenBuilder.Error_Api_Type,
            information: String?,
            offre42: Boolean?
        ): ErrorApiScreenFragment {
            val fragment = ErrorApiScreenFragment()
            fragment.formType = formType
            fragment.information = information
            fragment.offre42 = offre42
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
