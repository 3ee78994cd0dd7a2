/*
 * Shows a summary of an adapted-document order before it is sent. Screen arguments supply the
 * chosen ids, document format, optional magazine options and postal address, while the view model
 * supplies the order catalogue and the person's name. onViewCreated sets up the nav controller and
 * view model, then init fills the views, and only then reads the attestation type used for
 * tracking. The confirm button passes every collected value, with the activity and nav controller,
 * to SendAttestationCommandeAdaptee.send.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationCommandeAdapteeConfirmerCommandeBinding
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.AttestationCommandeAdaptee
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.FormatEnum
import fr.gartania.digital.dorvavia.model.attestation.commandeadaptee.MscEnum
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import java.util.Locale

class AttestationCommandeAdapteeConfirmerCommandeFragment : Fragment() {
    private var _binding: FragmentAttestationCommandeAdapteeConfirmerCommandeBinding? = null
    lateinit var navController: NavController
    lateinit var viewModel: AttestationCommandeAdapteeConfirmerViewModel
    /**
     * Only id is required; id2 to id5 stay null when their arguments are absent.
     */
    lateinit var id: String
    var id2: String? = null
    var id3: String? = null
    var id4: String? = null
    var id5: String? = null
    lateinit var formatDocument: String
    lateinit var formatMaifMag: String
    /**
     * Decides whether the supplementary-document line is filled in or hidden.
     */
    var maifMag = false
    lateinit var maifMagExemplairesSuivants: String
    lateinit var type: CodeAttestation

    /**
     * Throws if read outside the window between onCreateView and onDestroyView, because _binding
     * is null there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAttestationCommandeAdapteeConfirmerCommandeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding on to a view that has been
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing required argument or a failed cast throws inside this block. It is printed,
        // a message is shown and the screen is left, and every step after it is skipped.
        try {
            navController = Navigation.findNavController(view)
            // The factory lambda runs only when no view model is already stored for this fragment,
            // so an existing instance is reused.
            viewModel = ViewModelProvider(this, BaseViewModelFactory {
                AttestationCommandeAdapteeConfirmerViewModel()
            }).get(AttestationCommandeAdapteeConfirmerViewModel::class.java)
            initToolBar()

            // Must follow the view model setup, because init reads the catalogue and personal
            // details from it.
            init()

            // Assigned after init. The click listener set in init reads type only when the button
            // is pressed, so this later assignment is in place by then.
            @Suppress("DEPRECATION")
            type = arguments?.getSerializable("type") as CodeAttestation
            TrackingHelper.trackThisScreen(activity, TrackingConstant.documentAdapteeRecap(type))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Une erreur est survenue, veuillez réessayer.", Toast.LENGTH_LONG).show()
            activity?.onBackPressed()
        }
    }

    private fun init() {
        // The !! throws when the id argument is missing, and the catch in onViewCreated then
        // leaves the screen.
        id = arguments?.getString("id")!!
        id2 = arguments?.getString("id2")
        id3 = arguments?.getString("id3")
        id4 = arguments?.getString("id4")
        id5 = arguments?.getString("id5")

        binding.apply {
            formatDocument = arguments?.getString("format_document")!!
            // getBoolean gives false for a missing key, so this !! fails only when there are no
            // arguments at all.
            maifMag = arguments?.getBoolean("maif_mag")!!
            formatMaifMag = arguments?.getString("format_maif_mag")!!
            maifMagExemplairesSuivants = arguments?.getString("maif_mag_exemplaires_suivants")!!

            val attestationCommandeAdaptee = viewModel.getCommandeAdaptee()

            // Afficher les données
            titreEtFormat.text = getTitreEtFormat(attestationCommandeAdaptee, formatDocument)

            if (maifMag) docSupplementaire.text =
                getDocumentSupplementaire(formatMaifMag, maifMagExemplairesSuivants)
            else docSupplementaire.visibility = View.GONE

            val infosPersoPersonne = viewModel.getInfosPersoPersonne()
            civilite.text = infosPersoPersonne?.civilite
            prenom.text = infosPersoPersonne?.prenom
            nom.text = infosPersoPersonne?.nom
            // The empty default lets a missing street number behave like a blank one, which hides
            // its row. Postal code and commune are shown even when empty.
            val numeroRueValue = arguments?.getString("numero_rue", "")!!
            if (numeroRueValue.isEmpty()) numeroRue.visibility = View.GONE
            else numeroRue.text = numeroRueValue
            val bat = arguments?.getString("batiment", "")!!
            if (bat.isEmpty()) batiment.visibility = View.GONE
            else batiment.text = bat
            val codePostalValue = arguments?.getString("code_postal", "")!!
            codePostal.text = codePostalValue
            val com = arguments?.getString("commune", "")!!
            commune.text = com

            // Envoyer la commande d'attestation adaptée
            attestationCommandeAdapteeConfirmerButton.setOnClickListener {
                // Sends the values read when init ran, not values read again at the time of the
                // click.
                SendAttestationCommandeAdaptee.send(
                    type,
                    requireActivity(), navController,
                    id, id2, id3, id4, id5,
                    formatDocument, maifMag, formatMaifMag, maifMagExemplairesSuivants,
                    numeroRueValue, bat, codePostalValue, com
                )
            }
        } // ./binding
    }

    private fun initToolBar() {
        binding.genericToolbar.apply {
            toolbarGenericTitle.apply {
                text = getString(R.string.obtenir_un_document_adapte)
                contentDescription = getString(R.string.obtenir_un_document_adapte)
            }
            btnToolbarGenericBack.setOnClickListener {
                // Back returns to the previous step of the flow, while close finishes the whole
                // activity.
                activity?.onBackPressed()
            }
            btnToolbarGenericClose.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    activity?.finish()
                }
            }
        }
    }

    companion object {
        private fun getTitreEtFormat(
            attestationCommandeAdaptee: AttestationCommandeAdaptee,
            formatDocument: String,
        ): String {
            // Picks the catalogue format whose code equals the chosen one. For example, a format
            // with label "Braille" gives the label of the document followed by "braille".
            val format = attestationCommandeAdaptee.formats.find { it.code == formatDocument }
            // Afficher les informations sur le document et le format
            return "${attestationCommandeAdaptee.libelleDocument} ${format?.libelle?.lowercase(Locale.FRANCE)}"
        }

        private fun getDocumentSupplementaire(
            formatMaifMag: String,
            maifMagExemplairesSuivants: String,
        ) = buildString {
            // Traced example: when the copies value equals DERNIER_NUMERO_ET_LES_SUIVANTS and the
            // format is BRAILLE, the text becomes "Le dernier numéro paru et les suivants de MAIF
            // Mag en caractères braille".
            if (maifMagExemplairesSuivants == MscEnum.DERNIER_NUMERO_ET_LES_SUIVANTS.value) {
                append("Le dernier numéro paru et les suivants de MAIF Mag")
            } else {
                append("Le dernier numéro paru de MAIF Mag")
            }
            // A format that matches none of the three branches adds no suffix.
            when (formatMaifMag) {
                FormatEnum.BRAILLE.value -> append(" en caractères braille")
                FormatEnum.AGRANDIS.value -> append(" en caractères agrandis")
                FormatEnum.AUDIO_CD.value -> append(" en audio sur CD")
            }
        }
    }
}
