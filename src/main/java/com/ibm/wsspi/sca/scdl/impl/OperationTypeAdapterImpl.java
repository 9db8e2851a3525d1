/*
 * Builds an operation type on demand from an EMF EOperation, registering itself as an adapter on
 * that operation and copying its name at construction. Input, output and exception types are
 * derived on first read, each guarded by its own volatile counter checked before and after taking
 * a lock on this object. Each message class is reduced to its body type by getBodyType. Change
 * notifications from the operation are ignored, so types derived once stay as they are.
 */
package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.OperationType;

import commonj.sdo.Type;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;

public class OperationTypeAdapterImpl extends OperationTypeImpl implements Adapter {
    /**
     * The type getters cast this to EOperation, so it must hold one when they first run.
     */
    private Notifier target;

    /**
     * Each counter is zero until its type has been derived; being volatile, a nonzero value seen
     * outside the lock also makes the stored type visible.
     */
    private volatile int initializedInputType = 0;

    private volatile int initializedOutputType = 0;

    private volatile int exceptionTypesInitialized = 0;

    public OperationTypeAdapterImpl(EOperation eOperation) {
        super();
        target = eOperation;
        // Joining the operation's adapter list lets lookups on the operation find this object.
        eOperation.eAdapters().add(this);
        setName(eOperation.getName());
    }

    /**
     * Unwraps a single-feature message class to the type of that feature.
     */
    private EType getBodyType(EClassifier messageType) {
        if (messageType instanceof EClass) {
            List features = ((EClass) messageType).getEAllStructuralFeatures();
            int size = features.size();

            // A class with no features gives null when its package namespace URI starts with
            // "pojo:", and is adapted itself otherwise.
            if (size == 0) {
                if (messageType.getEPackage().getNsURI().startsWith("pojo:")) {
                    return null;
                }
                return SDOUtil.adaptType(messageType);
            }

            if (size == 1) {
                EStructuralFeature feature = (EStructuralFeature) features.get(0);
                return SDOUtil.adaptType(feature.getEType());
            }

            // With two or more features the message class itself is the body.
            return SDOUtil.adaptType(messageType);
        }

        // Classifiers that are not classes, such as data types, are adapted unchanged.
        return SDOUtil.adaptType(messageType);
    }

    public Type getInputType() {
        if (initializedInputType == 0) {
            synchronized (this) {
                if (initializedInputType == 0) {
                    EOperation eOperation = (EOperation) target;
                    List parameters = eOperation.getEParameters();
                    // Only the first parameter is used; with no parameters the superclass value is
                    // kept and the counter is still raised, so the derivation is not retried.
                    if (!parameters.isEmpty()) {
                        EParameter eParameter = (EParameter) parameters.get(0);

                        super.setInputType(getBodyType(eParameter.getEType()));
                    }
                    initializedInputType++;
                }
            }
        }
        return super.getInputType();
    }

    public Type getOutputType() {
        if (initializedOutputType == 0) {
            synchronized (this) {
                if (initializedOutputType == 0) {
                    EOperation eOperation = (EOperation) target;
                    EClassifier eClassifier = eOperation.getEType();
                    // A null return type leaves the output type as the superclass holds it.
                    if (eClassifier != null) {
                        super.setOutputType(getBodyType(eClassifier));
                    }
                    initializedOutputType++;
                }
            }
        }
        return super.getOutputType();
    }

    public List getExceptionTypes() {
        // The unsynchronised check reads the counter, which is only set once the list is filled,
        // while the counter inside the lock stops a second pass from appending the exceptions twice.
        if (exceptionTypesInitialized == 0) {
            synchronized (this) {
                if (exceptionTypesInitialized == 0) {
                    EOperation eOperation = (EOperation) target;
                    Iterator iterator = eOperation.getEExceptions().iterator();
                    while (iterator.hasNext()) {
                        EClassifier eClassifier = (EClassifier) iterator.next();

                        // Entries are appended in the operation's declaration order, and one may
                        // be null for a featureless "pojo:" class.
                        super.getExceptionTypes().add(getBodyType(eClassifier));
                    }
                    exceptionTypesInitialized++;
                }
            }
        }
        return super.getExceptionTypes();
    }

    public boolean isWrapperType(Type type) {
        // The cast means a type that is not an EType raises ClassCastException; only class-based
        // types can be wrappers.
        EClassifier feature = ((EType) type).getEClassifier();
        if (feature instanceof EClass) {
            if (isWrappedStyle()) {
                // In wrapped style the derived input and output types count as wrappers, compared
                // by identity; other types defer to the superclass.
                if (type == this.getInputType()) {
                    return true;
                }
                if (type == this.getOutputType()) {
                    return true;
                }
                return super.isWrapperType(type);
            }
            return super.isWrapperType(type);
        }
        return false;
    }

    public boolean isAdapterForType(Object type) {
        // Matches only the OperationType interface class itself.
        if (type == OperationType.class) {
            return true;
        }
        return false;
    }

    public Notifier getTarget() {
        return target;
    }

    public void setTarget(Notifier newTarget) {
        target = newTarget;

    }

    /**
     * Left empty, so later edits to the EOperation do not reach types already derived.
     */
    public void notifyChanged(Notification notification) {
    }

}
