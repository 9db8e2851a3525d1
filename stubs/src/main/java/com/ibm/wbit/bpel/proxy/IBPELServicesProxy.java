// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): an unresolved reference to a partner link type, property or other element of a process's WSDL extensions.
package com.ibm.wbit.bpel.proxy;

public interface IBPELServicesProxy {
}
