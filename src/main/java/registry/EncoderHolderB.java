package registry;

import factories.EncoderFactoryB;

/**
 * Holds a shared {@link EncoderFactoryB} instance.
 */
public abstract class EncoderHolderB {
  /**
   * Created once on class initialization and shared by every caller.
   */
  public static final EncoderFactoryB factory = new EncoderFactoryB();
}
