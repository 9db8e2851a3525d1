package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityServiceTemplateBean;
import com.ibm.bpe.clientmodel.exception.BFMQueryException;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * This query has a different signature than the BFM queries. Specific query criterias are a ProcessTemplate Id (PTID).
 * Queries are used to get the start activities of a process template.
 */
public class ActivityServiceTemplateQuery extends BFMQuery
{
    /** Standard copyright */
    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n"; //$NON-NLS-1$
    
    /** Constant type value */
    private static final String TYPE = ActivityServiceTemplateBean.class.getName();
    /** PTID for which the query shall be executed */
    private PTID ptid;

    /**
     * Sets ProcessTemplate Id (PTID) for the query.
     * @param ptid new ProcessTemplate Id (PTID) for the query.
     */    
    public void setPTID(PTID ptid)
    {
        this.ptid = ptid;
    }
    
    /**
     * @return ProcessTemplate Id (PTID) for the query
     */
    public PTID getPTID()
    {
        return ptid;
    }
    
    @Override
    public List executeBFMQuery() throws ClientException
    {
        try
        {
            if(BPCClientTrace.isTracing)
            {
                // Tracing calls getPTID().toString(), so a null PTID fails here; that failure is
                // wrapped by the catch below.
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Querying starting activities for process template: "+this.getPTID().toString());
            }
            BusinessFlowManagerService service = this.getConnection().getBusinessFlowManagerService();
            ActivityServiceTemplateData[] results = service.getStartActivities(this.getPTID());
            List beans = transform(results);
            return beans;
        }
        catch (Exception e)
        {
            // Any failure, including a null result from the service, is rethrown as a
            // BFMQueryException naming the API call.
            throw new BFMQueryException(new Object[]{"BusinessProcessService.getStartActivities()"}, e);
        }
       
    }

    @Override
    public String getType()
    {
        return TYPE;
    }
    
    /**
     * Transforms the ActivityServiceTemplateDatas to ActivityServiceTemplateBeans
     * @param templates array of api ActivityServiceTemplateDatas
     * @return list with ActivityServiceTemplateBean objects
     */
    private List transform(ActivityServiceTemplateData templates[])
    {
        // Expects a non-null array; an empty array gives an empty list.
        ArrayList array = new ArrayList(templates.length);
        for(int idx = 0; idx < templates.length; idx++)
        {
            array.add(new ActivityServiceTemplateBean(templates[idx], this.getConnection()));
        }
        return array;
    }

    @Override
    public String getQueryString()
    {
        return "BusinessProcessService.getStartActivities()";
    }


}
