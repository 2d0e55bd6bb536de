/*
 * One constant, MARGIN; no other option is declared here.
 */
package encoding;

/** Options of a CodeWriter: MARGIN is the quiet zone in modules. */
public enum EncodeOption {
    MARGIN
}
