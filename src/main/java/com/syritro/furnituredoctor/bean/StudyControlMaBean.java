/*
 * Holds a status code and a list whose entries reuse the KeyList type nested in
 * EditRemoteControlBean.Data instead of a local class.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class StudyControlMaBean implements Serializable {

    /**
     * errcode : 0
     * data : [{"id":6,"rid":18,"fre":"123","exts":"1","fkey":"1231","fname":"123","pulse":"[{\"code\":6600,\"raw\":\"6600\"}]"}]
     */

    public String errcode;
    public List<EditRemoteControlBean.Data.KeyList> data;

}
