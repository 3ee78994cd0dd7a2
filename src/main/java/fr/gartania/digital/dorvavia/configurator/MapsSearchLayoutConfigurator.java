/*
 * Drives the map search panel. It has a text field with an autocompletion list, a clear button, a
 * locate button, a filter overlay and a button that toggles the list view. User actions go out
 * through OnFocusListener, OnFilterListener, OnLocateListener and a click listener. Each is
 * optional, because the private relays skip a null listener. Suggestions come back by calling
 * configure with a list of addresses, which fills the list only while the field has focus. init
 * must run before filterProvider and configure, since both use views that init finds.
 */
package fr.gartania.digital.dorvavia.configurator;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.common.adapter.MapsSearchAutocompletionAdapter;
import fr.gartania.digital.dorvavia.common.adapter.MapsSearchFilterAdapter;
import fr.gartania.digital.dorvavia.dataprovider.MapsMarkerDataProvider;

import java.util.List;

/**
 * Configure le layout du panneau de recherche
 */
public class MapsSearchLayoutConfigurator extends LayoutConfigurator<List<String>> {

    /**
     * Receives true when the field gains focus, and false when locate, list toggle or a new filter
     * is chosen.
     */
    public interface OnFocusListener {
        void onFocus(boolean hasFocus);
    }

    /**
     * Receives the id of a filter newly picked in the overlay.
     */
    public interface OnFilterListener {
        void filter(String filterId);
    }

    /**
     * onLocate() serves the locate button; onLocate(String) serves a submitted or picked address.
     * onNeedAutocompletionForSearch asks for suggestions, which the caller answers through
     * configure.
     */
    public interface OnLocateListener {
        void onLocate();

        void onLocate(String address);

        void onNeedAutocompletionForSearch(String partial);
    }

    /**
     * Used to show and hide the soft keyboard for the search field.
     */
    private InputMethodManager inputMethodManager;
    private ImageButton searchButton;
    private ImageButton clearSearchButton;
    private EditText searchEditText;
    private RecyclerView autocompletionRecyclerView;

    private ImageButton locateButton;
    private ImageButton filterButton;
    private ViewGroup filterLayoutOverlay;
    private RecyclerView filterRecyclerView;
    private ImageButton listButton;

    private OnFocusListener focusListener;
    private OnFilterListener filterListener;
    private OnLocateListener locateListener;
    private View.OnClickListener toggleListClickListener;

    /**
     * Crée le configurateur
     * @param inputMethodManager Le gestionnaire de clavier servant à activer/désactiver la saisie dans le champ de recherche
     */
    public MapsSearchLayoutConfigurator(InputMethodManager inputMethodManager) {
        super();

        this.inputMethodManager = inputMethodManager;
    }

    private void clearEditText(EditText editText) {
        editText.setText("");
    }

    /**
     * A disabled view is both non-clickable and drawn at half opacity.
     */
    private void disable(View view, boolean disable) {
        view.setEnabled(!disable);
        view.setAlpha(disable ? 0.5f : 1.f);
    }

