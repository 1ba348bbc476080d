package net.evderen.gugong.ui.search_result;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Key set marker module installed in the activity-retained component for the art result view
 * model.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SearchArtResultViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // Always true; the value carries no data beyond the set entry.
    return true;
  }
}
