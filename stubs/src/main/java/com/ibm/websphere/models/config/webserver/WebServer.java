// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.webserver.WebServer.
package com.ibm.websphere.models.config.webserver;

public interface WebServer {
}
