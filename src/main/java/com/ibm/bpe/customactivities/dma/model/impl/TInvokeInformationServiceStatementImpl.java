/*
 * Collects everything needed to call an information service: server, bootstrap and service ports,
 * project, application, namespace, service name, URI and description, operation details, an input
 * list, one output parameter, properties and a display name. Every value goes through EMF's
 * reflective eGet and eSet with features from DmaPackage.eINSTANCE. The two int ports also have
 * unset and isSet methods, so callers can tell an explicitly given port from one left untouched.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TInvokeInformationServiceParameter;
import com.ibm.bpe.customactivities.dma.model.TInvokeInformationServiceStatement;
import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TInvokeInformationServiceStatement</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TInvokeInformationServiceStatementImpl extends TAbstractStatementImpl implements TInvokeInformationServiceStatement {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TInvokeInformationServiceStatementImpl() {
        super();
        // Sets this statement's class; all the features below must belong to it for eGet and eSet
        // to find them.
        eSetClass(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement());
    }

    /**
     * String getters cast the reflective result; setters store the argument under the same
     * feature.
     */
    public String getServer() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Server(), true);
    }

    public void setServer(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Server(), value);
    }

    /**
     * The boxed Integer from eGet is unboxed to int, so the stored value must be an Integer.
     */
    public int getBootstrapPort() {
        return (Integer) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_BootstrapPort(), true);
    }

    /**
     * The int is autoboxed to an Integer before eSet stores it.
     */
    public void setBootstrapPort(int value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_BootstrapPort(), value);
    }

    /**
     * Clears the bootstrap port setting through eUnset, after which isSetBootstrapPort reports
     * false.
     */
    public void unsetBootstrapPort() {
        eUnset(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_BootstrapPort());
    }

    /**
     * Reports EMF's eIsSet for the port, letting callers tell whether it was assigned.
     */
    public boolean isSetBootstrapPort() {
        return eIsSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_BootstrapPort());
    }

    public String getProject() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Project(), true);
    }

    public void setProject(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Project(), value);
    }

    public String getApplication() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Application(), true);
    }

    public void setApplication(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Application(), value);
    }

    public String getNamespace() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Namespace(), true);
    }

    public void setNamespace(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Namespace(), value);
    }

    public String getService() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Service(), true);
    }

    public void setService(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Service(), value);
    }

    public String getServiceURI() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_ServiceURI(), true);
    }

    public void setServiceURI(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_ServiceURI(), value);
    }

    public String getServiceDescription() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_ServiceDescription(), true);
    }

    public void setServiceDescription(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_ServiceDescription(), value);
    }

    /**
     * Unboxed from the Integer returned by eGet, just like the bootstrap port.
     */
    public int getServicePort() {
        return (Integer) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_ServicePort(), true);
    }

    public void setServicePort(int value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_ServicePort(), value);
    }

    /**
     * Clears the service port setting, so isSetServicePort reports false afterwards.
     */
    public void unsetServicePort() {
        eUnset(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_ServicePort());
    }

    /**
     * Lets a caller check eIsSet before relying on the service port value.
     */
    public boolean isSetServicePort() {
        return eIsSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_ServicePort());
    }

    public String getOperation() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Operation(), true);
    }

    public void setOperation(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Operation(), value);
    }

    public String getOperationType() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_OperationType(), true);
    }

    public void setOperationType(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_OperationType(), value);
    }

    public String getOperationDescription() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_OperationDescription(), true);
    }

    public void setOperationDescription(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_OperationDescription(), value);
    }

    /**
     * Live list of inputs with no setter; callers add entries to the returned list.
     */
    public EList getInput() {
        return (EList) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Input(), true);
    }

    /**
     * The output is a single parameter, unlike the input list; setOutput replaces it.
     */
    public TInvokeInformationServiceParameter getOutput() {
        return (TInvokeInformationServiceParameter) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Output(), true);
    }

    public void setOutput(TInvokeInformationServiceParameter value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Output(), value);
    }

    /**
     * Live property list, edited in place.
     */
    public EList getProperty() {
        return (EList) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_Property(), true);
    }

    public String getDisplayName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_DisplayName(), true);
    }

    public void setDisplayName(String value) {
        eSet(DmaPackage.eINSTANCE.getTInvokeInformationServiceStatement_DisplayName(), value);
    }
}
