package com.ibm.bpe.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 *  
 * This class realizes a MultiHashMap. The difference to a hash map is that
 * they values (not the keys) are of type collection, e.g. if you put in the
 * key-value pair ("key1","value1") and you put after this ("key1","value2"), then
 * the value of the key "key1" is a collection of Strings with the elements
 * "value1" and "value2".
 *
 */
public class MultiHashMap extends HashMap {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";
    
	//properties
	private static final long serialVersionUID = 1L;

	/**
	 * Contructor, same as {@link java.util.HashMap#HashMap(int)}
	 * @param initialCapacity
	 */
	public MultiHashMap(int initialCapacity) {
		super(initialCapacity);
	}
	
	/**
	 * Contructor, copies the entries of the given map through {@link #put(Object, Object)}
	 * @param mapToCopy
	 */
	public MultiHashMap(Map mapToCopy) {
		super();
		putAll(mapToCopy);
	}
	
	/**
	 * Contructor, same as {@link java.util.HashMap#HashMap()}
	 */
	public MultiHashMap() {
	    super();
	}
	
	/**
	 * Returns true if the map contains the input object as a value of a key,
	 * false otherwise
	 */
	public boolean containsValue(Object value) {
	    if (TraceLog.isTracing) {
			TraceLog.entry(value);
	    }
        // Every stored value is expected to be an ArrayList, so the search looks inside each list
        // rather than at the lists themselves; a value that is not an ArrayList here causes a
        // ClassCastException.
        Collection values = super.values();
        Iterator iter = values.iterator();
        while (iter.hasNext()) {
            ArrayList al = (ArrayList) iter.next();
            if (al.contains(value)) {
			    if (TraceLog.isTracing) {
					TraceLog.exit("The value " + value + " was found.");
			    }
                return true;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit("The value " + value + " was not found.");
	    }
	    return false;
	}
	
	/**
	 * Removes the value from the ArrayList with the index key from this
	 * MultiHashMap
	 * @param key
	 * @param item
	 * @return the removed element
	 */
	public Object remove_2(Object key, Object item) {
	    
	    if (TraceLog.isTracing) {
			TraceLog.entry(key, item);
	    }
	    
	    Object result = null;
	    
	    ArrayList al = (ArrayList) super.get(key);
	    
	    if (al == null) {
			if (TraceLog.isTracing) {
			    TraceLog.exit(result);
	    	}
		    return result;
	    }
	    
	    // A missing item leaves the list untouched, and the result stays null.
	    int i = al.indexOf(item);
	    
	    if (i != -1) {
			if (TraceLog.isTracing) {
			    TraceLog.trace(TraceLogger.TYPE_DEBUG, "The item " + item
						+ " with key" + key + " was found.");
			}
			result = al.get(i);
			al.remove(i);
	    }
	    
	    // An empty list is never left behind, so a key is present only while it has at least one
	    // element; a list stored empty through put is also removed here.
	    if (al.size() == 0) {
			super.remove(key);
	    }
	    
	    if (TraceLog.isTracing) {
			TraceLog.exit(result);
	    }
	    
	    return result;
	}
	
	/**
	 * Returns a collection of all values from this hash map of all key.
	 * Because each key has an arraylist as an value the returned value is
	 * an array list which consists of the values of all keys of this hash map.
	 */
	public Collection values()
	{
	    if (TraceLog.isTracing){
	        TraceLog.entry();
	    }
        ArrayList result = new ArrayList();
        // The lists are flattened into one new list, so duplicates across keys are kept and
        // changes to the result do not reach the map.
        ArrayList al = new ArrayList(super.values());
	    Iterator iter = al.iterator();
	    while (iter.hasNext())
	    {
	        Collection temp = (Collection) iter.next();
	        result.addAll(temp);
	    }
	    if (TraceLog.isTracing) {
		    TraceLog.exit("Returning values " + result);
        }
        return result;
	}


    /**
     * Puts the value into the list stored for the key in this MultiHashMap.
     * @param key
     * @param value
     * @return Object a copy of the old list, if the input value was an ArrayList
     * and the key was already set; the equal element already in the list, if the
     * input value was no list; null otherwise.
     */
	public Object put(Object key, Object value) {
		
	    if (TraceLog.isTracing){
			TraceLog.entry(key, value);
	    }        
        Object result = null;
        // Each key maps to one list; equal elements are kept once per key, and for example putting
        // "a" twice under a key leaves a list of size one.
        ArrayList al = (ArrayList) super.get(key);

        if (value instanceof ArrayList) {
            if (al != null) { //list found, merge the new elements
                // The clone is taken before merging, so the caller gets the list as it was before
                // this call.
                result = al.clone();
                Iterator iter = ((ArrayList)value).iterator();
                while (iter.hasNext()) {
                    Object temp = iter.next();
                    if (!al.contains(temp)) {
                        al.add(temp);
                    }
                }
            } else { //nothing found
                // The caller's list is stored as it is rather than copied, so later changes to it
                // show up in this map.
                super.put(key, value);
			}
        } else if (value instanceof Collection) {
		    if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input value is instance " +
		        "of collection but no array list.");
		    }
            // Only ArrayList values can be merged, and any other collection is rejected so that
            // the stored values stay ArrayLists.
            throw new IllegalArgumentException();
		} else {
		    if (al != null) {
				if (al.contains(value)) {
		    	    result = al.get(al.indexOf(value));
		    	} else{
		    	    al.add(value);
		    	}
		    } else { //key is new, create a list for the value
			    ArrayList nal = new ArrayList();
			    nal.add(value);
			    super.put(key, nal);
		    }
		}
	    if (TraceLog.isTracing) {
		    TraceLog.exit("Returning value " + result);
        }
		return result;
	
	}
	
	public void putAll(Map mapToPut)
	{
	    if (TraceLog.isTracing){
	        TraceLog.entry(mapToPut);
	    }
	    Set set = mapToPut.entrySet();
		Iterator iter = set.iterator();
		while (iter.hasNext()) {
			Map.Entry me = (Map.Entry) iter.next();	
			Object key = me.getKey();
			Object value = me.getValue();
			// Each entry goes through put, so its values are merged with existing lists instead of
			// replacing them.
			put(key, value);
		}
	    if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/**
	 * Returns a formated string representation of this MultiHashMap object
	 * 
	 * @return a String representing this object
	 */
	public String toString() {
		String result = new String();
		// The lists are joined without separators or keys.
		Iterator iter = super.values().iterator();
		while (iter.hasNext()) {
			result = result.concat(iter.next().toString());
		}
		return result;
	}

}
