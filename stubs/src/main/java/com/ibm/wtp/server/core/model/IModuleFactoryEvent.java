// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a change of the modules a factory makes.
package com.ibm.wtp.server.core.model;

public interface IModuleFactoryEvent {
}
