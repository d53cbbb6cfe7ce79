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

public final class UCropLauncher implements com.bilibili.boxing.a.b_2 {

  @Override
  public final Uri a(Intent data) {
    if (data != null) {
      final Throwable cropError = UCrop.getError(data);
      if (cropError == null) {
        return UCrop.getOutput(data);
      }
    }
    return null;
  }

  @Override
  public final void a(Context context, Fragment fragment,
      @NonNull com.bilibili.boxing.b.b.b_2 config, @NonNull String destDirPath) {
    Uri currentUri = new Uri.Builder().scheme("file").appendPath(destDirPath).build();
    UCrop.Options options = new UCrop.Options();
    options.setCompressionFormat(Bitmap.CompressFormat.PNG);
    options.withMaxResultSize(config.f(), config.e());
    options.withAspectRatio(config.c(), config.d());
    options.setToolbarColor(
        ContextCompat.getColor(context, R.color.colorPrimary));
    options.setStatusBarColor(
        ContextCompat.getColor(context, R.color.colorPrimary));
    options.setToolbarWidgetColor(
        ContextCompat.getColor(context, R.color.textColorPrimary));
    UCrop.of(currentUri, config.g()).withOptions(options).start(context,
        fragment, 9087);
  }
}
