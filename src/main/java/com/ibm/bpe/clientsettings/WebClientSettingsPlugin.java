/*
 * Turns web client settings from three deployment models (a BPEL process extension, a task model
 * and a BPMN workflow extension) into API setting objects that hold a client type, custom
 * name/value settings and the JSPs to use. Each deployClientSettings overload acts only when its
 * argument is the web-client subtype of its model, and otherwise returns null. Each copies the
 * custom settings into a map, then turns every JSP entry into a location keyed by its usage. A
 * location holds a URL-decoded URI, a context root, applicable roles and, for FAULT JSPs in the
 * task and BPMN variants, a fault QName. The class holds no state, so calls may come in any order,
 * and entry and exit are traced in a finally block.
 */
package com.ibm.bpe.clientsettings;

import com.ibm.bpe.api.ClientSetting;
import com.ibm.bpe.api.JspApplicableRoleEnum;
import com.ibm.bpe.api.JspLocation;
import com.ibm.bpe.api.JspLocationImpl;
import com.ibm.bpe.api.JspUsageEnum;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.WebClientSetting;
import com.ibm.bpe.api.WebClientSettingImpl;
import com.ibm.bpe.bpmn.ext.workflow.ApplyTo;
import com.ibm.bpe.bpmn.ext.workflow.CustomClientSettings;
import com.ibm.bpe.bpmn.ext.workflow.JSP;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.ClientSettingsPlugin;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.UnicodeUtilities;
import com.ibm.task.plugins.TaskDeploymentException;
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
 * WebClientSettings plugin for the business process deployment API.
 * The plugin deploys WebClientSettings, i.e. the client settings for interaction
 * with the task list and other webclients. 
 *
 */
public final class WebClientSettingsPlugin implements ClientSettingsPlugin {
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2010.\n\n";
  
  /**
   * Creates an object representation of the WebClientSettings.
   * 
   * @param clientSettings The client settings for web clients as
   *                       a module extension.
   * @return The object representation of WebClientSettings as
   *                       API.
   */
  public ClientSetting deployClientSettings(BPELInstallContext context, ClientSettings clientSettings)
    throws ProcessException {
    // Stays null unless the argument is a WebClientSettings; that null is both what the exit trace
    // records and what the caller gets back.
    WebClientSetting deployedClientSettings = null;
    
    // The finally block makes the exit trace run even when a conversion step throws, so entry and
    // exit traces stay paired.
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(clientSettings);
      }
      
