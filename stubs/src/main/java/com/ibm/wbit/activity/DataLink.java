// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a link from an element's output to an element's input; its source holds it.
package com.ibm.wbit.activity;

import org.eclipse.emf.ecore.EObject;

public interface DataLink extends EObject {
	Element getSource();
	void setSource(Element value);
	Element getTarget();
	void setTarget(Element value);
}
