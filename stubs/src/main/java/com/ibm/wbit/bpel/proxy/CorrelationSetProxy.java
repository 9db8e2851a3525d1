// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): an unresolved reference to a correlation set.
package com.ibm.wbit.bpel.proxy;

public interface CorrelationSetProxy extends com.ibm.wbit.bpel.CorrelationSet {
}
