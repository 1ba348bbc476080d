/*
 * Hilt entry point installed in the fragment component; its single method injects the dependencies
 * of the VideoFeedsFragment instance passed to it, from fragment bindings.
 */
package net.evderen.gugong.ui.video_feeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoFeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoFeedsFragment_GeneratedInjector {
  void injectVideoFeedsFragment(VideoFeedsFragment videoFeedsFragment);
}
