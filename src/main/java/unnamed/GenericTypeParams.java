/*
 * Holds the declared type variables of common JDK collection types, each read by reflection once
 * when the class is initialised. Each array keeps declaration order, so the Map, HashMap and
 * LinkedHashMap arrays have two entries (key, then value), and the others have one.
 */
package unnamed;

import java.lang.reflect.TypeVariable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class GenericTypeParams {

    public static final TypeVariable[] abstractListParams = AbstractList.class.getTypeParameters();
    public static final TypeVariable[] collectionParams = Collection.class.getTypeParameters();
    public static final TypeVariable[] iterableParams = Iterable.class.getTypeParameters();
    public static final TypeVariable[] listParams = List.class.getTypeParameters();
    public static final TypeVariable[] arrayListParams = ArrayList.class.getTypeParameters();
    public static final TypeVariable[] mapParams = Map.class.getTypeParameters();
    public static final TypeVariable[] hashMapParams = HashMap.class.getTypeParameters();
    public static final TypeVariable[] linkedHashMapParams = LinkedHashMap.class.getTypeParameters();

}
