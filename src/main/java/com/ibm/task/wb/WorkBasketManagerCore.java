/*
 * Static entry points that manage work baskets: creating, deleting and updating them, reading a
 * basket, its definition, work items, distribution targets and available actions, and moving tasks
 * between baskets by distribution or transfer. Most public methods follow one path: assert
 * non-null arguments, call performInitialSetup to store the requested action on the call context,
 * resolve the basket by name or WBID through WorkBasketHelper, then delegate to a private internal
 * method. That internal method usually authorizes through WorkBasketRequestChecker before doing
 * any work. Basket rows are created, read and deleted through the Tom taken from the call context,
 * and the CallContextImpl's action is mutated both by performInitialSetup and, during bulk
 * transfers, once per task. The batch operations record a per-item exception in a result list
 * instead of aborting the whole call.
 */
package com.ibm.task.wb;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.database.WorkBasketDistTarget;
import com.ibm.bpe.database.WorkBasketLDesc;
import com.ibm.bpe.database.WorkItem;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionHelper;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.IsDistributionTargetException;
import com.ibm.task.api.IsNotDistributionTargetException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.PeopleAssignment;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskNotInWorkBasketException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasketAlreadyExistsException;
import com.ibm.task.api.WorkBasketDefinition;
import com.ibm.task.api.WorkBasketDoesNotExistException;
import com.ibm.task.api.WorkBasketNotAuthorizedException;
import com.ibm.task.api.WorkBasketNotEmptyException;
import com.ibm.task.api.WorkBasketResult;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.api.WrongTaskStateException;
import com.ibm.task.core.BCWBAssignmentHandler;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CoreHelper;
import com.ibm.task.core.HtmTaskManager;
import com.ibm.task.core.PeopleAssignments;
import com.ibm.task.database.WorkBasketDefinitionImpl;
import com.ibm.task.database.WorkBasketImpl;
import com.ibm.task.enums.EAssignmentReason;
import com.ibm.task.enums.ETaskStateValidation;
import com.ibm.task.enums.EWorkBasketAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.framework.TaskResultImpl;
import com.ibm.task.framework.WorkBasketResultImpl;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * All members are static and the only fields are constants, so no state survives between calls;
 * everything a call needs travels in its arguments and the CallContext.
 */
public class WorkBasketManagerCore {

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2009, 2011.\n\n";

	/**
	 * Identifier used to serialize the creation of work baskets.
	 */
	private static final String SYNCHRONIZATION_IDENTIFIER_CREATE = WorkBasketManagerCore.class.getName()
			+ "#CREATE";

