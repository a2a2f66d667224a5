/*
 * Assembles the parts of a binary chunk file: a six-name string pool, a pool of the entry names, a
 * type section for the entries, and a header whose size field covers all of them.
 */
package unnamed;

import java.util.List;

public final class FileLayout {

    public final PackageSettings settings;

    public final ChunkHeader header;
    public final StringPool stringTable;

    public final StringPool fixedNames;
    public final TypeSection entries;

    public FileLayout(PackageSettings settings, List entries) {
        this.settings = settings;

        fixedNames = new StringPool(false, new String[]{"?1", "?2", "?3", "?4", "?5", "color"});

        // Each list element must be a ResourceEntry, or the cast throws ClassCastException; names
        // keep list order.
        String[] stringList = new String[entries.size()];
        for (int i = 0; i < entries.size(); i++)
            stringList[i] = ((ResourceEntry)entries.get(i)).name;

        // computeSize reads this pool and the type section, so both must exist before the header
        // is built.
        stringTable = new StringPool(true, stringList);

        this.entries = new TypeSection(entries);

        int sizeBytes = computeSize();
        header = new ChunkHeader((short)512, (short)288, sizeBytes);
    }

    public final int computeSize() {
        StringPool fixedStrings = fixedNames;
        // Example: a fixed pool of 100, a name pool of 60, and two entries with two offsets give
        // 100+288+60 + (8+16) + (8+84) + 32 = 596 bytes.
        int fixedStringsSize = fixedStrings.chunkSize + 288+stringTable.chunkSize;
        TypeSection entries = this.entries;
        int entrySize = entries.entryCount*4 + 16;
        TypeChunk entryTable = (TypeChunk)entries.typeChunk;
        int entryTableSize = entryTable.entryOffsets.length*4 + 84;
        return fixedStringsSize + entrySize + entryTableSize + entryTable.entries.length*16;
    }
}
