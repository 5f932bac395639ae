/*
 * Queries the media store once in onCreate and fills two parallel lists, one of paths and one of
 * durations in milliseconds, newest first. A three-column grid adapter reads both lists by
 * position. A tap passes the path to select, which answers ShortVideo.moduleContext when it is set
 * and finishes the screen either way.
 */
package com.example.cj.videoeditor;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the videos of the device's media store; tapping one answers the page that called
 * ShortVideo with {path} and closes. The page asks for the storage permission before it calls.
 */
public class VideoSeleteActivity extends Activity {

    /**
     * paths and durations are parallel: index i of each comes from the same cursor row, so they
     * must always be added together and never reordered apart.
     */
    private final List<String> paths = new ArrayList<>();
    private final List<Long> durations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_select);
        // Loading before the adapter is attached means the grid's first layout already sees every
        // row; the query runs on the main thread.
        loadVideos();
        RecyclerView rvVideo = (RecyclerView) findViewById(R.id.rv_video);
        rvVideo.setLayoutManager(new GridLayoutManager(this, 3));
        rvVideo.setAdapter(new VideoAdapter());
    }

    private void loadVideos() {
        // Sorted by DATE_ADDED descending, so the newest video is position 0. A null cursor leaves
        // both lists empty and the grid shows nothing.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                durations.add(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
            }
            cursor.close();
        }
    }

    private void select(String path) {
        // With no call waiting, the screen still closes without answering anything.
        if (ShortVideo.moduleContext != null) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("path", path);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ShortVideo.moduleContext.success(ret, true);
        }
        finish();
    }

    private class VideoAdapter extends RecyclerView.Adapter<VideoHolder> {

        @Override
        public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_select, parent, false));
        }

        @Override
        public void onBindViewHolder(VideoHolder holder, int position) {
            // path is final so the click listener keeps the value for this binding; a recycled
            // holder gets a fresh listener on its next bind.
            final String path = paths.get(position);
            // Milliseconds are cut to whole seconds, e.g. 125400 ms gives 125 s, shown as 02:05;
            // minutes are not folded into hours, so 3725 s shows as 62:05.
            long seconds = durations.get(position) / 1000;
            holder.mTvTitle.setText(new File(path).getName());
            holder.mTvDuration.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(path);
                }
            });
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }

    private static class VideoHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvDuration;

        VideoHolder(View itemView) {
            super(itemView);
            mTvTitle = (TextView) itemView.findViewById(R.id.title);
            mTvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
        }
    }
}
