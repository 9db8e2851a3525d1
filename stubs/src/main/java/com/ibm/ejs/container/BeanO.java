// Stand-in for the application server's EJB container: com.ibm.ejs.container.BeanO, one session bean instance with its session context (caller, roles, transaction).
package com.ibm.ejs.container;

import java.security.AccessController;
import java.security.Identity;
import java.security.Principal;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.TimerService;
import javax.security.auth.Subject;
import javax.transaction.UserTransaction;
import javax.xml.rpc.handler.MessageContext;

public class BeanO implements SessionContext {

	/** The caller's name when the thread runs as no subject. */
	private static final String UNAUTHENTICATED = "UNAUTHENTICATED";

	final EJSHome home;
	final Object bean;
	boolean stateless;

	/** Creates the bean instance and hands it this context. */
	BeanO(EJSHome home) throws Exception {
		this.home = home;
		bean = home.beanClass.getDeclaredConstructor().newInstance();
		if (bean instanceof SessionBean) {
			((SessionBean) bean).setSessionContext(this);
		}
	}

	public Object getEnterpriseBean() {
		return bean;
	}

	/** The session object is removed: the bean's ejbRemove. */
	void remove() {
		if (bean instanceof SessionBean) {
			try {
				((SessionBean) bean).ejbRemove();
			} catch (Exception e) {
				throw EJSContainer.localException(e);
			}
		}
	}

	/** The caller: the first principal of the subject the thread runs as. */
	public Principal getCallerPrincipal() {
		Subject subject = Subject.getSubject(AccessController.getContext());
		if (subject != null && !subject.getPrincipals().isEmpty()) {
			return subject.getPrincipals().iterator().next();
		}
		return new Principal() {
			public String getName() {
				return UNAUTHENTICATED;
			}

			public String toString() {
				return UNAUTHENTICATED;
			}
		};
	}

	/** The application binds each security role to the user or group of its name: the caller's subject holds it or not. */
	public boolean isCallerInRole(String roleName) {
		Subject subject = Subject.getSubject(AccessController.getContext());
		if (subject != null) {
			for (Principal principal : subject.getPrincipals()) {
				if (principal.getName().equals(roleName)) {
					return true;
				}
			}
		}
		return false;
	}

	public void setRollbackOnly() {
		home.container.setRollbackOnly();
	}

	public boolean getRollbackOnly() {
		return home.container.getRollbackOnly();
	}

	public EJBHome getEJBHome() {
		return (EJBHome) home.remoteHome;
	}

	public EJBLocalHome getEJBLocalHome() {
		return (EJBLocalHome) home.localHome;
	}

	public EJBObject getEJBObject() {
		try {
			return (EJBObject) home.container.wrap(home.remoteWrapperClass, home, this);
		} catch (Exception e) {
			throw new IllegalStateException("no remote view", e);
		}
	}

	public EJBLocalObject getEJBLocalObject() {
		try {
			return (EJBLocalObject) home.container.wrap(home.localWrapperClass, home, this);
		} catch (Exception e) {
			throw new IllegalStateException("no local view", e);
		}
	}

	public Identity getCallerIdentity() {
		throw new IllegalStateException("not supported");
	}

	public boolean isCallerInRole(Identity role) {
		throw new IllegalStateException("not supported");
	}

	public Properties getEnvironment() {
		throw new IllegalStateException("not supported");
	}

	public UserTransaction getUserTransaction() {
		throw new IllegalStateException("container-managed transaction");
	}

	/**
	 * This stub never has a timer service; by the EJB spec a stateless bean gets one, a stateful
	 * bean an IllegalStateException.
	 */
	public TimerService getTimerService() {
		throw new IllegalStateException("no timer service");
	}

	public Object lookup(String name) {
		try {
			return new javax.naming.InitialContext().lookup(name);
		} catch (javax.naming.NamingException e) {
			throw new IllegalArgumentException(name, e);
		}
	}

	public Map<String, Object> getContextData() {
		throw new IllegalStateException("no interceptors");
	}

	public MessageContext getMessageContext() {
		throw new IllegalStateException("not a web service call");
	}

	public <T> T getBusinessObject(Class<T> businessInterface) {
		throw new IllegalStateException("no business interface");
	}

	public Class getInvokedBusinessInterface() {
		throw new IllegalStateException("no business interface");
	}

	/**
	 * Always false in this stub; by the EJB spec it throws IllegalStateException outside an
	 * asynchronous method that returns a Future.
	 */
	public boolean wasCancelCalled() {
		return false;
	}
}
