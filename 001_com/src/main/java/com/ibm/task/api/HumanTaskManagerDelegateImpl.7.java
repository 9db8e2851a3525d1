package com.ibm.task.api;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/*
 * Delegate methods that forward calls to the task manager service and,
 * when the service reference has gone stale, rebuild it and retry.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate	
{	
	/**
	 * Every method calls through this reference and none checks it for null, so it must be set
	 * before the first call. recreateHumanTaskManager may replace it in the middle of a call, and
	 * each retry reads the field again afterwards.
	 */
	private HumanTaskManagerService _taskManager = null;
    

	/**
	 * getUISettings
	 * @param tkiid the task's unique identifier.
	 * @throws IdWrongFormatException
	 * @throws NotAuthorizedException
	 * @throws ObjectDoesNotExistException
	 * @throws CommunicationException 
	 * @throws UnexpectedFailureException
	 * @throws WrongKindException 
	 */
	public CustomClientSettings getUISettings(TKIID tkiid)
	throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, CommunicationException, UnexpectedFailureException, WrongKindException
	{
		// The outer try covers both the first call and the single retry, so a RemoteException or
		// EJBException from either attempt, or from recreateHumanTaskManager itself, leaves this
		// method as a CommunicationException. Flattening the catches into one try would leave the
		// retry inside a catch block unprotected, and its checked RemoteException would no longer
		// fit the declared throws clause.
		try
		{
			// Only the first attempt sits in this inner try. Its catches handle just the
			// stale-reference cases. Anything thrown inside those catches skips the sibling
			// catches and goes to the outer ones.
			try
			{
				return _taskManager.getUISettings(tkiid);
			}
			catch (NoSuchObjectException e)
			{
				// NoSuchObjectException is a subclass of RemoteException, so it has to be caught
				// here, ahead of the outer handler. Otherwise a stale reference would be reported
				// as a communication failure with no retry. There is exactly one retry: if the
				// rebuilt reference also fails, that failure is wrapped below.
				recreateHumanTaskManager();
				// The retry reads _taskManager again, so it uses whatever reference
				// recreateHumanTaskManager left in the field, with the same argument as the first
				// attempt.
				return _taskManager.getUISettings(tkiid);
			}
			catch (NoSuchObjectLocalException e)
			{
				// NoSuchObjectLocalException is the EJBException counterpart for local references.
				// It gets the same single retry after the reference is rebuilt.
				recreateHumanTaskManager();
				return _taskManager.getUISettings(tkiid);
			}
		}
		catch (RemoteException e)
		{
			// Reached for any RemoteException other than a first-attempt NoSuchObjectException,
			// including one thrown by the retry. The caught exception is passed as the second
			// argument, and the first argument is null in every method of this class.
			throw new CommunicationException(null,e);
		}
		catch (EJBException e)
		{
			// EJBException is unchecked, but it is converted as well, so callers see one checked
			// CommunicationException for both remote and local failures.
			throw new CommunicationException(null,e);
		}
	}

	/**
	 * getUserDetails
	 * @param userIds a String array of users.
	 * @throws ParameterNullException
	 * @throws StaffServiceCannotAccessVMMException
	 * @throws StaffServiceRuntimeException
	 * @throws CommunicationException 
	 * @throws UnexpectedFailureException
	 * @return List containing the retrieved user detail 
	 */
	public List getUserDetails (String[] userIds, String[] names)
	throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, CommunicationException, UnexpectedFailureException
	{
		// Both arrays go unchanged to the first attempt and, on a stale reference, to the retry.
		// Exceptions the service declares, such as ParameterNullException, are not caught here and
		// reach the caller as thrown, unless they are subtypes of RemoteException or EJBException.
		try
		{
			try
			{
				return _taskManager.getUserDetails(userIds,names);
			}
			catch (NoSuchObjectException e)
			{
				recreateHumanTaskManager();
				return _taskManager.getUserDetails(userIds,names);
			}
			catch (NoSuchObjectLocalException e)
			{
				recreateHumanTaskManager();
				return _taskManager.getUserDetails(userIds,names);
			}
		}
		catch (RemoteException e)
		{
			throw new CommunicationException(null,e);
		}
		catch (EJBException e)
		{
			throw new CommunicationException(null,e);
		}
	}
    

   	/**
     * @see HumanTaskManagerService#getUsersInRole
     */
    public StaffResultSet getUsersInRole(String roleName, int mode)
    throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, CommunicationException 
    {
    	// A bare null as the first argument matches this overload and the TKTID and TKIID ones
    	// equally, so such a call does not compile without a cast. The retry repeats the same
    	// roleName and mode.
    	try
    	{
    		try
    		{
    			return _taskManager.getUsersInRole(roleName, mode);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getUsersInRole(roleName, mode);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getUsersInRole(roleName, mode);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }
    }
    
    
    /**
     * @see HumanTaskManagerService#getUsersInRole
     */
    public StaffResultSet getUsersInRole(TKTID tktid, int mode)
    throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, CommunicationException 
    {
    	// This is the same single stale-reference retry as the role-name overload, with the
    	// template id and mode passed unchanged to both attempts.
    	try
    	{
    		try
    		{
    			return _taskManager.getUsersInRole(tktid, mode);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getUsersInRole(tktid, mode);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getUsersInRole(tktid, mode);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }
    }
    
    
    /**
     * @see HumanTaskManagerService#getUsersInRole
     */
    public StaffResultSet getUsersInRole(TKIID tkiid, int mode)
    throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, CommunicationException 
    {
    	try
    	{
    		try
    		{
    			return _taskManager.getUsersInRole(tkiid, mode);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getUsersInRole(tkiid, mode);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getUsersInRole(tkiid, mode);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }
    }

    
    /**
     * @see HumanTaskManagerService#getUserSubstitutionDetail
     */
    public UserSubstitutionDetail getUserSubstitutionDetail() 
    throws NotAuthorizedException,StaffServiceCannotAccessVMMException,StaffServiceSubstitutionNotEnabledException,StaffServiceRuntimeException,UserDoesNotExistException, UnexpectedFailureException, CommunicationException
    {
    	// The no-argument form passes nothing to the service, so the retry is a plain repeat of
    	// the first call.
    	try
    	{
    		try
    		{
    			return _taskManager.getUserSubstitutionDetail();
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getUserSubstitutionDetail();
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getUserSubstitutionDetail();
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }    	
    }

    
    /** 
     * @see HumanTaskManagerService#getUserSubstitutionDetail
     */
    public UserSubstitutionDetail getUserSubstitutionDetail(String userName) 
    throws NotAuthorizedException, ParameterNullException,StaffServiceCannotAccessVMMException,StaffServiceSubstitutionNotEnabledException,StaffServiceRuntimeException,UserDoesNotExistException, UnexpectedFailureException, CommunicationException
    {
    	// A null userName is forwarded as is. Any ParameterNullException the service throws
    	// reaches the caller unwrapped.
    	try
    	{
    		try
    		{
    			return _taskManager.getUserSubstitutionDetail(userName);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getUserSubstitutionDetail(userName);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getUserSubstitutionDetail(userName);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }    	
    }
    
    /** 
     * @see HumanTaskManagerService#getWorkItems
     */
    public WorkItem[] getWorkItems(String userName)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException, WorkItemManagerException 
    {
    	// As with getUsersInRole, a bare null argument matches all three getWorkItems overloads
    	// and needs a cast to String, ESIID or TKIID.
    	try
    	{
    		try
    		{
    			return _taskManager.getWorkItems(userName);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getWorkItems(userName);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getWorkItems(userName);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }
    
    /** 
     * @see HumanTaskManagerService#getWorkItems
     */
    public WorkItem[] getWorkItems(ESIID esiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException, WorkItemManagerException 
    {
    	try
    	{
    		try
    		{
    			return _taskManager.getWorkItems(esiid);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getWorkItems(esiid);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getWorkItems(esiid);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }        	
    }

    /** 
     * @see HumanTaskManagerService#getWorkItems
     */
    public WorkItem[] getWorkItems(TKIID tkiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException, WorkItemManagerException 
    {
    	try
    	{
    		try
    		{
    			return _taskManager.getWorkItems(tkiid);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getWorkItems(tkiid);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.getWorkItems(tkiid);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }
    
    /**
     * @see HumanTaskManagerService#isSystemAdministrator
     */	
	public boolean isSystemAdministrator()
	throws CommunicationException
	{
	    	// Only CommunicationException is declared, so the service method has no other checked
	    	// exception to pass on. A failed call never shows up as false; it ends in a
	    	// CommunicationException or an unchecked exception.
	    	try
	    	{
	    		try
	    		{
	    			return _taskManager.isSystemAdministrator();
	    		}
	    		catch (NoSuchObjectException e)
	    		{
	    			recreateHumanTaskManager();
	    			return _taskManager.isSystemAdministrator();
	    		}
	    		catch (NoSuchObjectLocalException e)
	    		{
	    			recreateHumanTaskManager();
	    			return _taskManager.isSystemAdministrator();
	    		}
	    	}
	        catch (RemoteException e)
	        {
	            throw new CommunicationException(null,e);
	        }
	        catch (EJBException e)
	        {
	            throw new CommunicationException(null,e);
	        }
    }
    /**
     * @see HumanTaskManagerService#isSystemMonitor
     */
    	public boolean isSystemMonitor()
    	throws CommunicationException
    	{
        	// This has the same shape as isSystemAdministrator, including its single retry and its
        	// one declared exception.
        	try
        	{
        		try
        		{
        			return _taskManager.isSystemMonitor();
        		}
        		catch (NoSuchObjectException e)
        		{
        			recreateHumanTaskManager();
        			return _taskManager.isSystemMonitor();
        		}
        		catch (NoSuchObjectLocalException e)
        		{
        			recreateHumanTaskManager();
        			return _taskManager.isSystemMonitor();
        		}
        	}
            catch (RemoteException e)
            {
                throw new CommunicationException(null,e);
            }
            catch (EJBException e)
            {
                throw new CommunicationException(null,e);
            }
	}
    
    /** 
     * @see HumanTaskManagerService#isUserInRole
     */
    public boolean isUserInRole(String userName, String roleName, int mode)
    throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, UserRegistryException, UnexpectedFailureException, WorkItemManagerException, CommunicationException 
    {
    	// Argument order differs between the isUserInRole overloads. This one takes the user name
    	// first and the role name second, while the TKTID and TKIID forms take the id first and
    	// the user name second. Swapping the two Strings here still compiles.
    	try
    	{
    		try
    		{
    			return _taskManager.isUserInRole(userName, roleName, mode);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.isUserInRole(userName, roleName, mode);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.isUserInRole(userName, roleName, mode);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }
    
    /** 
     * @see HumanTaskManagerService#isUserInRole
     */
    public boolean isUserInRole(TKTID tktid, String userName, int mode)
    throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, UserRegistryException, UnexpectedFailureException, WorkItemManagerException, CommunicationException 
    {
    	try
    	{
    		try
    		{
    			return _taskManager.isUserInRole(tktid, userName, mode);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.isUserInRole(tktid, userName, mode);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.isUserInRole(tktid, userName, mode);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }

    /** 
     * @see HumanTaskManagerService#isUserInRole
     */
    public boolean isUserInRole(TKIID tkiid, String userName, int mode)
    throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, UserRegistryException, UnexpectedFailureException, WorkItemManagerException, CommunicationException 
    {
    	// A bare null id matches this overload, the TKTID one and the String one, so such a call
    	// needs a cast.
    	try
    	{
    		try
    		{
    			return _taskManager.isUserInRole(tkiid, userName, mode);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.isUserInRole(tkiid, userName, mode);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.isUserInRole(tkiid, userName, mode);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }
    
    /** 
     * @see HumanTaskManagerService#query(String,String,String,Integer,TimeZone)
     */
    public QueryResultSet query(String oClause, String tClause, String pClause, Integer thisParamIsReallyAnInteger, TimeZone timeZone)
    throws ParameterNullException,UnexpectedFailureException,WorkItemManagerException, CommunicationException 
    {
    	// The Integer and TimeZone are forwarded as given, null included, to both attempts.
    	try
    	{
    		try
    		{
    			return _taskManager.query(oClause, tClause, pClause, thisParamIsReallyAnInteger, timeZone);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(oClause, tClause, pClause, thisParamIsReallyAnInteger, timeZone);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(oClause, tClause, pClause, thisParamIsReallyAnInteger, timeZone);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }
       
    /** 
     * @see HumanTaskManagerService#query(String,String,String,Integer,Integer,TimeZone)
     */
    public QueryResultSet query(String oClause, String tClause, String pClause, Integer maxRows, Integer pageSize, TimeZone timeZone)
    throws ParameterNullException,UnexpectedFailureException,WorkItemManagerException, CommunicationException 
    {
    	// maxRows and pageSize are boxed Integers, so a null from the caller passes through
    	// unchanged to the service on both attempts.
    	try
    	{
    		try
    		{
    			return _taskManager.query(oClause, tClause, pClause, maxRows, pageSize, timeZone);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(oClause, tClause, pClause, maxRows, pageSize, timeZone);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(oClause, tClause, pClause, maxRows, pageSize, timeZone);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }
    
    /** 
     * @see HumanTaskManagerService#query(String,Integer)
     */
    public QueryResultSet query(String name, Integer pageSize)
    throws IdWrongFormatException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, CommunicationException 
    {
    	try
    	{
    		try
    		{
    			return _taskManager.query(name, pageSize);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(name, pageSize);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(name, pageSize);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }
    
    /** 
     * @see HumanTaskManagerService#query(String,Integer,List)
     */
    public QueryResultSet query(String name, Integer pageSize, List parms)
    throws IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, CommunicationException 
    {
    	try
    	{
    		try
    		{
    			return _taskManager.query(name, pageSize, parms);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(name, pageSize, parms);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(name, pageSize, parms);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }
    
    /** 
     * @see HumanTaskManagerService#query(String, Integer, Integer)
     */
    public QueryResultSet query(String name, Integer pageSize, Integer startIndex)
    throws IdWrongFormatException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, CommunicationException 
    {
    	// A call with null as the third argument matches this overload and the List one above
    	// equally, so it needs a cast to Integer or List.
    	try
    	{
    		try
    		{
    			return _taskManager.query(name, pageSize, startIndex);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(name, pageSize, startIndex);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(name, pageSize, startIndex);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }
    
    /** 
     * @see HumanTaskManagerService#query(String, Integer, Integer, List)
     */    
    public QueryResultSet query(String name, Integer pageSize, Integer startIndex, List parms)
    throws IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, CommunicationException 
    {
    	try
    	{
    		try
    		{
    			return _taskManager.query(name, pageSize, startIndex, parms);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(name, pageSize, startIndex, parms);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(name, pageSize, startIndex, parms);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }

    /** 
     * @see HumanTaskManagerService#query(String, String, Integer, Integer, List)
     */   
    public QueryResultSet query(String name, String userName, Integer pageSize, Integer startIndex, List parms)
    throws IdWrongFormatException, InvalidStoredQueryParametersException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, CommunicationException 
    {
    	// A call with null in the third and fifth positions matches both this overload and
    	// query(String,String,String,Integer,TimeZone), so one of those arguments needs a cast.
    	try
    	{
    		try
    		{
    			return _taskManager.query(name, userName, pageSize, startIndex, parms);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(name, userName, pageSize, startIndex, parms);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(name, userName, pageSize, startIndex, parms);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }
    
    /** 
     * @see HumanTaskManagerService#query(int, String, Integer, Integer, List)
     */    
    public QueryResultSet query(int objectId, String name, Integer pageSize, Integer startIndex, List parms)
    throws IdWrongFormatException, InvalidParameterException,InvalidStoredQueryParametersException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, CommunicationException 
    {
    	// objectId is a primitive int, so unlike pageSize and startIndex it cannot carry null.
    	try
    	{
    		try
    		{
    			return _taskManager.query(objectId,name, pageSize, startIndex, parms);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(objectId,name, pageSize, startIndex, parms);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.query(objectId,name, pageSize, startIndex, parms);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }
    
    /** 
     * @see HumanTaskManagerService#queryAll(String,String,String,Integer,Integer,TimeZone)
     */
    public QueryResultSet queryAll(String oClause, String tClause, String pClause, Integer thisParamIsReallyAnInteger, Integer thisParamIsReallyAnotherInteger, TimeZone timezone)
    throws NotAuthorizedException,ParameterNullException,UnexpectedFailureException,WorkItemManagerException, CommunicationException 
    {
    	// Unlike the clause-based query, queryAll also declares NotAuthorizedException. It is not
    	// caught here and reaches the caller as the service threw it.
    	try
    	{
    		try
    		{
    			return _taskManager.queryAll(oClause, tClause, pClause, thisParamIsReallyAnInteger, thisParamIsReallyAnotherInteger,timezone);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.queryAll(oClause, tClause, pClause, thisParamIsReallyAnInteger, thisParamIsReallyAnotherInteger,timezone);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.queryAll(oClause, tClause, pClause, thisParamIsReallyAnInteger, thisParamIsReallyAnotherInteger,timezone);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }

    /** 
     * @see HumanTaskManagerService#queryTaskTemplates(String, String, Integer, TimeZone)
     */    
    public TaskTemplate[] queryTaskTemplates(String oClause, String wClause, Integer thisParamIsReallyAnInteger, TimeZone timezone)
    throws IdWrongFormatException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, CommunicationException 
    {
    	// The array from whichever attempt succeeds is returned as the service handed it back.
    	try
    	{
    		try
    		{
    			return _taskManager.queryTaskTemplates(oClause, wClause, thisParamIsReallyAnInteger, timezone);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.queryTaskTemplates(oClause, wClause, thisParamIsReallyAnInteger, timezone);
    			
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.queryTaskTemplates(oClause, wClause, thisParamIsReallyAnInteger, timezone);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }

    /** 
     * @see HumanTaskManagerService#resolveStaffQuery
     */
	public StaffResultSet resolveStaffQuery(String queryName, String staffQueryResolverExtensionId, int multiuse, Map queryProperties)
	throws InvalidParameterException, ParameterNullException, StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException 	
    {
    	// queryProperties and the other arguments go unchanged to both attempts. The map is
    	// neither read nor altered here.
    	try
    	{
    		try
    		{
    			return _taskManager.resolveStaffQuery(queryName,staffQueryResolverExtensionId,multiuse,queryProperties);
    		}
    		catch (NoSuchObjectException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.resolveStaffQuery(queryName,staffQueryResolverExtensionId,multiuse,queryProperties);
    		}
    		catch (NoSuchObjectLocalException e)
    		{
    			recreateHumanTaskManager();
    			return _taskManager.resolveStaffQuery(queryName,staffQueryResolverExtensionId,multiuse,queryProperties);
    		}
    	}
        catch (RemoteException e)
        {
            throw new CommunicationException(null,e);
        }
        catch (EJBException e)
        {
            throw new CommunicationException(null,e);
        }           	
    }
}
