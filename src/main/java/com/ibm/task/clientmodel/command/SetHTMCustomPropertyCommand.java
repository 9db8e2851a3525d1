package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.bean.EscalationBean;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;
import com.ibm.task.clientmodel.exception.HTMCommandException;
import com.ibm.task.clientmodel.util.HTMUtils;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * With this command a custom property on the escalations and task instances can be stored.
 * 
 */
public class SetHTMCustomPropertyCommand extends HTMCommand {

    final public static java.lang.String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";
    
    Object[] properties = null;
    protected HTMConnection connection;

    public SetHTMCustomPropertyCommand() {
        super();
    }

    /**
     * Sets the connection.
     * @param connection The connection to set
     */
    public void setHTMConnection(HTMConnection connection) {
        this.connection = connection;
    }

    /**
     * Sets the parameters for setting a custom property on HTM items
     * @param propertyArray
     *          - the object in the string array exists as pairs of type: [propName,propValue]
     *
     */
    public void setNewValues(Object[] propertyArray) {
        this.properties = propertyArray;
    }
    
    /**
     * Set the custom properties on the first selected object of the list.
     * The first selected object can be either a TaskInstanceBean or an EscalationBean.
     * The property name - property value pairs are taken from the array of Strings 
     * which has been set with {@link SetHTMCustomPropertyCommand#setNewValues(Object[])}.
     * @param objectsToChange the list of selected task instance beans or escalation beans
     */
    public String execute(List objectsToChange) throws ClientException {

        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry();

        String[] property;
        // Only the first element is used; an empty list throws IndexOutOfBoundsException before
        // any backend call, and further selected items are ignored.
        Object objectToChange = objectsToChange.get(0);
        HumanTaskManagerService service = HTMUtils.getHumanTaskManagerService(connection);
        
        try {
            if (objectToChange instanceof EscalationBean) {
                // Each element must be a String array of at least two entries, name at index 0 and
                // value at index 1; otherwise a ClassCastException or
                // ArrayIndexOutOfBoundsException escapes. If setNewValues was never called the
                // null array throws NullPointerException here.
                for(int j=0; j<properties.length; j++) {
                    property = (String[])properties[j];
                    // Properties are set one call at a time, so a failure part way leaves the
                    // earlier pairs already stored on the escalation.
                    service.setCustomProperty(((EscalationBean)objectToChange).getID(),property[0],property[1]);
                }
            } else if (objectToChange instanceof TaskInstanceBean) {
                for(int j=0; j<properties.length; j++) {
                    property = (String[])properties[j];
                    service.setCustomProperty(((TaskInstanceBean)objectToChange).getID(),property[0],property[1]);
                }
            }
        } catch (NotAuthorizedException e) {
            // Backend exceptions are mapped to client exceptions without a per-object map, unlike
            // TaskCommand, because only one object is processed.
            throw new com.ibm.bpc.clientcore.exception.NotAuthorizedException(new Object[0], e);
        } catch (RemoteException e) {
            throw new CommunicationException(new Object[]{"HumanTaskManagerService.setCustomProperty"}, e);
        } catch (EJBException e) {
            throw new CommunicationException(new Object[]{"HumanTaskManagerService.setCustomProperty"}, e);
        } catch (TaskException e) {
            throw new HTMCommandException(new Object[]{"HumanTaskManagerService.setCustomProperty"},e);
        }

        if (BPCClientTrace.isTracing)
            BPCClientTrace.exit();

        // No success view is defined for this command, so callers always receive null.
        return null;
        
    }

    public boolean isMultiSelectEnabled() {
        // Matches execute, which only ever acts on the first selected object.
        return false;
    }

    public boolean[] isApplicable(List objectsToChange) {
        int size = objectsToChange.size();
        // Every selected object is reported applicable; type is checked only at execution.
        boolean[] result = new boolean[size];
        for(int i=0; i<size; i++) {
            result[i] = true;
        }
        return result;
    }

    public void setContext(Object _context) {
    }

}
