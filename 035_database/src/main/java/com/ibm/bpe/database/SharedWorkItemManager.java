/*
 * Converts classic per-entity work items into shared work items grouped into sharing patterns, and
 * records on each WorkItemEntity the WSID and hash code of up to two patterns (slots 0 and 1). The
 * Tom calls beforeCompletion, which splits the modified work items by entity into
 * SharedWorkItemEntityInfo entries, lets OptimalPattern divide each entity's items into two
 * patterns, reuses any equal pattern already cached or stored, creates WIS_MetaData for the rest,
 * and then gives the new shared work items their WIIDs and parent WIIDs. Per-pass state (_wmap,
 * _entityInfoList, _newSharedWorkItems) is rebuilt by init, while _patternCache holds new patterns
 * across flushes until afterCompletion publishes them on commit. migrate runs the same pipeline
 * from a list of object IDs.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WIID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * One manager per Tom, registered as its state-change callback; it holds per-pass working lists
 * and must not be shared between Toms, because every method reads and writes the same fields
 * without synchronization.
 */
final class SharedWorkItemManager implements TomStateChangeCallback {
    public static final String COPYRIGHT = "\n\n"+"(C) Copyright IBM Corporation 2010, 2011."+"\n\n";
    
    /**
     * Suffixes appended to a decimal hash code to form the identifier passed to
     * synchronizeByIdentifier; the two suffixes keep pattern locks and shared-work-item locks
     * apart even when both hash numbers are equal.
     */
    private static final String PATTERN_SYNC_POSTFIX = "SWP";
    private static final String SHAREDWORKITEM_SYNC_POSTFIX = "SWI";
    
    /**
     * Default ad hoc user list in newSharedWorkItem, so the variable starts non-null for every
     * kind of work item.
     */
    private static final String[] EMPTY_STRING_ARRAY = new String[0];
    
    private final Tom _tom;
    /**
     * Process-wide cardinality cache; it is updated for every shared work item built in
     * addSharedWorkItem and for each newly created staff query instance.
     */
    private final CardinalityCache _cardCache;
    
    /**
     * WSID that marks an entity whose pattern is empty; assignEmptyPattern writes it to slot 0 and
     * hasEmptyPattern compares both slots against it.
     */
    private static WSID _EmptyPatternWSID = null;
    
    /**
     * Hash code written next to the empty-pattern WSID in slot 0; the static initializer fixes it
     * and it is not changed afterwards.
     */
    private static final Integer _EmptyPatternHashCode;
    static {
        Integer nHashCode = Integer.valueOf( 0 );
        WSID wsid = null;
        // If the fixed ID string cannot be parsed, the exception is only traced and the
        // empty-pattern WSID is left null.
        try {
            wsid = (WSID)BaseId.newId( "_WS:80370128.48ed62c4.d87e6df6.23f10009" );
        } catch (IdWrongFormatException e) {
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
        }
        _EmptyPatternWSID = wsid;
        _EmptyPatternHashCode = nHashCode;
    }

    /**
     * Layers patterns and shared work items created in this transaction over the global
     * SharedWorkItemCache, so lookups see uncommitted patterns before they reach the global cache.
     */
    private final SharedWorkItemPatternCache _patternCache;
    /**
     * Maps each classic WIID chopped in the current pass to the shared work item built from it;
     * assignSharedWorkItemParentIDs uses it to resolve a child's parent when both were chopped in
     * the same pass.
     */
    private WorkItemMap _wmap;
    
    /**
     * Fills patterns 0 and 1 of each SharedWorkItemEntityInfo through calculatePattern; transform
     * calls it only after entities with no shared work items have been taken out of the list.
     */
    private final SharedWorkItemAlgorithm _alg;
    
    /**
     * One entry per entity being transformed in this pass; entries leave the list once their
     * pattern is found to be empty or already existing, so whatever is left when assignNewPattern
     * runs needs a newly created pattern.
     */
    private List<SharedWorkItemEntityInfo> _entityInfoList;
    
    /**
     * Newly created shared work items that ended up in a new pattern; assignSharedWorkItemID gives
     * them WIIDs and complete then hands them to the pattern cache.
     */
    private List<WorkItemInterface> _newSharedWorkItems;
    /**
     * Set by migrate and cleared by afterCompletion; while it is set in migration mode,
     * beforeCompletion returns at once so the callback does not repeat the migration pass.
     */
    private boolean _migrate;
    
    /**
     * Upper bound that getAccessKey accepts for authInfo; newWisMetaData accepts fewer values (0,
     * 1, 2, 3 and 5).
     */
    private static final int MAX_AUTH_INFO_VALUE = 10;

    /**
     * Does not call init, so the per-pass lists and _wmap stay null until beforeCompletion finds
     * modified work items or migrate runs.
     */
    SharedWorkItemManager( Tom tom ) {
        _tom = tom;
        _cardCache = CardinalityCache.getInstance();
        _alg = new OptimalPattern( _tom );
        _patternCache = new SharedWorkItemPatternCache();
    }

    /**
     * Starts a fresh pass; _patternCache.init clears only the patterns of the current flush and
     * keeps the inter-flush patterns and shared work items, which are cleared in afterCompletion.
     */
    private final void init() {
        _wmap = new WorkItemMap();
        _entityInfoList = new ArrayList<SharedWorkItemEntityInfo>();
        _newSharedWorkItems = new ArrayList<WorkItemInterface>();
        _patternCache.init();
    }

    /**
     * Runs each time the Tom reaches completion and does nothing before shared work items are
     * activated. Outside migration mode it updates cardinalities, transforms the modified work
     * items, and then gives the empty pattern to every cached entity that still has no WSID. In
     * migration mode it only resets the WSIDs of entities touched by modified work items, so they
     * count as untransformed again.
     */
    public void beforeCompletion() {
        
        if( _tom.getWisheringMode().equals( SharedWorkItemMode.PreWisheringMode ) ) {
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Skip" );
            return;  // not yet activated
        }
        
        if( _migrate && _tom.getWisheringMode().equals( SharedWorkItemMode.MigrationMode ) ) {
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Skip" );
            return;
        }
        
        // The list can hold WorkItemDeleted markers as well as new and dirty WorkItems;
        // chopWorkItems treats each kind differently.
        List<WorkItemAbstract> workItems = _tom.getAllModifiedWorkItemsFromCache();

        if( !workItems.isEmpty() ) {
            // init has to run before chopping so that lists from an earlier flush in the same
            // transaction are not mixed in. When nothing was modified the old lists are left
            // alone, and transform is not called.
            init();
            _tom.clearDeletedWorkItems();
        }
        
        if( !_tom.getWisheringMode().equals( SharedWorkItemMode.MigrationMode ) ) {

            // ----------------------------------
            // update cardinalities
            // ----------------------------------
            List<StaffQueryInstance> staff = _tom.getAllNewStaffQueryInstancesFromCache();
            // Cardinalities are updated before transform, so the cardinality cache already
            // reflects new staff queries when the patterns are computed.
            if( !staff.isEmpty() )
                updateCardinalities( staff );
        
            if( !workItems.isEmpty() )
                transform( workItems );
            
            // An entity left with both WSIDs null would count as untransformed; giving it the
            // empty pattern marks it as transformed with no shared work items.
            for( WorkItemEntity e : _tom.getAllPersistentAndNewWorkItemEntitiesFromCache() ) {
                if( !isTransformed( e ) )
                    assignEmptyPattern( e );
            }
        }
        else {
            // migration mode
            if( !workItems.isEmpty() )
                resetEntities( workItems );
        }
        
    }

    /**
     * _migrate is cleared before the mode check, so it is reset even when the mode does not write
     * shared work items. The pattern cache publishes only when committed is true and clears its
     * transaction lists in both cases.
     */
    public void afterCompletion( boolean committed ) {
        _migrate = false;
        
        if( !_tom.getWisheringMode().writeSharedWorkItems() ) {
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Skip " + _tom.getWisheringMode() );
            return;
        }

        _patternCache.afterCompletion( committed );
    }
    
