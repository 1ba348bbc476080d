/*
 * Exposes VideoDetailViewModel to Hilt's view model factory. The view model component maps its
 * class to an injected instance, and the activity-retained component adds the same class to the
 * key set.
 */
package net.evderen.gugong.ui.video_detail;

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
    topLevelClass = VideoDetailViewModel.class
)
public final class VideoDetailViewModel_HiltModules {
  private VideoDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Enters the injected VideoDetailViewModel into the HiltViewModelMap, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class in the key set, and the value itself is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
