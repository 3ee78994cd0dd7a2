/*
 * Shows a list of callback codes to try. The first row holds the motif given at creation, and the
 * rest are fixed codes with French labels; DemoCodeBoutonAdapter turns each row into a tap that
 * starts a callback. newInstance stores the connected flag and motif in the arguments, and
 * onCreate reads them back. onCreateView builds the list, wires the RecyclerView and installs the
 * toolbar on the host activity, and onDestroyView drops the binding. The toolbar back button and
 * the MainActivity back listener both finish the activity.
 */
package fr.gartania.digital.dorvavia.client_callback_process

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentDemoCodeBoutonBinding

/**
 * Create this through newInstance: the motif and the connected state are its arguments, so they
 * come back when the system recreates the fragment.
 */
class DemoCodeBoutonFragment : Fragment(), MainActivity.OnBackPressedListener {

    /**
     * The binding getter's !! throws NullPointerException if it is used while this is null, before
     * onCreateView or after onDestroyView.
     */
    private var _binding: FragmentDemoCodeBoutonBinding? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Both keep their defaults, false and "", when the fragment has no arguments.
     */
    private var connected = false

    private lateinit var context : FragmentActivity
    private var motif = ""
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            connected = it.getBoolean(CallbackImmediatFragment.ARG_CONNECTED)
            // getString with a default gives "" both when the key is absent and when it maps to
            // null.
            motif = it.getString(CallbackImmediatFragment.ARG_MOTIF, "")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentDemoCodeBoutonBinding.inflate(inflater, container, false)
        val root: View = binding.root

        viewManager = LinearLayoutManager(activity)
        val myDataset = ArrayList<DemoCode>()
        // The motif becomes the code of row "0", so with an empty motif that row's tap passes an
        // empty code to CallbackRouter.
        myDataset.add(DemoCode("0", motif, "Code du bouton"))
        myDataset.add(DemoCode("1", "TEST01CAS1", "Test rappel immédiat"))
        myDataset.add(DemoCode("2", "TEST01CAS2", "Test rappel immédiat avec sinistre"))
        myDataset.add(DemoCode("3", "TEST01CAS3", "Test attente"))
        myDataset.add(DemoCode("4", "TEST01CAS4", "Test attente avec sinistre"))
        myDataset.add(DemoCode("5", "TEST01CAS5", "Test différé"))
        myDataset.add(DemoCode("6", "TEST01CAS6", "Test différé avec sinistre"))
        myDataset.add(DemoCode("7", "TEST01CAS7", "Test prévisualisation"))
        myDataset.add(DemoCode("8", "TEST01CAS8", "Test prévisualisation avec sinistre"))
        myDataset.add(DemoCode("9", "TEST01CAS9", "Test service fermé"))
        myDataset.add(DemoCode("10", "APP01DCLBEV", "Suivi de sinistre, BEV 10.4/10.4.1"))
        myDataset.add(DemoCode("11", "APPDIF01DCLAUT", "Hors connexion, déclaration sinistre"))
        myDataset.add(DemoCode("12", "APPDIF01CTRAUTRE", "Hors connexion, déclaration autre"))
        myDataset.add(DemoCode("13", "APP01DCLAUT", "BEV 3.2"))
        myDataset.add(DemoCode("14", "APP01DCLVAM", "BEV 4.2"))
        myDataset.add(DemoCode("15", "MAIF03CTRBAT", "Devis NAVI"))
        myDataset.add(DemoCode("16", "MAIF03CTRAUT", "Devis VAM"))
        myDataset.add(DemoCode("17", "MAIF03CTRHAB", "Devis Habitation"))
        myDataset.add(DemoCode("18", "MAIF03CTRAUTRE", "Devis Protection Personne et Pro"))
        myDataset.add(DemoCode("19", "MAIF01CTRHAB", "Attestation scolaire, RC, logement..."))
        myDataset.add(DemoCode("20", "MAIF01CTRAUT", "Attestation auto-moto, Enfant Conducteur"))
        myDataset.add(DemoCode("21", "MAIF01CTRAUTRE", "Attestation voyage"))
        myDataset.add(DemoCode("22", "MAIF02CTRBAT", "Attestation bateau"))


        // The hosting activity, which a recreated fragment also has.
        viewAdapter = DemoCodeBoutonAdapter(myDataset, connected, requireActivity())

        recyclerView = binding.myRecyclerView.apply {
            // The list is fixed once built, so item changes never alter the RecyclerView's own
            // size.
            setHasFixedSize(true)
            layoutManager = viewManager
            adapter = viewAdapter

        }

        // The host must be an AppCompatActivity or the casts below throw ClassCastException;
        // supportActionBar!! relies on setSupportActionBar having just set it.
        val toolbarGeneric = binding!!.genericToolbar.genericToolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbarGeneric)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayShowTitleEnabled(true)
        val title = binding!!.genericToolbar.toolbarGenericTitle
        title.text = getString(R.string.callback_demo_title)
        // The toolbar button goes through the same onBackPressed as the MainActivity listener, so
        // both paths close the whole activity.
        binding!!.genericToolbar.btnToolbarGenericBack.setOnClickListener { onBackPressed() }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view hierarchy alive while it is
        // detached or on the back stack.
        _binding = null
    }

    override fun onBackPressed() {
        // activity?. makes this a no-op when the fragment is no longer attached.
        activity?.finish()
    }


    /**
     * letter is the row's badge text, code is what a tap hands to CallbackRouter, and label is the
     * description shown beside it.
     */
    data class DemoCode(val letter: String, val code: String, val label: String)

    companion object {
        @JvmStatic
        fun newInstance(context: FragmentActivity, connected: Boolean, motif: String) =
                DemoCodeBoutonFragment().apply {
                    // Kept in the arguments, which onCreate reads, so they are not lost if the
                    // fragment is recreated.
                    arguments = Bundle().apply {
                        // These are the same CallbackImmediatFragment key constants that onCreate
                        // reads, so writer and reader must keep using the same keys.
                        putBoolean(CallbackImmediatFragment.ARG_CONNECTED, connected)
                        putString(CallbackImmediatFragment.ARG_MOTIF, motif)
                    }
                    // Unlike the arguments, this field is not restored when the system recreates
                    // the fragment.
                    this.context = context
                }
    }
}
