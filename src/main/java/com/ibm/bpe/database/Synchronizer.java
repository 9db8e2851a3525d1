package com.ibm.bpe.database;

import com.ibm.bpe.api.QTID;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * The class Synchronizer holds lock objects. You can ask for the objects by
 * specifying a {@link com.ibm.bpe.api.QTID QTID}
 * and a code describing the synchronized part.
 */
final class Synchronizer {
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";
    private static final int TABLE_CAPACITY  = 512;
    private static final int ENTRIES_TO_CLEAR = 16;

    /*
     * The lock table and the access order of its keys.
     * Both are accessed only while holding the lock on STAFF_SEMAPHORE.
     */
    private Hashtable table;
    private List access_list;

    /**
     * The single instance; its monitor serializes the access to the lock table.
     */
    public static final Synchronizer STAFF_SEMAPHORE = new Synchronizer();


    private Synchronizer() {
        super();

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        table       = new Hashtable(TABLE_CAPACITY);
        access_list = new ArrayList();

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return;
    }

    /**
     * Returns the lock object for the given ID and code, creating it if
     * it does not exist yet.
     *
     * @param object the ID of the instance to synchronize
     * @param code describes, why the synchronize object is used
     * @return the lock object in the lock table
     */
    public Object get(QTID object, String code)
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(object + ", " + String.valueOf(code));
        }

        Object retVal = null;

        // The key is the ID's string followed by code, or the ID alone when code is null.
        // Different QTID objects with equal strings therefore get the same lock object.
        StringBuffer buffer = new StringBuffer(object.toString());
        if (code != null)
           buffer.append(code);

        String key = buffer.toString();
        // Table and list must change together, so both are updated only inside this block.
        synchronized (Synchronizer.STAFF_SEMAPHORE) {
            // check if exists in table :
            retVal = table.get(key);
            // On a miss, a new lock object is created and its key appended as the most recently
            // used.
            if (retVal == null) {
               if (TraceLog.isTracing) {
                   TraceLog.trace(TraceLogger.TYPE_DEBUG, "Key does not exist ... create new");
               }

                // create a new lock object
                retVal = new Object() {};

                // put it into the hashtable
                table.put(key, retVal);
                // remember the access order
                access_list.add(key);

                // limit table size, should be larger than the number of
                // threads that operate in parallel
                if (access_list.size() > Synchronizer.TABLE_CAPACITY) {
                   // At 513 keys the 16 oldest are dropped, leaving 497. A thread that later asks
                   // for a dropped key gets a new lock object.
                   if (TraceLog.isTracing) {
                       TraceLog.trace(TraceLogger.TYPE_DEBUG, "Remove less frequently used values");
                   }
                    // Remove the least recently used values
                    for (int i = 0; i < ENTRIES_TO_CLEAR; i++) {
                        // remove the object
                        key = (String)access_list.remove(0);
                        // remove the entry from the table
                        table.remove(key);
                    }
                }
            }
            else {
                // move the key to the end of the access list
                access_list.remove(key);
                // remove(key) matches by string equality, so each key stays in the list once,
                // oldest first.
                access_list.add(key);
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(retVal));
        }
        return retVal;
    }
}
