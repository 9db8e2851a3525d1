/*
 * Wraps one ActivityInstanceB and exposes it through ActivityInstanceRWData. Plain attributes such
 * as state, owner, IDs and flags are read straight from the wrapped object. Name, kind, business
 * relevance, scope template and display ID come from the activity template, which is looked up
 * through the Tom from the TomFactory captured at construction. Other values, such as display
 * name, description, message types, custom properties and process data, are delegated to ApiHelper
 * with that Tom. UTCDate timestamps are offered raw and as new Calendar objects; equality and
 * hashing rest on the wrapped object's primary key column values.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityInstanceRWData;
import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.STID;
import com.ibm.bpe.api.StaffResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKIID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * An implementation of the <code>ActivityInstanceRWData</code> interface.
 * <br>
 * This is an internal implementation class should not be used from outside.
 */
public class ActivityInstanceInternalImpl implements ActivityInstanceRWData 
{
   //------------------------------------------------------------------------------------------------------------
   // Constants and Variables
   //------------------------------------------------------------------------------------------------------------
	
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n"; 
   
   /** Serial version UID for object serialization. */
   private static final long serialVersionUID = 1L;
   
   //------------------------------------------------------------------------------------------------------------
   // Class Variables
   //------------------------------------------------------------------------------------------------------------
   // whether this instance was created for update
   private final boolean _isForUpdate;
   // the factory that provides the Tom
   private final TomFactory _tomFactory;
   
   /** Internal TomObject */
   private ActivityInstanceB _tomObjectB = null;
   
   /**
    * Creates the wrapper for the given activity instance.
    * @param   tomObject       the <code>ActivityInstanceB</code> object
    * @param   forUpdate       an <code>ActivityInstance</code> is read only data if <b>false</b> and 
    *                          read/write data if <b>true</b>
    */
   public ActivityInstanceInternalImpl (ActivityInstanceB tomObject, boolean forUpdate)
   {
      // The wrapped object is asserted present here, and no other code in this class assigns
      // _tomObjectB. The null checks in the getters therefore only fall back to null, 0, false or
      // an empty list.
      Assert.precondition(tomObject != null, "TOM Object is missing!");
      // The factory is fetched once, but getTom() is called on it again for every template or
      // ApiHelper lookup below; no Tom reference is cached in this object.
      _tomFactory = TomFactory.getInstance();
      _tomObjectB = tomObject;
      _isForUpdate = forUpdate;
   }
   
   //------------------------------------------------------------------------------------------------------------
   // ActivityInstance interface implementation
   //------------------------------------------------------------------------------------------------------------    
 
   public AIID getID() {
      // Each getter follows the same shape: start from a default, then overwrite it only when a
      // wrapped object is present.
      AIID aiid = null;
      if (_tomObjectB != null) {
         aiid = _tomObjectB.getAIID();
      }
      return aiid;
   }
   
   public Calendar getActivationTime() {
      UTCDate activationTime = null;
      java.util.Calendar calendar = null;
      if (_tomObjectB != null){
         activationTime = _tomObjectB.getActivated();
         if (activationTime != null){
            // A new Calendar is built on every call, in the default time zone and locale, and set
            // to the UTCDate's Date. Changing the returned Calendar therefore does not affect the
            // wrapped object. When no activation time is stored, null is returned instead of a
            // Calendar.
            calendar = java.util.Calendar.getInstance();
            calendar.setTime (activationTime.getDate());
         }
      }
      return calendar;
   }
   

/**
 * Returns the stored UTCDate as is, with no Calendar conversion; it is null when the activity has
 * not been activated.
 */
public UTCDate getActivationTimeAsUTCDate() {
      
      UTCDate activationTimeAsUTCDate = null;
      if (_tomObjectB != null){
         activationTimeAsUTCDate = _tomObjectB.getActivated();
      }
      return activationTimeAsUTCDate;
   }

   public Calendar getCompletionTime() {
      UTCDate completionTime = null;
      java.util.Calendar calendar = null;
      if (_tomObjectB != null){
         // The completion time is the wrapped object's finished timestamp, converted the same way
         // as the activation time.
         completionTime = _tomObjectB.getFinished();
         if (completionTime != null){
            calendar = java.util.Calendar.getInstance();
            calendar.setTime (completionTime.getDate());              
         }
      }
      return calendar;      
   }
   

public UTCDate getCompletionTimeAsUTCDate() {
      UTCDate completionTimeAsUTCDate = null;
      if (_tomObjectB != null) {
         completionTimeAsUTCDate = _tomObjectB.getFinished();
      }
      return completionTimeAsUTCDate;      
   }

