/*
 * Turns a JSON object such as {"ad_storage": "granted"} into a Map from ConsentType to
 * ConsentModeStatus; the reverse direction is not supported, and b throws in every case. d takes
 * the whole object from a JSON decoder, matches each key to an enum constant and maps each value
 * to GRANTED or DENIED. An entry that fails to match or to convert is dropped on its own, so a
 * partly bad object still yields its good entries.
 */
package app.consent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import net.norrorel.cm_sdk_android_v3.ConsentModeStatus;
import net.norrorel.cm_sdk_android_v3.ConsentType;
import kotlinx.serialization.SerializationException;
import kotlin.NotImplementedError;
import kotlinx.serialization.descriptors.StructureKind;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlinx.serialization.json.JsonElementKt;

public final class ConsentModeMapSerializer implements xa.b_2 {

    public static final ConsentModeMapSerializer INSTANCE = new ConsentModeMapSerializer();
    public static final ya.g_2 descriptor;

    static {
        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        // The check guards only the literal name used below, which is not blank, so with this name
        // it never throws.
        if (StringsKt.isBlank("ConsentModeMap")) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        ya.a_2 builder = new ya.a_2("ConsentModeMap");
        descriptor = new ya.g_2("ConsentModeMap", StructureKind.CLASS.INSTANCE, builder.c.size(), ArraysKt.toList(typeParameters), builder);
    }

    @Override
    public void b(za.d_2 encoder, Object value) {
        Map map = (Map) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(map, "value");
        throw new NotImplementedError("Serializing ConsentMode map is not implemented");
    }

    @Override
    public Object d(za.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        bb.k_2 jsonDecoder = decoder instanceof bb.k_2 ? (bb.k_2) decoder : null;
        // Only JSON decoding is supported; any other decoder throws SerializationException.
        if (jsonDecoder == null) throw new SerializationException("ConsentModeMapSerializer can only be used with JSON");

        JsonElement element = jsonDecoder.i();
        JsonObject jsonObject = element instanceof JsonObject ? (JsonObject) element : null;
        // A top-level element that is not JsonObject throws instead of producing an empty map.
        if (jsonObject == null) throw new SerializationException("Expected JSON object");

        JsonObject checkedObject = JsonElementKt.getJsonObject(jsonObject);

        List<Pair<Object, Object>> pairs = new ArrayList<>();
        // Entries are visited in the object's own order, which matters when two keys land on the
        // same ConsentType: toMap keeps the later pair, so {"ad_storage": "granted", "AdStorage":
        // "denied"} gives DENIED for a constant named AD_STORAGE.
        for (Map.Entry entry : (Set<Map.Entry>) (Set) checkedObject.entrySet()) {
            String consentTypeId = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            Pair pair = null;
            try {
                Iterator iterator = ConsentType.getEntries().iterator();

                // first consent type whose name matches the key, ignoring underscores
                Object match;
                while (true) {
                    if (iterator.hasNext()) {
                        match = iterator.next();
                        ConsentType candidate = (ConsentType) match;
                        // Example: a constant named AD_STORAGE matches ad_storage by the first
                        // test, and adstorage or Ad_Storage_ by the second, which drops every
                        // underscore before comparing without case; ad-storage matches neither,
                        // and the first constant in getEntries order that matches wins.
                        if (!StringsKt.equals(candidate.name(), consentTypeId, true) && !StringsKt.equals(StringsKt.replace(candidate.name(), "_", "", false), StringsKt.replace(consentTypeId, "_", "", false), true)) {
                            continue;
                        }
                        break;
                    }

                    // Reached when no constant matches; pair stays null and the key is skipped.
                    match = null;
                    break;
                }

                ConsentType consentType = (ConsentType) match;
                if (consentType != null) {
                    // getJsonPrimitive throws for an object or array value, and the catch turns
                    // that into a skipped entry; a JSON null is a primitive whose content is
                    // "null", so it becomes DENIED. Locale.ROOT keeps the lowercasing the same
                    // under every device locale, so "GRANTED" and "Granted" both match.
                    String stateString = JsonElementKt.getJsonPrimitive(value).getContent().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(stateString, "toLowerCase(...)");
                    ConsentModeStatus status;

                    if (Intrinsics.areEqual(stateString, "granted")) {
                        status = ConsentModeStatus.GRANTED;
                    } else {
                        // anything other than "granted" counts as denied
                        status = ConsentModeStatus.DENIED;
                    }
                    pair = new Pair(consentType, status);
                }
            } catch (Exception e) {
                pair = null;
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        // An object with no usable entries gives an empty map rather than null.
        return MapsKt.toMap(pairs);
    }

    @Override
    public SerialDescriptor e() {
        return descriptor;
    }
}
