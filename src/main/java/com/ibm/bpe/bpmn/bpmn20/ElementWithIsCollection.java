package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.ecore.EObject;

/**
 * The model interface of the BPMN 2.0 mixin ElementWithIsCollection.
 */
public interface ElementWithIsCollection extends EObject {

	/**
	 * Doubled prefix from the feature name isCollection. The flag is unsettable, so
	 * isSetIsCollection tells an explicit false from an absent one.
	 */
	boolean isIsCollection();
	void setIsCollection(boolean value);
	void unsetIsCollection();
	boolean isSetIsCollection();
} // ElementWithIsCollection
