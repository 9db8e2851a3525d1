/*
 * Routes eight remote calls (two forceComplete, two forceCompleteAndJump and four forceRetry
 * overloads) through the EJB container to a BusinessFlowManagerBean, adding no logic of its own
 * beyond the call protocol. Each method takes a per-call EJSDeployedSupport from the container and
 * packs its arguments into an array only when the container asks for them. It then gets the bean
 * from preInvoke and forwards the arguments unchanged. Declared checked exceptions are recorded on
 * the support object and rethrown as they are; any other Throwable except RemoteException and
 * EJBException is wrapped in a RemoteException. On every path postInvoke runs with the same method
 * number given to preInvoke, and the support object goes back to the container last; the only
 * state the methods share is the inherited container field.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper that passes BusinessFlowManager calls through the EJB container
 * to the BusinessFlowManagerBean.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
                extends EJSWrapper
                implements BusinessFlowManager
{
    /**
     * Forces the completion of the object with the given id.
     * @param linkIid the string representation of the object id
     * @param mergeData data to be passed to the bean
     * @param removeServerFaults flag passed to the bean
     */
    public void forceComplete(String linkIid, ClientObjectWrapper mergeData, boolean removeServerFaults)
         throws EngineNotAuthorizedException,
                EngineWrongKindException,
                EngineWrongMessageTypeException,
                EngineWrongStateException,
                IdWrongFormatException,
                IdWrongTypeException,
                InvalidLengthException,
                ObjectDoesNotExistException,
                UnexpectedFailureException,
                java.rmi.RemoteException,
                javax.ejb.EJBException
  {
    // The support object is fetched before the try block, so it already exists when the finally
    // block calls postInvoke and putEJSDeployedSupport, even if preInvoke fails. It carries this
    // call's state from preInvoke, through the exception handlers, into postInvoke.
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
    // Stays null if preInvoke throws; nothing after the try block reads it, so that path only
    // reaches the handlers and the finally block.
    BusinessFlowManagerBean beanRef = null;
                // Remains null unless the container asks for the arguments, and in that case
                // preInvoke receives null instead of an array.
                Object[] jaccArguments = null;
    try
     {
      // Slots follow the parameter order: index 0 is linkIid, 1 is mergeData and 2 is
      // removeServerFaults. The boolean is boxed because the array holds Objects, so
      // forceComplete("id", data, true) yields {"id", data, a Boolean holding true}.
      if (container.doesJaccNeedsEJBArguments(this)) { jaccArguments = new Object[3]; jaccArguments[0] = linkIid; jaccArguments[1] = mergeData; jaccArguments[2] = new Boolean(removeServerFaults); };
      // 183 names this method to the container and must match the number passed to postInvoke
      // below. preInvoke sits inside the try block, so an exception from preInvoke itself goes
      // through the same catch blocks and still reaches postInvoke.
      beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 183, s, jaccArguments);
      // The bean receives the caller's arguments unchanged; there is no result to pass back
      // because the method is void.
      beanRef.forceComplete(linkIid, mergeData, removeServerFaults);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      // Recording the exception as checked on s before rethrowing means s carries that outcome
      // into postInvoke. The same exception object is rethrown, so the client sees the original
      // type and message.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidLengthException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
      // A RemoteException is only marked as unchecked on s; unlike the Throwable branch below,
      // this handler creates no new wrapper around it.
      s.setUncheckedException(ex);
    }
    catch (javax.ejb.EJBException ex)
    {
      // EJBException is handled the same way as RemoteException: it is marked as unchecked on s,
      // and this handler builds no wrapper.
      s.setUncheckedException(ex);
    }
    catch (java.lang.Throwable ex)
    {
      // Catch-all for anything not matched above, such as a RuntimeException or an Error thrown by
      // the bean or by preInvoke. It has to stay the last catch, because Java rejects any later
      // catch that a Throwable catch would make unreachable.
      s.setUncheckedException(ex);
      // The original exception becomes the cause, so the client gets a RemoteException whose
      // getCause() returns the failure from the bean call.
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      // The nested try/finally ensures putEJSDeployedSupport still runs if postInvoke itself
      // throws.
      try
      {
        // Runs on every exit path, both a normal return and any exception, and ends the container
        // work begun by preInvoke with the same 183.
        container.postInvoke(this, 183, s);
      }
      finally
      {
          // Returns s to the container as the final step, only after postInvoke has finished with
          // it.
          container.putEJSDeployedSupport(s);
      }
    }
  }
    
   /**
     * Forces the completion of the object with the given id, using a name.
     * @param processTemplateName the string representation of the object id
     * @param mergeData data to be passed to the bean
     * @param linkName name passed to the bean
     * @param removeServerFaults flag passed to the bean
     */
    public void forceComplete(String processTemplateName, ClientObjectWrapper mergeData,
                              String linkName, boolean removeServerFaults)
         throws EngineNotAuthorizedException,
                EngineParameterNullException,
                EngineWrongKindException,
                EngineWrongMessageTypeException,
                EngineWrongStateException,
                IdWrongFormatException,
                IdWrongTypeException,
                InvalidLengthException,
                ObjectDoesNotExistException,
                UnexpectedFailureException,
                java.rmi.RemoteException,
                javax.ejb.EJBException
  {
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean beanRef = null;
                Object[] jaccArguments = null;
    try
     {
      // Four slots in parameter order: processTemplateName, mergeData, linkName, then the boxed
      // removeServerFaults. Because linkName sits between the data and the flag, the flag is at
      // index 3 here and at index 2 in the three-argument overload.
      if (container.doesJaccNeedsEJBArguments(this)) { jaccArguments = new Object[4]; jaccArguments[0] = processTemplateName; jaccArguments[1] = mergeData; jaccArguments[2] = linkName; jaccArguments[3] = new Boolean(removeServerFaults); };
      // Uses 184, so each forceComplete overload has its own number; postInvoke below must receive
      // the same value.
      beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 184, s, jaccArguments);
      // Forwards all four arguments in order to the four-argument bean method of the same name.
      beanRef.forceComplete(processTemplateName, mergeData, linkName, removeServerFaults);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex)
    {
      // EngineParameterNullException is declared only by this forceComplete overload, and it is
      // recorded and rethrown like the other declared exceptions.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidLengthException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
      // As in the other overloads, the unmatched throwable is marked unchecked first and then
      // wrapped with itself as the cause.
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // Closes the call with 184, the number given to preInvoke above.
        container.postInvoke(this, 184, s);
      }
      finally
    {
          // Runs even if postInvoke throws, so s always goes back to the container.
          container.putEJSDeployedSupport(s);
     }
    }
  }
    
   /**
    * Forces the completion of the activity instance with the given IID and jumps
    * to the target activity.
    * @param sourceIID the IID of the source activity
    * @param exceptionData data to be passed to the bean
    * @param targetActivityServiceTemplateName the name of the target
    */
   public void forceCompleteAndJump(AIID sourceIID, ClientObjectWrapper exceptionData,
                                     String targetActivityServiceTemplateName)
         throws EngineAmbiguousActivityException,
                EngineInvalidNamespaceURIException,
                EngineNotAuthorizedException,
                EngineParameterNullException,
                EngineProcessWrongBuildVersionException,
                EngineUnknownActivityException,
                EngineUnsupportedJumpException,
                EngineWrongKindException,
                EngineWrongMessageTypeException,
                EngineWrongStateException,
                IdWrongFormatException,
                InvalidLengthException,
                ObjectDoesNotExistException,
                UnexpectedFailureException,
                java.rmi.RemoteException,
                javax.ejb.EJBException
  {
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean beanRef = null;
                Object[] jaccArguments = null;
    try
     {
      // No primitive argument here, so all three slots hold the caller's objects directly:
      // sourceIID, exceptionData, then the target template name, with nothing boxed.
      if (container.doesJaccNeedsEJBArguments(this)) { jaccArguments = new Object[3]; jaccArguments[0] = sourceIID; jaccArguments[1] = exceptionData; jaccArguments[2] = targetActivityServiceTemplateName; };
      // 185 belongs to this AIID overload; the String overload below uses 186.
      beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 185, s, jaccArguments);
      // The source is passed as an AIID object rather than a string id. Unlike the String overload
      // below, this method declares and catches no IdWrongTypeException.
      beanRef.forceCompleteAndJump(sourceIID, exceptionData, targetActivityServiceTemplateName);
    }
    catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
    {
      // This overload adds jump-related exceptions such as EngineAmbiguousActivityException and
      // EngineUnsupportedJumpException, and each one is marked checked on s and rethrown unchanged
      // like the rest.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineInvalidNamespaceURIException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineUnsupportedJumpException ex)
    {
      // EngineUnsupportedJumpException, like every other declared exception, must be caught before
      // the final Throwable catch, or it would reach the client wrapped in a RemoteException.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidLengthException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
      // Marking before wrapping means s holds the original throwable rather than the new
      // RemoteException.
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // Pairs with the 185 used by preInvoke above.
        container.postInvoke(this, 185, s);
      }
      finally
    {
          // Final step of every path, whether the call returned or threw.
          container.putEJSDeployedSupport(s);

      }
    }
  }
    
    /**
     * Forces the completion of the activity with the given id and jumps to the target activity.
     * @param linkIid the string representation of the source activity id
     * @param mergeData data to be passed to the bean
     * @param targetActivityServiceTemplateName the name of the target
     */
    public void forceCompleteAndJump(String linkIid, ClientObjectWrapper mergeData, String targetActivityServiceTemplateName)
         throws EngineAmbiguousActivityException,
                EngineInvalidNamespaceURIException,
                EngineNotAuthorizedException,
                EngineParameterNullException,
                EngineProcessWrongBuildVersionException,
                EngineUnknownActivityException,
                EngineUnsupportedJumpException,
                EngineWrongKindException,
                EngineWrongMessageTypeException,
                EngineWrongStateException,
                IdWrongFormatException,
                IdWrongTypeException,
                InvalidLengthException,
                ObjectDoesNotExistException,
                UnexpectedFailureException,
                java.rmi.RemoteException,
                javax.ejb.EJBException
  {
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean beanRef = null;
                Object[] jaccArguments = null;
    try
     {
      // Same three-slot layout as the AIID overload, but slot 0 now holds the source id as a
      // String.
      if (container.doesJaccNeedsEJBArguments(this)) { jaccArguments = new Object[3]; jaccArguments[0] = linkIid; jaccArguments[1] = mergeData; jaccArguments[2] = targetActivityServiceTemplateName; };
      // 186 is the number for this String overload, and postInvoke below uses it too.
      beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 186, s, jaccArguments);
      // Passes the String id straight through; this wrapper does no parsing or format check, so
      // format and type problems surface from the call as IdWrongFormatException or
      // IdWrongTypeException.
      beanRef.forceCompleteAndJump(linkIid, mergeData, targetActivityServiceTemplateName);
    }
    catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineInvalidNamespaceURIException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineUnsupportedJumpException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex)
    {
      // IdWrongTypeException is caught here but not in the AIID overload of forceCompleteAndJump.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.InvalidLengthException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
      // Anything outside the declared list, including unchecked failures from preInvoke, ends up
      // here.
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // Matches the 186 given to preInvoke.
        container.postInvoke(this, 186, s);
      }
      finally
    {
          container.putEJSDeployedSupport(s);
      }
    }
  }
    
    /**
     * Forces the retry of the activity with the given IID.
     * @param activityIID the IID of the activity
     * @param recursively flag passed to the bean
     */
    public void forceRetry(AIID activityIID, boolean recursively)
         throws EngineNotAuthorizedException,
                EngineWrongKindException,
                EngineWrongMessageTypeException,
                EngineWrongStateException,
                IdWrongFormatException,
                ObjectDoesNotExistException,
                UnexpectedFailureException,
                java.rmi.RemoteException,
                javax.ejb.EJBException
  {
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean beanRef = null;
                Object[] jaccArguments = null;
    try
     {
      // Two slots: activityIID and the boxed recursively flag, so forceRetry(aiid, false) passes
      // {aiid, a Boolean holding false}.
      if (container.doesJaccNeedsEJBArguments(this)) { jaccArguments = new Object[2]; jaccArguments[0] = activityIID; jaccArguments[1] = new Boolean(recursively); };
      // 187 is used by the two-argument AIID overload of forceRetry.
      beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 187, s, jaccArguments);
      // Forwards both arguments to the two-argument bean method of the same name.
      beanRef.forceRetry(activityIID, recursively);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      // This overload declares seven checked exceptions, and all of them are handled the same way:
      // marked checked on s, then rethrown unchanged.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
      // Marked unchecked before wrapping, as in the other methods.
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // Pairs with 187 from preInvoke.
        container.postInvoke(this, 187, s);
      }
      finally
    {
          // Returns s to the container after postInvoke on every path.
          container.putEJSDeployedSupport(s);
      }
    }
  }
      
      /**
       * Forces the retry of the activity with the given IID, passing data to be merged.
       * @param activityIID the IID of the activity
       * @param mergeData data to be passed to the bean
       * @param recursively flag passed to the bean
       */
      public void forceRetry(AIID activityIID, ClientObjectWrapper mergeData, boolean recursively)
           throws EngineNotAuthorizedException,
                  EngineWrongKindException,
                  EngineWrongMessageTypeException,
                  EngineWrongStateException,
                  IdWrongFormatException,
                  ObjectDoesNotExistException,
                  UnexpectedFailureException,
                  java.rmi.RemoteException,
                  javax.ejb.EJBException
    {
      EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
      BusinessFlowManagerBean beanRef = null;
                  Object[] jaccArguments = null;
      try
       {
        // mergeData takes the middle slot, which moves the boxed recursively flag to index 2,
        // whereas it is at index 1 in the two-argument overload.
        if (container.doesJaccNeedsEJBArguments(this)) { jaccArguments = new Object[3]; jaccArguments[0] = activityIID; jaccArguments[1] = mergeData; jaccArguments[2] = new Boolean(recursively); };
        // 188 is the number for the three-argument AIID overload of forceRetry.
        beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 188, s, jaccArguments);
        // Forwards activityIID, mergeData and the flag in that order.
        beanRef.forceRetry(activityIID, mergeData, recursively);
      }
      catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongKindException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.bpe.api.EngineWrongStateException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.bpe.api.IdWrongFormatException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
      {
        s.setCheckedException(ex);
        throw ex;
      }
      catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
        // Unmatched throwables follow the same route as in the other methods: marked unchecked,
        // then wrapped with themselves as the cause.
        s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
        try
        {
          // Uses 188 to match the preInvoke above.
          container.postInvoke(this, 188, s);
        }
        finally
    {
            container.putEJSDeployedSupport(s);
        }
      }
    }
          
       /**
        * Forces the retry of the activity with the given IID, passing data to be merged
        * and a recursion level.
        * @param activityId the IID of the activity
        * @param mergeData data to be passed to the bean
        * @param recursively flag passed to the bean
        * @param level recursion level passed to the bean
        */
       public void forceRetry(AIID activityId, ClientObjectWrapper mergeData, boolean recursively, int level)
            throws EngineNotAuthorizedException,
                   EngineWrongKindException,
                   EngineWrongMessageTypeException,
                   EngineWrongStateException,
                   IdWrongFormatException,
                   InvalidParameterValueException,
                   ObjectDoesNotExistException,
                   UnexpectedFailureException,
                   java.rmi.RemoteException,
                   javax.ejb.EJBException
        {
         EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
         BusinessFlowManagerBean beanRef = null;
         Object[] jaccArguments = null;
         try
         {
             // Four slots, with both primitives boxed: index 2 holds a Boolean for recursively and
             // index 3 an Integer for level, so a level of 2 is stored as an Integer holding 2.
             if (container.doesJaccNeedsEJBArguments(this)) { jaccArguments = new Object[4]; jaccArguments[0] = activityId; jaccArguments[1] = mergeData; jaccArguments[2] = new Boolean(recursively); jaccArguments[3] = new Integer(level); };
             // 189 identifies this four-argument forceRetry overload.
             beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 189, s, jaccArguments);
             // The wrapper does not check level itself; an InvalidParameterValueException raised
             // during the call is caught below.
             beanRef.forceRetry(activityId, mergeData, recursively, level);
         }
         catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
         {
             s.setCheckedException(ex);
             throw ex;
         }
         catch (com.ibm.bpe.api.EngineWrongKindException ex)
         {
             s.setCheckedException(ex);
             throw ex;
         }
         catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
         {
             s.setCheckedException(ex);
             throw ex;
         }
         catch (com.ibm.bpe.api.EngineWrongStateException ex)
         {
             s.setCheckedException(ex);
             throw ex;
         }
         catch (com.ibm.bpe.api.IdWrongFormatException ex)
         {
             s.setCheckedException(ex);
             throw ex;
         }
         catch (com.ibm.bpe.api.InvalidParameterValueException ex)
         {
             // Only this forceRetry overload declares InvalidParameterValueException, and it is
             // recorded and rethrown like the other checked exceptions.
             s.setCheckedException(ex);
             throw ex;
         }
         catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
         {
             s.setCheckedException(ex);
             throw ex;
         }
         catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
             // The catch-all here behaves as in the other methods.
             s.setUncheckedException(ex);
             throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
         }
         finally
         {
             try
             {
                 // Closes with 189, the same number preInvoke received.
                 container.postInvoke(this, 189, s);
             }
             finally
             {
                 // Runs last, even when postInvoke throws.
                 container.putEJSDeployedSupport(s);
             }
         }
        
    }

    /**
     * Forces the retry of the activity with the given id.
     * @param activityIID the string representation of the activity id
     * @param recursively flag passed to the bean
     */
    public void forceRetry(String activityIID, boolean recursively)
         throws EngineNotAuthorizedException,
                EngineWrongKindException,
                EngineWrongMessageTypeException,
                EngineWrongStateException,
                IdWrongFormatException,
                IdWrongTypeException,
                ObjectDoesNotExistException,
                UnexpectedFailureException,
                java.rmi.RemoteException,
                javax.ejb.EJBException
  {
    EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
    BusinessFlowManagerBean beanRef = null;
                Object[] jaccArguments = null;
    try
     {
      // Same two-slot layout as forceRetry(AIID, boolean), except that slot 0 holds the activity
      // id as a String.
      if (container.doesJaccNeedsEJBArguments(this)) { jaccArguments = new Object[2]; jaccArguments[0] = activityIID; jaccArguments[1] = new Boolean(recursively); };
      // 190 is the last of the consecutive numbers 183 to 190 that this class's methods pass to
      // the container, one per method.
      beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 190, s, jaccArguments);
      // The String id is forwarded unparsed to the bean method with the same signature.
      beanRef.forceRetry(activityIID, recursively);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex)
    {
      // Like the String overload of forceCompleteAndJump, this String-id overload adds
      // IdWrongTypeException, which none of the AIID forceRetry overloads declare.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
      // Marked on s as unchecked before being wrapped for the client.
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // Matches the 190 passed to preInvoke.
        container.postInvoke(this, 190, s);
      }
      finally
    {
          // Returns s to the container, the last step on every path through this method.
          container.putEJSDeployedSupport(s);
      }
    }
  }

}
