/*
 * Answers lookups by activity name against an InstanceInfo and by state key against a fixed
 * state-to-icon table, and delegates localized labels to ResourceUtils. Absence is reported
 * through the Boolean checks or through fallback values: an empty string for states, a dash for
 * activation times and null for icons.
 */
package com.ibm.bpe.jsf.xslt;

import com.ibm.bpe.jsf.svg.monitor.InstanceInfo;

import java.util.HashMap;
import java.util.Map;

public class Utils {
		
	public String getStateLabel(String state, String locale) {
		return ResourceUtils.getLocalisedState(state, locale);
	}

	public String getLabel(String key, String locale) {
		return ResourceUtils.getLocalisedString(key, locale);
	}
	
	public Boolean isStateAvailable(InstanceInfo instance, String activityName) {
		// Any non-null value counts as available, whatever its type.
		if(instance.getStateMap().get(activityName) != null) {
			return Boolean.TRUE;
		} else {
			return Boolean.FALSE;
		}
	}
	
	public String getStates(InstanceInfo instance, String activityName) {
		// Values in the state map must be Strings, or this cast fails.
		String states = (String) instance.getStateMap().get(activityName);
		if(states != null) return states;
		return "";
	}
	
	
	public Boolean isIconAvailable(String state) {
		if(icons.get(state) != null) {
			return Boolean.TRUE;
		} else {
			return Boolean.FALSE;
		}
	}
	
	
	public String getIcon(String state) {
		// Returns null for a state missing from the table; check isIconAvailable first.
		return (String) icons.get(state);
	}
	
	public Boolean isActivationTimeAvailable(InstanceInfo instance, String activityName) {
		if((String) instance.getActivationTimeMap().get(activityName) != null) {
			return Boolean.TRUE;
		} else {
			return Boolean.FALSE;
		}
	}
	
	public String getActivationTimeLiteral(InstanceInfo instance, String argument, String activityName) {
    	
    	
		// Values in the activation time map must be Strings, or this cast fails.
		String activationTime = (String) instance.getActivationTimeMap().get(activityName);
    
		if (activationTime != null)
			return activationTime;
		else
			return "-";
    	
    }
	
	/**
	 * Maps state keys to icon file names, and several states share a file; for example, TERMINATED
	 * and TERMINATING both map to terminated.gif.
	 */
	static Map icons = new HashMap();
	
	static
	{
		icons.put("ACTIVITY.STATE.READY", "claimed.gif");
    	icons.put("ACTIVITY.STATE.WAITING", "waiting.gif");
    	icons.put("ACTIVITY.STATE.STOPPED", "stopped_rot.gif");
    	icons.put("ACTIVITY.STATE.INACTIVE", "inactive.gif");
    	icons.put("ACTIVITY.STATE.EXPIRED", "expired.gif");
    	icons.put("ACTIVITY.STATE.FAILING", "failing.gif");
    	// This second READY entry replaces the earlier claimed.gif one, so READY resolves to
    	// ready.gif.
    	icons.put("ACTIVITY.STATE.READY", "ready.gif");
    	icons.put("ACTIVITY.STATE.RUNNING", "running.gif");
    	icons.put("ACTIVITY.STATE.TERMINATED", "terminated.gif");
    	icons.put("ACTIVITY.STATE.TERMINATING", "terminated.gif");
    	icons.put("ACTIVITY.STATE.CLAIMED", "claimed.gif");
    	icons.put("ACTIVITY.STATE.FAILED", "failing.gif");
    	icons.put("ACTIVITY.STATE.SKIPPED", "skipped.gif");
    	icons.put("ACTIVITY.STATE.FINISHED", "finished.gif");
	}
    
    
}
