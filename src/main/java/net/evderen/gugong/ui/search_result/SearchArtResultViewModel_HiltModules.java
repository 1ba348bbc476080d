/*
 * Registers SearchArtResultViewModel with Hilt's view model factory through two map multibindings
 * keyed by its class. One maps the key to the instance built in the view model component, and the
 * other adds the key to a set held in the activity-retained component.
 */
package net.evderen.gugong.ui.search_result;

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
    topLevelClass = SearchArtResultViewModel.class
)
public final class SearchArtResultViewModel_HiltModules {
  private SearchArtResultViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into the HiltViewModelMap under its class, so the factory can
     * fetch it by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchArtResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchArtResultViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This entry only marks the class as known to Hilt, and its value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchArtResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
