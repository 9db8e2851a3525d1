package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Tom implements DatabaseContext {

    ProcessTemplateB _lastUsedProcessTemplate = null;

    boolean _isCacheVisible = false;

    final TomCaches _instanceCaches = new TomCaches();

    List<TomTemplateBase> _aNewTemplateObjects = new ArrayList<TomTemplateBase>();

    // Deletes the process template and all related objects from cache and DB
    private void deleteProcessTemplateB(PTID ptidToDelete, ProcessTemplateBPrimKey pk) {
        //first delete all cached objects
        TomCaches.clearSecondaryTemplateCaches(ProcessTemplateB.class);
        ScopeTemplateB.deleteCacheByPTID(TomCaches._scopeTemplateBCache, ptidToDelete);
        ServiceTemplateB.deleteCacheByPTID(TomCaches._serviceTemplateBCache, ptidToDelete);
        ActivityServiceTemplateB.deleteCacheByPTID(TomCaches._activityServiceTemplateBCache, ptidToDelete);
        ActivityTemplateB.deleteCacheByPTID(TomCaches._activityTemplateBCache, ptidToDelete);
        AlarmTemplateB.deleteCacheByPTID(TomCaches._alarmTemplateBCache, ptidToDelete);
        FaultHandlerTemplateB.deleteCacheByPTID(TomCaches._faultHandlerTemplateBCache, ptidToDelete);
        LinkTemplateB.deleteCacheByPTID(TomCaches._linkTemplateBCache, ptidToDelete);
        ResetTemplateB.deleteCacheByPTID(TomCaches._resetTemplateBCache, ptidToDelete);
        VariableTemplateB.deleteCacheByPTID(TomCaches._variableTemplateBCache, ptidToDelete);
        VariableMappingTemplateB.deleteCacheByPTID(TomCaches._variableMappingTemplateBCache, ptidToDelete);
        ActivityFaultTemplateB.deleteCacheByPTID(TomCaches._activityFaultTemplateBCache, ptidToDelete);
        PartnerLinkTemplateB.deleteCacheByPTID(TomCaches._partnerLinkTemplateBCache, ptidToDelete);
        UriTemplateB.deleteCacheByPTID(TomCaches._uriTemplateBCache, ptidToDelete);
        ClientSettingTemplateB.deleteCacheByPTID(TomCaches._clientSettingTemplateBCache, ptidToDelete);
        AssignTemplateB.deleteCacheByPTID(TomCaches._assignTemplateBCache, ptidToDelete);
        VariableStackTemplateB.deleteCacheByPTID(TomCaches._variableStackTemplateBCache, ptidToDelete);
        LinkBoundaryTemplateB.deleteCacheByPTID(TomCaches._linkBoundaryTemplateBCache, ptidToDelete);
        CorrelationSetTemplateB.deleteCacheByPTID(TomCaches._correlationSetTemplateBCache, ptidToDelete);
        CorrelationTemplateB.deleteCacheByPTID(TomCaches._correlationTemplateBCache, ptidToDelete);
        PropertyAliasTemplateB.deleteCacheByPTID(TomCaches._propertyAliasTemplateBCache, ptidToDelete);
        EventHandlerTemplateB.deleteCacheByPTID(TomCaches._eventHandlerTemplateBCache, ptidToDelete);
        EHAlarmTemplateB.deleteCacheByPTID(TomCaches._eHAlarmTemplateBCache, ptidToDelete);
        CustomExtTemplateB.deleteCacheByPTID(TomCaches._customExtTemplateBCache, ptidToDelete);
        CustomStmtTemplateB.deleteCacheByPTID(TomCaches._customStmtTemplateBCache, ptidToDelete);
        ServiceLocationTemplateB.deleteCacheByPTID(TomCaches._serviceLocationTemplateBCache, ptidToDelete);
        ServiceFaultTemplateB.deleteCacheByPTID(TomCaches._serviceFaultTemplateBCache, ptidToDelete);
        ActivityTemplateAttrB.deleteCacheByPTID(TomCaches._activityTemplateAttrBCache, ptidToDelete);
        ProcessTemplateAttributeB.deleteCacheByPTID(TomCaches._processTemplateAttributeBCache, ptidToDelete);
        ForEachTemplateB.deleteCacheByPTID(TomCaches._forEachTemplateBCache, ptidToDelete);
        GraphicalProcessModel.deleteCacheByPTID(TomCaches._graphicalProcessModelCache, ptidToDelete);
        QueryableVariableTemplate.deleteCacheByPTID(TomCaches._queryableVariableTemplateCache, ptidToDelete);
        // delete data assignment and visibility cache entries
        DataAssignmentTemplate.deleteCacheByPTID(TomCaches._dataAssignmentTemplateCache, ptidToDelete);
        DataVisibilityTemplate.deleteCacheByPTID(TomCaches._dataVisibilityTemplateCache, ptidToDelete);
        IORCounterTemplate.deleteCacheByPTID(TomCaches._iORCounterTemplateCache, ptidToDelete);
        LoopCharTemplate.deleteCacheByPTID(TomCaches._loopCharTemplateCache, ptidToDelete);
        ErrorEventTemplate.deleteCacheByPTID(TomCaches._errorEventTemplateCache, ptidToDelete);

        //also delete the migration templates
        List<MigrationPlanTemplate> mptList = MigrationPlanTemplate.selectDbByTargetPTID(this, ptidToDelete, TomCaches._migrationPlanTemplateCache);
        // Objects owned by a migration plan are keyed by MPTID rather than by PTID, so they have
        // to be cleared plan by plan before the plans themselves are removed by target PTID.
        for (MigrationPlanTemplate migrationPlanTemplate : mptList) {
            MPTID MPTID = migrationPlanTemplate.getMPTID();
            IDMappingTemplate.deleteCacheByMPTID(TomCaches._iDMappingTemplateCache, MPTID);
            ChangeGroupTemplate.deleteCacheByMPTID(TomCaches._changeGroupTemplateCache, MPTID);
            ChangeGroupImpactTemplate.deleteCacheByMPTID(TomCaches._changeGroupImpactTemplateCache, MPTID);
            MigrationPlanVarTemplate.deleteCacheByMPTID(TomCaches._migrationPlanVarTemplateCache, MPTID);
        }
        MigrationPlanTemplate.deleteCacheByTargetPTID(TomCaches._migrationPlanTemplateCache, ptidToDelete);

        // A template can also be the source of migration plans. Those plans and their dependent
        // objects are keyed by source PTID and are removed here in a separate pass from the
        // target-side plans.
        MigrationPlanTemplate.deleteCacheBySourcePTID(TomCaches._migrationPlanTemplateCache, ptidToDelete);
        IDMappingTemplate.deleteCacheBySourcePTID(TomCaches._iDMappingTemplateCache, ptidToDelete);
        ChangeGroupTemplate.deleteCacheBySourcePTID(TomCaches._changeGroupTemplateCache, ptidToDelete);
        ChangeGroupImpactTemplate.deleteCacheBySourcePTID(TomCaches._changeGroupImpactTemplateCache, ptidToDelete);
        MigrationPlanVarTemplate.deleteCacheBySourcePTID(TomCaches._migrationPlanVarTemplateCache, ptidToDelete);

        RegionTemplate.deleteCacheByPTID(TomCaches._regionTemplateCache, ptidToDelete);
        RegionContentTemplate.deleteCacheByPTID(TomCaches._regionContentTemplateCache, ptidToDelete);
        // Version information is keyed by containment context ID, and for a process template that
        // ID is the PTID itself.
        PcVersionTemplate.deleteCacheByContainmentContextID(TomCaches._pcVersionTemplateCache, ptidToDelete);
        // Undo actions are held in the per-instance caches rather than the static template caches,
        // so they are cleared through this object's own cache set.
        UndoActionB.deleteCacheByPTID(_instanceCaches._undoActionBCache, ptidToDelete);

        // The template entry is removed only after all dependent cache entries are gone.
        TomCaches._processTemplateBCache.delete(pk);
        // The last-used shortcut is reset so that no later lookup can hand back the template that
        // was just deleted.
        _lastUsedProcessTemplate = null;

        // Cache entries are removed for every template, but the database rows are removed only
        // when the PTID reports itself as persistent; a non-persistent template exists in the
        // caches alone, so no SQL is issued for it.
        if (ptidToDelete.isPersistent()) // if the template is a DB template
        {
            try {
                DbAccScopeTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccServiceTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccActivityServiceTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccActivityTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccAlarmTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccFaultHandlerTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccLinkTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccResetTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccVariableTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccVariableMappingTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccActivityFaultTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccPartnerLinkTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccUriTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccClientSettingTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccAssignTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccVariableStackTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccLinkBoundaryTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccCorrelationSetTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccCorrelationTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccPropertyAliasTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccEventHandlerTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccEHAlarmTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccCustomExtTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccCustomStmtTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccServiceLocationTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccServiceFaultTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccActivityTemplateAttrB.deleteDbByPTID(this, ptidToDelete);
                DbAccProcessTemplateAttributeB.deleteDbByPTID(this, ptidToDelete);
                DbAccForEachTemplateB.deleteDbByPTID(this, ptidToDelete);
                DbAccGraphicalProcessModel.deleteDbByPTID(this, ptidToDelete);
                DbAccQueryableVariableTemplate.deleteDbByPTID(this, ptidToDelete);
                DbAccUndoActionB.deleteDbByPTID(this, ptidToDelete);
                DbAccDataAssignmentTemplate.deleteDbByPTID(this, ptidToDelete);
                DbAccDataVisibilityTemplate.deleteDbByPTID(this, ptidToDelete);
                DbAccIORCounterTemplate.deleteDbByPTID(this, ptidToDelete);
                DbAccLoopCharTemplate.deleteDbByPTID(this, ptidToDelete);
                DbAccErrorEventTemplate.deleteDbByPTID(this, ptidToDelete);

                for (MigrationPlanTemplate migrationPlanTemplate : mptList) {
                    MPTID MPTID = migrationPlanTemplate.getMPTID();
                    DbAccIDMappingTemplate.deleteDbByMPTID(this, MPTID);
                    DbAccChangeGroupTemplate.deleteDbByMPTID(this, MPTID);
                    DbAccChangeGroupImpactTemplate.deleteDbByMPTID(this, MPTID);
                    DbAccMigrationPlanVarTemplate.deleteDbByMPTID(this, MPTID);

                }
                DbAccMigrationPlanTemplate.deleteDbByTargetPTID(this, ptidToDelete);

                DbAccMigrationPlanTemplate.deleteDbBySourcePTID(this, ptidToDelete);
                DbAccIDMappingTemplate.deleteDbBySourcePTID(this, ptidToDelete);
                DbAccChangeGroupTemplate.deleteDbBySourcePTID(this, ptidToDelete);
                DbAccChangeGroupImpactTemplate.deleteDbBySourcePTID(this, ptidToDelete);
                DbAccMigrationPlanVarTemplate.deleteDbBySourcePTID(this, ptidToDelete);

                DbAccRegionTemplate.deleteDbByPTID(this, ptidToDelete);
                DbAccRegionContentTemplate.deleteDbByPTID(this, ptidToDelete);
                DbAccPcVersionTemplate.deleteDbByContainmentContextID(this, ptidToDelete);

                // The template row itself is deleted last, after every row that refers to its
                // PTID.
                DbAccProcessTemplateB.delete(this, pk);
            }
            catch (SQLException exc) {
                // SQL failures are rethrown wrapped in TomSQLException. Statements that already
                // ran are not undone here, and the cache entries above have already been removed
                // by this point.
                throw new TomSQLException(exc);
            }
        }
    }

    /**
     * Creates a new <code>PcVersionTemplate</code> in cache.
     *
     * @param contCtxId
     *            the containment context ID, e.g. a ptid
     * @return a new <code>PcVersionTemplate</code>
     */
    public final PcVersionTemplate newPcVersionTemplate(OID contCtxId) {
        if (TraceLog.isTracing) {
            TraceLog.entry(contCtxId);
        }

        PcVersionTemplatePrimKey pk = new PcVersionTemplatePrimKey(contCtxId);
        // The persistence flag is copied from the containment ID, so the version entry follows the
        // same database or cache-only rule as the template it belongs to.
        PcVersionTemplate pv = new PcVersionTemplate(pk, true, contCtxId.isPersistent());
        // The new object is recorded as created in this context and is also added to the shared
        // template cache.
        _aNewTemplateObjects.add(pv);

        TomCaches._pcVersionTemplateCache.addOrReplace(pv, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit(pv.getContainmentContextID());
        }

        return pv;
    }

    /**
     * Returns an existing <code>PcVersionTemplate</code> from cache or DB.
     *
     * @param contCtxId
     *            the containment context ID, e.g. a ptid
     * @return the <code>PcVersionTemplate</code>
     */
    public final PcVersionTemplate getPcVersionTemplate(OID contCtxId) {
        // The owning process or task template is checked first to be in the cache before the
        // version entry is looked up. Any other ID type fails the assertion.
        if (contCtxId instanceof PTID) {
            assertBpelProcessTemplateInCache((PTID) contCtxId);
        }
        else if (contCtxId instanceof TKTID) {
            assertHTMTaskTemplateInCache((TKTID) contCtxId);
        }
        else {
            Assert.assertion(false, "Invalid id " + contCtxId.getClass().getName());
        }

        // A non-persistent ID is passed through so that the lookup can stay within the cache.
        return PcVersionTemplate.get(this, contCtxId, contCtxId.isPersistent(), TomCaches._pcVersionTemplateCache, _isCacheVisible);
    }

    public final List<String> getProcessAppAcronyms(String processAppName) {
        if (TraceLog.isTracing) {
            TraceLog.entry(processAppName);
        }
        List<String> result = new ArrayList<String>();
        // The lookup by process app name reads the database only, so version entries that exist
        // only in the cache are not included.
        for (PcVersionTemplate pct : PcVersionTemplate.selectDbByProcessAppName(this, processAppName, null)) {
            result.add(pct.getProcessAppAcronym());
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(result);
        }
        return result;
    }

    public final List<PcVersionTemplate> getPcVersionTemplates() {
        return PcVersionTemplate.selectDbByProcessAppNameNotNull(this, null);
    }

    /**
     * Resolves the <code>PcVersionTemplate</code> for provided containment ID.
     *
     * @param contCtxId
     *            the containment context ID, e.g. a ptid
     * @return the <code>PcVersionTemplate</code>
     */
    public final PcVersionTemplate resolvePcInfo(OID contCtxId) {
        if (TraceLog.isTracing) {
            TraceLog.entry(contCtxId);
        }

        // The cache is checked first. The database is consulted only when the owning template is
        // not cached either; if the template is cached without a version entry, the result is null
        // and no query is made.
        PcVersionTemplate pcv = PcVersionTemplate.selectCacheByContainmentContextID(TomCaches._pcVersionTemplateCache, contCtxId, _isCacheVisible);
        if (pcv == null) {
            boolean checkDb = false;
            if (contCtxId instanceof PTID) {
                if (!ProcessTemplateB.existCacheByPTID(TomCaches._processTemplateBCache, (PTID) contCtxId, _isCacheVisible)) {
                    checkDb = true;
                }
            }
            else if (contCtxId instanceof TKTID) {
                if (!TaskTemplate.existCacheByTKTID(TomCaches._taskTemplateCache, (TKTID) contCtxId, _isCacheVisible)) {
                    checkDb = true;
                }
            }
            else {
                // Only PTID and TKTID are valid containment IDs here. For any other type, checkDb
                // stays false and null is returned if the assertion does not stop execution.
                Assert.assertion(false, "Invalid id " + contCtxId.getClass().getName());
            }

            if (checkDb) {
                pcv = PcVersionTemplate.selectDbByContainmentContextID(this, contCtxId, null);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(pcv != null ? pcv.traceString() : null);
        }

        return pcv;
    }

    private final List<PTID> getPcVersionTemplatePTIDsBySnapshotId(String snapshotId) {
        List<PcVersionTemplate> pcl = getPcVersionTemplatesBySnapshotId(snapshotId);
        // An empty result is returned as the shared immutable empty list, so callers must not add
        // to it.
        List<PTID> oidl = Collections.emptyList();

        if (!pcl.isEmpty()) {
            oidl = new ArrayList<PTID>();
            for (PcVersionTemplate pc : pcl) {
                OID containmentContextID = pc.getContainmentContextID();
                // Version entries owned by task templates are skipped, so the PTID list can be
                // shorter than the entry list.
                if (containmentContextID instanceof PTID) {
                    oidl.add((PTID) containmentContextID);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(oidl));
        }

        return oidl;
    }

    private final List<TKTID> getPcVersionTemplateTKTIDsBySnapshotId(String snapshotId) {
        List<PcVersionTemplate> pcl = getPcVersionTemplatesBySnapshotId(snapshotId);
        List<TKTID> oidl = Collections.emptyList();

        if (!pcl.isEmpty()) {
            oidl = new ArrayList<TKTID>();
            for (PcVersionTemplate pc : pcl) {
                OID containmentContextID = pc.getContainmentContextID();
                // This mirrors the PTID variant but keeps only the task template IDs.
                if (containmentContextID instanceof TKTID) {
                    oidl.add((TKTID) containmentContextID);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(oidl));
        }

        return oidl;
    }

    private final List<PcVersionTemplate> getPcVersionTemplatesBySnapshotId(String snapshotId) {
        // The list is copied so that cache-only entries can be appended to the query result.
        List<PcVersionTemplate> pcl = new ArrayList<PcVersionTemplate>(PcVersionTemplate.selectDbBySnapshotId(this, snapshotId, null));

        // add cache entries, but not duplicates (which have already been in the list from the select statement).
        for (PcVersionTemplate pc : PcVersionTemplate.selectCacheBySnapshotId(TomCaches._pcVersionTemplateCache, snapshotId, _isCacheVisible)) {
            // Only entries created in this context are added. Entries loaded from the database are
            // already part of the query result, and adding them again would duplicate them.
            if (pc.isNewCreated()) {
                pcl.add(pc);
            }
        }

        return pcl;
    }

    private final List<PTID> getPcVersionTemplatePTIDsByProcessAppAcronym(String processAppAcronym) {
        List<PcVersionTemplate> pcl = getPcVersionTemplatesByProcessAppAcronym(processAppAcronym);
        List<PTID> oidl = Collections.emptyList();

        if (!pcl.isEmpty()) {
            oidl = new ArrayList<PTID>();
            for (PcVersionTemplate pc : pcl) {
                OID containmentContextID = pc.getContainmentContextID();
                if (containmentContextID instanceof PTID) {
                    oidl.add((PTID) containmentContextID);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(oidl));
        }

        return oidl;
    }

    private final List<TKTID> getPcVersionTemplateTKTIDsByProcessAppAcronym(String processAppAcronym) {
        List<PcVersionTemplate> pcl = getPcVersionTemplatesByProcessAppAcronym(processAppAcronym);
        List<TKTID> oidl = Collections.emptyList();

        if (!pcl.isEmpty()) {
            oidl = new ArrayList<TKTID>();
            for (PcVersionTemplate pc : pcl) {
                OID containmentContextID = pc.getContainmentContextID();
                if (containmentContextID instanceof TKTID) {
                    oidl.add((TKTID) containmentContextID);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(oidl));
        }

        return oidl;
    }

    private final List<PcVersionTemplate> getPcVersionTemplatesByProcessAppAcronym(String processAppAcronym) {
        List<PcVersionTemplate> pcl = new ArrayList<PcVersionTemplate>(PcVersionTemplate.selectDbByProcessAppAcronym(this, processAppAcronym, null));

        // add cache entries, but not duplicates (which have already been in the list from the select statement).
        for (PcVersionTemplate pc : PcVersionTemplate.selectCacheByProcessAppAcronym(TomCaches._pcVersionTemplateCache, processAppAcronym, _isCacheVisible)) {
            // The same rule applies here: newly created entries are added and loaded ones are
            // skipped because the select already returned them.
            if (pc.isNewCreated()) {
                pcl.add(pc);
            }
        }

        return pcl;
    }

    private final List<PTID> getPcVersionTemplatePTIDsByTopLevelToolkitAcronym(String topLevelToolkitAcronym) {
        List<PcVersionTemplate> pcl = getPcVersionTemplatesByTopLevelToolkitAcronym(topLevelToolkitAcronym);
        List<PTID> oidl = Collections.emptyList();

        if (!pcl.isEmpty()) {
            oidl = new ArrayList<PTID>();
            for (PcVersionTemplate pc : pcl) {
                OID containmentContextID = pc.getContainmentContextID();
                if (containmentContextID instanceof PTID) {
                    oidl.add((PTID) containmentContextID);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(oidl));
        }

        return oidl;
    }

    private final List<TKTID> getPcVersionTemplateTKTIDsByTopLevelToolkitAcronym(String topLevelToolkitAcronym) {
        List<PcVersionTemplate> pcl = getPcVersionTemplatesByTopLevelToolkitAcronym(topLevelToolkitAcronym);
        List<TKTID> oidl = Collections.emptyList();

        if (!pcl.isEmpty()) {
            oidl = new ArrayList<TKTID>();
            for (PcVersionTemplate pc : pcl) {
                OID containmentContextID = pc.getContainmentContextID();
                if (containmentContextID instanceof TKTID) {
                    oidl.add((TKTID) containmentContextID);
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(oidl));
        }

        return oidl;
    }

    private final List<PcVersionTemplate> getPcVersionTemplatesByTopLevelToolkitAcronym(String topLevelToolkitAcronym) {
        List<PcVersionTemplate> pcl = new ArrayList<PcVersionTemplate>(PcVersionTemplate.selectDbByTopLevelToolkitAcronym(this, topLevelToolkitAcronym, null));

        // add cache entries, but not duplicates (which have already been in the list from the select statement).
        for (PcVersionTemplate pc : PcVersionTemplate.selectCacheByTopLevelToolkitAcronym(TomCaches._pcVersionTemplateCache, topLevelToolkitAcronym, _isCacheVisible)) {
            // The same rule applies here: newly created entries are added and loaded ones are
            // skipped because the select already returned them.
            if (pc.isNewCreated()) {
                pcl.add(pc);
            }
        }

        return pcl;
    }

    /**
     * Creates a new <code>ProcessTemplateAttributeB</code> in cache.
     *
     * @param ptid
     *            id of the <code>ProcessTemplateB</code> the attribute is added to
     * @param strName
     *            the name of the attribute
     * @param strValue
     *            the value of the attribute
     * @return a new <code>ProcessTemplateAttributeB</code> instance
     * @throws InvalidLengthException
     *             if one of the given strings is too long
     */
    public final ProcessTemplateAttributeB newProcessTemplateAttributeB(PTID ptid, String strName, String strValue) throws InvalidLengthException {
        // The name is part of the primary key, so it must not be null. The value may be null and
        // is traced through String.valueOf.
        Assert.assertion(ptid != null && strName != null, "ptid != null && strName != null");
        if (TraceLog.isTracing) {
            TraceLog.entry(ptid + ", " + strName + ", " + String.valueOf(strValue));
        }

        // The key is the PTID combined with the attribute name. A second attribute with the same
        // name replaces the cached entry through addOrReplace.
        ProcessTemplateAttributeBPrimKey pk = new ProcessTemplateAttributeBPrimKey(ptid, strName);
        // The new attribute is persistent only when its template is persistent.
        ProcessTemplateAttributeB pta = new ProcessTemplateAttributeB(pk, true, ptid.isPersistent());

        pta.setValue(strValue);

        _aNewTemplateObjects.add(pta);

        // Unlike the template deletion path, this adds to the shared static cache, so the entry is
        // visible to other lookups of that cache according to the cache visibility rules.
        TomCaches._processTemplateAttributeBCache.addOrReplace(pta, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return pta;
    }

}
