// Stand-in for the Megvii Face++ ID-card scanner screen (proprietary, not on Maven Central).
// Plain: nothing is scanned or checked. The person picks a photo of the requested card side, and
// that photo is returned as the card image (and, for the portrait side, as the portrait too).
package com.megvii.idcardlib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IDCardScanActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    // Small enough that the result's byte arrays fit in one Intent.
    private static final int MAX_SIDE = 800;

    private int side;
    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        side = getIntent().getIntExtra("side", 0);
        message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(side == 0
                ? "Pick a photo of the ID card's portrait side"
                : "Pick a photo of the ID card's emblem side");
        Button pick = new Button(this);
        pick.setText("Pick photo");
        pick.setOnClickListener(v -> {
            try {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                        REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                message.setText("No app can pick a photo");
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(message);
        root.addView(pick);
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        byte[] image;
        try {
            image = readJpeg(data.getData());
        } catch (IOException e) {
            message.setText("Cannot read this photo");
            return;
        }
        Intent result = new Intent().putExtra("side", side).putExtra("idcardImg", image);
        if (side == 0) {
            result.putExtra("portraitImg", image);
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private byte[] readJpeg(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2 * MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Not a picture: " + uri);
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
