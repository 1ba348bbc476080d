/*
 * Base activity that performs member injection once. The constructor registers a context-available
 * listener, and when the context arrives, inject() gets this activity's component, casts it to
 * BasicSingleTaskActivity_GeneratedInjector and injects into itself. Both casts need the runtime
 * object to be a BasicSingleTaskActivity that also implements GeneratedComponentManagerHolder.
 */
package net.evderen.gugong.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BasicSingleTaskActivity extends BasicActivity {
  public boolean injected = false;

  public Hilt_BasicSingleTaskActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as the activity has a context
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag keeps injection to one run, even if inject() is also called directly.
    if (!injected) {
      injected = true;
      GeneratedComponentManagerHolder holder = UnsafeCasts.unsafeCast(this);
      BasicSingleTaskActivity_GeneratedInjector injector =
          (BasicSingleTaskActivity_GeneratedInjector) holder.generatedComponent();
      injector.injectBasicSingleTaskActivity((BasicSingleTaskActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
