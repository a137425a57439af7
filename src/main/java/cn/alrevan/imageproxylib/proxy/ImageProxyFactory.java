/*
 * Deprecated factory that maps a Type to a proxy and returns the shared GlideProxy instance for
 * GLIDE.
 */
package cn.alrevan.imageproxylib.proxy;

import cn.alrevan.imageproxylib.abs.IImageProxy;

@Deprecated
public class ImageProxyFactory {
    @Deprecated
    public static IImageProxy create(Type type){
        // Any other value, including null, throws IllegalArgumentException.
        if (type != Type.GLIDE) {
            throw new IllegalArgumentException("not found type:"+type);
        }
        return GlideProxy.getInstance();
    }
}
