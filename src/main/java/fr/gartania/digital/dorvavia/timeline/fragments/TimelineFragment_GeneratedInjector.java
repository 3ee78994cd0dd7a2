/*
 * Hilt entry point, installed in the fragment component, through which Hilt injects the
 * dependencies of a TimelineFragment instance.
 */
package fr.gartania.digital.dorvavia.timeline.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = TimelineFragment.class
)
public interface TimelineFragment_GeneratedInjector {
  void injectTimelineFragment(TimelineFragment timelineFragment);
}
