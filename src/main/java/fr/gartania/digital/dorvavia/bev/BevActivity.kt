/*
 * Hosts the broken-glass flow in the navigation graph inside R.id.container, opening the auto form
 * or invoice fragment on first creation when the intent carries the matching extra. It owns a
 * document/photo picker built in onCreate from the user's token, the user agent, the messaging
 * token and an id, and the launcher below hands started-activity results to it. Fragments reach
 * the activity through the three delegable interfaces to receive back presses, legacy activity
 * results and permission results. For permissions, a delegate that returns true stops the picker
 * and the fragments from seeing the result.
 */
package fr.gartania.digital.dorvavia.bev

import jalnelix.maif.com.repositories.maif_auth.UserRepository

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.google.firebase.messaging.FirebaseMessaging

import fr.gartania.digital.dorvavia.OffOnBaseActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.uploadmanager.FetchDocOrPhotoFromDevice
import fr.gartania.digital.dorvavia.utils.HeadersUtil
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.delegate.OnActivityResultDelegable
import fr.gartania.digital.dorvavia.utils.delegate.OnBackDelegable
import fr.gartania.digital.dorvavia.utils.delegate.OnRequestPermissionsResultDelegable
import fr.gartania.digital.dorvavia.utils.delegate.OnActivityResultDelegable.OnActivityResultDelegate
import fr.gartania.digital.dorvavia.utils.delegate.OnBackDelegable.OnBackDelegate
import fr.gartania.digital.dorvavia.utils.delegate.OnRequestPermissionsResultDelegable.OnRequestPermissionsResultDelegate

class BevActivity:OffOnBaseActivity(),
    OnActivityResultDelegable,
    OnBackDelegable,
    OnRequestPermissionsResultDelegable{
    /**
     * Set in onCreate and null before it, so the two navigate helpers do nothing if called
     * earlier.
     */
    var navController: NavController? = null
    private var permissionsResultDelegate: OnRequestPermissionsResultDelegate? = null
    var backDelegate: OnBackDelegate? = null
    var resultDelegate: OnActivityResultDelegate? = null
    var fetchDocOrPhoto: FetchDocOrPhotoFromDevice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entry_bev)
        navController = findNavController(R.id.container)
        // The savedInstanceState check keeps a recreation, such as a rotation, from pushing the
        // fragment again on top of the restored back stack. With both extras present, both
        // navigations run and the invoice fragment ends on top.
        if(savedInstanceState == null && intent.hasExtra("autoForm")) {
            navigateToAutoFormFragment()
        }
        if(savedInstanceState == null && intent.hasExtra("invoice")) {
            navigateInvoiceFragment()
        }

        // The picker registers its launchers as it is built, which must happen before STARTED, so
        // it is built here; the messaging token is passed only when the task already holds it.
        val messagingToken = FirebaseMessaging.getInstance().token
        fetchDocOrPhoto = FetchDocOrPhotoFromDevice(
            this,
            true,
            UserRepository.getRequiredUser().idTokenMaif,
            HeadersUtil.userAgent(),
            if (messagingToken.isSuccessful) messagingToken.result else null,
            NumSocUtils.getIdSiebel(this)
        )
    }

    // Forwards the result of the started activity to the document/photo picker
    var driveActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult?> {
                // This launcher is registered while the activity is constructed, so the callback
                // can fire only after onCreate has built the picker; the ?. still skips forwarding
                // while fetchDocOrPhoto is null.
                override fun onActivityResult(result: ActivityResult?) {
                    if (result != null) {
                        val resultCode = result.resultCode
                        fetchDocOrPhoto?.onActivityResultLauncher(resultCode, result.data)
                    }
                }
            })

    fun navigateToAutoFormFragment() {
        navController?.navigate(R.id.brokenGlassAutoFormFragment)
    }

    fun navigateInvoiceFragment() {
        navController?.navigate(R.id.brisGlassInvoiceFragment)
    }

    /**
     * This looks the controller up again instead of using the field, and it returns false when
     * there is nothing to pop, letting the default up handling run.
     */
    override fun onSupportNavigateUp() = findNavController(R.id.container).navigateUp()

    /**
     * Passing null clears the delegate, after which permission results go straight to the picker
     * and fragments.
     */
    override fun setOnRequestPermissionsResultDelegate(delegate: OnRequestPermissionsResultDelegate?) {
        this.permissionsResultDelegate = delegate
    }

    override fun setOnBackDelegate(delegate: OnBackDelegate) {
        this.backDelegate = delegate
    }

    // A delegate that returns true consumes the back press, so no fragment's back callback sees it.
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // With no delegate, null != true holds, so the default back handling runs. A delegate that
        // returns false also falls through.
        if (backDelegate?.onBackPressed() != true) super.onBackPressed()
    }

    override fun setOnActivityResultDelegate(delegate: OnActivityResultDelegate?) {
        this.resultDelegate = delegate
    }

    // Results go first to the launchers registered here and in the fragments, then to the delegate.
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The delegate is called for every request code, so it must ignore codes it did not start.
        resultDelegate?.onActivityResult(requestCode, resultCode, data)
    }


    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Returning early here leaves the picker and every fragment unaware of the result.
        if (permissionsResultDelegate != null) {
            val delegateAction =
                permissionsResultDelegate!!.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
            if (delegateAction) {
                return
            }
        }
        // The picker gets only the request code and grant results, so it has to match its own
        // codes.
        fetchDocOrPhoto?.onRequestPermissionsResult(requestCode, grantResults)

        val fragments = supportFragmentManager.fragments

        // Only the primary navigation fragment of each top-level fragment's child manager is
        // notified. For the nav host this is the current destination, and fragments nested deeper
        // receive nothing from this loop.
        for (f in fragments) {
            f.childFragmentManager.primaryNavigationFragment?.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }
}
