/*
 * Checks the mini player bar inside the detail list against a live speaker. After login, bind and
 * director registration, the test starts song 1 of the speaker's list over TCP and opens the
 * album's DetailListActivity. It then drives the bar's play button, page swipes and list button.
 * Midway a second speaker is bound and played, to check that a swipe still sends the song the bar
 * shows. Finally, tapping a page must open PlayerActivity for the first device.
 */
package com.evtaza.playbar;

import static com.evtaza.PlayerSteps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.app.localmusic.detail.view.DetailListActivity;
import com.alrevan.hopelauncher.lib.network.NetFacade;
import com.alrevan.hopelauncher.lib.network.ParamsCreator;
import com.app.localmusic.LocalGlobal;
import com.base.muisc.abs.IMusicDirector;
import com.base.muisc.outuse.MusicFacade;
import com.evtaza.playaty.PlayerActivity;
import com.lib.hope.bean.control.PlayStateA;
import com.lib.tcp.MinaTcpManager;
import com.lib.utils.login.LoginService;

import com.syritro.furnituredoctor.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIns;

/** Job 3 of the player: the mini player in the detail list. */
@RunWith(RobolectricTestRunner.class)
public class PlayBarTest {
    /**
     * StandIns.start() runs once, before the test.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void barPlaysPausesSwipesShowsTheListAndOpensThePlayer() throws Exception {
        long device = loginAndBind("13800060001");
        registerDirectors();
        // Directors are keyed by the device id as a string, so "" + device gives the key. The
        // lookup comes after registerDirectors, which registers them from the device list.
        IMusicDirector director = MusicFacade.getInstance().getCurrDeviceMusicDirector("" + device);
        await(() -> director.getPlayingList().size() > 0); // the director has loaded the speaker's lists
        LocalGlobal.setDeviceId(device); // the current device, as the device music screen sets it
        MinaTcpManager.Companion.getInstance().playListLocal(device, 1); // the songs tab's tap on song 1
        // The bar is built only after the list holds 6 songs and the state is PLAY, so its first
        // wait sees the playing state.
        await(() -> director.getPlayingList().size() == 6 && director.getPlayState() == PlayStateA.PLAY);

        // The album sign comes from the current song, so the detail screen lists that song's
        // album.
        DetailListActivity detail = Robolectric.buildActivity(DetailListActivity.class, new Intent()
                .putExtra("type", "type_album").putExtra("sign", director.getCurrentSong().getAlbum())).setup().get();
        PlayBar bar = detail.findViewById(R.id.play_bar);
        View play = bar.findViewById(R.id.img_kit_play_bar_play);
        await(play::isSelected);
        play.performClick();
        await(() -> !play.isSelected());
        ViewPager pages = bar.findViewById(R.id.view_pager_play_bar);
        // Page 2 is the third song. The cloud must then get 0005 with status 1 and musId 3, so
        // musId here is the page index plus one, and the bar shows playing again.
        pages.setCurrentItem(2); // a swipe to the third song
        await(() -> sent("0005", "\"status\":1,\"musId\":3") && play.isSelected());
        // A status push of another speaker's song: the next swipe still plays the song it shows.
        long other = NetFacade.getInstance().provideDefaultService().bindDevice(ParamsCreator.generateRequestBodyParams("{\"deviceSN\":\"SN-60001-2\",\"tokenId\":\""
                + LoginService.getInstance().getTokenBase64() + "\"}")).blockingFirst().getObject().getRefrenceId();
        // Registering again gives the newly bound device a director before playListLocal targets
        // it.
        registerDirectors();
        MinaTcpManager.Companion.getInstance().playListLocal(other, 1);
        await(() -> MusicFacade.getInstance().getCurrDeviceMusicDirector("" + other).getPlayState() == PlayStateA.PLAY);
        // Draining the main looper delivers the other speaker's status push before the next swipe.
        shadowOf(Looper.getMainLooper()).idle();
        pages.setCurrentItem(3);
        // Page 3 must still send musId 4, so the swipe follows the bar's own list despite the
        // other speaker's push.
        await(() -> sent("0005", "\"status\":1,\"musId\":4"));

        // The list button must show the current-list dialog.
        bar.findViewById(R.id.img_kit_play_bar_play_list).performClick();
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing()); // the current-list dialog
        // The page tagged 2 is tapped. Other activities may be started along the way, so started
        // intents are drained until one names PlayerActivity.
        pages.findViewWithTag(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !PlayerActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The player must open for the first device, not the one bound later.
        assertEquals(device, next.getLongExtra("deviceId", 0));
    }
}
