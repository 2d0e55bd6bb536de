package io.elvezo.util;

import androidx.core.content.FileProvider;

/**
 * Adds nothing to FileProvider; it only gives it this class name.
 */
public class CapturedImageProvider extends FileProvider {
}
