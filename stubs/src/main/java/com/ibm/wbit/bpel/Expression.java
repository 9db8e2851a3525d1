// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface Expression extends EObject {

	Object getBody();

	String getExpressionLanguage();

	void setBody(Object body);

	void setExpressionLanguage(String expressionLanguage);
}
