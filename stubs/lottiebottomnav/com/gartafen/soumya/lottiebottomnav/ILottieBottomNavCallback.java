// Stand-in for the Lottie bottom-navigation library (package com.gartafen.soumya.lottiebottomnav,
// not served here): told when a tab is selected.
package com.gartafen.soumya.lottiebottomnav;

public interface ILottieBottomNavCallback {
    void onMenuSelected(int oldIndex, int newIndex, MenuItem menuItem);
}
