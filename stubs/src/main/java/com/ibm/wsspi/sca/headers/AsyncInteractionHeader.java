// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.headers.AsyncInteractionHeader (the state of an asynchronous interaction).
package com.ibm.wsspi.sca.headers;

import com.ibm.wsspi.sca.scdl.ReliabilityAttribute;

public class AsyncInteractionHeader {
	public static final String HEADER_NAME = "AsyncInteractionHeader";

	private AsyncTicket ticket;
	private Long requestExpiration;
	private Long responseExpiration;
	private Long timeWaited;
	private String replyToDestination;
	private ReliabilityAttribute reliability;
	private Object callbackProxy;
	private com.ibm.wsspi.sca.scdl.Port callbackPort;
	private Integer redeliveredCount;
	private Boolean reportSystemExceptions;
	private Long timeout;

	public AsyncTicket getTicket() {
		return ticket;
	}

	public void setTicket(AsyncTicket ticket) {
		this.ticket = ticket;
	}

	/** Milliseconds the request may wait to be delivered, or null for no limit. */
	public Long getRequestExpiration() {
		return requestExpiration;
	}

	public void setRequestExpiration(Long requestExpiration) {
		this.requestExpiration = requestExpiration;
	}

	/** Milliseconds the caller waits at most for the response, or null for no limit. */
	public Long getResponseExpiration() {
		return responseExpiration;
	}

	public void setResponseExpiration(Long responseExpiration) {
		this.responseExpiration = responseExpiration;
	}

	/** Milliseconds the interaction has waited so far, or null while not timed. */
	public Long getTimeWaited() {
		return timeWaited;
	}

	public void setTimeWaited(Long timeWaited) {
		this.timeWaited = timeWaited;
	}

	/** The destination the response goes to. */
	public String getReplyToDestination() {
		return replyToDestination;
	}

	public void setReplyToDestination(String replyToDestination) {
		this.replyToDestination = replyToDestination;
	}

	public ReliabilityAttribute getReliability() {
		return reliability;
	}

	public void setReliability(ReliabilityAttribute reliability) {
		this.reliability = reliability;
	}

	/** The caller's callback (a ServiceCallback) in the caller's process, or null once answered or when the caller waits elsewhere. */
	public Object getCallbackProxy() {
		return callbackProxy;
	}

	public void setCallbackProxy(Object callbackProxy) {
		this.callbackProxy = callbackProxy;
	}

	/** The port the response of an asynchronous call goes back to. */
	public com.ibm.wsspi.sca.scdl.Port getCallbackPort() {
		return callbackPort;
	}

	public void setCallbackPort(com.ibm.wsspi.sca.scdl.Port callbackPort) {
		this.callbackPort = callbackPort;
	}

	/** True when system exceptions of the target go back to the caller's callback too (not only business faults). */
	public void setReportSystemExceptions(Boolean reportSystemExceptions) {
		this.reportSystemExceptions = reportSystemExceptions;
	}

	/** Milliseconds the caller of a deferred response waits for it, or null for no limit. */
	public void setTimeout(Long timeout) {
		this.timeout = timeout;
	}

	/** How many times the message has been delivered again after a failed delivery, or null on its first delivery. */
	public Integer getRedeliveredCount() {
		return redeliveredCount;
	}

	public void setRedeliveredCount(Integer redeliveredCount) {
		this.redeliveredCount = redeliveredCount;
	}
}
