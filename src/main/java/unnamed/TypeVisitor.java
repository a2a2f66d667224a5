/*
 * Base for visitors that share a single untyped storage object used in one of two ways. visit()
 * uses it as a HashSet of types already seen, and enqueue() uses it as a queue of PooledKey capped
 * at 20. The int constructor picks the kind: 3 gives a HashSet, and any other value gives
 * Util.createQueue(20). visit dispatches each new Type to the visit method for its kind, and
 * subclasses must supply the wildcard, type-variable and fromQueue callbacks.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import com.google.common.collect.Sets;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;

/**
 * A class for visiting types.
 */
public abstract class TypeVisitor {
    /**
     * The caller must use the method that matches the kind stored here. enqueue casts it to Queue
     * and visit casts it to HashSet, and a mismatch throws ClassCastException.
     */
    public final Object storage;

    public TypeVisitor(Object storage) {
        this.storage = storage;
    }

    public void visitGenericArrayType(GenericArrayType genericArrayType) {
        // Do nothing.
    }

    public void visitParameterizedType(ParameterizedType parameterizedType) {
        // Do nothing.
    }

    public void visitClass(Class<?> clazz) {
        // Do nothing.
    }

    // Keeps at most 20 entries in the queue.
    public void enqueue(PooledKey key) {
        Queue<PooledKey> keyQueue = (Queue<PooledKey>) storage;
        // Once 20 keys are held, new keys are dropped rather than replacing old ones.
        if (keyQueue.size() < 20) {
            keyQueue.offer(key);
        }
    }

    /**
     * For example, type 3 yields an empty HashSet for visit, while 0 or any other value yields a
     * queue for enqueue.
     */
    public TypeVisitor(int type) {
        switch(type){
            case 3 : {
                storage = Sets.newHashSet();
                break;
            }
            default : {
                storage = Util.createQueue(20);
            }
        }
    }

    public void visit(Type... types) {
        Set<Type> typeSet = (HashSet<Type>) storage;
        for (Type type : types) {
            // Nulls and types already in the set are skipped. The type is added before dispatch,
            // so a visit method that reaches the same type again returns at once instead of
            // recursing.
            if (type != null && typeSet.add(type)) {
                boolean successful = false;
                try {
                    if (type instanceof TypeVariable) {
                        visitTypeVariable((TypeVariable<?>)type);
                    } else if (type instanceof WildcardType) {
                        visitWildcardType((WildcardType)type);
                    } else if (type instanceof ParameterizedType) {
                        visitParameterizedType((ParameterizedType)type);
                    } else if (type instanceof Class) {
                        visitClass((Class<?>)type);
                    } else if (type instanceof GenericArrayType) {
                        visitGenericArrayType((GenericArrayType)type);
                    } else {
                        throw new AssertionError("Unknown type: " + type);
                    }
                    successful = true;
                } finally {
                    // If dispatch throws, including the AssertionError for an unrecognised Type
                    // implementation, the type is removed so a later visit can try it again. The
                    // exception still propagates.
                    if (!successful) {
                        typeSet.remove(type);
                    }
                }
            }
        }
    }

    public abstract void visitWildcardType(WildcardType wildcardType);

    public abstract void visitTypeVariable(TypeVariable<?> typeVariable);

    public abstract Object fromQueue(ArrayDeque arrayDeque);
}
