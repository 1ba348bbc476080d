/*
 * Base text view that has Hilt inject FavView's dependencies right after the superclass
 * constructor runs. Each of the three constructors calls inject, which takes the component from a
 * lazily built view component manager, casts it to the FavView entry point and passes in this view
 * cast as FavView; a flag limits this to one run per instance.
 */
package net.evderen.gugong.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FavView extends AppCompatTextView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injection call, so any later inject call returns at once.
   */
  private boolean injected;

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public Hilt_FavView(Context context) {
    super(context);
    inject();
  }

  public Hilt_FavView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_FavView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager getComponentManager() {
    // Built on first use and kept, so every later call reuses the same manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((FavView_GeneratedInjector) generatedComponent()).injectFavView(UnsafeCasts.<FavView>unsafeCast(this));
  }
}
