/*
 * Gives callers the xa.b_2 stored in ConsentValue.lazyValues.
 */
package app.consent;

public final class FlexibleIdSerializers {
    public final xa.b_2 serializer() {
        return (xa.b_2) ConsentValue.lazyValues.getValue();
    }
}
