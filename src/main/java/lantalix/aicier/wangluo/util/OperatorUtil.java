package lantalix.aicier.wangluo.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class OperatorUtil {

    /** The SIM's operator name, empty where there is no SIM. */
    public String getSimOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getSimOperatorName();
    }
}
