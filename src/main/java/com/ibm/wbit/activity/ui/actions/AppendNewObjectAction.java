/*
 * A GEF selection action that adds a new child object of a given EClass to the first selected
 * composite element. createCommand checks the first selected edit part and builds a create request
 * whose factory is an EditorCreateFactory for this editor and type. It then asks that edit part
 * for the matching command. calculateEnabled reuses createCommand to decide enablement, and run
 * rebuilds and executes the command. The action id comes from the EClass classifier id plus the
 * optional subType.
 */
package com.ibm.wbit.activity.ui.actions;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.EditorCreateFactory;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.editparts.ActivityEditPart;
import com.ibm.wbit.activity.ui.editparts.BaseEditPart;
import com.ibm.wbit.activity.ui.editparts.BranchElementEditPart;

import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.EditorPart;

public class AppendNewObjectAction extends SelectionAction {

    /**
     * The EClass handed to the creation factory; it also forms part of the action id.
     */
    protected EClass type;
    protected EditorPart editor;
    protected String subType;
    
    private static final String BASEID = "com.ibm.wbit.activity.ui.";
    
    /**
     * The action starts disabled; enablement is then recomputed from the selection through
     * calculateEnabled.
     */
    protected void init(){
        super.init();
        setEnabled(false);
    }

    public AppendNewObjectAction(IWorkbenchPart part, EClass type, String text, String subType) {
        // Example: classifier id 5 with subType "X" gives "com.ibm.wbit.activity.ui.5X"; a null
        // subType appends nothing.
        this(part, type, text, subType,calculateID(type, subType));
    }
    
    protected AppendNewObjectAction(IWorkbenchPart part, EClass type, String text, String subType, String id) {
        super(part);
        setText(text);
        setId(id);
        this.type=type;
        this.subType=subType;
        setToolTipText(Messages.getString("AppendNewObjectAction.name")+getText());
    }
    
    protected CreationFactory createFactory(){
        // The cast requires the workbench part to be an ActivityEditor; any other part throws
        // ClassCastException.
        return new EditorCreateFactory((ActivityEditor)getEditorPart(),type);
    }
    
    /**
     * Only the first selected object is examined, and null means no command can be offered.
     */
    public Command createCommand(List selection){
        if (selection.isEmpty())
            return null;
        
        if(!(selection.get(0) instanceof BaseEditPart))
            return null;
        
        EditPart target = (EditPart) selection.get(0); 
        
        // The target is an EditPart with a CompositeActivity model object (While, Activity, ExceptionHandler, etc)
        if (!(target.getModel() instanceof CompositeActivity) && (!(target instanceof BranchElementEditPart))) {
            return null;
        }

        if (target instanceof ActivityEditPart) {
			ActivityEditPart activityEditPart = (ActivityEditPart)target;
			if (activityEditPart.isCollapsed()) {	//For collapsed activity, there is no place for the command to deliver the newly created object
				return null;
			}
		}

        // "create child" is the GEF create-request type, so the target's creation policies answer
        // it; the location is a zero point.
        CreateRequest r = new CreateRequest();
        r.setType("create child");
        r.setFactory(createFactory());        
        r.setLocation(new Point());
		// If the target returns no command, the compound stays empty, and an empty CompoundCommand
		// cannot execute, so the action reports disabled.
		CompoundCommand cc = new CompoundCommand();
		Command c = target.getCommand(r);
		if (c != null) {
			cc.add(c);
			cc.setLabel(c.getLabel());
		}
        
        return cc;
    }
    
    protected boolean calculateEnabled() {
        // A null command means the selection does not qualify.
        Command cmd = createCommand(getSelectedObjects());
        if (cmd == null)
            return false;
        return cmd.canExecute();
    }

    /**
     * Same result as the two-argument form with a null subType.
     */
    public static String calculateID(EClass type){
        return BASEID + type.getClassifierID();
    }
    
    public static String calculateID(EClass type, String subType){
        return BASEID + type.getClassifierID() + (subType==null?"":subType); 
    }
    
    protected IEditorPart getEditorPart(){
        return (IEditorPart)getWorkbenchPart();
    }
    
    /**
     * The command is rebuilt from the current selection and run through the command stack.
     */
    public void run(){
        if (getSelectedObjects().isEmpty())
            return;
        execute(createCommand(getSelectedObjects()));
    }
}
