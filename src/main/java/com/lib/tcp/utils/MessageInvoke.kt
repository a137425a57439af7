/*
 * Dispatches a received TCPMessage to a handler method chosen by its message id. The id is looked
 * up in MessageIDEnum and the chosen method name is logged. The method with that name taking one
 * TCPMessage is then found reflectively on className and invoked on the given object. A missing
 * id, an unknown enum entry or a blank method name throws before any reflective call.
 */
package com.lib.tcp.utils

import android.util.Log
import com.lib.tcp.beans.TCPMessage
import com.lib.tcp.enums.MessageIDEnum
import java.lang.reflect.InvocationTargetException

/**
 * 描述：实现消息的动态反射及调用
 */
class MessageInvoke private constructor() {

    companion object{

        /**
         * 消息解析及响应
         * @param any 被反射的对象
         * @param className 反射类名
         * @param message 要解析的数据
         */
        fun invoke(any: Any, className: String, message: TCPMessage) {
            //获取消息编号
            val msgID = message.messageId?:throw NullPointerException()

            //根据消息号获取要反射的方法名
            val messageEnum = MessageIDEnum.getEnumByMessageId(msgID)
            if (null == messageEnum) throw NullPointerException()

            val methodName = messageEnum.messageMethod
            if (methodName.isNullOrBlank()) throw NullPointerException()


            val builder = StringBuffer("消息编号：").append(msgID).append("，反射方法：")
            builder.append(methodName).append("，方法说明：").append(messageEnum.messageMark)
            Log.d("MsgDecode", builder.toString())

            //利用反射执行不同的方法
            try {
                val cls = Class.forName(className)
                // getDeclaredMethod sees only methods declared on that class itself, not inherited
                // ones; since setAccessible is never called, a private handler ends in
                // IllegalAccessException, which is only logged.
                val method = cls.getDeclaredMethod(methodName, TCPMessage::class.java)
                method?.let {
                    method.invoke(any, message)
                }
            } catch (e: NullPointerException) {
                Log.e("MsgDecode", "动态反射异常-NullPointerException，错误描述：" + e.message)
            } catch (e: ClassNotFoundException) {
                Log.e("MsgDecode", "动态反射异常-ClassNotFoundException，错误描述：" + e.message)
            } catch (e: IllegalAccessException) {
                Log.e("MsgDecode", "动态反射异常-IllegalAccessException，错误描述：" + e.message)
            } catch (e: InvocationTargetException) {
                Log.e("MsgDecode", "动态反射异常-InvocationTargetException，错误描述：" + e.message)
            }
        }

    }
}
