/*
 * Robolectric tests of the filter/short-video module: the live screen's stream setup, start/stop
 * and pinch zoom; the second live screen's hand-off to the first; and the picture picker's
 * selection, size limit and answer. Every test's setup puts two equal-sized pictures in temporary
 * files and serves them through a ContentProvider registered under the media store's authority.
 * The picker reads its rows from there, and a granted read-images permission lets it query.
 */
package com.example.filtershortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.example.filtershortvideo.select_photo.selectpicture.SelectFileExActivity;
import com.uzmap.pkg.EngineHost;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;
import me.lake.librestreaming.filter.hardvideofilter.HardVideoGroupFilter;
import me.lake.librestreaming.ws.StreamLiveCameraView;
import me.lake.librestreaming.ws.filter.hardfilter.GPUImageBeautyFilter;
import me.lake.librestreaming.ws.filter.hardfilter.extra.GPUImageCompatibleFilter;

@RunWith(RobolectricTestRunner.class)
public class FilterShortVideoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private String first, second;
    private long size;

    /** The device's media store: two pictures, read through the ContentResolver. */
    public static class MediaStoreProvider extends ContentProvider {
        static String[][] rows;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has whatever columns the caller asks for.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // The DATA column gets the file path and every other column gets the size
                    // string. A projection of DATA and SIZE gives, for example, a row with the
                    // file path and "1234".
                    values[i] = MediaStore.Images.Media.DATA.equals(projection[i]) ? row[0] : row[1];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void twoPictures() throws Exception {
        // Both files are copies of one PNG, so they have the same size, which the size-limit test
        // uses as its limit.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap-xhdpi/like.png"));
        first = Files.write(new File(folder.getRoot(), "a.png").toPath(), png).toString();
        second = Files.write(new File(folder.getRoot(), "b.png").toPath(), png).toString();
        size = png.length;
        MediaStoreProvider.rows = new String[][]{{first, "" + size}, {second, "" + size}};
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(EngineHost.application()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void liveScreenGetsTheBeautyFilterStreamsAndZoomsOnAPinch() throws Exception {
        EngineHost host = new EngineHost();
        // filterShortVideo opens the live screen as the host's next activity.
        EngineHost.call(host.module(FilterShortVideo.class), "filterShortVideo", "{}");
        Activity live = host.nextActivity();
        StreamLiveCameraView view = live.findViewById(R.id.stream_previewView);
        String url = view.getAVOption().streamUrl;
        // The stream URL is a fixed rtmp host plus three letters and five letters or digits.
        assertTrue(url, url.matches("rtmp://ossrs\\.net/[a-zA-Z]{3}/[a-zA-Z0-9]{5}"));
        // The group holds exactly one filter: the beauty filter inside the compatible-filter
        // wrapper.
        List<BaseHardVideoFilter> filters = ((HardVideoGroupFilter) view.getHardVideoFilter()).getFilters();
        assertEquals(1, filters.size());
        assertTrue(((GPUImageCompatibleFilter<?>) filters.get(0)).getGPUImageFilter() instanceof GPUImageBeautyFilter);

        live.findViewById(R.id.btn_startStreaming).performClick();
        // The toast may come after the click returns, so it is polled for up to 2000 ms. It
        // carries status 0 and the same URL.
        assertTrue(EngineHost.waitFor(() -> ("打开推流连接 状态：0 推流地址：" + url).equals(ShadowToast.getTextOfLatestToast()), 2000));
        assertTrue(view.isStreaming());
        live.findViewById(R.id.btn_stopStreaming).performClick();
        assertTrue(EngineHost.waitFor(() -> "关闭推流连接 状态：0".equals(ShadowToast.getTextOfLatestToast()), 2000));
        assertFalse(view.isStreaming());

        // Two fingers 200 px apart spread to 300 px (zoom 1 + 0.1), then close to 100 px (- 0.2).
        live.onTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200));
        live.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 300));
        // The zoom starts at 1, so one move outward from the pointer-down spacing leaves 1.1.
        assertEquals(1.1f, view.getZoomPercent(), 1e-4);
        live.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 100));
        assertEquals(0.9f, view.getZoomPercent(), 1e-4);
        // Five more inward moves stop at zoom 0.
        for (int i = 0; i < 5; i++) {
            live.onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 100));
        }
        // The asserted 0 shows that the zoom is held at its floor instead of going negative.
        assertEquals(0f, view.getZoomPercent(), 1e-4);
    }

    @Test
    public void secondLiveScreenOpensTheLiveScreenAfterAPauseLetsBackLeaveItAndZoomsNoLowerThanZero() {
        ActivityController<LiveActivity1> screen = Robolectric.buildActivity(LiveActivity1.class).setup();
        // The pause and resume are what make this screen start LiveActivity.
        screen.pause().resume();
        Intent opened = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), opened.getComponent().getClassName());
        screen.pause();
        ActivityController<LiveActivity> live = Robolectric.buildActivity(LiveActivity.class, opened).setup();
        // Stopping this screen while LiveActivity is on top follows the platform's own lifecycle
        // order.
        screen.stop();

        // Back on the live screen returns to this one; restarting and resuming it must not start
        // LiveActivity a second time.
        live.get().onBackPressed();
        live.pause();
        screen.restart().resume();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        live.stop().destroy();

        StreamLiveCameraView view = screen.get().findViewById(R.id.stream_previewView);
        // The same pinch on this screen, with six inward moves, also stops at 0.
        screen.get().onTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200));
        for (int i = 0; i < 6; i++) {
            screen.get().onTouchEvent(pinch(MotionEvent.ACTION_MOVE, 100));
        }
        assertEquals(0f, view.getZoomPercent(), 1e-4);
    }

    /**
     * Builds a two-finger event with fingers at x = 100 and x = 100 + distance on one row, so
     * their spacing equals distance; e.g. 200 puts them at 100 and 300.
     */
    private static MotionEvent pinch(int action, float distance) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 100 + i * distance;
            coords[i].y = 300;
        }
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void selectingOneOfTwoPicturesAnswersItsPath() throws Exception {
        EngineHost host = new EngineHost();
        // selectPhotos opens the picker, whose grid fills after the call returns.
        UZModuleContext context = EngineHost.call(host.module(FilterShortVideo.class), "selectPhotos", "{}");
        Activity picker = host.nextActivity();
        GridView grid = picker.findViewById(R.id.gv_select_picture);
        assertTrue(EngineHost.waitFor(() -> grid.getChildCount() == 2, 3000));

        // Selects the second item (b.png), and the count label reports one picture.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("已选择1张", ((TextView) picker.findViewById(R.id.tv_countOrSize)).getText().toString());
        picker.findViewById(R.id.btn_selected).performClick();

        assertEquals(1, context.successes.size());
        // JSONArray.toString writes "/" as "\/", so the expected text escapes the path the same
        // way.
        assertEquals("[\"" + second.replace("/", "\\/") + "\"]", context.successes.get(0).getJSONArray("paths").toString());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aSecondTapUnselectsTheSizeLimitRefusesAndConfirmingNoneAnswersNothing() throws Exception {
        // The picker is built directly here, not through the module, so its answers go to this
        // static context.
        FilterShortVideo.moduleContext = new UZModuleContext("{}");
        Intent intent = new Intent(EngineHost.application(), SelectFileExActivity.class)
                .putExtra("fileType", 0).putExtra("maxFileSize", (int) size);
        Activity picker = Robolectric.buildActivity(SelectFileExActivity.class, intent).setup().get();
        GridView grid = picker.findViewById(R.id.gv_select_picture);
        assertTrue(EngineHost.waitFor(() -> grid.getChildCount() == 2, 3000));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("超出文件大小限制", ShadowToast.getTextOfLatestToast());
        // A second tap on the first picture unselects it. Confirming with nothing selected shows a
        // toast, gives no answer and keeps the picker open.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        picker.findViewById(R.id.btn_selected).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertTrue(FilterShortVideo.moduleContext.successes.isEmpty());
        assertFalse(picker.isFinishing());

        // The second picture alone, at exactly the limit, is accepted and its path answered.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        picker.findViewById(R.id.btn_selected).performClick();
        assertEquals(second, FilterShortVideo.moduleContext.successes.get(0).getJSONArray("paths").getString(0));
    }
}
