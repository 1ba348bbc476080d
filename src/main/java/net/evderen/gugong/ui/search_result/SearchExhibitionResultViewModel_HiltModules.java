/*
 * Makes SearchExhibitionResultViewModel available to Hilt's view model factory with two map
 * multibindings that share its class as key. The view model component supplies the instance, and
 * the activity-retained component records that the key exists.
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
    topLevelClass = SearchExhibitionResultViewModel.class
)
public final class SearchExhibitionResultViewModel_HiltModules {
  private SearchExhibitionResultViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected instance into the HiltViewModelMap under
     * SearchExhibitionResultViewModel's class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchExhibitionResultViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchExhibitionResultViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This is a key-set entry: the class key is what matters, and the value returned is always
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchExhibitionResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
