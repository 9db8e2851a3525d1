/*
 * Holds one resource-reference binding: an id, a JNDI name, a login configuration name, a resource
 * reference href and a list of nested Properties entries. Both this class and Properties define
 * identity by id alone. equals and hashCode compare only the id, and two null ids count as equal.
 * addProperties relies on that identity to skip a property whose id is already listed, logging the
 * skip at debug level. removeProperties removes by the same identity. getAllProperties exposes the
 * list only as a read-only view.
 */
package com.ibm.ws.sca.deploy.eis;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResRefBindings {
    
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";
    
    /**
     * Used only to report skipped duplicate properties.
     */
    private static final Log log = LogFactory.getLog(ResRefBindings.class);
    
    private String id;
    private String jndiName;
    private String loginConfigurationName;
    private String resourceRefHref;
    /**
     * Holds at most one entry per id, because addProperties enforces that. Callers reach it only
     * through the add, remove and read-only accessor methods.
     */
    private List properties = new ArrayList();
    
    public ResRefBindings() {
        
    }
    
    /**
     * @return Returns the loginConfigurationName.
     */
    public String getLoginConfigurationName() {
        return loginConfigurationName;
    }
    
    /**
     * @param loginConfigurationName
     *                       The loginConfigurationName to set.
     */
    public void setLoginConfigurationName(String loginConfigurationName) {
        this.loginConfigurationName = loginConfigurationName;
    }
    
    /**
     * @return Returns the id.
     */
    public String getId() {
        return id;
    }
    
    /**
     * @param id
     *                       The id to set.
     */
    public void setId(String id) {
        this.id = id;
    }
    
    /**
     * @return Returns the jndiName.
     */
    public String getJndiName() {
        return jndiName;
    }
    
    /**
     * @param jndiName
     *                       The jndiName to set.
     */
    public void setJndiName(String jndiName) {
        this.jndiName = jndiName;
    }
    
    /**
     * @return Returns the resourceRefHref.
     */
    public String getResourceRefHref() {
        return resourceRefHref;
    }
    
    /**
     * @param resourceRefHref
     *                       The resourceRefHref to set.
     */
    public void setResourceRefHref(String resourceRefHref) {
        this.resourceRefHref = resourceRefHref;
    }
    
    public void addProperties(Properties prop){                        
        // contains uses Properties.equals, which compares ids only, so the first entry for an id
        // wins. Adding ("p1","a","x") and then ("p1","b","y") leaves only the first, and its name
        // and value are not updated.
        if (properties.contains(prop)){    	 	
            if (log.isDebugEnabled()) {
                log.debug("A duplicated property in ResRefBindings is ignored.", prop);
	    }	
        } else
            properties.add(prop);
     }
    
    public void removeProperties(Properties prop){     	    	
        // Removes the first entry whose id matches, whatever its name and value. If no entry has
        // that id, nothing changes.
        properties.remove(prop);   
    }
    
    
    public List getAllProperties(){    	
        // The view reflects later adds and removes. Any attempt to modify it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(properties);    	
    }
     
   
    
    /**
     * Wraps the three values in a new Properties and applies the same duplicate-id rule.
     */
    public void addProperties(String propId, String propName, String propValue){
        Properties prop = new Properties(propId, propName, propValue);
        addProperties(prop);
    }
    
    public boolean equals(Object o) {
        if (o == this)
            return true;
        
        if (o instanceof ResRefBindings) {
            ResRefBindings binding = (ResRefBindings) o;
            // jndiName, loginConfigurationName, resourceRefHref and the properties are ignored, so
            // two bindings with the same id are equal even if all else differs.
            return (id == null) ? binding.getId() == null : id
                    .equals(binding.getId());
        }
        
        return false;
    }
    
    public int hashCode() {
        // A null id maps to the constant 17. Equal objects share an id, so they always share a
        // hash code.
        return id == null ? 17 : id.hashCode();
    }
    
    public String toString() {
        return new StringBuffer("id=").append(id).append(", ").append("jndiName=").append(jndiName)
                .append(", \n").append("loginConfigurationName=").append(loginConfigurationName).append(", \n")
                .append("resourceRefHref=").append(resourceRefHref).append(", \n")
                .append("properties=").append(properties)
                  .toString();
    }

    /**
     * A mutable id, name and value triple whose identity is its id alone.
     */
    public static class Properties
    {
       private String id;
       private String name;
       private String value;
    
       public Properties(String id, String name, String value){
         this.id = id;
         this.name = name;
         this.value = value;
       }
       
       /**
         * @return Returns the id.
         */
        public String getId() {
            return id;
        }
        
        /**
         * @param id
         *                       The id to set.
         */
        public void setId(String id) {
            // Changing the id of an entry already in a ResRefBindings list changes how later
            // duplicate checks and removals match it.
            this.id = id;
        }
        
        /**
         * @return Returns the name.
         */
        public String getName() {
            return name;
        }
        
        /**
         * @param name
         *                       The name to set.
         */
        public void setName(String name) {
            this.name = name;
        }
        
        /**
         * @return Returns the value.
         */
        public String getValue() {
            return value;
        }
        
        /**
         * @param value
         *                       The value to set.
         */
        public void setValue(String value) {
            this.value = value;
        }
             
        public boolean equals(Object o) {
            if (o == this)
                return true;
            
            if (o instanceof Properties) {
                Properties p = (Properties) o;
                // Only ids are compared, so entries with the same id but different names or values
                // are equal.
                return (id == null) ? p.getId() == null : id
                        .equals(p.getId());
            }
            
            return false;
        }
        
        public int hashCode() {
            // A null id maps to the constant 19, which keeps hashCode consistent with the id-only
            // equals.
            return id == null ? 19 : id.hashCode();
        }
        
        public String toString() {
            return new StringBuffer("id=").append(id).append(", ").append("name=").append(name)
                    .append(", ").append("value=").append(value)
                    .toString();
        }
        
    }
    
}
