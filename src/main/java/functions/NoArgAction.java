/*
 * One method, get, that takes nothing and answers an Object.
 */
package functions;

/** A step without arguments that answers a value (Kotlin's Function0). */
public interface NoArgAction {
    Object get();
}
