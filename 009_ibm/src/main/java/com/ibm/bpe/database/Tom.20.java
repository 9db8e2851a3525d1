package com.ibm.bpe.database;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.ICIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.SVIID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import java.sql.SQLException;
import java.util.List;

/**
 * Instance-data access layer: every lookup consults the per-context caches in _instanceCaches, and
 * only goes to the database when the owning id reports isPersistent(); transient objects live only
 * in the caches.
 */
public abstract class Tom implements DatabaseContext
{
	
	/**
	 * One cache set per context; new objects are registered here with addOrReplace before any
	 * database write, so later reads in the same context see them.
	 */
	final TomCaches _instanceCaches = new TomCaches();
		
	/**
	 * Returns variable snapshots for one template and process instance. For persistent instances
	 * the database rows are loaded into the cache first, then the cache is queried, so unsaved new
	 * snapshots and loaded rows come back in one list.
	 */
	public final List<VariableSnapshotB> getVariableSnapshotsB( CTID ctid, PIID piid )
	{
		Assert.precondition( (ctid != null) && (piid != null), "ciid and piid != null" );
		
		if( piid.isPersistent() )
		{
			// Result is discarded on purpose; the call only fills the cache that the next line
			// reads.
			VariableSnapshotB.selectDbByCTIDPIID(    this,ctid,piid,_instanceCaches._variableSnapshotBCache, false );
		}
		return                    VariableSnapshotB.selectCacheByCTIDPIID( _instanceCaches._variableSnapshotBCache, ctid,piid, false );
	}

	/**
	 * Same load-then-read pattern as the CTID variant, filtered by process instance only.
	 */
	public final List<VariableSnapshotB> getVariableSnapshotsB(  PIID piid )
	{
		Assert.precondition( piid != null, "piid != null" );
		
		if( piid.isPersistent() )
		{
			VariableSnapshotB.selectDbByPIID(    this, piid,_instanceCaches._variableSnapshotBCache, false );
		}
		return                    VariableSnapshotB.selectCacheByPIID( _instanceCaches._variableSnapshotBCache, piid, false );
	}
	
	/**
	 * Creates a new scoped variable instance with a freshly generated id whose persistence matches
	 * the process instance, and caches it as new. Nothing is written to the database here.
	 */
	public final ScopedVariableInstanceB newScopedVariableInstanceB( CTID ctid, PIID piid )
	{
		// ctid and piid are dereferenced without a precondition, so null arguments fail here with
		// a NullPointerException.
		if ( TraceLog.isTracing ) TraceLog.entry( ctid.toString() + ", " + piid.toString() );
		
		ScopedVariableInstanceBPrimKey pk = new ScopedVariableInstanceBPrimKey(new SVIIDimpl( piid.isPersistent(), (byte) 16 ) );
		ScopedVariableInstanceB svi = new ScopedVariableInstanceB(pk, true, piid.isPersistent() );
		svi.setCTID( ctid );
		svi.setPIID( piid );
		
		// Registering the object in the cache is what makes it visible to the cache-first lookups
		// below.
		_instanceCaches._scopedVariableInstanceBCache.addOrReplace( svi, 1 );
		if ( TraceLog.isTracing ) TraceLog.exit( svi.getSVIID().toString() );
		return svi;
	}
	
	public final ScopedVariableInstanceB getScopedVariableInstanceB( SVIID sviid, boolean bForUpdate)
	{
		Assert.precondition( sviid != null, "sviid != null" );
						
		return                    ScopedVariableInstanceB.get( this, sviid, sviid.isPersistent(),  _instanceCaches._scopedVariableInstanceBCache, bForUpdate );
	}
	