   public Calendar getLastModificationTime() {
      UTCDate lastModificationTime = null;
      java.util.Calendar calendar = null;
      if (_tomObjectB != null){
         lastModificationTime = _tomObjectB.getLastModified();
         if (lastModificationTime != null){
            calendar = java.util.Calendar.getInstance();
            calendar.setTime (lastModificationTime.getDate());              
         }            
      }
      return calendar;      
   }
   

public UTCDate getLastModificationTimeAsUTCDate() {
      UTCDate lastModificationTimeAsUTCDate = null;
      if (_tomObjectB != null) {
         lastModificationTimeAsUTCDate = _tomObjectB.getLastModified();
      }
      return lastModificationTimeAsUTCDate;      
   }

   public Calendar getLastStateChangeTime() {
      UTCDate lastStateChangeTime = null;
      java.util.Calendar calendar = null;
      if (_tomObjectB != null){
         lastStateChangeTime = _tomObjectB.getLastStateChange();
         if (lastStateChangeTime != null){
            calendar = java.util.Calendar.getInstance();
            calendar.setTime (lastStateChangeTime.getDate());              
         }
      }
      return calendar;      
   }
   

public UTCDate getLastStateChangeTimeAsUTCDate() {
      UTCDate lastStateChangeTimeAsUTCDate = null;
      if (_tomObjectB != null){
         lastStateChangeTimeAsUTCDate = _tomObjectB.getLastStateChange();
      }
      return lastStateChangeTimeAsUTCDate;      
   }

   public String getName() {
      String name = null;
      if (_tomObjectB != null){
         // The name belongs to the activity template rather than the instance, so each call
         // resolves the template through the Tom.
         name = _tomObjectB.getActivityTemplate(_tomFactory.getTom()).getName();
      }
      return name;
   }

   public String getDisplayName() {
      String displayName = null;
      if (_tomObjectB != null){
         // Display name and description are resolved by ApiHelper from the AIID, not read from the
         // template object directly.
         return ApiHelper.getDisplayName(_tomFactory.getTom(), _tomObjectB.getAIID());         
      }
      return displayName;
   }

   public String getDescription() {
      String description = null;
      if (_tomObjectB != null){
         return ApiHelper.getDescription( _tomFactory.getTom(), _tomObjectB.getAIID());         
      }
      return description;
   }

   public String getOwner() {
      String owner = null;
      if (_tomObjectB != null){
         owner = _tomObjectB.getOwner();
      }
      return owner;
   }

   public Calendar getStartTime() {
      UTCDate startTime = null;
      java.util.Calendar calendar = null;
      if (_tomObjectB != null){
         startTime = _tomObjectB.getStarted();
         if (startTime != null){
            calendar = java.util.Calendar.getInstance();
            calendar.setTime (startTime.getDate());
         }
      }
      return calendar;
   }
   
public UTCDate getStartTimeAsUTCDate() {
      
      UTCDate startTimeAsUTCDate = null;
      
      if (_tomObjectB != null){
         startTimeAsUTCDate = _tomObjectB.getStarted();
      }
      return startTimeAsUTCDate;
   }

   public int getExecutionState() {
      // Zero is returned when no object is wrapped; otherwise the wrapped object's state value is
      // passed through unchanged.
      int executionState = 0;
      if (_tomObjectB != null){
         executionState = _tomObjectB.getState();
      }
      return executionState;
   }

   public Calendar getExpirationTime() {
      UTCDate expirationTime = null;
      java.util.Calendar calendar = null;
      if (_tomObjectB != null){
         // Expiration uses the same UTCDate-to-Calendar conversion and yields null when no
         // expiration is stored.
         expirationTime = _tomObjectB.getExpires();
         if (expirationTime != null){
            calendar = java.util.Calendar.getInstance();
            calendar.setTime (expirationTime.getDate());              
         }
      }
      return calendar;
   }

