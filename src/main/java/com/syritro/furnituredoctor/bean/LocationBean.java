/*
 * Holds saved scene-space locations: an error code and spaces with ids, a name and a type. Each
 * space can be used directly as a pickerview item.
 */
package com.syritro.furnituredoctor.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * 场景空间保存
 */
public class LocationBean implements Serializable {


    /**
     * spList : [{"areadId":16,"id":831,"spId":16,"spName":"测试标准位置","type":2}]
     * errcode : 0
     */

    public String errcode;
    public List<SpList> spList;

    public class SpList implements Serializable,IPickerViewData{
        /**
         * areadId : 16
         * id : 831
         * spId : 16
         * spName : 测试标准位置
         * type : 2
         */

        public int areadId;
        public int id;
        public int spId;
        public String spName;
        public int type;

        @Override
        public String getPickerViewText() {
            // Returns spName as the wheel label, so a null name shows as a null label.
            return spName;
        }
    }
}
