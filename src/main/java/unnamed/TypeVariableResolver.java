package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.TypeResolver;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;

public class TypeVariableResolver {
    public final ImmutableMap bindings;

    public TypeVariableResolver() {
        bindings = ImmutableMap.of();
    }

    public TypeVariableResolver(ImmutableMap bindings) {
        this.bindings = bindings;
    }

    /**
     * Returns the bound type resolved in context, or, for an unbound variable, the variable itself
     * or a copy with resolved bounds.
     */
    public Type resolveVariable(TypeVariable var, TypeMapping context) {
        Type boundType = (Type) bindings.get(new TypeVariableKey(var));

        if (boundType == null) {
            // Case 1: var is an unbound variable
            Type[] upperTypes = var.getBounds();
            // With no declared bounds there is nothing to resolve.
            if (upperTypes.length == 0) {
                return var;
            }

            Type[] effectiveUpperTypes = new TypeResolver(context).Ooooooo(upperTypes);

            // Keep the original variable when its bounds resolve to themselves.
            if (ResolverFlags.reuseUnchangedVariable) {
                // Arrays.equals compares elements with equals, so bounds that resolve to equal
                // types keep the original var.
                if (Arrays.equals(upperTypes, effectiveUpperTypes)) {
                    return var;
                }
            }

            // Otherwise build a variable with the resolved bounds.
            return TypeVariables.newTypeVariable(var.getGenericDeclaration(), var.getName(), effectiveUpperTypes);
        } else {
            // Case 2: var is bound to a type.
            return new TypeResolver(context).resolveType(boundType);
        }
    }
}
