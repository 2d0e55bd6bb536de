/*
 * Companion object that hands out the StringIdSerializer singleton for StringId values.
 */
package app.consent;

public final class ConsentModelCompanion {

  public final xa.b_2 serializer() {
    return StringIdSerializer.INSTANCE;
  }
}
