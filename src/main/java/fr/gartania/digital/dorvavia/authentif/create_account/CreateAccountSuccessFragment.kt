/*
 * Final step of account creation. It sets the toolbar to the success state, makes the back button
 * finish the whole activity instead of returning to earlier steps, and offers a button that tries
 * to open a mail app and then finishes the activity. Errors during view setup are printed and
 * ignored.
 */
package fr.gartania.digital.dorvavia.authentif.create_account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.create_account.util.ProgressBarEnum

class CreateAccountSuccessFragment : Fragment() {

    lateinit var navController: NavController

    private fun initToolbar() {
        (activity as CreateAccountActivity).updateToolbar(ProgressBarEnum.SUCCESS)
    }

    private fun openEmailClient() {
        // The intent carries only the "message/rfc822" type and no data, so which app opens
        // depends on what is installed.
        val intent = Intent(Intent.ACTION_VIEW).apply { type = "message/rfc822" }

        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // aucune app mail : on ignore
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so back presses are intercepted only
        // while this fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            this@CreateAccountSuccessFragment.activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_create_account_5_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            this.navController = Navigation.findNavController(view)

            initToolbar()

            val acceder_messagerie = requireView().findViewById<Button>(R.id.acceder_messagerie)

            acceder_messagerie.setOnClickListener {
                openEmailClient()
                // Runs right after startActivity, whether or not a mail app opened.
                this.activity?.finish()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    companion object {
        fun newInstance() =
            CreateAccountSuccessFragment()
    }
}
