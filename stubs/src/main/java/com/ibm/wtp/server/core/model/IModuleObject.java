// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): an object of a module (e.g. a project adapted to its module).
package com.ibm.wtp.server.core.model;

public interface IModuleObject {
}
