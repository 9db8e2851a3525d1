/*
 * Forwards remote calls for output messages, variables and client UI settings to a
 * BusinessFlowManagerBean that container.preInvoke returns. Every method takes an
 * EJSDeployedSupport from getDeployedSupport and passes it, with a per-method number, to
 * container.preInvoke. It then calls the bean's method with the same name and arguments. In a
 * finally block it calls container.postInvoke with the same number, then returns the support
 * object through putDeployedSupport. Declared checked exceptions are recorded on the support
 * object and rethrown unchanged. A Throwable that matches no earlier clause is recorded as
 * unchecked and rethrown inside a RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated remote wrapper for the business flow manager bean. Each business method is
 * wrapped in the container's pre-invoke and post-invoke calls.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
                extends EJSWrapper
                implements BusinessFlowManager
{
    /**
     * Delegates the AIID lookup of an output message to the bean. The container work for this call
     * runs under the number 34, which both preInvoke and postInvoke receive.
     */
    public ClientObjectWrapper getOutputMessage(AIID aiid) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        // This support object is handed to preInvoke, records any exception raised by the bean,
        // and is then handed to postInvoke. The nested finally at the end returns it through
        // putDeployedSupport even when postInvoke itself throws.
        EJSDeployedSupport s = getDeployedSupport();
        ClientObjectWrapper __r = null;
        
        try             
        {
            // The argument array is built only when doesJaccNeedsEJBArguments returns true for
            // this wrapper. Otherwise preInvoke receives null for the arguments, while the bean
            // call below still gets aiid directly.
            Object[] parms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
              parms = new Object[1];
              parms[0] = aiid;
            }

            // preInvoke runs before the bean method, and its result is cast to
            // BusinessFlowManagerBean. If that cast fails, the ClassCastException matches none of
            // the checked clauses, so it reaches the caller wrapped in a RemoteException. aiid is
            // passed on as received, with no null check in this wrapper.
            __r = ((BusinessFlowManagerBean) container.preInvoke(this, 34, s, parms)).getOutputMessage(aiid);
        } 
        catch (DataHandlingException ex)
        {
            // Each checked exception in this method's throws list is first recorded as checked on
            // the support object, before the finally block passes that object to postInvoke. It is
            // then rethrown as the same instance, so the caller sees the bean's own exception
            // type.
            s.setCheckedException(ex);
            throw ex;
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
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            // A Throwable that none of the earlier clauses catch, such as a NullPointerException
            // from the bean or an Error, is recorded as unchecked. It is then rethrown as a
            // RemoteException with this fixed message, and the original Throwable is kept as its
            // cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke sits in its own try so that putDeployedSupport in the inner finally still
            // runs if postInvoke throws. The order is always postInvoke first, then the support
            // object is handed back.
            try {
                container.postInvoke(this, 34, s);
            } finally {
                putDeployedSupport(s);
            }
        }
        // On the normal path this is the bean's result. It is returned only after postInvoke and
        // putDeployedSupport have both run in the finally block.
        return __r;
    }

    /**
     * Same sequence as the AIID overload, but under number 35 and with a throws list that omits
     * DataHandlingException. Its catch clauses follow this shorter list. A checked exception the
     * bean adds without a matching clause here goes to the Throwable clause, unless it is a
     * subclass of a type already caught.
     */
    public ClientObjectWrapper getOutputMessage(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = getDeployedSupport();
        ClientObjectWrapper __r = null;
        
        try             
        {
            Object[] parms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
              parms = new Object[1];
              parms[0] = piid;
            }

            // The number 35 is used again in the postInvoke call below. Each method in this class
            // uses its own value, from 34 through 44, and the same value appears in both of its
            // container calls.
            __r = ((BusinessFlowManagerBean) container.preInvoke(this, 35, s, parms)).getOutputMessage(piid);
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
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            // Because the original Throwable is passed as the cause, callers can still reach it
            // through getCause on the RemoteException they receive.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 35, s);
            } finally {
                putDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Takes the identifier as a String rather than a typed ID. It is the only getOutputMessage
     * overload that declares IdWrongTypeException. The wrapper passes the String on unchanged and
     * does no parsing of it.
     */
    public ClientObjectWrapper getOutputMessage(String idString) throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = getDeployedSupport();
        ClientObjectWrapper __r = null;
        
        try             
        {
            Object[] parms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
              parms = new Object[1];
              parms[0] = idString;
            }

            // Runs under number 36, which postInvoke below repeats.
            __r = ((BusinessFlowManagerBean) container.preInvoke(this, 36, s, parms)).getOutputMessage(idString);
        } 
        catch (DataHandlingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
            // IdWrongTypeException gets the same record-then-rethrow handling as the other
            // declared checked exceptions. Removing this clause would not stop it from
            // propagating, but it would reach the caller wrapped in a RemoteException instead of
            // as itself, unless it subclasses another caught type.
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
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Same cleanup order as the other methods: postInvoke with 36 runs first, and
            // putDeployedSupport runs whether or not postInvoke completes normally.
            try {
                container.postInvoke(this, 36, s);
            } finally {
                putDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * A two-argument delegation under number 37. EngineParameterNullException is in the declared
     * list, but this wrapper performs no null check on aiid or path; such an exception can only
     * come from the bean.
     */
    public ClientObjectWrapper getVariable(AIID aiid, String path) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = getDeployedSupport();
        ClientObjectWrapper __r = null;
        
        try             
        {
            Object[] parms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
              // The array length equals the number of bean arguments, here two. aiid goes at index
              // 0 and path at index 1, matching the parameter order of the bean call.
              parms = new Object[2];
              parms[0] = aiid;
              parms[1] = path;
            }

            // Both arguments reach the bean exactly as the caller supplied them, whether or not
            // the container asked for the array above.
            __r = ((BusinessFlowManagerBean) container.preInvoke(this, 37, s, parms)).getVariable(aiid, path);
        } 
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineVariableDoesNotExistException ex)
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
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 37, s);
            } finally {
                putDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Unlike the AIID and String variants, this overload declares neither EngineWrongKindException
     * nor EngineWrongStateException. Its six checked-exception clauses match that shorter list,
     * and the call runs under number 38.
     */
    public ClientObjectWrapper getVariable(PIID piid, String path) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = getDeployedSupport();
        ClientObjectWrapper __r = null;
        
        try             
        {
            Object[] parms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
              // piid at index 0 and path at index 1, in the same order the bean receives them.
              parms = new Object[2];
              parms[0] = piid;
              parms[1] = path;
            }

            __r = ((BusinessFlowManagerBean) container.preInvoke(this, 38, s, parms)).getVariable(piid, path);
        } 
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineVariableDoesNotExistException ex)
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
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                // Number 38 matches the preInvoke call above. If the two were changed
                // independently, the container would see different numbers at the start and end of
                // one call.
                container.postInvoke(this, 38, s);
            } finally {
                putDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Declares the widest list in the getVariable group: nine checked exceptions besides
     * RemoteException and EJBException. Each of them has its own clause below, and the call runs
     * under number 39.
     */
    public ClientObjectWrapper getVariable(String idString, String path) throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = getDeployedSupport();
        ClientObjectWrapper __r = null;
        
        try             
        {
            Object[] parms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
              // idString at index 0 and path at index 1 when the container asks for the arguments.
              parms = new Object[2];
              parms[0] = idString;
              parms[1] = path;
            }

            // The String identifier and path go to the bean's getVariable(String, String)
            // overload; overload resolution here follows the static types of the two parameters.
            __r = ((BusinessFlowManagerBean) container.preInvoke(this, 39, s, parms)).getVariable(idString, path);
        } 
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineVariableDoesNotExistException ex)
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
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 39, s);
            } finally {
                putDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Returns CustomClientSettings rather than a ClientObjectWrapper, but wraps the call the same
     * way under number 40. ServiceNotUniqueException appears in this overload and the String
     * overload, and in no other getClientUISettings variant.
     */
    public CustomClientSettings getClientUISettings(AIID aiid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = getDeployedSupport();
        CustomClientSettings __r = null;
        
        try             
        {
            Object[] parms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
              parms = new Object[1];
              parms[0] = aiid;
            }

            // The bean's getClientUISettings(AIID) result is stored for return after the finally
            // block has finished the container calls.
            __r = ((BusinessFlowManagerBean) container.preInvoke(this, 40, s, parms)).getClientUISettings(aiid);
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
        catch (ServiceNotUniqueException ex)
        {
            // ServiceNotUniqueException is recorded and rethrown like the other declared checked
            // exceptions.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 40, s);
            } finally {
                putDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * PIID variant under number 41, with five declared checked exceptions and a matching clause
     * for each.
     */
    public CustomClientSettings getClientUISettings(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = getDeployedSupport();
        CustomClientSettings __r = null;
        
        try             
        {
            Object[] parms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
              parms = new Object[1];
              parms[0] = piid;
            }

            // On success the settings object from the bean is returned as is; this wrapper does
            // not inspect or change it.
            __r = ((BusinessFlowManagerBean) container.preInvoke(this, 41, s, parms)).getClientUISettings(piid);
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
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 41, s);
            } finally {
                putDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * PTID variant under number 42. Its throws list and catch clauses are the same as the PIID
     * variant's; only the identifier type and the number differ.
     */
    public CustomClientSettings getClientUISettings(PTID ptid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = getDeployedSupport();
        CustomClientSettings __r = null;
        
        try             
        {
            Object[] parms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
              parms = new Object[1];
              parms[0] = ptid;
            }

            // ptid is passed to the bean unchanged, and the result is held until after postInvoke
            // and putDeployedSupport have run.
            __r = ((BusinessFlowManagerBean) container.preInvoke(this, 42, s, parms)).getClientUISettings(ptid);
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
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 42, s);
            } finally {
                putDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * The only two-identifier settings lookup in the class, under number 43.
     */
    public CustomClientSettings getClientUISettings(VTID vtid, ATID atid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = getDeployedSupport();
        CustomClientSettings __r = null;
        
        try             
        {
            Object[] parms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
              // vtid at index 0 and atid at index 1, matching the order of the bean call below.
              parms = new Object[2];
              parms[0] = vtid;
              parms[1] = atid;
            }

            // Both identifiers are forwarded together. A wrong-kind or bad-format problem with
            // either one comes back from the bean as the same checked exception types that the
            // single-identifier variants handle.
            __r = ((BusinessFlowManagerBean) container.preInvoke(this, 43, s, parms)).getClientUISettings(vtid, atid);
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
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                container.postInvoke(this, 43, s);
            } finally {
                putDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * String-identifier settings lookup under number 44, the highest number used in this class. It
     * declares both IdWrongTypeException and ServiceNotUniqueException, giving seven checked
     * clauses.
     */
    public CustomClientSettings getClientUISettings(String idString) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport s = getDeployedSupport();
        CustomClientSettings __r = null;
        
        try             
        {
            Object[] parms = null;
            if (container.doesJaccNeedsEJBArguments(this))
            {
              parms = new Object[1];
              parms[0] = idString;
            }

            // The String is forwarded without parsing. Any format or type problem with it surfaces
            // as IdWrongFormatException or IdWrongTypeException from the bean and is rethrown
            // unchanged by the clauses below.
            __r = ((BusinessFlowManagerBean) container.preInvoke(this, 44, s, parms)).getClientUISettings(idString);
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
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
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
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try {
                // Number 44 repeats the value given to preInvoke above.
                container.postInvoke(this, 44, s);
            } finally {
                putDeployedSupport(s);
            }
        }
        // On the normal path this is the bean's settings result, returned after the container's
        // post-invoke work and the return of the support object.
        return __r;
    }

}
