/*
 * Collects a delivery address for an adapted-document order and passes it, with the document
 * arguments this screen received, to the order confirmation screen. onViewCreated finds the nav
 * controller, sets up the toolbar, then calls init, which reads the arguments, prefills the fields
 * from the household address and wires the postal code autocompletion and the confirm button. The
 * type argument is read only after init returns, but the confirm listener uses it only on click.
 * Any exception thrown during this setup is printed and not rethrown.
 */
package fr.gartania.digital.dorvavia.documents.attestations.commandeadaptee

import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.common.adapter.PlaceAutocompletionAdapter
import fr.gartania.digital.dorvavia.databinding.FragmentAttestationCommandeAdapteeCoordonneesBinding
import fr.gartania.digital.dorvavia.model.MaifPlace
import fr.gartania.digital.dorvavia.model.attestation.CodeAttestation
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

class AttestationCommandeAdapteeCoordonneesFragment : Fragment() {

    private var _binding: FragmentAttestationCommandeAdapteeCoordonneesBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    lateinit var navController: NavController

    private var place: MaifPlace? = null
    lateinit var type : CodeAttestation
    lateinit var id: String
    /**
     * These optional ids are not read here; they are forwarded unchanged to the confirmation
     * screen.
     */
    var id2: String? = null
    var id3: String? = null
    var id4: String? = null
    var id5: String? = null
    lateinit var formatDocument : String

    //maif mag
    var maifMag: Boolean = false

    lateinit var formatMaifMag: String
    lateinit var maifMagExemplairesSuivants: String
    /**
     * The postal code and commune sent on confirm come from these fields, not from the text box.
     * They are set from the household address and replaced only when a suggestion is picked;
     * confirm takes them only while the text box still shows them.
     */
    private var codePostalSaved: String = ""
    private var communeSaved: String = ""

    private fun init() {
        // The !! calls throw when arguments, id or format_document are missing, and onViewCreated
        // catches that. The two magazine strings fall back to an empty string.
        arguments!!.let {
            id = it.getString("id")!!
            id2 = it.getString("id2")
            id3 = it.getString("id3")
            id4 = it.getString("id4")
            id5 = it.getString("id5")
            formatDocument = it.getString("format_document")!!
            maifMag = it.getBoolean("maif_mag")
            formatMaifMag = it.getString("format_maif_mag", "")
            maifMagExemplairesSuivants = it.getString("maif_mag_exemplaires_suivants", "")
        }

        MaifFoyerDataInstance.getFoyer().let {
            binding.numeroRue.setText(it?.adresse?.numeroVoie)
            binding.batiment.setText(it?.adresse?.residence)
            // The text box uses the same "code commune" shape that confirm compares against. For
            // example, postal code 75001 and commune Paris give "75001 Paris", which matches the
            // saved values, so confirm passes without any edit. With no household address the box
            // shows "null null" but the saved values stay empty, so confirm fails until a
            // suggestion is picked.
            binding.codePostalCommune.setText(String.format("%s %s", it?.adresse?.codePostal, it?.adresse?.commune))
            codePostalSaved = it?.adresse?.codePostal ?: ""
            communeSaved = it?.adresse?.commune ?: ""
        }

        binding.codePostalCommune.apply {

            setAdapter(PlaceAutocompletionAdapter(this@AttestationCommandeAdapteeCoordonneesFragment.context))
            onItemClickListener = AdapterView.OnItemClickListener { adapterView, _, i, _ ->
                place = adapterView.getItemAtPosition(i) as MaifPlace
                this.setText(String.format("%s %s", place?.codePostal, place?.libelleCommune))
                // Throws if the picked place has no postal code or commune name.
                codePostalSaved = place?.codePostal!!
                communeSaved = place?.libelleCommune!!
                Util.hideKeyboard(activity)
                // Moves the cursor to the end of the replaced text.
                binding.codePostalCommune.setSelection(binding.codePostalCommune.text.length)

            }
        }

        binding.confirmButton.setOnClickListener {

            var isValid = true
            if (binding.numeroRue.text.isEmpty()) {
                isValid = false
                binding.numeroRue.error = getString(R.string.numero_nom_rue_obligatoire)
            }
            // The comparison is exact, so any edit fails validation. A trailing space, as in
            // "75001 Paris ", fails too.
            if (binding.codePostalCommune.text.toString() != "$codePostalSaved $communeSaved") {
                isValid = false
                binding.codePostalCommune.error = getString(R.string.code_postal_commune_obligatoire)
            }
            if (isValid) {
                // Arguments must follow the generated action's parameter order. The postal code
                // and commune come from the saved fields, not from the text box.
                val action = AttestationCommandeAdapteeCoordonneesFragmentDirections.actionAttestationCommandeAdapteeAdresseFragmentToAttestationCommandeAdapteeConfirmerCommandeFragment(
                    formatDocument,
                    maifMag,
                    type,
                    id,
                    id2,
                    id3,
                    id4,
                    id5,
                    binding.numeroRue.text.toString(),
                    binding.batiment.text.toString(),
                    codePostalSaved,
                    communeSaved,
                    formatMaifMag,
                    maifMagExemplairesSuivants
                )
                navController.navigate(action)
            }
        }

    }

    private fun initToolBar() {
        binding.genericToolbar.apply {
            toolbarGenericTitle.text = getString(R.string.obtenir_un_document_adapte)
            toolbarGenericTitle.contentDescription = getString(R.string.obtenir_un_document_adapte)
            btnToolbarGenericBack.setOnClickListener {
                // Back goes to the previous screen; close finishes the whole activity.
                activity?.onBackPressed()
            }
            btnToolbarGenericClose.visibility = View.VISIBLE
            btnToolbarGenericClose.setOnClickListener {
                activity?.finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentAttestationCommandeAdapteeCoordonneesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree, so the binding getter must not be used after this point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            navController = Navigation.findNavController(view)
            initToolBar()
            init()
            // A missing or wrongly typed "type" argument makes this cast throw. The catch below
            // absorbs it, and screen tracking is then skipped.
            type = arguments?.getSerializable("type") as CodeAttestation
            TrackingHelper.trackThisScreen(
                activity,
                TrackingConstant.documentAdapteeAdresse(type)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
