/*
 * Creates and looks up the template objects that describe a deployed process: staff query, link,
 * link boundary, service, activity-service, correlation set, correlation and property alias
 * templates. Each new* method builds a primary key, constructs the object as new with the
 * persistence flag of its id, records it in _aNewTemplateObjects and adds it to the matching
 * static cache. Most lookups first call assertBpelProcessTemplateInCache for the owning process
 * template, then query a cache, always passing _isCacheVisible. Staff query lookups for
 * associations that are not process templates are the only ones here that select from the
 * database.
 */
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
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Template objects live in static caches shared by all instances, while each instance keeps its
 * own list of newly created templates and its own cache visibility flag.
 */
public abstract class Tom implements DbAccessInterface, DatabaseContext
{
  /**
   * Forwarded unchanged as the last argument of every cache get and select call in this class, so
   * it governs what those lookups can see.
   */
  boolean _isCacheVisible = false;
  
  /** List of newly created template objects */
  /*package*/ List _aNewTemplateObjects = new ArrayList();
  /**
   * These caches are static and final, so every instance reads and writes the same cache contents.
   */
  static final TomTemplateCache _serviceTemplateBCache; 
  static final TomTemplateCache _activityServiceTemplateBCache; 
  static final TomTemplateCache _activityTemplateBCache; 
  static final TomTemplateCache _linkTemplateBCache; 
  static final TomTemplateCache _linkBoundaryTemplateBCache; 
  static final TomTemplateCache _correlationSetTemplateBCache; 
  static final TomTemplateCache _correlationTemplateBCache;
  static final TomTemplateCache _propertyAliasTemplateBCache; 
  static final TomTemplateCache _staffQueryTemplateCache;


//****************************************************************************
//
// general template object handling
//
//****************************************************************************

  public final StaffQueryTemplate newStaffQueryTemplate (boolean isPersistent)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(isPersistent ? "persistent" : "transient");

    // A fresh QTIDimpl built from the persistence flag gives the new template its key, so
    // persistence is fixed at creation.
    StaffQueryTemplatePrimKey pk = new  StaffQueryTemplatePrimKey(new QTIDimpl(isPersistent, (byte)0));
    StaffQueryTemplate StaffQueryTemplate= new StaffQueryTemplate(pk, true, isPersistent);
    
    // Records the template as created through this instance, alongside the other new* methods that
    // add to the same list.
    _aNewTemplateObjects.add(StaffQueryTemplate);

    // Putting it in the shared cache right away lets getStaffQueryTemplate find it by its QTID
    // before anything else happens to it.
    _staffQueryTemplateCache.addOrReplace(StaffQueryTemplate, 1);
    
    if (TraceLog.isTracing)
      TraceLog.exit(StaffQueryTemplate.getQTID());

