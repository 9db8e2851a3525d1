/*
 * Creates, looks up and deletes several kinds of records that belong to a process instance: invoke
 * results, correlation set instances and properties, undo actions, event handler instances, custom
 * statement instances and pending compensation work. Each kind has its own instance cache held by
 * this object, and every method for that kind passes the same cache to the record class's static
 * new, get, select and delete helpers. New objects get a freshly generated key, mostly following
 * the persistence of the owning PIID, and go into their cache at once. Single lookups read the
 * cache first and query the database only on a miss. List lookups run a database select that is
 * handed the cache and whose result is discarded, then return the cache select's list.
 */
package com.ibm.bpe.database;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.COID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.IRID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.SVIID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import java.util.List;

/** Provides data access for the transform object classes.
 *  For each transform object class it provides new and get methods,
 *  backed by an instance cache per class. */

public abstract class Tom implements DbAccessInterface, DatabaseContext
{      
    /**
     * There is one cache per record class, and it lives as long as this object because the field
     * is final. All methods for a class pass this one instance to the static helpers, so objects
     * made by the new methods and objects read from the database are served from the same place.
     */
    private final TomInstanceCache _invokeResultBCache =
        new TomInstanceCache("InvokeResultB", null);
        
    private final   TomInstanceCache _correlationSetInstanceBCache = 
        new TomInstanceCache("CorrelationSetInstanceB", null);  

    private final   TomInstanceCache _correlationSetPropertiesBCache = 
        new TomInstanceCache("CorrelationSetPropertiesB", null);
        
    private final TomInstanceCache _undoActionBCache =
        new TomInstanceCache("UndoActionB", null);
        
    private final TomInstanceCache _eventHandlerInstanceBCache =
        new TomInstanceCache("EventHandlerInstanceB", null);
          
    private final TomInstanceCache _customStmtInstanceBCache =
        new TomInstanceCache("CustomStmtInstanceB", null);
           
    private  final   TomInstanceCache _compWorkPendingBCache = 
        new TomInstanceCache("CompWorkPendingB", null);      
        
    private final TomInstanceCache _invokeResult2BCache =
        new TomInstanceCache("InvokeResult2B", null);     
    /* ============================== InvokeResultB ============================== */
    
    public final void deleteInvokeResultB(InvokeResultB invokeResultB) {
        // The record is addressed by its PIID and ATID pair. The object's own persistence flag,
        // rather than a separately supplied id's, is passed along with the cache.
        InvokeResultB.delete(this, invokeResultB.getPIID(), invokeResultB.getATID(),
                             _invokeResultBCache, invokeResultB.isPersistent());       
    }    
       
    /* ============================== InvokeResult2B ============================== */
    
    public final InvokeResult2B newInvokeResult2B(PIID piid) {
            
        // piid is required because it supplies both the persistence of the new key and the back
        // reference set below.
        Assert.precondition(piid != null,
            "piid != null"); //$NON-NLS-1$
            
        if (TraceLog.isTracing) {
            TraceLog.entry(piid.toString()); 
        } 
        
        // The generated IRID takes the persistence of the process instance, so an invoke result of
        // a transient process is itself transient.
        InvokeResult2BPrimKey pk = new InvokeResult2BPrimKey(new IRIDimpl(piid.isPersistent(), (byte) 16));
        InvokeResult2B ir2 = new InvokeResult2B(pk, true, piid.isPersistent());       
        // Setting the PIID lets the PIID-keyed cache select in getInvokeResults2B return this
        // object before it has ever been read from the database.
        ir2.setPIID(piid);
        
        // Adding to the cache right away lets getInvokeResult2B and getInvokeResults2B return the
        // new object through their cache selects.
        _invokeResult2BCache.addOrReplace(ir2, 1);
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return ir2;
    }
    

