/*
 * Keeps one MINA NIO TCP connection to Constants.SOCKET_IP and SOCKET_PORT, with logging,
 * byte-array codec and keep-alive filters on the chain. Each start builds a fresh connector in
 * init on a background thread, then stores the session and sets minaStatus to 103. stop disposes
 * the connector and clears the session, and reconn and the heartbeat timeout handler both call
 * stop and then a delayed start. Heartbeats (message id 2) are sent only after an acknowledged
 * registration (id 4 with result 50000) sets isRegister. isResponse sets that flag and also resets
 * the timeout count on every incoming message.
 */
package com.lib.tcp.mina

import android.util.Log
import com.lib.tcp.Constants
import com.lib.tcp.beans.TCPMessage
import com.lib.tcp.beans.TCPMsgType
import com.lib.tcp.callback.TcpCallback
import com.lib.tcp.enums.MessageIDEnum
import com.lib.tcp.mina.interf.MinaTcpClient
import com.lib.tcp.utils.ByteUtils
import com.lib.tcp.utils.MessageBuilder
import com.lib.tcp.utils.MessageParser
import com.lib.utils.print.L
import java.net.InetSocketAddress
import java.util.Date
import org.apache.mina.core.RuntimeIoException
import org.apache.mina.core.buffer.IoBuffer
import org.apache.mina.core.session.IdleStatus
import org.apache.mina.core.session.IoSession
import org.apache.mina.filter.codec.ProtocolCodecFilter
import org.apache.mina.filter.keepalive.KeepAliveFilter
import org.apache.mina.filter.keepalive.KeepAliveMessageFactory
import org.apache.mina.filter.keepalive.KeepAliveRequestTimeoutHandler
import org.apache.mina.filter.logging.LoggingFilter
import org.apache.mina.transport.socket.nio.NioSocketConnector
import org.json.JSONException
import org.json.JSONObject

class MinaTcpClientImpl : MinaTcpClient {

    private val TAG="Mina"
    private val LOGGER = "logger"
    private val CODEC = "codec"
    private val HEART = "heart"

    private var address: InetSocketAddress? = null
    private var connector: NioSocketConnector? = null
    private var mSession: IoSession? = null
    private var tcpCallback: TcpCallback? = null
    private var mThread: Thread? = null
    /**
     * Reference id placed in both the auth message and every heartbeat, set through setAuthArgs or
     * setRefrenceId.
     */
    private var refrenceId = 0L
    private var handler: MinaTcpHandler? = null
    private var connectListener: MinaClientConnectListener? = null
    /**
     * Set only in isResponse from the acknowledgement to message 4, and read by getRequest to
     * decide whether a heartbeat is sent at all.
     */
    private var isRegister=false
    private var authCode=""
    // 101 = idle, 102 = connecting, 103 = connected
    override var minaStatus= 101

    /**
     * Creates a new connector on every call, so filters, handler and listener are attached fresh
     * after each stop; the name checks keep each filter to one entry in the chain.
     */
    private fun init() {
        address = InetSocketAddress(Constants.SOCKET_IP,Constants.SOCKET_PORT)
        connector = NioSocketConnector().apply {
            setDefaultRemoteAddress(address)
            //Mina log
            if (filterChain.get(LOGGER) == null) {
                filterChain.addLast(LOGGER,LoggingFilter())
            }
            //Character encode
            if (filterChain.get(CODEC) == null) {
                filterChain.addLast(CODEC, ProtocolCodecFilter(ByteArrayCodecFactory()))
            }
            //HeartBeat
            if (filterChain.get(HEART)==null) {
                filterChain.addLast(HEART, getKeepAliveFilter())
            }
            /**
             * Handler
             */
            this@MinaTcpClientImpl.handler = MinaTcpHandler()
            // The handler takes whatever callback is set at this moment, and setTcpCallback
            // forwards later callbacks to the current handler.
            this@MinaTcpClientImpl.handler?.setTcpCallback(tcpCallback)
            setHandler(this@MinaTcpClientImpl.handler)
            /**
             * Connect listener
             */
            connectListener=MinaClientConnectListener(this@MinaTcpClientImpl)
            addListener(connectListener)
            /**
             * Read buffer size and writer idle time
             */
            sessionConfig.readBufferSize= Constants.SOCKET_READ_BUFFER_SIZE
            // Writer idle is reported after 20 seconds, while the keep-alive filter watches reader
            // idle at its own 20-second interval.
            sessionConfig.setIdleTime(IdleStatus.WRITER_IDLE, 20)
        }
        L.d(TAG,"init")
    }

