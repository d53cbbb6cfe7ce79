// Stand-in for the Megvii Face++ ID-card SDK (proprietary, not on Maven Central): the ID-card
// module's licence. Plain: it never holds a licence.
package com.megvii.idcardquality;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

public class IDCardQualityLicenseManager implements ILicenseManager {
    public Context context;

    public IDCardQualityLicenseManager(Context context) {
        this.context = context;
    }

    @Override
    public long checkCachedLicense() {
        return 0L;
    }
}
