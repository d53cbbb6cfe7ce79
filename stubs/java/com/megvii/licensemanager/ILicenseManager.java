// Stand-in for the Megvii Face++ licence manager (proprietary, not on Maven Central): what a
// licensed Megvii module offers the licence fetcher. Plain: no module here is ever licensed.
package com.megvii.licensemanager;

public interface ILicenseManager {
    /** Time until the cached licence expires; 0 when there is no valid licence. */
    long checkCachedLicense();
}
