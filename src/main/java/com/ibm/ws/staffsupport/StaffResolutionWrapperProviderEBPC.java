package com.ibm.ws.staffsupport;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.StaffResolutionWrapperProvider;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * This class provides the functionality
 * that is dependent on the EBPC flavor.
 * 
 * These are the lookup, construction of the StaffResolutionWrapper
 * and expansion of variables.
 *
 */
public class StaffResolutionWrapperProviderEBPC implements StaffResolutionWrapperProvider {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2007, 2009." + "\n\n";

  /**
   * Map from JNDI name to entry. It is built once, on the first lookup, and is not refreshed
   * afterwards.
   */
  private HashMap jndiLookupFake = null;  

  /**
   * Implementation of glue-code method: Looks the wrapper up in the configured staff plugin providers. 
   */
  public Object lookupStaffResolutionWrapper(String jndiName) throws NamingException {
    if (TraceLog.isTracing)
      TraceLog.entry(jndiName);
    JndiLookupFakeEntry jndiLookupFakeEntry = null;
    try {
      // The lazy build is not synchronized, so concurrent first calls may each build and assign
      // their own map.
      if (jndiLookupFake == null) {
        // create map from JNDI name to StaffResolutionWrapper
        jndiLookupFake = createJndiLookupFake();
      }

      // try to get wrapper from map
      jndiLookupFakeEntry = (JndiLookupFakeEntry)jndiLookupFake.get(jndiName);

      if (jndiLookupFakeEntry == null) {
        // lookup failed, wrapper not found
        throw new NamingException("Could not find '" + jndiName + "' in configuration!");
      }
      // The plugin is created and its wrapper cached in the entry on first use; later lookups of
      // the same name return the same wrapper.
      if (jndiLookupFakeEntry.wrap == null) {
        // lookup was successful but wrapper was not created already

        // load plugin
        Class pluginClazz = Class.forName(jndiLookupFakeEntry.className);
        StaffResolutionPlugin plugin = (StaffResolutionPlugin)pluginClazz.newInstance();

        // set plugin properties
        Iterator keys = jndiLookupFakeEntry.resourceProps.keySet().iterator();
        String key = null;
        Method method = null;
        Object propVal = null;
        Class valClazz = null;
        while (keys.hasNext()) {
          key = (String)keys.next();
          propVal = jndiLookupFakeEntry.resourceProps.get(key);
          // The setter is matched on the exact runtime class of the value, so a setter that
          // declares a supertype or a primitive parameter is not found.
          valClazz = propVal.getClass();
          try {
            method = pluginClazz.getMethod("set"+key, new Class[] {valClazz});
            method.invoke(plugin, new Object[] {propVal});
          } catch (NoSuchMethodException e) {
            // no matching setter, report and continue
            FFDCFilter.processException(e, StaffResolutionWrapperProviderEBPC.class.getName() + ".createJndiLookupFake", "114", pluginClazz);
          }
        } // end of while

        // expand command
        String mapFile = StaffPluginUtils.expandString(jndiLookupFakeEntry.transformationFile);

        // create wrapper
        jndiLookupFakeEntry.wrap = new StaffResolutionWrapper(plugin, mapFile);
      } // end of if wrapper not created
    } catch (Exception e) {
      FFDCFilter.processException(e, StaffResolutionWrapperProviderEBPC.class.getName() + ".lookupStaffResolutionWrapper", "55", jndiLookupFakeEntry); 
      NamingException ne = new NamingException(e.getMessage());
      throw ne;
    } finally {
      if (TraceLog.isTracing)
        TraceLog.exit(jndiLookupFakeEntry);
    }
    return jndiLookupFakeEntry.wrap;
  }

