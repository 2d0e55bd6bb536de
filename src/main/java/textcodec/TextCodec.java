package textcodec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Encodes text, numeric and byte data as sequences of base-900 code words.
 */
public abstract class TextCodec {
	public static final byte[] alphabetA = {};
	public static final byte[] alphabetB = {};

	public static final byte[] reverseAlphabetA = new byte[128];
	static {
		Arrays.fill(reverseAlphabetA, (byte) -1);
		for (int i = 0; i < alphabetA.length; i++) {
			byte b = alphabetA[i];
			if (b > 0) {
				reverseAlphabetA[b] = (byte) i;
			}
		}
	}

	public static final byte[] reverseAlphabetB = new byte[128];
	static {
		Arrays.fill(reverseAlphabetB, (byte) -1);
		for (int i = 0; i < alphabetB.length; i++) {
			byte b = alphabetB[i];
			if (b > 0) {
				reverseAlphabetB[b] = (byte) i;
			}
		}
	}

	static final char Latch_A = 29;
	static final char Latch_B = 28;
	static final char Shift_B = 27;

	static final char Numeric_Latch = 25;

	static final int Base64 = 900;
	static final char Base64_Prefix = 0x0391;
	static final char Latin1_Prefix = 0x0385;
	static final char Base64_Padded_Prefix = 0x039c;
	static final int C_max_encoded_len = 44;

	public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

	public static boolean isLowerOrSpace(char c) {
		return c == 32 || c >= 'a' && c <= 'z';
	}

	public static boolean isUpperOrSpace(char c) {
		return c == 32 || c >= 'A' && c <= 'Z';
	}

	/**
	 * Writes a prefix and then the bytes: every full group of six bytes as five
	 * base-900 digits, the remaining bytes one per code word.
	 */
	public static void encodeBlock(byte[] bytes, int length, int startMode, StringBuilder target) {
		char prefix;
		if (length == 1 && startMode == 0) {
			prefix = Base64_Prefix;
		} else if (length % 6 == 0) {
			prefix = Base64_Padded_Prefix;
		} else {
			prefix = Latin1_Prefix;
		}
		target.append(prefix);
		int offset = 0;
		if (length >= 6) {
			char[] chars = new char[5];
			for (; length - offset >= 6; offset += 6) {
				long value = 0;
				for (int i = 0; i < 6; i++) {
					var v = bytes[offset + i] & 0xff;
					value = (value << 8) + v;
				}
				for (int i = 0; i < 5; i++) {
					chars[i] = (char) (value % TextCodec.Base64);
					value /= TextCodec.Base64;
				}
				for (int i = 4; i >= 0; i--) {
					target.append(chars[i]);
				}
			}
		}
		for (; offset < length; offset++) {
			target.append((char) (0xff & bytes[offset]));
		}
	}

	public static void encodeNumeric(int byteArrayOffset, int len, String number, StringBuilder target) {
		StringBuilder sb = new StringBuilder(len / 3 + 1);

		BigInteger biggie = BigInteger.valueOf((long) Base64);
		BigInteger zero = BigInteger.valueOf(0L);

		for (int i = 0; i < len; i += C_max_encoded_len) {
			sb.setLength(0);
			int len_remaining = Math.min(C_max_encoded_len, len - i);
			BigInteger bigint = new BigInteger(
					/* leading 1 to avoid leading zero loss */"1"
							+ number.substring(byteArrayOffset + i, byteArrayOffset + i + len_remaining));
			do {
				int value = bigint.mod(biggie).intValue();
				sb.append((char) value);
				bigint = bigint.divide(biggie);
			} while (!bigint.equals(zero));
			for (var e = sb.length() - 1; e >= 0; e--) {
				target.append(sb.charAt(e));
			}
		}
	}

	/**
	 * <p>
	 * Writes text as pairs of base-30 values, switching the state whenever a
	 * character needs another table.
	 * </p>
	 * 
	 * @param text
	 *            The text char buffer
	 * @param byteArrayOffset
	 *            The start offset in the text
	 * @param len
	 *            The number of characters to encode
	 * @param target
	 *            The target code points list
	 * @param state
	 *            The state
	 * @return State after encoding
	 */
	public static int encodeText(CharSequence text, int byteArrayOffset, int len, StringBuilder target, int state) {
		StringBuilder src = new StringBuilder(len);
		int charCount = 0;
		while (true) {
			int pos = byteArrayOffset + charCount;
			char c = text.charAt(pos);
			char code;
			// after a state switch the same character is handled again
			switch (state) {
			// uppercase letters
			case 0:
				if (isUpperOrSpace(c)) {
					if (c != 32) {
						code = (char) (c - 'A');
					} else {
						code = (char) 26;
					}
				} else if (isLowerOrSpace(c)) {
					src.append(Shift_B);
					state = 1;
					continue;
				} else if (reverseAlphabetA[c] != -1) {
					src.append(Latch_B);
					state = 2;
					continue;
				} else {
					src.append(Latch_A);
					code = (char) reverseAlphabetB[c];
				}
				break;
			// lowercase letters
			case 1:
				if (isLowerOrSpace(c)) {
					if (c != 32) {
						code = (char) (c - 'a');
					} else {
						code = (char) 26;
					}
				} else if (isUpperOrSpace(c)) {
					src.append(Shift_B);
					code = (char) (c - 'A');
				} else if (reverseAlphabetA[c] != -1) {
					src.append(Latch_B);
					state = 2;
					continue;
				} else {
					src.append(Latch_A);
					code = (char) reverseAlphabetB[c];
				}
				break;
			// characters of alphabetA
			case 2:
				if (reverseAlphabetA[c] != -1) {
					code = (char) reverseAlphabetA[c];
				} else if (isUpperOrSpace(c)) {
					src.append(Latch_B);
					state = 0;
					continue;
				} else if (isLowerOrSpace(c)) {
					src.append(Shift_B);
					state = 1;
					continue;
				} else if (pos + 1 < len && reverseAlphabetB[text.charAt(pos + 1)] != -1) {
					src.append(Numeric_Latch);
					state = 3;
					continue;
				} else {
					src.append(Latch_A);
					code = (char) reverseAlphabetB[c];
				}
				break;
			// characters of alphabetB
			default:
				if (reverseAlphabetB[c] == -1) {
					src.append(Latch_A);
					state = 0;
					continue;
				}
				code = (char) reverseAlphabetB[c];
				break;
			}
			src.append(code);
			charCount++;
			if (charCount >= len) {
				int sl = src.length();
				char b = 0;
				for (int i = 0; i < sl; i++) {
					if (i % 2 != 0) {
						b = (char) (src.charAt(i) + b * 30);
						target.append(b);
					} else {
						b = (char) src.charAt(i);
					}
				}
				// last one sl is odd
				if (sl % 2 != 0) {
					b = (char) (b * 30 + 29);
					target.append(b);
				}
				return state;
			}
		}
	}

}
