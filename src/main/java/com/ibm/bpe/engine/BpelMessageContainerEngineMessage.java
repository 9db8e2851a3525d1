/*
 * Bundles engine messages into container messages of at most 42 each so they can be handled as one
 * unit. createContainerMessage slices a list into chunks. Each chunk's first message supplies the
 * container's PIID and SIID and decides its update-lock and deadlock-avoidance behavior, while the
 * rest travel in a separate list. A container must not run itself, since execute only fails an
 * assertion, so callers take the messages out through getFirstMessage and getRemainingMessages,
 * and setNewMessages can replace the whole set in place.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.List;

public class BpelMessageContainerEngineMessage
    extends BpelEngineMessage
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2008, 2010.\n\n";

  public static ArrayList createContainerMessage(List messages)
  {
    // A null or empty list is rejected, but only the first element's type is checked. The first
    // message of each later chunk is cast without a check.
    Assert.precondition(messages != null && messages.size() > 0,
        "messages != null && messages.size() > 0");
    Assert.precondition(messages.get(0) instanceof BpelEngineMessage,
        "messages.get(0) instanceof BpelEngineMessage");

    ArrayList result = new ArrayList(10);

    int size = messages.size();
    // Steps by 42. For example, a list of 100 messages gives chunks starting at 0, 42 and 84,
    // which makes three containers holding 42, 42 and 16 messages.
    for (int i = 0; i < size; i = i + MAX_MESSAGE_COUNT)
    {
      BpelEngineMessage firstMessage = (BpelEngineMessage) messages.get(i);
      ArrayList remainingMessages = new ArrayList(MAX_MESSAGE_COUNT);
      // j starts at 1 because index i is already the chunk's first message. The bound stops at the
      // list end for the last, shorter chunk: with i=84 and size=100, j runs up to 15.
      for (int j = 1; j < Math.min(MAX_MESSAGE_COUNT, size - i); j++)
      {
        remainingMessages.add(messages.get(i + j));
      }
      BpelMessageContainerEngineMessage containerMessage = new BpelMessageContainerEngineMessage(
          firstMessage, remainingMessages);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new container message " + containerMessage);
      result.add(containerMessage);
    }
    return result;
  }

  private BpelMessageContainerEngineMessage(BpelEngineMessage firstMessage,
      List messages)
  {
    super(firstMessage.getPiid(), firstMessage.getSiid());
    _firstMessage = firstMessage;
    _remainingMessages = messages;
  }

  @Override
  protected void execute(EngineNavigationContext engine)
      throws ProcessException
  {
    // A container is never meant to execute itself, so reaching this only fails an assertion.
    Assert.assertion(false, "Invalid branch");

  }

  protected boolean setUpdateLockWhenGettingServiceContext()
  {
    // The container takes the update lock exactly as its first message would.
    return _firstMessage.setUpdateLockWhenGettingServiceContext();
  }

  @Override
  void avoidDeadlocks(Tom tom)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    // Only the first message is asked to avoid deadlocks
    _firstMessage.avoidDeadlocks(tom);

    if (TraceLog.isTracing)
      TraceLog.exit();

  }

  public BpelEngineMessage getFirstMessage()
  {
    return _firstMessage;
  }

  public List getRemainingMessages()
  {
    return _remainingMessages;
  }

  /**
   * Set the new active and remaining message, replacing all messages.
   * 
   */
  public void setNewMessages(List<BpelEngineMessage> newMessages)
  {
    _firstMessage = null;
    // Clears the existing list in place, so a caller still holding the list returned by
    // getRemainingMessages sees the change.
    _remainingMessages.clear();

    // Despite its name, notFirst is true only before the first element. That element becomes
    // _firstMessage and every later one goes to the remaining list, so an empty list leaves
    // _firstMessage null.
    boolean notFirst = true;
    for (BpelEngineMessage bem:newMessages)
    {
      if (notFirst) 
      {
        _firstMessage = bem;
        notFirst = false;
      }
      else
      {
        _remainingMessages.add(bem);
      }
    }
  }
  
  public boolean isFirstMessageDeleteMessage()
  {
    // Only the first message is checked, so a delete message further down the remaining list is
    // not reported.
    final boolean isDeleteMessage = (_firstMessage instanceof BpelDeleteProcessEngineMessage);
    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "isDeleteMessage: " + isDeleteMessage + ".");
    }
    
    return isDeleteMessage;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append("firstMessage | ");
    sb.append(_firstMessage);
    sb.append("| remaining messages size: ");
    sb.append(_remainingMessages.size());
    for (int i = 0; i < _remainingMessages.size(); i++)
    {
      sb.append("\n");
      sb.append(i);
      sb.append(". message: ");
      sb.append(_remainingMessages.get(i));
    }
    return sb.toString();
  }

  protected List _remainingMessages;

  protected BpelEngineMessage _firstMessage;

  private static final int MAX_MESSAGE_COUNT = 42;

  private static final long serialVersionUID = 1L;

}
