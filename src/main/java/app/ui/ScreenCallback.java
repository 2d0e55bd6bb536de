package app.ui;

/** A screen that the app state registry keeps. */
public interface ScreenCallback {
}
