package w8;

/** A function of one value (RxJava's Function). */
public interface b_2 extends io.reactivex.functions.Function<Object, Object> {
}
