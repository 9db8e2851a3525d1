/*
 * Turns task-side custom client settings into PageflowClientSettingImpl objects. Both task
 * overloads copy the name/value pairs of the custom setting list into a new HashMap and pair it
 * with the client type, tracing entry and exit around the work in try/finally. The process
 * overload returns null without reading its arguments.
 */
package com.ibm.bpe.clientsettings;

import com.ibm.bpe.api.ClientSetting;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.bpmn.ext.workflow.CustomClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.CustomSetting;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.ClientSettingsPlugin;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.PageflowClientSetting;
import com.ibm.task.api.PageflowClientSettingImpl;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.api.TaskException;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.wbit.bpelpp.ClientSettings;
import com.ibm.wbit.tel.TCustomClientSettings;
import com.ibm.wbit.tel.TCustomSetting;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Translate client settings for pageflow extension.
 *
 */
public final class PageflowClientSettingsPlugin implements ClientSettingsPlugin {

   public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

   /**
    * Does nothing.
    */
   public ClientSetting deployClientSettings(BPELInstallContext context, ClientSettings aClientSettingsMOF) throws ProcessException {

      // Pageflow settings exist only for tasks, so process deployment always gets null here.
      return null;
   }

   /**
    * Create task's instance of pageflow ClientSettings.
    */
   public com.ibm.task.api.ClientSetting deployClientSettings(TaskInstallContext context, TCustomClientSettings aClientSettingsMOF) throws TaskException {

      // Declared with the pageflow type and returned through the wider task ClientSetting type. It
      // stays null if the input test fails.
      PageflowClientSetting clientSetting = null;
      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry(aClientSettingsMOF);
         }
         // Already true for any non-null argument of the declared type, so only null input skips
         // the body and gives a null result.
         if(aClientSettingsMOF instanceof TCustomClientSettings)
         {
            TCustomClientSettings aCustomClientSettingMOF = aClientSettingsMOF;

            String clientType = aCustomClientSettingMOF.getClientType();
            Map<String, String> clientwithCustomSettings = new HashMap<String, String>();
            EList list = aCustomClientSettingMOF.getCustomSetting();

            // Later entries with the same name overwrite earlier ones; an empty list yields an
            // empty map.
            for (int i = 0; i < list.size(); i++)
            {
               TCustomSetting aCustomSettingMOF = (TCustomSetting) list.get(i);
               clientwithCustomSettings.put(aCustomSettingMOF.getName(), aCustomSettingMOF.getValue());
            }
			clientSetting = new PageflowClientSettingImpl(clientType, clientwithCustomSettings);
         }
      }
      finally
      {
         // Runs on both normal and exceptional exit, so the trace records the result or null.
         if (TraceLog.isTracing)
         {
            TraceLog.exit(clientSetting);
         }
      }
      return clientSetting;
   }

   /**
    * Create task's instance of pageflow ClientSettings.
    */
   public com.ibm.task.api.ClientSetting deployClientSettings(CustomClientSettings aClientSettingsMOF) throws TaskDeploymentException {

      PageflowClientSetting clientSetting = null;
      try
      {
         if (TraceLog.isTracing)
         {
            TraceLog.entry(aClientSettingsMOF);
         }
         // True for any non-null argument, so null input returns null instead of failing on
         // getCustomSetting.
         if(aClientSettingsMOF instanceof CustomClientSettings)
         {
            CustomClientSettings aCustomClientSettingMOF = aClientSettingsMOF;

            Map<String, String> clientwithCustomSettings = new HashMap<String, String>();
            EList list = aCustomClientSettingMOF.getCustomSetting();

            // As in the other overload, the last value for a repeated name is kept.
            for (int i = 0; i < list.size(); i++)
            {
               CustomSetting aCustomSettingMOF = (CustomSetting) list.get(i);
               clientwithCustomSettings.put(aCustomSettingMOF.getName(), aCustomSettingMOF.getValue());
            }
			// The client type is read while the object is being built rather than stored first;
			// the result is the same.
			clientSetting = new PageflowClientSettingImpl(
					aCustomClientSettingMOF.getClientType(),
					clientwithCustomSettings);
         }
      }
      finally
      {
         // The exit trace is written even if building the map throws.
         if (TraceLog.isTracing)
         {
            TraceLog.exit(clientSetting);
         }
      }
      return clientSetting;
   }

}
