/*
 * Maps the time layout's root and 16 id'd views into public fields, which ChoiceTimeFragment reads
 * and wires up. The id'd views are the time picker, the repeat radio group and its buttons, the
 * week-day row, seven week-day check boxes and the confirm button. sViewsWithIds gives each id its
 * slot in the array that mapBindings returns, and the constructor casts that array slot by slot.
 * With no variables, the dirty-flag cycle only sets and clears a single flag.
 */
package com.app.scene.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import cn.velsabex.sdk.smartlife.R;

/**
 * Binding for scene_layout_shoice_time with no variables: it exposes the time picker, the repeat
 * choices, the week days of a custom repeat and the confirm button by id.
 */
public class SceneLayoutShoiceTimeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to a slot index; mapBindings puts each view it finds with one of these ids at
     * that index of its result.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root; the id-mapped views follow in layout order.
        sViewsWithIds.put(R.id.time_picker, 1);
        sViewsWithIds.put(R.id.rg_repeat, 2);
        sViewsWithIds.put(R.id.rb_repeat_once, 3);
        sViewsWithIds.put(R.id.rb_repeat_everyday, 4);
        sViewsWithIds.put(R.id.rb_repeat_weekday, 5);
        sViewsWithIds.put(R.id.rb_repeat_weekend, 6);
        sViewsWithIds.put(R.id.rb_repeat_custom, 7);
        sViewsWithIds.put(R.id.layout_week_days, 8);
        sViewsWithIds.put(R.id.cb_week_sunday, 9);
        sViewsWithIds.put(R.id.cb_week_monday, 10);
        sViewsWithIds.put(R.id.cb_week_tuesday, 11);
        sViewsWithIds.put(R.id.cb_week_wednesday, 12);
        sViewsWithIds.put(R.id.cb_week_thursday, 13);
        sViewsWithIds.put(R.id.cb_week_friday, 14);
        sViewsWithIds.put(R.id.cb_week_saturday, 15);
        // Slot 16 is the highest, so the array needs 17 entries, the count passed to mapBindings
        // below.
        sViewsWithIds.put(R.id.btn_time_ok, 16);
    }

    // views
    private final LinearLayout mboundView0;
    public final TimePicker timePicker;
    public final RadioGroup rgRepeat;
    public final RadioButton rbRepeatOnce;
    public final RadioButton rbRepeatEveryday;
    public final RadioButton rbRepeatWeekday;
    public final RadioButton rbRepeatWeekend;
    public final RadioButton rbRepeatCustom;
    public final LinearLayout layoutWeekDays;
    public final CheckBox cbWeekSunday;
    public final CheckBox cbWeekMonday;
    public final CheckBox cbWeekTuesday;
    public final CheckBox cbWeekWednesday;
    public final CheckBox cbWeekThursday;
    public final CheckBox cbWeekFriday;
    public final CheckBox cbWeekSaturday;
    public final Button btnTimeOk;

    /**
     * All bits are set at first, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SceneLayoutShoiceTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count must stay one past the highest slot in sViewsWithIds, so adding an id means
        // raising it.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapped, so a second bind on the same view fails.
        this.mboundView0.setTag(null);
        // Each slot is cast to its widget type, so a view of another type under that id throws
        // ClassCastException while the binding is built.
        this.timePicker = (TimePicker) bindings[1];
        this.rgRepeat = (RadioGroup) bindings[2];
        this.rbRepeatOnce = (RadioButton) bindings[3];
        this.rbRepeatEveryday = (RadioButton) bindings[4];
        this.rbRepeatWeekday = (RadioButton) bindings[5];
        this.rbRepeatWeekend = (RadioButton) bindings[6];
        this.rbRepeatCustom = (RadioButton) bindings[7];
        this.layoutWeekDays = (LinearLayout) bindings[8];
        this.cbWeekSunday = (CheckBox) bindings[9];
        this.cbWeekMonday = (CheckBox) bindings[10];
        this.cbWeekTuesday = (CheckBox) bindings[11];
        this.cbWeekWednesday = (CheckBox) bindings[12];
        this.cbWeekThursday = (CheckBox) bindings[13];
        this.cbWeekFriday = (CheckBox) bindings[14];
        this.cbWeekSaturday = (CheckBox) bindings[15];
        this.btnTimeOk = (Button) bindings[16];
        // Keeps this binding on the root so DataBindingUtil.getBinding returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class; the flag set above keeps
        // hasPendingBindings true until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock shared with invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables, any id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so an invalidateAll that comes during this run
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static SceneLayoutShoiceTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SceneLayoutShoiceTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the parent, so the root gets its layout params;
        // attachToRoot decides whether it is added.
        return (SceneLayoutShoiceTimeBinding)DataBindingUtil.<SceneLayoutShoiceTimeBinding>inflate(inflater, R.layout.scene_layout_shoice_time, root, attachToRoot, bindingComponent);
    }

    public static SceneLayoutShoiceTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SceneLayoutShoiceTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout params are not applied.
        return bind(inflater.inflate(R.layout.scene_layout_shoice_time, null, false), bindingComponent);
    }

    public static SceneLayoutShoiceTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SceneLayoutShoiceTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against a view not inflated from this layout, or one whose tag an earlier bind
        // already cleared; the message carries the tag found.
        if (!"layout/scene_layout_shoice_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SceneLayoutShoiceTimeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
