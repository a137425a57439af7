/*
 * Logs in an account with a bound speaker, opens the home screen and drives the last speaker row's
 * buttons. After each click it waits for the row's icon, its song line or the speaker's volume to
 * reflect the change. The steps depend on their order: play starts before next and previous change
 * the song, and volume up must land before volume down returns the volume to its starting level,
 * after which play stops playback again. StandIns must be running before the test, so it is
 * started once per class.
 */
package com.app.device;

import static com.evtaza.PlayerSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.home.SDKHomeActivity;

import com.base.muisc.abs.IMusicDirector;
import com.base.muisc.outuse.MusicFacade;

import com.syritro.furnituredoctor.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandIns;

/** Job 2 of the device tab: a row's previous / next / play-pause / volume reach the speaker, whose status the row shows. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRowControlTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void rowControlsReachTheSpeakerAndItsStatusUpdatesTheRow() throws Exception {
        // The returned device id is used below to look up the speaker's music director.
        long device = loginAndBind("13800060001");
        SDKHomeActivity home = Robolectric.buildActivity(SDKHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.list_device_setting_bottom);
        // Robolectric draws no frames, so each poll measures and lays out the list again until its
        // rows exist as child views.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        View last = null; // the speaker bound last
        // Rows without a play button are skipped; the last row that has one is kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.imgbt_play) != null) last = list.getChildAt(i);
        }
        View row = last;
        View play = row.findViewById(R.id.imgbt_play);
        play.performClick();
        // Waits until the play button's background is the stop icon, which shows the speaker is
        // now playing.
        await(() -> shadowOf(play.getBackground()).getCreatedFromResId() == R.drawable.ic_stop);
        row.findViewById(R.id.imgbt_next).performClick();
        // After next, the song line must show the following song's text.
        await(() -> rowText(row).toString().contains("-2 - "));
        row.findViewById(R.id.imgbt_pre).performClick();
        await(() -> rowText(row).toString().contains("-1 - "));
        IMusicDirector director = MusicFacade.getInstance().getMusicDirector("localMusic", "" + device);
        // Captured before the volume clicks so both steps are checked against it: up should give
        // volume + 5, and down should bring it back to volume.
        int volume = director.getVolume();
        row.findViewById(R.id.imgbt_vol_inc).performClick();
        await(() -> director.getVolume() == volume + 5); // the speaker's status push
        row.findViewById(R.id.imgbt_vol_dec).performClick();
        // Requires both the outgoing "0005" command carrying devol true and the volume back at its
        // starting value.
        await(() -> sent("0005", "\"devol\":true") && director.getVolume() == volume);
        play.performClick();
        // Pressing play again must switch the background back to the play icon.
        await(() -> shadowOf(play.getBackground()).getCreatedFromResId() == R.drawable.play);
    }

    /** The row's second line: the song it plays ("title - singer"). */
    static CharSequence rowText(View row) {
        // The song text is the second child of the box that holds the device name.
        android.view.ViewGroup box = (android.view.ViewGroup) row.findViewById(R.id.text_device_text).getParent();
        return ((TextView) box.getChildAt(1)).getText();
    }
}
