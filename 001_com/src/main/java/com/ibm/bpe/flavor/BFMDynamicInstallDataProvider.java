package com.ibm.bpe.flavor;

import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.plugins.ProcessDeploymentException;

import javax.xml.namespace.QName;

import org.eclipse.wst.wsdl.Operation;

/**
 * Call On-Demand customizations into bpc here
 *
 */
public interface BFMDynamicInstallDataProvider {

    /**
     * Constant text exists only to be carried in the compiled class; no code shown reads it.
     */
    static final String COPYRIGHT =
            "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";

    /**
     * Whenever in a process an invoke activity exists, where the entry point is bound to another process, which is in turn
     * bound to an EJB, we need to know the EJB componentName, moduleName and exportName.
     * 
     * @param newProcessTemplate New template of the sub process
     * @param newServiceTemplate New template of the service
     * @param serviceQName Service QName
     * @param port Port object
     * @throws ProcessDeploymentException in case of failure
     */
    void createServiceLocationTemplate(ProcessTemplateB newProcessTemplate,
            ServiceTemplateB newServiceTemplate, QName serviceQName, Operation port)
            throws ProcessDeploymentException;

    /**
     * The default value of the TransactionBehavior for invoke activities
     * 
     * @param serviceName Service name
     * @param namespace namespace
     * @param portResponse Name of the response port
     * @return int Transaction behavior
     * @throws ProcessDeploymentException in case of failure
     */
    int getTransactionalBehaviorForServiceTemplate(String serviceName, String namespace,
            String portResponse) throws ProcessDeploymentException;

    /**
     * Lookup name of SBean60Home
     * 
     * @return String LookupName
     */
    String getSBean60LookupName();
}
