// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a change of a module's resource.
package com.ibm.wtp.server.core.resources;

public interface IModuleResourceDelta {
}