   return StaffQueryTemplate;
  }

  public final StaffQueryTemplate getStaffQueryTemplate (QTID qtid)
  {
   Assert.precondition(qtid != null, "qtid != null");

    // The persistence flag is taken from the QTID itself, so the caller does not pass it
    // separately.
    return StaffQueryTemplate.get(this, qtid, qtid.isPersistent(), _staffQueryTemplateCache,_isCacheVisible);
  }
  
  /**
   * Get the Staff Query Templates associated with the given OID
   * @param associatedObjectType type of the associated object
   * @param associatedOid id of the associated object
   * @throws IdWrongFormatException
   */
   
  public final List getStaffQueryTemplates(int associatedObjectType, OID associatedOid ) throws IdWrongFormatException{
    OID oid = null;
     // Only association type 2 is converted into a typed OID from its bytes; for any other type
     // oid stays null and the lookup below goes to the database.
     if (associatedObjectType == 2) {
       // IdHelper.newOID can throw IdWrongFormatException, which this method passes on to its
       // caller.
       oid = IdHelper.newOID(associatedOid.toByteArray()); 
     }
     List staffQueryTemplates = null;
     // Only when the converted id is a PTID is the cache used, after asserting that the process
     // template is cached; any other id, or a null oid, takes the database select, which is also
     // given the staff query cache.
     if (oid != null && oid instanceof PTID) {
       PTID ptid = (PTID)oid;
        // check if process template exists in cache
        assertBpelProcessTemplateInCache(ptid);
        // select staff query template from the cache
        staffQueryTemplates = StaffQueryTemplate.selectCacheByAssociatedOid(_staffQueryTemplateCache,
            associatedObjectType,
            associatedOid,_isCacheVisible);    
     } else {
       // select Staff query templates from the db
       staffQueryTemplates = StaffQueryTemplate.selectDbByAssociatedOid(this,
          associatedObjectType,
          associatedOid,_staffQueryTemplateCache);  
     }
   // The list comes from the cache branch or the database branch; callers cannot tell which one
   // produced it.
   return staffQueryTemplates;    
  }
   /**
    * Get the Staff query template with the referenced parameters
    * @param associatedObjectType
    * @param associatedOid
    * @param typeSystem
    * @param deployedStaffQuery
    * @throws IdWrongFormatException
    */
  public final StaffQueryTemplate getStaffQueryTemplate (int associatedObjectType, OID associatedOid ,String typeSystem,Serializable deployedStaffQuery) throws IdWrongFormatException{
      OID oid = null;
      if (associatedObjectType == 2) {
        oid = IdHelper.newOID(associatedOid.toByteArray()); 
      }
      //  The hashcodes of two objects being equal does not imply that the 
      //  objects themselves are equal. Since the only thing we have to go by is the 
      //  hashcode, we will have to manually iterate over objects with the same hashcode,
      //  and compare the given object with each.
     int hashCode =deployedStaffQuery.hashCode();
     // deployedStaffQuery must not be null, because its hashCode is taken above and used as the
     // lookup key in both branches.
     List staffQueryTemplates = null;
     // Check if the associated oid is a process template id
     if (oid != null && oid instanceof PTID) {
        PTID ptid = (PTID) oid;
        // check if the process template is in cache 
        assertBpelProcessTemplateInCache(ptid);
        // select StaffQueryTemplates from cache via hashcode
        staffQueryTemplates = StaffQueryTemplate.selectCacheByHashcode(_staffQueryTemplateCache,
        associatedObjectType,
        associatedOid,
        typeSystem,
        hashCode,_isCacheVisible);
      
     } else {
         // Select staff query templates from db via hashcodes
        staffQueryTemplates = StaffQueryTemplate.selectDbByHashcode(this,
        associatedObjectType,
        associatedOid,
        typeSystem,
        hashCode,_staffQueryTemplateCache);       
     }
      // No candidate with the query's hash code means no matching template, so null is returned
      // without iterating.
      if (staffQueryTemplates.size() == 0) {
        return null;
      }
      StaffQueryTemplate staffQueryTemplate;
      //iterate over all staff query templates
     for ( int i = 0; i < staffQueryTemplates.size(); i++)
     {
       // Candidates share only the hash code; for example, two templates whose queries both hash
       // to 42 are both returned by the select, and only the one whose query equals
       // deployedStaffQuery is chosen.
       staffQueryTemplate = (StaffQueryTemplate)staffQueryTemplates.get(i);
      // in case there is a hashcode collision, we want the one that is
      // equal to the input.
       if (deployedStaffQuery.equals(staffQueryTemplate.getQuery())) {
         // The first equal candidate in list order wins; if no candidate is equal, the method
         // falls through and returns null.
         return staffQueryTemplate;
       }
     }
   // we dont have the required staff query template
   return null;   
  }
