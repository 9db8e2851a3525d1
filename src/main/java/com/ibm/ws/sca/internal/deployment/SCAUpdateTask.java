/*
 * Turns an application update into SCA module deltas and runs them through every registered task.
 * performTask reads the "add", "update" and "delete" URI lists from the update scheduler's
 * properties. It turns each entry into an add, changed or delete delta for a whole module or a
 * single SCDL file, then hands the combined list to each task in turn. getSCAModule keeps a
 * per-run cache of modules keyed by container URI, which performTask clears before building
 * deltas. Any change that cannot be expressed as a delta sets a restart flag, which is written
 * back into the scheduler properties.
 */
package com.ibm.ws.sca.internal.deployment;

import com.ibm.websphere.management.application.UpdateScheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;

/**
 * This class represents the SCA task updating an existing deployed application.
 */
public class SCAUpdateTask extends SCAAbstractTask {
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Contoso\n" +
      "5724-I82 5724-L01 5655-N53 5655-R15            \n" +
      "Copyright Contoso 2006, 2007 All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with Contoso.\n\n";

   private static final Log log = LogFactory.getLog(SCAUpdateTask.class);


   // Constants

   /**
    * Property key of the before image of the SCA module.
    */
   static final String SCA_MODULE_BEFORE_IMAGE = "SCA.Module.BeforeImage";

   /**
    * Property key of the SCA module delta information.
    */
   static final String SCA_MODULE_DELTA = "SCA.Module.Delta";


   // Instance data

   private EARFile earFile;
   /**
    * Keyed by the container URI of an SCDL file, and cleared at the start of each performTask run
    * so modules from an earlier run are not reused.
    */
   private Map modules = new HashMap();   // cache of all SCA modules


   // Methods

   /**
    * Get the SCA module for the specified file.  If the file is not in
    * an SCA module, then return <code>null</code>.
    */
   private SCAModule getSCAModule(final File file) {
      // Files that are not SCDL files return null, which performTask treats as a change that needs
      // an application restart.
      if (SCAModule.isSCDLFile(file)) {
         final String uri = file.getContainer().getURI();
         // Example: two SCDL files in the same container give the same URI, so the second call
         // returns the SCAModule built and cached by the first.
         SCAModule m = (SCAModule) modules.get(uri);
         if (m != null) {
            return m;
         }

         m = new SCAModule(file.getContainer());
         m.getModule();  // force eager load of the SCDL definition
         modules.put(uri, m);
         return m;
      }
      return null;
   }

