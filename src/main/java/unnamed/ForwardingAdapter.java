/*
 * Abstract ValueResolver that forwards both resolveClass and resolve to a wrapped resolver. Both
 * methods are final, so subclasses can add members but cannot change the forwarding.
 */
package unnamed;

public abstract class ForwardingAdapter extends ValueResolver {
    public final ValueResolver delegate;

    public ForwardingAdapter(ValueResolver delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.ValueResolver
    public final Class resolveClass(Object obj) {
        return this.delegate.resolveClass(obj);
    }

    @Override // unnamed.ValueResolver
    public final Object resolve(Object obj) {
        return this.delegate.resolve(obj);
    }
}
