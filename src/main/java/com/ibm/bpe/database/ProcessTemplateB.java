/*
 * Represents one process template row in memory: its primary key, 52 attribute columns, and lazily
 * loaded lists of child templates. Static lookups search a TomTemplateCache first and the database
 * second, through DbAccProcessTemplateB. Each selectCache method scans the cache by index and
 * hides new-created objects unless isCacheVisible is true. Each selectDb method fetches rows into
 * one reused scratch object, then places copies or already-cached instances into its result.
 * Setters call writeAccess or writeAccessMandatoryField, check string lengths and enum ranges, and
 * reject null for name, validFrom and created. insertDb writes the row and, on Oracle without
 * batch updates, updates the LOB columns in a second step.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Template of a business process.
 */
public class ProcessTemplateB
    extends TomTemplateBase
    implements Serializable
{
   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";



   // Child references:
   // =================
   transient List<ScopeTemplateB> _rvScopeTemplatesB;
   /**
    * Like the other child caches in this block, this field is transient, so a deserialized
    * instance starts with null here and reloads the list through its getter on first access.
    */
   transient List<ActivityTemplateB> _rvActivityTemplatesB;
   /**
    * Filled by getReceiveActivityTemplatesB, which uses its own tom query; it holds
    * ActivityTemplateB objects just like _rvActivityTemplatesB, but the two lists are loaded and
    * cached independently.
    */
   transient List<ActivityTemplateB> _rvReceiveActivityTemplatesB;
   transient List<ServiceTemplateB> _rvServiceTemplatesB;
   transient List<VariableTemplateB> _rvVariableTemplatesB;
   transient List<PartnerLinkTemplateB> _rvPartnerLinkTemplatesB;
   transient List<LinkTemplateB> _rvLinkTemplatesB;
   transient List<CorrelationSetTemplateB> _rvCorrelationSetTemplatesB;
   transient List<AlarmTemplateB> _rvAlarmTemplatesB;
   /**
    * A single related object rather than a list. getPcVersionTemplate stores it here only when tom
    * returns a non-null object that is not new-created.
    */
   transient PcVersionTemplate _rPcVersionTemplate;


   // Column ExecutionMode
   public static final int EXECUTION_MODE_MICROFLOW = 1;
   /**
    * setExecutionMode accepts exactly the values 1 and 2. The field initializer and
    * getExecutionModeDefault both use 2, the long-running mode.
    */
   public static final int EXECUTION_MODE_LONG_RUNNING = 2;

   // Column State
   public static final int STATE_STARTED = 1;
   public static final int STATE_STOPPED = 2;
   /**
    * setState accepts 1 through 3. The field starts at 1 (STATE_STARTED).
    * selectCacheBySBean60LookupName uses a state value to exclude matches, not to select them.
    */
   public static final int STATE_MARKED_FOR_DELETION = 3;

   // Column ExtendedAutoDelete
   public static final int AUTO_DELETE_NO = 0;
   public static final int AUTO_DELETE_YES = 1;
   /**
    * setExtendedAutoDelete accepts 0 through 2, and the default is 2. This int is stored
    * separately from the boolean _bAutoDelete, and neither setter changes the other field.
    */
   public static final int AUTO_DELETE_ON_SUCCESSFUL_COMPLETION = 2;

   // Column SchemaVersion
   public static final int SCHEMA_5_1 = 3;
   /**
    * The schema codes do not follow a single numbering pattern: the two oldest are 3 and 4, the
    * rest are 600 and above. The numeric order still rises with each constant listed.
    */
   public static final int SCHEMA_5_1_1 = 4;
   public static final int SCHEMA_6_0 = 600;
   public static final int SCHEMA_6_0_2 = 602;
   public static final int SCHEMA_6_1 = 610;
   public static final int SCHEMA_6_1_2 = 612;
   public static final int SCHEMA_6_2 = 620;
   public static final int SCHEMA_7_0 = 700;
   /**
    * setSchemaVersion checks only that a value lies between 3 and 7510, the lowest and highest
    * constants in this group. getSchemaVersionDefault returns 7510.
    */
   public static final int SCHEMA_7_5_0 = 7500;
   public static final int SCHEMA_7_5_1 = 7510;

   // Column CompensationSphere
   public static final int COMPENSATION_SPHERE_NOT_SUPPORTED = 1;
   /**
    * setCompensationSphere accepts 1 through 4. The field and getCompensationSphereDefault both
    * start at 1, COMPENSATION_SPHERE_NOT_SUPPORTED.
    */
   public static final int COMPENSATION_SPHERE_REQUIRED = 2;
   public static final int COMPENSATION_SPHERE_REQUIRES_NEW = 3;
   public static final int COMPENSATION_SPHERE_SUPPORTS = 4;

   // Column Autonomy
   public static final int AUTONOMY_PEER = 1;
   /**
    * setAutonomy accepts 1 through 3. The default is 1, AUTONOMY_PEER.
    */
   public static final int AUTONOMY_CHILD = 2;
   public static final int AUTONOMY_NOT_APPLICABLE = 3;

   // Column IgnoreMissingData
   public static final int IGNORE_MISSING_DATA_NO = 0;
   /**
    * Stored as an int column with the two values 0 and 1, not as a boolean. setIgnoreMissingData
    * rejects any other value.
    */
   public static final int IGNORE_MISSING_DATA_YES = 1;

   // Column EarVersion
   public static final int EAR_VERSION_NOT_SET = 0;
   /**
    * 0 means not set and is the default. setEarVersion checks the range 0 through 801, the span of
    * these constants.
    */
   public static final int EAR_VERSION_7_0 = 700;
   public static final int EAR_VERSION_7_5_0 = 750;
   public static final int EAR_VERSION_7_5_1 = 751;
   public static final int EAR_VERSION_8_0_0 = 800;
   public static final int EAR_VERSION_8_0_1 = 801;

   // Column LanguageType
   public static final int LANGUAGE_TYPE_BPEL = 1;
   /**
    * setLanguageType accepts 1 and 2. The default is 1, LANGUAGE_TYPE_BPEL.
    */
   public static final int LANGUAGE_TYPE_BPMN = 2;

   // Column DeployType
   public static final int DEPLOY_TYPE_WPS = 0;
   /**
    * setDeployType accepts 0 through 2. The default is 0, DEPLOY_TYPE_WPS.
    * existCacheByNameDeployTypeNotNamespace compares this value with ==.
    */
   public static final int DEPLOY_TYPE_PC_PROCESS_APPLICATION = 1;
   public static final int DEPLOY_TYPE_PC_TOOLKIT = 2;



   // Constructors/factories:
   // =======================
   ProcessTemplateB(
      ProcessTemplateBPrimKey pk,
      boolean isNewCreated,
      boolean isPersistent)
   {
      // isNewCreated marks an object that so far exists only in memory. The cache lookups hide
      // such objects unless isCacheVisible is true, and delete issues no SQL for them.
      super(isNewCreated, isPersistent);
      // The key object is stored as given, not copied. Any later change made through pk is
      // therefore visible through getPrimKey and getPTID of this instance.
      _pk = pk;
   }

   // Copy Constructor - Create a transient object that
   // holds the same information as the original TOM object.
   public ProcessTemplateB(ProcessTemplateB o)
   {
      // super(o) copies the base-class state. The key is rebuilt with ProcessTemplateBPrimKey's
      // copy constructor, so the copy never shares a key object with o. This matters in the
      // selectDb methods, where the scratch object is copied once per fetched row.
      super(o);
      _pk = new ProcessTemplateBPrimKey(o._pk);
      // copyDataMember copies the attributes but leaves the transient child lists null. The copy
      // therefore loads its own children on demand.
      copyDataMember(o);
   }

   @Override
   public boolean isReferencedByPredefinedQueryTable()
   {
      // Returns true for every instance of this class, with no condition.
      return true;
   }



   // Methods:
   // ========
   static final ProcessTemplateB get(
      Tom tom,
      PTID PTID,
      boolean bPersistent,
      TomTemplateCache<ProcessTemplateB> cache,
      boolean isCacheVisible)
   {
      // First look into the cache and return the existent object if found:
      ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey(PTID);
      // get looks up by key in the cache and returns a hit only if the object is not new-created
      // or isCacheVisible is true. A new-created hit that the caller may not see is skipped, and
      // the method goes on to the database branch below.
      ProcessTemplateB tomObject = cache.get(pk);
      if (tomObject != null && (!tomObject.isNewCreated() || isCacheVisible))
      {
         return tomObject;
      }

      // Object does not exist in cache, read the attributes from DB and
      // convert and load the found object into the cache:
      if (bPersistent)
      {
         // The flags are false and true: the object comes from a stored row, so it is neither
         // new-created nor memory-only.
         tomObject = new ProcessTemplateB(pk, false, true);
         try
         {
            // A false result from select means no row was found for this key. The method then
            // returns null and adds nothing to the cache.
            if (!DbAccProcessTemplateB.select(tom, pk, tomObject))
            {
               return null;
            }
            // Add into cache.
            tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
            // The reference returned by addOrReplace is what the caller gets, so the caller holds
            // whichever instance the cache keeps after the add.
            return tomObject;
         }
         catch (SQLException exc)
         {
            // TomSQLException must be unchecked because get declares no throws clause. Here it is
            // built from exc.toString(), not from the exception object itself.
            throw new TomSQLException(exc.toString());
         }
      }

      // This point is reached when the cache has no visible object and bPersistent is false. The
      // database is not consulted, so null here only means the cache had nothing to offer.
      return null;
   }



   /**
    * Removes the template from the cache and, unless it existed only in memory, from the database,
    * then returns the rows counted as deleted. Example: for a cached stored object, the cache step
    * counts 1, and the SQL count then replaces that value. For an uncached key with no database
    * row and isPersistent true, the result is 0.
    */
   static final int delete(
      Tom tom,
      PTID PTID,
      TomTemplateCache<ProcessTemplateB> tomCache,
      boolean isPersistent)
   {
      // PTID must be non-null, because the key built from it is used both for the cache lookup and
      // for the SQL delete.
      Assert.precondition(PTID != null, "parameter(s) must not be null!");

      if (TraceLog.isTracing) TraceLog.entry(String.valueOf(PTID));

      ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey(PTID);
      ProcessTemplateB tomObject = tomCache.get(pk);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;
      if (tomObject != null)
      {
         // The count is set to 1 only when the cache removal returns an entry. If the SQL step
         // runs, its result overwrites this count.
         if (tomCache.delete(pk) != null)
         {
            rowsDeleted = 1;
         }
         if (tomObject.isNewCreated())
         {
            // There is no need to execute any SQL act because this object
            // exists only in memory:
            doDeleteInDb = false;
         }
      }
      // The SQL delete also runs when the object was never in the cache, so a stored row can be
      // deleted by key alone. It is skipped when isPersistent is false or the cached object was
      // new-created.
      if (doDeleteInDb && isPersistent)
      {
         try
         {
            rowsDeleted = DbAccProcessTemplateB.delete(tom, pk);
            if (rowsDeleted > 0)
            {
               // Only an actual deletion flags the transaction as having uncommitted updates; a
               // result of zero rows leaves that flag alone.
               tom.notifyUncommittedUpdates();
            }
         }
         catch (SQLException sqle)
         {
            // Unlike get and the select methods, this passes the SQLException object itself to
            // TomSQLException.
            throw new TomSQLException(sqle);
         }
      }

      if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));

      return rowsDeleted;
   }



   /**
    * Scans the cache by index and collects each visible object whose name equals the argument. The
    * result starts as the immutable empty list and becomes an ArrayList on the first match. A call
    * with no match therefore allocates nothing, and callers must not add to the returned list.
    */
   static final List<ProcessTemplateB> selectCacheByName(
      TomTemplateCache<ProcessTemplateB> tomCache,
      String name,
      boolean isCacheVisible)
   {
      List<ProcessTemplateB> result = Collections.emptyList();
      for (int i = 0; i < tomCache.size(); i++)
      {
         ProcessTemplateB tomObj = tomCache.get(i);
         // equals is called on the cached name with the argument, so a null name argument matches
         // nothing and yields the empty list.
         if ((!tomObj.isNewCreated() || isCacheVisible)
             && tomObj.getName().equals(name))
         {
            if (result.isEmpty())
            {
               result = new ArrayList<ProcessTemplateB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }



   /**
    * Reads every row with this name through a cursor, reusing one scratch object. With a cache, an
    * object already cached under the row's key goes into the result unchanged and is not refreshed
    * from the row; otherwise a copy is cached and returned. Without a cache, each row yields a
    * fresh copy.
    */
   static final List<ProcessTemplateB> selectDbByName(
      Tom tom,
      String name,
      TomTemplateCache<ProcessTemplateB> cache  )
   {
      List<ProcessTemplateB> result = Collections.emptyList();
      // Cache object with primary key
      // (with primary key!, as this object may be put into result vector):
      ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey();
      ProcessTemplateB tomObject = new ProcessTemplateB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccProcessTemplateB.openFetchByName
                  (tom, name);
         // fetch loads the next row into tomObject, replacing its previous contents, and returns
         // false once the rows are exhausted.
         while (DbAccProcessTemplateB.fetch (tom.getDbSystem (), jr, tomObject))
         {
            // A null cache is allowed and switches to plain copies that are never shared with any
            // cache.
            if (cache != null)
            {
               // Check if object must be replaced in cache
               ProcessTemplateB cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null)
               {
                  // Create a new cache object and put it into the cache
                  cachedObject = new ProcessTemplateB(tomObject);
                  // The cache receives the copy made just above, not tomObject. tomObject is
                  // overwritten by the next fetch, so caching or returning it directly would leave
                  // every entry showing the last row read.
                  cachedObject = cache.addOrReplace (cachedObject, TomCacheBase.MODE_ADD);
               }
               // The list is allocated lazily, so an empty cursor leaves result as the immutable
               // empty list.
               if (result.isEmpty())
               {
                  result = new ArrayList<ProcessTemplateB>();
               }
               result.add(cachedObject);
            }
            else
            {
               if (result.isEmpty())
               {
                  result = new ArrayList<ProcessTemplateB>();
               }
               // Same copy rule as the cached branch: each row must become its own object before
               // the scratch object is reused.
               result.add (new ProcessTemplateB(tomObject));
            }
         } // while-loop
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally 
      {
         // The cursor is closed on every path, including when fetch or the cache call throws. jr
         // is null only if opening the cursor failed.
         if (jr != null)
            jr.close();
      }

      return result;
   }


   /**
    * Both name and applicationName must match. applicationName must not be null, which the
    * assertion checks. Cached objects whose applicationName is null are skipped before equals is
    * called. name gets no null check because setName rejects null.
    */
   static final List<ProcessTemplateB> selectCacheByNameApplicationName(
      TomTemplateCache<ProcessTemplateB> tomCache,
      String name,
      String applicationName,
      boolean isCacheVisible)
   {
      // This assertion runs once before the scan, so it applies even when the cache is empty.
      Assert.assertion(applicationName != null , "applicationName != null");
      List<ProcessTemplateB> result = Collections.emptyList();
      for (int i = 0; i < tomCache.size(); i++)
      {
         ProcessTemplateB tomObj = tomCache.get(i);
         if ((!tomObj.isNewCreated() || isCacheVisible)
             && tomObj.getApplicationName() != null
             && tomObj.getName().equals(name)
             && tomObj.getApplicationName().equals(applicationName))
         {
            if (result.isEmpty())
            {
               result = new ArrayList<ProcessTemplateB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }



   /**
    * Same fetch, copy and cache scheme as selectDbByName, with the cursor opened for both name and
    * applicationName.
    */
   static final List<ProcessTemplateB> selectDbByNameApplicationName(
      Tom tom,
      String name,
      String applicationName,
      TomTemplateCache<ProcessTemplateB> cache  )
   {
      List<ProcessTemplateB> result = Collections.emptyList();
      // Cache object with primary key
      // (with primary key!, as this object may be put into result vector):
      ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey();
      // The scratch object is marked persistent and not new-created, like an object loaded in get,
      // so cached entries made from its copies carry those flags.
      ProcessTemplateB tomObject = new ProcessTemplateB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccProcessTemplateB.openFetchByNameApplicationName
                  (tom, name, applicationName);
         // Each call to fetch replaces the whole content of tomObject with the next matching row.
         while (DbAccProcessTemplateB.fetch (tom.getDbSystem (), jr, tomObject))
         {
            if (cache != null)
            {
               // Check if object must be replaced in cache
               ProcessTemplateB cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null)
               {
                  // Create a new cache object and put it into the cache
                  cachedObject = new ProcessTemplateB(tomObject);
                  // The cache gets a copy because tomObject is reused. The reference returned by
                  // addOrReplace is what goes into the result.
                  cachedObject = cache.addOrReplace (cachedObject, TomCacheBase.MODE_ADD);
               }
               if (result.isEmpty())
               {
                  result = new ArrayList<ProcessTemplateB>();
               }
               // An object that was already cached is returned as it is, without taking values
               // from the row just fetched.
               result.add(cachedObject);
            }
            else
            {
               if (result.isEmpty())
               {
                  result = new ArrayList<ProcessTemplateB>();
               }
               // Without a cache, every row is copied, so the returned objects are independent of
               // each other and of the scratch object.
               result.add (new ProcessTemplateB(tomObject));
            }
         } // while-loop
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally 
      {
         // Releases the cursor whether the loop ends normally or an exception leaves it.
         if (jr != null)
            jr.close();
      }

      return result;
   }


   /**
    * Selects by applicationName alone. A null argument fails the assertion, and cached objects
    * with a null applicationName are never matched.
    */
   static final List<ProcessTemplateB> selectCacheByApplicationName(
      TomTemplateCache<ProcessTemplateB> tomCache,
      String applicationName,
      boolean isCacheVisible)
   {
      Assert.assertion(applicationName != null , "applicationName != null");
      List<ProcessTemplateB> result = Collections.emptyList();
      for (int i = 0; i < tomCache.size(); i++)
      {
         ProcessTemplateB tomObj = tomCache.get(i);
         // A new-created object passes only when isCacheVisible is true. The null guard keeps
         // equals from being called on a missing applicationName.
         if ((!tomObj.isNewCreated() || isCacheVisible)
             && tomObj.getApplicationName() != null
             && tomObj.getApplicationName().equals(applicationName))
         {
            if (result.isEmpty())
            {
               result = new ArrayList<ProcessTemplateB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }



   /**
    * Database form of selectCacheByApplicationName. It fetches all rows for the application and
    * resolves each one against the cache, or copies it when the cache is null.
    */
   static final List<ProcessTemplateB> selectDbByApplicationName(
      Tom tom,
      String applicationName,
      TomTemplateCache<ProcessTemplateB> cache  )
   {
      List<ProcessTemplateB> result = Collections.emptyList();
      // Cache object with primary key
      // (with primary key!, as this object may be put into result vector):
      ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey();
      // One scratch instance serves the whole loop. Its contents are only valid until the next
      // fetch.
      ProcessTemplateB tomObject = new ProcessTemplateB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccProcessTemplateB.openFetchByApplicationName
                  (tom, applicationName);
         // Rows are processed in the order the cursor returns them, and the result keeps that
         // order.
         while (DbAccProcessTemplateB.fetch (tom.getDbSystem (), jr, tomObject))
         {
            if (cache != null)
            {
               // Check if object must be replaced in cache
               ProcessTemplateB cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null)
               {
                  // Create a new cache object and put it into the cache
                  cachedObject = new ProcessTemplateB(tomObject);
                  // Adds a fresh copy for a key the cache does not yet hold. The return value of
                  // addOrReplace is kept as the result entry.
                  cachedObject = cache.addOrReplace (cachedObject, TomCacheBase.MODE_ADD);
               }
               if (result.isEmpty())
               {
                  result = new ArrayList<ProcessTemplateB>();
               }
               result.add(cachedObject);
            }
            else
            {
               if (result.isEmpty())
               {
                  result = new ArrayList<ProcessTemplateB>();
               }
               // Copies the row because tomObject will be overwritten when the loop fetches the
               // next one.
               result.add (new ProcessTemplateB(tomObject));
            }
         } // while-loop
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally 
      {
         // Closing in finally means an SQLException wrapped in TomSQLException still releases the
         // cursor.
         if (jr != null)
            jr.close();
      }

      return result;
   }


   /**
    * Matches on the boolean isAdHoc flag only, so with many templates the result can be large.
    * With isCacheVisible true, new-created templates are included as well.
    */
   static final List<ProcessTemplateB> selectCacheByIsAdHoc(
      TomTemplateCache<ProcessTemplateB> tomCache,
      boolean isAdHoc,
      boolean isCacheVisible)
   {
      List<ProcessTemplateB> result = Collections.emptyList();
      for (int i = 0; i < tomCache.size(); i++)
      {
         ProcessTemplateB tomObj = tomCache.get(i);
         if ((!tomObj.isNewCreated() || isCacheVisible)
             && tomObj.getIsAdHoc() == isAdHoc)
         {
            if (result.isEmpty())
            {
               result = new ArrayList<ProcessTemplateB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }



   /**
    * Fetches every row whose isAdHoc flag equals the argument. Cached instances take precedence
    * over the fetched values for keys the cache already holds.
    */
   static final List<ProcessTemplateB> selectDbByIsAdHoc(
      Tom tom,
      boolean isAdHoc,
      TomTemplateCache<ProcessTemplateB> cache  )
   {
      List<ProcessTemplateB> result = Collections.emptyList();
      // Cache object with primary key
      // (with primary key!, as this object may be put into result vector):
      ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey();
      // Same scratch-object setup as the other selectDb methods.
      ProcessTemplateB tomObject = new ProcessTemplateB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccProcessTemplateB.openFetchByIsAdHoc
                  (tom, isAdHoc);
         // The loop runs until fetch reports no further row. An empty cursor returns the immutable
         // empty list.
         while (DbAccProcessTemplateB.fetch (tom.getDbSystem (), jr, tomObject))
         {
            if (cache != null)
            {
               // Check if object must be replaced in cache
               ProcessTemplateB cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null)
               {
                  // Create a new cache object and put it into the cache
                  cachedObject = new ProcessTemplateB(tomObject);
                  // The copy, not the scratch object, becomes the cached instance for this key.
                  cachedObject = cache.addOrReplace (cachedObject, TomCacheBase.MODE_ADD);
               }
               if (result.isEmpty())
               {
                  result = new ArrayList<ProcessTemplateB>();
               }
               result.add(cachedObject);
            }
            else
            {
               if (result.isEmpty())
               {
                  result = new ArrayList<ProcessTemplateB>();
               }
               // Each row becomes a separate ProcessTemplateB when no cache is given.
               result.add (new ProcessTemplateB(tomObject));
            }
         } // while-loop
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally 
      {
         // The finally block closes the cursor even if the loop ends with an exception.
         if (jr != null)
            jr.close();
      }

      return result;
   }


   /**
    * An object qualifies when its name equals name and TomObjectBase.contains finds its PTID in
    * the given array. In this method the parameter named PTID is an array, not a single key.
    */
   static final List<ProcessTemplateB> selectCacheByNamePTIDs(
      TomTemplateCache<ProcessTemplateB> tomCache,
      String name,
      PTID[] PTID,
      boolean isCacheVisible)
   {
      List<ProcessTemplateB> result = Collections.emptyList();
      for (int i = 0; i < tomCache.size(); i++)
      {
         ProcessTemplateB tomObj = tomCache.get(i);
         // The visibility test comes first, so new-created objects are dropped before the name and
         // PTID checks when isCacheVisible is false.
         if ((!tomObj.isNewCreated() || isCacheVisible)
             && tomObj.getName().equals(name)
             && TomObjectBase.contains (PTID, tomObj.getPTID ()))
         {
            if (result.isEmpty())
            {
               result = new ArrayList<ProcessTemplateB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }



   /**
    * Database counterpart of selectCacheByNamePTIDs. The name and the PTID array are both handed
    * to openFetchByNamePTIDs, which builds the query.
    */
   static final List<ProcessTemplateB> selectDbByNamePTIDs(
      Tom tom,
      String name,
      PTID[] PTID,
      TomTemplateCache<ProcessTemplateB> cache  )
   {
      List<ProcessTemplateB> result = Collections.emptyList();
      // Cache object with primary key
      // (with primary key!, as this object may be put into result vector):
      ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey();
      // Scratch object for the rows. Its key changes with every fetch, which is why results are
      // copies.
      ProcessTemplateB tomObject = new ProcessTemplateB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccProcessTemplateB.openFetchByNamePTIDs
                  (tom, name, PTID);
         // Each successful fetch represents one row that satisfies both the name and the PTID set.
         while (DbAccProcessTemplateB.fetch (tom.getDbSystem (), jr, tomObject))
         {
            if (cache != null)
            {
               // Check if object must be replaced in cache
               ProcessTemplateB cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null)
               {
                  // Create a new cache object and put it into the cache
                  cachedObject = new ProcessTemplateB(tomObject);
                  // Caches a copy of the current row under its key. The returned reference goes
                  // into the result.
                  cachedObject = cache.addOrReplace (cachedObject, TomCacheBase.MODE_ADD);
               }
               if (result.isEmpty())
               {
                  result = new ArrayList<ProcessTemplateB>();
               }
               result.add(cachedObject);
            }
            else
            {
               if (result.isEmpty())
               {
                  result = new ArrayList<ProcessTemplateB>();
               }
               // Independent copy per row when no cache is used.
               result.add (new ProcessTemplateB(tomObject));
            }
         } // while-loop
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally 
      {
         // Cursor release on every exit path.
         if (jr != null)
            jr.close();
      }

      return result;
   }


   /**
    * The cache-side filter is identical to selectCacheByNamePTIDs. The two pairs differ only on
    * the database side, where the snapshot variant opens openFetchBySnapshotNamePTIDs.
    */
   static final List<ProcessTemplateB> selectCacheBySnapshotNamePTIDs(
      TomTemplateCache<ProcessTemplateB> tomCache,
      String name,
      PTID[] PTID,
      boolean isCacheVisible)
   {
      List<ProcessTemplateB> result = Collections.emptyList();
      for (int i = 0; i < tomCache.size(); i++)
      {
         ProcessTemplateB tomObj = tomCache.get(i);
         // Same three tests as the non-snapshot method: visibility, equal name, and PTID contained
         // in the array.
         if ((!tomObj.isNewCreated() || isCacheVisible)
             && tomObj.getName().equals(name)
             && TomObjectBase.contains (PTID, tomObj.getPTID ()))
         {
            if (result.isEmpty())
            {
               result = new ArrayList<ProcessTemplateB>();
            }
            result.add(tomObj);
         }
      }
      return result;
   }



   /**
    * Fetches through openFetchBySnapshotNamePTIDs and applies the same cache and copy rules as the
    * other list-returning selectDb methods.
    */
   static final List<ProcessTemplateB> selectDbBySnapshotNamePTIDs(
      Tom tom,
      String name,
      PTID[] PTID,
      TomTemplateCache<ProcessTemplateB> cache  )
   {
      List<ProcessTemplateB> result = Collections.emptyList();
      // Cache object with primary key
      // (with primary key!, as this object may be put into result vector):
      ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey();
      // Reused for every row of the snapshot query.
      ProcessTemplateB tomObject = new ProcessTemplateB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccProcessTemplateB.openFetchBySnapshotNamePTIDs
                  (tom, name, PTID);
         // Stops when the snapshot cursor has no more rows.
         while (DbAccProcessTemplateB.fetch (tom.getDbSystem (), jr, tomObject))
         {
            if (cache != null)
            {
               // Check if object must be replaced in cache
               ProcessTemplateB cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null)
               {
                  // Create a new cache object and put it into the cache
                  cachedObject = new ProcessTemplateB(tomObject);
                  // The cache takes a copy so that the next fetch into tomObject cannot change it.
                  cachedObject = cache.addOrReplace (cachedObject, TomCacheBase.MODE_ADD);
               }
               if (result.isEmpty())
               {
                  result = new ArrayList<ProcessTemplateB>();
               }
               result.add(cachedObject);
            }
            else
            {
               if (result.isEmpty())
               {
                  result = new ArrayList<ProcessTemplateB>();
               }
               // Uncached path: one fresh object per row.
               result.add (new ProcessTemplateB(tomObject));
            }
         } // while-loop
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally 
      {
         // Cursor is closed in finally on every exit path.
         if (jr != null)
            jr.close();
      }

      return result;
   }


   /**
    * Returns the first cached object whose name and validFrom both equal the arguments; validFrom
    * is compared with UTCDate.equals. The loop stops at that first match even when the match is
    * new-created and isCacheVisible is false. In that case the result is null, and no later match
    * is considered.
    */
   static final ProcessTemplateB selectCacheByNameValid(
      TomTemplateCache<ProcessTemplateB> tomCache,
      String name,
      UTCDate validFrom,
      boolean isCacheVisible)
   {
      ProcessTemplateB result = null;
      for (int i = 0; i < tomCache.size(); i++)
      {
         ProcessTemplateB tomObj = tomCache.get(i);
         if (tomObj.getName().equals(name)
             && tomObj.getValidFrom().equals(validFrom))
         {
            // The visibility test is applied after the match instead of in the search condition,
            // which is why a hidden first match ends the search with null.
            if (!tomObj.isNewCreated() || isCacheVisible)
            {
               result = tomObj;
            }
            break;
         }
      }

      return result;
   }



   /**
    * Expects at most one row for this name and validFrom. Only the first fetched row is used, and
    * a second row fails the uniqueness assertion.
    */
   static final ProcessTemplateB selectDbByNameValid(
      Tom tom,
      String name,
      UTCDate validFrom,
      TomTemplateCache<ProcessTemplateB> cache  )
   {
      ProcessTemplateB result = null;
      // Cache object with primary key
      // (with primary key!, as this object may be put into result vector):
      ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey();
      // Used directly as the result or cached as-is, since no further fetch overwrites it in this
      // method.
      ProcessTemplateB tomObject = new ProcessTemplateB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccProcessTemplateB.openFetchByNameValid
                  (tom, name, validFrom);
         // if, not while: one row at most is read. When no row matches, the method returns null.
         if (DbAccProcessTemplateB.fetch (tom.getDbSystem (), jr, tomObject))
         {
            if (cache != null)
            {
               // Check if object must be replaced in cache
               ProcessTemplateB cachedObject = cache.get(tomObject.getPrimKey());
               // If the key is already cached, the cached instance is returned and the row just
               // read is dropped.
               if (cachedObject == null)
               {
                  // Unlike the list methods, the scratch object itself goes into the cache without
                  // a copy. This is safe because this method never fetches into it again.
                  cachedObject = cache.addOrReplace (tomObject, TomCacheBase.MODE_ADD);
               }
               result = cachedObject;
            }
            else
            {
               // Without a cache, the scratch object is returned directly, with its persistent,
               // not-new-created flags.
               result = tomObject;
            }

            // The key must match no further row.
            final boolean isLastRow = !jr.getResultSet().next();
            // next() moves the same cursor past the row already fetched. If another row exists,
            // the assertion fails with the message about a non-unique key.
            Assert.assertion(isLastRow, "Key not unique for ProcessTemplateB");
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally 
      {
         // Closing happens after the uniqueness check, so that check can still read the open
         // result set.
         if (jr != null)
            jr.close();
      }

      return result;
   }


   /**
    * The state argument excludes matches rather than selecting them: an object matches when its
    * lookup name is equal and its state differs. Example: passing STATE_MARKED_FOR_DELETION (3)
    * finds a template in state 1 or 2 with that lookup name, never one in state 3.
    */
   static final ProcessTemplateB selectCacheBySBean60LookupName(
      TomTemplateCache<ProcessTemplateB> tomCache,
      String sBean60LookupName,
      int state,
      boolean isCacheVisible)
   {
      // A null lookup name fails this assertion; cached objects with a null sBean60LookupName are
      // skipped by the null test below.
      Assert.assertion(sBean60LookupName != null , "sBean60LookupName != null");
      ProcessTemplateB result = null;
      for (int i = 0; i < tomCache.size(); i++)
      {
         ProcessTemplateB tomObj = tomCache.get(i);
         if (tomObj.getSBean60LookupName() != null
             && tomObj.getSBean60LookupName().equals(sBean60LookupName)
             && tomObj.getState() != state)
         {
            // As in selectCacheByNameValid, a hidden first match ends the search with null.
            if (!tomObj.isNewCreated() || isCacheVisible)
            {
               result = tomObj;
            }
            break;
         }
      }

      return result;
   }



   /**
    * Single-row lookup by lookup name and state. Both arguments go to
    * openFetchBySBean60LookupName, and the uniqueness of the result is asserted after the first
    * row.
    */
   static final ProcessTemplateB selectDbBySBean60LookupName(
      Tom tom,
      String sBean60LookupName,
      int state,
      TomTemplateCache<ProcessTemplateB> cache  )
   {
      ProcessTemplateB result = null;
      // Cache object with primary key
      // (with primary key!, as this object may be put into result vector):
      ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey();
      // Scratch object that may itself become the cached or returned instance.
      ProcessTemplateB tomObject = new ProcessTemplateB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccProcessTemplateB.openFetchBySBean60LookupName
                  (tom, sBean60LookupName, state);
         // Reads only the first row. null is returned when the cursor is empty.
         if (DbAccProcessTemplateB.fetch (tom.getDbSystem (), jr, tomObject))
         {
            if (cache != null)
            {
               // Check if object must be replaced in cache
               ProcessTemplateB cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null)
               {
                  // The fetched object is cached directly under its key when the cache has no
                  // entry for it.
                  cachedObject = cache.addOrReplace (tomObject, TomCacheBase.MODE_ADD);
               }
               // Either the newly cached object or the pre-existing cached one is returned; a
               // pre-existing entry takes precedence over the row.
               result = cachedObject;
            }
            else
            {
               result = tomObject;
            }

            // The key must match no further row.
            final boolean isLastRow = !jr.getResultSet().next();
            // A second matching row fails this assertion, so callers may rely on getting at most
            // one result.
            Assert.assertion(isLastRow, "Key not unique for ProcessTemplateB");
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally 
      {
         if (jr != null)
            jr.close();
      }

      return result;
   }


   /**
    * Scans for the first cached object with this PTID. A match that is new-created while
    * isCacheVisible is false ends the search with null.
    */
   static final ProcessTemplateB selectCacheByPTID(
      TomTemplateCache<ProcessTemplateB> tomCache,
      PTID PTID,
      boolean isCacheVisible)
   {
      ProcessTemplateB result = null;
      for (int i = 0; i < tomCache.size(); i++)
      {
         ProcessTemplateB tomObj = tomCache.get(i);
         if (tomObj.getPTID().equals(PTID))
         {
            if (!tomObj.isNewCreated() || isCacheVisible)
            {
               result = tomObj;
            }
            break;
         }
      }

      return result;
   }



   /**
    * Key lookup through a cursor. The cached instance is preferred, the row is cached directly
    * when absent, and a second row fails the assertion.
    */
   static final ProcessTemplateB selectDbByPTID(
      Tom tom,
      PTID PTID,
      TomTemplateCache<ProcessTemplateB> cache  )
   {
      ProcessTemplateB result = null;
      // Cache object with primary key
      // (with primary key!, as this object may be put into result vector):
      ProcessTemplateBPrimKey pk = new ProcessTemplateBPrimKey();
      // Filled from the row by fetch and then either cached, returned, or discarded.
      ProcessTemplateB tomObject = new ProcessTemplateB(pk, false, true);
      JdbcResource jr = null;
      try
      {
         jr = DbAccProcessTemplateB.openFetchByPTID
                  (tom, PTID);
         // No row for the PTID leads to a null result.
         if (DbAccProcessTemplateB.fetch (tom.getDbSystem (), jr, tomObject))
         {
            if (cache != null)
            {
               // Check if object must be replaced in cache
               ProcessTemplateB cachedObject = cache.get(tomObject.getPrimKey());
               if (cachedObject == null)
               {
                  // No copy is needed because this method fetches at most one row into tomObject.
                  cachedObject = cache.addOrReplace (tomObject, TomCacheBase.MODE_ADD);
               }
               // A key already in the cache keeps its existing object, so a caller holding that
               // object sees the same instance again.
               result = cachedObject;
            }
            else
            {
               // Returned without touching any cache.
               result = tomObject;
            }

            // The key must match no further row.
            final boolean isLastRow = !jr.getResultSet().next();
            // Extra rows for one PTID trigger the uniqueness assertion before the cursor is
            // closed.
            Assert.assertion(isLastRow, "Key not unique for ProcessTemplateB");
         }
      }
      catch (SQLException exc)
      {
         throw new TomSQLException(exc.toString());
      }
      finally 
      {
         if (jr != null)
            jr.close();
      }

      return result;
   }


   /**
    * Unlike selectCacheByPTID, invisible objects are skipped and the scan continues. The answer is
    * therefore true only if some visible object carries the PTID.
    */
   static final boolean existCacheByPTID(
      TomTemplateCache<ProcessTemplateB> tomCache,
      PTID PTID,
      boolean isCacheVisible)
   {
      // The size is read once before the loop, whereas the select methods call size() on every
      // pass.
      final int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ProcessTemplateB tomObj = tomCache.get(i);
         if ((!tomObj.isNewCreated() || isCacheVisible)
             && tomObj.getPTID ().equals(PTID))
         {
            return true;
         }
      }
      return false;
   }



   /**
    * Returns true when a visible object with a different PTID has the same name and validFrom.
    * Example: for name A, validFrom T and PTID p1, a cached (A, T, p2) gives true, while a cached
    * (A, T, p1) alone gives false.
    */
   static final boolean existCacheByNameValidNotPTID(
      TomTemplateCache<ProcessTemplateB> tomCache,
      String name,
      UTCDate validFrom,
      PTID PTID,
      boolean isCacheVisible)
   {
      final int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ProcessTemplateB tomObj = tomCache.get(i);
         // The PTID test is negated, so the object identified by PTID itself never counts as a
         // match.
         if ((!tomObj.isNewCreated() || isCacheVisible)
             && tomObj.getName().equals(name)
             && tomObj.getValidFrom().equals(validFrom)
             && !tomObj.getPTID().equals(PTID))
         {
            return true;
         }
      }
      return false;
   }



   /**
    * Looks for a visible object with an equal name and deployType whose targetNamespace is
    * non-null and differs from the argument. Objects with a null namespace never count.
    */
   static final boolean existCacheByNameDeployTypeNotNamespace(
      TomTemplateCache<ProcessTemplateB> tomCache,
      String name,
      int deployType,
      String targetNamespace,
      boolean isCacheVisible)
   {
      final int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ProcessTemplateB tomObj = tomCache.get(i);
         Assert.assertion(targetNamespace != null , "targetNamespace != null");
         // Example: with deployType 1 and namespace N, a cached template with the same name,
         // deployType 1 and namespace M gives true; one with deployType 0 gives false.
         if ((!tomObj.isNewCreated() || isCacheVisible)
             && tomObj.getTargetNamespace() != null
             && tomObj.getName().equals(name)
             && tomObj.getDeployType() == deployType
             && !tomObj.getTargetNamespace().equals(targetNamespace))
         {
            return true;
         }
      }
      return false;
   }



   /**
    * Boolean form of selectCacheByNamePTIDs: it returns true at the first visible match instead of
    * collecting all matches.
    */
   static final boolean existCacheByNamePTIDs(
      TomTemplateCache<ProcessTemplateB> tomCache,
      String name,
      PTID[] PTID,
      boolean isCacheVisible)
   {
      final int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ProcessTemplateB tomObj = tomCache.get(i);
         if ((!tomObj.isNewCreated() || isCacheVisible)
             && tomObj.getName().equals(name)
             && TomObjectBase.contains (PTID, tomObj.getPTID ()))
         {
            return true;
         }
      }
      return false;
   }



   /**
    * Adds a namespace test to existCacheByNamePTIDs: the cached targetNamespace must be non-null
    * and differ from the argument, and the PTID must be in the array.
    */
   static final boolean existCacheByNameNotNamespacePTIDs(
      TomTemplateCache<ProcessTemplateB> tomCache,
      String name,
      String targetNamespace,
      PTID[] PTID,
      boolean isCacheVisible)
   {
      final int size = tomCache.size();
      for (int i = 0; i < size; i++)
      {
         ProcessTemplateB tomObj = tomCache.get(i);
         Assert.assertion(targetNamespace != null , "targetNamespace != null");
         // The order of tests lets the null guard on the cached namespace run before equals is
         // called on it.
         if ((!tomObj.isNewCreated() || isCacheVisible)
             && tomObj.getTargetNamespace() != null
             && tomObj.getName().equals(name)
             && !tomObj.getTargetNamespace().equals(targetNamespace)
             && TomObjectBase.contains (PTID, tomObj.getPTID ()))
         {
            return true;
         }
      }
      return false;
   }


   static final void clearSecondaryCaches()
   {
      // No secondary caches
   }



   // Database access methods:
   // ------------------------
   @Override
   final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
      throws SQLException
   {
      // insertDb obtains its statement through this override, so the SQL text comes from
      // DbAccProcessTemplateB.
      return DbAccProcessTemplateB.newInsertStatement(dbCtx);
   }



   @Override
   final void insertDb(DatabaseContext dbCtx)
      throws SQLException
   {
      // Statement, parameters, execute, notify: parameters are taken from this object's current
      // fields, so every setter call must happen before insertDb.
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccProcessTemplateB.setParametersForInsertStmt(
         dbCtx, this, pstmtInsert);
      pstmtInsert.executeUpdate(true);
      // The transaction is flagged as having uncommitted updates only after executeUpdate returns;
      // a failing insert throws SQLException first.
      dbCtx.notifyUncommittedUpdates();

      // The extra LOB step runs only on Oracle when batch updates are unsupported. On every other
      // system, the single insert above is the whole write.
      if (dbCtx.getDbSystem ().isOracle ()
          && !dbCtx.getDbSystem().supportsBatchUpdates())
      {
         // LOBs must be re-initialized and updated in the DB.
         updateLobs4Oracle(dbCtx);
      }
   }



   @Override
   final void updateLobs4Oracle(DatabaseContext dbCtx)
      throws SQLException
   {
      // Calling this with a non-Oracle DatabaseContext fails the assertion before any SQL is
      // issued.
      Assert.assertion(dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
      DbAccProcessTemplateB.updateLobs4Oracle(dbCtx, this);
   }



   // Access methods for child references:
   // ====================================
   public final List<ScopeTemplateB> getScopeTemplatesB(Tom tom)
   {
      // Loads this template's scope templates from tom on first use and caches them as an
      // unmodifiable list. If the key has no PTID yet, an empty list is returned and nothing is
      // cached, so a call made after the key is set will load.
      if (_rvScopeTemplatesB == null)
      {
         if (_pk._idPTID == null)
            return Collections.emptyList();

         List<ScopeTemplateB> list = tom.getScopeTemplatesB
            (_pk._idPTID);
         // When hasNewObjects is true, the list is returned uncached, so each call asks tom again
         // and reflects objects added or removed in memory since.
         if (hasNewObjects(list))
            return list;
         // Only a list of stored objects is kept. The unmodifiable wrapper stops callers from
         // changing the cached list through the returned reference.
         _rvScopeTemplatesB = Collections.unmodifiableList(list);
      }
      return _rvScopeTemplatesB;
   }

   public final List<ActivityTemplateB> getActivityTemplatesB(Tom tom)
   {
      // Same lazy scheme for activity templates, keyed by this template's PTID.
      if (_rvActivityTemplatesB == null)
      {
         if (_pk._idPTID == null)
            return Collections.emptyList();

         List<ActivityTemplateB> list = tom.getActivityTemplatesB
            (_pk._idPTID);
         // A list holding new-created activities is not cached and is re-read on the next call.
         if (hasNewObjects(list))
            return list;
         _rvActivityTemplatesB = Collections.unmodifiableList(list);
      }
      return _rvActivityTemplatesB;
   }

   public final List<ActivityTemplateB> getReceiveActivityTemplatesB(Tom tom)
   {
      // Receive activities are loaded by a separate tom call and cached apart from
      // getActivityTemplatesB's list.
      if (_rvReceiveActivityTemplatesB == null)
      {
         if (_pk._idPTID == null)
            return Collections.emptyList();

         List<ActivityTemplateB> list = tom.getReceiveActivityTemplatesB
            (_pk._idPTID);
         if (hasNewObjects(list))
            return list;
         _rvReceiveActivityTemplatesB = Collections.unmodifiableList(list);
      }
      return _rvReceiveActivityTemplatesB;
   }

   public final List<ServiceTemplateB> getServiceTemplatesB(Tom tom)
   {
      // Lazy, PTID-keyed load of service templates. The cache is skipped while the list contains
      // new-created objects.
      if (_rvServiceTemplatesB == null)
      {
         if (_pk._idPTID == null)
            return Collections.emptyList();

         List<ServiceTemplateB> list = tom.getServiceTemplatesB
            (_pk._idPTID);
         if (hasNewObjects(list))
            return list;
         _rvServiceTemplatesB = Collections.unmodifiableList(list);
      }
      return _rvServiceTemplatesB;
   }

   public final List<VariableTemplateB> getVariableTemplatesB(Tom tom)
   {
      // Variable templates: an empty list while the PTID is null, otherwise loaded once and cached
      // when it has no new-created objects.
      if (_rvVariableTemplatesB == null)
      {
         if (_pk._idPTID == null)
            return Collections.emptyList();

         List<VariableTemplateB> list = tom.getVariableTemplatesB
            (_pk._idPTID);
         if (hasNewObjects(list))
            return list;
         _rvVariableTemplatesB = Collections.unmodifiableList(list);
      }
      return _rvVariableTemplatesB;
   }

   public final List<PartnerLinkTemplateB> getPartnerLinkTemplatesB(Tom tom)
   {
      // Partner link templates follow the same null-key, new-object and caching rules as the other
      // child getters.
      if (_rvPartnerLinkTemplatesB == null)
      {
         if (_pk._idPTID == null)
            return Collections.emptyList();

         List<PartnerLinkTemplateB> list = tom.getPartnerLinkTemplatesB
            (_pk._idPTID);
         if (hasNewObjects(list))
            return list;
         _rvPartnerLinkTemplatesB = Collections.unmodifiableList(list);
      }
      return _rvPartnerLinkTemplatesB;
   }

   public final List<LinkTemplateB> getLinkTemplatesB(Tom tom)
   {
      // Link templates, cached unmodifiable after the first load of only stored objects.
      if (_rvLinkTemplatesB == null)
      {
         if (_pk._idPTID == null)
            return Collections.emptyList();

         List<LinkTemplateB> list = tom.getLinkTemplatesB
            (_pk._idPTID);
         if (hasNewObjects(list))
            return list;
         _rvLinkTemplatesB = Collections.unmodifiableList(list);
      }
      return _rvLinkTemplatesB;
   }

   public final List<CorrelationSetTemplateB> getCorrelationSetTemplatesB(Tom tom)
   {
      // Correlation set templates, loaded through tom by PTID and cached on the same condition.
      if (_rvCorrelationSetTemplatesB == null)
      {
         if (_pk._idPTID == null)
            return Collections.emptyList();

         List<CorrelationSetTemplateB> list = tom.getCorrelationSetTemplatesB
            (_pk._idPTID);
         if (hasNewObjects(list))
            return list;
         _rvCorrelationSetTemplatesB = Collections.unmodifiableList(list);
      }
      return _rvCorrelationSetTemplatesB;
   }

   public final List<AlarmTemplateB> getAlarmTemplatesB(Tom tom)
   {
      // Alarm templates, lazily loaded. After deserialization the transient cache is null again
      // and gets reloaded.
      if (_rvAlarmTemplatesB == null)
      {
         if (_pk._idPTID == null)
            return Collections.emptyList();

         List<AlarmTemplateB> list = tom.getAlarmTemplatesB
            (_pk._idPTID);
         if (hasNewObjects(list))
            return list;
         _rvAlarmTemplatesB = Collections.unmodifiableList(list);
      }
      return _rvAlarmTemplatesB;
   }

   public final PcVersionTemplate getPcVersionTemplate(Tom tom)
   {
      // Single-object form of the lazy scheme: a null key returns null, and a missing or
      // new-created object is returned uncached, so the next call reads again.
      if (_rPcVersionTemplate == null)
      {
         if (_pk._idPTID == null)
            return null;

         final PcVersionTemplate tomObj = tom.getPcVersionTemplate
            (_pk._idPTID);
         if (tomObj == null || tomObj.isNewCreated())
            return tomObj;
         _rPcVersionTemplate = tomObj;
      }
      return _rPcVersionTemplate;
   }



   // Traditional attribute access methods:
   // =====================================


   // Attribute PTID
   //---------------
   public PTID getPTID()
   {
      // The PTID is held in the primary-key object, not in a field of this class, so getPTID and
      // getPrimKey always refer to the same key.
      return _pk._idPTID;
   }

   public String getName()
   {
      return _strName;
   }

   public String getDefinitionName()
   {
      return _strDefinitionName;
   }

   public String getDisplayName()
   {
      return _strDisplayName;
   }

   public String getApplicationName()
   {
      return _strApplicationName;
   }

   public int getDisplayId()
   {
      return _iDisplayId;
   }
   public static int getDisplayIdDefault()
   {
      // Default getters return the same values as the field initializers below; for displayId both
      // are 0.
      return 0;
   }

   public String getDisplayIdExt()
   {
      return _strDisplayIdExt;
   }

   public String getDescription()
   {
      return _strDescription;
   }

   public String getDocumentation()
   {
      return _strDocumentation;
   }

   public int getExecutionMode()
   {
      return _enExecutionMode;
   }
   public static int getExecutionModeDefault()
   {
      // 2 is EXECUTION_MODE_LONG_RUNNING.
      return 2;
   }

   public final String getExecutionModeAsString()
   {
      return getExecutionModeAsString(_enExecutionMode);
   }

   /**
    * Maps a code to its constant name; any other value yields an empty string. getColumnValues
    * uses the instance form, so an unexpected code appears there as an empty column value.
    */
   public static final String getExecutionModeAsString(int value)
   {
      switch (value)
      {
         case EXECUTION_MODE_MICROFLOW:
            return "EXECUTION_MODE_MICROFLOW";
         case EXECUTION_MODE_LONG_RUNNING:
            return "EXECUTION_MODE_LONG_RUNNING";
         default:
            return "";
      }
   }


   public boolean getIsShared()
   {
      return _bIsShared;
   }
   public static boolean getIsSharedDefault()
   {
      return false;
   }

   public boolean getIsAdHoc()
   {
      return _bIsAdHoc;
   }
   public static boolean getIsAdHocDefault()
   {
      return false;
   }

   public int getState()
   {
      return _enState;
   }
   public static int getStateDefault()
   {
      // 1 is STATE_STARTED.
      return 1;
   }

   public final String getStateAsString()
   {
      return getStateAsString(_enState);
   }

   /**
    * Example: getStateAsString(3) gives STATE_MARKED_FOR_DELETION, and 4 gives an empty string.
    */
   public static final String getStateAsString(int value)
   {
      switch (value)
      {
         case STATE_STARTED:
            return "STATE_STARTED";
         case STATE_STOPPED:
            return "STATE_STOPPED";
         case STATE_MARKED_FOR_DELETION:
            return "STATE_MARKED_FOR_DELETION";
         default:
            return "";
      }
   }


   public UTCDate getValidFrom()
   {
      // Returns the stored reference. setValidFrom stored a fresh UTCDate, but this getter hands
      // out that same object each time.
      return _tsValidFrom;
   }

   public String getTargetNamespace()
   {
      return _strTargetNamespace;
   }

   public UTCDate getCreated()
   {
      return _tsCreated;
   }

   public boolean getAutoDelete()
   {
      return _bAutoDelete;
   }
   public static boolean getAutoDeleteDefault()
   {
      // Both autoDelete defaults are true; the extended setting is a separate int defaulting to 2.
      return true;
   }

   public int getExtendedAutoDelete()
   {
      return _enExtendedAutoDelete;
   }
   public static int getExtendedAutoDeleteDefault()
   {
      // 2 is AUTO_DELETE_ON_SUCCESSFUL_COMPLETION.
      return 2;
   }

   public final String getExtendedAutoDeleteAsString()
   {
      return getExtendedAutoDeleteAsString(_enExtendedAutoDelete);
   }

   public static final String getExtendedAutoDeleteAsString(int value)
   {
      switch (value)
      {
         case AUTO_DELETE_NO:
            return "AUTO_DELETE_NO";
         case AUTO_DELETE_YES:
            return "AUTO_DELETE_YES";
         case AUTO_DELETE_ON_SUCCESSFUL_COMPLETION:
            return "AUTO_DELETE_ON_SUCCESSFUL_COMPLETION";
         default:
            return "";
      }
   }


   public String getVersion()
   {
      return _strVersion;
   }

   public int getSchemaVersion()
   {
      return _enSchemaVersion;
   }
   public static int getSchemaVersionDefault()
   {
      // 7510 is SCHEMA_7_5_1, the highest schema constant and the upper bound checked by
      // setSchemaVersion.
      return 7510;
   }

   public final String getSchemaVersionAsString()
   {
      return getSchemaVersionAsString(_enSchemaVersion);
   }

   /**
    * Only the ten named schema codes map to a name. Example: 620 gives SCHEMA_6_2, while 621 gives
    * an empty string.
    */
   public static final String getSchemaVersionAsString(int value)
   {
      switch (value)
      {
         case SCHEMA_5_1:
            return "SCHEMA_5_1";
         case SCHEMA_5_1_1:
            return "SCHEMA_5_1_1";
         case SCHEMA_6_0:
            return "SCHEMA_6_0";
         case SCHEMA_6_0_2:
            return "SCHEMA_6_0_2";
         case SCHEMA_6_1:
            return "SCHEMA_6_1";
         case SCHEMA_6_1_2:
            return "SCHEMA_6_1_2";
         case SCHEMA_6_2:
            return "SCHEMA_6_2";
         case SCHEMA_7_0:
            return "SCHEMA_7_0";
         case SCHEMA_7_5_0:
            return "SCHEMA_7_5_0";
         case SCHEMA_7_5_1:
            return "SCHEMA_7_5_1";
         default:
            return "";
      }
   }


   public String getAbstractBaseName()
   {
      return _strAbstractBaseName;
   }

   public String getSBeanLookupName()
   {
      return _strSBeanLookupName;
   }

   public String getSBean60LookupName()
   {
      // Returns the value that selectCacheBySBean60LookupName compares against its lookup
      // argument.
      return _strSBean60LookupName;
   }

   public String getEBeanLookupName()
   {
      return _strEBeanLookupName;
   }

   public String getProcessBaseName()
   {
      return _strProcessBaseName;
   }

   public String getSBeanHomeName()
   {
      return _strSBeanHomeName;
   }

   public String getEBeanHomeName()
   {
      return _strEBeanHomeName;
   }

   public UTID getBpewsUTID()
   {
      return _idBpewsUTID;
   }

   public UTID getWpcUTID()
   {
      return _idWpcUTID;
   }

   public UTID getBpmnUTID()
   {
      return _idBpmnUTID;
   }

   public boolean getBusinessRelevance()
   {
      return _bBusinessRelevance;
   }
   public static boolean getBusinessRelevanceDefault()
   {
      // A new object counts as business relevant unless setBusinessRelevance(false) is called.
      return true;
   }

   public OID getAdministratorQTID()
   {
      return _idAdministratorQTID;
   }

   public OID getReaderQTID()
   {
      return _idReaderQTID;
   }

   public TKTID getATKTID()
   {
      return _idATKTID;
   }

   public TKTID getATKTIDForActs()
   {
      return _idATKTIDForActs;
   }

   public int getCompensationSphere()
   {
      return _enCompensationSphere;
   }
   public static int getCompensationSphereDefault()
   {
      // 1 is COMPENSATION_SPHERE_NOT_SUPPORTED.
      return 1;
   }

   public final String getCompensationSphereAsString()
   {
      return getCompensationSphereAsString(_enCompensationSphere);
   }

   public static final String getCompensationSphereAsString(int value)
   {
      switch (value)
      {
         case COMPENSATION_SPHERE_NOT_SUPPORTED:
            return "COMPENSATION_SPHERE_NOT_SUPPORTED";
         case COMPENSATION_SPHERE_REQUIRED:
            return "COMPENSATION_SPHERE_REQUIRED";
         case COMPENSATION_SPHERE_REQUIRES_NEW:
            return "COMPENSATION_SPHERE_REQUIRES_NEW";
         case COMPENSATION_SPHERE_SUPPORTS:
            return "COMPENSATION_SPHERE_SUPPORTS";
         default:
            return "";
      }
   }


   public int getAutonomy()
   {
      return _enAutonomy;
   }
   public static int getAutonomyDefault()
   {
      // 1 is AUTONOMY_PEER.
      return 1;
   }

   public final String getAutonomyAsString()
   {
      return getAutonomyAsString(_enAutonomy);
   }

   public static final String getAutonomyAsString(int value)
   {
      switch (value)
      {
         case AUTONOMY_PEER:
            return "AUTONOMY_PEER";
         case AUTONOMY_CHILD:
            return "AUTONOMY_CHILD";
         case AUTONOMY_NOT_APPLICABLE:
            return "AUTONOMY_NOT_APPLICABLE";
         default:
            return "";
      }
   }


   public boolean getCanCall()
   {
      return _bCanCall;
   }
   public static boolean getCanCallDefault()
   {
      return false;
   }

   public boolean getCanInitiate()
   {
      return _bCanInitiate;
   }
   public static boolean getCanInitiateDefault()
   {
      return false;
   }

   public boolean getContinueOnError()
   {
      return _bContinueOnError;
   }
   public static boolean getContinueOnErrorDefault()
   {
      // continueOnError defaults to true, while canCall and canInitiate default to false.
      return true;
   }

   public int getIgnoreMissingData()
   {
      return _enIgnoreMissingData;
   }
   public static int getIgnoreMissingDataDefault()
   {
      // 0 is IGNORE_MISSING_DATA_NO.
      return 0;
   }

   public final String getIgnoreMissingDataAsString()
   {
      return getIgnoreMissingDataAsString(_enIgnoreMissingData);
   }

   public static final String getIgnoreMissingDataAsString(int value)
   {
      switch (value)
      {
         case IGNORE_MISSING_DATA_NO:
            return "IGNORE_MISSING_DATA_NO";
         case IGNORE_MISSING_DATA_YES:
            return "IGNORE_MISSING_DATA_YES";
         default:
            return "";
      }
   }


   public int getEarVersion()
   {
      return _enEarVersion;
   }
   public static int getEarVersionDefault()
   {
      // 0 is EAR_VERSION_NOT_SET.
      return 0;
   }

   public final String getEarVersionAsString()
   {
      return getEarVersionAsString(_enEarVersion);
   }

   /**
    * Example: 751 gives EAR_VERSION_7_5_1, and 760 gives an empty string.
    */
   public static final String getEarVersionAsString(int value)
   {
      switch (value)
      {
         case EAR_VERSION_NOT_SET:
            return "EAR_VERSION_NOT_SET";
         case EAR_VERSION_7_0:
            return "EAR_VERSION_7_0";
         case EAR_VERSION_7_5_0:
            return "EAR_VERSION_7_5_0";
         case EAR_VERSION_7_5_1:
            return "EAR_VERSION_7_5_1";
         case EAR_VERSION_8_0_0:
            return "EAR_VERSION_8_0_0";
         case EAR_VERSION_8_0_1:
            return "EAR_VERSION_8_0_1";
         default:
            return "";
      }
   }


   public int getLanguageType()
   {
      return _enLanguageType;
   }
   public static int getLanguageTypeDefault()
   {
      // 1 is LANGUAGE_TYPE_BPEL.
      return 1;
   }

   public final String getLanguageTypeAsString()
   {
      return getLanguageTypeAsString(_enLanguageType);
   }

   public static final String getLanguageTypeAsString(int value)
   {
      switch (value)
      {
         case LANGUAGE_TYPE_BPEL:
            return "LANGUAGE_TYPE_BPEL";
         case LANGUAGE_TYPE_BPMN:
            return "LANGUAGE_TYPE_BPMN";
         default:
            return "";
      }
   }


   public int getDeployType()
   {
      return _enDeployType;
   }
   public static int getDeployTypeDefault()
   {
      // 0 is DEPLOY_TYPE_WPS.
      return 0;
   }

   public final String getDeployTypeAsString()
   {
      return getDeployTypeAsString(_enDeployType);
   }

   public static final String getDeployTypeAsString(int value)
   {
      switch (value)
      {
         case DEPLOY_TYPE_WPS:
            return "DEPLOY_TYPE_WPS";
         case DEPLOY_TYPE_PC_PROCESS_APPLICATION:
            return "DEPLOY_TYPE_PC_PROCESS_APPLICATION";
         case DEPLOY_TYPE_PC_TOOLKIT:
            return "DEPLOY_TYPE_PC_TOOLKIT";
         default:
            return "";
      }
   }


   public byte[] getMessageDigest()
   {
      // Returns the stored array itself; setMessageDigest and copyDataMember copy incoming arrays,
      // but this getter does not copy outgoing ones.
      return _biMessageDigest;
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



   // Traditional attribute manipulation methods:
   // ===========================================


   // Attribute name
   //---------------
   public final void setName(String name)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      // name is mandatory: null is rejected before writeAccessMandatoryField(0) is called, so a
      // rejected call makes no write-access call at all.
      if (name == null)
      {
         throw new TomFieldNullException(getClassName() + ".name");
      }
      // Index 0 here, 1 in setValidFrom and 2 in setCreated correspond to the three bits of the
      // mask 7 returned by getAllMandatoryFieldsSetMask.
      writeAccessMandatoryField(0);
      // The limit 220 equals STRNAME_LENGTH. The exception carries the value, the limit and the
      // actual length; for example, a 221-character name fails with {name, 220, 221}.
      if (name.length() > 220)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {name, new Integer(220), new Integer(name.length ())});
      _strName = name;
   }



   // Attribute definitionName
   // ---------------
   public final void setDefinitionName(String definitionName)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      // Optional attribute: null is stored and skips the length check, and a non-null value is
      // limited to 220 characters.
      writeAccess();
      if (definitionName != null && definitionName.length() > 220)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {definitionName, new Integer(220), new Integer(definitionName.length ())});
      _strDefinitionName = definitionName;
   }



   // Attribute displayName
   // ---------------
   public final void setDisplayName(String displayName)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      // Display name limit is 64, equal to STRDISPLAYNAME_LENGTH.
      if (displayName != null && displayName.length() > 64)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {displayName, new Integer(64), new Integer(displayName.length ())});
      _strDisplayName = displayName;
   }



   // Attribute applicationName
   // ---------------
   public final void setApplicationName(String applicationName)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      // applicationName is limited to 220. A null value here makes the applicationName cache
      // lookups skip this object.
      if (applicationName != null && applicationName.length() > 220)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {applicationName, new Integer(220), new Integer(applicationName.length ())});
      _strApplicationName = applicationName;
   }



   // Attribute displayId
   // ---------------
   public final void setDisplayId(int displayId)
   {
      writeAccess();
      _iDisplayId = displayId;
   }


   // Attribute displayIdExt
   // ---------------
   public final void setDisplayIdExt(String displayIdExt)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      // displayIdExt is limited to 32 characters, the value of STRDISPLAYIDEXT_LENGTH.
      if (displayIdExt != null && displayIdExt.length() > 32)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {displayIdExt, new Integer(32), new Integer(displayIdExt.length ())});
      _strDisplayIdExt = displayIdExt;
   }



   // Attribute description
   // ---------------
   public final void setDescription(String description)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      // description allows up to 254 characters.
      if (description != null && description.length() > 254)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {description, new Integer(254), new Integer(description.length ())});
      _strDescription = description;
   }



   // Attribute documentation
   // ---------------
   public final void setDocumentation(String documentation)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      // documentation allows up to 4096 characters; no length constant is declared for this
      // attribute.
      if (documentation != null && documentation.length() > 4096)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {documentation, new Integer(4096), new Integer(documentation.length ())});
      _strDocumentation = documentation;
   }



   // Attribute executionMode
   // ---------------
   public final void setExecutionMode(int executionMode)
   {
      writeAccess();
      _enExecutionMode = executionMode;
      // Only 1 and 2, the two EXECUTION_MODE constants, pass; anything else throws
      // TomEnumOutOfRangeException.
      if (executionMode < 1 || executionMode > 2)
         throw new TomEnumOutOfRangeException("class ProcessTemplateB, member: executionMode");
   }



   // Attribute isShared
   // ---------------
   public final void setIsShared(boolean isShared)
   {
      writeAccess();
      _bIsShared = isShared;
   }



   // Attribute isAdHoc
   // ---------------
   public final void setIsAdHoc(boolean isAdHoc)
   {
      writeAccess();
      _bIsAdHoc = isAdHoc;
   }



   // Attribute state
   // ---------------
   public final void setState(int state)
   {
      writeAccess();
      _enState = state;
      // Accepted range 1 through 3, STATE_STARTED through STATE_MARKED_FOR_DELETION.
      if (state < 1 || state > 3)
         throw new TomEnumOutOfRangeException("class ProcessTemplateB, member: state");
   }



   // Attribute validFrom
   //---------------
   public final void setValidFrom(UTCDate validFrom)
   {
      // validFrom is mandatory: null throws TomFieldNullException, naming the class and the field.
      if (validFrom == null)
      {
         throw new TomFieldNullException(getClassName() + ".validFrom");
      }
      writeAccessMandatoryField(1);
      // Stores a new UTCDate built from validFrom.getTime(), so later changes to the caller's
      // object do not reach this template. setCreated, by contrast, keeps the reference it is
      // given.
      _tsValidFrom = new UTCDate(validFrom.getTime(), true);
   }


   // Attribute targetNamespace
   // ---------------
   public final void setTargetNamespace(String targetNamespace)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      // targetNamespace is limited to 250. A null value excludes the object from both
      // namespace-based exist checks.
      if (targetNamespace != null && targetNamespace.length() > 250)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {targetNamespace, new Integer(250), new Integer(targetNamespace.length ())});
      _strTargetNamespace = targetNamespace;
   }



   // Attribute created
   //---------------
   public final void setCreated(UTCDate created)
   {
      if (created == null)
      {
         throw new TomFieldNullException(getClassName() + ".created");
      }
      writeAccessMandatoryField(2);
      // The given UTCDate is stored by reference without a copy.
      _tsCreated = created;
   }


   // Attribute autoDelete
   // ---------------
   public final void setAutoDelete(boolean autoDelete)
   {
      writeAccess();
      _bAutoDelete = autoDelete;
   }



   // Attribute extendedAutoDelete
   // ---------------
   public final void setExtendedAutoDelete(int extendedAutoDelete)
   {
      writeAccess();
      _enExtendedAutoDelete = extendedAutoDelete;
      // Accepted range is 0 through 2, matching the three AUTO_DELETE constants.
      if (extendedAutoDelete < 0 || extendedAutoDelete > 2)
         throw new TomEnumOutOfRangeException("class ProcessTemplateB, member: extendedAutoDelete");
   }



   // Attribute version
   // ---------------
   public final void setVersion(String version)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      // version allows up to 32 characters.
      if (version != null && version.length() > 32)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {version, new Integer(32), new Integer(version.length ())});
      _strVersion = version;
   }



   // Attribute schemaVersion
   // ---------------
   public final void setSchemaVersion(int schemaVersion)
   {
      writeAccess();
      _enSchemaVersion = schemaVersion;
      // The check is a range, not a membership test: 100 lies inside 3 through 7510 and is
      // accepted, and getSchemaVersionAsString then maps it to an empty string.
      if (schemaVersion < 3 || schemaVersion > 7510)
         throw new TomEnumOutOfRangeException("class ProcessTemplateB, member: schemaVersion");
   }



   // Attribute abstractBaseName
   // ---------------
   public final void setAbstractBaseName(String abstractBaseName)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      // abstractBaseName and the five lookup and home names below all share the 254-character
      // limit.
      if (abstractBaseName != null && abstractBaseName.length() > 254)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {abstractBaseName, new Integer(254), new Integer(abstractBaseName.length ())});
      _strAbstractBaseName = abstractBaseName;
   }



   // Attribute sBeanLookupName
   // ---------------
   public final void setSBeanLookupName(String sBeanLookupName)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      if (sBeanLookupName != null && sBeanLookupName.length() > 254)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {sBeanLookupName, new Integer(254), new Integer(sBeanLookupName.length ())});
      _strSBeanLookupName = sBeanLookupName;
   }



   // Attribute sBean60LookupName
   // ---------------
   public final void setSBean60LookupName(String sBean60LookupName)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      // This value is the search key of selectCacheBySBean60LookupName and
      // selectDbBySBean60LookupName.
      if (sBean60LookupName != null && sBean60LookupName.length() > 254)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {sBean60LookupName, new Integer(254), new Integer(sBean60LookupName.length ())});
      _strSBean60LookupName = sBean60LookupName;
   }



   // Attribute eBeanLookupName
   // ---------------
   public final void setEBeanLookupName(String eBeanLookupName)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      if (eBeanLookupName != null && eBeanLookupName.length() > 254)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {eBeanLookupName, new Integer(254), new Integer(eBeanLookupName.length ())});
      _strEBeanLookupName = eBeanLookupName;
   }



   // Attribute processBaseName
   // ---------------
   public final void setProcessBaseName(String processBaseName)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      if (processBaseName != null && processBaseName.length() > 254)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {processBaseName, new Integer(254), new Integer(processBaseName.length ())});
      _strProcessBaseName = processBaseName;
   }



   // Attribute sBeanHomeName
   // ---------------
   public final void setSBeanHomeName(String sBeanHomeName)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      if (sBeanHomeName != null && sBeanHomeName.length() > 254)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {sBeanHomeName, new Integer(254), new Integer(sBeanHomeName.length ())});
      _strSBeanHomeName = sBeanHomeName;
   }



   // Attribute eBeanHomeName
   // ---------------
   public final void setEBeanHomeName(String eBeanHomeName)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      if (eBeanHomeName != null && eBeanHomeName.length() > 254)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {eBeanHomeName, new Integer(254), new Integer(eBeanHomeName.length ())});
      _strEBeanHomeName = eBeanHomeName;
   }



   // Attribute bpewsUTID
   // ---------------
   public final void setBpewsUTID(UTID bpewsUTID)
   {
      writeAccess();
      // The UTID and OID setters below store the reference as given, accept null, and do no
      // validation beyond writeAccess.
      _idBpewsUTID = bpewsUTID;
   }



   // Attribute wpcUTID
   // ---------------
   public final void setWpcUTID(UTID wpcUTID)
   {
      writeAccess();
      _idWpcUTID = wpcUTID;
   }



   // Attribute bpmnUTID
   // ---------------
   public final void setBpmnUTID(UTID bpmnUTID)
   {
      writeAccess();
      _idBpmnUTID = bpmnUTID;
   }



   // Attribute businessRelevance
   // ---------------
   public final void setBusinessRelevance(boolean businessRelevance)
   {
      writeAccess();
      _bBusinessRelevance = businessRelevance;
   }



   // Attribute administratorQTID
   // ---------------
   public final void setAdministratorQTID(OID administratorQTID)
   {
      writeAccess();
      _idAdministratorQTID = administratorQTID;
   }



   // Attribute readerQTID
   // ---------------
   public final void setReaderQTID(OID readerQTID)
   {
      writeAccess();
      _idReaderQTID = readerQTID;
   }



   // Attribute aTKTID
   // ---------------
   public final void setATKTID(TKTID aTKTID)
   {
      writeAccess();
      _idATKTID = aTKTID;
   }



   // Attribute aTKTIDForActs
   // ---------------
   public final void setATKTIDForActs(TKTID aTKTIDForActs)
   {
      writeAccess();
      _idATKTIDForActs = aTKTIDForActs;
   }



   // Attribute compensationSphere
   // ---------------
   public final void setCompensationSphere(int compensationSphere)
   {
      writeAccess();
      _enCompensationSphere = compensationSphere;
      // Accepted range is 1 through 4, COMPENSATION_SPHERE_NOT_SUPPORTED through
      // COMPENSATION_SPHERE_SUPPORTS.
      if (compensationSphere < 1 || compensationSphere > 4)
         throw new TomEnumOutOfRangeException("class ProcessTemplateB, member: compensationSphere");
   }



   // Attribute autonomy
   // ---------------
   public final void setAutonomy(int autonomy)
   {
      writeAccess();
      _enAutonomy = autonomy;
      // Accepted range is 1 through 3.
      if (autonomy < 1 || autonomy > 3)
         throw new TomEnumOutOfRangeException("class ProcessTemplateB, member: autonomy");
   }



   // Attribute canCall
   // ---------------
   public final void setCanCall(boolean canCall)
   {
      writeAccess();
      _bCanCall = canCall;
   }



   // Attribute canInitiate
   // ---------------
   public final void setCanInitiate(boolean canInitiate)
   {
      writeAccess();
      _bCanInitiate = canInitiate;
   }



   // Attribute continueOnError
   // ---------------
   public final void setContinueOnError(boolean continueOnError)
   {
      writeAccess();
      _bContinueOnError = continueOnError;
   }



   // Attribute ignoreMissingData
   // ---------------
   public final void setIgnoreMissingData(int ignoreMissingData)
   {
      writeAccess();
      _enIgnoreMissingData = ignoreMissingData;
      // Only 0 and 1 are accepted.
      if (ignoreMissingData < 0 || ignoreMissingData > 1)
         throw new TomEnumOutOfRangeException("class ProcessTemplateB, member: ignoreMissingData");
   }



   // Attribute earVersion
   // ---------------
   public final void setEarVersion(int earVersion)
   {
      writeAccess();
      _enEarVersion = earVersion;
      // This is a range check as well: 500 is accepted though no EAR_VERSION constant has that
      // value, and getEarVersionAsString returns an empty string for it.
      if (earVersion < 0 || earVersion > 801)
         throw new TomEnumOutOfRangeException("class ProcessTemplateB, member: earVersion");
   }



   // Attribute languageType
   // ---------------
   public final void setLanguageType(int languageType)
   {
      writeAccess();
      _enLanguageType = languageType;
      // Only 1 (BPEL) and 2 (BPMN) are accepted.
      if (languageType < 1 || languageType > 2)
         throw new TomEnumOutOfRangeException("class ProcessTemplateB, member: languageType");
   }



   // Attribute deployType
   // ---------------
   public final void setDeployType(int deployType)
   {
      writeAccess();
      _enDeployType = deployType;
      // Accepted range 0 through 2; existCacheByNameDeployTypeNotNamespace matches on this value.
      if (deployType < 0 || deployType > 2)
         throw new TomEnumOutOfRangeException("class ProcessTemplateB, member: deployType");
   }



   // Attribute messageDigest
   // ---------------
   public final void setMessageDigest(byte[] messageDigest)
      throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      // At most 20 bytes; a longer array throws before anything is stored.
      if (messageDigest != null && messageDigest.length > 20)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {messageDigest, new Integer(20), new Integer(messageDigest.length)});
      if (messageDigest == null)
      {
         _biMessageDigest = null;
      }
      else
      {
         // Copies into a fresh array, so later writes by the caller to messageDigest do not change
         // this object.
         _biMessageDigest = new byte[messageDigest.length];
         System.arraycopy(messageDigest, 0, _biMessageDigest, 0, messageDigest.length);
      }
   }



   // Attribute customText1
   // ---------------
   public final void setCustomText1(String customText1)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      // Each of the eight custom text setters allows null or up to 64 characters.
      if (customText1 != null && customText1.length() > 64)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText1, new Integer(64), new Integer(customText1.length ())});
      _strCustomText1 = customText1;
   }



   // Attribute customText2
   // ---------------
   public final void setCustomText2(String customText2)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      if (customText2 != null && customText2.length() > 64)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText2, new Integer(64), new Integer(customText2.length ())});
      _strCustomText2 = customText2;
   }



   // Attribute customText3
   // ---------------
   public final void setCustomText3(String customText3)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      if (customText3 != null && customText3.length() > 64)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText3, new Integer(64), new Integer(customText3.length ())});
      _strCustomText3 = customText3;
   }



   // Attribute customText4
   // ---------------
   public final void setCustomText4(String customText4)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      if (customText4 != null && customText4.length() > 64)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText4, new Integer(64), new Integer(customText4.length ())});
      _strCustomText4 = customText4;
   }



   // Attribute customText5
   // ---------------
   public final void setCustomText5(String customText5)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      if (customText5 != null && customText5.length() > 64)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText5, new Integer(64), new Integer(customText5.length ())});
      _strCustomText5 = customText5;
   }



   // Attribute customText6
   // ---------------
   public final void setCustomText6(String customText6)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      if (customText6 != null && customText6.length() > 64)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText6, new Integer(64), new Integer(customText6.length ())});
      _strCustomText6 = customText6;
   }



   // Attribute customText7
   // ---------------
   public final void setCustomText7(String customText7)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      if (customText7 != null && customText7.length() > 64)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText7, new Integer(64), new Integer(customText7.length ())});
      _strCustomText7 = customText7;
   }



   // Attribute customText8
   // ---------------
   public final void setCustomText8(String customText8)
       throws com.ibm.bpe.api.InvalidLengthException
   {
      writeAccess();
      if (customText8 != null && customText8.length() > 64)
         throw new com.ibm.bpe.api.InvalidLengthException(new Object[] {customText8, new Integer(64), new Integer(customText8.length ())});
      _strCustomText8 = customText8;
   }



   // -----------------------------------------
   @Override
   final TomObjectPkBase getPrimKey()
   {
     // Returns the key object itself, the same instance getPTID reads from.
     return _pk;
   }


   @Override
   final boolean isTemplate()
   {
     // true for every instance of this class.
     return true;
   }


   @Override
   final short getVersionId()
   {
     // A constant 0 for every instance.
     return 0;
   }


   @Override
   final void copyDataMember(TomObjectBase t)
   {
     // Base fields first, then every attribute of this class. The key and the transient child
     // lists are not copied here, so the copy constructor sets _pk itself, and the child lists
     // stay null until loaded.
     super.copyDataMember(t);

     // The cast throws ClassCastException if t is any other TomObjectBase subtype.
     final ProcessTemplateB o = (ProcessTemplateB) t;

     _strName = o._strName;

     _strDefinitionName = o._strDefinitionName;

     _strDisplayName = o._strDisplayName;

     _strApplicationName = o._strApplicationName;

     _iDisplayId = o._iDisplayId;

     _strDisplayIdExt = o._strDisplayIdExt;

     _strDescription = o._strDescription;

     _strDocumentation = o._strDocumentation;

     _enExecutionMode = o._enExecutionMode;

     _bIsShared = o._bIsShared;

     _bIsAdHoc = o._bIsAdHoc;

     _enState = o._enState;

     // validFrom and the other object references are shared with the source, not cloned; only
     // messageDigest gets a new array below.
     _tsValidFrom = o._tsValidFrom;

     _strTargetNamespace = o._strTargetNamespace;

     _tsCreated = o._tsCreated;

     _bAutoDelete = o._bAutoDelete;

     _enExtendedAutoDelete = o._enExtendedAutoDelete;

     _strVersion = o._strVersion;

     _enSchemaVersion = o._enSchemaVersion;

     _strAbstractBaseName = o._strAbstractBaseName;

     _strSBeanLookupName = o._strSBeanLookupName;

     _strSBean60LookupName = o._strSBean60LookupName;

     _strEBeanLookupName = o._strEBeanLookupName;

     _strProcessBaseName = o._strProcessBaseName;

     _strSBeanHomeName = o._strSBeanHomeName;

     _strEBeanHomeName = o._strEBeanHomeName;

     _idBpewsUTID = o._idBpewsUTID;

     _idWpcUTID = o._idWpcUTID;

     _idBpmnUTID = o._idBpmnUTID;

     _bBusinessRelevance = o._bBusinessRelevance;

     _idAdministratorQTID = o._idAdministratorQTID;

     _idReaderQTID = o._idReaderQTID;

     _idATKTID = o._idATKTID;

     _idATKTIDForActs = o._idATKTIDForActs;

     _enCompensationSphere = o._enCompensationSphere;

     _enAutonomy = o._enAutonomy;

     _bCanCall = o._bCanCall;

     _bCanInitiate = o._bCanInitiate;

     _bContinueOnError = o._bContinueOnError;

     _enIgnoreMissingData = o._enIgnoreMissingData;

     _enEarVersion = o._enEarVersion;

     _enLanguageType = o._enLanguageType;

     _enDeployType = o._enDeployType;

     // The digest is copied into a new array so the two objects never share it; a null digest
     // stays null.
     if (o._biMessageDigest == null)
     {
       _biMessageDigest = null;
     }
     else
     {
       _biMessageDigest =  new byte[o._biMessageDigest.length];
       System.arraycopy(o._biMessageDigest, 0, _biMessageDigest, 0, o._biMessageDigest.length);
     }

     _strCustomText1 = o._strCustomText1;

     _strCustomText2 = o._strCustomText2;

     _strCustomText3 = o._strCustomText3;

     _strCustomText4 = o._strCustomText4;

     _strCustomText5 = o._strCustomText5;

     _strCustomText6 = o._strCustomText6;

     _strCustomText7 = o._strCustomText7;

     _strCustomText8 = o._strCustomText8;

   }


   /**
    * The 52 attribute names in declaration order. getColumnValues lists values in the same order,
    * so the two arrays line up by index. The key column is not included here; getPkColumnNames
    * supplies it.
    */
   static final String[] aStrColumnNames =
   { "name",
   "definitionName",
   "displayName",
   "applicationName",
   "displayId",
   "displayIdExt",
   "description",
   "documentation",
   "executionMode",
   "isShared",
   "isAdHoc",
   "state",
   "validFrom",
   "targetNamespace",
   "created",
   "autoDelete",
   "extendedAutoDelete",
   "version",
   "schemaVersion",
   "abstractBaseName",
   "sBeanLookupName",
   "sBean60LookupName",
   "eBeanLookupName",
   "processBaseName",
   "sBeanHomeName",
   "eBeanHomeName",
   "bpewsUTID",
   "wpcUTID",
   "bpmnUTID",
   "businessRelevance",
   "administratorQTID",
   "readerQTID",
   "aTKTID",
   "aTKTIDForActs",
   "compensationSphere",
   "autonomy",
   "canCall",
   "canInitiate",
   "continueOnError",
   "ignoreMissingData",
   "earVersion",
   "languageType",
   "deployType",
   "messageDigest",
   "customText1",
   "customText2",
   "customText3",
   "customText4",
   "customText5",
   "customText6",
   "customText7",
   "customText8",};

   @Override
   public final String[] getColumnNames()
   {
      // Returns the static array itself, shared by all instances, rather than a copy.
      return aStrColumnNames;
   }

   @Override
   public final String[] getColumnValues()
   {
      // Enum-coded fields appear by constant name through the AsString helpers, for example state
      // 1 as STATE_STARTED. Other fields go through String.valueOf, so a null string shows as
      // "null".
      String[] r =
      {String.valueOf(_strName),
       String.valueOf(_strDefinitionName),
       String.valueOf(_strDisplayName),
       String.valueOf(_strApplicationName),
       String.valueOf(_iDisplayId),
       String.valueOf(_strDisplayIdExt),
       String.valueOf(_strDescription),
       String.valueOf(_strDocumentation),
       getExecutionModeAsString(),
       String.valueOf(_bIsShared),
       String.valueOf(_bIsAdHoc),
       getStateAsString(),
       String.valueOf(_tsValidFrom),
       String.valueOf(_strTargetNamespace),
       String.valueOf(_tsCreated),
       String.valueOf(_bAutoDelete),
       getExtendedAutoDeleteAsString(),
       String.valueOf(_strVersion),
       getSchemaVersionAsString(),
       String.valueOf(_strAbstractBaseName),
       String.valueOf(_strSBeanLookupName),
       String.valueOf(_strSBean60LookupName),
       String.valueOf(_strEBeanLookupName),
       String.valueOf(_strProcessBaseName),
       String.valueOf(_strSBeanHomeName),
       String.valueOf(_strEBeanHomeName),
       String.valueOf(_idBpewsUTID),
       String.valueOf(_idWpcUTID),
       String.valueOf(_idBpmnUTID),
       String.valueOf(_bBusinessRelevance),
       String.valueOf(_idAdministratorQTID),
       String.valueOf(_idReaderQTID),
       String.valueOf(_idATKTID),
       String.valueOf(_idATKTIDForActs),
       getCompensationSphereAsString(),
       getAutonomyAsString(),
       String.valueOf(_bCanCall),
       String.valueOf(_bCanInitiate),
       String.valueOf(_bContinueOnError),
       getIgnoreMissingDataAsString(),
       getEarVersionAsString(),
       getLanguageTypeAsString(),
       getDeployTypeAsString(),
       String.valueOf(_biMessageDigest),
       String.valueOf(_strCustomText1),
       String.valueOf(_strCustomText2),
       String.valueOf(_strCustomText3),
       String.valueOf(_strCustomText4),
       String.valueOf(_strCustomText5),
       String.valueOf(_strCustomText6),
       String.valueOf(_strCustomText7),
       String.valueOf(_strCustomText8)};
      return r;
   }

   @Override
   public final String[] getPkColumnNames()
   {
      // Key column names come from the primary-key object, keeping them apart from the attribute
      // columns.
      return _pk.getColumnNames();
   }

   @Override
   public final String[] getPkColumnValues()
   {
      return _pk.getColumnValues();
   }


   @Override
   protected final long getAllMandatoryFieldsSetMask()
   {
      // 7 is binary 111, one bit for each index passed to writeAccessMandatoryField: 0 by setName,
      // 1 by setValidFrom and 2 by setCreated.
      return 7;
   }


   // Attribute PTID contained in primary key
   ProcessTemplateBPrimKey _pk;
   /**
    * A fixed serialization id; the transient child caches are excluded from the serialized form.
    */
   private static final long serialVersionUID = 1L;

   // Attribute name
   String _strName;
   /**
    * setName checks against the literal 220, not this constant, so a change to the limit must be
    * made in both places.
    */
   public static final int STRNAME_LENGTH = 220;


   // Attribute definitionName
   String _strDefinitionName;
   public static final int STRDEFINITIONNAME_LENGTH = 220;


   // Attribute displayName
   String _strDisplayName;
   /**
    * Matches the literal 64 in setDisplayName.
    */
   public static final int STRDISPLAYNAME_LENGTH = 64;


   // Attribute applicationName
   String _strApplicationName;
   public static final int STRAPPLICATIONNAME_LENGTH = 220;


   // Attribute displayId
   int _iDisplayId = 0;


   // Attribute displayIdExt
   String _strDisplayIdExt;
   public static final int STRDISPLAYIDEXT_LENGTH = 32;


   // Attribute description
   String _strDescription;
   /**
    * Matches the literal 254 in setDescription.
    */
   public static final int STRDESCRIPTION_LENGTH = 254;


   // Attribute documentation
   String _strDocumentation;


   // Attribute executionMode
   int _enExecutionMode = 2;


   // Attribute isShared
   boolean _bIsShared = false;


   // Attribute isAdHoc
   boolean _bIsAdHoc = false;


   // Attribute state
   int _enState = 1;


   // Attribute validFrom
   UTCDate _tsValidFrom;


   // Attribute targetNamespace
   String _strTargetNamespace;
   /**
    * Matches the literal 250 in setTargetNamespace.
    */
   public static final int STRTARGETNAMESPACE_LENGTH = 250;


   // Attribute created
   UTCDate _tsCreated;


   // Attribute autoDelete
   boolean _bAutoDelete = true;


   // Attribute extendedAutoDelete
   int _enExtendedAutoDelete = 2;


   // Attribute version
   String _strVersion;
   /**
    * Matches the literal 32 in setVersion.
    */
   public static final int STRVERSION_LENGTH = 32;


   // Attribute schemaVersion
   int _enSchemaVersion = 7510;


   // Attribute abstractBaseName
   String _strAbstractBaseName;
   public static final int STRABSTRACTBASENAME_LENGTH = 254;


   // Attribute sBeanLookupName
   String _strSBeanLookupName;
   public static final int STRSBEANLOOKUPNAME_LENGTH = 254;


   // Attribute sBean60LookupName
   String _strSBean60LookupName;
   /**
    * Matches the literal 254 in setSBean60LookupName.
    */
   public static final int STRSBEAN60LOOKUPNAME_LENGTH = 254;


   // Attribute eBeanLookupName
   String _strEBeanLookupName;
   public static final int STREBEANLOOKUPNAME_LENGTH = 254;


   // Attribute processBaseName
   String _strProcessBaseName;
   public static final int STRPROCESSBASENAME_LENGTH = 254;


   // Attribute sBeanHomeName
   String _strSBeanHomeName;
   public static final int STRSBEANHOMENAME_LENGTH = 254;


   // Attribute eBeanHomeName
   String _strEBeanHomeName;
   public static final int STREBEANHOMENAME_LENGTH = 254;


   // Attribute bpewsUTID
   UTID _idBpewsUTID;


   // Attribute wpcUTID
   UTID _idWpcUTID;


   // Attribute bpmnUTID
   UTID _idBpmnUTID;


   // Attribute businessRelevance
   boolean _bBusinessRelevance = true;


   // Attribute administratorQTID
   OID _idAdministratorQTID;


   // Attribute readerQTID
   OID _idReaderQTID;


   // Attribute aTKTID
   TKTID _idATKTID;


   // Attribute aTKTIDForActs
   TKTID _idATKTIDForActs;


   // Attribute compensationSphere
   int _enCompensationSphere = 1;


   // Attribute autonomy
   int _enAutonomy = 1;


   // Attribute canCall
   boolean _bCanCall = false;


   // Attribute canInitiate
   boolean _bCanInitiate = false;


   // Attribute continueOnError
   boolean _bContinueOnError = true;


   // Attribute ignoreMissingData
   int _enIgnoreMissingData = 0;


   // Attribute earVersion
   int _enEarVersion = 0;


   // Attribute languageType
   int _enLanguageType = 1;


   // Attribute deployType
   int _enDeployType = 0;


   // Attribute messageDigest
   byte[] _biMessageDigest;


   // Attribute customText1
   String _strCustomText1;
   /**
    * The eight custom text constants each equal the literal 64 used in the corresponding setter.
    */
   public static final int STRCUSTOMTEXT1_LENGTH = 64;


   // Attribute customText2
   String _strCustomText2;
   public static final int STRCUSTOMTEXT2_LENGTH = 64;


   // Attribute customText3
   String _strCustomText3;
   public static final int STRCUSTOMTEXT3_LENGTH = 64;


   // Attribute customText4
   String _strCustomText4;
   public static final int STRCUSTOMTEXT4_LENGTH = 64;


   // Attribute customText5
   String _strCustomText5;
   public static final int STRCUSTOMTEXT5_LENGTH = 64;


   // Attribute customText6
   String _strCustomText6;
   public static final int STRCUSTOMTEXT6_LENGTH = 64;


   // Attribute customText7
   String _strCustomText7;
   public static final int STRCUSTOMTEXT7_LENGTH = 64;


   // Attribute customText8
   String _strCustomText8;
   public static final int STRCUSTOMTEXT8_LENGTH = 64;

} // end of ProcessTemplateB
