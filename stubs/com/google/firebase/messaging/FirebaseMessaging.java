// Stand-in for Firebase's FirebaseMessaging (a push and analytics service that is not rebuilt here): the push token and the topics. It fetches no token by itself: it
// hands back the token that a test or the start put in token, or a failure when none is there.
package com.google.firebase.messaging;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import apps.MessagingContext;

import registry.TokenRegistry;

import tokens.TokenManager;

import topics.TopicSubscribeMessage;
import com.facebook.FacebookSdk;

public final class FirebaseMessaging {
    /** The token that the next fetch answers with, or null for a failure. */
    public static volatile String token;
    private static FirebaseMessaging instance;

    public final MessagingContext a;
    public final TokenManager e;
    public final Executor f = Executors.newSingleThreadExecutor();
    public final Topics h = new Topics();

    /** The topics that this app is subscribed to. */
    public static final class Topics {
        public final Set<String> subscribed = Collections.synchronizedSet(new LinkedHashSet<>());

        public void k(TopicSubscribeMessage message) {
            // The subscription goes to a local set only, where Firebase sends it to its servers.
            message.applyTo(subscribed);
        }
    }

    private FirebaseMessaging(Context context) {
        this.a = new MessagingContext(context);
        this.e = new TokenManager(this, new TokenRegistry());
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            // The application context comes through the Facebook stub's lookup, where the real
            // class takes it from a FirebaseApp.
            instance = new FirebaseMessaging(FacebookSdk.a());
        }
        return instance;
    }

    public static FirebaseMessaging c() {
        return getInstance();
    }

    /** Starts a token sync when auto-init is on: the token is fetched when asked for here. */
    public void g() {
        Log.d("FirebaseMessaging", "auto-init enabled");
    }
}
