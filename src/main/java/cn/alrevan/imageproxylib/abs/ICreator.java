/*
 * Chainable image-request builder in which each option method returns an ICreator, so settings
 * stack up in one expression, and into() ends the chain by sending the request to an ImageView.
 * The options take Glide types, such as RequestOptions and bitmap transformations, as their
 * arguments.
 */
package cn.alrevan.imageproxylib.abs;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * 使用代理时, 需要做的类，理论上, 这里需要定义数据源,有什么样的数据源这里就要怎么定义
 */
public interface ICreator {
    /**
     * The multiplier is annotated to the range 0 to 1.
     */
    public ICreator thumbnail(@FloatRange(from = 0,to = 1) float sizeMultiplier);
    public ICreator crossFade();
    public ICreator centerCrop();
    public ICreator error(@DrawableRes int resourceId);
    public ICreator error(Drawable drawable);
    public ICreator placeholder(@DrawableRes int resourceId);
    public ICreator placeholder(Drawable drawable);
    public ICreator override(int width,int height);
    public ICreator apply(RequestOptions requestOptions);
    public ICreator transform(BitmapTransformation... transformations);
    public ICreator bitmapTransform(Transformation<Bitmap>... transformations);
    /**
     * Returns void rather than an ICreator, so it can only be the last call in a chain.
     */
    public void into(ImageView imageView);
}
