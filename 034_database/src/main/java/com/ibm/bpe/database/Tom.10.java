/*
 * Manages task template data held in a set of static template caches that are backed by database
 * access classes. It covers existence checks, creation of child objects for a template, lookups,
 * and cascading deletion. Each creation method builds an object with a fresh primary key, records
 * it in _aNewTemplateObjects and adds it to the matching cache. Lookups go through each entity's
 * get or select helpers, which receive this object, the cache and the _isCacheVisible flag.
 * Deletion first checks or removes instance data, then removes the template and its children from
 * the caches while holding a lock on _taskTemplateCache, and finally removes them from the
 * database when the id is persistent and the template is not flagged as newly created.
 */
package com.ibm.bpe.database;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.SVTID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TMTID;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class implements DbAccessInterface and DatabaseContext, it passes itself as the
 * first argument to every DbAcc and entity helper it calls.
 */
public abstract class Tom implements DbAccessInterface, DatabaseContext {

   /** Defines if the caches will actually be used. */
   boolean _isCacheVisible = false;
   
   /******************************************************************************
    * containment hierarchical objects
    *****************************************************************************/
   
   /** template cache */
   final static TomTemplateCache _taskTemplateCache;
   /**
    * These caches are static, so all Tom instances share one of each. Every child cache is purged
    * in deleteTaskTemplateDataFromCache and deleted by containment context in
    * deleteTaskTemplateData, so a new child cache added here needs matching steps in both places.
    */
   final static TomTemplateCache _tTaskMessageDefinitionCache;
   final static TomTemplateCache _escalationTemplateCache;
   final static TomTemplateCache _taskTemplLDescCache;
   final static TomTemplateCache _escTemplLDescCache;
   final static TomTemplateCache _tServiceDescriptionCache;
   final static TomTemplateCache _taskTemplCPropCache;
   final static TomTemplateCache _escTemplCPropCache;
   final static TomTemplateCache _applicationComponentCache;
   final static TomTemplateCache _taskTemplateCellMapCache;
   final static TomTemplateCache _completionTemplateCache;
   final static TomTemplateCache _resultAggregationTemplateCache;
   
   /** All template objects which were constructed in a round. */
   List/*<TomObject>*/ _aNewTemplateObjects = new ArrayList();

   
   /******************************************************************************
    * TEMPLATE METHODS
    *****************************************************************************/
   ////////////////////////////////////////////
   // Template Business Methods
   ////////////////////////////////////////////

   /**
    * Check if a given template exists by the key which is made up by
    * name, validFrom and namespace.
    * @param name The name of the task template.
    * @param validFrom to value
    * @return boolean, true if template exists, otherwise false.
    */
   public final boolean existTaskTemplate(String name, UTCDate validFrom, String namespace) {
      // The cache is asked first, and only a miss leads to a database query. A database failure is
      // rethrown as the unchecked TomSQLException, because the method declares no checked
      // exceptions.
      boolean exists = TaskTemplate.existCacheByNameValidFromNamespace(
            _taskTemplateCache, name, validFrom, namespace, _isCacheVisible);
      if (!exists) {
         try {
            exists = DbAccTaskTemplate.existByNameValidFromNamespace(this, name, validFrom, namespace);
         } catch (SQLException exc) {
            throw new TomSQLException(exc);
         }
      }
      return exists;
   }

   /**
    * Check if a given template is stopped.
    * @param tktid
    * @return boolean, true if template is stopped, otherwise false.
    */
   public final boolean isTaskTemplateStopped(TKTID tktid) {
      boolean isStopped = false;
      try {
         // Unlike existTaskTemplate, no cache is consulted here; the answer comes only from a
         // database check for this TKTID together with state value 2.
         isStopped = DbAccTaskTemplate.existByTKTIDState(this, tktid, 2);
      }
      catch (SQLException exc) {
         throw new TomSQLException(exc);
      }
      return isStopped;
   }

