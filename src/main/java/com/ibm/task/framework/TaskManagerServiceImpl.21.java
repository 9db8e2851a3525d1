package com.ibm.task.framework;
import com.ibm.bpe.api.ExceptionImpl;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ClientObjectWrapperHelper;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.api.HtmConfiguration;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InlineCustomProperty;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UnsupportedParameterValueException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.HtmConfigurationImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import java.util.Locale;

public class TaskManagerServiceImpl  
{

    /**
     * the version of the TaskAPI Bundle
     */
    private static String _bundleVersion;

    /**
     * the exact level of implementation
     */
    private static String _implementationVersion;

    /**
     * This method gets the <code>InlineCustomProperty</code> of a Task, given
     * its <code>HumanTaskId</code>, and the InlineCustomProperty's
     * <code>propertyName</code>.<br>
     * 
     * @param         hTaskId - the HumanTaskId of the task
     * @param  propertyName - the Name of the Custom Property
     * @param context - the context of the caller
     * @return - the InlineCustomProperty of the task
     * @exception  IdWrongFormatException - if the <code>hTaskId</code> is not a valid ID or the TKIID/TKTID is not valid
     * @exception IdWrongTypeException - if the <code>hTaskId</code> is not an TaskId
     * @exception  NotAuthorizedException - if the client is not authorized for retrieving the custom property.
     * @exception  ObjectDoesNotExistException - if the task does not exist
     * @exception  ParameterNullException - if the <code>propertyName</code> is empty
     * @exception  UnsupportedParameterValueException - if the <code>propertyName</code> is given incorrect.
     * @exception UnexpectedFailureException - unexpected failure
     */
	public InlineCustomProperty getInlineCustomProperty(String hTaskId, String propertyName , CallContext context) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException
	{
	  /*
	   * Ensure that the CallContext is set prior to API invocation.
	   */
	  Assert.assertion(context != null, "Principal not set!"); 
      
      // The string is parsed once and then dispatched on its runtime type. An instance ID goes to
      // the TKIID overload, a template ID goes to the TKTID overload, and any other OID type is
      // rejected as the wrong type.
      try{	        
          //check the TaskId if it has TKIID and TKTID format
          OID hTKId = IdHelper.newOID(hTaskId);
          if (hTKId instanceof TKIID) {
        	   return getInlineCustomProperty((TKIID) hTKId, propertyName, context);
          }else if(hTKId instanceof TKTID){
              return getInlineCustomProperty((TKTID) hTKId, propertyName, context);
          }else{
              throw new IdWrongTypeException(new Object[]{hTaskId});
          }
      }catch(com.ibm.bpe.api.IdWrongFormatException xcpt){
          writeLogAndTraceEntry(xcpt);
          throw new IdWrongFormatException(new Object[]{hTaskId});
      }catch(IdWrongTypeException xcpt){
          writeLogAndTraceEntry(xcpt);
          throw xcpt;
      }
	}//getInlineCustomProperty

