/*
 * Event object posted through EventBus: an int code identifies the event, and subscribers test it
 * with compare before reading the optional text and two untyped payload slots. The type parameter
 * only constrains the obj1 argument of the two-argument constructor; getObj1 returns Object, so
 * readers must cast.
 */
package com.lib.frame.eventbus;

/**
 * EventBus传递的事件：what 区分事件，arg1/obj1/obj2 携带数据
 *
 * @param <T> 构造时携带的数据类型
 */
public class Activation<T> {

    /**
     * 事件编号
     */
    private int what;

    /**
     * 文本参数
     */
    private String arg1;

    /**
     * 第一个数据
     */
    private Object obj1;

    /**
     * 第二个数据
     */
    private Object obj2;

    public Activation(int what) {
        this.what = what;
    }

    /**
     * @param what 事件编号
     * @param obj1 携带的数据，放在 obj1
     */
    public Activation(int what, T obj1) {
        this.what = what;
        this.obj1 = obj1;
    }

    /**
     * 是否为指定编号的事件
     */
    public boolean compare(int what) {
        return this.what == what;
    }

    public int getWhat() {
        return what;
    }

    public String getArg1() {
        return arg1;
    }

    public void setArg1(String arg1) {
        this.arg1 = arg1;
    }

    public Object getObj1() {
        return obj1;
    }

    public void setObj1(Object obj1) {
        this.obj1 = obj1;
    }

    public Object getObj2() {
        return obj2;
    }

    public void setObj2(Object obj2) {
        this.obj2 = obj2;
    }
}
