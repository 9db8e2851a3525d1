/*
 * Shows an editable form generated from a property group and reports field errors in the dialog's
 * status line. createDialogArea has PropertyUIFactory build the form and registers the dialog as
 * its change listener; each change re-scans the form's widgets and sets either an OK status or an
 * error status carrying the first message found. create sets the OK button from the form's state
 * before any edit happens. When the dialog is confirmed, computeResult stores a list made from the
 * property group as the result.
 */
package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.propertygroup.api.IPropertyGroup;
import com.ibm.propertygroup.ui.listener.IPropertyUIChangeListener;
import com.ibm.propertygroup.ui.listener.PropertyUIChangeEvent;
import com.ibm.propertygroup.ui.utilities.PropertyUIComposite;
import com.ibm.propertygroup.ui.utilities.PropertyUIFactory;
import com.ibm.propertygroup.ui.utilities.PropertyUIWidget;
import com.ibm.wbit.wiring.ui.dialogs.misc.IDialog;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;

import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.SelectionStatusDialog;

/**
 * This dialog contains a property group and is used to edit it.
 */
public class PropertyGroupDialog
    extends SelectionStatusDialog
    implements IPropertyUIChangeListener, IDialog
{

    private static final String copyright = "Licensed Material - Property of Example Vendor " +
      " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " +
      "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
    
    /**
     * One shared OK status with an empty message, used whenever no widget reports an error.
     */
    protected static final IStatus STATUS_OK = new Status( IStatus.OK, "com.ibm.wbit.wiring.ui", 1, "", null );
    
    protected IPropertyGroup propertyGroup;
    protected PropertyUIComposite contents;
    
    /**
     * Minimum initial width in characters, applied by getInitialSize.
     */
    private int widthInChars = 55;
    private int heightInChars = 15;
    
    /**
     * 
     * Constructor.
     * 
     * @param parentShell the dialog's parent
     * @param title the dialog's title
     * @param propertyGroup the property group the user views or edits.
     */
    public PropertyGroupDialog( Shell parentShell, String title, IPropertyGroup propertyGroup ) {
      super( parentShell );
      setTitle( title );
      this.propertyGroup = propertyGroup;
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.dialogs.SelectionStatusDialog#create()
     */
    public void create() {
      super.create();
      // Runs after super.create so the OK button exists, and so the form's starting values are
      // checked before any change event arrives.
      updateButtonsEnableState();
    }
    
    protected void computeResult() {
      setResult( SCDLModelUtils.createList( propertyGroup ) );
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
     */
    protected Control createDialogArea( Composite parent ) {
      Composite composite = (Composite)super.createDialogArea( parent );
      createDialogControls( composite );
      setStatusLineAboveButtons( true );
        
      return composite;
    }

    /**
     * Creates the dialog controls.
     * @param parent the parent.
     * @return the composite
     */
    protected Composite createDialogControls( Composite parent ) {
      
      PropertyUIFactory factory = PropertyUIFactory.instance();
      // Style and modification type are set on the factory obtained from instance() before the
      // form is generated.
      factory.setStyle( 0 );
      factory.setModificationType( 0 );

      contents = factory.generatePropertyUI( parent, propertyGroup );
      // Registering the dialog makes each change in the form call propertyUIChange.
      contents.addPropertyUIChangeListener( this );

      return parent;
    }
    
    /**
     * Returns the initial size of the dialog.
     */
    protected Point getInitialSize() {
        Point size = super.getInitialSize();
        // The computed width is only ever raised, e.g. if 55 characters convert to 330 pixels and
        // the computed width is 280, it becomes 330; the height stays as computed.
        if (size.x < convertWidthInCharsToPixels( widthInChars ) )
          size.x = convertWidthInCharsToPixels( widthInChars );
        return size;
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.propertygroup.ui.listener.IPropertyUIChangeListener#propertyUIChange(com.ibm.propertygroup.ui.listener.PropertyUIChangeEvent)
     */
    public void propertyUIChange(PropertyUIChangeEvent event) {
        // Only the first failing widget's message is shown, even when several fields are invalid.
        String msg = getFristErrorMessage();
        if (msg == null)
          updateStatus( STATUS_OK );
        else
          updateStatus( new Status( IStatus.ERROR, "com.ibm.wbit.wiring.ui", 0, msg, null ) );
    }
    
    protected String getFristErrorMessage() {
        List widgets = contents.getUIWidgets();
        
        // Widgets are checked in list order and the first with ERROR status wins; null means no
        // widget reports an error, which includes an empty widget list.
        for (int i = 0; i < widgets.size(); ++i) {
          PropertyUIWidget widget = (PropertyUIWidget)widgets.get( i );
          if (widget.getStatus() == IStatus.ERROR)
              return widget.getErrorMessage();
        }

        return null;
    }
    
    protected void updateButtonsEnableState() {
        Button button = getOkButton();
        // getOkButton can return null before the button bar is built, and the button can be
        // disposed after closing, so both cases are skipped.
        if (button != null && !button.isDisposed() )
          button.setEnabled( getFristErrorMessage() == null );
    }
    
}
