// Stand-in for PromptDialog (me.leefeng.promptlibrary): the click callback of a sheet button.
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
