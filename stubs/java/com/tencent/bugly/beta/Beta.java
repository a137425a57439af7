// Stand-in for Bugly Beta (com.tencent.bugly.beta): the update service, which always answers that there is no update.
package com.tencent.bugly.beta;

/**
 * No update server is reachable from this build, so there is never an upgrade to offer: the
 * upgrade info stays null and a check finds nothing newer.
 */
public class Beta {

    private static UpgradeInfo upgradeInfo;

    /** The newer version found by the last check, or null when the installed one is the latest. */
    public static UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    /**
     * Checks for a newer version: there is none, so the stored info is cleared.
     *
     * @param isManual   the user asked for the check
     * @param isSilence  no tips are shown while checking
     */
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        upgradeInfo = null;
    }
}
