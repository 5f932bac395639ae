/*
 * Reads fileType and maxFileSize from the launching intent and asks for the image read permission
 * when needed, then fills parallel path and size lists from the media store. The grid adapter
 * shows a sampled, cached thumbnail and a checkbox for each position. Taps toggle positions in the
 * selected set and refuse any addition that would push the summed sizes over the limit. Confirming
 * sends the selected paths in selection order and finishes.
 */
package com.example.filtershortvideo.select_photo.selectpicture;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.filtershortvideo.FilterShortVideo;
import com.example.filtershortvideo.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the device's pictures (fileType 0, the type the module asks for) in a grid; the user
 * selects some and confirms, and the selected paths answer the page through
 * FilterShortVideo.moduleContext as {paths: [...]}. maxFileSize caps the total bytes of a
 * selection; -1 means no limit.
 */
public class SelectFileExActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private static final int REQUEST_READ = 1;
    /**
     * Target edge in pixels: decoding keeps halving the image while both sides stay at or above
     * this after one more halving.
     */
    private static final int THUMB_SIZE = 200;

    /**
     * Only 0 loads anything; any other value leaves the grid on its empty view.
     */
    private int fileType;
    private long maxFileSize;
    private final List<String> paths = new ArrayList<>();
    private final List<Long> sizes = new ArrayList<>();
    /** Positions of the selected pictures, in the order they were selected. */
    private final Set<Integer> selected = new LinkedHashSet<>();
    /**
     * The cache budget is 4 MiB of bitmap bytes as measured by getByteCount, so thumbnails
     * scrolled out of use are evicted and decoded again when they come back.
     */
    private final LruCache<String, Bitmap> thumbs = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private PictureAdapter adapter;
    private TextView tv_countOrSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_picture_ex);
        fileType = getIntent().getIntExtra("fileType", 0);
        // Read as an int extra and widened; when the extra is absent it is -1, meaning no limit. A
        // limit of 0 admits only zero-byte files.
        maxFileSize = getIntent().getIntExtra("maxFileSize", -1);

        GridView gv_select_picture = findViewById(R.id.gv_select_picture);
        gv_select_picture.setEmptyView(findViewById(R.id.tv_noFile));
        adapter = new PictureAdapter();
        gv_select_picture.setAdapter(adapter);
        gv_select_picture.setOnItemClickListener(this);
        tv_countOrSize = findViewById(R.id.tv_countOrSize);
        findViewById(R.id.btn_selected).setOnClickListener(this);
        // Runs before any picture is loaded, so the counter shows zero (or zero against the limit)
        // right away.
        showCountOrSize();

        // From Android 13 on, images need READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE;
        // below Android 6 the manifest grant is enough and loading starts at once.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            loadPictures();
        } else {
            requestPermissions(new String[]{permission}, REQUEST_READ);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial, or an empty result from an interrupted request, leaves the grid empty; nothing
        // asks again.
        if (requestCode == REQUEST_READ && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPictures();
        }
    }

    private void loadPictures() {
        if (fileType != 0) {
            return;
        }
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column 0 is DATA and column 1 is SIZE, following the projection order above,
                    // so that order must not change.
                    paths.add(cursor.getString(0));
                    sizes.add(cursor.getLong(1));
                }
            } finally {
                cursor.close();
            }
        }
        // This can run after the adapter is attached (from the permission callback), so the grid
        // is told to redraw.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // remove returns true when the position was already selected, so tapping a selected
        // picture deselects it without any size check.
        if (!selected.remove(position)) {
            // Example: limit 5000000 bytes, 3000000 already selected, tapping a 2500000-byte
            // picture gives 5500000, which is over the limit, so the toast shows and nothing
            // changes. Reaching the limit exactly is allowed.
            if (maxFileSize >= 0 && selectedSize() + sizes.get(position) > maxFileSize) {
                Toast.makeText(this, "超出文件大小限制", Toast.LENGTH_SHORT).show();
                return;
            }
            selected.add(position);
        }
        adapter.notifyDataSetChanged();
        showCountOrSize();
    }

    @Override
    public void onClick(View v) {
        if (selected.isEmpty()) {
            Toast.makeText(this, R.string.no_choose, Toast.LENGTH_SHORT).show();
            return;
        }
        JSONArray list = new JSONArray();
        // LinkedHashSet iterates in insertion order, so paths are listed in the order tapped;
        // deselecting and reselecting a picture moves it to the end.
        for (int position : selected) {
            list.put(paths.get(position));
        }
        try {
            JSONObject ret = new JSONObject();
            ret.put("paths", list);
            // Without a waiting call the selection is dropped, but the screen still finishes.
            if (FilterShortVideo.moduleContext != null) {
                FilterShortVideo.moduleContext.success(ret, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Summed again on every call, so the cost grows with the number of selected pictures.
     */
    private long selectedSize() {
        long total = 0;
        for (int position : selected) {
            total += sizes.get(position);
        }
        return total;
    }

    /** The count of selected pictures, or with a size limit their total size against it. */
    private void showCountOrSize() {
        if (maxFileSize < 0) {
            tv_countOrSize.setText("已选择" + selected.size() + "张");
        } else {
            // With a limit, shows the used total against the limit, both formatted by the platform
            // into readable units.
            tv_countOrSize.setText(Formatter.formatFileSize(this, selectedSize()) + "/"
                    + Formatter.formatFileSize(this, maxFileSize));
        }
    }

    private Bitmap thumbnail(String path) {
        Bitmap bitmap = thumbs.get(path);
        if (bitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions into options and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = 1;
            // Example: a 4000x3000 photo gives 2000x1500, 1000x750, 500x375 and 250x187, all at
            // least 200 on both sides, so the sample size grows to 16; 125x93 would fall below, so
            // it stops there and decodes about 250x187. If the bounds read fails, the sizes are -1
            // and the sample size stays 1.
            while (options.outWidth / (options.inSampleSize * 2) >= THUMB_SIZE
                    && options.outHeight / (options.inSampleSize * 2) >= THUMB_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(path, options);
            // Failed decodes are not cached, so they are tried again on every bind and the cell
            // shows no image.
            if (bitmap != null) {
                thumbs.put(path, bitmap);
            }
        }
        return bitmap;
    }

    private class PictureAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are reused, so the image and the checkbox are both set on every call; a
            // recycled row never keeps the previous position's state. Decoding happens here on the
            // UI thread.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_gv_picture, parent, false);
            }
            ((ImageView) convertView.findViewById(R.id.iv_item_gv_pic)).setImageBitmap(thumbnail(paths.get(position)));
            ((CheckBox) convertView.findViewById(R.id.acb_pic)).setChecked(selected.contains(position));
            return convertView;
        }
    }
}
