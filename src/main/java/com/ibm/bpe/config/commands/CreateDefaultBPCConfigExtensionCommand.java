/*
 * Makes sure a process configuration extension exists under the command's current scope and fills
 * it with a tree of default child objects, creating any that are missing and adding default values
 * to any that already exist. performCommandLogic finds or creates the extension objects. For each
 * one it builds a flow manager (with performance optimizations, their two children and a cleanup
 * service), a task manager (with e-mail service, staff resolution and its own cleanup service) and
 * a container with its data store. Most loadOrCreate helpers follow one pattern: build a default
 * AttributeList, create the child with it if none exists, or else pass it to setDefaultAttributes
 * for the first match. The _overwrite flag, read in initParameters, decides whether stored
 * attribute and custom property values are replaced, so initParameters must run before
 * performCommandLogic for the flag to take effect.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Collection;
import java.util.Iterator;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * <ul>
 * <li>Command to create a default BPCConfigExtension as child of the given scope.
 * </ul>
 */
public class CreateDefaultBPCConfigExtensionCommand extends AbstractScopedCommand {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2011.\n\n";

    /**
     * Set only from the optional overwrite parameter. When false, stored non-null attributes and
     * existing custom properties are kept. When true, every default a helper lists replaces what
     * is stored.
     */
    private boolean _overwrite = false;

    /**
     * Builds the command from supplied command data and enables node scope as a valid target for
     * currentScope.
     */
    public CreateDefaultBPCConfigExtensionCommand(CommandData inCommandData) throws CommandNotFoundException {
        super(inCommandData);
        setNodeScopeAllowed(true);
    }

    /**
     * Builds the command from metadata; node scope is enabled here too, so both construction paths
     * accept the same kinds of scope.
     */
    public CreateDefaultBPCConfigExtensionCommand(CommandMetadata metadata) {
        super(metadata);
        setNodeScopeAllowed(true);
    }