   /** Delete template (and all containment hierachical objects) identified by the specified Oid */
   private final void deleteTaskTemplateData(OID oidToDelete, 
                                       boolean bDeleteInstances, boolean bCheckForChildTasks) 
                                       throws TomCannotDeleteTemplateException {
      // The id is either a TKTID, which names one non-inline template, or a PTID, which names the
      // container whose inline templates are all removed. Any other OID type fails the assertion
      // below.
      Assert.assertion(oidToDelete != null, " oidToDelete != null ");
      if (TraceLog.isTracing)
         TraceLog.entry(oidToDelete + ", " + bDeleteInstances);
      Assert.assertion(   (oidToDelete instanceof TKTID)
                || (oidToDelete instanceof PTID), 
                "(oidToDelete instanceof TKTID) || (oidToDelete instanceof PTID)");

      List/*<TaskTemplate>*/ taskTemplatesToDelete = new ArrayList();
      // first check template can be deleted
      TaskTemplatePrimKey pk = null;

      // This flag decides every later branch: which instance data is deleted, and whether cache
      // and database rows are removed by primary key or by containment context.
      boolean isNonInline = oidToDelete instanceof TKTID;
      
      if (isNonInline) {
         pk = new TaskTemplatePrimKey((TKTID)oidToDelete);
         // If the template is not found, the list stays empty. Every later deletion step is then
         // skipped, so the call does nothing beyond its trace output.
         TaskTemplate taskTemplate = getTaskTemplate((TKTID)oidToDelete);
         if (taskTemplate != null) {
            taskTemplatesToDelete.add(taskTemplate);
         }
      }
      else {
         // The container's templates are first read from the database into the cache, so the cache
         // select that follows also returns templates that were only stored in the database.
         TaskTemplate.selectDbByContainmentContextID(this, oidToDelete, _taskTemplateCache);
         taskTemplatesToDelete = TaskTemplate.selectCacheByContainmentContextID(_taskTemplateCache, oidToDelete, _isCacheVisible);
      }

      // When instances are not to be deleted, an existing task instance for any collected template
      // aborts the call with TomCannotDeleteTemplateException. This check runs before anything has
      // been removed.
      if (!bDeleteInstances) {
         for (int i = 0; i < taskTemplatesToDelete.size(); ++i) {
            TaskTemplate taskTemplate = (TaskTemplate) taskTemplatesToDelete.get(i);
            if (hasTaskInstance(taskTemplate.getTKTID())) {
               throw new TomCannotDeleteTemplateException(oidToDelete.toString());
            }
         }
      }
      else {
         // Existing child task instances block the delete even when instances may be removed.
         // deleteTaskTemplate always passes true for this check.
         if (bCheckForChildTasks) {
            // assert that there is no child task instance...
            for (int i = 0; i < taskTemplatesToDelete.size(); ++i) {
               TaskTemplate taskTemplate = (TaskTemplate) taskTemplatesToDelete.get(i);
               if (existChildTaskInstanceForTemplate(taskTemplate.getTKTID())) {
                  throw new TomCannotDeleteTemplateException(oidToDelete.toString());
               }
            }
         }
         // delete all necessary instance data
         if (!isNonInline) {
            // In the inline case, instance deletion is driven by the process instances of the PTID
            // rather than by the collected templates. Each process instance's data is removed by
            // its PIID, passing along its new-created flag.
            List processInstancesToDelete = getProcessInstancesB((PTID)oidToDelete);
            ProcessInstanceB processInstance = null;
            for (int i = 0; i < processInstancesToDelete.size(); ++i) {
              processInstance = (ProcessInstanceB)processInstancesToDelete.get(i);
              deleteTaskInstanceData(processInstance.getPIID(), 
                                     processInstance.isNewCreated(), false);
            }
         }
         else if (!taskTemplatesToDelete.isEmpty()) {
            // A TKTID can match at most one template, and the assertion enforces this. That
            // template's task instances are then deleted one by one through
            // deleteTaskInstanceData.
            Assert.assertion(taskTemplatesToDelete.size() == 1, "taskTemplatesToDelete.size() == 1");
            TaskTemplate taskTemplate = (TaskTemplate) taskTemplatesToDelete.get(0);
            List taskInstancesToDelete = getTaskInstances(taskTemplate.getTKTID());
            TaskInstance taskInstance = null;
            for (int n = 0; n < taskInstancesToDelete.size(); ++n) {
              taskInstance = (TaskInstance)taskInstancesToDelete.get(n);
              deleteTaskInstanceData(taskInstance.getTKIID(), 
                                     taskInstance.isNewCreated(), false);
            }
         }
      }
      
      // The first collected template gates all removal. If there is none, or it is already marked
      // deleted, neither the caches nor the database are touched.
      TaskTemplate taskTemplate = taskTemplatesToDelete.isEmpty() ? 
            null: (TaskTemplate) taskTemplatesToDelete.get(0);
      if ((taskTemplate != null) && !taskTemplate.isDeleted()) {
         // delete template in the cache
         deleteTaskTemplateDataFromCache(oidToDelete, isNonInline);
         // Database deletion runs only for persistent ids whose template is not flagged as newly
         // created. Otherwise the template and its children are removed from the caches only.
         if (oidToDelete.isPersistent() && !taskTemplate.isNewCreated()) {
            // delete template in db
            try {
               //Values
               DbAccTaskTemplLDesc.deleteDbByContainmentContextID(this, oidToDelete);
               // Child rows are deleted by containment context before the main template row. First
               // come localized descriptions, custom properties, service descriptions and message
               // definitions, then escalation data, then completion and result aggregation
               // templates.
               DbAccTaskTemplCProp.deleteDbByContainmentContextID(this, oidToDelete);
               DbAccTServiceDescription.deleteDbByContainmentContextID(this, oidToDelete);
               DbAccTTaskMessageDefinition.deleteDbByContainmentContextID(this, oidToDelete);
               //ESC
               DbAccEscalationTemplate.deleteDbByContainmentContextID(this, oidToDelete);
               DbAccEscTemplLDesc.deleteDbByContainmentContextID(this, oidToDelete);
               DbAccEscTemplCProp.deleteDbByContainmentContextID(this, oidToDelete);
               //Tracker Related
               DbAccCompletionTemplate.deleteDbByContainmentContextID(this, oidToDelete);
               DbAccResultAggregationTemplate.deleteDbByContainmentContextID(this, oidToDelete);
               //Main Document
               if (isNonInline) {
                  // A TKTID removes its single template row by primary key, while a PTID removes
                  // every template row that has that containment context.
                  DbAccTaskTemplate.delete(this, pk);
               }
               else {
                  DbAccTaskTemplate.deleteDbByContainmentContextID(this, oidToDelete);
               }
            } catch (SQLException exc) {
               // Any SQL failure stops the remaining deletes and is rethrown unchecked. By that
               // point the cache entries have already been purged.
               throw new TomSQLException(exc);
            }
         }

      }
      if (TraceLog.isTracing)
         TraceLog.exit();
   }

