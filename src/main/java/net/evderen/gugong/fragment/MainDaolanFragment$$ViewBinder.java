/*
 * Binds the three views that MainDaolanFragment annotates. Each id is looked up in the source
 * view, cast to the field's type and stored on the fragment, and unbind nulls the same fields.
 * findRequiredView fails with the quoted field name if an id is missing, so the layout must keep
 * mapTagView, loadingView and iv_more.
 */
package net.evderen.gugong.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.evderen.viewlibs.LoadingView;
import com.evderen.viewlibs.MapTagView;

import net.evderen.gugong.R;

public class MainDaolanFragment$$ViewBinder<T extends MainDaolanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapTagView, "field 'mapTagView'");
    target.mapTagView = finder.castView(view, R.id.mapTagView, "field 'mapTagView'");
    view = finder.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loadingView, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'iv_more'");
    target.iv_more = finder.castView(view, R.id.iv_more, "field 'iv_more'");
  }

  @Override
  public void unbind(T target) {
    target.mapTagView = null;
    target.loadingView = null;
    target.iv_more = null;
  }
}
