/*
 * Builds a read-only snapshot of an activity service template. The constructor reads values from
 * an ActivityServiceTemplateB and, through the Tom, from its service, activity and process
 * template objects. It adds the caller-supplied actions, namespace and message type names and
 * stores everything in fields. After construction the getters only return fields, and equals and
 * hashCode use the primary key values captured then, so no Tom access happens after the
 * constructor.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ActivityServiceTemplateData;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TKTID;

/**
 * An implementation  of the <code>ActivityServiceTemplateData</code> interface.
 * <br>
 * This is an internal implementation class should not be used from outside.
 */
public class ActivityServiceTemplateImpl implements ActivityServiceTemplateData
{
   //------------------------------------------------------------------------------------------------------------
   // Constants and Variables
   //------------------------------------------------------------------------------------------------------------      
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";
    
   //------------------------------------------------------------------------------------------------------------
   // Class Variables
   //------------------------------------------------------------------------------------------------------------
   private int[] _availableActions = null;
   
   /**
    * None of these fields has a setter; every value is fixed once the constructor finishes.
    */
   private String _partnerLinkName = null;
   private String _portTypeName = null;
   private String _operationName = null;
   private String _activityName = null;
   private String _activityDisplayName = null;
   private String _activityDescription = null;
   private VTID _serviceTemplateID = null;
   private ATID _activityTemplateID = null;
   private PTID _processTemplateID = null;
   private TKTID _taskTemplateID = null;
   private String _portTypeNamespace = null;
   private String _inputMessageTypeName = null;
   private String _inputMessageTypeTypeSystemName = null;
   private String _processTemplateName = null;
   private boolean _twoWayOperation = false;
   
   /**
    * The constructor sets _objectMetaType to META_TYPE_B, and no other code in this class assigns
    * it.
    */
   private static final short META_TYPE_A = 0;
   private static final short META_TYPE_B = 1;
   private static final short META_TYPE_C = 2;
   private short _objectMetaType;

   /**
    * Primary key values are captured once at construction and are the only input to equals and
    * hashCode.
    */
   private final String[] _pkValues;
    
   /**
    * Creates the data object from the given Tom objects.
    * @param   tomParm           the <code>Tom</code> object
    * @param   tomObjectParm     the <code>ActivityServiceTemplateB</code> object
    * @param   availableActions  the list of available actions
    * @param   portTypeNamespace the namespace of the port type
    * @param   inputMessageTypeName name of the input message type
    * @param   inputMessageTypeTypeSystemName type system name of the input message type 
    */
   public ActivityServiceTemplateImpl (Object tomParm, Object tomObjectParm, int[] availableActions, String portTypeNamespace, 
		   String inputMessageTypeName, String inputMessageTypeTypeSystemName) 
   {
      Assert.precondition (tomParm != null, "TOM is missing!");
      Assert.precondition (tomObjectParm != null, "TOM Object is missing!");
        
      // Both arguments arrive as Object and are cast here; an argument of another type fails with
      // ClassCastException.
      final Tom tom = (Tom) tomParm;
        
      ActivityServiceTemplateB tomObject = (ActivityServiceTemplateB) tomObjectParm;
      _objectMetaType = META_TYPE_B;
        
      _pkValues = tomObject.getPkColumnValues();
        
      _availableActions = availableActions;
        
      // get values from toms
      _partnerLinkName = tomObject.getPartnerLinkName();
      // The service template is resolved through the Tom three times, for port type, operation and
      // two-way flag. The activity template is likewise resolved three times, for name, display
      // name and description.
      _portTypeName = tomObject.getServiceTemplateB(tom).getPortTypeName (); 
      _operationName = tomObject.getServiceTemplateB(tom).getOperationName();
      _activityName = tomObject.getActivityTemplateB(tom).getName();
      _activityDisplayName = tomObject.getActivityTemplateB(tom).getDisplayName();
      _activityDescription = tomObject.getActivityTemplateB(tom).getDescription();
      _serviceTemplateID = tomObject.getVTID();
      _activityTemplateID = tomObject.getATID();
      _processTemplateID = tomObject.getPTID();
      _taskTemplateID = tomObject.getTKTID();
      // Namespace and message type names come from the caller, not from the wrapped object, so
      // they must already match it.
      _portTypeNamespace = portTypeNamespace;
      _inputMessageTypeName = inputMessageTypeName;
      _inputMessageTypeTypeSystemName = inputMessageTypeTypeSystemName;
      _processTemplateName = tomObject.getProcessTemplateB(tom).getName();
      _twoWayOperation= tomObject.getServiceTemplateB(tom).getIsTwoWay();
      
   } // end constructor <init>
    
