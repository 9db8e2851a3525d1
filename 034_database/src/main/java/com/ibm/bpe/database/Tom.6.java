package com.ibm.bpe.database;

import com.ibm.bpe.api.AFID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FTID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.VSID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import java.util.ArrayList;
import java.util.List;

/**
 * Template beans created here are kept in _aNewTemplateObjects until flushed and also go into the
 * static per-type template caches, so lookups find them before they reach the database.
 */
public abstract class Tom implements DbAccessInterface, DatabaseContext
{

    /**
     * Stores all new Template Entities (i.e. un-flushed)
     */
    List _aNewTemplateObjects = new ArrayList();

    /**
     * Specifies whether the cache is visible or not.
     */
    boolean _isCacheVisible = false;

    /**
     * Delivers a new partner link template object.
     * <br>
     * The created template has the package 'com.ibm.bpe.database'.<br>
     * The template object is cached in the <code>_aNewTemplateObjects</code> list and in the template cache.
     */
    public final PartnerLinkTemplateB newPartnerLinkTemplateB(ProcessTemplateB processTemplate, String partnerLinkName) {
        // The persistence flag and PTID come from this template, so it must not be null.
        Assert.precondition (processTemplate != null, "processTemplate != null");

        if (TraceLog.isTracing) {
            TraceLog.entry (processTemplate.getName() + ", " + partnerLinkName);
        }

        // setting primary key
        PartnerLinkTemplateBPrimKey pk = new PartnerLinkTemplateBPrimKey(processTemplate.getPTID(), partnerLinkName);
        // The template is persistent only if its process template is, so a transient process
        // yields transient partner links.
        PartnerLinkTemplateB partnerLinkTemplate = new PartnerLinkTemplateB(pk, true, processTemplate.isPersistent());

        // adding partnerLink Template to cache and to new partnerLinkTemplates list
        _aNewTemplateObjects.add(partnerLinkTemplate);
        // addOrReplace means a later template with the same PTID and partner link name overwrites
        // the cached one, while the new-objects list still keeps both entries.
        _partnerLinkTemplateBCache.addOrReplace(partnerLinkTemplate, 1);

        if (TraceLog.isTracing ) {
            TraceLog.exit();
        }
        return partnerLinkTemplate;
    }

    /**
     * Returns a partner link template given by PTID and partner link name from cache or by select statement.
     * 
     * @param ptid
     * @param partnerLinkName
     * @return the partner link template
     */
    public final PartnerLinkTemplateB getPartnerLinkTemplateB(PTID ptid, String partnerLinkName) {
        if (ptid == null || partnerLinkName == null) {
            return null;
        }

        // The ptid decides both the persistence flag and the cache used, and the lookup goes to
        // the database only when the cache has no entry.
        PartnerLinkTemplateB partnerLinkTemplate = PartnerLinkTemplateB.get(this, ptid, partnerLinkName, ptid.isPersistent(), _partnerLinkTemplateBCache, _isCacheVisible);


        // The cache check runs only when a template was found, so a miss returns null without
        // requiring the process template to be cached.
        if (partnerLinkTemplate != null) {
            // Assert that the process template is within the Tom's _templateCache, too.
            assertBpelProcessTemplateInCache(ptid);
        }

        return partnerLinkTemplate;
    }

    /**
     * Returns a list of partner link templates given by PTID and display ID extension.
     * Checks if the process template is in cache.
     * 
     * @param ptid
     * @param displayIdExt the display ID extension to select by
     * @return the partner link templates
     */
    public final List<PartnerLinkTemplateB> getPartnerLinkTemplatesBById(PTID PTID, String displayIdExt) {
        Assert.assertion(PTID != null, "ptid != null");
        // PTID is asserted non-null before the cache check, and the selection reads only from the
        // cache.
        assertBpelProcessTemplateInCache(PTID);

        // get the process template's partner link templates from the cache
        return PartnerLinkTemplateB.selectCacheByPTIDdispExt (_partnerLinkTemplateBCache, PTID, displayIdExt, _isCacheVisible);
    }

