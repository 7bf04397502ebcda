/*
 * List helpers: of copies varargs items into a new ArrayList in their given order, and concat
 * flattens several arrays into one list by calling of on each array in turn.
 */
package app.store;

import java.util.ArrayList;

public class CollectionUtils {


    /**
     * Collects the given items into a new list.
     *
     * @param items items
     * @return List
     */
    public static <T> ArrayList<T> of(T... items) {
        ArrayList<T> list = new ArrayList(items.length);
        if (items.length == 0) {
            return list;
        } else {
            T[] array = items;
            int length = items.length;

            for (int i = 0; i < length; ++i) {
                T item = array[i];
                list.add(item);
            }

            return list;
        }
    }

    @SafeVarargs
    public static <T> ArrayList<T> concat(T[]... stars) {
        ArrayList<T> list = new ArrayList<T>();
        // A null or empty outer array gives an empty list; each inner array must be non-null,
        // because of reads its length.
        if ((stars == null) || (stars.length == 0)) {
            return list;
        }
        // For example, arrays {a, b} and {c} give [a, b, c], keeping order within and across
        // arrays.
        for (T[] ts : stars) {
            list.addAll(of(ts));
        }
        return list;
    }
}
