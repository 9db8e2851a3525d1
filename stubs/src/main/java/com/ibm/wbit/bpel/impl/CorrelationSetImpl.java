// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel.impl): the resolved correlation set class.
package com.ibm.wbit.bpel.impl;

public abstract class CorrelationSetImpl extends org.eclipse.emf.ecore.impl.EObjectImpl implements com.ibm.wbit.bpel.CorrelationSet {
}
