package com.ibm.wbiserver.migration.ics.cwc;

import com.ibm.wbiserver.migration.ics.cwc.models.Collab;
import com.ibm.wbiserver.migration.ics.cwc.models.ConnectorBinding;
import com.ibm.wbiserver.migration.ics.cwc.models.Port;
import com.ibm.wbiserver.migration.ics.cwt.CWTManager;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * A manager to hold Collaboration information.
 */

public class CWCManager {
	public static final String COPYRIGHT = 
		"(C) Copyright IBM Corporation 2004, 2006.";
	/**
	 * Single shared instance; state accumulates across every collaboration added until clear() is
	 * called.
	 */
	public static final CWCManager INSTANCE = new CWCManager();
	
	//maps connector instances to list of instances of collaboration ports 
	//for the connectors that are specified as triggering
	private HashMap triggeringConnectorBindings = null;
	//maps connector instances to list of instances of collaboration ports for the 
	//connectors that are specified as non-triggering
	private HashMap connectorBindings = null; 
	private HashSet allBOTypesUsed = null;
	private HashMap cwtMapping = null;

	private CWCManager() {
		triggeringConnectorBindings = new HashMap();
		connectorBindings = new HashMap();
		allBOTypesUsed = new HashSet();
		cwtMapping = new HashMap();
	}
	
	/**
	 * @return a map of triggering connectors to collaboration ports
	 */
	public HashMap getTriggeringConnectorBindings() {
		return triggeringConnectorBindings;
	}
	
	/**
	 * Replaces the map outright; addCollab writes into whatever map is set here, so it must not be
	 * null.
	 */
	public void setTriggeringConnectorBindings(HashMap triggeringConnectorBindings) {
		this.triggeringConnectorBindings = triggeringConnectorBindings;
	}
	
	/**
	 * @return a map of non-triggering connectors to collaboration ports
	 */
	public HashMap getConnectorBindings() {
		return connectorBindings;
	}
	
	public void setConnectorBindings(HashMap connectorBindings) {
		this.connectorBindings = connectorBindings;
	}
	/**
	 * @param cwtMapping The cwtMapping to set.
	 */
	public void setCwtMapping(HashMap cwtMapping) {
		this.cwtMapping = cwtMapping;
	}
	/**
	 * @return Returns the cwtMapping.
	 */
	public HashMap getCwtMapping() {
		return cwtMapping;
	}
	/**
	 * @param allBOTypesUsed The allBOTypesUsed to set.
	 */
	public void setAllBOTypesUsed(HashSet allBOTypesUsed) {
		this.allBOTypesUsed = allBOTypesUsed;
	}
	/**
	 * @return Returns the allBOTypesUsed.
	 */
	public HashSet getAllBOTypesUsed() {
		return allBOTypesUsed;
	}

	/**
	 * Adds information to the CWCManager about the collaboration 
	 * @param collab	the collaboration
	 * @param collabName	the name of the collaboration
	 */
	public void addCollab(Collab collab, String collabName){
		// Holds the connector of the last non-collaboration port seen; it is reassigned before
		// each use.
		String connectorName = "";	//name of a connector instance
		String boCategory = null;		//category of a business object type
	
		for ( Iterator iter = collab.getPorts().entrySet().iterator(); iter.hasNext(); ) {
			Map.Entry e = (Map.Entry)iter.next();
			String name = (String)e.getKey();	//name of the collaboration port
			Port port = (Port)e.getValue();
			// Every port's business object type is recorded, including ports bound to another
			// collaboration.
			allBOTypesUsed.add(port.getBoType());
			// Ports bound to another collaboration get no connector binding, since they name no
			// connector instance.
			if (!port.isCollab()) {
				connectorName = port.getConnectorName();
				
				// If the port is a triggering port, add to triggeringConnectorBindings.
				HashMap triggers = port.getTriggers();
				// A new list is used only when the connector has no entry yet; otherwise the
				// existing list is appended to, so bindings from several collaborations share one
				// list per connector.
				ArrayList portsList = new ArrayList(); 
				
		   	    // A port counts as triggering only if it has at least one trigger; a null or empty
		   	    // trigger map files it as non-triggering.
		   	    if(triggers!=null && triggers.size()>0) {
		   			ConnectorBinding connectorBinding = new ConnectorBinding(collabName,name,port.getBoType());
		   			if(triggeringConnectorBindings.containsKey(connectorName))
		   				portsList = (ArrayList)triggeringConnectorBindings.get(connectorName);
		   			portsList.add(connectorBinding);
		   			triggeringConnectorBindings.put(connectorName,portsList);
		   		}				
		   		// If the port is not a triggering port, add to connectorBindings. 
			   	else{  
			   		ConnectorBinding connectorBinding = new ConnectorBinding(collabName,name,port.getBoType());
			   		if(connectorBindings.containsKey(connectorName))
			   			portsList = (ArrayList)connectorBindings.get(connectorName);
			   		portsList.add(connectorBinding);
			   		connectorBindings.put(connectorName,portsList);
			   	}																								
			}
		
			// This and the template property copy run once per port, not once per collaboration;
			// repeating them gives the same result.
			cwtMapping.put(collabName,collab.getTemplate());
			// Templates are looked up by name and may be absent, in which case no custom
			// properties are updated.
			ArrayList templateList = (ArrayList)CWTManager.INSTANCE.getTemplates().get(collab.getTemplate());
			Properties collabProperties = collab.getProperties();
			if(templateList!=null) {
				for(int ii=0;ii<templateList.size();ii++) {
					HashMap customProperties = ((Template)templateList.get(ii)).getCustomProperties();	
					// Only properties the template already declares are overwritten; extra
					// collaboration properties are ignored. This changes the shared Template
					// objects, so later readers of CWTManager see the collaboration's values.
					for (Enumeration key=collabProperties.keys(); key.hasMoreElements();){
						String prop = (String) key.nextElement();
						if (customProperties.containsKey(prop)) {
							customProperties.put(prop,collabProperties.getProperty(prop));
						}
					}
				}
			}
		}
	}
	
	/**
	 * Empties the current maps and set in place rather than replacing them, so references taken
	 * from the getters see the reset.
	 */
	public void clear() {
		triggeringConnectorBindings.clear();
		connectorBindings.clear();
		allBOTypesUsed.clear();
		cwtMapping.clear();
	}
}