   /**
    * Perform the SCA update task.
    * @return A flag (true or false) indicating success or failure.
    */
   public boolean performTask() throws AdminException {
      final String methodName = "performTask";
      if (log.isEntryEnabled()) log.entry(methodName);

      // This cast runs before the try block, so a failure here reaches the caller without the
      // failed() notification or the EAR file cleanup.
      final UpdateScheduler updateScheduler = (UpdateScheduler) scheduler;
      final String appName = updateScheduler.getAppName();
      final Hashtable properties = updateScheduler.getProperties();

      // Dumping every property and the operation details is only diagnostic and runs only when
      // event logging is on.
      if (log.isEventEnabled()) { 
         int count = 0;
         for (Enumeration keys = properties.keys(); keys.hasMoreElements();) {
            Object key = keys.nextElement();
            log.event("UpdateScheduler: property key=" + key +
                      ", value=" + properties.get(key) + ".");
            count++;
         }
         log.event("UpdateScheduler: property count=" + count + ".");

         String operation = updateScheduler.getOperation();
         String contentType = updateScheduler.getContentType();
         String contentURI = updateScheduler.getContentURI();
         log.event("Updating application " + appName + ": " +
                   operation + " " + contentType + " " + contentURI);
      }

      try {
         final SCATaskContext context = new SCATaskContext(this);  // pass shared info to each task

         this.modules.clear();
         // The EAR file obtained here is closed in the finally block on both the success and
         // failure paths.
         this.earFile = getEARFile();

         // Image of the SCA module before the update operation.
         final SCAModule beforeImage = (SCAModule) properties.get(SCA_MODULE_BEFORE_IMAGE);

         // Get the list of added, deleted, and updated files.
         final List added = (List) properties.get("add");
         final List updated = (List) properties.get("update");
         final List deleted = (List) properties.get("delete");

         // Create a list of deltas to act on.
         final List deltas = new ArrayList();
         // Starts false and is only ever set to true, so once any entry needs a restart, later
         // entries cannot clear it.
         boolean restartRequired = false;

         // A null list just means no files of that kind; each list holds URI strings that are
         // resolved against the EAR file.
         if (added != null) {
            if (log.isEventEnabled()) log.event("Add count=" + added.size());
            for (final Iterator i = added.iterator(); i.hasNext();) {
               final String uri = (String) i.next();
               final File file = getFile(earFile, uri);
               if (file == null) {
                  continue;  // nothing to process
               }
               if (log.isEventEnabled()) log.event("Adding file: " + file.getURI());
               // Any added archive forces a restart, whether or not it is an SCA module; only SCA
               // modules also produce an add-module delta.
               if (file.isArchive()) {
                  final Archive archive = (Archive) file;
                  if (SCAModule.isSCAModule(archive)) {
                     SCAModule newModule = new SCAModule(archive);
                     deltas.add(SCAModuleDelta.addModule(newModule.getModule()));
                  }
                  restartRequired = true;
               } else {
                  // A plain file inside an SCA module becomes a single-file delta; a file outside
                  // any SCDL container forces a restart instead.
                  final SCAModule parent = getSCAModule(file);
                  if (parent != null) {
                     deltas.add(SCAModuleDelta.addFile(parent.getSCDLObject(file.getURI())));
                  } else {
                     restartRequired = true;
                  }
               }
            }
         }

         if (updated != null) {
            if (log.isEventEnabled()) log.event("Update count=" + updated.size());
            for (final Iterator i = updated.iterator(); i.hasNext();) {
               final String uri = (String) i.next();
               final File file = getFile(earFile, uri);
               if (file == null) {
                  continue;  // nothing to process
               }
               if (log.isEventEnabled()) log.event("Updating file: " + file.getURI());
               if (file.isArchive()) {
                  final Archive archive = (Archive) file;
                  if (SCAModule.isSCAModule(archive)) {
                     SCAModule updatedModule = new SCAModule(archive);
                     // Status 1 (UPDATED) with type 0 (MODULE) describes a changed module, so
                     // update() uninstalls the before image's module and installs the new one.
                     deltas.add(new SCAModuleDelta(1, SCAModuleDelta.MODULE,
                                                   beforeImage == null ? null : beforeImage.getModule(),
                                                   updatedModule.getModule()));
                  }
                  restartRequired = true;
               } else {
                  final SCAModule parent = getSCAModule(file);
                  if (parent != null) {
                     // The old value is looked up in the before image by the same URI, so the
                     // delta carries both the prior and the current SCDL object for that file.
                     deltas.add(new SCAModuleDelta(1, SCAModuleDelta.FILE,
                                                   beforeImage == null ? null : beforeImage.getSCDLObject(file.getURI()),
                                                   parent.getSCDLObject(file.getURI())));
                  } else {
                     restartRequired = true;
                  }
               }
            }
         }

         if (deleted != null) {
            if (log.isEventEnabled()) log.event("Delete count=" + deleted.size());
            // Deleted URIs are not resolved against the EAR file; they are matched only against
            // the before image.
            for (final Iterator i = deleted.iterator(); i.hasNext();) {
               final String uri = (String) i.next();
               if (log.isEventEnabled()) log.event("Deleting file: " + uri);

               // Only process deletions that match the beforeImage.
               if (beforeImage != null) {
                  if (log.isDebugEnabled()) log.debug("BeforeImage uri=" + beforeImage.getUri());
                  // Example: with a before image whose URI is "M.jar", deleting "M.jar" yields a
                  // module delete and deleting "M.jar/x.component" yields a file delete. Deleting
                  // "Other.jar/y" adds nothing. The trailing "/" on moduleURI keeps a URI such as
                  // "M.jarX/y" from matching.
                  if (uri.equals(beforeImage.getUri())) {
                     deltas.add(SCAModuleDelta.deleteModule(beforeImage.getModule()));
                     restartRequired = true;
                  } else {
                     final String moduleURI = beforeImage.getUri() + "/";
                     if (uri.startsWith(moduleURI)) {
                        final Object before = beforeImage.getSCDLObject(uri);
                        if (log.isDebugEnabled()) log.debug("SCDL object before=" + before);
                        if (before != null) {
                           if (log.isDebugEnabled()) log.debug("SCDL object class=" + before.getClass().getName());
                           deltas.add(SCAModuleDelta.deleteFile(before));
                        } else {
                           // A URI inside the module that the before image cannot map to an SCDL
                           // object has no file delta, so the application is restarted instead.
                           restartRequired = true;
                        }
                     }
                  }
               }
            }
         }

         if (log.isEventEnabled()) log.event("Delta count=" + deltas.size());
         if (log.isEventEnabled()) {
            for (int i = 0; i < deltas.size(); i++) {
               log.event("Delta " + i + ": " + deltas.get(i));
            }
         }

         // Perform the update across all tasks.
         for (int i = 0; i < tasks.length; i++) {
            // Every task receives the same delta list in the same order: additions first, then
            // updates, then deletions.
            tasks[i].update(context, deltas);
         }

         // Signal whether a restart of the application is required.
         if (log.isEventEnabled()) log.event("Restart required=" + restartRequired);
         if (restartRequired) {
            // The restart request is passed back by writing this entry into the scheduler's
            // property table; nothing is written when no restart is needed.
            properties.put("update.recycle", "update.recycle.app");
         }

         // Indicate completion of update operation.
         completed("SCA_UPDATED_APP", new String[] {appName});

         if (log.isEntryEnabled()) log.exit(methodName);
         return true;

      } catch (Throwable th) {
         // Any Throwable, including errors, is recorded and reported through failed(). An
         // AdminException is then rethrown unchanged, and anything else is wrapped in a new
         // AdminException.
         log.ffdc(th, "com.ibm.ws.sca.internal.deployment.SCAUpdateTask.performTask", "001", this);
         failed("SCA_UPDATE_APP_FAILED", new String[] {appName, th.toString()});
         if (th instanceof AdminException) {
            throw (AdminException) th;
         }
         throw new AdminException(th);
      } finally {
         closeEARFile(earFile);
      }
   }
}
