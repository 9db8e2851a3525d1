// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): an unresolved reference to a message property.
package com.ibm.wbit.bpel.proxy;

public interface PropertyProxy extends com.ibm.wbit.bpel.services.messageproperties.Property, IBPELServicesProxy {
}
