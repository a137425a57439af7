/*
 * Abstract entry point that returns an ILoader for a Context, an Activity, a View, a platform
 * Fragment or a support Fragment.
 */
package cn.alrevan.imageproxylib.abs;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

public  abstract class IImageProxy {

    public abstract ILoader with(Context context);
    public abstract ILoader with(Activity activity);
    public abstract ILoader with(View view);
    public abstract ILoader with(Fragment fragment);
    /**
     * The support-library Fragment is written out in full so that it does not clash with the
     * imported android.app.Fragment.
     */
    public abstract ILoader with(android.support.v4.app.Fragment fragment);

}

/**===DOCUMENT
 * @desc 图片加载代理的父类
 */
