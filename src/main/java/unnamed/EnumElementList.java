/*
 * View over an EnumMultiset whose element at a given index is the multiset's enum constant at that
 * position.
 */
package unnamed;

import com.google.common.collect.EnumMultiset;

public final class EnumElementList extends EnumMultisetView {
    public final EnumMultiset elements;

    public EnumElementList(EnumMultiset enumMultiset) {
        super(enumMultiset);
        elements = enumMultiset;
    }

    @Override
    public final Object elementAt(int index) {
        return elements.enumConstants[index];
    }
}
