/*
 * Adapts one deployed process template to the debugger's ApplicationFacade, answering questions
 * about its activities and links by their debugger ids. Each query obtains a Tom through getTom,
 * resolves the id to an ActivityTemplateB or LinkTemplateB via IdHandler, and reads the requested
 * data or collects Java implementation objects from helper classes. It then releases the Tom
 * through closeTom in a finally block. Outside a global transaction all instances share one
 * reference-counted local Tom held by the static MyCon, so nested lookups reuse it and only the
 * outermost release completes it. getTom and closeTom must therefore be called in matching pairs.
 */
package com.ibm.bpe.debug;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.DbTransactionHelper;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.helper.DbTransactionHelperImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.debug.ApplicationFacade;
import com.ibm.wbi.debug.JavaImpl;
import com.ibm.wbi.debug.ObjectDoesNotExist;
import com.ibm.wbi.debug.OperationNotSupported;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/** This class represents a BPEL process-model.
 */
public final class ProcessTemplate implements ApplicationFacade {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

  /** 
   *  @see com.ibm.wbi.debug.ApplicationFacade#getName()
   */
  public String getName() {
    return _process.getName();
  }

  public int[] getHashCode() {
      return null;
  }

  public boolean replace(String newProcessTemplate, int[] controlField) {
      return false;
  }

  /** 
   *  @see com.ibm.wbi.debug.ApplicationFacade#getActivityImpls(String, String, String)
   */
  public List getActivityImpls(String qualifiedName, String wpc_id, String scopeName) {
    // The qualified name is not used; the lookup goes by wpcid alone, with the scope name passed
    // through.
    return getActivityImpls(wpc_id, scopeName);
  }

  /** 
   *  @see com.ibm.wbi.debug.ApplicationFacade#getActivityImpls(String, String)
   */
  public List getActivityImpls(String wpc_id, String scopeName) {
    ArrayList answer = new ArrayList();
    
    if ( TraceLog.isTracing ) { 
      Object[] objs = new Object[]{
        "wpcid: " + wpc_id,
        "type: " + scopeName
      }; 
      TraceLog.entry( objs );
    }
   
    // Claimed here and held until the finally block, so the nested claim inside
    // findActivityTemplate only raises the shared count and works on the same local Tom instead of
    // creating a second one.
    Tom tom = getTom();
    try {
      ActivityTemplateB activity = findActivityTemplate( wpc_id );
      // An unknown wpcid is reported as ObjectDoesNotExist rather than as an empty list; the
      // finally block still releases the Tom.
      if ( activity == null ) {
        throw new ObjectDoesNotExist( "Process " + _process.getName() + " has no activity with wpcid = " + wpc_id );
      } 

      // JoinCondition
      JavaJoinCondition.addTo( answer, _process, activity );
      
      // JavaScript
      JavaScript.addTo( answer, _process, activity );
    
      // JavaDuration-Expression
       JavaDurationExpression.addTo( answer, _process, activity, tom );
      
      // JavaForEachExpression
       JavaForEachExpression.addTo( answer, _process, activity, tom );
      
      // ExitCondition
      JavaExitCondition.addTo( answer, _process, activity );

    } catch ( TomSQLException ignore ) {
      // Database errors reach the caller unchanged, after the finally block has released the Tom.
      throw ignore;
    } finally {
      closeTom( tom );
    }
    
    if ( TraceLog.isTracing ) {
      TraceLog.exit( "answer: " + answer );
    }
    return answer;
  }

  /** 
   *  @see com.ibm.wbi.debug.ApplicationFacade#getTransitionImpls(String, String, String)
   */
  public List getTransitionImpls(String link_wpc_id, String sourceActivity_wpc_id, String targetActivity_wpc_id) {
    ArrayList answer = new ArrayList();
    if ( TraceLog.isTracing ) { 
      Object[] objs = new Object[]{
        "wpcid: " + link_wpc_id,
        "source: " + sourceActivity_wpc_id,
        "target: " + targetActivity_wpc_id
      }; 
      TraceLog.entry( objs );
    }

    Tom tom = getTom();
    try {
      // The link is resolved by its own wpcid, or by its source and target activities when the
      // link id is null or "-1".
      LinkTemplateB link = findLinkTemplate( link_wpc_id, sourceActivity_wpc_id, targetActivity_wpc_id );
      if ( link == null ) {
        throw new ObjectDoesNotExist( "Process " + _process.getName() + " has no link between wpcid = " + sourceActivity_wpc_id + " and wpcid = " + targetActivity_wpc_id );
      } 
    
      // JavaTransitionCondition
      JavaTransitionCondition.addTo( answer, _process, link, tom );
    } catch ( TomSQLException ignore ) {
      throw ignore;
    } finally {
      closeTom( tom );
    }
        
    if ( TraceLog.isTracing ) {
      TraceLog.exit( "answer.size(): " + answer.size() );
    }
    return answer;
  }

