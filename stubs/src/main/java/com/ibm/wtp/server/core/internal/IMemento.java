// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core.internal): a node of a memento (saved state as XML).
package com.ibm.wtp.server.core.internal;

public interface IMemento {
}
