/*
 * Lets the user pick devices to share and hands the choice back to the screen that opened it as an
 * activity result. The layout is bound to a DeviceShareChooseViewModel, which is loaded when the
 * view is created. Pressing the save menu item reads the chosen ids and names from that model,
 * sends them back and closes the screen.
 */
package com.app.device

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.device.databinding.DeviceShareChooseActivityBinding
import com.app.device.viewmodel.DeviceShareChooseViewModel
import com.lib.frame.model.BaseModel
import com.lib.frame.view.BaseActivity

@Route(path = "/device/share_choose")
class ChooseShareDeviceActivity : BaseActivity<BaseModel, DeviceShareChooseViewModel>() {

    private lateinit var mBinding: DeviceShareChooseActivityBinding
    /**
     * Passed to setResult as the result code, so the caller has to compare the code it receives
     * with this value rather than with RESULT_OK.
     */
    val REQUEST_CHOOSE_RESULT_CODE = 0x13

    override fun createViewModel(): DeviceShareChooseViewModel {

        return DeviceShareChooseViewModel()
    }

    override fun initVarAndView(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.device_share_choose_activity) as
                DeviceShareChooseActivityBinding
        initToolbar(R.string.device_share_choose_title, true)

        mBinding.chooseModel = mViewModel

        // The model is given to the binding before load runs, so the layout is already attached to
        // the model that load fills.
        mViewModel.load()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.device_menu_choose_save, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The selection goes into a Bundle nested under the "bundle" extra, so the receiver must
        // unwrap that Bundle to reach "choosed_devices" and "choosed_devices_names". Other menu
        // items fall through to super unchanged.
        if (item?.itemId == R.id.device_choose_device_save) {

            val bundle = Bundle()
            bundle.putString("choosed_devices", mViewModel.getChoosedItem())
            bundle.putString("choosed_devices_names", mViewModel.choosedDeviceNames)

            val intent = Intent()
            intent.putExtra("bundle", bundle)
            setResult(REQUEST_CHOOSE_RESULT_CODE, intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
