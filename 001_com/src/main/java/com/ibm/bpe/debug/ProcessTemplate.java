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

/**
 * Represents a BPEL process template.
 */
public final class ProcessTemplate implements ApplicationFacade
{    
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2004, 2009.\n\n";


  static void initialize() {}


  /**
   * Returns the internal name of a process.
   * 
   * @return Internal process name
   */
  public String getName()
  {
    String answer = _process.getName();
    
    
    return answer;
  }


  /**
   * Returns the hash code of the process.
   * 
   * @return Always null
   */
  public int[] getHashCode()
  {
    // No hash code is kept for a process template.
    return null;
  }


  /**
   * Replacing a process model is not supported.
   * 
   * @param newModelNumber
   *          New process model
   * @param hashCode
   *          Process hash code
   * @return Always false
   */
  public boolean replace(String newModelNumber,
                         int[] hashCode)
  {
    return false;
  }


  /**
   * Returns the Java implementations of the specified activity. The model
   * number is ignored.
   * 
   * @param modelNumber
   *          Model version number
   * @param wpcid
   *          Internal ID of the activity
   * @param type
   *          Implementation type
   * @return A list of JavaImpl objects
   */
  public List getActivityImpls(String modelNumber,
                               String wpcid,
                               String type)
  {
    List answer = getActivityImpls(wpcid, type);

    
    return answer;
  }


  /**
   * Returns the expressions and conditions of the specified activity.
   *
   * @param activityId
   *          Internal ID of the activity
   * @param type
   *          Implementation type
   *
   * @return A list of JavaImpl objects which may be: JavaJoinCondition,
   *         JavaScript, JavaDurationExpression, JavaForEachExpression,
   *         JavaExitCondition
   */
  public List getActivityImpls(String activityId,
                               String type)
  {
    List answer = new ArrayList();
    
    
    if ( TraceLog.isTracing )
      TraceLog.entry(new Object[] {"wpcid: " + activityId,
          "type: " + type});
    

    // Claiming here keeps the TOM open across findActivityTemplate and the addTo calls, which
    // claim and release it again in nested fashion.
    Tom tom = getTom();
    try {
      ActivityTemplateB template = findActivityTemplate(activityId);
      if ( template == null )
        throw new ObjectDoesNotExist("Process " + _process.getName() +
            " has no activity with wpcid = " + activityId);
      
      // Each helper appends only the implementations of its own kind that the template has, so the
      // list may be empty.
      JavaJoinCondition.addTo(answer, _process, template);
      JavaScript.addTo(answer, _process, template);
      JavaDurationExpression.addTo(answer, _process, template, tom);
      JavaForEachExpression.addTo(answer, _process, template, tom);
      JavaExitCondition.addTo(answer, _process, template);
    }
    catch (TomSQLException e) {
      throw e;
    }
    finally {
      closeTom(tom);
    }


    if ( TraceLog.isTracing )
      TraceLog.exit("answer: " + answer);

    
    return answer;
  }