    /**
     * Delivers a new variable template bean.
     * <br>
     * The created template has the package 'com.ibm.bpe.database'.<br>
     * The template object is cached in the <code>_aNewTemplateObjects</code> list and in the template cache.
     */
    public final VariableTemplateB newVariableTemplateB(ProcessTemplateB processTemplB) {
        Assert.precondition(processTemplB != null, "processTemplB != null");

        if (TraceLog.isTracing) {
            TraceLog.entry (processTemplB.getName());
        }

        // set primary key
        PTID ptid = processTemplB.getPTID();
        // The new CTID carries the process template's persistence flag, so the variable template
        // is persisted exactly when its process template is.
        VariableTemplateBPrimKey pk = new VariableTemplateBPrimKey(new CTIDimpl(ptid.isPersistent(), (byte) 16));
        // The second argument marks the bean as new, and the third repeats the persistence flag of
        // the owning process template.
        VariableTemplateB variableTemplate = new VariableTemplateB(pk, true, ptid.isPersistent());
        // The PTID must be set here because the getters below read it back to check that the
        // process template is cached.
        variableTemplate.setPTID(ptid);

        // adding variable template to cache and to new variableTemplates list
        _aNewTemplateObjects.add(variableTemplate);
        _variableTemplateBCache.addOrReplace(variableTemplate, 1);

        if (TraceLog.isTracing ) {
            TraceLog.exit(variableTemplate.getCTID().toString());
        }
        return variableTemplate;
    }

    /**
     * Returns a variable template given by CTID from
     * cache or from DB.
     * 
     * @param ctid
     * @return the template
     */
    public final VariableTemplateB getVariableTemplateB(CTID ctid) {
        if (ctid == null) {
            return null;
        }

        // 1. retrieve the template from cache
        // 2. if it is not available: get template from DB
        VariableTemplateB variableTemplate = VariableTemplateB.get(this, ctid, ctid.isPersistent(), _variableTemplateBCache, _isCacheVisible);
        if (variableTemplate != null) {
            // Assert that the process template is within the Tom's _templateCache, too.
            assertBpelProcessTemplateInCache(variableTemplate.getPTID());
        }

        return variableTemplate;
    }

    /**
     * Select a variable template from the template cache using a request unique tuple.
     */
    public final VariableTemplateB getVariableTemplateB(PTID ptid, String name, STID stid, FTID ftid) {
        Assert.precondition(ptid != null && name != null, "ptid != null && name != null");

        // Assert that the process template is within the Tom's _templateCache, too.
        assertBpelProcessTemplateInCache(ptid);

        // 1. ptid, name is not null for all template variables.
        // 2. get the variable template for PTID, STID, FTID, Name.
        VariableTemplateB variableTemplate = null;

        // A null STID selects a variable declared at process level, where FTID must also be null,
        // and ftid is ignored in that case.
        if (stid == null) {
            variableTemplate = VariableTemplateB.selectCacheByPTIDNameSTIDnullFTIDnull (_variableTemplateBCache, ptid, name, _isCacheVisible);
        }
        else {
            // With an STID set, ptid only serves the cache assertion, because name, STID and FTID
            // are enough to pick the entry.
            if (ftid == null) {
                variableTemplate = VariableTemplateB.selectCacheByNameSTIDFTIDnull (_variableTemplateBCache, name, stid, _isCacheVisible);
            }
            else {
                variableTemplate = VariableTemplateB.selectCacheByNameSTIDFTID (_variableTemplateBCache, name, stid, ftid, _isCacheVisible);
            }
        }

        return variableTemplate;
    }

    /**
     * Unlike the other lookups this overload does not check PTID for null first, so the cache
     * assertion receives it as given.
     */
    public final VariableTemplateB getVariableTemplateB(PTID PTID, int displayId) {
        // Assert that the process template is within the Tom's _templateCache, too.
        assertBpelProcessTemplateInCache(PTID);

        return VariableTemplateB.selectCacheByPTIDdisplayId (_variableTemplateBCache, PTID, displayId, _isCacheVisible);
    }

