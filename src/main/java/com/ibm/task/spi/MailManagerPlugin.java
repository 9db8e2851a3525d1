/*
 * Declares the mail operations other code calls through this plugin. These are: checking whether
 * e-mail is enabled, sending a notification for an escalation and task to the users in a staff
 * query result, sending prepared mail as raw bytes or as MailManager.EMailData, returning the
 * client detail URL, and clearing the e-mail body URI cache.
 */
package com.ibm.task.spi;

import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.MailException;
import com.ibm.task.core.mail.MailManager;

public interface MailManagerPlugin {
  /** Copyright information */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  public abstract void clearEMailBodyURICache();

  public String getClientDetailURL();
  
  /**
   * Provides whether e-mail is enabled
   * 
   * @return True if e-mail is enabled
   */
  public abstract boolean isEnabled();

  public void sendEMail(EscalationInstance escalation, TaskInstance task,
    StaffQueryResult result, CallContext callContext) throws MailException,
    SchedulingFailedException, UnexpectedFailureException;

  public void sendMail(byte[] bytes) throws MailException;

  public abstract void sendMail(MailManager.EMailData data) throws MailException;

}
