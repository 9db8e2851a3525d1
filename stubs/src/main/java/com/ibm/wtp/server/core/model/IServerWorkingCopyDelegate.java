// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): the implementation of a server's working copy.
package com.ibm.wtp.server.core.model;

public interface IServerWorkingCopyDelegate {
}
