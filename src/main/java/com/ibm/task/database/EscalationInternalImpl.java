package com.ibm.task.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.ApiHelper;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.EscalationServerData;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskServerData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The Task Client Core API Escalation interface implementation.
 * This class is not cloneable.
 */
public class EscalationInternalImpl implements EscalationServerData
{
   /**
    * This is a copyrigth notice
    */
   public static final String COPYRIGHT = "\n" +
      "\n" + "(C) Copyright IBM Corporation 2004, 2011." + "\n" + "\n";

   /**
    * The singleton factory pattern instance to retrieve the TOM instance.
    */
   private final TomFactory _tomFactory;

   /**
    * Boolean to check mode. If the object is managed in update mode ot 
    * read-mode.
    * This attribute will be <b>true</b> if the the objec is managed in
    * update mode.
    */
   private final boolean _isForUpdate;

   /**
    * Create a new instance and initialize it with the passed tom object.
    * @param tomObject A tom object. The passed object has to be a valid TOM 
    * object and different than null.
    * @param forUpdate Indicates if the object will be used to update.
    */
   public EscalationInternalImpl(com.ibm.bpe.database.EscalationInstance tomObject, boolean forUpdate)
   {
      // The precondition rejects a null TOM object, so _tomObjectC is never null after
      // construction unless changed elsewhere; the null checks in the getters below only guard
      // against that.
      Assert.precondition(tomObject != null, "TOM Object is missing!");
      _tomFactory = TomFactory.getInstance();
      _tomObjectC = tomObject;
      _isForUpdate = forUpdate;
      // The template is looked up once at construction time; getName later falls back to its name
      // when the instance carries none, so a template renamed afterwards is not seen by this
      // object.
      _template = _tomObjectC.getEscalationTemplate(_tomFactory.getTom());
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return ESIID URF escalation identifier. 
    */
   public ESIID getID()
   {
      ESIID esiid = null;
      if (_tomObjectC != null)
      {
         esiid = _tomObjectC.getESIID();
      }
      return esiid;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return int escalation activation state. 
    */
   public int getActivationState()
   {
      // Zero is returned when there is no TOM object, so callers cannot tell a missing object from
      // a stored state of zero.
      int activationState = 0;
      if (_tomObjectC != null)
      {
         activationState = _tomObjectC.getActivationState();
      }
      return activationState;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return Calendar time when the escalation was activated. 
    */
   public Calendar getActivationTime()
   {
      UTCDate activationTime = null;
      Calendar calendar = null;
      if (_tomObjectC != null)
      {
         activationTime = _tomObjectC.getActivationTime();
         if (activationTime != null)
         {
            // The Calendar uses the default time zone and locale of the JVM; only the instant is
            // taken from the stored UTC date.
            calendar = Calendar.getInstance();
            calendar.setTime(activationTime.getDate());
         }
      }
      return calendar;
   }
   
   /**
    * Task Client Core API implementation. See API documentation.
    * @return String escalation description in a specific language. 
    */
   public String getDescription(Locale locale)
   {
      String description = null;
      if (_tomObjectC != null)
      {
         // The description is resolved through the TOM on every call rather than cached, so each
         // call may read the database.
         return ApiHelper.getDescription(_tomFactory.getTom(), _tomObjectC, locale);
      }
      return description;
   }

   /**
    * The method returns a list of certain locales related to the objects texts.
    * @return list of the locales of the descriptions
    */
   public List /* <Locale> */ getLocalesOfDescriptions()
   {
      // An empty list is returned only when there is no TOM object; otherwise the list comes
      // straight from ApiHelper.
      List /* <Locale> */ locales = new ArrayList /* <Locale> */();
      if (_tomObjectC != null)
      {
         return ApiHelper.getLocalesOfDescriptions(_tomFactory.getTom(), _tomObjectC);
      }
      return locales;
   }
   
   /**
    * Task Client Core API implementation. See API documentation.
    * @return String escalation display name in a specific language. 
    */
   public String getDisplayName(Locale locale)
   {
      String displayName = null;
      if (_tomObjectC != null)
      {
         return ApiHelper.getDisplayName(_tomFactory.getTom(), _tomObjectC, locale);
      }
      return displayName;
   }

   /**
    * The method returns a list of certain locales related to the objects texts.
    * @return list of the locales of the display names
    */
   public List /* <Locale> */ getLocalesOfDisplayNames()
   {  
      List /* <Locale> */ locales = new ArrayList /* <Locale> */();
      if (_tomObjectC != null)
      {
         return ApiHelper.getLocalesOfDisplayNames(_tomFactory.getTom(),_tomObjectC);
      }
      return locales;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return String time when to escalate in iso8601 duration format. 
    */
   public String getDurationUntilEscalated()
   {
      String durationUntilEscalated = null;
      if (_tomObjectC != null)
      {
         durationUntilEscalated = _tomObjectC.getDurationUntilEscalation();
      }
      return durationUntilEscalated;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return int escalation AtLeastExpectedState. 
    */
   public int getAtLeastExpectedState()
   {
      int atLeastExpectedState = 0;
      if (_tomObjectC != null)
      {
         atLeastExpectedState = _tomObjectC.getAtLeastExpectedState();
      }
      return atLeastExpectedState;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return String time until repetition in iso8601 duration format.
    */
   public String getDurationUntilRepeated()
   {
      String durationUntilRepeated = null;
      if (_tomObjectC != null)
      {
         durationUntilRepeated = _tomObjectC.getDurationUntilRepeats();
      }
      return durationUntilRepeated;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return int escalation action state. 
    */
   public int getAction()
   {
      int action = 0;
      if (_tomObjectC != null)
      {
         action = _tomObjectC.getAction();
      }
      return action;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return int escalation priority increase state. 
    */
   public int getPriorityIncrease()
   {
      int priorityIncrease = 0;
      if (_tomObjectC != null)
      {
         priorityIncrease = _tomObjectC.getIncreasePriority();
      }
      return priorityIncrease;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return String escalation name. 
    */
   public String getName()
   {
      String name = null;
      if (_tomObjectC != null)
      {
         name = _tomObjectC.getName();
      }
      // The instance name wins; the template name is used only when the instance has no name of
      // its own.
      if (name == null && _template != null)
      {
         name = _template.getName();
      }
      return name;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return OID with the containment context id. 
    */
   public OID  getContainmentContextID()
   {
      OID containmentContextID = null;
      if (_tomObjectC != null)
      {
         containmentContextID = _tomObjectC.getContainmentContextID();
      }
      return containmentContextID;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return ESIID with the id of the first escalation from the task instance.  
    */
   public ESIID getFirstEscalationID()
   {
      ESIID firstEscalationID = null;
      if (_tomObjectC != null)
      {
         firstEscalationID = _tomObjectC.getFirstESIID();
      }
      return firstEscalationID;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return ESIID with the id of the previous escalation from the task
    *         instance.
    */
   public ESIID getPreviousEscalationID()
   {
      ESIID previousEscalationID = null;
      if (_tomObjectC != null)
      {
         previousEscalationID = _tomObjectC.getPreviousESIID();
      }
      return previousEscalationID;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return ESIID with the id of the next escalation from the task
    *         instance. 
    */
   public ESIID getNextEscalationID()
   {
      ESIID nextEscalationID = null;
      if (_tomObjectC != null)
      {
         // The next escalation is loaded through the TOM in read mode (false), even when this
         // object was created for update.
         com.ibm.bpe.database.EscalationInstance nextEscalationInstance = _tomObjectC.getNextEscalationInstance(_tomFactory.getTom(), false);
         if (nextEscalationInstance != null)
         {
            nextEscalationID = nextEscalationInstance.getESIID();
         }
      }
      return nextEscalationID;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return ESTID with the id of the escalation template the escalation instance is based on. 
    */
   public ESTID getEscalationTemplateID()
   {
      ESTID escalationTemplateID = null;
      if (_tomObjectC != null)
      {
         escalationTemplateID = _tomObjectC.getESTID();
      }
      return escalationTemplateID;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return TKIID with the id of the task instance the escalation instance belongs to. 
    */
   public TKIID getTaskInstanceID()
   {
      TKIID taskInstanceID = null;
      if (_tomObjectC != null)
      {
         taskInstanceID = _tomObjectC.getTKIID();
      }
      return taskInstanceID;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return int escalation state. 
    */
   public int getState()
   {
      int state = 0;
      if (_tomObjectC != null)
      {
         state = _tomObjectC.getState();
      }
      return state;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return Calendar time after which an escalation was executed. 
    */
   public Calendar getEscalationTime()
   {
      UTCDate escalationTime = null;
      Calendar calendar = null;
      if (_tomObjectC != null)
      {
         escalationTime = _tomObjectC.getEscalationTime();
         if (escalationTime != null)
         {
            calendar = Calendar.getInstance();
            calendar.setTime(escalationTime.getDate());
         }
      }
      return calendar;
   }

   /**
    * Task Client Core API implementation. See API documentation.
     * @param name escalation name
     */
   public void setName(String name)
   {
      // A ProcessException from the TOM setter is swallowed, so a failed rename leaves the caller
      // with no signal; the UnsupportedOperationException in read mode is not caught and does
      // reach the caller.
      try
      {
         if (_isForUpdate)
         {
            if (_tomObjectC != null)
            {
               _tomObjectC.setName(name);
            }   
         }
         else
         {
            throw new UnsupportedOperationException();
         }
      }
      catch (ProcessException ex)
      {
         // the exception is ignored
      }
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return boolean whether the attribute is updateable or not
    */
   public boolean isNameUpdateable()
   {
      // This reports false even when the object was created for update and setName would succeed.
      return false;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @param escalationTime time after which an escalation was executed
    */
   public void setEscalationTime(Calendar escalationTime)
   {  
      if (_isForUpdate)
      {
         if (_tomObjectC != null)
         {
            if (escalationTime != null)
            {
               // Only the instant in milliseconds is kept; the Calendar's time zone is dropped. A
               // null Calendar clears the stored time.
               _tomObjectC.setEscalationTime(new UTCDate(escalationTime.getTimeInMillis()));
            }
            else
            {
               _tomObjectC.setEscalationTime(null);
            }
         }
      }
      else
      {
         throw new UnsupportedOperationException();
      }
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return boolean wether the attribute is updateable or not
    */
   public boolean isEscalationTimeUpdateable()
   {
      // This reports false regardless of update mode, even though setEscalationTime writes when in
      // update mode.
      return false;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @param durationUntilEscalation time in duration format when to escalate;
    *                                should start with pt
    */
   public void setDurationUntilEscalated(String durationUntilEscalation)
   {
      // As with setName, ProcessException is swallowed, while the read-mode
      // UnsupportedOperationException reaches the caller.
      try
      {
         if (_isForUpdate)
         {
            if (_tomObjectC != null)
            {
               _tomObjectC.setDurationUntilEscalation(durationUntilEscalation);
            }
         }
         else
         {
            throw new UnsupportedOperationException();
         }
      }
      catch (ProcessException e)
      {
         // the exception is ignored
      }
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return boolean wether the attribute is updateable or not
    */
   public boolean isDurationUntilEscalatedUpdateable()
   {
      return false;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @param durationUntilRepeats time until repetition in duration format
    */
   public void setDurationUntilRepeated(String durationUntilRepeats)
   {
      // As with setName, ProcessException is swallowed, while the read-mode
      // UnsupportedOperationException reaches the caller.
      try
      {
         if (_isForUpdate)
         {
            if (_tomObjectC != null)
            {
               _tomObjectC.setDurationUntilRepeats(durationUntilRepeats);
            }
         }
         else
         {
            throw new UnsupportedOperationException();
         }
      }
      catch (ProcessException e)
      {
         // the exception is ignored
      }
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @return boolean wether the attribute is updateable or not
    */
   public boolean isDurationUntilRepeatedUpdateable()
   {
      return false;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * The getter method to get the task instance to this escalation instance.
    * Delegates the call to the TOM instance to get the task from database. 
    * @return TaskServerData the task instance which owns this escalation.
    */
   public TaskServerData getTask(boolean forUpdate)
   {
      TaskInstance taskInstance = null;
      if (_tomObjectC != null)
      {
         // The task is read with the caller's forUpdate flag, not this object's mode, and the
         // wrapper gets the same flag.
         taskInstance = _tomObjectC.getTaskInstance(_tomFactory.getTom(), forUpdate);
      }
      if(taskInstance != null)
      {
         return new TaskInternalImpl(taskInstance, forUpdate);
      }
      return null;
   }   
   
   /**
    * Task Client Core API implementation. See API documentation.
    * The method equals() returns true if the given object is equals to the 
    * this object. To be equals the both object must be of the same type and 
    * they share the same persistent data.
    */ 
   @Override
   public boolean equals(Object obj)
   {
     if (!(obj instanceof EscalationInternalImpl))
     {
       return false;
     }
     
     EscalationInternalImpl object = (EscalationInternalImpl) obj;
     
     String[] pkValues = null;
     String[] pkValuesObj = null;
     // Both arrays stay null when this object has no TOM object, and the loop then throws
     // NullPointerException. The other object's TOM object is assumed non-null.
     if (_tomObjectC != null)
     {
        pkValues = _tomObjectC.getPkColumnValues();
        pkValuesObj = object.getTomObjectC().getPkColumnValues();
     }

     // Only the length of this object's key array is checked; a shorter array on the other side
     // throws ArrayIndexOutOfBoundsException.
     for (int i = 0; i < pkValues.length; i++)
     {
       if (!pkValues[i].equals(pkValuesObj[i]))
       {
         return false;
       }
     }
     return true;
   }
   
   /**
    * Task Client Core API implementation. See API documentation.
    * The method hashCode() generates a hash code for this instance
    * to faciltate indexing on hash tables, such as HashMap or HashSet.
    */ 
   @Override
   public int hashCode()
   {
     int result = 17;
     String[] pkValues = null;
     if (_tomObjectC != null)
     {
        pkValues = _tomObjectC.getPkColumnValues();
     }

     // The hash folds the key columns in order, starting at 17. For example, keys "a" and "b" give
     // 37 * (37 * 17 + 97) + 98 = 26959.
     for (int i = 0; i < pkValues.length; i++)
     {
       result = 37 * result + pkValues[i].hashCode();
     }
     return result;
   }

   /**
    * The getter method to retrieve the TOM reference. This reference can used
    * if the instance is retrieved from the database and should updated to the
    * database.
    * @return EscalationInstance the reference to the tom object.
    */
   EscalationInstance getTomObjectC()
   {
      // The TOM object is returned as it is, so callers share it and any change they make applies
      // to this object.
      return _tomObjectC;
   }

   /**
    * The TOM instance of this object.
    */
   private com.ibm.bpe.database.EscalationInstance _tomObjectC = null;

   /**
    * The template of this escalation.
    */
   private com.ibm.bpe.database.EscalationTemplate _template = null;
   
   /**
    * Serialization version.
    */
   private static final long serialVersionUID = 1L;

}
