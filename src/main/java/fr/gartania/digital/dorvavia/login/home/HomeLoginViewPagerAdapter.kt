/*
 * Feeds HomeLoginCard items to a pager through ListAdapter, which diffs submitted lists with
 * HomeLoginItemDiffCallback; each page inflates one data-bound layout and hands its binding to
 * HomeLoginViewHolder.
 */
package fr.gartania.digital.dorvavia.login.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter

import fr.gartania.digital.dorvavia.R

class HomeLoginViewPagerAdapter :
        ListAdapter<HomeLoginCard, HomeLoginViewHolder>(HomeLoginItemDiffCallback()) {
    override fun onBindViewHolder(holder: HomeLoginViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * The count comes from the differ's current list, so it always matches what getItem can
     * return.
     */
    override fun getItemCount() = super.getItemCount()

    /**
     * Returning the layout id as the view type lets onCreateViewHolder inflate it directly; every
     * position shares this one type.
     */
    override fun getItemViewType(position: Int) = R.layout.home_login_view

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            HomeLoginViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            viewType,
                            parent,
                            false
                    )
            )
}
