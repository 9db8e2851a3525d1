package com.ibm.task.api;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Client-side delegate over HumanTaskManagerService. Every operation follows one pattern. It calls
 * the proxy. If the server object is gone (NoSuchObjectException for remote,
 * NoSuchObjectLocalException for local), it rebuilds the proxy from the cached JNDI name and
 * repeats the call exactly once. Any RemoteException or EJBException still left, including one
 * from the repeated call, leaves as CommunicationException. Checked service exceptions pass
 * through untouched.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2010.\n\n";
	
    // Standard constructor that creates client side proxy.
	public HumanTaskManagerDelegateImpl(String jndiName, int recoveredConectivity)
	throws CommunicationException, CreateException, NamingException
	{
		// Only RemoteException is wrapped here. NamingException from the lookup and
		// CreateException from create() reach the caller as declared, unlike in
		// recreateHumanTaskManager, where all three become CommunicationException.
		try
		{
			// Connect to the service object to obtain the interface proxy.
			Context context = new InitialContext();
			// Failover looks this same name up again, so it must keep resolving to a home of the
			// same kind, local or remote, for the life of this delegate.
			Object objectReference = context.lookup(jndiName);
		
			// Protocol 2 selects the local EJB interface.
			if (recoveredConectivity == 2)
    		{
        		// Local homes are plain Java references, so a direct cast is enough. A reference
        		// of another type fails here with an unwrapped ClassCastException.
        		LocalHumanTaskManagerHome localService = 
            		(LocalHumanTaskManagerHome) objectReference; 
        		this._taskManager = localService.create();
    		}
    		else
    		{
        		// Any protocol value other than 2 takes this path. Remote homes may arrive as
        		// RMI-IIOP stubs that a plain cast cannot convert; narrow() yields the typed stub.
        		HumanTaskManagerHome taskManagerService =
            		(HumanTaskManagerHome) PortableRemoteObject.narrow(
                	objectReference, HumanTaskManagerHome.class);
        		this._taskManager = taskManagerService.create();
    		}
    		// We cache the registered EJB jndiName in case of fail over
    		this._jndiName = jndiName;
		}
		catch (RemoteException e)
		{
			throw new CommunicationException(null, e);
		}
	}
	
    /*
     * Recreates the interface to the Service object to
     * enable fail over. The recreated object uses the same
     * interface. It does not switch between a local EJB and remote EJB.
     */
    private void recreateHumanTaskManager()
    throws CommunicationException
    {
    	// Lookup, create and transport failures all come out as CommunicationException, so a
    	// failed failover looks like a failed call. The original NoSuchObject exception is not
    	// kept. _taskManager is reassigned only after create() succeeds, so on failure the dead
    	// proxy stays in place and the next call tries failover again.
    	try 
    	{    	    
    		// Connect to the service object to recreate the interface
    		// proxy.
    		Context context = new InitialContext();
    		// _jndiName is set by the constructor only after a successful create, so it is never
    		// null here.
    		Object objectReference = context.lookup(this._jndiName);
    		
    		// The kind of interface comes from the runtime type of the current proxy, because the
    		// constructor's protocol value is not stored. This keeps a local delegate local and a
    		// remote one remote across any number of failovers.
    		if (_taskManager instanceof LocalHumanTaskManager)
    		{
        		LocalHumanTaskManagerHome localService = 
            		(LocalHumanTaskManagerHome) objectReference; 
        		this._taskManager = localService.create();
    		}
    		else
    		{
        		// narrow() is needed again because the fresh lookup returns a new reference that
        		// may be a stub of a generic type.
        		HumanTaskManagerHome taskManagerService =
            		(HumanTaskManagerHome) PortableRemoteObject.narrow(objectReference, HumanTaskManagerHome.class);                 	
        		this._taskManager = taskManagerService.create();
    		}
    	}
    	catch (CreateException e)
        {						    		
    		throw new CommunicationException(null, e);
    	} 
    	catch (NamingException e)
    	{		
    		throw new CommunicationException(null, e);
    	} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} 	    			
    }
    
    //-------------------------------------------------------------------------
	// Prepare client query with an executable query collection.
	//-------------------------------------------------------------------------
	public void executeQuery(ExecutableQuery query)
	throws CommunicationException, 
			ParameterNullException, 
			WorkItemManagerException,
			UnexpectedFailureException
	{
	    QueryResultSet resultSet;
	    
	    // The nesting is what wraps failures of the retry. The repeated call runs inside a catch
	    // block, and an exception thrown there is never seen by sibling catch clauses of the same
	    // try. With a single flat try, a second EJBException would escape unwrapped and a second
	    // RemoteException would not compile against the throws clause.
	    try 
	    {
	        try
	        {
	            // NoSuchObjectException is a RemoteException and NoSuchObjectLocalException is an
	            // EJBException. If the inner catches were dropped, both would be wrapped at once
	            // and no failover would happen.
	            resultSet = this._taskManager.query(query.getSelectClause(),
                                                query.getWhereClause(),
                                                query.getOrderByClause(),
                                                query.getThreshold(),
                                                query.getTimezone());
                // The result set is stored only after the service call returns. When the call
                // fails, the query keeps whatever result set it held before.
                query.setQueryResultSet(resultSet);
            }
            catch (NoSuchObjectException e)
            {
            	// Enables failover if the server hosting the Service object has fallen. 
            	recreateHumanTaskManager();
	    	    // The query parts are read again from the query object, so the retry sends the
	    	    // same clauses, threshold and time zone. This is the only retry; a second failure
	    	    // goes to the outer catches.
	    	    resultSet = this._taskManager.query(query.getSelectClause(),
	                                                query.getWhereClause(),
	                                                query.getOrderByClause(),
	                                                query.getThreshold(),
	                                                query.getTimezone());
	    	    query.setQueryResultSet(resultSet);
            }
	       	catch (NoSuchObjectLocalException e)
        	{
            	// Enables failover if the server hosting the Service object has fallen.
            	recreateHumanTaskManager();
	    	    resultSet = this._taskManager.query(query.getSelectClause(),
	                                                query.getWhereClause(),
	                                                query.getOrderByClause(),
	                                                query.getThreshold(),
	                                                query.getTimezone());
	    	    query.setQueryResultSet(resultSet);
        	}
	    }
	    catch (RemoteException e)
		{
	    	throw new CommunicationException(null, e);
		}
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
	}
	
	//-------------------------------------------------------------------------
	// Bulk transfer for an array of string identifiers:
	// Transfers a set of task work items to another task instance owner.
	//-------------------------------------------------------------------------
	public List bulkTransferWorkItem(String[] esiids, int reasonCode, 
									String previousOwner, String newOwner)
		throws ArchiveUnsupportedOperationException, IdWrongFormatException, 
		 	   IdWrongTypeException, InvalidAssignmentReasonException, 
		 	   ParameterNullException, UserDoesNotExistException, 
		 	   WorkItemManagerException, UnexpectedFailureException,
		 	   CommunicationException
	{
		List exceptions;
		
		try
		{
			// The returned list comes back from the service unchanged; the delegate does not
			// inspect it. The arrays, including null or empty ones, are forwarded without checks.
			// On failover the whole bulk call is repeated, not just part of it.
			try
			{
		        exceptions = this._taskManager.bulkTransferWorkItem(
                            esiids, reasonCode, previousOwner,	newOwner);
			}
			catch (NoSuchObjectException e)
            {
            	// Enables failover if the server hosting the Service object has fallen. 
            	recreateHumanTaskManager();
            	exceptions = this._taskManager.bulkTransferWorkItem(
            			esiids, reasonCode, previousOwner,	newOwner);
            }
        	catch (NoSuchObjectLocalException e)
        	{
            	// Enables failover if the server hosting the Service object has fallen.
            	recreateHumanTaskManager();
        	    exceptions = this._taskManager.bulkTransferWorkItem(
        	            esiids, reasonCode, previousOwner,	newOwner);
        	}
		}
		catch (RemoteException e)
		{
	    	throw new CommunicationException(null, e);
		}
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
		
		return exceptions;
	}
	
    //-------------------------------------------------------------------------
    // Bulk transfer for an array of task identifier (ESIID):
    // Bulk transfers a set of task work items to new owners.
    //-------------------------------------------------------------------------
    public List bulkTransferWorkItem(ESIID[] esiids, 
        int reasonCode, String previousOwner, String newOwner)
        throws ArchiveUnsupportedOperationException, IdWrongFormatException, 
             InvalidAssignmentReasonException, ParameterNullException, 
             UserDoesNotExistException, WorkItemManagerException, 
             UnexpectedFailureException, CommunicationException
    {
        List exceptions;
        
        try
        {
            // Same flow as the String[] variant but with ESIID identifiers. IdWrongTypeException
            // is not declared here.
            try
            {
                exceptions = this._taskManager.bulkTransferWorkItem(
                            		esiids, reasonCode, previousOwner,	newOwner);
            }
            catch (NoSuchObjectException e)
            {
                // Enables failover if the server hosting the Service object has fallen. 
                recreateHumanTaskManager();
                exceptions = this._taskManager.bulkTransferWorkItem(
                		esiids, reasonCode, previousOwner,	newOwner);
            }
            catch (NoSuchObjectLocalException e)
            {
                // Enables failover if the server hosting the Service object has fallen.
                recreateHumanTaskManager();
                exceptions = this._taskManager.bulkTransferWorkItem(
                		esiids, reasonCode, previousOwner,	newOwner);
            }
        }
        catch (RemoteException e)
        {
            throw new CommunicationException(null, e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null, e);
        }
        
        return exceptions;
    }
	
	public List bulkTransferWorkItem(TKIID[] tkiids, 
										int reasonCode, 
			      					String previousOwner, 
							         String newOwner)
		throws ArchiveUnsupportedOperationException, IdWrongFormatException, 
		 	   InvalidAssignmentReasonException, ParameterNullException, 
		 	   UserDoesNotExistException, WorkItemManagerException, 
		 	   UnexpectedFailureException, CommunicationException
	{
		List exceptions;
		
		try
		{
			// Same flow again for TKIID identifiers; the list from the service is returned as is.
			try
			{
		        exceptions = this._taskManager.bulkTransferWorkItem(
                            tkiids, reasonCode, previousOwner,	newOwner);
			}
			catch (NoSuchObjectException e)
            {
            	// Enables failover if the server hosting the Service object has fallen. 
            	recreateHumanTaskManager();
            	exceptions = this._taskManager.bulkTransferWorkItem(
                        tkiids, reasonCode, previousOwner,	newOwner);
            }
        	catch (NoSuchObjectLocalException e)
        	{
            	// Enables failover if the server hosting the Service object has fallen.
            	recreateHumanTaskManager();
        	    exceptions = this._taskManager.bulkTransferWorkItem(
        	            tkiids, reasonCode, previousOwner,	newOwner);
        	}
		}
		catch (RemoteException e)
		{
	    	throw new CommunicationException(null, e);
		}
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
		
		return exceptions;
	}
	
	//-------------------------------------------------------------------------
	// Call a synchronous task by its string identifier with the given
	// input message and return its output message.
	//-------------------------------------------------------------------------
	public ClientObjectWrapper callTask(String taskName, 
										ClientObjectWrapper inputMsg)
       throws ArchiveUnsupportedOperationException, 
			AdministratorCannotBeResolvedException, ApplicationVetoException,
			CannotCreateWorkItemException, FaultReplyException, 
			IdWrongFormatException, IdWrongTypeException, 
			InvalidLengthException, NotAuthorizedException, 
			ObjectDoesNotExistException, SCAServiceAccessFailureException, 
			SCAServiceResultErrorException, SchedulingFailedException, 
			WrongKindException, WrongMessageTypeException, 
			WrongStateException, UnexpectedFailureException,
			CommunicationException
	{
		ClientObjectWrapper outputMsg;
		
		try
		{
			// On failover the same input message is sent a second time. The value returned is the
			// output of whichever attempt succeeded.
			try
			{
		        outputMsg = this._taskManager.callTask(taskName, inputMsg);
			}
			catch (NoSuchObjectException e)
	        {
				// Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
				outputMsg = this._taskManager.callTask(taskName, inputMsg);
	        }
		    catch (NoSuchObjectLocalException e)
			{
				// Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
			    outputMsg = this._taskManager.callTask(taskName, inputMsg);
			}
		}
		catch (RemoteException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
		
		return outputMsg;
	}
	
	//-------------------------------------------------------------------------
	// Call a synchronous task by its TKIID with the given input message
	// and return its output message.
	//-------------------------------------------------------------------------
	public ClientObjectWrapper callTask(TKIID taskId, ClientObjectWrapper inputMsg)
       throws ArchiveUnsupportedOperationException, 
       AdministratorCannotBeResolvedException, ApplicationVetoException,
			CannotCreateWorkItemException, FaultReplyException, 
			IdWrongFormatException, InvalidLengthException, 
			NotAuthorizedException, ObjectDoesNotExistException, 
			SCAServiceAccessFailureException, 
			SCAServiceResultErrorException, SchedulingFailedException, 
			WrongKindException, WrongMessageTypeException, 
			WrongStateException, UnexpectedFailureException,
			CommunicationException
	{
		ClientObjectWrapper outputMsg;
		
		try
		{
			// Same flow as the name-based callTask, keyed by TKIID.
			try
			{
		        outputMsg = this._taskManager.callTask(taskId, inputMsg);
			}
			catch (NoSuchObjectException e)
	        {
				// Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
			    outputMsg = this._taskManager.callTask(taskId, inputMsg);
	        }
		    catch (NoSuchObjectLocalException e)
			{
				// Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
				outputMsg = this._taskManager.callTask(taskId, inputMsg);
			}
		}
		catch (RemoteException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
		
		return outputMsg;
	}

	public void cancelClaim(String taskName)
	       throws ApplicationVetoException, ArchiveUnsupportedOperationException,
	       IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
	       ObjectDoesNotExistException, WrongKindException, 
	       WrongStateException, UnexpectedFailureException,
	       CommunicationException
	{
		try
		{
			// cancelClaim has no return value, so a success after failover is indistinguishable
			// from a first-try success.
			try
			{
				this._taskManager.cancelClaim(taskName);
			}
			catch (NoSuchObjectException e)
	        {
				// Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
				this._taskManager.cancelClaim(taskName);
	        }
		    catch (NoSuchObjectLocalException e)
			{
				// Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
				this._taskManager.cancelClaim(taskName);
			}
		}
		catch (RemoteException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
	}
	
	public void cancelClaim(TKIID taskId) 
	       throws ApplicationVetoException, ArchiveUnsupportedOperationException,
	       IdWrongFormatException, NotAuthorizedException, 
	       ObjectDoesNotExistException, WrongKindException, 
	       WrongStateException, UnexpectedFailureException, 
	       CommunicationException
	{
		try
		{
			try
			{
				this._taskManager.cancelClaim(taskId);
			}
			catch (NoSuchObjectException e)
	        {
				// Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
				this._taskManager.cancelClaim(taskId);
	        }
		    catch (NoSuchObjectLocalException e)
			{
				// Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
				this._taskManager.cancelClaim(taskId);
			}
		}
		catch (RemoteException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
	}
	
	public void cancelClaim(String taskId, boolean keepTaskData)
	       throws ApplicationVetoException, ArchiveUnsupportedOperationException,
	       IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
	       ObjectDoesNotExistException, WrongKindException, 
	       WrongStateException, UnexpectedFailureException,
	       CommunicationException
	{
		try
		{
			// keepTaskData is forwarded unchanged on both attempts.
			try
			{
				this._taskManager.cancelClaim(taskId, keepTaskData);
			}
			catch (NoSuchObjectException e)
	        {
				// Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
				this._taskManager.cancelClaim(taskId, keepTaskData);
	        }
		    catch (NoSuchObjectLocalException e)
			{
				// Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
				this._taskManager.cancelClaim(taskId, keepTaskData);
			}
		}
		catch (RemoteException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
	}
	
	public void cancelClaim(TKIID taskId, boolean keepTaskData)
	       throws ApplicationVetoException, ArchiveUnsupportedOperationException,
	       IdWrongFormatException, NotAuthorizedException, 
	       ObjectDoesNotExistException, WrongKindException, 
	       WrongStateException, UnexpectedFailureException,
	       CommunicationException
	{
		try
		{
			try
			{
				this._taskManager.cancelClaim(taskId, keepTaskData);
			}
			catch (NoSuchObjectException e)
	        {
				// Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
				_taskManager.cancelClaim(taskId, keepTaskData);
	        }
		    catch (NoSuchObjectLocalException e)
			{
				// Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
				_taskManager.cancelClaim(taskId, keepTaskData);
			}
		}
		catch (RemoteException e)
		{
			throw new CommunicationException(null, e);
		}
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
	}
	
	public List cancelClaim(String[] taskIds)
	       throws ArchiveUnsupportedOperationException, IdWrongFormatException,
	       IdWrongTypeException, UnexpectedFailureException, 
	       CommunicationException
	{
		List results;
		
		try
		{
			// The list from the service is returned unchanged. A null or empty array goes straight
			// to the service.
			try
			{
				results = this._taskManager.cancelClaim(taskIds);
			}
			catch (NoSuchObjectException e)
	        {
				// Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
				results = this._taskManager.cancelClaim(taskIds);
	        }
		    catch (NoSuchObjectLocalException e)
			{
				// Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
				results = this._taskManager.cancelClaim(taskIds);
			}
		}
		catch (RemoteException e)
		{
			throw new CommunicationException(null, e);
		}
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }                     
		
		return results;
	}

	public List cancelClaim(TKIID[] taskIds)
	       throws ArchiveUnsupportedOperationException, IdWrongFormatException,
	       UnexpectedFailureException, CommunicationException
	{
		List results;
		
		try
		{
			// Same as the String[] variant, for TKIID identifiers.
			try
			{
				results = this._taskManager.cancelClaim(taskIds);
			}
			catch (NoSuchObjectException e)
	        {
				// Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
				results = this._taskManager.cancelClaim(taskIds);
	        }
		    catch (NoSuchObjectLocalException e)
			{
				// Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
				results = this._taskManager.cancelClaim(taskIds);
			}
		}
		catch (RemoteException e)
		{
			throw new CommunicationException(null, e);
		}
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
		
		return results;
	}
	
	public ClientObjectWrapper claim(String taskName)
		throws ApplicationVetoException, ArchiveUnsupportedOperationException, 
		CannotCreateWorkItemException, IdWrongFormatException, 
		IdWrongTypeException, NotAuthorizedException, 
		ObjectDoesNotExistException, SchedulingFailedException, 
		WrongKindException, WrongStateException, UnexpectedFailureException,
		CommunicationException
    {
		ClientObjectWrapper outputMsg;
		
		try
		{
			// The returned wrapper comes straight from the service for the attempt that succeeded.
			try
			{
				outputMsg = this._taskManager.claim(taskName);
			}
			catch (NoSuchObjectException e)
	        {
				// Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
				outputMsg = this._taskManager.claim(taskName);
	        }
		    catch (NoSuchObjectLocalException e)
			{
				// Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
				outputMsg = this._taskManager.claim(taskName);
			}
		}
		catch (RemoteException e)
		{
			throw new CommunicationException(null, e);
		}
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }   
		
		return outputMsg;
    }
	
	public ClientObjectWrapper claim(TKIID taskId)
		throws ApplicationVetoException, ArchiveUnsupportedOperationException, 
		CannotCreateWorkItemException, IdWrongFormatException, 
		NotAuthorizedException, ObjectDoesNotExistException, 
		SchedulingFailedException, WrongKindException, WrongStateException, 
		UnexpectedFailureException, CommunicationException
    {
		ClientObjectWrapper outputMsg;
		
		try
		{
			try
			{
				outputMsg = this._taskManager.claim(taskId);
			}
			catch (NoSuchObjectException e)
	        {
				// Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
				outputMsg = this._taskManager.claim(taskId);
	        }
		    catch (NoSuchObjectLocalException e)
			{
				// Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
				outputMsg = this._taskManager.claim(taskId);
			}
		}
		catch (RemoteException e)
		{
			throw new CommunicationException(null, e);
		}
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }                   
		
		return outputMsg;					
    }
	
	public Task claim(String whereClause, String orderByClause, TimeZone tz)
	       throws ArchiveUnsupportedOperationException, 
	       CannotCreateWorkItemException, SchedulingFailedException, 
	       WorkItemManagerException, UnexpectedFailureException, 
	       CommunicationException
	{		
		Task result;
		
	    try
		{
	    	// whereClause, orderByClause and tz go straight to the service. The delegate applies
	    	// no defaults for null values.
	    	try
			{
			    result = this._taskManager.claim(whereClause,
			    								 orderByClause,
			    								 tz);
	    	}
	    	catch (NoSuchObjectException e)
	        {
				// Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
				result = this._taskManager.claim(whereClause,
						 						 orderByClause,
						 						 tz);
	        }
		    catch (NoSuchObjectLocalException e)
			{
				// Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
				result = this._taskManager.claim(whereClause,
		 						 				 orderByClause,
		 						 				 tz);
			}
		}
		catch (RemoteException e)
		{
			throw new CommunicationException(null, e);
		}		
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
	    
	    return result;
	}
	
    public ClaimResult claim(String queryTableName,
                             FilterOptions filterOptions,
                             AuthorizationOptions authorizationOptions,
                             List arguments,
                             int maxRetries)
        throws ApplicationVetoException,
                ArchiveUnsupportedOperationException,
                CannotCreateWorkItemException,
                InvalidParameterException,
                NotAuthorizedException,
                ObjectDoesNotExistException,
                ParameterNullException,
                SchedulingFailedException,
                WrongKindException, 
                UnexpectedFailureException,
                TaskException,
                CommunicationException 
    { 
        // The null start value is never returned, because every path either assigns from the
        // service or throws. maxRetries is only passed to the service. The delegate's own failover
        // adds at most one extra call on top of it.
        ClaimResult result = null;
        
        try
        {
        	try
        	{
        		result = _taskManager.claim(queryTableName, 
        						filterOptions, 
                                authorizationOptions, 
                                arguments, 
                                maxRetries);
        	}
        	catch (NoSuchObjectException e)
            {
            	// Enables failover if the server hosting the Service object has fallen.
            	recreateHumanTaskManager();
            	result = _taskManager.claim(queryTableName, 
			    				filterOptions, 
			                    authorizationOptions, 
			                    arguments, 
			                    maxRetries);
            }
            catch (NoSuchObjectLocalException e)
            {
                // Enables failover if the server hosting the Service object has fallen.
             	recreateHumanTaskManager();
            	result = _taskManager.claim(queryTableName, 
    				filterOptions, 
	                authorizationOptions, 
	                arguments, 
	                maxRetries);
            }
        }
		catch (RemoteException e)
		{
			throw new CommunicationException(null, e);
		}		
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }
        
        return result; 
    }
	
	public List claim(String[] taskNames)
	       throws ArchiveUnsupportedOperationException, 
	       CannotCreateWorkItemException, IdWrongFormatException, 
	       IdWrongTypeException, SchedulingFailedException, 
	       UnexpectedFailureException, CommunicationException
	{
		List results;
		
		try
		{
			// The list of per-item results is passed back from the service unchanged.
			try
			{
			    results = this._taskManager.claim(taskNames);
			}
			catch (NoSuchObjectException e)
	        {
				// Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
			    results = this._taskManager.claim(taskNames);
	        }
		    catch (NoSuchObjectLocalException e)
			{
				// Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
			    results = this._taskManager.claim(taskNames);
			}
		}
		catch (RemoteException e)
		{
			throw new CommunicationException(null, e);
		}		
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }	
		
		return results;		
	}
	
	public List claim(TKIID[] taskIds)
	       throws ArchiveUnsupportedOperationException, 
	       CannotCreateWorkItemException, IdWrongFormatException, 
	       SchedulingFailedException, UnexpectedFailureException, 
	       CommunicationException
	{ 
		List results;
		
		try
		{
			// Same as the String[] variant, for TKIID identifiers.
			try
			{
			    results = this._taskManager.claim(taskIds);
			}
			catch (NoSuchObjectException e)
	        {
				// Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
			    results = this._taskManager.claim(taskIds);
	        }
		    catch (NoSuchObjectLocalException e)
			{
				// Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
			    results = this._taskManager.claim(taskIds);
			}
		}
		catch (RemoteException e)
		{
			throw new CommunicationException(null, e);
		}		
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }	
		
		return results;		
	}
	
	public void complete(String taskName)
		       throws ApplicationVetoException, ArchiveUnsupportedOperationException,
		       IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
		       ObjectDoesNotExistException, ParallelRoutingTaskException, 
		       SchedulingFailedException, WrongKindException, 
		       WrongStateException, UnexpectedFailureException,
		       CommunicationException
	{
		try
		{
			// The retried complete() sends the same task name again.
			try
			{
			    this._taskManager.complete(taskName);
			}
			catch (NoSuchObjectException e)
	        {
	            // Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
			    this._taskManager.complete(taskName);
	        }
		    catch (NoSuchObjectLocalException e)
			{
	            // Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
				this._taskManager.complete(taskName);
			}
		}
		catch (RemoteException e)
		{
			throw new CommunicationException(null, e);
		}		
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }			
	}
	
	public void complete(TKIID taskId)
		       throws ApplicationVetoException, ArchiveUnsupportedOperationException,
		       IdWrongFormatException, NotAuthorizedException, 
		       ObjectDoesNotExistException, ParallelRoutingTaskException, 
		       SchedulingFailedException, WrongKindException, 
		       WrongStateException, UnexpectedFailureException, 
		       CommunicationException
	{
		try
		{
			try
			{
			    this._taskManager.complete(taskId);
			}
			catch (NoSuchObjectException e)
	        {
	            // Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
			    this._taskManager.complete(taskId);
	        }
		    catch (NoSuchObjectLocalException e)
			{
	            // Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
				this._taskManager.complete(taskId);
			}
		}
		catch (RemoteException e)
		{
			throw new CommunicationException(null, e);
		}		
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }				
	}
	
	public void complete(String taskName, ClientObjectWrapper outputMsg)
		       throws ApplicationVetoException, ArchiveUnsupportedOperationException,
		       IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, 
		       ObjectDoesNotExistException, ParallelRoutingTaskException, 
		       ParameterNullException, SchedulingFailedException, WrongKindException, 
		       WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
		       CommunicationException
	{
		try
		{
			// outputMsg is forwarded as given on both attempts. Null checks are left to the
			// service, which declares ParameterNullException.
			try
			{
			    this._taskManager.complete(taskName, outputMsg);
			}
			catch (NoSuchObjectException e)
	        {
	            // Enables failover if the server hosting the Service object has fallen. 
				recreateHumanTaskManager();
			    this._taskManager.complete(taskName, outputMsg);
	        }
		    catch (NoSuchObjectLocalException e)
			{
	            // Enables failover if the server hosting the Service object has fallen.
				recreateHumanTaskManager();
				this._taskManager.complete(taskName, outputMsg);
			}
		}
		catch (RemoteException e)
		{
			throw new CommunicationException(null, e);
		}		
	    catch (EJBException e)
	    {
	    	throw new CommunicationException(null, e);
	    }			
	}
	
	/**
	 * This field is replaced on every failover. Its runtime type also records whether the local or
	 * remote interface is in use, which recreateHumanTaskManager relies on.
	 */
	private HumanTaskManagerService _taskManager = null;
	/**
	 * Set once by the constructor and read only by recreateHumanTaskManager.
	 */
	private String _jndiName = null;

}