    /**
     * This method gets the <code>InlineCustomProperty</code> of a Task, given
     * its <code>TKTID</code>, and the InlineCustomProperty's
     * <code>propertyName</code>.<br>
     * 
     * @param         hTaskTemplateId - the identifier of the task template
     * @param  propertyName - the Name of the Custom Property
     * @param context - the context of the caller
     * @return - the InlineCustomProperty of the task
     * @exception  IdWrongFormatException - if the <code>hTaskTemplateId</code> is not a valid TKTID
     * @exception  NotAuthorizedException - if the client is not authorized for retrieving the custom property.
     * @exception  ObjectDoesNotExistException - if the task template does not exist
     * @exception  ParameterNullException - if the <code>propertyName</code> is empty
     * @exception  UnsupportedParameterValueException - if the <code>propertyName</code> is given incorrect.
     * @exception UnexpectedFailureException - unexpected failure
     */
    public InlineCustomProperty getInlineCustomProperty(TKTID hTaskTemplateId, String propertyName ,
                                                                                CallContext context) throws IdWrongFormatException,
                                                                                                            NotAuthorizedException,
                                                                                                            ObjectDoesNotExistException,
                                                                                                            ParameterNullException,
                                                                                                            UnsupportedParameterValueException,
                                                                                                            UnexpectedFailureException
    {
      /*
       * Ensure that the CallContext is set prior to API invocation.
       */
      Assert.assertion(context != null, "Principal not set!"); 
      
      if (APIBasicTraceLogger.isTracing){
          APIBasicTraceLogger.entry("TKTID: "+hTaskTemplateId+" Inline custom property name: "+propertyName);
      }
      
      boolean commit = true; 
      boolean isBusinessException = false;
      
      // The rollback flag is read from the caller's context before the try, so it reflects the
      // state on entry and not any change made during the call.
      boolean isRollbackSet = determineRollbackFlag(context);
      CallContextImpl contextImpl = createCallContext(context);
      
      // set the client method name for navigation
      contextImpl.setMethodName("getInlineCustomProperty");        
      try{
        // setContext is called inside the try so that resetContext in the finally block is reached
        // even when a parameter check fails right after it.
        setContext();
        // A null ID is reported as a format error, not as a null parameter, and it is checked
        // before the property name.
        if (hTaskTemplateId == null) {
          throw new IdWrongFormatException(new Object[] {"TKTID"});
        }

        // A null name and an empty name are both treated as missing.
        if (propertyName == null || propertyName.length() == 0)
          throw new ParameterNullException(new Object[] {"property name", "getInlineCustomProperty"});

        // Only the eight names customText1 to customText8 pass this check, and the match is exact
        // and case-sensitive, so "CustomText1" or "customText9" raises
        // UnsupportedParameterValueException before the core is called.
        if ( ! ( "customText1".equals(propertyName) || "customText2".equals(propertyName) || "customText3".equals(propertyName) ||
            "customText4".equals(propertyName) || "customText5".equals(propertyName) || "customText6".equals(propertyName) ||
            "customText7".equals(propertyName) || "customText8".equals(propertyName) )
          )
          throw new UnsupportedParameterValueException(
              new Object[] {"propertyName", propertyName, "customText1 etc"});
        return TaskManagerCore.getInlineCustomProperty(hTaskTemplateId, propertyName, contextImpl);
      }catch (IdWrongFormatException xcpt){  // user error, no need to write FFDC here
          commit = false;
          writeLogAndTraceEntry(xcpt);
          throw xcpt;
      }catch (NotAuthorizedException xcpt){  // user or system error, no need to write FFDC here
          commit = false;
          writeLogAndTraceEntry(xcpt);          
          throw xcpt;
      }catch (ObjectDoesNotExistException xcpt){  // user or system error, no need to write FFDC here
          commit = false;
          writeLogAndTraceEntry(xcpt);          
          throw xcpt;
      }catch (ParameterNullException xcpt){  // user error, no need to write FFDC here
          commit = false;
          writeLogAndTraceEntry(xcpt);          
          throw xcpt;
      }catch (UnsupportedParameterValueException xcpt){  // user error, no need to write FFDC here
          commit = false;
          writeLogAndTraceEntry(xcpt);
          throw xcpt;
      } catch (TomFactoryException xcpt) {
          commit = false;
          // Only the cause of the database exception is wrapped, not the exception itself, so the
          // caller sees the underlying failure.
          UnexpectedFailureException unexpFail = new UnexpectedFailureException(null, xcpt.getCause());
          writeLogAndTraceEntry(unexpFail);          
          throw unexpFail;
      } catch (TomSQLException xcpt) {
          commit = false;
          if (TraceLog.isTracing){
              TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
          }
          // The full database exception is traced at debug level first, because only its cause is
          // kept in the wrapped exception.
          UnexpectedFailureException unexpFail = new UnexpectedFailureException(null, xcpt.getCause());
          writeLogAndTraceEntry(unexpFail);
          throw unexpFail;
      } catch(RuntimeException xcpt){
          commit = false;
          FFDCFilter.processException(xcpt,"com.ibm.task.framework.TaskManagerServiceImpl.getInlineCustomProperty","16302", new Object[] {hTaskTemplateId, propertyName});
          UnexpectedFailureException unexpFail = new UnexpectedFailureException(null, xcpt);
          writeLogAndTraceEntry(unexpFail);
          throw unexpFail;
      }finally{
          // The finally block runs on success and on every failure path, so the transaction is
          // committed only when no catch branch has cleared the commit flag, and the context set
          // in the try is always reset.
          completeTransaction(commit);
          resetContext();
          // This call receives isBusinessException, which is never set to true in this method, so
          // only the commit flag and the rollback flag read before the try decide its outcome.
          handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
          if (APIBasicTraceLogger.isTracing){
              APIBasicTraceLogger.exit();
          }
      }
    }//getInlineCustomProperty

