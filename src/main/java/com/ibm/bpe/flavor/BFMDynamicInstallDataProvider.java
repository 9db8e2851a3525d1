package com.ibm.bpe.flavor;

import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.plugins.ProcessDeploymentException;

import javax.xml.namespace.QName;

import org.eclipse.wst.wsdl.Operation;

/**
 * This interface provides flavor specific data of the BFM for the BPEL "dynamic install" services.
 */
public interface BFMDynamicInstallDataProvider
{
   /**
    * Implementations supply the flavor-specific parts of dynamic install; every method here may
    * fail with ProcessDeploymentException, which callers must handle.
    */
   String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007.\n\n";

   /**
    * Defines whether callout handling is transactional or not, based on the
    * transaction settings of the process.
    * 
    * @param processName
    *    The name of the process.
    *    
    * @param serviceTemplateBinding
    *    An identifier of the service binding.
    *    
    * @param interfaceOperationName
    *    The name of the Operation of the process's partner link as it is specified in WSDL.
    *    
    * @return
    *    The constant defining whether the invoke will be transactional or not.
    *    
    * @throws ProcessDeploymentException
    *    Forwards any exception.
    */
   int getTransactionalBehaviorForServiceTemplate(String processName, String serviceTemplateBinding, String interfaceOperationName)
      throws ProcessDeploymentException;

   /**
    * This method creates a service location template for an activity of the process. 
    * 
    * @param processTemplateB
    * @param serviceTemplateB
    * @param portType
    * @param operation
    * 
    * @throws ProcessDeploymentException
    *    Forwards any exception.    
    */
   void createServiceLocationTemplate(ProcessTemplateB processTemplateB, ServiceTemplateB serviceTemplateB, QName portType, Operation operation)
   throws ProcessDeploymentException;
   
   /**
    * This method returns the name used to lookup the session bean of a process during process runtime.
    * @return The lookup name to the session bean of the business process.
    */
   String getSBean60LookupName();
}
