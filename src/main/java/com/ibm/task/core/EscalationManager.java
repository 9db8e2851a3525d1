package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.EscInstCProp;
import com.ibm.bpe.database.EscInstLDesc;
import com.ibm.bpe.database.EscTemplCProp;
import com.ibm.bpe.database.EscTemplLDesc;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableException;
import com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.StringUtilities;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationChain;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationInfo;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.EscalationChainImpl;
import com.ibm.task.framework.EscalationInfoImpl;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/** 
 * Contains the central management methods on escalation instances.
 */
public final class EscalationManager {
	
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Corporation 2005, 2010.\n\n";

		
	/**
	 * Cancels escalation - i.e. deregistering the timer and setting the escalation state accordingly.
	 * 
	 * @param escalationInstance Instance of type EscalationInstance.
	 * @param callContext Instance of type CallContext.
	 * @throws UnexpectedFailureException
	 */
	protected static void cancelScheduledEscalation(EscalationInstance escalationInstance, CallContext callContext) throws UnexpectedFailureException
	{
		if (escalationInstance == null || callContext == null) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null");
			Assert.precondition(callContext != null, "callContext is null");
		}
		
	    if (TraceLog.isTracing)
	    {
	      TraceLog.entry(escalationInstance.getESIID());
	    }
	    /*
	     * If the scheduled time is null we can assume that there is no timer instance
	     * available in the database. So cancellation is not necessary since it has already
	     * happened before.
	     */
	    if (escalationInstance.getEscalationTime() != null) {
	        /*
	         * Lock escalation instance object. Cancelling an escalation requires to
	         * modify the state on the EscalationInstance.
	         */
	        if (!escalationInstance.isForUpdate())
	        {
	            // The lock returns a fresh instance, so the local variable is replaced; the
	            // caller's reference is not updated.
	            escalationInstance = LockManager.lockEscalation(escalationInstance.getESIID(), true, callContext.getTom());
	        }
	        EscalationTimerManager.cancel(escalationInstance, callContext);
	        /*
	         * Set escalation state to FINISHED.
	         */
	        EscalationStateManager.setState(escalationInstance, 4, callContext.getTom(), null);
	    }
	    else {
	        if (TraceLog.isTracing) {
	            TraceLog.trace(TraceLogger.LEVEL_FINEST, "escalation is not scheduled");
	        }
	    }
	    
