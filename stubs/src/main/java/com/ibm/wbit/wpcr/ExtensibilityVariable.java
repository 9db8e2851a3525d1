// Stand-in for the IDE's runtime process model extension (com.ibm.wbit.wpcr).
package com.ibm.wbit.wpcr;

public interface ExtensibilityVariable extends com.ibm.wbit.bpel.BPELVariable, org.eclipse.wst.wsdl.ExtensibilityElement {
}
