/*
 * Shows a mixed list of end-screen items in a RecyclerView, with one row layout for each kind of
 * item. getItemViewType turns each item's Item_Type into a number code, and onCreateViewHolder
 * inflates the matching view binding and holder for that code. onBindViewHolder then casts the
 * item and the holder back to the classes picked by the same Item_Type and copies text, colors,
 * paint flags and click listeners onto the views. The three methods must agree, because a mismatch
 * between a code and its holder makes the casts in onBindViewHolder throw ClassCastException. The
 * item list passed to the constructor is the only shared state, and each call reads it by
 * position.
 */
package fr.gartania.digital.dorvavia.bev.end_screens

import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.gartania.digital.dorvavia.databinding.LayoutBlocInfoBinding
import fr.gartania.digital.dorvavia.databinding.LayoutBlocItemBinding
import fr.gartania.digital.dorvavia.databinding.LayoutColoredTitleItemBinding
import fr.gartania.digital.dorvavia.databinding.LayoutGroupParagraphItemBinding
import fr.gartania.digital.dorvavia.databinding.LayoutListItemBinding
import fr.gartania.digital.dorvavia.databinding.LayoutParagraphItemBinding
import fr.gartania.digital.dorvavia.databinding.LayoutPlaceholderItemBinding
import fr.gartania.digital.dorvavia.databinding.LayoutPlaceholderRedItemBinding
import fr.gartania.digital.dorvavia.databinding.LayoutTitleItemBinding
import fr.gartania.digital.dorvavia.databinding.LayoutUrlItemBinding

/**
 * context is used while binding to resolve color resources, convert dp to pixels and build layout
 * managers for nested lists; inflation uses the parent's context instead.
 */
