// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a runtime servers run on.
package com.ibm.wtp.server.core;

public interface IRuntime {
}
