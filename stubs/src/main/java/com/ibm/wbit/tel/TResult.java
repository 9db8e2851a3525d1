// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

public interface TResult extends org.eclipse.emf.ecore.EObject {

	org.eclipse.emf.common.util.EList getAggregate();
}
