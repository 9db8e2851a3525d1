/*
 * Checks that an IllegalStateException thrown without a cause by the timer's update reaches the
 * caller of the reschedule command.
 */
package com.ibm.task.clientmodel.command;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.task.clientmodel.util.TaskTimer;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class TaskRescheduleTimerCommandTest {

  @Test
  void aFailedTimerUpdateWithoutCauseReachesTheCaller() {
    final TaskTimer timer = new TaskTimer(null, "t", "t", Locale.ENGLISH, null) {
      public void updateTimer() { throw new IllegalStateException("timer not updated"); }
      // These overrides make the timer updateable by both timestamp and duration, with no
      // timestamp. Under this setup the test expects the exception from updateTimer to surface.
      protected boolean isTimerTimestampUpdateable() { return true; }
      protected boolean isTimerDurationUpdateable() { return true; }
      public String getTimestamp() { return null; }
    };
    TaskRescheduleTimerCommand command = new TaskRescheduleTimerCommand();
    command.setContext(new TaskRescheduleTimerContext() {
      public TaskTimer getTaskTimer() { return timer; }
      public Locale getLocale() { return Locale.ENGLISH; }
    });
    assertThrows(IllegalStateException.class, () -> command.executeTaskCommand(null, null));
  }
}
