/*
 * Wraps one Glide RequestBuilder and collects the chained settings a caller makes before into.
 * Thumbnail and cross-fade go straight onto the builder. Crop, placeholder, error, size and
 * transformation settings build up in a separate RequestOptions, which into merges at the end.
 * Every setter returns this so calls chain, and into must be the last call because it starts the
 * load.
 */
package cn.alrevan.imageproxylib.proxy;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import cn.alrevan.imageproxylib.abs.ICreator;

/**
 * ICreator over one Glide request: the options collect here and are applied by into(...).
 */
public class GlideCreator implements ICreator {

    private RequestBuilder<Drawable> requestBuilder;
    private RequestOptions options = new RequestOptions();

    GlideCreator(RequestBuilder<Drawable> requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    @Override
    public ICreator thumbnail(float sizeMultiplier) {
        // The result is stored back because the call returns the builder to use from here on.
        requestBuilder = requestBuilder.thumbnail(sizeMultiplier);
        return this;
    }

    @Override
    public ICreator crossFade() {
        requestBuilder = requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        return this;
    }

    @Override
    public ICreator centerCrop() {
        options = options.centerCrop();
        return this;
    }

    @Override
    public ICreator error(int resourceId) {
        options = options.error(resourceId);
        return this;
    }

    @Override
    public ICreator error(Drawable drawable) {
        options = options.error(drawable);
        return this;
    }

    @Override
    public ICreator placeholder(int resourceId) {
        options = options.placeholder(resourceId);
        return this;
    }

    @Override
    public ICreator placeholder(Drawable drawable) {
        options = options.placeholder(drawable);
        return this;
    }

    @Override
    public ICreator override(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    @Override
    public ICreator apply(RequestOptions requestOptions) {
        options = options.apply(requestOptions);
        return this;
    }

    @Override
    public ICreator transform(BitmapTransformation... transformations) {
        // Forwards to bitmapTransform, which accepts these because BitmapTransformation is a
        // Transformation of Bitmap.
        return bitmapTransform(transformations);
    }

    @SafeVarargs
    @Override
    public final ICreator bitmapTransform(Transformation<Bitmap>... transformations) {
        // One transformation is applied on its own, and several are wrapped in a
        // MultiTransformation that runs them in array order. An empty array leaves the options
        // unchanged.
        if (transformations.length == 1) {
            options = options.transform(transformations[0]);
        } else if (transformations.length > 1) {
            options = options.transform(new MultiTransformation<>(transformations));
        }
        return this;
    }

    @Override
    public void into(ImageView imageView) {
        // The options are applied only here, so option calls made in any order before into all
        // take effect.
        requestBuilder.apply(options).into(imageView);
    }
}
