package com.ibm.task.api;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Locale;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/*
 * Delegating methods that forward calls to the task manager service and recreate it when
 * the remote or local object has gone away.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate
{
  /**
   * Every method dereferences this field without a null check, so it must hold a service before
   * the first call. While it is null, each method throws a NullPointerException, which none of the
   * catches handle.
   */
  private HumanTaskManagerService _taskManager = null;
  
  /**
   * Forwards to the service, and after a removed remote or local object, recreates it and calls
   * exactly once more. UserDoesNotExistException, UserRegistryException and
   * UnexpectedFailureException pass through unchanged.
   */
  public String[] getGroupNames()
    throws UserDoesNotExistException, UserRegistryException,
          UnexpectedFailureException, CommunicationException
  {
    // The outer try wraps both the first call and the retry, so each method reports transport and
    // container failures only as CommunicationException.
    try
    {
      // The inner try catches only the two missing-object exceptions, which are subclasses of
      // RemoteException and EJBException. Because it sits inside the outer try, a failure of the
      // retry is not retried again. That includes a second missing-object exception: it falls
      // through to the outer catches and becomes a CommunicationException. A catch clause never
      // handles what a sibling catch block throws, so merging both levels into one try would leave
      // the retry's exceptions unwrapped.
      try
      {
        return _taskManager.getGroupNames();
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        // This is the only retry. It reads _taskManager again, so it reaches a new service only if
        // recreateHumanTaskManager() stored one in this field. A RemoteException or EJBException
        // thrown by the recreation or by this call goes to the outer catch.
        return _taskManager.getGroupNames();
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        // This is the single retry for the local view. A NoSuchObjectLocalException from this call
        // is an EJBException, so it ends in the outer catch rather than in another recreation.
        return _taskManager.getGroupNames();
      }
    }
    catch (RemoteException e)
    {
      // Every RemoteException that escapes the inner block, including a NoSuchObjectException from
      // the retry, reaches the caller as a CommunicationException. The caught exception is handed
      // over as the second argument. The declared service exceptions are not caught here and reach
      // the caller unchanged.
      throw new CommunicationException(null, e);
    }
    catch (EJBException e)
    {
      // EJBException is unchecked, but catching it makes container failures and a repeated
      // NoSuchObjectLocalException surface as the same checked CommunicationException as remote
      // failures.
      throw new CommunicationException(null, e);
    }
  }

  /**
   * Only CommunicationException is declared. Anything else the caller sees from this method is
   * therefore unchecked.
   */
  public HtmConfiguration getHtmConfiguration()
    throws CommunicationException
  { 
    try
    {
      try
      {
        return _taskManager.getHtmConfiguration();
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getHtmConfiguration();
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getHtmConfiguration();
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
   * The String form also declares IdWrongTypeException, which the TKIID overload does not. The
   * service's checked exceptions pass through untouched.
   */
  public ClientObjectWrapper getInputMessage(String id)
    throws DataHandlingException,
           IdWrongFormatException, IdWrongTypeException,
           NotAuthorizedException, ObjectDoesNotExistException,
           WrongKindException, WrongStateException,
           UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.getInputMessage(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getInputMessage(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getInputMessage(id);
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
   * This overload takes the identifier object instead of a string. It has the same single retry
   * and wrapping as the String form.
   */
  public ClientObjectWrapper getInputMessage(TKIID informalId)
    throws DataHandlingException, IdWrongFormatException,
         NotAuthorizedException, ObjectDoesNotExistException,
         WrongKindException, WrongStateException,
         UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.getInputMessage(informalId);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getInputMessage(informalId);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getInputMessage(informalId);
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
   * locale, messageId and tokens are forwarded as given. A ParameterNullException or
   * ObjectDoesNotExistException raised by the service reaches the caller unchanged.
   */
  public String getMessageTextOfException(
    Locale locale, String messageId, Object[] tokens)
    throws ParameterNullException, ObjectDoesNotExistException,
         UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.getMessageTextOfException(locale, messageId, tokens);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getMessageTextOfException(locale, messageId, tokens);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getMessageTextOfException(locale, messageId, tokens);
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
   * This is the output counterpart of getInputMessage(String). It has the same declared exceptions
   * and the same single retry after a removed object.
   */
  public ClientObjectWrapper getOutputMessage(String id)
    throws DataHandlingException,
           IdWrongFormatException, IdWrongTypeException,
           NotAuthorizedException, ObjectDoesNotExistException,
           WrongKindException, WrongStateException,
           UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.getOutputMessage(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getOutputMessage(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getOutputMessage(id);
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
   * This is the TKIID form of getOutputMessage. Like its input counterpart, it does not declare
   * IdWrongTypeException.
   */
  public ClientObjectWrapper getOutputMessage(TKIID informalId)
    throws DataHandlingException, IdWrongFormatException,
         NotAuthorizedException, ObjectDoesNotExistException,
         WrongKindException, WrongStateException,
         UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.getOutputMessage(informalId);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getOutputMessage(informalId);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getOutputMessage(informalId);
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
   * The query name is forwarded unchanged. A ParameterNullException from the service reaches the
   * caller as is.
   */
  public StoredQuery getStoredQuery(String queryName)
    throws ObjectDoesNotExistException, ParameterNullException,
           UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.getStoredQuery(queryName);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getStoredQuery(queryName);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getStoredQuery(queryName);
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
   * The userName variant can also raise NotAuthorizedException, which passes through without
   * wrapping.
   */
  public StoredQuery getStoredQuery(String queryName, String userName)
    throws NotAuthorizedException, ObjectDoesNotExistException,
           ParameterNullException, UnexpectedFailureException,
           CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.getStoredQuery(queryName, userName);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getStoredQuery(queryName, userName);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getStoredQuery(queryName, userName);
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
   * queryType is forwarded without a range check here. An InvalidParameterException for it is
   * raised by the forwarded call, not by this method.
   */
  public StoredQuery getStoredQuery(int queryType, String queryName)
    throws InvalidParameterException, ObjectDoesNotExistException,
         ParameterNullException, UnexpectedFailureException,
         CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.getStoredQuery(queryType, queryName);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getStoredQuery(queryType, queryName);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getStoredQuery(queryType, queryName);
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
   * Unlike the other getStoredQueryNames overloads, this one also declares
   * WorkItemManagerException. That exception passes through unchanged.
   */
  public String[] getStoredQueryNames() throws WorkItemManagerException,
                                               UnexpectedFailureException,
                                               CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.getStoredQueryNames();
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getStoredQueryNames();
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getStoredQueryNames();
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
   * The names are returned as the service gives them. A NotAuthorizedException for the given
   * userName reaches the caller unwrapped.
   */
  public String[] getStoredQueryNames(String userName)
    throws NotAuthorizedException, UnexpectedFailureException,
           CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.getStoredQueryNames(userName);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getStoredQueryNames(userName);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getStoredQueryNames(userName);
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
   * queryType is not checked here. An InvalidParameterException for it comes from the forwarded
   * call.
   */
  public String[] getStoredQueryNames(int queryType)
    throws InvalidParameterException, UnexpectedFailureException,
           CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.getStoredQueryNames(queryType);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getStoredQueryNames(queryType);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getStoredQueryNames(queryType);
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
   * The raw List is returned exactly as received from the service, with no copying or element
   * checks in this method.
   */
  public java.util.List getSubTaskIDs(String id)
    throws IdWrongFormatException, IdWrongTypeException,
           NotAuthorizedException, ObjectDoesNotExistException,
           UnexpectedFailureException, CommunicationException
  { 
    try
    {
      try
      {
        return _taskManager.getSubTaskIDs(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getSubTaskIDs(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getSubTaskIDs(id);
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
   * This is the TKIID form of getSubTaskIDs. IdWrongTypeException is not declared because the
   * identifier is already typed.
   */
  public java.util.List getSubTaskIDs(TKIID id)
    throws IdWrongFormatException, NotAuthorizedException,
           ObjectDoesNotExistException, UnexpectedFailureException,
           CommunicationException
  { 
    try
    {
      try
      {
        return _taskManager.getSubTaskIDs(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getSubTaskIDs(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getSubTaskIDs(id);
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
   * The staff service exceptions pass through unchanged. Only a removed object triggers recreation
   * and one further call.
   */
  public java.util.List getSubstitutes()
    throws StaffServiceCannotAccessVMMException,
           StaffServiceSubstitutionNotEnabledException,
           StaffServiceRuntimeException, UserDoesNotExistException,
           UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.getSubstitutes();
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getSubstitutes();
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getSubstitutes();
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
   * Compared with the no-argument form, this adds NotAuthorizedException and
   * ParameterNullException, both raised by the forwarded call.
   */
  public java.util.List getSubstitutes(String userName)
    throws NotAuthorizedException, ParameterNullException,
           StaffServiceCannotAccessVMMException,
           StaffServiceSubstitutionNotEnabledException,
           StaffServiceRuntimeException, UserDoesNotExistException,
           UnexpectedFailureException, CommunicationException
  { 
    try
    {
      try
      {
        return _taskManager.getSubstitutes(userName);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getSubstitutes(userName);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getSubstitutes(userName);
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
   * The task is returned as received. IdWrongFormatException and IdWrongTypeException for a
   * malformed string id come from the service.
   */
  public Task getTask(String id)
    throws IdWrongFormatException, IdWrongTypeException,
           NotAuthorizedException, ObjectDoesNotExistException,
           UnexpectedFailureException, CommunicationException
  { 
    try
    {
      try
      {
        return _taskManager.getTask(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTask(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTask(id);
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
   * This is the TKIID form of getTask, with the same single retry and wrapping rules.
   */
  public Task getTask(TKIID informalId)
    throws IdWrongFormatException, NotAuthorizedException,
           ObjectDoesNotExistException, UnexpectedFailureException,
           CommunicationException
  { 
    try
    {
      try
      {
        return _taskManager.getTask(informalId);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTask(informalId);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTask(informalId);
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
   * The forwarded call, which also marks the task read, is issued a second time only when the
   * first attempt failed with a missing-object exception. ApplicationVetoException reaches the
   * caller unchanged.
   */
  public Task getTaskAndMarkRead(String id)
    throws ApplicationVetoException, IdWrongFormatException,
           IdWrongTypeException, NotAuthorizedException,
           ObjectDoesNotExistException, UnexpectedFailureException,
           CommunicationException
  {
    try
    {
      try
      { 
        return _taskManager.getTaskAndMarkRead(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTaskAndMarkRead(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTaskAndMarkRead(id);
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
   * This is the TKIID form of getTaskAndMarkRead, with the same one-retry rule for the marking
   * call.
   */
  public Task getTaskAndMarkRead(TKIID id)
    throws ApplicationVetoException, IdWrongFormatException,
           NotAuthorizedException, ObjectDoesNotExistException,
           UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      {  
        return _taskManager.getTaskAndMarkRead(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTaskAndMarkRead(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTaskAndMarkRead(id);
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
   * The boolean is returned exactly as the service reports it. Failures other than RemoteException
   * and EJBException are not mapped to a value.
   */
  public boolean getTaskRead(String id)
    throws IdWrongFormatException, IdWrongTypeException,
           NotAuthorizedException, ObjectDoesNotExistException,
           UnexpectedFailureException, CommunicationException
  { 
    try
    {
      try
      {
        return _taskManager.getTaskRead(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTaskRead(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTaskRead(id);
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
   * This is the TKIID form of getTaskRead. It does not declare IdWrongTypeException.
   */
  public boolean getTaskRead(TKIID id)
    throws IdWrongFormatException, NotAuthorizedException,
           ObjectDoesNotExistException, UnexpectedFailureException,
           CommunicationException
  { 
    try
    {
      try
      {
        return _taskManager.getTaskRead(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTaskRead(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTaskRead(id);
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
   * The String form declares IdWrongTypeException. The TKTID overload below does not.
   */
  public TaskTemplate getTaskTemplate(String id)
    throws IdWrongFormatException, IdWrongTypeException,
           NotAuthorizedException, ObjectDoesNotExistException,
           UnexpectedFailureException, CommunicationException
  { 
    try
    {
      try
      {
        return _taskManager.getTaskTemplate(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTaskTemplate(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTaskTemplate(id);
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
   * This takes a TKTID rather than a TKIID. It has the same forwarding, single retry and wrapping
   * as the other typed overloads.
   */
  public TaskTemplate getTaskTemplate(TKTID id)
    throws IdWrongFormatException, NotAuthorizedException,
           ObjectDoesNotExistException, UnexpectedFailureException,
           CommunicationException
  { 
    try
    {
      try
      {
        return _taskManager.getTaskTemplate(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTaskTemplate(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getTaskTemplate(id);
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
   * The AIID is returned as received from the service, and the checked exceptions of the forwarded
   * call pass through.
   */
  public AIID getActivityID(String id)
    throws IdWrongFormatException, IdWrongTypeException,
           NotAuthorizedException, ObjectDoesNotExistException,
           UnexpectedFailureException, CommunicationException
  {
    try
    {
      try
      { 
        return _taskManager.getActivityID(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getActivityID(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getActivityID(id);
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
   * This is the TKIID form of getActivityID, with the same retry and wrapping.
   */
  public AIID getActivityID(TKIID informalId)
    throws IdWrongFormatException, NotAuthorizedException,
           ObjectDoesNotExistException, UnexpectedFailureException,
           CommunicationException
  { 
    try
    {
      try
      {
        return _taskManager.getActivityID(informalId);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getActivityID(informalId);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getActivityID(informalId);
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
   * The PIID is returned as received from the service. The String id form also declares
   * IdWrongTypeException.
   */
  public PIID getProcessID(String id)
    throws IdWrongFormatException, IdWrongTypeException,
           NotAuthorizedException, ObjectDoesNotExistException,
           UnexpectedFailureException, CommunicationException
  { 
    try
    {
      try
      {
        return _taskManager.getProcessID(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getProcessID(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getProcessID(id);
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
   * This is the TKIID form of getProcessID, with the same single retry after a removed object.
   */
  public PIID getProcessID(TKIID informalId)
    throws IdWrongFormatException, NotAuthorizedException,
           ObjectDoesNotExistException, UnexpectedFailureException,
           CommunicationException
  { 
    try
    {
      try
      {
        return _taskManager.getProcessID(informalId);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getProcessID(informalId);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getProcessID(informalId);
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
   * This also declares WrongKindException, which comes from the forwarded call and is not wrapped.
   */
  public CustomClientSettings getUISettings(String id)
    throws IdWrongFormatException, IdWrongTypeException,
           NotAuthorizedException, ObjectDoesNotExistException, 
           WrongKindException, UnexpectedFailureException,
           CommunicationException
  {
    try
    {
      try
      {
        return _taskManager.getUISettings(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getUISettings(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getUISettings(id);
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
   * This is the TKTID form of getUISettings. It declares WrongKindException but not
   * IdWrongTypeException.
   */
  public CustomClientSettings getUISettings(TKTID id)
    throws IdWrongFormatException, NotAuthorizedException,
           ObjectDoesNotExistException, UnexpectedFailureException,
           WrongKindException, CommunicationException
  { 
    try
    {
      try
      {
        return _taskManager.getUISettings(id);
      }
      catch (NoSuchObjectException e)
      {
        // The remote ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getUISettings(id);
      }
      catch (NoSuchObjectLocalException e)
      {
        // The local ejb has been removed
        // Recreate the ejb and try again
        recreateHumanTaskManager();
        return _taskManager.getUISettings(id);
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
}
