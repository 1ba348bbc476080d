/*
 * Binds the fragment_browser layout, a linear root holding a ProgressBar and a WebView, into an
 * object with non-null fields. inflate builds the view tree without attaching it, optionally adds
 * it to parent, and passes it to bind. bind either finds both children by id or throws an
 * exception that names the missing one.
 */
package net.evderen.gugong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evderen.gugong.R;

public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final WebView wvWeb;

  public FragmentBrowserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar pbProgress, @NonNull WebView wvWeb) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.wvWeb = wvWeb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the result is the layout root; attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first, so it is the one reported when both views are absent.
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.wv_web;
      WebView wvWeb = ViewBindings.findChildViewById(rootView, id);
      if (wvWeb == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the root must be a LinearLayoutCompat for
      // the cast to pass.
      return new FragmentBrowserBinding((LinearLayoutCompat) rootView, pbProgress, wvWeb);
    }
    // id holds the failed lookup's id here, not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
