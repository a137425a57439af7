/*
 * Carries the list of infrared converter devices. Each entry can go straight into a pickerview
 * wheel, because getPickerViewText returns its equipment name. The device relations arrive as a
 * JSON array encoded inside a string and are kept unparsed. deviceListBean has no key in the
 * sample, so it stays null unless code assigns it.
 */
package com.syritro.furnituredoctor.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * @describe：转换器列表
 */

public class ConverterListBean implements Serializable {

    /**
     * infraredEquipments : [{"id":1,"userId":2,"equipmentCode":"DCCC0FFFFFE020C2","equipmentName":"卧室净化器","mac":"FF19FF3269012FFF","createTime":1547019949000,"deviceInfraredRelations":"[{\"childrenEquipmentCode\":\"0000021C4200AC09\",\"equipmentName\":\"衣柜灯\",\"ricid\":30194,\"deviceId\":\"0000021C4200AC09\",\"parentEquipmentCode\":\"DCCC0FFFFFE020C2\",\"operatorKey\":\"1010\",\"rid\":30194,\"infraredType\":2,\"deviceType\":2,\"operatorValue\":\"1\"}]","getewayId":0},{"id":3,"userId":2,"equipmentCode":"DCCC0FFFFFE0932C","equipmentName":"专用网关","mac":"FFFF895390275A37","createTime":1547019923000,"getewayId":0}]
     * errcode : 0
     */

    public String errcode;
    public List<InfraredEquipments> infraredEquipments;

    public class InfraredEquipments implements Serializable,IPickerViewData {
        /**
         * id : 1
         * userId : 2
         * equipmentCode : DCCC0FFFFFE020C2
         * equipmentName : 卧室净化器
         * mac : FF19FF3269012FFF
         * createTime : 1547019949000
         * deviceInfraredRelations : [{"childrenEquipmentCode":"0000021C4200AC09","equipmentName":"衣柜灯","ricid":30194,"deviceId":"0000021C4200AC09","parentEquipmentCode":"DCCC0FFFFFE020C2","operatorKey":"1010","rid":30194,"infraredType":2,"deviceType":2,"operatorValue":"1"}]
         * getewayId : 0
         */

        public int id;
        public String userId;
        public String equipmentCode;
        public String equipmentName;
        public String mac;
        public String createTime;
        /**
         * Holds a JSON array as text, such as "[{"childrenEquipmentCode":...}]". Reading the child
         * devices needs a second parse of this string.
         */
        public String deviceInfraredRelations;
        public String getewayId;
        /**
         * Holds a DeviceListBean of screen entries. It is not read from the sample response and is
         * null by default.
         */
        public DeviceListBean deviceListBean;

        /**
         * Returns equipmentName as the picker label, so a null name gives a null label.
         */
        @Override
        public String getPickerViewText() {
            return equipmentName;
        }
    }
}