    /**
     * Makes no checks; the only parameter this class reads, overwrite, is taken in initParameters.
     */
    protected void validateParameters(BPCConfigHelper helper, Session session)
    throws CommandValidationException, BPCConfigException {
    }

    
    /* *
     * Load or create the given BPELFlowManager object.
     * Create an empty object in case none exists.
     * @param parent the parent scope of the BPELFlowManager object
     * @return an existing or new BPELFlowManager object.
     /*  */
    private ObjectName loadOrCreateBPELFlowManager(BPCConfigHelper helper, Session session, ObjectName parent)
    throws BPCConfigException {
        if(TraceLog.isTracing) TraceLog.entry(new Object[] {parent});

        ObjectName bfm = null;
        // Looks for existing flow managers directly under the given extension; a null or empty
        // result leads to creation below.
        ObjectName[] bfms = BPCConfigServiceUtils.getObjects(helper, session, "BPELFlowManager", parent, true);

        // The capacity of 4 is only an initial size, and the list grows to hold all five defaults.
        // The same list is either the creation attributes or the candidate set handed to
        // setDefaultAttributes.
        AttributeList bfmAttrs = new AttributeList(4);
        ConfigServiceHelper.setAttributeValue(bfmAttrs, "retryLimit",                        new Integer(5));
        ConfigServiceHelper.setAttributeValue(bfmAttrs, "retentionQueue",                    "jms/BPERetQueue");
        ConfigServiceHelper.setAttributeValue(bfmAttrs, "maxNumberOfMessagesInRetentionQueue",  new Integer(20));
        ConfigServiceHelper.setAttributeValue(bfmAttrs, "holdQueue",                         "jms/BPEHldQueue");
        ConfigServiceHelper.setAttributeValue(bfmAttrs, "BPEContainerApplicationName",       "");
        
        if (bfms == null || bfms.length == 0) {
            // create
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"Creating BPELFlowManager for scope {0}", new Object[] {parent});
            bfm = BPCConfigServiceUtils.createConfigObject(helper, session, parent, "bpelFlowManager", "BPELFlowManager", bfmAttrs);
        } else {
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"BPELFlowManager {0} already exists", new Object[] {parent});
            // Only the first match is reused; any further flow managers under the same parent are
            // left untouched.
            bfm = bfms[0];
            setDefaultAttributes(helper, session, bfm, bfmAttrs);
        }

        // set custom properties
        setCustomProperty(helper, session, bfm, "RALTemplateName",  "BPC_CLIENT", "The RAL template to be used by Process Choreographer");
        setCustomProperty(helper, session, bfm, "OperationMode", "RUNTIME", "Indicates whether this Process Choreographer configuration instance will be used for normal operation ('RUNTIME') or for archiving ('ARCHIVE'). Can only be set during initial configuration and not be changed later.");
        
        // Children are attached to bfm, which is either the new or the reused object, so this call
        // must follow the create-or-reuse step above.
        loadOrCreatePerformanceOptimizations(helper, session, bfm);

        // This cleanup service is a child of the flow manager; loadOrCreateHumanTaskManager calls
        // the same method with the task manager as parent, which gives it a separate cleanup
        // service of its own.
        loadOrCreateCleanupService(helper, session, bfm);
        
        if(TraceLog.isTracing) TraceLog.exit(bfm);
        return bfm;
    }


    /** 
     * <ul> 
     * 		<li> Load or create the given CleanupService object.
     *		<li> Create an empty object in case none exists.
     * </ul>
     * @return an existing or new CleanupService object 
     */
    private ObjectName loadOrCreateCleanupService(BPCConfigHelper helper, Session session, ObjectName parent)
    throws BPCConfigException{

        if(TraceLog.isTracing) TraceLog.entry(new Object[] {helper, session, parent});

        ObjectName cleanupService = null;
        // Queries the children of parent. If there are none, it creates the service with the four
        // defaults; otherwise it fills the defaults into the first match.
        ObjectName[] cleanupServices = BPCConfigServiceUtils.getObjects(helper, session, "CleanupService", parent, true);
        AttributeList cleanupServiceAttrs = new AttributeList(4);
        // The service starts disabled. On an existing object, the stored enabled value is kept
        // unless it reads as null or overwrite is true.
        ConfigServiceHelper.setAttributeValue(cleanupServiceAttrs, "enabled",            Boolean.FALSE);
        ConfigServiceHelper.setAttributeValue(cleanupServiceAttrs, "frequency",          "0 0 23 * * ?");
        ConfigServiceHelper.setAttributeValue(cleanupServiceAttrs, "maxDuration",        new Integer(120));
        ConfigServiceHelper.setAttributeValue(cleanupServiceAttrs, "slicePerTransaction", new Integer(10));

        if (cleanupServices == null ||  cleanupServices.length == 0) {
            // create
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"Creating CleanupService for scope {0}", new Object[] {parent});
            cleanupService = BPCConfigServiceUtils.createConfigObject(helper, session, parent, "cleanupService", "CleanupService", cleanupServiceAttrs);
            
        } else {
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"CleanupService {0} already exists", new Object[] {parent});
            // Under a task manager this is a second cleanup service in the tree, independent of
            // the one under the flow manager.
            cleanupService = cleanupServices[0];
            setDefaultAttributes(helper, session, cleanupService, cleanupServiceAttrs);
        }

        if(TraceLog.isTracing) TraceLog.exit(cleanupService);
        return cleanupService;
    }

    
    /**
     * Finds or creates the performance optimization settings under a flow manager, then ensures
     * its work-manager navigation and inter-transaction cache children exist.
     */
    private ObjectName loadOrCreatePerformanceOptimizations(BPCConfigHelper helper, Session session, ObjectName parent)
    throws BPCConfigException {
        if(TraceLog.isTracing) TraceLog.entry(new Object[] {helper, session, parent});

        ObjectName performanceOptimization = null;
        ObjectName[] performanceOptimizations = BPCConfigServiceUtils.getObjects(helper, session, "PerformanceOptimizations", parent, true);
        AttributeList performanceOptimizationAttrs = new AttributeList(2);
        ConfigServiceHelper.setAttributeValue(performanceOptimizationAttrs, "allow",              Boolean.TRUE);  
        ConfigServiceHelper.setAttributeValue(performanceOptimizationAttrs, "navigationMode",     "workManager");  
        
        if (performanceOptimizations == null ||  performanceOptimizations.length == 0) {
            // create
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"Creating PerformanceOptimizations for scope {0}", new Object[] {parent});
            performanceOptimization = BPCConfigServiceUtils.createConfigObject(helper, session, parent, "performanceOptimizations", "PerformanceOptimizations", performanceOptimizationAttrs);
            
        } else {
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"PerformanceOptimizations {0} already exists", new Object[] {parent});
            performanceOptimization = performanceOptimizations[0];        
            setDefaultAttributes(helper, session, performanceOptimization, performanceOptimizationAttrs);
        }

        // Both children hang off the object chosen above, so they are attached to the instance
        // actually in use, whether it was just created or reused.
        loadOrCreateWorkManagerNavigation(helper,  session, performanceOptimization);
        
        loadOrCreateInterTransactionCache(helper,  session, performanceOptimization);
 
        if(TraceLog.isTracing) TraceLog.exit(performanceOptimization);
        return performanceOptimization;
    }
    
    
    /**
     * Finds or creates the work-manager navigation settings below the performance optimizations
     * object, using the same create-or-add-defaults pattern.
     */
    private ObjectName loadOrCreateWorkManagerNavigation(BPCConfigHelper helper, Session session, ObjectName parent)
    throws BPCConfigException {
        if(TraceLog.isTracing) TraceLog.entry(new Object[] {helper, session, parent});

        ObjectName workManagerNavigation = null;
        ObjectName[] workManagerNavigations = BPCConfigServiceUtils.getObjects(helper, session, "WorkManagerNavigation", parent, true);
        
        AttributeList workManagerNavigationAttrs = new AttributeList(5);
        ConfigServiceHelper.setAttributeValue(workManagerNavigationAttrs, "workManagerJNDIName",                "wm/BPENavigationWorkManager");  
        // messagePoolSize is listed with a null value. On creation it goes in with the other
        // defaults. On an existing object it stays in the list only when the stored value reads as
        // null or overwrite is set.
        ConfigServiceHelper.setAttributeValue(workManagerNavigationAttrs, "messagePoolSize",                    null);
        // The int literals are autoboxed to Integer, because the attribute list holds objects.
        ConfigServiceHelper.setAttributeValue(workManagerNavigationAttrs, "maxAgeForStalledMessages",           240);
        ConfigServiceHelper.setAttributeValue(workManagerNavigationAttrs, "maxProcessTimeOnThread",             240);
        ConfigServiceHelper.setAttributeValue(workManagerNavigationAttrs, "recoveryIntervalForStalledMessages", "2minutes");
        
        if (workManagerNavigations == null ||  workManagerNavigations.length == 0) {
            // create
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"Creating WorkManagerNavigation for scope {0}", new Object[] {parent});
            workManagerNavigation = BPCConfigServiceUtils.createConfigObject(helper, session, parent, "workManagerNavigation", "WorkManagerNavigation", workManagerNavigationAttrs);
            
        } else {
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"WorkManagerNavigation {0} already exists", new Object[] {parent});
            workManagerNavigation = workManagerNavigations[0];        
            setDefaultAttributes(helper, session, workManagerNavigation, workManagerNavigationAttrs);
        }
        
        if(TraceLog.isTracing) TraceLog.exit(workManagerNavigation);
        return workManagerNavigation;
    }
    
    /**
     * Finds or creates the inter-transaction cache under the performance optimizations object; its
     * only listed default is a null size.
     */
    private ObjectName loadOrCreateInterTransactionCache(BPCConfigHelper helper, Session session, ObjectName parent)
    throws BPCConfigException {
        if(TraceLog.isTracing) TraceLog.entry(new Object[] {helper, session, parent});

        ObjectName interTransactionCache = null;
        ObjectName[] interTransactionCaches = BPCConfigServiceUtils.getObjects(helper, session, "InterTransactionCache", parent, true);
        
        AttributeList interTransactionCacheAttrs = new AttributeList(1);
        ConfigServiceHelper.setAttributeValue(interTransactionCacheAttrs, "size",  null);
        
        // On reuse, the single size entry is kept in the list only if the stored size reads as
        // null or overwrite is true; otherwise setDefaultAttributes is left with an empty list.
        if (interTransactionCaches == null ||  interTransactionCaches.length == 0) {
            // create
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"Creating InterTransactionCache for scope {0}", new Object[] {parent});
            interTransactionCache = BPCConfigServiceUtils.createConfigObject(helper, session, parent, "interTransactionCache", "InterTransactionCache", interTransactionCacheAttrs);
            
        } else {
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"InterTransactionCache {0} already exists", new Object[] {parent});
            interTransactionCache = interTransactionCaches[0];        
            setDefaultAttributes(helper, session, interTransactionCache, interTransactionCacheAttrs);
        }
        
        if(TraceLog.isTracing) TraceLog.exit(interTransactionCache);
        return interTransactionCache;
    }

    
    /**
     * Writes one custom property on parent through the getBPCCustomPropertyValue and
     * setBPCCustomProperty commands, leaving an existing value alone unless overwrite is set.
     */
    private void setCustomProperty(BPCConfigHelper helper, Session session, ObjectName parent, String propertyName, String propertyValue, String propertyDescription)
    throws BPCConfigException {
        // The same list is reused: it carries only name for the lookup, then gains value and
        // description for the set command, so name is sent to both commands from one entry.
        AttributeList attrs = new AttributeList();
        ConfigServiceHelper.setAttributeValue(attrs, "name",  propertyName);
        // The command result is cast to String, and a null result is what marks the property as
        // missing.
        String customProperty = (String) BPCCommandUtils.executeCommand(helper, session, "getBPCCustomPropertyValue", parent, attrs);  
        // Example: with overwrite false and OperationMode already stored, the lookup returns a
        // non-null string and nothing is written. With no stored value, name, value and
        // description are all sent to the set command.
        if (customProperty == null || _overwrite) {
   
            // A null value, as passed for EscalationEmail.ClientDetailURL, means the set command
            // receives only name and description.
            if (propertyValue != null) 
                ConfigServiceHelper.setAttributeValue(attrs, "value", propertyValue);	// do not set if null
            ConfigServiceHelper.setAttributeValue(attrs, "description", propertyDescription);
            BPCCommandUtils.executeCommand(helper, session, "setBPCCustomProperty",  parent, attrs);
        }
        else {
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"Custom property {0} already exists", new Object[] {propertyName});        
        }
    }
    
    
    /* *
     * Load or create the given HumanTaskManager object.
     * Create an empty object in case none exists.
     * @param parent the parent scope of the HumanTaskManager object
     * @return an existing or new HumanTaskManager object.
     /*  */
    private ObjectName loadOrCreateHumanTaskManager(BPCConfigHelper helper, Session session, ObjectName parent)
    throws BPCConfigException {
        if(TraceLog.isTracing) TraceLog.entry(new Object[] {parent});

        ObjectName htm = null;
        // Looks for an existing task manager under the extension; a null or empty result leads to
        // creation with an empty mailSession default.
        ObjectName[] htms = BPCConfigServiceUtils.getObjects(helper, session, "HumanTaskManager", parent, true);
        AttributeList htmAttrs = new AttributeList(1);
        ConfigServiceHelper.setAttributeValue(htmAttrs, "mailSession",              "");

        if (htms == null || htms.length == 0) {
            // create
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"Creating HumanTaskManager for scope {0}", new Object[] {parent});
            htm = BPCConfigServiceUtils.createConfigObject(helper, session, parent, "humanTaskManager", "HumanTaskManager", htmAttrs);
        } else {
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"HumanTaskManager {0} already exists", new Object[] {parent});
            htm = htms[0];
            setDefaultAttributes(helper, session, htm, htmAttrs);
        }

        // Every property below goes through setCustomProperty. On a repeated run without
        // overwrite, only properties missing from htm are added, and stored values stay as they
        // are.
        setCustomProperty(helper, session, htm, "EscalationEmail.Subject",     "The task '%htm:task.displayName%' has been escalated",                                      	 "Just for compatibility with 6.0.1 tasks.");
        setCustomProperty(helper, session, htm, "EscalationEmail.Template",    "file:${WAS_INSTALL_ROOT}/ProcessChoreographer/sample/emailNotification.html",             	 "Just for compatibility with 6.0.1 tasks.");
        // The null value here means the property is registered with only its name and description.
        setCustomProperty(helper, session, htm, "EscalationEmail.ClientDetailURL", null,                                                                                  		 "Just for compatibility with 6.0.1 tasks.");
        setCustomProperty(helper, session, htm, "EscalationEmail.RetryTimeout",    "3600",                                                                                  	 "Escalation email send retry timeout.");
        setCustomProperty(helper, session, htm, "EscalationEmail.MaxRetries",      "4",                                                                                     	 "Escalation email send retry count.");
        setCustomProperty(helper, session, htm, "Substitution.AbsenceAttribute",      "isAbsent",                                                                               "The name of the VMM attribute holding the absence information for a user." );
        setCustomProperty(helper, session, htm, "Substitution.SubstitutesAttribute",  "substitutes",                                                                            "The name of the VMM attribute holding the set of substitutes for a user.");
        setCustomProperty(helper, session, htm, "Substitution.StartDateAttribute",    "substitutionStartDate",                                                                  "The name of the VMM attribute holding the start date of a substitution interval." );
        setCustomProperty(helper, session, htm, "Substitution.EndDateAttribute",      "substitutionEndDate",                                                                    "The name of the VMM attribute holding the end date of a substitution interval.");
        setCustomProperty(helper, session, htm, "Staff.Diagnosis",                     "development_mode",                                                                      "Logging mode of default staff assignment. Allowed values are: \"on\", \"off\", and \"development_mode\"." );
        setCustomProperty(helper, session, htm, "SupportVirtualUserIDsForPeopleAssignments",     "false",                                                                       "Flag indicating whether virtual user IDs are supported for people (staff) assignments." );
        setCustomProperty(helper, session, htm, "Staff.PostProcessorPlugin.EnableResultSharing",            "false",                                                                  "Flag indicating whether sharing of people assignment post-processor plug-in results (as they are shared by standard people resolution) is enabled.");
        setCustomProperty(helper, session, htm, "Staff.PostProcessorPlugin",     "none",                                                                                     "The name used for registering the plug-in. See the InfoCenter description on how to determine the name, section \"Creating plug-ins to post-process people query results\"." );
        setCustomProperty(helper, session, htm, "Staff.DefaultJNDINameOfStaffPluginProvider", "bpe/staff/samplevmmconfiguration",                                           "JNDI name of the default people directory configuration. Used for creating ad hoc tasks and for working with work baskets and business categories." );
        setCustomProperty(helper, session, htm, "WorkBasketEnabled",             "false",                                                                                    "Set to true to enable work basket enabled APIs. Enabling this option changes the semantics of the property 'workBasketName' of the task instance." );
        setCustomProperty(helper, session, htm, "BusinessCategoryEnabled",       "false",                                                                                    "Set to true to enable business category enabled APIs. Enabling this option changes the semantics of the property 'type' of the task instance." );
        setCustomProperty(helper, session, htm, "SharedWorkItemCleanup.TimeBeforeDeletion",         "24",                                                                        "Duration until deletion of unused shared work items [hour]." );
        setCustomProperty(helper, session, htm, "SharedWorkItemCleanup.Interval",                    "0 0 3 * * ?",                                                              "Shared work item cleanup schedule." );
        setCustomProperty(helper, session, htm, "SharedWorkItemCache.Size",                          "1000",                                                                     "Number of work items in the shared work item cache." );
        setCustomProperty(helper, session, htm, "Staff.CaseConversion.Users", "none",
        		"This property indicates if user ids should be converted or not to upper or lower case when working with work items. Allowed values: \"none\" (default), \"lower\" and \"upper\". CAUTION! Do not switch this property if you already have running instances. Otherwise, existing instances might be unavailable for further processing.");
        setCustomProperty(helper, session, htm, "Staff.CaseConversion.Groups", "none",
        		"This property indicates if group ids should be converted or not to upper or lower case when working with work items. Allowed values: \"none\" (default), \"lower\" and \"upper\". CAUTION! Do not switch this property if you already have running instances. Otherwise, existing instances might be unavailable for further processing.");
        
        // The e-mail service defaults are collected before the lookup; capacity 1 is only an
        // initial size for the five entries that follow.
        AttributeList emailServiceAttrs = new AttributeList(1);
        // Only the sender address has a non-empty default; the four URL prefixes below are empty
        // strings.
        ConfigServiceHelper.setAttributeValue(emailServiceAttrs, "senderEMailAddress",                  "taskmanager.emailservice@htm.companydomain");
        // empty values for default
        ConfigServiceHelper.setAttributeValue(emailServiceAttrs, "escalationURLPrefix",                 "");
        ConfigServiceHelper.setAttributeValue(emailServiceAttrs, "taskURLPrefix",                       "");
        ConfigServiceHelper.setAttributeValue(emailServiceAttrs, "administratorURLPrefix",              "");
        ConfigServiceHelper.setAttributeValue(emailServiceAttrs, "explorerURLPrefix",                   "");

        ObjectName eMailService = null;
        // The e-mail service and staff resolution are children of htm, so they are looked up under
        // the task manager chosen above, not under the extension.
        ObjectName[] eMailServices = BPCConfigServiceUtils.getObjects(helper, session, "EMailService", htm, true);
        if (eMailServices == null || eMailServices.length == 0) {
            // create
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"Creating eMailService for scope {0}", new Object[] {htm});
            eMailService = BPCConfigServiceUtils.createConfigObject(helper, session, htm, "eMailService", "EMailService", emailServiceAttrs);
        } else {
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"eMailService for {0} already exists", new Object[] {htm});
            eMailService = eMailServices[0];
            setDefaultAttributes(helper, session, eMailService, emailServiceAttrs);
        }
        

        // Five staff resolution defaults. Group work items and substitution start disabled, while
        // on an existing object stored values are kept unless they read as null or overwrite is
        // true.
        AttributeList staffResolutionAttrs = new AttributeList(3);
        ConfigServiceHelper.setAttributeValue(staffResolutionAttrs, "staffQueryRefreshSchedule", "0 0 1 * * ?");
        ConfigServiceHelper.setAttributeValue(staffResolutionAttrs, "staffQueryResultTimeout", new Integer(3600)); 
        ConfigServiceHelper.setAttributeValue(staffResolutionAttrs, "enableGroupWorkItems", Boolean.FALSE);
        ConfigServiceHelper.setAttributeValue(staffResolutionAttrs, "enableSubstitution", Boolean.FALSE);
        ConfigServiceHelper.setAttributeValue(staffResolutionAttrs, "restrictSubstituteManagment", Boolean.TRUE);
        
        ObjectName staffResolution = null;
        ObjectName[] staffResolutions = BPCConfigServiceUtils.getObjects(helper, session, "StaffResolution", htm, true);
        
        if (staffResolutions == null || staffResolutions.length == 0) {
            // create
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"Creating StaffResolution for scope {0}", new Object[] {htm});
            staffResolution = BPCConfigServiceUtils.createConfigObject(helper, session, htm, "staffResolution", "StaffResolution", staffResolutionAttrs);
            
        } else {
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"StaffResolution for{0} already exists", new Object[] {htm});
            staffResolution = staffResolutions[0];
            setDefaultAttributes(helper, session, staffResolution, staffResolutionAttrs);
        }

        // create default Cleanup service if necessary
        loadOrCreateCleanupService(helper, session, htm);
        

        if(TraceLog.isTracing) TraceLog.exit(htm);
        return htm;
    }

    /**
     * Writes only the defaults the existing object lacks, or all of them when overwrite is set, in
     * a single setAttributes call. The caller's list is changed in place and cannot be reused
     * afterwards as a full set of defaults.
     */
    private void setDefaultAttributes(BPCConfigHelper helper, Session session, ObjectName obj, AttributeList attrs)
    										throws BPCConfigException 
    {
        if(TraceLog.isTracing) TraceLog.entry(new Object[] {attrs});
        
        // Iterator.remove is used so entries can be dropped from attrs while walking it.
        // AttributeList is an ArrayList, so removing through the list itself during this loop
        // would end in a ConcurrentModificationException.
        for (Iterator<?> iter = attrs.iterator(); iter.hasNext(); ) 
        {
            Attribute element = (Attribute) iter.next();
            // Each default is checked one at a time by reading the same-named attribute from obj,
            // so this costs one read per listed default.
            Object attribute = BPCConfigServiceUtils.getAttribute(helper, session, obj, element.getName());
            // Example: for the cleanup defaults, if enabled and frequency are stored but
            // maxDuration and slicePerTransaction read as null, overwrite false leaves only those
            // two in attrs; overwrite true keeps all four.
            if (attribute != null && ! _overwrite) {
                iter.remove(); // remove attribute, it is set on the object
            }
        }
        // set the attributes
        BPCConfigServiceUtils.setAttributes(helper, session, obj, attrs);
        if(TraceLog.isTracing) TraceLog.exit();

    }
    /* *
     * Load or create a new BPCConfigExtension object.
     * In case an object already exists, return that.
     /*  */
    private ObjectName[] loadOrCreateBPCConfigExtension(BPCConfigHelper helper, Session session)
    throws BPCConfigException {
        if(TraceLog.isTracing) TraceLog.entry(new Object[] {});

        // Extensions are searched under currentScope, the scope held by the base class. Every
        // match is returned, so the caller fills in all of them.
        ObjectName[] extensions = BPCConfigServiceUtils.getObjects(helper, session, "BPCConfigExtension", currentScope, true);
        if (extensions == null || extensions.length == 0) {
            // create
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"Creating BPCConfigExtension for scope {0}", new Object[] {currentScope});
            // Created with no attributes. Wrapping the new object in a one-element array gives the
            // caller the same shape as a lookup result, so the returned array is never empty.
            ObjectName extension = BPCConfigServiceUtils.createConfigObject(helper, session, currentScope, "BPCConfigExtension", "BPCConfigExtension", new AttributeList());
            extensions = new ObjectName[] { extension };
        }
        if(TraceLog.isTracing) TraceLog.exit(extensions);

        return extensions;
    }

    /* *
     * Get overwrite command parameter.
     * Overwrite is optional, if not set default is used.
     /*  */
    protected void initParameters(BPCConfigHelper helper, Session session)
    throws InvalidParameterNameException {
        if(TraceLog.isTracing) TraceLog.entry(new Object[] { });

        // Only parameters that were set explicitly are read; if overwrite is absent, the field
        // keeps its initial false value.
        Collection<?> setParams = listSetParams();
        if (setParams.contains("overwrite")) {
            Boolean overwriteParameter = (Boolean)getParameter("overwrite");
            _overwrite = overwriteParameter.booleanValue();
        }
        if(TraceLog.isTracing) TraceLog.exit();
    }

    protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws BPCConfigException {
        if(TraceLog.isTracing) TraceLog.entry(new Object[] { helper, session });

        ObjectName result = null;
        // The array always holds at least one entry, which lets the first entry serve as the
        // command result after the loop.
        ObjectName[] extensions = loadOrCreateBPCConfigExtension(helper, session);
        
        // For each extension, the flow manager, task manager and container subtrees are found or
        // created, each helper working below the extension it is given.
        for (int i = 0; i < extensions.length; i++) {

            loadOrCreateBPELFlowManager(helper, session, extensions[i]);
            loadOrCreateHumanTaskManager(helper, session, extensions[i]);
            loadOrCreateBPCContainer(helper, session, extensions[i]);
        }
        
        // set the result name to the first 
        result = extensions[0];
        
        if(TraceLog.isTracing) TraceLog.exit(result);
        return result;
    }
    
    
    /* *
     * @param parent the parent scope of the BPCContainer object
     * @return an existing or new BPCContainer object.
     /*  */
    private ObjectName loadOrCreateBPCContainer(BPCConfigHelper helper, Session session, ObjectName parent)
    throws BPCConfigException {
        if(TraceLog.isTracing) TraceLog.entry(new Object[] { helper, session, parent });

        ObjectName bpcContainer = null;
        // Looks for an existing container under the extension; a null or empty result leads to
        // creation.
        ObjectName[] bpcContainers = BPCConfigServiceUtils.getObjects(helper, session, "BPCContainer", parent, true);
        if (bpcContainers == null || bpcContainers.length == 0) {
            // create
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"Creating BPCContainer for scope {0}", new Object[] {parent});
            // A new container is created with an empty attribute list.
            bpcContainer = BPCConfigServiceUtils.createConfigObject(helper, session, parent, "bpcContainer", "BPCContainer", new AttributeList());
        } else {
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"BPCContainer {0} already exists", new Object[] {parent});
            // Unlike the other helpers, an existing container gets no default attributes and is
            // reused as it is; in both branches the data store is then ensured beneath it.
            bpcContainer = bpcContainers[0];
        }

        // load or create the BPCDataStore of the container
        loadOrCreateBPCDataStore(helper, session, bpcContainer);

        if(TraceLog.isTracing) TraceLog.exit(bpcContainer);
        return bpcContainer;
    }    
    
    
    /**
     * Finds or creates the data store under the given container. The defaults are an empty schema
     * name and table creation switched off, and on an existing store they are added through
     * setDefaultAttributes.
     */
    private ObjectName loadOrCreateBPCDataStore(BPCConfigHelper helper, Session session, ObjectName bpcContainer) throws BPCConfigException {
        if(TraceLog.isTracing) TraceLog.entry(new Object[] { helper, session, bpcContainer });

        AttributeList dataStoreAttrs = new AttributeList();
        ConfigServiceHelper.setAttributeValue(dataStoreAttrs,"schemaName", "");
        // Table creation defaults to off. On an existing store, a stored createTables value is
        // kept unless overwrite is set.
        ConfigServiceHelper.setAttributeValue(dataStoreAttrs,"createTables", Boolean.FALSE);
        
        ObjectName bpcDataStore = null;
        ObjectName[] bpcDataStores = BPCConfigServiceUtils.getObjects(helper, session, "BPCDataStore", bpcContainer, true);
        if (bpcDataStores == null ||  bpcDataStores.length == 0) {
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"Creating BPCDataStore for scope {0}", new Object[] {bpcContainer});
            // The data store is created beneath the container passed in, whether that container
            // was new or reused.
            bpcDataStore = BPCConfigServiceUtils.createConfigObject(helper, session, bpcContainer, "dataStore", "BPCDataStore", dataStoreAttrs);
        } else {
            if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"BPCDataStore {0} already exists", new Object[] {bpcContainer});
            bpcDataStore = bpcDataStores[0];        
            setDefaultAttributes(helper, session, bpcDataStore, dataStoreAttrs);
        }
        if(TraceLog.isTracing) TraceLog.exit(bpcDataStore);
        return bpcDataStore;
    }
}
