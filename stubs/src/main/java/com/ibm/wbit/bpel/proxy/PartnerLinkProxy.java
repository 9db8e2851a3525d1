// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): an unresolved reference to a partner link.
package com.ibm.wbit.bpel.proxy;

public interface PartnerLinkProxy extends com.ibm.wbit.bpel.PartnerLink {
}
