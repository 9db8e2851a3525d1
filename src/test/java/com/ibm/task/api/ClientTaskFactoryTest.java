/*
 * The factory calls form one chain over a single ResourceSet: the WSDL definition is made in it,
 * the port type on the definition, and the operation on both. The task is then made in the same
 * set with that port type and operation. createTaskModel finds the task in the set, and validation
 * is checked for exactly one problem, whose full text is compared.
 */
package com.ibm.task.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.bpe.api.UTCDate;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.tel.TTaskKinds;

import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.PortType;
import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.junit.jupiter.api.Test;

/**
 * An ad hoc task's model as a client builds it: the client task factory makes the WSDL (definition, port type, an
 * operation on a schema type) and a to-do task on it; the task model holds the task and passes the task validator but
 * for the missing potential owner (information). A kind the factory does not make is refused.
 */
class ClientTaskFactoryTest {

  /**
   * The XML Schema string type, used as both input and output of the operation. The last
   * createOperation argument is null.
   */
  static final QName STRING = new QName("http://www.w3.org/2001/XMLSchema", "string");

  @Test
  void aToDoTaskOnANewOperationIsModelledAndValidated() throws Exception {
    ClientTaskFactory factory = ClientTaskFactory.newInstance();
    ResourceSet resourceSet = factory.createResourceSet();
    Definition definition = factory.createWSDLDefinition(resourceSet, new QName("http://adhoc", "AdHoc"));
    PortType portType = factory.createPortType(definition, "Review");
    Operation operation = factory.createOperation(definition, portType, "review", STRING, STRING, null);
    // The task is created with kind PTASK_LITERAL and the current time as its UTCDate.
    TTask task = factory.createTTask(resourceSet, TTaskKinds.PTASK_LITERAL, "Review", new UTCDate(), "http://adhoc", portType, operation);

    // createTaskModel is static and takes only the resource set, so the task has to be in that set
    // already.
    TaskModel model = ClientTaskFactory.createTaskModel(resourceSet);
    assertSame(task, model.getTTask());
    assertSame(operation, task.getInterface().getOperation());
    ValidationProblem[] problems = model.validate();
    assertEquals(1, problems.length);
    assertEquals("CWTKV0501I: A potential owner element is missing in the 'Review' task model.", problems[0].toString());

    // Same resource set, port type and operation, but kind ATASK_LITERAL and a null date; this
    // must raise WrongKindException.
    assertThrows(WrongKindException.class,
        () -> factory.createTTask(resourceSet, TTaskKinds.ATASK_LITERAL, "Admin", null, "http://adhoc", portType, operation));
  }
}