    /**
     * Does nothing while the connector is active, so repeated calls don't open a second
     * connection.
     */
    override fun start() {
        if (!isRunning) {
            minaStatus=102
            if (mThread?.isAlive==true) {
                try {
                    mThread?.interrupt()
                }catch (e:Exception) {}
            }
            mThread=Thread(Runnable {
                init()
                val future = connector!!.connect()
                // Blocks only this background thread until the connect attempt finishes, whether
                // it succeeds or fails.
                future.awaitUninterruptibly()
                try {
                    // Reading the session of a failed connect throws RuntimeIoException, which
                    // leads to reconn, so a server that stays down is retried every 3 seconds.
                    mSession = future.session
                    minaStatus=103
                    Log.d(TAG,"start:"+Date())
                    L.d(TAG,"start:"+Date())
                }catch (e:RuntimeIoException) {
                    minaStatus=101
                    L.e(e.toString())
                    reconn()
                }catch (e:Exception) {
                    L.e(TAG,e.toString())
                    minaStatus=101
                }
            })
            mThread?.start()
        }
    }

    /**
     * The delay is in milliseconds; if the old thread is still alive, its connector is disposed
     * before the thread is interrupted.
     */
    override fun start(delay:Int) {
        if (!isRunning) {
            minaStatus=102
            if (mThread?.isAlive==true) {
                try {
                    connector?.dispose()
                    mThread?.interrupt()
                }catch (e:Exception) {
                    L.e(e.toString())
                }
            }
            mThread=Thread(Runnable {
                try {
                    // An interrupt during this sleep ends in the generic catch below, which sets
                    // status 101 and does not retry.
                    Thread.sleep(delay.toLong())
                    init()
                    val future = connector!!.connect()
                    future.awaitUninterruptibly()
                    mSession = future.session
                    minaStatus=103
                    Log.d(TAG,"start:"+Date())
                    L.d(TAG,"start:"+Date())
                }catch (e:RuntimeIoException) {
                    minaStatus=101
                    L.e(e.toString())
                    reconn()
                }catch (e:Exception) {
                    minaStatus=101
                    L.e(e.toString())
                }
            })
            mThread?.start()
        }
    }

    /**
     * Resets status before disposing, so isRunning becomes false and a following start can
     * proceed.
     */
    override fun stop() {
        Log.d(TAG,"stop:"+Date())
        L.d(TAG,"stop:"+Date())
        minaStatus= 101
        if (mThread?.isAlive==true) {
            try {
                mThread?.interrupt()
            }catch (e:Exception) {}
        }
        if (connector!=null) {
            // If the connector is already disposed or disposing, the references are left as they
            // are.
            if (!connector!!.isDisposed) {
                if (!connector!!.isDisposing) {
                    connector!!.dispose()
                    connector=null
                    mSession=null
                    address=null
                }
            }
        }
    }

    override fun reconn() {
        // stop first so that start(3000) sees no active connector and rebuilds one after 3
        // seconds.
        stop()
        start(3000)
    }

    /**
     * Sends message id 4 whose body is the JSON {"code": authCode} as a hex string; an
     * acknowledgement with result 50000 enables heartbeats.
     */
    @Throws(JSONException::class)
    override fun auth() {
        val obj= JSONObject()
        obj.put("code",authCode)
        val msg=ByteUtils.strToHexString(obj.toString())
        write(MessageBuilder.getMessage(4,refrenceId, TCPMsgType.APP_MSG,msg))
    }

    /**
     * Should be called before auth, otherwise auth sends the default empty code and reference id
     * 0.
     */
    override fun setAuthArgs(authCode: String, refrenceId: Long) {
        this.authCode=authCode
        this.refrenceId=refrenceId
    }

    fun setRefrenceId(refrenceId:Long) {
        this.refrenceId=refrenceId
    }

    override fun setTcpCallback(tcpCallback: TcpCallback) {
        this.tcpCallback=tcpCallback
        handler?.setTcpCallback(tcpCallback)
    }

