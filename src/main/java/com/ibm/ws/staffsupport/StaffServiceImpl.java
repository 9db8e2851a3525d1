/*
 * This runtime component disables itself during initialize unless the current server is enabled
 * and the StaffService configuration has its enable flag set. When both hold, it registers a
 * StaffSupportResourceBinder with the ResourceMgr service and publishes itself in the static
 * instance field. getInstance returns that field and stop clears it, so expandString through the
 * singleton is only reachable between a successful initialize and stop. start and destroy only
 * log. Any unexpected failure in initialize becomes a ConfigurationWarning that wraps a
 * ComponentDisabledException.
 */
package com.ibm.ws.staffsupport;

import com.ibm.bpe.config.core.NodeMetadata;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.models.config.staffservice.StaffService;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.runtime.service.ResourceMgr;
import com.ibm.wsspi.runtime.component.WsComponentImpl;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Start and Stop the StaffPlugin service and register
 * the resource binder.
 */
public class StaffServiceImpl extends WsComponentImpl {

  static final String COPYRIGHT = "\n\n" +
  "(C) Copyright Example Vendor 2002, 2009." +
  "\n\n";

  static final String _className = "com.ibm.ws.staffsupport.StaffServiceImpl";
  /**
   * Because the logger has a resource bundle, message strings such as "staffsupport.starting" are
   * keys looked up in that bundle when records are localized.
   */
  static final Logger _logger = Logger.getLogger(_className, "com.ibm.task.staffsupport.resources.StaffSupportMessages");

  ///////////////////////////////////////////////////////////////////////
  // Useful Access
  static StaffServiceImpl instance = null;
  ///////////////////////////////////////////////////////////////////////

  public StaffServiceImpl() {
    super();
  }

  //----------------------------------------------------------------------
  // START LIFE CYCLE METHODS
  //----------------------------------------------------------------------

  /**
   * @see com.ibm.wsspi.runtime.component.WsComponentImpl#initialize(Object)
   */
  public void initialize(Object config)
      throws ConfigurationWarning, ConfigurationError, ComponentDisabledException {

    if (_logger.isLoggable(Level.FINER)) {
      _logger.entering(_className, "initialize");
    }

    // The base class receives the config before any check runs, even when this component then
    // disables itself.
    super.initialize(config);
    
    // This check comes before the config type is examined, so a server that is not enabled
    // disables the component whatever the config holds.
    if (!NodeMetadata.isCurrentServerBPCEnabled()) {
      if (_logger.isLoggable(Level.FINE)) {
        _logger.logp(Level.FINE, _className, "initialize", "Current server is not enabled for BPC, disabling component.");
      }
      throw new ComponentDisabledException();
    }

    StaffSupportResourceBinder resourceBinder = null;
    try {
      // If config is not a StaffService, initialize returns normally without registering the
      // binder or setting instance, and getInstance stays null.
      if (config instanceof StaffService) {
        StaffService staffServiceConfig = (StaffService)config;
        
        // Check the "enabled" flag.
        if (!staffServiceConfig.isEnable()) {
          if (_logger.isLoggable(Level.INFO)) {
            _logger.logp(Level.INFO, _className, "initialize", "staffsupport.not.enabled");
          }
          // The first catch rethrows this unchanged, so a cleared enable flag is reported as a
          // plain disable rather than a configuration warning.
          throw new ComponentDisabledException();
        }

        if (_logger.isLoggable(Level.INFO)) {
          _logger.logp(Level.INFO, _className, "initialize", "staffsupport.starting");
        }

        // The instance is published only after the binder is registered. If getService throws an
        // Error, the Throwable handler below catches it, and instance stays unset.
        resourceBinder = new StaffSupportResourceBinder();
        ((ResourceMgr)getService(ResourceMgr.class)).addResourceBinder(resourceBinder);

        // Useful Access
        this.instance = this;

      } else {
        if (_logger.isLoggable(Level.FINEST)) {
          _logger.logp(Level.FINEST, _className, "initialize", 
            "Initialize called on StaffServiceImpl with incorrect config object type. Parameter type was " + config.getClass().getName());
        }
      }

    } catch (ComponentDisabledException cd) {
      // This catch must come before the Throwable catch, or a deliberate disable would be turned
      // into a warning.
      throw cd;
    } catch (Throwable t) {
      String msg = "The StaffService configuration could not be processed due to the Exception " + t.toString();
      if (_logger.isLoggable(Level.FINE)) {
        _logger.logp(Level.FINE, _className, "initialize", msg);
      }
      if (_logger.isLoggable(Level.SEVERE)) {
        _logger.logp(Level.SEVERE, _className, "initialize", "staffsupport.exception", new Object[] { t });
      }
      if (_logger.isLoggable(Level.SEVERE)) {
        _logger.logp(Level.SEVERE, _className, "initialize", "staffsupport.disabled");
      }
      // Wrapping the disable exception in a warning reports the bad configuration while still
      // keeping the component out of service.
      throw new ConfigurationWarning(new ComponentDisabledException(t));

    } finally {
       if (_logger.isLoggable(Level.FINER)) {
         _logger.exiting(_className, "initialize");
       }
    } // end of try / catch 

  } // end of initialize 

