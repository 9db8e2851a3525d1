// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

public interface TEMailReceiver extends org.eclipse.emf.ecore.EObject {

	TVerb getVerb();
}