	/**
	 * This method gets the <code>InlineCustomProperty</code> of a Task, given
	 * its <code>TKIID</code>, and the InlineCustomProperty's
	 * <code>propertyName</code>.<br>
	 * 
	 * @param         hTaskId - the HumanTaskId of the task
	 * @param  propertyName - the Name of the Custom Property
	 * @param context - the context of the caller
	 * @return - the InlineCustomProperty of the task
	 * @exception  IdWrongFormatException - if the <code>hTaskId</code> is not a valid TKIID
	 * @exception  NotAuthorizedException - if the client is not authorized for retrieving the custom property.
	 * @exception  ObjectDoesNotExistException - if the task does not exist
	 * @exception  ParameterNullException - if the <code>propertyName</code> is empty
	 * @exception  UnsupportedParameterValueException - if the <code>propertyName</code> is given incorrect.
	 * @exception UnexpectedFailureException - unexpected failure
	 */
	public InlineCustomProperty getInlineCustomProperty(TKIID hTaskId, String propertyName , CallContext context) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException
	{
	  /*
	   * Ensure that the CallContext is set prior to API invocation.
	   */
	  Assert.assertion(context != null, "Principal not set!"); 
	  
      if (APIBasicTraceLogger.isTracing){
          APIBasicTraceLogger.entry("TKIID: "+hTaskId+" Inline custom property name: "+propertyName);
      }
      
      boolean commit = true; 
      boolean isBusinessException = false;
      
      // The rollback flag is read from the caller's context before the try, so it reflects the
      // state on entry and not any change made during the call.
      boolean isRollbackSet = determineRollbackFlag(context);
      CallContextImpl contextImpl = createCallContext(context);
      
      // set the client method name for navigation
      contextImpl.setMethodName("getInlineCustomProperty");        
      try{
        // setContext is called inside the try so that resetContext in the finally block is reached
        // even when a parameter check fails right after it.
        setContext();
        // A null ID is reported as a format error, not as a null parameter, and it is checked
        // before the property name.
        if (hTaskId == null) {
          throw new IdWrongFormatException(new Object[] {"TKIID"});
        }

        if (propertyName == null || propertyName.length() == 0)
          throw new ParameterNullException(new Object[] {"property name", "getInlineCustomProperty"});

        // Only the eight names customText1 to customText8 pass this check, and the match is exact
        // and case-sensitive, so "CustomText1" or "customText9" raises
        // UnsupportedParameterValueException before the core is called.
        if ( ! ( "customText1".equals(propertyName) || "customText2".equals(propertyName) || "customText3".equals(propertyName) ||
            "customText4".equals(propertyName) || "customText5".equals(propertyName) || "customText6".equals(propertyName) ||
            "customText7".equals(propertyName) || "customText8".equals(propertyName) )
          )
          throw new UnsupportedParameterValueException(
              new Object[] {"propertyName", propertyName, "customText1 etc"});
        return TaskManagerCore.getInlineCustomProperty(hTaskId, propertyName, contextImpl);
      }catch (IdWrongFormatException xcpt){  // user error, no need to write FFDC here
    	  commit = false;
          writeLogAndTraceEntry(xcpt);
    	  throw xcpt;
      }catch (NotAuthorizedException xcpt){  // user or system error, no need to write FFDC here
          commit = false;
          writeLogAndTraceEntry(xcpt);    	  
    	  throw xcpt;
      }catch (ObjectDoesNotExistException xcpt){  // user or system error, no need to write FFDC here
    	  commit = false;
          writeLogAndTraceEntry(xcpt);    	  
    	  throw xcpt;
      }catch (ParameterNullException xcpt){  // user error, no need to write FFDC here
    	  commit = false;
          writeLogAndTraceEntry(xcpt);    	  
    	  throw xcpt;
      }catch (UnsupportedParameterValueException xcpt){  // user error, no need to write FFDC here
    	  commit = false;
          writeLogAndTraceEntry(xcpt);    	  
    	  throw xcpt;
      } catch (TomFactoryException xcpt) {
	      commit = false;
          UnexpectedFailureException unexpFail = new UnexpectedFailureException(null, xcpt.getCause());
          writeLogAndTraceEntry(unexpFail);          
          throw unexpFail;
	  } catch (TomSQLException xcpt) {
		  commit = false;
          // The full database exception is traced at debug level first, because only its cause is
          // kept in the wrapped exception.
          if (TraceLog.isTracing){
        	  TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
          }
		  UnexpectedFailureException unexpFail = new UnexpectedFailureException(null, xcpt.getCause());
          writeLogAndTraceEntry(unexpFail);          
          throw unexpFail;
	  } catch(RuntimeException xcpt){
		  commit = false;
          FFDCFilter.processException(xcpt,"com.ibm.task.framework.TaskManagerServiceImpl.getInlineCustomProperty","16430", new Object[] {hTaskId, propertyName});
          UnexpectedFailureException unexpFail = new UnexpectedFailureException(null, xcpt);
          writeLogAndTraceEntry(unexpFail);          
          throw unexpFail;
      }finally{
    	  // The finally block runs on success and on every failure path, so the transaction is
    	  // committed only when no catch branch has cleared the commit flag, and the context set
    	  // in the try is always reset.
    	  completeTransaction(commit);
    	  resetContext();
          // This call receives isBusinessException, which is never set to true in this method, so
          // only the commit flag and the rollback flag read before the try decide its outcome.
          handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
          if (APIBasicTraceLogger.isTracing){
              APIBasicTraceLogger.exit();
          }
      }
	}//getInlineCustomProperty
    
