/*
 * Entry point installed in the fragment component. Its single method fills the injected members of
 * InternalMapPassedExhibitionFeedsFragment, and Hilt_InternalMapPassedExhibitionFeedsFragment
 * reaches it by casting its component inside inject().
 */
package net.evderen.gugong.ui.internal_map_passed_exhibition_feeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InternalMapPassedExhibitionFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InternalMapPassedExhibitionFeedsFragment_GeneratedInjector {
  void injectInternalMapPassedExhibitionFeedsFragment(InternalMapPassedExhibitionFeedsFragment internalMapPassedExhibitionFeedsFragment);
}
