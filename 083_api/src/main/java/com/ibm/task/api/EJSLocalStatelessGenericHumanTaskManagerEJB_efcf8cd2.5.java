/*
 * Exposes the local human-task manager operations for escalations, escalation templates,
 * configuration and queries by forwarding each call to a HumanTaskManagerBean that the container
 * supplies. Every method follows the same sequence: borrow an EJSDeployedSupport from the
 * container, collect the call's arguments only when authorization needs them, call preInvoke with
 * a fixed method index to get the bean, delegate, then call postInvoke with the same index and
 * hand the support object back. Checked exceptions named in a method's throws clause are recorded
 * on the support object and rethrown unchanged, while anything else goes to
 * setUncheckedLocalException. The inherited container field is the only state the methods share;
 * everything else is local to one call.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.util.List;

/**
 * Local wrapper for the stateless human task manager bean: looks up escalations and
 * escalation templates, reads the configuration, and runs queries. Each method routes the call
 * through the container's pre-invoke and post-invoke steps and maps exceptions to the checked
 * or unchecked paths.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends com.ibm.ejs.container.EJSLocalWrapper implements LocalHumanTaskManager {
/**
 * Uses method index 43 for both preInvoke and postInvoke; the two calls must pass the same number
 * so the container pairs the entry and exit of this one operation.
 */
public Escalation getEscalation(String anEscalationID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
    // The support object is borrowed per call and given back in the innermost finally block, so
    // every path returns it exactly once, even when postInvoke fails.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    // Stays null unless the container asks for arguments; when filled, it holds the argument
    // values themselves.
    Object [] parmTypes = null;
    // Set only when the bean call completes normally; a path that records an unchecked exception
    // without it propagating from this method leaves it null for the final return.
    Escalation returnValue = null;
    try {
    // Arguments are copied only when the authorization check needs them, so no array is built on
    // calls that do not require it.
    if (container.doesJaccNeedsEJBArguments(this)) {
    parmTypes = new Object[1];
    parmTypes[0] = anEscalationID;
    }
    // If preInvoke throws, the bean method never runs and control goes straight to the matching
    // catch and then the finally block.
    returnValue = ((HumanTaskManagerBean) container.preInvoke(this, 43, s, parmTypes)).getEscalation(anEscalationID);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
    // Recording the checked exception on s before rethrowing lets postInvoke, which receives the
    // same s, see how the call ended; the caller still gets the original exception type.
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (javax.ejb.EJBException ex) {
    // Unlike the checked cases, this catch does not rethrow; the exception is handed to
    // setUncheckedLocalException with the same s.
    s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
    // A call in the try block can throw RemoteException, which is why this catch compiles; it is
    // recorded the same way as other unchecked failures.
    s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
    // Catches errors and runtime exceptions from the bean as well, so no failure skips being
    // recorded on s before postInvoke runs.
    s.setUncheckedLocalException(ex);
    }
    finally {
    // postInvoke runs on every path: normal return, rethrown checked exception, and recorded
    // unchecked exception.
    try {
        container.postInvoke(this, 43, s);

    } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
    } finally {
        // Kept in its own finally so s goes back to the container even if postInvoke throws
        // something other than RemoteException.
        container.putEJSDeployedSupport(s);
    }
    }
    // Reached after a normal call or after a catch that does not rethrow; in the second case the
    // value is still null.
    return returnValue;
}
/**
 * Overload taking a typed ID, with method index 44; its throws clause has no IdWrongTypeException,
 * so it has no catch for it. Any declared checked exception without its own catch here would fall
 * into the Throwable handler and not be rethrown by this method.
 */
public EscalationTemplate getEscalationTemplate(ESTID anESTID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    Object [] parmTypes = null;
    EscalationTemplate returnValue = null;
    try {
    if (container.doesJaccNeedsEJBArguments(this)) {
    parmTypes = new Object[1];
    // One argument, so a one-element array at position 0.
    parmTypes[0] = anESTID;
    }
    // The typed anESTID is passed through unchanged to the bean's matching overload.
    returnValue = ((HumanTaskManagerBean) container.preInvoke(this, 44, s, parmTypes)).getEscalationTemplate(anESTID);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (javax.ejb.EJBException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
    s.setUncheckedLocalException(ex);
    }
    finally {
    try {
        // Must stay 44 to match the preInvoke call above.
        container.postInvoke(this, 44, s);

    } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
    } finally {
        container.putEJSDeployedSupport(s);
    }
    }
    return returnValue;
}
/**
 * String overload of the template lookup with its own index, 45; it differs from the typed
 * overload by also rethrowing IdWrongTypeException.
 */