   /**
    * Retrieves the HTM configuration <br>
    * 
    * @param    context - the context for the transaction
    * @return The HumanTaskConfiguration
    */
   public HtmConfiguration getHtmConfiguration(CallContext context) {
        /*
         * Ensure the CallContext is set prior to API invocation.
         */
        Assert.assertion(context != null, "Principal not set!"); 
        // The commit flag is declared here, but this method opens no try block and calls neither
        // completeTransaction nor resetContext.
        boolean commit = true;
        
        // create the call context
        CallContextImpl contextImpl = createCallContext(context);
        
        // set the client method name for navigation
        contextImpl.setMethodName("getHTMConfiguration");        
        // The system identifier is read from the Tom of the new context. Every other setting comes
        // from static environment flags.
        Tom tom = contextImpl.getTom();
        HtmConfigurationImpl htmConfig = new HtmConfigurationImpl(
            CommonHTMEnvironment.isSubstitutionEnabled(), 
            HTMEnvironment.isRestrictSubstituteManagementToAdmins(),
            CommonHTMEnvironment.isGroupWorkItemsEnabled(),
            HTMEnvironment.isTaskHistoryLoggingEnabled(),
            CommonHTMEnvironment.isWorkBasketEnabled(),
            CommonHTMEnvironment.isBusinessCategoryEnabled(),
            null,
            null,
            tom.getSystemIdentifier(),
            CommonHTMEnvironment.getUserCaseConversion(),
            CommonHTMEnvironment.getGroupCaseConversion());
        // Both values are read from static fields that nothing shown here assigns, so they may be
        // null.
        htmConfig.setVersion(_bundleVersion);
        htmConfig.setBuildLevel(_implementationVersion);
        return htmConfig;
   } //getHTMConfiguration

