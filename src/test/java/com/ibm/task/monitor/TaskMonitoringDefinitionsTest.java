/*
 * Checks that the input-set and output-set natures both map to the task message event name through
 * getTaskEventName.
 */
package com.ibm.task.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** Event names of the task monitoring natures. */
class TaskMonitoringDefinitionsTest {

  @Test
  void inputSetIsATaskMessageEventLikeOutputSet() {
    // Compared with the output-set case below, so both natures must resolve to the same constant.
    assertEquals(TaskMonitoringDefinitions.BPC_HTM_TASK_MESSAGE,
        TaskMonitoringDefinitions.getTaskEventName(TaskMonitoringDefinitions.NATURE_TASK_INPUTSET));
    assertEquals(TaskMonitoringDefinitions.BPC_HTM_TASK_MESSAGE,
        TaskMonitoringDefinitions.getTaskEventName(TaskMonitoringDefinitions.NATURE_TASK_OUTPUTSET));
  }
}