	/**
	 * Creates and persists a new basket from the definition and returns its WBID. The steps run in
	 * this order: record the action, authorize creation, take the create lock, reject a duplicate
	 * name, validate, create the row, fill its columns, copy localized texts, add distribution
	 * targets, store people assignments and attach extended data. Because the lock is held before
	 * the name check, two concurrent creates with the same name are serialized and the second sees
	 * the first row.
	 */
	public static WBID createWorkBasket(WorkBasketDefinition workBasketDefinition, CallContext callContext)
			throws CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException,
			InvalidPropertyValueException, UnexpectedFailureException, WorkBasketAlreadyExistsException,
			WorkBasketNotAuthorizedException {
		// The individual preconditions sit inside one combined null test, so the usual non-null
		// case costs a single comparison while a failure still names the argument that was null.
		if (workBasketDefinition == null || callContext == null) {
			Assert.precondition(workBasketDefinition != null, "workBasketDefinition is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(workBasketDefinition);
		}

		// initial manager setup
		performInitialSetup(EWorkBasketAction.CREATEWORKBASKET, callContext);

		// authorize this operation before doing further work
		WorkBasketRequestChecker.authorizeRequestForCreate(callContext);

		// The Tom-level lock on SYNCHRONIZATION_IDENTIFIER_CREATE must come before existsByName,
		// so the duplicate check and the later insert happen inside one serialized section; an
		// SQLException is logged through FFDC and rethrown as UnexpectedFailureException with the
		// cause attached.
		try {
			// serialize the following SQL statements
			callContext.getTom().synchronizeByIdentifier(SYNCHRONIZATION_IDENTIFIER_CREATE);
		} catch (SQLException sqle) {
			FFDCFilter
					.processException(
							sqle,
							WorkBasketManagerCore.class.getName() + ".createWorkBasket()",
							"150",
							WorkBasketManagerCore.class);
			throw new UnexpectedFailureException(null, sqle);
		}

		// Duplicate names are rejected before validation runs, so a definition that is both
		// invalid and a duplicate yields WorkBasketAlreadyExistsException, not a validation error.
		if (WorkBasket.existsByName(callContext.getTom(), workBasketDefinition.getName())) {
			if (TraceLog.isTracing) {
				TraceLog
						.trace(
								TraceLogger.LEVEL_FINE,
								"Cannot create work basket with a duplicate name of '"
										+ workBasketDefinition.getName());
			}

			// The rejected name is the exception's only message parameter.
			throw new WorkBasketAlreadyExistsException(new Object[] { workBasketDefinition.getName() });
		}

		// The cast requires the definition to be a WorkBasketDefinitionImpl; any other
		// implementation fails here with a ClassCastException, after the duplicate-name check has
		// already passed.
		WorkBasketDefinitionImpl definitionImpl = (WorkBasketDefinitionImpl) workBasketDefinition;

		// validate the work basket values
		WorkBasketValidation validation = new WorkBasketValidation(definitionImpl, callContext);
		// Validation runs before newWorkBasket, so a definition rejected here leaves no new basket
		// row behind.
		validation.validateDefinitionForCreate();

		// The WBID of this new entity is the key used below for the localized rows, the
		// distribution targets and the people assignments.
		WorkBasket workBasket = callContext.getTom().newWorkBasket(true);

		// record the version the work basket was created with
		workBasket.setCreatedWithVersion(VersionHelper.getWorkBasketCreatedWithVersion());

		try {
			// One UTCDate instance is used for both timestamps, so a fresh basket reports
			// identical creation and last-modification times.
			UTCDate utcDate = new UTCDate();
			workBasket.setCreationTime(utcDate);
			workBasket.setLastModificationTime(utcDate);
			workBasket.setName(definitionImpl.getName());
			workBasket.setJndiNameStaffProvider(definitionImpl.getJNDINameOfStaffPluginProvider());
			workBasket.setCustomText1(definitionImpl.getCustomText1());
			workBasket.setCustomText2(definitionImpl.getCustomText2());
			workBasket.setCustomText3(definitionImpl.getCustomText3());
			workBasket.setCustomText4(definitionImpl.getCustomText4());
			workBasket.setCustomText5(definitionImpl.getCustomText5());
			workBasket.setCustomText6(definitionImpl.getCustomText6());
			workBasket.setCustomText7(definitionImpl.getCustomText7());
			workBasket.setCustomText8(definitionImpl.getCustomText8());
			workBasket.setDefaultQueryTable(definitionImpl.getDefaultQueryTable());
			workBasket.setOwner(definitionImpl.getOwner());
			workBasket.setSubstitutionPolicy(definitionImpl.getSubstitutionPolicy());
			workBasket.setType(definitionImpl.getType());
		} catch (com.ibm.bpe.api.InvalidLengthException e) {
			FFDCFilter
					.processException(
							e,
							WorkBasketManagerCore.class.getName() + ".createWorkBasket",
							"174",
							definitionImpl);
			// A length violation raised by any of the persistence-layer setters above is rethrown
			// as the API-level InvalidLengthException carrying the same message variables.
			throw new InvalidLengthException(e.getMessageVariables());
		}

		// Display names and descriptions are both written to localized rows found by the same WBID
		// and locale string, so the two copies run against one set of row keys.
		copyDisplayNames(definitionImpl, workBasket.getWBID(), callContext.getTom());
		copyDescriptions(definitionImpl, workBasket.getWBID(), callContext.getTom());

		// set distribution targets
		WorkBasketHelper.addDistributionTargets(
				workBasket,
				workBasketDefinition.getDistributionTargets(),
				callContext);

		// set people assignments
		Map<Integer, PeopleAssignment> peopleAssignments = definitionImpl.getPeopleAssignments();
		// Only non-null entries of the map become stored assignments; the same map object is then
		// handed to the extended data below.
		internalCreatePeopleAssignments(workBasket, peopleAssignments, callContext);

		// create the extended data for the work basket
		WorkBasketExtendedData extendedData = new WorkBasketExtendedData();
		extendedData.setPeopleAssignments(peopleAssignments);
		workBasket.setExtendedData(extendedData);

		if (TraceLog.isTracing) {
			TraceLog.exit(workBasket.getWBID());
		}

		return workBasket.getWBID();
	}

	/**
	 * For every reason key with a non-null assignment, converts the Integer key with
	 * EAssignmentReason.valueOf and creates the stored assignment for the basket. A null value
	 * only produces a trace, so a map holding reason A with an assignment and reason B with null
	 * creates only A. The first reason that fails ends the loop with its exception, and reasons
	 * handled before it are not undone here.
	 */
	static void internalCreatePeopleAssignments(WorkBasket workBasket,
			Map<Integer, PeopleAssignment> peopleAssignments, CallContext callContext)
			throws CannotCreateWorkItemException, UnexpectedFailureException {

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		Set<Integer> assignmentReasons = peopleAssignments.keySet();
		for (Integer reason : assignmentReasons) {
			try {
				PeopleAssignment peopleAssignment = peopleAssignments.get(reason);

				// A null entry is skipped without error, letting callers leave unused reasons
				// mapped to null.
				if (peopleAssignment == null) {
					if (TraceLog.isTracing) {
						TraceLog
								.trace(TraceLogger.LEVEL_FINE,
										"The people assignment for reason '"
												+ WorkItem.getReasonAsString(reason) + "' is null. Ignoring.");
					}

					continue;
				}

				WorkBasketPeopleAssignment.createAssignment(
						workBasket,
						EAssignmentReason.valueOf(reason),
						peopleAssignment,
						callContext);

				// The key already exists, so this put replaces a value and adds or removes no
				// entry of the key set being iterated.
				peopleAssignments.put(reason, peopleAssignment);
			} catch (CannotCreateWorkItemException e) {
				// Both checked failures are logged to FFDC together with the basket and rethrown
				// unchanged, ending the loop at the first failing reason.
				FFDCFilter
						.processException(
								e,
								WorkBasketManagerCore.class.getName() + ".internalCreatePeopleAssignments()",
								"226",
								workBasket);
				throw e;
			} catch (UnexpectedFailureException e) {
				FFDCFilter
						.processException(
								e,
								WorkBasketManagerCore.class.getName() + ".internalCreatePeopleAssignments()",
								"229",
								workBasket);
				throw e;
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * For each locale that has a display name, stores it on the localized row keyed by the WBID
	 * and the locale's toString form, for example Locale.GERMANY gives "de_DE". A length violation
	 * for any locale stops the copy with the API InvalidLengthException; display names of locales
	 * handled earlier keep their values.
	 */
	private static void copyDisplayNames(WorkBasketDefinition workBasketDefinition, WBID wbid, Tom tom)
			throws InvalidLengthException {
		List<Locale> locales = workBasketDefinition.getLocalesOfDisplayNames();
		for (Locale locale : locales) {
			try {
				WorkBasketLDesc workBasketLDesc = WorkBasketHelper.getOrCreateWorkBasketLDesc(
						wbid,
						locale.toString(),
						true,
						tom);
				workBasketLDesc.setDisplayName(workBasketDefinition.getDisplayName(locale));
			} catch (com.ibm.bpe.api.InvalidLengthException e) {
				FFDCFilter
						.processException(
								e,
								WorkBasketManagerCore.class.getName() + ".copyDisplayNames",
								"236",
								workBasketDefinition.getDisplayName(locale));
				throw new InvalidLengthException(e.getMessageVariables(), null);
			}
		}
	}

	/**
	 * Works like copyDisplayNames but walks the locales of descriptions and sets the description
	 * column; both use the same WBID and locale key, so a locale with both a name and a
	 * description is looked up by the same row key in each pass.
	 */
	private static void copyDescriptions(WorkBasketDefinition workBasketDefinition, WBID wbid, Tom tom)
			throws InvalidLengthException {
		List<Locale> locales = workBasketDefinition.getLocalesOfDescriptions();
		for (Locale locale : locales) {
			try {
				WorkBasketLDesc workBasketLDesc = WorkBasketHelper.getOrCreateWorkBasketLDesc(
						wbid,
						locale.toString(),
						true,
						tom);
				workBasketLDesc.setDescription(workBasketDefinition.getDescription(locale));
			} catch (com.ibm.bpe.api.InvalidLengthException e) {
				FFDCFilter
						.processException(
								e,
								WorkBasketManagerCore.class.getName() + ".copyDescriptions",
								"253",
								workBasketDefinition.getDescription(locale));
				throw new InvalidLengthException(e.getMessageVariables(), null);
			}
		}
	}

	/**
	 * Resolves the basket by name and delegates to internalDeleteWorkBasket. A missing name fails
	 * in the lookup with WorkBasketDoesNotExistException, before any authorization or emptiness
	 * check runs.
	 */
	public static void deleteWorkBasket(String workBasketName, CallContext callContext)
			throws IsDistributionTargetException, WorkBasketDoesNotExistException,
			WorkBasketNotAuthorizedException, WorkBasketNotEmptyException {
		if (workBasketName == null || callContext == null) {
			Assert.precondition(workBasketName != null, "workBasketName is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(workBasketName);
		}

		// initial manager setup
		performInitialSetup(EWorkBasketAction.DELETEWORKBASKET, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, true, callContext);
		internalDeleteWorkBasket(workBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Same flow as the name-based delete, except the basket is resolved by WBID.
	 */
	public static void deleteWorkBasket(WBID wbid, CallContext callContext)
			throws IsDistributionTargetException, WorkBasketDoesNotExistException,
			WorkBasketNotAuthorizedException, WorkBasketNotEmptyException {
		if (wbid == null || callContext == null) {
			Assert.precondition(wbid != null, "wbid is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(wbid);
		}

		// initial manager setup
		performInitialSetup(EWorkBasketAction.DELETEWORKBASKET, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, true, callContext);
		internalDeleteWorkBasket(workBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Authorization runs first, so a caller without delete rights is refused before
	 * verifyWorkBasketForDeletion evaluates whether the basket is empty or still used as a
	 * distribution target. Only when both steps pass is the row removed through the Tom.
	 */
	private static void internalDeleteWorkBasket(WorkBasket workBasket, CallContext callContext)
			throws IsDistributionTargetException, WorkBasketNotAuthorizedException,
			WorkBasketNotEmptyException {
		if (TraceLog.isTracing) {
			TraceLog.entry(workBasket.getName());
		}

		// authorize this operation before doing further work
		WorkBasketRequestChecker.authorizeRequest(
				workBasket,
				EWorkBasketAction.DELETEWORKBASKET,
				callContext);

		WorkBasketRequestChecker.verifyWorkBasketForDeletion(workBasket, callContext);

		// Reached only after authorization and the deletion checks have both returned normally.
		callContext.getTom().deleteWorkBasket(workBasket);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Moves a task from the basket it currently sits in to a named target basket. The source is
	 * not passed in but derived from the task through getWorkBasketNameFromTKIID. A task that is
	 * in no basket is rejected with TaskNotInWorkBasketException before the target name is looked
	 * up, so a bad target name is reported only for tasks that are in a basket.
	 */
	public static void distributeToWorkBasket(TKIID tkiid, String targetWorkBasketName,
			CallContext callContext) throws IsNotDistributionTargetException, TaskDoesNotExistException,
			TaskNotInWorkBasketException, UnexpectedFailureException, WorkBasketDoesNotExistException,
			WorkBasketNotAuthorizedException, WrongTaskStateException {
		if (tkiid == null || targetWorkBasketName == null || callContext == null) {
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(targetWorkBasketName != null, "targetWorkBasketName is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid, targetWorkBasketName);
		}

		// initial manager setup
		performInitialSetup(EWorkBasketAction.DISTRIBUTE, callContext);

		// The returned name reflects the task's current location; isNonWorkBasket then tells
		// whether that value denotes a real basket.
		String sourceWorkBasketName = WorkBasketHelper.getWorkBasketNameFromTKIID(tkiid, callContext);

		// validate that task is located in a work basket
		if (WorkBasketHelper.isNonWorkBasket(sourceWorkBasketName)) {
			Object[] parameters = ExceptionSupportUtil.getTaskNotInWBExParms(tkiid, callContext);
			throw new TaskNotInWorkBasketException(parameters);
		}

		// Both baskets are resolved before any authorization, so either lookup can fail with
		// WorkBasketDoesNotExistException first.
		WorkBasket sourceWorkBasket = WorkBasketHelper.getWorkBasketByName(
				sourceWorkBasketName,
				false,
				callContext);
		WorkBasket targetWorkBasket = WorkBasketHelper.getWorkBasketByName(
				targetWorkBasketName,
				false,
				callContext);

		internalDistributeToWorkBasket(tkiid, sourceWorkBasket, targetWorkBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Identical to the name-based distribute except that the target is resolved by WBID; the
	 * source is still found by name from the task.
	 */
	public static void distributeToWorkBasket(TKIID tkiid, WBID wbid, CallContext callContext)
			throws IsNotDistributionTargetException, TaskDoesNotExistException,
			TaskNotInWorkBasketException, UnexpectedFailureException, WorkBasketDoesNotExistException,
			WorkBasketNotAuthorizedException, WrongTaskStateException {
		if (tkiid == null || wbid == null || callContext == null) {
			Assert.precondition(tkiid != null, "tkiid is null");
			Assert.precondition(wbid != null, "wbid is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(tkiid, wbid);
		}

		// initial manager setup
		performInitialSetup(EWorkBasketAction.DISTRIBUTE, callContext);

		String sourceWorkBasketName = WorkBasketHelper.getWorkBasketNameFromTKIID(tkiid, callContext);

		// validate that task is located in a work basket
		if (WorkBasketHelper.isNonWorkBasket(sourceWorkBasketName)) {
			Object[] parameters = ExceptionSupportUtil.getTaskNotInWBExParms(tkiid, callContext);
			throw new TaskNotInWorkBasketException(parameters);
		}

		WorkBasket sourceWorkBasket = WorkBasketHelper.getWorkBasketByName(
				sourceWorkBasketName,
				false,
				callContext);
		WorkBasket targetWorkBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);

		internalDistributeToWorkBasket(tkiid, sourceWorkBasket, targetWorkBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Authorizes DISTRIBUTE on the source basket, not the target, then requires the target to be
	 * one of the source's distribution targets. Only then does taskMethodBegin load the task with
	 * state and kind checks, and HtmTaskManager performs the move. With this order a caller
	 * without rights on the source never reaches the target check, and an invalid target is
	 * reported before the task itself is examined.
	 */
	private static void internalDistributeToWorkBasket(TKIID tkiid, WorkBasket sourceWorkBasket,
			WorkBasket targetWorkBasket, CallContext callContext) throws IsNotDistributionTargetException,
			TaskDoesNotExistException, UnexpectedFailureException, WorkBasketNotAuthorizedException,
			WrongTaskStateException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { tkiid, sourceWorkBasket.getName(), targetWorkBasket.getName() });
		}

		// authorize this operation before doing further work
		WorkBasketRequestChecker.authorizeRequest(
				sourceWorkBasket,
				EWorkBasketAction.DISTRIBUTE,
				callContext);

		// validate that work basket is a valid distribution target
		if (!WorkBasketHelper.isValidDistributionTarget(
				sourceWorkBasket,
				targetWorkBasket,
				callContext.getTom())) {
			// The exception parameters identify both the source and the target basket.
			Object[] parameters = ExceptionSupportUtil.getIsNotDistTargetExParms(
					sourceWorkBasket,
					targetWorkBasket);
			throw new IsNotDistributionTargetException(parameters);
		}

		// The task is loaded only after both basket checks have passed, so a task in the wrong
		// state is reported only for a permitted source and target pair.
		final TaskInstance taskInstance = CoreHelper.taskMethodBegin(
				tkiid,
				true,
				EWorkBasketAction.DISTRIBUTE,
				CoreHelper.ECheckRequestType.STATE_AND_KIND,
				callContext);

		HtmTaskManager.distributeToWorkBasket(taskInstance, sourceWorkBasket, targetWorkBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Resolves the basket by WBID and returns the array built by internalGetAllWorkItems;
	 * authorization there uses the GETROLEINFO action, the same one the getWorkItems methods use.
	 */
	public static com.ibm.task.api.WorkItem[] getAllWorkItems(WBID wbid, CallContext callContext)
			throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException,
			WorkItemManagerException {
		if (wbid == null || callContext == null) {
			Assert.precondition(wbid != null, "wbid is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(wbid);
		}

		performInitialSetup(EWorkBasketAction.GETROLEINFO, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);

		com.ibm.task.api.WorkItem[] workItems = internalGetAllWorkItems(workBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return workItems;
	}

	/**
	 * Name-based twin of the WBID variant, with the same authorization and result.
	 */
	public static com.ibm.task.api.WorkItem[] getAllWorkItems(String workBasketName, CallContext callContext)
			throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException,
			WorkItemManagerException {
		if (workBasketName == null || callContext == null) {
			Assert.precondition(workBasketName != null, "workBasketName is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(workBasketName);
		}

		performInitialSetup(EWorkBasketAction.GETROLEINFO, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(
				workBasketName,
				false,
				callContext);

		com.ibm.task.api.WorkItem[] workItems = internalGetAllWorkItems(workBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return workItems;
	}

	/*
	 * Returns the work items of the work basket without restricting them to the calling user.
	 */
	private static com.ibm.task.api.WorkItem[] internalGetAllWorkItems(WorkBasket workBasket,
			CallContext callContext) throws WorkBasketNotAuthorizedException, WorkItemManagerException {
		if (TraceLog.isTracing) {
			TraceLog.entry(workBasket.getName());
		}

		// authorize this operation before doing further work
		WorkBasketRequestChecker.authorizeRequest(
				workBasket,
				EWorkBasketAction.GETROLEINFO,
				callContext);

		// call core interface to retrieve work items
		com.ibm.task.api.WorkItem[] workItems = null;
		// The user information argument is null here, whereas internalGetWorkItems passes the
		// caller's; both pass the same constant 10.
		try {
			workItems = CoreHelper.getWorkItems(
					workBasket.getWBID(),
					10,
					null,
					callContext.getWIM());
			Assert.assertion(workItems != null, "workItems is null => use empty instead");
		} catch (com.ibm.bpe.api.WorkItemManagerException e) {
			// The persistence-layer WorkItemManagerException is wrapped into the API exception of
			// the same simple name.
			throw new WorkItemManagerException(e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(Arrays.toString(workItems));
		}

		return workItems;
	}

	/**
	 * Returns one flag row per input position, so the result length equals wbids.length and row i
	 * belongs to wbids[i]. A null WBID leaves its row null; for example {id1, null} yields {flags
	 * of id1, null}. A WBID that the lookup rejects aborts the whole call and discards rows
	 * already computed. No performInitialSetup runs here, so the call context keeps the action set
	 * by its caller.
	 */
	public static boolean[][] getAvailableActionFlags(WBID[] wbids, CallContext callContext)
			throws TaskException {
		if (wbids == null || callContext == null) {
			Assert.precondition(wbids != null, "wbids is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(Integer.toString(wbids.length));
		}

		// Only the outer array is allocated here; each inner row comes from the checker or stays
		// null.
		boolean[][] actionFlags = new boolean[wbids.length][];
		for (int i = 0; i < wbids.length; i++) {
			boolean[] flags = null;

			WBID wbid = wbids[i];
			// A null entry is traced with its position and otherwise skipped, rather than failing
			// the whole array.
			if (wbid == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(
							TraceLogger.LEVEL_FINE,
							"Work basket id at array position '" + i + "' is null");
				}
			} else {
				// retrieve work basket with verification
				WorkBasket workBasket = WorkBasketHelper
						.getWorkBasketByWBID(wbid, false, callContext);

				flags = internalGetAvailableActionFlags(workBasket, callContext);
			}

			// Assigned in both branches, so a null input position yields a null row, not an empty
			// array.
			actionFlags[i] = flags;
		}

		return actionFlags;
	}

	/**
	 * Name-based twin of the WBID variant with the same position and null rules; it declares only
	 * WorkBasketDoesNotExistException.
	 */
	public static boolean[][] getAvailableActionFlags(String[] workBasketNames, CallContext callContext)
			throws WorkBasketDoesNotExistException {
		if (workBasketNames == null || callContext == null) {
			Assert.precondition(workBasketNames != null, "workBasketNames is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(Integer.toString(workBasketNames.length));
		}

		boolean[][] actionFlags = new boolean[workBasketNames.length][];
		for (int i = 0; i < workBasketNames.length; i++) {
			boolean[] flags = null;

			String workBasketName = workBasketNames[i];
			if (workBasketName == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(
							TraceLogger.LEVEL_FINE,
							"Work basket name at array position '" + i + "' is null");
				}
			} else {
				// retrieve work basket with verification
				WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(
						workBasketName,
						false,
						callContext);

				flags = internalGetAvailableActionFlags(workBasket, callContext);
			}

			actionFlags[i] = flags;
		}

		return actionFlags;
	}

	/**
	 * Delegates to WorkBasketRequestChecker.getAvailableActionFlags, which computes the flags from
	 * the basket and the call context; no authorizeRequest call is made on this path.
	 */
	private static boolean[] internalGetAvailableActionFlags(WorkBasket workBasket, CallContext callContext) {
		if (TraceLog.isTracing) {
			TraceLog.entry(workBasket.getName());
		}

		boolean[] flags = WorkBasketRequestChecker.getAvailableActionFlags(workBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit(Arrays.toString(flags));
		}

		return flags;
	}

	/**
	 * Returns the permitted actions as integer codes instead of a flag row; neither
	 * performInitialSetup nor authorizeRequest is called on this path, only the basket lookup and
	 * the checker.
	 */
	public static int[] getAvailableActions(String workBasketName, CallContext callContext)
			throws WorkBasketDoesNotExistException {
		if (workBasketName == null || callContext == null) {
			Assert.precondition(workBasketName != null, "workBasketName is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(workBasketName);
		}

		// retrieve work basket with validation
		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);

		// do further work
		int[] actions = internalGetAvailableActions(workBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit(Arrays.toString(actions));
		}

		return actions;
	}

	/**
	 * Same as the name-based variant, but resolves the basket by WBID.
	 */
	public static int[] getAvailableActions(WBID wbid, CallContext callContext)
			throws WorkBasketDoesNotExistException {
		if (wbid == null || callContext == null) {
			Assert.precondition(wbid != null, "wbid is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(wbid);
		}

		// retrieve work basket with validation
		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);

		// do further work
		int[] actions = internalGetAvailableActions(workBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit(Arrays.toString(actions));
		}

		return actions;
	}

	/**
	 * The checker returns a set of EWorkBasketAction values, and
	 * EWorkBasketAction.convertToActions turns that set into the int array that is returned.
	 */
	private static int[] internalGetAvailableActions(WorkBasket workBasket, CallContext callContext) {
		if (TraceLog.isTracing) {
			TraceLog.entry(workBasket.getName());
		}

		Set<EWorkBasketAction> availableActions = WorkBasketRequestChecker.getAvailableActions(
				workBasket,
				callContext);

		int[] actions = EWorkBasketAction.convertToActions(availableActions);

		if (TraceLog.isTracing) {
			TraceLog.exit(Arrays.toString(actions));
		}

		return actions;
	}

	/**
	 * Returns the baskets this basket may distribute to, as API work basket objects. The signature
	 * uses a raw List, while the content built in internalGetDistributionTargets is typed to the
	 * API work basket.
	 */
	public static List getDistributionTargets(String workBasketName, CallContext callContext)
			throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException {
		if (workBasketName == null || callContext == null) {
			Assert.precondition(workBasketName != null, "workBasketName is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(workBasketName);
		}
		// initial setup of manager components
		performInitialSetup(EWorkBasketAction.GETDISTRIBUTIONTARGETS, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);
		List<com.ibm.task.api.WorkBasket> distributionTargets = internalGetDistributionTargets(
				workBasket,
				callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return distributionTargets;
	}

	/**
	 * Same as the name-based variant, but resolves the source basket by WBID.
	 */
	public static List getDistributionTargets(WBID wbid, CallContext callContext)
			throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException {
		if (wbid == null || callContext == null) {
			Assert.precondition(wbid != null, "wbid is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(wbid);
		}
		// initial setup of manager components
		performInitialSetup(EWorkBasketAction.GETDISTRIBUTIONTARGETS, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);
		List<com.ibm.task.api.WorkBasket> distributionTargets = internalGetDistributionTargets(
				workBasket,
				callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return distributionTargets;
	}

	/**
	 * After GETDISTRIBUTIONTARGETS authorization on the source, reads the target WBIDs and
	 * converts each loaded basket through ObjectFactory; list order follows
	 * getDistributionTargetIDs. An empty ID list yields an empty, non-null list.
	 */
	private static List<com.ibm.task.api.WorkBasket> internalGetDistributionTargets(
			WorkBasket sourceWorkBasket, CallContext callContext) throws WorkBasketNotAuthorizedException {
		if (TraceLog.isTracing) {
			TraceLog.entry(sourceWorkBasket.getName());
		}

		// authorize this operation before doing further work
		WorkBasketRequestChecker.authorizeRequest(
				sourceWorkBasket,
				EWorkBasketAction.GETDISTRIBUTIONTARGETS,
				callContext);

		List<com.ibm.task.api.WorkBasket> distributionTargets = new ArrayList<com.ibm.task.api.WorkBasket>();

		List<WBID> targetWBIDs = WorkBasketHelper.getDistributionTargetIDs(
				sourceWorkBasket,
				callContext);

		// build external work basket implementations
		for (WBID targetWBID : targetWBIDs) {
			// Each target is a separate Tom read, so n targets cost n lookups after the ID query.
			WorkBasket internalWorkBasket = WorkBasket.get(callContext.getTom(), targetWBID, false);
			com.ibm.task.api.WorkBasket distributionTarget = ObjectFactory.convertWorkBasket(
					internalWorkBasket,
					callContext);
			distributionTargets.add(distributionTarget);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(Integer.toString(distributionTargets.size()));
		}

		return distributionTargets;
	}

	/**
	 * Returns the API view of the named basket after GETWORKBASKET authorization; a missing name
	 * fails in the lookup before authorization.
	 */
	public static com.ibm.task.api.WorkBasket getWorkBasket(String workBasketName, CallContext callContext)
			throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException {
		if (workBasketName == null || callContext == null) {
			Assert.precondition(workBasketName != null, "workBasketName is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(workBasketName);
		}

		// initial setup of manager components
		performInitialSetup(EWorkBasketAction.GETWORKBASKET, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);
		com.ibm.task.api.WorkBasket externalWorkBasket = internalGetWorkBasket(workBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return externalWorkBasket;
	}

	/**
	 * Same as the name-based variant, but resolves the basket by WBID.
	 */
	public static com.ibm.task.api.WorkBasket getWorkBasket(WBID wbid, CallContext callContext)
			throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException {
		if (wbid == null || callContext == null) {
			Assert.precondition(wbid != null, "wbid is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(wbid);
		}

		// initial setup of manager components
		performInitialSetup(EWorkBasketAction.GETWORKBASKET, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);
		com.ibm.task.api.WorkBasket externalWorkBasket = internalGetWorkBasket(workBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return externalWorkBasket;
	}

	/**
	 * The API object is built only after authorization succeeds, so a refused caller causes no
	 * conversion.
	 */
	private static com.ibm.task.api.WorkBasket internalGetWorkBasket(WorkBasket workBasket,
			CallContext callContext) throws WorkBasketNotAuthorizedException {
		if (TraceLog.isTracing) {
			TraceLog.entry(workBasket.getName(), callContext);
		}

		// authorize this operation before doing further work
		WorkBasketRequestChecker.authorizeRequest(
				workBasket,
				EWorkBasketAction.GETWORKBASKET,
				callContext);

		// build external work basket implementation
		WorkBasketImpl workBasketImpl = ObjectFactory.convertWorkBasket(workBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit(workBasketImpl);
		}

		return workBasketImpl;
	}

	/**
	 * Rebuilds a definition from the stored basket, including its people assignments, after
	 * GETWORKBASKETDEFINITION authorization.
	 */
	public static WorkBasketDefinition getWorkBasketDefinition(String workBasketName, CallContext callContext)
			throws UnexpectedFailureException, WorkBasketDoesNotExistException,
			WorkBasketNotAuthorizedException {
		if (workBasketName == null || callContext == null) {
			Assert.precondition(workBasketName != null, "workBasketName is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(workBasketName);
		}

		// initial setup of manager components
		performInitialSetup(EWorkBasketAction.GETWORKBASKETDEFINITION, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);
		WorkBasketDefinition workBasketDefinition = internalGetWorkBasketDefinition(
				workBasket,
				callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return workBasketDefinition;
	}

	/**
	 * Same as the name-based variant, but resolves the basket by WBID.
	 */
	public static WorkBasketDefinition getWorkBasketDefinition(WBID wbid, CallContext callContext)
			throws UnexpectedFailureException, WorkBasketDoesNotExistException,
			WorkBasketNotAuthorizedException {
		if (wbid == null || callContext == null) {
			Assert.precondition(wbid != null, "wbid is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(wbid);
		}

		// initial setup of manager components
		performInitialSetup(EWorkBasketAction.GETWORKBASKETDEFINITION, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);
		WorkBasketDefinition workBasketDefinition = internalGetWorkBasketDefinition(
				workBasket,
				callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return workBasketDefinition;
	}

	private static WorkBasketDefinition internalGetWorkBasketDefinition(WorkBasket workBasket,
			CallContext callContext) throws UnexpectedFailureException, WorkBasketNotAuthorizedException {
		if (TraceLog.isTracing) {
			TraceLog.entry(workBasket.getName());
		}

		// authorize this operation before doing further work
		WorkBasketRequestChecker.authorizeRequest(
				workBasket,
				EWorkBasketAction.GETWORKBASKETDEFINITION,
				callContext);

		// The stored assignments are turned into an Integer-keyed map, the same shape
		// createWorkBasket reads from a definition through getPeopleAssignments.
		PeopleAssignments peopleAssignments = WorkBasketHelper.getPeopleAssignments(workBasket);
		Map<Integer, PeopleAssignment> peopleAssignmentMap = peopleAssignments.map();

		WorkBasketDefinition workBasketDefinition = ObjectFactory.createWorkBasketDefinition(
				workBasket,
				peopleAssignmentMap,
				callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit(workBasketDefinition);
		}

		return workBasketDefinition;
	}

	/**
	 * Unlike getAllWorkItems, authorization happens here in the public method, because
	 * internalGetWorkItems performs no check of its own; any new caller of internalGetWorkItems
	 * has to authorize first.
	 */
	public static com.ibm.task.api.WorkItem[] getWorkItems(String workBasketName, CallContext callContext)
			throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException,
			WorkItemManagerException {
		if (workBasketName == null || callContext == null) {
			Assert.precondition(workBasketName != null, "workBasketName is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(workBasketName);
		}

		performInitialSetup(EWorkBasketAction.GETROLEINFO, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);

		// authorize this operation before doing further work
		WorkBasketRequestChecker.authorizeRequest(
				workBasket,
				EWorkBasketAction.GETROLEINFO,
				callContext);

		com.ibm.task.api.WorkItem[] workItems = internalGetWorkItems(workBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return workItems;
	}

	/**
	 * Same as the name-based variant, but resolves the basket by WBID, with the authorization
	 * again done before internalGetWorkItems.
	 */
	public static com.ibm.task.api.WorkItem[] getWorkItems(WBID wbid, CallContext callContext)
			throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException,
			WorkItemManagerException {
		if (wbid == null || callContext == null) {
			Assert.precondition(wbid != null, "wbid is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(wbid);
		}

		performInitialSetup(EWorkBasketAction.GETROLEINFO, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);

		// authorize this operation before doing further work
		WorkBasketRequestChecker.authorizeRequest(
				workBasket,
				EWorkBasketAction.GETROLEINFO,
				callContext);

		com.ibm.task.api.WorkItem[] workItems = internalGetWorkItems(workBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return workItems;
	}

	/*
	 * Returns the work items of the work basket for the calling user.
	 */
	private static com.ibm.task.api.WorkItem[] internalGetWorkItems(WorkBasket workBasket,
			CallContext callContext) throws WorkItemManagerException {
		if (TraceLog.isTracing) {
			TraceLog.entry(workBasket.getName());
		}

		com.ibm.task.api.WorkItem[] workItems = null;
		// The only difference from internalGetAllWorkItems is the user information argument, which
		// is the caller's here instead of null.
		try {
			workItems = CoreHelper.getWorkItems(
					workBasket.getWBID(),
					10,
					callContext.getUserInformation(),
					callContext.getWIM());
			Assert.assertion(workItems != null, "workItems is null => empty array is expected");
		} catch (com.ibm.bpe.api.WorkItemManagerException e) {
			// Wraps the persistence-layer exception into the API WorkItemManagerException, as
			// internalGetAllWorkItems does.
			throw new WorkItemManagerException(e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(Arrays.toString(workItems));
		}

		return workItems;
	}

	/**
	 * Removes the named basket from every source basket that lists it as a distribution target and
	 * returns one WorkBasketResult per such source. The UPDATE action is checked on each source,
	 * not on the target basket itself.
	 */
	public static List removeAsDistributionTarget(String workBasketName, CallContext callContext)
			throws WorkBasketDoesNotExistException {
		if (workBasketName == null || callContext == null) {
			Assert.precondition(workBasketName != null, "workBasketName is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(workBasketName);
		}

		performInitialSetup(EWorkBasketAction.UPDATE, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(workBasketName, false, callContext);

		List<WorkBasketResult> results = internalRemoveAsDistributionTarget(workBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return results;
	}

	/**
	 * Same as the name-based variant, but resolves the target basket by WBID.
	 */
	public static List removeAsDistributionTarget(WBID wbid, CallContext callContext)
			throws WorkBasketDoesNotExistException {
		if (wbid == null || callContext == null) {
			Assert.precondition(wbid != null, "wbid is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(wbid);
		}

		performInitialSetup(EWorkBasketAction.UPDATE, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByWBID(wbid, false, callContext);

		List<WorkBasketResult> results = internalRemoveAsDistributionTarget(workBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return results;
	}

	/**
	 * Queries the distribution-target links whose target is this basket; for each link it
	 * authorizes UPDATE on the link's source and deletes the link. A source the caller may not
	 * update still gets a result, carrying the WorkBasketNotAuthorizedException, and its link
	 * remains. For example, sources S1 (permitted) and S2 (refused) give two results: S1 with a
	 * null exception and its link removed, S2 with the exception and its link kept.
	 */
	private static List<WorkBasketResult> internalRemoveAsDistributionTarget(WorkBasket targetWorkBasket,
			CallContext callContext) {
		if (TraceLog.isTracing) {
			TraceLog.entry(targetWorkBasket.getName());
		}

		List<WorkBasketResult> results = new ArrayList<WorkBasketResult>();

		List<WorkBasketDistTarget> workBasketDistTargets = WorkBasketDistTarget.getByTargetWBID(
				callContext.getTom(),
				targetWorkBasket.getWBID());

		// An empty query only produces a trace; the loop below then adds nothing and an empty list
		// is returned.
		if (workBasketDistTargets.isEmpty()) {
			if (TraceLog.isTracing) {
				TraceLog.trace(
						TraceLogger.LEVEL_FINE,
						"The work basket is not used as a distribution target");
			}
		}

		for (WorkBasketDistTarget workBasketDistTarget : workBasketDistTargets) {
			// Guards that getByTargetWBID returned only links pointing at this target.
			Assert.assertion(workBasketDistTarget.getTargetWBID().equals(targetWorkBasket.getWBID()),
					"The target IDs don't match");

			// The link carries only the source WBID, so the source basket is loaded below to
			// obtain its name for the result.
			WBID sourceWBID = workBasketDistTarget.getSourceWBID();

			try {
				// do second query to get the source work basket name
				WorkBasket sourceWorkBasket = WorkBasketHelper.getWorkBasketByWBID(
						sourceWBID,
						true,
						callContext);

				// do not stop on exception
				TaskException taskException = null;

				try {
					// authorize this operation before doing further work
					WorkBasketRequestChecker.authorizeRequest(
							sourceWorkBasket,
							EWorkBasketAction.UPDATE,
							callContext);

					// Reached only when authorization succeeded; a refusal jumps past this delete
					// and leaves the link in place.
					callContext.getTom().deleteWorkBasketDistTarget(
							sourceWBID,
							targetWorkBasket.getWBID());
				} catch (WorkBasketNotAuthorizedException e) {
					// Only the authorization failure is captured per source; any other exception
					// from the delete is not caught here and ends the whole call.
					taskException = e;
				}

				// Each result holds the source basket's WBID and name, with a null exception when
				// the link was removed.
				WorkBasketResult result = new WorkBasketResultImpl(
						sourceWorkBasket.getWBID(),
						sourceWorkBasket.getName(),
						taskException);
				results.add(result);

			} catch (WorkBasketDoesNotExistException e) {
				// A link whose source basket cannot be found is treated as an inconsistency: it is
				// logged to FFDC and flagged by a false assertion, and no result entry is added
				// for it on this path.
				FFDCFilter
						.processException(
								e,
								WorkBasketManagerCore.class.getName()
										+ ".internalRemoveAsDistributionTarget",
								"1330",
								workBasketDistTarget);
				Assert
						.assertion(
								false,
								"distribution target found for source, even though source work basket does not exist");
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(results);
		}
		return results;
	}

	/*
	 * Creates the inherited work items of the task instance for its initial work basket.
	 */
	public static void transferToInitialWorkBasket(TaskInstance taskInstance,
			String initialWorkBasketName, CallContext callContext)
			throws WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException {
		// Only the task and the basket name are asserted; no performInitialSetup call is made
		// here, so the call context keeps the action set by its caller.
		if (taskInstance == null || initialWorkBasketName == null) {
			Assert.precondition(taskInstance != null, "taskInstance is null");
			Assert.precondition(initialWorkBasketName != null, "initialWorkBasketName is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { taskInstance.getTKIID(), initialWorkBasketName });
		}

		// retrieve work basket with validation
		WorkBasket initialWorkBasket = WorkBasketHelper.getWorkBasketByName(
				initialWorkBasketName,
				false,
				callContext);

		// When the environment setting suppresses the check, the TRANSFERTOWORKBASKET
		// authorization on the initial basket is skipped and only traced; otherwise a refused
		// caller stops here before any work items are created.
		final boolean isWorkBasketAuthCheckOnTaskStartSuppressed = HTMEnvironment
				.isWorkBasketAuthCheckOnTaskStartSuppressed();

		if (isWorkBasketAuthCheckOnTaskStartSuppressed) {
			if (TraceLog.isTracing) {
				TraceLog
						.trace(TraceLogger.LEVEL_FINE,
								"Suppressing the work basket authorization check during task start");
			}
		} else {
			// authorize this operation before doing further work
			WorkBasketRequestChecker.authorizeRequest(
					initialWorkBasket,
					EWorkBasketAction.TRANSFERTOWORKBASKET,
					callContext);
		}

		// Runs in both branches, after the optional authorization, using the basket resolved
		// above.
		BCWBAssignmentHandler.createInheritedTaskWorkItems(taskInstance, initialWorkBasket, callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Batch transfer by target name: the target is resolved once, and each task's outcome is
	 * reported in the returned list rather than thrown. A missing target or a refused
	 * TRANSFERTOWORKBASKET check on the target aborts the whole batch before any task is touched.
	 */
	public static List<TaskResult> transferToWorkBasket(TKIID[] tkiids, String targetWorkBasketName,
			boolean unclaimIfNeeded, CallContext callContext) throws WorkBasketNotAuthorizedException,
			WorkBasketDoesNotExistException, UnexpectedFailureException {
		if (tkiids == null || targetWorkBasketName == null || callContext == null) {
			Assert.precondition(tkiids != null, "tkiids is null");
			Assert.precondition(targetWorkBasketName != null, "targetWorkBasketName is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { tkiids, targetWorkBasketName, Boolean.valueOf(unclaimIfNeeded) });
		}

		// retrieve work basket with validation
		WorkBasket targetWorkBasket = WorkBasketHelper.getWorkBasketByName(
				targetWorkBasketName,
				false,
				callContext);

		List<TaskResult> result = internalTransferToWorkBasket(
				tkiids,
				targetWorkBasket,
				unclaimIfNeeded,
				callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}

		return result;
	}

	/*
	 * The target work basket name is validated before the task validation is performed -> if the target
	 * work basket does not exist but the task is also not in a work basket, then a work basket not exists
	 * exception is thrown.
	 */
	public static void transferToWorkBasket(TKIID tkiid, String targetWorkBasketName,
			boolean unclaimIfNeeded, CallContext callContext) throws ApplicationVetoException,
			WorkBasketNotAuthorizedException, ObjectDoesNotExistException, TaskNotInWorkBasketException,
			WrongTaskStateException, UnexpectedFailureException {
		// Only tkiid is asserted here; a null target name or context reaches the batch method,
		// whose own preconditions then apply.
		if (tkiid == null) {
			Assert.precondition(false, "tkiid is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { tkiid, targetWorkBasketName, Boolean.valueOf(unclaimIfNeeded) });
		}

		// The single id is wrapped in a one-element array to reuse the batch path. The batch skips
		// null ids, which is why tkiid must be non-null for the size-1 assertion below to hold.
		List<TaskResult> result = transferToWorkBasket(
				new TKIID[] { tkiid },
				targetWorkBasketName,
				unclaimIfNeeded,
				callContext);

		// previous method guarantees a result size of 1
		Assert.assertion(result.size() == 1, "Result list contains wrong number of entries" + result);

		// The captured per-task exception is rethrown as its own type.
		// internalTransferToWorkBasket captures exactly these five types, and the final branch
		// wraps anything else in UnexpectedFailureException.
		TaskException excp = result.get(0).getTaskException();

		if (excp != null) {
			if (excp instanceof ApplicationVetoException) {
				throw (ApplicationVetoException) excp;
			} else if (excp instanceof WorkBasketNotAuthorizedException) {
				throw (WorkBasketNotAuthorizedException) excp;
			} else if (excp instanceof ObjectDoesNotExistException) {
				throw (ObjectDoesNotExistException) excp;
			} else if (excp instanceof TaskNotInWorkBasketException) {
				throw (TaskNotInWorkBasketException) excp;
			} else if (excp instanceof WrongTaskStateException) {
				throw (WrongTaskStateException) excp;
			} else {
				throw new UnexpectedFailureException(null, excp);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}
	}

	/**
	 * Same as the name-based batch, but resolves the target basket by WBID.
	 */
	public static List<TaskResult> transferToWorkBasket(TKIID[] tkiids, WBID targetWBID,
			boolean unclaimIfNeeded, CallContext callContext) throws WorkBasketNotAuthorizedException,
			WorkBasketDoesNotExistException, UnexpectedFailureException {

		if (tkiids == null || targetWBID == null || callContext == null) {
			Assert.precondition(tkiids != null, "tkiids is null");
			Assert.precondition(targetWBID != null, "targetWBID is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { tkiids, targetWBID, Boolean.toString(unclaimIfNeeded) });
		}

		// retrieve work basket with validation
		WorkBasket targetWorkBasket = WorkBasketHelper.getWorkBasketByWBID(
				targetWBID,
				false,
				callContext);

		List<TaskResult> result = internalTransferToWorkBasket(
				tkiids,
				targetWorkBasket,
				unclaimIfNeeded,
				callContext);

		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}

		return result;
	}

	/*
	 * The target work basket id is validated before the task validation is performed -> if the target
	 * work basket does not exist but the task is also not in a work basket, then a work basket not exists
	 * exception is thrown.
	 */
	public static void transferToWorkBasket(TKIID tkiid, WBID targetWBID, boolean unclaimIfNeeded,
			CallContext callContext) throws ApplicationVetoException, WorkBasketNotAuthorizedException,
			ObjectDoesNotExistException, TaskNotInWorkBasketException, WrongTaskStateException,
			UnexpectedFailureException {
		// Only tkiid is checked; apart from resolving the target by WBID this follows the
		// name-based single-task variant, including the rethrow of the captured exception.
		if (tkiid == null) {
			Assert.assertion(false, "tkiid is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { tkiid, targetWBID, Boolean.valueOf(unclaimIfNeeded) });
		}

		List<TaskResult> result = transferToWorkBasket(
				new TKIID[] { tkiid },
				targetWBID,
				unclaimIfNeeded,
				callContext);

		// previous method guarantees a result size of 1
		Assert.assertion(result.size() == 1, "Result list contains wrong number of entries" + result);

		TaskException excp = result.get(0).getTaskException();

		if (excp != null) {
			if (excp instanceof ApplicationVetoException) {
				throw (ApplicationVetoException) excp;
			} else if (excp instanceof WorkBasketNotAuthorizedException) {
				throw (WorkBasketNotAuthorizedException) excp;
			} else if (excp instanceof ObjectDoesNotExistException) {
				throw (ObjectDoesNotExistException) excp;
			} else if (excp instanceof TaskNotInWorkBasketException) {
				throw (TaskNotInWorkBasketException) excp;
			} else if (excp instanceof WrongTaskStateException) {
				throw (WrongTaskStateException) excp;
			} else {
				throw new UnexpectedFailureException(null, excp);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(result);
		}
	}

	/**
	 * Handles each task on its own: find its current basket by name, authorize
	 * TRANSFERFROMWORKBASKET on that source, load the task with state and kind checks, release a
	 * claim when permitted, then move it. The target was already authorized once for
	 * TRANSFERTOWORKBASKET before the loop. Five checked exception types are caught per task and
	 * stored in its TaskResult, while anything else ends the batch. Null ids get no result, so
	 * {t1, null, t2} produces two entries, and result indices no longer match input indices.
	 */
	private static List<TaskResult> internalTransferToWorkBasket(TKIID[] tkiids,
			WorkBasket targetWorkBasket, boolean unclaimIfNeeded, CallContext callContext)
			throws WorkBasketNotAuthorizedException, UnexpectedFailureException {
		TaskResult newTaskResult;
		TaskInstance taskInstance;
		Object[] parameters;
		WorkBasket sourceWorkBasket;
		String sourceWorkBasketName;

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { tkiids, targetWorkBasket.getName(), Boolean.valueOf(unclaimIfNeeded) });
		}

		// initial setup of manager components
		performInitialSetup(EWorkBasketAction.TRANSFERTOWORKBASKET, callContext);

		// authorize this operation against the target work basket before doing any further work
		WorkBasketRequestChecker.authorizeRequest(
				targetWorkBasket,
				EWorkBasketAction.TRANSFERTOWORKBASKET,
				callContext);

		// Capacity is the input length; the actual size is smaller by the number of null ids.
		List<TaskResult> retResultList = new ArrayList<TaskResult>(tkiids.length);

		// the call context is reset for each single task transfer
		CallContextImpl callContextImpl = (CallContextImpl) callContext;

		// transfer tasks separately one after the other; null ids are skipped
		for (int i = 0; i < tkiids.length; i++) {
			// set the action for the work basket authorization
			callContextImpl.setAction(EWorkBasketAction.TRANSFERTOWORKBASKET.getValue());

			// remove the application name
			callContextImpl.setApplicationName(null);

			// remove the containment context id
			callContextImpl.setContainmentCtxId(null);

			// reset the number of events
			callContextImpl.setEventLocalCount(0L);

			// The context reset above runs before this null check, so it happens for skipped
			// positions too. Each task starts with the transfer action, no application name, no
			// containment context id and an event count of zero, so values left by the previous
			// task's transfer are not seen by the next one.
			if (tkiids[i] == null) {
				continue;
			}

			// current result for this task
			TaskException curException = null;

			// Everything up to the move sits inside one try, so the first failure for this task
			// becomes its result and the loop continues with the next id.
			try {
				// get the source work basket and check if authorization is correct
				sourceWorkBasketName = WorkBasketHelper
						.getWorkBasketNameFromTKIID(tkiids[i], callContext);

				// validate that task is located in a work basket
				if (WorkBasketHelper.isNonWorkBasket(sourceWorkBasketName)) {
					// Thrown here so the per-task catch below records it as this task's result
					// rather than ending the batch.
					parameters = ExceptionSupportUtil.getTaskNotInWBExParms(tkiids[i], callContext);
					throw new TaskNotInWorkBasketException(parameters);
				}

				// retrieve the source work basket
				sourceWorkBasket = WorkBasketHelper.getWorkBasketByName(
						sourceWorkBasketName,
						false,
						callContext);

				// authorize this operation before doing further work
				WorkBasketRequestChecker.authorizeRequest(
						sourceWorkBasket,
						EWorkBasketAction.TRANSFERFROMWORKBASKET,
						callContext);

				// get the task instance and check its state and kind
				taskInstance = CoreHelper.taskMethodBegin(
						tkiids[i],
						true,
						EWorkBasketAction.TRANSFERTOWORKBASKET,
						CoreHelper.ECheckRequestType.STATE_AND_KIND,
						callContext);

				// check tasks that are in claimed state
				if (taskInstance.getState() == 8) {
					// no unclaim allowed -> throw exception
					if (!unclaimIfNeeded) {
						// When unclaiming is not allowed, a claimed task fails with
						// WrongTaskStateException, which the catch below stores as its result.
						throw ExceptionSupportUtil.createWrongTaskStateException(
								taskInstance,
								ETaskStateValidation.INVALID,
								callContext,
								null);
					}
					// cancel the claim of the task before transferring it
					else {
						// Each checked exception of cancelClaim is treated as impossible after the
						// checks above: it is logged to FFDC and flagged by a false assertion
						// instead of being recorded as this task's result.
						try {
							HtmTaskManager.cancelClaim(
									taskInstance.getTKIID(),
									true,
									false,
									callContext);
						} catch (UnexpectedFailureException e) {
							FFDCFilter
									.processException(
											e,
											WorkBasketManagerCore.class.getName()
													+ ".internalTransferToWorkBasket",
											"1535",
											WorkBasketManagerCore.class);
							Assert
									.assertion(
											false,
											"Invalid exception 'UnexpectedFailureException' => not possible for transfer");
						} catch (WrongKindException e) {
							FFDCFilter
									.processException(
											e,
											WorkBasketManagerCore.class.getName()
													+ ".internalTransferToWorkBasket",
											"1538",
											WorkBasketManagerCore.class);
							Assert
									.assertion(
											false,
											"Invalid exception 'WrongKindException' => not possible for transfer");
						} catch (WrongStateException e) {
							FFDCFilter
									.processException(
											e,
											WorkBasketManagerCore.class.getName()
													+ ".internalTransferToWorkBasket",
											"1541",
											WorkBasketManagerCore.class);
							Assert
									.assertion(
											false,
											"Invalid exception 'WrongStateException' => should have been checked above");
						} catch (ObjectDoesNotExistException e) {
							FFDCFilter
									.processException(
											e,
											WorkBasketManagerCore.class.getName()
													+ ".internalTransferToWorkBasket",
											"1544",
											WorkBasketManagerCore.class);
							Assert
									.assertion(
											false,
											"Invalid exception 'ObjectDoesNotExistException' => should have been checked above");
						} catch (NotAuthorizedException e) {
							FFDCFilter
									.processException(
											e,
											WorkBasketManagerCore.class.getName()
													+ ".internalTransferToWorkBasket",
											"1548",
											WorkBasketManagerCore.class);
							Assert
									.assertion(
											false,
											"Invalid exception 'NotAuthorizedException' => no auth checks done");
						}
					}
				}

				// move the task from the source work basket to the target work basket
				HtmTaskManager.transferToWorkBasket(
						taskInstance,
						sourceWorkBasket,
						targetWorkBasket,
						callContext);
			} catch (ApplicationVetoException xcpt) {
				// Each of these catches stores the failure for this task only; the loop then
				// continues with the next id.
				curException = xcpt;
			} catch (WorkBasketNotAuthorizedException xcpt) {
				curException = xcpt;
			} catch (ObjectDoesNotExistException xcpt) {
				curException = xcpt;
			} catch (TaskNotInWorkBasketException xcpt) {
				curException = xcpt;
			} catch (WrongTaskStateException xcpt) {
				curException = xcpt;
			}

			// curException stays null for a successful transfer, so a TaskResult with a null
			// exception marks success.
			newTaskResult = new TaskResultImpl(tkiids[i], curException);

			retResultList.add(newTaskResult);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(retResultList);
		}

		return retResultList;
	}

	/**
	 * Updates the existing basket found by the definition's name, so the name in the definition is
	 * the lookup key. UPDATE authorization runs before the update manager, which receives the
	 * definition cast to WorkBasketDefinitionImpl.
	 */
	public static void update(WorkBasketDefinition workBasketDefinition, CallContext callContext)
			throws CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException,
			InvalidPropertyValueException, UnexpectedFailureException, WorkBasketDoesNotExistException,
			WorkBasketNotAuthorizedException, WorkItemManagerException {
		if (workBasketDefinition == null || callContext == null) {
			Assert.precondition(workBasketDefinition != null, "workBasketDefinition is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		if (TraceLog.isTracing) {
			TraceLog.entry(workBasketDefinition.getName());
		}

		// initial manager setup
		performInitialSetup(EWorkBasketAction.UPDATE, callContext);

		WorkBasket workBasket = WorkBasketHelper.getWorkBasketByName(
				workBasketDefinition.getName(),
				true,
				callContext);

		// authorize this operation before doing any further work
		WorkBasketRequestChecker.authorizeRequest(workBasket, EWorkBasketAction.UPDATE, callContext);

		// Only the persistence-layer WorkItemManagerException is translated here; the other
		// declared exceptions come straight from the update manager.
		try {
			WorkBasketUpdateManager updateMgr = new WorkBasketUpdateManager(workBasket, callContext);
			updateMgr.update((WorkBasketDefinitionImpl) workBasketDefinition);
		} catch (com.ibm.bpe.api.WorkItemManagerException e) {
			throw new WorkItemManagerException(e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Stores the action's value on the call context, which must be a CallContextImpl; any other
	 * implementation fails the cast. Every public method that records an action goes through here
	 * before resolving the basket.
	 */
	private static void performInitialSetup(EWorkBasketAction action, CallContext callContext) {
		if (action == null || callContext == null) {
			Assert.precondition(action != null, "action is null");
			Assert.precondition(callContext != null, "callContext is null");
		}

		// Refreshing first makes the isTracing checks that follow, and those in the calling
		// method, reflect the current trace configuration.
		TraceLog.refreshCachedSettings();
		if (TraceLog.isTracing) {
			TraceLog.entry(action);
			TraceLog.trace(TraceLogger.LEVEL_FINEST, callContext.toString());
		}

		// set the action for the callContext
		((CallContextImpl) callContext).setAction(action.getValue());

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

}
