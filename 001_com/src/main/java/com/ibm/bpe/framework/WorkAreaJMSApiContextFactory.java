package com.ibm.bpe.framework;

import com.ibm.bpe.api.EngineJmsApiContextException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.workarea.UserWorkArea;
import com.ibm.websphere.workarea.WorkAreaException;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Helper class to get/ set JMS API context from/ to WorkArea Context.
 */

public class WorkAreaJMSApiContextFactory 
{

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2003, 2004.\n\n";

	/**
	 * Cache for JNDI InitialContext.
	 */
	private static InitialContext _initialContext;

	/**
	 * JNDI name of the User WorkArea.
	 */
	private static final String WA_LOOKUP = "java:comp/websphere/UserWorkArea";

	/**
	 * Name for User WorkArea.
	 */
	private static final String WA_NAME = "WPC_JMSAPI_CONTEXT";

	/**
	 * Lookup id for the reply context.
	 */
	public static final String REPLY_CTX = "com.ibm.bpe.framework.replyContext";
	/**
	 * Lookup id for the request id.
	 */
	public static final String REQUEST_ID = "com.ibm.bpe.framework.requestId";
	/**
	 * Lookup id for the invocation count.
	 */
	public static final String INVOCATION_COUNT = "com.ibm.bpe.framework.invocationCount";

	/**
	 * Reads the interesting information from the UserWorkArea.
	 * @return the context, or null if it is not (completely) available
	 */
	public JMSApiContext getJMSApiContext() {
		if (TraceLog.isTracing) {
			 TraceLog.entry();
		}
		JMSApiContext jmsApiContext = null;
		try {
			// You can get users work area using JNDI lookup
			UserWorkArea myWorkArea = getWorkArea();

			// A work area without a name is not active, so nothing has been stored and null is
			// returned.
			if (myWorkArea.getName() == null) {
				// no active UserWorkArea, so there is no context
				return null;
			}
			
			ReplyContext replyCtx =
				(ReplyContext) myWorkArea.get(WorkAreaJMSApiContextFactory.REPLY_CTX);

			String requestId =
				(String) myWorkArea.get(WorkAreaJMSApiContextFactory.REQUEST_ID);

			Integer invocationCount =
				(Integer) myWorkArea.get(WorkAreaJMSApiContextFactory.INVOCATION_COUNT);

			// make sure all information is within the WorkArea Context
			if (replyCtx != null && requestId != null && invocationCount != null ) {
			
				// The context is built only when all three entries are present; a partial set
				// yields null.
				jmsApiContext = new JMSApiContext(replyCtx, requestId, invocationCount);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, jmsApiContext.toString());
				}
			}

		} catch (NamingException ne) {
			// Do not propagate this exception; null is returned if there is no context.
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return jmsApiContext;
	}

	/**
	 * Store the APIContext into the UserWorkArea.
	 * @param jmsApiContext
	 * @throws EngineJmsApiContextException
	 */
	public void setJMSApiContext(
		JMSApiContext jmsApiContext) throws EngineJmsApiContextException {
		if (TraceLog.isTracing) {
			 TraceLog.entry();
		}

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, jmsApiContext.toString());
		}
		

		try {
			// You can get users work area using JNDI lookup
			UserWorkArea myWorkArea = getWorkArea();

			// The JNDI lookup result is cast without a check, so a bound null arrives here as a
			// null work area.
			if (null == myWorkArea) {
				// the UserWorkArea is not available, so the information cannot be stored
				throw new EngineJmsApiContextException(
						new Object[] {}, null);
				
			} else {
				// begin is called on every store before the three entries are set, so they go into
				// a work area named WA_NAME.
				myWorkArea.begin(WA_NAME);
				myWorkArea.set(WorkAreaJMSApiContextFactory.REPLY_CTX, jmsApiContext.getReplyCtx());
				myWorkArea.set(WorkAreaJMSApiContextFactory.REQUEST_ID, jmsApiContext.getRequestId());
				myWorkArea.set(WorkAreaJMSApiContextFactory.INVOCATION_COUNT, new Integer(jmsApiContext.getInvocationCount()));
			}
		} catch (NamingException ne) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, ne);
			}
			throw new EngineJmsApiContextException(new Object[] {}, ne);
		} catch (WorkAreaException wae) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, wae);
			}
			throw new EngineJmsApiContextException(
				new Object[] {}, wae);
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	} // end setJMSApiContext

	/**
	 * Looks up the user work area via JNDI.
	 * @return UserWorkArea
	 * @throws NamingException
	 */
	private UserWorkArea getWorkArea() throws NamingException {
		// A new InitialContext is created on every call to this method.
		InitialContext initialContext = new InitialContext();
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "found initial Context" + initialContext);
		}
		
		UserWorkArea myWorkArea = null;
		// If the name is not bound, lookup throws NamingException. getJMSApiContext turns that
		// into a null result, while setJMSApiContext wraps it.
		Object ref = initialContext.lookup(WA_LOOKUP);
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "found user work area" + ref);
		}
		myWorkArea = (UserWorkArea) ref;
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Accessed User Work Area with name " + (myWorkArea==null?"null":myWorkArea.getName()));
		}
		return myWorkArea;
	}

	/**
	 * Method to retrieve initial Context
	 * @return The initial Context for JNDI lookup.
	 * @throws NamingException
	 */
	private static InitialContext getInitialContext() throws NamingException {
		if (_initialContext == null) {
			_initialContext = new InitialContext();
		}
		return _initialContext;
	}

} // end WorkAreaJMSApiContextFactory
