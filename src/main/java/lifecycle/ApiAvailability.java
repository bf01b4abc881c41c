/*
 * Reports whether the named services package is installed and new enough, using the package
 * manager's version code.
 */
package lifecycle;

import android.content.Context;
import android.content.pm.PackageManager;

public class ApiAvailability {
    /** 0 when the services package is installed at the version or later, 2 when older, 1 when missing. */
    public int checkAvailability(Context context, int minVersion) {
        try {
            int version = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
            // For example, minVersion 100 with installed code 90 gives 2 and with 120 gives 0. If
            // the package lookup fails, the result is 1.
            return version >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
