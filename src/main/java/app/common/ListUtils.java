/*
 * Checks a list index up front and wraps the outcome in an IndexedResult, so callers can test
 * validity before they read. A null list, an empty list, a negative position or a position at or
 * past the size all give an invalid result with no list attached. For example, with a list of size
 * 3, position 2 is valid and position 3 is invalid.
 */
package app.common;

import java.util.List;

public class ListUtils {
    public static <E> IndexedResult<E> safeGet(List<E> items, int position) {
        IndexedResult<E> result = new IndexedResult<>();
        
        if (items == null) {
            return result;
        } else {
            int size = items.size();
            if (size == 0) {
                return result;
            } else if (position < 0) {
                return result;
            } else if (position >= size) {
                return result;
            } else {
                return new IndexedResult<>(items, position);
            }
        }
    }

    // 下标越界或列表为空时 valid 为 false
    public static class IndexedResult<E> {
        public List<E> items;
        public boolean valid;
        public int position;

        public IndexedResult() {
            // Items stays null and position stays 0, so callers must check valid before using
            // either.
            valid = false;
        }

        public IndexedResult(List<E> items, int position) {
            this.items = items;
            this.position = position;
            this.valid = true;
        }

        public boolean isInvalid() {
            return !valid;
        }

        public boolean isValid() {
            return valid;
        }

        /** A valid index whose element is not null. */
        public boolean hasValue() {
            // The && skips items.get when valid is false, which matters because invalid results
            // carry a null list.
            return valid && items.get(position) != null;
        }

        public boolean isAbsent() {
            return !hasValue();
        }
    }
}