   /**
    * Public entry point for deleting one non-inline template by its TKTID, with child task
    * instances always checked. bDeleteInstances chooses between failing when task instances exist
    * and deleting those instances first.
    */
   public final void deleteTaskTemplate(TaskTemplate taskTemplate,
                                  boolean bDeleteInstances) throws TomCannotDeleteTemplateException {
      Assert.assertion(taskTemplate != null, "taskTemplate != null");
      if (TraceLog.isTracing)
         TraceLog.entry(taskTemplate.getTKTID() + ", " + taskTemplate.getName() + 
                        ", " + taskTemplate.getNamespace() + ", " + taskTemplate.getValidFrom().toXsdString());

      deleteTaskTemplateData(taskTemplate.getTKTID(), bDeleteInstances, true);

      if (TraceLog.isTracing)
         TraceLog.exit();
   }

   // cache cleanup methods
   public final void notifyDeletedNonInlineTaskTemplate(String name, String namespace, UTCDate validFrom) {
      if (TraceLog.isTracing)
         TraceLog.entry(name + ", " + namespace + ", " + validFrom);
      // Cache-only cleanup: the template is looked up in the cache by name, validFrom and
      // namespace. If it is found, it and its children are purged from the caches, and the
      // database is not accessed.
      TaskTemplate tt = TaskTemplate.selectCacheByNameValidFromNamespace(_taskTemplateCache,
            name, validFrom, namespace, _isCacheVisible);
      if (tt != null)
         deleteTaskTemplateDataFromCache(tt.getTKTID(), true);
      if (TraceLog.isTracing)
         TraceLog.exit();
   }

