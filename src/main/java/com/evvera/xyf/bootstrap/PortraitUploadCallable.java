/*
 * Deferred body of uploadPortrait: on each subscription it builds the multipart image part,
 * uploads it with changePortrait and passes the response through UserManagerMapper.
 */
package com.evvera.xyf.bootstrap;

import android.net.Uri;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

final class PortraitUploadCallable implements Callable<Observable<Boolean>> {
  private final UserManagerImpl manager;
  private final Uri portraitUri;

  private PortraitUploadCallable(UserManagerImpl manager, Uri portraitUri) {
    this.manager = manager;
    this.portraitUri = portraitUri;
  }

  public static Callable<Observable<Boolean>> create(UserManagerImpl manager, Uri portraitUri) {
    return new PortraitUploadCallable(manager, portraitUri);
  }

  @Override public Observable<Boolean> call() {
    MultipartBody.Part part = manager.buildPortraitPart(portraitUri);
    // When neither reading the uri nor the compressed-file fallback yields a part, the upload
    // completes with no item instead of failing.
    if (part == null) {
      return Observable.empty();
    }
    return manager.apiService.changePortrait(part).flatMap(new UserManagerMapper(manager));
  }
}
