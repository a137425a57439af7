/*
 * A permission entry to send. Permission defaults to "Get,Update,DevCtrl", and the Resource list
 * stays null until the caller sets it.
 */
package com.syritro.furnituredoctor.bean;

import java.util.List;

public class EZPermissionBean {

    /**
     * Resource : ["arn:tyc:iot:::devices/device-serial"]
     * Permission : Get,Update,DevCtrl
     */

    public String Permission = "Get,Update,DevCtrl";
    public List<String> Resource;
}
