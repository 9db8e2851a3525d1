// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): an unresolved reference to a WSDL port type.
package com.ibm.wbit.bpel.proxy;

public interface PortTypeProxy extends org.eclipse.wst.wsdl.PortType {
}
