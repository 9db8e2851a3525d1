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
import java.util.List;
import java.util.Set;

/**
 * Base for template-object access: factory methods register each new object both in
 * _aNewTemplateObjects and in its TomCaches cache, and lookups go through those caches with
 * _isCacheVisible deciding which entries a request may see.
 */
public abstract class Tom implements DatabaseContext
{
  /**
     * Indicates if the <code>TomCache</code>s should be used of if the <code>Tom</code> 
     * should consider all <code>TemplateObject</code>s it holds in itself for a cache request.
     */
  boolean           _isCacheVisible   = false;

  /**
   * List that holds newly created <em>Template</em> objects.
   * They have also been added to the appropriate <em>TomCache</em>.
   */
  List<TomTemplateBase>    _aNewTemplateObjects = new ArrayList<TomTemplateBase>();

  //*********************************************************************************************
  // Definition of methods to retrieve data from cache and database (or database cache).
  //*********************************************************************************************

 
  public final List<ClientSettingTemplateB> getClientSettingTemplatesB(ATID atid, VTID vtid, PTID ptid)
  {
    Assert.precondition(ptid != null,"ptid != null"); 
    assertBpelProcessTemplateInCache(ptid);
    return ClientSettingTemplateB.selectCacheByATIDVTID(TomCaches._clientSettingTemplateBCache, atid, vtid, _isCacheVisible);
  }

  // ***** AssignTemplateB *****

  public final AssignTemplateB newAssignTemplateB( ActivityTemplateB activityTemplateB, int orderNumber )
  {
    Assert.precondition(activityTemplateB != null,"activityTemplateB != null");

    ATID atid = activityTemplateB.getATID();
    if (TraceLog.isTracing)
      TraceLog.entry(atid.toString() + ", " + orderNumber);
    
    AssignTemplateBPrimKey pk = new AssignTemplateBPrimKey(atid, orderNumber);
    AssignTemplateB assignTemplateB = new AssignTemplateB(pk, true, atid.isPersistent());
    assignTemplateB.setPTID(activityTemplateB.getPTID());
    _aNewTemplateObjects.add(assignTemplateB);
    // Each factory puts the new object in the cache at once, so later cache lookups in the same
    // Tom can find it before it is written.
    TomCaches._assignTemplateBCache.addOrReplace(assignTemplateB, 1);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return assignTemplateB;
  }

  public final List<AssignTemplateB> getAssignTemplatesBOrdered( ActivityTemplateB activityTemplateB )
  {
    Assert.precondition(activityTemplateB != null,"activityTemplateB != null");
    assertBpelProcessTemplateInCache(activityTemplateB.getPTID());
    return AssignTemplateB.selectCacheByATIDOrdered(TomCaches._assignTemplateBCache, activityTemplateB.getATID(), _isCacheVisible);
  }
  
  // ***** StaffQueryTemplate *****

  public final StaffQueryTemplate newStaffQueryTemplate(boolean isPersistent)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(isPersistent ? "persistent" : "transient");
    
    StaffQueryTemplatePrimKey pk = 
      new StaffQueryTemplatePrimKey(new QTIDimpl(isPersistent, (byte) 0));
    StaffQueryTemplate staffQueryTemplate = new StaffQueryTemplate(pk, true, isPersistent);
    _aNewTemplateObjects.add(staffQueryTemplate);
    TomCaches._staffQueryTemplateCache.addOrReplace(staffQueryTemplate, 1);
    
    if (TraceLog.isTracing)
      TraceLog.exit(staffQueryTemplate.getQTID());
    
    return staffQueryTemplate;
  }

  public final StaffQueryTemplate getStaffQueryTemplate(QTID qtid)
  {
    Assert.precondition(qtid != null,"qtid != null");
    // Persistence of the lookup follows the id itself, so a transient QTID is never looked up as
    // persistent.
    return StaffQueryTemplate.get(this, qtid, qtid.isPersistent(), TomCaches._staffQueryTemplateCache, _isCacheVisible);
  }

