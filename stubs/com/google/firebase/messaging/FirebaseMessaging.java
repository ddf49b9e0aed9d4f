/*
 * Plain stand-in for Firebase Messaging's client, with only the members this app calls: one
 * instance per app, d tells whether the token API is disabled, g is the executor token work runs
 * on (here the calling thread), and the token is made once per instance.
 */
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    private static final Map<Object, FirebaseMessaging> INSTANCES = new HashMap<>();
    public final Settings d = new Settings();
    public final Executor g = Runnable::run;
    private String token;

    public static synchronized FirebaseMessaging getInstance(Object app) {
        return INSTANCES.computeIfAbsent(app, key -> new FirebaseMessaging());
    }

    public synchronized String blockingGetToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    public static final class Settings {
        public boolean tokenApiDisabled;

        public boolean o() {
            return tokenApiDisabled;
        }
    }
}
