/*
 * Item factory that maps an index to the provider's key, to an IndexedEntry for that index, or to
 * the value, depending on the type fixed at construction.
 */
package unnamed;

public final class SwitchItemAdapter extends ItemFactory {

    // 0 yields keys, 1 entries, otherwise values.
    public final int type;

    public SwitchItemAdapter(ArrayProvider arrayProvider, int i) {
        super(arrayProvider);
        type = i;
        this.arrayProvider = arrayProvider;
    }

    public final ArrayProvider arrayProvider;

    @Override
    public final Object getItem(int index) {
        switch (type){
            case 0:
                return arrayProvider.keyArray()[index];
            case 1:
                // A new entry object is made on each call.
                return new IndexedEntry(arrayProvider, index);
            default:
                return arrayProvider.valueArray()[index];
        }
    }
}
