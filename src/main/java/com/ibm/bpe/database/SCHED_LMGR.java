package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;

/**
 * Cached template for one row keyed by LEASENAME, holding LEASEOWNER, LEASE_EXPIRE_TIME and
 * DISABLED.
 */
public class SCHED_LMGR extends TomTemplateBase implements Serializable 
{

  public final static String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

  /** Constructor for use by Tom.getTemplate. */
  SCHED_LMGR(SCHED_LMGRPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  public SCHED_LMGR(SCHED_LMGR o)
  {
    super(o);
    // The key is copied into its own object so the copy never shares the key instance. Non-key
    // fields are copied by copyDataMember.
    this._pk = new SCHED_LMGRPrimKey(o._pk);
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
  static final SCHED_LMGR get (
                              Tom tom,
                              String LEASENAME, 
                              boolean bPersistent,
                              TomTemplateCache<SCHED_LMGR> cache,
                              boolean isCacheVisible)    
  {
    SCHED_LMGR tomObject;
    SCHED_LMGRPrimKey pk = new SCHED_LMGRPrimKey(LEASENAME);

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
        tomObject = new SCHED_LMGR(pk, false, true);
        try
        {
          if( !DbAccSCHED_LMGR.select(tom, pk, tomObject) )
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
          // Only the message of the SQLException is kept in the unchecked wrapper.
          throw new TomSQLException(exc.toString());
        }
      }

    return null;
  }

  /** delete() deletes TOM from DB and TomCache
   */
  static final int delete( 
                         Tom tom,
                         String LEASENAME,
                         TomTemplateCache<SCHED_LMGR> tomCache,
                         boolean isPersistent)
  {
    // The key part must not be null.
    Assert.precondition(LEASENAME != null, "parameter(s) must not be null!");

    if (TraceLog.isTracing)       
      TraceLog.entry(String.valueOf(LEASENAME));

    int rowsDeleted = 0;          
    SCHED_LMGRPrimKey pk = new SCHED_LMGRPrimKey(LEASENAME);    
    SCHED_LMGR tomObject;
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
        // A newly created entry was never inserted, so the cache count is the result and no
        // database delete runs.
        doDeleteInDb = false;
      }
    }
        
    if( doDeleteInDb && isPersistent )
    {
      try
      {
        // The database count replaces the cache count.
        rowsDeleted = DbAccSCHED_LMGR.delete(tom, pk);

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
    return DbAccSCHED_LMGR.newInsertStatement(dbCtx);
  }


  final void insertDb (DatabaseContext dbCtx)throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccSCHED_LMGR.setParametersForInsertStmt(dbCtx, this, pstmtInsert); // sets all the fields of the template in the given PreparedStatement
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
    super.copyDataMember(t);
    SCHED_LMGR o = (SCHED_LMGR) t;

    // Only non-key fields are copied; the key is copied by the constructor.
    this._strLEASEOWNER = o._strLEASEOWNER;
    this._lLEASE_EXPIRE_TIME = o._lLEASE_EXPIRE_TIME;
    this._strDISABLED = o._strDISABLED;
  }
  // -------------------- Implementation specific Methods ---------------------

  static final String[] aStrColumnNames = {"LEASEOWNER", "LEASE_EXPIRE_TIME", "DISABLED"};

  SCHED_LMGRPrimKey _pk;
  private static final long serialVersionUID = 1;
  
  String _strLEASEOWNER;
  public final static int STRLEASEOWNER_LENGTH = 254;
  long _lLEASE_EXPIRE_TIME;
  String _strDISABLED;
  public final static int STRDISABLED_LENGTH = 5;

  // mandatory fields: LEASE_EXPIRE_TIME (bit 0), DISABLED (bit 1)
  static private final long ALL_MANDATORY_FIELDS_SET_MASK = (1 << 0) |  (1 << 1);

  // ------------------------ getters ----------------------------------
  /** Get String data member LEASENAME (part of primary key) */
  public String getLEASENAME()
  {
    return this._pk._strLEASENAME;
  }
  /** Get String data member LEASEOWNER */
  public String getLEASEOWNER()
  {
    return this._strLEASEOWNER;
  }
  /** Get long data member LEASE_EXPIRE_TIME */
  public long getLEASE_EXPIRE_TIME()
  {
    return this._lLEASE_EXPIRE_TIME;
  }
  /** Get String data member DISABLED */
  public String getDISABLED()
  {
    return this._strDISABLED;
  }
  // ------------------------ setters ----------------------------------
  /** Set String data member LEASEOWNER */
  public final void setLEASEOWNER(String LEASEOWNER) throws InvalidLengthException
  {
    // Write access is registered before the length check.
    writeAccess();
    // LEASEOWNER may be null. Non-null values are limited to 254 characters.
    if( LEASEOWNER != null && LEASEOWNER.length() > SCHED_LMGR.STRLEASEOWNER_LENGTH )
    {
      throw new InvalidLengthException(new Object[]{LEASEOWNER, new Integer(SCHED_LMGR.STRLEASEOWNER_LENGTH), new Integer(LEASEOWNER.length())});
    }

    this._strLEASEOWNER = LEASEOWNER;
  }

  /** Set long data member LEASE_EXPIRE_TIME */
  public final void setLEASE_EXPIRE_TIME(long LEASE_EXPIRE_TIME)
  {
    // Marks bit 0 of the mandatory-field mask as set.
    writeAccessMandatoryField(0);

    this._lLEASE_EXPIRE_TIME = LEASE_EXPIRE_TIME;
  }

  /** Set String data member DISABLED */
  public final void setDISABLED(String DISABLED) throws InvalidLengthException
  {
    // DISABLED is mandatory. A null is rejected before bit 1 is marked.
    if (DISABLED == null)
    {
      throw new TomFieldNullException(getClassName() + ".DISABLED");
    }

    writeAccessMandatoryField(1);

    // The limit is 5 characters.
    if( DISABLED.length() > SCHED_LMGR.STRDISABLED_LENGTH )
    {
      throw new InvalidLengthException(new Object[]{DISABLED, new Integer(SCHED_LMGR.STRDISABLED_LENGTH), new Integer(DISABLED.length())});
    }

    this._strDISABLED = DISABLED;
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
    // The order must match aStrColumnNames. Null fields become the text "null".
    String r[] = new String[3];
    r[0] = String.valueOf(this._strLEASEOWNER);
    r[1] = String.valueOf(this._lLEASE_EXPIRE_TIME);
    r[2] = String.valueOf(this._strDISABLED);
    return r;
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
