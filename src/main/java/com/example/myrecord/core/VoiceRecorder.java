/*
 * Keeps one MediaRecorder and its file from startRecording until stopRecoding or discardRecording,
 * both of which free it through release(). While recording, levelPoll posts itself to the handler
 * every 100 ms, so the level messages arrive on the handler's thread. release clears the flag and
 * removes the callback before the recorder goes away.
 */
package com.example.myrecord.core;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;

import com.example.myrecord.utils.EMError;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into a file with MediaRecorder. While recording it sends the handler the
 * microphone level as msg.what, from 0 (quiet) to 13 (loud), every 100 ms.
 */
public class VoiceRecorder {
    private static final int MAX_LEVEL = 13;
    private final Handler handler;
    private MediaRecorder recorder;
    private boolean isRecording = false;
    /**
     * Measured as time elapsed since boot, so changes to the clock do not alter the duration.
     */
    private long startTime;
    private File file;
    private boolean isCustomNaming = false;
    private String customFileName;

    private final Runnable levelPoll = new Runnable() {
        @Override
        public void run() {
            if (!isRecording) return;
            // getMaxAmplitude gives the peak since the previous call, from 0 to 32767. For
            // example, 16384 scales to 212992 / 32767, which integer division makes level 6.
            int level = recorder.getMaxAmplitude() * MAX_LEVEL / 32767;
            handler.sendEmptyMessage(Math.max(0, Math.min(MAX_LEVEL, level)));
            handler.postDelayed(this, 100);
        }
    };

    public VoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    /**
     * 开始录音到 path；设了自定义文件名时，录到 path 所在目录下的该文件名
     */
    public void startRecording(Context appContext, String path) throws IOException {
        // A recording already under way is stopped and its file deleted.
        if (recorder != null) discardRecording();
        file = isCustomNaming ? new File(new File(path).getParentFile(), customFileName) : new File(path);
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        recorder = new MediaRecorder();
        // MediaRecorder needs the source, then the format, then the encoder and output file, then
        // prepare and start, in this order.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setAudioChannels(1);
        recorder.setAudioSamplingRate(8000);
        recorder.setOutputFile(file.getAbsolutePath());
        // If prepare or start throws, the exception goes to the caller and the poll is never
        // started.
        recorder.prepare();
        recorder.start();
        isRecording = true;
        startTime = SystemClock.elapsedRealtime();
        handler.post(levelPoll);
    }

    /**
     * 停止录音并删除录音文件
     */
    public void discardRecording() {
        if (recorder == null) return;
        release();
        if (file != null && file.isFile()) file.delete();
    }

    /**
     * 停止录音，返回录音秒数；录音文件不存在时返回 EMError.FILE_INVALID
     */
    public int stopRecoding() {
        if (recorder == null) return 0;
        release();
        if (file == null || !file.isFile()) return EMError.FILE_INVALID;
        // Whole seconds, truncated: a 2.9 s recording reports 2.
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    private void release() {
        isRecording = false;
        // Clearing the flag and the callback first stops levelPoll from reading the recorder once
        // it is released and set to null.
        handler.removeCallbacks(levelPoll);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any audio came in: the file check decides
        } finally {
            recorder.release();
            recorder = null;
        }
    }

    public boolean isRecording() {
        return isRecording;
    }

    public String getVoiceFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }

    public String getVoiceFileName() {
        return file == null ? null : file.getName();
    }

    /**
     * 设为 true 时录音文件用 fileName 命名
     */
    public void setCustomNamingFile(boolean isCustomNaming, String fileName) {
        this.isCustomNaming = isCustomNaming;
        this.customFileName = fileName;
    }
}
