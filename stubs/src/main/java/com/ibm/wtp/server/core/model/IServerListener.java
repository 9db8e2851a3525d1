// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): told of a server's changes.
package com.ibm.wtp.server.core.model;

public interface IServerListener {
}
