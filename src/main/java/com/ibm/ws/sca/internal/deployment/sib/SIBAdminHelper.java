/*
 * Runs service integration bus admin commands (buses, bus members, messaging engines,
 * destinations, mediations) against a caller's config session. Almost every method copies its
 * arguments into a parameter map keyed by the command's parameter names and hands it to call. call
 * creates the command through CommandMgr, sets each entry, executes it and returns the raw result
 * object, or throws when the result is missing or failed. createSIBDestinations builds its own
 * command because it must also fill the "nameList" step rows before execution. Destination
 * descriptions use an "active:" or "inactive:" prefix followed by names, and three methods write
 * that same format.
 */
package com.ibm.ws.sca.internal.deployment.sib;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.AdminCommand;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.CommandResult;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.TaskCommand;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

public class SIBAdminHelper{
  public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n5724-I82 5724-L01 5655-N53 5655-R15            \nCopyright IBM Corporation 2004, 2007 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

/**
 * Shared by every static method; tracing and debug text are built only behind isEntryEnabled or
 * isDebugEnabled checks, so the string work is skipped when logging is off.
 */
private final static Log log = LogFactory.getLog(SIBAdminHelper.class); 

private SIBAdminHelper(){
}
 
/**
 * Builds the parameter map and delegates to call, casting the returned object to ObjectName; a
 * command that returned another type would raise ClassCastException here.
 */
public static ObjectName createSIBDestination(Session session, String bus, String node, String server, String cluster, String destType, String destName, String exceptionDest) throws Exception {
	if (log.isEntryEnabled())
		log.entry("createSIBDestination");
	if (log.isDebugEnabled()) {
		StringBuffer b = new StringBuffer();
		b.append("busName: ");
		b.append(bus);
		b.append(" ,nodeName: ");
		b.append(node);
		b.append(" ,serverName: ");
		b.append(server);
		b.append(" ,clusterName: ");
		b.append(cluster);
		b.append(" ,type: ");
		b.append(destType);
		b.append(" ,destName: ");
		b.append(destName);
		log.debug(b.toString());
	}

	try {
		String commandName = "createSIBDestination";
		Map parameters = new HashMap();
		parameters.put("bus", bus);
		parameters.put("name", destName);
		parameters.put("type", destType);

		// For destName "Q1" this writes "active:Q1"; modifySIBDestination later rewrites the same
		// text as "active:Q1" or "inactive:Q1".
		parameters.put("description", new StringBuffer().append("active:").append(destName).toString());

		// A null cluster scopes the destination to node plus server; any non-null cluster is sent
		// alone, and node and server are then left out even if given.
		if (cluster == null) {
			parameters.put("node", node);
			parameters.put("server", server);
		}
		else {
			parameters.put("cluster", cluster);
		}
		// Put even when null, so a null exception destination reaches setParameter as a null
		// value; HashMap accepts null values.
		parameters.put("exceptionDestination", exceptionDest);
		ObjectName objectname = (ObjectName) call(session, commandName, parameters);
		return objectname;
	}
	catch (Exception e) {		
		// The exception is rethrown unchanged; the finally block makes sure the exit trace is
		// written whether the command succeeded or failed.
		throw e;
	}
	finally {
		if (log.isEntryEnabled())
			log.exit("createSIBDestination");
	}	
}
 
/**
 * Does not go through call, because rows must be added to the command's "nameList" step between
 * creation and execution; it repeats call's result checks itself, with ffdc probe ids "003" and
 * "004" in place of "001" and "002".
 */
public static ObjectName[] createSIBDestinations(Session session, String bus, String node, String server, String cluster, String destType, String[] destNames, String exceptionDest) throws Exception {
	if (log.isEntryEnabled())
		log.entry("creaetSIBDestinations");
	if (log.isDebugEnabled()) {
		StringBuffer b = new StringBuffer();
		b.append("busName: ");
		b.append(bus);
		b.append(" ,nodeName: ");
		b.append(node);
		b.append(" ,serverName: ");
		b.append(server);
		b.append(" ,clusterName: ");
		b.append(cluster);
		b.append(" ,type: ");
		b.append(destType);
		b.append(" ,destNames: ");
		b.append(destNames);
		log.debug(b.toString());
	}
	try {
		String commandName = "createSIBDestinations";
		Map parameters = new HashMap();
		parameters.put("bus", bus);
		parameters.put("type", destType);

		// "active:" followed by the destination names separated by commas, so a single name gives
		// the same "active:<name>" that createSIBDestination and modifySIBDestination write.
		parameters.put("description", new StringBuffer().append("active:").append(String.join(",", destNames)).toString());
		
		if (cluster == null) {
			parameters.put("node", node);
			parameters.put("server", server);
		}
		else {
			parameters.put("cluster", cluster);
		}

		parameters.put("exceptionDestination", exceptionDest);

		// The command is looked up by name from the command manager, the same way call does it.
		CommandMgr cmdMgr = CommandMgr.getCommandMgr();
		AdminCommand cmd = cmdMgr.createCommand(commandName);

		// Binds the command to the given config session, so its work is done in that session.
		cmd.setConfigSession(session);
		// Each map entry becomes one command parameter; HashMap order is unspecified, which does
		// not matter because parameters are set by name.
		Iterator iter = parameters.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry mapEntry = (Map.Entry) iter.next();			
			cmd.setParameter((String) mapEntry.getKey(), mapEntry.getValue());
		}

	
		// fill in the name list
		CommandStep step = ((TaskCommand) cmd).getCommandStep("nameList");
		// The step takes one row per destination name, indexed from 0. Each row gets its own
		// AttributeList holding a single "name" attribute; an empty destNames
		// array adds no rows, and a null one throws before the command runs.
		for(int i = 0; i < destNames.length; i++) {
		    AttributeList atList = new AttributeList();
		    atList.add(new Attribute("name", destNames[i]));
		    // The row index follows the array order, so destNames {"A","B"} gives row 0 named "A"
		    // and row 1 named "B".
		    step.addRow(atList, i);
		}

		//Execute cmd
		cmd.execute();		
		// The result is only available after execute returns.
		CommandResult result = cmd.getCommandResult();
				
		// A missing result is turned into a new exception, recorded through ffdc with probe "003",
		// and thrown.
		if (result == null) {
			Exception ex = new Exception("No result available for command");
			log.ffdc(ex, SIBAdminHelper.class.getName(), "003");
			throw ex;
		}
		
		// On failure the command's own exception is recorded with probe "004" and rethrown as an
		// Exception.
		if (!result.isSuccessful()) {
			Exception ex = (Exception) result.getException();
			log.ffdc(ex, SIBAdminHelper.class.getName(), "004");
			throw ex;
		}

		Object obj = result.getResult();

		// The raw result is cast to an ObjectName array; any other result type throws
		// ClassCastException.
		ObjectName[] qnames = (ObjectName[]) obj;
		
		return qnames;
	}	
	catch (Exception e) {
		throw e;
	}
	finally {
		// Runs on both the normal and the exceptional path, so every traced entry gets a matching
		// exit.
		if (log.isEntryEnabled())
			log.exit("createSIBDestinations");
	}
}
 
