/*
 * Binds the scan fragment's fl_container view to flContainer, failing with that field name if the
 * layout lacks it; unbind clears the field.
 */
package net.evderen.gugong.fragment.search;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import net.evderen.gugong.R;

public class MainSearchScanFragment$$ViewBinder<T extends MainSearchScanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
  }

  @Override
  public void unbind(T target) {
    target.flContainer = null;
  }
}
