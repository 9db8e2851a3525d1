/*
 * Supplies bindings for staff plugin configurations: isUsedFor accepts only
 * StaffPluginConfiguration factories, getBindingObject wraps one in a PluginRef around a
 * StaffPluginConfig, and getNamePrefix returns staffsupport. setCache keeps this binder's entry in
 * a map supplied from outside.
 */
package com.ibm.ws.staffsupport;

import com.ibm.ejs.models.base.resources.J2EEResourceFactory;
import com.ibm.ejs.models.base.resources.J2EEResourceProvider;
import com.ibm.websphere.models.config.staffplugin.StaffPluginConfiguration;
import com.ibm.ws.runtime.component.binder.ResourceBinder;
import com.ibm.ws.runtime.component.binder.ResourceBindingException;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class StaffSupportResourceBinder implements ResourceBinder {

    static final String COPYRIGHT = "\n\n" + "(C) Copyright Sample Vendor 2002, 2007." + //
            "\n\n";


    static final String _className = StaffSupportResourceBinder.class.getName();
    /**
     * Trace calls below are guarded by isLoggable, so no work is done when FINER is off.
     */
    static final Logger _logger = Logger.getLogger(_className,
            "com.ibm.task.staffsupport.resources.StaffSupportMessages");

    protected static final String SS_PROPERTIES = "SS.PROPS";
    protected Map cache = null;


    public boolean isUsedFor(J2EEResourceFactory resourceFactory) {
        if (_logger.isLoggable(Level.FINER)) {
            _logger.entering(_className, "isUsedFor");
        }
        if (_logger.isLoggable(Level.FINER)) {
            _logger.exiting(_className, "isUsedFor");
        }
        return (resourceFactory instanceof StaffPluginConfiguration);
    }


    public String getNamePrefix() {
        if (_logger.isLoggable(Level.FINER)) {
            _logger.entering(_className, "getNamePrefix");
        }
        if (_logger.isLoggable(Level.FINER)) {
            _logger.exiting(_className, "getNamePrefix");
        }

        return "staffsupport";

    }


    public Object getBindingObject(J2EEResourceFactory resource)
            throws ResourceBindingException {

        if (_logger.isLoggable(Level.FINER)) {
            _logger.entering(_className, "getBindingObject");
        }

        // The cast works only for factories that isUsedFor accepts; any other factory throws
        // ClassCastException.
        StaffPluginConfig uwlConfig = new StaffPluginConfig(
                (StaffPluginConfiguration) resource);

        if (_logger.isLoggable(Level.FINER)) {
            _logger.exiting(_className, "getBindingObject");
        }
        return new PluginRef(uwlConfig);
    }


    public void activateProviderMBean(J2EEResourceProvider propertyGroup, String s) {
    }


    public void setCache(Map cache) {
        // Passing null removes this binder's entry from the previously held map. For a new map, an
        // empty HashMap is added under SS_PROPERTIES only if the key is absent.
        if (cache == null) {
            if (this.cache != null) {
                this.cache.remove(SS_PROPERTIES);
            }
        } else if (cache.get(SS_PROPERTIES) == null) {
            cache.put(SS_PROPERTIES, new HashMap(5));
        }
        this.cache = cache;
    }
}
