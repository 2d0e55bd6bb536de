/*
 * An RxJava observer that only logs. Each answer's message goes to the log under the call's name,
 * and each error goes to the error log.
 */
package app.ui.handlers;

import http.UserToken;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import logging.AppLogger;

/** Logs the backend's answer to a push-token call, by kind: 0 deletes the token, 1 registers it. */
public final class PushTokenObserver implements Observer<UserToken> {
    public final int kind;

    public PushTokenObserver(int kind) {
        this.kind = kind;
    }

    private String call() {
        // Any kind but 0 is named as a register call.
        return kind == 0 ? "delete pn token" : "register pn token";
    }

    /**
     * No Disposable is kept, so the subscription cannot be cut from here.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(UserToken answer) {
        AppLogger.log("%s: %s", call(), answer.getMessage());
    }

    @Override
    public void onError(Throwable error) {
        AppLogger.logger.error("%s failed: %s", call(), error.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
