package com.ibm.wbimonitor.xml.ice.m2i.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the M2i edit plugin. <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * @generated
 */
public final class M2iEditPlugin extends EMFPlugin {
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";
	
	/**
	 * Keep track of the singleton. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static final M2iEditPlugin INSTANCE = new M2iEditPlugin();

	/**
	 * Keep track of the singleton. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static Implementation plugin;

	/**
	 * Create the instance. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public M2iEditPlugin() {
		super(new ResourceLocator[] {});
	}

	/**
	 * Returns the master resource locator that contains all other resource locators for this plugin. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the master resource locator.
	 * @generated
	 */
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	/**
	 * Returns the singleton instance of the Eclipse plugin. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the singleton instance.
	 * @generated
	 */
	public static Implementation getPlugin() {
		return plugin;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static class Implementation extends EclipsePlugin {
		/**
		 * Creates an instance. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		public Implementation() {
			super();

			// Remember the static instance.
			//
			plugin = this;
		}
	}

}
