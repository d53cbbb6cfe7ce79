// Stand-in for the Megvii Face++ licence manager (proprietary, not on Maven Central): fetches
// licences for the registered modules. Plain: there is no licence server, so every fetch fails
// and the modules stay unlicensed.
package com.megvii.licensemanager;

import android.content.Context;

public class Manager {
    public Manager(Context context) {
    }

    public void registerLicenseManager(ILicenseManager manager) {
    }

    /** Fails without a licence server: no registered module gets a licence. */
    public void takeLicenseFromNetwork(String uuid) {
    }
}
