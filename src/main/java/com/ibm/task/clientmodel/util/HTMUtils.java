/*
 * Static helpers for clients of the human task manager. They obtain the HumanTaskManagerService
 * from an HTMConnection, turn its checked lookup and call failures into client exceptions, answer
 * role questions, map an OID's type to a query entity type, and change user or group names to the
 * case the server configuration asks for. The role helpers fetch the service through
 * getHumanTaskManagerService on every call, and the name converters read the case rule and server
 * locale from the HtmConfiguration passed in, so the class keeps no state of its own. Public
 * converters screen out null input, then hand off to one private worker for a single name or one
 * for an array.
 */
package com.ibm.task.clientmodel.util;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.NotAuthorizedException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.HtmConfiguration;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.exception.HTMCommandException;
import com.ibm.task.clientmodel.query.HTMQueryConstants;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.NamingException;

public class HTMUtils {

	public static final String COPYRIGHT= "\n\n(C) Copyright IBM Corporation 2006, 2011.\n\n";

	/**
	 * Each call asks the connection for the service again, and naming, creation and remote
	 * failures all surface as a CommunicationException that keeps the cause, so callers handle one
	 * client exception type.
	 */
	public static HumanTaskManagerService getHumanTaskManagerService(HTMConnection connection) 
		throws ClientException
	{
		HumanTaskManagerService htms = null;
		try {
			htms = connection.getHumanTaskManagerService();
		}
		catch(NamingException ne) {
			throw new CommunicationException(new Object[]{"HTMConnection.getHumanTaskManagerService"}, ne);
		}
		catch(CreateException ce) {
			throw new CommunicationException(new Object[]{"HTMConnection.getHumanTaskManagerService"}, ce);
		}
		catch(RemoteException re) {
			throw new CommunicationException(new Object[]{"HTMConnection.getHumanTaskManagerService"}, re);
		}
		
		return htms;
	}

	/**
	 * Any exception, including a failed service lookup, is only traced and the method answers
	 * false, so an unreachable server reads as "not an administrator".
	 */
	public static boolean isHTMSystemAdministrator(HTMConnection connection) {
		boolean result = false;
		
		try {
			HumanTaskManagerService htms = getHumanTaskManagerService(connection);
			result = htms.isSystemAdministrator();
		}
		catch(Exception e) {
			if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
		}
		
		return result;
	}

	/**
	 * Same failure rule as isHTMSystemAdministrator: any exception is traced and the result stays
	 * false.
	 */
	public static boolean isHTMSystemMonitor(HTMConnection connection) {
		boolean result = false;
		
		try {
			HumanTaskManagerService htms = getHumanTaskManagerService(connection);
			result = htms.isSystemMonitor();
		}
		catch(Exception e) {
			if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
		}
		
		return result;
	}
    
    
	
	/**
	 * Chooses by the runtime class of the OID: task template, task instance or escalation ID. Any
	 * other OID type gives null, so callers must handle a missing entity type.
	 */
	static String getEntityType(OID oid) {
		if (oid instanceof TKTID)
			return HTMQueryConstants.TASKTEMPLATE_ENITITYTYPE;
		else if (oid instanceof TKIID)
			return HTMQueryConstants.TASKINSTANCE_ENITITYTYPE;
		else if (oid instanceof ESIID)
			return HTMQueryConstants.ESCALATION_ENITITYTYPE;

		if (BPCClientTrace.isTracing)
			BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "No entity type for " + oid.getClass().getName());
		
