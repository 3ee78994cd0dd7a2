/*
 * Runs a phone-callback request screen in one of three modes, chosen by the callback code in its
 * arguments: an immediate call, a call after a waiting time, or a call deferred to a chosen date
 * and time slot. newInstance packs the phone, time, motif, dates, connection flag, code and
 * tracking origin into a Bundle. onCreate reads them back and builds a CallbackRouter for the
 * motif, and onCreateView shapes the layout for the mode. In deferred mode each date selection
 * asks the router for hours, which listenerHours filters into the hour spinner; the requests read
 * the raw day from mDates at the date spinner's selected position. The toolbar done button runs
 * checkAllEntries, which validates the form, calls the router for the mode and then turns the form
 * into a confirmation message in place.
 */
package fr.gartania.digital.dorvavia.client_callback_process

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import fr.gartania.digital.dorvavia.MainActivity
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.client_callback_process.model.CallbackStatusResponse
import fr.gartania.digital.dorvavia.databinding.FragmentCallbackImmediatBinding
import fr.gartania.digital.dorvavia.retrofit.email_service.RetrofitServiceManager
import fr.gartania.digital.dorvavia.utils.SnackbarBuilder
import fr.gartania.digital.dorvavia.utils.Util
import fr.gartania.digital.dorvavia.utils.tracking.ContractsTypeInstance
import fr.gartania.digital.dorvavia.utils.tracking.TrackingConstant
import fr.gartania.digital.dorvavia.utils.tracking.TrackingHelper
import fr.gartania.digital.dorvavia.view.CustomTextView
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A back press reaches onBackPressed, which finishes the whole host activity instead of only
 * removing this fragment.
 */
class CallbackImmediatFragment : Fragment(), MainActivity.OnBackPressedListener {

    /**
     * Screen origin, carried through the arguments as its Int value; only DECLA_AUTRE,
     * DECLA_SINISTRE and DETAIL_CONTRACT lead to a tracking call in this class, and the other
     * values track nothing.
     */
    enum class TRACKINGFROM(val value: Int) {
        DECLA_SINISTRE(0), DECLA_AUTRE(1), DECLA_BEV(2), DEVIS(3), DETAIL_CONTRACT(
            4
        ),
        TEST(5), ATTESTATION(6), DECLA_PMAIF_AUTRE(7), DEVIS_SIMULATION(8);

        companion object {
            /**
             * Built once from every entry, keyed by value, so fromValue(3) gives DEVIS while
             * fromValue(9) finds no entry and gives null.
             */
            private val map = values().associateBy(TRACKINGFROM::value)

            /*
             * fonction pour obtenir l'entrée à partir de sa valeur
             */
            fun fromValue(type: Int) = map[type]
        }
    }

    /**
     * Hidden by each confirmation method, so the form cannot be sent again from the same view.
     */
    var toolbaCallbackDone: Button? = null
    /**
     * Only used to prefill the phone field; the requests read the field's current text instead.
     */
    private var phoneNumber: String? = null
    /**
     * Raw days in "yyyyMMdd" form, read at the date spinner's position; getStartCallback replaces
     * the whole list after a motif change.
     */
    private var mDates: ArrayList<String>? = null
    /**
     * Only its first two characters are used, as a minute count; waiting mode force-unwraps it, so
     * that mode needs it in the arguments.
     */
    private var mTime: String? = null
    /**
     * onCreate force-unwraps it, so ARG_MOTIF must be present; the motif radio group overwrites it
     * with another code.
     */
    private var mMotif: String? = null
    /**
     * When false the motif list is shown, and a failed status request in getStartCallback stays
     * silent.
     */
    private var connected = false
    var phoneMessage: CustomTextView? = null
    var phoneMessageDiffered: CustomTextView? = null
    var phoneMessage2: CustomTextView? = null
    var phoneMessage3: CustomTextView? = null
    var spinner: Spinner? = null

