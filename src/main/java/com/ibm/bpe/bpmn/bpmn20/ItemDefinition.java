/*
 * Model contract for an item definition, with an isCollection flag, an item kind from ItemKind and
 * a structure reference typed as any EObject. Both the flag and the kind are unsettable.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithIsCollection;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;
import com.ibm.bpe.bpmn.bpmn20.ItemKind;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.w3c.dom.Element;

/**
 * The model interface of the BPMN 2.0 class ItemDefinition.
 */
public interface ItemDefinition extends RootElement, ElementWithIsCollection {

	/**
	 * Check isSetIsCollection before treating false as an explicit value, since the getter may
	 * also give false as the default after unsetIsCollection.
	 */
	boolean isIsCollection();
	void setIsCollection(boolean newIsCollection);
	void unsetIsCollection();
	boolean isSetIsCollection();
	/**
	 * The kind follows the same unsettable pattern. When present it is one of the two ItemKind
	 * instances, so it can be compared with ==.
	 */
	ItemKind getItemKind();
	void setItemKind(ItemKind newItemKind);
	void unsetItemKind();
	boolean isSetItemKind();
	/**
	 * Typed as bare EObject, so any model object can be set and callers must check its type.
	 */
	EObject getStructureRef();
	void setStructureRef(EObject newStructureRef);
} // ItemDefinition