	/**
	 * Finds the active scoped variable instance for a template within a process. The four branches
	 * pick the query matching which of ehiid and feiid are null, because a null id must match a
	 * null column rather than be passed as a value.
	 */
	public final ScopedVariableInstanceB getScopedVariableInstanceBActive( PIID piid, CTID ctid, EHIID ehiid, FEIID feiid, boolean bForUpdate )
	{
	    Assert.assertion( piid != null && ctid != null , "piid != null && ctid != null"  );
	    ScopedVariableInstanceB scopedVariableInstance = null;
	    if ( ehiid == null && feiid == null )
	        scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDnullFEIIDnullActive( this, _instanceCaches._scopedVariableInstanceBCache,
	                                                                piid, ctid, true, bForUpdate);
	    else if ( ehiid == null && feiid != null )
	        scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDnullFEIIDActive( this, _instanceCaches._scopedVariableInstanceBCache,
                                                                piid, ctid, feiid, true, bForUpdate);
	    else if ( ehiid != null && feiid == null )
	        scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDFEIIDnullActive( this, _instanceCaches._scopedVariableInstanceBCache,
                                                                piid, ctid, ehiid, true, bForUpdate);
	    else if ( ehiid != null && feiid != null )
	        scopedVariableInstance = ScopedVariableInstanceB.selectCacheByPIIDCTIDEHIIDFEIIDActive( this, _instanceCaches._scopedVariableInstanceBCache,
                                                                piid, ctid, ehiid, feiid, true, bForUpdate);
	    
		// The database is searched only when the cache has no match and the process is persistent;
		// a transient process yields null when the cache misses.
		if ( scopedVariableInstance == null && piid.isPersistent() )
		{
		    if ( ehiid == null && feiid == null )
		        scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDnullFEIIDnullActive ( this, piid, ctid, true,_instanceCaches._scopedVariableInstanceBCache, bForUpdate);
		    else if ( ehiid == null && feiid != null )
		        scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDnullFEIIDActive ( this, piid, ctid,feiid,  true,_instanceCaches._scopedVariableInstanceBCache, bForUpdate);
		    else if ( ehiid != null && feiid == null )
		        scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDFEIIDnullActive ( this, piid, ctid,ehiid, true,_instanceCaches._scopedVariableInstanceBCache, bForUpdate);
		    else if ( ehiid != null && feiid != null )
		        scopedVariableInstance = ScopedVariableInstanceB.selectDbByPIIDCTIDEHIIDFEIIDActive ( this, piid, ctid, ehiid, feiid, true,_instanceCaches._scopedVariableInstanceBCache, bForUpdate);
		}
		
		return scopedVariableInstance;
	}
	
	/**
	 * Loads matching rows into the cache for persistent scopes, then answers from the cache so new
	 * unsaved instances are included.
	 */
	public final List<ScopedVariableInstanceB> getScopedVariableInstancesB( SIID siid, CTID ctid )
	{
		Assert.assertion( (siid != null) && (ctid != null),		"(siid != null) && (ctid != null)" );
	
		if ( siid.isPersistent() )
			ScopedVariableInstanceB.selectDbBySIIDCTID(    this, siid,ctid,_instanceCaches._scopedVariableInstanceBCache, false );
		return                  ScopedVariableInstanceB.selectCacheBySIIDCTID( _instanceCaches._scopedVariableInstanceBCache, siid,ctid, false );
	}
	
	/**
	 * Deactive counterpart of getScopedVariableInstanceBActive, keyed by scope instance; ehiid
	 * null selects the query that matches a null column.
	 */
	public final ScopedVariableInstanceB getScopedVariableInstanceBDeactive( SIID siid, CTID ctid, EHIID ehiid, boolean bForUpdate )
	{
	    Assert.assertion( (siid != null) && (ctid != null) , "(siid != null) && (ctid != null)"  );
	    ScopedVariableInstanceB scopedVariableInstance = null;
		if ( ehiid == null )
		    scopedVariableInstance = ScopedVariableInstanceB.selectCacheByCTIDSIIDEHIIDnullDeactive( this,_instanceCaches._scopedVariableInstanceBCache,
                                                                                                     ctid, siid, false, bForUpdate );
		else
		    scopedVariableInstance = ScopedVariableInstanceB.selectCacheByCTIDSIIDEHIIDDeactive( this,_instanceCaches._scopedVariableInstanceBCache,
                                                                                                 ctid, siid, ehiid, false, bForUpdate );

		// Cache first, database only for persistent scopes on a miss.
		if ( scopedVariableInstance == null && siid.isPersistent() )
		{

			if ( ehiid == null )
				scopedVariableInstance = ScopedVariableInstanceB.selectDbByCTIDSIIDEHIIDnullDeactive( this, ctid, siid, false,_instanceCaches._scopedVariableInstanceBCache, bForUpdate );
			else
				scopedVariableInstance = ScopedVariableInstanceB.selectDbByCTIDSIIDEHIIDDeactive( this, ctid, siid, ehiid, false,_instanceCaches._scopedVariableInstanceBCache, bForUpdate );
		}

        return scopedVariableInstance;
	}
	