   // methods from ActivityServiceTemplateData
   public int[] getAvailableActions() {
      // Returns the stored array itself, the same reference passed to the constructor.
      return _availableActions;
   }
   
   public String getPartnerLinkName() {
      return _partnerLinkName;
   }
   
   public String getPortTypeName() {
      return _portTypeName;
   }
   
   public String getOperationName() {
      return _operationName;
   }
   
   public String getActivityName() {
      return _activityName;
   }
   
   public String getActivityDisplayName() {
      return _activityDisplayName;
   }
   
   public String getActivityDescription() {
      return _activityDescription;
   }
   
   public VTID getServiceTemplateID() {
      return _serviceTemplateID;
   }
   
   public ATID getActivityTemplateID() {
      return _activityTemplateID;
   }
   
   public PTID getProcessTemplateID() {
      return _processTemplateID;
   }
   
   public TKTID getTaskTemplateID() {
      return _taskTemplateID;
   }
   
   public String getPortTypeNamespace() {
      return _portTypeNamespace;
   }

   public String getInputMessageTypeName() {
      return _inputMessageTypeName;
   }

   public String getInputMessageTypeTypeSystemName() {
      return _inputMessageTypeTypeSystemName;
   }
   
   public String getProcessTemplateName() {
      return _processTemplateName;
   }      
   
   public boolean isTwoWayOperation() {
      return _twoWayOperation;
   }
   
   /**
    * Compares the primary key values of both instances.
    */
   public boolean equals(Object obj) 
   {
      boolean result = true;
      
      // Any ActivityServiceTemplateData passes this check and is then cast to
      // ActivityServiceTemplateImpl to read its key values.
      if(!(obj instanceof ActivityServiceTemplateData))
      {
         result = false;
      }
      else 
      {
         ActivityServiceTemplateImpl object = (ActivityServiceTemplateImpl)obj;
         
         // compare the values of the primary key
         String[] pkValues = object.getPkValues();
         
         // A null key on only one side makes the objects unequal, while two null keys keep result
         // true.
         if((pkValues != null && _pkValues == null) || (pkValues == null && _pkValues != null))
         {
            return false;
         }
         
         if(pkValues != null && _pkValues != null)
         {
            // The loop runs over the other object's key length, index by index. For example,
            // ["x","y"] against ["x","y"] stays true, and ["x","z"] turns result false at index 1.
            for(int i = 0; i < pkValues.length; i++)
            {
               if(!(pkValues[i].equals(this._pkValues[i])))
               {
                  result = false;
                  break;
               }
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
      int result = 17;
      
      // A null key array leaves the hash at 17; otherwise each value folds in as 37*result + hash,
      // so ["a"] gives 37*17 + 97 = 726.
      if(_pkValues != null)
      {
         for(int i = 0; i < _pkValues.length; i++)
         {
            result = 37* result + _pkValues[i].hashCode();
         }
      }
      return result;
   }
   

   //------------------------------------------------------------------------------------------------------------
   // Package methods
   //------------------------------------------------------------------------------------------------------------
   String[] getPkValues()
   {
      // Package-private access, used by equals to read the other instance's key values.
      return _pkValues;
   }
   
   /** Serial version UID for object serialization. */
   private static final long serialVersionUID = 1L;

} // ActivityServiceTemplateImpl
