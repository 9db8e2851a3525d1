/*
 * Collects Mapping objects and keeps several indexes over them up to date as each one is added
 * through addMapping. Besides the plain list, it gathers the distinct source BOs, target BOs and
 * map names. For mappings that have a Target, it also indexes targets by target BO, target BO by
 * target, and collaboration names by source BO. The indexes are built only in addMapping, so
 * adding to the list returned by getMappings leaves them out of step. singleSyncTarget reads the
 * target-BO index to decide whether a target BO reaches each collaboration through one port only.
 */
package com.ibm.wbiserver.migration.ics.cfg.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class Mappings {
	
	public static final String COPYRIGHT = 
	    "(C) Copyright Sample Vendor 2004, 2006.";
	
	ArrayList mappings = null; // A list of Mapping objects
	HashSet sourceBOs = null; // A set of BOs
	HashSet targetBOs = null; // A set of BOs
	HashSet maps = null; // A set of maps
	// HashMap of BO -> Targets
	HashMap targetBOToTargets = null;
	// HashMap of Target -> BO
	HashMap targetToTargetBO = null;
    // HashMap of Source BO -> target collaboration names
    HashMap sourceBOToTargetCollabs = null;
	
	public Mappings() {
		this.mappings = new ArrayList();
		this.sourceBOs = new HashSet();
		this.targetBOs = new HashSet();
		this.maps = new HashSet();
		this.targetBOToTargets = new HashMap();
		this.targetToTargetBO = new HashMap();
        this.sourceBOToTargetCollabs = new HashMap();
	}
	
	public ArrayList getMappings() {
		return mappings;
	}
	protected void setMappings(ArrayList mappings) {
		this.mappings = mappings;
	}
	public HashSet getSourceBOs() {
		return sourceBOs;
	}
	protected void setSourceBOs(HashSet sourceBOs) {
		this.sourceBOs = sourceBOs;
	}
	public HashSet getTargetBOs() {
		return targetBOs;
	}
	protected void setTargetBOs(HashSet targetBOs) {
		this.targetBOs = targetBOs;
	}
    public HashSet getMaps() {
        return maps;
    }
	protected void setMaps(HashSet maps) {
		this.maps = maps;
	}
    public HashMap getTargetBOToTargets() {
        return targetBOToTargets;
    }
    protected void setTargetBOToTargets(HashMap targetBOToTargets) {
        this.targetBOToTargets = targetBOToTargets;
    }
    public HashMap getTargetToTargetBO() {
        return targetToTargetBO;
    }
    protected void setTargetToTargetBO(HashMap targetToTargetBO) {
        this.targetToTargetBO = targetToTargetBO;
    }
    public HashMap getSourceBOToTargetCollabs() {
        return sourceBOToTargetCollabs;
    }
    protected void setSourceBOToTargetCollabs(HashMap sourceBOToTargetCollabs) {
        this.sourceBOToTargetCollabs = sourceBOToTargetCollabs;
    }
    
    /**
     * Null BO names go into the sets as null entries, since HashSet accepts null; map names are
     * added only when set.
     */
    public void addMapping(Mapping mapping) {
    	this.mappings.add(mapping);
    	this.sourceBOs.add(mapping.getSourceBO());
    	this.targetBOs.add(mapping.getTargetBO());
    	if(mapping.getMap() != null) {
    	    this.maps.add(mapping.getMap());
    	}
        if(mapping.getReverseMap() != null) {
            this.maps.add(mapping.getReverseMap());
        }
    	// The three target indexes are filled only when the mapping has a Target, so a mapping
    	// without one appears in the list and the BO sets but in none of these tables.
    	if(mapping.getTarget() != null) {
    		HashSet tSet = 
    			(HashSet) this.targetBOToTargets.get(mapping.getTargetBO());
    		if(tSet == null) {
    			tSet = new HashSet();
    			this.targetBOToTargets.put(mapping.getTargetBO(), tSet);
    		}
    		tSet.add(mapping.getTarget());
    		// The first target BO recorded for a Target is kept; a later mapping with an equal
    		// Target (same collaboration and port) does not replace it.
    		if(!this.targetToTargetBO.containsKey(mapping.getTarget())) {
	    		this.targetToTargetBO.put(mapping.getTarget(), 
	    				mapping.getTargetBO());
    		}
            HashSet tSet2 = 
                (HashSet) this.sourceBOToTargetCollabs
                    .get(mapping.getSourceBO());
            if(tSet2 == null) {
                tSet2 = new HashSet();
                this.sourceBOToTargetCollabs.put(mapping.getSourceBO(), tSet2);
            }
            tSet2.add(mapping.getTarget().getCollabName());
    	}
    }

	/**
	 * Returns false as soon as two distinct Targets of target BO os share a collaboration name,
	 * that is, differ only in port. Example: targets {C1/P1, C1/P2} give false, while {C1/P1,
	 * C2/P1} give true. os must have an entry in targetBOToTargets, meaning some mapping with a
	 * Target was added for it; otherwise targets is null when iterated.
	 */
	public boolean singleSyncTarget(String os) {
		HashSet targets = (HashSet) this.targetBOToTargets.get(os);
		Iterator iter = targets.iterator();
		HashSet targetNames = new HashSet();
		Target t = null;
		while(iter.hasNext()) {
			t = (Target) iter.next();
			if(!targetNames.add(t.getCollabName())) {
				return false;
			}
		}
		return true;
	}
    
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("Mappings[");
        result.append("mappings=").append(mappings).append(", ");
        result.append("sourceBOs=").append(sourceBOs).append(", ");
        result.append("targetBOs=").append(targetBOs).append(", ");
        result.append("maps=").append(maps).append(", ");
        result.append("targetBOToTargets=").append(targetBOToTargets)
            .append(", ");
        result.append("targetToTargetBO=").append(targetToTargetBO).append(", ");
        result.append("sourceBOToTargetCollabs=")
            .append(sourceBOToTargetCollabs);
        result.append("]");
        return result.toString();
    }

}
