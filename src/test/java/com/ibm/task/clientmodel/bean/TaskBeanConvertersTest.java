/*
 * Checks the converters that TaskInstanceBean and TaskTemplateBean hand out per property name.
 * Each converter turns a stored state, kind, auto-deletion mode or due duration into the English
 * text a task list shows. Codes with no label show as their number, and durations that are not
 * symbolic are shown unchanged.
 */
package com.ibm.task.clientmodel.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskTemplate;

import java.util.Locale;

import org.junit.jupiter.api.Test;

/** The task lists' column converters: API codes shown as labels, unknown codes as their number. */
class TaskBeanConvertersTest {

  /**
   * Every check renders with Locale.ENGLISH, so the expected texts are the English labels.
   */
  private static String shown(SimpleConverter converter, Object value) {
    return converter.getAsString(value, Locale.ENGLISH);
  }

  @Test
  void stateAndKindCodesShowTheirLabels() {
    assertEquals("Ready", shown(TaskInstanceBean.getConverter("state"), Task.STATE_READY));
    assertEquals("Collaboration Task", shown(TaskInstanceBean.getConverter("kind"), Task.KIND_HUMAN));
    assertEquals("Started", shown(TaskTemplateBean.getConverter(TaskTemplateBean.STATE_PROPERTY), TaskTemplate.STATE_STARTED));
    // 4711 is not a known state code, so the converter shows the number itself.
    assertEquals("4711", shown(TaskInstanceBean.getConverter("state"), 4711));
  }

  @Test
  void everyAutoDeletionModeHasItsLabel() {
    SimpleConverter instance = TaskInstanceBean.getConverter("autoDeletionMode");
    // Mode 0 shows "no"; the successful-completion mode has the same label for instances and
    // templates.
    assertEquals("no", shown(instance, 0));
    assertEquals("yes", shown(instance, Task.AUTO_DELETE_ON_COMPLETION));
    assertEquals("only if successful", shown(instance, Task.AUTO_DELETE_ON_SUCCESSFUL_COMPLETION));
    assertEquals("only if successful",
        shown(TaskTemplateBean.getConverter(TaskTemplateBean.AUTODELETIONMODE_PROPERTY), TaskTemplate.AUTO_DELETE_ON_SUCCESSFUL_COMPLETION));
  }

  @Test
  void symbolicDurationsAreLocalizedOthersPassThrough() {
    SimpleConverter due = TaskInstanceBean.getConverter("durationUntilDue");
    // The symbolic value DURATION_ZERO is shown localized as "Immediately", while plain text such
    // as "2 days" passes through as given.
    assertEquals("Immediately", shown(due, "DURATION_ZERO"));
    assertEquals("2 days", shown(due, "2 days"));
  }
}
