/*
 * Drives a panel that lists Searchable items in a RecyclerView and slides in and out over the map.
 * Rows come from a GenericAdapter given the item configurator class from the constructor, the LIST
 * type and the SHOW_DISTANCE flag. Built with a title, the panel shows that title. Built without
 * one, it shows a search field whose text filters items through match and re-renders on each
 * keystroke by calling configure. init must run before configure or setVisibility, because both
 * use the views and adapter it sets up, and init leaves the panel hidden.
 */
package fr.gartania.digital.dorvavia.configurator;

import android.animation.Animator;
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
import androidx.test.espresso.core.internal.deps.guava.base.Function;

import fr.gartania.digital.dorvavia.R;
import fr.gartania.digital.dorvavia.common.adapter.GenericAdapter;
import fr.gartania.digital.dorvavia.model.Searchable;
import fr.gartania.digital.dorvavia.utils.Constant;
import fr.gartania.digital.dorvavia.view.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapsListLayoutConfigurator<T extends Searchable, U extends List<T>> extends LayoutConfigurator<U> {
    private CustomTextView titleTextView;
    private EditText searchEditText;
    private ImageButton clearSearchEditTextButton;
    private RecyclerView recyclerView;
    private InputMethodManager inputMethodManager;
    private String title;
    private boolean searchIsEnabled;
    /**
     * Called with the tapped item, and its return value is ignored. It is optional: while unset,
     * row taps do nothing here.
     */
    private Function listItemClickListener;
    private Class<? extends LayoutConfigurator<T>> itemLayoutConfiguratorClass;
    private ImageButton backButton;
    private U lastData;

    /**
     * Returns early when already at the target visibility and offset. Hidden means shifted down by the
     * panel's own measured height. When showing with animation, the panel is first made visible at
     * the hidden offset so it slides up. When hiding, it stays visible until the slide ends.
     */
    public void setVisibility(int visibility, boolean animated) {
        // Detaching the previous listener before cancelling stops an earlier hide's onAnimationEnd
        // from setting GONE after a newer show has started.
        container.animate().setListener(null).cancel();
        if (container.getVisibility() == visibility
                && container.getTranslationY() == getTranslationYForVisibility(visibility)) {
            return;
        } else if (!animated) {
            container.setVisibility((visibility));
            container.setTranslationY(getTranslationYForVisibility(visibility));
        } else {
            if (visibility == View.VISIBLE) {
                container.setVisibility(visibility);
                container.setTranslationY(getTranslationYForVisibility(View.GONE));
            }

            // With a measured height of 400, showing animates from 400 to 0 and hiding animates
            // from 0 to 400. Visibility is applied in onAnimationEnd, so a hide becomes GONE only
            // once the slide finishes.
            container.animate().translationY(getTranslationYForVisibility(visibility)).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    container.setVisibility(visibility);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    /**
     * Only VISIBLE maps to 0. GONE, INVISIBLE and any other value map to the measured height,
     * which is 0 until the panel has been measured.
     */
    private int getTranslationYForVisibility(int visibility) {
        switch (visibility) {
            case View.VISIBLE:
                return 0;
            default:
                return container.getMeasuredHeight();
        }
    }

    public int getVisibility() {
        return container.getVisibility();
    }

    /**
     * With a title, search is disabled and init shows the title instead of the search field.
     */
    public MapsListLayoutConfigurator(Class<? extends LayoutConfigurator<T>> layoutConfigurator,
                                      InputMethodManager inputMethodManager, String title) {
        this.itemLayoutConfiguratorClass = layoutConfigurator;
        this.inputMethodManager = inputMethodManager;
        this.title = title;
        searchIsEnabled = false;

        commonInit();
    }

    /**
     * Without a title, search is enabled and init hides the title view.
     */
    public MapsListLayoutConfigurator(Class<? extends LayoutConfigurator<T>> layoutConfigurator, InputMethodManager inputMethodManager) {
        this.itemLayoutConfiguratorClass = layoutConfigurator;
        this.inputMethodManager = inputMethodManager;
        searchIsEnabled = true;

        commonInit();
    }

    /**
     * Returns this for chaining. It can be set before or after init, because row taps read the
     * field at the moment they happen.
     */
    public MapsListLayoutConfigurator<T, U> listItemClickListener(Function listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
        return this;
    }

    private void commonInit() {
        // Replaces any extras with a map holding only SHOW_DISTANCE. FILTER_ID, later copied to
        // the adapter, is null unless a caller adds it.
        extras = new HashMap<String, Object>() {
            {
                put("SHOW_DISTANCE", true);
            }
        };
    }

    @Override
    public boolean needToBeInflate() {
        return true;
    }

    @Override
    public int ressouceToInflate() {
        return R.layout.layout_maps_marker_list;
    }

    @Override
    public MapsListLayoutConfigurator<T, U> init(Context context, ViewGroup container) {
        super.init(context, container);

        // on workaround le click behavior à vide pour éviter que les clicks se propage du list layout a la map (ex : click sur un marker)
        container.setOnClickListener(__ -> {
        });

        backButton = container.findViewById(R.id.maps_marker_list_back_button);
        // Clearing the text first triggers onTextChanged, which reloads the unfiltered list before
        // the panel slides out.
        backButton.setOnClickListener(__ -> {
            searchEditText.setText("");
            unfocus(searchEditText);
            setVisibility(View.GONE, true);
        });


        titleTextView = container.findViewById(R.id.maps_marker_list_title);
        titleTextView.setText(title);

        searchEditText = container.findViewById(R.id.maps_marker_list_search_edittext);
        // The clear button shows only while the field has focus and holds text. These listeners
        // read clearSearchEditTextButton when they fire, which is after it is assigned below.
        searchEditText.setOnFocusChangeListener((View __, boolean hasFocus) -> hide(clearSearchEditTextButton, searchEditText.getText().length() == 0 || !hasFocus));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchEditText.hasFocus()) {
                    hide(clearSearchEditTextButton, s.length() == 0);
                }

                // Re-renders from the data field so the filter tracks the new text. When data is
                // null, only the base configure runs and the list stays as it was.
                configure(data);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The search key or either Enter key hides the clear button and the keyboard. Returning
        // true marks every editor action as handled, including the others.
        searchEditText.setOnEditorActionListener((__, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                            || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER))) {
                hide(clearSearchEditTextButton, true);
                unfocus(searchEditText);
            }

            return true;
        });

        clearSearchEditTextButton = container.findViewById(R.id.maps_marker_list_clear_search_button);
        clearSearchEditTextButton.setOnClickListener(__ -> searchEditText.setText(""));
        // Starts hidden because the field starts empty.
        hide(clearSearchEditTextButton, true);

        recyclerView = container.findViewById(R.id.maps_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Row configurators receive TYPE LIST and the SHOW_DISTANCE value held at init time. Later
        // values are passed again with each updateDatas call.
        recyclerView.setAdapter(new GenericAdapter<T, LayoutConfigurator<T>>(itemLayoutConfiguratorClass, new HashMap<String, Object>() {
            {
                put("TYPE", Constant.MapsParameters.MarkerType.LIST);
                put("SHOW_DISTANCE", extras.get("SHOW_DISTANCE"));
            }
        }, (T item) -> {
            // Clearing the search before the callback restores the full list and hides the
            // keyboard. The lambda must return a value for Function, hence null.
            if (listItemClickListener != null) {
                searchEditText.setText("");
                unfocus(searchEditText);
                listItemClickListener.apply(item);
            }

            return null;
        }));

        titleTextView.setVisibility(searchIsEnabled ? View.GONE : View.VISIBLE);
        searchEditText.setVisibility(searchIsEnabled ? View.VISIBLE : View.GONE);

        // Hidden without animation. If the container has not been measured yet, the offset set
        // here is 0, so the GONE visibility alone keeps it hidden.
        setVisibility(View.GONE, false);

        return this;
    }

    @Override
    public MapsListLayoutConfigurator<T, U> configure(U data) {
        super.configure(data);

        // A null list is ignored, and the rows from the previous call stay shown.
        if (data != null) {
            lastData = data;
            configureRecycleViewWithData(data);
        }

        return this;
    }

    private void configureRecycleViewWithData(U data) {
        GenericAdapter<T, LayoutConfigurator<T>> adapter = (GenericAdapter<T, LayoutConfigurator<T>>) recyclerView.getAdapter();

        // Filtering applies only when search is enabled and the trimmed text is not empty, and
        // match receives the untrimmed text. Text "  " shows all items, while "ab" keeps only
        // items whose match("ab") returns true.
        if (searchIsEnabled && searchEditText.getText().toString().trim().length() > 0) {
            List<T> searchResultsFilteredByDescription = new ArrayList<>();

            for (T dataItem : data) {
                if (dataItem.match(searchEditText.getText().toString())) {
                    searchResultsFilteredByDescription.add(dataItem);
                }
            }

            adapter.updateDatas(searchResultsFilteredByDescription, new HashMap<String, Object>() {
                {
                    put("FILTER_ID", extras.get("FILTER_ID"));
                    put("SHOW_DISTANCE", extras.get("SHOW_DISTANCE"));
                }
            });
        } else {
            adapter.updateDatas(data, new HashMap<String, Object>() {
                {
                    put("FILTER_ID", extras.get("FILTER_ID"));
                    put("SHOW_DISTANCE", extras.get("SHOW_DISTANCE"));
                }
            });
        }
    }

    /**
     * True hides the view with GONE so it takes no space, and false shows it.
     */
    private void hide(View view, boolean hide) {
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears focus and closes the soft keyboard attached to the field's window.
     */
    private void unfocus(EditText editText) {
        editText.clearFocus();
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
