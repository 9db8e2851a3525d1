/*
 * Supports deploying a process template that is derived from an existing parent process template.
 * The constructor finds the parent by component name and application, and the other methods look
 * up the parent's service templates to copy its service location data or to report its transaction
 * behavior and lookup name. The Tom instance and the parent template found in the constructor are
 * the state that every later call relies on.
 */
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

public class BFMDynamicInstallDataProviderBPC implements
    BFMDynamicInstallDataProvider {
  public static final String COPYRIGHT = "\n\n"
      + "(C) Copyright Example Vendor 2007.\n\n";

  public BFMDynamicInstallDataProviderBPC(Tom tom, String applicationName,
      String parentScaComponentName) throws ProcessDeploymentException {
    _tom = tom;

    // Keeps only the part after the last slash: "mod/comp/OrderProc" gives "OrderProc", and a name
    // with no slash is used whole because lastIndexOf returns -1 and the start index becomes 0.
    String parentTemplateName = parentScaComponentName.substring(parentScaComponentName.lastIndexOf("/") + 1);
    List parentProcessTemplates = tom.getProcessTemplatesB(
        parentTemplateName, applicationName);

    if (parentProcessTemplates.size() == 0) {
      throw new DeploymentComponentDoesNotExistException(new Object[] {
          applicationName, parentScaComponentName });
    }
    // When several templates match, the first one returned by the lookup is taken as the parent.
    _parentProcessTemplate = (ProcessTemplateB) parentProcessTemplates.get(0);

  }

  public void createServiceLocationTemplate(ProcessTemplateB processTemplate,
      ServiceTemplateB serviceTemplate, QName portTypeNS, Operation operation)
      throws ProcessDeploymentException {

    // Throws DeploymentServiceNotFoundException if the parent has no service template for this
    // port type and operation.
    ServiceTemplateB parentServiceTemplate = getServiceTemplate(portTypeNS
        .getLocalPart(), portTypeNS.getNamespaceURI(), operation.getName());

    ServiceLocationTemplateB parentServiceLocationTemplate = _tom
        .getServiceLocationTemplateB(_parentProcessTemplate.getPTID(),
            parentServiceTemplate.getVTID());

    // If the parent has no location, nothing is created and the method returns normally.
    if (parentServiceLocationTemplate != null) {
      ServiceLocationTemplateB serviceLocation = _tom
          .newServiceLocationTemplateB(processTemplate.getPTID(),
              serviceTemplate.getVTID());
      try {
        serviceLocation.setComponentName(parentServiceLocationTemplate
            .getComponentName());
        serviceLocation.setModuleName(parentServiceLocationTemplate
            .getModuleName());
        serviceLocation.setExportName(parentServiceLocationTemplate
            .getExportName());
      } catch (InvalidLengthException xcpt) {
        // A value too long for the new row is rethrown as a deployment failure.
        throw new ProcessDeploymentException(xcpt);
      }

    }

  }

  public int getTransactionalBehaviorForServiceTemplate(String portTypeName,
      String uri, String operationName) throws DeploymentServiceNotFoundException {
    ServiceTemplateB parentServiceTemplate = getServiceTemplate(portTypeName,
        uri, operationName);

    return parentServiceTemplate.getTransactionBehavior();
  }

  public String getSBean60LookupName() {
    return _parentProcessTemplate.getSBean60LookupName();
  }

  /**
   * Resolves in two steps: first the parent's URI template for the namespace, then the service
   * template under it. A miss at either step throws, naming the parent and the port type QName.
   */
  private ServiceTemplateB getServiceTemplate(String portTypeName,
      String portTypeNamespace, String operationName)
      throws DeploymentServiceNotFoundException {

    UriTemplateB uriTemplate = _tom.getUriTemplateB(_parentProcessTemplate
        .getPTID(), portTypeNamespace);

    ServiceTemplateB serviceTemplate = uriTemplate != null ? _tom
        .getServiceTemplateB(_parentProcessTemplate.getPTID(), uriTemplate
            .getUTID(), portTypeName, operationName)
        : null;

    if (serviceTemplate == null) {
      throw new DeploymentServiceNotFoundException(new Object[] {
          _parentProcessTemplate.getName(),
          new QName(portTypeNamespace, portTypeName) });
    }

    return serviceTemplate;

  }

  private Tom _tom = null;

  private ProcessTemplateB _parentProcessTemplate = null;

}
