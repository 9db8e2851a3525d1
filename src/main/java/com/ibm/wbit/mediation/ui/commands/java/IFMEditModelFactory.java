/*
 * Adds nothing to EditModelFactory; it only gives a distinct subtype.
 */
package com.ibm.wbit.mediation.ui.commands.java;

import com.ibm.wtp.emf.workbench.edit.EditModelFactory;

public class IFMEditModelFactory extends EditModelFactory {

}
