/*
 * Groups eight int fields (play, setvol, effect, model, skip, source, status and locale), each
 * behind a getter and setter that store and return the value as given.
 */
package com.alrevan.hopelauncher.lib.network.bean.response;

public class DeviceStatus {

    /**
     * No range is checked and no value is mapped to a constant here, so any int, including a
     * negative one, is stored. An unset field reads 0, which cannot be told apart from an explicit
     * 0.
     */
    private int play;
    private int setvol;
    private int effect;
    private int model;
    private int skip;
    private int source;
    private int status;
    private int locale;

    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public int getSetvol() {
        return setvol;
    }

    public void setSetvol(int setvol) {
        this.setvol = setvol;
    }

    public int getEffect() {
        return effect;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLocale() {
        return locale;
    }

    public void setLocale(int locale) {
        this.locale = locale;
    }
}
