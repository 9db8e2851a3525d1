package com.ibm.wbit.index.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A structure that can contain zero, one, or multiple entries
 * with the same key.
 *
 * The objects that can be stored in this map cannot be null and cannot be Lists.
 *
 */
public class MultiTargetMap {
	private static final String copyright = "Licensed Material - Property of Example Vendor " +
		" 5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. " +
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Example Vendor Inc.".intern();
	
	private Map fStoreMap;
	private int fObjectCount;
	private IKeyGenerator fKeyGenerator;
	
    /**
     * Create an empty MultiTargetMap
     */
	public MultiTargetMap() {
	    this((IKeyGenerator)null);
    }
	
	/**
	 * Create an empty MultiTargetMap that uses the supplied key generator to
	 * compute keys of objects when they are added to this map.
	 * @param keyGenerator
	 */
	public MultiTargetMap(IKeyGenerator keyGenerator) {
	    fStoreMap = new HashMap();
        fObjectCount = 0;
        fKeyGenerator = keyGenerator;
	}
	
	/**
	 * Create a MultiTargetMap that contains the same elements as another map
	 * @param map     The map to copy.
	 */
	public MultiTargetMap(MultiTargetMap map) {
	    // The delegation only sets defaults that are overwritten below. Bucket lists are copied, so
	    // an add to or remove from a bucket in one map does not show in the other.
	    this();
	    fStoreMap = new HashMap(map.fStoreMap);
	    for (Iterator iter = fStoreMap.entrySet().iterator(); iter.hasNext();) {
	        Map.Entry entry = (Map.Entry)iter.next();
	        if (entry.getValue() instanceof List) {
	            entry.setValue(new ArrayList((List)entry.getValue()));
	        }
	    }
	    fObjectCount = map.fObjectCount;
	    fKeyGenerator = map.fKeyGenerator;
	}
	
	/**
	 * Add an object to the map
	 * @param objectToAdd
	 * @return true if the object was added, false if not (e.g., it was already added)
	 */
	public boolean add(Object objectToAdd) {
		boolean added = false;
		// Null and List arguments are ignored and return false, so the count stays unchanged.
		if (objectToAdd != null && !(objectToAdd instanceof List)) {
		    
			// The store map is keyed by the object's key.  The store map
			// may have a single object with a particular key
			// or a list of objects with the same key. 
			Object objectsTargeted = null;
			// Unequal objects may share a key, for example two objects whose hashCode is 42. They
			// then live together in one bucket list, and equals decides whether an add is a
			// duplicate.
			Integer key = getKeyFor(objectToAdd);
			Object existing = fStoreMap.get(key);
			if (existing == null) {
				// No objects with same key found
				// Save object
				objectsTargeted = objectToAdd;
				added = true;
			}
			else {
				if (existing instanceof List) {
					List targetList = (List)existing;
					// An in-place add to an existing list needs no put, so objectsTargeted stays
					// null here.
					if (!targetList.contains(objectToAdd)) {
						// Add object to list
						targetList.add(objectToAdd);
						added = true;
					}
				}
				else {
					// A second distinct object turns the single entry into a two-element list. An
					// equal object is a duplicate and returns false.
					if (!existing.equals(objectToAdd)) {
						// Create new list and add both objects
						List newTargetList = new ArrayList();
						newTargetList.add(existing);
						newTargetList.add(objectToAdd);
						objectsTargeted = newTargetList;
						added = true;
					}
				}
			}
			
			// objectsTargeted is set only when the stored value must be replaced, that is, for a
			// new key or a single entry being promoted to a list.
			if (objectsTargeted != null) {
				fStoreMap.put(key, objectsTargeted);
			}
		}
		
		if (added) {
			fObjectCount++;
		}

		return added;
	}


    /**
     * Compute or get the key of the supplied object.
     * @param object
     * @return key
     */
	public Integer getKeyFor(Object object) {
	    // A null object gets key 0. Without a generator the key is the object's hashCode, so equal
	    // objects must have equal hash codes or remove will not find them.
	    Integer key = null;
	    if (object == null) {
            key = new Integer(0);
	    } else if (fKeyGenerator == null) {
	        key = new Integer(object.hashCode());
	    } else {
	        key = fKeyGenerator.keyFor(object);
	    }
	    return key;
	}

