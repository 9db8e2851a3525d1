// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): a parameter mediation that sets a value.
package com.ibm.wbit.mediation.model;

public interface SetValue extends ParameterMediation {
}