/**
 * Common runner for the single-step commands: create by name, bind the session, set every map
 * entry, execute, then check the result. It returns the untyped result, and each caller casts it
 * to ObjectName, ObjectName[] or Hashtable to match its command.
 */
public static Object call(Session session, String command, Map parameters) throws Exception {
	if(log.isEntryEnabled())
		log.entry("call", new java.lang.Object[]{command, parameters});		 
		
	CommandMgr mgr = CommandMgr.getCommandMgr();
	AdminCommand commandObject = mgr.createCommand(command);
	commandObject.setConfigSession(session);
	
	Iterator iterator = parameters.entrySet().iterator();
	
	while (iterator.hasNext()) {
		Map.Entry entry = (Map.Entry) iterator.next();
		commandObject.setParameter((String) entry.getKey(), entry.getValue());
	}
			
	// getCommandResult is read only after execute, because the result does not exist before it.
	commandObject.execute();
	CommandResult result = commandObject.getCommandResult();

	// A null result becomes a new exception, recorded through ffdc with probe "001" before being
	// thrown.
	if (result == null) {
		Exception exception = new Exception("No result available for command");
		log.ffdc(exception, SIBAdminHelper.class.getName(), "001");
		throw exception;
	}
		
	// An unsuccessful result rethrows the exception the command itself reported, after recording
	// it with probe "002".
	if (!result.isSuccessful()) {
		Exception exception = (Exception) result.getException();
		log.ffdc(exception, SIBAdminHelper.class.getName(), "002");
		throw exception;
	}

	Object object = result.getResult();
		
	// The exit trace logs the whole CommandResult, while the caller receives only its result
	// object.
	if(log.isEntryEnabled()){
		log.exit("call", result);		
	}
	return object;
}
 
