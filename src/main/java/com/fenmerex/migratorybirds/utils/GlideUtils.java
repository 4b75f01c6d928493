/*
 * Loads an image into an ImageView with Glide in one of five styles: rounded corners, cross-fade,
 * circle, bordered circle or plain. Each style starts from the same placeholder options. Radius
 * and border sizes are converted from dp to pixels for the view's screen density. The bordered
 * circle uses a private transformation that crops a circle and strokes inside its edge.
 */
package com.fenmerex.migratorybirds.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/**
 * Glide 加载图片。url 为空或加载失败时显示传入的占位图；url 也可以是本地文件路径。
 */
public class GlideUtils {

    private static RequestOptions placeholder(int resId) {
        // The same image serves while loading, on error, and as the fallback for a null model.
        return new RequestOptions().placeholder(resId).error(resId).fallback(resId);
    }

    private static int dp2px(ImageView view, int dp) {
        // Rounds to the nearest pixel and never goes below 1. Example: 2 dp at density 2.75 gives
        // 5.5 + 0.5 = 6, and 0 dp gives 1.
        return Math.max(1, (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f));
    }

    // 圆角图片，radius 单位为 dp
    public static void showRound(ImageView view, String url, int resId, int radius) {
        // CenterCrop first fills the target size, then the corners are rounded on that result.
        Glide.with(view).load(url)
                .apply(placeholder(resId).transform(new MultiTransformation<Bitmap>(
                        new CenterCrop(), new RoundedCorners(dp2px(view, radius)))))
                .into(view);
    }

    // 淡入显示
    public static void showAnimation(ImageView view, String url, int resId) {
        Glide.with(view).load(url)
                .apply(placeholder(resId))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    public static void showCircle(ImageView view, String url, int resId) {
        Glide.with(view).load(url).apply(placeholder(resId).circleCrop()).into(view);
    }

    // 圆形图片加 2dp 的边框
    public static void showCircleWithBorder(ImageView view, String url, int resId, int borderColor) {
        Glide.with(view).load(url)
                .apply(placeholder(resId).transform(new CircleBorder(dp2px(view, 2), borderColor)))
                .into(view);
    }

    public static void showPlaceholder(Context context, ImageView view, String url, int resId) {
        // Bound to the given context's lifecycle rather than the view's, unlike the other methods.
        Glide.with(context).load(url).apply(placeholder(resId)).into(view);
    }

    /**
     * 裁成圆形后描边。
     */
    private static class CircleBorder extends BitmapTransformation {
        /**
         * Stroke width in pixels.
         */
        private final int width;
        private final int color;

        CircleBorder(int width, int color) {
            this.width = width;
            this.color = color;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // circleCrop returns a new circular bitmap, which the border is then drawn on
            // directly.
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setColor(color);
            // The stroke is centred on radius - width/2, so its outer edge meets the circle's
            // edge. Example: a 100 px circle with a 6 px stroke draws at radius 47, covering 44 to
            // 50.
            float radius = Math.min(circle.getWidth(), circle.getHeight()) / 2f;
            new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius - width / 2f, paint);
            return circle;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Width and colour form the cache key, so bitmaps with different borders are cached
            // apart. equals and hashCode below use the same two values and must stay in step.
            messageDigest.update(("GlideUtils.CircleBorder" + width + "_" + color).getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CircleBorder && ((CircleBorder) o).width == width && ((CircleBorder) o).color == color;
        }

        @Override
        public int hashCode() {
            return 31 * width + color;
        }
    }
}
