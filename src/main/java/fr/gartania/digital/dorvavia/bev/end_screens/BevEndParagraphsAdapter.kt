/*
 * Renders a list of ItemParagraph entries as RecyclerView rows. Each row inflates one paragraph
 * layout, and its text and bold style are bound from the backing list by position.
 */
package fr.gartania.digital.dorvavia.bev.end_screens

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutParagraphItemBinding

class BevEndParagraphsAdapter(context: Context?, var data: ArrayList<ItemParagraph>) : RecyclerView.Adapter<ParagraphViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParagraphViewHolder {
        val binding = LayoutParagraphItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParagraphViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ParagraphViewHolder, position: Int) {
        val item = data[position]

        // With several paragraphs, each item only wraps its content
        if (data.size > 1) {
            holder.globalLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

        // Both branches are needed because RecyclerView reuses holders. Without clearing the flag,
        // a row that showed a bold paragraph would stay bold when rebound to a normal one. Only
        // the fake-bold bit is set or cleared, and other paint flags are kept.
        if (item.style == ItemParagraph.Style.BOLD) {
            holder.messageTV.apply {
                paintFlags = this.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
            }
        } else {
            holder.messageTV.apply {
                paintFlags = this.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
            }
        }

        holder.messageTV.text = item.message
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
