// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc).
package com.ibm.wbit.wpc;

public interface Documentation extends org.eclipse.wst.wsdl.ExtensibilityElement {

	String getValue();
}
