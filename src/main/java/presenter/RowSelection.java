package presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The rows a list shows and their edit-mode selection: row position to selected. */
final class RowSelection<T> {

    final List<T> rows = new ArrayList<>();
    final HashMap<Integer, Boolean> map = new HashMap<>();

    /** Shows {@code list} alone, with nothing selected. */
    void replace(List<T> list) {
        rows.clear();
        map.clear();
        rows.addAll(list);
    }

    void flip(int position) {
        map.put(position, !Boolean.TRUE.equals(map.get(position)));
    }

    /** Selects every row, or none when all are selected already; true when all are now. */
    boolean flipAll() {
        boolean select = !allSelected();
        for (int i = 0; i < rows.size(); i++) {
            map.put(i, select);
        }
        return select;
    }

    boolean allSelected() {
        for (int i = 0; i < rows.size(); i++) {
            if (!Boolean.TRUE.equals(map.get(i))) {
                return false;
            }
        }
        return !rows.isEmpty();
    }

    List<T> selected() {
        List<T> selected = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            if (Boolean.TRUE.equals(map.get(i))) {
                selected.add(rows.get(i));
            }
        }
        return selected;
    }
}
