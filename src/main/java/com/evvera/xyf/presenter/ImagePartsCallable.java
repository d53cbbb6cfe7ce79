/*
 * Builds the six multipart image parts for FaceLivePresenter.uploadFaceLive. It writes them into
 * an array owned by the caller and emits whether all six were built. It runs when the deferred
 * Observable is subscribed, so the caller's later flatMap finds the array filled. Slots are filled
 * in a fixed order, and the first image that cannot be turned into a part stops the work.
 */
package com.evvera.xyf.presenter;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import okhttp3.MultipartBody;

final class ImagePartsCallable implements Callable<Observable<Boolean>> {
    private final FaceLivePresenter presenter;
    /**
     * Shared with the caller and written here; it must have at least six slots, or index 5 throws.
     */
    private final MultipartBody.Part[] parts;
    private final byte[] bestImage;
    private final byte[] fakeImage;
    private final byte[] action1;
    private final byte[] action2;
    private final byte[] action3;
    private final byte[] action4;


    private ImagePartsCallable(FaceLivePresenter presenter, MultipartBody.Part[] parts, byte[] bestImage,
                               byte[] fakeImage, byte[] action1, byte[] action2, byte[] action3, byte[] action4) {
        this.presenter = presenter;
        this.parts = parts;
        this.bestImage = bestImage;
        this.fakeImage = fakeImage;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
    }

    static Callable<Observable<Boolean>> create(FaceLivePresenter presenter, MultipartBody.Part[] parts, byte[] bestImage,
                            byte[] fakeImage, byte[] action1, byte[] action2, byte[] action3, byte[] action4) {
        return new ImagePartsCallable(presenter, parts, bestImage, fakeImage, action1, action2, action3, action4);
    }

    @Override public final Observable<Boolean> call() {
        // Each slot matches one upload argument: 0 best, 1 fake, 2 to 5 action images one to four.
        parts[0] = FaceLivePresenter.createImagePart("best_image", "best_image.png", this.bestImage);
        // Returning early leaves the later slots unset; for example, a null fakeImage sets slot 0,
        // leaves slot 1 null, and leaves slots 2 to 5 untouched, then emits false.
        if (parts[0] == null) {
            return Observable.just(false);
        }
        parts[1] = FaceLivePresenter.createImagePart("fake_image", "fake_image.png", this.fakeImage);
        if (parts[1] == null) {
            return Observable.just(false);
        }
        parts[2] = FaceLivePresenter.createImagePart("action_image1", "action_image1.png", this.action1);
        if (parts[2] == null) {
            return Observable.just(false);
        }
        parts[3] = FaceLivePresenter.createImagePart("action_image2", "action_image2.png", this.action2);
        if (parts[3] == null) {
            return Observable.just(false);
        }
        parts[4] = FaceLivePresenter.createImagePart("action_image3", "action_image3.png", this.action3);
        if (parts[4] == null) {
            return Observable.just(false);
        }
        parts[5] = FaceLivePresenter.createImagePart("action_image4", "action_image4.png", this.action4);
        if (parts[5] == null) {
            return Observable.just(false);
        }
        // Reached only when all six parts were built.
        return Observable.just(true);
    }
}
