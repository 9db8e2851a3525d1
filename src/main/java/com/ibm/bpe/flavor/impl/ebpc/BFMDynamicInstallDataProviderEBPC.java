package com.ibm.bpe.flavor.impl.ebpc;

import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.flavor.BFMDynamicInstallDataProvider;
import com.ibm.bpe.plugins.ProcessDeploymentException;

import javax.xml.namespace.QName;

import org.eclipse.wst.wsdl.Operation;

/**
 * BFM registration handling for EBPC.
 */
public class BFMDynamicInstallDataProviderEBPC implements BFMDynamicInstallDataProvider
{
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2007.\n\n";
  
  /**
   * Constructor
   * @param tom is the server specific Tom; not used by this flavor
   * @param appName is the application name
   * @param scaModuleName is the SCA module name.
   * @param scaComponentName is the SCA component name of the business process component.
   */
  public BFMDynamicInstallDataProviderEBPC(Tom tom, String appName,
                                     String scaModuleName, String scaComponentName)
  {
    // The application name is kept in a field but nothing in this class reads it; the Tom argument
    // is not stored at all.
    _appName = appName;
    _scaModName = scaModuleName;
    _scaCompName = scaComponentName; 
  }
   
  /**
   * See method in BFMDynamicInstallDataProvider
   * @see com.ibm.bpe.flavor.BFMDynamicInstallDataProvider#createServiceLocationTemplate(ProcessTemplateB, ServiceTemplateB, QName, Operation)
   */
  public void createServiceLocationTemplate(ProcessTemplateB processTemplateB,
                                            ServiceTemplateB serviceTemplateB,
                                            QName qnPortType,
                                            Operation operation) throws ProcessDeploymentException
  {
  }

  /**
   * See method in BFMDynamicInstallDataProvider
   * @see com.ibm.bpe.flavor.BFMDynamicInstallDataProvider#getTransactionalBehaviorForServiceTemplate(String, String, String)
   */
  public int getTransactionalBehaviorForServiceTemplate(String portTypeName,
                                                        String uri,
                                                        String operationName)
  {
    // This flavor reports the same value, 0, for every port type, namespace and operation, so the
    // arguments have no effect on the result.
    return 0;
  }

  /**
   * See method in BFMDynamicInstallDataProvider
   * @see com.ibm.bpe.flavor.BFMDynamicInstallDataProvider#getSBean60LookupName()
   */
  public String getSBean60LookupName()
  {
    // Built only from the SCA module and component names, e.g. module "M1" and component "C1" give
    // "sca/M1/component/C1"; a null name becomes the text "null" inside the result.
    return "sca/" + _scaModName + "/component/" + _scaCompName;
  }

  /** the application name */
  private String _appName = null;
  /** the SCA module name */
  private String _scaModName = null;
  /** the SCA component name */
  private String _scaCompName = null; 
}
