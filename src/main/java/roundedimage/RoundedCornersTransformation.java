/*
 * Glide BitmapTransformation that draws the source through a clamped BitmapShader into a same-size
 * ARGB_8888 bitmap with rounded top corners and square bottom corners. The pixel radius is dp
 * times the system display density and is fixed per instance. It also keys the disk cache, equals
 * and hashCode, while the static roundBitmap uses the radius of the last constructed instance.
 */
package roundedimage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that rounds the top corners of a bitmap
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Static, holds the radius of the most recently constructed instance;
     * the public roundBitmap uses whichever was set last.
     */
    public static float radius = 0f;

    private final float cornerRadius;

    public RoundedCornersTransformation(Context context){
        this(context, 10);
    }

    public RoundedCornersTransformation(Context context, int dp){

        //获取像素密度
        float density = Resources.getSystem().getDisplayMetrics().density;
        // With density 3.0, 10 dp gives a 30-pixel radius; this also overwrites the shared static
        // radius.
        radius = (float) dp * density;
        cornerRadius = radius;

    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the result keeps the source's size.
        return roundBitmap(pool, toTransform, cornerRadius);
    }

    public static Bitmap roundBitmap(BitmapPool pool, Bitmap source){
        return roundBitmap(pool, source, radius);
    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap source, float radius){

        if(source == null){
            return null;
        }

        // A pooled bitmap of the same size is tried first, and a new one is created when the pool
        // gives null.
        Bitmap avatar = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if(avatar == null){
            avatar = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        // Everything below paints with the source shader. The full round rectangle comes first,
        // then radius-sized squares at both bottom corners, so only the top corners stay rounded.
        // For radius 30 on a 200x100 bitmap, the squares span x 0..30 and 170..200 at y 70..100.
        Canvas canvas = new Canvas(avatar);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        //创建一个大小跟源bitmap一样的矩形
        RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
        //绘制圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, paint);
        //底部左侧补成直角
        canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);

        //底部右侧补成直角
        canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);

        return avatar;


    }


    /**
     * Keyed by the radius, so each radius has its own disk cache key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("roundedimage.RoundedCornersTransformation:" + cornerRadius).getBytes());
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when their pixel radii match, the same value that hashCode
        // and updateDiskCacheKey use.
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).cornerRadius == cornerRadius;
    }

    @Override
    public int hashCode() {
        return ("roundedimage.RoundedCornersTransformation:" + cornerRadius).hashCode();
    }
}
