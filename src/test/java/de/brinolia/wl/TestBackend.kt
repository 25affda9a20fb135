package de.brinolia.wl

import backend.BackendServer

/** The backend stand-in, started once for the tests; the app's host setting points at it. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also {
            System.setProperty(ServerTrust.HOST_PROPERTY, it.host)
            ServerTrust.sslSocketFactory = it.sslSocketFactory
            ServerTrust.trustManager = it.trustManager
        }
    }
}
