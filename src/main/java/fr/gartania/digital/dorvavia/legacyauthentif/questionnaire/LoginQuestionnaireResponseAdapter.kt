/*
 * Shows the questionnaire's responses as single-choice radio rows and reports the user's choice,
 * plus any comment typed for the OTHER response, to a LoginQuestionnaireResponseAdapterListener.
 * setList replaces the data. A click on a row or its radio button goes through onClick, which
 * records the selected position, informs the listener and rebinds every row. On rebinding,
 * onBindViewHolder checks the radio of the selected row and attaches a text watcher only to the
 * OTHER row. postLoadVisibility then shows the edit box only on the last row, and only while OTHER
 * is selected.
 */
package fr.gartania.digital.dorvavia.legacyauthentif.questionnaire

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

class LoginQuestionnaireResponseAdapter(
    private val context: Activity,
    private val loginQuestionnaireResponseAdapterListener: LoginQuestionnaireResponseAdapterListener
) : RecyclerView.Adapter<LoginQuestionnaireResponseAdapter.DevisViewHolder>() {

    private var loginQuestionnaireConfigResponseList = listOf<LoginQuestionnaireConfigResponse>()
    /**
     * -1 means nothing is selected. setList does not reset it, so the index carries over to a new
     * list.
     */
    private var selectedResponsePosition = -1
    /**
     * Stays true until a row whose code is OTHER is selected.
     */
    private var hideEditeText = true

    inner class DevisViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rootLinearLayout: LinearLayout = view.findViewById(R.id.login_questionnaire_item_root_linear_layout)
        val contentTextView: TextView = view.findViewById(R.id.login_questionnaire_item_textview)
        val radioButton: RadioButton = view.findViewById(R.id.login_questionnaire_item_image_view)
        val editBoxLinearLayout: LinearLayout = view.findViewById(R.id.login_questionnaire_item_edit_box_linear_layout)
        val editText: EditText = view.findViewById(R.id.login_questionnaire_item_edit_text)
        val separatorFrameLayout: FrameLayout = view.findViewById(R.id.login_questionnaire_item_separator)
        /**
         * The watcher is kept per holder so that a recycled holder's previous watcher can be
         * removed before a new one is attached. Otherwise one EditText would report through
         * several stale watchers.
         */
        var commentsWatcher: TextWatcher? = null
    }

    private fun onClick(holder: DevisViewHolder) {
        // The listener is told on every click, even when the already-selected row is clicked
        // again.
        loginQuestionnaireResponseAdapterListener.onResponseSelected(loginQuestionnaireConfigResponseList[holder.adapterPosition].code)
        if (selectedResponsePosition != holder.adapterPosition) {
            selectedResponsePosition = holder.adapterPosition
            notifyItemChanged(selectedResponsePosition)
            // These notify calls only schedule a rebind, so hideEditeText, set on the next line,
            // is already updated when rows are rebound.
            notifyDataSetChanged()
            // For example, selecting a row with code OTHER sets this to false, and any other code
            // sets it to true.
            hideEditeText = loginQuestionnaireConfigResponseList[selectedResponsePosition].code != "OTHER"
        }
    }

    /**
     * Only the last row's edit box can be shown; every other row's edit box is hidden here.
     */
    private fun postLoadVisibility(holder: DevisViewHolder, position: Int) {
        // For example, with 3 rows and OTHER selected, only row 2 shows its edit box, and with any
        // other code selected, no row shows it.
        if (position == itemCount - 1) {
            if (hideEditeText)
                holder.editBoxLinearLayout.visibility = View.GONE
            else if (!hideEditeText) holder.editBoxLinearLayout.visibility = View.VISIBLE
        } else holder.editBoxLinearLayout.visibility = View.GONE
    }

    fun setList(newList: List<LoginQuestionnaireConfigResponse>) {
        this.loginQuestionnaireConfigResponseList = newList
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: DevisViewHolder, position: Int) {
        val loginQuestionnaireConfigResponse = loginQuestionnaireConfigResponseList[position]
        holder.contentTextView.text = loginQuestionnaireConfigResponse.responseLabel
        holder.radioButton.isChecked = selectedResponsePosition == position
        // The last row has no separator under it.
        if (position == loginQuestionnaireConfigResponseList.size - 1) holder.separatorFrameLayout.visibility = View.GONE else holder.separatorFrameLayout.visibility = View.VISIBLE
        holder.commentsWatcher?.let { holder.editText.removeTextChangedListener(it) }
        holder.commentsWatcher = null
        // Only the OTHER row gets a watcher, so text typed in any other row's box is not reported.
        if (loginQuestionnaireConfigResponseList[position].code == "OTHER") holder.commentsWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                loginQuestionnaireResponseAdapterListener.onCommentsChange(editable.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        }.also { holder.editText.addTextChangedListener(it) }

        // The lambdas capture the holder rather than the position, so onClick reads the holder's
        // current adapterPosition at click time.
        holder.rootLinearLayout.setOnClickListener { onClick(holder) }

        holder.radioButton.setOnClickListener { onClick(holder) }

        postLoadVisibility(holder, position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevisViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.login_questionnaire_item, parent, false)
        return DevisViewHolder(itemView)
    }

    override fun getItemCount(): Int = loginQuestionnaireConfigResponseList.size
}
