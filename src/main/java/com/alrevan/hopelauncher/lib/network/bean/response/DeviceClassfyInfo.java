package com.alrevan.hopelauncher.lib.network.bean.response;

/**
 * One device category in the category list: its name and the URL of its picture.
 */
public class DeviceClassfyInfo {

    private String cataName;
    /**
     * The field names match the JSON keys, and cataImage holds a URL string, not image data.
     */
    private String cataImage;

    public String getCataName() {
        return cataName;
    }

    public void setCataName(String cataName) {
        this.cataName = cataName;
    }

    public String getCataImage() {
        return cataImage;
    }

    public void setCataImage(String cataImage) {
        this.cataImage = cataImage;
    }
}
