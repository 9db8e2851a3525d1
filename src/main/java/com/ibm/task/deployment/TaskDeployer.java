/*
 * Installs human task definitions through the Tom and its work item manager, either from TEL files
 * listed in an install context or from an already loaded TTask model. The context-based
 * installTask loops over every task context and looks up a stored template by name, valid-from
 * date and target namespace. Only when none exists does it load the TEL resource, optionally
 * validate it and run an Importer. Inline and ad hoc entry points go through the private
 * single-task installTask; the ad hoc ones build a one-entry install context and run it inside
 * AccessController.doPrivileged. The context-based installTask and both ad hoc methods switch Tom
 * cache visibility on and turn it off again in a finally block.
 */
package com.ibm.task.deployment;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedURIConverterImpl;
import com.ibm.bpe.util.IResourceHelper;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.TKIID;
import com.ibm.task.deployment.importer.Importer;
import com.ibm.task.deployment.importer.impl.ImporterImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.plugins.TaskContext;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.task.spi.AbstractTaskDeployer;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.validation.TELValidation;
import com.ibm.wbit.tel.TTask;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Deployer implementation.
 */
public class TaskDeployer extends AbstractTaskDeployer {
  /**
   * @see com.ibm.task.spi.AbstractTaskDeployer#installInlineTask(com.ibm.wbit.tel.TTask, com.ibm.task.plugins.TaskInstallContext)
   */
  @Override
  public void installInlineTask(TTask tTaskDef_p, TaskInstallContext installContext_p) throws TaskDeploymentException {
    // Inline tasks skip TEL validation, but the private overload still looks up an existing
    // template first unless the context is ad hoc.
    installTask(tTaskDef_p, installContext_p, false);
  }

