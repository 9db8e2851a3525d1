/*
 * Converts web client settings from BPEL process and human task models into WebClientSettingImpl
 * objects at deployment. Both overloads copy the custom name/value settings into one map and the
 * JSP entries into a second map keyed by JSP usage, then combine both maps with the client type.
 * Input that is not a web setting returns null. The process overload stores one JspLocationImpl
 * per usage, while the task overload gathers a list of locations per usage and records each JSP's
 * roles and, for fault pages, its fault QName.
 */
package com.ibm.bpe.clientsettings;

import com.ibm.bpe.api.ClientSetting;
import com.ibm.bpe.api.JspLocationImpl;
import com.ibm.bpe.api.JspUsageEnum;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.WebClientSettingImpl;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.ClientSettingsPlugin;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.UnicodeUtilities;
import com.ibm.task.api.JspApplicableRoleEnum;
import com.ibm.task.api.TaskException;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.wbit.bpelpp.ClientSettings;
import com.ibm.wbit.bpelpp.CustomSetting;
import com.ibm.wbit.bpelpp.Jsp;
import com.ibm.wbit.bpelpp.WebClientSettings;
import com.ibm.wbit.tel.TApplyTo;
import com.ibm.wbit.tel.TCustomClientSettings;
import com.ibm.wbit.tel.TCustomSetting;
import com.ibm.wbit.tel.TJSP;
import com.ibm.wbit.tel.TWebClientSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;

/**
 * Handles web client settings.
 */
public final class WebClientSettingsPlugin implements ClientSettingsPlugin {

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
    WebClientSettingImpl value = null;

    try {
      // Other client-setting kinds and null skip the block, and the method returns null.
      if (clientSettings instanceof com.ibm.wbit.bpelpp.WebClientSettings) {
        // Initializations
        com.ibm.wbit.bpelpp.WebClientSettings webClientSetting = (com.ibm.wbit.bpelpp.WebClientSettings) clientSettings;
        String clientType = webClientSetting.getClientType();
        EList list = null;
        Map mapSettings = new HashMap();
        Map mapUsageSettings = new HashMap();

        // Store customSetting elements for web client settings
        list = webClientSetting.getCustomSetting();
        for (int i = 0; i < list.size(); i++) {
          CustomSetting setting = (CustomSetting) list.get(i);
          // A repeated setting name keeps only the last value put into the map.
          mapSettings.put(setting.getName(), setting.getValue());
        }
        // Store JSP elements for web client settings
        list = webClientSetting.getJsp();
        // This one list, holding only ALL, is shared by every location built below, so process
        // JSPs are never limited to particular roles; changing the list changes all of them at
        // once.
        List applicableRolesList = new ArrayList();
        applicableRolesList.add(com.ibm.task.api.JspApplicableRoleEnum.ALL);

        for (int i = 0; i < list.size(); i++) {
          Jsp setting = (Jsp) list.get(i);
          String uri = null;
          // A missing URI stays null instead of being passed to urlDecode; a present one is
          // decoded before it is stored.
          if (setting.getUri() != null) {
            uri = UnicodeUtilities.urlDecode(setting.getUri());
          }
          // Process JSPs carry no fault QName, so the last argument is null.
          JspLocationImpl location = new JspLocationImpl(uri, setting.getContextRoot(), applicableRolesList, null);
          // The key is the usage enum built from the name of the JSP's for value; a second JSP
          // with the same usage replaces the first, so only the last one listed survives.
          mapUsageSettings.put(JspUsageEnum.newJspUsageEnum(setting.getFor().getName()), location);
        }
        value = new WebClientSettingImpl(clientType, mapSettings, mapUsageSettings);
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
    com.ibm.task.api.WebClientSettingImpl value = null;

    try {
      if (clientSettings instanceof com.ibm.wbit.tel.TWebClientSettings) {
        // Initializations
        com.ibm.wbit.tel.TWebClientSettings webClientSetting = (com.ibm.wbit.tel.TWebClientSettings) clientSettings;
        String clientType = webClientSetting.getClientType();
        EList list = null;
        Map mapSettings = new HashMap();
        Map mapUsageSettings = new HashMap();

        // Store customSetting elements for web client settings
        list = webClientSetting.getCustomSetting();
        for (int i = 0; i < list.size(); i++) {
          TCustomSetting setting = (TCustomSetting) list.get(i);
          mapSettings.put(setting.getName(), setting.getValue());
        }
        // Store JSP elements for web client settings
        list = webClientSetting.getJsp();
        for (int i = 0; i < list.size(); i++) {
          TJSP setting = (TJSP) list.get(i);
          com.ibm.task.api.JspUsageEnum jspUsage = com.ibm.task.api.JspUsageEnum.newJspUsageEnum(setting.getFor().getName());
          String uri = null;
          List applicableRolesList = null;

          // Retrieve previously processed JspLocations for given Jsp usage and add to it
          if (mapUsageSettings.get(jspUsage) != null) {
            applicableRolesList = (List) mapUsageSettings.get(jspUsage);
          }
          else {
            applicableRolesList = new ArrayList();
          }
          // Process roles applied to JSP
          List applicableRoles = new ArrayList();

          // Each applyTo role name becomes a JspApplicableRoleEnum; a JSP with no applyTo entries
          // gets an empty role list.
          for (int j = 0; j < setting.getApplyTo().size(); j++) {
            TApplyTo applyTo = (TApplyTo) setting.getApplyTo().get(j);
            applicableRoles.add(com.ibm.task.api.JspApplicableRoleEnum.newJspApplicableRoleEnum(applyTo.getRole().getName()));
          }
          QName jspQName = null;
          // The fault QName is read only for FAULT usage; every other usage passes null even if
          // the model sets one.
          if (jspUsage == com.ibm.task.api.JspUsageEnum.FAULT) {
            jspQName = setting.getFaultQName();
          }
          if (setting.getUri() != null) {
            String uriString = setting.getUri().toString();
            uri = UnicodeUtilities.urlDecode(uriString);
          }
          applicableRolesList.add(new com.ibm.task.api.JspLocationImpl(uri, setting.getContextRoot(), applicableRoles, jspQName));
          // Putting the list back matters only for a new usage; for an existing usage it stores
          // the same list object again.
          mapUsageSettings.put(jspUsage, applicableRolesList);
        }
        // Values in mapUsageSettings are Lists of locations here, unlike the single locations
        // stored by the process overload.
        value = new com.ibm.task.api.WebClientSettingImpl(clientType, mapSettings, mapUsageSettings);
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
