/*
 * Hilt entry point installed in the fragment component; its single method injects the dependencies
 * of the SearchArtResultFragment instance passed to it, using fragment-scoped bindings.
 */
package net.evderen.gugong.ui.search_result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchArtResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchArtResultFragment_GeneratedInjector {
  void injectSearchArtResultFragment(SearchArtResultFragment searchArtResultFragment);
}
