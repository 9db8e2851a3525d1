package com.ibm.task.staff;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.RetrievedGroup;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.framework.ApplicationClassLoaders;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.DeploymentDescriptor;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.staff.StaffPluginUtil;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.bpe.staff.StaffQuerySharingContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.bpe.wim.WorkItemModificationAction;
import com.ibm.bpe.wim.WorkItemModificationActionException;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CannotLoadPluginException;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.StaffResolutionException;
import com.ibm.task.core.UserDataImpl;
import com.ibm.task.core.VariableHandler;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.CallContextFactory;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.spi.PluginFactory;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.spi.UserData;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.StaffQueryUtils;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.Node;

/*
 * Manages access to the staff plugins. - Has a cache for all used staff
 * plugins.
 */
public final class StaffQueryManager {
    public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corporation 2006, 2010.\n\n"; //$NON-NLS-1$

   private static final String   EMAIL_STAFF_VERB_VARIABLE                  = "userids";

   private static final String   USER_RECORDS_STAFF_VERB                    =
   "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
      + "<staff:verb xmlns:staff=\"http://www.ibm.com/schemas/workflow/wswf/plugins/staff\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">" //$NON-NLS-1$
      + "  <staff:name>User Records by user ID</staff:name>" //$NON-NLS-1$
      + "  <staff:parameter id=\"UserID\">%" + EMAIL_STAFF_VERB_VARIABLE + "%</staff:parameter>" + //$NON-NLS-1$ //$NON-NLS-2$
      "</staff:verb>"; //$NON-NLS-1$
   private static final String   EMAIL_DEPR_STAFF_VERB                      =
   "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
      + "<staff:verb xmlns:staff=\"http://www.ibm.com/schemas/workflow/wswf/plugins/staff\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">" //$NON-NLS-1$
      + "  <staff:name>Email Address for Users by user ID</staff:name>" //$NON-NLS-1$
      + "  <staff:parameter id=\"UserID\">%" + EMAIL_STAFF_VERB_VARIABLE + "%</staff:parameter>" + //$NON-NLS-1$ //$NON-NLS-2$
      "</staff:verb>"; //$NON-NLS-1$

   /*
    * Plugin factory
    */
   private PluginFactory         _PluginFactory;

   /*
    * Storage for all staff plugins used. If a plugin was used once it will be
    * hold in the cache.
    */
   private Hashtable             _StaffPluginCache;

   /*
    * Wrapper for Post Processing Plugin
    */
   private PostProcessorPluginWrapper _pppWrapper = null;

   /**
    * Class used to return the results of a staff query.
    */
   public final class StaffCallResult {

      /**
       * Copyright String
       */
      public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corporation 2006, 2011.\n\n"; //$NON-NLS-1$

      private Map               _StaffContext;

      private StaffQueryResult  _StaffResult;

      public StaffCallResult(Map parStaffContext, StaffQueryResult parStaffResult) {
         super();
         _StaffContext = parStaffContext;
         _StaffResult = parStaffResult;
      }

      public Map getStaffContext() {
         return _StaffContext;
      }

      public StaffQueryResult getStaffResult() {
         return _StaffResult;
      }

      public String toString() {
         return "Staff Context = " + _StaffContext + //$NON-NLS-1$
               " - Staff Query Result = " + _StaffResult; //$NON-NLS-1$
      }

   }

   /*
    * Singleton Instance
    */
   private static StaffQueryManager _StaffMgrInst = null;

   public static final String STAFF_VERB_NAME_IN_CONTEXT_VAR_MAP = "HTM_VERB"; //$NON-NLS-1$


