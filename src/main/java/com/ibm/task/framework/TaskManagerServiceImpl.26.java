package com.ibm.task.framework;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidStoredQueryParametersException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.QueryCannotJoinException;
import com.ibm.task.api.QueryInvalidOperandException;
import com.ibm.task.api.QueryInvalidTimestampException;
import com.ibm.task.api.QueryUndefinedParameterException;
import com.ibm.task.api.QueryUnknownColumnException;
import com.ibm.task.api.QueryUnknownOperatorException;
import com.ibm.task.api.QueryUnknownTableException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.QueryResultSetImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.List;
import java.util.TimeZone;

public class TaskManagerServiceImpl {

    /**
     * Checks whether a user holds one role on a task template. A null template id is reported as a
     * wrong-format id, and a null or empty user as a missing parameter. Every failure sets commit
     * to false, is logged, and is rethrown.
     */
    public boolean isUserInRole(final TKTID tktid, final String user, final int role,
                                final CallContext context) throws IdWrongFormatException, InvalidAssignmentReasonException,
            NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
            UserDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("TKTID: " + tktid + " User ID: " + user + " Role: " + role); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        boolean commit = true;
        boolean isBusinessException = false;
        // The rollback flag is read from the caller's context before any work starts, so the
        // finally block can compare it with this call's outcome.
        boolean isRollbackSet = this.determineRollbackFlag(context);
        boolean userInRoles = false;
        final CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("isUserInRole");
        try {

            // The context is set inside the try block so the finally block resets it even when
            // validation fails right after.
            this.setContext();

            if (tktid == null) {
                throw new IdWrongFormatException(new Object[] { tktid });
            }

            if ((user == null) || user.length() == 0) {
                throw new ParameterNullException(new Object[] { "user", "isUserInRole" }); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // only roles 3, 7 and 11 are valid for task templates
            switch (role) {
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                    throw new InvalidAssignmentReasonException(null);
                case 3:
                case 7:
                case 11:
                    userInRoles = TaskManagerCore.isUserInRoles(tktid, user, new int[] { role },
                                                                contextImpl);
                    break;
                default:
                    throw new InvalidAssignmentReasonException(null);
            }
        } catch (final IdWrongFormatException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final InvalidAssignmentReasonException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final NotAuthorizedException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final UserDoesNotExistException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final ObjectDoesNotExistException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final ParameterNullException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final UserRegistryException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final WorkItemManagerException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final TomFactoryException xcpt) {
            commit = false;
            // Storage-layer failures are wrapped as UnexpectedFailureException carrying only their
            // cause, so callers never see the persistence exception types. The TomSQLException
            // branch also traces the original first.
            final UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
            this.writeLogAndTraceEntry(ufe);
            throw ufe;
        } catch (final TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            final UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
            this.writeLogAndTraceEntry(ufe);
            throw ufe;
        } catch (final RuntimeException xcpt) {
            commit = false;
            // Runtime failures are sent to first-failure data capture with the method's arguments
            // before being wrapped. The role is boxed because the data array holds objects.
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.isUserInRole", "15861", //$NON-NLS-1$ //$NON-NLS-2$
                                        new Object[] { tktid, user, new Integer(role) });

            final UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt);
            this.writeLogAndTraceEntry(ufe);
            throw ufe;
        } finally {

            // The transaction is completed before the context is reset, and both run on every
            // path. commit is true only if the try block finished without any handled exception.
            this.completeTransaction(commit);

            this.resetContext();
            // isBusinessException is never set to true in this method, so navigation handling
            // always sees it as false here. Only commit and the rollback flag captured before the
            // call vary.
            this.handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }

        return userInRoles;
    }

    /**
     * Checks whether a user holds one role on a task instance. The validation order and
     * transaction handling are the same as the template overload, but the set of allowed roles
     * differs.
     */
    public boolean isUserInRole(final TKIID tkiid, final String user, final int role,
                                final CallContext context) throws IdWrongFormatException, InvalidAssignmentReasonException,
            NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
            UserDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("TKIID: " + tkiid + " User ID: " + user + " Role: " + role); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = this.determineRollbackFlag(context);
        boolean userInRoles = false;
        final CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("isUserInRole");
        try {

            this.setContext();

            if (tkiid == null) {
                throw new IdWrongFormatException(new Object[] { tkiid });
            }

            if ((user == null) || user.length() == 0) {
                throw new ParameterNullException(new Object[] { "user", "isUserInRole" }); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // roles 8 and 11 are not valid for task instances
            switch (role) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 9:
                case 10:
                    userInRoles = TaskManagerCore.isUserInRoles(tkiid, user, new int[] { role },
                                                                contextImpl);
                    break;
                case 8:
                case 11:
                    throw new InvalidAssignmentReasonException(null);
                default:
                    throw new InvalidAssignmentReasonException(null);
            }
        } catch (final IdWrongFormatException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final InvalidAssignmentReasonException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final NotAuthorizedException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final UserDoesNotExistException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final ObjectDoesNotExistException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final ParameterNullException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final UserRegistryException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            // Unlike the template overload, this method has no catch for WorkItemManagerException.
            // If the core check throws it, it is not logged here and skips the commit=false
            // assignment, so the finally block runs with commit still true.
            throw xcpt;
        } catch (final TomFactoryException xcpt) {
            commit = false;
            final UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
            this.writeLogAndTraceEntry(ufe);
            throw ufe;
        } catch (final TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            final UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
            this.writeLogAndTraceEntry(ufe);
            throw ufe;
        } catch (final RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.isUserInRole", "16011", //$NON-NLS-1$ //$NON-NLS-2$
                                        new Object[] { tkiid, user, new Integer(role) });

            final UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt);
            this.writeLogAndTraceEntry(ufe);
            throw ufe;
        } finally {

            this.completeTransaction(commit);

            this.resetContext();
            this.handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }

        return userInRoles;
    }

    /**
     * Runs an ad hoc query over task data with no rows skipped. A null or empty select clause is
     * rejected, while the where clause, order-by clause, threshold and time zone are passed
     * through unchecked.
     */
    public com.ibm.task.api.QueryResultSet query(final String selectClause, final String whereClause,
                                                 final String orderByClause, final Integer threshold,
                                                 final TimeZone timeZone, final CallContext context) throws ParameterNullException,
            WorkItemManagerException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("Select: " + selectClause + "\nWhere: " + whereClause + "\nOrder: " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                      + orderByClause + "\nThreshold: " + threshold + "\nTimezone : " + timeZone); //$NON-NLS-1$ //$NON-NLS-2$
        }

        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = this.determineRollbackFlag(context);
        final CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("query");
        try {

            // The work item manager is taken from the call context before the thread context is
            // set. If this call fails, the resulting runtime exception is still wrapped, and the
            // finally block still resets the context.
            final WorkItemManager wim = contextImpl.getWIM();

            this.setContext();

            if (selectClause == null || selectClause.length() == 0) {
                throw new ParameterNullException(new Object[] { "select clause", "query" }); //$NON-NLS-1$ //$NON-NLS-2$

            }

            final UserInformation userInfo;
            // System administrators query with the built-in SYSADMIN user information instead of
            // their own, so their results are not limited by personal work items.
            if (context.isSystemAdministrator()) {
                userInfo = UserInformation.SYSADMIN;
            } else {
                userInfo = context.getUserInformation();
            }

            // Null is passed for the number of rows to skip; the other query overload passes
            // skipTuples in this position instead.
            final QueryResultSet result = wim.query(selectClause, whereClause, orderByClause, null, threshold, timeZone,
                                                    userInfo, true);

            // The returned set wraps the result of the underlying query in the task API type. The
            // return runs before finally, so the transaction is committed after the result is
            // built.
            return new QueryResultSetImpl(result);

        } catch (final ParameterNullException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final com.ibm.bpe.api.WorkItemManagerException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            // The underlying manager's exception is logged, then rethrown wrapped in the task API
            // exception type of the same name.
            throw new WorkItemManagerException(xcpt);
        } catch (final TomFactoryException xcpt) {
            commit = false;
            final UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
            this.writeLogAndTraceEntry(ufe);
            throw ufe;
        } catch (final TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            final UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
            this.writeLogAndTraceEntry(ufe);
            throw ufe;
        } catch (final RuntimeException xcpt) {
            commit = false;

            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.query", "16121", //$NON-NLS-1$ //$NON-NLS-2$
                                        new Object[] { selectClause, whereClause, threshold });

            final UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt);
            this.writeLogAndTraceEntry(ufe);
            throw ufe;
        } finally {

            this.completeTransaction(commit);

            this.resetContext();
            this.handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Same as the ad hoc query above, but skipTuples is forwarded so callers can page through
     * results together with the threshold.
     */
    public com.ibm.task.api.QueryResultSet query(final String selectClause, final String whereClause,
                                                 final String orderByClause, final Integer skipTuples, final Integer threshold,
                                                 final TimeZone timeZone, final CallContext context) throws ParameterNullException,
            WorkItemManagerException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("Select: " + selectClause + "\nWhere: " + whereClause + "\nOrder: " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                      + orderByClause + "\nSkip Tuples: " + skipTuples + "\nThreshold: " + threshold + "\nTimezone : " + timeZone); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = this.determineRollbackFlag(context);
        final CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("query");
        try {

            final WorkItemManager wim = contextImpl.getWIM();

            this.setContext();

            if (selectClause == null || selectClause.length() == 0) {
                throw new ParameterNullException(new Object[] { "select clause", "query" }); //$NON-NLS-1$ //$NON-NLS-2$
            }

            final UserInformation userInfo;
            if (context.isSystemAdministrator()) {
                userInfo = UserInformation.SYSADMIN;
            } else {
                userInfo = context.getUserInformation();
            }

            final QueryResultSet result = wim.query(selectClause, whereClause, orderByClause, skipTuples, threshold,
                                                    timeZone, userInfo, true);

            return new QueryResultSetImpl(result);

        } catch (final ParameterNullException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (final com.ibm.bpe.api.WorkItemManagerException xcpt) {
            commit = false;
            this.writeLogAndTraceEntry(xcpt);
            throw new WorkItemManagerException(xcpt);
        } catch (final TomFactoryException xcpt) {
            commit = false;
            final UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
            this.writeLogAndTraceEntry(ufe);
            throw ufe;
        } catch (final TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            final UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt.getCause());
            this.writeLogAndTraceEntry(ufe);
            throw ufe;
        } catch (final RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.query", "16233", //$NON-NLS-1$ //$NON-NLS-2$
                                        new Object[] { selectClause, whereClause, skipTuples, threshold });

            final UnexpectedFailureException ufe = new UnexpectedFailureException(null, xcpt);
            this.writeLogAndTraceEntry(ufe);
            throw ufe;
        } finally {

            this.completeTransaction(commit);

            this.resetContext();
            this.handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Runs a stored query with no threshold and no parameters, skipping skipTuples rows. This
     * delegates to a five-argument overload.
     */
    public com.ibm.task.api.QueryResultSet query(final String storedQueryName, final Integer skipTuples,
                                                 final CallContext context) throws IdWrongFormatException,
            ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException,
            QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException,
            QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException,
            UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("Stored Query Name: " + storedQueryName + " Skip Tuples: " + skipTuples); //$NON-NLS-1$ //$NON-NLS-2$
        }

        com.ibm.task.api.QueryResultSet result = null;

        try {
            // A null parameter list cannot be rejected as invalid stored-query parameters, so this
            // catch is treated as unreachable. If it ever fires, the assertion flags it, and if
            // assertions do not stop execution, a null result is returned.
            result = query(storedQueryName, skipTuples, null, null, context);
        } catch (final InvalidStoredQueryParametersException xcpt) {
            Assert.assertion(false, "InvalidBranchError"); //$NON-NLS-1$
        }

        return result;
    }

    /**
     * Runs a stored query with caller-supplied parameters. Unlike the overloads without a
     * parameter list, InvalidStoredQueryParametersException is declared here and reaches the
     * caller, because the parameters come from outside.
     */
    public com.ibm.task.api.QueryResultSet query(final String storedQueryName, final Integer skipTuples,
                                                 final List parameters, final CallContext context) throws IdWrongFormatException,
            InvalidStoredQueryParametersException, ObjectDoesNotExistException, ParameterNullException,
            QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException,
            QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException,
            QueryUnknownTableException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("Stored Query Name: " + storedQueryName + " Skip Tuples: " + skipTuples); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return query(storedQueryName, skipTuples, null, parameters, context);
    }

    /**
     * Runs a stored query with a row threshold and no parameters.
     */
    public com.ibm.task.api.QueryResultSet query(final String storedQueryName, final Integer skipTuples,
                                                 final Integer threshold, final CallContext context) throws IdWrongFormatException,
            ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException,
            QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException,
            QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException,
            UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("Stored Query Name: " + storedQueryName + " Skip Tuples: " + skipTuples + " Threshold: " + threshold); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        com.ibm.task.api.QueryResultSet result = null;

        try {
            // Same as the two-argument form. Passing null parameters means
            // InvalidStoredQueryParametersException should never occur, so it is asserted away
            // instead of declared, and result stays null if the assertion does not throw.
            result = query(storedQueryName, skipTuples, threshold, null, context);
        } catch (final InvalidStoredQueryParametersException xcpt) {
            Assert.assertion(false, "InvalidBranchError"); //$NON-NLS-1$
        }

        return result;
    }

}
