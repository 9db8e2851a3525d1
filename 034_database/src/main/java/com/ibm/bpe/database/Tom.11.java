package com.ibm.bpe.database;
import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.MNTID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.CMTID;
import com.ibm.task.api.RATID;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

public abstract class Tom implements DbAccessInterface, DatabaseContext
{
  // DATA
  //
  /** the database system in use */
  static DbSystem _dbSystem;

  /** tells whether the cached objects are visible when selecting from the caches */
  boolean _isCacheVisible = false;

  /** table-based instance cache for ProcessInstance */
  private final TomInstanceCache _processInstanceBCache = new TomInstanceCache("ProcessInstanceB",
                                                                               _processInstanceCacheI);
  /** table-based instance cache for ActivityInstanceAttr */
  private final TomInstanceCache _activityInstanceAttrBCache = new TomInstanceCache("ActivityInstanceAttrB", null);

  /** table-based instance cache for TaskInstance */
  private final TomInstanceCache _taskInstanceCache = new TomInstanceCache("TaskInstanceCache",
                                                                          _taskInstanceCacheI);

  private final TomInstanceCache _processInstanceAttributeCache
              = new TomInstanceCache("ProcessInstanceAttribute", null);

  /** collects all in memory added template objects */
  List _aNewTemplateObjects = new ArrayList();

  /** table-based template cache for TaskTemplate */
  static final TomTemplateCache _taskTemplateCache;
  /** table-based template cache for ApplicationComponent */
  static final TomTemplateCache _applicationComponentCache;
  /** table-based template cache for TaskCellMap */
  static final TomTemplateCache _taskTemplateCellMapCache;
  /** table-based template cache for TMail */
  static final TomTemplateCache _tMailTemplateCache;

  /** table-based template cache for CompletionTemplate */
  static final TomTemplateCache _completionTemplateCache;

  /** table-based template cache for ResultAggregationTemplate */
  static final TomTemplateCache _resultAggregationTemplateCache;


  // METHODS
  //

  public ApplicationComponent getApplicationComponent(ACOID acoid)
  {
    return ApplicationComponent.get(this, acoid,
                      acoid.isPersistent(), _applicationComponentCache, _isCacheVisible);
  }

  /** returns null if the application component was not found, given the name */
  public ApplicationComponent getApplicationComponent(String name)
  {
    // first check cache for ApplicationComponent
    ApplicationComponent appComp = ApplicationComponent.selectCacheByName(_applicationComponentCache,
                                                              name, _isCacheVisible);
    if (appComp == null)
    {
      // now check database for ApplicationComponent
      appComp = ApplicationComponent.selectDbByName(this, name, _applicationComponentCache);
    }
    return appComp;
  }

