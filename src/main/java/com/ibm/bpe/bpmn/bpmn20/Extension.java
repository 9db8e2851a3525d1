/*
 * Model contract for a BPMN extension declaration, holding documentation entries, a mustUnderstand
 * flag and a definition object. It extends EObject directly rather than any BPMN base type shown
 * here.
 */
package com.ibm.bpe.bpmn.bpmn20;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Documentation;
import com.ibm.bpe.bpmn.bpmn20.Extension;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * The model interface of the BPMN 2.0 class Extension.
 */
public interface Extension extends EObject {

	/**
	 * Raw list with no setter, so documentation entries are added and removed through the returned
	 * list.
	 */
	EList getDocumentation();
	/**
	 * The flag is unsettable. Because false from the plain getter may be either an explicit value
	 * or the default, isSetMustUnderstand is what tells them apart, and unsetMustUnderstand
	 * returns the flag to the not-set state.
	 */
	boolean isMustUnderstand();
	void setMustUnderstand(boolean newMustUnderstand);
	void unsetMustUnderstand();
	boolean isSetMustUnderstand();
	/**
	 * Typed as bare EObject, so any model object is accepted here and callers must check its type
	 * themselves.
	 */
	EObject getDefinition();
	void setDefinition(EObject newDefinition);
} // Extension
