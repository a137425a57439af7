/*
 * Plain, non-Serializable record of brandId, infraredType and id, plus the cname, ename, inital
 * and pinyin strings.
 */
package com.syritro.furnituredoctor.bean;

public class SortModel {
    public int brandId;
    public int infraredType;
    public String cname;
    public String ename;
    public String inital;
    public String pinyin;
    public int id;

}
