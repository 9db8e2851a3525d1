/*
 * Exposes the local business flow manager interface by forwarding each call to a bean that the EJB
 * container hands out, so callers never reach the bean directly. Every method follows the same
 * sequence: borrow an EJSDeployedSupport from the container, optionally pack the arguments into an
 * array, call preInvoke to obtain the bean and run the matching bean method, then call postInvoke
 * and return the support object in nested finally blocks. Declared checked exceptions are recorded
 * on the support object and rethrown unchanged, while EJBException, RemoteException and any other
 * Throwable are passed to setUncheckedLocalException and are not rethrown by this class. The
 * methods share only the inherited container field; each call keeps its own support object,
 * argument array and result.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local wrapper that forwards calls to the business flow manager bean, surrounding each call
 * with container pre- and post-invocation handling.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager 
{

    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#sendMessage(com.ibm.bpe.api.VTID,
     *      com.ibm.bpe.api.ATID, com.ibm.bpe.api.ClientObjectWrapper)
     */
    public PIID sendMessage (VTID vtid, ATID atid, ClientObjectWrapper queryParams) throws CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException 
    {
        // The support object is obtained before the try so that the finally block can always pass
        // it to postInvoke and then give it back through putEJSDeployedSupport; each get in this
        // class is paired with one put on the same object.
        EJSDeployedSupport __EJS_deployedSupport = container.getEJSDeployedSupport(this);
        // Each wrapper method passes its own fixed number to both preInvoke and postInvoke; in
        // this class the numbers run from 56 to 63, one per method, so a new method must not reuse
        // any of them.
        final int methodId = 56;
        // Stays null unless the container asks for the arguments, and in that case preInvoke
        // receives the null array.
        Object[] __EJS_parms = null; 
        // Starts as null and is replaced only when the bean call returns normally, so a path that
        // ends in one of the unchecked catch blocks reaches the return with null unless a later
        // step throws.
        PIID __EJS_result = null;
        try
        {
            // The arguments are copied into an array only when the container reports that its
            // authorization check needs them, which skips the allocation on all other calls.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The array length equals the parameter count, three here, and each slot keeps its
                // parameter's position: vtid at 0, atid at 1, queryParams at 2.
                __EJS_parms = new Object[3];
                                                                                                                                
                __EJS_parms[0] = vtid;
                __EJS_parms[1] = atid;
                __EJS_parms[2] = queryParams;
            }

	    // invoke bean method
            __EJS_result = ((BusinessFlowManagerBean)(Object)container.preInvoke( this, methodId, __EJS_deployedSupport, __EJS_parms)).sendMessage( vtid , atid , queryParams );
        }
        catch(com.ibm.bpe.api.CreateFailedException __EJS_ex)
        {
            // The exception is stored on the support object before it is rethrown, so it is
            // already there when the finally block passes the same object to postInvoke; the
            // caller still receives it unchanged.
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineProcessModelStoppedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.FaultReplyException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.MissingPartsException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ProcessInstanceNotUniqueException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ProcessException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            // Each declared checked exception has its own catch with identical handling; a checked
            // exception added to the signature without a matching catch would fall through to the
            // Throwable block and be handled as unchecked instead of being rethrown.
            throw __EJS_ex;
        }
        catch (javax.ejb.EJBException __EJS_ex) 
        {
            // EJBException is not rethrown here; it is passed to setUncheckedLocalException, and
            // what the caller sees afterwards depends on that call and on postInvoke.
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_ex);
        }
        catch (RemoteException ex) 
        {
            // RemoteException is a checked type, so this catch compiles only because a call inside
            // the try declares it; it must also come before the Throwable catch, which would
            // otherwise make it unreachable.
            __EJS_deployedSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable __EJS_t) 
        {
            // Catches everything else thrown in the try, such as a ClassCastException when
            // preInvoke's result is not a BusinessFlowManagerBean; the cast through Object only
            // stops the compiler from rejecting the conversion and is still checked at run time.
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_t);
        }
        finally
        {
            // The finally makes sure every preInvoke is followed by a postInvoke with the same
            // method number and support object, including after the rethrows of checked exceptions
            // above.
            try {
                container.postInvoke(this, methodId, __EJS_deployedSupport);
            } catch (RemoteException ex) {
                // A RemoteException from postInvoke is routed to setUncheckedLocalException in the
                // same way as one from the try block.
                __EJS_deployedSupport.setUncheckedLocalException(ex);
            } finally {
            // The inner finally gives the support object back even when postInvoke throws
            // something other than RemoteException, so an object taken from the container is never
            // left unreturned.
            container.putEJSDeployedSupport(__EJS_deployedSupport);
            }
        } 
        // Returns the bean's PIID after a normal call, or null after an unchecked catch when
        // neither setUncheckedLocalException nor postInvoke threw.
        return __EJS_result;
    }

    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#sendMessage(java.lang.String,
     *      java.lang.String, com.ibm.bpe.api.ClientObjectWrapper)
     */
    public PIID sendMessage (String messageName, String correlationValue, ClientObjectWrapper queryParams) 
        throws CreateFailedException, EngineNotAuthorizedException, EngineProcessModelStoppedException, 
        FaultReplyException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, 
        ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException 
    {
        // Same sequence as the VTID overload; the only differences are the method number, the
        // argument values and one extra declared exception.
        EJSDeployedSupport __EJS_deployedSupport = container.getEJSDeployedSupport(this);
        // Both sendMessage overloads call a bean method with the same name, so this number, 57 as
        // opposed to 56, is what tells the container which overload is running.
        final int methodId = 57;
        Object[] __EJS_parms = null; 
        PIID __EJS_result = null;
        try
        {	
            // The argument array is built here only on demand, exactly as in the VTID overload.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots: messageName at 0, correlationValue at 1, queryParams at 2, matching
                // the parameter order of the bean call.
                __EJS_parms = new Object[3];
                                                                                                                                
                __EJS_parms[0] = messageName;
                __EJS_parms[1] = correlationValue;
                __EJS_parms[2] = queryParams;
            }

	    // invoke bean method
            __EJS_result = ((BusinessFlowManagerBean)(Object)container.preInvoke( this, methodId, __EJS_deployedSupport, __EJS_parms)).sendMessage( messageName , correlationValue , queryParams );
        }
        catch(com.ibm.bpe.api.CreateFailedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineProcessModelStoppedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.FaultReplyException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.IdWrongTypeException __EJS_ex)
        {
            // IdWrongTypeException is declared by this overload but not by the VTID one, so it
            // needs its own catch here to be rethrown as a checked exception rather than reach the
            // Throwable block.
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.MissingPartsException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ProcessInstanceNotUniqueException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ProcessException __EJS_ex)
        {
            // ProcessException is handled the same way as the other checked types: recorded first,
            // then rethrown.
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch (javax.ejb.EJBException __EJS_ex) 
        {
            // As in the other methods, the unchecked catches below only record the exception and
            // let control continue into the finally block.
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_ex);
        }
        catch (RemoteException ex) 
        {
            __EJS_deployedSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable __EJS_t) 
        {
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_t);
        }
        finally
        {
            try {
                // Runs after both normal and exceptional exits, with the same method number 57
                // that was given to preInvoke.
                container.postInvoke(this, methodId, __EJS_deployedSupport);
            } catch (RemoteException ex) {
                __EJS_deployedSupport.setUncheckedLocalException(ex);
            } finally {
            // The support object is handed back last, after postInvoke has finished with it.
            container.putEJSDeployedSupport(__EJS_deployedSupport);
            }
        } 
        // Returns null when the bean call did not complete normally and nothing later threw.
        return __EJS_result;
    }

    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#sendMessage(java.lang.String,
     *      java.lang.String, java.lang.String, java.lang.String,
     *      com.ibm.bpe.api.ClientObjectWrapper)
     */
    public PIID sendMessage (String processTemplateName, String messageName, String correlationSetName, String correlationValue, ClientObjectWrapper queryParams) throws CreateFailedException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessModelStoppedException, FaultReplyException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException 
    {
        // The five-argument form follows the same sequence; its two extra parameters change the
        // array size and add two checked exceptions.
        EJSDeployedSupport __EJS_deployedSupport = container.getEJSDeployedSupport(this);
        // Number 58 separates this overload from the other two sendMessage methods, which share
        // the bean method name.
        final int methodId = 58;
        Object[] __EJS_parms = null; 
        PIID __EJS_result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Five slots in parameter order: processTemplateName, messageName,
                // correlationSetName, correlationValue, queryParams at indexes 0 to 4.
                __EJS_parms = new Object[5];
                                                                                                                                
                __EJS_parms[0] = processTemplateName;
                __EJS_parms[1] = messageName;
                __EJS_parms[2] = correlationSetName;
                __EJS_parms[3] = correlationValue;
                __EJS_parms[4] = queryParams;
            }

	    // invoke bean method
            __EJS_result = ((BusinessFlowManagerBean)(Object)container.preInvoke( this, methodId, __EJS_deployedSupport, __EJS_parms)).sendMessage( processTemplateName , messageName , correlationSetName , correlationValue , queryParams );
        }
        catch(com.ibm.bpe.api.CreateFailedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineParameterNullException __EJS_ex)
        {
            // EngineParameterNullException appears only in this sendMessage overload, so only this
            // method catches it.
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineProcessModelStoppedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.FaultReplyException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.IdAndCorrelationSetMismatchException __EJS_ex)
        {
            // IdAndCorrelationSetMismatchException is also specific to this overload and is
            // recorded and rethrown like the rest.
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.MissingPartsException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ProcessInstanceNotUniqueException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ProcessException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch (javax.ejb.EJBException __EJS_ex) 
        {
            // Records the EJBException without rethrowing it; the method then runs the finally
            // block.
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_ex);
        }
        catch (RemoteException ex) 
        {
            __EJS_deployedSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable __EJS_t) 
        {
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_t);
        }
        finally
        {
            try {
                // postInvoke is called with 58, the same number passed to preInvoke above.
                container.postInvoke(this, methodId, __EJS_deployedSupport);
            } catch (RemoteException ex) {
                __EJS_deployedSupport.setUncheckedLocalException(ex);
            } finally {
            // Returning the support object in an inner finally keeps it from being lost if
            // postInvoke throws an unchecked exception.
            container.putEJSDeployedSupport(__EJS_deployedSupport);
            }
        } 
        // The PIID from the bean, or null if the call ended in one of the unchecked catches.
        return __EJS_result;
    }

    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#getProcessInstance(com.ibm.bpe.api.PIID)
     */
    public ProcessInstanceData getProcessInstance (PIID piid) throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException 
    {
        EJSDeployedSupport __EJS_deployedSupport = container.getEJSDeployedSupport(this);
        // Both getProcessInstance overloads call a bean method with the same name; 59 marks this
        // PIID form and 60 the String form.
        final int methodId = 59;
        Object[] __EJS_parms = null; 
        ProcessInstanceData __EJS_result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Only one argument, so the array has a single slot holding the PIID.
                __EJS_parms = new Object[1];
                                                                                                                                
                __EJS_parms[0] = piid;
            }

	    // invoke bean method
            __EJS_result = ((BusinessFlowManagerBean)(Object)container.preInvoke( this, methodId, __EJS_deployedSupport, __EJS_parms)).getProcessInstance( piid );
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.InvalidLengthException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            // This method declares no ProcessException, so its checked catches end with
            // UnexpectedFailureException; anything undeclared falls through to the unchecked
            // catches.
            throw __EJS_ex;
        }
        catch (javax.ejb.EJBException __EJS_ex) 
        {
            // An EJBException from the bean is recorded here instead of propagating directly.
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_ex);
        }
        catch (RemoteException ex) 
        {
            __EJS_deployedSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable __EJS_t) 
        {
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_t);
        }
        finally
        {
            try {
                // Called with 59 on every exit, whether the lookup succeeded or failed.
                container.postInvoke(this, methodId, __EJS_deployedSupport);
            } catch (RemoteException ex) {
                __EJS_deployedSupport.setUncheckedLocalException(ex);
            } finally {
            container.putEJSDeployedSupport(__EJS_deployedSupport);
            }
        } 
        // The ProcessInstanceData from the bean, or null after an unchecked catch.
        return __EJS_result;
    }

    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#getProcessInstance(java.lang.String)
     */
    public ProcessInstanceData getProcessInstance (String piid) throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException 
    {
        EJSDeployedSupport __EJS_deployedSupport = container.getEJSDeployedSupport(this);
        // Number 60 lets the container tell this String form apart from the PIID form, since both
        // reach a bean method with the same name.
        final int methodId = 60;
        Object[] __EJS_parms = null; 
        ProcessInstanceData __EJS_result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The array again holds only the single String identifier.
                __EJS_parms = new Object[1];
                                                                                                                                
                __EJS_parms[0] = piid;
            }

	    // invoke bean method
            __EJS_result = ((BusinessFlowManagerBean)(Object)container.preInvoke( this, methodId, __EJS_deployedSupport, __EJS_parms)).getProcessInstance( piid );
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineParameterNullException __EJS_ex)
        {
            // EngineParameterNullException and IdWrongTypeException are declared only by the
            // String form, so only this getProcessInstance has catches for them.
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.IdWrongTypeException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.InvalidLengthException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch (javax.ejb.EJBException __EJS_ex) 
        {
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_ex);
        }
        catch (RemoteException ex) 
        {
            __EJS_deployedSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable __EJS_t) 
        {
            // Any Throwable not caught above, including errors and casting failures, is recorded
            // as unchecked.
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_t);
        }
        finally
        {
            try {
                // postInvoke uses the same number 60 as preInvoke.
                container.postInvoke(this, methodId, __EJS_deployedSupport);
            } catch (RemoteException ex) {
                __EJS_deployedSupport.setUncheckedLocalException(ex);
            } finally {
            // The support object is returned after postInvoke even if it threw.
            container.putEJSDeployedSupport(__EJS_deployedSupport);
            }
        } 
        // Returns the bean's result, or null when the call was recorded as an unchecked failure.
        return __EJS_result;
    }

    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#callWithUISettings(com.ibm.bpe.api.VTID,
     *      com.ibm.bpe.api.ATID, com.ibm.bpe.api.ClientObjectWrapper)
     */
    public ProcessResponseWrapper callWithUISettings (VTID vtid, ATID atid, ClientObjectWrapper queryParams) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, EJBException 
    {
        EJSDeployedSupport __EJS_deployedSupport = container.getEJSDeployedSupport(this);
        // Number 61 is used by this VTID form; the other two callWithUISettings overloads use 62
        // and 63.
        final int methodId = 61;
        Object[] __EJS_parms = null; 
        ProcessResponseWrapper __EJS_result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots: vtid at 0, atid at 1, queryParams at 2.
                __EJS_parms = new Object[3];
                                                                                                                                
                __EJS_parms[0] = vtid;
                __EJS_parms[1] = atid;
                __EJS_parms[2] = queryParams;
            }

	    // invoke bean method
            __EJS_result = ((BusinessFlowManagerBean)(Object)container.preInvoke( this, methodId, __EJS_deployedSupport, __EJS_parms)).callWithUISettings( vtid , atid , queryParams );
        }
        catch(com.ibm.bpe.api.CreateFailedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineCannotRunSynchronousException __EJS_ex)
        {
            // EngineCannotRunSynchronousException and EngineProcessModelDoesNotExistException are
            // declared by all three callWithUISettings overloads and each gets its own recording
            // catch.
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineProcessModelDoesNotExistException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineProcessModelStoppedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.FaultReplyException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ProcessException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch (javax.ejb.EJBException __EJS_ex) 
        {
            // The unchecked catches only record the exception; control then continues in the
            // finally block.
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_ex);
        }
        catch (RemoteException ex) 
        {
            __EJS_deployedSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable __EJS_t) 
        {
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_t);
        }
        finally
        {
            try {
                // Closes the invocation with the same method number and support object used by
                // preInvoke.
                container.postInvoke(this, methodId, __EJS_deployedSupport);
            } catch (RemoteException ex) {
                __EJS_deployedSupport.setUncheckedLocalException(ex);
            } finally {
            // The support object goes back to the container only after postInvoke has run.
            container.putEJSDeployedSupport(__EJS_deployedSupport);
            }
        } 
        // Returns the ProcessResponseWrapper produced by the bean, or null after an unchecked
        // catch.
        return __EJS_result;
    }

    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#callWithUISettings(java.lang.String,
     *      com.ibm.bpe.api.ClientObjectWrapper)
     */
    public ProcessResponseWrapper callWithUISettings (String processName, ClientObjectWrapper queryParams) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, EJBException 
    {
        EJSDeployedSupport __EJS_deployedSupport = container.getEJSDeployedSupport(this);
        // Number 62 identifies the two-argument callWithUISettings to the container.
        final int methodId = 62;
        Object[] __EJS_parms = null; 
        ProcessResponseWrapper __EJS_result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Only two parameters, so the array has two slots: processName at 0 and
                // queryParams at 1.
                __EJS_parms = new Object[2];
                                                                                                                                
                __EJS_parms[0] = processName;
                __EJS_parms[1] = queryParams;
            }

	    // invoke bean method
            __EJS_result = ((BusinessFlowManagerBean)(Object)container.preInvoke( this, methodId, __EJS_deployedSupport, __EJS_parms)).callWithUISettings( processName , queryParams );
        }
        catch(com.ibm.bpe.api.CreateFailedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineCannotRunSynchronousException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineProcessModelDoesNotExistException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineProcessModelStoppedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.FaultReplyException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ServiceNotUniqueException __EJS_ex)
        {
            // ServiceNotUniqueException is declared by the String overloads of callWithUISettings
            // but not by the VTID one, so only those two catch it.
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ProcessException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch (javax.ejb.EJBException __EJS_ex) 
        {
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_ex);
        }
        catch (RemoteException ex) 
        {
            __EJS_deployedSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable __EJS_t) 
        {
            // Catch-all for anything not handled above, recorded the same way as EJBException.
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_t);
        }
        finally
        {
            try {
                // Runs for every exit path using number 62.
                container.postInvoke(this, methodId, __EJS_deployedSupport);
            } catch (RemoteException ex) {
                __EJS_deployedSupport.setUncheckedLocalException(ex);
            } finally {
            // Hands the support object back even if postInvoke failed.
            container.putEJSDeployedSupport(__EJS_deployedSupport);
            }
        } 
        // Null is returned if the bean call ended in an unchecked catch and nothing later threw.
        return __EJS_result;
    }

    /**
     * @see com.ibm.bpe.api.LocalBusinessFlowManager#callWithUISettings(java.lang.String,
     *      java.lang.String, com.ibm.bpe.api.ClientObjectWrapper)
     */
    public ProcessResponseWrapper callWithUISettings (String processName, String operationName, ClientObjectWrapper queryParams) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, EJBException 
    {
        EJSDeployedSupport __EJS_deployedSupport = container.getEJSDeployedSupport(this);
        // Number 63 marks the three-argument callWithUISettings, the last of the eight numbers
        // used in this class.
        final int methodId = 63;
        Object[] __EJS_parms = null; 
        ProcessResponseWrapper __EJS_result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots: processName at 0, operationName at 1, queryParams at 2.
                __EJS_parms = new Object[3];
                                                                                                                                
                __EJS_parms[0] = processName;
                __EJS_parms[1] = operationName;
                __EJS_parms[2] = queryParams;
            }

	    // invoke bean method
            __EJS_result = ((BusinessFlowManagerBean)(Object)container.preInvoke( this, methodId, __EJS_deployedSupport, __EJS_parms)).callWithUISettings( processName , operationName , queryParams );
        }
        catch(com.ibm.bpe.api.CreateFailedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineCannotRunSynchronousException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineNotAuthorizedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineProcessModelDoesNotExistException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.EngineProcessModelStoppedException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.FaultReplyException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.IdWrongTypeException __EJS_ex)
        {
            // IdWrongTypeException is declared by this overload, so it is rethrown as checked here
            // instead of reaching the Throwable catch.
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ObjectDoesNotExistException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ServiceNotUniqueException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.UnexpectedFailureException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch(com.ibm.bpe.api.ProcessException __EJS_ex)
        {
            __EJS_deployedSupport.setCheckedException(__EJS_ex);
            throw __EJS_ex;
        }
        catch (javax.ejb.EJBException __EJS_ex) 
        {
            // Records the EJBException without rethrowing it, as in every other method of this
            // class.
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_ex);
        }
        catch (RemoteException ex) 
        {
            __EJS_deployedSupport.setUncheckedLocalException(ex);
        }
        catch (Throwable __EJS_t) 
        {
            __EJS_deployedSupport.setUncheckedLocalException(__EJS_t);
        }
        finally
        {
            try {
                // postInvoke receives 63, the same number preInvoke received.
                container.postInvoke(this, methodId, __EJS_deployedSupport);
            } catch (RemoteException ex) {
                __EJS_deployedSupport.setUncheckedLocalException(ex);
            } finally {
            // The last step on every path is returning the support object to the container.
            container.putEJSDeployedSupport(__EJS_deployedSupport);
            }
        } 
        // The ProcessResponseWrapper from the bean, or null after an unchecked catch when no later
        // step threw.
        return __EJS_result;
    }

}
