// Stand-in for the IDE base (com.ibm.wbit.bpel.proxy): an unresolved reference to a schema element.
package com.ibm.wbit.bpel.proxy;

public interface XSDElementDeclarationProxy extends org.eclipse.xsd.XSDElementDeclaration {
}
