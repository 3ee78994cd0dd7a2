/*
 * Shows filter names from a filter provider in a RecyclerView, bolding the one at the provider's
 * selected index, and passes taps to a listener as a position. The adapter stores no selection of
 * its own. It reads the provider on every bind, so bold state only changes after the caller
 * notifies the adapter.
 */
package fr.gartania.digital.dorvavia.common.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.dataprovider.MapsMarkerDataProvider;

public class MapsSearchFilterAdapter extends RecyclerView.Adapter {

    private MapsMarkerDataProvider.MapsMarkerFilterProvider filterProvider;

    private OnSelectFilterListener selectFilterListener;

    public MapsSearchFilterAdapter(MapsMarkerDataProvider.MapsMarkerFilterProvider filterProvider, OnSelectFilterListener listener) {
        this.filterProvider = filterProvider;
        this.selectFilterListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null provider gives zero items, so onBindViewHolder never reaches the provider in that
        // case.
        return this.filterProvider != null ? this.filterProvider.getFilterCount() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder filterViewHolder = (FilterViewHolder)holder;
        String filterName = this.filterProvider.filterDisplayNameAtIndex(position);
        boolean selected = position == this.filterProvider.getSelectedFilterIndex();
        // The position captured here is the one reported on click, and a null listener makes taps
        // do nothing.
        filterViewHolder.configure(filterName, selected, v -> {
            if (this.selectFilterListener != null) {
                this.selectFilterListener.onSelectFilter(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View viewItem = inflater.inflate(R.layout.layout_maps_search_filter_item, parent, false);
        return new FilterViewHolder(viewItem);
    }

    /**
     * configure sets text, typeface and click listener on every bind because recycled holders keep
     * values from earlier positions.
     */
    private static class FilterViewHolder extends RecyclerView.ViewHolder {

        private TextView filterTextView;

        public FilterViewHolder(View itemView) {
            super(itemView);
            this.filterTextView = itemView.findViewById(R.id.maps_filter_item);
        }

        public void configure(String name, boolean selected, View.OnClickListener onClickListener) {
            this.filterTextView.setText(name);
            // Setting NORMAL explicitly keeps a recycled holder that was bold from staying bold at
            // an unselected position.
            this.filterTextView.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            this.filterTextView.setOnClickListener(onClickListener);
        }
    }

    public interface OnSelectFilterListener {
        void onSelectFilter(int index);
    }
}
