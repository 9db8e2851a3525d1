package com.ibm.bpe.database;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** <p>Represents one row of the process cell map, primary key by PTID and cell</p> */
public class ProcessCellMap extends TomTemplateBase implements Serializable
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";
  
  // *************************************************************************************************

  /** ctor for a new or persistent object with the given primary key */
  ProcessCellMap(ProcessCellMapPrimKey pk, boolean isNewCreated,
                 boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  

  /** copy constructor */
  public ProcessCellMap(ProcessCellMap o)
  {
    super(o);
    _pk = new ProcessCellMapPrimKey(o._pk);
    copyDataMember(o);
  }

  
  
  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }


  /** <p>Gets the <b>persistent</b> or <b>cached</b> ProcessCellMap object with the 
   * given primary key, either from cache or by reading from the database if not found in cache.</p>
   * 
   * <p>An object read from the database is registered in the cache.
   * Returns null if the object is not found.</p>
   */
  static final ProcessCellMap get(Tom tom, 
                                  PTID PTID, 
                                  String cell,
                                  boolean bPersistent, 
                                  TomTemplateCache<ProcessCellMap> cache,
                                  boolean isCacheVisible)
  {
    ProcessCellMapPrimKey pk = new ProcessCellMapPrimKey(PTID, cell);
    // A cached object is returned only if it is already persistent. A newly created, uncommitted
    // object is returned only when isCacheVisible is true.
    ProcessCellMap tomObject = cache.get(pk);

    if ((tomObject != null) &&
        (!tomObject.isNewCreated() || isCacheVisible))
    {
      return tomObject;
    }
    if (bPersistent) {
      // On a cache miss, a fresh object is filled from the database. If no row exists, null is
      // returned and nothing is added to the cache.
      tomObject = new ProcessCellMap(pk, false, true);    
      try {
        if (!DbAccProcessCellMap.select(tom, pk, tomObject)) {
          return null;
        }
        // Callers must use the returned instance, because addOrReplace may hand back a different
        // object than the one passed in.
        tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        return tomObject;
      }
      catch (SQLException exc) {
        throw new TomSQLException(exc.toString());
      }
    }
    return null;    
  } // get()

  


  /**
   * <p>Container-Managed persistency delete</p>
   */
  static final int delete(Tom tom, 
                          PTID PTID,
                          String cell,
                          TomTemplateCache<ProcessCellMap> tomCache,
                          boolean isPersistent)
  {
    Assert.precondition(PTID!=null && cell != null, "parameter(s) must not be null!");
    
    if (TraceLog.isTracing) {
      TraceLog.entry( String.valueOf(PTID) + ", " + String.valueOf(cell));
    }
    
    ProcessCellMapPrimKey pk = new ProcessCellMapPrimKey(PTID, cell);
    ProcessCellMap tomObject = tomCache.get(pk);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;

    if (tomObject != null) {
      // Removing the object from the cache counts as one deleted row even if the database holds no
      // copy.
      if (tomCache.delete(pk) != null) {
        rowsDeleted = 1;
      }
      // A newly created object was never inserted, so no database delete is issued for it.
      if (tomObject.isNewCreated()) {
        doDeleteInDb = false;
      }
    }
    
    if (doDeleteInDb && isPersistent) {
      try {
        // The database count replaces the cache count, so the return value is at most what the
        // database reports.
        rowsDeleted = DbAccProcessCellMap.delete(tom, pk);
        // notify uncommitted updates if any (and only if any) were made
        if (rowsDeleted > 0) {
          tom.notifyUncommittedUpdates();
        }
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  } // delete()

  



  /**
   * <p>Returns the cached objects.</p> 
   *
   */
  static final List<ProcessCellMap> selectCacheByPTID(TomTemplateCache<ProcessCellMap> tomCache,
                                                      PTID PTID, 
                                                      boolean isCacheVisible)
  {
    // The shared immutable empty list is replaced by an ArrayList only on the first match. Callers
    // must not add to an empty result.
    List<ProcessCellMap> result = Collections.emptyList(); 
    ProcessCellMap tomObj;

    for (int i=0; i<tomCache.size(); i++)
    {
      tomObj = tomCache.get(i);
      if (((!tomObj.isNewCreated()) || isCacheVisible) &&
          (tomObj.getPTID().equals(PTID)))
      {
        if (result.isEmpty()) {result = new ArrayList<ProcessCellMap>();}
        result.add(tomObj);
      }
    }
    return result;
  } // selectCacheByPTID()

  


  /**
   * <p>Returns the db objects with the given PTID.</p>
   * <p>If a cache is given, already cached objects are returned and
   * objects not yet cached are added to the cache.</p>
   *
   */
  static final List<ProcessCellMap> selectDbByPTID(Tom tom,
                                                   PTID PTID,
                                                   TomTemplateCache<ProcessCellMap> cache)
  {
    List<ProcessCellMap> result = Collections.emptyList();
    ProcessCellMapPrimKey pk = new ProcessCellMapPrimKey();
    // A single scratch object is reused for every fetched row. Each row therefore has to be copied
    // before it is stored or cached.
    ProcessCellMap tomObject = new ProcessCellMap(pk, false, true);
  
    JdbcResource jr = null;
  
    try {
      jr = DbAccProcessCellMap.openFetchByPTID
          (tom, PTID);
      while (DbAccProcessCellMap.fetch(tom.getDbSystem(), jr, tomObject)) {
        if (cache != null) {
          // An object already in the cache takes precedence over the freshly fetched row, so
          // uncommitted changes in the cache are kept.
          ProcessCellMap cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null) {
            cachedObject = new ProcessCellMap(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty()) {result = new ArrayList<ProcessCellMap>();}
          result.add(cachedObject);
        } // if (cache...)
        else { // if (cache...)
          if (result.isEmpty()) {result = new ArrayList<ProcessCellMap>();}
          result.add(new ProcessCellMap(tomObject));
        } // if ((cache...) else ...)
      } // while
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    } // try...catch ... finally
    finally {
      if (jr != null) {jr.close();}
    } // try ... finally
    return result;
  }  // selectDbByPTID()

  

  /**
   * <p>deletes all objects with the given PTID from cache.</p>
   *
   */
  static final int deleteCacheByPTID(TomTemplateCache<ProcessCellMap> tomCache,
                                     PTID PTID)
  {
    // Keys are collected first and deleted afterwards, so that the cache is not modified while it
    // is being walked by index.
    List<ProcessCellMapPrimKey> resultPks = new ArrayList<ProcessCellMapPrimKey>();
    ProcessCellMap tomObj;
    for (int i=0; i<tomCache.size(); i++)
    {
      tomObj = tomCache.get(i);
      // Unlike selectCacheByPTID, this also removes newly created objects.
      if (tomObj.getPTID().equals(PTID)) 
      {
        resultPks.add(tomObj._pk);
      }  
    }
    int size = resultPks.size();
    for (int i=0; i<size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }
    return size;
  } // deleteCacheByPTID()

  

  static final int deleteByPTID(Tom tom,
                                PTID PTID,
                                TomTemplateCache<ProcessCellMap> tomCache,
                                boolean isPersistent)
  {
    Assert.precondition(PTID != null,"parameter(s) must not be null! ");
    
    if (TraceLog.isTracing) {
      TraceLog.entry( String.valueOf(PTID) );
    }
    
    int rowsDeleted = 0;
    // When isPersistent is true, the cache count is overwritten by the database count. Unlike
    // delete(), this does not call notifyUncommittedUpdates.
    rowsDeleted = deleteCacheByPTID(tomCache, PTID);

    if (isPersistent) {
      try {
        rowsDeleted = DbAccProcessCellMap.deleteDbByPTID(tom, PTID);
      }
      catch (SQLException sqle) {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  } // deleteByPTID()

  
  static final void clearSecondaryCaches()
  {
  } // clearSecondaryCaches()

  
  
  //  Persistent behaviour - methods that access the DB
  //

  @Override
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException
  {
    return DbAccProcessCellMap.newInsertStatement(dbCtx);
  }

  

  @Override
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccProcessCellMap.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    // Marks the context as having uncommitted changes after every insert.
    dbCtx.notifyUncommittedUpdates();
  }

  

  /**
   * <p>For Oracle only - updates all LOBs (BLOBs and CLOBs) that are changed for this
   * ProcessCellMap.</p>
   */
  @Override
  final void updateLobs4Oracle(DatabaseContext dbCtx){
    // ProcessCellMap does not contain LOBs
  } // updateLobs4Oracle()

  ////////////////////////////////////////////////////////////////////////////////
  // Accessor methods
  ////////////////////////////////////////////////////////////////////////////////
  
  public PTID getPTID()
  {
  	return _pk._idPTID;
  }
  
  public String getCell()
  {
  	return _pk._strCell;
  }
  
  ///////////////////////////////////////////////////////////////////////////////
  //
  //  Virtual method implementations follow
  //

  

  /** <p>returns the Primary Key of this object.</p> */
  @Override
  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }
  
  

  /**
   * <p>Returns true for objects usable as templates, false for session objects
   * that may contain further attibutes.</p> 
   *
   */
  @Override
  final boolean isTemplate()
  {
    return true;
  } // isTemplate()

  // Returns the version id - virtual method implementation for ProcessCellMap
  @Override
  final short getVersionId()
  {
    // This object has no version column, so the version is always 0.
    return 0;
  } // getVersionId()

  // Copies this object - virtual method implementation
  /** <p>Standard method required for template objects</p> 
   * <p>copies attributes of source object to this object.</p> */
  @Override
  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
  } // copyDataMember()

  
  
  /** <p>Keeps the primary key of this object</p> */
  ProcessCellMapPrimKey _pk; 

  
  private static final long serialVersionUID = 1L; 

  
  // **************************************************************************
  // *****************   Virtual method for logging etc.  *********************
  // **************************************************************************
  static final String[] aStrColumnNames = new String[0];
  
  /**
   * All data of this class lies in the primary key, so the non-key column lists are empty.
   */
  @Override
  public final String[] getColumnNames()
  {
    // PK column names and values are retrieved via getPkColumnNames(),...
    return aStrColumnNames;
  }

  

  @Override
  public final String[] getColumnValues()
  {
    // PK column names and values are retrieved via getPkColumnNames(),...
    return new String[0];
  }

  
  
  @Override
  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }

  

  @Override
  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }

  // **************************************************************************
  // ******************* The end of the virtual method for logging etc. *******
  // **************************************************************************


  /**
   * Returns a bit mask with all those fields set to 1 that must be set.
   * This method is used to check if all mandatory fields are set.
   */
  @Override
  protected final long getAllMandatoryFieldsSetMask()
  {
    // There are no non-key fields, so no mandatory field bits are set.
    return 0L;
  }
  
}
