/*
 * Produces, on each invoke, the result of g2.d_2.o for ConsentType from values(), four serial
 * names and four null annotation entries; INSTANCE uses arity 0, matching Function0.
 */
package app.consent;

import java.lang.annotation.Annotation;

import net.norrorel.cm_sdk_android_v3.ConsentType;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConsentTypeSerializerSupplier extends Lambda<Object> implements Function0<Object> {
    public static final ConsentTypeSerializerSupplier INSTANCE = new ConsentTypeSerializerSupplier(0);

    public ConsentTypeSerializerSupplier(int arity) {
        super(arity);
    }

    @Override
    public Object invoke() {
        ConsentType[] consentTypes = ConsentType.values();
        // The name array and the annotation array each hold four entries, so a change to one must
        // be matched in the other.
        String[] serialNames = {"analytics_storage", "ad_storage", "ad_user_data", "ad_personalization"};
        Annotation[][] annotations = {null, null, null, null};
        return g2.d_2.o("net.norrorel.cm_sdk_android_v3.ConsentType", consentTypes, serialNames, annotations);
    }
}
