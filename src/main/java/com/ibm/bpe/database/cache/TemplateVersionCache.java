package com.ibm.bpe.database.cache;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.PcVersionTemplate;
import com.ibm.bpe.database.SortedList;
import com.ibm.bpe.database.TemplateCache;
import com.ibm.bpe.database.TemplateKey;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.cache.DistributedMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class defines a template cache that uses a dynacache instance when
 * available and a plain map otherwise.
 *
 */
public class TemplateVersionCache implements TemplateCache
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2008, 2012.\n\n";
    
    public TemplateVersionCache()
    {
        // The distributed cache is tried only when the disableDynaCache property is not "true" and
        // the runtime version check passes; otherwise a local map is used.
        if ( Boolean.parseBoolean(Environment.getProperty("disableDynaCache")) == false &&                             // not explicitly disabled in env
             Environment.isRuntimeVersionLessThan(  0, 0, 0, 0 ) == false )    // not expl. disabled for ver. < 0.0.0.0
        {
            String cacheInstanceJndiName= Environment.getProperty("services/cache/BPCCache");
            try
            {
                _templateKeyMap = (DistributedMap)
                    Environment.defensiveJndiLookup(cacheInstanceJndiName);
            }
            catch ( Exception ex )
            {
                // A failed lookup is recorded and traced but not rethrown, so construction always
                // succeeds and falls back to the plain map below.
                FFDCFilter.processException( ex, "com.ibm.bpe.database.cache.TemplateVersionCache", "69",this );
                if ( TraceLog.isTracing )
                {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Exception during lookup of dynacache instance lookup:" + ex );
                }
            }
        } // if
        // _dynamic records which backing store is in use; it is fixed after construction.
        _dynamic = _templateKeyMap != null;
        if ( !_dynamic )
        {
            // allocate plain map
            _templateKeyMap = new HashMap<String, SortedList<CachedTemplateInfo> >();
            
        } // if
    }

    /**
     *  This method adds a new template into the template map.
     * 
     * @param key the template key
     * @param validFrom from date of the template key
     * @param oid the template object Oid
     */
    public final synchronized void add(TemplateKey key, UTCDate validFrom, OID oid)
    {
        if ( TraceLog.isTracing )
            TraceLog.entry(key + ", " + validFrom + ", " + oid);

        // Entries are keyed by validFrom only, since equality and ordering use the date, so the
        // same date never appears twice in one list.
        CachedTemplateInfo ct = new CachedTemplateInfo (validFrom, oid, null);

        // Maps are keyed by key.toString(), so two keys with the same string form share one
        // version list.
        SortedList<CachedTemplateInfo> ls= _templateKeyMap.get( key.toString() );
        if (ls == null)
        {
            ls = new SortedList<CachedTemplateInfo>();
            ls.add (ct);
            _templateKeyMap.put( key.toString(), ls);
        }
        else if ( ls.contains (ct) == false)
        {
            ls.add (ct);
        }

        if ( TraceLog.isTracing )
            TraceLog.exit(String.valueOf(ls));
    } // add

    /**
     *  This method adds a new template into the template map or replaces
     *  the one with the same validFrom date.
     * 
     * @param key the template key
     * @param validFrom from date of the template key
     * @param oid the template object Oid
     * @param appName name of application the template belongs to
     */
    public final synchronized void addOrReplace(TemplateKey key, UTCDate validFrom, OID oid, String appName)
    {
        if ( TraceLog.isTracing )
            TraceLog.entry(key + ", " + validFrom + ", " + oid + ", " + appName);

        SortedList<CachedTemplateInfo> ls= _templateKeyMap.get( key.toString() );
        CachedTemplateInfo ct = new CachedTemplateInfo ( validFrom, oid, appName );
        if (ls == null)
        {
            ls = new SortedList<CachedTemplateInfo>();
            ls.add (ct);
            _templateKeyMap.put( key.toString(), ls);
        }
        else if ( ls.contains (ct) )
        {
            // The probe holds only the date, which is enough because equals compares dates; the
            // old entry is removed before the new one is added to keep one entry per date.
            ls.remove ( new CachedTemplateInfo ( validFrom ) );
            ls.add (ct);
        }
        else
        {
            ls.add (ct);
        }

        if ( TraceLog.isTracing )
            TraceLog.exit(String.valueOf(ls));
    } // addOrReplace

    /**
     * This method deletes one template from the TemplateKeyMap
     * 
     * @param key template key
     * @param validFrom validFrom date
     */
    public final synchronized boolean remove(TemplateKey key, UTCDate validFrom)
    {
        if ( TraceLog.isTracing )
            TraceLog.entry(key + ", " + validFrom);
        boolean removed = false;

        SortedList<CachedTemplateInfo> ls= _templateKeyMap.get( key.toString() );
        if (ls != null)
        {
            removed = ls.remove(new CachedTemplateInfo (validFrom));
            // An emptied list is dropped so the map holds no empty version lists and later lookups
            // see null.
            if ( ls.size() == 0)
            {
                _templateKeyMap.remove(key.toString());
            }
        }

        if ( TraceLog.isTracing )
            TraceLog.exit(String.valueOf(removed));

        return removed;
    } // remove

    /**
     * this method contains  the searching algorithm in the cache for the template/validfrom date pair.
     * it uses a sorted list that is already sorted by date 
     * 
     * @param key the template key to search for
     * @param time the templates validFrom date
     * @return  the Oid of the matching template or 
     *          null if no date is matching the validFrom
     */
    public synchronized OID getBestMatching(TemplateKey key, UTCDate time)
    {
        if ( TraceLog.isTracing )
            TraceLog.entry(key + ", " + time);

        OID oid = null;

        SortedList<CachedTemplateInfo> ls= _templateKeyMap.get( key.toString() );
        if (ls != null)
        {
            // The list is ascending by date, so the last entry not after time wins. Example: dates
            // 1, 5, 9 and time 6 yield the OID for 5; time 0 yields null.
            Iterator<CachedTemplateInfo> it = ls.forward();
            while ( it.hasNext() )
            {
                CachedTemplateInfo template = it.next();
                if ( template.getDate().after(time) )
                {
                    break;      // we are behind the time we are looking for -> exit loop and return oid
                }
                oid = template.getOID();
            }
        }

        if ( TraceLog.isTracing )
            TraceLog.exit(String.valueOf(oid));
        return oid;
    } // getBestMatching

    /**
     * test whether the Template Key Map contains the corresponding object
     * 
     * @param key the templates key
     * @param time the validFrom
     * 
     * @return true if the map contains the object
     *          false if not
     */
    public final synchronized boolean contains(TemplateKey key, UTCDate time, String appName )
    {
        return containsWithoutSync( key, time, appName );
    }
    
    /*
     * worker method of public 'contains'
     * This method is not synchronized!
     */
    private final boolean containsWithoutSync (TemplateKey key, UTCDate time, String appName)
    {
        if ( TraceLog.isTracing )
            TraceLog.entry(key + ", " + time + ", " + appName);

        boolean contains = false;

        SortedList<CachedTemplateInfo> ls= _templateKeyMap.get( key.toString() );
        if (ls != null)
        {
            Iterator<CachedTemplateInfo> it = ls.forward();
            while ( it.hasNext() )
            {
                CachedTemplateInfo template = it.next();
                int match = template.getDate().compareTo(time);
                if ( match == 0)
                {
                    // A null appName matches any entry with the date; otherwise the stored
                    // application name must be equal. Since dates are unique, at most one entry
                    // can match.
                    contains = appName == null || appName.equals(template.getAppName());
                    if ( contains )
                    {
                        if ( TraceLog.isTracing )
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "found: " + String.valueOf(template));
                        break;
                    }
                }
                else if ( match > 0 ) // time is before the next element
                {
                    break;
                }
            }
        }

        if ( TraceLog.isTracing )
            TraceLog.exit(String.valueOf(contains));
        return contains;
    }    // containsWithoutSync

    /**
     * this method contains  the searching algorithm in the cache for the template/validfrom date pair.
     * It verifies the deployment state of the template.
     * 
     * @param key the template key to search for
     * @param time the templates validFrom date
     * @param deployType the PcVersionTemplate deployment type
     * @param pcInfo the PcVersionTemplate PC acronym
     * @return  the Oid of the matching template or 
     *          null if no date is matching the validFrom
     */
    public final synchronized OID getBestMatching (TemplateKey key, UTCDate time, int deployType, String pcInfo)
    {
        if ( TraceLog.isTracing )
            TraceLog.entry(key + ", " + time);

        OID oid = null;

        SortedList<CachedTemplateInfo> ls= _templateKeyMap.get( key.toString() );
        if (ls != null)
        {
            Iterator<CachedTemplateInfo> it = ls.forward();
            while ( it.hasNext() )
            {
                CachedTemplateInfo template = it.next();
                if ( template.getDate().after(time) )
                {
                    break;      // we are behind the time we are looking for -> exit loop
                }
                // Deployment data is resolved lazily, once per entry, the first time a filtered
                // lookup reaches it; this mutates entries and is why the method is synchronized.
                if ( ! template.isResolved() )
                {
                    template.resolve();
                }
                // Unlike the unfiltered lookup, entries not deployed in the requested type and
                // acronym are skipped, so an earlier matching version can be returned.
                if (template.isDeployedIn (deployType, pcInfo))
                {
                    oid = template.getOID();
                }
            }
        }

        if ( TraceLog.isTracing )
            TraceLog.exit(String.valueOf(oid));
        return oid;
    } // getBestMatching

    private Map< String, SortedList<CachedTemplateInfo> > _templateKeyMap;
    private boolean _dynamic;

    /**
     * This inner class wraps cached PC information.
     * It implements Comparable so we can sort instances in a SortedList.
     */
    private final class CachedTemplateInfo implements Comparable<CachedTemplateInfo>
    {
        public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2011, 2012.\n\n";
        
        /*
         * Ctor. Arguments are used to initialize instance members.
         * Deployment information remains unresolved.
         */
        CachedTemplateInfo( UTCDate date, OID oid, String appName )
        {
            _date    = date;
            _oid     = oid;
            _appName = appName;
        }

        CachedTemplateInfo( UTCDate date )
        {
            this( date, null, null );
        }
        
        /*
         * Is deployment info already resolved?
         */
        final boolean isResolved()
        {
            return _isResolved;
        } //isResolved


        /*
         * Calculates the PC deployment info from OID.
         * It is used during deferred resolution, only.
         */
        final void resolve()
        {
            PcVersionTemplate pcv = TomFactory.getInstance().getTom().resolvePcInfo( _oid );
            // When no PC info is found, the entry stays with deployType 0 and no acronym but is
            // still marked resolved, so it is never looked up again.
            if ( pcv != null )
            {
                if ( pcv.getProcessAppAcronym() != null )
                {
                    // Type 1 means process application and type 2 means top level toolkit; a
                    // process application acronym takes precedence.
                    _deployType = 1; // process application
                    _pcInfo = pcv.getProcessAppAcronym();
                }
                else if ( pcv.getTopLevelToolkitAcronym() != null )
                {
                    _deployType = 2; // top level toolkit
                    _pcInfo = pcv.getTopLevelToolkitAcronym();
                }
                else
                {
                    Assert.assertion( false, pcv.traceString() );
                }
            }
            _isResolved = true;
        } //resolve

        /*
         * @return type UTCDate, member _date
         */
        UTCDate getDate()
        {
            return _date;
        }

        /*
         * @return type OID, member _oid
         */
        OID getOID()
        {
            return _oid;
        }

        /*
         * @return _appName
         */
        String getAppName()
        {
            return _appName;
        }

        /*
         * This compares to another CachedTemplateInfo object. The comparison is done for
         * our _date member.
         * @param  obj           - CachedTemplateInfo object
         * @return type boolean  - calculated value
         *                         true  - if _date is equal to obj
         *                         false - otherwise
         */
        @Override
        public boolean equals(Object obj)
        {
            if ( this == obj )
            {
                return true;
            }
            
            if ( !(obj instanceof CachedTemplateInfo) )
            {
                return false;
            }
            
            CachedTemplateInfo other = (CachedTemplateInfo) obj;
            return _date.equals(other._date);

        } // equals


        /*
         * Checks whether this object is deployed in a specific environment.
         * @param  type        - the PC deployment type.
         * @param  pcInfo      - the PC acronym.
         * @return type boolean  - calculated value, true if the object is deployed in the specified
         *                         environment. False is returned otherwise.
         */
        final boolean isDeployedIn( int type, String pcInfo )
        {
            // A null acronym matches only a null request; a non-null one must be equal.
            if ( _deployType.intValue() != type )
            {
                return false;
            }
            if( _pcInfo == null )
            {
                    if (pcInfo != null)
                    {
                        return false;
                    }
            }
            else if(!_pcInfo.equals(pcInfo))
            {
                return false;
            }
            return true;
        } //isDeployedIn

        /**
         * Compares to another <CODE>CachedTemplateInfo</CODE> object for order.
         * The comparison is done for our date. 
         * Implementation of the <CODE>Comparable</CODE> interface
         * 
         * @param  o  the <CODE>CachedTemplateInfo</CODE> object to be compared.
         *
         * @return a negative integer, zero, or a positive integer as this
         *         object is less than, equal to, or greater than the
         *         specified object. 
         */
        public int compareTo(CachedTemplateInfo o)
        {
            return _date.compareTo(o._date);
        } // compareTo
        
        /**
         * Returns the hash code value for this cached template info.
         * 
         * @return a hash code value for this object.
         */
        @Override
        public int hashCode(  )
        {
            return ( _date.hashCode( ) ); // date alone is unique enough
        } // hashCode
        
        @Override
        public String toString()
        {
            StringBuffer sb = new StringBuffer();
            sb.append( "CachedTemplateInfo [_date=" );
            sb.append( _date );
            sb.append( ", _oid=" );
            sb.append( _oid );
            sb.append( ", _appName=" );
            sb.append( _appName );
            sb.append( ", _isResolved=" );
            sb.append( _isResolved );
            sb.append( ", _deployType=" );
            sb.append( _deployType );
            sb.append( ", _pcInfo=" );
            sb.append( _pcInfo );
            sb.append( "]" );
            return sb.toString();
        } //toString
        
        // private members
        private final UTCDate _date;
        private final OID     _oid;
        private final String  _appName;
        private       boolean _isResolved   = false;
        /**
         * Zero marks an entry that is unresolved or has no deployment; lookups asking for types 1
         * or 2 never match it.
         */
        private       Integer _deployType   = 0; // not deployed
        private       String  _pcInfo       = null;
    } // class CachedTemplateInfo
} // class TemplateVersionCache
