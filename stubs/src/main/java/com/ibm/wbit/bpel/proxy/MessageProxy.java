// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): an unresolved reference to a WSDL message.
package com.ibm.wbit.bpel.proxy;

public interface MessageProxy extends org.eclipse.wst.wsdl.Message {
}
