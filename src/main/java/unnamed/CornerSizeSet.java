/*
 * Holds one CornerSize per corner of a shape, with no logic of its own.
 */
package unnamed;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class CornerSizeSet {
   /**
    * A single static zero-size AbsoluteCornerSize.
    */
   public static final AbsoluteCornerSize ZERO_SIZE = new AbsoluteCornerSize(0.0F);
   public final CornerSize topLeft;
   public final CornerSize bottomRight;
   public final CornerSize bottomLeft;
   public final CornerSize topRight;

   /**
    * Parameters run clockwise from top-left, while the fields are assigned in another order, so
    * callers must follow the parameter order.
    */
   public CornerSizeSet(CornerSize topLeft, CornerSize topRight, CornerSize bottomRight, CornerSize bottomLeft) {
      this.topLeft = topLeft;
      this.bottomRight = bottomRight;
      this.bottomLeft = bottomLeft;
      this.topRight = topRight;
   }
}
