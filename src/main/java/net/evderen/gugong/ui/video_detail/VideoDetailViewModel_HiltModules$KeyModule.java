package net.evderen.gugong.ui.video_detail;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Key set marker for the video detail view model, installed in the activity-retained component.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class VideoDetailViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // A fixed true value; the set entry itself is what gets used.
    return true;
  }
}
