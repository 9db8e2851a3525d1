// Stand-in for the application server's EJB container: com.ibm.ejs.container.EJSContainer, runs each call of a generated wrapper on its bean in the host's transaction (container-managed, required).
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

public class EJSContainer {

	/** Without a host transaction service: the rollback-only mark of this thread's call (begun by the outermost wrapper call), or null. */
	private static final ThreadLocal<boolean[]> ROLLBACK_ONLY = new ThreadLocal<boolean[]>();

	/** The host's transaction service: begun before a bean method that runs in none, ended after it; null: none (a mark only). */
	private final UserTransaction transactions;

	public EJSContainer(UserTransaction transactions) {
		this.transactions = transactions;
	}

	/**
	 * Installs a home as the container does at application start: the home creates the given
	 * bean class behind wrappers of the given classes (a class may be null where the bean has no
	 * such view).
	 */
	public <H extends EJSHome> H installHome(Class<H> homeClass, Class<?> beanClass,
			Class<? extends EJSWrapper> remoteWrapper, Class<? extends EJSLocalWrapper> localWrapper) throws Exception {
		H home = homeClass.getDeclaredConstructor().newInstance();
		home.container = this;
		home.beanClass = beanClass;
		home.remoteWrapperClass = remoteWrapper;
		home.localWrapperClass = localWrapper;
		return home;
	}

	/** A wrapper of the given class (a home's remote or local home wrapper) whose calls reach the home. */
	public <W extends EJSWrapperBase> W wrapHome(EJSHome home, Class<W> wrapperClass) throws Exception {
		W wrapper = wrap(wrapperClass, home, null);
		if (wrapper instanceof EJSWrapper) {
			home.remoteHome = (EJSWrapper) wrapper;
		} else {
			home.localHome = (EJSLocalWrapper) wrapper;
		}
		return wrapper;
	}

	<W extends EJSWrapperBase> W wrap(Class<W> wrapperClass, EJSHome home, BeanO beanO) throws Exception {
		W wrapper = wrapperClass.getDeclaredConstructor().newInstance();
		wrapper.container = this;
		wrapper.home = home;
		wrapper.beanO = beanO;
		return wrapper;
	}

	public EJSDeployedSupport getEJSDeployedSupport(EJSWrapperBase wrapper) {
		return new EJSDeployedSupport();
	}

	public void putEJSDeployedSupport(EJSDeployedSupport support) {
	}

	/** Whether the authorization check wants the call's arguments: no such check runs here. */
	public boolean doesJaccNeedsEJBArguments(EJSWrapperBase wrapper) {
		return false;
	}

	/**
	 * Begins the call: the thread's transaction is begun when it has none (else the call joins it),
	 * and the object the wrapper calls is returned (its bean, or for a home wrapper the home).
	 */
	public Object preInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport support, Object[] args) throws RemoteException {
		if (transactions == null) {
			if (ROLLBACK_ONLY.get() == null) {
				ROLLBACK_ONLY.set(new boolean[1]);
				support.beganTransaction = true;
			}
		} else {
			try {
				if (transactions.getStatus() == Status.STATUS_NO_TRANSACTION) {
					transactions.begin();
					support.beganTransaction = true;
				}
			} catch (Exception e) {
				throw new RemoteException("transaction not begun", e);
			}
		}
		support.called = true;
		return wrapper.beanO == null ? wrapper.home : wrapper.beanO.getEnterpriseBean();
	}

	/**
	 * Ends the call: a transaction it began is committed, or rolled back when it was marked
	 * rollback-only or the method failed with an unchecked exception; a joined transaction is
	 * marked rollback-only on such a failure.
	 */
	public void postInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport support) throws RemoteException {
		boolean failed = support.exception != null && !support.checked;
		if (transactions == null) {
			if (support.beganTransaction) {
				ROLLBACK_ONLY.remove();
			}
			return;
		}
		try {
			if (!support.beganTransaction) {
				if (failed) {
					transactions.setRollbackOnly();
				}
			} else if (failed || transactions.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
				transactions.rollback();
			} else {
				transactions.commit();
			}
		} catch (Exception e) {
			throw new RemoteException("transaction not ended", e);
		}
	}

	/** Marks the thread's transaction for rollback (a bean's session context). */
	void setRollbackOnly() {
		if (transactions == null) {
			rollbackOnly()[0] = true;
			return;
		}
		try {
			transactions.setRollbackOnly();
		} catch (SystemException e) {
			throw new IllegalStateException("no transaction", e);
		}
	}

	boolean getRollbackOnly() {
		if (transactions == null) {
			return rollbackOnly()[0];
		}
		try {
			return transactions.getStatus() == Status.STATUS_MARKED_ROLLBACK;
		} catch (SystemException e) {
			throw new IllegalStateException("no transaction", e);
		}
	}

	private static boolean[] rollbackOnly() {
		boolean[] rollbackOnly = ROLLBACK_ONLY.get();
		if (rollbackOnly == null) {
			throw new IllegalStateException("no transaction");
		}
		return rollbackOnly;
	}

	/** The failure a local client gets for an unchecked one of the bean. */
	static EJBException localException(Throwable failure) {
		if (failure instanceof EJBException) {
			return (EJBException) failure;
		}
		EJBException e = failure instanceof Exception ? new EJBException((Exception) failure) : new EJBException(String.valueOf(failure));
		if (!(failure instanceof Exception)) {
			e.initCause(failure);
		}
		return e;
	}
}