    /**
     * Returns a (unique) variable template from the template cache using a request unique tuple.
     */
    public final VariableTemplateB getVariableTemplateB(PTID PTID, String displayIdExt) {
        // Assert that the process template is within the Tom's _templateCache, too.
        assertBpelProcessTemplateInCache(PTID);

        return VariableTemplateB.selectCacheByPTIDdisplayIdExt (_variableTemplateBCache, PTID, displayIdExt, _isCacheVisible);
    }

    /**
     * Select a list of variable templates by the following used parameters: ptid != null, stid can exists
     */
    public final List getVariableTemplatesB(PTID ptid, STID stid) {
        Assert.precondition(ptid != null, "ptid != null");

        assertBpelProcessTemplateInCache(ptid);

        List varTemplatesB = null;

        // 1. if ptid, stid != null -> get all variables with PTID and STID
        // 2. if ptid != null -> get all variables
        if (stid != null) {
            varTemplatesB = VariableTemplateB.selectCacheBySTID (_variableTemplateBCache, stid, _isCacheVisible);
        }
        else {
            // Without an STID only the process-level variables, those whose STID is null, are
            // returned, not every variable of the process.
            varTemplatesB = VariableTemplateB.selectCacheByPTIDSTIDnull (_variableTemplateBCache, ptid, _isCacheVisible);
        }

        return varTemplatesB;
    }

    /**
     * Returns a list of variable templates for the given EHTID
     */
    public final List getVariableTemplatesB(PTID ptid, EHTID ehtid) {
        Assert.assertion(((ptid != null) && (ehtid != null)), "ptid != null && ehtid != null");

        // Assert that the process template is within the Tom's _templateCache, too.
        assertBpelProcessTemplateInCache(ptid);

        // ptid is used only for the cache assertion, and the selection goes by EHTID alone.
        return VariableTemplateB.selectCacheByEHTID (_variableTemplateBCache, ehtid, _isCacheVisible);
    }

    /**
     * Returns a list of queriable variable templates for the given PTID
     */
    public final List getVariableTemplatesBForQuery(PTID ptid) {
        Assert.assertion(ptid != null, "ptid != null");

        // Assert that the process template is within the Tom's _templateCache, too.
        assertBpelProcessTemplateInCache(ptid);

        // Only templates whose queryable flag is true are returned.
        return VariableTemplateB.selectCacheByPTIDisQueryable (_variableTemplateBCache, ptid, true, _isCacheVisible);
    }

    /**
     * Select an ordered list of variable templates for the following parameters: PTID, STID
     */
    public final List getVariableTemplatesBOrdered(PTID ptid, STID stid) {
        Assert.assertion(((ptid != null) && (stid != null)), "ptid != null && stid != null");

        // Assert that the process template is within the Tom's _templateCache, too.
        assertBpelProcessTemplateInCache(ptid);

        // The order comes from the cache selection, and callers that rely on declaration order
        // must use this method, not getVariableTemplatesB.
        return VariableTemplateB.selectCacheByPTIDSTIDOrdered (_variableTemplateBCache, ptid, stid, _isCacheVisible);
    }

    /**
     * Delivers a new variable mapping template bean
     */
    public final VariableMappingTemplateB newVariableMappingTemplateB(PTID ptid, OID oid, VTID vtid, CTID sourceCTID, CTID targetCTID) {
        // All five parts form the primary key, so none may be null. The message names atid where
        // the parameter is oid.
        Assert.assertion(ptid != null && oid != null && vtid != null && sourceCTID != null && targetCTID != null, "(ptid != null) && (atid != null) && (vtid != null) && (sourceCTID != null) && (targetCTID != null)");

        if (TraceLog.isTracing) {
            TraceLog.entry (ptid + ", " + oid + ", " + vtid + ", " + sourceCTID + ", " + targetCTID);
        }

        // set primary key
        VariableMappingTemplateBPrimKey pk = new VariableMappingTemplateBPrimKey (ptid, oid, vtid, sourceCTID, targetCTID);
        VariableMappingTemplateB varMapTempl = new VariableMappingTemplateB (pk, true, ptid.isPersistent());

        // adding new variable mapping template to cache and to new variableMappingTemplates list
        _aNewTemplateObjects.add (varMapTempl);
        // A second mapping with the same five key parts replaces the cached one.
        _variableMappingTemplateBCache.addOrReplace (varMapTempl, 1);
        if (TraceLog.isTracing ) {
            TraceLog.exit(varMapTempl.getPrimKey().traceString());
        }
        return varMapTempl;
    }

