package com.evvera.xyf.utils.android;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.evvera.xyf.rx.PermissionException;
import com.evvera.xyf.utils.common.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picking, cropping and shrinking of pictures. The album and camera results go through the system
 * crop screen, which writes a square picture to the public Pictures directory.
 */
public final class ImageCompressor {
  /**
   * Pictures up to this size are left as they are.
   */
  private static final int MAX_BYTES = 200 * 1024;
  /**
   * The longest side a compressed portrait keeps.
   */
  private static final int MAX_SIDE = 1024;
  private static final int CROP_SIZE = 300;
  private static final String CAMERA_FILE = "portrait_camera.jpg";
  private static final String CROP_FILE = "portrait_crop.jpg";
  private static final String COMPRESSED_FILE = "portrait_compressed.jpg";

  /**
   * Re-encodes the picture as JPEG, lowering the quality until it fits MAX_BYTES or the quality
   * reaches 10. Returns the input when it is small enough, cannot be decoded or does not shrink.
   */
  public static byte[] compress(byte[] data) {
    if (data == null || data.length <= MAX_BYTES) {
      return data;
    }
    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
    if (bitmap == null) {
      return data;
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int quality = 90;
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
    while (out.size() > MAX_BYTES && quality > 10) {
      out.reset();
      quality -= 10;
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
    }
    bitmap.recycle();
    return out.size() < data.length ? out.toByteArray() : data;
  }

  public static Intent createAlbumIntent(Activity activity) {
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    return intent;
  }

  /**
   * The camera returns a small bitmap in the "data" extra, read by getCameraUri.
   */
  public static Intent createCameraIntent() {
    return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
  }

  public static Intent createCropIntent(Activity activity, Uri source) {
    Intent intent = new Intent("com.android.camera.action.CROP");
    intent.setDataAndType(source, "image/*");
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.putExtra("crop", "true");
    intent.putExtra("aspectX", 1);
    intent.putExtra("aspectY", 1);
    intent.putExtra("outputX", CROP_SIZE);
    intent.putExtra("outputY", CROP_SIZE);
    intent.putExtra("scale", true);
    intent.putExtra("return-data", false);
    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getCropFile()));
    return intent;
  }

  /**
   * The picked picture, or null when the result carries none.
   */
  public static Uri getAlbumUri(Activity activity, Intent data) throws PermissionException {
    checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    return data == null ? null : data.getData();
  }

  /**
   * Saves the camera's bitmap to the app's external cache and returns a content uri for it, or
   * null when the result carries no bitmap or saving fails.
   */
  public static Uri getCameraUri(Activity activity, Intent data) throws PermissionException {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    if (data == null || data.getExtras() == null
        || !(data.getExtras().get("data") instanceof Bitmap)) {
      return null;
    }
    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
    File file = new File(PathUtils.getDir(activity, "image"), CAMERA_FILE);
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(file);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
    } catch (IOException e) {
      return null;
    } finally {
      IoUtils.closeQuietly(out);
    }
    return FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", file);
  }

  /**
   * The cropped picture written by the crop screen, or the uri the result carries when there is no
   * such file.
   */
  public static Uri getCropUri(Activity activity, Intent data) throws PermissionException {
    checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    File file = getCropFile();
    if (file.exists()) {
      return Uri.fromFile(file);
    }
    return data == null ? null : data.getData();
  }

  /**
   * Decodes the picture at uri scaled down to MAX_SIDE, writes it as JPEG to the app's cache and
   * returns that file's path. Returns null when the picture cannot be read or written.
   */
  public static String getCompressedPath(Context context, Uri uri) {
    if (uri == null) {
      return null;
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    decode(context, uri, options);
    if (options.outWidth <= 0 || options.outHeight <= 0) {
      return null;
    }
    int sampleSize = 1;
    while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
      sampleSize *= 2;
    }
    options = new BitmapFactory.Options();
    options.inSampleSize = sampleSize;
    Bitmap bitmap = decode(context, uri, options);
    if (bitmap == null) {
      return null;
    }
    File file = new File(context.getCacheDir(), COMPRESSED_FILE);
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(file);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
      return file.getAbsolutePath();
    } catch (IOException e) {
      return null;
    } finally {
      IoUtils.closeQuietly(out);
      bitmap.recycle();
    }
  }

  private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) {
    InputStream in = null;
    try {
      in = context.getContentResolver().openInputStream(uri);
      return in == null ? null : BitmapFactory.decodeStream(in, null, options);
    } catch (IOException | SecurityException e) {
      return null;
    } finally {
      IoUtils.closeQuietly(in);
    }
  }

  private static File getCropFile() {
    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return new File(dir, CROP_FILE);
  }

  private static void checkPermission(Context context, String permission)
      throws PermissionException {
    if (ContextCompat.checkSelfPermission(context, permission)
        != PackageManager.PERMISSION_GRANTED) {
      throw new PermissionException(new String[] {permission});
    }
  }
}
