package com.lib.frame.view;

import android.app.Application;

/**
 * 工程Application基类
 */

public class BaseApp extends Application {
}
