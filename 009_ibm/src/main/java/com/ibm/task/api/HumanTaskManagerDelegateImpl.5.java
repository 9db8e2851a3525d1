package com.ibm.task.api;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/*
 * Delegating query methods that forward each call to the task manager service, recreate
 * that service when its reference has gone stale, and wrap remote failures as communication
 * errors.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate
{
    /**
     * This is the reference every method uses for its first attempt. The retry paths read this
     * field again after recreateHumanTaskManager, so that method must leave the replacement here
     * for the retry to use it.
     */
    private HumanTaskManagerService _taskManager = null;

    /**
     * This returns the custom properties of the resource named by a string id. Like every method
     * in this class, it tries once, retries once after recreating the service on a stale
     * reference, and wraps remote or container failures.
     */
    @SuppressWarnings("unchecked")
    public List getAllCustomProperties(String inResourceId)
        throws IdWrongFormatException, 
            IdWrongTypeException, 
            NotAuthorizedException, 
            ObjectDoesNotExistException, 
            UnexpectedFailureException, 
            CommunicationException
    {
        // The outer try sees every RemoteException and EJBException raised inside, including those
        // from the single retry in the inner catch blocks. So a second stale reference is wrapped
        // as a CommunicationException rather than retried again. Application exceptions such as
        // ObjectDoesNotExistException are not caught here and reach the caller unchanged.
        try {
            // NoSuchObjectException is a RemoteException and NoSuchObjectLocalException is an
            // EJBException. These two cases sit in their own inner try so they are handled first,
            // and so that anything thrown while handling them still reaches the outer handlers.
            try {
                return _taskManager.getAllCustomProperties(inResourceId);
            }
            catch (NoSuchObjectException ex) {
                // The remote reference is stale, so it is replaced before the same call is
                // repeated once with the same argument.
                recreateHumanTaskManager();

                // This is the only retry. If it fails with NoSuchObjectException again, that is a
                // RemoteException and becomes a CommunicationException.
                return _taskManager.getAllCustomProperties(inResourceId);
            }
            catch (NoSuchObjectLocalException ex) {
                // This is the local-interface version of a stale reference, handled the same way
                // as the remote one: replace it and repeat the call once.
                recreateHumanTaskManager();
                return _taskManager.getAllCustomProperties(inResourceId);
            }
        }
        catch (RemoteException ex) {
            // Any other remote failure is reported as a CommunicationException, with the caught
            // exception passed along as the second argument.
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            // EJBException is unchecked, but it is still wrapped so callers deal with one checked
            // type for container and transport failures.
            throw new CommunicationException(null, ex);
        }
    }

    /**
     * This is the task template (TKTID) overload of getAllCustomProperties, with the same
     * single-retry and wrapping rules.
     */
    @SuppressWarnings("unchecked")
    public List getAllCustomProperties(TKTID inTaskTemplateId)
            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
			UnexpectedFailureException,
            CommunicationException {
        try {
            try {
                return _taskManager.getAllCustomProperties(inTaskTemplateId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getAllCustomProperties(inTaskTemplateId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getAllCustomProperties(inTaskTemplateId);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);        	
        }
    }
    
    /**
     * This is the task instance (TKIID) overload of getAllCustomProperties, with the same
     * single-retry and wrapping rules.
     */
    @SuppressWarnings("unchecked")
    public List getAllCustomProperties(TKIID inTaskId)
            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
			UnexpectedFailureException,
            CommunicationException {        
        try {
            try {
                return _taskManager.getAllCustomProperties(inTaskId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getAllCustomProperties(inTaskId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getAllCustomProperties(inTaskId);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }
    
    /**
     * The query string is forwarded as given, with no check here. Format or type problems come
     * back from the service as IdWrongFormatException or IdWrongTypeException and are not wrapped.
     */
    public WorkItem[] getAllWorkItems(String inAdvancedWorkItemsQuery)
            throws IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException, 
            CommunicationException {
        try {
            try {
                return _taskManager.getAllWorkItems(inAdvancedWorkItemsQuery);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getAllWorkItems(inAdvancedWorkItemsQuery);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getAllWorkItems(inAdvancedWorkItemsQuery);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);        	
        }
    }
    
    /**
     * This lists work items for an ESIID. WorkItemManagerException from the service passes through
     * unchanged.
     */
    public WorkItem[] getAllWorkItems(ESIID inEventSinkId)
            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException,
            CommunicationException {
        try {
            try {
                return _taskManager.getAllWorkItems(inEventSinkId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getAllWorkItems(inEventSinkId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getAllWorkItems(inEventSinkId);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }
    
    /**
     * This lists work items for a TKIID, using the same retry and wrapping rules as the other
     * getAllWorkItems overloads.
     */
    public WorkItem[] getAllWorkItems(TKIID inTaskId)
            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException,
            CommunicationException {
        try {
            try {
                return _taskManager.getAllWorkItems(inTaskId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getAllWorkItems(inTaskId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getAllWorkItems(inTaskId);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }
    
    /**
     * The whole array goes to the service in one call. After a stale reference, the entire array
     * is sent again rather than only part of it.
     */
    public boolean[][] getAvailableActionFlags(String[] inJscriptVisibleObjectIds)
            throws IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            CommunicationException
    {
        try {
            try {
                return _taskManager.getAvailableActionFlags(inJscriptVisibleObjectIds);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getAvailableActionFlags(inJscriptVisibleObjectIds);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getAvailableActionFlags(inJscriptVisibleObjectIds);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);        	
        }
    }
    
    /**
     * This is the ESIID array overload. A retry repeats the call for every id in the array.
     */
    public boolean[][] getAvailableActionFlags(ESIID[] inEventSinkIds)
            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            CommunicationException
    {
        try {
            try {
                return _taskManager.getAvailableActionFlags(inEventSinkIds);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getAvailableActionFlags(inEventSinkIds);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getAvailableActionFlags(inEventSinkIds);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }
    
    /**
     * This is the TKIID array overload. A retry repeats the call for every id in the array.
     */
    public boolean[][] getAvailableActionFlags(TKIID[] inTaskIds)
            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException
    {
        try {
            try {
                return _taskManager.getAvailableActionFlags(inTaskIds);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getAvailableActionFlags(inTaskIds);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getAvailableActionFlags(inTaskIds);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }
    
    /**
     * This returns the available actions for a string resource id. IdWrongTypeException appears
     * only on the string overloads, where the id kind is not fixed by the parameter type.
     */
    public int[] getAvailableActions(String inResourceId)
            throws IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException, 
            CommunicationException {
        try {
            try {
                return _taskManager.getAvailableActions(inResourceId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getAvailableActions(inResourceId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getAvailableActions(inResourceId);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);        	
        }
    }
    
    /**
     * This is the ESTID overload of getAvailableActions, with the same single-retry and wrapping
     * rules.
     */
    public int[] getAvailableActions(ESTID inEventSinkTemplateId)
            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
			UnexpectedFailureException, 
            CommunicationException {
        try {
            try {
                return _taskManager.getAvailableActions(inEventSinkTemplateId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getAvailableActions(inEventSinkTemplateId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getAvailableActions(inEventSinkTemplateId);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);        	
        }
    }
    
    /**
     * This is the ESIID overload of getAvailableActions, with the same single-retry and wrapping
     * rules.
     */
    public int[] getAvailableActions(ESIID inEventSinkId)
            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
			UnexpectedFailureException, 
            CommunicationException {
        try {
            try {
                return _taskManager.getAvailableActions(inEventSinkId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getAvailableActions(inEventSinkId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getAvailableActions(inEventSinkId);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);        	
        }
    }
    
    /**
     * This is the TKIID overload of getAvailableActions, with the same single-retry and wrapping
     * rules.
     */
    public int[] getAvailableActions(TKIID inTaskId)
            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            CommunicationException
    {
        try {
            try {
                return _taskManager.getAvailableActions(inTaskId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getAvailableActions(inTaskId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getAvailableActions(inTaskId);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }
    
    /**
     * This is the TKTID overload of getAvailableActions, with the same single-retry and wrapping
     * rules.
     */
    public int[] getAvailableActions(TKTID inTaskTemplateId)
            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            CommunicationException
    {
        try {
            try {
                return _taskManager.getAvailableActions(inTaskTemplateId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getAvailableActions(inTaskTemplateId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getAvailableActions(inTaskTemplateId);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }
    
    /**
     * This looks up an application component by string id. It follows the same pattern as the
     * ACOID overload below.
     */
    public ApplicationComponent getApplicationComponent(String inAcoId)
            throws IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            CommunicationException
    {
        try {
            try {
                return _taskManager.getApplicationComponent(inAcoId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getApplicationComponent(inAcoId);
            }
            catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
                return _taskManager.getApplicationComponent(inAcoId);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }
    
	/**
	 * This looks up an application component by ACOID. A stale reference on either interface leads
	 * to one recreate and one repeated call.
	 */
	public ApplicationComponent getApplicationComponent(ACOID inAcoId)
			throws IdWrongFormatException,
			NotAuthorizedException,
			ObjectDoesNotExistException,			
			UnexpectedFailureException,
			CommunicationException
	{
		try
		{
			try {
				return _taskManager.getApplicationComponent(inAcoId);
			}
			catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
				return _taskManager.getApplicationComponent(inAcoId);
		    }
			catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				
				return _taskManager.getApplicationComponent(inAcoId);
			}
		}
		catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}
    
    /**
     * Both arguments are forwarded unchanged. ParameterNullException, WrongKindException and
     * WrongStateException come from the service and are not wrapped here.
     */
    public String getCustomProperty(String inResourceId, String inPropertyName)
            throws IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            WrongKindException,
            WrongStateException,
            UnexpectedFailureException,
            CommunicationException
    {
        try {
            try {
                return _taskManager.getCustomProperty(inResourceId, inPropertyName);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getCustomProperty(inResourceId, inPropertyName);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperty(inResourceId, inPropertyName);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }
    
    /**
     * This reads a single custom property for an ESTID. The property name is passed through as
     * given.
     */
    public String getCustomProperty(ESTID inTaskTemplateId, String inPropertyName)
            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            UnexpectedFailureException,
            CommunicationException
    {
        try {
            try {
                return _taskManager.getCustomProperty(inTaskTemplateId, inPropertyName);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getCustomProperty(inTaskTemplateId, inPropertyName);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperty(inTaskTemplateId, inPropertyName);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }
    
    /**
     * This is the ESIID overload. The parameter keeps the name inTaskTemplateId, and its argument
     * is forwarded unchanged.
     */
    public String getCustomProperty(ESIID inTaskTemplateId, String inPropertyName)
            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            UnexpectedFailureException,
            CommunicationException 	
    {
        try {
            try {
                return _taskManager.getCustomProperty(inTaskTemplateId, inPropertyName);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getCustomProperty(inTaskTemplateId, inPropertyName);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();                				
                return _taskManager.getCustomProperty(inTaskTemplateId, inPropertyName);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }
    
    /**
     * This is the TKTID overload of getCustomProperty, with the same single-retry and wrapping
     * rules.
     */
    public String getCustomProperty(TKTID inTaskTemplateId, String inPropertyName)
            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            UnexpectedFailureException, 
            CommunicationException {
        try {
            try {
                return _taskManager.getCustomProperty(inTaskTemplateId, inPropertyName);
            }
            catch (NoSuchObjectException ex) {
                recreateHumanTaskManager();            				
                return _taskManager.getCustomProperty(inTaskTemplateId, inPropertyName);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();                				
                return _taskManager.getCustomProperty(inTaskTemplateId, inPropertyName);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }
    
    /**
     * This is the TKIID overload. Like the string overload, it can also report WrongKindException
     * and WrongStateException.
     */
    public String getCustomProperty(TKIID inResourceId, String inPropertyName)
            throws IdWrongFormatException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            WrongKindException,
            WrongStateException,
            UnexpectedFailureException, 
            CommunicationException {
        try {
            try {
                return _taskManager.getCustomProperty(inResourceId, inPropertyName);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getCustomProperty(inResourceId, inPropertyName);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperty(inResourceId, inPropertyName);
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }
    
    /**
     * maxNumberOfEntries stays a boxed Integer all the way to the service, so a null is forwarded
     * rather than unboxed here.
     */
    @SuppressWarnings("unchecked")
    public List getCustomPropertyInfo( int type, String namePrefix, Integer maxNumberOfEntries )
    		throws InvalidParameterException, WorkItemManagerException, UnexpectedFailureException, CommunicationException
    {
        try {
            try
            {
            	// type, namePrefix and maxNumberOfEntries are sent in the same order on the first
            	// attempt and on both retry paths.
            	return _taskManager.getCustomPropertyInfo(type, namePrefix, maxNumberOfEntries);
            }           
            catch (NoSuchObjectException ex) {
            	recreateHumanTaskManager();
            	return _taskManager.getCustomPropertyInfo(type, namePrefix, maxNumberOfEntries);
           }
            catch (NoSuchObjectLocalException ex) {
            	recreateHumanTaskManager();
            	return _taskManager.getCustomPropertyInfo(type, namePrefix, maxNumberOfEntries);
           }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }

    /**
     * This returns only the property names for a string resource id, with the same retry and
     * wrapping rules as getAllCustomProperties.
     */
    @SuppressWarnings("unchecked")
    public List getCustomPropertyNames(String inResourceId)
            throws IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException, 
            CommunicationException {
        try {
            try
            {
                return _taskManager.getCustomPropertyNames(inResourceId);
            }           
            catch (NoSuchObjectException ex) 
            {
            	recreateHumanTaskManager();
            	return _taskManager.getCustomPropertyNames(inResourceId);
           }
            catch (NoSuchObjectLocalException ex) 
            {
            	recreateHumanTaskManager();
                return _taskManager.getCustomPropertyNames(inResourceId);
               }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);
        }
    }
    
	/**
	 * This is the ESTID overload of getCustomPropertyNames, with the same single-retry and
	 * wrapping rules.
	 */
	@SuppressWarnings("unchecked")
	public List getCustomPropertyNames(ESTID inTaskTemplateId) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException,		
		UnexpectedFailureException, CommunicationException 
	{
        try {
            try {
            	return _taskManager.getCustomPropertyNames(inTaskTemplateId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getCustomPropertyNames(inTaskTemplateId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getCustomPropertyNames(inTaskTemplateId);                
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);        	
        }    	
	}

    /**
     * This is the ESIID overload of getCustomPropertyNames, with the same single-retry and
     * wrapping rules.
     */
    @SuppressWarnings("unchecked")
    public List getCustomPropertyNames(ESIID inTaskTemplateId) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException,
	UnexpectedFailureException, CommunicationException 
	{
        try {
            try {
            	return _taskManager.getCustomPropertyNames(inTaskTemplateId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getCustomPropertyNames(inTaskTemplateId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getCustomPropertyNames(inTaskTemplateId);                
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);        	
        }    	
	}
    
    /**
     * This is the TKTID overload of getCustomPropertyNames, with the same single-retry and
     * wrapping rules.
     */
    @SuppressWarnings("unchecked")
    public List getCustomPropertyNames(TKTID inTaskTemplateId) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException,
	UnexpectedFailureException, CommunicationException {
        try {
            try {
            	return _taskManager.getCustomPropertyNames(inTaskTemplateId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getCustomPropertyNames(inTaskTemplateId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getCustomPropertyNames(inTaskTemplateId);                
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);        	
        }    	
	}

    /**
     * This is the TKIID overload of getCustomPropertyNames, with the same single-retry and
     * wrapping rules.
     */
    @SuppressWarnings("unchecked")
    public List getCustomPropertyNames(TKIID inResourceId) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getCustomPropertyNames(inResourceId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getCustomPropertyNames(inResourceId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getCustomPropertyNames(inResourceId);                
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);        	
        }
	}
    
    /**
     * This returns the custom properties of a string resource id. It has the same exception list
     * and retry rules as getAllCustomProperties(String).
     */
    @SuppressWarnings("unchecked")
    public List getCustomProperties(String inResourceId)
            throws IdWrongFormatException,
            IdWrongTypeException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            CommunicationException {
        try {
            try {
                return _taskManager.getCustomProperties(inResourceId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getCustomProperties(inResourceId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperties(inResourceId);                
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);        	
        }
    }
    
	/**
	 * This is the ESTID overload of getCustomProperties, with the same single-retry and wrapping
	 * rules.
	 */
	@SuppressWarnings("unchecked")
	public List getCustomProperties(ESTID inTaskTemplateId) throws IdWrongFormatException, 
		NotAuthorizedException, ObjectDoesNotExistException, 
		UnexpectedFailureException, CommunicationException 
	{
        try {
            try {
            	return _taskManager.getCustomProperties(inTaskTemplateId);
            }
            catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				
                return _taskManager.getCustomProperties(inTaskTemplateId);
            }
            catch (NoSuchObjectLocalException ex) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperties(inTaskTemplateId);                
            }
        }
        catch (RemoteException ex) {
            throw new CommunicationException(null, ex);
        }
        catch (EJBException ex) {
            throw new CommunicationException(null, ex);        	
        }    	
	}
}
