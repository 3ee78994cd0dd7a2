/*
 * A calendar day cell: a ConstraintLayout that inflates the day layout, finds its inner button and
 * keeps that day's date, checked, today and enabled flags and its colors. One of the
 * initDateNautis overloads must run first, because it looks up the button, stores the state and
 * paints it through refreshButtonUI; until then the button is null and the setters do nothing. A
 * click passes the cell itself to the listener, and actionOnClick toggles the checked state and
 * reports the date with its new state.
 */
package fr.gartania.digital.dorvavia.assurance_click.calendar.calendar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.assurance_click.calendar.CalendarDayModelV
import fr.gartania.digital.dorvavia.assurance_click.calendar.models.RetourJour
import java.io.Serializable
import java.util.Date

class CalendarDayButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Serializable {
    private var button: Button? = null
    private var date: Date? = null
    private var buttonColor: Int? = null
    private var buttonTextColor: Int? = null
    private var checked = false
    private var today: Boolean? = null
    private var enable: Boolean? = null

    /**
     * Toggles checked only when enabled. A checked day that is today cannot be unchecked: a toast
     * is shown and it stays checked. If enable or today was never set, the NullPointerException is
     * caught and null is returned. This happens for an enabled label cell from the String
     * overload, which leaves today null.
     */
    fun actionOnClick(): RetourJour? {
        try {
            if (enable!!){
                if (checked!!) {
                    if (today!!) {
                        Toast.makeText(context, "Nope nope nope", Toast.LENGTH_SHORT).show()
                    } else {
                        button?.setBackgroundResource(R.drawable.round_calendar_transparent_button)
                        button?.setTextColor(ContextCompat.getColor(context, R.color.black_clear))
                        checked = false
                    }
                } else {
                    if (today!!) {
                        button?.setBackgroundResource(R.drawable.round_calendar_plein_button)
                        button?.setTextColor(ContextCompat.getColor(context, R.color.white))
                        button?.setTypeface(null, Typeface.BOLD)
                    } else {
                        button?.setBackgroundResource(R.drawable.round_calendar_button)
                        button?.setTextColor(ContextCompat.getColor(context, R.color.black_clear))
                    }
                    checked = true
                }
            }
            // Also reached when the cell is disabled, so callers get the unchanged state.
            return RetourJour(date, checked)
        }catch (e: NullPointerException){
            e.stackTrace
            return null
        }
    }

    /**
     * Paints the button from the stored state without changing it. Unlike actionOnClick, it does
     * not catch a null enable or today, so it throws if either was never set.
     */
    fun refreshButtonUI() {
        if (enable!!){
            if (checked!!){
                if (today!!){
                    button?.setBackgroundResource(R.drawable.round_calendar_plein_button)
                    button?.setTextColor(ContextCompat.getColor(context, R.color.card_reverse_text))
                    button?.setTypeface(null, Typeface.BOLD)
                }
                else{
                    button?.setBackgroundResource(R.drawable.round_calendar_button)
                    button?.setTextColor(ContextCompat.getColor(context, R.color.black_clear))
                }
            }
            else{
                // Unchecked enabled days fall back to black_clear. Only today gets
                // buttonTextColor, which is read as a color resource id.
                button?.setTextColor(ContextCompat.getColor(context, R.color.black_clear))
                if (today!!) {
                    val colorBtn: Int? = buttonTextColor
                    if (colorBtn!=null) {
                        button?.setTextColor(ContextCompat.getColor(context, colorBtn))
                    }
                }
            }
        }
        else {
            // Checked disabled days get the gray filled background only when a
            // buttonBackgroundColor was passed in.
            button?.isEnabled = false
            if (checked!!){
                if (buttonColor!=null) {
                    button?.setBackgroundResource(R.drawable.round_calendar_plein_gray_button)
                    if (buttonTextColor!=null){
                        val colorBtn: Int = buttonTextColor as Int
                        button?.setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                }
            }
            else {
                button?.setTextColor(ContextCompat.getColor(context, R.color.ardoise_medium_alpha))
            }
            // Applied last, so today's text color overrides the ones set above.
            if (today!!){
                button?.setTextColor(ContextCompat.getColor(context, R.color.texte_ardoise))
                button?.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    fun setDay(day : Int){
        button?.text = day.toString()
    }

    /**
     * Does not repaint; call refreshButtonUI to restyle.
     */
    fun setEnability(enable : Boolean){
        button?.isEnabled = enable
        this.enable = enable
    }

    fun setDay(day : String){
        button?.text = day
    }

    fun initDateNautis(
        context: Context,
        day: Int?,
        buttonBackgroundColor: Int? = null,
        today: Boolean = false,
        buttonTextColor: Int? = null,
        checked: Boolean = false,
        enable: Boolean = true,
        date: Date? = null,
        listener: CalendarDayModelV.DayActionListener? = null
    ) {
        // Succeeds because the init block has already inflated the layout during construction.
        button = findViewById(R.id.btn_jour)
        button?.text = day?.toString()
        buttonColor = buttonBackgroundColor
        this.buttonTextColor = buttonTextColor
        this.checked = checked
        this.today = today
        this.enable = enable
        this.date = date
        refreshButtonUI()
        button?.setOnClickListener { v: View? -> listener?.daySelectedAction(this@CalendarDayButton) }
    }

    /**
     * Throws if no date was passed to initDateNautis.
     */
    fun getDate(): Date{
        return this.date!!
    }

    fun initDateNautis(
        context: Context,
        day: String?,
        buttonBackgroundColor: Int? = null,
        today: Boolean = false,
        buttonTextColor: Int? = null,
        checked: Boolean = false,
        enable: Boolean = true,
        date: Date? = null,
        listener: CalendarDayModelV.DayActionListener? = null
    ) {
        button = findViewById(R.id.btn_jour)
        // For example, "05" becomes 5 and goes through the Int overload, which shows "5". Any
        // other text is shown as it is.
        val jour: Int? = day?.toIntOrNull()
        if (jour != null) {
            initDateNautis(context, jour, buttonBackgroundColor, today, buttonTextColor, checked, enable, date, listener)
        }
        else {
            button?.text = day
            this.enable = enable
            // Label cells are always disabled, whatever enable says, and today, checked and date
            // stay unset.
            button?.isEnabled = false
        }
    }

    init {
        inflate(context, R.layout.layout_calendar_day, this)
    }

    /**
     * Throws NumberFormatException for label cells whose text is not a number.
     */
    fun getDay(): Int {
        return button?.text.toString().toInt()
    }

    fun isChecked(): Boolean {
        return checked
    }

    /**
     * Reads the button's own enabled flag, not the enable field, so a label cell reports false
     * even when enable is true. It also returns false if the button is missing.
     */
    fun isEnable(): Boolean {
        var enable = false
        try {
            enable = button!!.isEnabled
        }
        catch (e : Exception){}
        return enable
    }

    /**
     * Returns false when today was never set.
     */
    fun isToday(): Boolean {
        try {
            return today!!
        }
        catch(e : Exception){
            return false
        }
    }

    /**
     * Does not repaint the button.
     */
    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    fun setColorBackground(color: Int) {
        // Takes a color resource id, while setColorDay takes a resolved color value.
        button?.let { ViewCompat.setBackgroundTintList(it, ContextCompat.getColorStateList(context, color)) }
    }

    fun setColorDay(color: Int) {
        button?.setTextColor(color)
    }
}
