package com.ibm.wsspi.monitoring.session;

import com.ibm.ws.monitoring.session.MonitoringSpecImpl;

import java.io.Serializable;
import java.util.logging.Level;

/**
 * Determines what log Levels are to be used for configured events.
 * 
 */
public interface MonitoringSpec extends Serializable {
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
    
    /**
     * The fully qualified interface name, usable as a lookup key for the spec, for example through
     * MonitoringContext.put.
     */
    public static final String KEY = MonitoringSpec.class.getName();
    /**
     * The field has the same name as the nested Manager type, so MonitoringSpec.Manager in an
     * expression means this instance. It is created when the interface is first initialized.
     */
    public static final Manager Manager = new MonitoringSpecImpl.Manager();
    
    /**
     * Logging Level for SCA Events
     * 
     * @return Logging Level for SCA Events
     */
    public Level getScaLogLevel();
    /**
     * Each event group has separate logging and CEI levels, so setting one leaves the other
     * unchanged.
     */
    public void setScaLogLevel(Level sCALogLevel);
    
    /**
     * CEI Level for SCA Events
     * 
     * @return CEI Level for SCA Events
     */
    public Level getScaCeiLevel();
    public void setScaCeiLevel(Level sCACeiLevel);
    
    /**
     * Logging Level for Component Events
     * 
     * @return Logging Level for Component Events
     */
    public Level getCompLogLevel();
    public void setCompLogLevel(Level entriesLevel);
    
    /**
     * CEI Level for Component Events
     * 
     * @return CEI Level for Component Events
     */
    public Level getCompCeiLevel();
    public void setCompCeiLevel(Level entriesLevel);
        
    /**
     * Gets the specification string this MonitoringSpec was configured with.
     * 
     * @return The monitoring specification string
     */
    String getSpec();
    
    /**
     * Binds a MonitoringSpec to the current session. createSessionMonitoringSpec builds one from a
     * spec string, and getSpec later returns that same string.
     */
    public static interface Manager {
        
        /**
         * Gives the MonitoringSpec of the current session.
         *
         * @return The MonitoringSpec of the current session
         */
        MonitoringSpec getSessionMonitoringSpec();
        
        /**
         * Creates a MonitoringSpec for the current session from the supplied specification.
         *
         * @return newly created MonitoringSpec
         */
        MonitoringSpec createSessionMonitoringSpec(String spec);
    }
}
