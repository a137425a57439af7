/*
 * Wraps an RxJava Action so layouts can trigger it: execute runs the action, does nothing when
 * none was given, and rethrows any exception wrapped in a RuntimeException.
 */
package com.kelin.mvvmlight.command;

import io.reactivex.functions.Action;

/**
 * 供布局绑定的命令：事件发生时执行构造时给出的动作
 *
 * @param <T> 命令的参数类型
 */
public class ReplyCommand<T> {

    private final Action execute;

    public ReplyCommand(Action execute) {
        this.execute = execute;
    }

    /**
     * 执行命令
     */
    public void execute() {
        if (execute == null) {
            return;
        }
        try {
            execute.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
