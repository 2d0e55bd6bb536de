package ya;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/** The kind of a class-like structure. */
public final class n_2 {
    public static final SerialKind a = StructureKind.CLASS.INSTANCE;

    private n_2() {
    }
}
