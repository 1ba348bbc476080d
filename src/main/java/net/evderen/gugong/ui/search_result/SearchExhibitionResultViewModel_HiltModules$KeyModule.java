package net.evderen.gugong.ui.search_result;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Contributes a marker to the Hilt view model key set within the activity-retained component.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SearchExhibitionResultViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // Constant true; registering the entry is the whole purpose.
    return true;
  }
}
