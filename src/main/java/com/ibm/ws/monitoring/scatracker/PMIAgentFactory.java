package com.ibm.ws.monitoring.scatracker;

import com.ibm.wbiserver.util.WPS;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.core.MonitoringConstants;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.pmi.factory.StatsFactory;
import com.ibm.wsspi.pmi.factory.StatsFactoryException;
import com.ibm.wsspi.pmi.factory.StatsGroup;

import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * This class creates single PMI agents when on demand.
 * </p>
 * <p>
 * This class returns an instance of a PMIHandler implementation when asked.
 * </p>
 */
public class PMIAgentFactory implements MessageConstants, MonitoringConstants
{
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
	

    /**
     * Name of the (global) SCA Statistics root group.
     */
    private static final String SCA_STATS_ROOT_GROUP = "SCAStats.RootGroup";

    /**
     * A failure is permanent: once the failed flag is set, registration is never retried, and
     * every caller gets a detached agent.
     */
    private static boolean isRootGroupRegistered       = false;
    private static boolean isRootGroupRegisteredFailed = false;
    private static StatsGroup scaStatsRootGroup        = null; ///< root group for sca monitoring stats
    
    private static Logger TRACER = Logger.getLogger(PMIAgentFactory.class.getName());
     
    
    public PMIAgentFactory()
	{super();}

    /**
     * Checks whether PMI is enabled.
     * @return  true if the core is enabled and PMI is enabled.
     */
    public static boolean isPMIEnabled() {
    	return (WPS.isEnabledCORE()&&StatsFactory.isPMIEnabled());
    }

    /**
     * Registers the SCA statistics root group, once.
     *
	 * @return true if the root group is registered. */
	private static synchronized boolean registerRootGroup()
    {
	  	if (isRootGroupRegisteredFailed)
		  return(false);
	  	
		if (isRootGroupRegistered)
			return(true);
		
		// A disabled PMI returns false without setting either flag, so registration is tried again
		// on a later call.
		if (!isPMIEnabled()) return false;
		
		try {
		// This second check is redundant, since the method is synchronized and the flag was
		// already tested.
		if (isRootGroupRegistered)
			return(true);
		else {

			scaStatsRootGroup = StatsFactory.createStatsGroup(SCA_STATS_ROOT_GROUP,"/com/ibm/ws/monitoring/scatracker/SCAStats.xml",null);
		
			isRootGroupRegistered = true;
		}
		return(true);
		}
		catch (StatsFactoryException e)
		{
			FFDCFilter.processException(e,PMIAgentFactory.class.getName() +"." + "registerRootGroup"
					,"60");
			LOGGER.log(LR.severe(PMIAgentFactory.class, "registerRootGroup" ,"e$EXCEPTION",e));
			isRootGroupRegisteredFailed = true;
		}

  	return(false);
  }

