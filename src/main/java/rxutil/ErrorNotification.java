package rxutil;

import java.io.Serializable;

public final class ErrorNotification implements Serializable {
  /** The wrapped exception instance. */
  public final Throwable error;

  /**
   * Constructor which initializes the error instance.
   * @param error the error instance
   */
  public ErrorNotification(Throwable error) {
    this.error = error;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ErrorNotification) {
      Throwable other = ((ErrorNotification) o).error;
      return error == other || (error != null && error.equals(other));
    }
    return false;
  }

  @Override
  public int hashCode() {
    return error.hashCode();
  }

  @Override
  public String toString() {
    return "NotificationLite.Error[" + error + "]";
  }
}