   public int getKind() {
      int kind = 0;
      if (_tomObjectB != null){
         kind = _tomObjectB.getActivityTemplate(_tomFactory.getTom()).getKind();
      }
      return kind;
   }

   public ProcessException getUnhandledException() {
      Serializable unhandledException = null;
      if (_tomObjectB != null){
         unhandledException = _tomObjectB.getUnhandledException();
      }
      // The stored Serializable is cast to ProcessException; a null value passes the cast and is
      // returned as null.
      return (ProcessException)unhandledException;
   }

   public int getStopReason() {
      int stopReason = 0;
      if (_tomObjectB != null){
         stopReason = _tomObjectB.getStopReason();
      }
      return stopReason;
   }
   
   public PIID getProcessInstanceID() {
      PIID processInstanceID = null;
      if(_tomObjectB != null){
         // Unlike the AIID-keyed helpers, the process instance and template IDs are derived by
         // ApiHelper from the whole wrapped object.
         return ApiHelper.getProcessInstanceID(_tomFactory.getTom(), _tomObjectB );
      }    
      return processInstanceID;
   }

   public PTID getProcessTemplateID() {
      PTID processTemplateID = null;
      if(_tomObjectB != null){
         return ApiHelper.getProcessTemplateID(_tomFactory.getTom(), _tomObjectB );         
      }
      return processTemplateID;
   }

   public List getFaultNames() {
      List faultNames = null;
      if(_tomObjectB != null){
         return ApiHelper.getFaultNames(_tomFactory.getTom(), _tomObjectB.getAIID());
      }
      return faultNames;
   }

   public String getInputMessageTypeName() {
      String inputMessageTypeName = null;
      if(_tomObjectB != null){
         return ApiHelper.getInputMessageTypeName( _tomFactory.getTom(), _tomObjectB);
      }
      return inputMessageTypeName;
   }

   public String getInputMessageTypeTypeSystemName() {
      String inputMessageTypeTypeSystemName = null;
      if(_tomObjectB != null){
         return ApiHelper.getInputMessageTypeTypeSystemName(_tomFactory.getTom(), _tomObjectB);
      }
      return inputMessageTypeTypeSystemName;
   }

   public String getOutputMessageTypeName() {
      String outputMessageTypeName = null;
      if(_tomObjectB != null){
         return ApiHelper.getOutputMessageTypeName(_tomFactory.getTom(), _tomObjectB);
      }
      return outputMessageTypeName;
   }

   public String getOutputMessageTypeTypeSystemName() {
      String outputMessageTypeTypeSystemName = null;
      if(_tomObjectB != null){
         return ApiHelper.getOutputMessageTypeTypeSystemName(_tomFactory.getTom(), _tomObjectB);
      }
      return outputMessageTypeTypeSystemName;
   }
   
   public int[] getAvailableActions() {
     // Always throws UnsupportedOperationException, whatever state the wrapped object is in.
     throw new UnsupportedOperationException();
   }

   public String getCustomProperty(String propertyName) {
      String customProperty = null;
      if(_tomObjectB != null){
         // The property name is passed to ApiHelper unchanged together with the wrapped object.
         return ApiHelper.getCustomProperty(_tomFactory.getTom(), _tomObjectB, propertyName);
      }
      return customProperty;               
   }


   public List getNamesOfCustomProperties() {
      // An empty list rather than null is the fallback here, unlike the other list getter
      // getFaultNames.
      ArrayList names = new ArrayList();
      if (_tomObjectB != null){
         return ApiHelper.getNamesOfCustomProperties(_tomFactory.getTom(), _tomObjectB);
      }
      return names;
   }

   public StaffResultSet getProcessAdministrators() throws WorkItemManagerException, InvalidLengthException {
      StaffResultSet processAdministrators = null;
      if(_tomObjectB != null){
         // ApiHelper resolves the administrators from the AIID; WorkItemManagerException and
         // InvalidLengthException propagate to the caller.
         return ApiHelper.getProcessAdministrators( _tomFactory.getTom(), _tomObjectB.getAIID());
      }
      return processAdministrators;   
   }
   
   public String getApplicationName() {
      String applicationName = null;
      if(_tomObjectB != null){
         return ApiHelper.getApplicationName(_tomFactory.getTom(), _tomObjectB);
      }
      return applicationName;   
   }
   