	    if (TraceLog.isTracing)
	    {
	      TraceLog.exit();
	    }
	}

	/**
	 * Cancels all scheduled escalations of the task.
	 * 
	 * @param taskInstance Instance of type TaskInstance.
	 * @param callContext Instance of type CallContext.
	 * @throws UnexpectedFailureException
	 */
	public static void cancelScheduledEscalations(TaskInstance taskInstance, CallContext callContext) throws UnexpectedFailureException
	{
		if (taskInstance == null || callContext ==null) {
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(callContext != null, "callContext is null");
		}
		
	    if (TraceLog.isTracing)
	    {
	      TraceLog.entry(taskInstance.getTKIID());
	    }	    
	    
		if (hasEscalations(taskInstance, callContext)) {
		    List<EscalationInstance> escalationInstances = getAllEscalationInstances(taskInstance, callContext.getTom());
			
			for (EscalationInstance escalationInstance : escalationInstances) {
				cancelScheduledEscalation(escalationInstance, callContext);
			}
		}
		
	    if (TraceLog.isTracing)
	    {
	      TraceLog.exit();
	    }
	}
	
    /**
     * Cancels all scheduled escalations for a task that are supposed to reach/exceed a particular expected
     * end state.
     * 
     * @param taskInstance Task that owns escalations.
     * @param expectedEndState Defines what eligible escalations to cancel.
     * @param callContext current call context
     * @throws UnexpectedFailureException
     */
    public static void cancelScheduledEscalations(TaskInstance taskInstance, int expectedEndState, CallContext callContext) throws UnexpectedFailureException
    {
        if (taskInstance == null || callContext ==null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }
        
        TKIID tkiid = taskInstance.getTKIID();
        
        if (TraceLog.isTracing)
        {
            TraceLog.entry(tkiid, EscalationInstance.getAtLeastExpectedStateAsString(expectedEndState));
        }
        
        if (hasEscalations(taskInstance, callContext)) {
            List<EscalationInstance> escalationInstances =
                callContext.getTom().getEscalationInstancesByExpectedEndState(tkiid, expectedEndState);
            
            for (EscalationInstance escalationInstance : escalationInstances)
            {
                cancelScheduledEscalation(escalationInstance, callContext);
            }
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit();
        }
    }

	/**
	 * Before escalations are created for a task, the database is checked whether escalation instances have already been created.
	 * 
	 * @param taskInstance Instance of type TaskInstance.
	 * @return boolean
	 */
	/* package private */ static boolean checkForAlreadyCreatedInstances(TaskInstance taskInstance, Tom tom) {
		if (TraceLog.isTracing) {
			TraceLog.entry(taskInstance.getTKIID());
		}

		boolean alreadyCreated = false;

		/*
		 * Use the information whether escalations are defined for the task if available.
		 */
		if (taskInstance.getHasEscalations() != null) {
		    alreadyCreated = true;
		}
		/*
		 * Otherwise we check for escalation instances on the database.
		 */
		else {	
		    List<EscalationInstance> escalations = getAllEscalationInstances(taskInstance, tom);
		    // Escalation rows found with no flag set mean the escalations exist; the flag is then
		    // set so later calls skip the database lookup.
		    alreadyCreated = (escalations != null && escalations.size() > 0);

		    if (alreadyCreated) {
		        // Escalations exist, so we now set the 'hasEscalations' flag.
		        taskInstance.setHasEscalations(Boolean.TRUE);
		    }
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(alreadyCreated));
		}

		return alreadyCreated;
	}

	/**
	 * Create all requested custom properties from the template and store it in the escalation instance objects.
	 * 
	 * @param escalationTemplate Instance of type EscalationTemplate.
	 * @param escalationInstance Instance of type EscalationInstance.
     * @param callContext Instance of type CallContext.
     * @throws InvalidLengthException
	 */
	/* package private */ static void copyCustomPropsFromTemplate(EscalationTemplate escalationTemplate,
                                                EscalationInstance escalationInstance,
                                                CallContext callContext
                                               ) throws InvalidLengthException
	{
		if ( (escalationTemplate == null) || (escalationInstance == null) || (callContext == null)) {
			Assert.precondition(escalationTemplate != null, "escalationTemplate is null");
			Assert.precondition(escalationInstance != null, "escalationInstance is null");
			Assert.precondition(callContext != null, "callContext object is null");
		}		

		try
		{
		    if (TraceLog.isTracing)
		    {
		      TraceLog.entry(escalationTemplate.getName() + " / " + escalationTemplate.getESTID());
		      TraceLog.trace(TraceLogger.LEVEL_FINE, "Copy custom properties to escalation: " + escalationInstance.getESIID());	      
		    }
				
		    Tom tom = callContext.getTom();
		    
			ESIID esiid = escalationInstance.getESIID();
			
			OID containmentCtxTid = escalationInstance.getContainmentContextID();
			
			List<EscTemplCProp> customProperties = escalationTemplate.getCustomProperties(tom);
			
			for(EscTemplCProp escTemplCProp : customProperties) {
			    // Only properties whose data type is null are copied; the value is copied as a
			    // string.
			    if(escTemplCProp.getDataType() == null) {
			    	EscInstCProp customProperty = null;
			    	try {
				    	customProperty = tom.newEscInstCProp(esiid, escTemplCProp.getName());
				        customProperty.setContainmentContextID(containmentCtxTid);
				        customProperty.setStringValue(escTemplCProp.getStringValue());
			    	}
					catch(com.ibm.bpe.api.InvalidLengthException e) {
						FFDCFilter.processException(e, "EscalationManager.copyCustomPropsFromTemplate", "318", escTemplCProp);
						
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.LEVEL_FINE, "Failed copying the custom property " + escTemplCProp.getStringValue());
							TraceLog.trace(TraceLogger.LEVEL_FINE, e);
						}
						
						throw new InvalidLengthException(e.getMessageVariables(), e);						
					}
			    }
			}
		}
		finally
		{
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	}
	
	/**
	 * Privileged copy for localized description from template.
	 *  
	 * @param escalationTemplate Instance of type EscalationTemplate.
	 * @param escalationInstance Instance of type EscalationInstance.
     * @param callContext Instance of type CallContext.
	 * @throws InvalidLengthException
	 */
	/* package private */ static void copyDescriptionFromTemplate(EscalationTemplate escalationTemplate, EscalationInstance escalationInstance, CallContext callContext) throws InvalidLengthException {
		if ( (escalationTemplate == null) || (escalationInstance == null) || (callContext == null)) {
			Assert.precondition(escalationTemplate != null, "escalationTemplate is null");
			Assert.precondition(escalationInstance != null, "escalationInstance is null");
			Assert.precondition(callContext != null, "callContext object is null");
		}		

		try {
			ESIID esiid = escalationInstance.getESIID();		
		    if (TraceLog.isTracing)
		    {
		      TraceLog.entry(escalationTemplate.getName() + " / " + escalationTemplate.getESTID());
		      TraceLog.trace(TraceLogger.LEVEL_FINE, "Copy description to escalation" + esiid);		      
		    }
	
		    Tom tom = callContext.getTom();
		    
		    boolean instanceDescriptionNotAvailable = true;
		    
		    List<EscTemplLDesc> templateDescriptions =  escalationTemplate.getLDescriptions(tom);
		    
			for(EscTemplLDesc escTemplLDesc : templateDescriptions) {
				instanceDescriptionNotAvailable = false;
				EscInstLDesc escInstLDesc = null; 
				try {
					escInstLDesc = tom.newEscInstLDesc(esiid, escTemplLDesc.getLocale());
					escInstLDesc.setContainmentContextID(escalationInstance.getContainmentContextID());
					escInstLDesc.setDisplayName(escTemplLDesc.getDisplayName());
					escInstLDesc.setDescription(escTemplLDesc.getDescription());
				}
				catch(com.ibm.bpe.api.InvalidLengthException e) {
					FFDCFilter.processException(e, "EscalationManager.copyDescriptionFromTemplate", "390", escInstLDesc, new Object[] {escTemplLDesc.getLocale(), escTemplLDesc.getDisplayName(), escTemplLDesc.getDescription()});
					
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "Copying either the escalation locale, display name or description caused InvalidLengthException");
						TraceLog.trace(TraceLogger.LEVEL_FINE, "locale = " + escTemplLDesc.getLocale() + "'" +
															   "name = '" + escTemplLDesc.getDisplayName() + 
															   "', description = '" + escTemplLDesc.getDescription() + "'");
						TraceLog.trace(TraceLogger.LEVEL_FINE, e);
					}
					
					throw new InvalidLengthException(e.getMessageVariables(), e);					
				}
			}
			
            /*
             * If the description was not available within the template then add 
             * a description for the locale 'default'.
             */
            if (instanceDescriptionNotAvailable) {
                createDummyEscalationDescription(escalationInstance,callContext);
            }			
		}
		finally
		{
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}			
		}
	}
		
	/**
	 * Creates a dummy escalation description
	 *  
	 * @param escalationInstance Instance of type EscalationInstance.
     * @param callContext Instance of type CallContext.
	 * @throws InvalidLengthException
	 */
	/* package private */ static void createDummyEscalationDescription(EscalationInstance escalationInstance, CallContext callContext) throws InvalidLengthException {
		if ( (escalationInstance == null) || (callContext == null)) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null");
			Assert.precondition(callContext != null, "callContext is null");
		}		

		if (TraceLog.isTracing) {
			TraceLog.entry(escalationInstance.getName() + " / " + escalationInstance.getESTID());
		}

		try {
			// Only the locale and containment context are set; the display name and description
			// stay empty.
			EscInstLDesc desc  = callContext.getTom().newEscInstLDesc(escalationInstance.getESIID(), "default");
			desc.setContainmentContextID(escalationInstance.getContainmentContextID());
		}
		catch(com.ibm.bpe.api.InvalidLengthException e) {
			FFDCFilter.processException(e, "EscalationManager.createDummyEscalationDescription", "454", escalationInstance);
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: creating dummy description for escalation");
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}
			
			throw new InvalidLengthException(e.getMessageVariables(), e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}				
	}
	
