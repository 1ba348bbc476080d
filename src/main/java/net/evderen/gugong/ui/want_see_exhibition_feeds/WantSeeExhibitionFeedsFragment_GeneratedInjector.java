/*
 * Hilt entry point installed in the fragment component; its single method injects the dependencies
 * of the WantSeeExhibitionFeedsFragment instance passed to it, using fragment-scoped bindings.
 */
package net.evderen.gugong.ui.want_see_exhibition_feeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WantSeeExhibitionFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WantSeeExhibitionFeedsFragment_GeneratedInjector {
  void injectWantSeeExhibitionFeedsFragment(
      WantSeeExhibitionFeedsFragment wantSeeExhibitionFeedsFragment);
}
