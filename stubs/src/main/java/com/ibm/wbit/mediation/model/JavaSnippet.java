// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): a parameter mediation by a Java class.
package com.ibm.wbit.mediation.model;

public interface JavaSnippet extends ParameterMediation {

  String getJavaclass();

  void setJavaclass(String value);
}
