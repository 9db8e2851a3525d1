/*
 * Holds the reply context, request ID and invocation count for an API request received over JMS,
 * and is Serializable so it can travel with that request. The constructor allows only two shapes:
 * all three unset, meaning null, null and 0, or all three set. Getters expose the values and
 * toString prints them one per line.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.util.Assert;

import java.io.Serializable;

public class JMSApiContext 
  implements Serializable
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2005.\n\n";

   private ReplyContext _replyCtx;
   private String _requestId;
   private int _invocationCount;

   private static final long serialVersionUID = 1L;

   public JMSApiContext( ReplyContext replyCtx, String requestId, int invocationCount )
   {
      // Mixed states are rejected, for example a reply context with a null request ID, or nulls
      // with a count of 1. A negative count counts as set.
      Assert.precondition( ( replyCtx == null && requestId == null && invocationCount == 0) ||
                           ( replyCtx != null && requestId != null && invocationCount != 0 ),
        "(replyCtx == null && requestId == null && invocationCount == 0) || " +
        "(replyCtx != null && requestId != null && invocationCount != 0)"); 

      _replyCtx = replyCtx;
      _requestId = requestId;
      _invocationCount = invocationCount;
   }

   public ReplyContext getReplyCtx()
   {
      return _replyCtx;
   }

   public int getInvocationCount()
   {
      return _invocationCount;
   }

   public String getRequestId()
   {
      return _requestId;
   }

   /**
    * Uses the platform line separator between entries. Null fields print as the text null.
    */
   public String toString()
   {      
      String lineSep = System.getProperty("line.separator");
      StringBuffer sb = new StringBuffer(); 
      sb.append("===== JMSApiContext =====" + lineSep);      
      sb.append("  replyContext    " + _replyCtx + lineSep);
      sb.append("  requestId       " + _requestId + lineSep);
      sb.append("  invocationCount " + _invocationCount + lineSep);
      sb.append("=========================");
      return sb.toString();
   }
   
}
