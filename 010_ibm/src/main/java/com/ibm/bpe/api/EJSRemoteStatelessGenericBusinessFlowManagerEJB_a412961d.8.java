/*
 * Forwards each BusinessFlowManager call made on this remote stateless wrapper to a
 * BusinessFlowManagerBean that the EJB container supplies, and brackets that call with container
 * bookkeeping. Every method follows one sequence: borrow an EJSDeployedSupport with
 * getDeployedSupport, pack the arguments for the container's JACC check when asked, get the bean
 * from preInvoke with a method-specific integer, and call the bean method of the same name. It
 * then runs postInvoke with that same integer and hands s back with putDeployedSupport. Declared
 * checked exceptions are recorded on s and rethrown unchanged, RemoteException and EJBException
 * are recorded as unchecked, and any other Throwable is recorded and wrapped in a RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own. The container reference and the get and put of deployed-support
 * objects are inherited from EJSWrapper, so each call's state lives only in its local variables
 * and in the borrowed s.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

    
    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#query(String queryTableName, String query, String viewName, Integer queryType, TimeZone timeZone)
     */
    public com.ibm.bpe.api.QueryResultSet query(String queryTableName, String query, String viewName, Integer queryType, java.util.TimeZone timeZone) throws com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // s is taken before the try so that the finally block can hand it back on every path.
        // ___result starts as null and stays null unless the bean call completes, for example when
        // a RemoteException is caught below and postInvoke then returns normally.
        EJSDeployedSupport s = getDeployedSupport(); BusinessFlowManagerBean beanRef = null; com.ibm.bpe.api.QueryResultSet ___result = null; java.lang.Object[] myargs = null; try {
            // The argument array is built only when the container reports that its JACC check
            // needs the EJB arguments. Otherwise myargs stays null when it is passed to preInvoke.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Slots follow the parameter order, so index 0 holds queryTableName and index 4
                // holds timeZone. Reordering these assignments would give the check values under
                // the wrong positions.
                Object[] jaccArgs = new Object[5]; jaccArgs[0] = queryTableName; jaccArgs[1] = query; jaccArgs[2] = viewName; jaccArgs[3] = queryType; jaccArgs[4] = timeZone; myargs = jaccArgs;
            } beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 72, s, myargs); ___result = beanRef.query(queryTableName, query, viewName, queryType, timeZone);
        } catch (com.ibm.bpe.api.WorkItemManagerException wimex) {
            // A declared application exception is marked on s as checked and rethrown as the same
            // object, so the caller receives exactly the WorkItemManagerException the bean raised.
            s.setCheckedException(wimex); throw wimex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException uex) {
            s.setCheckedException(uex); throw uex;
        } catch (java.rmi.RemoteException rex) {
            // This catch records the exception on s but does not rethrow it here. Control
            // therefore moves on to the finally block and its postInvoke call.
            s.setUncheckedException(rex);
        } catch (javax.ejb.EJBException ejbex) {
            s.setUncheckedException(ejbex);
        } catch (java.lang.Throwable ivex) {
            // The catch-all sits last so that every more specific handler above takes precedence.
            // Anything that reaches it, such as a RuntimeException or Error from preInvoke or the
            // bean, is recorded on s before being wrapped.
            s.setUncheckedException(ivex);
            // The original throwable is kept as the cause, so the caller can still see what was
            // raised while the method throws only its declared RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivex);
        } finally {
            // The nested try makes putDeployedSupport run even if postInvoke throws. In that case,
            // by Java's finally rules, the postInvoke exception replaces any exception already
            // leaving the method.
            try {
                // Uses 72, the same integer given to preInvoke above. Every method in the class
                // keeps its own matching pair of values.
                container.postInvoke(this, 72, s);
            } finally {
                // Runs on normal and exceptional exits alike, so each s borrowed at the start of a
                // call is handed back once.
                putDeployedSupport(s);
            }
        } return ___result;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#queryAll(String queryTableName, String query, String viewName, Integer queryType, Integer useAuthorization, TimeZone timeZone)
     */
    public com.ibm.bpe.api.QueryResultSet queryAll(String queryTableName, String query, String viewName, Integer queryType, Integer useAuthorization, java.util.TimeZone timeZone) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // Same borrow, invoke and return sequence as query, but with the useAuthorization argument
        // added and the integer 73 for both container calls.
        EJSDeployedSupport s = getDeployedSupport(); BusinessFlowManagerBean beanRef = null; com.ibm.bpe.api.QueryResultSet ___result = null; java.lang.Object[] myargs = null; try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Six slots are needed here because useAuthorization sits at index 4, which moves
                // timeZone to index 5.
                Object[] jaccArgs = new Object[6]; jaccArgs[0] = queryTableName; jaccArgs[1] = query; jaccArgs[2] = viewName; jaccArgs[3] = queryType; jaccArgs[4] = useAuthorization; jaccArgs[5] = timeZone; myargs = jaccArgs;
            } beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 73, s, myargs); ___result = beanRef.queryAll(queryTableName, query, viewName, queryType, useAuthorization, timeZone);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException enex) {
            // Besides the two checked types that query passes through, this method also marks and
            // rethrows EngineNotAuthorizedException and EngineParameterNullException, matching its
            // wider throws clause.
            s.setCheckedException(enex); throw enex;
        } catch (com.ibm.bpe.api.EngineParameterNullException epnex) {
            s.setCheckedException(epnex); throw epnex;
        } catch (com.ibm.bpe.api.WorkItemManagerException wimex) {
            s.setCheckedException(wimex); throw wimex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException uex) {
            s.setCheckedException(uex); throw uex;
        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.EJBException ejbex) {
            s.setUncheckedException(ejbex);
        } catch (java.lang.Throwable ivex) {
            s.setUncheckedException(ivex);
            // As in query, an unchecked failure reaches the caller only as a RemoteException
            // carrying the original cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivex);
        } finally {
            try {
                // 73 must stay equal to the value passed to preInvoke in this method.
                container.postInvoke(this, 73, s);
            } finally {
                putDeployedSupport(s);
            }
        } return ___result;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getStoredQuery(String storedQueryId)
     */
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(String storedQueryId) throws com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // Takes only a storedQueryId and returns the bean's StoredQueryData. The result is null on
        // the path where an unchecked RemoteException or EJBException is recorded and postInvoke
        // returns normally.
        EJSDeployedSupport s = getDeployedSupport(); BusinessFlowManagerBean beanRef = null; com.ibm.bpe.api.StoredQueryData ___result = null; java.lang.Object[] myargs = null; try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A one-element array holding storedQueryId as it was passed in.
                Object[] jaccArgs = new Object[1]; jaccArgs[0] = storedQueryId; myargs = jaccArgs;
            } beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 74, s, myargs); ___result = beanRef.getStoredQuery(storedQueryId);
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException odnex) {
            // ObjectDoesNotExistException is marked checked on s and rethrown unchanged, so the
            // caller can tell an unknown stored query apart from a container failure.
            s.setCheckedException(odnex); throw odnex;
        } catch (com.ibm.bpe.api.EngineParameterNullException epnex) {
            s.setCheckedException(epnex); throw epnex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException uex) {
            s.setCheckedException(uex); throw uex;
        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.EJBException ejbex) {
            s.setUncheckedException(ejbex);
        } catch (java.lang.Throwable ivex) {
            s.setUncheckedException(ivex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivex);
        } finally {
            try {
                // 74 pairs with this method's preInvoke call.
                container.postInvoke(this, 74, s);
            } finally {
                putDeployedSupport(s);
            }
        } return ___result;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getAllWorkItems(AIID aiid)
     */
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(com.ibm.bpe.api.AIID aiid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
        // First of three getAllWorkItems overloads. They differ only in the identifier type and in
        // the integer they use (75, 76 or 77), and each one forwards to the bean overload with the
        // same parameter type.
        EJSDeployedSupport s = getDeployedSupport(); BusinessFlowManagerBean beanRef = null; com.ibm.bpe.api.WorkItemData[] ___result = null; java.lang.Object[] myargs = null; try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The AIID goes into slot 0 as it is. No other argument is collected.
                Object[] jaccArgs = new Object[1]; jaccArgs[0] = aiid; myargs = jaccArgs;
            } beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 75, s, myargs); ___result = beanRef.getAllWorkItems(aiid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException enex) {
            // Each of the five declared checked types has its own handler, so none of them falls
            // through to the Throwable branch and arrives wrapped.
            s.setCheckedException(enex); throw enex;
        } catch (com.ibm.bpe.api.IdWrongFormatException iwfex) {
            s.setCheckedException(iwfex); throw iwfex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException odnex) {
            s.setCheckedException(odnex); throw odnex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException uex) {
            s.setCheckedException(uex); throw uex;
        } catch (com.ibm.bpe.api.WorkItemManagerException wimex) {
            s.setCheckedException(wimex); throw wimex;
        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.EJBException ejbex) {
            s.setUncheckedException(ejbex);
        } catch (java.lang.Throwable ivex) {
            s.setUncheckedException(ivex);
            // An unexpected failure in the bean reaches the remote caller as a RemoteException
            // whose cause is the original throwable, not as the raw exception.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivex);
        } finally {
            try {
                container.postInvoke(this, 75, s);
            } finally {
                putDeployedSupport(s);
            }
        } return ___result;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getAllWorkItems(PIID piid)
     */
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(com.ibm.bpe.api.PIID piid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
        // PIID form of getAllWorkItems. It has the same checked handlers as the AIID form and uses
        // 76 for both container calls.
        EJSDeployedSupport s = getDeployedSupport(); BusinessFlowManagerBean beanRef = null; com.ibm.bpe.api.WorkItemData[] ___result = null; java.lang.Object[] myargs = null; try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The PIID is the only argument, so it goes alone into slot 0.
                Object[] jaccArgs = new Object[1]; jaccArgs[0] = piid; myargs = jaccArgs;
            } beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 76, s, myargs); ___result = beanRef.getAllWorkItems(piid);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException enex) {
            s.setCheckedException(enex); throw enex;
        } catch (com.ibm.bpe.api.IdWrongFormatException iwfex) {
            s.setCheckedException(iwfex); throw iwfex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException odnex) {
            s.setCheckedException(odnex); throw odnex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException uex) {
            s.setCheckedException(uex); throw uex;
        } catch (com.ibm.bpe.api.WorkItemManagerException wimex) {
            s.setCheckedException(wimex); throw wimex;
        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.EJBException ejbex) {
            s.setUncheckedException(ejbex);
        } catch (java.lang.Throwable ivex) {
            s.setUncheckedException(ivex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivex);
        } finally {
            try {
                // 76 belongs to this overload only and is distinct from the 75 used by the AIID
                // form.
                container.postInvoke(this, 76, s);
            } finally {
                putDeployedSupport(s);
            }
        } return ___result;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getAllWorkItems(String id)
     */
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(java.lang.String id) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
        // String form of getAllWorkItems. It declares IdWrongTypeException in addition to the
        // checked types of the AIID and PIID forms, giving it six pass-through handlers.
        EJSDeployedSupport s = getDeployedSupport(); BusinessFlowManagerBean beanRef = null; com.ibm.bpe.api.WorkItemData[] ___result = null; java.lang.Object[] myargs = null; try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The raw id string goes into slot 0 unparsed. Any format or type problem is left
                // to the bean, which signals it through the exceptions below.
                Object[] jaccArgs = new Object[1]; jaccArgs[0] = id; myargs = jaccArgs;
            } beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 77, s, myargs); ___result = beanRef.getAllWorkItems(id);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException enex) {
            s.setCheckedException(enex); throw enex;
        } catch (com.ibm.bpe.api.IdWrongFormatException iwfex) {
            s.setCheckedException(iwfex); throw iwfex;
        } catch (com.ibm.bpe.api.IdWrongTypeException iwtex) {
            // Without this handler, an IdWrongTypeException from the bean would fall to the
            // Throwable branch and reach the caller wrapped in a RemoteException instead of as
            // itself.
            s.setCheckedException(iwtex); throw iwtex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException odnex) {
            s.setCheckedException(odnex); throw odnex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException uex) {
            s.setCheckedException(uex); throw uex;
        } catch (com.ibm.bpe.api.WorkItemManagerException wimex) {
            s.setCheckedException(wimex); throw wimex;
        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.EJBException ejbex) {
            s.setUncheckedException(ejbex);
        } catch (java.lang.Throwable ivex) {
            s.setUncheckedException(ivex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivex);
        } finally {
            try {
                // Uses 77 for postInvoke, matching the preInvoke call above.
                container.postInvoke(this, 77, s);
            } finally {
                putDeployedSupport(s);
            }
        } return ___result;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getWorkItems(AIID aiid)
     */
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(com.ibm.bpe.api.AIID aiid) throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
        // getWorkItems passes through fewer checked types than getAllWorkItems for the same
        // identifier. There are no EngineNotAuthorizedException or ObjectDoesNotExistException
        // handlers here, so those types, if raised, would take the Throwable branch.
        EJSDeployedSupport s = getDeployedSupport(); BusinessFlowManagerBean beanRef = null; com.ibm.bpe.api.WorkItemData[] ___result = null; java.lang.Object[] myargs = null; try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding the AIID.
                Object[] jaccArgs = new Object[1]; jaccArgs[0] = aiid; myargs = jaccArgs;
            } beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 78, s, myargs); ___result = beanRef.getWorkItems(aiid);
        } catch (com.ibm.bpe.api.IdWrongFormatException iwfex) {
            // IdWrongFormatException is marked checked on s and rethrown unchanged.
            s.setCheckedException(iwfex); throw iwfex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException uex) {
            s.setCheckedException(uex); throw uex;
        } catch (com.ibm.bpe.api.WorkItemManagerException wimex) {
            s.setCheckedException(wimex); throw wimex;
        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.EJBException ejbex) {
            s.setUncheckedException(ejbex);
        } catch (java.lang.Throwable ivex) {
            s.setUncheckedException(ivex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivex);
        } finally {
            try {
                // 78 pairs with the preInvoke call above.
                container.postInvoke(this, 78, s);
            } finally {
                putDeployedSupport(s);
            }
        } return ___result;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getWorkItems(PIID piid)
     */
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(com.ibm.bpe.api.PIID piid) throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, java.rmi.RemoteException, javax.ejb.EJBException {
        // PIID form of getWorkItems. It has the same three checked handlers as the AIID form and
        // uses 79 for both container calls.
        EJSDeployedSupport s = getDeployedSupport(); BusinessFlowManagerBean beanRef = null; com.ibm.bpe.api.WorkItemData[] ___result = null; java.lang.Object[] myargs = null; try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding the PIID.
                Object[] jaccArgs = new Object[1]; jaccArgs[0] = piid; myargs = jaccArgs;
            } beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 79, s, myargs); ___result = beanRef.getWorkItems(piid);
        } catch (com.ibm.bpe.api.IdWrongFormatException iwfex) {
            s.setCheckedException(iwfex); throw iwfex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException uex) {
            s.setCheckedException(uex); throw uex;
        } catch (com.ibm.bpe.api.WorkItemManagerException wimex) {
            s.setCheckedException(wimex); throw wimex;
        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.EJBException ejbex) {
            s.setUncheckedException(ejbex);
        } catch (java.lang.Throwable ivex) {
            s.setUncheckedException(ivex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivex);
        } finally {
            try {
                // 79 must match this method's preInvoke value.
                container.postInvoke(this, 79, s);
            } finally {
                putDeployedSupport(s);
            }
        } return ___result;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getWorkItems(String id)
     */
    public com.ibm.bpe.api.WorkItemData[] getWorkItems(java.lang.String id) throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.WorkItemManagerException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // String form of getWorkItems. It adds IdWrongTypeException to the checked types of the
        // other two forms and uses 80 for both container calls.
        EJSDeployedSupport s = getDeployedSupport(); BusinessFlowManagerBean beanRef = null; com.ibm.bpe.api.WorkItemData[] ___result = null; java.lang.Object[] myargs = null; try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The id string is forwarded in slot 0 without any check here.
                Object[] jaccArgs = new Object[1]; jaccArgs[0] = id; myargs = jaccArgs;
            } beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 80, s, myargs); ___result = beanRef.getWorkItems(id);
        } catch (com.ibm.bpe.api.IdWrongFormatException iwfex) {
            s.setCheckedException(iwfex); throw iwfex;
        } catch (com.ibm.bpe.api.IdWrongTypeException iwtex) {
            // As in the String form of getAllWorkItems, IdWrongTypeException is passed through
            // unwrapped instead of reaching the catch-all.
            s.setCheckedException(iwtex); throw iwtex;
        } catch (com.ibm.bpe.api.WorkItemManagerException wimex) {
            s.setCheckedException(wimex); throw wimex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException uex) {
            s.setCheckedException(uex); throw uex;
        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.EJBException ejbex) {
            s.setUncheckedException(ejbex);
        } catch (java.lang.Throwable ivex) {
            s.setUncheckedException(ivex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivex);
        } finally {
            try {
                // 80 pairs with the preInvoke call above.
                container.postInvoke(this, 80, s);
            } finally {
                putDeployedSupport(s);
            }
        } return ___result;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getWorkList(String listName)
     */
    public com.ibm.bpe.api.WorkListData getWorkList(String listName) throws com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // Only UnexpectedFailureException is declared as checked, so any other exception from the
        // bean or from preInvoke goes through the unchecked handlers below.
        EJSDeployedSupport s = getDeployedSupport(); BusinessFlowManagerBean beanRef = null; com.ibm.bpe.api.WorkListData ___result = null; java.lang.Object[] myargs = null; try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding listName.
                Object[] jaccArgs = new Object[1]; jaccArgs[0] = listName; myargs = jaccArgs;
            } beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 81, s, myargs); ___result = beanRef.getWorkList(listName);
        } catch (com.ibm.bpe.api.UnexpectedFailureException uex) {
            s.setCheckedException(uex); throw uex;
        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.EJBException ejbex) {
            s.setUncheckedException(ejbex);
        } catch (java.lang.Throwable ivex) {
            // A RuntimeException thrown by the bean's getWorkList lands here and is wrapped with
            // its cause kept.
            s.setUncheckedException(ivex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivex);
        } finally {
            try {
                // 81 pairs with this method's preInvoke call.
                container.postInvoke(this, 81, s);
            } finally {
                putDeployedSupport(s);
            }
        } return ___result;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getWorkListActions()
     */
    public int[] getWorkListActions() throws java.rmi.RemoteException, javax.ejb.EJBException {
        // The int array result is declared in the ___result[] form and starts as null. It is set
        // only when the bean call completes.
        EJSDeployedSupport s = getDeployedSupport(); BusinessFlowManagerBean beanRef = null; int ___result[] = null; java.lang.Object[] myargs = null; try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters, a zero-length array rather than null is passed to preInvoke
                // whenever the container asks for the arguments.
                myargs = new Object[0];
            } beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 82, s, myargs); ___result = beanRef.getWorkListActions();
        } catch (java.rmi.RemoteException rex) {
            // No checked exceptions are declared, so the only handlers are the two unchecked ones
            // and the catch-all.
            s.setUncheckedException(rex);
        } catch (javax.ejb.EJBException ejbex) {
            s.setUncheckedException(ejbex);
        } catch (java.lang.Throwable ivex) {
            s.setUncheckedException(ivex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivex);
        } finally {
            try {
                // 82 pairs with the preInvoke call above.
                container.postInvoke(this, 82, s);
            } finally {
                putDeployedSupport(s);
            }
        } return ___result;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getCustomProperty(AIID aiid, String propertyName)
     */
    public String getCustomProperty(com.ibm.bpe.api.AIID aiid, String propertyName) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // First of three getCustomProperty overloads. They share propertyName, differ in the
        // identifier type, and each forwards to the bean overload with the same signature.
        EJSDeployedSupport s = getDeployedSupport(); BusinessFlowManagerBean beanRef = null; java.lang.String ___result = null; java.lang.Object[] myargs = null; try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots: the identifier at index 0 and propertyName at index 1, in parameter
                // order.
                Object[] jaccArgs = new Object[2]; jaccArgs[0] = aiid; jaccArgs[1] = propertyName; myargs = jaccArgs;
            } beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 83, s, myargs); ___result = beanRef.getCustomProperty(aiid, propertyName);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException enex) {
            // This overload passes through seven checked types, the most of any method in the
            // class, and includes both EngineWrongKindException and EngineWrongStateException.
            s.setCheckedException(enex); throw enex;
        } catch (com.ibm.bpe.api.EngineParameterNullException epnex) {
            s.setCheckedException(epnex); throw epnex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ewkex) {
            s.setCheckedException(ewkex); throw ewkex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ewsex) {
            s.setCheckedException(ewsex); throw ewsex;
        } catch (com.ibm.bpe.api.IdWrongFormatException iwfex) {
            s.setCheckedException(iwfex); throw iwfex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException odnex) {
            s.setCheckedException(odnex); throw odnex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException uex) {
            s.setCheckedException(uex); throw uex;
        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.EJBException ejbex) {
            s.setUncheckedException(ejbex);
        } catch (java.lang.Throwable ivex) {
            s.setUncheckedException(ivex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivex);
        } finally {
            try {
                // 83 pairs with this method's preInvoke call.
                container.postInvoke(this, 83, s);
            } finally {
                putDeployedSupport(s);
            }
        } return ___result;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getCustomProperty(PIID piid, String propertyName)
     */
    public String getCustomProperty(com.ibm.bpe.api.PIID piid, String propertyName) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // PIID form of getCustomProperty. It declares EngineWrongStateException but not
        // EngineWrongKindException, so it has six pass-through handlers and uses 84 for both
        // container calls.
        EJSDeployedSupport s = getDeployedSupport(); BusinessFlowManagerBean beanRef = null; java.lang.String ___result = null; java.lang.Object[] myargs = null; try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // piid at index 0 and propertyName at index 1.
                Object[] jaccArgs = new Object[2]; jaccArgs[0] = piid; jaccArgs[1] = propertyName; myargs = jaccArgs;
            } beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 84, s, myargs); ___result = beanRef.getCustomProperty(piid, propertyName);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException enex) {
            s.setCheckedException(enex); throw enex;
        } catch (com.ibm.bpe.api.EngineParameterNullException epnex) {
            s.setCheckedException(epnex); throw epnex;
        } catch (com.ibm.bpe.api.EngineWrongStateException ewsex) {
            s.setCheckedException(ewsex); throw ewsex;
        } catch (com.ibm.bpe.api.IdWrongFormatException iwfex) {
            s.setCheckedException(iwfex); throw iwfex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException odnex) {
            s.setCheckedException(odnex); throw odnex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException uex) {
            s.setCheckedException(uex); throw uex;
        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.EJBException ejbex) {
            s.setUncheckedException(ejbex);
        } catch (java.lang.Throwable ivex) {
            s.setUncheckedException(ivex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivex);
        } finally {
            try {
                // 84 must match the preInvoke value in this method.
                container.postInvoke(this, 84, s);
            } finally {
                putDeployedSupport(s);
            }
        } return ___result;
    }

    /**
     * @see com.ibm.bpe.api.BusinessFlowManager#getCustomProperty(PTID ptid, String propertyName)
     */
    public String getCustomProperty(com.ibm.bpe.api.PTID ptid, String propertyName) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
        // PTID form of getCustomProperty. It declares EngineWrongKindException but not
        // EngineWrongStateException, the reverse of the PIID form, and has six pass-through
        // handlers.
        EJSDeployedSupport s = getDeployedSupport(); BusinessFlowManagerBean beanRef = null; java.lang.String ___result = null; java.lang.Object[] myargs = null; try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // ptid at index 0 and propertyName at index 1.
                Object[] jaccArgs = new Object[2]; jaccArgs[0] = ptid; jaccArgs[1] = propertyName; myargs = jaccArgs;
            } beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 85, s, myargs); ___result = beanRef.getCustomProperty(ptid, propertyName);
        } catch (com.ibm.bpe.api.EngineNotAuthorizedException enex) {
            s.setCheckedException(enex); throw enex;
        } catch (com.ibm.bpe.api.EngineParameterNullException epnex) {
            s.setCheckedException(epnex); throw epnex;
        } catch (com.ibm.bpe.api.EngineWrongKindException ewkex) {
            // EngineWrongKindException is marked checked on s and rethrown unchanged, as in the
            // AIID form.
            s.setCheckedException(ewkex); throw ewkex;
        } catch (com.ibm.bpe.api.IdWrongFormatException iwfex) {
            s.setCheckedException(iwfex); throw iwfex;
        } catch (com.ibm.bpe.api.ObjectDoesNotExistException odnex) {
            s.setCheckedException(odnex); throw odnex;
        } catch (com.ibm.bpe.api.UnexpectedFailureException uex) {
            s.setCheckedException(uex); throw uex;
        } catch (java.rmi.RemoteException rex) {
            s.setUncheckedException(rex);
        } catch (javax.ejb.EJBException ejbex) {
            s.setUncheckedException(ejbex);
        } catch (java.lang.Throwable ivex) {
            s.setUncheckedException(ivex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ivex);
        } finally {
            try {
                // 85 is the highest integer used in the class and belongs only to this method.
                container.postInvoke(this, 85, s);
            } finally {
                putDeployedSupport(s);
            }
        } return ___result;
    }

}
