package com.ibm.bpe.staff;

import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginCannotAccessVMMServiceException;
import com.ibm.bpe.plugins.StaffPluginRuntimeException;
import com.ibm.bpe.plugins.StaffPluginVMMEntityNotAvailableException;
import com.ibm.bpe.plugins.StaffPluginVMMEntityStaffObjectCreateException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class SubstitutionManager {
    public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2009.";
    public final static String NL = System.getProperty("line.separator");
    public final static String LOGPREFIX_SUBST = "HTM_PA_VMM_SUBSTITUTION" + NL;

    /**
     * Package-private constructor; all members are static.
     */
    SubstitutionManager() {

    }

    /**
     * Apply the substitution algorithm as defined by the RescueWork policy
     * to the set of candidates. Use the caller ID during the substitution
     * algorithm in order to prevent user loops.
     * @param rescueWorkPolicy
     * @param candidates
     * @param callerId
     * @return An updated set of candidates. The updated set of candidates is
     *      the result of removing absent candidates from the set of candidates
     *      and adding any substitutes.
     * @throws StaffPluginRuntimeException if VMM communication problems occur.
     */
    static HashMap applySubstitution(int rescueWorkPolicy,
                                     HashMap candidates,
                                     HashSet callerId) throws StaffPluginRuntimeException {
        if (TraceLog.isTracing)
            TraceLog.entry(new Object[] { LOGPREFIX_SUBST, new Integer(rescueWorkPolicy), candidates, callerId });
        final HashMap result;
        // Policy values: 0 leaves the candidates unchanged and returns the same map, 1 replaces
        // absent users by substitutes and uses callerId, 2 keeps only present users and ignores
        // callerId.
        switch (rescueWorkPolicy) {
            case 0: // no substitution
                result=candidates;
                break;
            case 1: // add substitutes if absent
                result=SubstitutionHandlerSubstituteUserIfAbsent.applySubstitution(candidates, callerId);
                break;
            case 2: // select user if present
                result=SubstitutionHandlerSelectUserIfPresent.applySubstitution(candidates);
                break;
            default:
                // Unknown policies fall back to no substitution if the assertion does not throw.
                Assert.assertion(false, "VMM Staff Plugin: unsupported substitution policy detected at run-time.");
                result=candidates;
        }
        if (TraceLog.isTracing)
            TraceLog.exit(LOGPREFIX_SUBST + result);
        return result;
    }

    /**
     * 
     * @param substitutes list of Strings corresponding to the current weight list of people
     * @param entity the result entity describing the attributes to read for each substitute
     * @param callerId hash set of Strings to check if there may be a loop
     * @return a StaffObject which represents the substitute to use or null
     */
    static StaffObject getFirstPresentSubstitute(List substitutes,
                                                                              DeployedVMMStaffQuery.ResultEntity entity, 
                                                                              HashSet callerId) throws StaffPluginRuntimeException {
        // Substitutes are tried in list order and the first present one wins, so the order of the
        // list decides who gets the work.
        for (Iterator it = substitutes.iterator(); it.hasNext();) {
            String substitute = (String) it.next();
            // Substitutes already in the caller chain are skipped so that two users naming each
            // other as substitutes cannot loop.
            if (callerId.contains(substitute)) {
                continue;
            }
            StaffObject foundSubst = null;
            try {
                foundSubst = VMMAccessControl.getAttributesForUser(substitute, entity);
                // A null lookup result only logs a warning and moves on to the next substitute; it
                // is not treated as an error.
                if (foundSubst == null) {
                    StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
                                                           "StaffPlugin.VMMEntityNotFound",
                                                           new Object[] { substitute });
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + " VMM entity for substitute" + substitute + " not found");
                } else {
                    Boolean absent = foundSubst.getCompoundAbsence();
                    if (absent == null) {
                        final String VM_absence = StaffObject.VMM_ABSENCE;
                        StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
                                                               "StaffPlugin.VMMEntityAttributeNotFound",
                                                               new Object[] { substitute, VM_absence, "*" });
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + " StaffObject for staffId:" + substitute +
                                                                   " does not contain absence attribute (VMM attribute is:" + VM_absence + ")");
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + " Assuming isAbsent is: false");
                        }
                        // A substitute whose absence attribute is missing is treated as present
                        // and can be returned below, after the warning is logged.
                        absent = Boolean.FALSE;
                    }
                    // Identity comparison, not equals(): only the shared Boolean.FALSE instance
                    // counts as present, which the null fallback above always supplies. Any other
                    // Boolean false object would be skipped as if absent.
                    if (absent == Boolean.FALSE) {
                        return foundSubst;
                    }
                }
            } catch (StaffPluginCannotAccessVMMServiceException e) {
                FFDCFilter.processException(e, "com.ibm.bpe.staff.SubstitutionManager", "1");
                // A VMM access failure aborts the whole search and is rethrown as a runtime plugin
                // exception, unlike a missing entity, which only skips the substitute.
                throw new StaffPluginRuntimeException( new Object[] { e.getMessage() }, e);
            } catch (StaffPluginVMMEntityNotAvailableException e) {
                
                // With virtual user IDs enabled, a substitute unknown to VMM is accepted as
                // present without any absence check.
                if( CommonHTMEnvironment.isSupportVirtualUserIDsEnabled() ) {
                    HashMap virtualUserParmsMap = new HashMap();            
                    virtualUserParmsMap.put( "userID" , substitute);
                    try {
                        // Only the user ID is set on the virtual StaffObject. If construction
                        // fails, foundSubst stays null, so null is returned and no later
                        // substitute is tried.
                        foundSubst = new StaffObject(null, virtualUserParmsMap, substitute);
                    } catch (StaffPluginVMMEntityStaffObjectCreateException e1) {
                        // creation failure is ignored; the virtual user is still treated as a present substitute
                    }
                    if( CommonHTMEnvironment.showStaffDiagnosisMsg() ) {
                        StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
                                                               "StaffPlugin.VMMEntityNotFound",
                                                               new Object[] { e.getMessage() + NL +
                                                                                  "user: " + substitute + " is a present substitute (as virtual user support is enabled)" });
                    }
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + " VMM entity for substitute:" + substitute + " not found: " + e.getMessage());
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + "user: " + substitute + " is a present substitute (as virtual user support is enabled)");
                    }
                    return foundSubst;
                }
                
                // Without virtual user support the unknown substitute is skipped and the loop
                // continues with the next one.
                if( CommonHTMEnvironment.showStaffDiagnosisMsg() ) {
                    StaffPluginUtil._messageLogger.message(MessageLogger.TYPE_WARNING,
                                                           "StaffPlugin.VMMEntityNotFound",
                                                           new Object[] { e.getMessage() });
                }
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + " VMM entity for substitute:" + substitute + " not found: " + e.getMessage());
                }
            }
        }
        // Null when the list is empty or when every substitute is in the caller chain, not found
        // or absent.
        return null;
    }

    /**
     * This method adds attributes corresponding to the substitutive RescueWork relevant 
     * VMM attributes to the existing attributes of each result entity, which
     * represent the minimum attribute set that must be requested from VMM during a
     * user query.
     * @param substitutionPolicy The substitution policy defines which attributes
     *      are added to the minimum set.
     * @param entities The result entities whose attributes are extended.
     */
    static void addSubstitutionAttributesToResultEntities(int substitutionPolicy,
                                                          DeployedVMMStaffQuery.ResultEntity[] entities) {
        List substitutionAttributes = new ArrayList();
        try {
            switch (substitutionPolicy) {
                case 0:
                    // Policy 0 needs no extra attributes, so the entities are left untouched.
                    return; // don't add anything
                case 1:
                // Policies 1 and 2 both need absence, substitutes and the substitution period, so
                // they share one attribute set.
                case 2:
                    final DeployedVMMStaffQuery.EntityAttribute isAbsentAttr = new DeployedVMMStaffQuery.EntityAttribute(StaffObject.VMM_ABSENCE, "isAbsent");
                    final DeployedVMMStaffQuery.EntityAttribute substitutesAttr = new DeployedVMMStaffQuery.EntityAttribute(StaffObject.VMM_SUBSTITUTES, "substitutes");
                    final DeployedVMMStaffQuery.EntityAttribute substitutionStartDate = new DeployedVMMStaffQuery.EntityAttribute(StaffObject.VMM_STARTDATE, "substitutionStartDate");
                    final DeployedVMMStaffQuery.EntityAttribute substitutionEndDate = new DeployedVMMStaffQuery.EntityAttribute(StaffObject.VMM_ENDDATE, "substitutionEndDate");
                    substitutionAttributes.add(isAbsentAttr);
                    substitutionAttributes.add(substitutesAttr);
                    substitutionAttributes.add(substitutionStartDate);
                    substitutionAttributes.add(substitutionEndDate);
                    break;
                default:
                    // Return rather than fall through, so entities are not changed for an unknown
                    // policy.
                    Assert.assertion(false, "VMM Staff Plugin: unsupported substitution policy detected at run-time.");
                    return;
            }
        } catch (ProcessDeploymentException e) {
            FFDCFilter.processException(e, "com.ibm.bpe.staff.SubstitutionManager", "2");
            // If building the attributes fails partway, only the attributes added before the
            // failure are appended below.
            Assert.assertion(false, "VMM Staff Plugin: substitution attributes map could not be constructed");
        }
        int substAttrsLen = substitutionAttributes.size();
        for (int i = 0; i < entities.length; i++) {
            DeployedVMMStaffQuery.ResultEntity next = entities[i];
            DeployedVMMStaffQuery.EntityAttribute[] minimumAttrs = next.getEntityAttributes();
            // The array grows by the number of substitution attributes. For example, 3 minimum
            // attributes plus 4 substitution attributes give 7, with the originals first.
            DeployedVMMStaffQuery.EntityAttribute[] newAttrs = new DeployedVMMStaffQuery.EntityAttribute[minimumAttrs.length+substAttrsLen];
            System.arraycopy(minimumAttrs, 0, newAttrs, 0, minimumAttrs.length);
            for (int j=0; j < substAttrsLen; j++) {
                newAttrs[minimumAttrs.length+j] = ((DeployedVMMStaffQuery.EntityAttribute)substitutionAttributes.get(j));
            }
            // The attributes are appended on each call, so calling this twice for the same
            // entities adds the substitution attributes twice.
            next.setEntityAttributes(newAttrs);
        }
    }
}
