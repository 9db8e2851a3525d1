// Stand-in for the IDE's runtime process model extension (com.ibm.wbit.wpcr).
package com.ibm.wbit.wpcr;

public interface ExtensibilityLink extends com.ibm.wbit.bpel.Link, org.eclipse.wst.wsdl.ExtensibilityElement {
}
