// Stand-in for the Lottie bottom-navigation library (package com.gartafen.soumya.lottiebottomnav,
// not served here): a row of tabs, each its lottie_menu_item layout, a Lottie animation over its
// title. The selected tab plays its selected file (looping or not, as the item says); the others
// show their unselected file, or the selected one held at the item's paused progress. A tap
// selects a tab and tells the callback.
package com.gartafen.soumya.lottiebottomnav;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;

/**
 * Builds one equal-width tab per menu item and keeps three parallel lists (items, animation views,
 * titles) indexed alike, so show can restyle tab i from all three. setMenuItemList rebuilds
 * everything, keeping the selected index if it still fits and otherwise resetting it to 0. A tap
 * goes through setSelectedIndex, which restyles the old and new tabs and calls the callback only
 * when the index changes; a text size of 0 leaves the title's size as it was.
 */
public class LottieBottomNav extends LinearLayout {
    private final ArrayList<MenuItem> menuItems = new ArrayList<>();
    private final ArrayList<LottieAnimationView> animationViews = new ArrayList<>();
    private final ArrayList<TextView> titleViews = new ArrayList<>();
    private int selectedIndex;
    private ILottieBottomNavCallback callback;

    public LottieBottomNav(Context context) {
        this(context, null);
    }

    public LottieBottomNav(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setCallback(ILottieBottomNavCallback callback) {
        this.callback = callback;
    }

    public void setMenuItemList(ArrayList<MenuItem> items) {
        removeAllViews();
        menuItems.clear();
        animationViews.clear();
        titleViews.clear();
        menuItems.addAll(items);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.lottie_menu_item, this, false);
            LottieAnimationView animationView = itemView.findViewById(R.id.lottie_view);
            TextView titleView = itemView.findViewById(R.id.title);
            titleView.setText(items.get(i).fontItem.title);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedIndex(index);
                }
            });
            addView(itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            animationViews.add(animationView);
            titleViews.add(titleView);
        }
        if (selectedIndex >= items.size()) {
            selectedIndex = 0;
        }
        for (int i = 0; i < items.size(); i++) {
            show(i, i == selectedIndex);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        if (index < 0 || index >= menuItems.size()) {
            selectedIndex = index < 0 ? 0 : index;
            return;
        }
        int oldIndex = selectedIndex;
        selectedIndex = index;
        if (oldIndex != index && oldIndex < menuItems.size()) {
            show(oldIndex, false);
        }
        show(index, true);
        if (callback != null && oldIndex != index) {
            callback.onMenuSelected(oldIndex, index, menuItems.get(index));
        }
    }

    private void show(int index, boolean selected) {
        MenuItem item = menuItems.get(index);
        LottieAnimationView animationView = animationViews.get(index);
        TextView titleView = titleViews.get(index);
        FontItem font = item.fontItem;
        titleView.setTextColor(selected ? font.selectedTextColor : font.unSelectedTextColor);
        int size = selected ? font.selectedTextSize : font.unSelectedTextSize;
        if (size > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        animationView.cancelAnimation();
        if (selected) {
            load(animationView, item, item.selectedLottieName);
            animationView.setRepeatCount(item.loop ? LottieDrawable.INFINITE : 0);
            animationView.playAnimation();
        } else if (item.unSelectedLottieName != null) {
            load(animationView, item, item.unSelectedLottieName);
            animationView.setProgress(0f);
        } else {
            load(animationView, item, item.selectedLottieName);
            animationView.setProgress(item.pausedProgress);
        }
    }

    private void load(LottieAnimationView animationView, MenuItem item, String name) {
        if (item.lottieSource == MenuItem.Source.Network) {
            animationView.setAnimationFromUrl(name);
        } else if (item.lottieSource == MenuItem.Source.Raw) {
            animationView.setAnimation(getResources().getIdentifier(name, "raw", getContext().getPackageName()));
        } else {
            animationView.setAnimation(name);
        }
    }
}
