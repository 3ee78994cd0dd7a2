/*
 * Provides helpers for the gateway error screen: a built-in fallback screen, a dial action, and a
 * loader fragment that is shown and hidden through fragment transactions. buildDefaultScreen
 * returns a maintenance entity made of resource strings and fixed contact actions, in the same
 * shape the activity binds to its list. showLoader adds a loader fragment into root_view under the
 * back-stack name that hideLoader looks for. Each showLoader adds one more loader and each
 * hideLoader removes at most one, so showing it twice needs two hides.
 */
package fr.gartania.digital.dorvavia.gateway_error

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.GatewayError.IzanamiFeatureMaintenanceEntity
import fr.gartania.digital.dorvavia.model.GatewayError.IzanamieFeatureMaintenanceEntityAction
import fr.gartania.digital.dorvavia.model.GatewayError.IzanamieFeatureMaintenanceEntityActionIcon
import fr.gartania.digital.dorvavia.model.GatewayError.IzanamieFeatureMaintenanceEntityActionType
import fr.gartania.digital.dorvavia.model.GatewayError.IzanamieFeatureMaintenanceEntityGroup
import fr.gartania.digital.dorvavia.model.izanami.IzanamiFeature
import fr.gartania.digital.dorvavia.utils.BaseLoaderFragment

object GatewayErrorUtil {

    /**
     * Construit une page d'erreur manuelle.
     */
    fun buildDefaultScreen(context: Context): IzanamiFeatureMaintenanceEntity? {
        // Builds two groups in display order. The first holds three actions: two phone calls and
        // one email with a preset subject. The second holds a single phone callback.
        val list = arrayListOf<IzanamieFeatureMaintenanceEntityGroup>().apply {
            add(
                IzanamieFeatureMaintenanceEntityGroup(
                    label = context.getString(R.string.maintenance_mode_assurance_click_section_title),
                    actions = listOf(
                        IzanamieFeatureMaintenanceEntityAction(
                            name = "JOURNEE_MOTO_4PLUS2",
                            label = context.getString(R.string.maintenance_mode_moto_activation_title),
                            type = IzanamieFeatureMaintenanceEntityActionType.CALL,
                            icon = IzanamieFeatureMaintenanceEntityActionIcon.PHONE,
                            url = "tel://+33100000001",
                            description = listOf(
                                context.getString(R.string.maintenance_mode_moto_activation_subtitle)
                            )
                        ),
                        IzanamieFeatureMaintenanceEntityAction(
                            name = "JOURNEE_EN_MER",
                            label = context.getString(R.string.maintenance_mode_nautis_activation_call_title),
                            type = IzanamieFeatureMaintenanceEntityActionType.CALL,
                            icon = IzanamieFeatureMaintenanceEntityActionIcon.PHONE,
                            url = "tel://+33100000002",
                            description = listOf(
                                context.getString(R.string.maintenance_mode_nautis_activation_call_subtitle)
                            )
                        ),
                        IzanamieFeatureMaintenanceEntityAction(
                            name = "JOURNEE_EN_MER_MAIL",
                            label = context.getString(R.string.maintenance_mode_nautis_activation_mail_title),
                            type = IzanamieFeatureMaintenanceEntityActionType.MAILTO,
                            icon = IzanamieFeatureMaintenanceEntityActionIcon.EMAIL,
                            destinationMail = "plaisance@assureur.example",
                            objectMail = "Demande d’activation d’une journée en mer",
                            description = listOf(
                                context.getString(R.string.maintenance_mode_nautis_activation_mail_subtitle)
                            )
                        )
                    )
                )
            )
            add(
                IzanamieFeatureMaintenanceEntityGroup(
                    label = context.getString(R.string.maintenance_mode_assistance_section_title),
                    actions = listOf(
                        IzanamieFeatureMaintenanceEntityAction(
                            name = "WEBCALLBACK",
                            label = context.getString(R.string.maintenance_mode_assistance_title),
                            type = IzanamieFeatureMaintenanceEntityActionType.CALL,
                            icon = IzanamieFeatureMaintenanceEntityActionIcon.CALLBACK,
                            url = "tel://+33100000001",
                            description = listOf(
                                context.getString(R.string.maintenance_mode_assistance_subtitle)
                            )
                        )
                    )
                )
            )
        }
        // Always returns a non-null, enabled entity whose id is the maintenance feature key, even
        // though the return type is nullable.
        return IzanamiFeatureMaintenanceEntity(
            id = IzanamiFeature.MAINTENANCE.key,
            enabled = true,
            message = context.getString(R.string.default_message_gateway_error),
            groups = list
        )
    }

    fun callWithUri(activity: Activity, uri: String?) {
        val contactUri = Uri.parse(uri)

        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so
        // no call permission is needed. startActivity throws ActivityNotFoundException when no app
        // handles the intent.
        val callIntent = Intent(Intent.ACTION_DIAL).apply {
            data = contactUri
        }
        activity.startActivity(callIntent)
    }

    fun hideLoader(activity: FragmentActivity) {
        try {
            // Pops the loader's back-stack entry, by its id, when it is on top (a pop without id
            // would go first to a navigation host's own stack). Otherwise removes whatever fragment
            // occupies root_view, which is expected to be the loader added by showLoader.
            val fragmentManager = activity.supportFragmentManager
            val count = fragmentManager.backStackEntryCount
            // The top entry is at the last index. With an empty back stack, top is null and the
            // removal branch below is used.
            val top = if (count > 0) fragmentManager.getBackStackEntryAt(count - 1) else null
            if (top != null && top.name == "cgus_loader") {
                // An inclusive pop by this id removes exactly the loader entry, since nothing sits
                // above the top entry.
                fragmentManager.popBackStack(top.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                return
            }
            // The !! throws when root_view holds no fragment, and that failure lands in the catch
            // block.
            activity.supportFragmentManager
                .beginTransaction()
                .remove(
                    activity.supportFragmentManager.findFragmentById(R.id.root_view)!!
                )
                .commit()
        } catch (exception: Exception) {
            // As a fallback, pops whatever entry is on top of the activity's back stack.
            activity.supportFragmentManager.popBackStack()
            exception.printStackTrace()
        }
    }

    fun showLoader(activity: FragmentActivity) {
        // A new loader instance is created on every call, even if one is already showing.
        val progressBarFragment = BaseLoaderFragment.newInstance(true)
        try {
            // Uses commitAllowingStateLoss, so the commit does not throw after the activity's
            // state has been saved. In that case the loader may be missing after a state restore.
            activity.supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.root_view,
                    progressBarFragment,
                )
                .addToBackStack("cgus_loader")
                .commitAllowingStateLoss()
        } catch (exception: Exception) {
            // Failures are only logged, and the screen carries on without a loader.
            exception.printStackTrace()
        }
    }
}
