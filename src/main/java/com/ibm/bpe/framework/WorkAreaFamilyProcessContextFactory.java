package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineParentProcessContextException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.engine.FamilyProcessContext;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.WorkAreaServices;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.workarea.UserWorkArea;
import com.ibm.websphere.workarea.WorkAreaException;

import java.util.StringTokenizer;

import javax.naming.InitialContext;

/**
 * This factory parses the family context information from the server
 * specific user work area and creates the Class 'FamilyProcessContext'.
 */
public class WorkAreaFamilyProcessContextFactory
{
  public static final String COPYRIGHT = 
   "\n\n(C) Copyright Example Vendor 2003, 2010.\n\n";

  private final static String WA_NAME = "WPC_FAMILY_CONTEXT";
  
  // formatting constants for the string representations of several OIDs
  // within the FamilyProcessContext
  private final static String KEY_END = "@";
  private final static String VALUE_END = "#";
  private final static String DILIMS = KEY_END + VALUE_END;

  private final static String FAMILY_CONTEXT_KEY = "com.ibm.bpe.engine.FamilyProcessContextKey";
  
  private final static String NULL_VALUE = "null_value";
  
  /**
   * Reading of the dynamic request specific information
   * PIID parentPiid, PIID topLevelPiid, AIID parentAiid, 
   * PTID topLevelPtid, ATID parentAtid, EHIID parentEhiid, FEIID parentFeiid
   * 
   * initialContext != null
   */
  public FamilyProcessContext getFamilyProcessContext(InitialContext initialContext)
                              throws EngineParentProcessContextException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Assert.precondition(initialContext != null, "initialContext != null");
    
    FamilyProcessContext familyContext = null;

    // read family context information of the current process
    // the parentXX specified the father for the current process

    // parent process, that is the direct father
    PIID parentPIID = null;  //the parent process
    
    PIID topLevelPIID = null; // the top-level process
    AIID parentAIID = null; //the father activity
    
    // top-level process template
    PTID topLevelPTID = null;
    ATID parentATID = null;     //the father corresponding activity
    EHIID parentEHIID = null;  //the father event handler 
    FEIID parentFEIID = null;
    
    // A value of -1 means no invocation counter was found. It is kept when the counter is missing
    // from either format.
    int invocationCounter = -1;

    // get the server specific userWorkArea
    WorkAreaServices wasvc = FlavorManager.getInstance().getWorkAreaServices();
    
    UserWorkArea workArea = wasvc.getUserWorkArea(initialContext);
    
    // get the work area information stored under the family context key
    String context = (String)workArea.get(FAMILY_CONTEXT_KEY);

    if (TraceLog.isTracing)
    {      
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Read " + FAMILY_CONTEXT_KEY + ":" + context);          
    }
    