class BevEndGenericAdapter(private val context: Context,
        data: List<BevEndGenericItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored as nullable although the constructor argument is not; getItemCount treats null as
     * zero rows, while the other methods dereference it with !! and assume the position is valid.
     */
    private val data: List<BevEndGenericItem>? = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type codes are the ones returned by getItemViewType
        return when (viewType) {
            0 -> TitleViewHolder(LayoutTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> BlocViewHolder(LayoutBlocItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> ParagraphViewHolder(LayoutParagraphItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> ListViewHolder(LayoutListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // Codes are not contiguous: getItemViewType never produces 4, 5, 8 or 9, and
            // PLACEHOLDER maps to 6 while GROUP_PARAGRAPH maps to 7.
            6 -> PlaceHolderViewHolder(LayoutPlaceholderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            7 -> GroupParagraphViewHolder(LayoutGroupParagraphItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            10 -> ColoredTitleViewHolder(LayoutColoredTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            11 -> UrlViewHolder(LayoutUrlItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            12 -> InfoViewHolder(LayoutBlocInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // PHONE reuses the placeholder item class but gets its own holder over the red
            // placeholder layout. Any other code, including the -1 that getItemViewType returns
            // for an unlisted type, falls to the else branch and gets a BlocViewHolder.
            13 -> PhoneViewHolder(LayoutPlaceholderRedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> BlocViewHolder(LayoutBlocItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Dispatches on the item's own type rather than on holder.itemViewType, so the item class and
     * the holder class must both match what getItemViewType assigned. Every branch sets text and
     * contentDescription from the same string, so screen readers announce the visible text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data!![position]
        when (item.type) {
            BevEndGenericItem.Item_Type.TITLE -> {
                val itemTitle = item as ItemTitle
                holder as TitleViewHolder
                holder.titlePictoIV.setImageResource(itemTitle.pictoResource)
                // The tint is a color resource id resolved through the context; SRC_IN replaces
                // the icon's colors with it and keeps the icon's alpha shape.
                holder.titlePictoIV.setColorFilter(ContextCompat.getColor(context, itemTitle.pictoTintColor), PorterDuff.Mode.SRC_IN)
                holder.titlePictoIV.visibility = if (itemTitle.isPicto()) View.VISIBLE else View.GONE
                holder.titleTV.text = itemTitle.title
                holder.titleTV.contentDescription = itemTitle.title
                // Only the small variant changes the size; 16f is in scaled pixels, the default
                // unit of TextView.setTextSize.
                if (itemTitle.smallSize) {
                    holder.titleTV.textSize = 16f
                }
            }

            BevEndGenericItem.Item_Type.BLOC -> {
                val itemBloc = item as ItemBloc
                holder as BlocViewHolder
                holder.titlePictoIV.visibility = if (itemBloc.isPicto) View.VISIBLE else View.GONE
                // Without a picto, the message is centered in the row.
                if (!itemBloc.isPicto) holder.titleTV.gravity = Gravity.CENTER
                if (itemBloc.style == ItemBloc.Style.BOLD) {
                    // FAKE_BOLD_TEXT_FLAG is OR-ed into the existing paint flags, so flags already
                    // set on the view stay set.
                    holder.titleTV.paintFlags = holder.titleTV.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                }
                holder.titleTV.text = itemBloc.message
                holder.titleTV.contentDescription = itemBloc.message
            }

            BevEndGenericItem.Item_Type.PARAGRAPH -> {
                val itemParagraph = item as ItemParagraph
                // An alignment outside the three listed values leaves the layout's own alignment
                // in place.
                when (itemParagraph.aligment) {
                    ItemParagraph.Aligment.LEFT -> (holder as ParagraphViewHolder).messageTV.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    ItemParagraph.Aligment.MIDDLE -> (holder as ParagraphViewHolder).messageTV.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    ItemParagraph.Aligment.RIGHT -> (holder as ParagraphViewHolder).messageTV.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    else -> {}
                }
                // The popup font only shrinks the text to 14sp; other font values keep the
                // layout's size.
                if (itemParagraph.font == ItemParagraph.Font.FONT_POPUP) {
                    (holder as ParagraphViewHolder).messageTV.textSize = 14f
                }
                // -1 means no color override; any other value is a color resource id resolved with
                // ContextCompat.getColor.
                if (itemParagraph.color != -1) {
                    (holder as ParagraphViewHolder).messageTV.setTextColor(ContextCompat.getColor(context, itemParagraph.color))
                }
                if (itemParagraph.style == ItemParagraph.Style.BOLD) {
                    (holder as ParagraphViewHolder).messageTV.paintFlags = holder.messageTV.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                }
                (holder as ParagraphViewHolder).messageTV.text = itemParagraph.message
                holder.messageTV.contentDescription = itemParagraph.message
                // Adds a 10dp bottom margin by converting dp to pixels with the display density:
                // at density 2.0 this gives 20px, and at 2.625 it gives 26.25, which toInt
                // truncates to 26.
                if (itemParagraph.isSpace) {
                    val dp = 10f
                    val metrics = context.resources.displayMetrics
                    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            dp,
                            metrics)
                    // The new FrameLayout params replace the row's existing ones, so globalLayout
                    // becomes MATCH_PARENT in both directions, with only the bottom margin added.
                    val paramSpacetBottom = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    paramSpacetBottom.setMargins(0,0,0, px.toInt())
                    holder.globalLayout.layoutParams = paramSpacetBottom
                }
            }

            BevEndGenericItem.Item_Type.LIST -> {
                val itemList = item as ItemList
                when (itemList.aligment) {
                    ItemList.Aligment.LEFT -> (holder as ListViewHolder).messageTV.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    ItemList.Aligment.MIDDLE -> (holder as ListViewHolder).messageTV.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    ItemList.Aligment.RIGHT -> (holder as ListViewHolder).messageTV.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    else -> {}
                }
                // Here color is passed straight to setTextColor as a color value rather than
                // resolved as a resource id as in the paragraph branch; -1 skips the call.
                if (itemList.color != -1) {
                    (holder as ListViewHolder).messageTV.setTextColor(itemList.color)
                }
                (holder as ListViewHolder).pictoIV.visibility = if (itemList.isPicto) View.VISIBLE else View.GONE
                holder.messageTV.text = itemList.message
                holder.messageTV.contentDescription = itemList.message
            }

            BevEndGenericItem.Item_Type.GROUP_PARAGRAPH -> {
                val itemGroupParagraph = item as ItemGroupParagraph
                // A new layout manager and adapter are built on every bind, so a reused holder's
                // nested list is rebuilt entirely from this item's paragraphs.
                val layoutManager: LinearLayoutManager = if (itemGroupParagraph.orientation == ItemGroupParagraph.Orientation.HORIZONTAL) {
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                } else {
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                }
                val data: ArrayList<ItemParagraph> = itemGroupParagraph.paragraphs
                // The nested paragraphs are rendered by BevEndParagraphsAdapter, not by this
                // adapter.
                val bevEndParagraphsAdapter = BevEndParagraphsAdapter(context, data)
                (holder as GroupParagraphViewHolder).paragraphList.layoutManager = layoutManager
                (holder as GroupParagraphViewHolder).paragraphList.itemAnimator = DefaultItemAnimator()
                (holder as GroupParagraphViewHolder).paragraphList.adapter = bevEndParagraphsAdapter
            }

            BevEndGenericItem.Item_Type.PLACEHOLDER -> {
                val itemPlaceholder = item as ItemPlaceholder
                // isPicto controls underlining here, not an image: the flag is set when true and
                // cleared with the inverted mask when false.
                if (itemPlaceholder.isPicto) {
                    (holder as PlaceHolderViewHolder).messageTV.paintFlags = holder.messageTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                } else {
                    (holder as PlaceHolderViewHolder).messageTV.paintFlags = holder.messageTV.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                }
                (holder as PlaceHolderViewHolder).messageTV.text = itemPlaceholder.message
                holder.messageTV.contentDescription = itemPlaceholder.message
                // Only the first listener in the list is called; a null or empty list, or a null
                // first entry, makes the tap do nothing.
                holder.messageTV.setOnClickListener {
                    if (itemPlaceholder.listener != null && !itemPlaceholder.listener.isEmpty()) {
                        val listener = itemPlaceholder.listener[0]
                        listener?.onClick()
                    }
                }
            }

            BevEndGenericItem.Item_Type.PHONE -> {
                // PHONE items are ItemPlaceholder instances, bound exactly like PLACEHOLDER but
                // into PhoneViewHolder and its red layout.
                val itemPhone = item as ItemPlaceholder
                if (itemPhone.isPicto) {
                    (holder as PhoneViewHolder).messageTV.paintFlags = holder.messageTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                } else {
                    (holder as PhoneViewHolder).messageTV.paintFlags = holder.messageTV.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                }
                (holder as PhoneViewHolder).messageTV.text = itemPhone.message
                holder.messageTV.contentDescription = itemPhone.message
                holder.messageTV.setOnClickListener {
                    if (itemPhone.listener != null && !itemPhone.listener.isEmpty()) {
                        val listener = itemPhone.listener[0]
                        listener?.onClick()
                    }
                }
            }

            BevEndGenericItem.Item_Type.COLOREDITEMTITLE -> {
                val coloredItemTitle = item as ColoredItemTitle
                (holder as ColoredTitleViewHolder).coloredTitleTV.text = coloredItemTitle.title
                holder.coloredTitleTV.contentDescription = coloredItemTitle.title
                // -1 keeps the layout's color; other values are color resource ids.
                if (coloredItemTitle.color != -1) {
                    (holder as ColoredTitleViewHolder).coloredTitleTV.setTextColor(ContextCompat.getColor(context, coloredItemTitle.color))
                }
            }

            BevEndGenericItem.Item_Type.ITEMURL -> {
                val urlItem = item as ItemUrl
                (holder as UrlViewHolder).messageTV.text = urlItem.message
                holder.messageTV.contentDescription = urlItem.message
                // Only the URL line is underlined; the message line above it is left as laid out.
                holder.urlTV.paintFlags = holder.urlTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                holder.urlTV.text = urlItem.url
                holder.urlTV.contentDescription = urlItem.url
                holder.urlTV.setOnClickListener {
                    // With no listener, tapping the URL has no effect.
                    if (urlItem.listener != null) {
                        urlItem.listener.onClick()
                    }
                }
            }

            BevEndGenericItem.Item_Type.INFO -> {
                val itemInfo = item as ItemInfo
                (holder as InfoViewHolder).titlePictoIVInfo.visibility = if (itemInfo.isPictoInfo) View.VISIBLE else View.GONE
                // Mirrors the BLOC branch on the info layout: the text is centered when there is
                // no picto, and the BOLD style adds fake bold.
                if (!itemInfo.isPictoInfo) (holder as InfoViewHolder).titleTVInfo.gravity = Gravity.CENTER
                if (itemInfo.style == ItemInfo.Style.BOLD) {
                    (holder as InfoViewHolder).titleTVInfo.paintFlags = holder.titleTVInfo.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                }
                (holder as InfoViewHolder).titleTVInfo.text = itemInfo.messageInfo
                holder.titleTVInfo.contentDescription = itemInfo.messageInfo
            }

            else -> {}
        }
    }

    /**
     * Returns 0 when data is null; this is the only method that tolerates a null list.
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Each code must match a case in onCreateViewHolder. For example, BLOC gives 1, which inflates
     * LayoutBlocItemBinding into a BlocViewHolder, the class the BLOC bind branch casts to.
     */
    override fun getItemViewType(position: Int): Int {
        // Starts at -1, so a type that is not listed yields a code that matches none of the
        // explicit cases in onCreateViewHolder; the bind method then does nothing for that item.
        var result = -1
        when (data!![position].type) {
            BevEndGenericItem.Item_Type.TITLE -> result = 0
            BevEndGenericItem.Item_Type.BLOC -> result = 1
            BevEndGenericItem.Item_Type.PARAGRAPH -> result = 2
            BevEndGenericItem.Item_Type.LIST -> result = 3
            BevEndGenericItem.Item_Type.GROUP_PARAGRAPH -> result = 7
            BevEndGenericItem.Item_Type.PLACEHOLDER -> result = 6
            BevEndGenericItem.Item_Type.COLOREDITEMTITLE -> result = 10
            BevEndGenericItem.Item_Type.ITEMURL -> result = 11
            BevEndGenericItem.Item_Type.INFO -> result = 12
            BevEndGenericItem.Item_Type.PHONE -> result = 13
            else -> {}
        }
        return result
    }

}
