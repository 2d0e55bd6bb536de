package registry;

import factories.EncoderFactoryA;

/**
 * Holds a shared {@link EncoderFactoryA} instance.
 */
public abstract class EncoderHolderA {
  /**
   * Created once when this class is initialized and shared by every caller.
   */
  public static final EncoderFactoryA factory = new EncoderFactoryA();
}