	public final List<ScopedVariableInstanceB> getScopedVariableInstancesB( SIID siid )
	{
		Assert.precondition( siid != null, "siid != null" );
	
		if ( siid.isPersistent() )
			ScopedVariableInstanceB.selectDbBySIID(	this, siid,_instanceCaches._scopedVariableInstanceBCache, false );
		return                  ScopedVariableInstanceB.selectCacheBySIID(	_instanceCaches._scopedVariableInstanceBCache, siid, false );	
	}
		
	/**
	 * sviid is not checked; a null id throws a NullPointerException when isPersistent() is called.
	 */
	public final void deleteScopedVariableInstanceB( SVIID sviid )
	{
		ScopedVariableInstanceB.delete( this, sviid,
								 _instanceCaches._scopedVariableInstanceBCache,
								 sviid.isPersistent() );
	}
	
	
	/**
	 * The counter's primary key is the gateway activity id itself, so there is at most one counter
	 * per gateway; addOrReplace replaces any cached counter with the same key.
	 */
	public final IORCounter newIORCounter( PIID piid, AIID gatewayId )
	{
		if ( TraceLog.isTracing ) TraceLog.entry(  "piid: " + String.valueOf( piid ) + " gatewayId: " + String.valueOf( gatewayId ) );
		Assert.precondition( (gatewayId != null) && (piid != null),	"( gatewayId != null && piid != null )" );
		
		IORCounterPrimKey pk = new IORCounterPrimKey( gatewayId );
		// Persistence follows the gateway id, not the process id.
		IORCounter iorCounter = new IORCounter( pk, true, gatewayId.isPersistent() ); 
		iorCounter.setPIID( piid );
		_instanceCaches._iORCounterCache.addOrReplace( iorCounter, 1 );
		if ( TraceLog.isTracing ) TraceLog.exit( iorCounter.getGatewayAIID() );
		return iorCounter;
	}
	
	public final IORCounter getIORCounter(AIID gatewayId, boolean bForUpdate)
	{
		Assert.precondition( gatewayId != null, "gatewayId != null" );
				
		IORCounter iorCounter = IORCounter.get( this, gatewayId, gatewayId.isPersistent(), _instanceCaches._iORCounterCache , bForUpdate );
		return iorCounter;
	}
	
	/**
	 * Creates an iteration counter under the caller-supplied id; all three ids are required,
	 * including the parent.
	 */
	public final IterationCounterInstance newIterationCounterInstance( PIID piid, ICIID iciid, ICIID parentIciid )
    {
	    if ( TraceLog.isTracing ) TraceLog.entry( new Object[]{piid, iciid, parentIciid}  );
	    Assert.precondition( piid != null && iciid != null && parentIciid != null,
	    						"piid != null && iciid != null && parentIciid != null" );
	    IterationCounterInstancePrimKey pk = new IterationCounterInstancePrimKey( iciid );
	    IterationCounterInstance iterationCounter =  new IterationCounterInstance(  pk, true, piid.isPersistent() );
	    iterationCounter.setPIID( piid );
	    iterationCounter.setParentICIID( parentIciid );
	    _instanceCaches._iterationCounterInstanceCache.addOrReplace( iterationCounter, 1 );
	    if ( TraceLog.isTracing ) TraceLog.exit( String.valueOf( iterationCounter ) );
	    return iterationCounter;
    }
	
	
	public final IterationCounterInstance getIterationCounterInstance( ICIID iciid, boolean forUpdate )
    {
	    if ( TraceLog.isTracing ) TraceLog.entry( String.valueOf( iciid ) );
		Assert.precondition( iciid != null, "iciid != null" );
		IterationCounterInstance iterationCounter = IterationCounterInstance.get(
														this, iciid, iciid.isPersistent(),
														_instanceCaches._iterationCounterInstanceCache, forUpdate );
		if ( TraceLog.isTracing ) TraceLog.exit();
		return iterationCounter;
    }
	
	
	/**
	 * Loads counters for the activity into the cache when persistent, then returns the cached
	 * matches; bForUpdate is passed to both steps.
	 */
	public final List<IterationCounterInstance> getIterationCounterInstancesStartedWith( AIID aiid, boolean bForUpdate )
    {
	    if ( TraceLog.isTracing ) TraceLog.entry( aiid );
		Assert.precondition( aiid != null, "aiid != null" );		
		if ( aiid.isPersistent() ) {
			IterationCounterInstance.selectDbByAIID( this, aiid, _instanceCaches._iterationCounterInstanceCache, bForUpdate );
		}
		List<IterationCounterInstance> result = IterationCounterInstance.selectCacheByAIID(
																_instanceCaches._iterationCounterInstanceCache,
																aiid, bForUpdate );
		if ( TraceLog.isTracing ) TraceLog.exit( String.valueOf( result.size() ) );
		return result;
    }
	
