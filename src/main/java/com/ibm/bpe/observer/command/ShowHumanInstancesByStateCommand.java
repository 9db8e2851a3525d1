package com.ibm.bpe.observer.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.Command;
import com.ibm.bpc.clientcore.StickySelection;
import com.ibm.bpc.clientcore.exception.NoObjectsSelectedException;
import com.ibm.bpe.observer.beans.HumanInstanceListBean;
import com.ibm.bpe.observer.model.beans.StaffActivityBean;
import com.ibm.bpe.observer.monitor.ObserverTrace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Command which shows the instances of activities of the selected users.
 */
public class ShowHumanInstancesByStateCommand implements Command,
    StickySelection
{

  /**
   * The context of the command.
   */
  private Object context;

  /**
   * Copyright constant.
   */
  static final public String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

  /**
   * Executes the command for the selected object list.
   * 
   * @param objectList
   *            the selected object list.
   * @return the result of the search.
   * @throws ClientException
   *             if the method fails.
   */
  public String execute(List objectList) throws ClientException
  {

    // The entry trace records no arguments. Nothing is traced on exit here.
    if (ObserverTrace.isTracing)
      ObserverTrace.entry();
    // This is replaced by the search result on every path that returns normally.
    String message = "error";

    // validation
    if (objectList == null || objectList.size() == 0)
      throw new NoObjectsSelectedException(new Object[] { this.getClass() });

    // Every selected element must be a StaffActivityBean. Any other type throws ClassCastException
    // before the search. User names, not IDs, are collected in selection order, and duplicates are
    // kept.
    List userList = new ArrayList();
    for (Iterator it = objectList.iterator(); it.hasNext();)
    {
      StaffActivityBean staffActivityBean = (StaffActivityBean) it.next();
      userList.add(staffActivityBean.getUserName());
    }
    /*
     * Get the context which initialized at the beginning
     * 
     * Always returns a HumanInstanceListBean
     */
    HumanInstanceListBean activityInstanceListBean =
        (HumanInstanceListBean) this.context;

    // Then trigger the search
    message = activityInstanceListBean.search(userList);

    // The string from the context bean's search is returned unchanged as the command result.
    return message;
  }

  /**
   * Multi-selection is not enabled for this command.
   */
  public boolean isMultiSelectEnabled()
  {
    // This command always reports that multi-selection is off.
    return false;
  }

  /**
   * Not used for this command; always returns null.
   */
  public boolean[] isApplicable(List objectList)
  {
    return null;
  }

  /**
   * Command short cut feature: keeps the context the search is run on
   */
  public void setContext(Object _context)
  {
    // Set this to a HumanInstanceListBean before execute runs. Execute casts it unchecked, so null
    // gives NullPointerException and another type gives ClassCastException.
    this.context = _context;
  }
}
