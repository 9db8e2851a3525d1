// Stand-in for the IDE's interface-mediation model (com.ibm.wbit.mediation.model): the implementation of its Java snippet mediation, over the features of its class.
package com.ibm.wbit.mediation.model.impl;

import org.eclipse.emf.ecore.EClass;

import com.ibm.wbit.mediation.model.JavaSnippet;

public class JavaSnippetImpl extends ModelObjectImpl implements JavaSnippet {

	public JavaSnippetImpl(EClass eClass) {
		super(eClass);
	}
}