   public String getProcessTemplateName() {
      String processTemplateName = null;
      if(_tomObjectB != null){
         return ApiHelper.getProcessTemplateName( _tomFactory.getTom(), _tomObjectB);
      }
      return processTemplateName;
   }
   
   public String getProcessInstanceName() {
      String processInstanceName = null;
      if(_tomObjectB != null){
         return ApiHelper.getProcessInstanceName( _tomFactory.getTom(), _tomObjectB);
      }
      return processInstanceName;
   }

   public boolean isBusinessRelevant() {
      boolean businessRelevant = false;
      if (_tomObjectB != null){
         // Business relevance is a template property, so it is read from the activity template
         // resolved through the Tom.
         businessRelevant = _tomObjectB.getActivityTemplate(_tomFactory.getTom()).getBusinessRelevance();
      }
      return businessRelevant;
   }

   public TKIID getTaskID() {
      TKIID taskID = null;
      if (_tomObjectB != null){
         // This task ID is the wrapped object's PTKIID, while getAdminTaskID reads its ATKIID.
         taskID = _tomObjectB.getPTKIID();
         
      }
      return taskID;
   }

	public TKIID getAdminTaskID() {
      TKIID taskID = null;
      if (_tomObjectB != null){
         taskID = _tomObjectB.getATKIID();
         
      }
      return taskID;
   }
   
   public TKIID getProcessAdminTaskID() {
      TKIID taskID = null;
      // the admin task of the process is taken from the owning process instance
      if (_tomObjectB != null){
         ProcessInstanceB pitb = null;
         // The owning process instance is fetched read-only (false), and its TKIID becomes the
         // result. This task ID belongs to the process instance, not the activity.
         pitb = _tomObjectB.getProcessInstanceB(_tomFactory.getTom(),false);
         taskID = pitb.getTKIID();
         
      }
      return taskID;
   }   
   
   public SIID getScopeID() {
      SIID scopeID = null;
      if (_tomObjectB != null){
         scopeID = _tomObjectB.getSIID();
      }
      return scopeID;
   }
   
   public STID getScopeTemplateID() {
      STID scopeTemplateID = null;
      if (_tomObjectB != null){
         // The scope template ID comes from the template's parent STID, whereas getScopeID reads
         // the instance's own SIID.
         scopeTemplateID = _tomObjectB.getActivityTemplate(_tomFactory.getTom()).getParentSTID();
      }
      return scopeTemplateID;
   }
   

public EHIID getEventHandlerInstanceID() {
      EHIID eventHandlerInstanceID = null;
      if (_tomObjectB != null) {
         eventHandlerInstanceID = _tomObjectB.getEHIID();
      }
      return eventHandlerInstanceID;
   }

public FEIID getEnclosingForEachID() {

      FEIID enclosingForEachID = null;
      if (_tomObjectB != null) {
         enclosingForEachID = _tomObjectB.getEnclosingFEIID();
      }
      return enclosingForEachID;
   }

public boolean isSkipRequested() {
      boolean skipRequested = false;
      if (_tomObjectB != null){
         skipRequested = _tomObjectB.getSkipRequested();
      }
      return skipRequested;
   }

public boolean isContinueOnError() {
   boolean continueOnError = false;
   if (_tomObjectB != null){
      continueOnError = _tomObjectB.getContinueOnError();
   }
   return continueOnError;
}

public ATID getActivityTemplateID() {
   ATID activityTemplateID = null;
   if (_tomObjectB != null){
      activityTemplateID = _tomObjectB.getATID();
   }
   return activityTemplateID;
}

   public OID getInvokedInstanceID() {
      OID invokedInstanceID = null;
      if (_tomObjectB != null){
         invokedInstanceID = _tomObjectB.getInvokedInstanceID();
      }
      return invokedInstanceID;
   }
   
   public int getInvokedInstanceType()
   {
      int invokedInstanceType = 0;
      if (_tomObjectB != null)
      {
         // Zero is the fallback type when nothing is wrapped; otherwise the stored type value is
         // returned unchanged.
         invokedInstanceType = _tomObjectB.getInvokedInstanceType();
      }
      return invokedInstanceType;
   }
   
   public int getSubState() {
      int subState = 0;
      if (_tomObjectB != null){
         subState = _tomObjectB.getSubState();
      }
      return subState;
   }
   
