/*
 * Models a formal expression as an EMF object that adds a language string and an ItemDefinition
 * type reference to the features inherited from ExpressionImpl. The typed setters write the field
 * and, only when eNotificationRequired() is true, emit a SET notification tagged with feature ID 6
 * (language) or 7 (evaluatesToTypeRef). The reflective eGet, eSet, eUnset and eIsSet map a feature
 * to its derived ID 0 to 7 and route it to the typed accessors or inherited fields, passing any
 * other ID to the dynamic fallbacks. The type reference may hold a proxy that
 * getEvaluatesToTypeRef resolves lazily, while basicGetEvaluatesToTypeRef returns whatever is
 * stored.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.FormalExpression;
import com.ibm.bpe.bpmn.bpmn20.ItemDefinition;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;

/**
 * An implementation of the model object '<em><b>Formal Expression</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.FormalExpressionImpl#getLanguage <em>Language</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.FormalExpressionImpl#getEvaluatesToTypeRef <em>Evaluates To Type Ref</em>}</li>
 * </ul>
 * </p>
 */
public class FormalExpressionImpl extends ExpressionImpl implements FormalExpression {
	
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
    
    /**
	 * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * @see #getLanguage()
	 */
	protected static final String LANGUAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * @see #getLanguage()
	 */
	protected String language = LANGUAGE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getEvaluatesToTypeRef() <em>Evaluates To Type Ref</em>}' reference.
	 * @see #getEvaluatesToTypeRef()
	 */
	protected ItemDefinition evaluatesToTypeRef = null;

	protected FormalExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getFormalExpression();
	}

	@Override
	public String getLanguage() {
		return language;
	}

	@Override
	public void setLanguage(String newLanguage) {
		// The previous value is kept before overwriting so the notification can report both old
		// and new values.
		String oldLanguage = language;
		language = newLanguage;
		// No notification is built when nothing is listening; the ID 6 must match the language
		// case in the reflective switches.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLanguage, language));
	}

	@Override
	public ItemDefinition getEvaluatesToTypeRef() {
		// A stored proxy stands for a reference not yet loaded; eResolveProxy tries to load it and
		// the result replaces the field, so later calls skip resolution.
		if (evaluatesToTypeRef != null && evaluatesToTypeRef.eIsProxy()) {
			ItemDefinition oldEvaluatesToTypeRef = evaluatesToTypeRef;
			evaluatesToTypeRef = (ItemDefinition)eResolveProxy((InternalEObject)evaluatesToTypeRef);
			// When resolution fails, eResolveProxy hands back the same proxy, so this identity
			// check suppresses the RESOLVE notification in that case.
			if (evaluatesToTypeRef != oldEvaluatesToTypeRef) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldEvaluatesToTypeRef, evaluatesToTypeRef));
			}
		}
		return evaluatesToTypeRef;
	}

	/**
	 * Returns the stored value without resolving, possibly a proxy; eGet uses it when resolve is
	 * false.
	 */
	public ItemDefinition basicGetEvaluatesToTypeRef() {
		return evaluatesToTypeRef;
	}

	@Override
	public void setEvaluatesToTypeRef(ItemDefinition newEvaluatesToTypeRef) {
		// Plain assignment with no proxy resolution and no inverse bookkeeping on the
		// ItemDefinition; null clears the reference.
		ItemDefinition oldEvaluatesToTypeRef = evaluatesToTypeRef;
		evaluatesToTypeRef = newEvaluatesToTypeRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldEvaluatesToTypeRef, evaluatesToTypeRef));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// Non-negative IDs name this object's own features; a negative ID denotes the container
		// link, which is dropped by clearing the container at the end.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				// Extensibility elements and documentation are lists whose basicRemove takes the
				// element out and adds its notification to msgs without starting a further inverse
				// callback.
				case 2: // extensibilityElements
					return ((InternalEList<?>)getExtensibilityElements()).basicRemove(otherEnd, msgs);
				case 4: // documentation
					return ((InternalEList<?>)getDocumentation()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// The resolve flag matters only for the two reference features, 1 and 7; every other case
		// returns the same value either way.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentationElement
				return getDocumentationElement();
			case 1: // enclosingDefinitions
				if (resolve) return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2: // extensibilityElements
				return getExtensibilityElements();
			case 3: // id
				return getId();
			case 4: // documentation
				return getDocumentation();
			case 5: // body
				return getBody();
			case 6: // language
				return getLanguage();
			case 7: // evaluatesToTypeRef
				if (resolve) return getEvaluatesToTypeRef();
				return basicGetEvaluatesToTypeRef();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentationElement
				setDocumentationElement((Element)newValue);
				return;
			case 1: // enclosingDefinitions
				setEnclosingDefinitions((Definitions)newValue);
				return;
			// Multi-valued features are replaced wholesale: the list is cleared and then refilled
			// from newValue, which must therefore be a Collection or the cast fails.
			case 2: // extensibilityElements
				getExtensibilityElements().clear();
				getExtensibilityElements().addAll((Collection)newValue);
				return;
			case 3: // id
				setId((String)newValue);
				return;
			case 4: // documentation
				getDocumentation().clear();
				getDocumentation().addAll((Collection)newValue);
				return;
			case 5: // body
				setBody(newValue);
				return;
			case 6: // language
				setLanguage((String)newValue);
				return;
			case 7: // evaluatesToTypeRef
				setEvaluatesToTypeRef((ItemDefinition)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		// Each case restores the feature's default: attributes go back to their EDEFAULT
		// constants, references to null and lists to empty.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentationElement
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1: // enclosingDefinitions
				setEnclosingDefinitions((Definitions)null);
				return;
			case 2: // extensibilityElements
				getExtensibilityElements().clear();
				return;
			case 3: // id
				setId(ID_EDEFAULT);
				return;
			case 4: // documentation
				getDocumentation().clear();
				return;
			case 5: // body
				setBody(BODY_EDEFAULT);
				return;
			case 6: // language
				setLanguage(LANGUAGE_EDEFAULT);
				return;
			case 7: // evaluatesToTypeRef
				setEvaluatesToTypeRef((ItemDefinition)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		// A feature counts as set when it differs from its default: a language of "" is set
		// because the default is null, while an empty documentation list is not.
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0: // documentationElement
				return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
			case 1: // enclosingDefinitions
				return enclosingDefinitions != null;
			case 2: // extensibilityElements
				return extensibilityElements != null && !extensibilityElements.isEmpty();
			case 3: // id
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 4: // documentation
				return documentation != null && !documentation.isEmpty();
			case 5: // body
				return BODY_EDEFAULT == null ? body != null : !BODY_EDEFAULT.equals(body);
			case 6: // language
				return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
			case 7: // evaluatesToTypeRef
				return evaluatesToTypeRef != null;
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form; otherwise " (language: L)" is appended, and a
		// null language is printed as "null".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (language: ");
		result.append(language);
		result.append(')');
		return result.toString();
	}

} //FormalExpressionImpl
