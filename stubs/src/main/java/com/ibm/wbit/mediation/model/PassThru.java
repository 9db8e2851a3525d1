// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): a parameter mediation that passes the value on.
package com.ibm.wbit.mediation.model;

public interface PassThru extends ParameterMediation {
}
