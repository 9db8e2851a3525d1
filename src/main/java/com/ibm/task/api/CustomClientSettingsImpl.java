package com.ibm.task.api;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class implements the CustomClientSettings interface. 
 * <p>
 * Not thread safe.
 * 
 * @ibm-private in-progress
 */
public final class CustomClientSettingsImpl implements CustomClientSettings {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

  private static final long serialVersionUID = 1L;

  // The list of client settings
  private Map<String, ClientSetting> clientSettings = new HashMap<String, ClientSetting>();
  /**
   * Web client settings are kept apart from the generic map, keyed by client type. A setting whose
   * type is "Web Client" never lands here; it goes into clientSettings.
   */
  private Map<String, WebClientSetting> webClientSettings = new HashMap<String, WebClientSetting>();
  private Map<String, PortalClientSetting> portalClientSettings = new HashMap<String, PortalClientSetting>();
  private Map<String, PageflowClientSetting> pageflowClientSettings = new HashMap<String, PageflowClientSetting>();
  
  /**
   * Client type that is always routed to clientSettings, even when its setting is a
   * WebClientSetting. The web-specific getters look it up there.
   */
  private static final String WEB_CLIENT_V5  = "Web Client";

  /**
   * The default constructor.
   * 
   */
  private CustomClientSettingsImpl()
  {
    super();
  }
  
  /**
   * Constructor
   * 
   * @param clientSettings The list of client settings of type ClientSetting.
   * 
   * @preconditions
   * $1=!null;
   */
  public CustomClientSettingsImpl(List<ClientSetting> clientSettings) 
  {
    // Runs the private constructor, which only calls super; the four maps are already set by their
    // field initializers.
    this();
    
    Assert.precondition(clientSettings != null, "Custom client settings not set.");
    
    ClientSetting clientSetting;
    // Each setting goes into exactly one map, chosen by the first matching branch. A later setting
    // with the same client type in the same map replaces the earlier one. Null entries are
    // skipped.
    for (int i=0; i<clientSettings.size(); i++)
    {
      clientSetting = clientSettings.get(i);
      if (clientSetting != null)
      {
        // A WebClientSetting typed "Web Client" falls through to the final else and is stored in
        // clientSettings. getWebClientSetting() relies on this when it casts.
        if (clientSetting instanceof WebClientSetting && !WEB_CLIENT_V5.equals(clientSetting.getClientType()))
        {
          this.webClientSettings.put(clientSetting.getClientType(), (WebClientSetting) clientSetting);
        }
        else if (clientSetting instanceof PortalClientSetting)
        {
          this.portalClientSettings.put(clientSetting.getClientType(), (PortalClientSetting) clientSetting);
        }
        else if (clientSetting instanceof PageflowClientSetting)
        {
          this.pageflowClientSettings.put(clientSetting.getClientType(), (PageflowClientSetting) clientSetting);
        }
        else
        {
          this.clientSettings.put(clientSetting.getClientType(), clientSetting);
        }
      }
    }
  }
  
  
  /**
   * Constructor which converts a blackbox-api object to an api object.
   *  
   * @param settings blackbox api object.
   * 
   * @preconditions
   * $1=!null;
   */
  public CustomClientSettingsImpl(com.ibm.bpe.api.CustomClientSettings settings)
  {
    this();
    
    Assert.precondition(settings != null, "No WPC settings provided.");
        
    // Each client type from the source object becomes one entry in the map that matches its
    // setting's runtime type. Types whose setting is null are dropped.
    List<String> bpeTypes = settings.getClientTypes();
    
    for (String clientType : bpeTypes)
    {
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Custom client settings type " + clientType);
      }
      com.ibm.bpe.api.ClientSetting bpeSetting = settings.getClientSetting(clientType);
      
      if (bpeSetting != null)
      {
        
        Map<String, String> taskSettings = new HashMap<String, String>();
        
        List<String> names = bpeSetting.getCustomSettingNames();
                        
        // Every converted JSP location applies to all roles. One shared list is passed to each
        // location built for this client type.
        List applicableRoleAll  =  new ArrayList();
        applicableRoleAll.add(JspApplicableRoleEnum.ALL);
        
        // Copies each custom setting by name into a new map, so the converted setting does not
        // hold the source object's map.
        for (int i=0; i<names.size(); i++)
        {
          if(TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Client setting type " + names.get(i));
          }
          taskSettings.put(names.get(i), bpeSetting.getCustomSetting(names.get(i)));
        }
        // Follows the same routing as the list constructor. A "Web Client" setting is converted
        // with its JSP locations and stored in clientSettings.
        if (bpeSetting instanceof com.ibm.bpe.api.WebClientSetting)
        {
          com.ibm.bpe.api.WebClientSetting bpeWebSetting = (com.ibm.bpe.api.WebClientSetting) bpeSetting;
          
          HashMap taskPatterns= new HashMap();
          
          // convert  all jsp locations
          
          com.ibm.bpe.api.JspLocation location = bpeWebSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.PAGE);
          
          if(location != null) {
            if(TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "Page setting: " +location.getUriAsString());
            }
            // Each usage (page, info, input, output, map, template, instance, fault) is copied
            // only when the source defines a location for it. Usages that are absent get no key at
            // all, rather than a null value.
            taskPatterns.put(JspUsageEnum.newJspUsageEnum
                ("page"), 
                new JspLocationImpl(location.getUriAsString(), 
                    location.getContextRoot(),
                    applicableRoleAll,
                    null));
          }
          
          location = bpeWebSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.INFO);
          
