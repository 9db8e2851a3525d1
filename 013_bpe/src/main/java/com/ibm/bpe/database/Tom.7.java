package com.ibm.bpe.database;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

/**
 * Data access for process template objects. Lookups go through static template caches shared by
 * every instance of this class, and template objects created here are also recorded in
 * _aNewTemplateObjects.
 */
public class Tom implements DbAccessInterface, DatabaseContext
{
   // database context
   private DataSource _dataSource = null;

   /**
    * A persistent template needs either this connection or _dataSource to be set, as checked in
    * newStaffQueryTemplate.
    */
   private Connection _con = null;

   /**
    * Passed unchanged to every cache and DB lookup below. It starts out false.
    */
   private boolean _isCacheVisible = false;

   // template objects created via this object are collected into this list
   List _aNewTemplateObjects = new ArrayList();

   // ---------------------------------------------------------------------------------------------------------------------------
   // TEMPLATE-CACHES
   // ---------------------------------------------------------------------------------------------------------------------------
   static final TomTemplateCache _serviceTemplateBCache = new TomTemplateCache(ServiceTemplateB.class.getSimpleName());
   /**
    * These caches are static, so all instances of this class share them. Each cache is named after
    * the simple class name of the template type it holds.
    */
   static final TomTemplateCache _activityServiceTemplateBCache = new TomTemplateCache(ActivityServiceTemplateB.class.getSimpleName());
   static final TomTemplateCache _activityTemplateBCache = new TomTemplateCache(ActivityTemplateB.class.getSimpleName());
   static final TomTemplateCache _linkTemplateBCache = new TomTemplateCache(LinkTemplateB.class.getSimpleName());
   static final TomTemplateCache _linkBoundaryTemplateBCache = new TomTemplateCache(LinkBoundaryTemplateB.class.getSimpleName());
   static final TomTemplateCache _correlationSetTemplateBCache = new TomTemplateCache(CorrelationSetTemplateB.class.getSimpleName());
   static final TomTemplateCache _correlationTemplateBCache = new TomTemplateCache(CorrelationTemplateB.class.getSimpleName());
   static final TomTemplateCache _propertyAliasTemplateBCache = new TomTemplateCache(PropertyAliasTemplateB.class.getSimpleName());
   static final TomTemplateCache _staffQueryTemplateCache = new TomTemplateCache(StaffQueryTemplate.class.getSimpleName());

   // ---------------------------------------------------------------------------------------------------------------------------
   // STAFFQUERY
   // ---------------------------------------------------------------------------------------------------------------------------

   /**
    * Creates a new StaffQueryTemplate child object.
    * 
    * @param isPersistent
    * @return the new StaffQueryTemplate object
    */
   public final StaffQueryTemplate newStaffQueryTemplate(boolean isPersistent)
   {
      if (TraceLog.isTracing)
      {
         // Logs the persistence mode as a word instead of the boolean value.
         TraceLog.entry(isPersistent ? "persistent" : "transient");
      }

      // Transient templates can be created without any DB access. A persistent one needs a
      // connection or a data source.
      Assert.precondition(isPersistent == false || _con != null || _dataSource != null, "!isPersistent || _con != null || _dataSource != null");

      // create primkey space with new QTID
      StaffQueryTemplatePrimKey pk = new StaffQueryTemplatePrimKey(new QTIDimpl(isPersistent, (byte) 0));

      // create staffQueryTemplate object with new template key
      StaffQueryTemplate staffQueryTemplate = new StaffQueryTemplate(pk, true, isPersistent);

      // put created object into the new template object array
      _aNewTemplateObjects.add(staffQueryTemplate);

      // now add to cache
      _staffQueryTemplateCache.addOrReplace(staffQueryTemplate, 1);

      if (TraceLog.isTracing)
      {
         // Traces the newly generated QTID, which identifies the created template.
         TraceLog.exit(staffQueryTemplate.getQTID());
      }

      return staffQueryTemplate;
   }

   /**
    * Retrieves the StaffQueryTemplate object for a certain given QTID.
    * 
    * @param qtid
    * @return
    */
   public final StaffQueryTemplate getStaffQueryTemplate(QTID qtid)
   {
      // Whether the lookup is persistent is taken from the QTID itself, not from the connection
      // state.
      StaffQueryTemplate staffQueryTemplate = StaffQueryTemplate.get(this, qtid, qtid.isPersistent(), _staffQueryTemplateCache, _isCacheVisible);

      return staffQueryTemplate;
   }