    override fun write(tcpMessage: TCPMessage) {
        // sessionCreated sends the auth before the connect thread has stored the session, so the
        // connector's own session is used until then.
        (mSession ?: connector?.managedSessions?.values?.firstOrNull())?.apply {
            // Writes are silently dropped when there is no active session.
            if (isActive) {
                try {
                    // Inside apply this calls IoSession.write on the receiver, not this method,
                    // and the message passes through the codec filter.
                    write(tcpMessage)
                }catch (e:Exception) {
                    Log.d("mina","客户端链接异常...")
                    L.d(TAG,"客户端链接异常...")
                }
            }
        }
    }

    /**
     * False when there is no connector, for example after stop has cleared it.
     */
    override val isRunning: Boolean
        get() = connector?.isActive?:false

    /**
     * Watches reader idle, asks for a heartbeat every 20 seconds and counts a timeout after 1
     * second without a response; isForwardEvent lets idle events still reach the handler.
     */
    private fun getKeepAliveFilter():KeepAliveFilter {
        val keepAliveMessageFactory=ClientKeepAliveFactoryImpl()
        val keepAliveFilter=KeepAliveFilter(keepAliveMessageFactory, IdleStatus.READER_IDLE,
            KeepAliveRequestTimeoutHandlerImpl())
        keepAliveFilter.apply {
            isForwardEvent=true
            setRequestInterval(20)
            setRequestTimeout(1)
        }
        return keepAliveFilter
    }

    /**
     * Consecutive heartbeat timeouts, reset whenever any message arrives and after a
     * timeout-driven reconnect.
     */
    private var timeOutCount=0
    /**
     * 心跳检测
     */
    private inner class ClientKeepAliveFactoryImpl: KeepAliveMessageFactory {

        /**
         * An incoming id 2 counts as a request, but getResponse returns null, so no reply is sent.
         */
        override fun isRequest(ioSession: IoSession, o: Any): Boolean {
            if (o is TCPMessage) {
                return o.messageId==2
            }
            return false
        }

        override fun isResponse(ioSession: IoSession, o: Any): Boolean {
            var response=false
            if (o is TCPMessage) {
                // The common answer is an acknowledgement whose body wraps the id of the request it
                // answers; only an acknowledged id 2 counts as the heartbeat response.
                if (o.messageId== MessageIDEnum.SERVER_COMMANSWER.messageId) {
                    val body=o.messageBody
                    // The acknowledgement body is decoded to find the id and result of the request
                    // it answers.
                    val req=MessageParser.decodeBody(body!!)
                    if (req.messageId== 2) {
                        response=true
                    }
                    if (req.messageId== 4) {
                        isRegister=req.result==50000
                    }
                }
            }
            // The keep-alive filter calls this for every received message, so any traffic clears
            // the timeout count, not only heartbeat answers.
            timeOutCount=0
            L.d(TAG,"isResponse:"+response)
            return response
        }

        /**
         * Before registration this returns null and no heartbeat is sent on that idle event;
         * afterwards it returns the already encoded bytes wrapped in a buffer.
         */
        override fun getRequest(ioSession: IoSession): Any? {
            if (isRegister) {
                try {
                    val msg=MessageBuilder.getMessage(2, refrenceId, TCPMsgType.APP_MSG,"")
                    val out=MessageBuilder.encode(msg)
                    return IoBuffer.wrap(out)
                }catch (e:Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

        override fun getResponse(ioSession: IoSession, o:Any): Any? {
            return null
        }
    }

    private inner class KeepAliveRequestTimeoutHandlerImpl: KeepAliveRequestTimeoutHandler {

        /**
         * Timeouts one to five only raise the count from 0 to 5; the sixth in a row resets it,
         * stops the client and reconnects after 30 seconds.
         */
        override fun keepAliveRequestTimedOut(keepAliveFilter: KeepAliveFilter, ioSession: IoSession) {
            if (timeOutCount<5) {
                timeOutCount++
                L.d(TAG,"time out count:"+timeOutCount)
                Log.d("mina","time out count:"+timeOutCount)
            }else {
                Log.d("mina","time out reconnect")
                L.d(TAG,"time out reconnect")
                timeOutCount=0
                stop()
                start(30000)
            }
        }
    }
}