// Add a bus
 public static ObjectName createSIBus(Session session, String busName) throws Exception{ 
	
	 // The bus name is used for both the "bus" and "description" parameters, and configuration
	 // reload is always turned on for a bus created here.
	 if (log.isEntryEnabled())
	            log.entry("createSIBus busName=" + busName);
	        try {            
	            Map parameters = new HashMap();
	            parameters.put("bus", busName);
	            parameters.put("description", busName);
	            parameters.put("configurationReloadEnabled", Boolean.TRUE);

	            ObjectName objectname = (ObjectName) call(session, "createSIBus", parameters);
	            return objectname;
	        } catch (Exception e) {
	            throw e;
	        } finally {
	            if (log.isEntryEnabled())
	                log.exit("createSIBus");
	        }
 }
	
 public static void deleteSIBus(Session session, String busName) throws Exception{
  
	 // Only the bus name is passed; the command's return value is discarded, so a failure shows up
	 // solely as the exception thrown from call.
	 if (log.isEntryEnabled())
	            log.entry("deleteSIBus busName=" + busName);
	        try {
	            Map parameters = new HashMap();
	            String commandName = "deleteSIBus";
	            parameters.put("bus", busName);             
	            call(session, commandName, parameters);
	        } catch (Exception e) {
	            throw e;
	        } finally {
	            if (log.isEntryEnabled())
	                log.exit("deleteSIBus");
	        }
 }
 
	// List the bus(es) in a cell
 public static ObjectName[] listSIBuses(Session session, String busName) throws Exception{

	 Map parameters = new HashMap();
	 String commandName = "listSIBuses";
	 // The command's result is cast to an array of bus ObjectNames.
	 ObjectName[] objectname = (ObjectName[]) call(session, commandName, parameters);
	 return objectname;
 }

	// Show the configuration of a bus
 public static Hashtable showSIBus(Session session, String busName) throws Exception {

		// The returned Hashtable is the command's configuration listing, passed back without
		// change.
		String commandName  = "showSIBus";
		Map parameters = new HashMap();
		parameters.put("bus", busName);
		//call the command
		Hashtable showSIBus = (Hashtable) call(session, commandName, parameters);
		return showSIBus;
 }
 	// Add a member
 public static void addSIBusMember(Session session, String busName, String node, String serverName, String clusterName, Boolean createDefaultSources, String jndiName ) throws Exception{
	 
	 // All six values are put unconditionally, nulls included, unlike createSIBDestination, which
	 // picks either node and server or cluster.
	 if (log.isEntryEnabled())
	 	log.entry("addSIBusMember busName="+busName); 
  
	    	Map parameters = new HashMap();
		 	String commandName  = "addSIBusMember";
		 	parameters.put("bus", busName);
		 	parameters.put("node", node);
		 	parameters.put("server",serverName);
		 	parameters.put("cluster",clusterName);
		 	parameters.put("createDefaultDatasource",createDefaultSources);
		 	parameters.put("datasourceJndiName",jndiName);
		 	//call the command
		 	call(session, commandName, parameters); 
		 	// There is no finally block, so the exit trace is written only when call returns
		 	// normally.
		 	if(log.isEntryEnabled())	
		 		log.exit("addSIBusMember busName="+busName);  
 }

 // Delete the bus member for a given bus
 public static void removeSIBusMember(Session session, String busName, String node, String server, String cluster) throws Exception{

	 if (log.isEntryEnabled())
	 	log.entry("removeSIBusMember busName="+busName); 
	 
	   	 
			Map parameters = new HashMap();
			String commandName  = "removeSIBusMember";
			parameters.put("bus", busName);
			parameters.put("node", node);
			parameters.put("server",server);
			parameters.put("cluster",cluster);
			//call the command
			call(session, commandName, parameters); 
			// As in addSIBusMember, a failing command skips this exit trace.
			if (log.isEntryEnabled())	
				log.exit("removeSIBusMember busName="+busName);   
 }

 // List the bus members for a given bus
 public static ObjectName[] listSIBusMembers(Session session, String busName) throws Exception{
	
	 Map parameters = new HashMap();
	 String commandName = "listSIBusMembers";
	 // Members are listed for the single bus named here.
	 parameters.put("bus", busName);
	 ObjectName[] objectname = (ObjectName[]) call(session, commandName, parameters);
	 return objectname;
 }

 // Show the bus member configuration for a bus
 
 public static Hashtable showSIBusMember(Session session, String busName,String node, String server,String cluster) throws Exception {
	 
		Map parameters = new HashMap();
		String commandName  = "showSIBusMember";
		// Node, server and cluster are all forwarded, even when some are null, and the command
		// resolves which member they identify.
		parameters.put("bus", busName);
		parameters.put("node", node);
		parameters.put("server",server);
		parameters.put("cluster",cluster);
		//call the command
		Hashtable showSIBusMember = (Hashtable) call(session, commandName, parameters);
		return showSIBusMember;
}
 // Add an engine
 public static ObjectName createSIBEngine(Session session, String busName, String node, String server, String cluster, String descr, String initstate, Long hmt, Boolean defaults, String jndiName ) throws Exception{
	 
	// Logs at debug level rather than with entry and exit tracing.
	if (log.isDebugEnabled())
	 	log.debug("createSIBEngine busName="+busName); 
	 
			Map parameters = new HashMap();
			String commandName  = "createSIBEngine";
			parameters.put("bus", busName);
			parameters.put("node", node);
			parameters.put("server",server);
			parameters.put("cluster",cluster);
			parameters.put("description",descr);
			parameters.put("initialState",initstate);
			// The Long is forwarded as the engine's high message threshold; null is passed through
			// unchanged.
			parameters.put("highMessageThreshold",hmt);
			parameters.put("createDefaultDatasource",defaults);
			parameters.put("datasourceJndiName",jndiName);
		 		 		
			ObjectName objectname = (ObjectName) call(session, commandName, parameters);
		 	return objectname;	 
 }
 
 // Delete an engine from a bus member
 public static void deleteSIBEngine(Session session, String busName, String node, String server, String cluster, String engine) throws Exception{

	 if (log.isDebugEnabled())
	 	log.debug("deleteSIBEngine busName="+busName); 
	 	    
			Map parameters = new HashMap();
			String commandName  = "deleteSIBEngine";
			parameters.put("bus", busName);
			parameters.put("node", node);
			parameters.put("server",server);
			parameters.put("cluster",cluster);
			// Together with the bus member scope above, the engine name picks the one engine to
			// delete.
			parameters.put("engine",engine);
			
			//call the command
			call(session, commandName, parameters);			
 }

	// List the SIB engines for a bus member
 
 public static ObjectName[] listSIBEngines(Session session, String busName, String node, String server, String cluster) throws Exception{

	 Map parameters = new HashMap();
	 String commandName = "listSIBEngines";
	 parameters.put("bus", busName);
	 parameters.put("node", node);
	 parameters.put("server",server);
	 parameters.put("cluster",cluster);
	 // The result is cast to an array of engine ObjectNames for the given bus member.
	 ObjectName[] objectname = (ObjectName[]) call(session, commandName, parameters);
	 return objectname;
 }
	// Show the engine configuration for an engine
 
 public static Hashtable showSIBEngine(Session session, String busName, String node, String server,String cluster, String engine) throws Exception {

	    Map parameters = new HashMap();
	    String commandName  = "showSIBEngine";
	    parameters.put("bus", busName);
	    parameters.put("node", node);
	    parameters.put("server", server);
	    parameters.put("cluster", cluster);
	    // The engine is identified within its bus member by bus, node, server, cluster and engine
	    // name.
	    parameters.put("engine", engine);
	    //call the command
	    Hashtable showSIBEngine = (Hashtable) call(session, commandName, parameters);
	    return showSIBEngine;
}
 //	SIB destinations
	
 // Delete a destination
 public static void deleteSIBDestination(Session session, String busName, String destName) throws Exception{

		Map parameters = new HashMap();
		String commandName  = "deleteSIBDestination";
		// A destination is identified by its bus and name alone; no scope parameters are needed.
		parameters.put("bus", busName);
		parameters.put("name",destName);
		//call the command
		call(session, commandName, parameters);
 }
 
