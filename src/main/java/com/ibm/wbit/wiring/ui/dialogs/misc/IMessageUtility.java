/*
 * Methods the editor calls to show the user messages; confirm and question return the user's
 * boolean answer.
 */
package com.ibm.wbit.wiring.ui.dialogs.misc;

/**
 * The editor's messages to the user.
 */
public interface IMessageUtility {

	void openInformation(String title, String message);

	void openError(String title, String message);

	boolean openConfirm(String title, String message);

	boolean openQuestion(String title, String message);
}
