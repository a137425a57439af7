/*
 * Lists the backends the factory accepts, and GLIDE is the only one.
 */
package cn.alrevan.imageproxylib.proxy;

public enum  Type {
    GLIDE;
}
