/*
 * Registers RelatedExhibitionFeedsViewModel with Hilt. BindsModule, installed in the
 * ViewModelComponent, binds the view model into the ViewModel map under its class key. KeyModule,
 * installed in the ActivityRetainedComponent, adds the same class key to the key set Hilt's
 * factory checks, so both keys must name the same class for the view model to be found.
 */
package net.evderen.gugong.ui.related_exhibition_feeds;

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
    topLevelClass = RelatedExhibitionFeedsViewModel.class
)
public final class RelatedExhibitionFeedsViewModel_HiltModules {
  private RelatedExhibitionFeedsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RelatedExhibitionFeedsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RelatedExhibitionFeedsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RelatedExhibitionFeedsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters to the key set; the returned value is not read.
      return true;
    }
  }
}
