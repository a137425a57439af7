/*
 * Drives the album detail screen's current-list dialog and its play bars for a logged-in account
 * with bound speakers. Each action is checked by the TCP messages recorded in SdkTcp.RECEIVED and
 * by the localMusic director's playing list. album builds the detail screen, playingList opens the
 * list dialog from the play bar, and addAll taps one row of the add-to-playlist dialog. The second
 * test also checks that two play bars switch between speakers and that the two test activities
 * swap in their fragments.
 */
package com.app.localmusic;

import static com.app.localmusic.MusicSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.app.localmusic.detail.view.DetailListActivity;
import com.app.localmusic.test1.Test1Activity;
import com.app.localmusic.test1.TestFragment;
import com.app.localmusic.test2.Fragment2;
import com.app.localmusic.test2.Test2Activity;
import com.base.muisc.abs.IMusicDirector;
import com.base.muisc.outuse.MusicFacade;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.SdkTcp;
import standin.StandIns;

/** Jobs 5 and 7 of the device music: the current-list dialog; the music framework and the test screens. */
@RunWith(RobolectricTestRunner.class)
public class MusicListsAndFrameworkTest {
    /**
     * Runs once, before any test of this class logs in.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /** An album's songs (the device music screen sets the device), its play bar below. */
    static DetailListActivity album(long device, int n) {
        // The returned device screen is discarded; only its start-up matters here.
        openMusic(device);
        // Built from the last four digits of the device id, zero-padded, and n: device 123456789
        // with n 1 gives "Album 6789-1", and device 10042 gives "Album 0042-1".
        String name = String.format("Album %04d-%d", device % 10000, n);
        // type selects album mode, and sign and title both carry the same album name.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DetailListActivity.class)
                .putExtra("type", LocalGlobal.TYPE_ALBUM).putExtra("sign", name).putExtra("title", name);
        return Robolectric.buildActivity(DetailListActivity.class, start).setup().get();
    }

    static RecyclerView playingList(DetailListActivity detail) {
        // The click posts the dialog, and idling the main looper lets it show before
        // getLatestDialog reads it.
        detail.findViewById(com.syritro.furnituredoctor.R.id.img_kit_play_bar_play_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is taken from the most recently opened dialog, so no other dialog may open
        // between the click and this line.
        return ShadowDialog.getLatestDialog().findViewById(R.id.list);
    }

    static void addAll(RecyclerView playing, int row) throws InterruptedException {
        ((View) playing.getParent()).findViewById(R.id.layout_add_to_play_list).performClick();
        // tap clicks the outermost clickable view of the row; in the tests, row 0 starts a new
        // playlist and row 1 picks the existing one.
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.list), row));
    }

    /**
     * Unlike sent, every part must appear in one message whose text starts with the id and a
     * space, in any order; with no parts, any message with that id matches.
     */
    static boolean sentAll(String id, String... parts) {
        for (String m : SdkTcp.RECEIVED) {
            if (m.startsWith(id + " ") && java.util.Arrays.stream(parts).allMatch(m::contains)) return true;
        }
        return false;
    }

    @Test
    public void currentListPlaysHeartsRemovesClearsAndAddsAllToAPlaylist() throws Exception {
        // Logs in only when this phone is not already logged in, and binds a new speaker each
        // time.
        long device = loginWithSpeaker("13800050021");
        DetailListActivity detail = album(device, 1); // songs 1, 3, 5
        tap(row(list(detail, R.id.list), 0));
        // The director is keyed by "localMusic" and the device id as a string; the test polls its
        // playing list rather than the screen.
        IMusicDirector director = MusicFacade.getInstance().getMusicDirector("localMusic", "" + device);
        // The device id is zero-padded to 20 digits, so 42 becomes "00000000000000000042".
        String dev = String.format("\"devId\":\"%020d\"", device);
        // Tapping the first song loads the whole album, so the playing list holds three songs
        // before the dialog opens.
        await(() -> director.getPlayingList().size() == 3);
        RecyclerView playing = playingList(detail);
        View third = row(playing, 2);
        // The heart on the third row, song 5, is expected to send 0130 with operate 1 and musId 5.
        third.findViewById(R.id.img_favorite).performClick();
        await(() -> sent("0130", "\"operate\":1," + dev + ",\"musId\":\"5\""));
        tappable(third).get(2).performClick(); // remove song 5
        await(() -> sentAll("0075", dev, "\"musId\":\"5\""));
        // Removing song 5 leaves songs 1 and 3, which the new playlist below receives.
        assertEquals(2, playing.getAdapter().getItemCount());
        addAll(playing, 0); // new playlist
        // After the new-playlist row, the name dialog is the latest one; confirming "Mix" should
        // send 0025 with ids 1,3.
        MaterialDialog name = (MaterialDialog) ShadowDialog.getLatestDialog();
        name.getInputEditText().setText("Mix");
        name.getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> sent("0025", dev + ",\"shtNm\":\"Mix\",\"musId\":\"1,3\""));

        tap(row(list(detail, R.id.list), 2)); // the album again: 1, 3, 5
        await(() -> director.getPlayingList().size() == 3);
        playing = playingList(detail);
        // Waits for a third row, so the reopened list shows all three songs before they are added.
        row(playing, 2);
        addAll(playing, 1); // the existing "Mix"
        await(() -> sentAll("0045", dev, "\"musId\":\"1,3,5\""));
        // Tapping the first row should send 0005 with status 1 and musId 1.
        tap(row(playing, 0));
        await(() -> sent("0005", dev + ",\"status\":1,\"musId\":1"));
        // Opens the list dialog again before clearing it.
        playing = playingList(detail);
        ((View) playing.getParent()).findViewById(com.syritro.furnituredoctor.R.id.layout_clear_playing_list).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Clearing has to do two things: reach the cloud as 0160 for this device and empty the
        // director's playing list.
        await(() -> sent("0160", dev) && director.getPlayingList().isEmpty());
    }

    @Test
    public void playBarsSwitchDirectorsAndHearTheirSpeakerAndTestScreensSwitchFragments() throws Exception {
        long first = loginWithSpeaker("13800050021");
        // The same phone skips a second login, so this call only binds a second speaker under the
        // same session.
        long second = loginWithSpeaker("13800050021");
        View play = album(second, 2).findViewById(com.syritro.furnituredoctor.R.id.img_kit_play_bar_play);
        play.performClick();
        await(play::isSelected); // the bar follows the second speaker (MusicDirectorCenter) and hears its status push
        View firstPlay = album(first, 2).findViewById(com.syritro.furnituredoctor.R.id.img_kit_play_bar_play);
        // Opening the first speaker's album does not mark its bar as playing.
        assertFalse(firstPlay.isSelected());
        firstPlay.performClick(); // the next bar switches the center to the first speaker
        await(firstPlay::isSelected);

        // The button is expected to put TestFragment into layout_con once the looper runs the
        // transaction.
        Test1Activity test1 = Robolectric.buildActivity(Test1Activity.class).setup().get();
        test1.findViewById(R.id.btn_test1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(test1.getSupportFragmentManager().findFragmentById(R.id.layout_con) instanceof TestFragment);
        Test2Activity test2 = Robolectric.buildActivity(Test2Activity.class).setup().get();
        test2.findViewById(R.id.btn_change).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment in Test2Activity's container holds Fragment2 in its own child manager,
        // under the same container id.
        Fragment holder = test2.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(holder.getChildFragmentManager().findFragmentById(R.id.container) instanceof Fragment2);
    }
}
