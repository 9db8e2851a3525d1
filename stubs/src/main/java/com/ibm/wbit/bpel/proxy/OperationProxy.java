// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): an unresolved reference to a WSDL operation.
package com.ibm.wbit.bpel.proxy;

public interface OperationProxy extends org.eclipse.wst.wsdl.Operation {
}
