/*
 * Registers WantSeeDetailViewModel with Hilt's view model factory through two map multibindings
 * keyed by its class. The view model component supplies the instance, and the activity-retained
 * component records the key.
 */
package net.evderen.gugong.ui.want_see_detail;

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
    topLevelClass = WantSeeDetailViewModel.class
)
public final class WantSeeDetailViewModel_HiltModules {
  private WantSeeDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps WantSeeDetailViewModel's class to the injected instance in the HiltViewModelMap.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WantSeeDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WantSeeDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A key-set entry whose value is always true, because only the class key is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WantSeeDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
