package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/*
 * Remote wrapper methods that fetch client UI settings, run entity queries and look up
 * active event handlers. Each method forwards the call to the bean through the container,
 * handling exceptions and the pre- and post-invoke steps. The container field is
 * inherited from EJSWrapper.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper
        implements BusinessFlowManager {
    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getClientUISettings
     * @param vtid
     * @param atid
     */
    public com.ibm.bpe.api.CustomClientSettings getClientUISettings(VTID vtid,
            ATID atid)
            throws
            EngineNotAuthorizedException,
            EngineWrongKindException,
            com.ibm.bpe.api.IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException {
        // Get the EJSDeployedSupport object from the context pool.
        EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

        // A second reference to the pooled object is kept so the finally block returns exactly the
        // object taken from the pool, whatever happens to s.
        EJSDeployedSupport sSummary = s;
        Object[] aarg = null;
        com.ibm.bpe.api.CustomClientSettings resultObject = null;
        try {
            // The arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array order must match the parameter order of the bean method, vtid first
                // and atid second, because the container sees only positions.
                aarg = new Object[2];
                aarg[0] = vtid;
                aarg[1] = atid;
            }
            // The number passed to preInvoke tells the container which method is being invoked; it
            // must stay paired with the number given to postInvoke below. When JACC does not need
            // arguments, aarg is still null here.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean) container.preInvoke(this, 68, s,
                            aarg);

            resultObject =
                    beanRef.getClientUISettings(vtid, atid);
        } catch (EngineNotAuthorizedException e) {
            // The checked exception is recorded on the deployed support before it is rethrown, so
            // postInvoke can see how the call ended. The client then receives the declared
            // exception type unchanged.
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException de) {
            s.setUncheckedException(de);
        } catch (EJBException de) {
            s.setUncheckedException(de);
        } catch (Throwable ex) {
            // Any throwable not caught above, such as a runtime exception or an error from the
            // bean, is recorded and then wrapped in a RemoteException with the original as its
            // cause. This catch must stay after the more specific ones, or they could never be
            // reached.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            // The inner try keeps the pooled object from leaking: it goes back to the pool even if
            // postInvoke itself throws.
            try {
                // The same number passed to preInvoke must be passed here, so the container closes
                // the call it opened; postInvoke runs even when preInvoke or the bean call threw.
                container.postInvoke(this, 68, s);
            } finally {
                // Put the EJSDeployedSupport object back in the context pool.
                container.putEJSDeployedSupport(sSummary);
            }
        }
        // The result starts as null and is only set when the bean call returns normally.
        return resultObject;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getClientUISettings
     * @param processTemplateIdentifier
     */
    public com.ibm.bpe.api.CustomClientSettings getClientUISettings(String processTemplateIdentifier)
            throws
            EngineNotAuthorizedException,
            EngineWrongKindException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            ObjectDoesNotExistException,
            com.ibm.bpe.api.ServiceNotUniqueException,
            UnexpectedFailureException,
            RemoteException, EJBException {
        // Get the EJSDeployedSupport object from the context pool.
        EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

        // Kept so the finally block returns the same pooled object that was taken at the start.
        EJSDeployedSupport sSummary = s;
        Object[] aarg = null;
        com.ibm.bpe.api.CustomClientSettings resultObject = null;
        try {
            // The arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One argument only, so the array has length 1 and holds the template identifier
                // at index 0.
                aarg = new Object[1];
                aarg[0] = processTemplateIdentifier;
            }
            // This overload uses its own method number, 69, and must use the same number in
            // postInvoke.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean) container.preInvoke(this, 69, s,
                            aarg);

            resultObject =
                    beanRef.getClientUISettings(processTemplateIdentifier);
        } catch (EngineNotAuthorizedException e) {
            // Each declared checked exception is recorded and rethrown as is, so the caller can
            // tell them apart.
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.ServiceNotUniqueException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException de) {
            s.setUncheckedException(de);
        } catch (EJBException de) {
            s.setUncheckedException(de);
        } catch (Throwable ex) {
            // Anything else the bean throws reaches the client wrapped in a RemoteException, with
            // the cause kept.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            // Nesting the finally blocks makes sure the pooled object is returned even when
            // postInvoke fails.
            try {
                container.postInvoke(this, 69, s);
            } finally {
                // Put the EJSDeployedSupport object back in the context pool.
                container.putEJSDeployedSupport(sSummary);
            }
        }
        return resultObject;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getClientUISettings
     * @param activityServiceTemplateIdentifier
     * @param processTemplateIdentifier
     */
    public com.ibm.bpe.api.CustomClientSettings getClientUISettings(String activityServiceTemplateIdentifier,
            String processTemplateIdentifier)
            throws
            EngineNotAuthorizedException,
            EngineWrongKindException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException, EJBException {
        // Get the EJSDeployedSupport object from the context pool.
        EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

        // Kept so the same pooled object is put back in the finally block.
        EJSDeployedSupport sSummary = s;
        Object[] aarg = null;
        com.ibm.bpe.api.CustomClientSettings resultObject = null;
        try {
            // The arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Index 0 holds the activity service template identifier and index 1 the process
                // template identifier, in the same order as the bean method parameters.
                aarg = new Object[2];
                aarg[0] = activityServiceTemplateIdentifier;
                aarg[1] = processTemplateIdentifier;
            }
            // Method number 70 identifies this two-string overload to the container and is
            // repeated in postInvoke.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean) container.preInvoke(this, 70, s,
                            aarg);

            resultObject =
                    beanRef.getClientUISettings(activityServiceTemplateIdentifier,
                            processTemplateIdentifier);
        } catch (EngineNotAuthorizedException e) {
            // Checked exceptions are recorded before rethrow so postInvoke can see the outcome.
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException de) {
            s.setUncheckedException(de);
        } catch (EJBException de) {
            s.setUncheckedException(de);
        } catch (Throwable ex) {
            // Undeclared throwables are wrapped in a RemoteException, keeping the original as the
            // cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            // postInvoke is attempted first; the inner finally returns the pooled object
            // regardless of its outcome.
            try {
                container.postInvoke(this, 70, s);
            } finally {
                // Put the EJSDeployedSupport object back in the context pool.
                container.putEJSDeployedSupport(sSummary);
            }
        }
        return resultObject;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getInputClientUISettings
     * @param piid
     */
    public com.ibm.bpe.api.CustomClientSettings getInputClientUISettings(PIID piid)
            throws
            EngineNotAuthorizedException,
            EngineWrongKindException,
            com.ibm.bpe.api.IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException {
        // Get the EJSDeployedSupport object from the context pool.
        EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

        // Kept so the finally block returns the same pooled object.
        EJSDeployedSupport sSummary = s;
        Object[] aarg = null;
        com.ibm.bpe.api.CustomClientSettings resultObject = null;
        try {
            // The arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                aarg = new Object[1];
                aarg[0] = piid;
            }
            // Method number 71 must match the number passed to postInvoke below.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean) container.preInvoke(this, 71, s,
                            aarg);

            resultObject =
                    beanRef.getInputClientUISettings(piid);
        } catch (EngineNotAuthorizedException e) {
            // Recorded then rethrown unchanged, so the client sees the declared type.
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException de) {
            s.setUncheckedException(de);
        } catch (EJBException de) {
            s.setUncheckedException(de);
        } catch (Throwable ex) {
            // Undeclared throwables reach the client as a RemoteException carrying the original
            // cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            // The inner finally guarantees the pooled object is returned even if postInvoke
            // throws.
            try {
                container.postInvoke(this, 71, s);
            } finally {
                // Put the EJSDeployedSupport object back in the context pool.
                container.putEJSDeployedSupport(sSummary);
            }
        }
        return resultObject;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getInputClientUISettings
     * @param processTemplateIdentifier
     */
    public com.ibm.bpe.api.CustomClientSettings getInputClientUISettings(String processTemplateIdentifier)
            throws
            EngineNotAuthorizedException,
            EngineWrongKindException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException, EJBException {
        // Get the EJSDeployedSupport object from the context pool.
        EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

        // Kept so the same pooled object is returned in the finally block.
        EJSDeployedSupport sSummary = s;
        Object[] aarg = null;
        com.ibm.bpe.api.CustomClientSettings resultObject = null;
        try {
            // The arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                aarg = new Object[1];
                aarg[0] = processTemplateIdentifier;
            }
            // Method number 72 distinguishes this String overload from the PIID one, which uses
            // 71.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean) container.preInvoke(this, 72, s,
                            aarg);

            resultObject =
                    beanRef.getInputClientUISettings(processTemplateIdentifier);
        } catch (EngineNotAuthorizedException e) {
            // Checked exceptions are recorded for postInvoke and then rethrown unchanged.
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException de) {
            s.setUncheckedException(de);
        } catch (EJBException de) {
            s.setUncheckedException(de);
        } catch (Throwable ex) {
            // Wrapped in a RemoteException with the original throwable as the cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            // The pooled object is returned even when postInvoke throws.
            try {
                container.postInvoke(this, 72, s);
            } finally {
                // Put the EJSDeployedSupport object back in the context pool.
                container.putEJSDeployedSupport(sSummary);
            }
        }
        return resultObject;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getOutputClientUISettings
     * @param piid
     */
    public com.ibm.bpe.api.CustomClientSettings getOutputClientUISettings(PIID piid)
            throws
            EngineNotAuthorizedException,
            EngineWrongKindException,
            com.ibm.bpe.api.IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException {
        // Get the EJSDeployedSupport object from the context pool.
        EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

        // Kept so the same pooled object is put back at the end.
        EJSDeployedSupport sSummary = s;
        Object[] aarg = null;
        com.ibm.bpe.api.CustomClientSettings resultObject = null;
        try {
            // The arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                aarg = new Object[1];
                aarg[0] = piid;
            }
            // Method number 73 must be the same in preInvoke and postInvoke.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean) container.preInvoke(this, 73, s,
                            aarg);

            resultObject =
                    beanRef.getOutputClientUISettings(piid);
        } catch (EngineNotAuthorizedException e) {
            // Recorded before rethrow, so postInvoke sees how the call ended.
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException de) {
            s.setUncheckedException(de);
        } catch (EJBException de) {
            s.setUncheckedException(de);
        } catch (Throwable ex) {
            // Undeclared throwables are wrapped in a RemoteException, keeping the cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            // The inner finally returns the pooled object whatever postInvoke does.
            try {
                container.postInvoke(this, 73, s);
            } finally {
                // Put the EJSDeployedSupport object back in the context pool.
                container.putEJSDeployedSupport(sSummary);
            }
        }
        return resultObject;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getOutputClientUISettings
     * @param processTemplateIdentifier
     */
    public com.ibm.bpe.api.CustomClientSettings getOutputClientUISettings(String processTemplateIdentifier)
            throws
            EngineNotAuthorizedException,
            EngineWrongKindException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException, EJBException {
        // Get the EJSDeployedSupport object from the context pool.
        EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

        // Kept so the same pooled object is returned in the finally block.
        EJSDeployedSupport sSummary = s;
        Object[] aarg = null;
        com.ibm.bpe.api.CustomClientSettings resultObject = null;
        try {
            // The arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                aarg = new Object[1];
                aarg[0] = processTemplateIdentifier;
            }
            // Method number 74 distinguishes this String overload from the PIID one, which uses
            // 73.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean) container.preInvoke(this, 74, s,
                            aarg);

            resultObject =
                    beanRef.getOutputClientUISettings(processTemplateIdentifier);
        } catch (EngineNotAuthorizedException e) {
            // Checked exceptions are recorded and then rethrown as declared.
            s.setCheckedException(e);
            throw e;
        } catch (EngineWrongKindException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException de) {
            s.setUncheckedException(de);
        } catch (EJBException de) {
            s.setUncheckedException(de);
        } catch (Throwable ex) {
            // Anything undeclared reaches the client as a RemoteException with the original cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            // The pooled object goes back to the pool even if postInvoke throws.
            try {
                container.postInvoke(this, 74, s);
            } finally {
                // Put the EJSDeployedSupport object back in the context pool.
                container.putEJSDeployedSupport(sSummary);
            }
        }
        return resultObject;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#queryEntities
     * @param queryName java.lang.String
     * @param filterPicks com.ibm.bpe.api.FilterOptions
     * @param authorizationPicks com.ibm.bpe.api.AuthorizationOptions
     * @param parameterValues java.util.List
     */
    public com.ibm.bpe.api.EntityResultSet queryEntities(String queryName,
            com.ibm.bpe.api.FilterOptions filterPicks,
            com.ibm.bpe.api.AuthorizationOptions authorizationPicks,
            List parameterValues)
            throws
            EngineNotAuthorizedException,
            EngineParameterNullException,
            InvalidParameterException,
            UserDoesNotExistException,
            UserRegistryException,
            ProcessException, RemoteException, EJBException {
        // Get the EJSDeployedSupport object from the context pool.
        EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

        // Kept so the same pooled object is returned at the end.
        EJSDeployedSupport sSummary = s;
        Object[] aarg = null;
        com.ibm.bpe.api.EntityResultSet resultObject = null;
        try {
            // The arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four arguments in bean parameter order: query name, filter options,
                // authorization options and parameter values. The list is passed by reference, not
                // copied.
                aarg = new Object[4];
                aarg[0] = queryName;
                aarg[1] = filterPicks;
                aarg[2] = authorizationPicks;
                aarg[3] = parameterValues;
            }
            // Method number 75 must match the number given to postInvoke.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean) container.preInvoke(this, 75, s,
                            aarg);

            resultObject =
                    beanRef.queryEntities(queryName, filterPicks,
                            authorizationPicks, parameterValues);
        } catch (EngineNotAuthorizedException e) {
            // This method declares a different set of checked exceptions from the settings
            // methods; each is recorded and rethrown unchanged.
            s.setCheckedException(e);
            throw e;
        } catch (EngineParameterNullException e) {
            s.setCheckedException(e);
            throw e;
        } catch (InvalidParameterException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UserDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UserRegistryException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ProcessException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException de) {
            s.setUncheckedException(de);
        } catch (EJBException de) {
            s.setUncheckedException(de);
        } catch (Throwable ex) {
            // Undeclared throwables are wrapped in a RemoteException, keeping the cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            // The inner finally returns the pooled object even if postInvoke throws.
            try {
                container.postInvoke(this, 75, s);
            } finally {
                // Put the EJSDeployedSupport object back in the context pool.
                container.putEJSDeployedSupport(sSummary);
            }
        }
        return resultObject;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getActiveEventHandlers
     * @param piid
     */
    public com.ibm.bpe.api.EventHandlerTemplateData[] getActiveEventHandlers(PIID piid)
            throws
            EngineNotAuthorizedException,
            com.ibm.bpe.api.IdWrongFormatException, ObjectDoesNotExistException,
            UnexpectedFailureException, RemoteException, EJBException {
        // Get the EJSDeployedSupport object from the context pool.
        EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

        // Kept so the same pooled object is returned at the end.
        EJSDeployedSupport sSummary = s;
        Object[] aarg = null;
        // The result is an array and stays null unless the bean call returns normally.
        com.ibm.bpe.api.EventHandlerTemplateData[] resultObject = null;
        try {
            // The arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                aarg = new Object[1];
                aarg[0] = piid;
            }
            // Method number 76 must be the same in preInvoke and postInvoke.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean) container.preInvoke(this, 76, s,
                            aarg);

            resultObject =
                    beanRef.getActiveEventHandlers(piid);
        } catch (EngineNotAuthorizedException e) {
            // Checked exceptions are recorded for postInvoke and then rethrown as declared.
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException de) {
            s.setUncheckedException(de);
        } catch (EJBException de) {
            s.setUncheckedException(de);
        } catch (Throwable ex) {
            // Anything undeclared reaches the client as a RemoteException carrying the original.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            // The pooled object is returned even when postInvoke fails.
            try {
                container.postInvoke(this, 76, s);
            } finally {
                // Put the EJSDeployedSupport object back in the context pool.
                container.putEJSDeployedSupport(sSummary);
            }
        }
        return resultObject;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getActiveEventHandlers
     * @param requestPiidHex
     */
    public com.ibm.bpe.api.EventHandlerTemplateData[] getActiveEventHandlers(String requestPiidHex)
            throws
            EngineNotAuthorizedException,
            com.ibm.bpe.api.IdWrongFormatException,
            com.ibm.bpe.api.IdWrongTypeException,
            ObjectDoesNotExistException,
            UnexpectedFailureException,
            RemoteException, EJBException {
        // Get the EJSDeployedSupport object from the context pool.
        EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

        // Kept so the same pooled object is put back in the finally block.
        EJSDeployedSupport sSummary = s;
        Object[] aarg = null;
        com.ibm.bpe.api.EventHandlerTemplateData[] resultObject = null;
        try {
            // The arguments are passed on only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                aarg = new Object[1];
                aarg[0] = requestPiidHex;
            }
            // Method number 77 distinguishes this String overload from the PIID one, which uses
            // 76.
            BusinessFlowManagerBean beanRef =
                    (BusinessFlowManagerBean) container.preInvoke(this, 77, s,
                            aarg);

            resultObject =
                    beanRef.getActiveEventHandlers(requestPiidHex);
        } catch (EngineNotAuthorizedException e) {
            // Recorded before rethrow, so the caller receives the declared type.
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongFormatException e) {
            s.setCheckedException(e);
            throw e;
        } catch (com.ibm.bpe.api.IdWrongTypeException e) {
            s.setCheckedException(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            s.setCheckedException(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException de) {
            s.setUncheckedException(de);
        } catch (EJBException de) {
            s.setUncheckedException(de);
        } catch (Throwable ex) {
            // Undeclared throwables are wrapped in a RemoteException with the cause kept.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception",
                    ex);
        } finally {
            // The inner finally returns the pooled object whatever postInvoke does.
            try {
                container.postInvoke(this, 77, s);
            } finally {
                // Put the EJSDeployedSupport object back in the context pool.
                container.putEJSDeployedSupport(sSummary);
            }
        }
        return resultObject;
    }

}
