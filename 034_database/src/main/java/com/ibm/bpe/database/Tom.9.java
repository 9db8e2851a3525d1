package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CGTID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.MPTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.RTID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.api.XTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.TKTID;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public abstract class Tom implements DbAccessInterface, DatabaseContext
{
	// caches
	boolean _isCacheVisible = false;

	/**
	 * List to keep all new template objects
	 */
	List _aNewTemplateObjects = new ArrayList();

	static final TomTemplateCache _processTemplateBCache;
	static final TomTemplateCache _migrationPlanTemplateCache;
	static final TomTemplateCache _idMappingTemplateCache;
	static final TomTemplateCache _changeGroupTemplateCache;
	static final TomTemplateCache _changeGroupImpactTemplateCache;
	static final TomTemplateCache _migrationPlanVarTemplateCache;
	static final TomTemplateCache _regionTemplateCache;
	static final TomTemplateCache _regionContentTemplateCache;
	static final TomTemplateCache _taskTemplateCache;

/*
   // ------------------------------------
   // --- access IDMappingTemplate 
   // ------------------------------------
*/

	 public final IDMappingTemplate newIDMappingTemplate(MPTID mptid, OID sourceOID, OID targetOID,
                                                        PTID ptid)
	{
		if ( TraceLog.isTracing )
		{
			TraceLog.entry(String.valueOf(mptid));
		}

		IDMappingTemplatePrimKey pk = new IDMappingTemplatePrimKey(mptid, sourceOID);
		// The mapping takes its persistence from the source process template id, not from the
		// migration plan id.
		IDMappingTemplate idmp = new IDMappingTemplate(pk, true, ptid.isPersistent());
		idmp.setTargetOID(targetOID);
		idmp.setSourcePTID(ptid);
		// The new object goes into the cache at once, replacing any entry with the same key, and
		// is also recorded in _aNewTemplateObjects, so it is visible to later lookups in this
		// context.
		_idMappingTemplateCache.addOrReplace(idmp, 1);
		_aNewTemplateObjects.add(idmp);

		if ( TraceLog.isTracing )
		{
			TraceLog.exit(String.valueOf(idmp));
		}//if

		return idmp;
	}//newIDMappingTemplate

   /**
    * Load cache for BPEL references
    * @param aMPTID
    */
   private final void assertBPELByMPTID(MPTID aMPTID)
   {
      if ( TraceLog.isTracing )
      {
         TraceLog.entry(String.valueOf(aMPTID));
      }
      
      // migration logic may use cached instances, 
      // make sure first that reference objects are loaded from the database
      synchronized(_processTemplateBCache)
      {
         // Loading the migration plan and its target process template is done while holding the
         // process template cache monitor, so concurrent callers do not both fill the cache for
         // the same plan. If no plan is found, nothing is loaded and the caller's later cache
         // lookup decides the result.
         MigrationPlanTemplate mpt = MigrationPlanTemplate.get(this, aMPTID, aMPTID.isPersistent(), _migrationPlanTemplateCache, _isCacheVisible);
         if ( mpt != null )
         {
            // check, if the target process template is in cache
            assertBpelProcessTemplateInCache(mpt.getTargetPTID());
         }
      }

      if ( TraceLog.isTracing )
      {
         TraceLog.exit(String.valueOf(aMPTID));
      }
   }
   
   //------------------------------------------------------------------
   // MIGRATION ENHANCEMENTS TOM methods
   //------------------------------------------------------------------

   public final OID getMigrationTargetID(OID aSourceOID, MPTID aMPTID)
   {
      if ( TraceLog.isTracing )
      {
         TraceLog.entry(aSourceOID+", "+aMPTID);
      }
      
      // The references must be in the cache before the ID mapping is read, because the mapping
      // lookup may be answered from cached instances.
      assertBPELByMPTID(aMPTID);
      OID targetOID = null;
      IDMappingTemplate idm = IDMappingTemplate.get(this, aMPTID, aSourceOID, aMPTID.isPersistent(), _idMappingTemplateCache, _isCacheVisible);

      if ( idm != null )
      {
         targetOID = idm.getTargetOID();
      }

      if ( TraceLog.isTracing )
      {
         TraceLog.exit(String.valueOf(targetOID));
      }

      // Null when no mapping exists for this source id under this plan.
      return targetOID;
   }
   

	public final PTID getTargetProcessPTID(PTID aSourcePTID, MPTID aMPTID)
	{
		// The typed wrappers below only cast. A stored target of a different id type than the
		// source makes the cast throw ClassCastException.
		return (PTID)getMigrationTargetID(aSourcePTID, aMPTID);
	}

	public final ATID getTargetProcessATID(ATID aSourceATID, MPTID aMPTID)
	{
		return (ATID)getMigrationTargetID(aSourceATID, aMPTID);
	}
	
	public final XTID getTargetProcessXTID(XTID aSourceXTID, MPTID aMPTID)
	{
		return (XTID)getMigrationTargetID(aSourceXTID, aMPTID);
	}
   
   public final EHTID getTargetProcessEHTID(EHTID aSourceEHTID, MPTID aMPTID)
   {
      return (EHTID)getMigrationTargetID(aSourceEHTID, aMPTID);
   }
   
	public final VTID getTargetProcessVTID(VTID aSourceVTID, MPTID aMPTID)
	{
		return (VTID)getMigrationTargetID
                    (aSourceVTID, aMPTID);
	}
	
	public final STID getTargetProcessSTID(STID aSourceSTID, MPTID aMPTID)
	{
		return (STID)getMigrationTargetID
					(aSourceSTID, aMPTID);
	}
	
	public final CTID getTargetProcessCTID(CTID aSourceCTID, MPTID aMPTID)
	{
		return (CTID)getMigrationTargetID
					(aSourceCTID, aMPTID);
	}

	public final COID getTargetProcessCOID(COID aSourceCOID, MPTID aMPTID)
	{
		return (COID)getMigrationTargetID
					(aSourceCOID, aMPTID);
	}
   
/*
   //------------------------------------------------------------------
   // access ChangeGroupTemplate 
   //------------------------------------------------------------------
*/

   public final ChangeGroupTemplate newChangeGroupTemplate(MPTID aMPTID)
   {
       if ( TraceLog.isTracing )
       {
          TraceLog.entry(String.valueOf(aMPTID));
       }
       
       // A fresh CGTID is generated. Its persistence follows the migration plan, so group and plan
       // are both persistent or both transient.
       ChangeGroupTemplatePrimKey pk = new ChangeGroupTemplatePrimKey(new CGTIDimpl(aMPTID.isPersistent(), (byte) 16));
       ChangeGroupTemplate cgt = new ChangeGroupTemplate(pk, true, aMPTID.isPersistent());
       cgt.setMPTID(aMPTID);
       
       _changeGroupTemplateCache.addOrReplace(cgt, 1);
       _aNewTemplateObjects.add(cgt);

       if ( TraceLog.isTracing )
       {
          TraceLog.exit(String.valueOf(cgt));
       }//if

       return cgt;
   }//newChangeGroupTemplate
   
   public final ChangeGroupTemplate getChangeGroupTemplate(CGTID aCGTID)
   {
       ChangeGroupTemplate cgt = ChangeGroupTemplate.get(this,  aCGTID, aCGTID.isPersistent(), _changeGroupTemplateCache, _isCacheVisible);
       if ( cgt != null )
       {
           // References are loaded only when the group was found, since the plan id comes from the
           // group itself.
           assertBPELByMPTID(cgt.getMPTID());
       }
       return cgt;
   }

   public final List<ChangeGroupTemplate> getChangeGroupTemplates(MPTID aMPTID)
   {
     assertBPELByMPTID(aMPTID);
     return ChangeGroupTemplate.selectCacheByMPTID(_changeGroupTemplateCache,  aMPTID, _isCacheVisible);
   }

/*
   //------------------------------------------------------------------
   // access ChangeGroupImpactTemplate
   //------------------------------------------------------------------
*/

   public final ChangeGroupImpactTemplate newChangeGroupImpactTemplate
                                      (CGTID aCGTID, ATID aATID)
   {
     if ( TraceLog.isTracing )
     {
        TraceLog.entry(aCGTID+", "+aATID);
     }

     ChangeGroupImpactTemplatePrimKey pk = new ChangeGroupImpactTemplatePrimKey(aCGTID, aATID);
     ChangeGroupImpactTemplate cgit = new ChangeGroupImpactTemplate(pk, true, aCGTID.isPersistent());
     
     _changeGroupImpactTemplateCache.addOrReplace(cgit, 1);
     _aNewTemplateObjects.add(cgit);

     if ( TraceLog.isTracing )
     {
        TraceLog.exit(String.valueOf(cgit));
     }//if

     return cgit;
   }//newChangeGroupImpactTemplate
   
   public final List<ChangeGroupImpactTemplate> getChangeGroupImpactTemplates(MPTID aMPTID, ATID aATID)
   {
	  assertBPELByMPTID(aMPTID);
      return ChangeGroupImpactTemplate.selectCacheByMPTIDATID(_changeGroupImpactTemplateCache,  aMPTID, aATID, _isCacheVisible);
   }
   
   public final List<ChangeGroupImpactTemplate> getChangeGroupImpactTemplates(CGTID aCGTID, MPTID aMPTID)
   {
	  assertBPELByMPTID(aMPTID);
      // aMPTID is used only to load references. The selection itself is by CGTID alone.
      return ChangeGroupImpactTemplate.selectCacheByCGTID(_changeGroupImpactTemplateCache,  aCGTID, _isCacheVisible);
   }
   
/*
   //------------------------------------------------------------------
   // access MigrationPlanVarTemplate
   //------------------------------------------------------------------
*/

   public final MigrationPlanVarTemplate newMigrationPlanVarTemplate
                                          (MPTID aMPTID, CTID aTargetCTID)
   {
     if ( TraceLog.isTracing )
     {
        TraceLog.entry(aMPTID+", "+aTargetCTID);
     }

     MigrationPlanVarTemplatePrimKey pk = new MigrationPlanVarTemplatePrimKey(aMPTID, aTargetCTID);
     MigrationPlanVarTemplate mpvt = new MigrationPlanVarTemplate(pk, true, aMPTID.isPersistent());
     _migrationPlanVarTemplateCache.addOrReplace(mpvt, 1);
     _aNewTemplateObjects.add(mpvt);

     if ( TraceLog.isTracing )
     {
        TraceLog.exit(String.valueOf(mpvt));
     }//if

     return mpvt;
   }//newMigrationPlanVarTemplate
      
   public final List<MigrationPlanVarTemplate> getMigrationPlanVariableTemplates(MPTID aMPTID)
   {
	  assertBPELByMPTID(aMPTID);
	  return MigrationPlanVarTemplate.selectCacheByMPTID(_migrationPlanVarTemplateCache, aMPTID, _isCacheVisible);
   }
   
/*
   //------------------------------------------------------------------
   // access RegionTemplate 
   //------------------------------------------------------------------
*/

   public final RegionTemplate newRegionTemplate(PTID aPTID)
   {
       if ( TraceLog.isTracing )
       {
          TraceLog.entry(String.valueOf(aPTID));
       }
       
       RegionTemplatePrimKey pk = new RegionTemplatePrimKey(new RTIDimpl(aPTID.isPersistent(), (byte) 16));
       RegionTemplate rt = new RegionTemplate(pk, true, aPTID.isPersistent());
       rt.setPTID(aPTID);
       
       _regionTemplateCache.addOrReplace(rt, 1);
       _aNewTemplateObjects.add(rt);

       if ( TraceLog.isTracing )
       {
          TraceLog.exit(String.valueOf(rt));
       }//if

       return rt;
   }//newRegionTemplate
   
   public final RegionTemplate getRegionTemplate(RTID aRTID, PTID aPTID)
   {
      // assign it to the process template cache
      assertBpelProcessTemplateInCache(aPTID);

      return RegionTemplate.get(this, aRTID, aRTID.isPersistent(), _regionTemplateCache, _isCacheVisible);
   }

  public final List<RegionTemplate> getRegionTemplatesBeginActivity(ATID aATID, PTID aPTID)
  {
     // assign it to the process template cache
     assertBpelProcessTemplateInCache(aPTID);

     return RegionTemplate.selectCacheByBeginATID(_regionTemplateCache, aATID, _isCacheVisible);
  }
  
  public final RegionTemplate getOutMostRegionTemplateBeginActivity(ATID aATID, PTID aPTID)
  {
      // assign it to the process template cache
      assertBpelProcessTemplateInCache(aPTID);
      
      RegionTemplate outMostRg = null;
      List<RegionTemplate> l = RegionTemplate.selectCacheByBeginATID(_regionTemplateCache, aATID, _isCacheVisible);
      // The region with the smallest begin order number wins. On ties the first one in the list is
      // kept. An empty list gives null.
      for (RegionTemplate regionTemplate : l)
      {
    	  if(outMostRg == null)
    	  {
    		  outMostRg = regionTemplate;
    	  } else {
    		  if( regionTemplate.getBeginOrderNumber() < outMostRg.getBeginOrderNumber())
    		  {
    			  outMostRg = regionTemplate;
    		  }
    	  }
      }
      return outMostRg;
   }

  public final List<RegionTemplate> getRegionTemplatesEndActivity(ATID aATID, PTID aPTID)
  {
     // assign it to the process template cache
     assertBpelProcessTemplateInCache(aPTID);

     return RegionTemplate.selectCacheByEndATID(_regionTemplateCache, aATID, _isCacheVisible);
  }

  public final List<RegionTemplate> getRegionTemplates(RTID aParentRTID, PTID aPTID)
  {
     // assign it to the process template cache
     assertBpelProcessTemplateInCache(aPTID);

     return RegionTemplate.selectCacheByParentRTID(_regionTemplateCache, aParentRTID, _isCacheVisible);
  }

  public final RegionTemplate getRegionTemplate(ATID aATID, PTID aPTID)
  {
      // assign it to the process template cache
      assertBpelProcessTemplateInCache(aPTID);
      
      // Each region containing the activity is looked up by its RTID. The region with the largest
      // begin order number is kept, and null is returned when the activity is in no region.
      List<RegionContentTemplate> rctList = RegionContentTemplate.selectCacheByContainedATID(_regionContentTemplateCache, aATID, _isCacheVisible);
      RegionTemplate regTemlate = null;
      
      for (RegionContentTemplate rct : rctList) {
    	  RegionTemplate rt = RegionTemplate.get(this, rct.getRTID(), rct.getRTID().isPersistent(),
                                                    _regionTemplateCache, _isCacheVisible);
    	  // A lookup that returns null for the first region makes the comparison on the next pass
    	  // throw a NullPointerException.
    	  if (regTemlate == null) {
    		  regTemlate = rt;
    	  } else {
    			  if( regTemlate.getBeginOrderNumber() < rt.getBeginOrderNumber())
    			  {
    				  regTemlate = rt;
    			  }
    	  }
      }
      
      return regTemlate;
   }
  
   /**
    * Get the list of ActivityTemplate ids directly contained in the given
    * region and all of its nested regions.
    * 
    * Note: The returned list can contain duplicates.
    * 
    * @param rtid        a region template id
    * @param ptid        process template id
    * @return a list of ActivityTemplate ids that are contained in the given region and its nested regions 
    */
   public final List<ATID> getContainedActivitiesInRegion(RTID rtid, PTID ptid)
   {
      // cache-up process template
      assertBpelProcessTemplateInCache(ptid);

      // build list of contained regions
      List<RegionTemplate> rtList = new ArrayList<RegionTemplate>();

      RegionTemplate rt = RegionTemplate.get(this, rtid, rtid.isPersistent(), _regionTemplateCache, _isCacheVisible);
      // If the root region is not found, the list stays empty and an empty activity list is
      // returned.
      if (rt != null) rtList.add(rt);
      // The list grows while it is iterated. Each region's children are appended, so this walks
      // the whole subtree breadth first. The index loop, not an iterator, allows the list to be
      // changed while it is read. A cycle in parent ids would never end.
      for (int i=0; i<rtList.size(); i++) {
         rt = (RegionTemplate) rtList.get(i);
         rtList.addAll(RegionTemplate.selectCacheByParentRTID(_regionTemplateCache, rt.getRTID(), _isCacheVisible));
      }

      // collect the contained activities
      List<ATID> atidList = new ArrayList<ATID>();
      for (RegionTemplate rgt : rtList) {
         List<RegionContentTemplate> rctl = RegionContentTemplate.selectCacheByRTID(_regionContentTemplateCache, rgt.getRTID(), _isCacheVisible);
         // An activity that belongs to several nested regions is added once per region, hence the
         // duplicates the javadoc mentions.
         for (RegionContentTemplate rgc : rctl) atidList.add(rgc.getContainedATID());
      }

      return atidList;
   }
   
/*
   //------------------------------------------------------------------
   // access RegionContentTemplate 
   //------------------------------------------------------------------
*/

   public final RegionContentTemplate newRegionContentTemplate
                                          (RTID aRTID, ATID aATID)
   {
     if ( TraceLog.isTracing )
     {
        TraceLog.entry(aRTID+", "+aATID);
     }

     RegionContentTemplatePrimKey pk = new RegionContentTemplatePrimKey(aRTID, aATID);
     RegionContentTemplate rct = new RegionContentTemplate(pk, true, aRTID.isPersistent());
     _regionContentTemplateCache.addOrReplace(rct, 1);
     _aNewTemplateObjects.add(rct);

     if ( TraceLog.isTracing )
     {
        TraceLog.exit(String.valueOf(rct));
     }//if

     return rct;
   }//newRegionContentTemplate
   
   public final List<RegionContentTemplate> getRegionContentTemplates(RTID aRTID, PTID aPTID)
   {
      // assign it to the process template cache
      assertBpelProcessTemplateInCache(aPTID);
      
      return RegionContentTemplate.selectCacheByRTID(_regionContentTemplateCache, aRTID, _isCacheVisible);
   }

   public final List<RegionContentTemplate> getRegionContentTemplates(ATID aATID, PTID aPTID)
   {
      // assign it to the process template cache
      assertBpelProcessTemplateInCache(aPTID);
      
      return RegionContentTemplate.selectCacheByContainedATID(_regionContentTemplateCache, aATID, _isCacheVisible);
   }

/*
   //------------------------------------------------------------------
   // Task Template methods
   //------------------------------------------------------------------
*/

   /**
    * creates a new task template
    * @param aPersistence indicates, whether this is a persistent template or not
    * @return new TaskTemplate
    */
   public final TaskTemplate newTaskTemplate(boolean aPersistence)
   {
     if ( TraceLog.isTracing )
     {
        TraceLog.entry(aPersistence?"persistent":"transient");
     }

     // The task template id takes the caller's persistence flag, not one taken from a related id.
     TaskTemplatePrimKey pk = new TaskTemplatePrimKey(new TKTIDimpl(aPersistence, (byte) 32));
     TaskTemplate taskTemplate = new TaskTemplate(pk, true, aPersistence);
     // Unlike the other factory methods, this one registers the object as new before putting it
     // into the cache. Both steps must run for it to be found and tracked.
     _aNewTemplateObjects.add(taskTemplate);

     _taskTemplateCache.addOrReplace(taskTemplate, 1);

     if ( TraceLog.isTracing )
     {
        TraceLog.exit(taskTemplate.getTKTID());
     }//if

     return taskTemplate;
   }//newTaskTemplate

   /**
    * Retrieves the TaskTemplate for the stated TKTID from cache or the database.
    * 
    * @param aTKTID TKTID
    * @return TaskTemplate 
    */
   public final TaskTemplate getTaskTemplate(TKTID aTKTID)
   {
      // A null TKTID returns null without touching the cache.
      if (aTKTID == null) return null;
      
      return assertHTMTaskTemplateInCache(aTKTID);
   }//getTaskTemplate
   
   public final TaskTemplate getTaskTemplate(String aTaskTemplateName,
                                             String aTargetNamespace)
   {
      if ( TraceLog.isTracing )
      {
         TraceLog.entry(aTaskTemplateName+", "+aTargetNamespace);
      }
      // A single timestamp is used for every pass of the loop, so all repeated queries judge
      // validity at the same instant.
      UTCDate timeNow = new UTCDate();
      TaskTemplate taskTemplate = null;
      
      List taskTemplatesDb = null;
      // if the template found belongs to an application that is not in the cache,
      // then the SELECT needs to be executed again EXCLUDING that application
      List excludeApps = new ArrayList();
      boolean valid = false;
      
      // The query is repeated until the first hit is either ad hoc or belongs to an application
      // known to the matching application map. Each pass adds one application name to excludeApps,
      // so the loop ends once no rows remain or a valid row comes first.
      while ( !valid )
      {
         valid = true; // assume TaskTemplate is valid
         taskTemplate = null;
         
         taskTemplatesDb = TaskTemplate.selectDbByNameNamespaceTimeNotApp(this,
                                                                          aTaskTemplateName,
                                                                          aTargetNamespace,
                                                                          timeNow,
                                                                          excludeApps,
                                                                          null /*lockMode*/);
   
         // check the application of a non ad hoc task template
         if ( taskTemplatesDb.size() > 0 )
         {
            taskTemplate = (TaskTemplate)taskTemplatesDb.get(0);
            
            if ( ! taskTemplate.getIsAdHoc() )
            {
               String applicationName = taskTemplate.getApplicationName();
               
               // is it an inline task template?
               if (  (taskTemplate.getIsInline()) &&
                     ( ! getProcessApplications().containsKey(applicationName) )
                  )
               {
                  // this is an inline template and its application cannot be found in the cache
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                     "Exclude application: " + applicationName );
                  }//if
               
                  excludeApps.add(applicationName);
                  valid = false;
               }//if
               else if (  ( ! taskTemplate.getIsInline() ) &&
                          (  ! getHumanTaskApplications().containsKey(applicationName) )
                       )
               {
                  // this is an exported template and its application cannot be found in the cache
                  if (TraceLog.isTracing)
                  {
                     TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                     "Exclude application: " + applicationName );
                  }//if
               
                  excludeApps.add(applicationName);
                  valid = false;
               }//if
            }//if
         }//if
      }//while

      if ( taskTemplatesDb != null )
      {
         if (taskTemplatesDb.size() > 0)
         {
             // Once the loop ends, at most one row is expected for a name, namespace and time.
             // More than one is treated as a broken assertion.
             Assert.assertion(taskTemplatesDb.size() == 1, "taskTemplates.size() == 1");
             taskTemplate = (TaskTemplate)taskTemplatesDb.get(0);

             // The database row is used only for its TKTID. The object returned is the cached
             // instance, so callers share one copy per template.
             taskTemplate = assertHTMTaskTemplateInCache(taskTemplate.getTKTID());
         }
      }
      if ( TraceLog.isTracing )
      {
         TraceLog.exit(taskTemplate==null?"null":taskTemplate.getTKTID().toString());
      }
      return taskTemplate;
   }//getTaskTemplate

   /**
    * Retrieves a TaskTemplate by name, validFrom and target namespace
    * from cache or from the database.
    * @param aName
    * @param aValidFrom
    * @param aTargetNamespace namespace of HumanTaskApplication
    */
   public final TaskTemplate getTaskTemplate( String aName,
                                              UTCDate aValidFrom,
                                              String aTargetNamespace )
   {
      if ( TraceLog.isTracing )
      {
         TraceLog.entry(aName+", "+aTargetNamespace+", "+aValidFrom);
      }
      TaskTemplate taskTemplate = TaskTemplate.selectCacheByNameValidFromNamespace( _taskTemplateCache,
                                                                                    aName,
                                                                                    aValidFrom,
                                                                                    aTargetNamespace,
                                                                                    _isCacheVisible );
      // The cache is tried first. On a miss the database row is read, and then the cached instance
      // for its TKTID is returned in place of the row.
      if (taskTemplate == null)
      {
         taskTemplate = TaskTemplate.selectDbByNameValidFromNamespace(this, aName, aValidFrom,
                                                                      aTargetNamespace, null /*lockMode*/);
         if ( taskTemplate != null )
         {
            taskTemplate = assertHTMTaskTemplateInCache(taskTemplate.getTKTID());
         }
      }
      if ( TraceLog.isTracing )
      {
         TraceLog.exit(taskTemplate==null?"null":taskTemplate.getTKTID().toString());
      }
      return taskTemplate;
   }//getTaskTemplate

   public final List getTaskTemplates( ACOID aACOID )
   {
      Assert.precondition( aACOID != null, "acoid != null" );

      // ensure that the list of TaskTemplates for a Java Application is available in the cache
      TaskTemplate taskTemplate = null;

      // Reading from the database puts every template of the application into the cache. The
      // result itself is then taken from the cache, so its elements are the cached instances.
      List taskTemplates = TaskTemplate.selectDbByContainmentContextID( this,
                                                                        aACOID,
                                                                        _taskTemplateCache );

      for ( int i=0;i<taskTemplates.size();i++)
      {
         taskTemplate = (TaskTemplate)taskTemplates.get(i);

         assertHTMTaskTemplateInCache(taskTemplate.getTKTID());
      }//for

      return TaskTemplate.selectCacheByContainmentContextID( _taskTemplateCache,
                                                             aACOID,
                                                             _isCacheVisible );
   }//getTaskTemplates

   /**
    * Retrieves a non ad hoc TaskTemplate by native lookup name
    * from cache or from the database.
    * @param aNativeLookupName native lookup name
    */
   public final TaskTemplate getTaskTemplate( String aNativeLookupName)
   {
      Assert.precondition(aNativeLookupName != null && aNativeLookupName.length()>0, "nativeContainerName must not be null or empty");
      TaskTemplate template = null;
    
      // Only non ad hoc templates are searched, both in the cache and in the database.
      template = TaskTemplate.selectCacheByNativeLookupNameIsAdHoc(_taskTemplateCache, aNativeLookupName, false, _isCacheVisible);
      if ( template == null )
      {
          template = TaskTemplate.selectDbByNativeLookupNameIsAdHoc(this, aNativeLookupName, false, null);
          if ( template != null )
          {
              // The cache is filled, but the database instance is what this method returns. Unlike
              // the other lookups, this may not be the cached copy.
              assertHTMTaskTemplateInCache(template.getTKTID());
          }
      }
      return template;
  }
   /**
    * Selects task template from a persistent store exclusively! Don't read from the cache because
    * we need a uniqueness lock in the database!
    *
    * @param aName
    * @param aNamespace
    * @param aValidFrom
    *
    * @return TaskTemplate retrieved from a persistent store
    */
   public final TaskTemplate getTaskTemplateBOrLock4Install( String aName, String aNamespace, UTCDate aValidFrom )
   {
      if ( TraceLog.isTracing )
      {
         TraceLog.entry(aName+", "+aNamespace+", "+aValidFrom);
      }

      // The first read is done without the lock, so the common case of an existing template does
      // not serialize callers.
      TaskTemplate tt = TaskTemplate.selectDbByNameValidFromNamespace( this,
                                                                       aName,
                                                                       aValidFrom,
                                                                       aNamespace,
                                                                       null /* LockingMode */);
      if ( tt == null )
      {
         // Lock this piece of template registration information to ensure that only one transaction
         // INSERTS a record into the database!
         // The lock identifier is built from the task template name, its valid-from timestamp
         // and at most the last 13 characters of the namespace.
         int len = aNamespace.length();
         String id = aName + aValidFrom.getTime() + (len>13?aNamespace.substring((len-13)):aNamespace);
         try
         {
            // The lock is taken only when the first read found nothing. The second read runs under
            // the lock, so a row inserted meanwhile by another transaction is seen. A null result
            // here means this caller holds the lock and may insert.
            synchronizeByIdentifier(id);

            // try again to read from the database ...
            tt = TaskTemplate.selectDbByNameValidFromNamespace( this,
                                                                aName,
                                                                aValidFrom,
                                                                aNamespace,
                                                                null /* LockingMode */);
         }
         catch (SQLException sqle)
         {
            if (TraceLog.isTracing)
            {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
            }
            // An SQLException from locking or reading is rethrown wrapped in TomSQLException, so
            // callers get the Tom exception type, not the checked one.
            throw new TomSQLException(sqle);
         }//catch
      }//if

      if ( TraceLog.isTracing )
      {
         TraceLog.exit(tt!=null?String.valueOf(tt.getTKTID()):String.valueOf(tt));
      }

      return tt;
   }//getTaskTemplateBOrLock4Install

   /**
    * Selects task template from a persistent store exclusively! Don't read from the cache because
    * we need a uniqueness lock in the database!
    *
    * @param aName
    * @param aNamespace
    * @param aValidFrom
    *
    * @return TaskTemplate retrieved from a persistent store
    */
   public final TaskTemplate getTaskTemplateBAndLock4Uninstall( String aName, String aNamespace, UTCDate aValidFrom )
   {
      if ( TraceLog.isTracing )
      {
         TraceLog.entry(aName+", "+aNamespace+", "+aValidFrom);
      }

      TaskTemplate tt = null;
      // Lock this piece of template registration information to ensure that only one transaction
      // INSERTS/UPDATES a record into the database!
      // The lock identifier is built from the task template name, its valid-from timestamp
      // and at most the last 13 characters of the namespace.
      int len = aNamespace.length();
      // The id is built exactly as in getTaskTemplateBOrLock4Install. Install and uninstall of the
      // same name, valid-from and namespace must produce the same identifier to serialize against
      // each other.
      String id = aName + aValidFrom.getTime() + (len>13?aNamespace.substring((len-13)):aNamespace);
      try
      {
         // Unlike the install variant, this one always locks before reading, even when a template
         // exists, so an uninstall never acts on a row another transaction is still changing.
         synchronizeByIdentifier(id);

         // read from the database while holding the lock
         tt = TaskTemplate.selectDbByNameValidFromNamespace( this,
                                                             aName,
                                                             aValidFrom,
                                                             aNamespace,
                                                             null /* LockingMode */);
      }
      catch (SQLException sqle)
      {
         if (TraceLog.isTracing)
         {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
         }
         throw new TomSQLException(sqle);
      }//catch

      if ( TraceLog.isTracing )
      {
         TraceLog.exit(tt!=null?String.valueOf(tt.getTKTID()):String.valueOf(tt));
      }

      return tt;
   }//getTaskTemplateBAndLock4Uninstall

   /**
    * Gets a list of all task templates stored in cache for a given application name.
    * @param aApplicationName String
    * @return List of task templates in cache
    */
   public final List getTaskTemplatesByApplicationNameFromCache(String aApplicationName)
   {
      if ( TraceLog.isTracing )
      {
         TraceLog.entry(aApplicationName);
      }

      Assert.precondition( aApplicationName != null, "applicationName != null" );
      // Only cached entries are returned. Templates not yet loaded into the cache are not
      // included.
      List taskTemplates = TaskTemplate.selectCacheByApplicationName(_taskTemplateCache, aApplicationName, _isCacheVisible);

      if ( TraceLog.isTracing )
      {
         TraceLog.exit(Integer.toString(taskTemplates.size()));
      }

      return taskTemplates;
   }//getTaskTemplatesByApplicationNameFromCache
}