    /**
     * Returns a list of variable mapping templates
     */
    public final List getVariableMappingTemplatesBBySourceCTID(PTID ptid, OID oid, VTID vtid, CTID sourceCTID) {
        Assert.precondition(ptid != null && oid != null && vtid != null && sourceCTID != null, " (ptid != null) && (atid != null) && (vtid != null) && (sourceCTID != null)");

        // Assert that the process template is within the Tom's _templateCache, too.
        assertBpelProcessTemplateInCache(ptid);

        // ptid is not passed on, so matching goes by OID, VTID and source CTID only.
        return VariableMappingTemplateB.selectCacheBySourceCTID(_variableMappingTemplateBCache, oid, vtid, sourceCTID, _isCacheVisible);
    }

    /**
     * Returns a list of variable mapping templates
     */
    public final List getVariableMappingTemplatesBByTargetCTID(PTID ptid, OID oid, VTID vtid, CTID targetCTID) {
        Assert.precondition(ptid != null && oid != null && vtid != null && targetCTID != null, " (ptid != null) && (atid != null) && (vtid != null) && (targetCTID != null)");

        // Assert that the process template is within the Tom's _templateCache, too.
        assertBpelProcessTemplateInCache(ptid);

        // As with the source lookup, ptid serves only the cache assertion.
        return VariableMappingTemplateB.selectCacheByTargetCTID(_variableMappingTemplateBCache, oid, vtid, targetCTID, _isCacheVisible);
    }

    /**
     * Delivers a new Variable Stack Template bean.
     *
     * @exception InvalidLengthException unexpected
     */
    public final VariableStackTemplateB newVariableStackTemplateB (VariableTemplateB varTemplB) 
                                                                                    throws InvalidLengthException {
        Assert.precondition (varTemplB != null, "VariableTemplateB != null");

        if (TraceLog.isTracing) {
            TraceLog.entry (varTemplB.getCTID());
        }

        // 1. get PTID for requested variable Template
        // 2. set primary key
        PTID ptid = varTemplB.getPTID();
        CTID ctid = varTemplB.getCTID();
        String varName = varTemplB.getName();
        // The VSID takes the persistence flag of the PTID, not of the variable template.
        VariableStackTemplateBPrimKey pk = new VariableStackTemplateBPrimKey (new VSIDimpl (ptid.isPersistent(), (byte) 16));
        VariableStackTemplateB varStackTemplB = new VariableStackTemplateB (pk, true, ptid.isPersistent());
        varStackTemplB.setPTID(ptid);
        // CTID and name are copied only when both are present, so a stack template never gets just
        // one of them.
        if (ctid != null && varName != null) {
            varStackTemplB.setCTID(ctid);
            varStackTemplB.setName(varName);
        }

        // adding new variable stack template to cache and to new variableStackTemplates List
        _aNewTemplateObjects.add (varStackTemplB);
        _variableStackTemplateBCache.addOrReplace(varStackTemplB, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit (varStackTemplB.getVSID().toString());
        }
        return varStackTemplB;
    }

    /**
     * Returns a variable stack template given by VSID from cache or from DB
     */
    public final VariableStackTemplateB getVariableTemplateB (VSID vsid) {
        // Unlike the other get-by-ID methods, a null VSID fails the precondition instead of
        // returning null.
        Assert.precondition(vsid != null, "vsid != null");

        // 1. retrieve the template from cache
        // 2. if it is not available: get template from DB
        VariableStackTemplateB varStackTemplB = VariableStackTemplateB.get (this, vsid, vsid.isPersistent(), _variableStackTemplateBCache, _isCacheVisible);
        if (varStackTemplB != null) {
            // Assert that the process template is within the Tom's _templateCache, too.
            assertBpelProcessTemplateInCache(varStackTemplB.getPTID());
        }

        return varStackTemplB;
    }

