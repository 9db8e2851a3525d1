/*
 * Empty abstract base for ILibraryActivityIndexer implementations; adds nothing.
 */
package com.ibm.wbit.activity.ui;

public abstract class AbstractLibraryActivityIndexer implements
		ILibraryActivityIndexer {

}