  /** Removes the ApplicationComponent with the given name, including all task templates and
   *  task instances belonging to it.
   *  Returns false if no application component with the given name exists. */
  public final boolean deleteApplicationComponent(String applicationComponentName)
  {
    Assert.assertion(applicationComponentName != null, "applicationComponentName != null");
    if (TraceLog.isTracing) TraceLog.entry(applicationComponentName);

    // The result reflects whether the component existed at all, so an already deleted component
    // still returns true without deleting anything.
    boolean objectDoesExist = true;

    ApplicationComponent ac = getApplicationComponent(applicationComponentName);

    if (ac == null)
      objectDoesExist = false;

    if (ac != null && ! ac.isDeleted())
    {
      ACOID acoid = ac.getACOID();


      // delete all task instances belonging to the actual application component

      // first check db for task instances
      TaskInstance.selectDbByContainmentContextID(this, acoid, _taskInstanceCache, false);

      /*  ok, here we have all task instances in the cache, which
       *  will be deleted now.
       */
      List taskInstances = TaskInstance.selectCacheByContainmentContextID(
                                            _taskInstanceCache, acoid, false);
      TaskInstance taskInstance = null;
      for(int n=0; n<taskInstances.size(); n++)
      {
        taskInstance = (TaskInstance)taskInstances.get(n);
        // Deletes the instance data keyed by the instance id, once per instance found.
        deleteTaskInstanceData(taskInstance.getTKIID(), taskInstance.isNewCreated(), false);
      }


      // delete all task templates belonging to the actual application component

      // first check db for task templates
      TaskTemplate.selectDbByContainmentContextID(this, acoid, _taskTemplateCache);

      /*  ok, here we have all task templates in the cache, which
       *  will be deleted now.
       */
      List taskTemplates = TaskTemplate.selectCacheByContainmentContextID(
                                            _taskTemplateCache, acoid, _isCacheVisible);
      TaskTemplate taskTemplate = null;
      for (int i=0; i<taskTemplates.size(); i++)
      {
        taskTemplate = (TaskTemplate)taskTemplates.get(i);
        if (!taskTemplate.isDeleted())
        {
          try
          {
            // A template that cannot be deleted is only traced and skipped; deletion of the
            // remaining templates and the component continues.
            deleteTaskTemplateData(taskTemplate.getTKTID(), true, false);
          }
          catch (TomCannotDeleteTemplateException tcdte)
          {
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, tcdte.getMessage());;
          }
        }

      }


      // delete the staff queries of the application component (object type 9)
      deleteStaffQuery(9, acoid);


      // at last delete the application component
      ApplicationComponent.delete(this, acoid, _applicationComponentCache, acoid.isPersistent());

    }
    if (TraceLog.isTracing)
        TraceLog.exit(new Boolean(objectDoesExist));
    return objectDoesExist;
  }


  //------------------------------------------ TaskCellMap methods -------

  /** Creates a new TaskCellMap object in cache and
   *  returns this objects.
   */
  public final TaskCellMap newTaskCellMap(TKTID tktid, String cellName)
  {
    Assert.precondition((tktid != null) && (cellName != null), "(tktid != null) && (cellName != null)");
    if (TraceLog.isTracing)
      TraceLog.entry(tktid + ", " + cellName);

    TaskCellMapPrimKey pk = new TaskCellMapPrimKey(tktid, cellName);
    TaskCellMap taskCellMapping = new TaskCellMap(pk, true, tktid.isPersistent());

    // Recorded as a new template object as well as cached, so later processing can find everything
    // created in this context.
    _aNewTemplateObjects.add(taskCellMapping);
    _taskTemplateCellMapCache.addOrReplace(taskCellMapping, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return taskCellMapping;
  }

  /** Gets a TaskCellMap object
   */
  public final TaskCellMap getTaskCellMap(TKTID tktid, String cellName)
  {
    Assert.precondition((tktid != null) && (cellName != null), "(tktid != null) && (cellName != null)");
    if (TraceLog.isTracing)
      TraceLog.entry(tktid + ", " + cellName);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return TaskCellMap.get(this, tktid, cellName, tktid.isPersistent(),
                           _taskTemplateCellMapCache, _isCacheVisible);
  }

  /** Get all TaskCellMaps for the given TKTID
   *  Returns a list with TaskCellMaps:
   */
  public final List getTaskCellMaps(TKTID tktid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(tktid));

    // get all entries from DB for the given TKTID
    if (tktid.isPersistent())
      TaskCellMap.selectDbByTKTID(this, tktid, _taskTemplateCellMapCache);

    List maps = TaskCellMap.selectCacheByTKTID(_taskTemplateCellMapCache, tktid, _isCacheVisible);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return maps;
  }

  /** Removes a TaskCellMap entry from the cache and, if persistent, from the database.
   * @param tktid, cellName The TaskCellMap entry to delete
   * @see TaskCellMap
   */
  public final void deleteTaskCellMap(TKTID tktid, String cellName)
  {
    Assert.precondition((tktid != null) && (cellName != null), "(tktid != null) && (cellName != null)");
    if (TraceLog.isTracing)
      TraceLog.entry(tktid + ", " + cellName);

    // intra-tx cache
    TaskCellMapPrimKey pk = new TaskCellMapPrimKey(tktid, cellName);
    // Removed from the cache unconditionally; the database row is only touched for persistent ids.
    _taskTemplateCellMapCache.delete(pk);

    // also delete it from database
    int deleted = 0;

    if (tktid.isPersistent())
    {
        try
        {
          deleted = DbAccTaskCellMap.delete(this, pk);
        }
        catch (SQLException e)
        {
          throw new TomSQLException(e);
        }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(deleted));
  }


  //==================================================
  //               TMail  Interface
  //==================================================

