/*
 * Logs session lifecycle events from MINA and drives the owning MinaTcpClient. A new session
 * starts authentication, and a destroyed session restarts the client when its status is 103.
 * Service activation, deactivation and idle events are ignored.
 */
package com.lib.tcp.mina

import android.util.Log
import com.lib.tcp.mina.interf.MinaTcpClient
import com.lib.utils.print.L
import org.apache.mina.core.service.IoService
import org.apache.mina.core.service.IoServiceListener
import org.apache.mina.core.session.IdleStatus
import org.apache.mina.core.session.IoSession

class MinaClientConnectListener(val mMinaTcpClient: MinaTcpClient): IoServiceListener {


    override fun serviceActivated(service: IoService?) {

    }

    override fun serviceDeactivated(service: IoService?) {

    }

    override fun sessionClosed(session: IoSession?) {
        Log.d("mina","sessionClosend:${session?.id}")
        L.d("Mina","sessionClosend:${session?.id}")
    }

    override fun sessionDestroyed(session: IoSession?) {
        Log.d("mina","sessionDestroyed:${session?.id}")
        L.d("Mina","sessionDestroyed:${session?.id}")
        if(mMinaTcpClient.minaStatus == 103){
            // stop runs before start, so the old connection is torn down before a new one is
            // opened with 30000.
            mMinaTcpClient.stop()
            mMinaTcpClient.start(30000)
        }
    }

    override fun sessionCreated(session: IoSession?) {
        Log.d("mina","sessionCreated:${session?.id}")
        L.d("Mina","sessionCreated:${session?.id}")
        mMinaTcpClient.auth()
    }

    override fun serviceIdle(service: IoService?, idleStatus: IdleStatus?) {

    }
}
