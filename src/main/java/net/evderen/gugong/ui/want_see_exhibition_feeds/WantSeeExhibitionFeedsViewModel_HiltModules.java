/*
 * Hooks WantSeeExhibitionFeedsViewModel into Hilt's view model lookup. BindsModule maps its class
 * to the instance created in the view model component, and KeyModule adds that class to the key
 * set in the activity-retained component.
 */
package net.evderen.gugong.ui.want_see_exhibition_feeds;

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
    topLevelClass = WantSeeExhibitionFeedsViewModel.class
)
public final class WantSeeExhibitionFeedsViewModel_HiltModules {
  private WantSeeExhibitionFeedsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into the HiltViewModelMap under its class, where the factory
     * looks it up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WantSeeExhibitionFeedsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WantSeeExhibitionFeedsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set needs only the class key, so this always returns true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WantSeeExhibitionFeedsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