	/**
	 * This method gets the input message for a task if a input message
	 * exists. It is given the <code>HumanTaskId</code> of the task.<br>
	 * 
	 * @param         hTaskId - <code>String</code> representation of the HumanTaskId of the task
	 * @param context - the context of the caller
	 * @return - the input message of the task
	 * @exception DataHandlingException - if the input message cannot be retrieved
	 * @exception  IdWrongFormatException - if the <code>hTaskId</code> is not a valid HumanTaskId
	 * @exception  IdWrongTypeException - if the <code>hTaskId</code> is not the id of a task
	 * @exception  NotAuthorizedException - if the client is not authorized for retrieving details of the input message.
	 * @exception  ObjectDoesNotExistException - if the task does not exist
	 * @exception  WrongKindException - if the task is not an action
	 * @exception  WrongStateException - if the task is in the wrong state for this operation
	 * @exception UnexpectedFailureException - unexpected failure
	 */
	public ClientObjectWrapper getInputMessage(String hTaskId , CallContext context ) throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException
	{
	  /*
	   * Ensure that the CallContext is set prior to API invocation.
	   */
	  Assert.assertion(context != null, "Principal not set!"); 
      
      // Only task instance IDs are accepted here. A template ID parses without error but is
      // rejected with IdWrongTypeException.
      try{
          ClientObjectWrapper coWrapper = null;	        
          //check the TaskId if it has TKIID
          OID hTKId = IdHelper.newOID(hTaskId);
          if (hTKId instanceof TKIID) {
              coWrapper = getInputMessage((TKIID)hTKId, context);
          }else{
              throw new IdWrongTypeException(new Object[] {hTaskId}); 
          }
          return coWrapper;
	    
      }catch(IdWrongTypeException xcpt){
          writeLogAndTraceEntry(xcpt);
          throw xcpt;
      }catch(com.ibm.bpe.api.IdWrongFormatException xcpt){
          writeLogAndTraceEntry(xcpt);
          throw new IdWrongFormatException(new Object[] {hTaskId});
      }
	}//getInputMessage

	/**
     * This method gets the input message for a task if a input message
     * exists. It is given the <code>TKIID</code> of the task.<br>
     * 
     * @param tkiid - the TKIID of the task
     * @param context - the context of the caller
     * @return - the input message of the task
     * @exception DataHandlingException - if the input message cannot be retrieved
     * @exception IdWrongFormatException - if the <code>tkiid</code> is not a valid TKIID
     * @exception NotAuthorizedException - if the client is not authorized for retrieving details of the input message.
     * @exception ObjectDoesNotExistException - if the task does not exist
     * @exception WrongKindException - if the task is not an action
     * @exception WrongStateException - if the task is in the wrong state for this operation
     * @exception UnexpectedFailureException - unexpected failure
     */
	public ClientObjectWrapper getInputMessage(TKIID tkiid , CallContext context ) throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException
	{
	  /*
	   * Ensure that the CallContext is set prior to API invocation.
	   */
		Assert.assertion(context != null, "Principal not set!"); 

		if (APIBasicTraceLogger.isTracing){
            APIBasicTraceLogger.entry("TKIID: "+tkiid);
        }
        
        boolean commit = true; 
        boolean isBusinessException = false;
        
        // The rollback flag is read from the caller's context before the try, so it reflects the
        // state on entry and not any change made during the call.
        boolean isRollbackSet = determineRollbackFlag(context);
        CallContextImpl contextImpl = createCallContext(context);
        
        // set the client method name for navigation
        contextImpl.setMethodName("getInputMessage");        
        try{
          // setContext is called inside the try so that resetContext in the finally block is
          // reached even when a parameter check fails right after it.
          setContext();
          // A null ID is reported as a format error, not as a null parameter.
          if (tkiid == null){
              throw new IdWrongFormatException(new Object[] { "TKIID"});
          }
          ClientObjectWrapper coWrp = TaskManagerCore.getInputMessage(tkiid, contextImpl);
          // The core result is returned with the caller's current application name set through the
          // helper.
          return ClientObjectWrapperHelper.setApplicationName(coWrp, contextImpl.getCurrentApplicationName());
        }catch (DataHandlingException xcpt){  // user or system error, no need to write FFDC here
      	  commit = false;
          writeLogAndTraceEntry(xcpt);
      	  throw xcpt;
        }catch (IdWrongFormatException xcpt){  // user error, no need to write FFDC here
      	  commit = false;
          writeLogAndTraceEntry(xcpt);
      	  throw xcpt;
        }catch (NotAuthorizedException xcpt){  // user or system error, no need to write FFDC here
      	  commit = false;
          writeLogAndTraceEntry(xcpt);      	  
      	  throw xcpt;
        }catch (ObjectDoesNotExistException xcpt){  // user or system error, no need to write FFDC here
      	  commit = false;
          writeLogAndTraceEntry(xcpt);      	  
      	  throw xcpt;
        }catch (WrongKindException xcpt){  // user error, no need to write FFDC here
      	  commit = false;
          writeLogAndTraceEntry(xcpt);
      	  throw xcpt;
        }catch (WrongStateException xcpt){  // user or system error, no need to write FFDC here
      	  commit = false;
          writeLogAndTraceEntry(xcpt);
      	  throw xcpt;
        }catch (UnexpectedFailureException xcpt){  // no need to write FFDC here
      	  commit = false;
          writeLogAndTraceEntry(xcpt);
      	  throw xcpt;
  	    } catch (TomFactoryException xcpt) {
  	        commit = false;
            UnexpectedFailureException unexpFail = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(unexpFail);            
            throw unexpFail;
  		} catch (TomSQLException xcpt) {
  		    commit = false;
	        // The full database exception is traced at debug level first, because only its cause
	        // is kept in the wrapped exception.
	        if (TraceLog.isTracing){
	            TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
	        }
  			UnexpectedFailureException unexpFail = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(unexpFail);            
            throw unexpFail;
  		} catch(RuntimeException xcpt){
  		    commit = false;
            FFDCFilter.processException(xcpt,"com.ibm.task.framework.TaskManagerServiceImpl.getHtmConfiguration","13151");
  			UnexpectedFailureException unexpFail = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(unexpFail);            
            throw unexpFail;
        }finally{
            // The finally block runs on success and on every failure path, so the transaction is
            // committed only when no catch branch has cleared the commit flag, and the context set
            // in the try is always reset.
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
	        if (APIBasicTraceLogger.isTracing){
                APIBasicTraceLogger.exit();
            }
        }
	}//getInputMessage