    if( context != null ) // we found it....
    {
    //parse the important work area information
    StringTokenizer st = new StringTokenizer(context, DILIMS, false);

    // Each entry is written as key@value#, so tokens alternate between key and value; the key
    // token is skipped and the following value token is parsed. A null OID is stored as
    // NULL_VALUE, which keeps every slot non-empty so the alternation never shifts.
    if (st.hasMoreTokens())
      st.nextToken();
    if (st.hasMoreTokens())
      parentPIID = (PIID)convertString2OID(st.nextToken());
      
    if (st.hasMoreTokens())
      st.nextToken();
    if (st.hasMoreTokens())
      topLevelPIID = (PIID)convertString2OID(st.nextToken());
      
    if (st.hasMoreTokens())
      st.nextToken();
    if (st.hasMoreTokens())
      parentAIID = (AIID)convertString2OID(st.nextToken());

    if (st.hasMoreTokens())
      st.nextToken();
    if (st.hasMoreTokens())
      topLevelPTID = (PTID)convertString2OID(st.nextToken());
      
    if (st.hasMoreTokens())
      st.nextToken();
    if (st.hasMoreTokens())
      parentATID = (ATID)convertString2OID(st.nextToken());
      
    if (st.hasMoreTokens())
      st.nextToken();
    if (st.hasMoreTokens())
      parentEHIID = (EHIID)convertString2OID(st.nextToken());

    if (st.hasMoreTokens())
      st.nextToken();
    if (st.hasMoreTokens())
      parentFEIID = (FEIID)convertString2OID(st.nextToken());
        
   if (st.hasMoreTokens())
      st.nextToken();
   if (st.hasMoreTokens())
   {
     String temp = st.nextToken();
     // This throws NumberFormatException if the stored counter is not numeric, and nothing here
     // catches it.
     invocationCounter = Integer.valueOf(temp).intValue();     
   }
        
    } // end IF context != null
    else  // "old style" family context
    {
      // get work area for server specific context information using the specified key
      workArea = wasvc.getUserWorkArea_OldStyle(initialContext);
      
      parentPIID = (PIID)convertString2OID((String)workArea.get("wf$com_ibm_bpe_engine_parentPIID"));
      
      // Without a parent PIID the process is treated as top level, so the remaining entries are
      // not read and stay null.
      if( parentPIID != null )
      { // only look for remaining parts of context information if
        // a parent is present
        topLevelPIID = (PIID)convertString2OID((String)workArea.get("wf$com_ibm_bpe_engine_topLevelPIID"));
        parentAIID = (AIID)convertString2OID((String)workArea.get("wf$com_ibm_bpe_engine_parentAIID"));
        topLevelPTID = (PTID)convertString2OID((String)workArea.get("wf$com_ibm_bpe_engine_topLevelPTID"));
        parentATID = (ATID)convertString2OID((String)workArea.get("wf$com_ibm_bpe_engine_parentATID"));
        parentEHIID = (EHIID)convertString2OID((String)workArea.get("wf$com_ibm_bpe_engine_parentEHIID"));
        parentFEIID = (FEIID)convertString2OID((String)workArea.get("wf$com_ibm_bpe_engine_parentFEIID"));
  
        // the invocation counter may be missing
        try
        {
          Integer value = (Integer)workArea.get("wf$com_ibm_bpe_engine_invocationCounter");
          
          if( value != null )
            invocationCounter = value.intValue();        
        } 
        catch (Exception e)
        {
          // ignored, only traced for debugging
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e); 
        }
      }
    }
    
    // finally, create the corresponding context object...
    familyContext = new FamilyProcessContext(parentPIID, topLevelPIID, parentAIID,
                                             parentATID, parentEHIID, parentFEIID, 
                                             topLevelPTID, invocationCounter );
      
    if (TraceLog.isTracing)
    {      
      TraceLog.trace(TraceLogger.TYPE_DEBUG, familyContext.toString());  
      TraceLog.exit(); 
    }      
        
    return familyContext;      
  }
  
  /**
   * This method reads the userWAS, removes the parentAIID and updates the userWAS. 
   * 
   * Invalidate the WORKAREA with the FamilyContext information!
   * 
   * initialContext != null
   */
  public void invalidateFamilyContextInWorkAreaForIllegalSubProcessCalls(InitialContext initialContext) 
              throws EngineParentProcessContextException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    Assert.precondition(initialContext != null, "initialContext != null");
    
    FamilyProcessContext familyContext = null;
    
    familyContext = getFamilyProcessContext( initialContext );
    
    // The work area is only rewritten when there is a parent AIID to remove. If none is present,
    // it is left unchanged.
    if( familyContext.getParentAIID() != null )
    {
      familyContext.setParentAIID( null );
      setFamilyProcessContext( familyContext, initialContext);
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * This method is like setFamilyProcessContext, but it stores a copy of the
   * given family context without the parent AIID.
   * 
   * @param familyContext
   * @param initialContext - the initial context of this thread
   */
  public void setFamilyProcessContextForProcessStart( FamilyProcessContext familyContext, 
                                                      InitialContext initialContext )
              throws EngineParentProcessContextException 
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // new Instance for internal storage of important information
    FamilyProcessContext persistedFamilyContext = 
      new FamilyProcessContext( familyContext.getParentPIID(), 
                                familyContext.getTopLevelPIID(), 
                                null, 
                                familyContext.getParentATID(), 
                                familyContext.getParentEHIID(), 
                                familyContext.getParentFEIID(), 
                                familyContext.getTopLevelPTID(), 
                                familyContext.getInvocationCounter(),
                                familyContext.getTargetProcessTemplateName(),
                                familyContext.getTargetProcessTemplateValidFrom() );
    
    // use standard method for storing
    setFamilyProcessContext( persistedFamilyContext, initialContext);
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  /**
   * Set the FamilyProcessContext for storing them in the WorkArea object.
   * @param familyContext - the FamilyProcessContext that we want to store in the WorkArea
   * @param initialContext
   */
  public void setFamilyProcessContext(FamilyProcessContext familyContext, InitialContext initialContext)
                throws EngineParentProcessContextException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
      
    Assert.precondition(initialContext != null, "initialContext != null");
    
    if (TraceLog.isTracing)
    {      
      TraceLog.trace(TraceLogger.TYPE_DEBUG, familyContext.toString());
    }
    
    String context = null;

    try
    {
      // get work area for server specific context information using the specified key
      UserWorkArea workArea = FlavorManager.getInstance().getWorkAreaServices().getUserWorkArea(initialContext);
              
      // if no workarea yet --> start it
      String workAreaName = workArea.getName();
                
      // A null name means no work area is active on this thread yet. It must be begun before set()
      // can store the value.
      if (workAreaName == null) 
        workArea.begin(WA_NAME);
        
      // The string is key@value# repeated eight times, for example
      // wf$..._parentPIID@null_value#...wf$..._invocationCounter@-1#. The keys are written but
      // never checked when reading back; only the position of each entry matters.
      StringBuffer sb = new StringBuffer(300);
      
      concatProperty(sb, "wf$com_ibm_bpe_engine_parentPIID", convertOID2String(familyContext.getParentPIID()) );
      
      concatProperty(sb, "wf$com_ibm_bpe_engine_topLevelPIID", convertOID2String(familyContext.getTopLevelPIID()) );
      
      concatProperty(sb, "wf$com_ibm_bpe_engine_parentAIID", convertOID2String(familyContext.getParentAIID()) );
      
      concatProperty(sb, "wf$com_ibm_bpe_engine_topLevelPTID", convertOID2String(familyContext.getTopLevelPTID()) );
      
      concatProperty(sb, "wf$com_ibm_bpe_engine_parentATID", convertOID2String(familyContext.getParentATID()) );
      
      concatProperty(sb, "wf$com_ibm_bpe_engine_parentEHIID", convertOID2String(familyContext.getParentEHIID()) );
      
      concatProperty(sb, "wf$com_ibm_bpe_engine_parentFEIID", convertOID2String(familyContext.getParentFEIID()) );
      
      // The counter must stay last, because the parser reads it after the seven OIDs.
      concatProperty(sb, "wf$com_ibm_bpe_engine_invocationCounter", new Integer( familyContext.getInvocationCounter() ).toString() );
      
      context = sb.toString();
      
      if (TraceLog.isTracing)
      {      
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to set WA family context to: " + context);
      }

      // set the String representation of the FamilyProcessContext in the work area     
      workArea.set(FAMILY_CONTEXT_KEY, context);  
    }
    catch (WorkAreaException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        
      // The work area failure is kept as the cause of the thrown exception.
      throw new EngineParentProcessContextException(new Object[] {}, e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Appends one key/value pair to the property string.
   * 
   * @param sb the buffer to append to
   * @param param the property key
   * @param value the property value
   */
  private void concatProperty(StringBuffer sb, String param, String value)
  {
    sb.append(param);
    sb.append(KEY_END);
    sb.append(value);
    sb.append(VALUE_END);
  } 
  
  /**
   * Converts an OID into its string form; null is encoded as NULL_VALUE.
   */
  protected static String convertOID2String(OID oid)
  {
    // NULL_VALUE stands in for null so that the slot still holds a token. If the value were empty,
    // StringTokenizer would merge the adjacent delimiters and misalign every later field.
    if (oid == null)
      return NULL_VALUE;
    else
      return oid.toString();
  }
  
  /**
   * Converts a string into an OID; null, NULL_VALUE and malformed ids give null.
   */
  protected OID convertString2OID(String s)
  {
    if( s == null )
      return null;
    
    if( NULL_VALUE.equals(s))
      return null;
    
    OID temp = null;
    
    // A malformed id is logged and reported to FFDC, then treated as absent (null) rather than
    // failing the whole context read.
    try
    {
      temp = IdHelper.newOID(s);
    }
    catch (IdWrongFormatException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      
       FFDCFilter.processException(e, 
          "com.ibm.bpe.framework.WorkAreaFamilyProcessContextFactory", "144", s);
    } 
   
    return temp;
  }
}
