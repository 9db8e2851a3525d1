package com.ibm.bpe.jsf.handler;

import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.MetaInformation;
import com.ibm.bpe.jsf.util.PropertyValue;
import com.ibm.bpe.util.TraceLogger;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

/**
 * Handler bean for the details tags such as <task:details> and <process:details>.
 * It holds the details model, which is set through the ItemListener mechanism,
 * and provides the valid properties of that model as a list of PropertyValue objects.
*/
public class BPCDetailsHandler implements ItemListener, ItemProvider
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";
	
	/**
	 * Null until itemChanged supplies a model; while it is null, getPropertyList and
	 * getSelectedItems both return empty lists.
	 */
	private Object _model = null;
	private String _type = null;

	/**
	 * Returns the model currently bound to this handler.
	 * @return the model 
	 */
	public Object getModel()
	{
		return _model;
	}
	
	/**
	 * This method implements the ItemListener pattern to track changes of the currently bound details object.
	 * @param newModel the new model
	 */
	public void itemChanged(Object newModel)
	{
		if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Follow-on item of list related with " + this + " has been changed");
		if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "New follow-on item: "+ newModel);
		if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "model changed");
		// There is no null check, so passing null unbinds the current model.
		_model = newModel;	
	}
	
	/**
	 * Return the type of the details model.
	 * @return type
	 */
	public String getType()
	{
		return _type;
	}
	
	/**
	 * Set the type of the details model.
	 * @param modelType
	 */
	public void setType(String modelType)
	{
		_type = modelType;
	}
	
	/**
	 * Returns a List of PropertyValue objects for the underlying details model. Non-valid properties do not appear in that list.
	 * @see PropertyValue
	 * @see MetaInformation
	 */
	public List getPropertyList()
	{
		//if there is no model, then we return an empty list.
		if (_model == null)
		{
			return new ArrayList();
		}

		// This is the same runtime class passed to getBeanInfo, so the bean info and the meta
		// information describe one type.
		Class modelClazz = _model.getClass();
		
		//get introspection information for the model.
		BeanInfo beanInfo = null;
		MetaInformation metaInformation = null;
		try
		{
			// The runtime class is introspected, so the descriptors include inherited properties
			// up to Object, such as "class". Only the meta information check below filters them.
			beanInfo = Introspector.getBeanInfo(_model.getClass());
		}
		catch (IntrospectionException exception)
		{
			//we cannot introspect this model, so we cannot return any property.
			if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, _model + " does not allow introspection", exception);
			return new ArrayList();
		}

		//get introspection information from the meta information.
		try
		{
			// Any failure here yields an empty list, never a partial one.
			metaInformation = new MetaInformation(modelClazz);
		}
		catch (Exception exception)
		{
			//we cannot retrieve meta information.
			if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "MetaInformation for model could not be retrieved", exception);
			return new ArrayList();
		}

		//we return a list of PropertyValues - one for every valid property.
		List result_list = new ArrayList();

		
		PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
		for (int count = 0; count < propertyDescriptors.length; count++)
		{
			//check if the property should be treated.
			//we exclude those properties, that have been marked "non-valid" by their meta information.
			if (metaInformation.isPropertyValid(propertyDescriptors[count].getName()))
			{
				//create the value and its label and retrieve the converter.
				String label = metaInformation.getLabel(propertyDescriptors[count].getName());
				SimpleConverter converter = metaInformation.getSimpleConverter(propertyDescriptors[count].getName());
				if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, converter + " is the converter for " + propertyDescriptors[count].getName());
				// Entries follow the order of the descriptor array returned by the introspector.
				result_list.add(new PropertyValue(propertyDescriptors[count], _model, label, converter));
			}
			else
			{
				//property should not be treated.
				if(BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Ignoring property " + propertyDescriptors[count].getName());
			}
		}
		
		return result_list;
	}
		
	/**
   * getSelectedItems() returns the model of this handler 
   * @return the model in form of a list, empty if there is no model
   * @see ItemProvider#getSelectedItems()
   */
	public List getSelectedItems()
	{
		if(BPCClientTrace.isTracing) BPCClientTrace.entry();
		int number = 0;
		
		// The list holds at most one element. The count is used only for the exit trace.
		ArrayList selectionList = new ArrayList(1);
		if (_model != null)
		{
			selectionList.add(_model);
			number++;
		}
		
		if(BPCClientTrace.isTracing) BPCClientTrace.exit(Integer.toString(number));	
		return selectionList;
	}
}
