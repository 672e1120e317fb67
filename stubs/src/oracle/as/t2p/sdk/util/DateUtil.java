// Stand-in for the cloning framework SDK's date helper.
package oracle.as.t2p.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static String getCurrentTimeStamp(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }
}
