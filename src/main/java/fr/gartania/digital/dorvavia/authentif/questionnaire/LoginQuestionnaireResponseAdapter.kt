/*
 * Shows each questionnaire response as a row with a radio button and lets the user pick one at a
 * time. The selection is kept as a list position: a tap reports the response code to the listener
 * and rebinds all rows so only the selected one is checked. A row whose code is "OTHER" also
 * reports every change to its text field. The comment box is shown only on the last row, and only
 * after an "OTHER" response has been chosen.
 */
package fr.gartania.digital.dorvavia.authentif.questionnaire

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.R
import fr.gartania.digital.dorvavia.model.authentication.LoginQuestionnaireConfigResponse

/**
 * Adapter to display the login questionnaire responses.
 */
class LoginQuestionnaireResponseAdapter(private val context: Activity, private val loginQuestionnaireResponseAdapterListener: LoginQuestionnaireResponseAdapterListener) : RecyclerView.Adapter<LoginQuestionnaireResponseAdapter.DevisViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setList is called.
     */
    private var loginQuestionnaireConfigResponseList = emptyList<LoginQuestionnaireConfigResponse>()

    /**
     * -1 means nothing is selected, since no row position matches it.
     */
    private var selectedResponsePosition: Int = -1

    /**
     * The comment box stays hidden until a tap selects an "OTHER" response.
     */
    private var hideEditeText: Boolean = true

    override fun getItemCount(): Int = loginQuestionnaireConfigResponseList.size

    /**
     * Leaves selectedResponsePosition as it is, so a position chosen in the old list can mark a
     * row in the new one.
     */
    fun setList(newList: List<LoginQuestionnaireConfigResponse>) {
        this.loginQuestionnaireConfigResponseList = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DevisViewHolder, position: Int) {
        val loginQuestionnaireConfigResponse = loginQuestionnaireConfigResponseList[position]

        holder.contentTextView.text = loginQuestionnaireConfigResponse.responseLabel
        holder.radioButton.isChecked = selectedResponsePosition == position

        // Only the last row hides its separator; with three responses, that is position 2.
        if (position == loginQuestionnaireConfigResponseList.size - 1) {
            holder.separatorFrameLayout.visibility = View.GONE
        } else {
            holder.separatorFrameLayout.visibility = View.VISIBLE
        }

        // Holders are recycled, so the watcher from an earlier bind is removed first. Otherwise a
        // reused row could keep reporting text for a response it no longer shows.
        holder.textWatcher?.let { holder.editText.removeTextChangedListener(it) }
        holder.textWatcher = null
        // Only a row whose code is exactly "OTHER" gets a watcher; other rows report no text.
        if (loginQuestionnaireConfigResponseList[position].code == "OTHER") {
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Sends the whole current text on every edit, not the change alone.
                    loginQuestionnaireResponseAdapterListener.onCommentsChange(s.toString())
                }
            }
            holder.textWatcher = watcher
            holder.editText.addTextChangedListener(watcher)
        }

        // Both the row and its radio button lead to the same selection logic.
        holder.rootLinearLayout.setOnClickListener { onClick(holder) }
        holder.radioButton.setOnClickListener { onClick(holder) }

        postLoadVisibility(holder, position)
    }

    private fun onClick(devisViewHolder: DevisViewHolder) {
        // The listener is told on every tap, including a tap on the row that is already selected.
        // The position is read when the tap happens, not taken from the bind.
        loginQuestionnaireResponseAdapterListener.onResponseSelected(loginQuestionnaireConfigResponseList[devisViewHolder.adapterPosition].code)

        // Redraws only when the selection changes. notifyDataSetChanged rebinds every row, so the
        // old radio button unchecks and the comment box visibility is applied again.
        if (selectedResponsePosition != devisViewHolder.adapterPosition) {
            selectedResponsePosition = devisViewHolder.adapterPosition
            notifyItemChanged(selectedResponsePosition)
            notifyDataSetChanged()

            // Set after the notify calls, but rows are rebound on the next layout pass, so they
            // see this value. For example, a tap on an "OTHER" row sets it to false and the last
            // row shows the comment box.
            hideEditeText = loginQuestionnaireConfigResponseList[selectedResponsePosition].code != "OTHER"
        }
    }

    /**
     * Only the last row's comment box is changed; every other row keeps the visibility from its
     * layout.
     */
    private fun postLoadVisibility(devisViewHolder: DevisViewHolder, i: Int) {
        if (i == itemCount - 1) {
            if (hideEditeText) {
                devisViewHolder.editBoxLinearLayout.visibility = View.GONE
            } else if (!hideEditeText) {
                devisViewHolder.editBoxLinearLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevisViewHolder {
        // Inflated against the parent for layout parameters but not attached, because RecyclerView
        // adds the row itself.
        val v = LayoutInflater.from(context).inflate(R.layout.login_questionnaire_item, parent, false)
        return DevisViewHolder(v)
    }

    /**
     * Holds the views of one questionnaire response row.
     */
    inner class DevisViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentTextView: TextView = view.findViewById(R.id.login_questionnaire_item_textview)
        val radioButton: RadioButton = view.findViewById(R.id.login_questionnaire_item_image_view)
        val rootLinearLayout: LinearLayout = view.findViewById(R.id.login_questionnaire_item_root_linear_layout)
        val editBoxLinearLayout: LinearLayout = view.findViewById(R.id.login_questionnaire_item_edit_box_linear_layout)
        val editText: EditText = view.findViewById(R.id.login_questionnaire_item_edit_text)
        val separatorFrameLayout: FrameLayout = view.findViewById(R.id.login_questionnaire_item_separator)
        /**
         * Kept so the next bind can detach it from editText.
         */
        var textWatcher: TextWatcher? = null
    }
}
