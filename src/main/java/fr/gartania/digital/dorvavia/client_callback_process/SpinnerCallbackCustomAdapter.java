package fr.gartania.digital.dorvavia.client_callback_process;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import fr.gartania.digital.dorvavia.R;

import java.util.ArrayList;

/**
 * Spinner adapter that shows each String item in the spinner_rows layout, in both the closed
 * spinner and its drop-down.
 */
public class SpinnerCallbackCustomAdapter extends ArrayAdapter<String> {

    String currentItem = null;
    public Resources res;
    LayoutInflater inflater;
    private Activity activity;
    /**
     * Same list the superclass holds; getView reads from it directly.
     */
    private ArrayList data;

    /*
     *  CustomAdapter Constructor
     * */
    public SpinnerCallbackCustomAdapter(
            Activity activitySpinner,
            int textViewResourceId,
            ArrayList objects
    ) {
        // Items must be Strings, because getView casts each one.
        super(activitySpinner, textViewResourceId, objects);

        /********** Take passed values **********/

        activity = activitySpinner;
        data = objects;

        /***********  Layout inflator to call external xml layout   **********/
        inflater = (LayoutInflater) activitySpinner.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // This funtion called for each row ( Called data.size() times )
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        /** Get New inflated xml file for row */
        View rowView = inflater.inflate(R.layout.spinner_rows, parent, false);

        // Shared field, overwritten on every call; it only holds the item of the last row drawn.
        currentItem = null;
        // Throws ClassCastException if the list holds anything other than a String.
        currentItem = (String) data.get(position);

        /** Set data to your Spinner items */

        ((TextView) rowView.findViewById(R.id.row_text)).setText(currentItem);

        return rowView;

    }

    // This funtion called for each row ( Called data.size() times )
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down reuses the same row layout, so it looks the same as the selected view.
        return getView(position, convertView, parent);
    }
}
