/*
 * Validates a query table model loaded as an EMF resource and collects every finding in a
 * ValidationMessageContainer, so one run can report many problems instead of stopping at the
 * first. Each static entry point builds a fresh instance inside AccessController.doPrivileged and
 * runs validateAgainstEMF. It then throws on the collected messages, returns them, or turns them
 * into markers on a workspace file. validateAgainstEMF applies naming rules to user-defined
 * tables, then picks one kind-specific check (built-in, managed or custom); the managed and custom
 * checks share checkColumns, and custom tables also go through checkJoins. The primary table name
 * returned by the managed check feeds the later authorization check.
 * setupValidationMessageContainer must succeed before any check reads the table from the
 * container, and the instance also serves as the parser callback that answers column, type and
 * enumeration lookups.
 */
package com.ibm.bpe.query.validation;

import com.ibm.bpe.query.api.ColumnType;
import com.ibm.bpe.query.api.Message;
import com.ibm.bpe.query.api.QueryTableValidationException;
import com.ibm.bpe.query.load.BuiltInQueryTableInfo;
import com.ibm.bpe.query.load.BuiltInQueryTableLocator;
import com.ibm.bpe.query.model.Column;
import com.ibm.bpe.query.model.Join;
import com.ibm.bpe.query.model.QueryTable;
import com.ibm.bpe.query.model.QueryTableRef;
import com.ibm.bpe.query.model.proxy.ColumnProxy;
import com.ibm.bpe.query.model.proxy.QueryTableProxy;
import com.ibm.bpe.query.model.proxy.QueryTableRefProxy;
import com.ibm.bpe.query.model.util.QueryTableResourceImpl;
import com.ibm.bpe.query.parser.ParseResult;
import com.ibm.bpe.query.parser.Parser;
import com.ibm.bpe.query.spi.AbstractParserValidationCallback;
import com.ibm.bpe.query.spi.ConditionContext;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.ValidationEntityResolver;
import com.ibm.bpe.util.ValidationErrorHandler;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * This class is used for the runtime and tooling validation of query tables.
 * 
 */
public class QueryValidation extends AbstractParserValidationCallback {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n";

	/**
	 * Validates query table contents.
	 * 
	 * @param resource
	 *            The query table resource.
	 * @param uri
	 *            The URI of the query table resource.
	 * @param entityResolver
	 *            An entity resolver which is used by the query table validator.
	 * @param errorHandler
	 *            An error handler which receives validation errors.
	 * @throws QueryTableValidationException
	 *             Thrown if the query table validation failed.
	 */
	public static void validateQueryTable(final Resource resource, final URI uri, final ValidationEntityResolver entityResolver,
	        final ValidationErrorHandler errorHandler) throws QueryTableValidationException {
		// Delegates with a null schema name, so checkCustomTables never compares a custom table's
		// schema against the schema name on this path.
		validateQueryTable(resource, uri, entityResolver, errorHandler, null);
	}

	/**
	 * Validates query table contents.
	 * 
	 * @param resource
	 *            The query table resource.
	 * @param uri
	 *            The URI of the query table resource.
	 * @param entityResolver
	 *            An entity resolver which is used by the query table validator.
	 * @param errorHandler
	 *            An error handler which receives validation errors.
	 * @param bpcSchema
	 *            The name of the BPC schema.
	 * @throws QueryTableValidationException
	 *             Thrown if the query table validation failed.
	 */
	public static void validateQueryTable(final Resource resource, final URI uri, final ValidationEntityResolver entityResolver,
	        final ValidationErrorHandler errorHandler, final String bpcSchema) throws QueryTableValidationException {
		// The checks run as a privileged action, so permission checks during resource lookups and
		// parsing stop at this code's own protection domain and do not consult the callers further
		// up the stack.
		try {
			AccessController.doPrivileged(new PrivilegedExceptionAction<Void>() {
				public Void run() throws QueryTableValidationException {
					if (TraceLog.isTracing) {
						TraceLog.entry(new Object[] {
						        resource, uri
						});
					}
					// A new instance per call means its message container holds only the findings
					// of this one resource.
					final QueryValidation validation = new QueryValidation(resource, entityResolver, errorHandler, bpcSchema);
					validation.validateAgainstEMF();
					if (validation != null) {
						// Unlike the list-returning overload, this entry point hands the findings
						// to the container's output method rather than returning them.
						validation.getMessages().writeMessagesToSystemOutWithException();
					}
					return null;
				}
			});
		}
		catch (final PrivilegedActionException pae) {
			// run declares only QueryTableValidationException as a checked exception, and
			// doPrivileged wraps only checked exceptions, so the cause is unwrapped here and
			// rethrown to the caller as that type; runtime exceptions pass through doPrivileged
			// unwrapped.
			throw (QueryTableValidationException) pae.getException();
		}
	}

