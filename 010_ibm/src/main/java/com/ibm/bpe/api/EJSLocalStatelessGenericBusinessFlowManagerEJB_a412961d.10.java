/*
 * Forwards each local-interface call to a BusinessFlowManagerBean instance and wraps it in the
 * container's invocation protocol. Every method follows the same sequence. It borrows an
 * EJSDeployedSupport from the inherited container field, packs the arguments into an Object array
 * only when asked, and calls preInvoke with a fixed method index to get the bean. It then calls
 * the bean method of the same name and records any exception on the support object. In finally it
 * calls postInvoke with the same index and returns the support object through
 * putEJSDeployedSupport. That per-call support object is the only state carried from preInvoke to
 * postInvoke, and the indexes used here run from 86 to 96, one per method.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Stateless local EJB wrapper.
 * The local interface is <b>com.ibm.bpe.api.LocalBusinessFlowManager</b>.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends com.ibm.ejs.container.EJSLocalWrapper implements com.ibm.bpe.api.LocalBusinessFlowManager {
    /**
     * Looks up one named custom property of the object given by a string identifier and returns
     * the bean's String unchanged. Each checked exception in the throws clause has its own catch
     * below that records and rethrows it. A new checked exception added to the bean's signature
     * without a matching catch here would fall into the Throwable branch and be handled as
     * unchecked.
     */
    public java.lang.String getCustomProperty(java.lang.String identifier, java.lang.String propertyName) 
            throws EngineNotAuthorizedException, EngineParameterNullException, 
                EngineWrongKindException, EngineWrongStateException, 
                IdWrongFormatException, IdWrongTypeException, 
                ObjectDoesNotExistException, UnexpectedFailureException, 
                EJBException {
        // The support object is borrowed for this call only and must reach putEJSDeployedSupport
        // in the innermost finally on every path, including failures in preInvoke and postInvoke.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // args stays null unless the container asks for arguments, and preInvoke then receives
        // null.
        Object[] args = null;
        // The result stays null unless both preInvoke and the bean call complete, so any path that
        // reaches the return without that assignment returns null.
        java.lang.String _EJS_result = null;

        try
        {
            // Arguments are boxed only when the container reports that its JACC check needs them,
            // so calls that do not need them allocate no array.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Array length and slot order mirror the parameter list: identifier at slot 0,
                // propertyName at slot 1.
                args = new Object[2];
                args[0] = (java.lang.Object)identifier;
                args[1] = (java.lang.Object)propertyName;
            }
            // Index 86 identifies this method to the container, and postInvoke below passes the
            // same 86, so change both together. The cast expects preInvoke to return the bean
            // instance. Any other type raises ClassCastException, which is a runtime exception and
            // ends up in the Throwable branch.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 86, s, args)).getCustomProperty(identifier, propertyName );

        }
        catch (EngineNotAuthorizedException ex)
        {
            // Each declared checked exception is recorded on the support object before it is
            // rethrown unchanged. The caller still receives the original instance, and s carries
            // it into the postInvoke call in finally.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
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
        catch (EJBException ex)
        {
            // EJBException, RemoteException and other throwables go to setUncheckedLocalException
            // and are not rethrown by these blocks. If that call returns normally, execution
            // continues through finally and the method returns null.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            // Java allows this catch only because a container call in the try block declares
            // RemoteException. It is recorded rather than rethrown, because this local method does
            // not declare RemoteException and so cannot throw it.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Throwable must stay the last branch, because placed earlier it would make the more
            // specific branches unreachable and fail to compile. It also catches Errors and
            // runtime exceptions such as a failed cast.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // The nested try makes putEJSDeployedSupport run even when postInvoke throws, so the
            // borrowed support object is always handed back.
            try
            {
                // postInvoke runs after success and after failure alike, and before s is released,
                // because it is given s together with whatever was recorded on it during the call.
                container.postInvoke(this, 86, s);
            }
            catch (RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded in the same way as one from the
                // call itself, not thrown.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Releasing s is the last step, so nothing after this point may use it.
                container.putEJSDeployedSupport(s);
            }
        }

        // Returns the bean's value, or null if an exception took one of the unchecked branches and
        // setUncheckedLocalException returned normally.
        return _EJS_result;
    }

    /**
     * Returns the bean's array of stored query names. WorkItemManagerException and
     * UnexpectedFailureException are its only declared checked exceptions, and both are recorded
     * and rethrown the way getCustomProperty handles its own.
     */
    public java.lang.String[] getStoredQueryNames() 
            throws WorkItemManagerException, UnexpectedFailureException, 
                EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.lang.String[] _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A method with no parameters still gives the container a non-null zero-length
                // array when it asks for arguments, and null when it does not.
                args = new Object[0];
            }
            // Index 87 here must match the postInvoke call in finally.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 87, s, args)).getStoredQueryNames();

        }
        catch (WorkItemManagerException ex)
        {
            // The same record-then-rethrow pattern applies, so the caller receives the original
            // WorkItemManagerException.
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
            // These unchecked branches do not rethrow, so the method returns a null array if
            // setUncheckedLocalException returns normally.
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
                // postInvoke receives the same index 87 and the same support object that preInvoke
                // was given.
                container.postInvoke(this, 87, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Handing back s in the inner finally holds even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Has the same shape as getStoredQueryNames with the same two checked exceptions, but forwards
     * to the bean's getWorkListNames under index 88.
     */
    public java.lang.String[] getWorkListNames() 
            throws WorkItemManagerException, UnexpectedFailureException, 
                EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.lang.String[] _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A zero-length array, not null, when the container wants arguments for this
                // parameterless call.
                args = new Object[0];
            }
            // Index 88 is repeated in postInvoke below, and the two must stay equal.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 88, s, args)).getWorkListNames();

        }
        catch (WorkItemManagerException ex)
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
            // Recorded but not rethrown, so a null array is returned if setUncheckedLocalException
            // returns normally.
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
                // postInvoke runs whether the bean call succeeded or failed.
                container.postInvoke(this, 88, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * getCustomProperties has three overloads, and each forwards to the matching bean overload
     * under its own index: 89 for AIID, 90 for PIID, 91 for a string identifier. The AIID form
     * does not declare IdWrongTypeException, which the string form adds.
     */
    public java.util.List getCustomProperties(com.ibm.bpe.api.AIID aiid) 
            throws EngineNotAuthorizedException, EngineWrongKindException, 
                EngineWrongStateException, IdWrongFormatException, 
                ObjectDoesNotExistException, UnexpectedFailureException, 
                EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot, holding aiid, mirroring the single parameter.
                args = new Object[1];
                args[0] = (java.lang.Object)aiid;
            }
            // Java selects the bean overload from the static type of aiid, so this call reaches
            // the bean's AIID variant.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 89, s, args)).getCustomProperties(aiid );

        }
        catch (EngineNotAuthorizedException ex)
        {
            // Six checked exceptions are recorded and rethrown here, one fewer than in the string
            // overload.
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
            // As elsewhere, an unchecked failure is recorded and the method returns null if
            // setUncheckedLocalException returns normally.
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
                // Index 89 again, so that postInvoke pairs with the preInvoke above.
                container.postInvoke(this, 89, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Runs even if postInvoke throws, so the support object is released on every path.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Matches the AIID overload, including its catch list, but takes a PIID and uses index 90.
     */
    public java.util.List getCustomProperties(com.ibm.bpe.api.PIID piid) 
            throws EngineNotAuthorizedException, EngineWrongKindException, 
                EngineWrongStateException, IdWrongFormatException, 
                ObjectDoesNotExistException, UnexpectedFailureException, 
                EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The single slot holds piid.
                args[0] = (java.lang.Object)piid;
            }
            // The static type PIID selects the bean's PIID overload, and index 90 must match
            // postInvoke.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 90, s, args)).getCustomProperties(piid );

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
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke receives index 90 and the support object that was used for preInvoke.
                container.postInvoke(this, 90, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * The string-identifier form of getCustomProperties under index 91. Like getCustomProperty, it
     * also records and rethrows IdWrongTypeException.
     */
    public java.util.List getCustomProperties(java.lang.String identifier) 
            throws EngineNotAuthorizedException, EngineWrongKindException, 
                EngineWrongStateException, IdWrongFormatException, 
                IdWrongTypeException, ObjectDoesNotExistException, 
                UnexpectedFailureException, EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The single slot holds the identifier string as passed, including null.
                args[0] = (java.lang.Object)identifier;
            }
            // Index 91 selects this overload for the container, and postInvoke repeats it below.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 91, s, args)).getCustomProperties(identifier );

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
            // This branch is the one extra compared with the AIID and PIID overloads.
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
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 91 again, which keeps the pair consistent.
                container.postInvoke(this, 91, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the bean's list of custom property names for an AIID under index 92. This family
     * declares fewer checked exceptions than getCustomProperties, so only four are recorded and
     * rethrown here.
     */
    public java.util.List getCustomPropertyNames(com.ibm.bpe.api.AIID aiid) 
            throws EngineNotAuthorizedException, IdWrongFormatException, 
                ObjectDoesNotExistException, UnexpectedFailureException, 
                EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The single slot holds aiid.
                args[0] = (java.lang.Object)aiid;
            }
            // Index 92 is also passed to postInvoke below.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 92, s, args)).getCustomPropertyNames(aiid );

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
            // An unchecked failure is recorded but not rethrown, and the list result stays null.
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
                // Index 92 pairs with the preInvoke above.
                container.postInvoke(this, 92, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * The PIID variant of getCustomPropertyNames, with the same four checked exceptions, under
     * index 93.
     */
    public java.util.List getCustomPropertyNames(com.ibm.bpe.api.PIID piid) 
            throws EngineNotAuthorizedException, IdWrongFormatException, 
                ObjectDoesNotExistException, UnexpectedFailureException, 
                EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = (java.lang.Object)piid;
            }
            // The static type PIID selects the bean overload, and index 93 is repeated in
            // postInvoke.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 93, s, args)).getCustomPropertyNames(piid );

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
                // Index 93 is used again so that postInvoke matches the preInvoke call.
                container.postInvoke(this, 93, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * The string variant of getCustomPropertyNames under index 94, which adds IdWrongTypeException
     * to the four exceptions the other two variants record and rethrow.
     */
    public java.util.List getCustomPropertyNames(java.lang.String identifier) 
            throws EngineNotAuthorizedException, IdWrongFormatException, 
                IdWrongTypeException, ObjectDoesNotExistException, 
                UnexpectedFailureException, EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = (java.lang.Object)identifier;
            }
            // Index 94 here and in postInvoke.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 94, s, args)).getCustomPropertyNames(identifier );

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
        catch (IdWrongTypeException ex)
        {
            // This catch is present only in the string overload of this family.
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
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 94 again, passed with the same support object.
                container.postInvoke(this, 94, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Returns the bean's fault-name list for an AIID under index 95. It records and rethrows the
     * same six checked exceptions as getCustomProperties(AIID).
     */
    public java.util.List getFaultNames(com.ibm.bpe.api.AIID aiid) 
            throws EngineNotAuthorizedException, EngineWrongKindException, 
                EngineWrongStateException, IdWrongFormatException, 
                ObjectDoesNotExistException, UnexpectedFailureException, 
                EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = (java.lang.Object)aiid;
            }
            // Index 95 must equal the value passed to postInvoke below.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 95, s, args)).getFaultNames(aiid );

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
        catch (EJBException ex)
        {
            // An unchecked failure is recorded and the method returns null if
            // setUncheckedLocalException returns normally.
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
                // postInvoke runs for index 95 whatever happened in the try block.
                container.postInvoke(this, 95, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * The string form of getFaultNames under index 96, the highest index used in this class. It
     * adds IdWrongTypeException to the exceptions it records and rethrows.
     */
    public java.util.List getFaultNames(java.lang.String identifier) 
            throws EngineNotAuthorizedException, EngineWrongKindException, 
                EngineWrongStateException, IdWrongFormatException, 
                IdWrongTypeException, ObjectDoesNotExistException, 
                UnexpectedFailureException, EJBException {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        java.util.List _EJS_result = null;

        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The single slot holds the identifier string.
                args[0] = (java.lang.Object)identifier;
            }
            // Index 96 is repeated in postInvoke below.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 96, s, args)).getFaultNames(identifier );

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
            // This is the extra branch compared with the AIID form.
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
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 96 pairs with the preInvoke above, and s is still borrowed at this point.
                container.postInvoke(this, 96, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The final release of s, reached on success, on rethrown checked exceptions and
                // on recorded unchecked ones.
                container.putEJSDeployedSupport(s);
            }
        }

        // Returns the bean's list, or null when an unchecked branch was taken and
        // setUncheckedLocalException returned normally.
        return _EJS_result;
    }

}
