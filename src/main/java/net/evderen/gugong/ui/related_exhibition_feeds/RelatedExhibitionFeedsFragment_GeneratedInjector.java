/*
 * Hilt entry point installed in the fragment component; its single method injects the dependencies
 * of the RelatedExhibitionFeedsFragment instance passed to it, from fragment-scoped bindings.
 */
package net.evderen.gugong.ui.related_exhibition_feeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RelatedExhibitionFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RelatedExhibitionFeedsFragment_GeneratedInjector {
  void injectRelatedExhibitionFeedsFragment(
      RelatedExhibitionFeedsFragment relatedExhibitionFeedsFragment);
}