    /**
     * Returns the variable stack entry from the template cache for:
     * - (stid, name, ftid) or
     * - (stid, name, ehtid) or
     * - (stid, name)
     */
    public final VariableStackTemplateB getVariableStackTemplateB(PTID ptid, STID stid, FTID ftid, EHTID ehtid, String name) {
        Assert.precondition(ptid != null && stid != null && name != null, "ptid != null && stid != null && name != null");
        // At most one of FTID and EHTID may be given, and the branches below rely on that: FTID
        // wins, then EHTID, then neither.
        Assert.assertion(ftid == null || ehtid == null, "ftid == null || ehtid == null");

        // Assert that the process template is within the Tom's _templateCache, too.
        assertBpelProcessTemplateInCache(ptid);

        VariableStackTemplateB varStackTemplB = null;

        // Each branch also requires the other ID to be null in the cached entry, so an entry with
        // an FTID is never returned for the plain (stid, name) key.
        if (ftid != null) {
            varStackTemplB = VariableStackTemplateB.selectCacheBySTIDNameFTIDEHTIDnull(_variableStackTemplateBCache, stid, name, ftid, _isCacheVisible);
        } else if (ehtid != null) {
            varStackTemplB = VariableStackTemplateB.selectCacheBySTIDNameEHTIDFTIDnull(_variableStackTemplateBCache, stid, name, ehtid, _isCacheVisible);
        } else {
            varStackTemplB = VariableStackTemplateB.selectCacheBySTIDNameEHTIDnullFTIDnull(_variableStackTemplateBCache, stid, name, _isCacheVisible);
        }

        return varStackTemplB;
    }

    /**
     * Returns all variable stack entries from the template cache for:
     * - (stid, ftid) or
     * - (stid, ehtid) or
     * - (stid)
     */
    public final List getVariableStackTemplateB (PTID ptid, STID stid, FTID ftid, EHTID ehtid) {
        Assert.precondition (ptid != null && stid != null, "ptid != null && stid != null");
        Assert.assertion(ftid == null || ehtid == null, "ftid == null || ehtid == null");

        // Assert that the process template is within the Tom's _templateCache, too.
        assertBpelProcessTemplateInCache(ptid);

        List templates = null;
        // The same FTID, then EHTID, then neither priority applies as in the single-result lookup.
        if (ftid != null) {
            templates = VariableStackTemplateB.selectCacheBySTIDFTIDEHTIDnull(_variableStackTemplateBCache, stid, ftid, _isCacheVisible);
        } else if (ehtid != null) {
            templates = VariableStackTemplateB.selectCacheBySTIDEHTIDFTIDnull(_variableStackTemplateBCache, stid, ehtid, _isCacheVisible);
        } else {
            templates = VariableStackTemplateB.selectCacheBySTIDEHTIDnullFTIDnull(_variableStackTemplateBCache, stid, _isCacheVisible);
        }
        return templates;
    }

    /**
     * Create a new activity fault template
     *
     * @param activityTemplateB - activity template (required)
     * @return ActivityFaultTemplateB
     */
    public final ActivityFaultTemplateB newActivityFaultTemplateB (ActivityTemplateB activityTemplateB) {
        Assert.precondition (activityTemplateB != null, "activityTemplateB != null");

        if (TraceLog.isTracing) {
            TraceLog.entry (activityTemplateB.getATID());
        }

        // set primary key
        PTID ptid = activityTemplateB.getPTID();
        // The AFID persistence follows the PTID of the activity template.
        ActivityFaultTemplateBPrimKey pk = new ActivityFaultTemplateBPrimKey (new AFIDimpl (ptid.isPersistent(), (byte) 16));
        ActivityFaultTemplateB activityFaultTemplate = new ActivityFaultTemplateB (pk, true, ptid.isPersistent());
        activityFaultTemplate.setPTID(ptid);
        // The ATID links the fault to its activity, which is how getActivityFaultTemplatesB finds
        // it again.
        activityFaultTemplate.setATID(activityTemplateB.getATID());

        // adding new template to cache and to new activityFaultTemplate List
        _aNewTemplateObjects.add (activityFaultTemplate);
        _activityFaultTemplateBCache.addOrReplace (activityFaultTemplate, 1);
        if (TraceLog.isTracing ) {
            TraceLog.exit(activityFaultTemplate.getAFID().toString());
        }
        return activityFaultTemplate;
    }

