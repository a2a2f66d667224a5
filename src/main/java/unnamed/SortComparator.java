/*
 * Raw Comparator whose ordering sortKind picks: 0 by PackedValue.lowShort, 1 newest File first, 2
 * natural order, 3 and 4 constructors or methods by parameter types, 5 Map entries by descending
 * Double value, and any other kind by View top. Arguments must match the type the kind expects, or
 * the cast throws.
 */
package unnamed;

import android.view.View;

import com.blankj.utilcode.util.ReflectUtils;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
   public final int sortKind;

   public SortComparator(int sortKind) {
      this.sortKind = sortKind;
   }

   /**
    * The ReflectUtils argument is ignored and only sortKind is kept.
    */
   public SortComparator(ReflectUtils utils, int sortKind) {
      this.sortKind = sortKind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.sortKind) {
      case 0: {
         PackedValue firstValue = (PackedValue)first;
         PackedValue secondValue = (PackedValue)second;
         return firstValue.lowShort - secondValue.lowShort;
      }
      case 1: {
         // Newest file first
         File firstFile = (File)first;
         long diff = ((File)second).lastModified() - firstFile.lastModified();
         // Comparing the long difference with zero gives -1, 0 or 1 without int overflow; for
         // times 100 and 200 the diff is 100, so the older first file sorts after.
         return Long.valueOf(diff).compareTo(0L);
      }
      case 2:
         return ((Comparable)first).compareTo((Comparable)second);
      case 3: {
         Constructor firstConstructor = (Constructor)first;
         Constructor secondConstructor = (Constructor)second;
         Class[] firstTypes = firstConstructor.getParameterTypes();
         Class[] secondTypes = secondConstructor.getParameterTypes();
         int length = firstTypes.length;
         int result = 0;
         int index = 0;

         while(true) {
            if (index >= length) {
               return result;
            }

            // The first differing position decides: if the first type, after ReflectUtils.oooOooo,
            // is assignable from the second, the first sorts later, so (String) comes before
            // (Object) when oooOooo keeps both types. Only the first list's length is walked, so
            // the second needs at least as many parameters, and equal lists give 0.
            if (!firstTypes[index].equals(secondTypes[index])) {
               if (ReflectUtils.oooOooo(firstTypes[index]).isAssignableFrom(ReflectUtils.oooOooo(secondTypes[index]))) {
                  result = 1;
               } else {
                  result = -1;
               }

               return result;
            }

            ++index;
         }
      }
      case 4: {
         Method firstMethod = (Method)first;
         Method secondMethod = (Method)second;
         Class[] firstTypes = firstMethod.getParameterTypes();
         Class[] secondTypes = secondMethod.getParameterTypes();
         int length = firstTypes.length;
         byte result = 0;
         int index = 0;

         while(true) {
            if (index >= length) {
               return result;
            }

            if (!firstTypes[index].equals(secondTypes[index])) {
               if (ReflectUtils.oooOooo(firstTypes[index]).isAssignableFrom(ReflectUtils.oooOooo(secondTypes[index]))) {
                  result = 1;
               } else {
                  result = -1;
               }

               return result;
            }

            ++index;
         }
      }
      case 5: {
         // Descending by value
         Map.Entry entry = (Map.Entry)first;
         // Negating Double.compareTo, which returns -1, 0 or 1, reverses the order with no
         // overflow.
         return -((Double)entry.getValue()).compareTo((Double)((Map.Entry)second).getValue());
      }
      default:
         return ((View)first).getTop() - ((View)second).getTop();
      }
   }
}
