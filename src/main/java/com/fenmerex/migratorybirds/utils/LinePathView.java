/*
 * Draws finger strokes as one growing Path on a solid background and can write the result as a
 * PNG. A touch-down starts a new subpath, each move extends it with a straight segment and marks
 * the view as touched, and every event triggers a redraw. clear resets both the path and the
 * touched flag. save renders the view into a bitmap and can crop it to the path's bounds.
 */
package com.fenmerex.migratorybirds.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指划过的路径画在画布上，save 把签名存成 PNG。
 */
public class LinePathView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int backColor = Color.WHITE;
    /**
     * Set only by a move, so a tap without dragging leaves it false.
     */
    private boolean touched;

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(10);
        paint.setColor(Color.BLACK);
    }

    public void setBackColor(int color) {
        backColor = color;
        invalidate();
    }

    public void setPaintWidth(int width) {
        // Applies to the whole path at its next draw, including strokes already made; setPenColor
        // behaves the same.
        paint.setStrokeWidth(width);
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    public boolean getTouched() {
        return touched;
    }

    public void clear() {
        path.reset();
        touched = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
            touched = true;
        }
        invalidate();
        // Returning true keeps the gesture's later move events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backColor);
        canvas.drawPath(path, paint);
    }

    /**
     * 保存签名图片；clearBlank 时四周只留 blank 像素的边。
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        // At least 1×1, since createBitmap rejects a zero size before the view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        if (clearBlank) {
            android.graphics.RectF bounds = new android.graphics.RectF();
            // Uses the field path, which the parameter of the same name shadows. The bounds follow
            // the line's centre, not its stroke width. Example: a bounds left of 50.7 with blank
            // 10 crops from x 40, clamped at 0.
            this.path.computeBounds(bounds, true);
            int left = Math.max(0, (int) bounds.left - blank);
            int top = Math.max(0, (int) bounds.top - blank);
            int right = Math.min(bitmap.getWidth(), (int) bounds.right + blank);
            int bottom = Math.min(bitmap.getHeight(), (int) bounds.bottom + blank);
            if (right > left && bottom > top) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            }
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