/**
   * Returns the set of escalation mail templates matching the given hash codes.
   * If no matching set exists, a new one is created. The returned set tells
   * whether it was newly created or not.
   * <p>
   */
  public final MailTemplateSet getEscalationMailTemplateSet(Integer[] hashCode, String[] locale)
  {
    Assert.precondition((hashCode != null) && (hashCode.length > 0),
                            "(hashCode != null) && (hashCode.length > 0)");
    if (TraceLog.isTracing)
      TraceLog.entry(hashCode + ", " + locale);
    Assert.assertion(hashCode.length == locale.length, "hashCode.length == locale.length");

    MailTemplateSet mts = new MailTemplateSet();
    mts.setNewCreated(false);

    MNTID mntid = null;

    // The TreeSet sorts the hash codes and drops duplicates, so the query sees them in a fixed
    // order regardless of caller order.
    SortedSet s = new TreeSet();

    for (int i=0; i<locale.length; i++) {
      s.add(hashCode[i]);
    }

    // The array is sized to the input length, not the set size; with duplicate hash codes the tail
    // stays 0 and is still passed to the query and to checkResult as the count to match.
    int[] sortedHashValues = new int[hashCode.length];

    int i=0;
    Iterator it = s.iterator();
    while (it.hasNext()) {
             sortedHashValues[i++] = ((Integer)it.next()).intValue();
    }

    JdbcResource jdbcResource = null;
    PreparedStatement pstmt = null;
    ResultSet result = null;

    try
    {
     pstmt = StmtHelper.prepareStmtMailTemplatesByHashCode(getConnection(), getDatabaseSchemaPrefix(), sortedHashValues);

      jdbcResource = DbHelper.executeQueryStatement(pstmt);
      result = jdbcResource.getResultSet();

      // A set matches only when one MNTID has exactly as many matching rows as hash codes were
      // searched; the first such MNTID is taken.
      mntid = checkResult(result, sortedHashValues.length);

      if (mntid == null)
      {

        // The result set is closed here before templates are created; the statement itself is
        // released by the finally block.
        JdbcResource.close(null, result);
        mts.setNewCreated(true);

        // A fresh MNTID shared by all new templates of this set; they are marked persistent
        // regardless of any other id.
        mntid = new MNTIDimpl(true, (byte) 32);
        mts.setMntid(mntid);

        // no match found -> create it
        TMailPrimKey pk;
        TMail escMailTmpl;

        // One TMail per locale, all keyed by the same MNTID and the default from/to states;
        // hashCode[j] and locale[j] must belong together, which the length assertion above
        // requires.
        for (int j=0; j < hashCode.length; j++)
        {
          pk = new TMailPrimKey(mntid,
                                TMail.getFromStateDefault(),
                                TMail.getToStateDefault(),
                                locale[j]);

          escMailTmpl = new TMail(pk, true, /*isPersistent*/true);

          _aNewTemplateObjects.add(escMailTmpl);

          _tMailTemplateCache.addOrReplace(escMailTmpl, 1);

          escMailTmpl.setHashCode(hashCode[j]);

          mts.addMailTemplate(escMailTmpl);
        }
      }
     // Only an existing set reaches this branch; its templates are loaded into the cache, from the
     // database only when the cache holds none for that MNTID.
     if (!(mts.isNewCreated()))
      {
        // get mail templates for the returned mntid when there is no new created
        mts.setMntid(mntid);

        // first look in cache
        if (TMail.selectCacheByMNTID(_tMailTemplateCache, mntid, _isCacheVisible).size() == 0)
        {
          // retrieve them from db
          TMail.selectDbByMNTID(this, mntid, _tMailTemplateCache);
        }
      }
    }
    catch(SQLException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage());
      throw new TomSQLException(e);
    }
    finally
    {
      if (jdbcResource != null)
        jdbcResource.close();
      if (TraceLog.isTracing)
        TraceLog.exit(String.valueOf(mts));
    }

    return mts;
  }

  /**
   * Gets an MNTID and looks for mail templates referring to this MNTID.
   * If templates are already in the cache, the DB is not searched.
   * Otherwise they are selected from the DB.
   * <p>
   * @param mntid the mail-reference the templates are related to
   *
   * @return List a collection of template instances is returned
   */
  public final List getEscalationMailTemplates(MNTID mntid)
  {
    List l = null;

    // do the synchronisation as to avoid grabbing a intra-tx template twice
    synchronized(_tMailTemplateCache)
    {
      // first look in cache
      l = TMail.selectCacheByMNTID(_tMailTemplateCache, mntid, _isCacheVisible);
      // An empty cache result triggers a database read; a partially cached set is returned as is.
      if (l.size() == 0)
      {
        // retrieve them from db
        l = TMail.selectDbByMNTID(this, mntid, _tMailTemplateCache);
      }
    }
    return l;
  }

  /**
   * Checks if there is a fitting MNTID for this request
   * In case the number of found rows is equal to numberMailTemplates a match is found
   * <p>
   * @param result the rows holding an MNTID and its number of matching hash codes
   * @param numberMailTemplates number of HashCodes searched for
   *
   * @return the matching MNTID, or null if there is none
   */
  private final MNTID checkResult(ResultSet result, int numberMailTemplates) throws SQLException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(numberMailTemplates));
    MNTID mntid = null;

    MNTID tmpId;
    int count;
    // Stops at the first row whose count equals the requested number, leaving the remaining rows
    // unread.
    while(result.next() && (mntid == null))
    {
      // Column 1 holds the MNTID and column 2 the number of its templates that matched the hash
      // codes.
      tmpId = (MNTID)DbAccBase.getBaseId(result,1, _dbSystem.getDbSystem());
      count = result.getInt(2);
      if (TraceLog.isTracing)
	TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(tmpId) + ','+ count);
      if (count == numberMailTemplates)
      {
        mntid = tmpId;
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(mntid));
    return mntid;
  }

  /**
   * Removes the mail templates with the given MNTID from the cache and the database.
   * @param mntid the mail-reference of the templates to delete
   */
  public final void deleteEscalationMailTemplate(MNTID mntid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(mntid));

    // do the synchronisation as to avoid grabbing a intra-tx template twice
    synchronized(_tMailTemplateCache)
    {
      TMail.deleteByMNTID(this, mntid, _tMailTemplateCache, true);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }


  /** Deletes all TMail objects that are no longer used
   */
  public final void deleteUnusedTMail()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    PreparedStatement pstmt = null;
    JdbcResource jdbcResource = null;
    ResultSet result = null;
    try
    {
      pstmt = StmtHelper.prepareStmtSelectUnusedTMail(getConnection(),
                                                      _dbSystem.getDbSystem(), getDatabaseSchemaPrefix());
      jdbcResource = DbHelper.executeQueryStatement(pstmt);
      result = jdbcResource.getResultSet();
      MNTID mntid = null;
      while (result.next())
      {
        mntid = (MNTID)DbAccBase.getBaseId(result,1, _dbSystem.getDbSystem());
        // Each unused MNTID is removed from cache and, if persistent, from the database.
        TMail.deleteByMNTID(this, mntid, _tMailTemplateCache, mntid.isPersistent());
      }
    }
    catch(SQLException e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage());
      }
      throw new TomSQLException(e);
    }
    finally
    {
      if (jdbcResource != null)
      {
        jdbcResource.close();
      }
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }



