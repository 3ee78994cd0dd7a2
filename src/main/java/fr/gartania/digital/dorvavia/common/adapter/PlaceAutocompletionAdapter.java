package fr.gartania.digital.dorvavia.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import fr.gartania.digital.dorvavia.model.MaifPlace;
import fr.gartania.digital.dorvavia.retrofit.email_service.CommonServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Suggests communes for a postal code or commune name typed in an AutoCompleteTextView. The
 * suggestions come from the communes service; each row reads "code commune", e.g. "75001 Paris",
 * and getItem returns its MaifPlace.
 */
public class PlaceAutocompletionAdapter extends ArrayAdapter<MaifPlace> implements Filterable {

    /**
     * Same page size as RetrofitServiceManager.getPlaces.
     */
    private static final int PLACES_SIZE = 50;

    private List<MaifPlace> places = new ArrayList<>();

    public PlaceAutocompletionAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line);
    }

    @Override
    public int getCount() {
        return places.size();
    }

    @Override
    public MaifPlace getItem(int position) {
        return places.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The row layout is a single TextView, so the super view is that TextView.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setText(label(getItem(position)));
        return textView;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            /**
             * Runs on the filter's worker thread, so the service is called synchronously. A failed
             * call gives no suggestion.
             */
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<MaifPlace> found = new ArrayList<>();
                if (constraint != null && constraint.toString().trim().length() > 0) {
                    try {
                        Response<List<MaifPlace>> response = CommonServiceFactory.INSTANCE.getCommonService()
                                .getPlaces(constraint.toString().trim(), PLACES_SIZE).execute();
                        if (response.isSuccessful() && response.body() != null) {
                            found.addAll(response.body());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                places = results != null && results.values != null ? (List<MaifPlace>) results.values : new ArrayList<>();
                if (places.isEmpty()) {
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return resultValue instanceof MaifPlace ? label((MaifPlace) resultValue) : super.convertResultToString(resultValue);
            }
        };
    }

    private static String label(MaifPlace place) {
        return place.getCodePostal() + " " + place.getCommune();
    }
}
