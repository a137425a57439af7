/*
 * Walks the songs, singers, albums and playlists tabs of the device music screen for one account.
 * Outcomes are checked through recorded TCP messages, the localMusic director's playing list and
 * the screens each tap starts. Every test logs in with the same phone, so after the first one the
 * session is reused and only a new speaker is bound. Rows are found by position, with row 0 the
 * header where a list has one, and tappable indexes pick buttons within a row.
 */
package com.app.localmusic;

import static com.app.localmusic.MusicSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.app.localmusic.choice.view.ChoiceItemActivity;
import com.app.localmusic.detail.view.DetailListActivity;
import com.app.localmusic.music.DeviceMusicActivity;
import com.base.muisc.outuse.MusicFacade;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIns;

/** Jobs 1-3 of the device music: the songs, singers/albums and playlists tabs. */
@RunWith(RobolectricTestRunner.class)
public class MusicTabsTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * String.valueOf turns a null text into "null" rather than throwing.
     */
    static String text(android.view.View row, int id) {
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    @Test
    public void songsTabListsTheLibraryPlaysItAndOpensTheChoiceScreen() throws Exception {
        long device = loginWithSpeaker("13800050001");
        DeviceMusicActivity music = openMusic(device);
        RecyclerView list = list(music, R.id.list);
        tap(row(list, 6)); // header + six songs of the speaker; the last one is tapped
        // Playing the sixth song is expected to send 0135 with musId 6 and a player object with
        // locale true, then load all six songs into the playing list.
        await(() -> sent("0135", "\"musId\":6,\"player\":{\"locale\":true}"));
        await(() -> MusicFacade.getInstance().getMusicDirector("localMusic", "" + device).getPlayingList().size() == 6);

        tappable(row(list, 0)).get(1).performClick(); // play mode
        // The play-mode button is expected to send 0005 with model 3.
        await(() -> sent("0005", "\"model\":3"));
        tappable(row(list, 0)).get(2).performClick(); // manage
        ChoiceItemActivity choice = follow(music, ChoiceItemActivity.class);
        // The device id travels as a long extra; 0 here would mean it was missing.
        assertEquals(device, choice.getIntent().getLongExtra("deviceId", 0));
    }

    @Test
    public void singersAndAlbumsOpenTheirSongsAndPlayThatList() throws Exception {
        long device = loginWithSpeaker("13800050001");
        DeviceMusicActivity music = openMusic(device);
        TabLayout tabs = music.findViewById(R.id.tab_layout_music);
        // Tab 1 shows singers in the same list id; list idles before the lookup.
        tabs.getTabAt(1).select();
        RecyclerView singers = list(music, R.id.list);
        // Waiting for row 2 makes sure the header and at least two singer rows exist.
        row(singers, 2);
        await(() -> singers.getChildAt(1).findViewById(com.syritro.furnituredoctor.R.id.tv_index) != null);
        // The first singer row is expected to show the index letter B.
        assertEquals("B", text(singers.getChildAt(1), com.syritro.furnituredoctor.R.id.tv_index));
        tap(row(singers, 1));
        DetailListActivity bySinger = follow(music, DetailListActivity.class);
        RecyclerView songs = list(bySinger, R.id.list);
        tap(row(songs, 1));
        // The singer's first song is expected as musId 4, with an author beginning "Bo ".
        await(() -> sent("0135", "\"musId\":4,\"player\":{\"author\":\"Bo "));

        tabs.getTabAt(2).select();
        RecyclerView albums = list(music, R.id.list);
        tap(row(albums, 0));
        DetailListActivity byAlbum = follow(music, DetailListActivity.class);
        // Once a third row appears, the album list must hold exactly three songs.
        assertEquals(3, row(list(byAlbum, R.id.list), 2) == null ? 0 : list(byAlbum, R.id.list).getChildCount());
        tap(row(list(byAlbum, R.id.list), 0));
        // Tapping the album's first song sends musId 1 with an album name, and the playing list
        // then holds the album's three songs.
        await(() -> sent("0135", "\"musId\":1,\"player\":{\"album\":\"Album "));
        await(() -> MusicFacade.getInstance().getMusicDirector("localMusic", "" + device).getPlayingList().size() == 3);
    }

    /**
     * Types into the latest MaterialDialog's input field and confirms with its positive button.
     */
    static MaterialDialog input(String text) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void playlistsAreMadeRenamedOpenedAndDeleted() throws Exception {
        long device = loginWithSpeaker("13800050001");
        DeviceMusicActivity music = openMusic(device);
        ((TabLayout) music.findViewById(R.id.tab_layout_music)).getTabAt(3).select();
        RecyclerView lists = list(music, R.id.list);
        // The first row shows its fixed name before any playlist is created.
        assertEquals("我喜欢的音乐", text(row(lists, 0), R.id.tv_song_name));
        tappable(row(lists, 0)).get(1).performClick(); // new playlist
        input("Road");
        // The new playlist appears as row 1, below the first.
        assertEquals("Road", text(row(lists, 1), R.id.tv_song_name));

        tappable(row(lists, 1)).get(1).performClick(); // more -> rename
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit_name).performClick();
        input("Trip");
        // The rename reaches row 1 later, so the test polls until that row reads Trip.
        await(() -> lists.getChildCount() > 1 && "Trip".equals(text(lists.getChildAt(1), R.id.tv_song_name)));

        tap(row(lists, 1));
        DetailListActivity detail = follow(music, DetailListActivity.class);
        // A playlist's detail screen gets a sign made only of digits.
        assertTrue(detail.getIntent().getStringExtra("sign").matches("\\d+"));

        tappable(row(lists, 1)).get(1).performClick(); // more -> delete
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_play_list).performClick();
        // Each poll lays the list out again, and deletion leaves the adapter with one item.
        await(() -> {
            lists.layout(0, 0, 1080, 1920);
            return lists.getAdapter().getItemCount() == 1;
        });
    }
}
