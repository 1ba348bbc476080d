package net.evderen.gugong.ui.splash;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Registers a marker in the Hilt key set within the activity-retained component for the splash
 * view model.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SplashViewModel_HiltModules$KeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // Only the presence of the entry matters, so this always returns true.
    return true;
  }
}
