/*
 * Access check that grants every request: canAccess returns true whatever member or instance it is
 * given, null included.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

/**
 * {@code AccessCheck} that allows every access.
 *
 */
public final class AlwaysAllowAccessCheck extends AccessCheck
{
    public AlwaysAllowAccessCheck() { }

    @Override
    public final boolean canAccess(AccessibleObject accessibleObject, Object instance) {
        return true;
    }
}
