// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): publishes modules to a server.
package com.ibm.wtp.server.core.model;

public interface IPublisher {
}