    /**
     * Requesting focus fires the field's focus listener from init, which reports the focus and
     * asks for suggestions; then the keyboard is shown implicitly.
     */
    private void focus(EditText editText) {
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    private MapsSearchFilterAdapter getSearchFilterAdapter(MapsMarkerDataProvider.MapsMarkerFilterProvider markerFilterProvider) {
        // Selecting a row that differs from the current filter refreshes the rows, reports unfocus
        // and emits the new filter id. The overlay closes either way, so tapping the current
        // filter just dismisses it.
        return new MapsSearchFilterAdapter(markerFilterProvider, index -> {
            if (index != markerFilterProvider.getSelectedFilterIndex()) {
                filterRecyclerView.getAdapter().notifyDataSetChanged();
                onFocus(false);
                onFilter(markerFilterProvider.filterIdAtIndex(index));
            }
            hide(filterLayoutOverlay, true);
        });
    }

    private void hide(View view, boolean hide) {
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    private void onFilter(String filterIdName) {
        if (filterListener != null) {
            filterListener.filter(filterIdName);
        }
    }

    private void onFocus(boolean hasFocus) {
        if (focusListener != null)
            focusListener.onFocus(hasFocus);
    }

    private void onLocate() {
        if (locateListener != null)
            locateListener.onLocate();
    }

    private void onNeedAutocompletionForSearch(String partialSearch) {
        if (locateListener != null)
            locateListener.onNeedAutocompletionForSearch(partialSearch);
    }

    private void onToggleList(View view) {
        if (toggleListClickListener != null)
            toggleListClickListener.onClick(view);
    }

    /**
     * clearFocus fires the focus listener with false, which hides the suggestion list; the
     * keyboard is hidden through the field's window token.
     */
    private void unfocus(EditText editText) {
        editText.clearFocus();
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * @see OnFilterListener
     */
    public MapsSearchLayoutConfigurator filterListener(OnFilterListener filterListener) {
        this.filterListener = filterListener;

        return this;
    }

    /**
     * @see MapsSearchFilterAdapter
     */
    public MapsSearchLayoutConfigurator filterProvider(MapsMarkerDataProvider.MapsMarkerFilterProvider filterProvider) {
        // Requires init to have found filterRecyclerView. The filter button is hidden when the
        // provider is null or has no filters; nothing in this class shows it again.
        filterRecyclerView.setAdapter(getSearchFilterAdapter(filterProvider));

        if (filterProvider == null || filterProvider.getFilterCount() <= 0) {
            filterButton.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * @see OnFocusListener
     */
    public MapsSearchLayoutConfigurator focusListener(OnFocusListener focusListener) {
        this.focusListener = focusListener;

        return this;
    }

    /**
     * @see OnLocateListener
     */
    public MapsSearchLayoutConfigurator locateListener(OnLocateListener locateListener) {
        this.locateListener = locateListener;

        return this;
    }

    /**
     * Affichage ou masquage du panneau de recherche
     * @param visibility La visibilité : View.VISIBLE ou View.INVISIBLE
     */
    public void setVisibility(int visibility) {
        // Acts on the whole panel's root view, not only the search field.
        rootView.setVisibility(visibility);
    }

    /**
     * Associe un listener au clic pour changer de vue
     * @param toggleListClickListener Le listener
     */
    public MapsSearchLayoutConfigurator toggleListListener(View.OnClickListener toggleListClickListener) {
        this.toggleListClickListener = toggleListClickListener;

        return this;
    }

    /**
     * Supprime le focus du champ de recherche
     */
    public void unfocusSearchField() {
        unfocus(searchEditText);
    }

    private void onLocate(String address) {
        if (locateListener != null)
            locateListener.onLocate(address);
    }

    @Override
    public MapsSearchLayoutConfigurator configure(List<String> adresses) {
        super.configure(adresses);

        // Suggestions are applied only while the field has focus, so answers arriving after
        // unfocus are dropped. An empty list hides the recycler. The adapter must be the
        // MapsSearchAutocompletionAdapter set in init.
        if (searchEditText.hasFocus()) {
            hide(autocompletionRecyclerView, adresses.size() <= 0);
            ((MapsSearchAutocompletionAdapter) autocompletionRecyclerView.getAdapter()).setAutocompletion(adresses);
            autocompletionRecyclerView.getAdapter().notifyDataSetChanged();
        }

        return this;
    }

    @Override
    public MapsSearchLayoutConfigurator init(Context context, ViewGroup root) {
        super.init(context, root);

        searchButton = root.findViewById(R.id.maps_search);
        // The search button only focuses the field; submitting happens through the editor action
        // below.
        searchButton.setOnClickListener(btn -> focus(searchEditText));

        searchEditText = root.findViewById(R.id.maps_search_field);
        // On gaining focus, suggestions are requested for the current text whatever its length. On
        // losing focus, the list is hidden. Then the search button is disabled while focused, and
        // the clear button shows only when focused with text: focused with "ab" shows it,
        // unfocused hides it. This listener reads clearSearchButton and the recycler at event
        // time, after init has assigned them.
        searchEditText.setOnFocusChangeListener((view, isFocusable) -> {
            if (isFocusable) {
                onFocus(true);

                onNeedAutocompletionForSearch(searchEditText.getText().toString());
            } else
                hide(autocompletionRecyclerView, true);

            disable(searchButton, isFocusable);
            hide(clearSearchButton, isFocusable && searchEditText.getText().length() != 0 ? false : true);
        });

        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Two characters are the threshold: "a" hides the list, "ab" asks for suggestions.
                // This also fires for programmatic setText, but configure drops the reply while
                // the field is unfocused.
                if (charSequence.length() >= 2) {
                    onNeedAutocompletionForSearch(charSequence.toString());
                } else {
                    hide(autocompletionRecyclerView, true);
                }

                // Outside focus the clear button keeps the hidden state set on focus loss.
                if (searchEditText.hasFocus()) {
                    hide(clearSearchButton, charSequence.length() == 0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        searchEditText.setOnEditorActionListener(
            (textView, actionId, keyEvent) -> {
                // Accepts the IME search action or an Enter / numpad Enter key event; keyEvent is
                // null for plain IME actions. The clear button is hidden and the field unfocused
                // before the text is reported. Returning true consumes every editor action,
                // matched or not.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || keyEvent.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                    hide(clearSearchButton, true);
                    unfocusSearchField();
                    onLocate(searchEditText.getText().toString());
                }

                return true;
            }
        );

        clearSearchButton = root.findViewById(R.id.maps_search_clear);
        hide(clearSearchButton, true);
        // Emptying the field runs the text watcher, which hides the list and, while focused, the
        // clear button.
        clearSearchButton.setOnClickListener(btn -> searchEditText.setText(""));

        autocompletionRecyclerView = root.findViewById(R.id.maps_search_autocompletion_recycler_view);
        autocompletionRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // A picked suggestion unfocuses first, so the request fired by setText gets its reply
        // dropped and the list stays closed. The address is then reported for locating.
        autocompletionRecyclerView.setAdapter(new MapsSearchAutocompletionAdapter(address -> {
            unfocusSearchField();
            searchEditText.setText(address);
            onLocate(address);
        }));
        hide(autocompletionRecyclerView, true);

        locateButton = root.findViewById(R.id.maps_locate);
        locateButton.setOnClickListener(
            btn -> {
                // Locating reports unfocus, asks for the device location, hides the keyboard and
                // empties the field.
                onFocus(false);
                onLocate();
                unfocusSearchField();
                clearEditText(searchEditText);
            }
        );

        filterButton = root.findViewById(R.id.maps_filter);
        filterButton.setOnClickListener(
            btn -> {
                // Unfocuses first so the keyboard and suggestion list do not sit over the filter
                // overlay.
                unfocusSearchField();
                hide(filterLayoutOverlay, false);
            }
        );

        filterLayoutOverlay = root.findViewById(R.id.maps_filter_layout_overlay);
        // Tapping the overlay outside the list closes it without changing the filter.
        filterLayoutOverlay.setOnClickListener(btn -> hide(filterLayoutOverlay, true));
        filterRecyclerView = root.findViewById(R.id.maps_filter_recycler_view);
        // Vertical scrolling is disabled, so every filter row must fit within the overlay.
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        filterRecyclerView.setHasFixedSize(true);

        listButton = root.findViewById(R.id.maps_list);
        listButton.setOnClickListener(
            view -> {
                // Reports unfocus and hides the keyboard before handing the click to the toggle
                // listener.
                onFocus(false);
                unfocusSearchField();
                onToggleList(view);
            }
        );

        return this;
    }

}
