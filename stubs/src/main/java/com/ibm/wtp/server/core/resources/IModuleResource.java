// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a resource of a module.
package com.ibm.wtp.server.core.resources;

public interface IModuleResource {
}