   /**
    * Purges a non-inline template and all of its children from the caches, without instance checks
    * or database access.
    */
   public final void deleteNonInlineTaskTemplateFromCache(TKTID tktid) {
      deleteTaskTemplateDataFromCache(tktid, true);
   }
   
   private final void deleteTaskTemplateDataFromCache(OID oidToDelete, boolean isNonInline) {
      Assert.assertion(oidToDelete != null, "oidToDelete != null");
      if (TraceLog.isTracing)
         TraceLog.entry(oidToDelete + ", " + isNonInline);
      TaskTemplatePrimKey pk;

      // All cache edits run while holding the _taskTemplateCache lock, so two callers of this
      // method purge one after the other. The secondary caches are cleared completely, for every
      // template and not only the one being deleted.
      synchronized (_taskTemplateCache) {
         // clear the secondary caches, to reduce their size
         // they could also be cleared by the cache
         clearTaskTemplateSecondaryCache();

         //Values
         TaskTemplLDesc.deleteCacheByContainmentContextID(_taskTemplLDescCache, oidToDelete);
         TaskTemplCProp.deleteCacheByContainmentContextID(_taskTemplCPropCache, oidToDelete);
         TServiceDescription.deleteCacheByContainmentContextID(_tServiceDescriptionCache, oidToDelete);
         TTaskMessageDefinition.deleteCacheByContainmentContextID(_tTaskMessageDefinitionCache, oidToDelete);
         //ESC
         EscalationTemplate.deleteCacheByContainmentContextID(_escalationTemplateCache, oidToDelete);
         EscTemplLDesc.deleteCacheByContainmentContextID(_escTemplLDescCache, oidToDelete);
         EscTemplCProp.deleteCacheByContainmentContextID(_escTemplCPropCache, oidToDelete);
         //Tracker Related
         CompletionTemplate.deleteCacheByContainmentContextID(_completionTemplateCache, oidToDelete);
         ResultAggregationTemplate.deleteCacheByContainmentContextID(_resultAggregationTemplateCache, oidToDelete);
         //Main Document
         if (isNonInline) {
            // Only the non-inline branch drops the cell map entries for this TKTID and the staff
            // query cache entries for this id. It then deletes the template itself by primary key.
            TaskCellMap.deleteCacheByTKTID(_taskTemplateCellMapCache, (TKTID)oidToDelete);
            deleteStaffQueryFromCache(6, oidToDelete);
            pk = new TaskTemplatePrimKey((TKTID)oidToDelete);  
            _taskTemplateCache.delete(pk);
         }
         else {
            // Inline templates are removed by containment context, which covers every template
            // cached for that PTID.
            TaskTemplate.deleteCacheByContainmentContextID(_taskTemplateCache, oidToDelete);
         }
      }

      if (TraceLog.isTracing) TraceLog.exit();
   }

   /**
    * Clears the secondary caches of each listed child type as a whole. Besides the types purged in
    * deleteTaskTemplateDataFromCache, the list also includes StaffQueryTemplate.
    */
   private void clearTaskTemplateSecondaryCache() {
      TaskTemplLDesc.clearSecondaryCaches();
      TaskTemplCProp.clearSecondaryCaches();
      TServiceDescription.clearSecondaryCaches();
      TTaskMessageDefinition.clearSecondaryCaches();
      EscalationTemplate.clearSecondaryCaches();
      EscTemplLDesc.clearSecondaryCaches();
      EscTemplCProp.clearSecondaryCaches();
      StaffQueryTemplate.clearSecondaryCaches();
      ResultAggregationTemplate.clearSecondaryCaches();
      CompletionTemplate.clearSecondaryCaches();
   }

