// Stand-in for the skeleton-loading library (com.ethanhua:skeleton, not served here).
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