	/**
	 * Validates query table contents and collects the resulting messages.
	 * 
	 * @param resource
	 *            The query table resource.
	 * @param uri
	 *            The URI of the query table resource.
	 * @param entityResolver
	 *            An entity resolver which is used by the query table validator.
	 * @param errorHandler
	 *            An error handler which receives validation errors.
	 * @param bpcSchema
	 *            The name of the BPC schema.
	 * @param allMessages
	 *            Receives all messages of the validation
	 * @throws QueryTableValidationException
	 *             Thrown if the query table validation failed.
	 */
	protected static void validateQueryTable(final Resource resource, final URI uri,
	                                         final ValidationEntityResolver entityResolver,
	                                         final ValidationErrorHandler errorHandler,
	                                         final String bpcSchema,
	                                         final List<ValidationMessage> allMessages) throws QueryTableValidationException {

		try {
			// The action returns this run's message list so that it can be merged into the
			// caller's list outside the privileged block.
			final List<ValidationMessage> currentMessages = (AccessController.doPrivileged(new PrivilegedExceptionAction<List<ValidationMessage>>() {
				public List<ValidationMessage> run() throws QueryTableValidationException {
					if (TraceLog.isTracing) {
						TraceLog.entry(new Object[] {
						        resource, uri
						});
					}
					final QueryValidation validation =   new QueryValidation(resource, entityResolver, errorHandler, bpcSchema);
					validation.validateAgainstEMF();
					return validation.getMessages().getMessageList();
				}
			}));
			// A null allMessages is accepted: validation still runs and its exceptions still
			// propagate, but the findings are dropped.
			if (currentMessages != null && allMessages != null) {
				allMessages.addAll(currentMessages);
			}
		}
		catch (final PrivilegedActionException pae) {
			throw (QueryTableValidationException) pae.getException();
		}
	}

	/**
	 * Validates query table contents from the tooling.
	 * 
	 * @param resource
	 *            The query table resource.
	 * @param uri
	 *            The URI of the query table resource.
	 * @param entityResolver
	 *            An entity resolver which is used by the query table validator.
	 * @param errorHandler
	 *            An error handler which receives validation errors.
	 * @param iFile
	 *            File which should get the problem marker.
	 * @throws QueryTableValidationException
	 *             Thrown if the query table validation failed.
	 */
	public static void validateQueryTableTool(final Resource resource, final URI uri, final ValidationEntityResolver entityResolver,
	        final ValidationErrorHandler errorHandler, final IFile iFile) throws QueryTableValidationException {
		try {
			AccessController.doPrivileged(new PrivilegedExceptionAction<Void>() {
				public Void run() throws QueryTableValidationException {
					if (TraceLog.isTracing) {
						TraceLog.entry(new Object[] {
						        resource, uri
						});
					}
					// The tooling path passes no schema name, so the custom-table schema check is
					// always skipped here.
					final QueryValidation validation = new QueryValidation(resource, entityResolver, errorHandler, null);
					validation.validateAgainstEMF();
					if (validation != null) {
						// Findings become problem markers on iFile instead of going through the
						// container's output method.
						validation.getMessages().createMarkers(iFile);
					}
					return null;
				}
			});
		}
		catch (final PrivilegedActionException pae) {
			throw (QueryTableValidationException) pae.getException();
		}
	}

	/**
	 * _resource and _resourceSet are set only for a QueryTableResourceImpl; any other resource, or
	 * null, leaves both null, and setupValidationMessageContainer then makes validateAgainstEMF
	 * skip every check.
	 */
	private QueryValidation(Resource resource, ValidationEntityResolver entityResolver, ValidationErrorHandler errorHandler, final String bpcSchema) {
		_messages = new ValidationMessageContainer(entityResolver, errorHandler);
		_messages.setBpcSchema(bpcSchema);
		// The locator resolves built-in tables by name for the name-clash check, the authorization
		// template check and the allowed attached tables of a primary.
		_builtInQueryTableLocator = BuiltInQueryTableLocator.newInstance();
		
		if (resource instanceof QueryTableResourceImpl) {
			_resource = resource;
			_resourceSet = _resource.getResourceSet();
		}
	}