	/**
	 * Add an object with a specific key to the map. The key can be
	 * obtained from getKeyFor.
	 * @param objectToAdd
	 * @param key
	 * @return true if the object was added, false if not (e.g., it was already added)
	 */
	public boolean add(Object objectToAdd, Integer key) {
		ErrorUtils.assertNotNull(objectToAdd, "objectToAdd");
		ErrorUtils.assertNotNull(key,         "key");
		
		boolean added = false;
		if (!(objectToAdd instanceof List)) {
		    
			// The store map is keyed by the object's key.  The store map
			// may have a single object with a particular key
			// or a list of objects with the same key. 
			Object objectsTargeted = null;
			Object existing = fStoreMap.get(key);
			if (existing == null) {
				// No objects with same key found
				// Save object
				objectsTargeted = objectToAdd;
				added = true;
			}
			else {
				if (existing instanceof List) {
					List targetList = (List)existing;
					if (!targetList.contains(objectToAdd)) {
						// Add object to list
						targetList.add(objectToAdd);
						added = true;
					}
				}
				else {
					if (!existing.equals(objectToAdd)) {
						// Create new list and add both objects
						List newTargetList = new ArrayList();
						newTargetList.add(existing);
						newTargetList.add(objectToAdd);
						objectsTargeted = newTargetList;
						added = true;
					}
				}
			}
			
			if (objectsTargeted != null) {
				fStoreMap.put(key, objectsTargeted);
			}
		}
		
		if (added) {
			fObjectCount++;
		}

		return added;
	}
	
	/**
	 * Add a set of objects to the map
	 * @param objectsToAdd
	 */
	public void add(Object[] objectsToAdd) {
		for (int i = 0; i < objectsToAdd.length; i++) {
			add(objectsToAdd[i]);
		}
	}
	
	/**
	 * Remove an object from the map
	 * @param objectToRemove
	 * @return the object if it was removed, null if it wasn't found.
	 */
	public Object remove(Object objectToRemove) {
		Object objectRemoved = null;
		
		if (objectToRemove != null && !(objectToRemove instanceof List)) {
		
		    Integer key = getKeyFor(objectToRemove);
			Object existing = fStoreMap.get(key);
			// A bare single entry is removed when it is equal. A List value never equals the
			// non-List argument, so buckets fall through to the scan below.
			if (objectToRemove.equals(existing)) {
				fStoreMap.remove(key);
				objectRemoved = existing;
			}
			else {
				if (existing instanceof List) {
					List targetList = (List)existing;
					
					for (Iterator iter = targetList.iterator(); iter.hasNext();) {
						Object object = iter.next();
						if (objectToRemove.equals(object)) {
							iter.remove();
							objectRemoved = object;
							break;
						}
					}
					
					// This keeps the store's shape: a bucket left with one element goes back to a
					// bare object, and an empty bucket is dropped.
					int size = targetList.size();
					if (size == 1) {
						Object remainingObject = targetList.get(0);
						fStoreMap.put(key, remainingObject);
					}
					else if (size == 0){
						fStoreMap.remove(key);
					}
				}
			}
		}
		
		if (objectRemoved != null) {
			fObjectCount--;
		}
		
		return objectRemoved;
	}
	
	/**
	 * Remove all objects from the map.
	 */
	public void removeAll() {
		// When the count is zero the store is already empty, so clearing can be skipped.
		if (fObjectCount > 0) {
			fStoreMap.clear();
			fObjectCount = 0;
		}
	}

	/**
	 * Return the number of objects in the map
	 * @return number of objects in the map.
	 */
	public int getCount() {
		return fObjectCount;
	}
	
	/**
	 * Get all the objects contained by the map with the key
	 * @param key
	 * @return objects
	 */
	public List get(Integer key) {
	    List objects = null;
	    
	    Object objectsInMap = fStoreMap.get(key);
        if (objectsInMap instanceof List) {
            objects = (List)objectsInMap;
        } else {
            objects = new ArrayList();
            if (objectsInMap != null) {
                objects.add(objectsInMap);
            }
        }
        
	    return objects;
	}
	
	/**
	 * Return a list of the objects in this map.
	 * @return list of objects in this map
	 */
	public List asList() {
		List objects = new ArrayList();
		
		for (Iterator iter = fStoreMap.values().iterator(); iter.hasNext();) {
			Object entry = iter.next();
			if (entry instanceof List) {
				objects.addAll((List)entry);
			}
			else {
				objects.add(entry);
			}
		}
		
		return objects;
	}

}
