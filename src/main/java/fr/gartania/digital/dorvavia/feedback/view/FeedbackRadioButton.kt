/*
 * A compound view that inflates an image and a RadioButton into itself and styles the image from
 * the FeedbackRadioBox attributes. Its checked state is the inner RadioButton's selected flag, and
 * taps reach whatever click listener is set on that RadioButton. Its highlighted look is made by
 * swapping the image's background drawable, which the rating fragment does on every state.
 */
package fr.gartania.digital.dorvavia.feedback.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import fr.gartania.digital.dorvavia.R

class FeedbackRadioButton : RelativeLayout {
    private var radioImage: ImageView? = null
    private var radioButton: RadioButton? = null
    private var container: RelativeLayout? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Every constructor runs this, so the three view fields are found right after inflation and
     * before any public method is used.
     */
    @SuppressLint("ResourceType")
    private fun init(context: Context?, attrs: AttributeSet?) {
        inflate(getContext(), R.layout.layout_feedback_radiobutton, this)
        radioImage = findViewById(R.id.feedback_image_radio_buton)
        radioButton = findViewById(R.id.feedback_radio_button)
        container = findViewById(R.id.feedback_image_radio_container)
        attrs?.let {
            // Only read when attributes exist, so a view built in code gets no image, tint or
            // initial unselected background.
            val ta = context!!.obtainStyledAttributes(it, R.styleable.FeedbackRadioBox, 0, 0)
            try {
                val feedbackImage = ta.getDrawable(R.styleable.FeedbackRadioBox_feedbackImage)
                // The tint is 0 when the attribute is absent.
                val color = ta.getColor(R.styleable.FeedbackRadioBox_feedbackTint, 0)
                radioImage?.setImageDrawable(feedbackImage)
                setBackgroundSelected(context.getDrawable(R.drawable.background_feedback_inselected)!!)
                radioImage?.setColorFilter(color)

            } catch (e: NullPointerException) {

            } finally {
                // Recycled in finally so the TypedArray is released even when reading throws.
                ta.recycle()
            }
        }
    }

    fun isChecked() = radioButton!!.isSelected

    fun setChecked(checked: Boolean) {
        radioButton!!.isSelected = checked
    }

    /**
     * Set as a click listener on the inner RadioButton, so it fires on every tap, including a tap
     * on the option already chosen.
     */
    fun setCheckBoxOnCheckedChangeListener(listener: View.OnClickListener) {
        radioButton!!.setOnClickListener(listener)
    }

    fun setBackgroundSelected(image: Drawable) {
        radioImage?.background = image
    }
}
