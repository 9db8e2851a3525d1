package com.ibm.task.spi.ppp;

import com.ibm.task.api.ApplicationComponent;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationTemplate;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskTemplate;

/**
 * The PostProcessingContext passed to the {@link StaffQueryResultPostProcessorPlugin2} interface method.
 */
public interface PostProcessingContext {
   
   /**
    * Any of the activity getters may refer to an activity that does not apply to the current
    * assignment, so only the getters that fit the activity type being assigned are meaningful.
    */
   public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2010.\n\n";
   
   /**
    * Returns the assignment reason for which the staff query result is to be postprocessed.
    * @return the assignment reason of this PostProcessingContext.
    */
   public int getAssignmentReason();
   
   /**
    * Returns the {@link TaskTemplate} instance that represents the Staff Activity that is to be assigned.
    * @return the {@link TaskTemplate} instance that represents the Staff Activity that is to be assigned.
    */
   public TaskTemplate getTaskTemplate();
   
   /**
    * Returns the {@link EscalationTemplate} instance that represents the Staff Activity that is to be assigned.
    * @return the {@link EscalationTemplate} instance that represents the Staff Activity that is to be assigned.
    */
   public EscalationTemplate getEscalationTemplate();
   
   /**
    * Returns the {@link ApplicationComponent} instance that represents the Staff Activity that is to be assigned.
    * @return the {@link ApplicationComponent} instance that represents the Staff Activity that is to be assigned.
    */
   public ApplicationComponent getApplicationComponent();
   
   /**
    * Returns the {@link Task} instance that represents the Staff Activity for which the query result is to be postprocessed.
    * @return the {@link Task} instance that represents the Staff Activity for which the query result is to be postprocessed.
    */
   public Task getTask();
   
   /**
    * Returns the {@link Escalation} instance that represents the Staff Activity for which the query result is to be postprocessed.
    * @return the {@link Escalation} instance that represents the Staff Activity for which the query result is to be postprocessed.
    */
   public Escalation getEscalation();
}
