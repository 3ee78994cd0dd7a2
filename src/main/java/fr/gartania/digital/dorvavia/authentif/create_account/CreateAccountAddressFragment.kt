/*
 * Shows the postal-code-and-town step of account creation. An autocomplete field suggests places
 * from PlaceAutocompletionAdapter. Picking a suggestion stores its postal code and town label and
 * rewrites the field text to "code town". A text watcher re-runs updateButton on every edit, so
 * the next button stays enabled only while the text still equals that stored label. Clicking next
 * copies both values into the activity-scoped CreateAccountViewModel and moves on to the
 * birth-date step.
 */
package fr.gartania.digital.dorvavia.authentif.create_account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.create_account.util.ProgressBarEnum
import fr.gartania.digital.dorvavia.common.adapter.PlaceAutocompletionAdapter
import fr.gartania.digital.dorvavia.model.MaifPlace
import fr.gartania.digital.dorvavia.utils.Util

class CreateAccountAddressFragment: Fragment() {

  lateinit var navController: NavController
  private var place : MaifPlace? = null
  /**
   * activityViewModels ties the view model to the host activity, so the values set here outlive
   * this fragment.
   */
  private val viewModel: CreateAccountViewModel by activityViewModels()

  /**
   * These stay empty until a suggestion is picked, and updateButton treats an empty postal code as
   * no selection.
   */
  private var codePostalSaved: String = ""
  private var communeSaved: String = ""

  private fun initToolbar(){
    (activity as CreateAccountActivity).updateToolbar(ProgressBarEnum.ADDRESS)
  }

  private fun updateButton() {
    val button = requireView().findViewById<Button>(R.id.next_button)
    val autocomplete = requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.code_postal_commune)
    // Enabled only while the field still shows the label of the picked suggestion. Null text
    // counts as empty.
    button.isEnabled = codePostalSaved.isNotEmpty() &&
      autocomplete.text?.toString() == String.format("%s %s", codePostalSaved, communeSaved)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_create_account_3_address, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    try {
      navController = Navigation.findNavController(view)
      initToolbar()
      viewModel.init()

      requireView().findViewById<TextView>(R.id.code_postal_commune).addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(p0: Editable?) {
          // Any edit after a pick changes the text. For example, editing "75001 Paris" to "75001
          // Pari" disables the button until a suggestion is picked again.
          updateButton()
        }
      })
      // Sets the starting state: nothing is saved yet, so the button starts disabled.
      updateButton()

      requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.code_postal_commune).setAdapter(PlaceAutocompletionAdapter(context))
      requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.code_postal_commune).setOnItemClickListener { parent, view, position, id ->
        val selectedPlace : MaifPlace = parent.getItemAtPosition(position) as MaifPlace
        place = selectedPlace
        val selectedPlaceLabel = String.format("%s %s", place?.codePostal, place?.libelleCommune)

        // The values are saved before setText because setText fires the watcher, which must
        // compare the new label against these new values to enable the button.
        codePostalSaved = place!!.codePostal!!
        communeSaved = place!!.libelleCommune!!
        requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.code_postal_commune).setText(selectedPlaceLabel)
        Util.hideKeyboard(activity)
        // Puts the cursor at the end of the label that was just inserted.
        requireView().findViewById<AutoCompleteTextView>(R.id.code_postal_commune).setSelection(requireView().findViewById<AppCompatAutoCompleteTextView>(R.id.code_postal_commune).text.length)

      }

      requireView().findViewById<Button>(R.id.next_button).setOnClickListener {
          // The picked values are handed to the shared view model before navigating away.
          viewModel.setCodePostalAndCommune(codePostalSaved, communeSaved)
          val action = CreateAccountAddressFragmentDirections.actionCreateAccountAddressFragmentToCreateAccountBirthDateFragment()
          navController.navigate(action)
      }
    } catch (e: Exception) {
      // Exceptions thrown while wiring the view are printed and swallowed. The listener bodies run
      // later, outside this try.
      e.printStackTrace()
    }
  }

  companion object {
    fun newInstance() = CreateAccountAddressFragment()
  }
}
