/*
 * Shows the account deletion and logout confirmation dialogs for MyAccountSettingsFragment and, on
 * confirmation, starts the matching action. Deletion reads the current person and household from
 * the MaifPersonDataInstance and MaifFoyerDataInstance singletons, sends their details through
 * RetrofitServiceManager, and waits for an asynchronous callback. On success that callback resets
 * the environment and restarts first-launch authentication. On any failure it adds a
 * GlobalAppErrorFragment over R.id.root_view. Logout only confirms with the user and then hands
 * the actual disconnection to the DisconnectUserClick listener.
 */
package fr.gartania.digital.dorvavia.my_account_screens

import jalnelix.maif.com.repositories.maif_foyer.MaifFoyerDataInstance

import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.common.error_screens.GlobalAppErrorFragment
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.legacyauthentif.deleteUserAccount
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper

import okhttp3.ResponseBody

import repositories.MaifPersonDataInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Extension methods for [MyAccountSettingsFragment]
 * Regroups methods responsible to handle user actions such User Account deletion and disconnection
 */

fun MyAccountSettingsFragment.deleteUserAccount(context:FragmentActivity)
{
    // This event fires as soon as the dialog is requested, before the user chooses. Each button
    // then sends its own event with a "|confirmer" or "|annuler" suffix on the same page and
    // section.
    TrackingHelper.trackNavigation(
        context,
        "supprimer_mon_compte",
        "mon-compte",
        "home"
    )
    //Get user's information
    val person = MaifPersonDataInstance.person
    val email = person?.coordonnees?.email

    //Display confirmation popin
    val builder = AlertDialog.Builder(context, R.style.DialogTheme)
    builder.setMessage("Vous souhaitez supprimer votre compte utilisateur MAIF et toutes les données personnelles qu\'il contient. \nSi vous confirmez la suppression, " +
            "un email de prise en compte vous sera envoyé à l\'adresse :" +
                "\n" + email)
        .setTitle(
            "Supprimer votre compte"
        )
    // The API call starts before the confirm event is tracked, and the network work continues
    // asynchronously after the dialog closes.
    builder.setPositiveButton("Confirmer") { dialog, id ->
      //Call API
        deleteUserAccountFromAPi(context)
        TrackingHelper.trackNavigation(
            context,
            "supprimer_mon_compte|confirmer",
            "mon-compte",
            "home"
        )
    }
    builder.setNegativeButton("Annuler") { dialog, id ->
        dialog.dismiss()
        TrackingHelper.trackNavigation(
            context,
            "supprimer_mon_compte|annuler",
            "mon-compte",
            "home"
        )
    }
    // Create the AlertDialog
    val dialog = builder.create()
    // The button colour is set inside the show listener because the dialog's buttons can only be
    // fetched once it is being shown.
    dialog.setOnShowListener {
        val positiveButton: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.popin_button))
    }
    // Back presses and outside touches do not close the dialog, so only the two buttons can end
    // it.
    dialog.setCancelable(false)
    dialog.show()
}

fun MyAccountSettingsFragment.deleteUserAccountFromAPi(context:FragmentActivity)
{
    // Both singletons are read when the user confirms, not when the dialog was built, so the data
    // sent is whatever they hold at that moment.
    val person = MaifPersonDataInstance.person
    val foyer = MaifFoyerDataInstance.foyer
    try
    {
        //Call API
        val retrofitServiceMaifManager=
            RetrofitServiceManager(context)
        // Any null name, first name, email, town or postal code throws at its !! before the
        // request is built. Nothing is sent then, so the outer catch shows the error screen.
        retrofitServiceMaifManager.deleteUserAccount(
            person?.nom!!,
            person?.prenom!!,
            person?.coordonnees?.email!!,
            foyer?.adresse?.commune!!,
            foyer?.adresse?.codePostal!!,
            object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // A non-success status is routed through onFailure, so HTTP errors and network
                    // failures end on the same error screen.
                    if (!response.isSuccessful) {
                        onFailure(call, Throwable("HTTP " + response.code()))
                        return
                    }
                    // Retrofit calls onResponse for every HTTP reply, whatever its status code, so
                    // an error status goes to onFailure above. The local environment is reset and
                    // first-launch authentication is started before this activity is finished.
                    MaifEnvironment.getInstance().reinit(context)
                    AuthentifRouter.processFirstLaunchAuthentif(context)
                    // The activity is finished only after authentication has been started from it.
                    context.finish()
                }
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // The callback can arrive after the activity has saved its state.
                    // commitAllowingStateLoss avoids the exception a normal commit throws then,
                    // and the try keeps any remaining fragment error from escaping the callback.
                    try {
                        context.supportFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left,
                                R.anim.slide_in_left,
                                R.anim.slide_out_right
                            )
                            .add(
                                R.id.root_view,
                                GlobalAppErrorFragment.newInstance(true)
                            )
                            .addToBackStack("")
                            .commitAllowingStateLoss()
                    }
                    catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            },
        )

    }
    catch (e:Exception)
    {
        // This path adds the same error fragment as onFailure, but without the slide animations.
        e.printStackTrace()
        context.supportFragmentManager
            .beginTransaction()
            .add(
                R.id.root_view,
                GlobalAppErrorFragment.newInstance(true)
            )
            .addToBackStack("")
            .commitAllowingStateLoss()
    }
}

/**
 * Only confirms with the user; the disconnection itself is done by listener.disconnectClicked.
 */
fun MyAccountSettingsFragment.disconnectUserFromApp(context:FragmentActivity,codePinActivated:Boolean,listener:DisconnectUserClick)
{
    //Display confirmation popin
    val builder = AlertDialog.Builder(context,R.style.DialogThemeDisconnect)
    builder.setMessage("Si vous vous identifiez par code d’accès, reconnaissance faciale ou empreinte digitale  :" +
            "\nvous pouvez quitter l’application sans avoir à vous déconnecter, vos données sont sécurisées." +
            "\nSouhaitez-vous toujours vous déconnecter ?")
        .setTitle(
            "Avant de vous déconnecter"
        )
    builder.setPositiveButton("Se déconnecter") { dialog, id ->
        //Start disconnect
        listener.disconnectClicked()
        // Unlike the deletion events, these logout events pass only two location levels,
        // "mes-infos" events under "mon-espace".
        TrackingHelper.trackNavigation(
            context,
            "mes-infos|se_deconnecter-confirmer",
            "mon-espace"
        )
    }
    builder.setNegativeButton("Annuler") { dialog, id ->
        dialog.dismiss()
        TrackingHelper.trackNavigation(
            context,
            "mes-infos|se_deconnecter-annuler",
            "mon-espace"
        )
    }
    // Create the AlertDialog
    if (!context.isFinishing)
    {
        // The dialog is built and shown only while the activity is not finishing, since showing a
        // dialog on a finishing activity's window can fail.
        val dialog = builder.create()
        dialog.setOnShowListener {
        }
        dialog.setCancelable(false)
        dialog.show()
    }
}
