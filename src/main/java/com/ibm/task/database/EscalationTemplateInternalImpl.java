/*
 * Wraps one stored escalation template record and exposes its values through the server-data
 * interface, reading from the held record at the time of each call rather than copying anything up
 * front. Most getters hand back a single record value, while localized description and
 * display-name text, their locale lists and the ID of the following template are resolved through
 * the store obtained from the factory captured at construction. The forUpdate flag chosen at
 * construction decides whether setName writes to the record or throws. Equality and hash code are
 * both derived from the record's primary-key column values.
 */
package com.ibm.task.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.ApiHelper;
import com.ibm.bpe.database.EscalationTemplate;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.EscalationTemplateServerData;
import com.ibm.task.api.TKTID;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EscalationTemplateInternalImpl implements EscalationTemplateServerData
{
   public static final String COPYRIGHT = 
      "\n\n(C) Copyright Example Vendor 2004, 2011.\n\n"; 

   /**
    * The record must be non-null, as the precondition checks, and forUpdate stays fixed for the
    * wrapper's lifetime.
    */
   public EscalationTemplateInternalImpl(com.ibm.bpe.database.EscalationTemplate tomObject, boolean forUpdate)
   {
      Assert.precondition((tomObject != null), "TOM Object is missing!");
      
      // The factory is kept so that locale-dependent lookups and the next-template lookup can
      // fetch the store when they run.
      _tomFactory = TomFactory.getInstance();

      _tomObject  = tomObject;
      
      _isForUpdate = forUpdate;
      
   } // EscalationTemplateInternalImpl()

   public ESTID getID()
   {
      ESTID estid = null;
      
      // Like the other getters, this falls back to null instead of failing when no record is held.
      if ( _tomObject != null )
      {
      	estid = _tomObject.getESTID();
      } 
      
      return estid;
      
   } // getID()

   
   public String getDescription(Locale locale)
   {
      String description = null;
      
      if ( _tomObject != null )
      {
      	// The helper picks the text for the given locale and needs the store as well as the record
      	// to do so.
      	description = ApiHelper.getDescription(_tomFactory.getTom(), _tomObject, locale);
      } 
      
      return description;

   } // getDescription()
   
   public List getLocalesOfDescriptions()
   {
      // The list starts empty so that callers get a list rather than null when no record is held;
      // otherwise it is replaced by the helper's result.
      List localesOfDescription = new ArrayList();
      
      if ( _tomObject != null )
      {
      	localesOfDescription = ApiHelper.getLocalesOfDescriptions(_tomFactory.getTom(), _tomObject);
      } 
      
      return localesOfDescription;
   } // getLocalesOfDescriptions()

   public String getDisplayName(Locale locale)
   {
      String displayName = null;
      
      if ( _tomObject != null )
      {
      	displayName = ApiHelper.getDisplayName(_tomFactory.getTom(), _tomObject, locale);
      } 
      
      return displayName;
      
   } // getDisplayName()
  
   public List getLocalesOfDisplayNames()
   {
      List localesOfDisplayName = new ArrayList();
      
      if ( _tomObject != null )
      {
      	localesOfDisplayName = ApiHelper.getLocalesOfDisplayNames(_tomFactory.getTom(), _tomObject);
      } 
      
      return localesOfDisplayName;
   } // getLocalesOfDisplayNames()

   public String getDurationUntilEscalated()
   {
      String durationUntilEscalated = null;
      
      if ( _tomObject != null )
      {
      	// The interface's "escalated" duration is the record's duration-until-escalation value,
      	// returned as the stored string.
      	durationUntilEscalated = _tomObject.getDurationUntilEscalation();
      } 
      
      return durationUntilEscalated;
    
   } // getDurationUntilEscalated()

   public int getActivationState()
   {
      // Zero is the fallback for the int getters when no record is held.
      int activationState = 0;
      
      if ( _tomObject != null )
      {
      	activationState = _tomObject.getActivationState();
      } 
      
      return activationState;
    
   } // getActivationState()
   
   public int getAtLeastExpectedState()
   {
      int atLeastExpectedState = 0;
     
      if ( _tomObject != null )
      {
      	atLeastExpectedState = _tomObject.getAtLeastExpectedState();
      } 
      
      return atLeastExpectedState;
    
   } // getAtLeastExpectedState()
 
   public String getDurationUntilRepeated()
   {
      String durationUntilRepeated = null;
      
      if ( _tomObject != null )
      {
      	// The record calls this value the duration until the escalation repeats.
      	durationUntilRepeated = _tomObject.getDurationUntilRepeats();
      } 
      
      return durationUntilRepeated;
    
   } // getDurationUntilRepeated()

   public int getAction()
   {
      int action = 0;
      
      if ( _tomObject != null )
      {
      	action = _tomObject.getAction();
      } 
      
      return action;
    
   } // getAction()

   
   public int getPriorityIncrease()
   {
      int priorityIncrease = 0;

      if ( _tomObject != null )
      {
      	// The record stores this value as its increase-priority field; it is returned unchanged.
      	priorityIncrease = _tomObject.getIncreasePriority();
      } 
      
      return priorityIncrease;
    
   } // getPriorityIncrease()

   public String getName()
   {
      String name = null;
      
      if ( _tomObject != null )
      {
      	name = _tomObject.getName();
      } 
      
      return name;
   } // getName()
   
   public OID getContainmentContextID()
   {
      OID containmentContextID = null;
      
      if ( _tomObject != null )
      {
      	containmentContextID = _tomObject.getContainmentContextID();
      } 
      
      return containmentContextID;
   } 
   
   public ESTID getFirstEscalationTemplateID()
   {
      ESTID firstEscalationTemplateID = null;
      
      if ( _tomObject != null )
      {
      	// The first and previous template IDs are stored directly on the record, so no store
      	// access is needed.
      	firstEscalationTemplateID = _tomObject.getFirstESTID();
      } 
      
      return firstEscalationTemplateID;
   } // getFirstEscalationTemplateID()

   public ESTID getPreviousEscalationTemplateID()
   {
      ESTID previousEscalationTemplateID = null;
      
      if ( _tomObject != null )
      {
      	previousEscalationTemplateID = _tomObject.getPreviousESTID();
      } 
      
      return previousEscalationTemplateID;
   } // getPreviousEscalationTemplateID()

   public ESTID getNextEscalationTemplateID()
   {
      ESTID nextEscalationTemplateID = null;
      
      if ( _tomObject != null )
      {
         // Unlike the first and previous IDs, the following template is found by loading it
         // through the store; its ID is then taken, and the result stays null when there is no
         // following template.
         EscalationTemplate nextTemplate = _tomObject.getNextEscalationTemplate(_tomFactory.getTom());    	
         if (nextTemplate != null)
         {
            nextEscalationTemplateID = nextTemplate.getESTID();
         }
      }
      return nextEscalationTemplateID;
   } // getNextEscalationTemplateID()

   public TKTID getTaskTemplateID()
   {
      TKTID taskTemplateID = null;
      
      if ( _tomObject != null )
      {
      	taskTemplateID = _tomObject.getTKTID();
      } 
      
      return taskTemplateID;
   } // getTaskTemplateID()
   
   
   /**
    * On a wrapper built without forUpdate this throws UnsupportedOperationException; on an update
    * wrapper it writes the name to the record, and a ProcessException raised by the record is
    * caught so the caller sees no error.
    */
   public void setName(String name)
   {
      try {
         if (_isForUpdate) {
            if (_tomObject != null) {
               _tomObject.setName(name);
            }
         } else throw new UnsupportedOperationException(); 
      }
      catch(ProcessException ex) {/*ignore*/}
   }
   
   
   /**
    * Returns false regardless of the forUpdate flag.
    */
   public boolean isNameUpdateable()
   {
      //Currently not updateable!
      return false;
   } 
   
   
   /**
    * Two wrappers are equal when their records' primary-key column values match position by
    * position, e.g. keys {"A1"} and {"A1"} are equal while {"A1"} and {"B2"} are not; any other
    * type is unequal.
    */
   public boolean equals(Object obj)
   {
      if (!(obj instanceof EscalationTemplateInternalImpl))
         return false;
      EscalationTemplateInternalImpl object = (EscalationTemplateInternalImpl) obj;
      
      String[] pkValues = null;
      String[] pkValuesObj = null;
      
      if ( _tomObject != null )
      {
      	pkValues = _tomObject.getPkColumnValues();
      	// The other wrapper's record is reached through the package-private accessor.
      	pkValuesObj = object.getTomObjectC().getPkColumnValues();
      } 
      
      // The loop runs over this record's key count and indexes the other array at the same
      // positions, so both records are expected to have the same number of key columns.
      for (int i = 0; i < pkValues.length; i++) {
        if (!(pkValues[i].equals(pkValuesObj[i]))) {
          return false;
        }
      }

      return true;
   }
   
   
   /**
    * Folds each key value's hash into a running value seeded with 17 and multiplied by 37 per
    * step; one key whose hash is h gives 37 * 17 + h = 629 + h, and because equals uses the same
    * key values, equal wrappers hash alike.
    */
   public int hashCode() {
      int result = 17;
	  
	  String[] pkValues = null;
      
      if ( _tomObject != null )
      {
    	  pkValues = _tomObject.getPkColumnValues();
      } 

      for (int i = 0; i < pkValues.length; i++)
        result = 37 * result + pkValues[i].hashCode();
      
      return result;
  }
   
  
  /**
    * Allow authorized methods access to the TOM Object.
    */
   EscalationTemplate getTomObjectC()
   {
      // Returns the held record reference itself, so changes made through it are seen by this
      // wrapper.
      return _tomObject;
      
   } // getTomObjectC()
   


   // Data members
   private EscalationTemplate _tomObject = null;
   /**
    * The factory singleton captured at construction; the store is fetched from it per call.
    */
   private final TomFactory _tomFactory;
   
   /**
    * Read only by setName to allow or refuse the write.
    */
   private final boolean _isForUpdate;
   
   private static final long serialVersionUID = 1L;
}
