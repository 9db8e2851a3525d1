package com.ibm.wbit.internal.java.operations;

import com.ibm.wbit.java.operations.JavaImplementationMethodBodyGenerator;

import java.util.List;

import org.eclipse.jem.java.ArrayType;
import org.eclipse.jem.java.JavaDataType;
import org.eclipse.jem.java.JavaHelpers;
import org.eclipse.jem.java.JavaParameter;
import org.eclipse.jem.java.Method;

public class DefaultJavaImplMethodBodyGenerator implements JavaImplementationMethodBodyGenerator 
{
	public String generateMethodBody(Method method)
	{
		StringBuffer methodBody = new StringBuffer(
		"//TODO Needs to be implemented.");
		setMethodBodyReturnStatement(methodBody, method);
		return methodBody.toString();
	}
		
	protected void setMethodBodyReturnStatement(StringBuffer methodBody, Method method) 
	{
		JavaHelpers returnType = method.getReturnType();
		if (returnType != null) 
		{
			methodBody.append("\n");
			if (returnType.isPrimitive()) 
			{
				if (!returnType.getName().equals("void")) 
				{
					setPrimitiveMethodBody((JavaDataType)returnType,methodBody);
				}
			} else if (returnType.getQualifiedName().equals("java.lang.String")) 
			{
				setStringMethodBody(methodBody,method);
			} else if (returnType.isArray()) 
			{
				setArrayMethodBody((ArrayType)(returnType),methodBody);				
			} else 
			{
				methodBody.append("return null;");
			}
		}
	}

	protected void setArrayMethodBody(ArrayType returnType, StringBuffer methodBody) 
	{
		methodBody.append("return new ");
		//Determine base component type and the number of dimensions.
		JavaHelpers componentType = returnType.getComponentTypeAsHelper();
		// Starts at 1 for the outer array and rises once per nested array type, so an int[][]
		// return type yields "return new int[0][0];".
		int numDim = 1;
		while(componentType.isArray())
		{
			componentType=((ArrayType)componentType).getComponentTypeAsHelper();
			numDim++;
		}
		methodBody.append(componentType.getSimpleName());
		for(int dim=0; dim< numDim; dim++)
		{
			methodBody.append("[0]");
		}
		methodBody.append(";");
		
	}

	protected void setPrimitiveMethodBody(JavaDataType returnType, StringBuffer methodBody) 
	{
		methodBody.append("return ");
		methodBody.append(returnType.getDefaultValueString());
		methodBody.append(';');
	}

	protected void setStringMethodBody(StringBuffer methodBody, Method method) 
	{
		methodBody.append("return \"");
		methodBody.append("Result from calling the ");
		setMethodSignatureWithParamNames(methodBody,method);
		methodBody.append(" method.\";");
	}

	protected void setMethodSignatureWithParamNames(StringBuffer methodBody, Method method)
	{
		methodBody.append(method.getName());
		methodBody.append('(');
		List params = method.getParameters();
		// Parameters are joined with ", " as "Type name", for example "foo(int count, String id)".
		for (int j=0;j<params.size();j++)
		{
			JavaParameter jp = (JavaParameter)params.get(j);
			if (j!=0)
			{
				methodBody.append(", ");
			}
			methodBody.append(jp.getJavaType().getSimpleName());
			methodBody.append(' ');
			methodBody.append(jp.getName());
		}
		methodBody.append(')');	
	}


}
