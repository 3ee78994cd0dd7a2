/*
 * Drives the map screen's search bar: once the view exists it reads the hosting MapsActivity's
 * type and view model, and each mapsLiveData emission rebuilds the autocompletion list and rewires
 * the focus and text listeners around the new adapter. Text of two or more characters asks the
 * view model for location suggestions, and picking a suggestion or pressing search hands the text
 * to the activity's showLocationForSeach. Filter rows pass a scope id, or an empty string for all,
 * to setDataByFilter and bold the chosen row. The host must be a MapsActivity that also implements
 * ShowListCallback, or the casts throw. The binding exists only between onCreateView and
 * onDestroyView.
 */
package fr.gartania.digital.dorvavia.maps.model

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.backmobile.auxiliaire.models.AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity
import fr.gartania.digital.dorvavia.databinding.LayoutMapsSearchBinding
import fr.gartania.digital.dorvavia.maps.Delegation
import fr.gartania.digital.dorvavia.maps.MapsActivity
import fr.gartania.digital.dorvavia.maps.MapsActivityViewModel
import fr.gartania.digital.dorvavia.maps.MapsUtils
import fr.gartania.digital.dorvavia.maps.Repairer
import fr.gartania.digital.dorvavia.maps.adapteur.AutocompleteAdapater

class SearchBarFragment  : Fragment() {
    /**
     * Null until onViewCreated copies it from the host; it decides which filter controls are
     * hidden.
     */
    private var type: MapsActivityType? = null
    lateinit var viewModel: MapsActivityViewModel
    private var _binding: LayoutMapsSearchBinding? = null
    /**
     * Kept so each emission can remove the previous watcher before adding its own; without it,
     * watchers would pile up and one keystroke would request suggestions once per past emission.
     */
    private var searchTextWatcher: TextWatcher? = null

    /**
     * Set from the host activity in onCreateView and read by the list button.
     */
    var listener: ShowListCallback? = null

