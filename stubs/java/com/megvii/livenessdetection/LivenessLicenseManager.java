// Stand-in for the Megvii Face++ liveness SDK (proprietary, not on Maven Central): the liveness
// module's licence. Plain: it never holds a licence.
package com.megvii.livenessdetection;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

public class LivenessLicenseManager implements ILicenseManager {
    public LivenessLicenseManager(Context context) {
    }

    @Override
    public long checkCachedLicense() {
        return 0L;
    }
}