  /**
   * Returns the transition condition of the specified transition.
   *
   * @param linkId
   *          Internal ID of the transition
   * @param sourceId
   *          Internal ID of the source activity
   * @param targetId
   *          Internal ID of the target activity
   *
   * @return A list which contains the JavaTransitionCondition, if any
   */
  public List getTransitionImpls(String linkId,
                                 String sourceId,
                                 String targetId)
  {
    List answer = new ArrayList();
    
    
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] { 
          "wpcid: " + linkId,
          "source: " + sourceId,
          "target: " + targetId});
    

    Tom tom = getTom();
    try {
      LinkTemplateB template = findLinkTemplate(linkId, sourceId, targetId);
      if (template == null)
        throw new ObjectDoesNotExist("Process " +
                  _process.getName() + " has no link between wpcid = " + sourceId
                      + " and wpcid = " + targetId);
      
      JavaTransitionCondition.addTo(answer, _process, template, tom);
    }
    catch (TomSQLException e) {
      throw e;
    }
    finally {
      closeTom(tom);
    }
    
    
    if ( TraceLog.isTracing )
      TraceLog.exit("answer.size(): " + answer.size());
    
    
    return answer;
  }


  /**
   * Returns the display name of an activity as set when modeling the process.
   * 
   * @param activityId
   *          Internal ID of the activity
   * @return The display name of the activity
   */
  public String getActivityDisplayName(String activityId)
  {
    String answer = null;
    
    
    if (TraceLog.isTracing)
      TraceLog.entry("wpcid: " + activityId);

    
    Tom tom = getTom();
    try {
      ActivityTemplateB template = findActivityTemplate(activityId);
      if ( template == null )
        throw new ObjectDoesNotExist("Process " + _process.getName() +
            " has no activity with wpcid = " + activityId);
      
      
      answer = template.getDisplayName();
    }
    catch (TomSQLException e) {
      throw e;
    }
    finally {
      closeTom(tom);
    }

    
    if (TraceLog.isTracing)
      TraceLog.exit("answer: " + answer);
    
    
    return answer;
  }


  /**
   * Returns the name of the transition between two activities as set
   * when modeling the process.
   * 
   * @param linkId
   *          Internal ID of the transition
   * @param sourceId
   *          Internal ID of the source activity
   * @param targetId
   *          Internal ID of the target activity
   * @return The name of the link
   */
  public String getTransitionDisplayName(String linkId,
                                         String sourceId,
                                         String targetId)
  {
    String answer = null;
    
    
    if (TraceLog.isTracing)
      TraceLog.entry(new Object[] {"wpcid: " + linkId, 
          "source: " + sourceId,
          "target: " + targetId});
    

    Tom tom = getTom();
    try {
      LinkTemplateB template = findLinkTemplate(linkId, sourceId, targetId);
      if (template == null)
        throw new ObjectDoesNotExist("Process " +
            _process.getName() + " has no link between wpcid = " + sourceId +
                " and wpcid = " + targetId);
      
      answer = template.getName();
    }
    catch (TomSQLException e) {
      throw e;
    }
    finally {
      closeTom(tom);
    }

    
    if ( TraceLog.isTracing )
      TraceLog.exit("answer: " + answer);


    return answer;
  }


  /**
   * Enabling or disabling timers is not supported.
   * 
   * @throws OperationNotSupported Always
   */
  public boolean enableTimers(boolean state) throws OperationNotSupported
  {
    throw new com.ibm.wbi.debug.OperationNotSupported();
  }


  /**
   * Returns the kind of the activity as a string, e.g.
   * "Activity.KIND_INVOKE" or "REPEAT_UNTIL".
   * 
   * @param activityId
   *          Internal ID of the activity
   *
   * @return The kind of the activity
   */
  public String getActivityTypes(String activityId)
  {
    String answer = null;
    
    
    if (TraceLog.isTracing)
      TraceLog.entry("wpcid: " + activityId);


    Tom tom = getTom();
    try {
      ActivityTemplateB template = findActivityTemplate(activityId);
      if ( template == null )
        throw new ObjectDoesNotExist("Process " + _process.getName() +
            " has no activity with wpcid = " + activityId);
      

      // Maps the numeric activity kind to its name; repeat-until kinds are reported without the
      // "Activity." prefix.
      switch (template.getKind()) {
        case 42:
          answer = "Activity.KIND_SCRIPT";
          break;
        case 21:
          answer = "Activity.KIND_INVOKE";
          break;
        case 23:
          answer = "Activity.KIND_RECEIVE";
          break;
        case 24:
          answer = "Activity.KIND_REPLY";
          break;
        case 43:
          answer = "Activity.KIND_STAFF";
          break;
        case 27:
          answer = "Activity.KIND_WAIT";
          break;
        case 44:
          answer = "Activity.KIND_ASSIGN";
          break;
        case 3:
          answer = "Activity.KIND_EMPTY";
          break;
        case 25:
          answer = "Activity.KIND_THROW";
          break;
        case 29:
          answer = "Activity.KIND_COMPENSATE";
          break;
        case 26:
          answer = "Activity.KIND_TERMINATE";
          break;
        case 46:
          answer = "Activity.KIND_RETHROW";
          break;
        case 30:
          answer = "Activity.KIND_SEQUENCE";
          break;
        case 31:
          answer = "Activity.KIND_SEQUENCE_END";
          break;
        case 32:
          answer = "Activity.KIND_SWITCH";
          break;
        case 33:
          answer = "Activity.KIND_SWITCH_END";
          break;
        case 34:
          answer = "Activity.KIND_WHILE";
          break;
        case 35:
          answer = "Activity.KIND_WHILE_END";
          break;
        case 52:
          answer = "REPEAT_UNTIL";
          break;
        case 53:
          answer = "REPEAT_UNTIL_END";
          break;
        case 36:
          answer = "Activity.KIND_PICK";
          break;
        case 37:
          answer = "Activity.KIND_PICK_END";
          break;
        case 38:
          answer = "Activity.KIND_FLOW";
          break;
        case 39:
          answer = "Activity.KIND_FLOW_END";
          break;
        case 40:
          answer = "Activity.KIND_SCOPE";
          break;
        case 41:
          answer = "Activity.KIND_SCOPE_END";
          break;
        case 47:
          answer = "Activity.KIND_FOR_EACH_SERIAL";
          break;
        case 48:
          answer = "Activity.KIND_FOR_EACH_SERIAL_END";
          break;
        case 49:
          answer = "Activity.KIND_FOR_EACH_PARALLEL";
          break;
        case 50:
          answer = "Activity.KIND_FOR_EACH_PARALLEL_END";
          break;
        case 45:
          answer = "Activity.KIND_CUSTOM";
          break;
        default:
          // An unknown kind fails the assertion; if the assertion returns, the method answers
          // null.
          Assert.assertion(false, "Wrong path: kind = " + 
              template.getKindAsString());
          break;
      }
    }
    catch (TomSQLException e) {
      throw e;
    }
    finally {
      closeTom(tom);
    }

    
    if ( TraceLog.isTracing )
      TraceLog.exit("answer: " + answer);


    return answer;
  }


  /**
   * Constructor.
   * 
   * @param process
   *          The process template database object
   */
  protected ProcessTemplate(ProcessTemplateB process)
  {
    _process = process;
  }


  /**
   * Returns the list of deployed processes.
   * 
   * @return List of deployed processes
   */
  protected static List getDeployedProcesses()
  {
    ArrayList answer = new ArrayList();

    if (TraceLog.isTracing)
      TraceLog.entry();

    Tom tom = getTom();
    try {
      // An empty name string and null filters are passed to the query; only ProcessTemplateB
      // elements of the result are wrapped.
      List result = tom.queryProcessTemplate("", null, null, null);

      for (ListIterator iter = result.listIterator(); iter.hasNext();) {
        Object elem = iter.next();

        if ( elem instanceof ProcessTemplateB ) {
          ProcessTemplateB process = (ProcessTemplateB) elem;

          if ( TraceLog.isTracing )
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "found process: "
                + process.getName());

          answer.add(new ProcessTemplate(process));
        }
      }
    }
    catch (TomSQLException e) {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      
      
      throw e;
    }
    catch (Throwable e) {
      if ( TraceLog.isTracing )
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      
      
      FFDCFilter.processException(e, "ProcessTemplate.getDeployedProcesses", "480");
    }
    finally {
      closeTom(tom);
    }

    
    if ( TraceLog.isTracing )
      TraceLog.exit("answer.size(): " + answer.size());
    
    
    return answer;
  }


  /**
   * @param wpcid
   *          The activity's id
   * @return The activity template B or null, if it can't be found
   */
  protected ActivityTemplateB findActivityTemplate(String wpcid)
  {
    if (TraceLog.isTracing)
      TraceLog.entry("wpcid = " + wpcid);
    
    
    Assert.precondition(_process != null, "process != null");
    
    
    ActivityTemplateB objATB = null;

    Tom tom = getTom();
    try {
      objATB = 
        IdHandler.getActivityFromIdForDebugger(wpcid, _process.getPTID(), tom);
    }
    finally {
      closeTom(tom);
    }

    
    if (TraceLog.isTracing)
      TraceLog.exit(objATB);
    
    
    return objATB;
  }


  /**
   * Finds a link template for given ids. If a valid link template id is given
   * by the linkId parameter, than this id is used for the search. Otherwise the
   * link between the source and target activities is looked up.
   * 
   * @param linkId
   *          ILM id or null or '-1'
   * @param sourceId
   *          ILM source Activity id
   * @param targetId
   *          ILM dest Activity id
   * @return The link template
   * @throws ObjectDoesNotExist
   *           If the link or one of the activities can't be found
   */
  private LinkTemplateB findLinkTemplate(String linkId,
                                         String sourceId,
                                         String targetId)
  {
    Assert.precondition(_process != null, "process != null");

    
    LinkTemplateB answer = null;
    
    
    Tom tom = getTom();
    try {
      
      // Null or "-1" means no link id is given, so the link is located through its source and
      // target activities instead.
      if ( linkId == null || linkId.equals("-1") )
      {        
        ActivityTemplateB sourceAct = findActivityTemplate(sourceId);
        if ( sourceAct == null )
          throw new ObjectDoesNotExist("Process " + _process.getName() +
              " has no activity with wpcid = " + sourceId);

        ActivityTemplateB destAct = findActivityTemplate(targetId);
        if ( destAct == null )
          throw new ObjectDoesNotExist("Process " + _process.getName() +
              " has no activity with wpcid = " + targetId);


        LinkTemplateB template = tom.getLinkTemplateB(sourceAct, destAct);
        if ( template == null )
          throw new ObjectDoesNotExist("Process " + _process.getName() +
              " has no link between with wpcid = " + sourceId +
              " and wpcid = " + targetId);


        answer = template;
      }
      else
      {
        LinkTemplateB template = 
            IdHandler.getLinkFromIdForDebugger(linkId, _process.getPTID(), tom);

        if ( template == null )
          throw new ObjectDoesNotExist("Process " + _process.getName() +
              " has no link with wpcid = " + linkId);

        
        answer = template;
      }
    }
    finally {
      closeTom(tom);
    }

    
    return answer;
  }


  /**
   * Returns all Java implementations of the process, i.e. of all activities and links.
   * 
   * @return A list of JavaImpl, empty if there are no implementations
   */
  public List<JavaImpl> getImpls()
  {
    List<JavaImpl> answer = new ArrayList<JavaImpl>();


    Tom tom = getTom();
    try {
      List<ActivityTemplateB> activities = _process.getActivityTemplatesB(tom);
      // Passing a null type requests every implementation kind of the activity.
      for (ActivityTemplateB activity: activities) {
        List<JavaImpl> impls =
          getActivityImpls(IdHandler.getIdForDebugger(activity), null);

        answer.addAll(impls);
      }
  
  
      List<LinkTemplateB> links = _process.getLinkTemplatesB(tom);
      // Links are resolved through their own id plus source and target ids, each calling
      // getTransitionImpls, which claims the TOM again while this one is still held.
      for (LinkTemplateB link: links) {
        List<JavaImpl> impls =
          getTransitionImpls(IdHandler.getIdForDebugger(link),
              IdHandler.getIdForDebugger(link.getSourceActivityTemplateB(tom)),
              IdHandler.getIdForDebugger(link.getTargetActivityTemplateB(tom)));
  
        answer.addAll(impls);
      }
    }
    finally {
      closeTom(tom);
    }


    return answer;
  }


  /**
   * The process template database object.
   */
  private ProcessTemplateB _process = null;
  private static final DbTransactionHelper _helper = 
                                         new DbTransactionHelperImpl();

  
  /**
   * Returns a BPE TOM. If the caller is running within a global transaction,
   * the TOM of that transaction is returned. Otherwise, the method returns the
   * same local TOM on nested calls. A closeTom call may close the TOM to be
   * reused by somebody else.
   * 
   * @return A new or reused TOM for local connection or the TOM from the global
   * transaction.
   */
  protected static Tom getTom()
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    
    Tom tom = null;
    
    
    // Inside a global transaction the TOM belongs to the transaction context and bypasses the
    // shared reference count; closeTom makes the same check, so both calls must see the same
    // transaction state.
    if ( _helper.isInGlobalTransaction() )
      tom = TomFactory.getInstance().getTom();
    else
      synchronized (_instance) {
        // A nested caller only bumps the count and gets the TOM created by the outermost claim, so
        // every getTom call must be paired with exactly one closeTom.
        _instance.claim();
        tom = _instance.get();
      }
    
    
    if (TraceLog.isTracing)
      TraceLog.exit();
    
    
    return tom;
  }
  
  
  /**
   * Closes the TOM only in local transaction environment. During global transactions
   * the Tom was not created, but received from the calling TxContext.
   * 
   * @param tom The offered TOM object (maybe null) which may not be used
   * afterwards, because it can be closed and reused by somebody else.
   */
  protected static void closeTom(Tom tom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    
    if ( ! _helper.isInGlobalTransaction() )
      synchronized (_instance) {
        // Only the outermost giveBack completes the local TOM; inner ones just decrement, so a TOM
        // returned by getTom must not be used after its own closeTom.
        _instance.giveBack();
      }
    
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  


  /**
   * Reference-counted holder for the single local TOM shared by all callers; every access goes
   * through synchronized blocks on this instance.
   */
  private static class MyCon
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Software Ltd. 2005, 2009.\n\n";
    
    
    /**
     * Uninitialized object.
     */
    public MyCon() {}
    
    
    /**
     * Use reference count.
     */
    private int _used = 0;
    
    
    /**
     * Returns the stored TOM object.
     * 
     * @return Null, if claim was not called before, otherwise return the TOM
     * object which was created by claim.
     */
    public Tom get() {
      // Returns null between a completing giveBack and the next claim, so a stale TOM is never
      // handed out.
      if (_used == 0)
        return null;
      
      return _tom;
    }
    
    
    /**
     * Initializes the TOM only once and counts the number of simultaneous uses
     * for subsequent calls. This method may not be called within a global
     * transaction. Full picture:
     * 
     * <PRE>
     *                &lt;object just created&gt;                    0
     * claim:         Creates TOM for local transaction.           1
     * claim:         Increments reference count                   2
     * claim:         Increments reference count                   3
     * giveBack:      Decrements reference count                   2
     * giveBack:      Decrements reference count                   1
     * giveBack:      Commits or rollbacks TOM for local xact      0
     * claim:         Creates new TOM for local transaction        1
     * (..)
     * </PRE>
     */
    public void claim() {
      
      if (TraceLog.isTracing)
        TraceLog.entry();

      
      if (_used > 0) {
        _used++;
      }
      else {
        _tom = TomFactory.getInstance().createLocalTom();
        // A new local transaction starts committable; a rollback mark from the previous TOM does
        // not carry over.
        committable = true;
        _used = 1;
      }
      
      
      if (TraceLog.isTracing)
        TraceLog.exit("used: " + _used);
    }
    
    
    /**
     * Commits or rollbacks the TOM and ends a local transaction when the all
     * subsequent 'giveBack' calls got invoked. A subsequent call to 'claim'
     * will than create a new TOM.
     */
    public void giveBack()
    {
      if (TraceLog.isTracing)
        TraceLog.entry();

    
      // The last holder completes the local transaction, committing unless setRollbackOnly was
      // called during any claim/giveBack block since the TOM was created.
      if (_used == 1) {
        TomFactory.getInstance().completeLocalTom(committable);
        _used--;
      }
      else if (_used > 1) {
        _used--;
      }
      else {
        // An unmatched giveBack leaves the count at zero instead of going negative, so the next
        // claim still creates a fresh TOM.
        _used = 0;
      }
      
      
      if (TraceLog.isTracing)
        TraceLog.exit("used: " + _used);
    }
    
    
    /**
     * When this 'rollbackOnly' was called by any of the claim/giveBack block, then
     * the whole transaction is marked to rollback, no matter in which order it
     * was called.
     */
    public synchronized void setRollbackOnly() {
      committable = false;
    }
    

    private Tom _tom = null;
    private boolean committable = true;
  }
    
    
  /**
   * One shared instance for the whole class, so nested calls on one thread and calls from other
   * threads all share the same local TOM while its count is above zero.
   */
  private static MyCon _instance = new MyCon();
}
