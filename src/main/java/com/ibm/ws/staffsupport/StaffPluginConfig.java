/*
 * Turns an admin-model StaffPluginConfiguration into a serializable snapshot, which PluginRef
 * writes into a JNDI reference and PluginFactory reads back. The constructor copies the names and
 * converts each resource property into a typed StaffPluginProperty through addStaffProperty. It
 * then takes the class name, jar and stored hash from the provider. Before returning, it checks
 * that required values are non-empty and that the transformation file exists, and compares the jar
 * hash. Missing values or a missing file end in one ResourceBindingException after every problem
 * has been logged, while a hash mismatch is only logged.
 */
package com.ibm.ws.staffsupport;

import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.staffsupport.resources.StaffSupportResources;
import com.ibm.websphere.models.config.staffplugin.StaffPluginConfiguration;
import com.ibm.websphere.models.config.staffplugin.StaffPluginProvider;
import com.ibm.ws.runtime.component.binder.ResourceBindingException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a persistent version of the Staff Plugin configuration written
 * to a reference. 
 *
 *
 */
public class StaffPluginConfig implements Serializable {

  static final String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2002, 2009.\n\n";
  static final String _className = "com.ibm.ws.staffsupport.StaffPluginConfig";
  static final Logger _logger = Logger.getLogger(_className, "com.ibm.task.staffsupport.resources.StaffSupportMessages");

  /**
   * The bytes PluginRef writes are read back through readObject. Changing this value makes earlier
   * serialized configs fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;
 

  /** Name of the plugin configuration */
  String name = null;

  /** JNDI name of the plugin */
  String jndiName = null;

  /**
   *  Name of the file containing the transformation mapping
   */
  String transformationFile = null;

  /** The name of the class that implements the resolution methods*/
  String className = null;

  /** The name of the jar file  */
  String jarFile = null;

  /** The stored hash of the jar file  */	 
  String jarHash = null;

  /**
   * Properties passed to the resolution plugin, keyed by name
   */
  Map properties = null;


