/*
 * A named data property that carries a DataState and an ItemDefinition subject reference. It
 * combines BaseElement, ElementWithName and ItemAwareElement.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataState;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.ItemAwareElement;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.Property;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class Property.
 */
public interface Property extends BaseElement, ElementWithName, ItemAwareElement {

	String getName();
	void setName(String newName);
	/**
	 * DataState is a single value with its own setter.
	 */
	DataState getDataState();
	void setDataState(DataState newDataState);
	/**
	 * Item subject is a reference to an ItemDefinition and is set apart from the data state.
	 */
	ItemDefinition getItemSubjectRef();
	void setItemSubjectRef(ItemDefinition newItemSubjectRef);
} // Property
