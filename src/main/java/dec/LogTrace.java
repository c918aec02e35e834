package dec;

/**
 * Trace of the validators, one line to standard error.
 */
public class LogTrace {

    public static void log(String text, int level) {
        // The level is only printed; every level goes to standard error.
        System.err.println("[" + level + "] " + text);
    }
}
