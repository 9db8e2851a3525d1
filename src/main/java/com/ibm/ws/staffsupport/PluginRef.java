package com.ibm.ws.staffsupport;

import com.ibm.task.ffdc.FFDCFilter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.BinaryRefAddr;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;

/**
 * Implements the reference interface. An instance of this class should be bound to
 * JNDI for the plugin
 *
 *
 */
public class PluginRef implements Referenceable {

  static final String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2002, 2009.\n\n";
  static final String _className = "com.ibm.ws.staffsupport.PluginRef";
  static final Logger _logger = Logger.getLogger(_className, "com.ibm.task.staffsupport.resources.StaffSupportMessages");

  /** 
   * Reference manipulation  
   */  

  static final String K_PROPERTIES = "properties";
 
  /** Persistent version of the Staff Plugin Configuration */
  StaffPluginConfig config;

  /** 
   * Constructs an initialized object in a state where it can be bound to
   * a JNDI server. 
   */
  
  public PluginRef(StaffPluginConfig config) {
    this.config = config;
  }

  /**
   * Implementation of {@link Referenceable#getReference} which marshals 
   * the configuration to a reference.
   *
   * @return The reference to the configuration information, or null if marshalling fails
   * @throws NamingException declared by the interface
   */
  public Reference getReference() throws NamingException {
    
    if (_logger.isLoggable(Level.FINER))
       _logger.entering(_className,"getReference");
    ObjectOutputStream oos = null;

    try {

		// The class name and factory name tell JNDI to rebuild this reference through
		// PluginFactory into a StaffResolutionWrapper.
		Reference rv = new Reference(StaffResolutionWrapper.class.getName(),
		    PluginFactory.class.getName(), null);
		if (_logger.isLoggable(Level.FINEST)) 
		    _logger.logp(Level.FINEST, _className, "getReference", "reference created");
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		oos = new ObjectOutputStream(baos);
		// config must be Serializable in full, including every value in its properties map, or
		// writeObject throws an IOException.
		oos.writeObject(config);
		oos.flush();
		// K_PROPERTIES is the address name PluginFactory looks up; both sides must use the same
		// key.
		rv.add(new BinaryRefAddr(K_PROPERTIES, baos.toByteArray()));
		return rv;
    } catch (IOException e) {
      FFDCFilter.processException(e, "com.ibm.ws.staffsupport.PluginRef.getReference", "96", this);
      if (_logger.isLoggable(Level.FINE)) 
  		_logger.logp(Level.FINE, _className, "getReference", "staffsupport.exception",
  			new Object[] { e });
  		// Marshalling failures are logged and turned into a null reference instead of a
  		// NamingException.
  		return null;
	} finally {
      if (oos != null) {
        try {
          // A failure on close is logged only, so it never replaces the return value.
          oos.close();
        } catch (IOException e) {
          FFDCFilter.processException(e, "com.ibm.ws.staffsupport.PluginRef.getReference", "115", this);
          if (_logger.isLoggable(Level.FINE)) 
  			_logger.logp(Level.FINE, _className, "getReference", "staffsupport.exception",	new Object[] { e });
        }
        oos = null;
      }      
      if (_logger.isLoggable(Level.FINER))
        _logger.exiting(_className,"getReference");
    }

  }
}
