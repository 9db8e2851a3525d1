/*
 * Supplies French-language texts for the migration-validation messages as a Java resource bundle
 * that maps each "Validation.*" key to a message pattern. Through the ListResourceBundle
 * mechanism, ResourceBundle.getBundle can pick this class for a French locale by its "_fr" suffix,
 * and it then calls getContents to build the key lookup. Each text opens with a CWWBX identifier
 * and may hold numbered placeholders such as {0} and {1}. A caller fills those from an argument
 * array by position, so each message's argument order is part of its contract with the code that
 * reports it.
 */
package com.ibm.bpe.validation.migration.resources;

import java.util.ListResourceBundle;

/**
 * Keys not found here are resolved through the parent bundle that ResourceBundle links in when it
 * loads this class. If no bundle in the chain has the key, getString throws
 * MissingResourceException instead of returning null.
 */
public class workflowvalidationmigPIIMessages_fr extends ListResourceBundle {

	  /**
	   * @see java.util.ListResourceBundle#getContents()
	   */
	  public Object[][] getContents() {
	      // Returns the shared static table as it is, without copying it. ListResourceBundle reads
	      // this array when the first lookup happens and copies its pairs into an internal map.
	      // Because of that, lookups do not scan this array in order.
	      return _contents;
	  }

	  /**
	   * Holds key/text pairs, each as a two-element row with the key first. ListResourceBundle
	   * rejects a null key or value with NullPointerException, and if a key appears twice, the
	   * later row replaces the earlier one in its map. Placeholders are positional. For example,
	   * "Validation.MigrationSummaryIsValid" with the arguments {"planA", 2, 0} reads "Plan de
	   * migration 'planA' validé : 2 avertissement(s), 0 information(s).", because a doubled
	   * apostrophe such as ''{0}'' renders as a single quote around the value. The field is
	   * static, so it is initialised when the class is loaded, before getContents can run, even
	   * though it is declared after that method.
	   */
	  private static final Object[][] _contents = {
			  {
			        "Validation.AbstractProcessMustNotExist",
			        "CWWBX0206E: Le processus BPEL ''{1}'' {0} contient l''attribut abstractProcess."
			    },{
			        "Validation.ActivityAdminTaskOnProcessMustNotChanged",
			        "CWWBX0350E: La t\u00E2che manuelle d'administration de l'activit\u00E9 par d\u00E9faut au niveau du processus a \u00E9t\u00E9 ajout\u00E9e ou supprim\u00E9e dans le processus cible."
			    },{
			        "Validation.ActivityCreateInstanceMustNotChanged",
			        "CWWBX0312E: L''attribut createInstance de l''activit\u00E9 ''{0}'' est diff\u00E9rent dans le processus source et dans le processus cible."
			    },{
			        "Validation.ActivityMustNotMove",
			        "CWWBX0340E: L''activit\u00E9 ''{0}'' a \u00E9t\u00E9 d\u00E9plac\u00E9e dans le processus cible."
			    },{
			        "Validation.ActivityNameMustNotChanged",
			        "CWWBX0311E: Le nom d''activit\u00E9 ''{0}'' a \u00E9t\u00E9 remplac\u00E9 par ''{1}'' dans le processus cible."
			    },{
			        "Validation.AddDeltaMustNotExist",
			        "CWWBX0301E: Dans le processus cible, le {0}  ''{1}'' lui-m\u00EAme ou un attribut au sein du {0} ont \u00E9t\u00E9 ajout\u00E9s. Objet ajout\u00E9 : {2}"
			    },{
			        "Validation.AdminTaskITELOnActivityMustNotChanged",
			        "CWWBX0351E: La t\u00E2che manuelle d''administration de l''activit\u00E9 ''{0}'' a \u00E9t\u00E9 chang\u00E9e dans le processus cible."
			    },{
			          "Validation.AdminTaskItelOnProcessMustNotChanged",
			        "CWWBX0348E: La t\u00E2che manuelle d'administration ou la t\u00E2che manuelle d'administration de l'activit\u00E9 par d\u00E9faut au niveau du processus a \u00E9t\u00E9 modifi\u00E9e dans le processus cible."
			    },{
		            "Validation.AdminTaskMustOnProcessNotChanged",
		            "CWWBX0349E: La t\u00E2che manuelle d'administration au niveau du processus a \u00E9t\u00E9 ajout\u00E9e ou supprim\u00E9e dans le processus cible."
			    },{
			          "Validation.AdminTaskOnActivityMustNotChanged",
			        "CWWBX0352E: La t\u00E2che manuelle d''administration de l''activit\u00E9 ''{0}'' a \u00E9t\u00E9 ajout\u00E9e ou supprim\u00E9e dans le processus cible."
			    },{
			        "Validation.AutonomyMustNotChanged",
			         "CWWBX0304E: L'attribut autonomy est diff\u00E9rent dans le processus source et le processus cible."
			    },{
			        "Validation.BPELArtefactVersionIsInvalid",
			        "CWWBX0209E: La version de l''artefact BPEL ''{2}'' du processus BPEL ''{1}'' {0} est ant\u00E9rieure \u00E0 7.0.0, non valide ou non d\u00E9finie."
			    },{
					"Validation.BPELArtefactVersionTargetOlderThenSource",
					"CWWBX0368E: La version de l''artefact BPEL ''{0}'' du processus cible est ant\u00E9rieure \u00E0 la version ''{1}'' dans le processus source."
				},{
			        "Validation.BusinessProcessTypeMustLongRunning",
			        "CWWBX0204E: Le processus BPEL ''{1}'' {0} contient le microflux de mode d''ex\u00E9cution."
			    },{
			        "Validation.CatchMustNotAdded",
			        "CWWBX0323E: Un \u00E9l\u00E9ment catch ou catchAll a \u00E9t\u00E9 ajout\u00E9 au processus cible."
			    },{
			        "Validation.CatchMustNotDeleted",
			        "CWWBX0322E: Un \u00E9l\u00E9ment catch ou catchAll a \u00E9t\u00E9 supprim\u00E9 dans le processus cible."
			    },{
			         "Validation.ChangeDeltaMustNotExist",
			        "CWWBX0303E: Le {0}  ''{1}'' lui-m\u00EAme ou un attribut contenu dans le {0} n''est pas le m\u00EAme dans le processus source et le processus cible.  Valeur source : ''{2}'' ; valeur cible : ''{3}''."
			    },{
			        "Validation.CompensateMustNotExist",
			        "CWWBX0208E: Le processus BPEL ''{1}'' {0} contient l''activit\u00E9 de compensation ''{2}''."
			    },{
			        "Validation.CompensationHandlerMustNotExist",
			        "CWWBX0202E: Le processus BPEL ''{1}'' {0} contient un gestionnaire de compensation dans l''activit\u00E9 d''appel ou de port\u00E9e ''{2}''."
			    },{
			        "Validation.CompensationSphereMustNotExist",
			        "CWWBX0205E: Le processus ''{1}'' {0} contient l''attribut CompensationSphere."
			    },{
			        "Validation.CorrelationSetMustNotAdded",
			        "CWWBX0315E: L''ensemble de corr\u00E9lations ''{0}'' a \u00E9t\u00E9 ajout\u00E9 dans le processus cible. "
			    },{
			        "Validation.CorrelationSetMustNotDeleted",
			        "CWWBX0316E: L''ensemble de corr\u00E9lations ''{0}'' a \u00E9t\u00E9 supprim\u00E9 dans le processus cible. "
			    },{
			        "Validation.CorrelationSetNameMustNotChanged",
			        "CWWBX0314E: Le nom de l''ensemble de corr\u00E9lations ''{0}'' a \u00E9t\u00E9 remplac\u00E9 par ''{1}'' dans le processus cible. "
			    },{
			        "Validation.CorrelationSetPropertiesMustNotChanged",
			        "CWWBX0317E: Les propri\u00E9t\u00E9s de l''ensemble de corr\u00E9lations ''{0}'' ont \u00E9t\u00E9 modifi\u00E9es dans le processus cible. "
			    },{
			        "Validation.CorrelationWsdlMustNotChanged",
			        "CWWBX0372E: Une r\u00E9f\u00E9rence WSDL \u00E0 partir de l''ensemble de corr\u00E9lations ''{0}'' a \u00E9t\u00E9 modifi\u00E9e. "
			    },{
			        "Validation.CorrelationXsdMustNotChanged",
			        "CWWBX0373E: Une r\u00E9f\u00E9rence XSD \u00E0 partir de l''ensemble de corr\u00E9lations ''{0}'' a \u00E9t\u00E9 modifi\u00E9e. "
			    },{
			        "Validation.CounterNameMustNotChanged",
			        "CWWBX0387E: La variable countername ''{0}'' dans l''activit\u00E9 forEach ''{1}'' a \u00E9t\u00E9 modifi\u00E9e sans que soi ID le soit \u00E9galement."
			    },{
			        "Validation.CustomPropertyMustNotChangedOnActivity",
			        "CWWBX0321E: La propri\u00E9t\u00E9 personnalis\u00E9e ''{0}'' pour l''activit\u00E9 ''{1}'' n''est pas la m\u00EAme dans le processus cible et dans le processus source."
			    },{
			        "Validation.CustomPropertyMustNotChangedOnProcess",
			        "CWWBX0313E: La propri\u00E9t\u00E9 personnalis\u00E9e ''{0}'' au niveau processus n''est pas la m\u00EAme dans le processus source et dans le processus cible."
			    },{
			        "Validation.CustomPropertyNameMustNotChangedOnActivity",
			        "CWWBX0330E: Le nom de propri\u00E9t\u00E9 personnalis\u00E9e ''{0}'' de l''activit\u00E9 ''{1}'' a \u00E9t\u00E9 chang\u00E9 dans le processus cible."
			    },{
			        "Validation.CustomPropertyNameMustNotChangedOnProcess",
			        "CWWBX0366E: Le nom de la propri\u00E9t\u00E9 personnalis\u00E9e ''{0}'' au niveau processus a \u00E9t\u00E9 modifi\u00E9 dans le processus cible."
			    },{
			        "Validation.CustomPropertyValueMustNotChangedOnActivity",
			        "CWWBX0331E: La valeur de la propri\u00E9t\u00E9 personnalis\u00E9e ''{0}'' de l''activit\u00E9 ''{1}'' a \u00E9t\u00E9 chang\u00E9e dans le processus cible."
			    },{
			        "Validation.CustomPropertyValueMustNotChangedOnProcess",
			        "CWWBX0367E: La valeur de la propri\u00E9t\u00E9 personnalis\u00E9e ''{0}'' au niveau processus a \u00E9t\u00E9 modifi\u00E9e dans le processus cible."
			    },{
			        "Validation.DeleteDeltaMustNotExist",
			        "CWWBX0302E: Dans le processus cible, le {0}  ''{1}'' lui-m\u00EAme ou un attribut au sein du {0} ont \u00E9t\u00E9 supprim\u00E9s. Objet supprim\u00E9 : {2}"
			    },{
			        "Validation.EHVariableMustNotChanged",
			        "CWWBX0344E: La variable ''{0}'' du gestionnaire d''\u00E9v\u00E9nements a \u00E9t\u00E9 modifi\u00E9e dans le processus cible (nom d''affichage onEvent : ''{1}'')."
			    },{
			        "Validation.EventHandlerCorrelationInitiateMustNotModify",
			        "CWWBX0377E: L''attribut de lancement de la corr\u00E9lation du gestionnaire d''\u00E9v\u00E9nements onEvent ''{0}'' a \u00E9t\u00E9 modifi\u00E9 dans le processus cible (nom de la corr\u00E9lation : ''{1}'')."
			    },{
			        "Validation.EventHandlerCorrelationMustNotModify",
			        "CWWBX0359E: L''\u00E9l\u00E9ment correlation d''un gestionnaire d''\u00E9v\u00E9nements onEvent a \u00E9t\u00E9 modifi\u00E9 dans le processus cible (nom d''affichage onEvent : ''{0}'', nom de la corr\u00E9lation : ''{1}'')."
			    },{
		            "Validation.EventHandlerItelMustNotModify",
		            "CWWBX0353E: La t\u00E2che manuelle r\u00E9f\u00E9renc\u00E9e pour l''activit\u00E9 onEvent ''{0}'' a \u00E9t\u00E9 chang\u00E9e dans le processus cible."
			    },{
		            "Validation.EventHandlerMessageTypeMustNotModify",
		            "CWWBX0358E: L''\u00E9l\u00E9ment messageType d''un gestionnaire d''\u00E9v\u00E9nements onEvent a \u00E9t\u00E9 modifi\u00E9 dans le processus cible (nom d''affichage onEvent : ''{0}''). "
			    },{
			        "Validation.EventHandlerMustAddMoveDelete",
			        "CWWBX0365E: Un gestionnaire d'\u00E9v\u00E9nements a \u00E9t\u00E9 ajout\u00E9 ou supprim\u00E9 dans le processus cible."
			    },{
		            "Validation.EventHandlerOnMessageParameterMustNotModify",
		            "CWWBX0357E: Les param\u00E8tres de sortie d''un gestionnaire d''\u00E9v\u00E9nements onEvent ont \u00E9t\u00E9 modifi\u00E9s dans le processus cible (nom d''affichage onEvent : ''{0}''). "
			    },{
		            "Validation.EventHandlerOperationMustNotModify",
		            "CWWBX0354E: L''op\u00E9ration du gestionnaire d''\u00E9v\u00E9nements onEvent ''{0}'' a \u00E9t\u00E9 modifi\u00E9e dans le processus cible."
			    },{
		            "Validation.EventHandlerPartnerLinkMustNotModify",
		            "CWWBX0362E: Le lien partenaire ''{0}'' d''un gestionnaire d''\u00E9v\u00E9nements est diff\u00E9rent dans le processus source et dans le processus cible (nom d''affichage onEvent : ''{1}'')."
			    },{
		            "Validation.EventHandlerPortTypeMustNotModify",
		            "CWWBX0376E: Le type de port du gestionnaire d''\u00E9v\u00E9nements onEvent ''{0}'' a \u00E9t\u00E9 modifi\u00E9 dans le processus cible."
			    },{
		            "Validation.EventHandlerVariableNameMustNotChanged",
		            "CWWBX0378E: La variable ''{0}'' dans le gestionnaire d''\u00E9v\u00E9nements onEvent ''{1}'' a \u00E9t\u00E9 modifi\u00E9e sans que soit modifi\u00E9 son ID."
			    },{
		            "Validation.EventHandlerWsdlMustNotChanged",
		            "CWWBX0374E: Une r\u00E9f\u00E9rence WSDL \u00E0 partir du gestionnaire d''\u00E9v\u00E9nements onEvent ''{0}'' a \u00E9t\u00E9 modifi\u00E9e. "
			    },{
		            "Validation.EventHandlerXsdMustNotChanged",
		            "CWWBX0375E: Une r\u00E9f\u00E9rence XSD \u00E0 partir du gestionnaire d''\u00E9v\u00E9nements onEvent ''{0}'' a \u00E9t\u00E9 modifi\u00E9e. "
			    },{
			        "Validation.FaultNameMustNotChanged",
			        "CWWBX0320E: Le nom d''erreur ''{0}'' a \u00E9t\u00E9 remplac\u00E9 par ''{1}'' dans le processus cible."
			    },{
			        "Validation.FaultVariableNameMustNotChanged",
			        "CWWBX0395E: La variable d''''erreur ''{0}'' a \u00E9t\u00E9 modifi\u00E9e sans que son ID le soit \u00E9galement (nom d''affichage catch : ''{1}'')."
			    },{
			        "Validation.HumanTaskOnProcessEHMustNotChanged",
			        "CWWBX0370E: La t\u00E2che humaine du gestionnaire d''\u00E9v\u00E9nements onEvent du processus ''{0}'' a \u00E9t\u00E9 ajout\u00E9e ou supprim\u00E9e dans le processus cible."
			    },{
		            "Validation.ITELChangeDeltaMustNotExist",
		            "CWWBX0363E: Une t\u00E2che manuelle r\u00E9f\u00E9renc\u00E9e \u00E0 partir du processus cible dont le type est {0} et le nom est ''{1}'' a \u00E9t\u00E9 chang\u00E9e."
			    },{
		            "Validation.LinkNameMustNotChanged",
		            "CWWBX0339E: Le nom de lien ''{0}'' a \u00E9t\u00E9 remplac\u00E9 par ''{1}'' dans le processus cible."
			    },{
			        "Validation.MigrationExceptionIsNotValid",
			        "CWWBX0003E: Plan de migration ''{0}'' valid\u00E9 avec des erreurs : {1} erreur(s), {2} avertissement(s), {3} information(s) : {4}"
			    },{
			        "Validation.MigrationGenericValidationError",
			        "CWWBX0050E: Erreur de validation du plan de migration : {0}."
			    },{
			        "Validation.MigrationGenericValidationInfo",
			        "CWWBX0052I: Informations de validation du plan de migration : {0}."
			    },{
			        "Validation.MigrationGenericValidationWarning",
			        "CWWBX0051W: Avertissement de validation du plan de migration : {0}."
			    },{
			        "Validation.MigrationPlanErrorReadingFile",
			        "CWWBX0007E: Impossible de lire le fichier. Message d\u00E9taill\u00E9 : ''{0}''."
			    },{
			        "Validation.MigrationPlanInvalid",
			        "CWWBX0006E: La ressource du plan de migration ne peut pas \u00EAtre charg\u00E9e."
			    },{
			        "Validation.MigrationPlanSyntacticalErrorFound",
			        "CWWBX0004E: Une erreur syntaxique a \u00E9t\u00E9 d\u00E9tect\u00E9e (ligne : {0}, colonne : {1}) : {2}"
			    },{
			         "Validation.MigrationPlanSyntacticalWarningFound",
			         "CWWBX0005W: Un avertissement syntaxique a \u00E9t\u00E9 d\u00E9tect\u00E9 (ligne : {0}, colonne : {1}) : {2}"
			    },{
			         "Validation.MigrationSourceComponentNameNotSet",
			         "CWWBX0101E: Le nom de composant du module BPEL source n'est pas d\u00E9fini."
			    },{
			         "Validation.MigrationSourceModuleNameNotSet",
			         "CWWBX0102E: Le nom de module du module BPEL source n'est pas d\u00E9fini."
			    },{
			         "Validation.MigrationSourceValidFromNotSet",
			         "CWWBX0103E: La date de d\u00E9but de validit\u00E9 du module BPEL source n'est pas d\u00E9finie."
			    },{
			         "Validation.MigrationSourceVersionNotValid",
			         "CWWBX0100E: Le module BPEL source n'est pas d\u00E9fini."
			    },{
			         "Validation.MigrationSummaryIsNotValid",
			         "CWWBX0002E: Plan de migration ''{0}'' valid\u00E9 avec des erreurs : {1} erreur(s), {2} avertissement(s), {3} information(s)."
			    },{
			         "Validation.MigrationSummaryIsValid",
			         "CWWBX0001I: Plan de migration ''{0}'' valid\u00E9 : {1} avertissement(s), {2} information(s)."
			    },{
			         "Validation.MigrationTargetComponentNameNotSet",
			         "CWWBX0105E: Le nom de composant du module BPEL cible n'est pas d\u00E9fini."
			    },{
			         "Validation.MigrationTargetModuleNameNotSet",
			         "CWWBX0106E: Le nom du module cible n'est pas d\u00E9fini."
			    },{
			         "Validation.MigrationTargetValidFromNotSet",
			         "CWWBX0107E: La valeur de d\u00E9but de validit\u00E9 pour le module BPEL cible n'est pas d\u00E9finie."
			    },{
			         "Validation.MigrationTargetVersionNotValid",
			         "CWWBX0104E: Le module BPEL cible n'est pas d\u00E9fini."
			    },{
			         "Validation.MoveDeltaMustNotExist",
			         "CWWBX0300E: Dans le processus cible, le {0}  ''{1}'' lui-m\u00EAme ou un attribut au sein du {0} ont \u00E9t\u00E9 d\u00E9plac\u00E9s. Objet d\u00E9plac\u00E9 : {2}"
			    },{
			         "Validation.MyRoleNameMustNotChanged",
			         "CWWBX0324E: Le nom ''{0}'' de Mon r\u00F4le a \u00E9t\u00E9 modifi\u00E9 dans le processus cible (nom du lien partenaire : ''{1}'')."
			    },{
			         "Validation.OnAlarmDurationMustNotModify",
			        "CWWBX0334E: La dur\u00E9e d''un gestionnaire d''\u00E9v\u00E9nements onAlarm est diff\u00E9rente dans le processus source et dans le processus cible (nom d''affichage onAlarm : ''{0}'')."
			    },{
			        "Validation.OnAlarmExpressionLanguageMustNotModify",
			        "CWWBX0379E: Le langage de l''expression de d\u00E9lai d''attente du gestionnaire d''\u00E9v\u00E9nements onEvent ''{0}'' a \u00E9t\u00E9 modifi\u00E9 dans le processus cible."
			    },{
		            "Validation.OnAlarmExpressionMustNotModify",
		            "CWWBX0360E: L''expression du du gestionnaire d''\u00E9v\u00E9nements onEvent ''{0}'' a \u00E9t\u00E9 modifi\u00E9e dans le processus cible."
			    },{
		            "Validation.OnAlarmForMustNotModify",
		            "CWWBX0336E: L''\u00E9l\u00E9ment for-expression du gestionnaire d''\u00E9v\u00E9nements onAlarm est diff\u00E9rent dans le processus source et le processus cible (nom d''affichage onAlarm : ''{0}'')."
			    },{
		            "Validation.OnAlarmMustNotModify",
		            "CWWBX0332E: Le gestionnaire d''\u00E9v\u00E9nements onAlarm est diff\u00E9rent dans le processus source et le processus cible (nom d''affichage onAlarm : ''{0}'')."
			    },{
		            "Validation.OnAlarmMustNotMoved",
		            "CWWBX0380E: Le gestionnaire d''\u00E9v\u00E9nements onAlarm ''{0}'' a \u00E9t\u00E9 d\u00E9plac\u00E9."
			    },{
		            "Validation.OnAlarmRepeatMustNotModify",
		            "CWWBX0361E: L''expression repeat du gestionnaire d''\u00E9v\u00E9nements onAlarm ''{0}'' a \u00E9t\u00E9 modifi\u00E9e dans le processus cible."
			    },{
		            "Validation.OnAlarmUntilMustNotModify",
		            "CWWBX0335E: L''\u00E9l\u00E9ment until-expression du gestionnaire d''\u00E9v\u00E9nements onAlarm est diff\u00E9rent dans le processus source et le processus cible (nom d''affichage onAlarm : ''{0}'')."
			    },{
			        "Validation.OnEventMustNotModify",
			        "CWWBX0333E: Le gestionnaire d''\u00E9v\u00E9nements onEvent est diff\u00E9rent dans le processus source et le processus cible (nom d''affichage onEvent : ''{0}'')."
			    },{
		            "Validation.OnMessageCorrelationInitiateMustNotModify",
		            "CWWBX0392E: L''attribut de lancement de la corr\u00E9lation de l''\u00E9l\u00E9ment onMessage ''{0}'' dans l''activit\u00E9 de s\u00E9lection ''{1}''a \u00E9t\u00E9 modifi\u00E9 dans le processus cible (nom de la corr\u00E9lation : ''{2}'')."
			    },{
		            "Validation.OnMessageCorrelationMustNotChanged",
		            "CWWBX0371E: La corr\u00E9lation ''{0}'' de l''activit\u00E9 de s\u00E9lection onMessage ''{1}'' a \u00E9t\u00E9 modifi\u00E9e dans le processus cible."
			    },{
		            "Validation.OnMessageCorrelationMustNotModify",
		            "CWWBX0393E: La corr\u00E9lation de l''\u00E9l\u00E9ment onMessage ''{0}'' dans l''activit\u00E9 de s\u00E9lection ''{1}''a \u00E9t\u00E9 modifi\u00E9e dans le processus cible (nom de la corr\u00E9lation : ''{2}'')."
			    },{
		            "Validation.OnMessagePartnerLinkMustNotModify",
		            "CWWBX0394E: Le lien partenaire ''{0}'' de l''\u00E9l\u00E9ment onMessage ''{1}'' dans l''activit\u00E9 ''{2}'' de s\u00E9lection a \u00E9t\u00E9 modifi\u00E9 dans le processus cible."
			    },{
		            "Validation.OnMessagePortTypeMustNotModify",
		            "CWWBX0382E: Le type de port de onMessage ''{0}'' dans l''activit\u00E9 de s\u00E9lection ''{1}'' a \u00E9t\u00E9 modifi\u00E9 dans le processus cible."
			    },{
		            "Validation.OnMessageVariableForMustNotModify",
		            "CWWBX0337E: La variable onMessage est diff\u00E9rente dans le processus source et dans le processus cible (nom d''affichage onEvent : ''{0}'')."
			    },{
		            "Validation.OnMessageWsdlMustNotChanged",
		            "CWWBX0381E: Une r\u00E9f\u00E9rence WSDL de l''\u00E9l\u00E9ment onMessage ''{0}'' dans l''activit\u00E9 de s\u00E9lection ''{1}'' a \u00E9t\u00E9 modifi\u00E9e."
			    },{
			        "Validation.PartnerLinkNameMustNotChanged",
			        "CWWBX0327E: Le nom de lien partenaire ''{0}'' a \u00E9t\u00E9 remplac\u00E9 par ''{1}'' dans le processus cible."
			    },{
			        "Validation.PartnerLinkTypeMustNotChanged",
			        "CWWBX0326E: Le type de lien partenaire n''est pas le m\u00EAme dans le processus source et dans le processus cible (nom du lien partenaire : ''{0}'')."
			    },{
			        "Validation.PartnerLinkWsdlMustNotChanged",
			        "CWWBX0369E: Un fichier WSDL r\u00E9f\u00E9renc\u00E9 \u00E0 partir du lien partenaire ''{0}'' a \u00E9t\u00E9 modifi\u00E9. "
			    },{
			        "Validation.PartnerRoleNameMustNotChanged",
			        "CWWBX0325E: Le nom du r\u00F4le partenaire ''{0}'' a \u00E9t\u00E9 modifi\u00E9 dans le processus cible (nom du lien partenaire : ''{1}'')."
			    },{
			        "Validation.PickOnMessageMustNotAddDelete",
			        "CWWBX0356E: L''\u00E9l\u00E9ment ''{1}'' onMessage de l''activit\u00E9 ''{0}'' de s\u00E9lection a \u00E9t\u00E9 supprim\u00E9e ou ajout\u00E9e dans le processus cible."
			    },{
		            "Validation.PickOnMessageOperationMustNotChanged",
		            "CWWBX0355E: L''op\u00E9ration de l''\u00E9l\u00E9ment ''{1}'' onMessage dans l''activit\u00E9 de s\u00E9lection ''{0}'' a \u00E9t\u00E9 modifi\u00E9e dans le processus cible."
			    },{
			        "Validation.ProcessIdDeltaMustEqual",
			        "CWWBX0203E: Les processus BPEL source et cible ''{0}'' sont associ\u00E9s \u00E0 des ID diff\u00E9rents."
			    },{
			         "Validation.ProcessNameMustNotChanged",
			        "CWWBX0318E: Le nom de processus ''{0}'' a \u00E9t\u00E9 remplac\u00E9 par ''{1}'' dans le processus cible."
			    },{
		            "Validation.ProcessTemplateNameMustNotAddedDeleted",
		            "CWWBX0329E: Le nom du mod\u00E8le de processus a \u00E9t\u00E9 ajout\u00E9 ou supprim\u00E9 dans le processus cible (nom de lien partenaire : ''{0}'')."
			    },{
		            "Validation.ProcessTemplateNameMustNotChanged",
		            "CWWBX0328E: Le nom du mod\u00E8le de processus ''{0}'' a \u00E9t\u00E9 modifi\u00E9 en ''{1}'' dans le processus cible (nom du lien partenaire : ''{2}'')."
			    },{
		            "Validation.QueryPropertiesMustNotAddedDeleted",
		            "CWWBX0343E: Les propri\u00E9t\u00E9s de requ\u00EAte de la variable ''{0}'' ont \u00E9t\u00E9 supprim\u00E9es ou ajout\u00E9es dans le processus cible."
			    },{
		            "Validation.QueryPropertiesMustNotChanged",
		            "CWWBX0342E: Les propri\u00E9t\u00E9s de requ\u00EAte de la variable ''{0}'' ne sont pas les m\u00EAmes dans le processus source et dans le processus cible."
			    },{
		            "Validation.ReceiveCorrelationMustNotModify",
		            "CWWBX0396E: La corr\u00E9lation de l''activit\u00E9 de r\u00E9ception ''{0}'' a \u00E9t\u00E9 modifi\u00E9e dans le processus cible."
			    },{
		            "Validation.ReceiveOperationMustNotModify",
		            "CWWBX0385E: L''op\u00E9ration de l''activit\u00E9 de r\u00E9ception ''{0}'' a \u00E9t\u00E9 modifi\u00E9e dans le processus cible."
			    },{
		            "Validation.ReceivePartnerLinkMustNotModify",
		            "CWWBX0386E: Le lien partenaire ''{0}'' de l''activit\u00E9 de r\u00E9ception ''{1}'' a \u00E9t\u00E9 modifi\u00E9 dans le processus cible."
			    },{
		            "Validation.ReceivePickMustNotDeleted",
		            "CWWBX0345E: L''activit\u00E9 de s\u00E9lection ou de r\u00E9ception ''{0}'' a \u00E9t\u00E9 supprim\u00E9e dans le processus cible."
			    },{
		            "Validation.ReceivePortTypeMustNotModify",
		            "CWWBX0384E: Le type de port de l''activit\u00E9 de r\u00E9ception ''{0}'' a \u00E9t\u00E9 modifi\u00E9 dans le processus cible."
			    },{
		            "Validation.ReceiveWsdlMustNotChanged",
		            "CWWBX0383E: Une r\u00E9f\u00E9rence WSDL \u00E0 partir de l''activit\u00E9 ''{0}'' de r\u00E9ception a \u00E9t\u00E9 modifi\u00E9e. "
			    },{
			         "Validation.SchemaLocationIsIncorrect",
			         "CWWBX0113E: La valeur de l'attribut schemaLocation est incorrecte."
			    },{
			        "Validation.SchemaLocationNotSet",
			        "CWWBX0112E: L'attribut schemaLocation n'est pas d\u00E9fini."
			    },{
			         "Validation.SourceAndTargetComponentNameNotMatch",
			         "CWWBX0110E: Le nom de composant du module source n'est pas identique \u00E0 celui du module cible."
			    },{
			         "Validation.SourceBpelInvalid",
			         "CWWBX0108E: La ressource BPEL source ne peut pas \u00EAtre charg\u00E9e."
			    },{
			         "Validation.TargetBpelInvalid",
			         "CWWBX0109E: La ressource BPEL cible ne peut pas \u00EAtre charg\u00E9e."
			    },{
			         "Validation.TargetNameSpaceMustNotChanged",
			         "CWWBX0319E: L''espace de nom cible ''{0}'' a \u00E9t\u00E9 remplac\u00E9 par ''{1}'' dans le processus cible."
			    },{
			        "Validation.TaskOnActivityMustNotAddedDeleted",
			        "CWWBX0347E: La t\u00E2che ''{0}'' de l''activit\u00E9 ''{1}'' a \u00E9t\u00E9 supprim\u00E9e ou ajout\u00E9e dans le processus cible."
			    },{
			         "Validation.UndoMustNotExist",
			         "CWWBX0201E: Le processus BPEL ''{1}'' {0} contient une action d''annulation dans l''activit\u00E9 d''appel ''{2}''."
			    },{
			         "Validation.ValidFromDoesNotExist",
			         "CWWBX0200E: La valeur de d\u00E9but de validit\u00E9 n''est pas d\u00E9finie dans le processus BPEL ''{1}'' {0}."
			    },{
			         "Validation.ValidFromDoesNotMatch",
			         "CWWBX0207E: La valeur de d\u00E9but de validit\u00E9 {0} indiqu\u00E9e dans le plan de migration ne correspond pas \u00E0 la valeur de d\u00E9but de validit\u00E9 indiqu\u00E9e dans le processus BPEL ''{1}'' {0}."
			    },{
		            "Validation.ValidFromFromSourceIsNewer",
		            "CWWBX0111E: La valeur de d\u00E9but de validit\u00E9 du module source ne peut pas \u00EAtre post\u00E9rieure \u00E0 la valeur de d\u00E9but de validit\u00E9 du module cible."
			    },{
		            "Validation.VariableElementMustNotChanged",
		             "CWWBX0307E: L''\u00E9l\u00E9ment de la variable ''{0}'' n''est pas le m\u00EAme dans le processus source et dans le processus cible."
			    },{
		            "Validation.VariableInitializationMustNotChanged",
		            "CWWBX0346E: L''initialisation de la variable ''{0}'' a \u00E9t\u00E9 modifi\u00E9e dans le processus cible."
			    },{
		            "Validation.VariableMessageTypeMustNotChanged",
		             "CWWBX0305E: Le type de message de la variable ''{0}'' n''est pas le m\u00EAme dans le processus source et dans le processus cible."
			    },{
		            "Validation.VariableMustNotMoved",
		            "CWWBX0310E: La variable ''{0}'' a \u00E9t\u00E9 d\u00E9plac\u00E9e dans le processus cible."
			    },{
		            "Validation.VariableMustNotRemoved",
		             "CWWBX0308E: La variable ''{0}'' a \u00E9t\u00E9 supprim\u00E9e dans le processus cible."
			    },{
			        "Validation.VariableNameMustNotChanged",
			        "CWWBX0309E: Le nom de la variable ''{0}'' a \u00E9t\u00E9 remplac\u00E9 par ''{1}'' dans le processus cible."
			    },{
		            "Validation.VariableTypeMustNotChanged",
		            "CWWBX0306E: Le type de la variable ''{0}'' n''est pas le m\u00EAme dans le processus source et dans le processus cible."
			    },{
		            "Validation.VariableWsdlMustNotChanged",
		            "CWWBX0389E: Une r\u00E9f\u00E9rence WSDL \u00E0 partir de la variable ''{0}'' a \u00E9t\u00E9 modifi\u00E9e. "
			    },{
		            "Validation.VariableXsdMustNotChanged",
		            "CWWBX0388E: Une r\u00E9f\u00E9rence XSD \u00E0 partir de la variable ''{0}'' a \u00E9t\u00E9 modifi\u00E9e. "
			    },{
		            "Validation.WSDLChangeDeltaMustNotExist",
		            "CWWBX0391E: Une r\u00E9f\u00E9rence WSDL \u00E0 partir du processus cible dans l''\u00E9l\u00E9ment ''{1}'' de {0} a \u00E9t\u00E9 modifi\u00E9e."
			    },{
		            "Validation.WpcIdDeltaMustNotBeReused",
		            "CWWBX0341E: Un m\u00EAme ID a \u00E9t\u00E9 utilis\u00E9 pour diff\u00E9rents objets dans le processus source et dans le processus cible."
			    },
			    {
		            "Validation.XSDChangeDeltaMustNotExist",
		            "CWWBX0390E: Une r\u00E9f\u00E9rence XSD \u00E0 partir du processus cible dans l''\u00E9l\u00E9ment ''{1}'' de {0} a \u00E9t\u00E9 modifi\u00E9e."
			    }
	  };
}
