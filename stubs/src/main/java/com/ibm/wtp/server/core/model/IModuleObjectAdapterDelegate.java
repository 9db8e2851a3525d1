// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): adapts workspace objects to module objects.
package com.ibm.wtp.server.core.model;

public interface IModuleObjectAdapterDelegate {
}
