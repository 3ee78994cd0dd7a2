package fr.gartania.digital.dorvavia.documents.attestations.assistance.spinner

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner whose choices open in a dialog with a search field: typing narrows the list to the
 * entries containing the text, whatever the case, and tapping an entry selects it. Entries are
 * the adapter items' toString.
 */
class SearchableSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle,
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    private var title: String? = null
    private var positiveButton: String? = null

    /**
     * Called with the search field's text each time it changes while the dialog is open.
     */
    var onSearchTextChangedListener: ((String) -> Unit)? = null

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Label of the dialog button that closes it without changing the selection.
     */
    fun setPositiveButton(label: String) {
        positiveButton = label
    }

    /**
     * The listener gets the selected entry's text each time it changes, including a change made
     * with setSelection and the first selection once the adapter is laid out; a new adapter whose
     * selected entry reads the same does not call it again.
     */
    fun setOnChangeItem(listener: (String) -> Unit) {
        onItemSelectedListener = object : OnItemSelectedListener {
            private var reported: String? = null

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val entry = getItemAtPosition(position).toString()
                if (entry != reported) {
                    reported = entry
                    listener(entry)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Opens the search dialog instead of the spinner's own drop-down. Without an adapter the tap
     * does nothing.
     */
    override fun performClick(): Boolean {
        val items = adapter ?: return true
        val entries = (0 until items.count).map { items.getItem(it).toString() }
        // Positions in the adapter of the entries shown, in the same order.
        val shownPositions = entries.indices.toMutableList()
        val shownAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, entries.toMutableList())

        val searchField = EditText(context)
        val listView = ListView(context)
        listView.adapter = shownAdapter
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.addView(searchField)
        content.addView(listView)

        val builder = AlertDialog.Builder(context).setView(content)
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        if (!positiveButton.isNullOrEmpty()) builder.setPositiveButton(positiveButton) { dialog, _ -> dialog.dismiss() }
        val dialog = builder.create()

        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                shownPositions.clear()
                entries.forEachIndexed { position, entry ->
                    if (entry.contains(text, ignoreCase = true)) shownPositions.add(position)
                }
                shownAdapter.clear()
                shownAdapter.addAll(shownPositions.map { entries[it] })
                onSearchTextChangedListener?.invoke(text)
            }
        })
        listView.setOnItemClickListener { _, _, shownPosition, _ ->
            setSelection(shownPositions[shownPosition])
            dialog.dismiss()
        }

        dialog.show()
        return true
    }
}
