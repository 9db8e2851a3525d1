/*
 * Rebuilds a StaffResolutionWrapper from a JNDI Reference. It does the reverse of
 * PluginRef.getReference: it reads the byte array stored under PluginRef.K_PROPERTIES and
 * deserializes a StaffPluginConfig from it. That config is then wrapped and returned. A reference
 * without that address gives null instead of an exception, and every other failure is reported to
 * FFDC and rethrown.
 */
package com.ibm.ws.staffsupport;

import com.ibm.task.ffdc.FFDCFilter;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.BinaryRefAddr;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * ObjectFactory for the Staff Plugin 
 *
 *
 */
public class PluginFactory implements ObjectFactory {

  static final String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2002, 2009.\n\n";
  static final String _className = "com.ibm.ws.staffsupport.PluginFactory";
  static final Logger _logger = Logger.getLogger(_className, "com.ibm.task.staffsupport.resources.StaffSupportMessages");

  /**
   * Implementation of {@link ObjectFactory#getObjectInstance} which only
   * supports Reference object types.
   * 
   */
  public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env)
      throws Exception {
    if (_logger.isLoggable(Level.FINER))
      _logger.entering(_className, "getObjectInstance", name);
    
    // The cast is outside the try, so a non-Reference argument throws ClassCastException without
    // FFDC reporting.
    Reference ref = (Reference) obj;
    StaffResolutionWrapper rv = null;
    ObjectInputStream ois = null;
    try {
        if (_logger.isLoggable(Level.FINEST)) 
			_logger.logp(Level.FINEST, _className, "getObjectInstance", "create a plugin");
	    // Get the stored properties
	    BinaryRefAddr ra = (BinaryRefAddr) ref.get(PluginRef.K_PROPERTIES);
	    ByteArrayInputStream bais = new ByteArrayInputStream((byte[]) ra.getContent());
	    ois = new ObjectInputStream(bais);
	    // If the stream holds a different class, the ClassCastException goes to the generic catch
	    // and is rethrown.
	    StaffPluginConfig spconfig = (StaffPluginConfig) ois.readObject();
	    rv = new StaffResolutionWrapper(spconfig);
	    if (_logger.isLoggable(Level.FINEST)) 
			_logger.logp(Level.FINEST, _className, "getObjectInstance", "plugin added into the hashtable");
	    else if (_logger.isLoggable(Level.FINEST))
			_logger.logp(Level.FINEST, _className, "getObjectInstance", "previous instance found");

    } catch (NullPointerException e) {
    	// Reached when the reference has no "properties" address: ref.get returns null and
    	// ra.getContent() fails. rv stays null, so the caller receives null.
    	FFDCFilter.processException(e, "com.ibm.ws.staffsupport.PluginFactory.getObjectInstance", "248", this);
	    if (_logger.isLoggable(Level.FINEST)) 
			_logger.logp(Level.FINEST, _className, "getObjectInstance", "unknown StringRefAddrs");		  				
    } catch (Exception e) {
      FFDCFilter.processException(e, "com.ibm.ws.staffsupport.PluginFactory.getObjectInstance", "255", this);
      throw e;
    } finally {
      // Closing in finally covers both the success path and the rethrow path.
      if (ois != null) {
        ois.close();
        ois = null;
      }      
      if (_logger.isLoggable(Level.FINER))
        _logger.exiting(_className, "getObjectInstance", name);
    }
    
    return rv;
  }

}
