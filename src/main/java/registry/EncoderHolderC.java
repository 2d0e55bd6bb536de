package registry;

import factories.EncoderFactoryC;

/**
 * Holds a shared {@link EncoderFactoryC} instance.
 */
public abstract class EncoderHolderC {
  /**
   * Created once when this class is initialized and then shared.
   */
  public static final EncoderFactoryC factory = new EncoderFactoryC();
}
