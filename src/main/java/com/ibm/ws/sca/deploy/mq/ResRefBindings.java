/*
 * Holds one resource-reference binding: an id, a JNDI name, a login configuration name, a
 * reference href, and an ordered list of nested Properties entries. Callers fill it through
 * setters and the two addProperties overloads. The string overload builds a Properties and hands
 * it to the object overload, which drops duplicates. Equality for both the binding and its
 * Properties rests on id alone, so records with the same id but different other fields compare
 * equal and hash alike.
 */
package com.ibm.ws.sca.deploy.mq;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResRefBindings {
    public static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of IBM\n"
                    + "5724-I82 5724-L01 5655-N53 5655-R15            \n"
                    + "(C) Copyright IBM Corporation 2006 All Rights Reserved.\n"
                    + "US Government Users Restricted Rights - Use, duplication or disclosure\n"
                    + "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
    /**
     * Class-level logger, used here only to report ignored duplicate properties at debug level.
     */
    private static final Log log = LogFactory.getLog(ResRefBindings.class);
    
    private String id;

    private String jndiName;

    private String loginConfigurationName;

    private String resourceRefHref;

    /**
     * Raw list of Properties in insertion order; addProperties keeps out any entry whose id
     * matches one already stored.
     */
    private List properties = new ArrayList();
    
    public ResRefBindings() {
    	super();
    }

    /**
     * @return Returns the loginConfigurationName.
     */
    public String getLoginConfigurationName() {
        return loginConfigurationName;
    }

    /**
     * @param loginConfigurationName
     *            The loginConfigurationName to set.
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
     *            The id to set.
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
     *            The jndiName to set.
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
     *            The resourceRefHref to set.
     */
    public void setResourceRefHref(String resourceRefHref) {
        this.resourceRefHref = resourceRefHref;
    }

    /**
     * Add a property
     * 
     * @param prop
     */
    public void addProperties(Properties prop) {
        // contains uses Properties.equals, which compares only ids. Adding ("p1","a","x") after
        // ("p1","b","y") keeps the first entry and discards the new name and value, logging only
        // when debug is on.
        if (properties.contains(prop)) {
            if (log.isDebugEnabled()) {
                log.debug("A duplicated property in ResRefBindings is ignored.",
                        prop);
            }
            return;
        }
        properties.add(prop);
    }

    /**
     * Remove a property
     * 
     * @param prop
     */
    public void removeProperties(Properties prop) {
        // Removes the first entry whose id equals prop's id, even if name and value differ; does
        // nothing when no id matches.
        properties.remove(prop);
    }

    /**
     * Get all the properties
     * 
     * @return A unmodifiable list of the properties
     */
    public List getAllProperties() {
        // A read-only view of the live list: later add or remove calls on the binding show through
        // it, while changing the view throws UnsupportedOperationException.
        return Collections.unmodifiableList(properties);
    }

    /**
     * Add a property
     * 
     * @param propId
     * @param propName
     * @param propValue
     */
    public void addProperties(String propId, String propName, String propValue) {
        Properties prop = new Properties(propId, propName, propValue);
        // Goes through the object overload so the same duplicate-id check applies.
        this.addProperties(prop);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof ResRefBindings) {
            ResRefBindings binding = (ResRefBindings) o;
            // Equal when both ids are null or the id strings are equal; jndiName, login name, href
            // and properties play no part.
            return this.id == null ? binding.getId() == null : this.id
                    .equals(binding.getId());
        }

        return false;
    }

    public int hashCode() {
        // Agrees with equals: a null id hashes to the fixed 17, otherwise to the id's hash.
        return this.id == null ? 17 : this.id.hashCode();
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("id=");
        // The list prints through ArrayList.toString, which calls each entry's toString, e.g.
        // [id=p1, name=a, value=x].
        return buffer.append(id).append(", ").append("jndiName=").append(
                jndiName).append(", \n").append("loginConfigurationName=")
                .append(loginConfigurationName).append(", \n").append(
                        "resourceRefHref=").append(resourceRefHref).append(
                        ", \n").append("properties=").append(properties)
                .toString();
    }

    /**
     * Mutable id/name/value entry whose equals and hashCode look only at id, so changing id alters
     * which list lookups match it.
     */
    public static class Properties {
        private String id;

        private String name;

        private String value;

        public Properties(String id, String name, String value) {
            this.id = id;
            this.name = name;
            this.value = value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }

            if (o instanceof ResRefBindings.Properties) {
                ResRefBindings.Properties p = (ResRefBindings.Properties) o;
                return this.id == null ? p.getId() == null : this.id.equals(p
                        .getId());
            }

            return false;
        }

        public int hashCode() {
            // A null id hashes to 19, otherwise to the id's hash, keeping equal entries' hashes
            // equal.
            return this.id == null ? 19 : this.id.hashCode();
        }

        public String toString() {
            StringBuffer buffer = new StringBuffer("id=");
            return buffer.append(id).append(", name=").append(name).append(
                    ", value=").append(value).toString();
        }
    }
}
