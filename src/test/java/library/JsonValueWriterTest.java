/*
 * Checks the JSON value writer, which chooses an encoder by each value's type. Objects go through
 * registered object encoders, strings and booleans through value encoders, and collections,
 * arrays, enums and numbers go through built-in paths. The helper builds a writer over a
 * StringWriter and writes one value. It then flushes the inner JSON writer so the text can be
 * compared. A second test shows what happens when no encoder fits.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import encoding.EncodingException;
import encoding.FieldDescriptor;

import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import json.JsonValueWriter;
import json.MapEntryEncoder;
import json.NumberedEnum;
import json.PrimitiveValueEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonValueWriterTest {
    /**
     * A numbered enum is written as its number, 3, while the plain enum below is written as its
     * name.
     */
    enum Level implements NumberedEnum {
        HIGH;

        public int getNumber() {
            return 3;
        }
    }

    enum Plain {
        LOW
    }

    private static String write(Object value, boolean serializeNulls) throws IOException {
        StringWriter out = new StringWriter();
        HashMap<Object, Object> objects = new HashMap<>();
        // SimpleEntry gets an object encoder that writes it as a key/value object; strings and
        // booleans get value encoders.
        objects.put(AbstractMap.SimpleEntry.class, new MapEntryEncoder(1));
        HashMap<Object, Object> values = new HashMap<>();
        values.put(String.class, new PrimitiveValueEncoder(0));
        values.put(Boolean.class, new PrimitiveValueEncoder(1));
        JsonValueWriter writer = new JsonValueWriter(out, objects, values, new MapEntryEncoder(0), serializeNulls);
        writer.writeValue(value);
        // Output is buffered in the JSON writer; without the flush the StringWriter would still be
        // empty.
        writer.jsonWriter.flush();
        return out.toString();
    }

    @Test
    public void valuesAreWrittenByTypeInOrder() throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("n", 1.5);
        map.put("s", "text");
        map.put("b", true);
        map.put("bytes", new byte[]{1, 2, 3});
        map.put("ints", new int[]{1, 2});
        map.put("list", Arrays.asList("a", Level.HIGH, Plain.LOW));
        map.put("entry", new AbstractMap.SimpleEntry<>("k", 7));
        map.put("none", null);
        // Order follows the LinkedHashMap. A byte array becomes a Base64 string, with {1, 2, 3}
        // giving "AQID", while an int array becomes a JSON array. The null entry is written
        // because serializeNulls is true.
        assertEquals("{\"n\":1.5,\"s\":\"text\",\"b\":true,\"bytes\":\"AQID\",\"ints\":[1,2],\"list\":[\"a\",3,\"LOW\"],"
                + "\"entry\":{\"key\":\"k\",\"value\":7},\"none\":null}", write(map, true));
        // Without serializeNulls, a null field is left out altogether.
        Map<String, Object> withNull = new LinkedHashMap<>();
        withNull.put("none", null);
        assertEquals("{}", write(withNull, false));
    }

    @Test
    public void valuesWithoutAnEncoderAreRefused() {
        EncodingException unknown = assertThrows(EncodingException.class, () -> write(new Object(), false));
        // A type with no registered or built-in encoder is refused, and the message names its
        // class.
        assertEquals("Couldn't find encoder for type java.lang.Object", unknown.getMessage());
        // A map whose key is not a string is refused as well.
        assertThrows(EncodingException.class, () -> write(Map.of(1, "one"), false));
        // A descriptor built for an int field prints its name and its one property.
        assertEquals("FieldDescriptor{name=tag, properties=[1]}", FieldDescriptor.forInt("tag").build().toString());
    }
}
