// Stand-in for the messaging engines behind the bus core SPI: buses of queues held in this process's memory.
package com.ibm.wsspi.sib.core;

import com.ibm.websphere.sib.Reliability;
import com.ibm.websphere.sib.SIDestinationAddress;
import com.ibm.websphere.sib.SIDestinationAddressFactory;
import com.ibm.websphere.sib.exception.SIResourceException;

import commonj.sdo.DataGraph;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A bus whose queues come into being when first used. Messages are kept until taken or until their
 * time to live has passed (then dropped; no expiry report is made). Sends take effect at once: there
 * are no transactions, security or reliability levels here.
 */
public final class InMemoryBus {
	private static final Map<String, InMemoryBus> BUSES = new HashMap<String, InMemoryBus>();

	/** Connects to the bus named by the connection property "busName"; refuses a bus that does not exist. */
	public static final SICoreConnectionFactory CONNECTION_FACTORY = new SICoreConnectionFactory() {
		public SICoreConnection createConnection(String userName, String password, Map connectionProperties) throws SIResourceException {
			Object name = connectionProperties == null ? null : connectionProperties.get("busName");
			InMemoryBus bus;
			synchronized (BUSES) {
				bus = BUSES.get(name);
			}
			if (bus == null)
				throw new SIResourceException("The bus " + name + " is not available");
			return bus.new Connection();
		}
	};

	private static final Pattern SELECTOR = Pattern.compile("\\s*([\\w.]+)\\s*=\\s*'([^']*)'\\s*");

	private final Map<String, LinkedList<Message>> queues = new HashMap<String, LinkedList<Message>>();
	private final Map<String, String[]> forwardRoutingPaths = new HashMap<String, String[]>();

	private InMemoryBus() {
	}

	/** Creates the bus of that name (or gives the one already there). */
	public static InMemoryBus create(String name) {
		synchronized (BUSES) {
			InMemoryBus bus = BUSES.get(name);
			if (bus == null)
				BUSES.put(name, bus = new InMemoryBus());
			return bus;
		}
	}

	/** Deletes the bus and every message on it. */
	public static void delete(String name) {
		synchronized (BUSES) {
			BUSES.remove(name);
		}
	}

	/** Sets the default forward routing path of a destination (as the bus configuration holds it). */
	public synchronized void setForwardRoutingPath(String destination, String... path) {
		forwardRoutingPaths.put(destination, path);
	}

	private LinkedList<Message> queue(String name) {
		LinkedList<Message> q = queues.get(name);
		if (q == null)
			queues.put(name, q = new LinkedList<Message>());
		return q;
	}

	private synchronized void put(String destination, Message message) {
		message.expiresAt = message.timeToLive > 0 ? System.currentTimeMillis() + message.timeToLive : 0;
		queue(destination).add(message);
		notifyAll();
	}

	/** Takes the first live message that fits the selector, waiting up to timeout ms (0 = without limit, -1 = not at all). */
	private synchronized Message take(String destination, SelectionCriteria criteria, long timeout) throws InterruptedException {
		long deadline = timeout > 0 ? System.currentTimeMillis() + timeout : 0;
		while (true) {
			long now = System.currentTimeMillis();
			for (Iterator<Message> i = queue(destination).iterator(); i.hasNext();) {
				Message m = i.next();
				if (m.expiresAt != 0 && now > m.expiresAt) {
					i.remove();
				} else if (fits(m, criteria)) {
					i.remove();
					return m;
				}
			}
			if (timeout < 0)
				return null;
			if (timeout == 0) {
				wait();
			} else {
				if (now >= deadline)
					return null;
				wait(deadline - now);
			}
		}
	}

	/** Selectors of the form NAME = 'value', NAME being SI_CorrelationID or user.propertyName. */
	private static boolean fits(Message m, SelectionCriteria criteria) {
		String selector = criteria == null ? null : criteria.getSelectorString();
		if (selector == null || selector.trim().length() == 0)
			return true;
		Matcher sm = SELECTOR.matcher(selector);
		if (!sm.matches())
			throw new IllegalArgumentException("Selector not supported: " + selector);
		String name = sm.group(1);
		Object value;
		if (name.equals("SI_CorrelationID"))
			value = m.correlationId;
		else if (name.startsWith("user."))
			value = m.userProperties.get(name.substring(5));
		else
			throw new IllegalArgumentException("Selector field not supported: " + name);
		return value != null && value.toString().equals(sm.group(2));
	}

