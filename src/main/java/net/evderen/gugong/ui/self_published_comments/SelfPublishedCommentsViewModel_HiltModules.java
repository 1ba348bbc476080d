/*
 * Hooks SelfPublishedCommentsViewModel into Hilt's view model lookup. BindsModule maps its class
 * to the instance made in the view model component, and KeyModule lists that class in the key set
 * kept by the activity-retained component.
 */
package net.evderen.gugong.ui.self_published_comments;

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
    topLevelClass = SelfPublishedCommentsViewModel.class
)
public final class SelfPublishedCommentsViewModel_HiltModules {
  private SelfPublishedCommentsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to the HiltViewModelMap under its class, which is how the
     * factory finds it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelfPublishedCommentsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelfPublishedCommentsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set needs only the class key, so the value is a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelfPublishedCommentsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
