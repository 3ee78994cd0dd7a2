package fr.gartania.digital.dorvavia.login.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter

import fr.gartania.digital.dorvavia.R

class HomeLoginViewPagerAdapter :
        ListAdapter<HomeLoginCard, HomeLoginViewHolder>(HomeLoginItemDiffCallback()) {
    /**
     * Only a non-null list updates this count, so submitting null keeps the previous total.
     */
    private var total = 0

    override fun submitList(list: List<HomeLoginCard>?) {
        super.submitList(list)
        list?.let { total = it.count() }
    }

    override fun onBindViewHolder(holder: HomeLoginViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * The count comes from the last non-null list passed to submitList, not from the differ's
     * current list.
     */
    override fun getItemCount() = total

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can inflate it directly.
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
