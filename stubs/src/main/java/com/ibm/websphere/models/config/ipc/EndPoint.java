// Stand-in for the application server's configuration model: a host and port.
package com.ibm.websphere.models.config.ipc;

public interface EndPoint {
    String getHost();
    int getPort();
}