		return null;
	}


	/**
	 * Unlike the system role checks, failures here are thrown, not swallowed: task errors become
	 * HTMCommandException and remote or EJB errors become CommunicationException, each naming the
	 * failed service call.
	 */
	public static boolean isUserInRole(HTMConnection connection,
			String id, String userID, int role) throws ClientException {
		boolean result = false;
		
		try {
			HumanTaskManagerService htms = getHumanTaskManagerService(connection);
			result = htms.isUserInRole(id, userID, role);
		}
		catch(NotAuthorizedException e) {
			// re-throw exception
			throw new NotAuthorizedException(new Object[]{}, e);
		}
		catch(TaskException e) {
			throw new HTMCommandException(new Object[]{"HumanTaskManagerService.isUserInRole"}, e); 
		}
		catch(RemoteException e) {
			throw new CommunicationException(new Object[]{"HumanTaskManagerService.isUserInRole"}, e);
		}
		catch(EJBException e) {
			throw new CommunicationException(new Object[]{"HumanTaskManagerService.isUserInRole"}, e);
		}
		
		return result;
	}

	/**
	 * Convert a user to the correct case if required.
	 */
	public static String convertUserIfNeeded(String name, HtmConfiguration htmConfiguration ) {
		// Return name if known parameters are not set
		if (name == null || htmConfiguration == null)
			return name;
		
		if (BPCClientTrace.isTracing)
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, name);
		
		return convertNameIfNeeded(name, htmConfiguration.getCaseSensitivityOfUsers(), htmConfiguration.getServerLocale());
	}
	
	/**
	 * Convert a group to the correct case if required.
	 */
	public static String convertGroupIfNeeded(String name, HtmConfiguration htmConfiguration ) {
		// Return name if known parameters are not set
		if (name == null || htmConfiguration == null)
			return name;
		
		if (BPCClientTrace.isTracing)
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, name);
		
		return convertNameIfNeeded(name, htmConfiguration.getCaseSensitivityOfGroups(), htmConfiguration.getServerLocale());		
	}
	
	/**
	 * direction is the server's case rule: 0 leaves the name as is, 1 maps it to upper case and
	 * any other non-zero value maps it to lower case, e.g. 2 turns "Alice" into "alice". The case
	 * change uses the server locale, so locale-specific mappings match what the server does.
	 */
	private static String convertNameIfNeeded(String name, int direction, Locale serverLocale ) {
		String result = name;
		if (direction != 0) {
			boolean upper = direction == 1;
			if (upper) 
				result = name.toUpperCase(serverLocale);
			else
				result = name.toLowerCase(serverLocale);
			
			if (BPCClientTrace.isTracing && name != null && name.equals(result))
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Converted to " + (upper ? "upper: " : "lower: ") + result);
		}
		return result;
	}
	
	/**
	 * Convert an array of user names to the correct case if needed.
	 */
	public static String[] convertUsersIfNeeded(String[] names, HtmConfiguration htmConfiguration ) {
		// Return names if known parameters are not set
		if (names == null || htmConfiguration == null)
			return names;
		
		if (BPCClientTrace.isTracing)
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, Arrays.toString(names));
		
		return convertNamesIfNeeded(names, htmConfiguration.getCaseSensitivityOfUsers(), htmConfiguration.getServerLocale());
	}
	
	/**
	 * Convert an array of group names to the correct case if needed.
	 */
	public static String[] convertGroupsIfNeeded(String[] names, HtmConfiguration htmConfiguration ) {
		// Return names if known parameters are not set
		if (names == null || htmConfiguration == null)
			return names;
		
		if (BPCClientTrace.isTracing)
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, Arrays.toString(names));
		
		return convertNamesIfNeeded(names, htmConfiguration.getCaseSensitivityOfGroups(), htmConfiguration.getServerLocale());		
	}

	/**
	 * When direction is 0 the same array is returned. Otherwise a new array is filled, so the
	 * caller's array keeps its original values. Every element must be non-null, since each one is
	 * dereferenced for the case change.
	 */
	private static String[] convertNamesIfNeeded(String[] names, int direction, Locale serverLocale ) {
		String[] result = names;
		if (direction != 0) {
			// The result has the same length and order as the input, so index i of the result is
			// the converted names[i].
			result = new String[names.length];
			boolean upper = direction == 1;
			for (int i=0; i<names.length; ++i) {
				if (upper)
					result[i] = names[i].toUpperCase(serverLocale);
				else
					result[i] = names[i].toLowerCase(serverLocale);
			}

			if (BPCClientTrace.isTracing)
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Converted to " + (upper ? "upper: " : "lower: ") + Arrays.toString(result));
		}
		return result;
	}
}
