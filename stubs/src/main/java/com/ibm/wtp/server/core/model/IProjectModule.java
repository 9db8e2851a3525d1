// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a module made from a workspace project.
package com.ibm.wtp.server.core.model;

public interface IProjectModule extends IModule {
}
