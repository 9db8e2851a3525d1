/*
 * Builds Portal client settings for human tasks at deployment time, while process models get none.
 * The task overload accepts only Portal settings, collects their custom name/value pairs into a
 * map and wraps the map with the client type in a PortalClientSettingImpl. Every other input
 * returns null. Entry and exit tracing wrap the work, and neither overload reads the install
 * context.
 */
package com.ibm.bpe.clientsettings;

import com.ibm.bpe.api.ClientSetting;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.ClientSettingsPlugin;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.PortalClientSettingImpl;
import com.ibm.task.api.TaskException;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.wbit.bpelpp.ClientSettings;
import com.ibm.wbit.tel.TCustomClientSettings;
import com.ibm.wbit.tel.TCustomSetting;
import com.ibm.wbit.tel.TPortalClientSettings;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Handles Portal client settings.
 */
public final class PortalClientSettingsPlugin implements ClientSettingsPlugin {

  // Constants
  /**
   * Constant containing a copyright statement.
   */
  public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
      "(C) Copyright IBM Corporation 2001, 2008.\n\n"; //$NON-NLS-1$

  /**
   * Constructor.
   */
  public PortalClientSettingsPlugin() {
    super();
  }

  /**
   * {@inheritDoc}
   */
  public ClientSetting deployClientSettings(BPELInstallContext context, ClientSettings clientSettings) throws ProcessException {

    // No Portal client settings are provided for BPEL processes
    return null;
  }

  /**
   * {@inheritDoc}
   */
  public com.ibm.task.api.ClientSetting deployClientSettings(TaskInstallContext context, TCustomClientSettings clientSettings)
      throws TaskException {
    // Entry point
    if (TraceLog.isTracing) {
      TraceLog.entry(clientSettings);
    }

    // Variables
    com.ibm.task.api.PortalClientSettingImpl value = null;

    try {
      // Only Portal settings match; a plain custom or web setting, or null, falls through and the
      // method returns null.
      if (clientSettings instanceof com.ibm.wbit.tel.TPortalClientSettings) {
        com.ibm.wbit.tel.TPortalClientSettings portalClientSetting = (com.ibm.wbit.tel.TPortalClientSettings) clientSettings;
        String clientType = portalClientSetting.getClientType();
        Map mapSettings = new HashMap();

        EList list = portalClientSetting.getCustomSetting();
        for (int i = 0; i < list.size(); i++) {
          TCustomSetting setting = (TCustomSetting) list.get(i);
          // A repeated setting name overwrites the earlier value in the HashMap, so the last entry
          // in the list wins.
          mapSettings.put(setting.getName(), setting.getValue());
        }
        value = new com.ibm.task.api.PortalClientSettingImpl(clientType, mapSettings);
      }

      // Return
      return value;
    } finally {
      // Exit point
      if (TraceLog.isTracing) {
        // This runs in finally, so the exit is traced with the current value even when an
        // exception escapes the block.
        TraceLog.exit(value);
      }
    }
  }
}