   public Calendar getPreviousExpirationTime() {
      UTCDate previousExpirationTime = null;
      java.util.Calendar calendar = null;
      if (_tomObjectB != null){
         // Converted the same way as the other timestamps; null when no previous expiration date
         // is stored.
         previousExpirationTime = _tomObjectB.getPreviousExpirationDate();
         if (previousExpirationTime != null){
            calendar = java.util.Calendar.getInstance();
            calendar.setTime (previousExpirationTime.getDate());              
         }
      }
      return calendar;   
   }
   
   public int getDisplayID() {
      int displayID = 0;
      if (_tomObjectB != null) {
         // The numeric display ID comes from the template, while getDisplayIdExt asks ApiHelper
         // using the template's ATID.
         displayID = _tomObjectB.getActivityTemplate(_tomFactory.getTom()).getDisplayId();
      }
      return displayID;
   }
   
   public String getDisplayIdExt() {
      String displayIdExt = null;
      if (_tomObjectB != null) {
         return ApiHelper.getDisplayIdExt( _tomFactory.getTom(), _tomObjectB.getATID());
      }
      return displayIdExt;
   }   
   
   public ActivityTemplateRWData getActivityTemplate() {
      ActivityTemplateB activityTemplateB = null;
      if (_tomObjectB != null) {
         activityTemplateB = _tomObjectB.getActivityTemplate(_tomFactory.getTom());
      }
      // The template is always wrapped read-only (false), independent of the forUpdate flag this
      // instance was built with.
      if (activityTemplateB != null)
         return new ActivityTemplateInternalImpl(activityTemplateB, false);
      return null;
   }
   
   public ProcessInstanceRWData getProcessInstanceB(boolean forUpdate) {
      ProcessInstanceB processInstanceB = null;
      if (_tomObjectB != null) {
         // The same forUpdate flag is used both for the lookup and for the new wrapper, so the
         // returned data matches the mode it was read in.
         processInstanceB =  _tomObjectB.getProcessInstanceB(_tomFactory.getTom(),forUpdate);
      }
      if (processInstanceB != null)
         return new ProcessInstanceInternalImpl(processInstanceB, forUpdate);
      return null;
   }     
   
   /**
    * Compares the primary key values of both instances.
    */
   public boolean equals(Object obj) 
   {
      // Starts as true, and only a non-matching type or a differing key value turns it false.
      boolean result = true;
      
      if(!(obj instanceof ActivityInstanceInternalImpl))
      {
         result = false;
      }
      else 
      {
         ActivityInstanceInternalImpl object = (ActivityInstanceInternalImpl)obj;
         
         // compare the values of the primary key
         String [] pkValues = null;
         String [] pkValuesObj = null;
         if ( ( _tomObjectB != null ) ) {
            pkValues = _tomObjectB.getPkColumnValues();      
            // The other instance's wrapped object is reached through the package-private
            // getTomObjectB.
            pkValuesObj = object.getTomObjectB().getPkColumnValues();
         }
         
         // Values are compared index by index over this object's key length. For example, keys
         // ["A1"] and ["A1"] leave result true, while ["A1"] and ["A2"] set it false and stop the
         // loop.
         for(int i = 0; i < pkValues.length; i++)
         {
            if(!(pkValues[i].equals(pkValuesObj[i])))
            {
               result = false;
               break;
            }
         }
      }
      return result;
   }

   /**
    * Hash code built from the primary key values.
    */
   public int hashCode() 
   {
      // Combines key values as result = 37*result + hash, starting from 17. A single key value "a"
      // (hash 97) gives 37*17 + 97 = 726, and equal key arrays always give equal hashes.
      int result = 17;
      
      // get the primary key attributes
      String[] pkValues = null;
      if ( ( _tomObjectB != null ) ) {
         pkValues = _tomObjectB.getPkColumnValues();
      }

      for(int i = 0; i < pkValues.length; i++)
      {
         result = 37*result + pkValues[i].hashCode();
      }
      return result;

   }
  
   
   //------------------------------------------------------------------------------------------------------------
   // Package methods
   //------------------------------------------------------------------------------------------------------------
   ActivityInstanceB getTomObjectB()
   {
      // Package-private access used by equals to read another wrapper's object.
      return _tomObjectB;
   }

} // ActivityInstanceInternalImpl
