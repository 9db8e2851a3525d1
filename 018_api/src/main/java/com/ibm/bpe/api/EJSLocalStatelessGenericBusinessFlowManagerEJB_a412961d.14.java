/*
 * Each public method forwards a local call to a BusinessFlowManagerBean instance obtained through
 * the inherited container, wrapped in a fixed sequence of container calls. A call first borrows an
 * EJSDeployedSupport object. It packs its arguments into an array only when the container asks for
 * them, and passes both to preInvoke with a per-method index to get the bean. It then calls the
 * bean method of the same name, and in a finally block runs postInvoke with that index before
 * returning the support object through putEJSDeployedSupport. Declared checked exceptions are
 * recorded on the support object and rethrown, while EJBException, RemoteException and any other
 * Throwable are only recorded. The support object is the only state shared across these steps, and
 * the matching index ties each preInvoke to its postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

// Generated local EJB wrapper that forwards business flow manager queries and service callbacks
// to the bean through the container's pre-invoke and post-invoke handling.
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{
    //----------------------------------------------------------------------
    // Implementation of interface methods
    //----------------------------------------------------------------------

    public List getQueryProperties(String arg0)
    throws EngineNotAuthorizedException, EngineParameterNullException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, EJBException
    {
        // Fetched before the try block, so if this call fails nothing else runs and there is no
        // support object to give back; every later step uses this same object, and the inner
        // finally returns it.
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Stays null unless the bean call completes normally; it is assigned only from the bean's
        // return value.
        List result = null; 
        // Stays null when the container does not ask for arguments, so preInvoke then receives
        // null instead of an array.
        Object[] args = null;

        try
        {

            // The one-element array is built only when the container reports that it needs the EJB
            // arguments for JACC; the slot holds the same reference the bean receives.
            if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = arg0; }

            // preInvoke supplies the bean instance, cast here to BusinessFlowManagerBean; index
            // 129 is repeated in the postInvoke call below, so any change must be made to both.
            BusinessFlowManagerBean instance = (BusinessFlowManagerBean)container.preInvoke(this, 129, s, args);  

            // Delegates with the original argument rather than the array, and the bean's list
            // reference is what this method returns.
            result =   instance.getQueryProperties( arg0);

        } 
        catch (EngineNotAuthorizedException ex)
        {
            // Each declared checked exception is recorded on the support object before being
            // rethrown, so postInvoke can see how the call ended while the caller still receives
            // the same exception object.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // ProcessException is caught last among the checked types; Java rejects a catch for a
            // subtype placed after one for its supertype, so any earlier type that extends
            // ProcessException must stay above this block.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // Recorded as an unchecked local exception and not rethrown here, so control moves on
            // to the finally block with result still null.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            // Treated the same way as EJBException: recorded, not rethrown by this method.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catch-all for runtime exceptions and errors not matched above; it must stay last,
            // because a Throwable catch placed earlier would make the later catches unreachable
            // and fail to compile.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // postInvoke runs on every path out of the try block, whether the bean returned, a
            // checked exception is being rethrown, or an unchecked failure was recorded.
            try
            {   
                // Same index 129 as the preInvoke call above.
                container.postInvoke(this, 129, s);
            }
            catch (RemoteException ex1) 
            {
                // A RemoteException from postInvoke is recorded instead of propagated, so when a
                // checked exception is already pending, that original exception still reaches the
                // caller.
                s.setUncheckedLocalException(ex1);
            }
            finally 
            {
                // The nested finally returns the support object even when postInvoke throws
                // something other than RemoteException; nothing touches s after this.
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached only when no exception is propagating, so after a recorded unchecked failure
        // this returns null.
        return result;
    
    }
    
    //----------------------------------------------------------------------
    public List getVariableNames(AIID arg0)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Same call sequence as getQueryProperties, using index 130 and the overload of the bean
        // method that takes an AIID.
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        List result = null; 
        Object[] args = null;

        try
        {

            // One argument, so a one-element array, built under the same container condition.
            if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = arg0; }

            // Index 130 must match the postInvoke call in the finally block.
            BusinessFlowManagerBean instance = (BusinessFlowManagerBean)container.preInvoke(this, 130, s, args);  

            // Java selects the bean overload from the static type of arg0, so this reaches the
            // AIID variant.
            result =   instance.getVariableNames( arg0);

        } 
        catch (EngineNotAuthorizedException ex)
        {
            // Six declared checked exceptions are each recorded and rethrown; this overload has no
            // ProcessException catch because it does not declare one.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // Not rethrown; with no further exception, the method returns null.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {   
                // Paired with the index passed to preInvoke above.
                container.postInvoke(this, 130, s);
            }
            catch (RemoteException ex1) 
            {
                s.setUncheckedLocalException(ex1);
            }
            finally 
            {
                // Runs even if postInvoke throws an unchecked exception.
                container.putEJSDeployedSupport(s);
            }
        }

        // null here means either the bean returned null or an unchecked failure was recorded.
        return result;
    
    }
    
    //----------------------------------------------------------------------
    public List getVariableNames(EHTID arg0)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Same pattern with index 131 for the EHTID overload, which declares four checked
        // exceptions, so only four rethrowing catches come before the unchecked ones.
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        List result = null; 
        Object[] args = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = arg0; }

            // Index 131, repeated in postInvoke.
            BusinessFlowManagerBean instance = (BusinessFlowManagerBean)container.preInvoke(this, 131, s, args);  

            // The static type EHTID picks the matching bean overload.
            result =   instance.getVariableNames( arg0);

        } 
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // Recorded only, so control falls through to postInvoke and then to the return.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {   
                // Must stay in step with the preInvoke index 131.
                container.postInvoke(this, 131, s);
            }
            catch (RemoteException ex1) 
            {
                s.setUncheckedLocalException(ex1);
            }
            finally 
            {
                // Hands the borrowed support object back to the container on every exit path.
                container.putEJSDeployedSupport(s);
            }
        }

        // After an unchecked failure that nothing propagates, this returns null.
        return result;
    
    }
    
    //----------------------------------------------------------------------
    public List getVariableNames(String arg0)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
    {
        // Index 132; of the three getVariableNames overloads, only the String one also declares
        // IdWrongTypeException, so it has an extra rethrowing catch.
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        List result = null; 
        Object[] args = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = arg0; }

            // Index 132, matched by the postInvoke call.
            BusinessFlowManagerBean instance = (BusinessFlowManagerBean)container.preInvoke(this, 132, s, args);  

            // A String argument binds to the bean's String overload, not to the AIID or EHTID
            // ones.
            result =   instance.getVariableNames( arg0);

        } 
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // Recorded and rethrown like the other declared checked exceptions.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // The final catch, which absorbs anything not handled above.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {   
                // Same index 132 as the preInvoke call.
                container.postInvoke(this, 132, s);
            }
            catch (RemoteException ex1) 
            {
                s.setUncheckedLocalException(ex1);
            }
            finally 
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // Returns the bean's list, or null when an unchecked failure was recorded.
        return result;
    
    }
    
    //----------------------------------------------------------------------
    public void callServiceWithReplyContext(VTID arg0, ATID arg1, String arg2, ClientObjectWrapper arg3, ReplyContextWrapper arg4, int arg5, String arg6)
    throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
    {
        // The method returns void, so there is no result variable; after a recorded unchecked
        // failure it simply returns normally.
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try
        {

            // Seven slots in parameter order; the int arg5 is boxed with new Integer because an
            // Object array can hold only references, so slot 5 holds an Integer while the bean
            // still gets the primitive.
            if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[7]; args[0] = arg0; args[1] = arg1; args[2] = arg2; args[3] = arg3; args[4] = arg4; args[5] = new Integer(arg5); args[6] = arg6; }

            // Index 133 identifies this overload to the container and is repeated in postInvoke.
            BusinessFlowManagerBean instance = (BusinessFlowManagerBean)container.preInvoke(this, 133, s, args);  

            // Receives the original arguments, including the unboxed int, not the array built
            // above.
            instance.callServiceWithReplyContext( arg0, arg1, arg2, arg3, arg4, arg5, arg6);

        } 
        catch (CreateFailedException ex)
        {
            // Twenty checked types are each recorded and rethrown; the order among unrelated types
            // does not change which catch runs.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotUnwrapReplyContextException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessInstanceNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SendReplyErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // Kept after every other checked catch, so a subtype listed above is handled by its
            // own block first.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // Recorded without rethrow; because the method is void, control reaches the end of the
            // method after the finally block.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {   
                // Same index 133 as preInvoke.
                container.postInvoke(this, 133, s);
            }
            catch (RemoteException ex1) 
            {
                s.setUncheckedLocalException(ex1);
            }
            finally 
            {
                // Returns the support object even if postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }

            
    }
    
    //----------------------------------------------------------------------
    public void callServiceWithReplyContext(String arg0, String arg1, String arg2, ClientObjectWrapper arg3, ReplyContextWrapper arg4, int arg5, String arg6)
    throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
    {
        // Index 134; this overload differs from the one above only in taking strings as its first
        // two parameters, and it declares the same checked exceptions.
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try
        {

            // Same seven-slot layout, with arg5 boxed into an Integer.
            if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[7]; args[0] = arg0; args[1] = arg1; args[2] = arg2; args[3] = arg3; args[4] = arg4; args[5] = new Integer(arg5); args[6] = arg6; }

            // Index 134, which the postInvoke below repeats.
            BusinessFlowManagerBean instance = (BusinessFlowManagerBean)container.preInvoke(this, 134, s, args);  

            // String first and second arguments select the bean's String overload.
            instance.callServiceWithReplyContext( arg0, arg1, arg2, arg3, arg4, arg5, arg6);

        } 
        catch (CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotUnwrapReplyContextException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessInstanceNameNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SendReplyErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // Recorded only; the caller sees a normal return unless postInvoke throws.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {   
                // Index 134 must match preInvoke.
                container.postInvoke(this, 134, s);
            }
            catch (RemoteException ex1) 
            {
                s.setUncheckedLocalException(ex1);
            }
            finally 
            {
                // Gives the support object back on every path.
                container.putEJSDeployedSupport(s);
            }
        }

            
    }
    
    //----------------------------------------------------------------------
    public void callWithReplyContext(String arg0, ClientObjectWrapper arg1, ReplyContextWrapper arg2)
    throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
    {
        // Index 135 with three arguments; its checked list omits
        // EngineProcessInstanceNameNotUniqueException and IdWrongFormatException compared with
        // callServiceWithReplyContext, so those catches are absent.
        final EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = null;

        try
        {

            // Three slots in parameter order, built only when the container asks for them.
            if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[3]; args[0] = arg0; args[1] = arg1; args[2] = arg2; }

            // Index 135, repeated in postInvoke below.
            BusinessFlowManagerBean instance = (BusinessFlowManagerBean)container.preInvoke(this, 135, s, args);  

            // Passes the original three arguments straight to the bean.
            instance.callWithReplyContext( arg0, arg1, arg2);

        } 
        catch (CreateFailedException ex)
        {
            // As in the other methods, each declared checked exception is recorded first and then
            // rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotOpenCompensationSphereException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotUnwrapReplyContextException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SendReplyErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // ProcessException stays last among the checked catches, for the same subtype ordering
            // rule.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // Recorded, not rethrown, so the void method ends normally unless postInvoke throws.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {   
                // Closes the call with the same index 135.
                container.postInvoke(this, 135, s);
            }
            catch (RemoteException ex1) 
            {
                // A RemoteException here does not replace a checked exception already being
                // rethrown.
                s.setUncheckedLocalException(ex1);
            }
            finally 
            {
                // Final step of every call, which returns the support object to the container.
                container.putEJSDeployedSupport(s);
            }
        }

            
    }
}
