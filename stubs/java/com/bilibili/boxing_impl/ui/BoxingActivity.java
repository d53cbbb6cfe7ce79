// Stand-in for the Boxing library's picker screen (com.bilibili.boxing_impl, not served on Maven
// Central): a grid of the device's pictures. The one the person taps is handed to the registered
// cropper when the config has a crop option, and is otherwise returned as the result.
package com.bilibili.boxing_impl.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.loader.IBoxingCrop;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.List;

public class BoxingActivity extends FragmentActivity {
    private static final int COLUMNS = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new PickerFragment())
                    .commit();
        }
    }

    void finishWith(String path) {
        ArrayList<BaseMedia> medias = new ArrayList<>();
        medias.add(new BaseMedia(path));
        setResult(Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, medias));
        finish();
    }

    public static class PickerFragment extends Fragment {
        private static final int REQUEST_READ = 1;

        private final List<String> paths = new ArrayList<>();
        private GridView grid;
        private TextView emptyText;
        private BaseAdapter adapter;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(getContext());
            grid = new GridView(getContext());
            grid.setNumColumns(COLUMNS);
            emptyText = new TextView(getContext());
            emptyText.setGravity(Gravity.CENTER);
            emptyText.setText("No pictures");
            root.addView(grid);
            root.addView(emptyText);
            grid.setEmptyView(emptyText);
            adapter = new ThumbnailAdapter();
            grid.setAdapter(adapter);
            grid.setOnItemClickListener((parent, view, position, id) -> onPicked(paths.get(position)));
            return root;
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                loadPictures();
            } else {
                requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                @NonNull int[] grantResults) {
            if (requestCode != REQUEST_READ) {
                return;
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadPictures();
            } else {
                emptyText.setText("No permission to read pictures");
            }
        }

        private void loadPictures() {
            paths.clear();
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = getContext().getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null) {
                        paths.add(path);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }

        private void onPicked(String path) {
            BoxingConfig config = (BoxingConfig) getActivity().getIntent()
                    .getSerializableExtra(Boxing.EXTRA_CONFIG);
            BoxingCropOption cropOption = config != null ? config.getCropOption() : null;
            IBoxingCrop crop = BoxingCrop.getInstance().getCrop();
            if (cropOption != null && crop != null) {
                crop.onStartCrop(getContext(), this, cropOption, path);
            } else {
                ((BoxingActivity) getActivity()).finishWith(path);
            }
        }

        /** The only activity this fragment starts is the cropper, so any result is the crop's. */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            IBoxingCrop crop = BoxingCrop.getInstance().getCrop();
            if (resultCode != Activity.RESULT_OK || data == null || crop == null) {
                return;
            }
            Uri output = crop.onCropFinish(data);
            if (output != null) {
                ((BoxingActivity) getActivity()).finishWith(output.getPath());
            }
        }

        private final class ThumbnailAdapter extends BaseAdapter {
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
                int size = parent.getWidth() > 0 ? parent.getWidth() / COLUMNS
                        : getResources().getDisplayMetrics().widthPixels / COLUMNS;
                ImageView view = (ImageView) convertView;
                if (view == null) {
                    view = new ImageView(parent.getContext());
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                }
                view.setImageDrawable(null);
                BoxingMediaLoader.getInstance().displayThumbnail(view, paths.get(position), size, size);
                return view;
            }
        }
    }
}
