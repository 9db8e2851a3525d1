package com.ibm.bpe.engine;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *
 * Message container, holds a message and subsequent messages.
 *
 */
public class BpelMessageContainerEngineMessage extends BpelEngineMessage {

    /**
     * Creates a container message with additional messages. The size of the container is defined by MAX_MESSAGE_COUNT. The first n messages are
     * copied into new container messages. If there are more than n messages in the collection, additional container messages are created if necessary.
     * 
     * @param messages list of engine messages.
     * @return list of container messages
     */
    public static ArrayList createContainerMessage(List messages) {

        // pre-checks
        Assert.precondition(messages != null && messages.size() > 0, "messages != null && messages.size() > 0");
        // Only the first element is type-checked; every element at a chunk start (index 0, 42, 84,
        // ...) is cast to BpelEngineMessage below, and the others are added unchecked.
        Assert.precondition(messages.get(0) instanceof BpelEngineMessage, "messages.get(0) instanceof BpelEngineMessage");

        // returned list of container messages
        ArrayList containers = new ArrayList(10);

        // loop through all messages
        int size = messages.size();
        // Each pass builds one container of up to MAX_MESSAGE_COUNT messages. For example, 100
        // messages give chunks starting at 0, 42 and 84, with sizes 42, 42 and 16.
        for (int i = 0; i < size; i += MAX_MESSAGE_COUNT) {

            // get first message
            BpelEngineMessage firstMessage = (BpelEngineMessage) messages.get(i);

            // get sub list of remaining messages
            ArrayList subList = new ArrayList(MAX_MESSAGE_COUNT);
            // The upper bound is the chunk size minus the first message, so a full chunk holds 1
            // first message plus 41 remaining; a last chunk of size 1 has an empty remaining list.
            for (int n = 1; n < Math.min(MAX_MESSAGE_COUNT, size - i); n++) {
                subList.add(messages.get(i + n));
            }

            // create a new container message from sub list
            BpelMessageContainerEngineMessage bpelMessageContainerEngineMessage = new BpelMessageContainerEngineMessage(firstMessage, subList);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Created new container message " + bpelMessageContainerEngineMessage);
            }
            containers.add(bpelMessageContainerEngineMessage);
        }

        return containers;
    }

    /**
     * constructs message container with remaining messages
     */
    private BpelMessageContainerEngineMessage(BpelEngineMessage firstMessage, List remainingMessages) {
        // The container takes its process and scope identity from its first message only; the
        // remaining messages may belong to other instances.
        super(firstMessage.getPiid(), firstMessage.getSiid());
        _firstMessage = firstMessage;
        _remainingMessages = remainingMessages;
    }

    /**
     * container messages are not executed directly.
     */
    protected void execute(EngineNavigationContext navContext) throws ProcessException {

        // assert this branch is not executed
        Assert.assertion(false, "Invalid branch");

    }

    /**
     * delegates to the first message
     */
    protected boolean setUpdateLockWhenGettingServiceContext() {

        // Locking behaviour follows the first message, since the container itself is never
        // executed.
        return _firstMessage.setUpdateLockWhenGettingServiceContext();

    }

    /**
     * inherited, the first message knows best, how to lock the database in order to avoid deadlocks.
     */
    void avoidDeadlocks(Tom tom) {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // just delegate...
        _firstMessage.avoidDeadlocks(tom);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }

    /**
     * get the first message
     * 
     * @return first message
     */
    public BpelEngineMessage getFirstMessage() {
        return _firstMessage;
    }

    /**
     * get list of remaining messages.
     * 
     * @return remaining messages
     */
    public List getRemainingMessages() {
        return _remainingMessages;
    }

    /**
     * set list of new messages, this replaces the first message and all remaining messages.
     * 
     * @param newMessages
     */
    public void setNewMessages(List<BpelEngineMessage> newMessages) {

        // The list passed to newMessages is not kept; its contents are copied into the existing
        // remaining list. An empty newMessages leaves _firstMessage null and the remaining list
        // empty.
        _firstMessage = null;
        _remainingMessages.clear();
        boolean first = true;
        Iterator<BpelEngineMessage> iter = newMessages.iterator();
        while (iter.hasNext()) {

            BpelEngineMessage engineMessage = iter.next();
            if (first) {
                first = false;
                _firstMessage = engineMessage;
            } else {
                _remainingMessages.add(engineMessage);
            }
        }
    }

    /**
     * flag if the message is a delete message
     */
    public boolean isFirstMessageDeleteMessage() {

        // This is false when _firstMessage is null, for example after setNewMessages was called
        // with an empty list.
        boolean isDeleteMessage = _firstMessage instanceof BpelDeleteProcessEngineMessage;
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "isDeleteMessage: " + isDeleteMessage + ".");
        }
        return isDeleteMessage;

    }

    public String toString() {

        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("firstMessage | ");
        sb.append(_firstMessage);
        sb.append("| remaining messages size: ");
        sb.append(_remainingMessages.size());
        for (int i = 0; i < _remainingMessages.size(); i++) {
            sb.append("\n");
            sb.append(i);
            sb.append(". message: ");
            sb.append(_remainingMessages.get(i));
        }
        return sb.toString();

    }

    protected List _remainingMessages;
    protected BpelEngineMessage _firstMessage;

    /**
     * Each container holds at most this many messages in total, counting the first message.
     */
    private static final int MAX_MESSAGE_COUNT = 42;

    /**
     * COPYRIGHT STATEMENT
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";

    private static final long serialVersionUID = 1L;
}