    /**
     * This method is used to get the text based on given locale and key from the message catalog.
     * 
     * @param locale - the locale to select the message
     * @param messageKey - the key of the message
     * @param variableValues - the array contains the values that to be replaced in the message text
     * @param context - the context of the caller
     * @return - the text
     * @exception ObjectDoesNotExistException when the message text is not defined with the given message key.
     * @exception ParameterNullException when the message key is empty.
     * @exception UnexpectedFailureException when unexpected error occurs. 
     */
    public String getMessageTextOfException(Locale locale, String messageKey,
        Object[] variableValues, CallContext context) throws ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException {
        if (APIBasicTraceLogger.isTracing){
            APIBasicTraceLogger.entry("Locale: "+locale+" Message key:"+messageKey);
        }
        // The outer try exists only so that the trace exit runs on every path. This method uses no
        // transaction or context handling.
        try{
            try{
                // A null key and an empty key are both rejected before the catalog is looked up.
                if (messageKey == null || messageKey.length() == 0)
                    throw new ParameterNullException(new Object[] {"messageKey", "getMessageTextOfException"});
                String text = ExceptionImpl.getMessage("com.ibm.task.catalog.Messages", locale, null, messageKey, variableValues);
                // A null text from the catalog lookup means the key is not defined, and that is
                // reported as ObjectDoesNotExistException.
                if (text != null) {
                    return text;
                } else {
                    throw new ObjectDoesNotExistException(new Object[] {messageKey});
                }
            }catch(ObjectDoesNotExistException xcpt){  // user or system error, no need to write FFDC here
                writeLogAndTraceEntry(xcpt);
                throw xcpt;
                }catch(ParameterNullException xcpt){
                    writeLogAndTraceEntry(xcpt);
                    throw xcpt;
            }catch(RuntimeException xcpt){
                FFDCFilter.processException(xcpt,"com.ibm.task.framework.TaskManagerServiceImpl.getMessageTextOfException","13216",new Object[] {locale, messageKey});
                UnexpectedFailureException unexpFail = new UnexpectedFailureException(null, xcpt);
                writeLogAndTraceEntry(unexpFail);
                throw unexpFail;
            }
        }finally{
            if (APIBasicTraceLogger.isTracing){
                APIBasicTraceLogger.exit();
            }
        }
    }//getMessageTextOfException

