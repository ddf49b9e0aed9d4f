/*
 * Plain stand-in for Play services' abstract binder client: the members its subclasses override.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class a {
    public final Context context;
    public final Looper looper;

    public a(Context context, Looper looper, int clientVersion, Object clientSettings, Object connectionCallbacks,
            Object onConnectionFailedListener, int connectionFlags) {
        this.context = context;
        this.looper = looper;
    }

    public abstract int f();

    public abstract String i();

    public abstract String j();

    public abstract boolean k();

    public abstract boolean o();

    public abstract IInterface a(IBinder binder);

    public abstract Object[] d();
}
