/*
 * Turns integer codes into readable text. Four methods map activity states, activity stop reasons,
 * activity kinds and process states to message keys, and look each key up through getNLSString in
 * one static Catalog. That catalog is built from MESSAGES_FILE when the class is initialized.
 * getAPIFunctionName works differently: it maps API function codes to fixed method-name strings
 * held in the protected constants at the end, with no catalog involved. The four catalog-backed
 * methods start from a fallback text and pass unlisted codes to Assert.assertion(false, ...),
 * while getAPIFunctionName returns a fallback text for unlisted codes without asserting. There is
 * no instance state and no required call order.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;

public class ExceptionParameterHelper {

   public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation  2005, 2010.\n\n"; //$NON-NLS-1$

   /**
    * Catalog name passed to the Catalog constructor below; every key that getNLSString looks up,
    * such as ACTIVITY.STATE.READY, is resolved against the catalog built from this name.
    */
   protected final static String MESSAGES_FILE = "com.ibm.bpe.catalog.workflowPIINonMessages";

   /**
    * Created once during class initialization and shared by every static lookup in the class.
    * Because the field is protected and not final, code in the package or a subclass can replace
    * it, and all later getNLSString calls then read the replacement.
    */
   protected static Catalog _catalog = new Catalog(MESSAGES_FILE);

   /**
    * get the NLS String describing the ActivityState
    * 
    * @param state
    *           the ActivityState
    * @return String the NLS string describing the ActivityState
    */
   public static String getNLSStringForActivityState(int state) {

      // Fallback result, reached only when the default branch runs and Assert.assertion returns
      // normally. It is a literal rather than catalog text, and unlike the process-state method it
      // does not include the rejected code.
      String nlsString = "unknown"; //$NON-NLS-1$

      switch (state) {

      // Codes 1 and 14 fall through to the same key, so both produce identical INACTIVE text; the
      // recognized range is 1 to 14 with no gaps.
      case 1:
      case 14:
         nlsString = getNLSString("ACTIVITY.STATE.INACTIVE"); //$NON-NLS-1$
         break;

      case 2:
         nlsString = getNLSString("ACTIVITY.STATE.READY"); //$NON-NLS-1$
         break;

      case 3:
         nlsString = getNLSString("ACTIVITY.STATE.RUNNING"); //$NON-NLS-1$
         break;

      case 4:
         nlsString = getNLSString("ACTIVITY.STATE.SKIPPED"); //$NON-NLS-1$
         break;

      case 5:
         nlsString = getNLSString("ACTIVITY.STATE.FINISHED"); //$NON-NLS-1$
         break;

      case 6:
         nlsString = getNLSString("ACTIVITY.STATE.FAILED"); //$NON-NLS-1$
         break;

      case 7:
         nlsString = getNLSString("ACTIVITY.STATE.TERMINATED"); //$NON-NLS-1$
         break;

      case 8:
         nlsString = getNLSString("ACTIVITY.STATE.CLAIMED"); //$NON-NLS-1$
         break;

      case 9:
         nlsString = getNLSString("ACTIVITY.STATE.TERMINATING"); //$NON-NLS-1$
         break;

      case 10:
         nlsString = getNLSString("ACTIVITY.STATE.FAILING"); //$NON-NLS-1$
         break;
         
      case 11:
         nlsString = getNLSString("ACTIVITY.STATE.WAITING"); //$NON-NLS-1$
         break;
         
      case 12:
         nlsString = getNLSString("ACTIVITY.STATE.EXPIRED"); //$NON-NLS-1$
         break;
     
      case 13:
    	      nlsString = getNLSString("ACTIVITY.STATE.STOPPED"); //$NON-NLS-1$
    	      break;
      
      default:
         // Any code outside 1 to 14, for example 0 or 15, lands here. The assertion receives
         // false, and what Assert does with that decides whether the caller sees an error or the
         // "unknown" fallback.
         Assert.assertion(false, "invalid branch"); //$NON-NLS-1$
         break;
      }

      // Holds either the catalog result for the matched key, passed through unchanged, or the
      // fallback literal.
      return nlsString;
   }

   /**
    * Get NLS string for the ActivityStopReason
    * 
    * @param stopReason
    *           the ActivityStopReason
    * @return String the NLS string for the stopReason
    */
   public static String getNLSStringForActivityStopReason(int stopReason) {

      // Same fallback pattern as the activity-state method: literal text without the code,
      // returned only if the assertion on the default branch returns.
      String nlsString = "unknown"; //$NON-NLS-1$

      switch (stopReason) {

      // Recognized stop reasons are exactly 1 to 4, each with its own key and no shared branches.
      case 1:
         nlsString = getNLSString("ACTIVITY.STOP.REASON.UNSPECIFIED"); //$NON-NLS-1$
         break;

      case 2:
         nlsString = getNLSString("ACTIVITY.STOP.REASON.ACTIVATION.FAILED"); //$NON-NLS-1$
         break;

      case 3:
         nlsString = getNLSString("ACTIVITY.STOP.REASON.IMPLEMENTATION.FAILED"); //$NON-NLS-1$
         break;
      
      case 4:
      	  nlsString = getNLSString("ACTIVITY.STOP.REASON.FOLLOW.ON.NAVIGATION.FAILED"); //$NON-NLS-1$
          break;

      default:
         // Codes such as 0 or 5 reach the assertion with false.
         Assert.assertion(false, "invalid branch"); //$NON-NLS-1$
         break;
      }

      return nlsString;
   }

   /**
    * Get NLS string for ActivityKind
    * 
    * @param kind
    *           the ActivityKind
    * @return String the NLS string for the kind
    */
   public static String getNLSStringForActivityKind(int kind) {

      // Same fallback pattern as above: the literal is returned only when the default branch runs
      // and the assertion returns.
      String nlsString = "unknown"; //$NON-NLS-1$

      switch (kind) {

      // Code 3 is the only recognized value below 21; codes 1, 2 and 4 to 20 go to the default
      // branch.
      case 3:
         nlsString = getNLSString("ACTIVITY.KIND.EMPTY"); //$NON-NLS-1$
         break;

      case 21:
         nlsString = getNLSString("ACTIVITY.KIND.INVOKE"); //$NON-NLS-1$
         break;

      case 22:
         nlsString = getNLSString("ACTIVITY.KIND.INVOKE.END"); //$NON-NLS-1$
         break;
         
      case 23:
         nlsString = getNLSString("ACTIVITY.KIND.RECEIVE"); //$NON-NLS-1$
         break;

      case 24:
         nlsString = getNLSString("ACTIVITY.KIND.REPLY"); //$NON-NLS-1$
         break;

      case 25:
         nlsString = getNLSString("ACTIVITY.KIND.THROW"); //$NON-NLS-1$
         break;
      case 26:
         nlsString = getNLSString("ACTIVITY.KIND.TERMINATE"); //$NON-NLS-1$
         break;
      case 27:
         nlsString = getNLSString("ACTIVITY.KIND.WAIT"); //$NON-NLS-1$
         break;

      // No case exists for 28, so the listed codes jump from WAIT at 27 to COMPENSATE at 29, and a
      // kind of 28 reaches the assertion.
      case 29:
         nlsString = getNLSString("ACTIVITY.KIND.COMPENSATE"); //$NON-NLS-1$
         break;

      case 30:
         nlsString = getNLSString("ACTIVITY.KIND.SEQUENCE"); //$NON-NLS-1$
         break;

      case 31:
         nlsString = getNLSString("ACTIVITY.KIND.SEQUENCE.END"); //$NON-NLS-1$
         break;

      case 32:
         nlsString = getNLSString("ACTIVITY.KIND.SWITCH"); //$NON-NLS-1$
         break;

      case 33:
         nlsString = getNLSString("ACTIVITY.KIND.SWITCH.END"); //$NON-NLS-1$
         break;

      case 34:
         nlsString = getNLSString("ACTIVITY.KIND.WHILE"); //$NON-NLS-1$
         break;

      case 35:
         nlsString = getNLSString("ACTIVITY.KIND.WHILE.END"); //$NON-NLS-1$
         break;

      case 36:
         nlsString = getNLSString("ACTIVITY.KIND.PICK"); //$NON-NLS-1$
         break;

      case 37:
         nlsString = getNLSString("ACTIVITY.KIND.PICK.END"); //$NON-NLS-1$
         break;

      case 38:
         nlsString = getNLSString("ACTIVITY.KIND.FLOW"); //$NON-NLS-1$
         break;

      case 39:
         nlsString = getNLSString("ACTIVITY.KIND.FLOW.END"); //$NON-NLS-1$
         break;

      case 40:
         nlsString = getNLSString("ACTIVITY.KIND.SCOPE"); //$NON-NLS-1$
         break;

      case 41:
         nlsString = getNLSString("ACTIVITY.KIND.SCOPE.END"); //$NON-NLS-1$
         break;

      case 42:
         nlsString = getNLSString("ACTIVITY.KIND.SCRIPT"); //$NON-NLS-1$
         break;

      case 43:
         nlsString = getNLSString("ACTIVITY.KIND.STAFF"); //$NON-NLS-1$
         break;

      case 44:
         nlsString = getNLSString("ACTIVITY.KIND.ASSIGN"); //$NON-NLS-1$
         break;

      case 45:
         nlsString = getNLSString("ACTIVITY.KIND.CUSTOM"); //$NON-NLS-1$
         break;

      case 46:
         nlsString = getNLSString("ACTIVITY.KIND.RETHROW"); //$NON-NLS-1$
         break;

      case 47:
         nlsString = getNLSString("ACTIVITY.KIND.FOR.EACH.SERIAL"); //$NON-NLS-1$
         break;

      case 48:
         nlsString = getNLSString("ACTIVITY.KIND.FOR.EACH.SERIAL.END"); //$NON-NLS-1$
         break;

      case 49:
         nlsString = getNLSString("ACTIVITY.KIND.FOR.EACH.PARALLEL"); //$NON-NLS-1$
         break;

      case 50:
         nlsString = getNLSString("ACTIVITY.KIND.FOR.EACH.PARALLEL.END"); //$NON-NLS-1$
         break;

      // No case exists for 51, so the listed codes run 50 then 52, and a kind of 51 ends in the
      // default branch.
      case 52:
         nlsString = getNLSString("ACTIVITY.KIND.REPEAT.UNTIL"); //$NON-NLS-1$
         break;

      case 53:
         nlsString = getNLSString("ACTIVITY.KIND.REPEAT.UNTIL.END"); //$NON-NLS-1$
         break;

      // From here codes 100 to 131 are all listed consecutively, each with its own key; nothing
      // between 54 and 99 is recognized.
      case 100:
         nlsString = getNLSString("ACTIVITY.KIND.SERVICE.TASK"); //$NON-NLS-1$
         break;

      case 101:
         nlsString = getNLSString("ACTIVITY.KIND.SEND.TASK"); //$NON-NLS-1$
         break;

      // The keys for 102 and 103 use underscores where the other keys use dots. The key text is
      // passed to the catalog exactly as written, so the catalog entry is matched by that
      // spelling.
      case 102:
         nlsString = getNLSString("ACTIVITY.KIND.RECEIVE_TASK"); //$NON-NLS-1$
         break;
         
      case 103:
         nlsString = getNLSString("ACTIVITY.KIND.USER_TASK"); //$NON-NLS-1$
         break;

      case 104:
         nlsString = getNLSString("ACTIVITY.KIND.SCRIPT.TASK"); //$NON-NLS-1$
         break;

      case 105:
         nlsString = getNLSString("ACTIVITY.KIND.ABSTRACT.TASK"); //$NON-NLS-1$
         break;

      case 106:
         nlsString = getNLSString("ACTIVITY.KIND.SUBPROCESS.ACTIVITY"); //$NON-NLS-1$
         break;
         
      case 107:
         nlsString = getNLSString("ACTIVITY.KIND.ERROR.EVENT.SUBPROCESS.ACTIVITY"); //$NON-NLS-1$
         break;
         
      case 108:
         nlsString = getNLSString("ACTIVITY.KIND.MESSAGE.EVENT.SUBPROCESS.ACTIVITY"); //$NON-NLS-1$
         break;
         
      case 109:
         nlsString = getNLSString("ACTIVITY.KIND.TIMER.EVENT.SUBPROCESS.ACTIVITY"); //$NON-NLS-1$
         break;
         
      case 110:
         nlsString = getNLSString("ACTIVITY.KIND.CALL.ACTIVITY"); //$NON-NLS-1$
         break;
         
      case 111:
         nlsString = getNLSString("ACTIVITY.KIND.PARALLEL.GATEWAY"); //$NON-NLS-1$
         break;
         
      case 112:
         nlsString = getNLSString("ACTIVITY.KIND.XOR.GATEWAY"); //$NON-NLS-1$
         break;
         
      case 113:
         nlsString = getNLSString("ACTIVITY.KIND.IOR.GATEWAY"); //$NON-NLS-1$
         break;

      case 114:
           nlsString = getNLSString("ACTIVITY.KIND.EVENT.BASED.GATEWAY"); //$NON-NLS-1$
           break;
         
      case 115:
         nlsString = getNLSString("ACTIVITY.KIND.NONE.START.EVENT"); //$NON-NLS-1$
         break;
         
      case 116:
         nlsString = getNLSString("ACTIVITY.KIND.MESSAGE.START.EVENT"); //$NON-NLS-1$
         break;
         
      case 117:
         nlsString = getNLSString("ACTIVITY.KIND.MESSAGE.CATCH.EVENT"); //$NON-NLS-1$
         break;
         
      case 118:
         nlsString = getNLSString("ACTIVITY.KIND.TIMER.CATCH.EVENT"); //$NON-NLS-1$
         break;

      case 119:
         nlsString = getNLSString("ACTIVITY.KIND.MESSAGE.THROW.EVENT"); //$NON-NLS-1$
         break;

      case 120:
         nlsString = getNLSString("ACTIVITY.KIND.COMPENSATION.THROW.EVENT"); //$NON-NLS-1$
         break;

      case 121:
         nlsString = getNLSString("ACTIVITY.KIND.TIMER.INTERRUPTING.BOUNDARY.EVENT"); //$NON-NLS-1$
         break;
         
      case 122:
         nlsString = getNLSString("ACTIVITY.KIND.ERROR.INTERRUPTING.BOUNDARY.EVENT"); //$NON-NLS-1$
         break;
         
      case 123:
         nlsString = getNLSString("ACTIVITY.KIND.NONE.END.EVENT"); //$NON-NLS-1$
         break;
         
      case 124:
         nlsString = getNLSString("ACTIVITY.KIND.MESSAGE.END.EVENT"); //$NON-NLS-1$
         break;
         
      case 125:
         nlsString = getNLSString("ACTIVITY.KIND.TERMINATE.END.EVENT"); //$NON-NLS-1$
         break;
         
      case 126:
          nlsString = getNLSString("ACTIVITY.KIND.ERROR.END.EVENT"); //$NON-NLS-1$
         break;
         
      case 127:
         nlsString = getNLSString("ACTIVITY.KIND.COMPENSATION.END.EVENT"); //$NON-NLS-1$
         break;
         
      case 128:
         nlsString = getNLSString("ACTIVITY.KIND.MESSAGE.NONINTERRUPTING.SUBPROCESS.START.EVENT"); //$NON-NLS-1$
         break;
         
      case 129:
         nlsString = getNLSString("ACTIVITY.KIND.NONINTERRUPTING.SUBPROCESS.START.EVENT"); //$NON-NLS-1$
         break;
         
      case 130:
         nlsString = getNLSString("ACTIVITY.KIND.INTERRUPTING.SUBPROCESS.START.EVENT"); //$NON-NLS-1$
         break;
     
      case 131:
          nlsString = getNLSString("ACTIVITY.KIND.COMPENSATION.INTERRUPTING.SUBPROCESS.START.EVENT"); //$NON-NLS-1$
          break; 
          
      default:
         // Any kind not listed above, for example 0, 28, 51, 60 or 132, reaches the assertion with
         // false.
         Assert.assertion(false, "invalid branch"); //$NON-NLS-1$
         break;
      }

      return nlsString;
   }

   /**
    * get the NLS string to describe the process state
    * 
    * @param state
    *           the process state
    * @return String the NLS string describing the process state
    */
   public static String getNLSStringForProcessState(int state) {

      // Unlike the activity methods, this fallback includes the code: state 13 yields "unknown --
      // 13" if the assertion below returns, so the rejected value stays visible in the text.
      String nlsString = "unknown -- " + state; //$NON-NLS-1$

      switch (state) {

      // Recognized process states are 1 to 12, with no gaps and no shared branches.
      case 1:
         nlsString = getNLSString("PROCESS.STATE.READY"); //$NON-NLS-1$
         break;

      case 2:
         nlsString = getNLSString("PROCESS.STATE.RUNNING"); //$NON-NLS-1$
         break;

      case 3:
         nlsString = getNLSString("PROCESS.STATE.FINISHED"); //$NON-NLS-1$
         break;

      case 4:
         nlsString = getNLSString("PROCESS.STATE.COMPENSATING"); //$NON-NLS-1$
         break;

      case 5:
         nlsString = getNLSString("PROCESS.STATE.FAILED"); //$NON-NLS-1$
         break;

      case 6:
         nlsString = getNLSString("PROCESS.STATE.TERMINATED"); //$NON-NLS-1$
         break;

      case 7:
         nlsString = getNLSString("PROCESS.STATE.COMPENSATED"); //$NON-NLS-1$
         break;

      case 8:
         nlsString = getNLSString("PROCESS.STATE.TERMINATING"); //$NON-NLS-1$
         break;

      case 9:
         nlsString = getNLSString("PROCESS.STATE.FAILING"); //$NON-NLS-1$
         break;

      case 10:
         nlsString = getNLSString("PROCESS.STATE.INDOUBT"); //$NON-NLS-1$
         break;
         
      case 11:
          nlsString = getNLSString("PROCESS.STATE.SUSPENDED"); //$NON-NLS-1$
          break;
          
      case 12:
          nlsString = getNLSString("PROCESS.STATE.COMPENSATION.FAILED"); //$NON-NLS-1$
          break;

      default:
         // Codes outside 1 to 12 reach the assertion; the fallback built above is returned only if
         // the assertion returns.
         Assert.assertion(false, "invalid branch"); //$NON-NLS-1$
         break;
      }

      return nlsString;
   }

   /**
    * get the name of the api function
    * 
    * @param apiFunctionName
    *           the constants value of the api function
    * @return String the name of the api function
    */
   public static String getAPIFunctionName(int apiFunctionName) {

      // Each case returns directly, so the only fall-through is in the two grouped pairs. The
      // strings come from the protected constants rather than the catalog, so they are the same in
      // every locale.
      switch (apiFunctionName) {

      case 2000:
         return ExceptionParameterHelper.API_FORCETERMINATE_STR; 
      case 2001:
         return ExceptionParameterHelper.API_GETINPUTMESSAGE_STR; 
      case 2002:
         return ExceptionParameterHelper.API_GETOUTPUTMESSAGE_STR; 
      case 2003:
         return ExceptionParameterHelper.API_GETFAULTMESSAGE_STR; 
      case 2004:
         return ExceptionParameterHelper.API_GETVARIABLE_STR;
      case 2005:
         return ExceptionParameterHelper.API_GETCUSTOMPROPERTY_STR; 
      case 2006:
         return ExceptionParameterHelper.API_SETCUSTOMPROPERTY_STR; 
      case 2007:
         return ExceptionParameterHelper.API_DELETE_STR;
      case 2008:
         return ExceptionParameterHelper.API_GETPROCESSINSTANCE_STR;
      case 2009:
         return ExceptionParameterHelper.API_GETUISETTINGS_STR;
      case 2010:
         return ExceptionParameterHelper.API_SENDEVENT_STR; 
      case 2011:
         return ExceptionParameterHelper.API_GETALLWORKITEMS_STR; 
      // Codes 2011 and 2012 both return getAllWorkItems(). Other texts also repeat across codes,
      // for example createMessage() for 2013, 3022, 4007, 7002, 7003 and 8001.
      case 2012:
         return ExceptionParameterHelper.API_GETALLWORKITEMS_STR; 
      case 2013:
         return ExceptionParameterHelper.API_CREATEMESSAGE_STR; 
      // No case exists for 2014, so it falls to the default and returns "unknown -- 2014".
      case 2015:
         return ExceptionParameterHelper.API_CREATEWORKITEM_STR; 
      case 2016:
         return ExceptionParameterHelper.API_DELETEWORKITEM_STR;  
      case 2017:
         return ExceptionParameterHelper.API_TRANSFERWORKITEM_STR;
      case 2018:
         return ExceptionParameterHelper.API_SETVARIABLE_STR;  
      case 2019:
         return ExceptionParameterHelper.API_GETWORKITEMS_STR;  
      case 2020:
         return ExceptionParameterHelper.API_FORCETERMINATEANDCOMPENSATE_STR; 
      case 2021:
         return ExceptionParameterHelper.API_SUSPEND_STR; 
      case 2022:
         return ExceptionParameterHelper.API_RESUME_STR; 
      case 2023:
         return ExceptionParameterHelper.API_GETACTIVITYINSTANCE_STR; 
      case 2024:
         return ExceptionParameterHelper.API_RESTART_STR; 
      case 2025:
         return ExceptionParameterHelper.API_GETACTIVEEVENTHANDLER_STR; 
      case 2026:
         return ExceptionParameterHelper.API_GETALLVARIABLENAMES_STR; 
      case 2027:
         return ExceptionParameterHelper.API_GETINITIALVARIABLEVALUE_STR; 
      case 2028:
         return ExceptionParameterHelper.API_CLAIMPROCESSOWNERSHIP_STR; 
      // The pair 2029 and 3030 share one return, so both give getCustomPropertyNames(). Note that
      // 3030 is grouped here with the 2000-range codes rather than among the 3000 cases.
      case 2029:
      case 3030:
         return ExceptionParameterHelper.API_GETCUSTOMPROPERTYNAMES_STR; 
      // 2030 returns getCorrelationSetInstances(), the same text that 3050 returns further down.
      case 2030:
          return ExceptionParameterHelper.API_GETCORRELATIONSETINSTANCES_STR;
      case 2031:
          return ExceptionParameterHelper.API_INITIALIZE_CORRELATIONSET_STR;
      case 2032:
          return ExceptionParameterHelper.API_UNINITIALIZE_CORRELATIONSET_STR;
      case 2033:
    	  return ExceptionParameterHelper.API_MIGRATE_STR;
      // 2034 and 3051 share a branch returning API_GETROLEINFO_STR, whose text is
      // getUsersInRole().
      case 2034:
      case 3051:
    	  return ExceptionParameterHelper.API_GETROLEINFO_STR;
      case 2035:
    	  return ExceptionParameterHelper.API_TESTMIGRATION_STR;

      case 3000:
         return ExceptionParameterHelper.API_CLAIM_STR; 
      case 3001:
         return ExceptionParameterHelper.API_COMPLETE_STR; 
      case 3002:
         return ExceptionParameterHelper.API_CANCELCLAIM_STR; 
      case 3003:
         return ExceptionParameterHelper.API_SETOUTPUTMESSAGE_STR; 
      // Codes 3004 and 3007 have no case, so they return the unknown text.
      case 3005:
         return ExceptionParameterHelper.API_SETUSERINPUT_STR; 
      case 3006:
         return ExceptionParameterHelper.API_SETCUSTOMPROPERTY_STR; 
      case 3008:
         return ExceptionParameterHelper.API_GETOUTPUTMESSAGE_STR; 
      case 3009:
         return ExceptionParameterHelper.API_GETINPUTMESSAGE_STR; 
      case 3010:
         return ExceptionParameterHelper.API_GETFAULTMESSAGE_STR; 
      case 3011:
         return ExceptionParameterHelper.API_GETCUSTOMPROPERTY_STR; 
      case 3012:
         return ExceptionParameterHelper.API_GETACTIVITYINSTANCE_STR; 
      case 3013:
         return ExceptionParameterHelper.API_GETUSERINPUT_STR; 
      case 3014:
         return ExceptionParameterHelper.API_GETUISETTINGS_STR; 
      case 3015:
         return ExceptionParameterHelper.API_SETFAULTMESSAGE_STR; 
      case 3016:
         return ExceptionParameterHelper.API_SENDEVENT_STR; 
      case 3017:
         return ExceptionParameterHelper.API_FORCECOMPLETE_STR; 
      case 3018:
         return ExceptionParameterHelper.API_FORCERETRY_STR; 
      case 3019:
         return ExceptionParameterHelper.API_GETEVENTOUTPUTMESSAGE_STR; 
      case 3020:
         return ExceptionParameterHelper.API_SETEVENTOUTPUTMESSAGE_STR; 
       case 3021:
           return ExceptionParameterHelper.API_GETALLWORKITEMS_STR; 
       case 3022:
          return ExceptionParameterHelper.API_CREATEMESSAGE_STR;
       case 3023:
           return ExceptionParameterHelper.API_CREATEWORKITEM_STR;           
       case 3024:
           return ExceptionParameterHelper.API_DELETEWORKITEM_STR;           
       // 3024 and 3025 both return deleteWorkItem(), the same text as 2016.
       case 3025:
           return ExceptionParameterHelper.API_DELETEWORKITEM_STR;    
       case 3026:
           return ExceptionParameterHelper.API_GETFAULTNAMES_STR;           
       case 3027:
          return ExceptionParameterHelper.API_GETWORKITEMS_STR;
       case 3028:
          return ExceptionParameterHelper.API_GETVARIABLE_STR;
       case 3029:
          return ExceptionParameterHelper.API_SETVARIABLE_STR;
       case 3031:
    	   return ExceptionParameterHelper.API_GETINPUTVARIABLENAMES_STR;
       case 3032:
    	   return ExceptionParameterHelper.API_GETOUTPUTVARIABLENAMES_STR;
       case 3033:
           return ExceptionParameterHelper.API_GETVARIABLENAMES_STR;
       case 3034:
    	   return ExceptionParameterHelper.API_SKIP_STR;
       case 3035:
    	   return ExceptionParameterHelper.API_CANCELSKIPREQUEST_STR;
       case 3036:
    	   return ExceptionParameterHelper.API_SKIPANDJUMP_STR;
       case 3037:
    	   return ExceptionParameterHelper.API_COMPLETEANDJUMP_STR;
       case 3038:
    	   return ExceptionParameterHelper.API_FORCECOMPLETEANDJUMP_STR;
       case 3039:
           return ExceptionParameterHelper.API_GETALLVARIABLENAMES_STR;
       case 3040:
    	   return ExceptionParameterHelper.API_GETINITIALVARIABLEVALUE_STR;
       case 3041:
    	   return ExceptionParameterHelper.API_GETOUTGOINGLINKS_STR;
       case 3042:
    	   return ExceptionParameterHelper.API_GETBRANCHES_STR;
       case 3043:
    	   return ExceptionParameterHelper.API_FORCENAVIGATE_STR;
       case 3044:
    	   return ExceptionParameterHelper.API_RESCHEDULE_TIMER_STR;
       case 3045:
    	   return ExceptionParameterHelper.API_GETJUMPTARGETNAMES_STR;
       case 3046:
    	   return ExceptionParameterHelper.API_JUMP_STR;
       case 3047:
    	   return ExceptionParameterHelper.API_FORCEJOINCONDITION_STR;
       case 3048:
    	   return ExceptionParameterHelper.API_FORCELOOPCONDITION_STR;
       case 3049:
    	   return ExceptionParameterHelper.API_FORCEFOREACHCOUNTERVALUES_STR;
       case 3050:
    	   return ExceptionParameterHelper.API_GETCORRELATIONSETINSTANCES_STR;

      // Recognized codes in this range are 4001 to 4009 and 4012; 4000, 4010 and 4011 return the
      // unknown text.
      case 4001:
         return ExceptionParameterHelper.API_CALL_STR; 
      case 4002:
         return ExceptionParameterHelper.API_INITIATE_STR; 
      case 4003:
         return ExceptionParameterHelper.API_QUERYPROCESSTEMPLATE_STR; 
      case 4004:
         return ExceptionParameterHelper.API_GETCUSTOMPROPERTY_STR; 
      case 4005:
         return ExceptionParameterHelper.API_GETPROCESSTEMPLATE_STR; 
      case 4006:
         return ExceptionParameterHelper.API_GETUISETTINGS_STR; 
      case 4007:
         return ExceptionParameterHelper.API_CREATEMESSAGE_STR; 
      case 4008:
         return ExceptionParameterHelper.API_GETSTARTACTIVITIES_STR;  
      case 4009:
         // This constant lacks the _STR suffix the others carry, but it is used the same way as a
         // fixed method-name text.
         return ExceptionParameterHelper.API_GETEPRFORPROCESSTEMPLATE; 
      case 4012:
    	  return ExceptionParameterHelper.API_GETMIGRATIONTARGETS_STR; 

      case 7000:
         return ExceptionParameterHelper.API_SENDMESSAGE_STR; 
      case 7001:
         return ExceptionParameterHelper.API_GETACTIVITYSERVICETEMPLATE_STR;
      case 7002:
         return ExceptionParameterHelper.API_CREATEMESSAGE_STR;
      case 7003:
         return ExceptionParameterHelper.API_CREATEMESSAGE_STR;
      // 7004 and 7005 repeat the texts of 4001 and 4002, which are call() and initiate().
      case 7004:
         return ExceptionParameterHelper.API_CALL_STR; 
      case 7005:
         return ExceptionParameterHelper.API_INITIATE_STR; 

      // The 8000 range shares sendMessage() and createMessage() with the 7000 range, and
      // getVariableNames() with 3033.
      case 8000:
         return ExceptionParameterHelper.API_SENDMESSAGE_STR; 
      case 8001:
         return ExceptionParameterHelper.API_CREATEMESSAGE_STR;
      case 8002:
         return ExceptionParameterHelper.API_GETVARIABLENAMES_STR;

      default:
         // Unlisted codes, including 0 and negatives, become "unknown -- " followed by the number;
         // for example 5000 gives "unknown -- 5000". This method has no assertion path.
         return "unknown -- " + apiFunctionName; //$NON-NLS-1$
      }
   }

   /**
    * get the language-dependent string stored in the message catalog relating to the
    * property
    * 
    * @param propertyName
    *           the key to the required string
    * @return String the NLS string
    */
   protected static String getNLSString(String propertyName) {
      // Starts as null and is overwritten by the lookup, so the result is whatever Catalog.get
      // returns for the key; behavior for a missing key comes from Catalog, not from this method.
      String nlsString = null;
      nlsString = _catalog.get(propertyName);
      return nlsString;
   }

   // **********************************************************************************************
   // API functions (string representation)
   // **********************************************************************************************

   protected final static String API_CLAIM_STR = "claim()";
   /**
    * Each text is a method name with empty parentheses and is reported as-is, without
    * localization. The constants read in this class are read by getAPIFunctionName, and several of
    * them serve more than one code.
    */
   protected final static String API_COMPLETE_STR = "complete()";
   protected final static String API_CANCELCLAIM_STR = "cancelClaim()";
   protected final static String API_SETOUTPUTMESSAGE_STR = "setOutputMessage()";
   protected final static String API_SETUSERINPUT_STR = "setUserInput()";
   protected final static String API_SETCUSTOMPROPERTY_STR = "setCustomProperty()";
   protected final static String API_GETOUTPUTMESSAGE_STR = "getOutputMessage()";
   protected final static String API_GETINPUTMESSAGE_STR = "getInputMessage()";
   protected final static String API_GETFAULTMESSAGE_STR = "getFaultMessage()";
   /**
    * getCustomProperty() answers 2005, 3011 and 4004, and setCustomProperty() answers 2006 and
    * 3006.
    */
   protected final static String API_GETCUSTOMPROPERTY_STR = "getCustomProperty()";
   protected final static String API_GETACTIVITYINSTANCE_STR = "getActivityInstance()";
   protected final static String API_GETUSERINPUT_STR = "getUserInput()";
   /**
    * getUISettings() answers 2009, 3014 and 4006.
    */
   protected final static String API_GETUISETTINGS_STR = "getUISettings()";
   protected final static String API_SETFAULTMESSAGE_STR = "setFaultMessage()";
   protected final static String API_SENDEVENT_STR = "sendEvent()";
   protected final static String API_FORCECOMPLETE_STR = "forceComplete()";
   protected final static String API_FORCERETRY_STR = "forceRetry()";
   protected final static String API_GETEVENTOUTPUTMESSAGE_STR = "getEventOutputMessage()";
   protected final static String API_SETEVENTOUTPUTMESSAGE_STR = "setEventOutputMessage()";
   protected final static String API_GETALLWORKITEMS_STR = "getAllWorkItems()";
   protected final static String API_CREATEMESSAGE_STR = "createMessage()";
   protected final static String API_CREATEWORKITEM_STR = "createWorkItem()";
   protected final static String API_DELETEWORKITEM_STR = "deleteWorkItem()";
   protected final static String API_TRANSFERWORKITEM_STR = "transferWorkItem()";
   protected final static String API_GETFAULTNAMES_STR = "getFaultNames()";
   /**
    * getWorkItems() answers 2019 and 3027, while getAllWorkItems() above answers 2011, 2012 and
    * 3021.
    */
   protected final static String API_GETWORKITEMS_STR = "getWorkItems()";
   /**
    * getAllVariableNames() answers 2026 and 3039; getVariable() and setVariable() below answer
    * 2004 with 3028, and 2018 with 3029.
    */
   protected final static String API_GETALLVARIABLENAMES_STR = "getAllVariableNames()";
   protected final static String API_GETVARIABLE_STR = "getVariable()";
   protected final static String API_SETVARIABLE_STR = "setVariable()";
   protected final static String API_GETCUSTOMPROPERTYNAMES_STR = "getCustomPropertyNames()";
   protected final static String API_GETINPUTVARIABLENAMES_STR = "getInputVariableNames()";
   protected final static String API_GETOUTPUTVARIABLENAMES_STR = "getOutputVariableNames()";
   protected final static String API_GETVARIABLENAMES_STR = "getVariableNames()";
   protected final static String API_SKIP_STR = "skip()";
   protected final static String API_CANCELSKIPREQUEST_STR = "cancelSkipRequest()";
   protected final static String API_SKIPANDJUMP_STR = "skipAndJump()";
   protected final static String API_COMPLETEANDJUMP_STR = "completeAndJump()";
   protected final static String API_FORCECOMPLETEANDJUMP_STR = "forceCompleteAndJump()";
   /**
    * getInitialVariableValue() answers 2027 and 3040.
    */
   protected final static String API_GETINITIALVARIABLEVALUE_STR = "getInitialVariableValue()";
   /**
    * forceTerminate() answers 2000 only, while forceTerminateAndCompensate() below answers 2020.
    */
   protected final static String API_FORCETERMINATE_STR = "forceTerminate()";
   protected final static String API_DELETE_STR = "delete()";
   protected final static String API_GETPROCESSINSTANCE_STR = "getProcessInstance()";
   protected final static String API_GETALLACTIVITIES_STR = "getAllActivities()";
   protected final static String API_FORCETERMINATEANDCOMPENSATE_STR = "forceTerminateAndCompensate()";
   protected final static String API_SUSPEND_STR = "suspend()";
   protected final static String API_RESUME_STR = "resume()";
   protected final static String API_RESTART_STR = "restart()";
   protected final static String API_GETACTIVEEVENTHANDLER_STR = "getActiveEventHandler()";
   /**
    * The name and the text differ: API_GETROLEINFO_STR holds getUsersInRole(), which is the text
    * codes 2034 and 3051 produce.
    */
   protected final static String API_GETROLEINFO_STR = "getUsersInRole()";
   
   /**
    * sendMessage() is returned for 7000 and 8000, and getActivityServiceTemplate() only for 7001.
    */
   protected final static String API_SENDMESSAGE_STR = "sendMessage()";
   protected final static String API_GETACTIVITYSERVICETEMPLATE_STR = "getActivityServiceTemplate()";

   /**
    * These texts serve the 4000-range codes. call() and initiate() are also reused by 7004 and
    * 7005, and getMigrationTargets() answers 4012.
    */
   protected final static String API_CALL_STR = "call()";
   protected final static String API_INITIATE_STR = "initiate()";
   protected final static String API_QUERYPROCESSTEMPLATE_STR = "queryProcessTemplate()";
   protected final static String API_GETMIGRATIONTARGETS_STR = "getMigrationTargets()";
   protected final static String API_GETPROCESSTEMPLATE_STR = "getProcessTemplate()";
   protected final static String API_GETSTARTACTIVITIES_STR = "getStartActivities()";
   protected final static String API_GETEPRFORPROCESSTEMPLATE = "getEndpointReferenceForProcessTemplate()";
   
   /**
    * These texts serve codes 3041 to 3049, except claimProcessOwnership(), which answers 2028.
    */
   protected final static String API_GETOUTGOINGLINKS_STR = "getOutgoingLinks()";
   protected final static String API_GETBRANCHES_STR = "getBranches()";
   protected final static String API_FORCENAVIGATE_STR= "forceNavigate()";
   protected final static String API_GETJUMPTARGETNAMES_STR= "getJumpTargetNames()";
   protected final static String API_RESCHEDULE_TIMER_STR= "rescheduleTimer()";
   protected final static String API_CLAIMPROCESSOWNERSHIP_STR = "claimProcessOwnership()";
   protected final static String API_JUMP_STR = "jump()";
   protected final static String API_FORCEJOINCONDITION_STR = "forceJoinCondition()";
   protected final static String API_FORCELOOPCONDITION_STR = "forceLoopCondition()";
   protected final static String API_FORCEFOREACHCOUNTERVALUES_STR = "forceForEachCounterValues()";
   /**
    * getCorrelationSetInstances() is reached from both 2030 and 3050. The two correlation-set
    * texts after it serve 2031 and 2032, and migrate() and testMigration() serve 2033 and 2035.
    */
   protected final static String API_GETCORRELATIONSETINSTANCES_STR = "getCorrelationSetInstances()";
   protected final static String API_INITIALIZE_CORRELATIONSET_STR = "initializeCorrelationSet()";
   protected final static String API_UNINITIALIZE_CORRELATIONSET_STR = "uninitializeCorrelationSet()";
   protected final static String API_MIGRATE_STR = "migrate()";
   protected final static String API_TESTMIGRATION_STR = "testMigration()";
   
}
