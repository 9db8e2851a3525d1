// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the binding of a source operation to a target operation, with its parameter mediations.
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface OperationBinding extends EObject {

  String getSource();

  String getTarget();

  /** The {@link ParameterMediation}s. */
  EList getParameterMediation();

  void setSource(String value);

  void setTarget(String value);
}