    /**
     * The four branches cover every combination of null and non-null ehiid and feiid, and each
     * uses its own cache and database select pair. In every branch the cache is tried first. The
     * database is queried only on a cache miss and only for a persistent piid. The method returns
     * null when neither source has a match.
     */
    public final InvokeResult2B getInvokeResult2B(PIID piid, ATID atid,EHIID ehiid, FEIID feiid, boolean bForUpdate) {
    
        Assert.precondition(piid != null && atid != null,
            "piid != null && atid != null"); //$NON-NLS-1$
        
        InvokeResult2B ir2 = null;         
             
        // Example: with ehiid null and feiid given, the second branch runs and selects by PIID,
        // ATID and FEIID only.
        if (ehiid == null && feiid == null) {
            
            ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDnullFEIIDnull(this, _invokeResult2BCache, piid, atid, bForUpdate);
            // For a transient piid a cache miss ends the lookup with null and no query is made.
            // bForUpdate is passed to both selects unchanged.
            if (ir2 == null && piid.isPersistent()) {
                ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDnullFEIIDnull(this, piid, atid, _invokeResult2BCache,bForUpdate);
            }
        } else if((ehiid == null && feiid != null )) 
        {
            
            ir2= InvokeResult2B.selectCacheByPIIDATIDEHIIDnullFEIID(this, _invokeResult2BCache, piid,atid, feiid, bForUpdate);
            if (ir2 == null && piid.isPersistent()) {
                ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDnullFEIID(this, piid, atid, feiid, _invokeResult2BCache,bForUpdate);
               
            }
         
        } else if((ehiid != null && feiid == null )) 
        {
            
            ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDFEIIDnull(this, _invokeResult2BCache, piid, atid,ehiid, bForUpdate);
            if (ir2 == null && piid.isPersistent()) {
                ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDFEIIDnull(this, piid, atid, ehiid, _invokeResult2BCache,bForUpdate);
               
            }
            
        } else if((ehiid != null && feiid != null )) 
        {
            
            ir2 = InvokeResult2B.selectCacheByPIIDATIDEHIIDFEIID(this, _invokeResult2BCache, piid, atid,ehiid, feiid, bForUpdate);
            if (ir2 == null && piid.isPersistent()) {
                
                ir2 = InvokeResult2B.selectDbByPIIDATIDEHIIDFEIID(this, piid, atid,  ehiid , feiid, _invokeResult2BCache,bForUpdate);
             
            }
        }    
         
        return ir2;
    }
    
    /**
     * The database select runs only for a persistent piid. Its return value is ignored and the
     * list comes from the cache select, so it also contains invoke results created by
     * newInvokeResult2B that were never read from the database.
     */
    public final List getInvokeResults2B(PIID piid, boolean bForUpdate) {
        Assert.assertion(piid != null,
            "piid != null"); //$NON-NLS-1$      
            
        if (piid.isPersistent()){
            InvokeResult2B.selectDbByPIID(this, piid,_invokeResult2BCache, bForUpdate);
        }
        return  InvokeResult2B.selectCacheByPIID(_invokeResult2BCache, piid, bForUpdate);
    }
    
    public final void deleteInvokeResult2B(IRID irid) {
        // The persistence flag comes from the IRID itself rather than from a process instance id.
        InvokeResult2B.delete(this, irid, _invokeResult2BCache, irid.isPersistent());       
    }     
    
    
  
    /* ============================== CorrelationSetInstanceB ============================== */

