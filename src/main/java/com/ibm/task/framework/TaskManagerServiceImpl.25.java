package com.ibm.task.framework;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CustomClientSettings;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.StaffResultSet;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItem;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.List;

public class TaskManagerServiceImpl {

    private boolean _hasUncommittedDbUpdates = false;

    /**
     * Reads the UI settings of a task template; every declared exception is logged and rethrown,
     * and all other failures reach the caller as UnexpectedFailureException.
     */
    public CustomClientSettings getUISettings(final TKTID tktID, CallContext callContext) throws NotAuthorizedException,
    WrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException {

        // Every public entry point requires a non-null call context; the assertion runs before
        // tracing, so a missing context fails before any other work.
        Assert.assertion(callContext != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(("TKTID: " + tktID));
        }

        boolean success = true;
        boolean isBecTxn = false;
        CallContextImpl context = null;
        // The rollback flag is read from the caller's context before the internal context is
        // built, so the finally block can hand the caller's original setting to
        // handleNavigationException.
        boolean isRollbackSet = determineRollbackFlag(callContext);
        context = createCallContext(callContext);

        context.setMethodName("getUISettings");

        try {
            // setContext runs inside the try so that resetContext in the finally block always
            // follows it, even when the id check fails.
            setContext();

            // A null id is reported as a format error, not a null-parameter error, and still
            // passes through the shared logging and transaction completion.
            if (tktID == null) {
                throw new IdWrongFormatException(new Object[] { "TKTID" });
            }

            return TaskManagerCore.getUISettings(tktID, context);
        }
        catch (IdWrongFormatException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongKindException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TomFactoryException tfxcpt) {
            success = false;
            // Factory and SQL failures are not declared by this method, so they are wrapped in
            // UnexpectedFailureException using their cause, not the wrapper exception itself.
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(null, tfxcpt.getCause());
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        }
        catch (TomSQLException sxcpt) {
            success = false;
            // The SQL exception is traced in full before wrapping, because only its cause is
            // carried into the exception that is rethrown.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sxcpt);
            }
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(null, sxcpt.getCause());
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        }
        catch (RuntimeException xcpt) {
            success = false;
            // Runtime failures are reported to first-failure data capture with the id as data,
            // then wrapped with the runtime exception itself as the cause.
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getUISettings", "15062", new Object[] { tktID });
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        }
        finally {
            // The order in the finally block matters: the transaction is completed using the
            // success flag, the context is then reset, and only then is handleNavigationException
            // given the same flag; every catch branch clears success before rethrowing, so a
            // failure is never completed as a success.
            completeTransaction(success);
            resetContext();
            // isBecTxn stays false throughout this method, so handleNavigationException always
            // receives false for it here.
            handleNavigationException(success, isBecTxn, isRollbackSet, context);

            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Returns the details of the users specified in the userIDs parameter.
     * If a list of user properties is supplied, these properties are requested for each user as well.
     */
    public List getUserDetails(final String[] userIDs, final String[] userProperties, CallContext callContext)
    throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException,
    UnexpectedFailureException {

        Assert.assertion(callContext != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(("UserIDs: " + userIDs + " User Properties: " + userProperties));
        }

        // This method does no transaction handling: it only clears the uncommitted-updates flag
        // and has no completeTransaction or context reset in its finally block.
        this._hasUncommittedDbUpdates = false;

        try {

            // A null array is refused, but an empty array passes the loop unchanged and is handed
            // to the core as is; userProperties is not checked and may be null.
            if (userIDs == null) {
				throw new ParameterNullException(
						new Object[] { "userIDs", "getUserDetails" });
            }

            for (int index = 0; index < userIDs.length; index++) {
                // Null and empty entries are both refused; the exception names the index, e.g.
                // "userIDs[2]" for the third entry.
                if (userIDs[index] == null || userIDs[index].length() == 0) {
					throw new ParameterNullException(new Object[] {
							"userIDs[" + index + "]", "getUserDetails" });
                }
            }

            return TaskManagerCore.getUserDetails(userIDs, userProperties);
        }
        catch (ParameterNullException ex) {
            writeLogAndTraceEntry(ex);
            throw ex;
        } catch (StaffServiceCannotAccessVMMException ex) {
            writeLogAndTraceEntry(ex);
            throw ex;
        } catch (StaffServiceRuntimeException ex) {
            writeLogAndTraceEntry(ex);
            throw ex;
        }
        catch (RuntimeException ex) {
            // Only runtime failures are wrapped; the staff service exceptions are declared and are
            // rethrown unchanged after logging.
            FFDCFilter.processException(ex, "com.ibm.task.framework.TaskManagerServiceImpl.getUserDetails", "15137", new Object[] { userIDs });
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(null, ex);
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        }
        finally {
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
		}

	}
    
    /**
     * Accepts the string form of an instance or template id and delegates to the typed overload,
     * which checks the role.
     */
    public StaffResultSet getUsersInRole(String identifier, int role,CallContext callContext)
    throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException,
    NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException {
    	
    	
    	Assert.assertion(callContext != null, "Principal not set!");
    	try {
    	// The string form decides which overload runs: a TKIID goes to the instance lookup and a
    	// TKTID to the template lookup. Any other well-formed id type raises IdWrongTypeException,
    	// and a malformed string surfaces as the task API's IdWrongFormatException rather than the
    	// bpe one.
    	OID oid = IdHelper.newOID(identifier);
    	if(oid instanceof TKIID) {
    		return getUsersInRole((TKIID)oid,role,callContext);    		
    	}
    	else if(oid instanceof TKTID) {
    		return getUsersInRole((TKTID)oid,role,callContext);    		
    	}
    	throw new IdWrongTypeException(new Object[] { identifier });
    	}
    	catch (IdWrongTypeException e) {
    		writeLogAndTraceEntry(e);
    		throw e;
    	}
    	catch (com.ibm.bpe.api.IdWrongFormatException e) {
    		writeLogAndTraceEntry(e);
    		// The bpe format exception is logged, then replaced by the task API exception so
    		// callers only see the declared type; the original is not attached as a cause.
    		throw new IdWrongFormatException(new Object[] { identifier });
    	}
    }

    /**
     * Resolves the users of a role on a task template, checking the role before calling the core.
     */
    public StaffResultSet getUsersInRole(final TKTID tktID, final int role,
            CallContext callContext) throws IdWrongFormatException,
            InvalidAssignmentReasonException, NotAuthorizedException,
            ObjectDoesNotExistException, WorkItemManagerException,
            UnexpectedFailureException {

        Assert.assertion(callContext != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(("TKTID: " + tktID + " Role: " + role));
        }

        boolean success = true;
        boolean isBecTxn = false;
        CallContextImpl context = null;
        boolean isRollbackSet = determineRollbackFlag(callContext);
        context = createCallContext(callContext);

        context.setMethodName("getUsersInRole");

        try {
            setContext();

            // The id passed into the exception is null itself here, unlike getUISettings, which
            // passes the literal type name.
            if (tktID == null) {
                throw new IdWrongFormatException(
						new Object[] { tktID });
            }

            // only roles 3, 7 and 11 can be resolved for a task template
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
                    // Template lookups go straight to the core from inside the switch; the
                    // instance variant instead breaks out and calls the core after it.
                    return TaskManagerCore.getUsersInRole(tktID, role, context);
        default:
                throw new InvalidAssignmentReasonException(null);
            }
        }
        catch (IdWrongFormatException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (InvalidAssignmentReasonException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WorkItemManagerException ex) {
            success = false;
            writeLogAndTraceEntry(ex);
            throw ex;
        } 
        catch (TomFactoryException tfxcpt) {
            success = false;
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(
                    null, tfxcpt.getCause());
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        } catch (TomSQLException sxcpt) {
            success = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sxcpt);
            }
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(
                    null, sxcpt.getCause());
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        } catch (RuntimeException xcpt) {
            success = false;
			FFDCFilter.processException(xcpt,
					"com.ibm.task.framework.TaskManagerServiceImpl.getUsersInRole", "15300", new Object[] {tktID,
							Integer.valueOf(role)});
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(
                    null, xcpt);
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        } finally {
            // Same completion order as the other transactional methods: complete, reset, then
            // navigation handling with the caller's rollback flag.
            completeTransaction(success);
            resetContext();
            handleNavigationException(success, isBecTxn, isRollbackSet, context);

            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }


