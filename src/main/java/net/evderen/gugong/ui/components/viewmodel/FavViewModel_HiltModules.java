/*
 * Registers FavViewModel for Hilt's ViewModel factory in two parts. BindsModule binds it into the
 * ViewModel map of ViewModelComponent. KeyModule adds its class to the key set in
 * ActivityRetainedComponent. The two parts must share the same class key.
 */
package net.evderen.gugong.ui.components.viewmodel;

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
    topLevelClass = FavViewModel.class
)
public final class FavViewModel_HiltModules {
  private FavViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FavViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A presence marker. Classes missing from the key set are handled by the delegate factory
      // instead.
      return true;
    }
  }
}