  /** 
   *  @see com.ibm.wbi.debug.ApplicationFacade#getActivityDisplayName(String)
   */
  public String getActivityDisplayName( String wpc_id ) {
    String answer = null;
    if ( TraceLog.isTracing ) { 
      TraceLog.entry( "wpcid: " + wpc_id );
    }

    Tom tom = getTom();
    try {
      ActivityTemplateB activity = findActivityTemplate( wpc_id );
      if ( activity == null ) {
        throw new ObjectDoesNotExist( "Process " + _process.getName() + " has no activity with wpcid = " + wpc_id );
      } 
        
      answer = activity.getDisplayName();
    } catch ( TomSQLException ignore ) {
      throw ignore;
    } finally {
      closeTom( tom );
    }
        
    if ( TraceLog.isTracing ) {
      TraceLog.exit( "answer: " + answer );
    }
    return answer;
  }

  /** 
   *  @see com.ibm.wbi.debug.ApplicationFacade#getTransitionDisplayName(String, String, String)
   */
  public String getTransitionDisplayName( String link_wpc_id, String sourceActivity_wpc_id, String targetActivity_wpc_id ) {
    String answer = null;
    if ( TraceLog.isTracing ) { 
      Object[] objs = new Object[]{
        "wpcid: " + link_wpc_id,
        "source: " + sourceActivity_wpc_id,
        "target: " + targetActivity_wpc_id
      }; 
      TraceLog.entry( objs );
    }

    Tom tom = getTom();
    try {
      LinkTemplateB link = findLinkTemplate( link_wpc_id, sourceActivity_wpc_id, targetActivity_wpc_id );
      if ( link == null ) {
        throw new ObjectDoesNotExist( "Process " + _process.getName() + " has no link between wpcid = " + sourceActivity_wpc_id + " and wpcid = " + targetActivity_wpc_id );
      } 
        
      // The link's name serves as its display name.
      answer = link.getName();
    } catch ( TomSQLException ignore ) {
      throw ignore;
    } finally {
      closeTom( tom );
    }
        
    if ( TraceLog.isTracing ) {
      TraceLog.exit( "answer: " + answer );
    }
    return answer;
  }

  /** 
   *  @see com.ibm.wbi.debug.ApplicationFacade#enableTimers(boolean)
   */
  public boolean enableTimers( boolean enable ) throws OperationNotSupported {
    // Timer control is not offered here; every call throws, whatever the flag.
    throw new OperationNotSupported();
  }

