package app.consent;

import java.util.Map;

import net.norrorel.cm_sdk_android_v3.MetadataValue;

/**
 * Rewrites a metadata element into an object with "type" and "value" entries before MetadataValue
 * handles it.
 */
public final class MetadataValueJsonTransformer extends bb.h0_2 {

    public static final MetadataValueJsonTransformer INSTANCE = new MetadataValueJsonTransformer(MetadataValue.Companion.serializer());

    public MetadataValueJsonTransformer(xa.b_2 tSerializer) {
        super(tSerializer);
    }

    @Override
    public bb.m_2 f(bb.m_2 element) {
        t7.r_2.k(element, "element");
        // Any exception, such as one from Double.parseDouble, yields {"type":"string","value":""}
        // instead of failing the decode.
        try {
            String type;
            if (element instanceof bb.f0_2 && ((bb.f0_2) element).e()) {
                type = "string";
            } else if (element instanceof bb.f0_2
                    && (bb.n_2.f((bb.f0_2) element) != null || ma.h_2.y(((bb.f0_2) element).b()) != null)) {
                type = "int";
            } else {
                // JSON null and any other element are treated as strings
                type = "string";
            }
            // The type is fixed here, before the value below is rewritten.
            t9.j_2 typePair = new t9.j_2("type", bb.n_2.b(type));
            if (element instanceof bb.f0_2 && ma.h_2.y(((bb.f0_2) element).b()) != null) {
                // The cast truncates toward zero, so a parsed "3.9" becomes 3. Values beyond int
                // range clamp to Integer.MAX_VALUE or MIN_VALUE.
                element = bb.n_2.a((int) Double.parseDouble(((bb.f0_2) element).b()));
            } else if (element instanceof bb.y_2) {
                element = bb.n_2.b("");
            }
            Map map = u9.v_2.Y(new t9.j_2[]{typePair, new t9.j_2("value", element)});
            return new bb.b0_2(map);
        } catch (Exception ignored) {
            return new bb.b0_2(u9.v_2.Y(new t9.j_2[]{new t9.j_2("type", bb.n_2.b("string")), new t9.j_2("value", bb.n_2.b(""))}));
        }
    }
}