//------------------------------------------ CompletionTemplate methods -------

  /** Inserts a new CompletionTemplate instance related to the TaskTemplate
   * <p>
   * @param TaskTemplate the task-template to which this CompletionTemplate should be related.
   *
   * @return CompletionTemplate an empty and not yet persistent instance
   */
  public final CompletionTemplate newCompletionTemplate(TaskTemplate taskTemplate) throws InvalidLengthException
  {
    Assert.assertion(taskTemplate!=null, "taskTemplate must not be null");
    TKTID tktid = taskTemplate.getTKTID();

    if (TraceLog.isTracing)
      TraceLog.entry(tktid.toString());

    // generate OIDs for CompletionTemplate object
    CompletionTemplatePrimKey pk = new CompletionTemplatePrimKey(
                          new CMTIDimpl(tktid.isPersistent(), (byte) 32));

    // new creating CompletionTemplate object
    CompletionTemplate ct = new CompletionTemplate(pk, true, tktid.isPersistent());
    ct.setTKTID(tktid);

    // Recorded as a new template object besides the cache entry.
    _aNewTemplateObjects.add(ct);
    // NOTE: since a new object is created, add and replace should not differ anyway.
    _completionTemplateCache.addOrReplace(ct, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return ct;
  }

  /** Returns the existing CompletionTemplate instance for cmtid, or null
   *  if no completion template with the given id exists.
   */
  public final CompletionTemplate getCompletionTemplate(CMTID cmtid)
  {
    if (cmtid==null)
      return null;

    CompletionTemplate completionTemplate = CompletionTemplate.get(this, cmtid,
                           cmtid.isPersistent(), _completionTemplateCache, _isCacheVisible);

    if (completionTemplate != null)
    {
      // assert that the HTMTaskTemplate is loaded into the (intra-tx) template cache
      assertHTMTaskTemplateInCache(completionTemplate.getTKTID());
    }

    return completionTemplate;
  }


//------------------------------------------ ResultAggregationTemplate methods -----------------------------

  /** Inserts a new ResultAggregationTemplate instance related to the CompletionTemplate
   * <p>
   * @param CompletionTemplate the completion-template to which this ResultAggregationTemplate should be related.
   *
   * @return ResultAggregationTemplate an empty and not yet persistent instance
   */
  public final ResultAggregationTemplate newResultAggregationTemplate(CompletionTemplate completionTemplate)
                                                                             throws InvalidLengthException
  {
    Assert.assertion(completionTemplate != null, "completionTemplate must not be null");

    CMTID cmtid = completionTemplate.getCMTID();
    TKTID tktid = completionTemplate.getTKTID();

    if (TraceLog.isTracing)
      TraceLog.entry(tktid.toString());

    // generate OIDs for ResultAggregationTemplate object
    ResultAggregationTemplatePrimKey pk = new ResultAggregationTemplatePrimKey(
                                            new RATIDimpl(tktid.isPersistent(),
                                                          (byte) 32));

    // new creating ResultAggregationTemplate object
    ResultAggregationTemplate rat = new ResultAggregationTemplate(pk, true, tktid.isPersistent());
    rat.setCMTID(cmtid);
    rat.setTKTID(tktid);

    _aNewTemplateObjects.add(rat);
    // NOTE: since a new object is created, add and replace should not differ anyway.
    _resultAggregationTemplateCache.addOrReplace(rat, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return rat;
  }

  /** Returns the existing ResultAggregationTemplate instance for ratid, or null
   *  if no result aggregation template with the given id exists.
   *  NOTE: This implementation ignores the order value as it just return one template
   */
  public final ResultAggregationTemplate getResultAggregationTemplate(RATID ratid, int orderNumber)
  {
    if (ratid==null)
      return null;

    ResultAggregationTemplate resultAggregationTemplate = ResultAggregationTemplate.get(this,
                                                                 ratid, ratid.isPersistent(),
                                                                 _resultAggregationTemplateCache,
                                                                 _isCacheVisible);

    if (resultAggregationTemplate != null)
    {
      // assert that the HTMTaskTemplate is loaded into the (intra-tx) template cache
      assertHTMTaskTemplateInCache(resultAggregationTemplate.getTKTID());
    }

    return resultAggregationTemplate;
  }


//------------------------------------------ ProcessInstance -------

  /** returns all process instances belonging to PTID (from cache and db) */
  public final List getProcessInstancesB(PTID ptid)
  {
    if (ptid.isPersistent())
      ProcessInstanceB.selectDbByPTID(this, ptid, _processInstanceBCache, false);

    return ProcessInstanceB.selectCacheByPTID(_processInstanceBCache, ptid, false);
  }

  //------------------------------------------------------- ProcessInstance attributes --------

  public final String getProcessInstanceAttribute(PIID piid, String name, boolean bForUpdate)
  {
    Assert.assertion(piid!=null && name!=null, "piid != null && name != null");
    ProcessInstanceAttribute fia = ProcessInstanceAttribute.get(this, piid, name, piid.isPersistent(),
                                         _processInstanceAttributeCache, bForUpdate); 
    // Returns null both when the attribute is missing and when its value is null.
    return (fia!=null) ? fia.getValue() : null;
  }

  public final ProcessInstanceAttribute getProcessInstanceAttributeAsObject(PIID piid, String name,
                                                                            boolean bForUpdate)
  {
    Assert.assertion(piid!=null && name!=null, "piid != null && name != null");
    ProcessInstanceAttribute pia = ProcessInstanceAttribute.get(this, piid, name, piid.isPersistent(),
                                         _processInstanceAttributeCache, bForUpdate);
    return pia;
  }

  public final List getProcessInstanceAttributes(PIID piid)
  {
    Assert.assertion(piid!=null, "piid != null");
    if (piid.isPersistent())
      ProcessInstanceAttribute.selectDbByPIID(this, piid, _processInstanceAttributeCache, false);

    return ProcessInstanceAttribute.selectCacheByPIID(_processInstanceAttributeCache, piid, false);
  }


  /** sets an ProcessInstance attribute to the given value
   */
  public final void setProcessInstanceAttribute(PIID piid, String name, String value,
                                                String dataType, Serializable data)
                                  throws InvalidLengthException

  {
    Assert.assertion(piid!=null && name!=null, "piid != null && name != null");
    // check first if attribute exist already
    ProcessInstanceAttribute pia = ProcessInstanceAttribute.get(this, piid, name, piid.isPersistent(),
                                         _processInstanceAttributeCache,
                                         true); // bForUpdate

    // An existing attribute is updated in place; it was fetched for update above.
    if (pia != null)
    {
       pia.setValue(value);
       pia.setDataType(dataType);
       pia.setData(data);
    }
    else
    {
      ProcessInstanceAttributePrimKey pk = new ProcessInstanceAttributePrimKey(piid, name);
      pia = new ProcessInstanceAttribute(pk, true, piid.isPersistent());
      pia.setValue(value);
      pia.setDataType(dataType);
      pia.setData(data);
      // add/replace it in/with intra-tx cache
      _processInstanceAttributeCache.addOrReplace(pia, 1);
    }
  }

  public final void deleteProcessInstanceAttributes(PIID piid)
  {
    ProcessInstanceAttribute.deleteByPIID(this, piid, _processInstanceAttributeCache, piid.isPersistent());
  }

  /* returns a map containing all attributeKeys and their values */
  public final Map listProcessInstanceAttributes(PIID piid)
  {
    if (piid.isPersistent())
      ProcessInstanceAttribute.selectDbByPIID(this, piid, _processInstanceAttributeCache, false);

    List attributes = ProcessInstanceAttribute.selectCacheByPIID(_processInstanceAttributeCache,
                                                         piid, false);

    HashMap attributeMap = new HashMap();
    // Later entries with the same key overwrite earlier ones in the map.
    for (int i=0; i<attributes.size(); i++)
    {
      ProcessInstanceAttribute fia = (ProcessInstanceAttribute)attributes.get(i);
      attributeMap.put(fia.getAttrKey(), fia.getValue());
    }
    return attributeMap;
  }

  protected final ActivityInstanceAttrB newActivityInstanceAttrB(boolean isPersistent)
  {
    // Generates a new 16-byte key whose persistence matches the attribute.
    ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey(
                            new PKIDimpl(isPersistent, (byte) 16));
    ActivityInstanceAttrB attr = new ActivityInstanceAttrB(pk, true, isPersistent);
    // add/replace it in/with intra-tx cache
    _activityInstanceAttrBCache.addOrReplace(attr, 1);
    return attr;
  }
  /** adds or changes an activity instance attribute.
   */
  public void setActivityInstanceAttrB(PIID piid, ATID atid, EHIID ehiid,
                                      FEIID feiid, AIID aiid, String attrKey, String value,
                                      String dataType, Serializable data)
                                      throws InvalidLengthException
  {
    Assert.precondition((piid != null) && (atid != null) && (attrKey != null),
                        "(piid != null) && (atid != null) && (attrKey != null)");
    if (TraceLog.isTracing)
      TraceLog.entry(piid + ", " + atid + ", " + attrKey + ", " + value + ", " + ehiid + ", " + feiid);

    ActivityInstanceAttrB attribute = null;
    // Read for update, so a found attribute can be changed in place below.
    attribute = getActivityInstanceAttrB(piid, atid, ehiid, feiid, attrKey, true);
    if (attribute == null)
    {
      // create the attribute because it does not exist and store it in DB
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create new attribute");
      // create the attribute with its unique key
      if (!piid.isPersistent())
      {
        // non-persistent attributes are kept in the intra-tx cache
        attribute = newActivityInstanceAttrB(piid.isPersistent());
      }
      else
      {
        ActivityInstanceAttrBPrimKey pk = new ActivityInstanceAttrBPrimKey(
                                  new PKIDimpl(piid.isPersistent(), (byte) 16));
        attribute = new ActivityInstanceAttrB(pk, true, piid.isPersistent());
      }

      attribute.setPIID(piid);
      attribute.setATID(atid);
      attribute.setEHIID(ehiid);
      attribute.setFEIID(feiid);
      attribute.setAIID(aiid);
      attribute.setAttrKey(attrKey);
      attribute.setAttrValue(value);
      attribute.setDataType(dataType);
      attribute.setData(data);
      if (piid.isPersistent())
      {
        try
        {
          attribute.insertDb(this);
        }
        catch (SQLException e)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getMessage());
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Assume that attribute was created by other thread meanwhile");
          }
          // try to fetch it again from the database
          attribute = getActivityInstanceAttrB(piid, atid, ehiid, feiid, attrKey, true);
          if (attribute == null)
            throw new TomSQLException(e);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Update attribute" + value);
          // Only the value is applied to the attribute found after the failed insert; data type
          // and data keep what the other writer stored.
          attribute.setAttrValue(value);
        }
        finally
        {
          // Runs whether the insert succeeded or fell back, so pending updates are reported in
          // both cases.
          notifyUncommittedUpdates();
        }
      }
    }
    else
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Update attribute" + value);
      // update the existing attribute object
      attribute.setAttrValue(value);
      attribute.setDataType(dataType);
      attribute.setData(data);
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

} // Tom class
