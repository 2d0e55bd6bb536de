package factories;

/** The token that the registry holds for one group of encoders; it carries no state. */
public final class EncoderFactoryB {
}
