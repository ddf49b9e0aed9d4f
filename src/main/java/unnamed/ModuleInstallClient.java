/*
 * Configures a binder client for the module-install service by supplying its interface descriptor,
 * start action, fixed flags, a fixed integer and a feature list, and by turning a connected binder
 * into a service proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallClient extends com.google.android.gms.common.internal.a {
    public ModuleInstallClient(Context context, Looper looper, int clientVersion, ClientSettings clientSettings,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener onConnectionFailedListener, int connectionFlags) {
        super(context, looper, clientVersion, clientSettings, connectionCallbacks, onConnectionFailedListener, connectionFlags);
    }

    @Override
    public final int f() {
        return 17895000;
    }

    @Override
    public final String i() {
        // This descriptor must match the string used in a(), or the local-interface lookup there
        // would never find a match.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String j() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final IInterface a(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        // A same-process binder returns its local object, which is reused when it is already a
        // proxy; otherwise a new proxy forwards calls across the binder.
        return iInterface instanceof ServiceBinderProxy ? (ServiceBinderProxy) iInterface : new ServiceBinderProxy(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }

    @Override
    public final Feature[] d() {
        // Returns the shared static array itself, not a copy.
        return ModuleInstallFeatures.FEATURES;
    }
}
