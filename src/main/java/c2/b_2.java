package c2;

/** A screen that the app state registry keeps. */
public interface b_2 {
}