   /**
    * Returns all cached staff query template objects belonging to specific activity or property alias.
    * 
    * @param associatedObjectType identifies if activity or propertyAlias is assigned to template
    * @param associatedOid identifies activity or propertyAlias template
    * @return
    * @throws IdWrongFormatException
    */
   public final List getStaffQueryTemplates(int associatedObjectType, OID associatedOid) throws IdWrongFormatException
   {
      // convert oid and check precondition again
      OID oid = null;
      // Only for associated object type 2 is the id rebuilt from its bytes, which yields the
      // concrete id type so the PTID test below can succeed. For any other type oid stays null and
      // the lookup always goes to the DB.
      if (associatedObjectType == 2)
      {
         // A byte array that does not form a valid id throws IdWrongFormatException out of this
         // method.
         oid = IdHelper.newOID(associatedOid.toByteArray());
      }

      // Check if process template is in cache. This ensures that DB has been
      // searched for corresponding staffQueryTempl object before.
      List staffQueryTemplates = null;
      // The cache path is taken only when the rebuilt id is a process template id. Any other id,
      // or a type other than 2, falls through to the DB select, which is also given the cache.
      if (oid != null && oid instanceof PTID)
      {
         assertBpelProcessTemplateInCache((PTID)oid);

         // get all from staffQueryTemplateCache
         staffQueryTemplates = StaffQueryTemplate.selectCacheByAssociatedOid(_staffQueryTemplateCache,
                                                                             associatedObjectType,
                                                                             associatedOid,
                                                                             _isCacheVisible);
      }
      else
      {
         // we don't have deployed process here.
         // get all rows from DB for associatedObjectType and associatedOid
         staffQueryTemplates = StaffQueryTemplate.selectDbByAssociatedOid(this,
                                                                          associatedObjectType,
                                                                          associatedOid,
                                                                          _staffQueryTemplateCache);
      }

      return staffQueryTemplates;
   }

   /**
    * Returns the StaffQueryTemplate object of the given associated object, typeSystem and query.
    * 
    * @param associatedObjectType
    * @param associatedOid
    * @param typeSystem
    * @param deployedStaffQuery
    * @return
    * @throws IdWrongFormatException
    */
   public final StaffQueryTemplate getStaffQueryTemplate(int associatedObjectType, OID associatedOid, 
         String typeSystem, Serializable deployedStaffQuery) throws IdWrongFormatException
   {
      // convert oid and check precondition again
      OID oid = null;
      // Same conversion as in getStaffQueryTemplates. Only type 2 can reach the cache path, and
      // all other types are read from the DB.
      if (associatedObjectType == 2)
      {
         oid = IdHelper.newOID(associatedOid.toByteArray());
      }

      // A null deployedStaffQuery throws a NullPointerException here. The hash code is only a
      // pre-filter for the lookup, and equal hashes do not mean equal queries, so the loop below
      // still compares each candidate with equals.
      int hashCode = deployedStaffQuery.hashCode();

      // Check if process template is in cache. This ensures that DB has been
      // searched for corresponding staffQueryTempl object before.
      List staffQueryTemplates = null;
      if (oid != null && oid instanceof PTID)
      {
         assertBpelProcessTemplateInCache((PTID)oid);

         // get all from staffQueryTemplateCache for process template
         staffQueryTemplates = StaffQueryTemplate.selectCacheByHashcode(_staffQueryTemplateCache,
                                                                        associatedObjectType,
                                                                        associatedOid,
                                                                        typeSystem,
                                                                        hashCode,
                                                                        _isCacheVisible);
      }
      else
      {
         // we don't have deployed process here.
         // get all rows from DB
         staffQueryTemplates = StaffQueryTemplate.selectDbByHashcode(this,
                                                                     associatedObjectType,
                                                                     associatedOid,
                                                                     typeSystem,
                                                                     hashCode,
                                                                     _staffQueryTemplateCache);
      }

      // Without candidates there is nothing to compare, so null is returned at once. The loop
      // below would give the same result.
      if (staffQueryTemplates.size() == 0)
      {
         return null;
      }

      // iterate through all rows and check for
      // same hashcode if there are differencies in the query
      for (int i = 0; i < staffQueryTemplates.size(); i++)
      {
         StaffQueryTemplate staffQueryTemplate = (StaffQueryTemplate)staffQueryTemplates.get(i);

         // This full comparison settles hash collisions. Of several rows sharing typeSystem and
         // hash code, the first whose stored query equals the deployed one wins, and null is
         // returned if none matches.
         if (deployedStaffQuery.equals(staffQueryTemplate.getQuery()))
         {
            return staffQueryTemplate;
         }
      }

      // no matching staffQueryTemplate object found
      return null;
   }

   // ---------------------------------------------------------------------------------------------------------------------------
   // LINKBOUNDARY TEMPLATE
   // ---------------------------------------------------------------------------------------------------------------------------

