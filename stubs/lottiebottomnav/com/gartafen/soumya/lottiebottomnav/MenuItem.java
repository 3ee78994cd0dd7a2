// Stand-in for the Lottie bottom-navigation library (package com.gartafen.soumya.lottiebottomnav,
// not served here): one tab, its Lottie files (selected and unselected) and its title font.
package com.gartafen.soumya.lottiebottomnav;

public class MenuItem {
    public enum Source {
        Assets, Raw, Network
    }

    String selectedLottieName;
    String unSelectedLottieName;
    Source lottieSource;
    FontItem fontItem;
    String tag;
    boolean loop = true;
    float pausedProgress = 1f;

    MenuItem() {
    }

    MenuItem(MenuItem other) {
        selectedLottieName = other.selectedLottieName;
        unSelectedLottieName = other.unSelectedLottieName;
        lottieSource = other.lottieSource;
        fontItem = other.fontItem;
        tag = other.tag;
        loop = other.loop;
        pausedProgress = other.pausedProgress;
    }

    public FontItem getFontItem() {
        return fontItem;
    }

    public String getTag() {
        return tag;
    }
}
