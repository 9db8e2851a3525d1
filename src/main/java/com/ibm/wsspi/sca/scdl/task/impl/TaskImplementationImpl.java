/*
 * Implementation model object that owns at most one TTask through a containment reference (feature
 * 4) and can itself sit inside a Component (feature 3). setTask keeps both ends consistent: it
 * detaches the old task, attaches the new one and then swaps the field. All notifications are
 * gathered in one chain and dispatched at the end. The inverse add and remove methods and
 * eBasicRemoveFromContainer are the callbacks that keep container links in step. The reflective
 * methods route feature IDs 0 to 4 to the matching accessors.
 */
package com.ibm.wsspi.sca.scdl.task.impl;

import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.impl.ImplementationImpl;
import com.ibm.wsspi.sca.scdl.task.TTask;
import com.ibm.wsspi.sca.scdl.task.TaskImplementation;
import com.ibm.wsspi.sca.scdl.task.TaskPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Task Implementation</b></em>'.
 * <p>
 * The following features are implemented:
 *  <ul>
 *    <li>{@link com.ibm.wsspi.sca.scdl.task.impl.TaskImplementationImpl#getTask <em>Task</em>}</li>
 *  </ul>
 * </p>
 */
public class TaskImplementationImpl extends ImplementationImpl implements TaskImplementation {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2006.\n\n"; //$NON-NLS-1$
	/**
	 * The cached value of the '{@link #getTask() <em>Task</em>}' containment reference.
	 * @see #getTask()
	 */
	protected TTask task = null;

	protected TaskImplementationImpl() {
		super();
	}

	@Override
    protected EClass eStaticClass() {
		return TaskPackage.eINSTANCE.getTaskImplementation();
	}

	public TTask getTask() {
		return task;
	}

	/**
	 * Only swaps the field and queues a notification; it does not change the container link of
	 * either task. It returns msgs, or the new notification alone when msgs was null.
	 */
	public NotificationChain basicSetTask(TTask newTask, NotificationChain msgs) {
		TTask oldTask = task;
		task = newTask;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldTask, newTask);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTask(TTask newTask) {
		// Identity comparison: assigning the same task again skips the container bookkeeping. It
		// sends only a touch notification whose old and new values are equal.
		if (newTask != task) {
			NotificationChain msgs = null;
			if (task != null)
				msgs = ((InternalEObject)task).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newTask != null)
				msgs = ((InternalEObject)newTask).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			// The field changes last, so the detach and attach notifications come before the SET
			// notification in the chain.
			msgs = basicSetTask(newTask, msgs);
			// A null chain means no step produced a notification, so nothing is dispatched.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newTask, newTask));
	}

	@Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 3:
					// An object has one container, so joining a Component first removes it from
					// any current container.
					if (eContainer != null)
						msgs = eBasicRemoveFromContainer(msgs);
					return eBasicSetContainer(otherEnd, 3, msgs);
				default:
					return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative ID means a container with no named opposite; the same remove-then-set order
		// applies.
		if (eContainer != null)
			msgs = eBasicRemoveFromContainer(msgs);
		return eBasicSetContainer(otherEnd, featureID, msgs);
	}

	@Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 1:
					// Cases 1 and 2 drop otherEnd from the qualifier lists without calling back
					// into it.
					return ((InternalEList)getImplementationQualifierGroup()).basicRemove(otherEnd, msgs);
				case 2:
					return ((InternalEList)getImplementationQualifiers()).basicRemove(otherEnd, msgs);
				case 3:
					return eBasicSetContainer(null, 3, msgs);
				case 4:
					// Clears the task field and queues its notification, without calling back into
					// the task.
					return basicSetTask(null, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	@Override
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
		// A non-negative container ID means the container refers to this object through a named
		// feature; case 3 is the Component link.
		if (eContainerFeatureID >= 0) {
			switch (eContainerFeatureID) {
				case 3:
					// feature 8 of Component is its implementation reference
					return eContainer.eInverseRemove(this, 8, Component.class, msgs);
				default:
					return eDynamicBasicRemoveFromContainer(msgs);
			}
		}
		// Otherwise the container is addressed with the same EOPPOSITE_FEATURE_BASE offset scheme
		// that setTask uses.
		return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
	}

	@Override
    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getDescription();
			case 1:
				return getImplementationQualifierGroup();
			case 2:
				return getImplementationQualifiers();
			case 3:
				return getComponent();
			case 4:
				return getTask();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@SuppressWarnings("unchecked")
    @Override
    public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription((String)newValue);
				return;
			case 1:
				// List features are replaced as a whole: the list is cleared, then refilled, so
				// newValue must be a Collection.
				getImplementationQualifierGroup().clear();
				getImplementationQualifierGroup().addAll((Collection)newValue);
				return;
			case 2:
				getImplementationQualifiers().clear();
				getImplementationQualifiers().addAll((Collection)newValue);
				return;
			case 3:
				setComponent((Component)newValue);
				return;
			case 4:
				setTask((TTask)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	@Override
    public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 1:
				getImplementationQualifierGroup().clear();
				return;
			case 2:
				getImplementationQualifiers().clear();
				return;
			case 3:
				// Unsetting the component or the task goes through the setters, so container links
				// and notifications are updated as in a normal set.
				setComponent((Component)null);
				return;
			case 4:
				setTask((TTask)null);
				return;
		}
		eDynamicUnset(eFeature);
	}

	@Override
    public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 1:
				// Reads the group field directly and treats a null field the same as an empty
				// list.
				return implementationQualifierGroup != null && !implementationQualifierGroup.isEmpty();
			case 2:
				return !getImplementationQualifiers().isEmpty();
			case 3:
				return getComponent() != null;
			case 4:
				// The task counts as set whenever a task object is held, whatever its own
				// contents.
				return task != null;
		}
		return eDynamicIsSet(eFeature);
	}

} //TaskImplementationImpl