	public final void deleteIterationCounterInstance( ICIID iciid )
    {
	    if ( TraceLog.isTracing ) TraceLog.entry( String.valueOf( iciid ) );
		Assert.precondition( iciid != null, "iciid != null" );
		IterationCounterInstance.delete( this, iciid, _instanceCaches._iterationCounterInstanceCache, iciid.isPersistent() );
		if ( TraceLog.isTracing ) TraceLog.exit();
    }
		
	
	
	/**
	 * The key combines the activity id and kind, so one message per activity and kind; persistence
	 * follows the process instance.
	 */
	public final StaffMessageInstanceB newStaffMessageInstanceB( ActivityInstanceB activityInstanceB, int kind )
	{
		if ( TraceLog.isTracing ) TraceLog.entry( activityInstanceB.getAIID().toString()+ ", " + Integer.toString(kind) );
	
		PIID piid = activityInstanceB.getPIID();
		AIID aiid = activityInstanceB.getAIID();
		StaffMessageInstanceBPrimKey pk = new StaffMessageInstanceBPrimKey( aiid, kind );
		StaffMessageInstanceB staffMessageInstance= new StaffMessageInstanceB( pk, true, piid.isPersistent() );
		staffMessageInstance.setPIID( piid );
		_instanceCaches._staffMessageInstanceBCache.addOrReplace( staffMessageInstance, 1 );
	
		if ( TraceLog.isTracing ) TraceLog.exit();
		return staffMessageInstance;
	}
	
	public final StaffMessageInstanceB getStaffMessageInstanceB( AIID aiid, int kind, boolean bForUpdate)
	{
		Assert.precondition( aiid != null, "aiid != null" );
		// Only activities whose object meta type is 16 are accepted here; the same byte is used
		// when generating the B-type ids in this class.
		Assert.assertion( aiid.getObjectMetaType() == 16, "Activity belongs to BPEL process" );
				
		return StaffMessageInstanceB.get( this, aiid, kind, aiid.isPersistent(),_instanceCaches._staffMessageInstanceBCache, bForUpdate );
	}
	
	/**
	 * aiid is not checked; null fails on isPersistent().
	 */
	public final void deleteStaffMessageInstanceB( AIID aiid, int kind )
	{		
		StaffMessageInstanceB.deleteByAIIDKind( this,aiid, kind, _instanceCaches._staffMessageInstanceBCache, aiid.isPersistent() );
	}

	
	
	/**
	 * Persistence comes from the isPersistent argument rather than from piid, so the caller must
	 * keep the two consistent.
	 */
	public final EventInstanceB newEventInstanceB( boolean isPersistent, ServiceTemplateB serviceTemplate, PIID piid )
	{
		if ( TraceLog.isTracing ) TraceLog.entry( serviceTemplate.getOperationName() + ", " + piid.toString() );
		EventInstanceBPrimKey pk = new EventInstanceBPrimKey( new EIIDimpl(  isPersistent, (byte) 16) );
		EventInstanceB eventInstB = new EventInstanceB( pk, true, isPersistent );
		eventInstB.setPIID( piid );
		eventInstB.setVTID( serviceTemplate.getVTID() );
		_instanceCaches._eventInstanceBCache.addOrReplace( eventInstB, 1 );
	
		if ( TraceLog.isTracing ) TraceLog.exit( eventInstB.getEIID() );
		return eventInstB;
	}

	public final EventInstanceB getEventInstanceB( EIID eiid, boolean bForUpdate )
	{
		Assert.precondition( eiid != null, "eiid != null" );
		return EventInstanceB.get( this,
									eiid, eiid.isPersistent(),
									_instanceCaches._eventInstanceBCache, bForUpdate );
	}
	
	/**
	 * Looks up the primary event instance for a process and template: cache first, then the
	 * database for persistent processes.
	 */
	public final EventInstanceB getEventInstanceB( PIID piid,
								VTID vtid, boolean bForUpdate )
	{
		EventInstanceB eventInstance = EventInstanceB.selectCacheByPIIDVTIDisPrimaryEventInstance(
										_instanceCaches._eventInstanceBCache, piid, vtid,
										true, bForUpdate);
		
		if ( eventInstance == null && piid.isPersistent() )
		{
			eventInstance = EventInstanceB.selectDbByPIIDVTIDisPrimaryEventInstance(
										 this, piid, vtid,
										 true, _instanceCaches._eventInstanceBCache, bForUpdate);
		}
		return eventInstance;
	}
	
