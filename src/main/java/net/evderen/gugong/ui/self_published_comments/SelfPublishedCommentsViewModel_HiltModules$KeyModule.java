package net.evderen.gugong.ui.self_published_comments;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds the comments view model's marker to the Hilt key set in the activity-retained component.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SelfPublishedCommentsViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // The boolean is a fixed marker, so it always returns true.
    return true;
  }
}
