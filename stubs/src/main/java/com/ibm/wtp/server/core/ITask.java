// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): a task of the server tooling.
package com.ibm.wtp.server.core;

public interface ITask {
}
