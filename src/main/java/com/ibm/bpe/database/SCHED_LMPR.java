package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;

/**
 * Cached template whose columns are all part of the key LEASENAME, NAME, VALUE. It has no other
 * data members.
 */
public class SCHED_LMPR extends TomTemplateBase implements Serializable 
{

  public final static String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

  /** Constructor for use by Tom.getTemplate. */
  SCHED_LMPR(SCHED_LMPRPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  public SCHED_LMPR(SCHED_LMPR o)
  {
    super(o);
    this._pk = new SCHED_LMPRPrimKey(o._pk);
    copyDataMember(o);
  }

  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }

 /** get() does not return a cloned instance.
 * <p><code>get()</code> - retrieves the instance of this <code>Tom</code> template class
 * for a given primary key, returns <code>null</code> if the instance does not exist.
 */
  static final SCHED_LMPR get (
                              Tom tom,
                              String LEASENAME, 
                              String NAME, 
                              String VALUE, 
                              boolean bPersistent,
                              TomTemplateCache<SCHED_LMPR> cache,
                              boolean isCacheVisible)    
  {
    SCHED_LMPR tomObject;
    // All three key parts form the cache key.
    SCHED_LMPRPrimKey pk = new SCHED_LMPRPrimKey(LEASENAME, NAME, VALUE);

    tomObject = cache.get(pk); // get the object from cache

    if( tomObject != null )
    {
      // An entry created but not yet stored is hidden unless isCacheVisible; otherwise the lookup
      // falls through to the database.
      if( !tomObject.isNewCreated() || isCacheVisible )  // newly created objects are only returned if cache visible
      {
        return tomObject;
      }
    }

      // A non-persistent lookup that misses the cache returns null without touching the database.
      if( bPersistent == true )
      {
        // need to fetch the TOM from db
        tomObject = new SCHED_LMPR(pk, false, true);
        try
        {
          if( !DbAccSCHED_LMPR.select(tom, pk, tomObject) )
          {
            return null; // select from db yielded no rows
          }
          else // made a successful template in tomObject, which is now added to cache
          {
            // The instance returned by addOrReplace is handed back, and it may be one already held
            // in the cache.
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);

            return tomObject;
          }
        }
        catch(SQLException exc)
        {
          throw new TomSQLException(exc.toString());
        }
      }

    return null;
  }

  /** delete() deletes TOM from DB and TomCache
   */
  static final int delete( 
                         Tom tom,
                         String LEASENAME, String NAME, String VALUE,
                         TomTemplateCache<SCHED_LMPR> tomCache,
                         boolean isPersistent)
  {
    // All three key parts must be non-null.
    Assert.precondition(LEASENAME != null && NAME != null && VALUE != null, "parameter(s) must not be null!");

    if (TraceLog.isTracing)       
      TraceLog.entry(String.valueOf(LEASENAME) + ", " + String.valueOf(NAME) + ", " + String.valueOf(VALUE));

    int rowsDeleted = 0;          
    SCHED_LMPRPrimKey pk = new SCHED_LMPRPrimKey(LEASENAME, NAME, VALUE);    
    SCHED_LMPR tomObject;
    tomObject = tomCache.get(pk);
    boolean doDeleteInDb = true;    

    if( tomObject != null )
    {
      // rowsDeleted becomes 1 only when the cache really removed an entry.
      if( tomCache.delete(pk) != null )
        rowsDeleted = 1;

      // if template from cache had been newly "created" no DELETE in DB is necessary
      if(  tomObject.isNewCreated() )
      {
        // A newly created entry was never inserted, so no database delete runs.
        doDeleteInDb = false;
      }
    }
        
    if( doDeleteInDb && isPersistent )
    {
      try
      {
        // The database count replaces the cache count.
        rowsDeleted = DbAccSCHED_LMPR.delete(tom, pk);

        if(  rowsDeleted > 0 ) // let tom delay the persistence operation until commit
        {
          tom.notifyUncommittedUpdates();
        }
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing)         
      TraceLog.exit(String.valueOf(rowsDeleted));     

    return rowsDeleted;
  }

  /**
   * Returns a PreparedStatement to be used for DB insert operations of this object.
  */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
  throws SQLException
  {
    return DbAccSCHED_LMPR.newInsertStatement(dbCtx);
  }


  final void insertDb (DatabaseContext dbCtx)throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccSCHED_LMPR.setParametersForInsertStmt(dbCtx, this, pstmtInsert); // sets all the fields of the template in the given PreparedStatement
    pstmtInsert.executeUpdate(true);

    dbCtx.notifyUncommittedUpdates(); // otherwise the insertion will not get flushed
  }

  final void updateLobs4Oracle(DatabaseContext dbCtx)
  {
    return; //No Lobs
  }

  // ------------------ Implementation of abstract methods --------------------
  /** Get primary key representation */
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  /** determine if this is a template, which it is */
  final boolean isTemplate()
  {
    return true;
  }

  /** Get persistent version Id */
  final short getVersionId()
  {
    return 0;
  }

  // -------------------- Overwritten JavaBeans Methods ----------------------
  final void copyDataMember(TomObjectBase t)
  {
    // There are no non-key fields to copy beyond the base class.
    super.copyDataMember(t);
  }
  // -------------------- Implementation specific Methods ---------------------

  static final String[] aStrColumnNames = new String[0];

  SCHED_LMPRPrimKey _pk;
  private static final long serialVersionUID = 1;
  
  /**
   * There are no mandatory non-key fields, so the mask is 0.
   */
  static private final long ALL_MANDATORY_FIELDS_SET_MASK = 0L;

  // ------------------------ getters ----------------------------------
  /** Get String data member LEASENAME (part of primary key) */
  public String getLEASENAME()
  {
    return this._pk._strLEASENAME;
  }
  /** Get String data member NAME (part of primary key) */
  public String getNAME()
  {
    return this._pk._strNAME;
  }
  /** Get String data member VALUE (part of primary key) */
  public String getVALUE()
  {
    return this._pk._strVALUE;
  }

  ///////////////////// for cache invalidation message//////////////////////////////////////////

  /**
   * Return an array of column names
   * 
   * @return column names
   */
  public final String[] getColumnNames() 
  {
    return aStrColumnNames;
  }


  /**
    * Returns an array of columnvalues on which object to be cached within tom
    * 
    * @return array of values
    */
  public final String[] getColumnValues() {
    // Empty because every column belongs to the key.
    return new String[0];
  }

  public final String [] getPkColumnNames()
    {
        return _pk.getColumnNames();
    }

  /**
   * Return an array of primary key column values
   * 
   * @return column values
   */
  public final String[] getPkColumnValues() {
    return _pk.getColumnValues();
  }

  
  /** @return a long of bits which defines if all mandatory fields are set in real*/
  protected final long getAllMandatoryFieldsSetMask(){ return ALL_MANDATORY_FIELDS_SET_MASK; }
}
