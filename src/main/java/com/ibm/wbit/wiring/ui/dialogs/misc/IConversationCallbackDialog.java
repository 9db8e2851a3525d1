package com.ibm.wbit.wiring.ui.dialogs.misc;

/**
 * The question the component framework asks while it changes a part.
 */
public interface IConversationCallbackDialog extends IDialog {
}
