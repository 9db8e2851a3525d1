package com.ibm.ws.staffsupport;

import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.etools.commonarchive.util.ArchiveUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a helper for the runtime. It has access to the real
 * plugin implementation.
 * <p>
 * This class is a wrapper for the StaffResolutionPlugin 
 * and the transformationFile path.
 */
public class StaffResolutionWrapper {

  static final String COPYRIGHT = "\n\n" +
  "(C) Copyright Example Vendor 2002, 2007." +
  "\n\n";

  static final String _className = "com.ibm.ws.staffsupport.StaffResolutionWrapper";
  static final Logger _logger = 
    Logger.getLogger(_className, "com.ibm.task.staffsupport.resources.StaffSupportMessages");

  StaffResolutionPlugin _plugin;
  String _mapfile;
   
  /**
   * Builds the wrapper from an already created plugin and its transformation file.
   */
  public StaffResolutionWrapper(StaffResolutionPlugin plugin, String transformationFile){
    _plugin = plugin;
    _mapfile = transformationFile;
  }
  
  /**
   * Builds the wrapper from a StaffPluginConfig.
   */
  public StaffResolutionWrapper(StaffPluginConfig config)
      throws Exception {
    if (_logger.isLoggable(Level.FINER)) {
      _logger.entering(_className, "StaffResolutionWrapper",
          "StaffResolutionConfig");
    }
    try {
      _plugin = null;
  
      // set classloader to be used for instantiating staff query class
      final String jarFilePath = StaffPluginUtils.expandString(config.jarFile);
      String className = config.className;
  
      final ArrayList urlList = new ArrayList();
      urlList.add(jarFilePath);
  
      // Building the class loader runs privileged so that the caller's permissions do not limit
      // creating it.
      ClassLoader loader = (ClassLoader) AccessController
          .doPrivileged(new PrivilegedAction() {
            public Object run() {
              URL[] urls = ArchiveUtil
                  .toLocalURLs(urlList, File.separator);
              ClassLoader callerLoader = Thread.currentThread().getContextClassLoader();
              return new URLClassLoader(urls, callerLoader);
            } /* PrivilegedAction.run() */
          } /* anonymous PrivilegedAction instantiation */
          ); /* end of AccessController.doPrivileged */
      // The plugin class is loaded from the configured jar through a new URLClassLoader whose
      // parent is the caller's context class loader, so the plugin type must be visible to both
      // sides for this cast to hold.
      _plugin = (StaffResolutionPlugin) loader.loadClass(className).newInstance();
      if (_logger.isLoggable(Level.FINEST)) {
        _logger.logp(Level.FINEST, _className, "StaffResolutionWrapper", "plugin created");
      }
      Map master = config.properties;
      Set props = null;
      if (master != null) {
        props = master.keySet();
      }
      if (props != null) {
        Class classInstance = _plugin.getClass();
        Object val = null;
        // Each property key K is applied by calling a public method named "setK" that takes
        // exactly the declared property type; for example, key "Url" looks up setUrl with that
        // type.
        for (Iterator iter = props.iterator(); iter.hasNext();) {
          Object key = iter.next();
          StaffPluginProperty propertyObject = (StaffPluginProperty) master.get(key);
          String methodName = "set" + key;
          if (_logger.isLoggable(Level.FINEST)) {
            _logger.logp(Level.FINEST, _className, "StaffResolutionWrapper", "method: " + methodName);
          }
          try {
            Method method = classInstance.getMethod(methodName, propertyObject.type);
            // An exception thrown inside the setter leaves this loop and the constructor, so the
            // wrapper is not built.
            method.invoke(_plugin, propertyObject.value);
          } catch (NoSuchMethodException e) {
            // Properties without a matching setter are skipped.
            if (_logger.isLoggable(Level.FINEST)) {
              _logger.logp(Level.FINEST, _className, "StaffResolutionWrapper", "Method not found");
            }
          
          } 
        } // end of for loop 
      } // end of if properties not null
    
      // The transformation file path is expanded only after all properties are set, so an
      // expansion failure also aborts construction.
      _mapfile = StaffPluginUtils.expandString(config.transformationFile);
    } finally {
      if (_logger.isLoggable(Level.FINER)) {
        _logger.exiting(_className, "StaffResolutionWrapper",
            "StaffResolutionConfig");
      }
    }
  } /* Constructor using StaffPluginConfig object */

  public StaffResolutionPlugin getPlugin() {
    return _plugin;
  }
  
  public String getMapFile() {
    return _mapfile;
  }
}
