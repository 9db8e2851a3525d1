/*
 * Holds client settings keyed by client type, split across three maps: a generic map that also
 * holds the V5 web client, a map for every other web client type, and a map for portal clients.
 * Both public constructors first call the private one to create the maps, then route each incoming
 * setting into exactly one of them. The list constructor stores settings as given, while the other
 * converts bpe API settings into DefaultClientSettingImpl, WebClientSettingImpl or
 * PortalClientSettingImpl objects. The getters merge or pick from the maps, and clone and
 * readResolve rebuild through the list constructor so the same routing is applied again.
 */
package com.ibm.task.api;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the custom client settings class.
 * Contains multiple client setting objects for multiple client types.  
 */
public final class CustomClientSettingsImpl implements CustomClientSettings
{

   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Software Vendor 2004, 2009.\n\n";


   //-------------------------------------------------------------------------------
   // Constructor
   //-------------------------------------------------------------------------------

   /**
    * Constructor of default values.
    * Web client setting is initialized empty.
    */
   private CustomClientSettingsImpl()
   {
      // Both public constructors chain here before doing anything else, so none of the three maps
      // is null once an instance is built.
      clientSettings = new HashMap<String, ClientSetting>();
      webClientSettings = new HashMap<String, WebClientSetting>();
      portalClientSettings = new HashMap<String, PortalClientSetting>();
   }

   /**
    * Constructor based on a list of client settings.
    * Web client settings other than the V5 web client and portal client settings
    * are kept separately from the generic client settings.
    * @param clientSettingList list of client settings; <code>null</code> entries are skipped.
    */
   public CustomClientSettingsImpl(List<ClientSetting> clientSettingList)
   {
      this();
      // A null list is rejected by this precondition, ahead of the loop that calls size() on it.
      Assert.precondition(clientSettingList != null, "Custom client settings not set.");

      for (int i = 0; i < clientSettingList.size(); i++)
      {
         ClientSetting setting = clientSettingList.get(i);
         if (setting != null)
         {
            // Routing example: a WebClientSetting of type "Web Client" fails the first test and
            // lands in the generic map, while one of any other type goes to the web map. A later
            // entry with the same client type in the same map replaces the earlier one.
            if ((setting instanceof WebClientSetting)
                  && (!WEB_CLIENT_V5.equals(setting.getClientType())))
            {
               webClientSettings.put(setting.getClientType(), (WebClientSetting)setting);
            }
            else if (setting instanceof PortalClientSetting)
            {
               portalClientSettings.put(setting.getClientType(), (PortalClientSetting)setting);
            }
            else
            {
               clientSettings.put(setting.getClientType(), setting);
            }
         }
      }
   }

   /**
    * Constructor based on the CustomClientSettings of bpe-api.This constructor is used 
    * to represent the information in the bpe-api object in this customclientsettings object.
    * In particular if the setting is of WebClientSetting it knows that it needs to create the information
    * in the WebClientSettingImpl object . 
    * @param in BPE API CustomClientSettings from which the relevant information to be copied. 
    */
   public CustomClientSettingsImpl(com.ibm.bpe.api.CustomClientSettings in) {
      this();
      // The source object must be non-null; its getClientTypes() list is read right after this
      // check.
      Assert.precondition(in != null, "No WPC settings provided.");

      List clientTypes = in.getClientTypes();
      for (int i = 0; i < clientTypes.size(); i++)
      {
         // Entries of the raw type list are cast to String, so a non-String entry would throw a
         // ClassCastException here.
         String clientType = (String)clientTypes.get(i);
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Custom client settings type " + clientType);

         // A type whose setting is null is skipped and gets no entry in any map.
         com.ibm.bpe.api.ClientSetting setting = in.getClientSetting(clientType);
         if (setting != null)
         {
            // Copies every custom setting by name into a fresh map, which is handed to whichever
            // implementation object is built below.
            Map map = new HashMap();
            List settingTypes = setting.getCustomSettingNames();
            
            // All JSP locations are made applicable to all roles.
            List<JspApplicableRoleEnum> applicableRoles = new ArrayList<JspApplicableRoleEnum>();
            // This one list instance is shared by every JspLocationImpl created for the current
            // client type, and the fourth constructor argument is null in all of them.
            applicableRoles.add(JspApplicableRoleEnum.ALL); 

            for (int j = 0; j < settingTypes.size(); j++)
            {
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Client setting type " + settingTypes.get(j));

               map.put((String)settingTypes.get(j), setting.getCustomSetting((String)settingTypes.get(j)));
            }

            // Same V5 rule as the list constructor: a bpe V5 web setting falls through to
            // DefaultClientSettingImpl, so only its custom settings are kept and its JSP locations
            // are not copied.
            if ((setting instanceof com.ibm.bpe.api.WebClientSetting)
                  && (!WEB_CLIENT_V5.equals(setting.getClientType())))
            {
               com.ibm.bpe.api.WebClientSetting webClientSetting = (com.ibm.bpe.api.WebClientSetting)setting;

               // Keys are made with JspUsageEnum.newJspUsageEnum from lower-case usage names; a
               // usage whose location is null gets no key, so the map may hold anywhere from zero
               // to eight entries.
               Map<JspUsageEnum, JspLocation> jspLocations = new HashMap<JspUsageEnum, JspLocation>();
               com.ibm.bpe.api.JspLocation location = null;

               //get page location
               location = webClientSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.PAGE);
               if (location != null)
               {
                  if (TraceLog.isTracing)
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "Page setting: " + location.getUriAsString());
                  jspLocations.put(JspUsageEnum.newJspUsageEnum("page"), new JspLocationImpl(location.getUriAsString(),
                        location.getContextRoot(), applicableRoles, null));
               }

               //get info location
               location = webClientSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.INFO);
               if (location != null)
                  jspLocations.put(JspUsageEnum.newJspUsageEnum("info"),
                     new JspLocationImpl(location.getUriAsString(), location.getContextRoot(),
                        applicableRoles, null));

               //get input location
               location = webClientSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.INPUT);
               if (location != null)
               {
                  if (TraceLog.isTracing)
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input setting: " + location.getUriAsString());
                  jspLocations.put(JspUsageEnum.newJspUsageEnum("input"), new JspLocationImpl(
                        location.getUriAsString(), location.getContextRoot(), applicableRoles,
                        null));
               }

