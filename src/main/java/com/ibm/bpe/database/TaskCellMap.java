/*
 * Maps a task id plus a cell string to a row whose only data is that two-part key, and keeps a
 * cache in front of the table. Lookups either check the cache first or fold fetched rows into it,
 * so callers share the cached instances. Deletes remove cache entries first and then, when
 * persistent, the database rows. Objects marked new-created exist only in the cache until insertDb
 * writes them. Lookups hide them unless isCacheVisible is set, and the single-key delete skips the
 * database for them. Database work goes through DbAccTaskCellMap, and SQLException is rethrown as
 * TomSQLException.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskCellMap
    extends TomTemplateBase
    implements Serializable
{
  public final static String COPYRIGHT="\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";

  /**
   * Builds a separate key object rather than sharing o's, so the copy can be cached independently
   * of the source. copyDataMember then copies only base-class state, because this class has no
   * fields of its own besides the key.
   */
  public TaskCellMap(TaskCellMap o)
  {
    super(o);
    _pk = new TaskCellMapPrimKey(o._pk);
    copyDataMember(o);
  }


      /*  constructor */
  TaskCellMap(TaskCellMapPrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }


  /**
   * There are no non-key columns, so the column name and value arrays are empty and all stored
   * data lives in _pk.
   */
  final static String[] aStrColumnNames = new String[0];
  public final String[] getColumnNames()
  {
    return aStrColumnNames;
  }

  public final String[] getColumnValues()
  {
    return new String[0];
  }

  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }

  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }


  public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }




  /**
   * Returns the cached object unless it is new-created and isCacheVisible is false. In that case,
   * or on a miss, it reads the row only when bPersistent is set and otherwise returns null. For
   * example, a new-created cached entry with isCacheVisible false and bPersistent true triggers a
   * select, and the caller receives the instance returned by addOrReplace.
   */
  static final TaskCellMap get ( Tom _tom,
                                     TKTID _idTKTID,
                                     String _strCell,
                                     boolean bPersistent,
                                     TomTemplateCache<TaskCellMap> cache,
                                     boolean isCacheVisible)
    {
      TaskCellMapPrimKey pk = new TaskCellMapPrimKey(_idTKTID, _strCell);

      TaskCellMap tomObject = cache.get(pk);
      if (tomObject == null || (tomObject.isNewCreated() && !isCacheVisible))
      {
              /* not usable from the cache: call the database only if requested */

        if (bPersistent)
        {
            /* select from database */
          tomObject  = new TaskCellMap(pk, false, true);

          try
          {
            // A false select means no such row exists, so null is returned and the cache is left
            // untouched.
            if (! DbAccTaskCellMap.select(_tom, pk, tomObject))
            {
                return null;
            }

            /* add to cache */
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
          catch (SQLException exc)
          {
            throw new TomSQLException(exc.toString());
          }

        }
        else
        {
          tomObject = null;
        }
      }

      return tomObject;
    }



  /**
   * Returns 1 when only the cache entry was removed. When the database is also hit, its row count
   * replaces that 1. A cached new-created entry yields 1 with no SQL, while a loaded entry with
   * isPersistent true yields the count from DbAccTaskCellMap.delete.
   */
  static final int delete( Tom _tom,
                          TKTID _idTKTID,
                          String _strCell,
                          TomTemplateCache<TaskCellMap> tomCache,
                          boolean isPersistent )
    {
      Assert.precondition((_idTKTID != null) && (_strCell != null), "parameter(s) must not be null!");

   if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(_idTKTID) + ", " + String.valueOf(_strCell));


      TaskCellMapPrimKey   pk = new TaskCellMapPrimKey(_idTKTID, _strCell);
      TaskCellMap       tomObject;
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;

      tomObject = tomCache.get(pk);

              /* Delete from cache. An object that was newly created in this
                 cache has no row in the database yet */

      if (tomObject != null)
      {
        if (tomCache.delete(pk)!=null)
        {
            rowsDeleted = 1;
        }

        // A new-created object has no row yet, so issuing a database delete for it would find
        // nothing.
        if (tomObject.isNewCreated())
        {
            doDeleteInDb = false;
        }
      }

      if (doDeleteInDb && isPersistent )
      {
        try
        {
            /* delete from database */

          rowsDeleted = DbAccTaskCellMap.delete(_tom, pk);

          // The context is flagged only when a row actually changed.
          if (rowsDeleted > 0)
          {
            _tom.notifyUncommittedUpdates();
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
   * Scans every cache entry by index and skips new-created ones unless isCacheVisible is set. With
   * no match it returns the immutable shared empty list, and a real list is allocated only on the
   * first match, so callers must not add to an empty result.
   */
  static final List<TaskCellMap> selectCacheByTKTID(
      TomTemplateCache<TaskCellMap> tomCache,
      TKTID _idTKTID,
      boolean isCacheVisible)
  {
    List<TaskCellMap> result = Collections.emptyList();

    for (int i = 0; i < tomCache.size(); i++)
    {
      TaskCellMap tomObj = tomCache.get(i);

      if (tomObj.isNewCreated() && !isCacheVisible)
      {
        continue;
      }

      boolean fFound=true;


      if (fFound && !tomObj.getTKTID().equals(_idTKTID))
      {
        fFound = false;
      }


      if (fFound)
      {
        if (result.isEmpty())
        {
          result = new ArrayList<TaskCellMap>();
        }

        result.add(tomObj);
      }
    }

    return result;

  }



  /**
   * One scratch object is overwritten by every fetch, so each stored row must be a separate
   * object. With a cache, an already cached instance is preferred; otherwise a copy is added, and
   * the copy constructor gives it its own key. Without a cache, plain copies are returned. On no
   * rows, the immutable empty list is returned.
   */
  static final List<TaskCellMap> selectDbByTKTID(
    Tom _tom,
                                     TKTID _idTKTID,
                                     TomTemplateCache<TaskCellMap> cache)
    {
      List<TaskCellMap> result = Collections.emptyList();

      TaskCellMapPrimKey pk = new TaskCellMapPrimKey();
      TaskCellMap tomObject = new TaskCellMap(pk, false, true);



      JdbcResource jr = null;

      try
      {
        jr = DbAccTaskCellMap.openFetchByTKTID(_tom, _idTKTID);

        while (DbAccTaskCellMap.fetch(_tom.getDbSystem(), jr, tomObject))
        {
          if (cache != null  )
          {
                /* the local result shall contain the same object references as the cache,
                   so we have to first check if the row is already in cache and use that object */

            TaskCellMap cachedObject = cache.get(tomObject.getPrimKey());

            if (cachedObject == null)
            {
                    /* not yet in tom cache, add to tom cache, using a copy of the object (!) */

                cachedObject = new TaskCellMap(tomObject);

                cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
            }

            if (result.isEmpty())
            {
                result = new ArrayList<TaskCellMap>();
            }

            result.add(cachedObject);

          }
          else
          {
                    /* no cache: add a copy of the fetched object */

            if (result.isEmpty())
            {
                result = new ArrayList<TaskCellMap>();
            }

            result.add(new TaskCellMap(tomObject));
          }
        }

      }
      catch (SQLException exc)
      {
        throw new TomSQLException(exc.toString());
      }
      finally
      {
        // Closes the fetch resource even when a fetch or the open throws.
        if (jr != null)
        {
          jr.close();
        }
      }

      return result;

   } /* selectDbByTKTID */





   /**
    * Unlike selectCacheByTKTID, this includes new-created entries. Matching keys are collected in
    * a first pass and deleted in a second, so the indexed scan does not run over a cache that
    * shrinks under it. It returns the number of keys found, whatever the individual deletes
    * report.
    */
   static final int deleteCacheByTKTID( TomTemplateCache<TaskCellMap> tomCache, TKTID _idTKTID )
   {
     List<TaskCellMapPrimKey> resultPks = new ArrayList<TaskCellMapPrimKey>();

     for (int i = 0; i < tomCache.size(); i++)
     {
       TaskCellMap tomObj = tomCache.get(i);

       boolean fFound=true;


       if (fFound && !tomObj.getTKTID().equals(_idTKTID))
       {
         fFound = false;
       }


       if (fFound)
       {
         resultPks.add(tomObj._pk);
       }
     }

     int size = resultPks.size();

     for (int i = 0; i < size; i++)
     {
       tomCache.delete(resultPks.get(i));
     }

     return size;
   }

   /**
    * The cache count is replaced by the database count when isPersistent is set, and the database
    * delete runs regardless of whether the removed entries were new-created.
    */
   static final int deleteByTKTID( Tom _tom,
                                   TKTID _idTKTID,
                                   TomTemplateCache<TaskCellMap> tomCache,
                                   boolean isPersistent )
    {
        Assert.precondition((_idTKTID != null), "parameter(s) must not be null! ");

     if (TraceLog.isTracing)
        TraceLog.entry(String.valueOf(_idTKTID));

        int rowsDeleted = 0;
        rowsDeleted = deleteCacheByTKTID(tomCache, _idTKTID);

        if (isPersistent)
        {
          try
          {
                /* delete from database */

            rowsDeleted = DbAccTaskCellMap.deleteDbByTKTID(_tom, _idTKTID);
          }
          catch (SQLException sqle)
          {
            throw new TomSQLException(sqle);
          }
        }

     if (TraceLog.isTracing)
        TraceLog.exit(String.valueOf(rowsDeleted));

        return rowsDeleted;

    }   /* deleteByTKTID */




  static final void clearSecondaryCaches()
    {
    }


  final TomPreparedStatement newInsertStatement(DatabaseContext _dbCtx)
    throws SQLException
  {
    return DbAccTaskCellMap.newInsertStatement(_dbCtx);
  }

  /**
   * Builds the statement, binds this object's values, executes it, then marks the context as
   * having uncommitted updates.
   */
  final void insertDb(DatabaseContext _dbCtx)
    throws SQLException
  {
      /* send the insert to the database */

    TomPreparedStatement pstmtInsert = newInsertStatement(_dbCtx);

    DbAccTaskCellMap.setParametersForInsertStmt(_dbCtx, this, pstmtInsert);

    pstmtInsert.executeUpdate(true);



    _dbCtx.notifyUncommittedUpdates();
  }


  final void updateLobs4Oracle(DatabaseContext _dbCtx)
  {
  }


  /**
   * There is no version column, so the id is constant 0.
   */
  final short getVersionId()
  {
    return 0;
  }

  public TKTID getTKTID()
       { return _pk._idTKTID; }


  public String getCell()
       { return _pk._strCell; }

  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  final boolean isTemplate()
  {
    return true;
  }


  /**
   * There are no mandatory non-key fields, so the mask is 0.
   */
  final protected long getAllMandatoryFieldsSetMask() {
    long all = 0;

    return(all);

  }

  /**
   * Holds both key parts; getTKTID and getCell read straight from it.
   */
  TaskCellMapPrimKey _pk;

  private static final long serialVersionUID = 1L;

    final void copyDataMember(TomObjectBase t) {

        super.copyDataMember(t);


    }

}
