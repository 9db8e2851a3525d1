/*
 * Watches one SWT Text and forwards user edits to a ChangeHandler. Every modify event marks the
 * text as modified and asks the handler to validate. A commit through handleModified happens when
 * focus is lost and the text differs from the handler's current model string, or when Enter is
 * pressed in the text. The listeners are added once, by the constructor.
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Text;

public class ChangeManager {

    /**
     * Constructor for ChangeManager.
     */
    public ChangeManager(Text text, ChangeHandler handler) {
        super();
        _text   = text;
        _handler  = handler;
        _textControlModified = false;
        _sendNotifications   = true;
        addListeners();
    }

    /**
     * Only stores the flag; the listeners added here do not read it.
     */
    public void setSendNotifications(boolean value) {
        _sendNotifications = value;
    }

    public boolean isSendNotifications() {
        return _sendNotifications;
    }

    public Text getTextControl() {
        return _text;
    }

protected void addListeners() {
        
            // commit the modified text when the control loses focus
            getTextControl().addFocusListener(new FocusListener() {
    
                public void focusGained(FocusEvent event) {
                }
    
                public void focusLost(FocusEvent event) {
                    // Focus loss commits only after a modify event has been seen and when the text
                    // differs from the model string.
                    if (_textControlModified) {
                        String           originalModelValue = _handler.getCurrentValueAsString(); 
                        if (!getTextControl().getText().equals(originalModelValue)) {
                            _handler.handleModified();
                        }
                    }
                }
            });

        getTextControl()
            .addModifyListener(
            new ModifyListener() {
                public void modifyText(ModifyEvent arg0) {
                    // do validation
                    _textControlModified = true;
                    _handler.validate();
                }
            });

        // commit the text when the user presses Enter
        getTextControl().addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent event) {
                // Enter commits only for this text and only after a modify event. The caret offset
                // is saved first and put back afterwards as an empty selection, so it stays where
                // it was if the commit changes the text.
                if ((event.keyCode == SWT.CR) && (event.widget == getTextControl()) && (_textControlModified)) {
                    // keep the caret where it was
                    int caretPosition = getTextControl().getCaretPosition();
                    _handler.handleModified();
                    getTextControl().setSelection(caretPosition);
                }
                
            }

            public void keyReleased(KeyEvent event) {
            }
        });
    }

    protected Text _text;    
    protected ChangeHandler _handler;
    protected boolean _textControlModified; // true when the text control has been modified by the user. 
    protected boolean _sendNotifications;   // true when notifications are enabled
   
    /**
     * validate is called on every edit, handleModified commits, and getCurrentValueAsString
     * supplies the model string that focus loss compares against.
     */
    public interface ChangeHandler {
        public void validate();
        public void handleModified();
        public String getCurrentValueAsString();
    }
}