  /** 
   *  @see com.ibm.wbi.debug.ApplicationFacade#getActivityTypes(String)
   */
  public String getActivityTypes( String wpc_id ) {
    String answer = null;
    if ( TraceLog.isTracing ) { 
      TraceLog.entry( "wpcid: " + wpc_id );
    }
    
    Tom tom = getTom();
    try {
      ActivityTemplateB activity = findActivityTemplate( wpc_id );
      if ( activity == null ) {
        throw new ObjectDoesNotExist( "Process " + _process.getName() + " has no activity with wpcid = " + wpc_id );
      } 
      
      // Maps the stored kind number to a label string; some cases use ActivityTemplateB constants
      // and others plain numeric literals, and the two repeat-until labels carry no "Activity."
      // prefix.
      switch ( activity.getKind() ) {
        case 44: 
          answer = "Activity.KIND_ASSIGN";
          break;
        case 29:
          answer = "Activity.KIND_COMPENSATE";
          break;
        case 45: 
          answer = "Activity.KIND_CUSTOM";
          break;
        case 3:
          answer = "Activity.KIND_EMPTY";
          break;
        case 38: 
          answer = "Activity.KIND_FLOW";
          break;
        case 39:
          answer = "Activity.KIND_FLOW_END";
          break;
        case ActivityTemplateB.KIND_INVOKE: 
          answer = "Activity.KIND_INVOKE";
          break;
        case ActivityTemplateB.KIND_FOR_EACH_PARALLEL:
          answer = "Activity.KIND_FOR_EACH_PARALLEL";
          break;
        case ActivityTemplateB.KIND_FOR_EACH_SERIAL:
          answer = "Activity.KIND_FOR_EACH_SERIAL";
          break;
        case ActivityTemplateB.KIND_PICK:
          answer = "Activity.KIND_PICK";
          break;
        case ActivityTemplateB.KIND_RECEIVE:
          answer = "Activity.KIND_RECEIVE";
          break;
        case ActivityTemplateB.KIND_REPLY:
          answer = "Activity.KIND_REPLY";
          break;
        case ActivityTemplateB.KIND_RETHROW:
          answer = "Activity.KIND_RETHROW";
          break;
        case ActivityTemplateB.KIND_SCOPE:
          answer = "Activity.KIND_SCOPE";
          break;
        case ActivityTemplateB.KIND_SCRIPT:
          answer = "Activity.KIND_SCRIPT";
          break;
        case ActivityTemplateB.KIND_STAFF:
          answer = "Activity.KIND_STAFF";
          break;
        case 30:
          answer = "Activity.KIND_SEQUENCE";
          break;
        case 31:
          answer = "Activity.KIND_SEQUENCE_END";
          break;
        case ActivityTemplateB.KIND_SWITCH:
          answer = "Activity.KIND_SWITCH";
          break;
        case 33:
          answer = "Activity.KIND_SWITCH_END";
          break;
        case ActivityTemplateB.KIND_TERMINATE:
          answer = "Activity.KIND_TERMINATE";
          break;
        case ActivityTemplateB.KIND_THROW:
          answer = "Activity.KIND_THROW";
          break;
        case ActivityTemplateB.KIND_WAIT:
          answer = "Activity.KIND_WAIT";
          break;
        case ActivityTemplateB.KIND_WHILE:
          answer = "Activity.KIND_WHILE";
          break;
        case 35:
          answer = "Activity.KIND_WHILE_END";
          break;
        case ActivityTemplateB.KIND_REPEAT_UNTIL:  
          answer = "REPEAT_UNTIL";
          break;
        case 53:
          answer = "REPEAT_UNTIL_END";
          break;
        case 37:
          answer = "Activity.KIND_PICK_END";
          break;
        case ActivityTemplateB.KIND_SCOPE_END:
          answer = "Activity.KIND_SCOPE_END";
          break;
        case 48:
          answer = "Activity.KIND_FOR_EACH_SERIAL_END";
          break;
        case 50:
          answer = "Activity.KIND_FOR_EACH_PARALLEL_END";
          break;
        default: 
          // Any kind not listed fails the assertion, with the kind's string form in the message.
          Assert.assertion( false, "Wrong path: kind = "  + activity.getKindAsString() );
      }
    } catch ( TomSQLException ignore ) {
      throw ignore;
    } finally {
      closeTom( tom );
    }
        
    if ( TraceLog.isTracing ) {
      TraceLog.exit( "answer: " + answer );
    }
    return answer;
  }


/** Internal constructor used if this object is return by a static method.
  */
  protected ProcessTemplate( ProcessTemplateB aProcess ) {
    // Wraps the given template; every later query reads its name or PTID from it.
    _process = aProcess;
  } /* End of method ProcessTemplate( ProcessTemplateB ) */

  static void initialize() {
  } /* End of method initialize() */

  /** Retrieves all those process objects that are deployed in this engine slm.
    */
  protected static List getDeployedProcesses() {
    ArrayList answer = new ArrayList();
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }

    Tom tom = getTom();
    try {
      List templates = tom.queryProcessTemplate( "", null, null, null );       
      ProcessTemplateB aTemplate = null;
      ListIterator iter = templates.listIterator();
      while ( iter.hasNext() ) {
        Object anObject = iter.next();
        // Only elements that are ProcessTemplateB are wrapped; any other element of the query
        // result is skipped.
        if ( anObject instanceof ProcessTemplateB ) {
          aTemplate = (ProcessTemplateB)anObject;
          if ( TraceLog.isTracing ) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "found process: " + aTemplate.getName() );
          }
          answer.add( new ProcessTemplate( aTemplate ) );
        }
      }
    } catch ( TomSQLException e ) {
      if ( TraceLog.isTracing ) {      
        TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
      }
      // Database errors are traced and rethrown, unlike the other failures below.
      throw e;
    } catch ( Throwable ignore ) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, ignore );
      }
      // Any other Throwable is traced, reported to FFDC and swallowed, so the caller receives the
      // processes collected before the failure, possibly an empty list.
      FFDCFilter.processException( ignore, "ProcessTemplate.getDeployedProcesses", "480" );
    } finally {
      closeTom( tom );
    }
    if ( TraceLog.isTracing ) {
      TraceLog.exit( "answer.size(): " + answer.size() );
    }
    return answer;
  } /* End of method getDeployedProcesses() */

  /** Finds the ActivityTemplate identified by the wpcid.
    * 
    * @param wpcId the wpcid
    */
  protected ActivityTemplateB findActivityTemplate( String wpcId ) {
    if ( TraceLog.isTracing ) {
      TraceLog.entry( "wpcid = " + wpcId );
    }

    // The PTID of the wrapped template scopes the id lookup to this process.
    Assert.precondition( _process != null, "process != null" );
    Tom tom = getTom();
    ActivityTemplateB answer = null;
    try {
      // The result is passed back as is; callers treat null as not found.
      answer = IdHandler.getActivityFromIdForDebugger( wpcId, _process.getPTID(), tom );
    } finally {
      closeTom( tom );
    }
    if ( TraceLog.isTracing ) {
      TraceLog.exit( answer );
    }
    return answer;
  } /* End of method findActivityTemplate( String ) */

  /** Finds the LinkTemplate identified by the wpcid, or by its source and target
    * activities if no link wpcid is given.
    * 
    * @param linkId the wpcid
    */
  private LinkTemplateB findLinkTemplate( String linkId, String sourceId, String targetId ) {
    Assert.precondition( _process != null, "process != null" );
    LinkTemplateB answer = null;
    Tom tom = getTom();
    try {
      // A null or "-1" link id means the link is identified by its endpoints: both activities are
      // looked up first, then the Tom finds the link joining them. Otherwise IdHandler resolves
      // the link id within this template's PTID. A miss at any step throws ObjectDoesNotExist.
      if ( linkId == null || linkId.equals( "-1" ) ) {
        ActivityTemplateB srcActivity = findActivityTemplate( sourceId );
        if ( srcActivity == null ) {
          throw new ObjectDoesNotExist( "Process " + _process.getName() + " has no activity with wpcid = " + sourceId );
        } 
        ActivityTemplateB tgtActivity = findActivityTemplate( targetId );
        if ( tgtActivity == null ) {
          throw new ObjectDoesNotExist( "Process " + _process.getName() + " has no activity with wpcid = " + targetId );
        } 
        LinkTemplateB link = tom.getLinkTemplateB( srcActivity, tgtActivity );
        if ( link == null ) {
          throw new ObjectDoesNotExist( "Process " + _process.getName() + " has no link between with wpcid = " + sourceId + " and wpcid = " + targetId );
        } 
        answer = link;
      } else {
        LinkTemplateB link = IdHandler.getLinkFromIdForDebugger( linkId, _process.getPTID(), tom );
        if ( link == null ) {
          throw new ObjectDoesNotExist( "Process " + _process.getName() + " has no link with wpcid = " + linkId );
        } 
        answer = link;
      }
    } finally {
      closeTom( tom );
    }
    return answer;
  } /* End of method findLinkTemplate( String, String, String ) */

  /**
   * Collects the Java implementations of every activity and link in this template. The Tom claimed
   * below stays held through both loops, so each nested getActivityImpls and getTransitionImpls
   * call reuses the same local Tom.
   */
  public List<JavaImpl> getImpls() {
    List<JavaImpl> answer = new ArrayList<JavaImpl>();
    Tom tom = getTom();
    try {
      List<ActivityTemplateB> activities = _process.getActivityTemplatesB( tom );
      for ( ActivityTemplateB activity : activities ) {
        String id = IdHandler.getIdForDebugger( activity );
        // A null scope name only affects the trace output of getActivityImpls.
        answer.addAll( getActivityImpls( id, null ) );
      }
      List<LinkTemplateB> links = _process.getLinkTemplatesB( tom );
      for ( LinkTemplateB link : links ) {
        String id = IdHandler.getIdForDebugger( link );
        // The endpoints are converted to debugger ids too, so findLinkTemplate can resolve the
        // link by them when its id is null or "-1".
        String srcId = IdHandler.getIdForDebugger( link.getSourceActivityTemplateB( tom ) );
        String tgtId = IdHandler.getIdForDebugger( link.getTargetActivityTemplateB( tom ) );
        answer.addAll( getTransitionImpls( id, srcId, tgtId ) );
      }
    } finally {
      closeTom( tom );
    }
    return answer;
  }

  /** Returns the tom to be used. During a global transaction a new tom is returned 
    * otherwise an already existing tom is returned.
    */
  protected static Tom getTom() {
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }

    Tom answer = null;
    // Inside a global transaction the Tom comes straight from TomFactory and closeTom does nothing
    // with it. Otherwise the shared MyCon is claimed under its monitor: the first claim creates a
    // local Tom and later claims only raise the count; since claim leaves the count at 1 or more,
    // get then returns that Tom.
    if ( _helper.isInGlobalTransaction() ) {
      answer = TomFactory.getInstance().getTom();
    } else {
      synchronized( _instance ) {
        _instance.claim();
        answer = _instance.get();
      }
    }

    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
    return answer;
  } /* End of method getTom() */

  /** Completes the tom. During global transactions this tom must not be completed otherwise it is completed.
    */
  protected static void closeTom( Tom tom ) {
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }

    // Only the local path is released; in a global transaction the Tom is not completed here.
    // Example: getImpls claims (count 1), getActivityImpls claims (2), findActivityTemplate claims
    // and releases (3, back to 2), getActivityImpls releases (1), and getImpls's final release (0)
    // completes the Tom.
    if ( !_helper.isInGlobalTransaction() ) {     
      synchronized( _instance ) {
        _instance.giveBack();
      }
    } 

    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
  } /* End of method closeTom( Tom ) */

  /**
   * Template wrapped by this facade, assigned only by the constructor.
   */
  private ProcessTemplateB _process = null;

  /** This class delays the creation of a Tom.
    * Once it has been used for creating it will be kept as long as
    * a reference is ready. If no more references are requested then the tom is completed.
    */
  private static class MyCon {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n"; 

    /**
     * Number of outstanding claims; 0 means no local Tom is live.
     */
    private int _used = 0;
    /**
     * Tom created by the first claim of a cycle; it stays referenced after completion, but get
     * hides it while _used is 0.
     */
    private Tom _tom = null;
    /**
     * Passed to completeLocalTom at the last giveBack and reset to true at each first claim, so a
     * rollback-only mark applies to one claim cycle only.
     */
    private boolean committable = true;

    /** Constructor 
      */
    public MyCon() {
    } /* End of constructor MyCon() */
    
    /** Returns the tom (if one has been created)
      * otherwise null.
      */
    public Tom get() {
      if ( _used == 0 ) {
        return null;
      } else {
        return _tom;
      }
    } /* End of method get() */

    /** Use the tom. First count needs the creation of a new tom.
      */
    public void claim() {
      if ( TraceLog.isTracing ) {
        TraceLog.entry();
      }

      // A count of zero or below starts a new cycle with a fresh local Tom.
      if ( _used <= 0 ) {
        _tom = TomFactory.getInstance().createLocalTom();
        committable = true;
        _used = 1;
      } else {
        _used++;
      }
      if ( TraceLog.isTracing ) {
        TraceLog.exit( "used: " + _used );
      }
    } /* End of method claim() */

    /** Return the tom. The last giveBack() completes the tom.
      */
    public void giveBack() {
      if ( TraceLog.isTracing ) {
        TraceLog.entry();
      }

      if ( _used == 1 ) {
        // The last release completes the local Tom through the factory, passing the committable
        // flag of this cycle.
        TomFactory.getInstance().completeLocalTom( committable );
        _used--;
      } else if ( _used > 1 ) {
        _used--;
      } else {
        // Releases with no claim outstanding leave the count at 0 instead of letting it go
        // negative.
        _used = 0;
      }
      if ( TraceLog.isTracing ) {
        TraceLog.exit( "used: " + _used );
      }
    } /* End of method giveBack() */

    /** Set this tom to rollback-only.
      */
    public synchronized void setRollbackOnly() {
      // Synchronized on this MyCon, the same monitor getTom and closeTom hold around claim and
      // giveBack.
      committable = false;
    } /* End of method setRollbackOnly() */
   
  } /* End of private class MyCon */

  /**
   * One holder shared by all ProcessTemplate objects and threads; getTom and closeTom synchronize
   * on it for every access.
   */
  private static MyCon _instance = new MyCon();
  /**
   * Tells on each call whether a global transaction is active, which picks the Tom path in getTom
   * and closeTom.
   */
  private static final DbTransactionHelper _helper = new DbTransactionHelperImpl();

}
