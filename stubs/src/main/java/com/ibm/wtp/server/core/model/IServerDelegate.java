// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a server's implementation by its server type.
package com.ibm.wtp.server.core.model;

public interface IServerDelegate {
}
