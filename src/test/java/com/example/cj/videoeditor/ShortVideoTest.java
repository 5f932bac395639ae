/*
 * Robolectric tests of the short-video module. They check that the video list shows media-store
 * videos and answers a tap with the file's path, that SeekAdapter shows a point only at listed
 * positions not marked deleted, and how the two delete dialogs treat their sure button and their
 * text.
 */
package com.example.cj.videoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.cj.videoeditor.bean.PositionsBena;
import com.example.cj.videoeditor.dialog.RxDialogDeleteNexttips;
import com.example.cj.videoeditor.dialog.RxDialogdeletetips;
import com.uzmap.pkg.EngineHost;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    @Test
    public void filterShortVideoListsTheDevicesVideosAndATapAnswersItsPath() throws Exception {
        // Two videos, 65000 ms and 9000 ms long; the shorter one is the one whose duration label
        // reads "00:09".
        video("a.mp4", 65000);
        video("b.mp4", 9000);

        EngineHost host = new EngineHost();
        // Calls the module method through EngineHost with empty JSON options. The returned context
        // collects the answers, and the list screen is the next activity the host sees.
        UZModuleContext context = EngineHost.call(host.module(ShortVideo.class), "filterShortVideo", "{}");
        Activity list = host.nextActivity();
        RecyclerView rv = list.findViewById(R.id.rv_video);
        // Rows may appear after the call returns, so the test polls for up to 5000 ms until both
        // are there.
        assertTrue(EngineHost.waitFor(() -> rv.getChildCount() == 2, 5000));
        // The media store names each file it keeps b-<number>.mp4 and so on.
        View b = rv.getChildAt(0);
        // Row order is not assumed; the 9-second video is found by its duration label.
        if (!"00:09".equals(((TextView) b.findViewById(R.id.tv_duration)).getText().toString())) {
            b = rv.getChildAt(1);
        }
        String name = ((TextView) b.findViewById(R.id.title)).getText().toString();
        assertTrue(name, name.startsWith("b"));

        b.performClick();
        // One tap gives exactly one answer, and its path ends in the Movies folder plus the
        // displayed name. The list then finishes.
        assertEquals(1, context.successes.size());
        assertTrue(context.successes.get(0).getString("path").endsWith("/Movies/" + name));
        assertTrue(list.isFinishing());
    }

    @Test
    public void seekAdapterMarksOnlyTheListedPositionsNotDeleted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        FrameLayout root = new FrameLayout(activity);
        root.addView(rv);
        activity.setContentView(root);
        // Items "0" to "3"; position 1 is marked and not deleted, and position 3 is marked but
        // deleted, so only position 1 may show the point.
        SeekAdapter adapter = new SeekAdapter(Arrays.asList("0", "1", "2", "3"), Arrays.asList(mark(1, false), mark(3, true)));
        rv.setAdapter(adapter);
        // Measuring and laying out at 480 x 100 gives all four horizontal items views, so each
        // position has a holder to check.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 100);

        assertEquals(4, rv.getChildCount());
        for (int i = 0; i < 4; i++) {
            View point = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.record_point_iv);
            assertEquals("position " + i, i == 1, point.getVisibility() == View.VISIBLE);
        }

        // A holder that showed the mark at 1, recycled for 2, shows none.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, 0);
        // Binding 1 then 2 on one holder shows that a bind turns the point off, not only on.
        adapter.bindViewHolder(holder, 1);
        adapter.bindViewHolder(holder, 2);
        assertTrue(holder.itemView.findViewById(R.id.record_point_iv).getVisibility() != View.VISIBLE);
    }

    @Test
    public void deleteTipsSureClosesTheDialogOrRunsTheGivenListenerInstead() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A dialog with no sure listener closes when sure is tapped.
        RxDialogdeletetips dialog = new RxDialogdeletetips(activity);
        dialog.show();
        dialog.getSureView().performClick();
        assertFalse(dialog.isShowing());

        final RxDialogdeletetips asked = new RxDialogdeletetips(activity);
        final boolean[] ran = {false};
        asked.setTitle("删除这段视频？");
        // With a listener set, the listener runs in place of closing, so the dialog is still
        // showing afterwards.
        asked.setSureListener(v -> ran[0] = true);
        asked.show();
        asked.getSureView().performClick();
        assertTrue(ran[0]);
        assertTrue(asked.isShowing());
        assertEquals("删除这段视频？", asked.getTitleView().getText().toString());

        asked.setContent("删除后无法恢复");
        assertEquals("删除后无法恢复", asked.getContentView().getText().toString());
        // The second dialog class takes its content text in the same way.
        RxDialogDeleteNexttips next = new RxDialogDeleteNexttips(activity);
        next.setContent("删除后无法恢复");
        assertEquals("删除后无法恢复", next.getContentView().getText().toString());
    }

    private static void video(String name, long duration) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/");
        values.put(MediaStore.Video.Media.DURATION, duration);
        EngineHost.application().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    private static PositionsBena mark(long pos, boolean deleted) {
        PositionsBena bean = new PositionsBena();
        bean.setPos(pos);
        bean.setIsdelete(deleted);
        return bean;
    }
}
