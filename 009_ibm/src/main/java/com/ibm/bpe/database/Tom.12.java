package com.ibm.bpe.database;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.SVTID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TMTID;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Database Abstraction Layer for containment context
 * business objects. This class is the single
 * point of access to the database.<p>
 */
public abstract class Tom implements DatabaseContext
{
  /** visibility flag passed to the cache lookups */
  boolean _isCacheVisible = false;

  /** caches and indexes for all instances */
  final TomCaches _instanceCaches = new TomCaches();

  /** List instances, of objects which are created during a running
  * transaction. */
  List<TomTemplateBase> _aNewTemplateObjects =
    new ArrayList<TomTemplateBase>();

  //------------------- deleteTaskTemplateDataFromCache -------------------

  /** Removes the data of the specified task template from the template
   * caches. Synchronizes on the task template cache.
   * Used locks: none
   *
   * @param oidToDelete the template or containment context to delete
   * @param isNonInline if true, the task template with this id is deleted
   * directly, otherwise all task templates of the containment context
   */
  private final void deleteTaskTemplateDataFromCache(
    OID oidToDelete
  ,  boolean isNonInline )
  {
    // The containment context lookups below all key on oidToDelete, so a null id is rejected
    // before any cache is touched.
    Assert.assertion(oidToDelete != null,
      "oidToDelete != null");

    if(TraceLog.isTracing) {
      TraceLog.entry(oidToDelete + ", " + isNonInline);
    }

    // delete templates
    synchronized(TomCaches._taskTemplateCache)
    {
      // delete templates needs a clear
      TomCaches.clearSecondaryTemplateCaches(TaskTemplate.class);

      // delete template local description objects
      TaskTemplLDesc.deleteCacheByContainmentContextID(
        TomCaches._taskTemplLDescCache, oidToDelete);

      //delete template custom property objects
      TaskTemplCProp.deleteCacheByContainmentContextID(
        TomCaches._taskTemplCPropCache, oidToDelete);

      //delete template service objects
      TServiceDescription.deleteCacheByContainmentContextID(
        TomCaches._tServiceDescriptionCache, oidToDelete);

      //delete template task message definition objects
      TTaskMessageDefinition.deleteCacheByContainmentContextID(
        TomCaches._tTaskMessageDefinitionCache, oidToDelete);

      //delete EscalationTemplate objects
      EscalationTemplate.deleteCacheByContainmentContextID(
        TomCaches._escalationTemplateCache, oidToDelete);

      //delete EscTemplLDesc objects
      EscTemplLDesc.deleteCacheByContainmentContextID(
        TomCaches._escTemplLDescCache, oidToDelete);

      //delete EscTemplCProp objects
      EscTemplCProp.deleteCacheByContainmentContextID(
        TomCaches._escTemplCPropCache, oidToDelete);

      //delete CompletionTemplate objects
      CompletionTemplate.deleteCacheByContainmentContextID(
        TomCaches._completionTemplateCache, oidToDelete);

      //delete TaskTemplate ResultAggregationTemplate objects
      ResultAggregationTemplate.deleteCacheByContainmentContextID(
        TomCaches._resultAggregationTemplateCache, oidToDelete);

      //delete PeopleResourceRefTemplate objects
      PeopleResourceRefTemplate.deleteCacheByContainmentContextID(
        TomCaches._peopleResourceRefTemplateCache, oidToDelete);

      //delete PcVersionTemplate objects
      PcVersionTemplate.deleteCacheByContainmentContextID(
        TomCaches._pcVersionTemplateCache, oidToDelete);

      // delete staff queries from the cache
      deleteStaffQueryFromCache(oidToDelete);
      // A non-inline delete takes oidToDelete to be a TKTID, so the casts below fail with
      // ClassCastException for any other OID type. Only this branch removes task cell maps, which
      // are keyed by TKTID.
      if (isNonInline)
      {
        // delete taskCellMap objects
        TaskCellMap.deleteCacheByTKTID(
          TomCaches._taskCellMapCache, (TKTID)oidToDelete);

        // delete the TaskTemplate object by its primary key
        TaskTemplatePrimKey pk =
        new TaskTemplatePrimKey((TKTID)oidToDelete);
        // A single template is removed by primary key; the else branch removes every template that
        // has oidToDelete as its containment context.
        TomCaches._taskTemplateCache.delete(pk);
      }
      else
      {
        //delete TaskTemplate objects of the containment context
        TaskTemplate.deleteCacheByContainmentContextID(
          TomCaches._taskTemplateCache, oidToDelete);
      }
    }
    if(TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * This method attaches a new Table Access Object of class TaskTemplLDesc
   * to the the transaction. <BR>
   * The object's values are set to empty default values. The caller has to set
   * appropriate values to get a valid object.
   * <BR>
   * @see com.ibm.bpe.database.TaskTemplLDesc#TaskTemplLDesc
   *
   * @param taskTemplate Ttskemplate object for which this local description
   * template is created. This is a mandatory parameter and must not be null.
   * @param locale indicates the locale of this object. This is a madantory
   * parameter and must not be null. Please note: We do not verify whether the
   * string is a valid locale - any string up to a defined length is accepted.
   * @return <code> TaskTemplLDesc</code> A new <code> TaskTemplLDesc</code>
   * object.
   */
  public final TaskTemplLDesc newTaskTemplLDesc(TaskTemplate taskTemplate,
    String locale) throws InvalidLengthException {

    // No null check comes first: a null taskTemplate fails here with a NullPointerException, not
    // an assertion.
    TKTID tktid = taskTemplate.getTKTID();
    if(TraceLog.isTracing) {
      TraceLog.entry(tktid.toString() + " / " + locale);
    }

    TaskTemplLDescPrimKey pk =
      new TaskTemplLDescPrimKey(tktid, locale);

    // The new object takes its persistence from the owning template's TKTID, so a transient
    // template only ever gets transient descriptions.
    TaskTemplLDesc result =
      new TaskTemplLDesc(pk, true, tktid.isPersistent());

    // add this object to the attached objects
    _aNewTemplateObjects.add(result);
    // add object to template cache of task local descriptions
    TomCaches._taskTemplLDescCache.addOrReplace(result, 1);

    if(TraceLog.isTracing) {
      TraceLog.exit();
    }
    return result;
  }

    /**
     * This method gets a Template Local Description object identified by its TKTID and its locale.
     * <BR>
     * @param tktid containment context id of the searched TaskTemplLDesc. This
     * is a mandatory parameter and must not be null.
     * @param locale locale of the searched TaskTemplLDesc. This
     * is a mandatory parameter and must not be null.
     * @return <code> TaskTemplLDesc</code> the local description object.
     */
    public final TaskTemplLDesc getTaskTemplLDesc(TKTID tktid,
                                                  String locale) {
        Assert.precondition((tktid != null) && (locale != null),
                     "(tktid != null) && (locale != null)");

        //we need an HTM task template in the cache, else we cannot perform
        //precise dirty checking
        assertHTMTaskTemplateInCache(tktid);
        // The lookup runs after the template check, so the HTM task template is in the cache
        // before any description is returned.
        return TaskTemplLDesc.get(this, tktid, locale,
                                  tktid.isPersistent(),
                                  TomCaches._taskTemplLDescCache
                                  , _isCacheVisible);
    }


    /**
     * This method attaches a new Table Access Object of class
     * EscTemplLDesc to the the transaction.<br> The object's values
     * are set to empty default values. The caller has to set
     * appropriate values to get a valid object.
     *
     * <BR>
     * @see com.ibm.bpe.database.EscTemplLDesc#EscTemplLDesc
     *
     * @param esalationTemplate Escalation Template object for which this local description
     * template is created. This is a mandatory parameter and must not be null.
     * @param locale indicates the locale of this object. This is a madantory
     * parameter and must not be null. Please note: We do not verify whether the
     * string is a valid locale - any string up to a defined length is accepted.
     * @return <code> EscTemplLDesc</code> A new <code> EscTemplLDesc</code>
     * object.
     */
    public final EscTemplLDesc newEscTemplLDesc(EscalationTemplate esalationTemplate,
                                         String locale)
            throws InvalidLengthException {

        ESTID estid = esalationTemplate.getESTID();
        if (TraceLog.isTracing) {
            TraceLog.entry(estid.toString() + " / " + locale);
        }

        EscTemplLDescPrimKey pk = new EscTemplLDescPrimKey(estid, locale);

        EscTemplLDesc result = new EscTemplLDesc(pk, true,
                                                 estid.isPersistent());

        // add this object to the attached objects
        _aNewTemplateObjects.add(result);

        // add object to template cache
        TomCaches._escTemplLDescCache
         .addOrReplace(result, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return result;
    }

    /**
     * This method gets an Escalation Template Local Description object identified by its ESTID and its locale.
     * <BR>
     * @param estid containment context id of the searched EscTemplLDesc.
     * @param locale locale of the searched EscTemplLDesc.
     * @return <code> EscTemplLDesc</code> the local description object, null if
     * one of the parameters is null or nothing is found.
     */
    public final EscTemplLDesc getEscTemplLDesc(ESTID estid,
                                                String locale) {
        // Unlike the TaskTemplLDesc lookup, null arguments give null here instead of failing a
        // precondition.
        if ((estid == null) || (locale == null)) {
            return null;
        }

        EscTemplLDesc result = EscTemplLDesc.get(this, estid, locale,
                                                 estid.isPersistent(),
                                                 TomCaches._escTemplLDescCache
                                                 , _isCacheVisible);
        // The template check needs the TKTID stored on the result, so it is made only when
        // something was found. A null result skips it.
        if (result != null)
        {
          //we need an HTM task template in the cache, else we cannot perform
          //precise dirty checking
          assertHTMTaskTemplateInCache(result.getTKTID());
        }
        return result;
    }

  /**
   * A new task message definition is created and added to the specified task template.
   * Please set appropriate values for other mandatory attributes also to get a valid
   * object.
   *
   * @param taskTemplate the task template to which the task message definition is added. 
   *                     This is a mandatory parameter and must not be null.
   * @return TaskMessageDefinition the new task message definition object.
   */
  public final TTaskMessageDefinition newTTaskMessageDefinition(TaskTemplate taskTemplate)
  {
    Assert.precondition( taskTemplate != null
                , " taskTemplate != null "
                );

    TKTID tktid = taskTemplate.getTKTID();
    if(TraceLog.isTracing) {
      TraceLog.entry(tktid.toString());
    }

    // tmTIDimpl creation
    TTaskMessageDefinitionPrimKey pk = new TTaskMessageDefinitionPrimKey(
      new TMTIDimpl(tktid.isPersistent(), (byte) 32));

    TTaskMessageDefinition taskMessageDef =
                    new TTaskMessageDefinition(pk, true, tktid.isPersistent());

    // mandatory attribute
    taskMessageDef.setTKTID(tktid);

    // add this object to the attached objects
    _aNewTemplateObjects.add(taskMessageDef);

    //add object to template caches
    TomCaches._tTaskMessageDefinitionCache
               .addOrReplace(taskMessageDef, 1);

    if(TraceLog.isTracing)
      TraceLog.exit(taskMessageDef.getTMTID());

    return taskMessageDef;
  }

  /**
   * Get an existing Task Message Definition identified by its task message definition id.
   *
   * @param tmtid the task message definition's id
   * @return TaskMessageDefinition
   */
  public final TTaskMessageDefinition getTTaskMessageDefinition(TMTID tmtid)
  {
    if( tmtid == null)
      return null;

    TTaskMessageDefinition tdt =
      TTaskMessageDefinition.get( this, tmtid,
                                  tmtid.isPersistent(),
                                  TomCaches._tTaskMessageDefinitionCache
                                  , _isCacheVisible);

    if (tdt != null)
    {
      TKTID tktid = tdt.getTKTID();

      //we need the corresponding HTM task template in the cache,
      //else we cannot perform precise dirty checking
      assertHTMTaskTemplateInCache(tktid);
    }

    return tdt;
  }

    public final List<TTaskMessageDefinition> getTTaskMessageDefinitions(TKTID tktid
    , int tmKind)
    {
        Assert.precondition( tktid != null
                     , " tktid != null"
                     );
        //we need an HTM task template in the cache, else we cannot
        //retrieve the corresponding task message defs from the cache
        assertHTMTaskTemplateInCache(tktid);

        List<TTaskMessageDefinition> aRet;

        aRet = TTaskMessageDefinition
               .selectCacheByTKTIDKind(
                 TomCaches._tTaskMessageDefinitionCache,
                 tktid,
                 tmKind,
                 _isCacheVisible );

        return aRet;
    }

    public final List<TTaskMessageDefinition> getTTaskMessageDefinitions(TKTID tktid
      , String messageTypeNS
      , String messageTypeName)
    {
        Assert.precondition( tktid != null
                      && messageTypeNS != null
                      && messageTypeName != null
                     , "tktid != null && msgTypeNamespace != null && msgTypeName != null"
                    );

        List<TTaskMessageDefinition> aRet;

        // For transient templates nothing is in the database, so only the cache is queried. Unlike
        // the other message definition lookups, no template is asserted into the cache here.
        if( tktid.isPersistent())
        {
            TTaskMessageDefinition.
            selectDbByTKTIDMessageTypeNSMessageTypeName(
                              this,
                              tktid,
                              messageTypeNS,
                              messageTypeName,
                              TomCaches._tTaskMessageDefinitionCache
                              );
        }

        // the db select above loads persistent message defs into the cache,
        // so the result is taken from the cache
        aRet = TTaskMessageDefinition.
          selectCacheByTKTIDMessageTypeNSMessageTypeName(
                            TomCaches._tTaskMessageDefinitionCache,
                            tktid,
                            messageTypeNS,
                            messageTypeName
                            , _isCacheVisible
                            );

      return aRet;
  }

    public final TTaskMessageDefinition getTTaskFaultMessageDefinition(TKTID tktid
    , String messageTypeNamespace
    , String messageTypeName)
  {
        Assert.precondition( tktid != null
                     , " tktid != null"
                     );
        //we need an HTM task template in the cache, else we cannot
        //retrieve the corresponding task message def from the cache
        assertHTMTaskTemplateInCache( tktid );

        TTaskMessageDefinition tktmt;

        // kind 3: fault message
        tktmt = TTaskMessageDefinition
                .selectCacheByTKTIDKindType(
                         TomCaches._tTaskMessageDefinitionCache
                         , tktid
                         , 3
                         , messageTypeNamespace
                         , messageTypeName
                         , _isCacheVisible
                         );

        return tktmt;
  }

  public final TTaskMessageDefinition getTTaskFaultMessageDefinition(TKTID tktid
    , String faultName)
  {
        Assert.precondition( tktid != null
                     , " tktid != null"
                     );
        //we need an HTM task template in the cache, else we cannot
        //retrieve the corresponding task message def from the cache
        assertHTMTaskTemplateInCache( tktid );

        // kind 3: fault message
        TTaskMessageDefinition tktmt = TTaskMessageDefinition
                        .selectCacheByTKTIDKindFaultname(
                         TomCaches._tTaskMessageDefinitionCache
                         , tktid
                         , 3
                         , faultName
                         , _isCacheVisible
                         );

    return tktmt;
  }

    /**
     * This method attaches a new Table Access Object of class
     * TaskTemplCProp to the the transaction.<br> The object's values
     * are set to empty default values. The caller has to set
     * appropriate values to get a valid object.
     *
     * <BR>
     * @see com.ibm.bpe.database.TaskTemplCProp#TaskTemplCProp
     *
     * @param taskTemplate Task Template object for which this custom property
     * template is created. This is a mandatory parameter and must not be null.
     * @param name indicates the name of this custom property object. Name is phisically part
     * of the unique index.<br> This is a madantory parameter and must not be null. Please note: We do not 
     * verify whether the string is a valid name - any string up to a defined length is accepted.
     * @throws InvalidLengthException
     * @return <code> TaskTemplCProp</code> A new custom property object.
     */
    public final TaskTemplCProp newTaskTemplCProp(TaskTemplate taskTemplate,
                                         String name)
            throws InvalidLengthException {

        TKTID tktid = taskTemplate.getTKTID();
        if (TraceLog.isTracing) {
            TraceLog.entry(tktid.toString() + " / " + name);
        }

        TaskTemplCPropPrimKey pk = new TaskTemplCPropPrimKey(tktid, name);

        TaskTemplCProp result = new TaskTemplCProp(pk, true,
                                                 tktid.isPersistent());

        // add this object to the attached objects
        _aNewTemplateObjects.add(result);

        // add object to template cache
        TomCaches._taskTemplCPropCache
                 .addOrReplace(result, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return result;
    }

    /**
     * This method gets the custom property identified by its TKTID and its name.
     * <BR>
     * @param tktid containment context id of the searched TaskTemplCProp. This
     * is a mandatory parameter and must not be null.
     * @param name the name of the searched TaskTemplCProp, must not be null
     * @return <code> TaskTemplCProp</code> the custom property, null if not found.
     */
    public final TaskTemplCProp getCustomProperty(TKTID tktid,
                                                  String name) {
        Assert.precondition((tktid != null) && (name != null),
                     "(tktid != null) && (name != null)");

        //we need an HTM task template in the cache, else we cannot perform
        //precise dirty checking
        assertHTMTaskTemplateInCache(tktid);
        TaskTemplCProp result = TaskTemplCProp
                      .get(this,
                           tktid,
                           name,
                           tktid.isPersistent(),
                           TomCaches._taskTemplCPropCache
                           , _isCacheVisible);

        return result;
    }

    /**
     * This method attaches a new Table Access Object of class
     * EscTemplCProp to the the transaction.<br>
     * The object's values are set to empty default values.
     * The caller has to set appropriate values to get a valid object.
     *
     * <BR>
     * @see com.ibm.bpe.database.EscTemplCProp#EscTemplCProp
     *
     * @param escalationTemplate  the Escalation Template object for which this custom property
     * template is created. This is a mandatory parameter and must not be null.
     * @param name the name of this custom property object. Name is phisically part
     * of the unique index. This is a madantory parameter and must not be null. Please note: We do not verify whether the
     * string is a valid name - any string up to a defined length is accepted.
     * @throws InvalidLengthException
     * @return <code> EscTemplCProp</code> A new custom property object.
     */
    public final EscTemplCProp newEscTemplCProp(
      EscalationTemplate escalationTemplate
    , String name )
            throws InvalidLengthException {

        ESTID estid = escalationTemplate.getESTID();
        if (TraceLog.isTracing) {
            TraceLog.entry(estid.toString() + " / " + name);
        }

        EscTemplCPropPrimKey pk = new EscTemplCPropPrimKey(estid, name);

        EscTemplCProp result = new EscTemplCProp(pk, true,
                                                 estid.isPersistent());

        // add this object to the attached objects
        _aNewTemplateObjects.add(result);

        // add object to template cache
        TomCaches._escTemplCPropCache
                 .addOrReplace(result, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return result;
    }

    /**
     * This method gets the custom property identified by its ESTID and its name.
     * <BR>
     * @param estid containment context id of the searched EscTemplCProp. This
     * is a mandatory parameter and must not be null.
     * @param name the name of the searched EscTemplCProp, must not be null
     * @return <code> EscTemplCProp</code> the custom property, null if not found.
     */
    public final EscTemplCProp getCustomProperty(ESTID estid,
                                                  String name) {
        Assert.precondition((estid != null) && (name != null),
                     " (estid != null) && (name != null)");

        // The template check is made only for a found property and uses its TKTID, as in
        // getEscTemplLDesc.
        EscTemplCProp result = EscTemplCProp.get(this, estid, name,
                                                 estid.isPersistent(),
                                                 TomCaches._escTemplCPropCache
                                                 , _isCacheVisible);
        if (result != null)
        {
          //we need a the corresponding HTM task template in the cache,
          //else we cannot perform precise dirty checking
          assertHTMTaskTemplateInCache(result.getTKTID());
        }
        return result;
    }

  /**
   * A new escalation template is created and inserted this class's cache.
   * Please set appropriate values for other mandatory attributes
   * also to get a valid object.
   *
   * @param taskTemplate Task Template object for which this escalation template is 
   * created. This is a mandatory parameter and must not be null.
   * @return <code> EscalationTemplate</code> A new escalation template.
   */
  public final EscalationTemplate newEscalationTemplate(TaskTemplate taskTemplate)
  {
    TKTID tktid = taskTemplate.getTKTID();
    if (TraceLog.isTracing)
      TraceLog.entry(tktid.toString());

    // ESTIDimpl creation
    EscalationTemplatePrimKey keyEscTemplate = new EscalationTemplatePrimKey(
      new ESTIDimpl(tktid.isPersistent(), (byte) 32));

    EscalationTemplate escalationTemplate =
                    new EscalationTemplate(keyEscTemplate, true, tktid.isPersistent());

    // mandatory property
    escalationTemplate.setTKTID(tktid);

    // add this obect to the attached objects
    _aNewTemplateObjects.add(escalationTemplate);

    // add object to template cache
    TomCaches._escalationTemplateCache
               .addOrReplace(escalationTemplate, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(escalationTemplate.getESTID());

    return escalationTemplate;
  }

  /**
   * Get an existing escalation template identified by its escalation
   * template id.
   *
   * @param estid the escalation template's id
   * @return <code>EscalationTemplate</code> the escalation template
   *         identified by the estid.
   */
  public final EscalationTemplate getEscalationTemplate(ESTID estid)
  {
    if( estid == null)
      return null;

    EscalationTemplate est =
      EscalationTemplate.get( this,
                              estid,
                              estid.isPersistent(),
                              TomCaches._escalationTemplateCache
                              , _isCacheVisible);

    if (est != null)
    {
      //we need an HTM task template in the cache, else we cannot perform
      //precise dirty checking
      assertHTMTaskTemplateInCache(est.getTKTID());
    }

    return est;
  }

    public final List<EscalationTemplate> getEscalationTemplates(TKTID tktid, int activationState)
    {
        Assert.precondition( tktid != null
                     , " tktid != null "
                     );
        //we need an HTM task template in the cache, else we cannot
        //retrieve the task escalation templates from the cache
        assertHTMTaskTemplateInCache(tktid);

        List<EscalationTemplate> aRet;

        aRet = EscalationTemplate.selectCacheByTKTIDACTSTATE(
                                  TomCaches._escalationTemplateCache
                                  , tktid
                                  , activationState
                                  , _isCacheVisible
                                  );

        return aRet;
    }

  /**
   * A new TServiceDescription is created and inserted this class's cache.
   * Please set appropriate values for other mandatory attributes
   * also to get a valid object.
   *
   * @param taskTemplate Task Template object for which this service description is 
   * created. This is a mandatory parameter and must not be null.
   * @return <code> TServiceDescription</code> a new service description object.
   */
  public final TServiceDescription newTServiceDescription(TaskTemplate taskTemplate)
  {
    TKTID tktid = taskTemplate.getTKTID();
    if (TraceLog.isTracing)
      TraceLog.entry(tktid.toString());

    // SVTIDimpl creation
    TServiceDescriptionPrimKey pk = new TServiceDescriptionPrimKey(
                                      new SVTIDimpl(tktid.isPersistent(),
                                                    (byte) 32));
    TServiceDescription tServiceDescription =
                        new TServiceDescription(pk, true, tktid.isPersistent());

    //  mandatory attribute
    tServiceDescription.setTKTID(tktid);

    // add this object to the attached objects
    _aNewTemplateObjects.add(tServiceDescription);

    // add object to template cache
    TomCaches._tServiceDescriptionCache
              .addOrReplace(tServiceDescription, 1);

    if (TraceLog.isTracing)
      TraceLog.exit(tServiceDescription.getSVTID());

    return tServiceDescription;
  }

  /**
   * Get an existing TServiceDescription identified by its service description id.
   *
   * @param svtid the service description's id
   * @return TServiceDescription - the service description.
   */
  public final TServiceDescription getTServiceDescription(SVTID svtid)
  {
    if( svtid == null)
      return null;

    TServiceDescription tsd =
      TServiceDescription.get( this,
                               svtid,
                               svtid.isPersistent(),
                               TomCaches._tServiceDescriptionCache
                               , _isCacheVisible);

    if (tsd != null)
    {
      TKTID tktid = tsd.getTKTID();

      //we need an HTM task template in the cache, else we cannot perform
      //precise dirty checking
      assertHTMTaskTemplateInCache(tktid);
    }

    return tsd;
  }

  /**
   *  Attaches and returns a new application component TA Object
   *  @param isPersistent indicates whether the object should be persistent
   *  or transient.
   */
  public final ApplicationComponent newApplicationComponent(boolean isPersistent)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(isPersistent ? "persistent" : "transient");

    // fill keyApplicationComponent
    ApplicationComponentPrimKey keyApplicationComponent =
        new ApplicationComponentPrimKey(new ACOIDimpl(isPersistent,
                                                      (byte) 32));

    // attach new ApplicationComponent
    ApplicationComponent applicationComponent =
        new ApplicationComponent(keyApplicationComponent, true, isPersistent);

    // add this obect to the attached objects
    _aNewTemplateObjects.add(applicationComponent);

    // add object to the template cache
    TomCaches._applicationComponentCache
              .addOrReplace(applicationComponent, 1);

    if (TraceLog.isTracing) {
      TraceLog.exit(applicationComponent.getACOID());
    }
    return applicationComponent;
  }

  /**
   * No null check: a null acoid fails with a NullPointerException when isPersistent is called.
   */
  public ApplicationComponent getApplicationComponent(ACOID acoid)
  {
    ApplicationComponent appcomp =
      ApplicationComponent.get( this,
                                acoid,
                                acoid.isPersistent(),
                                TomCaches._applicationComponentCache
                                , _isCacheVisible);
    return appcomp;
  }

  public ApplicationComponent getApplicationComponent(String name)
  {
    // The cache is searched first, and the database only on a miss, so an application component
    // created in this transaction is found before it is stored.
    ApplicationComponent appComp = ApplicationComponent
      .selectCacheByName(
                            TomCaches._applicationComponentCache
                            , name, _isCacheVisible);
    if (appComp == null)
    {
      appComp = ApplicationComponent
                .selectDbByName( this
                                  , name
                                  , TomCaches._applicationComponentCache);
    }
    return appComp;
  }

  /** Delete all data related to the specified application component.
    * Used locks: none
    *
    * @param applicationComponentName the application component to delete
    * @return boolean true if the specified application component does exist,
    * false if not.
    */
  public final boolean deleteApplicationComponent(
    String applicationComponentName
    )
  {
    Assert.assertion(applicationComponentName != null,
      "applicationComponentName != null");

    if (TraceLog.isTracing)
      TraceLog.entry(applicationComponentName);

    boolean objectDoesExist = true;

    ApplicationComponent ac = this.getApplicationComponent(applicationComponentName);

    if (ac == null)
      objectDoesExist = false;

    //Delete the application component only if it is not already deleted.
    if (ac != null && !ac.isDeleted())
    {
      ACOID acoid = ac.getACOID();
      /* get all TaskInstances */
      TaskInstance.selectDbByContainmentContextID(
        this, acoid, _instanceCaches._taskInstanceCache, false);
      List<TaskInstance> taskInstances = TaskInstance.selectCacheByContainmentContextID(
        _instanceCaches._taskInstanceCache, acoid,false);
      for (TaskInstance ta : taskInstances)
      {
        // acoid, not the task instance's own id, is passed for every instance found, so the same
        // call repeats once per instance.
        this.deleteTaskInstanceData(acoid, ta.isNewCreated(), false);
      }

      /* get all non-inline TaskTemplates */
      TaskTemplate.selectDbByContainmentContextID(
        this, acoid, TomCaches._taskTemplateCache);
      List<TaskTemplate> taskTemplates = TaskTemplate.selectCacheByContainmentContextID(
        TomCaches._taskTemplateCache, acoid,  _isCacheVisible);
      for (TaskTemplate taskTemplate : taskTemplates)
      {
        // Templates already deleted in this transaction are skipped, so their data is not deleted
        // twice.
        if (!taskTemplate.isDeleted())
        {
          try {
            this.deleteTaskTemplateData(taskTemplate.getTKTID(), true,
                                        false);
          } catch(TomCannotDeleteTemplateException tcdte)
          {
            if(TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG
                , tcdte.getMessage());
            }
          }
      }

      // Staff query data is deleted under the application component's id. The constant 9 is passed
      // as it stands.
      deleteStaffQueryData(9, acoid);

      // delete the application component
      ApplicationComponent.delete(this, acoid, TomCaches._applicationComponentCache,
        acoid.isPersistent() );
    }

    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(objectDoesExist));

    return objectDoesExist;
  }

  /**
    * Creates and adds an new TA object.
    *
    * <BR>
    * @param tktid unique id of the inline template. This is a part of the unique
    * index. This is a mandatory parameter and must not be null.
    * @param cellName  the name of the DCS cell. This is a part of the unique
    * index. This is a mandatory parameter and must not be null.
    *
    * @return TaskCellMap new task cell mapping
    */
  public final TaskCellMap newTaskCellMap(TKTID tktid, String cellName)
  {
    Assert.precondition( (tktid != null) && (cellName != null),
      "(tktid != null) && (cellName != null)" );

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(tktid) + ", " + cellName);

    TaskCellMapPrimKey keyTaskCellMap = new TaskCellMapPrimKey(tktid, cellName);
    TaskCellMap taskCellMapping =
                new TaskCellMap(keyTaskCellMap, true, tktid.isPersistent());

    // add this obect to the attached objects
    _aNewTemplateObjects.add(taskCellMapping);

    // add object to the template cache
    TomCaches._taskCellMapCache
              .addOrReplace(taskCellMapping, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return taskCellMapping;
  }

  /**
    * The method retrieves a task cell map identified by its
    * primary key (TKTID and name).
    *
    * <BR>
    * @param tktid identifies the inline template. This is a part of the unique
    * index of <code>TaskCellMap</code>. This is a mandatory parameter and must
    * not be null.
    * @param cellName  the name of the DCS cell in which an inline template
    * should be executed. This is a part the unique
    * index of <code>TaskCellMap</code>.
    * @return TaskCellMap the requested task cell map.
    */
  public final TaskCellMap getTaskCellMap(TKTID tktid, String cellName)
  {
    Assert.precondition( (tktid != null) && (cellName != null),
      "(tktid != null) && (cellName != null)" );

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(tktid) + ", " + cellName);

    // Entry and exit are traced before the lookup, so the trace does not show what was found.
    if (TraceLog.isTracing)
      TraceLog.exit();

    return TaskCellMap.get(this, tktid, cellName, tktid.isPersistent(),
      TomCaches._taskCellMapCache, _isCacheVisible);
  }

  /**
    * The method get the db and cache available task cell maps identified by
    * the primary key TKTID field.
    *
    * <BR>
    * @param tktid identifies the inline template. This is a part of the unique
    * index of <code>TaskCellMap</code>. This is a mandatory parameter and must
    * not be null.
    * @return : a List of all TaskCellMap which have set tktid
    **/
  public final List<TaskCellMap> getTaskCellMaps(TKTID tktid)
  {
    // tktid is used without a null check: a null fails with a NullPointerException at
    // isPersistent.
    List<TaskCellMap> aRet;

    if (TraceLog.isTracing)
      TraceLog.entry(String.valueOf(tktid));

    if (tktid.isPersistent())
    {
      // The database rows are loaded into the cache first, so the cache select returns both stored
      // and newly created maps.
      TaskCellMap.selectDbByTKTID(
        this, tktid, TomCaches._taskCellMapCache);
    }

    aRet = TaskCellMap.selectCacheByTKTID(
      TomCaches._taskCellMapCache, tktid
      , _isCacheVisible);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return aRet;

  }

  /**
    * Any TaskCellMap object identified by the parameters is deleted
    * from DB (if it exists there) and
    * from cache.
    *
    * <BR>
    * @param tktid identifies the inline template. This is a part of the unique
    * index of <code>TaskCellMap</code>. This is a mandatory parameter and must
    * not be null.
    * @param cellName  the name of the DCS cell in which an inline template
    * should be executed. This is a part the unique
    * index of <code>TaskCellMap</code>.
    */
  public final void deleteTaskCellMap(TKTID tktid, String cellName)
  {
    Assert.precondition( tktid != null && cellName != null
                , "(tktid != null) && (cellName != null)");

    int rowCount = 0;

    if (TraceLog.isTracing) {
      TraceLog.entry(String.valueOf(tktid)+ ", " + cellName);
    }

    // The cache entry is removed before the database delete, so it is gone from the cache even
    // when the SQL delete fails and a TomSQLException is thrown.
    TaskCellMapPrimKey pk = new TaskCellMapPrimKey(tktid, cellName);
    TomCaches._taskCellMapCache.delete( pk);
    // Only persistent ids have rows in the database; a transient cell map lives only in the cache,
    // so rowCount stays 0 for it.
    if(tktid.isPersistent())
    {
      try {
        rowCount = DbAccTaskCellMap.delete(this, pk);
      } catch(SQLException e) {
        // The checked SQLException is wrapped so callers need not declare it; rowCount is then
        // never traced.
        throw new TomSQLException( e);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(String.valueOf(rowCount));
  }
}
