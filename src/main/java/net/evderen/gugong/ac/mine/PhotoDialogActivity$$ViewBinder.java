/*
 * Binds the photo-picker screen's views and click handlers to a PhotoDialogActivity. bind looks up
 * each required view in the source by id and stores it in the target's field, casting it where the
 * field has a narrower type. It also attaches a ButterKnife debouncing click listener to each of
 * the three buttons and the top area, and each listener forwards to the target's matching handler
 * method. unbind sets the same five fields back to null. The description strings passed to the
 * finder name the field and method that the lookup serves.
 */
package net.evderen.gugong.ac.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evderen.viewlibs.MyTextView;

import net.evderen.gugong.R;

public class PhotoDialogActivity$$ViewBinder<T extends PhotoDialogActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.dialog_view_top, "field 'dialogViewTop' and method 'onTopClick'");
        // The field is declared as a plain View, so no castView step is needed here, unlike the
        // button fields below.
        target.dialogViewTop = (View) view;
        // DebouncingOnClickListener suppresses a second click that arrives before the first one
        // has been handled, so a quick double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto' and method 'onTakePhotoClick'");
        target.btnTakePhoto = (MyTextView) finder.castView(view, R.id.btn_take_photo, "field 'btnTakePhoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTakePhotoClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_from_album, "field 'btnFromAlbum' and method 'onFromAlbumClick'");
        target.btnFromAlbum = (MyTextView) finder.castView(view, R.id.btn_from_album, "field 'btnFromAlbum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFromAlbumClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelClick'");
        target.btnCancel = (MyTextView) finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
        // The bottom layout only receives a field; it has no click handler.
        view = (View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
        target.llBottom = (LinearLayout) finder.castView(view, R.id.llBottom, "field 'llBottom'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listeners set in bind stay attached to the
        // views.
        target.dialogViewTop = null;
        target.btnTakePhoto = null;
        target.btnFromAlbum = null;
        target.btnCancel = null;
        target.llBottom = null;
    }
}
