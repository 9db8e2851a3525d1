package com.ibm.task.spi;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.StaffQueryInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.osgi.BundleActivator;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.LazyIterator;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.PRRTID;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.PeopleResolutionException;
import com.ibm.task.core.StaffResolutionException;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Service provider interface from the people assignment component to
 * the BPC component.
 * 
 */
public abstract class PeopleAssignmentService {
	
	// Constants ------------------------------------------------------------------
	
    /**
     * Copyright
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010, 2011." + //$NON-NLS-1$
                                           "\n\n"; //$NON-NLS-1$
    
    // Static -------------------------------------------------------------------------------------
    
    private static PeopleAssignmentService singleton = null;
    
    /**
     * The name of the service extension point.
     */
    private static final String EXTENSION_POINT_NAME = "peopleassignment-service";
    
    /**
     * The class attribute name.
     */
    private static final String CLASS_ATTRIBUTE = "class";
    
    // Constructor --------------------------------------------------------------------------------
    
    /**
     * Creates a new PeopleAssignmentService instance.
     */
    protected PeopleAssignmentService() {
        super();
    }
    
    // Static Methods -----------------------------------------------------------------------------
    
    /**
     * Init method loading the PeopleAssignmentService extension.
     */
    protected final static PeopleAssignmentService init()
    {
    	if (TraceLog.isTracing) TraceLog.entry();
        
        try
        {
        	// The branch depends on whether the Eclipse runtime is up, because the extension
        	// registry is only usable inside a running platform; plain JVM callers take the
        	// LazyIterator route instead.
        	if (!Platform.isRunning())
	        {
	        	// running outside of OSGi
	        	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Eclipse Platform not running!");

				Iterator<PeopleAssignmentService> it = null;
	    		try 
	    		{
	    			// The lookup runs privileged so that the context class loader can be read and
	    			// providers loaded even when the callers on the stack lack those permissions.
	    			it = AccessController.doPrivileged(new PrivilegedExceptionAction<Iterator<PeopleAssignmentService>>() 
	    			{
	    				public Iterator<PeopleAssignmentService> run() throws Exception
	    				{
		    				ClassLoader cl = Thread.currentThread().getContextClassLoader();
		    				return new LazyIterator<PeopleAssignmentService>(PeopleAssignmentService.class, cl);
	    				}
	    			});
	    		}
	    		catch (PrivilegedActionException xcpt) 
	    		{
	    			// A failure to build the iterator is recorded and swallowed; it stays null and
	    			// control continues to the reflective fallback rather than aborting init.
	    			FFDCFilter.processException(xcpt.getCause(), PeopleAssignmentService.class.getName() + ".init()", "90", PeopleAssignmentService.class);				
	    			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getCause());
	    		}
	    		// Only the first provider the iterator yields is used; any further providers are
	    		// ignored, so which one wins depends on class loader order.
	    		if (it != null && it.hasNext())
	    		{
					// just use the first instance found
					return it.next();
	    		}
	        }
	        else
	        {
	        	// running inside of OSGi
		        final IExtensionRegistry registry = Platform.getExtensionRegistry();
		        // This string is used only as a trace message, despite its name.
		        final String METHOD_NAME = "Look up extension point '" + EXTENSION_POINT_NAME + "'";
		
		        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, METHOD_NAME);
		                
		        // A null registry or missing extension point skips the OSGi lookup entirely and
		        // falls through to reflection.
		        if (registry != null) 
		        {
		            // The extension point is looked up in this bundle's own namespace, so
		            // providers must declare it against the activator bundle's symbolic name.
		            IExtensionPoint extensionPoint = registry.getExtensionPoint(BundleActivator.getDefault().getBundle().getSymbolicName(), EXTENSION_POINT_NAME);
		        	if (extensionPoint != null)
		        	{
		                IExtension[] extensions = extensionPoint.getExtensions();
		                
		                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "number of extensions = " + extensions.length);
		
		                for (int i = 0; i < extensions.length; i++) 
		                {
		                    IExtension ext = extensions[i];
		                    if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "found extension = '" + ext.getContributor().getName() + "'");
		                    
		                    final IConfigurationElement[] configurationElements = ext.getConfigurationElements();
		                    
		                    // Assertion failures here stop init for every later extension as well,
		                    // since they are not caught inside the loop.
		                    final IContributor contributor = ext.getContributor();
		                    Assert.assertion(contributor != null, "contributor!=null");
		                    
		                    // The contributor bundle is only checked for presence; it is not
		                    // otherwise used to create the instance.
		                    Bundle contributorBundle = Platform.getBundle(contributor.getName());
		                    Assert.assertion(contributorBundle != null, "contributorBundle!=null");
		                    
		                    for (int j = 0; j < configurationElements.length; j++) 
		                    {
		                        final IConfigurationElement configurationElement = configurationElements[j];
		                        final String classAttrib = configurationElement.getAttribute(CLASS_ATTRIBUTE);
		                        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, CLASS_ATTRIBUTE + " attribute = '" + classAttrib + "'");
		
		                        try 
		                        {
		                            // The first configuration element whose class can be
		                            // instantiated is returned immediately; if creation throws,
		                            // the error is logged and the next element, then the next
		                            // extension, is tried.
		                            PeopleAssignmentService svc = AccessController.doPrivileged(new PrivilegedExceptionAction<PeopleAssignmentService>()
									{
		            					public PeopleAssignmentService run() throws CoreException
		            					{
		                        			return (PeopleAssignmentService) configurationElement.createExecutableExtension(CLASS_ATTRIBUTE);
		            					}
									});
		                            // just use the first instance found
		                            return svc;
		                        }
		                        catch (PrivilegedActionException xcpt) 
		                        {
		                        	FFDCFilter.processException(xcpt.getCause(), PeopleAssignmentService.class.getName() + ".init()", "152", PeopleAssignmentService.class);				
		                        	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getCause());
		                        }
		                    }
		                }
		            }
		        }
	        }
        	
            // Reached when no OSGi extension or service-loader provider produced an instance.
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "fallback - use reflection");

            PeopleAssignmentService svc = null;
            try
			{
    			// Loads the default implementation by name with this class's loader; if that class
    			// is absent or cannot be instantiated, init returns null.
    			svc = AccessController.doPrivileged(new PrivilegedExceptionAction<PeopleAssignmentService>()
				{
					public PeopleAssignmentService run() throws ClassNotFoundException, IllegalAccessException, InstantiationException
					{
			            Class<PeopleAssignmentService> clazz = (Class<PeopleAssignmentService>) Class.forName("com.ibm.task.people.PeopleAssignmentServiceImpl");
			            if (clazz != null)
			            {
			        		// Class.forName never returns null, so this non-null branch is always
			        		// the one taken when loading succeeds.
			        		return clazz.newInstance();
			            }
						return null;
					}
				});
			}
            catch (PrivilegedActionException xcpt) 
            {
            	FFDCFilter.processException(xcpt.getCause(), PeopleAssignmentService.class.getName() + ".init()", "179", PeopleAssignmentService.class);
            	if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt.getCause());
            	return null;
            }
            return svc;
        }
        finally
        {
        	if (TraceLog.isTracing) TraceLog.exit();
        }
    }
    
    /**
     * Gets the (sole) instance of this class.
     * 
     * @return the (sole) instance of this class.
     */
    public static final synchronized PeopleAssignmentService getInstance()
    {
        // The result is cached only when non-null, so a null from init causes a new lookup on the
        // next call; synchronized keeps two threads from initializing at the same time.
        if (singleton == null) {
            singleton = init();
        }
        return singleton;
    }
    
    // Abstract Methods ---------------------------------------------------------------------------

    /**
     * Assigns the staff query of the provided escalation instance to
     * the work item.
     * The method resolves the people query and assigns it to the role of the work item.
     * 
     * @param owningStaffQueryInstance owning escalation instance of the work item, must not be <b>null</b>
     * @param workItemOID OID of the work item to be assigned, must not be <b>null</b>
     * @param role the role of the work item
     * @param isTemplateTask <i>true</i> if work item belongs to a template task
     * @param dueDate <i>null</i> or deadline of the work item
     * @param callContext external call context or <b>null</b>
     * @return newly created work item or <b>null</b> if work item does
     * already exist with the same combination of task instance OID and role name
     * @see #assignRole(TaskInstance, OID, int, boolean, UTCDate, CallContext)
     * @exception ObjectDoesNotExistException
     * @exception PeopleResolutionException
     * @exception WorkItemManagerException
     */
    public abstract WorkItem assignRole( 
        final EscalationInstance owningStaffQueryInstance,
        final OID workItemOID, 
        final int role, 
        final boolean isTemplateTask, 
        final UTCDate dueDate,
        final CallContext callContext )
        throws ObjectDoesNotExistException, PeopleResolutionException, WorkItemManagerException;
    
    /**
     * Assigns a task identified by the provided task instance to
     * the work item.
     * 
     * @param owningTaskInstance owning task instance of the work item, must not be <b>null</b>
     * @param workItemOID OID of the work item to be assigned, must not be <b>null</b>
     * @param role the role of the work item
     * @param isTemplateTask <i>true</i> if work item belongs to a template task
     * @param dueDate <i>null</i> or deadline of the work item
     * @param callContext external call context or <b>null</b>
     * @return newly created work item or <b>null</b> if work item does
     * already exist with the same combination of task instance OID and role name
     * @see #assignRole(EscalationInstance, OID, int, boolean, UTCDate, CallContext)
     * @exception ObjectDoesNotExistException
     * @exception PeopleResolutionException
     * @exception WorkItemManagerException
     */
    public abstract WorkItem assignRole( 
        final TaskInstance owningTaskInstance,
        final OID workItemOID, 
        final int role, 
        final boolean isTemplateTask, 
        final UTCDate dueDate,
        final CallContext callContext )
        throws ObjectDoesNotExistException, PeopleResolutionException, WorkItemManagerException;

    /**
     * Creates a work item for the provided staff query instance.
     * 
     * @param workItemOID OID of the work item to be created, must not be <b>null</b>
     * @param eow resolved EOW of the task or staff query this work item belongs to, must not be <b>null</b>
     * @param role the role of the work item
     * @param qiid1 Staff Query Instance OID
     * @param dueDate <i>null</i> or deadline of the work item
     * @param tom current TOM, must not be <b>null</b>
     * @return newly created work item or <i>null</i> if work item was not created
     */
    public abstract WorkItem createWorkItem4SQI(
        final OID workItemOID, 
        final OID eow, 
        final int role, 
        final QIID qiid1, 
        final UTCDate dueDate, 
        final Tom tom)
        throws CannotCreateWorkItemException, WorkItemManagerException, ObjectDoesNotExistException;

    /**
     * Creates a work item for the provided staff query instance.
     * 
     * @param workItemOID OID of the work item to be created, must not be <b>null</b>
     * @param eow resolved EOW of the task or staff query this work item belongs to, must not be <b>null</b>
     * @param role the role of the work item
     * @param staffQI staff query instance
     * @param dueDate <i>null</i> or deadline of the work item
     * @param tom current TOM, must not be <b>null</b>
     * @return newly created work item or <i>null</i> if work item was not created
     * @see #createWorkItem4SQI(OID, OID, int, QIID, UTCDate, Tom)
     */
    public abstract WorkItem createWorkItem4SQI(
        final OID workItemOID, 
        final OID eow, 
        final int role, 
        final StaffQueryInstance staffQI, 
        final UTCDate dueDate, 
        final Tom tom)
        throws CannotCreateWorkItemException, WorkItemManagerException;

    /**
     * Creates a work item for the provided people query template.
     * The template is resolved to its resultset and this resultset is assigned to the role
     * of that newly created work item.
     * 
     * @param workItemOID OID of the work item to be created, must not be <b>null</b>
     * @param qiid OID this work item belongs to, must not be <b>null</b>
     * @param role the role of the work item
     * @param qtid QTID of the used people query template, must not be <b>null</b>
     * @param contextObjects <i>null</i> or map with relevant human task context objects for people
     * resolution
     * @param dueDate <i>null</i> or deadline of the work item
     * @param tom current TOM, must not be <b>null</b>
     * @return newly created work item or <i>null</i> if work item was not created
     */
    public abstract WorkItem createWorkItem4SQT(
        final OID workItemOID, 
        final OID qiid, 
        final int role, 
        final QTID qtid, 
        final Map<String, ? extends Object> contextObjects, 
        final UTCDate dueDate, 
        final Tom tom)
        throws StaffResolutionException, WorkItemManagerException, ObjectDoesNotExistException;
    
    /**
     * Reuses a work item for the provided people query template.
     * The template is resolved to its resultset and this resultset is assigned to the role
     * of the work item.
     * 
     * @param workItem existing work item object, must not be <b>null</b>
     * @param eow resolved EOW of the task or staff query this work item belongs to, must not be <b>null</b>
     * @param role the role of the work item
     * @param qtid QTID of the used people query template, must not be <b>null</b>
     * @param contextObjects <i>null</i> or map with relevant human task context objects for people
     * resolution
     * @param dueDate <i>null</i> or deadline of the work item
     * @param tom current TOM, must not be <b>null</b>
     * @return the work item or <i>null</i> if work item was not created
     */
    public abstract WorkItem reuseWorkItem4SQT(
        final WorkItem workItem, 
        final OID eow, 
        final int role, 
        final QTID qtid,
        final Map<String, ? extends Object> contextObjects, 
        final UTCDate dueDate,
        final Tom tom)
        throws StaffResolutionException, WorkItemManagerException, ObjectDoesNotExistException;
    
    /**
     * Returns a map containing relevant human task context parameters with its name and
     * value.
     * 
     * @param qtid1 QTID of the used PeopleQueryTemplate
     * @param iti matching TaskInstance for current parameter context, can be <i>null</i>
     * @param esi matching EscalationInstance for current parameter context
     * @param callContext external call context or <i>null</i> 
     * @return map with name value pairs, not <i>null</i> (exception is thrown instead) 
     * @exception WorkItemManagerException
     * @exception ObjectDoesNotExistException
     */
    public abstract Map<String, ? extends Object> resolveContextMap(
        final QTID qtid1,
        final TaskInstance iti,
        EscalationInstance esi, 
        final CallContext callContext)
        throws WorkItemManagerException, ObjectDoesNotExistException;
    
    /**
     * Checks if a given user is part of the assignment of a given task instance.
     * 
     * @param taskOrEscaOID OID of instance the query instance belongs to, must not be <b>null</b>
     * @param user given user
     * @param ui user information object, can be <b>null</b>
     * @param workItemOID OID of the work item
     * @param role the role of the work item
     * @param callContext external call context or <b>null</b>
     * @return true, if user is in result set
     * @exception WorkItemManagerException
     */
    public abstract boolean isUserInAssignment(
        final OID taskOrEscaOID, 
        final Object user, 
        final UserInformation ui, 
        final OID workItemOID, 
        final int role, 
        final CallContext callContext)
        throws WorkItemManagerException;
    
    /**
     * Checks if a given user is part of the staff result set of this query template id.
     * 
     * @param qtid1 QTID of the used PeopleQueryTemplate
     * @param contextObjects map containing relevant human task context objects for people
     * resolution
     * @param qtt Identification for the associated template
     * @param role the role of the work item
     * @param ui information of the given user
     * @param tom current TOM, must not be <b>null</b>
     * @return true, if user is in result set
     * @exception WorkItemManagerException
     */
    public abstract boolean isInSQT(
        final QTID qtid1,
        final Map<String, ? extends Object> contextObjects,
        final OID qtt,
        final int role, 
        final UserInformation ui,
        final Tom tom)
        throws WorkItemManagerException;
    
    /**
     * Gets the people query result set for a given task instance and role.
     * 
     * @param taskOrEscaOID OID of instance the query instance belongs to, must not be <b>null</b>
     * @param fromObj object the assignment is taken from
     * @param workItemOID OID of the work item, must not be <b>null</b>
     * @param role the role of the work item
     * @param callContext external call context or <b>null</b>
     * @return resultset, can be <b>null</b>
     * @exception WorkItemManagerException
     */
    public abstract StaffResultSet getResultFromAssignment(
        final OID taskOrEscaOID, 
        final Object fromObj, 
        final OID workItemOID, 
        final int role, 
        final CallContext callContext)
        throws WorkItemManagerException;
    
    /**
     * Gets the people query result for a given people query template id.
     * 
     * @param qtid1 QTID of the used PeopleQueryTemplate
     * @param contextObjects <i>null</i> or map containing relevant human task context objects for people
     * resolution
     * @param qtt Identification for the associated template, must not be <b>null</b>
     * @param role the role of the work item
     * @param tom current TOM, must not be <b>null</b>
     * @return resultset, can be <b>null</b>
     * @exception WorkItemManagerException
     */
    public abstract com.ibm.bpe.api.StaffQueryResult getStaffQueryResult4SQT(
    	final QTID qtid1, 
    	final Map<String, ? extends Object> contextObjects, 
    	final OID qtt,
    	final int role, 
    	final Tom tom) 
    	throws WorkItemManagerException;
    
    /**
     * Gets the people query result for a given people resource parameter template id.
     * 
     * @param prrtid1 PRRTID of the used PeopleResourceParameterTemplate
     * @param contextObjects <i>null</i> or map containing relevant human task context objects for people
     * resolution
     * @param qtt Identification for the associated template, must not be <b>null</b>
     * @param role the role of the work item
     * @param tom current TOM, must not be <b>null</b>
     * @return resultset, can be <b>null</b>
     * @exception WorkItemManagerException
     */
    public abstract com.ibm.bpe.api.StaffQueryResult getStaffQueryResult4PRRT(
    	final PRRTID prrtid1, 
    	final Map<String, ? extends Object> contextObjects, 
    	final OID qtt,
    	final int role, 
    	final Tom tom) 
    	throws WorkItemManagerException;
    
    /**
     * Gets the serialized staff query sharing context of a task instance for a given role and QTT OID.
     * 
     * @param role the role of the work item
     * @param taskTemplateID QTT OID which staff query needs to be sharing
     * @param tom current TOM, must not be <b>null</b>
     * @return serialized staff query sharing context, must be <i>not</i><b>null</b> 
     * @exception WorkItemManagerException
     */
    public abstract String getSerializedStaffQuerySharingContext(
        final int role,
        final OID taskTemplateID,
        final Tom tom)
        throws WorkItemManagerException;
    
    /**
     * Adds an user to deputies of a known work item.
     * 
     * @param workItem
     * @param user
     * @param tom
     * @exception WorkItemManagerException
     * @exception InvalidLengthException
     * @exception EverybodyWorkItemException
     * @pre workItem != null;
     */
    public abstract void addUserToWorkItem(
        final WorkItem workItem,
        final String user,
        final Tom tom)
        throws WorkItemManagerException, InvalidLengthException, EverybodyWorkItemException;
    
    /**
     * Transfers a user or group name of work item.
     * 
     * @param workItem
     * @param oldUser
     * @param newUser
     * @param tom
     * @exception WorkItemManagerException
     * @exception InvalidLengthException
     * @exception EverybodyWorkItemException
     * @exception ObjectDoesNotExistException
     * @pre oldUser != null;
     * @pre newUser != null;
     * @pre workItem != null;
     */
    public abstract void transferUserOrGroupForWorkItem(
        final WorkItem workItem,
        final String oldUser,
        final String newUser, 
        final Tom tom)
        throws WorkItemManagerException, InvalidLengthException, EverybodyWorkItemException, ObjectDoesNotExistException;
    
    /**
     * Removes the references of a user or group name of a work item.
     * 
     * @param workItem
     * @param userOrGroup
     * @param tom
     * @exception WorkItemManagerException
     * @exception InvalidLengthException
     * @exception EverybodyWorkItemException
     * @exception ObjectDoesNotExistException
     * @pre userOrGroup != null;
     * @pre workItem != null;
     */
    public abstract void deleteUserFromWorkItem(
        final WorkItem workItem,
        final String userOrGroup, 
        final Tom tom)
        throws WorkItemManagerException, InvalidLengthException, EverybodyWorkItemException, ObjectDoesNotExistException;
    
    /**
     * Get cardinality key object.
     * 
     * @param myBO identifier for owning task respectively escalation, must not be <b>null</b>
     * @param role
     * @param tom
     * @pre myBO != null;
     * @return oid of cardinality object
     */
    public abstract OID getCardinalityKeyObject(
        final QIID myBO,
        final int role,
        final Tom tom);

    /**
     * Gets cardinality for a work item belonging to a task. This number is the amount
     * of work items which are originate from the same task template having the same role.
     * 
     * @param cardinalityOID oid of cardinality object
     * @param tom current TOM
     * @see #getCardinalityKeyObject
     * @return cardinality of a task instance depending on its task template and/or its role name
     */
    public abstract long getCardinality( 
        final OID cardinalityOID,
        final Tom tom);

	/**
	 * Runs the asynchronous update of work items.<br>
	 * 
	 * @param worker Worker object running asynchronous updates of work items<br> 
	 * @throws SchedulingFailedException 
     * @exception UnexpectedFailureException
     * @see #isAsyncWorkItemUpdateRunning
	 */
	public abstract void runAsyncWorkItemUpdate(final WorkItemManager.WorkItemUpdateWorker worker) 
	throws SchedulingFailedException, UnexpectedFailureException;
    
    /**
     * Returns if asynchronous update of work items is still running.<br>
     * 
     * @param tom Transaction Object<br>
     * @return TRUE if still running<br>
     * @see #runAsyncWorkItemUpdate
     */
    public abstract boolean isAsyncWorkItemUpdateRunning(final Tom tom);	
}
