// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a kind of runtime.
package com.ibm.wtp.server.core;

public interface IRuntimeType {
	String getId();
}
