// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core.util): makes the modules of workspace projects (a module type's factory extends it).
package com.ibm.wtp.server.core.util;

public abstract class ProjectModuleFactoryDelegate {
}
