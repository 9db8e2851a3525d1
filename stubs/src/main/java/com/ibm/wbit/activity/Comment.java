// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): the text of a comment node.
package com.ibm.wbit.activity;

import org.eclipse.emf.ecore.EObject;

public interface Comment extends EObject {
	String getValue();
	void setValue(String value);
}
