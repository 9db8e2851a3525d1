package com.ibm.wsspi.sca.scdl.util;

import com.ibm.wsspi.sca.scdl.ActivitySession;
import com.ibm.wsspi.sca.scdl.Aggregate;
import com.ibm.wsspi.sca.scdl.Binding;
import com.ibm.wsspi.sca.scdl.BindingQualifier;
import com.ibm.wsspi.sca.scdl.Bus;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAt;
import com.ibm.wsspi.sca.scdl.Describable;
import com.ibm.wsspi.sca.scdl.Displayable;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Expiration;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Icon;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.ImplementationQualifier;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.IsTargetSCA;
import com.ibm.wsspi.sca.scdl.JoinActivitySession;
import com.ibm.wsspi.sca.scdl.JoinTransaction;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.Qualifier;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceQualifier;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Reliability;
import com.ibm.wsspi.sca.scdl.RequestExpiration;
import com.ibm.wsspi.sca.scdl.ResponseExpiration;
import com.ibm.wsspi.sca.scdl.SCAImportBinding;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.SecurityIdentity;
import com.ibm.wsspi.sca.scdl.SecurityPermission;
import com.ibm.wsspi.sca.scdl.Service;
import com.ibm.wsspi.sca.scdl.ServiceSet;
import com.ibm.wsspi.sca.scdl.SuspendActivitySession;
import com.ibm.wsspi.sca.scdl.SuspendTransaction;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting at the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see com.ibm.wsspi.sca.scdl.SCDLPackage
 */
public class SCDLSwitch {
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";

    /**
     * The cached model package
     */
    protected static SCDLPackage modelPackage;