  /**
   * Builds the configuration from the selected plugin.
   *
   * @throws ResourceBindingException if the configuration is incomplete or a file is missing
   *
   */
  public StaffPluginConfig(StaffPluginConfiguration sprovider)
      throws ResourceBindingException {
    
    if (_logger.isLoggable(Level.FINER)) 
	    _logger.entering(_className, "StaffPluginConfig");

    name = sprovider.getName();
    if (_logger.isLoggable(Level.FINEST)) 
	    _logger.logp(Level.FINEST, _className, "StaffPluginConfig", "Getting Staff Plugin Configuration for: " + name);

    this.jndiName = sprovider.getJndiName();
    this.transformationFile = sprovider.getTransformationFile();
    // Only the expanded path is used for the existence check. The field keeps the configured
    // string unexpanded, so the serialized config carries the raw form.
    final String ltransformationFile = StaffPluginUtils.expandString(this.transformationFile);
    List<J2EEResourceProperty> propertyValues = null;
    J2EEResourcePropertySet propertySet = null;
    propertySet = sprovider.getPropertySet();
    if (propertySet != null) {
      try {
        // Any failure while reading the property list is turned into a ResourceBindingException.
        // Its message holds the cause's text after a line separator.
        propertyValues = (List<J2EEResourceProperty>) 
          propertySet.getResourceProperties();
      } catch (Exception e) {

        if (_logger.isLoggable(Level.FINEST)) 
	       _logger.logp(Level.FINEST, _className, "StaffPluginConfig", "Could not read staff plugin resource properties.");
        String newline = System.getProperty("line.separator");
        throw new ResourceBindingException("Exception while trying to read plugin resource properties" + newline + e.toString());
      }
    }

    // Collects problems across all properties, so each missing required key is logged before a
    // single exception is thrown further down.
    boolean hasErrorInPropertySetting = false;
    if (propertyValues != null) {
      properties = new HashMap();

      for(J2EEResourceProperty property : propertyValues){

          String key = property.getName();
          String value = property.getValue();
          boolean req = property.isRequired();
          String type = property.getType();
          try {
            // A bad non-empty value aborts construction. For example, type java.lang.Integer with
            // value "abc" throws NumberFormatException. An empty or null value that cannot be
            // parsed, such as Integer "", is swallowed, and nothing is stored for that key.
            addStaffProperty(key, type, value, req);
          } catch (RuntimeException e) {
            // An empty value that does not parse is skipped here and reported below if required.
            if (value != null && value.length() != 0) {
              throw e;
            }
          }
          // The emptiness check runs whether or not parsing succeeded. A required String property
          // with value "" is stored as "" and still marks the configuration as in error.
          if (value == null || value.length() == 0) {
            if (req) {
              if (_logger.isLoggable(Level.FINEST)) 
	              _logger.logp(Level.FINEST, _className, "StaffPluginConfig", "Value not set for: " + key);
              hasErrorInPropertySetting = true;
              if (_logger.isLoggable(Level.FINE)) 
                _logger.logp(Level.FINE, _className, "StaffPluginConfig", "staffsupport.configerror.{0}", new Object[] {key});
            } 
          } 
      }

    } 

    // Logging only; the flag is acted on after the transformation file check.
    if (_logger.isLoggable(Level.FINEST)) 
	    if (!hasErrorInPropertySetting) {
	      _logger.logp(Level.FINEST, _className, "StaffPluginConfig", "All required values are set");
	    } else {
	      _logger.logp(Level.FINEST, _className, "StaffPluginConfig", "A required value is not set");
	    }

    // Provider setup
    StaffPluginProvider provider = (StaffPluginProvider) sprovider.getProvider();
    className = provider.getClassName();
    jarFile = provider.getJarFile();
    jarHash = provider.getJarHash();
    // The jar path is expanded the same way as the transformation file before it is hashed.
    final String ljarFile = StaffPluginUtils.expandString(jarFile); 

    // Covers the hash and file checks. A FileNotFoundException from this block becomes a
    // ResourceBindingException in the catch below.
    try {
	
	    // Compute the hash of the jar and warn if the jar has changed
	
	    final String actualHash = FileHash.generate(ljarFile); 
	
	    if (_logger.isLoggable(Level.FINEST)) 
	      _logger.logp(Level.FINEST, _className, "StaffPluginConfig","Actual hash:"+ actualHash + " stored hash:" + jarHash);		  				
	
	    // A mismatch is only logged at FINE and construction continues. With no stored hash there
	    // is no comparison at all.
	    if (jarHash != null && !actualHash.equals(jarHash))
	      if (_logger.isLoggable(Level.FINE)) 
		    _logger.logp(Level.FINE, _className, "StaffPluginConfig", "staffsupport.hash.changed", 
			  new Object[]{ljarFile});
		  
	   // check that the transformation file exists
	   File file = new File(ltransformationFile);
	   if (!file.exists()) {
         if (_logger.isLoggable(Level.FINE))
      	    _logger.logp(Level.FINE, _className, "StaffPluginConfig", "staffsupport.filenotfound", 
          new Object[] {ltransformationFile});
         // A missing transformation file is treated like a missing required value, so it goes
         // through the same single exception.
         hasErrorInPropertySetting = true;
	   }
		  
	   if (hasErrorInPropertySetting) {
         // The message names the configuration, not the failing key; the keys appear only in the
         // FINE logs above. This exception is not a FileNotFoundException, so it propagates past
         // the catch, with the finally still logging the exit.
         throw new ResourceBindingException(StaffSupportResources.getMessage("staffsupport.configerror.{0}", new Object[] {name} ));
	   }
  	   } catch (FileNotFoundException e) {
        FFDCFilter.processException(e, "com.ibm.ws.staffsupport.StaffPluginConfig.StaffPluginConfig", "168", this);
        if (_logger.isLoggable(Level.FINE)) 
  		  _logger.logp(Level.FINE, _className, "StaffPluginConfig", "staffsupport.filenotfound", new Object[] { ljarFile}); 
        if (_logger.isLoggable(Level.FINE)) 
  		  _logger.logp(Level.FINE, _className, "StaffPluginConfig", "staffsupport.plugin.file.error", new Object[] { "1 - " +  ljarFile }); 
        // Only the exception's text is carried over, not the exception object itself.
        throw new ResourceBindingException(e.toString());
  	  } finally {
        if (_logger.isLoggable(Level.FINER)) 
	       _logger.exiting(_className, "StaffPluginConfig");
      }	   
  } 

