package com.ibm.task.core;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.TaskInstanceExtAttr;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;

/**
 * Class accessing the column EXTATTR in a task instance to
 * store the priority set when the task is inactivate and the 
 * extended attributes in a Task instance.  
 * The actual values are stored in the table TASKINSTANCEEXTATTR and can be accessed with the isPrioritySetWhenInactiveAvailable, 
 * getPrioritySetWhenInactive, and setPrioritySetWhenInactive method. 
 */
public class TaskExtendedAttributes {

    public static final String
        COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";


    /**
    * You can combine all the possible values with
    * the OR operator.
    * The result is a 32 bit integer with each bit
    * set to 1 if the corresponding bit is set in any
    * of the initialized values.
    */ 

    /**
     * Bit mask for the priority set when the task instance is inactive
     */
    public final static int BITMASK_PRIORITY_SET_WHEN_INACTIVE = 0x0000001;

    /* Reference to the task instance */
    private TaskInstance taskInstance;
    
    /* Reference to the call context to aceess the task object */
    private CallContext callContext;
   
      /**
       * Constructor. Make the Task and the call context available to the methods.
       * 
       * @param taskInstance The task instance the attribute is associated with
       * @param callContext The call context used to access the task object
       */
      public TaskExtendedAttributes(TaskInstance taskInstance, CallContext callContext) {
          
          // Both references are kept as given; every method reads the task's EXTATTR and key
          // through them, so neither may be null.
          this.taskInstance = taskInstance;         
          this.callContext = callContext;                 
      }

      /**
       * Set the priority used for inactive tasks
       * 
       * @param newVal See {@linkplain com.ibm.task.api.Task#setPrioritySetWhenInactive(Integer)}
       */
      public void setPrioritySetWhenInactive( Integer newVal ) {
          
          if ( TraceLog.isTracing ) TraceLog.entry( newVal ); 
          
          // A null EXTATTR is read as 0, so a task that never had extended attributes takes the
          // insert path here.
          int currentExtAttr = getCurrentExtAttrFromTaskInstance();

          /**
           * Check whether the value has to be inserted or updated.
           */
          if ( ( currentExtAttr & BITMASK_PRIORITY_SET_WHEN_INACTIVE ) == 0 ) {
              
              /**
               * No value stored yet. So insert it!
               */
              if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Have to insert new value" );
              
              /*
               * Set the bit in the task instance to make to know that an value is 
               * available. 
               */

              currentExtAttr |=  TaskExtendedAttributes.BITMASK_PRIORITY_SET_WHEN_INACTIVE;              
              // The bit is set on the task instance before the row exists; if row creation or the
              // value set fails afterwards, the flag still claims a stored value and later reads
              // go to the update path.
              taskInstance.setExtAttr( currentExtAttr );
              
              /**
               * Create a new TaskInstanceExtAttr object
               */
              TaskInstanceExtAttr tiea = callContext.getTom().newTaskInstanceExtAttr( taskInstance.getTKIID(), 1 );
              
              // A null priority is stored as a null value, not by removing the row; the bit stays
              // set, so "available" can be true while the getter returns null.
              try {
                  
                  if ( newVal == null ) {
                      
                      tiea.setValue( null );
                  }
                  else {
                  
                      // The priority is stored as its decimal string, for example 5 becomes "5"
                      // and -3 becomes "-3"; the getter parses it back with Integer.parseInt.
                      tiea.setValue( newVal.toString() );
                  }                 
                  
              } 
              catch (InvalidLengthException e) {
             
                  /*
                   * This should never happen. 
                   */
                  
                  FFDCFilter.processException( e, this.getClass().getName(), "58", this );
                  
                  // A length failure here is reported and then treated as an impossible branch
                  // rather than passed on to the caller.
                  Assert.assertion( false, "Invalid branch!" );
              }                
              
              /**
               * Associate the extended Attribute with the correct Containment Context
               * EXTATTR entry point. 
               */            
              tiea.setContainmentContextID( taskInstance.getContainmentContextID() );
              
          }
          else {
              
              /**
               * There is a value stored in the database. Updating it now.
               */
            
              if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Have to update the value" );
              
              /**
               * Load the stored value for update.
               */
              TaskInstanceExtAttr tiea = TaskInstanceExtAttr.get( callContext.getTom(), taskInstance.getTKIID(), 1, true );
              
              // The update path relies on the bit alone to assume the row with key 1 exists; it
              // never inserts one.
              try {
                  
                  if ( newVal == null ) {
                      
                      tiea.setValue( null );
                  }
                  else {
                      
                      // Same string form as the insert path, so both branches produce values the
                      // getter can parse.
                      tiea.setValue( newVal.toString() );
                  }
              } 
              catch (InvalidLengthException e) {
              
                  /*
                   * This should never happen. 
                   */
                  
                  FFDCFilter.processException( e, this.getClass().getName(), "70", this );
                  
                  Assert.assertion( false, "Invalid branch!" );
              }    
              
          }
          
          if ( TraceLog.isTracing ) TraceLog.exit(); 
      }
      
