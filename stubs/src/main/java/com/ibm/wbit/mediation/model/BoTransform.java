// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): a parameter mediation through a business-object map (its QName).
package com.ibm.wbit.mediation.model;

public interface BoTransform extends ParameterMediation {

  Object getMapname();

  void setMapname(Object value);
}
