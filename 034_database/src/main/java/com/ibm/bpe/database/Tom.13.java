/*
 * Handles work items and shared work items: it deletes old-style work items and records a
 * WorkItemDeleted for each affected object, finds associated work items, resolves entities by
 * object type, and reads and writes WIS_MetaData patterns with their SWI and E_SWI rows. Each
 * entity kind has its own TomInstanceCache. Most list lookups first run a database select that
 * loads matching rows into the cache, then return the matching cache entries, so the result holds
 * both stored objects and objects added to the cache but not yet stored. Deletions and pattern
 * recalculations append to the shared _deletedWorkItems list. The mode returned by
 * getWisheringMode decides which paths run, and deleteWorkItem, deleteWorkItems and
 * deleteWiAssocOid reject WisheringOnlyMode by precondition.
 */
package com.ibm.bpe.database;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.QIID;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.BCID;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.WBID;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses supply the shared work item mode through the abstract getter and the two mode setters
 * declared below.
 */
public abstract class Tom
    implements DbAccessInterface, DatabaseContext {

    // we have one Cache per TomObject. 
    private final TomInstanceCache _processInstanceBCache = new TomInstanceCache("ProcessInstanceB", _processInstanceCacheI);
    private final TomInstanceCache _activityInstanceBCache = new TomInstanceCache("ActivityInstanceB",_activityInstanceCacheI);
    private final TomInstanceCache _eventInstanceBCache = new TomInstanceCache("EventInstanceB", null);
    private final TomInstanceCache _taskInstanceCache = new TomInstanceCache("TaskInstanceCache",_taskInstanceCacheI);
    private final TomInstanceCache _escalationInstanceCache = new TomInstanceCache("EscalationInstanceCache", null);

    /**
     * The work item, shared work item and pattern caches are kept out of _entityCaches, so the
     * whole-cache entity scans below never visit them.
     */
    private final TomInstanceCache _workItemCache = new TomInstanceCache("WorkItem", null);
	private final TomInstanceCache _sharedWorkItemCache = new TomInstanceCache("SharedWorkItem", null);
	private final TomInstanceCache _emptySharedWorkItemCache = new TomInstanceCache("EmptySharedWorkItem", null);
	private final TomInstanceCache _wisMetaDataCache = new TomInstanceCache("WisMetaData", null);

	/** cache for WorkBasket entities */
    private final TomInstanceCache _workBasketCache = new TomInstanceCache("WorkBasket", null);
    /** cache for BusinessCategory entities */
    private final TomInstanceCache _businessCategoryCache = new TomInstanceCache("BusinessCategory", null);

    // List of all entity caches
    private final TomInstanceCache  _entityCaches[] =
    {
    		_processInstanceBCache,
    		_activityInstanceBCache,
    		_taskInstanceCache,
    		_eventInstanceBCache,
    		_escalationInstanceCache,

    		_workBasketCache,
    		_businessCategoryCache
    };	

    /**
     * Collects the WorkItemDeleted records that addWorkItemDeleted builds. No method here removes
     * entries or checks for duplicates; deleteWorkItem, for example, adds one record for the
     * parent and one for each child.
     */
    private final List<WorkItemDeleted> _deletedWorkItems = new ArrayList<WorkItemDeleted>();

	/**
	 * Delete a work item
	 * @param wiid is the WIID
	 */
   final
    void 
	deleteWorkItem( 
			WIID wiid) 
	{
		// The mode is read once and used for both the precondition and the branch below.
		SharedWorkItemMode   wisheringMode = 
			getWisheringMode();
		Assert.precondition(
					!wisheringMode.equals(SharedWorkItemMode.WisheringOnlyMode), 
					"!wisheringMode.equals( SharedWorkItemMode.WisheringOnlyMode)");

		if (wisheringMode.readOldStyleWorkItems())
		{
			WorkItem oldStyle = 
				getWorkItem( wiid, false);

			// The work item must exist, because its object id and type are read right after.
			Assert.assertion(oldStyle!=null, "oldStyle != null");

			// Records are built while the parent and its children can still be read; the children
			// are deleted by parent WIID first, then the parent row itself.
			addWorkItemDeleted( oldStyle.getObjectId(), oldStyle.getObjectType());

			List childrenOldStyle = getAssociatedWorkItems(oldStyle.getWIID(), false);

			for (Iterator itC = childrenOldStyle.iterator(); itC.hasNext(); )
			{
				 WorkItem child = (WorkItem) itC.next();
				 addWorkItemDeleted( child.getObjectId(), child.getObjectType());
			}

			WorkItem.deleteByParentWIID( this, wiid, _workItemCache, true);
			WorkItem.delete( this, wiid, _workItemCache, true);
		}

		else 
		{
			Assert.assertion(false, "Not yet implemented");
		}
	}

    final 
    void 
	deleteWorkItems( 
			OID objectId) 
	{
		SharedWorkItemMode   wisheringMode = 
			getWisheringMode();
		Assert.precondition(
					!wisheringMode.equals(SharedWorkItemMode.WisheringOnlyMode), 
					"!wisheringMode.equals( SharedWorkItemMode.WisheringOnlyMode)");
		// The parent work items are read before any delete, and this same list is reused further
		// down to delete each parent's children.
		List parentWorkItems = getWorkItems(objectId);

		for (Iterator itP = parentWorkItems.iterator(); itP.hasNext(); )
		{
			 WorkItem pw = (WorkItem) itP.next();

			// Only the children get WorkItemDeleted records in this loop; the object itself is
			// handled by the branch below.
			List childWorkItems = getAssociatedWorkItems(pw.getWIID(), false);

			for (Iterator itC = childWorkItems.iterator(); itC.hasNext(); )
			{
				 WorkItem cw = (WorkItem) itC.next();
				 addWorkItemDeleted( cw.getObjectId(), cw.getObjectType());
			}
		}

		// When shared work items are written, the object's entity gets the empty pattern instead
		// of a WorkItemDeleted record. A null entity skips this step without failing.
		if (getWisheringMode().writeSharedWorkItems())
		{
			WorkItemEntity e =
				getEntity( objectId, 
							WorkItemManagerImpl.getObjectTypeForOID(objectId));

			if (e!=null)
			{
				SharedWorkItemManager.assignEmptyPattern(e);
			}
		}

		else
		{
			// create one WorkItemDeleted object 
			addWorkItemDeleted( objectId, WorkItemManagerImpl.getObjectTypeForOID(objectId));
		}

		// Children of each parent are deleted first, then every work item of the object. For
		// example, an object with two parents and three children in all ends with five work item
		// rows deleted.
		int size = parentWorkItems.size();
	
		for (int i = 0; i < size; i++)
		{
			WorkItem   wi = (WorkItem)parentWorkItems.get(i);
	
			WorkItem.deleteByParentWIID( this, wi.getWIID(), _workItemCache, true);
		}

		WorkItem.deleteByObjectId( this, objectId, _workItemCache, true);
	}

    /**
     * Tries the cache first and queries the database only on a cache miss. The result is null when
     * neither source has a row matching the parent WIID, object id and reason.
     */
    public final 
    WorkItem getAssociatedWorkItem( WIID parentWIID, 
                                    OID objectID, 
                                    int reason) 
    {
        WorkItem workItem;

        workItem = 
        	WorkItem.selectCacheByParentWIIDOIDReason(this,  _workItemCache, parentWIID, objectID, reason, false);

        // select from database 
        if (workItem == null) 
        {
            workItem = 
            	WorkItem.selectDbByParentWIIDOIDReason(this, parentWIID, objectID, reason, _workItemCache, false);
        }

        return workItem;
    }

    /**
     * Same lookup as getAssociatedWorkItem, but it uses the _UR select variants for both the cache
     * and the database step.
     */
    final 
    WorkItem getAssociatedWorkItemUncommitted(  
					WIID assocWIID, 
	                OID objectId, 
	                int reason) 
    {
        WorkItem workItem;

        // select from cache 
        workItem = 
        	WorkItem.selectCacheByParentWIIDOIDReason_UR(_workItemCache, assocWIID, objectId, reason, false);

        // select from database 
        if (workItem == null)
        {
            workItem = 
            	WorkItem.selectDbByParentWIIDOIDReason_UR(this, assocWIID, objectId, reason,  _workItemCache, false);
        }

        return workItem;
    }


    /**
     * Unlike the single-item lookups, this always queries the database first to load every child
     * of the parent into the cache, then reads the cache. The result therefore also includes
     * children that exist only in the cache, and isForUpdate goes to both steps.
     */
    final List getAssociatedWorkItems(  WIID assocWIID, boolean isForUpdate) 
    {
        WorkItem.selectDbByParentWIID(this, assocWIID, _workItemCache, isForUpdate);
        return WorkItem.selectCacheByParentWIID(  _workItemCache, assocWIID, isForUpdate);
    }

    /**
     * Same database-then-cache pattern, limited to the object's work items that have a parent
     * WIID.
     */
    public final 
    List getAssociatedWorkItems(OID objectId) 
    {
        WorkItem.selectDbByObjectIdParentWIIDNotNull(this, objectId, _workItemCache, false);
        return WorkItem.selectCacheByObjectIdParentWIIDNotNull(_workItemCache, objectId, false);
    }
    
    /**
     * Same as the method above, further narrowed to one reason.
     */
    public final 
    List getAssociatedWorkItems(OID objectId, int reason) 
    {
        WorkItem.selectDbByObjectIdReasonParentWIIDNotNull(this, objectId, reason, _workItemCache, false);
        return WorkItem.selectCacheByObjectIdReasonParentWIIDNotNull(_workItemCache, objectId, reason, false);
    }    

   /**
    * Same database-then-cache pattern, matching parent WIID and QIID, with forUpdate passed to
    * both steps.
    */
   public final 
   List<WorkItem> getAssociatedWorkItems(WIID parentWIID, QIID qiid, boolean forUpdate)
   {
       WorkItem.selectDbByParentWIIDQIID(this, parentWIID, qiid,_workItemCache, forUpdate);
       return WorkItem.selectCacheByParentWIIDQIID(_workItemCache, parentWIID, qiid, forUpdate);
   }

	final 
	void 
	deleteWiAssocOid(
	           WIID parentWIID,
	           OID  oid,
	           int  reason) 
	{
		SharedWorkItemMode   wisheringMode = 
			getWisheringMode();
		Assert.precondition(
					!wisheringMode.equals(SharedWorkItemMode.WisheringOnlyMode), 
					"!wisheringMode.equals( SharedWorkItemMode.WisheringOnlyMode)");

		// Only one WorkItemDeleted record is created for the oid, however many rows the delete
		// below removes.
		if (wisheringMode.readOldStyleWorkItems())
		{
			// create one WorkItemDeleted object     
			addWorkItemDeleted(oid, WorkItemManagerImpl.getObjectTypeForOID(oid));
	    
	        WorkItem.deleteByParentWIIDOIDreason(this, parentWIID, oid, reason, _workItemCache, true);
		}

		else 
		{
			Assert.assertion(false, "Not yet implemented");
		}
	}


	// helper method which creates a WorkItemDeleted object
	private final 
	void 
	addWorkItemDeleted( 
	             OID oid, 
	             int objectType) 
	{
	    // The record's key is built from the OID alone; the type is set separately, and the record
	    // is marked deleted before it is queued.
	    WorkItemDeletedPrimKey pk = new WorkItemDeletedPrimKey(oid);
	    WorkItemDeleted wd = new WorkItemDeleted(pk, true, false);
	    wd.setObjectType(objectType);
	    wd.setDeleted();
	    _deletedWorkItems.add(wd);
	}

	final 
	void 
	reCalculatePattern(
				WorkItemEntity entity) 
	{
		// Recalculating a pattern here only queues the same WorkItemDeleted record that the delete
		// paths create, using the entity's OID and object type.
		addWorkItemDeleted(entity.getOID(), entity.getObjectType());
	}

	/**
	 * deleteWorkItem, deleteWorkItems and deleteWiAssocOid read this mode to decide whether
	 * old-style or shared work item handling applies.
	 */
	public abstract
	SharedWorkItemMode 
	getWisheringMode();

	public abstract
	void 
	setSharedWorkItemEnableMode();

	public abstract
	void 
	setSharedWorkItemMigrationMode();

	public 
	void 
	migrateWorkItems(
			List<OID> objectIds)
	{		
		// Passes the whole list to the shared work item manager in one call.
		getSharedWorkItemManager().migrate(objectIds);
	}

	final 
	WorkItemEntity 
	getEntity( 
				OID objectId)
	{
		// The type code is derived from the OID itself, so callers do not need to know it.
		int   objectType = 
			WorkItemManagerImpl.getObjectTypeForOID(objectId);

		return getEntity( objectId, objectType);
	}

	final 
	WorkItemEntity 
	getEntity( 
				OID objectId, 
				int objectType)
	{
		TomObjectBase base = null;

		// Each branch casts the OID to the id class that its getter expects and passes true. For
		// example, code 3 casts to PIID and calls getProcessInstanceB. An OID whose class does not
		// match its code fails at the cast, and an unlisted code fails the assertion below.
		if ( objectType == 5)
		{
			base = getTaskInstance((TKIID)objectId, true);
		}

		else
		
		if ( objectType == 3)
		{
			base = getProcessInstanceB((PIID)objectId, true);
		}

		else

		if ( objectType == 1)
		{
			base = getActivityInstanceB((AIID)objectId, true);
		}

		else
		if ( objectType == 7)
		{
			base = getEscalationInstance((ESIID)objectId, true);
		}

		else

		if ( objectType == 10)
		{
			base = getWorkBasket((WBID)objectId, true);
		}

		else

		if ( objectType == 11)
		{
			base = getBusinessCategory((BCID)objectId, true);
		}

		else if ( objectType == 4)
		{	
			base = getEventInstanceB((EIID)objectId, true);
		}

		else
		{
			Assert.assertion(false, "Unsupported objectType " + objectType);
		}

		// A null from the getter is returned as null; any other object must be a WorkItemEntity or
		// the cast fails.
		return (WorkItemEntity)base;
	}

	final 
	WorkItemEntity 
	getTransformedEntity( 
				OID objectId)
	{
		int   objectType = 
			WorkItemManagerImpl.getObjectTypeForOID(objectId);

		Object   o = null;
	
		// This first read uses the static get with false arguments and the matching cache. It only
		// decides whether the entity is already transformed; the object returned later comes from
		// getEntity.
		if ( objectType == 5)
		{
			o = TaskInstance.get(this, (TKIID)objectId, false, _taskInstanceCache,  false);
		}
	
		else
		if ( objectType == 3)
		{
			o = ProcessInstanceB.get(this, (PIID)objectId, false, _processInstanceBCache,  false);
		}
	
		else
	
		if ( objectType == 1)
		{
			o = ActivityInstanceB.get(this, (AIID)objectId, false, _activityInstanceBCache,  false);
		}

		else
	
		if ( objectType == 7)	
		{
			o = EscalationInstance.get(this, (ESIID)objectId, false, _escalationInstanceCache,  false);
		}
	
		else if ( objectType == 10)	
		{
			o = WorkBasket.get(this, (WBID)objectId, false, _workBasketCache,  false);
		}
	
		else if ( objectType == 11)
		{
			o = BusinessCategory.get(this, (BCID)objectId, false, _businessCategoryCache,  false);
		}

		else if ( objectType == 4)
		{	
			o = EventInstanceB.get(this, (EIID)objectId,  false, _eventInstanceBCache, false);
		}

		else
		{
			Assert.assertion(false, "Unsupported objectType " + objectType);
		}

		// When nothing is found, or the found entity is already transformed, the entity is read
		// again through getEntity.
		if (o==null)
		{
			o = getEntity( objectId, objectType); 
		}

		else
		{
			// already transformed: read the entity for update
			if (SharedWorkItemManager.isTransformed(((WorkItemEntity)o)))
			{
				o = getEntity( objectId, objectType);
			}
		}

		// Only transformed entities are returned. Trace: found and untransformed gives null; not
		// found, then getEntity returns a transformed entity, so that entity is returned;
		// getEntity returns null, so null is returned.
		if ( o!=null && 
			 !SharedWorkItemManager.isTransformed(((WorkItemEntity)o)))
		{
			o = null;
		}

		return (WorkItemEntity)o;
	}

	final
	List<WorkItemEntity> 
	getAllPersistentAndNewWorkItemEntitiesFromCache()
	{
		List<WorkItemEntity>   entities = 
			new ArrayList<WorkItemEntity>();

		// Walks the cached objects of every entity cache by index and keeps those that are both
		// persistent and newly created. Every cached object is cast to WorkItemEntity.
		for (int i = 0; i < _entityCaches.length; i++)
		{
			TomInstanceCache   cache =  
				_entityCaches[i];

			int   size = cache.size();

			for (int j = 0; j < size; j++)
			{
				TomObjectBase obj = (TomObjectBase)cache.get(j);

				if (!obj.isPersistent())
				{
					continue;
				}

				if (!obj.isNewCreated())
				{
					continue;
				}

				entities.add((WorkItemEntity)obj);
			}
		}

		return entities;
	}

	final 
	List<WorkItemEntity> 
	getAllPersistentWorkItemEntitiesFromCache()
	{
		List<WorkItemEntity>   entities = 
			new ArrayList<WorkItemEntity>();

		// Same scan as above, but it keeps every persistent object, whether newly created or not.
		for (int i = 0; i < _entityCaches.length; i++)
		{
			TomInstanceCache   cache =  
				_entityCaches[i];

			int   size = cache.size();

			for (int j = 0; j < size; j++)
			{
				TomObjectBase obj = (TomObjectBase)cache.get(j);

				if (obj.isPersistent())
				{
					entities.add((WorkItemEntity)obj);
				}
			}
		}

		return entities;
	}

	// Methods which operates on the WIS_MetaData objects

    final 
    WIS_MetaData 
    newWisMetaData()
    {
		// create the WIS_MetaData Object
		WIS_MetaDataPrimKey pk = new WIS_MetaDataPrimKey( new WSIDimpl(true, (byte) 0));
		// The new pattern gets a fresh WSIDimpl key and is not put into _wisMetaDataCache here;
		// addPatternToCache does that.
		WIS_MetaData   wis = new WIS_MetaData(pk, true, true);
		return wis;
    }

    final 
    void 
    addPatternToCache(
    			WIS_MetaData wisMetaData)
    {
    	// Adds the pattern, or replaces a cache entry with the same key.
    	_wisMetaDataCache.addOrReplace(wisMetaData, 1 );
    }

    final 
	WIS_MetaData getWisMetaData( WSID wsid, boolean forUpdate)
	{
		// The WSID's own persistence flag is passed to get, together with the pattern cache and
		// forUpdate.
		return
			WIS_MetaData.get( this, wsid, wsid.isPersistent(), _wisMetaDataCache,  forUpdate);
	}

	/**
	 * Returns all WIS_MetaData records (valid and invalid).
	 * The list is loaded from database, if it is not already loaded. 
	 * @return List of WIS_MetaData objects
	 */
	final 
	List<WIS_MetaData> 
	getAllWisMetaData()
	{
		// The database load runs before the cache read, so patterns that are only cached are
		// included too.
		WIS_MetaData.selectDbByAll( this, _wisMetaDataCache, false);
		return WIS_MetaData.selectCacheByAll( _wisMetaDataCache, false);
	}

	/**
	 * Returns all valid WIS_MetaData records for one hash code.
	 * The list is loaded from database, if it is not already loaded.
	 * @param hashCode hash code to look up
	 * @return List of WIS_MetaData
	 */
	final 
	List<WIS_MetaData> 
	getValidWisMetaData(
					int hashCode)
	{
		// Same database-then-cache pattern, filtered by hash code, with false passed as the unused
		// flag in both steps.
		WIS_MetaData.selectDbByHashCodeUnused( this, hashCode, false, _wisMetaDataCache, false);
		return WIS_MetaData.selectCacheByHashCodeUnused( _wisMetaDataCache, hashCode,false, false);
	}

	/**
	 * Check if WIS_MetaData is valid.
	 * @param wsid identifies WIS_MetaData
	 * @return true if valid, else false.
	 */
	final 
	boolean 
	isValidWisMetaData(
				WSID wsid) 
	{
		// The cache is checked first. The database is asked only when the cache has no match and
		// the WSID is persistent, so a WSID that is not persistent is answered from the cache
		// alone.
		boolean   exists = 
			WIS_MetaData.existCacheByWSIDUnused(_wisMetaDataCache, wsid, false);

		if (!exists && wsid.isPersistent())
		{
		    try 
		    {
		        exists =   
		        	DbAccWIS_MetaData.existByWSIDUnused(this, wsid, false);
		    } 
		    
		    catch (SQLException e) 
		    {
		        if (TraceLog.isTracing) {
		            TraceLog.trace(TraceLogger.TYPE_DEBUG, e );
		        }

		        // An SQLException is traced when tracing is on and rethrown as TomSQLException, so
		        // callers never see a checked exception.
		        throw new TomSQLException( e);
		    }
		}

		if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(exists) );
        }

		return exists;
	}

    final
    void 
    deleteSharedWorkItemPattern(
    						WSID wsid) 
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(wsid);
		}

		// Removes the pattern row together with its SWI and E_SWI rows; each call passes the cache
		// that matches its table and the WSID's persistence flag.
		WIS_MetaData.delete(this, wsid, _wisMetaDataCache, wsid.isPersistent());
		SWI.deleteByWSID(this, wsid, _sharedWorkItemCache, wsid.isPersistent());
		E_SWI.deleteByWSID(this, wsid, _emptySharedWorkItemCache, wsid.isPersistent());

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	final 
	SWI newSharedWorkItem()
	{
		// create the SWI Object
		SWIPrimKey pk = new SWIPrimKey( new PKIDimpl(true, (byte) 16));
		// Like newWisMetaData, this creates the object with a fresh key but does not cache it;
		// addSharedWorkItemsToCache does that.
		SWI   swi = new SWI(pk, true, true);
		return swi;
	}

	final 
	E_SWI newEmptySharedWorkItem()
	{
		// create the E_SWI Object
		E_SWIPrimKey pk = new E_SWIPrimKey( new PKIDimpl(true, (byte) 16));
		E_SWI   e = new E_SWI(pk, true, true);
		return e;
	}

	final 
	void 
	addSharedWorkItemsToCache(
						List<WorkItemInterface> l)
	{
		// Each element goes to the cache that matches isEmpty: empty ones go to the empty shared
		// work item cache, the others to the shared cache. Every element must be a
		// TomInstanceBase.
		for (WorkItemInterface w : l)
		{
			if (!w.isEmpty())
			{
				_sharedWorkItemCache.addOrReplace((TomInstanceBase)w, 1 );
			}
			else
			{
				_emptySharedWorkItemCache.addOrReplace((TomInstanceBase)w, 1 );
			}
		}
	}

	/**
	 * Returns all SharedWorkItems for one WIS_MetaData.
	 * The list is loaded from database, if it is not already loaded.
	 * @param wisMetaData
	 * @return List of SWI and/or E_SWI
	 */
	final 
	List<WorkItemInterface> 
	getSharedWorkItems(
				WIS_MetaData wisMetaData)
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(String.valueOf(wisMetaData.getWSID()));
		}

		// Any one of the five auth flags means SWI rows exist; the empty flag alone means E_SWI
		// rows exist. A pattern must have at least one of the two.
		boolean  hasSharedWorkItems = 
			wisMetaData.getAuthInfoOwnerId() ||	
			wisMetaData.getAuthInfoEverybody() ||	
			wisMetaData.getAuthInfoRetrievedUser() ||	
			wisMetaData.getAuthInfoGroup() ||	
			wisMetaData.getAuthInfoRetrievedGroup();
		
		boolean  hasEmptyWorkItems = wisMetaData.getAuthInfoEmpty();
		Assert.precondition( hasSharedWorkItems || hasEmptyWorkItems, 
							 "hasSharedWorkItems ||  hasEmptyWorkItems");

		List<WorkItemInterface>   l = 
			new ArrayList<WorkItemInterface>();

		// Only the tables that the flags point to are queried. For example, a pattern with only
		// getAuthInfoEmpty set loads E_SWI rows alone, and the list holds no SWI entries.
		if (hasSharedWorkItems)
		{
			SWI.selectDbByWSID( this,  wisMetaData.getWSID(), _sharedWorkItemCache, false);

			l.addAll(SWI.selectCacheByWSID( _sharedWorkItemCache, wisMetaData.getWSID(), false));
		}

		if (hasEmptyWorkItems)
		{
	   		E_SWI.selectDbByWSID( this,  wisMetaData.getWSID(), _emptySharedWorkItemCache, false);

			l.addAll(E_SWI.selectCacheByWSID( _emptySharedWorkItemCache, wisMetaData.getWSID(), false));
		}

		// Each entry in the merged list is passed to augmentSharedWorkItem before the list is
		// returned.
		augmentSharedWorkItems(l);

		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(l.size()));
		}

		return l;
	}

	/**
	 * Returns all SharedWorkItems for one WSID.
	 * The list is loaded from database, if it is not already loaded.
	 * @param wsid identifies WIS_MetaData
	 * @return List of SWI and/or E_SWI
	 */
	final 
	List<WorkItemInterface> 
	getSharedWorkItems(
			WSID   wsid)
	{
		if (TraceLog.isTracing) {
			TraceLog.entry(String.valueOf(wsid));
		}

		List<WorkItemInterface>   l = 
			new ArrayList<WorkItemInterface>();

		// With no pattern flags to go by, both tables are loaded for the WSID, and SWI entries
		// come before E_SWI entries in the list.
		SWI.selectDbByWSID( this,  wsid, _sharedWorkItemCache, false);
		E_SWI.selectDbByWSID( this,  wsid, _emptySharedWorkItemCache, false);
		l.addAll(SWI.selectCacheByWSID( _sharedWorkItemCache, wsid, false));
		l.addAll(E_SWI.selectCacheByWSID( _emptySharedWorkItemCache, wsid, false));

		augmentSharedWorkItems(l);
		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(l.size()));
		}

		return l;
	}

	/**
	 * Returns all SharedWorkItems and EmptySharedWorkItems.
	 * The list is loaded from database, if it is not already loaded.
	 * @return List of SharedWorkItem and EmptySharedWorkItem
	 */
	final 
	List<WorkItemInterface> 
	getAllSharedWorkItems()
	{
		List<WorkItemInterface>   l = 
			new ArrayList<WorkItemInterface>();

		// Loads every row of both tables into their caches, then merges both caches in full.
		SWI.selectDbByAll( this, _sharedWorkItemCache, false);
		E_SWI.selectDbByAll( this, _emptySharedWorkItemCache, false);
		l.addAll(SWI.selectCacheByAll( _sharedWorkItemCache, false));
		l.addAll(E_SWI.selectCacheByAll( _emptySharedWorkItemCache, false));

		augmentSharedWorkItems(l);

		return l;
	}
    
	final 
	List<WorkItemInterface> 
	getSharedWorkItems(  WIID wiid)
	{
		List<WorkItemInterface>   l = 
			new ArrayList<WorkItemInterface>();

		// Same two-table load and merge as the WSID variant, keyed by WIID.
		SWI.selectDbByWIID( this, wiid, _sharedWorkItemCache, false);
		E_SWI.selectDbByWIID( this, wiid, _emptySharedWorkItemCache, false);
		l.addAll(SWI.selectCacheByWIID( _sharedWorkItemCache, wiid, false));
		l.addAll(E_SWI.selectCacheByWIID( _emptySharedWorkItemCache, wiid, false));

		augmentSharedWorkItems(l);

		return l;
	}
	final 
	List<WorkItemInterface> 
	getSharedWorkItems(  WorkItemInterface    wif)
	{
		List<WorkItemInterface>   wifl = 
			new ArrayList<WorkItemInterface>();

		// Only the table that matches wif's emptiness is searched by hash code, so the result is
		// all SWI or all E_SWI entries.
		if (wif.isEmpty())
		{
			E_SWI.selectDbByHashCode( 
						this,  
						wif.getHashCode(), 
						_emptySharedWorkItemCache, 
						false);

			wifl.addAll(E_SWI.selectCacheByHashCode( 
													_emptySharedWorkItemCache, 
													wif.getHashCode(), 
													false));
		}

		else
		{
			
			SWI.selectDbByHashCode( this,  
									wif.getHashCode(), 
									_sharedWorkItemCache, 
									false);

			wifl.addAll(SWI.selectCacheByHashCode( 
													_sharedWorkItemCache, 
													wif.getHashCode(), 
													false));

		}

		augmentSharedWorkItems(wifl);

		return wifl;
	}

	final 
	WorkItemInterface 
	getSharedWorkItem(  WorkItemInterface    wif)
	{
		WorkItemInterface   retWif = null;
	    List<WIID>   distinctWIID = 
	    	new ArrayList<WIID>();

	    short   dbSystem = getDbSystem().getDbSystem();
	
	    PreparedStatement pstmt = null;
	    JdbcResource jdbcResource = null;

	    try {

	    	// The query returns the distinct WIIDs whose shared work items carry wif's hash code
	    	// and emptiness. Column 1 is read as a base id for the current database system.
	    	pstmt = StmtHelper.prepareStmtSelectDistinctWIID( this, wif.getHashCode(), wif.isEmpty());
	    	jdbcResource = DbHelper.executeQueryStatement(pstmt);
	    	ResultSet resultSet = jdbcResource.getResultSet();
	
	        while (resultSet.next()) 
	        {
	        	distinctWIID.add( 
	        				(WIID)DbAccBase.getBaseId(resultSet, 1, dbSystem));
	        }
	    }
	    
	    catch (SQLException e) {
	        if (TraceLog.isTracing) {
	            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	        }
	        throw new TomSQLException(e);
	    }
	    finally {
	        // close resources
	        if (jdbcResource != null) {
	            // The JDBC resource is closed in finally, so it is released whether or not the
	            // query fails.
	            jdbcResource.close();
	        }
	    }

	    WIID wiid;
	    WorkItemInterface wif2;
	    
		// A matching hash code is not enough: each WIID's item is loaded and compared with equals.
		// For example, if two WIIDs share the hash and only the second item equals wif, the second
		// is returned. If no item matches, the result is null.
		for( Iterator itI = distinctWIID.iterator(); itI.hasNext(); ) {
			wiid = (WIID)itI.next();
			wif2 = 
				getSharedWorkItem( wiid, wif.isEmpty());
			
			if (wif.equals(wif2))
			{
				retWif = wif2;
				break;
			}
		}
	    
		return  retWif;
	}

	final 
	WorkItemInterface 
	getSharedWorkItem(  WIID wiid,
						boolean emptySWI)
	{
	    short   dbSystem = getDbSystem().getDbSystem();
		PreparedStatement pstmt = null;
	    JdbcResource jdbcResource = null;
	    Object   o = null;

	    try 
	    {
	    	PKID   pkid = null;
	    	pstmt = 
	    		StmtHelper.prepareStmtSelectSingleSharedWorkItemPKID(
	    		                 this,  
	    		                 wiid,
	    		                 emptySWI);

	    	jdbcResource = DbHelper.executeQueryStatement(pstmt);
	    	ResultSet resultSet = jdbcResource.getResultSet();
		
	        // Only the first result row is used. With no row, o stays null and null is returned.
	        if (resultSet.next()) 
		    {
	        	pkid = 
	        		(PKID)DbAccBase.getBaseId(resultSet, 1, dbSystem);

	        	if (emptySWI)
	        	{
	        		// The item is loaded by its PKID into the cache that matches emptySWI, and it
	        		// is augmented only when the load returns an object.
	        		o = 
	        			E_SWI.get(this,  pkid,  true, _emptySharedWorkItemCache, false);
	        	}

	        	else
	        	{
		        	o = 
		        		SWI.get(this,  pkid,  true, _sharedWorkItemCache, false);
	        	}

		        if (o != null)
		        {
		        	augmentSharedWorkItem( 
		        					((WorkItemInterface)o));
		        }
	        }
	    }
	    
	    catch (SQLException e) {
	        if (TraceLog.isTracing) {
	            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	        }
	        throw new TomSQLException(e);
	    }

	    finally 
	    {
	        // close resources
	        if (jdbcResource != null) {
	            jdbcResource.close();
	        }
	    }
	    
	    return (WorkItemInterface)o;
	}
	
	// Private Methods

    private final 
    void 
 	augmentSharedWorkItems( List<WorkItemInterface>  wifl)
	{
		// Updates the list's elements in place, one augmentSharedWorkItem call each; the list
		// itself is not changed.
		for (Iterator itSwi = wifl.iterator(); itSwi.hasNext();)
		{
			WorkItemInterface   wif = (WorkItemInterface)itSwi.next();
			augmentSharedWorkItem( wif);
		}
	}
}