   /**
     * Return an instance of a PMIAgent object for the specified name or creating it as necessary.
     *
     * @param agentFullName
     * @return an instance of a PMIAgent for the specified name creating it as necessary.
     */
    public static synchronized PMIAgent createAgent(String agentFullName)
	{
  	  	if (TRACER.isLoggable(Level.FINER)) TRACER.entering(PMIAgentFactory.class.getName(), "createAgent(String agentFullName)", agentFullName);

  	  	// A null name gets an unregistered agent with an empty name, and it is not cached.
  	  	if(agentFullName == null)
  	  		return new PMIAgent("");

  	  	PMIAgent stats;
  	  	// Without a root group, each call returns a fresh uncached agent carrying the full path as
  	  	// its name.
  	  	if( !registerRootGroup() )
			return new PMIAgent(agentFullName);

		// pmi stats have already started..
		stats = (PMIAgent) statsInstances.get(agentFullName);
		if (stats != null)
		  return(stats);

		StatsGroup group;

		// find the name separator..
		int k = agentFullName.lastIndexOf('/');

		// Here k is the index of the last slash. For "a/b/c", k is 3, the group path is "a/b" and
		// the agent name is "c". With no slash, k is -1 and substring(0) gives the whole name.
		if( k == -1 )
		  group = scaStatsRootGroup;
		else
		  // the agent-full-name includes the group/path-name as well
		  group = createGroup(agentFullName.substring(0, k));

	  	String agentName = agentFullName.substring(k+1);

		try {
			// The agent is cached before its stats instance is created, so a failure below still
			// leaves it in the map, and later calls return that agent with null statistics.
			stats = new PMIAgent(agentName);
            //	add to our list of tracked instances/stats
            statsInstances.put(agentFullName, stats);

			//	- create the stats-instance
            StatsFactory.createStatsInstance(
				       agentName,       // unique name to identify this new instance
					   group,           // parent group that this instance is a part of
					   (String)null,    // subcomponent descriptor to filter out stats for this instance
					   stats);          // listener that accepts notifications during creation of stats-instance
        }
        catch (StatsFactoryException e)
        {
        	FFDCFilter.processException(e, PMIAgentFactory.class.getName() + "."	+ "createAgent", "93");
			LOGGER.log(LR.severe(PMIAgentFactory.class, "createAgent" ,"e$EXCEPTION",e));
			// The returned agent is a fresh uncached one named by the full path, not the one put
			// in the cache.
			return new PMIAgent(agentFullName);
        }

  	  	if (TRACER.isLoggable(Level.FINER)) TRACER.exiting(PMIAgentFactory.class.getName(), "createAgent(String agentFullName)","group: "+group.getName()+" agent:"+agentName);

		return stats;

	} // create stats

    
    /**
     * Create (if necessary) a group path from the given group name path (Such as "Libro/Titulo").
     * @param name Group name-path (slash-separated list)
     * @return StatsGroup for the current group-path.
     */  
    public static synchronized StatsGroup createGroup(String name) {

		// A null return reaches createAgent as a null parent group.
		if (!registerRootGroup())
			return null;

		StatsGroup group = scaStatsRootGroup;

		StringBuffer groupPathName = new StringBuffer();

		int k, k0 = -1;
		// k0 is the index of the previous slash. For "x//y", the empty segment between the slashes
		// is skipped, and the groups created are "x/" then "x/y/".
		do {
			// disregard empty components i.e. paths beginning
			//  with '/' or continued //'s i.e. "ChannelFW//bool"
			k = name.indexOf('/',k0+1);
			// if no further '/' then consider as end the end of the name
			if( k == -1 )
			  k = name.length();
			if( k<=k0+1 ) {
			  // empty name no need to create a substructure
			  k0 = k;
			  continue;
			}

			String nextName = name.substring(k0+1,k);

			groupPathName.append(nextName);
			groupPathName.append('/');

			//  group parent path.
			String path = groupPathName.toString();
			// Cache keys are cumulative paths ending in '/', so the same segment name under
			// different parents maps to different groups.
			StatsGroup child = (StatsGroup) statsGroups.get(path);
			if (child == null) {
			  try {
				// create the group under its parent group
				child = StatsFactory.createStatsGroup(nextName,"/com/ibm/ws/monitoring/scatracker/SCAStats.xml", group, null);
				// group creation OK add group to the list of groups
				statsGroups.put(path,child);
			  }
			  catch (StatsFactoryException e)
			  {
  				FFDCFilter.processException(e, PMIAgentFactory.class.getName() + "."	+ "createGroup", "134");
				// On failure child stays null and becomes the parent of any deeper segment, so
				// later groups in this path are created under a null parent.
				LOGGER.log(LR.severe(PMIAgentFactory.class, "createGroup" ,"e$EXCEPTION",e));
			  }

			}

			// next nested level
			group = child;
			k0  = k;

		}
		while(k != name.length() );

		if (TRACER.isLoggable(Level.FINE)) TRACER.fine("PMI Group created, group:"+name);

		return group;
    }
    
 
    /**
     * Both maps are static and guarded only by the synchronized static methods of this class.
     */
    static private  Map statsGroups   = new TreeMap();
    static private  Map statsInstances = new TreeMap();
    

    /**
     * The root group reference, the registered flag and the group and instance caches are
     * cleared, so a later registerRootGroup registers the root group again; the failed flag keeps
     * its value.
     */
    public static synchronized void remove()
    {
		if (scaStatsRootGroup != null) {
	  		try {
	  			StatsFactory.removeStatsGroup(scaStatsRootGroup);
			} catch (StatsFactoryException e) {
  				FFDCFilter.processException(e, PMIAgentFactory.class.getName() + "."	+ "remove", "150");
				e.printStackTrace();
			}
		}
		scaStatsRootGroup = null;
		isRootGroupRegistered = false;
		statsGroups.clear();
		statsInstances.clear();
    }
}
