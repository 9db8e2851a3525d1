/*
 * Holds an InputSet model object: an optional name plus four lazily created reference lists, three
 * of DataInput objects and one of OutputSet objects, on top of the features inherited from
 * BaseElementImpl. Typed getters and setters keep the state in fields, and the reflective eGet,
 * eSet, eUnset and eIsSet methods reach those same fields by feature ID, so both paths share one
 * storage. IDs 0 to 4 are inherited features and 5 to 9 belong to this class. The ID mapping
 * methods let the name also be addressed as feature 0 of ElementWithName.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.DataInput;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.ElementWithName;
import com.ibm.bpe.bpmn.bpmn20.InputSet;
import com.ibm.bpe.bpmn.bpmn20.OutputSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.InputSetImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.InputSetImpl#getDataInputRefs <em>Data Input Refs</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.InputSetImpl#getOptionalInputRefs <em>Optional Input Refs</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.InputSetImpl#getWhileExecutingInputRefs <em>While Executing Input Refs</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.InputSetImpl#getOutputSetRefs <em>Output Set Refs</em>}</li>
 * </ul>
 * </p>
 */
public class InputSetImpl extends BaseElementImpl implements InputSet {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Ltd 2010.\n\n";
	
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataInputRefs() <em>Data Input Refs</em>}' reference list.
	 * @see #getDataInputRefs()
	 */
	protected EList dataInputRefs = null;

	/**
	 * The cached value of the '{@link #getOptionalInputRefs() <em>Optional Input Refs</em>}' reference list.
	 * @see #getOptionalInputRefs()
	 */
	protected EList optionalInputRefs = null;

	/**
	 * The cached value of the '{@link #getWhileExecutingInputRefs() <em>While Executing Input Refs</em>}' reference list.
	 * @see #getWhileExecutingInputRefs()
	 */
	protected EList whileExecutingInputRefs = null;

	/**
	 * The cached value of the '{@link #getOutputSetRefs() <em>Output Set Refs</em>}' reference list.
	 * @see #getOutputSetRefs()
	 */
	protected EList outputSetRefs = null;

	protected InputSetImpl() {
		super();
	}

	/**
	 * Supplies the InputSet metaclass from the package singleton; the numeric feature IDs the
	 * switch statements below rely on are positions within that metaclass.
	 */
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getInputSet();
	}

	public String getName() {
		return name;
	}

	/**
	 * Notifies only when adapters are listening, and does so even when the new name equals the old
	 * one; 5 is this class's ID for the name feature, matching the case 5 branches of the
	 * reflective methods.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
	}

	/**
	 * Created on first call rather than at construction, so an untouched object holds null here.
	 * It is a non-containment list for feature 6: adding a DataInput leaves that object's
	 * container unchanged, and proxies in the list are resolved when read.
	 */
	public EList getDataInputRefs() {
		if (dataInputRefs == null) {
			dataInputRefs = new EObjectResolvingEList(DataInput.class, this, 6);
		}
		return dataInputRefs;
	}

	/**
	 * Same lazy, non-containment pattern as the data input list, bound to feature 7.
	 */
	public EList getOptionalInputRefs() {
		if (optionalInputRefs == null) {
			optionalInputRefs = new EObjectResolvingEList(DataInput.class, this, 7);
		}
		return optionalInputRefs;
	}

	/**
	 * Same lazy pattern again, bound to feature 8.
	 */
	public EList getWhileExecutingInputRefs() {
		if (whileExecutingInputRefs == null) {
			whileExecutingInputRefs = new EObjectResolvingEList(DataInput.class, this, 8);
		}
		return whileExecutingInputRefs;
	}

	/**
	 * Holds OutputSet rather than DataInput elements and is bound to feature 9.
	 */
	public EList getOutputSetRefs() {
		if (outputSetRefs == null) {
			outputSetRefs = new EObjectResolvingEList(OutputSet.class, this, 9);
		}
		return outputSetRefs;
	}

	/**
	 * Only the inherited containment lists, IDs 2 and 4, need a basicRemove here, because the four
	 * reference lists of this class do not own their elements. A negative ID denotes the link to
	 * this object's own container, which is cleared by setting the container to null.
	 */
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

	/**
	 * The resolve flag matters only for feature 1, where false returns the stored value without
	 * proxy resolution. Any ID not listed falls through to dynamic features.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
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
				return getName();
			case 6:
				return getDataInputRefs();
			case 7:
				return getOptionalInputRefs();
			case 8:
				return getWhileExecutingInputRefs();
			case 9:
				return getOutputSetRefs();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * List features are replaced, not merged: the list is cleared and refilled from newValue,
	 * which must be a Collection. For example, setting feature 6 to [a, b] on a list holding [c]
	 * leaves [a, b].
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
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
				setName((String)newValue);
				return;
			case 6:
				getDataInputRefs().clear();
				getDataInputRefs().addAll((Collection)newValue);
				return;
			case 7:
				getOptionalInputRefs().clear();
				getOptionalInputRefs().addAll((Collection)newValue);
				return;
			case 8:
				getWhileExecutingInputRefs().clear();
				getWhileExecutingInputRefs().addAll((Collection)newValue);
				return;
			case 9:
				getOutputSetRefs().clear();
				getOutputSetRefs().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Single values go back to their defaults and lists are emptied; clearing a list creates it
	 * first if it was still null.
	 */
	public void eUnset(EStructuralFeature eFeature) {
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
				setName(NAME_EDEFAULT);
				return;
			case 6:
				getDataInputRefs().clear();
				return;
			case 7:
				getOptionalInputRefs().clear();
				return;
			case 8:
				getWhileExecutingInputRefs().clear();
				return;
			case 9:
				getOutputSetRefs().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * A list counts as set only if it exists and is non-empty, so a list created by a getter but
	 * left empty reports false. The name counts as set whenever it is non-null, because its
	 * default is null.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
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
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 6:
				return dataInputRefs != null && !dataInputRefs.isEmpty();
			case 7:
				return optionalInputRefs != null && !optionalInputRefs.isEmpty();
			case 8:
				return whileExecutingInputRefs != null && !whileExecutingInputRefs.isEmpty();
			case 9:
				return outputSetRefs != null && !outputSetRefs.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Translates this class's ID into the ID the same feature has in ElementWithName: 5 becomes 0.
	 * Any other ID returns -1, because ElementWithName is given no other feature here. Other base
	 * classes are left to the superclass.
	 */
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			switch (derivedFeatureID) {
				case 5: return 0;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Inverse mapping: ElementWithName's feature 0 maps back to 5, so reflective calls made
	 * through that interface reach the name.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ElementWithName.class) {
			switch (baseFeatureID) {
				case 0: return 5;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the superclass form. Otherwise the name is appended, so an unnamed
	 * object ends in " (name: null)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //InputSetImpl