  /**
   * Start the StaffSupportComponent.
   */
  public void start() {
    if (_logger.isLoggable(Level.FINER))
      _logger.entering(_className, "start");

    if (_logger.isLoggable(Level.INFO)) {
      _logger.logp(Level.INFO, _className, "start", "staffsupport.started.success");
    }

    if (_logger.isLoggable(Level.FINER))
      _logger.exiting(_className, "start");

  } /* end of start() */

  public void stop() {
    if (_logger.isLoggable(Level.FINER)) {
      _logger.entering(_className, "stop");
    }

    // This clears the static field through this, so getInstance returns null afterwards and
    // expandWASVariablesInString returns null.
    this.instance = null;
    
    if (_logger.isLoggable(Level.FINER)) {
      _logger.exiting(_className, "stop");
    }
  } /* end of stop */

  public void destroy() {
    if (_logger.isLoggable(Level.FINER))
      _logger.entering(_className, "destroy");

    if (_logger.isLoggable(Level.INFO)) {
      _logger.logp(Level.INFO, _className, "destroy", "staffsupport.stopping");
    }

    if (_logger.isLoggable(Level.FINER))
      _logger.exiting(_className, "destroy");

  } /* end of destroy() */

  /**
   * Returns the StaffServiceImpl instance.
   * 
   * @return The StaffServiceImpl instance.
   */
  public static StaffServiceImpl getInstance() {
    // The result may be null; callers must check it.
    return instance;
  }
  
  /**
   * Expands the variables in the given string via expandVariable(String).
   */
  public String expandString(String aString) throws IllegalArgumentException {
    // expandVariable is not declared in this class, so it comes from WsComponentImpl.
    return expandVariable(aString);
  }

  /**
   * Wrapper method for WsServiceRegistry.getService().
   * @see com.ibm.wsspi.runtime.service.WsServiceRegistry#getService(Object, Class) for more.
   */
  protected Object getService(Class ofClass) {
  	if (TraceLog.isTracing) TraceLog.entry(ofClass);

  	Object service = null;
  	try {
  	  // Checked exceptions from the registry are turned into an Error, so callers need no throws
  	  // clause. Inside initialize, that Error is caught by the Throwable handler.
  	  service = WsServiceRegistry.getService(this, ofClass);
  	} catch (Exception e) {
  	  if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception attempting to get the service: " + ofClass);
        TraceLog.trace(TraceLogger.LEVEL_FINE, e);
  	  }
  	  throw new Error(e);
  	}

  	if (TraceLog.isTracing) TraceLog.exit(service);
  	return service;
  } // end of getService()
  

} /* end of StaffServiceImpl class */
