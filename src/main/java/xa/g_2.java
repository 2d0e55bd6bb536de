package xa;

/** An element index that the serializer does not know (kotlinx-serialization's UnknownFieldException). */
public final class g_2 extends f_2 {
    public g_2(int index) {
        super("An unknown field for index " + index);
    }
}
