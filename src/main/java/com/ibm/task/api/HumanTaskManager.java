package com.ibm.task.api;

import javax.ejb.EJBObject;

/**
 * Interface for the Human Task Manager enterprise java bean.
 * This bean has the functionality to manage tasks, business categories and work baskets.
 */
public interface HumanTaskManager extends EJBObject, HumanTaskManagerService, BusinessCategoryManagerService, WorkBasketManagerService 
{
	/**
	 * The copyright statement.
	 */    
      public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2010.\n\n";
}
