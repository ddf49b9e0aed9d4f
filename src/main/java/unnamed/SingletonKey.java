/*
 * A key whose instances are all equal and share one hash code derived from the class object, so
 * any instance finds the same map entry.
 */
package unnamed;

import java.util.Arrays;

/**
 * Key that is equal to every other instance of this class.
 */
public final class SingletonKey implements RegistryKey {
    @Override
    public final boolean equals(Object object) {
        return object instanceof SingletonKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { SingletonKey.class });
    }
}
