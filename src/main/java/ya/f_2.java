package ya;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** A serial descriptor of the code's own serializers. */
public interface f_2 extends SerialDescriptor {
}
