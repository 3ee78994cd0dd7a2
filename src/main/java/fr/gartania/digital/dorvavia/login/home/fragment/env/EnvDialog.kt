/*
 * Shows a full-screen dialog for choosing the backend environment. Once its view exists, it builds
 * one SwitcherEnv per BuildConfig.ENVIRONNEMENTS entry and pushes a SwitcherEnvFragment into its
 * child container. Picking an entry stores it in SharedEnvVariables and the database,
 * reinitialises the environment, clears features, restarts authentication and finishes the host
 * activity. The binding lives only between onCreateView and onDestroyView.
 */
package fr.gartania.digital.dorvavia.login.home.fragment.env

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import fr.gartania.digital.dorvavia.BuildConfig
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.databinding.FragmentDialogContainerBinding
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.model.greendao_models.SwitcherEnv
import fr.gartania.digital.dorvavia.utils.IzanamiFeatureManager
import fr.gartania.digital.dorvavia.utils.MaifEnvironment

class EnvDialog : DialogFragment(), EnvDialogListener {

    companion object {
        const val TAG = "EnvDialog"
    }

    private var _binding: FragmentDialogContainerBinding? = null
    /**
     * Throws if read outside the view lifecycle, since _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, for the full-screen
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDialogContainerBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window is ready by onStart, so sizing it here makes the dialog fill the
        // screen in both directions.
        requireDialog().window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun showEnvFragment() {
        val items = mutableListOf<SwitcherEnv>()

        // Each map key becomes the environment name; a missing type falls back to DEV, while a
        // type string matching no ENV_TYPE constant makes valueOf throw.
        BuildConfig.ENVIRONNEMENTS.forEach {
            items.add(
                    SwitcherEnv(
                            it.key,
                            it.value["asteria"],
                            it.value["epa"],
                            it.value["backmobile"],
                            it.value["createaccount"],
                            SwitcherEnv.ENV_TYPE.valueOf(it.value["type"]
                                    ?: SwitcherEnv.ENV_TYPE.DEV.name)
                    ))
        }
        val switcherFragment = SwitcherEnvFragment.newInstance(params = items,
                listener = object : SwitcherEnvFragment.SwitcherEnvListener {
                    override fun onSwitcherEnvSelected(item: SwitcherEnv) {
                        // If the fragment is detached, activity is null and the selection is
                        // ignored with no toast.
                        activity?.let {
                            initEnv(item, it)
                            Toast.makeText(activity, "Environnement : ${item.name}",
                                    Toast.LENGTH_SHORT).show()
                        }
                    }

                })
        navigateTo(switcherFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showEnvFragment()
    }

    /**
     * Sets the in-memory choice first, then persists it so a restart keeps it, then reinitialises
     * the environment, empties the feature list and starts authentication before finishing the
     * current activity.
     */
    private fun initEnv(item: SwitcherEnv, activity: FragmentActivity) {
        SharedEnvVariables.actualEnv = item
        MaifAccesEnv.saveNewEnvironment(item)
        MaifEnvironment.getInstance().reinit(activity)
        IzanamiFeatureManager.setFeatures(listOf())
        AuthentifRouter.processFirstLaunchAuthentif(activity)
        activity.finish()
    }

    private fun navigateTo(fragment: Fragment) {
        val ft = childFragmentManager.beginTransaction()

        ft.setCustomAnimations(R.anim.slide_in_right, R.anim.fade_out_fast)
        ft.replace(R.id.fragment_container, fragment)
        ft.addToBackStack(null)
        ft.commit()
    }

    override fun onDismiss() {
        dismiss()
    }
}
