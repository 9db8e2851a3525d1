/*
 * Forwards each call on the remote BusinessFlowManager interface to a bean instance that the EJB
 * container supplies, wrapping every call in the same container bracket. Each method takes an
 * EJSDeployedSupport from the container, builds a JACC argument array only when the container asks
 * for one, and calls preInvoke with a fixed method index to get a BusinessFlowManagerBean. It then
 * delegates the call and records any exception on the support object, rethrowing declared checked
 * exceptions unchanged and wrapping any other Throwable in a RemoteException. In every case it
 * calls postInvoke with the same index and finally hands the support object back to the container.
 * The methods share no state of their own; the only shared state is the inherited container
 * reference.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;

import javax.ejb.EJBException;

/**
 * Remote wrapper class: the container field used by every method is not declared here, so it comes
 * from EJSWrapper or one of its ancestors, and implementing BusinessFlowManager makes each
 * interface method a pass-through to BusinessFlowManagerBean.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
  extends EJSWrapper
  implements BusinessFlowManager
{
  /**
   * Reads a custom property of an activity instance identified by an AIID by delegating to the
   * bean. The integer 99 is this method's identity toward the container and must be the same in
   * preInvoke and postInvoke, or the container would close a different method's bracket.
   */
  public String getCustomProperty(AIID aiid, String name)								// method index: 99
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    // Starts as null so the final return compiles on paths that leave a catch block without
    // throwing; a value is only assigned once the bean call returns normally.
    String _returnValue = null;
    // Taken before the try so the finally block can always return it to the container; if this
    // call itself fails there is nothing to put back.
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
	// Stays null unless the check below fills it, so preInvoke receives null when the JACC
	// provider has not asked for method arguments.
	Object[] _jaccEjbArguments = null;												// JACC
    try
    {
      // The array is built only on demand; when it is built, its slots follow the parameter order
      // exactly (aiid at 0, name at 1), so an authorization check can match them by position.
      if (container.doesJaccNeedsEJBArguments(this)) {
        _jaccEjbArguments = new Object[2];
        _jaccEjbArguments[0] = aiid;
        _jaccEjbArguments[1] = name;
      }
      // preInvoke must run before the bean is touched: it receives the index, the support object
      // and the argument array, and returns the bean instance, which is cast to the concrete bean
      // class so the matching overload can be called.
      BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 99, _EJS_s, _jaccEjbArguments);
      // The delegation is the only line whose result reaches the caller; every other step in the
      // method manages the container bracket around it.
      _returnValue = _EJS_beanRef.getCustomProperty(aiid, name);
    }
    catch (EngineNotAuthorizedException ex)
    {
      // Each declared checked exception is first recorded on the support object so postInvoke can
      // see how the call ended, then rethrown as the same object so the remote client receives the
      // declared type.
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineParameterNullException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      // Unlike the checked branches, this one has no throw of its own; the outcome is left to
      // setUncheckedException, and if that returns normally the method goes on to return
      // _returnValue, which is still null here.
      _EJS_s.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      // Catches anything not caught above, such as a RuntimeException from the bean. Because catch
      // clauses are tried in order, RemoteException and EJBException must stay above this clause
      // or they would be wrapped too.
      _EJS_s.setUncheckedException(ex);
      // Wraps the failure in a RemoteException with the original as its cause, so a client that
      // only expects the declared exceptions still receives the underlying error.
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      // The finally block runs on every exit (normal return, rethrown checked exception or wrapped
      // failure), so the bracket opened by preInvoke is always closed.
      try
      {
		container.postInvoke(this, 99, _EJS_s);
      }
      finally
      {
        // Nested in its own finally so the support object goes back to the container even when
        // postInvoke throws.
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    // Reached only after postInvoke and the hand-back have run; on a normal call it carries the
    // bean's result.
    return _returnValue;
  }

  /**
   * Same bracket for a process instance identified by a PIID, under index 100.
   * EngineWrongKindException is not declared here, so the bean's version for PIID cannot pass that
   * checked type through this wrapper.
   */
  public String getCustomProperty(PIID piid, String name)								// method index: 100
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    String _returnValue = null;
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
	Object[] _jaccEjbArguments = null;												// JACC
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _jaccEjbArguments = new Object[2];
        _jaccEjbArguments[0] = piid;
        _jaccEjbArguments[1] = name;
      }
      // Index 100 in preInvoke pairs with index 100 in the postInvoke below; the overloads differ
      // only in their index and argument array.
      BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 100, _EJS_s, _jaccEjbArguments);
      _returnValue = _EJS_beanRef.getCustomProperty(piid, name);
    }
    catch (EngineNotAuthorizedException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineParameterNullException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
		container.postInvoke(this, 100, _EJS_s);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _returnValue;
  }

  /**
   * Looks up a property of an activity named inside a process instance, so two extra
   * activity-related exceptions (ambiguous and unknown activity) are declared and each has its own
   * rethrow branch.
   */
  public String getCustomProperty(PIID piid, String activityName, String name)								// method index: 101
    throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    String _returnValue = null;
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
	Object[] _jaccEjbArguments = null;												// JACC
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Three slots in parameter order: piid at 0, activityName at 1, name at 2; keeping this
        // order is what lets an argument-based check tell activityName from name.
        _jaccEjbArguments = new Object[3];
        _jaccEjbArguments[0] = piid;
        _jaccEjbArguments[1] = activityName;
        _jaccEjbArguments[2] = name;
      }
      BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 101, _EJS_s, _jaccEjbArguments);
      // The bean is given activityName and name in the same order, so swapping them here would
      // silently look up the wrong property.
      _returnValue = _EJS_beanRef.getCustomProperty(piid, activityName, name);
    }
    catch (EngineAmbiguousActivityException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineNotAuthorizedException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineParameterNullException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineUnknownActivityException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
		container.postInvoke(this, 101, _EJS_s);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _returnValue;
  }

  /**
   * Variant keyed by a PTID, under index 102. It declares neither EngineWrongStateException nor
   * the activity exceptions, so its catch list is shorter than that of the instance-based
   * overloads.
   */
  public String getCustomProperty(PTID ptid, String name)								// method index: 102
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    String _returnValue = null;
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
	Object[] _jaccEjbArguments = null;												// JACC
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _jaccEjbArguments = new Object[2];
        _jaccEjbArguments[0] = ptid;
        _jaccEjbArguments[1] = name;
      }
      // The cast result is used only for this one call; the bean reference is not kept past the
      // method, and the container's postInvoke ends its use.
      BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 102, _EJS_s, _jaccEjbArguments);
      _returnValue = _EJS_beanRef.getCustomProperty(ptid, name);
    }
    catch (EngineNotAuthorizedException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineParameterNullException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
		container.postInvoke(this, 102, _EJS_s);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _returnValue;
  }

  /**
   * Variant that takes the owner as a plain String, under index 103. It adds IdWrongTypeException,
   * a declared failure the typed-ID overloads do not list.
   */
  public String getCustomProperty(String ownerId, String name)								// method index: 103
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    String _returnValue = null;
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
	Object[] _jaccEjbArguments = null;												// JACC
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _jaccEjbArguments = new Object[2];
        _jaccEjbArguments[0] = ownerId;
        _jaccEjbArguments[1] = name;
      }
      BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 103, _EJS_s, _jaccEjbArguments);
      _returnValue = _EJS_beanRef.getCustomProperty(ownerId, name);
    }
    catch (EngineNotAuthorizedException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineParameterNullException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongTypeException ex)
    {
      // Caught and rethrown like the other checked types; omitting this clause would send it to
      // the Throwable branch and the client would get a RemoteException instead.
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
		container.postInvoke(this, 103, _EJS_s);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _returnValue;
  }

  /**
   * The widest variant, under index 104: a String owner plus an activity name, so it carries the
   * activity exceptions, IdWrongTypeException and InvalidLengthException, eleven checked types in
   * all, each with its own record-and-rethrow branch.
   */
  public String getCustomProperty(String ownerId, String activityName, String name)								// method index: 104
    throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    String _returnValue = null;
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
	Object[] _jaccEjbArguments = null;												// JACC
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _jaccEjbArguments = new Object[3];
        _jaccEjbArguments[0] = ownerId;
        _jaccEjbArguments[1] = activityName;
        _jaccEjbArguments[2] = name;
      }
      BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 104, _EJS_s, _jaccEjbArguments);
      _returnValue = _EJS_beanRef.getCustomProperty(ownerId, activityName, name);
    }
    catch (EngineAmbiguousActivityException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineNotAuthorizedException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineParameterNullException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineUnknownActivityException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongTypeException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidLengthException ex)
    {
      // Recorded on the support object before the rethrow, the same as every checked type, so
      // postInvoke can see the checked outcome.
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
		container.postInvoke(this, 104, _EJS_s);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _returnValue;
  }

  /**
   * Builds the text of an exception message from a locale, a bundle name and message arguments,
   * under index 105.
   */
  public String getMessageTextOfException(Locale locale, String msgBundle, Object[] objects)								// method index: 105
    throws EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    String _returnValue = null;
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
	Object[] _jaccEjbArguments = null;												// JACC
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _jaccEjbArguments = new Object[3];
        _jaccEjbArguments[0] = locale;
        _jaccEjbArguments[1] = msgBundle;
        // The objects array is stored as one element, so the JACC array holds a nested array
        // rather than its entries spread out; a null objects leaves slot 2 null.
        _jaccEjbArguments[2] = objects;
      }
      BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 105, _EJS_s, _jaccEjbArguments);
      // Only three checked types are declared, so any other failure from message lookup ends in
      // the unchecked branches.
      _returnValue = _EJS_beanRef.getMessageTextOfException(locale, msgBundle, objects);
    }
    catch (EngineParameterNullException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
		container.postInvoke(this, 105, _EJS_s);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _returnValue;
  }

  /**
   * Lists stored query names, under index 106; WorkItemManagerException is one of its two checked
   * types.
   */
  public String[] getStoredQueryNames()								// method index: 106
    throws WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
  {
    String[] _returnValue = null;
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
	Object[] _jaccEjbArguments = null;												// JACC
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // With no parameters the array is empty rather than null, so when the container asks for
        // arguments it still gets a non-null array of length 0.
        _jaccEjbArguments = new Object[0];
      }
      BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 106, _EJS_s, _jaccEjbArguments);
      _returnValue = _EJS_beanRef.getStoredQueryNames();
    }
    catch (WorkItemManagerException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
		container.postInvoke(this, 106, _EJS_s);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _returnValue;
  }

  /**
   * Overload taking an int, under index 107; an out-of-range value can come back as
   * InvalidParameterValueException from the bean.
   */
  public String[] getStoredQueryNames(int index)								// method index: 107
    throws InvalidParameterValueException, UnexpectedFailureException, RemoteException, EJBException
  {
    String[] _returnValue = null;
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
	Object[] _jaccEjbArguments = null;												// JACC
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _jaccEjbArguments = new Object[1];
        // The int is boxed because the argument array holds Objects; for example, index 3 is
        // stored as an Integer with value 3.
        _jaccEjbArguments[0] = new Integer(index);
      }
      BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 107, _EJS_s, _jaccEjbArguments);
      _returnValue = _EJS_beanRef.getStoredQueryNames(index);
    }
    catch (InvalidParameterValueException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
		container.postInvoke(this, 107, _EJS_s);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _returnValue;
  }

  /**
   * Overload filtering by a keywords string, under index 108; its only declared engine failure is
   * EngineNotAuthorizedException.
   */
  public String[] getStoredQueryNames(String keywords)								// method index: 108
    throws EngineNotAuthorizedException, UnexpectedFailureException, RemoteException, EJBException
  {
    String[] _returnValue = null;
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
	Object[] _jaccEjbArguments = null;												// JACC
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _jaccEjbArguments = new Object[1];
        _jaccEjbArguments[0] = keywords;
      }
      BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 108, _EJS_s, _jaccEjbArguments);
      // The String[] is returned to the caller as the bean produced it, with no copying or
      // filtering in this wrapper.
      _returnValue = _EJS_beanRef.getStoredQueryNames(keywords);
    }
    catch (EngineNotAuthorizedException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
		container.postInvoke(this, 108, _EJS_s);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _returnValue;
  }

  /**
   * Lists work list names, under index 109, following the same zero-argument pattern as the first
   * getStoredQueryNames.
   */
  public String[] getWorkListNames()								// method index: 109
    throws WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
  {
    String[] _returnValue = null;
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
	Object[] _jaccEjbArguments = null;												// JACC
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Empty array again, because the method has no parameters to pass to an argument-based
        // authorization check.
        _jaccEjbArguments = new Object[0];
      }
      BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 109, _EJS_s, _jaccEjbArguments);
      _returnValue = _EJS_beanRef.getWorkListNames();
    }
    catch (WorkItemManagerException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
		container.postInvoke(this, 109, _EJS_s);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    return _returnValue;
  }

  /**
   * Returns all custom properties of an activity instance as a raw List, under index 110. No
   * EngineParameterNullException is declared, unlike the single-property AIID variant.
   */
  public List getCustomProperties(AIID aiid)								// method index: 110
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    List _returnValue = null;
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
	Object[] _jaccEjbArguments = null;												// JACC
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _jaccEjbArguments = new Object[1];
        _jaccEjbArguments[0] = aiid;
      }
      BusinessFlowManagerBean _EJS_beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 110, _EJS_s, _jaccEjbArguments);
      // The List is passed through from the bean unchanged; its element type is not stated
      // anywhere in this wrapper.
      _returnValue = _EJS_beanRef.getCustomProperties(aiid);
    }
    catch (EngineNotAuthorizedException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      _EJS_s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (EJBException ex)
    {
      _EJS_s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      _EJS_s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
		// The last bracket in the class: index 110 here must match the preInvoke call above so the
		// container closes the right method.
		container.postInvoke(this, 110, _EJS_s);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    // Null here means either the bean returned null or an unchecked branch completed without
    // throwing.
    return _returnValue;
  }

}
