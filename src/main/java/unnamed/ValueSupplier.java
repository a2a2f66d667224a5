/*
 * Gives a Guava Supplier its own type name, adding no members.
 */
package unnamed;

import com.google.common.base.Supplier;

public interface ValueSupplier extends Supplier {}
