// Stand-in for PromptDialog (me.leefeng.promptlibrary): one button of an alert sheet.
package me.leefeng.promptlibrary;

/**
 * Text, colour and click callback of one sheet row. A colour of 0 leaves the row in the default
 * text colour.
 */
public class PromptButton {
    private final String text;
    private final PromptButtonListener listener;
    private int textColor;

    public PromptButton(String text, PromptButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    String getText() {
        return text;
    }

    PromptButtonListener getListener() {
        return listener;
    }
}