	private final class Connection implements SICoreConnection {
		public ProducerSession createProducerSession(final SIDestinationAddress destination, DestinationType destinationType,
				OrderingContext orderingContext, String alternateUser) {
			return new ProducerSession() {
				public void send(SIBusMessage message, SITransaction transaction) {
					put(destination.getDestinationName(), (Message) message);
				}

				public void close() {
				}
			};
		}

		public ConsumerSession createConsumerSession(final SIDestinationAddress destination, DestinationType destinationType,
				final SelectionCriteria criteria, Reliability reliability, boolean enableReadAhead, boolean noLocal,
				Reliability unrecoverableReliability, boolean bifurcatable, String alternateUser) {
			return new ConsumerSession() {
				public void start(boolean deliverImmediately) {
				}

				public SIBusMessage receiveNoWait(SITransaction transaction) {
					try {
						return take(destination.getDestinationName(), criteria, -1);
					} catch (InterruptedException e) {
						throw new IllegalStateException(e);
					}
				}

				public SIBusMessage receiveWithWait(SITransaction transaction, long timeout) throws InterruptedException {
					return take(destination.getDestinationName(), criteria, Math.max(timeout, 0));
				}

				public void close() {
				}
			};
		}

		public DestinationConfiguration getDestinationConfiguration(SIDestinationAddress destination) {
			final List<SIDestinationAddress> path = new ArrayList<SIDestinationAddress>();
			synchronized (InMemoryBus.this) {
				String[] names = forwardRoutingPaths.get(destination.getDestinationName());
				for (int i = 0; names != null && i < names.length; i++)
					path.add(SIDestinationAddressFactory.getInstance().createSIDestinationAddress(names[i], false));
			}
			return new DestinationConfiguration() {
				public SIDestinationAddress[] getDefaultForwardRoutingPath() {
					return path.toArray(new SIDestinationAddress[path.size()]);
				}
			};
		}

		public void close() {
		}
	}

	/** A message of this bus: an SDO data graph body, with the bus's fields and properties. */
	public static final class Message implements SIBusSdoMessage {
		private final DataGraph dataGraph;
		private final Map<String, Serializable> userProperties = new HashMap<String, Serializable>();
		private final Map<String, Object> messageProperties = new HashMap<String, Object>();
		private String correlationId;
		private Reliability reliability;
		private long timeToLive;
		private long expiresAt;
		private Byte reportExpiry;
		private List reverseRoutingPath;

		Message(DataGraph dataGraph) {
			this.dataGraph = dataGraph;
		}

		public DataGraph getDataGraph() {
			return dataGraph;
		}

		public String getCorrelationId() {
			return correlationId;
		}

		public void setCorrelationId(String correlationId) {
			this.correlationId = correlationId;
		}

		public Serializable getUserProperty(String name) {
			return userProperties.get(name);
		}

		public void setUserProperty(String name, Serializable value) {
			userProperties.put(name, value);
		}

		public Object getMessageProperty(String name) {
			return messageProperties.get(name);
		}

		public void setMessageProperty(String name, Object value) {
			messageProperties.put(name, value);
		}

		public void setReliability(Reliability reliability) {
			this.reliability = reliability;
		}

		public Reliability getReliability() {
			return reliability;
		}

		public void setTimeToLive(long timeToLive) {
			this.timeToLive = timeToLive;
		}

		public long getTimeToLive() {
			return timeToLive;
		}

		public void setReportExpiry(Byte reportExpiry) {
			this.reportExpiry = reportExpiry;
		}

		public void setReverseRoutingPath(List reverseRoutingPath) {
			this.reverseRoutingPath = reverseRoutingPath;
		}

		public List getReverseRoutingPath() {
			return reverseRoutingPath;
		}

		public String toString() {
			return "SIBusSdoMessage[correlationId=" + correlationId + ", user=" + userProperties.keySet() + "]";
		}
	}
}