//---------------------------------------------
  public final List<StaffQueryTemplate> getStaffQueryTemplates(int associatedObjectType, OID associatedOid ) throws IdWrongFormatException
  {
    OID oid = null;
    // Only object type 2 re-reads the OID from its bytes, so only it can turn out to be a PTID and
    // be served from the template cache; every other type, or a non-PTID id, goes to the database.
    if(associatedObjectType == 2){
    	oid = IdHelper.newOID( associatedOid.toByteArray() );
    }
    
    List<StaffQueryTemplate> staffQueryTemplates = null;
    if (oid!= null && oid instanceof PTID) {
      assertBpelProcessTemplateInCache( (PTID)oid );
      staffQueryTemplates = StaffQueryTemplate.selectCacheByAssociatedOid(TomCaches._staffQueryTemplateCache, associatedObjectType, associatedOid, _isCacheVisible);
    } else {
      staffQueryTemplates = StaffQueryTemplate.selectDbByAssociatedOid(this, associatedObjectType, associatedOid, TomCaches._staffQueryTemplateCache );
    }
    return staffQueryTemplates;
  }
//---------------------------------------------
   public final StaffQueryTemplate getStaffQueryTemplate(int associatedObjectType, OID associatedOid, String typeSystem, Serializable deployedStaffQuery ) throws IdWrongFormatException
   {
    OID oid = null;
    // Same routing as getStaffQueryTemplates: type 2 with a PTID id reads the cache after making
    // sure its process template is loaded; anything else selects from the database.
    if(associatedObjectType == 2){
      oid = IdHelper.newOID( associatedOid.toByteArray() );
    }
    // Query hashing narrows the candidates first; equals() then picks the exact match, so two
    // queries that share a hash code never resolve to the wrong template. A null
    // deployedStaffQuery throws here.
    int hashCode = deployedStaffQuery.hashCode();
    
    List<StaffQueryTemplate> staffQueryTemplates = null;
    if (oid!= null && oid instanceof PTID) {
      assertBpelProcessTemplateInCache( (PTID)oid );
      staffQueryTemplates = StaffQueryTemplate.selectCacheByHashcode(TomCaches._staffQueryTemplateCache, associatedObjectType, associatedOid, typeSystem, hashCode, _isCacheVisible);
    } else {
      staffQueryTemplates = StaffQueryTemplate.selectDbByHashcode(this, associatedObjectType, associatedOid, typeSystem, hashCode, TomCaches._staffQueryTemplateCache );
    }
    
    // An empty candidate list, or one where no query is equal, yields null rather than an
    // exception.
    if (staffQueryTemplates.size() == 0)
      return null;
    else
    {
      for (int i = 0; i < staffQueryTemplates.size(); i++)
      {
        StaffQueryTemplate staffQueryTemplate = staffQueryTemplates.get(i);
        if (deployedStaffQuery.equals(staffQueryTemplate.getQuery()))
        {
          return staffQueryTemplate;
        }
      }
    }
    return null;
  }

  // ***** LinkBoundaryTemplateB *****

  public final LinkBoundaryTemplateB newLinkBoundaryTemplate( LinkTemplateB linkTemplate, STID stid )
  {
    // Tracing reads linkTemplate and stid before the precondition below, so with tracing on a null
    // argument fails here with a NullPointerException, not with the assertion.
    if (TraceLog.isTracing)
      TraceLog.entry(linkTemplate.getSourceATID().toString() +","+
                       linkTemplate.getTargetATID().toString() +", "+
                       stid.toString());
    
    // The message names ptid but the check covers stid; ptid comes from linkTemplate on the next
    // line.
    Assert.precondition((linkTemplate != null) && (stid != null),"linkTemplate and ptid != null");
    PTID ptid = linkTemplate.getPTID();
    LinkBoundaryTemplateBPrimKey pk =
      new LinkBoundaryTemplateBPrimKey(linkTemplate.getSourceATID(), linkTemplate.getTargetATID(), stid);
    LinkBoundaryTemplateB linkBoundaryT = new LinkBoundaryTemplateB(pk, true, ptid.isPersistent());
    linkBoundaryT.setPTID(ptid);
    
    // store new object in internal list of new template objects
    _aNewTemplateObjects.add(linkBoundaryT);
    TomCaches._linkBoundaryTemplateBCache.addOrReplace(linkBoundaryT, 1);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return linkBoundaryT;
  }

  final List<LinkTemplateB> getIncomingLinkTemplatesBOrdered( ATID targetAtid, PTID ptid )
  {
    Assert.precondition(targetAtid != null && ptid != null,"targetAtid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    return LinkTemplateB.selectCacheByTargetATIDOrdered(TomCaches._linkTemplateBCache, targetAtid, _isCacheVisible);
  }

  final List<LinkTemplateB> getOutboundLinkTemplatesB( ATID outboundAtid, PTID ptid )
  {
    Assert.precondition(outboundAtid != null && ptid != null,"outboundAtid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    return LinkTemplateB.selectCacheByOutboundATID(TomCaches._linkTemplateBCache, outboundAtid, _isCacheVisible);
  }

  final List<LinkBoundaryTemplateB> getLinkBoundaryTemplatesB( STID stid, PTID ptid )
  {
    Assert.precondition(stid != null && ptid != null, "stid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    return LinkBoundaryTemplateB.selectCacheBySTID(TomCaches._linkBoundaryTemplateBCache, stid, _isCacheVisible);
  }

  final LinkTemplateB getLinkTemplateB(ATID sourceAtid, ATID targetAtid, PTID ptid)
  {
    Assert.precondition(sourceAtid != null && targetAtid != null && ptid != null,
        "sourceAtid and targetAtid and ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    // Persistence is taken from the source ATID; the link is assumed to live with its activities.
    return LinkTemplateB.get(this, sourceAtid, targetAtid, sourceAtid.isPersistent(), TomCaches._linkTemplateBCache, _isCacheVisible);
  }


  public final List<ServiceTemplateB> getServiceTemplatesB(ATID atid, PTID ptid)
  {
    Assert.precondition(atid != null, "atid != null"); 
    // ptid is not asserted here; the precondition covers atid only.
    assertBpelProcessTemplateInCache(ptid);
    
    List<ActivityServiceTemplateB> actSvcTempls = ActivityServiceTemplateB.selectCacheByATID(TomCaches._activityServiceTemplateBCache, atid, _isCacheVisible);
    List<ServiceTemplateB> result = new ArrayList<ServiceTemplateB>();
    
    // one service template per activity service template of the activity
    for (int i=0; i<actSvcTempls.size(); i++)
    {
      ActivityServiceTemplateB actSvcT = actSvcTempls.get(i);
      ServiceTemplateB svcT = getServiceTemplateB(actSvcT.getVTID());
      result.add(svcT);
    }
    return result;
  }

  public final List<ServiceTemplateB> getServiceTemplatesB(PTID ptid)
  {
    Assert.precondition(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    return ServiceTemplateB.selectCacheByPTID(TomCaches._serviceTemplateBCache, ptid, _isCacheVisible);
  }

  public final ServiceTemplateB getServiceTemplateB(VTID vtid)
  {
    // A null VTID returns null without asserting. A non-null VTID with no template makes the
    // getPTID call on the result throw.
    if (vtid == null)
      return null;
    ServiceTemplateB serviceTemplateB = ServiceTemplateB.get(this, vtid, vtid.isPersistent(), TomCaches._serviceTemplateBCache, _isCacheVisible);
    // The process template is checked after the lookup here, because the PTID is only known from
    // the service template found.
    assertBpelProcessTemplateInCache(serviceTemplateB.getPTID());
    return serviceTemplateB;
  }


  public final ServiceTemplateB getServiceTemplateB(PTID ptid, String name)
  {
    Assert.precondition(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    ServiceTemplateB serviceTemplate = ServiceTemplateB.selectCacheByName(TomCaches._serviceTemplateBCache, ptid, name, _isCacheVisible);

    return serviceTemplate;
  }

  public final List<ActivityServiceTemplateB> getActivityServiceTemplatesB(VTID vtid, PTID ptid)
  {
    Assert.precondition((vtid != null) && (ptid != null), " (vtid != null) && (ptid != null)");
    assertBpelProcessTemplateInCache(ptid);
    
    return ActivityServiceTemplateB.selectCacheByVTID(TomCaches._activityServiceTemplateBCache, vtid, _isCacheVisible);
  }

  public final List<ActivityServiceTemplateB> getActivityServiceTemplatesB(ATID atid, PTID ptid)
  {
    Assert.precondition((atid != null) && (ptid != null), "atid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
     
    return ActivityServiceTemplateB.selectCacheByATID(TomCaches._activityServiceTemplateBCache, atid, _isCacheVisible);
  }

  public final List<ActivityServiceTemplateB> getActivityServiceTemplatesB( ATID atid, int kind, PTID ptid )
  {
    Assert.precondition((atid != null) && (ptid != null), "atid != null && ptid != null");
    assertBpelProcessTemplateInCache(ptid);
 
    return ActivityServiceTemplateB.selectCacheByATIDKind(TomCaches._activityServiceTemplateBCache, atid, kind, _isCacheVisible);
  }

  public final ActivityServiceTemplateB getActivityServiceTemplateB( ATID atid, VTID vtid, int kind )
  {
    Assert.precondition((atid != null) && (vtid != null), "atid != null && vtid != null");
    // No process-template check is made here, unlike the other activity service lookups, because
    // no PTID is passed.
    return ActivityServiceTemplateB.get(this, atid, vtid, kind, vtid.isPersistent(), TomCaches._activityServiceTemplateBCache, _isCacheVisible);
  }
  
  public final ActivityServiceTemplateB getActivityServiceTemplateBByPTIDdispExt(PTID ptid, String displayIdExt)
  {
    // ptid is not asserted; the cache check and the selection receive it as passed.
    assertBpelProcessTemplateInCache(ptid);
    return ActivityServiceTemplateB.selectCacheByPTIDdispExt(TomCaches._activityServiceTemplateBCache, ptid, displayIdExt, _isCacheVisible);
  }

  public final ServiceTemplateB getServiceTemplateB(PTID ptid, UTID portTypeUtid, String portTypeName, String operation)
  {
    Assert.precondition(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    ServiceTemplateB serviceTemplate = 
      ServiceTemplateB.selectCacheByPTIDPortTypeOperation(TomCaches._serviceTemplateBCache,
                                                         ptid, portTypeUtid, portTypeName, operation, _isCacheVisible);
    return serviceTemplate;
  }
  
  public final List<ServiceTemplateB> getServiceTemplates(PTID ptid, UTID portTypeUtid, String portTypeName)
  {
    Assert.precondition(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);

    return ServiceTemplateB.selectCacheBYPTIDPortType(TomCaches._serviceTemplateBCache, ptid,
        portTypeUtid, portTypeName, _isCacheVisible);

  }
  
  public final List<ServiceTemplateB> getServiceTemplatesWithInboundOperations(PTID ptid)
  {
    Assert.precondition(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    // The 0 argument selects services with inbound operations.
    return ServiceTemplateB.selectCacheByPTIDReceivceActs(TomCaches._serviceTemplateBCache, ptid,
        0, _isCacheVisible);
  }
 
  // ***** CorrelationSetTemplateB *****
  
  public final CorrelationSetTemplateB newCorrelationSetTemplateB(ProcessTemplateB processTemplB)
  {
    // Tracing dereferences processTemplB before the null precondition, so with tracing on a null
    // argument throws before the assertion.
    if (TraceLog.isTracing)
      TraceLog.entry(processTemplB.getPTID());
    
    Assert.precondition(processTemplB != null, "processTemplB != null");
    
    PTID ptid = processTemplB.getPTID();
    CorrelationSetTemplateBPrimKey pk = 
      new CorrelationSetTemplateBPrimKey(new COIDimpl(ptid.isPersistent(), (byte) 16));
    CorrelationSetTemplateB corrSetTemplB = new CorrelationSetTemplateB(pk, true, ptid.isPersistent());
    corrSetTemplB.setPTID(ptid);
    _aNewTemplateObjects.add(corrSetTemplB);
    TomCaches._correlationSetTemplateBCache.addOrReplace(corrSetTemplB, 1);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    return corrSetTemplB;
  }

  public final CorrelationTemplateB newCorrelationTemplateB(CorrelationSetTemplateB corrSetTemplB, ActivityTemplateB activityTemplB, VTID vtid, boolean isForEventHandler)
  {
    // As above, tracing reads corrSetTemplB before its null check.
    if (TraceLog.isTracing)
      TraceLog.entry(corrSetTemplB.getPTID());
    
    Assert.precondition((corrSetTemplB != null) && (activityTemplB != null) && (vtid != null),
              "(corrSetTemplB != null) && (activityTemplB != null) && (vtid != null)");
    PTID ptid = corrSetTemplB.getPTID();
    Assert.precondition(ptid != null, "ptid != null");
    // Correlation set and activity must belong to the same process template; the new template
    // inherits that PTID.
    Assert.precondition(corrSetTemplB.getPTID().equals(activityTemplB.getPTID()), "corrSetTemplB.getPTID().equals(activityTemplB.getPTID())");
          
    CorrelationTemplateBPrimKey pk = new CorrelationTemplateBPrimKey(activityTemplB.getATID(), vtid, corrSetTemplB.getCOID(), isForEventHandler);
    CorrelationTemplateB correlationTemplB = new CorrelationTemplateB(pk, true, ptid.isPersistent());
    correlationTemplB.setPTID(ptid);
    _aNewTemplateObjects.add(correlationTemplB);
    TomCaches._correlationTemplateBCache.addOrReplace(correlationTemplB, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return correlationTemplB;
  }
  
  /**
   * Generates new PropertyAliasTemplateB object for the given Process Template object.
   * @return the newly generated PropertyAliasTemplateB object
   */
  public final PropertyAliasTemplateB newPropertyAliasTemplateB(ProcessTemplateB processTemplB)
  {
    // Tracing reads processTemplB before the null precondition below.
    if (TraceLog.isTracing)
      TraceLog.entry( processTemplB.getPTID() );

    Assert.precondition(  processTemplB != null, "processTemplB != null" );

    PTID ptid = processTemplB.getPTID();
    PropertyAliasTemplateBPrimKey pk =
      new PropertyAliasTemplateBPrimKey( new PAIDimpl( ptid.isPersistent(), (byte) 16 ) );

    PropertyAliasTemplateB propAliasTemplB = new PropertyAliasTemplateB( pk, true, ptid.isPersistent() );
    propAliasTemplB.setPTID( ptid );
    _aNewTemplateObjects.add( propAliasTemplB );
    TomCaches._propertyAliasTemplateBCache.addOrReplace( propAliasTemplB, 1 );

    if (TraceLog.isTracing)
      TraceLog.exit();

    return propAliasTemplB;
  }

  public final CorrelationSetTemplateB getCorrelationSetTemplateB(COID coid)
  {
    Assert.assertion(coid != null, "coid != null");
    CorrelationSetTemplateB correlationSetTemplB =
        CorrelationSetTemplateB.get(this, coid, coid.isPersistent(),
            TomCaches._correlationSetTemplateBCache, _isCacheVisible);
    // A missing correlation set returns null; the process-template check runs only when one was
    // found, since its PTID is needed for it.
    if (correlationSetTemplB != null)
    {
      assertBpelProcessTemplateInCache(correlationSetTemplB.getPTID());
    }
    return correlationSetTemplB;
  }
  
  public List<CorrelationSetTemplateB> getCorrelationSetTemplatesB( PTID ptid, STID stid )
  {
    Assert.assertion( (ptid != null) && (stid != null), " (ptid != null) && (stid != null) " );
    assertBpelProcessTemplateInCache( ptid );
    
    return CorrelationSetTemplateB.selectCacheBySTID( TomCaches._correlationSetTemplateBCache, stid,_isCacheVisible );
  }
 
  public final List<CorrelationSetTemplateB> getCorrelationSetTemplatesBById(PTID PTID, String displayIdExt)
  {
    Assert.assertion(PTID != null, "ptid != null");
    assertBpelProcessTemplateInCache(PTID);
    
    return CorrelationSetTemplateB.selectCacheByPTIDdispExt(TomCaches._correlationSetTemplateBCache, PTID, displayIdExt,_isCacheVisible);
  }

  public final List<CorrelationSetTemplateB> getCorrelationSetTemplatesB( PTID ptid, UTID portTypeUtid, String portTypeName, String operation )
  {
    Assert.assertion(ptid != null, "ptid != null");
    
    if (TraceLog.isTracing)
      TraceLog.entry("PTID = " + ptid + ", " + "UTID = " + portTypeUtid + ", " +  "portType = "
          + portTypeName + ", " + "operation = " + operation);
    
    assertBpelProcessTemplateInCache(ptid);
    
    // A set removes duplicates, because one correlation set can be reached through several
    // correlations; the returned list has no defined order.
    Set<CorrelationSetTemplateB> correlationSetSet = new HashSet<CorrelationSetTemplateB>();
    
    ServiceTemplateB serviceTemplB = ServiceTemplateB.selectCacheByPTIDPortTypeOperation(TomCaches._serviceTemplateBCache, ptid, portTypeUtid, portTypeName, operation, _isCacheVisible);

    // With no service template for the port type and operation, the result is an empty list.
    if (serviceTemplB != null)
    {
      VTID vtid = serviceTemplB.getVTID();

      // get all correlations for service and operation
      Set<CorrelationTemplateB> correlationSet =  new HashSet<CorrelationTemplateB>();
      // The first pass collects correlations of the service flagged true for event handlers.
      List<CorrelationTemplateB> corrs = CorrelationTemplateB.selectCacheByVTIDForEventH( TomCaches._correlationTemplateBCache,
              vtid, true, _isCacheVisible );
      
      for ( CorrelationTemplateB cs : corrs )
      {
        correlationSet.add(cs);
      }
      
      // get all activityServices for a given service template
      List<ActivityServiceTemplateB> activityServiceList =
          ActivityServiceTemplateB.selectCacheByVTID(TomCaches._activityServiceTemplateBCache, serviceTemplB.getVTID(), _isCacheVisible);
      
      // check activities of kind 23 or 36 and get their related correlations
      for (ActivityServiceTemplateB activityServTempl : activityServiceList)
      {
        // Activities are looked up with the process's persistence flag, so they must be stored the
        // same way as the process; a missing one fails the assertion below.
        ActivityTemplateB activityTempl = ActivityTemplateB.get(this, activityServTempl.getATID(), ptid.isPersistent(), 
            TomCaches._activityTemplateBCache, _isCacheVisible);
        Assert.assertion(activityTempl != null,"activityTempl != null");
        // The second pass adds correlations of activities of kind 23 or 36 that use this service;
        // a HashSet of correlations keeps one that both passes find from being counted twice.
        if ( (activityTempl.getKind() == 23 ) 
               || ( activityTempl.getKind() == 36 ) ) {
          
          corrs = CorrelationTemplateB.selectCacheByATIDVTID( TomCaches._correlationTemplateBCache,
                  activityTempl.getATID(), vtid, _isCacheVisible );
          
          for ( CorrelationTemplateB cs : corrs )
          {
            correlationSet.add(cs);
          }
        }
      }
      
      for ( CorrelationTemplateB correlationTemplB : correlationSet )
      {
        // Every collected correlation must name an existing correlation set in this process;
        // otherwise the assertion fails.
        CorrelationSetTemplateB cs = CorrelationSetTemplateB.get(this, correlationTemplB.getCOID(), ptid.isPersistent(),
                     TomCaches._correlationSetTemplateBCache, _isCacheVisible);
        Assert.assertion(cs != null,"cs != null");
        correlationSetSet.add(cs);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(new Integer(correlationSetSet.size()));
    return new ArrayList<CorrelationSetTemplateB>(correlationSetSet);
  }

  public final List<PropertyAliasTemplateB> getPropertyAliasTemplatesB(PTID ptid, COID coid, UTID msgTypeUtid, String msgTypeName)
  {
    Assert.assertion(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    return PropertyAliasTemplateB.selectCacheByCOIDMSG(TomCaches._propertyAliasTemplateBCache,
                                                       coid, msgTypeUtid, msgTypeName, _isCacheVisible);
  }
  
  public final List<PropertyAliasTemplateB> getPropertyAliasTemplateB(PTID ptid, String propertyName, UTID msgTypeUTID, String msgTypeName)
  {
    Assert.assertion(ptid != null, "ptid != null");
    assertBpelProcessTemplateInCache(ptid);
    
    // Only aliases that are not defined inline are selected (false flag).
    return PropertyAliasTemplateB.selectCacheByPTIDPROPNAMEMSGisDefinedInline(TomCaches._propertyAliasTemplateBCache,
                                                                              ptid, msgTypeUTID, msgTypeName, propertyName, false, _isCacheVisible);
  }
}
