package com.ibm.task.framework;
import com.ibm.bpe.api.Parameter;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.framework.TransactionalContext;
import com.ibm.bpe.framework.infrastructure.InfrastructureServices;
import com.ibm.bpe.framework.infrastructure.InfrastructureServicesFactory;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.task.api.AdminAuthorizationOptions;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.AuthorizationOptions;
import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategoryDefinition;
import com.ibm.task.api.BusinessCategoryNotEnabledException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.FilterOptions;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.bc.BusinessCategoryManagerCore;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.util.UserRegistryProxy;
import com.ibm.websphere.security.WSSecurityHelper;
import java.util.ArrayList;
import java.util.List;

public class TaskManagerServiceImpl {

	/**
	 * _hasUncommittedDbUpdates stores states on transaction.
	 * Set to {@code true} when a service method completes without commit
	 * and set to {@code false} after a successful flush of the work.
	 */
	private boolean _hasUncommittedDbUpdates = false;

	/** _messageLogger for the component */
	private static MessageLogger _messageLogger = null;

	public List setPriorityOfBusinessCategories(BCID[] bcids, Integer priority, CallContext context)
			throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, IdWrongFormatException,
			InvalidPropertyValueException, UnexpectedFailureException {

		Assert.assertion(context != null, "Principal not set!");
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry("Priority: " + priority);
		}

