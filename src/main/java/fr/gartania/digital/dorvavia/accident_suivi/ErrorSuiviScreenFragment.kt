/*
 * Shows a claim follow-up error or info screen as a vertical list of generic items, one of which
 * can start a phone call. newInstance stores the screen type and the information string in the
 * arguments, and onCreate reads them back. onCreateView inflates the binding, picks a click
 * listener for the type, asks ErrorSuiviScreenBuilder for the items and builds a screen reader
 * description from them. It then sets up the RecyclerView. The information string goes to the
 * builder and is also the number that callMaif dials.
 */
package fr.gartania.digital.dorvavia.accident_suivi

import android.app.Activity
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
import fr.gartania.digital.dorvavia.bev.end_screens.BevEndGenericAdapter
import fr.gartania.digital.dorvavia.bev.end_screens.BevEndGenericItem
import fr.gartania.digital.dorvavia.bev.end_screens.ItemPlaceholder
import fr.gartania.digital.dorvavia.databinding.FragmentErrorSuiviScreenBinding
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class ErrorSuiviScreenFragment : Fragment(R.layout.fragment_error_suivi_screen) {

    /**
     * Set in onCreateView; null before then or when there is no host activity.
     */
    var adapter: BevEndGenericAdapter? = null
    var list: RecyclerView? = null

    /**
     * Read in onCreate from the arguments that newInstance sets, so a fragment recreated by the
     * framework gets them back.
     */
    private var formType: ErrorSuiviScreenBuilder.Error_Suivi_Type? = null
    private var information: String? = null

    private var _binding: FragmentErrorSuiviScreenBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView.
     */
    val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(
            formType: ErrorSuiviScreenBuilder.Error_Suivi_Type,
            information: String?
        ):ErrorSuiviScreenFragment {
            val fragment = ErrorSuiviScreenFragment()
            // Arguments are kept when the framework recreates the fragment, unlike constructor
            // parameters.
            fragment.arguments = Bundle().apply {
                putSerializable("form_type", formType)
                putString("information", information)
            }
            return fragment
        }
    }

    private fun getBevEndGenericItems(listeners: List<ItemPlaceholder.OnTextClickListener>, activity: Activity): List<BevEndGenericItem> {
        // Without a type the list is empty, so the screen shows no items.
        return if (formType != null) {
            ErrorSuiviScreenBuilder.buildErrorSuiviScreenForType(activity, formType!!, listeners, information)
        } else ArrayList()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? yields null for a missing or mistyped value instead of throwing.
        formType = arguments?.getSerializable("form_type") as? ErrorSuiviScreenBuilder.Error_Suivi_Type
        information = arguments?.getString("information")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentErrorSuiviScreenBinding.inflate(inflater, container, false)
        list = binding.allviewlist

        val listeners: MutableList<ItemPlaceholder.OnTextClickListener> = ArrayList()

        // ERROR_LIST dials directly; ERROR_DETAIL and INFO_TIMELINE record a tracking event first.
        // Other types add no listener and only log.
        formType?.let { type ->
            when (type) {
                ErrorSuiviScreenBuilder.Error_Suivi_Type.ERROR_LIST -> listeners.add(ItemPlaceholder.OnTextClickListener {
                    callMaif(information)
                })
                ErrorSuiviScreenBuilder.Error_Suivi_Type.ERROR_DETAIL, ErrorSuiviScreenBuilder.Error_Suivi_Type.INFO_TIMELINE-> listeners.add(
                    ItemPlaceholder.OnTextClickListener {
                        TrackingHelper.trackNavigation(this.context, "details|call-conseiller", "suividesinistre")
                        callMaif(information)
                    }
                )

                else ->                 Log.d(
                    "ErrorSuiviScreen", "onCreateView: End screen type unknow")
            }
        }

        // A local copy of the activity property so it can be smart-cast to non-null.
        val activity = activity
        if (activity != null) {
            val items = getBevEndGenericItems(listeners, activity)


            var description = ""
            // Joins the messages of INFO and PHONE items for screen readers; the items "A" and "B"
            // give "A, B, ", with a trailing separator.
            for (item in items) {
                if (item.type == BevEndGenericItem.Item_Type.INFO || item.type == BevEndGenericItem.Item_Type.PHONE){
                    description += "${(item as ItemPlaceholder).message}, "
                }
            }
            list?.contentDescription= description



            // Vertical list, not reversed.
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)


            adapter =  BevEndGenericAdapter(
                activity,
                items
            )

            list?.layoutManager = layoutManager
            list?.itemAnimator = DefaultItemAnimator()
            list?.adapter = adapter
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    private fun callMaif(information: String?) {
        // With no information, tapping the call item does nothing.
        if (information == null) return
        Util.startCall(context, information)
    }


    /**
     * Only calls super; the views are set up in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
