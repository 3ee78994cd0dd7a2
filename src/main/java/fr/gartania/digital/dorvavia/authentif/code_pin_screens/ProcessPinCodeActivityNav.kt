package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.AuthentifManager
import fr.gartania.digital.dorvavia.authentif.AuthentifRouter
import fr.gartania.digital.dorvavia.authentif.nav_controllers_screens_login.cgu_global.CGUVViewModel
import fr.gartania.digital.dorvavia.documents.attestations.automotobateau.BaseViewModelFactory
import fr.gartania.digital.dorvavia.model.cgu_versioning.CGUAppCode
import fr.gartania.digital.dorvavia.model.greendao_models.UserPreference
import fr.gartania.digital.dorvavia.utils.BaseLoaderFragment
import fr.gartania.digital.dorvavia.utils.NumSocUtils
import fr.gartania.digital.dorvavia.utils.tracking.batch.BatchTracker

/**Cette Activity va servir à gérer la navigation des écrans du code pin :
 * Il peut concerner des actions telles que :
 *
 * - Activer le code pin
 * - Désactiver le code pin
 * - Saisir le code pin lors de la connexion ou de l'activation de la biométrie
 * - Vérifier les CGU lors de la première activation
 *
 * */
class ProcessPinCodeActivityNav : AppCompatActivity() {

    private var loaderFragment: BaseLoaderFragment? = null//Pour gérer l'affichage d'un loader avec new navigation
    private var codepinNavController : NavController? = null
    companion object{
        const val PROCESS_TYPE = "process_type"
        const val BACK_BUTTON_TAG = 11
    }

    enum class ProcessCodePin(val code : String){
        PROCESS_CODE_PIN_DISABLE("263"),
        PROCESS_CODE_PIN_ENABLE("264"),

        PROCESS_TOUCH_ID_ENABLE("326"),
        PROCESS_FACE_ID_ENABLE("327"),
        PROCESS_TOUCH_ID_TEST("3244"),

        PROCESS_CODE_LOGIN("362"),
        PROCESS_CODE_PIN_ENABLE_FIRST_TIME("261")
    }

