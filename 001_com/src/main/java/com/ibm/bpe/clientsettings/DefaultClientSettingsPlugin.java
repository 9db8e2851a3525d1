/*
 * Turns the custom client settings of a BPEL process model or a human task model into the matching
 * default client-setting objects at deployment. Each of the two deployClientSettings overloads
 * copies the model's name/value setting list into a map and pairs it with the client type. Input
 * of any other kind yields null. Tracing brackets each call, and neither overload reads the
 * install context.
 */
package com.ibm.bpe.clientsettings;

import com.ibm.bpe.api.ClientSetting;
import com.ibm.bpe.api.DefaultClientSettingImpl;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.ClientSettingsPlugin;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.TaskException;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.wbit.bpelpp.ClientSettings;
import com.ibm.wbit.bpelpp.CustomClientSettings;
import com.ibm.wbit.bpelpp.CustomSetting;
import com.ibm.wbit.tel.TCustomClientSettings;
import com.ibm.wbit.tel.TCustomSetting;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Handles the default client settings.
 */
public final class DefaultClientSettingsPlugin implements ClientSettingsPlugin {

  // Constants
  /**
   * Constant containing a copyright statement.
   */
  public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
      "(C) Copyright IBM Corporation 2001, 2008.\n\n"; //$NON-NLS-1$

  /**
   * {@inheritDoc}
   */
  public ClientSetting deployClientSettings(BPELInstallContext context, ClientSettings clientSettings) throws ProcessException {
    // Entry point
    if (TraceLog.isTracing) {
      TraceLog.entry(clientSettings);
    }

    // Variables
    DefaultClientSettingImpl value = null;

    try {
      // Only the custom-settings subtype is handled here; any other ClientSettings, or null,
      // leaves value null, so the caller gets null back.
      if (clientSettings instanceof com.ibm.wbit.bpelpp.CustomClientSettings) {
        com.ibm.wbit.bpelpp.CustomClientSettings customClientSetting = (com.ibm.wbit.bpelpp.CustomClientSettings) clientSettings;
        String clientType = customClientSetting.getClientType();
        Map mapSettings = new HashMap();

        EList list = customClientSetting.getCustomSetting();
        // Settings are copied in list order into a HashMap, so a repeated name keeps only its last
        // value: entries a=1 then a=2 give {a=2}.
        for (int i = 0; i < list.size(); i++) {
          CustomSetting setting = (CustomSetting) list.get(i);
          mapSettings.put(setting.getName(), setting.getValue());
        }
        value = new DefaultClientSettingImpl(clientType, mapSettings);
      }

      // Return
      return value;
    } finally {
      // Exit point
      if (TraceLog.isTracing) {
        // This runs in finally, so the exit trace logs whatever value holds even when reading the
        // model throws; that is null if the failure came before the object was built.
        TraceLog.exit(value);
      }
    }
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
    com.ibm.task.api.DefaultClientSettingImpl value = null;

    try {
      // The parameter is already declared as TCustomClientSettings, so this test fails only for
      // null, which returns null.
      if (clientSettings instanceof com.ibm.wbit.tel.TCustomClientSettings) {
        com.ibm.wbit.tel.TCustomClientSettings customClientSetting = (com.ibm.wbit.tel.TCustomClientSettings) clientSettings;
        String clientType = customClientSetting.getClientType();
        Map mapSettings = new HashMap();

        EList list = customClientSetting.getCustomSetting();
        for (int i = 0; i < list.size(); i++) {
          TCustomSetting setting = (TCustomSetting) list.get(i);
          mapSettings.put(setting.getName(), setting.getValue());
        }
        value = new com.ibm.task.api.DefaultClientSettingImpl(clientType, mapSettings);
      }

      // Return
      return value;
    } finally {
      // Exit point
      if (TraceLog.isTracing) {
        TraceLog.exit(value);
      }
    }
  }
}
