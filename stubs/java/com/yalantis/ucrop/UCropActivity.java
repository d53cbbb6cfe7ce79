// Stand-in for the uCrop library (com.yalantis.ucrop, not served on Maven Central): shows the
// input picture cut to the requested aspect ratio (centred) and no larger than the requested
// size, and on confirmation writes it in the requested format to the output Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final int DECODE_LIMIT = 2048;

    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            cropped = crop(intent);
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        int toolbarColor = intent.getIntExtra(UCrop.EXTRA_TOOLBAR_COLOR, Color.DKGRAY);
        int widgetColor = intent.getIntExtra(UCrop.EXTRA_TOOLBAR_WIDGET_COLOR, Color.WHITE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(intent.getIntExtra(UCrop.EXTRA_STATUS_BAR_COLOR, toolbarColor));
        }

        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setBackgroundColor(toolbarColor);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = toolbarText("Cancel", widgetColor);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        TextView title = toolbarText("Crop", widgetColor);
        title.setGravity(Gravity.CENTER);
        TextView done = toolbarText("Done", widgetColor);
        done.setOnClickListener(v -> save());
        toolbar.addView(cancel);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        toolbar.addView(done);

        ImageView preview = new ImageView(this);
        preview.setBackgroundColor(Color.BLACK);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        preview.setImageBitmap(cropped);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private TextView toolbarText(String text, int color) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(18);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private Bitmap crop(Intent intent) throws IOException {
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot read a picture from " + input);
        }
        int limit = Math.max(DECODE_LIMIT, 2 * Math.max(maxWidth, maxHeight));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= limit) {
            options.inSampleSize *= 2;
        }
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in, null, options);
        }
        if (source == null) {
            throw new IOException("Cannot decode the picture " + input);
        }

        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (ratioX > 0f && ratioY > 0f) {
            float ratio = ratioX / ratioY;
            if ((float) width / height > ratio) {
                cropWidth = Math.max(1, Math.round(height * ratio));
            } else {
                cropHeight = Math.max(1, Math.round(width / ratio));
            }
        }
        Bitmap result = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
        float scale = 1f;
        if (maxWidth > 0 && cropWidth > maxWidth) {
            scale = (float) maxWidth / cropWidth;
        }
        if (maxHeight > 0 && cropHeight * scale > maxHeight) {
            scale = (float) maxHeight / cropHeight;
        }
        if (scale < 1f) {
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(cropWidth * scale)),
                    Math.max(1, Math.round(cropHeight * scale)), true);
        }
        return result;
    }

    private void save() {
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        String formatName = intent.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT);
        Bitmap.CompressFormat format = formatName != null
                ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = openOutput(output)) {
            if (!cropped.compress(format, 90, out)) {
                throw new IOException("Cannot write the picture to " + output);
            }
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        finish();
    }

    private OutputStream openOutput(Uri output) throws IOException {
        if ("file".equals(output.getScheme())) {
            File file = new File(output.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = getContentResolver().openOutputStream(output);
        if (out == null) {
            throw new IOException("Cannot open " + output);
        }
        return out;
    }

    private void finishWithError(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }
}