    /**
     * A null AFID yields null rather than an assertion failure.
     */
    public final ActivityFaultTemplateB getActivityFaultTemplateB(AFID afid) {
        if (afid == null) {
            return null;
        }

        // 1. retrieve the template from cache
        // 2. if it is not available: get template from DB
        ActivityFaultTemplateB activityFaultTemplate = ActivityFaultTemplateB.get (this, afid, afid.isPersistent(), _activityFaultTemplateBCache,_isCacheVisible);


        if (activityFaultTemplate != null) {
            // Assert that the process template is within the Tom's _templateCache, too.
            assertBpelProcessTemplateInCache(activityFaultTemplate.getPTID());
        }

        return activityFaultTemplate;
    }

    /**
     * Get an activity fault template by the following used parameters: activityTemplateB, faultUTID and fault name
     */
    public final ActivityFaultTemplateB getActivityFaultTemplateB(ActivityTemplateB activityTemplate, UTID faultUTID, String faultName) {
        Assert.precondition (activityTemplate != null, "activityTemplate != null");

        // Assert that the process template is within the Tom's _templateCache, too.
        assertBpelProcessTemplateInCache(activityTemplate.getPTID());

        // faultUTID and faultName are passed through unchecked, so null values become part of the
        // match.
        ActivityFaultTemplateB activityFaultTemplate = ActivityFaultTemplateB.selectCacheByATIDUTIDName (_activityFaultTemplateBCache, activityTemplate.getATID(), faultUTID, faultName, _isCacheVisible);
        return activityFaultTemplate;
    }

    /**
     * Select a list of activity fault templates by the following parameter: activityTemplateB
     */
    public final List getActivityFaultTemplatesB(ActivityTemplateB activityTemplate) {
        Assert.precondition (activityTemplate != null, "activityTemplate != null");

        // Assert that the process template is within the Tom's _templateCache, too.
        assertBpelProcessTemplateInCache(activityTemplate.getPTID());

        return ActivityFaultTemplateB.selectCacheByATID (_activityFaultTemplateBCache, activityTemplate.getATID(), _isCacheVisible);
    }

    /**
     * Create an new reference template
     * 
     * @param processTemplB the process template to which to attach the uri template
     * @return new reference template
     */
    public final UriTemplateB newUriTemplateB (ProcessTemplateB processTemplB) {
        Assert.precondition (processTemplB != null, "processTemplB != null");

        if (TraceLog.isTracing) {
            TraceLog.entry (processTemplB.getName());
        }

        // set primary key
        PTID ptid = processTemplB.getPTID();
        // The UTID persistence follows the process template's PTID.
        UriTemplateBPrimKey pk = new UriTemplateBPrimKey (new UTIDimpl (ptid.isPersistent(), (byte) 16));
        UriTemplateB uriTemplateB = new UriTemplateB(pk, true, ptid.isPersistent());
        uriTemplateB.setPTID(ptid);

        // adding new template to cache and to new referenceTemplateList
        _aNewTemplateObjects.add (uriTemplateB);
        _uriTemplateBCache.addOrReplace(uriTemplateB, 1);
        if (TraceLog.isTracing ) {
            TraceLog.exit(uriTemplateB.getUTID().toString());
        }
        return uriTemplateB;
    }

    public final UriTemplateB getUriTemplateB(UTID utid) {
        if (utid == null) {
            return null;
        }
        // 1. retrieve the template from cache
        // 2. if it is not available: get template from DB
        UriTemplateB uriTemplateB = UriTemplateB.get (this, utid, utid.isPersistent(), _uriTemplateBCache, _isCacheVisible);


        if (uriTemplateB != null) {
            // Assert that the process template is within the Tom's _templateCache, too.
            assertBpelProcessTemplateInCache(uriTemplateB.getPTID());
        }

        return uriTemplateB;
    }

