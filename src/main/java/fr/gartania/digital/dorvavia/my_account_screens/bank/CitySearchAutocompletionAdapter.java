/*
 * Shows city name suggestions in a RecyclerView, one text row per city, and reports which city the
 * user tapped. setAutocompletion swaps in the list. Each bound row gets a click handler that
 * forwards its city string to the listener given at construction.
 */
package fr.gartania.digital.dorvavia.my_account_screens.bank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fr.gartania.digital.dorvavia.R;

import java.util.List;

public class CitySearchAutocompletionAdapter extends RecyclerView.Adapter {

	/**
	 * Null until first set; getItemCount then reports zero rows.
	 */
	private List<String> autocompletion;

	private OnClickListener clickListener;

	public CitySearchAutocompletionAdapter(OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		AutocompletionViewHolder autocompletionViewHolder = (AutocompletionViewHolder) holder;
		// Declared final so the click handler below captures this position's city when the row is
		// bound.
		final String city = autocompletion.get(position);

		autocompletionViewHolder.configure(city, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener may be null, in which case taps are ignored.
				if (clickListener != null) {
					clickListener.onClick(city);
				}
			}
		});
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_city_result_item, parent, false);

		return new AutocompletionViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return autocompletion != null ? autocompletion.size() : 0;
	}

	/**
	 * Replaces the list reference without notifying the adapter, so the caller must trigger a
	 * RecyclerView notify call for the rows to refresh.
	 */
	public void setAutocompletion(List<String> cities) {
		this.autocompletion = cities;
	}

	public interface OnClickListener {
		void onClick(String city);
	}

	private static class AutocompletionViewHolder extends RecyclerView.ViewHolder {

		private TextView textView;

		public AutocompletionViewHolder(@NonNull View itemView) {
			super(itemView);
			textView = itemView.findViewById(R.id.city_name_txt);
		}

		/**
		 * The click handler goes on the text view rather than the whole row view, so only taps on
		 * the text report the city.
		 */
		public void configure(String city, View.OnClickListener clickListener) {
			textView.setText(city);
			textView.setOnClickListener(clickListener);
		}
	}
}
