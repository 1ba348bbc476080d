/*
 * Keeps a crop frame in view coordinates over a FIT_CENTER image and converts it to bitmap pixels
 * on request. The frame is created lazily by ensureFrame once layout has given the image a size,
 * and is rebuilt whenever a bitmap is reset with center set. Touch moves translate the frame,
 * clamped to the displayed image, and onDraw shades everything outside it.
 */
package net.evderen.gugong.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a bitmap fitted to the view with a square crop frame the user drags around.
 */
public class CropImageView extends AppCompatImageView {
    private Bitmap bitmap;
    private final RectF frame = new RectF();
    private final Paint shade = new Paint();
    private final Paint border = new Paint();
    /**
     * Last touch position, so each move applies only the delta since the previous event.
     */
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        // Translucent black for the area outside the frame; the border paint draws a 2 dp white
        // outline.
        shade.setColor(0x99000000);
        border.setColor(0xFFFFFFFF);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void clear() {
        bitmap = null;
        frame.setEmpty();
        setImageBitmap(null);
    }

    /** Shows the bitmap; with center the frame is put back in the middle of the image. */
    public void resetBitmap(Bitmap bitmap, boolean center) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        if (center) {
            // An empty frame makes ensureFrame build a fresh centred one on the next draw, touch
            // or crop query.
            frame.setEmpty();
        }
        invalidate();
    }

    /**
     * Displayed image rectangle in view coordinates; empty when there is no bitmap or the view has
     * no width yet.
     */
    RectF imageBounds() {
        RectF r = new RectF();
        if (bitmap == null || getWidth() == 0) {
            return r;
        }
        r.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Matrix m = new Matrix(getImageMatrix());
        // The image matrix works inside the padded content area, so the padding is added to reach
        // view coordinates.
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        m.mapRect(r);
        return r;
    }

    private void ensureFrame() {
        if (!frame.isEmpty() || bitmap == null) {
            return;
        }
        RectF img = imageBounds();
        if (img.isEmpty()) {
            return;
        }
        // A square of 80% of the shorter displayed side: a 400x200 image gives a 160x160 frame
        // centred on it.
        float side = Math.min(img.width(), img.height()) * 0.8f;
        frame.set(img.centerX() - side / 2, img.centerY() - side / 2, img.centerX() + side / 2, img.centerY() + side / 2);
    }

    /** The frame in bitmap pixels. */
    public Rect getCropRect() {
        ensureFrame();
        RectF img = imageBounds();
        if (bitmap == null || img.isEmpty()) {
            return new Rect();
        }
        // One ratio serves both axes because FIT_CENTER scales uniformly; a 1000 px bitmap shown
        // 400 wide gives 2.5, so a frame 20 px in from the image edge starts at bitmap x 50.
        float scale = bitmap.getWidth() / img.width();
        Rect r = new Rect((int) ((frame.left - img.left) * scale), (int) ((frame.top - img.top) * scale),
                (int) ((frame.right - img.left) * scale), (int) ((frame.bottom - img.top) * scale));
        // Clips rounding spill so the rect stays inside the bitmap that Bitmap.createBitmap will
        // receive.
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensureFrame();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                RectF img = imageBounds();
                // The delta is clamped between the gaps to the image edges, so the frame never
                // leaves the image: with frame.right 380 and img.right 400, a 50 px drag moves it
                // only 20.
                float dx = Math.max(img.left - frame.left, Math.min(img.right - frame.right, event.getX() - lastX));
                float dy = Math.max(img.top - frame.top, Math.min(img.bottom - frame.bottom, event.getY() - lastY));
                frame.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
        }
        // Other actions fall through to the image view's default handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ensureFrame();
        // Nothing is drawn until a frame exists, which needs a bitmap and a laid-out view.
        if (frame.isEmpty()) {
            return;
        }
        // Four bands cover the view above, below, left and right of the frame without overlapping,
        // so no area is shaded twice.
        canvas.drawRect(0, 0, getWidth(), frame.top, shade);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shade);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shade);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shade);
        canvas.drawRect(frame, border);
    }
}
