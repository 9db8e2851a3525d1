package com.ibm.bpe.util;

import com.ibm.websphere.ejbcontainer.LocalHomeAccessor;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Holds a cache of local ejbHome objects.
 */
public class LocalEJBCache {
  
	/**
	 * Entries remember the owning application so clear(String) can drop that application's homes
	 * without touching others.
	 */
	private static class Entry	{
	    private String  _appName;
	    private Object  _ejbHome;
    
	    /**
	     * Constructor.
	     */
	    public Entry(String appName, Object  localHome) {
	        _appName = appName;
	        _ejbHome = localHome;
	    } // Entry
    
	    /**
	     * Returns the app name.
	     * 
	     * @return The app name
	     */
	    public String getAppName() {
	        return _appName;
	    } // getAppName
    
	    /**
	     * Returns the local home.
	     * 
	     * @return The local home object
	     */
	    public Object getHome() {
	        return _ejbHome;
	    } // getHome
    
	    /**
	     * Copyright.
	     */
	    public static final String COPYRIGHT =
	            "\n\n(C) Copyright IBM Corporation 2004, 2005.\n\n";
	} // Entry

    /**
     * Gets the home or adds an entry to the hashtable.
     * 
     * @param appName
     *           the name of the application
     * @param jndiName
     *           the jndi name
     * @return the ejbHome object
     */
    public static Object lookup(String appName, String jndiName)
      throws NamingException {

        // The cache is keyed by JNDI name only, so a second application asking for the same name
        // gets the first one's home and stays tagged with the first app name.
        Entry entry = (Entry)_map.get(jndiName);

        // Check and put are not atomic; two threads can both look up and the later put wins, which
        // is harmless since each returns a valid home.
        if (entry == null) {

            Object object = LocalHomeAccessor.lookup(jndiName);
            entry = new Entry(appName, object);
            _map.put(jndiName, entry);
        }
        return entry.getHome();
    } // lookup

    /**
     * Clears entries for a specified app.
     * 
     * @param appName
     *           the name of the app
     */
    public static void clear(String appName) {
		// Hashtable iteration is not protected against concurrent changes; the remove must go
		// through the iterator to avoid ConcurrentModificationException.
		synchronized (_map) {
		Iterator i = _map.entrySet().iterator();
		while (i.hasNext()) {
			Entry entry = (Entry)((Map.Entry)i.next()).getValue();
			// A null appName matches nothing, because equals is called on the stored name.
			if(entry.getAppName().equals(appName)) {
        i.remove();
			}
		} // while
		} // synchronized
    } // clear

    /**
     * Clears all entries.
     */
    public static void clear() {
        _map.clear();
    }

    /**
     * The internal hashtable.
     */
    private static Hashtable _map = new Hashtable();
    
    /**
     * Copyright.
     */
    public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2004, 2007.\n\n";
} // LocalEJBCache
