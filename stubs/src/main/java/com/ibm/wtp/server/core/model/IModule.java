// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a deployable module.
package com.ibm.wtp.server.core.model;

public interface IModule {
	String getName();
}
