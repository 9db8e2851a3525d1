// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): an interface mediation: the source interface, the target reference and the operation bindings.
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface InterfaceMediation extends EObject {

  String getName();

  com.ibm.wsspi.sca.scdl.InterfaceSet getInterfaces();

  com.ibm.wsspi.sca.scdl.ReferenceSet getReferences();

  /** The {@link OperationBinding}s. */
  EList getOperationBinding();

  void setName(String value);

  String getTargetNamespace();

  void setTargetNamespace(String value);

  void setInterfaces(com.ibm.wsspi.sca.scdl.InterfaceSet value);

  void setReferences(com.ibm.wsspi.sca.scdl.ReferenceSet value);
}
