package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import okhttp3.MultipartBody;

/**
 * Fills a caller-owned parts array with the ID card front, back and face images, which the caller
 * reads after this emits true. Emits false at the first image that is missing.
 */
final class PhotoUploadCallable implements Callable<Observable<Boolean>> {
  private final MultipartBody.Part[] parts;
  private final byte[] frontImage;
  private final byte[] backImage;
  private final byte[] faceImage;

  private PhotoUploadCallable(MultipartBody.Part[] parts, byte[] frontImage, byte[] backImage,
      byte[] faceImage) {
    this.parts = parts;
    this.frontImage = frontImage;
    this.backImage = backImage;
    this.faceImage = faceImage;
  }

  public static Callable<Observable<Boolean>> create(IdCardOcrPresenter presenter,
      MultipartBody.Part[] parts, byte[] frontImage, byte[] backImage, byte[] faceImage) {
    return new PhotoUploadCallable(parts, frontImage, backImage, faceImage);
  }

  @Override public Observable<Boolean> call() {
    // parts needs three slots, filled in the order front, back, face.
    parts[0] = IdCardOcrPresenter.createImagePart("front_image", "front_image.png", frontImage);
    if (parts[0] == null) {
      return Observable.just(false);
    }
    parts[1] = IdCardOcrPresenter.createImagePart("back_image", "back_image.png", backImage);
    if (parts[1] == null) {
      return Observable.just(false);
    }
    parts[2] = IdCardOcrPresenter.createImagePart("face_image", "face_image.png", faceImage);
    return Observable.just(parts[2] != null);
  }
}
