/*
 * Serializable read-only view of a held message's ID, creation time, and its process and activity
 * identifiers.
 */
package com.ibm.bpe.spi;

import java.io.Serializable;
import java.util.Calendar;

public interface HoldQueueMessageData extends Serializable
{    
  String getMessageID();
  Calendar getMessageCreationTime();
  String getProcessInstanceID();
  String getActivityInstanceID();
  String getActivityTemplateID();
}
