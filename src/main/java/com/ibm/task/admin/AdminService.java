/*
 * Runs administrative database work for task templates: checking the schema, installing,
 * uninstalling and dropping templates, asking whether a template is stopped or has instances,
 * listing an application's templates, and adding or evicting cache entries. Most public methods
 * follow one pattern: create a local TOM from TomFactory, do the work, log any exception and
 * rethrow it wrapped in UnexpectedFailureException, then call completeLocalTom with a success flag
 * that selects commit or rollback. Install and uninstall first pass the install context through a
 * locking step that rewrites its task context collection in place, so every later step sees only
 * the contexts this call locked. The two cache-only methods use a transient TOM and complete it
 * with true in a finally block.
 */
package com.ibm.task.admin;

import com.ibm.bpe.api.ConfigurationConnectionNotFoundException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.DbHelper;
import com.ibm.bpe.database.TaskCellMap;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomStateChangeCallback;
import com.ibm.bpe.monitor.MonitoringCacheHandler;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.EventManager;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.deployment.TaskDeployer;
import com.ibm.task.plugins.TaskContext;
import com.ibm.task.plugins.TaskInstallContext;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.sql.DataSource;

/**
 * Service to provide some administration functionality for the task model.
 */
public class AdminService
{
  
  public static final String COPYRIGHT                                         = "\n\nCopyright IBM Corporation 2004, 2009.\n\n";

  
  /**
   * Holds no state of its own; the constructor only records trace entry and exit when tracing is
   * on.
   */
  public AdminService()
  {    
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
      TraceLog.exit();
    }
  }
  
  
  /**
   * Add a task template to the cache using a transient TOM.
   */
  public void addTaskTemplateToCache(String name,
                                     String namespace,
                                     UTCDate validFrom,
                                     OID tktid)
  {
    // The finally block completes the TOM with true even when addTaskTemplate or flush throws, so
    // it is released on every path; such an exception reaches the caller unwrapped, since this
    // method has no catch.
    Tom _tom = TomFactory.getInstance().createTransientTom();
    try
    {
      _tom.addTaskTemplate(name,
                           namespace,
                           validFrom,
                           tktid);
      _tom.flush();
    }
    finally
    {
      TomFactory.getInstance().completeLocalTom(true);
    }
  }
  /**
   * Check if schema is available, considering the current schema used for DB queries
   */  
  public synchronized boolean isSchemaAvailable() throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }
        
    boolean _status = false;
    boolean _success = true;

    // get data source
    DataSource _dataSource = Environment.getDataSource();

    // get connection
    Connection conn = null;
    // The schema name comes from the DatabaseSchema environment property and is handed straight to
    // Tom.isSchemaAvailable, so the check uses whatever schema queries are configured for.
    String current_schema = Environment.getProperty("DatabaseSchema");	
    try
    {
      // A null connection is turned into ConfigurationConnectionNotFoundException, which the catch
      // below logs and wraps like any other failure.
      conn =  DbHelper.getConnection(_dataSource, false);
      if (conn == null)
      {
        throw new ConfigurationConnectionNotFoundException(null);
      }         

      _status = Tom.isSchemaAvailable (conn, current_schema);
            
      if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "committing TX");       
      // Committing ends the transaction the lookup ran in before the finally block closes the
      // connection.
      conn.commit();
    }
    catch (Exception ex)
    {
      writeLogAndTraceEntry(ex);
      throw new UnexpectedFailureException(null, ex);
    }
    finally
    {
      try
      {
        if (conn != null)
        {
          if (_success == false)
          {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST, "TX rollback");
            conn.rollback();
          }
          
          // Close runs whenever a connection was obtained; a SQLException here is logged and
          // wrapped, and if it is thrown while an earlier exception is propagating, Java lets it
          // replace that exception.
          conn.close();
        }
      }
      catch (SQLException ex)
      {
         writeLogAndTraceEntry(ex);
         throw new UnexpectedFailureException(null, ex);
      }
      
      if (TraceLog.isTracing)
      {
        TraceLog.exit(Boolean.toString(_status));
      }
    }

    return _status;
  }
  
  
  /**
   * Creates local TOM with access to the database upfront to check if
   * the task templates described in the task context have already
   * been installed. If once already installed then the application name
   * is set in the task context.
   */
  public synchronized TaskInstallContext checkTaskComponents(TaskInstallContext tic)
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(tic);
    }
    
    boolean _success = true;
    
    try
    {
      // The TOM is created inside the try, so a failure while creating it is also wrapped, and
      // completeLocalTom(false) still runs in the finally block.
      Tom tom = TomFactory.getInstance().createLocalTom();
      
      for (TaskContext tc : tic.getTaskContexts())
      {
        // A context whose template is not found is left unchanged, so its application name stays
        // whatever it was on entry.
        TaskTemplate _taskTemplate = tom.getTaskTemplate(tc.getName(),
                                                         tc.getValidFrom(),
                                                         tc.getTargetNamespaceUri().toString());
        
        // if found then take the cell name out of the mapping and if it fits
        // take the application name            
        if (_taskTemplate != null)
        {
          // Only a mapping for the context's own cell copies the template's application name, and
          // the first match stops the loop. Example: with mappings for cells A and B, a context
          // for cell B gets the name on the second pass, while a context for cell C gets nothing.
          List _cellNames = tom.getTaskCellMaps(_taskTemplate.getTKTID());
          
          for (int i=0; i<_cellNames.size(); i++)
          {
            TaskCellMap taskCellMap = (TaskCellMap)_cellNames.get(i);
            String cellName = taskCellMap.getCell();
            
            if (cellName.equals(tc.getCellName()))
            {
              tc.setApplicationName(_taskTemplate.getApplicationName());
              break;
            }
          }
        }
      }
    }
    catch (Exception ex)
    {
      _success = false;

      writeLogAndTraceEntry(ex);
      throw new UnexpectedFailureException(null, ex);
    }
    finally
    {

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, _success ? "committing TX" : "rolling back TX");
      }

      TomFactory.getInstance().completeLocalTom(_success);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
    
    // The returned object is the same tic that was passed in, altered in place.
    return tic;
  }
  

  /**
   * Drop task from database. If the task template is mapped to at most one cell then it is
   * deleted. Otherwise only the mapping for the given cell is removed and the task template
   * is kicked out of the cache.
   */
  public synchronized void dropTask(String name,
                                    UTCDate validFrom,
                                    String namespaceUri,
                                    String cellName)
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(name + " " + validFrom + " " + namespaceUri);
    }

    boolean _success = true;

    try
    {
      Tom _tom = TomFactory.getInstance().createLocalTom();
      TaskTemplate template = _tom.getTaskTemplate(name,
                                                   validFrom,
                                                   namespaceUri);

      if (template != null)
      {
        // The mapping count is read once, before any mapping is removed, so the branches below
        // test how many cells the template had on entry rather than after the delete.
        List cellNames = _tom.getTaskCellMaps(template.getTKTID());

        if (cellNames.size() > 0)
        {
          // Only the mapping for the given cell is removed; if cellName matches no mapping, the
          // count read above still decides which branch runs.
          _tom.deleteTaskCellMap(template.getTKTID(),
                                 cellName);        
        }

        // Example: with one mapping the cell is unmapped and the template is deleted; with zero
        // mappings nothing is unmapped and the template is deleted; with three mappings only this
        // cell is unmapped, the other two keep the template, and it is just evicted from the
        // cache.
        if ((cellNames.size() == 0) || (cellNames.size() == 1))
        {
          TaskManagerCore.deleteTaskTemplate(name,
                                             namespaceUri,
                                             validFrom,
                                             true,
                                             _tom);
        }
        else
        {
          _tom.deleteNonInlineTaskTemplateFromCache(template.getTKTID());
        }
      }
      else
      {
        if (TraceLog.isTracing)
        {
          // A missing template is not an error; the method only traces and then commits.
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Template not found in database " +
                         name + " " + namespaceUri + " " + validFrom);
        }
      }

    }
    catch (Exception ex)
    {
      _success = false;

      writeLogAndTraceEntry(ex);
      throw new UnexpectedFailureException(null, ex);
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, _success ? "committing TX" : "rolling back TX");
      }

      TomFactory.getInstance().completeLocalTom(_success);

      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  /**
   * Task model specific check to see if task templates for a task context already have task instances.
   */
  public synchronized boolean hasTaskInstances(String name,
                                               UTCDate validFrom,
                                               String namespaceUri)
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[]{name, validFrom, namespaceUri});
    }

    boolean _success = true;
    boolean _status = false;

    try
    {
      Tom _tom = TomFactory.getInstance().createLocalTom();
      TaskTemplate template = _tom.getTaskTemplate(name,
                                                   validFrom,
                                                   namespaceUri);

      // The result is true only when the template exists, has at most one cell mapping and
      // hasTaskInstance finds an instance. A template with two or more mappings yields false, and
      // the helper also evicts it from the cache as a side effect of this query.
      if (!isTemplateMappedToMultipleCells(template, _tom))
      {
        if (template != null)
        {
          // Instances are looked up by name, namespace and valid-from, not by the template id read
          // above.
          _status = _tom.hasTaskInstance(name,
                                         namespaceUri,
                                         validFrom);
        }
      }
    }
    catch (Exception ex)
    {
      _success = false;

      writeLogAndTraceEntry(ex);
      throw new UnexpectedFailureException(null, ex);
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, _success ? "committing TX" : "rolling back TX");
      }

      TomFactory.getInstance().completeLocalTom(_success);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(_status));
      }
    }

    return _status;
  }
  
  /**
   * Implements the Task model specific part of the task component installation.
   * This method looks up the task templates of the task context
   * that is passed in to find out if the task templates have already been installed
   * before.
   *
   * The task templates are locked for installation first and those that are
   * already installed are skipped.
   * 
   */
  public synchronized void installTaskComponent(TaskInstallContext tic)
    throws UnexpectedFailureException
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry(tic);
    }

    // True if transaction completes successfully
    boolean _success = true;

    try
    {
      // This list is captured by the completion callback registered below, so it must be filled
      // before the transaction completes.
      List<TaskTemplate> _tasksForCache = new ArrayList<TaskTemplate>();
      // Declared final so the anonymous callback can refer to this TOM.
      final Tom tom = TomFactory.getInstance().createLocalTom();

      // The locking step returns tic itself after trimming its contexts to the ones this call must
      // deploy, so the caller's context changes too; contexts dropped there are not deployed,
      // announced or cached here.
      TaskInstallContext notDeployedContext = lockTemplatesForInstall(tic,
                                                                      tom);

      // The deployer works on the same local TOM, so its writes belong to the transaction that is
      // completed in the finally block.
      TaskDeployer d = new TaskDeployer(tom);
      // the TEL of each context left after locking is validated before it is installed
      d.installTask(notDeployedContext);

      //needed for observers
      Collection<TaskContext> _taskContexts = notDeployedContext.getTaskContexts();
      // Observers are notified for each deployed context inside the transaction and before the
      // flush, so a later failure rolls back the data after the events have already been raised.
      final EventManager _eventManager = EventManager.getInstance();

      //remember templates for the cache and raise installed events
      for (TaskContext taskContext : _taskContexts)
      {
        _tasksForCache.add(taskContext.getTaskTemplate());
        _eventManager.handleObserverEventTaskTemplateInstalled(taskContext.getTaskTemplate(),
                                                               tom,
                                                               notDeployedContext.getStateObservers());
      }

      //register a callback that adds the installed templates to the cache after completion
      tom.registerStateChangeCallback(new TomStateChangeCallback()
        {
          // Nothing is needed before completion; all cache work waits until the outcome is known.
          public void beforeCompletion(Tom t)
          {
          }

          // Templates are added to the cache only on commit, so a rolled-back install adds no
          // cache entries through this callback.
          public void afterCompletion(boolean committed)
          {
            if (!committed)
              return;
            for (TaskTemplate tt : _tasksForCache)
            {
              //finally add templates to cache
              tom.addTaskTemplate(tt.getName(),
                                  tt.getNamespace(),
                                  tt.getValidFrom(),
                                  tt.getTKTID());
            }
          }
        });

      /* Flush all updates to the database */
      tom.flush();
    }
    catch (Exception ex)
    {
      _success = false;

      writeLogAndTraceEntry(ex);
      throw new UnexpectedFailureException(null, ex);
    }
    finally
    {
      // Both branches only trace; commit or rollback is decided by passing _success to
      // completeLocalTom.
      if (_success)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "successfully installed task component, committing TX");
        }
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "problems during installTaskComponent, rolling back TX");
        }
      }
      TomFactory.getInstance().completeLocalTom(_success);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(_success));
      }
    }
  }
  
  /**
   * Check if a task is in stopped mode.
   */
  public synchronized boolean isTaskStopped(String name,
                                            UTCDate validFrom,
                                            String namespaceUri)
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(name + " " + validFrom + " " + namespaceUri);
    }

    boolean _success = true;
    boolean _status = false;

    try
    {
      Tom _tom = TomFactory.getInstance().createLocalTom();
      TaskTemplate template = _tom.getTaskTemplate(name,
                                                   validFrom,
                                                   namespaceUri);

      // The method returns true in three cases: the template has two or more cell mappings (and is
      // evicted from the cache by the helper), it is not found, or isTaskTemplateStopped says it
      // is stopped. Only a found template with at most one mapping that is not stopped yields
      // false.
      if (!isTemplateMappedToMultipleCells(template, _tom))
      {
        if (template != null)
        {
          if(_tom.isTaskTemplateStopped(template.getTKTID()))
          {
            _status = true;
          }
        }
        else
        {
          _status = true;
        }
      }
      else
      {
        _status = true;
      }
    }
    catch (Exception ex)
    {
      writeLogAndTraceEntry(ex);
      throw new UnexpectedFailureException(null, ex);
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, _success ? "committing TX" : "rolling back TX");
      }

      TomFactory.getInstance().completeLocalTom(_success);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(_status));
      }
    }

    return _status;
  }
  
  /**
   * Implements the Task model specific part of the task component uninstallation.
   * This method looks up the task templates described in the
   * task context that is passed in and calls then the TaskManagerCore directly
   * to perform the uninstallation steps.
   * <p>
   * The task templates are locked for uninstallation first and those that are
   * already uninstalled are skipped.
   */
  public synchronized void uninstallTaskComponent(TaskInstallContext tic, boolean deleteTaskTemplate)
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(tic);
    }

    // True if transaction completes successfully
    boolean _success = true;

    try
    {
      Tom _tom = TomFactory.getInstance().createLocalTom();

      // The application name keys both the trace and the monitoring cache removal done after all
      // contexts are processed.
      String _appName = tic.getApplicationName();

      if(TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Delete application: " +  _appName);
      }

      // After this call tic holds only the contexts whose uninstall lock was obtained; templates
      // treated as already uninstalled were dropped and, when still found, evicted from the cache.
      TaskInstallContext notDeletedContext = lockTemplatesForUnInstall(tic, _tom);

      Collection<TaskContext> _taskContexts = notDeletedContext.getTaskContexts();
      final EventManager _eventManager = EventManager.getInstance();

      for (TaskContext tc : _taskContexts)
      {
        //first, get the task template for cell removal
        TaskTemplate template = _tom.getTaskTemplate(tc.getName(),
                                                     tc.getValidFrom(),
                                                     tc.getTargetNamespaceUri().toString());

        if (template != null)
        {
          //cells
          List cellNames = _tom.getTaskCellMaps(template.getTKTID());

          // As in dropTask, the count is taken before unmapping: zero or one mapping deletes the
          // template, passing deleteTaskTemplate through, and raises the uninstalled event; two or
          // more mappings only unmap this cell and evict the cached copy, and no event is raised.
          if (cellNames.size() > 0)
          {
            //unmap this cell
            _tom.deleteTaskCellMap(template.getTKTID(),
                                   tc.getCellName());
          }

          //mapped to at most one cell
          if( (cellNames.size() == 0) ||
              (cellNames.size() == 1) )
          {
            TaskManagerCore.deleteTaskTemplate(tc.getName(),
                                               tc.getTargetNamespaceUri().toString(),
                                               tc.getValidFrom(),
                                               deleteTaskTemplate,
                                               _tom);

            //Event
            _eventManager.handleObserverEventTaskTemplateUnInstalled(template,
                                                                     _tom,
                                                                     notDeletedContext.getStateObservers());
          }
          else
          {
            //ensure the template is kicked out of the cache
            _tom.deleteNonInlineTaskTemplateFromCache(template.getTKTID());
          }
        }
      }


      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Clear monitoring cache for application: " +  _appName);
      }

      // This runs only after every context was processed; an exception earlier skips it and the
      // transaction rolls back.
      MonitoringCacheHandler.remove(_appName);
    }
    catch (Exception ex)
    {
      _success = false;

      writeLogAndTraceEntry(ex);
      throw new UnexpectedFailureException(null, ex);
    }
    finally
    {
      if (_success)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "successfully uninstalled task component,"
                         + " committing TX");
        }
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "problems during uninstallTaskComponent,"
                         + " rolling back TX");
        }
      }

      TomFactory.getInstance().completeLocalTom(_success);

      if (TraceLog.isTracing)
      {
        TraceLog.exit(String.valueOf(_success));
      }
    }
  }
  
  /**
   * Lookup all task templates for a given application name.
   * @return a list of task templates associated with the application 
   * @throws UnexpectedFailureException if the lookup of the task templates fails
   */
  public synchronized List<TaskTemplate> getTaskTemplatesForApplication(String applicationName) 
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(applicationName);
    
    // True if transaction completes successfully
    boolean _success = true;
    
    // Created before the try so the exit trace in finally can log it; it stays empty when the
    // lookup returns null or an empty list, and it is a new list, separate from the one the TOM
    // returned.
    List<TaskTemplate> templates = new ArrayList<TaskTemplate>();
    
    try
    {
      // Create local TOM and retrieve all task templates for the application
      Tom localTom = TomFactory.getInstance().createLocalTom();
      List<TaskTemplate> templatesList = 
        localTom.getTaskTemplatesForApplication(applicationName, false);
      if (templatesList != null && !templatesList.isEmpty())
        templates.addAll(templatesList);
    }
    catch (Exception ex)
    {
      _success = false;
      writeLogAndTraceEntry(ex);
      throw new UnexpectedFailureException(null, ex);
    }
    finally
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.LEVEL_FINEST, _success ? "committing TX" : "rolling back TX");
      
      TomFactory.getInstance().completeLocalTom(_success);
      
      if (TraceLog.isTracing)
        TraceLog.exit(templates);
    }
    
    return templates;
  }
  
  /**
   * Kicks the task templates of the given task contexts out of the cache.
   */
  public void flushTaskTemplateCache(List<TaskContext> cachedTaskContexts)
  {
    // A null list only traces and returns without creating a TOM; an empty list still creates and
    // completes a transient TOM.
    if (cachedTaskContexts == null)
    {
      if (TraceLog.isTracing){
        TraceLog.entry("NULL");
        TraceLog.exit();
      }
      return;
    }

    if (TraceLog.isTracing){
      TraceLog.entry(cachedTaskContexts);
    }

    try {
      Tom tom = TomFactory.getInstance().createTransientTom();

      String name;
      UTCDate validFrom;
      String namespace;

      for (TaskContext tc : cachedTaskContexts)
      {
        // Name, namespace string and valid-from identify the template whose cache entry each
        // notification drops.
        name = tc.getName();
        namespace = tc.getTargetNamespaceUri().toString();
        validFrom = tc.getValidFrom();

        if (TraceLog.isTracing){
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "kicking task template out of the cache : {"
                         + namespace + "}"
                         + name + " " + validFrom);
        } 
        
        tom.notifyDeletedNonInlineTaskTemplate(name,
                                               namespace,
                                               validFrom);
      }
    }
    finally
    {
      // Runs with true even when a context fails midway; the exception then propagates unwrapped,
      // since this method has no catch.
      TomFactory.getInstance().completeLocalTom(true);

      if (TraceLog.isTracing){
        TraceLog.exit();
      }
    }    
  }


  /**
   * Lock task templates for installation.
   */
  private synchronized TaskInstallContext lockTemplatesForInstall(TaskInstallContext tic, Tom tom)
    throws UnexpectedFailureException
  {
    // Contexts are kept when the template is absent, belongs to another application, or belongs to
    // this application with cell mappings none of which is the context's cell. A context is
    // dropped when a mapping already names its cell, or when the template belongs to this
    // application but has no mappings at all.
    if (TraceLog.isTracing)
    {
      TraceLog.entry(tic);
    }
    
    /* According to contract return same Task context*/
    List<TaskContext> locked = new ArrayList<TaskContext>();    

    /* sort TaskContexts then acquire locks in this sorted order */
    SortedSet<TaskContext> _taskContexts = sortTaskContexts(tic.getTaskContexts());

    for (TaskContext tc : _taskContexts)
    {
      String name  = tc.getName();
      UTCDate validFrom = tc.getValidFrom();
      String namespace = tc.getTargetNamespaceUri().toString();

      // A null result means no template exists yet; it is the only case whose trace reports the
      // install lock as acquired.
      TaskTemplate taskTemplate = tom.getTaskTemplateBOrLock4Install(name,
                                                                     namespace,
                                                                     validFrom);

      if (taskTemplate == null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "template is not yet there, install lock aquired, scheduling for deployment.");
        }

        locked.add(tc);
      }
      else if (!taskTemplate.getApplicationName().equals(tic.getApplicationName()))
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "template is there, but in another application");
        }

        // A template owned by a different application is still scheduled, so installTask receives
        // this context too.
        locked.add(tc);
      }
      else
      {
        //check cells
        List vCellTemplateMaps = tom.getTaskCellMaps(taskTemplate.getTKTID());
        // Set when any mapping names this context's cell; that context counts as already installed
        // and is skipped.
        boolean _installedInCell = false;

        for (int i=0; i<vCellTemplateMaps.size(); i++)
        {
          TaskCellMap taskCellMap = (TaskCellMap)vCellTemplateMaps.get(i);
          String cellName = taskCellMap.getCell();

          if (!cellName.equals(tc.getCellName()))
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "template is there, but in another cell");
            }
          }
          else
          {
            _installedInCell = true;
            if (TraceLog.isTracing)
            {
              String _validFrom = "<no valid-from>";
              
              if (validFrom != null) {
                  _validFrom = validFrom.toString();
              }
              
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "another server already installed " +
                             "the task template '{" + namespace + "}" + name + "' - '" + _validFrom +
                             "', skipping");
            }
          }
        }

        // Example: template in this application mapped to cells X and Y; a context for cell Z is
        // kept, a context for cell X is not, and with no mappings the context is not kept either.
        if (!_installedInCell && vCellTemplateMaps.size() > 0)
        {
          locked.add(tc);
        }
      }
    }

    //alter task context
    tic.getTaskContexts().clear();
    // The collection is cleared and refilled rather than replaced, so tic changes in place, which
    // relies on getTaskContexts returning its live, modifiable collection; the sorted set built
    // above is a copy, so clearing does not affect the loop.
    tic.getTaskContexts().addAll(locked);

    if (TraceLog.isTracing)
    {
      TraceLog.exit(tic);
    }

    return tic;
  }


  /**
   * Lock task templates for uninstall.
   */
  private synchronized TaskInstallContext lockTemplatesForUnInstall(TaskInstallContext tic, Tom tom)
    throws UnexpectedFailureException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(tic);
    }

    List<TaskContext> locked = new ArrayList<TaskContext>();
    
    // Unlike install, contexts are processed in their given order, not sorted.
    for (TaskContext tc : tic.getTaskContexts())
    {
      String name  = tc.getName();
      UTCDate validFrom = tc.getValidFrom();
      String namespace = tc.getTargetNamespaceUri().toString();
      // This plain lookup runs before the lock call so the template id is still known for cache
      // eviction when the lock call returns null.
      TaskTemplate template = tom.getTaskTemplate(name, validFrom, namespace);
      
      // A non-null result keeps the context for deletion; null is treated as already uninstalled,
      // and the context is dropped.
      TaskTemplate taskTemplate = tom.getTaskTemplateBAndLock4Uninstall(name,
        namespace, validFrom);
      
      if (taskTemplate != null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog
            .trace(TraceLogger.LEVEL_FINEST, "found template, uninstall lock aquired, scheduling for deletion.");
        }
        
        // add task contexts to the list
        taskTemplate = null;
        locked.add(tc);
      }
      else
      {
        if (TraceLog.isTracing)
        {
          String _validFrom = "<no valid-from>";
          
          if (validFrom != null)
          {
            _validFrom = validFrom.toString();
          }
          
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "another server already uninstalled "
            + "the task template '{" + namespace + "}" + name + "' - '" + _validFrom
            + "', checking cache...");
        }

        /* find the template and kick it out of the cache*/
        if (template != null)
        {
          /* Even if the template was not found in the database we want to kick it out of the cache. */
          tom.deleteNonInlineTaskTemplateFromCache(template.getTKTID());

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Task template '{" + namespace + "}" +
                           name  + " was kicked out of the cache.");
          }
        }
        else
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.LEVEL_FINEST,  "Task template '{" + namespace + "}" +
                           name  + " was not found in the cache, skipping");
          }
        }
      }
    }
    
    // alter task context
    tic.getTaskContexts().clear();
    // As for install, the caller's collection is cleared and refilled in place with the contexts
    // locked here.
    tic.getTaskContexts().addAll(locked);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(tic);
    }
    
    return tic;
  }
  
  /**
   * Just sort the task contexts to ensure installation in the same order.
   */
  private SortedSet<TaskContext> sortTaskContexts(Collection<TaskContext> aTaskContexts)
  {
    if(TraceLog.isTracing)
    {
      TraceLog.entry(aTaskContexts);
    }
    
    //sort on namespace, name and the validFrom date
    SortedSet<TaskContext> sortedTasks = new TreeSet<TaskContext>(new TaskContextComparator());
    
    // A TreeSet keeps only the first of several contexts that compare equal, so two contexts with
    // the same namespace, name and valid-from end up as one entry.
    for (TaskContext tc : aTaskContexts)
    {
      sortedTasks.add(tc);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(sortedTasks);
    }
    
    return sortedTasks;
  }

  /**
   * Simple comparator, used to sort the task contexts.
   */
  private class TaskContextComparator implements Comparator<TaskContext>
  {
    /**
     * Keys join the namespace, the name and the XSD form of valid-from, then compare as strings.
     * Example: namespace urn:a with name T and no valid-from gives urn:aT, and name T2 gives
     * urn:aT2, which sorts after it.
     */
    public int compare(TaskContext tc1, TaskContext tc2)
    {
      // a missing valid-from sorts as an empty string
      String tkt1 = tc1.getTargetNamespaceUri() + tc1.getName()
                    + (tc1.getValidFrom() == null ? "" : tc1.getValidFrom().toXsdString());
      String tkt2 = tc2.getTargetNamespaceUri() + tc2.getName()
                    + (tc2.getValidFrom() == null ? "" : tc2.getValidFrom().toXsdString());

      return tkt1.compareTo(tkt2);
    }
  }
  
  /**
   * Check if a given task template is mapped to multiple cells; if so it is kicked out of the cache.
   */
  private boolean isTemplateMappedToMultipleCells(TaskTemplate template, Tom tom)
  {
      // Returns true only for a non-null template with two or more cell mappings, and in that case
      // also evicts it from the cache, so callers that only ask a question still change cache
      // state; null or zero or one mapping returns false.
      if (TraceLog.isTracing)
      {
        TraceLog.entry(template, tom);
      }

      boolean _mappedToMultiple = false;

      if (template != null)
      {
        List cellNames = tom.getTaskCellMaps(template.getTKTID());

        if (cellNames.size() > 1)
        {
          _mappedToMultiple = true;
          TKTID id = template.getTKTID();

          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "TaskTemplate '" + template.getName() + "' is mapped to more than one cell, ignoring");
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "deleting task template from cache: " + id);
          }

          tom.deleteNonInlineTaskTemplateFromCache(id);
        }
      }

      if (TraceLog.isTracing)
      {
        TraceLog.exit(Boolean.valueOf(_mappedToMultiple));
      }

      return _mappedToMultiple;
  }
  
  /**
   * Traces the full throwable when tracing is on, then logs at error level, unwrapping a
   * TaskException to its root cause while logging other throwables as they are.
   */
  private void writeLogAndTraceEntry(Throwable e)
  {
    if(TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
    }
    
    if (e instanceof TaskException)
    {
      getMessageLogger().exception(MessageLogger.TYPE_ERROR,
                                   ((TaskException)e).getRootCause());
    }
    else
    {
      getMessageLogger().exception(MessageLogger.TYPE_ERROR, e);
    }
  }

  /**
   * Shared by all instances and created lazily on first use.
   */
  private static MessageLogger _messageLogger = null;
  /**
   * Creates the logger on the first call from this object's runtime class name and the task
   * message catalog; a failure during creation is only traced, and Assert.postcondition then
   * checks that the logger exists.
   */
  private final synchronized MessageLogger getMessageLogger()
  {
    if (_messageLogger == null)
    {
      try
      {
        _messageLogger = MessageLogger.newMessageLogger(getClass().getName(),
                                                        "com.ibm.task.catalog.Messages");
      }
      catch (Throwable t)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_EVENT, t);
        }
      }

      Assert.postcondition(_messageLogger != null, "_messageLogger != null");
    }

    return _messageLogger;
  } 
}
