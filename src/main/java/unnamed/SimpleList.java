package unnamed;

import java.util.ArrayList;

/**
 * A plain list of strings (the test device ids of AdUtil).
 */
public final class SimpleList extends ArrayList<String> {
}
