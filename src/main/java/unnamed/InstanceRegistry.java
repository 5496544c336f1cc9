/*
 * Holds one static, process-wide HashSet with no synchronization of its own.
 */
package unnamed;

import java.util.HashSet;

public final class InstanceRegistry {
    public static final HashSet instances = new HashSet<>();
}