    /* widgets */
    var datesAdapter: SpinnerCallbackCustomAdapter? = null
    var hoursAdapter: SpinnerCallbackCustomAdapter? = null
    var phone_edit: AutoCompleteTextView? = null
    var waitingTimeLayout: LinearLayout? = null

    /**
     * Chooses the layout in onCreateView and the request in checkAllEntries; a code matching none
     * of the three modes leaves the default layout, and after validation the done button then
     * sends nothing.
     */
    private var callbackCode = 0
    /**
     * Labels for the date spinner, built in onCreateView from mDates.
     */
    private val formattedDates = ArrayList<String>()
    /**
     * Starts empty; the hour spinner is filled only through hoursAdapter by listenerHours.
     */
    private val formattedHours = ArrayList<String>()

    /**
     * Set in onCreate only when arguments exist and rebuilt on each motif change; every request
     * method force-unwraps it.
     */
    private var CallbackInstance: CallbackRouter? = null

    private var _binding: FragmentCallbackImmediatBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is reset to null; reading
     * it outside that span throws.
     */
    private val binding get() = _binding!!

    /* Track */
    private var trackingFrom: Int = 0

    /**
     * Sends the raw day at the date spinner's position with the selected hour label; the listener
     * then reports a network problem or a failure in a snackbar, or tracks the screen and shows
     * the confirmation.
     */
    private fun callbackDiffered() {
        with(binding) {
            val listener = object : CallbackRouter.CallbackDifferedListener {
                override fun noInternetConnectionproblem() {
                    activity?.let {
                        SnackbarBuilder.showSnackbar(activity, it.getString(R.string.no_network_message))
                    }
                }

                override fun onFailureResponse() {
                    activity?.let {
                        SnackbarBuilder.showSnackbar(activity, it.getString(R.string.network_error_message))
                    }
                }

                // A non-null appelAnnule describes a callback planned earlier that this request
                // replaces; it is passed on so the confirmation also mentions it.
                override fun returnFromDifferedWebcallBack(appelAnnule: String?) {
                    /* Tracking*/
                    if (trackingFrom == TRACKINGFROM.DECLA_AUTRE.value) {
                        TrackingHelper.trackThisScreen(
                            context,
                            TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit)
                                .CONTACT_NOUSAPPELER_RAPPELDIFFEREVALIDE
                        )
                    } else if (trackingFrom == TRACKINGFROM.DECLA_SINISTRE.value) {
                        TrackingHelper.trackThisScreen(
                            context,
                            "mon-espace::mes-contrats::vehicule::rappel-differe-valide"
                        )
                    } else if (trackingFrom == TRACKINGFROM.DETAIL_CONTRACT.value) {
                        TrackingHelper.trackThisScreen(
                            context,
                            TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit)
                                .CONTACT_SINISTRENOUSAPPELER_RAPPELDIFFEREVALIDE
                        )
                    }
                    // The spinners are read again when the response arrives, so the confirmation
                    // shows the labels selected at that moment, with the date as its display label
                    // rather than the raw day.
                    showPopinDifferedOk(
                        appelAnnule, binding.spinnerDate.selectedItem.toString(),
                        binding.spinnerHours.selectedItem.toString(), phone_edit!!.text.toString()
                    )
                }

                // Hours are loaded through listenerHours, so this listener ignores them.
                override fun returnHoursForDateSelected(hours: List<String>?, date: String) {
                }
            }
            CallbackInstance!!.startCallPhoneDiffered(
                activity,
                mDates!![spinnerDate.selectedItemPosition],
                spinnerHours.selectedItem.toString(),
                phone_edit!!.text.toString(),
                listener
            )
        }
    }

    /**
     * show the popin immediate confirmation
     */
    private fun callbackImmediat() {
        // The router gets no listener here, so the confirmation appears at once without waiting
        // for an outcome.
        CallbackInstance!!.startCallPhoneImmediat(activity, phone_edit!!.text.toString())
        showPopinImmediatOk(requireActivity(), phone_edit!!.text.toString())
    }

    /**
     * show the popin waiting confirmation
     */
    private fun callbackWaiting() {
        // mTime is force-unwrapped; waiting mode needs it from the arguments.
        CallbackInstance!!.startCallPhoneWaiting(activity, phone_edit!!.text.toString(), mTime!!)
        showPopinWaitingOk(requireActivity(), phone_edit!!.text.toString())
    }

    /**
     * check entries before call differed webcallback
     */
    private fun checkAllEntries() {
        // Every failing check sets cancel and overwrites focusView, so focus goes to the last
        // failure checked: an empty date spinner wins over an empty hour spinner, which wins over
        // the phone field.
        var cancel = false
        var focusView: View? = null

        // check phone entry
        if (TextUtils.isEmpty(phone_edit!!.text)) {
            phone_edit!!.error = "Veuillez préciser votre numéro de téléphone"
            focusView = phone_edit
            cancel = true
        } else if (!phoneNumberValid(phone_edit!!.text.toString())) {
            phone_edit!!.error = "Le numéro de téléphone renseigné est invalide"
            focusView = phone_edit
            cancel = true
        }
        // check date
        if (callbackCode == CallbackStatusResponse.CALLBACK_CODE.CALLBACK_DIFFERED.`val`) {
            // The spinners are only checked in deferred mode; the other modes need only a phone
            // number.
            if (binding.spinnerHours.selectedItem == null) {
                focusView = binding.spinnerHours
                cancel = true
            }
            if (binding.spinnerDate.selectedItem == null) {
                focusView = binding.spinnerDate
                cancel = true
            }
        }

        // focusView is never null here, because each branch that sets cancel also sets focusView.
        if (cancel) {
            // There was an error; don't attempt call and focus the first
            // form field with an error.
            focusView!!.requestFocus()
        } else {
            // all entry checks are ok
            when (callbackCode) {
                // Exactly one request is sent per valid press, matching the mode read from the
                // arguments.
                CallbackStatusResponse.CALLBACK_CODE.CALLBACK_IMMEDIAT.`val` -> callbackImmediat()
                CallbackStatusResponse.CALLBACK_CODE.CALLBACK_WAITING.`val` -> callbackWaiting()
                CallbackStatusResponse.CALLBACK_CODE.CALLBACK_DIFFERED.`val` -> callbackDiffered()
            }
        }
    }

    /**
     * View the list of available dates depending on motif or other variables looking at the server
     *
     * @param motif the motif is the reason the user needs help
     */
    private fun getStartCallback(motif: String) {
        // Without network nothing is requested and the date spinner keeps its previous list.
        if (!Util.hasNetwork(activity)) {
            SnackbarBuilder.showSnackbar(activity, requireActivity().getString(R.string.no_network_message))
            return
        }
        // connected is sent with the request and also decides, in onFailure, whether a failure is
        // reported to the user.
        RetrofitServiceManager(requireContext()).checkCallbackStatus(motif, null, connected, object : Callback<CallbackStatusResponse> {
                override fun onResponse(
                    call: Call<CallbackStatusResponse>, response: Response<CallbackStatusResponse>
                ) {
                    // Only used to read the error body; serializeNulls affects writing JSON, not
                    // reading it.
                    val gson = GsonBuilder().serializeNulls().create()
                    // When the server answers with an error body, its message is shown; an error
                    // without a readable message, or no body, shows the technical error. Either
                    // way the response is not processed further.
                    if (!response.isSuccessful || response.body() == null) {
                        if (response.errorBody() != null) {
                            try {
                                val errorResponse = gson.fromJson(response.errorBody()!!.string(), ErrorWebCallbackResponse::class.java)
                                errorResponse?.message?.let {
                                    SnackbarBuilder.showSnackbar(activity, it)
                                    return
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }
                        }
                        activity?.let {
                            SnackbarBuilder.showSnackbar(it, it.getString(R.string.network_error_message))
                        }
                        return
                    }

                    // Clearing first replaces the dates of the previous motif instead of adding to
                    // them.
                    datesAdapter!!.clear()

                    // get dates from the schedule days of the response; mDates keeps the raw day
                    // of each label, at the same position, for the requests
                    val tab = ArrayList<String>()
                    val days = ArrayList<String>()
                    // A day that gives no Date, because the entry is null or getDateFromString
                    // returns null, is left out of both lists, so each label and its raw day keep
                    // the same position.
                    for (i in response.body()!!.schedulesDays!!.indices) {
                        val d: Date? = response.body()!!.schedulesDays!![i]?.let {
                            Util.getDateFromString(it, "yyyyMMdd")
                        }
                        if (d != null) {
                            tab.add(Util.getDate(d.time, "EEEE, d MMMM yyyy"))
                            days.add(response.body()!!.schedulesDays!![i])
                        }
                    }

                    // Swapped only after the loop, so the requests keep using the previous days
                    // until the new list is complete.
                    mDates = days
                    datesAdapter!!.addAll(tab)
                    datesAdapter!!.notifyDataSetChanged()
                }

                // A transport failure is shown only to a connected user; for others the date list
                // is simply left as it was.
                override fun onFailure(call: Call<CallbackStatusResponse>, t: Throwable) {
                    if (connected) {
                        SnackbarBuilder.showSnackbar(activity, activity!!.getString(R.string.network_error_message))
                    }
                }
            })
    }

    /**
     * The first two characters are compared as text with "01": "05" gives "05 minutes", while "01"
     * and "00" give the singular. An empty or null value gives an empty string; a non-empty value
     * needs at least two characters for substring.
     */
    private fun getTimeOfMinutes(mTime: String?): String {
        return if (!TextUtils.isEmpty(mTime)) {
            if (mTime!!.substring(0, 2).compareTo("01") > 0) {
                "${mTime.substring(0, 2)} minutes"
            } else {
                "${mTime.substring(0, 2)} minute"
            }
        } else {
            ""
        }
    }

    /**
     * Called from onViewCreated, after the binding exists; the close icon runs onBackPressed,
     * which ends the activity.
     */
    private fun initToolbar() {
        with(binding.genericToolbar) {
            btnToolbarGenericBack.setImageResource(R.drawable.ic_close_black_24dp)
            btnToolbarGenericBack.setOnClickListener { onBackPressed() }
            toolbarGenericTitle.text = getString(R.string.webcallback_title)
            toolbarGenericTitle.textSize = 18f
        }
    }

    /**
     * @param phoneNumber phone number entered
     * @return check phone validity
     */
    private fun phoneNumberValid(phoneNumber: String): Boolean {
        // A number must be digits only, match Patterns.PHONE and have exactly 10 characters: a
        // 10-digit string passes, spaces or a leading "+" fail the digits test, and 9 or 11 digits
        // fail the length test.
        return if (!TextUtils.isEmpty(phoneNumber) && TextUtils.isDigitsOnly(phoneNumber)) {
            if (Patterns.PHONE.matcher(phoneNumber)
                .matches()
            ) phoneNumber.length == 10 else false
        } else {
            false
        }
    }

    /**
     * show the confirmation pop up immediate callback activation
     */
    private fun showPopinImmediatOk(context: FragmentActivity, phoneNumber: String) {
        // The confirmation replaces the form in the same view: the message label gets the text
        // while the phone field, done button and motif list are hidden.
        phoneMessage!!.text =
            "Un conseiller vous rappelle immédiatement au $phoneNumber"
        phone_edit!!.visibility = View.GONE
        toolbaCallbackDone!!.visibility = View.GONE
        phone_edit!!.clearFocus()
        binding.motifLayout.visibility = View.GONE
    }

    /**
     * show the confirmation pop up waiting callback activation
     */
    private fun showPopinWaitingOk(context: FragmentActivity, phoneNumber: String) {
        // Uses getTimeOfMinutes on mTime, so "15" reads as "dans environ : 15 minutes".
        phoneMessage!!.text = "Un conseiller vous rappelle au " + phoneNumber +
                " dans environ : " + getTimeOfMinutes(mTime!!)
        phone_edit!!.visibility = View.GONE
        toolbaCallbackDone!!.visibility = View.GONE
        // The waiting-time row and its label are hidden too, leaving only the confirmation text.
        waitingTimeLayout!!.visibility = View.GONE
        phoneMessage2!!.visibility = View.GONE
        phone_edit!!.clearFocus()
        binding.motifLayout.visibility = View.GONE
    }

    /**
     * show differed callback pop up confirmation
     */
    fun showPopinDifferedOk(appelAnnule: String?, date: String, hour: String, phoneNumber: String) {
        // hour must be "start-end": "09:00-10:00" reads "entre 09h00 et 10h00", and formatDay
        // strips the commas from the date label. A label with no "-" has no second part for
        // hours[1].
        binding.motifLayout.visibility = View.GONE
        binding.callbackDifferedLayouts.visibility = View.GONE
        phone_edit?.visibility = View.GONE
        toolbaCallbackDone?.visibility = View.GONE
        val hours = hour.split("-").toTypedArray()
        phoneMessage?.text = ("Un conseiller vous rappellera le " + formatDay(date) +
                " entre " + formatHour(hours[0]) + " et " + formatHour(hours[1]) +
                " au " + phoneNumber)
        if (appelAnnule != null) {
            // appelAnnule is read as "yyyyMMdd start-end" split at one space: the first part
            // becomes a weekday label, and the second part is split at "-" into the two slot
            // times.
            val cancelledCallParts = appelAnnule.split(" ").toTypedArray()
            val cancelledCallDate = Util.getDateFromString(cancelledCallParts[0], "yyyyMMdd")
            val day = Util.getDate(cancelledCallDate.time, "EEEE, d MMMM yyyy")
            val cancelledCallHours = cancelledCallParts[1].split("-").toTypedArray()
            phoneMessageDiffered?.visibility = View.VISIBLE
            phoneMessageDiffered?.text = ("Cette demande annule le rappel que vous avez planifié le " +
                    formatDay(day) + " entre " + formatHour(cancelledCallHours[0]) +
                    " et " + formatHour(cancelledCallHours[1]))
        }
    }

    /**
     * The result does not come back here; it arrives in listenerHours.returnHoursForDateSelected.
     */
    fun getCallbackHours(date: String) {
        CallbackInstance!!.getHoursForDateSelected(activity, date, listenerHours)
    }

    /**
     * Without arguments the fields keep their defaults and CallbackInstance stays null, which
     * later requests force-unwrap.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            phoneNumber = requireArguments().getString(ARG_PHONE)
            mMotif = requireArguments().getString(ARG_MOTIF)
            mTime = requireArguments().getString(ARG_TIME)
            mDates = requireArguments().getStringArrayList(ARG_DATES)
            connected = requireArguments().getBoolean(ARG_CONNECTED)
            callbackCode = requireArguments().getInt(ARG_CALLBACK_CODE)
            trackingFrom = requireArguments().getInt(ARG_CALLBACK_TRACKING_FROM)
            CallbackInstance = CallbackRouter(requireContext(), mMotif!!)
        }
    }


    /* Lifecycle methods */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentCallbackImmediatBinding.inflate(inflater, container, false)
        val view = binding.root

        with(binding) {

            // The labels are copied to fields so that the confirmation methods can reach them
            // outside this block.
            this@CallbackImmediatFragment.phoneMessage = callbackPhoneMessage
            this@CallbackImmediatFragment.phoneMessageDiffered = callbackAnnuleAncienAppelDiffere
            this@CallbackImmediatFragment.phoneMessage2 = callbackPhoneMessage2
            this@CallbackImmediatFragment.phoneMessage3 = callbackPhoneMessage3
            this@CallbackImmediatFragment.waitingTimeLayout = layoutWaitingTime

            phone_edit = callbackPhoneNumberEdit
            phone_edit?.error = null
            // The field starts with the number from the arguments, and any error left on it is
            // cleared first.
            phone_edit?.setText(phoneNumber)

            // The motif list is shown for users who are not connected, but its radio listener is
            // attached only in deferred mode.
            if (!connected) {
                // display motif list
                binding.motifLayout.visibility = View.VISIBLE
            }

            // Toolbar
            toolbaCallbackDone = binding.btnToolbarCallbackDone
            toolbaCallbackDone?.setOnClickListener {
                // Validation and sending happen only on this press; nothing is sent while the user
                // edits the form.
                checkAllEntries()
            }

            val callbackDifferedLayouts = binding.callbackDifferedLayouts

            // UI construction depending on callback code
            when (callbackCode) {
                // Immediate mode needs only the phone number, so the deferred date and hour
                // spinners are hidden.
                CallbackStatusResponse.CALLBACK_CODE.CALLBACK_IMMEDIAT.`val` -> {

                    callbackPhoneMessage.text = getString(R.string.veuillez_preciser_votre_numero_pour_etre_rappele_immediatement)
                    callbackDifferedLayouts.visibility = View.GONE
                }
                // Waiting mode shows the estimated delay in its own bold row, computed from mTime
                // by getTimeOfMinutes.
                CallbackStatusResponse.CALLBACK_CODE.CALLBACK_WAITING.`val` -> {
                    callbackPhoneMessage.text = getString(R.string.veuillez_preciser_votre_numero_pour_etre_rappele)
                    callbackPhoneMessage2.visibility = View.VISIBLE
                    layoutWaitingTime.visibility = View.VISIBLE
                    callbackPhoneMessage.setTypeface(null, Typeface.BOLD)
                    callbackPhoneMessage3.setTypeface(null, Typeface.BOLD)

                    callbackPhoneMessage2.text = getString(R.string.delai_attente_environ)
                    callbackPhoneMessage3.text = getTimeOfMinutes(mTime)
                    callbackDifferedLayouts.visibility = View.GONE
                }
                CallbackStatusResponse.CALLBACK_CODE.CALLBACK_DIFFERED.`val` -> {
                    // user is connected

                    if (connected) {
                        callbackPhoneMessage.text = getString(R.string.veuillez_preciser_votre_numero_pour_etre_rappele)
                    } else {
                        callbackPhoneMessage.text = getString(R.string.veuillez_preciser_le_motif_et_votre_numero_pour_etre_rappele)
                    }
                    callbackDifferedLayouts.visibility = View.VISIBLE
                    // Deferred mode force-unwraps mDates, so it needs the dates from the
                    // arguments; a day that gives no Date is not turned into a label.
                    for (i in mDates!!.indices) {
                        val date = Util.getDateFromString(mDates!![i], "yyyyMMdd")
                        if (date != null) {
                            formattedDates.add(Util.getDate(date.time, "EEEE, d MMMM yyyy"))
                        }
                    }
                    // This adapter backs the hour spinner over formattedHours, which starts empty
                    // until listenerHours fills it.
                    val spinnerDateAdapter = SpinnerCallbackCustomAdapter(
                        activity, R.layout.spinner_rows, formattedHours
                    )
                    hoursAdapter = spinnerDateAdapter
                    spinnerDateAdapter.setDropDownViewResource(R.layout.spinner_rows)
                    spinnerHours.adapter = spinnerDateAdapter
                    // Choosing an hour changes nothing here; the selection is read only when the
                    // request is sent.
                    spinnerHours.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?, view: View?, position: Int,
                            id: Long
                        ) {
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                    val spinnerDatesAdapterNew = SpinnerCallbackCustomAdapter(activity, R.layout.spinner_rows, formattedDates)
                    datesAdapter = spinnerDatesAdapterNew
                    spinnerDatesAdapterNew.setDropDownViewResource(R.layout.spinner_rows)
                    spinnerDate.adapter = spinnerDatesAdapterNew
                    // The hours of the first day are requested at once; with no days the hour
                    // spinner stays empty.
                    if (mDates!!.size > 0) {
                        CallbackInstance!!.getHoursForDateSelected(
                            activity, mDates!![0], listenerHours
                        )
                    }
                    spinnerDate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?, view: View?, position: Int,
                            id: Long
                        ) {
                            // The raw day at the same position is requested, and the hour
                            // selection goes back to the first row for the new list.
                            getCallbackHours(mDates!![position])
                            binding.spinnerHours.setSelection(0)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }

                    // The claim button selects the first motif code and the other button the
                    // second. The requests then go for that motif, and its date list is reloaded.
                    binding.radioGroupMotif
                        .setOnCheckedChangeListener { _, checkedId ->
                            mMotif =
                                if (checkedId == R.id.motifSinistre) "APPDIF01DCLAUT" else "APPDIF01CTRAUTRE"
                            // The router is rebuilt before the reload so that both the dates and
                            // the later requests use the newly chosen motif.
                            CallbackInstance = CallbackRouter(requireContext(), mMotif!!)
                            getStartCallback(mMotif!!)
                        }
                }
            }

            /* Tracking */
            if (trackingFrom == TRACKINGFROM.DECLA_AUTRE.value) {
                // The entry screen is tracked once for each view creation, and only for the three
                // origins handled here.
                TrackingHelper.trackThisScreen(
                    context,
                    TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit)
                        .CONTACT_NOUSAPPELER_RAPPELDIFFERESAISIE
                )
            } else if (trackingFrom == TRACKINGFROM.DECLA_SINISTRE.value) {
                TrackingHelper.trackThisScreen(
                    context,
                    TrackingConstant.ContactTracker(ContractsTypeInstance.typeDeProduit)
                        .CONTACT_SINISTRENOUSAPPELER_RAPPELDIFFERESAISIE
                )
            } else if (trackingFrom == TRACKINGFROM.DETAIL_CONTRACT.value) {
                TrackingHelper.trackThisScreen(
                    context,
                    "mon-espace::mes-contrats::vehicule::rappel-differe-saisie"
                )
            }
        }

        return view
    }
    /* Lifecycle methods */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is set up only once the view exists, because initToolbar goes through the
        // binding.
        super.onViewCreated(view, savedInstanceState)
        /* UI */
        initToolbar()
    }

    /* Lifecycle methods */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; the fragment itself can outlive its
        // view.
        _binding = null
    }

    /*
     * listener for the hours of the selected date
     */
    private val listenerHours: CallbackRouter.CallbackDifferedListener = object : CallbackRouter.CallbackDifferedListener {
        // The message is force-unwrapped, so this callback needs the fragment to be attached to an
        // activity.
        override fun noInternetConnectionproblem() {
            SnackbarBuilder.showSnackbar(activity, activity?.getString(R.string.no_network_message)!!)
        }

        override fun returnHoursForDateSelected(hours: List<String>?, date: String) {
            // test date is today
            val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.FRANCE)
            val dateHourFormat = SimpleDateFormat("HH:mm", Locale.FRANCE)
            val dateAuj = dateFormat.format(Date())
            // The current time as "HH:mm", compared as text with the slots' end times.
            val currentHour = dateHourFormat.format(Date())
            val newHoursList = ArrayList<String>()
            if (hours != null) {
                if (hours.size > 0) {
                    // Only today's slots are filtered; every slot of a later day is kept.
                    if (date == dateAuj) {
                        var beforCurrentHour = false
                        for (hour in hours) {
                            // For today, slots ("start-end", times like "09:00") are kept starting
                            // from the first one that has not ended, and every slot after it is
                            // kept too. At 14:35 "14:00-15:00" opens the list, while "14:00-14:30"
                            // is past. If every slot has ended, the list stays empty.
                            if (hour.substringAfter('-') > currentHour) {
                                // Once set, the flag stays true, so the rest of the list is kept
                                // in order. At 14:35, "14:00-14:30" is dropped because it has
                                // ended, while "14:00-15:00" opens the list; if every slot has
                                // ended the list stays empty.
                                beforCurrentHour = true
                            }
                            if (beforCurrentHour) {
                                newHoursList.add(hour)
                            }
                        }
                    } else {
                        for (hour in hours) {
                            newHoursList.add(hour)
                        }
                    }
                } else {
                    // An empty hour list gets a single placeholder row, and so does a null list
                    // below, so the spinner never looks blank.
                    newHoursList.add(context?.getString(R.string.aucune_heure)!!)
                }
            } else {
                newHoursList.add(context?.getString(R.string.aucune_heure)!!)
            }
            // hoursAdapter exists only in deferred mode, so outside it the hours are dropped.
            if (hoursAdapter != null) {
                hoursAdapter!!.clear()
                hoursAdapter!!.addAll(newHoursList)
                hoursAdapter!!.notifyDataSetChanged()
            }
        }

        override fun onFailureResponse() {
            try {
                // activity!! throws when the fragment is detached, and the catch keeps that from
                // reaching the caller.
                SnackbarBuilder.showSnackbar(activity, activity!!.getString(R.string.network_error_message))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Deferred requests report back through the listener built in callbackDiffered, not
        // through this one.
        override fun returnFromDifferedWebcallBack(appelAnnule: String?) {
        }
    }

    override fun onBackPressed() {
        try {
            // Finishing the activity closes the screen whatever step the callback flow has
            // reached.
            activity?.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /* Bundle param */
        const val ARG_PHONE = "phone"
        /**
         * Bundle keys shared by newInstance and onCreate; a key's text only needs to match on both
         * sides.
         */
        const val ARG_TIME = "time_webcallback"
        const val ARG_MOTIF = "motif_webcallback"
        const val ARG_DATES = "dates_webcallback"
        const val ARG_CONNECTED = "user is connected"
        const val ARG_CALLBACK_CODE = "code du callback"
        const val ARG_CALLBACK_TRACKING_FROM = "tracking_callback"

        /**
         * dates may be null, but deferred mode force-unwraps it, so callers of that mode must pass
         * a list.
         */
        fun newInstance(
            phoneNumber: String?, time: String, motif: String, dates: ArrayList<String>? = null, connected: Boolean,
            callbackCode: CallbackStatusResponse.CALLBACK_CODE,
            trackingFrom: TRACKINGFROM
        ): CallbackImmediatFragment {
            val fragment = CallbackImmediatFragment()
            val args = Bundle()
            args.putString(ARG_PHONE, phoneNumber)
            args.putString(ARG_TIME, time)
            args.putString(ARG_MOTIF, motif)
            args.putStringArrayList(ARG_DATES, dates)
            args.putBoolean(ARG_CONNECTED, connected)
            // Enums are stored by their Int values; onCreate reads them back as plain Ints.
            args.putInt(ARG_CALLBACK_CODE, callbackCode.`val`)
            args.putInt(
                ARG_CALLBACK_TRACKING_FROM,
                trackingFrom.value
            )
            fragment.arguments = args

            return fragment
        }

        /**
         * Removes every comma, so "weekday, d month year" becomes "weekday d month year"; null
         * gives an empty string.
         */
        fun formatDay(day: String?): String {
            return day?.replace(",", "") ?: ""
        }

        /**
         * Replaces each colon with "h": "09:30" becomes "09h30", and null gives an empty string.
         */
        fun formatHour(hour: String?): String {
            return hour?.replace(":", "h") ?: ""
        }
    }
}
