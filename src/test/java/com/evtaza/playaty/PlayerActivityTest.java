/*
 * Drives the speaker player screen end to end. Each test logs in and binds a speaker through
 * PlayerSteps, registers the music directors from the device list, then starts PlayerActivity with
 * the extras a director would pass. Taps and drags go to the real views. The checks poll with
 * await until the screen reflects the speaker's state or the cloud's TCP log holds the expected
 * command. Both tests use the same phone, so the second one reuses the login and only binds one
 * more speaker.
 */
package com.evtaza.playaty;

import static com.evtaza.PlayerSteps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.app.localmusic.detail.view.DetailListActivity;

import com.syritro.furnituredoctor.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIns;

/** Jobs 1 and 2 of the player: the screen and its controls; the effect, source, mode and more sheets. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * StandIns.start() runs once, before any test in this class logs in or binds.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * Order matters here: the directors are registered after the bind, so the new device's
     * director exists when the activity reads its deviceId extra. setup() takes the activity
     * through create, start and resume.
     */
    static PlayerActivity open(String phone) throws Exception {
        long device = loginAndBind(phone);
        registerDirectors();
        return Robolectric.buildActivity(PlayerActivity.class, player(device)).setup().get();
    }

    /**
     * String.valueOf turns the view's CharSequence into a String, so callers can compare with
     * equals and endsWith on plain text.
     */
    static String text(PlayerActivity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /**
     * setProgress alone does not end a touch, so the registered listener's onStopTrackingTouch is
     * called by hand, as when a finger lifts. For example, drag(bar, 60000) leaves progress at
     * 60000 and then fires the stop.
     */
    static void drag(SeekBar bar, int to) {
        bar.setProgress(to);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void showsTheSpeakersSongAndStateAndItsControlsReachTheSpeaker() throws Exception {
        PlayerActivity player = open("13800060001");
        View play = player.findViewById(R.id.play_btn);
        // Play is pressed first; the wait holds until the button is selected and the song title
        // ends in "-1".
        play.performClick();
        await(() -> play.isSelected() && text(player, R.id.song_title).endsWith("-1"));

        drag(player.findViewById(R.id.seek_bar_progress), 60000);
        // The seek must reach the cloud as TCP message 0005 carrying the dragged value under skip.
        await(() -> sent("0005", "\"skip\":60000"));
        player.findViewById(R.id.layout_voice_dec).performClick();
        // The voice button opens a dialog, and that dialog's seek bar is the one dragged to 70.
        drag(ShadowDialog.getLatestDialog().findViewById(R.id.seek_bar), 70);
        await(() -> player.musicDirector.getVolume() == 70); // the speaker's status push
        // A second press must pause the speaker, which clears the button's selected state.
        play.performClick();
        await(() -> !play.isSelected());
    }

    @Test
    public void sheetsSetEffectSourceAndModeAndOpenAlbumSingerAndAddToPlaylist() throws Exception {
        PlayerActivity player = open("13800060001");
        // In the effect sheet, tapping pop must make the effect label show the pop string.
        player.findViewById(R.id.layout_play_effect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pop).performClick();
        await(() -> text(player, R.id.tv_sound_effect).equals(player.getString(R.string.playaty_effect_pop)));
        player.findViewById(R.id.layout_media_source).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bluetooth).performClick();
        // The source choice is shown in the view with id tv_play_mode, so the bluetooth text is
        // checked there.
        await(() -> text(player, R.id.tv_play_mode).equals(player.getString(R.string.playaty_source_bluetooth)));
        // The expected icon is worked out before the tap, because after it getPlayMode would
        // already return the new mode. The check then compares the drawable's resource id.
        int nextMode = PlayModeUtil.INSTANCE.toPlayModeDrawable(PlayModeUtil.INSTANCE.nextPlayMode(player.musicDirector.getPlayMode()));
        player.findViewById(R.id.layout_play_mode).performClick();
        ImageView mode = player.findViewById(R.id.img_play_mode);
        await(() -> shadowOf(mode.getDrawable()).getCreatedFromResId() == nextMode);

        // The more sheet needs a current song, so the test plays and waits for the "-1" title
        // first.
        player.findViewById(R.id.play_btn).performClick();
        await(() -> text(player, R.id.song_title).endsWith("-1"));
        player.findViewById(R.id.layout_menu_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_album_detail).performClick();
        // The album entry must start DetailListActivity with the current song's album as the sign
        // extra. The singer entry below passes the artist label's text the same way.
        Intent album = shadowOf(player).getNextStartedActivity();
        assertEquals(DetailListActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(player.musicDirector.getCurrentSong().getAlbum(), album.getStringExtra("sign"));
        player.findViewById(R.id.layout_menu_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_singer_detail).performClick();
        assertEquals(text(player, R.id.artist), shadowOf(player).getNextStartedActivity().getStringExtra("sign"));
        player.findViewById(R.id.layout_menu_more).performClick();
        // Adding to a playlist opens a MaterialDialog, and its title text is what gets checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_add_to_play_list).performClick();
        assertEquals("收藏到歌单", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
    }
}
