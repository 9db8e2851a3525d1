/*
 * Builds one composed EMF adapter factory that delegates to the M2i and ICE item-provider
 * factories, and caches it so every caller shares it after the first call.
 */
package com.ibm.wbimonitor.xml.editor.debug.util;

import com.ibm.wbimonitor.xml.ice.m2i.provider.M2iItemProviderAdapterFactory;
import com.ibm.wbimonitor.xml.ice.provider.IceItemProviderAdapterFactory;

import java.util.ArrayList;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;

public class MmComposedAdapterFactory {


	public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";

	
	private static ComposedAdapterFactory mmCompAdapterFactory;
	

	/**
	 * The first call creates the composed factory from a new factory list. Later calls return the
	 * cached instance.
	 */
	final static public ComposedAdapterFactory getAdapterFactory(){
		if ( mmCompAdapterFactory == null ) {
			mmCompAdapterFactory = new ComposedAdapterFactory(createFactoryList());
		}
		return mmCompAdapterFactory;
	}
	
	/**
	 * Each call returns a fresh list of new factory instances, with M2i first and then ICE.
	 */
	final static public ArrayList<AdapterFactory> createFactoryList(){
		ArrayList<AdapterFactory> factories = new ArrayList<AdapterFactory>();
	    factories.add(new M2iItemProviderAdapterFactory());
	    factories.add(new IceItemProviderAdapterFactory());
	    return factories;
	}

	
}
