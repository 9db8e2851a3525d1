/*
 * Maps the element names of the human-task 7.0 namespace to their Java types so that JAXB can
 * marshal and unmarshal them, and gives callers one place to build those objects. The registry
 * annotation lets a JAXBContext built on this package find the class and read each XmlElementDecl.
 * The only shared state is the static QName constants, each paired with exactly one element
 * method. Type factories return empty beans, and element factories wrap a bean in a named element.
 * No call order is required, and nothing is cached between calls.
 */
package com.ibm.xmlns.prod.websphere.human_task.types._7;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    /**
     * One qualified name per global element. The namespace string must match the one in the
     * matching XmlElementDecl exactly, or the marshalled element name will not line up with the
     * declaration JAXB registered.
     */
    private final static QName _TaskInstance_QNAME = new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "taskInstance");
    private final static QName _SubTaskIDs_QNAME = new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "subTaskIDs");
    /**
     * This local name starts with a capital letter, unlike the others. XML names are
     * case-sensitive, so a document using "staffResultMember" would not match this declaration.
     */
    private final static QName _StaffResultMember_QNAME = new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "StaffResultMember");
    private final static QName _TaskTemplates_QNAME = new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "taskTemplates");
    private final static QName _EscalationTemplate_QNAME = new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "escalationTemplate");
    private final static QName _Substitutes_QNAME = new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "substitutes");
    private final static QName _UserSubstitutionDetail_QNAME = new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "userSubstitutionDetail");
    private final static QName _TaskTemplate_QNAME = new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "taskTemplate");
    private final static QName _HtmConfiguration_QNAME = new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "htmConfiguration");
    private final static QName _Escalation_QNAME = new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "escalation");
    private final static QName _ContextVariable_QNAME = new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "contextVariable");
    private final static QName _ContextVariables_QNAME = new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "contextVariables");
    private final static QName _StaffResultSet_QNAME = new QName("http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", "staffResultSet");
    
    /**
     * JAXB creates the registry reflectively, so it needs this public no-argument constructor.
     */
    public ObjectFactory()
    {
    }

    /**
     * Each type factory returns a new bean with nothing set, the same as calling its constructor.
     * This lets code that builds content trees go through the registry.
     */
    public StaffResultMemberType createStaffResultMemberType()
    {
        return new StaffResultMemberType();
    }

    public EscalationTemplateType createEscalationTemplateType()
    {
        return new EscalationTemplateType();
    }

    public TaskInstanceType createTaskInstanceType()
    {
        return new TaskInstanceType();
    }

    public SubTaskIDsType createSubTaskIDsType()
    {
        return new SubTaskIDsType();
    }

    public StaffResultSetType createStaffResultSetType()
    {
        return new StaffResultSetType();
    }

    public TaskTemplateType createTaskTemplateType()
    {
        return new TaskTemplateType();
    }

    public SubstitutesType createSubstitutesType()
    {
        return new SubstitutesType();
    }

    public ContextVariableType createContextVariableType()
    {
        return new ContextVariableType();
    }

    public EscalationType createEscalationType()
    {
        return new EscalationType();
    }

    public ContextVariablesType createContextVariablesType()
    {
        return new ContextVariablesType();
    }

    public UserSubstitutionDetailType createUserSubstitutionDetailType()
    {
        return new UserSubstitutionDetailType();
    }

    public TaskTemplatesType createTaskTemplatesType()
    {
        return new TaskTemplatesType();
    }
    
    public HtmConfigurationType createHtmConfigurationType()
    {
        return new HtmConfigurationType();
    }

    /**
     * The annotation ties the element name taskInstance to TaskInstanceType, so unmarshalling a
     * document whose root is that element yields a JAXBElement around a TaskInstanceType. For
     * example, marshalling createTaskInstance(t) writes a taskInstance element in the 7.0
     * namespace with t's content. The null scope argument makes the element global rather than
     * local to an enclosing type. A null value gives an element whose isNil reports true.
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", name = "taskInstance")
    public JAXBElement<TaskInstanceType> createTaskInstance(TaskInstanceType value)
    {
        return new JAXBElement(_TaskInstance_QNAME, com.ibm.xmlns.prod.websphere.human_task.types._7.TaskInstanceType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", name = "subTaskIDs")
    public JAXBElement<SubTaskIDsType> createSubTaskIDs(SubTaskIDsType value)
    {
        return new JAXBElement(_SubTaskIDs_QNAME, com.ibm.xmlns.prod.websphere.human_task.types._7.SubTaskIDsType.class, null, value);
    }

    /**
     * Wraps a member under the capitalised name from the constant above, so the declaration and
     * the QName stay in agreement.
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", name = "StaffResultMember")
    public JAXBElement<StaffResultMemberType> createStaffResultMember(StaffResultMemberType value)
    {
        return new JAXBElement(_StaffResultMember_QNAME, com.ibm.xmlns.prod.websphere.human_task.types._7.StaffResultMemberType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", name = "taskTemplates")
    public JAXBElement<TaskTemplatesType> createTaskTemplates(TaskTemplatesType value)
    {
        return new JAXBElement(_TaskTemplates_QNAME, com.ibm.xmlns.prod.websphere.human_task.types._7.TaskTemplatesType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", name = "escalationTemplate")
    public JAXBElement<EscalationTemplateType> createEscalationTemplate(EscalationTemplateType value)
    {
        return new JAXBElement(_EscalationTemplate_QNAME, com.ibm.xmlns.prod.websphere.human_task.types._7.EscalationTemplateType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", name = "substitutes")
    public JAXBElement<SubstitutesType> createSubstitutes(SubstitutesType value)
    {
        return new JAXBElement(_Substitutes_QNAME, com.ibm.xmlns.prod.websphere.human_task.types._7.SubstitutesType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", name = "userSubstitutionDetail")
    public JAXBElement<UserSubstitutionDetailType> createUserSubstitutionDetail(UserSubstitutionDetailType value)
    {
        return new JAXBElement(_UserSubstitutionDetail_QNAME, com.ibm.xmlns.prod.websphere.human_task.types._7.UserSubstitutionDetailType.class, null, value);
    }

    /**
     * taskTemplate and taskTemplates are separate elements with separate types. Choosing the
     * singular or plural factory decides which element name is written.
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", name = "taskTemplate")
    public JAXBElement<TaskTemplateType> createTaskTemplate(TaskTemplateType value)
    {
        return new JAXBElement(_TaskTemplate_QNAME, com.ibm.xmlns.prod.websphere.human_task.types._7.TaskTemplateType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", name = "htmConfiguration")
    public JAXBElement<HtmConfigurationType> createHtmConfiguration(HtmConfigurationType value)
    {
        return new JAXBElement(_HtmConfiguration_QNAME, com.ibm.xmlns.prod.websphere.human_task.types._7.HtmConfigurationType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", name = "escalation")
    public JAXBElement<EscalationType> createEscalation(EscalationType value)
    {
        return new JAXBElement(_Escalation_QNAME, com.ibm.xmlns.prod.websphere.human_task.types._7.EscalationType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", name = "contextVariable")
    public JAXBElement<ContextVariableType> createContextVariable(ContextVariableType value)
    {
        return new JAXBElement(_ContextVariable_QNAME, com.ibm.xmlns.prod.websphere.human_task.types._7.ContextVariableType.class, null, value);
    }

    /**
     * The plural element wraps ContextVariablesType, and the singular one just above wraps
     * ContextVariableType. Mixing them up would produce a document whose root element does not
     * match its content.
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", name = "contextVariables")
    public JAXBElement<ContextVariablesType> createContextVariables(ContextVariablesType value)
    {
        return new JAXBElement(_ContextVariables_QNAME, com.ibm.xmlns.prod.websphere.human_task.types._7.ContextVariablesType.class, null, value);
    }


    /**
     * The wrapper has the same shape as the other element factories. The result is what a
     * marshaller needs when StaffResultSetType must be written as a root element.
     */
    @XmlElementDecl(namespace = "http://www.ibm.com/xmlns/prod/websphere/human-task/types/7.0", name = "staffResultSet")
    public JAXBElement<StaffResultSetType> createStaffResultSet(StaffResultSetType value)
    {
        return new JAXBElement(_StaffResultSet_QNAME, com.ibm.xmlns.prod.websphere.human_task.types._7.StaffResultSetType.class, null, value);
    }
}
