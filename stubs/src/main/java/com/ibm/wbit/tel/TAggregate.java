// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

public interface TAggregate extends org.eclipse.emf.ecore.EObject {

	String getCondition();

	String getFunction();

	String getLocation();

	String getPart();
}
