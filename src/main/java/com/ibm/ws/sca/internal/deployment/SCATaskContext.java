package com.ibm.ws.sca.internal.deployment;

import com.ibm.websphere.management.Session;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * What the SCA tasks of one install, uninstall or update run share: the running task, its
 * configuration session, and the warnings the tasks report on the way.
 */
public class SCATaskContext {

   private static final Log log = LogFactory.getLog(SCATaskContext.class);

   private final SCAAbstractTask task;
   /**
    * Made once per context, so every command built on the same context works in the same session.
    */
   private final Session session = new Session();
   private final List warnings = new ArrayList();

   public SCATaskContext(SCAAbstractTask task) {
      this.task = task;
   }

   /** The install, uninstall or update task the SCA tasks run in (null when they run on their own). */
   public SCAAbstractTask getTask() {
      return task;
   }

   /** The configuration session the tasks' admin commands share. */
   public Session getSession() {
      return session;
   }

   /** Reports a warning: logged, and kept for the task to show when it ends. */
   public void warning(String key, Object[] params) {
      log.warning(key, params);
      // Params are kept as given, paired with the key in a two-element array; getWarnings hands
      // out this same list rather than a copy.
      warnings.add(new Object[] {key, params});
   }

   /** The warnings reported so far, each {key, params}. */
   public List getWarnings() {
      return warnings;
   }
}
