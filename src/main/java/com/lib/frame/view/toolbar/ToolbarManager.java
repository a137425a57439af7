/*
 * Sets a Toolbar as the support action bar of an AppCompatActivity and keeps its title and up
 * button in step. setTitle writes through the action bar when one exists and otherwise straight
 * onto the toolbar.
 */
package com.lib.frame.view.toolbar;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * 把 Toolbar 设为 Activity 的 ActionBar 并设置标题与返回按钮
 */
public class ToolbarManager {

    private final Activity activity;

    public ToolbarManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 把 toolbar 设为 ActionBar（Activity 须是 AppCompatActivity 且主题不带 ActionBar），再设置标题
     */
    public Toolbar initToolbar(Toolbar toolbar, String title, boolean isEnableBack) {
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        }
        return setTitle(toolbar, title, isEnableBack);
    }

    /**
     * 更新标题与返回按钮，并重建选项菜单
     */
    public Toolbar setTitle(Toolbar toolbar, String title, boolean isEnableBack) {
        // With a plain Activity, or before any action bar is set, the title goes directly onto the
        // toolbar and isEnableBack has no effect.
        ActionBar actionBar = activity instanceof AppCompatActivity
                ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(isEnableBack);
        } else {
            toolbar.setTitle(title);
        }
        activity.invalidateOptionsMenu();
        return toolbar;
    }
}