   ////////////////////////////////////////////
   // Object Methods TaskTemplateLocalizedDescription
   ////////////////////////////////////////////

   public final TaskTemplLDesc newTaskTemplLDesc(TaskTemplate taskTemplate, String locale) throws InvalidLengthException {
      // A new description is keyed by the template's TKTID and the locale, is flagged as new, and
      // takes its persistence from the TKTID. It is then tracked in _aNewTemplateObjects and put
      // into the cache; this method makes no DbAcc call.
      TKTID tktid = taskTemplate.getTKTID();
      if (TraceLog.isTracing)
         TraceLog.entry(tktid.toString()+ " / " + locale);
      TaskTemplLDesc desc = null;
      TaskTemplLDescPrimKey pk = new TaskTemplLDescPrimKey(tktid, locale);
      desc = new TaskTemplLDesc(pk, true, tktid.isPersistent());
      _aNewTemplateObjects.add(desc);
      _taskTemplLDescCache.addOrReplace(desc, 1);
      if (TraceLog.isTracing)
         TraceLog.exit();
      return desc;
   }

   /**
    * Null ids or locales fail the precondition. The owning template must pass
    * assertHTMTaskTemplateInCache before the helper is asked, which receives this object, the
    * persistence flag of the TKTID and the cache.
    */
   public final TaskTemplLDesc getTaskTemplLDesc(TKTID tktid, String locale) {
      Assert.precondition(tktid != null && locale != null, "(tktid != null) && (locale != null)");
      assertHTMTaskTemplateInCache(tktid);
      return TaskTemplLDesc.get(this, tktid, locale, tktid.isPersistent(), _taskTemplLDescCache, _isCacheVisible);
   }

   ////////////////////////////////////////////
   // Object Methods EscalationTemplateLocalizedDescription
   ////////////////////////////////////////////

   public final EscTemplLDesc newEscTemplLDesc(EscalationTemplate esalationTemplate, String locale) throws InvalidLengthException {
      // Follows the same steps as newTaskTemplLDesc, but the key is built from the escalation
      // template's ESTID and the locale, and persistence comes from the ESTID.
      ESTID estid = esalationTemplate.getESTID();
      if (TraceLog.isTracing)
         TraceLog.entry(estid.toString()+ " / " + locale);
      EscTemplLDesc desc = null;
      EscTemplLDescPrimKey pk = new EscTemplLDescPrimKey(estid, locale);
      desc = new EscTemplLDesc(pk, true, estid.isPersistent());
      _aNewTemplateObjects.add(desc);
      _escTemplLDescCache.addOrReplace(desc, 1);
      if (TraceLog.isTracing)
         TraceLog.exit();
      return desc;
   }

   /**
    * Unlike getTaskTemplLDesc, null inputs return null instead of failing. The template check uses
    * the TKTID stored on the found description, so it runs only when a description is found.
    */
   public final EscTemplLDesc getEscTemplLDesc(ESTID estid, String locale) {
      if ((estid == null) || (locale == null)) return null;
      EscTemplLDesc desc = EscTemplLDesc.get(this, estid, locale, estid.isPersistent(), _escTemplLDescCache, _isCacheVisible);
      if (desc != null)
         assertHTMTaskTemplateInCache(desc.getTKTID());
      return desc;
   }
   
   ////////////////////////////////////////////
   // Object Methods TaskMessageDefinition
   ////////////////////////////////////////////