    /**
     * A null ptid returns null before the cache assertion, but a null uri is passed on to the
     * selection.
     */
    public final UriTemplateB getUriTemplateB(PTID ptid, String uri) {
        if (ptid == null) {
            return null;
        }
        // 1. Assert that the process template is within the Tom's _templateCache, too.
        assertBpelProcessTemplateInCache(ptid);

        UriTemplateB uriTemplate = UriTemplateB.selectCacheByURI(_uriTemplateBCache, ptid, uri, _isCacheVisible);
        return uriTemplate;
    }

    /**
     * Delete a Reference Template object from the list with the given parameter UTID
     */
    public final void deleteUriTemplateB(UTID utid) {
        // utid is dereferenced for its persistence flag, so it must not be null. Deletion affects
        // both the cache and the database as decided by that flag.
        UriTemplateB.delete (this, utid, _uriTemplateBCache, utid.isPersistent());
    }

    /**
     * Delivers a new Client Setting Template bean.
     *
     * @param activityTemplate - the activity template to which to attach the client setting template.
     * @param activityServiceTemplate - the activity service template to which to attach the client setting template.
     */
    public final ClientSettingTemplateB newClientSettingTemplateB (ActivityTemplateB activityTemplate, ActivityServiceTemplateB activityServiceTemplate) {
        Assert.precondition (activityTemplate != null, "activityTemplate != null");
        if (TraceLog.isTracing) {
            TraceLog.entry (activityTemplate.getATID().toString());
        }


        // 1. set primary key
        PTID ptid = activityTemplate.getPTID();
        // Activity-level client settings take persistence from the activity template, not from the
        // PTID.
        ClientSettingTemplateBPrimKey pk = new ClientSettingTemplateBPrimKey (new CSIDimpl(activityTemplate.isPersistent(), (byte) 16));
        ClientSettingTemplateB clientSettingTemplateB = new ClientSettingTemplateB(pk, true, activityTemplate.isPersistent());
        clientSettingTemplateB.setPTID(ptid);
        clientSettingTemplateB.setATID(activityTemplate.getATID());
        // activityServiceTemplate is dereferenced without a precondition, so callers must pass a
        // non-null one.
        clientSettingTemplateB.setVTID(activityServiceTemplate.getVTID());

        // 2. adding client setting template to cache and to new ClientSettingTemplateList
        _aNewTemplateObjects.add (clientSettingTemplateB);
        _clientSettingTemplateBCache.addOrReplace(clientSettingTemplateB, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit(clientSettingTemplateB.getCSID().toString());
        }
        return clientSettingTemplateB;
    }

    /**
     * Delivers a new process level Client Setting Template bean.
     *
     * @param processTemplB ProcessTemplate
     * @return the new client setting template
     */
    public final ClientSettingTemplateB newClientSettingTemplateB(ProcessTemplateB processTemplB) {
        Assert.precondition(processTemplB != null, "processTemplateB != null");

        if (TraceLog.isTracing) {
            TraceLog.entry(processTemplB.getPTID().toString());
        }

        // 1. set primary key
        PTID ptid = processTemplB.getPTID();
        ClientSettingTemplateBPrimKey pk;
        // Process-level client settings take persistence from the process template itself.
        pk = new ClientSettingTemplateBPrimKey(new CSIDimpl(processTemplB.isPersistent(), (byte) 16));
        ClientSettingTemplateB clientSettingTemplateB;
        clientSettingTemplateB = new ClientSettingTemplateB(pk, true, processTemplB.isPersistent());
        // Leaving ATID and VTID null is what marks this as a process-level setting for
        // getClientSettingTemplatesBForProcess.
        clientSettingTemplateB.setPTID(ptid); // ATID and VTID are null.

        // 2. adding client setting template to cache and to new ClientSettingTemplateList
        _aNewTemplateObjects.add(clientSettingTemplateB);
        _clientSettingTemplateBCache.addOrReplace(clientSettingTemplateB, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit(clientSettingTemplateB.getCSID().toString());
        }

        return clientSettingTemplateB;
    }

