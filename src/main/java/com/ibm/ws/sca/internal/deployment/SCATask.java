package com.ibm.ws.sca.internal.deployment;

import java.util.List;

/**
 * One SCA deployment task (e.g. the bus destinations of a module): what it does when an
 * application holding an SCA module is installed, uninstalled or updated.
 */
public interface SCATask {

   /** Does the task's work for the module of an application being installed. */
   void install(SCATaskContext context, SCAModule module) throws Exception;

   /** Undoes the task's work for the module of an application being uninstalled. */
   void uninstall(SCATaskContext context, SCAModule module) throws Exception;

   /** Applies an update: a list of <code>SCAModuleDelta</code> objects. */
   void update(SCATaskContext context, List deltas) throws Exception;

   /** The task's name, as shown in messages. */
   String getName();
}
