/*
 * Pairs an entry with a mutable checked flag, so a list can track which items are selected without
 * changing the items themselves.
 */
package com.app.localmusic.choice.bean;

public class CheckState<T> {
    private boolean checked;
    private T entry;

    public CheckState(boolean checked, T entry) {
        this.checked = checked;
        this.entry = entry;
    }

    /**
     * The flag starts at false, the default for a boolean field.
     */
    public CheckState(T entry) {
        this.entry = entry;
    }


    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public T getEntry() {
        return entry;
    }

    public void setEntry(T entry) {
        this.entry = entry;
    }
}
