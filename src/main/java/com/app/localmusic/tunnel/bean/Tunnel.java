package com.app.localmusic.tunnel.bean;

/**
 * One audio channel: its enable flag, channel number and volume.
 */
public class Tunnel {
    private boolean chEn; //声道使能
    private int chId;    //声道通道编号
    private int chVo;    //声道音量

    public boolean isChEn() {
        return chEn;
    }

    public void setChEn(boolean chEn) {
        this.chEn = chEn;
    }

    public int getChId() {
        return chId;
    }

    public void setChId(int chId) {
        this.chId = chId;
    }

    public int getChVo() {
        return chVo;
    }

    public void setChVo(int chVo) {
        this.chVo = chVo;
    }


    /**
     *
     * @param chEn 声道使能
     * @param chId 声道通道编号
     */
    public Tunnel(boolean chEn, int chId) {
        this.chEn = chEn;
        this.chId = chId;
    }

    /**
     *
     * @param chEn 声道使能
     * @param chId 声道通道编号
     * @param chVo 声道音量
     */
    public Tunnel(boolean chEn, int chId, int chVo) {
        this.chEn = chEn;
        this.chId = chId;
        this.chVo = chVo;
    }
}
