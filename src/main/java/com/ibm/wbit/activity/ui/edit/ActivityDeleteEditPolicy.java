/*
 * Routes GEF requests to delete commands: orphan requests get the inherited orphan command, and
 * delete requests get the inherited delete command, which ComponentEditPolicy builds through
 * createDeleteCommand in DeleteEditPolicy. Every other request type yields null, so this policy
 * contributes nothing for it.
 */
package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.activity.ui.ActivityEditor;

import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.requests.GroupRequest;

public class ActivityDeleteEditPolicy extends DeleteEditPolicy {

    /**
     * constructor of ActivityDeleteEditPolicy
     * @param editor
     */
    public ActivityDeleteEditPolicy(ActivityEditor editor){
        super(editor);
    }
    
    
    /**
     * @see org.eclipse.gef.EditPolicy#getCommand(org.eclipse.gef.Request)
     */
    public Command getCommand(Request request){
        if(RequestConstants.REQ_ORPHAN.equals(request.getType()))
            return getOrphanCommand();
        else if (RequestConstants.REQ_DELETE.equals(request.getType())){
            return getDeleteCommand((GroupRequest)request);
        }
        return null;
    }

}
