package com.ibm.wbiserver.migration.ics.map;

import com.ibm.wbiserver.migration.ics.map.models.Map;

import java.util.HashMap;

/**
 * Maintains a repository of generated maps.
 */
public class MapManager {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; //$NON-NLS-1$

    /**
     * A single shared instance; every generated map is registered here by MapMigrator.generate,
     * and the HashMaps are not synchronized.
     */
    public static final MapManager INSTANCE = new MapManager();

    private HashMap polymorphicMapByName = null;

    private HashMap mapByName = null;

    private HashMap mapByType = null;

    // forbid instantiation
    private MapManager() {

        super();
        polymorphicMapByName = new HashMap();
        mapByName = new HashMap();
        mapByType = new HashMap();
    }

    /**
     * Returns the live map, so callers that change it change the manager's state.
     */
    public HashMap getPolymorphicMapByName() {

        return polymorphicMapByName;
    }

    protected void setPolymorphicMapByName(HashMap map) {

        this.polymorphicMapByName = map;
    }

    /**
     * Helper method to retrieve the output BO types of the polymorphic map
     * (a map with more than one output BO) with the given name.
     * 
     * @param outputType - name of the map
     * @return - an array of output BO types, or null if none is registered
     */
    public Object[] getPolymorphicMapByName(String outputType) {

        return (Object[]) polymorphicMapByName.get(outputType);
    }

    public HashMap getMapByName() {

        return mapByName;
    }

    protected void setMapByName(HashMap map) {

        this.mapByName = map;
    }

    /**
     * Helper method to retrieve the output BO type of the map with the
     * indicated name.
     * 
     * @param name - name of the map to retrieve
     * @return - the output BO type of the map
     */
    public String getMapByName(String name) {

        return (String) mapByName.get(name);
    }

    public HashMap getMapByType() {

        return mapByType;
    }

    protected void setMapByType(HashMap map) {

        mapByType = map;
    }

    /**
     * Helper method to retrieve, for the given input BO type, a HashMap from
     * output BO type to the name of the map between the two types. The map
     * name is null when more than one map exists for a pair of types.
     *  
     */
    public HashMap getMapByType(String btypeName) {

        return (HashMap) mapByType.get(btypeName);
    }

    /**
     * Adds a map to this manager. Maps with exactly one input and one output
     * BO are registered by name and by type; maps with one input BO and
     * several output BOs are registered as polymorphic maps.
     * 
     * @param map
     */
    public void addMap(Map map) {

        // Maps with zero or several input BOs are dropped silently, so they are never found by
        // name, by type or as polymorphic maps.
        if (map.getInputBOs().size() != 1)
            return; // only maps with a single input BO are registered
        String name = map.getName();

        // A map with no output BO also takes this branch and is stored as polymorphic with an
        // empty array.
        if (map.getOutputBOs().size() != 1) {
            Object[] outputBOs = map.getOutputBOs().values().toArray();
            polymorphicMapByName.put(name, outputBOs);
        } else {
            // The BO values are turned to strings with toString(), so the keys of mapByType and
            // the values of mapByName are the type names that handleBOs stored as values.
            String source = map.getInputBOs().values().toArray()[0].toString();
            String target = map.getOutputBOs().values().toArray()[0].toString();
            mapByName.put(name, target);
            HashMap hashMap = (HashMap) mapByType.get(source);
            if (hashMap == null) {
                hashMap = new HashMap();
                hashMap.put(target, name);
                mapByType.put(source, hashMap);
            } else {
                // A second map for the same source and target pair stores null rather than either
                // name, so a lookup cannot tell a missing pair (via get) from an ambiguous one
                // without containsKey.
                if (hashMap.containsKey(target)) {
                    // Once a pair is null it stays null, since any later map for that pair hits
                    // containsKey again.
                    hashMap.put(target, null); // ambiguous
                } else {
                    hashMap.put(target, name);
                }
            }
        }
    }

    /**
     * Clears the maps registered by name and by type.
     */
    public void clear() {

        // polymorphicMapByName is not cleared, so polymorphic entries outlive a clear().
        mapByName.clear();
        mapByType.clear();
    }

    public String toString() {

        StringBuffer sb = new StringBuffer();
        sb.append("MapManager["); //$NON-NLS-1$
        // Polymorphic maps are left out of this text as well.
        sb.append("mapByName=").append(mapByName).append(", "); //$NON-NLS-1$ //$NON-NLS-2$
        sb.append("mapByType=").append(mapByType); //$NON-NLS-1$
        sb.append("]"); //$NON-NLS-1$
        return sb.toString();
    }

}
