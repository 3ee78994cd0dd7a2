// Stand-in for the Lottie bottom-navigation library (package com.gartafen.soumya.lottiebottomnav,
// not served here): an item's title and its text colours and sizes.
package com.gartafen.soumya.lottiebottomnav;

public class FontItem {
    String title;
    int selectedTextColor;
    int unSelectedTextColor;
    int selectedTextSize;
    int unSelectedTextSize;

    FontItem() {
    }

    FontItem(FontItem other) {
        title = other.title;
        selectedTextColor = other.selectedTextColor;
        unSelectedTextColor = other.unSelectedTextColor;
        selectedTextSize = other.selectedTextSize;
        unSelectedTextSize = other.unSelectedTextSize;
    }

    public String getTitle() {
        return title;
    }
}