/**
     * Create the escalation instances object for the given task by reading
     * escalation template data. For each escalation template chain, one chain of escalations is
     * created. If escalations have already been created for the task, nothing is done.
     * 
     * @param taskInstance Instance of type TaskInstance.
     * @throws InvalidLengthException
     */
    public static void createEscalations(TaskInstance taskInstance, CallContext callContext) throws InvalidLengthException {
        if (taskInstance == null || callContext == null) {
            Assert.precondition(taskInstance != null, "taskInstance is null");
            Assert.precondition(callContext != null, "callContext is null");
        }

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
            }

            if (!checkForAlreadyCreatedInstances(taskInstance, callContext.getTom())) {
                TKTID tktid = taskInstance.getTKTID();

                // Get all escalation templates for the given task.
                List<EscalationTemplate> escalationTemplates =  getEscalationTemplates(tktid, callContext.getTom());

                if (escalationTemplates.size() == 0) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINER, "No escalation templates available.");
                    }
                    // Storing FALSE rather than leaving null records that the templates were
                    // checked, so the next call to checkForAlreadyCreatedInstances returns true.
                    taskInstance.setHasEscalations(Boolean.FALSE);
                }
                else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of escalation templates = " + escalationTemplates.size());
                    }
                    taskInstance.setHasEscalations(Boolean.TRUE);

                    /*
                     * Sort escalation templates.
                     */
                    Hashtable escalationChainTable = sortEscalationTemplates(escalationTemplates);
                    
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of escalation chains = " + escalationChainTable.size());
                    }

                    /*
                     * Create instances.
                     */
                    Enumeration chainEnum = escalationChainTable.keys();
                    while(chainEnum.hasMoreElements()) {
                        ESTID key = (ESTID )chainEnum.nextElement();
                        List<EscalationTemplate> templateList = (List<EscalationTemplate>) escalationChainTable.get(key);
                        EscalationInstance prevEscalation = null;
                        for (EscalationTemplate escalationTemplate : templateList) {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.LEVEL_FINER, "Processing escalation template. ESTID = " + escalationTemplate.getESTID());
                            }
                            EscalationInstance newEscalation = createEscalation(escalationTemplate, prevEscalation, taskInstance, callContext);
                            // Each new instance becomes the predecessor of the next one, so the
                            // instance chain links mirror the sorted template chain.
                            prevEscalation = newEscalation;
                        }
                    }
                }
            }
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Create escalation instance object from template data.<br>
     * 
     * Note:
     * - escalation instance is not yet set to state active
     * - needed work items are created by this method - therefore the escalation has to be persisted!
     * 
     * @param escalationTemplate escalation template for which an escalation should be created.
     * @param prevEscalationInstance escalation instance <b>BO</b> object. The instance
     * must <b>not</b> be from a previous persistence session.
     * @param taskInstance Instance of type TaskInstance.
     * @param callContext current context
     * @throws InvalidLengthException
     */
    /* package private */ static EscalationInstance createEscalation(EscalationTemplate escalationTemplate,
                                                         EscalationInstance prevEscalationInstance,
                                                         TaskInstance taskInstance,
                                                         CallContext callContext
                                                        ) throws InvalidLengthException
    {
        if ( (escalationTemplate == null) || (taskInstance == null) || (callContext == null)) {
            Assert.precondition(escalationTemplate != null, "escalationTemplate is null.");
            Assert.precondition(taskInstance != null, "taskInstance is null.");
            Assert.precondition(callContext != null, "callContext is null.");
        }

        EscalationInstance newEscalation = null;
        String name = escalationTemplate.getName();
        ESTID estid = escalationTemplate.getESTID();

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(name + " / " + estid);
            }

            // ESIID is automatically assigned
            newEscalation = callContext.getTom().newEscalationInstance(escalationTemplate.isPersistent());
            try
            {
                newEscalation.setESTID(estid);
                newEscalation.setName(name);
                newEscalation.setTKIID(taskInstance.getTKIID());
                newEscalation.setActivationState(escalationTemplate.getActivationState());
                newEscalation.setAtLeastExpectedState(escalationTemplate.getAtLeastExpectedState());
                newEscalation.setDurationUntilEscalation(escalationTemplate.getDurationUntilEscalation());
                newEscalation.setDurationUntilRepeats(escalationTemplate.getDurationUntilRepeats());
                newEscalation.setAction(escalationTemplate.getAction());
                newEscalation.setEscalationReceiverQTID(escalationTemplate.getEscalationReceiverQTID());
                newEscalation.setReceiverEMailQTID(escalationTemplate.getReceiverEMailQTID());
                newEscalation.setIncreasePriority(escalationTemplate.getIncreasePriority());
                newEscalation.setMNTID(escalationTemplate.getMNTID());
                // The scheduler id stays null until the escalation is actually scheduled.
                newEscalation.setSchedulerID(null); // not possible to know it before the escalation is actually scheduled
                /*
                 * Set chain information.
                 */
                if (prevEscalationInstance == null)
                {
                    // first escalation of a new chain
                    newEscalation.setFirstESIID(newEscalation.getESIID());// use ESIID which is automatically set when object is created.
                    newEscalation.setPreviousESIID(null);
                }
                else {
                    // following escalation of a chain
                    newEscalation.setFirstESIID(prevEscalationInstance.getFirstESIID());
                    newEscalation.setPreviousESIID(prevEscalationInstance.getESIID());
                }
                
                newEscalation.setContainmentContextID(CoreHelper.getContainmentCtxIdForTaskArtifacts(taskInstance, callContext));
                
                // copy description from template
                copyDescriptionFromTemplate(escalationTemplate, newEscalation, callContext);
                
                // copy custom properties from template
                copyCustomPropsFromTemplate(escalationTemplate, newEscalation, callContext);
                
                // create the ESCALATION work item
                AssignmentHandler.createEscalationWorkItem4Create(newEscalation, taskInstance, callContext);
                
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, "escalation created: ESIID = " + newEscalation.getESIID());                    
                }
            }
            catch(com.ibm.bpe.api.InvalidLengthException e)
            {
                FFDCFilter.processException(e, "EscalationManager.createEscalation", "666", escalationTemplate, new Object[] {newEscalation});
                
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, "failed copying properties from template");
                    TraceLog.trace(TraceLogger.LEVEL_FINE, e);
                }
                throw new InvalidLengthException(e.getMessageVariables(), e);
            }
        }
        finally { 
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
        
        return newEscalation;
    }	
	/**
	 * Method retrieves all escalation instance objects, independent from state or chain.
	 * 
	 * @param taskInstance Instance of type TaskInstance.
	 * @return List<EscalationInstance>
	 */
	public static List<EscalationInstance> getAllEscalationInstances(TaskInstance taskInstance, Tom tom) {
		if (taskInstance == null || tom == null) {
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(tom != null, "tom is null");
		}

		List<EscalationInstance> escalations = taskInstance.getEscalationInstances(tom);

		// A null result is replaced by an empty list, so callers can iterate without checking for
		// null.
		if (escalations == null) {
			escalations = new ArrayList<EscalationInstance>();			
		}
		
		return escalations;
	}
	
	/**
	 * Retrieves all escalations belonging to a chain, starting with the given
	 * first escalation of the chain. The list is ordered correctly. I.e. the
	 * left-most/first item is the given escalation instance.<br>
	 * Note: we check that the given escalation instance
	 * is really the first escalation of the chain.
	 * 
	 * @param firstEscalationInChain  Instance of type EscalationInstance which is
	 *            first escalation in chain.
	 * @return List<EscalationInstance>
	 */
		
	/* package private */ static List<EscalationInstance> getEscalationInstanceChain(EscalationInstance firstEscalationInChain, Tom tom) {
		/*
		 * Check pre-condition - given escalation must be first.
		 */
		if ( (firstEscalationInChain == null) || (firstEscalationInChain.getFirstESIID().compareTo(firstEscalationInChain.getESIID()) != 0) ) {
			Assert.precondition(firstEscalationInChain != null, "firstEscalationInChain is null");
			Assert.precondition(false, "The given escalation was not the first escalation in chain.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(firstEscalationInChain.getName() + " / " + firstEscalationInChain.getESIID());
		}
		
		List<EscalationInstance> sortedChain = new ArrayList<EscalationInstance>();
		
		sortedChain.add(firstEscalationInChain);

		// go through the next escalation instance chain until no next is available
		EscalationInstance nextEscalationInstance = firstEscalationInChain.getNextEscalationInstance(tom, false);
		// The next escalations are read without a lock (false), and the walk ends at the first
		// null.
		while(nextEscalationInstance != null) {
			sortedChain.add(nextEscalationInstance);
			nextEscalationInstance = nextEscalationInstance.getNextEscalationInstance(tom, false);
		}

		return sortedChain;
	}
	
	/**
	 * Retrieves the value object representation for the given escalation
	 * instance business object.
	 * 
	 * @param escalationInstance
	 *            Instance of type EscalationInstance.
	 * @param callContext Instance of type CallContext.
	 * @return Escalation
	 */
	/* package private */ static Escalation getEscalation(EscalationInstance escalationInstance, CallContext callContext)
	{
		if ( (escalationInstance == null) || (callContext == null) ) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null");
			Assert.precondition(callContext != null, "callContext is null");			
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(escalationInstance.getName() + " / " + escalationInstance.getESIID());
		}
		
	    /*
	     * Create escalation VO
	     */
	    Escalation escalation = ObjectFactory.createEscalation(callContext.getTom(),escalationInstance);
	    EscalationUpdateManager um = new EscalationUpdateManager(escalationInstance, callContext);
	    um.fillUpdateableProperties(escalation);
	    
	    if (TraceLog.isTracing) {
			TraceLog.exit(escalation);
		}
	    
		return escalation;
	}

	/**
	 * Retrieves the escalation with the given name.<br>
	 * If escalation is not found an exception is thrown.<br>
	 * 
	 * @param taskInstance Instance of type TaskInstance.
	 * @param name
	 * @param isForUpdate
	 * @param tom
	 * @return EscalationInstance
	 */
	public static EscalationInstance getEscalationInstanceByName(TaskInstance taskInstance, String name, boolean isForUpdate, Tom tom)
						throws EscalationDoesNotExistException {
		
		if (TraceLog.isTracing) {
			TraceLog.entry( new Object[] {taskInstance.getTKIID(), name, Boolean.toString(isForUpdate)});
		}
		
		EscalationInstance escalationInstance = null;		
		List<EscalationInstance> escalationInstances = getAllEscalationInstances(taskInstance, tom);
		for (EscalationInstance ei : escalationInstances) {
		    // The first escalation with an equal name wins; a null name argument never matches.
		    if (ei.getName().equals(name)) {
		        escalationInstance = ei;
		        break;
		    }
		}
		
		if (escalationInstance == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "The escalation '" + name + "' cannot be found.");
			}

			throw new EscalationDoesNotExistException(new Object[] {name});
		}

		// The lock is taken only when requested and not already held; the locked instance replaces
		// the one found in the list.
		if (isForUpdate && (! escalationInstance.isForUpdate())) {
		    escalationInstance = LockManager.lockEscalation(escalationInstance.getESIID(), isForUpdate, tom);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit(escalationInstance.traceString());
		}
				
		return escalationInstance;
	}	
	
	/**
	 * Retrieves an escalation chain starting with given first escalation of the chain. The list is ordered correctly.
	 * I.e. the left-most/first item is the given escalation instance, the other items represent the following escalations
	 * in the chain. The list contains Escalation objects instead of internal EscalationInstance BOs.<br>
	 * Note: we check that the given escalation instance is really the first escalation of the chain.
	 * 
	 * @param firstEscalationInChain  Instance of type EscalationInstance which is first escalation in chain.
	 * @param callContext Instance of type CallContext.
	 * @return EscalationChain
	 */
	/* package private */ static EscalationChain getEscalationChain(EscalationInstance firstEscalationInChain, CallContext callContext) {
		/*
		 * Check pre-condition - given escalation must be first.
		 */
		if ( (firstEscalationInChain == null) || (callContext == null) || (firstEscalationInChain.getFirstESIID().compareTo(firstEscalationInChain.getESIID()) != 0) ) {
			Assert.precondition(firstEscalationInChain != null, "firstEscalationInChain is null");
			Assert.precondition(callContext != null, "callContext is null");
			Assert.precondition(false, "The given escalation was not the first escalation in chain.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(firstEscalationInChain.getName() + " / " + firstEscalationInChain.getESIID());
		}

		List<Escalation> chain = new ArrayList<Escalation>();
		
		List<EscalationInstance> sortedChain = getEscalationInstanceChain(firstEscalationInChain, callContext.getTom());

		for (EscalationInstance escalationInstance : sortedChain) {
		    Escalation escalation = getEscalation(escalationInstance, callContext);
		    chain.add(escalation);
		}
        /*
         * The activation state of the chain is read from the first escalation instance.
         */
		EscalationChain escalationChain = new EscalationChainImpl(firstEscalationInChain.getActivationState(), chain);

		return escalationChain;
	}
	
	/**
	 * Get escalation information on a given task, grouped into escalation chains.
	 * 
	 * @param taskInstance Instance of type TaskInstance.
	 * @return EscalationInfo
	 */
	/* package private */ static EscalationInfo getEscalationInfo(TaskInstance taskInstance, CallContext callContext) {
		if ( (taskInstance == null) || (callContext == null) ) {
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(callContext != null, "callContext is null");			
		}

		EscalationInfoImpl escalationInfo = new EscalationInfoImpl();

		try {
			if (TraceLog.isTracing) {
				TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
			}
			
			TaskManager taskManager = new TaskManager(taskInstance, callContext);
			boolean hasEscalations = taskManager.checkAndUpdateHasEscalations();

			if (hasEscalations) {
			    List<EscalationInstance> firstEscalationInstances = getFirstEscalationInstances(taskInstance, callContext);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of first escalation instances = " + firstEscalationInstances.size());
				}				
				for (EscalationInstance escalationInstance : firstEscalationInstances) {
				    EscalationChain escalationChain = getEscalationChain(escalationInstance, callContext);
					escalationInfo.addChain(escalationChain);					
				}				
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINER, "Number of escalation chains = " + escalationInfo.getTotalNumberOfChains() );
				}				
			}
			else {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINER, "task has no escalations");
				}
			}
		}
		finally 
		{
			if (TraceLog.isTracing) {
				TraceLog.exit();
			}
		}
	
		return escalationInfo;		
	}
	
	/**
	 * Retrieves all escalation templates for a given task template (defined by its TKTID).<br>
	 * 
	 * @param tktid Instance of type TKTID.
	 * @param tom Instance of type Tom.
	 * @return List<EscalationTemplate>
	 */
	/* package private */ static List<EscalationTemplate> getEscalationTemplates(TKTID tktid, Tom tom) {
		List<EscalationTemplate> escalationTemplates = null;
		
		// A task without a template ID gets an empty list, so it is treated as having no
		// escalations.
		if (tktid == null) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "tktid is null - no escalation templates");
			}
		}
		else {
			TaskTemplate taskTemplate = tom.getTaskTemplate(tktid);
			escalationTemplates = taskTemplate.getEscalationTemplates(tom);
		}
		
		if (escalationTemplates == null) {
			escalationTemplates = new ArrayList<EscalationTemplate>();
		}
		
		return escalationTemplates;
	}
	
	/**
	 * Retrieve those escalation instances for the given task instance which have no previous escalation in their chain.
	 * @param taskInstance Instance of type TaskInstance.
	 * @return List<EscalationInstance>
	 */
	/* package private */ static List<EscalationInstance> getFirstEscalationInstances(TaskInstance taskInstance, CallContext callContext) {
		if ( (taskInstance == null) || (callContext == null) ) {
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(callContext != null, "callContext is null");			
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(taskInstance.getName() + " / " + taskInstance.getTKIID());
		}

		List<EscalationInstance> firstEscalations = new ArrayList<EscalationInstance>();

		if (hasEscalations(taskInstance, callContext)) {
		    List<EscalationInstance> allEscalationInstances = getAllEscalationInstances(taskInstance, callContext.getTom());

			for (EscalationInstance escalationInstance : allEscalationInstances) {
			    // A null previous ESIID marks a chain head; there is one per chain, as set in
			    // createEscalation.
			    if (escalationInstance.getPreviousESIID() == null) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINER, "found first escalation: " + escalationInstance.getESIID());
					}
					firstEscalations.add(escalationInstance);
			    }
			}
		}

		if (TraceLog.isTracing) {
          TraceLog.exit();
        }

		return firstEscalations;	    
	}
	/**
	 * Retrieve information on escalation(s) defined for the given task.
	 * 
	 * @param taskInstance
	 *            Instance of type TaskInstance.
	 * @return boolean
	 */
	/* package private */ static boolean hasEscalations(TaskInstance taskInstance, CallContext callContext) {
		if (TraceLog.isTracing) {
			TraceLog.entry(taskInstance.getTKIID());
		}

		boolean hasEscalations = false;

		TaskManager taskManager = new TaskManager(taskInstance, callContext);
		hasEscalations = taskManager.checkAndUpdateHasEscalations();

		if (TraceLog.isTracing) {
			TraceLog.exit(Boolean.toString(hasEscalations));
		}

		return hasEscalations;
	}

	/**
	 * Replace system variables for all custom properties.
	 * 
	 * @param escalationInstance Instance of type EscalationInstance.
	 * @param taskInstance Instance of type TaskInstance.
     * @param callContext Instance of type CallContext.
     * @throws InvalidLengthException
	 */
	/* package private */ static void replaceVariablesForCustomProperties(EscalationInstance escalationInstance,
	                                                    TaskInstance taskInstance,
	                                                    CallContext callContext
	                                                   ) throws InvalidLengthException
	{
		if ( (escalationInstance == null) || (callContext == null) ) {
			Assert.precondition(escalationInstance != null, "escalation instance is null");
			Assert.precondition(callContext != null, "CallContext object is null");
		}
		
		ESIID esiid = escalationInstance.getESIID();
		
		try
		{
			if (TraceLog.isTracing) {
				TraceLog.entry(escalationInstance.getName() + " / " + esiid);
			}
			
			Tom tom = callContext.getTom();
			
			List<EscInstCProp> customProperties = escalationInstance.getCustomProperties(tom);
			
			for(EscInstCProp escInstCProp : customProperties)
			{
				String oldPropValue = escInstCProp.getStringValue();

				if(oldPropValue != null && oldPropValue.indexOf('%') > -1) {
					// Only values that contain a percent sign are handed to VariableHandler; all
					// others are kept unchanged.
					String newPropValue = VariableHandler.replaceVariables(oldPropValue, taskInstance, escalationInstance, callContext);
										
					if( !oldPropValue.equals(newPropValue) ) {

						// The limit is 254 UTF-8 bytes, not characters; for example, 200 two-byte
						// characters count as 400 and are cut down to at most 254 bytes.
						if(StringUtilities.getLengthUTF8(newPropValue) > 254) {
							String truncatedPropValue = StringUtilities.truncateUTF8(newPropValue, 254);

							if (TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.LEVEL_FINER, "Error: after replacing value(s) for CustomPropery '" + escInstCProp.getName() + 
																"' the result '" + newPropValue + 
																"'is too long, truncated to '" + truncatedPropValue + "'.");
							} // is tracing end
							
							newPropValue = truncatedPropValue;			
						} // if length end
						
						if ( !escInstCProp.isForUpdate() )
						{
							// The property is fetched again with the update flag true before the
							// write, so a read-only copy is never modified.
							escInstCProp = tom.getCustomProperty(escalationInstance.getESIID(), escInstCProp.getName(), true);
						}
						
						
						try{
						// Modifying a custom property - set new (changed) value.
							escInstCProp.setStringValue(newPropValue);
						}
						catch(com.ibm.bpe.api.InvalidLengthException e) {
							FFDCFilter.processException(e, "EscalationManager.replaceVariablesForCustomProperties", "1030", escInstCProp, new Object[] { newPropValue });
							
							if (TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: CP '" + escInstCProp.getName() + "' cannot be set to '" + newPropValue + "'.");
								TraceLog.trace(TraceLogger.LEVEL_FINE, e); 
							}
							
							throw new InvalidLengthException(e.getMessageVariables(), e);							
						}
					}
				}				
			}
		}
		finally
		{
			if (TraceLog.isTracing) {
				TraceLog.exit(escalationInstance.getName() + " / " + esiid);
			}
		}
	}

	/**
	 * Replace system variables for all localized descriptions.
	 * 
	 * @param escalationInstance Instance of type EscalationInstance.
	 * @param taskInstance Instance of type TaskInstance.
     * @param callContext Instance of type CallContext.
     * @throws InvalidLengthException
	 */
	/* package private */ static void replaceVariablesForDescription(EscalationInstance escalationInstance, TaskInstance taskInstance, CallContext callContext) throws InvalidLengthException
	{
		if ( (escalationInstance == null) || (callContext == null) ) {
			Assert.precondition(escalationInstance != null, "escalation instance is null");
			Assert.precondition(callContext != null, "CallContext object is null");
		}
		
		ESIID esiid = escalationInstance.getESIID();
		
		try
		{
			if (TraceLog.isTracing) {
				TraceLog.entry(escalationInstance.getName() + " / " + esiid);
			}
			
            Tom tom = callContext.getTom();  
            
            List<EscInstLDesc> lDescriptions = escalationInstance.getLDescriptions(tom);
            
            for(EscInstLDesc escInstLDesc : lDescriptions) {
				String oldDescription = escInstLDesc.getDescription();

				if(oldDescription != null && oldDescription.indexOf('%') != -1) {
					   String newDescription = VariableHandler.replaceVariables(oldDescription, taskInstance, escalationInstance, callContext);
					   
					   if( !oldDescription.equals(newDescription))
					   {

						   if(StringUtilities.getLengthUTF8(newDescription) > 254) {
							   String truncatedDescription = StringUtilities.truncateUTF8(newDescription, 254);
                               
							   if (TraceLog.isTracing) {
		                           TraceLog.trace(TraceLogger.LEVEL_FINER, "Error: Description '" + newDescription + "' after replacing value(s) is too long, truncating to: " + truncatedDescription );
							   }
							   
							   newDescription = truncatedDescription;
						   }
						   
						   if ( !escInstLDesc.isForUpdate() )
							{
							   // As with custom properties, the description row is fetched again
							   // for update before it is written.
							   escInstLDesc = tom.getEscInstLDesc(escalationInstance.getESIID(), escInstLDesc.getLocale(), true);
							}
						   
							try
							{
								escInstLDesc.setDescription(newDescription);
							}
							catch(com.ibm.bpe.api.InvalidLengthException e) {
								FFDCFilter.processException(e, "EscalationManager.replaceVariablesForDescription", "1128", escInstLDesc, new Object[] {newDescription});
								
								if (TraceLog.isTracing) {
									TraceLog.trace(TraceLogger.LEVEL_FINE, "Error: Description for locale '" + escInstLDesc.getLocale() + " cannot be set to '" + newDescription);
									TraceLog.trace(TraceLogger.LEVEL_FINE, e);
								} // is tracing end
															
								throw new InvalidLengthException(e.getMessageVariables(), e);
							}
					   }
				}				
			}
		}
		finally
		{
			if (TraceLog.isTracing) {
				TraceLog.exit(escalationInstance.getName() + " / " + esiid);
			}
		}
	}

	/**
	 * After an escalation was started it is possible to change the timer for this escalation. The change can be specified as a new
     * timestamp for the next escalation action or as a new duration.
     * 
	 * @param escalationInstance Instance of type EscalationInstance.
	 * @param taskInstance Instance of type TaskInstance.
     * @param newStartTime
     * @param callContext Instance of type CallContext.
     * @throws SchedulingFailedException
     * @throws UnexpectedFailureException
	 */
	public static void rescheduleEscalation(EscalationInstance escalationInstance, TaskInstance taskInstance, Calendar newStartTime, CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {escalationInstance.getESIID(), taskInstance.getTKIID(), newStartTime});
		}
				
		/*
		 * As first step the timer is rescheduled - if this fails, we do not create an observer event.
		 */
		UTCDate expectedArrivalTime = EscalationTimerManager.reschedule(escalationInstance, taskInstance, newStartTime, callContext);
		
		if (expectedArrivalTime != null) {
			/*
			 * Timer is re-scheduled so we can create the observer event.
			 */			
			EventManager.getInstance().handleObserverEventEscalationStarted(escalationInstance, callContext);	
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}	

	/**
	 * After an escalation was started it is possible to change the timer for this escalation. The change can be specified as a new
     * timestamp for the next escalation action or as a new duration.
     * 
     * @param escalationInstance Instance of type EscalationInstance.
     * @param taskInstance Instance of type TaskInstance.
     * @param newDuration
     * @param callContext Instance of type CallContext.
     * @throws SchedulingFailedException
     * @throws UnexpectedFailureException
     */
    public static void rescheduleEscalation(EscalationInstance escalationInstance, TaskInstance taskInstance, String newDuration, CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {escalationInstance.getESIID(), taskInstance.getTKIID(), newDuration});
        }
                
        /*
         * As first step the timer is rescheduled - if this fails, we do not create an observer event.
         */
        UTCDate expectedArrivalTime = EscalationTimerManager.reschedule(escalationInstance, taskInstance, newDuration, callContext);
        
        if (expectedArrivalTime != null) {
            /*
             * Timer is re-scheduled so we can create the observer event.
             */         
            EventManager.getInstance().handleObserverEventEscalationStarted(escalationInstance, callContext); 
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
	/**
	 * This method resets all escalations for a task.<br>
	 * "Reset" means the following for each escalation associated with the task:<br>
	 * <ul>
	 *   <li>cancel timer if set</li>
	 *   <li>delete the escalation receiver work items</li>
	 *   <li>set escalation state to INACTIVE</li>
	 * </ul>  
	 * @param taskInstance Instance of type TaskInstance.
	 * @param callContext Instance of type CallContext.
	 * @throws UnexpectedFailureException
	 */
	public static void resetEscalations(TaskInstance taskInstance, CallContext callContext) throws UnexpectedFailureException
	{
		if (taskInstance == null || callContext == null) {
			Assert.precondition(taskInstance != null, "task instance is null.");
			Assert.precondition(callContext != null, "call context is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(taskInstance.getTKIID());
		}
		
		/*
		 * Only tasks that have escalations need to be processed.
		 */
		if (hasEscalations(taskInstance, callContext)) {
			List<EscalationInstance> escalations = getAllEscalationInstances(taskInstance, callContext.getTom());

			for (EscalationInstance escalationInstance : escalations) {
				/*
				 * Lock escalation instance object - we need to modify the state.
				 */ 
				if (!escalationInstance.isForUpdate())
				{	
					escalationInstance = LockManager.lockEscalation(escalationInstance.getESIID(), true, callContext.getTom());
				}

				/*
				 * Cancels escalation - i.e. deregistering the timer.
				 * The state of the escalation is set to FINISHED.
				 */
				cancelScheduledEscalation(escalationInstance, callContext);

				/*
				 * Delete the escalation receiver work items (if available).
				 */
			    AssignmentHandler.deleteEscalationReceiverWorkItems(escalationInstance, callContext);
				
			    /*
				 * Finally the escalation's state is set to INACTIVE so that the escalation can get started later
				 * on again.
				 */
				EscalationStateManager.setState(escalationInstance, 1, callContext.getTom(), null);
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}	
	
	/**
	 * Moves the given escalation to the next state. I.e. it is moved from INACTIVE to ACTIVE and then the timer value is set
	 * according to the time when the escalation must be fired first time.
	 * 
	 * @param taskInstance Defines the timestamp of this invocation.
	 * @param activationTime Defines the base time for this escalation.
	 * @param callContext Instance of callContext.
	 * @throws SchedulingFailedException
	 * @throws UnexpectedFailureException
	 */
	public static void scheduleEscalation(EscalationInstance escalationInstance, TaskInstance taskInstance, UTCDate activationTime, CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException
	{
		if ( (escalationInstance == null) || (taskInstance == null) || (callContext == null) ) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null.");
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { escalationInstance.getESIID(), taskInstance.getTKIID(), activationTime } );
		}	
		
		/*
		 * Lock escalation instance object - modification of escalation instance state and timer related data.
		 */ 	
		if( !escalationInstance.isForUpdate() )
		{
			escalationInstance = LockManager.lockEscalation(escalationInstance.getESIID(), true, callContext.getTom());
		}		
		
		/*
		 * Create work items according to escalation receiver(s).
		 */
		AssignmentHandler.createEscalationWorkItem4Start(escalationInstance, taskInstance, callContext);

		/*
		 * Set state to ACTIVE and last state change time to the given activation time.
		 */
		EscalationStateManager.setState(escalationInstance, 2, callContext.getTom(), activationTime);
		/*
		 * Start timer with initial start time.
		 */
		try {
		    // A null arrival time means no timer instant was set, so no started event is sent.
		    UTCDate expectedArrivalTime = EscalationTimerManager.setupInitial(escalationInstance, taskInstance, callContext);

		    if (expectedArrivalTime != null) {
		        /*
		         * Timer is set to next instant when escalation action is to be performed, so we can create the observer event.
		         */
		        EventManager.getInstance().handleObserverEventEscalationStarted(escalationInstance, callContext);    
		    }
		} catch (SchedulingFailedException e) {
	        FFDCFilter.processException(e, EscalationManager.class.getName() + ".scheduleEscalation", "1248", EscalationManager.class, new Object[] { escalationInstance, taskInstance });
	        
	        if (TraceLog.isTracing) {
	          TraceLog.trace(TraceLogger.LEVEL_FINE, "failed scheduling the escalation");
	          TraceLog.trace(TraceLogger.LEVEL_FINE, e);
	        }
		    throw e;
		}

    	// Variables are replaced only after scheduling succeeds, so values that depend on the
    	// schedule are available.
    	try
    	{
    		/*
    		 * Now that the escalation is scheduled we replace variables for custom property values and the description.
		     */
    	    replaceVariablesForCustomProperties(escalationInstance, taskInstance, callContext);
    	    replaceVariablesForDescription(escalationInstance, taskInstance, callContext);
    	}
    	catch (InvalidLengthException e) {
	        // A length failure here is reported as an unexpected failure carrying the ESIID,
	        // because this method does not declare InvalidLengthException.
	        throw new UnexpectedFailureException(new Object[]{escalationInstance.getESIID()}, e);
        }
	}
		
	/**
	 * Looks for escalations which can be started immediately (since the activation state
	 * is reached) and passes them to scheduleEscalation(...). Only those escalations which are "first" in the chain are checked.
	 *  
	 * @param taskInstance Instance of type TaskInstance.
	 * @param activationTime Base time for escalation duration.
	 * @param callContext Instance of CallContext.
	 * @throws SchedulingFailedException
	 * @throws UnexpectedFailureException
	 */
	public static void scheduleFirstEscalations(TaskInstance taskInstance, UTCDate activationTime, CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException
	{
		if ( (taskInstance == null) || (callContext == null) ) {
			Assert.precondition(taskInstance != null, "taskInstance is null.");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(taskInstance.getTKIID());
		}

		List<EscalationInstance> escalations = getFirstEscalationInstances(taskInstance, callContext);
		
		for (EscalationInstance escalationInstance : escalations) {
			// only inactive escalations are scheduled
			if (escalationInstance.getState() == 1) {
				if (EscalationStateManager.isActivationStateReached(escalationInstance, taskInstance, true, callContext)) {
				    scheduleEscalation(escalationInstance, taskInstance, activationTime, callContext);
				}
			}
		}

		if (TraceLog.isTracing) {
          TraceLog.exit();
        }
	}

	/**
	 * Schedules next escalation in the chain.
	 * 
	 * @param previousEscalation Instance of type EscalationInstance for which next instance in chain should be scheduled.
	 * @param taskInstance Instance of type TaskInstance.
	 * @param callContext Instance of CallContext.
	 * @throws SchedulingFailedException
	 * @throws UnexpectedFailureException
	 */
	public static void scheduleNextEscalationInChain(EscalationInstance previousEscalation, TaskInstance taskInstance, CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException
	{
		if ( (previousEscalation == null) || (taskInstance == null) || (callContext ==null) ) {
			Assert.precondition(previousEscalation != null, "previousEscalation is null.");
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(previousEscalation.getESIID(), taskInstance.getTKIID());
			// This extra chain lookup runs only when tracing is on, purely to log the chain
			// length.
			List<EscalationInstance> escalations = previousEscalation.getChainEscalationInstances(callContext.getTom());
			TraceLog.trace(TraceLogger.LEVEL_FINER, "No. of escalations in chain = " + escalations.size());
		}

		// The next instance is fetched with the update flag true, so it comes back locked for
		// scheduling.
		EscalationInstance nextEscalation = previousEscalation.getNextEscalationInstance(callContext.getTom(), true);
		if (nextEscalation != null) {
			// A null activation time is passed for follow-on escalations; the first escalation of
			// a chain is the only one given an explicit base time here.
			scheduleEscalation(nextEscalation, taskInstance, null, callContext);
		} else {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINER, "last escalation in chain");
			}
		}

		if (TraceLog.isTracing) {
          TraceLog.exit();
        }
	}

	/**
	 * Setup repetition escalation timer.
	 * @param escalationInstance Instance of type EscalationInstance.
	 * @param taskInstance Instance of type TaskInstance.
	 * @param callContext Instance of CalllContext.
	 * @throws SchedulingFailedException
	 * @throws UnexpectedFailureException
	 */
	public static void scheduleRepetition(EscalationInstance escalationInstance, TaskInstance taskInstance, CallContext callContext) throws SchedulingFailedException, UnexpectedFailureException
	{
		if ( (escalationInstance == null) || (taskInstance == null) || (callContext == null) ) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null");
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(escalationInstance.getESIID(), taskInstance.getTKIID());
		}

		if (! EscalationStateManager.isStateValidForRepeating(escalationInstance, callContext)) {
		    // Callers must check the repeat state first; an invalid state fails the assertion
		    // rather than returning quietly.
		    Assert.assertion(false,"don't call this method is repetition is not valid");
		}
		
		UTCDate expectedArrivalTime = EscalationTimerManager.setupRepetition(escalationInstance, taskInstance, callContext);
		
        if (expectedArrivalTime != null) {
            /*
             * Timer is set to next instant when escalation action is to be performed, so we can create the observer event.
             */
            EventManager.getInstance().handleObserverEventEscalationStarted(escalationInstance, callContext);    
        }
		
        if (TraceLog.isTracing) {
          TraceLog.exit();
        }
	}	

	/**
	 * Search in list of escalation templates for template with parPrevKey as previous key and returns it. The found template is deleted from the list.
	 * If no template was found, then null is returned. 
	 * 
	 * @param parTemplateChain List of templates to search in.
	 * @param parPrevKey Key to search for. May be null to search for initial template definition. 
	 * @return EscalationTemplate
	 */
	/* package private */ static EscalationTemplate searchAndDeleteTemplate (List<EscalationTemplate> parTemplateChain, ESTID parPrevKey)
	{
		EscalationTemplate foundTemplate = null;
		
		for (int tmpLoopIdx = 0;
		    tmpLoopIdx < parTemplateChain.size() && foundTemplate == null;
		    tmpLoopIdx ++
		    )
		{
			EscalationTemplate curSearchTemplate = parTemplateChain.get(tmpLoopIdx);			
			
			// A template whose previous ESTID is null only matches a null key; the second test
			// calls equals on the template's previous ESTID, so the order of these two tests
			// matters when that value is null.
			if (
			    (curSearchTemplate.getPreviousESTID() == null && parPrevKey == null) ||
			    (curSearchTemplate.getPreviousESTID().equals(parPrevKey))
			    )
			{
				foundTemplate = curSearchTemplate;
				// Removing at the current index is safe only because the loop stops as soon as a
				// template is found, so no element is skipped.
				parTemplateChain.remove(tmpLoopIdx);		 		
			}			
		}
		
		return foundTemplate;
	}

	/**
	 * Sorts an unsorted list of all escalation templates for one task.<br>
	 * @return associative table: ESTID of first escalation template in chain = key, value is a List 
	 * of escalation templates (of type EscalationTemplate) of the chain, starting by first in chain.
	 */
	/* package private */ static Hashtable<ESTID, List<EscalationTemplate>> sortEscalationTemplates (List<EscalationTemplate> escalationTemplateList)
	{
				
		/*
		 * 1. Create associative table
		 *   key: ESTID of first escalation template in chain
		 *   value: List of escalation templates of the chain
		 */
		
		Hashtable<ESTID, List<EscalationTemplate>> resultTable = new Hashtable<ESTID, List<EscalationTemplate>>();
		
		if(escalationTemplateList != null) {
			Iterator<EscalationTemplate> I = escalationTemplateList.iterator();
			while(I.hasNext()) {
				EscalationTemplate newEscalationTemplate = I.next();
				// Templates are grouped by the ESTID of the head of their chain, so every template
				// of one chain lands in the same list whatever order the input has.
				ESTID newEscalTemplId = newEscalationTemplate.getFirstESTID();
				
				List<EscalationTemplate> curEscalationChain = resultTable.get(newEscalTemplId);
				
				if (curEscalationChain == null) {
					curEscalationChain = new ArrayList<EscalationTemplate>();
					resultTable.put(newEscalTemplId, curEscalationChain);					
				}
				
				curEscalationChain.add(newEscalationTemplate);
			}			
		}

		
		/*
		 * 2. Sort escalation templates of each escalation chain.
		 */
		
		ESTID tmpCurChainKey;
		List<EscalationTemplate> newEscalationChain;
		
		Enumeration<ESTID> tmpChainEnum = resultTable.keys();		

		while (tmpChainEnum.hasMoreElements()) {
			tmpCurChainKey = tmpChainEnum.nextElement();
			escalationTemplateList = resultTable.get(tmpCurChainKey);
			newEscalationChain = new ArrayList<EscalationTemplate>();
			// Replacing the value for an existing key does not change the key set, so the
			// enumeration over the keys stays usable while this loop runs.
			resultTable.put (tmpCurChainKey, newEscalationChain); // escalation template chain has been re-added and is empty for now
			
			EscalationTemplate newEscalationTemplate;
			ESTID searchPrefEstId = null;			
			
			// Each pass consumes one template from the chain and uses its ESTID as the key for the
			// next search, rebuilding the chain from its head (previous ESTID null) to its tail.
			while(escalationTemplateList.size() > 0) {
				newEscalationTemplate = searchAndDeleteTemplate(escalationTemplateList, searchPrefEstId);
				// A chain with a gap, a second head or a cycle leaves templates that no previous
				// ESTID reaches, and the search returns null here.
				Assert.assertion(newEscalationTemplate != null, "Error: Escalation template chain is not valid."); //if list is not empty > must find it
				
				newEscalationChain.add(newEscalationTemplate);
				
				searchPrefEstId = newEscalationTemplate.getESTID(); 
			}
		}		

		return resultTable;		
	}
	
	/**
	 * Triggers an escalation: its timer is cancelled and the escalation action is performed (fire method)
	 * in a new transaction.
	 * 
	 * @param escalationInstance Instance of type EscalationInstance.
	 * @param taskInstance Instance of type TaskInstance.
	 * @param callContext Instance of CallContext.
	 * @throws CannotCreateWorkItemException
	 * @throws EscalationNotificationException
	 * @throws SchedulingFailedException
	 * @throws UnexpectedFailureException
	 */
	public static void triggerEscalation(final EscalationInstance escalationInstance, final TaskInstance taskInstance, final CallContext callContext) throws CannotCreateWorkItemException, EscalationNotificationException, SchedulingFailedException, UnexpectedFailureException
	{
		if ( (escalationInstance == null) || (taskInstance == null) || (callContext == null) ) {
			Assert.precondition(escalationInstance != null, "escalationInstance is null.");
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(callContext != null, "callContext is null.");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(escalationInstance.getESIID());
		}

		/*
		 * Before starting the new transaction, we stop the timer.
		 */
		EscalationTimerManager.cancel(escalationInstance, callContext);
		
		InfrastructureRunnableWithException<Object> runnable = null;
		
		// State 2 (ACTIVE) fires the initial action and state 3 fires a repetition; every other
		// state leaves the runnable null after the assertion.
		switch (escalationInstance.getState()) {
		    case 2 :
		        runnable = new InfrastructureRunnableWithException<Object>() {
		            @Override
		            public Object run() throws CannotCreateWorkItemException, EscalationNotificationException, SchedulingFailedException, UnexpectedFailureException {
		                /*
		                 * Before the escalation action is performed we need to stop the timer.
		                 */
		                EscalationTimerManager.cancel(escalationInstance, callContext);
		                
		                /*
		                 * Fire the escalation action.
		                 */
		                EscalationFireManager.fireInitial(escalationInstance, taskInstance, callContext);
		                
		                return null;
		            }
		        };
		        break;
		        
		    case 3 :
		        runnable = new InfrastructureRunnableWithException<Object>() {
		            @Override
		            public Object run() throws CannotCreateWorkItemException, EscalationNotificationException, SchedulingFailedException, UnexpectedFailureException {
		                EscalationFireManager.fireRepeated(escalationInstance, taskInstance, callContext);
		                return null;
		            }
		        };
		        break;
		        
		    default:
		        Assert.assertion(false, "triggerEscalation is not valid for escalations in state INACTIVE or SUPERFLUOUS.");
		        break;
		} // switch end

		/*
		 * The escalation action and the associated database operations are executed in a new transaction. If some exception is thrown, it's caught below
		 * (on the caller's context).
		 */
		InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
        try {
            ifSvc.runInCScopeTxClassLoaderContextsWithException(null, runnable);
        }
        catch (InfrastructureRunnableException e) {
            Exception xcpt = e.getException();
            
            FFDCFilter.processException(xcpt, EscalationManager.class.getName() + ".triggerEscalation", "1584", EscalationManager.class);

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt);
            }
            
            /*
             * Transactional context is outdated so mark it accordingly.
             */
            callContext.getTransactionalContext().setExceptionType(e.getExceptionType());            
            
            // Checked exceptions come back wrapped; they are unwrapped and rethrown by type so
            // callers see the declared exceptions unchanged.
            if(xcpt instanceof CannotCreateWorkItemException) {
            	throw (CannotCreateWorkItemException)xcpt;
            }
            else
            if(xcpt instanceof EscalationNotificationException) {
            	throw (EscalationNotificationException)xcpt;
            }
            else
            if(xcpt instanceof SchedulingFailedException) {
            	throw (SchedulingFailedException)xcpt;
            } 
            else
            if(xcpt instanceof UnexpectedFailureException) {
            	throw (UnexpectedFailureException)xcpt;
            }
            else {
            	// we should never reach this point
            	Assert.assertion(false, "Unhandled exception type " + xcpt.getClass().getName());
            }            
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException e) {
            // The infrastructure variant of this exception is mapped to the task API variant with
            // no message variables.
            throw new UnexpectedFailureException(new Object[] {} , e);
        }

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}	

}
