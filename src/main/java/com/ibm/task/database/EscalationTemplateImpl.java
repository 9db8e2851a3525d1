package com.ibm.task.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.EscalationTemplate;
import com.ibm.task.api.TKTID;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The Escalation Template interface implementation.
 * This class is not cloneable and not synchronized.
 */
public class EscalationTemplateImpl implements EscalationTemplate
{
   /**
    * This is a copyrigth notice
    */
   public static final String COPYRIGHT = "\n" +
      "\n" + "(C) Copyright IBM Corporation 2004, 2011." + "\n" + "\n";

   /**
    * Create a new instance and initialize it from the passed TOM object.
    * @param tomParm A transactional object manager. The passed 
    * object has to be a valid TOM object and different than null.
    * @param tomObjectParm A TOM object. The passed object has to be a valid TOM 
    * object and different than null.
    * @param description Map description of the escalation template. Passed
    * object should be != null.
    * @param displayName Map with display name of the escalation template.
    * Passed object should != null.
    */
   public EscalationTemplateImpl(                                    
        Object tomParm,
        Object tomObjectParm,
        Map description,
        Map displayName)
   {
     // The TOM and the TOM object arrive as Object and are cast below; a wrong type fails with
     // ClassCastException after these checks pass.
     Assert.precondition(tomParm != null, "TOM is missing!");
     Assert.precondition(tomObjectParm != null, "TOM Object is missing!");
     Assert.precondition(description != null, "description is missing!");
     Assert.precondition(displayName != null, "displayName is missing!");
     
     Tom tom = (Tom) tomParm;
     com.ibm.bpe.database.EscalationTemplate tomObject = (com.ibm.bpe.database.EscalationTemplate) tomObjectParm;

     // set the objectMetaType
     _objectMetaType = META_TYPE_C;

     // initialize the template instance from the tom object instance
     _id = tomObject.getESTID();
     // The key values are captured once at construction and are final; they drive equals and
     // hashCode for the life of the object.
     _pkValues = tomObject.getPkColumnValues();

     // The maps are kept by reference, so later changes by the caller show up in the getters and
     // locale lists.
     _description = description;
     _displayName = displayName;
  
     _durationUntilEscalated = tomObject.getDurationUntilEscalation();

     _activationState = tomObject.getActivationState();

     _atLeastExpectedState = tomObject.getAtLeastExpectedState();

     _durationUntilRepeated = tomObject.getDurationUntilRepeats();

     _action = tomObject.getAction();

     _priorityIncrease = tomObject.getIncreasePriority();

     _name = tomObject.getName();

     _containmentContextID = tomObject.getContainmentContextID();

     _firstEscalationTemplateID = tomObject.getFirstESTID();

     _previousEscalationTemplateID = tomObject.getPreviousESTID();

     // Only the next template is loaded through the TOM; the first and previous IDs are read
     // directly from the template row.
     com.ibm.bpe.database.EscalationTemplate nextEscalationTemplateID = tomObject.getNextEscalationTemplate(tom);
     if (nextEscalationTemplateID != null)
     {
       _nextEscalationTemplateID = nextEscalationTemplateID.getESTID();
     }

     _taskTemplateID = tomObject.getTKTID();
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public ESTID getID()
   {
      return _id;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public String getDescription(Locale locale)
   {
      if (_description != null)
      {
         // With no locale and exactly one entry, that entry is returned whatever its key is; with
         // more entries, the entry keyed by the "default" locale is used.
         if (locale == null && _description.size() == 1)
         { 
            return (String)(_description.values().toArray()[0]);
         }
         else if (locale == null)
         {
            // Get the default description
            return (String)_description.get(new Locale("default"));
         }
         else if (locale != null)
         {
            // An unknown locale falls back to the "default" entry and gives null if that is absent
            // too; no language-only match is tried.
            String description = (String)_description.get(locale);
            if (description != null)
            {
               return description;
            }
            else
            {
               // Get the default description
               return (String)_description.get(new Locale("default"));
            }
         }
      }
      return null;
   }
   
   /** 
    * The method returns a list of certain locales related to the objects texts.
    * @return list of the locales of the descriptions
    */
   public List /* <Locale> */ getLocalesOfDescriptions()
   {
      List /* <Locale> */ locales = new ArrayList /* <Locale> */();
      // The constructor rejects a null map, so this cannot fail through construction; the list is
      // a fresh copy of the keys.
      locales.addAll(_description.keySet());
      return locales;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public String getDisplayName(Locale locale)
   {
      if (_displayName != null)
      {
         // This follows the same lookup order as getDescription: a single entry, then an exact
         // locale match, then the "default" key.
         if (locale == null && _displayName.size() == 1)
         { 
            return (String)(_displayName.values().toArray()[0]);
         }
         else if (locale == null)
         {
            // Get the default display name
            return (String)_displayName.get(new Locale("default"));
         }
         else if (locale != null)
         {
            String displayName = (String)_displayName.get(locale);
            if (displayName != null)
            {
               return displayName;
            }
            else
            {
               // Get the default display name
               return (String)_displayName.get(new Locale("default"));
            }
         }
      }
      return null;
   }
   
   /** 
    * The method returns a list of certain locales related to the objects texts.
    * @return list of the locales of the display names
    */
   public List /* <Locale> */ getLocalesOfDisplayNames()
   {
      List /* <Locale> */ locales = new ArrayList /* <Locale> */();
      locales.addAll(_displayName.keySet());
      return locales;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public String getDurationUntilEscalated()
   {
      return _durationUntilEscalated;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public int getActivationState()
   {
      return _activationState;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public String getActivationStateAsString()
   {
      String result = null;
      // Only the four states named here are mapped; any other value, including the initial 0,
      // gives null.
      switch (_activationState)
      {
         case 8:
            result = "ACTIVATION_STATE_CLAIMED";
            break;
         case 2:
            result = "ACTIVATION_STATE_READY";
            break;
         case 3:
            result = "ACTIVATION_STATE_RUNNING";
            break;
         case 20:
            result = "ACTIVATION_STATE_WAITING_FOR_SUBTASK";
            break;
        default:            
            result = null;
            break;
      }
      return result;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @param value String activation state
    */
   public void setActivationStateAsString(String value)
   {
      String activationStateClaimed = "ACTIVATION_STATE_CLAIMED";
      String activationStateReady = "ACTIVATION_STATE_READY";
      String activationStateRunning = "ACTIVATION_STATE_RUNNING";
      String activationStateWaitingForSubtask = "ACTIVATION_STATE_WAITING_FOR_SUBTASK";
      // An unknown or null value leaves the state unchanged instead of clearing it; the mapping
      // must match getActivationStateAsString.
      if (activationStateReady.equals(value))
      {
         _activationState = 2;
      }
      else if (activationStateRunning.equals(value))
      {
         _activationState = 3;
      }
      else if (activationStateClaimed.equals(value))
      {
         _activationState = 8;
      }
      else if (activationStateWaitingForSubtask.equals(value))
      {
         _activationState = 20;
      }
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public int getAtLeastExpectedState()
   {
      return _atLeastExpectedState;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public String getAtLeastExpectedStateAsString()
   {
      String result = null;
      // Values 8, 20 and 21 must stay in step with setAtLeastExpectedStateAsString; anything else
      // gives null.
      switch (_atLeastExpectedState)
      {
         case 8:
            result = "AT_LEAST_EXPECTED_STATE_CLAIMED";
            break;
         case 20:
            result = "AT_LEAST_EXPECTED_STATE_ENDED";
            break;
         case 21:
            result = "AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED";
            break;
        default:            
            result = null;
            break;
      }
      return result;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @param value String at least expected state
    */
   public void setAtLeastExpectedStateAsString(String value)
   {
      String atLeastExpectedStateClaimed = "AT_LEAST_EXPECTED_STATE_CLAIMED";
      String atLeastExpectedStateEnded = "AT_LEAST_EXPECTED_STATE_ENDED";
      String atLeastExpectedStateCompleted = "AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED";
      // An unknown or null value leaves the state unchanged.
      if (atLeastExpectedStateClaimed.equals(value))
      {
         _atLeastExpectedState = 8;
      }
      else if (atLeastExpectedStateEnded.equals(value))
      {
         _atLeastExpectedState = 20;
      }
      else if (atLeastExpectedStateCompleted.equals(value))
      {
         _atLeastExpectedState = 21;
      }
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public String getDurationUntilRepeated()
   {
      return _durationUntilRepeated;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public int getAction()
   {
      return _action;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public String getActionAsString()
   {
      String result = null;
      switch (_action)
      {
         case 1:
            result = "ACTION_CREATE_WORK_ITEM";
            break;
         case 2:
            result = "ACTION_SEND_EMAIL";
            break;
         case 3:
            result = "ACTION_CREATE_EVENT";
            break;
        default:            
            result = null;
            break;
      }
      return result;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @param value String action
    */
   public void setActionAsString(String value)
   {
      String actionCreateWorkItem = "ACTION_CREATE_WORK_ITEM";
      String actionSendEmail = "ACTION_SEND_EMAIL";
      String actionCreateEvent = "ACTION_CREATE_EVENT";
      // An unknown or null value leaves the action unchanged; the codes 1 to 3 must match
      // getActionAsString.
      if (actionCreateWorkItem.equals(value))
      {
         _action = 1;
      }
      else if (actionSendEmail.equals(value))
      {
         _action = 2;
      }
      else if (actionCreateEvent.equals(value))
      {
         _action = 3;
      }
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public int getPriorityIncrease()
   {
      return _priorityIncrease;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public String getPriorityIncreaseAsString()
   {
      String result = null;
      switch (_priorityIncrease)
      {
         case 1:
            result = "INCREASE_PRIORITY_NO";
            break;
         case 2:
            result = "INCREASE_PRIORITY_ONCE";
            break;
         case 3:
            result = "INCREASE_PRIORITY_REPEATED";
            break;
        default:            
            result = null;
            break;
      }
      return result;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    * @param value String priority increase
    */
   public void setPriorityIncreaseAsString(String value)
   {
      String priorityIncreaseNo = "INCREASE_PRIORITY_NO";
      String priorityIncreaseOnce = "INCREASE_PRIORITY_ONCE";
      String priorityIncreaseRepeated = "INCREASE_PRIORITY_REPEATED";
      // An unknown or null value leaves the setting unchanged; the codes 1 to 3 must match
      // getPriorityIncreaseAsString.
      if (priorityIncreaseNo.equals(value))
      {
         _priorityIncrease = 1;
      }
      else if (priorityIncreaseOnce.equals(value))
      {
         _priorityIncrease = 2;
      }
      else if (priorityIncreaseRepeated.equals(value))
      {
         _priorityIncrease = 3;
      }
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public String getName()
   {
      return _name;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public OID  getContainmentContextID()
   {
      return _containmentContextID;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public ESTID getFirstEscalationTemplateID()
   {
      return _firstEscalationTemplateID;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public ESTID getPreviousEscalationTemplateID()
   {
      return _previousEscalationTemplateID;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public ESTID getNextEscalationTemplateID()
   {
      return _nextEscalationTemplateID;
   }

   /**
    * Task Client Core API implementation. See API documentation.
    */
   public TKTID getTaskTemplateID()
   {
      return _taskTemplateID;
   }

   /**
    * Sets the name and marks it as changed.
    * @param name the new name
    */
   public void setName(String name)
   {
     _name = name;
     // The flag is set even when the name is the same or updating is not allowed; setName never
     // checks _isNameUpdateable.
     _isNameChanged = true;
   }
   
   /**
    * Checks if the name of the escalation has been changed.
    * @return boolean
    */
   public boolean isNameChanged()
   {
     return _isNameChanged;
   }
   
   /**
    * Returns a boolean indicating whether the name of the 
    * escalation is updateable. 
    */
   public boolean isNameUpdateable() 
   {
     return _isNameUpdateable;
   }
   
   /**
    * Sets whether the name of the escalation is updateable.
    * @param updateable
    */
   public void setNameUpdateable(boolean updateable) 
   {
     _isNameUpdateable = updateable;
   }

   /** 
    * The method equals() returns true if the giben object is equals to the 
    * this object. To be equals the both object must be of the same type and 
    * they share the same persistent data.
    */ 
   @Override
   public boolean equals(Object obj)
   {
     if (!(obj instanceof EscalationTemplateImpl))
     {
       return false;
     }
     
     EscalationTemplateImpl object = (EscalationTemplateImpl) obj;
     
     String[] pkValues = object.getPkValues();
     // A null key array equals only another null key array; two null arrays compare as equal.
     if (pkValues != null && _pkValues == null)
     {
       return false;
     }
     else if (pkValues == null && _pkValues != null)
     {
       return false;
     }
     else if (pkValues != null && _pkValues != null)
     {
       // Only the length of the other object's key array is checked; if this object's array is
       // shorter, the loop throws ArrayIndexOutOfBoundsException. A null element throws
       // NullPointerException.
       for (int i = 0; i < pkValues.length; i++)
       {
         if (!pkValues[i].equals(_pkValues[i]))
         {
           return false;
         }
       }
     }
     return true;
   }
   
   /**
    * The method hashCode() generates a hash code for this instance
    * to faciltate indexing on hash tables, such as HashMap or HashSet.
    */ 
   @Override
   public int hashCode()
   {
     int result = 17;
     if (_pkValues != null)
     {
       for (int i = 0; i < _pkValues.length; i++)
       {
         // This uses the same folding as EscalationInternalImpl: start at 17, then result = 37 *
         // result + hash of each column. A null key array hashes to 17.
         result = 37 * result + _pkValues[i].hashCode();
       }
     }
     return result;
   }

   /**
    * The getter method to receive primary key column values of this instance.
    * @return the primary key column values as string array 
    */
   String[] getPkValues()
   {
     return _pkValues;
   }
   
   private final ESTID _id;
   private Map _description = null;
   private Map _displayName = null;
   private String _durationUntilEscalated = null;
   private int _activationState = 0;
   private int _atLeastExpectedState = 0;
   private String _durationUntilRepeated = null;
   private int _action = 0;
   private int _priorityIncrease = 0;
   private String _name = null;
   private OID _containmentContextID = null;
   private ESTID _firstEscalationTemplateID = null;
   private ESTID _previousEscalationTemplateID = null;
   private ESTID _nextEscalationTemplateID = null;
   private TKTID _taskTemplateID = null;
   private final String[] _pkValues;
   private boolean _isNameChanged = false;
   private boolean _isNameUpdateable = false;
   
   private static final short META_TYPE_A = 0;
   private static final short META_TYPE_B = 1;
   private static final short META_TYPE_C = 2;
   /**
    * Set only to META_TYPE_C in the constructor; no getter reads it.
    */
   private short _objectMetaType;
   
   /**
    * Serialization version.
    */
   private static final long serialVersionUID = 1L;

}