		boolean commit = true;
		boolean isBusinessException = false;
		// The rollback flag is captured before any work starts. handleNavigationException can then
		// tell a rollback that was already pending from one caused by this call.
		boolean isRollbackSet = determineRollbackFlag(context);
		// The archive check sits outside the try, so no transaction completion, context reset or
		// exit trace happens for it. The entry trace is then left without a matching exit.
		if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
			throw new ArchiveUnsupportedOperationException(new Object[] { "setPriorityOfBusinessCategories" });
		}
		CallContextImpl contextImpl = createCallContext(context);
		contextImpl.setMethodName("setPriorityOfBusinessCategories");

		try {
			if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
				// BusinessCategoryNotEnabledException
				throw new BusinessCategoryNotEnabledException(null);
			}
			setContext();

			// A null or empty id array is rejected as a format error. Because it is thrown after
			// setContext, the finally block still resets the context and marks the transaction for
			// rollback.
			if ((bcids == null) || (bcids.length == 0)) {
				throw new IdWrongFormatException(new Object[] { "BCID[]" });
			}
			return BusinessCategoryManagerCore.setPriorityOfBusinessCategories(bcids, priority, contextImpl);
		} catch (final BusinessCategoryNotEnabledException xcpt) {
			// A disabled business category feature still leaves commit true, so the transaction is
			// flushed. The flag only keeps handleNavigationException from turning a later rollback
			// into an UnexpectedFailureException.
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (final IdWrongFormatException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (final InvalidPropertyValueException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (final TomFactoryException xcpt) {
			commit = false;
			final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		} catch (final TomSQLException xcpt) {
			commit = false;
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
			final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		} catch (final RuntimeException xcpt) {
			commit = false;
			// priority.intValue() throws NullPointerException here when priority is null. That
			// exception would replace the one being handled.
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.setPriorityOfBusinessCategories", "29360", new Object[] { Integer.toString(priority.intValue()) });
			final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(error);
			throw error;
		} finally {
			// This runs on every exit, including the archive check's throw path only if it is
			// moved inside the try. A failure flushes nothing and marks the service as holding
			// uncommitted updates, so rollbackRequired reports true.
			completeTransaction(commit);
			resetContext();
			// This must follow completeTransaction and resetContext. It can throw
			// UnexpectedFailureException from the finally block, and that replaces any exception
			// already in flight.
			handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.exit();
			}
		}
	}

	/**
	 * Sets the priority of the business categories given by their names.
	 */
	private List setPriorityOfBusinessCategoriesByName(String[] names, Integer priority, CallContext context)
			throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException,
			InvalidPropertyValueException, UnexpectedFailureException {

		Assert.assertion(context != null, "Principal not set!");
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry("Business category names: " + names + " Priority: " + priority);
		}

		boolean commit = true;
		if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
			throw new ArchiveUnsupportedOperationException(new Object[] { "setPriorityOfBusinessCategories" });
		}
		try {
			if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
				// BusinessCategoryNotEnabledException
				throw new BusinessCategoryNotEnabledException(null);
			}
			// Here, unlike the id-based variant, the call context is created inside the try. There
			// is also no rollback-flag or navigation-exception check on exit.
			final CallContextImpl contextImpl = createCallContext(context);
			contextImpl.setMethodName("setPriorityOfBusinessCategories");
			setContext();
			return BusinessCategoryManagerCore.setPriorityOfBusinessCategories(names, priority, contextImpl);
		} catch (final BusinessCategoryNotEnabledException xcpt) {
			// commit stays true, so a disabled feature still flushes the TOM.
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (final InvalidPropertyValueException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (final TomFactoryException xcpt) {
			commit = false;
			final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		} catch (final TomSQLException xcpt) {
			commit = false;
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
			final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		} catch (final RuntimeException xcpt) {
			commit = false;
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.setPriorityOfBusinessCategories", "29416", new Object[] { names, Integer.toString(priority.intValue()) });
			final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(error);
			throw error;
		} finally {
			completeTransaction(commit);
			resetContext();
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.exit();
			}
		}
	}

	public void updateBusinessCategory(BusinessCategoryDefinition bcDefinition, CallContext context)
			throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException,
			CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException,
			InvalidPropertyValueException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
			WorkItemManagerException, UnexpectedFailureException {

		Assert.assertion(context != null, "Principal not set!");
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry();
		}

		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(context);
		if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
			throw new ArchiveUnsupportedOperationException(new Object[] { "updateBusinessCategory" });
		}
		CallContextImpl contextImpl = createCallContext(context);
		contextImpl.setMethodName("updateBusinessCategory");
		try {
			if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
				// BusinessCategoryNotEnabledException
				throw new BusinessCategoryNotEnabledException(null);
			}
			setContext();

			if (bcDefinition == null) {
				// ParameterNullException
				throw new ParameterNullException(new Object[] { "businessCategoryDefinition", "updateBusinessCategory" });
			}
			// Both a null name and an empty name are reported as a null parameter.
			if ((bcDefinition.getName() == null) || (bcDefinition.getName().length() == 0)) {
				// ParameterNullException
				throw new ParameterNullException(new Object[] { "businessCategoryDefinition.getName", "updateBusinessCategory" });
			}
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Business Category Name: " + bcDefinition.getName());
			}
			BusinessCategoryManagerCore.update(bcDefinition, contextImpl);
		} catch (final BusinessCategoryNotEnabledException xcpt) {
			isBusinessException = true;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (final CannotCreateWorkItemException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (final InvalidAssignmentReasonException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (final InvalidLengthException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (final InvalidPropertyValueException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (final NotAuthorizedException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (final ObjectDoesNotExistException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (final ParameterNullException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (final WorkItemManagerException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (final TomFactoryException xcpt) {
			commit = false;
			final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		} catch (final TomSQLException xcpt) {
			commit = false;
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			}
			final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(error);
			throw error;
		} catch (final RuntimeException xcpt) {
			commit = false;
			// bcDefinition is dereferenced again here. If the RuntimeException came from a null
			// bcDefinition path, this line throws a new NullPointerException from the handler.
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.updateBusinessCategory", "29547", new Object[] { bcDefinition.getName() });
			final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(error);
			throw error;
		} finally {
			completeTransaction(commit);
			resetContext();
			handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.exit();
			}
		}
	}

	/**
	 * This is an internal service method used to retrieve the current
	 * business category administrator role. Explicitly no tracing.
	 *
	 * @param context
	 *            context
	 * @return boolean flag stating whether the user has the business category
	 *         administrator role in the scope of the current requests
	 */
	public boolean isBusinessCategorySystemAdministrator(CallContext context) {
		Assert.assertion(context != null, "Principal not set!");

		return context.isBusinessCategorySystemAdministrator();
	}

	/**
	 * This is an internal service method announcing whether rollback for
	 * the current request is required or not.
	 *
	 * @return boolean flag, stating whether the current request requires
	 *         a rollback.
	 */
	public boolean rollbackRequired() {
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "rollbackRequired: " + _hasUncommittedDbUpdates);
		}
		return _hasUncommittedDbUpdates;
	}

	/**
	 * Handles the completion of the current transaction. Comit or rollback
	 * with respect to the persistence of the calling service method.
	 *
	 * @param commit boolean commit
	 */
	private final void completeTransaction(final boolean commit) {
		if (commit) {
			// If flush throws, the flag is left unchanged and the exception escapes from the
			// caller's finally block.
			TomFactory.getInstance().getTom().flush();
			_hasUncommittedDbUpdates = false;
		} else {
			_hasUncommittedDbUpdates = true;
		}
	}

	/**
	 * This creates a CallContextImpl object. First it creates a new context via the factory
	 * and then it augments the new context with the information contained in
	 * parameter 'context'
	 *
	 * @param context the caller context
	 * @return the created CallContextImpl object
	 */
	private CallContextImpl createCallContext(CallContext context) {
		// get a call context from the factory
		CallContextImpl impl = (CallContextImpl) CallContextFactory.getInstance().createCallContext();
		// augment the call context
		augmentCallContext(impl, context);
		return impl;
	}

	/**
	 * This method creates a CallContextImpl object but with the difference to createCallContext,
	 * that the created context has no TOM and WIM setup. First it creates a new context via the factory
	 * and then it augments the new context with the information contained in
	 * parameter 'context'
	 *
	 * @param context the caller context
	 * @return the created CallContextImpl object
	 */
	private CallContextImpl createCallContextWithoutTomAndWIM(CallContext context) {
		// get a call context from the factory
		CallContextImpl impl = (CallContextImpl) CallContextFactory.getInstance().createCallContextWithoutTomAndWIM();
		// augment the call context
		augmentCallContext(impl, context);
		return impl;
	}

	/**
	 * Augments the second parameter onto the first one
	 *
	 * @param toContextImpl the target context into which we augment
	 * @param fromContext the source context from which we get the information from
	 */
	private void augmentCallContext(CallContextImpl toContextImpl, CallContext fromContext) {
		toContextImpl.setPrincipal(fromContext.getPrincipal());
		toContextImpl.setSystemAdministrator(fromContext.isSystemAdministrator());
		toContextImpl.setSystemMonitor(fromContext.isSystemMonitor());
		toContextImpl.setWorkBasketSystemAdministrator(fromContext.isWorkBasketSystemAdministrator());
		toContextImpl.setBusinessCategorySystemAdministrator(fromContext.isBusinessCategorySystemAdministrator());

		// Note the transactional context
		toContextImpl.setTransactionalContext(fromContext.getTransactionalContext());

		toContextImpl.setUserInformation(fromContext.getUserInformation());
	}

	/**
	 * Determine whether rollback flag has been set.
	 *
	 * @param context call context.
	 * @return true, rollback flag has been set, otherwise false.
	 */
	private boolean determineRollbackFlag(CallContext context) {
		TransactionalContext trContext = context.getTransactionalContext();
		if (trContext != null) {
			return trContext.isRollbackRequired();
		}
		return false;
	}

	/**
	 * Handle navigational exceptions.
	 *
	 * @param commit transaction control flag
	 * @param isBusinessException exception is business exception
	 * @param isRollbackSet rollback was set at API begin
	 * @param context Call context
	 * @throws UnexpectedFailureException
	 */
	private void handleNavigationException(boolean commit, boolean isBusinessException, boolean isRollbackSet,
			CallContextImpl context) throws UnexpectedFailureException {

		if (TraceLog.isTracing) {
			TraceLog.entry("commit: " + commit + " isRollbackSet: " + isRollbackSet + " isBusinessException: " + isBusinessException);
		}

		// Only a call that is about to commit, found no rollback already set on entry and did not
		// end in a business exception checks for a rollback requested during the call. Any other
		// path has already failed or been marked, so raising here would only hide the first
		// exception.
		if ((commit) && (!isRollbackSet) && (!isBusinessException)) {
			TransactionalContext trContext = context.getTransactionalContext();
			if (trContext != null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Service rollback at API exit: " + trContext.isRollbackRequired());
				}
				// The transaction was marked rollback-only during this call although the service
				// itself succeeded. The navigation exception, if one was recorded, is the more
				// precise cause and is reported first. Otherwise a TransactionRolledbackException
				// stands in as the cause.
				if (trContext.isRollbackRequired()) {
					if (context.getNavigationException() != null) {
						throw new UnexpectedFailureException(null, context.getNavigationException());
					}
					throw new UnexpectedFailureException(null, new javax.transaction.TransactionRolledbackException());
				}
			}
			else {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "No transactional context at API exit");
				}
				// With no transactional context on the call, the infrastructure service is asked
				// instead. A null service means the rollback state cannot be known, and the call
				// returns normally.
				final InfrastructureServices ifSvc = InfrastructureServicesFactory.getInstance().getInfrastructureService(2);
				if (ifSvc != null) {
					boolean isRollbackOnSvcSet = false;
					try {
						// A failure while asking for the rollback state is only traced and counts
						// as "no rollback". The API exit then succeeds instead of throwing.
						isRollbackOnSvcSet = ifSvc.isRollbackRequired();
					} catch (com.ibm.bpe.api.UnexpectedFailureException e) {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Infrastructure throws exception on API exit");
						}
					}
					if (isRollbackOnSvcSet) {
						if (context.getNavigationException() != null) {
							throw new UnexpectedFailureException(null, context.getNavigationException());
						}
						throw new UnexpectedFailureException(null, new javax.transaction.TransactionRolledbackException());
					}
				} else {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "No infrastructure object at API exit");
					}
				}
			}
		}
	}

	/**
	 * Get a loggerServer.
	 *
	 * @return messageLogger instance.
	 */
	private final synchronized MessageLogger getMessageLogger() {
		if (_messageLogger == null) {
			try {
				_messageLogger = MessageLogger.newMessageLogger(TaskManagerCore.class.getName(), "com.ibm.task.catalog.Messages");
			} catch (final Throwable exception) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_EVENT, exception);
				}
			}

			Assert.postcondition(_messageLogger != null, "_messageLogger != null");
		}
		return _messageLogger;
	}

	/**
	 * Helper method that creates a BPE AuthorizationOptions instance from the external API object model.
	 * This has to be used whenever site specific authorization options are required.
	 *
	 * @param authorizationOptions the external API authorization options
	 * @return the BPE authorization options
	 */
	private com.ibm.bpe.api.AuthorizationOptions getBpeAuthorizationOptions(AuthorizationOptions authorizationOptions) {
		com.ibm.bpe.api.AuthorizationOptions bpeAuthorizationOptions = null;
		if (authorizationOptions != null) {
			if (authorizationOptions instanceof AdminAuthorizationOptions) {
				bpeAuthorizationOptions = new com.ibm.bpe.api.AdminAuthorizationOptions(((AdminAuthorizationOptions)authorizationOptions).getOnBehalfUser());
				bpeAuthorizationOptions.setEverybodyUsed(authorizationOptions.isEverybodyUsed());
				bpeAuthorizationOptions.setIndividualsUsed(authorizationOptions.areIndividualsUsed());
				bpeAuthorizationOptions.setGroupsUsed(authorizationOptions.areGroupsUsed());
				bpeAuthorizationOptions.setInheritedUsed(authorizationOptions.areInheritedWorkItemsUsed());
			} else {
				bpeAuthorizationOptions = new com.ibm.bpe.api.AuthorizationOptions(authorizationOptions.isEverybodyUsed(),
						authorizationOptions.areIndividualsUsed(), authorizationOptions.areGroupsUsed(), authorizationOptions.areInheritedWorkItemsUsed());
			}
		}
		return bpeAuthorizationOptions;
	}

	/**
	 * Helper method that creates a BPE FilterOptions instance from the external API object model.
	 *
	 * @param filterOptions the external API filter options
	 * @return the BPE filter options, or null if filterOptions is null
	 */
	private com.ibm.bpe.api.FilterOptions getBpeFilterOptions(FilterOptions filterOptions) {
		return getBpeFilterOptions(filterOptions, false);
	}

	/**
	 * Helper method that creates a BPE FilterOptions instance from the external API object model.
	 *
	 * @param filterOptions the external API filter options
	 * @param createIfNull whether default BPE filter options are created if filterOptions is null
	 * @return the BPE filter options
	 */
	private com.ibm.bpe.api.FilterOptions getBpeFilterOptions(FilterOptions filterOptions, boolean createIfNull) {
		com.ibm.bpe.api.FilterOptions bpeFilterOptions = null;
		if (filterOptions != null) {
			bpeFilterOptions = new com.ibm.bpe.api.FilterOptions(
					filterOptions.getSelectedAttributes(),
					filterOptions.getQueryCondition(),
					filterOptions.getSortAttributes(),
					filterOptions.getThreshold(),
					filterOptions.getSkipCount(),
					filterOptions.getTimeZone(),
					filterOptions.getLocale(),
					filterOptions.isDistinctRows());
		} else if (createIfNull) {
			bpeFilterOptions = new com.ibm.bpe.api.FilterOptions();
		}
		return bpeFilterOptions;
	}

	/**
	 * Helper method that creates a list of BPE object model parameters from a list of
	 * external API object model parameters
	 * @param parameters the list of external object model parameters
	 * @return a list of BPE object model parameters
	 */
	private List<Parameter> getBpeParameters(List parameters) throws InvalidParameterException {
		List<Parameter> bpeParameters = null;
		if (parameters != null) {
			bpeParameters = new ArrayList<Parameter>(parameters.size());
			for (int i = 0; i < parameters.size(); i++) {
				if (parameters.get(i) == null || (!(parameters.get(i) instanceof com.ibm.task.api.Parameter))) {
					throw new InvalidParameterException(new Object[] { "parameters" });
				}
				bpeParameters.add(new Parameter(((com.ibm.task.api.Parameter)parameters.get(i)).getName(),
						((com.ibm.task.api.Parameter)parameters.get(i)).getValue()));
			}
		}
		return bpeParameters;
	}

	/**
	 * Helper method that returns the UserInformation with the correct user identifier instance based on the
	 * given AuthorizationOptions and the given CallContext instance.<br>
	 *
	 * If the caller is an administrator (or System Monitor) and he provides a onBehalf user name, the UserInformation
	 * object is based on this onBehalf user name. In case server security is enabled user groups are fetched from the
	 * user registry using this onBehalf user name.<br>
	 *
	 * In all other cases we just take the user information from the call context.<br>
	 *
	 * @param authorizationOptions the authorization options which may contain the on behalf user. If null is provided we always take the user from call context!
	 * @param context the call context
	 * @return the UserInformation object
	 * @throws UserRegistryException in case of error reaching the user registry
	 * @throws NotAuthorizedException when the user is not authorized to perform this operation
	 * @throws UserDoesNotExistException when trying to perform an operation on behalf of a user who does not exist in the user registry
	 */
	private UserInformation getUserInformation(AuthorizationOptions authorizationOptions, CallContext context)
			throws NotAuthorizedException, UserDoesNotExistException, UserRegistryException {

		UserInformation userInformation = null;

		// *** check if user in CallContext is an administrator or System Monitor ...
		if ((context.isSystemAdministrator() || (context.isSystemMonitor()))
		// *** ... and whether he provides a onBehalf user name
				&& (authorizationOptions != null) && (authorizationOptions instanceof AdminAuthorizationOptions)) {
			// *** on behalf user is provided - so let's normalize the user depending on the case setting for user names (see CaseConversionUtils for details)
			String onBehalfUser = ((AdminAuthorizationOptions)authorizationOptions).getOnBehalfUser();
			// The name is case-normalized before the empty check and the registry lookup. Lookups
			// and the resulting UserInformation then use the configured case.
			onBehalfUser = CaseConversionUtils.convertUserIfNeeded(onBehalfUser);

			if (onBehalfUser == null || onBehalfUser.length() <= 0) {
				// no onBehalfUser value given: use passed context to get user infos.
				userInformation = context.getUserInformation();
			} else {
				// With server security off, no registry lookup takes place and the user has no
				// groups. The on-behalf name is accepted unverified.
				if (WSSecurityHelper.isServerSecurityEnabled()) {
					// if security is enabled, get the group information for the requested onBehalfUser
					// from the user registry
					String[] userGroups = UserRegistryProxy.getGroupsForUser(onBehalfUser);
					// Group names are normalized the same way as the user name, so later
					// comparisons are case-consistent.
					userGroups = CaseConversionUtils.convertGroupsIfNeeded(userGroups);

					// create the UserInformation object for the requested onBehalfUser
					userInformation = new UserInformation(onBehalfUser, userGroups);
				} else {
					// in case of security off, fake that the user exists (which cannot be verified)
					// and create the UserInformation object for the requested onBehalfUser
					userInformation = new UserInformation(onBehalfUser);
				}
			}
		} else {
			// user is not administrator, thus we cannot take the on behalf user but take the session user
			userInformation = context.getUserInformation();
		}
		return userInformation;
	}

	/**
	 * Promotes the responsible system administrative role (i.e. work basket or business category) to 'true' in case
	 * the user has this role and the incoming query table is accessible by WBS or BC system administrators. The curernt
	 * CallContextImpl contains the information about the roles of the calling user.
	 *
	 * This promotion is needed since WBS and BC sysadmins are allowed to access and query accordingly the data
	 * contained in the tables which are associated with their role. In order to override the OS restriction that
	 * enforces the end user to see only his own data we promote the current role to sysadmin for those objects the
	 * user is authorized to see.
	 *
	 * @param queryTableName
	 *            the query table name.
	 * @param callContextToBeModified
	 *            the associated call context to be changed.
	 * @throws ProcessException
	 */
	private void promoteWBOrBCSysAdminsForQueryTables(String queryTableName, CallContextImpl callContextToBeModified)
			throws ProcessException {

		// A null version requests the query table metadata without a specific version.
		final QueryTableMetaData queryTableMetaData = callContextToBeModified.getTom().getQueryTableMetaData(queryTableName, null /*
																		 * no
																		 * queryTableVersion
																		 */);
		if ("BUSINESS_CATEGORY".equals(queryTableMetaData.getPrimaryQueryTableName()) || "BUSINESS_CATEGORY_LDESC".equals(queryTableMetaData.getPrimaryQueryTableName())) {
			if (callContextToBeModified.isBusinessCategorySystemAdministrator()) {
				callContextToBeModified.setSystemAdministrator(true);
			}
		} else if ("WORK_BASKET".equals(queryTableMetaData.getPrimaryQueryTableName()) || "WORK_BASKET_LDESC".equals(queryTableMetaData.getPrimaryQueryTableName())
				|| "WORK_BASKET_DIST_TARGET".equals(queryTableMetaData.getPrimaryQueryTableName())) {
			if (callContextToBeModified.isWorkBasketSystemAdministrator()) {
				callContextToBeModified.setSystemAdministrator(true);
			}
		}
	}
}
