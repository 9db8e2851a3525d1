package com.ibm.task.api;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import javax.ejb.EJBException;
import javax.ejb.NoSuchObjectLocalException;

/**
 * <p>The implementation of the delegate for task manager interactions.
 */
class HumanTaskManagerDelegateImpl implements HumanTaskManagerDelegate {

    // ------------------
    // Interface Methods
    // ------------------

    // Methods inherited from HumanTaskManagerDelegate

    /**
     * @inheritDoc
     */
    public List getCustomProperties(ESIID esiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        // Two nested try blocks are needed because NoSuchObjectException is a RemoteException and
        // NoSuchObjectLocalException is an EJBException. A handler cannot catch what a sibling
        // handler on the same try throws. Without the outer block, a failing retry would escape as
        // a raw RemoteException or EJBException instead of CommunicationException.
        try {
            try {
                List result = _taskManager.getCustomProperties(esiid);
                return result;
            } catch (NoSuchObjectException e) {
                // The remote reference has gone stale. Rebuild it, then repeat the identical call
                // exactly once. The retry reads _taskManager again, so it uses whatever reference
                // recreateHumanTaskManager() leaves there.
                recreateHumanTaskManager();
                // If this second call also throws NoSuchObjectException, the outer RemoteException
                // handler takes it and it becomes CommunicationException, so there is never a
                // second retry. The first exception is dropped and only the later failure is
                // reported.
                List result = _taskManager.getCustomProperties(esiid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                // This is the local-interface counterpart of the stale-reference case. It must be
                // caught here, ahead of the outer EJBException handler, or it would be reported as
                // CommunicationException without any retry.
                recreateHumanTaskManager();
                List result = _taskManager.getCustomProperties(esiid);
                return result;
            }
        } catch (RemoteException e) {
            // The message is null and the original exception is kept as the cause, so callers have
            // to read the cause to see the transport detail.
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            // EJBException is unchecked. Wrapping it means remote and local transport problems
            // both reach callers as the single declared CommunicationException.
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getCustomProperties(TKTID tktid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        // This is the same pattern as the ESIID overload: one retry after rebuilding the service
        // reference, then translation of transport failures. Only the identifier type differs.
        try {
            try {
                // The list is returned as the service produced it. Nothing here copies it or
                // replaces a null result with an empty list.
                List result = _taskManager.getCustomProperties(tktid);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getCustomProperties(tktid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getCustomProperties(tktid);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getCustomProperties(TKIID tkiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        // The task instance overload follows the same order: first call, rebuild on a stale
        // reference, a single retry, then translation.
        try {
            try {
                List result = _taskManager.getCustomProperties(tkiid);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getCustomProperties(tkiid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getCustomProperties(tkiid);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public BinaryCustomProperty getBinaryCustomProperty(String id, String name)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException, CommunicationException {
        // Unlike the typed overloads, this String form also declares IdWrongTypeException. This
        // method only declares it and never raises it itself.
        try {
            try {
                BinaryCustomProperty result = _taskManager.getBinaryCustomProperty(id, name);
                return result;
            } catch (NoSuchObjectException e) {
                // The retry reuses the same id and name. Neither is checked here, so null
                // arguments are left to the service, which declares ParameterNullException.
                recreateHumanTaskManager();
                BinaryCustomProperty result = _taskManager.getBinaryCustomProperty(id, name);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                BinaryCustomProperty result = _taskManager.getBinaryCustomProperty(id, name);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public BinaryCustomProperty getBinaryCustomProperty(ESIID esiid, String name)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // A missing property is not a transport failure, so no retry or translation here
                // depends on whether the result is null.
                BinaryCustomProperty result = _taskManager.getBinaryCustomProperty(esiid, name);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                BinaryCustomProperty result = _taskManager.getBinaryCustomProperty(esiid, name);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                BinaryCustomProperty result = _taskManager.getBinaryCustomProperty(esiid, name);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public BinaryCustomProperty getBinaryCustomProperty(TKIID tkiid, String name)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the same single-retry handling as the other getBinaryCustomProperty
                // overloads, keyed by task instance.
                BinaryCustomProperty result = _taskManager.getBinaryCustomProperty(tkiid, name);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                BinaryCustomProperty result = _taskManager.getBinaryCustomProperty(tkiid, name);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                BinaryCustomProperty result = _taskManager.getBinaryCustomProperty(tkiid, name);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getBinaryCustomPropertyNames(String id)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This String overload also declares IdWrongTypeException. As with every call
                // here, only stale references are retried.
                List result = _taskManager.getBinaryCustomPropertyNames(id);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getBinaryCustomPropertyNames(id);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getBinaryCustomPropertyNames(id);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getBinaryCustomPropertyNames(ESIID esiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The names list is passed back unchanged. An empty list and a null result are
                // both returned as they came.
                List result = _taskManager.getBinaryCustomPropertyNames(esiid);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getBinaryCustomPropertyNames(esiid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getBinaryCustomPropertyNames(esiid);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getBinaryCustomPropertyNames(TKIID tkiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The rebuild happens only on NoSuchObjectException or NoSuchObjectLocalException.
                // Any other RemoteException skips the retry and goes straight to
                // CommunicationException.
                List result = _taskManager.getBinaryCustomPropertyNames(tkiid);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getBinaryCustomPropertyNames(tkiid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getBinaryCustomPropertyNames(tkiid);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public String getDocumentation(String id, Locale locale)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The locale is passed through unchecked, and the retry reuses it, so a null
                // locale reaches the service on both attempts.
                String result = _taskManager.getDocumentation(id, locale);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                String result = _taskManager.getDocumentation(id, locale);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                String result = _taskManager.getDocumentation(id, locale);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public String getDocumentation(ESIID esiid, Locale locale)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This follows the getDocumentation pattern, keyed by ESIID, with the same locale
                // handling and a single retry.
                String result = _taskManager.getDocumentation(esiid, locale);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                String result = _taskManager.getDocumentation(esiid, locale);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                String result = _taskManager.getDocumentation(esiid, locale);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public String getDocumentation(ESTID estid, Locale locale)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the ESTID overload. The retry reuses the same estid and locale
                // references.
                String result = _taskManager.getDocumentation(estid, locale);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                String result = _taskManager.getDocumentation(estid, locale);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                String result = _taskManager.getDocumentation(estid, locale);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public String getDocumentation(TKIID tkiid, Locale locale)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the task instance overload. Transport failures from either attempt end
                // as CommunicationException with a null message.
                String result = _taskManager.getDocumentation(tkiid, locale);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                String result = _taskManager.getDocumentation(tkiid, locale);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                String result = _taskManager.getDocumentation(tkiid, locale);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public String getDocumentation(TKTID tktid, Locale locale)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the TKTID overload, with identical retry and translation rules to the
                // other getDocumentation forms.
                String result = _taskManager.getDocumentation(tktid, locale);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                String result = _taskManager.getDocumentation(tktid, locale);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                String result = _taskManager.getDocumentation(tktid, locale);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public Escalation getEscalation(String staffQueryResultId, String escalationName)
    throws EscalationDoesNotExistException, IdWrongFormatException, IdWrongTypeException,
            NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // Both strings go to the service unchanged on each attempt. This overload declares
                // EscalationDoesNotExistException for an unknown name but never raises it itself.
                Escalation result = _taskManager.getEscalation(staffQueryResultId, escalationName);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                Escalation result = _taskManager.getEscalation(staffQueryResultId, escalationName);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                Escalation result = _taskManager.getEscalation(staffQueryResultId, escalationName);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public Escalation getEscalation(String esiid)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // A String and an ESIID overload coexist. Java picks this one at compile time for
                // String arguments, so callers holding an ESIID get the typed overload below.
                Escalation result = _taskManager.getEscalation(esiid);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                Escalation result = _taskManager.getEscalation(esiid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                Escalation result = _taskManager.getEscalation(esiid);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public Escalation getEscalation(ESIID esiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the typed counterpart of the String form above. It does not declare
                // IdWrongTypeException.
                Escalation result = _taskManager.getEscalation(esiid);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                Escalation result = _taskManager.getEscalation(esiid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                Escalation result = _taskManager.getEscalation(esiid);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public Escalation getEscalation(TKIID tkiid, String escalationName)
    throws EscalationDoesNotExistException, IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The escalation name is reused unchanged for the retry. If it is null, that is
                // reported by the service through ParameterNullException, not checked here.
                Escalation result = _taskManager.getEscalation(tkiid, escalationName);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                Escalation result = _taskManager.getEscalation(tkiid, escalationName);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                Escalation result = _taskManager.getEscalation(tkiid, escalationName);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public EscalationInfo getEscalationInfo(String staffQueryId)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The String form also declares IdWrongTypeException. Otherwise the flow is the
                // same single retry, then translation.
                EscalationInfo result = _taskManager.getEscalationInfo(staffQueryId);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                EscalationInfo result = _taskManager.getEscalationInfo(staffQueryId);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                EscalationInfo result = _taskManager.getEscalationInfo(staffQueryId);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public EscalationInfo getEscalationInfo(TKIID tkiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The result object is returned directly, with no wrapping or copying in this
                // method.
                EscalationInfo result = _taskManager.getEscalationInfo(tkiid);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                EscalationInfo result = _taskManager.getEscalationInfo(tkiid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                EscalationInfo result = _taskManager.getEscalationInfo(tkiid);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public EscalationTemplate getEscalationTemplate(String estid)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the String estid form. After recreateHumanTaskManager() the identical
                // argument is sent again, so a malformed id fails the same way on both attempts.
                EscalationTemplate result = _taskManager.getEscalationTemplate(estid);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                EscalationTemplate result = _taskManager.getEscalationTemplate(estid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                EscalationTemplate result = _taskManager.getEscalationTemplate(estid);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public EscalationTemplate getEscalationTemplate(ESTID estid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the typed ESTID form, with the same retry-once rule as the String form.
                EscalationTemplate result = _taskManager.getEscalationTemplate(estid);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                EscalationTemplate result = _taskManager.getEscalationTemplate(estid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                EscalationTemplate result = _taskManager.getEscalationTemplate(estid);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public ClientObjectWrapper getFaultMessage(String tkiid)
    throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
           ObjectDoesNotExistException, WrongKindException, WrongStateException,
           UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The retry simply calls again. Any state-dependent exception such as
                // WrongStateException from the first call is not retried, because only stale
                // references trigger a rebuild.
                ClientObjectWrapper result = _taskManager.getFaultMessage(tkiid);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                ClientObjectWrapper result = _taskManager.getFaultMessage(tkiid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                ClientObjectWrapper result = _taskManager.getFaultMessage(tkiid);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public ClientObjectWrapper getFaultMessage(TKIID tkiid)
    throws DataHandlingException, IdWrongFormatException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // ClientObjectWrapper comes back from the service untouched. DataHandlingException
                // is declared but never raised by this method itself.
                ClientObjectWrapper result = _taskManager.getFaultMessage(tkiid);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                ClientObjectWrapper result = _taskManager.getFaultMessage(tkiid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                ClientObjectWrapper result = _taskManager.getFaultMessage(tkiid);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getFaultNames(String tkiid)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
            ObjectDoesNotExistException, WrongKindException, WrongStateException,
            UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This String form declares IdWrongTypeException in addition to the kind and state
                // exceptions.
                List result = _taskManager.getFaultNames(tkiid);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getFaultNames(tkiid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getFaultNames(tkiid);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getFaultNames(TKTID tktid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // The template overload declares no WrongStateException, unlike the instance
                // overloads. The retry logic itself is unchanged.
                List result = _taskManager.getFaultNames(tktid);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getFaultNames(tktid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getFaultNames(tktid);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getFaultNames(TKIID tkiid)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
            WrongKindException, WrongStateException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // This is the instance overload, with the same single retry and the same
                // translation of transport failures.
                List result = _taskManager.getFaultNames(tkiid);
                return result;
            } catch (NoSuchObjectException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getFaultNames(tkiid);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getFaultNames(tkiid);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    /**
     * @inheritDoc
     */
    public List getGroupDetails(String[] groupNames, String[] propsForGroups,
            String[] propsForUsers, String[] propsForSubgroups, Integer searchLevel)
    throws ParameterNullException, StaffServiceCannotAccessVMMException,
            StaffServiceRuntimeException, UnexpectedFailureException, CommunicationException {
        try {
            try {
                // All five arguments are reused by reference on the retry. The arrays are neither
                // validated nor copied here, and searchLevel is passed through even when null.
                List result = _taskManager.getGroupDetails(groupNames, propsForGroups, propsForUsers, propsForSubgroups, searchLevel);
                return result;
            } catch (NoSuchObjectException e) {
                // Staff service exceptions are not retried. Only a stale service reference leads
                // to recreation and a second call.
                recreateHumanTaskManager();
                List result = _taskManager.getGroupDetails(groupNames, propsForGroups, propsForUsers, propsForSubgroups, searchLevel);
                return result;
            } catch (NoSuchObjectLocalException e) {
                recreateHumanTaskManager();
                List result = _taskManager.getGroupDetails(groupNames, propsForGroups, propsForUsers, propsForSubgroups, searchLevel);
                return result;
            }
        } catch (RemoteException e) {
            throw new CommunicationException(null, e);
        } catch (EJBException e) {
            throw new CommunicationException(null, e);
        }
    }

    // ******************
    // Instance Variables
    // ******************

    /**
     * <p>Holds the HumanTaskManagerService.</p>
     */
    private HumanTaskManagerService _taskManager = null;

}