  /**
   * Installs the tasks of the given install context.
   */
  public void installTask(TaskInstallContext installContext_p, boolean verifyValidity_p) throws TaskDeploymentException {
    // Declared outside the try so the catch blocks can hand the URI and task context that were
    // being processed at the time of failure to FFDC.
    URI fileUri = null;
    TaskContext taskContext = null;
    // Turned on before the try so that the finally block, which turns it off, is always paired
    // with it.
    _tom.setCacheVisibility(true);
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(installContext_p);
      }
      _tom.setCacheVisibility(true);
      try {
        installContext_p.setMessageCatalog(_catalog);
        // Validation stays on unless the NO_TASK_VALIDATION property reads "true". Boolean.valueOf
        // gives false for null or any other string, so an unset property keeps validation on.
        boolean doTaskValidation = !Boolean.valueOf(Environment.getProperty("NO_TASK_VALIDATION")).booleanValue();

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "TASK validation = " + String.valueOf(doTaskValidation));
        }
        for (Iterator itr = installContext_p.getTaskContexts().iterator(); itr.hasNext();) {
          taskContext = (TaskContext) itr.next();
          // Recorded on the install context so later steps that receive the install context can
          // see which task is being processed.
          installContext_p.setCurrentTaskContext(taskContext);
          fileUri = taskContext.getUri();
          Assert.assertion( fileUri != null, "uri != null");
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "processing '" + fileUri + "'");
          }
          // A template already stored under the same name, valid-from date and target namespace is
          // reused as is; the TEL file is then not read, validated or imported.
          TaskTemplate taskTemplate_p = _tom.getTaskTemplate(
            taskContext.getName(),
            taskContext.getValidFrom(),
            taskContext.getTargetNamespaceUri().toString());
          if (taskTemplate_p == null) {
            Collection jarFiles = installContext_p.getAdditionalJarFiles();
            // The deployment jar goes first, followed by each additional jar. For example, two
            // additional entries give an array of length 3 with the main jar at index 0. Entries
            // that are neither String nor File leave their slot null, because index still
            // advances.
            File [] references = new File[1 + (jarFiles != null ? jarFiles.size() : 0)];
            references[0] = installContext_p.getJarFile();
            if (jarFiles != null) {
              int index = 1;
              for (Iterator jar = jarFiles.iterator(); jar.hasNext(); index++) {
                Object o = jar.next();
                if (o instanceof String) {
                  references[index] = new File((String) o);
                }
                else if (o instanceof File) {
                  references[index] = (File) o;
                }
              }
            }
            ResourceSet resourceSet;
            // A resource set supplied by the context is used unchanged; otherwise a new one is
            // given a URI converter built from the reference files.
            if (installContext_p.getResourceSet() != null)
              resourceSet = installContext_p.getResourceSet();
            else {
              resourceSet = new ResourceSetImpl();
              resourceSet.setURIConverter(new ExtendedURIConverterImpl(references));
            }
            IResourceHelper helper = null;
            // The helper is chosen by the file extension of the TEL URI.
            helper  = IResourceHelper.newInstance(fileUri.fileExtension());
            // With verification, the resource comes from TELValidation, which also receives
            // doTaskValidation; without it, the resource is only loaded.
            Resource resource = verifyValidity_p
              ? TELValidation.validateTEL(helper, resourceSet, fileUri, doTaskValidation)
              : helper.getResource(resourceSet, fileUri);
            // The loaded resource must be non-null and an XMLResource; the assertion message names
            // the TEL URI that failed.
            Assert.assertion(resource != null && resource instanceof XMLResource,
              "Could not read TEL " + fileUri.toString());
            Importer importer = new ImporterImpl(_tom, _wim, resource, installContext_p);
            // If the importer reports the task as installed, or install returns something other
            // than a TaskTemplate, taskTemplate_p stays null and null is stored on the task
            // context.
            if (!importer.isInstalled()) {
              Object importResult = importer.install();
              if (importResult instanceof TaskTemplate) {
                taskTemplate_p = (TaskTemplate) importResult;
              }
            }
          }
          taskContext.setTaskTemplate(taskTemplate_p);
          // When a cell name is set, the template must not already be mapped to that cell; this
          // check runs before newTaskCellMap creates the mapping.
          if (null != taskContext.getCellName()) {
            // check if task is already installed for cell
            Assert.assertion(_tom.getTaskCellMap(taskTemplate_p.getTKTID(), taskContext.getCellName()) == null,
              "Task '" + taskContext.getName() + "' with valid from '" +
                taskContext.getValidFrom().toXsdString() + "' and targetnamespace '" + taskContext.getTargetNamespaceUri() + "' already installed in cell '"
                  + taskContext.getCellName() + "'.");
            _tom.newTaskCellMap(taskTemplate_p.getTKTID(), taskContext.getCellName());
          }
        }
      }
      catch (TaskDeploymentException ddomar_p) {
        // Deployment exceptions are logged to FFDC with probe "1" and rethrown unchanged. Any
        // other Throwable is logged with probe "2" and wrapped, so callers only ever see
        // TaskDeploymentException.
        FFDCFilter.processException(ddomar_p, "com.ibm.task.deployment.TaskDeployer.installTask", "1", this, new Object[] {
            installContext_p, fileUri, taskContext });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ddomar_p);
        }
        throw ddomar_p;
      }
      catch (Throwable t_p) {
        FFDCFilter.processException(t_p, "com.ibm.task.deployment.TaskDeployer.installTask", "2", this, new Object[] {
            installContext_p, fileUri, taskContext });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, t_p);
        }
        throw new TaskDeploymentException(t_p);
      }
    }
    finally {
      // Runs after success and after any failure in the loop alike.
      _tom.setCacheVisibility(false);
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Installs the tasks of the given install context with validation.
   */
  public void installTask(TaskInstallContext installContext_p) throws TaskDeploymentException {
    installTask(installContext_p, true);
  }

  /**
   * Installs a single task from its TEL model.
   */
  private void installTask(TTask task_p, TaskInstallContext installContext_p, boolean verifyValidity_p) throws TaskDeploymentException {
    TaskContext taskContext = null;
    // Ad hoc contexts skip the property lookup below, so doTaskValidation stays false for them.
    boolean doTaskValidation = false;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { task_p, installContext_p });
      }
      if (!installContext_p.isAdhoc()) {
        doTaskValidation = !Boolean.valueOf(Environment.getProperty("NO_TASK_VALIDATION")).booleanValue();
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "TASK validation = " + String.valueOf(doTaskValidation));
        }
      }
      try {
        installContext_p.setMessageCatalog(_catalog);

        // The context is fetched with a null argument; the ad hoc callers build install contexts
        // that hold exactly one task context.
        taskContext = installContext_p.getTaskContext(null);
        installContext_p.setCurrentTaskContext(taskContext);

        TaskTemplate taskTemplate_p = null;
        // Ad hoc installs never reuse a stored template; taskTemplate_p stays null, so the model
        // is imported unless the importer reports it as installed.
        if (!installContext_p.isAdhoc()) {
          taskTemplate_p = _tom.getTaskTemplate(
          taskContext.getName(),
          taskContext.getValidFrom(),
          taskContext.getTargetNamespaceUri().toString());
        }
        if (taskTemplate_p == null) {
          // Non-ad hoc models are validated through the resource set their EMF resource belongs
          // to; ad hoc models go through validateAdhocTEL. The validation results are not used
          // here.
          if (verifyValidity_p) {
            Resource res = task_p.eResource();
            URI uri_m = res.getURI();
            if (!installContext_p.isAdhoc()) {
              ResourceSet resourceSet = res.getResourceSet();
              IResourceHelper helper = null;
              helper  = IResourceHelper.newInstance(uri_m.fileExtension());
              TELValidation.validateTEL(helper, resourceSet, uri_m, doTaskValidation);
            }
            else {
              TELValidation.validateAdhocTEL(res, task_p, true);
            }
          }
          Importer importer = new ImporterImpl(_tom, _wim, task_p, installContext_p);
          // The importer may produce a TaskInstance instead of a template. That instance is stored
          // on the task context, where installAdhocTaskInstance reads it afterward.
          if (!importer.isInstalled()) {
            // import creates task template or task instance
            Object importResult = importer.install();
            if (importResult instanceof TaskTemplate) {
              taskTemplate_p = (TaskTemplate) importResult;
            }
            else if (importResult instanceof TaskInstance) {
              taskContext.setTaskInstance((TaskInstance)importResult);
            }
          }
        }
        // Only a found or imported template replaces what the task context holds, so an
        // instance-only result leaves it unchanged.
        if (taskTemplate_p != null) {
          taskContext.setTaskTemplate(taskTemplate_p);
        }
        // Cell mapping is skipped for ad hoc installs.
        if (null != taskContext.getCellName() && !installContext_p.isAdhoc()) {
          // check if task is already installed for cell
          Assert.assertion(_tom.getTaskCellMap(taskTemplate_p.getTKTID(), taskContext.getCellName()) == null,
            "Task '" + taskContext.getName() + "' with valid from '" +
            taskContext.getValidFrom().toXsdString() + "' and targetnamespace '" + taskContext.getTargetNamespaceUri() + "' already installed in cell '"
              + taskContext.getCellName() + "'.");
          _tom.newTaskCellMap(taskTemplate_p.getTKTID(), taskContext.getCellName());
        }
      }
      catch (TaskDeploymentException ddomar_p) {
        FFDCFilter.processException(ddomar_p, "com.ibm.task.deployment.TaskDeployer.installTask", "1", this, new Object[] {
            installContext_p, taskContext });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, ddomar_p);
        }
        throw ddomar_p;
      }
      catch (Throwable t_p) {
        FFDCFilter.processException(t_p, "com.ibm.task.deployment.TaskDeployer.installTask", "2", this, new Object[] {
            installContext_p, taskContext });
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, t_p);
        }
        throw new TaskDeploymentException(t_p);
      }
    }
    finally {
      // Unlike the context-based overload, this method leaves cache visibility alone; the ad hoc
      // callers set it themselves.
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * @see com.ibm.task.spi.AbstractTaskDeployer#installAdhocTaskInstance(com.ibm.wbit.tel.TTask, java.lang.String)
   */
  @Override
  public TaskInstance installAdhocTaskInstance(final TTask task_p, String applicationInstanceName_p) throws TaskDeploymentException {
    // A null TKIID is passed through and set on the task context.
    return installAdhocTaskInstance(task_p, null, applicationInstanceName_p);
  }

  
  /**
   * @see com.ibm.task.spi.AbstractTaskDeployer#installAdhocTaskInstance(com.ibm.wbit.tel.TTask, com.ibm.task.api.TKIID, java.lang.String)
   */
  @Override
  public TaskInstance installAdhocTaskInstance(final TTask task_p, final TKIID tkiid, String applicationInstanceName_p) throws TaskDeploymentException {
    _tom.setCacheVisibility(true);
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { task_p });
      }
      String targetNs = null;
      String name = null;
      UTCDate validFrom = null;
      // A missing valid-from date falls back to a new UTCDate; an unparsable one aborts the
      // install with TaskDeploymentException.
      if (task_p.getValidFrom()==null) {
        validFrom = new UTCDate();
      } else {
        try {
          validFrom = new UTCDate(task_p.getValidFrom());
        }
        catch (ParseException e) {
          throw new TaskDeploymentException(e);
        }
      }
      targetNs = task_p.getTargetNamespace();
      name = task_p.getName();
      final TaskContext taskContext = new TaskContext(name, validFrom, URI.createURI(targetNs), null);
      taskContext.setTKIID(tkiid);
      ArrayList contexts = new ArrayList();
      contexts.add(taskContext);
      final TaskInstallContext installContext = new TaskInstallContext(contexts, applicationInstanceName_p, true);
      boolean taskGroupEnabled = CommonHTMEnvironment.isGroupWorkItemsEnabled();
      installContext.setGroupWorkItemEnabled(taskGroupEnabled);
      try {
        // The install runs as a privileged action. run can only throw the checked
        // TaskDeploymentException, so the wrapped exception is cast back and rethrown.
        AccessController.doPrivileged(
          new PrivilegedExceptionAction() {
            public Object run() throws TaskDeploymentException {
              installTask(task_p, installContext, true);
              return null;
            }
          }
        );
      } catch (PrivilegedActionException e) {
        throw ((TaskDeploymentException)e.getException());
      }
      // The instance is whatever the importer stored on the context; it is null if the importer
      // reported the task as installed or returned a template.
      return installContext.getCurrentTaskContext().getTaskInstance();
    }
    finally {
      _tom.setCacheVisibility(false);
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * @see com.ibm.task.spi.AbstractTaskDeployer#installAdhocTaskTemplate(com.ibm.wbit.tel.TTask, java.lang.String)
   */
  @Override
  public TaskTemplate installAdhocTaskTemplate(final TTask task_p, String name_p) throws TaskDeploymentException {
    _tom.setCacheVisibility(true);
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(new Object[] { task_p });
      }
      String targetNs = null;
      String name = null;
      UTCDate validFrom = null;
      // Same valid-from handling as installAdhocTaskInstance: null falls back to a new UTCDate,
      // and a parse failure is wrapped.
      if (task_p.getValidFrom()==null) {
        validFrom = new UTCDate();
      } else {
        try {
          validFrom = new UTCDate(task_p.getValidFrom());
        }
        catch (ParseException e) {
          throw new TaskDeploymentException(e);
        }
      }
      targetNs = task_p.getTargetNamespace();
      name = task_p.getName();
      final TaskContext taskContext = new TaskContext(name, validFrom, URI.createURI(targetNs), null);
      ArrayList contexts = new ArrayList();
      contexts.add(taskContext);
      // Unlike installAdhocTaskInstance, this passes name_p and false to the install context and
      // sets no TKIID on the task context.
      final TaskInstallContext installContext = new TaskInstallContext(contexts, name_p, false);
      boolean taskGroupEnabled = CommonHTMEnvironment.isGroupWorkItemsEnabled();
      installContext.setGroupWorkItemEnabled(taskGroupEnabled);

      try {
        AccessController.doPrivileged(
          new PrivilegedExceptionAction() {
            public Object run() throws TaskDeploymentException {
              installTask(task_p, installContext, true);
              return null;
            }
          }
        );
      } catch (PrivilegedActionException e) {
        throw ((TaskDeploymentException)e.getException());
      }
      // Returns the template that the import stored on the context, or null if nothing was stored.
      return installContext.getCurrentTaskContext().getTaskTemplate();
    }
    finally {
      _tom.setCacheVisibility(false);
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  /**
   * Create a TaskDeployer object.
   * @param tom_p The Tom.
   * @throws TaskDeploymentException if the work item manager cannot be obtained
   */
  public TaskDeployer(Tom tom_p) throws TaskDeploymentException {
    // The work item manager is fetched once from the Tom; a TomException here is wrapped, so
    // construction fails with TaskDeploymentException.
    super();
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(tom_p);
      }
      _tom = tom_p;
      _wim = _tom.getWorkItemManager();
    }
    catch (TomException tomx_p) {
      throw new TaskDeploymentException(tomx_p);
    }
    finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  // The Tom is needed to deploy Task Templates
  private final Tom _tom;
  /**
   * Handed, together with the Tom, to each Importer the deployer creates.
   */
  private final WorkItemManager _wim;
  
  /**
   * Set as the message catalog on every install context before its tasks are processed.
   */
  private Catalog _catalog = new Catalog();
  // copyright notice
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2004, 2010.\n\n";
}