               //get output location
               location = webClientSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.OUTPUT);
               if (location != null)
               {
                  if (TraceLog.isTracing)
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "Output setting: " + location.getUriAsString());
                  jspLocations.put(JspUsageEnum.newJspUsageEnum("output"), new JspLocationImpl(
                        location.getUriAsString(), location.getContextRoot(), applicableRoles,
                        null));
               }
               
               //get map location
               location = webClientSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.MAP);
               if (location != null)
                  jspLocations.put(JspUsageEnum.newJspUsageEnum("map"), 
                     new JspLocationImpl(location.getUriAsString(), location.getContextRoot(),
                           applicableRoles, null));
               
               //get template location
               location = webClientSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.TEMPLATE);
               if (location != null)
                  jspLocations.put(JspUsageEnum.newJspUsageEnum("template"), 
                     new JspLocationImpl(location.getUriAsString(), location.getContextRoot(),
                           applicableRoles, null));
               
               //get instance location
               location = webClientSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.INSTANCE);
               if (location != null)
                  jspLocations.put(JspUsageEnum.newJspUsageEnum("instance"), 
                     new JspLocationImpl(location.getUriAsString(), location.getContextRoot(),
                           applicableRoles, null));
               
               //get fault location
               location = webClientSetting.getJspLocation(com.ibm.bpe.api.JspUsageEnum.FAULT);
               if (location != null)
                  jspLocations.put(JspUsageEnum.newJspUsageEnum("fault"), 
                     new JspLocationImpl(location.getUriAsString(), location.getContextRoot(),
                           applicableRoles, null));

               // Only the input and output locations are traced here, and they are read back from
               // the map just built.
               if (TraceLog.isTracing)
               {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Web patterns: ");
                  JspLocation loc = (JspLocation)jspLocations.get(JspUsageEnum.INPUT);
                  if (loc != null)
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input setting: " + loc.getUriAsString());
                  loc = (JspLocation)jspLocations.get(JspUsageEnum.OUTPUT);
                  if (loc != null)
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "Output setting: " + loc.getUriAsString());
               }

               // The web client setting gets the same custom-settings map plus the collected JSP
               // locations.
               WebClientSettingImpl wcsi = new WebClientSettingImpl(clientType, map,
                     jspLocations);
               webClientSettings.put(clientType, wcsi);
            }
            else if (setting instanceof com.ibm.bpe.api.PortalClientSetting )
            {
               // A portal setting carries only its custom settings; no JSP locations are built for
               // it.
               PortalClientSettingImpl portalCSI=new PortalClientSettingImpl(clientType,map);
               portalClientSettings.put(clientType, portalCSI);
            }  
            else 
            {
               // Any other bpe setting, including the V5 web client, becomes a default
               // implementation in the generic map.
               DefaultClientSettingImpl defaultClientSettingImpl =
                  new DefaultClientSettingImpl(clientType, map);
                 clientSettings.put(clientType, defaultClientSettingImpl);
            }
         }
      }
   }

   //---------------------------------------------------------------------------------
   // Generic API
   //---------------------------------------------------------------------------------

   /**
    * @see com.ibm.task.api.CustomClientSettings#getClientSetting(java.lang.String)
    */
   public ClientSetting getClientSetting(String clientType)
   {
      // Searches the generic map first, then web, then portal, and returns the first hit. For
      // example, "Web Client" is found in the generic map. The method returns null when no map
      // holds the type.
      if (clientSettings.containsKey(clientType))
         return (ClientSetting)clientSettings.get(clientType);
      else if (webClientSettings.containsKey(clientType))
         return (ClientSetting)webClientSettings.get(clientType);
      else if (portalClientSettings.containsKey(clientType))
         return (ClientSetting)portalClientSettings.get(clientType);
      return null;
   }

   /**
    * @see com.ibm.task.api.CustomClientSettings#getClientTypes()
    */
   public List<String> getClientTypes()
   {
      // The result is a new list: generic types first, then web, then portal, each group in
      // HashMap iteration order. Changing the result does not affect the maps.
      List<String> result = new ArrayList<String>();

      result.addAll(clientSettings.keySet());
      result.addAll(webClientSettings.keySet());
      result.addAll(portalClientSettings.keySet());

      return result;
   }

   /**
    * @see com.ibm.task.api.CustomClientSettings#getClientSettings()
    */
   @SuppressWarnings("unchecked")
   public List<ClientSetting> getClientSettings()
   {
      // A raw list is used so that values of the three different map value types can be merged;
      // hence the suppressed unchecked warning.
      List result = new ArrayList();

      result.addAll(this.clientSettings.values());
      result.addAll(this.webClientSettings.values());
      result.addAll(this.portalClientSettings.values());

      return result;
   }

   //---------------------------------------------------------------------------------
   // Convenience methods
   //---------------------------------------------------------------------------------

   /**
    * @see com.ibm.task.api.CustomClientSettings#getWebClientSetting()
    */
   public WebClientSetting getWebClientSetting()
   {
      // The no-argument form always asks for the V5 web client type.
      return getWebClientSetting(WEB_CLIENT_V5);
   }

   /**
    * @see com.ibm.task.api.CustomClientSettings#getWebClientSetting()
    */
   public WebClientSetting getWebClientSetting(String webClientType)
   {
      // Mirrors the constructors' routing, so a V5 lookup reads the generic map and any other type
      // reads the web map. The result is null if the type is absent.
      if (WEB_CLIENT_V5.equals(webClientType))
      {
         //the V5 web client settings are kept with the generic client settings
         return (WebClientSetting)clientSettings.get(webClientType);
      }
      else
      {
         //all other web client types are kept with the web client settings
         return (WebClientSetting)webClientSettings.get(webClientType);
      }
   }

   /**
    * @see com.ibm.task.api.CustomClientSettings#getWebClientTypes()
    */
   public List<String> getWebClientTypes()
   {
      // Non-V5 web types come first, and the V5 type is appended last, only if the generic map
      // holds it.
      List<String> result = new ArrayList<String>(webClientSettings.keySet());
      if (clientSettings.containsKey(WEB_CLIENT_V5))
      {
         result.add(WEB_CLIENT_V5);
      }

      return result;
   }

   /**
    * @see com.ibm.task.api.CustomClientSettings#getWebClientSettings()
    */
   public List<WebClientSetting> getWebClientSettings()
   {
      // Values are ordered the same way as in getWebClientTypes, with the V5 setting, if present,
      // at the end.
      List<WebClientSetting> result = new ArrayList<WebClientSetting>(webClientSettings.values());

      if (clientSettings.containsKey(WEB_CLIENT_V5))
      {
         result.add((WebClientSetting)clientSettings.get(WEB_CLIENT_V5));
      }

      return result;
   }

   /**
    * @see com.ibm.task.api.CustomClientSettings#getPortalClientSetting(String portalClientType)
    * @param portalClientType
    * @return PortalClientSetting
    */
   public PortalClientSetting getPortalClientSetting(String portalClientType)
   {
      // Returns null when no portal setting is registered under that type.
      return (PortalClientSetting)portalClientSettings.get(portalClientType);
   }

   /**
    * @see com.ibm.task.api.CustomClientSettings#getPortalClientTypes()
    * 
    */
   public List<String> getPortalClientTypes()
   {
      // Returns a copy of the key set, so callers cannot change the map through it.
      return new ArrayList<String>(portalClientSettings.keySet());
   }

   /**
    * @see com.ibm.task.api.CustomClientSettings#getPortalClientSettings()
    * @return List of PortalClientSetting
    */
   public List<PortalClientSetting> getPortalClientSettings()
   {
      return new ArrayList<PortalClientSetting>(portalClientSettings.values());
   }

   //---------------------------------------------------------------------------------
   // Cloneable
   //---------------------------------------------------------------------------------

   /**
    * Clones the CustomClientSettingsImpl.
    * @return Object as a copy of this object.
    * @throw CloneNotSupportedException if this object is not clonable.
    */
   public Object clone() throws CloneNotSupportedException
   {
      // Clones each setting into a flat list, and the list constructor then redistributes the
      // clones. A cloned V5 web setting therefore goes back into the generic map.
      List<ClientSetting> copyList = new ArrayList<ClientSetting>(); 
      
      for (ClientSetting clientSetting : clientSettings.values()) {
         if (clientSetting instanceof DefaultClientSettingImpl) {
            DefaultClientSettingImpl cloneCs = (DefaultClientSettingImpl)((DefaultClientSettingImpl)clientSetting).clone();
            copyList.add(cloneCs);
         } else if (clientSetting instanceof WebClientSettingImpl) {
            WebClientSettingImpl cloneWcs = (WebClientSettingImpl)((WebClientSettingImpl)clientSetting).clone();
            copyList.add(cloneWcs);
         }
      }
      
      for (PortalClientSetting portalClientSetting: portalClientSettings.values()) {
          // Each portal value is cast to PortalClientSettingImpl to reach its clone method.
          PortalClientSettingImpl clonePcs = (PortalClientSettingImpl)((PortalClientSettingImpl)portalClientSetting).clone();
          copyList.add(clonePcs);   
      }

      for (WebClientSetting webClientSetting: webClientSettings.values())
      {
         // Each web value is cast to WebClientSettingImpl before cloning.
         WebClientSettingImpl cloneWcs = (WebClientSettingImpl)((WebClientSettingImpl)webClientSetting).clone();
         copyList.add(cloneWcs);
      }
      
      // The copy shares no map with this object, because the constructor allocates fresh maps.
      CustomClientSettingsImpl cloneCsi = new CustomClientSettingsImpl(copyList);

      return cloneCsi;

   }

   /**
    * String representation of a new line for console output.
    * @return String as a String representation of this object.
    */
   public String toString()
   {
      // Prints one line per setting, in the order generic, web, portal, using each setting's own
      // toString.
      StringBuffer sb = new StringBuffer();

      sb.append("CustomClientSettings: \n");

      for (String clientType: clientSettings.keySet())
      {
         sb.append(clientSettings.get(clientType).toString() + "\n");
      }

      for (String clientType: webClientSettings.keySet())
      {
         sb.append(webClientSettings.get(clientType).toString() + "\n");
      }
      
      for (String portalClientType: portalClientSettings.keySet())
      {
         sb.append(portalClientSettings.get(portalClientType).toString() + "\n");
      }

      return sb.toString();
   }

   // -------------------------------------------------------------------------
   // Locals
   // -------------------------------------------------------------------------

   private Map<String, ClientSetting> clientSettings;

   /**
    * Web client settings for every type except the V5 web client, keyed by client type.
    */
   private Map<String, WebClientSetting> webClientSettings;

   /**
    * Portal client settings keyed by client type.
    */
   private Map<String, PortalClientSetting> portalClientSettings;

   /**
    * Client type whose web setting is kept in the generic map rather than the web map.
    */
   private static final String WEB_CLIENT_V5 = "Web Client";

   /**
    * Object serialization identifier for the serialization version of objects
    * of this class.
    */
   private static final long serialVersionUID = 1L;

   // -------------------------------------------------------------------------
   // Serialization
   // -------------------------------------------------------------------------
   private Object readResolve()
   {
      // Java serialization uses the object returned here in place of the deserialized one. Each
      // map is checked for null before its values are gathered, and the values are rebuilt into a
      // new instance through the list constructor.
      List<ClientSetting> resolvedClientSettings = new ArrayList<ClientSetting>();

      if (this.clientSettings != null)
         resolvedClientSettings.addAll(this.clientSettings.values());
      
      if (this.webClientSettings != null)
         resolvedClientSettings.addAll(this.webClientSettings.values());
      
      if (this.portalClientSettings != null)
         resolvedClientSettings.addAll(this.portalClientSettings.values());

      return new CustomClientSettingsImpl(resolvedClientSettings);
   }
}
