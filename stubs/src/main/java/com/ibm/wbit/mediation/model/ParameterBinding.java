// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): where a parameter mediation takes a value from and puts it to.
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ParameterBinding extends EObject {

  FromLocation getFrom();

  /** The {@link ToLocation}s. */
  EList getTo();

  void setFrom(FromLocation value);
}
