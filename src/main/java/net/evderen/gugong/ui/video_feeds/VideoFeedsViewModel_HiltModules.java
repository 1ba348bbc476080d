/*
 * Lets Hilt's factory create VideoFeedsViewModel by class. The view model component binds the
 * instance into a class-keyed map, and the activity-retained component lists the class in a key
 * set.
 */
package net.evderen.gugong.ui.video_feeds;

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
    topLevelClass = VideoFeedsViewModel.class
)
public final class VideoFeedsViewModel_HiltModules {
  private VideoFeedsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Stores the injected VideoFeedsViewModel in the HiltViewModelMap under its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoFeedsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoFeedsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set uses only the class key, so the value is a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoFeedsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
