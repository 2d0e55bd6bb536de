package u9;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Kotlin's map builders: the pairs in order, a later key replacing an earlier one. */
public final class v_2 {
    private v_2() {
    }

    public static Map Y(t9.j_2[] pairs) {
        return b0(java.util.Arrays.asList(pairs));
    }

    public static Map b0(List<t9.j_2> pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (t9.j_2 pair : pairs) {
            map.put(pair.q, pair.r);
        }
        return map;
    }
}
