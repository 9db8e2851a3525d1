// Stand-in for the IDE's component test library (com.ibm.wbit.comptest.common.framework): the policy a client's views ask about its events.
package com.ibm.wbit.comptest.common.framework;

public interface IEventPolicy {
}
