// Stand-in for the cloning framework SDK's string helpers.
package oracle.as.t2p.sdk.util;

public class StringUtil {
    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }
}
