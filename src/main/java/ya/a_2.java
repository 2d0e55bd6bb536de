package ya;

import java.util.ArrayList;
import java.util.List;

/** Collects the elements of a class descriptor: c holds their names. */
public final class a_2 {
    public final String serialName;
    public final List<String> c = new ArrayList<>();

    public a_2(String serialName) {
        this.serialName = serialName;
    }
}
