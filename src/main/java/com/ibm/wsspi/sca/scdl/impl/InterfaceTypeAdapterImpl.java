/*
 * Presents an Ecore classifier as an InterfaceType. The name, namespace URI and instance class are
 * copied when the object is made, and the operation-type list is built from the classifier's
 * operations the first time it is asked for.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.OperationType;

import java.util.Iterator;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EOperation;

/**
 * Presents a classifier as an InterfaceType: its name and namespace, and an operation type for
 * each of its operations, made on first use. Like OperationTypeAdapterImpl, it is held as an
 * adapter on the classifier, so one classifier gives one interface type.
 */
public class InterfaceTypeAdapterImpl extends InterfaceTypeImpl implements Adapter {
    private Notifier target;

    /**
     * Set only after the list is filled; because it is volatile, a thread that reads true also
     * sees the operation types added before it.
     */
    private volatile boolean operationTypesInitialized;

    public InterfaceTypeAdapterImpl(EClassifier eClassifier) {
        super();
        target = eClassifier;
        eClassifier.eAdapters().add(this);
        name = eClassifier.getName();
        // A classifier with no package gets a null URI.
        uRI = eClassifier.getEPackage() == null ? null : eClassifier.getEPackage().getNsURI();
        instanceClass = eClassifier.getInstanceClass();
    }

    /** Makes the operation type of one operation; subclasses give their own kind. */
    protected OperationType createOperationType(EOperation eOperation) {
        return new OperationTypeAdapterImpl(eOperation);
    }

    public EList getOperationTypes() {
        // Double-checked locking: the first read avoids the lock once the list is filled, and the
        // second read stops two threads from adding the operations twice.
        if (!operationTypesInitialized) {
            synchronized (this) {
                if (!operationTypesInitialized) {
                    EList operationTypes = super.getOperationTypes();
                    // Only an EClass has operations; for a data type the list stays empty but is
                    // still marked as initialized.
                    if (target instanceof EClass) {
                        // getEAllOperations includes inherited operations. A class with two
                        // operations of its own and one inherited gets three operation types, in
                        // that list's order.
                        for (Iterator i = ((EClass) target).getEAllOperations().iterator(); i.hasNext();) {
                            operationTypes.add(createOperationType((EOperation) i.next()));
                        }
                    }
                    operationTypesInitialized = true;
                }
            }
        }
        return super.getOperationTypes();
    }

    /** The file that defines the classifier. */
    public URI getLocationURI() {
        // Requires the target to still be an EClassifier; returns null when the classifier is in
        // no resource.
        EClassifier eClassifier = (EClassifier) target;
        return eClassifier.eResource() == null ? null : eClassifier.eResource().getURI();
    }

    public boolean isAdapterForType(Object type) {
        return type == InterfaceType.class;
    }

    public Notifier getTarget() {
        return target;
    }

    public void setTarget(Notifier newTarget) {
        target = newTarget;
    }

    /**
     * Changes to the classifier are ignored, so operation types made earlier are not refreshed.
     */
    public void notifyChanged(Notification notification) {
    }
}