    /**
     * Checks two invariants across the shared work items that are stored for each new shared work
     * item of this transaction: equal items must have the same WIID (and the same parent WIID for
     * children), and items with the same WIID must be equal (with the same parent). Grouping by
     * hashCode limits the first check to items that can be equal.
     */
    private final boolean checkSharedWorkItemConsistency() {
        
        boolean retVal = true;
        // A copy is iterated because getNewSharedWorkItems returns the pattern cache's own list.
        List<WorkItemInterface> newWifl = new ArrayList<WorkItemInterface>( _patternCache.getNewSharedWorkItems() );
        List<WorkItemInterface> wifl = new ArrayList<WorkItemInterface>();
        for( WorkItemInterface wif : newWifl ) {
            wifl.addAll( _tom.getSharedWorkItems( wif ) );
        }
        
        // Map  <hashcode, List<wif> > where wif.getHashCode() == hashCode && wif.equals( wif) and *not* wif.getWIID() == wif2.getWIID()
        Map<Integer,List<WorkItemInterface>> hcMap = new HashMap<Integer,List<WorkItemInterface>>();
        
        // Map <WIID,List<wif>> where each wif =g= other wif. wif.getWIID().equals( wif.getWIID() )
        Map<WIID,List<WorkItemInterface>> idMap = new HashMap<WIID,List<WorkItemInterface>>();
        
        for( WorkItemInterface wif : wifl ) {
            int hashCode = wif.hashCode();
            if( hcMap.containsKey( hashCode ) ) {
                List<WorkItemInterface> l = hcMap.get( hashCode );
                l.add( wif );
            }
            else {
                List<WorkItemInterface> l = new ArrayList<WorkItemInterface>();
                l.add( wif );
                hcMap.put( hashCode, l );
            }
            
            WIID wiid = wif.getWIID();
            if( idMap.containsKey( wiid ) ) {
                List<WorkItemInterface> l = idMap.get( wiid );
                l.add( wif );
            }
            else {
                List<WorkItemInterface> l = new ArrayList<WorkItemInterface>();
                l.add( wif );
                idMap.put( wiid, l );
            }
        }
        
        // Compares every pair inside a hash bucket, i+1 onward, so a bucket of 3 items gives the
        // pairs (0,1), (0,2) and (1,2); equal items with different WIIDs fail the check.
        for( List<WorkItemInterface> l : hcMap.values() ) {
            for( int i = 0 ; i < l.size(); i++ ) {
                WorkItemInterface wif1 = l.get( i );
                for( int j = i+1 ; j < l.size(); j++ ) {
                    WorkItemInterface wif2 = l.get( j );
                    if( wif1.equals( wif2 ) ) {
                        if( !wif1.getWIID().equals( wif2.getWIID() ) ) {
                            System.err.println( "Consistency Check : not macthing WIIDs " + wif1 + ", " + wif2 );
                            if( TraceLog.isTracing )
                                TraceLog.trace( TraceLogger.TYPE_DEBUG, "not macthing WIIDs " + wif1 + ", " + wif2 );
                            return( false );
                        }
                        // The parent WIID is compared only when the first item of the pair is a
                        // child.
                        if( wif1.isChildWorkItem() && !wif1.getParentWIID().equals( wif2.getParentWIID() ) ) {
                            System.err.println( "Consistency Check : not macthing parentWIIDs " + wif1 + ", " + wif2 );
                            if( TraceLog.isTracing )
                                TraceLog.trace( TraceLogger.TYPE_DEBUG, "not macthing parentWIIDs " + wif1 + ", " + wif2 );
                            return( false );
                        }
                    }
                }
            }
        }
                
        // Second invariant: every pair that shares a WIID must be equal by equals, and for child
        // items it must also have the same parent WIID.
        for( Map.Entry<WIID,List<WorkItemInterface>> me : idMap.entrySet() ) {
            List<WorkItemInterface> l = me.getValue();
            for( int i = 0 ; i < l.size() ; i++ ) {
                WorkItemInterface wif1 = l.get( i );
                for( int j = i+1 ; j < l.size() ; j++ ) {
                    WorkItemInterface wif2 = l.get( j );
                    if( !wif1.equals( wif2 ) ) {
                        System.err.println( "Consistency Check :  shared work items with same WIID are not equal " + wif1 + ", " + wif2 );
                        if( TraceLog.isTracing )
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "shared work items with same WIID are not equal" + wif1 + ", " + wif2 );
                        return( false );
                    }
                    if( wif1.isChildWorkItem() && !wif1.getParentWIID().equals( wif2.getParentWIID() ) ) {
                        System.err.println( "Consistency Check : shared work items with same WIID do not have same parent_WIID " + wif1 + ", " + wif2 );
                        if( TraceLog.isTracing )
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "shared work items with same WIID do not have same parent_WIID " + wif1 + ", " + wif2 );
                        return( false );
                    }
                }
            }
        }
        // retVal is never set to false; each failed check returns false directly.
        return( retVal );
        
    }
    
    /**
     * The compound &= evaluates each per-entity check even after one has failed, so every entity's
     * mismatches are printed before the cross-entity check runs.
     */
    final boolean checkConsistency( List<WorkItemEntity> entities ) {

        if( _tom.getWisheringMode().equals( SharedWorkItemMode.PreWisheringMode ) )
            return( true );  // not yet activated

        if( TraceLog.isTracing )
            TraceLog.entry();
        
        boolean retVal = true;
        for( WorkItemEntity e : entities )
            retVal &= checkConsistency( e );
        
        retVal &= checkSharedWorkItemConsistency();
        
        if( TraceLog.isTracing )
            TraceLog.exit( String.valueOf( retVal ) );
        return( retVal );

    }
    
    /**
     * Matches each classic work item of an entity that is open for update against the shared work
     * items reachable from its WSIDs. Every match removes the shared item from newStyle, so each
     * shared item can be claimed only once, and at the end the counts must agree exactly.
     */
    final boolean checkConsistency( WorkItemEntity entity ) {
        if( TraceLog.isTracing )
            TraceLog.entry( String.valueOf( entity.getOID() ) );
        
        if( !entity.isForUpdate() ) {
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, entity.getOID() + " - read only - skip" );
            return( true );  // read only not necessary to check
        }
        
        if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "read classic work items" );
        List<WorkItem> oldStyle = _tom.getWorkItems( entity.getOID(), entity.getObjectType() );
        List<WorkItemInterface> newStyle = new ArrayList<WorkItemInterface>();
        
        if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "read shared work items" );
        newStyle.addAll( getSharedWorkItems( entity ) );
        
        // An entity that still has classic work items but no WSID is accepted only in migration
        // mode, where it may not have been migrated yet.
        if( !oldStyle.isEmpty() && !isTransformed( entity ) ) {
            if( _tom.getWisheringMode().equals( SharedWorkItemMode.MigrationMode ) ) {
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "entity not yet transformed  - ok in migration mode" );
                return( true );
            }
            System.err.println( "Consistency Check : entity not yet transformed " + entity.getOID() );
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "entity not yet transformed " + entity.getOID() );
            return( false );
        }
        
        // Counts must agree before matching, because the loop below removes exactly one shared
        // item per classic item.
        if( oldStyle.size() != newStyle.size() ) {
            System.err.println( "Consistency Check : Number of 'work items' does not match (old/new) : (" + oldStyle.size() + "/" + newStyle.size() + ")" );
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Number of 'work items' does not match (old/new) : (" + oldStyle.size() + "/" + newStyle.size() + ")" );
            return( false );
        }
        
        for( int i = 0 ; i < oldStyle.size() ; i++ ) {
                
            WorkItem classic = oldStyle.get( i );
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Check classic WI " + traceString( classic ) );
            // Ad hoc users are loaded onto the classic item so that compare sees the same user
            // list as the shared item.
            _tom.addAdHocUsers( classic );
            
            WorkItem pClassic = null;
            // Child classic items are read with their classic parent; a parent of a different kind
            // fails the check at once.
            if( classic.getParentWIID() != null ) {
                pClassic = _tom.getWorkItem( classic.getParentWIID(), false );
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Read classic parent workitem " + traceString( pClassic ) );
                // The parent's ad hoc users are loaded only when the child has an ad hoc user
                // list.
                if( classic.getAdHocUserIds() != null  )
                    _tom.addAdHocUsers( pClassic );
                if( classic.getKind() != pClassic.getKind() ) {
                    if( TraceLog.isTracing )  {
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Parent & child classic work items do not match - skip" );
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, classic.traceString() );
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, pClassic.traceString() );
                    }
                    return( false );
                }
            }
            
            for( int j = 0 ; j < newStyle.size() ; j++ ) {
                WorkItemInterface wif = newStyle.get( j );
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Compare with shared WI " + traceString( wif ) );
                // A classic item without a parent is matched by the first shared item that compare
                // accepts; the shared item's own parent WIID is not checked on this branch.
                if( classic.getParentWIID() == null ) {
                    // single work item
                    if( wif.compare( classic ) ) {
                        if( TraceLog.isTracing )
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "OK" );
                        newStyle.remove( j );
                        break;
                    }
                } 
                else if( wif.getParentWIID() != null ) {
                    // child work item
                    // same attributes as in classic world ?
                    if( wif.compare( classic ) ) {
                        
                        if( TraceLog.isTracing )
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "child work item matches - check parents." );
                        
                        List<WorkItemInterface> pWifl = _tom.getSharedWorkItems( wif.getParentWIID() );
                        if( pWifl.isEmpty() ) {
                            System.err.println( "Consistency Check : cannot find parent shared work item for " + wif );
                            if( TraceLog.isTracing )
                                TraceLog.trace( TraceLogger.TYPE_DEBUG, "cannot find parent shared work item for " + wif );
                            return( false );
                        }
                        
                        // Compares neighbours only: with three parent rows it checks (0,1) and
                        // (1,2).
                        for( int k = 0 ; k< pWifl.size()-1 ; k++ ) {
                            if( !pWifl.get( k ).equals( pWifl.get( k+1 ) ) ) {
                                System.err.println( "Consistency Check : parent shared work items does not match [More Info needed]" + wif.getParentWIID() );
                                if( TraceLog.isTracing )
                                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "parent shared work items does not match [More Info needed]" + wif.getParentWIID() );
                                return( false );
                            }
                        } 

                        WorkItemInterface pWif = pWifl.get( 0 );
                        // pClassic is non-null here because this branch is reached only for
                        // classic items with a parent WIID.
                        if( pWif.compare( pClassic ) ) {
                            if( TraceLog.isTracing )
                                TraceLog.trace( TraceLogger.TYPE_DEBUG, "OK" );
                            newStyle.remove( j );
                            break;
                        }
                        else {
                            // A failed parent comparison is only traced; the loop goes on to the
                            // next shared item, and if no shared item matches, the count check
                            // below fails.
                            if( TraceLog.isTracing && pClassic != null ) {
                                TraceLog.trace( TraceLogger.TYPE_DEBUG, pClassic.traceString() );
                                TraceLog.trace( TraceLogger.TYPE_DEBUG, traceString( pWif ) );
                                TraceLog.trace( TraceLogger.TYPE_DEBUG, pWif.toString() );
                            }
                        }
                    }
                }
            }
            
            // After classic item i (counting from 0), exactly i+1 shared items must have been
            // removed; for example, with 3 classic items, newStyle must hold 2 after i=0 and 1
            // after i=1.
            if( newStyle.size() != oldStyle.size() - i - 1 ) {
                System.err.println( "Consistency Check : cannot find shared work item for " + classic.getWIID() );
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "cannot find shared work item for " + classic.getWIID() );
                return( false );
            }
        }
        if( TraceLog.isTracing )
            TraceLog.exit( String.valueOf( entity.getOID() ) + " true" );
        return( true );
    }
    
    /**
     * This method is called during migration for eack specific entity.
     *
     * @param objectIds
     */
    public final void migrate( List<OID> objectIds ) {
        
        // migrate must only be called in migration mode. It runs init, chop and transform itself,
        // and then completes the pattern cache as committed right away, which publishes the new
        // patterns and clears the transaction lists without waiting for the callback.
        Assert.precondition( _tom.getWisheringMode().equals(SharedWorkItemMode.MigrationMode), "_tom.getWisheringMode().equals( SharedWorkItemMode.MigrationMode)" );
            
        if( TraceLog.isTracing )
            TraceLog.entry( String.valueOf( objectIds.size() ) );
        
        _migrate = true;
        init();
        chopObjectIDs( objectIds );
        transform();
        _patternCache.afterCompletion( true );
        if( TraceLog.isTracing )
            TraceLog.exit();
    }
     
    /**
     * An entity counts as transformed once either slot holds a WSID; the empty pattern, which sets
     * slot 0, therefore counts as transformed.
     */
    static final boolean isTransformed( WorkItemEntity entity ) {
        if( (entity.getWSID( 0 ) == null ) && ( entity.getWSID( 1 ) == null ) )
            return( false );
        return( true );
    }
    
    /**
     * Returns <code>true</code> if the entity has an empty pattern.
     */
    static final boolean hasEmptyPattern( WorkItemEntity entity ) {
        // Both slots null gives false; one slot null means the other must be the empty-pattern
        // WSID; both set means both must be. assignEmptyPattern produces the second case (slot 0
        // set, slot 1 null).
        WSID wsid0 = entity.getWSID( 0 );
        WSID wsid1 = entity.getWSID( 1 );
        if( wsid0 == null ) {
            if( wsid1 == null )
                return( false );
            return( wsid1.equals( _EmptyPatternWSID ) );
        }
        else if( wsid1 == null ) 
            return( wsid0.equals( _EmptyPatternWSID ) );
        else if( wsid0.equals( _EmptyPatternWSID ) && wsid1.equals( _EmptyPatternWSID  ) )
            return( true );
        return( false );
    }

    /**
     * The object type is derived from the OID itself, so no entity has to be read to find it.
     */
    private final int getObjectType( OID oid ) {
        return( WorkItemManagerImpl.getObjectTypeForOID( oid ) );
    }    
    
    /**
     * Collects the OIDs of entities affected by new, deleted or dirty work items, including the
     * previous OID when a dirty item now points at another object, and clears the WSIDs of those
     * entities that Tom returns as transformed. A set avoids resetting the same entity twice.
     */
    private final void resetEntities( List<WorkItemAbstract> l ) {
        
        if( TraceLog.isTracing )
            TraceLog.entry();
        
        Set<OID> objectIds = new HashSet<OID>();
        
        for( WorkItemAbstract wi : l ) {
            if( wi.isNewCreated() || wi instanceof WorkItemDeleted ) {
                objectIds.add( wi.getObjectId() );
            }
            else if( wi.isDirty() ) {
                objectIds.add( wi.getObjectId() );
                if( !wi.getObjectId().equals( wi.getBeforeModified().getObjectId() ) )
                    objectIds.add( wi.getBeforeModified().getObjectId() );
            }
        }
        
        for( OID oid : objectIds ) {
            WorkItemEntity entity = _tom.getTransformedEntity( oid );
            if( entity != null )
                resetPattern( entity );
        }
        if( TraceLog.isTracing )
            TraceLog.exit();     
        return;
    }
    
    /**
     * Only staff query instances created in this transaction update the cardinality cache;
     * existing ones are skipped.
     */
    private final void updateCardinalities( List<StaffQueryInstance> staff ) {
        
        for( StaffQueryInstance s : staff ) {
            if( s.isNewCreated() )
                _cardCache.update( s, _tom );
        }
        
    }
    
    /**
     * Transform workItems to shared work items
     *
     * @param l
     */
    private final void transform( List<WorkItemAbstract> l ) {
        
        // chopWorkItems fills _entityInfoList and _wmap, which transform() then uses.
        chopWorkItems( l );
        transform();
    }
    
    /**
     * The order of the steps matters. Entities with no shared work items get the empty pattern
     * first, so the algorithm sees only non-empty ones; old WSIDs are cleared before any lookup;
     * existing patterns are reused; only the remaining entities get new WIS_MetaData; and WIIDs
     * are assigned last, because assignSharedWorkItemID works on the _newSharedWorkItems that
     * assignNewPattern collects.
     */
    private final void transform() {
        
        if( TraceLog.isTracing )
            TraceLog.entry( String.valueOf( _entityInfoList.size() ) );
        
        if( !_entityInfoList.isEmpty() ) {
            
            // ----------------------------------
            // get empty pattern
            // ----------------------------------       
            assignEmptyPattern();  // if entity has old style work items or is updated to a empty pattern association
                        
            // ----------------------------------
            // calculate pattern
            // ----------------------------------       
            for( SharedWorkItemEntityInfo p : _entityInfoList )
                _alg.calculatePattern( p );
            
            // assignExistingPattern and assignNewPattern write a WSID only for slots whose pattern
            // is non-empty, so every slot is nulled first; otherwise a slot that is now empty
            // would keep a stale WSID.
            resetPattern();
            
            // ----------------------------------
            // get existing pattern
            // ----------------------------------       
            assignExistingPattern();
            
            // ----------------------------------
            // set WSIDs
            // ----------------------------------
            assignNewPattern();
            
            // ----------------------------------
            // get WIID for shared work items 
            // (needed to map old style work items)
            // ----------------------------------
            assignSharedWorkItemID();

            //
            // add new patterns to cache
            //
            _patternCache.complete( _newSharedWorkItems, _tom );
            
        }
        
        if( TraceLog.isTracing )
            TraceLog.exit();
        
    }

    
    /**
     * Gives every new shared work item a WIID. An item equal to one stored earlier reuses that
     * item's WIID; an item equal to another new item in the same hash bucket shares its WIID; any
     * other item gets a fresh WIID of meta type 64. Child items then have their parent WIIDs
     * rewritten to shared IDs.
     */
    private final void assignSharedWorkItemID() {

        if( TraceLog.isTracing )
            TraceLog.entry( String.valueOf( _newSharedWorkItems.size() ) );
        
        // -----------------------------------------
        // make sure that parent work item comes first
        // -----------------------------------------
        List<WorkItemInterface> temp = new ArrayList<WorkItemInterface>();
        // Prepending top-level items puts all parents before the children, with the parents in
        // reverse order and the children in their original order; for example, [C1, P1, P2]
        // becomes [P2, P1, C1].
        for( WorkItemInterface wif : _newSharedWorkItems ) {
            if( !wif.isChildWorkItem() )
                temp.add( 0, wif );
            else
                temp.add( wif );
        }
        _newSharedWorkItems = temp;

        SortedMap<Integer,List<WorkItemInterface>> m = new TreeMap<Integer,List<WorkItemInterface>>();
        List<WorkItemInterface> newAssoc = new ArrayList<WorkItemInterface>();
        
        // get all hashCode's 
        for( WorkItemInterface wif : _newSharedWorkItems ) {
            // The first lookup runs without a lock; an item found here already has its WIID and
            // parent copied, so it is neither bucketed nor added to newAssoc.
            if( !assignExistingSharedWorkItemID( wif ) ) {
                int hashCode = wif.hashCode();
                List<WorkItemInterface> l = m.get( hashCode );
                if( l == null ) {
                    l = new ArrayList<WorkItemInterface>();
                    m.put( hashCode, l );
                }
                l.add( wif );
                if( wif.isChildWorkItem() )
                    newAssoc.add( wif );
            }
        }
        
        try {
            // Iterating the TreeMap locks the hash codes in ascending order; the SWI suffix keeps
            // these locks apart from the pattern locks.
            for( Integer hc : m.keySet() )
                _tom.synchronizeByIdentifier( hc.toString() + SHAREDWORKITEM_SYNC_POSTFIX );
        } catch( SQLException e ) {
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
            throw( new TomSQLException( e ) );
        }
        
        for( List<WorkItemInterface> wifl : m.values() ) {
            for( int i = 0 ; i < wifl.size() ; i++ ) {
                WIID wiid = null;
                WorkItemInterface wif1 = wifl.get( i );
                // Searches backwards over earlier items in the same bucket that already received a
                // WIID in this loop. For example, in a bucket [A, B, A2] where A2 equals A, A gets
                // a new WIID w1, B gets w2, and A2 finds A and reuses w1.
                for( int j = i-1 ; j >=0 ; j-- ) {
                    WorkItemInterface wif2 = wifl.get( j );
                    if( wif2.equals( wif1 ) ) {
                        wiid = wif2.getWIID();
                        if( TraceLog.isTracing )
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found same new shared work item" );
                        break;
                    }
                }
                if( wiid == null ) {
                    // The second lookup runs under the lock, so a shared work item stored in the
                    // meantime is reused. On success that method has already set the WIID, wiid
                    // stays null, and the block below is skipped.
                    if( !assignExistingSharedWorkItemID( wif1 ) ) {
                        // 64 is the object meta type of shared work item ids
                        wiid = new WIIDimpl( true /* new */, (byte) 64 );
                    }
                }
                if( wiid != null ) {
                    Assert.assertion( isSharedWorkItemId( wiid ), "isSharedWorkItemId( WIID)" );
                    wif1.setWIID( wiid );
                    
                    if( TraceLog.isTracing )
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, "Assign " + wiid );
                } 
            }
        }

        // Parent IDs are fixed only after every parent has its shared WIID, which the parent-first
        // ordering above makes possible for parents in this list.
        assignSharedWorkItemParentIDs( newAssoc );
        
        if( TraceLog.isTracing )
            TraceLog.exit( _wmap.traceString( _newSharedWorkItems ) );
        return;        
    }

    /**
     * Searches the transaction's shared work items first and then the global cache for an item
     * equal by equals, and copies its WIID (and, for a child, its parent WIID) onto wif. Returns
     * whether one was found.
     */
    private final boolean assignExistingSharedWorkItemID( WorkItemInterface wif ) {
        
        WorkItemInterface original = _patternCache.get( wif, _tom );
        if( original != null ) {

            // UPDATE -> real update ... not new created ! e.g. could happen during migration
            
            Assert.assertion( original.getWIID() != null, "original.getWIID() != null" );
            Assert.assertion( isSharedWorkItemId( original.getWIID() ), "isSharedWorkItemId( original.getWIID())" );
            
            wif.setWIID( original.getWIID() );

            if( wif.isChildWorkItem() ) {
                Assert.assertion( original.isChildWorkItem(), "original.isChildWorkItem()" );
                Assert.assertion( isSharedWorkItemId( original.getParentWIID() ), "isSharedWorkItemId( original.getParentWIID())" );
                wif.setParentWIID( original.getParentWIID() );
            }

            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found existing shared work item - assign " + traceString( wif ) );
        }
        
        if( original != null )
            return( true );
        return( false );
    }

    /**
     * ParentWIIDs are not yet adjusted to sharedWorkItemIDs
     *
     * @param cwifl
     */
    private final void assignSharedWorkItemParentIDs( List<WorkItemInterface> cwifl ) {
        
        // Rewrites each child's parent WIID from a classic ID to a shared ID. Parents that already
        // have a shared ID are skipped; a parent chopped in this pass is taken from _wmap;
        // otherwise the classic parent is read and its shared work items must resolve to exactly
        // one WIID.
        if( TraceLog.isTracing )
            TraceLog.entry( String.valueOf( cwifl.size() ) );
        
        for( WorkItemInterface wif : cwifl ) {
            
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( wif.getWIID() ) );
            
            WIID parentWIID = wif.getParentWIID();
            Assert.precondition( parentWIID != null, "parentWIID != null" );

            if( isSharedWorkItemId( parentWIID ) ) {
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "parentWIID already set" );
                continue;
            }

            Assert.assertion( !_tom.getWisheringMode().equals( SharedWorkItemMode.WisheringOnlyMode ), "!wisheringMode.equals( SharedWorkItemMode.WisheringOnlyMode)" );
                    
            //
            // SPECIAL CASE : parent work item is not contained in workItemList !
            //
            
            WorkItemMapElement elem = _wmap.get( parentWIID );
            // A map entry is used only once its shared item has a shared WIID; before
            // assignSharedWorkItemID runs, that item still carries the classic WIID.
            if( elem != null && isSharedWorkItemId( elem.getSharedWorkItem().getWIID() ) ) {
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Found parent work item in map" );
                wif.setParentWIID( elem.getSharedWorkItem().getWIID() );
                continue;
            }
            
            WorkItem parentWorkItem = _tom.getWorkItem( parentWIID, false );
            Assert.assertion( parentWorkItem != null, "parentWorkItem != null" );
            // Kind 1 is the ad hoc kind; its users have to be loaded before getSharedWorkItems
            // compares the parent, because compare takes them into account.
            if( parentWorkItem.getKind() == 1 ) {  // ad hoc kind
            	if( TraceLog.isTracing )
            		TraceLog.trace( TraceLogger.TYPE_DEBUG, Arrays.toString( parentWorkItem.getAdHocUserIds() ) );
                _tom.addAdHocUsers( parentWorkItem );
                if( TraceLog.isTracing )
            		TraceLog.trace( TraceLogger.TYPE_DEBUG, Arrays.toString( parentWorkItem.getAdHocUserIds() ) );
            }
            List<WorkItemInterface> parentSharedWorkItemList = getSharedWorkItems( parentWorkItem );
            Set<WIID> pWIIDs = new HashSet<WIID>();
            WIID pWIID = null;
            for( WorkItemInterface pwif : parentSharedWorkItemList ) {
                pWIID = pwif.getWIID();
                pWIIDs.add( pWIID );
            }
            
            // mention that wif and parentWif belong to transaction
            // no need to synchronize
            
            Assert.assertion( pWIIDs.size() == 1, "parentWIIDs.size() == 1" );
            Assert.assertion( isSharedWorkItemId( pWIID ), "isSharedWorkItemId( pWIID)" );
            wif.setParentWIID( pWIID );
        }
        
        if( TraceLog.isTracing )
            TraceLog.exit();
        
        return;
        
    }

    /**
     * Builds entity infos for migration from a worklist that can grow while it is being processed.
     * When a classic item's parent belongs to an untransformed entity, that parent's OID is
     * appended, so the index loop also reaches it; a for-each loop would fail on the change. idSet
     * skips OIDs already handled, and an entity without classic items gets the empty pattern at
     * once.
     */
    private final void chopObjectIDs( List<OID> objectIds ) {
        
        if( TraceLog.isTracing )
            TraceLog.entry( String.valueOf( objectIds ) );

        Set<OID> idSet = new HashSet<OID>();
        List<OID> l = new ArrayList<OID>( objectIds );
            
        for( int i = 0 ; i < l.size() ; i++ ) {
            
            OID currentOID = l.get( i );
            // A null entity means it was deleted in the meantime; a transformed entity has nothing
            // left to migrate.
            WorkItemEntity entity = _tom.getEntity( currentOID );  // not yet transformed - use tom cache
            
            if( entity == null ) {
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Already deleted " + currentOID  );
                continue;
            }
            
            if( isTransformed( entity ) ) {
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Already transformed " + currentOID + ", " + entity.getWSID( 0 ) + ", " + entity.getWSID( 1 ) );
                continue;
            }
            
            if( !idSet.add( currentOID ) )          // already processed
                continue;
            
            // ------------------------------------------------------------------------------------------
            // read old style work items
            // ------------------------------------------------------------------------------------------
            List<WorkItem> oldStyle = _tom.getWorkItems( currentOID, getObjectType( currentOID ) );
            if( !oldStyle.isEmpty() ) {
                
                // ------------------------------------------------------------------------------------------
                // init data structure
                // ------------------------------------------------------------------------------------------
                SharedWorkItemEntityInfo p = new SharedWorkItemEntityInfo( entity );
                
                for( WorkItem wi : oldStyle ) {
                    
                    WIID parentWIID = wi.getParentWIID();
                    if( parentWIID != null ) {
                        WorkItem pWorkItem = _tom.getWorkItem( parentWIID, false );
                        Assert.assertion( pWorkItem != null, "pWorkItem != null" );

                        OID pOid = pWorkItem.getObjectId();
                        WorkItemEntity pEntity = pWorkItem.getEntity( _tom );

                        // Only parents whose entity is untransformed are queued; their parent
                        // shared work items must exist before assignSharedWorkItemParentIDs can
                        // resolve the child.
                        if( !isTransformed( pEntity ) )
                            l.add( pOid );
                    }
                        
                    // ------------------------------------------------------------------------------------------
                    // add work item pattern
                    // ------------------------------------------------------------------------------------------
                    addSharedWorkItem( p, wi );
                }
                
                _entityInfoList.add( p );
                
            }
            else 
                assignEmptyPattern( entity );  // no old style work items

        }
        
        if( TraceLog.isTracing )
            TraceLog.exit();
        
        return;
        
    }
    
    /**
     * Builds an entity info for each entity touched by a new or dirty work item. An existing info
     * is reused; a new one is seeded with the entity's current shared work items. A deletion
     * marker rebuilds the info from the entity's remaining classic items, while an update removes
     * the shared form of the previous version before adding the new one. Only active shared work
     * item mode is allowed.
     */
    private final void chopWorkItems( List<WorkItemAbstract> l ) {

        if( TraceLog.isTracing )
            TraceLog.entry( String.valueOf( l.size() ) );

        Assert.precondition( _tom.getWisheringMode().equals( SharedWorkItemMode.WisheringActiveMode ), "_tom.getWisheringMode().equals( SharedWorkItemMode.WisheringActiveMode)");
       
     
        // ------------------------------------------------------------------------------------------
        // chop workitems
        // ------------------------------------------------------------------------------------------
        for( WorkItemAbstract w : l ) {
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, traceString( w ) );
            
            if( !( w.isNewCreated() || w.isDirty() ) )
                continue;  // neither new nor modified
            
            SharedWorkItemEntityInfo refEntityInfo = null;
            
            WorkItemEntity entity = null; 
            // The entity is taken from the existing infos rather than from the work item, because
            // the work item's entity might not be open for update, which the assertion requires.
            for( SharedWorkItemEntityInfo ei : _entityInfoList ) {
                // do not re-calculate pattern in case of deleted work items
                // do not get entity from workitem - otherwise the isForUpdate() check could fail
                entity = ei.getEntity(); 
                Assert.assertion( entity.isForUpdate(), "e.isForUpdate()" );
                if( entity.getObjectType() == w.getObjectType() && entity.getOID().equals( w.getObjectId() ) ) {
                    refEntityInfo = ei;
                    break;
                }
            }
            
            // A deletion marker for an entity that already has an info is skipped: the info was
            // already built from the entity's work items.
            if( refEntityInfo != null && w instanceof WorkItemDeleted ) {
                if( TraceLog.isTracing )
                    TraceLog.entry( "WorkItemDeleted : WorkItemEntity " + w.getObjectId() + " has already been snychronized with database - skip" );
                continue;  // ok - entity has already been synchronized
            }
            
        	if( refEntityInfo == null ) {
        	
        		entity = w.getEntity( _tom );
        		// The entity can be gone when an earlier step in the same transaction deleted the
        		// staff query; such work items are skipped.
        		if( entity == null ) {
        			// this might happen when previosuly entity has been deleted
        			// e.g. two activities are matching the same entity, and the first one
        			//      finishes with success triggering an onExit expression which deletes
        			//      the stafft query 
        		    if( TraceLog.isTracing )
        		        TraceLog.entry( "entity " +  w.getObjectId() + " cannot be read - might be deleted meanwhile" );
        			continue;
        		}
        		
	            refEntityInfo = new SharedWorkItemEntityInfo( entity );
	            _entityInfoList.add( refEntityInfo );
	            
	            if( isTransformed( entity ) ) {
	                // skip if empty pattern
	                // otherwise old 'work items' will be added to pattern
	                // and hints for an optimal pattern will get lost
	                if( !hasEmptyPattern( entity ) && !( w instanceof WorkItemDeleted ) ) {
                        refEntityInfo.addAll( getSharedWorkItems( entity ) );
	                }
	            }
	            else {
	        	
	            	// An untransformed entity is expected only when it was created in this
	            	// transaction.
	            	Assert.assertion( entity.isNewCreated(), "entity.isNewCreated()" );
	            
	            	// utask/activity successfully performed massagelevel=0/point of rollback
	            	//
	            	// special case when a referenced entity is deleted - see getWorkItem (WorkItemImpl )
	            	// right now this is the first step in exit expression of an activity
	            	// when we reach this position we might already have chopped some (previously) available
	            	// work items

	            }
	            
        	}
               
            if( w instanceof WorkItemDeleted ) {

                // need old style work items ( copy before modified )
                List<WorkItem> oldStyle = _tom.getWorkItems( w.getObjectId(), w.getObjectType() );                 
                
                for( WorkItem w2 : oldStyle ) {
                	
                	// Items created in this transaction are skipped; the previous version of each
                	// other item is used, so the info reflects the state before the deletion.
                	if( w2.isNewCreated() ) {
                		// special case 
                		// when offer is received only the master entity has to be updated 
                		continue;
                	}
                    
                    if( w2.getBeforeModified() != null )
                        w2 = w2.getBeforeModified();
                    
                    if( w2.getKind() == 1 )  // ad hoc kind
                        _tom.addAdHocUsers( w2 );
                    
                    // isUpdate is true, so a parent is also built from its previous version.
                    WorkItemInterface oldShared = newSharedWorkItem( w2, entity.getTemplateID(), true );
                    refEntityInfo.add( oldShared );
                }
                
            }
            else {

                // cannot use w.getEntity() as the workitem might have been updated/removed conntained in workitemlist already !!!
                
                // removal of 'old' work items from array of workitems can be done
                WorkItem beforeModified = null;
                if( w.isDirty() && !w.isNewCreated() ) {
                    // that means that we have to remove the "old" work item from old "workItemlist"
                    beforeModified = w.getBeforeModified();
                    
                    // Ad hoc users are loaded so that the shared form built below equals the one
                    // stored in the info; without them the removal would not match.
                    if( beforeModified.getKind() == 1 )  // ad hoc kind
                        _tom.addAdHocUsers( beforeModified );
                    
                    if( TraceLog.isTracing )
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, "work item is updated - remove original work item from list "  ); 
                    Assert.assertion( beforeModified.getObjectId().equals( w.getObjectId() ), "beforeModified.getObjectId().equals( w.getObjectId())" );
                    // remove works by equality with a freshly built shared form of the previous
                    // version; if nothing matches, the existing items are traced and the assertion
                    // below fails.
                    boolean removed = refEntityInfo.remove( newSharedWorkItem( beforeModified, entity.getTemplateID(), true ) );
                    if( !removed ) {
                        if( TraceLog.isTracing ) {
                            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Existing shared work items" ); 
                            for( WorkItemInterface wif : refEntityInfo.getAllSharedWorkItems() )
                                TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( wif ) ); 
                        }
                    }
                    Assert.assertion( removed, "removed : modified work item cannot be found in existing pattern" );
                }
                
                // Any entry that is not a deletion marker is treated as a WorkItem and added in
                // its current state.
                addSharedWorkItem( refEntityInfo, (WorkItem)w );
            }
        }
        
        if( TraceLog.isTracing )
            TraceLog.exit();
        return;
        
    }

    /**
     * Builds the shared form of a current classic work item (isUpdate false), adds it to the
     * entity info, records the classic-to-shared mapping and updates the cardinality cache. A
     * classic WIID added twice in one pass fails the map's postcondition.
     */
    private final void addSharedWorkItem( SharedWorkItemEntityInfo entityInfo, WorkItem wi ) {
    	
        if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, entityInfo.getEntity().getOID() + ", " + traceString( wi ) );
        
        if( wi.getKind() == 1 )  // ad hoc kind
            _tom.addAdHocUsers( wi );
        
        WorkItemInterface wif = newSharedWorkItem( wi, entityInfo.getEntity().getTemplateID(), false );
        
        // add mapping
        entityInfo.add( wif );
        _wmap.add( wi, wif );
        
        // update cadinality cache
        _cardCache.update( wif, _tom );
    }    

    /**
     * Returns the entity's shared work items that compare equal to the given classic item; more
     * than one stored row can match, and assignSharedWorkItemParentIDs requires all of them to
     * have a single WIID. The entity must already be transformed.
     */
    final List<WorkItemInterface> getSharedWorkItems( WorkItem workItem ) {
        
        if( TraceLog.isTracing )
            TraceLog.entry( String.valueOf( workItem.getWIID() ), String.valueOf( workItem.getParentWIID() ) );
        
        //
        // the workItem has been retrieved by getWorkItem as there is no 
        // direct way to find out which wsid should be checked.
        // actually the passed in workItem corresponds to the old style workItem
        //
        
        Assert.precondition( _tom.getWisheringMode().readOldStyleWorkItems(), "tom.getWisheringMode().readOldStyleWorkItems()"  );
        
        WorkItemEntity entity = workItem.getEntity( _tom );
        Assert.assertion( entity != null, "entity != null" );
        
        // entity has already been transformed 
        Assert.assertion( isTransformed( entity ), "isTransformed( entity)" );
        
        List<WorkItemInterface> wifl = getSharedWorkItems( entity );
        List<WorkItemInterface> retVal = new ArrayList<WorkItemInterface>();
        
        for( WorkItemInterface wif : wifl ) {
            if( wif.compare( workItem ) )
                retVal.add( wif );
        }

        if( TraceLog.isTracing ) {
            StringBuffer buf = new StringBuffer();
            for( WorkItemInterface wif : retVal ) {
                buf.append( "[" );
                buf.append( wif.getWIID() );
                buf.append( ", " );
                buf.append( wif.getParentWIID() );
                buf.append( "] " );
            }
            TraceLog.exit( buf.toString() );
            return( retVal );
        }
        return retVal;
        
    }
    
    /**
     * Meta type 64 is what assignSharedWorkItemID uses for new shared work item IDs, so this tells
     * those IDs apart from classic WIIDs.
     */
    static final boolean isSharedWorkItemId( WIID wiid ) {
        if( wiid.getObjectMetaType() == 64 )
            return( true );
        return( false );
    }    
    
    /**
     * Entities whose info has no shared work items get the empty pattern. They are collected first
     * and removed from the list afterwards, because removing them while iterating would throw a
     * ConcurrentModificationException.
     */
    private final void assignEmptyPattern() {
        
        // ------------------------------------------------------------------------------------------
        // remove all entities from entityInfoList with an empty pattern association
        // ------------------------------------------------------------------------------------------
        List<SharedWorkItemEntityInfo> removeList = new ArrayList<SharedWorkItemEntityInfo>();
        for( SharedWorkItemEntityInfo p : _entityInfoList ) {
            if( p.isEmpty() ) {                
                assignEmptyPattern( p.getEntity() );
                removeList.add( p );
            }
        }
        for( SharedWorkItemEntityInfo p : removeList ) {
            boolean removed = _entityInfoList.remove( p );
            Assert.assertion( removed, "removed" );
        }
    }
    
    /**
     * Clears both slots of every entity still in the list before any pattern is looked up or
     * created.
     */
    private final void resetPattern() {
        
        for( SharedWorkItemEntityInfo p : _entityInfoList )
            resetPattern( p.getEntity() );
    }
    
    /**
     * Finds patterns in two phases: a lookup without locks, then locks on the hash codes that were
     * not found (ascending, through the TreeSet), then a second lookup that catches patterns
     * stored by other transactions in between. An entity stays in the list while at least one of
     * its slots is unresolved. For example, slot 0 found and slot 1 not gives (null, h): the
     * entity stays and h is locked.
     */
    private final void assignExistingPattern() {
        
        if( TraceLog.isTracing )
            TraceLog.entry();
        
        SortedSet<Integer> nonExistingHashCodes = new TreeSet<Integer>();
        
        List<SharedWorkItemEntityInfo> removeList = new ArrayList<SharedWorkItemEntityInfo>();
        for( SharedWorkItemEntityInfo p : _entityInfoList ) {
            Integer hc1 = assignExistingPattern( p, 0 );
            Integer hc2 = assignExistingPattern( p, 1 );
            // Both results are null when each slot was either empty or resolved from an existing
            // pattern.
            if( hc1 == null && hc2 == null )
                removeList.add( p );
            else {
                if( hc1 != null )
                    nonExistingHashCodes.add( hc1 );
                if( hc2 != null )
                    nonExistingHashCodes.add( hc2 );
            }
        }
        for( SharedWorkItemEntityInfo p : removeList ) {
            boolean removed = _entityInfoList.remove( p );
            Assert.assertion( removed, "removed" );
        }
        
        try {   
            for( Integer hc : nonExistingHashCodes )
                _tom.synchronizeByIdentifier( hc.toString() + PATTERN_SYNC_POSTFIX );
        } catch( SQLException e ) {
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
            throw( new TomSQLException( e ) );
        }
        
        // check again 
        removeList = new ArrayList<SharedWorkItemEntityInfo>();
        // The locks are held now, so a pattern missing in this second lookup can be created safely
        // by assignNewPattern.
        for( SharedWorkItemEntityInfo p : _entityInfoList ) {
            Integer hc1 = assignExistingPattern( p, 0 );
            Integer hc2 = assignExistingPattern( p, 1 );
            if( hc1 == null && hc2 == null )
                removeList.add( p );
        }
        for( SharedWorkItemEntityInfo p : removeList ) {
            boolean removed = _entityInfoList.remove( p );
            Assert.assertion( removed, "removed" );
        }
        
        if( TraceLog.isTracing )
            TraceLog.exit();
        
    }
    
    /**
     * Searches the current flush, earlier flushes and the global cache for a pattern with this
     * slot's hash code and equal contents. On a hit it writes the WSID and hash code to the entity
     * and resets the slot in the info. Returns the slot's hash code when no pattern is found, and
     * null when the slot is empty or a pattern was found.
     */
    private final Integer assignExistingPattern( SharedWorkItemEntityInfo entityInfo, int sharingPattern ) {
        
        if( TraceLog.isTracing )
            TraceLog.entry( entityInfo.getEntity().getOID() + ", " + sharingPattern );
        
        Integer nonExistingHashCode = null;
        
        List<WorkItemInterface> wil = entityInfo.getPattern( sharingPattern );
        WorkItemEntity entity = entityInfo.getEntity();
        
        if( !wil.isEmpty() ) {
        
            // ------------------------------------------------------------------
            // search pattern - also check temporary cached new pattern  
            // ------------------------------------------------------------------
            SharedWorkItemCache.SWElement e = _patternCache.get( entityInfo.getHashCode( sharingPattern ), wil, _tom );
            if( e != null ) {
                
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Re-use existing pattern " + e.getWSID() );
                
                // ------------------------------------------------------------------
                // set wsid and hashcode on entity
                // ------------------------------------------------------------------
                entity.setWSID( e.getWSID(), sharingPattern );
                entity.setWSID_HC( e.getHashCode(), sharingPattern );
                
                // ------------------------------------------------------------------
                // remove sharedWorkItems from entityInfo -> no longer necessary,
                // ------------------------------------------------------------------
                entityInfo.resetPattern( sharingPattern );
                
            }
            else { 
                nonExistingHashCode = Integer.valueOf( entityInfo.getHashCode( sharingPattern ) );
            }
        }

        if( TraceLog.isTracing )
            TraceLog.exit( String.valueOf( nonExistingHashCode ) );
        
        return( nonExistingHashCode );
        
    }    
    
    /**
     * Both slots of each remaining entity are handled; a slot already resolved or empty is skipped
     * because its list is empty.
     */
    private final void assignNewPattern() {
        
        if( TraceLog.isTracing )
            TraceLog.entry();
        
        for( SharedWorkItemEntityInfo p : _entityInfoList ) {
            assignNewPattern( p, 0 );
            assignNewPattern( p, 1 );            
        }
        if( TraceLog.isTracing )
            TraceLog.exit();
    }
    
    /**
     * Checks the pattern cache once more, because an earlier entity in the same loop may have just
     * created an equal pattern. Otherwise it builds the pattern's list from the slot's items,
     * creates the WIS_MetaData and registers a NewPattern so that later entities reuse it. For
     * example, two entities with identical slot lists end up with one WSID.
     */
    private final void assignNewPattern( SharedWorkItemEntityInfo entityInfo, int pattern ) {
        
        if( TraceLog.isTracing )
            TraceLog.entry( entityInfo.getEntity().getOID() + ", " + pattern );
        
        WorkItemEntity entity = entityInfo.getEntity();
        List<WorkItemInterface> wil = entityInfo.getPattern( pattern );
        
        if( !wil.isEmpty() ) {
        
            WSID wsid = null;
            Integer hashCode = null;

            // -----------------------------------------------------------------------
            // create new pattern and re-use new created shared work items
            // -----------------------------------------------------------------------
            SharedWorkItemCache.SWElement e = _patternCache.get( entityInfo.getHashCode( pattern ), wil, _tom );             
            if( e != null ) {
                wsid = e.getWSID();
                hashCode = e.getHashCode();
                if( TraceLog.isTracing )
                    TraceLog.entry( "Re-use existing pattern " + wsid );
            }
                    
            
            if( wsid == null ) {
                
                // ------------------------------------------------------------------
                // clear new shared workItem list and be aware 
                // that for each old workItem already a new created  
                // shared work item might have been created (update)
                // ------------------------------------------------------------------
           
                List<WorkItemInterface> sharedWorkItems = new ArrayList<WorkItemInterface>();
                List<WorkItemInterface> clonedSharedWorkItems = new ArrayList<WorkItemInterface>();
                
                // ------------------------------------------------------------------
                // create wishering sharedworkitem table entities and put data into 
                // new created WIS_ table entry
                // ------------------------------------------------------------------
                for( WorkItemInterface wi : wil ) {
                    
                    WorkItemInterface wi2 = wi;
                    // Items created in this transaction become part of the new pattern and wait
                    // for a WIID; items that already belong to a stored pattern are cloned, so the
                    // original row is left unchanged.
                    if( wi.isNewCreated() )
                        _newSharedWorkItems.add( wi );  // keep new created work items as they have no WSID assigned yet
                    else {  // clone existing shared work items
                        wi2 = newSharedWorkItem( wi );
                        clonedSharedWorkItems.add( wi2 );
                    }
                    sharedWorkItems.add(  wi2 );
                }            
                // newWisMetaData also stamps the new WSID and hash code on every item in the list,
                // including the clones.
                WIS_MetaData p = newWisMetaData( sharedWorkItems );
                wsid = p.getWSID();
                hashCode = p.getHashCode();
                
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Create new pattern " + p.getWSID() + " - " + p.getHashCode() );
    
                // Clones are handed to the Tom cache here, while the new items reach it later
                // through complete.
                _tom.addSharedWorkItemsToCache( clonedSharedWorkItems );
                _patternCache.add( new NewPattern( p, sharedWorkItems) ); 
            }
            
            // ------------------------------------------------------------------
            // set wsid and hashcode on entity
            // ------------------------------------------------------------------
            entity.setWSID( wsid, pattern );
            entity.setWSID_HC( hashCode, pattern );
            
        }
        
        if( TraceLog.isTracing )
            TraceLog.exit( String.valueOf( entity.getWSID( pattern ) ) );
     
    }        
    
    /**
     * Writes the empty-pattern WSID with its fixed hash code to slot 0 and clears slot 1, which is
     * the combination hasEmptyPattern recognises and which makes isTransformed true.
     */
    static final void assignEmptyPattern( WorkItemEntity e ) {
        e.setWSID( _EmptyPatternWSID, 0 );
        e.setWSID_HC( _EmptyPatternHashCode, 0 );
                
        e.setWSID( null, 1 );
        e.setWSID_HC( null, 1 );
        
        if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( e.getOID() ) );
            
        return;        
    }
    
    /**
     * Clearing both WSIDs and hash codes makes isTransformed return false for the entity.
     */
    static final void resetPattern( WorkItemEntity entity ) {

        entity.setWSID( null, 0 );
        entity.setWSID_HC( null, 0 );
        
        entity.setWSID( null, 1 );
        entity.setWSID_HC( null, 1 );
        
        if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, String.valueOf( entity.getOID() ) );
        
        
    }
    
    /**
     * Resolves the entity through the Tom; an OID without an entity fails the postcondition
     * instead of silently skipping.
     */
    final void resetPattern( OID oid ) {
        
        WorkItemEntity entity = _tom.getEntity( oid );
        String msg = "entity != null " + oid;
        Assert.postcondition( entity != null, msg );
                
        resetPattern( entity );
    }
    
    /**
     * Returns an empty list for the empty pattern; otherwise it concatenates the shared work items
     * of both slots, each looked up by WSID in the current flush, then earlier flushes, then the
     * global cache.
     */
    final List<WorkItemInterface> getSharedWorkItems( WorkItemEntity entity ) {
        
        if( TraceLog.isTracing )
            TraceLog.entry( entity.getOID() + ", " + entity.getWSID( 0 ) + ", " + entity.getWSID( 1 ) );
        
        List<WorkItemInterface> wifList = new ArrayList<WorkItemInterface>();
        
        if( !hasEmptyPattern( entity ) ) {
                     
            WSID wsid = entity.getWSID( 0 );
            if( wsid != null )
                wifList.addAll( _patternCache.get( wsid, entity.getWSID_HC( 0 ), _tom ) );
                
            wsid = entity.getWSID( 1 );
            if( wsid != null )
                wifList.addAll( _patternCache.get( wsid, entity.getWSID_HC( 1 ), _tom ) );

        }
        
        if( TraceLog.isTracing )
            TraceLog.exit( String.valueOf( wifList.size() ) );
 
        return( wifList );
        
    }    

    /**
     * Creates pattern metadata for a non-empty list. The pattern hash is the int sum of the item
     * hash codes, so it does not depend on order and wraps on overflow; for example, items with
     * hash codes 5 and 7 give 12. Each authInfo value sets one flag, and each reason sets one bit
     * in a 32-byte bitmap.
     */
    private final WIS_MetaData newWisMetaData( List<WorkItemInterface> l ) {
     
        Assert.precondition( !l.isEmpty(), "!l.isEmpty()" );
        
        WIS_MetaData p = _tom.newWisMetaData();
        
        // The object type is taken from the first item, and the loop asserts that every other item
        // has the same object type.
        int objectType = l.get( 0 ).getObjectType();
        p.setObjectType( objectType );
        
        byte[] b = new byte[32];
            
        int hashCode = 0;
        for( WorkItemInterface swi : l ) {
            
            hashCode += swi.getHashCode();
            
            // all work items have the same object type
            Assert.assertion( objectType == swi.getObjectType(), "objectType == swi.getObjectType()" );
            
            int authInfo = swi.getAuthInfo();
            // Only authInfo 0, 1, 2, 3 and 5 are accepted; any other value fails the assertion.
            if( authInfo == 0 ) 
                p.setAuthInfoRetrievedUser( true );
            else if( authInfo == 1 )
                p.setAuthInfoOwnerId( true );
            else if( authInfo == 2 )
                p.setAuthInfoEverybody( true );
            else if( authInfo == 3 )
                p.setAuthInfoGroup( true );
            else if( authInfo == 5 )
                p.setAuthInfoEmpty( true );
            else
                Assert.assertion( false, "Unexpected value for authInfo = " + authInfo );

            
            // 32 bytes give 256 bits, so reasons must lie between 0 and 255.
            Assert.assertion( swi.getReason() < 8*b.length, "swi.getReason() < 8*b.length" );
            {
                // Reason r sets bit r%8 of byte r/8; for example, reason 10 sets bit 2 of byte 1,
                // so b[1] |= 0x04.
                int index1 = swi.getReason() / 8;   // 0..31 ... 256 reasons ...
                int index2 = swi.getReason() % 8;   // 0..7
                byte bb = (byte)( 1 << (byte)index2 );
                b[index1] |= bb;
            }
            
        }

        p.setHashCode( hashCode );
        try {
            p.setReasons( b );
        } 
        catch( InvalidLengthException e ) {
            Object[] info = new Object[1];
            info[0] = Arrays.toString( b );
            
            if( TraceLog.isTracing )
                TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
            FFDCFilter.processException( e, "com.ibm.bpe.database.SharedWorkItemManager.newWisMetaData", "232", this, info );  // fatal
            throw( new TomException( e ) );
        }
        // The last-check time is set to the current time when the pattern is created.
        p.setLastCheck( new UTCDate() );
        
        // Every item in the list points to the new pattern through its WSID and hash code.
        for( WorkItemInterface swi : l ) {
            swi.setWSID( p.getWSID() );
            swi.setWIS_hashCode( p.getHashCode() );
        }
        
      return( p );
        
    }

    /**
     * Creates a new shared workItem based on the information from the given workItem
     *
     * @param wi
     * @param templateID
     * @param isUpdate
     */
    private final WorkItemInterface newSharedWorkItem( WorkItem wi, OID templateID, boolean isUpdate ) {
        
        if( TraceLog.isTracing )
            TraceLog.entry( traceString( wi ) );
        
        String[] adHocUserIds = EMPTY_STRING_ARRAY;
        boolean isEmptyWithIncorrectAuthInfo = false;
        if( wi.getKind() == 1 && wi.getAuthInfo() == 0 ) {
            adHocUserIds = wi.getAdHocUserIds();
            if( adHocUserIds == null || adHocUserIds.length == 0 ) {
                // authInfo is set without any adHocUserIds
                isEmptyWithIncorrectAuthInfo = true;
                WorkItem wi2 = wi;
                // The authInfo correction needs an object open for update, so a for-update copy is
                // read when the given item is read-only.
                if( !wi2.isForUpdate() )
                    wi2 = _tom.getWorkItem( wi2.getWIID(), true );
                wi2.setAuthInfo( 5 ); // correct object with empty authinfo
            }
        }
        
        Object o;
        if( wi.getAuthInfo() == 5 || isEmptyWithIncorrectAuthInfo ) {
            // no authorization information found
            o = _tom.newEmptySharedWorkItem();
        }
        else {
            SWI swi = _tom.newSharedWorkItem();
            try {
                swi.setAuthInfo( wi.getAuthInfo() );
                swi.setGroupName( wi.getGroupName() );
                swi.setEverybody( wi.getEverybody() );
                swi.setOwnerId( wi.getOwnerId() );
                if( adHocUserIds != null && adHocUserIds.length > 0 ) 
                    swi.setAdHocUserIds( adHocUserIds );
            } catch (InvalidLengthException e) {
                Object[] info = new Object[2];
                info[0] = wi.getOwnerId();
                info[1] = wi.getGroupName();
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
                FFDCFilter.processException( e, "com.ibm.bpe.database.SharedWorkItemManager.newSharedWorkItem", "318", this, info );  // fatal
                throw( new TomException( e ) );
            } 
            o = swi;
        }
        
        // set all non deault attributes
        ((WorkItemInterface)o).setTemplateID( templateID );
        
        if( wi.getParentWIID() != null ) {

            if( _tom.getWisheringMode().readSharedWorkItems() ) {
                Assert.assertion( false, "NOT YET IMPLEMENTED" );
            }
            else {
                // get the parent of the original work item ... to have all info needed for cloning
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Get parent shared work item" );
                ((WorkItemInterface)o).setParentWIID( wi.getParentWIID() );
                
                WorkItem pWi = _tom.getWorkItem( wi.getParentWIID(), false );
                Assert.assertion( pWi != null, "pWi != null" );
                
                // With isUpdate true the parent is built from its previous state, so the result
                // equals the shared form stored before the change and the removal in chopWorkItems
                // matches.
                if( isUpdate && pWi.getBeforeModified() != null )
                    pWi = pWi.getBeforeModified();
                
                if( pWi.getKind() == 1 && pWi.getAuthInfo() == 0 )
                    _tom.addAdHocUsers( pWi );
    
                WorkItemEntity pE = pWi.getEntity( _tom );
                Assert.assertion( pE != null, "pE != null" );
                
                // The recursion climbs the whole parent chain; each level is built with isUpdate
                // false.
                WorkItemInterface pSwi = newSharedWorkItem( pWi, pE.getTemplateID(), false );
                ((WorkItemInterface)o).setParentWorkItem( pSwi );    
                
            }
        }        
        ((WorkItemInterface)o).setQIID( wi.getQIID() );
        ((WorkItemInterface)o).setObjectType( wi.getObjectType() );
        ((WorkItemInterface)o).setReason( wi.getReason() );
        ((WorkItemInterface)o).setKind( wi.getKind() );

        // just for information
        ((WorkItemInterface)o).setAccessKey( getAccessKey( (WorkItemInterface)o ) );
        ((WorkItemInterface)o).setHashCode( o.hashCode() );
        
        // to be able to detect whether this is a new ( in this transaction ) workitem or not ...
        ((WorkItemInterface)o).setWIID( wi.getWIID() );
        
        if( TraceLog.isTracing )
            TraceLog.exit( o );
        
        return( (WorkItemInterface)o );
    }    
    
    /**
     * Clones a stored shared work item into a new, for-update object with the same data members.
     * The postconditions require the clone to keep the original's hash code, so it still fits the
     * pattern hash sums.
     */
    private final WorkItemInterface newSharedWorkItem( WorkItemInterface wi ) {
        
        if( TraceLog.isTracing )
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "Clone shared work item " + wi.getWIID() );
        
        Object o;
        if( wi.getAuthInfo() == 5 )
            o = _tom.newEmptySharedWorkItem();
        else
            o = _tom.newSharedWorkItem();
        
        ((TomObjectBase)o).copyDataMember( (TomObjectBase) wi );
        ((TomObjectBase)o).setMandatoryFieldsSet();
        
        ((TomObjectBase)o).setNewCreated( true );
        ((TomObjectBase)o).setForUpdate( true );
        
        //
        // check postconditions
        // 
        Assert.postcondition( ((TomObjectBase)o).isNewCreated(), "((TomObjectBase)w).isNewCreated()" );
        Assert.postcondition( ((WorkItemInterface)o).getHashCode() == o.hashCode(), "w.getHashCode() == w.hashCode()" );
        Assert.postcondition( wi.hashCode() == o.hashCode(), "wi.hashCode() == w.hashCode()" );
        
        return( (WorkItemInterface)o );
        
    }

    private final int getAccessKey( WorkItemInterface wif ) {
        return( getAccessKey( wif.getAuthInfo(), wif.getObjectType() ) );
    }
    
    /**
     * Combines the two values as 10 * objectType + authInfo; for example, object type 3 with
     * authInfo 2 gives 32.
     */
    static final int getAccessKey( int authInfo, int objectType ) {
        Assert.precondition( authInfo >= 0 && authInfo <= MAX_AUTH_INFO_VALUE, "Invalid value for authInfo " + authInfo );
        return( 10 * objectType + authInfo );
    }
    
    // this could be turned into a clone method ...
    static final WorkItem convert( WorkItemInterface wif, OID objectId ) throws InvalidLengthException {
        
        WorkItemPrimKey pk = new WorkItemPrimKey( wif.getWIID() );
        WorkItem wi = new WorkItem( pk, true, false );
        
        wi.setParentWIID( wif.getParentWIID() );
        wi.setOwnerId( wif.getOwnerId() );
        wi.setGroupName( wif.getGroupName() );
        wi.setEverybody( wif.getEverybody() );
        wi.setQIID( wif.getQIID() );
        wi.setObjectType( wif.getObjectType() );
        wi.setObjectId( objectId );
        wi.setReason( wif.getReason() );
        wi.setKind( wif.getKind() );
        wi.setAuthInfo( wif.getAuthInfo() );
        wi.setCreationTime( new UTCDate() );
        if( wif instanceof SWI )
            wi.setAdHocUserIds( ((SWI)wif).getAdHocUserIds() );
        return( wi );
    }    
    
    /**
     * Any entry that is not a WorkItem is labelled as a deletion and shows only its object ID.
     */
    private final String traceString( WorkItemAbstract wa ) {
        String traceStr = null;
        if( wa instanceof WorkItem ) {
            WorkItem w = (WorkItem)wa;
            traceStr = "WorkItem : " + w.getObjectId() + ", " + w.getWIID() + ", " + w.getParentWIID();
        }
        else
            traceStr = "WorkItemDeleted : " + wa.getObjectId();
        return( traceStr );
    }
    
    private final String traceString( WorkItemInterface w ) {
        String traceStr = null;
        traceStr = "WorkItem : " + w.getWIID() + ", " + w.getParentWIID();
        return( traceStr );
    }
    
    /**
     * Keyed by classic WIID, holding one map element per classic work item chopped in the current
     * pass; add fails its postcondition when a WIID is added twice.
     */
    private final static class WorkItemMap {
        
        public static final String COPYRIGHT = "\n\n"+"(C) Copyright IBM Corporation 2010."+"\n\n";
        private final Map<WIID,WorkItemMapElement> _map = new HashMap<WIID,WorkItemMapElement>();
        /**
         * Stands in for a null parent WIID in trace output so that the columns stay aligned.
         */
        private final static String _nullWIIDPaddStr = "                                      ";
        
        WorkItemMap() {
        }
        
        final void add( WorkItem w, WorkItemInterface sw ) {
            WorkItemMapElement oldMapping = _map.put( w.getWIID(), new WorkItemMapElement( w, sw ) );
            Assert.postcondition( oldMapping == null, "oldMapping == null" );
        }
        
        final WorkItemMapElement get( WIID wiid ) {
            return( _map.get( wiid ) );
        }
        
        /**
         * Only elements whose shared item is the same object (reference equality) as an entry in
         * the list are traced; a line starts with * for a newly created classic item and #
         * otherwise.
         */
        String traceString( List<WorkItemInterface> wifl /* just for cosmetic reason ( id-map I_09, I_0A ... ) */ ) {
            StringBuffer buf = new StringBuffer();
            for( WorkItemMapElement elem : _map.values() ) {
                
                WorkItemInterface wif = elem.getSharedWorkItem();
                
                boolean add = false;
                for( WorkItemInterface wif2 : wifl ) {
                    if( wif == wif2 ) {
                        add = true;
                        break;
                    }
                }
                if( add ) {
                    buf.append( System.getProperty( "line.separator" ) );
                    
                    WorkItem w = elem.getWorkItem();
                    buf.append( "id-map" );
                    if( w.isNewCreated() )
                        buf.append( "*" );
                    else
                       buf.append( '#' );
                    buf.append( w.getWIID() );
                    buf.append( ',' );
                    buf.append( ( w.getParentWIID() == null ) ? _nullWIIDPaddStr : w.getParentWIID() );
                    buf.append( " - " );
                              
                    buf.append( wif.getWIID() );
                    buf.append( ',' );
                    buf.append( ( wif.getParentWIID() ==  null ) ? _nullWIIDPaddStr : wif.getParentWIID() );
                    buf.append( " - " );
            
                }
            }
            return( buf.toString() );
            
        }
        
    }
    
    /**
     * Immutable pair of a classic work item and the shared work item built from it.
     */
    private final static class WorkItemMapElement {
        
        public final static String COPYRIGHT = "\n\n"+"(C) Copyright IBM Corporation 2010."+"\n\n";
        private final WorkItemInterface _sharedWorkItem;
        private final WorkItem _workItem;
        WorkItemMapElement( WorkItem workItem, WorkItemInterface sharedWorkItem ) {
            _workItem = workItem;
            _sharedWorkItem = sharedWorkItem;
        }
        
        final WorkItem getWorkItem() {
            return( _workItem );
        }
        
        final WorkItemInterface getSharedWorkItem() {
            return( _sharedWorkItem );
        }
        
    }
    
    /**
     * A new pattern's metadata together with the list of shared work items that make it up;
     * deepCompare works on this list.
     */
    private final static class NewPattern {
        
        public final static String COPYRIGHT = "\n\n"+"(C) Copyright IBM Corporation 2010."+"\n\n";
        private final WIS_MetaData _pattern;
        private final List<WorkItemInterface> _sharedWorkItems;
        
        NewPattern( WIS_MetaData pattern, List<WorkItemInterface> sharedWorkItems ) {
            _pattern = pattern;
            _sharedWorkItems = sharedWorkItems;
        }
        
        final WIS_MetaData getPattern() {
            return( _pattern );
        }
        
        final List<WorkItemInterface> getSharedWorkItems() {
            return( _sharedWorkItems );
        }
        
        @Override
        public String toString() {
            return( String.valueOf( _pattern.getWSID() ) );
        }
        
    }
    
    /**
     * Three-level lookup: _newPattern holds patterns of the current flush, _interFlushPattern
     * holds patterns completed in earlier flushes of this transaction, and the static global cache
     * holds committed ones. _sharedWorkItems gathers the transaction's new shared work items; all
     * lists are cleared in afterCompletion.
     */
    private final static class SharedWorkItemPatternCache {

        public final static String COPYRIGHT = "\n\n"+"(C) Copyright IBM Corporation 2010."+"\n\n";
        
        private final static SharedWorkItemCache _patternCache = SharedWorkItemCache.getInstance();
        
        private final List<NewPattern> _newPattern = new ArrayList<NewPattern>();
        private final List<NewPattern> _interFlushPattern = new ArrayList<NewPattern>();
        
        private final List<WorkItemInterface> _sharedWorkItems = new ArrayList<WorkItemInterface>();
        
        SharedWorkItemPatternCache() {
            
        }
        
        final void init() {
            _newPattern.clear();
        }
        
        /**
         *  before commit in the normal case
         *
         * @param sharedWorkItems
         * @param tom
         */
        final void complete( List<WorkItemInterface> sharedWorkItems, Tom tom ) {
            
            // mabye that a sharedWorkItem has already been clones either
            // - update of a work item
            // - work item is already new created
            _sharedWorkItems.addAll( sharedWorkItems );  // for success
            tom.addSharedWorkItemsToCache( sharedWorkItems );
            
            // -----------------------------------------------------------
            // add to cache ...
            // here clones might get added again !
            // -----------------------------------------------------------
            for( NewPattern p : _newPattern ) {
                _interFlushPattern.add( p );
                tom.addPatternToCache( p.getPattern() );  // for failure
            }
            
            _newPattern.clear();
            
        }
        
        final void add( NewPattern p ) {
            _newPattern.add( p );
        }
        
        /**
         * Searches by WSID in the current flush, then earlier flushes, then the global cache, and
         * returns the first pattern's shared work items.
         */
        final List<WorkItemInterface> get( WSID wsid, Integer wsidHC, Tom tom ) {
            
            List<WorkItemInterface> wifl = null;
             for( NewPattern p : _newPattern ) {
                 if( p.getPattern().getWSID().equals( wsid ) ) {
                     wifl = p.getSharedWorkItems();
                     break;
                 }
             }

             if( wifl == null ) {
                 for( NewPattern p : _interFlushPattern ) {
                     if( p.getPattern().getWSID().equals( wsid ) ) {
                         wifl = p.getSharedWorkItems();
                         break;  // found for interFlushed pattern ... 
                     }
                 }
                 if( wifl == null )
                     wifl = _patternCache.get( wsid, wsidHC, tom );
                 return( wifl );
             }
             return( wifl );
        }

        /**
         * Linear search by equals over the transaction's shared work items before the global cache
         * is asked.
         */
        final WorkItemInterface get( WorkItemInterface wif, Tom tom ) {
            
            WorkItemInterface retWif = null;
            for( WorkItemInterface wif2 : _sharedWorkItems ) {
                if( wif2.equals( wif ) ) {
                    retWif = wif2;
                    break;
                }
            }
            
            if( retWif == null )
                retWif = _patternCache.get( wif, tom );
            
            return( retWif );
        }
        
        /**
         * Looks for a pattern with the same hash code and the same contents by deepCompare. The
         * current-flush loop does not break, so a later match replaces an earlier one; the
         * earlier-flush loop stops at the first match, and the global cache is asked only if
         * neither finds one.
         */
        final SharedWorkItemCache.SWElement get( int hashCode, List<WorkItemInterface> wifl, Tom tom ) {
            SharedWorkItemCache.SWElement e = null;
            for( NewPattern p : _newPattern ) {
                Assert.assertion( !p.getSharedWorkItems().isEmpty(), "!p.getSharedWorkItems().isEmpty()" );
                
                // check pattern from current transaction
                if( hashCode == p.getPattern().getHashCode() &&
                        SharedWorkItemCache.deepCompare( p.getSharedWorkItems(), wifl ) ) {
                        e = new SharedWorkItemCache.SWElement( p.getPattern() );
                        if( TraceLog.isTracing )
                            TraceLog.entry( "Found pattern in L1 private cache " + e.getWSID() );
                }
            }
            
            if( e == null ) {
                for( NewPattern p : _interFlushPattern ) {
                    Assert.assertion( !p.getSharedWorkItems().isEmpty(), "!p.getSharedWorkItems().isEmpty()" );
                    
                    // check pattern which have been flushed in senior transaction scope, but do not yet exist in database
                    if( hashCode == p.getPattern().getHashCode() &&
                            SharedWorkItemCache.deepCompare( p.getSharedWorkItems(), wifl ) ) {
                            e = new SharedWorkItemCache.SWElement( p.getPattern() );
                            if( TraceLog.isTracing )
                                TraceLog.entry( "Found pattern in L2 private cache " + e.getWSID() );
                            break;
                    }
                }
                
                if( e == null )
                    e = _patternCache.get( hashCode, wifl, tom );
                
                return( e );
            }
            return( e );
        }
        
        /**
         * On commit the transaction's shared work items and inter-flush patterns go to the global
         * cache. Any Throwable is only traced, so completion is not interrupted, and the finally
         * block clears every list whether or not the transaction committed.
         */
        final void afterCompletion( boolean committed ) {
            try {       
                if( committed ) {
                    
                    _patternCache.addSharedWorkItems( _sharedWorkItems );
                    // mabye that a sharedWorkItem has already been cloned during an in flush or interflush
                    // when this occurs, then pattern and sharedWorkItem does not match
                    // but that does not hurt
                    
                    // put flush pattern to global cache
                    for( NewPattern p : _interFlushPattern )
                         _patternCache.addPattern(  p.getSharedWorkItems() );
                        
                }
            } catch( Throwable t ) {
                if( TraceLog.isTracing )
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, t );
            }
            finally {
                _newPattern.clear();
                _interFlushPattern.clear();
                _sharedWorkItems.clear();
            }
        }
        
        /**
         * Returns the live list rather than a copy, so callers that iterate while the cache may
         * change must copy it first.
         */
        final List<WorkItemInterface> getNewSharedWorkItems() {
            return( _sharedWorkItems );
        }

    }
        
}
