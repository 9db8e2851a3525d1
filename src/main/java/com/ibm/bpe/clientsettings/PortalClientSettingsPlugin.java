/*
 * Turns portal client settings into PortalClientSettingImpl objects for tasks. Each task overload
 * accepts only the portal subtype of its custom settings type. It copies that object's name/value
 * pairs into a new HashMap and pairs the map with the client type inside a traced try/finally. Any
 * other custom settings, or null, produce a null result. The process overload returns null without
 * reading its arguments.
 */
package com.ibm.bpe.clientsettings;

import com.ibm.bpe.api.ClientSetting;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.bpmn.ext.workflow.CustomClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.CustomSetting;
import com.ibm.bpe.bpmn.ext.workflow.PortalClientSettings;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.ClientSettingsPlugin;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.PortalClientSetting;
import com.ibm.task.api.PortalClientSettingImpl;
import com.ibm.task.plugins.TaskDeploymentException;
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
 * Translate client settings for portal extension.
 *
 */
public final class PortalClientSettingsPlugin implements ClientSettingsPlugin {

   public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";



   /**
    * Does nothing.
    */
   public ClientSetting deployClientSettings(BPELInstallContext context, ClientSettings aClientSettingsMOF) throws ProcessException {

      // Portal settings are produced only for tasks, so process deployment always gets null.
      return null;
   }

   /**
    * Portal TCustomClientSettings. 
    */
   public com.ibm.task.api.ClientSetting deployClientSettings(TaskInstallContext context, TCustomClientSettings aClientSettingsMOF) throws TaskException {

      PortalClientSetting clientSetting = null;
      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry(aClientSettingsMOF);
         }
         // Plain TCustomClientSettings are not portal settings and fall through to a null return,
         // which leaves them to other plugins' handling.
         if(aClientSettingsMOF instanceof TPortalClientSettings)
         {
            TPortalClientSettings aPortalClientSettingMOF = (TPortalClientSettings) aClientSettingsMOF;

            String clientType = aPortalClientSettingMOF.getClientType();
            Map<String, String> clientwithCustomSettings = new HashMap<String, String>();
            EList list = aPortalClientSettingMOF.getCustomSetting();

            // Names become keys, so for (x,1), (x,2) the map holds only x=2, and an empty list
            // gives an empty map.
            for (int i = 0; i < list.size(); i++)
            {
               TCustomSetting aCustomSettingMOF = (TCustomSetting) list.get(i);
               clientwithCustomSettings.put(aCustomSettingMOF.getName(), aCustomSettingMOF.getValue());
            }
			clientSetting = new PortalClientSettingImpl(clientType,
					clientwithCustomSettings);
         }
      }
      finally
      {
         // Runs whether or not an exception escapes, so the trace records the result or null.
         if (TraceLog.isTracing)
         {
            TraceLog.exit(clientSetting);
         }
      }
      return clientSetting;
   }

   /**
    * Portal CustomClientSettings.
    */
   public com.ibm.task.api.ClientSetting deployClientSettings(CustomClientSettings aClientSettingsMOF) throws TaskDeploymentException {

      PortalClientSetting clientSetting = null;
      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry(aClientSettingsMOF);
         }
         // Only the portal subtype is translated; other CustomClientSettings and null input give a
         // null result.
         if(aClientSettingsMOF instanceof PortalClientSettings)
         {
            PortalClientSettings aPortalClientSettingMOF = (PortalClientSettings) aClientSettingsMOF;

            Map<String, String> clientwithCustomSettings = new HashMap<String, String>();
            EList list = aPortalClientSettingMOF.getCustomSetting();

            // A repeated name keeps its last value, and an empty list yields an empty map.
            for (int i = 0; i < list.size(); i++)
            {
               CustomSetting aCustomSettingMOF = (CustomSetting) list.get(i);
               clientwithCustomSettings.put(aCustomSettingMOF.getName(), aCustomSettingMOF.getValue());
            }
			// The client type is read from the portal object while the result is being
			// constructed.
			clientSetting = new PortalClientSettingImpl(
					aPortalClientSettingMOF.getClientType(),
					clientwithCustomSettings);
         }
      }
      finally
      {
         // The exit trace is written even when the translation above throws.
         if (TraceLog.isTracing)
         {
            TraceLog.exit(clientSetting);
         }
      }
      return clientSetting;
   }
}