public EscalationTemplate getEscalationTemplate(String anEscalationTemplateID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    Object [] parmTypes = null;
    EscalationTemplate returnValue = null;
    try {
    if (container.doesJaccNeedsEJBArguments(this)) {
    parmTypes = new Object[1];
    // The raw ID string is what the authorization check sees, not a parsed ID.
    parmTypes[0] = anEscalationTemplateID;
    }
    // Overload resolution picks the bean's String version because anEscalationTemplateID is
    // declared as String.
    returnValue = ((HumanTaskManagerBean) container.preInvoke(this, 45, s, parmTypes)).getEscalationTemplate(anEscalationTemplateID);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (javax.ejb.EJBException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
    s.setUncheckedLocalException(ex);
    }
    finally {
    try {
        // Index 45 pairs this exit with the preInvoke above; reusing 44 would attribute it to the
        // typed overload.
        container.postInvoke(this, 45, s);

    } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
    } finally {
        container.putEJSDeployedSupport(s);
    }
    }
    return returnValue;
}
/**
 * Takes no arguments and declares only EJBException, so there are no checked-exception catches;
 * every failure goes to setUncheckedLocalException and none is rethrown from this method.
 */
public HtmConfiguration getHtmConfiguration() throws javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    Object [] parmTypes = null;
    HtmConfiguration returnValue = null;
    try {
    if (container.doesJaccNeedsEJBArguments(this)) {
    // A zero-length array, not null, so when arguments are requested the container gets an empty
    // list rather than the null used when they are not needed.
    parmTypes = new Object[0];
    }
    // Index 46 identifies the configuration read in both preInvoke and postInvoke.
    returnValue = ((HumanTaskManagerBean) container.preInvoke(this, 46, s, parmTypes)).getHtmConfiguration();
    }
    catch (javax.ejb.EJBException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
    s.setUncheckedLocalException(ex);
    }
    finally {
    try {
        container.postInvoke(this, 46, s);

    } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
    } finally {
        container.putEJSDeployedSupport(s);
    }
    }
    return returnValue;
}
/**
 * Query with an explicit query type and evaluation string, index 47; it takes five arguments and
 * rethrows the longest list of checked exceptions in this class, thirteen in all, each with its
 * own catch.
 */
public QueryResultSet query(int aQueryType, String anEvalString, Integer anExecuteAfterFlag, Integer aMaxExecutionCount, List someStringParameters) throws IdWrongFormatException, InvalidParameterException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    Object [] parmTypes = null;
    QueryResultSet returnValue = null;
    try {
    if (container.doesJaccNeedsEJBArguments(this)) {
    parmTypes = new Object[5];
    // The primitive int must be boxed to fit in the Object array; a query type of 3 is stored as
    // Integer 3. The two Integer parameters are stored as given and may be null.
    parmTypes[0] = new Integer(aQueryType);
    parmTypes[1] = anEvalString;
    parmTypes[2] = anExecuteAfterFlag;
    parmTypes[3] = aMaxExecutionCount;
    // The list is stored as the same reference that is passed on to the bean.
    parmTypes[4] = someStringParameters;
    }
    // Arguments go to the bean in the same order as in the array, so the positions seen by the
    // authorization check match the parameter list.
    returnValue = ((HumanTaskManagerBean) container.preInvoke(this, 47, s, parmTypes)).query(aQueryType, anEvalString, anExecuteAfterFlag, aMaxExecutionCount, someStringParameters);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
    // The query-specific exceptions from here down are rethrown as-is, so callers can distinguish
    // an unknown table, column or operator from a bad operand or timestamp.
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.InvalidParameterException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.InvalidStoredQueryParametersException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.ParameterNullException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryCannotJoinException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryInvalidOperandException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownColumnException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownTableException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (javax.ejb.EJBException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
    s.setUncheckedLocalException(ex);
    }
    finally {
    try {
        // Index 47 must match the preInvoke call for the five-argument query.
        container.postInvoke(this, 47, s);

    } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
    } finally {
        container.putEJSDeployedSupport(s);
    }
    }
    return returnValue;
}
/**
 * Runs a query by template name with a maximum execution count, index 48; it has no catches for
 * InvalidParameterException or InvalidStoredQueryParametersException because its throws clause
 * does not list them.
 */
public QueryResultSet query(String aQueryTemplateName, Integer aMaxExecutionCount) throws IdWrongFormatException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    Object [] parmTypes = null;
    QueryResultSet returnValue = null;
    try {
    if (container.doesJaccNeedsEJBArguments(this)) {
    parmTypes = new Object[2];
    // Array positions follow this overload's parameter order: the template name at 0, the count at
    // 1.
    parmTypes[0] = aQueryTemplateName;
    parmTypes[1] = aMaxExecutionCount;
    }
    // Delegates to the bean's two-argument template query; the Integer count is passed unboxed, as
    // is, and may be null.
    returnValue = ((HumanTaskManagerBean) container.preInvoke(this, 48, s, parmTypes)).query(aQueryTemplateName, aMaxExecutionCount);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.ParameterNullException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryCannotJoinException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryInvalidOperandException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownColumnException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownTableException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (javax.ejb.EJBException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
    s.setUncheckedLocalException(ex);
    }
    finally {
    try {
        // Index 48 ties this exit to the two-argument template query.
        container.postInvoke(this, 48, s);

    } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
    } finally {
        container.putEJSDeployedSupport(s);
    }
    }
    return returnValue;
}
/**
 * Template query adding an execute-after flag, index 49; its exception list is the same as the
 * two-argument template query.
 */