    /**
     * Throws a NullPointerException before onCreateView or after onDestroyView, so hideFilter and
     * unfocus must only be called while the view is alive.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        listener = requireActivity() as ShowListCallback
        _binding = LayoutMapsSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views when they are destroyed, even though the fragment instance may live
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        type = (requireActivity() as MapsActivity).type
        viewModel = (requireActivity() as MapsActivity).viewModel
        binding.apply {

            // BEV_REPAIRER only hides the filter button; the DELEGATION case further down also
            // hides the overlay.
            if(type == MapsActivityType.BEV_REPAIRER)
                mapsFilterButton.visibility = View.GONE


            // Tied to viewLifecycleOwner, so it stops with the view; each emission gets a fresh
            // adapter over its proposedString.
            viewModel.mapsLiveData.observe(viewLifecycleOwner, Observer {
                val adapater = AutocompleteAdapater(it.proposedString, object : OnSelectedFieldCallBack {
                    override fun selectedField(search: String) {
                        // The list is hidden and the keyboard dropped before the activity
                        // searches; setText afterwards also runs the text watcher below.
                        mapsSearchAutocompletion.visibility = View.GONE
                        MapsUtils.unfocus((activity as MapsActivity).inputMethodManager, mapsSearchEdittext)
                        (activity as MapsActivity).showLocationForSeach(search)
                        mapsSearchEdittext.setText(search)
                    }

                    // Left empty because this bar only reacts to plain text suggestions.
                    override fun onSelectedDelegations(delegation: Delegation) {
                    }

                    override fun selectedRepairer(repairer: AuxiliaireReferentielAuxiliairesV1AuxiliaireEntity) {
                    }

                })

                mapsSearchAutocompletion.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                mapsSearchAutocompletion.adapter = adapater

                // Setting a new focus listener replaces the old one, so unlike text watchers it
                // needs no removal.
                mapsSearchEdittext.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        // Requests suggestions for the current text whatever its length, without
                        // changing the list's visibility.
                        viewModel.getAutocompletionForLocationSearch(mapsSearchEdittext.text.toString())
                        adapater.notifyDataSetChanged()
                    } else {
                        mapsSearchAutocompletion.visibility = View.GONE
                    }
                    MapsUtils.disable(mapsSearchButton, hasFocus)
                    // The clear button shows only while the field has focus and holds text.
                    if (mapsSearchEdittext.text.isNotEmpty() && hasFocus) {
                        mapsClearSearchButton.visibility = View.VISIBLE
                    } else {
                        mapsClearSearchButton.visibility = View.GONE
                    }
                }

                searchTextWatcher?.let { mapsSearchEdittext.removeTextChangedListener(it) }
                searchTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // For example "ab" requests suggestions and shows the list, while "a" or
                        // an empty field hides it.
                        if (s.length >= 2) {
                            viewModel.getAutocompletionForLocationSearch(mapsSearchEdittext.text.toString())
                            adapater.notifyDataSetChanged()
                            mapsSearchAutocompletion.visibility = View.VISIBLE
                        } else {
                            mapsSearchAutocompletion.visibility = View.GONE
                        }
                        // Shown after any change, then hidden again only when the autocompletion
                        // list holds focus and the text is empty.
                        mapsClearSearchButton.visibility = View.VISIBLE
                        if (mapsSearchAutocompletion.hasFocus() && s.isEmpty()) {
                            mapsClearSearchButton.visibility = View.GONE
                        }
                    }

                    override fun afterTextChanged(s: Editable) {

                    }
                }.also { mapsSearchEdittext.addTextChangedListener(it) }
            })

            // Fires on the IME search action or on a hardware Enter or numpad Enter; && binds
            // tighter than ||, and keyEvent is null for plain IME actions.
            mapsSearchEdittext.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || keyEvent != null && (keyEvent.keyCode == KeyEvent.KEYCODE_ENTER || keyEvent.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                    mapsClearSearchButton.visibility = View.GONE
                    MapsUtils.unfocus((activity as MapsActivity).inputMethodManager, mapsSearchEdittext)
                    (activity as MapsActivity).showLocationForSeach(mapsSearchEdittext.text.toString())
                }
                true // the action is always reported as handled
            })

            // Opens the overlay and filter panel and hides the keyboard.
            mapsFilterButton.setOnClickListener {
                mapsFilterLayoutOverlay1.visibility = View.VISIBLE
                mapsFilters.layoutMapsRoot.visibility = View.VISIBLE
                MapsUtils.unfocus((activity as MapsActivity).inputMethodManager, mapsSearchEdittext)

            }

            mapsClearSearchButton.setOnClickListener {
                mapsSearchEdittext.setText("")
                mapsClearSearchButton.visibility = View.GONE
            }

            mapsFilters.mapsFilterAll.setOnClickListener {
                // An empty string selects all scopes, and unlike the other two rows the map is not
                // cleared.
                viewModel.setDataByFilter("")
                mapsFilters.layoutMapsRoot.visibility = View.GONE
                mapsFilters.mapsFilterAll.setTypeface(null, Typeface.BOLD)
                mapsFilters.mapsFilterItemVitrage.setTypeface(null, Typeface.NORMAL)
                mapsFilters.mapsFilterReparateurs.setTypeface(null, Typeface.NORMAL)
            }

            mapsFilters.mapsFilterReparateurs.setOnClickListener {
                var filter = Repairer.RepairerInterventionScope.REPAIRER.id
                // The filter is set before the map is cleared, so the clear comes after the view
                // model has been updated.
                viewModel.setDataByFilter(filter)
                clearMap()
                mapsFilters.layoutMapsRoot.visibility = View.GONE
                mapsFilters.mapsFilterReparateurs.setTypeface(null, Typeface.BOLD)
                mapsFilters.mapsFilterItemVitrage.setTypeface(null, Typeface.NORMAL)
                mapsFilters.mapsFilterAll.setTypeface(null, Typeface.NORMAL)
            }

            mapsFilters.mapsFilterItemVitrage.setOnClickListener {
                var filter = Repairer.RepairerInterventionScope.GLAZING.id
                viewModel.setDataByFilter(filter)
                clearMap()
                mapsFilters.layoutMapsRoot.visibility = View.GONE
                mapsFilters.mapsFilterItemVitrage.setTypeface(null, Typeface.BOLD)
                mapsFilters.mapsFilterReparateurs.setTypeface(null, Typeface.NORMAL)
                mapsFilters.mapsFilterAll.setTypeface(null, Typeface.NORMAL)
            }

            // Centres on the activity's stored coordinates at its default search zoom.
            mapsLocateButton.setOnClickListener {
                (activity as MapsActivity).moveCameraToCoordinates((activity as MapsActivity).coordinates, (activity as MapsActivity).SEARCH_DEFAULT_ZOOM)
            }

            mapsListButton.setOnClickListener {
                // Safe call, so nothing happens if no listener was set.
                listener?.let {
                    it.showListListener()
                }
            }
            // The clear button starts hidden until the focus and text rules show it.
            mapsClearSearchButton.visibility = View.GONE


            // DELEGATION hides the filter button and overlay; every other type starts with the
            // filter panel open.
            if (type == MapsActivityType.DELEGATION) {
                mapsFilterButton.visibility = View.GONE
                mapsFilterLayoutOverlay1.visibility = View.GONE
            } else
                mapsFilters.layoutMapsRoot.visibility = View.VISIBLE

        }
    }

    /**
     * Does nothing when the activity's map is null.
     */
    private fun clearMap() {
        (activity as MapsActivity).map?.clear()
    }

    /**
     * Lets the host close the filter panel; needs a live view.
     */
    fun hideFilter() {
        binding.mapsFilters.layoutMapsRoot.visibility = View.GONE
    }

    fun unfocus(inputMethodManager: InputMethodManager?) {
        // Throws a NullPointerException if the caller passes null.
        MapsUtils.unfocus(inputMethodManager!!, binding.mapsSearchEdittext)
    }
}
