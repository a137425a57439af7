/*
 * Declares an empty final class with no members to call or bind.
 */
package com.kelin.mvvmlight.bindingadapter.image;

public final class ViewBindingAdapter {

}