   public final TTaskMessageDefinition newTTaskMessageDefinition(TaskTemplate taskTemplate) {
      // A message definition is keyed by a newly generated TMTID rather than by a value taken from
      // the template. It is linked to its template through setTKTID, and its persistence follows
      // the template's TKTID.
      Assert.precondition(taskTemplate != null, " taskTemplate != null ");
      TKTID tktid = taskTemplate.getTKTID();
      if (TraceLog.isTracing)
         TraceLog.entry(tktid.toString());
      TTaskMessageDefinition taskMessageDef = null;
      TTaskMessageDefinitionPrimKey pk = new TTaskMessageDefinitionPrimKey(
            new TMTIDimpl(tktid.isPersistent(), (byte) 32));
      taskMessageDef = new TTaskMessageDefinition(pk, true, tktid.isPersistent());
      taskMessageDef.setTKTID(tktid);
      _aNewTemplateObjects.add(taskMessageDef);
      _tTaskMessageDefinitionCache.addOrReplace(taskMessageDef, 1);
      if (TraceLog.isTracing)
         TraceLog.exit(taskMessageDef.getTMTID());
      return taskMessageDef;
   }

   /**
    * A null id yields null. The owning template is checked only after a definition is found, using
    * the TKTID stored on that definition.
    */
   public final TTaskMessageDefinition getTTaskMessageDefinition(TMTID tmtid) {
      if (tmtid == null) return null;
      TTaskMessageDefinition taskMessageDef = TTaskMessageDefinition.get(this, tmtid, tmtid.isPersistent(), 
                                                                        _tTaskMessageDefinitionCache, _isCacheVisible);
      if (taskMessageDef != null)
         assertHTMTaskTemplateInCache(taskMessageDef.getTKTID());
      return taskMessageDef;
   }

   /**
    * The owning template is checked first, and the selection then filters the cache by TKTID and
    * kind. No selectDb call precedes it, unlike the overload below.
    */
   public final List getTTaskMessageDefinitions(TKTID tktid, int kind) {
      Assert.precondition(tktid != null, " tktid != null");
      assertHTMTaskTemplateInCache(tktid);
      return TTaskMessageDefinition.selectCacheByTKTIDKind(
         _tTaskMessageDefinitionCache, tktid, kind, _isCacheVisible);
   }

   // for persistent templates, select from the db into the cache first
   public final List getTTaskMessageDefinitions(TKTID tktid, 
                                                String msgTypeNamespace, String msgTypeName) {
      // For persistent templates, matching rows are first read from the database into the cache,
      // so the cache select also returns stored definitions. Transient templates are answered from
      // the cache alone. This overload makes no assertHTMTaskTemplateInCache call.
      Assert.precondition(   (tktid != null)
                   && (msgTypeNamespace != null) 
                   && (msgTypeName != null),
                   "tktid != null && msgTypeNamespace != null && msgTypeName != null");
      if (tktid.isPersistent()) {
         TTaskMessageDefinition.selectDbByTKTIDMessageTypeNSMessageTypeName(this, tktid, 
               msgTypeNamespace, msgTypeName, _tTaskMessageDefinitionCache);
      }
      return TTaskMessageDefinition.selectCacheByTKTIDMessageTypeNSMessageTypeName(
         _tTaskMessageDefinitionCache, tktid, msgTypeNamespace, msgTypeName, _isCacheVisible);
   }

   /**
    * Both fault lookups select with kind value 3 after the template check. They differ only in
    * matching by message type namespace and name, or by fault name, and each returns a single
    * definition.
    */
   public final TTaskMessageDefinition getTTaskFaultMessageDefinition(TKTID tktid, 
                                                                      String messageTypeNamespace, 
                                                                      String messageTypeName) {
      Assert.precondition(tktid != null, " tktid != null");
      assertHTMTaskTemplateInCache(tktid);
      TTaskMessageDefinition taskMessageDefinition = TTaskMessageDefinition.selectCacheByTKTIDKindType(
         _tTaskMessageDefinitionCache, tktid, 3, 
         messageTypeNamespace, messageTypeName, _isCacheVisible);
      return taskMessageDefinition;
   }

   public final TTaskMessageDefinition getTTaskFaultMessageDefinition(TKTID tktid, String faultName) {
      Assert.precondition(tktid != null, " tktid != null");
      assertHTMTaskTemplateInCache(tktid);
      TTaskMessageDefinition taskMessageDefinition = TTaskMessageDefinition.selectCacheByTKTIDKindFaultname(
         _tTaskMessageDefinitionCache, tktid, 3, 
         faultName, _isCacheVisible);
      return taskMessageDefinition;
   }

