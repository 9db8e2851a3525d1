package com.ibm.bpe.framework;

import com.ibm.bpe.api.EngineJmsApiContextException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.workarea.UserWorkArea;
import com.ibm.websphere.workarea.WorkAreaException;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The JMSApiContextFactory is used to access the WorkArea Object
 * using JNDI InitialContext.
 */
public class WorkAreaJMSApiContextFactory
{
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright Example Vendor 2003, 2004.\n\n";

  /**
   * getInitialContext caches this instance, but getWorkArea creates a fresh InitialContext on
   * every call instead.
   */
  private static InitialContext _initialContext = null;

  /**
   * The well-known JNDI name of the WAS UserWorkArea
   */
  private final static String WA_LOOKUP = "java:comp/websphere/UserWorkArea";

  private final static String WA_NAME = "WPC_JMSAPI_CONTEXT";

  /* WAS specific properties for enhancing the workArea */
  public final static String REPLY_CTX = "com.ibm.bpe.framework.replyContext";
  public final static String REQUEST_ID = "com.ibm.bpe.framework.requestId";
  public final static String INVOCATION_COUNT = "com.ibm.bpe.framework.invocationCount";

  /**
   * Creates the JMSApiContext from the Application Server user work area.
   * 
   * @return JMSApiContext
   */
  public JMSApiContext getJMSApiContext()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    JMSApiContext jmsApiCtx = null;
    
    try
    {
      // get work area for server specific context information using the specified key
      UserWorkArea workArea = getWorkArea();
              
      // A work area with no name has not been begun, so there is no context to read.
      if (workArea.getName() == null){
        return null;  // no active userWorkArea
      }                 
      
      // get context informations from the work area        
      ReplyContext replyCtx = (ReplyContext)workArea.get(REPLY_CTX);
      String reqId = (String)workArea.get(REQUEST_ID);
      Integer invocationCount = (Integer)workArea.get(INVOCATION_COUNT);
      
      // A context is built only when all three entries are present. If any one is missing, the
      // result is null.
      if ((replyCtx != null) && (reqId != null) && (invocationCount != null))
      {
        jmsApiCtx = new JMSApiContext(replyCtx, reqId, invocationCount.intValue());
        
        if (TraceLog.isTracing)      
          TraceLog.trace(TraceLogger.TYPE_DEBUG, jmsApiCtx.toString());  
      }      
    }
    catch (NamingException e)
    {
      // ignore in case no workArea exists
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

    return jmsApiCtx;
  }

  /**
   * Set the JMSApiContext in the Application Server user work area.
   * 
   * @param jmsApiCtx The JMSApiContext.
   */
  public void setJMSApiContext(JMSApiContext jmsApiCtx) throws EngineJmsApiContextException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, jmsApiCtx.toString());
    
    try
    {
      // get work area for server specific context information using the specified key
      UserWorkArea workArea = getWorkArea();

      if (workArea == null){
        throw new EngineJmsApiContextException(new Object[]{},null);              
      }   
      
      // start the work area
      workArea.begin(WA_NAME);

      // set the new context information
      workArea.set(REPLY_CTX, jmsApiCtx.getReplyCtx());

      workArea.set(REQUEST_ID, jmsApiCtx.getRequestId());

      workArea.set(INVOCATION_COUNT, new Integer(jmsApiCtx.getInvocationCount()));        
    }
    catch (NamingException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      
      throw new EngineJmsApiContextException(new Object[]{}, e);

    }
    catch (WorkAreaException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      throw new EngineJmsApiContextException(new Object[]{}, e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Retrieve UserWorkArea Object from JNDI context
   * 
   * @throws NamingException
   */
  private UserWorkArea getWorkArea() throws NamingException
  {   
    
    // The lookup uses its own InitialContext rather than the cached one.
    InitialContext initCtx = new InitialContext();
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "found initial Context" + initCtx );

    // always go to a new initial context to lookup the WorkArea service
    Object uwaOBJ = initCtx.lookup(WA_LOOKUP);     
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "found user work area" + uwaOBJ );
    
    UserWorkArea uwa = (UserWorkArea) uwaOBJ;
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Accessed User Work Area with name "
                     + ( uwa == null?"null":uwa.getName() ) );      
           
    return uwa; 
  }
 
  /**
   * Retrieve the Initial Context from the JNDI
   * 
   * @throws NamingException
   */
  private static InitialContext getInitialContext()
               throws NamingException
  {
    if (_initialContext == null)
    {      
      _initialContext = new InitialContext();
    }
    
    return _initialContext;
  }

 
}
