// Stand-in for the Lottie bottom-navigation library (package com.gartafen.soumya.lottiebottomnav,
// not served here).
package com.gartafen.soumya.lottiebottomnav;

public class MenuItemBuilder {
    private final MenuItem menuItem;

    private MenuItemBuilder(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public static MenuItemBuilder create(String selectedLottieName, MenuItem.Source source, FontItem fontItem, String tag) {
        MenuItem item = new MenuItem();
        item.selectedLottieName = selectedLottieName;
        item.lottieSource = source;
        item.fontItem = fontItem;
        item.tag = tag;
        return new MenuItemBuilder(item);
    }

    /**
     * A copy of the given item with another font; the given item is left as it was.
     */
    public static MenuItemBuilder createFrom(MenuItem menuItem, FontItem fontItem) {
        MenuItem item = new MenuItem(menuItem);
        item.fontItem = fontItem;
        return new MenuItemBuilder(item);
    }

    public MenuItemBuilder selectedLottieName(String name) {
        menuItem.selectedLottieName = name;
        return this;
    }

    public MenuItemBuilder unSelectedLottieName(String name) {
        menuItem.unSelectedLottieName = name;
        return this;
    }

    public MenuItemBuilder loop(boolean loop) {
        menuItem.loop = loop;
        return this;
    }

    /**
     * Where an item's animation rests when it is not selected and has no unselected file.
     */
    public MenuItemBuilder pausedProgress(float progress) {
        menuItem.pausedProgress = progress;
        return this;
    }

    public MenuItem build() {
        return menuItem;
    }
}
