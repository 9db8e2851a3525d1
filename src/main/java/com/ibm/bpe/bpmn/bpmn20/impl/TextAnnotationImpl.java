/*
 * Implements a text annotation that holds a contained Text child and a textFormat string.
 * textFormat defaults to "text/plain" and has a separate is-set flag. setText keeps both ends of
 * the containment link consistent: it detaches the old child, attaches the new one, and sends all
 * resulting notifications as a single chain. The reflective eGet, eSet, eUnset and eIsSet add IDs
 * 5 (text) and 6 (textFormat) to the five inherited features. The is-set flag, not the stored
 * string, decides both eIsSet and the toString output.
 */
package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Text;
import com.ibm.bpe.bpmn.bpmn20.TextAnnotation;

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
 * An implementation of the model object '<em><b>Text Annotation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TextAnnotationImpl#getText
 * <em>Text</em>}</li>
 * <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TextAnnotationImpl#getTextFormat
 * <em>Text Format</em>}</li>
 * </ul>
 * </p>
 */
public class TextAnnotationImpl extends ArtifactImpl implements
		TextAnnotation {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getText() <em>Text</em>}' containment reference.
	 * 
	 * @see #getText()
	 */
	protected Text text = null;

	/**
	 * The default value of the '{@link #getTextFormat() <em>Text Format</em>}' attribute.
	 * 
	 * @see #getTextFormat()
	 */
	protected static final String TEXT_FORMAT_EDEFAULT = "text/plain";
	/**
	 * The cached value of the '{@link #getTextFormat() <em>Text Format</em>}' attribute.
	 * 
	 * @see #getTextFormat()
	 */
	protected String textFormat = TEXT_FORMAT_EDEFAULT;

	/**
	 * This is true if the Text Format attribute has been set.
	 */
	protected boolean textFormatESet = false;

	protected TextAnnotationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getTextAnnotation();
	}

	@Override
	public Text getText() {
		return text;
	}

	// Feature ID 5 is the text reference, 6 the text format attribute.
	public NotificationChain basicSetText(Text newText,
			NotificationChain msgs) {
		// Only the field changes here; the child's container link must already have been updated
		// by the caller (setText or eInverseRemove).
		Text oldText = text;
		text = newText;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					5, oldText, newText);
			// When no chain was passed in, this notification becomes the chain; otherwise it is
			// appended, so the caller can dispatch everything once.
			if (msgs == null) msgs = notification;
			else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setText(Text newText) {
		// If the same Text is set again, no inverse calls are made; listeners still receive a SET
		// notification whose old and new values are identical.
		if (newText != text) {
			NotificationChain msgs = null;
			// The old child is first told to drop its container link, with the opposite ID derived
			// as EOPPOSITE_FEATURE_BASE minus 5, so it no longer points back to this annotation.
			if (text != null)
				msgs = ((InternalEObject) text).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 5, null,
						msgs);
			// The new child is then attached; eInverseAdd also removes it from any container it
			// had before, so one Text never sits in two annotations.
			if (newText != null)
				msgs = ((InternalEObject) newText).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 5, null,
						msgs);
			msgs = basicSetText(newText, msgs);
			// All notifications gathered from the remove, the add and the field change are sent
			// together, and only after the state is fully consistent.
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, newText, newText));
	}

	@Override
	public String getTextFormat() {
		return textFormat;
	}

	@Override
	public void setTextFormat(String newTextFormat) {
		String oldTextFormat = textFormat;
		// Any value, including null or "text/plain", marks the attribute as explicitly set.
		textFormat = newTextFormat;
		boolean oldTextFormatESet = textFormatESet;
		textFormatESet = true;
		// The final argument flags a change in is-set state: it is true only on the first set
		// after an unset, when oldTextFormatESet was false.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldTextFormat,
					textFormat, !oldTextFormatESet));
	}

	@Override
	public void unsetTextFormat() {
		String oldTextFormat = textFormat;
		boolean oldTextFormatESet = textFormatESet;
		// Restores the default string and clears the flag. For example, after
		// setTextFormat("text/html") and then unsetTextFormat(), getTextFormat returns
		// "text/plain" while isSetTextFormat returns false.
		textFormat = TEXT_FORMAT_EDEFAULT;
		textFormatESet = false;
		// The notification reports an is-set change only when the attribute had actually been set
		// before.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					6,
					oldTextFormat, TEXT_FORMAT_EDEFAULT,
					oldTextFormatESet));
	}

	@Override
	public boolean isSetTextFormat() {
		return textFormatESet;
	}

	@Override
	public NotificationChain eInverseRemove(
			InternalEObject otherEnd, int featureID, Class baseClass,
			NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList) getExtensibilityElements())
							.basicRemove(otherEnd, msgs);
				case 4:
					return ((InternalEList) getDocumentation()).basicRemove(
							otherEnd, msgs);
				case 5:
					// Called when the contained Text detaches itself; only the field is cleared,
					// because the child has already handled its own side of the link.
					return basicSetText(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass,
							msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDocumentationElement();
			case 1:
				if (resolve)
					return getEnclosingDefinitions();
				return basicGetEnclosingDefinitions();
			case 2:
				return getExtensibilityElements();
			case 3:
				return getId();
			case 4:
				return getDocumentation();
			case 5:
				return getText();
			case 6:
				return getTextFormat();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDocumentationElement((Element) newValue);
				return;
			case 1:
				setEnclosingDefinitions((Definitions) newValue);
				return;
			case 2:
				getExtensibilityElements().clear();
				getExtensibilityElements().addAll((Collection) newValue);
				return;
			case 3:
				setId((String) newValue);
				return;
			case 4:
				getDocumentation().clear();
				getDocumentation().addAll((Collection) newValue);
				return;
			case 5:
				setText((Text) newValue);
				return;
			case 6:
				// Goes through setTextFormat, so a reflective set also raises the is-set flag.
				setTextFormat((String) newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDocumentationElement(DOCUMENTATION_ELEMENT_EDEFAULT);
				return;
			case 1:
				setEnclosingDefinitions((Definitions) null);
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
				setText((Text) null);
				return;
			case 6:
				// Unsets through unsetTextFormat rather than setting the default string, so the
				// flag is cleared as well.
				unsetTextFormat();
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DOCUMENTATION_ELEMENT_EDEFAULT == null
						? documentationElement != null
						: !DOCUMENTATION_ELEMENT_EDEFAULT
								.equals(documentationElement);
			case 1:
				return enclosingDefinitions != null;
			case 2:
				return extensibilityElements != null
						&& !extensibilityElements.isEmpty();
			case 3:
				return ID_EDEFAULT == null
						? id != null
						: !ID_EDEFAULT.equals(id);
			case 4:
				return documentation != null && !documentation.isEmpty();
			case 5:
				return text != null;
			case 6:
				// Uses the flag rather than comparing with TEXT_FORMAT_EDEFAULT, so an explicitly
				// set "text/plain" still counts as set.
				return isSetTextFormat();
		}
		return eDynamicIsSet(eFeature);
	}

	@Override
	public String toString() {
		// A proxy is printed without its attributes, because its feature values have not been
		// loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (textFormat: ");
		// The flag decides the output: after setTextFormat("text/plain") this prints "(textFormat:
		// text/plain)", while a default that was never set prints "(textFormat: <unset>)".
		if (textFormatESet)
			result.append(textFormat);
		else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //TextAnnotationImpl
