package cylelor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum ArrayListSupplier implements Callable, w8.b_2 {

    INSTANCE;

    @Override
    public List<Object> apply(Object t) {
        return new ArrayList<Object>();
    }

    @Override
    public List<Object> call() {
        return new ArrayList<Object>();
    }
}
