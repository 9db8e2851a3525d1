package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.SVTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskTemplate extends TomTemplateBase implements java.io.Serializable 
{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";
  private static final long serialVersionUID = 1L;


  // C K E Y

  public static final int KIND_HUMAN         = 101;
  public static final int KIND_ORIGINATING   = 103;
  public static final int KIND_PARTICIPATING = 105;
  public static final int KIND_ADMINISTRATIVE = 106;

  public static final int STATE_STARTED      = 1;
  public static final int STATE_STOPPED      = 2;

  public static final int AUTO_DELETE_ON_COMPLETION = 1;
  public static final int AUTO_DELETE_ON_SUCCESSFUL_COMPLETION = 2;

  public static final int AUTH_NONE       = 0;
  public static final int AUTH_READER     = 3;

  //context Autonomy
  public static final int AUTONOMY_PEER =1;
  public static final int AUTONOMY_CHILD =2;
  public static final int AUTONOMY_NOT_APPLICABLE = 3;

  //substitution policy
  public static final int SUBSTITUTION_POLICY_NO_SUBSTITUTION        = 0;
  public static final int SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT   = 1;
  public static final int SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT = 2;

  //Assignment Type
  public static final int ASSIGNMENT_TYPE_SINGLE          = 0;
  public static final int ASSIGNMENT_TYPE_PARALLEL        = 1;

  //inherit authorizations from process context
  public static final int INHERITED_AUTH_NONE = 0;
  public static final int INHERITED_AUTH_ADMINISTRATOR = 1;
  public static final int INHERITED_AUTH_ALL = 2;

  //inherit authorizations from process context
  public static final int PARALLEL_INHERITED_AUTH_NONE = 0;
  public static final int PARALLEL_INHERITED_AUTH_ADMINISTRATOR = 1;
  public static final int PARALLEL_INHERITED_AUTH_ALL = 2;

  //EAR Version
  public static final int EAR_VERSION_NOT_SET      = 0;
  public static final int EAR_VERSION_7_0          = 700;
  public static final int EAR_VERSION_7_5_0        = 750;
  public static final int EAR_VERSION_7_5_1        = 751;
  public static final int EAR_VERSION_8_0_0        = 800;
  public static final int EAR_VERSION_8_0_1        = 801;

  //Schema version
  public static final int SCHEMA_NOT_SET      = 0;
  public static final int SCHEMA_7_0          = 700;
  public static final int SCHEMA_7_5_0        = 7500;
  public static final int SCHEMA_7_5_1        = 7510;


  //Language Type
  public static final int LANGUAGE_TYPE_TEL = 1;
  public static final int LANGUAGE_TYPE_BPMN = 2;

  //Deploy Type
  public static final int DEPLOY_TYPE_WPS = 0;
  public static final int DEPLOY_TYPE_PC_PROCESS_APPLICATION = 1;
  public static final int DEPLOY_TYPE_PC_TOOLKIT = 2;


  // constructors

  TaskTemplate(TaskTemplatePrimKey pk,
              boolean isNewCreated,
              boolean isPersistent)
  {
    super(isNewCreated, isPersistent);
    _pk = pk;
  }

  public TaskTemplate(TaskTemplate o)
  {
    super(o);
    // The primary key is copied into a new key object, while copyDataMember shares the references
    // of all other fields with the source.
    _pk = new TaskTemplatePrimKey(o._pk);
    copyDataMember(o);
  }

  /**
   * @return true, task templates are referenced by a predefined query table
   */
  public boolean isReferencedByPredefinedQueryTable()
  {
    // Always true for this class.
    return true;
  }

  // S T A T I C   M E T H O D S
  //=============================

  // get
  //*****************************************************************************

  static final TaskTemplate get(Tom tom,
                               com.ibm.task.api.TKTID tktid,
                               boolean bPersistent,
                               TomTemplateCache<TaskTemplate> cache,
                               boolean isCacheVisible)
  {
    TaskTemplatePrimKey pk = new TaskTemplatePrimKey(tktid);
    TaskTemplate tomObject = cache.get(pk);

    // A cache hit counts only if it has already been persisted, or if newly created objects are
    // visible to the caller. Otherwise the row is read from the database again.
    if ((tomObject == null) || ((tomObject.isNewCreated() == true) && (isCacheVisible == false)))
    {
      if (bPersistent)
      {
        tomObject = new TaskTemplate(pk, false, true);
        try
        {
          // A missing row gives null. A row that is found goes through addOrReplace, and the
          // instance returned by the cache is used, which may not be the object just read.
          if (DbAccTaskTemplate.select(tom, pk, tomObject) == false)
          {
            tomObject = null;
          }
          else
          {
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
        }
        catch (SQLException exc)
        {
          throw new TomSQLException(exc.toString());
        }
      }
      else
      {
        // Without persistence there is nowhere else to look, so a miss or a hidden new object
        // gives null.
        tomObject = null;
      }
    }

    return tomObject;
  }


  //delete
  //**************************************************************************
  /**
   * @param tom the database object
   * @param tktid OID of task Template
   * @param tomCache the cache used
   * @param isPersistent false in create admin. Not delete from database
   */

  static final int delete(Tom tom,
                          com.ibm.task.api.TKTID tktid,
                          TomTemplateCache<TaskTemplate> tomCache,
                          boolean isPersistent)
  {
    Assert.precondition(tktid != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(tktid));
    }

    TaskTemplatePrimKey pk = new TaskTemplatePrimKey(tktid);
    TaskTemplate tomObject = tomCache.get(pk);
    int rowsDeleted = 0;
    // An object that is newly created exists only in the cache, so no database delete is issued
    // for it.
    boolean doDeleteInDb = true;
    if (tomObject != null)
    {
      // The cache delete counts as one row. When the database delete also runs, its count replaces
      // this value instead of adding to it.
      if (tomCache.delete(pk) != null)
      {
        rowsDeleted = 1;
      }
      if (tomObject.isNewCreated())
      {
        doDeleteInDb = false;
      }
    }
    if (doDeleteInDb && isPersistent)
    {
      try
      {
        // The database row count replaces the cache count. Deleting one object held in both places
        // returns 1, not 2.
        rowsDeleted = DbAccTaskTemplate.delete(tom, pk);
        if (rowsDeleted > 0)
        {
          // Only a delete that removed at least one row is reported as uncommitted work.
          tom.notifyUncommittedUpdates();
        }
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }
    return rowsDeleted;
  }


  //select
  //**************************************************************************
  /**
   * @param containmentContextID OID of containment context, used for containment relation.
   * @param tomCache the cache used
   * @param isCacheVisible true if new created objects will be selected
   * @return List<TaskTemplate>
   */
  static final List<TaskTemplate> selectCacheByContainmentContextID(
                TomTemplateCache<TaskTemplate> tomCache,         //Cache
                OID             containmentContextID,  //transient attr. 1.
                boolean isCacheVisible                                          //flag visibility:
                )
  {
    Assert.assertion(containmentContextID != null, "containmentContextID != null");

    // The shared immutable empty list is returned when nothing matches. A real ArrayList is
    // created on the first match only, so callers must not add to an empty result.
    List<TaskTemplate> result = Collections.emptyList();
    TaskTemplate tomObj;

    for (int i = 0; i < tomCache.size(); ++i)
    {
      tomObj = tomCache.get(i);
      // Newly created objects are skipped unless isCacheVisible is set. Entries with a null
      // containment context never match.
      if (((tomObj.isNewCreated() == false) || (isCacheVisible == true))
           && (tomObj.getContainmentContextID() != null)
           && tomObj.getContainmentContextID().equals(containmentContextID))
      {
        if (result.isEmpty() == true )
        {
          result = new ArrayList<TaskTemplate>();
        }
        result.add(tomObj);
      }
    }

    return result;
  }

  /**
   * @param tom the database object
   * @param containmentContextID OID of containment context, used for containment relation.
   * @param cache the cache used
   * @return List<TaskTemplate>
   */
  static final List<TaskTemplate> selectDbByContainmentContextID(Tom tom,
                OID             containmentContextID,  //transient attr. 1.
                TomTemplateCache<TaskTemplate> cache)         //Cache
  {
    TaskTemplate cachedObject;
    List<TaskTemplate> result = Collections.emptyList();
    // One scratch object receives every fetched row. Each row is copied before it is kept, because
    // the next fetch overwrites the scratch object.
    TaskTemplatePrimKey pk = new TaskTemplatePrimKey();
    TaskTemplate tomObject = new TaskTemplate(pk, false, true);
    JdbcResource jr = null;

    try
    {
      jr = DbAccTaskTemplate.openFetchByContainmentContextID(tom, containmentContextID);
      while (DbAccTaskTemplate.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          // An entry already in the cache takes precedence over the row just fetched, so objects
          // changed but not yet written keep their in-memory values.
          cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // add object to cache
            cachedObject = new TaskTemplate(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty() == true)
          {
            result = new ArrayList<TaskTemplate>();
          }
          result.add(cachedObject);
        }
        else
        {
          // no cache available
          if (result.isEmpty() == true)
          {
            result = new ArrayList<TaskTemplate>();
          }
          result.add(new TaskTemplate(tomObject) );
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
      {
        // The result set is closed in all cases, including when a SQLException is turned into a
        // TomSQLException.
        jr.close();
      }
    }
    return result;
  }

  /**
   * @param tomCache the cache used
   * @param name new field
   * @param namespace new field
   * @param validFrom new field
   * @param isCacheVisible true if new created objects will be selected
   * @return List<TaskTemplate>
   */
  static final List<TaskTemplate> selectCacheByNameNamespaceValidFrom(
                TomTemplateCache<TaskTemplate> tomCache,         //Cache
                String name,  //name of template
                String namespace,  //namespace of template
                UTCDate       validFrom,  //used field with alternative key
                boolean isCacheVisible                                          //flag visibility:
                )
  {
    List<TaskTemplate> result = Collections.emptyList();

    TaskTemplate tomObj;

    for (int i = 0; i < tomCache.size(); ++i)
    {
      tomObj = tomCache.get(i);
      if (((tomObj.isNewCreated() == false) || (isCacheVisible == true))
           && tomObj.getName().equals(name)
           && tomObj.getNamespace().equals(namespace)
           && tomObj.getValidFrom().before(validFrom))
      {
        if (result.isEmpty() == true )
        {
          result = new ArrayList<TaskTemplate>();
        }
        result.add(tomObj);
      }
    }

    //Sorting by before relationship of validFrom
    int size = result.size( );
    TaskTemplate oi, oj, tmp;
    for (int i=0; i<size-1; i++)
    {
      oi = result.get( i );
      // j starts at i, so the first comparison is the element with itself and never swaps.
      for (int j=i; j<size; j++)
      {
        oj = result.get( j );
        // oi always holds the current minimum candidate for slot i. After a swap it is updated so
        // that later comparisons in this pass use the smaller date.
        if ( oi.getValidFrom( ).compareTo(oj.getValidFrom( ) ) > 0 )
        {
          result.set ( i, oj );
          result.set ( j, oi );
          tmp=oi;
          oi =oj;
          oj =tmp;
        }
      }
    }

    return result;
  }

  /**
   * @param tom the database object
   * @param name new field
   * @param namespace new field
   * @param validFrom
   * @param cache the cache used
   * @return List<TaskTemplate>
   */
  static final List<TaskTemplate> selectDbByNameNamespaceValidFrom(Tom tom,
                String name,  //name of template
                String namespace,  //namespace of template
                UTCDate       validFrom,  //used field with alternative key
                TomTemplateCache<TaskTemplate> cache)         //Cache
  {
    TaskTemplate cachedObject;
    List<TaskTemplate> result = Collections.emptyList();
    TaskTemplatePrimKey pk = new TaskTemplatePrimKey();
    TaskTemplate tomObject = new TaskTemplate(pk, false, true);
    JdbcResource jr = null;

    try
    {
      jr = DbAccTaskTemplate.openFetchByNameNamespaceValidFrom(tom, name, namespace, validFrom);
      while (DbAccTaskTemplate.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // add object to cache
            cachedObject = new TaskTemplate(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty() == true)
          {
            result = new ArrayList<TaskTemplate>();
          }
          result.add(cachedObject);
        }
        else
        {
          // no cache available
          if (result.isEmpty() == true)
          {
            result = new ArrayList<TaskTemplate>();
          }
          result.add(new TaskTemplate(tomObject) );
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   * @param tomCache the cache used
   * @param isAdHoc new field
   * @param isCacheVisible true if new created objects will be selected
   * @return List<TaskTemplate>
   */
  static final List<TaskTemplate> selectCacheByIsAdHoc(
                TomTemplateCache<TaskTemplate> tomCache,         //Cache
                boolean isAdHoc,  //Ad hoc Task template or process template
                boolean isCacheVisible                                          //flag visibility:
                )
  {
    List<TaskTemplate> result = Collections.emptyList();

    TaskTemplate tomObj;

    for (int i = 0; i < tomCache.size(); ++i)
    {
      tomObj = tomCache.get(i);
      if (((tomObj.isNewCreated() == false) || (isCacheVisible == true))
           && tomObj.getIsAdHoc() == isAdHoc)
      {
        if (result.isEmpty() == true )
        {
          result = new ArrayList<TaskTemplate>();
        }
        result.add(tomObj);
      }
    }

    return result;
  }

  /**
   * @param tom the database object
   * @param isAdHoc
   * @param cache the cache used
   * @return List<TaskTemplate>
   */
  static final List<TaskTemplate> selectDbByIsAdHoc(Tom tom,
                boolean isAdHoc,  //Ad hoc Task template or process template
                TomTemplateCache<TaskTemplate> cache)         //Cache
  {
    TaskTemplate cachedObject;
    List<TaskTemplate> result = Collections.emptyList();
    TaskTemplatePrimKey pk = new TaskTemplatePrimKey();
    TaskTemplate tomObject = new TaskTemplate(pk, false, true);
    JdbcResource jr = null;

    try
    {
      jr = DbAccTaskTemplate.openFetchByIsAdHoc(tom, isAdHoc);
      while (DbAccTaskTemplate.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // add object to cache
            cachedObject = new TaskTemplate(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty() == true)
          {
            result = new ArrayList<TaskTemplate>();
          }
          result.add(cachedObject);
        }
        else
        {
          // no cache available
          if (result.isEmpty() == true)
          {
            result = new ArrayList<TaskTemplate>();
          }
          result.add(new TaskTemplate(tomObject) );
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   * @param tomCache the cache used
   * @param applicationName
   * @param isCacheVisible true if new created objects will be selected
   * @return List<TaskTemplate>
   */
  static final List<TaskTemplate> selectCacheByApplicationName(
                TomTemplateCache<TaskTemplate> tomCache,         //Cache
                String applicationName,  //application name, e.g. "BankApp"
                boolean isCacheVisible                                          //flag visibility:
                )
  {
    Assert.assertion(applicationName != null, "applicationName != null");

    List<TaskTemplate> result = Collections.emptyList();
    TaskTemplate tomObj;

    for (int i = 0; i < tomCache.size(); ++i)
    {
      tomObj = tomCache.get(i);
      if (((tomObj.isNewCreated() == false) || (isCacheVisible == true))
           && (tomObj.getApplicationName() != null)
           && tomObj.getApplicationName().equals(applicationName))
      {
        if (result.isEmpty() == true )
        {
          result = new ArrayList<TaskTemplate>();
        }
        result.add(tomObj);
      }
    }

    return result;
  }

  /**
   * @param tom the database object
   * @param applicationName
   * @param cache the cache used
   * @return List<TaskTemplate>
   */
  static final List<TaskTemplate> selectDbByApplicationName(Tom tom,
                String applicationName,  //application name, e.g. "BankApp"
                TomTemplateCache<TaskTemplate> cache)         //Cache
  {
    TaskTemplate cachedObject;
    List<TaskTemplate> result = Collections.emptyList();
    TaskTemplatePrimKey pk = new TaskTemplatePrimKey();
    TaskTemplate tomObject = new TaskTemplate(pk, false, true);
    JdbcResource jr = null;

    try
    {
      jr = DbAccTaskTemplate.openFetchByApplicationName(tom, applicationName);
      while (DbAccTaskTemplate.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // add object to cache
            cachedObject = new TaskTemplate(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty() == true)
          {
            result = new ArrayList<TaskTemplate>();
          }
          result.add(cachedObject);
        }
        else
        {
          // no cache available
          if (result.isEmpty() == true)
          {
            result = new ArrayList<TaskTemplate>();
          }
          result.add(new TaskTemplate(tomObject) );
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   * @param tomCache the cache used
   * @param name new field
   * @param namespace new field
   * @param tktids the tktid
   * @param isCacheVisible true if new created objects will be selected
   * @return List<TaskTemplate>
   */
  static final List<TaskTemplate> selectCacheBySnapshotNameNamespaceTKTIDs(
                TomTemplateCache<TaskTemplate> tomCache,         //Cache
                String name,  //name of template
                String namespace,  //namespace of template
                com.ibm.task.api.TKTID[] tktids,  //used field with alternative key
                boolean isCacheVisible                                          //flag visibility:
                )
  {
    List<TaskTemplate> result = Collections.emptyList();

    TaskTemplate tomObj;

    for (int i = 0; i < tomCache.size(); ++i)
    {
      tomObj = tomCache.get(i);
      if (((tomObj.isNewCreated() == false) || (isCacheVisible == true))
           && tomObj.getName().equals(name)
           && tomObj.getNamespace().equals(namespace)
           && TomObjectBase.contains(tktids, tomObj.getTKTID()))
      {
        if (result.isEmpty() == true )
        {
          result = new ArrayList<TaskTemplate>();
        }
        result.add(tomObj);
      }
    }

    return result;
  }

  /**
   * @param tom the database object
   * @param name new field
   * @param namespace new field
   * @param tktids the tktid
   * @param cache the cache used
   * @return List<TaskTemplate>
   */
  static final List<TaskTemplate> selectDbBySnapshotNameNamespaceTKTIDs(Tom tom,
                String name,  //name of template
                String namespace,  //namespace of template
                com.ibm.task.api.TKTID[] tktids,  //used field with alternative key
                TomTemplateCache<TaskTemplate> cache)         //Cache
  {
    TaskTemplate cachedObject;
    List<TaskTemplate> result = Collections.emptyList();
    TaskTemplatePrimKey pk = new TaskTemplatePrimKey();
    TaskTemplate tomObject = new TaskTemplate(pk, false, true);
    JdbcResource jr = null;

    try
    {
      jr = DbAccTaskTemplate.openFetchBySnapshotNameNamespaceTKTIDs(tom, name, namespace, tktids);
      while (DbAccTaskTemplate.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // add object to cache
            cachedObject = new TaskTemplate(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if (result.isEmpty() == true)
          {
            result = new ArrayList<TaskTemplate>();
          }
          result.add(cachedObject);
        }
        else
        {
          // no cache available
          if (result.isEmpty() == true)
          {
            result = new ArrayList<TaskTemplate>();
          }
          result.add(new TaskTemplate(tomObject) );
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   * @param tomCache the cache used
   * @param tktid the tktid
   * @param isCacheVisible true if new created objects will be selected
   * @return TaskTemplate
   */
  static final TaskTemplate selectCacheByTKTID(
                TomTemplateCache<TaskTemplate> tomCache,         //Cache
                com.ibm.task.api.TKTID tktid,  //template identifier
                boolean isCacheVisible                                          //flag visibility:
                )
  {
    TaskTemplate result = null;
    TaskTemplate tomObj;

    for (int i = 0; i < tomCache.size(); ++i)
    {
      tomObj = tomCache.get(i);
      // Stops at the first TKTID match even when that object is hidden, so a hidden new object
      // gives null rather than a search for a later entry.
      if (tomObj.getTKTID().equals(tktid))
      {
        if ((tomObj.isNewCreated() == false) || (isCacheVisible == true))
        {
          result = tomObj;
        }
        break;
      }
    }

    return result;
  }

  /**
   * @param tom the database object
   * @param tktid the tktid
   * @param cache the cache used
   * @return TaskTemplate
   */
  static final TaskTemplate selectDbByTKTID(Tom tom,
                com.ibm.task.api.TKTID tktid,  //template identifier
                TomTemplateCache<TaskTemplate> cache)         //Cache
  {
    TaskTemplate cachedObject;
    TaskTemplate result = null;
    TaskTemplatePrimKey pk = new TaskTemplatePrimKey();
    TaskTemplate tomObject = new TaskTemplate(pk, false, true);
    JdbcResource jr = null;

    try
    {
      jr = DbAccTaskTemplate.openFetchByTKTID(tom, tktid);
      if (DbAccTaskTemplate.fetch(tom.getDbSystem(), jr, tomObject))
      {
        // add object to cache
        if (cache != null)
        {
          cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // Here the scratch object itself goes into the cache. That is possible because at most
            // one row is expected, so it is never reused.
            cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
          result = cachedObject;
        }
        else
        {
          result = tomObject;
        }
        // A second row means the key is not unique. The assertion reads one more row from the
        // result set to detect it.
        Assert.assertion(jr.getResultSet().next() == false, "Key not unique for TaskTemplate");
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   * @param tomCache the cache used
   * @param name new field
   * @param validFrom new field
   * @param namespace new field
   * @param isCacheVisible true if new created objects will be selected
   * @return TaskTemplate
   */
  static final TaskTemplate selectCacheByNameValidFromNamespace(
                TomTemplateCache<TaskTemplate> tomCache,         //Cache
                String name,  //name of template
                UTCDate       validFrom,  //used field with alternative key
                String namespace,  //namespace of template
                boolean isCacheVisible                                          //flag visibility:
                )
  {
    TaskTemplate result = null;
    TaskTemplate tomObj;

    for (int i = 0; i < tomCache.size(); ++i)
    {
      tomObj = tomCache.get(i);
      // The first object whose name, validFrom and namespace all match ends the search, whether it
      // is visible or not.
      if (tomObj.getName().equals(name)
          && (tomObj.getValidFrom().equals(validFrom)
          && tomObj.getNamespace().equals(namespace)))
      {
        if ((tomObj.isNewCreated() == false) || (isCacheVisible == true))
        {
          result = tomObj;
        }
        break;
      }
    }

    return result;
  }

  /**
   * @param tom the database object
   * @param name new field
   * @param validFrom new field
   * @param namespace new field
   * @param cache the cache used
   * @return TaskTemplate
   */
  static final TaskTemplate selectDbByNameValidFromNamespace(Tom tom,
                String name,  //name of template
                UTCDate       validFrom,  //used field with alternative key
                String namespace,  //namespace of template
                TomTemplateCache<TaskTemplate> cache)         //Cache
  {
    TaskTemplate cachedObject;
    TaskTemplate result = null;
    TaskTemplatePrimKey pk = new TaskTemplatePrimKey();
    TaskTemplate tomObject = new TaskTemplate(pk, false, true);
    JdbcResource jr = null;

    try
    {
      jr = DbAccTaskTemplate.openFetchByNameValidFromNamespace(tom, name, validFrom, namespace);
      if (DbAccTaskTemplate.fetch(tom.getDbSystem(), jr, tomObject))
      {
        // add object to cache
        if (cache != null)
        {
          cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
          result = cachedObject;
        }
        else
        {
          result = tomObject;
        }
        Assert.assertion(jr.getResultSet().next() == false, "Key not unique for TaskTemplate");
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
      {
        jr.close();
      }
    }
    return result;
  }

  /**
   * @param tomCache the cache used
   * @param nativeLookupName new field
   * @param isAdHoc new field
   * @param isCacheVisible true if new created objects will be selected
   * @return TaskTemplate
   */
  static final TaskTemplate selectCacheByNativeLookupNameIsAdHoc(
                TomTemplateCache<TaskTemplate> tomCache,         //Cache
                String nativeLookupName,  //lookup name (process application name + exported name), e.g. "TravelApp/TravelProcess"
                boolean isAdHoc,  //Ad hoc Task template or process template
                boolean isCacheVisible                                          //flag visibility:
                )
  {
    Assert.assertion(nativeLookupName != null, "nativeLookupName != null");

    TaskTemplate result = null;
    TaskTemplate tomObj;

    for (int i = 0; i < tomCache.size(); ++i)
    {
      tomObj = tomCache.get(i);
      // A null native lookup name never matches. The assertion above rules out null as the search
      // value.
      if ((tomObj.getNativeLookupName() != null)
           && tomObj.getNativeLookupName().equals(nativeLookupName)
           && tomObj.getIsAdHoc() == isAdHoc)
      {
        if ((tomObj.isNewCreated() == false) || (isCacheVisible == true))
        {
          result = tomObj;
        }
        break;
      }
    }

    return result;
  }

  /**
   * @param tom the database object
   * @param nativeLookupName
   * @param isAdHoc
   * @param cache the cache used
   * @return TaskTemplate
   */
  static final TaskTemplate selectDbByNativeLookupNameIsAdHoc(Tom tom,
                String nativeLookupName,  //lookup name (process application name + exported name), e.g. "TravelApp/TravelProcess"
                boolean isAdHoc,  //Ad hoc Task template or process template
                TomTemplateCache<TaskTemplate> cache)         //Cache
  {
    TaskTemplate cachedObject;
    TaskTemplate result = null;
    TaskTemplatePrimKey pk = new TaskTemplatePrimKey();
    TaskTemplate tomObject = new TaskTemplate(pk, false, true);
    JdbcResource jr = null;

    try
    {
      jr = DbAccTaskTemplate.openFetchByNativeLookupNameIsAdHoc(tom, nativeLookupName, isAdHoc);
      if (DbAccTaskTemplate.fetch(tom.getDbSystem(), jr, tomObject))
      {
        // add object to cache
        if (cache != null)
        {
          cachedObject = cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          }
          result = cachedObject;
        }
        else
        {
          result = tomObject;
        }
        Assert.assertion(jr.getResultSet().next() == false, "Key not unique for TaskTemplate");
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
      {
        jr.close();
      }
    }
    return result;
  }

  //  exist
  //***************************************************************************

  /**
   * @param tomCache the cache used
   * @param tktid the tktid
   * @param isCacheVisible true if new created objects will be selected
   * @return boolean
   */
  static final boolean existCacheByTKTID(
                TomTemplateCache<TaskTemplate> tomCache,   //Cache
                com.ibm.task.api.TKTID tktid,                                               //template identifier
                boolean isCacheVisible                                          //flag visibility:
                )
  {
    boolean result = false;
    TaskTemplate tomObj;
    int size = tomCache.size();


    for (int i = 0; i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (((tomObj.isNewCreated() == false) || (isCacheVisible == true))
          && tomObj.getTKTID().equals(tktid))
      {
        result = true;
        break;
      }
    }

    return result;
  }

  /**
   * @param tomCache the cache used
   * @param name
   * @param validFrom
   * @param namespace new field
   * @param isCacheVisible true if new created objects will be selected
   * @return boolean
   */
  static final boolean existCacheByNameValidFromNamespace(
                TomTemplateCache<TaskTemplate> tomCache,   //Cache
                String name,      // name
                UTCDate       validFrom,  // definition time
                String namespace,  //
                boolean isCacheVisible                                          //flag visibility:
                )
  {
    boolean result = false;
    TaskTemplate tomObj;
    int size = tomCache.size();

    for (int i = 0; i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (((tomObj.isNewCreated() == false) || (isCacheVisible == true))
          && tomObj.getName().equals(name)
          && tomObj.getValidFrom().equals(validFrom)
          && tomObj.getNamespace().equals(namespace))
      {
        result = true;
        break;
      }
    }

    return result;
  }
  /**
   * @param tomCache the cache used
   * @param name
   * @param validFrom
   * @param namespace new field
   * @param tktid
   * @param isCacheVisible true if new created objects will be selected
   * @return boolean
   */
  static final boolean existCacheByNameValidFromNamespaceNotTKTID(
                TomTemplateCache<TaskTemplate> tomCache,   //Cache
                String name,      // name
                UTCDate       validFrom,  // definition time
                String namespace,  //
                com.ibm.task.api.TKTID tktid,  //
                boolean isCacheVisible                                          //flag visibility:
                )
  {
    boolean result = false;
    TaskTemplate tomObj;
    int size = tomCache.size();

    for (int i = 0; i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (((tomObj.isNewCreated() == false) || (isCacheVisible == true))
          && tomObj.getName().equals(name)
          && tomObj.getValidFrom().equals(validFrom)
          && tomObj.getNamespace().equals(namespace)
          && !tomObj.getTKTID().equals(tktid))
      {
        result = true;
        break;
      }
    }

    return result;
  }

  /**
   * @param tomCache the cache used
   * @param containmentContextID
   * @param state new field
   * @param isCacheVisible true if new created objects will be selected
   * @return boolean
   */
  static final boolean existCacheByContainmentContextIdState(  //Cache
        TomTemplateCache<TaskTemplate> tomCache,         //Cache
        OID             containmentContextID, //transient attrs. 1:2
        int state,                                        //logical relationship 1:n
        boolean isCacheVisible                                    //new created object visibilty
        )
  {
    boolean result = false;
    int size = tomCache.size();

    TaskTemplate tomObj;

    for (int i = 0; i < size; ++i)
    {
      tomObj = tomCache.get(i);
      // This assertion runs once per cache entry, so it never fires on an empty cache.
      Assert.assertion(containmentContextID != null, "containmentContextID != null");
      if (((tomObj.isNewCreated() == false) || (isCacheVisible == true))
           && (tomObj.getContainmentContextID() != null)
           && tomObj.getContainmentContextID().equals(containmentContextID)
            && tomObj.getState() == state)
      {
        result = true;
        break;
      }
    }

    return result;
  }

  /**
   * @param tomCache the cache used
   * @param tktid the tktid
   * @param state
   * @param isCacheVisible true if new created objects will be selected
   * @return boolean
   */
  static final boolean existCacheByTKTIDState(  //Cache
        TomTemplateCache<TaskTemplate> tomCache,                                        //Cache
        com.ibm.task.api.TKTID tktid,              //template identifier
        int state,
        boolean isCacheVisible                                   //new created object visibilty
        )
  {
    boolean result = false;
    int size = tomCache.size();

    TaskTemplate tomObj;

    for (int i = 0; i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (((tomObj.isNewCreated() == false) || (isCacheVisible == true))
           && tomObj.getTKTID().equals(tktid)
            && tomObj.getState() == state)
      {
        result = true;
        break;
      }
    }

    return result;
  }
  /**
   * @param tomCache the cache used
   * @param name
   * @param namespace new field
   * @param tktids
   * @param isCacheVisible true if new created objects will be selected
   * @return boolean
   */
  static final boolean existCacheByNameNotNamespaceTKTIDs(
                TomTemplateCache<TaskTemplate> tomCache,   //Cache
                String name,      // name
                String namespace,  // namespace
                com.ibm.task.api.TKTID[] tktids,  //
                boolean isCacheVisible                                          //flag visibility:
                )
  {
    boolean result = false;
    TaskTemplate tomObj;
    int size = tomCache.size();

    for (int i = 0; i < size; ++i)
    {
      tomObj = tomCache.get(i);
      if (((tomObj.isNewCreated() == false) || (isCacheVisible == true))
          && tomObj.getName().equals(name)
          && !tomObj.getNamespace().equals(namespace)
          && TomObjectBase.contains(tktids, tomObj.getTKTID()))
      {
        result = true;
        break;
      }
    }

    return result;
  }

  // D E L E T E
  //***************************************************************************

  /**
   * @param tomCache the cache used
   * @param containmentContextID
   * @return int delete object number
   */
  static final int deleteCacheByContainmentContextID(  //Cache
        TomTemplateCache<TaskTemplate> tomCache,  //Cache
        OID             containmentContextID                   //transient attrs. 1:2
        )
  {
    // store all objects to delete
    List<TaskTemplatePrimKey> resultPks = new ArrayList<TaskTemplatePrimKey>();
    TaskTemplate tomObj;

    for (int i = 0; i < tomCache.size(); ++i)
    {
      tomObj = tomCache.get(i);
      // A null containment context never matches, and a null search value deletes nothing.
      if ((tomObj.getContainmentContextID() != null)
          && tomObj.getContainmentContextID().equals(containmentContextID))
      {
        // Keys are collected first and deleted in a second pass, so the cache is not changed while
        // it is being walked by index.
        resultPks.add(tomObj._pk);
      }
    }

    // delete objects in cache
    int size = resultPks.size();
    for (int i = 0; i < size; ++i)
    {
      tomCache.delete(resultPks.get(i));
    }

    return size;
  }

  /**
   * @param tom the database object
   * @param containmentContextID
   * @param tomCache the cache used
   * @param isPersistent false in create admin. Not delete from database
   * @return int delete object number
   */

  static final int deleteByContainmentContextID(  //name of template
        Tom tom,                                                                      //transient attrs. 1:2
        OID             containmentContextID,
        TomTemplateCache<TaskTemplate> tomCache,                                         //Cache
        boolean isPersistent)
  {
    Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
    {
      TraceLog.entry(String.valueOf(containmentContextID));
    }
    int rowsDeleted = 0;
    // delete objects in cache
    rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);

    if (isPersistent)
    {
      try
      {
        // When persistent, the database count replaces the cache count, so objects that were only
        // in the cache are not added to the returned total.
        rowsDeleted = DbAccTaskTemplate.deleteDbByContainmentContextID(tom, containmentContextID);
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(String.valueOf(rowsDeleted));
    }

    return rowsDeleted;
  }

  // C L E A R ( for non-root objects only)
  //*****************************************************************************

  static final void clearSecondaryCaches()
  {
  }

  // D A T A   A C C E S S
  //***********************

  // direct database access

  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
                                                  throws SQLException
  {
    TomPreparedStatement pstmtInsert = DbAccTaskTemplate.newInsertStatement(dbCtx);

    return pstmtInsert;
  }
  final void insertDb(DatabaseContext dbCtx)
                 throws SQLException
  {
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccTaskTemplate.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    // Reports the pending insert to the database context before any LOB update runs, so the row
    // counts as uncommitted work even if that update throws.
    dbCtx.notifyUncommittedUpdates();
    // On Oracle without batch update support, the LOB columns are written in a second step after
    // the insert. Calling updateLobs4Oracle on any other database would fail its assertion.
    if (dbCtx.getDbSystem().isOracle() && (dbCtx.getDbSystem().supportsBatchUpdates() == false))
    {
      updateLobs4Oracle(dbCtx);
    }
  }

  final void updateLobs4Oracle(DatabaseContext dbCtx)
                            throws SQLException
  {
    // Only Oracle connections may reach this method; the LOB columns are written through a
    // separate Oracle-specific data access call after the row has been inserted.
    Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccTaskTemplate.updateLobs4Oracle(dbCtx, this);
  }

  // M E T H O D
  //*****************************************************************************

  /** If CustomProperties could not be determined
   *  from the database, the returned list is empty.
   * @param tom the database object
   */
  public final List<TaskTemplCProp> getCustomProperties(Tom tom)
  {
    if (_rvCustomProperties == null)
    {
      // A template without a key has no dependents to look up, so an empty list is returned and
      // nothing is cached.
      if (_pk._idTKTID == null)
      {
        return Collections.emptyList();
      }

      List<TaskTemplCProp> list;
      list = tom.getCustomProperties(_pk._idTKTID);
      // A list that contains newly created objects is returned without being cached, so a later
      // call reads it again once they are stored. Only lists of already persisted objects are
      // kept, and only as unmodifiable views.
      if (hasNewObjects(list))
      {
        return list;
      }
      else
      {
        _rvCustomProperties = Collections.unmodifiableList(list);
      }
    }

    return _rvCustomProperties;
  }


  /** If LDescriptions could not be determined
   *  from the database, the returned list is empty.
   * @param tom the database object
   */
  public final List<TaskTemplLDesc> getLDescriptions(Tom tom)
  {
    if (_rvLDescriptions == null)
    {
      if (_pk._idTKTID == null)
      {
        return Collections.emptyList();
      }

      List<TaskTemplLDesc> list;
      list = tom.getLDescriptions(_pk._idTKTID);
      if (hasNewObjects(list))
      {
        return list;
      }
      else
      {
        _rvLDescriptions = Collections.unmodifiableList(list);
      }
    }

    return _rvLDescriptions;
  }


  /** If TTaskMessageDefinitions could not be determined
   *  from the database, the returned list is empty.
   * @param tom the database object
   */
  public final List<TTaskMessageDefinition> getTTaskMessageDefinitions(Tom tom)
  {
    if (_rvTTaskMessageDefinitions == null)
    {
      if (_pk._idTKTID == null)
      {
        return Collections.emptyList();
      }

      List<TTaskMessageDefinition> list;
      list = tom.getTTaskMessageDefinitions(_pk._idTKTID);
      if (hasNewObjects(list))
      {
        return list;
      }
      else
      {
        _rvTTaskMessageDefinitions = Collections.unmodifiableList(list);
      }
    }

    return _rvTTaskMessageDefinitions;
  }


  /** If EscalationTemplates could not be determined
   *  from the database, the returned list is empty.
   * @param tom the database object
   */
  public final List<EscalationTemplate> getEscalationTemplates(Tom tom)
  {
    if (_rvEscalationTemplates == null)
    {
      if (_pk._idTKTID == null)
      {
        return Collections.emptyList();
      }

      List<EscalationTemplate> list;
      list = tom.getEscalationTemplates(_pk._idTKTID);
      if (hasNewObjects(list))
      {
        return list;
      }
      else
      {
        _rvEscalationTemplates = Collections.unmodifiableList(list);
      }
    }

    return _rvEscalationTemplates;
  }


  /** If FirstEscalationTemplates could not be determined
   *  from the database, the returned list is empty.
   * @param tom the database object
   */
  public final List<EscalationTemplate> getFirstEscalationTemplates(Tom tom)
  {
    if (_rvFirstEscalationTemplates == null)
    {
      if (_pk._idTKTID == null)
      {
        return Collections.emptyList();
      }

      List<EscalationTemplate> list;
      list = tom.getFirstEscalationTemplates(_pk._idTKTID);
      if (hasNewObjects(list))
      {
        return list;
      }
      else
      {
        _rvFirstEscalationTemplates = Collections.unmodifiableList(list);
      }
    }

    return _rvFirstEscalationTemplates;
  }


  /** If CompletionTemplates could not be determined
   *  from the database, the returned list is empty.
   * @param tom the database object
   */
  public final List<CompletionTemplate> getCompletionTemplates(Tom tom)
  {
    if (_rvCompletionTemplates == null)
    {
      if (_pk._idTKTID == null)
      {
        return Collections.emptyList();
      }

      List<CompletionTemplate> list;
      list = tom.getCompletionTemplates(_pk._idTKTID);
      if (hasNewObjects(list))
      {
        return list;
      }
      else
      {
        _rvCompletionTemplates = Collections.unmodifiableList(list);
      }
    }

    return _rvCompletionTemplates;
  }


  /** If TServiceDescription could not be determined
   *  from the database, the returned object reference has the value null.
   * @param tom the database object
   */
  public final TServiceDescription getTServiceDescription(Tom tom)
  {
    if (_rTServiceDescription == null)
    {
      // With no SVTID set there is no service description to look up.
      if (_idSVTID == null)
      {
        return null;
      }

      TServiceDescription tomObj = tom.getTServiceDescription(_idSVTID);
      // A null or newly created description is returned without being cached, so later calls look
      // it up again.
      if (       (tomObj == null)
              || tomObj.isNewCreated() )
      {
        return tomObj;
      }
      else
      {
        _rTServiceDescription = tomObj;
      }
    }
    return _rTServiceDescription;
  }


  /** If PcVersionTemplate could not be determined
   *  from the database, the returned object reference has the value null.
   * @param tom the database object
   */
  public final PcVersionTemplate getPcVersionTemplate(Tom tom)
  {
    if (_rPcVersionTemplate == null)
    {
      if (_pk._idTKTID == null)
      {
        return null;
      }

      PcVersionTemplate tomObj = tom.getPcVersionTemplate(_pk._idTKTID);
      // Only a persisted template is cached in this transient field. A null or newly created one
      // is looked up again on the next call.
      if (       (tomObj == null)
              || tomObj.isNewCreated() )
      {
        return tomObj;
      }
      else
      {
        _rPcVersionTemplate = tomObj;
      }
    }
    return _rPcVersionTemplate;
  }


  // G E T T E R   M E T H O D S
  //***************************

  // P R I M A R Y   K E Y

  public com.ibm.task.api.TKTID getTKTID()
  {
    return _pk._idTKTID;
  }

  // F I E L D

  public String getName()
  {
    return _strName;
  }

  public String getDefinitionName()
  {
    return _strDefinitionName;
  }

  public String getNamespace()
  {
    return _strNamespace;
  }

  public String getTargetNamespace()
  {
    return _strTargetNamespace;
  }

  public UTCDate getValidFrom()
  {
    return _tsValidFrom;
  }

  public String getApplicationName()
  {
    return _strApplicationName;
  }

  public ACOID getApplicationDefaultsID()
  {
    return _idApplicationDefaultsID;
  }

  public OID getContainmentContextID()
  {
    return _idContainmentContextID;
  }

  public SVTID getSVTID()
  {
    return _idSVTID;
  }

  public int getKind()
  {
    return _enKind;
  }

  /**
   * Returns 101, the value of KIND_HUMAN, which is the initial value of _enKind.
   */
  public static int getKindDefault()
  {
    return 101;
  }

  /** get the attribute as string, for the int value given as parameter.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final String getKindAsString()
  {
    return getKindAsString(_enKind);
  }

  /** convert int value to string.
   * the field is defined as enumerated field.
   * @param value the int field value should be converted to string value.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final static String getKindAsString(int value)
  {
    String result = "";
    switch(value)
    {
      case KIND_HUMAN:
        result = "KIND_HUMAN";
        break;
      case KIND_ORIGINATING:
        result = "KIND_ORIGINATING";
        break;
      case KIND_PARTICIPATING:
        result = "KIND_PARTICIPATING";
        break;
      case KIND_ADMINISTRATIVE:
        result = "KIND_ADMINISTRATIVE";
        break;
    }
    return result;
  }

  public int getState()
  {
    return _enState;
  }

  public static int getStateDefault()
  {
    return 1;
  }

  /** get the attribute as string, for the int value given as parameter.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final String getStateAsString()
  {
    return getStateAsString(_enState);
  }

  /** convert int value to string.
   * the field is defined as enumerated field.
   * @param value the int field value should be converted to string value.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final static String getStateAsString(int value)
  {
    String result = "";
    switch(value)
    {
      case STATE_STARTED:
        result = "STATE_STARTED";
        break;
      case STATE_STOPPED:
        result = "STATE_STOPPED";
        break;
    }
    return result;
  }

  public int getAutoDeleteMode()
  {
    return _enAutoDeleteMode;
  }

  public static int getAutoDeleteModeDefault()
  {
    // Returns 2, the value of AUTO_DELETE_ON_SUCCESSFUL_COMPLETION, which is the initial value of
    // _enAutoDeleteMode.
    return 2;
  }

  /** get the attribute as string, for the int value given as parameter.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final String getAutoDeleteModeAsString()
  {
    return getAutoDeleteModeAsString(_enAutoDeleteMode);
  }

  /** convert int value to string.
   * the field is defined as enumerated field.
   * @param value the int field value should be converted to string value.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final static String getAutoDeleteModeAsString(int value)
  {
    String result = "";
    switch(value)
    {
      case AUTO_DELETE_ON_COMPLETION:
        result = "AUTO_DELETE_ON_COMPLETION";
        break;
      case AUTO_DELETE_ON_SUCCESSFUL_COMPLETION:
        result = "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION";
        break;
    }
    return result;
  }

  public boolean getIsAdHoc()
  {
    return _bIsAdHoc;
  }

  public static boolean getIsAdHocDefault()
  {
    return false;
  }

  public boolean getIsInline()
  {
    return _bIsInline;
  }

  public static boolean getIsInlineDefault()
  {
    return false;
  }

  public boolean getIsShared()
  {
    return _bIsShared;
  }

  public static boolean getIsSharedDefault()
  {
    return false;
  }

  public boolean getSupportsClaimSuspended()
  {
    return _bSupportsClaimSuspended;
  }

  public static boolean getSupportsClaimSuspendedDefault()
  {
    return false;
  }

  public boolean getSupportsAutoClaim()
  {
    return _bSupportsAutoClaim;
  }

  public static boolean getSupportsAutoClaimDefault()
  {
    return false;
  }

  public boolean getSupportsFollowOnTask()
  {
    return _bSupportsFollowOnTask;
  }

  public static boolean getSupportsFollowOnTaskDefault()
  {
    return true;
  }

  public boolean getSupportsDelegation()
  {
    return _bSupportsDelegation;
  }

  public static boolean getSupportsDelegationDefault()
  {
    return true;
  }

  public boolean getSupportsSubTask()
  {
    return _bSupportsSubTask;
  }

  public static boolean getSupportsSubTaskDefault()
  {
    return true;
  }

  public int getContextAuthorization()
  {
    return _enContextAuthorization;
  }

  public static int getContextAuthorizationDefault()
  {
    return 0;
  }

  /** get the attribute as string, for the int value given as parameter.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final String getContextAuthorizationAsString()
  {
    return getContextAuthorizationAsString(_enContextAuthorization);
  }

  /** convert int value to string.
   * the field is defined as enumerated field.
   * @param value the int field value should be converted to string value.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final static String getContextAuthorizationAsString(int value)
  {
    String result = "";
    switch(value)
    {
      case AUTH_NONE:
        result = "AUTH_NONE";
        break;
      case AUTH_READER:
        result = "AUTH_READER";
        break;
    }
    return result;
  }

  public int getAutonomy()
  {
    return _enAutonomy;
  }

  public static int getAutonomyDefault()
  {
    return 1;
  }

  /** get the attribute as string, for the int value given as parameter.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final String getAutonomyAsString()
  {
    return getAutonomyAsString(_enAutonomy);
  }

  /** convert int value to string.
   * the field is defined as enumerated field.
   * @param value the int field value should be converted to string value.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final static String getAutonomyAsString(int value)
  {
    String result = "";
    switch(value)
    {
      case AUTONOMY_PEER:
        result = "AUTONOMY_PEER";
        break;
      case AUTONOMY_CHILD:
        result = "AUTONOMY_CHILD";
        break;
      case AUTONOMY_NOT_APPLICABLE:
        result = "AUTONOMY_NOT_APPLICABLE";
        break;
    }
    return result;
  }

  public OID getAdminQTID()
  {
    return _idAdminQTID;
  }

  public OID getEditorQTID()
  {
    return _idEditorQTID;
  }

  public OID getInstanceCreatorQTID()
  {
    return _idInstanceCreatorQTID;
  }

  public OID getPotentialStarterQTID()
  {
    return _idPotentialStarterQTID;
  }

  public OID getPotentialOwnerQTID()
  {
    return _idPotentialOwnerQTID;
  }

  public OID getReaderQTID()
  {
    return _idReaderQTID;
  }

  public String getDefaultLocale()
  {
    return _strDefaultLocale;
  }

  public String getCalendarName()
  {
    return _strCalendarName;
  }

  public String getDurationUntilDeleted()
  {
    return _strDurationUntilDeleted;
  }

  public String getDurationUntilDue()
  {
    return _strDurationUntilDue;
  }

  public String getDurationUntilExpires()
  {
    return _strDurationUntilExpires;
  }

  public String getJndiNameCalendar()
  {
    return _strJndiNameCalendar;
  }

  public String getJndiNameStaffProvider()
  {
    return _strJndiNameStaffProvider;
  }

  public String getType()
  {
    return _strType;
  }

  public String getEventHandlerName()
  {
    return _strEventHandlerName;
  }

  public Integer getPriority()
  {
    return _iPriority;
  }

  public String getPriorityDefinition()
  {
    return _strPriorityDefinition;
  }

  public boolean getBusinessRelevance()
  {
    return _bBusinessRelevance;
  }

  public static boolean getBusinessRelevanceDefault()
  {
    return false;
  }

  public int getSubstitutionPolicy()
  {
    return _enSubstitutionPolicy;
  }

  public static int getSubstitutionPolicyDefault()
  {
    return 0;
  }

  /** get the attribute as string, for the int value given as parameter.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final String getSubstitutionPolicyAsString()
  {
    return getSubstitutionPolicyAsString(_enSubstitutionPolicy);
  }

  /** convert int value to string.
   * the field is defined as enumerated field.
   * @param value the int field value should be converted to string value.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final static String getSubstitutionPolicyAsString(int value)
  {
    String result = "";
    switch(value)
    {
      case SUBSTITUTION_POLICY_NO_SUBSTITUTION:
        result = "SUBSTITUTION_POLICY_NO_SUBSTITUTION";
        break;
      case SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT:
        result = "SUBSTITUTION_POLICY_SUBSTITUTE_IF_ABSENT";
        break;
      case SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT:
        result = "SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT";
        break;
    }
    return result;
  }

  public Serializable getContactsQTIDs()
  {
    // Rebuilds the object from its byte form when needed and caches the result in the field, so
    // this getter may change object state.
    _objContactsQTIDs = (Serializable)TomObjectBase.deserializedObject(_objContactsQTIDs, _objContactsQTIDsByArr);
    return _objContactsQTIDs;
  }

  public Serializable getUiSettings()
  {
    _objUiSettings = (Serializable)TomObjectBase.deserializedObject(_objUiSettings, _objUiSettingsByArr);
    return _objUiSettings;
  }

  public int getAssignmentType()
  {
    return _enAssignmentType;
  }

  public static int getAssignmentTypeDefault()
  {
    return 0;
  }

  /** get the attribute as string, for the int value given as parameter.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final String getAssignmentTypeAsString()
  {
    return getAssignmentTypeAsString(_enAssignmentType);
  }

  /** convert int value to string.
   * the field is defined as enumerated field.
   * @param value the int field value should be converted to string value.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final static String getAssignmentTypeAsString(int value)
  {
    String result = "";
    switch(value)
    {
      case ASSIGNMENT_TYPE_SINGLE:
        result = "ASSIGNMENT_TYPE_SINGLE";
        break;
      case ASSIGNMENT_TYPE_PARALLEL:
        result = "ASSIGNMENT_TYPE_PARALLEL";
        break;
    }
    return result;
  }

  public int getInheritedAuth()
  {
    return _enInheritedAuth;
  }

  public static int getInheritedAuthDefault()
  {
    // Returns 2, the value of INHERITED_AUTH_ALL, which is the initial value of _enInheritedAuth.
    return 2;
  }

  /** get the attribute as string, for the int value given as parameter.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final String getInheritedAuthAsString()
  {
    return getInheritedAuthAsString(_enInheritedAuth);
  }

  /** convert int value to string.
   * the field is defined as enumerated field.
   * @param value the int field value should be converted to string value.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final static String getInheritedAuthAsString(int value)
  {
    String result = "";
    switch(value)
    {
      case INHERITED_AUTH_NONE:
        result = "INHERITED_AUTH_NONE";
        break;
      case INHERITED_AUTH_ADMINISTRATOR:
        result = "INHERITED_AUTH_ADMINISTRATOR";
        break;
      case INHERITED_AUTH_ALL:
        result = "INHERITED_AUTH_ALL";
        break;
    }
    return result;
  }

  public int getParallelInheritedAuth()
  {
    return _enParallelInheritedAuth;
  }

  public static int getParallelInheritedAuthDefault()
  {
    // Returns 2, the value of PARALLEL_INHERITED_AUTH_ALL, which is the initial value of
    // _enParallelInheritedAuth.
    return 2;
  }

  /** get the attribute as string, for the int value given as parameter.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final String getParallelInheritedAuthAsString()
  {
    return getParallelInheritedAuthAsString(_enParallelInheritedAuth);
  }

  /** convert int value to string.
   * the field is defined as enumerated field.
   * @param value the int field value should be converted to string value.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final static String getParallelInheritedAuthAsString(int value)
  {
    String result = "";
    switch(value)
    {
      case PARALLEL_INHERITED_AUTH_NONE:
        result = "PARALLEL_INHERITED_AUTH_NONE";
        break;
      case PARALLEL_INHERITED_AUTH_ADMINISTRATOR:
        result = "PARALLEL_INHERITED_AUTH_ADMINISTRATOR";
        break;
      case PARALLEL_INHERITED_AUTH_ALL:
        result = "PARALLEL_INHERITED_AUTH_ALL";
        break;
    }
    return result;
  }

  public String getNativeLookupName()
  {
    return _strNativeLookupName;
  }

  public String getWorkBasket()
  {
    return _strWorkBasket;
  }

  public int getEarVersion()
  {
    return _enEarVersion;
  }

  public static int getEarVersionDefault()
  {
    return 0;
  }

  /** get the attribute as string, for the int value given as parameter.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final String getEarVersionAsString()
  {
    return getEarVersionAsString(_enEarVersion);
  }

  /** convert int value to string.
   * the field is defined as enumerated field.
   * @param value the int field value should be converted to string value.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final static String getEarVersionAsString(int value)
  {
    String result = "";
    switch(value)
    {
      case EAR_VERSION_NOT_SET:
        result = "EAR_VERSION_NOT_SET";
        break;
      case EAR_VERSION_7_0:
        result = "EAR_VERSION_7_0";
        break;
      case EAR_VERSION_7_5_0:
        result = "EAR_VERSION_7_5_0";
        break;
      case EAR_VERSION_7_5_1:
        result = "EAR_VERSION_7_5_1";
        break;
      case EAR_VERSION_8_0_0:
        result = "EAR_VERSION_8_0_0";
        break;
      case EAR_VERSION_8_0_1:
        result = "EAR_VERSION_8_0_1";
        break;
    }
    return result;
  }

  public int getSchemaVersion()
  {
    return _enSchemaVersion;
  }

  public static int getSchemaVersionDefault()
  {
    return 0;
  }

  /** get the attribute as string, for the int value given as parameter.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final String getSchemaVersionAsString()
  {
    return getSchemaVersionAsString(_enSchemaVersion);
  }

  /** convert int value to string.
   * the field is defined as enumerated field.
   * @param value the int field value should be converted to string value.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final static String getSchemaVersionAsString(int value)
  {
    String result = "";
    switch(value)
    {
      case SCHEMA_NOT_SET:
        result = "SCHEMA_NOT_SET";
        break;
      case SCHEMA_7_0:
        result = "SCHEMA_7_0";
        break;
      case SCHEMA_7_5_0:
        result = "SCHEMA_7_5_0";
        break;
      case SCHEMA_7_5_1:
        result = "SCHEMA_7_5_1";
        break;
    }
    return result;
  }

  public int getLanguageType()
  {
    return _enLanguageType;
  }

  public static int getLanguageTypeDefault()
  {
    return 1;
  }

  /** get the attribute as string, for the int value given as parameter.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final String getLanguageTypeAsString()
  {
    return getLanguageTypeAsString(_enLanguageType);
  }

  /** convert int value to string.
   * the field is defined as enumerated field.
   * @param value the int field value should be converted to string value.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final static String getLanguageTypeAsString(int value)
  {
    String result = "";
    switch(value)
    {
      case LANGUAGE_TYPE_TEL:
        result = "LANGUAGE_TYPE_TEL";
        break;
      case LANGUAGE_TYPE_BPMN:
        result = "LANGUAGE_TYPE_BPMN";
        break;
    }
    return result;
  }

  public int getDeployType()
  {
    return _enDeployType;
  }

  public static int getDeployTypeDefault()
  {
    return 0;
  }

  /** get the attribute as string, for the int value given as parameter.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final String getDeployTypeAsString()
  {
    return getDeployTypeAsString(_enDeployType);
  }

  /** convert int value to string.
   * the field is defined as enumerated field.
   * @param value the int field value should be converted to string value.
   * @return the name of the constant corresponding to the int value.
   *         if the int value is not defined for the field the empty string will be returned.
   */
  public final static String getDeployTypeAsString(int value)
  {
    String result = "";
    switch(value)
    {
      case DEPLOY_TYPE_WPS:
        result = "DEPLOY_TYPE_WPS";
        break;
      case DEPLOY_TYPE_PC_PROCESS_APPLICATION:
        result = "DEPLOY_TYPE_PC_PROCESS_APPLICATION";
        break;
      case DEPLOY_TYPE_PC_TOOLKIT:
        result = "DEPLOY_TYPE_PC_TOOLKIT";
        break;
    }
    return result;
  }

  public String getCustomText1()
  {
    return _strCustomText1;
  }

  public String getCustomText2()
  {
    return _strCustomText2;
  }

  public String getCustomText3()
  {
    return _strCustomText3;
  }

  public String getCustomText4()
  {
    return _strCustomText4;
  }

  public String getCustomText5()
  {
    return _strCustomText5;
  }

  public String getCustomText6()
  {
    return _strCustomText6;
  }

  public String getCustomText7()
  {
    return _strCustomText7;
  }

  public String getCustomText8()
  {
    return _strCustomText8;
  }

  // S E T T E R   M E T H O D S
  //****************************

  // F I E L D


  /**  @param name
   */
  public final void setName(String name)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    if (name == null)
    {
      throw new TomFieldNullException(getClassName() + ".name");
    }
    // Index 0 must match a bit in getAllMandatoryFieldsSetMask. The null check runs first, so a
    // rejected null never marks the field as set.
    writeAccessMandatoryField(0);
    // The limit 220 equals STRNAME_LENGTH. Keep the two values the same.
    if (name.length() > 220)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {name, new Integer(220),
                                                                     new Integer(name.length())});
    }
    _strName = name;
  }


  /**  @param definitionName
   */
  public final void setDefinitionName(String definitionName)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    if (definitionName == null)
    {
      throw new TomFieldNullException(getClassName() + ".definitionName");
    }
    writeAccessMandatoryField(1);
    if (definitionName.length() > 220)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {definitionName, new Integer(220),
                                                                     new Integer(definitionName.length())});
    }
    _strDefinitionName = definitionName;
  }


  /**  @param namespace
   */
  public final void setNamespace(String namespace)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    if (namespace == null)
    {
      throw new TomFieldNullException(getClassName() + ".namespace");
    }
    writeAccessMandatoryField(2);
    if (namespace.length() > 254)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {namespace, new Integer(254),
                                                                     new Integer(namespace.length())});
    }
    _strNamespace = namespace;
  }


  /**  @param targetNamespace
   */
  public final void setTargetNamespace(String targetNamespace)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    if (targetNamespace == null)
    {
      throw new TomFieldNullException(getClassName() + ".targetNamespace");
    }
    writeAccessMandatoryField(3);
    if (targetNamespace.length() > 254)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {targetNamespace, new Integer(254),
                                                                     new Integer(targetNamespace.length())});
    }
    _strTargetNamespace = targetNamespace;
  }


  /**  @param validFrom
   */
  public final void setValidFrom(UTCDate validFrom)
  {
    if (validFrom == null)
    {
      throw new TomFieldNullException(getClassName() + ".validFrom");
    }
    writeAccessMandatoryField(4);
    // Stores a fresh UTCDate built from the time value, so later changes to the caller's date
    // object cannot alter this field.
    _tsValidFrom = new UTCDate(validFrom.getTime(), true);
  }


  /**  @param applicationName
   */
  public final void setApplicationName(String applicationName)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    // Optional field: null is allowed and skips the length check. Limit 220 equals
    // STRAPPLICATIONNAME_LENGTH.
    if ((applicationName != null) && (applicationName.length() > 220))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {applicationName, new Integer(220),
                                                                     new Integer(applicationName.length())});
    }
    _strApplicationName = applicationName;
  }


  /**  @param applicationDefaultsID
   */
  public final void setApplicationDefaultsID(ACOID applicationDefaultsID)
  {
    writeAccess();
    _idApplicationDefaultsID = applicationDefaultsID;
  }


  /**  @param containmentContextID
   */
  public final void setContainmentContextID(OID containmentContextID)
  {
    writeAccess();
    _idContainmentContextID = containmentContextID;
  }


  /**  @param svtid
   */
  public final void setSVTID(SVTID svtid)
  {
    writeAccess();
    _idSVTID = svtid;
  }


  /** Kind:
   * The field is set with one of the constants: KIND_HUMAN,
   * KIND_ORIGINATING, KIND_PARTICIPATING, KIND_ADMINISTRATIVE.
   *  @param kind
   */
  public final void setKind(int kind)
  {
    writeAccess();
    // The value is stored before the range check. A rejected value still stays in the field after
    // the exception, so callers must not keep using the object after TomEnumOutOfRangeException.
    _enKind = kind;
    // The range check accepts every integer from 101 to 106, including 102 and 104, which have no
    // named constant. getKindAsString returns the empty string for those values.
    if (   (kind >= KIND_HUMAN)
        && (kind <= KIND_ADMINISTRATIVE) )
    {
      // kind is valid
    }
    else
    {
      throw new TomEnumOutOfRangeException("class TaskTemplate, member: kind");
    }
  }


  /** State:
   * The field is set with one of the constants
   * STATE_STARTED, STATE_STOPPED.
   *  @param state
   */
  public final void setState(int state)
  {
    writeAccess();
    _enState = state;
    if (   (state >= STATE_STARTED)
        && (state <= STATE_STOPPED) )
    {
      // state is valid
    }
    else
    {
      throw new TomEnumOutOfRangeException("class TaskTemplate, member: state");
    }
  }


  /** Auto delete mode:
   * The field is set with one of the constants
   * AUTO_DELETE_ON_COMPLETION, AUTO_DELETE_ON_SUCCESSFUL_COMPLETION.
   *  @param autoDeleteMode
   */
  public final void setAutoDeleteMode(int autoDeleteMode)
  {
    writeAccess();
    _enAutoDeleteMode = autoDeleteMode;
    if (   (autoDeleteMode >= AUTO_DELETE_ON_COMPLETION)
        && (autoDeleteMode <= AUTO_DELETE_ON_SUCCESSFUL_COMPLETION) )
    {
      // autoDeleteMode is valid
    }
    else
    {
      throw new TomEnumOutOfRangeException("class TaskTemplate, member: autoDeleteMode");
    }
  }


  /**  @param isAdHoc
   */
  public final void setIsAdHoc(boolean isAdHoc)
  {
    writeAccess();
    _bIsAdHoc = isAdHoc;
  }


  /**  @param isInline
   */
  public final void setIsInline(boolean isInline)
  {
    writeAccess();
    _bIsInline = isInline;
  }


  /**  @param isShared
   */
  public final void setIsShared(boolean isShared)
  {
    writeAccess();
    _bIsShared = isShared;
  }


  /**  @param supportsClaimSuspended
   */
  public final void setSupportsClaimSuspended(boolean supportsClaimSuspended)
  {
    writeAccess();
    _bSupportsClaimSuspended = supportsClaimSuspended;
  }


  /**  @param supportsAutoClaim
   */
  public final void setSupportsAutoClaim(boolean supportsAutoClaim)
  {
    writeAccess();
    _bSupportsAutoClaim = supportsAutoClaim;
  }


  /**  @param supportsFollowOnTask
   */
  public final void setSupportsFollowOnTask(boolean supportsFollowOnTask)
  {
    writeAccess();
    _bSupportsFollowOnTask = supportsFollowOnTask;
  }


  /**  @param supportsDelegation
   */
  public final void setSupportsDelegation(boolean supportsDelegation)
  {
    writeAccess();
    _bSupportsDelegation = supportsDelegation;
  }


  /**  @param supportsSubTask
   */
  public final void setSupportsSubTask(boolean supportsSubTask)
  {
    writeAccess();
    _bSupportsSubTask = supportsSubTask;
  }


  /**  @param contextAuthorization
   */
  public final void setContextAuthorization(int contextAuthorization)
  {
    writeAccess();
    _enContextAuthorization = contextAuthorization;
    // Any value from 0 to 3 passes, including 1 and 2, which have no named constant and map to the
    // empty string.
    if (   (contextAuthorization >= AUTH_NONE)
        && (contextAuthorization <= AUTH_READER) )
    {
      // contextAuthorization is valid
    }
    else
    {
      throw new TomEnumOutOfRangeException("class TaskTemplate, member: contextAuthorization");
    }
  }


  /**  @param autonomy
   */
  public final void setAutonomy(int autonomy)
  {
    writeAccess();
    _enAutonomy = autonomy;
    if (   (autonomy >= AUTONOMY_PEER)
        && (autonomy <= AUTONOMY_NOT_APPLICABLE) )
    {
      // autonomy is valid
    }
    else
    {
      throw new TomEnumOutOfRangeException("class TaskTemplate, member: autonomy");
    }
  }


  /**  @param adminQTID
   */
  public final void setAdminQTID(OID adminQTID)
  {
    writeAccess();
    _idAdminQTID = adminQTID;
  }


  /**  @param editorQTID
   */
  public final void setEditorQTID(OID editorQTID)
  {
    writeAccess();
    _idEditorQTID = editorQTID;
  }


  /**  @param instanceCreatorQTID
   */
  public final void setInstanceCreatorQTID(OID instanceCreatorQTID)
  {
    writeAccess();
    _idInstanceCreatorQTID = instanceCreatorQTID;
  }


  /**  @param potentialStarterQTID
   */
  public final void setPotentialStarterQTID(OID potentialStarterQTID)
  {
    writeAccess();
    _idPotentialStarterQTID = potentialStarterQTID;
  }


  /**  @param potentialOwnerQTID
   */
  public final void setPotentialOwnerQTID(OID potentialOwnerQTID)
  {
    writeAccess();
    _idPotentialOwnerQTID = potentialOwnerQTID;
  }


  /**  @param readerQTID
   */
  public final void setReaderQTID(OID readerQTID)
  {
    writeAccess();
    _idReaderQTID = readerQTID;
  }


  /**  @param defaultLocale
   */
  public final void setDefaultLocale(String defaultLocale)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    // Null is allowed. The limit of 32 matches STRDEFAULTLOCALE_LENGTH.
    if ((defaultLocale != null) && (defaultLocale.length() > 32))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {defaultLocale, new Integer(32),
                                                                     new Integer(defaultLocale.length())});
    }
    _strDefaultLocale = defaultLocale;
  }


  /**  @param calendarName
   */
  public final void setCalendarName(String calendarName)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((calendarName != null) && (calendarName.length() > 254))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {calendarName, new Integer(254),
                                                                     new Integer(calendarName.length())});
    }
    _strCalendarName = calendarName;
  }


  /**  @param durationUntilDeleted
   */
  public final void setDurationUntilDeleted(String durationUntilDeleted)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((durationUntilDeleted != null) && (durationUntilDeleted.length() > 254))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {durationUntilDeleted, new Integer(254),
                                                                     new Integer(durationUntilDeleted.length())});
    }
    _strDurationUntilDeleted = durationUntilDeleted;
  }


  /**  @param durationUntilDue
   */
  public final void setDurationUntilDue(String durationUntilDue)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((durationUntilDue != null) && (durationUntilDue.length() > 254))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {durationUntilDue, new Integer(254),
                                                                     new Integer(durationUntilDue.length())});
    }
    _strDurationUntilDue = durationUntilDue;
  }


  /**  @param durationUntilExpires
   */
  public final void setDurationUntilExpires(String durationUntilExpires)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((durationUntilExpires != null) && (durationUntilExpires.length() > 254))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {durationUntilExpires, new Integer(254),
                                                                     new Integer(durationUntilExpires.length())});
    }
    _strDurationUntilExpires = durationUntilExpires;
  }


  /**  @param jndiNameCalendar
   */
  public final void setJndiNameCalendar(String jndiNameCalendar)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((jndiNameCalendar != null) && (jndiNameCalendar.length() > 254))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {jndiNameCalendar, new Integer(254),
                                                                     new Integer(jndiNameCalendar.length())});
    }
    _strJndiNameCalendar = jndiNameCalendar;
  }


  /**  @param jndiNameStaffProvider
   */
  public final void setJndiNameStaffProvider(String jndiNameStaffProvider)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    if (jndiNameStaffProvider == null)
    {
      throw new TomFieldNullException(getClassName() + ".jndiNameStaffProvider");
    }
    // Mandatory field index 5 is the highest bit covered by the mask 63.
    writeAccessMandatoryField(5);
    if (jndiNameStaffProvider.length() > 254)
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {jndiNameStaffProvider, new Integer(254),
                                                                     new Integer(jndiNameStaffProvider.length())});
    }
    _strJndiNameStaffProvider = jndiNameStaffProvider;
  }


  /**  @param type
   */
  public final void setType(String type)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((type != null) && (type.length() > 254))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {type, new Integer(254),
                                                                     new Integer(type.length())});
    }
    _strType = type;
  }


  /**  @param eventHandlerName
   */
  public final void setEventHandlerName(String eventHandlerName)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((eventHandlerName != null) && (eventHandlerName.length() > 64))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {eventHandlerName, new Integer(64),
                                                                     new Integer(eventHandlerName.length())});
    }
    _strEventHandlerName = eventHandlerName;
  }


  /**  @param priority
   */
  public final void setPriority(Integer priority)
  {
    writeAccess();
    _iPriority = priority;
  }


  /**  @param priorityDefinition
   */
  public final void setPriorityDefinition(String priorityDefinition)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((priorityDefinition != null) && (priorityDefinition.length() > 254))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {priorityDefinition, new Integer(254),
                                                                     new Integer(priorityDefinition.length())});
    }
    _strPriorityDefinition = priorityDefinition;
  }


  /**  @param businessRelevance
   */
  public final void setBusinessRelevance(boolean businessRelevance)
  {
    writeAccess();
    _bBusinessRelevance = businessRelevance;
  }


  /**  @param substitutionPolicy
   */
  public final void setSubstitutionPolicy(int substitutionPolicy)
  {
    writeAccess();
    _enSubstitutionPolicy = substitutionPolicy;
    if (   (substitutionPolicy >= SUBSTITUTION_POLICY_NO_SUBSTITUTION)
        && (substitutionPolicy <= SUBSTITUTION_POLICY_SELECT_USER_IF_PRESENT) )
    {
      // substitutionPolicy is valid
    }
    else
    {
      throw new TomEnumOutOfRangeException("class TaskTemplate, member: substitutionPolicy");
    }
  }


  /**  @param contactsQTIDs
   */
  public final void setContactsQTIDs(Serializable contactsQTIDs)
  {
    writeAccess();
    // Only the live object is kept. The serialized bytes are dropped so that a stale byte array is
    // never written or shown for the new value.
    _objContactsQTIDs = contactsQTIDs;
    // drop the serialized form of the former object
    _objContactsQTIDsByArr = null;
  }

  /**  @param contactsQTIDs
   */
  public final void setContactsQTIDsSerialized(Serializable contactsQTIDs)
  {
    writeAccess();
    _objContactsQTIDs = contactsQTIDs;
    // drop the serialized form of the former object
    _objContactsQTIDsByArr = null;
    // The byte array is cleared first so that serializedObject has to produce a new serialized
    // form from the new object and cannot reuse the bytes of the old one.
    _objContactsQTIDsByArr = TomObjectBase.serializedObject(_objContactsQTIDs, _objContactsQTIDsByArr, true);
  }


  /**  @param uiSettings
   */
  public final void setUiSettings(Serializable uiSettings)
  {
    writeAccess();
    _objUiSettings = uiSettings;
    // drop the serialized form of the former object
    _objUiSettingsByArr = null;
  }

  /**  @param uiSettings
   */
  public final void setUiSettingsSerialized(Serializable uiSettings)
  {
    writeAccess();
    _objUiSettings = uiSettings;
    // drop the serialized form of the former object
    _objUiSettingsByArr = null;
    // Clears the old bytes before re-serializing, so the byte form always belongs to the value
    // that was just set.
    _objUiSettingsByArr = TomObjectBase.serializedObject(_objUiSettings, _objUiSettingsByArr, true);
  }


  /**  @param assignmentType
   */
  public final void setAssignmentType(int assignmentType)
  {
    writeAccess();
    _enAssignmentType = assignmentType;
    if (   (assignmentType >= ASSIGNMENT_TYPE_SINGLE)
        && (assignmentType <= ASSIGNMENT_TYPE_PARALLEL) )
    {
      // assignmentType is valid
    }
    else
    {
      throw new TomEnumOutOfRangeException("class TaskTemplate, member: assignmentType");
    }
  }


  /**  @param inheritedAuth
   */
  public final void setInheritedAuth(int inheritedAuth)
  {
    writeAccess();
    _enInheritedAuth = inheritedAuth;
    if (   (inheritedAuth >= INHERITED_AUTH_NONE)
        && (inheritedAuth <= INHERITED_AUTH_ALL) )
    {
      // inheritedAuth is valid
    }
    else
    {
      throw new TomEnumOutOfRangeException("class TaskTemplate, member: inheritedAuth");
    }
  }


  /**  @param parallelInheritedAuth
   */
  public final void setParallelInheritedAuth(int parallelInheritedAuth)
  {
    writeAccess();
    _enParallelInheritedAuth = parallelInheritedAuth;
    if (   (parallelInheritedAuth >= PARALLEL_INHERITED_AUTH_NONE)
        && (parallelInheritedAuth <= PARALLEL_INHERITED_AUTH_ALL) )
    {
      // parallelInheritedAuth is valid
    }
    else
    {
      throw new TomEnumOutOfRangeException("class TaskTemplate, member: parallelInheritedAuth");
    }
  }


  /**  @param nativeLookupName
   */
  public final void setNativeLookupName(String nativeLookupName)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((nativeLookupName != null) && (nativeLookupName.length() > 254))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {nativeLookupName, new Integer(254),
                                                                     new Integer(nativeLookupName.length())});
    }
    _strNativeLookupName = nativeLookupName;
  }


  /**  @param workBasket
   */
  public final void setWorkBasket(String workBasket)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((workBasket != null) && (workBasket.length() > 254))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {workBasket, new Integer(254),
                                                                     new Integer(workBasket.length())});
    }
    _strWorkBasket = workBasket;
  }


  /** Ear Version:
   * The field is set with one of the constants
   * EAR_VERSION_NOT_SET, EAR_VERSION_7_0, EAR_VERSION_7_5_0, EAR_VERSION_7_5_1,
   * EAR_VERSION_8_0_0, EAR_VERSION_8_0_1.
   *  @param earVersion
   */
  public final void setEarVersion(int earVersion)
  {
    writeAccess();
    _enEarVersion = earVersion;
    // Any value from 0 to 801 passes the range test, not only the six listed constants. For
    // example, 5 is accepted and getEarVersionAsString returns the empty string for it.
    if (   (earVersion >= EAR_VERSION_NOT_SET)
        && (earVersion <= EAR_VERSION_8_0_1) )
    {
      // earVersion is valid
    }
    else
    {
      throw new TomEnumOutOfRangeException("class TaskTemplate, member: earVersion");
    }
  }


  /** Schema Version:
   * The field is set with one of the constants
   * SCHEMA_NOT_SET, SCHEMA_7_0, SCHEMA_7_5_0, SCHEMA_7_5_1.
   *  @param schemaVersion
   */
  public final void setSchemaVersion(int schemaVersion)
  {
    writeAccess();
    _enSchemaVersion = schemaVersion;
    // Any value from 0 to 7510 passes, so values such as 701 or 7000 are accepted even though they
    // match no SCHEMA constant.
    if (   (schemaVersion >= SCHEMA_NOT_SET)
        && (schemaVersion <= SCHEMA_7_5_1) )
    {
      // schemaVersion is valid
    }
    else
    {
      throw new TomEnumOutOfRangeException("class TaskTemplate, member: schemaVersion");
    }
  }


  /** Language Type:
   * The field is set with one of the constants
   * LANGUAGE_TYPE_TEL, LANGUAGE_TYPE_BPMN.
   *  @param languageType
   */
  public final void setLanguageType(int languageType)
  {
    writeAccess();
    _enLanguageType = languageType;
    if (   (languageType >= LANGUAGE_TYPE_TEL)
        && (languageType <= LANGUAGE_TYPE_BPMN) )
    {
      // languageType is valid
    }
    else
    {
      throw new TomEnumOutOfRangeException("class TaskTemplate, member: languageType");
    }
  }


  /** Deploy Type:
   * The field is set with one of the constants
   * DEPLOY_TYPE_WPS, DEPLOY_TYPE_PC_PROCESS_APPLICATION, DEPLOY_TYPE_PC_TOOLKIT.
   *  @param deployType
   */
  public final void setDeployType(int deployType)
  {
    writeAccess();
    _enDeployType = deployType;
    if (   (deployType >= DEPLOY_TYPE_WPS)
        && (deployType <= DEPLOY_TYPE_PC_TOOLKIT) )
    {
      // deployType is valid
    }
    else
    {
      throw new TomEnumOutOfRangeException("class TaskTemplate, member: deployType");
    }
  }


  /**  @param customText1
   */
  public final void setCustomText1(String customText1)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((customText1 != null) && (customText1.length() > 64))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText1, new Integer(64),
                                                                     new Integer(customText1.length())});
    }
    _strCustomText1 = customText1;
  }


  /**  @param customText2
   */
  public final void setCustomText2(String customText2)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((customText2 != null) && (customText2.length() > 64))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText2, new Integer(64),
                                                                     new Integer(customText2.length())});
    }
    _strCustomText2 = customText2;
  }


  /**  @param customText3
   */
  public final void setCustomText3(String customText3)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((customText3 != null) && (customText3.length() > 64))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText3, new Integer(64),
                                                                     new Integer(customText3.length())});
    }
    _strCustomText3 = customText3;
  }


  /**  @param customText4
   */
  public final void setCustomText4(String customText4)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((customText4 != null) && (customText4.length() > 64))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText4, new Integer(64),
                                                                     new Integer(customText4.length())});
    }
    _strCustomText4 = customText4;
  }


  /**  @param customText5
   */
  public final void setCustomText5(String customText5)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((customText5 != null) && (customText5.length() > 64))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText5, new Integer(64),
                                                                     new Integer(customText5.length())});
    }
    _strCustomText5 = customText5;
  }


  /**  @param customText6
   */
  public final void setCustomText6(String customText6)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((customText6 != null) && (customText6.length() > 64))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText6, new Integer(64),
                                                                     new Integer(customText6.length())});
    }
    _strCustomText6 = customText6;
  }


  /**  @param customText7
   */
  public final void setCustomText7(String customText7)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((customText7 != null) && (customText7.length() > 64))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText7, new Integer(64),
                                                                     new Integer(customText7.length())});
    }
    _strCustomText7 = customText7;
  }


  /**  @param customText8
   */
  public final void setCustomText8(String customText8)
    throws com.ibm.bpe.api.InvalidLengthException
  {
    writeAccess();
    if ((customText8 != null) && (customText8.length() > 64))
    {
      throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText8, new Integer(64),
                                                                     new Integer(customText8.length())});
    }
    _strCustomText8 = customText8;
  }


  // S T A T U S
  //*****************************************************************************

  final TomObjectPkBase getPrimKey()
  {
    return _pk;
  }

  final boolean isTemplate()
  {
    return true;
  }

  /**
   * Templates always report version 0.
   */
  final short getVersionId()//Template
  {
    return 0;
  }

  final void copyDataMember(TomObjectBase t)
  {
    super.copyDataMember(t);
    TaskTemplate o = (TaskTemplate)t;

    // not primary key
    _strName = o._strName;
    _strDefinitionName = o._strDefinitionName;
    _strNamespace = o._strNamespace;
    _strTargetNamespace = o._strTargetNamespace;
    // The date reference is shared with the source object, unlike setValidFrom, which makes its
    // own copy.
    _tsValidFrom = o._tsValidFrom;
    _strApplicationName = o._strApplicationName;
    _idApplicationDefaultsID = o._idApplicationDefaultsID;
    _idContainmentContextID = o._idContainmentContextID;
    _idSVTID = o._idSVTID;
    _enKind = o._enKind;
    _enState = o._enState;
    _enAutoDeleteMode = o._enAutoDeleteMode;
    _bIsAdHoc = o._bIsAdHoc;
    _bIsInline = o._bIsInline;
    _bIsShared = o._bIsShared;
    _bSupportsClaimSuspended = o._bSupportsClaimSuspended;
    _bSupportsAutoClaim = o._bSupportsAutoClaim;
    _bSupportsFollowOnTask = o._bSupportsFollowOnTask;
    _bSupportsDelegation = o._bSupportsDelegation;
    _bSupportsSubTask = o._bSupportsSubTask;
    _enContextAuthorization = o._enContextAuthorization;
    _enAutonomy = o._enAutonomy;
    _idAdminQTID = o._idAdminQTID;
    _idEditorQTID = o._idEditorQTID;
    _idInstanceCreatorQTID = o._idInstanceCreatorQTID;
    _idPotentialStarterQTID = o._idPotentialStarterQTID;
    _idPotentialOwnerQTID = o._idPotentialOwnerQTID;
    _idReaderQTID = o._idReaderQTID;
    _strDefaultLocale = o._strDefaultLocale;
    _strCalendarName = o._strCalendarName;
    _strDurationUntilDeleted = o._strDurationUntilDeleted;
    _strDurationUntilDue = o._strDurationUntilDue;
    _strDurationUntilExpires = o._strDurationUntilExpires;
    _strJndiNameCalendar = o._strJndiNameCalendar;
    _strJndiNameStaffProvider = o._strJndiNameStaffProvider;
    _strType = o._strType;
    _strEventHandlerName = o._strEventHandlerName;
    _iPriority = o._iPriority;
    _strPriorityDefinition = o._strPriorityDefinition;
    _bBusinessRelevance = o._bBusinessRelevance;
    _enSubstitutionPolicy = o._enSubstitutionPolicy;

    // The serialized object and its byte array are copied as references, so the copy and the
    // source share the same instances.
    _objContactsQTIDs = o._objContactsQTIDs;  //Serialized object
    _objContactsQTIDsByArr = o._objContactsQTIDsByArr;  //Blob

    _objUiSettings = o._objUiSettings;  //Serialized object
    _objUiSettingsByArr = o._objUiSettingsByArr;  //Blob
    _enAssignmentType = o._enAssignmentType;
    _enInheritedAuth = o._enInheritedAuth;
    _enParallelInheritedAuth = o._enParallelInheritedAuth;
    _strNativeLookupName = o._strNativeLookupName;
    _strWorkBasket = o._strWorkBasket;
    _enEarVersion = o._enEarVersion;
    _enSchemaVersion = o._enSchemaVersion;
    _enLanguageType = o._enLanguageType;
    _enDeployType = o._enDeployType;
    _strCustomText1 = o._strCustomText1;
    _strCustomText2 = o._strCustomText2;
    _strCustomText3 = o._strCustomText3;
    _strCustomText4 = o._strCustomText4;
    _strCustomText5 = o._strCustomText5;
    _strCustomText6 = o._strCustomText6;
    _strCustomText7 = o._strCustomText7;
    _strCustomText8 = o._strCustomText8;
  }

  /** technical column names: (database independent) */
  static final String[] aStrColumnNames = {
    "name",
    "definitionName",
    "namespace",
    "targetNamespace",
    "validFrom",
    "applicationName",
    "applicationDefaultsID",
    "containmentContextID",
    "SVTID",
    "kind",
    "state",
    "autoDeleteMode",
    "isAdHoc",
    "isInline",
    "isShared",
    "supportsClaimSuspended",
    "supportsAutoClaim",
    "supportsFollowOnTask",
    "supportsDelegation",
    "supportsSubTask",
    "contextAuthorization",
    "autonomy",
    "adminQTID",
    "editorQTID",
    "instanceCreatorQTID",
    "potentialStarterQTID",
    "potentialOwnerQTID",
    "readerQTID",
    "defaultLocale",
    "calendarName",
    "durationUntilDeleted",
    "durationUntilDue",
    "durationUntilExpires",
    "jndiNameCalendar",
    "jndiNameStaffProvider",
    "type",
    "eventHandlerName",
    "priority",
    "priorityDefinition",
    "businessRelevance",
    "substitutionPolicy",
    "contactsQTIDs",
    "uiSettings",
    "assignmentType",
    "inheritedAuth",
    "parallelInheritedAuth",
    "nativeLookupName",
    "workBasket",
    "earVersion",
    "schemaVersion",
    "languageType",
    "deployType",
    "customText1",
    "customText2",
    "customText3",
    "customText4",
    "customText5",
    "customText6",
    "customText7",
    "customText8"
  };

  String _strName;
  public static final int STRNAME_LENGTH = 220;

  String _strDefinitionName;
  public static final int STRDEFINITIONNAME_LENGTH = 220;

  String _strNamespace;
  public static final int STRNAMESPACE_LENGTH = 254;

  String _strTargetNamespace;
  public static final int STRTARGETNAMESPACE_LENGTH = 254;

  UTCDate _tsValidFrom;

  String _strApplicationName;
  public static final int STRAPPLICATIONNAME_LENGTH = 220;

  ACOID _idApplicationDefaultsID;
  OID _idContainmentContextID;
  SVTID _idSVTID;

  public final String[] getColumnNames()
  {
    // The order of column names must match the indices used in getColumnValues.
    return TaskTemplate.aStrColumnNames;
  }


  public final String[] getColumnValues()
  {
    // The array length 60 must equal the length of aStrColumnNames, and each index must line up
    // with the column name at the same position.
    String[] r = new String[60];

    // fields
    r[0] = String.valueOf(_strName);
    r[1] = String.valueOf(_strDefinitionName);
    r[2] = String.valueOf(_strNamespace);
    r[3] = String.valueOf(_strTargetNamespace);
    r[4] = String.valueOf(_tsValidFrom);
    r[5] = String.valueOf(_strApplicationName);
    r[6] = String.valueOf(_idApplicationDefaultsID);
    r[7] = String.valueOf(_idContainmentContextID);
    r[8] = String.valueOf(_idSVTID);
    r[9] = getKindAsString();
    r[10] = getStateAsString();
    r[11] = getAutoDeleteModeAsString();
    r[12] = String.valueOf(_bIsAdHoc);
    r[13] = String.valueOf(_bIsInline);
    r[14] = String.valueOf(_bIsShared);
    r[15] = String.valueOf(_bSupportsClaimSuspended);
    r[16] = String.valueOf(_bSupportsAutoClaim);
    r[17] = String.valueOf(_bSupportsFollowOnTask);
    r[18] = String.valueOf(_bSupportsDelegation);
    r[19] = String.valueOf(_bSupportsSubTask);
    r[20] = getContextAuthorizationAsString();
    r[21] = getAutonomyAsString();
    r[22] = String.valueOf(_idAdminQTID);
    r[23] = String.valueOf(_idEditorQTID);
    r[24] = String.valueOf(_idInstanceCreatorQTID);
    r[25] = String.valueOf(_idPotentialStarterQTID);
    r[26] = String.valueOf(_idPotentialOwnerQTID);
    r[27] = String.valueOf(_idReaderQTID);
    r[28] = String.valueOf(_strDefaultLocale);
    r[29] = String.valueOf(_strCalendarName);
    r[30] = String.valueOf(_strDurationUntilDeleted);
    r[31] = String.valueOf(_strDurationUntilDue);
    r[32] = String.valueOf(_strDurationUntilExpires);
    r[33] = String.valueOf(_strJndiNameCalendar);
    r[34] = String.valueOf(_strJndiNameStaffProvider);
    r[35] = String.valueOf(_strType);
    r[36] = String.valueOf(_strEventHandlerName);
    r[37] = String.valueOf(_iPriority);
    r[38] = String.valueOf(_strPriorityDefinition);
    r[39] = String.valueOf(_bBusinessRelevance);
    r[40] = getSubstitutionPolicyAsString();
    // Reports the serialization state instead of the content: "null" when both forms are absent, a
    // marker when only the live object exists, otherwise the byte length of the serialized form.
    if ((_objContactsQTIDs == null) && (_objContactsQTIDsByArr == null))
    {
      r[41] = "null";
    }
    else if (_objContactsQTIDsByArr == null)
    {
      r[41] = "(Object not serialized)";
    }
    else
    {
      r[41] = "(ObjectType) Length: " + _objContactsQTIDsByArr.length;
    }
    if ((_objUiSettings == null) && (_objUiSettingsByArr == null))
    {
      r[42] = "null";
    }
    else if (_objUiSettingsByArr == null)
    {
      r[42] = "(Object not serialized)";
    }
    else
    {
      r[42] = "(ObjectType) Length: " + _objUiSettingsByArr.length;
    }
    r[43] = getAssignmentTypeAsString();
    r[44] = getInheritedAuthAsString();
    r[45] = getParallelInheritedAuthAsString();
    r[46] = String.valueOf(_strNativeLookupName);
    r[47] = String.valueOf(_strWorkBasket);
    r[48] = getEarVersionAsString();
    r[49] = getSchemaVersionAsString();
    r[50] = getLanguageTypeAsString();
    r[51] = getDeployTypeAsString();
    r[52] = String.valueOf(_strCustomText1);
    r[53] = String.valueOf(_strCustomText2);
    r[54] = String.valueOf(_strCustomText3);
    r[55] = String.valueOf(_strCustomText4);
    r[56] = String.valueOf(_strCustomText5);
    r[57] = String.valueOf(_strCustomText6);
    r[58] = String.valueOf(_strCustomText7);
    r[59] = String.valueOf(_strCustomText8);

    return r;
  }

  public final String[] getPkColumnNames()
  {
    return _pk.getColumnNames();
  }

  public final String[] getPkColumnValues()
  {
    return _pk.getColumnValues();
  }

  protected final long getAllMandatoryFieldsSetMask()
  {
    // The mask 63 is binary 111111, one bit per mandatory field index 0 to 5 passed to
    // writeAccessMandatoryField: name, definitionName, namespace, targetNamespace, validFrom and
    // jndiNameStaffProvider. Adding a mandatory field means raising this mask, for example to 127
    // for an index 6.
    return 63;
  }


  /** Kind:
   * The field is set with one of the constants: KIND_HUMAN,
   * KIND_ORIGINATING, KIND_PARTICIPATING, KIND_ADMINISTRATIVE.
   */
  int _enKind = KIND_HUMAN;

  /** State:
   * The field is set with one of the constants
   * STATE_STARTED, STATE_STOPPED.
   */
  int _enState = STATE_STARTED;

  /** Auto delete mode:
   * The field is set with one of the constants
   * AUTO_DELETE_ON_COMPLETION, AUTO_DELETE_ON_SUCCESSFUL_COMPLETION.
   */
  int _enAutoDeleteMode = AUTO_DELETE_ON_SUCCESSFUL_COMPLETION;

  boolean _bIsAdHoc = false;

  boolean _bIsInline = false;

  boolean _bIsShared = false;

  boolean _bSupportsClaimSuspended = false;

  boolean _bSupportsAutoClaim = false;

  boolean _bSupportsFollowOnTask = true;

  boolean _bSupportsDelegation = true;

  boolean _bSupportsSubTask = true;

  int _enContextAuthorization = AUTH_NONE;

  int _enAutonomy = AUTONOMY_PEER;
  OID _idAdminQTID;
  OID _idEditorQTID;
  OID _idInstanceCreatorQTID;
  OID _idPotentialStarterQTID;
  OID _idPotentialOwnerQTID;
  OID _idReaderQTID;
  String _strDefaultLocale;
  public static final int STRDEFAULTLOCALE_LENGTH = 32;

  String _strCalendarName;
  public static final int STRCALENDARNAME_LENGTH = 254;

  String _strDurationUntilDeleted;
  public static final int STRDURATIONUNTILDELETED_LENGTH = 254;

  String _strDurationUntilDue;
  public static final int STRDURATIONUNTILDUE_LENGTH = 254;

  String _strDurationUntilExpires;
  public static final int STRDURATIONUNTILEXPIRES_LENGTH = 254;

  String _strJndiNameCalendar;
  public static final int STRJNDINAMECALENDAR_LENGTH = 254;

  String _strJndiNameStaffProvider;
  public static final int STRJNDINAMESTAFFPROVIDER_LENGTH = 254;

  String _strType;
  public static final int STRTYPE_LENGTH = 254;

  String _strEventHandlerName;
  public static final int STREVENTHANDLERNAME_LENGTH = 64;

  Integer _iPriority;

  String _strPriorityDefinition;
  public static final int STRPRIORITYDEFINITION_LENGTH = 254;

  boolean _bBusinessRelevance = false;

  int _enSubstitutionPolicy = SUBSTITUTION_POLICY_NO_SUBSTITUTION;

  Serializable _objContactsQTIDs;

  byte[] _objContactsQTIDsByArr;

  Serializable _objUiSettings;

  byte[] _objUiSettingsByArr;

  int _enAssignmentType = ASSIGNMENT_TYPE_SINGLE;

  int _enInheritedAuth = INHERITED_AUTH_ALL;

  int _enParallelInheritedAuth = PARALLEL_INHERITED_AUTH_ALL;

  String _strNativeLookupName;
  public static final int STRNATIVELOOKUPNAME_LENGTH = 254;

  String _strWorkBasket;
  public static final int STRWORKBASKET_LENGTH = 254;

  /** Ear Version:
   * The field is set with one of the constants
   * EAR_VERSION_NOT_SET, EAR_VERSION_7_0, EAR_VERSION_7_5_0, EAR_VERSION_7_5_1,
   * EAR_VERSION_8_0_0, EAR_VERSION_8_0_1.
   */
  int _enEarVersion = EAR_VERSION_NOT_SET;

  /** Schema Version:
   * The field is set with one of the constants
   * SCHEMA_NOT_SET, SCHEMA_7_0, SCHEMA_7_5_0, SCHEMA_7_5_1.
   */
  int _enSchemaVersion = SCHEMA_NOT_SET;

  /** Language Type:
   * The field is set with one of the constants
   * LANGUAGE_TYPE_TEL, LANGUAGE_TYPE_BPMN.
   */
  int _enLanguageType = LANGUAGE_TYPE_TEL;

  /** Deploy Type:
   * The field is set with one of the constants
   * DEPLOY_TYPE_WPS, DEPLOY_TYPE_PC_PROCESS_APPLICATION, DEPLOY_TYPE_PC_TOOLKIT.
   */
  int _enDeployType = DEPLOY_TYPE_WPS;

  String _strCustomText1;
  public static final int STRCUSTOMTEXT1_LENGTH = 64;

  String _strCustomText2;
  public static final int STRCUSTOMTEXT2_LENGTH = 64;

  String _strCustomText3;
  public static final int STRCUSTOMTEXT3_LENGTH = 64;

  String _strCustomText4;
  public static final int STRCUSTOMTEXT4_LENGTH = 64;

  String _strCustomText5;
  public static final int STRCUSTOMTEXT5_LENGTH = 64;

  String _strCustomText6;
  public static final int STRCUSTOMTEXT6_LENGTH = 64;

  String _strCustomText7;
  public static final int STRCUSTOMTEXT7_LENGTH = 64;

  String _strCustomText8;
  public static final int STRCUSTOMTEXT8_LENGTH = 64;

  // A T T R I B U T E S
  //*****************************************************************************

  /** primary key of template */
  TaskTemplatePrimKey _pk;

  /** transient relationship begin **/

  transient List<TaskTemplCProp> _rvCustomProperties;

  transient List<TaskTemplLDesc> _rvLDescriptions;

  transient List<TTaskMessageDefinition> _rvTTaskMessageDefinitions;

  transient List<EscalationTemplate> _rvEscalationTemplates;

  transient List<EscalationTemplate> _rvFirstEscalationTemplates;

  transient List<CompletionTemplate> _rvCompletionTemplates;

  /** n:1 serviceDescription */
  transient TServiceDescription _rTServiceDescription;

  transient PcVersionTemplate _rPcVersionTemplate;

  /** transient relationship end **/
}
