package actions;

/** An action of two arguments (Kotlin's Function2). */
public interface TwoArgAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
