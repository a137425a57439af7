/*
 * Shows songs with a checkbox each in a list, so the user can choose several songs. Tapping the
 * box or the row flips the item's checked flag. Each flip posts an Activation event on the default
 * EventBus, tagged as an increase or a decrease, which a listener can use to update a selection
 * count.
 */
package com.app.localmusic.choice.view;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.app.localmusic.LocalGlobal;
import com.app.localmusic.R;
import com.app.localmusic.choice.bean.CheckState;
import com.app.localmusic.single.bean.Song;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.frame.eventbus.Activation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoiceItemAdapter extends BaseQuickAdapter<CheckState<Song>, BaseViewHolder> {

    public ChoiceItemAdapter(@Nullable List<CheckState<Song>> data) {
        super(R.layout.local_item_detail, data);
    }

    public ChoiceItemAdapter() {
        super(R.layout.local_item_detail);
    }


    /**
     * The listeners are set again on every bind, so a recycled row always acts on the item it
     * currently shows.
     */
    @Override
    protected void convert(BaseViewHolder helper, CheckState<Song> item) {
        Song songEntry = item.getEntry();
        boolean isChecked = item.isChecked();
        View root = helper.getView(R.id.layout_item_root);
        CheckBox checkBox = helper.getView(R.id.check_item_detail);


        helper.setText(R.id.tv_song_name, songEntry.name.get());
        helper.setText(R.id.tv_song_singer, songEntry.artist.get());
        checkBox.setChecked(isChecked);

        // The CheckBox has already toggled its own display on click, so only the model flag needs
        // flipping here.
        checkBox.setOnClickListener((v) -> {
            item.setChecked(!item.isChecked());
            notifyTitle(item.isChecked());
        });

        // A tap on the row does not reach the CheckBox, so the box is set by hand to match the new
        // flag.
        root.setOnClickListener((v) -> {
            item.setChecked(!item.isChecked());
            CheckBox checkBox1 = helper.getView(R.id.check_item_detail);
            checkBox1.setChecked(item.isChecked());
            notifyTitle(item.isChecked());
        });

    }

    /**
     * Always posts with code 3; only the tag changes, CHOICE_INC for a check and CHOICE_DEC for an
     * uncheck.
     */
    private void notifyTitle(boolean isInc) {
        String type = isInc?LocalGlobal.CHOICE_INC:LocalGlobal.CHOICE_DEC;
        EventBus.getDefault().post(new Activation(3,type));
    }
}
