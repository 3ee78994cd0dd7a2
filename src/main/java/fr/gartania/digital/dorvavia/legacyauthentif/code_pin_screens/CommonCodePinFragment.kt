/*
 * A base fragment for PIN entry screens: it inflates the keypad layout, builds a row of indicator
 * dots sized from AuthentifManager.pinCodeLenght, and keeps the typed digits in the companion
 * string codePinResult. Subclasses attach their own listener to the keypad through initButtons,
 * then call addChiffreToCodePin and deleteLastChiffre, which grow or trim that string and select
 * or clear the matching dot by position. onViewCreated must run before any of these, since it
 * builds the indicator list and adapter and reads the process type from the activity intent. Wrong
 * entries go through failThreeNumber, which counts down three attempts and ends with a blocking
 * alert.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens

import android.content.DialogInterface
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
import fr.gartania.digital.dorvavia.common.adapter.GenericAdapter
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifManager
import fr.gartania.digital.dorvavia.legacyauthentif.AuthentifRouter
import fr.gartania.digital.dorvavia.legacyauthentif.CodePinIndicator
import fr.gartania.digital.dorvavia.legacyauthentif.CodePintIndicatorItemLayoutConfigurator
import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.ProcessPinCodeActivityNav.ProcessCodePin
import fr.gartania.digital.dorvavia.utils.FragmentLoader
import fr.gartania.digital.dorvavia.utils.MaifEnvironment
import fr.gartania.digital.dorvavia.utils.ResultCode
import fr.gartania.digital.dorvavia.utils.accessibility.AccessibiltyUtils

import java.util.ArrayList
import java.util.Locale

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

open class CommonCodePinFragment : FragmentLoader (){

    private var param1: String? = null
    private var param2: String? = null

    //code pin
    private  var indicatorAdapter: GenericAdapter<CodePinIndicator, CodePintIndicatorItemLayoutConfigurator>? = null
    /**
     * One entry per PIN position, rebuilt by initCodeNumbers; it stays null until then, so the
     * methods that dereference it with !! need the view to have been created first.
     */
    private var indicators: ArrayList<CodePinIndicator>? = null
    /**
     * Copied from AuthentifManager.pinCodeLenght in initCodeNumbers; selectIndicator and
     * deselectIndicator use it to keep indexes inside the indicator list.
     */
    protected var lenghtCodePin : Int = 0
        private set
    /**
     * Goes up by one for each dot selected and down by one for each dot cleared; initButtons and
     * reinitindicators reset it to zero.
     */
    protected var numberOfClick : Int = 0
    /**
     * Remaining attempts: failThreeNumber lowers it by one per call and shows the alert when it
     * reaches zero; nothing in this class raises it again.
     */
    private var echanceNumber : Int = 3
    /**
     * Defaults to login and is replaced in onViewCreated; the cancel button's behaviour depends on
     * it.
     */
    protected var typeOfProcess = ProcessCodePin.PROCESS_CODE_LOGIN
        private set
    private var codepinNavController: NavController? = null
    protected val navController get() = codepinNavController


    /**
     * Companion properties are shared by every instance, so typed digits outlive a single fragment
     * until clearSaisie runs.
     */
    companion object{
        @JvmStatic
        var codePinResult : String = ""
        @JvmStatic
        var codePinResultTemp : String = ""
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

    /**
     * Appends the digit's decimal text, e.g. "12" plus 3 gives "123", and selectIndicator then
     * marks dot index 2; after an append the string is never empty, so the back button is shown.
     */
    fun addChiffreToCodePin(chiffre : Int){
        codePinResult += chiffre
        selectIndicator()
        if(codePinResult.isNotEmpty())
            requireView().findViewById<ImageButton>(R.id.activity_process_pin_code_back_button).visibility = View.VISIBLE
    }


    /**
     * Removes one character, hides the back button once the string is or becomes empty, and then
     * clears the dot at the new length, e.g. "123" becomes "12" and dot index 2 is cleared.
     */
    fun deleteLastChiffre(){

        if(!TextUtils.isEmpty(codePinResult)){
            if(codePinResult.length == 1) {
                codePinResult = ""
                requireView().findViewById<ImageButton>(R.id.activity_process_pin_code_back_button).visibility = View.GONE
            }else
                codePinResult = codePinResult.substring(0, (codePinResult.length - 1))
        }else{
            requireView().findViewById<ImageButton>(R.id.activity_process_pin_code_back_button).visibility = View.GONE
        }


        deselectIndicator()
    }

    fun deselectAllIndicators(){
        for (indicator : CodePinIndicator in indicators!!) {
            indicator.isSelected = false
        }
        indicatorAdapter!!.notifyDataSetChanged()
    }

    /**
     * Uses the current length as the index because it runs after the removal; the guard leaves the
     * list alone when the string is still at or beyond the PIN length.
     */
    fun deselectIndicator(){
        val index = codePinResult.length

        if(index < lenghtCodePin) {
            numberOfClick--
            indicators!![index].isSelected = false
            indicatorAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Ends the hosting activity with the success result code, returning the activity's own intent
     * as data.
     */
    fun disableCodePin(){

        activity?.setResult(ResultCode.PINCODE_ACTIVITY_SUCCESS.value, activity?.intent)
        activity?.finish()
    }

    /**
     * The message shows the attempts left after this failure: from 3 it reads "2" with the plural
     * string, from 2 it reads "1" and from 1 it reads "0", both with the singular string because
     * neither is above 1. The number is formatted with the French locale, and the text is also
     * spoken when TalkBack is on.
     */
    fun failThreeNumber(){

        if(echanceNumber > 0) {
            val msgError = java.lang.String.format(Locale.FRANCE,"%d %s",
                echanceNumber - 1,
                if (echanceNumber - 1 > 1) getString(R.string.pincode_attempts) else getString(R.string.pincode_attempt))

            requireView().findViewById<TextView>(R.id.activity_process_pin_code_error_textview)
                .visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.activity_process_pin_code_error_textview)
                .text = msgError
            echanceNumber--

            activity?.let { AccessibiltyUtils.speakThisTextIfTalkbackIsEnabled(it, msgError) }
        }

        // When the counter reaches zero, the error text is hidden and the alert is shown; later
        // calls skip the block above and show the alert again.
        if(echanceNumber == 0) {
            requireView().findViewById<TextView>(R.id.activity_process_pin_code_error_textview)
                .visibility = View.GONE
            showBadPinCodeAlert()
        }
    }


    /**
     * One listener serves all ten digits and the back button, so it has to tell them apart by view
     * id; the click count is also reset here.
     */
    fun initButtons(listener: View.OnClickListener){
         requireView().findViewById<Button>(R.id.activity_process_pin_code_number_1_button).setOnClickListener(listener)
         requireView().findViewById<Button>(R.id.activity_process_pin_code_number_2_button).setOnClickListener(listener)
         requireView().findViewById<Button>(R.id.activity_process_pin_code_number_3_button).setOnClickListener(listener)
         requireView().findViewById<Button>(R.id.activity_process_pin_code_number_4_button).setOnClickListener(listener)
         requireView().findViewById<Button>(R.id.activity_process_pin_code_number_5_button).setOnClickListener(listener)
         requireView().findViewById<Button>(R.id.activity_process_pin_code_number_6_button).setOnClickListener(listener)
         requireView().findViewById<Button>(R.id.activity_process_pin_code_number_7_button).setOnClickListener(listener)
         requireView().findViewById<Button>(R.id.activity_process_pin_code_number_8_button).setOnClickListener(listener)
         requireView().findViewById<Button>(R.id.activity_process_pin_code_number_9_button).setOnClickListener(listener)
         requireView().findViewById<Button>(R.id.activity_process_pin_code_number_0_button).setOnClickListener(listener)
         requireView().findViewById<ImageButton>(R.id.activity_process_pin_code_back_button).setOnClickListener(listener)
        numberOfClick = 0
    }

    /**
     * Builds fresh unselected dots for the PIN length, sets up a horizontal RecyclerView, hands
     * the dots to the adapter and empties the typed string.
     */
    fun initCodeNumbers() {

            lenghtCodePin = AuthentifManager.pinCodeLenght
            indicators = ArrayList(lenghtCodePin)

            (0 until lenghtCodePin).forEach { _ ->
                val indicator = CodePinIndicator(false)
                indicators?.add(indicator)
            }

            val llm = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
             requireView().findViewById<RecyclerView>(R.id.activity_process_pin_code_indicators_recyclerview)
                .layoutManager = llm
            requireView().findViewById<RecyclerView>(R.id.activity_process_pin_code_indicators_recyclerview)
                .setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.activity_process_pin_code_indicators_recyclerview)
                .isNestedScrollingEnabled = false
            // The adapter is built only once per fragment instance and is reused when the view is
            // recreated, then given the indicators just built for this view.
            if (indicatorAdapter == null) {

                indicatorAdapter = GenericAdapter(
                    CodePintIndicatorItemLayoutConfigurator::class.java,
                    object : HashMap<String?, Any?>() {
                        init {
                            put("COLOR", R.color.red)
                        }
                    },
                    onItemClick@{  pinCodeIndicator: CodePinIndicator ->
                        pinCodeIndicator.isSelected = !pinCodeIndicator.isSelected
                        indicatorAdapter!!.notifyDataSetChanged()
                        Log.d("TAG", "on item accident clik: ")
                        pinCodeIndicator
                    }
                )

                indicatorAdapter?.notifyDataSetChanged()
            }
            indicatorAdapter?.updateDatas(indicators)

            requireView().findViewById<RecyclerView>(R.id.activity_process_pin_code_indicators_recyclerview).adapter =
                indicatorAdapter
            // Resets the shared string so that a recreated view starts with an empty entry that
            // matches its unselected dots.
            clearSaisie()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * initCodeNumbers and initClickListeners both call requireView, so they run here; the activity
     * intent must carry a ProcessCodePin under "process_type", or the cast fails.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCodeNumbers()
        initClickListeners()
        codepinNavController = Navigation.findNavController(view)
        typeOfProcess = activity?.intent?.getSerializableExtra("process_type") as ProcessCodePin

    }

    /**
     * Returns the screen to an empty entry: no digits, no selected dots and a zero click count.
     */
    fun reinitindicators(){
        clearSaisie()
        deselectAllIndicators()
        numberOfClick = 0
    }

    /**
     * The index is the position of the digit just added; the guard ignores digits past the PIN
     * length, so the list is never indexed beyond its size.
     */
    fun selectIndicator(){
        val index = codePinResult.length - 1

        if(index < lenghtCodePin) {
            numberOfClick++
            indicators!![index].isSelected = true
            indicatorAdapter!!.notifyDataSetChanged()
        }
    }

    fun clearSaisie(){
        codePinResult = ""
    }

    /**
     * Used after a rejected PIN to clear the entry and every indicator.
     */
    fun failCodePin(){
        reinitindicators()
    }

    /**
     * During first-time PIN enabling, cancelling opens the main app navigation; otherwise the
     * activity finishes with the cancel result. Any exception is printed and swallowed so the
     * click cannot crash the screen.
     */
    fun initClickListeners(){
         requireView().findViewById<Button>(R.id.activity_process_pin_code_cancel_button).setOnClickListener {
             try {

                 if(typeOfProcess == ProcessCodePin.PROCESS_CODE_PIN_ENABLE_FIRST_TIME ){
                     activity?.let { AuthentifRouter.launchMainAppNavigation(it, activity?.intent ?: null) }
                 }else{
                     activity?.setResult(ResultCode.PINCODE_ACTIVITY_CANCEL.value, activity?.intent)
                     activity?.finish()
                 }

             }catch (e : Exception){
                 e.printStackTrace()
             }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_common_code_pin, container, false)
    }

    /**
     * The dialog is built only while an activity is attached. Pressing OK dismisses it,
     * reinitialises MaifEnvironment, routes to the connect flow and finishes the activity.
     */
    private fun showBadPinCodeAlert(){

        // 1. Instantiate an AlertDialog.Builder with its constructor
        val builder: AlertDialog.Builder? = activity?.let { AlertDialog.Builder(it, R.style.DialogTheme) }
        // 2. Chain together various setter methods to set the dialog characteristics
        builder?.setMessage(R.string.bad_code_msg_alert)?.setTitle(R.string.bad_code_title_alert)
        builder?.setPositiveButton(
            R.string.ok
        ) { dialog, id ->
            dialog.dismiss()

            MaifEnvironment.getInstance().reinit(activity)
            activity?.let { AuthentifRouter.processMaifConnect(it) }
            activity?.finish()
        }
        val dialog: AlertDialog? = builder?.create()

        // The positive button only exists once the dialog is shown, so its text colour is set in
        // the show listener.
        dialog?.setOnShowListener(DialogInterface.OnShowListener {
            activity?.let{
                val color: Int = ContextCompat.getColor(
                    it,
                    R.color.popin_button
                )
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color)

            }
        })
        //disable Back
        dialog?.setCancelable(false)

        dialog?.show()
    }
}
