/*
 * Starts process instances, delivers messages to them and reads one process instance's data, each
 * time by routing the call through the container to a BusinessFlowManagerBean. All seven methods
 * follow one sequence. Each borrows an EJSDeployedSupport from the container and packs the
 * arguments into an array only when asked. It then calls preInvoke with its own number and invokes
 * the bean that preInvoke returns, recording any failure on the support object. In finally it
 * calls postInvoke with the same number and returns the support object. The support object is the
 * only per-call state; no fields are written, and container is the field inherited from
 * EJSLocalWrapper.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

/**
 * Local wrapper methods that start process instances, send messages and look up process instance
 * data, forwarding each call to the business flow manager bean through the container.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSLocalWrapper
        implements LocalBusinessFlowManager
{
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Method: initiate
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public PIID initiate(String arg_0, ClientObjectWrapper arg_1) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Each call takes its own support object from the container. The same object goes to
        // preInvoke, to every exception recorder and to postInvoke, and putEJSDeployedSupport
        // hands it back in the innermost finally, so every path out of this method returns it.
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so preInvoke may receive null
        // rather than an empty array.
        Object[] ivInvokeParms = null;
        // Set only when the bean call returns normally. If a failure is recorded below and nothing
        // afterwards throws, the return statement yields this initial null.
        PIID ivReturnValue = null;

        try
        {
            // The array is built only when doesJaccNeedsEJBArguments returns true for this
            // wrapper; otherwise the call goes ahead with ivInvokeParms still null.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot per parameter in declared order. For initiate(name, input) the array is
                // [name, input] with length 2, the same order the bean call below uses.
                ivInvokeParms = new Object[2];
                
                ivInvokeParms[0] = arg_0;
                
                ivInvokeParms[1] = arg_1;
                
            }

            // preInvoke runs before the business method and returns the target instance, which is
            // cast to BusinessFlowManagerBean and called with the original arguments. Each method
            // in this class passes its own value, 60 through 66, and gives the same value to its
            // postInvoke call. If preInvoke throws, the bean is never called and ivReturnValue
            // stays null.
            ivReturnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 60, ejsDeployedSupport, ivInvokeParms)).initiate(arg_0, arg_1);
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            // The checked exception is recorded before it is rethrown. The finally block runs
            // before the exception leaves the method, so postInvoke sees it already recorded on
            // the support object it receives.
            ejsDeployedSupport.setCheckedException(ex);
            // Rethrown unchanged, so the caller gets the same checked type the bean threw, not a
            // wrapper.
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Every declared checked exception gets its own catch with the same two steps. A
            // checked type declared on the bean but missing from this list would instead land in
            // the Throwable catch below and be recorded as unchecked.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.InvalidObjectNameException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.MissingPartsException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // ProcessException comes after the more specific types. If any of them extends it,
            // Java requires their catches to come first, so this block has to stay last among the
            // checked ones.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (javax.ejb.EJBException ex)
        {
            // Recorded as an unchecked local exception and not rethrown in this block. It precedes
            // the Throwable catch, which would otherwise take it with the same handling.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        catch (RemoteException ex)
        {
            // This method does not declare RemoteException, so it cannot be rethrown as is; it is
            // recorded on the support object like any other unchecked failure.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        catch (Throwable ex)
        {
            // Catches runtime exceptions, errors and any checked exception not listed above. All
            // are recorded the same way, and none is rethrown in this block.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        finally
        {
            // The nested try lets postInvoke fail without skipping the return of the support
            // object.
            try
            {
                // Runs on every path: after success, after a rethrown checked exception and after
                // a recorded unchecked one. It uses the same number, 60, that preInvoke received.
                container.postInvoke(this, 60, ejsDeployedSupport);
            }
            catch (RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded on the support object instead of
                // propagating, because the method's throws clause does not allow it.
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Runs even when postInvoke throws something other than RemoteException, so the
                // support object taken at entry goes back to the container once per call.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // The bean's result on success. It is null if the bean call never completed and control
        // still reached this line.
        return ivReturnValue;
    } // end of method
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // End of Method: initiate
    ///////////////////////////////////////////////////////////////////////////////////////////////


    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Method: initiate
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public PIID initiate(String arg_0, String arg_1, ClientObjectWrapper arg_2) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same sequence as the two-argument initiate; the extra string argument passes through
        // unchanged, and this method's number is 61.
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ivInvokeParms = null;
        PIID ivReturnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots, [arg_0, arg_1, arg_2], in the same order as the bean call below.
                ivInvokeParms = new Object[3];
                
                ivInvokeParms[0] = arg_0;
                
                ivInvokeParms[1] = arg_1;
                
                ivInvokeParms[2] = arg_2;
                
            }

            // 61 is given to preInvoke here and to postInvoke in the finally block. The
            // three-argument bean overload is chosen by the static types String, String,
            // ClientObjectWrapper.
            ivReturnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 61, ejsDeployedSupport, ivInvokeParms)).initiate(arg_0, arg_1, arg_2);
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex)
        {
            // This catch is the only checked-exception difference from the two-argument initiate.
            // Without it, EngineProcessInstanceNameNotUniqueException would fall into the
            // Throwable catch and be recorded as unchecked instead of reaching the caller.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.InvalidObjectNameException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.MissingPartsException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // Kept after all the specific checked types, as in the other overloads, because a
            // superclass catch placed earlier would make later subclass catches unreachable and
            // fail to compile.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (javax.ejb.EJBException ex)
        {
            // Unchecked failures are recorded here and not rethrown. Whether the caller sees an
            // exception then depends on what the container does with the recorded value.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        catch (RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        catch (Throwable ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        finally
        {
            try
            {
                // Paired with the preInvoke call above through the shared number 61 and the same
                // support object.
                container.postInvoke(this, 61, ejsDeployedSupport);
            }
            catch (RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the support object even if postInvoke throws an unchecked exception.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // Null when the bean call did not complete; otherwise the PIID the bean returned.
        return ivReturnValue;
    } // end of method
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // End of Method: initiate
    ///////////////////////////////////////////////////////////////////////////////////////////////


    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Method: initiate
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public PIID initiate(String arg_0, String arg_1, String arg_2, ClientObjectWrapper arg_3) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidObjectNameException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.NoMacroFlowException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same sequence with four arguments; this method's number is 62.
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ivInvokeParms = null;
        PIID ivReturnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots in declared order; for initiate(a, b, c, input) the array is [a, b,
                // c, input].
                ivInvokeParms = new Object[4];
                
                ivInvokeParms[0] = arg_0;
                
                ivInvokeParms[1] = arg_1;
                
                ivInvokeParms[2] = arg_2;
                
                ivInvokeParms[3] = arg_3;
                
            }

            // The four-argument bean overload is selected by the static types of the three strings
            // and the wrapper.
            ivReturnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 62, ejsDeployedSupport, ivInvokeParms)).initiate(arg_0, arg_1, arg_2, arg_3);
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineProcessInstanceNameNotUniqueException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            // Among the initiate overloads, only this one catches IdWrongFormatException,
            // IdWrongTypeException, NoMacroFlowException and ObjectDoesNotExistException. It also
            // omits several types the other two catch, so its checked list follows its own throws
            // clause.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.InvalidObjectNameException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.MissingPartsException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.NoMacroFlowException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            // Every checked exception reaches the caller only after setCheckedException has stored
            // it and postInvoke has run.
            throw ex;
        }
         
        catch (javax.ejb.EJBException ex)
        {
            // Recorded but not rethrown in this block; control continues to the finally block.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        catch (RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        catch (Throwable ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        finally
        {
            try
            {
                // 62 matches the value given to preInvoke in this method.
                container.postInvoke(this, 62, ejsDeployedSupport);
            }
            catch (RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Hands back the support object taken at entry; after this line the method no
                // longer touches it.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // Null unless the bean returned normally.
        return ivReturnValue;
    } // end of method
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // End of Method: initiate
    ///////////////////////////////////////////////////////////////////////////////////////////////


    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Method: sendMessage
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public PIID sendMessage(VTID arg_0, ATID arg_1, ClientObjectWrapper arg_2) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same sequence for message delivery by VTID and ATID; this method's number is 63.
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ivInvokeParms = null;
        PIID ivReturnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots holding the VTID, the ATID and the message wrapper, in that order.
                ivInvokeParms = new Object[3];
                
                ivInvokeParms[0] = arg_0;
                
                ivInvokeParms[1] = arg_1;
                
                ivInvokeParms[2] = arg_2;
                
            }

            // Overload resolution uses the static types VTID and ATID, so this reaches the bean's
            // VTID/ATID variant of sendMessage, not the String variant handled by the next method.
            ivReturnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 63, ejsDeployedSupport, ivInvokeParms)).sendMessage(arg_0, arg_1, arg_2);
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            // FaultReplyException is declared on all three sendMessage overloads and is recorded
            // and rethrown like the other checked types.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.MissingPartsException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // Last checked catch, after the specific types, for the same ordering rule as in
            // initiate.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (javax.ejb.EJBException ex)
        {
            // Recorded as unchecked; the Throwable catch below handles the same way anything not
            // caught earlier.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        catch (RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        catch (Throwable ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        finally
        {
            try
            {
                // Runs whether the bean returned, threw a checked exception or failed with an
                // unchecked one.
                container.postInvoke(this, 63, ejsDeployedSupport);
            }
            catch (RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the support object on every exit path.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // The PIID from the bean, or null if the bean call did not complete.
        return ivReturnValue;
    } // end of method
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // End of Method: sendMessage
    ///////////////////////////////////////////////////////////////////////////////////////////////


    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Method: sendMessage
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public PIID sendMessage(String arg_0, String arg_1, ClientObjectWrapper arg_2) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same sequence with two strings identifying the target and the message wrapper; this
        // method's number is 64.
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ivInvokeParms = null;
        PIID ivReturnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots: the two strings followed by the wrapper.
                ivInvokeParms = new Object[3];
                
                ivInvokeParms[0] = arg_0;
                
                ivInvokeParms[1] = arg_1;
                
                ivInvokeParms[2] = arg_2;
                
            }

            // Because arg_0 and arg_1 are Strings, overload resolution picks the bean's String
            // variant of sendMessage.
            ivReturnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 64, ejsDeployedSupport, ivInvokeParms)).sendMessage(arg_0, arg_1, arg_2);
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // Caught here but not in the VTID/ATID overload, whose throws clause does not list
            // IdWrongTypeException.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.MissingPartsException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (javax.ejb.EJBException ex)
        {
            // Recorded and not rethrown; control moves on to the finally block.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        catch (RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        catch (Throwable ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        finally
        {
            try
            {
                // Uses 64, the same value given to preInvoke in this method.
                container.postInvoke(this, 64, ejsDeployedSupport);
            }
            catch (RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Runs even if postInvoke throws an unchecked exception, so the support object is
                // not lost.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // The bean's result, or null if the bean call did not complete.
        return ivReturnValue;
    } // end of method
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // End of Method: sendMessage
    ///////////////////////////////////////////////////////////////////////////////////////////////


    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Method: sendMessage
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public PIID sendMessage(String arg_0, String arg_1, String arg_2, String arg_3, ClientObjectWrapper arg_4) throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdAndCorrelationSetMismatchException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.MissingPartsException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ProcessInstanceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same sequence with four strings and the message wrapper; this method's number is 65.
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ivInvokeParms = null;
        PIID ivReturnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Five slots in order; for sendMessage(a, b, c, d, msg) the array is [a, b, c, d,
                // msg].
                ivInvokeParms = new Object[5];
                
                ivInvokeParms[0] = arg_0;
                
                ivInvokeParms[1] = arg_1;
                
                ivInvokeParms[2] = arg_2;
                
                ivInvokeParms[3] = arg_3;
                
                ivInvokeParms[4] = arg_4;
                
            }

            // The five-parameter bean overload is selected by the static types of the four strings
            // and the wrapper.
            ivReturnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 65, ejsDeployedSupport, ivInvokeParms)).sendMessage(arg_0, arg_1, arg_2, arg_3, arg_4);
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            // Of the three sendMessage overloads, only this one catches
            // EngineParameterNullException.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.IdAndCorrelationSetMismatchException ex)
        {
            // IdAndCorrelationSetMismatchException appears only in this method's throws clause and
            // catch list.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.MissingPartsException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (javax.ejb.EJBException ex)
        {
            // Recorded and not rethrown in this block.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        catch (RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        catch (Throwable ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        finally
        {
            try
            {
                // Uses 65, the same value given to preInvoke in this method.
                container.postInvoke(this, 65, ejsDeployedSupport);
            }
            catch (RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // The support object goes back to the container after postInvoke, whatever
                // postInvoke did.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // The bean's result, or null if the bean call did not complete.
        return ivReturnValue;
    } // end of method
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // End of Method: sendMessage
    ///////////////////////////////////////////////////////////////////////////////////////////////




   ///////////////////////////////////////////////////////////////////////////////////////////////
    // Method: getProcessInstance
    ///////////////////////////////////////////////////////////////////////////////////////////////
    public ProcessInstanceData getProcessInstance(PIID arg_0) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same sequence for a read; the return type is ProcessInstanceData rather than PIID, and
        // this method's number is 66.
        com.ibm.ejs.container.EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] ivInvokeParms = null;
        ProcessInstanceData ivReturnValue = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A single slot holding the PIID.
                ivInvokeParms = new Object[1];
                
                ivInvokeParms[0] = arg_0;
                
            }

            // The bean is invoked with the PIID only, and its ProcessInstanceData result is kept
            // for the return below.
            ivReturnValue = ((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 66, ejsDeployedSupport, ivInvokeParms)).getProcessInstance(arg_0);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            // Last checked catch in this method. No ProcessException catch appears here, in line
            // with this method's throws clause.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        }
         
        catch (javax.ejb.EJBException ex)
        {
            // Recorded as unchecked and not rethrown here, as in the other methods.
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        catch (RemoteException ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        catch (Throwable ex)
        {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        }

        finally
        {
            try
            {
                // Uses 66, the same value given to preInvoke in this method.
                container.postInvoke(this, 66, ejsDeployedSupport);
            }
            catch (RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returns the support object on every path, including when postInvoke throws an
                // unchecked exception.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }

        // The data returned by the bean, or null if the bean call did not complete.
        return ivReturnValue;
    } // end of method
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // End of Method: getProcessInstance
    ///////////////////////////////////////////////////////////////////////////////////////////////


    }
