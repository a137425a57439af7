/*
 * Tests two music features against the StandIns servers: acting on the songs checked in the choice
 * screen, and switching the speaker's zones. Each test logs in an account with a speaker and opens
 * its music screen first. The choice test checks the steps in order: with nothing checked it gets
 * a toast, then it checks one song and adds it to favorites, queues it next, and deletes it from
 * the music list.
 */
package com.app.localmusic;

import static com.app.localmusic.MusicSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;

import com.app.localmusic.choice.view.ChoiceItemActivity;
import com.app.localmusic.music.DeviceMusicActivity;
import com.app.localmusic.tunnel.TunnelActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandIns;

/** Jobs 4 and 6 of the device music: the choice screen's actions, the zones. */
@RunWith(RobolectricTestRunner.class)
public class MusicActionsTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void choiceScreenActsOnTheCheckedSongsOnly() throws Exception {
        long device = loginWithSpeaker("13800050011");
        DeviceMusicActivity music = openMusic(device);
        RecyclerView songs = list(music, R.id.list);
        // Index 6 is the last of seven items, a header and six songs, so the list is filled before
        // row 0 is used.
        row(songs, 6);
        // The third tappable view in the first row opens the manage screen.
        tappable(row(songs, 0)).get(2).performClick(); // manage
        ChoiceItemActivity choice = follow(music, ChoiceItemActivity.class);

        choice.findViewById(R.id.layout_add_to_favorite).performClick();
        // With no song checked, the action only shows the "none chosen" toast.
        assertEquals(choice.getString(R.string.local_choice_none), ShadowToast.getTextOfLatestToast());
        // Checks only the first song, so every later action must apply to that one song alone.
        tap(row(list(choice, R.id.list), 0));
        choice.findViewById(R.id.layout_add_to_favorite).performClick();
        await(() -> LocalGlobal.favoritePlayList.musicNum.get() == 1);
        choice.findViewById(R.id.layout_next_play).performClick();
        // Waits for the outgoing "0145" command naming the checked song by its id.
        await(() -> sent("0145", "\"musId\":\"1\""));
        choice.findViewById(R.id.layout_delete_songs).performClick();
        // Deleting removes one song from the music screen's list: seven items become six.
        await(() -> list(music, R.id.list).getAdapter().getItemCount() == 6); // header + five songs left
    }

    @Test
    public void zonesAreListedAndSwitched() throws Exception {
        long device = loginWithSpeaker("13800050011");
        openMusic(device);
        // The zones screen is built directly with an explicit intent, not reached through the
        // music screen.
        TunnelActivity zones = Robolectric.buildActivity(TunnelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TunnelActivity.class)).setup().get();
        RecyclerView list = list(zones, R.id.list);
        // Asks for row 3, so all four zones are listed before the first one is used.
        row(list, 3); // the speaker's four zones
        SwitchCompat first = list.getChildAt(0).findViewById(R.id.switch_tunnel);
        // The first zone starts out switched off.
        assertTrue(!first.isChecked());
        first.performClick();
        // Waits for the outgoing "0065" command that enables channel 1; the switch must stay
        // checked afterwards.
        await(() -> sent("0065", "\"chId\":1,\"chEn\":true"));
        assertTrue(first.isChecked());
    }
}