          if(location != null) {
            taskPatterns.put(JspUsageEnum.newJspUsageEnum("info"), 
                new JspLocationImpl(location.getUriAsString(),
                    location.getContextRoot(),applicableRoleAll,null));
          }
          
          location = bpeWebSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.INPUT);
          
          if(location != null) {
            if(TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "Input setting: " +location.getUriAsString());
            }    
          
            taskPatterns.put(JspUsageEnum.newJspUsageEnum("input"), 
                new JspLocationImpl(location.getUriAsString(),
                    location.getContextRoot(),applicableRoleAll,null));
          }
          
          location = bpeWebSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.OUTPUT);
          
          if(location != null) {
            if(TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "Output setting: " +location.getUriAsString());
            }
          
            taskPatterns.put(JspUsageEnum.newJspUsageEnum("output"), 
                new JspLocationImpl(location.getUriAsString(),
                    location.getContextRoot(),applicableRoleAll,null));
          }
          
          location = bpeWebSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.MAP);
          
          if(location != null) {
            taskPatterns.put(JspUsageEnum.newJspUsageEnum("map"), 
                new JspLocationImpl(location.getUriAsString(),
                    location.getContextRoot(),applicableRoleAll,null));
          }
          
          location = bpeWebSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.TEMPLATE);
          
          if(location != null) {
            taskPatterns.put(JspUsageEnum.newJspUsageEnum(
                "template"), 
                new JspLocationImpl(location.getUriAsString(),
                    location.getContextRoot(),applicableRoleAll,null));
          }
          
          location = bpeWebSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.INSTANCE);
          
          if(location != null) {
            taskPatterns.put(JspUsageEnum.newJspUsageEnum(
                "instance"), 
                new JspLocationImpl(location.getUriAsString(),
                    location.getContextRoot(),applicableRoleAll,null));
          }
          location = bpeWebSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.FAULT);
          
          if(location != null) {
            taskPatterns.put(JspUsageEnum.newJspUsageEnum("fault"), 
                new JspLocationImpl(location.getUriAsString(),
                    location.getContextRoot(),applicableRoleAll,null));
          }
          if(TraceLog.isTracing) 
          {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
          "Web patterns: " );
          
         
          // Lookup by JspUsageEnum.INPUT and OUTPUT assumes these constants equal the keys built
          // with newJspUsageEnum("input") and newJspUsageEnum("output").
          JspLocation loc = (JspLocation)taskPatterns.get(JspUsageEnum.INPUT);  
          
          if(loc != null) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Input setting: " + loc.getUriAsString());
          }
          loc = (JspLocation)taskPatterns.get(JspUsageEnum.OUTPUT);
          if(loc != null) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Output setting: " + loc.getUriAsString());
          }
          }
          
          // The converted setting is keyed by the client type reported by
          // settings.getClientTypes(), not by bpeSetting.getClientType().
          WebClientSettingImpl webSetting = new WebClientSettingImpl(clientType, taskSettings, taskPatterns);
          if (WEB_CLIENT_V5.equals(clientType))
            this.clientSettings.put(clientType, webSetting);
          else
            this.webClientSettings.put(clientType, webSetting);
        }
        else if (bpeSetting instanceof com.ibm.bpe.api.PortalClientSetting)
        {
          PortalClientSettingImpl taskSetting = new PortalClientSettingImpl(clientType, taskSettings);
          
          this.portalClientSettings.put(clientType, taskSetting);
        }
        else if (bpeSetting instanceof com.ibm.bpe.api.PageflowClientSetting)
        {
          PageflowClientSettingImpl taskSetting = new PageflowClientSettingImpl(clientType, taskSettings);
          
          this.pageflowClientSettings.put(clientType, taskSetting);
        }
        else
        {
          DefaultClientSettingImpl taskSetting = new DefaultClientSettingImpl(clientType, taskSettings);
          
          this.clientSettings.put(clientType, taskSetting);
        }
      }
    }
  }
  

  /**
   * Returns the client setting for a specific client type.
   * 
   * @param type The type of the client for which the setting should be retrieved. 
   *             If the specified client type is not supported, 
   *             null will be returned. 
   * @return client setting of specified type.
   * 
   * @ibm-private in-progress
   */
  public ClientSetting getClientSetting(String type)
  {
    // The maps are searched in order: generic, then web, then portal. Pageflow settings are not
    // searched, so a pageflow-only type returns null here.
    if (this.clientSettings.containsKey(type))
    {
      return this.clientSettings.get(type);
    }
    else if (this.webClientSettings.containsKey(type))
    {
      return this.webClientSettings.get(type);
    }
    else if (this.portalClientSettings.containsKey(type))
    {
      return this.portalClientSettings.get(type);
    }
    return null;
  }
  
  
  /**
   * Returns the list of available client types. 
   * 
   * @return List of client types (String) 
   * 
   * @ibm-private in-progress
   */  
  public List<String> getClientTypes()
  {
    // Includes generic, web and portal types, but not pageflow types. "Web Client" appears through
    // clientSettings.
    List<String> list = new ArrayList<String>();
    list.addAll(this.clientSettings.keySet());
    list.addAll(this.webClientSettings.keySet());
    list.addAll(this.portalClientSettings.keySet());
    return list;
  }
  
  
  /**
   * Returns a list of client settings. 
   * 
   * @return List of ClientSettings (ClientSetting) 
   * 
   * @ibm-private in-progress
   */  
  public List<ClientSetting> getClientSettings()
  {
    // Covers the same three maps as getClientTypes, in the same order. Pageflow settings are left
    // out.
    List<ClientSetting> list = new ArrayList<ClientSetting>();
    list.addAll(this.clientSettings.values());
    list.addAll(this.webClientSettings.values());
    list.addAll(this.portalClientSettings.values());
    return list;
  }

  /**
   * Returns the Web Client Setting for the Web Client Type "Web Client". 
   * 
   * @return The WebClientSetting or null if the client type is not supported. 
   * 
   * @ibm-private in-progress
   */
  public WebClientSetting getWebClientSetting()
  {
    return this.getWebClientSetting(WEB_CLIENT_V5);
  }
  
  
  /**
   * Returns the Web Client Setting for the provided Web Client Type.
   * 
   * @param type The type of the Web client for which the setting should be returned. 
   * @return The WebClientSetting or null if the client type is not supported. 
   * 
   * @ibm-private in-progress
   */
  public WebClientSetting getWebClientSetting(String type)
  {
    // "Web Client" is always stored in clientSettings, so the lookup goes there. The cast throws
    // ClassCastException if the setting stored under that type is not a WebClientSetting.
    if (WEB_CLIENT_V5.equals(type))
    {
      return (WebClientSetting) this.clientSettings.get(type);
    }
    return this.webClientSettings.get(type);
  }
  
  
  /**
   * Returns the list of available web client types. 
   * 
   * @return List of web client types (String) 
   * 
   * @ibm-private in-progress
   */  
  public List<String> getWebClientTypes()
  {
    // Returns a fresh list each time; changing it does not touch the internal maps.
    List<String> result = new ArrayList<String>(this.webClientSettings.keySet());
    if (this.clientSettings.containsKey(WEB_CLIENT_V5))
    {
      result.add(WEB_CLIENT_V5);
    }
    return result;
  }
  
  
  /**
   * Returns a list of supported WebClientSettings. 
   * 
   * @return List of WebClientSettings (WebClientSetting) 
   * 
   * @ibm-private in-progress
   */  
  public List<WebClientSetting> getWebClientSettings()
  {
    List<WebClientSetting> result = new ArrayList<WebClientSetting>(this.webClientSettings.values());
    if (this.clientSettings.containsKey(WEB_CLIENT_V5))
    {
      // Same cast as in getWebClientSetting. It assumes the "Web Client" entry is a
      // WebClientSetting.
      result.add((WebClientSetting) this.clientSettings.get(WEB_CLIENT_V5));
    }
    return result;
  }
  
  
  /**
   * Returns the Portal Client Setting for the provided Portal Client Type. 
   * 
   * @param type The type of the Portal client for which the setting should be returned.
   * @return The PortalClientSetting or null if the client type is not supported. 
   * 
   * @ibm-private in-progress
   */
  public PortalClientSetting getPortalClientSetting(String type)
  {
    return  this.portalClientSettings.get(type);
  }

  /**
   * Returns list of supported portal client types
   * 
   * @return List of portal client types (String) 
   */
  public List<String> getPortalClientTypes()
  {
    return new ArrayList<String>(this.portalClientSettings.keySet());
  }

  /**
   * Returns a list of supported PortalClientSettings. 
   * 
   * @return List of PortalClientSettings (PortalClientSetting) 
   * 
   * @ibm-private in-progress
   */  
  public List<PortalClientSetting> getPortalClientSettings()
  {
    return new ArrayList<PortalClientSetting>(this.portalClientSettings.values());
  }

  
  /**
   * Returns the pageflow Client Setting for the provided pageflow Client Type. 
   * 
   * @param type The type of the pageflow client for which the setting should be returned.
   * @return The PageFlowClientSetting or null if the client type is not supported. 
   * 
   * @ibm-private in-progress
   */
  public PageflowClientSetting getPageflowClientSetting(String type)
  {
    return  this.pageflowClientSettings.get(type);
  }
  
  
  /**
   * Returns list of supported pageflow client types
   *  
   * @return List pageflow client types (String) 
   * 
   * @ibm-private in-progress
   */  
  public List<String> getPageflowClientTypes()
  {
    return new ArrayList<String>(this.pageflowClientSettings.keySet());
  }

  /**
   * Returns a list of supported PageflowClientSettings. 
   * 
   * @return List of PageFlowClientSettings (PageflowClientSetting) 
   * 
   * @ibm-private in-progress
   */  
  public List<PageflowClientSetting> getPageflowClientSettings()
  {
    return new ArrayList<PageflowClientSetting>(this.pageflowClientSettings.values());
  }

  
  /**
   * Returns a clone of this instance.
   * 
   * @return A clone of this instance.
   * 
   * @ibm-private in-progress
   */
  public Object clone() throws CloneNotSupportedException
  {
    // Each setting is cloned, and the copies are rebuilt through the list constructor. That
    // constructor routes them back into the same maps by their runtime type and client type.
    List<ClientSetting> clonedClientSettings = new ArrayList<ClientSetting>();
    for (ClientSetting clientSetting : this.clientSettings.values())
    {
      // Entries in clientSettings of any other implementation class are silently left out of the
      // clone.
      if (clientSetting instanceof DefaultClientSettingImpl)
      {
        clonedClientSettings.add((ClientSetting) ((DefaultClientSettingImpl)clientSetting).clone());
      }
      else if (clientSetting instanceof WebClientSettingImpl)
      {
        clonedClientSettings.add((ClientSetting) ((WebClientSettingImpl)clientSetting).clone());
      }
    }
    
    for (PageflowClientSetting clientSetting : this.pageflowClientSettings.values())
    {
      // The casts assume every entry in these maps is the matching Impl class. An entry of any
      // other class throws ClassCastException here.
      clonedClientSettings.add((ClientSetting) ((PageflowClientSettingImpl)clientSetting).clone());
    }
    
    for (PortalClientSetting clientSetting : this.portalClientSettings.values())
    {
      clonedClientSettings.add((ClientSetting) ((PortalClientSettingImpl)clientSetting).clone());
    }
    
    for (WebClientSetting clientSetting : this.webClientSettings.values())
    {
      clonedClientSettings.add((ClientSetting) ((WebClientSettingImpl)clientSetting).clone());
    }
    
    CustomClientSettingsImpl clonedCustomClientSettings = new CustomClientSettingsImpl(clonedClientSettings);
    return clonedCustomClientSettings;    
  }

  
  /**
   * Creates a readable String represention of this instance.
   * 
   * @return A readable String represention of this instance.
   * 
   * @ibm-private in-progress
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    
    buffer.append("CustomClientSettings: \n");
    for (String key : this.clientSettings.keySet())
    {
      buffer.append(this.clientSettings.get(key).toString() + "\n");
    }
    for (String key : this.webClientSettings.keySet())
    {
      buffer.append(this.webClientSettings.get(key).toString() + "\n");
    }
    for (String key : this.portalClientSettings.keySet())
    {
      buffer.append(this.portalClientSettings.get(key).toString() + "\n");
    }

    for (String key : this.pageflowClientSettings.keySet())
    {
      buffer.append(this.pageflowClientSettings.get(key).toString() + "\n");
    }
    
    return buffer.toString();
  }
  
  /**
   * Replaces the deserialized object by a newly constructed instance
   * holding the same client settings.
   * 
   * @return CustomClientSettingsImpl reinitialized from the deserialized settings
   * 
   * @ibm-private in-progress
   */
  private Object readResolve()
  {
    // Null checks guard against maps that are missing from the serialized form.
    List<ClientSetting> list = new ArrayList<ClientSetting>();
    
    if (clientSettings != null)
    {
        list.addAll(this.clientSettings.values());
    }
    if (webClientSettings != null)
    {
        list.addAll(this.webClientSettings.values());
    }
    if (portalClientSettings != null)
    {
        list.addAll(this.portalClientSettings.values());
    }
    if (pageflowClientSettings != null)
    {
        list.addAll(this.pageflowClientSettings.values());
    }

    // Rebuilding through the constructor restores the routing rules and ensures non-null maps
    // after deserialization.
    return new CustomClientSettingsImpl(list);
  }
}
