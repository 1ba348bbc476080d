package net.evderen.gugong.ui.want_see_exhibition_feeds;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Registers the exhibition feeds view model's marker in the Hilt key set of the activity-retained
 * component.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class WantSeeExhibitionFeedsViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // Fixed true marker; only the set entry is used.
    return true;
  }
}
