package t9;

/** A value computed on first use (Kotlin's Lazy). */
public interface g_2 extends kotlin.Lazy<Object> {
}
