/*
 * Holds a bindState flag, an int bindType and a long refrenceId through plain accessors. The three
 * are set independently, so bindState false can sit beside a nonzero bindType.
 */
package com.alrevan.hopelauncher.lib.network.bean.response;

public class UnionBindInfo {

    private boolean bindState;
    private int bindType;
    private long refrenceId;

    public boolean isBindState() {
        return bindState;
    }

    public void setBindState(boolean bindState) {
        this.bindState = bindState;
    }

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public long getRefrenceId() {
        return refrenceId;
    }

    public void setRefrenceId(long refrenceId) {
        this.refrenceId = refrenceId;
    }
}
