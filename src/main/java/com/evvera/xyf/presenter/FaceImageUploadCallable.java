/*
 * Builds six multipart image parts for a FaceOcrPresenter upload and reports through a one-item
 * Observable whether all of them could be created. It writes into the parts array the caller
 * passed in, so the caller sees the built parts in that same array after the Boolean arrives. The
 * array needs at least six slots.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import okhttp3.MultipartBody;

final class FaceImageUploadCallable implements Callable<Observable<Boolean>> {
  private final FaceOcrPresenter presenter;
  /**
   * Owned by the caller. Slots 0 to 5 receive, in order, the best, fake and four action images.
   */
  private final MultipartBody.Part[] parts;
  private final byte[] bestImage;
  private final byte[] fakeImage;
  private final byte[] actionImage1;
  private final byte[] actionImage2;
  private final byte[] actionImage3;
  private final byte[] actionImage4;

  private FaceImageUploadCallable(FaceOcrPresenter presenter, MultipartBody.Part[] parts,
      byte[] bestImage, byte[] fakeImage, byte[] actionImage1, byte[] actionImage2,
      byte[] actionImage3, byte[] actionImage4) {
    this.presenter = presenter;
    this.parts = parts;
    this.bestImage = bestImage;
    this.fakeImage = fakeImage;
    this.actionImage1 = actionImage1;
    this.actionImage2 = actionImage2;
    this.actionImage3 = actionImage3;
    this.actionImage4 = actionImage4;
  }

  public static Callable<Observable<Boolean>> create(FaceOcrPresenter presenter,
      MultipartBody.Part[] parts, byte[] bestImage, byte[] fakeImage, byte[] actionImage1,
      byte[] actionImage2, byte[] actionImage3, byte[] actionImage4) {
    return new FaceImageUploadCallable(presenter, parts, bestImage, fakeImage, actionImage1,
        actionImage2, actionImage3, actionImage4);
  }

  // Builds the multipart parts one by one and stops at the first image that is missing.
  @Override public Observable<Boolean> call() {
    Observable<Boolean> result;
    // A null from createImagePart counts as a missing image. The first null yields false and
    // leaves later slots untouched. For example, a null actionImage2 fills slots 0 to 2, sets slot
    // 3 to null, leaves slots 4 and 5 as they were, and emits false.
    parts[0] = FaceOcrPresenter.createImagePart("best_image", "best_image.png", bestImage);
    if (parts[0] == null) {
      result = Observable.just(false);
    } else {
      parts[1] = FaceOcrPresenter.createImagePart("fake_image", "fake_image.png", fakeImage);
      if (parts[1] == null) {
        result = Observable.just(false);
      } else {
        parts[2] = FaceOcrPresenter.createImagePart("action_image1", "action_image1.png", actionImage1);
        if (parts[2] == null) {
          result = Observable.just(false);
        } else {
          parts[3] = FaceOcrPresenter.createImagePart("action_image2", "action_image2.png", actionImage2);
          if (parts[3] == null) {
            result = Observable.just(false);
          } else {
            parts[4] = FaceOcrPresenter.createImagePart("action_image3", "action_image3.png", actionImage3);
            if (parts[4] == null) {
              result = Observable.just(false);
            } else {
              parts[5] = FaceOcrPresenter.createImagePart("action_image4", "action_image4.png", actionImage4);
              // Emits true only when all six parts were created.
              result = parts[5] == null ? Observable.just(false) : Observable.just(true);
            }
          }
        }
      }
    }
    return result;
  }
}
