/*
 * An empty class in the toolbar package, with no state or behaviour.
 */
package com.lib.frame.view.toolbar;

public class TitleBarManager {

}
