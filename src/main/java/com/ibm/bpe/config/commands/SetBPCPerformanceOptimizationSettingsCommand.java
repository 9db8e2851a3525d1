package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.NotBPCEnabledException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Collection;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Command that sets the BPC performance optimization settings
 * of the BPELFlowManager in the current scope.
 *
 */
public class SetBPCPerformanceOptimizationSettingsCommand extends AbstractScopedCommand
{

   /** The copyright statement. */
   public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008, 2009.\n\n";

   /** Whether performance optimizations are allowed. */
   private Boolean _allowPerformanceOptimizations;

   /** The navigation mode. */
   private String _navigationMode;

   /** The JNDI name of the work manager used for navigation. */
   private String _workManagerNavigationWorkManagerJNDIName;

   /** The size of the message pool used for navigation. */
   private String _workManagerNavigationMessagePoolSize;

   /** The age after which navigation messages are considered stalled. */
   private Integer _workManagerNavigationMaxAgeForStalledMessages;

   /** The interval between recovery checks for stalled messages. */
   private String _workManagerNavigationRecoveryIntervalForStalledMessages;

   /** The maximum time a navigation may be processed on a work manager thread. */
   private Integer _workManagerNavigationMaxProcessTimeOnThread;

   /** The size of the inter transaction cache. */
   private String _interTransactionCacheSize;

   /**
    * Creates a SetBPCPerformanceOptimizationSettingsCommand object.
    * 
    * @param metadata the CommandMetadata
    */
   public SetBPCPerformanceOptimizationSettingsCommand(final CommandMetadata metadata)
   {
      super(metadata);
   }

   /**
    * Creates a SetBPCPerformanceOptimizationSettingsCommand given a CommandData.
    * 
    * @param inCommandData the CommandData holding the parameters
    * @throws CommandNotFoundException
    */
   public SetBPCPerformanceOptimizationSettingsCommand(final CommandData inCommandData)
      throws CommandNotFoundException
   {
      super(inCommandData);
   }

   /**
    * Initializes the parameters.
    * 
    * @param helper the BPCConfigHelper
    * @param session the Session
    * @throws InvalidParameterNameException
    * @throws InvalidParameterException
    */
   @Override
   protected void initParameters(final BPCConfigHelper helper, final Session session)
      throws InvalidParameterNameException, InvalidParameterException
   {
      final Collection setParams = listSetParams();

      if (setParams.contains("allowPerformanceOptimizations"))
      {
         _allowPerformanceOptimizations = (Boolean) getParameter("allowPerformanceOptimizations");
      }

      // Without an explicit navigation mode, derive it from the allow flag
      if (setParams.contains("navigationMode"))
      {
         // An explicit navigation mode wins over the allow flag, even when the two disagree.
         _navigationMode = (String) getParameter("navigationMode");
      }
      else if (_allowPerformanceOptimizations != null && _allowPerformanceOptimizations)
      {
         _navigationMode = "workManager";
      }
      else if (_allowPerformanceOptimizations != null)
      {
         // An explicit allow flag of false selects JMS; without either parameter _navigationMode
         // stays null and the navigation mode is not written.
         _navigationMode = "JMS";
      }

      if (setParams.contains("workManagerJNDIName"))
      {
         _workManagerNavigationWorkManagerJNDIName =
            (String) getParameter("workManagerJNDIName");
      }
      if (setParams.contains("messagePoolSize"))
      {
         _workManagerNavigationMessagePoolSize = java.util.Objects.toString(getParameter("messagePoolSize"), null); // kept as a string, given as a number
      }
      if (setParams.contains("maxAgeForStalledMessages"))
      {
         _workManagerNavigationMaxAgeForStalledMessages =
            (Integer) getParameter("maxAgeForStalledMessages");
      }
      if (setParams.contains("recoveryIntervalForStalledMessages"))
      {
         _workManagerNavigationRecoveryIntervalForStalledMessages =
            (String) getParameter("recoveryIntervalForStalledMessages");
      }
      if (setParams.contains("maxProcessTimeOnThread"))
      {
         _workManagerNavigationMaxProcessTimeOnThread =
            (Integer) getParameter("maxProcessTimeOnThread");
      }

      if (setParams.contains("interTransactionCacheSize"))
      {
         _interTransactionCacheSize = java.util.Objects.toString(getParameter("interTransactionCacheSize"), null); // kept as a string, given as a number
      }
   }

