/*
 * Keeps, for each template key, a list of template versions with their valid-from date and OID. It
 * answers which version applies at a given date. `add` and `remove` change the per-key lists, and
 * `getBestMatching` reads them. All three are synchronized on the cache instance, so they share
 * one lock over the map and every list. Entries are `SortedTupel` objects whose ordering and
 * equality depend only on the date.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.TraceLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Cache class managing template versions.
 */
final class TemplateVersionCache {
    
    public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor 2007.\n\n";

    /**
     * Maps each `TemplateKey` to a `SortedList` of `SortedTupel` entries, one per valid-from date.
     * It is only accessed inside this class's synchronized methods.
     */
    private final Map /*<TemplateKey, SortedList>*/ _templateKeyMap =
        new HashMap();
  
    /**
     * must be synch
     */    
    final synchronized void add(final TemplateKey theKey, 
          final UTCDate validFrom, final OID theOID) 
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(theKey + ", " + validFrom + ", " + theOID);
        }
                
        // lookup the sorted list containing the versions
        SortedList beListSorted = (SortedList) _templateKeyMap.get(theKey);
        // The first version added for a key creates the list and registers it in the map. Later
        // versions for the same key reuse that list.
        if (beListSorted == null) {
            // no sorted list avail for key
            // create it
            beListSorted = new SortedList();
            // initialize with first values
            beListSorted.add(new SortedTupel(validFrom, theOID));
            _templateKeyMap.put(theKey, beListSorted); // remember new list
        } else {
            // add version to existing list
            beListSorted.add(new SortedTupel(validFrom, theOID));
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(beListSorted));
        }
    }
    
    /**
     * must be synch
     * @return true if I found a matching entry that was removed
     */
    final synchronized boolean remove(final TemplateKey theKey,
                final UTCDate validFrom) 
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(theKey + ", " + validFrom + ", ");
        }
        // Stays false when the key has no list, or when `SortedList.remove` reports that nothing
        // was removed.
        boolean result = false;
        
        // lookup sorted list for key
        SortedList beListSorted = (SortedList) _templateKeyMap.get(theKey);
        // `remove` never takes an emptied list out of the map. `getBestMatching` then finds no
        // entries for that key and returns null.
        if (beListSorted != null) {
            // The probe carries no OID. Because `equals` and `compareTo` look only at the date, it
            // matches a stored entry with the same valid-from date, whatever that entry's OID is.
            result = beListSorted.remove(new SortedTupel(validFrom));
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(result));
        }
        return result;
    }

    /**
     * Synchronized like add and remove, so it reads the map and lists while holding this
     * cache's lock.
     */
    final synchronized OID getBestMatching(final TemplateKey theKey, final UTCDate theDate) {
        if (TraceLog.isTracing) {
            TraceLog.entry(theKey + ", " + theDate + ", ");
        }
                
        OID result = null;
        // lookup sorted list for key
        SortedList beListSorted = (SortedList) _templateKeyMap.get(theKey);
        if (beListSorted != null) {
            final Iterator iter = beListSorted.forward();
            while (iter.hasNext()) {
                final SortedTupel pair = (SortedTupel) iter.next();
                // The loop stops at the first entry whose date is not strictly before `theDate`,
                // so the result is the OID of the last entry visited before that. Example: with
                // entries dated 1, 5, 9 visited in that order and `theDate` 6, the result is the
                // OID dated 5. With `theDate` 5 the result is the OID dated 1. With `theDate` 1,
                // or no list, it is null.
                if (!pair.getDate().before(theDate)) {
                    break;
                }
                result = pair.getOID();
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit(String.valueOf(result));
        }
        return result;
    }
    
    /**
     * Pairs a valid-from date with a version OID. `compareTo`, `equals` and `hashCode` all use
     * only `_date`, so they agree with each other.
     */
    private final class SortedTupel implements Comparable {

        public static final String COPYRIGHT =
          "\n\n(C) Copyright Sample Vendor 2007.\n\n";

        
        private final UTCDate _date;
        
        private final OID _oid;
        
        SortedTupel(final UTCDate theDate, final OID theOID) {
            _date = theDate;
            _oid = theOID;
        }
        
        SortedTupel(final UTCDate theDate) {
            // Builds a date-only probe for lookups such as `remove`, where the OID does not take
            // part in matching.
            this(theDate, null);
        }
        
        /**
         * @see java.lang.Comparable#compareTo(java.lang.Object)
         */
        public int compareTo(final Object theObject) {
            // Casts without checking, so comparing with anything other than a `SortedTupel` throws
            // `ClassCastException`.
            return _date.compareTo(((SortedTupel) theObject)._date);
        }
        
        UTCDate getDate() {
            return _date;
        }
        
        OID getOID() {
            return _oid;
        }

        /**
         * @see java.lang.Object#equals(java.lang.Object)
         */
        public boolean equals(final Object theObject) {
            if (this == theObject) {
                return true;
            }
            if (!(theObject instanceof SortedTupel)) {
                return false;
            }
            final SortedTupel tupel = (SortedTupel) theObject;
            // `_oid` is ignored here, so two versions with the same date count as equal even if
            // their OIDs differ.
            return _date.equals(tupel._date);
        }

        /**
         * @see java.lang.Object#hashCode()
         */
        public int hashCode() {
            return _date.hashCode();
        }
        
        /**
         * @see java.lang.Object#toString()
         */
        public String toString() {
            final StringBuffer sb = new StringBuffer("[");
            sb.append(_date);
            sb.append(", ");
            sb.append(_oid);
            sb.append(']');
            return sb.toString();
        }
        
    }
    
}
