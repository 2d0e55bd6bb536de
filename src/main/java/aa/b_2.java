package aa;

import java.util.AbstractList;

/** The entries of an enum, read from its values array. */
public final class b_2<E> extends AbstractList<E> implements a_2<E> {
    private final E[] values;

    public b_2(E[] values) {
        this.values = values;
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
