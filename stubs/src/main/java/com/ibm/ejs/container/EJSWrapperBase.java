// Stand-in for the application server's EJB container: com.ibm.ejs.container.EJSWrapperBase, what a generated wrapper calls its bean through.
package com.ibm.ejs.container;

public abstract class EJSWrapperBase {

	/** The container the wrapper's calls go through. */
	public EJSContainer container;

	/** The home the wrapper belongs to (a home wrapper: the home it calls). */
	EJSHome home;

	/** The bean the wrapper calls; null for a home wrapper. */
	BeanO beanO;
}