      if (clientSettings instanceof WebClientSettings) {
        WebClientSettings webClientSettings = (WebClientSettings)clientSettings;
        String clientType = webClientSettings.getClientType();
        
        // Names are map keys, so if two custom settings share a name the later one wins; for
        // example "color"="red" followed by "color"="blue" leaves "blue".
        Map<String, String> customSettings = new HashMap<String, String>();
        @SuppressWarnings("unchecked")
        EList<CustomSetting> customSettingsList = webClientSettings.getCustomSetting();
        for (int i = 0; i < customSettingsList.size(); i++) {
          CustomSetting customSetting = customSettingsList.get(i);
          customSettings.put(customSetting.getName(), customSetting.getValue());
        }

        // The JSPs are keyed by their usage (For); these settings carry no applicable roles,
        // so every JSP applies to ALL roles.
        Map<JspUsageEnum, JspLocation> jsps = new HashMap<JspUsageEnum, JspLocation>();
        @SuppressWarnings("unchecked")
        EList<Jsp> jspList = webClientSettings.getJsp();
        // Built once before the loop and passed to each location created in it, rather than
        // rebuilt for every JSP.
        List<JspApplicableRoleEnum> applicableRoleAll = new ArrayList<JspApplicableRoleEnum>();
        applicableRoleAll.add(JspApplicableRoleEnum.ALL);
        
        for (int i = 0; i < jspList.size(); i++) {
          Jsp jsp = jspList.get(i);
          // A missing URI stays null; only a present one goes through urlDecode.
          String uriStr = null;
          if (jsp.getUri() != null) {
            uriStr = UnicodeUtilities.urlDecode(jsp.getUri());
          }
          // This variant passes no fault QName, unlike the task and BPMN variants, which keep one
          // for FAULT JSPs.
          JspLocation location = new JspLocationImpl(uriStr, jsp.getContextRoot(), applicableRoleAll, null);
          // One location per usage: a second JSP with the same usage name replaces the first,
          // whereas the task and BPMN variants collect all of them in a list.
          jsps.put(JspUsageEnum.newJspUsageEnum(jsp.getFor().getName()), location);
        }
        deployedClientSettings = new WebClientSettingImpl(clientType, customSettings, jsps);
      }
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit(deployedClientSettings);
    }
    // Returns null for any ClientSettings that is not a WebClientSettings, including a null
    // argument, since instanceof is false for null.
    return deployedClientSettings;
  }

  
  /**
   * Creates an object representation of the WebClientSettings.
   * 
   * @param clientSettings The client settings for web clients as
   *                       a module extension.
   * @return The object representation of WebClientSettings as
   *                       API.
   */
  public com.ibm.task.api.ClientSetting deployClientSettings(TaskInstallContext context, TCustomClientSettings clientSettings) 
    throws TaskException {
    // Null until a TWebClientSettings is converted; any other TCustomClientSettings subtype, or
    // null, yields null.
    com.ibm.task.api.WebClientSetting deployedClientSettings = null;
    
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(clientSettings);
      }
  
      if (clientSettings instanceof TWebClientSettings) {
        TWebClientSettings webClientSettings = (TWebClientSettings)clientSettings;
        String clientType = webClientSettings.getClientType();
        
        Map<String, String> customSettings = new HashMap<String, String>();
        
        @SuppressWarnings("unchecked")
        EList<TCustomSetting> customSettingsList = webClientSettings.getCustomSetting();
        for (int i = 0; i < customSettingsList.size(); i++) {
          TCustomSetting customSetting = customSettingsList.get(i);
          customSettings.put(customSetting.getName(), customSetting.getValue());
        }
        // Each usage maps to a list, so several JSPs for one usage are all kept in document order;
        // two entries for the same usage give a list of two locations.
        Map<com.ibm.task.api.JspUsageEnum, List<com.ibm.task.api.JspLocation>> jsps = new HashMap<com.ibm.task.api.JspUsageEnum, List<com.ibm.task.api.JspLocation>>();
        @SuppressWarnings("unchecked")
        EList<TJSP> jspList = webClientSettings.getJsp();
        for (int i = 0; i < jspList.size(); i++) {
          TJSP jsp = jspList.get(i);
          com.ibm.task.api.JspUsageEnum jspUsageEnum = com.ibm.task.api.JspUsageEnum.newJspUsageEnum(jsp.getFor().getName());
          // Reuses the list already stored for this usage or starts a new one; the put after the
          // add registers a new list and re-puts an existing one without effect.
          List<com.ibm.task.api.JspLocation> jspUsageEnumList = jsps.get(jspUsageEnum) != null ? jsps.get(jspUsageEnum) : new ArrayList<com.ibm.task.api.JspLocation>();
          // Roles come from this JSP's apply-to entries; with no entries the list stays empty
          // instead of defaulting to ALL as in the BPEL variant.
          List<com.ibm.task.api.JspApplicableRoleEnum> jspApplicableRoles = new ArrayList<com.ibm.task.api.JspApplicableRoleEnum>();
          for (int j = 0; j < jsp.getApplyTo().size(); j++) {
            TApplyTo applyTo = (TApplyTo)jsp.getApplyTo().get(j);
            jspApplicableRoles.add(com.ibm.task.api.JspApplicableRoleEnum.newJspApplicableRoleEnum(applyTo.getRole().getName()));
          }
          // The fault QName is only taken over for fault JSPs
          QName faultQName = jspUsageEnum == com.ibm.task.api.JspUsageEnum.FAULT ? jsp.getFaultQName() : null;
          String uriStr = null;
          if (jsp.getUri() != null) {
              // Here the URI is an object and is turned into a string before decoding; a null URI
              // leaves uriStr null.
              uriStr = UnicodeUtilities.urlDecode(jsp.getUri().toString());
              }
          jspUsageEnumList.add(new com.ibm.task.api.JspLocationImpl(uriStr, jsp.getContextRoot(), jspApplicableRoles, faultQName));
          jsps.put(jspUsageEnum, jspUsageEnumList);
        }
        deployedClientSettings = new com.ibm.task.api.WebClientSettingImpl(clientType, customSettings, jsps);
      }
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit(deployedClientSettings);
    }
    return deployedClientSettings;
  }
  
  
  /**
   * Creates an object representation of the WebClientSettings.
   * 
   * @param clientSettings The BPMN client settings for web clients as
   *                       a module extension.
   * @return The object representation of WebClientSettings as
   *                       API.
   */
  public com.ibm.task.api.ClientSetting deployClientSettings(CustomClientSettings clientSettings) 
    throws TaskDeploymentException {
    com.ibm.task.api.WebClientSetting deployedClientSettings = null;
    
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(clientSettings);
      }
  
      // Fully qualified because the imported WebClientSettings is the BPEL extension type; any
      // other subtype, or null, leaves the result null.
      if (clientSettings instanceof com.ibm.bpe.bpmn.ext.workflow.WebClientSettings) {
        com.ibm.bpe.bpmn.ext.workflow.WebClientSettings webClientSettings = (com.ibm.bpe.bpmn.ext.workflow.WebClientSettings)clientSettings;

        Map<String, String> customSettings = new HashMap<String, String>();
        
        @SuppressWarnings("unchecked")
        EList<com.ibm.bpe.bpmn.ext.workflow.CustomSetting> customSettingsList = webClientSettings.getCustomSetting();
        for (int i = 0; i < customSettingsList.size(); i++) {
          com.ibm.bpe.bpmn.ext.workflow.CustomSetting customSetting = customSettingsList.get(i);
          customSettings.put(customSetting.getName(), customSetting.getValue());
        }
        Map<com.ibm.task.api.JspUsageEnum, List<com.ibm.task.api.JspLocation>> jsps = new HashMap<com.ibm.task.api.JspUsageEnum, List<com.ibm.task.api.JspLocation>>();
        @SuppressWarnings("unchecked")
        EList<JSP> jspList = webClientSettings.getJsp();
        for (int i = 0; i < jspList.size(); i++) {
          JSP jsp = jspList.get(i);
          com.ibm.task.api.JspUsageEnum jspUsageEnum = com.ibm.task.api.JspUsageEnum.newJspUsageEnum(jsp.getFor().getName());
          List<com.ibm.task.api.JspLocation> jspUsageEnumList = jsps.get(jspUsageEnum) != null ? jsps.get(jspUsageEnum) : new ArrayList<com.ibm.task.api.JspLocation>();
          List<com.ibm.task.api.JspApplicableRoleEnum> jspApplicableRoles = new ArrayList<com.ibm.task.api.JspApplicableRoleEnum>();
          for (int j = 0; j < jsp.getApplyTo().size(); j++) {
            ApplyTo applyTo = (ApplyTo)jsp.getApplyTo().get(j);
            jspApplicableRoles.add(com.ibm.task.api.JspApplicableRoleEnum.newJspApplicableRoleEnum(applyTo.getRole().getName()));
          }
          // Same rule as the task variant: only a FAULT usage keeps the fault QName, which is cast
          // to QName before use.
          QName faultQName = jspUsageEnum == com.ibm.task.api.JspUsageEnum.FAULT ? (QName)jsp.getFaultQName() : null;
          String uriStr = null;
          if (jsp.getUri() != null) {
            uriStr = UnicodeUtilities.urlDecode(jsp.getUri().toString());
          }
          jspUsageEnumList.add(new com.ibm.task.api.JspLocationImpl(uriStr, jsp.getContextRoot(), jspApplicableRoles, faultQName));
          jsps.put(jspUsageEnum, jspUsageEnumList);
        }
        // Unlike the other overloads, the client type is read only when the result is built, after
        // the JSP loop.
        deployedClientSettings = new com.ibm.task.api.WebClientSettingImpl(webClientSettings.getClientType(), customSettings, jsps);
      }
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit(deployedClientSettings);
    }
    // Callers must expect null when the argument is not a BPMN web client setting.
    return deployedClientSettings;
  }
  
}// WebClientSettingsPlugin
