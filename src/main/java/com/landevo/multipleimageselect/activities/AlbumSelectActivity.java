package com.landevo.multipleimageselect.activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.landevo.R;
import com.landevo.databinding.GridViewItemAlbumSelectBinding;
import com.landevo.databinding.GridViewItemImageSelectBinding;
import com.landevo.multipleimageselect.models.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks up to "limit" images (extra, default 1) from the device's albums: the albums are shown
 * first, tapping one shows its images, tapping an image selects or clears it, and OK returns the
 * selection as the "images" extra (a list of {@link Image}) with RESULT_OK. Back from an album
 * returns to the albums; back from the albums cancels.
 */
public class AlbumSelectActivity extends AppCompatActivity {

    private final Map<String, List<Image>> albums = new LinkedHashMap<>();
    private final ArrayList<Image> selected = new ArrayList<>();
    private List<Image> shownAlbum;
    private GridView gridView;
    private int limit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit = getIntent().getIntExtra("limit", 1);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        gridView = new GridView(this);
        gridView.setNumColumns(3);
        root.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button done = new Button(this);
        done.setText(R.string.button_title_ok);
        done.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("images", selected);
            setResult(RESULT_OK, data);
            finish();
        });
        root.addView(done);
        setContentView(root);

        loadAlbums();
        showAlbums();
    }

    /** Groups the media store's images by their album (bucket), newest first. */
    private void loadAlbums() {
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(2);
                // Entries whose file is gone cannot be decoded by the caller.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                String album = cursor.getString(3);
                List<Image> images = albums.get(album);
                if (images == null) {
                    images = new ArrayList<>();
                    albums.put(album, images);
                }
                images.add(new Image(cursor.getLong(0), cursor.getString(1), path));
            }
        }
    }

    private void showAlbums() {
        shownAlbum = null;
        final List<String> names = new ArrayList<>(albums.keySet());
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return names.size();
            }

            @Override
            public Object getItem(int position) {
                return names.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                GridViewItemAlbumSelectBinding binding = GridViewItemAlbumSelectBinding.inflate(getLayoutInflater(), parent, false);
                String name = names.get(position);
                binding.textViewAlbumName.setText(name);
                binding.imageViewAlbumImage.setImageBitmap(thumbnail(albums.get(name).get(0).path));
                return binding.getRoot();
            }
        });
        gridView.setOnItemClickListener((parent, view, position, id) -> showImages(albums.get(names.get(position))));
    }

    private void showImages(final List<Image> images) {
        shownAlbum = images;
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return images.get(position).id;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                GridViewItemImageSelectBinding binding = GridViewItemImageSelectBinding.inflate(getLayoutInflater(), parent, false);
                Image image = images.get(position);
                binding.imageViewImageSelect.setImageBitmap(thumbnail(image.path));
                binding.viewAlpha.setVisibility(isSelected(image) ? View.VISIBLE : View.GONE);
                return binding.getRoot();
            }
        });
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Image image = images.get(position);
            Image already = findSelected(image);
            if (already != null) {
                selected.remove(already);
            } else if (selected.size() < limit) {
                selected.add(image);
            }
            ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
        });
    }

    private boolean isSelected(Image image) {
        return findSelected(image) != null;
    }

    private Image findSelected(Image image) {
        for (Image each : selected) {
            if (each.id == image.id) {
                return each;
            }
        }
        return null;
    }

    private static android.graphics.Bitmap thumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 8;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public void onBackPressed() {
        if (shownAlbum != null) {
            showAlbums();
        } else {
            super.onBackPressed();
        }
    }
}