    /**
     * This method returns an integer value indicating the operation mode of the
     * server where the API method is called.
     * 
     * @param context - the context of the caller
     * @return - 0 if the server is running in the archive mode<br>
     *         1 if the server is running in the runtime mode<br>
     *         99 otherwise
     */
    public int getOperationMode(CallContext context) {
        // The mode is mapped to 0 for archive, 1 for runtime, and 99 for any other value. The
        // context parameter is not used.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            return 0;
        } else if (Environment.getOperationMode() == Environment.OperationMode.RUNTIME) {
            return 1;
        } else {
            return 99;
        }
    }//getOperationMode
    
	
	/**
	 * This method gets the output message for a task if a output message
	 * exists. It is given the <code>HumanTaskId</code> of the task.<br>
	 * 
	 * @param         hTaskId - <code>String</code> representation of the HumanTaskId of the task
	 * @param context - the context of the caller
	 * @return - the output message of the task
	 * @exception DataHandlingException - if the output message cannot be retrieved
	 * @exception  IdWrongFormatException - if the <code>hTaskId</code> is not a valid HumanTaskId
	 * @exception  IdWrongTypeException - if the <code>hTaskId</code> is not the id of a task
	 * @exception  NotAuthorizedException - if the client is not authorized for retrieving details of the output message.
	 * @exception  ObjectDoesNotExistException - if the task does not exist
	 * @exception  WrongKindException - if the task is not an action
	 * @exception  WrongStateException - if the task is in the wrong state for this operation
	 * @exception UnexpectedFailureException - unexpected failure
	 */
	public ClientObjectWrapper getOutputMessage(String hTaskId, CallContext context ) throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException {
	  /*
	   * Ensure that the CallContext is set prior to API invocation.
	   */
		Assert.assertion(context != null, "Principal not set!"); 
		
        // Only task instance IDs are accepted here. A template ID parses without error but is
        // rejected with IdWrongTypeException.
        try{
            ClientObjectWrapper coWrapper = null;           
            //check the TaskId if it has TKIID
            OID hTKId = IdHelper.newOID(hTaskId);
            if (hTKId instanceof TKIID) {
                coWrapper = getOutputMessage((TKIID)hTKId, context);
            }else{
                throw new IdWrongTypeException(new Object[] {hTaskId}); 
            }
            return coWrapper;
            
        }catch(IdWrongTypeException xcpt){
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }catch(com.ibm.bpe.api.IdWrongFormatException xcpt){
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[] {hTaskId});
        }
	}//getOutputMessage
	
    
    /**
     * This method gets the output message for a task if a output message
     * exists. It is given the <code>TKIID</code> of the task.<br>
     * 
     * @param tkiid - the TKIID of the task
     * @param context - the context of the caller
     * @return - the output message of the task
     * @exception DataHandlingException - if the output message cannot be retrieved
     * @exception IdWrongFormatException - if the <code>tkiid</code> is not a valid TKIID
     * @exception NotAuthorizedException - if the client is not authorized for retrieving details of the output message.
     * @exception ObjectDoesNotExistException - if the task does not exist
     * @exception WrongKindException - if the task is not an action
     * @exception WrongStateException - if the task is in the wrong state for this operation
     * @exception UnexpectedFailureException - unexpected failure
     */
    public ClientObjectWrapper getOutputMessage(TKIID tkiid , CallContext context ) throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException
    {
      /*
       * Ensure that the CallContext is set prior to API invocation.
       */
        Assert.assertion(context != null, "Principal not set!"); 
        
        if (APIBasicTraceLogger.isTracing){
            APIBasicTraceLogger.entry("TKIID: "+tkiid);
        }
        
        boolean commit = true; 
        boolean isBusinessException = false;
        
        // The rollback flag is read from the caller's context before the try, so it reflects the
        // state on entry and not any change made during the call.
        boolean isRollbackSet = determineRollbackFlag(context);
        CallContextImpl contextImpl = createCallContext(context);
        
        // set the client method name for navigation
        contextImpl.setMethodName("getOutputMessage");        
        try{
            // setContext is called inside the try so that resetContext in the finally block is
            // reached even when a parameter check fails right after it.
            setContext();
            // A null ID is reported as a format error, not as a null parameter.
            if (tkiid == null){
                throw new IdWrongFormatException(new Object[] { "TKIID"});
            }
            ClientObjectWrapper ret = TaskManagerCore.getOutputMessage(tkiid, contextImpl);
            // The core result is returned with the caller's current application name set through
            // the helper.
            return ClientObjectWrapperHelper.setApplicationName(ret, contextImpl.getCurrentApplicationName());
          }catch (DataHandlingException xcpt){  // user or system error, no need to write FFDC here
              commit = false;
              writeLogAndTraceEntry(xcpt);
              throw xcpt;
          }catch (IdWrongFormatException xcpt){  // user error, no need to write FFDC here
              commit = false;
              writeLogAndTraceEntry(xcpt);
              throw xcpt;
          }catch (NotAuthorizedException xcpt){  // user or system error, no need to write FFDC here
              commit = false;
              writeLogAndTraceEntry(xcpt);
              throw xcpt;
          }catch (ObjectDoesNotExistException xcpt){  // user or system error, no need to write FFDC here
              commit = false;
              writeLogAndTraceEntry(xcpt);
              throw xcpt;
          }catch (WrongKindException xcpt){  // user error, no need to write FFDC here
              commit = false;
              writeLogAndTraceEntry(xcpt);
              throw xcpt;
          }catch (WrongStateException xcpt){  // user or system error, no need to write FFDC here
              commit = false;
              writeLogAndTraceEntry(xcpt);
              throw xcpt;
          }catch (UnexpectedFailureException xcpt){  // no need to write FFDC here
              commit = false;
              writeLogAndTraceEntry(xcpt);
              throw xcpt;
          } catch (TomFactoryException xcpt) {
              commit = false;
              UnexpectedFailureException unexpFail = new UnexpectedFailureException(null, xcpt.getCause());
              writeLogAndTraceEntry(unexpFail);            
              throw unexpFail;
          } catch (TomSQLException xcpt) {
              commit = false;
              // The full database exception is traced at debug level first, because only its cause
              // is kept in the wrapped exception.
              if (TraceLog.isTracing){
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,xcpt);
              }
            UnexpectedFailureException unexpFail = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(unexpFail);            
            throw unexpFail;
        } catch(RuntimeException xcpt){
            commit = false;
            FFDCFilter.processException(xcpt,"com.ibm.task.framework.TaskManagerServiceImpl.getOutputMessage","13373",new Object[] {tkiid});
            UnexpectedFailureException unexpFail = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(unexpFail);
            throw unexpFail;
        }finally{
            // The finally block runs on success and on every failure path, so the transaction is
            // committed only when no catch branch has cleared the commit flag, and the context set
            // in the try is always reset.
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing){
                APIBasicTraceLogger.exit();
            }
        }        
    }//getOutputMessage

	/**
	 * This method gets the id of the corresponding process for a task. It is
	 * given the <code>HumanTaskId</code> of the task.<br>
	 * 
	 * @param         hTaskId - <code>String</code> representation of the HumanTaskId of the task
	 * @param context - the context of the caller
	 * @return - the process id for the task
	 * @exception  IdWrongFormatException - if the <code>hTaskId</code> is not a valid HumanTaskId
	 * @exception  IdWrongTypeException - if the <code>hTaskId</code> is not the id of a task
	 * @exception  NotAuthorizedException - if the client is not authorized for retrieving the process id.
	 * @exception  ObjectDoesNotExistException - if the task does not exist
	 * @exception UnexpectedFailureException - unexpected failure
	 */
	public PIID getProcessID(String hTaskId, CallContext context)throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException
    {
      /*
       * Ensure that the CallContext is set prior to API invocation.
       */
        Assert.assertion(context != null, "Principal not set!"); 
        // Only task instance IDs are accepted here. A template ID parses without error but is
        // rejected with IdWrongTypeException.
        try{
            //check the TaskId if it has TKIID
            OID hTKId;
                hTKId = IdHelper.newOID(hTaskId);
            
            if (hTKId instanceof TKIID) {
                return getProcessID((TKIID)hTKId, context);
            }else{
                throw new IdWrongTypeException(new Object[] {hTaskId});
            }
        }catch(IdWrongTypeException xcpt){
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }catch(com.ibm.bpe.api.IdWrongFormatException xcpt){
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[] {hTaskId});
        }
    }//getProcessID
}
