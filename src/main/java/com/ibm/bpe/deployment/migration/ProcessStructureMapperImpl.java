/*
 * Builds a migration plan template that records, for each element of a source process template,
 * the ID of the matching element in a target process template, writing each pair as an ID mapping
 * row through Tom. Both public entry points create the plan row first and then call createMapping,
 * which runs one builder per kind of ID in a fixed order. The order matters because several
 * builders match elements through mappings written by earlier ones, read back with the Tom
 * getTargetProcess… lookups for the same MPTID. isMappingAlreadyDone queries those same stored
 * mappings so that a source ID is not mapped twice where the builders check for it. Elements are
 * otherwise matched by display ID extension, name, or port type and operation name.
 */
package com.ibm.bpe.deployment.migration;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.database.ActivityServiceTemplateB;
import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.AlarmTemplateB;
import com.ibm.bpe.database.CorrelationSetTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.MigrationPlanTemplate;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.ServiceTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.plugins.ProcessStructureMapper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Creates migration plan templates that map the IDs of a source process template
 * to the IDs of a target process template.
 */
public final class ProcessStructureMapperImpl implements ProcessStructureMapper {

    /**
     * The copyright notice.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009, 2010.\n\n"; 

    
    /**
     * Creates a new migration plan template in the database with mapping information.
     * 
     * @param oldPTID ID of the old process template to be migrated.
     * @param newPTID ID of the new process template to migrate to.
     * @return the newly created MigrationPlanTemplate
     */
    public MigrationPlanTemplate createMigrationPlan(
        PTID oldPTID,
        PTID newPTID,
        Tom tom) 
    {
        // Unlike the String overload, no parsing or type check is needed, because both IDs already
        // arrive typed as PTID.
        if (TraceLog.isTracing)
            TraceLog.entry("Source " + oldPTID + " target " + newPTID );
            

        // The plan row must exist before createMapping runs, because every mapping row is keyed by
        // the plan's MPTID and later builders read earlier mappings back through it.
        MigrationPlanTemplate migrationPlan = tom.newMigrationPlanTemplate(oldPTID, newPTID); 
        createMapping(migrationPlan, tom);
        
        return migrationPlan;
    }
    
    /**
     * Creates a new migration plan template in the database with mapping information.
     * This method creates a mapping between process objects of the source and target process.
     * 
     * @param oldId template ID of the old process.
     * @param newId template ID of the new process.
     * @param tom the database access wrapper.
     * @return The migration plan template persistent object
     * @throws IdWrongTypeException when false Ids are passed in
     */
    public MigrationPlanTemplate createMigrationPlan(String oldId, String newId, Tom tom) 
    throws IdWrongFormatException, IdWrongTypeException
    {
        if (TraceLog.isTracing)
            TraceLog.entry("Source " + oldId + " target " + newId); 

        // Both strings are turned into typed IDs first; the concrete OID subclass returned decides
        // which branch below is taken.
        OID oldOID = IdHelper.newOID(oldId);
        OID newOID = IdHelper.newOID(newId);
        MigrationPlanTemplate migrationPlan = null;
        
        // The source is checked before the target, so when both have the wrong type only the
        // source ID is reported in the exception.
        if(oldOID instanceof PTID) {
        	if(newOID instanceof PTID) {            		
            	// The plan is created and filled in the same order as in the PTID overload.
            	migrationPlan = 
            		tom.newMigrationPlanTemplate((PTID)oldOID, (PTID)newOID);
            	createMapping(migrationPlan, tom);
		        Assert.assertion(migrationPlan != null, "migrationPlan!=null");
        	} else {
        		if (TraceLog.isTracing)
                	TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + newOID.getClass().getName()
                            + ", expected: ATID");
                // The exception carries the offending target ID; no plan has been created at this
                // point.
                throw new IdWrongTypeException(new Object[] { newOID });
        	}
        } else {
        	if (TraceLog.isTracing)
               	TraceLog.trace(TraceLogger.TYPE_DEBUG, "className: " + oldOID.getClass().getName()
                          + ", expected: VTID");
              // Here the source ID is not a PTID, so the exception carries it and nothing has been
              // written to the database.
              throw new IdWrongTypeException(new Object[] {oldOID});
        }
        
        // This line is reached only when both IDs were PTIDs, so migrationPlan is set here.
        if (TraceLog.isTracing)
            TraceLog.exit(migrationPlan.getMPTID());