	/**
	 * Returns the waiting primary event instances after loading persistent rows into the cache.
	 */
	public final List<EventInstanceB> getEventInstancesBInWaiting( PIID piid )
	{			
		if ( piid.isPersistent() )
		{
			EventInstanceB.selectDbByPIIDisPrimaryEventInstanceWaiting( 
						this, piid, true, _instanceCaches._eventInstanceBCache, false );
		}
		return EventInstanceB.selectCacheByPIIDisPrimaryEventInstanceWaiting( 
				_instanceCaches._eventInstanceBCache, piid, true, false );
	}

	public final void deleteEventInstanceB( EIID eiid )
	{
		EventInstanceB.delete( this, eiid, 
								 _instanceCaches._eventInstanceBCache,
								 eiid.isPersistent() );
	}

	/**
	 * Checks the cache for a matching event in state 2 with a non-null activity id before querying
	 * the database. A cache hit skips the database query.
	 */
	public final boolean existsEventInstanceBInWaiting ( PIID piid )
	{	
		int waiting = 2;
		boolean exists = EventInstanceB.existCacheByPIIDStateAIIDNotNull( 
				_instanceCaches._eventInstanceBCache, piid, waiting );
		if ( !exists && piid.isPersistent() )
		{			
			try
			{
				exists = DbAccEventInstanceB.existByPIIDStateAIIDNotNull( this, piid, waiting );
			}
			catch ( SQLException e1 )
			{
				if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, e1 );
				// The checked SQLException is rethrown wrapped in TomSQLException so this method
				// keeps a signature without SQLException.
				throw new TomSQLException( e1 );
			}
		}		
		if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf ( exists ) );				
		return exists;
	}
	
	/**
	 * Persistence comes from the argument; the request records the template id and activity
	 * template id.
	 */
	public final RequestInstanceB newRequestInstanceB( boolean isPersistent,
			ServiceTemplateB serviceTemplate, PIID piid, ATID atid )
	{
		if ( TraceLog.isTracing ) TraceLog.entry( serviceTemplate.getOperationName() + ", " + piid.toString() );
		RequestInstanceBPrimKey pk = new RequestInstanceBPrimKey( new RIIDimpl(  isPersistent, (byte) 16) );
		RequestInstanceB requestInstB = new RequestInstanceB( pk, true, isPersistent );
		requestInstB.setATID( atid );
		requestInstB.setPIID( piid );
		requestInstB.setVTID( serviceTemplate.getVTID() );
		_instanceCaches._requestInstanceBCache.addOrReplace( requestInstB, 1 );
	
		if ( TraceLog.isTracing ) TraceLog.exit( requestInstB.getRIID() );
		return requestInstB;
	}		
		
	public final List<RequestInstanceB> getRequestInstancesB( PIID piid )
	{			
		if ( piid.isPersistent() )
		{			
			RequestInstanceB.selectDbByPIID(	this, piid, _instanceCaches._requestInstanceBCache, false );
		}
		return RequestInstanceB.selectCacheByPIID( _instanceCaches._requestInstanceBCache, piid, false );
	}
	
	/**
	 * Removes the request for the process and template from the cache, and from the database when
	 * the process is persistent.
	 */
	public final void deleteRequestInstanceB( PIID piid, VTID vtid )
	{			
		RequestInstanceB.deleteByPIIDVTID( this, piid, vtid, _instanceCaches._requestInstanceBCache, piid.isPersistent() );
	}
	
	/**
	 * Cache first; the database is queried only for persistent processes on a cache miss.
	 */
	public final RequestInstanceB getRequestInstanceB( PIID piid,
				VTID vtid, boolean bForUpdate )
	{
		Assert.assertion( piid != null && vtid != null, "piid != null && vtid != null" );
		
		RequestInstanceB requestInstance = null;
		requestInstance = RequestInstanceB.selectCacheByPIIDVTID( 
				_instanceCaches._requestInstanceBCache, piid, vtid, bForUpdate);		
		if ( requestInstance == null && piid.isPersistent() )
		{			
			requestInstance = RequestInstanceB.selectDbByPIIDVTID( 
					this, piid, vtid, _instanceCaches._requestInstanceBCache, bForUpdate);			
		}
		return requestInstance;
	}
	
	/**
	 * The key is the process id plus the partner link name; InvalidLengthException is declared for
	 * the name.
	 */
	public final PartnerLinkInstanceB newPartnerLinkInstanceB( 
									PIID piid, String name) throws InvalidLengthException
	{
		if ( TraceLog.isTracing ) 
			TraceLog.entry( piid.toString()+ ", " + name);
	
		PartnerLinkInstanceBPrimKey pk = new PartnerLinkInstanceBPrimKey( piid, name );
		PartnerLinkInstanceB partnerLinkInstance= new PartnerLinkInstanceB( pk, true, piid.isPersistent() );		
		_instanceCaches._partnerLinkInstanceBCache.addOrReplace( partnerLinkInstance, 1 );	
		if ( TraceLog.isTracing ) TraceLog.exit();
		return partnerLinkInstance;
	}
	
	public final PartnerLinkInstanceB getPartnerLinkInstanceB( PIID piid, String name, boolean bForUpdate)
	{
		Assert.precondition( name != null && piid != null, "name and piid != null" );		
				
		return PartnerLinkInstanceB.get( this, piid, name, piid.isPersistent(),_instanceCaches._partnerLinkInstanceBCache, bForUpdate );
	}
	
	public final List<PartnerLinkInstanceB> getPartnerLinkInstancesB( PIID piid )
	{
		Assert.precondition( piid != null, "piid != null" );
		
		if ( piid.isPersistent() )
			PartnerLinkInstanceB.selectDbByPIID( this,piid,_instanceCaches._partnerLinkInstanceBCache, false );
		return  PartnerLinkInstanceB.selectCacheByPIID( _instanceCaches._partnerLinkInstanceBCache, piid, false );
	}

		
	/**
	 * The object is marked as neither new nor dirty before the insert, so a later flush does not
	 * write it again. For a transient process no database write happens at all. If insertDb
	 * throws, the flags are already cleared.
	 */
	public final void insertCorrelationSetInstanceB( CorrelationSetInstanceB corrSetInstanceB ) throws SQLException
	{
		Assert.precondition( corrSetInstanceB != null, " corrSetInstanceB != null " );
		if ( TraceLog.isTracing ) TraceLog.entry( corrSetInstanceB.getPIID() );
		
		corrSetInstanceB.setNewCreated( false );
		corrSetInstanceB.setDirty( false );
		
		if ( corrSetInstanceB.getPIID().isPersistent() )
			corrSetInstanceB.insertDb(this);
		
		if ( TraceLog.isTracing ) TraceLog.exit();
	}
	
	/**
	 * The generated key id follows the persistence of the process instance; the new object is only
	 * cached.
	 */
	public final SuspendedMessageInstanceB newSuspendedMessageInstanceB( PIID piid )
	{
		Assert.precondition( piid != null, "piid != null" );			
		if ( TraceLog.isTracing ) TraceLog.entry( piid.toString() );
		SuspendedMessageInstanceBPrimKey pk = new SuspendedMessageInstanceBPrimKey( new PKIDimpl( piid.isPersistent() , (byte) 16) );
		SuspendedMessageInstanceB suspMsgInst = new SuspendedMessageInstanceB( pk, true, piid.isPersistent() );
		suspMsgInst.setPIID(piid);
		
		_instanceCaches._suspendedMessageInstanceBCache.addOrReplace( suspMsgInst, 1 );
		
		if ( TraceLog.isTracing ) TraceLog.exit( pk._idPKID.toString() );
		return suspMsgInst;
	}
	
	public final SuspendedMessageInstanceB getSuspendedMessageInstanceB(PKID pkid, boolean bForUpdate )
	{
		Assert.precondition( pkid != null, "pkid != null" );		
	
		return SuspendedMessageInstanceB.get( this, pkid, pkid.isPersistent(), _instanceCaches._suspendedMessageInstanceBCache, bForUpdate);
	}
	
	
	/**
	 * Persistence is taken from the process instance object rather than from its PIID.
	 */
	public final void deleteSuspendedMessageInstancesB(	ProcessInstanceB processInstanceB )
	{		
		SuspendedMessageInstanceB.deleteByPIID( this, processInstanceB.getPIID(), _instanceCaches._suspendedMessageInstanceBCache, processInstanceB.isPersistent());
	}
	

}
