package aa;

import java.util.List;

/** The constants of an enum in declaration order (Kotlin's EnumEntries). */
public interface a_2<E> extends List<E> {
}