   ////////////////////////////////////////////
   // Object Methods TaskTemplateCustomProperty
   ////////////////////////////////////////////

   public final TaskTemplCProp newTaskTemplCProp(TaskTemplate taskTemplate, String name) throws InvalidLengthException {
      // A new custom property is keyed by the template's TKTID and the property name. Like the
      // other creation methods, it is flagged as new, tracked in _aNewTemplateObjects and added to
      // its cache.
      TKTID tktid = taskTemplate.getTKTID();
      if (TraceLog.isTracing)
         TraceLog.entry(tktid.toString()+ " / " + name);
      TaskTemplCProp cProp = null;
      TaskTemplCPropPrimKey pk = new TaskTemplCPropPrimKey(tktid, name);
      cProp = new TaskTemplCProp(pk, true, tktid.isPersistent());
      _aNewTemplateObjects.add(cProp);
      _taskTemplCPropCache.addOrReplace(cProp, 1);
      if (TraceLog.isTracing)
         TraceLog.exit();
      return cProp;
   }

   /**
    * Both the id and the name must be non-null, and the owning template is asserted before the
    * property is fetched through its cache.
    */
   public final TaskTemplCProp getCustomProperty(TKTID tktid, String name) {
      Assert.precondition((tktid != null) && (name != null), "(tktid != null) && (name != null)");
      assertHTMTaskTemplateInCache(tktid);
      return TaskTemplCProp.get(this, tktid, name, tktid.isPersistent(), _taskTemplCPropCache, _isCacheVisible);
   }

   ////////////////////////////////////////////
   // Object Methods EscalationTemplateCustomProperty
   ////////////////////////////////////////////

   public final EscTemplCProp newEscTemplCProp(EscalationTemplate escalationTemplate, String name) throws InvalidLengthException {
      // Follows the same steps as newTaskTemplCProp, but the key is the escalation template's
      // ESTID together with the name, and persistence comes from the ESTID.
      ESTID estid = escalationTemplate.getESTID();
      if (TraceLog.isTracing)
         TraceLog.entry(estid.toString()+ " / " + name);
      EscTemplCProp cProp = null;
      EscTemplCPropPrimKey pk = new EscTemplCPropPrimKey(estid, name);
      cProp = new EscTemplCProp(pk, true, estid.isPersistent());
      _aNewTemplateObjects.add(cProp);
      _escTemplCPropCache.addOrReplace(cProp, 1);
      if (TraceLog.isTracing)
         TraceLog.exit();
      return cProp;
   }

    /**
     * The template check here relies on the TKTID stored on the found property, so it is skipped
     * when the lookup returns null.
     */
    public final EscTemplCProp getCustomProperty(ESTID estid, String name) {
      Assert.precondition((estid != null) && (name != null), " (estid != null) && (name != null)");
      EscTemplCProp customProperty = EscTemplCProp.get(this, estid, name, estid.isPersistent(), _escTemplCPropCache, _isCacheVisible);
	  if(customProperty != null)
		  assertHTMTaskTemplateInCache(customProperty.getTKTID());
      return customProperty;
   }

	   ////////////////////////////////////////////
   // Object Methods EscalationTemplate
   ////////////////////////////////////////////

   public final EscalationTemplate newEscalationTemplate(TaskTemplate taskTemplate) {
      // An escalation template gets a newly generated ESTID as its key and is linked to its task
      // template by setTKTID. Its persistence follows that TKTID.
      TKTID tktid = taskTemplate.getTKTID();
      if (TraceLog.isTracing)
         TraceLog.entry(tktid.toString());
      EscalationTemplate escalationTemplate = null;
      //Create a new primKey
      EscalationTemplatePrimKey pk = new EscalationTemplatePrimKey(
            new ESTIDimpl(tktid.isPersistent(), (byte) 32));
      //create the node object
      escalationTemplate = new EscalationTemplate(pk, true, tktid.isPersistent());
      //Link it
      escalationTemplate.setTKTID(tktid);
      _aNewTemplateObjects.add(escalationTemplate);
      _escalationTemplateCache.addOrReplace(escalationTemplate, 1);
      if (TraceLog.isTracing)
         TraceLog.exit(escalationTemplate.getESTID());
      return escalationTemplate;
   }

