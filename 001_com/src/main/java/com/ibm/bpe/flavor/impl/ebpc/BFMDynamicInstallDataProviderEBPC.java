package com.ibm.bpe.flavor.impl.ebpc;

import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.flavor.BFMDynamicInstallDataProvider;
import com.ibm.bpe.plugins.ProcessDeploymentException;

import javax.xml.namespace.QName;

import org.eclipse.wst.wsdl.Operation;

/**
 * Implements {@link BFMDynamicInstallDataProvider}
 */
public class BFMDynamicInstallDataProviderEBPC implements BFMDynamicInstallDataProvider
{
   public static final String COPYRIGHT = "\n\n" +
       "(C) Copyright IBM Corporation 2007." +
       "\n\n";

   /** Application name */
   private String _appName = null;

   /** SCA Module name */
   private String _scaModName = null;

   /** SCA Component name */
   private String _scaCompName = null;

   /**
    * Constructor with application, SCA module and SCA component name
    * 
    * @param tom The Tom (not used)
    * @param appName The application name
    * @param scaModName The SCA module name
    * @param scaCompName The SCA component name
    */
   public BFMDynamicInstallDataProviderEBPC(Tom tom, String appName, String scaModName, String scaCompName)
   {
      // The names are stored as passed, with no null check, so a null module or component name
      // shows up later as the text "null" in the lookup name.
      _appName = appName;
      // Only the module and component names are read again, by getSBean60LookupName; the
      // application name is kept but not used in this class.
      _scaModName = scaModName;
      _scaCompName = scaCompName;
   }

  /**
   * This method does not do anything.
   * 
   * @param processTempl
   * @param serviceTempl
   * @param interfaceQName
   * @param wsdlOp
   * 
   * @throws ProcessDeploymentException
   * 
   * @see com.ibm.bpe.flavor.BFMDynamicInstallDataProvider#createServiceLocationTemplate(com.ibm.bpe.database.ProcessTemplateB, com.ibm.bpe.database.ServiceTemplateB, javax.xml.namespace.QName, org.eclipse.wst.wsdl.Operation)
   */
   public void createServiceLocationTemplate(ProcessTemplateB processTempl, ServiceTemplateB serviceTempl, QName interfaceQName, Operation wsdlOp) throws ProcessDeploymentException
   {
   }

   /**
    * Returns a fixed value of 0.
    *
    * @see com.ibm.bpe.flavor.BFMDynamicInstallDataProvider#getTransactionalBehaviorForServiceTemplate(String, String, String);
    */
   public int getTransactionalBehaviorForServiceTemplate(String operationName, String portName, String processTemplateName)
   {
     // Zero is returned whatever the operation, port or template name, so every service template
     // gets the same transactional behavior.
     return 0;
   }

   /**
    *  Returns the lookup name for this SCA component 
    *   
    * @see com.ibm.bpe.flavor.BFMDynamicInstallDataProvider#getSBean60LookupName
    */
   public String getSBean60LookupName()
   {
      // Construct the SCABusinessProcess JNDI name.
      String scaBusProcessFinderPrint = "sca/" + _scaModName + "/component/" + _scaCompName;
      // The name is built fresh on each call from the stored names, for example module "M" and
      // component "C" give "sca/M/component/C".
      return scaBusProcessFinderPrint;
   }
}