      /**
       * Find out whether there is an overwritten priority used for inactive tasks. 
       * 
       * @return true if there is an overwritten priority set.
       */
      public boolean isPrioritySetWhenInactiveAvailable() {
          
          if ( TraceLog.isTracing ) TraceLog.entry();


          // False unless the bit is set; the stored value may still be null.
          boolean retVal = false;
          
          int currentExtAttr = getCurrentExtAttrFromTaskInstance();
          
          /**
           * Check whether a value is stored
           */
          if ( ( currentExtAttr & BITMASK_PRIORITY_SET_WHEN_INACTIVE ) != 0 ) {
              
              retVal = true;
          }

          if ( TraceLog.isTracing ) TraceLog.exit( Boolean.valueOf( retVal ) );  

          return retVal;
          
      }
      
      /**
       * Get the inactive priority.
       *
       * @return See {@linkplain com.ibm.task.api.Task#getPrioritySetWhenInactive()}
       */
      public Integer getPrioritySetWhenInactive() {
          
          if ( TraceLog.isTracing ) TraceLog.entry(); 
          
          int currentExtAttr = getCurrentExtAttrFromTaskInstance();
          
          Integer retVal = null;
          
          /**
           * Check whether the value has to be loaded
           */
          if ( ( currentExtAttr & BITMASK_PRIORITY_SET_WHEN_INACTIVE ) != 0 ) {
          
              if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Access database to read the actual value" );
              
              // Reads without the update flag that the setter passes as true, since the row is
              // only read here.
              TaskInstanceExtAttr tiea = TaskInstanceExtAttr.get( callContext.getTom(), taskInstance.getTKIID(), 1, false );
              
              String strVal = tiea.getValue();
              
              // A stored null gives a null result, the same as when no value was ever set, so
              // callers cannot tell these apart through this method.
              if ( strVal != null ) {
              
                  if ( TraceLog.isTracing ) TraceLog.trace( TraceLogger.TYPE_DEBUG, "Parsing string '" + strVal + "'" );
                  
                  try {
                      
                    // Any text that is not a plain decimal int, including values beyond the int
                    // range, lands in the catch below.
                    int val = Integer.parseInt( strVal );
                    // Autoboxes the parsed int into the Integer result.
                    retVal = val;
                  } 
                  catch (NumberFormatException e) {
                      
                      /**
                       * This should not happen! 
                       */
                      
                      FFDCFilter.processException( e, this.getClass().getName(), "96", this );
                      
                      // After the assertion the result stays null if execution continues.
                      Assert.assertion( false, "Invalid branch!" );
                      
                  }
              }
          }
          
          if ( TraceLog.isTracing ) TraceLog.exit( retVal ); 
          
          return retVal;
      }
      
      /**
       * Retrieve the current value from the task instance object
       * 
       * @return the EXTATTR bit set of the task instance, 0 if none is set
       */
      private int getCurrentExtAttrFromTaskInstance() {

          // EXTATTR is nullable; reading it as an int directly would fail unboxing, so null is
          // mapped to 0 (no attributes).
          if ( taskInstance.getExtAttr() == null ) {
              
              return 0;
          }

          else {
              
              // The getter is called a second time here instead of reusing the value checked
              // above.
              return taskInstance.getExtAttr();
          }
      }
      

    
}
