/*
 * Consumer that takes a server Response carrying a Token, stores the token on UserManagerImpl, and
 * saves it to the manager's preferences only when it is non-empty.
 */
package com.evvera.xyf.bootstrap;

import android.text.TextUtils;

import com.evvera.xyf.model.Response;
import com.evvera.xyf.model.Token;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

final class TokenSaveConsumer implements Consumer {
    private final UserManagerImpl manager;

    TokenSaveConsumer(UserManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        String str;
        Response response = (Response) obj;
        UserManagerImpl userManager = manager;
        if (response != null) {
            // A null response changes nothing. A response without data sets the manager's token to
            // empty, logs an error and leaves the saved preference value as it was.
            if (response.getData() == null) {
                str = "";
            } else {
                str = ((Token) response.getData()).getToken();
            }
            userManager.token = str;
            if (!TextUtils.isEmpty(userManager.token)) {
                userManager.preferences.edit().putString("UserManagerImpl_user_token", userManager.token).commit();
            } else {
                Timber.e("server response error! no token value attach!");
            }
        }
    }
}
