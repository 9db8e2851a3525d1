package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.ecore.EObject;

/**
 * The model interface of the BPMN 2.0 mixin ItemAwareElement.
 */
public interface ItemAwareElement extends EObject {

	/**
	 * These are mixin accessors; each implementing class supplies its own storage.
	 */
	DataState getDataState();
	void setDataState(DataState value);
	ItemDefinition getItemSubjectRef();
	void setItemSubjectRef(ItemDefinition value);
} // ItemAwareElement
