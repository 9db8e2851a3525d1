// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the location a parameter binding takes a value from (or the value itself).
package com.ibm.wbit.mediation.model;

import org.eclipse.emf.ecore.EObject;

public interface FromLocation extends EObject {

  TLocationType getLocation();

  String getParam();

  TParamType getParamType();

  String getValue();

  void setLocation(TLocationType value);

  void setParam(String value);

  void setParamType(TParamType value);

  void setValue(String value);
}
