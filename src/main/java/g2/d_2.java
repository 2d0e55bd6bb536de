package g2;

import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.regex.Pattern;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.facebook.FacebookException;

/** Helpers of the code's serializers. */
public final class d_2 {
    private static final Pattern CODE_VERIFIER = Pattern.compile("^[-._~A-Za-z0-9]{43,128}$");

    private d_2() {
    }

    /** Whether the text is a PKCE code verifier: 43 to 128 of the unreserved characters. */
    public static boolean y(String codeVerifier) {
        return codeVerifier != null && CODE_VERIFIER.matcher(codeVerifier).matches();
    }

    /** The S256 code challenge of the verifier: its SHA-256, in base64url without padding. */
    public static String t(String codeVerifier) {
        if (!y(codeVerifier)) {
            throw new FacebookException("Invalid Code Verifier.");
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new FacebookException(e.getMessage());
        }
    }

    /** Throws the library's MissingFieldException for the required elements absent from seen. */
    public static void F(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** The serializer of an enum whose constants have the given serial names. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static xa.b_2 o(String serialName, Enum[] values, String[] names, Annotation[][] annotations) {
        return xa.b_2.of(EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, annotations, null));
    }
}
