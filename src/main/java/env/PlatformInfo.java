/*
 * Tells Android apart from other JVMs by the java.vm.name system property.
 */
package env;

/** What the code runs on. */
public final class PlatformInfo {
    private PlatformInfo() {
    }

    /** Whether this is Android's runtime, which names its VM Dalvik. */
    public static boolean isAndroid() {
        // A missing property gives false, since equals is called on the literal.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
