package com.ibm.bpe.clientmodel.query;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.EventHandlerTemplateData;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.EventActivityBean;
import com.ibm.bpe.clientmodel.exception.BFMQueryException;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Query returning activities of a process instance waiting for
 * an event.  
 *
 */
public class EventActivityQuery extends BFMQuery
{
   /** Copyright notice */
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";
   
   /** Type of the query. */
   private static final String TYPE = BFMQueryConstants.EVENTACTIVITYQUERYTYPE;

   /** Process instance entity id of this query */
   private PIID piid;
   
   /**
    * Sets the process instance entity id for this query.
    * @param id The process instance id
    */
   public void setPIID(PIID id)
   {
      piid = id;
   }
   
   /**
    * Gets the PIID for this query
    * @return Process instance entity id
    */
   public PIID getPIID()
   {
      return piid;
   }

   /* (non-Javadoc)
    * @see com.ibm.bpc.clientcore.BPCQuery#getType()
    */
   @Override
   public String getType()
   {
      return TYPE;
   }

   /* (non-Javadoc)
    * @see com.ibm.bpe.clientmodel.query.BFMQuery#executeBFMQuery()
    */
   @Override
   public List executeBFMQuery() throws ClientException
   {
      if (BPCClientTrace.isTracing)
         BPCClientTrace.entry();
      
      try
      {
         // Takes the service from the connection directly; a null connection raises a
         // NullPointerException here, which the outer catch wraps.
         BusinessFlowManagerService bfms = getConnection().getBusinessFlowManagerService();
         
         // Invoke BFMS to retrieve the waiting activities and active events handlers
         
         ActivityServiceTemplateData[] astResult = null;
         try
         {
            // A failure here is only traced, leaving astResult null so event handlers can still be
            // returned.
            astResult = bfms.getWaitingActivities(getPIID());
         }
         catch (Exception e)
         {
            if (BPCClientTrace.isTracing)
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                     "Exception during BusinessFlowManagerService.getWaitingActivities( getPIID() )");
         }
         
         EventHandlerTemplateData[] ehtResult = null;
         try
         {
            // Handled the same way as above: a failure yields null and an empty contribution.
            ehtResult = bfms.getActiveEventHandlers(getPIID());
         }
         catch (Exception e)
         {
            if (BPCClientTrace.isTracing)
               BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
                     "Exception during BusinessFlowManagerService.getActiveEventHandlers( getPIID() )");
         }

         return transform(astResult, ehtResult);
      }
      catch (Exception ex)
      {
         // The reported API name refers to getWaitingActivities even when the failure comes from
         // the transformation.
         throw new BFMQueryException( new Object[] { "BusinessProcessService.getWaitingActivities()" }, ex );
      }
      finally
      {
        if (BPCClientTrace.isTracing)
          BPCClientTrace.exit(); 
      }
   }
   
   /**
    * Transform the given ActivityServiceTemplateData and EventHandlerTemplateData arrays into EventActivityBeans. 
    * @param astResult
    * @param ehtResult
    * @return a list of EventActivityBeans
    */
   private List transform(ActivityServiceTemplateData[] astResult, EventHandlerTemplateData[] ehtResult)
   {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.entry();

      // transform(Object[]) always returns a list, so both lists are non-null and addAll below is
      // safe.
      List astList = transform(astResult);
      List ehtList = transform(ehtResult);
      
      int numberActivityServiceTemplates = (astList != null ? astList.size() : 0);
      int numberEventHandlerTemplates = (ehtList != null ? ehtList.size() : 0);
     
      if (BPCClientTrace.isTracing)
      {
        // Both trace lines go through exit, so one method entry is matched by two exit records.
        BPCClientTrace.exit("transformed " + numberActivityServiceTemplates + " ActivityServiceTemplateData objects.");
        BPCClientTrace.exit("and         " + numberEventHandlerTemplates + " EventHandlerTemplateData objects.");
      }
      
      // Waiting activities come first in the result, followed by event handlers.
      astList.addAll(ehtList);
      return astList;
   }
   
   /**
    * Transforms the given objects into EventActivityBeans
    * 
    * @param result
    * @return Transformed objects, never null.
    */
   private List transform(Object[] result)
   {
      ArrayList array = new ArrayList();
      // A null array gives an empty list rather than null.
      if (result != null)
         for (int idx = 0; idx < result.length; ++idx)
         {
            Object obj = transform(result[idx]);
            // Elements of unknown type give null and are dropped.
            if (obj != null) array.add(obj);
         }
      return array;
   }
   
   /**
    * @param origin
    * @return transformed object into EventActivityBean or null when if 
    * the origin cannot be transformed.
    */
   private Object transform(Object origin)
   {
      // Each bean keeps the connection and the process instance id of this query.
      if (origin instanceof ActivityServiceTemplateData)
         return new EventActivityBean((ActivityServiceTemplateData)origin,getConnection(),getPIID());

      if (origin instanceof EventHandlerTemplateData)
         return new EventActivityBean((EventHandlerTemplateData)origin,getConnection(),getPIID());

      if (BPCClientTrace.isTracing)
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Unkown type: " + origin);
      
      return null;
   }

   /* (non-Javadoc)
    * @see com.ibm.bpc.clientcore.BPCQuery#getQueryString()
    */
   @Override
   public String getQueryString()
   {
      return "BusinessFlowManagerService.getActiveEventHandlers() & BusinessFlowManagerService.getWaitingActivities";
   }

}
