/*
 * Copies the remote config from a response into the presenter's app config; a response with null
 * data leaves the stored config unchanged.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.model.RemoteConfig;
import com.evvera.xyf.model.Response;

import io.reactivex.functions.Consumer;

public final class RemoteConfigConsumer implements Consumer<Response<RemoteConfig>> {

    private final RegisterPresenterBase presenter;

    public RemoteConfigConsumer(RegisterPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Response<RemoteConfig> response) {
        if (response.getData() != null) presenter.appConfig.setRemoteConfig(response.getData());
    }
}
