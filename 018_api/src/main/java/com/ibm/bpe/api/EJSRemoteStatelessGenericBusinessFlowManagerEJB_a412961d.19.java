/*
 * Exposes the BusinessFlowManager operations remotely by forwarding each call to a
 * BusinessFlowManagerBean that the container hands back from preInvoke. Every method runs the same
 * sequence: borrow an EJSDeployedSupport from the container, pack the arguments into an Object
 * array only when the container asks for them, call preInvoke with a number unique to that method,
 * then invoke the same-named bean method with the same arguments. Exceptions are recorded on the
 * support object as checked or unchecked before leaving. A nested finally then calls postInvoke
 * with the same number and returns the support object. The only shared state is the inherited
 * container field; the class keeps none of its own.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Holds no fields of its own: the container used by every method is inherited from EJSWrapper, and
 * each method creates its own support object and argument array as locals, so concurrent calls
 * share nothing through this class.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSWrapper
        implements BusinessFlowManager
{
    /**
     * Forwards a forced retry to the bean under method number 174. It is the only method here that
     * boxes two primitives, a boolean and an int, before handing them to the container.
     */
    public void forceRetry(String deploymentUnitId, ClientObjectWrapper implClass, boolean isServiceProcess, int retryActivityId)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException,
            ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        // The support object is borrowed per call and carries this invocation's state through
        // preInvoke, the exception handlers and postInvoke. It is final so the finally block can
        // use it, and it must go back to the container in the inner finally.
        final EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        // Stays null unless the container asks for the arguments, so preInvoke receives null in
        // the common case and no array is allocated.
        Object[] _EJS_p = null;

        try
        {
            // Only when this check is true are the arguments copied into the array. The bean
            // itself is still called with the original parameters either way, so the array is for
            // the container's use alone.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slots follow the parameter order exactly: deploymentUnitId at 0, implClass at 1,
                // the boolean at 2, the int at 3. Whatever reads the array depends on that
                // position, so a signature change must move the slots with it.
                _EJS_p = new Object[4];
                _EJS_p[0] = deploymentUnitId;
                _EJS_p[1] = implClass;
                // Primitives cannot go into an Object array, so they are boxed. For example
                // isServiceProcess true and retryActivityId 7 become a Boolean true at slot 2 and
                // an Integer 7 at slot 3. The cast and bean call that follow use the support
                // object and this array, possibly null.
                _EJS_p[2] = new Boolean(isServiceProcess);
                _EJS_p[3] = new Integer(retryActivityId);
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 174, _EJS_s, _EJS_p)).forceRetry(deploymentUnitId, implClass, isServiceProcess, retryActivityId);
        }
        catch (EngineNotAuthorizedException ex)
        {
            // A declared checked exception is first recorded on the support object as checked,
            // then rethrown unchanged, so the caller receives the same exception type the bean
            // raised while postInvoke still sees it recorded.
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongKindException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineWrongMessageTypeException ex)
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
        catch (InvalidParameterValueException ex)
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
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException is recorded as unchecked. This block does not rethrow it; the
            // method continues into the finally block.
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            // An EJBException is handled the same way as the RemoteException above: recorded as
            // unchecked, with no rethrow in this block.
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Catches everything not matched above, including runtime exceptions and errors from
            // the bean or from preInvoke. It records the throwable as unchecked, then wraps it as
            // the cause of a RemoteException, so the caller gets a type the method declares.
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The try/finally nesting ensures putEJSDeployedSupport runs even if postInvoke itself
            // throws. Without it, a failing postInvoke would keep the support object from ever
            // being returned.
            try
            {
                // Passes the same number, 174, that preInvoke received. The two calls must agree,
                // so changing one without the other would pair this call's end with a different
                // method.
                container.postInvoke(this, 174, _EJS_s);
            }
            finally
            {
                // Returns the borrowed support object as the last step. Nothing in the method
                // reads _EJS_s after this, and it runs on every path out: normal return, rethrown
                // checked exception or wrapped RemoteException.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Forwards a forced termination identified by a PIID under method number 175. Unlike the
     * retry, it carries no primitive, so no boxing is needed.
     */
    public void forceTerminate(PIID piid)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
            java.rmi.RemoteException, javax.ejb.EJBException
    {
        final EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] _EJS_p = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_p = new Object[1];
                // The PIID is stored as given. A null piid is placed in the array as null; it is
                // not checked here.
                _EJS_p[0] = piid;
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 175, _EJS_s, _EJS_p)).forceTerminate(piid);
        }
        catch (EngineNotAuthorizedException ex)
        {
            // Handling matches forceRetry: record as checked, then rethrow. The set of caught
            // types here matches this method's throws clause, so adding a declared exception
            // requires a matching catch to keep it from falling into the Throwable branch.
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
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            // An unexpected throwable from the single-PIID termination surfaces to the caller only
            // as a RemoteException whose cause is the original.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Method number 175 pairs with the preInvoke call in this method.
                container.postInvoke(this, 175, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Same as the PIID termination but also passes a retry activity id, under method number 176.
     * It adds InvalidParameterValueException to the declared and caught types.
     */
    public void forceTerminate(PIID piid, int retryActivityId)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException,
            UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        final EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] _EJS_p = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_p = new Object[2];
                _EJS_p[0] = piid;
                // The int is boxed for slot 1. For example, retryActivityId 0 becomes Integer 0;
                // the bean call still receives the primitive 0.
                _EJS_p[1] = new Integer(retryActivityId);
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 176, _EJS_s, _EJS_p)).forceTerminate(piid, retryActivityId);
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
        catch (InvalidParameterValueException ex)
        {
            // InvalidParameterValueException is the one checked type this overload handles that
            // the single-argument PIID version does not.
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
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Must stay 176 to match this overload's preInvoke; each forceTerminate overload
                // has its own number, 175 to 178.
                container.postInvoke(this, 176, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Terminates by deployment unit id under method number 177. Its throws clause lists
     * IdWrongTypeException where the PIID versions list IdWrongFormatException, and the catch
     * blocks follow that.
     */
    public void forceTerminate(String deploymentUnitId)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,
            IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException,
            java.rmi.RemoteException, javax.ejb.EJBException
    {
        final EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] _EJS_p = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_p = new Object[1];
                // The String is stored directly. An empty or null id is passed through unchanged
                // for the bean to judge.
                _EJS_p[0] = deploymentUnitId;
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 177, _EJS_s, _EJS_p)).forceTerminate(deploymentUnitId);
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
        catch (IdWrongTypeException ex)
        {
            // IdWrongTypeException replaces the format check used by the PIID overloads. It is
            // recorded as checked and rethrown like the others.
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
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 177, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * String id plus retry activity id, under method number 178. It is the last of the four
     * forceTerminate overloads.
     */
    public void forceTerminate(String deploymentUnitId, int retryActivityId)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,
            IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException,
            UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        final EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] _EJS_p = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_p = new Object[2];
                _EJS_p[0] = deploymentUnitId;
                // Slot 1 holds the boxed retry id, mirroring the PIID overload so both
                // two-argument forms give the container the same array layout.
                _EJS_p[1] = new Integer(retryActivityId);
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 178, _EJS_s, _EJS_p)).forceTerminate(deploymentUnitId, retryActivityId);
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
        catch (IdWrongTypeException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterValueException ex)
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
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Number 178 closes the invocation opened with the same value above.
                container.postInvoke(this, 178, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Creates a work list under method number 179. It passes six object arguments and declares
     * only three checked exceptions: not authorized, invalid length and unexpected failure.
     */
    public void newWorkList(String name, String description, String filter, String ordering, java.lang.Integer maxRowCount, java.util.TimeZone timeZone)
        throws EngineNotAuthorizedException, InvalidLengthException, UnexpectedFailureException,
            java.rmi.RemoteException, javax.ejb.EJBException
    {
        final EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] _EJS_p = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_p = new Object[6];
                _EJS_p[0] = name;
                _EJS_p[1] = description;
                _EJS_p[2] = filter;
                _EJS_p[3] = ordering;
                // maxRowCount is already an Integer, so it needs no boxing. A null value is stored
                // and forwarded as null, unlike the int parameters of the other methods, which can
                // never be null.
                _EJS_p[4] = maxRowCount;
                _EJS_p[5] = timeZone;
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 179, _EJS_s, _EJS_p)).newWorkList(name, description, filter, ordering, maxRowCount, timeZone);
        }
        catch (EngineNotAuthorizedException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            // InvalidLengthException is specific to this method among those shown. It follows the
            // same record-then-rethrow pattern.
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            // The message text is fixed and identical across methods; only the wrapped cause tells
            // which bean method failed.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 179, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Restarts a process instance by PIID under method number 180. Besides the engine exceptions
     * it declares EngineProcessModelStoppedException and ProcessException.
     */
    public void restart(PIID piid)
        throws EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, ProcessException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        final EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] _EJS_p = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_p = new Object[1];
                // Single-slot array, the same layout as forceTerminate(PIID) and resume(PIID).
                _EJS_p[0] = piid;
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 180, _EJS_s, _EJS_p)).restart(piid);
        }
        catch (EngineNotAuthorizedException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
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
        catch (ProcessException ex)
        {
            // ProcessException is caught after the more specific engine exceptions. Java rejects a
            // catch for a subtype placed after one for its supertype, so any new specific catch
            // must go above this one.
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Number 180 pairs with this method's preInvoke.
                container.postInvoke(this, 180, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Restart by deployment unit id, under method number 181. Unlike the String forceTerminate and
     * like the String resume, it declares both IdWrongFormatException and IdWrongTypeException.
     */
    public void restart(String deploymentUnitId)
        throws EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineWrongKindException,
            EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, ProcessException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        final EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] _EJS_p = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_p = new Object[1];
                _EJS_p[0] = deploymentUnitId;
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 181, _EJS_s, _EJS_p)).restart(deploymentUnitId);
        }
        catch (EngineNotAuthorizedException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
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
            // Both id exceptions are caught separately so each is recorded and rethrown as its own
            // type.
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
        catch (ProcessException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 181, _EJS_s);
            }
            finally
            {
                // Runs even if postInvoke for 181 fails, so the support object is never left
                // borrowed.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Resumes a process instance by PIID under method number 182. It declares the same checked
     * exceptions as forceTerminate(PIID).
     */
    public void resume(PIID piid)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
            java.rmi.RemoteException, javax.ejb.EJBException
    {
        final EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] _EJS_p = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_p = new Object[1];
                // The PIID goes into slot 0 unchanged when the container asks for arguments.
                _EJS_p[0] = piid;
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 182, _EJS_s, _EJS_p)).resume(piid);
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
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            // A runtime failure in resume reaches the client wrapped, with the original as the
            // cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 182, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Resume by deployment unit id under method number 183. Its exception list is the PIID
     * version's plus IdWrongTypeException.
     */
    public void resume(String deploymentUnitId)
        throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,
            IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        final EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] _EJS_p = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_p = new Object[1];
                // Slot 0 holds the String id; the array length is 1 to match the single parameter.
                _EJS_p[0] = deploymentUnitId;
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 183, _EJS_s, _EJS_p)).resume(deploymentUnitId);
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
        catch (IdWrongTypeException ex)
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
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Number 183 pairs with this method's preInvoke.
                container.postInvoke(this, 183, _EJS_s);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    /**
     * Delivers a message to a running process under method number 184, the highest number here.
     * All four parameters are objects, so the array needs no boxing. It declares the widest set of
     * checked exceptions in this class, including correlation and uniqueness failures.
     */
    public void sendMessage(PIID currentProcess, VTID traversalVector, ATID resumeActivityId, ClientObjectWrapper message)
        throws EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException,
            MissingPartsException, ObjectDoesNotExistException, ProcessException,
            ProcessInstanceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
    {
        final EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);

        Object[] _EJS_p = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                _EJS_p = new Object[4];
                _EJS_p[0] = currentProcess;
                _EJS_p[1] = traversalVector;
                _EJS_p[2] = resumeActivityId;
                // Slots 0 to 3 follow the parameter order: process, traversal vector, resume
                // activity id, message.
                _EJS_p[3] = message;
            }
            ((BusinessFlowManagerBean)container.preInvoke(this, 184, _EJS_s, _EJS_p)).sendMessage(currentProcess, traversalVector, resumeActivityId, message);
        }
        catch (EngineNotAuthorizedException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (IdAndCorrelationSetMismatchException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (MissingPartsException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessInstanceNotUniqueException ex)
        {
            // ProcessInstanceNotUniqueException and UnexpectedFailureException are caught before
            // ProcessException. That order must be kept if either is a subtype of
            // ProcessException, or the class will not compile.
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // The broadest of this method's checked types is handled last and still rethrown as
            // itself, not wrapped.
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 184, _EJS_s);
            }
            finally
            {
                // Returns the support object once postInvoke for 184 has run or failed, ending the
                // last invocation path in the class.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
}
