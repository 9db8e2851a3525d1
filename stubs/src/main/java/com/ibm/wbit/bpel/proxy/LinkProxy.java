// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): an unresolved reference to a link.
package com.ibm.wbit.bpel.proxy;

public interface LinkProxy extends com.ibm.wbit.bpel.Link {
}
