/*
 * Supplies Romanian texts for twenty-two error-message keys through the standard ResourceBundle
 * lookup. ListResourceBundle calls getContents on first access to build its key table. getString
 * then returns the matching text, or searches the parent chain and throws MissingResourceException
 * if no bundle has the key. The texts match Messages_ro_en entry for entry, so a wording change
 * made in one is not picked up by the other.
 */
package com.ibm.task.catalog;

import java.util.ListResourceBundle;

/**
 * Has no per-instance fields; all instances answer from the static table below.
 */
public class Messages_ro_pt extends ListResourceBundle {

     /**
      * ListResourceBundle invokes this on the first key request and copies the pairs into a hash
      * map. Later array changes do not reach that instance's lookups, and a null key or value
      * makes the load throw NullPointerException.
      */
     public Object[][] getContents() {
         return resources;
     }

	static private final Object[][] resources = {
        { "Api.ApplicationVeto", "CWTKA0019E: " +
                "Aplica\u00AFia p\u00C3rinte nu permite ac\u00AFiunea cerut\u00C3." }, 
        { "Api.CannotCreateWorkItem", "CWTKA0011E: " +
                "A ap\u00C3rut o eroare la crearea unui element de lucru." }, 
        { "Api.Communication", "CWTKA0020E: " +
                "Eroare de comunica\u00AFie." }, 
        { "Api.DataHandling", "CWTKA0016E: " +
                "A ap\u00C3rut o eroare \u00EEn timpul manipul\u00C3rii datelor." }, 
        { "Api.EverybodyWorkItem", "CWTKA0014E: " +
                "Elementul de lucru asignat la ''Everybody'' nu poate fi \u00EEntre\u00AFinut." }, 
        { "Api.IdWrongFormat", "CWTKA0001E: " +
                "Formatul ID-ului ''{0}'' este nevalid." }, 
        { "Api.IdWrongType", "CWTKA0002E: " +
                "Tipul ID-ului ''{0}'' este nevalid." }, 
        { "Api.InvalidAssignmentReason", "CWTKA0022E: " +
                "Motiv de asignare nevalid." }, 
        { "Api.InvalidLength", "CWTKA0005E: " +
                "Parametrul ''{0}'' dep\u00C3\u00A1e\u00A1te lungimea maxim\u00C3 admis\u00C3 ''{1}''. Lungimea curent\u00C3 este ''{2}''." }, 
        { "Api.InvalidProtocol", "CWTKA0021E: " +
                "Protocolul ''{0}'' nu este suportat." }, 
        { "Api.InvalidQName", "CWTKA0018E: " +
                "Formatul pentru QName eset nevalid." }, 
        { "Api.LastAdminWorkItem", "CWTKA0015E: " +
                "Ultimul element de lucru administrator nu poate fi \u00A1ters." }, 
        { "Api.MethodNotApplicable", "CWTKA0008E: " +
                "Metoda ''{0}'' nu este aplicabil\u00C3." }, 
        { "Api.NotAuthorized", "CWTKA0012E: " +
                "Nu exist\u00C3 autorizare pentru ac\u00AFiunea gre\u00A1it\u00C3." }, 
        { "Api.ObjectDoesNotExist", "CWTKA0017E: " +
                "Obiectul ''{0}'' nu exist\u00C3." }, 
        { "Api.ParameterNull", "CWTKA0013E: " +
                "Parametrul obligatoriu ''{0}'' nu poate s\u00C3 fie null \u00EEn ''{1}''." }, 
        { "Api.ServiceNotUnique", "CWTKA0006E: " +
                "Serviciului nu este unic." }, 
        { "Api.UnexpectedFailure", "CWTKA0003E: " +
                "Excep\u00AFie nea\u00A1teptat\u00C3 \u00EEn timpul execu\u00AFiei." }, 
        { "Api.WorkItemDoesNotExist", "CWTKA0023E: " +
                "Elementul de lucru nu exist\u00C3." }, 
        { "Api.WrongKind", "CWTKA0009E: " +
                "Felul obiectului este gre\u00A1it." }, 
        { "Api.WrongMessageType", "CWTKA0004E: " +
                "S-a trimis o instan\u00AF\u00C3 de mesaj gre\u00A1it\u00C3 oentru tipul de mesaj ''{0}''." }, 
        { "Api.WrongState", "CWTKA0007E: " +
                "Starea obiectului nu permite ac\u00AFiunea cerut\u00C3." } 
   };
}