        return migrationPlan;
    }  
    
    /**
     * Creates the mapping for a given migration plan template.
     * @param migrationPlan
     */
    public static void createMapping(MigrationPlanTemplate migrationPlan, Tom tom) {
    	// Source, target and plan ID are all read from the plan itself, so any plan created
    	// through Tom can be filled. The method is static and takes no other state.
    	if (TraceLog.isTracing)
            TraceLog.entry(migrationPlan.getMPTID());
    	
    	PTID oldPTID = migrationPlan.getSourcePTID();
		PTID newPTID = migrationPlan.getTargetPTID();
		MPTID migrationPlanID = migrationPlan.getMPTID();
		
		// Activities are mapped first because buildEHTIDMap, buildXTIDMap and buildTKTIDMap find
		// their targets through getTargetProcessATID on these rows.
		buildATIDMap(oldPTID, newPTID, migrationPlanID, tom);
		
		// Event handler mappings depend on the activity map above, and are read later by
		// buildTKTIDMap for event handler tasks.
		buildEHTIDMap(oldPTID, newPTID, migrationPlanID, tom);
		
		// Service template mappings written here are read by buildTKTIDMap for the tasks of
		// activity service templates.
		buildVTIDMap(oldPTID, newPTID, migrationPlanID, tom);
		
		// Scopes must be mapped before variables, because buildCTIDMap looks for each variable
		// inside its mapped scope; buildTKTIDMap also maps scope admin tasks through these rows.
		buildSTIDMap(oldPTID, newPTID, migrationPlanID, tom);
		
		buildCTIDMap(oldPTID, newPTID, migrationPlanID, tom);
		
		// Correlation sets are matched by name alone and use none of the other maps.
		buildCOIDMap(oldPTID, newPTID, migrationPlanID, tom);
		
		buildXTIDMap(oldPTID, newPTID, migrationPlanID, tom);
		
		// Runs last because it reads the ATID, VTID, STID and EHTID mappings written above.
		buildTKTIDMap(oldPTID, newPTID, migrationPlanID, tom);
		
		if (TraceLog.isTracing)
            TraceLog.exit();
    }

	/**
	 * Maps correlation sets whose names are equal. For each old set the new sets are scanned in
	 * list order, and the break makes the first equal name win. An old set with no equal name gets
	 * no mapping, and no already-done check is made. Example: old sets {a, b} and new sets {b, c}
	 * give only the mapping b to b.
	 */
	private static void buildCOIDMap(PTID oldPTID, PTID newPTID, MPTID migrationPlanID,
			Tom tom) {
		if (TraceLog.isTracing)
			TraceLog.entry("Old PTID " + oldPTID + " new PTID " + newPTID);
		// Add mapping information for COID 
		ProcessTemplateB oldTemplate = tom.getProcessTemplateB(oldPTID);
		ProcessTemplateB newTemplate = tom.getProcessTemplateB(newPTID);
		List<CorrelationSetTemplateB> oldCorsets = oldTemplate.getCorrelationSetTemplatesB(tom);
		List<CorrelationSetTemplateB> newCorsets = newTemplate.getCorrelationSetTemplatesB(tom);

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: Build COID map: source templates "
					+ oldCorsets.size() + " target templates " + newCorsets.size());

		for (CorrelationSetTemplateB corOld : oldCorsets) {
			for (CorrelationSetTemplateB corNew : newCorsets) {
				if (corOld.getName().equals(corNew.getName())) {
					tom.newIDMappingTemplate(migrationPlanID, corOld.getCOID(), corNew
							.getCOID(), oldPTID);
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: Build COID map: mapping "
								+ corOld.getCOID() + " target templates " + corNew.getCOID());
					break;
				}
			}
		}
		if (TraceLog.isTracing)
			TraceLog.exit();

	}
    
	
	/**
	 * Maps activities whose display ID extensions are equal and whose kinds are compatible: begin
	 * marker to begin marker, end marker to end marker, or basic to basic. Old activities of kind
	 * 54 are skipped. The inner loop never breaks. Instead, isMappingAlreadyDone blocks a second
	 * row for the same old ATID. So when several new activities share a display ID extension, the
	 * first compatible one in list order wins.
	 */
	private static void buildATIDMap(PTID oldPTID, PTID newPTID,
			MPTID migrationPlanID, Tom tom) {

		if (TraceLog.isTracing)
			TraceLog.entry("Old PTID " + oldPTID + " new PTID " + newPTID);

		ProcessTemplateB oldTemplate = tom.getProcessTemplateB(oldPTID);
		ProcessTemplateB newTemplate = tom.getProcessTemplateB(newPTID);

		List<ActivityTemplateB> oldTemplates = oldTemplate.getActivityTemplatesB(tom);
		List<ActivityTemplateB> newTemplates = newTemplate.getActivityTemplatesB(tom);

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: Build ATID map: source templates "
					+ oldTemplates.size() + " target templates " + newTemplates.size());

		// Activities are matched by their display ID extension
		for (ActivityTemplateB oldTemplateB : oldTemplates) {
			
			// generated activities are not mapped
			if ( oldTemplateB.getKind() == 54) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"Migration Mapping: Build ATID map: No mapping for generated activity : "
									+ DeltaChangeGroupCalculator.criticalToString(oldTemplateB, tom));
				}
			}
			else { 
				String displayIdExt = oldTemplateB.getDisplayIdExt();
				for (ActivityTemplateB newTemplateB : newTemplates) {				
					if (displayIdExt.equals(newTemplateB.getDisplayIdExt())) {
						// Example: an old and a new activity both of kind 40 are begin markers and
						// map. An old kind 40 with a new kind 41 fits neither pair and falls to
						// the else branch, where isBasic(40) is false, so no row is written.
						if ((isComplexKindBegin(oldTemplateB
								.getKind()) && 
								isComplexKindBegin(newTemplateB
										.getKind())) ||
								(isComplexKindEnd(oldTemplateB
										.getKind()) && isComplexKindEnd(newTemplateB.getKind()))) {
							// begin and end markers of complex activities only map to markers of the same kind
							if (isMappingAlreadyDone(oldTemplateB
									.getATID(), migrationPlanID, tom)) {
								// The old ATID already has a target, for example from an earlier
								// new activity with the same display ID extension, so this case is
								// only traced.
								if (TraceLog.isTracing) {
									TraceLog.trace(TraceLogger.TYPE_DEBUG,
											"Migration Mapping: Build ATID map: complex mapping : mapping already done "
													+ oldTemplateB.getKindAsString()
													+ "  "
													+ oldTemplateB.getATID()
													+ " and "
													+ newTemplateB.getATID() + " "
													+ newTemplateB.getName() + " "
													+ newTemplateB.getKindAsString());
								}
							} else {
								// This is the first compatible match for the old activity; later
								// builders read this row through getTargetProcessATID.
								tom.newIDMappingTemplate(migrationPlanID, oldTemplateB
										.getATID(), newTemplateB.getATID(), oldPTID);
								if (TraceLog.isTracing) {
									TraceLog.trace(TraceLogger.TYPE_DEBUG,
											"Migration Mapping: Build ATID map: complex mapping "
													+ oldTemplateB.getName() + " " + oldTemplateB
													.getKindAsString() + " : "
													+ oldTemplateB.getATID() + " -> "
													+ newTemplateB.getATID());
								}
							}
						} else {
							// Kinds found in neither marker list count as basic. A marker paired
							// with a basic activity, in either order, gets no mapping.
							if (isBasic(oldTemplateB.getKind()) && isBasic(newTemplateB.getKind())) {
								if (isMappingAlreadyDone(oldTemplateB
										.getATID(), migrationPlanID, tom)) {
									if (TraceLog.isTracing) {
										TraceLog.trace(TraceLogger.TYPE_DEBUG,
												"Migration Mapping: Build ATID map: basic mapping : mapping already done "
														+ oldTemplateB.getKindAsString()
														+ "  "
														+ oldTemplateB.getATID()
														+ " and "
														+ newTemplateB.getATID() + " "
														+ newTemplateB.getName() + " "
														+ newTemplateB.getKindAsString());
									}
								} else {
									tom.newIDMappingTemplate(migrationPlanID, oldTemplateB
											.getATID(), newTemplateB.getATID(), oldPTID);
									if (TraceLog.isTracing) {
										TraceLog.trace(TraceLogger.TYPE_DEBUG,
												"Migration Mapping: Build ATID map: basic mapping "
														+ oldTemplateB.getATID() + " -> "
														+ newTemplateB.getATID() + " "
														+ oldTemplateB.getName() + " "
														+ oldTemplateB.getKindAsString() + " "
														+ oldTemplateB.getDisplayIdExt());
									}
								}
							}
						}
					}					
				}
			}
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
	}
   
    /**
     * Maps service templates (VTIDs) whose port type name and operation name match, as decided by
     * serviceTemplatesEqual. The lists come straight from Tom by PTID and are used raw, with each
     * element cast to ServiceTemplateB. As in buildATIDMap, the inner loop keeps scanning, but
     * isMappingAlreadyDone lets only the first matching new template be mapped for each old VTID.
     */
    private static void buildVTIDMap(PTID oldPTID, PTID newPTID, MPTID migrationPlanID, Tom tom) 
	{ 
		if(TraceLog.isTracing)
			TraceLog.entry(oldPTID + " "+ newPTID);
		
    	List oldTemplatesB = tom.getServiceTemplatesB(oldPTID);
    	List newTemplatesB = tom.getServiceTemplatesB(newPTID);
    	
    	// With tracing on, every service template of both processes is logged before matching.
    	// These passes change no data.
    	if(TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: Build VTID map: source templates " + oldTemplatesB.size()+ " target templates " + newTemplatesB.size());
			ServiceTemplateB serviceTemplateB;
			Iterator it = oldTemplatesB.iterator();

			while (it.hasNext()) {
				serviceTemplateB = (ServiceTemplateB) it.next();
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: Build VTID map: old service template "
								+ serviceTemplateB.getPortTypeName() + " " + serviceTemplateB.getPortTypeUTID()
								+ " " + serviceTemplateB.getOperationName());
			}

			it = newTemplatesB.iterator();
			while (it.hasNext()) {
				serviceTemplateB = (ServiceTemplateB) it.next();
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: Build VTID map: new service template "
								+ serviceTemplateB.getPortTypeName() + " " + serviceTemplateB.getPortTypeUTID()
								+ " " + serviceTemplateB.getOperationName());
			}
		}

    	for (Iterator it1 = oldTemplatesB.iterator(); it1.hasNext();) {
			ServiceTemplateB servTemplateOld = (ServiceTemplateB) it1.next();

			for (Iterator it2 = newTemplatesB.iterator(); it2.hasNext();) {
				ServiceTemplateB servTemplateNew = (ServiceTemplateB) it2.next();

				// The port type UTID is logged but not compared, so templates that differ only in
				// UTID still match.
				if (serviceTemplatesEqual(servTemplateOld, servTemplateNew)) {

					if (isMappingAlreadyDone(servTemplateOld.getVTID(), migrationPlanID, tom)) {
						if (TraceLog.isTracing)
							TraceLog.trace(TraceLogger.TYPE_DEBUG,
										"Migration Mapping: Build VTID map: Mapping already done for "
												+ servTemplateOld.getVTID() + " -> " + servTemplateNew.getVTID());
					} else {
						tom.newIDMappingTemplate(migrationPlanID, servTemplateOld.getVTID(),
								servTemplateNew.getVTID(), oldPTID);
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG,
									"Migration Mapping: Build VTID map: porttype "
											+ servTemplateOld.getPortTypeName() + " "
											+ servTemplateOld.getPortTypeUTID() + " "
											+ servTemplateOld.getOperationName());
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: Build VTID map: "
											+ servTemplateOld.getVTID() + " -> " + servTemplateNew.getVTID());
						}
					}	
				} // End of IF serviceTemplatesEqual
			}
		}
    	if(TraceLog.isTracing)
    		TraceLog.exit();
    }
	
	/**
	 * Maps the event handlers implemented by activities of the old process to the
	 * event handlers implemented by the mapped activities of the new process.
	 */
	private static void buildEHTIDMap(PTID oldPTID, PTID newPTID, MPTID migrationPlanID, Tom tom) 
	{ 
		if(TraceLog.isTracing)
			TraceLog.entry(oldPTID + " -> "+ newPTID );
		
		// Add mapping information for EHTID 
		
		ProcessTemplateB oldTemplate = tom.getProcessTemplateB(oldPTID);
		// Only the old process's activities are read. The new side is reached through the ATID
		// map, which is why this builder must run after buildATIDMap.
		List<ActivityTemplateB> oldTemplates = oldTemplate.getActivityTemplatesB(tom);
	
		EHTID newEHTID;
		EHTID oldEHTID;
		for (ActivityTemplateB actTemplateOld : oldTemplates) {
			ATID oldATID = actTemplateOld.getATID();
			oldEHTID = actTemplateOld.getImplementsEHTID();
			if(oldEHTID != null) {
				// Old activities without a mapped target are skipped. So is an event handler whose
				// EHTID already has a target.
				ATID newATID = tom.getTargetProcessATID(oldATID, migrationPlanID);
				if(newATID != null && !isMappingAlreadyDone(oldEHTID, migrationPlanID, tom)) {
					ActivityTemplateB actTemplateNew = tom.getActivityTemplateB(newATID);
					// If the mapped new activity implements no event handler, nothing is written
					// for this old EHTID.
					newEHTID = actTemplateNew.getImplementsEHTID();
					if(newEHTID != null) { 
						tom.newIDMappingTemplate(migrationPlanID, oldEHTID, newEHTID,
								oldPTID);
						if (TraceLog.isTracing)  
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: Added EHTID mapping for  " + oldPTID + "," + newPTID + " : " + oldEHTID + "->" + newEHTID);
					}
				} else if (TraceLog.isTracing) { 
					// This trace is written both when the activity has no mapped target and when
					// the EHTID is already mapped.
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: EHTID mapping already done for  " + oldPTID + "," + newPTID + " : " + oldEHTID);
				}
			}
		}
					
		if(TraceLog.isTracing)
			TraceLog.exit();
	}
	
	/**
	 * Maps alarm templates (XTIDs) through the ATID map, so an old alarm can only map to an alarm
	 * of the activity its own activity was mapped to. Two matching rules are used, chosen by
	 * whether the old alarm has a display ID extension. No already-done check is made.
	 */
	private static void buildXTIDMap(PTID oldPTID, PTID newPTID, MPTID migrationPlanID, Tom tom) 
	{ 
		if(TraceLog.isTracing)
			TraceLog.entry(oldPTID + " -> "+ newPTID );

		// Add mapping information for XTID 
		
		ProcessTemplateB oldTemplate = tom.getProcessTemplateB(oldPTID);
		ProcessTemplateB newTemplate = tom.getProcessTemplateB(newPTID);
		List<AlarmTemplateB> oldAlarmTemplates = oldTemplate.getAlarmTemplatesB(tom);
		List<AlarmTemplateB> newAlarmTemplates = newTemplate.getAlarmTemplatesB(tom);
		
		if(TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: XTID mapping : Number source templates " + oldAlarmTemplates.size() + " target templates " +
					newAlarmTemplates.size());
		
		for (AlarmTemplateB alarmTemplateOld : oldAlarmTemplates) {
			ATID oldATID = alarmTemplateOld.getATID();
			ATID newATID = tom.getTargetProcessATID(oldATID, migrationPlanID);
			if(newATID != null) {
				// With no display ID extension, the alarms of the mapped new activity are fetched
				// and the first one (index 0) is taken, however many there are. An empty list
				// gives no mapping.
				if(alarmTemplateOld.getDisplayIdExt() == null) {
					// This is an Invoke or Wait activity 
					List<AlarmTemplateB> alarmsNew = tom.getActivityTemplateB(newATID).getAlarmTemplatesB(tom);
					if(alarmsNew.size() > 0) {
						AlarmTemplateB alarmNew = alarmsNew.get(0);
						tom.newIDMappingTemplate(
								migrationPlanID, alarmTemplateOld.getXTID(), alarmNew.getXTID(), oldPTID);
						if(TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: XTID mapping : " + 
								alarmTemplateOld.getXTID() + " -> " + alarmNew.getATID() + " for invoke or wait with alarm templates" + alarmsNew.size());
					} 
					else {
						if(TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: XTID mapping : no mapping found for " + 
								alarmTemplateOld.getXTID() + " ATID : " + alarmTemplateOld.getATID() + " for invoke or wait activity");
					}
					
				} else {
					// With a display ID extension, all alarms of the new process are scanned for
					// one that belongs to the mapped activity and has the same extension. The
					// break makes the first match win. New alarms without an extension are
					// skipped.
					for (AlarmTemplateB alarmTemplateNew : newAlarmTemplates) {
						if(alarmTemplateNew.getDisplayIdExt() != null) {
							if(alarmTemplateNew.getATID().equals(newATID) && alarmTemplateNew.getDisplayIdExt().equals(alarmTemplateOld.getDisplayIdExt())) {
								tom.newIDMappingTemplate(
										migrationPlanID, alarmTemplateOld.getXTID(), alarmTemplateNew.getXTID(), oldPTID);
								if(TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: XTID mapping : " + 
										alarmTemplateOld.getXTID() + " -> " + alarmTemplateNew.getATID());
								break;
							}
						}						
					}
				}				
			} else {
				if(TraceLog.isTracing)  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: XTID mapping : no mapping found for " + 
						alarmTemplateOld.getXTID() + " ATID : " + alarmTemplateOld.getATID());
			}
		}	
		
		if(TraceLog.isTracing)
			TraceLog.exit();
	}
	
	/**
	 * Maps the scopes of the old process to the scopes of the new process with the
	 * same display ID, and maps the top level scopes onto each other.
	 */
	private static void buildSTIDMap(PTID oldPTID, PTID newPTID, MPTID migrationPlanID, Tom tom) 
	{ 
		// Builds a display ID extension to STID map of the new scopes once, so each old scope
		// needs a single lookup instead of a nested scan.
		if(TraceLog.isTracing)
			TraceLog.entry(oldPTID + " -> "+ newPTID );
		//Save a list of scopes for the new process.
		HashMap <String,STID> newDisplayIds = new HashMap<String,STID>();
		STID oldSTID = null;
		STID newSTID;
		STID newUpper = null;
		ProcessTemplateB oldTemplate = tom.getProcessTemplateB(oldPTID);
		ProcessTemplateB newTemplate = tom.getProcessTemplateB(newPTID);
		List <ScopeTemplateB> oldScopes = oldTemplate.getScopeTemplatesB(tom);
		List <ScopeTemplateB> newScopes = newTemplate.getScopeTemplatesB(tom);
		
		for (ScopeTemplateB scopeNew : newScopes) {
			if(scopeNew != null) {
				// If two new scopes share a display ID extension, the later one in list order
				// overwrites the earlier, so old scopes map to the last. A null extension is still
				// a valid HashMap key.
				newDisplayIds.put(scopeNew.getDisplayIdExt(), scopeNew.getSTID());
			}
		}
		
		//Insert mapping for oldScopes based on Display IDs
		for (ScopeTemplateB scopeOld : oldScopes) {
				// Example: with new entries X to s1 and Y to s2, an old scope with extension Y
				// maps to s2, while extension Z gives null and only a trace.
				newSTID = newDisplayIds.get(scopeOld.getDisplayIdExt());
				if(newSTID != null) {
					
					if(!isMappingAlreadyDone(scopeOld.getSTID(), migrationPlanID, tom)) {
						tom.newIDMappingTemplate(migrationPlanID, scopeOld.getSTID(),
								newSTID, oldPTID);
						if (TraceLog.isTracing)  
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: Added STID mapping for  " + oldPTID + "," + newPTID + " : " + scopeOld.getSTID() + "->" + newSTID);
					} else {
						if (TraceLog.isTracing)  
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: STID mapping already done for  " + oldPTID + "," + newPTID + " : " + scopeOld.getSTID());
					}
				} else if (TraceLog.isTracing)  
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: No mapping for  " + oldPTID + "," + newPTID + " : " + scopeOld.getSTID());
		}
		
		//Also always map the top level scopes, as the buildCTIDMap method relies upon the STID mappings. 
		for (ScopeTemplateB scope : oldScopes) {
			// The first old scope without a parent, in list order, is taken as the top-level
			// scope. The loop below does the same for the new process.
			if(scope.getParentSTID() == null) {
				//its the top one, we map it
				oldSTID = scope.getSTID();
				break;
			} 
		}
		for (ScopeTemplateB scope : newScopes) {
			if(scope.getParentSTID() == null) {
				//its the top one, we map it
				newUpper = scope.getSTID();
				break;
			}
		}
		
		// The top-level mapping is skipped when either process has no parentless scope, or when
		// the display ID pass already mapped the old top scope. The else branch traces in all of
		// these cases.
		if(newUpper != null && oldSTID != null && !isMappingAlreadyDone(oldSTID, migrationPlanID, tom) ) {
			tom.newIDMappingTemplate(migrationPlanID, oldSTID, newUpper, oldPTID);
			if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: Added STID top level scope mapping for  " + oldPTID + "," + newPTID + " : " + oldSTID + "->" + newUpper);
			
		} else if (TraceLog.isTracing) {
			 TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: STID mapping already done for  " + oldPTID + "," + newPTID + " : " + oldSTID);
		}
		
		if(TraceLog.isTracing)
			TraceLog.exit();
	}

	/**
	 * Maps variables (CTIDs). Each old variable's scope is translated through the STID map, then
	 * the new variables are searched for one in that scope with the same name. Variables in
	 * unmapped scopes are skipped. Example: an old variable v in scope s1, with s1 mapped to t1,
	 * maps only to a new variable named v whose STID is t1. A new variable named v in another
	 * scope is ignored.
	 */
	private static void buildCTIDMap(PTID oldPTID, PTID newPTID, MPTID migrationPlanID, Tom tom) 
	{ 
		if(TraceLog.isTracing)
			TraceLog.entry(oldPTID + " -> "+ newPTID );
		/**
		 * Add mapping information for CTID. The scope of the variable in the new process 
		 * must be evaluated.
		 */  
		
		ProcessTemplateB oldTemplate = tom.getProcessTemplateB(oldPTID);
		ProcessTemplateB newTemplate = tom.getProcessTemplateB(newPTID);
		List <VariableTemplateB> oldVars = oldTemplate.getVariableTemplatesB(tom);
		List <VariableTemplateB> newVars = newTemplate.getVariableTemplatesB(tom);
		STID newSTID;
		for (VariableTemplateB variableTemplateOld : oldVars) {
			STID oldSTID = variableTemplateOld.getSTID();
			
			newSTID = tom.getTargetProcessSTID(oldSTID, migrationPlanID);
			
			if(newSTID != null){
				for (VariableTemplateB variableTemplateNew : newVars) {
					//Only equal if both -> scope and name are equal
					if(variableTemplateNew.getSTID().equals(newSTID) && variableTemplateNew.getName().equals(variableTemplateOld.getName())) {
						tom.newIDMappingTemplate( 
								migrationPlanID, variableTemplateOld.getCTID(),
								variableTemplateNew.getCTID(),
								oldPTID);
						if (TraceLog.isTracing) 
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: Added CTID mapping for  " + oldPTID + "," + newPTID + " : " + variableTemplateOld.getCTID() + "->" + variableTemplateNew.getCTID());
						// The first match wins, and no already-done check is made.
						break;
					}
				}
			}				
		}
		if(TraceLog.isTracing)
			TraceLog.exit();
	}
    
   
	/**
	 * Maps the human task templates of the old process to those of the new process:
	 * admin tasks of the process, activities and scopes, tasks of activity services
	 * and tasks of event handlers.
	 */
	private static void buildTKTIDMap(PTID oldPTID, PTID newPTID, MPTID migrationPlanID, Tom tom) 
	{
		if (TraceLog.isTracing)
			TraceLog.entry(oldPTID + " -> " + newPTID);

		// Add mapping for human tasks.  
		// It is checked if the same human task exists in the new process.
	    ProcessTemplateB oldProcessTemplate = tom.getProcessTemplateB(oldPTID);
	    ProcessTemplateB newProcessTemplate = tom.getProcessTemplateB(newPTID);
	    
	    // The process admin task must be present on both templates or on neither, as checked by
	    // Assert.assertion. If the old one is present, the mapping is written without any matching
	    // step.
	    Assert.assertion(oldProcessTemplate.getATKTID() != null && newProcessTemplate.getATKTID() != null || 
	    		(oldProcessTemplate.getATKTID() == null && newProcessTemplate.getATKTID() == null),
	    		"Either both templates have a process admin task defined or none, old admin task: " + 
	    		oldProcessTemplate.getATKTID() + ", new admin task: " + newProcessTemplate.getATKTID());
	    
	    if (oldProcessTemplate.getATKTID() != null)
	    {
	        // Map the human task template for process administration.
	        tom.newIDMappingTemplate(migrationPlanID, oldProcessTemplate.getATKTID(),
	        		newProcessTemplate.getATKTID(), oldPTID);
	        if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: Added ATKID-mapping  for process admin: " 
	        		+ oldPTID + "," + newPTID + ":" + oldProcessTemplate.getATKTID() + "->" + newProcessTemplate.getATKTID());	        
	    }
	    
	    // The same both-or-neither rule applies to the default admin task for activities.
	    Assert.assertion(oldProcessTemplate.getATKTIDForActs() != null && newProcessTemplate.getATKTIDForActs() != null || 
	    		(oldProcessTemplate.getATKTIDForActs() == null && newProcessTemplate.getATKTIDForActs() == null),
	    		"Either both templates have a process admin task defined or none, old admin task: " + 
	    		oldProcessTemplate.getATKTIDForActs() + ", new admin task: " + newProcessTemplate.getATKTIDForActs());
	    
	    if (oldProcessTemplate.getATKTIDForActs() != null)
	    {
	        // Map the human task template for default activity administration.
	        tom.newIDMappingTemplate(migrationPlanID, oldProcessTemplate.getATKTIDForActs(),
	        		newProcessTemplate.getATKTIDForActs(), oldPTID);
	        if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: Added ATKID-mapping for default activity admin: " 
	        		+ oldPTID + "," + newPTID + ":" + oldProcessTemplate.getATKTIDForActs() + "->" + newProcessTemplate.getATKTIDForActs());	        
	    }

	    TKTID newTKTID;
	    ATID newATID;
	    ATID oldATID;
	    TKTID oldTKTID;
	    STID oldSTID;
	    STID newSTID;
	    EHTID newEHTID;
	    TKTID newTKTIDForDefaultEh;
	    VTID oldVTID;
	    VTID newVTID;
	    ActivityServiceTemplateB newActivityServiceTemplate;
	    List<ActivityServiceTemplateB> oldActivityServiceTemplates;
	    // Each old activity contributes two kinds of task: the admin task on the activity itself,
	    // and the tasks on its activity service templates.
	    List<ActivityTemplateB> oldActivityTemplates = oldProcessTemplate.getActivityTemplatesB(tom);
	    for (ActivityTemplateB oldActivityTemplate : oldActivityTemplates) 
	    {
	        /**
	         * map the admin task template of the activity
	         */
	        if(oldActivityTemplate.getATKTID() != null) {
	            oldTKTID = oldActivityTemplate.getATKTID();
	            oldATID = oldActivityTemplate.getATID();
	            // The new activity is found through the ATID map. An unmapped activity, or a new
	            // activity without an admin task, gets no mapping.
	            newATID = tom.getTargetProcessATID(oldATID, migrationPlanID);
	            if(newATID != null) {
	                ActivityTemplateB newActivityTemplate = tom.getActivityTemplateB(newATID);
	                newTKTID = newActivityTemplate.getATKTID();
	                if(newTKTID != null) {
	                    // Map the human task template for activity administration.
	                    tom.newIDMappingTemplate(migrationPlanID, oldTKTID, newTKTID, oldPTID);
	                    if(TraceLog.isTracing) 
	                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Migration Mapping: Added ATKTID-mapping for activity admin task: " 
	                                + oldPTID + "," + newPTID + "," + oldATID + "," + newATID
	                                + ":" + oldTKTID + "->" + newTKTID);    
	                }
	            }
	        }
	    
	        /**
	         * map the tasks of the activity service templates
	         */
	        oldActivityServiceTemplates = oldActivityTemplate.getActivityServiceTemplatesB(tom);
	        for (ActivityServiceTemplateB oldActivityServiceTemplate : oldActivityServiceTemplates) {
		        oldTKTID = oldActivityServiceTemplate.getTKTID();
		        if (oldTKTID != null)
		        {
		            // get new task ID for the new template related with this activity.
		        	oldVTID = oldActivityServiceTemplate.getVTID();
		        	// A service task needs both its service template and its activity to be
		        	// mapped. The new activity service template is then looked up by new ATID, new
		        	// VTID and the old template's kind.
		        	newVTID = tom.getTargetProcessVTID(oldVTID, migrationPlanID);
		        	oldATID = oldActivityServiceTemplate.getATID();
		            newATID = tom.getTargetProcessATID(oldATID, migrationPlanID);
		            if(newATID == null || newVTID == null) {
		            	if(TraceLog.isTracing) { 
		            		TraceLog.trace(TraceLogger.TYPE_DEBUG,
		            			"Migration Mapping: No mapping for: " + oldPTID + "," + newPTID + "," + 
		            			oldActivityServiceTemplate.getATID() + ":" + oldTKTID + "-> ?");  
		            	}
		            	// Moves on to the next service template of the same activity; nothing is
		            	// written for this one.
		            	continue;
		            }
		            newActivityServiceTemplate = tom.getActivityServiceTemplateB(newATID, newVTID, oldActivityServiceTemplate.getKind());
		            // If the target template is missing or has no task, the old task stays
		            // unmapped without a trace.
		            if(newActivityServiceTemplate != null && newActivityServiceTemplate.getTKTID() != null) {
		                // Map the task for the new activity in the activity service template B.
		                tom.newIDMappingTemplate(migrationPlanID, oldTKTID, newActivityServiceTemplate.getTKTID(), oldPTID);
		                if(TraceLog.isTracing) 
		                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
		    			        "Migration Mapping: Added p-task or o-task mapping: " 
		    		    	    + oldPTID + "," + newPTID + "," + oldATID + ","+
		    		    	    newATID + "," + oldVTID +"," + newVTID + ":" + oldTKTID + "->" + newActivityServiceTemplate.getTKTID());
		            }
		        }
	        }
	    }
	    
	    /**
	     * map scopes and map event handlers for scopes
	     */
	    List<ScopeTemplateB> oldScopeTemplates = oldProcessTemplate.getScopeTemplatesB(tom); 
	    // For each old scope, its admin task is mapped through the STID map, then the tasks of its
	    // event handlers through the EHTID map.
	    for (ScopeTemplateB oldScopeTemplate : oldScopeTemplates) {
	        // Map process admin task templates for the scope.
	        oldTKTID = oldScopeTemplate.getATKTID();
	        if(oldTKTID != null) {
	            oldSTID = oldScopeTemplate.getSTID();
	            newSTID = tom.getTargetProcessSTID(oldSTID, migrationPlanID);
	            if(newSTID != null) {
	                ScopeTemplateB newScopeTemplate = tom.getScopeTemplateB(newSTID);
	                if(newScopeTemplate.getATKTID() != null) {
	                    tom.newIDMappingTemplate(migrationPlanID, oldTKTID, newScopeTemplate.getATKTID(), oldPTID);
	                    if(TraceLog.isTracing) 
	    			        TraceLog.trace(TraceLogger.TYPE_DEBUG,
				                "Migration Mapping: Added ATKTID-mapping for scope admin task: " 
				    	        + oldPTID + "," + newPTID + "," + oldSTID + "," +
				    	        newSTID + ":" + oldTKTID + "->" + newScopeTemplate.getATKTID());
	                }
	            }
	        }
	        
	    	List<EventHandlerTemplateB> oldEventHandlerTemplates = 
	    		tom.getEventHandlerTemplatesB(oldScopeTemplate.getSTID(), oldPTID);
	        // Map the default event handler templates for the scope template.
	        for (EventHandlerTemplateB oldEventHandlerTemplate : oldEventHandlerTemplates) {
	            oldTKTID = oldEventHandlerTemplate.getTKTID();
	            if(oldTKTID != null) {
	                EHTID oldEHTIDForDefaultEh = oldEventHandlerTemplate.getEHTID();
	                newEHTID = tom.getTargetProcessEHTID(oldEHTIDForDefaultEh, migrationPlanID);
	                // Event handlers without an EHTID mapping are skipped; buildEHTIDMap writes
	                // none when the mapped activity implements no event handler.
	                if(newEHTID == null)
	                    continue;
	                
	                EventHandlerTemplateB newEventHandlerTemplate = tom.getEventHandlerTemplateB(newEHTID);
	                if(newEventHandlerTemplate != null && newEventHandlerTemplate.getTKTID() != null) {
	                    // Map task for default event handler.
	                    newTKTIDForDefaultEh = newEventHandlerTemplate.getTKTID();
	                    tom.newIDMappingTemplate(migrationPlanID, oldTKTID, newTKTIDForDefaultEh, oldPTID);
	                    if(TraceLog.isTracing) 
	    			        TraceLog.trace(TraceLogger.TYPE_DEBUG,
	    				        "Migration Mapping: Added o-task mapping for event handler: " 
	    				  	    + oldPTID + "," + newPTID + "," + oldEHTIDForDefaultEh + "," +
	    				  	    newEHTID + ":" + oldTKTID + "->" + newTKTIDForDefaultEh);
	                }
	            }
	        }
	    }
	     
	    if(TraceLog.isTracing)
	    	TraceLog.exit();
	}
    
    /**
     * Compare two ServiceTemplates by port type name and operation name. 
     */
    private static boolean serviceTemplatesEqual(ServiceTemplateB 
    		servTemplateOld, ServiceTemplateB servTemplateNew) 
    {
    	// Port type UTID is not part of the comparison. Example: two templates with the same port
    	// type name and operation name but different UTIDs are equal here.
    	return servTemplateOld.getPortTypeName().equals(servTemplateNew.getPortTypeName()) &&
    			servTemplateOld.getOperationName().equals(servTemplateNew.getOperationName());
	}

	/**
     * Verifies if a mapping is already done. If a mapping does exist, the method
     * returns <code>true</code>, or <code>false</code> otherwise.
     * 
     * @param id 
     * @param migrationPlanID MPTID of migrationplan template.
     * @param tom
     * @return boolean true if this mapping has been already done or false if not yet.
     */
	private static boolean
	isMappingAlreadyDone(
			OID id,
			MPTID migrationPlanID,
			Tom tom)
	{
		// Each branch asks Tom for the target recorded for the ID in this plan, and a non-null
		// result means the ID is already mapped. An ID of a type outside the six branches always
		// yields false. Example: an ATID mapped earlier in buildATIDMap returns true.
		boolean already = false;
		if(id instanceof ATID) {
			ATID newATID = tom.getTargetProcessATID((ATID)id, migrationPlanID);
			already = newATID != null ? true : false;
		}
		else if(id instanceof STID) {
			STID newSTID = tom.getTargetProcessSTID((STID)id, migrationPlanID);
			already = newSTID != null ? true : false;
		}
		else if(id instanceof CTID) {
			CTID newCTID = tom.getTargetProcessCTID((CTID)id, migrationPlanID);
			already = newCTID != null ? true : false;
		}
		else if(id instanceof VTID) { 
			VTID newVTID = tom.getTargetProcessVTID((VTID)id, migrationPlanID);
			already = newVTID != null ? true : false;
        } 
		else if(id instanceof EHTID) {
			EHTID newEHTID = tom.getTargetProcessEHTID((EHTID)id, migrationPlanID);
			already = newEHTID != null ? true : false;
        }
		else if(id instanceof XTID){		
			XTID newXTID = tom.getTargetProcessXTID((XTID)id, migrationPlanID);
			already = newXTID != null ? true : false;
		}	
		return already;
	}

	/**
	 * Basic means neither begin nor end marker. Example: isBasic(5) is true, while isBasic(40) and
	 * isBasic(41) are false.
	 */
	private static boolean isBasic(int kind) {
		return ! isComplexKindBegin(kind) && 
				! isComplexKindEnd(kind);
	}

	/**
	 * Activity kinds that mark the end of a complex activity.
	 */
	protected static final boolean isComplexKindEnd(int kind) {
		// Each of the nine end kinds is one more than a begin kind in isComplexKindBegin (41 and
		// 40, 31 and 30, and so on), which is how buildATIDMap keeps begin and end markers apart.
		return kind == 41 || kind == 31 || kind == 33 || kind == 35 || kind == 53 || kind == 37 || kind == 48
				|| kind == 50 || kind == 39;
	}

	/**
	 * Activity kinds that mark the begin of a complex activity.
	 */
	protected static final boolean isComplexKindBegin(int kind) {
		// These nine kinds pair one-to-one with the end kinds above. buildATIDMap maps a begin
		// marker only to another begin marker.
		return kind == 40 || kind == 30 || kind == 32 || kind == 34 || kind == 52 || kind == 36 || kind == 47
				|| kind == 49 || kind == 38;
	}

}
