/*
 * Proxy of a remote interface: its binder, interface descriptor and id.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxyBase implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int id;

    public BinderProxyBase(IBinder binder, String descriptor, int id) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.id = id;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
