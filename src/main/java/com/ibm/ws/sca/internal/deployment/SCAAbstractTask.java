package com.ibm.ws.sca.internal.deployment;

import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.sca.internal.deployment.sib.SIBDestinationTask;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;

import java.io.FileNotFoundException;
import java.util.Iterator;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;

/**
 * Base of the application-management tasks that run the SCA tasks over the SCA module of an
 * application: the scheduler of the install or update, and the SCA tasks to run, in order.
 */
public abstract class SCAAbstractTask {

   private static final Log log = LogFactory.getLog(SCAAbstractTask.class);

   /** The scheduler of the install, uninstall or update this task is part of. */
   protected Scheduler scheduler;

   /** The SCA tasks, run in this order. */
   protected SCATask[] tasks = new SCATask[] {new SIBDestinationTask()};

   public void setScheduler(Scheduler scheduler) {
      this.scheduler = scheduler;
   }

   /**
    * Performs the task.
    * @return whether it succeeded.
    */
   public abstract boolean performTask() throws AdminException;

   /** The EAR file of the application the scheduler works on. */
   protected EARFile getEARFile() throws AdminException {
      // The scheduler must be set before this is called.
      EARFile earFile = scheduler.getEarFile();
      if (earFile == null) {
         throw new AdminException(new FileNotFoundException("No EAR file for application " + scheduler.getAppName()));
      }
      return earFile;
   }

   /**
    * The file of the EAR at the URI, looked up in the module archive whose URI the path starts
    * with ("m.jar/x.component"), else in the EAR itself; null when there is none.
    */
   protected File getFile(EARFile earFile, String uri) {
      for (Iterator i = earFile.getArchiveFiles().iterator(); i.hasNext();) {
         Archive archive = (Archive) i.next();
         // A path that is a module archive's whole URI names the archive itself.
         if (uri.equals(archive.getURI())) {
            return archive;
         }
         // The "/" keeps "m.jar" from matching "m.jar2/x"; the part after it is looked up in that
         // archive: "m.jar/x.component" gives "x.component" in "m.jar".
         if (uri.startsWith(archive.getURI() + "/")) {
            try {
               return archive.getFile(uri.substring(archive.getURI().length() + 1));
            } catch (FileNotFoundException e) {
               // Once an archive's prefix has matched, a miss in that archive returns null without
               // searching the EAR.
               return null;
            }
         }
      }
      // No module archive's prefix matched, so the path is looked up in the EAR itself.
      try {
         return earFile.getFile(uri);
      } catch (FileNotFoundException e) {
         return null;
      }
   }

   /** Reports that the task completed. */
   protected void completed(String key, String[] params) {
      log.info(key, params);
   }

   /** Reports that the task failed. */
   protected void failed(String key, String[] params) {
      log.error(key, params);
   }

   /** Closes the EAR file, if one was opened. */
   protected void closeEARFile(EARFile earFile) {
      // Null is accepted so a finally block can call this even when the EAR was never obtained.
      if (earFile != null) {
         earFile.close();
      }
   }
}