  private HashMap createJndiLookupFake() throws Exception {
    HashMap jndiReplacement = new HashMap();

    // Every value in this configuration map is an array. Scalar settings are read through
    // getSingleEntryFromMap, which takes the first element.
    Map spConfig = (Map)invokeOnEBPCRuntimeComponent("getCustomProperties", new Object[] {"StaffPluginProviders"});
    String[] providers = (String[])spConfig.get("StaffPluginProvider");
    JndiLookupFakeEntry entry = null;
    String providerNickName = null;
    String className = null;
    String[] factories = null;
    String factoryNickName = null;
    String jndiName = null;
    String propKey = null;
    int prefixLen = -1;
    Object propVal = null;
    Iterator keys = null;
    String currKey = null;
    String propKeyPrefix = null;
    if (providers != null) {
      for (int i=0; i<providers.length; i++) {
        // A failure in one provider is recorded and skipped, so the other providers still get
        // their entries.
        try {
          providerNickName = providers[i];
          className = (String)getSingleEntryFromMap(spConfig, providerNickName+"_className");
          factories = (String[])spConfig.get(providerNickName+"_factories");
          if (factories != null) {
            for (int j=0; j<factories.length; j++) {
              entry = new JndiLookupFakeEntry();
              entry.className = className;
              factoryNickName = factories[j];
              jndiName = (String)getSingleEntryFromMap(spConfig, factoryNickName+"_jndiName");
              entry.transformationFile = (String)getSingleEntryFromMap(
                spConfig, factoryNickName+"_transformationFile");
              entry.resourceProps = new HashMap();
              // Resource properties are found by key prefix. For a factory "F", the key
              // "F_resourceProperties_Timeout" becomes property "Timeout".
              keys = spConfig.keySet().iterator();
              propKeyPrefix = factoryNickName+"_resourceProperties_";
              prefixLen = propKeyPrefix.length();
              while (keys.hasNext()) {
                currKey = (String)keys.next();
                if (currKey.startsWith(propKeyPrefix)) {
                  propKey = currKey.substring(prefixLen);
                  propVal = getSingleEntryFromMap(spConfig, currKey);
                  entry.resourceProps.put(propKey, propVal);
                } // end of if key has prefix of property
              } // end of while through properties
              // A later factory with the same JNDI name replaces the earlier entry.
              jndiReplacement.put(jndiName, entry);
            } // end of for through factories
          } // end of if factories not null
        } catch (Exception e) {
          FFDCFilter.processException(e, StaffResolutionWrapperProviderEBPC.class.getName() + ".createJndiLookupFake", "123", null);
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

        } // end of try/catch 
      } // end of for through providers
    } // end of if providers not null

    return jndiReplacement;
  }

  /**
   * Returns the first element of the array stored under the key, or null when the key is absent or
   * the array is empty; extra elements are ignored.
   */
  private Object getSingleEntryFromMap(Map data, String key) {
    Object[] entries = (Object[])data.get(key);
    if (entries == null)
      return null;
    if (entries.length>1) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found multiple entries for key '" + key + "', returning just the first one.");
    }
    if (entries.length>0) {
      return entries[0];
    }
    return null;
  }

  /**
   * Implementation of glue-code method: Read StaffPluginConfiguration from WCCM and construct the StaffResolutionWrapper.
   * Not supported in EBPC.
   */
  public Object buildStaffResolutionWrapperFromWCCM(Logger logger, String clazz, HashMap resourceProperties, String plgType) 
      throws Exception {
    return null;
  }

  /**
   * Implementation of glue-code method: Call EBPCRuntimeComponent.expandString().
   */
  public String expandWASVariablesInString(String aString) {    
    return (String)invokeOnEBPCRuntimeComponent("expandString", new Object[] {aString});
  }

  /**
   * The runtime component is reached only by reflection. Method lookup uses the exact runtime
   * classes of the arguments, so a null argument fails. Every failure is recorded and returns
   * null.
   */
  private Object invokeOnEBPCRuntimeComponent(String methodName, Object[] params) {
    try {
      Class ebpcRuntimeComponentClazz = Class.forName("com.ibm.bpe.ebpc.framework.EBPCRuntimeComponent");
      Method getInstanceMethod = ebpcRuntimeComponentClazz.getMethod("getInstance", null);
      Object ebpcRuntimeComponent = getInstanceMethod.invoke(null, null);
      Class[] paramClazzes = new Class[params.length];
      for (int i=0; i<params.length; i++)
        paramClazzes[i] = params[i].getClass();
      Method method = ebpcRuntimeComponentClazz.getMethod(methodName, paramClazzes);
      return method.invoke(ebpcRuntimeComponent, params);
    } catch (Exception e) {
      FFDCFilter.processException(e, StaffResolutionWrapperProviderEBPC.class.getName() + ".invokeOnEBPCRuntimeComponent", "164", methodName); 
      // can not do anything, return null
      return null;
    }
  }

  class JndiLookupFakeEntry {
    String className = null;
    HashMap resourceProps = null;
    String transformationFile = null;
    StaffResolutionWrapper wrap = null;
  }
}
