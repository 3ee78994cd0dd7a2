// Stand-in for the Lottie bottom-navigation library (package com.gartafen.soumya.lottiebottomnav,
// not served here).
package com.gartafen.soumya.lottiebottomnav;

public class FontBuilder {
    private final FontItem fontItem;

    private FontBuilder(FontItem fontItem) {
        this.fontItem = fontItem;
    }

    public static FontBuilder create(String title) {
        FontItem item = new FontItem();
        item.title = title;
        return new FontBuilder(item);
    }

    /**
     * Starts from a copy of the given font, so that one is left as it was.
     */
    public static FontBuilder create(FontItem fontItem) {
        return new FontBuilder(new FontItem(fontItem));
    }

    public FontBuilder setTitle(String title) {
        fontItem.title = title;
        return this;
    }

    public FontBuilder selectedTextColor(int color) {
        fontItem.selectedTextColor = color;
        return this;
    }

    public FontBuilder unSelectedTextColor(int color) {
        fontItem.unSelectedTextColor = color;
        return this;
    }

    public FontBuilder selectedTextSize(int sizeSp) {
        fontItem.selectedTextSize = sizeSp;
        return this;
    }

    public FontBuilder unSelectedTextSize(int sizeSp) {
        fontItem.unSelectedTextSize = sizeSp;
        return this;
    }

    public FontItem build() {
        return fontItem;
    }
}
