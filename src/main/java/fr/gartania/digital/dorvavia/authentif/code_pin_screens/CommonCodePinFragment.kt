package fr.gartania.digital.dorvavia.authentif.code_pin_screens

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.authentif.AuthentifManager
import fr.gartania.digital.dorvavia.authentif.AuthentifRouter
import fr.gartania.digital.dorvavia.authentif.CodePinIndicator
import fr.gartania.digital.dorvavia.authentif.CodePintIndicatorItemLayoutConfigurator
import fr.gartania.digital.dorvavia.authentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin
import fr.gartania.digital.dorvavia.authentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_LOGIN
import fr.gartania.digital.dorvavia.authentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin.PROCESS_CODE_PIN_ENABLE_FIRST_TIME
import fr.gartania.digital.dorvavia.common.adapter.GenericAdapter
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils

import java.util.ArrayList
import java.util.Locale

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [CommonCodePinFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

open class CommonCodePinFragment : FragmentLoader() {
    // Views looked up by id, as the Kotlin synthetic accessors of fragment_common_code_pin did.
    private val activity_process_pin_code_back_button: ImageButton get() = requireView().findViewById(R.id.activity_process_pin_code_back_button)
    private val activity_process_pin_code_cancel_button: Button get() = requireView().findViewById(R.id.activity_process_pin_code_cancel_button)
    private val activity_process_pin_code_error_textview: TextView get() = requireView().findViewById(R.id.activity_process_pin_code_error_textview)
    private val activity_process_pin_code_indicators_recyclerview: RecyclerView get() = requireView().findViewById(R.id.activity_process_pin_code_indicators_recyclerview)
    private val activity_process_pin_code_number_0_button: Button get() = requireView().findViewById(R.id.activity_process_pin_code_number_0_button)
    private val activity_process_pin_code_number_1_button: Button get() = requireView().findViewById(R.id.activity_process_pin_code_number_1_button)
    private val activity_process_pin_code_number_2_button: Button get() = requireView().findViewById(R.id.activity_process_pin_code_number_2_button)
    private val activity_process_pin_code_number_3_button: Button get() = requireView().findViewById(R.id.activity_process_pin_code_number_3_button)
    private val activity_process_pin_code_number_4_button: Button get() = requireView().findViewById(R.id.activity_process_pin_code_number_4_button)
    private val activity_process_pin_code_number_5_button: Button get() = requireView().findViewById(R.id.activity_process_pin_code_number_5_button)
    private val activity_process_pin_code_number_6_button: Button get() = requireView().findViewById(R.id.activity_process_pin_code_number_6_button)
    private val activity_process_pin_code_number_7_button: Button get() = requireView().findViewById(R.id.activity_process_pin_code_number_7_button)
    private val activity_process_pin_code_number_8_button: Button get() = requireView().findViewById(R.id.activity_process_pin_code_number_8_button)
    private val activity_process_pin_code_number_9_button: Button get() = requireView().findViewById(R.id.activity_process_pin_code_number_9_button)

    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null


    protected var indicatorAdapter : GenericAdapter<CodePinIndicator, CodePintIndicatorItemLayoutConfigurator>? = null
        private set
    private var indicators : ArrayList<CodePinIndicator>? = null
    protected var lenghtCodePin = 0
        private set
    protected var numberOfClick = 0

    protected var codepinNavController: NavController? = null
        private set
    protected var typeOfProcess: ProcessCodePin = PROCESS_CODE_LOGIN
        private set
    private var echanceNumber = 3


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            setParam1(it.getString(ARG_PARAM1))
            setParam2(it.getString(ARG_PARAM2))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_common_code_pin, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCodeNumbers()
        initClickListeners()
        codepinNavController = Navigation.findNavController(view)
        // The launching activity's intent must carry a ProcessCodePin under "process_type". The
        // cast is not nullable, so a missing extra throws here.
        typeOfProcess = activity?.intent?.getSerializableExtra("process_type") as ProcessCodePin
    }

    /**
     * initiate the cancel button click listener. When the code pin is enabled for the first time,
     * the cancel button launches the main app navigation; otherwise it sets the cancel result and
     * finishes the current activity.
     */
    fun initClickListeners() {
        activity_process_pin_code_cancel_button.setOnClickListener {
            try {
                // During first-time PIN activation, cancelling continues into the main app instead
                // of returning a cancel result to the caller. Any exception is only printed.
                if (typeOfProcess == PROCESS_CODE_PIN_ENABLE_FIRST_TIME) activity?.apply {
                    AuthentifRouter.launchMainAppNavigation(this,activity?.intent)
                } else {
                    activity?.setResult(ResultCode.PINCODE_ACTIVITY_CANCEL.value, activity?.intent)
                    activity?.finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * set up the indicators of the code pin digits and their adapter
     */
    fun initCodeNumbers(){
        lenghtCodePin = AuthentifManager.pinCodeLenght
        indicators = ArrayList(lenghtCodePin)
        if (lenghtCodePin > 0) for (i in 0 until lenghtCodePin) {
            val codePinItem = CodePinIndicator(false)
            indicators?.add(codePinItem)
        }
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        activity_process_pin_code_indicators_recyclerview.layoutManager = mLayoutManager
        activity_process_pin_code_indicators_recyclerview.setHasFixedSize(true);
        activity_process_pin_code_indicators_recyclerview.isNestedScrollingEnabled = false
        // The adapter is built only once per fragment instance and is reattached to the
        // RecyclerView each time the view is created, with the indicators just built for it.
        if(indicatorAdapter == null){
            indicatorAdapter = GenericAdapter(CodePintIndicatorItemLayoutConfigurator::class.java,object : HashMap<String?,Any?>() {
                init {
                    // This passes the colour resource to the indicator item configurator under the
                    // "COLOR" key.
                    put("COLOR", R.color.red)
                }

            },
                { codePinIndicator ->
                    codePinIndicator.isSelected = !codePinIndicator.isSelected
                    indicatorAdapter!!.notifyDataSetChanged()
                    Log.d("TAG", "on item accident clik: ")
                    codePinIndicator
                })
            indicatorAdapter?.apply {
                notifyDataSetChanged()
            }
        }
        indicatorAdapter?.updateDatas(indicators)
        activity_process_pin_code_indicators_recyclerview.adapter = indicatorAdapter;
        clearSaisie()
    }

    /**
     * add the click on the digit to the code pin String
     * @param chiffre
     */
    fun addChiffreToCodePin(chiffre: Int) {
        codePinResult = codePinResult + chiffre
        selectIndicator()
        if(!codePinResult.isNullOrEmpty()){
            activity_process_pin_code_back_button.visibility = View.VISIBLE
        }
    }

    /**
     * set the given listener on all the digit buttons and the back button of the pin code.
     * @param listener
     */
    fun initButtons(listener: View.OnClickListener) {
        activity_process_pin_code_number_1_button.setOnClickListener(listener)
        activity_process_pin_code_number_2_button.setOnClickListener(listener)
        activity_process_pin_code_number_3_button.setOnClickListener(listener)
        activity_process_pin_code_number_4_button.setOnClickListener(listener)
        activity_process_pin_code_number_5_button.setOnClickListener(listener)
        activity_process_pin_code_number_6_button.setOnClickListener(listener)
        activity_process_pin_code_number_7_button.setOnClickListener(listener)
        activity_process_pin_code_number_8_button.setOnClickListener(listener)
        activity_process_pin_code_number_9_button.setOnClickListener(listener)
        activity_process_pin_code_number_0_button.setOnClickListener(listener)
        activity_process_pin_code_back_button.setOnClickListener(listener)
        // Assigning the digit listeners starts a new entry, so the click count restarts.
        numberOfClick = 0
    }

    /**
     * remove the last digit from the pin code string (codePinResult) by using the substring method,
     * then deselect the matching indicator
     */
    fun deleteLastChiffre() {
        if (!TextUtils.isEmpty(codePinResult)) {
            //note that the codePinResult is static variable
            if (codePinResult.length == 1) {
                codePinResult = ""
                activity_process_pin_code_back_button.visibility = View.GONE
            } else {
                codePinResult = codePinResult.substring(0, codePinResult.length - 1)
            }
        }else{
            activity_process_pin_code_back_button.visibility = View.GONE
        }
        deselectIndicator()
    }

    fun selectIndicator(){
        // The indicator index is length - 1. For a 4-digit code, the 5th digit is still appended
        // to codePinResult, but no indicator lights and numberOfClick does not grow.
        if((codePinResult.length - 1) < lenghtCodePin) {
            numberOfClick++
            indicators!![codePinResult.length - 1].isSelected = true
            indicatorAdapter!!.notifyDataSetChanged()
        }
    }
    fun deselectIndicator(){
        // This runs after the digit has been removed, so length is the index of the digit just
        // deleted. For example, "12" becomes "1" and index 1 is cleared.
        if((codePinResult.length) < lenghtCodePin) {
            numberOfClick--
            indicators!![codePinResult.length].isSelected = false
            indicatorAdapter!!.notifyDataSetChanged()
        }
    }
    fun deselectAllIndicators(){
        indicators!!.forEach { it.isSelected = false }
        indicatorAdapter!!.notifyDataSetChanged()
    }

    fun failCodePin(){
        reinitindicators()
    }

    fun disableCodePin(){
        activity?.apply {
            // Reports success to the caller before the activity closes.
            setResult(ResultCode.PINCODE_ACTIVITY_SUCCESS.value, activity?.intent)
        }
        activity?.finish()
    }
    /**
     * decrease the number of laps left each time that the user enters a wrong password, if it is
     * exhausted, the bad pin code alert is shown.
     */
    fun failThreeNumber() {
        // With 3 chances, successive failures show "2" with the plural label, then "1", then "0"
        // with the singular label. The count then reaches 0 and the alert replaces the message.
        if (echanceNumber > 0) {
            // Remaining counts above 1 use the plural string. Both 1 and 0 use the singular
            // string.
            val attemptsLabel = getString(if (echanceNumber - 1 > 1) R.string.pincode_attempts else R.string.pincode_attempt)
            // Locale.FRANCE fixes the number formatting regardless of the device locale.
            val text = String.format(Locale.FRANCE, "%d %s", echanceNumber - 1, attemptsLabel)
            activity_process_pin_code_error_textview.visibility = View.VISIBLE
            activity_process_pin_code_error_textview.text = text
            echanceNumber -= 1
            activity?.apply {
                AccessibiltyUtils.speakThisTextIfTalkbackIsEnabled(this, text)
            }
        }
        // This is a separate check, not an else branch, so the failure that brings the count to 0
        // shows the alert in the same call.
        if (echanceNumber == 0) {
            activity_process_pin_code_error_textview.visibility = View.GONE
            showBadPinCodeAlert()
        }
    }

    /**
     * This method displays an AlertDialog that informs the user that the number of associated codes
     * has been reached and invites him to reconnect by displaying a connection screen if he clicks
     * on the OK button
     */
    private fun showBadPinCodeAlert() {
        val builder = activity
            ?.let { context -> AlertDialog.Builder(context, R.style.DialogTheme) }

        builder?.setMessage(R.string.bad_code_msg_alert)?.setTitle(R.string.bad_code_title_alert)
        builder?.setPositiveButton(R.string.ok
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
            MaifEnvironment.getInstance().reinit(activity)
            activity?.apply {
                AuthentifRouter.processMaifConnect(this)
            }
            activity?.finish()
        }
        val dialog = builder?.create()
        // The dialog's buttons exist only once it is shown, so the colour is applied in the show
        // listener rather than before show().
        dialog?.setOnShowListener {
            activity?.apply {
                val textColor = ContextCompat.getColor(this, R.color.popin_button)
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(textColor)
            }
        }
        // The dialog cannot be dismissed by back or an outside tap, so OK is the only way out. It
        // resets the environment, opens the connect flow and finishes this activity.
        dialog?.setCancelable(false)
        dialog?.show()
    }

    /**
     * prepare the ui for a code pin retaped for code pin confirmation
     */
    fun reinitindicators(){
        clearSaisie()
        deselectAllIndicators()
        // Resets the entered digits, the indicators and the click count together, so a new entry
        // starts from an empty state.
        numberOfClick = 0
    }

    fun clearSaisie(){
        codePinResult = ""
    }



    protected fun setParam1(param1: String?) {
        this.param1 = param1
    }

    protected fun setParam2(param2: String?) {
        this.param2 = param2
    }

    companion object {

        /**
         * store the chiffre typed by user to make the pin code
         */
        @JvmStatic
        var codePinResult = ""

        /***
         * Store temporary value of codepin that the user want to configure
         * */
        @JvmStatic
        var codePinResultTemp = ""

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CommonCodePinFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CommonCodePinFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
