package net.evderen.gugong.ui.register;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Contributes to the Hilt view model key set in the activity-retained component; the boolean value
 * is only a marker.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class RegisterViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // Only the set entry matters here, so the value is always true.
    return true;
  }
}
