/*
 * Screen for a device's time and repeat: it shows the device's stored time, repeat mode and custom
 * days. On confirm it writes them back to the same sceConf, tells the editor and pops itself.
 * saveConf refuses a custom repeat with no day checked and leaves sceConf unchanged. The stored
 * date is computed from the chosen time as the next day on which that time comes.
 */
package com.app.scene.edit.view.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.scene.R
import com.app.scene.bean.alarm.AlarmSceConf
import com.app.scene.bean.alarm.enums.AlarmRepeat
import com.app.scene.bean.alarm.enums.WeekAnno
import com.app.scene.databinding.SceneLayoutShoiceTimeBinding
import com.lib.frame.view.simple.BaseSimpleFragment
import com.lib.kotlinex.extension.toast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 选择设备的执行时间与重复方式(单次、每天、工作日、周末、自定义星期)
 */
@Route(path = "/scene/choice_time")
class ChoiceTimeFragment : BaseSimpleFragment() {

    /**
     * Set in initVarAndView before showConf or saveConf read it.
     */
    private lateinit var binding: SceneLayoutShoiceTimeBinding

    /**
     * The week-day boxes with the WeekAnno value each stands for.
     */
    private lateinit var weekBoxes: List<Pair<CheckBox, Int>>

    override fun initVarAndView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SceneLayoutShoiceTimeBinding.inflate(inflater, container, false)
        // Built before showConf, which checks the boxes from the stored days.
        weekBoxes = listOf(
            binding.cbWeekSunday to WeekAnno.SUNDAY,
            binding.cbWeekMonday to WeekAnno.MONDAY,
            binding.cbWeekTuesday to WeekAnno.TUESDAY,
            binding.cbWeekWednesday to WeekAnno.WEDNESDAY,
            binding.cbWeekThursday to WeekAnno.THURSDAY,
            binding.cbWeekFriday to WeekAnno.FRIDAY,
            binding.cbWeekSaturday to WeekAnno.SATURDAY
        )
        val device = SceneChoiceHelper.deviceOf(this)
        // Runs before the radio listener is set, so it sets the week-day row's visibility itself.
        showConf(device.sceConf)

        binding.rgRepeat.setOnCheckedChangeListener { _, checkedId ->
            binding.layoutWeekDays.visibility = if (checkedId == R.id.rb_repeat_custom) View.VISIBLE else View.GONE
        }
        binding.btnTimeOk.setOnClickListener {
            // On false the screen stays open and the editor is told nothing.
            if (saveConf(device.sceConf)) {
                SceneChoiceHelper.finishChoice(this, SceneChoiceHelper.WHAT_TIME_CHANGED, device, 1)
            }
        }
        return binding.root
    }

    /**
     * 显示设备当前的时间与重复方式
     */
    private fun showConf(sceConf: AlarmSceConf) {
        binding.timePicker.setIs24HourView(true)
        // The stored time is "HHmm"; anything unreadable shows 09:00.
        val time = sceConf.sceTime.replace(":", "")
        // Example: "0730" gives 07:30; "7:30" becomes "730", whose hour 73 is out of range and
        // falls back to 9, and whose minute "0" gives 0.
        val hour = time.take(2).toIntOrNull()?.takeIf { it in 0..23 } ?: 9
        val minute = time.drop(2).take(2).toIntOrNull()?.takeIf { it in 0..59 } ?: 0
        binding.timePicker.currentHour = hour
        binding.timePicker.currentMinute = minute

        // Once, or any value not listed, selects the once button.
        val repeatId = when (sceConf.sceRate) {
            AlarmRepeat.EVERYDAY -> R.id.rb_repeat_everyday
            AlarmRepeat.WEEKDAY -> R.id.rb_repeat_weekday
            AlarmRepeat.WEEKEND -> R.id.rb_repeat_weekend
            AlarmRepeat.CUSTOM -> R.id.rb_repeat_custom
            else -> R.id.rb_repeat_once
        }
        binding.rgRepeat.check(repeatId)
        binding.layoutWeekDays.visibility = if (repeatId == R.id.rb_repeat_custom) View.VISIBLE else View.GONE

        // The custom days are those sent in sceValue, e.g. "2,4,6".
        val days = (sceConf.sceValue ?: "").split(",").mapNotNull { it.trim().toIntOrNull() }.toSet()
        // Boxes are set only for a custom repeat; otherwise they keep the layout's state.
        // Non-numbers are dropped, so "2, x,4" gives {2, 4}.
        if (sceConf.sceRate == AlarmRepeat.CUSTOM) {
            weekBoxes.forEach { (box, anno) -> box.isChecked = anno in days }
        }
    }

    /**
     * 把选择的时间与重复方式写入设备的设置;自定义却没有选择星期时不保存
     */
    private fun saveConf(sceConf: AlarmSceConf): Boolean {
        // With no button checked (-1), the repeat falls to ONCE.
        val repeat = when (binding.rgRepeat.checkedRadioButtonId) {
            R.id.rb_repeat_everyday -> AlarmRepeat.EVERYDAY
            R.id.rb_repeat_weekday -> AlarmRepeat.WEEKDAY
            R.id.rb_repeat_weekend -> AlarmRepeat.WEEKEND
            R.id.rb_repeat_custom -> AlarmRepeat.CUSTOM
            else -> AlarmRepeat.ONCE
        }
        val checkedDays = weekBoxes.filter { it.first.isChecked }.map { it.second }
        // Checked before anything is written, so a refused choice leaves sceConf as it was.
        if (repeat == AlarmRepeat.CUSTOM && checkedDays.isEmpty()) {
            toast(R.string.scene_choice_week_empty)
            return false
        }

        val hour = binding.timePicker.currentHour
        val minute = binding.timePicker.currentMinute
        // For example, 7:05 gives "0705", the form showConf reads; Locale.US keeps the digits
        // ASCII.
        sceConf.sceTime = String.format(Locale.US, "%02d%02d", hour, minute)
        sceConf.sceDate = nextDate(hour, minute)
        sceConf.sceRate = repeat
        // Cleared first so days from an earlier choice do not stay.
        sceConf.clearWeekAnnos()
        if (repeat == AlarmRepeat.CUSTOM) {
            checkedDays.forEach { sceConf.addWeekAnno(it) }
            sceConf.sceValue = sceConf.generateWeeks()
        } else {
            // Only a custom repeat names its days.
            sceConf.sceValue = null
        }
        return true
    }

    /**
     * The day ("yyyyMMdd") the time next comes: today if it is still ahead, else tomorrow.
     */
    private fun nextDate(hour: Int, minute: Int): String {
        // next starts at the current time with its seconds zeroed, so a time equal to the current
        // minute is not after now and moves to tomorrow.
        val now = Calendar.getInstance()
        val next = Calendar.getInstance()
        next.set(Calendar.HOUR_OF_DAY, hour)
        next.set(Calendar.MINUTE, minute)
        next.set(Calendar.SECOND, 0)
        next.set(Calendar.MILLISECOND, 0)
        if (!next.after(now)) {
            // Adding a day rolls over the month and year as needed.
            next.add(Calendar.DAY_OF_MONTH, 1)
        }
        return SimpleDateFormat("yyyyMMdd", Locale.US).format(next.time)
    }
}
