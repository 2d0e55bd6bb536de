/*
 * Describes a serialized structure from a fixed name, kind and element count, taking element names
 * from the builder's c list. It is never nullable or inline, has no annotations, marks no element
 * optional and offers no element descriptors.
 */
package ya;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** A descriptor built from a name, a kind and the elements collected in an a_2. */
public final class g_2 implements SerialDescriptor {
    private final String serialName;
    private final SerialKind kind;
    private final int elementsCount;
    private final List<String> elementNames;

    public g_2(String serialName, SerialKind kind, int elementsCount, List<?> typeParameters, a_2 builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        // The builder's list is kept by reference, not copied, so later changes to it show
        // through. elementsCount is stored separately and is not checked against the list's size.
        this.elementNames = builder.c;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public String getElementName(int index) {
        // An index past the list throws from List.get; for example, index 3 of a three-name list
        // throws IndexOutOfBoundsException.
        return elementNames.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        int index = elementNames.indexOf(name);
        // An unknown name gives -3, kotlinx's UNKNOWN_NAME, and duplicate names resolve to the
        // first. With names id and name, name maps to 1 and title to -3.
        return index < 0 ? -3 : index;
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Throws for every index, valid or not.
        throw new IndexOutOfBoundsException("No descriptor for element " + index + " of " + serialName);
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }
}