/**
 * Changes only the description, toggling its prefix: active=true on "Q1" gives "active:Q1", and
 * false gives "inactive:Q1".
 */
public static ObjectName modifySIBDestination(Session session, String busName, String destName, boolean active) throws Exception {
		
		Map parameters = new HashMap();
		String commandName = "modifySIBDestination";
		
		parameters.put("bus", busName);
		parameters.put("name", destName);

		String descr = new StringBuffer().append(active ? "active" : "inactive").append(":").append(destName).toString(); 		
		parameters.put("description", descr);
		
		ObjectName object = (ObjectName) call(session, commandName, parameters);
		return object;
}
 
 // List the destinations for a bus
public static ObjectName[] listSIBDestinations(Session session, String busName, String type) throws Exception{

	 Map parameters = new HashMap();
	 String commandName = "listSIBDestinations";
	 parameters.put("bus", busName);
	 // The type parameter narrows the listing to destinations of that type on the bus.
	 parameters.put("type", type);
	 
	 ObjectName[] objectname =  (ObjectName[])	call(session, commandName, parameters);
	 return objectname;
 }
	
 // Show the destination configuration for a destination
 public static Hashtable showSIBDestination(Session session, String busName, String destName) throws Exception
	{

		Map parameters = new HashMap();
		String commandName  = "showSIBDestination";
		parameters.put("bus", busName);
		parameters.put("name", destName);
		//call the command
		Hashtable showSIBDestination = (Hashtable) call(session, commandName, parameters);
		return showSIBDestination;
	}


    /**
     * Uses fixed settings: the mediation is "ServiceLinkMediation" with handler list
     * "ServiceLinkMediationHandler", global transactions and concurrent mediation are both off,
     * and selector and discriminator are empty strings.
     */
    public static ObjectName createSIBMediation(final Session session, final String busName) throws Exception {
        // 1. create a mediation

        return createSIBMediation(session, busName, "ServiceLinkMediation", "ServiceLinkMediationHandler",
            "Mediation for SCA cross-module links", Boolean.FALSE, Boolean.FALSE, "", "");
    }

	public static ObjectName createSIBMediation(final Session session, final String busName, final String mediationName,
			final String handlerListName, final String mediationDesc, final Boolean globalTransaction,
			final Boolean allowConcurrentMediation, final String selector, final String discriminator) throws Exception {
		
        if(log.isDebugEnabled()) {
            log.debug("createSIBMediation mediationName=" + mediationName); 
        }

		// Every argument is forwarded as given, including empty selector or discriminator strings.
		final String commandName  = "createSIBMediation";
		final Map parameters = new HashMap();
		parameters.put("bus", busName); 
		parameters.put("mediationName", mediationName);
		parameters.put("handlerListName", handlerListName);
		parameters.put("description", mediationDesc);
		parameters.put("globalTransaction", globalTransaction);
		parameters.put("allowConcurrentMediation", allowConcurrentMediation);
		parameters.put("selector",selector);
		parameters.put("discriminator",discriminator);

		final ObjectName objectname = (ObjectName) call(session, commandName, parameters);
		return objectname;	 	 
	}
	
	
	public static void mediateSIBDestination(final Session session, final String nodeName, final String serverName, final String clusterName, final String busName, final String destinationName, final String mediationName ) throws Exception{
	 
		
		  final String commandName  = "mediateSIBDestination";
		  final Map parameters = new HashMap();
		  parameters.put("bus",busName); 
		  parameters.put("destinationName",destinationName);
		  parameters.put("mediationName",mediationName);
		  // Node is always sent; the branch below then adds either the cluster or the server,
		  // never both.
		  parameters.put("node",nodeName);
		  // A non-null cluster takes precedence and serverName is ignored; the test runs opposite
		  // to createSIBDestination's check of cluster == null.
		  if (clusterName != null) {
			  parameters.put("cluster",clusterName);
		  } else {
			  parameters.put("server",serverName);  
		  }
		  // call the command
		  call(session, commandName, parameters);  
	}	
	
	public static void unmediateSIBDestination(final Session session, final String busName, final String destinationName) throws Exception{
		  // Only the bus and destination name are needed to detach whatever mediation the
		  // destination has.
		  final String commandName  = "unmediateSIBDestination";
		  final Map parameters = new HashMap();
		  parameters.put("bus",busName); 
		  parameters.put("destinationName",destinationName);
		  // call the command 
		  call(session, commandName, parameters);  
	}	

}