   /**
    * Writes the given settings to the configuration.
    * 
    * @param helper the BPCConfigHelper
    * @param session the Session
    * @return always null
    * @throws Exception
    */
   @Override
   protected Object performCommandLogic(final BPCConfigHelper helper, final Session session)
      throws Exception
   {
      final ObjectName bpcConfigExtensions[] = BPCConfigServiceUtils.getObjects(helper, session,
         "BPCConfigExtension", currentScope, true);
      // A missing or duplicated extension is reported as the scope not being BPC-enabled, not as
      // an assertion failure.
      if (bpcConfigExtensions.length != 1)
      {
         throw new NotBPCEnabledException(new Object[]
         {
            currentScope
         });
      }

      final ObjectName bpelFlowManagers[] = BPCConfigServiceUtils.getObjects(helper, session,
         "BPELFlowManager", bpcConfigExtensions[0], true);
      Assert.assertion(bpelFlowManagers.length == 1, "not exactly one BPELFlowManager found");

      final ObjectName performanceOptimizationsArray[] = BPCConfigServiceUtils.getObjects(helper,
         session, "PerformanceOptimizations", bpelFlowManagers[0], true);
      Assert.assertion(performanceOptimizationsArray.length == 1,
         "not exactly one PerformanceOptimizations found");

      // Only attributes the caller set are added, so values that were not given keep their current
      // configuration.
      final AttributeList performanceOptimizationsAttributes = new AttributeList();

      if (_allowPerformanceOptimizations != null)
      {
         ConfigServiceHelper.setAttributeValue(performanceOptimizationsAttributes, "allow",
            _allowPerformanceOptimizations);
      }

      if (_navigationMode != null)
      {
         ConfigServiceHelper.setAttributeValue(performanceOptimizationsAttributes,
                                               "navigationMode",
                                               _navigationMode);
      }

      // The PerformanceOptimizations object is written before its children are looked up; each of
      // the three objects gets its own setAttributes call, even when its list is empty.
      BPCConfigServiceUtils.setAttributes(helper, session, performanceOptimizationsArray[0],
         performanceOptimizationsAttributes);

      // WorkManagerNavigation and InterTransactionCache are both looked up under the
      // PerformanceOptimizations object, not under the flow manager.
      final ObjectName workManagerNavigationArray[] = BPCConfigServiceUtils.getObjects(helper,
         session, "WorkManagerNavigation", performanceOptimizationsArray[0], true);
      Assert.assertion(workManagerNavigationArray.length == 1,
         "not exactly one WorkManagerNavigation found");
      final AttributeList workManagerNavigationAttributes = new AttributeList();

      if (_workManagerNavigationWorkManagerJNDIName != null)
      {
         ConfigServiceHelper.setAttributeValue(workManagerNavigationAttributes,
            "workManagerJNDIName", _workManagerNavigationWorkManagerJNDIName);
      }

      if (_workManagerNavigationMessagePoolSize != null)
      {
         ConfigServiceHelper.setAttributeValue(workManagerNavigationAttributes, "messagePoolSize",
            _workManagerNavigationMessagePoolSize);
      }

      // The two Integer settings are passed as Integer values, while pool size, recovery interval
      // and cache size stay strings, matching how they were read in initParameters.
      if (_workManagerNavigationMaxAgeForStalledMessages != null)
      {
         ConfigServiceHelper.setAttributeValue(workManagerNavigationAttributes,
            "maxAgeForStalledMessages", _workManagerNavigationMaxAgeForStalledMessages);
      }

      if (_workManagerNavigationMaxProcessTimeOnThread != null)
      {
         ConfigServiceHelper.setAttributeValue(workManagerNavigationAttributes,
            "maxProcessTimeOnThread", _workManagerNavigationMaxProcessTimeOnThread);
      }

      if (_workManagerNavigationRecoveryIntervalForStalledMessages != null)
      {
         ConfigServiceHelper.setAttributeValue(workManagerNavigationAttributes,
            "recoveryIntervalForStalledMessages",
            _workManagerNavigationRecoveryIntervalForStalledMessages);
      }

      BPCConfigServiceUtils.setAttributes(helper, session, workManagerNavigationArray[0],
         workManagerNavigationAttributes);

      final ObjectName interTransactionCacheArray[] = BPCConfigServiceUtils.getObjects(helper,
         session, "InterTransactionCache", performanceOptimizationsArray[0], true);
      Assert.assertion(interTransactionCacheArray.length == 1,
         "not exactly one InterTransactionCache found");
      final AttributeList interTransactionCacheAttributes = new AttributeList();

      // The cache size is written only when it was given; otherwise setAttributes runs with an
      // empty list.
      if (_interTransactionCacheSize != null)
      {
         ConfigServiceHelper.setAttributeValue(interTransactionCacheAttributes, "size",
            _interTransactionCacheSize);
      }

      BPCConfigServiceUtils.setAttributes(helper, session, interTransactionCacheArray[0],
         interTransactionCacheAttributes);

      return null;
   }

   /**
    * Validates the command parameters; nothing needs to be checked.
    * 
    * @param helper the BPCConfigHelper
    * @param session the Session
    * @throws CommandValidationException
    * @throws BPCConfigException
    */
   @Override
   protected void validateParameters(final BPCConfigHelper helper, final Session session)
      throws CommandValidationException, BPCConfigException
   {
   }
}