    /**
     * Resolves the users of a role on a task instance, checking the role before calling the core.
     */
    public StaffResultSet getUsersInRole(final TKIID tkiID, final int role,
            CallContext callContext) throws IdWrongFormatException,
            InvalidAssignmentReasonException, NotAuthorizedException,
            ObjectDoesNotExistException, WorkItemManagerException,
            UnexpectedFailureException {

        Assert.assertion(callContext != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(("TKIID: " + tkiID + " Role: " + role));
        }

        boolean success = true;
        boolean isBecTxn = false;
        CallContextImpl context = null;

        boolean isRollbackSet = determineRollbackFlag(callContext);
        context = createCallContext(callContext);

        context.setMethodName("getUsersInRole");

        try {
            setContext();

            if (tkiID == null) {
                throw new IdWrongFormatException(
						new Object[] { tkiID });
            }

            // roles 8 and 11 cannot be resolved for a task instance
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
                break;
            case 8:
            case 11:
                throw new InvalidAssignmentReasonException(null);
            default:
                throw new InvalidAssignmentReasonException(null);
            }

            // Reached only for roles accepted by the switch above.
            return TaskManagerCore.getUsersInRole(tkiID, role, context);
        }
        catch (IdWrongFormatException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (InvalidAssignmentReasonException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WorkItemManagerException ex) {
            success = false;
            writeLogAndTraceEntry(ex);
            throw ex;
        } 
        catch (TomFactoryException tfxcpt) {
            success = false;
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(
                    null, tfxcpt.getCause());
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        } catch (TomSQLException sxcpt) {
            success = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sxcpt);
            }
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(
                    null, sxcpt.getCause());
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        } catch (RuntimeException xcpt) {
            success = false;
			FFDCFilter.processException(xcpt,
					"com.ibm.task.framework.TaskManagerServiceImpl.getUsersInRole", "15418", new Object[] {tkiID,
							Integer.valueOf(role)});
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(
                    null, xcpt);
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        } finally {
            completeTransaction(success);
            resetContext();
            handleNavigationException(success, isBecTxn, isRollbackSet, context);

            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Accepts the string form of an instance or escalation id and delegates to the typed overload.
     */
    public WorkItem[] getWorkItems(String identifier,CallContext callContext)
	throws IdWrongFormatException,
	IdWrongTypeException, NotAuthorizedException,
    ObjectDoesNotExistException, WorkItemManagerException,
    UnexpectedFailureException {
    	
    	
    	Assert.assertion(callContext != null, "Principal not set!");
    	try {
    	// Only TKIID and ESIID strings are accepted here, unlike the role lookups, which accept
    	// TKTID instead of ESIID.
    	OID oid = IdHelper.newOID(identifier);
    	if(oid instanceof TKIID) {
    		return getWorkItems((TKIID)oid,callContext);
    	}
    	else if(oid instanceof ESIID) {
    		return getWorkItems((ESIID)oid,callContext);
    	}
    	throw new IdWrongTypeException(new Object[] { identifier });
    	}
    	catch (IdWrongTypeException e) {
    		writeLogAndTraceEntry(e);
    		throw e;
    	}
    	catch (com.ibm.bpe.api.IdWrongFormatException e) {
    		writeLogAndTraceEntry(e);
    		throw new IdWrongFormatException(new Object[] { identifier });
    	}
    }
    

    /**
     * Looks up work items by an ESIID; follows the same transaction and exception pattern as the
     * TKIID variant.
     */
    public WorkItem[] getWorkItems(final ESIID templateESIID, CallContext callContext)
    throws IdWrongFormatException, NotAuthorizedException,
    ObjectDoesNotExistException, WorkItemManagerException,
    UnexpectedFailureException {

        Assert.assertion(callContext != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(("ESIID: " + templateESIID));
        }

        boolean success = true;
        boolean isBecTxn = false;
        CallContextImpl context = null;
        boolean isRollbackSet = determineRollbackFlag(callContext);
        context = createCallContext(callContext);

        context.setMethodName("getWorkItems");

        try {
            setContext();

            // A null ESIID is reported as a format error naming the id type "ESIID".
            if (templateESIID == null) {
                throw new IdWrongFormatException(new Object[] { "ESIID" });
            }

            return TaskManagerCore.getWorkItems(templateESIID, context);
        }
        catch (IdWrongFormatException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WorkItemManagerException ex) {
            success = false;
            writeLogAndTraceEntry(ex);
            throw ex;
        } catch (TomFactoryException tfxcpt) {
            success = false;
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(
                    null, tfxcpt.getCause());
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        } catch (TomSQLException sxcpt) {
            success = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sxcpt);
            }
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(
                    null, sxcpt.getCause());
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        } catch (RuntimeException xcpt) {
            success = false;
			FFDCFilter.processException(xcpt,
					"com.ibm.task.framework.TaskManagerServiceImpl.getWorkItems", "15555",
					new Object[] { templateESIID });
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(
                    null, xcpt);
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        } finally {
            completeTransaction(success);
            resetContext();
            handleNavigationException(success, isBecTxn, isRollbackSet, context);

            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Looks up work items for a task instance, wrapping storage and runtime failures in
     * UnexpectedFailureException.
     */
    public WorkItem[] getWorkItems(final TKIID tkiID, CallContext callContext)
            throws IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException {

        Assert.assertion(callContext != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry(("TKIID: " + tkiID));
        }

        boolean success = true;
        boolean isBecTxn = false;
        CallContextImpl context = null;
        boolean isRollbackSet = determineRollbackFlag(callContext);
        context = createCallContext(callContext);

        context.setMethodName("getWorkItems");
        try {
            setContext();

            // A null TKIID is reported as a format error naming the id type "TKIID".
            if (tkiID == null) {
                throw new IdWrongFormatException(new Object[] { "TKIID" });
            }

            return TaskManagerCore.getWorkItems(tkiID, context);
        }
        catch (IdWrongFormatException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt) {
            success = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WorkItemManagerException ex) {
            success = false;
            writeLogAndTraceEntry(ex);
            throw ex;
        } catch (TomFactoryException tfxcpt) {
            success = false;
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(
                    null, tfxcpt.getCause());
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        } catch (TomSQLException sxcpt) {
            success = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sxcpt);
            }
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(
                    null, sxcpt.getCause());
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        } catch (RuntimeException xcpt) {
            success = false;
			FFDCFilter.processException(xcpt,
					"com.ibm.task.framework.TaskManagerServiceImpl.getWorkItems", "15647",
					new Object[] { tkiID });
            UnexpectedFailureException unxcpt = new UnexpectedFailureException(
                    null, xcpt);
            writeLogAndTraceEntry(unxcpt);
            throw unxcpt;
        } finally {
            completeTransaction(success);
            resetContext();
            handleNavigationException(success, isBecTxn, isRollbackSet, context);

            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
	 * Returns whether the call is made on behalf of a system administrator,
	 * as reported by the given call context.
	 */
    public boolean isSystemAdministrator(CallContext callContext) {

        Assert.assertion(callContext != null, "Principal not set!");

        // The answer comes from the caller's context alone; no transaction or context setup is
        // done.
        return callContext.isSystemAdministrator();
    }

    /**
	 * Returns whether the call is made on behalf of a system monitor, as
	 * reported by the given call context.
     */
    public boolean isSystemMonitor(CallContext callContext) {

        Assert.assertion(callContext != null, "Principal not set!");

        // Like isSystemAdministrator, this reads the caller's context directly with no setup or
        // logging.
        return callContext.isSystemMonitor();

    }

    /**
	 * Returns whether the given user is one of the users of the role.
	 * 
	 * @param identifier
	 *            The string form of a TKIID or TKTID.
	 * @param uniqueName
	 *            The user which should be checked.
	 * @param role
	 *            The role to check.
	 * @param callContext
	 *            The call context.
	 */
    public boolean isUserInRole(String identifier, String uniqueName, int role,
     CallContext callContext) throws IdWrongFormatException, IdWrongTypeException,
    InvalidAssignmentReasonException, NotAuthorizedException,
    ObjectDoesNotExistException, ParameterNullException,
    UserDoesNotExistException, UserRegistryException,
    WorkItemManagerException, UnexpectedFailureException {
    	
    	Assert.assertion(callContext != null, "Principal not set!");
    	try {
    	// Dispatch matches getUsersInRole(String, ...): TKIID and TKTID are accepted, anything
    	// else is rejected with IdWrongTypeException.
    	OID oid = IdHelper.newOID(identifier);
    	if(oid instanceof TKIID) {
    		return isUserInRole((TKIID)oid,uniqueName,role,callContext);    		
    	}
    	else if(oid instanceof TKTID) {
    		return isUserInRole((TKTID)oid,uniqueName,role,callContext);    		
    	}
    	throw new IdWrongTypeException(new Object[] { identifier });
    	}
    	catch (IdWrongTypeException e) {
    		writeLogAndTraceEntry(e);
    		throw e;
    	}
    	catch (com.ibm.bpe.api.IdWrongFormatException e) {
    		writeLogAndTraceEntry(e);
    		throw new IdWrongFormatException(new Object[] { identifier });
    	}

}

}
