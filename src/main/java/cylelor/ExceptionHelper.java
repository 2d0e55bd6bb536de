package cylelor;

/** RxJava's terminal error marker: once an ErrorCollector holds it, it takes no more errors. */
public final class ExceptionHelper {
    public static final Throwable TERMINATED = io.reactivex.internal.util.ExceptionHelper.TERMINATED;

    private ExceptionHelper() {
    }
}
