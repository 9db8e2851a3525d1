package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

// Remote wrapper methods that query activity names, query properties, variable names and
// binary custom property names, and forward each call to the bean around the container's
// pre-invoke and post-invoke steps.
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper
  implements BusinessFlowManager
{
  public List getAllBasicActivityNames(PIID paramPIID)
    throws IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    // The support object taken here is handed back in the finally block below on every path,
    // normal or exceptional.
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      // The argument array is built only when the container asks for it; otherwise null is passed
      // to preInvoke and no array is allocated.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // The array keeps the parameter order of the bean method, one slot per argument.
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramPIID;
      }
      // The number passed to preInvoke identifies this method to the container and must match the
      // number passed to postInvoke below. Each method in this class uses its own number, 152
      // here.
      localList = ((BusinessFlowManagerBean)this.container.preInvoke(this, 152, localEJSDeployedSupport, (Object[])arrayOfObject)).getAllBasicActivityNames(paramPIID);
    } catch (IdWrongFormatException localIdWrongFormatException) {
      // The checked exception is recorded on the support object before it is rethrown, so
      // postInvoke sees that the call ended with a declared application exception.
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable) {
      // Any other throwable is recorded as unchecked first, then wrapped so the remote caller
      // receives it as a RemoteException with the original as its cause.
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    } finally {
      try {
        // The same number as in preInvoke must be used here, or the container would close a
        // different method's invocation than the one it opened.
        this.container.postInvoke(this, 152, localEJSDeployedSupport);
      } finally {
        // The inner finally returns the support object to the container even when postInvoke
        // itself throws, so every get is paired with exactly one put.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }

    // This is the list produced by the bean; it stays null if the bean call did not complete
    // normally and control still reaches this point.
    return localList;
  }

  /**
   * The String overload declares IdWrongTypeException as well as the ID overload's exceptions, and
   * uses method number 153.
   */
  public List getAllBasicActivityNames(String paramString)
    throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramString;
      }
      // preInvoke returns the bean instance the call is forwarded to, cast to the bean class.
      localList = ((BusinessFlowManagerBean)this.container.preInvoke(this, 153, localEJSDeployedSupport, (Object[])arrayOfObject)).getAllBasicActivityNames(paramString);
    } catch (IdWrongFormatException localIdWrongFormatException) {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    } catch (IdWrongTypeException localIdWrongTypeException) {
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      throw localIdWrongTypeException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    } finally {
      try {
        // Must stay 153 to match the preInvoke call above.
        this.container.postInvoke(this, 153, localEJSDeployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }

    return localList;
  }

  /**
   * Takes two arguments and declares WorkItemManagerException in place of the ID exceptions;
   * method number 154.
   */
  public List getAllQueryProperties(String paramString, Integer paramInteger)
    throws WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Two slots, in parameter order: the String first, then the Integer.
        arrayOfObject = new Object[2];
        arrayOfObject[0] = paramString;
        arrayOfObject[1] = paramInteger;
      }
      localList = ((BusinessFlowManagerBean)this.container.preInvoke(this, 154, localEJSDeployedSupport, (Object[])arrayOfObject)).getAllQueryProperties(paramString, paramInteger);
    } catch (WorkItemManagerException localWorkItemManagerException) {
      localEJSDeployedSupport.setCheckedException(localWorkItemManagerException);
      throw localWorkItemManagerException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally {
      try {
        // Must stay 154 to match the preInvoke call above.
        this.container.postInvoke(this, 154, localEJSDeployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }

    return localList;
  }

  /**
   * The activity-instance overload declares EngineWrongKindException, which the process-instance
   * overload does not; method number 155.
   */
  public List getAllVariableNames(AIID paramAIID)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramAIID;
      }
      localList = ((BusinessFlowManagerBean)this.container.preInvoke(this, 155, localEJSDeployedSupport, (Object[])arrayOfObject)).getAllVariableNames(paramAIID);
    } catch (EngineNotAuthorizedException localEngineNotAuthorizedException) {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    } catch (EngineWrongKindException localEngineWrongKindException) {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    } catch (IdWrongFormatException localIdWrongFormatException) {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    } finally {
      try {
        // Must stay 155 to match the preInvoke call above.
        this.container.postInvoke(this, 155, localEJSDeployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }

    return localList;
  }

  /**
   * Method number 156; the exceptions are the activity overload's set without
   * EngineWrongKindException.
   */
  public List getAllVariableNames(PIID paramPIID)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramPIID;
      }
      localList = ((BusinessFlowManagerBean)this.container.preInvoke(this, 156, localEJSDeployedSupport, (Object[])arrayOfObject)).getAllVariableNames(paramPIID);
    } catch (EngineNotAuthorizedException localEngineNotAuthorizedException) {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    } catch (IdWrongFormatException localIdWrongFormatException) {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    } finally {
      try {
        // Must stay 156 to match the preInvoke call above.
        this.container.postInvoke(this, 156, localEJSDeployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }

    return localList;
  }

  /**
   * The two-argument overload adds the ambiguous, unknown-activity and parameter-null exceptions;
   * method number 157.
   */
  public List getAllVariableNames(PIID paramPIID, String paramString)
    throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Two slots, in parameter order: the process instance ID, then the String.
        arrayOfObject = new Object[2];
        arrayOfObject[0] = paramPIID;
        arrayOfObject[1] = paramString;
      }
      localList = ((BusinessFlowManagerBean)this.container.preInvoke(this, 157, localEJSDeployedSupport, (Object[])arrayOfObject)).getAllVariableNames(paramPIID, paramString);
    } catch (EngineAmbiguousActivityException localEngineAmbiguousActivityException) {
      localEJSDeployedSupport.setCheckedException(localEngineAmbiguousActivityException);
      throw localEngineAmbiguousActivityException;
    } catch (EngineNotAuthorizedException localEngineNotAuthorizedException) {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    } catch (EngineParameterNullException localEngineParameterNullException) {
      localEJSDeployedSupport.setCheckedException(localEngineParameterNullException);
      throw localEngineParameterNullException;
    } catch (EngineUnknownActivityException localEngineUnknownActivityException) {
      localEJSDeployedSupport.setCheckedException(localEngineUnknownActivityException);
      throw localEngineUnknownActivityException;
    } catch (EngineWrongKindException localEngineWrongKindException) {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    } catch (IdWrongFormatException localIdWrongFormatException) {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    } finally {
      try {
        // Must stay 157 to match the preInvoke call above.
        this.container.postInvoke(this, 157, localEJSDeployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }

    return localList;
  }

  /**
   * Method number 158; declares IdWrongTypeException in addition to the activity overload's
   * exceptions.
   */
  public List getAllVariableNames(String paramString)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramString;
      }
      localList = ((BusinessFlowManagerBean)this.container.preInvoke(this, 158, localEJSDeployedSupport, (Object[])arrayOfObject)).getAllVariableNames(paramString);
    } catch (EngineNotAuthorizedException localEngineNotAuthorizedException) {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    } catch (EngineWrongKindException localEngineWrongKindException) {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    } catch (IdWrongFormatException localIdWrongFormatException) {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    } catch (IdWrongTypeException localIdWrongTypeException) {
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      throw localIdWrongTypeException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    } finally {
      try {
        // Must stay 158 to match the preInvoke call above.
        this.container.postInvoke(this, 158, localEJSDeployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }

    return localList;
  }

  /**
   * This overload declares the widest set of exceptions in the class; method number 159.
   */
  public List getAllVariableNames(String paramString1, String paramString2)
    throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Two slots, in parameter order: the first String, then the second.
        arrayOfObject = new Object[2];
        arrayOfObject[0] = paramString1;
        arrayOfObject[1] = paramString2;
      }
      localList = ((BusinessFlowManagerBean)this.container.preInvoke(this, 159, localEJSDeployedSupport, (Object[])arrayOfObject)).getAllVariableNames(paramString1, paramString2);
    } catch (EngineAmbiguousActivityException localEngineAmbiguousActivityException) {
      localEJSDeployedSupport.setCheckedException(localEngineAmbiguousActivityException);
      throw localEngineAmbiguousActivityException;
    } catch (EngineNotAuthorizedException localEngineNotAuthorizedException) {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    } catch (EngineParameterNullException localEngineParameterNullException) {
      localEJSDeployedSupport.setCheckedException(localEngineParameterNullException);
      throw localEngineParameterNullException;
    } catch (EngineUnknownActivityException localEngineUnknownActivityException) {
      localEJSDeployedSupport.setCheckedException(localEngineUnknownActivityException);
      throw localEngineUnknownActivityException;
    } catch (EngineWrongKindException localEngineWrongKindException) {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    } catch (IdWrongFormatException localIdWrongFormatException) {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    } catch (IdWrongTypeException localIdWrongTypeException) {
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      throw localIdWrongTypeException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    } finally {
      try {
        // Must stay 159 to match the preInvoke call above.
        this.container.postInvoke(this, 159, localEJSDeployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }

    return localList;
  }

  /**
   * Mirrors getAllVariableNames(AIID) in its exceptions but forwards to the binary custom property
   * lookup; method number 160.
   */
  public List getBinaryCustomPropertyNames(AIID paramAIID)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramAIID;
      }
      localList = ((BusinessFlowManagerBean)this.container.preInvoke(this, 160, localEJSDeployedSupport, (Object[])arrayOfObject)).getBinaryCustomPropertyNames(paramAIID);
    } catch (EngineNotAuthorizedException localEngineNotAuthorizedException) {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    } catch (EngineWrongKindException localEngineWrongKindException) {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    } catch (IdWrongFormatException localIdWrongFormatException) {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    } finally {
      try {
        // Must stay 160 to match the preInvoke call above.
        this.container.postInvoke(this, 160, localEJSDeployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }

    return localList;
  }

  /**
   * Mirrors getAllVariableNames(PIID) in its exceptions; method number 161.
   */
  public List getBinaryCustomPropertyNames(PIID paramPIID)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramPIID;
      }
      localList = ((BusinessFlowManagerBean)this.container.preInvoke(this, 161, localEJSDeployedSupport, (Object[])arrayOfObject)).getBinaryCustomPropertyNames(paramPIID);
    } catch (EngineNotAuthorizedException localEngineNotAuthorizedException) {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    } catch (IdWrongFormatException localIdWrongFormatException) {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    } finally {
      try {
        // Must stay 161 to match the preInvoke call above.
        this.container.postInvoke(this, 161, localEJSDeployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }

    return localList;
  }

  /**
   * Mirrors getAllVariableNames(PIID, String) in its exceptions; method number 162.
   */
  public List getBinaryCustomPropertyNames(PIID paramPIID, String paramString)
    throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Two slots, in parameter order: the process instance ID, then the String.
        arrayOfObject = new Object[2];
        arrayOfObject[0] = paramPIID;
        arrayOfObject[1] = paramString;
      }
      localList = ((BusinessFlowManagerBean)this.container.preInvoke(this, 162, localEJSDeployedSupport, (Object[])arrayOfObject)).getBinaryCustomPropertyNames(paramPIID, paramString);
    } catch (EngineAmbiguousActivityException localEngineAmbiguousActivityException) {
      localEJSDeployedSupport.setCheckedException(localEngineAmbiguousActivityException);
      throw localEngineAmbiguousActivityException;
    } catch (EngineNotAuthorizedException localEngineNotAuthorizedException) {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    } catch (EngineParameterNullException localEngineParameterNullException) {
      localEJSDeployedSupport.setCheckedException(localEngineParameterNullException);
      throw localEngineParameterNullException;
    } catch (EngineUnknownActivityException localEngineUnknownActivityException) {
      localEJSDeployedSupport.setCheckedException(localEngineUnknownActivityException);
      throw localEngineUnknownActivityException;
    } catch (EngineWrongKindException localEngineWrongKindException) {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    } catch (IdWrongFormatException localIdWrongFormatException) {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    } finally {
      try {
        // Must stay 162 to match the preInvoke call above.
        this.container.postInvoke(this, 162, localEJSDeployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }

    return localList;
  }

  /**
   * Mirrors getAllVariableNames(String) in its exceptions; method number 163.
   */
  public List getBinaryCustomPropertyNames(String paramString)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramString;
      }
      localList = ((BusinessFlowManagerBean)this.container.preInvoke(this, 163, localEJSDeployedSupport, (Object[])arrayOfObject)).getBinaryCustomPropertyNames(paramString);
    } catch (EngineNotAuthorizedException localEngineNotAuthorizedException) {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    } catch (EngineWrongKindException localEngineWrongKindException) {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    } catch (IdWrongFormatException localIdWrongFormatException) {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    } catch (IdWrongTypeException localIdWrongTypeException) {
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      throw localIdWrongTypeException;
    } catch (ObjectDoesNotExistException localObjectDoesNotExistException) {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    } catch (UnexpectedFailureException localUnexpectedFailureException) {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    } catch (RemoteException localRemoteException) {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    } catch (EJBException localEJBException) {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable) {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    } finally {
      try {
        // Must stay 163 to match the preInvoke call above.
        this.container.postInvoke(this, 163, localEJSDeployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }

    return localList;
  }
}
