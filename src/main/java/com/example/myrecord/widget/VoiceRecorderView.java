/*
 * Shows the microphone image and recording hint while a VoiceRecorder records, and turns the
 * recorder's stop result into a callback or a toast. startRecording acquires a screen-dim wake
 * lock, shows the view and starts the recorder. stopRecoding or discardRecording hides the view
 * again and releases the lock. The recorder reports sound levels through micImageHandler, which
 * swaps the microphone drawable, and releaseSpeak stops the recorder and calls back only for a
 * positive length.
 */
package com.example.myrecord.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.myrecord.R;
import com.example.myrecord.core.VoiceRecorder;
import com.example.myrecord.utils.CommonUtils;
import com.example.myrecord.utils.EMError;

public class VoiceRecorderView extends RelativeLayout {
    protected Context context;
    protected LayoutInflater inflater;
    protected Drawable[] micImages;
    protected VoiceRecorder voiceRecorder;
    protected ImageView micImage;
    protected TextView recordingHint;
    protected PowerManager.WakeLock wakeLock;
    protected boolean isImagesCustom = false;
    protected String release_to_cancel = "";
    protected String move_up_to_cancel = "";
    /**
     * 根据录音器发来的 msg.what 切换话筒图标
     */
    protected Handler micImageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            micImage.setImageDrawable(micImages[msg.what]);
        }
    };

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceRecorderView(Context context) {
        super(context);
        init(context);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ease_widget_voice_recorder, this);
        micImage = (ImageView) findViewById(R.id.mic_image);
        recordingHint = (TextView) findViewById(R.id.recording_hint);
        // Field initialisers run before the constructor body, so the handler already exists when
        // it is handed to the recorder here.
        voiceRecorder = new VoiceRecorder(micImageHandler);
        // Fourteen images, the last nine all mai6, so levels 5 through 13 show the same picture.
        micImages = new Drawable[]{
                getResources().getDrawable(R.drawable.mai1),
                getResources().getDrawable(R.drawable.mai2),
                getResources().getDrawable(R.drawable.mai3),
                getResources().getDrawable(R.drawable.mai4),
                getResources().getDrawable(R.drawable.mai5),
                getResources().getDrawable(R.drawable.mai6),
                getResources().getDrawable(R.drawable.mai6),
                getResources().getDrawable(R.drawable.mai6),
                getResources().getDrawable(R.drawable.mai6),
                getResources().getDrawable(R.drawable.mai6),
                getResources().getDrawable(R.drawable.mai6),
                getResources().getDrawable(R.drawable.mai6),
                getResources().getDrawable(R.drawable.mai6),
                getResources().getDrawable(R.drawable.mai6)
        };
        // Wake locks count references by default, so each acquire in startRecording needs one
        // release, from stopRecoding, discardRecording or the failure path.
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "voice");
        release_to_cancel = context.getString(R.string.release_to_cancel);
        move_up_to_cancel = context.getString(R.string.move_up_to_cancel);
    }

    public void onPressToSpeakBtnTouch(String path) {

        startRecording(path);
    }

    public void releaseSpeak(EaseVoiceRecorderCallback recorderCallback) {
        try {
            int length = stopRecoding();
            // A positive length is a finished recording. EMError.FILE_INVALID (-401) means no
            // usable file and is shown as missing permission. Zero or any other negative value
            // counts as too short, so a return of 0 shows the too-short toast and never calls
            // back.
            if (length > 0) {
                Toast.makeText(context, " if (length > 0) {", Toast.LENGTH_SHORT).show();
                if (recorderCallback != null) {
                    recorderCallback.onVoiceRecordComplete(getVoiceFilePath(), length);
                }
            } else if (length == EMError.FILE_INVALID) {
                Toast.makeText(context, R.string.Recording_without_permission, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.The_recording_time_is_too_short, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {

            Toast.makeText(context, " Exception" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public void startRecording(String path) {
        // Without storage the method returns before taking the wake lock, so there is nothing to
        // undo.
        if (!CommonUtils.isSdcardExist()) {
            Toast.makeText(context, R.string.Send_voice_need_sdcard_support, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            wakeLock.acquire();
            this.setVisibility(VISIBLE);
            // Reads the resource rather than move_up_to_cancel, so a text set through
            // setShowMoveUpToCancelHint appears only once showMoveUpToCancelHint is called.
            recordingHint.setText(context.getString(R.string.move_up_to_cancel));
            recordingHint.setBackgroundColor(Color.TRANSPARENT);
            voiceRecorder.startRecording(context, path);
        } catch (Exception e) {
            e.printStackTrace();
            if (wakeLock.isHeld()) wakeLock.release();
            if (voiceRecorder != null) voiceRecorder.discardRecording();
            this.setVisibility(INVISIBLE);
            Toast.makeText(context, R.string.recoding_fail, Toast.LENGTH_SHORT).show();
        }
    }

    /** 显示"松开清除消息"样式 */
    public void showReleaseToCancelHint() {
        recordingHint.setText(release_to_cancel);
        recordingHint.setBackgroundResource(R.drawable.ease_recording_text_hint_bg);
    }

    /** 显示"上滑可取消"样式 */
    public void showMoveUpToCancelHint() {
        recordingHint.setText(move_up_to_cancel);
        recordingHint.setBackgroundColor(Color.TRANSPARENT);
    }

    public void discardRecording() {
        // The lock is released whether or not a recording is running; the view is hidden only when
        // one was running.
        if (wakeLock.isHeld())
            wakeLock.release();
        try {
            // stop recording
            if (voiceRecorder.isRecording()) {
                voiceRecorder.discardRecording();
                this.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public int stopRecoding() {
        // Hides the view and releases the lock before asking the recorder, then passes the
        // recorder's result on unchanged for releaseSpeak to interpret.
        this.setVisibility(View.INVISIBLE);
        if (wakeLock.isHeld())
            wakeLock.release();
        return voiceRecorder.stopRecoding();
    }

    public String getVoiceFilePath() {
        return voiceRecorder.getVoiceFilePath();
    }

    public String getVoiceFileName() {
        return voiceRecorder.getVoiceFileName();
    }

    public boolean isRecording() {
        return voiceRecorder.isRecording();
    }

    public void setCustomNamingFile(boolean isCustomNaming, String fileName) {
        voiceRecorder.setCustomNamingFile(isCustomNaming, fileName);
    }

    /**
     * The new array replaces the default images, and its length becomes the range of levels
     * micImageHandler accepts.
     */
    public void setDrawableAnimation(Drawable[] animationDrawable) {
        micImages = animationDrawable;
    }

    public void setShowReleaseToCancelHint(String releaseToCancelHint) {
        release_to_cancel = releaseToCancelHint;
    }

    public void setShowMoveUpToCancelHint(String moveUpToCancelHint) {
        move_up_to_cancel = moveUpToCancelHint;
    }

    public interface EaseVoiceRecorderCallback {
        /**
         * 录音完成回调
         */
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }
}
