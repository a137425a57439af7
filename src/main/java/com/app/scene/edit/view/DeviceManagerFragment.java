/*
 * Registers a fragment under a router path; it only inflates the device manager layout into the
 * container, unattached, and returns it, with no data or listeners attached.
 */
package com.app.scene.edit.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.scene.R;
import com.lib.frame.view.simple.BaseSimpleFragment;

@Route(path = "/scene/device_manager")
public class DeviceManagerFragment extends BaseSimpleFragment {
    @Override
    public View initVarAndView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.scene_layout_device_manager, container, false);

        return root;
    }
}
