/*
 * Largest side-sheet offset: parent width minus sheet width, floored at 0.
 */
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetOffsetCalculator extends SheetOffsetDelegate {
    public final SideSheetBehavior behavior;

    public SideSheetOffsetCalculator(SideSheetBehavior sideSheetBehavior) {
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final int getMaxOffset() {
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // Parent 1080, child 400 gives 680; a child of 1200 gives 0 rather than -120.
        return Math.max(0, sideSheetBehavior.getParentWidth() - sideSheetBehavior.getChildWidth());
    }
}
