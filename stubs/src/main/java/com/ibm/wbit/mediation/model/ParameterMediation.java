// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): a mediation of parameters: its parameter bindings and, for a fault, the source and target fault types (QNames).
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ParameterMediation extends EObject {

  /** The {@link ParameterBinding}s. */
  EList getParameterBinding();

  Object getSrcFaultType();

  Object getTgtFaultType();

  void setSrcFaultType(Object value);

  void setTgtFaultType(Object value);
}
