package net.evderen.gugong.ui.video_feeds;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Contributes the video feeds view model's marker to the Hilt key set.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class VideoFeedsViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // Always true; the value itself carries nothing.
    return true;
  }
}
