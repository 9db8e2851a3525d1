/*
 * Empty abstract base for ILibraryActivityValidator implementations; adds nothing.
 */
package com.ibm.wbit.activity.ui;

public abstract class AbstractLibraryActivityValidator implements
		ILibraryActivityValidator {

}
