// Stand-in for the application server's EJB container: com.ibm.ejs.container.EJSHome, the home of a session bean: creates bean instances behind their wrappers.
package com.ibm.ejs.container;

import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSHome {

	EJSContainer container;
	Class<?> beanClass;
	Class<? extends EJSWrapper> remoteWrapperClass;
	Class<? extends EJSLocalWrapper> localWrapperClass;

	/** The home's own wrappers, once the container made them. */
	EJSWrapper remoteHome;
	EJSLocalWrapper localHome;

	/** Whether the home creates its beans stateless (createWrapper). */
	boolean stateless;

	public EJSHome() throws RemoteException {
	}

	/** A stateless bean: a new instance, given its context and created (ejbCreate), behind a remote wrapper. */
	public Object createWrapper(BeanO beanO) throws CreateException, RemoteException {
		return wrapper(remoteWrapperClass, beanO == null ? createStateless() : beanO);
	}

	/** As createWrapper, behind a local wrapper. */
	public Object createWrapper_Local(BeanO beanO) throws CreateException, RemoteException {
		return wrapper(localWrapperClass, beanO == null ? createStateless() : beanO);
	}

	/** A stateful bean: a new instance given its context; its home creates it (ejbCreate) before postCreate. */
	public BeanO createBeanO() throws RemoteException {
		try {
			return new BeanO(this);
		} catch (Exception e) {
			throw new RemoteException("bean not created", e);
		}
	}

	/** Whether the creation began a transaction of its own: it runs in the home call's. */
	public boolean preEjbCreate(BeanO beanO) throws CreateException {
		return false;
	}

	/** The remote wrapper of the created bean. */
	public Object postCreate(BeanO beanO) throws CreateException, RemoteException {
		return wrapper(remoteWrapperClass, beanO);
	}

	public void afterPostCreateCompletion(BeanO beanO) throws CreateException {
	}

	/** A failed creation: the instance is dropped. */
	public void createFailure(BeanO beanO) {
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		final EJBHome home = (EJBHome) remoteHome;
		final Class<?> homeInterface = remoteHome == null ? null : remoteHome.getClass().getInterfaces()[0];
		final Class<?> remoteInterface = remoteWrapperClass == null ? null : remoteWrapperClass.getInterfaces()[0];
		return new EJBMetaData() {
			public EJBHome getEJBHome() {
				return home;
			}

			public Class getHomeInterfaceClass() {
				return homeInterface;
			}

			public Class getRemoteInterfaceClass() {
				return remoteInterface;
			}

			public Class getPrimaryKeyClass() {
				throw new IllegalStateException("a session bean has no primary key");
			}

			public boolean isSession() {
				return true;
			}

			public boolean isStatelessSession() {
				return stateless;
			}
		};
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		final EJBHome home = (EJBHome) remoteHome;
		return new HomeHandle() {
			public EJBHome getEJBHome() {
				return home;
			}
		};
	}

	/** Session beans have no primary key to remove by. */
	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		throw new RemoveException("a session bean has no primary key");
	}

	public void remove(Handle handle) throws RemoteException, RemoveException {
		handle.getEJBObject().remove();
	}

	private BeanO createStateless() throws CreateException, RemoteException {
		BeanO beanO = createBeanO();
		beanO.stateless = stateless = true;
		try {
			beanClass.getMethod("ejbCreate").invoke(beanO.bean);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof CreateException) {
				throw (CreateException) e.getCause();
			}
			throw new CreateFailureException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new CreateFailureException(e);
		}
		return beanO;
	}

	private Object wrapper(Class<? extends EJSWrapperBase> wrapperClass, BeanO beanO) throws CreateException {
		if (wrapperClass == null) {
			throw new CreateException("the bean has no such view");
		}
		try {
			return container.wrap(wrapperClass, this, beanO);
		} catch (Exception e) {
			throw new CreateFailureException(e);
		}
	}
}