	/**
	 * Validates query table contents.
	 */
	private void validateAgainstEMF() throws QueryTableValidationException {
		// Any exception thrown by the checks, including runtime exceptions from the parser, is
		// wrapped in QueryTableValidationException, so callers only need to handle one checked
		// type.
		try {
			if (TraceLog.isTracing) {
				TraceLog.entry();
			}

			// False when there is no usable resource or no query table in it; nothing is checked
			// then, and the container holds only the resource-null flag.
			if (setupValidationMessageContainer()) {
				QueryTable queryTable = _messages.getQueryTable();
				String querytableName = _messages.getQueryTableName();
				
				// Remains null unless the table is managed and one of its refs is marked primary;
				// it is then the trimmed name of that ref's target and is used in the
				// authorization check.
				String primaryQueryTableName = null;
				
				// Naming rules apply only to tables the user defines; a built-in table gets a
				// single rejection from checkBuiltIn instead.
				if (queryTable.getBpcBuiltIn() == null) {
	
					// The limit is 28 characters; for example, a 30-character name yields a
					// message with parameters name, "30" and "28". None of these checks stops the
					// others, so one name can produce several messages.
					if (querytableName.length() > 28) {
						_messages.createMessage("Query.Validation.QueryTableNameLength", new Object[] {
						        querytableName, String.valueOf(querytableName.length()), String.valueOf(28)
						}, queryTable, "name", querytableName);
					}
	
					if (!QueryValidationUtil.isUpperCase(querytableName)) {
						_messages.createMessage("Query.Validation.QueryTableNameIsUpperCase", new Object[] {
							querytableName
						}, queryTable, "name", querytableName);
					}
					
					if (!QueryValidationUtil.isPrefixedTableName(querytableName)) {
						_messages.createMessage("Query.Validation.QueryTableNameNotValid", new Object[] {
							querytableName
						}, queryTable, "name", querytableName);
					}
	
					if (QueryValidationUtil.isKeyword(querytableName)) {
						_messages.createMessage("Query.Validation.QueryTableNameIsReservedKeyword", new Object[] {
							querytableName
						}, queryTable, "name", querytableName);
					}
					
					// create an error if a customer defines a qt with a name of a built qt
					BuiltInQueryTableInfo builtInQueryTable = _builtInQueryTableLocator.getQueryTable(querytableName);
	
					// The message carries a null feature, so it is attached to the table element
					// as a whole rather than to its name attribute.
					if (builtInQueryTable != null) {
						_messages.createMessage("Query.Validation.BuiltInQueryTableNameUsed", new Object[] {
							querytableName
						}, queryTable, null, querytableName);
					}
				}
				
				// Only one branch runs: built-in takes precedence over managed, and managed over
				// custom. When none of the three elements is set, no kind-specific check runs, but
				// the naming and authorization checks still do.
				if (queryTable.getBpcBuiltIn() != null) {
					checkBuiltIn();
				}
				else if (queryTable.getBpcManaged() != null) {
					primaryQueryTableName = checkBPCManaged();
				}
				else if (queryTable.getCustomTable() != null) {
					checkCustomTables();
				}
	
				// Authorization is checked for both managed and custom tables; for a custom table,
				// checkCustomTables has already reported that an authorization is not allowed, and
				// this block can add further messages.
				if (queryTable.getBpcBuiltIn() == null && queryTable.getAuthorization() != null) {	
					
					if (queryTable.getAuthorization().getCondition() != null && !"".equals(queryTable.getAuthorization().getCondition())) {
						// An empty condition counts as absent. Passing this as the callback lets
						// the parser ask for column names, types and enumeration values; each
						// problem it reports is re-created under the same key and parameters and
						// attached to the authorization's condition feature.
						ParseResult result = Parser.parseAndValidate(queryTable.getAuthorization().getCondition(), querytableName, ConditionContext.WORK_ITEM_CONDITION, this);
						if (result != null) {
							List<Message> messages = result.getMessages();
							if (messages != null) {
								for (Message m : messages) {
									_messages.createMessage(m.getMessageKey(), m.getParameters(), queryTable.getAuthorization(), "condition", querytableName);
								}
							}
						}
					}
	
					BuiltInQueryTableInfo builtInQueryTableInfo = _builtInQueryTableLocator.getQueryTable(primaryQueryTableName);
					
					// Reported when the authorization requires the built-in authorization but
					// enables none of everybody, groups or individuals. For example, required=true
					// with all three flags false yields the message, unless the primary table is a
					// built-in template.
					if ((builtInQueryTableInfo == null || !builtInQueryTableInfo.isTemplate())
					        && queryTable.getAuthorization().isBpcAuthorizationRequired() 
					        && !queryTable.getAuthorization().isUseEverybody()
					        && !queryTable.getAuthorization().isUseGroups()
					        && !queryTable.getAuthorization().isUseIndividuals()) {
						
						_messages.createMessage("Query.Validation.BPCAuthorizationWithNoContent", new Object[] {
							querytableName
						}, queryTable, null, querytableName);
					}
				}
			}
		}
		catch (Exception e) {
			if (TraceLog.isTracing) {
				TraceLog.entry(_resource);
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw new QueryTableValidationException(e);
		}
		finally {
			if (TraceLog.isTracing && (_resource != null)) {
				TraceLog.exit();
			}
		}
	}
	
	/**
	 * Built-in tables are rejected outright; apart from this one message they skip the naming,
	 * column, join and authorization checks.
	 */
	private void checkBuiltIn() {
		_messages.createMessage("Query.Validation.BuiltInQueryTableNotAllowed", new Object[] {_messages.getQueryTableName()}, _messages.getQueryTable(), null,
				_messages.getQueryTableName());
	}
	
	/**
	 * Checks the managed table's condition, its table refs, the joins between the primary and the
	 * attached tables, and its columns. Returns the trimmed target name of the first ref marked
	 * primary, or null when no ref is marked primary or the refs list is missing or empty.
	 */
	private String checkBPCManaged() {

		String primaryQueryTableName = null;
		
		QueryTable queryTable = _messages.getQueryTable();
		String querytableName = _messages.getQueryTableName();
		
		if (queryTable.getBpcManaged().getCondition() != null && !"".equals(queryTable.getBpcManaged().getCondition())) {
			// The table's own condition is parsed in the query-table context; its messages are
			// attached to the managed element's condition feature.
			ParseResult result = Parser.parseAndValidate(queryTable.getBpcManaged().getCondition(), querytableName, ConditionContext.QUERY_TABLE_CONDITION, this);
			if (result != null) {
				List<Message> messages = result.getMessages();
				if (messages != null) {
					for (Message m : messages) {
						_messages.createMessage(m.getMessageKey(), m.getParameters(), queryTable.getBpcManaged(), "condition", querytableName);
					}
				}
			}
		}

		String primaryQueryTableId = null;

		// A missing or empty refs list skips all ref checks and leads to NoQueryTableRefsDefined
		// in the else branch.
		if (queryTable.getBpcManaged().getQueryTableRefs() != null && queryTable.getBpcManaged().getQueryTableRefs().getQueryTableRef() != null
		        && queryTable.getBpcManaged().getQueryTableRefs().getQueryTableRef().size() > 0) {

			StringBuffer multiplePrimaryQuerytables = null;

			EList primaryQueryTableJoins = null;

			List<String> queryTableRefIds = new ArrayList<String>();
			
			QueryTable referencedQueryTable = null;

			for (QueryTableRef queryTableRef : queryTable.getBpcManaged().getQueryTableRefs().getQueryTableRef()) {

				// Ids are trimmed, and a missing id becomes "", so two refs without an id are
				// reported as duplicates of each other.
				String queryTableRefId = queryTableRef.getId() != null ? queryTableRef.getId().trim() : "";
				
				referencedQueryTable = queryTableRef.getName();

				String referencedQueryTableName = referencedQueryTable != null && referencedQueryTable.getName() != null ? referencedQueryTable.getName().trim()
				        : "";

				// Every repeat is reported separately; for example, ids A, A, A give two
				// DuplicateQuerytableRefId messages.
				if (queryTableRefIds.contains(queryTableRefId)) {
					_messages.createMessage("Query.Validation.DuplicateQuerytableRefId", new Object[] {
						queryTableRefId
					}, queryTable, "id", querytableName);
				}
				queryTableRefIds.add(queryTableRefId);

				// The first primary ref wins. Each later primary is appended to a list that starts
				// with the first id: primaries P1, P2, P3 give "P1, P2, P3". The conditions of
				// these later primaries are not parsed, because the else branch is skipped for
				// them.
				if (queryTableRef.isPrimary() && primaryQueryTableId != null) {

					if (multiplePrimaryQuerytables == null) {

						multiplePrimaryQuerytables = new StringBuffer();
						multiplePrimaryQuerytables.append(primaryQueryTableId);
						multiplePrimaryQuerytables.append(", ");
						multiplePrimaryQuerytables.append(queryTableRefId);
					}
					else {
						multiplePrimaryQuerytables.append(", ");
						multiplePrimaryQuerytables.append(queryTableRefId);
					}
				}
				else {
					if (queryTableRef.isPrimary()) {

						primaryQueryTableId = queryTableRefId;
						primaryQueryTableName = referencedQueryTableName;

						if (queryTableRef.getCondition() != null && !"".equals(queryTableRef.getCondition())) {
							// A primary ref's condition is parsed in the primary-view context
							// against its target's name, while attached refs use the attached-view
							// context. Messages are attached to the ref and keyed by the ref id.
							ParseResult result = Parser.parseAndValidate(queryTableRef.getCondition(), referencedQueryTableName, ConditionContext.PRIMARY_VIEW_CONDITION, this);
							if (result != null) {
								List<Message> messages = result.getMessages();
								if (messages != null) {
									for (Message m : messages) {
										_messages.createMessage(m.getMessageKey(), m.getParameters(), queryTableRef, "condition",
												queryTableRefId);
									}
								}
							}
						}
					}
					else {
						if (queryTableRef.getCondition() != null && !"".equals(queryTableRef.getCondition())) {
							ParseResult result = Parser.parseAndValidate(queryTableRef.getCondition(), referencedQueryTableName, ConditionContext.ATTACHED_VIEW_CONDITION, this);
							if (result != null) {
								List<Message> messages = result.getMessages();
								if (messages != null) {
									for (Message m : messages) {
										_messages.createMessage(m.getMessageKey(), m.getParameters(), queryTableRef, "condition",
												queryTableRefId);
									}
								}
							}
						}
					}
				}

				// referenced query table missing or not resolved
				if (referencedQueryTable == null || referencedQueryTable instanceof QueryTableProxy) {
					// When the ref has no target at all, the name parameter is "".
					_messages.createMessage("Query.Validation.ReferencedQueryTableNotFound", new Object[] {
					        referencedQueryTableName, queryTableRefId
					}, queryTableRef, "name", queryTableRefId);
				}
				else {

					// A managed table may not reference another managed table, whether as primary
					// or as attached.
					if (referencedQueryTable.getBpcManaged() != null) {
						_messages.createMessage("Query.Validation.QueryTableReferenceBPCManaged", new Object[] {
						        queryTableRefId, referencedQueryTableName
						}, queryTableRef, "primary", queryTableRefId);
					}

					if (queryTableRef.isPrimary()) {

						if (referencedQueryTable.getCustomTable() != null) {
							_messages.createMessage("Query.Validation.PrimaryQueryTableReferenceCustomTable", new Object[] {
							        queryTableRefId, referencedQueryTableName
							}, queryTableRef, "primary", queryTableRefId);
						}

						// The primary target's joins are kept only when there is more than one
						// ref, since only then are attached refs checked against them below.
						if (referencedQueryTable.getJoins() != null && referencedQueryTable.getJoins().getJoin() != null
						        && referencedQueryTable.getJoins().getJoin().size() > 0
						        && queryTable.getBpcManaged().getQueryTableRefs().getQueryTableRef().size() > 1) {

							primaryQueryTableJoins = referencedQueryTable.getJoins().getJoin();
						}
						
						if (queryTableRef.isUseAsFilter()) {
							_messages.createMessage("Query.Validation.PrimaryQueryTableReferenceUseAsFilter", new Object[] {
							        queryTableRefId
							}, queryTableRef, "useAsFilter", queryTableRefId);

						}
					}
					
					// useAsFilter is accepted only on refs to custom tables. A primary ref with
					// useAsFilter whose target is not custom therefore gets both this message and
					// the primary-specific one above.
					if (queryTableRef.isUseAsFilter() && referencedQueryTable.getCustomTable() == null) {
						_messages.createMessage("Query.Validation.UseAsFilterQueryTableReferenceNotSupplemental", new Object[] {
						        queryTableRefId
						}, queryTableRef, "useAsFilter", queryTableRefId);

					}
					
				}				
			}

			// A missing primary can be decided only after the loop, since any ref may carry the
			// flag.
			if (primaryQueryTableId == null) {
				_messages.createMessage("Query.Validation.PrimaryQueryTableReferenceMissing", new Object[] {
					querytableName
				}, queryTable, null, querytableName);
			}
			else {

				if (multiplePrimaryQuerytables != null) {

					_messages.createMessage("Query.Validation.PrimaryQueryTableReferenceNotUnique", new Object[] {
					        querytableName, multiplePrimaryQuerytables.toString()
					}, queryTable, "primary", querytableName);
				}
				
				// Attached-ref checks need at least one ref besides the primary.
				// primaryQueryTableName is non-null whenever a primary exists, but it is "" when
				// the primary's target has no name.
				if (queryTable.getBpcManaged().getQueryTableRefs().getQueryTableRef().size() > 1 && primaryQueryTableName != null) {

					// The allowed attached table names come from the primary's built-in info. For
					// a primary that is not built-in, the list is null and the allowed-attached
					// check further down is skipped.
					String[] possibleAttachedQueryTables = _builtInQueryTableLocator.getQueryTable(primaryQueryTableName) != null ? _builtInQueryTableLocator.getQueryTable(primaryQueryTableName).getAttachedQueryTableNames()
					        : null;

					for (QueryTableRef queryTableRef : queryTable.getBpcManaged().getQueryTableRefs().getQueryTableRef()) {
						if (queryTableRef != null && !queryTableRef.isPrimary()) {
							// A join may go either way: from the primary to this attached table,
							// matched by target name, or from the attached table back to the
							// primary. Only the second direction is searched when the first finds
							// nothing.
							boolean isJoinDefined = false;

							// check joins on the primary qt first
							if (primaryQueryTableJoins != null) {

								for (Iterator iJoinsOnPrimaryQT = primaryQueryTableJoins.iterator(); iJoinsOnPrimaryQT.hasNext();) {

									Join joinOnPrimaryQT = (Join) iJoinsOnPrimaryQT.next();
									if (joinOnPrimaryQT != null && joinOnPrimaryQT.getTarget() != null && joinOnPrimaryQT.getTarget().getName() != null
											&& queryTableRef.getName() != null && queryTableRef.getName().getName() != null
											&& queryTableRef.getName().getName().equals(joinOnPrimaryQT.getTarget().getName())) {
										isJoinDefined = true;
									}
								}
							}

							// if no join defined for attached qt
							if (!isJoinDefined) {

								// look inside attached qts for joins to primary qt
								if (queryTableRef.getName() != null && queryTableRef.getName().getJoins() != null && queryTableRef.getName().getJoins().getJoin() != null
								        && queryTableRef.getName().getJoins().getJoin().size() > 0) {

									for (Iterator iJoinsOnAttachedQT = queryTableRef.getName().getJoins().getJoin().iterator(); iJoinsOnAttachedQT.hasNext();) {

										Join joinOnAttachedQT = (Join) iJoinsOnAttachedQT.next();
										if (joinOnAttachedQT != null && joinOnAttachedQT.getTarget() != null && joinOnAttachedQT.getTarget().getName() != null
												&& primaryQueryTableName.equals(joinOnAttachedQT.getTarget().getName())) {
											isJoinDefined = true;
										}
									}
								}
							}

							if (!isJoinDefined) {
								// Reported for each attached ref with no join in either direction;
								// the message is keyed by the managed table's name rather than the
								// ref id.
								_messages.createMessage("Query.Validation.JoinBetweenPrimaryAttached", new Object[] {
								        (queryTableRef.getName() != null && queryTableRef.getName().getName() != null ? queryTableRef.getName().getName() : ""),
								        primaryQueryTableName
								}, queryTableRef, null, querytableName);
							}

							// check attached qts
							if (possibleAttachedQueryTables != null && queryTableRef.getName() != null && queryTableRef.getName().getName() != null
							        && queryTableRef.getName().getBpcBuiltIn() != null) {
								// Only built-in attached tables are compared with the allowed
								// list; custom attached tables pass this check. For example, an
								// allowed list {X, Y} and an attached built-in Z yields
								// AttachedBuiltInNotAllowed.
								String attachedBuiltInQueryTableName = queryTableRef.getName().getName();
								boolean attachedBuiltInCorrect = false;
								for (int i = 0; !attachedBuiltInCorrect && i < possibleAttachedQueryTables.length; i++) {
									if (attachedBuiltInQueryTableName.equals(possibleAttachedQueryTables[i])) {
										attachedBuiltInCorrect = true;
									}
								}
								if (!attachedBuiltInCorrect) {
									_messages.createMessage("Query.Validation.AttachedBuiltInNotAllowed", new Object[] {
											(queryTableRef.getName() != null && queryTableRef.getName().getName() != null ? queryTableRef.getName().getName() : ""),
											 primaryQueryTableName
									}, queryTableRef, null, querytableName);
								}
							}
						}
					}
				}
			}
		}
		else {

			_messages.createMessage("Query.Validation.NoQueryTableRefsDefined", new Object[] {}, queryTable, null, querytableName);
		}

		// Columns of a managed table must each point at one of its table refs and at a column of
		// that ref's target.
		checkColumns(true);
		
		// A managed table's own joins element is reported whenever it is present, even if it
		// contains no join.
		if (queryTable.getJoins() != null) {
			_messages.createMessage("Query.Validation.JoinsNotAllowedOnBpcManaged", new Object[] {
				querytableName
			}, queryTable.getJoins(), null, querytableName);
		}
		
		return primaryQueryTableName;
	}

	
	/**
	 * A custom table needs both a table name and a schema, must not use the schema name passed to
	 * the entry point, and must not carry an authorization. Its columns may not reference table
	 * refs, and its joins are checked last.
	 */
	private void checkCustomTables() {

		QueryTable queryTable = _messages.getQueryTable();
		String querytableName = _messages.getQueryTableName();
		
		if (queryTable.getCustomTable().getName() == null || "".equals(queryTable.getCustomTable().getName())) {
			
			_messages.createMessage("Query.Validation.NoNameOnCustomTable", new Object[] {
				querytableName
			}, queryTable, null, querytableName);
		}
		
		if (queryTable.getCustomTable().getSchema() == null || "".equals(queryTable.getCustomTable().getSchema())) {
			
			_messages.createMessage("Query.Validation.NoSchemaOnCustomTable", new Object[] {
				querytableName
			}, queryTable, null, querytableName);
		}
		else if (_messages.getBpcSchema() != null && _messages.getBpcSchema().equals(queryTable.getCustomTable().getSchema())) {
			
			_messages.createMessage("Query.Validation.BPCSchemaOnCustomTable", new Object[] {
			        querytableName, _messages.getBpcSchema()
			}, queryTable, null, querytableName);
		}
		
		if (queryTable.getAuthorization() != null) {
			
			_messages.createMessage("Query.Validation.AuthorizationOnCustomTable", new Object[] {
			        querytableName
			}, queryTable.getAuthorization(), null, querytableName);
		}
		checkColumns(false);
		checkJoins();
	}

	/**
	 * All columns first get the shared naming and duplicate rules. isReference then selects the
	 * managed rules (a column must point at a ref and at a column of its target) or the custom
	 * rules (no ref allowed). An empty or missing columns list yields a single NoColumnsDefined
	 * message.
	 */
	private void checkColumns(boolean isReference) {
		
		QueryTable queryTable = _messages.getQueryTable();
		String queryTableName = _messages.getQueryTableName();
		
		if (queryTable.getColumns() == null || queryTable.getColumns().getColumn() == null || queryTable.getColumns().getColumn().size() <= 0) {

			_messages.createMessage("Query.Validation.NoColumnsDefined", new Object[] {}, queryTable, null, queryTableName);
		}
		else {

			List<String> columnNames = new ArrayList<String>();

			for (Column column : queryTable.getColumns().getColumn()) {

				// A missing name is checked as "", so two nameless columns also count as
				// duplicates.
				String columnName = column.getName() != null ? column.getName() : "";

				if (columnName.length() > 28) {
					_messages.createMessage("Query.Validation.ColumnNameLength", new Object[] {
					        columnName, String.valueOf(columnName.length()), String.valueOf(28)
					}, column, "name", columnName);
				}
				
				if (!QueryValidationUtil.isUpperCase(columnName)) {
					_messages.createMessage("Query.Validation.ColumnNameIsUpperCase", new Object[] {
						columnName
					}, column, "name", columnName);
				}
				
				if (!QueryValidationUtil.isValidColumnOrTableName(columnName)) {
					_messages.createMessage("Query.Validation.ColumnNameNotValid", new Object[] {
						columnName
					}, column, "name", columnName);
				}

				if (QueryValidationUtil.isKeyword(columnName)) {
					_messages.createMessage("Query.Validation.ColumnNameIsReservedKeyword", new Object[] {
						columnName
					}, column, "name", columnName);
				}

				// Duplicates are found by exact, case-sensitive match against the names seen so
				// far; each repeat is reported on the repeating column.
				if (columnNames.contains(columnName)) {
					_messages.createMessage("Query.Validation.DuplicateColumnName", new Object[] {
						columnName
					}, column, "name", columnName);
				}
				columnNames.add(columnName);

				if (isReference) {
					
					// A managed-table column without a ref id gets this one message and no further
					// reference checks.
					if (column.getQueryTableRefId() == null) {
						_messages.createMessage("Query.Validation.ColumnReferencedQueryTableReferenceMissing", new Object[] {
							columnName
						}, column, "queryTableRefId", columnName);
					}
					else {
						
						// An explicitly set type on a referencing column is reported, but the
						// reference checks below still run.
						if (column.isSetType()) {
							_messages.createMessage("Query.Validation.ColumnTypeOnReferenceSet", new Object[] {
								columnName
							}, column, "type", columnName);
							
						}
	
						// An unresolved ref id is reported with its trimmed id, or "" when the id
						// is missing.
						if (column.getQueryTableRefId() instanceof QueryTableRefProxy) {
							_messages.createMessage("Query.Validation.ColumnReferencedQueryTableNotDefined", new Object[] {
							        (column.getQueryTableRefId() != null && column.getQueryTableRefId().getId() != null ? column.getQueryTableRefId().getId().trim()
							                : ""), columnName
							}, column, "queryTableRefId", columnName);
						}
						else if (column.getQueryTableRefId().getName() != null && "WORK_ITEM".equals(column.getQueryTableRefId().getName().getName())) {
							_messages.createMessage("Query.Validation.ColumnReferenceToWorkItem", new Object[] {
								columnName
							}, column, "queryTableRefId", columnName);
						}
						else {
							String referencedQueryTableName = column.getQueryTableRefId() != null && column.getQueryTableRefId().getName() != null
							        && column.getQueryTableRefId().getName().getName() != null ? column.getQueryTableRefId().getName().getName() : "";
	
							boolean isReferencedColumnCorrect = false;
	
							// The reference counts as correct only when columnRef and getType()
							// are both non-null and the target has a column of exactly that name.
							// For example, columnRef "STATE" against target columns {ID, STATE}
							// matches, and the loop stops at the first match.
							if (column.getColumnRef() != null && column.getType() != null) {
	
								if (column.getQueryTableRefId().getName() != null && column.getQueryTableRefId().getName().getColumns() != null
								        && column.getQueryTableRefId().getName().getColumns().getColumn() != null
								        && column.getQueryTableRefId().getName().getColumns().getColumn().size() > 0) {
	
									for (Iterator iTargetColumns = column.getQueryTableRefId().getName().getColumns().getColumn().iterator(); !isReferencedColumnCorrect
									        && iTargetColumns.hasNext();) {
										Column targetColumn = (Column) iTargetColumns.next();
	
										if (column.getColumnRef().equals(targetColumn.getName())) {
											isReferencedColumnCorrect = true;
										}
									}
								}
							}
	
							if (!isReferencedColumnCorrect) {
								_messages.createMessage("Query.Validation.ColumnReferenceNotCorrect", new Object[] {
								        columnName, (column.getColumnRef() != null ? column.getColumnRef() : ""), referencedQueryTableName
								}, column, "queryTableRefId", columnName);
							}
						}
					}
				}
				else {
					// Columns of a custom table may not reference a table ref at all.
					if (column.getQueryTableRefId() != null) {
						_messages.createMessage("Query.Validation.ColumnReferenceNotSupported", new Object[] {
						        columnName, queryTableName
						}, column, "queryTableRefId", columnName);
					}
				}
			}
		}
	}

	/**
	 * For each join of a custom table: no condition may be set; the source column, target column
	 * and target must all be set and resolved; each target may be joined only once; and the target
	 * must be a built-in table. Column types must match, and when the target joins back to this
	 * table, the two joins must mirror each other.
	 */
	private void checkJoins() {
		
		QueryTable queryTable = _messages.getQueryTable();
		String queryTableName = _messages.getQueryTableName();
		
		if (queryTableName != null && queryTable.getJoins() != null && queryTable.getJoins().getJoin() != null && queryTable.getJoins().getJoin().size() > 0) {

			// The zero-based index of the current join, used in messages where no name is
			// available; it is incremented at the end of every iteration.
			int numberOfJoin = 0;
			Collection<String> joinQueryTableNames = new HashSet<String>();
			
			for (Join join : queryTable.getJoins().getJoin()) {

				// "" when the join has no target; in that case the target checks below report
				// JoinTargetNotSet and never use this name.
				String joinQueryTableName = join.getTarget() != null ? join.getTarget().getName() : "";

				if (join.getCondition() != null) {
					_messages.createMessage("Query.Validation.JoinConditionSet", new Object[] {
						queryTableName
					}, join, "condition", queryTableName);
				}
				
				if (join.getColumn() == null) {
					_messages.createMessage("Query.Validation.JoinColumnNotSet", new Object[] {
					        String.valueOf(numberOfJoin)
					}, join, "column", queryTableName);
				} else {
					if (join.getColumn() instanceof ColumnProxy) {
						_messages.createMessage("Query.Validation.JoinColumnNotFound", new Object[] {
							(join.getColumn().getName() != null ? join.getColumn().getName() : "")
						}, join, "column", queryTableName);
					}
				}
				
				if (join.getTargetColumn() == null) {
					_messages.createMessage("Query.Validation.JoinTargetColumnNotSet", new Object[] {
					        String.valueOf(numberOfJoin)
					}, join, "targetColumn", queryTableName);
				}
				
				if (join.getTarget() == null) {
					_messages.createMessage("Query.Validation.JoinTargetNotSet", new Object[] {
					        String.valueOf(numberOfJoin)
					}, join, "target", queryTableName);
				}
				else {
					// Set.add returns false on a repeat, so with two joins to the same target only
					// the second is reported.
					if (!joinQueryTableNames.add(joinQueryTableName)){
						_messages.createMessage("Query.Validation.DuplicateJoin", new Object[] {
							joinQueryTableName
						}, join, "target", queryTableName);
					}
					
					// An unresolved target and a custom target are both rejected with the same
					// message, because join targets must be built-in tables.
					if (join.getTarget() instanceof QueryTableProxy) {
						_messages.createMessage("Query.Validation.JoinTargetNotBuiltIn", new Object[] {
						        queryTableName, joinQueryTableName
						}, join, "target", queryTableName);
					}
					else if ((queryTable.getBpcBuiltIn() == null) && join.getTarget().getCustomTable() != null) {
						_messages.createMessage("Query.Validation.JoinTargetNotBuiltIn", new Object[] {
						        queryTableName, joinQueryTableName
						}, join, "target", queryTableName);
					}
					else {
						
						if (join.getColumn() != null) {
							// Both types are looked up by table and column name through the
							// resource set and compared with !=, so two lookups that both return
							// null count as a match.
							ColumnType columnType = getColumnType(queryTableName, join.getColumn().getName());
							ColumnType joinColumnType = getColumnType(joinQueryTableName, join.getTargetColumn());
							
							if (columnType != joinColumnType) {
								_messages.createMessage("Query.Validation.WrongJoinColumnType", new Object[] {
							        columnType, joinColumnType, String.valueOf(numberOfJoin)
								}, join, "column", queryTableName);
							}
						}
						
						// When the target has joins back to this table, at least one of them must
						// mirror this join. For example, a join A.ID to B.OWNER needs a join in B
						// targeting A with column OWNER and target column ID. A target without
						// joins back to this table passes.
						if (join.getColumn() != null && join.getColumn().getName() != null
								&& join.getTarget().getJoins() != null
								&& join.getTarget().getJoins().getJoin() != null
								&& join.getTarget().getJoins().getJoin().size() > 0) {
							boolean existAJoinToCurrentQueryTable = false;
							boolean isCorrectColumnIsReferenced = false;
							
							for (Iterator iTargetJoins = join.getTarget().getJoins().getJoin().iterator(); iTargetJoins.hasNext();) {
								Join targetJoin = (Join) iTargetJoins.next();
								
								if (targetJoin.getTarget() != null && queryTableName.equals(targetJoin.getTarget().getName())) {
									existAJoinToCurrentQueryTable = true;
									
									if (targetJoin.getColumn() != null && targetJoin.getColumn().getName() != null &&
											join.getTargetColumn() != null &&
											join.getTargetColumn().equals(targetJoin.getColumn().getName()) &&
											join.getColumn().getName().equals(targetJoin.getTargetColumn())) {
										isCorrectColumnIsReferenced = true;
									}
								}
							}
							
							if (existAJoinToCurrentQueryTable && !isCorrectColumnIsReferenced) {
								_messages.createMessage("Query.Validation.IncorrectJoinReference", new Object[] {
								        queryTableName, joinQueryTableName
								}, join, "target", queryTableName);
							}
						}
					}
				}
				
				numberOfJoin++;
			}
		}
	}

	/**
	 * These three callback lookups use the resource set and resource captured by the constructor;
	 * both are non-null whenever parsing happens, since setup fails without a resource.
	 */
	public Set<String> getColumnNames(String queryTableName) {
		return QueryValidationUtil.getColumnNames(queryTableName, getResourceSet(), getResource());
	}

	public ColumnType getColumnType(String queryTableName, String column) {
		return QueryValidationUtil.getColumnType(queryTableName, column, getResourceSet(), getResource());
	}

	public Set<String> getEnumerationNames(String queryTableName, String column) {
		return QueryValidationUtil.getEnumerationNames(queryTableName, column, getResourceSet(), getResource());
	}

	/**
	 * Records in the container whether the resource was missing before deciding; the checks later
	 * read the table and its name from the container.
	 */
	private boolean setupValidationMessageContainer() {
		_messages.setResourceNull(_resource == null);
		if (_resource == null) {
			return false;
		}
		final QueryTable queryTable = QueryValidationUtil.getQueryTable(_resource);
		if (queryTable == null) {
			return false;
		}
		_messages.setQueryTable(queryTable);
		return true;
	}

	private ValidationMessageContainer getMessages() {
		return _messages;
	}

	private Resource getResource() {
		return _resource;
	}

	private ResourceSet getResourceSet() {
		return _resourceSet;
	}

	/**
	 * Null unless the constructor received a QueryTableResourceImpl; _resourceSet is then taken
	 * from that same resource.
	 */
	private Resource _resource = null;
	private ValidationMessageContainer _messages;
	private ResourceSet _resourceSet = null;
	private final BuiltInQueryTableLocator _builtInQueryTableLocator;

}
