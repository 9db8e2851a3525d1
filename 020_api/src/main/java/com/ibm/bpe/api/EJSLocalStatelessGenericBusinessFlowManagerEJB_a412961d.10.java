/*
 * Starts business process instances through a local interface by handing each call to a
 * BusinessFlowManagerBean that the container supplies. Every method follows the same sequence. It
 * takes an EJSDeployedSupport from the container and, only if the container asks, packs its
 * arguments into an array. It then calls preInvoke with a fixed method number to get the bean and
 * delegates to it. In finally it calls postInvoke with the same number and returns the support
 * object. Declared checked exceptions are recorded on the support object and rethrown, while
 * EJBException, RemoteException and any other Throwable are only recorded; per-call state lives in
 * locals, and the container reference comes from the superclass.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own; every method reads the inherited container and passes this into
 * each container call.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
   extends EJSLocalWrapper
   implements LocalBusinessFlowManager
{
   /**
    * Starts an instance from a model name, an instance name and an input message, returning the
    * PIID the bean produces. If the try block ends in an unchecked failure, the catches below only
    * record it; should postInvoke then return normally, the value returned is the null set below.
    */
   public PIID initiate( String processModelName,
                         String processInstanceName,
                         ClientObjectWrapper inputMessage
                       )
     throws CreateFailedException,
            EngineAdministratorCannotBeResolvedException,
            EngineCannotCreateWorkItemException,
            EngineCannotInitializeVariableException,
            EngineCannotOpenCompensationSphereException,
            EngineCannotRunSynchronousException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessInstanceNameNotUniqueException,
            EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,
            EngineWrongMessageTypeException,
            FaultReplyException,
            InvalidLengthException,
            InvalidObjectNameException,
            MissingPartsException,
            ProcessException,
            ProcessInstanceNotUniqueException,
            ServiceNotUniqueException,
            UnexpectedFailureException,
            EJBException
   {
       // Taken before the try so the finally can always hand it back; if this call itself throws,
       // preInvoke, the bean and postInvoke are all skipped.
       EJSDeployedSupport ejsDS  = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
       // Assigned only when the bean call completes; it is read once, after the finally block.
       PIID result = null;
       // Number naming this method to the container, passed to both preInvoke and postInvoke so
       // the two calls refer to the same method; the overloads in this class use 82 to 86, one
       // each.
       int methodId = 82;
       // Stays null when the container does not ask for arguments, and preInvoke then receives
       // null instead of an array.
       Object[] ___args = null;
       try
       {
           // The array is built only when the container reports it needs the arguments, so calls
           // that do not need them skip the allocation.
           if (container.doesJaccNeedsEJBArguments(this))
           {
               // Slots follow parameter order: model name at 0, instance name at 1, message at 2;
               // swapping them changes what the container sees at each position.
               ___args = new Object[3];
            ___args[0] = processModelName;
            ___args[1] = processInstanceName;
            ___args[2] = inputMessage;}
           // preInvoke runs before the bean is reached and its return value is the bean this call
           // runs on; if it throws, the bean method is skipped but the finally still calls
           // postInvoke.
           com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this,
                                                                                         methodId,
                                                                                         ejsDS,
                                                                      ___args));

           // The bean receives the same three arguments in the same order, and its PIID becomes
           // the result.
           result =  beanRef.initiate( processModelName,
                processInstanceName,
                inputMessage
                                        );

       }
       catch (CreateFailedException e)
       {
           // Records the declared exception on the per-call support object so postInvoke in the
           // finally can see it, then rethrows the same object so the caller gets its original
           // type; each checked catch below repeats this pair.
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineAdministratorCannotBeResolvedException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineCannotCreateWorkItemException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineCannotInitializeVariableException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineCannotOpenCompensationSphereException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineCannotRunSynchronousException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineNotAuthorizedException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineParameterNullException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessInstanceNameNotUniqueException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessModelDoesNotExistException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessModelStoppedException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineWrongMessageTypeException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (FaultReplyException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (InvalidLengthException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (InvalidObjectNameException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (MissingPartsException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ProcessInstanceNotUniqueException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ServiceNotUniqueException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (UnexpectedFailureException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ProcessException e)
       {
           // Placed after the specific types because Java uses the first matching clause; if any
           // type above extends ProcessException, its own clause handles it first, and moving this
           // clause higher would make those later clauses unreachable and rejected by the
           // compiler.
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (javax.ejb.EJBException e)
       {
           // Unlike the checked cases this is recorded as an unchecked local failure and not
           // rethrown here; control falls through to the finally.
           ejsDS.setUncheckedLocalException(e);
       }
       catch (java.rmi.RemoteException e)
       {
           // Java permits catching this checked type only because something in the try block
           // declares it; it is handled the same way as EJBException.
           ejsDS.setUncheckedLocalException(e);
       }
       catch (Throwable e)
       {
           // Catches runtime exceptions and errors not matched above, so every throwable leaving
           // the try block is recorded on the support object before postInvoke runs.
           ejsDS.setUncheckedLocalException(e);
       }
       finally
       {
           // Runs on success and on every failure path, with the same method number that preInvoke
           // received.
           try { container.postInvoke(this, methodId, ejsDS);
           }
           catch(java.rmi.RemoteException e)
           {
               // A RemoteException from postInvoke is recorded rather than propagated, and the
               // inner finally still runs.
               ejsDS.setUncheckedLocalException(e);
           }
           finally
           {
               // Nested in its own finally so the support object taken at the start is handed back
               // even when postInvoke throws something other than RemoteException.
               container.putEJSDeployedSupport(ejsDS);
           }
       }
       // Reached only when no checked exception was rethrown and postInvoke did not throw; the
       // value is the bean's PIID, or null if the bean call never completed.
       return result;
   }

   /**
    * Same wrapping as the three-argument initiate, but a correlation set string travels with the
    * call. Its exception list differs, adding IdWrongFormatException, IdWrongTypeException,
    * NoMacroFlowException and ObjectDoesNotExistException and dropping several engine failures the
    * other overload declares.
    */
   public PIID initiate( String processModelName,
                         String processInstanceName,
                         String correlationSet,
                         ClientObjectWrapper inputMessage
                       )
     throws CreateFailedException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessInstanceNameNotUniqueException,
            EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,
            IdWrongFormatException,
            IdWrongTypeException,
            InvalidObjectNameException,
            MissingPartsException,
            NoMacroFlowException,
            ObjectDoesNotExistException,
            ProcessException,
            ProcessInstanceNotUniqueException,
            UnexpectedFailureException,
            EJBException
   {
       EJSDeployedSupport ejsDS  = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
       PIID result = null;
       // 83 keeps this overload distinct from the three-argument initiate, which uses 82, although
       // both share the name initiate.
       int methodId = 83;
       Object[] ___args = null;
       try
       {
           // As in the other methods, the argument array exists only when the container asks for
           // it; otherwise preInvoke gets null.
           if (container.doesJaccNeedsEJBArguments(this))
           {
               // Four slots here: model name at 0, instance name at 1, correlation set at 2 and
               // message at 3.
               ___args = new Object[4];
            ___args[0] = processModelName;
            ___args[1] = processInstanceName;
            ___args[2] = correlationSet;
            ___args[3] = inputMessage;}
           // Obtains the bean for method 83; a failure here skips the bean call and leaves result
           // null.
           com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this,
                                                                                         methodId,
                                                                                         ejsDS,
                                                                      ___args));

           // Forwards all four arguments unchanged, including the correlation set.
           result =  beanRef.initiate( processModelName,
                processInstanceName,
                correlationSet,
                inputMessage
                                        );

       }
       catch (CreateFailedException e)
       {
           // Recorded first, then rethrown as the same object; the remaining checked clauses of
           // this method do the same.
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineNotAuthorizedException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineParameterNullException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessInstanceNameNotUniqueException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessModelDoesNotExistException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessModelStoppedException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (IdWrongFormatException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (IdWrongTypeException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (InvalidObjectNameException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (MissingPartsException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (NoMacroFlowException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ObjectDoesNotExistException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ProcessInstanceNotUniqueException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (UnexpectedFailureException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ProcessException e)
       {
           // Kept last among the checked clauses for the same first-match reason as in the first
           // initiate.
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (javax.ejb.EJBException e)
       {
           // Recorded only; no rethrow happens in this clause.
           ejsDS.setUncheckedLocalException(e);
       }
       catch (java.rmi.RemoteException e)
       {
           // Recorded only; no rethrow happens in this clause.
           ejsDS.setUncheckedLocalException(e);
       }
       catch (Throwable e)
       {
           // Anything unmatched above ends here and is recorded without being rethrown.
           ejsDS.setUncheckedLocalException(e);
       }
       finally
       {
           // Always runs, pairing with the preInvoke call that used 83.
           try { container.postInvoke(this, methodId, ejsDS);
           }
           catch(java.rmi.RemoteException e)
           {
               // A failure in postInvoke is recorded, not propagated from this clause.
               ejsDS.setUncheckedLocalException(e);
           }
           finally
           {
               // Returns the support object whether or not postInvoke succeeded.
               container.putEJSDeployedSupport(ejsDS);
           }
       }
       // Null whenever the bean call did not complete.
       return result;
   }

   /**
    * Starts an instance and suspends it, locating the start point by a VTID and an ATID instead of
    * a model name; uses method number 84. Its exception list includes
    * EngineProcessWrongBuildVersionException, which is declared only by the initiateAndSuspend
    * overloads.
    */
   public PIID initiateAndSuspend( VTID viewTypeId,
                                   ATID activityId,
                                   String processInstanceName,
                                   ClientObjectWrapper inputMessage
                                 )
     throws CreateFailedException,
            EngineAdministratorCannotBeResolvedException,
            EngineCannotCreateWorkItemException,
            EngineCannotInitializeVariableException,
            EngineCannotOpenCompensationSphereException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessInstanceNameNotUniqueException,
            EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,
            EngineProcessWrongBuildVersionException,
            EngineWrongMessageTypeException,
            FaultReplyException,
            IdWrongFormatException,
            InvalidLengthException,
            InvalidObjectNameException,
            NoMacroFlowException,
            ObjectDoesNotExistException,
            ProcessInstanceNotUniqueException,
            UnexpectedFailureException,
            ProcessException,
            EJBException
   {
       EJSDeployedSupport ejsDS  = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
       PIID result = null;
       // 84 distinguishes this overload from the two other initiateAndSuspend variants, which use
       // 85 and 86.
       int methodId = 84;
       Object[] ___args = null;
       try
       {
           // The four identifiers are copied into the array only when the container requests them.
           if (container.doesJaccNeedsEJBArguments(this))
           {
               // viewTypeId at 0, activityId at 1, instance name at 2, message at 3, matching the
               // parameter order.
               ___args = new Object[4];
            ___args[0] = viewTypeId;
            ___args[1] = activityId;
            ___args[2] = processInstanceName;
            ___args[3] = inputMessage;}
           // The bean comes from preInvoke; if that call fails, initiateAndSuspend on the bean is
           // never reached.
           com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this,
                                                                                         methodId,
                                                                                         ejsDS,
                                                                      ___args));

           // Delegates with the view type and activity identifiers; the PIID returned is what this
           // method gives back.
           result =  beanRef.initiateAndSuspend( viewTypeId,
                activityId,
                processInstanceName,
                inputMessage
                                        );

       }
       catch (CreateFailedException e)
       {
           // Stored on the support object, then the same exception is rethrown; every checked
           // clause below follows this pattern.
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineAdministratorCannotBeResolvedException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineCannotCreateWorkItemException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineCannotInitializeVariableException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineCannotOpenCompensationSphereException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineNotAuthorizedException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineParameterNullException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessInstanceNameNotUniqueException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessModelDoesNotExistException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessModelStoppedException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessWrongBuildVersionException e)
       {
           // Present in this method's list but absent from both initiate overloads, so callers of
           // initiateAndSuspend must be ready to receive it.
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineWrongMessageTypeException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (FaultReplyException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (IdWrongFormatException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (InvalidLengthException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (InvalidObjectNameException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (NoMacroFlowException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ObjectDoesNotExistException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ProcessInstanceNotUniqueException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (UnexpectedFailureException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ProcessException e)
       {
           // Last checked clause; any listed subclass of ProcessException is caught earlier by its
           // own clause.
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (javax.ejb.EJBException e)
       {
           // Recorded without a rethrow, so control moves on to the finally.
           ejsDS.setUncheckedLocalException(e);
       }
       catch (java.rmi.RemoteException e)
       {
           // Allowed only because the try block can throw it; recorded like other unchecked
           // failures.
           ejsDS.setUncheckedLocalException(e);
       }
       catch (Throwable e)
       {
           // Catches any remaining throwable so it is recorded before postInvoke runs.
           ejsDS.setUncheckedLocalException(e);
       }
       finally
       {
           // postInvoke uses 84, the same number given to preInvoke.
           try { container.postInvoke(this, methodId, ejsDS);
           }
           catch(java.rmi.RemoteException e)
           {
               // Recorded; the inner finally still returns the support object.
               ejsDS.setUncheckedLocalException(e);
           }
           finally
           {
               // Handed back in every case, including when postInvoke throws.
               container.putEJSDeployedSupport(ejsDS);
           }
       }
       // Holds the bean's PIID, or null if the bean call never completed.
       return result;
   }

   /**
    * Starts and suspends an instance named by model name, with method number 85. It is the only
    * initiateAndSuspend variant that declares ServiceNotUniqueException and omits
    * IdWrongFormatException.
    */
   public PIID initiateAndSuspend( String processModelName,
                                   String processInstanceName,
                                   ClientObjectWrapper inputMessage
                                 )
     throws CreateFailedException,
            EngineAdministratorCannotBeResolvedException,
            EngineCannotCreateWorkItemException,
            EngineCannotInitializeVariableException,
            EngineCannotOpenCompensationSphereException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessInstanceNameNotUniqueException,
            EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,
            EngineProcessWrongBuildVersionException,
            EngineWrongMessageTypeException,
            FaultReplyException,
            InvalidLengthException,
            InvalidObjectNameException,
            NoMacroFlowException,
            ObjectDoesNotExistException,
            ProcessInstanceNotUniqueException,
            ServiceNotUniqueException,
            UnexpectedFailureException,
            ProcessException,
            EJBException
   {
       EJSDeployedSupport ejsDS  = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
       PIID result = null;
       // 85 must be passed unchanged to both preInvoke and postInvoke below.
       int methodId = 85;
       Object[] ___args = null;
       try
       {
           // No array is built unless the container asks for the arguments.
           if (container.doesJaccNeedsEJBArguments(this))
           {
               // Three slots, in the same layout as the three-argument initiate: model name,
               // instance name, message.
               ___args = new Object[3];
            ___args[0] = processModelName;
            ___args[1] = processInstanceName;
            ___args[2] = inputMessage;}
           // A throw from preInvoke jumps straight to the catches, leaving result null.
           com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this,
                                                                                         methodId,
                                                                                         ejsDS,
                                                                      ___args));

           // Forwards the three arguments in order to the bean's initiateAndSuspend.
           result =  beanRef.initiateAndSuspend( processModelName,
                processInstanceName,
                inputMessage
                                        );

       }
       catch (CreateFailedException e)
       {
           // Every declared checked type in this method is recorded and then rethrown as the same
           // instance.
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineAdministratorCannotBeResolvedException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineCannotCreateWorkItemException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineCannotInitializeVariableException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineCannotOpenCompensationSphereException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineNotAuthorizedException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineParameterNullException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessInstanceNameNotUniqueException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessModelDoesNotExistException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessModelStoppedException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessWrongBuildVersionException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineWrongMessageTypeException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (FaultReplyException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (InvalidLengthException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (InvalidObjectNameException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (NoMacroFlowException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ObjectDoesNotExistException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ProcessInstanceNotUniqueException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ServiceNotUniqueException e)
       {
           // ServiceNotUniqueException is declared here but not by the other two
           // initiateAndSuspend overloads.
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (UnexpectedFailureException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ProcessException e)
       {
           // The general ProcessException clause stays after the specific ones so they still match
           // first.
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (javax.ejb.EJBException e)
       {
           // Recorded as an unchecked local failure, with no rethrow.
           ejsDS.setUncheckedLocalException(e);
       }
       catch (java.rmi.RemoteException e)
       {
           // Recorded as an unchecked local failure, with no rethrow.
           ejsDS.setUncheckedLocalException(e);
       }
       catch (Throwable e)
       {
           // Any throwable not matched above is recorded here.
           ejsDS.setUncheckedLocalException(e);
       }
       finally
       {
           // Runs on every path with method number 85.
           try { container.postInvoke(this, methodId, ejsDS);
           }
           catch(java.rmi.RemoteException e)
           {
               // A RemoteException from postInvoke is recorded instead of thrown.
               ejsDS.setUncheckedLocalException(e);
           }
           finally
           {
               // Returns the support object even if postInvoke fails.
               container.putEJSDeployedSupport(ejsDS);
           }
       }
       // Null unless the bean call returned.
       return result;
   }

   /**
    * Starts and suspends an instance by model name together with a correlation set, using method
    * number 86. It declares both IdWrongFormatException and IdWrongTypeException;
    * IdWrongTypeException is also declared by the correlation-set initiate but by no other
    * initiateAndSuspend overload.
    */
   public PIID initiateAndSuspend( String processModelName,
                                   String processInstanceName,
                                   String correlationSet,
                                   ClientObjectWrapper inputMessage
                                 )
     throws CreateFailedException,
            EngineAdministratorCannotBeResolvedException,
            EngineCannotCreateWorkItemException,
            EngineCannotInitializeVariableException,
            EngineCannotOpenCompensationSphereException,
            EngineNotAuthorizedException,
            EngineParameterNullException,
            EngineProcessInstanceNameNotUniqueException,
            EngineProcessModelDoesNotExistException,
            EngineProcessModelStoppedException,
            EngineProcessWrongBuildVersionException,
            EngineWrongMessageTypeException,
            FaultReplyException,
            IdWrongFormatException,
            IdWrongTypeException,
            InvalidLengthException,
            InvalidObjectNameException,
            NoMacroFlowException,
            ObjectDoesNotExistException,
            ProcessInstanceNotUniqueException,
            UnexpectedFailureException,
            ProcessException,
            EJBException
   {
       EJSDeployedSupport ejsDS  = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
       PIID result = null;
       // 86 distinguishes this overload from the other initiateAndSuspend variants, which use 84
       // and 85.
       int methodId = 86;
       Object[] ___args = null;
       try
       {
           // Arguments are packed only when the container needs them for its checks.
           if (container.doesJaccNeedsEJBArguments(this))
           {
               // model name at 0, instance name at 1, correlation set at 2, message at 3, the same
               // layout as the four-argument initiate.
               ___args = new Object[4];
            ___args[0] = processModelName;
            ___args[1] = processInstanceName;
            ___args[2] = correlationSet;
            ___args[3] = inputMessage;}
           // The bean reference is valid for this call only and is obtained from preInvoke each
           // time.
           com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean) ((com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke( this,
                                                                                         methodId,
                                                                                         ejsDS,
                                                                      ___args));

           // Delegates with all four arguments, including the correlation set, in the same order.
           result =  beanRef.initiateAndSuspend( processModelName,
                processInstanceName,
                correlationSet,
                inputMessage
                                        );

       }
       catch (CreateFailedException e)
       {
           // Recorded, then rethrown unchanged; each checked clause below is identical apart from
           // its type.
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineAdministratorCannotBeResolvedException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineCannotCreateWorkItemException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineCannotInitializeVariableException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineCannotOpenCompensationSphereException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineNotAuthorizedException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineParameterNullException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessInstanceNameNotUniqueException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessModelDoesNotExistException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessModelStoppedException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineProcessWrongBuildVersionException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (EngineWrongMessageTypeException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (FaultReplyException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (IdWrongFormatException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (IdWrongTypeException e)
       {
           // IdWrongTypeException is listed here and in the correlation-set initiate, but not in
           // the other initiateAndSuspend overloads.
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (InvalidLengthException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (InvalidObjectNameException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (NoMacroFlowException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ObjectDoesNotExistException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ProcessInstanceNotUniqueException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (UnexpectedFailureException e)
       {
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (ProcessException e)
       {
           // Stays after the specific checked types so their clauses match first.
           ejsDS.setCheckedException(e);
           throw e;
       }
       catch (javax.ejb.EJBException e)
       {
           // Recorded without a rethrow; the finally decides what follows.
           ejsDS.setUncheckedLocalException(e);
       }
       catch (java.rmi.RemoteException e)
       {
           // Recorded like EJBException.
           ejsDS.setUncheckedLocalException(e);
       }
       catch (Throwable e)
       {
           // Catches all other throwables so none leaves the try block unrecorded.
           ejsDS.setUncheckedLocalException(e);
       }
       finally
       {
           // Pairs with preInvoke through method number 86.
           try { container.postInvoke(this, methodId, ejsDS);
           }
           catch(java.rmi.RemoteException e)
           {
               // Recorded rather than thrown, so the inner finally still runs.
               ejsDS.setUncheckedLocalException(e);
           }
           finally
           {
               // Hands back the support object on every path.
               container.putEJSDeployedSupport(ejsDS);
           }
       }
       // The bean's PIID, or null if the bean call never completed.
       return result;
   }

}