   /*
    * Creates new Instance
    */
   private StaffQueryManager() {
      String curPostProcessingPluginName = CommonHTMEnvironment.getConsoleProperty("Staff.PostProcessorPlugin"); //$NON-NLS-1$

      if (TraceLog.isTracing) {
         TraceLog.entry("StaffResult PostProccessingPluginName = " + curPostProcessingPluginName); //$NON-NLS-1$
      }

      try {
         _PluginFactory = PluginFactory.createInstance();

         _StaffPluginCache = new Hashtable();

         // No post-processor is loaded when the property is missing, empty or equals "none". A
         // load failure is logged, and the manager then runs without post-processing.
         if ((null != curPostProcessingPluginName) &&
                 (0 < curPostProcessingPluginName.length()) &&
               !curPostProcessingPluginName.equals("none")) //$NON-NLS-1$
         {
            _pppWrapper = _PluginFactory.newPostProcessorPluginWrapper(curPostProcessingPluginName);
         }
      } catch (CannotLoadPluginException parCannotLoadPluginExcpt) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Error loading StaffResult PostProcessing Plugin '" + //$NON-NLS-1$
                  curPostProcessingPluginName + "': " + parCannotLoadPluginExcpt.getCause()); //$NON-NLS-1$
         }
         CoreHelper.logNLSMessage(MessageLogger.TYPE_ERROR, "Core.StaffResultPostProcessingPluginNotLoaded", //$NON-NLS-1$
               new Object[] {}, null);
      }

      if (TraceLog.isTracing) {
         if (null == _pppWrapper) {
            TraceLog.exit("Post Processing Plugin: null"); //$NON-NLS-1$
         } else {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Post Processing Plugin has interface: " //$NON-NLS-1$
                        + _pppWrapper.getInterfaceName());
            TraceLog.exit("Post Processing Plugin: " + _pppWrapper); //$NON-NLS-1$
         }
      }
   }


   /**
    * Only deleteInstance calls this. After it runs, the cache and factory are null, so this
    * instance must not be used again.
    */
   private void cleanup() {
      _StaffPluginCache.clear();
      _StaffPluginCache = null;
      _pppWrapper = null;
      _PluginFactory = null;
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.LEVEL_FINEST, "Plugin cache cleared and cache removed."); //$NON-NLS-1$
      }
   }



   /**
    * Unless you have a strong reason to use a constructor you should use this
    * method to create a new instance of the Manager
    */
   public static synchronized StaffQueryManager createInstance() {
      if (_StaffMgrInst == null) {
         if (TraceLog.isTracing) {
            TraceLog.entry();
         }
         _StaffMgrInst = new StaffQueryManager();
         if (TraceLog.isTracing) {
            TraceLog.exit();
         }
      }
      return _StaffMgrInst;
   }



   /*
    * Destroys current instance if set.
    */
   public static synchronized void deleteInstance() {
      if (_StaffMgrInst != null) {
         if (TraceLog.isTracing) {
            TraceLog.entry();
         }
         _StaffMgrInst.cleanup();
         _StaffMgrInst = null;

         if (TraceLog.isTracing) {
            TraceLog.exit();
         }

      }
   }



   /**
    * Returns the default locale for the users returned by the staff plugin.
    */
   private Locale getDefaultLocale(OID parObjectId, int parObjectIdType, Tom parTom) {
      if (TraceLog.isTracing) {
         TraceLog.entry("OID = " + parObjectId + " - type = " + WorkItem.getObjectTypeAsString(parObjectIdType)); //$NON-NLS-1$ //$NON-NLS-2$
      }

      Locale retDefaultLocale = null;

      // Object types with a locale: task instance, task template, escalation
      switch (parObjectIdType) {
      case 5: // Locale defined in TaskInstance
      {
         TaskInstance curTask = parTom.getTaskInstance((TKIID) parObjectId, false);
         if (curTask != null) {
            retDefaultLocale = getDefaultLocale(curTask.getDefaultLocale());
            break;
         } else {
            retDefaultLocale = Locale.getDefault();
            break;
         }
      }

      case 6: // Locale defined in
         // TaskTemplate
      {
         TaskTemplate curTaskTemplate = parTom.getTaskTemplate((TKTID) parObjectId);
         if (curTaskTemplate != null) {
            retDefaultLocale = getDefaultLocale(curTaskTemplate.getDefaultLocale());
            break;
         } else {
            retDefaultLocale = Locale.getDefault();
            break;
         }
      }

      case 7: // Locale defined in
         // TaskInstance -> Escalation
      {
         EscalationInstance curEscalation = parTom.getEscalationInstance((ESIID) parObjectId, false);
         if (curEscalation != null) {
            TaskInstance curTask = curEscalation.getTaskInstance(parTom, false);
            retDefaultLocale = getDefaultLocale(curTask.getDefaultLocale());
            break;
         } else {
            retDefaultLocale = Locale.getDefault();
            break;
         }
      }

      case 9:
         retDefaultLocale = Locale.getDefault();
         break;
      default:
         retDefaultLocale = Locale.getDefault();
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Shared Query: Set JVM default locale '" + retDefaultLocale + "' for users."); //$NON-NLS-1$ //$NON-NLS-2$
         }
         break;
      }

      if (TraceLog.isTracing) {
         TraceLog.exit("Default locale = " + retDefaultLocale); //$NON-NLS-1$
      }

      return retDefaultLocale;
   }

   /**
    * Converts the targetDefaultLocale string into an object of the class
    * Locale.
    *
    * @param targetDefaultLocale Default locale given as string
    * @return Default locale object
    */
   private static Locale getDefaultLocale(String targetDefaultLocale) {
      // A null locale string gives the JVM default. Any other string is used as the language code
      // as it is.
      if (targetDefaultLocale == null) {
         return Locale.getDefault();
      }
      return new Locale(targetDefaultLocale);
   }



   /*
    * Returns deployed staff query data for noticed QTID - Assertion if QTID is
    * not known in database. - Assertion if deployed staff query is null.
    */
   public DeployedStaffQuery getDeployedStaffQuery(QTID parQTId, Tom parTom) {
      if (TraceLog.isTracing) {
         TraceLog.entry("QTID = " + parQTId); //$NON-NLS-1$
      }

      StaffQueryTemplate tmpStaffQueryTemplate = parTom.getStaffQueryTemplate(parQTId);
      Assert.assertion(tmpStaffQueryTemplate != null, "Error: Content of QTID '" + parQTId + //$NON-NLS-1$
            "' is invalid. Staff Query Template does not exist."); //$NON-NLS-1$

      DeployedStaffQuery retStaffQuery = (DeployedStaffQuery) tmpStaffQueryTemplate.getQuery();
      Assert.assertion(retStaffQuery != null, "Error: Content of QTID '" + parQTId + //$NON-NLS-1$
            "' is invalid. Staff Query does not exist."); //$NON-NLS-1$

      if (TraceLog.isTracing) {
         TraceLog.exit("Deployed Query = " + retStaffQuery); //$NON-NLS-1$
      }

      return retStaffQuery;
   }

   /**
    * The email entries are matched to the input user IDs by position. The i-th entry's user name
    * becomes the i-th user's email address. The result is a user-list result keyed by user ID.
    */
   private StaffQueryResult getEmailAdressesByEmailAddressVerb(String parPluginJNDIName,
                                                               String[] parUserrArr) {
      if (TraceLog.isTracing) {
         TraceLog.entry("PluginJNDIName = " + parPluginJNDIName + //$NON-NLS-1$
               " - User array size = " + parUserrArr.length); //$NON-NLS-1$
      }

      StaffQueryResult retStaffQueryResult = null;

      try {
         HashMap tmpStaffContextMap = new HashMap();
         tmpStaffContextMap.put(EMAIL_STAFF_VERB_VARIABLE, parUserrArr);

         StaffQueryResult
            tmpEMailStaffResult
               = getStaffResult(EMAIL_DEPR_STAFF_VERB,
                                parPluginJNDIName,
                                0,
                                tmpStaffContextMap);
         if (null != tmpEMailStaffResult) {
            HashMap curUserMap = new HashMap();
            Iterator tmpEMailListIter = tmpEMailStaffResult.getUserData().iterator();
            int tmpArrIdx = 0;
            while (true == tmpEMailListIter.hasNext()) {
                  UserData tmpEMailData = (UserData) tmpEMailListIter.next();
                  curUserMap.put( parUserrArr[tmpArrIdx], new UserDataImpl(parUserrArr[tmpArrIdx], null, tmpEMailData.getUserName()));
               tmpArrIdx++;
            }
            retStaffQueryResult =
               new StaffQueryResultImpl(null,      // User array
                                        curUserMap, // Collection of UserData
                                        // objects
                                        null,      // Group ID array
                                        3);
         }
      } catch (StaffServiceRuntimeException parStaffExcpt) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
               "Cannot retrieve email address for users."); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.LEVEL_FINE,
               "Error : " + parStaffExcpt); //$NON-NLS-1$
        }
      }

      if (TraceLog.isTracing) {
         TraceLog.exit("StaffQueryResult: " + retStaffQueryResult); //$NON-NLS-1$
      }

      return retStaffQueryResult;
   }

   /**
    * Method for having singleton Instance of this manager
    */
   public static StaffQueryManager getInstance() {
      // The null check is unsynchronized, but creation goes through the synchronized
      // createInstance. A deleteInstance running between the check and the return may yield null.
      if (_StaffMgrInst == null) {
         createInstance();
      }
      return _StaffMgrInst;
   }


   /*
    * Load staff plugin for noticed StaffQuery template. - Checks if type
    * system was already used by a staff query. A plugin can be found under
    * staff query implementation type. - Plugin is loaded and added to staff
    * plugin cache
    */
   private StaffResolutionPlugin getStaffPlugin(StaffQueryTemplate parQueryTemplate)
         throws CannotLoadPluginException
   {
      // Plugins are cached by the template's type system. The first use of a type system loads its
      // plugin, and later uses reuse that same instance.
      String tmpTypeSystem = parQueryTemplate.getTQuery();

      // First check in the cache
      StaffResolutionPlugin retPlugin =
         (StaffResolutionPlugin) _StaffPluginCache.get(tmpTypeSystem);

      if (null == retPlugin) {
         try {
            retPlugin = (StaffResolutionPlugin) _PluginFactory.newStaffResolutionPlugin(tmpTypeSystem);
            _StaffPluginCache.put(tmpTypeSystem, retPlugin);
         } catch (ProcessException parProcessExcpt) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.LEVEL_FINE,
                  "Error loading StaffResolutionPlugin", parProcessExcpt); //$NON-NLS-1$
            }
            // The loader's ProcessException is wrapped so callers see only
            // CannotLoadPluginException.
            throw (new CannotLoadPluginException(new Object[] {}, parProcessExcpt));
         }
      }

      return retPlugin;
   }



   /**
    * Checks if the staff becomes from a specified StaffQueryTemplate.
    *
    *
    * @throws StaffResolutionException
    */
   public StaffCallResult getStaffResult(QTID parQTId,
                                         OID parObjectId,
                                         int parObjectIdType,
                                         int parAssignmentReason,
                                         Map parStaffContext,
                                         CallContext parCallContext) throws StaffResolutionException
   {
      Assert.precondition(parQTId != null, "QTID is null");
      Assert.precondition(parObjectId != null, "ObjectId is null");
      Assert.precondition(parCallContext != null, "CallContext is null");
      // This path uses the caller's own context, with a null sharing context, so one is derived
      // from the assignment reason.
      StaffCallResult retStaffCallResult =
         getStaffResult(parQTId, parObjectId, parObjectIdType, parAssignmentReason,
               parStaffContext, (StaffQuerySharingContext) null, parCallContext);
      return retStaffCallResult;
   }

   public StaffCallResult getStaffResult(QTID qtId,
                                         OID objectId,
                                         int objectIdType,
                                         int assignmentReason,
                                         Map staffContext,
                                         StaffQuerySharingContext sharingContext,
                                         Tom tom) throws StaffResolutionException
   {
      Assert.precondition(qtId != null, "QTID is null");
      Assert.precondition(objectId != null, "ObjectId is null");
      Assert.precondition(tom != null, "Tom is null");
      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[] {
                            qtId, objectId, WorkItem.getReasonAsString(assignmentReason), staffContext,
                            sharingContext });
      }
      // A fresh call context carrying only the given Tom is built, with no user or work item
      // manager.
      CallContext callContext = CallContextFactory.getInstance().createCallContextWithoutTomAndWIM();
      ((CallContextImpl) callContext).setTom(tom);
      StaffCallResult retStaffCallResult =
         getStaffResult(qtId, objectId, objectIdType, assignmentReason,
               staffContext, sharingContext, callContext);
      if (TraceLog.isTracing) {
         TraceLog.exit(retStaffCallResult);
      }
      return retStaffCallResult;
   }

   private StaffCallResult refreshStaffQueryResult(QTID parQTId,
                                                   Map parStaffContext,
                                                   StaffQuerySharingContext sharingContext,
                                                   Tom parTom)
   throws StaffResolutionException {
      if (TraceLog.isTracing) {
         TraceLog.entry("QTID = " + parQTId); //$NON-NLS-1$
      }

      Assert.precondition(parQTId != null, "QTID is null");
      Assert.precondition(parTom != null, "Tom is null");

      StaffQueryResult
         curStaffQueryResult = null;
      // Preparation done - Start staff processing
      StaffQueryTemplate tmpStaffQueryTemplate = null;
      try {
         tmpStaffQueryTemplate = parTom.getStaffQueryTemplate(parQTId);
         Assert.assertion(tmpStaffQueryTemplate != null, "Error: Content of QTID '" + parQTId + //$NON-NLS-1$
                  "' is invalid. Staff Query Template does not exist."); //$NON-NLS-1$

         DeployedStaffQuery tmpStaffQuery = (DeployedStaffQuery) tmpStaffQueryTemplate.getQuery();
   
         Assert.assertion(tmpStaffQuery != null, "Error: Content of QTID '" + parQTId + //$NON-NLS-1$
                  "' is invalid. Staff Query does not exist."); //$NON-NLS-1$
   
         if (TraceLog.isTracing) {
            String[] tmpSignatureArr = tmpStaffQuery.getContextSignature();
            if (tmpSignatureArr != null) {
               for (int tmpListIdx = 0; tmpListIdx < tmpSignatureArr.length; tmpListIdx++) {
                  TraceLog.trace(TraceLogger.LEVEL_FINEST, "Context signature[" + tmpListIdx //$NON-NLS-1$
                              + "] = " + tmpSignatureArr[tmpListIdx]); //$NON-NLS-1$
               }
            }
         }
   
         StaffResolutionPlugin curStaffPlugin = getStaffPlugin(tmpStaffQueryTemplate);
   
         curStaffQueryResult = (StaffQueryResultImpl)
            curStaffPlugin.resolveStaff(tmpStaffQuery, parStaffContext);
      } catch(ProcessException parProcessExcpt) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "An error occurred when calling staff plugin to resolve staff: " + parProcessExcpt); //$NON-NLS-1$
         }
         throw new StaffResolutionException(null,parProcessExcpt);
      } catch(CannotLoadPluginException parCannotLoadPluginExcpt) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "An error occurred when resolving staff query: " + parCannotLoadPluginExcpt); //$NON-NLS-1$
         }
         throw new StaffResolutionException(null,parCannotLoadPluginExcpt);
      }

      // temporary StaffQueryResult for the post processing
      StaffQueryResult
         newStaffQueryResult = curStaffQueryResult;

      // Refresh variant of post-processing: the template is passed as well, and no applicability
      // check on the sharing context is made.
      if (isPostProcessingEnabled() == true) {
         HashMap verbMap = (HashMap) tmpStaffQueryTemplate.getStaffVerb();

         if (null != verbMap) {
            // The caller's map is mutated when one was given. The HTM_VERB entry is removed after
            // the call in every case, including after a failure.
            if (null == parStaffContext) {
               parStaffContext = new HashMap();
            }
            parStaffContext.put(StaffQueryManager.STAFF_VERB_NAME_IN_CONTEXT_VAR_MAP, verbMap);
         }

         try {
            newStaffQueryResult = _pppWrapper.postProcessAssignmentUponRefresh(curStaffQueryResult,
                                                                               tmpStaffQueryTemplate,
                                                                                     sharingContext,
                                                                               parStaffContext,
                                                                               parTom);
            // A null result from the post-processor means "no change". The plugin result is kept.
            if (null == newStaffQueryResult) {
               newStaffQueryResult = curStaffQueryResult;
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.LEVEL_FINE, "PPPlugin returned null as result: using original staffQueryResult instead"); //$NON-NLS-1$
               }
            }
         }
         catch (Throwable e) {
            FFDCFilter.processException(e,
               StaffQueryManager.class.getName(),
               "001a", //$NON-NLS-1$
               StaffQueryManager.class,
               new Object[]{ curStaffQueryResult, parStaffContext});

            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.LEVEL_FINE, e);
            }

         }

         if (null != parStaffContext) {
            parStaffContext.remove(StaffQueryManager.STAFF_VERB_NAME_IN_CONTEXT_VAR_MAP);
         }
      }

      StaffCallResult retStaffCallResult =
         new StaffCallResult(parStaffContext, newStaffQueryResult);
      if (TraceLog.isTracing) {
         TraceLog.exit("Staff Call Result: " + retStaffCallResult); //$NON-NLS-1$
      }
      return  retStaffCallResult;
   }

   /*
    * Returns staff for noticed QTID. - Assertion if QTID is not known in
    * database. - Assertion if deployed staff query is null. - Checks with the
    * described staff plugin if the staff becomes from a staff query. - The
    * noticed staff context is used for staff query variables. If parStaffConext
    * is null a staff context is created based on whis set of description. -
    * Calls plugin for staff resolve and returns null or structured
    * StaffQueryResult.
    *
    * @throws StaffResolutionException
    */
   private StaffCallResult getStaffResult(QTID parQTId,
                                          OID parObjectId,
                                          int parObjectIdType,
                                          int parAssignmentReason,
                                          Map<String, Object> parStaffContext,
                                          StaffQuerySharingContext sharingContext,
                                          CallContext parContext)
         throws StaffResolutionException
   {
      if (TraceLog.isTracing) {
         TraceLog.entry("QTID = " + parQTId + //$NON-NLS-1$
               " - AssignmentReason = " + WorkItem.getReasonAsString(parAssignmentReason)); //$NON-NLS-1$
      }

      Map<String, Object> curStaffContextMap = parStaffContext;
      StaffQueryResult
         curStaffQueryResult = null;

      Tom curTom = parContext.getTom();

      // Preparation done - Start staff processing
      try {
         StaffQueryTemplate tmpStaffQueryTemplate = curTom.getStaffQueryTemplate(parQTId);
         Assert.assertion(tmpStaffQueryTemplate != null,
                        "Error: Content of QTID '" + parQTId +
                        "' is invalid. Staff Query Template does not exist.");
         DeployedStaffQuery tmpStaffQuery = (DeployedStaffQuery) tmpStaffQueryTemplate.getQuery();
         Assert.assertion(tmpStaffQuery != null,
                        "Error: Content of QTID '" + parQTId +
                        "' is invalid. Staff Query does not exist.");

         if (TraceLog.isTracing) {
            String[] tmpSignatureArr = tmpStaffQuery.getContextSignature();
            if (tmpSignatureArr != null) {
               for (int i = 0; i < tmpSignatureArr.length; i++) {
                  TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                 "Context signature[" + i + "] = " + tmpSignatureArr[i]);
               }
            }
         }

         TaskInstance curTask = null;
         EscalationInstance curEscalation = null;
         // Only task instances (5) and escalations (7) load a task. The escalation's owning task
         // is the source of context data. Every other object type leaves both null.
         switch (parObjectIdType) {
            case 5:
            {
               curTask = curTom.getTaskInstance((TKIID)parObjectId, false);
               Assert.assertion(curTask != null,
                                "Task not found for Id = " + parObjectId);
               break;
            }
            case 7:
            {
               curEscalation = curTom.getEscalationInstance((ESIID)parObjectId, false);
               Assert.assertion(curEscalation != null,
                                "Escalation not found for Id = " + parObjectId);
               curTask = curEscalation.getTaskInstance(curTom, false);
               Assert.assertion(curTask != null,
                                "Task not found for Id = " + curEscalation.getTKIID());
               break;
            }
            default:
               break;
         }

         // A context map is built from the query signature only when the caller passed none and a
         // task could be found. For other object types a null map goes to the plugin.
         if (curStaffContextMap == null) {
            if (null == curStaffContextMap &&  null != curTom && null != curTask) {
               // Create the staff context according to the staff query signature
               curStaffContextMap =
                  VariableHandler
                  .getContextData(curTask,
                                 curEscalation,
                                 tmpStaffQuery.getContextSignature(),
                                 parContext);
               }

               if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,
                  "context values = " + curStaffContextMap );
         }

         StaffResolutionPlugin curStaffPlugin = getStaffPlugin(tmpStaffQueryTemplate);

         // Casting to StaffQueryResultImpl means a plugin returning another implementation fails
         // with ClassCastException. That exception is not wrapped in StaffResolutionException.
         curStaffQueryResult = (StaffQueryResultImpl)
            curStaffPlugin.resolveStaff(tmpStaffQuery, curStaffContextMap);

         // PostProcessor Hook in StaffQueryManager
         if (isPostProcessingEnabled() == true) {
            // Determine the sharing context if none was passed
            if (null == sharingContext) {
               sharingContext = getSharingContext(parAssignmentReason, parObjectId, curTom);
            }
            // Post process only if the sharing context is applicable
            if ( sharingContext.isApplicableForPostProcessing() ) {
               HashMap verbMap = (HashMap) tmpStaffQueryTemplate.getStaffVerb();
               if (null != verbMap) {
                  if (null == curStaffContextMap) {
                     curStaffContextMap = new HashMap();
                  }
                  // The staff verb travels to the post-processor under the HTM_VERB key. It is
                  // removed again afterwards, so the returned context map does not carry it.
                  curStaffContextMap.put(StaffQueryManager.STAFF_VERB_NAME_IN_CONTEXT_VAR_MAP, verbMap);
               }
               try {
                  StaffQueryResult
                     newStaffQueryResult
                        = _pppWrapper.postProcessAssignment(curStaffQueryResult,
                                                            sharingContext,
                                                            curStaffContextMap,
                                                            curTom);
                  if (null == newStaffQueryResult) {
                     if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "PPPlugin returned null as result: using original staffQueryResult instead"); //$NON-NLS-1$
                     }
                  } else {
                     curStaffQueryResult = newStaffQueryResult;
                  }
                  if (null != curStaffContextMap) {
                     curStaffContextMap.remove(StaffQueryManager.STAFF_VERB_NAME_IN_CONTEXT_VAR_MAP);
                  }
               }
               catch (Throwable e) {
                  FFDCFilter.processException(e,
                     StaffQueryManager.class.getName(),
                     "001b", //$NON-NLS-1$
                     StaffQueryManager.class,
                     new Object[]{curStaffQueryResult, parStaffContext});

                  if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                  }
               }
            }
         }

         // Set email address by email notification capability
         // EMail behavior only for escalations with action 2.
         if ((parObjectIdType == 7) &&
               (curEscalation.getAction() == 2)) {

                  Assert.assertion(curEscalation != null,
                                   "Escalation not found for Id = " + parObjectId);
                  Assert.assertion(curTask != null,
                                   "Task not found for Id = " + curEscalation.getTKIID());
                  // A failure to resolve email addresses is recorded and ignored. The staff result
                  // obtained so far is still returned.
                  try {
                     // Try to resolve eMail address
                     curStaffQueryResult =
                        ensureEmailAddressAvailability(curStaffQueryResult, curEscalation, curTask, curStaffContextMap, curTom);
                  }
                  catch (StaffResolutionException parStaffResolutionExcpt) {
                     FFDCFilter.processException(parStaffResolutionExcpt,
                        getClass().getName() + ".postProcessStaffResult",
                        "001", this);
                  }
         }

         // Locales are filled in after post-processing and email handling, so users added by
         // either step also receive a default locale.
         setUserDataLocale(curStaffQueryResult, parObjectId, parObjectIdType, curTom);
      } catch(WorkItemManagerException parWIMExcpt) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "An error occurred when resolving context variables for QTID '" + parQTId + "'"); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           parWIMExcpt);
         }
         throw new StaffResolutionException(null, parWIMExcpt);
      } catch(ProcessException parProcessExcpt) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "An error occurred when calling staff plugin to resolve staff"); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           parProcessExcpt);
         }
         throw new StaffResolutionException(null,parProcessExcpt);
      } catch(CannotLoadPluginException parCannotLoadPluginExcpt) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           "An error occurred when resolving staff query"); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.LEVEL_FINE,
                           parCannotLoadPluginExcpt);

         }
         throw new StaffResolutionException(null,parCannotLoadPluginExcpt);
      }

      StaffCallResult retStaffCallResult =
         new StaffCallResult(curStaffContextMap, curStaffQueryResult);

      if (TraceLog.isTracing) {
         TraceLog.exit("Staff Call Result: " + retStaffCallResult); //$NON-NLS-1$
      }
      return retStaffCallResult;
   }

   /**
     * executes the refresh of a staff query result
     *
     * @param parQueryInstance - query instance to be refreshed
     * @param parStaffContext - state information passed to the staff plugin
     * @param sharingContext
     * @param parTom
     * @param parWIM
     * @return returns the staff call result
     * @throws StaffResolutionException
     */
   public StaffCallResult refreshStaffQueryResult(StaffQueryInstance     parQueryInstance,
                                                  Map                    parStaffContext,
                                                  StaffQuerySharingContext sharingContext,
                                                  Tom                    parTom,
                                                  WorkItemManager        parWIM)
                          throws StaffResolutionException
   {
    Assert.precondition(parQueryInstance!=null, "StaffQueryInstance is null");
    Assert.precondition(parTom!=null, "Tom is null");
    Assert.precondition(parWIM!=null, "WIM is null");
    if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { "QI = " + parQueryInstance, //$NON-NLS-1$
                                      parStaffContext, sharingContext });
    }

         ClassLoader initialClassLoader = null;

         StaffCallResult retStaffCallResult;
    try {

      // If PostProcessor is registered, set application classloader
      if (isPostProcessingEnabled())
      {
         initialClassLoader = setApplicationClassLoader(parQueryInstance, parStaffContext, parTom);
      }

      OID curObjectId = null;
      int curObjectIdType = 32000;
      int curReason = 0;

      // When a sharing context is given, or the query is shareable, resolution needs no work item.
      // The refresh path runs without context building, locale defaults or email handling.
      if (sharingContext != null) {
         // New style refresh processing: use sharing context
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "New style refresh processing: use sharing context");
         }
         retStaffCallResult =
            refreshStaffQueryResult(parQueryInstance.getQTID(), parStaffContext, sharingContext, parTom);
      } else {
         boolean isQueryShared = parQueryInstance.getIsShareable();
         if (isQueryShared) {

            // Old style refresh: query is a shareable instance: No need to
            // load the work item(s)
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.LEVEL_FINEST,
                     "Old style refresh: query is a shareable instance: No need to load the work item(s).");
            }
            retStaffCallResult =
               refreshStaffQueryResult(parQueryInstance.getQTID(), parStaffContext, sharingContext, parTom);

         } else {
            // Old style refresh: query is a non-shared instance
            List tmpWIList = parWIM.getParentWorkItems4QIID(parQueryInstance.getQIID());

            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.LEVEL_FINEST,
                     "Old style refresh: query is a non-shared instance: Number of existing WIs: "
                     + tmpWIList.size());
            }

            // Work item data is taken only when exactly one parent work item exists. With zero or
            // several, the object id stays null and the type stays at its initial value.
            if (tmpWIList.size() == 1) {
               WorkItem curWI = (WorkItem) tmpWIList.get(0);
               curObjectId = curWI.getObjectId();
               curObjectIdType = curWI.getObjectType();
               curReason = curWI.getReason();
            }

            // create sharing context based on work item attributes
            sharingContext =
               new StaffQuerySharingContext(curReason, curObjectId);

                  CallContext callContext = CallContextFactory.getInstance().createCallContextWithoutTomAndWIM();
                  ((CallContextImpl)callContext).setTom(parTom);

            retStaffCallResult =
               getStaffResult(parQueryInstance.getQTID(), curObjectId, curObjectIdType,
                     curReason, parStaffContext, sharingContext, callContext);

         }
      }
    }
    finally
    {
       if (initialClassLoader != null)
       {
             final ClassLoader classLoader_final = initialClassLoader;

          // set back original class loader
              AccessController.doPrivileged(new PrivilegedAction<Void>()
                              {
                                     public Void run()
                                     {
                                        Thread.currentThread().setContextClassLoader(classLoader_final);
                                        if (TraceLog.isTracing)
                                        {
                                           TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                                          "Set back to initial context classloader: " + classLoader_final); //$NON-NLS-1$
                                        }

                                        return null;
                                  }
                              });

       }
    }

    if (TraceLog.isTracing) {
        TraceLog.exit("Staff Call Result: " + retStaffCallResult); //$NON-NLS-1$
    }
    return retStaffCallResult;
   }




   /*
    * Method is used to evaluate staff for a plugin. It contains the logic for
    * the StaffService API.
    */
   public StaffQueryResult getStaffResult(String parStaffQuery,
                                          String parStaffPluginJNDIName,
                                          int parSubstitutionPolicy,
                                          Map parStaffContextMap)
         throws StaffServiceRuntimeException
   {
      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[] {
                        "StaffQuery = " + parStaffQuery, //$NON-NLS-1$
                        "Plugin JNDI name = " + parStaffPluginJNDIName, //$NON-NLS-1$
                        "Substitution Policy = " + parSubstitutionPolicy, //$NON-NLS-1$
                        "Map = " + parStaffContextMap } ); //$NON-NLS-1$
      }

      StaffQueryResult retStaffResult = null;

      // The verb is deployed first to obtain a query, then resolved in the same call. Nothing is
      // cached between calls.
      try{
         // First, deploy the staff verb
         DeployedStaffQuery curDeployedStaffQuery =
            StaffPluginUtil.deployTaskStaffVerb(parStaffPluginJNDIName,
                                                parStaffQuery,
                                                parSubstitutionPolicy,
                                                CommonHTMEnvironment.isGroupWorkItemsEnabled());
         // Secondly, call staff plugin for staff resolve
         retStaffResult =
            (StaffQueryResultImpl) StaffPluginUtil.resolveStaff(curDeployedStaffQuery, parStaffContextMap);
      }
      catch(TaskDeploymentException parTaskDeploymentExcpt) {
         String tmpErrorText = "Invalid JNDI name or staff verb: " + //$NON-NLS-1$
                               parStaffPluginJNDIName + " / " + //$NON-NLS-1$
                               parStaffQuery;
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, tmpErrorText);
         }
         throw new StaffServiceRuntimeException(new Object[] { tmpErrorText },parTaskDeploymentExcpt);
      }
      catch(ProcessException parProcessExcpt) {
         throw new StaffServiceRuntimeException(null,parProcessExcpt);
      }

      if (TraceLog.isTracing) {
         TraceLog.exit(retStaffResult);
      }
      return retStaffResult;
   }


   /*
    *
    * Method for handling of eMail resolution for escalations. Is called by
    * getStaffResult.
    */
   private StaffQueryResult ensureEmailAddressAvailability(StaffQueryResult parStaffResult,
                                                           EscalationInstance parEscalation,
                                                           TaskInstance parTask,
                                                           Map parContextMap,
                                                           Tom parTom) throws StaffResolutionException
   {
      if (TraceLog.isTracing) {
         TraceLog.entry();
      }

      StaffQueryResult retStaffQueryResult = null;

      // Email resolution applies only to user-list results. Any other result type is passed
      // through unchanged.
      if (parStaffResult.getResultType() != 3) {
         // Reject request for eMail resolution
         if (TraceLog.isTracing) {
            TraceLog
               .trace(TraceLogger.LEVEL_FINE,
                     "EMail addresses ara availabe for users only."); //$NON-NLS-1$
         }
         retStaffQueryResult = parStaffResult;
      } else {
         // Don't need to retrieve anything if eMail addresses are already set
         // (Plugin responsibility)
         Collection tmpUserDataCollection = ((StaffQueryResultImpl) parStaffResult).getUserDataCollection();

         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of users: " + tmpUserDataCollection.size()); //$NON-NLS-1$
         }

         // Email lookup is skipped when the user collection is empty, or when at least one user
         // already carries an address. One address on any user counts as resolved for all of them.
         if (tmpUserDataCollection.size() >= 1) {
            Iterator iter = tmpUserDataCollection.iterator();
            boolean eMailAlreadyResolved = false;

            while (iter.hasNext()) {
               UserData userData4Check = (UserData) iter.next();

               // check for eMail address
               if (userData4Check.getEMailAddress() != null) {
                  eMailAlreadyResolved = true;
                  break;
               }
            }
            if (eMailAlreadyResolved) {
               if (TraceLog.isTracing) {
                  TraceLog
                     .trace(TraceLogger.LEVEL_FINEST, "Staff Query Result includes eMail addresses. No need for determination."); //$NON-NLS-1$
               }

               retStaffQueryResult = parStaffResult;
            }
         } else {
            retStaffQueryResult = parStaffResult;
         }

      }

      // A null result here means users exist but none has an email address, so the addresses must
      // be looked up.
      if (retStaffQueryResult == null) {
         // resolve eMail addresses
         QTID curEMailReceiverQTId = (QTID) parEscalation.getReceiverEMailQTID();

         if (curEMailReceiverQTId == null) {
            // No eMail receiver QTID. The user records are retrieved for the
            // users of the original staff result.
            if (TraceLog.isTracing) {
               TraceLog
                  .trace(
                        TraceLogger.LEVEL_FINEST,
                        "No eMail receiver QTID"); //$NON-NLS-1$
            }

            // The original result is kept as the fallback if the user-record lookup below throws.
            // The failure is only traced, not propagated.
            retStaffQueryResult = parStaffResult;

            // We always get an collection since rejection of eMail resolution
            // was already done.
            Collection tmpUserDataCollection = parStaffResult.getUserData();
            Iterator iter = tmpUserDataCollection.iterator();

            // User IDs are collected in collection order into the array that the verb's %userids%
            // parameter receives.
            String[] userIDs = new String[tmpUserDataCollection.size()];
            int i = 0;

            while (iter.hasNext()) {
               UserData userData4Check = (UserData) iter.next();
               userIDs[i] = userData4Check.getUserName();
               i++;
            }
            Map contextMap = new HashMap();
            contextMap.put(StaffQueryManager.EMAIL_STAFF_VERB_VARIABLE, userIDs);

            try {
               // The user-record verb is resolved through the task's staff provider JNDI name. It
               // returns fresh user records, which replace the original result entirely.
               retStaffQueryResult = getStaffResult(StaffQueryManager.USER_RECORDS_STAFF_VERB,
                                                    parTask.getJndiNameStaffProvider(),
                                                    0, contextMap);
            } catch (StaffServiceRuntimeException parStaffExcpt) {
               if (TraceLog.isTracing) {
                  TraceLog
                     .trace(TraceLogger.LEVEL_FINE,
                           "Cannot retrieve email address for users."); //$NON-NLS-1$
                  TraceLog.trace(TraceLogger.LEVEL_FINE, "Error : "
                                 + parStaffExcpt); //$NON-NLS-1$
               }

            }
         } else {
            // personalized eMail resolver QTID
            Collection tmpEMailCollection = ((StaffQueryResultImpl) parStaffResult).getUserDataCollection();
            Iterator tmpEMailIter = tmpEMailCollection.iterator();

            // ---- staff resolve for personalized eMail resolve query
            StaffQueryTemplate tmpStaffQueryTemplate = null;
            try {
               if (TraceLog.isTracing) {
                  TraceLog
                     .trace(TraceLogger.LEVEL_FINEST,
                           "Get Staff Query Template from Tom, and get the StaffQuery..."); //$NON-NLS-1$
               }

               tmpStaffQueryTemplate = parTom.getStaffQueryTemplate(curEMailReceiverQTId);
               DeployedStaffQuery tmpStaffQuery = (DeployedStaffQuery) tmpStaffQueryTemplate.getQuery();
               String[] curQuerySignatureArr = tmpStaffQuery.getContextSignature();
               if (TraceLog.isTracing && curQuerySignatureArr != null) {
                  for (int tmpArrIdx = 0; tmpArrIdx < curQuerySignatureArr.length; tmpArrIdx++) {
                     TraceLog.trace(TraceLogger.LEVEL_FINEST,
                                    "Signature[" + tmpArrIdx + "] = " + curQuerySignatureArr[tmpArrIdx]); //$NON-NLS-1$ //$NON-NLS-2$
                  }
               }
               // Get originator for context
               CallContextImpl tmpCallContext =
                  new CallContextImpl();

               tmpCallContext.setTom(parTom);
               // The receiver query's context variables are resolved as the task originator. They
               // are not resolved as the caller of this method.
               tmpCallContext.setUserInformation(parTask.getOriginator());

               // Get the context data for the query signature
               Map curContextValueMap =
                  VariableHandler.getContextData(parTask, parEscalation, tmpStaffQuery.getContextSignature(), tmpCallContext);

               // Search within signature for a "receiver" keyword

               for (int tmpArrIdx = 0; tmpArrIdx < curQuerySignatureArr.length; tmpArrIdx++) {
                  // Only the first signature entry that starts with "htm:" and contains "receiver"
                  // after the first character gets the user name array. Setting the index to the
                  // array length ends the loop after that entry.
                  if (curQuerySignatureArr[tmpArrIdx].startsWith("htm:") && curQuerySignatureArr[tmpArrIdx].indexOf("receiver") > 0) { //$NON-NLS-1$ //$NON-NLS-2$
                     if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Variable '" + curQuerySignatureArr[tmpArrIdx] //$NON-NLS-1$
                                    + "' found: Create username array."); //$NON-NLS-1$
                     }

                     // Build array from signature entry
                     Collection curUserDataCollection = ((StaffQueryResultImpl) parStaffResult).getUserDataCollection();
                     String[] tmpUserNameArr = new String[curUserDataCollection.size()];
                     Iterator tmpCollectionIter = curUserDataCollection.iterator();
                     int tmpCopyIdx = 0;
                     while (tmpCollectionIter.hasNext()) {
                        tmpUserNameArr[tmpCopyIdx] = ((UserData) tmpCollectionIter.next()).getUserName();
                        tmpCopyIdx++;
                     }
                     curContextValueMap.put(curQuerySignatureArr[tmpArrIdx], tmpUserNameArr);
                     // This assignment to the loop index works as a break. No later "receiver"
                     // entries are filled.
                     tmpArrIdx = curQuerySignatureArr.length; // Stop
                     // search
                  }
               }

               if (TraceLog.isTracing && curContextValueMap != null) {
                  TraceLog.trace(TraceLogger.LEVEL_FINEST, "context values = " + curContextValueMap.toString()); //$NON-NLS-1$
               }

               StaffResolutionPlugin curStaffPlugin = getStaffPlugin(tmpStaffQueryTemplate);

               com.ibm.bpe.api.StaffQueryResult oldStaffResult = curStaffPlugin.resolveStaff(tmpStaffQuery, curContextValueMap);
               retStaffQueryResult = (StaffQueryResultImpl) oldStaffResult;

               // This block runs only when the receiver query resolved to users. The email results
               // are then matched to the original users purely by position. The i-th user gets the
               // user name of the i-th email entry as its address. For example, users [a, b, c]
               // and email entries [x, y] give a=x, b=y and c=null.
               if (retStaffQueryResult.getResultType() == 3) {
                  // --- personalized eMail resolvers retrieved users. Set
                  // those eMail addresses

                  // retStaffQueryResult contains a new set of Users - but
                  // this users does not have assigned an desired email. Since
                  // the content of the Email Receiver has to be in the
                  // same order like the input list (no check possible) all user
                  // data instances within retStaffQueryResult and
                  // parStaffResult are in the SAME order. This means the i.th
                  // entry in eMailUserCollection has the same username like
                  // the i.th
                  // instance in parStaffResult.userData.

                  Collection curUserDataCollection = ((StaffQueryResultImpl) parStaffResult).getUserDataCollection();
                  Iterator tmpCollectionIter;
                  int maxEmailIdx;

                  tmpEMailCollection = ((StaffQueryResultImpl) retStaffQueryResult).getUserDataCollection();

                  if (curUserDataCollection.size() != tmpEMailCollection.size()) {
                     if (TraceLog.isTracing) {
                        TraceLog
                           .trace(TraceLogger.LEVEL_FINE,
                                 "UserData Error: User and email collection sizes differ!!!"); //$NON-NLS-1$
                        TraceLog
                           .trace(TraceLogger.LEVEL_FINE,
                                 "UserCollection size  = " + curUserDataCollection.size());
                        TraceLog
                           .trace(TraceLogger.LEVEL_FINE,
                                 "EMailCollection size = " + tmpEMailCollection.size());
                     }

                     // When the sizes differ, only the first maxEmailIdx users receive an address.
                     // Any remaining users get null rather than a mismatched address.
                     maxEmailIdx = tmpEMailCollection.size();
                  } else {
                     if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Number of UserData collections to be updated: " + curUserDataCollection.size());
                     }
                     maxEmailIdx = tmpEMailCollection.size();
                  }

                  String curTaskLanguage = parTask.getDefaultLocale();
                  tmpCollectionIter = curUserDataCollection.iterator();
                  tmpEMailIter = tmpEMailCollection.iterator();

                  int tmpCopyIdx = 0;
                  while (tmpCollectionIter.hasNext()) {
                     UserDataImpl curUserObj = (UserDataImpl) tmpCollectionIter.next();
                     // The task default locale is set on every user here, overwriting any locale
                     // the plugin supplied.
                     curUserObj.setLocale( getDefaultLocale( curTaskLanguage ));

                     if (tmpCopyIdx < maxEmailIdx) {
                        curUserObj.setEMailAddress(((UserData) tmpEMailIter.next()).getUserName());
                     } else {
                        curUserObj.setEMailAddress(null);
                        if (TraceLog.isTracing) {
                           TraceLog.trace(TraceLogger.LEVEL_FINEST, "No email address found for user: " + curUserObj.getUserName()); //$NON-NLS-1$
                        }
                     }
                     tmpCopyIdx++;
                  }
                  // The original result, now enriched, is returned. The receiver query's own user
                  // list is discarded. If the receiver result is not a user list, it is returned
                  // unchanged instead.
                  retStaffQueryResult = parStaffResult;
               }

            } catch (WorkItemManagerException parWIMExcpt) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "An error occurred when resolving context variables for QTID '" //$NON-NLS-1$
                              + curEMailReceiverQTId + "': " + //$NON-NLS-1$
                              parWIMExcpt);
               }
               throw new StaffResolutionException(null, parWIMExcpt);
            } catch (ProcessException parProcessExcpt) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "An error occurred when calling staff plugin to resolve staff: " //$NON-NLS-1$
                              + parProcessExcpt);
               }
               throw new StaffResolutionException(null, parProcessExcpt);
            } catch (CannotLoadPluginException parCannotLoadPluginExcpt) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "An error occurred when resolving staff query: " + parCannotLoadPluginExcpt); //$NON-NLS-1$
               }
               throw new StaffResolutionException(null, parCannotLoadPluginExcpt);
            }
         }

      }

      if (TraceLog.isTracing) {
         TraceLog.exit("EMail StaffQueryResult = " + retStaffQueryResult); //$NON-NLS-1$
      }

      return retStaffQueryResult;
   }



   /*
    * If user does not have any Locale set the default locale of the related
    * TaskInstance or TaskTemplate is set.
    */
   private void setUserDataLocale(StaffQueryResult parStaffResult,
                                  OID parObjectId,
                                  int parObjectIdType,
                                  Tom parTom)
   {
      if (TraceLog.isTracing) {
         TraceLog.entry();
      }

      int curLocalesSetCount = 0; // for trace purposes only
      Locale defaultLocale = null;

      Collection tmpUserCollection = ((StaffQueryResultImpl)parStaffResult).getUserDataCollection();

      // A null collection means there are no user entries to fill: the result is a group list,
      // everybody or nobody.
      if (null == tmpUserCollection) {
         switch (parStaffResult.getResultType()) {
            case 3 : {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.LEVEL_FINEST, "Warning: Collection is empty. Seems to be an old version of the used staff plugin."); //$NON-NLS-1$
               }
               break;
            }
            case 4 : {
               if (TraceLog.isTracing) {
                  // Seems to resolve to group. Get the group or group list as
                  // string
                  StringBuffer tmpGroupsAsStringBuf = new StringBuffer();
                  String[] tmpGroupArr = parStaffResult.getGroupIDs();

                  for (int tmpArrIdx = 0; tmpArrIdx < tmpGroupArr.length; tmpArrIdx++) {
                     if (tmpArrIdx > 0) {
                        tmpGroupsAsStringBuf.append(", "); //$NON-NLS-1$
                     }
                     tmpGroupsAsStringBuf.append(tmpGroupArr[tmpArrIdx]);
                  }
                  TraceLog.trace(
                     TraceLogger.LEVEL_FINEST,
                     "Collection is empty since it's group array: " + tmpGroupsAsStringBuf.toString()); //$NON-NLS-1$
               }
               break;
            }
            default : {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.LEVEL_FINEST, "Everybody or Nobody collection."); //$NON-NLS-1$
               }
               break;
            }
         }
      } else {
         Iterator tmpCollectionIter = tmpUserCollection.iterator();

         UserDataImpl curUserDataEntry;

         while (tmpCollectionIter.hasNext()) {
            curUserDataEntry = (UserDataImpl) tmpCollectionIter.next();
            // Is a Locale object set by the plugin?
            if (curUserDataEntry.getLocale() == null) {
               // No - Set default locale from related task or task template
               // object

               if (defaultLocale == null) {
                  defaultLocale = getDefaultLocale(parObjectId, parObjectIdType, parTom);
               }
               curUserDataEntry.setLocale(defaultLocale);
               curLocalesSetCount++;
            }
         }
      }

      if (TraceLog.isTracing) {
         TraceLog.exit("Locales set: " + curLocalesSetCount); //$NON-NLS-1$
      }
   }

   /*
    * Check if PostProcessing plugin is registered
    */
   public boolean isPostProcessingEnabled() {
      // Post-processing counts as enabled exactly when a post-processor wrapper was loaded at
      // construction.
      boolean retIsEnabled = true;

      if (_pppWrapper == null) {
         retIsEnabled = false;
      }
      return retIsEnabled;

   }

   public StaffQuerySharingContext getSharingContext(int assignmentReason, OID oid, Tom tom) {
      Assert.precondition(oid != null, "oid is null");

      if (TraceLog.isTracing) {
         TraceLog.entry( Integer.valueOf(assignmentReason), oid );
      }

      StaffQuerySharingContext sharingContext = null;

      // Check ad hoc tasks first
      sharingContext = getSharingContextForAdHoc(assignmentReason, oid, tom);

      // Check plugin
      if (sharingContext == null) {
         if (isPostProcessingEnabled()) {

            sharingContext = _pppWrapper.getSharingContext(assignmentReason, oid, tom);

         } else {
            // no post processing plugin -> get default application behavior
            sharingContext = getDefaultSharingContext(assignmentReason, oid, tom);
         }
      }

      // This is the last fallback, reached when the plugin returns null or the default mapping has
      // no case for the object type. The sharing then uses the object itself.
      if (sharingContext == null) {
         // Fallback: sharing context for the object itself
         sharingContext = new StaffQuerySharingContext(assignmentReason, oid);
      }

      if (TraceLog.isTracing) {
         TraceLog.exit( sharingContext );
      }

      return sharingContext;
   }

   StaffQuerySharingContext getSharingContextForAdHoc(int assignmentReason, OID oid, Tom tom) {
      if (TraceLog.isTracing) {
         TraceLog.entry( Integer.valueOf(assignmentReason), oid );
      }

      StaffQuerySharingContext sharingContext = null;

      // Check ad hoc tasks

      if (oid instanceof TKIID) {
         // The lookup is done without a lock. A missing task or escalation here fails with
         // NullPointerException, not with an assertion.
         TKIID tkiid = (TKIID) oid;
         TaskInstance dbTaskInstance = tom.getTaskInstance((TKIID) oid, false);

         // determine whether task is ad-hoc created
         if (dbTaskInstance.getIsAdHoc()) {

            sharingContext =
               new StaffQuerySharingContext(assignmentReason, tkiid);
         }
      } else if (oid instanceof ESIID) {
         ESIID esiid = (ESIID) oid;
         EscalationInstance dbEscalationInstance = tom.getEscalationInstance(esiid, false);
         TaskInstance dbTaskInstance = dbEscalationInstance.getTaskInstance(tom, false);

         // determine whether task is ad-hoc created
         if (dbTaskInstance.getIsAdHoc()) {

            sharingContext =
               new StaffQuerySharingContext(assignmentReason, esiid);
         }
      }

      if (TraceLog.isTracing) {
         TraceLog.exit( sharingContext );
      }

      return sharingContext;
   }

   StaffQuerySharingContext getDefaultSharingContext(int assignmentReason, OID oid, Tom tom) {
      if (TraceLog.isTracing) {
         TraceLog.entry( Integer.valueOf(assignmentReason), oid );
      }

      StaffQuerySharingContext sharingContext = null;
      // Without a post-processor, instances share at template level. A task instance maps to its
      // task template, an escalation to its escalation template, a process instance to its process
      // template and an activity to its activity template. Templates and ACOIDs map to themselves.
      if (oid instanceof TKIID) {
         TaskInstance dbTaskInstance = tom.getTaskInstance((TKIID) oid, false);
         TKTID tktid = dbTaskInstance.getTKTID();
         Assert.precondition(tktid != null, "tktid is null");
         sharingContext = new StaffQuerySharingContext(assignmentReason, tktid);
      } else if (oid instanceof TKTID) {
         sharingContext = new StaffQuerySharingContext(assignmentReason, oid);
      } else if (oid instanceof ESIID) {
         EscalationInstance dbEscalationInstance = tom.getEscalationInstance((ESIID) oid, false);
         ESTID estid = dbEscalationInstance.getESTID();
         Assert.precondition(estid != null, "estid is null");
         sharingContext = new StaffQuerySharingContext(assignmentReason, estid);
      } else if (oid instanceof ESTID) {
         sharingContext = new StaffQuerySharingContext(assignmentReason, oid);
      } else if (oid instanceof ACOID) {
         sharingContext = new StaffQuerySharingContext(assignmentReason, oid);
      } else if (oid instanceof PIID) {
         ProcessInstanceB dbProcessInstance = tom.getProcessInstanceB((PIID) oid, false);
         PTID ptid = dbProcessInstance.getPTID();
         Assert.precondition(ptid != null, "ptid is null");
         sharingContext = new StaffQuerySharingContext(assignmentReason, ptid);
      } else if (oid instanceof AIID) {
         ActivityInstanceB dbActivityInstance = tom.getActivityInstanceB((AIID) oid, false);
         ATID atid = dbActivityInstance.getATID();
         Assert.precondition(atid != null, "atid is null");
         sharingContext = new StaffQuerySharingContext(assignmentReason, atid);
      }

      if (TraceLog.isTracing) {
         TraceLog.exit( sharingContext );
      }

      return sharingContext;
   }

   /**
    * Based on an passed staff query instance the application of the related
    * object is determined and its class loader is set as context class loader.
    *
    * @param parQueryInstance information about the staff query instance
    * @return the initial context class loader, or null if none was set
    */
   ClassLoader setApplicationClassLoader(StaffQueryInstance parQueryInstance, Map parStaffContext, Tom parTom) {
      ClassLoader initialClassLoader = null;

      OID associatedOID = parQueryInstance.getAssociatedOid();

      String applicationName = null;

      // Only process templates and instances and task templates and instances carry an application
      // name. Any other or missing associated OID is recorded, and no loader is set.
      if (associatedOID != null) {
         if (associatedOID instanceof PTID) {
            ProcessTemplateB processTemplate = parTom.getProcessTemplateB((PTID)associatedOID);
            if (processTemplate != null) {
               applicationName = processTemplate.getApplicationName();
            }
         } else
         if (associatedOID instanceof PIID) {
            ProcessInstanceB processInstance = parTom.getProcessInstanceB((PIID)associatedOID, false);
            if (processInstance != null && processInstance.getPTID() != null) {
               ProcessTemplateB processTemplate = parTom.getProcessTemplateB(processInstance.getPTID());
               if (processTemplate != null) {
                  applicationName = processTemplate.getApplicationName();
               }
            }
         } else
         if (associatedOID instanceof TKTID) {
            TaskTemplate taskTemplate = parTom.getTaskTemplate((TKTID)associatedOID);
            if (taskTemplate != null) {
               applicationName = taskTemplate.getApplicationName();
            }
         } else
         if (associatedOID instanceof TKIID) {
            TaskInstance taskInstance = parTom.getTaskInstance((TKIID)associatedOID, false);
            if (taskInstance != null) {
               applicationName = taskInstance.getApplicationName();
            }
         } else {
             // Invalid branch: Unsupported object type
             Exception e = new UnexpectedFailureException(new Object[]{});
             FFDCFilter.processException(e,
                StaffQueryManager.class.getName(), "1499", StaffQueryManager.class, new Object[]{associatedOID, parQueryInstance, parStaffContext});
             if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Used staff query instance: " +parQueryInstance.traceString());
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Retrieved associatedOID: " +associatedOID);
             }
         }
      } else {
             // Invalid branch: no associated OID
             Exception e = new UnexpectedFailureException(new Object[]{});
             FFDCFilter.processException(e,
                StaffQueryManager.class.getName(), "1514", StaffQueryManager.class, new Object[]{parQueryInstance, parStaffContext});
             if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Used staff query instance: " +parQueryInstance.traceString());
             }
      }

      if (applicationName != null) {
         // The previous context loader is returned so the caller can restore it. A null return
         // means nothing was changed.
         initialClassLoader = ApplicationClassLoaders.setHTMApplicationClassLoader(applicationName);
      }
      return initialClassLoader;
   }

   /**
    * Determines whether a user is included in a staff query result.
    * @param qtid QTID of the staff query template
    * @param contextMap Context
    * @param userInfo Actual user
    * @param objectId Objec ID
    * @param objectIdType Object type
    * @param assignmentReason Assignment reason
    * @param tom Tom
    * @throws WorkItemManagerException
    */
   public boolean isUserInStaff(QTID qtid, Map<?,?> contextMap, UserInformation userInfo, OID objectId, int objectIdType, int assignmentReason, Tom tom) throws WorkItemManagerException {
      if (TraceLog.isTracing) {
         TraceLog.entry();
      }
      boolean isInStaff = false;

      StaffQueryInstance queryInstance = null;
      try {
         // The object type and id are passed both as the assignment target and as the associated
         // object.
         queryInstance = getStaffQueryInstance(qtid, contextMap, null, assignmentReason, objectIdType, objectId, objectIdType, objectId, tom);
      } catch (StaffResolutionException e) {
         throw new WorkItemManagerException(e);
      }
      // Everybody wins over everything else. Nobody yields false. Otherwise direct user membership
      // is checked first, then group membership, but the group check runs only when group work
      // items are enabled.
      if (queryInstance.getEverybody()) {
         isInStaff = true;
      } else if (queryInstance.getNobody()) {
     // no special handling
      } else {
         if (tom.existRetrievedUser(queryInstance.getQIID(), userInfo.getUserName())) {
            isInStaff = true;
         } else {
            if (CommonHTMEnvironment.isGroupWorkItemsEnabled()) {
               // When the instance names no single group, the user matches through any of its
               // retrieved groups.
               if (queryInstance.getGroupName() == null) {
                  List<RetrievedGroup> rgList = tom.getRetrievedGroup(queryInstance.getQIID());
                  for (RetrievedGroup rg: rgList) {
                     if (userInfo.containsGroupName(rg.getGroupName())) {
                        isInStaff = true;
                        break;
                     }
                  }
               } else {
                  isInStaff = userInfo.containsGroupName(queryInstance.getGroupName());
               }
            }
         }
      }
      if (TraceLog.isTracing) {
         TraceLog.exit(Boolean.valueOf(isInStaff));
      }
      return isInStaff;
   }

   /**
    * Retrieve the StaffQueryResult from a given staff query template.
    * @param qtid QTID of the staff query template
    * @param contextMap Context
    * @param objectId Objec ID
    * @param objectIdType Object type
    * @param assignmentReason Assignment reason
    * @param tom Tom
    * @throws WorkItemManagerException
    */
   public com.ibm.bpe.api.StaffQueryResult getUserInStaff(QTID qtid, Map<?,?> contextMap, OID objectId, int objectIdType, int assignmentReason, Tom tom) throws WorkItemManagerException {
      if (TraceLog.isTracing) {
         TraceLog.entry("QTID = " + qtid); //$NON-NLS-1$
      }
      StaffQueryInstance queryInstance = null;
      try {
         queryInstance = getStaffQueryInstance(qtid, contextMap, null, assignmentReason, objectIdType, objectId, objectIdType, objectId, tom);
      } catch (StaffResolutionException e) {
         throw new WorkItemManagerException(e);
      }

      List<UserData> userDataList = null;
      String[] groupNames = null;
      int resultType = 0;

      // An everybody result (1) carries neither users nor groups. Otherwise the result type
      // follows from which lists are non-empty.
      if (queryInstance.getEverybody()) {
         resultType = 1;
      } else {
         List<String> userList = StaffQueryUtils.getUsersForSQI(queryInstance, tom);
         List<String> groupNameList = StaffQueryUtils.getGroupsForSQI(queryInstance, tom);
         resultType = StaffQueryUtils.getResultType(userList, groupNameList);
         userDataList = new ArrayList<UserData>();
         for (String user: userList) {
            userDataList.add( new UserDataImpl(user, null, null) );
         }
         groupNames = groupNameList.toArray(new String[groupNameList.size()]);
      }

      com.ibm.bpe.api.StaffQueryResult retStaffResult
      = new StaffQueryResultImpl(userDataList, null, groupNames, resultType);
      if (TraceLog.isTracing) {
         TraceLog.exit(retStaffResult);
      }
      return retStaffResult;
   }

   /**
    * Delegates the installation of the information for a staff query and its
    * result to the intended TOM. The result of the installation is a QTID. The
    * staff query can be used to start staff resolve.
    *
    * @param deployedStaffQuery staff query formatted according to the
    *           specification of the related plugin.
    * @param staffVerbAsHashMap Needed by the post processing plugins to perform
    *           there advanced staff query post processing. At this point the
    *           staff verb has to be non-null. It does not have to have a
    *           specific structure.
    * @param objectType Object type for staff assignments related to this verb
    * @param associatedOid Object ID for staff assignments related to this verb
    * @return QTID
    * @throws WorkItemManagerException
    */
   public final QTID installStaffQueryData(DeployedStaffQuery deployedStaffQuery,
                                           HashMap staffVerbAsHashMap,
                                           int objectType,
                                           OID associatedOid,
                                           Tom tom)
                          throws WorkItemManagerException {
      return installStaffQueryData(deployedStaffQuery, staffVerbAsHashMap, objectType, associatedOid, 0, tom);
   }

   /**
    * Delegates the installation of the information for a staff query and its
    * result to the intended TOM. The result of the installation is a QTID. The
    * staff query can be used to start staff resolve.
    *
    * @param deployedStaffQuery staff query formatted according to the
    *           specification of the related plugin.
    * @param staffVerbAsHashMap Needed by the post processing plugins to perform
    *           there advanced staff query post processing. At this point the
    *           staff verb has to be non-null. It does not have to have a
    *           specific structure.
    * @param objectType Object type for staff assignments related to this verb
    * @param associatedOid Object ID for staff assignments related to this verb
    * @param substitutionPolicy becomes effective if a staff query instance for
    *           this template is crated (by actually executing the staff query
    *           itself).
    * @return QTID
    * @throws WorkItemManagerException
    */
   public final QTID installStaffQueryData(DeployedStaffQuery deployedStaffQuery,
                                           HashMap staffVerbAsHashMap,
                                           int objectType,
                                           OID associatedOid,
                                           int substitutionPolicy,
                                           Tom tom)
                          throws WorkItemManagerException {
      if (TraceLog.isTracing) {
          TraceLog.entry();
      }
      StaffQueryTemplate queryTemplate = null;
      try {

         String typeSystem = deployedStaffQuery.getPluginType();

         // persistent StaffQueryTemplate
         queryTemplate = tom.newStaffQueryTemplate(true);
         queryTemplate.setAssociatedObjectType(objectType);
         queryTemplate.setAssociatedOid(associatedOid);
         queryTemplate.setQuery(deployedStaffQuery);
         queryTemplate.setTQuery(typeSystem);
         // The template records the deployed query's hashCode at install time.
         queryTemplate.setHashCode(deployedStaffQuery.hashCode());
         queryTemplate.setSubstitutionPolicy(substitutionPolicy);

         queryTemplate.setStaffVerb(staffVerbAsHashMap);

      } catch( Throwable exc ) {
         throw new WorkItemManagerException( exc );
      }
      finally {
         if (TraceLog.isTracing) {
            TraceLog.exit( queryTemplate );
         }
      }

      return queryTemplate.getQTID();
   }

   /**
    * Delete staff query template and associated staff query instances
    * @param qtid QTID of the staff query template
    * @param tom TOM
    */
   public void uninstallStaffQuery(QTID qtid, Tom tom) {
      if (TraceLog.isTracing) {
         TraceLog.entry(qtid);
      }
      // This deletes the template and its query instances together.
      tom.deleteStaffQueryByQTID(qtid);

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   /**
    * Deploys a staff query using the staff resolution plugin of the type system.
    *
    * @param env application environmet providing access to resources needed for
    *           the deployment.
    * @param typeSystem type of staff query specification (usually defined by
    *           the type system name of the plugin.
    * @param staffQuerySpecification staff query itself specified as a DOM
    *           structure.
    * @return Deployed staff query
    * @throws WorkItemManagerException
    */
   public DeployedStaffQuery deployStaffQueryData(DeploymentDescriptor env,
                                                  String typeSystem,
                                                  Node staffQuerySpecification)
                             throws WorkItemManagerException {

      try {
         // This shares the cache used by getStaffPlugin, so deployment and resolution use one
         // plugin per type system.
         StaffResolutionPlugin plugin = (StaffResolutionPlugin) _StaffPluginCache.get(typeSystem);

         if (null == plugin) {
            plugin = (StaffResolutionPlugin) _PluginFactory.newStaffResolutionPlugin(typeSystem);
            _StaffPluginCache.put(typeSystem, plugin);
         }

         DeployedStaffQuery deployedStaffQuery
            = plugin.deployStaffQuery(env, staffQuerySpecification);

         return deployedStaffQuery;

      } catch (TomSQLException exc) {
         throw exc;
      } catch (Throwable exc) {
         throw new WorkItemManagerException(exc);
      }
   }

   /**
    * Clones a StaffQueryInstance and changes the QTID and the AssociatedOId to
    * a passed value. If a StaffQueryInstance with the same context values
    * already exists, this is returned instead of creating a new
    * StaffQueryInstance record.
    *
    * @param oldSQI old StaffQueryInstance
    * @param newQTID new QTID of the deployed StaffQuery (from new ProcessTemplate version)
    * @param newAssociatedOID new associatedOID (from new ProcessTemplate version)
    * @return new StaffQueryInstance which is married to the new ProcessTemplate version.
    * @throws WorkItemManagerException in case of error
    */
   public StaffQueryInstance getClonedStaffQueryInstanceForWorkItemRebase(StaffQueryInstance oldSQI,
                                                                          QTID               newQTID,
                                                                          OID                newAssociatedOID,
                                                                          Tom                tom)
      throws WorkItemManagerException {

      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[]{oldSQI, newQTID.toString(), newAssociatedOID.toString()});
      }
      Assert.assertion(oldSQI != null, "oldSQI != null");
      Assert.assertion(newQTID != null, "newQTID != null");
      Assert.assertion(newAssociatedOID != null, "newAssociatedOID != null");

      // perform clone of instance
      StaffQueryInstance newSQI = null;
      String contextValues = oldSQI.getContextValues();
      newSQI = tom.getStaffQueryInstance(newQTID, contextValues, false);

      if (newSQI == null) {
         // no StaffQueryInstance for new QTID and same context values exists ->
         // clone StaffQueryInstance

         Integer hashCode = oldSQI.getHashCode();
         // A missing hash code locks on 0.
         int hashCode_i = 0;
         if (hashCode != null) {
            hashCode_i = hashCode.intValue();
         }

         // The instance is locked before the second lookup, so a concurrent rebase with the same
         // QTID and context values waits here. It then finds the instance the other caller created
         // instead of cloning a duplicate.
         try {
            // lock StaffQueryInstance for QueryTemplate to lock the
            // criteria
            tom.lockStaffQueryInstance(newQTID, hashCode_i);

            // redo select on the specified pessimistic lock is obtained
            newSQI = tom.getStaffQueryInstance(newQTID, contextValues, false);
            if (newSQI == null) {
               newSQI = StaffUtils.cloneStaffQueryInstance(oldSQI, tom);
               newSQI.setQTID(newQTID);
               newSQI.setAssociatedOid(newAssociatedOID);
            }

         }
         catch (Exception e) {
            FFDCFilter.processException(e, getClass().getName() + ".getClonedStaffQueryInstanceForWorkItemRebase()", "3209", this); //$NON-NLS-1$//$NON-NLS-2$
            throw new WorkItemManagerException(e);
         }
      }


      if (TraceLog.isTracing) {
         TraceLog.exit(String.valueOf(newSQI.getQIID()));
      }

      return newSQI;
   }

   /**
    * Determines and returns the StaffQueryInstance based on a passed QTID and
    * context map.
    *
    * @param qtid determines the StaffQueryTemplate
    * @param contextMap used to determine the context values
    * @param staffResult optional staff query result; null -> call
    *           resolveStaffQuery
    * @param assignmentReason
    * @param oidType object type
    * @param oid object id
    * @param associatedOIdType associated object type
    * @param associatedOId associated object id
    * @param tom Tom
    * @return StaffQueryInstance StaffQueryInstance
    * @throws StaffResolutionException|WorkItemManagerException in case of error
    */
   public StaffQueryInstance getStaffQueryInstance(QTID qtid,
                                                   Map<?, ?> contextMap,
                                                   StaffQueryResult staffResult,
                                                   int assignmentReason,
                                                   int oidType,
                                                   OID oid,
                                                   int associatedOIdType,
                                                   OID associatedOId,
                                                   Tom tom)
      throws StaffResolutionException, WorkItemManagerException {
      if (TraceLog.isTracing) {
          TraceLog.entry("QTID = " + qtid + " - reason = " + WorkItem.getReasonAsString(assignmentReason)); //$NON-NLS-1$
      }

      StaffQuerySharingContext sharingContext = getSharingContext(assignmentReason, oid, tom);

      // StaffQueryInstance exists -> Reuse the instance and skip
      // staff
      // plugin execution
      String serializedContextAsString = StaffQueryUtils.serializeContext(contextMap, null, sharingContext);

      // Remember the evaluation of isShareable here. Post processed task and
      // escalation instances are not shareable.
      boolean isStaffQueryShareable = true;
      // Post-processed instances that belong to a task instance or escalation instance are marked
      // non-shareable. Every other instance, including post-processed ones keyed on templates,
      // stays shareable.
      if ( sharingContext.isApplicableForPostProcessing() ) {
         if (sharingContext.getOID() instanceof TKIID || sharingContext.getOID() instanceof ESIID) {
            isStaffQueryShareable = false;
        }
      }

      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.LEVEL_FINEST, "context wrapper serializedContextAsString: "
                        + serializedContextAsString);
         TraceLog.trace(TraceLogger.LEVEL_FINEST, "Is shareable: " + isStaffQueryShareable);
      }

      StaffQueryInstance staffQueryInstance = tom.getStaffQueryInstance(qtid, serializedContextAsString, false);

      if (staffQueryInstance == null) {
         if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.LEVEL_FINEST, "StaffQuery instance does not exist.");
        }

        // The lock hash is -1 when there is no serialized context. Otherwise it is String.hashCode
        // of the context string. It must match whatever hash the created instance is stored and
        // locked under.
        int hashCode = -1;
        if (serializedContextAsString != null) {
           hashCode = serializedContextAsString.hashCode();
        }

        // This is the same lock-then-recheck pattern as in the rebase clone. The lock key is the
        // QTID plus the hash of the serialized context, so callers with identical context
        // serialize here. Only the first caller runs the staff plugin and creates the instance.
        try {
              StaffQueryTemplate queryTemplate = tom.getStaffQueryTemplate(qtid);

              // lock StaffQueryInstance for QueryTemplate to lock the
              // criteria
              tom.lockStaffQueryInstance(qtid, hashCode);

              // redo select on the specified pessimistic lock is obtained
              staffQueryInstance = tom.getStaffQueryInstance(qtid, serializedContextAsString, false);

              if (staffQueryInstance == null) {

                       if (staffResult == null) {
                          if (TraceLog.isTracing) {
                                  TraceLog.trace(TraceLogger.LEVEL_FINEST, "Staff result was not passed. Get it now.");
                              }
                 // The tom overload is used here, so the sharing context computed above is reused,
                 // and the post-processor sees the same context that keys the instance.
                 StaffCallResult scResult = getStaffResult(qtid, oid, oidType, assignmentReason, contextMap, sharingContext, tom);
                 if (scResult != null) {
                    staffResult = scResult.getStaffResult();
                 }
              }

                       staffQueryInstance = StaffQueryUtils.createStaffQueryInstance(queryTemplate, serializedContextAsString, (StaffQueryResultImpl) staffResult, isStaffQueryShareable,
                                            associatedOId, associatedOIdType, tom);

                       if (TraceLog.isTracing) {
                          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Flush Tom to make retrieved users visible.");
                       }

              }
          }
           catch (SQLException e) {
         FFDCFilter.processException(e, getClass().getName() + ".getStaffQueryInstance()", "2980", this); //$NON-NLS-1$ //$NON-NLS-2$
         throw new WorkItemManagerException(null, e);
      }
     }

      // Reaching this point with no instance means creation produced nothing. The assertion stops
      // the caller before a null dereference in the trace and in the caller.
      if (staffQueryInstance == null) {
         Assert.assertion(staffQueryInstance != null, "Query instance does not exist!!"); //$NON-NLS-1$
      }

      if (TraceLog.isTracing) {
          TraceLog.exit( staffQueryInstance.traceString() );
      }
      return staffQueryInstance;
   }

   /**
    * Adds a user to a work item. This is done by locking the work item and
    * creating a new staff query instance with some additional user.
    * @param workItem selected user assignment work item for update
    * @param userID user ID
    * @param tom Tom
    *
    * @throws WorkItemManagerException in case of any error
    * @throws InvalidLengthException for length errors
    */
   public void addUserToWorkItem(WorkItem workItem, String userID, Tom tom)
      throws WorkItemManagerException, InvalidLengthException {
      // Only top-level work items locked for update, and not everybody work items, may be
      // modified.
      Assert.precondition(workItem.getParentWIID()==null, "workItem.getParentWIID()==null");
      Assert.precondition(workItem.isForUpdate(), "workItem.isForUpdate()");
      Assert.precondition(!workItem.getEverybody(), "!workItem.getEverybody()");

      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[]{workItem.traceString(),userID,tom});
      }

      try {
         internalAddTransferDeleteWorkItem(workItem,null,userID,tom);
      } catch (ObjectDoesNotExistException e) {
         FFDCFilter.processException(e,StaffQueryManager.class.getName() + ".addUserToWorkItem()", "2790", this); //$NON-NLS-1$ //$NON-NLS-2$
         // With a null from ID, the transfer is an add, so applyTransferOperation cannot throw
         // ObjectDoesNotExistException on this path.
         Assert.assertion(false,"invalid branch!");
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   /**
    * Transfer exiting user or group ID for a work item.
    * @param workItem selected user assignment work item for update
    * @param fromID from user or group
    * @param toID to user or group
    * @param tom Tom
    *
    * @throws WorkItemManagerException in case of any error
    * @throws InvalidLengthException for length errors
    * @throws ObjectDoesNotExistException
    */
   public void transferUserOrGroupForWorkItem(WorkItem workItem, String fromID, String toID, Tom tom)
      throws WorkItemManagerException, InvalidLengthException, ObjectDoesNotExistException {
      Assert.precondition(workItem.getParentWIID()==null, "workItem.getParentWIID()==null");
      Assert.precondition(workItem.isForUpdate(), "workItem.isForUpdate()");
      Assert.precondition(!workItem.getEverybody(), "!workItem.getEverybody()");

      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[]{workItem.traceString(),fromID,toID,tom});
      }

      internalAddTransferDeleteWorkItem(workItem,fromID,toID,tom);

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }


   /**
    * Delete a user for a work item.
    * @param workItem selected user assignment work item for update
    * @param userID user
    * @param tom Tom
    *
    * @throws WorkItemManagerException in case of any error
    * @throws InvalidLengthException for length errors
    * @throws ObjectDoesNotExistException
    */
   public void deleteUserFromWorkItem(WorkItem workItem, String userID, Tom tom)
      throws WorkItemManagerException, InvalidLengthException, ObjectDoesNotExistException {
      Assert.precondition(workItem.getParentWIID()==null, "workItem.getParentWIID()==null");
      Assert.precondition(workItem.isForUpdate(), "workItem.isForUpdate()");
      Assert.precondition(!workItem.getEverybody(), "!workItem.getEverybody()");

      if (TraceLog.isTracing) {
         TraceLog.entry(new Object[]{workItem.traceString(),userID,tom});
      }

      internalAddTransferDeleteWorkItem(workItem,userID,null,tom);

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }

   private void internalAddTransferDeleteWorkItem(final WorkItem workItem,
                                                  final String fromUserID,
                                                  final String toUserID,
                                                  final Tom tom)
      throws WorkItemManagerException, InvalidLengthException, ObjectDoesNotExistException {
       WorkItemManager wim = tom.getWorkItemManager();
      try {
         // The modification runs inside the work item manager's action. Checked exceptions come
         // back wrapped and are unwrapped below to their original types.
         wim.runAsWorkItemModificationAction(workItem, new WorkItemModificationAction() {
            public Result execute(WorkItem workItemToBeModified) throws WorkItemManagerException,
                  InvalidLengthException, ObjectDoesNotExistException
            {
               StaffQueryInstance oldSQI = tom.getStaffQueryInstance(
                     workItemToBeModified.getQIID(), false);
                Assert.assertion(oldSQI != null, "oldSQI!=null"); //$NON-NLS-1$
                // The old instance is never changed. A new instance with the edited lists replaces
                // it on the work item, so other work items sharing the old instance are
                // unaffected.
                StaffQueryInstance newSQI = oldSQI;
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "StaffQueryInstance is not everybody"); //$NON-NLS-1$
                }
                List<String> userIDs = getUserIDs();
                List<String> groupNames = getGroupNames();

                // determine the transfer operation
                StaffQueryUtils.Transfer transfer = new StaffQueryUtils.Transfer(fromUserID,
                        toUserID);

                // apply the transfer to the user and group lists
                StaffQueryManager.this.applyTransferOperation(userIDs, groupNames, transfer, workItemToBeModified.getWIID());

                // update context values (transfer history)
                String strContextValues = oldSQI.getContextValues();
                // Context values are kept in one of two columns, and the long column is read when
                // the short one is empty.
                if (strContextValues == null) {
                   strContextValues = oldSQI.getContextValuesLong();
                }

                StaffQueryUtils.ContextWrapper cw = StaffQueryUtils.deserializeContext(strContextValues);

                StaffQueryUtils.TransferHistory his = cw.getTransferHistory();
                if (his == null) {
                   his = new StaffQueryUtils.TransferHistory();
                }

                // Each edit is appended to the transfer history inside the serialized context.
                // Instances that differ only in their history therefore get distinct keys.
                his.add(transfer); // add transfer
                cw.setTransferHistory(his);

                strContextValues = StaffQueryUtils.serializeContext(cw.getContextValues(),
                        his, cw.getSharingContext());

                int resultType = StaffQueryUtils.getResultType(userIDs, groupNames);

                String[] userIDArray = userIDs.toArray(new String[userIDs.size()]);
                String[] groupNameArray = groupNames.toArray(new String[groupNames.size()]);
                StaffQueryResultImpl resultImpl = new StaffQueryResultImpl(userIDArray, groupNameArray, resultType);

                StaffQueryTemplate sqt = tom.getStaffQueryTemplate(oldSQI
                        .getQTID());

                // duplicate the old StaffQueryInstance
                newSQI = StaffQueryUtils.createStaffQueryInstance(sqt, strContextValues, resultImpl, oldSQI
                        .getIsShareable(), oldSQI.getAssociatedOid(), oldSQI
                        .getAssociatedObjectType(), tom);
                // keep old expiration value
                newSQI.setExpires(oldSQI.getExpires());

                newSQI.setIsTransferred(true);
                workItemToBeModified.setQIID(newSQI.getQIID());
                return new Result(userIDs, groupNames, false);
            }
         });

      } catch (WorkItemModificationActionException e) {
         // Known checked causes are rethrown as themselves. Any other cause is recorded and
         // wrapped in WorkItemManagerException.
         Exception cause = e.getException();
         if (cause instanceof InvalidLengthException) {
            throw (InvalidLengthException) cause;
         }
         if (cause instanceof ObjectDoesNotExistException) {
            throw (ObjectDoesNotExistException) cause;
         }
         if (cause instanceof WorkItemManagerException) {
            throw (WorkItemManagerException) cause;
         }
         FFDCFilter.processException(cause,
               StaffQueryManager.class.getName() + ".internalAddTransferDeleteWorkItem()", "2924", this); //$NON-NLS-1$ //$NON-NLS-2$
         throw new WorkItemManagerException(cause);
      }

      if (TraceLog.isTracing) {
         TraceLog.exit();
      }
   }


   /**
    * Rules: a null from ID adds the to ID unless it is already present. A null to ID deletes the
    * from ID. Both set means replace in place, checking users before groups. A missing from ID
    * throws only when an object ID is given; otherwise it is traced and nothing changes. The
    * return value reports whether the lists changed.
    */
   public boolean applyTransferOperation(List<String> userIDs,
                                         List<String> groupNames,
                                         StaffQueryUtils.Transfer transfer,
                                         OID objectDoesNotExistExceptionObjectID)
      throws ObjectDoesNotExistException
   {
      // no from user -> add user
      // no to user -> delete user if present, else throw ex
      // both set -> transfer user or group, else throw ex

      // flag to determine whether  results have to be saved
      boolean  resultModified = false;

      // Adding an ID that is already present leaves the list unchanged and returns false.
      if (transfer.getFromUser() == null) {
          if (!userIDs.contains(transfer.getToUser())) {
               if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "add: user ID is new"); //$NON-NLS-1$
               }
               userIDs.add(transfer.getToUser());
               resultModified = true;
          }
      } else if (transfer.getToUser() == null) {

         if (userIDs.contains(transfer.getFromUser())) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "delete: user ID is present"); //$NON-NLS-1$
                    }
                    userIDs.remove(transfer.getFromUser());
               resultModified = true;
         } else {
            if (objectDoesNotExistExceptionObjectID != null) {
                throw new ObjectDoesNotExistException(new Object[]{objectDoesNotExistExceptionObjectID});
            } else {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "ObjectDoesNotExistException not thrown...");
              }
            }
         }
      } else {
         if (userIDs.contains(transfer.getFromUser())) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "transfer: user ID is present"); //$NON-NLS-1$
            }

            // If the target is already present, the source is simply dropped, which keeps the list
            // free of duplicates. Transferring an ID to itself changes nothing.
            if ( userIDs.contains(transfer.getToUser()) ) {
               if ( transfer.getFromUser().equals(transfer.getToUser()) ) {
                  if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "transfer: from and to user ID identical, noop"); //$NON-NLS-1$
                  }
                  resultModified = false;
               } else {
                  if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "transfer: to user ID is present, just deleting"); //$NON-NLS-1$
                  }
                  userIDs.remove(transfer.getFromUser());
                  resultModified = true;
               }
            } else {
               if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "transfer: to user ID is not present, just transferring"); //$NON-NLS-1$
               }
               // Replacing at the same index keeps the list order. For example, [a, b, c] with b
               // moved to d gives [a, d, c].
               int index = userIDs.indexOf(transfer.getFromUser());
               userIDs.set(index,transfer.getToUser());
               resultModified = true;
            }

         } else {
            if (groupNames.contains(transfer.getFromUser())) {
               if (TraceLog.isTracing) {
                   TraceLog.trace(TraceLogger.TYPE_DEBUG, "transfer: group name is present"); //$NON-NLS-1$
               }
               if ( groupNames.contains(transfer.getToUser()) ) {
                  if ( transfer.getFromUser().equals(transfer.getToUser()) ) {
                     if (TraceLog.isTracing) {
                         TraceLog.trace(TraceLogger.TYPE_DEBUG, "transfer: from and to group name identical, noop"); //$NON-NLS-1$
                     }
                     resultModified = false;
                  } else {
                     if (TraceLog.isTracing) {
                         TraceLog.trace(TraceLogger.TYPE_DEBUG, "transfer: to group name is present, just deleting"); //$NON-NLS-1$
                     }
                     groupNames.remove(transfer.getFromUser());
                     resultModified = true;
                  }
               } else {
                  if (TraceLog.isTracing) {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "transfer: to group name is not present, just transferring"); //$NON-NLS-1$
                  }
                  int index = groupNames.indexOf(transfer.getFromUser());
                  groupNames.set(index,transfer.getToUser());
                  resultModified = true;
               }
            } else {
               if (objectDoesNotExistExceptionObjectID != null) {
                  throw new ObjectDoesNotExistException(new Object[]{objectDoesNotExistExceptionObjectID});
            }
            else {
                  if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "ObjectDoesNotExistException not thrown...");
               }
            }
         }
      }
   }
   return resultModified;
  }
}
