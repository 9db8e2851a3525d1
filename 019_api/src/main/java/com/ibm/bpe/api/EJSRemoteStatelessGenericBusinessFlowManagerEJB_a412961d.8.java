/*
 * Forwards nine BusinessFlowManager calls to a BusinessFlowManagerBean through the container
 * inherited from EJSWrapper. Every method follows the same sequence. It borrows an
 * EJSDeployedSupport from the container and packs the arguments into an Object array only when the
 * container asks for them. It then calls preInvoke to obtain the bean and delegates with the
 * unchanged arguments. Finally, in a finally block, it calls postInvoke and hands the support
 * object back with putEJSDeployedSupport. Declared checked exceptions are recorded with
 * setCheckedException and rethrown as they are, other failures are recorded with
 * setUncheckedException, and each method passes its own integer, 68 through 76 in order, to both
 * preInvoke and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Implements BusinessFlowManager, so a caller holding that interface reaches these delegating
 * methods. It declares no fields of its own, so all per-call state lives in the EJSDeployedSupport
 * each method borrows and returns.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper
  implements BusinessFlowManager
{
  /**
   * Delegates to the bean's two-argument callWithUISettings and returns its
   * ProcessResponseWrapper. Nine checked exception types are declared, and each is recorded on the
   * support object before being rethrown unchanged.
   */
  public ProcessResponseWrapper callWithUISettings(String templateName, ClientObjectWrapper input)
    throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
  {
    // The support object is taken before the try, so if obtaining it throws, neither postInvoke
    // nor putEJSDeployedSupport runs. Once the try is entered, the finally block below always
    // gives it back.
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    // Stays null unless doesJaccNeedsEJBArguments returns true, in which case preInvoke receives
    // the arguments. Otherwise preInvoke gets null and no array is allocated.
    Object[] args = (Object[])null;
    ProcessResponseWrapper result = (ProcessResponseWrapper)null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Arguments go in declaration order, templateName then input, matching the parameter list;
        // null arguments are stored as null elements.
        args = new Object[] { templateName, input };
      }
      // preInvoke receives the value 68 together with the support object and the optional argument
      // array. Its return value is cast to BusinessFlowManagerBean, and the call is delegated with
      // exactly the arguments this method received.
      result = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 68, deployedSupport, args)).callWithUISettings(templateName, input);
    }
    catch (CreateFailedException e)
    {
      // Recording the exception on the support object before rethrowing lets the postInvoke call
      // in the finally block see it. The caller still receives the original exception object, not
      // a wrapper.
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineCannotRunSynchronousException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineNotAuthorizedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineProcessModelDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineProcessModelStoppedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (FaultReplyException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ServiceNotUniqueException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ProcessException e)
    {
      // This clause sits after the other checked clauses. If any of the earlier types extend
      // ProcessException, Java requires their clauses to come first, and they receive the same
      // record-and-rethrow handling either way.
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      // RemoteException is recorded as unchecked on the support object rather than being wrapped
      // like the throwables caught further down.
      deployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      // EJBException is recorded as unchecked in the same way as RemoteException and is not
      // wrapped.
      deployedSupport.setUncheckedException(e);
    }
    catch (Throwable e)
    {
      // Any other throwable, such as a RuntimeException or Error from preInvoke or the bean, is
      // recorded as unchecked. It is then wrapped in a new RemoteException with the original as
      // cause, so the caller only sees a declared type.
      deployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally
    {
      // postInvoke gets 68, the same value given to preInvoke. The nested try makes
      // putEJSDeployedSupport run even if postInvoke throws, so the support object is returned on
      // every path once the try is entered.
      try
      {
        container.postInvoke(this, 68, deployedSupport);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * Three-argument overload that adds serviceName and passes all three values through. Besides the
   * exceptions of the two-argument version, it declares IdWrongFormatException,
   * IdWrongTypeException and ObjectDoesNotExistException, and each of these is also recorded and
   * rethrown.
   */
  public ProcessResponseWrapper callWithUISettings(String templateName, String serviceName, ClientObjectWrapper input) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    ProcessResponseWrapper result = (ProcessResponseWrapper)null;
    try
    {
      // The array is built only on request, as in the other methods, here holding templateName,
      // serviceName and input in that order.
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[] { templateName, serviceName, input };
      }
      // Uses 69, distinct from the 68 of the two-argument overload. The same 69 must reach
      // postInvoke below so the two calls pair up.
      result = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 69, deployedSupport, args)).callWithUISettings(templateName, serviceName, input);
    }
    catch (CreateFailedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineCannotRunSynchronousException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineNotAuthorizedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineProcessModelDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineProcessModelStoppedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (FaultReplyException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ServiceNotUniqueException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ProcessException e)
    {
      // ProcessException is again the last checked clause, so any listed subtypes of it are
      // matched by their own clauses first.
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (Throwable e)
    {
      deployedSupport.setUncheckedException(e);
      // Unlisted throwables are wrapped exactly as in the other methods, with the original kept as
      // the cause.
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally
    {
      try
      {
        // Passes 69, matching the preInvoke call above.
        container.postInvoke(this, 69, deployedSupport);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * Looks up template data by a PTID and returns the bean's ProcessTemplateData. Five checked
   * types are declared, each recorded and rethrown.
   */
  public ProcessTemplateData getProcessTemplate(PTID ptid)
    throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    ProcessTemplateData result = (ProcessTemplateData)null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[] { ptid };
      }
      // Uses 70 for both preInvoke and postInvoke; the argument array, when built, holds only the
      // ptid.
      result = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 70, deployedSupport, args)).getProcessTemplate(ptid);
    }
    catch (EngineNotAuthorizedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (InvalidLengthException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (Throwable e)
    {
      deployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 70, deployedSupport);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * Same lookup as the PTID overload but keyed by a String identifier. Its declared exceptions
   * differ: it adds EngineParameterNullException and IdWrongTypeException and drops
   * IdWrongFormatException.
   */
  public ProcessTemplateData getProcessTemplate(String identifier)
    throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    ProcessTemplateData result = (ProcessTemplateData)null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[] { identifier };
      }
      // Uses 71. The identifier goes to the bean as is, so any null check happens beyond this
      // method; the bean's EngineParameterNullException passes back to the caller unchanged.
      result = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 71, deployedSupport, args)).getProcessTemplate(identifier);
    }
    catch (EngineNotAuthorizedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineParameterNullException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (InvalidLengthException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (Throwable e)
    {
      deployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally
    {
      try
      {
        // Pairs with the 71 given to preInvoke.
        container.postInvoke(this, 71, deployedSupport);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * Passes whereClause, orderBy, threshold and timeZone through unchanged. This method neither
   * parses nor checks them, so the Query exception types arrive from beyond it and are rethrown as
   * they are.
   */
  public ProcessTemplateData[] queryProcessTemplates(String whereClause, String orderBy, Integer threshold, TimeZone timeZone) throws IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    // Declared as Object rather than ProcessTemplateData[] and cast back at the return. A null
    // result casts to null without error.
    Object result = (ProcessTemplateData[])null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The four values are packed in parameter order. The boxed threshold and the timeZone can
        // be null and are stored as null elements.
        args = new Object[] { whereClause, orderBy, threshold, timeZone };
      }
      // Uses 72. The bean's array is returned without copying or filtering here.
      result = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 72, deployedSupport, args)).queryProcessTemplates(whereClause, orderBy, threshold, timeZone);
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (InvalidLengthException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryInvalidOperandException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryInvalidTimestampException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryUndefinedParameterException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryUnknownColumnException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryUnknownOperatorException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryUnknownTableException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (Throwable e)
    {
      deployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally
    {
      try
      {
        // Pairs with the 72 given to preInvoke.
        container.postInvoke(this, 72, deployedSupport);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    // The cast succeeds because result holds either the bean's ProcessTemplateData[] or its
    // initial null.
    return (ProcessTemplateData[])result;
  }

  /**
   * Runs the bean's executeWorkList for the given identifier and returns its QueryResultSet.
   * Unlike the template lookups, it declares no EngineNotAuthorizedException; the six Query
   * exception types are handled like the other checked types.
   */
  public QueryResultSet executeWorkList(String identifier)
    throws IdWrongFormatException, ObjectDoesNotExistException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    QueryResultSet result = (QueryResultSet)null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[] { identifier };
      }
      // Uses 73 for this pairing of preInvoke and postInvoke.
      result = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 73, deployedSupport, args)).executeWorkList(identifier);
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryInvalidOperandException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryInvalidTimestampException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryUndefinedParameterException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryUnknownColumnException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryUnknownOperatorException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryUnknownTableException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (Throwable e)
    {
      deployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally
    {
      try
      {
        // Pairs with the 73 given to preInvoke.
        container.postInvoke(this, 73, deployedSupport);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * Fetches all activities for a PIID, with the timeZone passed through for the bean's use. It
   * additionally declares WorkItemManagerException, which is recorded and rethrown like the
   * others.
   */
  public QueryResultSet getAllActivities(PIID piid, TimeZone timeZone)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    QueryResultSet result = (QueryResultSet)null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[] { piid, timeZone };
      }
      // Uses 74; both arguments reach the bean in the order received.
      result = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 74, deployedSupport, args)).getAllActivities(piid, timeZone);
    }
    catch (EngineNotAuthorizedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WorkItemManagerException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (Throwable e)
    {
      deployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally
    {
      try
      {
        // Pairs with the 74 given to preInvoke.
        container.postInvoke(this, 74, deployedSupport);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * String-keyed overload of getAllActivities. Compared with the PIID version, it also declares
   * IdWrongTypeException.
   */
  public QueryResultSet getAllActivities(String identifier, TimeZone timeZone)
    throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    QueryResultSet result = (QueryResultSet)null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[] { identifier, timeZone };
      }
      // Uses 75, distinct from the PIID overload's 74.
      result = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 75, deployedSupport, args)).getAllActivities(identifier, timeZone);
    }
    catch (EngineNotAuthorizedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WorkItemManagerException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (Throwable e)
    {
      deployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally
    {
      try
      {
        // Pairs with the 75 given to preInvoke.
        container.postInvoke(this, 75, deployedSupport);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return result;
  }

  /**
   * Runs a stored query on the bean, using mode, storedQueryName, skipCount, threshold and the
   * parameters list, and returns its QueryResultSet. Twelve checked types are declared, the most
   * of any method here, and each is recorded and rethrown.
   */
  public QueryResultSet query(int mode, String storedQueryName, Integer skipCount, Integer threshold, List parameters)
    throws EngineParameterNullException, IdWrongFormatException, InvalidParameterValueException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    QueryResultSet result = (QueryResultSet)null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // mode is boxed with new Integer because an Object array cannot hold an int. The other
        // four values are already objects and go in as they are, nulls included.
        args = new Object[] { new Integer(mode), storedQueryName, skipCount, threshold, parameters };
      }
      // Uses 76. The bean receives the primitive mode directly, not the boxed copy from the array.
      result = ((BusinessFlowManagerBean)(BusinessFlowManagerBean)container.preInvoke(this, 76, deployedSupport, args)).query(mode, storedQueryName, skipCount, threshold, parameters);
    }
    catch (EngineParameterNullException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (InvalidParameterValueException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (InvalidStoredQueryParametersException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryInvalidOperandException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryInvalidTimestampException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryUndefinedParameterException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryUnknownColumnException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryUnknownOperatorException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (QueryUnknownTableException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      deployedSupport.setUncheckedException(e);
    }
    catch (Throwable e)
    {
      deployedSupport.setUncheckedException(e);
      // As elsewhere, unlisted throwables reach the caller only as a RemoteException carrying the
      // original cause.
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally
    {
      try
      {
        // Pairs with the 76 given to preInvoke, the highest value in the sequence.
        container.postInvoke(this, 76, deployedSupport);
      }
      finally {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
    // Returns the bean's QueryResultSet as received; this method does not wrap or copy it.
    return result;
  }
}
