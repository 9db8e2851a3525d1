package com.ibm.ws.staffsupport;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.Name;

/**
 * Encapsulates the distinctive elements of a plugin hashtable key, and implements the key
 * interface. 
 */
public class PluginKey {

  static final String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2002, 2009.\n\n";
  static final String _className = "com.ibm.ws.staffsupport.PluginKey";
  static final Logger _logger = Logger.getLogger(_className, "com.ibm.task.staffsupport.resources.StaffSupportMessages");

  /** 
   * The Name for the plugin as it appears in JNDI 
   */
  Name name;

  /** 
   * The Context used to select the plugin from JNDI 
   */
  Context context;

  /**
   * Construct a Key based on the plugin name and context 
   * @param pname The name of the plugin
   * @param ctx The context to select the plugin
   */
  public PluginKey(Name pname, Context ctx) {
    // The Name is cloned so later changes to the caller's Name cannot alter this key's equality or
    // hash after it is stored.
    name = (Name) pname.clone();
    context = ctx;
  }
  
  /**
   * (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj)
  {

      if (_logger.isLoggable(Level.FINEST)) _logger.logp(Level.FINEST, _className, "equals", "Comparing " + this.toString() + " and " + obj.toString());
      // Assumes obj is a non-null PluginKey; null fails in the trace call above once FINEST is on,
      // or here, and other types throw ClassCastException.
      PluginKey kobj = (PluginKey) obj;
      synchronized(context) {
         // Equality compares string forms, not object identity, so two distinct Context instances
         // with the same toString match.
         return name.toString().equals(kobj.name.toString()) &&
           context.toString().equals(kobj.context.toString());    	   
     }
  }

  
  /**
   * (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    
    // Built from the same string forms as equals, so equal keys always get equal hashes; integer
    // overflow simply wraps.
    int ret = name.toString().hashCode()*10 + context.toString().hashCode();
    if (_logger.isLoggable(Level.FINEST)) 
	   _logger.logp(Level.FINEST, _className, "hashCode", "HashCode " + this.toString() + "=" + ret);    
    return ret;
  }

  /**
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    return "PluginKey::toString:pool:_" + name.toString() + "_" + context.toString();
  }
}
