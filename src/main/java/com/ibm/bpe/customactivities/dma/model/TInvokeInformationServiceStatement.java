/*
 * Gathers what is needed to call a service: server and ports, project, application, namespace,
 * service and operation details, a list of inputs and a single output parameter.
 */
package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TInvokeInformationServiceStatement</b>, written from its Impl class and the package metadata.
 */
public interface TInvokeInformationServiceStatement extends TAbstractStatement {

    String getServer();

    void setServer(String value);

    /**
     * Because the port is a primitive int, getBootstrapPort cannot return null; isSetBootstrapPort
     * is the way to learn whether a port was given at all.
     */
    int getBootstrapPort();

    void setBootstrapPort(int value);

    void unsetBootstrapPort();

    boolean isSetBootstrapPort();

    String getProject();

    void setProject(String value);

    String getApplication();

    void setApplication(String value);

    String getNamespace();

    void setNamespace(String value);

    String getService();

    void setService(String value);

    String getServiceURI();

    void setServiceURI(String value);

    String getServiceDescription();

    void setServiceDescription(String value);

    int getServicePort();

    void setServicePort(int value);

    void unsetServicePort();

    boolean isSetServicePort();

    String getOperation();

    void setOperation(String value);

    String getOperationType();

    void setOperationType(String value);

    String getOperationDescription();

    void setOperationDescription(String value);

    EList getInput();

    /**
     * Unlike getInput, which returns a list, this holds only one output parameter.
     */
    TInvokeInformationServiceParameter getOutput();

    void setOutput(TInvokeInformationServiceParameter value);

    EList getProperty();

    String getDisplayName();

    void setDisplayName(String value);
}