   public final LinkBoundaryTemplateB newLinkBoundaryTemplate(LinkTemplateB linkTemplate, STID stid)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(linkTemplate.getSourceATID().toString() + "," + linkTemplate.getTargetATID().toString()
               + ", " + stid.toString());
      }

      Assert.precondition((linkTemplate != null) && (stid != null), "linkTemplate and ptid != null");

      // The boundary template belongs to the process of the link template, and its persistence
      // follows that PTID.
      PTID ptid = linkTemplate.getPTID();

      // create primKey
      LinkBoundaryTemplateBPrimKey pk = new LinkBoundaryTemplateBPrimKey(linkTemplate.getSourceATID(), 
            linkTemplate.getTargetATID(), stid);

      // create linkBoundaryT object with new primary-key
      LinkBoundaryTemplateB linkBoundaryT = new LinkBoundaryTemplateB(pk, true, ptid.isPersistent());

      // add processTemplB as parent object
      linkBoundaryT.setPTID(ptid);

      // put created object into the new template object array
      _aNewTemplateObjects.add(linkBoundaryT);

      // now add to cache
      _linkBoundaryTemplateBCache.addOrReplace(linkBoundaryT, 1);

      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }

      return linkBoundaryT;
   }

   /**
    * Returns the link boundary template objects for the given STID and PTID.
    * 
    * @param stid
    * @param ptid
    * @return
    */
   final List getLinkBoundaryTemplatesB(STID stid, PTID ptid)
   {
      // The PTID only serves the process template check. The selection itself is by STID alone.
      Assert.precondition((stid != null) && (ptid != null), "stid != null && ptid != null");

      // check precondition bpel process template in cache
      assertBpelProcessTemplateInCache(ptid);

      return LinkBoundaryTemplateB.selectCacheBySTID(_linkBoundaryTemplateBCache, stid, _isCacheVisible);
   }

   // ---------------------------------------------------------------------------------------------------------------------------
   // LINK TEMPLATE B
   // ---------------------------------------------------------------------------------------------------------------------------

   /**
    * Get the incoming link templates for a given target ATID, ordered.
    * 
    * @param targetAtid
    * @param ptid
    * @return the ordered LinkTemplateB objects
    */
   final List getIncomingLinkTemplatesBOrdered (ATID targetAtid, PTID ptid)
   {
      // As elsewhere, the process template must be in the cache before the cache is searched, or
      // the result could be incomplete.
      Assert.precondition((targetAtid != null) && (ptid != null), "targetAtid != null && ptid != null");

      // check precondition bpel process template in cache 
      assertBpelProcessTemplateInCache(ptid);

      // now select all linkTemplatesB from cache by incoming ATID
      return LinkTemplateB.selectCacheByTargetATIDOrdered(_linkTemplateBCache, targetAtid, _isCacheVisible);
   }

   /**
    * Return all outbound links for a given source ATID.
    * 
    * @param outboundAtid
    * @param ptid
    * @return the corresponding LinkTemplatesB objects
    */
   final List getOutboundLinkTemplatesB(ATID outboundAtid, PTID ptid)
   {
      Assert.precondition((outboundAtid != null) && (ptid != null), "outboundAtid != null && ptid != null");

      // check precondition bpel process template in cache
      assertBpelProcessTemplateInCache(ptid);

      return LinkTemplateB.selectCacheByOutboundATID(_linkTemplateBCache, outboundAtid, _isCacheVisible);
   }

   /**
    * Checks if there exist a LinkTemplateB. If it exists then this Link template is returned else
    * null is returned.
    * 
    * @param sourceAtid the source atid
    * @param targetAtid the target atid
    * @param ptid contained process template
    * @return the corresponding linkTemplateB object or null
    */
   final LinkTemplateB getLinkTemplateB(ATID sourceAtid, ATID targetAtid, PTID ptid)
   {
      Assert.precondition((sourceAtid != null) && (targetAtid != null) && (ptid != null),
            "sourceAtid and targetAtid and ptid != null");

      // check precondition bpel process template in cache
      assertBpelProcessTemplateInCache(ptid);

      // Persistence of the lookup is taken from the source ATID.
      LinkTemplateB linkTemplate = LinkTemplateB.get(this, sourceAtid, targetAtid,
            sourceAtid.isPersistent(), _linkTemplateBCache, _isCacheVisible);

      return linkTemplate;
   }

   // ---------------------------------------------------------------------------------------------------------------------------
   // SERVICETEMPLATEB
   // ---------------------------------------------------------------------------------------------------------------------------

   /**
    * @param atid
    * @param ptid
    * @return all ServiceTemplate objects for a given ATID, i.e. all service touched by the
    *         invocation of a particular process activity.
    */
   public final List getServiceTemplatesB(ATID atid, PTID ptid)
   {
      Assert.precondition((atid != null), "atid != null");

      // check precondition bpel process template in cache
      assertBpelProcessTemplateInCache(ptid);

      // first get all actSvc-templates for activity-TemplateID
      List actSvcTempls = ActivityServiceTemplateB.selectCacheByATID(_activityServiceTemplateBCache, atid, _isCacheVisible);

      // now collect the referenced service template objects
      List result = new ArrayList();
      for (int i = 0; i < actSvcTempls.size(); i++)
      {
         ActivityServiceTemplateB actSvcT = (ActivityServiceTemplateB)actSvcTempls.get(i);

         // Each link is resolved on its own. getServiceTemplateB returns null for a link without
         // VTID, so the result can hold null entries, one per such link, in the order of
         // actSvcTempls.
         ServiceTemplateB svcT = getServiceTemplateB(actSvcT.getVTID());

         // add serviceTemplateB object to list
         result.add(svcT);
      }

      return result;
   }

   /**
    * @param ptid
    * @return all ServiceTemplate objects for a given PTID, i.e. all service touched by all
    *         activities of a particular process template.
    */
   public final List getServiceTemplatesB(PTID ptid)
   {
      Assert.precondition((ptid != null), "ptid != null");

      // check precondition bpel process template in cache
      assertBpelProcessTemplateInCache(ptid);

      // Relies on the process template check above, so the cache is expected to hold all service
      // templates of this process.
      return ServiceTemplateB.selectCacheByPTID(_serviceTemplateBCache, ptid, _isCacheVisible);
   }

   /**
    * Returns serviceTemplate assigned to given vtid. If there doesn't exist a serviceTemplate object
    * in template cache the DB will be asked for specific serviceTempl object.
    * 
    * @param vtid
    * @return
    */
   public final ServiceTemplateB getServiceTemplateB(VTID vtid)
   {
      // if no vtid is defined (activity without service, e.g. user-activity)
      // return null
      if (vtid == null)
      {
         // Activities without a service have no VTID, and the answer is null without any cache or
         // DB access.
         return null;
      }

      // load concrete ServiceTemplate object (from cache or DB)
      ServiceTemplateB serviceTemplateB = ServiceTemplateB.get(this,
                                                               vtid,
                                                               vtid.isPersistent(),
                                                               _serviceTemplateBCache,
                                                               _isCacheVisible);

      // now check if processTemplate of corresponding serviceTemplate is
      // already captured
      assertBpelProcessTemplateInCache(serviceTemplateB.getPTID());

      // The process template check can only run after loading, because the PTID is taken from the
      // loaded service template.
      return serviceTemplateB;
   }

   /**
    * Get the serviceTemplate for the given servicename.
    * 
    * @param name
    * @param ptid
    * @return
    */
   public final ServiceTemplateB getServiceTemplateB(PTID ptid, String name)
   {
      // The service name is not checked, and it is passed to the cache select unchanged.
      Assert.precondition((ptid != null), "ptid != null");

      // check precondition bpel process template in cache
      assertBpelProcessTemplateInCache(ptid);

      ServiceTemplateB serviceTemplate = ServiceTemplateB.selectCacheByName(_serviceTemplateBCache, ptid, name, _isCacheVisible);

      return serviceTemplate;
   }

   // ---------------------------------------------------------------------------------------------------------------------------
   // ACTIVITYSERVICETEMPLATEB
   // ---------------------------------------------------------------------------------------------------------------------------
   /**
    * @param vtid
    * @param ptid
    * @return all ActivityServiceTemplate objects for a given VTID, i.e. all activity/service links
    *         for a particular service template.
    */
   public final List getActivityServiceTemplatesB(VTID vtid, PTID ptid)
   {
      // The PTID only serves the process template check, and the selection is by VTID.
      Assert.precondition(((vtid != null) && (ptid != null)), " (vtid != null) && (ptid != null)");

      // check precondition bpel process template in cache
      assertBpelProcessTemplateInCache(ptid);

      return ActivityServiceTemplateB.selectCacheByVTID(_activityServiceTemplateBCache, vtid, _isCacheVisible);
   }

   /**
    * @param atid
    * @param ptid
    * @return all ActivityServiceTemplate objects for a given ATID, i.e. all activity/service links
    *         for a particular activity.
    */
   public final List getActivityServiceTemplatesB(ATID atid, PTID ptid)
   {
      Assert.precondition((atid != null) && (ptid != null), "atid != null && ptid != null");

      // check precondition bpel process template in cache
      assertBpelProcessTemplateInCache(ptid);

      return ActivityServiceTemplateB.selectCacheByATID(_activityServiceTemplateBCache, atid, _isCacheVisible);
   }

   /**
    * Return activityServiceTemplate links for a certain activityTemplate and kind.
    */
   public final List getActivityServiceTemplatesB(ATID atid, int kind, PTID ptid)
   {
      Assert.precondition((atid != null) && (ptid != null), "atid != null && ptid != null");

      // check precondition bpel process template in cache
      assertBpelProcessTemplateInCache(ptid);

      return ActivityServiceTemplateB.selectCacheByATIDKind(_activityServiceTemplateBCache, atid, kind, _isCacheVisible);
   }

   /**
    * Returns activityServiceTempl object with according kind.
    */
   public final ActivityServiceTemplateB getActivityServiceTemplateB(ATID atid, VTID vtid, int kind)
   {
      // No process template check is made here. Persistence of the lookup is taken from the VTID.
      Assert.precondition((atid != null) && (vtid != null), "atid != null && vtid != null");

      // return ActivityServiceTemplate for the given activity/service/kind-key. If there doesn't
      // exist a ActivityServiceTempl in cache try to find one
      // in DB.
      ActivityServiceTemplateB activityServiceTemplate = ActivityServiceTemplateB.get(this,
                                                                                      atid,
                                                                                      vtid,
                                                                                      kind,
                                                                                      vtid.isPersistent(),
                                                                                      _activityServiceTemplateBCache,
                                                                                      _isCacheVisible);

      return activityServiceTemplate;
   }

   // ---------------------------------------------------------------------------------------------------------------------------
   // SERVICETEMPLATE for activities with bindings
   // ---------------------------------------------------------------------------------------------------------------------------
   /**
    * Returns the correct service template (in case that there are more than one) for an activity
    * with bindings by specifying the port type.
    * 
    * @param ptid
    * @param portTypeUtid
    * @param portTypeName
    * @param operation
    * @return
    */
   public final ServiceTemplateB getServiceTemplateB(PTID ptid, UTID portTypeUtid, String portTypeName, String operation)
   {
      Assert.precondition((ptid != null), "ptid != null");

      // check precondition bpel process template in cache
      assertBpelProcessTemplateInCache(ptid);

      ServiceTemplateB serviceTemplate = ServiceTemplateB.selectCacheByPTIDPortTypeOperation(_serviceTemplateBCache,
                                                                                             ptid,
                                                                                             portTypeUtid,
                                                                                             portTypeName,
                                                                                             operation,
                                                                                             _isCacheVisible);

      return serviceTemplate;
   }

   /**
    * Returns service templates for an activity with bindings by specifying the port type.
    * 
    * @param ptid
    * @param portTypeUtid
    * @param portTypeName
    * @return List of all bindings for this portType.
    */
   public final List getServiceTemplates(PTID ptid, UTID portTypeUtid, String portTypeName)
   {
      Assert.precondition((ptid != null), "ptid != null");

      // check precondition bpel process template in cache
      assertBpelProcessTemplateInCache(ptid);

      return ServiceTemplateB.selectCacheBYPTIDPortType(_serviceTemplateBCache,
                                                        ptid,
                                                        portTypeUtid,
                                                        portTypeName,
                                                        _isCacheVisible);
   }

   /**
    * Get all service templates with inbound operations for the given ptid.
    * 
    * @param ptid
    * @return
    */
   public final List getServiceTemplatesWithInboundOperations(PTID ptid)
   {
      Assert.precondition((ptid != null), "ptid != null");

      // check precondition bpel process template in cache
      assertBpelProcessTemplateInCache(ptid);

      return ServiceTemplateB.selectCacheByPTIDReceivceActs(_serviceTemplateBCache, ptid, 0, _isCacheVisible);
   }

   // ---------------------------------------------------------------------------------------------------------------------------
   // C O R R E L A T I O N S E T T E M P L A T E B
   // ---------------------------------------------------------------------------------------------------------------------------

   public final CorrelationSetTemplateB newCorrelationSetTemplateB(ProcessTemplateB processTemplB)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(processTemplB.getPTID());
      }

      Assert.precondition(processTemplB != null, "processTemplB != null");

      // The PTID of the parent process decides the persistence of both the new COID and the new
      // set template.
      PTID ptid = processTemplB.getPTID();

      // create primkey with new COID
      CorrelationSetTemplateBPrimKey pk = new CorrelationSetTemplateBPrimKey(new COIDimpl(ptid.isPersistent(), (byte) 16));

      // create corrSetTempl object with new templ key
      CorrelationSetTemplateB corrSetTemplB = new CorrelationSetTemplateB(pk, true, ptid.isPersistent());

      // add processTemplB as parent object
      corrSetTemplB.setPTID(ptid);

      // put created object into the new template object array _aNewTemplateObjects
      _aNewTemplateObjects.add(corrSetTemplB);

      // now add to cache
      _correlationSetTemplateBCache.addOrReplace(corrSetTemplB, 1);

      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }

      // return created CorrelationSetTemplateB object
      return corrSetTemplB;
   }

   // ---------------------------------------------------------------------------------------------------------------------------
   // C O R R E L A T I O N T E M P L A T E B
   // ---------------------------------------------------------------------------------------------------------------------------

   public final CorrelationTemplateB newCorrelationTemplateB(CorrelationSetTemplateB corrSetTemplB, ActivityTemplateB activityTemplB, VTID vtid, boolean isForEventHandler)
   {
      if (TraceLog.isTracing) { TraceLog.entry(corrSetTemplB.getPTID()); }

      // The correlation template links an activity, a service and a correlation set. All three are
      // required, and its key is {atid, vtid, coid, isForEventHandler}.
      Assert.precondition((corrSetTemplB != null) && (activityTemplB != null) && (vtid != null),
            "(corrSetTemplB != null) && (activityTemplB != null) && (vtid != null)");

      // get ptid as prefix for generated templ objects
      PTID ptid = corrSetTemplB.getPTID();

      // corrSetTemplB and activityTemplB need to have same ptid
      Assert.precondition(ptid != null, "ptid != null");
      // The correlation template is attached to the set's PTID, so the activity template must
      // belong to the same process.
      Assert.precondition(corrSetTemplB.getPTID().equals(activityTemplB.getPTID()), "corrSetTemplB.getPTID().equals(activityTemplB.getPTID())");

      // create pk for join table as a combination pk between service, activity and correlationSet
      CorrelationTemplateBPrimKey pk = new CorrelationTemplateBPrimKey(activityTemplB.getATID(), vtid, corrSetTemplB.getCOID(), isForEventHandler);

      // create object with new template pk
      CorrelationTemplateB correlationTemplB = new CorrelationTemplateB(pk, true, ptid.isPersistent());

      // add processTemplB as parent object
      correlationTemplB.setPTID(ptid);

      // put created object into the new template object array _aNewTemplateObjects
      _aNewTemplateObjects.add(correlationTemplB);

      // now add to cache
      _correlationTemplateBCache.addOrReplace(correlationTemplB, 1);

      // The new template is already listed in _aNewTemplateObjects and cached, and it replaces a
      // cached entry with the same key.
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }

      // return created CorrelationTemplateB object
      return correlationTemplB;
   }

   // ---------------------------------------------------------------------------------------------------------------------------
   // P R O P E R T Y A L I A S T E M P L A T E B
   // ---------------------------------------------------------------------------------------------------------------------------

   public final PropertyAliasTemplateB newPropertyAliasTemplateB(ProcessTemplateB processTemplB)
   {
      if (TraceLog.isTracing) { TraceLog.entry(processTemplB.getPTID()); }

      // The PTID of the parent process decides the persistence of the new PAID and the alias
      // template.
      Assert.precondition(processTemplB != null, "processTemplB != null");

      // get ptid for new created object from parent processTemplB
      PTID ptid = processTemplB.getPTID();

      // create primkey with new PAID
      PropertyAliasTemplateBPrimKey pk = new PropertyAliasTemplateBPrimKey(new PAIDimpl(ptid.isPersistent(), (byte) 16));

      // create propAliasTemplB object with new templ key
      PropertyAliasTemplateB propAliasTemplB = new PropertyAliasTemplateB(pk, true, ptid.isPersistent());

      // add processTemplB as parent object
      propAliasTemplB.setPTID(ptid);

      // put created object into the new template object array _aNewTemplateObjects
      _aNewTemplateObjects.add(propAliasTemplB);

      // Added to the cache after being listed in _aNewTemplateObjects, as for the other new
      // templates, and it replaces a cached entry with the same key.
      _propertyAliasTemplateBCache.addOrReplace(propAliasTemplB, 1);

      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }

      // return created PropertyAliasTemplateB object
      return propAliasTemplB;
   }

   /**
    * Search corrSetTemplate Object in cache and if there doesn't exist such an object in cache then
    * search for the object in DB.
    * Assert that bpel process template is in cache.
    * 
    * @param coid
    * @return corrSetTemplateB object or null if it doesn't exists
    */
   public final CorrelationSetTemplateB getCorrelationSetTemplateB(COID coid)
   {
      // Persistence of the lookup is taken from the COID.
      Assert.assertion((coid != null), "coid != null");

      CorrelationSetTemplateB correlationSetTemplB = CorrelationSetTemplateB.get(this,
                                                                                 coid,
                                                                                 coid.isPersistent(),
                                                                                 _correlationSetTemplateBCache,
                                                                                 _isCacheVisible);
      // The template may not exist, and null is returned then. The process template check needs
      // the PTID of a found object, so it is done only when one was found.
      if (correlationSetTemplB != null)
      {
         // if there exist a correlationSetTemplB then the process template needs to be in the cache
         assertBpelProcessTemplateInCache(correlationSetTemplB.getPTID());
      }

      return correlationSetTemplB;
   }

   /**
    * @param ptid
    * @param stid
    * @return
    */
   public List getCorrelationSetTemplatesB(PTID ptid, STID stid)
   {
      // The PTID only serves the process template check, and the selection is by STID.
      Assert.assertion(((ptid != null) && (stid != null)), " (ptid != null) && (stid != null) ");

      assertBpelProcessTemplateInCache(ptid);

      return CorrelationSetTemplateB.selectCacheBySTID(_correlationSetTemplateBCache, stid, _isCacheVisible);
   }

   /**
    * Return all corr-set occurrences for the argument process and WSDL port type. If the type and
    * operation are defined (i.e. not null), only correlation set templates having a correlation of
    * the service for this port type/operation will be returned.
    * 
    * @param ptid
    * @param portTypeUtid
    * @param portTypeName
    * @param operation
    * @return
    */
   public final List getCorrelationSetTemplatesB(PTID ptid, UTID portTypeUtid, String portTypeName, String operation)
   {
      // Port type and operation may be null, and they are passed to the service template select
      // unchanged.
      Assert.assertion((ptid != null), "ptid != null");

      if (TraceLog.isTracing)
      {
         TraceLog.entry("PTID = " + ptid
                           + ", UTID = " + portTypeUtid
                           + ", portType = " + portTypeName
                           + ", operation = " + operation);
      }

      // check precondition bpel process template in cache
      assertBpelProcessTemplateInCache(ptid);

      // Several correlations can point at the same correlation set. The HashSet keeps each set
      // template once, by its equals and hashCode, so the size traced on exit counts distinct
      // sets.
      Set correlationSetSet = new HashSet();

      ServiceTemplateB serviceTemplB = ServiceTemplateB.selectCacheByPTIDPortTypeOperation(_serviceTemplateBCache, 
            ptid, portTypeUtid, portTypeName, operation, _isCacheVisible);

      // Without a service template for this port type and operation, no correlations are collected
      // and an empty list, not null, is returned.
      if (serviceTemplB != null)
      {
         VTID vtid = serviceTemplB.getVTID();

         // Collects correlation templates from two sources, the event handler correlations of the
         // service and the correlations of qualifying activities. A correlation found by both is
         // kept once.
         Set correlationSet = new HashSet();
         // correlations to correlation sets at the event handler

         List corrs = CorrelationTemplateB
               .selectCacheByVTIDForEventH(_correlationTemplateBCache, vtid, true, _isCacheVisible);

         Iterator it = corrs.iterator();

         while (it.hasNext())
         {
            correlationSet.add(it.next());
         }

         // add the correlations of the activities that touch this operation/serviceTemplate for that ptid
         List activityServiceList = ActivityServiceTemplateB.selectCacheByVTID(_activityServiceTemplateBCache,
               serviceTemplB.getVTID(), _isCacheVisible);

         Iterator it2 = activityServiceList.iterator();
         while (it2.hasNext())
         {
            ActivityServiceTemplateB activityServTempl = (ActivityServiceTemplateB)it2.next();

            // get the activityTemplate for the atid in the activityServiceTempl
            ActivityTemplateB activityTempl = ActivityTemplateB.get(this, 
                                                                    activityServTempl.getATID(), 
                                                                    ptid.isPersistent(),
                                                                    _activityTemplateBCache, 
                                                                    _isCacheVisible);

            // Every activity linked to the service template must resolve to an activity template.
            // A dangling ATID fails this assertion rather than being skipped.
            Assert.assertion(activityTempl != null, "activityTempl != null");

            // only activities of kind 23 or 36 contribute their correlations
            if (activityTempl.getKind() == 23
                  || activityTempl.getKind() == 36)
            {
               // Reuses corrs for the activity-specific correlations. Only correlations of this
               // activity for this same VTID are added.
               corrs = CorrelationTemplateB.selectCacheByATIDVTID(_correlationTemplateBCache, 
                                                                  activityTempl.getATID(), 
                                                                  vtid,
                                                                  _isCacheVisible);

               Iterator it1 = corrs.iterator();

               while (it1.hasNext())
               {
                  correlationSet.add(it1.next());
               }
            }
         } // while

         // get the correlation set templates for the collected correlations
         Iterator it3 = correlationSet.iterator();
         while (it3.hasNext())
         {
            CorrelationTemplateB correlationTemplB = (CorrelationTemplateB)it3.next();

            CorrelationSetTemplateB cs = CorrelationSetTemplateB.get(this, 
                                                                     correlationTemplB.getCOID(),
                                                                     ptid.isPersistent(), 
                                                                     _correlationSetTemplateBCache, 
                                                                     _isCacheVisible);

            // Every collected correlation must refer to an existing correlation set template,
            // otherwise this assertion fails.
            Assert.assertion(cs != null, "cs != null");

            correlationSetSet.add(cs);
         }
      }

      if (TraceLog.isTracing)
      {
         TraceLog.exit(new Integer(correlationSetSet.size()));
      }

      // The list is a copy of the HashSet, so its order follows hash iteration and is not stable
      // between calls.
      return new ArrayList(correlationSetSet);
   }

   /**
    * Return all property alias objects for the argument process, correlation set and message type.
    * 
    * @param ptid
    * @param coid
    * @param msgTypeUtid
    * @param msgTypeName
    * @return
    */
   public final List getPropertyAliasTemplatesB(PTID ptid, COID coid, UTID msgTypeUtid, String msgTypeName)
   {
      Assert.assertion((ptid != null), "ptid != null");

      assertBpelProcessTemplateInCache(ptid);

      // The selection uses the COID and message type only. COID and message type are not checked
      // here.
      return PropertyAliasTemplateB.selectCacheByCOIDMSG(_propertyAliasTemplateBCache, coid, msgTypeUtid, msgTypeName, _isCacheVisible);
   }

   /**
    * Get the alias map entries for the current process.
    * Could return alias definition in the coresponding messageTyped or the one defined without message type.
    * 
    * @param ptid
    * @param propertyName
    * @return
    */
   public final List getPropertyAliasTemplateB(PTID ptid, String propertyName, UTID msgTypeUTID, String msgTypeName)
   {
      Assert.assertion((ptid != null), "ptid != null");

      assertBpelProcessTemplateInCache(ptid);
      // Argument order differs from this method's parameters, with the message type before the
      // property name. The false is passed for the inline-definition flag.
      return PropertyAliasTemplateB.selectCacheByPTIDPROPNAMEMSGisDefinedInline(_propertyAliasTemplateBCache, 
                                                                                ptid, 
                                                                                msgTypeUTID,
                                                                                msgTypeName, 
                                                                                propertyName,
                                                                                false,
                                                                                _isCacheVisible);
   }

   /**
    * Get the alias map entry for a specific property
    * 
    * @param ptid
    * @param propertyUTID
    * @param propertyName
    * @param msgTypeUTID
    * @param msgTypeName
    * @return
    */
   public final PropertyAliasTemplateB getPropertyAliasTemplateB(PTID ptid, UTID propertyUTID,
         String propertyName, UTID msgTypeUTID, String msgTypeName)
   {
      Assert.assertion((ptid != null), "ptid != null");

      assertBpelProcessTemplateInCache(ptid);
      // Argument order here is message type UTID, property UTID, then the two names. Swapping the
      // UTIDs or the names would select a different alias.
      PropertyAliasTemplateB propertyAliasTemplate = PropertyAliasTemplateB
            .selectCacheByPTIDPROPMSGisDefinedInline(_propertyAliasTemplateBCache,
                                                     ptid,
                                                     msgTypeUTID,
                                                     propertyUTID,
                                                     msgTypeName,
                                                     propertyName,
                                                     false,
                                                     _isCacheVisible);

      return propertyAliasTemplate;
   }

   // -- correlation template get methods ---------------------------------------------------------------------------------------------

   /**
    * Read correlationTemplateB object from cache or DB. Just one correlation template object can be
    * uniquely identified by {atid, vtid, coid, isForEventHandler}.
    * 
    * @param atid
    * @param vtid
    * @param coid
    * @param bIsForEventHandler
    * @return the unique corrTemplB object or null of not existing
    */
   public final CorrelationTemplateB getCorrelationTemplateB(ATID atid, VTID vtid, COID coid, boolean bIsForEventHandler)
   {
      Assert.assertion((coid != null) && (atid != null) && (vtid != null), "(coid != null) && (atid != null) && (vtid != null)");

      // Persistence of the lookup is taken from the ATID.
      CorrelationTemplateB correlationTemplB = CorrelationTemplateB.get(this,
                                                                              atid, vtid, coid,
                                                                              bIsForEventHandler,
                                                                              atid.isPersistent(),
                                                                              _correlationTemplateBCache,
                                                                              _isCacheVisible);
      // As with correlation set templates, the process template check runs only for a found
      // object, because its PTID comes from that object.
      if (correlationTemplB != null)
      {
         // if there exist a correlationTemplB then the process template needs
         // to be in the cache
         assertBpelProcessTemplateInCache(correlationTemplB.getPTID());
      }

      return correlationTemplB;
   }

   /**
    * Read correlationTemplateB objects for a given process, activity, service.
    * 
    * @param ptid        is required
    * @param atid        mandatory
    * @param vtid        mandatory
    * @return
    */
   public final List getCorrelationTemplatesB(PTID ptid, ATID atid, VTID vtid)
   {
      // All three ids are required. The PTID only serves the process template check, and the
      // selection is by ATID and VTID.
      Assert.assertion((ptid != null) && (atid != null) && (vtid != null),
            " (ptid != null) && (atid != null) && (vtid != null)");

      assertBpelProcessTemplateInCache(ptid);

      return CorrelationTemplateB.selectCacheByATIDVTID(_correlationTemplateBCache, atid, vtid, _isCacheVisible);
   }
}
