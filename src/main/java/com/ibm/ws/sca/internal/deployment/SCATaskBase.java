package com.ibm.ws.sca.internal.deployment;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Part;

import java.util.Iterator;
import java.util.List;

/**
 * This class provides a framework for performing an SCA task when
 * installing, uninstalling, or updating an application.
 */
public abstract class SCATaskBase implements SCATask {
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Contoso\n" +
      "5724-I82 5724-L01 5655-N53 5655-R15            \n" +
      "Copyright Contoso 2004, 2007 All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with Contoso.\n\n";

   private static final Log log = LogFactory.getLog(SCATaskBase.class);

   /**
    * Install an SCA module.  This method does not normally need to be overridden.
    * @param scdlModule SCA module to install.
    */
   protected void installModule(final Module scdlModule) throws Exception {
      if (log.isEntryEnabled()) log.entry("installModule");

      // A null module is skipped quietly, so an added or changed delta with no new value installs
      // nothing; unlike uninstallModule, the exit trace is not written on this path.
      if (scdlModule == null) return;

      preInstallModule(scdlModule);

      // Parts are installed in the order SCAModule.getParts returns them, after preInstallModule
      // has run once for the module.
      for (final Iterator i = SCAModule.getParts(scdlModule).iterator(); i.hasNext();) {
         final Part part = (Part) i.next();
         installPart(part);
      }

      if (log.isEntryEnabled()) log.exit("installModule");
   }

   /**
    * Uninstall an SCA module.  This method does not normally need to be overridden.
    * @param scdlModule SCA module to uninstall.
    */
   protected void uninstallModule(final Module scdlModule) throws Exception {
      if (log.isEntryEnabled()) log.entry("uninstallModule");

      if (scdlModule == null) {
         // nothing to uninstall
         if (log.isEntryEnabled()) log.exit("uninstallModule");
         return;
      }

      // The pre-uninstall hook runs once, before any uninstallPart call, so a subclass can still
      // see the whole module while its parts are removed.
      preUninstallModule(scdlModule);

      for (final Iterator i = SCAModule.getParts(scdlModule).iterator(); i.hasNext();) {
         final Part part = (Part) i.next();
         uninstallPart(part);
      }

      if (log.isEntryEnabled()) log.exit("uninstallModule");
   }

   /**
    * Update an application.  This method does not normally need to be overridden.
    * @param deltas List of <code>SCAModuleDelta</code> objects.
    */
   protected void update(final List deltas) throws Exception {
      if (log.isEntryEnabled()) log.entry("update");

      int updateCount = 0;
      for (final Iterator i = deltas.iterator(); i.hasNext();) {
         final SCAModuleDelta delta = (SCAModuleDelta) i.next();

         // updateCount only advances when debug logging is on, because the increment sits inside
         // the log expression.
         if (log.isDebugEnabled()) log.debug("   update " + updateCount++ + " " + delta);

         final int type = delta.getType();
         final int status = delta.getStatus();

         switch (type) {
            case 0:   // module
               if (status == 0) {          // added
                  installModule((Module) delta.getNewValue());
               } else if (status == 2) {   // deleted
                  uninstallModule((Module) delta.getOldValue());
               } else if (status == 1) {   // changed
                  // A changed module is fully uninstalled using its old value and then installed
                  // from its new value; with no before image the old value is null and only the
                  // install happens.
                  uninstallModule((Module) delta.getOldValue());
                  installModule((Module) delta.getNewValue());
               }
               break;

            case 1:   // artifact
               if (status == 0) {          // added
                  installArtifact(delta.getNewValue());
               } else if (status == 2) {   // deleted
                  uninstallArtifact(delta.getOldValue());
               } else if (status == 1) {   // changed
                  // The type of the new value, not the old one, chooses between a part-level
                  // update and a plain uninstall and reinstall.
                  final int artifactType = SCAModule.getObjectType(delta.getNewValue());
                  switch (artifactType) {
                     case 0:
                     case 2:
                        // When updatePart accepts the change, no uninstall or reinstall is done and
                        // processing continues with the next delta in the list.
                        if (updatePart((Part) delta.getOldValue(), (Part) delta.getNewValue())) {
                           // update is handled by the task
                           break;
                        }
                        // otherwise fall through to default behavior

                     default:
                        uninstallArtifact(delta.getOldValue());
                        installArtifact(delta.getNewValue());
                        break;
                  }
               }
               // Delta types other than 0 and 1, and statuses other than 0, 1 and 2, are ignored
               // without any error.
               break;
         }
      }

      if (log.isEntryEnabled()) log.exit("update");
   }

   /**
    * Uninstall an SCA artifact.  This method does not normally need to be overridden.
    * @param scdlArtifact Object to deploy (part, module).
    */
   protected void uninstallArtifact(final Object scdlArtifact) throws Exception {
      if (log.isEntryEnabled()) log.entry("uninstallArtifact");

      // Object types 0 to 2 are handled as parts and 3 as a module; any other type does nothing.
      final int type = SCAModule.getObjectType(scdlArtifact);
      switch (type) {
         case 0:
         case 1:
         case 2:
            uninstallPart((Part) scdlArtifact);
            break;

         case 3:
            uninstallModule((Module) scdlArtifact);
            break;
      }

      if (log.isEntryEnabled()) log.exit("uninstallArtifact");
   }

   /**
    * Install an SCA artifact.  This method does not normally need to be overridden.
    * @param scdlArtifact Object to deploy (part, module).
    */
   protected void installArtifact(final Object scdlArtifact) throws Exception {
      if (log.isEntryEnabled()) log.entry("installArtifact");

      // This uses the same type mapping as uninstallArtifact: 0 to 2 go to installPart, 3 goes to
      // installModule, and anything else is ignored.
      final int type = SCAModule.getObjectType(scdlArtifact);
      switch (type) {
         case 0:
         case 1:
         case 2:
            installPart((Part) scdlArtifact);
            break;

         case 3:
            installModule((Module) scdlArtifact);
            break;
      }

      if (log.isEntryEnabled()) log.exit("installArtifact");
   }

   /**
    * This method is called at entry to the <code>installModule</code> method,
    * before the individual parts are processed.  This method may be overridden
    * to perform additional actions prior to module installation.
    * @param scdlModule SCA module to install.
    */
   protected void preInstallModule(final Module scdlModule) throws Exception {
   }

   /**
    * This method is called at entry to the <code>uninstallModule</code> method,
    * before the individual parts are processed and the <code>uninstallPart</code>
    * methods are called.  This method may be overridden to perform additional
    * actions prior to module uninstall.
    * @param scdlModule SCA module to uninstall.
    */
   protected void preUninstallModule(final Module scdlModule) throws Exception {
   }

   /**
    * This method must be provided by all subclasses.  It is called to perform
    * the task's work for a single part.
    */
   protected abstract void installPart(Part part) throws Exception;

   /**
    * This method must be provided by all subclasses.  It is called to undo
    * the task's work for a single part.
    */
   protected abstract void uninstallPart(Part part) throws Exception;

   /**
    * This method attempts to update the part.  If update is supported
    * it should return true.  If it returns false, the part is uninstalled
    * and installed.
    */
   protected boolean updatePart(final Part oldPart, final Part newPart) throws Exception {
      // The default reports no support, so every changed part is uninstalled and then reinstalled
      // unless a subclass overrides this.
      return false;
   }
}
