// Stand-in for the application server's SPI base class of runtime components (life cycle started by the server).
package com.ibm.wsspi.runtime.component;

public abstract class WsComponentImpl {
    /** Called by the server when it brings the component up, with the component's configuration. */
    public void initialize(Object config) {
    }
}
