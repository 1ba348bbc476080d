/*
 * Registers ExhibitionArtFeedsViewModel with Hilt. BindsModule places it in the ViewModelComponent
 * map under its class key. KeyModule adds that class key to a set in ActivityRetainedComponent.
 * The factory uses this set to tell Hilt-built view models from the rest.
 */
package net.evderen.gugong.ui.exhibition_art_feeds;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ExhibitionArtFeedsViewModel.class
)
public final class ExhibitionArtFeedsViewModel_HiltModules {
  /**
   * Private constructor; the outer class exists only to hold the modules.
   */
  private ExhibitionArtFeedsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExhibitionArtFeedsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExhibitionArtFeedsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExhibitionArtFeedsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
    // Only the key matters; true marks the class as present in the set.
    return true;
    }
  }
}
