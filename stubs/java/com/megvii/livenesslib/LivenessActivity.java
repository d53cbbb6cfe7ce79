// Stand-in for the Megvii Face++ liveness-check screen (proprietary, not on Maven Central).
// Plain: no liveness is checked. The person picks a photo of their face, and that photo is
// returned as the best, environment and action images, with a random delta token.
package com.megvii.livenesslib;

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

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class LivenessActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    // Six copies travel in one Intent, so each stays small.
    private static final int MAX_SIDE = 480;

    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("Pick a photo of your face");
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
        // The result code is the id of the module's "verify_success" text, as the module reports it.
        int resultCodeId = getResources().getIdentifier("verify_success", "string", getPackageName());
        JSONObject json = new JSONObject();
        try {
            json.put("resultcode", resultCodeId);
            json.put("result", resultCodeId != 0 ? getString(resultCodeId) : "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Intent result = new Intent()
                .putExtra("result", json.toString())
                .putExtra("delta", UUID.randomUUID().toString())
                .putExtra("image_best", image)
                .putExtra("image_env", image);
        for (int i = 1; i <= 4; i++) {
            result.putExtra("image_action" + i, image);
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
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
