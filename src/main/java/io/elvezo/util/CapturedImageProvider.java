package io.elvezo.util;

import c0.k_2;

/**
 * Adds nothing to k_2; it only gives it this class name.
 */
public class CapturedImageProvider extends k_2 {
}
