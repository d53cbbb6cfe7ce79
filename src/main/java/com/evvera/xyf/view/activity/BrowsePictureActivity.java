/*
 * Full-screen picture viewer: newIntent stores one source string, and onCreate shows it in a
 * PhotoView, either as a drawable resource id or through a request manager. Closing fades out, and
 * the wrapper's listener closes the screen through onBackPressed.
 */
package com.evvera.xyf.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.evvera.xyf.R;
import com.evvera.xyf.core.RequestManager;
import com.evvera.xyf.core.RequestManagerHolder;
import com.evvera.xyf.view.widget.PhotoViewWrapper;

import uk.co.senab.photoview.PhotoView;

public class BrowsePictureActivity extends BaseActivity {

  /**
   * Creates an intent that shows the given picture: a local drawable resource id, or else an
   * image address to load.
   */
  public static Intent newIntent(Context context, String pictureId) {
    Intent intent = new Intent(context, BrowsePictureActivity.class);
    intent.putExtra("BrowsePictureActivity_Source_key", pictureId);
    return intent;
  }

  /**
   * Replaces the default exit animation with a fade-out and uses no enter animation.
   */
  @Override public void finish() {
    super.finish();
    overridePendingTransition(0, R.anim.fade_out);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_browse_picture);

    PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);
    PhotoViewWrapper wrapper = (PhotoViewWrapper) findViewById(R.id.photo_view_wrapper);
    // setTransitionName exists only from Lollipop onward, so older devices skip the shared
    // transition name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      photoView.setTransitionName(getString(R.string.transition_portrait));
    }

    // Missing extras leave the source empty, which takes the loader branch with an empty string.
    String url = "";
    if (getIntent().getExtras() != null) {
      url = getIntent().getExtras().getString("BrowsePictureActivity_Source_key", "");
    }
    // A non-empty all-digit source is parsed as a resource id; anything else loads through the
    // factory's manager if one is set, or RequestManager.DEFAULT.
    if (!TextUtils.isEmpty(url) && TextUtils.isDigitsOnly(url)) {
      photoView.setImageResource(Integer.parseInt(url));
    } else {
      (RequestManagerHolder.factory != null
          ? RequestManagerHolder.factory.create(this)
          : RequestManager.DEFAULT)
          .load(url)
          .into(photoView);
    }

    // The wrapper's listener closes the screen just as the back key does.
    wrapper.setListener(this::onBackPressed);
  }
}
