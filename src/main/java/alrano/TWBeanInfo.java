package alrano;

import java.beans.BeanDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Bean information of a connector: the methods the process designer offers, each with a display
 * signature and a description of every argument.
 */
public abstract class TWBeanInfo extends SimpleBeanInfo
{
	/**
	 * The array is kept as given, not copied.
	 */
	private MethodInfo[] methods;

	protected TWBeanInfo(MethodInfo[] methods)
	{
		this.methods = methods;
	}

	protected abstract Class getBeanClass();

	protected abstract void handleException(Throwable exception);

	public BeanDescriptor getBeanDescriptor()
	{
		return new BeanDescriptor(getBeanClass());
	}

	/**
	 * One descriptor per method info whose method the bean class has; a method info naming no
	 * such method is reported through handleException and left out.
	 */
	public MethodDescriptor[] getMethodDescriptors()
	{
		List<MethodDescriptor> descriptors = new ArrayList<MethodDescriptor>();
		for (MethodInfo info : methods)
		{
			// Any Throwable is caught, so a method info naming no method is reported and skipped,
			// and the remaining methods still appear.
			try
			{
				descriptors.add(info.toMethodDescriptor());
			}
			catch (Throwable exception)
			{
				handleException(exception);
			}
		}
		// Descriptors follow the order of the methods array.
		return descriptors.toArray(new MethodDescriptor[descriptors.size()]);
	}

	/**
	 * A connector method: its class, name and argument types select the method; the signature is
	 * only shown.
	 */
	public static class MethodInfo
	{
		private Class beanClass;
		private String name;
		private String signature;
		private List<Class> argumentTypes = new ArrayList<Class>();
		private List<String> argumentDescriptions = new ArrayList<String>();

		public MethodInfo(Class beanClass, String name, String signature)
		{
			this.beanClass = beanClass;
			this.name = name;
			this.signature = signature;
		}

		public void addArgument(Class type, String description)
		{
			argumentTypes.add(type);
			argumentDescriptions.add(description);
		}

		public String getSignature()
		{
			return signature;
		}

		public MethodDescriptor toMethodDescriptor() throws NoSuchMethodException
		{
			// Finds a public method of exactly these argument types, in the order they were added.
			// NoSuchMethodException if none matches.
			Method method = beanClass.getMethod(name, argumentTypes.toArray(new Class[argumentTypes.size()]));
			// addArgument adds to both lists at once, so their sizes match.
			ParameterDescriptor[] parameters = new ParameterDescriptor[argumentDescriptions.size()];
			for (int i = 0; i < parameters.length; i++)
			{
				parameters[i] = new ParameterDescriptor();
				// Parameters are named arg0, arg1 and so on; the descriptions are only shown.
				parameters[i].setName("arg" + i);
				parameters[i].setDisplayName(argumentDescriptions.get(i));
			}
			MethodDescriptor descriptor = new MethodDescriptor(method, parameters);
			descriptor.setDisplayName(signature);
			return descriptor;
		}
	}
}
