// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the location a parameter binding puts a value to.
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.ecore.EObject;

public interface ToLocation extends EObject {

  TLocationType getLocation();

  String getParam();

  TParamType getParamType();

  void setLocation(TLocationType value);

  void setParam(String value);

  void setParamType(TParamType value);
}
