/*
 * Implements Boxing's crop step with the UCrop library. onStartCrop configures and launches the
 * crop screen, and onCropFinish extracts the cropped image's Uri from the result Intent.
 */
package com.evvera.xyf.rx2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.evvera.xyf.R;
import com.yalantis.ucrop.UCrop;

public final class UCropLauncher implements com.bilibili.boxing.loader.IBoxingCrop {

  @Override
  public final Uri onCropFinish(Intent data) {
    // Returns null both when no Intent came back and when UCrop reports a crop error; otherwise it
    // returns the output Uri.
    if (data != null) {
      final Throwable cropError = UCrop.getError(data);
      if (cropError == null) {
        return UCrop.getOutput(data);
      }
    }
    return null;
  }

  @Override
  public final void onStartCrop(Context context, Fragment fragment,
      @NonNull com.bilibili.boxing.model.config.BoxingCropOption config, @NonNull String destDirPath) {
    // The file-scheme Uri built from destDirPath is the image handed to UCrop as the crop input.
    Uri currentUri = new Uri.Builder().scheme("file").appendPath(destDirPath).build();
    UCrop.Options options = new UCrop.Options();
    // The result is saved as PNG, limited to the configured maximum size and locked to the
    // configured aspect ratio.
    options.setCompressionFormat(Bitmap.CompressFormat.PNG);
    options.withMaxResultSize(config.getMaxWidth(), config.getMaxHeight());
    options.withAspectRatio(config.getAspectRatioX(), config.getAspectRatioY());
    // Toolbar and status bar use the app's primary color and the toolbar widgets use the primary
    // text color, so the crop screen matches the app.
    options.setToolbarColor(
        ContextCompat.getColor(context, R.color.colorPrimary));
    options.setStatusBarColor(
        ContextCompat.getColor(context, R.color.colorPrimary));
    options.setToolbarWidgetColor(
        ContextCompat.getColor(context, R.color.textColorPrimary));
    // The screen is started for a result from the fragment; 9087 is the request code the result
    // arrives with, which is then passed to onCropFinish.
    UCrop.of(currentUri, config.getDestination()).withOptions(options).start(context,
        fragment, 9087);
  }
}
