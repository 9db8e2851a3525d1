/*
 * Archives completed process or task instances from the runtime database into an archive database.
 * Each public archive method first validates the state, kind and date filters. It then uses the
 * deployment manager admin client to find an InternalArchiveManager MBean on the target server or
 * cluster and reads the archive data source name and schema from it. The data source is looked up
 * under a cell-scoped JNDI prefix, and the work is handed to an ArchivingTool together with a
 * state observer. The getArchiveDataSource and getArchiveSchemaName methods read this server's own
 * Environment properties, and their names match the no-argument operations invoked on the remote
 * MBean.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ConfigurationUnableToReachArchiveMBeanException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.ArchivingTool;
import com.ibm.bpe.database.TaskStateObserverWrapper;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.helper.DbTransactionHelperImpl;
import com.ibm.bpe.engine.observer.BpelStateObserverContextImpl;
import com.ibm.bpe.engine.observer.BpelStateObserverWrapperImpl;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.management.wlm.ClusterMemberData;
import com.ibm.websphere.security.auth.WSSubject;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.sql.DataSource;

public class ArchiveManager {

	public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2010.\n\n";
	
	/**
	 * No state is held, so every call of the archive methods builds its own logger, catalog, admin
	 * client and archiving tool.
	 */
	public ArchiveManager() {
	}

	/**
	 * Archives the process instances matching the given criteria into the
	 * archive database determined via the InternalArchiveManager MBean of the
	 * target server or cluster.
	 */
	public int archiveProcessInstances(String targetServerName,
			String targetNodeName, String targetClusterName, String[] states,
			String templateName, String validFrom, String completedAfter,
			String completedBefore, String startedBy, Integer threshold,
			Integer sliceSize) throws ProcessException {
		// get refresh settings for tracing performance
		TraceLog.refreshCachedSettings();
		// allow list access to the states
		List<String> statesList = Arrays.asList(states == null ? new String[0]
				: states);

		// The entry trace records the raw arguments, including the original states array, before
		// any validation runs.
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { targetServerName, targetNodeName,
					targetClusterName, states, templateName, validFrom,
					completedAfter, completedBefore, startedBy, threshold,
					sliceSize });
		}

		// Create logger for messages
		MessageLogger logger = MessageLogger.newMessageLogger(getClass()
				.getName());
		// The catalog formats the same message key that the logger records, so the text of each
		// thrown IllegalArgumentException matches the logged error.
		Catalog catalog = new Catalog();

		int result = 0;	

		// Validation
		List allowedStates = Arrays.asList(new String[] { "finished", "terminated",
				"failed" });
		
		// validate states
		validateStates(statesList, logger, catalog, allowedStates);

		// validate date values
		UTCDate completedAfterUTC = validateDate(completedAfter,
				"completedAfter", logger, catalog);
		// Dates are parsed in the order completedAfter, completedBefore, validFrom, so the first
		// malformed one determines the reported parameter name.
		UTCDate completedBeforeUTC = validateDate(completedBefore,
				"completedBefore", logger, catalog);
		UTCDate validFromUTC = validateDate(validFrom, "validFrom", logger,
				catalog);

		// Check that if validFrom is defined as search criteria then
		// additionally it is necessary to specify templateName
		if (validFromUTC != null
				&& (templateName == null || "".equals(templateName))) {
			// This check runs after parsing, so a malformed validFrom fails with its own message
			// before the missing-template rule is tested.
			logger.message(MessageLogger.TYPE_ERROR,
					"Configuration.InvalidArgument", new Object[] {
							"templateName", templateName });
			String message = catalog.get("Configuration.InvalidArgument",
					"templateName", templateName);
			throw new IllegalArgumentException(message);
		}

		AdminService adminService = getAdminService();
		AdminClient client;

		ObjectName archiveManagerMBean;
		String targetDataSource;
		String targetSchema;
		try {
			// The three locals below are assigned inside the try, and every catch rethrows, so the
			// compiler sees them as definitely assigned afterwards.
			client = adminService.getDeploymentManagerAdminClient();

			archiveManagerMBean = null;
			targetDataSource = null;
			targetSchema = null;
		} catch (AdminException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		}

		try {
			// A non-null cluster name takes precedence, and server and node names are then ignored
			// for the lookup; getJndiPrefix branches the same way, so the MBean and the JNDI
			// prefix refer to the same scope.
			if (targetClusterName != null) {
				// here we deal with a cluster
				archiveManagerMBean = getArchiveManagerMBeanForCluster(
						targetClusterName, client, logger, catalog);
			} else {
				// here we deal with server
				archiveManagerMBean = getArchiveManagerMBean(targetServerName,
						targetNodeName, client);
			}
		} catch (MalformedObjectNameException e) {
			// Each checked failure of the lookup is logged and rewrapped as the same configuration
			// exception, so callers see one exception type whatever the underlying JMX or admin
			// error was. An IllegalArgumentException for an unknown cluster is not caught here and
			// reaches the caller unchanged.
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (InstanceNotFoundException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (MBeanException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (ReflectionException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (ConnectorException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (AdminException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		}

		// A null MBean means the server query matched nothing or no cluster member exposed one; no
		// exception occurred, so none is chained as the cause.
		if (archiveManagerMBean == null) {
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {});
		}

		// read target DS and Schema
		try {
			// Both operations take no arguments, hence the null parameter and signature arrays;
			// the results are cast to String.
			targetDataSource = (String) client.invoke(archiveManagerMBean,
					"getArchiveDataSource", null, null);
			targetSchema = (String) client.invoke(archiveManagerMBean,
					"getArchiveSchemaName", null, null);
		} catch (InstanceNotFoundException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (MBeanException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (ReflectionException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (ConnectorException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.LEVEL_FINEST,
					"Target datasource: {0}, target schema {1}", new Object[] {
							targetDataSource, targetSchema });

		// For example, cluster "C1" and data source "jdbc/arch" give "cell/clusters/C1/jdbc/arch",
		// while node "N1" and server "S1" give "cell/nodes/N1/servers/S1/jdbc/arch".
		String targetDSJNDIName = getJndiPrefix(targetNodeName, targetServerName, targetClusterName) + targetDataSource;
		// Rows are read through this server's own data source and written through the data source
		// named by the target's MBean.
		DataSource runtimeDataSource = Environment.getDataSource();
		DataSource archiveDataSource = (DataSource) Environment
				.defensiveJndiLookup(targetDSJNDIName);
		
		String principal = WSSubject.getCallerPrincipal();
		// A missing caller principal is replaced by the literal "UNAUTHENTICATED" before it is
		// passed to the observer context.
		if (principal == null) {
			principal = "UNAUTHENTICATED";
		}
		
		// create tom
		// set up an observer
		TomFactory factory = TomFactory.getInstance();
		Tom tom;
		// committed becomes true only after archiving returns, so the finally block passes false
		// whenever Tom creation, tool construction or archiving throws.
		boolean committed = false;
		try {
			tom = factory.createLocalTom();			
			// The process path supplies the BPEL observer wrapper and context and passes null for
			// the task observer wrapper; the task path does the reverse.
			ArchivingTool tool = new ArchivingTool(runtimeDataSource, Environment
					.getProperty("DatabaseSchema"), archiveDataSource,
					targetSchema, new DbTransactionHelperImpl(),
					new ExtendedSerializerDeserializer(), null, new BpelStateObserverWrapperImpl(), BpelStateObserverContextImpl.getStaticInstance(tom, principal));

			// The states are converted from the unvalidated array, relying on validateStates above
			// having rejected unknown names.
			result = tool.archiveProcessInstances(templateName, validFromUTC,
					calculateProcessStates(states), startedBy,
					completedBeforeUTC, completedAfterUTC, threshold, sliceSize);
			committed = true;
		} finally {
			// Running in finally pairs createLocalTom with completeLocalTom on every exit path,
			// including a failure inside createLocalTom itself.
			factory.completeLocalTom(committed);
		}

		if (TraceLog.isTracing)
			TraceLog.exit(Integer.valueOf(result));

		return result;
	}

	/**
	 * Archives the task instances matching the given criteria into the
	 * archive database determined via the InternalArchiveManager MBean of the
	 * target server or cluster.
	 */
	public int archiveTaskInstances(String targetServerName,
			String targetNodeName, String targetClusterName, String[] states,
			String templateName, String namespace, String validFrom,
			String kind, String completedAfter, String completedBefore,
			String createdBy, Integer threshold, Integer sliceSize)
			throws ProcessException {
		// get refresh settings for tracing performance
		TraceLog.refreshCachedSettings();
		// change states to access by value
		List<String> statesList = Arrays.asList(states == null ? new String[0]
				: states);

		// Same flow as archiveProcessInstances, with "expired" as an additional allowed state and
		// an optional kind filter.
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { targetServerName, targetNodeName,
					targetClusterName, states, templateName, namespace,
					validFrom, kind, completedAfter, completedBefore,
					createdBy, threshold, sliceSize });

		// Create logger for messages
		MessageLogger logger = MessageLogger.newMessageLogger(getClass()
				.getName());
		Catalog catalog = new Catalog();

		int result = 0;

		// validate states
		List allowedStates = Arrays.asList(new String[] { "finished", "terminated",
				"failed", "expired" });

		validateStates(statesList, logger, catalog, allowedStates);

		// validate task instance kind and map it to the internal kind code
		int[] kinds = null;
		// kinds stays null when kind is null or empty; otherwise the single recognised name
		// becomes a one-element array, e.g. "invocation" gives {103}. Any other name is logged and
		// rejected.
		if (kind != null && kind.length() > 0) {
			if (kind.equals("todo")) {
				kinds = new int[] { 105 };
			} else if (kind.equals("invocation")) {
				kinds = new int[] { 103 };
			} else if (kind.equals("collaboration")) {
				kinds = new int[] { 101 };
			} else {
				logger.message(MessageLogger.TYPE_ERROR,
						"Configuration.InvalidArgument", new Object[] { "kind",
								kind });
				String message = catalog.get("Configuration.InvalidArgument",
						"kind", kind);
				throw new IllegalArgumentException(message);
			}
		}

		// validate date values
		UTCDate completedAfterUTC = validateDate(completedAfter,
				"completedAfter", logger, catalog);
		UTCDate completedBeforeUTC = validateDate(completedBefore,
				"completedBefore", logger, catalog);
		UTCDate validFromUTC = validateDate(validFrom, "validFrom", logger,
				catalog);

		// Check that if validFrom is defined as search criteria then
		// additionally it is necessary to specify templateName
		if (validFromUTC != null
				&& (templateName == null || "".equals(templateName))) {
			logger.message(MessageLogger.TYPE_ERROR,
					"Configuration.InvalidArgument", new Object[] {
							"templateName", templateName });
			String message = catalog.get("Configuration.InvalidArgument",
					"templateName", templateName);
			throw new IllegalArgumentException(message);
		}

		// The admin client and MBean lookup, along with their error handling, mirror the process
		// path exactly.
		AdminService adminService = getAdminService();
		AdminClient client;

		ObjectName archiveManagerMBean;
		String targetDataSource;
		String targetSchema;
		try {
			// get deployment client to get mbean names
			client = adminService.getDeploymentManagerAdminClient();

			archiveManagerMBean = null;
			targetDataSource = null;
			targetSchema = null;
		} catch (AdminException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		}

		try {
			if (targetClusterName != null) {
				// here we deal with a cluster
				archiveManagerMBean = getArchiveManagerMBeanForCluster(
						targetClusterName, client, logger, catalog);
			} else {
				// here we deal with server
				archiveManagerMBean = getArchiveManagerMBean(targetServerName,
						targetNodeName, client);
			}
		} catch (MalformedObjectNameException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (InstanceNotFoundException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (MBeanException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (ReflectionException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (ConnectorException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (AdminException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		}

		if (archiveManagerMBean == null) {
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {});
		}

		// read target DS and Schema dynamically via InternalArchiveManager MBean
		try {
			targetDataSource = (String) client.invoke(archiveManagerMBean,
					"getArchiveDataSource", null, null);
			targetSchema = (String) client.invoke(archiveManagerMBean,
					"getArchiveSchemaName", null, null);
		} catch (InstanceNotFoundException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (MBeanException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (ReflectionException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		} catch (ConnectorException e) {
			writeLogAndTraceEntry(logger, e);
			throw new ConfigurationUnableToReachArchiveMBeanException(
					new Object[] {}, e);
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.LEVEL_FINEST,
					"Target datasource: {0}, target schema {1}", new Object[] {
							targetDataSource, targetSchema });

		// The JNDI prefix is built from the same node, server and cluster arguments used to find
		// the MBean.
		String targetDSJNDIName = getJndiPrefix(targetNodeName, targetServerName, targetClusterName) + targetDataSource;
		DataSource runtimeDataSource = Environment.getDataSource();
		DataSource archiveDataSource = (DataSource) Environment
				.defensiveJndiLookup(targetDSJNDIName);

		String principal = WSSubject.getCallerPrincipal();
		if (principal == null) {
			principal = "UNAUTHENTICATED";
		}

		// create task state change observer wrapper
		TaskStateObserverWrapper wrapper = null;
		// The observer wrapper implementation is loaded by name and built through its String
		// constructor, which receives the principal. Every reflective failure is logged and
		// rethrown as UnexpectedFailureException.
		try {
			// obtain constructor for observer wrapper implementation class
			Class wrapperClass = Class
					.forName("com.ibm.task.core.observer.TaskStateObserverWrapperImpl");
			Constructor wrapperConstructor = wrapperClass
					.getConstructor(String.class);

			// instantiate implementation
			wrapper = (TaskStateObserverWrapper) wrapperConstructor
					.newInstance(principal);
		} catch (IllegalAccessException e) {
			writeLogAndTraceEntry(logger, e);
			throw new UnexpectedFailureException(null, e);
		} catch (InstantiationException e) {
			writeLogAndTraceEntry(logger, e);
			throw new UnexpectedFailureException(null, e);
		} catch (ClassNotFoundException e) {
			writeLogAndTraceEntry(logger, e);
			throw new UnexpectedFailureException(null, e);
		} catch (SecurityException e) {
			writeLogAndTraceEntry(logger, e);
			throw new UnexpectedFailureException(null, e);
		} catch (NoSuchMethodException e) {
			writeLogAndTraceEntry(logger, e);
			throw new UnexpectedFailureException(null, e);
		} catch (IllegalArgumentException e) {
			writeLogAndTraceEntry(logger, e);
			throw new UnexpectedFailureException(null, e);
		} catch (InvocationTargetException e) {
			writeLogAndTraceEntry(logger, e);
			throw new UnexpectedFailureException(null, e);
		}

		// Using the values determined above perform archive of task instances
		ArchivingTool tool = new ArchivingTool(runtimeDataSource, Environment
				.getProperty("DatabaseSchema"), archiveDataSource,
				targetSchema, new DbTransactionHelperImpl(),
				new ExtendedSerializerDeserializer(), wrapper, null, null);

		// The kinds array, null when no kind was given, is passed as is alongside the converted
		// state codes.
		result = tool.archiveTaskInstances(templateName, namespace,
				validFromUTC, calculateTaskStates(states), createdBy, kinds,
				completedBeforeUTC, completedAfterUTC, threshold, sliceSize);

		if (TraceLog.isTracing)
			TraceLog.exit(Integer.valueOf(result));

		return result;
	}

	/**
	 * Validates given date string and returns an UTCDate object representing it
	 * provided that it is formatted properly (according to ISO date notation).
	 * Logs error message and throws IllegalArgumentException for improperly
	 * formatted date.
	 * 
	 * @param dateString
	 *            - string containing date in an ISO date notation.
	 * @param parameterName
	 *            - date parameter name (required by message logger and catalog
	 *            entries).
	 * @param catalog
	 *            - catalog from which message should be retrieved.
	 * @param logger
	 *            - message logger being used to log message.
	 * @return UTCDate object representing date string or null.
	 */
	private UTCDate validateDate(String dateString, String parameterName,
			MessageLogger logger, Catalog catalog) {
		// A null or empty string returns null without any parsing, so an absent date is not an
		// error.
		UTCDate result = null;
		if (dateString != null && dateString.length() > 0) {
			try {
				// Only a ParseException from UTCDate is converted; it is logged under the given
				// parameter name and rethrown as IllegalArgumentException.
				result = new UTCDate(dateString);
			} catch (ParseException e) {
				logger.message(MessageLogger.TYPE_ERROR,
						"Configuration.InvalidArgument", new Object[] {
								parameterName, dateString });
				String message = catalog.get(
						"Configuration.InvalidArgument", parameterName,
						dateString);
				throw new IllegalArgumentException(message);
			}
		}
		return result;
	}

	/**
	 * Validates states list. Logs error message and throws
	 * IllegalArgumentException for wrong state.
	 * 
	 * @param statesList
	 *            - list of string values containing state expression.
	 * @param logger
	 *            - message logger being used to log message.
	 * @param catalog
	 *            - catalog from which message should be retrieved.
	 * @param allowedStates
	 *            - list of allowed states.
	 */
	private void validateStates(List<String> statesList, MessageLogger logger,
			Catalog catalog, List allowedStates) {
		// The loop stops at the first disallowed state; null and empty entries pass through
		// unchecked. For example, {"finished","running"} throws for "running".
		for (int i = 0; i < statesList.size(); ++i) {
			String state = statesList.get(i);
			if (state != null && "".equals(state) == false
					&& allowedStates.contains(state) == false) {
				logger.message(MessageLogger.TYPE_ERROR,
						"Configuration.InvalidArgument", new Object[] {
								"state", state });
				String message = catalog.get("Configuration.InvalidArgument",
						"state", state);
				throw new IllegalArgumentException(message);
			}
		}
	}

	/**
	 * Converts validated process state names to the numeric codes the archiving tool expects, one
	 * per input entry and in the same order.
	 */
	private int[] calculateProcessStates(String[] states) {
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { states });

		// states are already validated
		List statesList = Arrays.asList(states == null ? new String[0] : states);
		int[] endStates = null;
		// A null or empty array yields the default {3, 6, 5}, the codes this method assigns to
		// finished, terminated and failed.
		if (statesList.size() == 0) {
			// default empty is finished, terminated and failed
			endStates = new int[] { 3, 6, 5 };
		} else {
			// For example, {"failed","finished"} becomes {5, 3}.
			endStates = new int[statesList.size()];
			for (int i = 0; i < statesList.size(); i++) {
				// convert states to internal process instance state codes
				String state = (String) statesList.get(i);
				if ("finished".equals(state)) {
					endStates[i] = 3;
				} else if ("failed".equals(state)) {
					endStates[i] = 5;
				} else if ("terminated".equals(state)) {
					endStates[i] = 6;
				} else {
					// should not occur, already validated!
					Assert.assertion(false, "invalid state " + state);
				}
			}
		}

		if (TraceLog.isTracing)
			TraceLog.exit(endStates);
		return endStates;
	}

	/**
	 * The task counterpart of calculateProcessStates, using different codes and also accepting
	 * "expired".
	 */
	private int[] calculateTaskStates(String[] states) {
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { states });
		// Map externalized values to internal values
		List statesList = Arrays.asList(states == null ? new String[0] : states);
		int[] endStates = null;
		// A null or empty array yields {5, 7, 6, 12}, the codes for finished, terminated, failed
		// and expired.
		if (statesList.size() == 0) {
			// default empty is finished, terminated, failed and expired
			endStates = new int[] { 5, 7, 6, 12 };
		} else {
			// For example, {"expired","finished"} becomes {12, 5}.
			endStates = new int[statesList.size()];
			for (int i = 0; i < statesList.size(); i++) {
				// convert states to internal task instance state codes
				String state = (String) statesList.get(i);
				if ("finished".equals(state)) {
					endStates[i] = 5;
				} else if ("failed".equals(state)) {
					endStates[i] = 6;
				} else if ("terminated".equals(state)) {
					endStates[i] = 7;
				} else if ("expired".equals(state)) {
					endStates[i] = 12;
				} else {
					// should not occur, already validated!
					Assert.assertion(false, "invalid state " + state);
				}
			}
		}

		if (TraceLog.isTracing)
			TraceLog.exit(endStates);
		return endStates;
	}

	/**
	 * Finds the cluster MBean by name pattern, asks it for its members, and returns the
	 * InternalArchiveManager MBean of the first member that has one, or null if none does.
	 */
	private ObjectName getArchiveManagerMBeanForCluster(
			String targetClusterName, AdminClient client, MessageLogger logger,
			Catalog catalog) throws MalformedObjectNameException,
			InstanceNotFoundException, MBeanException, ReflectionException,
			ConnectorException, AdminException {
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] { targetClusterName, client });
		ObjectName archiveManagerMBean = null;
		// The trailing "*" makes this a property-list pattern, so the query matches on type and
		// name alone, whatever other key properties the cluster MBean has.
		String query = "WebSphere:type=Cluster,name=" + targetClusterName + ","
				+ "*";
		ObjectName on = new ObjectName(query);
		Iterator iterator = client.queryNames(on, null).iterator();
		// An unknown cluster name is reported as an invalid "toCluster" argument.
		if (iterator == null || !iterator.hasNext()) {
			logger.message(MessageLogger.TYPE_ERROR,
					"Configuration.InvalidArgument", new Object[] {
							"toCluster", targetClusterName });
			String message = catalog.get("Configuration.InvalidArgument",
					"toCluster", targetClusterName);
			throw new IllegalArgumentException(message);
		}

		// Only the first cluster MBean returned by the query is used.
		ObjectName cluster = (ObjectName) iterator.next();
		ClusterMemberData[] members = (ClusterMemberData[]) client
				.invoke(cluster, "getClusterMembers", null, null);

		// use the archive manager MBean of the first member that has one
		for (int i = 0; i < members.length; ++i) {
			ClusterMemberData member = members[i];
			archiveManagerMBean = getArchiveManagerMBean(member.memberName,
					member.nodeName, client);
			if (archiveManagerMBean != null)
				break;
		}

		if (TraceLog.isTracing)
			TraceLog.exit(archiveManagerMBean);
		return archiveManagerMBean;
	}

	/**
	 * Queries for the InternalArchiveManager of one process on one node and returns the first
	 * match, or null when there is none.
	 */
	private ObjectName getArchiveManagerMBean(String serverName,
			String nodeName, AdminClient client)
			throws MalformedObjectNameException, ConnectorException {
		if (TraceLog.isTracing)
			TraceLog
					.entry(new Object[] { serverName, nodeName, client });
		// For node "N1" and server "S1" the pattern is
		// "WebSphere:type=InternalArchiveManager,node=N1,process=S1,*".
		String memberQuery = "WebSphere:type=InternalArchiveManager,node="
				+ nodeName + ",process=" + serverName + ",*";
		ObjectName memberOn = new ObjectName(memberQuery);
		Iterator iterator = client.queryNames(memberOn, null).iterator();
		ObjectName result = null;
		if (iterator != null && iterator.hasNext()) {
			result = (ObjectName) iterator.next();
		}
		if (TraceLog.isTracing)
			TraceLog.exit(result);
		return result;
	}

	/**
	 * Returns this server's DataSourceJNDIName property; the name matches the getArchiveDataSource
	 * operation the archive methods invoke on a target MBean.
	 */
	public String getArchiveDataSource() {
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {});
		String dataSource = Environment
				.getProperty("DataSourceJNDIName");

		if (TraceLog.isTracing)
			TraceLog.exit();
		return dataSource;
	}

	/**
	 * Returns this server's DatabaseSchema property; the name matches the getArchiveSchemaName
	 * operation invoked remotely.
	 */
	public String getArchiveSchemaName() {
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[] {});

		String schemaName = Environment
				.getProperty("DatabaseSchema");

		if (TraceLog.isTracing)
			TraceLog.exit(schemaName);
		return schemaName;
	}

	/**
	 * True only when the environment's operation mode equals ARCHIVE.
	 */
	public boolean isArchive() {
		return Environment.getOperationMode().equals(
				Environment.OperationMode.ARCHIVE);
	}

	private AdminService getAdminService() {
		// doPrivileged runs the factory call with this class's own permissions rather than those
		// of the callers on the stack.
		AdminService adminService = (AdminService) AccessController
				.doPrivileged(new PrivilegedAction() {
					public Object run() {
						return AdminServiceFactory.getAdminService();
					}
				});
		return adminService;
	}

	/**
	 * Create and return the JNDI name prefix for the given node/server/cluster name.
	 *
	 * @param nodeName
	 * @param serverName
	 * @param clusterName
	 * @return the JNDI name prefix
	 */
	public String getJndiPrefix(String nodeName, String serverName, String clusterName) {

		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{nodeName, serverName, clusterName});

		// The prefix always starts with "cell" and ends with "/", so a data source name can be
		// appended directly; a non-null clusterName selects the cluster form and ignores node and
		// server.
		StringBuffer prefix = new StringBuffer();
		prefix.append("cell");
		if (clusterName != null) {
			prefix.append("/clusters/");
			prefix.append(clusterName);
		} else {
			prefix.append("/nodes/");
			prefix.append(nodeName);
			prefix.append("/servers/");
			prefix.append(serverName);
		}
		prefix.append("/");

		if (TraceLog.isTracing)
			TraceLog.exit(prefix);

		return prefix.toString();
	}

	/**
	 * Traces the exception at debug level, then logs it as an error. For a ProcessException with a
	 * cause, the root cause is logged instead of the wrapper.
	 */
	protected void writeLogAndTraceEntry(MessageLogger logger, Throwable xcpt) {
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);

		if (xcpt instanceof ProcessException) {
			if (((ProcessException) xcpt).getCause() != null) {
				logger.exception(MessageLogger.TYPE_ERROR,
						((ProcessException) xcpt).getRootCause());
			} else {
				logger.exception(MessageLogger.TYPE_ERROR, xcpt);
			}
		} else {
			logger.exception(MessageLogger.TYPE_ERROR, xcpt);
		}
	}

}