    override fun onBackPressed() {
       onBackPressedDispatcher.onBackPressed()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_process_pin_code_nav)
        //Initialisation des controlleurs :
        codepinNavController = findNavController(R.id.code_pin_container)
        //Récupération du type de processus demandée par l'utilisateur
        getIntentProcess()
    }

    fun getIntentProcess(){
        // Throws when the PROCESS_TYPE extra is missing or not a ProcessCodePin, so every caller
        // must put one of these enum values in the intent.
        val processCodePin = intent?.getSerializableExtra(PROCESS_TYPE) as ProcessCodePin
        // PROCESS_TOUCH_ID_TEST has no branch here, so the host screen stays shown.
        when(processCodePin)
        {
            ProcessCodePin.PROCESS_CODE_PIN_ENABLE_FIRST_TIME ->{
                //je commence par vérifier si les CGU sont toutes validés
                checkCGUsInitApp()
            }

            ProcessCodePin.PROCESS_CODE_PIN_ENABLE->{
                //On lance l'écran de création du code pin
                if(codepinNavController?.currentDestination?.id == R.id.hostCodePinFragment){
                    codepinNavController?.navigate(HostCodePinFragmentDirections.actionHostCodePinFragmentToPinCodeCreateFragment())
                }
            }
            ProcessCodePin.PROCESS_CODE_PIN_DISABLE,
            ProcessCodePin.PROCESS_CODE_LOGIN ,
            ProcessCodePin.PROCESS_TOUCH_ID_ENABLE,
            ProcessCodePin.PROCESS_FACE_ID_ENABLE ->{
                //Pour ces processus, j'utilise le même fragment que l'écran de connexion pour gérer la saisie du code
                if(codepinNavController?.currentDestination?.id == R.id.hostCodePinFragment){
                    codepinNavController?.navigate(HostCodePinFragmentDirections.actionHostCodePinFragmentToPinCodeSaisieFragment())
                }
            }
            else -> {}
        }
    }



    //initialisation des Observables liés au CGUs:
    fun checkCGUsInitApp(){
        // The factory runs only when the activity has no CGUVViewModel yet, so a recreated
        // activity reuses the same instance.
        val cgUVViewModel = ViewModelProviders.of(this,BaseViewModelFactory({
            CGUVViewModel(this)
        })).get(CGUVViewModel::class.java)
        // The activity is the owner, so updates stop after destruction and the latest state is
        // redelivered when observing starts again.
        cgUVViewModel.liveData.observe(this){
            redirectCGUScreens(it,this,cgUVViewModel,this)

        }
        // The loader is shown before the request so that the success and API-error branches have
        // something to hide.
        showLoader()
        cgUVViewModel.getCGUs(CGUAppCode.APPLICATION_CODE_CGU_GLOBAL.code)
    }

    fun redirectCGUScreens(cguState: CGUVViewModel.CGUState, activity: FragmentActivity, cgUVViewModel: CGUVViewModel, lifecycleOwner: LifecycleOwner ){
        // Read again from the given activity's intent. The same cast rule as in getIntentProcess
        // applies.
        val processCodePin = activity.intent?.getSerializableExtra(PROCESS_TYPE) as ProcessCodePin

        if(cguState.success){
            hideLoader()
            if(cguState.mustBeValidated){//Donc si l'utilisateur doit valider les CGU alors on émet l'affichage du mur de CGU
                //si le host code pin est affiché alors on peut le cacher en renvoyant sur le mur des CGUs
                if(codepinNavController?.currentDestination?.id == R.id.hostCodePinFragment){
                    codepinNavController?.navigate(HostCodePinFragmentDirections.actionHostCodePinFragmentToCGUGlobalFragment())
                }
            }else{
                //Dans le cas les CGUs sont toutes validées :
                //Donc, on va tester les différentes états qui peut être stockées :
                hideLoader()
                BatchTracker.batchTrackThisEvent(activity,"STEP_cgumaif_ok",null,null)
                val idSiebel = NumSocUtils.getIdSiebel(activity)
                val ifDonotRedemanderCodePin =  UserPreference().getUserPreferenceValue(idSiebel, "dont_redemand_code_pin")
                val isFirstLAuncherActive = UserPreference().getUserPreferenceValue(idSiebel, "firstLogin")

                //je vérifie si l'utilisateur a déjà activé le code pin
                if(idSiebel !="" && !isFirstLAuncherActive){//     ===== On ne redirige pas vers le fragment Activate code pin =s'il s'agit du premier lancement====
                    // The offer appears only when the saved user exists, has no activated code,
                    // and has not chosen to stop being asked.
                    if(AuthentifManager.getUserSaved()?.codeActivated == false && !ifDonotRedemanderCodePin  ){
                        //cas où l'utilisateur n'a pas jamais activé le code pin : je l'invite à le faire
                        //je déclanche la navigation vers l'écran Code pin enable
                        if(codepinNavController?.currentDestination?.id == R.id.hostCodePinFragment){
                            codepinNavController?.navigate(HostCodePinFragmentDirections.actionHostCodePinFragmentToActivatePinCodeFragment())
                        }
                    }else{//le code pin est déjà activé ; donc on passe à la suite: je relance le lancement global de l'application
                        if(processCodePin == ProcessCodePin.PROCESS_CODE_LOGIN){
                            //cela veut dire que l'utilisateur a passé les différentes étapes de connexion
                            AuthentifRouter.launchMainAppNavigation(this, intent)
                        }else{
                            //cela veut dire que l'utilisateur a déjà activé totalement la biométrie;
                            AuthentifRouter.launchMainAppNavigation(this, intent)
                        }
                    }
                }else{
                    if(codepinNavController?.currentDestination?.id == R.id.hostCodePinFragment){
                        codepinNavController?.navigate(HostCodePinFragmentDirections.actionHostCodePinFragmentToMyAccountPersonalDataFragment(true))
                    }
                }
            }
            // The observer is removed right after this request and only after a success, so error
            // states keep it attached for a later retry.
            cgUVViewModel.getCGUs(CGUAppCode.APPLICATION_CODE_CGU_PFM.code)
            cgUVViewModel.liveData.removeObservers(lifecycleOwner)
        }else if(cguState.errorApi){
            hideLoader()
            //Erreur API : affichage de l'écran d'erreur avec sortie de l'application
            if(codepinNavController?.currentDestination?.id == R.id.hostCodePinFragment){
                // to_quit is set only for API errors. Network errors open the same screen without
                // arguments.
                codepinNavController?.navigate(R.id.CGUsErrorFragment, bundleOf("to_quit" to true))
            }

        }else if(cguState.errorNetwork){
            hideLoader()
            //Erreur réseau : affichage de l'écran d'erreur
            if(codepinNavController?.currentDestination?.id == R.id.hostCodePinFragment){
                codepinNavController?.navigate(R.id.CGUsErrorFragment)
            }
        }
    }


    fun showLoader(){
        loaderFragment = BaseLoaderFragment.newInstance(true)
        // commitAllowingStateLoss lets the loader be added even after the activity state has been
        // saved.
        try {
            supportFragmentManager.beginTransaction()
                .add(R.id.loader_code_pin_nav, loaderFragment!!).addToBackStack("my_cozy_loader")
                    .commitAllowingStateLoss()
        }catch (ex : Exception){
            ex.printStackTrace()
        }
    }

    fun hideLoader(){
        // When no loader is attached, the !! throws and the exception is only logged, so an extra
        // call has no other effect.
        try {
            supportFragmentManager.beginTransaction()
                .remove(supportFragmentManager.findFragmentById(R.id.loader_code_pin_nav)!!)
                .commitAllowingStateLoss()
        }catch (ex : Exception){
            ex.printStackTrace()
        }
    }


}
