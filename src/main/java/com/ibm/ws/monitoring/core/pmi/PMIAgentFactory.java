package com.ibm.ws.monitoring.core.pmi;

import com.ibm.wbiserver.util.WPS;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.core.MonitoringConstants;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.pmi.factory.StatsFactory;
import com.ibm.wsspi.pmi.factory.StatsFactoryException;
import com.ibm.wsspi.pmi.factory.StatsGroup;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * PMIAgentFactory is used to create a PMIAgent for each instance of component type-
 * component-kind-instance. This factory should be called to get handle to the PMIAgent
 * for logging the statistics for each event. Monitoring event source can use the PMI  
 * framework for each event type-component-kind-instance by calling this
 * factory. The fullName parameter passed as the argument encompasses the 
 * type-component-kind-instance in it.
 */

public class PMIAgentFactory implements MessageConstants, MonitoringConstants{
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2006." ;

	/**
	 * Trace messages
	 */
	private static final String PMI_GROUP_CREATED = "PMI Group created, group:{0}";
	
	private static Logger TRACER = Logger.getLogger(PMIAgentFactory.class.getName());

	private static boolean isRootGroupRegistered = false;	
	private static boolean isRootGroupRegisteredFailed = false;
		
	private static StatsGroup wbiStatsRootGroup = null;

	/**
	 * StatsGroups stored, keyed by group path
	 */
	private static Map statsGroup = new HashMap();

	/** 
	 * StatsInstances stored
	 */
	private static Map statsInstance = new HashMap();

	
	public static boolean isPMIEnabled() {
		return WPS.isEnabledCORE() && StatsFactory.isPMIEnabled();
	}

	
	// register the root group in PMI 
	private static synchronized boolean registerRootGroup(){
		// A failed registration is remembered, so later calls return false at once and never
		// retry.
		if (isRootGroupRegisteredFailed)
			return false;

		if (isRootGroupRegistered)
			return true;

		// When PMI or the core is disabled, nothing is marked, so a later call checks again and
		// can still register.
		if (!isPMIEnabled())
			return false;
	
		if (isRootGroupRegistered)
			return true;

		try {
			wbiStatsRootGroup = StatsFactory.createStatsGroup("WBIStats.RootGroup", "/com/ibm/ws/monitoring/core/pmi/WBIStats.xml" , null);
			isRootGroupRegistered = true;
		} catch (StatsFactoryException e) {
			FFDCFilter.processException(e, PMIAgentFactory.class.getName() + ".registerRootGroup", "72");
			LOGGER.log(LR.severe(PMIAgentFactory.class, "registerRootGroup", "e$EXCEPTION", e));
			isRootGroupRegisteredFailed = true;
			return false;			
		}		
		return true;
	} 

	/** 
	 * Creates a new PMIAgent which is used for logging the data
	 * @param fullName - Name made up of type/name/kind/instance representing
	 * each event type-component-kind-instance.
	 */
	public synchronized static PMIAgent createAgent(String fullName){
		if(TRACER.isLoggable(Level.FINER)){
			TRACER.entering(PMIAgentFactory.class.getName(),
					"createAgent(String agentFullName)", fullName);
		}

		// A null name gets an agent that is not registered with PMI or cached. Its statistics stay
		// null, so its calls only trace.
		if (fullName == null) return new PMIAgent("");
	
		// Without a root group, each call returns a new agent that is neither registered nor
		// cached.
		if (!registerRootGroup())
			return new PMIAgent(fullName);
		
		// lookup first by full agent name
		if (statsInstance.containsKey(fullName))
			return (PMIAgent) statsInstance.get(fullName);
		
		// split fullName into groups by "/"
		int pos = fullName.lastIndexOf('/');
		StatsGroup rootGroup;
		// A name with no '/' goes straight under the root group; "a/b/c/d" gives group path
		// "a/b/c" and instance "d".
		if (pos == -1)
			rootGroup = wbiStatsRootGroup;
		else
			rootGroup = createGroup(fullName.substring(0, pos));		
		String instanceName = fullName.substring(pos + 1);  
		
		PMIAgent agent = new PMIAgent(instanceName);
		// The agent is cached before the stats instance is made, so after a failure later calls
		// with this name get the cached agent, whose statistics were never created.
		statsInstance.put(fullName, agent);
		try {
			StatsFactory.createStatsInstance(instanceName, rootGroup, null, agent);
		} catch (StatsFactoryException e) {
			// there is something wrong creating the stats instance
			// write FFDC and logger message
			FFDCFilter.processException(e, PMIAgentFactory.class.getName() + ".createAgent", "109");
			LOGGER.log(LR.severe(PMIAgentFactory.class, "createAgent", "e$EXCEPTION", e));
			// continue without failure even if fail to create StatsInstance
			return new PMIAgent(fullName);
		}		
		if(TRACER.isLoggable(Level.FINER)){
			TRACER.exiting(PMIAgentFactory.class.getName(), "createAgent(String agentFullName)", "group: "+rootGroup.getName() +" agent:"+instanceName);
		}
		return agent;
	}

	public synchronized static StatsGroup createGroup(String groupPath) {
		if (!registerRootGroup())
			return null;
		
		StatsGroup currGroup = wbiStatsRootGroup;
		int prev = -1, curr = -1;
		StringBuffer buf = new StringBuffer();
		// The loop walks the path one segment at a time and skips empty segments, so "a//b" and
		// "/a/b" both give the keys "a/" and "a/b/".
		do {
			curr = groupPath.indexOf('/', prev+1);
			if (curr == -1)
				curr = groupPath.length();
			if (curr <= prev+1){
				// found zero-width string, skip them
				prev = curr;
				continue;
			}
			String groupName = groupPath.substring(prev+1, curr);
			buf.append(groupName);
			buf.append('/');
			String key = buf.toString();
			StatsGroup subGroup = (StatsGroup) statsGroup.get(key);
			if (subGroup == null){
				try {
					// Each new subgroup is created under the group found or created one step
					// before.
					subGroup = StatsFactory.createStatsGroup(groupName, "/com/ibm/ws/monitoring/core/pmi/WBIStats.xml" , currGroup, null);
					statsGroup.put(key, subGroup);
				} catch (StatsFactoryException e) {
					// If creation fails, nothing is cached and currGroup becomes null, so deeper
					// segments are created with a null parent and the caller may get null.
					FFDCFilter.processException(e, PMIAgentFactory.class.getName() + ".createGroup", "143");
					LOGGER.log(LR.severe(PMIAgentFactory.class, "createGroup", "e$EXCEPTION", e));
				}
			}
			currGroup = subGroup;
			prev = curr;
		} while(curr != groupPath.length());
		if (TRACER.isLoggable(Level.FINE))
			TRACER.fine(MessageFormat.format(PMI_GROUP_CREATED, new Object[] {groupPath}));
		return currGroup;
	}
	
	public synchronized static void remove(){
		if (wbiStatsRootGroup != null){
	        try {
				StatsFactory.removeStatsGroup(wbiStatsRootGroup);
			} catch (StatsFactoryException e) {
		        FFDCFilter.processException(e, PMIAgentFactory.class.getName() + ".remove", "159");
		        e.printStackTrace();
			}
		}
		// The root group, the registered flag and the cached groups and agents are dropped, so
		// registerRootGroup registers the root group again; the failed flag keeps its value.
		wbiStatsRootGroup = null;
		isRootGroupRegistered = false;
		statsGroup.clear();
		statsInstance.clear();
	}

}
