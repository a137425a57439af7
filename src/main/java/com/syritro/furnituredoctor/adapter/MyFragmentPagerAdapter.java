/*
 * Pages device-list fragments, one for each id in mList_id. Each page is built by
 * DeviceListFragment.newInstance from the shared response, productId and deviceId plus that page's
 * id. FragmentStatePagerAdapter can destroy pages and ask again, so getItem creates a new fragment
 * on each call.
 */
package com.syritro.furnituredoctor.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.syritro.furnituredoctor.ui.fragment.DeviceListFragment;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {


    private Context context;
    private List<String> mList_id;
    private String  response;
    private String productId;
    private String deviceId;
    public MyFragmentPagerAdapter(FragmentManager fm, Context context, List<String> mList_id, String response, String productId,String deviceId) {
        super(fm);
        this.context = context;
        this.mList_id = mList_id;
        this.response = response;
        this.productId=productId;
        this.deviceId=deviceId;
    }

    @Override
    public Fragment getItem(int position) {
        return DeviceListFragment.newInstance(response,mList_id.get(position),productId,deviceId);
    }

    @Override
    public int getCount() {
        // The page count follows the id list, so changing the list changes which pages exist.
        return mList_id.size();
    }


}
