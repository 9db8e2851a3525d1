/*
 * Caches, per template key, a list of (validity date, template OID) entries sorted by date, and
 * answers which template version applies at a given date. The backing map is the distributed cache
 * found through JNDI when the dynacache is not disabled and the lookup succeeds; otherwise it is a
 * private HashMap. The methods add, remove and getBestMatching are synchronized on the instance
 * and share that one map. Lists are stored under the string form of the key and are changed in
 * place after they are fetched.
 */
package com.ibm.bpe.database.cache;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.SortedList;
import com.ibm.bpe.database.TemplateCache;
import com.ibm.bpe.database.TemplateKey;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.cache.DistributedMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TemplateVersionCache 
    implements TemplateCache
{

    public static final String COPYRIGHT = 
        "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

    //maps the string form of a TemplateKey to a SortedList of CacheTemplate entries
    private Map _templateKeyMap;
    /**
     * True when the map came from the JNDI distributed cache lookup, false when the local HashMap
     * fallback is in use.
     */
    private boolean _dynamic;
    
    public TemplateVersionCache()
    {
        //has a user explicitly disabled the dynacache?
        boolean disableDynaCache = Boolean.parseBoolean(Environment.getProperty("disableDynaCache"));
        
        // Boolean.parseBoolean gives false for a missing property, so the distributed cache is
        // tried unless the property is explicitly set to true.
        if ( ! disableDynaCache && ! Environment.isRuntimeVersionLessThan(0, 0, 0, 0))
        {
            String dynacacheName = Environment.getProperty("services/cache/BPCCache");
            
            try
            {
                // Any failure lands in the catch below and leaves the map null, which selects the
                // HashMap fallback; this includes a lookup result that is not a DistributedMap.
                _templateKeyMap = (DistributedMap) Environment.defensiveJndiLookup(dynacacheName);
            }
            catch (Exception e)
            {
                FFDCFilter.processException(e, TemplateVersionCache.class.getName(), "69");
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exception during lookup of dynacache instance lookup:" + e);
                }
            }
        }
        
        _dynamic = _templateKeyMap != null;
        
        if (!_dynamic)
        {
            _templateKeyMap = new HashMap();
        }
    }

    //dynaCache is thread safe, but HashMap isn't.

    /**
     * @see com.ibm.bpe.database.TemplateCache#add(com.ibm.bpe.database.TemplateKey, com.ibm.bpe.api.UTCDate, com.ibm.bpe.api.OID)
     */
    public final synchronized void add(TemplateKey key, UTCDate date, OID tid) 
    {
        if (TraceLog.isTracing)
            TraceLog.entry(key + ", " + date + ", " + tid);
        
        // Lists are stored under key.toString(), so two TemplateKey objects with the same string
        // form share one list.
        SortedList sl = (SortedList)_templateKeyMap.get(key.toString());
        // CacheTemplate equality and ordering use only the date, so a second OID for a date
        // already cached is dropped by the contains check below and the first OID stays.
        CacheTemplate ct = new CacheTemplate(date, tid);
        
        if (sl == null)
        {
            sl = new SortedList();
            sl.add(ct);

            _templateKeyMap.put(key.toString(), sl);
        }
        else
        {
            //first check it is already there.
            if (!sl.contains(ct))
            {
                sl.add(ct);
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(sl));
    }
    
    /**
     * @see com.ibm.bpe.database.TemplateCache#remove(TemplateKey, UTCDate)
     */
    public final synchronized boolean remove(TemplateKey key, UTCDate date)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(key + ", " + date);
        
        boolean result = false;
        
        SortedList sl = (SortedList)_templateKeyMap.get(key.toString());  //a list
        
        if (sl != null)
        {
            //we don't care about the tid, so create a dummy
            result = sl.remove(new CacheTemplate(date));
            
            // Dropping an emptied list keeps empty entries out of the map and lets a later add
            // start a fresh list.
            if (sl.size() == 0)
            {
                _templateKeyMap.remove(key.toString());
            }
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(result));
        
        return result;
    }

    /**
     * @see com.ibm.bpe.database.TemplateCache#getBestMatching(TemplateKey, UTCDate)
     */
    public final synchronized OID getBestMatching(TemplateKey key, UTCDate date)
    {
        if (TraceLog.isTracing)
            TraceLog.entry(key + ", " + date);
        
        OID matchingId = null;
        
        SortedList sl = (SortedList)_templateKeyMap.get(key.toString());  //a list

        if (sl != null)
        {
            //check the sorted list
            Iterator iter = sl.forward();
            
            while (iter.hasNext())
            {
                CacheTemplate ct = (CacheTemplate)iter.next();
                // Stops at the first entry dated after the query and keeps the OID of the last one
                // that is not. With entries at 10, 20 and 30 in forward order, a query at 25 or at
                // 20 returns the OID of 20, and a query at 5 returns null.
                if (ct.getDate().after(date))
                {
                    //next template is already too new
                    break;
                }
                else
                {
                    matchingId = ct.getOID();
                }
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit(String.valueOf(matchingId));
        
        return matchingId;
    }
    
    /**
     * Pairs a template OID with its validity date. equals, hashCode and compareTo consider only
     * the date, which lets remove match an entry with a dummy whose OID is null.
     */
    private final class CacheTemplate
        implements
        Comparable
    {
        public static final String COPYRIGHT = 
            "\n\n(C) Copyright IBM Corporation 2007.\n\n";
        
        private final OID _oid;
        private final UTCDate _date; 
        
        CacheTemplate (UTCDate date, OID oid)
        {
            _date = date;
            _oid = oid;
        }
        
        /** is used to construct a dummy key for the equals test in SortedList.remove() */
        CacheTemplate (UTCDate date)
        {
            this(date, null);
        }
        
        UTCDate getDate()
        {
            return _date;
        }
        
        OID getOID()
        {
            return _oid;
        }

        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (!(o instanceof CacheTemplate)) return false;

            final CacheTemplate cacheTempl = (CacheTemplate)o;

            if (!_date.equals(cacheTempl._date)) return false;

            return true;
        }

        public int compareTo(Object o)
        {
            // The cast means comparing against anything other than a CacheTemplate throws
            // ClassCastException.
            return _date.compareTo(((CacheTemplate)o)._date);
        }

        public int hashCode()
        {
            return _date.hashCode();
        }
        
        public String toString()
        {
            return new StringBuffer().append('[').append(_date)
                .append(", ").append(_oid).append(']').toString();
        }
    }
}
