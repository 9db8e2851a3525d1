package com.ibm.task.framework;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.AvailableActionsResult;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

public class TaskManagerServiceImpl {
  
  /**
   * Returns one row of flags per TKIID. In archive mode a fixed set of flag positions is forced to
   * false in every row after the core computes them.
   */
  public boolean[][] getAvailableActionFlags(TKIID[] tkiids, CallContext context) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
    // The context is checked before tracing or any transaction work starts, so a null principal
    // fails without touching the transaction.
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry();
    }
    boolean commit = true;
    boolean isBusinessException = false;
    // The rollback flag is read from the caller's context before a new call context is built,
    // because handleNavigationException in finally needs that original state.
    boolean isRollbackSet = determineRollbackFlag(context);
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("getAvailableActionFlags");
    try {
      setContext();
      /* verify parameter */
      if (tkiids == null) {
    	  throw new IdWrongFormatException(new Object[]{"tkiids"});
      }
  	  boolean[][] actions = TaskManagerCore.getAvailableActionFlags(tkiids,contextImpl);
      if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {		  
    	  // The loop runs over tkiids.length, so the core result must have at least that many
    	  // rows. Each row must also be longer than 46, because index 46 is the highest one
    	  // cleared. A shorter row throws ArrayIndexOutOfBoundsException, which the
    	  // RuntimeException handler turns into UnexpectedFailureException.
    	  for(int i=0; i < tkiids.length; i++){
    		  // in archive mode these action flags are cleared
    		  actions[i][19] = false;
    		  actions[i][3] = false;
    		  actions[i][1] = false; 
      		  actions[i][28] = false; 
      		  actions[i][2] = false; 
      		  actions[i][13] = false; 
      		  actions[i][11] = false; 
      		  actions[i][10] = false; 
      		  actions[i][12] = false; 
      		  actions[i][31] = false; 
      		  actions[i][32] = false; 
      		  actions[i][21] = false; 
      		  actions[i][23] = false; 
      		  actions[i][15] = false; 
      		  actions[i][9] = false; 
      		  actions[i][44] = false; 
      		  actions[i][5] = false; 
      		  actions[i][46] = false; 
      		  actions[i][30] = false; 
      		  actions[i][20] = false; 
      		  actions[i][43] = false; 
      		  actions[i][22] = false;
      		  actions[i][24] = false;
      		  actions[i][45] = false;
      		  actions[i][33] = false;
      		  actions[i][26] = false;
      		  actions[i][25] = false;
    	  }
      }
      return actions;
    } catch (IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (NotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt)  {
      commit = false;
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActionFlags", "8688", new Object[] { tkiids });
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;    
    } finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  } 
  
  /**
   * Dispatches on the runtime type of the parsed OID. Only TKIID, TKTID, ESIID and ESTID are
   * accepted; any other OID type raises IdWrongTypeException naming the original string.
   */
  public int[] getAvailableActions(String identifier, CallContext context) throws IdWrongFormatException,
                                                                                  IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
                                                                                  UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");
    try {
      /* get the OID */
      int[] actions = null;
      OID oid = IdHelper.newOID(identifier);
      if (oid instanceof TKIID) {
        actions = this.getAvailableActions((TKIID)oid, context);  
      }
      else if (oid instanceof TKTID) {
        actions = this.getAvailableActions((TKTID)oid, context);  
      }
      else if (oid instanceof ESIID) {
        actions = this.getAvailableActions((ESIID)oid, context);  
      }
      else if (oid instanceof ESTID) {
        actions = this.getAvailableActions((ESTID)oid, context);  
      }
      else {
        throw new IdWrongTypeException(new Object[] {identifier});
      }
      return actions;
    } 
    catch (IdWrongTypeException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw new IdWrongFormatException(new Object[] {identifier});
    }
  }
  
  public int[] getAvailableActions(ESTID estid, CallContext context) throws IdWrongFormatException,
                                                           NotAuthorizedException, ObjectDoesNotExistException,
                                                           UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("ESTID: " + estid);
    }
    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context);
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("getAvailableActions");
    try {
      setContext();
      /* verify parameter */
      if (estid == null) {
    	  throw new IdWrongFormatException(new Object[]{"ESTID"});
      }
      return TaskManagerCore.getAvailableActions(estid, contextImpl);
    } catch (InvalidApplicationStateException xcpt) {
        /* invalid branch */
        Assert.assertion(false, "Invalid branch");
        return null;
    } catch (IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (NotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    /* Catch all runtime exceptions */
    catch(RuntimeException xcpt) {
      commit = false;
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActions", "8846", new Object[] { estid });
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;    
    } finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  } 
 
  public int[] getAvailableActions(ESIID esiid, CallContext context) throws IdWrongFormatException,
                                                           NotAuthorizedException, ObjectDoesNotExistException,
                                                           UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("ESIID: " + esiid);
    }
    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context);
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("getAvailableActions");
    try {
      setContext();
      /* verify parameter */
      if (esiid == null) {
    	  throw new IdWrongFormatException(new Object[]{"ESIID"});
      }
      // In archive mode the six listed action codes are removed from the core result; all other
      // codes are kept.
      int[] escalationActions = TaskManagerCore.getAvailableActions(esiid, contextImpl);
      // Remove the following actions in archive mode
      if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
    	  // Two passes: first count the survivors, then copy them. For example, the codes {10401,
    	  // 5, 10409, 7} give actionsSize 2 and the result {5, 7}, in the original order.
    	  int actionsSize = escalationActions.length;
    	  for(int i=0; i < escalationActions.length; i++) {
    		  if (escalationActions[i] == 10401 || escalationActions[i] == 10412 || escalationActions[i] == 10407 ||
    				  escalationActions[i] == 10414 || escalationActions[i] == 10416 || escalationActions[i] == 10409 ) {
    			  actionsSize--;
    		  } 
    	  }
    	  // When nothing matched, the core's array is returned as is, so no new array is
    	  // allocated.
    	  if(actionsSize == escalationActions.length) {
    		  return escalationActions;
    	  } else {
    		  // The size comes from the first pass. Both passes must test exactly the same codes,
    		  // or index runs past the end or leaves trailing zeros.
    		  int [] archiveActions = new int[actionsSize];
    		  int index = 0;
        	  for(int i=0; i < escalationActions.length; i++) {
        		  if (escalationActions[i] == 10401 || escalationActions[i] == 10412 || escalationActions[i] == 10407 ||
        				  escalationActions[i] == 10414 || escalationActions[i] == 10416 || escalationActions[i] == 10409) {
        		  } else {
        			  archiveActions[index] = escalationActions[i];
        			  index++;
        		  }
        	  }
    		  return archiveActions;
    	  }
      } else {
    	  return escalationActions;
      }
      
    } catch (IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (NotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActions", "8935", new Object[] { esiid });
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;    
    } finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  } 

  public int[] getAvailableActions(TKIID tkiid, CallContext context) throws IdWrongFormatException,
                                                                             NotAuthorizedException, ObjectDoesNotExistException,
                                                                             UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("TKIID: " + tkiid);
    }
    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context);
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("getAvailableActions");
    try {
      setContext();
      /* verify parameter */
      if (tkiid == null) {
    	  throw new IdWrongFormatException(new Object[]{"TKIID"});
      }
      // Same two-pass removal as for escalations, driven by a switch over the archive-blocked
      // instance action codes.
      int[] WPCActions = TaskManagerCore.getAvailableActions(tkiid, contextImpl);
      if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
    	  // Remove all the actions mentioned in switch case
    	  int actionsSize = WPCActions.length;
    	  for(int i=0; i < WPCActions.length; i++) {
    		  // Every listed code falls through to the single decrement. Codes not listed match no
    		  // case and leave the count unchanged.
    		  switch(WPCActions[i]) {
    		  	case 3029:
    		  	case 3002:
    		  	case 3000:
    		  	case 3001:
    		  	case 3055:
    		  	case 3033:
    		  	case 3034:
    		  	case 3022:
    		  	case 3035:
    		  	case 3023:
    		  	case 3024:
    		  	case 3052:
    		  	case 3053:
    		  	case 3006:
    		  	case 3015:
    		  	case 3063:
    		  	case 3003:
    		  	case 3065:
    		  	case 3051:
    		  	case 3056:
    		  	case 3057:
    		  	case 3062:
    		  	case 3058:
    		  	case 3064:
    		  	case 3025:
    		  	case 3059:
    		  	case 3061:
    		  		actionsSize --;
    		  	break;  		  		
    		  }
   		  }
	      // The original array is returned unchanged when no blocked code was found.
	      if(actionsSize == WPCActions.length) {
	    	  return WPCActions;
	      } else {
	    	  int [] archiveActions = new int[actionsSize];
	    	  int index = 0;
	    	  for(int i=0; i < WPCActions.length; i++) {
	    		  // This switch must list exactly the codes of the counting switch above. A code
	    		  // present in only one of them desynchronizes the size and the copy.
	    		  switch(WPCActions[i]) {
	    		  case 3029:
	    		  case 3002:
	    		  case 3000:
	    		  case 3001:
	    		  case 3055:
	    		  case 3033:
	    		  case 3034:
	    		  case 3022:
	    		  case 3035:
	    		  case 3023:
	    		  case 3024:
	    		  case 3052:
	    		  case 3053:
	    		  case 3006:
	    		  case 3015:
	    		  case 3063:
	    		  case 3003:
	    		  case 3065:
	    		  case 3051:
	    		  case 3056:
	    		  case 3057:
	    		  case 3062:
	    		  case 3058:
	    		  case 3064:
	    		  case 3025:
	    		  case 3059:
	    		  case 3061:
    	  
	    		  // Listed codes are skipped; only the default branch copies into the result,
	    		  // which keeps the surviving codes in order.
	    		  break;
	    		  default:
	    			  archiveActions[index] = WPCActions[i];
	    			  index ++;
	    		  }
	    	  }
	    	  	return archiveActions;
	      }
      } else {
    	  return WPCActions;
      }
    } catch (IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (NotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt)  {
      commit = false;
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActions", "9025", new Object[] { tkiid });
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;    
    } finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  } 

  public int[] getAvailableActions(TKTID tktid, CallContext context) throws IdWrongFormatException,
                                                                             NotAuthorizedException, ObjectDoesNotExistException,
                                                                             UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("TKTID: " + tktid);
    }
    boolean commit = true;
    boolean isBusinessException = false;
    boolean isRollbackSet = determineRollbackFlag(context);
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName("getAvailableActions");
    try {
      setContext();
      /* verify parameter */
      if (tktid == null) {
    	  throw new IdWrongFormatException(new Object[]{"TKTID"});
      }
      // Template actions use the same count-then-copy removal, with their own set of blocked
      // codes.
      int[] templateActions = TaskManagerCore.getAvailableActions(tktid, contextImpl);
      if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
    	  // Remove all the actions mentioned in switch case
    	  int actionsSize = templateActions.length;
    	  for(int i=0; i < templateActions.length; i++) {
    		  switch(templateActions[i]) {
    		  case 10003:
    		  case 10004:
    		  case 10005:
    		  case 10006:
    		  case 10013:
    		  case 10014:
    		  case 10015:
    		  case 10016:
    		  case 10017:
    		  // The last case group needs no break because it ends the switch.
    		  case 10018:
    		  {
    			  actionsSize --;
    		  }
    		  }
    	  }
	      // If no blocked template code was present, the core's array is returned as is.
	      if(actionsSize == templateActions.length) {
	    	  return templateActions;
	      } else {
	    	  int [] archiveActions = new int[actionsSize];
	    	  int index = 0;
	    	  for(int i=0; i < templateActions.length; i++) {
	    		  // These cases must match the counting switch exactly so that index ends at
	    		  // actionsSize.
	    		  switch(templateActions[i]) {
	    		  case 10003:
	    		  case 10004:
	    		  case 10005:
	    		  case 10006:
	    		  case 10013:
	    		  case 10014:
	    		  case 10015:
	    		  case 10016:
	    		  case 10017:
	    		  case 10018:
	    		  {
	    			  
	    		  } break;
	    		  default: {
	    			  archiveActions[index] = templateActions[i];
	    			  index ++;
	    		  }
	    		  }
	    	  }
	    	  	return archiveActions;
	      }
      } else {
    	  return templateActions;
      }
    } catch (IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (NotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } catch (TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    } catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      }
      UnexpectedFailureException error  = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActions", "9114", new Object[] { tktid });
      UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;    
    } finally {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  } 

  /**
   * Batch variant for task instances only. A null or empty array is rejected before any identifier
   * is parsed, so no conversion work is done for it.
   */
  public AvailableActionsResult getAvailableActions(String[] identifiers, CallContext context) throws IdWrongFormatException,
                                                                                           IdWrongTypeException, UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");
    if ((identifiers == null) || (identifiers.length == 0)) {
      throw new IdWrongFormatException(new Object[] {"identifiers"});
    }
    // The array is sized to match identifiers, and each slot is filled in the loop below before
    // the array is handed on.
    TKIID[] tkiids = new TKIID[identifiers.length];
    try {
      // Every identifier is converted before any lookup. The first one that is not a TKIID aborts
      // the whole batch, and no partial result is returned.
      for (int i = 0; i < identifiers.length; i++) {
        /* get the OID */
        OID oid = IdHelper.newOID(identifiers[i]);
        if (!(oid instanceof TKIID)) {
          throw new IdWrongTypeException(new Object[] {identifiers[i]});  
        }
        tkiids[i] = (TKIID)oid;
      }
      AvailableActionsResult r = this.getAvailableActions(tkiids, context);
      return r;
    } 
    catch (IdWrongTypeException xcpt) {   
      writeLogAndTraceEntry(xcpt);
      throw xcpt;  
    }
    catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
      writeLogAndTraceEntry(xcpt);
      // The whole identifiers array is passed as the message parameter, because the failing
      // element is not tracked at this point.
      throw new IdWrongFormatException(new Object[] {identifiers});
    }
  }
}
