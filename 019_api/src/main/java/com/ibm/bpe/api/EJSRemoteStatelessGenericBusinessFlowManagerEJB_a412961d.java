/*
 * Exposes business flow manager operations remotely by routing each call through the EJB container
 * to a BusinessFlowManagerBean instance. Every method follows the same sequence. It borrows an
 * EJSDeployedSupport record and packs the arguments only when the container says JACC needs them.
 * It then calls preInvoke with a fixed method index to get the bean, delegates to it, calls
 * postInvoke with the same index, and hands the record back. Declared checked exceptions are
 * recorded on the record and rethrown unchanged; RemoteException and EJBException are recorded as
 * unchecked, and any other Throwable is recorded and wrapped in a RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Remote wrapper implementing BusinessFlowManager on EJSWrapper, whose inherited container field
 * handles every call. It declares no fields of its own. The integer index passed to preInvoke and
 * postInvoke ties each method to its bean counterpart; it runs 0 through 11 in declaration order,
 * and each method uses one value for both calls. Adding, removing or reordering methods means
 * keeping those numbers consistent with what the container expects for each method.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSWrapper
    implements BusinessFlowManager
{

    /**
     * Does nothing beyond construction of the EJSWrapper superclass, which supplies the container
     * field that every method below uses; nothing in this body throws the declared
     * RemoteException.
     */
    public EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d()
        throws RemoteException
    {
    }

    /**
     * Asks the bean whether the caller is a business process administrator, using method index 0;
     * the method has no parameters.
     */
    public boolean isBusinessProcessAdministrator()
        throws RemoteException, EJBException
    {
        // The record is borrowed for exactly one call and is passed to both preInvoke and
        // postInvoke, so both ends of the call share it. The innermost finally must always return
        // it through putEJSDeployedSupport.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        // Null means no arguments are handed to the container; it stays null unless
        // doesJaccNeedsEJBArguments returns true.
        Object __EJS_args[] = (Object[])null;
        // The default returned when an exception is recorded in a catch block that does not itself
        // throw, such as the RemoteException and EJBException handlers below.
        boolean __EJS_result = false;
        try
        {
            // With no parameters the array has length 0, so when JACC asks for arguments the
            // container gets an empty array rather than null.
            if(container.doesJaccNeedsEJBArguments(this))
                __EJS_args = new Object[0];
            // preInvoke with index 0 returns the target bean, cast because the container hands it
            // back under a more general type. If preInvoke throws, the bean method never runs and
            // control goes straight to the matching catch, then the finally block.
            __EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 0, _EJS_s, __EJS_args)).isBusinessProcessAdministrator();
        }
        catch(RemoteException ___ex)
        {
            // RemoteException is recorded as unchecked and not rethrown in this block, so what the
            // caller sees is left to setUncheckedException and postInvoke.
            _EJS_s.setUncheckedException(___ex);
        }
        catch(EJBException ___ex)
        {
            // EJBException gets the same treatment as RemoteException: it is recorded as unchecked
            // and this block adds no throw.
            _EJS_s.setUncheckedException(___ex);
        }
        catch(Throwable ___ex)
        {
            // Everything else, including runtime exceptions and errors from the bean, is recorded
            // first, before the finally block passes the record to postInvoke.
            _EJS_s.setUncheckedException(___ex);
            // The original throwable is kept as the cause, so a remote caller can get at the
            // bean's failure through getCause on the RemoteException.
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        }
        finally
        {
            try
            {
                // postInvoke must get the same index, 0, that preInvoke got. It runs on success
                // and on every failure path, including a failure inside preInvoke.
                container.postInvoke(this, 0, _EJS_s);
            }
            finally
            {
                // The nested finally returns the record to the container even when postInvoke
                // throws, so a failing postInvoke cannot keep the record out of circulation.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Reached only if nothing escaped the try, catch and finally blocks; after a recorded
        // RemoteException or EJBException this is still the false default.
        return __EJS_result;
    }

    /**
     * Asks the bean whether the caller is a business process monitor, using method index 1 with
     * the same shape as the administrator check above.
     */
    public boolean isBusinessProcessMonitor()
        throws RemoteException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __EJS_args[] = (Object[])null;
        // False is returned if no bean result was obtained and no exception propagated.
        boolean __EJS_result = false;
        try
        {
            // An empty array again, because this method also takes no parameters.
            if(container.doesJaccNeedsEJBArguments(this))
                __EJS_args = new Object[0];
            // Index 1 here and in postInvoke below; mixing it up with index 0 would attribute this
            // call to the administrator check.
            __EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 1, _EJS_s, __EJS_args)).isBusinessProcessMonitor();
        }
        catch(RemoteException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(EJBException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(Throwable ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        }
        finally
        {
            try
            {
                // Same index 1 as preInvoke, in both success and failure paths.
                container.postInvoke(this, 1, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return __EJS_result;
    }

    /**
     * Returns per-instance action flag rows for an array of AIID values, using method index 2.
     */
    public boolean[][] getAvailableActionFlags(AIID aiids[])
        throws IdWrongFormatException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __EJS_args[] = (Object[])null;
        // Stays null unless the bean returns; a recorded RemoteException or EJBException that does
        // not propagate leaves null as the result.
        boolean __EJS_result[][] = (boolean[][])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // One slot for the single parameter. The slot holds the caller's array reference
                // itself, so the authorization step and the bean see the same array object.
                __EJS_args = new Object[1];
                __EJS_args[0] = aiids;
            }
            __EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 2, _EJS_s, __EJS_args)).getAvailableActionFlags(aiids);
        }
        catch(IdWrongFormatException __EJS_checkedException)
        {
            // Declared checked exceptions are recorded with setCheckedException, which keeps them
            // apart from the unchecked failures handled below, and are then rethrown unchanged to
            // the caller.
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(EngineNotAuthorizedException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            // Rethrown as the same instance, so the caller gets the exception object the bean
            // created.
            throw __EJS_checkedException;
        }
        catch(ObjectDoesNotExistException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(UnexpectedFailureException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(RemoteException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(EJBException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(Throwable ___ex)
        {
            // A runtime exception from the bean, for example on a null aiids array, ends up here
            // and reaches the caller as a RemoteException.
            _EJS_s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        }
        finally
        {
            try
            {
                // Index 2 matches the preInvoke call above.
                container.postInvoke(this, 2, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return __EJS_result;
    }

    /**
     * PIID overload of getAvailableActionFlags at index 3, declaring the same four checked
     * exceptions as the AIID form.
     */
    public boolean[][] getAvailableActionFlags(PIID piids[])
        throws IdWrongFormatException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __EJS_args[] = (Object[])null;
        boolean __EJS_result[][] = (boolean[][])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __EJS_args = new Object[1];
                // The PIID array is packed whole into the single argument slot rather than element
                // by element.
                __EJS_args[0] = piids;
            }
            // Overload resolution on the PIID[] type selects the bean's PIID form, so this index
            // and the bean method it calls stay paired.
            __EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 3, _EJS_s, __EJS_args)).getAvailableActionFlags(piids);
        }
        catch(IdWrongFormatException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(EngineNotAuthorizedException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(ObjectDoesNotExistException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(UnexpectedFailureException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(RemoteException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(EJBException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(Throwable ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        }
        finally
        {
            try
            {
                // Index 3 identifies the PIID overload to the container, distinct from index 2
                // used by the AIID overload.
                container.postInvoke(this, 3, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return __EJS_result;
    }

    /**
     * String-array overload of getAvailableActionFlags at index 4. It is the only form of this
     * method that also declares IdWrongTypeException, which it records and rethrows like the
     * others.
     */
    public boolean[][] getAvailableActionFlags(String XMLStrings[])
        throws IdWrongFormatException, IdWrongTypeException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __EJS_args[] = (Object[])null;
        boolean __EJS_result[][] = (boolean[][])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __EJS_args = new Object[1];
                // The strings are passed through as given; no parsing happens here, so format
                // problems surface only as exceptions from the bean.
                __EJS_args[0] = XMLStrings;
            }
            __EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 4, _EJS_s, __EJS_args)).getAvailableActionFlags(XMLStrings);
        }
        catch(IdWrongFormatException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(IdWrongTypeException __EJS_checkedException)
        {
            // The extra IdWrongTypeException gets its own catch, so it counts as a checked outcome
            // rather than falling into the Throwable wrapper.
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(EngineNotAuthorizedException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(ObjectDoesNotExistException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(UnexpectedFailureException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(RemoteException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(EJBException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(Throwable ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        }
        finally
        {
            try
            {
                // Index 4 matches the preInvoke above.
                container.postInvoke(this, 4, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return __EJS_result;
    }

    /**
     * Returns graphics bytes for a PTID at index 5. The byte array comes straight from the bean
     * and is handed back without copying.
     */
    public byte[] getGraphics(PTID ptid)
        throws EngineNotAuthorizedException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __EJS_args[] = (Object[])null;
        // A null result is possible both from the bean and from a recorded but unpropagated
        // RemoteException or EJBException.
        byte[] __EJS_result = (byte[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __EJS_args = new Object[1];
                __EJS_args[0] = ptid;
            }
            __EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 5, _EJS_s, __EJS_args)).getGraphics(ptid);
        }
        catch(EngineNotAuthorizedException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(ObjectDoesNotExistException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(UnexpectedFailureException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(ProcessException __EJS_checkedException)
        {
            // ProcessException is declared here and is rethrown as a checked exception, unlike the
            // two unchecked types that follow.
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(RemoteException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(EJBException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(Throwable ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        }
        finally
        {
            try
            {
                // Index 5 here and in preInvoke.
                container.postInvoke(this, 5, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return __EJS_result;
    }

    /**
     * String overload of getGraphics at index 6. Besides the PTID form's exceptions it declares
     * EngineParameterNullException and IdWrongTypeException, each caught separately below.
     */
    public byte[] getGraphics(String strPTID)
        throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __EJS_args[] = (Object[])null;
        byte[] __EJS_result = (byte[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __EJS_args = new Object[1];
                // The raw string is the only argument handed to the container, so a null strPTID
                // arrives in the slot as null.
                __EJS_args[0] = strPTID;
            }
            __EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 6, _EJS_s, __EJS_args)).getGraphics(strPTID);
        }
        catch(EngineNotAuthorizedException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(EngineParameterNullException __EJS_checkedException)
        {
            // A null parameter reported by the bean as EngineParameterNullException is passed to
            // the caller as a checked exception, not wrapped.
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(IdWrongTypeException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(ObjectDoesNotExistException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(UnexpectedFailureException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(ProcessException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(RemoteException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(EJBException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(Throwable ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        }
        finally
        {
            try
            {
                // Index 6 ties this call to the String form of getGraphics.
                container.postInvoke(this, 6, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return __EJS_result;
    }

    /**
     * Returns graphics mapping bytes for a PTID at index 7, with the same exception set and flow
     * as getGraphics(PTID).
     */
    public byte[] getMappingToGraphics(PTID ptid)
        throws EngineNotAuthorizedException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __EJS_args[] = (Object[])null;
        byte[] __EJS_result = (byte[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __EJS_args = new Object[1];
                __EJS_args[0] = ptid;
            }
            // Delegates to getMappingToGraphics, not getGraphics; the index must change together
            // with the delegated method.
            __EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 7, _EJS_s, __EJS_args)).getMappingToGraphics(ptid);
        }
        catch(EngineNotAuthorizedException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(ObjectDoesNotExistException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(UnexpectedFailureException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(ProcessException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(RemoteException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(EJBException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(Throwable ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        }
        finally
        {
            try
            {
                // Index 7 matches the preInvoke above.
                container.postInvoke(this, 7, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return __EJS_result;
    }

    /**
     * String overload of getMappingToGraphics at index 8, mirroring the String form of
     * getGraphics, including its two extra checked exceptions.
     */
    public byte[] getMappingToGraphics(String strPTID)
        throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __EJS_args[] = (Object[])null;
        byte[] __EJS_result = (byte[])null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __EJS_args = new Object[1];
                __EJS_args[0] = strPTID;
            }
            // As with index 6, the string reaches the bean unchanged and any validation happens
            // there.
            __EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 8, _EJS_s, __EJS_args)).getMappingToGraphics(strPTID);
        }
        catch(EngineNotAuthorizedException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(EngineParameterNullException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(IdWrongTypeException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(ObjectDoesNotExistException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(UnexpectedFailureException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(ProcessException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(RemoteException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(EJBException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(Throwable ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        }
        finally
        {
            try
            {
                // Index 8 here and in preInvoke.
                container.postInvoke(this, 8, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return __EJS_result;
    }

    /**
     * Claims an activity instance, given as a string ID, into a new group with the client's time
     * zone, using index 9. It returns the bean's ActivityInstanceData.
     */
    public ActivityInstanceData claim(String aiid, String sNewGroup, TimeZone timeZoneOfClient)
        throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __EJS_args[] = (Object[])null;
        ActivityInstanceData __EJS_result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in parameter order. For example, a call claim(a, g, tz) builds the
                // array [a, g, tz], so position 0 is always the activity ID.
                __EJS_args = new Object[3];
                __EJS_args[0] = aiid;
                __EJS_args[1] = sNewGroup;
                // The TimeZone object is placed in the array as the same reference the bean
                // receives.
                __EJS_args[2] = timeZoneOfClient;
            }
            // The arguments go to the bean in the same order as in the array built above.
            __EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 9, _EJS_s, __EJS_args)).claim(aiid, sNewGroup, timeZoneOfClient);
        }
        catch(ApplicationVetoException __EJS_checkedException)
        {
            // ApplicationVetoException is one of five declared checked exceptions for claim. Each
            // is recorded and rethrown so the caller can react to it.
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(EngineCannotCreateWorkItemException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(EngineNotAuthorizedException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(UnexpectedFailureException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(WorkItemManagerException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(RemoteException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(EJBException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(Throwable ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        }
        finally
        {
            try
            {
                // Index 9 matches the preInvoke above.
                container.postInvoke(this, 9, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return __EJS_result;
    }

    /**
     * Fetches activity instance data by AIID at index 10.
     */
    public ActivityInstanceData getActivityInstance(AIID aiid)
        throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __EJS_args[] = (Object[])null;
        ActivityInstanceData __EJS_result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                __EJS_args = new Object[1];
                // A single slot holding the AIID object.
                __EJS_args[0] = aiid;
            }
            __EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 10, _EJS_s, __EJS_args)).getActivityInstance(aiid);
        }
        catch(EngineNotAuthorizedException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(IdWrongFormatException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(InvalidLengthException __EJS_checkedException)
        {
            // InvalidLengthException is declared by both getActivityInstance forms and is rethrown
            // as checked in each.
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(ObjectDoesNotExistException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(UnexpectedFailureException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(RemoteException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(EJBException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(Throwable ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        }
        finally
        {
            try
            {
                // Index 10 here and in preInvoke.
                container.postInvoke(this, 10, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return __EJS_result;
    }

    /**
     * Looks up an activity instance by process instance ID and activity name at index 11. It
     * declares ten checked exceptions, each caught individually, recorded as checked and rethrown.
     */
    public ActivityInstanceData getActivityInstance(PIID processInstanceID, String nameOfActivity)
        throws ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        Object __EJS_args[] = (Object[])null;
        ActivityInstanceData __EJS_result = null;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, in order: [0] is processInstanceID and [1] is nameOfActivity.
                __EJS_args = new Object[2];
                __EJS_args[0] = processInstanceID;
                __EJS_args[1] = nameOfActivity;
            }
            __EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 11, _EJS_s, __EJS_args)).getActivityInstance(processInstanceID, nameOfActivity);
        }
        catch(ActivityNameNotUniqueException __EJS_checkedException)
        {
            // ActivityNameNotUniqueException is specific to this name-based lookup and is passed
            // to the caller unchanged.
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(EngineNotAuthorizedException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(EngineParameterNullException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(EngineWrongKindException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(EngineWrongStateException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(IdWrongFormatException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(IdWrongTypeException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(InvalidLengthException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(ObjectDoesNotExistException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(UnexpectedFailureException __EJS_checkedException)
        {
            _EJS_s.setCheckedException(__EJS_checkedException);
            throw __EJS_checkedException;
        }
        catch(RemoteException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(EJBException ___ex)
        {
            _EJS_s.setUncheckedException(___ex);
        }
        catch(Throwable ___ex)
        {
            // Only failures outside the ten declared types and the two unchecked types reach this
            // point and get wrapped.
            _EJS_s.setUncheckedException(___ex);
            throw new RemoteException("bean method raised unchecked exception", ___ex);
        }
        finally
        {
            try
            {
                // Index 11, the highest used in this class, paired with the preInvoke call above.
                container.postInvoke(this, 11, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Null here means either the bean returned null or an unchecked exception was recorded
        // without propagating.
        return __EJS_result;
    }
}
