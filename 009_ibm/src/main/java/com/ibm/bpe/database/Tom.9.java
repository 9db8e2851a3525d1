package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/*
 * Accessors and factory methods for the process template objects. The accessors make sure
 * the owning process template is cached before they look up the objects.
 */
public abstract class Tom
   implements DatabaseContext
{  
   /** contains all templateobjects */
   List<TomTemplateBase>               _aNewTemplateObjects = new ArrayList<>();
   /** determines what kind of objects are visible for cache selects */
   boolean                             _isCacheVisible = false;
   //////////////////////////////////////////////////////////////////////
   // getters and selectors for templateobjects
   //////////////////////////////////////////////////////////////////////
   /** PropertyAliasTemplateB */

   /**
    * Returns the PropertyAliasTemplate of a given property name and message type and a given process template.
    * Makes sure the process template is in the cache.
    *
    * @param ptid - process template whose presence in the cache is asserted
    * @param propertyUTID - UTID of the property
    * @param propertyName - name of the property
    * @param msgTypeUTID - UTID of the message type
    * @param msgTypeName - name of the message type
    * @return PropertyAliasTemplateB
    */
   public final PropertyAliasTemplateB getPropertyAliasTemplateB( final PTID   ptid, 
                                                          final UTID   propertyUTID,
                                                          final String propertyName,
                                                          final UTID   msgTypeUTID,
                                                          final String msgTypeName ) 
   {
      Assert.assertion(ptid != null, "ptid != null");
      
      // The owning process template is made sure to be cached first; the cache select below reads
      // only cached objects and would miss templates not yet loaded.
      assertBpelProcessTemplateInCache( ptid );
      
      PropertyAliasTemplateB propertyAliasTemplate = 
         PropertyAliasTemplateB.selectCacheByPTIDPROPMSGisDefinedInline( TomCaches._propertyAliasTemplateBCache, 
                                                                 ptid, 
                                                                 msgTypeUTID, 
                                                                 propertyUTID, 
                                                                 msgTypeName, 
                                                                 propertyName, 
                                                                 false, 
                                                                 _isCacheVisible);
      
      return propertyAliasTemplate;
   }   
   /** CorrelationTemplate */
   /** get an CorrelationTemplateB
    * 
    * @param atid
    * @param vtid
    * @param coid
    * @param bIsForEventHandler
    * @return the CorrelationTemplateB else null
    */
   public final CorrelationTemplateB getCorrelationTemplateB(ATID atid, VTID vtid, COID coid, boolean bIsForEventHandler)
   {
      CorrelationTemplateB correlationTemplB;
      
      Assert.assertion( coid != null && atid != null && vtid != null , "(coid != null) && (atid != null) && (vtid != null)");
      
      // The lookup has to run before the process template can be cached, since the PTID is only
      // known from the found object.
      correlationTemplB = CorrelationTemplateB.get(this, atid, vtid, coid, bIsForEventHandler, atid.isPersistent(), TomCaches._correlationTemplateBCache, _isCacheVisible);
      
      // A null result means no template exists; then there is no PTID to check and null is
      // returned as is.
      if ( correlationTemplB != null )
      {
         // Only here can the owning template be made sure to be cached, after the object itself
         // was found.
         assertBpelProcessTemplateInCache( correlationTemplB.getPTID() );
      }
      
      return correlationTemplB;
   }
   
   /** get a list of correlationtemplatesB
    * 
    * @param ptid  --> trigger load
    * @param atid
    * @param vtid
    * @return the list of templates, which matches
    */
   public final List<CorrelationTemplateB> getCorrelationTemplatesB(PTID  ptid, 
                                                            ATID  atid,
                                                            VTID  vtid)
   {
      Assert.assertion(  ptid != null && atid != null && vtid != null, 
                         " (ptid != null) && (atid != null) && (vtid != null)" );
      assertBpelProcessTemplateInCache( ptid );
      
      // ptid only makes sure the process template is cached; matching is by atid and vtid.
      return CorrelationTemplateB.selectCacheByATIDVTID( TomCaches._correlationTemplateBCache, atid, vtid, _isCacheVisible);        
   }

   /** EventHandlerTemplate */
   /**
    * Creates a new EventHandlerTemplateB for the given process template.
    *
    * @param processTemplB
    * @return EventHandlerTemplateB
    */
   public final EventHandlerTemplateB newEventHandlerTemplateB(ProcessTemplateB processTemplB)
   {
      EventHandlerTemplateB eventHandlerTemplB;
      
      Assert.assertion(processTemplB != null, "processTemplB != null");
      
      if (TraceLog.isTracing) 
      {
         TraceLog.entry(processTemplB.getPTID().toString());
      }
      
      // initialize events handler templateID and registers events handler template in Caches and so on
      PTID ptid = processTemplB.getPTID();
      
      // The new EHTID takes its persistence from the owning PTID, so the event handler is
      // persistent exactly when its process template is.
      EventHandlerTemplateBPrimKey pk = new EventHandlerTemplateBPrimKey(new EHTIDimpl(ptid.isPersistent(), (byte) 16));
      eventHandlerTemplB = new EventHandlerTemplateB(pk, true, ptid.isPersistent());
      eventHandlerTemplB.setPTID(ptid);
      // Every created template is tracked in _aNewTemplateObjects as well as registered in its
      // cache; both happen for each new object in this class.
      _aNewTemplateObjects.add(eventHandlerTemplB);
      // Registered at once so a later cache select in the same context finds the new object.
      TomCaches._eventHandlerTemplateBCache.addOrReplace(eventHandlerTemplB, 1);	  
      if (TraceLog.isTracing) 
      {
         TraceLog.exit(eventHandlerTemplB.getEHTID().toString());
      }
      return eventHandlerTemplB;
   }
   
   /**
    * Get EventHandlerTemplateB for a given EHTID.
    * 
    * @param ehtid 
    * @param ptid -> triggers loading of the process template
    * @return EventHandlerTemplateB
    */
   public final EventHandlerTemplateB getEventHandlerTemplateB(EHTID ehtid, PTID ptid)
   {
      Assert.assertion((ehtid != null && ptid != null), "ehtid != null && ptid != null");
      
      assertBpelProcessTemplateInCache(ptid);
      return EventHandlerTemplateB.get(this, ehtid, ehtid.isPersistent(), TomCaches._eventHandlerTemplateBCache, _isCacheVisible);
   }
   
   /**
    * Get EventHandlerTemplateB for a given EHTID; its process template is made sure to be cached.
    *
    * @param ehtid
    * @return EventHandlerTemplateB or null
    */
   public final EventHandlerTemplateB getEventHandlerTemplateB(EHTID ehtid)
   {
      Assert.assertion(ehtid != null, "ehtid != null");
      
      // Only an EHTID is given, so the owner is found through the result rather than loaded first.
      EventHandlerTemplateB eht = EventHandlerTemplateB.get(this, ehtid, ehtid.isPersistent(), TomCaches._eventHandlerTemplateBCache, _isCacheVisible);

      if ( eht != null )
      {
         assertBpelProcessTemplateInCache( eht.getPTID() );
      }
      
      return eht;
   }   
   
   /** get the EH for specific implementing subprocess
    *
    *  @param implATID
    *  @param PTID
    *  @return EventHandlerTemplateB
    */
   public final EventHandlerTemplateB getEventHandlerTemplateB(ATID implATID, PTID PTID)
   {
      // No null check on either argument here, unlike the other event handler lookups.
      assertBpelProcessTemplateInCache( PTID ); 
      // The ptid only triggers loading; the select itself is by implATID alone.
      return EventHandlerTemplateB.selectCacheByImplATID(TomCaches._eventHandlerTemplateBCache , implATID , _isCacheVisible);
   }
   
   /**
    * get all event handler templates registred for a given scope
    * 
    * @param stid
    * @param ptid
    * @return list of matching eventHandlerTemplates 
    */
   public final List<EventHandlerTemplateB> getEventHandlerTemplatesB(final STID stid, PTID ptid)
   {
      Assert.assertion((stid != null && ptid != null), "stid != null && ptid != null"); 
      assertBpelProcessTemplateInCache(ptid); 
      return EventHandlerTemplateB.selectCacheBySTID(TomCaches._eventHandlerTemplateBCache, stid, _isCacheVisible);
   }

   /**
    * get all event handler templates for a given VTID
    *
    * @param vtid
    * @param ptid
    * @return list of matching eventHandlerTemplates
    */
   public final List<EventHandlerTemplateB> getEventHandlerTemplatesB( final VTID vtid, PTID ptid)
   {
      Assert.assertion((vtid != null && ptid != null), "vtid != null && ptid != null"); 
      assertBpelProcessTemplateInCache(ptid);
      return EventHandlerTemplateB.selectCacheByVTID(TomCaches._eventHandlerTemplateBCache, vtid, _isCacheVisible);
   }
   
   /**
    * get the event handler template for a given ptid and display id extension
    *
    * @param ptid
    * @param displayIdExt
    * @return EventHandlerTemplateB
    */
   public final EventHandlerTemplateB getEventHandlerTemplateBByPTIDdispExt(PTID ptid, String displayIdExt)
   {
      // No null check on ptid here; the cache select is by ptid and display id extension.
      assertBpelProcessTemplateInCache(ptid);
      return EventHandlerTemplateB.selectCacheByPTIDdispExt(TomCaches._eventHandlerTemplateBCache, ptid, displayIdExt, _isCacheVisible);
   }
   
   // EHAlarmTemplate    
   /**
    * Creates a new <code>EHAlarmTemplateB</code> template instance.
    *
    * @param eventHandlerTemplateB a <code>EventHandlerTemplateB</code> value.
    * @return newly created EHAlarmTemplateB.
    */
   public final EHAlarmTemplateB newEHAlarmTemplateB(final EventHandlerTemplateB eventHandlerTemplateB)
   {
      EHAlarmTemplateB ehAlarmTemplateB;
      
      Assert.precondition(eventHandlerTemplateB != null, "eventHandlerTemplateB != null");
      
      // The alarm template is keyed by the EHTID of its event handler, so there is at most one
      // alarm per event handler.
      final EHTID ehtid = eventHandlerTemplateB.getEHTID();
      if (TraceLog.isTracing)
      {
         TraceLog.entry(ehtid.toString());
      }
      final EHAlarmTemplateBPrimKey pk = new EHAlarmTemplateBPrimKey(ehtid);
      ehAlarmTemplateB = new EHAlarmTemplateB(pk, true, ehtid.isPersistent());
      // The PTID is copied from the event handler so the alarm belongs to the same process
      // template.
      ehAlarmTemplateB.setPTID(eventHandlerTemplateB.getPTID());
      _aNewTemplateObjects.add(ehAlarmTemplateB);
      TomCaches._eHAlarmTemplateBCache.addOrReplace(ehAlarmTemplateB, 1);
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }      
      return ehAlarmTemplateB;      
   }   
   
   /** 
    * @param ehtid
    * @return the EHAlarmTemplateB else null
    */
   public final EHAlarmTemplateB getEHAlarmTemplateB(EHTID ehtid) 
   { 
      EHAlarmTemplateB ehAlarmTemplateB;
      Assert.assertion( ehtid != null, "ehtid != null" );
      
      // As with the event handler lookup, the process template can only be checked after the alarm
      // template is found.
      ehAlarmTemplateB = EHAlarmTemplateB.get(this, ehtid, ehtid.isPersistent(), TomCaches._eHAlarmTemplateBCache, _isCacheVisible);
      
      if ( ehAlarmTemplateB != null )
      {
         assertBpelProcessTemplateInCache( ehAlarmTemplateB.getPTID() );
      }
      
      return ehAlarmTemplateB;
   } 
   
   /** CustomExtTemplate */

   /**
    * creates a new customExtTemplateB for persistency
    * 
    * @param ptid
    * @return customExtTemplate
    */
   public final CustomExtTemplateB newCustomExtTemplateB(PTID ptid)
   {
      // Tracing runs before the null assertion, so a null ptid is still logged on entry.
      if (TraceLog.isTracing) 
      {
         TraceLog.entry(ptid);
      }
      Assert.assertion(ptid != null, " ptid != null ");
      
      // create the custom extension template with a new ID and register it in the cache
      CustomExtTemplateBPrimKey pk = new CustomExtTemplateBPrimKey(new PKIDimpl(ptid.isPersistent(), (byte) 16));
      CustomExtTemplateB customTemplB = new CustomExtTemplateB(pk, true, ptid.isPersistent());
      customTemplB.setPTID(ptid);
      _aNewTemplateObjects.add(customTemplB);
      TomCaches._customExtTemplateBCache.addOrReplace(customTemplB, 1);
      if (TraceLog.isTracing) {         
         TraceLog.exit(customTemplB.getPKID());
      }
      return customTemplB;   
   }
   
   /**
    * get a customExtTemplate by namespace and localname
    * 
    * @param ptid
    * @param namespace
    * @param localname
    * @return template otherwise null
    */
   public final CustomExtTemplateB getCustomExtTemplateB(PTID ptid,  String namespace,  String localname)
   {
      Assert.assertion(  ptid != null && namespace != null && localname != null, 
                         " ptid != null && namespace != null && localname != null" );
      assertBpelProcessTemplateInCache( ptid );
      return CustomExtTemplateB.selectCacheByPTIDNamespaceLocalname(TomCaches._customExtTemplateBCache, ptid, namespace, localname, _isCacheVisible);
   }   
   
   /**
    * @param ptid
    * 
    * @return List of CustomExtTemplatesB
    */
   public final List<CustomExtTemplateB> getCustomExtTemplatesB(PTID ptid)
   {
      Assert.assertion( ptid != null, " ptid != null" );
      assertBpelProcessTemplateInCache( ptid );
      return CustomExtTemplateB.selectCacheByPTID(TomCaches._customExtTemplateBCache, ptid, _isCacheVisible);
   }   

   /** CustomStmtTemplateB*/
   /**
    * Create a new CustomStmtTemplateB, not yet persist
    * 
    * @param ptid
    * @return the new (transient) customStmtTemplate
    */
   public final CustomStmtTemplateB newCustomStmtTemplateB(PTID ptid)
   {
      Assert.assertion(ptid != null, "ptid != null");
      if (TraceLog.isTracing)
      {
         TraceLog.entry(ptid);
      }
      
      // create the custom statement template with a new ID
      CustomStmtTemplateBPrimKey pk = new CustomStmtTemplateBPrimKey(new PKIDimpl(ptid.isPersistent(), (byte) 16));
      CustomStmtTemplateB customStmtTemplate = new CustomStmtTemplateB(pk, true, ptid.isPersistent());
      customStmtTemplate.setPTID(ptid);
      _aNewTemplateObjects.add(customStmtTemplate);
      TomCaches._customStmtTemplateBCache.addOrReplace(customStmtTemplate, 1);
      if (TraceLog.isTracing)
      {
         TraceLog.exit(customStmtTemplate.getPKID());         
      }
      return customStmtTemplate;
   }
   
   /**
    * select CustomStmtTemplate by ptid, namespace, localname and purpose
    * 
    * @param ptid
    * @param namespace
    * @param localname
    * @param purpose 
    * @return List of CustomStmtTemplateB
    */
   public final List<CustomStmtTemplateB> getCustomStmtTemplatesB(PTID ptid, 
                                                                  String namespace, 
                                                                  String localname, 
                                                                  String purpose)
   {
      Assert.precondition(  ptid != null && namespace != null && localname != null && purpose != null, 
                            "ptid != null && namespace != null && localname != null && purpose != null" );
      
      assertBpelProcessTemplateInCache( ptid );
      
      return CustomStmtTemplateB.selectCacheByPTIDNamespaceLocalnamePurpose(TomCaches._customStmtTemplateBCache, ptid, namespace, localname, purpose, _isCacheVisible);
   }   
   
   /** ServiceLocationTemplate */
   /**
    * Creates a new ServiceLocationTemplate
    *
    * @param ptid 
    * @param vtid 
    * @return newly created ServiceTemplateLocation.
    */
   public final ServiceLocationTemplateB newServiceLocationTemplateB( final PTID   ptid , 
                                                              final VTID   vtid ) 
   {
      ServiceLocationTemplateB    slt;
      
      Assert.assertion( ptid != null && vtid != null, "ptid != null && vtid != null" );
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry(ptid + ", " + vtid);
      }
      // The key is the pair of ptid and vtid, so creating twice for the same pair replaces the
      // cached entry through addOrReplace.
      final ServiceLocationTemplateBPrimKey pk = new ServiceLocationTemplateBPrimKey( ptid, vtid );
      
      slt = new ServiceLocationTemplateB( pk, true, ptid.isPersistent() );
      _aNewTemplateObjects.add( slt );
      TomCaches._serviceLocationTemplateBCache.addOrReplace( slt, 1 );
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      
      return slt;
   }
   
   /**
    * Returns ServiceLocationTemplate of a given portType.
    *
    * @param ptid 
    * @param vtid 
    * @return ServiceLocationTemplateB or null.
    */
   public final ServiceLocationTemplateB getServiceLocationTemplateB( final PTID ptid , 
                                                              final VTID vtid ) 
   {
      Assert.assertion( ptid != null && vtid != null, "ptid != null && vtid != null" );
      
      assertBpelProcessTemplateInCache( ptid );
      
      return ServiceLocationTemplateB.get( this, ptid, vtid, ptid.isPersistent(), TomCaches._serviceLocationTemplateBCache, _isCacheVisible );
   }
   
   /** ServiceFaultTemplate */
   /**
    * Creates a new faulttemplate for VTID and faultName
    *
    * @param vtid
    * @param faultName
    * @return newly created ServiceTemplate.
    */
   public final ServiceFaultTemplateB newServiceFaultTemplateB( final VTID   vtid, 
                                                        final String faultName ) 
   {
      ServiceFaultTemplateB    sft;
      
      Assert.precondition( vtid != null && faultName != null, "vtid != null && faultName != null" );
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry(vtid + ", " + faultName);
      }
      // The fault template is keyed by vtid and fault name only; its persistence follows the vtid.
      final ServiceFaultTemplateBPrimKey pk = new ServiceFaultTemplateBPrimKey( vtid, faultName );
      
      sft = new ServiceFaultTemplateB( pk, true, vtid.isPersistent() );
      _aNewTemplateObjects.add( sft );
      TomCaches._serviceFaultTemplateBCache.addOrReplace( sft, 1 );
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      
      return sft;
   }
   
   /**
    * Returns ServiceFaultTemplate of a given portType and faultName.
    *
    * @param ptid 
    * @param vtid
    * @param faultName
    * @return ServiceFaultTemplateB or null.
    */
   public final ServiceFaultTemplateB getServiceFaultTemplateB(PTID ptid, VTID vtid, String faultName) 
   {
      Assert.assertion( ptid != null && vtid != null && faultName != null, 
                        "ptid != null && vtid != null && faultName != null" );
      
      assertBpelProcessTemplateInCache(ptid);
      
      // ptid is only used to cache the process template; the lookup goes by vtid and fault name.
      return ServiceFaultTemplateB.get(this, vtid, faultName, vtid.isPersistent(), TomCaches._serviceFaultTemplateBCache, _isCacheVisible);
   }

   /**
    * Returns all ServiceFaultTemplates of a given portType.
    *
    * @param ptid 
    * @param vtid
    * @return List of ServiceFaultTemplateB
    */
   public final List<ServiceFaultTemplateB> getServiceFaultTemplatesB(PTID ptid, VTID vtid)
   {
      Assert.assertion(ptid != null && vtid != null, "ptid != null && vtid != null");

      assertBpelProcessTemplateInCache(ptid);
      
      return ServiceFaultTemplateB.selectCacheByVTID(TomCaches._serviceFaultTemplateBCache, vtid, _isCacheVisible);
   }
   
   /**
    * ProcessCellMapping
    */
   /**
    * Creates a new process cell mapping instance.
    *
    * @param ptid a process template id
    * @param cellName a cell name
    * @return a process cell mapping instance.
    */
   public final ProcessCellMap newProcessCellMap( final PTID   ptid, 
                                                  final String cellName ) 
   {
      ProcessCellMap processCellMapping;
               
      Assert.precondition( (ptid != null) && (cellName != null), "(ptid != null) && (cellName != null)" );
      
      if (TraceLog.isTracing) 
      {
         TraceLog.entry( ptid + ", " + cellName );
      }     
        
      // Keyed by ptid and cell name, so one mapping per cell for each process template.
      final ProcessCellMapPrimKey pk = new ProcessCellMapPrimKey( ptid, cellName );  
      processCellMapping = new ProcessCellMap( pk, true, ptid.isPersistent() );
      _aNewTemplateObjects.add( processCellMapping );
      TomCaches._processCellMapCache.addOrReplace( processCellMapping, 1 );
            
      if (TraceLog.isTracing) 
      {
         TraceLog.exit();
      }
      
      return processCellMapping;
   }   
   
   /**
    * Returns a process cell mapping instance.
    *
    * @param ptid a process template id
    * @param cellName a cell name
    * @return a process cell mapping instance or null if it does not exist.
    */
   public final ProcessCellMap getProcessCellMap( final PTID   ptid, 
                                                  final String cellName ) 
   {
      Assert.precondition( (ptid != null) && (cellName != null), "(ptid != null) && (cellName != null)" );
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry( ptid + ", " + cellName );
      }
      
      // Entry and exit are both traced before the lookup runs, so the exit trace carries no
      // result.
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      
      // Unlike most getters here, the process template is not made sure to be in the cache before
      // this lookup.
      ProcessCellMap processCellMapping = ProcessCellMap.get( this, ptid, cellName, ptid.isPersistent(), TomCaches._processCellMapCache, _isCacheVisible );
      
      return processCellMapping;
   }      
   
   /**
    * Returns a list of process cell mapping instances.
    *
    * @param ptid a process template id
    * @return list of process cell mapping instances, which have the specified ptid.
    */
   public final List<ProcessCellMap> getProcessCellMaps(final PTID ptid) 
   {
   
      if (TraceLog.isTracing)
      {
         TraceLog.entry( String.valueOf(ptid) );
      }

      // Only persistent ids are read from the database into the cache; for a transient ptid the
      // result comes from the cache alone, so cell maps created in this run are still found.
      if (ptid.isPersistent()) 
      {
         ProcessCellMap.selectDbByPTID( this, ptid, TomCaches._processCellMapCache);
      }
      
      // The list is always taken from the cache, after any database rows were loaded into it, so
      // new and loaded mappings are returned together.
      List<ProcessCellMap> processCellMaps = ProcessCellMap.selectCacheByPTID( TomCaches._processCellMapCache, ptid, _isCacheVisible);
            
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }
      
      return processCellMaps;
   }   
   
   /**
    * Deletes a Process Cell Map.
    *
    * @param ptid a process template id
    * @param cellName a cell name
    */
   public final void deleteProcessCellMap( final PTID   ptid, 
                                           final String cellName ) 
   {
      Assert.precondition( (ptid != null) && (cellName != null), "(ptid != null) && (cellName != null)" );
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry( ptid + ", " + cellName );
      }
            
      ProcessCellMapPrimKey pk = new ProcessCellMapPrimKey( ptid, cellName );
      
      // The cache entry is removed before the database delete, so a failing SQL statement still
      // leaves the entry gone from the cache while the row may remain.
      TomCaches._processCellMapCache.delete( pk );
      // deleted stays 0 for a transient ptid, because only persistent ids reach the database; the
      // exit trace then shows 0 even though the cache entry was removed above.
      int deleted = 0;
      if (ptid.isPersistent()) 
      {
         try
         {
            deleted = DbAccProcessCellMap.delete(this, pk);
         }
         catch (final SQLException e)
         {
            // The checked SQLException is wrapped in TomSQLException so callers of this method
            // need not declare it.
            throw new TomSQLException(e);
         }    
      }
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit( String.valueOf(deleted) );
      }      
   }      
   
   //////////////////////////////////////////////////////////////////////
   /** ActivityTemplateAttr */   
   /**
    * Creates a new <code>ActivityTemplateAttrB</code> template instance.
    *
    * @param ptid a <code>PTID</code> value
    * @param atid an <code>ATID</code> value
    * @param key  a <code>String</code> value
    * @return the new <code>ActivityTemplateAttrB</code>
    */
   public final ActivityTemplateAttrB newActivityTemplateAttrB( final PTID ptid, final ATID atid, final String key ) 
   {
      ActivityTemplateAttrB actTemplAttr;
      
      Assert.precondition(     ( ptid != null )
                             &&  ( atid != null )
                             &&  ( key  != null ), "(ptid != null) && (atid != null) && (key != null)");
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry( atid + ", " + key );
      }
      
      final ActivityTemplateAttrBPrimKey pk = new ActivityTemplateAttrBPrimKey( atid, key );
      
      // Persistence follows the atid here, not the ptid given alongside it.
      actTemplAttr = new ActivityTemplateAttrB( pk, true, atid.isPersistent());
      _aNewTemplateObjects.add(actTemplAttr);
      // The PTID is set after the object is listed as new, but before it goes into the cache.
      actTemplAttr.setPTID(ptid);
      TomCaches._activityTemplateAttrBCache.addOrReplace(actTemplAttr, 1);
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }     
      
      return actTemplAttr;
   }
      
   /**
    * Returns an activity template attributes list for a given atid
    *
    * @param atid 
    * @param ptid  -> for preload
    * @return List of ActivityTemplateAttr
    */
   public final List<ActivityTemplateAttrB> getActivityTemplateAttrsB(PTID ptid, ATID atid) 
   {
      
      // No null check on ptid or atid in this method.
      assertBpelProcessTemplateInCache(ptid);
      
      return ActivityTemplateAttrB.selectCacheByATID(TomCaches._activityTemplateAttrBCache, atid, _isCacheVisible);
   }   
   
   /**
    * Returns the value of an activity template attribute.
    *
    * @param atid 
    * @param attrKey 
    * @return a <code>String</code> value or <code>null</code> if not existend.
    */
   public final String getActivityTemplateAttributeValue( final ATID atid, final String attrKey ) 
   {
      String value = null;
      
      Assert.precondition(    ( atid != null )
                           && ( attrKey != null ), "(atid != null) && (attrKey != null)" );
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry(atid + ", " + attrKey );
      }
      
      ActivityTemplateAttrB attr = 
         ActivityTemplateAttrB.get( this, atid, attrKey, atid.isPersistent(), TomCaches._activityTemplateAttrBCache, _isCacheVisible );
      // An attribute not found yields null, which the exit trace shows as the string "null".
      if ( attr != null )
      {
         value = attr.getAttrValue();
      }
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit(String.valueOf(value));
      }      
      
      return value;
   }   
   
   
   /**
    * Returns an List<ActivityTemplateAttr> by a given DisplayIDExt
    *
    * @param PTID 
    * @param displayIdExt
    * @return List of ActivityTemplateAttr
    */
   public final List<ActivityTemplateAttrB> getActivityTemplateAttrsBById(PTID PTID, String displayIdExt)
   {
      Assert.assertion(PTID != null, "ptid != null");
      
      assertBpelProcessTemplateInCache(PTID);
      
      return ActivityTemplateAttrB.selectCacheByPTIDdispExt(TomCaches._activityTemplateAttrBCache, PTID, displayIdExt, _isCacheVisible);
   }
   

   /** ForEachTemplateB */
   /**
    * Creates new ForEach Template B. Precondition: does not already exist.
    *
    * @param atid an <code>ATID</code> value
    * @return a <code>ForEachTemplateB</code> value
    */
   public final ForEachTemplateB newForEachTemplateB(ATID atid) 
   {
      ForEachTemplateB fet;
      
      Assert.assertion( atid != null, "atid != null");
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry(atid);
      }
      
      final ForEachTemplateBPrimKey pk = new ForEachTemplateBPrimKey(atid);
      // The key is the atid alone, so a second call for the same activity replaces the cached
      // template.
      fet = new ForEachTemplateB(pk, true, atid.isPersistent());
        
      _aNewTemplateObjects.add(fet);            
      TomCaches._forEachTemplateBCache.addOrReplace(fet, 1);
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }      
      
      return fet;
   }

   
   /**
    * Returns a foreach template.
    *
    * @param atid an <code>ATID</code> value
    * @param ptid a <code>PTID</code> value
    * @return a <code>ForEachTemplateB</code> value or null if not in DB.
    */
   public final ForEachTemplateB getForEachTemplateB(ATID atid, PTID ptid) 
   {
      Assert.assertion( (atid != null) && (ptid != null), "(atid != null) && (ptid != null)" );
     
      assertBpelProcessTemplateInCache(ptid);
      
      // Persistence is taken from the ptid here, while creation used the atid.
      return ForEachTemplateB.get(this, atid, ptid.isPersistent(), TomCaches._forEachTemplateBCache, _isCacheVisible);
   }   
      
   //////////////////////////////////////////////////////////////////////
   // GraphicalProcessModel - BPD
   //////////////////////////////////////////////////////////////////////  
   
   /**
    * Creates a new graphical process model for source and kind.
    *
    * @param ptid a <code>PTID</code> value
    * @param source a <code>String</code> value
    * @param kind a <code>String</code> value
    * @return a <code>GraphicalProcessModel</code> value
    */
   public final GraphicalProcessModel newGraphicalProcessModel( final PTID   ptid, 
                                                        final String source, 
                                                        final String kind ) 
   {
      GraphicalProcessModel gpm;
      
      Assert.assertion( (ptid != null) && (source != null) && (kind != null), 
                        "(ptid != null) && (source != null) && (kind != null)" );
      
      if (TraceLog.isTracing)
      {
         TraceLog.entry(new Object[] { ptid, source, kind });
      }
            
      // Keyed by ptid, source and kind together, so one model for each combination.
      final GraphicalProcessModelPrimKey pk = new GraphicalProcessModelPrimKey(ptid, source, kind);   
      gpm = new GraphicalProcessModel(pk, true, ptid.isPersistent());
      _aNewTemplateObjects.add(gpm);
      TomCaches._graphicalProcessModelCache.addOrReplace(gpm, 1);
      
      if (TraceLog.isTracing)
      {
         TraceLog.exit();
      }      
      
      return gpm;
   }   
   
   /**
    * Returns a graphical process model of a given source and kind.
    *
    * @param ptid 
    * @param source 
    * @param kind 
    * @return a <code>GraphicalProcessModel</code> value or null.
    */
   public final GraphicalProcessModel getGraphicalProcessModel( final PTID   ptid, 
                                                                final String source, 
                                                                final String kind ) 
   {
      Assert.assertion( (ptid != null) && (source != null) && (kind != null), 
                        "(ptid != null) && (source != null) && (kind != null)" );
      
      // No assertBpelProcessTemplateInCache here; the model is looked up by its own key only.
      return GraphicalProcessModel.get( this, ptid, source, kind, ptid.isPersistent(), TomCaches._graphicalProcessModelCache, _isCacheVisible );
   }   
   
   
   /** queryableVariableTemplate */
   
   /** 
    * use only this  method for creating a instance of queryableVariableTemplate
    * 
    * @param ptid the owning process template
    * @return the queryableVariableTemplate instance
    */
   public final QueryableVariableTemplate newQueryableVariableTemplate( PTID ptid )
   {
      Assert.assertion(ptid != null, "ptid != null");
      if (TraceLog.isTracing)
      {
         TraceLog.entry(ptid);
      }
      
      // A new PKID is made on each call; the template is joined to its process only through
      // setPTID.
      QueryableVariableTemplatePrimKey pk = new QueryableVariableTemplatePrimKey(new PKIDimpl(ptid.isPersistent(), (byte) 16));
      QueryableVariableTemplate qvt = new QueryableVariableTemplate(pk, true, ptid.isPersistent());          
      qvt.setPTID(ptid);
      // Here the cache registration comes before adding to the new-objects list; the order differs
      // from the other factories but both steps always run.
      TomCaches._queryableVariableTemplateCache.addOrReplace(qvt, 1);
      _aNewTemplateObjects.add(qvt);            
            
      if (TraceLog.isTracing)
      {
         TraceLog.exit(pk._idPKID);
      }
      
      return qvt;
   }      
   
   /**
    * Returns the queryable variable templates for a given ptid and ctid.
    *
    * @param ptid a PTID
    * @param ctid a CTID
    * @return list of <code>QueryableVariableTemplate</code> values
    */
   public final List<QueryableVariableTemplate> getQueryableVariableTemplates( PTID   ptid, 
                                                                            CTID   ctid ) 
   {
      Assert.assertion( (ptid != null) && (ctid != null), "(ptid != null) && (ctid != null)" );
      
      assertBpelProcessTemplateInCache(ptid);
      
      // The ptid only triggers loading; the select is by ctid.
      return QueryableVariableTemplate.selectCacheByCTID( TomCaches._queryableVariableTemplateCache, ctid, _isCacheVisible );
   }
   
   /**
    * Returns the queryable variable templates for a given ptid.
    *
    * @param ptid 
    * @return list of <code>QueryableVariableTemplate</code> values
    */
   public final List<QueryableVariableTemplate> getQueryableVariableTemplates( PTID   ptid ) 
   {
      Assert.assertion( ptid != null, "ptid != null" );
      
      assertBpelProcessTemplateInCache(ptid);
      
      return QueryableVariableTemplate.selectCacheByPTID( TomCaches._queryableVariableTemplateCache, ptid, _isCacheVisible);
   }   
   
   /** MigrationPlanTemplate */
   
   /**
    * creates a migration plan for versioning
    * 
    * @param sourcePTID - the old process for copy
    * @param targetPTID - the new annotate process for copy
    * @return the new MigrationPlanTemplate
    */
   public final MigrationPlanTemplate newMigrationPlanTemplate(final PTID sourcePTID, final PTID targetPTID)
   {
      // sourcePTID and targetPTID are not asserted non-null; a null sourcePTID fails at the
      // isPersistent call below.
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(sourcePTID) + ", " + String.valueOf(targetPTID));
      }      
      // The new MPTID and the plan's persistence come from the source process template, not the
      // target.
      MigrationPlanTemplatePrimKey pk = new MigrationPlanTemplatePrimKey(new MPTIDimpl(sourcePTID.isPersistent(), (byte) 16));
      MigrationPlanTemplate mpt = new MigrationPlanTemplate(pk, true, sourcePTID.isPersistent());
      mpt.setSourcePTID(sourcePTID);
      mpt.setTargetPTID(targetPTID);
        
      TomCaches._migrationPlanTemplateCache.addOrReplace(mpt, 1);
      _aNewTemplateObjects.add(mpt);
      if (TraceLog.isTracing)
      {
         TraceLog.exit(String.valueOf(mpt));
      }
      return mpt;
   } 
}
