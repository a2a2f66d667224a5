/*
 * Adds nothing to PlaceholderBase and only gives it a concrete, final type.
 */
package unnamed;

public final class EmptyPlaceholder extends PlaceholderBase {}
