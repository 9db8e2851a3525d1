// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): an unresolved reference to a partner link type.
package com.ibm.wbit.bpel.proxy;

public interface PartnerLinkTypeProxy extends com.ibm.wbit.bpel.services.partnerlinktype.PartnerLinkType, IBPELServicesProxy {

	javax.xml.namespace.QName getQName();
}
