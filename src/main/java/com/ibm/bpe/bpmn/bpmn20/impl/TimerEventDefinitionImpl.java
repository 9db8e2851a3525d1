package com.ibm.bpe.bpmn.bpmn20.impl;

import com.ibm.bpe.bpmn.bpmn20.Bpmn20Package;
import com.ibm.bpe.bpmn.bpmn20.Definitions;
import com.ibm.bpe.bpmn.bpmn20.Expression;
import com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition;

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
 * An implementation of the model object '<em><b>Timer Event Definition</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TimerEventDefinitionImpl#getTimeDate <em>Time Date</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TimerEventDefinitionImpl#getTimeDuration <em>Time Duration</em>}</li>
 *   <li>{@link com.ibm.bpe.bpmn.bpmn20.impl.TimerEventDefinitionImpl#getTimeCycle <em>Time Cycle</em>}</li>
 * </ul>
 * </p>
 */
public class TimerEventDefinitionImpl extends EventDefinitionImpl implements TimerEventDefinition {

	public static final String	COPYRIGHT	= "\n\n" + "(C) Copyright Acme Example Inc. 2010.\n\n";



	/**
	 * The cached value of the '{@link #getTimeDate() <em>Time Date</em>}' containment reference.
	 * @see #getTimeDate()
	 */
	protected Expression		timeDate			= null;

	/**
	 * The cached value of the '{@link #getTimeDuration() <em>Time Duration</em>}' containment reference.
	 * @see #getTimeDuration()
	 */
	protected Expression		timeDuration		= null;

	/**
	 * The cached value of the '{@link #getTimeCycle() <em>Time Cycle</em>}' containment reference.
	 * @see #getTimeCycle()
	 */
	protected Expression		timeCycle			= null;



	protected TimerEventDefinitionImpl() {
		super();
	}



	/**
	 * The returned class must be the timer event definition from the package, because the derived
	 * feature IDs 5 to 7 used below depend on it.
	 */
	@Override
	protected EClass eStaticClass() {
		return Bpmn20Package.eINSTANCE.getTimerEventDefinition();
	}



	/**
	 * Returns the value of the '<em><b>Time Date</b></em>' containment reference.
	 * @return the value of the '<em>Time Date</em>' containment reference.
	 * @see #setTimeDate(Expression)
	 */
	@Override
	public Expression getTimeDate() {
		return timeDate;
	}



	/**
	 * Stores the new time date and appends the change notification to the given chain.
	 */
	public NotificationChain basicSetTimeDate(Expression newTimeDate, NotificationChain msgs) {
		// Only the field is swapped here and the container link is left alone. setTimeDate and
		// eInverseRemove handle the container side, so this method must not be called directly
		// when the expression is to move.
		Expression oldTimeDate = timeDate;
		timeDate = newTimeDate;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldTimeDate, newTimeDate);
			// The notification starts a new chain when none was passed in. Otherwise it is added
			// to the caller's chain, which dispatches it later, so nothing is sent from this
			// method.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}



	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition#getTimeDate <em>Time Date</em>}' containment reference.
	 * @param value the new value of the '<em>Time Date</em>' containment reference.
	 * @see #getTimeDate()
	 */
	@Override
	public void setTimeDate(Expression value) {
		// Replacing one expression with another detaches the old one from this container before
		// attaching the new one, and each call adds its notification to msgs. The single dispatch
		// at the end then sends all of them together, after the field has already changed.
		if (value != timeDate) {
			NotificationChain msgs = null;
			if (timeDate != null)
				msgs = ((InternalEObject) timeDate).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (value != null)
				msgs = ((InternalEObject) value).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetTimeDate(value, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 5, value, value));
	}



	/**
	 * Returns the value of the '<em><b>Time Duration</b></em>' containment reference.
	 * @return the value of the '<em>Time Duration</em>' containment reference.
	 * @see #setTimeDuration(Expression)
	 */
	@Override
	public Expression getTimeDuration() {
		return timeDuration;
	}



	/**
	 * Stores the new time duration and appends the change notification to the given chain.
	 */
	public NotificationChain basicSetTimeDuration(Expression newTimeDuration, NotificationChain msgs) {
		Expression oldTimeDuration = timeDuration;
		timeDuration = newTimeDuration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldTimeDuration, newTimeDuration);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}



	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition#getTimeDuration <em>Time Duration</em>}' containment reference.
	 * @param value the new value of the '<em>Time Duration</em>' containment reference.
	 * @see #getTimeDuration()
	 */
	@Override
	public void setTimeDuration(Expression value) {
		// This follows the same sequence as setTimeDate, using feature ID 6. The old duration is
		// detached, the new one is attached, and one dispatch follows.
		if (value != timeDuration) {
			NotificationChain msgs = null;
			if (timeDuration != null)
				msgs = ((InternalEObject) timeDuration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (value != null)
				msgs = ((InternalEObject) value).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetTimeDuration(value, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 6, value, value));
	}



	/**
	 * Returns the value of the '<em><b>Time Cycle</b></em>' containment reference.
	 * @return the value of the '<em>Time Cycle</em>' containment reference.
	 * @see #setTimeCycle(Expression)
	 */
	@Override
	public Expression getTimeCycle() {
		return timeCycle;
	}



	/**
	 * Stores the new time cycle and appends the change notification to the given chain.
	 */
	public NotificationChain basicSetTimeCycle(Expression newTimeCycle, NotificationChain msgs) {
		Expression oldTimeCycle = timeCycle;
		timeCycle = newTimeCycle;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldTimeCycle, newTimeCycle);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}



	/**
	 * Sets the value of the '{@link com.ibm.bpe.bpmn.bpmn20.TimerEventDefinition#getTimeCycle <em>Time Cycle</em>}' containment reference.
	 * @param value the new value of the '<em>Time Cycle</em>' containment reference.
	 * @see #getTimeCycle()
	 */
	@Override
	public void setTimeCycle(Expression value) {
		// This follows the same sequence as setTimeDate, using feature ID 7 for the time cycle.
		if (value != timeCycle) {
			NotificationChain msgs = null;
			if (timeCycle != null)
				msgs = ((InternalEObject) timeCycle).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (value != null)
				msgs = ((InternalEObject) value).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetTimeCycle(value, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 7, value, value));
	}



	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A non-negative ID names one of this object's own features that holds otherOnd. A
		// negative ID means otherEnd was this object's container, so the container link is cleared
		// instead.
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
			case 2:
				return ((InternalEList) getExtensibilityElements()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList) getDocumentation()).basicRemove(otherEnd, msgs);
			// When a contained expression is removed, its field is only nulled through basicSet.
			// The expression has already left, so calling the public setter would try to detach it
			// a second time.
			case 5:
				return basicSetTimeDate(null, msgs);
			case 6:
				return basicSetTimeDuration(null, msgs);
			case 7:
				return basicSetTimeCycle(null, msgs);
			default:
				return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}



	@Override
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		// Cases 0 to 4 are features inherited from EventDefinitionImpl, and 5 to 7 are the three
		// timer expressions. IDs outside this range fall through to dynamic features.
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			return getDocumentationElement();
		case 1:
			// With resolve false, the enclosing definitions are returned without resolving a
			// proxy.
			if (resolve) return getEnclosingDefinitions();
			return basicGetEnclosingDefinitions();
		case 2:
			return getExtensibilityElements();
		case 3:
			return getId();
		case 4:
			return getDocumentation();
		case 5:
			return getTimeDate();
		case 6:
			return getTimeDuration();
		case 7:
			return getTimeCycle();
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
			// A list feature is replaced as a whole. It is cleared and then refilled from the
			// given collection, so newValue must be a Collection.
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
			setTimeDate((Expression) newValue);
			return;
		case 6:
			setTimeDuration((Expression) newValue);
			return;
		case 7:
			setTimeCycle((Expression) newValue);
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
			setTimeDate((Expression) null);
			return;
		case 6:
			setTimeDuration((Expression) null);
			return;
		case 7:
			setTimeCycle((Expression) null);
			return;
		}
		eDynamicUnset(eFeature);
	}



	@Override
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
		case 0:
			// A feature counts as set only when it differs from its default. With a null default
			// this means it is non-null. An empty list also counts as unset.
			return DOCUMENTATION_ELEMENT_EDEFAULT == null ? documentationElement != null : !DOCUMENTATION_ELEMENT_EDEFAULT.equals(documentationElement);
		case 1:
			return enclosingDefinitions != null;
		case 2:
			return extensibilityElements != null && !extensibilityElements.isEmpty();
		case 3:
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case 4:
			return documentation != null && !documentation.isEmpty();
		// The timer expressions have no default value, so each one is set exactly when it is
		// non-null. The three can be set independently of one another.
		case 5:
			return timeDate != null;
		case 6:
			return timeDuration != null;
		case 7:
			return timeCycle != null;
		}
		return eDynamicIsSet(eFeature);
	}



}
