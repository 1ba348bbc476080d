package net.evderen.gugong.ui.search;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Registers a key set marker in the activity-retained component for the search view model.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SearchViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // A constant true marker; only its presence in the set matters.
    return true;
  }
}
