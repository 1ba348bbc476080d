package net.evderen.gugong.ui.want_see_detail;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds a marker for the want-see detail view model to the activity-retained key set.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class WantSeeDetailViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // The constant true only registers the key.
    return true;
  }
}
