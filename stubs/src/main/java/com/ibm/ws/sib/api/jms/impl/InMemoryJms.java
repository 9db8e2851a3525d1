// Stand-in for the application server's messaging engine (the queues its JMS provider holds, and the container's transaction the provider's sessions join): in-memory queues of this VM.
package com.ibm.ws.sib.api.jms.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Queue;

/**
 * The messaging engine's queues, by queue name, and the unit of work of each thread. A message sent
 * becomes visible when its unit of work commits; a message received goes back to its queue (delivery
 * count raised) when its unit of work rolls back. The container opens a unit of work per thread with
 * {@link #begin()} and ends it with {@link #complete(boolean)}; a session used outside one has a unit
 * of work of its own, ended by the session's commit or rollback (close rolls back).
 */
public final class InMemoryJms {

	/**
	 * Messages are held in this VM only and are lost when it ends, whatever their delivery mode; a
	 * provider keeps persistent messages in its store.
	 */
	private static final Map<String, LinkedList<JmsMessageImpl>> QUEUES = new HashMap<String, LinkedList<JmsMessageImpl>>();

	private static final ThreadLocal<Work> CONTAINER_WORK = new ThreadLocal<Work>();

	private static long lastId = 0;

	private InMemoryJms() {
	}

	/** The sends and receives of one unit of work. */
	static final class Work {
		final List<Object[]> sent = new ArrayList<Object[]>();
		final List<Object[]> received = new ArrayList<Object[]>();
		final List<Runnable> committed = new ArrayList<Runnable>();

		void complete(boolean commit) {
			synchronized (QUEUES) {
				if (commit) {
					for (Object[] s : sent) {
						enqueue((String) s[0], (JmsMessageImpl) s[1], false);
					}
				} else {
					for (int i = received.size() - 1; i >= 0; i--) {
						enqueue((String) received.get(i)[0], (JmsMessageImpl) received.get(i)[1], true);
					}
				}
				QUEUES.notifyAll();
			}
			for (Runnable delivery : commit ? committed : new ArrayList<Runnable>()) {
				delivery.run();
			}
			sent.clear();
			received.clear();
			committed.clear();
		}
	}

	/** The container starts a transaction on this thread: the sessions used on it join it. */
	public static void begin() {
		if (CONTAINER_WORK.get() != null) {
			throw new IllegalStateException("a transaction is already active on this thread");
		}
		CONTAINER_WORK.set(new Work());
	}

	/** The container ends this thread's transaction: commit publishes the messages sent, rollback returns the ones received. */
	public static void complete(boolean commit) {
		Work work = CONTAINER_WORK.get();
		CONTAINER_WORK.remove();
		if (work != null) {
			work.complete(commit);
		}
	}

	/** A delivery made once this thread's transaction has committed (none on rollback; at once outside one), as a message sent in it becomes visible then. */
	public static void onCommit(Runnable delivery) {
		Work work = CONTAINER_WORK.get();
		if (work == null) {
			delivery.run();
		} else {
			work.committed.add(delivery);
		}
	}

	/** The container suspends this thread's transaction (for one of its own): returned, to be resumed; null when there is none. */
	public static Object suspend() {
		Work work = CONTAINER_WORK.get();
		CONTAINER_WORK.remove();
		return work;
	}

	/** The container resumes a suspended transaction on this thread. */
	public static void resume(Object work) {
		if (work != null) {
			CONTAINER_WORK.set((Work) work);
		}
	}

	/** The container's transaction of this thread, or null. */
	static Work containerWork() {
		return CONTAINER_WORK.get();
	}

	/** The name of the queue a destination names. */
	static String queueName(Destination destination) throws JMSException {
		if (!(destination instanceof Queue)) {
			throw new javax.jms.InvalidDestinationException("not a queue: " + destination);
		}
		return ((Queue) destination).getQueueName();
	}

	static synchronized String newMessageId() {
		return "ID:" + Long.toHexString(++lastId);
	}

	/** Puts a message in its queue behind those of the same or higher priority (a returned one before those of its priority). */
	private static void enqueue(String queue, JmsMessageImpl message, boolean redelivery) {
		LinkedList<JmsMessageImpl> q = QUEUES.get(queue);
		if (q == null) {
			q = new LinkedList<JmsMessageImpl>();
			QUEUES.put(queue, q);
		}
		int priority = message.getPriority();
		ListIterator<JmsMessageImpl> it = q.listIterator();
		while (it.hasNext()) {
			int p = it.next().getPriority();
			if (p < priority || (redelivery && p == priority)) {
				it.previous();
				break;
			}
		}
		it.add(message);
	}

	/**
	 * Takes the next message of a queue in the given unit of work, waiting up to timeout ms for one
	 * (0: no wait); null when there is none.
	 */
	static JmsMessageImpl take(String queue, long timeout, Work work) {
		return take(queue, timeout, work, null);
	}

	/** As {@link #take(String, long, Work)}, the first message in the queue's order that the selector takes (null: any). */
	static JmsMessageImpl take(String queue, long timeout, Work work, java.util.function.Predicate<javax.jms.Message> selector) {
		long end = System.currentTimeMillis() + timeout;
		JmsMessageImpl message;
		synchronized (QUEUES) {
			while (true) {
				LinkedList<JmsMessageImpl> q = QUEUES.get(queue);
				message = null;
				// Expired messages are handed out too: JMSExpiration is never checked here, while
				// a JMS provider does not deliver a message after it expires.
				for (java.util.Iterator<JmsMessageImpl> it = q == null ? null : q.iterator(); it != null && it.hasNext() && message == null;) {
					JmsMessageImpl next = it.next();
					if (selector == null || selector.test(next)) {
						it.remove();
						message = next;
					}
				}
				long wait = end - System.currentTimeMillis();
				if (message != null || timeout <= 0 || wait <= 0) {
					break;
				}
				try {
					QUEUES.wait(wait);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					break;
				}
			}
		}
		if (message != null) {
			message.delivered();
			work.received.add(new Object[] { queue, message });
		}
		return message;
	}

	/**
	 * The container's delivery of a queue to its message-driven bean: takes the next message in this
	 * thread's transaction (begin() must have run), waiting up to timeout ms; null when none came.
	 */
	public static javax.jms.Message receive(String queue, long timeout) {
		Work work = CONTAINER_WORK.get();
		if (work == null) {
			throw new IllegalStateException("no transaction on this thread");
		}
		return take(queue, timeout, work);
	}

	/** The messages a queue holds (committed, not yet received), in their order, left in the queue. */
	static java.util.List<JmsMessageImpl> browse(String queue) {
		synchronized (QUEUES) {
			LinkedList<JmsMessageImpl> q = QUEUES.get(queue);
			return q == null ? new LinkedList<JmsMessageImpl>() : new LinkedList<JmsMessageImpl>(q);
		}
	}

	/** The number of messages a queue holds (committed, not yet received). */
	public static int depth(String queue) {
		synchronized (QUEUES) {
			LinkedList<JmsMessageImpl> q = QUEUES.get(queue);
			return q == null ? 0 : q.size();
		}
	}
}
