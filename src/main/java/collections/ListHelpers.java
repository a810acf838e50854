package collections;

import java.util.List;

public final class ListHelpers {
    public static <T> T firstOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
