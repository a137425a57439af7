// Stand-in for Bugly Beta (com.tencent.bugly.beta): the type of an offered upgrade (never offered here).
package com.tencent.bugly.beta;

public class UpgradeInfo {
}
