package com.ibm.task.api;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/**
 * Delegate methods that forward calls to the task manager service, recreating it when the remote or
 * local object has gone away and mapping communication failures to CommunicationException.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate {
    /**
     * The field starts null, and every method dereferences it without a check. It must hold a
     * service before the first forwarded call. The retry paths rely on recreateHumanTaskManager
     * replacing it.
     */
    private HumanTaskManagerService _taskManager = null;

    /**
     * Every forwarding method follows one pattern. It calls the service once. If the service
     * object is gone, it calls recreateHumanTaskManager and tries exactly once more. Any remaining
     * remote or EJB failure is turned into CommunicationException. Checked service exceptions such
     * as IdWrongFormatException or NotAuthorizedException are not caught, so they reach the caller
     * unchanged.
     */
    public List getCustomProperties(ESTID estid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            // The inner try must catch only the "object gone" cases. NoSuchObjectException is a
            // RemoteException and NoSuchObjectLocalException is an EJBException. If these catches
            // moved to the outer level, a stale reference would be reported as
            // CommunicationException with no retry.
            try {
                return _taskManager.getCustomProperties(estid);
            } catch (NoSuchObjectException e) {
                // recreateHumanTaskManager runs inside the outer try. A RemoteException or
                // EJBException thrown while recreating is therefore also wrapped as
                // CommunicationException.
                recreateHumanTaskManager();
                // The retry reads _taskManager again, so it uses whatever recreateHumanTaskManager
                // left in the field. An exception thrown here is not handled by the sibling catch
                // below. A second NoSuchObjectException goes to the outer catch, so there is never
                // more than one retry.
                return _taskManager.getCustomProperties(estid);
            } catch (NoSuchObjectLocalException e) {
                // This is the local-interface form of a vanished object. It gets the same single
                // retry as the remote form.
                recreateHumanTaskManager();
                return _taskManager.getCustomProperties(estid);
            }
        } catch (RemoteException e) {
            // The original exception is kept as the cause. The first constructor argument is
            // passed as null in every method of this class.
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            // EJBException is unchecked. Wrapping it gives callers one checked
            // CommunicationException whether the service was reached locally or remotely.
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Same retry-once and wrap pattern, keyed by an ESIID instead of an ESTID.
     */
    public List getCustomProperties(ESIID esiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getCustomProperties(esiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperties(esiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperties(esiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Same pattern for a TKTID. The returned list is passed back as the service returned it.
     */
    public List getCustomProperties(TKTID tktid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getCustomProperties(tktid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperties(tktid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperties(tktid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Same pattern for a TKIID.
     */
    public List getCustomProperties(TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getCustomProperties(tkiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperties(tkiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getCustomProperties(tkiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * This form takes a String id, so it also declares IdWrongTypeException, which the typed-id
     * overloads do not. The same id and name go to both attempts.
     */
    public BinaryCustomProperty getBinaryCustomProperty(String id, String name) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getBinaryCustomProperty(id, name);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomProperty(id, name);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomProperty(id, name);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * ESIID-keyed form of the binary property lookup. Retry and wrapping are as in
     * getCustomProperties(ESTID).
     */
    public BinaryCustomProperty getBinaryCustomProperty(ESIID esiid, String name) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getBinaryCustomProperty(esiid, name);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomProperty(esiid, name);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomProperty(esiid, name);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID-keyed form. A ParameterNullException from the service passes through unwrapped.
     */
    public BinaryCustomProperty getBinaryCustomProperty(TKIID tkiid, String name) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getBinaryCustomProperty(tkiid, name);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomProperty(tkiid, name);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomProperty(tkiid, name);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * String-id form, which also declares IdWrongTypeException. Only a vanished service object
     * causes the single retry.
     */
    public List getBinaryCustomPropertyNames(String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getBinaryCustomPropertyNames(id);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomPropertyNames(id);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomPropertyNames(id);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * ESIID form of the name listing.
     */
    public List getBinaryCustomPropertyNames(ESIID esiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getBinaryCustomPropertyNames(esiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomPropertyNames(esiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomPropertyNames(esiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID form of the name listing.
     */
    public List getBinaryCustomPropertyNames(TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getBinaryCustomPropertyNames(tkiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomPropertyNames(tkiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getBinaryCustomPropertyNames(tkiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * String-id form of the documentation lookup. The locale is forwarded unchanged to both
     * attempts.
     */
    public String getDocumentation(String id, Locale locale) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getDocumentation(id, locale);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(id, locale);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(id, locale);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * ESIID form. Same single retry, with communication failures wrapped.
     */
    public String getDocumentation(ESIID esiid, Locale locale) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getDocumentation(esiid, locale);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(esiid, locale);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(esiid, locale);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * ESTID form.
     */
    public String getDocumentation(ESTID estid, Locale locale) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getDocumentation(estid, locale);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(estid, locale);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(estid, locale);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID form.
     */
    public String getDocumentation(TKIID tkiid, Locale locale) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getDocumentation(tkiid, locale);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(tkiid, locale);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(tkiid, locale);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKTID form.
     */
    public String getDocumentation(TKTID tktid, Locale locale) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getDocumentation(tktid, locale);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(tktid, locale);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getDocumentation(tktid, locale);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Named escalation by String id. EscalationDoesNotExistException comes from the service and is
     * not wrapped.
     */
    public Escalation getEscalation(String id, String name) throws EscalationDoesNotExistException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getEscalation(id, name);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(id, name);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(id, name);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Named escalation by TKIID. Unlike the String-id form, this one does not declare
     * IdWrongTypeException.
     */
    public Escalation getEscalation(TKIID tkiid, String name) throws EscalationDoesNotExistException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getEscalation(tkiid, name);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(tkiid, name);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(tkiid, name);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * String-id form. It also declares IdWrongTypeException.
     */
    public EscalationInfo getEscalationInfo(String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getEscalationInfo(id);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationInfo(id);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationInfo(id);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID form of the escalation info lookup.
     */
    public EscalationInfo getEscalationInfo(TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getEscalationInfo(tkiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationInfo(tkiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationInfo(tkiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Escalation by String id alone, with no name. This overload does not declare
     * EscalationDoesNotExistException.
     */
    public Escalation getEscalation(String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getEscalation(id);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(id);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(id);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * Escalation by ESIID alone.
     */
    public Escalation getEscalation(ESIID esiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getEscalation(esiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(esiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalation(esiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * String-id form of the template lookup.
     */
    public EscalationTemplate getEscalationTemplate(String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getEscalationTemplate(id);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationTemplate(id);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationTemplate(id);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * ESTID form of the template lookup.
     */
    public EscalationTemplate getEscalationTemplate(ESTID estid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getEscalationTemplate(estid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationTemplate(estid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getEscalationTemplate(estid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * String-id form. WrongKindException and WrongStateException come from the service and are not
     * wrapped. Only RemoteException and EJBException are.
     */
    public ClientObjectWrapper getFaultMessage(String id) throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getFaultMessage(id);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultMessage(id);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultMessage(id);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID form of the fault message lookup. Same exception split as the String-id form.
     */
    public ClientObjectWrapper getFaultMessage(TKIID tkiid) throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getFaultMessage(tkiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultMessage(tkiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultMessage(tkiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * String-id form of the fault name listing.
     */
    public List getFaultNames(String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getFaultNames(id);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultNames(id);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultNames(id);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKTID form. Unlike the other two overloads, this one does not declare WrongStateException.
     */
    public List getFaultNames(TKTID tktid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getFaultNames(tktid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultNames(tktid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultNames(tktid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * TKIID form of the fault name listing.
     */
    public List getFaultNames(TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getFaultNames(tkiid);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultNames(tkiid);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getFaultNames(tkiid);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * This is the only method here that takes no object id and does not declare
     * ObjectDoesNotExistException. The same array references and maxResults value go to both
     * attempts. The staff service exceptions pass through unwrapped.
     */
    public List getGroupDetails(String[] names, String[] ids, String[] keys, String[] values, Integer maxResults) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                return _taskManager.getGroupDetails(names, ids, keys, values, maxResults);
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                return _taskManager.getGroupDetails(names, ids, keys, values, maxResults);
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                return _taskManager.getGroupDetails(names, ids, keys, values, maxResults);
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }
}
