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
import com.ibm.task.plugins.TELValidationException;
import java.util.Locale;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import java.util.Map;
import java.util.Calendar;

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

	/**
	 * Completes the task identified by a TKIID with an output message. It follows the same
	 * retry-once pattern as every other method in this class.
	 */
	public void complete(TKIID taskId, ClientObjectWrapper outputMsg)
	throws ApplicationVetoException, ArchiveUnsupportedOperationException,
	IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
	ParallelRoutingTaskException, ParameterNullException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		// The outer try exists because each retry runs inside a catch block of the inner try, and
		// a Java catch block is not covered by its sibling handlers. A second failure from the
		// retry therefore lands in the outer handlers and is wrapped instead of retried again, so
		// each call recovers at most once.
		try {

			// Only a stale service reference is retried. NoSuchObjectException is a
			// RemoteException and NoSuchObjectLocalException an EJBException, so they must be
			// caught here before the more general outer handlers see them. Every other
			// RemoteException or EJBException skips these handlers and is wrapped without a retry.
			try {

				_taskManager.complete(taskId, outputMsg);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				// The retry sends the same arguments to the newly created reference. If it fails
				// again, even with another stale reference, the outer catch wraps that failure.
				// recreateHumanTaskManager also runs inside this catch block, so a RemoteException
				// or EJBException raised while recreating goes to the outer handlers as well.
				_taskManager.complete(taskId, outputMsg);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.complete(taskId, outputMsg);

				return;
			}

		} catch(RemoteException ex) {
			// Only RemoteException, EJBException and their subclasses become
			// CommunicationException. Other exceptions from the service call are not caught in
			// this method. The caught exception is passed to the new exception, so the original
			// failure is still reachable from the caller.
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Completes the task with a fault instead of an output message. The id is a String, so this
	 * form also declares IdWrongTypeException, which the TKIID form does not.
	 */
	public void complete(String idOfTask, String faultName, ClientObjectWrapper faultMgs)
	throws ApplicationVetoException, ArchiveUnsupportedOperationException,
	IdWrongFormatException, IdWrongTypeException, InvalidQNameException,
	NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException,
	ParameterNullException, SchedulingFailedException, WrongKindException,
	WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
	CommunicationException {

		try {

			try {

				// On the retry paths below, the fault name and fault message objects are passed
				// again unchanged.
				_taskManager.complete(idOfTask, faultName, faultMgs);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.complete(idOfTask, faultName, faultMgs);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.complete(idOfTask, faultName, faultMgs);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * This is the TKIID form of completing with a fault. Apart from the id type, it behaves like
	 * the String overload above.
	 */
	public void complete(TKIID idOfTask, String faultName, ClientObjectWrapper faultMgs)
	throws ApplicationVetoException, ArchiveUnsupportedOperationException,
	IdWrongFormatException, InvalidQNameException, NotAuthorizedException,
	ObjectDoesNotExistException, ParallelRoutingTaskException, ParameterNullException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				_taskManager.complete(idOfTask, faultName, faultMgs);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.complete(idOfTask, faultName, faultMgs);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.complete(idOfTask, faultName, faultMgs);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Completes several tasks in one service call and returns the List produced by the service.
	 * After a stale reference the whole array is sent again, not only the entries that remain.
	 */
	public List complete(String[] taskIds)
	throws ArchiveUnsupportedOperationException, IdWrongFormatException,
	IdWrongTypeException, ParallelRoutingTaskException, SchedulingFailedException,
	UnexpectedFailureException, CommunicationException {

		try {

			try {

				// The value comes straight from the service. The retry branches return their own
				// call's result, so the method has no path that ends without a return or a throw.
				return _taskManager.complete(taskIds);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.complete(taskIds);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.complete(taskIds);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * This is the TKIID form of the batch completion. Its retry rule is the same: the whole array
	 * is sent once more after a stale reference.
	 */
	public List complete(TKIID[] taskIds)
	throws ArchiveUnsupportedOperationException, IdWrongFormatException,
	ParallelRoutingTaskException, SchedulingFailedException, UnexpectedFailureException,
	CommunicationException {

		try {

			try {

				return _taskManager.complete(taskIds);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.complete(taskIds);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.complete(taskIds);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Completes the task and names a follow-on task template by String id. The follow-on related
	 * exceptions in the throws clause all come from the service call.
	 */
	public void completeWithFollowOnTask(String taskId, String taskTemplateID, ClientObjectWrapper outputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException,
	IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
	NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
	OutputMessageDefinitionDoesNotMatchException, ParallelRoutingTaskException,
	SCAServiceAccessFailureException, SCAServiceResultErrorException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				_taskManager.completeWithFollowOnTask(taskId, taskTemplateID, outputMsg);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithFollowOnTask(taskId, taskTemplateID, outputMsg);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithFollowOnTask(taskId, taskTemplateID, outputMsg);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * This is the TKIID form of completion with a follow-on task. The second TKIID names the
	 * follow-on template.
	 */
	public void completeWithFollowOnTask(TKIID taskId, TKIID followOnTaskTemplateId, ClientObjectWrapper outputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException,
	IdWrongFormatException, InvalidLengthException, NotAuthorizedException,
	UserDoesNotExistException, ObjectDoesNotExistException,
	OutputMessageDefinitionDoesNotMatchException, ParallelRoutingTaskException,
	SCAServiceAccessFailureException, SCAServiceResultErrorException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				_taskManager.completeWithFollowOnTask(taskId, followOnTaskTemplateId, outputMsg);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithFollowOnTask(taskId, followOnTaskTemplateId, outputMsg);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithFollowOnTask(taskId, followOnTaskTemplateId, outputMsg);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Completes the task and starts a follow-on task from a template given by name and namespace.
	 * Both strings are passed to the service as they are, on the first attempt and on the retry.
	 */
	public void completeWithNewFollowOnTask(String taskId, String newFollowOnTaskTemplateName,
	String newFollowOnTaskTemplateNamespace, ClientObjectWrapper outputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException,
	IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException,
	InvalidLengthException, NotAuthorizedException, UserDoesNotExistException,
	ObjectDoesNotExistException, OutputMessageDefinitionDoesNotMatchException,
	ParallelRoutingTaskException, ParameterNullException,
	SCAServiceAccessFailureException, SCAServiceResultErrorException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				_taskManager.completeWithNewFollowOnTask(taskId, newFollowOnTaskTemplateName,
				newFollowOnTaskTemplateNamespace, outputMsg);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, newFollowOnTaskTemplateName,
				newFollowOnTaskTemplateNamespace, outputMsg);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, newFollowOnTaskTemplateName,
				newFollowOnTaskTemplateNamespace, outputMsg);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * This is the TKIID form of the name and namespace variant. Its declared exceptions match the
	 * String form except for IdWrongTypeException.
	 */
	public void completeWithNewFollowOnTask(TKIID taskId, String newFollowOnTaskTemplateName,
	String newFollowOnTaskTemplateNamespace, ClientObjectWrapper outputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException,
	IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException,
	NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
	OutputMessageDefinitionDoesNotMatchException, ParallelRoutingTaskException,
	ParameterNullException, SCAServiceAccessFailureException,
	SCAServiceResultErrorException, SchedulingFailedException, WrongKindException,
	WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
	CommunicationException {

		try {

			try {

				_taskManager.completeWithNewFollowOnTask(taskId, newFollowOnTaskTemplateName,
				newFollowOnTaskTemplateNamespace, outputMsg);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, newFollowOnTaskTemplateName,
				newFollowOnTaskTemplateNamespace, outputMsg);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, newFollowOnTaskTemplateName,
				newFollowOnTaskTemplateNamespace, outputMsg);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Completes the task and uses a TaskModel together with an application name for the follow-on
	 * task. This is why this form declares TaskDeploymentException and TELValidationException
	 * rather than the SCA service exceptions.
	 */
	public void completeWithNewFollowOnTask(String taskId, TaskModel followOnTaskTemplateModel,
	String followOnTaskTemplateApplicationName, ClientObjectWrapper outputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException,
	IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
	NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
	OutputMessageDefinitionDoesNotMatchException, ParallelRoutingTaskException,
	ParameterNullException, SchedulingFailedException, com.ibm.task.plugins.TaskDeploymentException,
	TELValidationException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				_taskManager.completeWithNewFollowOnTask(taskId, followOnTaskTemplateModel,
				followOnTaskTemplateApplicationName, outputMsg);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, followOnTaskTemplateModel,
				followOnTaskTemplateApplicationName, outputMsg);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, followOnTaskTemplateModel,
				followOnTaskTemplateApplicationName, outputMsg);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * This is the TKIID form of the TaskModel variant. The same model object is passed again on
	 * the retry.
	 */
	public void completeWithNewFollowOnTask(TKIID taskId, TaskModel followOnTaskTemplateModel,
	String followOnTaskTemplateApplicationName, ClientObjectWrapper outputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultMessageDefinitionDoesNotMatchException, FollowOnTasksNotSupportedException,
	IdWrongFormatException, InvalidLengthException, NotAuthorizedException,
	UserDoesNotExistException, ObjectDoesNotExistException,
	OutputMessageDefinitionDoesNotMatchException, ParallelRoutingTaskException,
	ParameterNullException, SchedulingFailedException, com.ibm.task.plugins.TaskDeploymentException,
	TELValidationException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				_taskManager.completeWithNewFollowOnTask(taskId, followOnTaskTemplateModel,
				followOnTaskTemplateApplicationName, outputMsg);

				return;

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, followOnTaskTemplateModel,
				followOnTaskTemplateApplicationName, outputMsg);

				return;

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				_taskManager.completeWithNewFollowOnTask(taskId, followOnTaskTemplateModel,
				followOnTaskTemplateApplicationName, outputMsg);

				return;
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Creates a task from a template given by String id and returns the wrapper produced by the
	 * call. After a stale reference the create request is sent once more with the same input
	 * message.
	 */
	public ClientObjectWrapper createAndCallTask(String tkTemplateId, ClientObjectWrapper inputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultReplyException, IdWrongFormatException, IdWrongTypeException,
	InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
	ObjectDoesNotExistException, SCAServiceAccessFailureException,
	SCAServiceResultErrorException, SchedulingFailedException, WrongKindException,
	WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
	CommunicationException {

		try {

			try {

				return _taskManager.createAndCallTask(tkTemplateId, inputMsg);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndCallTask(tkTemplateId, inputMsg);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndCallTask(tkTemplateId, inputMsg);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * This is the TKTID form of createAndCallTask. The template is identified by a TKTID rather
	 * than a String.
	 */
	public ClientObjectWrapper createAndCallTask(TKTID tkTemplateId, ClientObjectWrapper inputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultReplyException, IdWrongFormatException, InvalidApplicationStateException,
	InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
	SCAServiceAccessFailureException, SCAServiceResultErrorException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				return _taskManager.createAndCallTask(tkTemplateId, inputMsg);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndCallTask(tkTemplateId, inputMsg);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndCallTask(tkTemplateId, inputMsg);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Here the template is identified by name and namespace. Unlike the id forms, this overload
	 * declares ParameterNullException and no id format exceptions.
	 */
	public ClientObjectWrapper createAndCallTask(String tkTemplateName, String tkTemplateNamespace, ClientObjectWrapper inputMsg)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	FaultReplyException, InvalidApplicationStateException, InvalidLengthException,
	NotAuthorizedException, ObjectDoesNotExistException,
	ParameterNullException, SCAServiceAccessFailureException,
	SCAServiceResultErrorException, SchedulingFailedException, WrongKindException,
	WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
	CommunicationException {

		try {

			try {

				return _taskManager.createAndCallTask(tkTemplateName, tkTemplateNamespace, inputMsg);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndCallTask(tkTemplateName, tkTemplateNamespace, inputMsg);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndCallTask(tkTemplateName, tkTemplateNamespace, inputMsg);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Creates and starts a task and returns its TKIID. The same ReplyHandlerWrapper instance is
	 * passed to the service on the first attempt and on the retry.
	 */
	public TKIID createAndStartTask(String tkTemplateId, ClientObjectWrapper inputMsg, ReplyHandlerWrapper handler)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException,
	InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
	ParallelRoutingTaskException, SCAServiceAccessFailureException,
	SCAServiceResultErrorException, SchedulingFailedException, WrongKindException,
	WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
	CommunicationException {

		try {

			try {

				return _taskManager.createAndStartTask(tkTemplateId, inputMsg, handler);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndStartTask(tkTemplateId, inputMsg, handler);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndStartTask(tkTemplateId, inputMsg, handler);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * This is the TKTID form of createAndStartTask. It has the same retry and wrapping rules as
	 * the String form.
	 */
	public TKIID createAndStartTask(TKTID tkTemplateId, ClientObjectWrapper inputMsg, ReplyHandlerWrapper handler)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException,
	NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException,
	SCAServiceAccessFailureException, SCAServiceResultErrorException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				return _taskManager.createAndStartTask(tkTemplateId, inputMsg, handler);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndStartTask(tkTemplateId, inputMsg, handler);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndStartTask(tkTemplateId, inputMsg, handler);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Here the template is named by name and namespace. Of the three createAndStartTask overloads,
	 * only this one declares UserDoesNotExistException and ParameterNullException.
	 */
	public TKIID createAndStartTask(String tkTemplateName, String tkTemplateNamespace, ClientObjectWrapper inputMsg, ReplyHandlerWrapper handler)
	throws AdministratorCannotBeResolvedException, ApplicationVetoException,
	ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
	InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
	UserDoesNotExistException, ObjectDoesNotExistException,
	ParallelRoutingTaskException, ParameterNullException,
	SCAServiceAccessFailureException, SCAServiceResultErrorException,
	SchedulingFailedException, WrongKindException, WrongMessageTypeException,
	WrongStateException, UnexpectedFailureException, CommunicationException {

		try {

			try {

				return _taskManager.createAndStartTask(tkTemplateName, tkTemplateNamespace, inputMsg, handler);

			} catch(NoSuchObjectException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndStartTask(tkTemplateName, tkTemplateNamespace, inputMsg, handler);

			} catch(NoSuchObjectLocalException ex) {

				// Recreate the task manager and retry

				recreateHumanTaskManager();

				return _taskManager.createAndStartTask(tkTemplateName, tkTemplateNamespace, inputMsg, handler);
			}

		} catch(RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch(EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	// ----------------------------------------------------------------
	// Implementation of the HumanTaskManagerDelegate interface
	// ----------------------------------------------------------------

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createAndStartTask(com.ibm.task.api.TaskModel, java.lang.String,
	 * java.lang.String, com.ibm.task.api.ClientObjectWrapper,
	 * com.ibm.task.api.ReplyHandlerWrapper)
	 */
	@Override
	public TKIID createAndStartTask(TaskModel taskModel, String applicationName, String parentContext,
			ClientObjectWrapper input, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException,
			ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
			IdWrongTypeException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException,
			ObjectDoesNotExistException, ParallelRoutingTaskException, ParameterNullException,
			SchedulingFailedException, WrongMessageTypeException, UnexpectedFailureException,
			com.ibm.task.plugins.TaskDeploymentException, TELValidationException, CommunicationException
	{
		// The outer try encloses the inner one so that a RemoteException or EJBException thrown by
		// the retry inside a catch block is still turned into a CommunicationException. A catch on
		// the same try as the first call would not cover code in its sibling catch blocks.
		try
		{
			// The narrower catches need their own nested try. NoSuchObjectException is a
			// RemoteException and NoSuchObjectLocalException is an EJBException. On one shared
			// try, placing them after the broad catches would make them unreachable, which the
			// compiler rejects. Placing them first would leave the retry's failures unwrapped.
			try
			{
				// Declared application exceptions pass through unchanged; only RemoteException,
				// EJBException and their subclasses are converted. A NullPointerException from an
				// unset _taskManager is neither of these and is not caught here.
				return _taskManager.createAndStartTask(taskModel, applicationName, parentContext, input, replyHandler);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				// The recreate must run before the retry, because the retry reads _taskManager
				// again and would otherwise reuse the stale reference.
				recreateHumanTaskManager();
				// Only one retry is made. If this call fails again, even with another
				// NoSuchObjectException, the failure goes to the outer catch and becomes a
				// CommunicationException. The task creation is requested a second time with the
				// same arguments.
				return _taskManager.createAndStartTask(taskModel, applicationName, parentContext, input, replyHandler);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				// The same one-retry rule holds for the local view: a second
				// NoSuchObjectLocalException is an EJBException and ends in the outer catch.
				recreateHumanTaskManager();
				return _taskManager.createAndStartTask(taskModel, applicationName, parentContext, input, replyHandler);
			}
		}
		catch (RemoteException ex)
		{
			// Callers see transport failures only as CommunicationException, built with the caught
			// exception as the second argument. The first argument is null in every wrapper of
			// this class.
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			// EJBException is unchecked, so without this catch it would leave the method
			// undeclared. Wrapping it gives callers one checked type for both remote and local
			// transport failures.
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see
	 * com.ibm.task.api.HumanTaskManagerDelegate#createAndStartTaskAsSubTask(java.lang.String,
	 * java.lang.String, com.ibm.task.api.ClientObjectWrapper)
	 */
	@Override
	public TKIID createAndStartTaskAsSubTask(String tktid, String parentTaskID, ClientObjectWrapper input)
			throws AdministratorCannotBeResolvedException, ApplicationVetoException,
			ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
			IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
			ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
			SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException,
			WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
			CommunicationException
	{
		// This follows the same recreate-once-then-retry pattern as createAndStartTask. Both ids
		// are forwarded as strings with no parsing in this class, so a malformed id only surfaces
		// as an exception from _taskManager.
		try
		{
			try
			{
				return _taskManager.createAndStartTaskAsSubTask(tktid, parentTaskID, input);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(tktid, parentTaskID, input);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(tktid, parentTaskID, input);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see
	 * com.ibm.task.api.HumanTaskManagerDelegate#createAndStartTaskAsSubTask(com.ibm.task.api.TKTID,
	 * com.ibm.task.api.TKIID, com.ibm.task.api.ClientObjectWrapper)
	 */
	@Override
	public TKIID createAndStartTaskAsSubTask(TKTID tktid, TKIID parentTaskID, ClientObjectWrapper input)
			throws AdministratorCannotBeResolvedException, ApplicationVetoException,
			ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
			InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
			ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException,
			SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException,
			WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
			CommunicationException
	{
		// This is the typed-id overload. Unlike the String forms, it does not declare
		// IdWrongTypeException. After recreation the retry passes the same TKTID and TKIID objects
		// again.
		try
		{
			try
			{
				return _taskManager.createAndStartTaskAsSubTask(tktid, parentTaskID, input);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(tktid, parentTaskID, input);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(tktid, parentTaskID, input);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see
	 * com.ibm.task.api.HumanTaskManagerDelegate#createAndStartTaskAsSubTask(java.lang.String, java.lang.String,
	 * java.lang.String, com.ibm.task.api.ClientObjectWrapper)
	 */
	@Override
	public TKIID createAndStartTaskAsSubTask(String name, String nameSpace, String parentTaskID,
			ClientObjectWrapper input) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
			ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
			IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
			UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException,
			ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
			SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException,
			WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// The arguments go through unchanged, and a null name or namespace is not checked here.
		// Any ParameterNullException comes from _taskManager and reaches the caller unwrapped.
		try
		{
			try
			{
				return _taskManager.createAndStartTaskAsSubTask(name, nameSpace, parentTaskID, input);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(name, nameSpace, parentTaskID, input);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(name, nameSpace, parentTaskID, input);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see
	 * com.ibm.task.api.HumanTaskManagerDelegate#createAndStartTaskAsSubTask(java.lang.String, java.lang.String,
	 * com.ibm.task.api.TKIID, com.ibm.task.api.ClientObjectWrapper)
	 */
	@Override
	public TKIID createAndStartTaskAsSubTask(String name, String nameSpace, TKIID parentTaskID,
			ClientObjectWrapper input) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
			ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
			InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
			UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException,
			ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException,
			SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException,
			WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// This works like the name-and-namespace overload but takes a TKIID parent. A failed retry
		// is not retried again; it becomes a CommunicationException.
		try
		{
			try
			{
				return _taskManager.createAndStartTaskAsSubTask(name, nameSpace, parentTaskID, input);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(name, nameSpace, parentTaskID, input);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(name, nameSpace, parentTaskID, input);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see
	 * com.ibm.task.api.HumanTaskManagerDelegate#createAndStartTaskAsSubTask(com.ibm.task.api.TaskModel,
	 * java.lang.String, java.lang.String, com.ibm.task.api.ClientObjectWrapper)
	 */
	@Override
	public TKIID createAndStartTaskAsSubTask(TaskModel taskModel, String applicationName, String parentTaskID,
			ClientObjectWrapper input) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
			ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
			IdWrongTypeException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException,
			ObjectDoesNotExistException, ParallelRoutingTaskException, ParameterNullException,
			SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException,
			SubTasksNotSupportedException, com.ibm.task.plugins.TaskDeploymentException, TELValidationException,
			WrongMessageTypeException, WrongKindException, WrongStateException, UnexpectedFailureException,
			CommunicationException
	{
		// The same TaskModel object is forwarded on both attempts. TaskDeploymentException and
		// TELValidationException from _taskManager are passed through, never wrapped.
		try
		{
			try
			{
				return _taskManager.createAndStartTaskAsSubTask(taskModel, applicationName, parentTaskID, input);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(taskModel, applicationName, parentTaskID, input);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(taskModel, applicationName, parentTaskID, input);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see
	 * com.ibm.task.api.HumanTaskManagerDelegate#createAndStartTaskAsSubTask(com.ibm.task.api.TaskModel,
	 * java.lang.String, com.ibm.task.api.TKIID, com.ibm.task.api.ClientObjectWrapper)
	 */
	@Override
	public TKIID createAndStartTaskAsSubTask(TaskModel taskModel, String applicationName, TKIID parentTaskID,
			ClientObjectWrapper input) throws AdministratorCannotBeResolvedException, ApplicationVetoException,
			ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
			InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
			ParallelRoutingTaskException, ParameterNullException, SCAServiceAccessFailureException,
			SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException,
			com.ibm.task.plugins.TaskDeploymentException, TELValidationException, WrongMessageTypeException,
			WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// This is the TKIID-parent counterpart of the TaskModel overload. On a stale reference the
		// whole model is sent again after recreation, not just the ids.
		try
		{
			try
			{
				return _taskManager.createAndStartTaskAsSubTask(taskModel, applicationName, parentTaskID, input);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(taskModel, applicationName, parentTaskID, input);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createAndStartTaskAsSubTask(taskModel, applicationName, parentTaskID, input);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createFaultMessage(java.lang.String, java.lang.String)
	 */
	@Override
	public ClientObjectWrapper createFaultMessage(String identifier, String faultName)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
			InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
			WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// The returned wrapper is whatever _taskManager returns, from either the first call or the
		// single retry. Nothing is built or cached in this class.
		try
		{
			try
			{
				return _taskManager.createFaultMessage(identifier, faultName);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createFaultMessage(identifier, faultName);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createFaultMessage(identifier, faultName);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createFaultMessage(com.ibm.task.api.TKTID, java.lang.String)
	 */
	@Override
	public ClientObjectWrapper createFaultMessage(TKTID taskTemplateID, String faultName)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, ObjectDoesNotExistException,
			ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException,
			CommunicationException
	{
		// Unlike the String and TKIID variants, this template-id variant declares neither
		// NotAuthorizedException nor InvalidQNameException, so its callers need not handle them.
		try
		{
			try
			{
				return _taskManager.createFaultMessage(taskTemplateID, faultName);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createFaultMessage(taskTemplateID, faultName);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createFaultMessage(taskTemplateID, faultName);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createFaultMessage(com.ibm.task.api.TKIID, java.lang.String)
	 */
	@Override
	public ClientObjectWrapper createFaultMessage(TKIID taskInstanceID, String faultName)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidQNameException,
			NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
			WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// The instance-id variant uses the same single retry. Exceptions other than
		// RemoteException and EJBException pass straight through.
		try
		{
			try
			{
				return _taskManager.createFaultMessage(taskInstanceID, faultName);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createFaultMessage(taskInstanceID, faultName);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createFaultMessage(taskInstanceID, faultName);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createInputMessage(java.lang.String)
	 */
	@Override
	public ClientObjectWrapper createInputMessage(String identifier) throws ArchiveUnsupportedOperationException,
			IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
			WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// Nothing in this class changes state around the call, so repeating it after recreation
		// only asks for the input message again.
		try
		{
			try
			{
				return _taskManager.createInputMessage(identifier);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createInputMessage(identifier);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createInputMessage(identifier);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createInputMessage(com.ibm.task.api.TKIID)
	 */
	@Override
	public ClientObjectWrapper createInputMessage(TKIID taskTKIID) throws ArchiveUnsupportedOperationException,
			IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
			WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// The TKIID variant follows the same pattern. A null id is forwarded as is, since this
		// overload declares no ParameterNullException of its own.
		try
		{
			try
			{
				return _taskManager.createInputMessage(taskTKIID);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createInputMessage(taskTKIID);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createInputMessage(taskTKIID);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createInputMessage(com.ibm.task.api.TKTID)
	 */
	@Override
	public ClientObjectWrapper createInputMessage(TKTID taskTKTID) throws ArchiveUnsupportedOperationException,
			IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
			WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// The TKTID variant declares exactly the same checked exceptions as the TKIID variant, so
		// callers can treat the two alike.
		try
		{
			try
			{
				return _taskManager.createInputMessage(taskTKTID);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createInputMessage(taskTKTID);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createInputMessage(taskTKTID);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createMessage(java.lang.String, java.lang.String)
	 */
	@Override
	public ClientObjectWrapper createMessage(String taskInstanceIdentifier, String messageTypeName)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
			NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException,
			CommunicationException
	{
		// Both strings are forwarded unchanged on both attempts. IdWrongTypeException is declared
		// only for this String form, not for the TKIID form below.
		try
		{
			try
			{
				return _taskManager.createMessage(taskInstanceIdentifier, messageTypeName);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createMessage(taskInstanceIdentifier, messageTypeName);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createMessage(taskInstanceIdentifier, messageTypeName);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createMessage(com.ibm.task.api.TKIID, java.lang.String)
	 */
	@Override
	public ClientObjectWrapper createMessage(TKIID taskInstanceID, String messageTypeName)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
			ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException
	{
		// The TKIID form follows the same recreate-once-then-retry pattern. It declares
		// ParameterNullException but not IdWrongTypeException.
		try
		{
			try
			{
				return _taskManager.createMessage(taskInstanceID, messageTypeName);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createMessage(taskInstanceID, messageTypeName);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createMessage(taskInstanceID, messageTypeName);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createOutputMessage(java.lang.String)
	 */
	@Override
	public ClientObjectWrapper createOutputMessage(String identifier) throws ArchiveUnsupportedOperationException,
			IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
			WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// Output message by String identifier, forwarded unchanged. A second stale-reference
		// failure ends as a CommunicationException.
		try
		{
			try
			{
				return _taskManager.createOutputMessage(identifier);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createOutputMessage(identifier);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createOutputMessage(identifier);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createOutputMessage(com.ibm.task.api.TKTID)
	 */
	@Override
	public ClientObjectWrapper createOutputMessage(TKTID taskTKTID) throws ArchiveUnsupportedOperationException,
			IdWrongFormatException, ObjectDoesNotExistException, WrongKindException, WrongStateException,
			UnexpectedFailureException, CommunicationException
	{
		// Unlike the String and TKIID forms, this TKTID form declares no NotAuthorizedException.
		try
		{
			try
			{
				return _taskManager.createOutputMessage(taskTKTID);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createOutputMessage(taskTKTID);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createOutputMessage(taskTKTID);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createOutputMessage(com.ibm.task.api.TKIID)
	 */
	@Override
	public ClientObjectWrapper createOutputMessage(TKIID taskTKIID) throws ArchiveUnsupportedOperationException,
			IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
			WrongStateException, UnexpectedFailureException, CommunicationException
	{
		// The TKIID form follows the same pattern, and its checked exceptions match the TKIID
		// input-message call.
		try
		{
			try
			{
				return _taskManager.createOutputMessage(taskTKIID);
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createOutputMessage(taskTKIID);
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				return _taskManager.createOutputMessage(taskTKIID);
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createStoredQuery(java.lang.String,java.lang.String,
	 * java.lang.String, java.lang.String, java.lang.Integer, java.util.TimeZone)
	 */
	@Override
	public void createStoredQuery(String storedQueryName, String selectClause, String whereClause,
			String orderByClause, Integer threshold, TimeZone timeZone) throws InvalidLengthException,
			NotAuthorizedException, ParameterNullException, StoredQueryNameNotUniqueException,
			UnexpectedFailureException, CommunicationException
	{
		// Each branch returns right after its call. The retry runs only when the first call threw
		// NoSuchObjectException or NoSuchObjectLocalException. A null threshold or timeZone is
		// forwarded without a check.
		try
		{
			try
			{
				_taskManager.createStoredQuery(storedQueryName, selectClause, whereClause, orderByClause,
						threshold, timeZone);
				return;
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				_taskManager.createStoredQuery(storedQueryName, selectClause, whereClause, orderByClause,
						threshold, timeZone);
				return;
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				_taskManager.createStoredQuery(storedQueryName, selectClause, whereClause, orderByClause,
						threshold, timeZone);
				return;
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ibm.task.api.HumanTaskManagerDelegate#createStoredQuery(java.lang.String,java.lang.String,
	 * java.lang.String, java.lang.String, java.lang.Integer, java.util.TimeZone, java.util.List,
	 * java.lang.String)
	 */
	@Override
	public void createStoredQuery(String storedQueryName, String selectClause, String whereClause,
			String orderByClause, Integer threshold, TimeZone timeZone, List storedQueryProperties, String clientType)
			throws InvalidLengthException, InvalidParameterException, ParameterNullException,
			StoredQueryNameNotUniqueException, UnexpectedFailureException, CommunicationException
	{
		// In this extended overload the raw storedQueryProperties list is forwarded as is, and the
		// same list object is used on both attempts. It declares InvalidParameterException but not
		// NotAuthorizedException.
		try
		{
			try
			{
				_taskManager.createStoredQuery(storedQueryName, selectClause, whereClause, orderByClause,
						threshold, timeZone, storedQueryProperties, clientType);
				return;
			}

			// The remote EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectException ex)
			{
				recreateHumanTaskManager();
				_taskManager.createStoredQuery(storedQueryName, selectClause, whereClause, orderByClause,
						threshold, timeZone, storedQueryProperties, clientType);
				return;
			}

			// The local EJB reference is no longer valid: recreate it and retry

			catch (NoSuchObjectLocalException ex)
			{
				recreateHumanTaskManager();
				_taskManager.createStoredQuery(storedQueryName, selectClause, whereClause, orderByClause,
						threshold, timeZone, storedQueryProperties, clientType);
				return;
			}
		}
		catch (RemoteException ex)
		{
			throw new CommunicationException(null, ex);
		}
		catch (EJBException ex)
		{
			throw new CommunicationException(null, ex);
		}
	}

    /**
     * Every argument, including any null threshold, timeZone or storedQueryProperties, is
     * forwarded untouched to both attempts. This method adds no checks of its own, so
     * ParameterNullException and InvalidLengthException can only come from the service.
     */
    public void createStoredQuery(String userID, String storedQueryName, String selectClause, String whereClause,
            String orderByClause, Integer threshold, TimeZone timeZone, List storedQueryProperties, String clientType)
            throws InvalidLengthException, InvalidParameterException, NotAuthorizedException, ParameterNullException,
            StoredQueryNameNotUniqueException, UnexpectedFailureException, CommunicationException {
        try {
            // The inner try covers only the first call. The retries in its catch blocks still sit
            // inside the outer try, so a failure during a retry is also converted to
            // CommunicationException and never escapes as a raw RemoteException or EJBException.
            // Every method below follows this same shape.
            try {
                _taskManager.createStoredQuery(userID, storedQueryName, selectClause, whereClause, orderByClause,
                        threshold, timeZone, storedQueryProperties, clientType);
                return;
            } catch (NoSuchObjectException ne) {
                // NoSuchObjectException extends RemoteException, so it has to be caught in this
                // inner try. If the outer RemoteException handler caught it instead, the call
                // would fail with CommunicationException and never be retried.
                recreateHumanTaskManager();
                // Retried once only. A second NoSuchObjectException thrown here is not caught by
                // the sibling catch clauses and goes to the outer RemoteException handler. No
                // return follows because after a successful retry control leaves both try blocks
                // and the void method ends.
                _taskManager.createStoredQuery(userID, storedQueryName, selectClause, whereClause, orderByClause,
                        threshold, timeZone, storedQueryProperties, clientType);
            } catch (NoSuchObjectLocalException ne) {
                // NoSuchObjectLocalException extends EJBException, the unchecked local-view
                // failure, so it too must be caught here, ahead of the outer EJBException handler,
                // for the retry to happen at all.
                recreateHumanTaskManager();
                _taskManager.createStoredQuery(userID, storedQueryName, selectClause, whereClause, orderByClause,
                        threshold, timeZone, storedQueryProperties, clientType);
            }
        } catch (RemoteException re) {
            // Any other RemoteException, including one from the retry, is rethrown as
            // CommunicationException wrapping the original exception, with null as the first
            // argument.
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            // EJBException is unchecked, so converting it gives callers one checked
            // CommunicationException for both remote and local failures. Domain exceptions such as
            // NotAuthorizedException or WrongStateException are not caught anywhere in this class
            // and pass through unchanged from either attempt.
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * The template is given as a String identifier here. Besides the exceptions of the TKTID
     * overload below, this one also declares IdWrongTypeException.
     */
    public TKIID createTask(String tktid, ClientObjectWrapper input) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
            IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        TKIID tkiid_;
        try {
            try {
                // On a NoSuchObject failure, the returns in the catch blocks hand back the result
                // of the single retry, not of the first attempt.
                tkiid_ = _taskManager.createTask(tktid, input);
                return tkiid_;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(tktid, input);
                return tkiid_;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(tktid, input);
                return tkiid_;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same retry-once flow as the String overload. The template is passed as a TKTID, so
     * IdWrongTypeException is not declared.
     */
    public TKIID createTask(TKTID tktid, ClientObjectWrapper input) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
            InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        TKIID tkiid_;
        try {
            try {
                tkiid_ = _taskManager.createTask(tktid, input);
                return tkiid_;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(tktid, input);
                return tkiid_;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(tktid, input);
                return tkiid_;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Overload taking name and namespace. It declares ParameterNullException instead of the
     * identifier format exceptions.
     */
    public TKIID createTask(String name, String namespace) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, CannotCreateWorkItemException, InvalidApplicationStateException,
            InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
            WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        TKIID tkiid_;
        try {
            try {
                tkiid_ = _taskManager.createTask(name, namespace);
                return tkiid_;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(name, namespace);
                return tkiid_;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(name, namespace);
                return tkiid_;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * As the name and namespace overload, but also passes input through unchanged to both the
     * first attempt and the retry.
     */
    public TKIID createTask(String name, String namespace, ClientObjectWrapper input)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
            InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        TKIID tkiid_;
        try {
            try {
                tkiid_ = _taskManager.createTask(name, namespace, input);
                return tkiid_;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(name, namespace, input);
                return tkiid_;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(name, namespace, input);
                return tkiid_;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * TaskDeploymentException and TELValidationException come from the task manager service
     * itself. They are not caught here, so they reach the caller as thrown, from either attempt.
     */
    public TKIID createTask(TaskModel taskModel, String applicationName, String parentContext)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
            IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, UnexpectedFailureException, com.ibm.task.plugins.TaskDeploymentException,
            TELValidationException, CommunicationException {
        TKIID tkiid_;
        try {
            try {
                tkiid_ = _taskManager.createTask(taskModel, applicationName, parentContext);
                return tkiid_;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(taskModel, applicationName, parentContext);
                return tkiid_;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(taskModel, applicationName, parentContext);
                return tkiid_;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same as the TaskModel overload above, with input passed on as well, which adds
     * WrongMessageTypeException to the declared exceptions.
     */
    public TKIID createTask(TaskModel taskModel, String applicationName, String parentContext,
            ClientObjectWrapper input) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
            CannotCreateWorkItemException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, WrongMessageTypeException, UnexpectedFailureException,
            com.ibm.task.plugins.TaskDeploymentException, TELValidationException, CommunicationException {
        TKIID tkiid_;
        try {
            try {
                tkiid_ = _taskManager.createTask(taskModel, applicationName, parentContext, input);
                return tkiid_;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(taskModel, applicationName, parentContext, input);
                return tkiid_;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tkiid_ = _taskManager.createTask(taskModel, applicationName, parentContext, input);
                return tkiid_;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Returns the TKTID produced by whichever attempt succeeded. Deployment and validation
     * exceptions pass through unchanged.
     */
    public TKTID createTaskTemplate(TaskModel taskModel, String applicationName) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException,
            com.ibm.task.plugins.TaskDeploymentException, TELValidationException, CommunicationException {
        TKTID tktid_;
        try {
            try {
                tktid_ = _taskManager.createTaskTemplate(taskModel, applicationName);
                return tktid_;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tktid_ = _taskManager.createTaskTemplate(taskModel, applicationName);
                return tktid_;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tktid_ = _taskManager.createTaskTemplate(taskModel, applicationName);
                return tktid_;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * The task is named by a String identifier, so this form alone among the three createWorkItem
     * overloads declares IdWrongTypeException. assignmentReason is forwarded as given; any check
     * on its range is left to the service and surfaces as InvalidAssignmentReasonException.
     */
    public void createWorkItem(String identifier, int assignmentReason, String userID) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, EverybodyWorkItemException, GroupWorkItemException,
            IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException,
            NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
            TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.createWorkItem(identifier, assignmentReason, userID);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.createWorkItem(identifier, assignmentReason, userID);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.createWorkItem(identifier, assignmentReason, userID);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same as the String form, with the task given as a TKIID. Both attempts receive the same
     * assignmentReason and userID.
     */
    public void createWorkItem(TKIID tkiid, int assignmentReason, String userID) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, EverybodyWorkItemException, GroupWorkItemException,
            IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
            UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
            TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.createWorkItem(tkiid, assignmentReason, userID);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.createWorkItem(tkiid, assignmentReason, userID);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.createWorkItem(tkiid, assignmentReason, userID);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same as the String form, with the target given as an ESIID.
     */
    public void createWorkItem(ESIID esiid, int assignmentReason, String userID) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, EverybodyWorkItemException, GroupWorkItemException,
            IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
            UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException,
            TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.createWorkItem(esiid, assignmentReason, userID);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.createWorkItem(esiid, assignmentReason, userID);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.createWorkItem(esiid, assignmentReason, userID);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * The String form declares ChildTaskInstanceActiveException and IdWrongTypeException, which
     * the TKIID overload below does not.
     */
    public void delete(String tkiid) throws ApplicationVetoException, ChildTaskInstanceActiveException,
            IdWrongFormatException, IdWrongTypeException, IsNotTopLevelTaskException, NotAuthorizedException,
            WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.delete(tkiid);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(tkiid);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(tkiid);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same retry-once flow as the String form, for a TKIID.
     */
    public void delete(TKIID tkiid) throws ApplicationVetoException, IdWrongFormatException,
            IsNotTopLevelTaskException, NotAuthorizedException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.delete(tkiid);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(tkiid);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(tkiid);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * deleteInstances is forwarded unchanged to both attempts. The service may reject the call
     * with RunningInstancesException or IsNotAdHocException, which pass through.
     */
    public void delete(String identifier, boolean deleteInstances) throws ApplicationVetoException,
            ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException, IsNotAdHocException,
            NotAuthorizedException, ObjectDoesNotExistException, RunningInstancesException, WrongKindException,
            WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.delete(identifier, deleteInstances);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(identifier, deleteInstances);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(identifier, deleteInstances);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same as the String form, with the template given as a TKTID, so IdWrongTypeException is not
     * declared.
     */
    public void delete(TKTID tktid, boolean deleteInstances) throws ApplicationVetoException,
            ChildTaskInstanceActiveException, IdWrongFormatException, IsNotAdHocException, NotAuthorizedException,
            ObjectDoesNotExistException, RunningInstancesException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.delete(tktid, deleteInstances);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(tktid, deleteInstances);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.delete(tktid, deleteInstances);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Overload without a userID. Only NotAuthorizedException, ParameterNullException and
     * UnexpectedFailureException can come back besides CommunicationException.
     */
    public void deleteStoredQuery(String storedQueryName) throws NotAuthorizedException, ParameterNullException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.deleteStoredQuery(storedQueryName);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteStoredQuery(storedQueryName);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteStoredQuery(storedQueryName);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same as the single-argument form, with an explicit userID forwarded to both attempts.
     */
    public void deleteStoredQuery(String userID, String storedQueryName) throws NotAuthorizedException,
            ParameterNullException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.deleteStoredQuery(userID, storedQueryName);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteStoredQuery(userID, storedQueryName);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteStoredQuery(userID, storedQueryName);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * The String-identifier form of deleteWorkItem declares IdWrongTypeException as well.
     * LastAdminWorkItemException and WorkItemDoesNotExistException come from the service and pass
     * through unchanged.
     */
    public void deleteWorkItem(String identifier, int assignmentReason, String userID) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, EverybodyWorkItemException, GroupWorkItemException,
            IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException,
            LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException,
            WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException,
            CommunicationException {
        try {
            try {
                _taskManager.deleteWorkItem(identifier, assignmentReason, userID);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteWorkItem(identifier, assignmentReason, userID);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteWorkItem(identifier, assignmentReason, userID);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same as the String form, with the task given as a TKIID.
     */
    public void deleteWorkItem(TKIID tkiid, int assignmentReason, String userID)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException, EverybodyWorkItemException,
            GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException,
            LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException,
            WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException,
            CommunicationException {
        try {
            try {
                _taskManager.deleteWorkItem(tkiid, assignmentReason, userID);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteWorkItem(tkiid, assignmentReason, userID);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteWorkItem(tkiid, assignmentReason, userID);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Same as the String form, with the target given as an ESIID.
     */
    public void deleteWorkItem(ESIID esiid, int assignmentReason, String userID)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException, EverybodyWorkItemException,
            GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException,
            LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException,
            ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException,
            WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException,
            CommunicationException {
        try {
            try {
                _taskManager.deleteWorkItem(esiid, assignmentReason, userID);
                return;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteWorkItem(esiid, assignmentReason, userID);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                _taskManager.deleteWorkItem(esiid, assignmentReason, userID);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * Takes no user argument, unlike getAbsence(String), and so does not declare
     * NotAuthorizedException or ParameterNullException. Each of its branches returns its own
     * result, so nothing is carried out of the try blocks.
     */
    public boolean getAbsence() throws StaffServiceCannotAccessVMMException,
            StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        boolean tempFlag;
        try {
            try {
                tempFlag = _taskManager.getAbsence();
                return tempFlag;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tempFlag = _taskManager.getAbsence();
                return tempFlag;
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tempFlag = _taskManager.getAbsence();
                return tempFlag;
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
    }

    /**
     * The boolean from whichever attempt succeeded is returned. A failure of the retry surfaces as
     * CommunicationException, never as a default value.
     */
    public boolean getAbsence(String userID) throws NotAuthorizedException, ParameterNullException,
            StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException,
            StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException {
        boolean tempFlag;
        try {
            try {
                tempFlag = _taskManager.getAbsence(userID);
                return tempFlag;
            } catch (NoSuchObjectException ne) {
                recreateHumanTaskManager();
                tempFlag = _taskManager.getAbsence(userID);
            } catch (NoSuchObjectLocalException ne) {
                recreateHumanTaskManager();
                tempFlag = _taskManager.getAbsence(userID);
            }
        } catch (RemoteException re) {
            throw new CommunicationException(null, re);
        } catch (EJBException ejb) {
            throw new CommunicationException(null, ejb);
        }
        // Reached only after a retry succeeded in one of the catch blocks, because the first
        // attempt returns directly. The retry branches here assign tempFlag and fall through
        // instead of returning as getAbsence() does. This compiles because every path that reaches
        // this line has assigned tempFlag or thrown.
        return tempFlag;
    }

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

    // ------------------
    // Interface Methods
    // ------------------

    // Methods inherited from HumanTaskManagerDelegate

    /**
     * @inheritDoc
     */
    public List getCustomProperties(ESIID esiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        // Two nested try blocks are needed because NoSuchObjectException is a RemoteException and
        // NoSuchObjectLocalException is an EJBException. A handler cannot catch what a sibling
        // handler on the same try throws. Without the outer block, a failing retry would escape as
        // a raw RemoteException or EJBException instead of CommunicationException.
        try {
            try {
                return _taskManager.getCustomProperties(esiid);
            } catch (NoSuchObjectException e) {
                // The remote reference has gone stale. Rebuild it, then repeat the identical call
                // exactly once. The retry reads _taskManager again, so it uses whatever reference
                // recreateHumanTaskManager() leaves there.
                recreateHumanTaskManager();
                // If this second call also throws NoSuchObjectException, the outer RemoteException
                // handler takes it and it becomes CommunicationException, so there is never a
                // second retry. The first exception is dropped and only the later failure is
                // reported.
                return _taskManager.getCustomProperties(esiid);
            } catch (NoSuchObjectLocalException e) {
                // This is the local-interface counterpart of the stale-reference case. It must be
                // caught here, ahead of the outer EJBException handler, or it would be reported as
                // CommunicationException without any retry.
                recreateHumanTaskManager();
                return _taskManager.getCustomProperties(esiid);
            }
        } catch (RemoteException e) {
            // The message is null and the original exception is kept as the cause, so callers have
            // to read the cause to see the transport detail.
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            // EJBException is unchecked. Wrapping it means remote and local transport problems
            // both reach callers as the single declared CommunicationException.
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getCustomProperties(TKTID tktid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        // This is the same pattern as the ESIID overload: one retry after rebuilding the service
        // reference, then translation of transport failures. Only the identifier type differs.
        try {
            try {
                // The list is returned as the service produced it. Nothing here copies it or
                // replaces a null result with an empty list.
                return _taskManager.getCustomProperties(tktid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperties(tktid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperties(tktid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getCustomProperties(TKIID tkiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        // The task instance overload follows the same order: first call, rebuild on a stale
        // reference, a single retry, then translation.
        try {
            try {
                return _taskManager.getCustomProperties(tkiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperties(tkiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperties(tkiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public BinaryCustomProperty getBinaryCustomProperty(String id, String name)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException, CommunicationException {
        // Unlike the typed overloads, this String form also declares IdWrongTypeException. This
        // method only declares it and never raises it itself.
        try {
            try {
                return _taskManager.getBinaryCustomProperty(id, name);
            } catch (NoSuchObjectException e) {
                // The retry reuses the same id and name. Neither is checked here, so null
                // arguments are left to the service, which declares ParameterNullException.
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomProperty(id, name);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomProperty(id, name);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public BinaryCustomProperty getBinaryCustomProperty(ESIID esiid, String name)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // A missing property is not a transport failure, so no retry or translation here
                // depends on whether the result is null.
                return _taskManager.getBinaryCustomProperty(esiid, name);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomProperty(esiid, name);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomProperty(esiid, name);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public BinaryCustomProperty getBinaryCustomProperty(TKIID tkiid, String name)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the same single-retry handling as the other getBinaryCustomProperty
                // overloads, keyed by task instance.
                return _taskManager.getBinaryCustomProperty(tkiid, name);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomProperty(tkiid, name);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomProperty(tkiid, name);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getBinaryCustomPropertyNames(String id)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This String overload also declares IdWrongTypeException. As with every call
                // here, only stale references are retried.
                return _taskManager.getBinaryCustomPropertyNames(id);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomPropertyNames(id);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomPropertyNames(id);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getBinaryCustomPropertyNames(ESIID esiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The names list is passed back unchanged. An empty list and a null result are
                // both returned as they came.
                return _taskManager.getBinaryCustomPropertyNames(esiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomPropertyNames(esiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomPropertyNames(esiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getBinaryCustomPropertyNames(TKIID tkiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The rebuild happens only on NoSuchObjectException or NoSuchObjectLocalException.
                // Any other RemoteException skips the retry and goes straight to
                // CommunicationException.
                return _taskManager.getBinaryCustomPropertyNames(tkiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomPropertyNames(tkiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomPropertyNames(tkiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public String getDocumentation(String id, Locale locale)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The locale is passed through unchecked, and the retry reuses it, so a null
                // locale reaches the service on both attempts.
                return _taskManager.getDocumentation(id, locale);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(id, locale);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(id, locale);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public String getDocumentation(ESIID esiid, Locale locale)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This follows the getDocumentation pattern, keyed by ESIID, with the same locale
                // handling and a single retry.
                return _taskManager.getDocumentation(esiid, locale);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(esiid, locale);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(esiid, locale);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public String getDocumentation(ESTID estid, Locale locale)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the ESTID overload. The retry reuses the same estid and locale
                // references.
                return _taskManager.getDocumentation(estid, locale);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(estid, locale);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(estid, locale);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public String getDocumentation(TKIID tkiid, Locale locale)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the task instance overload. Transport failures from either attempt end
                // as CommunicationException with a null message.
                return _taskManager.getDocumentation(tkiid, locale);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(tkiid, locale);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(tkiid, locale);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public String getDocumentation(TKTID tktid, Locale locale)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the TKTID overload, with identical retry and translation rules to the
                // other getDocumentation forms.
                return _taskManager.getDocumentation(tktid, locale);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(tktid, locale);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(tktid, locale);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public Escalation getEscalation(String staffQueryResultId, String escalationName)
    throws EscalationDoesNotExistException, IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // Both strings go to the service unchanged on each attempt. This overload declares
                // EscalationDoesNotExistException for an unknown name but never raises it itself.
                return _taskManager.getEscalation(staffQueryResultId, escalationName);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(staffQueryResultId, escalationName);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(staffQueryResultId, escalationName);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public Escalation getEscalation(String esiid)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // A String and an ESIID overload coexist. Java picks this one at compile time for
                // String arguments, so callers holding an ESIID get the typed overload below.
                return _taskManager.getEscalation(esiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(esiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(esiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public Escalation getEscalation(ESIID esiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the typed counterpart of the String form above. It does not declare
                // IdWrongTypeException.
                return _taskManager.getEscalation(esiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(esiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(esiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public Escalation getEscalation(TKIID tkiid, String escalationName)
    throws EscalationDoesNotExistException, IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The escalation name is reused unchanged for the retry. If it is null, that is
                // reported by the service through ParameterNullException, not checked here.
                return _taskManager.getEscalation(tkiid, escalationName);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(tkiid, escalationName);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(tkiid, escalationName);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public EscalationInfo getEscalationInfo(String staffQueryId)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The String form also declares IdWrongTypeException. Otherwise the flow is the
                // same single retry, then translation.
                return _taskManager.getEscalationInfo(staffQueryId);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationInfo(staffQueryId);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationInfo(staffQueryId);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public EscalationInfo getEscalationInfo(TKIID tkiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The result object is returned directly, with no wrapping or copying in this
                // method.
                return _taskManager.getEscalationInfo(tkiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationInfo(tkiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationInfo(tkiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public EscalationTemplate getEscalationTemplate(String estid)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the String estid form. After recreateHumanTaskManager() the identical
                // argument is sent again, so a malformed id fails the same way on both attempts.
                return _taskManager.getEscalationTemplate(estid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationTemplate(estid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationTemplate(estid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public EscalationTemplate getEscalationTemplate(ESTID estid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the typed ESTID form, with the same retry-once rule as the String form.
                return _taskManager.getEscalationTemplate(estid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationTemplate(estid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationTemplate(estid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public ClientObjectWrapper getFaultMessage(String tkiid)
    throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
           ObjectDoesNotExistException, WrongKindException, WrongStateException,
           UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The retry simply calls again. Any state-dependent exception such as
                // WrongStateException from the first call is not retried, because only stale
                // references trigger a rebuild.
                return _taskManager.getFaultMessage(tkiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultMessage(tkiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultMessage(tkiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public ClientObjectWrapper getFaultMessage(TKIID tkiid)
    throws DataHandlingException, IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // ClientObjectWrapper comes back from the service untouched. DataHandlingException
                // is declared but never raised by this method itself.
                return _taskManager.getFaultMessage(tkiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultMessage(tkiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultMessage(tkiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getFaultNames(String tkiid)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This String form declares IdWrongTypeException in addition to the kind and state
                // exceptions.
                return _taskManager.getFaultNames(tkiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultNames(tkiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultNames(tkiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getFaultNames(TKTID tktid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The template overload declares no WrongStateException, unlike the instance
                // overloads. The retry logic itself is unchanged.
                return _taskManager.getFaultNames(tktid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultNames(tktid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultNames(tktid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getFaultNames(TKIID tkiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the instance overload, with the same single retry and the same
                // translation of transport failures.
                return _taskManager.getFaultNames(tkiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultNames(tkiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultNames(tkiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getGroupDetails(String[] groupNames, String[] propsForGroups,
            String[] propsForUsers, String[] propsForSubgroups, Integer searchLevel)
    throws ParameterNullException, StaffServiceCannotAccessVMMException,
            StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // All five arguments are reused by reference on the retry. The arrays are neither
                // validated nor copied here, and searchLevel is passed through even when null.
                return _taskManager.getGroupDetails(groupNames, propsForGroups, propsForUsers, propsForSubgroups, searchLevel);
            } catch (NoSuchObjectException e) {
                // Staff service exceptions are not retried. Only a stale service reference leads
                // to recreation and a second call.
                recreateHumanTaskManager();
                return _taskManager.getGroupDetails(groupNames, propsForGroups, propsForUsers, propsForSubgroups, searchLevel);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getGroupDetails(groupNames, propsForGroups, propsForUsers, propsForSubgroups, searchLevel);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Returns the caller's group names as given by the service. User and registry failures pass
     * through unwrapped.
     */
    public String[] getGroupNames()
            throws UserDoesNotExistException, UserRegistryException, UnexpectedFailureException,
            CommunicationException
    {
        try {
            // This null is never returned by the method itself. Either an attempt assigns result
            // or an exception leaves the method, so a null result can only come from the service.
            String[] result = null;
            // The two catches sit in an inner try so they run before the outer RemoteException and
            // EJBException handlers. NoSuchObjectException is a RemoteException and
            // NoSuchObjectLocalException is an EJBException. Merged into one try, they would have
            // to be listed before their supertypes. Dropped, a vanished service object would go
            // straight to CommunicationException with no second attempt.
            try {
                result = _taskManager.getGroupNames();
            }
            catch (NoSuchObjectException nosoe) {
                // The retry reads _taskManager again after this call, so it reaches whatever
                // object recreateHumanTaskManager leaves in the field. Copying the service into a
                // local before the first attempt would make the retry go to the object that just
                // failed.
                recreateHumanTaskManager();
                // The retry runs inside the catch block, so the sibling catches do not see
                // anything it throws. A second NoSuchObjectException goes to the outer handlers
                // and becomes CommunicationException. So does a RemoteException or EJBException
                // from recreateHumanTaskManager. The call is therefore attempted at most twice.
                result = _taskManager.getGroupNames();
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                result = _taskManager.getGroupNames();
            }
            return result;
        }
        catch (RemoteException re) {
            // The original failure is kept as the cause. Checked exceptions declared by the
            // service call, such as UserDoesNotExistException here, are not caught and reach the
            // caller unchanged. Only transport and EJB failures are translated.
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            // EJBException is unchecked, so without this handler it would leave the method
            // undeclared. NoSuchObjectLocalException from the retry also ends up here, because it
            // is an EJBException.
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Only CommunicationException is declared. So the service call can raise no checked exception
     * beyond RemoteException, and a caller sees either that wrapper or an unchecked exception.
     */
    public HtmConfiguration getHtmConfiguration()
            throws CommunicationException
    {
        try {
            HtmConfiguration config = null;
            try {
                config = _taskManager.getHtmConfiguration();
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                config = _taskManager.getHtmConfiguration();
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                config = _taskManager.getHtmConfiguration();
            }
            return config;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Looks up a named inline custom property of the task given by a string ID. Only this form
     * declares IdWrongTypeException, which the TKTID and TKIID forms do not.
     */
    public InlineCustomProperty getInlineCustomProperty(String taskID, String propertyName)
            throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException,
            UnexpectedFailureException, CommunicationException
    {
        try {
            InlineCustomProperty property = null;
            try {
                property = _taskManager.getInlineCustomProperty(taskID, propertyName);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                property = _taskManager.getInlineCustomProperty(taskID, propertyName);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                property = _taskManager.getInlineCustomProperty(taskID, propertyName);
            }
            return property;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The same lookup keyed by a TKTID. The ID and property name go to both attempts unchanged.
     */
    public InlineCustomProperty getInlineCustomProperty(TKTID tktid, String propertyName)
            throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
        ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException,
        CommunicationException 
    {
        try {
            InlineCustomProperty property = null;
            try {
                property = _taskManager.getInlineCustomProperty(tktid, propertyName);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                property = _taskManager.getInlineCustomProperty(tktid, propertyName);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                property = _taskManager.getInlineCustomProperty(tktid, propertyName);
            }
            return property;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The same lookup keyed by a TKIID. Failures other than transport and EJB ones are those the
     * service declares.
     */
    public InlineCustomProperty getInlineCustomProperty(TKIID tkiid, String propertyName)
            throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
                   ParameterNullException, UnsupportedParameterValueException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            InlineCustomProperty property = null;
            try {
                property = _taskManager.getInlineCustomProperty(tkiid, propertyName);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                property = _taskManager.getInlineCustomProperty(tkiid, propertyName);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                property = _taskManager.getInlineCustomProperty(tkiid, propertyName);
            }
            return property;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Fetches the input message wrapper for a task given by a string ID. WrongKindException and
     * WrongStateException come from the service and are not caught here.
     */
    public ClientObjectWrapper getInputMessage(String taskID)
            throws DataHandlingException, IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
            WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try {
            ClientObjectWrapper message = null;
            try {
                message = _taskManager.getInputMessage(taskID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                message = _taskManager.getInputMessage(taskID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                message = _taskManager.getInputMessage(taskID);
            }
            return message;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The TKIID form of the input message lookup. It has the same retry and translation, without
     * IdWrongTypeException.
     */
    public ClientObjectWrapper getInputMessage(TKIID tkiid)
            throws DataHandlingException, IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
            WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try {
            ClientObjectWrapper message = null;
            try {
                message = _taskManager.getInputMessage(tkiid);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                message = _taskManager.getInputMessage(tkiid);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                message = _taskManager.getInputMessage(tkiid);
            }
            return message;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    public String getMessageTextOfException(Locale locale, String baseMessageId, Object[] params)
            throws ParameterNullException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException
    {
        try {
            String text = null;
            try {
                // The arguments are passed on without checks or copies, and the same references go
                // to the retry. A null reaches the service, which declares ParameterNullException
                // for that case.
                text = _taskManager.getMessageTextOfException(locale, baseMessageId, params);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                text = _taskManager.getMessageTextOfException(locale, baseMessageId, params);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                text = _taskManager.getMessageTextOfException(locale, baseMessageId, params);
            }
            return text;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Returns the service's operation mode as a plain int; the translation here does not depend on
     * its value.
     */
    public int getOperationMode()
            throws CommunicationException
    {
        try {
            // The 0 is never returned by the wrapper on its own account. Every normal exit assigns
            // the value from a service call.
            int operationMode = 0;
            try {
                operationMode = _taskManager.getOperationMode();
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                operationMode = _taskManager.getOperationMode();
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                operationMode = _taskManager.getOperationMode();
            }
            return operationMode;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Fetches the output message wrapper for a task given by a string ID. The service's data and
     * state exceptions pass through unchanged.
     */
    public ClientObjectWrapper getOutputMessage(String taskID)
            throws DataHandlingException, IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
            WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try {
            ClientObjectWrapper message = null;
            try {
                message = _taskManager.getOutputMessage(taskID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                message = _taskManager.getOutputMessage(taskID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                message = _taskManager.getOutputMessage(taskID);
            }
            return message;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The TKIID form of the output message lookup.
     */
    public ClientObjectWrapper getOutputMessage(TKIID tkiid)
            throws DataHandlingException, IdWrongFormatException,
            NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
            WrongStateException, UnexpectedFailureException, CommunicationException
    {
        try {
            ClientObjectWrapper message = null;
            try {
                message = _taskManager.getOutputMessage(tkiid);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                message = _taskManager.getOutputMessage(tkiid);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                message = _taskManager.getOutputMessage(tkiid);
            }
            return message;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Fetches a stored query by name alone. A null name is left for the service to reject with
     * ParameterNullException.
     */
    public StoredQuery getStoredQuery(String queryName)
            throws ObjectDoesNotExistException, ParameterNullException, 
                   UnexpectedFailureException, CommunicationException
    {
        try {
            StoredQuery query = null;
            try {
                query = _taskManager.getStoredQuery(queryName);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                query = _taskManager.getStoredQuery(queryName);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                query = _taskManager.getStoredQuery(queryName);
            }
            return query;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Fetches a stored query owned by the given user. NotAuthorizedException comes from the
     * service, not from this class.
     */
    public StoredQuery getStoredQuery(String userID, String queryName)
            throws NotAuthorizedException, ObjectDoesNotExistException,
                   ParameterNullException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            StoredQuery query = null;
            try {
                query = _taskManager.getStoredQuery(userID, queryName);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                query = _taskManager.getStoredQuery(userID, queryName);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                query = _taskManager.getStoredQuery(userID, queryName);
            }
            return query;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * kind is forwarded without range checks. An unsupported value is reported by the service as
     * InvalidParameterException.
     */
    public StoredQuery getStoredQuery(int kind, String queryName)
            throws InvalidParameterException, ObjectDoesNotExistException,
                   ParameterNullException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            StoredQuery query = null;
            try {
                query = _taskManager.getStoredQuery(kind, queryName);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                query = _taskManager.getStoredQuery(kind, queryName);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                query = _taskManager.getStoredQuery(kind, queryName);
            }
            return query;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Returns the stored query names. WorkItemManagerException is declared only by this form of
     * the name listing.
     */
    public String[] getStoredQueryNames()
            throws WorkItemManagerException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            String[] names = null;
            try {
                names = _taskManager.getStoredQueryNames();
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                names = _taskManager.getStoredQueryNames();
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                names = _taskManager.getStoredQueryNames();
            }
            return names;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Lists the stored query names for the given user. The user ID goes to both attempts
     * unchanged.
     */
    public String[] getStoredQueryNames(String userID)
            throws NotAuthorizedException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            String[] names = null;
            try {
                names = _taskManager.getStoredQueryNames(userID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                names = _taskManager.getStoredQueryNames(userID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                names = _taskManager.getStoredQueryNames(userID);
            }
            return names;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * kind is forwarded without range checks, as in getStoredQuery(int, String).
     */
    public String[] getStoredQueryNames(int kind)
            throws InvalidParameterException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            String[] names = null;
            try {
                names = _taskManager.getStoredQueryNames(kind);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                names = _taskManager.getStoredQueryNames(kind);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                names = _taskManager.getStoredQueryNames(kind);
            }
            return names;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Returns a raw List from the service. This class fixes no element type and does not copy the
     * list.
     */
    public List getSubTaskIDs(String parentTaskId)
            throws IdWrongFormatException, IdWrongTypeException,
                   NotAuthorizedException, ObjectDoesNotExistException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            List subtaskIDs = null;
            try {
                subtaskIDs = _taskManager.getSubTaskIDs(parentTaskId);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                subtaskIDs = _taskManager.getSubTaskIDs(parentTaskId);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                subtaskIDs = _taskManager.getSubTaskIDs(parentTaskId);
            }
            return subtaskIDs;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The TKIID form of the subtask ID lookup.
     */
    public List getSubTaskIDs(TKIID parentTaskId)
            throws IdWrongFormatException, NotAuthorizedException,
                   ObjectDoesNotExistException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            List subtaskIDs = null;
            try {
                subtaskIDs = _taskManager.getSubTaskIDs(parentTaskId);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                subtaskIDs = _taskManager.getSubTaskIDs(parentTaskId);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                subtaskIDs = _taskManager.getSubTaskIDs(parentTaskId);
            }
            return subtaskIDs;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Returns the substitutes as given by the service. Unlike the userID form, it declares neither
     * NotAuthorizedException nor ParameterNullException.
     */
    public List getSubstitutes()
            throws StaffServiceCannotAccessVMMException,
                   StaffServiceSubstitutionNotEnabledException,
                   StaffServiceRuntimeException, UserDoesNotExistException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            List substitutes = null;
            try {
                substitutes = _taskManager.getSubstitutes();
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                substitutes = _taskManager.getSubstitutes();
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                substitutes = _taskManager.getSubstitutes();
            }
            return substitutes;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Returns the substitutes of the given user. The staff-service exceptions reach the caller
     * unwrapped.
     */
    public List getSubstitutes(String userID)
            throws NotAuthorizedException, ParameterNullException,
                   StaffServiceCannotAccessVMMException,
                   StaffServiceSubstitutionNotEnabledException,
                   StaffServiceRuntimeException, UserDoesNotExistException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            List substitutes = null;
            try {
                substitutes = _taskManager.getSubstitutes(userID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                substitutes = _taskManager.getSubstitutes(userID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                substitutes = _taskManager.getSubstitutes(userID);
            }
            return substitutes;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Fetches a task by string ID. ID format and type errors are raised by the service.
     */
    public Task getTask(String taskID)
            throws IdWrongFormatException, IdWrongTypeException,
                   NotAuthorizedException, ObjectDoesNotExistException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            Task task = null;
            try {
                task = _taskManager.getTask(taskID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                task = _taskManager.getTask(taskID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                task = _taskManager.getTask(taskID);
            }
            return task;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Fetches a task by TKIID. IdWrongTypeException cannot arise in this form.
     */
    public Task getTask(TKIID id)
            throws IdWrongFormatException, NotAuthorizedException,
                   ObjectDoesNotExistException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            Task task = null;
            try {
                task = _taskManager.getTask(id);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                task = _taskManager.getTask(id);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                task = _taskManager.getTask(id);
            }
            return task;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Fetches a task and asks the service to mark it read. ApplicationVetoException and
     * ArchiveUnsupportedOperationException come from the service unchanged.
     */
    public Task getTaskAndMarkRead(String taskID)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException,
                   IdWrongFormatException, IdWrongTypeException,
                   NotAuthorizedException, ObjectDoesNotExistException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            Task task = null;
            try {
                // The retry repeats the whole call. After a NoSuchObjectException or
                // NoSuchObjectLocalException, the request to fetch and mark the task read is
                // therefore sent a second time, to the recreated service.
                task = _taskManager.getTaskAndMarkRead(taskID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                task = _taskManager.getTaskAndMarkRead(taskID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                task = _taskManager.getTaskAndMarkRead(taskID);
            }
            return task;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The TKIID form of the fetch-and-mark-read call.
     */
    public Task getTaskAndMarkRead(TKIID taskId)
            throws ApplicationVetoException, ArchiveUnsupportedOperationException,
                   IdWrongFormatException, NotAuthorizedException,
                   ObjectDoesNotExistException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            Task task = null;
            try {
                // As in the string form, a vanished service object causes the mark-read request to
                // be sent a second time.
                task = _taskManager.getTaskAndMarkRead(taskId);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                task = _taskManager.getTaskAndMarkRead(taskId);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                task = _taskManager.getTaskAndMarkRead(taskId);
            }
            return task;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Returns the task history list from the service. WorkItemManagerException passes through
     * unwrapped.
     */
    public List getTaskHistory(String taskID)
            throws IdWrongFormatException, IdWrongTypeException,
                   NotAuthorizedException, ObjectDoesNotExistException,
                   WorkItemManagerException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            List taskHistory = null;
            try {
                taskHistory = _taskManager.getTaskHistory(taskID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                taskHistory = _taskManager.getTaskHistory(taskID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                taskHistory = _taskManager.getTaskHistory(taskID);
            }
            return taskHistory;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The TKIID form of the history lookup.
     */
    public List getTaskHistory(TKIID tkiid)
            throws IdWrongFormatException, NotAuthorizedException,
                   ObjectDoesNotExistException, WorkItemManagerException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            List taskHistory = null;
            try {
                taskHistory = _taskManager.getTaskHistory(tkiid);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                taskHistory = _taskManager.getTaskHistory(tkiid);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                taskHistory = _taskManager.getTaskHistory(tkiid);
            }
            return taskHistory;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * Returns the read flag reported by the service for a task given by a string ID.
     */
    public boolean getTaskRead(String taskID)
            throws IdWrongFormatException, IdWrongTypeException,
                   NotAuthorizedException, ObjectDoesNotExistException,
                   UnexpectedFailureException, CommunicationException
    {
        try {
            // As with the other defaults, false is returned only when the service reports false.
            boolean read = false;
            try {
                read = _taskManager.getTaskRead(taskID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                read = _taskManager.getTaskRead(taskID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                read = _taskManager.getTaskRead(taskID);
            }
            return read;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

    /**
     * The TKIID form of the read flag lookup. Its parameter is a TKIID despite being named taskID.
     */
    public boolean getTaskRead(TKIID taskID)
            throws IdWrongFormatException, NotAuthorizedException,
                   ObjectDoesNotExistException, UnexpectedFailureException,
                   CommunicationException
    {
        try {
            boolean read = false;
            try {
                read = _taskManager.getTaskRead(taskID);
            }
            catch (NoSuchObjectException nosoe) {
                recreateHumanTaskManager();
                read = _taskManager.getTaskRead(taskID);
            }
            catch (NoSuchObjectLocalException nosole) {
                recreateHumanTaskManager();
                read = _taskManager.getTaskRead(taskID);
            }
            return read;
        }
        catch (RemoteException re) {
            throw new CommunicationException(null, re);
        }
        catch (EJBException ejbe) {
            throw new CommunicationException(null, ejbe);
        }
    }

	/**
	 * The String form declares IdWrongTypeException, which the TKTID overload does not. The string
	 * is passed on unparsed, so any format or type check happens in the service.
	 */
	public TaskTemplate getTaskTemplate(String tktid)
			throws IdWrongFormatException, IdWrongTypeException,
			NotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException, CommunicationException {
		// call the get<Entity>Template
		try {
			// The inner try lets the retry run outside the catch clauses that triggered it. An
			// exception thrown by the retry, or by recreateHumanTaskManager, is not caught by a
			// sibling catch of the same try. It falls to the outer RemoteException and
			// EJBException handlers and becomes a CommunicationException rather than looping.
			// These two catches must also stay ahead of those broader handlers, because
			// NoSuchObjectException extends RemoteException and NoSuchObjectLocalException extends
			// EJBException.
			try {
				return _taskManager.getTaskTemplate(tktid);
			}
			catch (NoSuchObjectException e) {
				// There is exactly one retry. If the recreated service is also gone, the second
				// NoSuchObjectException goes to the outer handler and is wrapped, not retried
				// again.
				recreateHumanTaskManager();
				return _taskManager.getTaskTemplate(tktid);
			}
			catch (NoSuchObjectLocalException e) {
				// This is the local counterpart of the case above. NoSuchObjectLocalException is
				// unchecked, so without this catch a vanished local object would only reach the
				// outer EJBException handler and be wrapped with no retry.
				recreateHumanTaskManager();
				return _taskManager.getTaskTemplate(tktid);
			}
		} catch (RemoteException e) {
			// Any other remote failure, including one from the retry, is wrapped with the original
			// kept as its cause. Domain exceptions such as IdWrongFormatException or
			// NotAuthorizedException are never caught in these methods and reach the caller
			// unchanged.
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			// EJBException is unchecked. Wrapping it here gives callers one checked
			// CommunicationException for both remote and local transport failures.
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * Every method below has the same shape. A change to the retry or wrapping rules has to be
	 * repeated in each of them, or the methods will stop behaving alike.
	 */
	public TaskTemplate getTaskTemplate(TKTID tktid)
			throws IdWrongFormatException, NotAuthorizedException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			CommunicationException {
		// call the get<Entity>Template
		try {
			try {
				return _taskManager.getTaskTemplate(tktid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getTaskTemplate(tktid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getTaskTemplate(tktid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public AIID getActivityID(String tkiid) throws IdWrongFormatException,
			IdWrongTypeException, NotAuthorizedException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				return _taskManager.getActivityID(tkiid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getActivityID(tkiid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getActivityID(tkiid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public AIID getActivityID(TKIID tkiid) throws IdWrongFormatException,
			NotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.getActivityID(tkiid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getActivityID(tkiid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getActivityID(tkiid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public PIID getProcessID(String tkiid) throws IdWrongFormatException,
			IdWrongTypeException, NotAuthorizedException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				return _taskManager.getProcessID(tkiid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getProcessID(tkiid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getProcessID(tkiid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public PIID getProcessID(TKIID tkiid) throws IdWrongFormatException,
			NotAuthorizedException, ObjectDoesNotExistException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.getProcessID(tkiid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getProcessID(tkiid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getProcessID(tkiid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public CustomClientSettings getUISettings(String identifier)
			throws IdWrongFormatException, IdWrongTypeException,
			NotAuthorizedException, ObjectDoesNotExistException,
			WrongKindException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				return _taskManager.getUISettings(identifier);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUISettings(identifier);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUISettings(identifier);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public CustomClientSettings getUISettings(TKTID tktid)
			throws IdWrongFormatException, NotAuthorizedException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			WrongKindException, CommunicationException {
		try {
			try {
				return _taskManager.getUISettings(tktid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUISettings(tktid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUISettings(tktid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public CustomClientSettings getUISettings(TKIID tkiid)
			throws IdWrongFormatException, NotAuthorizedException,
			ObjectDoesNotExistException, UnexpectedFailureException,
			WrongKindException, CommunicationException {
		try {
			try {
				return _taskManager.getUISettings(tkiid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUISettings(tkiid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUISettings(tkiid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * Both arrays are handed over as given, and null handling belongs to the service, which
	 * declares ParameterNullException. A retry sends the same array references again.
	 */
	public List getUserDetails(String[] userIDs, String[] userProperties)
			throws ParameterNullException, StaffServiceCannotAccessVMMException,
			StaffServiceRuntimeException, UnexpectedFailureException,
			CommunicationException {

		try {
			try {
				return _taskManager.getUserDetails(userIDs, userProperties);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUserDetails(userIDs, userProperties);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUserDetails(userIDs, userProperties);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * The role value is forwarded unchecked. An unsupported value is reported by the service,
	 * which declares InvalidAssignmentReasonException.
	 */
	public StaffResultSet getUsersInRole(String identifier, int role)
			throws IdWrongFormatException, IdWrongTypeException,
			InvalidAssignmentReasonException, NotAuthorizedException,
			ObjectDoesNotExistException, WorkItemManagerException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.getUsersInRole(identifier, role);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUsersInRole(identifier, role);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUsersInRole(identifier, role);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public StaffResultSet getUsersInRole(TKTID tktid, int role)
			throws IdWrongFormatException, InvalidAssignmentReasonException,
			NotAuthorizedException, ObjectDoesNotExistException,
			WorkItemManagerException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				return _taskManager.getUsersInRole(tktid, role);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUsersInRole(tktid, role);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUsersInRole(tktid, role);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public StaffResultSet getUsersInRole(TKIID tkiid, int role)
			throws IdWrongFormatException, InvalidAssignmentReasonException,
			NotAuthorizedException, ObjectDoesNotExistException,
			WorkItemManagerException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				return _taskManager.getUsersInRole(tkiid, role);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUsersInRole(tkiid, role);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUsersInRole(tkiid, role);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * The no-argument form passes no user, while the overload below takes an explicit userID and
	 * adds ParameterNullException.
	 */
	public UserSubstitutionDetail getUserSubstitutionDetail()
			throws NotAuthorizedException, StaffServiceCannotAccessVMMException,
			StaffServiceSubstitutionNotEnabledException,
			StaffServiceRuntimeException, UserDoesNotExistException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.getUserSubstitutionDetail();
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUserSubstitutionDetail();
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUserSubstitutionDetail();
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public UserSubstitutionDetail getUserSubstitutionDetail(String userID)
			throws NotAuthorizedException, ParameterNullException,
			StaffServiceCannotAccessVMMException,
			StaffServiceSubstitutionNotEnabledException,
			StaffServiceRuntimeException, UserDoesNotExistException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.getUserSubstitutionDetail(userID);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getUserSubstitutionDetail(userID);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getUserSubstitutionDetail(userID);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public WorkItem[] getWorkItems(String identifier)
			throws IdWrongFormatException, IdWrongTypeException,
			NotAuthorizedException, ObjectDoesNotExistException,
			WorkItemManagerException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				return _taskManager.getWorkItems(identifier);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getWorkItems(identifier);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getWorkItems(identifier);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * This is the only overload taking an ESIID. It follows the same single-retry rule as the
	 * TKIID and String forms.
	 */
	public WorkItem[] getWorkItems(ESIID esiid)
			throws IdWrongFormatException, NotAuthorizedException,
			ObjectDoesNotExistException, WorkItemManagerException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.getWorkItems(esiid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getWorkItems(esiid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getWorkItems(esiid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public WorkItem[] getWorkItems(TKIID tkiid)
			throws IdWrongFormatException, NotAuthorizedException,
			ObjectDoesNotExistException, WorkItemManagerException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.getWorkItems(tkiid);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.getWorkItems(tkiid);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.getWorkItems(tkiid);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * No domain exceptions are declared here, so CommunicationException is the only checked
	 * failure a caller can see.
	 */
	public boolean isSystemAdministrator() throws CommunicationException {
		try {
			try {
				return _taskManager.isSystemAdministrator();
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.isSystemAdministrator();
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.isSystemAdministrator();
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public boolean isSystemMonitor() throws CommunicationException {
		try {
			try {
				return _taskManager.isSystemMonitor();
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.isSystemMonitor();
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.isSystemMonitor();
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * The identifier, userID and role are all forwarded unchecked. The service declares
	 * ParameterNullException and UserDoesNotExistException for a missing or unknown user.
	 */
	public boolean isUserInRole(String identifier, String userID, int role)
			throws IdWrongFormatException, IdWrongTypeException,
			InvalidAssignmentReasonException, NotAuthorizedException,
			UserDoesNotExistException, ObjectDoesNotExistException,
			ParameterNullException, UserRegistryException,
			WorkItemManagerException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				return _taskManager.isUserInRole(identifier, userID, role);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.isUserInRole(identifier, userID, role);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.isUserInRole(identifier, userID, role);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public boolean isUserInRole(TKTID tktid, String userID, int role)
			throws IdWrongFormatException, InvalidAssignmentReasonException,
			NotAuthorizedException, UserDoesNotExistException,
			ObjectDoesNotExistException, ParameterNullException,
			UserRegistryException, WorkItemManagerException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.isUserInRole(tktid, userID, role);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.isUserInRole(tktid, userID, role);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.isUserInRole(tktid, userID, role);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	public boolean isUserInRole(TKIID tkiid, String userID, int role)
			throws IdWrongFormatException, InvalidAssignmentReasonException,
			NotAuthorizedException, UserDoesNotExistException,
			ObjectDoesNotExistException, ParameterNullException,
			UserRegistryException, WorkItemManagerException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.isUserInRole(tkiid, userID, role);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.isUserInRole(tkiid, userID, role);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.isUserInRole(tkiid, userID, role);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * The threshold and timeZone arguments are passed through unchanged, nulls included. This
	 * overload takes no skipTuples, unlike the one below.
	 */
	public QueryResultSet query(String selectClause, String whereClause,
			String orderByClause, Integer threshold, TimeZone timeZone)
			throws ParameterNullException, UnexpectedFailureException,
			WorkItemManagerException, CommunicationException {
		try {
			try {
				return _taskManager.query(selectClause, whereClause, orderByClause, threshold, timeZone);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.query(selectClause, whereClause, orderByClause, threshold, timeZone);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.query(selectClause, whereClause, orderByClause, threshold, timeZone);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * The skipTuples and threshold values are boxed Integers and are forwarded as they are. Any
	 * null or range handling is left to the service.
	 */
	public QueryResultSet query(String selectClause, String whereClause,
			String orderByClause, Integer skipTuples, Integer threshold, TimeZone timeZone)
			throws ParameterNullException, UnexpectedFailureException,
			WorkItemManagerException, CommunicationException {
		try {
			try {
				return _taskManager.query(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.query(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.query(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * In this stored-query form, the query-specific exceptions come from the service and are not
	 * wrapped. The skipTuples value is passed unchanged.
	 */
	public QueryResultSet query(String storedQueryName, Integer skipTuples)
			throws IdWrongFormatException, ObjectDoesNotExistException,
			ParameterNullException, QueryCannotJoinException,
			QueryInvalidOperandException, QueryInvalidTimestampException,
			QueryUndefinedParameterException, QueryUnknownColumnException,
			QueryUnknownOperatorException, QueryUnknownTableException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.query(storedQueryName, skipTuples);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.query(storedQueryName, skipTuples);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.query(storedQueryName, skipTuples);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

	/**
	 * The same List reference is passed on both the first attempt and the retry. The service
	 * reports unsuitable entries through InvalidStoredQueryParametersException.
	 */
	public QueryResultSet query(String storedQueryName, Integer skipTuples,
			List parameters) throws IdWrongFormatException,
			InvalidStoredQueryParametersException, ObjectDoesNotExistException,
			ParameterNullException, QueryCannotJoinException,
			QueryInvalidOperandException, QueryInvalidTimestampException,
			QueryUndefinedParameterException, QueryUnknownColumnException,
			QueryUnknownOperatorException, QueryUnknownTableException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.query(storedQueryName, skipTuples, parameters);
			}
			catch (NoSuchObjectException e) {
				recreateHumanTaskManager();
				return _taskManager.query(storedQueryName, skipTuples, parameters);
			}
			catch (NoSuchObjectLocalException e) {
				recreateHumanTaskManager();
				return _taskManager.query(storedQueryName, skipTuples, parameters);
			}
		} catch (RemoteException e) {
			throw new CommunicationException(null, e);
		} catch (EJBException e) {
			throw new CommunicationException(null, e);
		}

	}

  /**
   * Every method in this class uses the same pattern: one call, then on a vanished target one
   * recreation and exactly one retry with the same arguments. Any remaining remote or container
   * failure is converted to CommunicationException.
   */
  public QueryResultSet query(String queryName, Integer skipTuples, Integer threshold)
      throws IdWrongFormatException, ObjectDoesNotExistException,
      ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException,
      QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException,
      QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException,
      CommunicationException
  {
    try {
      // The inner try is nested rather than merged with the outer catches, so that an exception
      // from the retry call lands in the outer handlers. A second NoSuchObjectException is a
      // RemoteException and becomes CommunicationException instead of starting another retry, so
      // there is at most one retry per call. If the two levels were merged into one try, the
      // NoSuchObject catches would have to come first, because they are subclasses of the outer
      // types.
      try {
        return _taskManager.query(queryName, skipTuples, threshold);
      }
      catch (java.rmi.NoSuchObjectException e) {
        // The service is recreated before the second call. Retrying on the same reference would
        // fail the same way.
        recreateHumanTaskManager();
        return _taskManager.query(queryName, skipTuples, threshold);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.query(queryName, skipTuples, threshold);
      }
    }
    catch (java.rmi.RemoteException e) {
      // The first argument is null. The caught exception travels only as the cause.
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      // EJBException is unchecked, so without this catch it would reach callers unwrapped and
      // undeclared.
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The arguments list is passed, as the same object, to both the first call and the retry.
   */
  public QueryResultSet query(String queryName, Integer skipTuples, Integer threshold,
    List arguments)
      throws IdWrongFormatException, InvalidStoredQueryParametersException,
      ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException,
      QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException,
      QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException,
      UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        return _taskManager.query(queryName, skipTuples, threshold, arguments);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.query(queryName, skipTuples, threshold, arguments);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.query(queryName, skipTuples, threshold, arguments);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * Unlike the forms without userId, this one declares NotAuthorizedException, which passes
   * through to the caller unwrapped.
   */
  public QueryResultSet query(String userId, String queryName, Integer skipTuples,
    Integer threshold, List arguments)
      throws IdWrongFormatException, InvalidStoredQueryParametersException, NotAuthorizedException,
      ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException,
      QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException,
      QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException,
      UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        return _taskManager.query(userId, queryName, skipTuples, threshold, arguments);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.query(userId, queryName, skipTuples, threshold, arguments);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.query(userId, queryName, skipTuples, threshold, arguments);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * queryType is forwarded unchecked. Any range check happens in the service, which can report
   * InvalidParameterException.
   */
  public QueryResultSet query(int queryType, String queryName, Integer skipTuples,
    Integer threshold, List arguments)
      throws IdWrongFormatException, InvalidParameterException,
      InvalidStoredQueryParametersException, ObjectDoesNotExistException, ParameterNullException,
      QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException,
      QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException,
      QueryUnknownTableException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        return _taskManager.query(queryType, queryName, skipTuples, threshold, arguments);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.query(queryType, queryName, skipTuples, threshold, arguments);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.query(queryType, queryName, skipTuples, threshold, arguments);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * This declares fewer checked exceptions than the query forms. Anything the service throws
   * outside RemoteException and EJBException still propagates unchanged.
   */
  public QueryResultSet queryAll(String selectClause, String whereClause, String orderBy,
    Integer skipTuples, Integer threshold, java.util.TimeZone timeZone)
      throws NotAuthorizedException, ParameterNullException,
      UnexpectedFailureException, WorkItemManagerException, CommunicationException
  {
    try {
      try {
        return _taskManager.queryAll(selectClause, whereClause, orderBy, skipTuples, threshold,
          timeZone);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.queryAll(selectClause, whereClause, orderBy, skipTuples, threshold,
          timeZone);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.queryAll(selectClause, whereClause, orderBy, skipTuples, threshold,
          timeZone);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * There is no skipTuples here. Only threshold limits the result.
   */
  public TaskTemplate[] queryTaskTemplates(String whereClause, String orderBy,
    Integer threshold, java.util.TimeZone timeZone)
      throws IdWrongFormatException, QueryCannotJoinException, QueryInvalidOperandException,
      QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException,
      QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException,
      CommunicationException
  {
    try {
      try {
        return _taskManager.queryTaskTemplates(whereClause, orderBy, threshold, timeZone);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.queryTaskTemplates(whereClause, orderBy, threshold, timeZone);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.queryTaskTemplates(whereClause, orderBy, threshold, timeZone);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * contextVariables is forwarded as the same map to both attempts. The delegate neither copies
   * nor validates it.
   */
  public StaffResultSet resolveStaffQuery(String staffQueryText, String staffProviderNameParam,
    int substitutionPolicy, Map contextVariables)
      throws InvalidParameterException, ParameterNullException,
      StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        return _taskManager.resolveStaffQuery(staffQueryText, staffProviderNameParam,
          substitutionPolicy, contextVariables);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.resolveStaffQuery(staffQueryText, staffProviderNameParam,
          substitutionPolicy, contextVariables);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.resolveStaffQuery(staffQueryText, staffProviderNameParam,
          substitutionPolicy, contextVariables);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The retry repeats the whole restart with the same newInput and keepResultMessages. It is
   * reached only when the target object itself is reported gone, not on any other failure.
   */
  public void restart(String tkiid, ClientObjectWrapper newInput,
    boolean keepResultMessages)
      throws AdministratorCannotBeResolvedException, ApplicationVetoException,
      ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
      IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException,
      NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException,
      ParallelRoutingTaskException, SCAServiceAccessFailureException,
      SCAServiceResultErrorException, SchedulingFailedException, WrongKindException,
      WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
      CommunicationException
  {
    try {
      try {
        _taskManager.restart(tkiid, newInput, keepResultMessages);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.restart(tkiid, newInput, keepResultMessages);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.restart(tkiid, newInput, keepResultMessages);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * Unlike the String form, this declares no IdWrongTypeException. The retry and wrapping rules
   * are the same.
   */
  public void restart(TKIID tkiid, ClientObjectWrapper newInput,
    boolean keepResultMessages)
      throws AdministratorCannotBeResolvedException, ApplicationVetoException,
      ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException,
      InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException,
      UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException,
      SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException,
      WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException,
      CommunicationException
  {
    try {
      try {
        _taskManager.restart(tkiid, newInput, keepResultMessages);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.restart(tkiid, newInput, keepResultMessages);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.restart(tkiid, newInput, keepResultMessages);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The String id form also declares IdWrongTypeException. The TKIID form below does not.
   */
  public void resume(String tkiid)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException,
      IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
      ObjectDoesNotExistException, WrongKindException, WrongStateException,
      UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        _taskManager.resume(tkiid);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.resume(tkiid);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.resume(tkiid);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * This follows the same single-retry rule as the String form.
   */
  public void resume(TKIID tkiid)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException,
      IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
      WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        _taskManager.resume(tkiid);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.resume(tkiid);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.resume(tkiid);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The property arrays are passed by reference to both attempts. Changing them between calls in
   * another thread would affect the retry.
   */
  public List searchGroupDetails(String searchCondition, String[] groupProperties,
    String[] userProperties, String[] subGroupProperties, Integer threshold)
      throws ParameterNullException, StaffServiceCannotAccessVMMException,
      StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        return _taskManager.searchGroupDetails(searchCondition, groupProperties,
          userProperties, subGroupProperties, threshold);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.searchGroupDetails(searchCondition, groupProperties,
          userProperties, subGroupProperties, threshold);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.searchGroupDetails(searchCondition, groupProperties,
          userProperties, subGroupProperties, threshold);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The same single-retry rule applies. threshold is forwarded as is, including null.
   */
  public List searchUserDetails(String searchCondition, String[] userProperties, Integer threshold)
      throws ParameterNullException, StaffServiceCannotAccessVMMException,
      StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        return _taskManager.searchUserDetails(searchCondition, userProperties, threshold);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.searchUserDetails(searchCondition, userProperties, threshold);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.searchUserDetails(searchCondition, userProperties, threshold);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * Unlike the userId overload below, this one declares neither NotAuthorizedException nor
   * ParameterNullException.
   */
  public void setAbsence(boolean absent)
      throws ArchiveUnsupportedOperationException,
      StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException,
      StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException,
      CommunicationException
  {
    try {
      try {
        _taskManager.setAbsence(absent);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.setAbsence(absent);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.setAbsence(absent);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The retry repeats the same absence change for the same userId.
   */
  public void setAbsence(String userId, boolean absent)
      throws ArchiveUnsupportedOperationException, NotAuthorizedException, ParameterNullException,
      StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException,
      StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException,
      CommunicationException
  {
    try {
      try {
        _taskManager.setAbsence(userId, absent);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.setAbsence(userId, absent);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.setAbsence(userId, absent);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * identifier is a plain String. The service, not this delegate, decides its type and can report
   * IdWrongTypeException.
   */
  public void setCustomProperty(String identifier, String propertyName, String newPropertyValue)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
      IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
      ObjectDoesNotExistException, ParameterNullException, WrongKindException,
      UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        _taskManager.setCustomProperty(identifier, propertyName, newPropertyValue);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperty(identifier, propertyName, newPropertyValue);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperty(identifier, propertyName, newPropertyValue);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * This has the same retry and wrapping behavior as the other setCustomProperty forms.
   */
  public void setCustomProperty(ESIID esiid, String propertyName, String newPropertyValue)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
      InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
      ParameterNullException, WrongKindException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        _taskManager.setCustomProperty(esiid, propertyName, newPropertyValue);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperty(esiid, propertyName, newPropertyValue);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperty(esiid, propertyName, newPropertyValue);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The retry sets the same property value again on the same task.
   */
  public void setCustomProperty(TKIID standaloneTaskId, String propertyName,
    String newPropertyValue)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
      InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
      ParameterNullException, WrongKindException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        _taskManager.setCustomProperty(standaloneTaskId, propertyName, newPropertyValue);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperty(standaloneTaskId, propertyName, newPropertyValue);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperty(standaloneTaskId, propertyName, newPropertyValue);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * The bulk form returns a List. It declares no NotAuthorizedException,
   * ObjectDoesNotExistException, ApplicationVetoException or WrongKindException, unlike the
   * single-id forms.
   */
  public List setCustomProperty(String[] taskIds, String propertyName, String newPropertyValue)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
      InvalidLengthException, ParameterNullException, UnexpectedFailureException,
      CommunicationException
  {
    try {
      try {
        return _taskManager.setCustomProperty(taskIds, propertyName, newPropertyValue);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.setCustomProperty(taskIds, propertyName, newPropertyValue);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.setCustomProperty(taskIds, propertyName, newPropertyValue);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * This declares the same reduced set as the String array form, minus IdWrongTypeException.
   */
  public List setCustomProperty(TKIID[] standaloneTaskIds, String propertyName,
    String newPropertyValue)
      throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException,
      ParameterNullException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        return _taskManager.setCustomProperty(standaloneTaskIds, propertyName, newPropertyValue);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        return _taskManager.setCustomProperty(standaloneTaskIds, propertyName, newPropertyValue);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        return _taskManager.setCustomProperty(standaloneTaskIds, propertyName, newPropertyValue);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * customProperties is forwarded as the same list to both attempts.
   */
  public void setCustomProperties(String tkiid, List customProperties)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
      IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
      ObjectDoesNotExistException, ParameterNullException, WrongKindException,
      UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        _taskManager.setCustomProperties(tkiid, customProperties);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperties(tkiid, customProperties);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperties(tkiid, customProperties);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  } 

  /**
   * Unlike the String form, this declares no IdWrongTypeException.
   */
  public void setCustomProperties(TKIID tkiid, List customProperties)
      throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException,
      InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
      ParameterNullException, WrongKindException, UnexpectedFailureException, CommunicationException
  {
    try {
      try {
        _taskManager.setCustomProperties(tkiid, customProperties);
      }
      catch (java.rmi.NoSuchObjectException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperties(tkiid, customProperties);
      }
      catch (javax.ejb.NoSuchObjectLocalException e) {
        recreateHumanTaskManager();
        _taskManager.setCustomProperties(tkiid, customProperties);
      }
    }
    catch (java.rmi.RemoteException e) {
      throw new CommunicationException(null, e);
    }
    catch (javax.ejb.EJBException e) {
      throw new CommunicationException(null, e);
    }
  }

	 /**
	  * Every method in this class follows one pattern. It makes one call, and on a stale-reference
	  * failure it rebuilds once and calls again. The service's own checked exceptions pass
	  * straight through, and only transport-level failures become CommunicationException.
	  */
	 public void setBinaryCustomProperty(String identifier, BinaryCustomProperty property) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                // If this first attempt succeeds, neither inner catch runs and
	                // recreateHumanTaskManager is never called.
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectException e) {
	                // NoSuchObjectException is a subclass of RemoteException, so it has to be
	                // caught in this inner try. Left to the outer RemoteException handler, it
	                // would be wrapped at once and no retry would happen.
	                this.recreateHumanTaskManager();
	                // The retry reads _taskManager again, so it reaches whatever reference
	                // recreateHumanTaskManager left in the field. There is exactly one retry. If
	                // this call also fails with a stale reference, the exception leaves the inner
	                // try and the outer handler wraps it, so at most two calls reach the service.
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectLocalException e) {
	                // NoSuchObjectLocalException extends javax.ejb.EJBException and is the
	                // local-interface form of the case above. It is caught here, ahead of the
	                // outer EJBException handler, for the same reason.
	                this.recreateHumanTaskManager();
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	        }
	        catch (RemoteException rex) {
	            // Any other RemoteException ends here, including a second NoSuchObjectException
	            // thrown by the retry, and is rethrown as CommunicationException carrying the
	            // original.
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            // Unchecked EJB failures, including a NoSuchObjectLocalException thrown by the
	            // retry, become the checked CommunicationException that callers must declare or
	            // handle.
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * Same pattern, keyed by TKIID. Unlike the String form, its throws clause has no
	     * IdWrongTypeException.
	     */
	    public void setBinaryCustomProperty(TKIID identifier, BinaryCustomProperty property) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * Same pattern, keyed by ESIID. Like the TKIID form, it declares no IdWrongTypeException.
	     */
	    public void setBinaryCustomProperty(ESIID identifier, BinaryCustomProperty property) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setBinaryCustomProperty(identifier, property);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * After a rebuild, the same faultName and faultMessage objects are handed to the service a
	     * second time, unchanged.
	     */
	    public void setFaultMessage(String identifier, String faultName, ClientObjectWrapper faultMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setFaultMessage(identifier, faultName, faultMessage);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setFaultMessage(identifier, faultName, faultMessage);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setFaultMessage(identifier, faultName, faultMessage);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * TKIID form of setFaultMessage. The retry and wrapping behave exactly as in the String
	     * form.
	     */
	    public void setFaultMessage(TKIID identifier, String faultName, ClientObjectWrapper faultMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setFaultMessage(identifier, faultName, faultMessage);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setFaultMessage(identifier, faultName, faultMessage);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setFaultMessage(identifier, faultName, faultMessage);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * The list is passed as-is to both attempts. This delegate neither copies nor inspects it,
	     * so any validation of its contents happens in the service.
	     */
	    public void setInlineCustomProperties(String identifier, List customProperties) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setInlineCustomProperties(identifier, customProperties);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperties(identifier, customProperties);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperties(identifier, customProperties);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * TKIID form of setInlineCustomProperties. The same list instance is reused if a retry
	     * happens.
	     */
	    public void setInlineCustomProperties(TKIID identifier, List customProperties) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setInlineCustomProperties(identifier, customProperties);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperties(identifier, customProperties);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperties(identifier, customProperties);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * Sets a single property on the object named by the String id. On a stale reference it is
	     * retried once after a rebuild.
	     */
	    public void setInlineCustomProperty(String identifier, InlineCustomProperty property) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setInlineCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperty(identifier, property);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * TKIID form of setInlineCustomProperty. Its throws clause has no IdWrongTypeException.
	     */
	    public void setInlineCustomProperty(TKIID identifier, InlineCustomProperty property) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setInlineCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperty(identifier, property);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInlineCustomProperty(identifier, property);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * The bulk form returns the service's List. After a rebuild, the caller gets only the
	     * retry's result, because the first call threw before returning anything. Its throws
	     * clause has no ObjectDoesNotExistException, NotAuthorizedException or
	     * ApplicationVetoException, unlike the single-id forms.
	     */
	    public List setInlineCustomProperty(String[] identifiers, InlineCustomProperty property) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                // The return sits inside the try, so the catch blocks run only when the call
	                // threw.
	                return _taskManager.setInlineCustomProperty(identifiers, property);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                return _taskManager.setInlineCustomProperty(identifiers, property);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                return _taskManager.setInlineCustomProperty(identifiers, property);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * TKIID array form. It returns the List from whichever attempt completed, and the declared
	     * exceptions match the String array form except for IdWrongTypeException.
	     */
	    public List setInlineCustomProperty(TKIID[] identifiers, InlineCustomProperty property) throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                return _taskManager.setInlineCustomProperty(identifiers, property);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                return _taskManager.setInlineCustomProperty(identifiers, property);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                return _taskManager.setInlineCustomProperty(identifiers, property);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * The input message object is reused unchanged for the retry. DataHandlingException is
	     * declared here and passes through without being wrapped.
	     */
	    public void setInputMessage(String identifier, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setInputMessage(identifier, inputMessage);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInputMessage(identifier, inputMessage);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInputMessage(identifier, inputMessage);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * TKIID form of setInputMessage. Its wrapping and retry rules match the String form.
	     */
	    public void setInputMessage(TKIID identifier, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setInputMessage(identifier, inputMessage);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInputMessage(identifier, inputMessage);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setInputMessage(identifier, inputMessage);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * The output message is reused unchanged for the retry. Service-side state errors such as
	     * WrongStateException propagate as thrown.
	     */
	    public void setOutputMessage(String identifier, ClientObjectWrapper outputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setOutputMessage(identifier, outputMessage);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setOutputMessage(identifier, outputMessage);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setOutputMessage(identifier, outputMessage);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * TKIID form of setOutputMessage. Its throws clause has no IdWrongTypeException.
	     */
	    public void setOutputMessage(TKIID identifier, ClientObjectWrapper outputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setOutputMessage(identifier, outputMessage);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setOutputMessage(identifier, outputMessage);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setOutputMessage(identifier, outputMessage);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * Sets substitutes without naming a user. The overload that takes a userID also declares
	     * NotAuthorizedException, and this one does not.
	     */
	    public void setSubstitutes(List substituteUsers) throws ArchiveUnsupportedOperationException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setSubstitutes(substituteUsers);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setSubstitutes(substituteUsers);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setSubstitutes(substituteUsers);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * Sets substitutes for the given userID. The same list is passed to both attempts.
	     */
	    public void setSubstitutes(String userID, List substituteUsers) throws ArchiveUnsupportedOperationException, NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, SubstituteDoesNotExistException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setSubstitutes(userID, substituteUsers);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setSubstitutes(userID, substituteUsers);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setSubstitutes(userID, substituteUsers);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * The boolean is passed through unchanged on both attempts.
	     */
	    public void setTaskRead(String identifier, boolean newValue) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setTaskRead(identifier, newValue);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setTaskRead(identifier, newValue);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setTaskRead(identifier, newValue);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * TKIID form of setTaskRead. Its retry and wrapping rules match the String form.
	     */
	    public void setTaskRead(TKIID identifier, boolean newValue) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setTaskRead(identifier, newValue);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setTaskRead(identifier, newValue);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setTaskRead(identifier, newValue);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * The parameter shares its type's name. In expressions inside this method, that name
	     * resolves to the parameter rather than the type.
	     */
	    public void setUserSubstitutionDetail(UserSubstitutionDetail UserSubstitutionDetail) throws ArchiveUnsupportedOperationException, NotAuthorizedException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setUserSubstitutionDetail(UserSubstitutionDetail);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setUserSubstitutionDetail(UserSubstitutionDetail);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setUserSubstitutionDetail(UserSubstitutionDetail);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * The userID and detail are reused unchanged for the retry. NotAuthorizedException and
	     * SubstitutionInvalidParametersException propagate as thrown.
	     */
	    public void setUserSubstitutionDetail(String userID, UserSubstitutionDetail UserSubstitutionDetail) throws ArchiveUnsupportedOperationException, NotAuthorizedException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException, UserDoesNotExistException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.setUserSubstitutionDetail(userID, UserSubstitutionDetail);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setUserSubstitutionDetail(userID, UserSubstitutionDetail);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.setUserSubstitutionDetail(userID, UserSubstitutionDetail);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

	    /**
	     * This method has the widest throws clause in the class. On a stale reference, the same
	     * input and replyHandler objects are passed again after the rebuild. Only RemoteException
	     * and EJBException are wrapped, and every declared service exception, from scheduling to
	     * SCA failures, reaches the caller unchanged.
	     */
	    public void startTask(String identifier, ClientObjectWrapper input, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
	        try {
	            try {
	                _taskManager.startTask(identifier, input, replyHandler);
	            }
	            catch (NoSuchObjectException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.startTask(identifier, input, replyHandler);
	            }
	            catch (NoSuchObjectLocalException e) {
	                this.recreateHumanTaskManager();
	                _taskManager.startTask(identifier, input, replyHandler);
	            }
	        }
	        catch (RemoteException rex) {
	            throw new CommunicationException(null, rex);
	        }
	        catch (javax.ejb.EJBException eex) {
	            throw new CommunicationException(null, eex);
	        }
	    }

    /**
     * Starts the given task instance, handing the client object and reply handler on as given;
     * recovery follows the class rule.
     */
    public void startTask(TKIID tkiid, ClientObjectWrapper clientObject, ReplyHandlerWrapper replyHandlerWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            // The inner try exists so that exceptions thrown inside its catch blocks still meet
            // the outer handlers. A catch block does not guard its sibling catches, so a second
            // failure of the repeated call goes to the outer catch and is wrapped; there is never
            // a third attempt.
            try {
			    _taskManager.startTask(tkiid, clientObject, replyHandlerWrapper);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                // These inner clauses must stay ahead of the outer ones, because
                // NoSuchObjectException is a RemoteException and NoSuchObjectLocalException is an
                // EJBException. With only the outer clauses, a stale reference would be reported
                // as CommunicationException with no recovery attempt.
                recreateHumanTaskManager();
                _taskManager.startTask(tkiid, clientObject, replyHandlerWrapper);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                // Local-interface form of the same stale-reference case, handled the same way.
                // Whatever the repeated call throws is not seen by the clause above; a
                // RemoteException or EJBException from it is wrapped by the outer handlers.
                recreateHumanTaskManager();
			    _taskManager.startTask(tkiid, clientObject, replyHandlerWrapper);
            }
        } catch (java.rmi.RemoteException e) {
            // Transport failures become CommunicationException, so callers deal with one declared
            // type for them; the original exception is passed along as e.
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            // EJBException is unchecked; wrapping it here turns container runtime failures into
            // the declared CommunicationException as well, instead of letting them escape
            // undeclared.
            throw new CommunicationException(null, e);
        }
	}

    /**
     * Starts a task as a sub task using string ids. Unlike the TKIID overload below, this form
     * also declares IdWrongTypeException.
     */
    public void startTaskAsSubTask(String actId, String parentId, ClientObjectWrapper clientObject) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
			    _taskManager.startTaskAsSubTask(actId, parentId, clientObject);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.startTaskAsSubTask(actId, parentId, clientObject);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.startTaskAsSubTask(actId, parentId, clientObject);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Typed-id form of the sub task start; same single retry and wrapping as the string form.
     */
    public void startTaskAsSubTask(TKIID actId, TKIID parentId, ClientObjectWrapper clientObject) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
			    _taskManager.startTaskAsSubTask(actId, parentId, clientObject);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.startTaskAsSubTask(actId, parentId, clientObject);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.startTaskAsSubTask(actId, parentId, clientObject);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Starts a task template named by a string id. This form declares IdWrongTypeException, which
     * the TKTID overload does not.
     */
    public void startTaskTemplate(String tktId) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
			    _taskManager.startTaskTemplate(tktId);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.startTaskTemplate(tktId);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.startTaskTemplate(tktId);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Typed-id form of starting a task template; same recovery rule.
     */
    public void startTaskTemplate(TKTID tktId) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.startTaskTemplate(tktId);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.startTaskTemplate(tktId);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.startTaskTemplate(tktId);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Stops a task template named by a string id; same recovery rule, and IdWrongTypeException is
     * declared only on this string form.
     */
    public void stopTaskTemplate(String tktId) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.stopTaskTemplate(tktId);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.stopTaskTemplate(tktId);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.stopTaskTemplate(tktId);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Typed-id form of stopping a task template.
     */
    public void stopTaskTemplate(TKTID tktId) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException  {
        try {
            try {
                _taskManager.stopTaskTemplate(tktId);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.stopTaskTemplate(tktId);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.stopTaskTemplate(tktId);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Suspends the task instance with no duration or date argument. The string id form declares
     * IdWrongTypeException in addition to the TKIID form.
     */
    public void suspend(String tkiid) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of the plain suspend.
	 */
	public void suspend(TKIID tkiid) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Suspends for a duration given as a string, passed on unparsed. This form declares
	 * ParameterNullException.
	 */
	public void suspend(String tkiid, String duration) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid, duration);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid, duration);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid, duration);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of suspend with a string duration.
	 */
	public void suspend(TKIID tkiid, String duration) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid, duration);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid, duration);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid, duration);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Suspends for a duration in milliseconds. An int caps this at 2,147,483,647 ms, about 24.8
	 * days (2,147,483,647 / 86,400,000 ms per day). This form declares InvalidParameterException
	 * instead of ParameterNullException, since an int cannot be null.
	 */
	public void suspend(String tkiid, int durationInMillis) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid, durationInMillis);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid, durationInMillis);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid, durationInMillis);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of suspend with a millisecond duration; the same int limit of about 24.8 days
	 * applies.
	 */
	public void suspend(TKIID tkiid, int durationInMillis) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid, durationInMillis);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid, durationInMillis);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid, durationInMillis);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Suspends until the given calendar date, passed on as the same object. This form declares
	 * ParameterNullException.
	 */
	public void suspend(String tkiid, Calendar notBeforeDate) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid, notBeforeDate);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid, notBeforeDate);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid, notBeforeDate);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of suspend with a calendar date.
	 */
	public void suspend(TKIID tkiid, Calendar notBeforeDate) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspend(tkiid, notBeforeDate);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspend(tkiid, notBeforeDate);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspend(tkiid, notBeforeDate);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Suspends and cancels the claim, with a string duration. The recursive flag is handed on
	 * unchanged, so its meaning rests with the service.
	 */
	public void suspendAndCancelClaim(String tkiid, String duration, boolean recursive) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspendAndCancelClaim(tkiid, duration, recursive);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(tkiid, duration, recursive);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspendAndCancelClaim(tkiid, duration, recursive);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of suspendAndCancelClaim with a string duration.
	 */
	public void suspendAndCancelClaim(TKIID tkiid, String duration, boolean recursive) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException  {
        try {
            try {
                _taskManager.suspendAndCancelClaim(tkiid, duration, recursive);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(tkiid, duration, recursive);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspendAndCancelClaim(tkiid, duration, recursive);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Suspends and cancels the claim for a millisecond duration. The int limit of 2,147,483,647
	 * ms, about 24.8 days, applies, and InvalidParameterException replaces ParameterNullException.
	 */
	public void suspendAndCancelClaim(String tkiid, int durationInMillis, boolean recursive) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspendAndCancelClaim(tkiid, durationInMillis, recursive);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(tkiid, durationInMillis, recursive);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspendAndCancelClaim(tkiid, durationInMillis, recursive);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of suspendAndCancelClaim with a millisecond duration.
	 */
	public void suspendAndCancelClaim(TKIID tkiid, int durationInMillis, boolean recursive) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException  {
        try {
            try {
                _taskManager.suspendAndCancelClaim(tkiid, durationInMillis, recursive);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(tkiid, durationInMillis, recursive);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspendAndCancelClaim(tkiid, durationInMillis, recursive);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Suspends and cancels the claim until the given calendar date; the recursive flag is handed
	 * on unchanged.
	 */
	public void suspendAndCancelClaim(String tkiid, Calendar notBeforeDate, boolean recursive) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.suspendAndCancelClaim(tkiid, notBeforeDate, recursive);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(tkiid, notBeforeDate, recursive);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspendAndCancelClaim(tkiid, notBeforeDate, recursive);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of suspendAndCancelClaim with a calendar date.
	 */
	public void suspendAndCancelClaim(TKIID tkiid, Calendar notBeforeDate, boolean recursive) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException  {
        try {
            try {
                _taskManager.suspendAndCancelClaim(tkiid, notBeforeDate, recursive);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.suspendAndCancelClaim(tkiid, notBeforeDate, recursive);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.suspendAndCancelClaim(tkiid, notBeforeDate, recursive);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Terminates the task instance. Unlike suspend, this form declares
	 * ParallelRoutingTaskException and SchedulingFailedException, which pass through without a
	 * retry.
	 */
	public void terminate(String tkiid) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SchedulingFailedException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                _taskManager.terminate(tkiid);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.terminate(tkiid);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.terminate(tkiid);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Typed-id form of terminate; same recovery rule and the same pass-through of task exceptions.
	 */
	public void terminate(TKIID tkiid) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SchedulingFailedException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException  {
        try {
            try {
                _taskManager.terminate(tkiid);
            // If the remote/local object reference is no longer valid, recreate
            // the HumanTaskManagerService object and invoke again
            } catch (NoSuchObjectException ex1) {
                recreateHumanTaskManager();
                _taskManager.terminate(tkiid);
            } catch (javax.ejb.NoSuchObjectLocalException ex2) {
                recreateHumanTaskManager();
			    _taskManager.terminate(tkiid);
            }
        } catch (java.rmi.RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
	}

	/**
	 * Moves the tasks named by string ids to the named work basket and returns the list produced
	 * by the service. Besides IdWrongFormatException, string ids can also fail with
	 * IdWrongTypeException.
	 */
	public List transferToWorkBasket(String[] tkiids, String workBasketName)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
			InvalidLengthException, InvalidParameterException, UnexpectedFailureException, CommunicationException {
		try {
			// NoSuchObjectException is a RemoteException and NoSuchObjectLocalException is an
			// EJBException, so both must be caught in this inner try. If the outer catches saw
			// them first, a stale reference would be reported as a CommunicationException with no
			// retry. Every method in this class uses the same nesting.
			try {
				return _taskManager.transferToWorkBasket(tkiids, workBasketName);
			} catch (NoSuchObjectException ex) {
				// The retry runs inside the catch block, so anything it throws escapes the inner
				// try. A second NoSuchObjectException goes to the outer catch and becomes a
				// CommunicationException, so each call is retried exactly once.
				recreateHumanTaskManager();
				// The same arguments are sent again. The caller gets the retry's result, because
				// the failed first attempt returned nothing.
				return _taskManager.transferToWorkBasket(tkiids, workBasketName);
			} catch (NoSuchObjectLocalException ex) {
				// The local-interface form of a stale reference gets the same single retry. It
				// arrives as an unchecked EJBException subclass rather than a RemoteException.
				recreateHumanTaskManager();
				return _taskManager.transferToWorkBasket(tkiids, workBasketName);
			}
		} catch (RemoteException ex) {
			// Any other remote failure, from the first attempt or the retry, is wrapped with the
			// original exception passed as the cause argument. Declared service exceptions, such
			// as IdWrongFormatException, are not caught anywhere here and reach the caller
			// unchanged.
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			// EJBException is unchecked. Wrapping it means callers see container and transport
			// failures only as the checked CommunicationException.
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Typed-id form of the work basket transfer. Its declared exceptions omit
	 * IdWrongTypeException.
	 */
	public List transferToWorkBasket(TKIID[] tkiids, String workBasketName)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException,
			InvalidParameterException, UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.transferToWorkBasket(tkiids, workBasketName);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferToWorkBasket(tkiids, workBasketName);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferToWorkBasket(tkiids, workBasketName);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Transfers one work item identified by a string id. There is no result, so a successful retry
	 * simply ends the method. If both attempts fail, the second failure is the one reported.
	 */
	public void transferWorkItem(String identifier, int assignmentReason, String fromOwner, String toOwner)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, EverybodyWorkItemException,
			IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException,
			NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException,
			ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException,
			WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				_taskManager.transferWorkItem(identifier, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.transferWorkItem(identifier, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.transferWorkItem(identifier, assignmentReason, fromOwner, toOwner);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Transfers one work item identified by an ESIID, with the same single retry.
	 */
	public void transferWorkItem(ESIID esiid, int assignmentReason, String fromOwner, String toOwner)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, EverybodyWorkItemException,
			IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
			UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException,
			ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException,
			WrongStateException, UnexpectedFailureException, CommunicationException {
		try {
			try {
				_taskManager.transferWorkItem(esiid, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.transferWorkItem(esiid, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.transferWorkItem(esiid, assignmentReason, fromOwner, toOwner);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Transfers one work item identified by a TKIID, with the same single retry.
	 */
	public void transferWorkItem(TKIID tkiid, int assignmentReason, String fromOwner, String toOwner)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, EverybodyWorkItemException,
			IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException,
			UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException,
			ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException,
			WrongStateException, UnexpectedFailureException, CommunicationException {
		try {
			try {
				_taskManager.transferWorkItem(tkiid, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.transferWorkItem(tkiid, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.transferWorkItem(tkiid, assignmentReason, fromOwner, toOwner);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Bulk transfer by string ids. It declares WorkItemNotFoundException rather than the
	 * single-item WorkItemDoesNotExistException, and returns the service's list as is.
	 */
	public List transferWorkItem(String[] identifiers, int assignmentReason, String fromOwner, String toOwner)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException,
			InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException,
			WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.transferWorkItem(identifiers, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferWorkItem(identifiers, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferWorkItem(identifiers, assignmentReason, fromOwner, toOwner);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Bulk transfer by ESIID array. It returns the service's list from whichever attempt
	 * succeeded.
	 */
	public List transferWorkItem(ESIID[] esiids, int assignmentReason, String fromOwner, String toOwner)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidAssignmentReasonException,
			InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.transferWorkItem(esiids, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferWorkItem(esiids, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferWorkItem(esiids, assignmentReason, fromOwner, toOwner);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Bulk transfer by TKIID array. It returns the service's list from whichever attempt
	 * succeeded.
	 */
	public List transferWorkItem(TKIID[] tkiids, int assignmentReason, String fromOwner, String toOwner)
			throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidAssignmentReasonException,
			InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				return _taskManager.transferWorkItem(tkiids, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferWorkItem(tkiids, assignmentReason, fromOwner, toOwner);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.transferWorkItem(tkiids, assignmentReason, fromOwner, toOwner);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Triggers an escalation named by a string id. Unlike the ESIID overload, this one can also
	 * fail with IdWrongTypeException.
	 */
	public void triggerEscalation(String esiid)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
			EscalationNotificationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
			ObjectDoesNotExistException, SchedulingFailedException, WrongStateException, UnexpectedFailureException,
			CommunicationException {
		try {
			try {
				_taskManager.triggerEscalation(esiid);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.triggerEscalation(esiid);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.triggerEscalation(esiid);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Triggers an escalation by typed id. Any exception from the service other than the two
	 * stale-reference types is handled exactly as in the string overload.
	 */
	public void triggerEscalation(ESIID esiid) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
			CannotCreateWorkItemException, EscalationNotificationException, IdWrongFormatException,
			NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongStateException,
			UnexpectedFailureException, CommunicationException {
		try {
			try {
				_taskManager.triggerEscalation(esiid);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.triggerEscalation(esiid);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.triggerEscalation(esiid);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Sends a changed Task object to the service. PropertyVetoException passes through to the
	 * caller unwrapped.
	 */
	public void update(Task task)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, InvalidLengthException,
			NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, PropertyVetoException,
			WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
		try {
			try {
				_taskManager.update(task);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.update(task);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.update(task);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Updates a task from a TaskModel. TaskDeploymentException and TELValidationException are
	 * declared here and pass through unwrapped like the other service exceptions.
	 */
	public void update(String tkiid, TaskModel taskModel, String applicationName, String parentContext,
			ClientObjectWrapper input)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
			IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
			ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException,
			WrongStateException, UnexpectedFailureException, com.ibm.task.plugins.TaskDeploymentException,
			TELValidationException, CommunicationException {
		try {
			try {
				_taskManager.update(tkiid, taskModel, applicationName, parentContext, input);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.update(tkiid, taskModel, applicationName, parentContext, input);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.update(tkiid, taskModel, applicationName, parentContext, input);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * TKIID form of the TaskModel update. It has the same declared exceptions and the same single
	 * retry.
	 */
	public void update(TKIID tkiid, TaskModel taskModel, String applicationName, String parentContext,
			ClientObjectWrapper input)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException,
			IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException,
			ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException,
			WrongStateException, UnexpectedFailureException, com.ibm.task.plugins.TaskDeploymentException,
			TELValidationException, CommunicationException {
		try {
			try {
				_taskManager.update(tkiid, taskModel, applicationName, parentContext, input);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.update(tkiid, taskModel, applicationName, parentContext, input);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.update(tkiid, taskModel, applicationName, parentContext, input);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Sends a changed Escalation object to the service. It has the same single retry as
	 * update(Task).
	 */
	public void update(Escalation escalation)
			throws ApplicationVetoException, ArchiveUnsupportedOperationException, InvalidLengthException,
			NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, PropertyVetoException,
			WrongStateException, UnexpectedFailureException, CommunicationException {
		try {
			try {
				_taskManager.update(escalation);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				_taskManager.update(escalation);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				_taskManager.update(escalation);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Lists query table metadata selected by the options. TaskException is declared, so the
	 * service can raise it alongside the wrapped communication failures.
	 */
	public List findQueryTableMetaData(MetaDataOptions metaDataOptions)
			throws UnexpectedFailureException, TaskException, CommunicationException {
		try {
			try {
				return _taskManager.findQueryTableMetaData(metaDataOptions);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.findQueryTableMetaData(metaDataOptions);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.findQueryTableMetaData(metaDataOptions);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Looks up metadata for one query table in the given locale.
	 */
	public QueryTableMetaData getQueryTableMetaData(String queryTableName, Locale locale)
			throws ParameterNullException, UnexpectedFailureException, TaskException, CommunicationException {
		try {
			try {
				return _taskManager.getQueryTableMetaData(queryTableName, locale);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.getQueryTableMetaData(queryTableName, locale);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.getQueryTableMetaData(queryTableName, locale);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * The four query methods share one parameter list and one exception list; only the service
	 * method and the result type differ. This one returns the entity result set.
	 */
	public EntityResultSet queryEntities(String queryTableName, FilterOptions filterOptions,
			AuthorizationOptions authorizationOptions, List parameters)
			throws InvalidParameterException, NotAuthorizedException, ParameterNullException,
			UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException,
			CommunicationException {
		try {
			try {
				return _taskManager.queryEntities(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryEntities(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryEntities(queryTableName, filterOptions, authorizationOptions, parameters);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * The count comes from whichever attempt succeeded. A failed first attempt contributes nothing
	 * to it.
	 */
	public int queryEntityCount(String queryTableName, FilterOptions filterOptions,
			AuthorizationOptions authorizationOptions, List parameters)
			throws InvalidParameterException, NotAuthorizedException, ParameterNullException,
			UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException,
			CommunicationException {
		try {
			try {
				return _taskManager.queryEntityCount(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryEntityCount(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryEntityCount(queryTableName, filterOptions, authorizationOptions, parameters);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Row-based counterpart of queryEntities. It takes the same parameters and retries the same
	 * way.
	 */
	public RowResultSet queryRows(String queryTableName, FilterOptions filterOptions,
			AuthorizationOptions authorizationOptions, List parameters)
			throws InvalidParameterException, NotAuthorizedException, ParameterNullException,
			UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException,
			CommunicationException {
		try {
			try {
				return _taskManager.queryRows(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryRows(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryRows(queryTableName, filterOptions, authorizationOptions, parameters);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}

	/**
	 * Row count counterpart of queryEntityCount. The int is returned from the successful attempt
	 * only.
	 */
	public int queryRowCount(String queryTableName, FilterOptions filterOptions,
			AuthorizationOptions authorizationOptions, List parameters)
			throws InvalidParameterException, NotAuthorizedException, ParameterNullException,
			UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException,
			CommunicationException {
		try {
			try {
				return _taskManager.queryRowCount(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryRowCount(queryTableName, filterOptions, authorizationOptions, parameters);
			} catch (NoSuchObjectLocalException ex) {
				recreateHumanTaskManager();
				return _taskManager.queryRowCount(queryTableName, filterOptions, authorizationOptions, parameters);
			}
		} catch (RemoteException ex) {
			throw new CommunicationException(null, ex);
		} catch (EJBException ex) {
			throw new CommunicationException(null, ex);
		}
	}
}
