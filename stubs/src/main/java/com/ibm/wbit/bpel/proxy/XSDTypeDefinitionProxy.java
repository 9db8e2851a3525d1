// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): an unresolved reference to a schema type.
package com.ibm.wbit.bpel.proxy;

public interface XSDTypeDefinitionProxy extends org.eclipse.xsd.XSDTypeDefinition {
}
