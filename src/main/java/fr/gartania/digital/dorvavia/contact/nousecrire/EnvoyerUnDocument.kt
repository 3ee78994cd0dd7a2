package fr.gartania.digital.dorvavia.contact.nousecrire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentEcrireEnvoyerUnDocumentBinding
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

/**
 * Write to us: send a document. Its call button dials the contact number; back pops the fragment back stack.
 */
class EnvoyerUnDocument : Fragment(), MainActivity.OnBackPressedListener {

    private var _binding: FragmentEcrireEnvoyerUnDocumentBinding? = null

    // Valid only between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEcrireEnvoyerUnDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeToolbarGeneric.toolbarGenericTitle.text = getString(R.string.nous_ecrire_envoyer_un_document)
        binding.includeToolbarGeneric.btnToolbarGenericBack.setOnClickListener { onBackPressed() }
        binding.callButton.setOnClickListener {
            Util.startCall(context, "01 99 00 12 34")
            TrackingHelper.trackNavigation(context, "nous-ecrire-envoyer-un-document|call-contacter-conseiller")
        }
        TrackingHelper.trackThisScreen(context, "contact::nous-ecrire-envoyer-un-document")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onBackPressed() {
        activity?.supportFragmentManager?.popBackStack()
    }
}
