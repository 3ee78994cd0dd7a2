/*
 * Collects the first and last name for the identity step of account creation, enables the next
 * button only while both fields hold text, then saves them and moves to the email step.
 * onViewCreated finds the nav controller, updates the host activity's toolbar, resets the shared
 * view model state, attaches a watcher to each field that re-runs updateButton after every edit,
 * and wires the button. The view model is scoped to the activity, so later fragments of the same
 * activity read the names saved here. Any exception during setup is printed and swallowed, which
 * can leave the view only partly wired.
 */
package fr.gartania.digital.dorvavia.authentif.create_account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.textfield.TextInputEditText
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.create_account.util.ProgressBarEnum

class CreateAccountIdentityFragment : Fragment() {

    /**
     * activityViewModels returns the same instance to every fragment of the hosting activity, so
     * data written here outlives navigation to other steps.
     */
    private val viewModel: CreateAccountViewModel by activityViewModels()
    private lateinit var navController: NavController

    /**
     * Casts the host to CreateAccountActivity; under any other activity this throws
     * ClassCastException, which the catch in onViewCreated absorbs.
     */
    private fun initToolbar() {
        (activity as CreateAccountActivity).updateToolbar(ProgressBarEnum.IDENTITY)
    }

    /**
     * Enabled only when both fields hold at least one character: prenom "Ana" with nom "" disables
     * it. Whitespace counts as content, so " " passes. nom is read only once prenom is non-empty.
     */
    private fun updateButton() {
        val next_button = requireView().findViewById<Button>(R.id.next_button)
        val prenom = requireView().findViewById<TextInputEditText>(R.id.prenom).text
        if (prenom.isNullOrEmpty()) {
            next_button.isEnabled = false
        } else {
            val nom = requireView().findViewById<TextInputEditText>(R.id.nom).text
            next_button.isEnabled = !nom.isNullOrEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_create_account_1_identity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            this.navController = Navigation.findNavController(view)

            initToolbar()
            // Replaces the shared state with a fresh empty one each time this view is created,
            // including when the user returns to this step, so values entered in later steps are
            // dropped.
            viewModel.init()

            // Only afterTextChanged acts; the other two callbacks exist because TextWatcher
            // requires them.
            requireView().findViewById<TextInputEditText>(R.id.nom)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        updateButton()
                    }
                })
            requireView().findViewById<TextInputEditText>(R.id.prenom)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        updateButton()
                    }
                })

            // updateButton runs only after a first edit, so until then the button keeps whatever
            // enabled state the layout gives it.
            val next_button = requireView().findViewById<Button>(R.id.next_button)

            // Reads both fields at click time and stores them before navigating, so the email step
            // finds them in the view model.
            next_button.setOnClickListener {
                viewModel.setPrenomAndNom(
                    requireView().findViewById<TextInputEditText>(R.id.prenom).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.nom).text.toString()
                )
                navController.navigate(
                    CreateAccountIdentityFragmentDirections.actionCreateAccountIdentityFragmentToCreateAccountEmailFragment()
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    companion object {
        fun newInstance() =
            CreateAccountIdentityFragment()
    }
}
