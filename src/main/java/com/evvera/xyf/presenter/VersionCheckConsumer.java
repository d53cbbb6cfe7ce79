/*
 * Handles a version check response. It returns early when the server marks the check to be
 * skipped. Otherwise it shows an update dialog only when the installed version code is lower than
 * the server's, with the title and content parsed as HTML. A null response or null data is only
 * logged.
 */
package com.evvera.xyf.presenter;

import android.text.Html;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.VersionInfo;
import com.evvera.xyf.utils.android.AppInfoUtils;

import io.reactivex.functions.Consumer;

public final class VersionCheckConsumer implements Consumer {
  private final RegisterPresenterBase presenter;

  public VersionCheckConsumer(RegisterPresenterBase presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Object result) {
    Response<VersionInfo> r = (Response<VersionInfo>) result;
    if (r != null && r.getData() != null) {
      VersionInfo info = r.getData();
      if (info.shouldSkip()) {
        return;
      }
      int versionCode = info.getVersionCode();
      int localVersion = AppInfoUtils.getVersionCode(presenter.context);
      if (localVersion < versionCode) {
        // The dialog cannot be dismissed when the update is forced or the installed version is
        // below the minimum. Example: installed 5, latest 8, minimum 6 gives cancelable false;
        // with a minimum of 4 and no forced update, it is true.
        boolean cancelable =
                !(info.isForceUpdate() || localVersion < info.getMinVersion());
        presenter.view.showUpdateDialog(
                Html.fromHtml(info.getTitle()),
                Html.fromHtml(info.getContent()),
                cancelable,
                info);
      }
    } else {
      timber.log.Timber.e("check version with null response!");
    }
  }
}
