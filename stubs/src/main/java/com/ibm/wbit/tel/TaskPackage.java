// Stand-in for the IDE's generated EMF package of the task model (TEL): its classes are the model interfaces of com.ibm.wbit.tel.
package com.ibm.wbit.tel;

import com.ibm.wbit.model.ModelPackage;

public class TaskPackage extends ModelPackage {

	public static final String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/";

	public static final TaskPackage eINSTANCE = new TaskPackage();

	private TaskPackage() {
		super(eNS_URI, "com.ibm.wbit.tel");
	}
}
