/*
 * Runs the recorder module's record and play calls under Robolectric with mounted external storage
 * and a fresh host and module per test. When the microphone is not granted, starting a recording
 * goes through a permission screen: askForTheMicrophone starts it, presses the dialog's
 * goto_settings button, checks that only RECORD_AUDIO was requested and takes the settings screen
 * it started off the queue, leaving the test to deliver the permission result. Once the permission
 * is granted, an overlay with a VoiceRecorderView records to the given path; stopRecorder answers
 * the path and length, or an error when no file was written. Playback is checked through
 * ShadowMediaPlayer and the service the play call starts.
 */
package com.example.myrecord;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;

import com.example.myrecord.widget.VoiceRecorderView;
import com.uzmap.pkg.EngineHost;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecorderTest {

    private static final String MIC = Manifest.permission.RECORD_AUDIO;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private EngineHost host;
    private APIModuleRecorder recorder;
    private String path;

    @Before
    public void setUp() throws Exception {
        // Reports external storage as mounted, so recording is not refused for want of storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        host = new EngineHost();
        recorder = host.module(APIModuleRecorder.class);
        // Points into a voice directory that does not exist yet; the denial test checks that it is
        // never created.
        path = new File(folder.getRoot(), "voice/clip.amr").getPath();
    }

    /** Starts recording without the microphone: the permission screen asks for it; returns that screen. */
    private Activity askForTheMicrophone() throws Exception {
        EngineHost.call(recorder, "startToRecorder", "{path: '" + path + "'}");
        Activity asking = host.nextActivity();
        ShadowDialog.getLatestDialog().findViewById(R.id.goto_settings).performClick();
        // The permission screen must request RECORD_AUDIO and nothing else.
        assertArrayEquals(new String[]{MIC}, shadowOf(asking).getLastRequestedPermission().requestedPermissions);
        // Taking this intent off the queue leaves the next activity the host reports to be the
        // recording overlay.
        shadowOf(EngineHost.application()).getNextStartedActivity(); // the system's screen: the test answers for it
        return asking;
    }

    @Test
    public void recordingAfterTheMicrophoneIsGrantedAnswersThePathAndSeconds() throws Exception {
        Activity asking = askForTheMicrophone();
        shadowOf(EngineHost.application()).grantPermissions(MIC);
        // Request code 1 with a granted result; the permission screen finishes and the recording
        // overlay opens.
        asking.onRequestPermissionsResult(1, new String[]{MIC}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(asking.isFinishing());

        Activity overlay = host.nextActivity();
        VoiceRecorderView view = overlay.findViewById(R.id.voice_recorder);
        assertTrue(view.isRecording());
        assertEquals(path, view.getVoiceFilePath());
        // What the microphone writes: Robolectric's MediaRecorder writes nothing.
        Files.write(new File(path).toPath(), new byte[]{'#', '!', 'A', 'M', 'R'});
        // Advances the main looper's clock by three seconds, which the stop answer reports as
        // voiceTimeLength 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The answer is checked at once without waiting, so stopRecorder answers before the call
        // returns.
        UZModuleContext stop = EngineHost.call(recorder, "stopRecorder", "{}");
        JSONObject answer = stop.successes.get(0);
        assertEquals(path, answer.getString("path"));
        assertEquals(3, answer.getInt("voiceTimeLength"));
        assertTrue(overlay.isFinishing());
        assertFalse(view.isRecording());
    }

    @Test
    public void aStopWithNoRecordingAnswersTheErrorAndClosesTheScreen() throws Exception {
        VoiceAnimation.instance = null; // no recording screen yet, as when the app starts
        // With no recording screen, stop answers one error.
        UZModuleContext none = EngineHost.call(recorder, "stopRecorder", "{}");
        assertEquals(1, none.errors.size());

        // Granted beforehand, so the start opens the overlay directly with no permission screen.
        shadowOf(EngineHost.application()).grantPermissions(MIC);
        EngineHost.call(recorder, "startToRecorder", "{path: '" + path + "'}");
        Activity overlay = host.nextActivity();
        // The microphone gave nothing: no file was written.
        UZModuleContext stop = EngineHost.call(recorder, "stopRecorder", "{}");
        // With no file, stop answers one error and no success, and closes the overlay anyway.
        assertTrue(stop.successes.isEmpty());
        assertEquals(1, stop.errors.size());
        assertTrue(overlay.isFinishing());
    }

    @Test
    public void aDeniedMicrophoneOpensNoScreenAndAnswersNothing() throws Exception {
        // With the permission denied, the denied result below leads to a dialog, not to the
        // overlay.
        shadowOf(EngineHost.application()).denyPermissions(MIC);
        Activity asking = askForTheMicrophone();
        asking.onRequestPermissionsResult(1, new String[]{MIC}, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancelling the dialog and idling lets the permission screen finish.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(asking.isFinishing());
        // No recording overlay was started and the voice directory was never created.
        assertNull(host.nextActivity());
        assertFalse(new File(path).getParentFile().exists());
    }

    @Test
    public void playingPlaysTheGivenClipUntilStopped() throws Exception {
        File clip = folder.newFile("clip.amr");
        // Registers the clip with ShadowMediaPlayer as 5000 ms long with no preparation delay, so
        // the player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer created, so the service's player can be inspected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        EngineHost.call(recorder, "startPlayRecord", "{path: '" + clip.getPath() + "'}");
        Service service = host.nextService();
        // Idles so the service's posted work prepares and starts the player.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(DataSource.toDataSource(clip.getPath()), player.getDataSource());
        assertTrue(players.get(0).isPlaying());

        EngineHost.call(recorder, "stopPlayRecord", "{}");
        // The system hands the running service its next start.
        service.onStartCommand(shadowOf(EngineHost.application()).getNextStartedService(), 0, 2);
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }
}
