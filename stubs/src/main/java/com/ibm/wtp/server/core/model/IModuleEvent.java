// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a change of a module.
package com.ibm.wtp.server.core.model;

public interface IModuleEvent {
}
