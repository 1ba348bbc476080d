/*
 * Hilt entry point installed in the fragment component; its single method injects the dependencies
 * of the SearchExhibitionResultFragment instance passed to it, using fragment-scoped bindings.
 */
package net.evderen.gugong.ui.search_result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchExhibitionResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchExhibitionResultFragment_GeneratedInjector {
  void injectSearchExhibitionResultFragment(
      SearchExhibitionResultFragment searchExhibitionResultFragment);
}
