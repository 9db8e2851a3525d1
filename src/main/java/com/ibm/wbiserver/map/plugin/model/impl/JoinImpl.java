/*
 * Holds a list of contained input references, one contained output reference and three strings
 * (delimiter, postfix, prefix) as an EMF model object. The output setter keeps the child's
 * container link in step and gathers all resulting notifications into one chain before sending
 * them. The delimiter keeps a set flag apart from its value, while postfix and prefix count as set
 * whenever they are non-null. The reflective eGet, eSet, eUnset and eIsSet dispatch on IDs 0 to 4
 * to the typed accessors, and the input list is created on first access.
 */
package com.ibm.wbiserver.map.plugin.model.impl;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbiserver.map.plugin.model.MapPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Join</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.JoinImpl#getInput <em>Input</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.JoinImpl#getOutput <em>Output</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.JoinImpl#getDelimiter <em>Delimiter</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.JoinImpl#getPostfix <em>Postfix</em>}</li>
 *   <li>{@link com.ibm.wbiserver.map.plugin.model.impl.JoinImpl#getPrefix <em>Prefix</em>}</li>
 * </ul>
 */
public class JoinImpl extends EObjectImpl implements Join {
    public static final String COPYRIGHT =
    "(C) Copyright Example Vendor 2005, 2006.";
    
	/**
     * The cached value of the '{@link #getInput() <em>Input</em>}' containment reference list.
	 * @see #getInput()
	 */
	protected EList input = null;

	/**
     * The cached value of the '{@link #getOutput() <em>Output</em>}' containment reference.
	 * @see #getOutput()
	 */
	protected BusinessObjectRequiredPropertyReference output = null;

	/**
     * The default value of the '{@link #getDelimiter() <em>Delimiter</em>}' attribute.
	 * @see #getDelimiter()
	 */
	protected static final String DELIMITER_EDEFAULT = " ";

	/**
     * The cached value of the '{@link #getDelimiter() <em>Delimiter</em>}' attribute.
	 * @see #getDelimiter()
	 */
	protected String delimiter = DELIMITER_EDEFAULT;

	/**
     * This is true if the Delimiter attribute has been set.
	 */
	protected boolean delimiterESet = false;

	/**
     * The default value of the '{@link #getPostfix() <em>Postfix</em>}' attribute.
	 * @see #getPostfix()
	 */
	protected static final String POSTFIX_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getPostfix() <em>Postfix</em>}' attribute.
	 * @see #getPostfix()
	 */
	protected String postfix = POSTFIX_EDEFAULT;

	/**
     * The default value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * @see #getPrefix()
	 */
	protected static final String PREFIX_EDEFAULT = null;

	/**
     * The cached value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * @see #getPrefix()
	 */
	protected String prefix = PREFIX_EDEFAULT;

	protected JoinImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MapPackage.eINSTANCE.getJoin();
	}

	public EList getInput() {
		if (input == null) {
          // Feature ID 0 links this list to the input cases of the reflective switches; elements
          // are typed to BusinessObjectPropertyReferenceJoinInput.
          input = new EObjectContainmentEList(
                      BusinessObjectPropertyReferenceJoinInput.class,
                      this, 0);
        }
		return input;
	}

	public BusinessObjectRequiredPropertyReference getOutput() {
		return output;
	}

	/**
	 * Only swaps the field and queues a SET notification for feature 1. It does not change any
	 * child's container link, so setOutput and eInverseRemove handle that side themselves.
	 */
	public NotificationChain basicSetOutput(
			BusinessObjectRequiredPropertyReference newOutput, NotificationChain msgs) {
		BusinessObjectRequiredPropertyReference oldOutput = output;
		output = newOutput;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldOutput, newOutput);
			// Starts a chain with this notification when none was passed in, or appends to it, so
			// a single dispatch later sends everything together.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOutput(
			BusinessObjectRequiredPropertyReference newOutput) {
		// For a different object, the old child is detached, the new one attached, and the field
		// changed, with every queued notification sent once at the end. For the same object,
		// including null to null, only a notification with equal old and new values is sent.
		if (newOutput != output) {
			NotificationChain msgs = null;
			// opposite feature id of the output containment
			if (output != null)
				msgs = ((InternalEObject)output).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			// EOPPOSITE_FEATURE_BASE - 1 tells the new child that this object holds it through
			// feature 1; any notifications this causes are added to msgs.
			if (newOutput != null)
				msgs = ((InternalEObject)newOutput).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetOutput(newOutput, msgs);
			// msgs is null only when no step produced a notification, and then there is nothing to
			// send.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newOutput, newOutput));
	}

	public String getDelimiter() {
		return delimiter;
	}

	public void setDelimiter(String newDelimiter) {
		String oldDelimiter = delimiter;
		delimiter = newDelimiter;
		boolean oldDelimiterESet = delimiterESet;
		// The flag becomes true even when the new value equals the single-space default, which is
		// how isSetDelimiter tells an explicit space from no setting.
		delimiterESet = true;
		// The last argument marks a change in set state, which is true only when the delimiter was
		// unset before this call.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDelimiter, delimiter, !oldDelimiterESet));
	}

	public void unsetDelimiter() {
		String oldDelimiter = delimiter;
		boolean oldDelimiterESet = delimiterESet;
		delimiter = DELIMITER_EDEFAULT;
		// The value returns to the single-space default and the flag is cleared. The UNSET
		// notification marks a set-state change only if the delimiter had been set.
		delimiterESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldDelimiter, DELIMITER_EDEFAULT, oldDelimiterESet));
	}

	public boolean isSetDelimiter() {
		return delimiterESet;
	}

	public String getPostfix() {
		return postfix;
	}

	public void setPostfix(String newPostfix) {
		String oldPostfix = postfix;
		postfix = newPostfix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldPostfix, postfix));
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPrefix, prefix));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 0:
					return ((InternalEList)getInput()).basicRemove(otherEnd, msgs);
				case 1:
					// Output is a single reference, so detaching the child just clears the field;
					// the returned chain is left for the caller to dispatch.
					return basicSetOutput(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative ID refers to this object's own container link, which eBasicSetContainer
		// clears.
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getInput();
			case 1:
				return getOutput();
			case 2:
				return getDelimiter();
			case 3:
				return getPostfix();
			case 4:
				return getPrefix();
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getInput().clear();
				getInput().addAll((Collection)newValue);
				return;
			case 1:
				// Goes through setOutput so the old and new children's container links are updated
				// along with the field.
				setOutput((BusinessObjectRequiredPropertyReference)newValue);
				return;
			case 2:
				setDelimiter((String)newValue);
				return;
			case 3:
				setPostfix((String)newValue);
				return;
			case 4:
				setPrefix((String)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				getInput().clear();
				return;
			case 1:
				// Unsetting the output detaches the current child through the same path as setting
				// any other value.
				setOutput((BusinessObjectRequiredPropertyReference)null);
				return;
			case 2:
				// Calls unsetDelimiter rather than setting the default, so the set flag is cleared
				// too.
				unsetDelimiter();
				return;
			case 3:
				setPostfix(POSTFIX_EDEFAULT);
				return;
			case 4:
				setPrefix(PREFIX_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return input != null && !input.isEmpty();
			case 1:
				// Tests the field directly; any non-null output counts as set.
				return output != null;
			case 2:
				// For example, after setDelimiter(" ") this returns true although the value equals
				// the default; after unsetDelimiter it returns false.
				return isSetDelimiter();
			case 3:
				// Postfix and prefix default to null, so they count as set whenever non-null, and
				// setting either to null makes it unset.
				return POSTFIX_EDEFAULT == null ? postfix != null : !POSTFIX_EDEFAULT.equals(postfix);
			case 4:
				return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
		}
		return eDynamicIsSet(eFeature);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (delimiter: ");
		// Shows <unset> while the flag is false, even though the field then holds the default
		// single space.
		if (delimiterESet) result.append(delimiter); else result.append("<unset>");
		result.append(", postfix: ");
		result.append(postfix);
		result.append(", prefix: ");
		result.append(prefix);
		result.append(')');
		return result.toString();
	}

} //JoinImpl
