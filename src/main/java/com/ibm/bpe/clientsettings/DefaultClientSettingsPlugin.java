/*
 * Turns modelled client settings into runtime client-setting objects, with one overload for
 * processes and two for tasks. Each overload reads the client type, copies the name/value pairs of
 * the custom setting list into a new HashMap, and wraps both in a DefaultClientSettingImpl. The
 * construction runs inside try/finally, so the exit trace is written with whatever result exists,
 * even when an exception escapes. The first two overloads return null for input that fails their
 * type test; the third has no such test.
 */
package com.ibm.bpe.clientsettings;

import com.ibm.bpe.api.ClientSetting;
import com.ibm.bpe.api.DefaultClientSettingImpl;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.ClientSettingsPlugin;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.plugins.TaskDeploymentException;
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
 * Translate client settings.
 */
public final class DefaultClientSettingsPlugin implements ClientSettingsPlugin {

   public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";



   /**
    * Create process instance of custom ClientSettings.
    */
   public ClientSetting deployClientSettings(BPELInstallContext context, ClientSettings aClientSettingsMOF) throws ProcessException {

      // Stays null and is returned as is when the input is not a CustomClientSettings, for example
      // another ClientSettings subtype or null.
      ClientSetting clientSetting = null;
      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry(aClientSettingsMOF);
         }
         // Only custom settings carry the client type and list read below; any other input ends in
         // a null result.
         if(aClientSettingsMOF instanceof CustomClientSettings)
         {
            CustomClientSettings aCustomClientSettingMOF = (CustomClientSettings) aClientSettingsMOF;

            String clientType = aCustomClientSettingMOF.getClientType();
            Map<String, String> clientwithCustomSettings = new HashMap<String, String>();
            EList list = aCustomClientSettingMOF.getCustomSetting();

            // Names become map keys, so a later duplicate wins. For the list (a,1), (b,2), (a,3)
            // the map is {a=3, b=2}, and an empty list gives an empty map.
            for (int i = 0; i < list.size(); i++)
            {
               CustomSetting aCustomSettingMOF = (CustomSetting) list.get(i);
               clientwithCustomSettings.put(aCustomSettingMOF.getName(), aCustomSettingMOF.getValue());
            }
            clientSetting = new DefaultClientSettingImpl(clientType, clientwithCustomSettings);
         }
      }
      finally
      {
         // Runs on normal return and on exceptions alike, so every traced entry has a matching
         // exit.
         if (TraceLog.isTracing)
         {
            TraceLog.exit(clientSetting);
         }
      }
      return clientSetting;
   }
   
   /**
    * Create task's instance of custom ClientSettings.
    */
   public com.ibm.task.api.ClientSetting deployClientSettings(TaskInstallContext context, TCustomClientSettings aClientSettingsMOF) throws TaskException {

      com.ibm.task.api.ClientSetting clientSetting = null;
      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry(aClientSettingsMOF);
         }
         // The declared type already matches, so this test is false only for a null argument,
         // which yields a null result instead of a NullPointerException.
         if(aClientSettingsMOF instanceof TCustomClientSettings)
         {
            TCustomClientSettings aCustomClientSettingMOF = aClientSettingsMOF;

            String clientType = aCustomClientSettingMOF.getClientType();
            Map<String, String> clientwithCustomSettings = new HashMap<String, String>();
            EList list = aCustomClientSettingMOF.getCustomSetting();

            // Same rule as the process overload: the last entry for a repeated name overwrites
            // earlier ones.
            for (int i = 0; i < list.size(); i++)
            {
               TCustomSetting aCustomSettingMOF = (TCustomSetting) list.get(i);
               clientwithCustomSettings.put(aCustomSettingMOF.getName(), aCustomSettingMOF.getValue());
            }
			// Builds the task-side implementation, not the process-side one returned by the first
			// overload.
			clientSetting = new com.ibm.task.api.DefaultClientSettingImpl(
					clientType, clientwithCustomSettings);
         }
      }
      finally
      {
         if (TraceLog.isTracing)
         {
            TraceLog.exit(clientSetting);
         }
      }
      return clientSetting;
   }

   /**
    * Create task's instance of custom ClientSettings.
    */
   public com.ibm.task.api.ClientSetting deployClientSettings(com.ibm.bpe.bpmn.ext.workflow.CustomClientSettings aClientSettingsMOF) throws TaskDeploymentException {

      com.ibm.task.api.ClientSetting clientSetting = null;
      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry(aClientSettingsMOF);
         }

            // No type or null check is made here, so a null argument fails at this call, and the
            // finally block then traces a null exit.
            String clientType = aClientSettingsMOF.getClientType();
            Map<String, String> clientwithCustomSettings = new HashMap<String, String>();
            EList list = aClientSettingsMOF.getCustomSetting();

            // Duplicate names keep the last value, and an empty list produces an empty map.
            for (int i = 0; i < list.size(); i++)
            {
               com.ibm.bpe.bpmn.ext.workflow.CustomSetting aCustomSettingMOF = (com.ibm.bpe.bpmn.ext.workflow.CustomSetting) list.get(i);
               clientwithCustomSettings.put(aCustomSettingMOF.getName(), aCustomSettingMOF.getValue());
            }
			clientSetting = new com.ibm.task.api.DefaultClientSettingImpl(
					clientType, clientwithCustomSettings);
      }
      finally
      {
         // The exit trace is written even when the lookup above throws.
         if (TraceLog.isTracing)
         {
            TraceLog.exit(clientSetting);
         }
      }
      return clientSetting;
   }

}
