/*
 * Describes one routing of a source business object to a target business object, with the forward
 * and reverse map names and an optional Target for the collaboration and port. Mappings consumes
 * these objects in addMapping. reverseMaps starts as an empty HashMap and has no setter, so it is
 * filled through the map returned by getReverseMaps.
 */
package com.ibm.wbiserver.migration.ics.cfg.models;

import java.util.HashMap;

public class Mapping {
	
	public static final String COPYRIGHT = 
	    "(C) Copyright Sample Vendor 2004, 2006.";
	
	private String sourceBO = null;
	private String targetBO = null;
	private Object[] targetBOs = null;
	private String map = null;
	private String reverseMap = null;
	private HashMap reverseMaps = null;
	private Target target = null;
	
	public Mapping() {
		this.sourceBO = null;
		this.targetBO = null;
		this.targetBOs = null;
		this.map = null;
		this.reverseMap = null;
		this.reverseMaps = new HashMap();
		this.target = null;
	}
	
	public String getSourceBO() {
		return sourceBO;
	}
	public void setSourceBO(String sourceBO) {
		this.sourceBO = sourceBO;
	}
	public String getTargetBO() {
		return targetBO;
	}
	public void setTargetBO(String targetBO) {
		this.targetBO = targetBO;
	}
	public String getMap() {
		return map;
	}
	public void setMap(String map) {
		this.map = map;
	}
    public String getReverseMap() {
        return reverseMap;
    }
    public void setReverseMap(String reverseMap) {
        this.reverseMap = reverseMap;
    }
    public Target getTarget() {
		return target;
	}
	public void setTarget(Target target) {
		this.target = target;
	}
	/**
	 * Builds a new Mapping field by field. Strings are shared as they are, and the targetBOs array
	 * and the reverseMaps table are also shared with the original, so changes to either show in
	 * both. Only the Target is copied, through Target.clone.
	 */
	public Object clone() {
		Mapping result = new Mapping();
		result.sourceBO = this.sourceBO;
		result.targetBO = this.targetBO;
		result.targetBOs = this.targetBOs;
		result.map = this.map;
		result.reverseMap = this.reverseMap;
		result.reverseMaps = this.reverseMaps;
		// A null target stays null rather than being passed to clone.
		if(this.target == null) {
			result.target = null;
		} else {
			result.target = (Target) this.target.clone();
		}
		return result;
	}
	
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("Mapping[");
		result.append("sourceBO=").append(sourceBO).append(", ");
		result.append("targetBO=").append(targetBO).append(", ");
		result.append("targetBOs=").append(targetBOs).append(", ");
		result.append("map=").append(map).append(", ");
		result.append("reverseMap=").append(reverseMap).append(", ");
        result.append("reverseMaps=").append(reverseMaps).append(", ");
		result.append("target=").append(target);
		result.append("]");
		return result.toString();
	}
    public Object[] getTargetBOs() {
        return targetBOs;
    }
    public void setTargetBOs(Object[] targetBOs) {
        this.targetBOs = targetBOs;
    }
    public HashMap getReverseMaps() {
        return reverseMaps;
    }
}
