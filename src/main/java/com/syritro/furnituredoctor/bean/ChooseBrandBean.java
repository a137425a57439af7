/*
 * Wraps a brand-list response: an error code plus brand entries typed as SortModel.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class ChooseBrandBean implements Serializable{
    /**
     * errcode : 0
     * brandList : [{"brandId":2472,"brandName":"长虹巡航","brandIndex":14677,"infraredType":3,"id":100},{"brandId":21766,"brandName":"华凌","brandIndex":622,"infraredType":3,"id":103}]
     */

    public String errcode;
    public List<SortModel> brandList;

}
