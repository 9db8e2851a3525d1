package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBeanPropertyExt;
import com.ibm.bpe.clientmodel.exception.BFMQueryException;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * All ActivityInstances of the given process instances
 * - uses the API method getAllActivities
 * - no filter possible
 * - no sort order available
 */
public class AllActivityInstancesQuery extends BFMQuery
{
    /** Standard copyright */
    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n"; //$NON-NLS-1$
    
    /** Constant type value */
    private static final String TYPE = BFMQueryConstants.ACTIVITYINSTANCEQUERYTYPE;
    
    /**
     * the PIIDs of the process instances
     */
    private List piids = new ArrayList();
    
    /**
     * the timezone
     */
    private TimeZone timeZone = null;

    /**
     * Add a process instance
     * @param piid
     */
    public void addProcessInstanceId(PIID piid)
    {
        // internally store the string, shouldn't transform between string and PIID and vice versa all the time
        piids.add(piid.toString());
    }        
    
    /**
     * Add a process instance by id string
     * @param piid
     */
    public void addProcessInstanceId(String piid)
    {
        // IDs are kept as strings and passed to the service one by one; duplicates are queried
        // twice.
        piids.add(piid);
    }
    
  
    /**
     * Sets the process instances
     * @param piids the list of String
     */
    public void setProcessInstanceIds(List piids)
    {
        // Keeps the caller's list rather than copying it, so later changes to that list affect the
        // query.
        this.piids = piids;
    }
    
    
    /**
     * Sets the process instances
     * @param piid
     */
    public void setProcessInstanceId(PIID piid)
    {
        this.piids = new ArrayList();
        addProcessInstanceId(piid);
    }
    
    /**
     * Gets the time zone used by the query
     * @return the timezone
     */
    public TimeZone getTimeZone()
    {
        return timeZone;
    }
    
    /**
     * Sets the timezone
     * @param timeZone
     */
    public void setTimeZone(TimeZone timeZone)
    {
        this.timeZone = timeZone;
    }
    
    /**
     * Gets the type
     * @return the type
     */
    @Override
    public String getType()
    {
        return TYPE;
    }
    
    /**
     * Query execution
     */
    @Override
    public List executeBFMQuery() throws ClientException
    {
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry("getAllActivities for PIIDs " + piids.toString());
        }
        
        try
        {
            // get the query service
            BusinessFlowManagerService service = this.getConnection().getBusinessFlowManagerService();
            // call query service for each pi
            QueryResultSet resultSet = null;

            List instances = new ArrayList();
            String piid;
            // The service is called once per process instance, and the results are concatenated in
            // piid order with no sorting or filtering. An empty piid list returns an empty list.
            for (Iterator iter = piids.iterator(); iter.hasNext();)
            {
                piid = iter.next().toString();
                resultSet = service.getAllActivities(piid, getTimeZone());
                instances = transform(instances, resultSet);
            }
            return instances;
        }
        catch (Exception e)
        {
            throw new BFMQueryException(new Object[]{getQueryString()}, e);            
        }
        finally
        {
            if (BPCClientTrace.isTracing)
            {
                BPCClientTrace.exit();
            }
        }
    }
    
    
    private List transform(List instances, QueryResultSet results)
    {
        List beans = transform(results);
        
        // A null instances list is accepted, although executeBFMQuery always passes a non-null
        // list.
        if(instances == null)
        {
           return beans;
        }
        
        ArrayList array = new ArrayList(beans.size()+instances.size());
        array.addAll(instances);
        array.addAll(beans);
        return array;        
    }
        
    
    
    /**
     * Transforms the query result rows to ActivityInstanceBeanPropertyExt beans
     * @param resultSet api query result set
     * @return list with ActivityInstanceBeanPropertyExt objects
     */
    private List transform(QueryResultSet resultSet)
    {
        if (BPCClientTrace.isTracing) BPCClientTrace.entry();
        
        List instances = new ArrayList();
        int entries = resultSet.size();   
        
        if (BPCClientTrace.isTracing) 
		{
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returned Instances " +entries);
		}            
        // Reads exactly size() rows; next() is called before each row because the cursor starts
        // before the first row.
        for(int idx = 0; idx < entries; idx++)
        {
            resultSet.next();
            instances.add( new ActivityInstanceBeanPropertyExt(resultSet, this.getConnection()));             
        }
        if (BPCClientTrace.isTracing) BPCClientTrace.exit();
        return instances;
    }
    
    @Override
    public String getQueryString()
    {
        // Also used as the message parameter when a query fails.
        return "BusinessFlowManagerService.getAllActivities(" + piids.toString() + "," + getTimeZone() + ")";
    }
}
