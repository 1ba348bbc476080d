/*
 * Hilt entry point installed in the fragment component; its single method injects the dependencies
 * of the SelfPublishedCommentsFragment instance passed to it, using fragment-scoped bindings.
 */
package net.evderen.gugong.ui.self_published_comments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelfPublishedCommentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelfPublishedCommentsFragment_GeneratedInjector {
  void injectSelfPublishedCommentsFragment(
      SelfPublishedCommentsFragment selfPublishedCommentsFragment);
}
