package com.ibm.bpe.flavor.impl.bpc;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceLocationTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.flavor.BFMDynamicInstallDataProvider;
import com.ibm.bpe.plugins.DeploymentComponentDoesNotExistException;
import com.ibm.bpe.plugins.DeploymentServiceNotFoundException;
import com.ibm.bpe.plugins.ProcessDeploymentException;

import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.wst.wsdl.Operation;

/**
 * Call On-Demand customizations into bpc here
 *
 */
public class BFMDynamicInstallDataProviderBPC implements
        BFMDynamicInstallDataProvider {

  public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2007.\n\n";
  
  /**
   * Both fields are set once in the constructor; every later lookup is scoped to the parent
   * template's PTID.
   */
  private Tom _tom = null;
  private ProcessTemplateB _parentProcessTemplate = null;
  
  // Constructor
  public BFMDynamicInstallDataProviderBPC(Tom tom,
                                          String applicationName,
                                          String bfmModuleName) throws ProcessDeploymentException {
    _tom =  tom;

    // Get the ProcessTemplate
    String componentName = bfmModuleName.substring(bfmModuleName.lastIndexOf("/")+1);    
    List lPT = tom.getProcessTemplatesB(componentName, applicationName);
    // No template for this component and application means nothing can be installed, so
    // construction fails.
    if (lPT.size() == 0) {
      throw new DeploymentComponentDoesNotExistException(new Object[] {applicationName, bfmModuleName});
    }
    else {
      // Only the first template is used when several match.
      _parentProcessTemplate = (ProcessTemplateB) lPT.get(0);
    }		
  }

  /**
   * Whenever in a process a invoke activity exists, where the entry point is bound
   * to another process, which is in turn bound to an ejb, we need to know the ejb's
   * componentName, moduleName and exportName.
   * They are copied from the service location template of the parent process, if one exists.
   * 
   * @param newProcessTemplate
   * @param newServiceTemplate
   * @param service
   * @param port
   * @throws ProcessDeploymentException 
   */
  public void createServiceLocationTemplate(ProcessTemplateB newProcessTemplate,
                                            ServiceTemplateB newServiceTemplate,
                                            QName service, 
                                            Operation port) throws ProcessDeploymentException {
    // Throws DeploymentServiceNotFoundException when the parent process has no such service,
    // before any new row is made.
    ServiceTemplateB st = getServiceTemplate(service.getLocalPart(), service.getNamespaceURI(), port.getName());
    ServiceLocationTemplateB slt = _tom.getServiceLocationTemplateB(_parentProcessTemplate.getPTID(), st.getVTID());
    // With no location on the parent nothing is created; that is not an error.
    if (slt != null) {
      // The new location is keyed by the new template's IDs but copies the parent's names.
      ServiceLocationTemplateB newServiceLocationTemplate = _tom.newServiceLocationTemplateB(newProcessTemplate.getPTID(), newServiceTemplate.getVTID());
      try {
        newServiceLocationTemplate.setComponentName(slt.getComponentName());
        newServiceLocationTemplate.setModuleName(slt.getModuleName());
        newServiceLocationTemplate.setExportName(slt.getExportName());
      } catch (InvalidLengthException ex) {
        // A name too long for the new row is turned into a deployment failure.
        throw new ProcessDeploymentException(ex);        
      }      
    }
  }

  /**
   * The default value of the TransactionBehavior for invoke activities
   * 
   * @param serviceName
   * @param namespace
   * @param portResponse
   * @return int
   * @throws DeploymentServiceNotFoundException 
   */
  public int getTransactionalBehaviorForServiceTemplate(String serviceName,
                                                        String namespace,
                                                        String portResponse) throws DeploymentServiceNotFoundException {
    ServiceTemplateB st = getServiceTemplate(serviceName, namespace, portResponse);
    // The value comes straight from the parent's stored service template.
    return st.getTransactionBehavior();
  }

  /**
   * Look up name of Sbean60Home
   * 
   * @return String
   */
  public String getSBean60LookupName() {
    return _parentProcessTemplate.getSBean60LookupName();
  }
  
  /**
   * Returns ServiceTemplate for given ServiceName, Namespace and PortResponse name
   * 
   * @param serviceName
   * @param namespace
   * @param portResponse
   * @return ServiceTemplateB
   * @throws DeploymentServiceNotFoundException
   */
  private ServiceTemplateB getServiceTemplate(String serviceName, String namespace, String portResponse) throws DeploymentServiceNotFoundException {
    UriTemplateB ut = _tom.getUriTemplateB(_parentProcessTemplate.getPTID(), namespace);
    // A namespace unknown to the parent template gives null here, which leads to the same
    // not-found error as a missing service.
    ServiceTemplateB st = ut != null ? _tom.getServiceTemplateB(_parentProcessTemplate.getPTID(), ut.getUTID(), serviceName, portResponse) : null;
    if (st == null) {
      throw new DeploymentServiceNotFoundException(new Object[] {_parentProcessTemplate.getName(), new QName(namespace, serviceName)});
    }
    return st;
  }
}