    /**
     * Creates an instance of the switch.
     */
    public SCDLSwitch() {
        // The package instance is cached in a static field shared by every switch and is filled by
        // whichever constructor runs first. The check is not synchronized, but every writer stores
        // the same eINSTANCE.
        if (modelPackage == null) {
            modelPackage = SCDLPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    public Object doSwitch(EObject theEObject) {
        // A null object throws NullPointerException here. There is no null case, and defaultCase
        // is not reached for null.
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        // The model package is compared by identity, so only classes owned directly by this
        // package's single instance dispatch by classifier ID. Classes from any other package,
        // including subclasses defined elsewhere, fall to the else branch and climb toward a class
        // of this package.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            // Only the first supertype is followed. A class from another package whose first
            // supertype is outside this model never reaches its other supertypes, even if one of
            // them belongs to this package.
            List eSuperTypes = theEClass.getESuperTypes();
            // A class with no supertypes that is not owned by this package ends the climb here,
            // and the result is whatever defaultCase returns.
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        // The case labels must match the classifier IDs that SCDLPackage assigns. If a label
        // points at the wrong ID, the cast below throws ClassCastException. An ID with no label
        // goes straight to defaultCase.
        switch (classifierID) {
            case 37: {
                // Within each block the case methods run from the most specific type to the most
                // general, and the first non-null result wins. Reordering the calls changes which
                // override takes precedence.
                Component component = (Component)theEObject;
                Object result = caseComponent(component);
                if (result == null) result = casePart(component);
                // caseIComponent takes the Component as the com.ibm.websphere.sca.scdl.Component
                // type. It is tried after Part but before Displayable and Describable, so a Part
                // override hides an IComponent override.
                if (result == null) result = caseIComponent(component);
                if (result == null) result = caseDisplayable(component);
                if (result == null) result = caseDescribable(component);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 38: {
                JoinActivitySession joinActivitySession = (JoinActivitySession)theEObject;
                Object result = caseJoinActivitySession(joinActivitySession);
                if (result == null) result = caseInterfaceQualifier(joinActivitySession);
                if (result == null) result = caseQualifier(joinActivitySession);
                if (result == null) result = caseDescribable(joinActivitySession);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 39: {
                ActivitySession activitySession = (ActivitySession)theEObject;
                Object result = caseActivitySession(activitySession);
                if (result == null) result = caseImplementationQualifier(activitySession);
                if (result == null) result = caseQualifier(activitySession);
                if (result == null) result = caseDescribable(activitySession);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 40: {
                SuspendTransaction suspendTransaction = (SuspendTransaction)theEObject;
                Object result = caseSuspendTransaction(suspendTransaction);
                if (result == null) result = caseReferenceQualifier(suspendTransaction);
                if (result == null) result = caseQualifier(suspendTransaction);
                if (result == null) result = caseDescribable(suspendTransaction);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 41: {
                JoinTransaction joinTransaction = (JoinTransaction)theEObject;
                Object result = caseJoinTransaction(joinTransaction);
                if (result == null) result = caseInterfaceQualifier(joinTransaction);
                if (result == null) result = caseQualifier(joinTransaction);
                if (result == null) result = caseDescribable(joinTransaction);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 42: {
                SuspendActivitySession suspendActivitySession = (SuspendActivitySession)theEObject;
                Object result = caseSuspendActivitySession(suspendActivitySession);
                if (result == null) result = caseReferenceQualifier(suspendActivitySession);
                if (result == null) result = caseQualifier(suspendActivitySession);
                if (result == null) result = caseDescribable(suspendActivitySession);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 47: {
                DeliverAsyncAt deliverAsyncAt = (DeliverAsyncAt)theEObject;
                Object result = caseDeliverAsyncAt(deliverAsyncAt);
                if (result == null) result = caseReferenceQualifier(deliverAsyncAt);
                if (result == null) result = caseQualifier(deliverAsyncAt);
                if (result == null) result = caseDescribable(deliverAsyncAt);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 48: {
                BindingQualifier bindingQualifier = (BindingQualifier)theEObject;
                Object result = caseBindingQualifier(bindingQualifier);
                if (result == null) result = caseQualifier(bindingQualifier);
                if (result == null) result = caseDescribable(bindingQualifier);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 49: {
                IsTargetSCA isTargetSCA = (IsTargetSCA)theEObject;
                Object result = caseIsTargetSCA(isTargetSCA);
                // IsTargetSCA is the only binding-qualifier subtype listed. It reaches
                // caseQualifier through caseBindingQualifier.
                if (result == null) result = caseBindingQualifier(isTargetSCA);
                if (result == null) result = caseQualifier(isTargetSCA);
                if (result == null) result = caseDescribable(isTargetSCA);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 0: {
                Reference reference = (Reference)theEObject;
                Object result = caseReference(reference);
                if (result == null) result = casePort(reference);
                if (result == null) result = caseDescribable(reference);
                // For a Reference, caseDescribable is tried before caseIReference. A non-null
                // Describable override therefore keeps caseIReference from ever being called for
                // references.
                if (result == null) result = caseIReference(reference);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1: {
                Wire wire = (Wire)theEObject;
                Object result = caseWire(wire);
                if (result == null) result = caseDescribable(wire);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2: {
                Import import_ = (Import)theEObject;
                Object result = caseImport(import_);
                if (result == null) result = casePart(import_);
                if (result == null) result = caseDisplayable(import_);
                if (result == null) result = caseDescribable(import_);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3: {
                Export export = (Export)theEObject;
                Object result = caseExport(export);
                if (result == null) result = casePart(export);
                if (result == null) result = caseDisplayable(export);
                if (result == null) result = caseDescribable(export);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4: {
                Implementation implementation = (Implementation)theEObject;
                Object result = caseImplementation(implementation);
                if (result == null) result = caseDescribable(implementation);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 5: {
                Binding binding = (Binding)theEObject;
                Object result = caseBinding(binding);
                if (result == null) result = caseDescribable(binding);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6: {
                Interface interface_ = (Interface)theEObject;
                Object result = caseInterface(interface_);
                if (result == null) result = caseDescribable(interface_);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7: {
                Operation operation = (Operation)theEObject;
                Object result = caseOperation(operation);
                if (result == null) result = caseDescribable(operation);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 8: {
                Qualifier qualifier = (Qualifier)theEObject;
                Object result = caseQualifier(qualifier);
                if (result == null) result = caseDescribable(qualifier);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 9: {
                Module module = (Module)theEObject;
                Object result = caseModule(module);
                // A Module tries Aggregate, then Displayable, then Implementation. A Displayable
                // override wins over an Implementation override for modules. For a Bus, which has
                // no Displayable step, Implementation comes right after Aggregate.
                if (result == null) result = caseAggregate(module);
                if (result == null) result = caseDisplayable(module);
                if (result == null) result = caseImplementation(module);
                if (result == null) result = caseDescribable(module);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 10: {
                Displayable displayable = (Displayable)theEObject;
                Object result = caseDisplayable(displayable);
                if (result == null) result = caseDescribable(displayable);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 11: {
                Describable describable = (Describable)theEObject;
                Object result = caseDescribable(describable);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 12: {
                DocumentRoot documentRoot = (DocumentRoot)theEObject;
                Object result = caseDocumentRoot(documentRoot);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 13: {
                ExportBinding exportBinding = (ExportBinding)theEObject;
                Object result = caseExportBinding(exportBinding);
                if (result == null) result = caseBinding(exportBinding);
                if (result == null) result = caseDescribable(exportBinding);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 14: {
                Icon icon = (Icon)theEObject;
                // Icon, DocumentRoot, Port and ServiceSet have no Describable step. An override of
                // caseDescribable does not see them.
                Object result = caseIcon(icon);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 15: {
                ImplementationQualifier implementationQualifier = (ImplementationQualifier)theEObject;
                Object result = caseImplementationQualifier(implementationQualifier);
                if (result == null) result = caseQualifier(implementationQualifier);
                if (result == null) result = caseDescribable(implementationQualifier);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 16: {
                ImportBinding importBinding = (ImportBinding)theEObject;
                Object result = caseImportBinding(importBinding);
                if (result == null) result = caseBinding(importBinding);
                if (result == null) result = caseDescribable(importBinding);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 17: {
                InterfaceQualifier interfaceQualifier = (InterfaceQualifier)theEObject;
                Object result = caseInterfaceQualifier(interfaceQualifier);
                if (result == null) result = caseQualifier(interfaceQualifier);
                if (result == null) result = caseDescribable(interfaceQualifier);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 18: {
                InterfaceSet interfaceSet = (InterfaceSet)theEObject;
                Object result = caseInterfaceSet(interfaceSet);
                if (result == null) result = casePort(interfaceSet);
                if (result == null) result = caseDescribable(interfaceSet);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 19: {
                ReferenceQualifier referenceQualifier = (ReferenceQualifier)theEObject;
                Object result = caseReferenceQualifier(referenceQualifier);
                if (result == null) result = caseQualifier(referenceQualifier);
                if (result == null) result = caseDescribable(referenceQualifier);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 20: {
                SecurityIdentity securityIdentity = (SecurityIdentity)theEObject;
                Object result = caseSecurityIdentity(securityIdentity);
                if (result == null) result = caseImplementationQualifier(securityIdentity);
                if (result == null) result = caseQualifier(securityIdentity);
                if (result == null) result = caseDescribable(securityIdentity);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 21: {
                SecurityPermission securityPermission = (SecurityPermission)theEObject;
                Object result = caseSecurityPermission(securityPermission);
                if (result == null) result = caseInterfaceQualifier(securityPermission);
                if (result == null) result = caseQualifier(securityPermission);
                if (result == null) result = caseDescribable(securityPermission);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 22: {
                Transaction transaction = (Transaction)theEObject;
                Object result = caseTransaction(transaction);
                if (result == null) result = caseImplementationQualifier(transaction);
                if (result == null) result = caseQualifier(transaction);
                if (result == null) result = caseDescribable(transaction);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 23: {
                ReferenceSet referenceSet = (ReferenceSet)theEObject;
                Object result = caseReferenceSet(referenceSet);
                if (result == null) result = caseDescribable(referenceSet);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 24: {
                Bus bus = (Bus)theEObject;
                Object result = caseBus(bus);
                // A Bus shares the Aggregate and Implementation steps with Module but never
                // reaches caseDisplayable.
                if (result == null) result = caseAggregate(bus);
                if (result == null) result = caseImplementation(bus);
                if (result == null) result = caseDescribable(bus);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 25: {
                Aggregate aggregate = (Aggregate)theEObject;
                Object result = caseAggregate(aggregate);
                if (result == null) result = caseImplementation(aggregate);
                if (result == null) result = caseDescribable(aggregate);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 26: {
                Port port = (Port)theEObject;
                Object result = casePort(port);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 27: {
                ServiceSet serviceSet = (ServiceSet)theEObject;
                Object result = caseServiceSet(serviceSet);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 28: {
                Expiration expiration = (Expiration)theEObject;
                Object result = caseExpiration(expiration);
                if (result == null) result = caseReferenceQualifier(expiration);
                if (result == null) result = caseQualifier(expiration);
                if (result == null) result = caseDescribable(expiration);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 29: {
                Reliability reliability = (Reliability)theEObject;
                Object result = caseReliability(reliability);
                if (result == null) result = caseReferenceQualifier(reliability);
                if (result == null) result = caseQualifier(reliability);
                if (result == null) result = caseDescribable(reliability);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 30: {
                RequestExpiration requestExpiration = (RequestExpiration)theEObject;
                Object result = caseRequestExpiration(requestExpiration);
                // Request and response expirations pass through caseExpiration before the
                // qualifier cases. One Expiration override therefore covers both kinds unless a
                // more specific case returns non-null first.
                if (result == null) result = caseExpiration(requestExpiration);
                if (result == null) result = caseReferenceQualifier(requestExpiration);
                if (result == null) result = caseQualifier(requestExpiration);
                if (result == null) result = caseDescribable(requestExpiration);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 31: {
                ResponseExpiration responseExpiration = (ResponseExpiration)theEObject;
                Object result = caseResponseExpiration(responseExpiration);
                if (result == null) result = caseExpiration(responseExpiration);
                if (result == null) result = caseReferenceQualifier(responseExpiration);
                if (result == null) result = caseQualifier(responseExpiration);
                if (result == null) result = caseDescribable(responseExpiration);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 32: {
                SCAImportBinding scaImportBinding = (SCAImportBinding)theEObject;
                Object result = caseSCAImportBinding(scaImportBinding);
                // The chain runs SCAImportBinding, ImportBinding, Binding, Describable, so an
                // ImportBinding override also catches SCA import bindings.
                if (result == null) result = caseImportBinding(scaImportBinding);
                if (result == null) result = caseBinding(scaImportBinding);
                if (result == null) result = caseDescribable(scaImportBinding);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 33: {
                InterfaceType interfaceType = (InterfaceType)theEObject;
                Object result = caseInterfaceType(interfaceType);
                // Interface and operation types fall back only to their com.ibm.websphere.sca.scdl
                // counterparts and never reach caseDescribable.
                if (result == null) result = caseIInterfaceType(interfaceType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 34: {
                OperationType operationType = (OperationType)theEObject;
                Object result = caseOperationType(operationType);
                if (result == null) result = caseIOperationType(operationType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 35: {
                Service service = (Service)theEObject;
                Object result = caseService(service);
                // A Service falls back only to casePort, not to caseDescribable, unlike
                // InterfaceSet, which tries both.
                if (result == null) result = casePort(service);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 36: {
                Part part = (Part)theEObject;
                Object result = casePart(part);
                if (result == null) result = caseDisplayable(part);
                if (result == null) result = caseDescribable(part);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // This branch is reached only by IDs with no label, for example the gaps between 42
            // and 47.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Component</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Component</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseComponent(Component object) {
        // Returning null lets dispatch continue to the next more general case. A subclass
        // overrides this to return a non-null value and stop the switch at Component.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Join Activity Session</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Join Activity Session</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseJoinActivitySession(JoinActivitySession object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Activity Session</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Activity Session</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseActivitySession(ActivitySession object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Suspend Transaction</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Suspend Transaction</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseSuspendTransaction(SuspendTransaction object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Join Transaction</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Join Transaction</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseJoinTransaction(JoinTransaction object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Suspend Activity Session</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Suspend Activity Session</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseSuspendActivitySession(SuspendActivitySession object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IInterface Type</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IInterface Type</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseIInterfaceType(com.ibm.websphere.sca.scdl.InterfaceType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IOperation Type</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IOperation Type</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseIOperationType(com.ibm.websphere.sca.scdl.OperationType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IReference</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IReference</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseIReference(com.ibm.websphere.sca.scdl.Reference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IComponent</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IComponent</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseIComponent(com.ibm.websphere.sca.scdl.Component object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Deliver Async At</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Deliver Async At</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseDeliverAsyncAt(DeliverAsyncAt object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Binding Qualifier</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Binding Qualifier</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseBindingQualifier(BindingQualifier object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Is Target SCA</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Is Target SCA</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseIsTargetSCA(IsTargetSCA object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Reference</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Reference</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseReference(Reference object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Wire</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Wire</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseWire(Wire object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Import</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Import</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseImport(Import object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Export</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Export</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseExport(Export object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Implementation</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Implementation</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseImplementation(Implementation object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Binding</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Binding</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseBinding(Binding object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Interface</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Interface</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseInterface(Interface object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Operation</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Operation</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseOperation(Operation object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Qualifier</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Qualifier</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseQualifier(Qualifier object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Module</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Module</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseModule(Module object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Displayable</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Displayable</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseDisplayable(Displayable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Describable</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Describable</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseDescribable(Describable object) {
        // Most classes reach this case last before defaultCase, so a non-null override here
        // applies to nearly every model object that no more specific case has handled.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Document Root</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Document Root</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseDocumentRoot(DocumentRoot object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Export Binding</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Export Binding</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseExportBinding(ExportBinding object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Icon</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Icon</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseIcon(Icon object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Implementation Qualifier</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Implementation Qualifier</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseImplementationQualifier(ImplementationQualifier object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Import Binding</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Import Binding</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseImportBinding(ImportBinding object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Interface Qualifier</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Interface Qualifier</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseInterfaceQualifier(InterfaceQualifier object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Interface Set</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Interface Set</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseInterfaceSet(InterfaceSet object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Reference Qualifier</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Reference Qualifier</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseReferenceQualifier(ReferenceQualifier object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Security Identity</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Security Identity</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseSecurityIdentity(SecurityIdentity object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Security Permission</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Security Permission</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseSecurityPermission(SecurityPermission object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Transaction</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Transaction</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseTransaction(Transaction object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Reference Set</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Reference Set</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseReferenceSet(ReferenceSet object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Bus</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Bus</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseBus(Bus object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Aggregate</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Aggregate</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseAggregate(Aggregate object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Port</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Port</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object casePort(Port object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Service Set</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Service Set</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseServiceSet(ServiceSet object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Expiration</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Expiration</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseExpiration(Expiration object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Reliability</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Reliability</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseReliability(Reliability object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Request Expiration</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Request Expiration</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseRequestExpiration(RequestExpiration object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Response Expiration</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Response Expiration</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseResponseExpiration(ResponseExpiration object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>SCA Import Binding</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>SCA Import Binding</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseSCAImportBinding(SCAImportBinding object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Interface Type</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Interface Type</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseInterfaceType(InterfaceType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Operation Type</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Operation Type</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseOperationType(OperationType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Service</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Service</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseService(Service object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Part</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Part</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object casePart(Part object) {
        // Component, Import and Export all pass through this case before Displayable, so an
        // override here takes precedence over Displayable and Describable for all three.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see com.ibm.wsspi.sca.scdl.util.SCDLSwitch#doSwitch(org.eclipse.emf.ecore.EObject)
     */
    public Object defaultCase(EObject object) {
        // This runs when every applicable case returns null, and also for unknown IDs and foreign
        // classes with no supertypes. Its value, null unless overridden, becomes the result of the
        // switch.
        return null;
    }

} //SCDLSwitch