  /**
   * Add a property to the configuration.
   *     
   * @param key is the name of the property using as the unique identifier.
   * @param type is the fully qualified class name of the value type
   * @param value is the String representation of the property
   * @param reqflag is <code>true</code> if required.
   *
   */
  public void addStaffProperty(String key, String type, String value, boolean reqflag) {

    // value starts as null. An unrecognized type leaves it null, which keeps the entry out of the
    // map further down.
    StaffPluginProperty property = new StaffPluginProperty();
    if (_logger.isLoggable(Level.FINER)) 
	    _logger.entering(_className, "AddStaffProperty", new Object[] {key + ":" + type + ":" + value + ":" + reqflag});
    // Types are matched by exact fully qualified class name, so "Integer" or "int" falls into the
    // unknown-type branch.
    if (type.equals("java.lang.Integer")) {
      // value and type are parallel one-element arrays. For example, "42" gives Integer 42, while
      // "4.2" or "" throws NumberFormatException to the caller.
      property.value = new Object[]{ new Integer(value) };
      property.type = new Class[]{ Integer.class };
      property.required = reqflag;
      if (_logger.isLoggable(Level.FINEST)) 
	     _logger.logp(Level.FINEST, _className, "AddStaffProperty", "Found an Integer: ", property.value);
    } else if (type.equals("java.lang.String")) {
      // Stored as given, including empty or null, without any parsing.
      property.value = new Object[]{ value };
      property.type = new Class[]{ String.class };
      property.required = reqflag;
      if (_logger.isLoggable(Level.FINEST)) 
		  _logger.logp(Level.FINEST, _className, "AddStaffProperty", "Found a String: ", property.value);
    } else if (type.equals("java.lang.Double")) {
      property.value = new Object[]{ new Double(value) };
      property.type = new Class[]{ Double.class };
      property.required = reqflag;
      if (_logger.isLoggable(Level.FINEST)) 
		  _logger.logp(Level.FINEST, _className, "AddStaffProperty", "Found a Double: ", property.value);
    } else if (type.equals("java.lang.Byte")) {
      property.value = new Object[]{ new Byte(value) };
      property.type = new Class[]{ Byte.class };
      property.required = reqflag;
      if (_logger.isLoggable(Level.FINEST)) 
		  _logger.logp(Level.FINEST, _className, "AddStaffProperty", "Found a Byte: ", property.value);
    } else if (type.equals("java.lang.Short")) {
      property.value = new Object[]{ new Short(value) };
      property.type = new Class[]{ Short.class };
      property.required = reqflag;
      if (_logger.isLoggable(Level.FINEST)) 
		  _logger.logp(Level.FINEST, _className, "AddStaffProperty", "Found a Short: ", property.value);
    } else if (type.equals("java.lang.Long")) {
      property.value = new Object[]{ new Long(value) };
      property.type = new Class[]{ Long.class };
      property.required = reqflag;
      if (_logger.isLoggable(Level.FINEST)) 
		  _logger.logp(Level.FINEST, _className, "AddStaffProperty", "Found a Long: ", property.value);
    } else if (type.equals("java.lang.Float")) {
      property.value = new Object[]{ new Float(value) };
      property.type = new Class[]{ Float.class };
      property.required = reqflag;
      if (_logger.isLoggable(Level.FINEST)) 
	      _logger.logp(Level.FINEST, _className, "AddStaffProperty", "Found a Float: ", property.value);
    } else if (type.equals("java.lang.Character")) {
      // Only the first character is kept, so "xyz" gives 'x'. An empty value throws
      // StringIndexOutOfBoundsException.
      property.value = new Object[]{ new Character(value.charAt(0)) };
      property.type = new Class[]{ Character.class };
      property.required = reqflag;
      if (_logger.isLoggable(Level.FINEST)) 
		  _logger.logp(Level.FINEST, _className, "AddStaffProperty", "Found a Character: ", property.value);
    } else if (type.equals("java.lang.Boolean")) {
      // Never throws. It yields true only for "true" in any letter case, and false for anything
      // else including null.
      property.value = new Object[]{ new Boolean(value) };
      property.type = new Class[]{ Boolean.class };
      property.required = reqflag;
      if (_logger.isLoggable(Level.FINEST)) 
		  _logger.logp(Level.FINEST, _className, "AddStaffProperty", "Found a Boolean: ", property.value);
    } else {
      if (_logger.isLoggable(Level.FINEST)) {
	      _logger.logp(Level.FINEST, _className, "AddStaffProperty", "I Don't understand the type");	  
	      _logger.logp(Level.FINE, _className, "AddStaffProperty", "staffsupport.unknowntype",
		      new Object[]{type});
      }
    }

    // Add the property into the internal hashtable if it has a value.
    if (property.value != null) {
      // properties must already exist. A repeated key replaces the earlier entry, so the last
      // occurrence wins.
      properties.put(key, property);
    }
    if (_logger.isLoggable(Level.FINER)) 
       _logger.exiting(_className, "AddStaffProperty");
  }

}