   /**
    * A null id returns null. The owning template is asserted through the TKTID recorded on the
    * found escalation template.
    */
   public final EscalationTemplate getEscalationTemplate(ESTID estid) {
      if (estid == null)
         return null;
      EscalationTemplate escalationTemplate = EscalationTemplate.get(this, estid, estid.isPersistent(), _escalationTemplateCache, _isCacheVisible);
      if (escalationTemplate != null)
			assertHTMTaskTemplateInCache(escalationTemplate.getTKTID());
      return escalationTemplate;
   }

   /**
    * Returns the escalation templates of one task template, filtered in the cache by activation
    * state after the template check.
    */
   public final List getEscalationTemplates(TKTID tktid, int activationState) {
      Assert.precondition(tktid != null, " tktid != null ");
      assertHTMTaskTemplateInCache(tktid);
      return EscalationTemplate.selectCacheByTKTIDACTSTATE(
         _escalationTemplateCache, tktid, activationState, _isCacheVisible);
   }

   ////////////////////////////////////////////
   // Object Methods TServiceDescription
   ////////////////////////////////////////////

   public final TServiceDescription newTServiceDescription(TaskTemplate taskTemplate) {
      // A service description gets a newly generated SVTID as its key and is linked to its
      // template by setTKTID. Its persistence follows the template's TKTID.
      TKTID tktid = taskTemplate.getTKTID();
      if (TraceLog.isTracing)
         TraceLog.entry(tktid.toString());
      TServiceDescription tServiceDescription = null;
      TServiceDescriptionPrimKey pk = new TServiceDescriptionPrimKey(new SVTIDimpl(tktid.isPersistent(), (byte) 32));
      tServiceDescription = new TServiceDescription(pk, true, tktid.isPersistent());
      tServiceDescription.setTKTID(tktid);
      _aNewTemplateObjects.add(tServiceDescription);
      _tServiceDescriptionCache.addOrReplace(tServiceDescription, 1);
      if (TraceLog.isTracing)
         TraceLog.exit(tServiceDescription.getSVTID());
      return tServiceDescription;
   }

   /**
    * A null id returns null. The owning template is asserted only once a description is found,
    * using its stored TKTID.
    */
   public final TServiceDescription getTServiceDescription(SVTID svtid) {
      if (svtid == null) return null;
      TServiceDescription tServiceDescription = TServiceDescription.get(this, svtid, svtid.isPersistent(), _tServiceDescriptionCache, _isCacheVisible);
      if (tServiceDescription != null)
         assertHTMTaskTemplateInCache(tServiceDescription.getTKTID());
      return tServiceDescription;
   }

   ////////////////////////////////////////////
   //Application component
   ////////////////////////////////////////////

   public final ApplicationComponent newApplicationComponent(boolean isPersistent) {
      // The only creation method here without a parent template: persistence comes directly from
      // the argument, and a newly generated ACOID is the key. The new component is still tracked
      // in _aNewTemplateObjects and cached like every other new object.
      if (TraceLog.isTracing)
         TraceLog.entry(isPersistent ? "persistent" : "transient");
      ApplicationComponent applicationComponent = null;
      ApplicationComponentPrimKey pk = new ApplicationComponentPrimKey(new ACOIDimpl(isPersistent, (byte) 32));
      applicationComponent = new ApplicationComponent(pk, true, isPersistent);
      _aNewTemplateObjects.add(applicationComponent);
      _applicationComponentCache.addOrReplace(applicationComponent, 1);
      if (TraceLog.isTracing)
         TraceLog.exit(applicationComponent.getACOID());
      return applicationComponent;
   }
}
