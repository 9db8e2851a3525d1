/*
 * Routes remote calls for suspending with claim cancellation, terminating and transferring work
 * items to a HumanTaskManagerBean obtained from the inherited container. Each wrapper method takes
 * an EJSDeployedSupport from the container and, when asked, packs its arguments into an Object
 * array. It calls preInvoke with a fixed numeric method id (207 to 215 here) to get the bean, then
 * forwards the call unchanged. Checked exceptions are recorded on the support object and rethrown,
 * and other throwables are recorded as unchecked. postInvoke with the same id must run and the
 * support object must go back to the container, in that order.
 */
package com.ibm.task.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.task.framework.HumanTaskManagerBean;

/**
 * Generated EJB remote wrapper for the human task manager. Each method obtains the invocation
 * support from the container, forwards the call to the bean, records any exception, and
 * releases the invocation support in a finally block.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2
    extends com.ibm.ejs.container.EJSWrapper
    implements com.ibm.task.api.HumanTaskManager
{


    /**
     * Suspends the task and cancels its claim.
     */
    public void suspendAndCancelClaim(com.ibm.task.api.TKIID parm1, int parm2, boolean parm3)
        throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidParameterException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
      // Taken before the try so the finally block can always reach s; if this call itself throws,
      // no try has started and there is nothing to release.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      try
      {
        // Stays null unless doesJaccNeedsEJBArguments returns true, so the array is only built
        // when the container asks for it, and preInvoke otherwise receives null.
        Object[] jaccArgs = null;
        if (container.doesJaccNeedsEJBArguments(this))
        {
          // Array slots follow parameter order: index 0 is the task id, 1 the int, 2 the boolean.
          jaccArgs = new Object[3];
          jaccArgs[0] = parm1;
          // Primitives cannot be stored in an Object array, so the int and boolean are boxed; for
          // example parm2 = 5 becomes Integer 5 at index 1.
          jaccArgs[1] = new Integer(parm2);
          jaccArgs[2] = new Boolean(parm3);
        }
        // preInvoke gets the method id 207 and returns the bean instance, which is cast to
        // HumanTaskManagerBean; the same id must be passed to postInvoke for this call.
        HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this,
                                                                                 207,
                                                                                 s,
                                                                                 jaccArgs);
        // Forwards the three arguments as received; the method is void, so there is no result to
        // pass back.
        beanRef.suspendAndCancelClaim(parm1, parm2, parm3);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
        // Each declared checked exception is recorded on s with setCheckedException and then
        // rethrown unchanged, so the caller receives the exact declared type.
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.InvalidParameterException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
        // RemoteException has its own catch ahead of Throwable, so it is handed to
        // setUncheckedException as the original object rather than being wrapped.
        s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        // EJBException is caught separately for the same reason: it reaches setUncheckedException
        // without going through the wrapping branch below.
        s.setUncheckedException(ex);
      }
      catch (java.lang.Throwable ex)
      {
        // Any throwable not matched above, such as a runtime exception from the bean, is recorded
        // as unchecked and then wrapped in a RemoteException that keeps the original as its cause.
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        // Nested try/finally so that putEJSDeployedSupport still runs when postInvoke throws;
        // postInvoke runs on both normal return and every exception path.
        try
        {
          // Uses 207, the same id passed to preInvoke, so the container ends the call it began.
          container.postInvoke(this, 207, s);
        }
        finally
        {
          // Gives s back to the container; s must not be used after this point.
          container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * Suspends the task and cancels its claim.
     */
    public void suspendAndCancelClaim(com.ibm.task.api.TKIID parm1, String parm2, boolean parm3)
        throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
      // Same sequence as the int overload, with its own support object for this call.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      try
      {
        Object[] jaccArgs = null;
        if (container.doesJaccNeedsEJBArguments(this))
        {
          // Three slots again; parm2 is a String here, so only the boolean needs boxing.
          jaccArgs = new Object[3];
          jaccArgs[0] = parm1;
          jaccArgs[1] = parm2;
          jaccArgs[2] = new Boolean(parm3);
        }
        // Method id 208 marks this String overload; postInvoke below repeats it.
        HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this,
                                                                                 208,
                                                                                 s,
                                                                                 jaccArgs);
        // The String argument goes to the bean's String overload of suspendAndCancelClaim.
        beanRef.suspendAndCancelClaim(parm1, parm2, parm3);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
        // ParameterNullException is declared for this overload in place of the
        // InvalidParameterException of the int form, and it is recorded and rethrown the same way.
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
        // Not wrapped: the original RemoteException object is what setUncheckedException receives.
        s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        s.setUncheckedException(ex);
      }
      catch (java.lang.Throwable ex)
      {
        // Any other throwable becomes a RemoteException with the original as its cause, after
        // being recorded.
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try
        {
          // Must match the 208 given to preInvoke.
          container.postInvoke(this, 208, s);
        }
        finally
        {
          // Runs even if postInvoke fails, thanks to the enclosing finally.
          container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * Suspends the task and cancels its claim.
     */
    public void suspendAndCancelClaim(com.ibm.task.api.TKIID parm1,
                                      java.util.Calendar parm2,
                                      boolean parm3)
        throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
      // Support object for the Calendar overload, taken before the try for the same cleanup
      // reason.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      try
      {
        Object[] jaccArgs = null;
        if (container.doesJaccNeedsEJBArguments(this))
        {
          jaccArgs = new Object[3];
          jaccArgs[0] = parm1;
          // The Calendar reference itself is placed in the array; only the boolean at index 2 is
          // boxed.
          jaccArgs[1] = parm2;
          jaccArgs[2] = new Boolean(parm3);
        }
        // Method id 209 identifies the Calendar overload to the container.
        HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this,
                                                                                 209,
                                                                                 s,
                                                                                 jaccArgs);
        // Passes the Calendar argument through to the bean unchanged.
        beanRef.suspendAndCancelClaim(parm1, parm2, parm3);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
        // Recorded without wrapping, unlike the Throwable branch.
        s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        s.setUncheckedException(ex);
      }
      catch (java.lang.Throwable ex)
      {
        s.setUncheckedException(ex);
        // Wraps unmatched throwables so the caller sees a RemoteException, with the cause kept.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try
        {
          // Same id 209 as preInvoke.
          container.postInvoke(this, 209, s);
        }
        finally
        {
          container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * Suspends the task and cancels its claim.
     */
    public void suspendAndCancelClaim(String parm1, int parm2, boolean parm3)
        throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidParameterException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
      // This overload takes the task id as a String instead of a TKIID.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      try
      {
        Object[] jaccArgs = null;
        if (container.doesJaccNeedsEJBArguments(this))
        {
          jaccArgs = new Object[3];
          // The String id sits at index 0 as is; the int at index 1 and the boolean at index 2 are
          // boxed.
          jaccArgs[0] = parm1;
          jaccArgs[1] = new Integer(parm2);
          jaccArgs[2] = new Boolean(parm3);
        }
        // Method id 210 for the String-id, int overload.
        HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this,
                                                                                 210,
                                                                                 s,
                                                                                 jaccArgs);
        beanRef.suspendAndCancelClaim(parm1, parm2, parm3);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.IdWrongTypeException ex)
      {
        // IdWrongTypeException appears only in the String-id overloads, and like the rest it is
        // recorded and rethrown.
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.InvalidParameterException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        s.setUncheckedException(ex);
      }
      catch (java.lang.Throwable ex)
      {
        s.setUncheckedException(ex);
        // Unmatched throwables are recorded and then wrapped in a RemoteException.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try
        {
          // Matches the 210 passed to preInvoke.
          container.postInvoke(this, 210, s);
        }
        finally
        {
          container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * Suspends the task and cancels its claim.
     */
    public void suspendAndCancelClaim(String parm1,
                                      String parm2,
                                      boolean parm3)
        throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
      // String id with a String second argument.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      try
      {
        Object[] jaccArgs = null;
        if (container.doesJaccNeedsEJBArguments(this))
        {
          jaccArgs = new Object[3];
          jaccArgs[0] = parm1;
          jaccArgs[1] = parm2;
          // Only the boolean needs boxing; both Strings go into the array as they are.
          jaccArgs[2] = new Boolean(parm3);
        }
        // Method id 211 for the String, String overload.
        HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this,
                                                                                 211,
                                                                                 s,
                                                                                 jaccArgs);
        // Forwards to the bean's String, String overload.
        beanRef.suspendAndCancelClaim(parm1, parm2, parm3);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.IdWrongTypeException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        s.setUncheckedException(ex);
      }
      catch (java.lang.Throwable ex)
      {
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try
        {
          // Same 211 as preInvoke; the inner finally still returns s if this throws.
          container.postInvoke(this, 211, s);
        }
        finally
        {
          container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * Suspends the task and cancels its claim.
     */
    public void suspendAndCancelClaim(String parm1,
                                      java.util.Calendar parm2,
                                      boolean parm3)
        throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
      // String id with a Calendar second argument.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      try
      {
        Object[] jaccArgs = null;
        if (container.doesJaccNeedsEJBArguments(this))
        {
          jaccArgs = new Object[3];
          jaccArgs[0] = parm1;
          jaccArgs[1] = parm2;
          // The String and Calendar are stored directly; the boolean is boxed into index 2.
          jaccArgs[2] = new Boolean(parm3);
        }
        // Method id 212, the last of the six suspendAndCancelClaim overloads, which use 207 to
        // 212.
        HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this,
                                                                                 212,
                                                                                 s,
                                                                                 jaccArgs);
        // Forwards to the bean's String, Calendar overload.
        beanRef.suspendAndCancelClaim(parm1, parm2, parm3);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.IdWrongTypeException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        s.setUncheckedException(ex);
      }
      catch (java.lang.Throwable ex)
      {
        s.setUncheckedException(ex);
        // Wraps unmatched throwables after recording them, keeping the original as cause.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try
        {
          // Must repeat 212 from preInvoke.
          container.postInvoke(this, 212, s);
        }
        finally
        {
          container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * Terminates the task specified by the input task identifier.
     */
    public void terminate(TKIID parm1)
        throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
      // terminate follows the same sequence with a single argument.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      try
      {
        Object[] jaccArgs = null;
        if (container.doesJaccNeedsEJBArguments(this))
        {
          // One-element array holding the TKIID; no boxing is needed because the argument is
          // already an object.
          jaccArgs = new Object[1];
          jaccArgs[0] = parm1;
        }
        // Method id 213 for terminate by TKIID.
        HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this,
                                                                                 213,
                                                                                 s,
                                                                                 jaccArgs);
        // Forwards the TKIID to the bean's terminate.
        beanRef.terminate(parm1);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        s.setUncheckedException(ex);
      }
      catch (java.lang.Throwable ex)
      {
        s.setUncheckedException(ex);
        // Unmatched throwables are wrapped in a RemoteException after being recorded.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try
        {
          // Ends the call with the same 213.
          container.postInvoke(this, 213, s);
        }
        finally
        {
          container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * Terminates the task specified by the input task identifier.
     */
    public void terminate(String parm1)
        throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
      // terminate taking the task id as a String.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      try
      {
        Object[] jaccArgs = null;
        if (container.doesJaccNeedsEJBArguments(this))
        {
          // Single slot for the String id.
          jaccArgs = new Object[1];
          jaccArgs[0] = parm1;
        }
        // Method id 214 for terminate by String.
        HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this,
                                                                                 214,
                                                                                 s,
                                                                                 jaccArgs);
        beanRef.terminate(parm1);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.IdWrongTypeException ex)
      {
        // IdWrongTypeException is declared here but not in the TKIID form, and it is recorded and
        // rethrown like the others.
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        s.setUncheckedException(ex);
      }
      catch (java.lang.Throwable ex)
      {
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try
        {
          // Same 214 as preInvoke.
          container.postInvoke(this, 214, s);
        }
        finally
        {
          container.putEJSDeployedSupport(s);
        }
      }
    }

    /**
     * Transfers a work item to another user.
     */
    public void transferWorkItem(ESIID parm1,
                                 int parm2,
                                 String parm3,
                                 String parm4)
        throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.EverybodyWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidAssignmentReasonException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.WorkItemDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.TaskDelegationNotSupportedException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
      // transferWorkItem has the longest list of declared exceptions; each one gets its own
      // record-and-rethrow catch.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      try
      {
        Object[] jaccArgs = null;
        if (container.doesJaccNeedsEJBArguments(this))
        {
          // Four slots in parameter order: ESIID, boxed int, then the two Strings at indexes 2 and
          // 3.
          jaccArgs = new Object[4];
          jaccArgs[0] = parm1;
          // The int argument is boxed, for example 3 becomes Integer 3, because the array holds
          // Objects.
          jaccArgs[1] = new Integer(parm2);
          jaccArgs[2] = parm3;
          jaccArgs[3] = parm4;
        }
        // Method id 215 for transferWorkItem.
        HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this,
                                                                                 215,
                                                                                 s,
                                                                                 jaccArgs);
        // All four arguments go to the bean in the order received.
        beanRef.transferWorkItem(parm1, parm2, parm3, parm4);
      }
      catch (com.ibm.task.api.ApplicationVetoException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.EverybodyWorkItemException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.IdWrongFormatException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.InvalidAssignmentReasonException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.InvalidLengthException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.NotAuthorizedException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.UserDoesNotExistException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WorkItemDoesNotExistException ex)
      {
        // WorkItemDoesNotExistException has its own catch ahead of ObjectDoesNotExistException,
        // and both are recorded and rethrown unchanged.
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.ObjectDoesNotExistException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.ParameterNullException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.TaskDelegationNotSupportedException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WorkItemManagerException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongKindException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.WrongStateException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.task.api.UnexpectedFailureException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
        // RemoteException is not wrapped; it reaches setUncheckedException as is.
        s.setUncheckedException(ex);
      }
      catch (javax.ejb.EJBException ex)
      {
        s.setUncheckedException(ex);
      }
      catch (java.lang.Throwable ex)
      {
        s.setUncheckedException(ex);
        // Unmatched throwables are recorded and then wrapped in a RemoteException with the
        // original as cause.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try
        {
          // Matches the 215 used in preInvoke.
          container.postInvoke(this, 215, s);
        }
        finally
        {
          // Returns s to the container even when postInvoke throws.
          container.putEJSDeployedSupport(s);
        }
      }
    }
}
