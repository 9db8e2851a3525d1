/*
 * Holds an item definition's isCollection flag, item kind and structure reference, in addition to
 * what RootElementImpl keeps. These are reachable through typed accessors and through the
 * reflective eGet, eSet, eUnset and eIsSet, which switch on a derived feature ID: 0 to 4 are the
 * inherited features and 5, 6 and 7 belong to this class. isCollection and itemKind are
 * unsettable, so each pairs its value with an ESet flag, and setting the default value still
 * counts as set until the matching unset call. Each change fires an ENotificationImpl carrying the
 * same feature ID the reflective switches use, but only when eNotificationRequired reports
 * listeners.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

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
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Item Definition</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ItemDefinitionImpl#isIsCollection <em>Is Collection</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ItemDefinitionImpl#getItemKind <em>Item Kind</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.ItemDefinitionImpl#getStructureRef <em>Structure Ref</em>}</li>
 * </ul>
 */
public class ItemDefinitionImpl extends RootElementImpl implements ItemDefinition {
	/**
	 * <p>
	 * This is the copyright legend.
	 * </p>
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n"; //$NON-NLS-1$

	/**
	 * The default value of the '{@link #isIsCollection() <em>Is Collection</em>}' attribute.
	 * @see #isIsCollection()
	 */
	protected static final boolean IS_COLLECTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsCollection() <em>Is Collection</em>}' attribute.
	 * @see #isIsCollection()
	 */
	protected boolean isCollection = IS_COLLECTION_EDEFAULT;

	/**
	 * This is true if the Is Collection attribute has been set.
	 */
	protected boolean isCollectionESet = false;

	/**
	 * The default value of the '{@link #getItemKind() <em>Item Kind</em>}' attribute.
	 * @see #getItemKind()
	 */
	protected static final ItemKind ITEM_KIND_EDEFAULT = ItemKind.INFORMATION_LITERAL;

	/**
	 * The cached value of the '{@link #getItemKind() <em>Item Kind</em>}' attribute.
	 * @see #getItemKind()
	 */
	protected ItemKind itemKind = ITEM_KIND_EDEFAULT;

	/**
	 * This is true if the Item Kind attribute has been set.
	 */
	protected boolean itemKindESet = false;

	/**
	 * The cached value of the '{@link #getStructureRef() <em>Structure Ref</em>}' reference.
	 * @see #getStructureRef()
	 */
	protected EObject structureRef = null;

	/**
	 * Creates a new instance.
	 */
	protected ItemDefinitionImpl() {
		super();
	}

	/**
	 * Reports the ItemDefinition EClass from the package singleton as this object's static type,
	 * which reflective access resolves features against.
	 */
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getItemDefinition();
	}

	public boolean isIsCollection() {
		return isCollection;
	}

	/**
	 * Always marks the attribute set, even when the new value equals the current one. The
	 * notification's last argument is true only when the isSet state changes, that is, on the
	 * first set after construction or after an unset.
	 */
	public void setIsCollection(boolean newIsCollection) {
		boolean oldIsCollection = isCollection;
		isCollection = newIsCollection;
		boolean oldIsCollectionESet = isCollectionESet;
		isCollectionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldIsCollection, isCollection, !oldIsCollectionESet));
	}

	/**
	 * Restores false and clears the flag. The UNSET notification carries the old flag, so
	 * listeners learn whether isSet actually changed.
	 */
	public void unsetIsCollection() {
		boolean oldIsCollection = isCollection;
		boolean oldIsCollectionESet = isCollectionESet;
		isCollection = IS_COLLECTION_EDEFAULT;
		isCollectionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldIsCollection, IS_COLLECTION_EDEFAULT, oldIsCollectionESet));
	}

	/**
	 * Reads the flag, not the value: after setIsCollection(false) this returns true even though
	 * the value equals the default.
	 */
	public boolean isSetIsCollection() {
		return isCollectionESet;
	}

	public ItemKind getItemKind() {
		return itemKind;
	}

	/**
	 * A null argument stores INFORMATION_LITERAL instead, so getItemKind never returns null, and
	 * the attribute is still marked set. Example: setItemKind(null) on a fresh object leaves
	 * itemKind at INFORMATION_LITERAL, but isSetItemKind() becomes true.
	 */
	public void setItemKind(ItemKind newItemKind) {
		ItemKind oldItemKind = itemKind;
		itemKind = newItemKind == null ? ITEM_KIND_EDEFAULT : newItemKind;
		boolean oldItemKindESet = itemKindESet;
		itemKindESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldItemKind, itemKind, !oldItemKindESet));
	}

	public void unsetItemKind() {
		ItemKind oldItemKind = itemKind;
		boolean oldItemKindESet = itemKindESet;
		itemKind = ITEM_KIND_EDEFAULT;
		itemKindESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldItemKind, ITEM_KIND_EDEFAULT, oldItemKindESet));
	}

	public boolean isSetItemKind() {
		return itemKindESet;
	}

	/**
	 * Resolves a proxy lazily on read and caches the result in the field, so later calls skip
	 * resolution. A RESOLVE notification fires only when eResolveProxy returned a different
	 * object.
	 */
	public EObject getStructureRef() {
		if (structureRef != null && structureRef.eIsProxy()) {
			EObject oldStructureRef = structureRef;
			structureRef = eResolveProxy((InternalEObject)structureRef);
			if (structureRef != oldStructureRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldStructureRef, structureRef));
			}
		}
		return structureRef;
	}

	/**
	 * Returns the stored value as is, which may still be a proxy; eGet uses it when resolve is
	 * false.
	 */
	public EObject basicGetStructureRef() {
		return structureRef;
	}

	/**
	 * Replaces the reference without touching the referenced object. Null is allowed and is what
	 * eUnset stores.
	 */
	public void setStructureRef(EObject newStructureRef) {
		EObject oldStructureRef = structureRef;
		structureRef = newStructureRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldStructureRef, structureRef));
	}

	/**
	 * Called by the other end of a link to detach it. Non-negative IDs are mapped to this class's
	 * numbering; extensibilityElements (2) and documentation (4) drop otherEnd with basicRemove,
	 * which does not call back into otherEnd. A negative ID means this object is leaving its
	 * container, so only the container link is cleared.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList)getDocumentation()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// Feature 5 comes back boxed as Boolean.TRUE or Boolean.FALSE. For the references 1 and 7,
		// resolve=false returns the stored value, which may be an unresolved proxy.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDocumentationElement();
			case 1:
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2:
				return getExtensibilityElements();
			case 3:
				return getId();
			case 4:
				return getDocumentation();
			case 5:
				return isIsCollection() ? Boolean.TRUE : Boolean.FALSE;
			case 6:
				return getItemKind();
			case 7:
				if (resolve) return getStructureRef();
				return basicGetStructureRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		// List features 2 and 4 are replaced by clearing them and adding all of newValue, which
		// must be a Collection. Feature 5 unboxes newValue, so it must be a non-null Boolean;
		// unknown IDs fall through to eDynamicSet.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDocumentationElement((Element)newValue);
				return;
			case 1:
				setEnclosingDefinitions((Definitions)newValue);
				return;
			case 2:
				getExtensibilityElements().clear();
				getExtensibilityElements().addAll((Collection)newValue);
				return;
			case 3:
				setId((String)newValue);
				return;
			case 4:
				getDocumentation().clear();
				getDocumentation().addAll((Collection)newValue);
				return;
			case 5:
				setIsCollection((Boolean)newValue);
				return;
			case 6:
				setItemKind((ItemKind)newValue);
				return;
			case 7:
				setStructureRef((EObject)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		// Features 5 and 6 go through their unset methods so the ESet flags are cleared; storing
		// the defaults with the setters would leave them marked set.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1:
				setEnclosingDefinitions((Definitions)null);
				return;
			case 2:
				getExtensibilityElements().clear();
				return;
			case 3:
				setId(ID_EDEFAULT);
				return;
			case 4:
				getDocumentation().clear();
				return;
			case 5:
				unsetIsCollection();
				return;
			case 6:
				unsetItemKind();
				return;
			case 7:
				setStructureRef((EObject)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		// Each case mirrors what eUnset resets: lists count as set only when non-empty, and
		// features 5 and 6 report their flags rather than comparing with defaults.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1:
				return enclosingDefinitions != null;
			case 2:
				return extensibilityElements != null && !extensibilityElements.isEmpty();
			case 3:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 4:
				return documentation != null && !documentation.isEmpty();
			case 5:
				return isSetIsCollection();
			case 6:
				return isSetItemKind();
			case 7:
				return structureRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Maps this class's feature 5 to feature 0 of ElementWithIsCollection, so code written against
	 * that interface reaches isCollection. Every other ID is reported as -1 for that interface.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
		if (baseClass == ElementWithIsCollection.class) {
			switch (derivedFeatureID) {
				case 5: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse of the mapping above: feature 0 of ElementWithIsCollection becomes 5, which the
	 * reflective switches then handle as isCollection.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ElementWithIsCollection.class) {
			switch (baseFeatureID) {
				case 0: return 5;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the inherited form. Otherwise an unset attribute prints as <unset>
	 * whatever its value, so a fresh object ends with (isCollection: <unset>, itemKind: <unset>).
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (isCollection: "); //$NON-NLS-1$
		if (isCollectionESet) result.append(isCollection); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", itemKind: "); //$NON-NLS-1$
		if (itemKindESet) result.append(itemKind); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //ItemDefinitionImpl