    /**
     * Select a list of client setting templates by the following used parameter: ptid
     * This method would return all client setting templates (process and activity level) for a given process template
     */
    public final List getClientSettingTemplatesB(PTID ptid) {
        Assert.precondition (ptid != null, "ptid != null");
        assertBpelProcessTemplateInCache(ptid);

        // Returns both process-level and activity-level settings of the process.
        return ClientSettingTemplateB.selectCacheByPTID (_clientSettingTemplateBCache, ptid, _isCacheVisible);
    }

    /**
     * Select the client setting templates for the process given by ptid.
     */
    public final List getClientSettingTemplatesBForProcess(PTID ptid) {
        Assert.precondition (ptid != null, "ptid != null");
        assertBpelProcessTemplateInCache(ptid);

        // Returns only the settings without ATID, that is the process-level ones.
        return ClientSettingTemplateB.selectCacheByPTIDForProcess (_clientSettingTemplateBCache, ptid, _isCacheVisible);
    }

    /**
     * Select a list of client setting templates by the following used parameter: atid (atid may be null).
     * 
     * Note: The PTID parameter is only used to assert that the process template is in the cache.
     */
    public final List getClientSettingTemplatesB(ATID atid, PTID ptid) {
        Assert.precondition (ptid != null, "ptid != null");
        assertBpelProcessTemplateInCache(ptid);

        // A null atid is passed to the selection as a value to match on.
        return ClientSettingTemplateB.selectCacheByATID (_clientSettingTemplateBCache, atid, _isCacheVisible);
    }

    /**
     * Select a list of client setting templates by the parameters: VTID, ATID
     */
    public final List getClientSettingTemplatesB(ATID atid, VTID vtid, PTID ptid) {
        Assert.precondition (ptid != null, "ptid != null");
        assertBpelProcessTemplateInCache(ptid);

        // Both atid and vtid may be null, and they are matched as given.
        return ClientSettingTemplateB.selectCacheByATIDVTID (_clientSettingTemplateBCache, atid, vtid, _isCacheVisible);
    }

    /**
     * Delivers a new Assign template
     *
     * @param activityTemplateB
     * @param orderNumber
     * @return new assign template bean
     */
    public final AssignTemplateB newAssignTemplateB (ActivityTemplateB activityTemplateB, int orderNumber) {
        Assert.precondition (activityTemplateB != null, "activityTemplateB != null");
        ATID atid = activityTemplateB.getATID();

        if (TraceLog.isTracing) {
            TraceLog.entry (atid.toString() + ", " + orderNumber);
        }

        // set primary key
        AssignTemplateBPrimKey pk = new AssignTemplateBPrimKey (atid, orderNumber);
        // Persistence follows the ATID here, while the other factories use the PTID or the owning
        // template.
        AssignTemplateB assignTemplateB = new AssignTemplateB (pk, true, atid.isPersistent());
        assignTemplateB.setPTID(activityTemplateB.getPTID());

        // adding new template to cache and to new assignTemplates list
        _aNewTemplateObjects.add(assignTemplateB);
        _assignTemplateBCache.addOrReplace(assignTemplateB, 1);

        if (TraceLog.isTracing ) {
            TraceLog.exit();
        }
        return assignTemplateB;
    }

    /**
     * Returns an ordered list of the activity's assign templates
     */
    public final List getAssignTemplatesBOrdered(ActivityTemplateB activityTemplateB) {
        Assert.precondition (activityTemplateB != null, "activityTemplateB != null");

        // Assert that the process template is within the Tom's _templateCache, too.
        assertBpelProcessTemplateInCache(activityTemplateB.getPTID());

        // Entries are ordered within the activity, which is the order the assign steps are
        // expected to run in.
        return AssignTemplateB.selectCacheByATIDOrdered(_assignTemplateBCache, activityTemplateB.getATID(), _isCacheVisible);
    }

    // Static caches for template beans
    static final TomTemplateCache _variableTemplateBCache;
    static final TomTemplateCache _activityFaultTemplateBCache;
    static final TomTemplateCache _partnerLinkTemplateBCache;
    static final TomTemplateCache _uriTemplateBCache;
    static final TomTemplateCache _clientSettingTemplateBCache;
    static final TomTemplateCache _assignTemplateBCache;

    static final TomTemplateCache _variableStackTemplateBCache;
    static final TomTemplateCache _variableMappingTemplateBCache;
}