public QueryResultSet query(String aQueryTemplateName, Integer anExecuteAfterFlag, Integer aMaxExecutionCount) throws IdWrongFormatException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    Object [] parmTypes = null;
    QueryResultSet returnValue = null;
    try {
    if (container.doesJaccNeedsEJBArguments(this)) {
    parmTypes = new Object[3];
    parmTypes[0] = aQueryTemplateName;
    parmTypes[1] = anExecuteAfterFlag;
    // The count lands at position 2 here but at 1 in the two-argument overload, so the positions
    // follow each signature rather than a fixed layout.
    parmTypes[2] = aMaxExecutionCount;
    }
    // All three arguments are forwarded in declaration order to the bean's three-argument
    // overload.
    returnValue = ((HumanTaskManagerBean) container.preInvoke(this, 49, s, parmTypes)).query(aQueryTemplateName, anExecuteAfterFlag, aMaxExecutionCount);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.ParameterNullException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryCannotJoinException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryInvalidOperandException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownColumnException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownTableException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (javax.ejb.EJBException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
    s.setUncheckedLocalException(ex);
    }
    finally {
    try {
        // Index 49 pairs with the preInvoke above for the three-argument template query.
        container.postInvoke(this, 49, s);

    } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
    } finally {
        container.putEJSDeployedSupport(s);
    }
    }
    return returnValue;
}
/**
 * Template query that also takes string parameters, index 50; compared with the overloads without
 * a list, it adds InvalidStoredQueryParametersException to the rethrown set.
 */
public QueryResultSet query(String aQueryTemplateName, Integer anExecuteAfterFlag, Integer aMaxExecutionCount, List someStringParameters) throws IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    Object [] parmTypes = null;
    QueryResultSet returnValue = null;
    try {
    if (container.doesJaccNeedsEJBArguments(this)) {
    parmTypes = new Object[4];
    parmTypes[0] = aQueryTemplateName;
    parmTypes[1] = anExecuteAfterFlag;
    parmTypes[2] = aMaxExecutionCount;
    // The string parameter list is the last of four elements.
    parmTypes[3] = someStringParameters;
    }
    // Forwards the flag, count and list unchanged to the bean's four-argument template query.
    returnValue = ((HumanTaskManagerBean) container.preInvoke(this, 50, s, parmTypes)).query(aQueryTemplateName, anExecuteAfterFlag, aMaxExecutionCount, someStringParameters);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.InvalidStoredQueryParametersException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.ParameterNullException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryCannotJoinException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryInvalidOperandException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownColumnException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownTableException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (javax.ejb.EJBException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
    s.setUncheckedLocalException(ex);
    }
    finally {
    try {
        // Index 50 must match the preInvoke call for the four-argument template query.
        container.postInvoke(this, 50, s);

    } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
    } finally {
        container.putEJSDeployedSupport(s);
    }
    }
    return returnValue;
}
/**
 * Template query with a flag and string parameters but no maximum execution count, index 51; its
 * three-argument shape differs from the index-49 overload only in the third parameter's type.
 */
public QueryResultSet query(String aQueryTemplateName, Integer anExecuteAfterFlag, List someStringParameters) throws IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, javax.ejb.EJBException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);

    Object [] parmTypes = null;
    QueryResultSet returnValue = null;
    try {
    if (container.doesJaccNeedsEJBArguments(this)) {
    parmTypes = new Object[3];
    parmTypes[0] = aQueryTemplateName;
    parmTypes[1] = anExecuteAfterFlag;
    // The list sits at position 2 here, where the index-49 overload puts its Integer count.
    parmTypes[2] = someStringParameters;
    }
    // Because the third argument is a List, the call binds to the bean's flag-and-parameters
    // overload rather than the one taking a count.
    returnValue = ((HumanTaskManagerBean) container.preInvoke(this, 51, s, parmTypes)).query(aQueryTemplateName, anExecuteAfterFlag, someStringParameters);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.InvalidStoredQueryParametersException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.ParameterNullException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryCannotJoinException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryInvalidOperandException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownColumnException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.QueryUnknownTableException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
    s.setCheckedException(ex);
    throw ex;
    }
    catch (javax.ejb.EJBException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
    s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
    s.setUncheckedLocalException(ex);
    }
    finally {
    try {
        // Index 51 pairs this exit with the preInvoke above; each query overload has its own index
        // from 47 to 51.
        container.postInvoke(this, 51, s);

    } catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
    } finally {
        container.putEJSDeployedSupport(s);
    }
    }
    // Null on any path where an unchecked exception was recorded and not propagated from this
    // method.
    return returnValue;
}
}
