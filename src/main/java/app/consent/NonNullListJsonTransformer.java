package app.consent;

import java.util.ArrayList;

import y6.m1_2;

/**
 * Removes every bb.y_2 item from a bb.e_2 element before list decoding, keeping the order: [a, y,
 * b] becomes [a, b]. Any other element passes through unchanged.
 */
public final class NonNullListJsonTransformer extends bb.h0_2 {

    public static final NonNullListJsonTransformer INSTANCE = new NonNullListJsonTransformer(m1_2.b(ab.d1_2.a));

    public NonNullListJsonTransformer(xa.b_2 serializer) {
        super(serializer);
    }

    @Override
    public bb.m_2 f(bb.m_2 element) {
        t7.r_2.k(element, "element");
        if (element instanceof bb.e_2) {
            ArrayList content = new ArrayList<>();
            for (Object obj : (Iterable) element) {
                if (!(((bb.m_2) obj) instanceof bb.y_2)) {
                    content.add(obj);
                }
            }
            element = new bb.e_2(content);
        }
        return element;
    }
}
