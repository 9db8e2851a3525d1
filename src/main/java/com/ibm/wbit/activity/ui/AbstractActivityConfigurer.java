package com.ibm.wbit.activity.ui;

/**
 * Base class for configurers that potentially allow users to install and configure a
 * new library activity. This is called during the creation of the new library activity and can
 * be used to add UI, browse for resources, etc.
 * 
 * 
 */
public abstract class AbstractActivityConfigurer implements IActivityConfigurer {

}
