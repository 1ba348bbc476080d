/*
 * Hilt entry point installed in the fragment component; its single method injects the dependencies
 * of the WantSeeDetailFragment instance passed to it, using fragment-scoped bindings.
 */
package net.evderen.gugong.ui.want_see_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WantSeeDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WantSeeDetailFragment_GeneratedInjector {
  void injectWantSeeDetailFragment(WantSeeDetailFragment wantSeeDetailFragment);
}
