package registry;

import factories.EncoderFactoryD;

/**
 * Holds a shared {@link EncoderFactoryD} instance.
 */
public abstract class EncoderHolderD {
  /**
   * Created once on class initialization and shared by all callers.
   */
  public static final EncoderFactoryD factory = new EncoderFactoryD();
}
