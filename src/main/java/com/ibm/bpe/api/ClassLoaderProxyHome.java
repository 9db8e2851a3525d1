/*
 * Home of the class-loader bean; create() hands a client a ClassLoaderProxy reference for fetching
 * class files.
 */
package com.ibm.bpe.api;

/**
 * Home of the internal class-loader bean.
 */
public interface ClassLoaderProxyHome
		extends
		javax.ejb.EJBHome {

	public com.ibm.bpe.api.ClassLoaderProxy create()
	throws javax.ejb.CreateException,
		   java.rmi.RemoteException;

	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";
}
