package net.evderen.gugong.ui.related_exhibition_feeds;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds a marker entry to the Hilt view model key set, installed once per activity-retained
 * component.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class RelatedExhibitionFeedsViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // The value is never read for meaning; registering the key is what counts.
    return true;
  }
}
