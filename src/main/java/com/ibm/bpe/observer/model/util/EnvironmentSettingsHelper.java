package com.ibm.bpe.observer.model.util;

import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Reads configuration values from the component's JNDI environment.
 */
public class EnvironmentSettingsHelper {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

  // Environment entry that contains the observer database schema name
  public static final String KEY_BPC_OBSERVER_DB_SCHEMA = "observerSchemaName";

  // BPC event transformer tuning parameters
  public static final String KEY_BPC_EVENT_TRANSFORMER_EVENT_COUNT = "BPCEventTransformerEventCount";
  public static final String KEY_BPC_EVENT_TRANSFORMER_MAX_WAIT_TIME = "BPCEventTransformerMaxWaitTime";
  public static final String KEY_BPC_EVENT_TRANSFORMER_TOLEARNCE_TIME = "BPCEventTransformerToleranceTime";

  // used to enable a report at the given snapshotID
  public static final String REPORT_AT_SNAPSHOT_RANGE = "ReportAtSnapshotRange";

  public static final String ENV_ENTRY_CREATE_TABLES = "observerCreateTables";

  public static final String DSJNDINAME = "java:comp/env/jdbc/OBSERVERDB";

  /**
   * Tries to get a setting from the environment entries
   * 
   * @param envEntryKey name of the environment entry below java:comp/env/
   * @return String the value of the entry, or null if it cannot be looked up
   */
  public static String getSettingFromEnvEntry(String envEntryKey) {
    if (ObserverTrace.isTracing) {
      ObserverTrace.entry("Looking up environment entry: " + "java:comp/env/" + envEntryKey);
    }
    String envEntry = null;
    try {
      // A fresh context is created on every call, with a null environment so the defaults apply.
      InitialContext initCtx = getInitialContext(null);
      // A bound value that is not a String causes a ClassCastException, and that exception is not
      // caught here.
      envEntry = (String) initCtx.lookup("java:comp/env/" + envEntryKey);
    } catch (NamingException e) {
      if (ObserverTrace.isTracing) {
        ObserverTrace.trace(TraceLogger.LEVEL_FINE, e);
      }
    } finally {
      if (ObserverTrace.isTracing) {
        ObserverTrace.exit("Look up of environment entry: " + envEntryKey + " returns " + envEntry);
      }
    }
    // The result is null whenever the lookup fails with a NamingException.
    return envEntry;
  }

  // creates the JNDI initial context used by getSettingFromEnvEntry
  static InitialContext getInitialContext(Hashtable env) throws NamingException {
    return new InitialContext(env);
  }

}
