/*
 * Writes custom properties onto one process or activity instance. Callers set a connection and
 * name/value pairs (via setNewValues) before execute. execute takes the first selected item and
 * calls setCustomProperty once per pair with that bean's ID, for an ActivityInstanceBean or a
 * ProcessInstanceBean. Authorization failures become NotAuthorizedException, remote and EJB
 * failures become CommunicationException, and other engine failures become BFMCommandException.
 * The context is ignored, and every listed item is applicable.
 */
package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.NotAuthorizedException;
import com.ibm.bpe.api.BusinessFlowManagerService;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;
import com.ibm.bpe.clientmodel.bean.ProcessInstanceBean;
import com.ibm.bpe.clientmodel.exception.BFMCommandException;
import com.ibm.bpe.clientmodel.util.BFMUtils;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * represents the command pattern for modifying custom properties of an process/activity
 * instance
 *
 */
public class SetBFMCustomPropertyCommand extends BFMCommand {
  
  /**==========================================================
   * Class specific attributes
   *===========================================================*/
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";
  
  /**==========================================================
   * Instance specific attributes 
   *===========================================================*/
  // contains the custom property settings (name and value)
  Object[] properties = null;
  /**
   * Passed to BFMUtils in execute to obtain the service, so it must be set first.
   */
  protected BFMConnection connection;

  public void setBFMConnection(BFMConnection newConnection)
  {
    this.connection = newConnection;
  }

  /**
   * This Method sets the new Values of the selected process/acitivity
   */
  public void setNewValues(Object[] temp)
  {
    // The array reference is stored as given. Each element must be a String[] with the property
    // name at index 0 and the value at index 1.
    this.properties = temp;
  }
  
  /**
   * @see com.ibm.bpe.clientmodel.command.Command#execute(List)
   */
  public String execute(List selectedObjects) throws ClientException 
  {
    if(BPCClientTrace.isTracing) 
    {
      BPCClientTrace.entry();
    } 
    //this is the return value, which is always null
    String returnString = null;
    // Only the first selected item is used. An empty list throws IndexOutOfBoundsException.
    Object item = selectedObjects.get(0);
    BusinessFlowManagerService businessFlowManagerService = BFMUtils.getBusinessFlowManagerService(this.connection);
    
    try
    {
      //set custom properties for activity instance
      if (item instanceof ActivityInstanceBean)
      {
        // properties must have been set, or this throws NullPointerException. For example,
        // {{"a","1"},{"b","2"}} makes two setCustomProperty calls on the activity ID. An item that
        // is neither bean type makes no call and returns null.
        for (int i=0; i<this.properties.length; i++)
        {
          // A pair shorter than two elements throws ArrayIndexOutOfBoundsException. Pairs are sent
          // one call at a time, so calls already made are not undone by this code if a later one
          // fails.
          String[] tmp = (String[]) properties[i];
          businessFlowManagerService.setCustomProperty( ((ActivityInstanceBean)item).getID(), tmp[0], tmp[1]);
        }
      }
      //set custom properties for process instance
      else if (item instanceof ProcessInstanceBean)
      {
        for (int i=0; i<this.properties.length; i++)
        {
          String[] tmp = (String[]) properties[i];
          businessFlowManagerService.setCustomProperty( ((ProcessInstanceBean)item).getID(), tmp[0], tmp[1]);
        }
      }
    } 
    catch (EngineNotAuthorizedException e) 
    {
      // Caught before the general ProcessException handler, so authorization failures are reported
      // separately, with no message arguments.
      throw new NotAuthorizedException(new Object[0],e);
    }
    catch (RemoteException e) 
    {
      throw new CommunicationException(new Object[] {"BusinessFlowManagerService.setCustomProperty"}, e ); // NLS_ENCODE_UNNECESSARY
    } 
    catch (EJBException e) 
    {
      throw new CommunicationException( new Object[] {"BusinessFlowManagerService.setCustomProperty"}, e ); // NLS_ENCODE_UNNECESSARY
    }
    catch (ProcessException e) 
    {
      throw new BFMCommandException(new Object[] {"BusinessFlowManagerService.setCustomProperty"}, e ); // NLS_ENCODE_UNNECESSARY
    }
    
    if(BPCClientTrace.isTracing) 
    {
      BPCClientTrace.exit();
    }
    return returnString;
  }

  /**
   * @see com.ibm.bpe.clientmodel.command.Command#isMultiSelectEnabled()
   */
  public boolean isMultiSelectEnabled()
  {
    return false;
  }

  /**
   * The command gets all its input from setNewValues and the selection, so the context is ignored.
   */
  public void setContext(Object context) {
    // not needed
  }

  /**
   * @see com.ibm.bpe.clientmodel.command.Command#isApplicable(List)
   */
  public boolean[] isApplicable(List itemsOnList)
  {
    // Every element is set true regardless of type. An item execute cannot handle is still offered
    // and then silently skipped.
    boolean[] result = new boolean[itemsOnList.size()]; // define result with right size
    for (int i = 0; i < result.length; i++)
    {
      //applicable to every item
      result[i] = true;
    }
    return result;
  }
}
