package com.ibm.task.framework;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.List;

/**
 * Facade over the task core and the work item manager. Every public operation that does work
 * follows one frame: assert a caller, trace entry, build a call context, run the work, map each
 * failure to an API exception, and then in finally complete the transaction, reset the context and
 * trace exit. New methods should keep this frame so transactions and context never leak.
 */
public class TaskManagerServiceImpl

{

    /**
     * Returns the names of the stored queries for a kind. Only kinds 1 and 2 are accepted, and any
     * other kind raises InvalidParameterException naming "kind". The work item manager is fetched
     * before the kind is checked, so a factory failure is reported even when the kind is invalid.
     */
    public String[] getStoredQueryNames(int kind, CallContext p_caller) throws
        InvalidParameterException, UnexpectedFailureException
    {
        Assert.assertion(p_caller != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
        {
            String msg = "Kind: " + kind;
            APIBasicTraceLogger.entry(msg);
        }//if

        boolean success = true;
        boolean isBusinessException = false;
        // Read before the try block so the caller's rollback state is captured before this call
        // can change it. It is passed on to handleNavigationException in finally.
        boolean isRollbackSet = determineRollbackFlag(p_caller);
        CallContextImpl callContext = createCallContext(p_caller);

        callContext.setMethodName("getStoredQueryNames");
        try
        {
            WorkItemManager wim = callContext.getWIM();
            setContext();
            // kind 1: private queries of the caller, kind 2: public queries
            if (kind != 1 && kind
                != 2)
            {
                throw new InvalidParameterException(new Object[]
                {
                    "kind"
                });
            } else
            {
                if (kind == 1)
                {
                    return wim.getStoredQueryNames(p_caller.getPrincipal(), 1);
                } else if (kind == 2)
                {
                    // No principal is passed for public queries, so the result does not depend on
                    // the caller.
                    return wim.getStoredQueryNames(null, 2);
                } else
                {
                    return new String[0];
                }//else
            }//else				
        } catch (InvalidParameterException invalidParam)
        {
            success = false;
            writeLogAndTraceEntry(invalidParam);
            throw invalidParam;
        } catch (com.ibm.bpe.database.TomFactoryException factoryException)
        {
            success = false;
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                factoryException.getCause());
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (com.ibm.bpe.database.TomSQLException tomSQLException)
        {
            success = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tomSQLException);
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                tomSQLException.getCause());
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (RuntimeException runtimeException)
        {
            success = false;
            FFDCFilter.processException(runtimeException,
                "com.ibm.task.framework.TaskManagerServiceImpl.getStoredQueryNames",
                                        "14218", new Object[]
                                        {
                                            new Integer(kind)
                                        });
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                runtimeException);
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } finally
        {
            // Runs on every exit path, including normal return. The outcome is decided only by the
            // success flag, so any catch that rethrows must clear the flag first or the
            // transaction is completed as if the call succeeded.
            completeTransaction(success);
            // Paired with setContext in the try block. It sits in finally so the context is
            // cleared even when the call fails.
            resetContext();
            // isBusinessException is never set to true in this method, so only success, the
            // rollback flag and the call context decide the outcome here.
            handleNavigationException(success,
                                      isBusinessException,
                                      isRollbackSet,
                                      callContext);

            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }//if
        }//finally

    }//getStoredQueryNames


    /**
     * Returns the substitutes of the calling user, using the case-sensitive principal. Staff
     * service and user lookup failures are passed on unchanged after logging.
     */
    public List getSubstitutes(CallContext p_caller) throws
        com.ibm.task.api.StaffServiceCannotAccessVMMException,
        com.ibm.task.api.StaffServiceSubstitutionNotEnabledException,
        com.ibm.task.api.StaffServiceRuntimeException,
        com.ibm.task.api.UserDoesNotExistException,
        com.ibm.task.api.UnexpectedFailureException
    {
        Assert.assertion(p_caller != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry();
        }//if

        boolean success = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(p_caller);
        CallContextImpl callContext = createCallContext(p_caller);

        callContext.setMethodName("getSubstitutes");
        try
        {
            setContext();
            return TaskManagerCore.getSubstitutes(p_caller.getCaseSensitivePrincipal(), callContext);
        } catch (NotAuthorizedException notAuthorized)
        {
            // not expected for the calling user itself
            Assert.assertion(false, "Invalid branch");
            // The success flag is left true here, so if the assertion does not stop execution the
            // transaction completes as successful and null is returned.
            return null;
        } catch (com.ibm.task.api.StaffServiceCannotAccessVMMException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.StaffServiceRuntimeException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.UserDoesNotExistException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.bpe.database.TomFactoryException factoryException)
        {
            success = false;
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                factoryException.getCause());
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (com.ibm.bpe.database.TomSQLException tomSQLException)
        {
            success = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tomSQLException);
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                tomSQLException.getCause());
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (RuntimeException runtimeException)
        {
            success = false;
            FFDCFilter.processException(runtimeException,
                "com.ibm.task.framework.TaskManagerServiceImpl.getSubstitutes",
                                        "14313", new Object[]
                                        {
                                            p_caller.getPrincipal()
                                        });
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                runtimeException);
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } finally
        {
            completeTransaction(success);
            resetContext();
            handleNavigationException(success,
                                      isBusinessException,
                                      isRollbackSet,
                                      callContext);

            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }//if
        }//finally

    }//getSubstitutes


    /**
     * Returns the substitutes of the given user for this caller. The caller may not be allowed to
     * see them, so NotAuthorizedException is passed on here, unlike in the single-argument form.
     */
    public List getSubstitutes(String p_userID, CallContext p_caller) throws
        com.ibm.task.api.NotAuthorizedException,
        com.ibm.task.api.ParameterNullException,
        com.ibm.task.api.StaffServiceCannotAccessVMMException,
        com.ibm.task.api.StaffServiceSubstitutionNotEnabledException,
        com.ibm.task.api.StaffServiceRuntimeException,
        com.ibm.task.api.UserDoesNotExistException,
        com.ibm.task.api.UnexpectedFailureException
    {
        Assert.assertion(p_caller != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
        {
            final String msg = "User ID: " + p_userID;
            APIBasicTraceLogger.entry(msg);
        }//if

        boolean success = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(p_caller);
        CallContextImpl callContext = createCallContext(p_caller);

        callContext.setMethodName("getSubstitutes");
        try
        {
            // The context is set before the user ID is checked. An invalid ID still goes through
            // finally, so the context is reset and the transaction completes as failed.
            setContext();
            // Both null and the empty string count as a missing user ID. The exception names the
            // parameter and this method.
            if (p_userID == null || p_userID.length() == 0)
            {
                throw new ParameterNullException(new Object[]
                {
                    "userID",
                    "getSubstitutes"
                });
            }//if
            return TaskManagerCore.getSubstitutes(p_userID, callContext);
        } catch (com.ibm.task.api.NotAuthorizedException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (ParameterNullException paramNullException)
        {
            success = false;
            writeLogAndTraceEntry(paramNullException);
            throw paramNullException;
        } catch (com.ibm.task.api.StaffServiceCannotAccessVMMException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.StaffServiceRuntimeException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.UserDoesNotExistException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.bpe.database.TomFactoryException factoryException)
        {
            success = false;
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                factoryException.getCause());
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (com.ibm.bpe.database.TomSQLException tomSQLException)
        {
            success = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tomSQLException);

            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                tomSQLException.getCause());
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (RuntimeException runtimeException)
        {
            success = false;
            FFDCFilter.processException(runtimeException,
                "com.ibm.task.framework.TaskManagerServiceImpl.getSubstitutes",
                                        "14423", new Object[]
                                        {
                                            p_userID
                                        });
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                runtimeException);
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } finally
        {
            completeTransaction(success);
            resetContext();
            handleNavigationException(success,
                                      isBusinessException,
                                      isRollbackSet,
                                      callContext);

            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }//if
        }//finally

    }//getSubstitutes


    /**
     * Returns the substitution detail of the calling user, looked up by principal. Unlike
     * getSubstitutes for the caller, NotAuthorizedException is not treated as unreachable here and
     * is passed on after logging.
     */
    public com.ibm.task.api.UserSubstitutionDetail getUserSubstitutionDetail(CallContext p_caller) throws
        com.ibm.task.api.NotAuthorizedException,
        com.ibm.task.api.StaffServiceCannotAccessVMMException,
        com.ibm.task.api.StaffServiceSubstitutionNotEnabledException,
        com.ibm.task.api.StaffServiceRuntimeException,
        com.ibm.task.api.UserDoesNotExistException,
        com.ibm.task.api.UnexpectedFailureException
    {
        Assert.assertion(p_caller != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry();
        }//if

        boolean success = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(p_caller);
        CallContextImpl callContext = createCallContext(p_caller);

        callContext.setMethodName("getUserSubstitutionDetail");
        try
        {
            setContext();
            return TaskManagerCore.getUserSubstitutionDetail(p_caller.getPrincipal(),
                callContext);
        } catch (com.ibm.task.api.NotAuthorizedException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.StaffServiceCannotAccessVMMException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.StaffServiceRuntimeException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.UserDoesNotExistException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.bpe.database.TomFactoryException factoryException)
        {
            success = false;
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                factoryException.getCause());
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (com.ibm.bpe.database.TomSQLException tomSQLException)
        {
            success = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tomSQLException);
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                tomSQLException.getCause());
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (RuntimeException runtimeException)
        {
            success = false;
            FFDCFilter.processException(runtimeException,
                "com.ibm.task.framework.TaskManagerServiceImpl.getUserSubstitutionDetail",
                "14968", new Object[]
                {
                    p_caller.getPrincipal()
                });
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                runtimeException);
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } finally
        {
            completeTransaction(success);
            resetContext();
            handleNavigationException(success,
                                      isBusinessException,
                                      isRollbackSet,
                                      callContext);

            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }//if
        }//finally

    }//getUserSubstitutionDetail


    /**
     * Returns the substitution detail of the given user. A null or empty user ID raises
     * ParameterNullException before the core is called.
     */
    public com.ibm.task.api.UserSubstitutionDetail getUserSubstitutionDetail(String p_userID, CallContext p_caller) throws
        com.ibm.task.api.NotAuthorizedException,
        com.ibm.task.api.ParameterNullException,
        com.ibm.task.api.StaffServiceCannotAccessVMMException,
        com.ibm.task.api.StaffServiceSubstitutionNotEnabledException,
        com.ibm.task.api.StaffServiceRuntimeException,
        com.ibm.task.api.UserDoesNotExistException,
        com.ibm.task.api.UnexpectedFailureException
    {
        Assert.assertion(p_caller != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
        {
            final String msg = "User ID: " + p_userID;
            APIBasicTraceLogger.entry(msg);
        }//if

        boolean success = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(p_caller);
        CallContextImpl callContext = createCallContext(p_caller);

        callContext.setMethodName("getUserSubstitutionDetail");
        try
        {
            setContext();
            if (p_userID == null || p_userID.length() == 0)
            {
                throw new ParameterNullException(new Object[]
                {
                    "userID",
                    "getUserSubstitutionDetail"
                });
            }//if
            return TaskManagerCore.getUserSubstitutionDetail(p_userID,
                callContext);

        } catch (com.ibm.task.api.NotAuthorizedException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (ParameterNullException paramNullException)
        {
            success = false;
            writeLogAndTraceEntry(paramNullException);
            throw paramNullException;
        } catch (com.ibm.task.api.StaffServiceCannotAccessVMMException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.StaffServiceRuntimeException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.UserDoesNotExistException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.bpe.database.TomFactoryException factoryException)
        {
            success = false;
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                factoryException.getCause());
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (com.ibm.bpe.database.TomSQLException tomSQLException)
        {
            success = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tomSQLException);
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                tomSQLException.getCause());
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (RuntimeException runtimeException)
        {
            success = false;
            FFDCFilter.processException(runtimeException,
                "com.ibm.task.framework.TaskManagerServiceImpl.getUserSubstitutionDetail",
                "15089", new Object[]
                {
                    p_userID
                });
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                runtimeException);
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } finally
        {
            completeTransaction(success);
            resetContext();
            handleNavigationException(success,
                                      isBusinessException,
                                      isRollbackSet,
                                      callContext);

            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }//if
        }//finally

    }//getUserSubstitutionDetail


    /**
     * String form of getSubTaskIDs. It parses the ID and hands it to the TKIID form, which does
     * all the transaction and context handling. No context or transaction is opened here, so parse
     * errors are only logged.
     */
    public List getSubTaskIDs(String p_tkiid, CallContext p_caller) throws
        com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException,
        com.ibm.task.api.NotAuthorizedException,
        com.ibm.task.api.ObjectDoesNotExistException,
        com.ibm.task.api.UnexpectedFailureException
    {
        Assert.assertion(p_caller != null, "Principal not set!");

        try
        {
            OID oid = IdHelper.newOID(p_tkiid);
            // A well-formed ID of another object type is rejected, so only task instance IDs reach
            // the core.
            if ((oid instanceof TKIID))
            {
                TKIID tkiid = (TKIID) oid;
                return getSubTaskIDs(tkiid, p_caller);
            } else
            {
                throw new com.ibm.task.api.IdWrongTypeException(new Object[]
                {
                    p_tkiid
                });
            }//else
        } catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            writeLogAndTraceEntry(e);
            throw new com.ibm.task.api.IdWrongFormatException(new Object[]
            {
                p_tkiid
            });
        } catch (com.ibm.task.api.IdWrongTypeException idrwt)
        {
            writeLogAndTraceEntry(idrwt);
            throw idrwt;
        }//catch
    }//getSubTaskIDs


    /**
     * Returns the IDs of the subtasks of a task instance. A null ID is reported as a format error
     * whose message argument is the null itself.
     */
    public List getSubTaskIDs(TKIID p_tkiid, CallContext p_caller) throws
        com.ibm.task.api.IdWrongFormatException,
        com.ibm.task.api.NotAuthorizedException,
        com.ibm.task.api.ObjectDoesNotExistException,
        com.ibm.task.api.UnexpectedFailureException
    {

        Assert.assertion(p_caller != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
        {
            final String msg = "TKIID: " + p_tkiid;
            APIBasicTraceLogger.entry(msg);
        }//if

        boolean success = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(p_caller);
        CallContextImpl callContext = createCallContext(p_caller);

        callContext.setMethodName("getSubTaskIDs");

        try
        {
            setContext();
            if (p_tkiid == null)
            {
                throw new com.ibm.task.api.IdWrongFormatException(new Object[]
                {
                    p_tkiid
                });
            }
            return TaskManagerCore.getSubTasksIds(p_tkiid, callContext);
        } catch (com.ibm.task.api.IdWrongFormatException idwf)
        {
            success = false;
            writeLogAndTraceEntry(idwf);
            throw idwf;
        } catch (com.ibm.task.api.NotAuthorizedException notAuthorized)
        {
            success = false;
            writeLogAndTraceEntry(notAuthorized);
            throw notAuthorized;
        } catch (com.ibm.task.api.ObjectDoesNotExistException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.WrongKindException wrongKind)
        {
            Assert.assertion(false, "Invalid branch");
            return null;
        } catch (com.ibm.task.api.WrongStateException wrongState)
        {
            Assert.assertion(false, "Invalid branch");
            return null;
        } catch (com.ibm.bpe.database.TomFactoryException factoryException)
        {
            success = false;
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                factoryException.getCause());
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (com.ibm.bpe.database.TomSQLException tomSQLException)
        {
            success = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tomSQLException);
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                tomSQLException.getCause());
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (RuntimeException runtimeException)
        {
            success = false;
            FFDCFilter.processException(runtimeException,
                "com.ibm.task.framework.TaskManagerServiceImpl.getSubTaskIDs",
                                        "14558", new Object[]
                                        {
                                            p_tkiid
                                        });
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                runtimeException);
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } finally
        {
            completeTransaction(success);
            resetContext();
            handleNavigationException(success,
                                      isBusinessException,
                                      isRollbackSet,
                                      callContext);

            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }//if
        }//finally

    }//getSubTaskIDs


    /**
     * String form of getTask. It parses the ID and delegates to the TKIID form. Every ID that
     * parses but is not a task instance ID raises IdWrongTypeException.
     */
    public com.ibm.task.api.Task getTask(String p_tkiid, CallContext p_caller) throws
        com.ibm.task.api.IdWrongFormatException,
        com.ibm.task.api.IdWrongTypeException,
        com.ibm.task.api.NotAuthorizedException,
        com.ibm.task.api.ObjectDoesNotExistException,
        com.ibm.task.api.UnexpectedFailureException
    {
        Assert.assertion(p_caller != null, "Principal not set!");
        try
        {
            Task task = null;
            OID oid = IdHelper.newOID(p_tkiid);
            if ((oid instanceof TKIID))
            {
                TKIID tkiid = (TKIID) oid;
                task = getTask(tkiid, p_caller);
                return task;
            } else
            {
                throw new com.ibm.task.api.IdWrongTypeException(new Object[]
                {
                    p_tkiid
                });
            }//else
        } catch (com.ibm.task.api.IdWrongTypeException idwt)
        {
            writeLogAndTraceEntry(idwt);
            throw idwt;
        } catch (com.ibm.bpe.api.IdWrongFormatException e)
        {
            writeLogAndTraceEntry(e);
            throw new com.ibm.task.api.IdWrongFormatException(new Object[]
            {
                p_tkiid
            });
        }//catch
    }//getTask


    /**
     * Returns the task for a task instance ID. A null ID raises IdWrongFormatException with the
     * literal "TKIID" as its argument, not the value.
     */
    public com.ibm.task.api.Task getTask(TKIID p_tkiid, CallContext p_caller) throws
        com.ibm.task.api.IdWrongFormatException,
        com.ibm.task.api.NotAuthorizedException,
        com.ibm.task.api.ObjectDoesNotExistException,
        com.ibm.task.api.UnexpectedFailureException
    {
        Assert.assertion(p_caller != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
        {
            final String msg = "TKIID: " + p_tkiid;
            APIBasicTraceLogger.entry(msg);
        }//if

        boolean success = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(p_caller);
        CallContextImpl callContext = createCallContext(p_caller);

        callContext.setMethodName("getTask");
        try
        {
            setContext();
            if (p_tkiid == null)
            {
                throw new com.ibm.task.api.IdWrongFormatException(new Object[]
                {
                    "TKIID"
                });
            }
            return TaskManagerCore.getTask(p_tkiid, callContext);

        } catch (com.ibm.task.api.IdWrongFormatException idwf)
        {
            success = false;
            writeLogAndTraceEntry(idwf);
            throw idwf;
        } catch (com.ibm.task.api.NotAuthorizedException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.ObjectDoesNotExistException theException)
        {
            success = false;
            writeLogAndTraceEntry(theException);
            throw theException;
        } catch (com.ibm.task.api.UnexpectedFailureException unexpectedFailureException)
        {
            success = false;
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (com.ibm.bpe.database.TomFactoryException factoryException)
        {
            success = false;
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                factoryException.getCause());
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (com.ibm.bpe.database.TomSQLException tomSQLException)
        {
            success = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tomSQLException);

            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                tomSQLException.getCause());
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } catch (RuntimeException runtimeException)
        {
            success = false;
            FFDCFilter.processException(runtimeException,
                "com.ibm.task.framework.TaskManagerServiceImpl.getTask",
                                        "14688", new Object[]
                                        {
                                            p_tkiid
                                        });
            UnexpectedFailureException unexpectedFailureException = new UnexpectedFailureException(null,
                runtimeException);
            writeLogAndTraceEntry(unexpectedFailureException);
            throw unexpectedFailureException;
        } finally
        {
            // close transaction
            completeTransaction(success);
            resetContext();
            handleNavigationException(success,
                                      isBusinessException,
                                      isRollbackSet,
                                      callContext);

            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }//if
        }//finally

    }//getTask


}