//****************************************************************************
//
// service handling
//
//****************************************************************************

  public final LinkBoundaryTemplateB newLinkBoundaryTemplate(LinkTemplateB linkTemplate,STID stid){
          if (TraceLog.isTracing)
            TraceLog.entry(linkTemplate.getSourceATID().toString()+","+linkTemplate.getTargetATID().toString()+", "+stid.toString());

          Assert.precondition(linkTemplate != null && stid != null, "linkTemplate and ptid != null");

          PTID ptid = linkTemplate.getPTID();

          // The key combines the source and target activity ids of the link with the given STID,
          // so one link can have a boundary template for each STID.
          LinkBoundaryTemplateBPrimKey pk = new LinkBoundaryTemplateBPrimKey(linkTemplate.getSourceATID(),
                   linkTemplate.getTargetATID(), stid);

          // Persistence follows the owning process template's id, and the PTID is copied onto the
          // boundary so later cache checks can use it.
          LinkBoundaryTemplateB linkBoundaryT = new LinkBoundaryTemplateB(pk, true, ptid.isPersistent());
          linkBoundaryT.setPTID(ptid);
          _aNewTemplateObjects.add(linkBoundaryT);
          _linkBoundaryTemplateBCache.addOrReplace(linkBoundaryT, 1);

          if (TraceLog.isTracing)
            TraceLog.exit();

          return linkBoundaryT;
   }

  /**
   * Returns incoming links of the target activity in the order produced by the ordered cache
   * select; the PTID is used only to assert that the process template is cached.
   */
  final List getIncomingLinkTemplatesBOrdered(ATID targetAtid, PTID ptid) {
    Assert.precondition(targetAtid != null && ptid != null, "targetAtid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return LinkTemplateB.selectCacheByTargetATIDOrdered(_linkTemplateBCache,targetAtid, _isCacheVisible);
  }

  /**
   * Same pattern as above, selecting by the outbound activity id; the result is not ordered by
   * this method.
   */
  final List getOutboundLinkTemplatesB(ATID outboundAtid, PTID ptid) {
    Assert.precondition(outboundAtid != null && ptid != null, "outboundAtid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return LinkTemplateB.selectCacheByOutboundATID(_linkTemplateBCache,outboundAtid, _isCacheVisible);
  }

  final List getLinkBoundaryTemplatesB(STID stid, PTID ptid){
    Assert.precondition(stid != null && ptid != null, "stid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return LinkBoundaryTemplateB.selectCacheBySTID(_linkBoundaryTemplateBCache,stid, _isCacheVisible);
  }

  /**
   * The persistence flag passed to the lookup comes from the source activity id, not from the
   * PTID.
   */
  final LinkTemplateB getLinkTemplateB(ATID sourceAtid, ATID targetAtid, PTID ptid){
    Assert.precondition(sourceAtid != null && targetAtid != null && ptid != null, "sourceAtid and targetAtid and ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return LinkTemplateB.get(this, sourceAtid, targetAtid, sourceAtid.isPersistent(), _linkTemplateBCache,_isCacheVisible);
  }

  /**
   *   Returns a list of all service templates associated with a particular
   *   activity template.
   */
  public final List getServiceTemplatesB(ATID atid, PTID ptid)
  {
    // Only atid is checked here, while ptid goes straight to assertBpelProcessTemplateInCache.
    Assert.precondition(atid != null, "atid != null");

    assertBpelProcessTemplateInCache(ptid);
    List actSvcTempls = ActivityServiceTemplateB.selectCacheByATID(_activityServiceTemplateBCache, atid, _isCacheVisible);

    List result = new ArrayList();

    // Each activity-service link is resolved to its service template through getServiceTemplateB,
    // so the result has one entry per link, in the cache select's order, and an entry is null when
    // no template is found for that VTID.
    for (int i = 0; i < actSvcTempls.size(); ++i)
    {
      ActivityServiceTemplateB actSvcT = (ActivityServiceTemplateB)actSvcTempls.get(i);

      ServiceTemplateB svcT = getServiceTemplateB(actSvcT.getVTID());

      result.add(svcT);
    }

    return result;
  }

  public final List getServiceTemplatesB(PTID ptid)
  {
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    return ServiceTemplateB.selectCacheByPTID(_serviceTemplateBCache, ptid, _isCacheVisible);


  }

  public final ServiceTemplateB getServiceTemplateB(VTID vtid)
  {
    // A null VTID yields null with no cache access at all.
    if (vtid == null)
      return null;

    ServiceTemplateB serviceTemplateB = ServiceTemplateB.get(this, vtid, vtid.isPersistent(), _serviceTemplateBCache, _isCacheVisible);
    // No PTID is passed in, so the process template check runs only after a hit, using the PTID
    // stored on the found template.
    if (serviceTemplateB != null)
      assertBpelProcessTemplateInCache( serviceTemplateB.getPTID());
    return serviceTemplateB;
  }

  public final ServiceTemplateB getServiceTemplateB(PTID ptid, String name)
  {
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    ServiceTemplateB serviceTemplate = ServiceTemplateB.selectCacheByName(_serviceTemplateBCache, ptid, name, _isCacheVisible);

    return serviceTemplate;
  }

  public final List getActivityServiceTemplatesB(VTID vtid, PTID ptid)
  {
    Assert.precondition((vtid != null) && (ptid != null), " (vtid != null) && (ptid != null)");

    assertBpelProcessTemplateInCache(ptid);
    return ActivityServiceTemplateB.selectCacheByVTID(_activityServiceTemplateBCache, vtid, _isCacheVisible);
  }

  public final List getActivityServiceTemplatesB(ATID atid, PTID ptid)
  {
    Assert.precondition((atid != null) && (ptid != null), "atid != null && ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    return ActivityServiceTemplateB.selectCacheByATID(_activityServiceTemplateBCache, atid, _isCacheVisible);
  }

  public final List getActivityServiceTemplatesB(ATID atid, int kind, PTID ptid)
  {
    Assert.precondition((atid != null) && (ptid != null), "atid != null && ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    return ActivityServiceTemplateB.selectCacheByATIDKind(_activityServiceTemplateBCache, atid, kind, _isCacheVisible);
  }

  /**
   * Unlike the surrounding lookups, this one runs no process template check; the persistence flag
   * comes from the VTID.
   */
  public final ActivityServiceTemplateB getActivityServiceTemplateB(ATID atid, VTID vtid, int kind)
  {
    Assert.precondition((atid != null) && (vtid != null), "atid != null && vtid != null");

    ActivityServiceTemplateB actSvcTemplateB = ActivityServiceTemplateB.get(this, atid, vtid, kind, vtid.isPersistent(), _activityServiceTemplateBCache, _isCacheVisible);

    return actSvcTemplateB;
  }

  /**
   * ptid is not checked for null here before the cache assertion.
   */
  public final ActivityServiceTemplateB getActivityServiceTemplateBByPTIDdispExt(PTID ptid, String displayIdExt)
  {
    assertBpelProcessTemplateInCache(ptid);
    return ActivityServiceTemplateB.selectCacheByPTIDdispExt(_activityServiceTemplateBCache, ptid, displayIdExt, _isCacheVisible);
  }

  public final ServiceTemplateB getServiceTemplateB(PTID ptid, UTID portTypeUtid, String portTypeName, String operation)
  {
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    // Returns a single template matching the process, port type and operation, as returned by the
    // cache select.
    ServiceTemplateB serviceTemplate = ServiceTemplateB.selectCacheByPTIDPortTypeOperation(_serviceTemplateBCache, ptid, portTypeUtid, portTypeName, operation, _isCacheVisible);

    return serviceTemplate;
  }

  public final List getServiceTemplates(PTID ptid, UTID portTypeUtid, String portTypeName)
  {
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    return ServiceTemplateB.selectCacheBYPTIDPortType(_serviceTemplateBCache, ptid, portTypeUtid, portTypeName, _isCacheVisible);
  }
  
  public final List getServiceTemplatesWithInboundOperations(PTID ptid)
  {
    Assert.precondition(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    // Delegates to the cache select with the fixed argument 0 to pick the service templates of
    // this process.
    return ServiceTemplateB.selectCacheByPTIDReceivceActs(_serviceTemplateBCache, ptid, 0, _isCacheVisible);
  }


//****************************************************************************
//
// Correlation related stuff
//
//****************************************************************************

  public final CorrelationSetTemplateB newCorrelationSetTemplateB(ProcessTemplateB processTemplB)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(processTemplB.getPTID());

    Assert.precondition(processTemplB != null, "processTemplB != null");

    PTID ptid = processTemplB.getPTID();

    // A newly generated correlation set id, with the persistence flag of the process template,
    // forms the key.
    CorrelationSetTemplateBPrimKey pk =
	  	new CorrelationSetTemplateBPrimKey(new COIDimpl(ptid.isPersistent(), (byte)16));
    CorrelationSetTemplateB corrSetTemplB =	new CorrelationSetTemplateB(pk, true, ptid.isPersistent());
    corrSetTemplB.setPTID(ptid);
    _aNewTemplateObjects.add(corrSetTemplB);

    _correlationSetTemplateBCache.addOrReplace(corrSetTemplB, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return corrSetTemplB;
  }

  public final CorrelationTemplateB newCorrelationTemplateB(CorrelationSetTemplateB corrSetTemplB,
                                                      ActivityTemplateB activityTemplB,
                                                      VTID vtid,
                                                      boolean isForEventHandler)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(corrSetTemplB.getPTID());

    Assert.precondition((corrSetTemplB != null) && (activityTemplB != null) && (vtid != null),
                "(corrSetTemplB != null) && (activityTemplB != null) && (vtid != null)");

    PTID ptid = corrSetTemplB.getPTID();

    Assert.precondition (ptid != null, "ptid != null");

    // The correlation set and the activity must belong to the same process template, since the new
    // correlation template takes its PTID from the set.
    Assert.precondition(corrSetTemplB.getPTID().equals(activityTemplB.getPTID()), "corrSetTemplB.getPTID().equals(activityTemplB.getPTID())");

    // The event handler flag is part of the key, so the same activity, service and correlation set
    // can have two correlation templates, one per flag value.
    CorrelationTemplateBPrimKey pk = new CorrelationTemplateBPrimKey(activityTemplB.getATID(),
                                                                   vtid, corrSetTemplB.getCOID(),
                                                                   isForEventHandler);

    CorrelationTemplateB correlationTemplB = new CorrelationTemplateB(pk, true, ptid.isPersistent());
    correlationTemplB.setPTID(ptid);

    _aNewTemplateObjects.add(correlationTemplB);

    _correlationTemplateBCache.addOrReplace(correlationTemplB, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return correlationTemplB;
  }

  /**
   * Built like newCorrelationSetTemplateB: a new generated id, the process template's persistence
   * flag, its PTID, then the list and the cache.
   */
  public final PropertyAliasTemplateB newPropertyAliasTemplateB(ProcessTemplateB processTemplB)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(processTemplB.getPTID());

    Assert.precondition((processTemplB != null), "processTemplB != null");

    PTID ptid = processTemplB.getPTID();

    PropertyAliasTemplateBPrimKey pk =
	  	new PropertyAliasTemplateBPrimKey(new PAIDimpl(ptid.isPersistent(), (byte)16));
    PropertyAliasTemplateB propAliasTemplB =	new PropertyAliasTemplateB(pk, true, ptid.isPersistent());
    propAliasTemplB.setPTID(ptid);
    _aNewTemplateObjects.add(propAliasTemplB);

    _propertyAliasTemplateBCache.addOrReplace(propAliasTemplB, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return propAliasTemplB;
  }

  public final CorrelationSetTemplateB getCorrelationSetTemplateB(COID coid)
  {
    // Uses Assert.assertion instead of a precondition; the process template check runs only after
    // a hit, using the template's own PTID.
    Assert.assertion(coid != null, "coid != null");

    CorrelationSetTemplateB correlationSetTemplB = CorrelationSetTemplateB.get(this, coid, coid.isPersistent(), _correlationSetTemplateBCache, _isCacheVisible);

    if (correlationSetTemplB != null)
      assertBpelProcessTemplateInCache(correlationSetTemplB.getPTID());

    return correlationSetTemplB;
  }


  public List getCorrelationSetTemplatesB(PTID ptid, STID stid)
  {
    Assert.assertion((ptid != null) && (stid != null), " (ptid != null) && (stid != null) ");
    assertBpelProcessTemplateInCache(ptid);
    // Only stid drives the select; ptid is used for the cache assertion alone.
    return CorrelationSetTemplateB.selectCacheBySTID(_correlationSetTemplateBCache, stid, _isCacheVisible);
  }

  public final List<CorrelationSetTemplateB> getCorrelationSetTemplatesBById(PTID PTID, String displayIdExt){
    Assert.assertion(PTID != null, "ptid != null");
    assertBpelProcessTemplateInCache(PTID);
    return CorrelationSetTemplateB.selectCacheByPTIDdispExt(_correlationSetTemplateBCache, PTID, displayIdExt, _isCacheVisible);
  }

  public final List getCorrelationSetTemplatesB(PTID ptid, UTID portTypeUtid, String portTypeName, String operation)
  {
    Assert.assertion(ptid != null, "ptid != null");

    if (TraceLog.isTracing)
      TraceLog.entry("PTID = " + ptid + ", UTID = " + portTypeUtid + ", portType = " + portTypeName + ", operation = " + operation);

    assertBpelProcessTemplateInCache(ptid);

    // Correlation set templates are collected in a HashSet, so a set reached through several
    // correlation templates is added once whenever the cache yields equal objects for it.
    Set correlationSetSet = new HashSet();

    // retrieve the service template for the port type and operation
    ServiceTemplateB serviceTemplB = ServiceTemplateB.selectCacheByPTIDPortTypeOperation(_serviceTemplateBCache, ptid, portTypeUtid, portTypeName, operation, _isCacheVisible);

    // Without a service template for this port type and operation nothing is collected, and an
    // empty list is returned.
    if (serviceTemplB != null)
    {
      VTID vtid = serviceTemplB.getVTID();

      // add all event handler correlation templates for the service template
      Set correlationSet = new HashSet();

      // Event handler correlations, meaning flag true, bound directly to the service template are
      // gathered first.
      List corrs = CorrelationTemplateB.selectCacheByVTIDForEventH(_correlationTemplateBCache, vtid, true, _isCacheVisible);

      Iterator it1 = corrs.iterator();

      while( it1.hasNext() )
      {
        correlationSet.add(it1.next());
      }

      // add the correlation templates of all activities of kind 23 or 36 on this service template
      List actSvcTempls = ActivityServiceTemplateB.selectCacheByVTID(_activityServiceTemplateBCache, serviceTemplB.getVTID(), _isCacheVisible);

      Iterator it2 = actSvcTempls.iterator();

      while (it2.hasNext())
      {
          ActivityServiceTemplateB activityServTempl = (ActivityServiceTemplateB)it2.next();
          // Each activity bound to the service is loaded with the process template's persistence
          // flag; a missing activity template fails the assertion below.
          ActivityTemplateB activityTempl = ActivityTemplateB.get(this, activityServTempl.getATID(), ptid.isPersistent(), _activityTemplateBCache, _isCacheVisible);

          Assert.assertion(activityTempl != null, "activityTempl != null");

          // Only activities of kind 23 or 36 contribute their correlation templates for this
          // service; other kinds are skipped.
          if (activityTempl.getKind() == 23 || activityTempl.getKind() == 36)
          {
                corrs = CorrelationTemplateB.selectCacheByATIDVTID(_correlationTemplateBCache, activityTempl.getATID(), vtid, _isCacheVisible);

                Iterator it4 = corrs.iterator();
                while (it4.hasNext())
                {
                    correlationSet.add(it4.next());
                }
          }

      } //while


      //Add all CorrelationSetTemplates for all correlationTemplate set
      Iterator it5 = correlationSet.iterator();

      while( it5.hasNext() )
      {
        CorrelationTemplateB correlationTemplB = (CorrelationTemplateB)it5.next();

        // Each collected correlation template is resolved to its correlation set through its COID;
        // a missing set fails the assertion.
        CorrelationSetTemplateB cs = CorrelationSetTemplateB.get(this, correlationTemplB.getCOID(), ptid.isPersistent(), _correlationSetTemplateBCache, _isCacheVisible);
        Assert.assertion(cs != null, "cs != null");

        correlationSetSet.add(cs);
      }
    }


   if (TraceLog.isTracing)
    TraceLog.exit(new Integer(correlationSetSet.size()));

    // The list is copied from the HashSet, so its order is the set's iteration order and carries
    // no meaning.
    List correlationSetL = new ArrayList(correlationSetSet);
    return correlationSetL;
  }


  public final List getPropertyAliasTemplatesB(PTID ptid, COID coid, UTID msgTypeUtid, String msgTypeName)
  {
    Assert.assertion(ptid != null, "ptid != null");

    assertBpelProcessTemplateInCache(ptid);
    // coid and the message type go to the select unchecked; ptid is used only for the cache
    // assertion.
    return PropertyAliasTemplateB.selectCacheByCOIDMSG(_propertyAliasTemplateBCache, coid, msgTypeUtid, msgTypeName, _isCacheVisible);
  }

  // selects only property aliases that are not defined inline
  public final List getPropertyAliasTemplateB(PTID ptid, String propertyName, UTID msgTypeUTID, String msgTypeName){
    Assert.assertion(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    // The false argument restricts the select to aliases that are not defined inline, so inline
    // aliases never appear in this result.
    return PropertyAliasTemplateB.selectCacheByPTIDPROPNAMEMSGisDefinedInline(_propertyAliasTemplateBCache,ptid, msgTypeUTID, msgTypeName, propertyName,/* isDefinedInline false */ false, _isCacheVisible);
  }

  // selects only a property alias that is not defined inline
  public final PropertyAliasTemplateB getPropertyAliasTemplateB(PTID ptid, UTID propertyUTID, String propertyName, UTID msgTypeUTID, String msgTypeName){
    Assert.assertion(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    // Unlike the list variant, this select also matches on the property's UTID and returns at most
    // one alias.
    PropertyAliasTemplateB propertyAliasTemplate = PropertyAliasTemplateB.selectCacheByPTIDPROPMSGisDefinedInline(_propertyAliasTemplateBCache, ptid, msgTypeUTID, propertyUTID, msgTypeName, propertyName, false /* isDefinedInline is false */, _isCacheVisible);
    return propertyAliasTemplate;
  }
  public final CorrelationTemplateB getCorrelationTemplateB(ATID atid, VTID vtid, COID coid, boolean bIsForEventHandler)
  {
    Assert.assertion((coid != null) && (atid != null)  && (vtid != null), "(coid != null) && (atid != null) && (vtid != null)");

    // The persistence flag comes from the activity id, and the process template check runs only
    // when a template is found.
    CorrelationTemplateB correlationTemplB = CorrelationTemplateB.get(this, atid, vtid, coid, bIsForEventHandler, atid.isPersistent(), _correlationTemplateBCache, _isCacheVisible);

    if (correlationTemplB != null)
      assertBpelProcessTemplateInCache(correlationTemplB.getPTID());

    return correlationTemplB;
  }

  public final List getCorrelationTemplatesB(PTID ptid, ATID atid, VTID vtid)
  {
    Assert.assertion((ptid != null) && (atid != null)  && (vtid != null),
                " (ptid != null) && (atid != null) && (vtid != null)");

    assertBpelProcessTemplateInCache(ptid);
    // The select matches on the activity and service ids only, so templates for both event handler
    // flag values can be returned.
    return CorrelationTemplateB.selectCacheByATIDVTID(_correlationTemplateBCache, atid, vtid, _isCacheVisible);
  }
  
}