    public final CorrelationSetInstanceB newCorrelationSetInstanceB(PTID ptid, PIID piid, COID coid, SIID siid)
    throws InvalidLengthException {
        // piid must be non-null, because its persistence is read here and again for the key and
        // the object.
        if (TraceLog.isTracing) {
            TraceLog.entry(piid.isPersistent() ? "persistent" : "transient"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        CorrelationSetInstanceBPrimKey pk = new CorrelationSetInstanceBPrimKey(piid, coid, siid);
        CorrelationSetInstanceB corrSetInst = new CorrelationSetInstanceB(pk, true, piid.isPersistent());
        // The process template for ptid must exist, as the assertion below requires. Its name is
        // copied onto the instance so that getCorrelationSetInstancesB(processName, hashValue) can
        // find the instance by process name.
        ProcessTemplateB processTemplateB = getProcessTemplateB(ptid);
        Assert.assertion( processTemplateB != null, "processTemplateB != null" ); //$NON-NLS-1$
        
        corrSetInst.setProcessName( processTemplateB.getName() ); 
        corrSetInst.setPTID(ptid);

        // Caching at once means the PIID and hash-and-name selects below can return this instance
        // before it is stored.
        _correlationSetInstanceBCache.addOrReplace(corrSetInst, 1);
        if (TraceLog.isTracing) {TraceLog.exit();}
        return corrSetInst;
    }     
    
   
    public final CorrelationSetInstanceB getCorrelationSetInstanceB(PIID piid, COID coid, SIID siid) {
        // All three key parts are required here. get receives the piid's persistence and always
        // false as the for-update flag.
        Assert.assertion(piid != null && coid != null && siid != null,
            " (piid != null) && (coid != null) && (siid != null)"  //$NON-NLS-1$
        ); 
        return CorrelationSetInstanceB.get( this, piid, coid, siid, piid.isPersistent(), _correlationSetInstanceBCache, false);
    }    
 
    
    public final List /*CorrelationSetInstanceB*/ getCorrelationSetInstancesB
                                (String processName, byte[] hashValue)
    {
        // Unlike the PIID-based list lookups, this database select is not guarded by a persistence
        // check and always runs. The cache select then filters on the same hash value and process
        // name to build the result.
        CorrelationSetInstanceB.selectDbByHashCodeProcessName(this, hashValue, processName, 
                                                                 _correlationSetInstanceBCache, false);
        
        return CorrelationSetInstanceB.selectCacheByHashCodeProcessName(
                                this._correlationSetInstanceBCache, hashValue, processName, false);
    }

    public final List /*CorrelationSetInstanceB*/ getCorrelationSetInstancesB
                                    (PIID piid, boolean forUpdate) {
        
        // Only a persistent process instance causes a database select. forUpdate is passed to both
        // selects so that they agree.
        if (piid.isPersistent()){
            CorrelationSetInstanceB.selectDbByPIID(this, piid, 
                                                            _correlationSetInstanceBCache, forUpdate);
        }
        return CorrelationSetInstanceB.selectCacheByPIID(_correlationSetInstanceBCache, piid,
                                                                                     forUpdate);
    }
    
        
    /* ============================== CorrelationSetPropertiesB ============================== */

  
    public final CorrelationSetPropertiesB 
                        newCorrelationSetPropertiesB(
                                PTID ptid, PIID piid, COID coid, SIID siid) {
        if (TraceLog.isTracing) {
            TraceLog.entry(piid.isPersistent() ? "persistent" : "transient"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        CorrelationSetPropertiesBPrimKey pk 
            = new CorrelationSetPropertiesBPrimKey(piid, coid, siid);
        CorrelationSetPropertiesB corrSetProp 
            = new CorrelationSetPropertiesB(pk, true, piid.isPersistent());
        // The PTID is set, but unlike newCorrelationSetInstanceB there is no process template
        // lookup and no process name.
        corrSetProp.setPTID(ptid);
        
        _correlationSetPropertiesBCache.addOrReplace(corrSetProp, 1);
        if (TraceLog.isTracing) {TraceLog.exit();}
        return corrSetProp;
    }
      
    
    public final CorrelationSetPropertiesB getCorrelationSetPropertiesB(PIID piid, COID coid, SIID siid) {
        
        // Only piid and coid are asserted; siid is passed on to get even when it is null.
        // Persistence comes from the piid, and false is the for-update flag.
        Assert.assertion(piid != null && coid != null , 
            "(piid != null) && (coid != null)"  //$NON-NLS-1$
        ); 
        return CorrelationSetPropertiesB.get(this, piid, coid, siid, 
                          piid.isPersistent(), _correlationSetPropertiesBCache, false);
    }
 
           
    public final List getCorrelationSetPropertiesB (PIID piid, boolean forUpdate) {
        // Follows the same pattern as the instance list: the database is read only for a
        // persistent piid, and the cache select builds the returned list.
        if (piid.isPersistent()) {
            CorrelationSetPropertiesB.selectDbByPIID(this, piid, 
                                                              _correlationSetPropertiesBCache, forUpdate);
        }
        return CorrelationSetPropertiesB.selectCacheByPIID(_correlationSetPropertiesBCache, piid,
                                                                                     forUpdate);
    }
 
  

    public final void deleteCorrelationSetPropertiesB(CorrelationSetPropertiesB correlationSetProperties) {
        
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(correlationSetProperties));
            
        // The PIID's persistence, not the object's, is the flag passed to delete. The record is
        // addressed by PIID, COID and SIID.
        PIID piid = correlationSetProperties.getPIID();   
        
        // The returned count is used only in the exit trace.
        int deleted = CorrelationSetPropertiesB.delete(this, piid,
            correlationSetProperties.getCOID(), correlationSetProperties.getSIID(),
                               _correlationSetPropertiesBCache, piid.isPersistent());
   
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(deleted));
        }  
    } 
    
    
    public final void deleteCorrelationSetInstanceB(CorrelationSetInstanceB correlationSetInstance) {
        
        if (TraceLog.isTracing)
            TraceLog.entry(String.valueOf(correlationSetInstance));
            
        // As in deleteCorrelationSetPropertiesB, the record is addressed by PIID, COID and SIID,
        // and the PIID's persistence is passed as the flag.
        PIID piid = correlationSetInstance.getPIID();   
        
        int deleted = CorrelationSetInstanceB.delete(this, piid,
            correlationSetInstance.getCOID(), correlationSetInstance.getSIID(),
                               _correlationSetInstanceBCache, piid.isPersistent());
   
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(deleted));
        }  
    }    

    /* ============================== UndoActionB ============================== */    
    
    public final UndoActionB newUndoActionB() {
        if (TraceLog.isTracing)
            TraceLog.entry();
            
        // With no PIID to follow, an undo action always gets a persistent key and is created
        // persistent.
        UndoActionBPrimKey pk = new UndoActionBPrimKey(new PKIDimpl(true, (byte) 16));
        UndoActionB undoActionB = new UndoActionB(pk, true, true);
        
        _undoActionBCache.addOrReplace(undoActionB, 1);
        
        if (TraceLog.isTracing)
            TraceLog.exit(pk.toString());
            
        return undoActionB;
    }
    
    public final UndoActionB getUndoActionB(PKID pkid, boolean bForUpdate) {
        Assert.assertion(pkid != null, "pkid != null"); //$NON-NLS-1$
        // Persistence is taken from the PKID, so a transient key is looked up in the cache only,
        // as far as get uses the flag.
        return UndoActionB.get(this, pkid, pkid.isPersistent(),
                                             _undoActionBCache, bForUpdate);
    }
    
    public final List /*UndoActionB*/ getUndoActionsBForCscope(String strCScopeId) {
        Assert.precondition(strCScopeId!= null, "strCScopeId != null"); //$NON-NLS-1$
        // No persistence check guards this database select; it always runs before the cache select
        // builds the list.
        UndoActionB.selectDbByCscopeId(this, strCScopeId, _undoActionBCache, false);
        return UndoActionB.selectCacheByCscopeId(_undoActionBCache, strCScopeId, false);
    }
    
    public final List /*UndoActionB*/ getUndoActionsBNotTxnalInCscopeOrdered(String strCScopeId) {
        Assert.precondition(strCScopeId!= null, "strCScopeId != null"); //$NON-NLS-1$
        // The first false is the filter value given to both selects, and the last false is the
        // for-update flag. Both selects must receive the same filter, or the cache result would
        // not match what was read.
        UndoActionB.selectDbByCscopeIdDoOpWasTxnalOrdered(this, strCScopeId,false, 
                                                       _undoActionBCache, false);
        return UndoActionB.selectCacheByCscopeIdDoOpWasTxnalOrdered(
                                    _undoActionBCache, strCScopeId, false, false);
    }
    
    public final List /*UndoActionB*/  getUndoActionsBNotAlreadyConverted(AIID aiid) {
        Assert.precondition(aiid != null, "aiid != null"); //$NON-NLS-1$
        // The state value 1 is passed identically to the database select and the cache select, so
        // both filter on the same state. Changing one without the other would make the list
        // disagree with the rows read.
        UndoActionB.selectDbByAIIDStateOrdered(this, aiid,
                                                      1, 
                                                      _undoActionBCache, false);
        return UndoActionB.selectCacheByAIIDStateOrdered(_undoActionBCache, aiid,
                                                      1, 
                                                      false);
    }
    
    public final List /*UndoActionB*/  getUndoActionsBNotAlreadyConverted(
                               String CScopeId) {
        Assert.precondition(CScopeId != null, "CScopeId != null"); //$NON-NLS-1$
        // This is the scope-id variant of the lookup above, with the same state value 1 and the
        // same database-then-cache order.
        UndoActionB.selectDbByCscopeIdStateOrdered(this, CScopeId,
                                                      1, 
                                                      _undoActionBCache, false);
        return UndoActionB.selectCacheByCscopeIdStateOrdered(_undoActionBCache, 
                                CScopeId, 1, false);
    }
    
    public final List /*UndoActionB*/  getUndoActionsBNotAlreadyConvertedAndFailed() {
        // With no id to narrow the search, both selects run across all undo actions that have
        // state 1.
        UndoActionB.selectDbByStateFaultData(this, 
                                                  1, 
                                                  _undoActionBCache, false);
        return UndoActionB.selectCacheByStateFaultData(_undoActionBCache, 
                                                       1, false);
    }
    
    public final List /*UndoActionB*/  getUndoActionsBNotAlreadyConvertedAndVisible() {
        // true is the visibility value both selects filter on, alongside state 1.
        UndoActionB.selectDbByStateIsVisible(this, 
                                                  1, true,
                                                  _undoActionBCache, false);
        return UndoActionB.selectCacheByStateIsVisible(_undoActionBCache, 
                                                       1, true, false);
    }
    
    public final void deleteUndoActionB(PKID pkid) {
        // The persistence flag is always true, matching newUndoActionB, which only creates
        // persistent undo actions.
        UndoActionB.delete(this, pkid, _undoActionBCache, true);
    }
    
    public final void deleteUndoActionB(PTID ptid, ATID atid, String cscopeId,
                        String uuid, UTCDate compCreationTime) {
        // All five values together select what is deleted, and true is again the persistence flag.
        UndoActionB.deleteByPTIDATIDCscopeIdUUIDCompCreationTime(this, ptid, atid, 
                                                                 cscopeId, uuid, 
                    compCreationTime, _undoActionBCache, true);
    }
    
    public final void deleteUndoActionsB(String cscopeId) {
        // This deletes every undo action of the compensation scope id, with the same fixed true
        // flag.
        UndoActionB.deleteByCscopeId(this, cscopeId, _undoActionBCache, true);
    }

    public final void deleteUndoActionsB(AIID parentAIID) {
        // This deletes by parent AIID, again passing the cache and true.
        UndoActionB.deleteByParentAIID(this, parentAIID, _undoActionBCache, true);
    }    
    
    /* ============================== EventHandlerInstanceB ============================== */
    public final EventHandlerInstanceB newEventHandlerInstanceB(PIID piid) {

        // Unlike newInvokeResult2B, the non-null piid is checked with an assertion rather than a
        // precondition.
        Assert.assertion( piid != null, "piid != null" ); //$NON-NLS-1$
        if (TraceLog.isTracing)
             TraceLog.entry(piid.toString());
            
        // The EHIID and the object itself follow the persistence of the process instance.
        EventHandlerInstanceBPrimKey pk = new EventHandlerInstanceBPrimKey(new EHIIDimpl(piid.isPersistent(), (byte) 16));
        
        EventHandlerInstanceB eventHandlerInstanceB = new EventHandlerInstanceB(pk,true, piid.isPersistent());
        // Setting the PIID lets the PIID-keyed cache selects in getEventHandlerInstancesB find
        // this object without a database read.
        eventHandlerInstanceB.setPIID(piid);
        _eventHandlerInstanceBCache.addOrReplace(eventHandlerInstanceB, 1);
        if (TraceLog.isTracing) {
            TraceLog.exit(pk.toString());
        }
        return eventHandlerInstanceB;
    }
    
    public final EventHandlerInstanceB getEventHandlerInstanceB(EHIID ehiid, boolean bForUpdate) {
        Assert.assertion(ehiid != null, "ehiid != null"); //$NON-NLS-1$
        // The EHIID's own persistence chooses how get looks the instance up. bForUpdate is passed
        // through.
        return EventHandlerInstanceB.get(this, ehiid,ehiid.isPersistent(), _eventHandlerInstanceBCache, bForUpdate);
    }
    
    public final List getEventHandlerInstancesB(PIID piid, EHTID ehtid) {
        
        Assert.precondition(piid != null && ehtid != null, 
            "piid != null && ehtid != null"); //$NON-NLS-1$

        // The database is read only for a persistent piid, and the cache select filtered by PIID
        // and EHTID gives the result.
        if (piid.isPersistent()) {
            EventHandlerInstanceB.selectDbByPIIDEHTID(
                  this, piid, ehtid, _eventHandlerInstanceBCache, false );
        }
        return EventHandlerInstanceB.selectCacheByPIIDEHTID( 
                  _eventHandlerInstanceBCache, piid, ehtid, false);
    }  
    public final List getEventHandlerInstancesB(PIID piid) {
        
        Assert.precondition(piid != null, 
            "piid != null"); //$NON-NLS-1$

        if (piid.isPersistent()) {
            EventHandlerInstanceB.selectDbByPIID(
                  this, piid, _eventHandlerInstanceBCache, false );
        }
        return EventHandlerInstanceB.selectCacheByPIID( 
                  _eventHandlerInstanceBCache, piid, false);
    }     
    public final List getEventHandlerInstancesBForScope(SIID siid) {
        
        Assert.precondition(siid != null, 
            "siid != null"); //$NON-NLS-1$

        // Scope lookups check the SIID's persistence rather than a PIID's, so a transient scope is
        // answered from the cache alone.
        if (siid.isPersistent()) {
            EventHandlerInstanceB.selectDbBySIID(
                  this, siid, _eventHandlerInstanceBCache, false );
        }
        return EventHandlerInstanceB.selectCacheBySIID( 
                  _eventHandlerInstanceBCache, siid, false);
    }    
                   
    public final List getEventHandlerInstancesBForScope(SIID siid, EHTID ehtid) {
        
        Assert.precondition(siid != null && ehtid != null, 
            "siid != null && ehtid != null"); //$NON-NLS-1$

        // The same rule applies with the extra EHTID filter given to both selects.
        if (siid.isPersistent()) {
            EventHandlerInstanceB.selectDbBySIIDEHTID(
                  this, siid, ehtid, _eventHandlerInstanceBCache, false );
        }
        return EventHandlerInstanceB.selectCacheBySIIDEHTID( 
                  _eventHandlerInstanceBCache, siid, ehtid, false);
    }    
    
    /* ============================== CustomStmtInstanceB ============================== */
    
    public final CustomStmtInstanceB newCustomStmtInstanceB(PIID piid) {
        if (TraceLog.isTracing) {
            TraceLog.entry(String.valueOf(piid));
        }
        // The key is a generic PKID whose persistence follows the piid. piid is not asserted but
        // must be non-null for this call.
        CustomStmtInstanceBPrimKey pk = new CustomStmtInstanceBPrimKey(
            new PKIDimpl(piid.isPersistent(), (byte) 16));
        CustomStmtInstanceB customStmtsB = new CustomStmtInstanceB(pk, true, piid.isPersistent());
        // The PIID back reference is what getCustomStmtInstancesB(piid, ...) selects on in the
        // cache.
        customStmtsB.setPIID(piid);
       
        _customStmtInstanceBCache.addOrReplace(customStmtsB, 1);
        if (TraceLog.isTracing) {TraceLog.exit(customStmtsB.getPKID());}
        return customStmtsB;
    }
        
    public final List getCustomStmtInstancesB(PIID piid, String namespace, String localname, String purpose ) {
        
        // All four values are required, and the same four are given to the database select and the
        // cache select.
        Assert.precondition(piid != null && namespace != null && localname != null && purpose != null, 
          "piid != null && namespace != null && localname != null && purpose != null" ); //$NON-NLS-1$
          
        if (piid.isPersistent()){
            CustomStmtInstanceB.selectDbByPIIDNamespaceLocalnamePurpose(this, piid, namespace, 
                          localname, purpose, _customStmtInstanceBCache, false);   
        }
        return CustomStmtInstanceB.selectCacheByPIIDNamespaceLocalnamePurpose( 
              _customStmtInstanceBCache, piid, namespace, localname, purpose, false);
    }    
       
    public final List getCustomStmtInstancesB(SVIID sviid, String namespace, String localname, String purpose ) {
        
        Assert.precondition(sviid != null && namespace != null && localname != null && purpose != null, 
          "sviid != null && namespace != null && localname != null && purpose != null" ); //$NON-NLS-1$
          
        // This variant keys on the SVIID, so the SVIID's persistence decides whether the database
        // is read.
        if (sviid.isPersistent()){
            CustomStmtInstanceB.selectDbBySVIIDNamespaceLocalnamePurpose(this, sviid, namespace, 
                          localname, purpose, _customStmtInstanceBCache, false);   
        }
        return CustomStmtInstanceB.selectCacheBySVIIDNamespaceLocalnamePurpose( 
              _customStmtInstanceBCache, sviid, namespace, localname, purpose, false);
    }    
 
    public final List getCustomStmtInstancesB(PIID piid, boolean bForUpdate) {
        
        Assert.precondition(piid != null, "piid != null");  //$NON-NLS-1$
        // bForUpdate is passed to both selects, unlike the name-based lookups above, which always
        // pass false.
        if (piid.isPersistent()) {
            CustomStmtInstanceB.selectDbByPIID( this, piid, _customStmtInstanceBCache, bForUpdate);   
        }      
        return CustomStmtInstanceB.selectCacheByPIID(_customStmtInstanceBCache, piid, bForUpdate);         
    }
    
    /* ============================== CompWorkPendingB ============================== */
    public final CompWorkPendingB newCompWorkPendingB(PIID piid) {
        
        Assert.assertion(piid != null, "piid != null"); //$NON-NLS-1$
        if (TraceLog.isTracing) {TraceLog.entry(piid.toString());}
        
        // The key's persistence and the object's persistence both follow the parent piid.
        CompWorkPendingBPrimKey pk = new CompWorkPendingBPrimKey(new PKIDimpl(piid.isPersistent(), (byte) 16));
        
        CompWorkPendingB compWorkPendingB = new CompWorkPendingB(pk, true, piid.isPersistent());
        // The parent PIID set here is the first filter used by every branch of
        // getCompWorkPendingsB.
        compWorkPendingB.setParentPIID(piid);
       
        _compWorkPendingBCache.addOrReplace(compWorkPendingB, 1);
        if (TraceLog.isTracing) {TraceLog.exit(pk.toString());}
        return compWorkPendingB;
    }
       
    /**
     * The four branches cover every combination of null and non-null parentEHIID and parentFEIID,
     * so the list is always assigned from one cache select. Unlike the other list lookups, the
     * database select runs without checking whether parentPIID is persistent.
     */
    public final List getCompWorkPendingsB(
        PIID parentPIID, ATID parentATID, EHIID parentEHIID, FEIID parentFEIID, boolean forUpdate) {
        
        Assert.precondition(parentPIID != null && parentATID != null, 
            "parentPIID != null && parentATID != null");  //$NON-NLS-1$
        List compWorkPendingList = null;
            
        // Example: a given parentEHIID with a null parentFEIID takes this first branch and filters
        // on PIID, ATID and EHIID.
        if (parentEHIID != null && parentFEIID == null) {
                       
            CompWorkPendingB.selectDbByPIIDATIDEHIIDFEIIDnull(this, parentPIID, parentATID, parentEHIID, 
                                                       _compWorkPendingBCache, forUpdate); 
            compWorkPendingList  = CompWorkPendingB.selectCacheByPIIDATIDEHIIDFEIIDnull (
                                        _compWorkPendingBCache, parentPIID,parentATID, parentEHIID, forUpdate);
        }        
            
        else if (parentEHIID != null && parentFEIID != null) {
            
            CompWorkPendingB.selectDbByPIIDATIDEHIIDFEIID(this, parentPIID, parentATID, parentEHIID, parentFEIID,
                                                          _compWorkPendingBCache, forUpdate); 
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDFEIID(
                                                      _compWorkPendingBCache, parentPIID,parentATID, parentEHIID, parentFEIID, forUpdate);
        }               
        else if (parentEHIID == null && parentFEIID == null) {
                        
            CompWorkPendingB.selectDbByPIIDATIDEHIIDnullFEIIDnull(this, parentPIID, parentATID, _compWorkPendingBCache, forUpdate); 
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDnullFEIIDnull(_compWorkPendingBCache,  parentPIID,parentATID, forUpdate);
        }            
            
        else if (parentEHIID == null && parentFEIID != null) {
            
            CompWorkPendingB.selectDbByPIIDATIDEHIIDnullFEIID(this, parentPIID, parentATID, parentFEIID, 
                                                 _compWorkPendingBCache, forUpdate); 
            compWorkPendingList = CompWorkPendingB.selectCacheByPIIDATIDEHIIDnullFEIID(_compWorkPendingBCache,
                                                       parentPIID,parentATID, parentFEIID, forUpdate);
        }                      
   
        // The list returned is the one the chosen cache select produced; forUpdate reached both
        // selects of that branch.
        return compWorkPendingList;
    }
}
