package registry;

import factories.SerializerConstants;

import io.reactivex.Scheduler;

import util.Checks;

import tasks.Task;

/**
 * Holds the shared serializer, created together with its sibling tasks.
 */
public abstract class SerializerHolder {
  public static final Scheduler serializer;

  static {
    // Tasks are created in the order 5, 2, 3, 4, and only task 3's result is kept.
    Checks.lazy(new Task(5));
    Checks.lazy(new Task(2));
    serializer = Checks.lazy(new Task(3));
    // Reading the field makes sure SerializerConstants is initialized at this point
    int value = SerializerConstants.value;
    Checks.lazy(new Task(4));
  }
}
