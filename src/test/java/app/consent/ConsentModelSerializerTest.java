/*
 * Checks that ConsentModelSerializer, under the app's default Json settings, turns the page's
 * consent JSON into a CMPConsentModel. It also checks that the serializer refuses ids of the wrong
 * form and vendors with missing fields. One broad case covers mixed-type ids, an unknown key,
 * partly valid enum maps, loose metadata values and nested GPP data, and two narrow cases pin the
 * SerializationException messages.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import net.norrorel.cm_sdk_android_v3.CMPConsentModel;
import net.norrorel.cm_sdk_android_v3.CmpMetadata;
import net.norrorel.cm_sdk_android_v3.ConsentModeStatus;
import net.norrorel.cm_sdk_android_v3.ConsentType;
import net.norrorel.cm_sdk_android_v3.IntValue;
import net.norrorel.cm_sdk_android_v3.StringValue;
import net.norrorel.cm_sdk_android_v3.Vendor;

import org.junit.Test;

public class ConsentModelSerializerTest {
    /**
     * Every case decodes with this one Json instance from JsonSettingsProvider, so changing those
     * settings can change what these cases accept.
     */
    private static final Json JSON = (Json) JsonSettingsProvider.DEFAULT_INSTANCE.invoke();

    /**
     * Decoding names ConsentModelSerializer explicitly instead of relying on a serializer looked
     * up for the class.
     */
    private static CMPConsentModel decode(String text) {
        return (CMPConsentModel) JSON.decodeFromString(ConsentModelSerializer.INSTANCE, text);
    }

    @Test
    public void decodesTheConsentThatThePagePosts() {
        // The input mixes text and numeric ids and adds an unknownKey array. It also has a
        // consentmode with a bogus key and an upper-case value, a null inside purposes, and
        // metadata values of several JSON types, so each loose rule below is exercised at once.
        CMPConsentModel model = decode("{"
                + "\"cmpString\":\"Q1BTVFJJTkc\",\"addtlConsent\":\"1~39.43\",\"consentstring\":\"CP-tcf\",\"gdprApplies\":true,\"regulation\":1,"
                + "\"vendorConsents\":{\"s1\":true,\"755\":false},\"purposeConsents\":{\"1\":true},"
                + "\"userChoiceExists\":true,\"unknownKey\":[1,2],"
                + "\"consentmode\":{\"analytics_storage\":\"granted\",\"ad_storage\":\"DENIED\",\"bogus\":\"granted\"},"
                + "\"vendorsList\":[{\"id\":\"s1\",\"name\":\"Analytics\",\"purposes\":[\"1\",null,\"2\"],\"systemid\":\"s1\"},"
                + "{\"googleid\":5,\"id\":755,\"name\":\"Ads\",\"purposes\":[],\"systemid\":\"755\"}],"
                + "\"purposesList\":[{\"id\":1,\"name\":\"Store\"},{\"id\":\"c51\",\"name\":\"Custom\"}],"
                + "\"metadata\":[{\"name\":\"a\",\"type\":\"x\",\"value\":\"text\"},{\"name\":\"b\",\"type\":\"x\",\"value\":3.9},"
                + "{\"name\":\"c\",\"type\":\"x\",\"value\":null},{\"name\":\"d\",\"type\":\"x\",\"value\":\"007\"}],"
                + "\"gppdata\":{\"cmpId\":31,\"applicableSections\":[2],\"parsedSections\":{\"tcfeuv2\":[{\"Version\":2,\"PurposeConsent\":[\"1\"]}]}}"
                + "}");

        // Plain text, boolean and number fields come through unchanged; the vendorConsents map
        // keeps false as well as true.
        assertEquals("Q1BTVFJJTkc", model.cmpString);
        assertEquals("CP-tcf", model.consentstring);
        assertEquals("1~39.43", model.addtlConsent);
        assertEquals(Boolean.TRUE, model.gdprApplies);
        assertEquals(Integer.valueOf(1), model.regulation);
        assertEquals(Boolean.FALSE, model.vendorConsents.get("755"));
        assertEquals(Boolean.TRUE, model.userChoiceExists);
        // uspstring is absent from the input and comes back null instead of failing.
        assertNull(model.uspstring);
        assertEquals(ConsentModeStatus.GRANTED, model.consentmode.get(ConsentType.ANALYTICS_STORAGE));
        assertEquals(ConsentModeStatus.DENIED, model.consentmode.get(ConsentType.AD_STORAGE));
        // DENIED in upper case still maps, while the bogus key is dropped, leaving exactly two
        // entries.
        assertEquals(2, model.consentmode.size());

        Vendor first = model.vendorsList.get(0);
        // The text id s1 equals a freshly built StringId, so StringId compares by value.
        assertEquals(new StringId(1, "s1", null, null), first.getId());
        // The null inside purposes is dropped and the order is kept, so 1, null, 2 gives 1, 2.
        assertEquals(Arrays.asList("1", "2"), first.getPurposes());
        // A missing googleid defaults to 0.
        assertEquals(0, first.getGoogleid());
        Vendor second = model.vendorsList.get(1);
        assertEquals(5, second.getGoogleid());
        // The numeric id 755 becomes an IntId holding 755, yet its label still gives the text 755.
        assertEquals(755, ((IntId) second.getId()).value);
        assertEquals("755", second.getId().label());
        // Purpose ids follow the same rule: 1 gives an IntId, while c51 stays text.
        assertTrue(model.purposesList.get(0).getId() instanceof IntId);
        assertEquals("c51", model.purposesList.get(1).getId().label());

        List<CmpMetadata> metadata = model.metadata;
        assertEquals("text", ((StringValue) metadata.get(0).getValue()).value);
        // The metadata value 3.9 decodes as IntValue 3, so the fraction is cut off, not rounded.
        assertEquals(3, ((IntValue) metadata.get(1).getValue()).value);
        // A null metadata value becomes an empty StringValue.
        assertEquals("", ((StringValue) metadata.get(2).getValue()).value);
        // 007 stays text with its leading zeros; it does not become the number 7.
        assertEquals("007", ((StringValue) metadata.get(3).getValue()).value);

        // The GPP data keeps cmpId, the section list and each parsed section's fields, read here
        // through the first tcfeuv2 entry.
        assertEquals(Integer.valueOf(31), model.gppdata.getCmpId());
        assertEquals(Arrays.asList(2), model.gppdata.getApplicableSections());
        assertEquals(2, model.gppdata.getParsedSections().get("tcfeuv2").get(0).getVersion());
        assertEquals(Arrays.asList("1"), model.gppdata.getParsedSections().get("tcfeuv2").get(0).getPurposeConsent());
    }

    @Test
    public void refusesAnIdThatIsNeitherTextNorANumber() {
        try {
            // An object as id is neither text nor a number, so it must be refused.
            decode("{\"purposesList\":[{\"id\":{\"x\":1},\"name\":\"Store\"}]}");
            fail("an object as id was accepted");
        } catch (SerializationException e) {
            // The message must match exactly, so rewording the serializer's error breaks this
            // test.
            assertEquals("Invalid ID format", e.getMessage());
        }
    }

    @Test
    public void refusesAVendorWithoutItsRequiredFields() {
        try {
            // This vendor lacks both purposes and systemid; the test only requires purposes to
            // appear in the message.
            decode("{\"vendorsList\":[{\"id\":1,\"name\":\"Ads\"}]}");
            fail("a vendor without purposes and systemid was accepted");
        } catch (SerializationException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("purposes"));
        }
    }
}
