/*
 * Supplies French message texts for BPEL process and process-component validation, as a
 * ListResourceBundle that maps each "Validation.*" key to a message pattern. The class holds no
 * logic of its own. One static two-dimensional array holds every key and text pair. The inherited
 * ResourceBundle machinery reads that array through getContents, builds its own lookup table, and
 * answers getString and getObject calls from it. Callers look up a key and fill the placeholders
 * {0}, {1} and so on with the names of the activities, variables or elements concerned.
 */
package com.ibm.bpe.validation.catalog;

import java.util.ListResourceBundle;

/**
 * The _fr suffix follows the ResourceBundle naming convention, so ResourceBundle.getBundle picks
 * this class for French locales. A key missing here is then looked up in whatever parent bundle
 * getBundle has linked in. The class must stay public with a public no-argument constructor, which
 * it gets by default, because getBundle creates it by reflection.
 */
public class WSTMessages_fr extends ListResourceBundle {
	
	/**
	 * ListResourceBundle calls this when it first needs a lookup and copies the pairs into its own
	 * table, so edits must be made to the array and not at run time. Each row must be a
	 * two-element array whose first element is a String key and whose second is the value. A null
	 * key or value makes that loading step fail.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy. A caller that writes into it
		// changes the data every instance sees, although a bundle that has already built its
		// lookup table keeps the values it read.
		return resources;
	}
	
	private static final Object[][] resources = new Object[][] {
			{
				"Validation.BPEL2AbstractProcess"
				, "CWWBW3058E: Les processus abstraits ne sont pas pris en charge."
			}
		,	{
				"Validation.BPEL2ActivityAdminTaskNameNotSet"
				, "CWWBW0207E: L''attribut name doit \u00EAtre d\u00E9fini (activit\u00E9 ''{0}'', \u00E9l\u00E9ment adminTask)."
			}
		,	{
				"Validation.BPEL2ActivityAdminTaskNotAnATask"
				, "CWWBW3176E: La t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{0}'' n''est pas une t\u00E2che d''administration (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2ActivityAndTaskOperationNotEqual"
				, "CWWBW3175E: L''attribut operation indiqu\u00E9 dans l''activit\u00E9 ''{0}'' doit \u00EAtre identique \u00E0 celui sp\u00E9cifi\u00E9 dans la t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{1}''."
			}
		,	{
				"Validation.BPEL2ActivityAndTaskPortTypeNotEqual"
				, "CWWBW3174E: L''\u00E9l\u00E9ment portType indiqu\u00E9 dans l''activit\u00E9 ''{0}'' doit \u00EAtre identique \u00E0 celui sp\u00E9cifi\u00E9 dans la t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{1}''."
			}
		,	{
				"Validation.BPEL2ActivityCatchFaultMessageTypeAndFaultType"
				, "CWWBW3103E: Pour l''\u00E9l\u00E9ment catch, le type de message d''erreur et le type d''erreur ne peuvent pas \u00EAtre d\u00E9finis tous les deux "
				+ "(gestionnaire d''erreurs de l''activit\u00E9 ''{0}'', "
				+ "\u00E9l\u00E9ment catch {1}, "
				+ "type de message d''erreur ''{2}'', "
				+ "faultType ''{3}'')."
			}
		,	{
				"Validation.BPEL2ActivityCatchFaultMessageTypeNotSet"
				, "CWWBW3102E: Si l''\u00E9l\u00E9ment catch dispose d''une variable d''erreur d\u00E9finie, il doit \u00E9galement disposer d''une sp\u00E9cification de type d\u00E9finie "
				+ "(gestionnaire d''erreurs de l''activit\u00E9 ''{0}'', "
				+ "\u00E9l\u00E9ment catch {1}, "
				+ "variable d''erreur ''{2}'')."
			}
		,	{
				"Validation.BPEL2ActivityCatchFaultVariableNotSet"
				, "CWWBW3104E: Si l''\u00E9l\u00E9ment catch dispose d''un type de message d''erreur d\u00E9fini, il doit \u00E9galement disposer d''une variable d''erreur d\u00E9finie "
				+ "(gestionnaire d''erreurs de l''activit\u00E9 ''{0}'', "
				+ "\u00E9l\u00E9ment catch {1}, "
				+ "type de message d''erreur ''{2}'')."
			}
		,	{
				"Validation.BPEL2ActivityCatchFaultVariableNotSetFT"
				, "CWWBW3105E: Si l''\u00E9l\u00E9ment catch dispose d''un type d''erreur d\u00E9fini, il doit \u00E9galement disposer d''une variable d''erreur d\u00E9finie "
				+ "(gestionnaire d''erreurs de l''activit\u00E9 ''{0}'', "
				+ "\u00E9l\u00E9ment catch {1}, "
				+ "type de message d''erreur ''{2}'')."
			}
		,	{
				"Validation.BPEL2ActivityDuplicateCustomPropertyName"
				, "CWWBW3194E: Le nom de la propri\u00E9t\u00E9 personnalis\u00E9e ''{0}'' est d\u00E9j\u00E0 utilis\u00E9. Ce nom ne peut \u00EAtre utilis\u00E9 qu''une seule fois (activit\u00E9 {1})."
			}
		,	{
				"Validation.BPEL2ActivityEmptyExpiration"
				, "CWWBW3179E: L''\u00E9l\u00E9ment expiration doit sp\u00E9cifier au moins une expression for, until ou timeout (activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2ActivityExpirationSyntInvalidXPath"
				, "CWWBW3200E: La syntaxe XPath ''for-'' ou ''until-expiration-expression'' est incorrecte : {0} (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2ActivityFoundInCycle"
				, "CWWBW3614E: L''activit\u00E9 ''{0}'' ne peut pas faire partie d''un cycle."
			}
		,	{
				"Validation.BPEL2ActivityInOutputElVariableNotFound"
				, "CWWBW3170E: La variable ''{0}'' n''est pas d\u00E9finie (\u00E9l\u00E9ment d''entr\u00E9e ou de sortie de l''activit\u00E9 ''{1}'', param\u00E8tre {2})."
			}
		,	{
				"Validation.BPEL2ActivityInvalidJoinCondExpression"
				, "CWWBW3184E: L''expression de condition d''association est incorrecte (activit\u00E9 ''{0}'', langage d''expression ''{1}'')."
			}
		,	{
				"Validation.BPEL2ActivityInvalidTranCondExpression"
				, "CWWBW3183E: L''expression de condition de transition est incorrecte (activit\u00E9 ''{0}'', \u00E9l\u00E9ment source {1}, lien  ''{2}'', langage d''expression ''{3}'')."
			}
		,	{
				"Validation.BPEL2ActivityJoinCondExprSyntInvalidXPath"
				, "CWWBW3198E: La condition join XPath n''est pas valide : {0} (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2ActivityNeedNoInputElement"
				, "CWWBW3165W: L''\u00E9l\u00E9ment d''entr\u00E9e n''est pas n\u00E9cessaire (activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2ActivityNeedNoOutputElement"
				, "CWWBW3166W: L''\u00E9l\u00E9ment de sortie n''est pas n\u00E9cessaire (activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2ActivityNeedNoVariable"
				, "CWWBW3164W: L''attribut de variable ''{0}'' n''est pas n\u00E9cessaire (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2ActivityOperationNotNull"
				, "CWWBW3163E: L''activit\u00E9 ''{0}'' n''indique pas la valeur ''null'' pour l''attribut operation (operation utilis\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2ActivityOperationNotSet"
				, "CWWBW0204E: L''attribut operation doit \u00EAtre d\u00E9fini (activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2ActivityPartnerLinkNotNull"
				, "CWWBW3161E: L''activit\u00E9 ''{0}'' n''indique pas la valeur ''null'' pour l''\u00E9l\u00E9ment partner (partner utilis\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2ActivityPartnerLinkNotSet"
				, "CWWBW0203E: L''attribut partner doit \u00EAtre d\u00E9fini (activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2ActivityPortTypeNotNull"
				, "CWWBW3162E: L''activit\u00E9 ''{0}'' n''indique pas la valeur ''wpc:null'' pour l''\u00E9l\u00E9ment portType (portType utilis\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2ActivityPropertyAliasQueryEmpty"
				, "CWWBW3201W: La requ\u00EAte ''correlation set property propertyAlias'' ne doit pas \u00EAtre vide (activit\u00E9 ''{0}'', ensemble de corr\u00E9lations ''{1}'', propertyAlias de la propri\u00E9t\u00E9 ''{2}'' et messageType ''{3}'')."
			}
		,	{
				"Validation.BPEL2ActivityPropertyAliasQuerySyntInvalidXPath"
				, "CWWBW3199E: La requ\u00EAte ''correlation set property propertyAlias'' XPath n''est pas valide : {0} "
				+ "(activit\u00E9 ''{1}'', "
				+ "ensemble de corr\u00E9lations ''{2}'', "
				+ "propertyAlias de la propri\u00E9t\u00E9 ''{3}'' et messageType ''{4}'')."
			}
		,	{
				"Validation.BPEL2ActivityTaskNameNotSet"
				, "CWWBW0208E: L''attribut name doit \u00EAtre d\u00E9fini (activit\u00E9 ''{0}'', \u00E9l\u00E9ment task)."
			}
		,	{
				"Validation.BPEL2ActivityTranCondExprSyntInvalidXPath"
				, "CWWBW3197E: La condition de transition XPath n''est pas valide : {0} "
				+ "(activit\u00E9 ''{1}'', "
				+ "\u00E9l\u00E9ment source {2}, "
				+ "lien ''{3}'')."
			}
		,	{
				"Validation.BPEL2ActivityWithCIAfterBasicActivity"
				, "CWWBW3156E: Etant donn\u00E9 que l''activit\u00E9 de r\u00E9ception de choix ou l''activit\u00E9 de r\u00E9ception ''{0}'' cr\u00E9e une instance de processus, "
				+ "elle ne peut pas \u00EAtre plac\u00E9e apr\u00E8s la(les) activit\u00E9(s) ''{1}''."
			}
		,	{
				"Validation.BPEL2ActivityWithCIContainedInForEach"
				, "CWWBW3195E: L''activit\u00E9 forEach ''{1}'' ne doit pas contenir l''activit\u00E9 de r\u00E9ception de choix ou de r\u00E9ception ''{0}'' qui peut "
				+ "cr\u00E9er une instance de processus."
			}
		,	{
				"Validation.BPEL2ActivityWithCIContainedInWhile"
				, "CWWBW3158W: L''activit\u00E9 en boucle while ''{1}'' contient l''activit\u00E9 de r\u00E9ception de choix ou de r\u00E9ception ''{0}'' qui cr\u00E9e une instance de processus. "
				+ "Si la condition de l''activit\u00E9 en boucle while est associ\u00E9e \u00E0 la valeur false lors de sa premi\u00E8re \u00E9valuation, le processus ne s''ex\u00E9cute pas correctement."
			}
		,	{
				"Validation.BPEL2ActivityWithCINotReachable"
				, "CWWBW3159E: L''activit\u00E9 de r\u00E9ception de choix ou de r\u00E9ception ''{0}'' qui cr\u00E9e une instance de processus ne peut pas \u00EAtre contenue dans un \u00E9l\u00E9ment catch, catch all, receive, onEvent, timeout, compensation handler, case, ou otherwise."
			}
		,	{
				"Validation.BPEL2ActivityWithCIisTarget"
				, "CWWBW3157E: L''activit\u00E9 ''{0}'' est la cible du ou des liens ''{1}'', mais elle peut cr\u00E9er une instance de processus ou elle contient des activit\u00E9s pouvant le faire."
			}
		,	{
				"Validation.BPEL2ActivityWithExpiration"
				, "CWWBW3127W: L''\u00E9l\u00E9ment expiration est d\u00E9fini pour l''activit\u00E9 ''{0}''. D\u00E9finissez un gestionnaire d''erreurs timeout appropri\u00E9."
			}
		,	{
				"Validation.BPEL2ActivityWrongExprLang"
				, "CWWBW3180E: Le langage d''expression ''{0}'' de l''\u00E9l\u00E9ment expiration n''est pas pris en charge. "
				+ "Les langages possibles sont : ''{1}'' "
				+ "(activit\u00E9 ''{2}'')."
			}
		,	{
				"Validation.BPEL2ActivityWrongJoinCondExprLang"
				, "CWWBW3182E: Le langage d''expression ''{0}'' de la condition d''association n''est pas pris en charge. "
				+ "Les langages possibles sont : ''{1}'' (activit\u00E9 ''{2}'')."
			}
		,	{
				"Validation.BPEL2ActivityWrongTranCondExprLang"
				, "CWWBW3181E: Le langage d''expression ''{0}'' de la condition de transition n''est pas pris en charge. "
				+ "Les langages possible sont : ''{1}'' "
				+ "(activit\u00E9 ''{2}'', "
				+ "\u00E9l\u00E9ment source {3}, "
				+ "lien ''{4}'')."
			}
		,	{
				"Validation.BPEL2AdminTaskExpiationScriptUndoOnlyInInvoke"
				, "CWWBW3111E: Les \u00E9l\u00E9ments adminTask, expiration, script et undo ne peuvent pas \u00EAtre utilis\u00E9s dans l''activit\u00E9 ''{0}''. "
				+ "Ces \u00E9l\u00E9ments sont autoris\u00E9s uniquement dans les activit\u00E9s d''appel."
			}
		,	{
				"Validation.BPEL2AnnotationOnlyInScope"
				, "CWWBW3114E: L''\u00E9l\u00E9ment annotation ne peut pas \u00EAtre utilis\u00E9 dans l''activit\u00E9 ''{0}''. "
				+ "Cet \u00E9l\u00E9ment est autoris\u00E9 seulement dans les activit\u00E9s de port\u00E9e."
			}
		,	{
				"Validation.BPEL2AssignCopyNoFrom"
				, "CWWBW0301E: L''\u00E9l\u00E9ment copy doit contenir un \u00E9l\u00E9ment source "
				+ "(activit\u00E9 d''attribution ''{0}'', "
				+ "\u00E9l\u00E9ment copy {1})."
			}
		,	{
				"Validation.BPEL2AssignCopyNoTo"
				, "CWWBW0302E: L''\u00E9l\u00E9ment copy doit contenir un \u00E9l\u00E9ment cible "
				+ "(activit\u00E9 d''attribution ''{0}'', "
				+ "\u00E9l\u00E9ment copy {1})."
			}
		,	{
				"Validation.BPEL2AssignExprLangNotSupported"
				, "CWWBW3331E: Le langage d''expression ''{0}'' de l''\u00E9l\u00E9ment expression n''est pas pris en charge. "
				+ "Les langages possibles sont : ''{1}'' "
				+ "(activit\u00E9 d''attribution ''{2}'', "
				+ "\u00E9l\u00E9ment copy {3})."
			}
		,	{
				"Validation.BPEL2AssignFromETVariableToMT"
				, "CWWBW3319E: L''\u00E9l\u00E9ment from-variable de type \u00E9l\u00E9ment ''{0}'' ne peut pas \u00EAtre attribu\u00E9 \u00E0 l''\u00E9l\u00E9ment to-variable "
				+ "de type messageType ''{1}'' (activit\u00E9 d''attribution ''{2}'', "
				+ "\u00E9l\u00E9ment copy {3}, "
				+ "from element ''{4}'', "
				+ "to messageType ''{5}'')."
			}
		,	{
				"Validation.BPEL2AssignFromExprSyntInvalidXPath"
				, "CWWBW3352E: L''\u00E9l\u00E9ment from-expression n''est pas valide : {0} (activit\u00E9 d''attribution ''{1}'', \u00E9l\u00E9ment copy {2})."
			}
		,	{
				"Validation.BPEL2AssignFromMTVariableToOther"
				, "CWWBW3317E: L''\u00E9l\u00E9ment from-variable de type message ''{0}'' ne peut pas \u00EAtre attribu\u00E9 \u00E0 l''\u00E9l\u00E9ment to-variable "
				+ "de type \u00E9l\u00E9ment ou type ''{1}'' (activit\u00E9 d''attribution ''{2}'', "
				+ "\u00E9l\u00E9ment copy {3}, "
				+ "from messageType ''{4}'', "
				+ "to type/element ''{5}'')."
			}
		,	{
				"Validation.BPEL2AssignFromPartNotFound"
				, "CWWBW3304E: L''\u00E9l\u00E9ment from-part ''{0}'' est introuvable "
				+ "(activit\u00E9 d''attribution ''{1}'', \u00E9l\u00E9ment copy {2}, "
				+ "variable ''{3}'')."
			}
		,	{
				"Validation.BPEL2AssignFromPartnerLinkNoMyRole"
				, "CWWBW3314E: L''\u00E9l\u00E9ment from-partner ''{0}'' ne d\u00E9finit pas le r\u00F4le myRole "
				+ "(activit\u00E9 d''attribution ''{1}'', \u00E9l\u00E9ment copy {2})."
			}
		,	{
				"Validation.BPEL2AssignFromPartnerLinkNoPartnerRole"
				, "CWWBW3315E: L''\u00E9l\u00E9ment from-partner ''{0}'' ne d\u00E9finit pas le r\u00F4le partnerRole "
				+ "(activit\u00E9 d''attribution ''{1}'', \u00E9l\u00E9ment copy {2})."
			}
		,	{
				"Validation.BPEL2AssignFromPartnerLinkNotFound"
				, "CWWBW3305E: L''\u00E9l\u00E9ment from-partner ''{0}'' est introuvable "
				+ "(activit\u00E9 d''attribution ''{1}'', \u00E9l\u00E9ment copy {2})."
			}
		,	{
				"Validation.BPEL2AssignFromPropertyAliasQueryEmpty"
				, "CWWBW3353W: La requ\u00EAte ''from property propertyAlias'' ne doit pas \u00EAtre vide (activit\u00E9 d''attribution ''{0}'', \u00E9l\u00E9ment copy ''{1}'', propertyAlias de la propri\u00E9t\u00E9 ''{2}'' et messageType ''{3}'')."
			}
		,	{
				"Validation.BPEL2AssignFromPropertyAliasQuerySyntInvalidXPath"
				, "CWWBW3350E: La requ\u00EAte from-query de propertyAlias n''est pas valide : {0} "
				+ "(activit\u00E9 d''attribution ''{1}'', "
				+ "\u00E9l\u00E9ment copy {2}, "
				+ "propertyAlias pour la propri\u00E9t\u00E9 ''{3}'' et messageType ''{4}'')."
			}
		,	{
				"Validation.BPEL2AssignFromQuLangNotSupported"
				, "CWWBW3329E: Le langage de requ\u00EAte ''{0}'' n''est pas pris en charge. "
				+ "Les langages possibles sont : ''{1}'' "
				+ "(activit\u00E9 d''attribution ''{2}'', "
				+ "\u00E9l\u00E9ment copy {3}, "
				+ "\u00E9l\u00E9ment from-specification)."
			}
		,	{
				"Validation.BPEL2AssignFromQuerySyntInvalidXPath"
				, "CWWBW3348E: L''\u00E9l\u00E9ment from-query n''est pas valide : ''{0}'' "
				+ "(activit\u00E9 d''attribution ''{1}'', "
				+ "\u00E9l\u00E9ment copy {2})."
			}
		,	{
				"Validation.BPEL2AssignFromTTVariableToMT"
				, "CWWBW3318E: L''\u00E9l\u00E9ment from-variable de type type ''{0}'' ne peut pas \u00EAtre attribu\u00E9 \u00E0 l''\u00E9l\u00E9ment to-variable "
				+ "de type message ''{1}'' (activit\u00E9 d''attribution ''{2}'', "
				+ "\u00E9l\u00E9ment copy {3}, "
				+ "from type ''{4}'', "
				+ "to messageType ''{5}'')."
			}
		,	{
				"Validation.BPEL2AssignFromVariableNotFound"
				, "CWWBW3303E: L''\u00E9l\u00E9ment from-variable ''{0}'' n''est pas d\u00E9fini "
				+ "(activit\u00E9 d''attribution ''{1}'', \u00E9l\u00E9ment copy {2})."
			}
		,	{
				"Validation.BPEL2AssignMTVarToXSDTypedPart"
				, "CWWBW3341E: L''\u00E9l\u00E9ment from-variable de type message ''{0}'' ne "
				+ "peut \u00EAtre attribu\u00E9 \u00E0 la partie de type XSD ''{1}'' "
				+ "(activit\u00E9 d''attribution ''{2}'', \u00E9l\u00E9ment copy {3})."
			}
		,	{
				"Validation.BPEL2AssignMessageTypeNotEqual"
				, "CWWBW3310E: Les \u00E9l\u00E9ments messageType de from-variable ''{0}'' "
				+ "et de to-variable ''{1}'' doivent \u00EAtre identiques "
				+ "(activit\u00E9 d''attribution ''{2}'', \u00E9l\u00E9ment copy {3}, "
				+ "from messageType ''{4}'', "
				+ "to messageType ''{5}'')."
			}
		,	{
				"Validation.BPEL2AssignMultiplePropertyAliasFound"
				, "CWWBW3337E: Plusieurs d\u00E9finitions propertyAlias ont \u00E9t\u00E9 trouv\u00E9es pour la propri\u00E9t\u00E9 ''{0}'' "
				+ "et l''\u00E9l\u00E9ment messageType ''{1}'' "
				+ "(activit\u00E9 d''attribution ''{2}'', \u00E9l\u00E9ment copy {3})."
			}
		,	{
				"Validation.BPEL2AssignNoCopy"
				, "CWWBW0300E: L''activit\u00E9 d''attribution doit contenir un \u00E9l\u00E9ment copy (activit\u00E9 d''attribution ''{0}'')."
			}
		,	{
				"Validation.BPEL2AssignPartNotXMLSchemaSimpleType"
				, "CWWBW3327E: La partie ''{0}'' indiqu\u00E9e dans la d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{1}'' "
				+ "et l''\u00E9l\u00E9ment messageType ''{2}'' doit r\u00E9f\u00E9rencer un type simple de sch\u00E9ma XML valide "
				+ "(activit\u00E9 d''affectation ''{3}'', "
				+ "\u00E9l\u00E9ment de copie ''{4}'')."
			}
		,	{
				"Validation.BPEL2AssignPartToPartNotEqual"
				, "CWWBW3347E: Les types XSD de from-part ''{0}'' et de to-part ''{1}'' doivent \u00EAtre identiques "
				+ "(activit\u00E9 d''attribution ''{2}'', "
				+ "\u00E9l\u00E9ment copy {3}, "
				+ "from XSD-type ''{4}'', "
				+ "to XSD-type ''{5}'')."
			}
		,	{
				"Validation.BPEL2AssignPartToVariableNotEqual"
				, "CWWBW3345E: Les types XSD de from-part ''{0}'' et to-variable ''{1}'' doivent \u00EAtre identiques "
				+ "(activit\u00E9 d''attribution ''{2}'', "
				+ "\u00E9l\u00E9ment copy {3}, "
				+ "from XSD-type ''{4}'', "
				+ "to XSD-type ''{5}'')."
			}
		,	{
				"Validation.BPEL2AssignPartTypeMismatch"
				, "CWWBW3328E: Le type de la partie ''{0}'' de l''\u00E9l\u00E9ment messageType ''{1}'' "
				+ "et le type de la propri\u00E9t\u00E9 ''{2}'' "
				+ "doivent \u00EAtre du m\u00EAme type de sch\u00E9ma XML "
				+ "(activit\u00E9 d''attribution ''{3}'', "
				+ "copie d''\u00E9l\u00E9ment {4})."
			}
		,	{
				"Validation.BPEL2AssignPartTypeNotEqual"
				, "CWWBW3313E: Les types des \u00E9l\u00E9ments from-part ''{0}'' et to-part ''{1}'' "
				+ "doivent \u00EAtre identiques (activit\u00E9 d''attribution ''{2}'', \u00E9l\u00E9ment copy {3})."
			}
		,	{
				"Validation.BPEL2AssignPropertyAliasNotFound"
				, "CWWBW3334E: La d\u00E9finition propertyAlias correspondante est n\u00E9cessaire pour la propri\u00E9t\u00E9 ''{0}'' "
				+ "et l''\u00E9l\u00E9ment messageType ''{1}'' "
				+ "(activit\u00E9 d''attribution ''{2}'', \u00E9l\u00E9ment copy {3})."
			}
		,	{
				"Validation.BPEL2AssignPropertyAliasPartNotFound"
				, "CWWBW3336E: La partie ''{0}'' r\u00E9f\u00E9renc\u00E9e dans l''\u00E9l\u00E9ment propertyAlias pour la propri\u00E9t\u00E9 ''{1}'' "
				+ "et l''\u00E9l\u00E9ment messageType ''{2}'' est introuvable "
				+ "(activit\u00E9 d''attribution ''{3}'', \u00E9l\u00E9ment copy {4})."
			}
		,	{
				"Validation.BPEL2AssignPropertyAliasPartNotSet"
				, "CWWBW3335E: La partie doit \u00EAtre d\u00E9finie dans l''\u00E9l\u00E9ment propertyAlias pour la propri\u00E9t\u00E9 ''{0}'' "
				+ "et l''\u00E9l\u00E9ment messageType ''{1}'' "
				+ "(activit\u00E9 d''attribution ''{2}'', \u00E9l\u00E9ment copy {3})."
			}
		,	{
				"Validation.BPEL2AssignPropertyAliasQLangNA"
				, "CWWBW3326E: Le langage de requ\u00EAte ''{0}'' utilis\u00E9 dans l''\u00E9l\u00E9ment propertyAlias n''est pas pris en charge. "
				+ "Il doit s''agir de l''un des ''{1}'' (activit\u00E9 d''attribution"
				+ "''{2}'', copie d''\u00E9l\u00E9ment {3}, propertyAlias de la propri\u00E9t\u00E9 "
				+ "''{4}'' et messageType ''{5}'')."
			}
		,	{
				"Validation.BPEL2AssignPropertyNotFound"
				, "CWWBW3333E: La propri\u00E9t\u00E9 ''{0}'' est introuvable (activit\u00E9 d''attribution ''{1}'', "
				+ "\u00E9l\u00E9ment copy {2})."
			}
		,	{
				"Validation.BPEL2AssignRefElementInPartNotFound"
				, "CWWBW3339E: La d\u00E9claration d''\u00E9l\u00E9ment XSD ''{0}'' est introuvable "
				+ "(activit\u00E9 d''attribution ''{1}'', "
				+ "\u00E9l\u00E9ment copy {2}, "
				+ "variable ''{3}'', "
				+ "partie ''{4}'')."
			}
		,	{
				"Validation.BPEL2AssignRefTypeInElementNotFound"
				, "CWWBW3342E: La d\u00E9finition de type XSD ''{0}'' est introuvable "
				+ "(activit\u00E9 d''attribution ''{1}'', "
				+ "\u00E9l\u00E9ment copy {2}, "
				+ "variable ''{3}'', "
				+ "\u00E9l\u00E9ment r\u00E9f\u00E9ren\u00E7ant le type non trouv\u00E9 ''{4}'')."
			}
		,	{
				"Validation.BPEL2AssignRefTypeInPartNotFound"
				, "CWWBW3338E: La d\u00E9finition de type XSD ''{0}'' est introuvable "
				+ "(activit\u00E9 d''attribution ''{1}'', "
				+ "\u00E9l\u00E9ment copy {2}, "
				+ "variable ''{3}'', "
				+ "partie ''{4}'')."
			}
		,	{
				"Validation.BPEL2AssignRefTypeNotFound"
				, "CWWBW3324E: La d\u00E9finition de type XSD ''{0}'' est introuvable "
				+ "(activit\u00E9 d''attribution ''{1}'', "
				+ "\u00E9l\u00E9ment copy {2}, "
				+ "type de base ''{3}'', "
				+ "type r\u00E9f\u00E9ren\u00E7ant le type non trouv\u00E9 ''{4}'')."
			}
		,	{
				"Validation.BPEL2AssignRefTypeNotValid"
				, "CWWBW3325E: La d\u00E9finition de type XSD ''{0}'' est incorrecte "
				+ "(activit\u00E9 d''attribution ''{1}'',  \u00E9l\u00E9ment copy {2})."
			}
		,	{
				"Validation.BPEL2AssignServiceRefIsEmpty"
				, "CWWBW0304E: L''\u00E9l\u00E9ment serviceRef ne peut pas \u00EAtre vide "
				+ "(activit\u00E9 d''attribution ''{0}'', \u00E9l\u00E9ment copy {1}, "
				+ "\u00E9l\u00E9ments from-spec, serviceRef)."
			}
		,	{
				"Validation.BPEL2AssignServiceRefReferenceSchemeNotSet"
				, "CWWBW0303E: L''attribut reference-scheme doit \u00EAtre d\u00E9fini "
				+ "(activit\u00E9 d''attribution ''{0}'', \u00E9l\u00E9ment copy {1}, "
				+ "\u00E9l\u00E9ments from-spec, serviceRef)."
			}
		,	{
				"Validation.BPEL2AssignToPartNotFound"
				, "CWWBW3307E: L''\u00E9l\u00E9ment to-part ''{0}'' est introuvable "
				+ "(activit\u00E9 d''attribution ''{1}'', \u00E9l\u00E9ment copy {2}, "
				+ "variable ''{3}'')."
			}
		,	{
				"Validation.BPEL2AssignToPartnerLinkNoPartnerRole"
				, "CWWBW3309E: L''\u00E9l\u00E9ment to-partner ''{0}'' ne d\u00E9finit pas le r\u00F4le partnerRole "
				+ "(activit\u00E9 d''attribution ''{1}'', \u00E9l\u00E9ment copy {2})."
			}
		,	{
				"Validation.BPEL2AssignToPartnerLinkNotFound"
				, "CWWBW3308E: L''\u00E9l\u00E9ment to-partner ''{0}'' est introuvable "
				+ "(activit\u00E9 d''attribution ''{1}'', \u00E9l\u00E9ment copy {2})."
			}
		,	{
				"Validation.BPEL2AssignToPropertyAliasQueryEmpty"
				, "CWWBW3354W: La requ\u00EAte ''to property propertyAlias'' ne doit pas \u00EAtre vide (activit\u00E9 d''attribution ''{0}'', \u00E9l\u00E9ment copy ''{1}'', propertyAlias de la propri\u00E9t\u00E9 ''{2}'' et messageType ''{3}'')."
			}
		,	{
				"Validation.BPEL2AssignToPropertyAliasQuerySyntInvalidXPath"
				, "CWWBW3351E: La requ\u00EAte to-query de propertyAlias n''est pas valide : {0} "
				+ "(activit\u00E9 d''attribution ''{1}'', "
				+ "\u00E9l\u00E9ment copy {2}, "
				+ "propertyAlias pour la propri\u00E9t\u00E9 ''{3}'' et messageType ''{4}'')."
			}
		,	{
				"Validation.BPEL2AssignToQuLangNotSupported"
				, "CWWBW3330E: Le langage de requ\u00EAte ''{0}'' n''est pas pris en charge. "
				+ "Les langages possibles sont : ''{1}'' "
				+ "(activit\u00E9 d''attribution ''{2}'', "
				+ "\u00E9l\u00E9ment copy {3}, "
				+ "\u00E9l\u00E9ment to-specification)."
			}
		,	{
				"Validation.BPEL2AssignToQuerySyntInvalidXPath"
				, "CWWBW3349E: L''\u00E9l\u00E9ment to-query n''est pas valide : ''{0}'' "
				+ "(activit\u00E9 d''attribution ''{1}'', "
				+ "\u00E9l\u00E9ment copy {2})."
			}
		,	{
				"Validation.BPEL2AssignToVariableNotFound"
				, "CWWBW3306E: L''\u00E9l\u00E9ment to-variable ''{0}'' n''est pas d\u00E9fini "
				+ "(activit\u00E9 d''attribution ''{1}'', \u00E9l\u00E9ment copy {2})."
			}
		,	{
				"Validation.BPEL2AssignVariableElementNotEqual"
				, "CWWBW3312E: Les \u00E9l\u00E9ments de from-variable ''{0}'' et de to-variable ''{1}'' doivent \u00EAtre identiques "
				+ "(activit\u00E9 d''attribution ''{2}'', "
				+ "\u00E9l\u00E9ment copy {3}, "
				+ "from XSD-element ''{4}'', "
				+ "to XSD-element ''{5}'')."
			}
		,	{
				"Validation.BPEL2AssignVariableElementToTypeNotEqual"
				, "CWWBW3344E: Les types de from-variable ''{0}'' et deto-variable ''{1}'' "
				+ "doivent \u00EAtre identiques "
				+ "(activit\u00E9 d''attribution ''{2}'', "
				+ "\u00E9l\u00E9ment copy {3}, "
				+ "from XSD-element ''{4}'', "
				+ "to XSD-type ''{5}'')."
			}
		,	{
				"Validation.BPEL2AssignVariableToPartNotEqual"
				, "CWWBW3346E: Le type XSD de from-variable ''{0}'' et de to-part ''{1}'' "
				+ "doivent \u00EAtre identiques "
				+ "(activit\u00E9 d''attribution ''{2}'', "
				+ "\u00E9l\u00E9ment copy {3}, "
				+ "from XSD-type ''{4}'', "
				+ "to XSD-type ''{5}'')."
			}
			
		,	{
				"Validation.BPEL2AssignVariableTypeNotEqual"
				, "CWWBW3311E: Les types XSD de from-variable ''{0}'' et de to-variable ''{1}'' "
				+ "doivent \u00EAtre identiques "
				+ "(activit\u00E9 d''attribution ''{2}'', "
				+ "\u00E9l\u00E9ment copy {3}, "
				+ "from XSD-type ''{4}'', "
				+ "to XSD-type ''{5}'')."
			}
		,	{
				"Validation.BPEL2AssignVariableTypeToElementNotEqual"
				, "CWWBW3343E: Les types de from-variable ''{0}'' et de to-variable ''{1}'' "
				+ "doivent \u00EAtre identiques "
				+ "(activit\u00E9 d''attribution ''{2}'', "
				+ "\u00E9l\u00E9ment copy {3}, "
				+ "from XSD-type ''{4}'', "
				+ "to XSD-element ''{5}'')."
			}
		,	{
				"Validation.BPEL2AssignXSDTypedPartToMTVar"
				, "CWWBW3340E: La partie de type XSD ''{0}'' ne peut pas \u00EAtre attribu\u00E9e "
				+ "\u00E0 l''\u00E9l\u00E9ment to-variable de type message ''{1}'' "
				+ "(activit\u00E9 d''attribution ''{2}'', \u00E9l\u00E9ment copy {3})."
			}
		,	{
				"Validation.BPEL2AssignXSDVarWithProperty"
				, "CWWBW3332E: La variable de type XSD ''{0}'' ne peut pas "
				+ "\u00EAtre utilis\u00E9e en association avec une "
				+ "d\u00E9finition de propri\u00E9t\u00E9. Utilisez une "
				+ "variable de type message (activit\u00E9 d''attribution ''{1}'', "
				+ "\u00E9l\u00E9ment copy {2})."
			}
		,	{
				"Validation.BPEL2CaseWithoutCondition"
				, "CWWBW1401E: L''\u00E9l\u00E9ment case doit sp\u00E9cifier une condition (activit\u00E9 choisie ''{0}'', \u00E9l\u00E9ment case {1})."
			}
		,	{
				"Validation.BPEL2CompensableOnlyInScope"
				, "CWWBW3120E: L''attribut compensable ne peut pas \u00EAtre utilis\u00E9 dans l''activit\u00E9 ''{0}''. "
				+ "Cet attribut est autoris\u00E9 seulement dans les activit\u00E9s de port\u00E9e."
			}
		,	{
				"Validation.BPEL2CompensateInInvoke"
				, "CWWBW3402E: Une activit\u00E9 de compensation ne peut pas \u00EAtre "
				+ "contenue dans une activit\u00E9 d''appel (activit\u00E9 de compensation "
				+ "''{0}'', activit\u00E9 d''appel ''{1}'')."
			}
		,	{
				"Validation.BPEL2CompensateInNonCompensableScope"
				, "CWWBW3407E: L''activit\u00E9 de compensation ne peut pas \u00EAtre contenue "
				+ "dans le gestionnaire d''erreurs d''une activit\u00E9 de port\u00E9e "
				+ "non compensable (activit\u00E9 de compensation ''{0}'', activit\u00E9 "
				+ "de port\u00E9e ''{1}'')."
			}
		,	{
				"Validation.BPEL2CompensateInWrongContainer"
				, "CWWBW3400E: L''activit\u00E9 de compensation peut seulement "
				+ "\u00EAtre utilis\u00E9e dans un gestionnaire d''erreurs ou un "
				+ "gestionnaire de compensation (activit\u00E9 de compensation ''{0}'')."
			}
		,	{
				"Validation.BPEL2CompensateInvokeNoCompensationHandlerOrUndoSet"
				, "CWWBW3405E: Aucun gestionnaire de compensation ou aucune action d''annulation "
				+ "n''est d\u00E9fini pour l''activit\u00E9 d''appel r\u00E9f\u00E9renc\u00E9e ''{0}'' "
				+ "(activit\u00E9 de compensation ''{1}'')."
			}
		,	{
				"Validation.BPEL2CompensateInvokeNoCompensationHandlerSet"
				, "CWWBW3404E: Aucun ensemble de gestionnaire de compensation ou d''erreurs n''est "
				+ "d\u00E9fini pour l''activit\u00E9 d''appel r\u00E9f\u00E9renc\u00E9e ''{0}'' "
				+ "(activit\u00E9 de compensation ''{1}'')."
			}
		,	{
				"Validation.BPEL2CompensateRefActivityNameNotUnique"
				, "CWWBW3406E: Le nom d''activit\u00E9 ''{0}'' doit \u00EAtre unique "
				+ "(r\u00E9f\u00E9renc\u00E9 dans l''activit\u00E9 de compensation ''{1}'')."
			}
		,	{
				"Validation.BPEL2CompensateScopeNotCompensable"
				, "CWWBW3403E: L''activit\u00E9 de port\u00E9e ''{0}'' ne peut pas \u00EAtre "
				+ "compens\u00E9e (activit\u00E9 de compensation ''{1}'')."
			}
		,	{
				"Validation.BPEL2CompensateScopeNotFound"
				, "CWWBW3401E: L''activit\u00E9 de port\u00E9e ou d''appel indiqu\u00E9e "
				+ "''{0}'' est introuvable ou ne peut \u00EAtre r\u00E9f\u00E9renc\u00E9e. "
				+ "Elle doit \u00EAtre d\u00E9finie dans le processus et contenue dans "
				+ "la port\u00E9e (activit\u00E9 de compensation ''{1}'')."
			}
		,	{
				"Validation.BPEL2CompensationHandlerNotAllowed"
				, "CWWBW3196E: Le gestionnaire de compensation n''est pas autoris\u00E9 "
				+ "(activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2ContinueOnErrorTransBehavOnlyInInvoke"
				, "CWWBW3118E: Les attributs continueOnError et transactionalBehavior "
				+ "ne peuvent pas \u00EAtre utilis\u00E9s dans l''activit\u00E9 ''{0}''. "
				+ "Ils sont seulement autoris\u00E9s dans les activit\u00E9s d''appel."
			}
		,	{
				"Validation.BPEL2CorrelationSetAlreadyUsed"
				, "CWWBW3193E: L''ensemble de corr\u00E9lations ''{0}'' est d\u00E9j\u00E0 utilis\u00E9. "
				+ "Il ne peut \u00EAtre utilis\u00E9 qu''une seule fois (activit\u00E9 {1})."
			}
		,	{
				"Validation.BPEL2CorrelationSetDefinedMultiple"
				, "CWWBW3094E: Le nom de l''ensemble de corr\u00E9lations du "
				+ "processus ''{0}'' est d\u00E9j\u00E0 utilis\u00E9. Utilisez "
				+ "un nom unique."
			}
		,	{
				"Validation.BPEL2CorrelationSetNotFound"
				, "CWWBW3146E: L''ensemble de corr\u00E9lations ''{0}'' est introuvable (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2CorrelationSetNotInitiated"
				, "CWWBW3050E: L''ensemble de corr\u00E9lations ''{0}'' est "
				+ "utilis\u00E9, mais n''est jamais lanc\u00E9."
			}
		,	{
				"Validation.BPEL2CorrelationSetNotUsed"
				, "CWWBW3049I: L''ensemble de corr\u00E9lations ''{0}'' n''est "
				+ "pas utilis\u00E9."
			}
		,	{
				"Validation.BPEL2CorrelationSetPropertiesMissing"
				, "CWWBW0110E: L''ensemble de corr\u00E9lations doit renvoyer "
				+ "\u00E0 au moins une propri\u00E9t\u00E9 (ensemble de "
				+ "corr\u00E9lations ''{0}'')."
			}
		,	{
				"Validation.BPEL2CorrelationSetPropertyNotFound"
				, "CWWBW3046E: La propri\u00E9t\u00E9 ''{0}'' est introuvable "
				+ "(ensemble de corr\u00E9lations du processus ''{1}'')."
			}
		,	{
				"Validation.BPEL2CorrelationsNotAllowed"
				, "CWWBW3109E: L''\u00E9l\u00E9ment de corr\u00E9lations n''est "
				+ "pas autoris\u00E9 (activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkBetwSerializableScopes"
				, "CWWBW3613E: Le lien ''{0}'' ne peut pas d\u00E9passer la limite "
				+ "de deux activit\u00E9s de port\u00E9e s\u00E9rialisables (activit\u00E9 "
				+ "de port\u00E9e source ''{1}'', activit\u00E9 de port\u00E9e cible "
				+ "''{2}'', lien d\u00E9fini dans l''activit\u00E9 d''activit\u00E9s "
				+ "parall\u00E8les ''{3}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkCompensationHInvoke"
				, "CWWBW3604E: Le lien ''{0}'' ne peut pas d\u00E9passer la limite "
				+ "du gestionnaire de compensation de l''activit\u00E9 d''appel ''{1}'' "
				+ "(lien d\u00E9fini dans l''activit\u00E9 d''activit\u00E9s parall\u00E8les "
				+ "''{2}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkCompensationHInvokeInside"
				, "CWWBW3605E: Le lien ''{0}'' ne peut pas \u00EAtre utilis\u00E9 dans "
				+ "le gestionnaire de compensation de l''activit\u00E9 d''appel ''{1}'' car il "
				+ "est d\u00E9fini en-dehors de celle-ci (lien d\u00E9fini dans l''activit\u00E9 "
				+ "d''activit\u00E9s parall\u00E8les ''{2}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkCompensationHScope"
				, "CWWBW3602E: Le lien ''{0}'' ne peut pas d\u00E9passer la limite du "
				+ "gestionnaire de compensation de l''activit\u00E9 de port\u00E9e ''{1}'' "
				+ "(lien d\u00E9fini dans l''activit\u00E9 d''activit\u00E9s parall\u00E8les "
				+ "''{2}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkCompensationHScopeInside"
				, "CWWBW3603E: Le lien ''{0}'' ne peut pas \u00EAtre utilis\u00E9 dans le "
				+ "gestionnaire de compensation de l''activit\u00E9 de port\u00E9e ''{1}'' "
				+ "car il est d\u00E9fini hors de celle-ci (lien d\u00E9fini dans l''activit\u00E9 "
				+ "d''activit\u00E9s parall\u00E8les ''{2}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkEventHScope"
				, "CWWBW3606E: Le lien ''{0}'' ne peut pas d\u00E9passer la limite "
				+ "du gestionnaire d''\u00E9v\u00E9nements de l''activit\u00E9 de "
				+ "port\u00E9e ''{1}'' (lien d\u00E9fini dans l''activit\u00E9 d''activit\u00E9s "
				+ "parall\u00E8les ''{2}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkEventHScopeInside"
				, "CWWBW3607E: Le lien ''{0}'' ne peut pas \u00EAtre utilis\u00E9 dans le "
				+ "gestionnaire d''\u00E9v\u00E9nements de l''activit\u00E9 de port\u00E9e ''{1}'' "
				+ "car il est d\u00E9fini en-dehors de celle-ci (lien d\u00E9fini dans l''activit\u00E9 "
				+ "d''activit\u00E9s parall\u00E8les ''{2}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkFaultHInvoke"
				, "CWWBW3611E: Le lien entrant ''{0}'' ne peut pas d\u00E9passer la limite "
				+ "du gestionnaire d''erreurs de l''activit\u00E9 d''appel ''{1}'' (lien "
				+ "d\u00E9fini dans l''activit\u00E9 d''activit\u00E9s parall\u00E8les "
				+ "''{2}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkFaultHInvokeInside"
				, "CWWBW3612E: Le lien ''{0}'' ne peut pas \u00EAtre utilis\u00E9 dans "
				+ "le gestionnaire d''erreurs de l''activit\u00E9 d''appel ''{1}'' car il "
				+ "est d\u00E9fini en-dehors de celle-ci (lien d\u00E9fini dans l''activit\u00E9 "
				+ "d''activit\u00E9s parall\u00E8les ''{2}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkFaultHPointsToThisScope"
				, "CWWBW3610E: La cible du lien ''{0}'' ne peut pas \u00EAtre imbriqu\u00E9e "
				+ "dans l''activit\u00E9 de port\u00E9e ''{1}'' car la source du lien est "
				+ "imbriqu\u00E9e dans le gestionnaire d''erreurs de l''activit\u00E9 de "
				+ "port\u00E9e (lien d\u00E9fini dans l''activit\u00E9 d''activit\u00E9s "
				+ "parall\u00E8les ''{2}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkFaultHScope"
				, "CWWBW3608E: Le lien entrant ''{0}'' ne peut pas d\u00E9passer la "
				+ "limite du gestionnaire d''erreurs de l''activit\u00E9 de port\u00E9e "
				+ "''{1}'' (lien d\u00E9fini dans l''activit\u00E9 d''activit\u00E9s "
				+ "parall\u00E8les ''{2}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkFaultHScopeInside"
				, "CWWBW3609E: Le lien ''{0}'' ne peut pas \u00EAtre utilis\u00E9 dans "
				+ "le gestionnaire d''erreurs de l''activit\u00E9 de port\u00E9e ''{1}'' "
				+ "car il est d\u00E9fini en-dehors de celle-ci (lien d\u00E9fini dans "
				+ "l''activit\u00E9 d''activit\u00E9s parall\u00E8les ''{2}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkForEach"
				, "CWWBW3623E: Le lien ''{0}'' ne peut pas d\u00E9passer la limite de "
				+ "l''activit\u00E9 forEach ''{1}'' (lien d\u00E9fini dans l''activit\u00E9 "
				+ "activit\u00E9s parall\u00E8les ''{2}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkForEachInside"
				, "CWWBW3624E: Le lien ''{0}'' ne peut pas \u00EAtre utilis\u00E9 "
				+ "dans l''activit\u00E9 forEach ''{1}'', car il est d\u00E9fini en-dehors "
				+ "de celle-ci (lien d\u00E9fini dans l''activit\u00E9 activit\u00E9s "
				+ "parall\u00E8les ''{2}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkWhile"
				, "CWWBW3600E: Le lien ''{0}'' ne peut pas d\u00E9passer la limite de "
				+ "l''activit\u00E9 en boucle while ''{1}'' (lien d\u00E9fini dans "
				+ "l''activit\u00E9 d''activit\u00E9s parall\u00E8les ''{2}'')."
			}
		,	{
				"Validation.BPEL2CrossingLinkWhileInside"
				, "CWWBW3601E: Le lien ''{0}'' ne peut pas \u00EAtre utilis\u00E9 dans "
				+ "l''activit\u00E9 en boucle while ''{1}'' car il est d\u00E9fini "
				+ "en-dehors de celle-ci (lien d\u00E9fini dans l''activit\u00E9 d''activit\u00E9s "
				+ "parall\u00E8les ''{2}'')."
			}
		,	{
				"Validation.BPEL2CustomActivityExtensionOnlyInInvoke"
				, "CWWBW3112E: L''\u00E9l\u00E9ment de l''activit\u00E9 personnalis\u00E9e ''{0}'' "
				+ "ne peut pas \u00EAtre utilis\u00E9 dans l''activit\u00E9 ''{1}''. "
				+ "Cet \u00E9l\u00E9ment est autoris\u00E9 seulement dans les activit\u00E9s d''appel."
			}
		,	{
				"Validation.BPEL2DuplicateDisplayId"
				, "CWWBW3023E: L''ID d''affichage ''{0}'' n''est pas unique."
			}
		,	{
				"Validation.BPEL2ElementNotAssignable"
				, "CWWBW3190E: La partie ou l''\u00E9l\u00E9ment ''{0}'' ne peut \u00EAtre "
				+ "attribu\u00E9 \u00E0 la variable ''{1}'' car les types de donn\u00E9es "
				+ "ne sont pas compatibles (activit\u00E9 ''{2}'', param\u00E8tre {3})."
			}
		,	{
				"Validation.BPEL2ElementNotMapped"
				, "CWWBW3191E: L''\u00E9l\u00E9ment XSD ''{0}'' n''est pas mapp\u00E9e vers "
				+ "un param\u00E8tre (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2EmptyActivityCatch"
				, "CWWBW0200E: L''\u00E9l\u00E9ment catch doit contenir une activit\u00E9 "
				+ "(gestionnaire d''erreurs de l''activit\u00E9 ''{0}'', \u00E9l\u00E9ment "
				+ "catch {1})."
			}
		,	{
				"Validation.BPEL2EmptyActivityCatchAll"
				, "CWWBW0201E: L''\u00E9l\u00E9ment catch all doit contenir une activit\u00E9 "
				+ "(gestionnaire d''erreurs de l''activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2EmptyActivityCompensationHandler"
				, "CWWBW0202E: Le gestionnaire de compensation doit contenir une activit\u00E9 "
				+ "(gestionnaire de compensation de l''activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2EmptyCase"
				, "CWWBW1402E: L''\u00E9l\u00E9ment case doit contenir une activit\u00E9 "
				+ "(activit\u00E9 choisie ''{0}'', \u00E9l\u00E9ment case {1})."
			}
		,	{
				"Validation.BPEL2EmptyCatchFoundAtActivity"
				, "CWWBW3101E: L''\u00E9l\u00E9ment catch n''indique pas de nom d''erreur "
				+ "et/ou de variable d''erreur avec une sp\u00E9cification de type "
				+ "(gestionnaire d''erreurs de l''activit\u00E9 ''{0}'', \u00E9l\u00E9ment "
				+ "catch {1})."
			}
		,	{
				"Validation.BPEL2EmptyCatchFoundAtProcess"
				, "CWWBW3014E: L''\u00E9l\u00E9ment catch doit \u00EAtre associ\u00E9 \u00E0 "
				+ "un nom d''erreur, \u00E0 une variable d''erreur avec une "
				+ "sp\u00E9cification de type ou \u00E0 ces deux attributs (gestionnaire "
				+ "d''erreurs du processus, \u00E9l\u00E9ment catch {0})."
			}
		,	{
				"Validation.BPEL2EmptyEventHandlerInProcess"
				, "CWWBW3026E: Le gestionnaire d'\u00E9v\u00E9nements du processus "
				+ "doit contenir un \u00E9v\u00E9nement onEvent ou timeout."
			}
		,	{
				"Validation.BPEL2EmptyEventHandlerInScope"
				, "CWWBW4207E: Le gestionnaire d''\u00E9v\u00E9nements de l''activit\u00E9 "
				+ "de port\u00E9e doit contenir un \u00E9v\u00E9nement onEvent ou timeout "
				+ "(activit\u00E9 de port\u00E9e ''{0}'')."
			}
		,	{
				"Validation.BPEL2EmptyExtendedFlow"
				, "CWWBW0650E: L''activit\u00E9 d''activit\u00E9s parall\u00E8les \u00E9tendues doit contenir une activit\u00E9. Ajoutez-y une activit\u00E9 "
				+ "(activit\u00E9 d''activit\u00E9s parall\u00E8les \u00E9tendues ''{0}'')."
			}
		,	{
				"Validation.BPEL2EmptyFaultHandlerInActivity"
				, "CWWBW3108E: Le gestionnaire d''erreurs doit contenir un \u00E9l\u00E9ment "
				+ "catch ou un \u00E9l\u00E9ment catch all (gestionnaire d''erreurs de "
				+ "l''activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2EmptyFaultHandlerInProcess"
				, "CWWBW3021E: Le gestionnaire d'erreurs du processus doit contenir un "
				+ "\u00E9l\u00E9ment catch ou un \u00E9l\u00E9ment catch all."
			}
		,	{
				"Validation.BPEL2EmptyFlow"
				, "CWWBW0600E: L''activit\u00E9 d''activit\u00E9s parall\u00E8les doit contenir "
				+ "une activit\u00E9 (activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2EmptyOnAlarm"
				, "CWWBW0802E: L''\u00E9v\u00E9nement timeout doit contenir une activit\u00E9 "
				+ "(activit\u00E9 de r\u00E9ception de choix ''{0}'', \u00E9v\u00E9nement "
				+ "timeout {1})."
			}
		,	{
				"Validation.BPEL2EmptyOnAlarmActivity"
				, "CWWBW3147E: L''\u00E9v\u00E9nement timeout doit sp\u00E9cifier au moins "
				+ "une expression for, until ou repeatEvery (activit\u00E9 ''{0}'', \u00E9v\u00E9nement "
				+ "timeout {1})."
			}
		,	{
				"Validation.BPEL2EmptyOnAlarmExtActivity"
				, "CWWBW3148E: L''\u00E9v\u00E9nement timeout doit sp\u00E9cifier au moins "
				+ "une expression for, until, timeout ou repeatEvery "
				+ "(activit\u00E9 ''{0}'', \u00E9v\u00E9nement timeout {1})."
			}
		,	{
				"Validation.BPEL2EmptyOnAlarmExtProcess"
				, "CWWBW3041E: L''\u00E9v\u00E9nement timeout du processus doit "
				+ "sp\u00E9cifier au moins une expression for, until, timeout ou "
				+ "repeatEvery (\u00E9v\u00E9nement timeout {0} du processus)."
			}
		,	{
				"Validation.BPEL2EmptyOnAlarmProcess"
				, "CWWBW3040E: L''\u00E9v\u00E9nement timeout du "
				+ "processus doit sp\u00E9cifier au moins une expression "
				+ "for, until ou repeatEvery (\u00E9v\u00E9nement timeout "
				+ "{0} du processus)."
			}
		,	{
				"Validation.BPEL2EmptyOnMessage"
				, "CWWBW0801E: L''\u00E9l\u00E9ment receive doit contenir une "
				+ "activit\u00E9 (activit\u00E9 de r\u00E9ception de choix ''{0}'', "
				+ "\u00E9l\u00E9ment receive {1})."
			}
		,	{
				"Validation.BPEL2EmptyOtherwise"
				, "CWWBW1403E: L''\u00E9l\u00E9ment otherwise doit contenir une "
				+ "activit\u00E9 (activit\u00E9 choisie ''{0}'')."
			}
		,	{
				"Validation.BPEL2EmptyProcess"
				, "CWWBW0101E: L'\u00E9l\u00E9ment process doit contenir une activit\u00E9."
			}
		,	{
				"Validation.BPEL2EmptyProcessCatch"
				, "CWWBW0102E: L''\u00E9l\u00E9ment catch doit contenir une activit\u00E9 "
				+ "(gestionnaire d''erreurs du processus, \u00E9l\u00E9ment catch ''{0}'')."
			}
		,	{
				"Validation.BPEL2EmptyProcessCatchAll"
				, "CWWBW0103E: L'\u00E9l\u00E9ment catch all doit contenir une activit\u00E9 "
				+ "(gestionnaire d'erreurs du processus)."
			}
		,	{
				"Validation.BPEL2EmptyProcessOnAlarm"
				, "CWWBW0105E: L''\u00E9v\u00E9nement timeout doit contenir une activit\u00E9 "
				+ "(gestionnaire d''\u00E9v\u00E9nements du processus, \u00E9v\u00E9nement "
				+ "timeout ''{0}'')."
			}
		,	{
				"Validation.BPEL2EmptyProcessOnEvent"
				, "CWWBW0104E: L''\u00E9v\u00E9nement onEvent doit contenir une activit\u00E9 "
				+ "(gestionnaire d''\u00E9v\u00E9nements du processus, \u00E9v\u00E9nement "
				+ "onEvent {0})."
			}
		,	{
				"Validation.BPEL2EmptyScope"
				, "CWWBW1200E: L''activit\u00E9 de port\u00E9e doit contenir une activit\u00E9 "
				+ "(activit\u00E9 de port\u00E9e ''{0}'')."
			}
		,	{
				"Validation.BPEL2EmptyScopeOnAlarm"
				, "CWWBW1202E: L''\u00E9v\u00E9nement timeout doit contenir une activit\u00E9 "
				+ "(gestionnaire d''\u00E9v\u00E9nements de l''activit\u00E9 de port\u00E9e ''{0}'', "
				+ "\u00E9v\u00E9nement timeout {1})."
			}
		,	{
				"Validation.BPEL2EmptyScopeOnEvent"
				, "CWWBW1201E: L''\u00E9v\u00E9nement onEvent doit contenir une activit\u00E9 "
				+ "(gestionnaire d''\u00E9v\u00E9nements de l''activit\u00E9 de port\u00E9e ''{0}'', "
				+ "\u00E9v\u00E9nement onEvent {1})."
			}
		,	{
				"Validation.BPEL2EmptySequence"
				, "CWWBW1300E: L''activit\u00E9 s\u00E9quentielle doit contenir une "
				+ "activit\u00E9 (activit\u00E9 s\u00E9quentielle ''{0}'')."
			}
		,	{
				"Validation.BPEL2EmptyWhile"
				, "CWWBW1701E: L''activit\u00E9 en boucle while doit contenir "
				+ "une activit\u00E9 (activit\u00E9 en boucle while ''{0}'')."
			}
		,	{
				"Validation.BPEL2ErrorReadingFile"
				, "CWWBW0007E: Le fichier n''a pas pu \u00EAtre lu. Message d\u00E9taill\u00E9 : ''{0}''."
			}
		,	{
				"Validation.BPEL2ExceptionIsNotValid"
				, "CWWBW0003E: Le mod\u00E8le de processus ''{0}'' a \u00E9t\u00E9 "
				+ "valid\u00E9 avec des erreurs : {1} erreurs, {2} avertissements, "
				+ "{3} informations : {4}"
			}
		,	{
				"Validation.BPEL2ExceptionLoadingPlugInForCustomActivity"
				, "CWWBW4802E: Une exception s''est produite lors du chargement "
				+ "du module d''extension de l''activit\u00E9 personnalis\u00E9e "
				+ "''{0}'' (exception ''{1}'')."
			}
		,	{
				"Validation.BPEL2ExpirationNotAllowed"
				, "CWWBW3126E: L''\u00E9l\u00E9ment expiration n''est pas autoris\u00E9 "
				+ "pour l''activit\u00E9 ''{0}''."
			}
		,	{
				"Validation.BPEL2ExpirationNotAllowedUndo"
				, "CWWBW3710E: Un \u00E9l\u00E9ment expiration ne peut "
				+ "pas \u00EAtre d\u00E9fini pour l''action d''annulation (activit\u00E9 "
				+ "d''appel ''{0}'')."
			}
		,	{
				"Validation.BPEL2ExpirationTimeoutDurationNotSet"
				, "CWWBW0205E: L''attribut duration de l''\u00E9l\u00E9ment "
				+ "timeout doit \u00EAtre d\u00E9fini (activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2ExtendedFlowActivityCanNotReachEndActivity"
				, "CWWBW3658E: Une activit\u00E9 de fin est inaccessible depuis l''activit\u00E9 "
				+ "''{0}'' de l''activit\u00E9 activit\u00E9s parall\u00E8les \u00E9tendues ''{1}''. "
				+ "Connectez l''activit\u00E9 \u00E0 une activit\u00E9 de fin."
			}
		,	{
				"Validation.BPEL2ExtendedFlowActivityNotReachableFromStartActivity"
				, "CWWBW3657E: L''activit\u00E9 ''{0}'' ne peut pas \u00EAtre atteinte "
				+ "depuis l''activit\u00E9 de d\u00E9part ''{1}'' de l''activit\u00E9 activit\u00E9s "
				+ "parall\u00E8les \u00E9tendues ''{2}''."
			}
		,	{
				"Validation.BPEL2ExtendedFlowCrossingLink"
				, "CWWBW3661E: Le lien ''{0}'' ne peut pas d\u00E9passer la limite de "
				+ "l''activit\u00E9 d''activit\u00E9s parall\u00E8les \u00E9tendues ''{1}'' "
				+ "(lien d\u00E9fini dans l''activit\u00E9 activit\u00E9s parall\u00E8les "
				+ "''{2}'')."
			}
		,	{
				"Validation.BPEL2ExtendedFlowCrossingLinkInside"
				, "CWWBW3662E: Le lien ''{0}'' ne peut pas \u00EAtre utilis\u00E9 dans l''activit\u00E9 "
				+ "d''activit\u00E9s parall\u00E8les \u00E9tendues ''{1}'', car il est d\u00E9fini "
				+ "en-dehors de celle-ci (lien d\u00E9fini dans l''activit\u00E9 d''activit\u00E9s "
				+ "parall\u00E8les \u00E9tendues ''{2}'')."
			}
		,	{
				"Validation.BPEL2ExtendedFlowJoinCondNotAllowed"
				, "CWWBW3659E: L''activit\u00E9 ''{0}'' ne doit pas sp\u00E9cifier une condition "
				+ "join car elle fait partie d''un graphe."
			}
		,	{
				"Validation.BPEL2ExtendedFlowNoEndActivity"
				, "CWWBW3656E: L''activit\u00E9 activit\u00E9s parall\u00E8les \u00E9tendues "
				+ "''{0}'' doit contenir au moins une activit\u00E9 de fin."
			}
		,	{
				"Validation.BPEL2ExtendedFlowNoStartActivity"
				, "CWWBW3655E: L''activit\u00E9 d''activit\u00E9s parall\u00E8les \u00E9tendues ''{0}'' "
				+ "doit contenir exactement une activit\u00E9 de d\u00E9part. "
				+ "Activit\u00E9s de d\u00E9part trouv\u00E9es : ''{1}''."
			}
		,	{
				"Validation.BPEL2ExtendedFlowSourceNotDirectlyInExtendedFlow"
				, "CWWBW3653E: L''activit\u00E9 source ''{0}'' du lien activit\u00E9s "
				+ "parall\u00E8les \u00E9tendues ''{1}'' doit \u00EAtre directement "
				+ "imbriqu\u00E9e dans l''activit\u00E9 d''activit\u00E9s parall\u00E8les "
				+ "\u00E9tendues ''{2}''."
			}
		,	{
				"Validation.BPEL2ExtendedFlowSourceTypeNotSplit"
				, "CWWBW3651E: Le type de source de l''activit\u00E9 ''{0}'' doit \u00EAtre "
				+ "''split'' (source de lien activit\u00E9s parall\u00E8les \u00E9tendues "
				+ "''{1}'')."
			}
		,	{
				"Validation.BPEL2ExtendedFlowTargetNotDirectlyInExtendedFlow"
				, "CWWBW3654E: L''activit\u00E9 cible  ''{0}'' du lien activit\u00E9s parall\u00E8les "
				+ "\u00E9tendues ''{1}'' doit \u00EAtre directement imbriqu\u00E9e "
				+ "dans l''activit\u00E9 d''activit\u00E9s parall\u00E8les "
				+ "\u00E9tendues ''{2}''."
			}
		,	{
				"Validation.BPEL2ExtendedFlowTargetTypeNotMerge"
				, "CWWBW3652E: Le type de cible de l''activit\u00E9 ''{0}'' doit "
				+ "\u00EAtre ''merge'' (cible de lien activit\u00E9s parall\u00E8les "
				+ "\u00E9tendues ''{1}'')."
			}
		,	{
				"Validation.BPEL2ExtendedFlowTranCondNotSet"
				, "CWWBW3660W: Le lien d''activit\u00E9s parall\u00E8les \u00E9tendues "
				+ "''{0}'' ne peut pas \u00EAtre parcouru car le lien d''activit\u00E9s "
				+ "parall\u00E8les \u00E9tendues pr\u00E9c\u00E9demment r\u00E9f\u00E9renc\u00E9 "
				+ "''{1}'' ne pr\u00E9cise pas de condition de transition "
				+ "(activit\u00E9 ''{2}'')."
			}
		,	{
				"Validation.BPEL2ExtensionActivityUnknown"
				, "CWWBW3650E: L''activit\u00E9 d''extension ''{0}'' n''est pas "
				+ "prise en charge. Seules les activit\u00E9s de flux \u00E9tendu "
				+ "sont prises en charge. "
			}
		,	{
				"Validation.BPEL2FaultHandlersNotAllowed"
				, "CWWBW3110E: Les gestionnaires d''erreurs ne sont pas autoris\u00E9s "
				+ "(activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2FaultMessageTypeNotEqual"
				, "CWWBW3141E: Les \u00E9l\u00E9ments messageType de la variable ''{0}'' et de "
				+ "l''\u00E9l\u00E9ment fault ''{1}'' de l''op\u00E9ration ''{2}'' "
				+ "doivent \u00EAtre identiques (activit\u00E9 ''{3}'')."
			}
		,	{
				"Validation.BPEL2FaultNameNotFound"
				, "CWWBW4000E: L''erreur ''{0}'' est introuvable dans l''op\u00E9ration ''{1}'' "
				+ "(activit\u00E9 ''{2}'')."
			}
		,	{
				"Validation.BPEL2FaultOnlyInReply"
				, "CWWBW3119E: L''attribut fault ne peut pas \u00EAtre utilis\u00E9 dans l''activit\u00E9 "
				+ "''{0}''. Cet attribut est autoris\u00E9 seulement dans les activit\u00E9s de r\u00E9ponse."
			}
		,	{
				"Validation.BPEL2FlowSourceTypeNotFork"
				, "CWWBW3621E: Le type de source de l''activit\u00E9 ''{0}'' doit \u00EAtre ''fork''"
				+ " (source de lien d''activit\u00E9s parall\u00E8les standard ''{1}'')."
			}
		,	{
				"Validation.BPEL2FlowTargetTypeNotJoin"
				, "CWWBW3622E: Le type de cible de l''activit\u00E9 ''{0}'' doit \u00EAtre ''join'' "
				+ "(cible de lien d''activit\u00E9s parall\u00E8les standard ''{1}'')."
			}
		,	{
				"Validation.BPEL2FlowWithActivityWithCI"
				, "CWWBW3160E: L''activit\u00E9 d''activit\u00E9s parall\u00E8les ''{0}'' "
				+ "comprend une ou plusieurs activit\u00E9s pouvant lancer des processus, mais \u00E9galement "
				+ "l''activit\u00E9 ''{1}'' qui ne le peut pas."
			}
		,	{
				"Validation.BPEL2ForEachCCExprSyntInvalidXPath"
				, "CWWBW5006E: L''expression completionCondition XPath n''est pas valide : {0} "
				+ "(activit\u00E9 forEach ''{1}'')."
			}
		,	{
				"Validation.BPEL2ForEachCCWrongExprLang"
				, "CWWBW5002E: Le langage d''expression ''{0}'' de l''\u00E9l\u00E9ment completionCondition n''est pas pris en charge. "
				+ "Les langages accept\u00E9s sont ''{1}'' (activit\u00E9 forEach ''{2}'')."
			}
		,	{
				"Validation.BPEL2ForEachCounterNameNotSet"
				, "CWWBW1950E: L''activit\u00E9 forEach exige un attribut counterName "
				+ "(activit\u00E9 forEach ''{0}'')."
			}
		,	{
				"Validation.BPEL2ForEachFCVExprSyntInvalidXPath"
				, "CWWBW5005E: L''expression finalCounterValue XPath n''est pas valide : {0} "
				+ "(activit\u00E9 forEach ''{1}'')."
			}
		,	{
				"Validation.BPEL2ForEachFCVWrongExprLang"
				, "CWWBW5001E: Le langage d''expression ''{0}'' de l''\u00E9l\u00E9ment finalCounterValue n''est pas pris en charge. "
				+ "Les langages accept\u00E9s sont ''{1}'' (activit\u00E9 forEach ''{2}'')."
			}
		,	{
				"Validation.BPEL2ForEachMustContainFCV"
				, "CWWBW1952E: L''activit\u00E9 forEach doit contenir un \u00E9l\u00E9ment finalCounterValue "
				+ "(activit\u00E9 forEach ''{0}'')."
			}
		,	{
				"Validation.BPEL2ForEachMustContainSCV"
				, "CWWBW1951E: L''activit\u00E9 forEach doit contenir un \u00E9l\u00E9ment startCounterValue "
				+ "(activit\u00E9 forEach ''{0}'')."
			}
		,	{
				"Validation.BPEL2ForEachMustContainScope"
				, "CWWBW1953E: L''activit\u00E9 forEach doit contenir une "
				+ "activit\u00E9 de port\u00E9e (activit\u00E9 forEach ''{0}'')."
			}
		,	{
				"Validation.BPEL2ForEachSCVExprSyntInvalidXPath"
				, "CWWBW5004E: L''expression startCounterValue XPath n''est pas valide : {0} "
				+ "(activit\u00E9 forEach ''{1}'')."
			}
		,	{
				"Validation.BPEL2ForEachSCVWrongExprLang"
				, "CWWBW5000E: Le langage d''expression ''{0}'' de l''\u00E9l\u00E9ment startCounterValue "
				+ "n''est pas pris en charge. "
				+ "Les langages accept\u00E9s sont ''{1}'' (activit\u00E9 forEach ''{2}'')."
			}
		,	{
				"Validation.BPEL2ForEachVariableDefinedTwice"
				, "CWWBW5003E: Aucune variable nomm\u00E9e ''{0}'' ne doit \u00EAtre d\u00E9finie sur "
				+ "l''activit\u00E9 de port\u00E9e ''{1}'', car une variable "
				+ "portant ce nom est d\u00E9finie sur cette activit\u00E9 de fa\u00E7on implicite "
				+ "dans l''activit\u00E9 forEach ''{2}''."
			}
		,	{
				"Validation.BPEL2GenericValidationError"
				, "CWWBW0050E: Erreur de validation BPEL : {0}."
			}
		,	{
				"Validation.BPEL2GenericValidationInfo"
				, "CWWBW0052I: Informations de validation BPEL : {0}."
			}
		,	{
				"Validation.BPEL2GenericValidationWarning"
				, "CWWBW0051W: Avertissement de validation BPEL : {0}."
			}
		,	{
				"Validation.BPEL2InputMessageTypeNotEqual"
				, "CWWBW3139E: Les \u00E9l\u00E9ments messageType de la variable ''{0}'' "
				+ "et de l''\u00E9l\u00E9ment d''entr\u00E9e de l''op\u00E9ration ''{1}'' "
				+ "doivent \u00EAtre identiques (activit\u00E9 ''{2}'')."
			}
		,	{
				"Validation.BPEL2InputOnlyInInvokeReply"
				, "CWWBW3116E: L''\u00E9l\u00E9ment d''entr\u00E9e ne peut pas "
				+ "\u00EAtre utilis\u00E9 dans l''activit\u00E9 ''{0}''. Cet "
				+ "\u00E9l\u00E9ment est autoris\u00E9 seulement dans les "
				+ "activit\u00E9s d''appel et de r\u00E9ponse."
			}
		,	{
				"Validation.BPEL2InputVariableMissing"
				, "CWWBW3143E: La variable d''entr\u00E9e n''est pas d\u00E9finie (activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2InvWiParamUndoWiOuVar"
				, "CWWBW3719E: L''action d''annulation doit indiquer une "
				+ "variable si l''activit\u00E9 d''appel indique une variable \u00E0 "
				+ "l''aide de l''extension de param\u00E8tre (activit\u00E9 "
				+ "d''appel ''{0}'')."
			}
		,	{
				"Validation.BPEL2Invalid"
				, "CWWBW0006E: La ressource BPEL ne peut pas \u00EAtre charg\u00E9e."
			}
		,	{
				"Validation.BPEL2InvalidNamespaceForCustomActivity"
				, "CWWBW4800E: L''espace nom de l''activit\u00E9 personnalis\u00E9e ''{0}'' est "
				+ "non valide : ''http://'' n''y figure pas ou "
				+ "''http:///'' est utilis\u00E9 "
				+ "(espace nom utilis\u00E9 ''{1}'', nom de l''\u00E9l\u00E9ment ''{2}'')."
			}
		,	{
				"Validation.BPEL2InvalidPlugInForCustomActivity"
				, "CWWBW4801E: Le module d''extension trouv\u00E9 pour l''activit\u00E9 "
				+ "personnalis\u00E9e ''{0}'' n''impl\u00E9mente pas l''interface "
				+ "attendue (module d''extension ''{1}'')."
			}
		,	{
				"Validation.BPEL2InvalidPlugInResult"
				, "CWWBW4806E: Le r\u00E9sultat renvoy\u00E9 par la validation du "
				+ "module d''extension est non valide : {0} (activit\u00E9 personnalis\u00E9e "
				+ "''{1}'', module d''extension ''{2}'')."
			}
		,	{
				"Validation.BPEL2InvokePartnerLinkWithoutPartnerRole"
				, "CWWBW3713E: L''\u00E9l\u00E9ment partner ''{0}'' ne d\u00E9finit pas "
				+ "le r\u00F4le partnerRole (activit\u00E9 d''appel ''{1}'')."
			}
		,	{
				"Validation.BPEL2InvokeUndoOperationNotSet"
				, "CWWBW0701E: L''attribut operation de l''action d''annulation doit \u00EAtre "
				+ "d\u00E9fini (activit\u00E9 d''appel ''{0}'')."
			}
		,	{
				"Validation.BPEL2InvokeUndoPartnerLinkNotSet"
				, "CWWBW0700E: L''attribut partner de l''action d''annulation doit \u00EAtre "
				+ "d\u00E9fini (activit\u00E9 d''appel ''{0}'')."
			}
		,	{
				"Validation.BPEL2InvokeUndoVariableAndInput"
				, "CWWBW3714E: Il est inutile de d\u00E9finir l''attribut "
				+ "inputVariable de l''action d''annulation car il existe un "
				+ "\u00E9l\u00E9ment d''entr\u00E9e dans l''action d''annulation "
				+ "(activit\u00E9 d''appel ''{0}'', inputVariable de l''action "
				+ "d''annulation ''{1}'')."
			}
		,	{
				"Validation.BPEL2InvokeVariableAndInput"
				, "CWWBW3168E: L''attribut inputVariable ne doit pas \u00EAtre "
				+ "d\u00E9fini car un \u00E9l\u00E9ment d''entr\u00E9e est "
				+ "disponible (activit\u00E9 ''{0}'', inputVariable ''{1}'')."
			}
		,	{
				"Validation.BPEL2InvokeVariableAndOutput"
				, "CWWBW3169E: L''attribut outputVariable ne doit pas "
				+ "\u00EAtre d\u00E9fini car un \u00E9l\u00E9ment de sortie "
				+ "est disponible (activit\u00E9 ''{0}'', outputVariable ''{1}'')."
			}
		,	{
				"Validation.BPEL2InvokeWithCHAndUndo"
				, "CWWBW3718E: L''activit\u00E9 d''appel ne peut pas contenir "
				+ "un gestionnaire de compensation et une action d''annulation "
				+ "(activit\u00E9 d''appel ''{0}'')."
			}
		,	{
				"Validation.BPEL2LinkFoundInCycle"
				, "CWWBW3615E: Le lien ''{0}'' ne peut pas faire partie d''un cycle."
			}
		,	{
				"Validation.BPEL2LinkMultipleSource"
				, "CWWBW3619E: Le lien ''{0}'' est associ\u00E9 \u00E0 plusieurs "
				+ "activit\u00E9s source : ''{1}'' (lien d\u00E9fini dans "
				+ "l''activit\u00E9 d''activit\u00E9s parall\u00E8les ''{2}'')."
			}
		,	{
				"Validation.BPEL2LinkMultipleTarget"
				, "CWWBW3620E: Le lien ''{0}'' est associ\u00E9 \u00E0 plusieurs "
				+ "activit\u00E9s cible : ''{1}'' (lien d\u00E9fini dans "
				+ "l''activit\u00E9 d''activit\u00E9s parall\u00E8les ''{2}'')."
			}
		,	{
				"Validation.BPEL2LinkNotDefined"
				, "CWWBW3122E: Le lien ''{0}'' n''est pas d\u00E9fini (r\u00E9f\u00E9renc\u00E9 dans l''activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2LinkWOSource"
				, "CWWBW3616E: L''activit\u00E9 source n''est pas sp\u00E9cifi\u00E9e pour "
				+ "le lien ''{0}'' (lien d\u00E9fini dans l''activit\u00E9 d''activit\u00E9s "
				+ "parall\u00E8les ''{1}'', activit\u00E9 cible ''{2}'')."
			}
		,	{
				"Validation.BPEL2LinkWOSourceAndTarget"
				, "CWWBW3618E: Le lien ''{0}'' n''est pas utilis\u00E9 (lien d\u00E9fini "
				+ "dans l''activit\u00E9 d''activit\u00E9s parall\u00E8les ''{1}'')."
			}
		,	{
				"Validation.BPEL2LinkWOTarget"
				, "CWWBW3617E: L''activit\u00E9 cible n''est pas sp\u00E9cifi\u00E9e "
				+ "pour le lien ''{0}'' (lien d\u00E9fini dans l''activit\u00E9 "
				+ "d''activit\u00E9s parall\u00E8les ''{1}'', activit\u00E9 source ''{2}'')."
			}
		,	{
				"Validation.BPEL2LiteralTypeAndPartTypeNotEqual"
				, "CWWBW3322E: Le type de litt\u00E9ral de l''\u00E9l\u00E9ment from "
				+ "et le type de partie de l''\u00E9l\u00E9ment to sont diff\u00E9rents "
				+ "(activit\u00E9 d''attribution ''{0}'', \u00E9l\u00E9ment copy {1})."
			}
		,	{
				"Validation.BPEL2LiteralValueNotOfLiteralType"
				, "CWWBW3323E: La valeur litt\u00E9rale n''est pas du type ''{0}'' "
				+ "(activit\u00E9 d''attribution ''{1}'', \u00E9l\u00E9ment copy {2}, "
				+ "from-specification)."
			}
		,	{
				"Validation.BPEL2MacroflowWithCompSphere"
				, "CWWBW3025W: Le macroflux d\u00E9finit l'attribut compensationSphere. "
				+ "Cet attribut sera ignor\u00E9."
			}
		,	{
				"Validation.BPEL2MessageTypeNotFound"
				, "CWWBW3010E: L''\u00E9l\u00E9ment messageType ''{0}'' est "
				+ "introuvable (variable du processus ''{1}'')."
			}
		,	{
				"Validation.BPEL2MessageTypeNotFoundActivity"
				, "CWWBW3106E: L''\u00E9l\u00E9ment messageType ''{0}'' est introuvable "
				+ "(gestionnaire d''erreurs de l''activit\u00E9 ''{1}'', "
				+ "\u00E9l\u00E9ment catch {2}, variable d''erreur ''{3}'')."
			}
		,	{
				"Validation.BPEL2MessageTypeNotFoundProcess"
				, "CWWBW3019E: L''\u00E9l\u00E9ment messageType ''{0}'' est introuvable "
				+ "(gestionnaire d''erreurs du processus, \u00E9l\u00E9ment catch {1}, "
				+ "variable d''erreur ''{2}'')."
			}
		,	{
				"Validation.BPEL2MessageTypeNotFoundScope"
				, "CWWBW4203E: La d\u00E9finition de l''\u00E9l\u00E9ment messageType ''{0}'' est introuvable "
				+ "(activit\u00E9 de port\u00E9e ''{1}'', variable scope ''{2}'')."
			}
		,	{
				"Validation.BPEL2MessageTypedVariableMustBeUsed"
				, "CWWBW3124E: La variable de type XSD ne peut pas \u00EAtre utilis\u00E9e ici "
				+ "(activit\u00E9 ''{0}'', variable ''{1}'')."
			}
		,	{
				"Validation.BPEL2MessageTypedVariableMustBeUsedPick"
				, "CWWBW3800E: La variable de type XSD ne peut pas \u00EAtre utilis\u00E9e ici "
				+ "(activit\u00E9 de r\u00E9ception de choix ''{0}'', \u00E9l\u00E9ment receive {1}, variable ''{2}'')."
			}
		,	{
				"Validation.BPEL2MessageTypedVariableMustNotBeUsed"
				, "CWWBW3171E: Une variable de type message ne peut pas "
				+ "\u00EAtre utilis\u00E9e ici (\u00E9l\u00E9ment d''entr\u00E9e/sortie "
				+ "de l''activit\u00E9 ''{0}'', param\u00E8tre {1}, variable ''{2}'')."
			}
		,	{
				"Validation.BPEL2MicroflowContainsCH"
				, "CWWBW3079E: Un gestionnaire de compensation ne peut pas \u00EAtre "
				+ "utilis\u00E9 dans un processus non interruptible (activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2MicroflowContainsCompensate"
				, "CWWBW3081E: Une activit\u00E9 de compensation ne peut pas \u00EAtre "
				+ "utilis\u00E9e dans un processus non interruptible (activit\u00E9 de "
				+ "compensation ''{0}'')."
			}
		,	{
				"Validation.BPEL2MicroflowContainsExpiration"
				, "CWWBW3080E: Un \u00E9l\u00E9ment expiration ne peut pas \u00EAtre "
				+ "utilis\u00E9 dans un processus non interruptible (activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2MicroflowContainsProcessEH"
				, "CWWBW3077E: Un gestionnaire d'\u00E9v\u00E9nements ne peut pas \u00EAtre "
				+ "utilis\u00E9 dans un processus non interruptible."
			}
		,	{
				"Validation.BPEL2MicroflowContainsScopeEH"
				, "CWWBW3078E: Un gestionnaire d''\u00E9v\u00E9nements ne peut pas "
				+ "\u00EAtre utilis\u00E9 dans un processus non interruptible (activit\u00E9 "
				+ "de port\u00E9e ''{0}'')."
			}
		,	{
				"Validation.BPEL2MicroflowContainsTask"
				, "CWWBW3051E: Une activit\u00E9 humaine ne peut pas \u00EAtre "
				+ "utilis\u00E9e dans un processus non interruptible (activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2MicroflowContainsWait"
				, "CWWBW3052E: Une activit\u00E9 d''attente ne peut pas \u00EAtre "
				+ "utilis\u00E9e dans un processus non interruptible (activit\u00E9 "
				+ "d''attente ''{0}'')."
			}
		,	{
				"Validation.BPEL2MicroflowHasOnAlarm"
				, "CWWBW3053E: Un \u00E9v\u00E9nement timeout d''une activit\u00E9 "
				+ "de r\u00E9ception de choix ne peut pas \u00EAtre utilis\u00E9 "
				+ "dans un processus non interruptible (activit\u00E9 de r\u00E9ception "
				+ "de choix ''{0}'')."
			}
		,	{
				"Validation.BPEL2MicroflowMultipleStartpoints"
				, "CWWBW3054E: Un processus non interruptible ne doit pas contenir "
				+ "plus d''une activit\u00E9 de r\u00E9ception de choix ou de r\u00E9ception "
				+ ": ''{0}''."
			}
		,	{
				"Validation.BPEL2MicroflowWithAutonomy"
				, "CWWBW3024W: Le microflux d\u00E9finit l'attribut autonomy. "
				+ "Cet attribut sera ignor\u00E9."
			}
		,	{
				"Validation.BPEL2MultiplePropertyAliasFound"
				, "CWWBW3155E: Plusieurs d\u00E9finitions propertyAlias ont \u00E9t\u00E9"
				+ " trouv\u00E9es pour la propri\u00E9t\u00E9 ''{0}'' et l''\u00E9l\u00E9ment "
				+ "messageType ''{1}'' (activit\u00E9 ''{2}'', ensemble de corr\u00E9lations "
				+ "''{3}'')."
			}
		,	{
				"Validation.BPEL2MyRoleNotFound"
				, "CWWBW3003E: Le r\u00F4le myRole ''{0}'' est introuvable "
				+ "(partenaire du processus ''{1}'', partnerLinkType ''{2}'')."
			}
		,	{
				"Validation.BPEL2NestedSerializableScope"
				, "CWWBW4200E: L''activit\u00E9 de port\u00E9e s\u00E9rialisable ''{0}'' ne doit pas "
				+ "\u00eatre imbriqu\u00E9e dans l''activit\u00E9 de port\u00E9e s\u00E9rialisable "
				+ "''{1}''."
			}
		,	{
				"Validation.BPEL2NoInputAtOperation"
				, "CWWBW3133E: L''\u00E9l\u00E9ment d''entr\u00E9e n''est pas d\u00E9fini "
				+ "dans l''op\u00E9ration ''{0}'' (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2NoLiteralValueDefined"
				, "CWWBW3321E: Aucune valeur litt\u00E9rale n''est d\u00E9finie "
				+ "(activit\u00E9 d''attribution ''{0}'', \u00E9l\u00E9ment copy {1}, "
				+ "from-specification)."
			}
		,	{
				"Validation.BPEL2NoOutputAtOperation"
				, "CWWBW3134E: L''\u00E9l\u00E9ment de sortie n''est pas d\u00E9fini "
				+ "dans l''op\u00E9ration ''{0}'' (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2NoRoleDefined"
				, "CWWBW3007E: Le r\u00F4le myRole et/ou le r\u00F4le "
				+ "partnerRole doivent \u00EAtre d\u00E9finis (partenaire "
				+ "du processus ''{0}'')."
			}
		,	{
				"Validation.BPEL2NotAllOperationsImplemented"
				, "CWWBW3055E: Le processus n''impl\u00E9mente pas l''op\u00E9ration ''{0}'' "
				+ "du type de port ''{1}''."
			}
		,	{
				"Validation.BPEL2NotAllowedAssignFromFound"
				, "CWWBW3300E: L''\u00E9l\u00E9ment from-specification n''est pas "
				+ "autoris\u00E9 (activit\u00E9 d''attribution ''{0}'', "
				+ "\u00E9l\u00E9ment copy {1})."
			}
		,	{
				"Validation.BPEL2NotAllowedAssignToFound"
				, "CWWBW3301E: L''\u00E9l\u00E9ment to-specification n''est pas "
				+ "autoris\u00E9 (activit\u00E9 d''attribution ''{0}'', "
				+ "\u00E9l\u00E9ment copy {1})."
			}
		,	{
				"Validation.BPEL2NotEqualPortTypesUsed"
				, "CWWBW3316E: Les \u00E9l\u00E9ments portType de from-role ''{0}'' "
				+ "et de to-role ''{1}'' ne sont pas identiques "
				+ "(activit\u00E9 d''attribution ''{2}'', "
				+ "\u00E9l\u00E9ment copy {3}, "
				+ "from partner ''{4}'', "
				+ "to partner ''{5}'')."
			}
		,	{
				"Validation.BPEL2NotSetOperationFaultMessage"
				, "CWWBW3137E: L''\u00E9l\u00E9ment messageType n''est pas "
				+ "d\u00E9fini dans l''\u00E9l\u00E9ment fault de l''op\u00E9ration "
				+ "''{0}'' (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2NotSetOperationInputMessage"
				, "CWWBW3135E: L''\u00E9l\u00E9ment messageType n''est pas d\u00E9fini "
				+ "dans l''\u00E9l\u00E9ment d''entr\u00E9e de l''op\u00E9ration ''{0}'' (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2NotSetOperationOutputMessage"
				, "CWWBW3136E: L''\u00E9l\u00E9ment messageType n''est pas d\u00E9fini "
				+ "dans l''\u00E9l\u00E9ment de sortie de l''op\u00E9ration ''{0}'' "
				+ "(activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2OnAlarmExtActivityTimeoutAndForUntil"
				, "CWWBW3149E: L''\u00E9v\u00E9nement timeout ne peut pas sp\u00E9cifier "
				+ "une expression for et une expression timeout ou une expression "
				+ "until et une expression timeout (activit\u00E9 ''{0}'', "
				+ "\u00E9v\u00E9nement timeout {1})."
			}
		,	{
				"Validation.BPEL2OnAlarmExtProcessTimeoutAndForUntil"
				, "CWWBW3042E: L''\u00E9v\u00E9nement timeout du processus ne peut "
				+ "pas sp\u00E9cifier une expression for et une expression timeout "
				+ "ou une expression until et une expression timeout (\u00E9v\u00E9nement "
				+ "timeout {0} du processus)."
			}
		,	{
				"Validation.BPEL2OnEventCorrelationSetNotFound"
				, "CWWBW3039E: L''ensemble de corr\u00E9lations ''{0}'' est introuvable "
				+ "(\u00E9v\u00E9nement onEvent {1} du processus)."
			}
		,	{
				"Validation.BPEL2OnEventCorrelationSetNotFoundScope"
				, "CWWBW4220E: L''ensemble de corr\u00E9lations ''{0}'' est introuvable "
				+ "(activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent "
				+ "{2})."
			}
		,	{
				"Validation.BPEL2OnEventInputMessageTypeNotEqual"
				, "CWWBW3035E: Les \u00E9l\u00E9ments messageType de la variable ''{0}'' et de "
				+ "l''\u00E9l\u00E9ment d''entr\u00E9e de l''op\u00E9ration ''{1}'' "
				+ "doivent \u00EAtre identiques (\u00E9v\u00E9nement onEvent {2} du processus)."
			}
		,	{
				"Validation.BPEL2OnEventInputMessageTypeNotEqualScope"
				, "CWWBW4216E: Les \u00E9l\u00E9ments messageType de la variable ''{0}'' et de "
				+ "l''\u00E9l\u00E9ment d''entr\u00E9e de l''op\u00E9ration ''{1}'' "
				+ "doivent \u00EAtre identiques (activit\u00E9 de port\u00E9e ''{2}'', "
				+ "\u00E9v\u00E9nement onEvent {3})."
			}
		,	{
				"Validation.BPEL2OnEventMessageTypeMissing"
				, "CWWBW3037E: L''\u00E9l\u00E9ment messageType n''est pas "
				+ "d\u00E9fini (\u00E9v\u00E9nement onEvent {0} du processus)."
			}
		,	{
				"Validation.BPEL2OnEventMessageTypeMissingScope"
				, "CWWBW4218E: L''\u00E9l\u00E9ment messageType n''est pas "
				+ "d\u00E9fini (activit\u00E9 de port\u00E9e ''{0}'', "
				+ "\u00E9v\u00E9nement onEvent {1})."
			}
		,	{
				"Validation.BPEL2OnEventMessageTypeNotFound"
				, "CWWBW3038E: L''\u00E9l\u00E9ment messageType ''{0}'' est "
				+ "introuvable (\u00E9v\u00E9nement onEvent {1} du processus)."
			}
		,	{
				"Validation.BPEL2OnEventMessageTypeNotFoundScope"
				, "CWWBW4219E: L''\u00E9l\u00E9ment messageType ''{0}'' est "
				+ "introuvable (activit\u00E9 de port\u00E9e ''{1}'', "
				+ "\u00E9v\u00E9nement onEvent {2})."
			}
		,	{
				"Validation.BPEL2OnEventNoInputAtOperation"
				, "CWWBW3032E: L''\u00E9l\u00E9ment d''entr\u00E9e n''est "
				+ "pas d\u00E9fini dans l''op\u00E9ration ''{0}'' "
				+ "(\u00E9v\u00E9nement onEvent {1} du processus)."
			}
		,	{
				"Validation.BPEL2OnEventNoInputAtOperationScope"
				, "CWWBW4213E: L''\u00E9l\u00E9ment d''entr\u00E9e n''est "
				+ "pas d\u00E9fini dans l''op\u00E9ration ''{0}'' "
				+ "(activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2})."
			}
		,	{
				"Validation.BPEL2OnEventNotSetOperationInputMessage"
				, "CWWBW3033E: L''\u00E9l\u00E9ment messageType n''est pas "
				+ "d\u00E9fini dans l''\u00E9l\u00E9ment d''entr\u00E9e de "
				+ "l''op\u00E9ration ''{0}'' (\u00E9v\u00E9nement onEvent {1} du processus)."
			}
		,	{
				"Validation.BPEL2OnEventNotSetOperationInputMessageScope"
				, "CWWBW4214E: L''\u00E9l\u00E9ment messageType n''est pas d\u00E9fini "
				+ "dans l''\u00E9l\u00E9ment d''entr\u00E9e de l''op\u00E9ration ''{0}'' "
				+ "(activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent "
				+ "{2})."
			}
		,	{
				"Validation.BPEL2OnEventOperationNotFound"
				, "CWWBW3031E: L''attribut operation ''{0}'' est introuvable "
				+ "(\u00E9v\u00E9nement onEvent {1} du processus)."
			}
		,	{
				"Validation.BPEL2OnEventOperationNotFoundScope"
				, "CWWBW4212E: L''attribut operation ''{0}'' est introuvable "
				+ "(activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent "
				+ "{2})."
			}
		,	{
				"Validation.BPEL2OnEventOperationNotSet"
				, "CWWBW0108E: L''attribut operation doit \u00EAtre d\u00E9fini "
				+ "(gestionnaire d''\u00E9v\u00E9nements du processus, \u00E9v\u00E9nement "
				+ "onEvent {0})."
			}
		,	{
				"Validation.BPEL2OnEventParameterVariableNotSet"
				, "CWWBW0109E: La variable de param\u00E8tre doit \u00EAtre d\u00E9finie "
				+ "(gestionnaire d''\u00E9v\u00E9nements du processus, \u00E9l\u00E9ment "
				+ "d''entr\u00E9e/sortie de l''\u00E9v\u00E9nement onEvent {0}, "
				+ "param\u00E8tre {1}, nom du param\u00E8tre ''{2}'')."
			}
		,	{
				"Validation.BPEL2OnEventPartnerLinkNotFound"
				, "CWWBW3027E: Le partenaire ''{0}'' est introuvable "
				+ "(\u00E9v\u00E9nement onEvent {1} du processus)."
			}
		,	{
				"Validation.BPEL2OnEventPartnerLinkNotFoundScope"
				, "CWWBW4208E: L''\u00E9l\u00E9ment partner ''{0}'' est introuvable "
				+ "(activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent "
				+ "{2})."
			}
		,	{
				"Validation.BPEL2OnEventPartnerLinkNotSet"
				, "CWWBW0107E: L''attribut partner doit \u00EAtre d\u00E9fini "
				+ "(gestionnaire d''\u00E9v\u00E9nements du processus, "
				+ "\u00E9v\u00E9nement onEvent {0})."
			}
		,	{
				"Validation.BPEL2OnEventPartnerLinkWithoutMyRole"
				, "CWWBW3028E: Le partenaire ''{0}'' ne d\u00E9finit pas "
				+ "le r\u00F4le myRole (\u00E9v\u00E9nement onEvent {1} "
				+ "du processus)."
			}
		,	{
				"Validation.BPEL2OnEventPartnerLinkWithoutMyRoleScope"
				, "CWWBW4209E: L''\u00E9l\u00E9ment partner ''{0}'' ne d\u00E9finit "
				+ "pas le r\u00F4le myRole (activit\u00E9 de port\u00E9e ''{1}'', "
				+ "\u00E9v\u00E9nement onEvent {2})."
			}
		,	{
				"Validation.BPEL2OnEventPortTypeNotEqual"
				, "CWWBW3030E: L''\u00E9l\u00E9ment portType indiqu\u00E9 dans "
				+ "l''\u00E9v\u00E9nement onEvent {0} du processus doit \u00EAtre "
				+ "identique \u00E0 celui indiqu\u00E9 dans le r\u00F4le myRole "
				+ "''{1}'' (partenaire ''{2}'', partnerLinkType ''{3}'')."
			}
		,	{
				"Validation.BPEL2OnEventPortTypeNotEqualScope"
				, "CWWBW4211E: Les attributs portType indiqu\u00E9s dans "
				+ "l''\u00E9v\u00E9nement onEvent {0} et dans le r\u00F4le myRole ''{1}'' "
				+ "doivent \u00EAtre identiques (activit\u00E9 de port\u00E9e ''{2}'', "
				+ "partner ''{3}'', partnerLinkType ''{4}'')."
			}
		,	{
				"Validation.BPEL2OnEventPortTypeNotFound"
				, "CWWBW3029E: L''\u00E9l\u00E9ment portType ''{0}'' est "
				+ "introuvable (\u00E9v\u00E9nement onEvent {1} du processus)."
			}
		,	{
				"Validation.BPEL2OnEventPortTypeNotFoundScope"
				, "CWWBW4210E: L''\u00E9l\u00E9ment portType ''{0}'' est "
				+ "introuvable (activit\u00E9 de port\u00E9e ''{1}'', "
				+ "\u00E9v\u00E9nement onEvent {2})."
			}
		,	{
				"Validation.BPEL2OnEventUndefinedOperationMessage"
				, "CWWBW3034E: L''\u00E9l\u00E9ment messageType ''{0}'' "
				+ "utilis\u00E9 dans l''op\u00E9ration ''{1}'' est introuvable "
				+ "(\u00E9v\u00E9nement onEvent {2} du processus)."
			}
		,	{
				"Validation.BPEL2OnEventUndefinedOperationMessageScope"
				, "CWWBW4215E: L''\u00E9l\u00E9ment messageType ''{0}'' indiqu\u00E9 "
				+ "dans l''op\u00E9ration ''{1}'' est introuvable (activit\u00E9 de port\u00E9e "
				+ "''{2}'', \u00E9v\u00E9nement onEvent {3})."
			}
		,	{
				"Validation.BPEL2OnEventVariableMissing"
				, "CWWBW3036E: La variable n''est pas d\u00E9finie (\u00E9v\u00E9nement onEvent "
				+ "{0} du processus)."
			}
		,	{
				"Validation.BPEL2OnEventVariableMissingScope"
				, "CWWBW4217E: La variable n''est pas d\u00E9finie (activit\u00E9 de port\u00E9e ''{0}'', "
				+ "\u00E9v\u00E9nement onEvent {1})."
			}
		,	{
				"Validation.BPEL2OnMessageOperationNotSet"
				, "CWWBW0804E: L''attribut operation doit \u00EAtre d\u00E9fini "
				+ "(activit\u00E9 de r\u00E9ception de choix ''{0}'', \u00E9l\u00E9ment "
				+ "receive {1})."
			}
		,	{
				"Validation.BPEL2OnMessagePartnerLinkNotSet"
				, "CWWBW0803E: L''attribut partner doit \u00EAtre d\u00E9fini "
				+ "(activit\u00E9 de r\u00E9ception de choix ''{0}'', \u00E9l\u00E9ment "
				+ "receive {1})."
			}
		,	{
				"Validation.BPEL2OneWayHasReply"
				, "CWWBW4001E: Le processus est d\u00E9clench\u00E9 par une op\u00E9ration asynchrone, mais il contient l''activit\u00E9 de r\u00E9ponse ''{0}''."
			}
		,	{
				"Validation.BPEL2OneWayWithAutonomyChild"
				, "CWWBW3082W: Le processus unidirectionnel ne peut pas indiquer "
				+ "l'attribut autonomy 'child'. Cet attribut sera ignor\u00E9."
			}
		,	{
				"Validation.BPEL2OperationNotFound"
				, "CWWBW3132E: L''attribut op\u00E9ration ''{0}'' est introuvable "
				+ "(activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2OutputElementMustNotBeSet"
				, "CWWBW3167E: Il est inutile de d\u00E9finir l''\u00E9l\u00E9ment de sortie "
				+ "car l''op\u00E9ration est asynchrone (activit\u00E9 ''{0}'', "
				+ "op\u00E9ration ''{1}'')."
			}
		,	{
				"Validation.BPEL2OutputMessageTypeNotEqual"
				, "CWWBW3140E: Les \u00E9l\u00E9ments messageType de la variable ''{0}'' "
				+ "et de l''\u00E9l\u00E9ment de sortie de l''op\u00E9ration ''{1}'' "
				+ "doivent \u00EAtre identiques (activit\u00E9 ''{2}'')."
			}
		,	{
				"Validation.BPEL2OutputOnlyInInvokeReceive"
				, "CWWBW3117E: L''\u00E9l\u00E9ment de sortie ne peut pas \u00EAtre "
				+ "utilis\u00E9 dans l''activit\u00E9 ''{0}''. Cet \u00E9l\u00E9ment "
				+ "est autoris\u00E9 seulement dans les activit\u00E9s d''appel "
				+ "et de r\u00E9ception."
			}
		,	{
				"Validation.BPEL2OutputVariableMissing"
				, "CWWBW3144E: La variable de sortie n''est pas d\u00E9finie (activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2OutputVariableMustNotBeSet"
				, "CWWBW3145E: Il est inutile de d\u00E9finir la variable de sortie "
				+ "''{0}'' car l''op\u00E9ration est asynchrone "
				+ "(activit\u00E9 ''{1}'', op\u00E9ration ''{2}'')."
			}
		,	{
				"Validation.BPEL2ParallelLinkFound"
				, "CWWBW3123E: Le lien ''{0}'' est parall\u00E8le au lien ''{1}'' "
				+ "(de l''activit\u00E9 ''{2}'' \u00E0 l''activit\u00E9 ''{3}''). "
				+ "Ils ne sont pas autoris\u00E9s."
			}
		,	{
				"Validation.BPEL2ParamExtCantBeUsed"
				, "CWWBW3185E: L''extension de param\u00E8tre ne peut \u00EAtre "
				+ "utilis\u00E9e pour le message ''{0}'' (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2ParamNotMapped"
				, "CWWBW3186E: Le param\u00E8tre ''{0}'' doit \u00EAtre supprim\u00E9 "
				+ "ou mapp\u00E9 vers un \u00E9l\u00E9ment ou une partie "
				+ "(activit\u00E9 ''{1}'', param\u00E8tre {2})."
			}
		,	{
				"Validation.BPEL2ParameterVariableNotSet"
				, "CWWBW0206E: La variable de param\u00E8tre doit \u00EAtre "
				+ "d\u00E9finie (\u00E9l\u00E9ment d''entr\u00E9e/sortie de "
				+ "l''activit\u00E9 ''{0}'', param\u00E8tre {1}, nom du param\u00E8tre ''{2}'' )."
			}
		,	{
				"Validation.BPEL2PartNotMapped"
				, "CWWBW3192E: La partie de message ''{0}'' n''est pas mapp\u00E9e "
				+ "vers un param\u00E8tre (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2PartNotXMLSchemaSimpleType"
				, "CWWBW3153E: La partie ''{0}'' indiqu\u00E9e dans la d\u00E9finition "
				+ "propertyAlias pour la propri\u00E9t\u00E9 ''{1}'' et l''\u00E9l\u00E9ment "
				+ "messageType ''{2}'' ne r\u00E9f\u00E9rence pas un type simple de "
				+ "sch\u00E9ma XML valide (activit\u00E9 ''{3}'', "
				+ "ensemble de corr\u00E9lations ''{4}'')."
			}
		,	{
				"Validation.BPEL2PartTypeMismatch"
				, "CWWBW3154E: Le type de la partie ''{0}'' de l''\u00E9l\u00E9ment "
				+ "messageType ''{1}'' et le type de la propri\u00E9t\u00E9 ''{2}'' "
				+ "ne sont pas identiques (activit\u00E9 ''{3}'', "
				+ "ensemble de corr\u00E9lations ''{4}'')."
			}
		,	{
				"Validation.BPEL2PartnerLinkDefinedMultiple"
				, "CWWBW3093E: Le nom du partenaire du processus ''{0}'' "
				+ "est d\u00E9j\u00E0 utilis\u00E9. Utilisez un nom unique."
			}
		,	{
				"Validation.BPEL2PartnerLinkNotFound"
				, "CWWBW3128E: L''\u00E9l\u00E9ment partner ''{0}'' est introuvable "
				+ "(activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2PartnerLinkTypeNotFound"
				, "CWWBW3002E: L''\u00E9l\u00E9ment partnerLinkType ''{0}'' "
				+ "est introuvable (partenaire du processus ''{1}'')."
			}
		,	{
				"Validation.BPEL2PartnerLinkTypeNotSet"
				, "CWWBW0106E: L''\u00E9l\u00E9ment partnerLinkType doit "
				+ "\u00EAtre d\u00E9fini (partenaire du processus ''{0}'')."
			}
		,	{
				"Validation.BPEL2PartnerLinkWithoutMyRole"
				, "CWWBW3129E: L''\u00E9l\u00E9ment partner ''{0}'' ne "
				+ "d\u00E9finit pas le r\u00F4le myRole (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2PartnerRoleNotFound"
				, "CWWBW3006E: Le r\u00F4le partnerRole ''{0}'' est introuvable "
				+ "(partenaire du processus ''{1}'', partnerLinkType ''{2}'')."
			}
		,	{
				"Validation.BPEL2PickConflictingReceiveProcessOnEvent"
				, "CWWBW3847E: La m\u00EAme op\u00E9ration pour le m\u00EAme type de port est mise en oeuvre par l''\u00E9v\u00E9nement onEvent {0} du processus. Ceci entra\u00EEnerait l''erreur standard ''bpws:conflictingReceive'' (activit\u00E9 r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment de r\u00E9ception {2})."
			}
		,	{
				"Validation.BPEL2PickConflictingReceiveScopeOnEvent"
				, "CWWBW3848E: La m\u00EAme op\u00E9ration pour le  m\u00EAme type de port est mise en oeuvre par l''\u00E9v\u00E9nement onEvent {0} de l''activit\u00E9 de port\u00E9e ''{1}''. Ceci entra\u00EEnerait l''erreur standard ''bpws:conflictingReceive'' (activit\u00E9 de r\u00E9ception de choix ''{2}'', \u00E9l\u00E9ment de r\u00E9ception {3})."
			}
		,	{
				"Validation.BPEL2PickContainedInOneWayProcessOnEvent"
				, "CWWBW3849W: L''activit\u00E9 de r\u00E9ception de choix ''{0}'' est contenue dans l''\u00E9v\u00E9nement onEvent {1} du processus, qui impl\u00E9mente une op\u00E9ration unidirectionnelle. Ceci peut entra\u00EEner l''erreur standard  ''bpws:conflictingReceive''."
			}
		,	{
				"Validation.BPEL2PickContainedInOneWayScopeOnEvent"
				, "CWWBW3850W: L''activit\u00E9 de r\u00E9ception de choix ''{0}'' est contenue dans l''\u00E9v\u00E9nement onEvent {1} de l''activit\u00E9 de port\u00E9e ''{2}'', qui impl\u00E9mente une op\u00E9ration unidirectionnelle. Ceci peut entra\u00EEner l''erreur standard  ''bpws:conflictingReceive''."
			}
		,	{
				"Validation.BPEL2PickContainedInParallelForEach"
				, "CWWBW3846W: L''activit\u00E9 r\u00E9ception de choix ''{0}'' est contenue dans l''activit\u00E9 forEach parall\u00E8le ''{1}''. Ceci peut entra\u00EEner l''erreur standard  ''bpws:conflictingReceive''."
			}
		,	{
				"Validation.BPEL2PickCorrelationSetAlreadyUsed"
				, "CWWBW3845E: L''ensemble de corr\u00E9lations ''{0}'' est d\u00E9j\u00E0 utilis\u00E9 (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2})."
			}
		,	{
				"Validation.BPEL2PickCorrelationSetNotFound"
				, "CWWBW3812E: L''ensemble de corr\u00E9lations ''{0}'' est introuvable (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2})."
			}
		,	{
				"Validation.BPEL2PickCorrelationSetNotSet"
				, "CWWBW3818E: L''\u00E9l\u00E9ment receive {0} n''utilise pas d''ensemble de corr\u00E9lations (activit\u00E9 de r\u00E9ception de choix ''{1}'')."
			}
		,	{
				"Validation.BPEL2PickElementNotAssignable"
				, "CWWBW3842E: La partie ou l''\u00E9l\u00E9ment ''{0}'' ne peut \u00EAtre attribu\u00E9 \u00E0 la variable ''{1}'' car les types de donn\u00E9es ne sont pas compatibles (activit\u00E9 de r\u00E9ception de choix ''{2}'', \u00E9l\u00E9ment receive {3}, param\u00E8tre {4})."
			}
		,	{
				"Validation.BPEL2PickElementNotMapped"
				, "CWWBW3843E: L''\u00E9l\u00E9ment XSD ''{0}'' doit \u00EAtre mapp\u00E9 vers un param\u00E8tre (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2})."
			}
		,	{
				"Validation.BPEL2PickEmptyOnAlarm"
				, "CWWBW3833E: L''\u00E9v\u00E9nement timeout doit sp\u00E9cifier au moins une expression for ou until (activit\u00E9 de r\u00E9ception de choix ''{0}'', \u00E9v\u00E9nement timeout {1})."
			}
		,	{
				"Validation.BPEL2PickEmptyOnAlarmExt"
				, "CWWBW3834E: L''\u00E9v\u00E9nement timeout doit sp\u00E9cifier au moins une expression for, until ou timeout (activit\u00E9 de r\u00E9ception de choix ''{0}'', \u00E9v\u00E9nement timeout {1})."
			}
		,	{
				"Validation.BPEL2PickInputMessageTypeNotEqual"
				, "CWWBW3809E: Les \u00E9l\u00E9ments messageType de la variable ''{0}'' et de l''\u00E9l\u00E9ment d''entr\u00E9e de l''op\u00E9ration ''{1}'' doivent \u00EAtre identiques (activit\u00E9 de r\u00E9ception de choix ''{2}'', \u00E9l\u00E9ment receive {3})."
			}
		,	{
				"Validation.BPEL2PickMessageTypedVariableMustNotBeUsed"
				, "CWWBW3825E: Une variable de type message ne peut pas \u00EAtre utilis\u00E9e ici (activit\u00E9 de r\u00E9ception de choix ''{0}'', \u00E9l\u00E9ment de sortie de l''\u00E9l\u00E9ment receive {1}, param\u00E8tre {2}, variable ''{3}'')."
			}
		,	{
				"Validation.BPEL2PickMultiplePropertyAliasFound"
				, "CWWBW3817E: Plusieurs d\u00E9finitions propertyAlias ont \u00E9t\u00E9 trouv\u00E9es pour la propri\u00E9t\u00E9 ''{0}'' et l''\u00E9l\u00E9ment messageType ''{1}'' (activit\u00E9 de r\u00E9ception de choix ''{2}'', \u00E9l\u00E9ment receive {3}, ensemble de corr\u00E9lations ''{4}'')."
			}
		,	{
				"Validation.BPEL2PickNoInputAtOperation"
				, "CWWBW3806E: L''\u00E9l\u00E9ment d''entr\u00E9e n''est pas d\u00E9fini dans l''op\u00E9ration ''{0}'' (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2})."
			}
		,	{
				"Validation.BPEL2PickNotSetOperationInputMessage"
				, "CWWBW3807E: L''\u00E9l\u00E9ment messageType n''est pas d\u00E9fini dans l''\u00E9l\u00E9ment d''entr\u00E9e de l''op\u00E9ration ''{0}'' (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2})."
			}
		,	{
				"Validation.BPEL2PickOnAlarmExtTimeoutAndForUntil"
				, "CWWBW3835E: L''\u00E9v\u00E9nement timeout ne peut pas sp\u00E9cifier une expression for et une expression timeout ou une expression until et une expression timeout (activit\u00E9 de r\u00E9ception de choix ''{0}'', \u00E9v\u00E9nement timeout {1})."
			}
		,	{
				"Validation.BPEL2PickOnAlarmSyntInvalidXPath"
				, "CWWBW3851E: L''\u00E9l\u00E9ment for- ou until-expression XPath n''est pas valide : {0} (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9v\u00E9nement timeout {2})."
			}
		,	{
				"Validation.BPEL2PickOnAlarmTimeoutDurationNotSet"
				, "CWWBW0807E: L''attribut duration de l''\u00E9l\u00E9ment timeout doit \u00EAtre d\u00E9fini (activit\u00E9 de r\u00E9ception de choix ''{0}'', \u00E9v\u00E9nement timeout {1})."
			}
		,	{
				"Validation.BPEL2PickOnAlarmWithRepeatEvery"
				, "CWWBW3836E: L''expression repeatEvery n''est pas autoris\u00E9e dans les activit\u00E9s choisies de r\u00E9ception (activit\u00E9 choisie  de r\u00E9ception ''{0}'', \u00E9v\u00E9nement timeout {1})."
			}
		,	{
				"Validation.BPEL2PickOnMessageAndTaskOperationNotEqual"
				, "CWWBW3830E: L''attribut operation indiqu\u00E9 dans l''\u00E9l\u00E9ment receive {0} doit \u00EAtre identique \u00E0 celui indiqu\u00E9 dans la t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{1}'' (activit\u00E9 de r\u00E9ception de choix ''{2}'')."
			}
		,	{
				"Validation.BPEL2PickOnMessageAndTaskPortTypeNotEqual"
				, "CWWBW3829E: L''\u00E9l\u00E9ment portType indiqu\u00E9 dans l''\u00E9l\u00E9ment receive {0} doit \u00EAtre identique \u00E0 celui indiqu\u00E9 dans la t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{1}'' (activit\u00E9 de r\u00E9ception de choix ''{2}'')."
			}
		,	{
				"Validation.BPEL2PickOnMessageTaskNotAnOTask"
				, "CWWBW3828E: La t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{0}'' n''est pas une t\u00E2che d''origine (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2})."
			}
		,	{
				"Validation.BPEL2PickOnMessageTaskNotFound"
				, "CWWBW3827E: La t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{0}'' est introuvable (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2})."
			}
		,	{
				"Validation.BPEL2PickOperationAlreadyImplemented"
				, "CWWBW3837E: L''\u00E9l\u00E9ment de r\u00E9ception {0} impl\u00E9mente l''op\u00E9ration  ''{1}'' de portType ''{2}'', qui est d\u00E9j\u00E0 impl\u00E9ment\u00E9e dans un autre \u00E9l\u00E9ment de r\u00E9ception (activit\u00E9 de choix de r\u00E9ception ''{3}'')."
			}
		,	{
				"Validation.BPEL2PickOperationNotFound"
				, "CWWBW3805E: L''attribut operation ''{0}'' est introuvable (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2})."
			}
		,	{
				"Validation.BPEL2PickOutputElVariableNotFound"
				, "CWWBW3824E: La variable ''{0}'' n''est pas d\u00E9finie (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment de sortie de l''\u00E9l\u00E9ment receive {2}, param\u00E8tre {3})."
			}
		,	{
				"Validation.BPEL2PickParamExtCantBeUsed"
				, "CWWBW3838E: L''extension de param\u00E8tre ne peut \u00EAtre utilis\u00E9e pour le message ''{0}'' (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2})."
			}
		,	{
				"Validation.BPEL2PickParamNotMapped"
				, "CWWBW3839E: Le param\u00E8tre ''{0}'' n''est pas mapp\u00E9 vers un \u00E9l\u00E9ment ou une partie (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2}, param\u00E8tre {3})."
			}
		,	{
				"Validation.BPEL2PickParameterVariableNotSet"
				, "CWWBW0805E: La variable de param\u00E8tre doit \u00EAtre d\u00E9finie (activit\u00E9 de r\u00E9ception de choix ''{0}'', \u00E9l\u00E9ment d''entr\u00E9e/sortie de l''\u00E9l\u00E9ment receive {1}, param\u00E8tre {2}, nom du param\u00E8tre ''{3}'')."
			}
		,	{
				"Validation.BPEL2PickPartNotMapped"
				, "CWWBW3844E: La partie de message ''{0}'' n''est pas mapp\u00E9e vers un param\u00E8tre (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2})."
			}
		,	{
				"Validation.BPEL2PickPartNotXMLSchemaSimpleType"
				, "CWWBW3815E: La partie ''{0}'' indiqu\u00E9e dans la d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{1}'' et l''\u00E9l\u00E9ment messageType ''{2}'' ne r\u00E9f\u00E9rence pas un type simple de sch\u00E9ma XML valide (activit\u00E9 de r\u00E9ception de choix ''{3}'', "
				+ "\u00E9l\u00E9ment receive {4}, ensemble de corr\u00E9lations ''{5}'')."
			}
		,	{
				"Validation.BPEL2PickPartTypeMismatch"
				, "CWWBW3816E: Le type de la partie ''{0}'' de l''\u00E9l\u00E9ment messageType ''{1}'' et le type de la propri\u00E9t\u00E9 ''{2}'' ne sont pas identiques (activit\u00E9 choisie de "
				+ " r\u00E9ception ''{3}'', \u00E9l\u00E9ment receive {4}, ensemble de corr\u00E9lations ''{5}'')."
			}
		,	{
				"Validation.BPEL2PickPartnerLinkNotFound"
				, "CWWBW3801E: L''\u00E9l\u00E9ment partner ''{0}'' est introuvable (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2})."
			}
		,	{
				"Validation.BPEL2PickPartnerLinkWithoutMyRole"
				, "CWWBW3802E: L''\u00E9l\u00E9ment partner ''{0}'' ne d\u00E9finit pas le r\u00F4le myRole (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2})."
			}
		,	{
				"Validation.BPEL2PickPortTypeNotEqual"
				, "CWWBW3804E: Les attributs portType indiqu\u00E9s dans l''activit\u00E9 de r\u00E9ception de choix ''{0}'' et dans le r\u00F4le myRole ''{1}'' doivent \u00EAtre identiques (\u00E9l\u00E9ment receive {2}, partner ''{3}'', partnerLinkType ''{4}'')."
			}
		,	{
				"Validation.BPEL2PickPortTypeNotFound"
				, "CWWBW3803E: L''\u00E9l\u00E9ment portType ''{0}'' est introuvable (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2})."
			}
		,	{
				"Validation.BPEL2PickPropertyAliasNotFound"
				, "CWWBW3813E: La d\u00E9finition propertyAlias correspondante est introuvable pour la propri\u00E9t\u00E9 ''{0}'' et l''\u00E9l\u00E9ment messageType ''{1}'' (activit\u00E9 de r\u00E9ception de choix  ''{2}'', \u00E9l\u00E9ment receive {3}, ensemble de corr\u00E9lations ''{4}'')."
			}
		,	{
				"Validation.BPEL2PickPropertyAliasPartNotFound"
				, "CWWBW3814E: La partie ''{0}'' indiqu\u00E9e dans la d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{1}'' et l''\u00E9l\u00E9ment messageType ''{2}'' est introuvable (activit\u00E9 de r\u00E9ception de choix ''{3}'', \u00E9l\u00E9ment receive {4}, ensemble de corr\u00E9lations ''{5}'')."
			}
		,	{
				"Validation.BPEL2PickPropertyAliasPartNotSet"
				, "CWWBW3831E: La partie n''est pas d\u00E9finie dans la d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{0}'' et l''\u00E9l\u00E9ment messageType ''{1}'' (activit\u00E9 de r\u00E9ception de choix ''{2}'',  \u00E9l\u00E9ment receive {3}, ensemble de corr\u00E9lations ''{4}'')."
			}
		,	{
				"Validation.BPEL2PickPropertyAliasQLangNA"
				, "CWWBW3832E: Le langage de requ\u00EAte ''{0}'' utilis\u00E9 dans l''\u00E9l\u00E9ment propertyAlias n''est pas pris en charge. "
				+ "Les langages possibles sont : ''{1}'' (activit\u00E9 de r\u00E9ception de choix {2}, \u00E9l\u00E9ment receive {3}, ensemble de corr\u00E9lations ''{4}'', d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{5}'' et l''\u00E9l\u00E9ment messageType ''{6}'')."
			}
		,	{
				"Validation.BPEL2PickPropertyAliasQueryEmpty"
				, "CWWBW3853W: La requ\u00EAte ''correlation set property propertyAlias'' XPath ne doit pas \u00EAtre vide (activit\u00E9 de choix ''{0}'', \u00E9l\u00E9ment onMesage {1}, ensemble de corr\u00E9lations ''{2}'', propertyAlias de la propri\u00E9t\u00E9 ''{3}'' et messageType ''{4}'')."
			}
		,	{
				"Validation.BPEL2PickPropertyAliasQuerySyntInvalidXPath"
				, "CWWBW3852E: La requ\u00EAte ''correlation set property propertyAlias'' XPath n''est pas valide : {0} (activit\u00E9 de r\u00E9ception de choix''{1}'', \u00E9l\u00E9ment receive {2}, ensemble de corr\u00E9lations ''{3}'', propertyAlias pour la propri\u00E9t\u00E9 ''{4}'' et messageType ''{5}'')."
			}
		,	{
				"Validation.BPEL2PickReceiveOnEventForReplyNotFound"
				, "CWWBW4002E: Aucune activit\u00E9 de r\u00E9ception de choix, aucune activit\u00E9 de r\u00E9ception, ni aucun \u00E9v\u00E9nement onEvent ne correspond \u00E0 l''activit\u00E9 de r\u00E9ponse ''{0}''."
			}
		,	{
				"Validation.BPEL2PickTaskNameNotSet"
				, "CWWBW0806E: L''attribut name doit \u00EAtre d\u00E9fini (activit\u00E9 de r\u00E9ception de choix ''{0}'', \u00E9l\u00E9ment receive {1}, \u00E9l\u00E9ment task)."
			}
		,	{
				"Validation.BPEL2PickUndefinedOperationMessage"
				, "CWWBW3808E: L''\u00E9l\u00E9ment messageType ''{0}'' indiqu\u00E9 dans l''op\u00E9ration ''{1}'' est introuvable (activit\u00E9 de r\u00E9ception de choix ''{2}'', \u00E9l\u00E9ment receive {3})."
			}
		,	{
				"Validation.BPEL2PickVariableAndOutput"
				, "CWWBW3823E: La variable ne doit pas \u00EAtre d\u00E9finie car un \u00E9l\u00E9ment de sortie est disponible (activit\u00E9 de r\u00E9ception de choix ''{0}'', \u00E9l\u00E9ment receive {1}, variable ''{2}'')."
			}
		,	{
				"Validation.BPEL2PickVariableCannotBeUsedMultiple"
				, "CWWBW3826E: La variable ''{0}'' ne peut pas \u00EAtre utilis\u00E9e plusieurs fois dans le m\u00EAme \u00E9l\u00E9ment de sortie (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment de sortie de l''\u00E9l\u00E9ment receive {2}, param\u00E8tre {3})."
			}
		,	{
				"Validation.BPEL2PickVariableMissing"
				, "CWWBW3810E: La variable n''est pas d\u00E9finie (activit\u00E9 de r\u00E9ception de choix ''{0}'', \u00E9l\u00E9ment receive {1})."
			}
		,	{
				"Validation.BPEL2PickVariableNotFound"
				, "CWWBW3811E: La variable ''{0}'' n''est pas d\u00E9finie (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2})."
			}
		,	{
				"Validation.BPEL2PickWithCIhasAlarms"
				, "CWWBW3821E: L''activit\u00E9 de r\u00E9ception de choix ''{0}'' peut cr\u00E9er des instances de processus, mais elle comporte des \u00E9v\u00E9nements timeout."
			}
		,	{
				"Validation.BPEL2PickWithoutOnMessage"
				, "CWWBW0800E: L''activit\u00E9 de r\u00E9ception de choix doit contenir un \u00E9l\u00E9ment receive (activit\u00E9 de r\u00E9ception de choix ''{0}'')."
			}
		,	{
				"Validation.BPEL2PickWrongCorrelationSet"
				, "CWWBW3819E: Un ensemble de corr\u00E9lations erron\u00E9 est utilis\u00E9 dans l''\u00E9l\u00E9ment receive {0} de l''activit\u00E9 de r\u00E9ception de choix ''{1}''. Les ensembles de corr\u00E9lations utilis\u00E9s dans l''activit\u00E9 ''{2}'' \u00E9taient attendus : ''{3}''."
			}
		,	{
				"Validation.BPEL2PickXSDElDeclMONotFound"
				, "CWWBW3841E: La d\u00E9claration d''\u00E9l\u00E9ment XSD ''{0}'' est introuvable (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2}, param\u00E8tre {3}, partie ou \u00E9l\u00E9ment correspondant ''{4}'')."
			}
		,	{
				"Validation.BPEL2PickXSDTypeDefMONotFound"
				, "CWWBW3840E: La d\u00E9finition de type XSD ''{0}'' est introuvable (activit\u00E9 de r\u00E9ception de choix ''{1}'', \u00E9l\u00E9ment receive {2}, param\u00E8tre {3}, partie ou \u00E9l\u00E9ment correspondant ''{4}'')."
			}
		,	{
				"Validation.BPEL2PlugInError"
				, "CWWBW4803E: {0} (activit\u00E9 personnalis\u00E9e ''{1}'', module d''extension ''{2}'')."
			}
		,	{
				"Validation.BPEL2PlugInInfo"
				, "CWWBW4805I: {0} (activit\u00E9 personnalis\u00E9e ''{1}'', module d''extension ''{2}'')."
			}
		,	{
				"Validation.BPEL2PlugInWarning"
				, "CWWBW4804W: {0} (activit\u00E9 personnalis\u00E9e ''{1}'', module d''extension ''{2}'')."
			}
		,	{
				"Validation.BPEL2PortTypeNotEqual"
				, "CWWBW3131E: Les attributs portType indiqu\u00E9s dans l''activit\u00E9 ''{0}'' et "
				+ "dans le r\u00F4le ''{1}'' doivent \u00EAtre identiques (partner ''{2}'', partnerLinkType ''{3}'')."
			}
		,	{
				"Validation.BPEL2PortTypeNotFound"
				, "CWWBW3130E: L''\u00E9l\u00E9ment portType ''{0}'' est introuvable (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2ProcessAdminTaskNameNotSet"
				, "CWWBW0111E: L'attribut name doit \u00EAtre d\u00E9fini (\u00E9l\u00E9ment adminTask ou activityAdminTask du processus)."
			}
		,	{
				"Validation.BPEL2ProcessAdminTaskNotAnATask"
				, "CWWBW3068E: La t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{0}'' n''est pas une t\u00E2che d''administration (\u00E9l\u00E9ment adminTask ou activityAdminTask du processus)."
			}
		,	{
				"Validation.BPEL2ProcessAdminTaskNotFound"
				, "CWWBW3067E: La t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{0}'' est introuvable (\u00E9l\u00E9ment adminTask ou activityAdminTask du processus)."
			}
		,	{
				"Validation.BPEL2ProcessCatchFaultMessageTypeAndFaultType"
				, "CWWBW3016E: Pour l''\u00E9l\u00E9ment catch, le type de message d''erreur et le type d''erreur ne peuvent pas \u00EAtre d\u00E9finis tous les deux (gestionnaire d''erreurs du processus, \u00E9l\u00E9ment catch {0}, type de message d''erreur ''{1}'', faultType ''{2}'')."
			}
		,	{
				"Validation.BPEL2ProcessCatchFaultMessageTypeNotSet"
				, "CWWBW3015E: Si l''\u00E9l\u00E9ment catch dispose d''une variable d''erreur d\u00E9finie, il doit \u00E9galement disposer d''une sp\u00E9cification de type d\u00E9finie (gestionnaire d''erreurs du processus, \u00E9l\u00E9ment catch {0}, variable d''erreur ''{1}'')."
			}
		,	{
				"Validation.BPEL2ProcessCatchFaultVariableNotSet"
				, "CWWBW3017E: Si l''\u00E9l\u00E9ment catch dispose d''un type de message d''erreur d\u00E9fini, il doit \u00E9galement disposer d''une variable d''erreur d\u00E9finie (gestionnaire d''erreurs du processus, \u00E9l\u00E9ment catch {0}, type de message d''erreur ''{1}'')."
			}
		,	{
				"Validation.BPEL2ProcessCatchFaultVariableNotSetFT"
				, "CWWBW3018E: Si l''\u00E9l\u00E9ment catch dispose d''un type d''erreur d\u00E9fini, il doit \u00E9galement disposer d''une variable d''erreur d\u00E9finie (gestionnaire d''erreurs du processus, \u00E9l\u00E9ment catch {0}, type de message d''erreur ''{1}'')."
			}
		,	{
				"Validation.BPEL2ProcessDuplicateCustomPropertyName"
				, "CWWBW3096E: Le nom de la propri\u00E9t\u00E9 personnalis\u00E9e du processus ''{0}'' est d\u00E9j\u00E0 utilis\u00E9. Fournissez un nom unique."
			}
		,	{
				"Validation.BPEL2ProcessInlineVQPQueryNotEqual"
				, "CWWBW6022E: La requ\u00EAte doit \u00EAtre la m\u00EAme que celle qui est pr\u00E9cis\u00E9e dans la variable process ''{0}'' dans l''\u00E9l\u00E9ment queryProperty {1} (variable process ''{2}'', \u00E9l\u00E9ment queryProperty {3}, propri\u00E9t\u00E9 de requ\u00EAte d\u00E9finie en ligne ''{4}'')."
			}
		,	{
				"Validation.BPEL2ProcessInlineVQPTypeNotEqual"
				, "CWWBW6023E: Le type de propri\u00E9t\u00E9 de la propri\u00E9t\u00E9 de requ\u00EAte d\u00E9finie en ligne ''{0}'' doit \u00EAtre ''{1}'', comme indiqu\u00E9 dans la variable process  ''{2}'' de l''\u00E9l\u00E9ment queryProperty {3} (variable process ''{4}'', \u00E9l\u00E9ment queryProperty {5})."
			}
		,	{
				"Validation.BPEL2ProcessInlineVQPartNotEqual"
				, "CWWBW6021E: La partie doit \u00EAtre la m\u00EAme que ''{0}'' telle qu''indiqu\u00E9e dans la variable process ''{1}'' dans l''\u00E9l\u00E9ment queryProperty {2} (variable process ''{3}'', \u00E9l\u00E9ment queryProperty {4}, propri\u00E9t\u00E9 de requ\u00EAte d\u00E9finie en ligne ''{5}'')."
			}
		,	{
				"Validation.BPEL2ProcessInlineVQPartNotXMLSchemaSimpleType"
				, "CWWBW6019E: La partie ''{0}'' ne r\u00E9f\u00E9rence pas un type simple de sch\u00E9ma XML valide (variable process ''{1}'', \u00E9l\u00E9ment queryProperty {2}, propri\u00E9t\u00E9 de requ\u00EAte d\u00E9finie en ligne ''{3}'', messageType ''{4}'')."
			}
		,	{
				"Validation.BPEL2ProcessInlineVQPropertyNoName"
				, "CWWBW6004E: La propri\u00E9t\u00E9 de requ\u00EAte d\u00E9finie en ligne ne pr\u00E9cise pas de nom (variable process ''{0}'', \u00E9l\u00E9ment queryProperty {1})."
			}
		,	{
				"Validation.BPEL2ProcessInlineVQPropertyNoType"
				, "CWWBW6005E: La propri\u00E9t\u00E9 de requ\u00EAte d\u00E9finie en ligne ''{0}'' ne pr\u00E9cise pas le type (variable process ''{1}'', \u00E9l\u00E9ment queryProperty {2})."
			}
		,	{
				"Validation.BPEL2ProcessInlineVQPropertyNotAllowedType"
				, "CWWBW6015E: Le type ''{0}'' est introuvable ou n''est pas un type simple de sch\u00E9ma XML autoris\u00E9 ou valide dans ce contexte (variable process ''{1}'', \u00E9l\u00E9ment queryProperty {2}, propri\u00E9t\u00E9 de requ\u00EAte d\u00E9finie en ligne ''{3}'')."
			}
		,	{
				"Validation.BPEL2ProcessInlineVQPropertyPartIsSet"
				, "CWWBW6017E: La propri\u00E9t\u00E9 de requ\u00EAte d\u00E9finie en ligne ''{0}'' pr\u00E9cise une partie, mais la variable n''est pas de type message (variable process ''{1}'', \u00E9l\u00E9ment queryProperty {2})."
			}
		,	{
				"Validation.BPEL2ProcessInlineVQPropertyPartNotFound"
				, "CWWBW6018E: La partie ''{0}'' n''a pas \u00E9t\u00E9 trouv\u00E9e dans le messageType ''{1}'' (variable process ''{2}'', \u00E9l\u00E9ment queryProperty {3}, propri\u00E9t\u00E9 de requ\u00EAte d\u00E9finie en ligne ''{4}'')."
			}
		,	{
				"Validation.BPEL2ProcessInlineVQPropertyPartNotSet"
				, "CWWBW6016E: La propri\u00E9t\u00E9 de requ\u00EAte d\u00E9finie en ligne ''{0}'' doit pr\u00E9ciser la partie, car la variable est de type message (variable process ''{1}'', \u00E9l\u00E9ment queryProperty {2}, messageType ''{3}'')."
			}
		,	{
				"Validation.BPEL2ProcessInlineVQPropertyQLangNA"
				, "CWWBW6020E: Le langage de requ\u00EAte ''{0}'' n''est pas pris en charge. Les langages possibles sont ''{1}'' (variable process ''{2}'', \u00E9l\u00E9ment queryProperty {3} et propri\u00E9t\u00E9 de requ\u00EAte d\u00E9finie en ligne ''{4}'')."
			}
		,	{
				"Validation.BPEL2ProcessInlineVQPropertyQuerySyntInvalidXPath"
				, "CWWBW6025E: La requ\u00EAte queryProperty XPath n''est pas valide : {0} (variable process ''{1}'', \u00E9l\u00E9ment queryProperty {2}, propri\u00E9t\u00E9 de requ\u00EAte d\u00E9finie en ligne ''{3}'')."
			}
		,	{
				"Validation.BPEL2ProcessNotStartable"
				, "CWWBW3056E: Le processus ne peut pas \u00EAtre lanc\u00E9. Aucune activit\u00E9 de r\u00E9ception de choix ou de r\u00E9ception n'a \u00E9t\u00E9 trouv\u00E9e "
				+ "qui cr\u00E9e une instance de processus, qui ne poss\u00E8de pas de lien entrant ou qui ne soit pas pr\u00E9c\u00E9d\u00E9e d'activit\u00E9s de base."
			}
		,	{
				"Validation.BPEL2ProcessOnAlarmInvalidExpression"
				, "CWWBW3075E: L''expression est incorrecte "
				+ "(\u00E9v\u00E9nement timeout du processus {0}, langage d''expression ''{1}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnAlarmSyntInvalidXPath"
				, "CWWBW6026E: L''\u00E9l\u00E9ment for-, until- ou repeatEvery-expression XPath n''est pas valide : {0} (\u00E9v\u00E9nement timeout du processus {1})."
			}
		,	{
				"Validation.BPEL2ProcessOnAlarmTimeoutDurationNotSet"
				, "CWWBW0113E: L''attribut duration de l''\u00E9l\u00E9ment timeout doit \u00EAtre d\u00E9fini (\u00E9v\u00E9nement timeout du processus {0})."
			}
		,	{
				"Validation.BPEL2ProcessOnEventAndTaskOperationNotEqual"
				, "CWWBW3072E: L''attribut operation indiqu\u00E9 dans l''\u00E9v\u00E9nement onEvent {0} du processus doit \u00EAtre identique \u00E0 celui indiqu\u00E9 dans la t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{1}''."
			}
		,	{
				"Validation.BPEL2ProcessOnEventAndTaskPortTypeNotEqual"
				, "CWWBW3071E: L''\u00E9l\u00E9ment portType indiqu\u00E9 dans l''\u00E9v\u00E9nement onEvent {0} du processus doit \u00EAtre identique \u00E0 celui indiqu\u00E9 dans la t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{1}''."
			}
		,	{
				"Validation.BPEL2ProcessOnEventCorrelationSetAlreadyUsed"
				, "CWWBW3095E: L''ensemble de corr\u00E9lations ''{0}'' est d\u00E9j\u00E0 utilis\u00E9. Il ne peut \u00EAtre utilis\u00E9 qu''une seule fois (\u00E9v\u00E9nement de processus onEvent {1})."
			}
		,	{
				"Validation.BPEL2ProcessOnEventCorrelationSetNotSet"
				, "CWWBW3098E: L''\u00E9v\u00E9nement de processus onEvent {0} doit utiliser au moins un ensemble de corr\u00E9lations."
			}
		,	{
				"Validation.BPEL2ProcessOnEventElementNotAssignable"
				, "CWWBW3089E: L''\u00E9l\u00E9ment ''{0}'' ne peut \u00EAtre affect\u00E9 \u00E0 la variable ''{1}'' car le type de donn\u00E9es ne correspond pas (\u00E9v\u00E9nement onEvent du processus {2}, param\u00E8tre {3})."
			}
		,	{
				"Validation.BPEL2ProcessOnEventElementNotMapped"
				, "CWWBW3091E: L''\u00E9l\u00E9ment XSD ''{0}'' doit \u00EAtre mapp\u00E9 au param\u00E8tre (\u00E9v\u00E9nement onEvent du processus {1})."
			}
		,	{
				"Validation.BPEL2ProcessOnEventMultiplePropertyAliasFound"
				, "CWWBW3066E: Plusieurs d\u00E9finitions propertyAlias ont \u00E9t\u00E9 trouv\u00E9es pour la propri\u00E9t\u00E9 ''{0}'' et l''\u00E9l\u00E9ment messageType ''{1}'' (\u00E9v\u00E9nement onEvent {2} du processus, "
				+ "ensemble de corr\u00E9lations ''{3}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnEventOperationAlreadyImplemented"
				, "CWWBW3097E: L''\u00E9v\u00E9nement onEvent {0} du processus impl\u00E9mente l''op\u00E9ration ''{1}'' de portType ''{2}'', qui est d\u00E9j\u00E0 impl\u00E9ment\u00E9e dans un \u00E9v\u00E9nement onEvent d''un autre processus."
			}
		,	{
				"Validation.BPEL2ProcessOnEventParamExtCantBeUsed"
				, "CWWBW3059E: L''extension de param\u00E8tre ne peut \u00EAtre utilis\u00E9e pour le message ''{0}''. Modifiez le message ou utilisez une variable de type de message (\u00E9v\u00E9nement de processus onEvent {1})."
			}
		,	{
				"Validation.BPEL2ProcessOnEventParamNotMapped"
				, "CWWBW3060E: Le param\u00E8tre ''{0}'' n''est pas mapp\u00E9 vers un \u00E9l\u00E9ment ou une partie. Mappez-le vers un \u00E9l\u00E9ment ou une partie valide (\u00E9v\u00E9nement de processus onEvent {1}, param\u00E8tre {2})."
			}
		,	{
				"Validation.BPEL2ProcessOnEventPartNotAssignable"
				, "CWWBW3090E: La partie ''{0}'' ne peut \u00EAtre affect\u00E9e \u00E0 la variable ''{1}'' car le type de donn\u00E9es ne correspond pas (\u00E9v\u00E9nement onEvent du processus {2}, "
				+ "param\u00E8tre {3})."
			}
		,	{
				"Validation.BPEL2ProcessOnEventPartNotMapped"
				, "CWWBW3092E: La partie de message ''{0}'' doit \u00EAtre mapp\u00E9e au param\u00E8tre (\u00E9v\u00E9nement onEvent du processus {1})."
			}
		,	{
				"Validation.BPEL2ProcessOnEventPartNotXMLSchemaSimpleType"
				, "CWWBW3064E: La partie ''{0}'' indiqu\u00E9e dans la d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{1}'' et l''\u00E9l\u00E9ment messageType ''{2}'' ne r\u00E9f\u00E9rence pas "
				+ "un type simple de sch\u00E9ma XML valide (\u00E9v\u00E9nement onEvent {3} du processus,  ensemble de corr\u00E9lations ''{4}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnEventPartTypeMismatch"
				, "CWWBW3065E: Le type de la partie ''{0}'' de l''\u00E9l\u00E9ment messageType ''{1}'' et le type de la propri\u00E9t\u00E9 ''{2}'' ne sont pas identiques "
				+ "(\u00E9v\u00E9nement onEvent {3} du processus, ensemble de corr\u00E9lations ''{4}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnEventPropertyAliasNotFound"
				, "CWWBW3062E: La d\u00E9finition propertyAlias correspondante est introuvable pour la propri\u00E9t\u00E9 ''{0}'' et l''\u00E9l\u00E9ment messageType ''{1}'' "
				+ "(\u00E9v\u00E9nement onEvent {2} du processus, ensemble de corr\u00E9lations ''{3}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnEventPropertyAliasPartNotFound"
				, "CWWBW3063E: La partie ''{0}'' indiqu\u00E9e dans la d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{1}'' et l''\u00E9l\u00E9ment messageType ''{2}'' est introuvable "
				+ "(\u00E9v\u00E9nement onEvent {3} du processus, ensemble de corr\u00E9lations ''{4}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnEventPropertyAliasPartNotSet"
				, "CWWBW3073E: La partie n''est pas d\u00E9finie dans l''\u00E9l\u00E9ment propertyAlias pour la propri\u00E9t\u00E9 ''{0}'' et l''\u00E9l\u00E9ment messageType ''{1}'' (\u00E9v\u00E9nement onEvent {2} du processus, ensemble de corr\u00E9lations ''{3}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnEventPropertyAliasQLangNA"
				, "CWWBW3074E: Le langage de requ\u00EAte ''{0}'' utilis\u00E9 dans l''\u00E9l\u00E9ment propertyAlias n''est pas pris en charge. "
				+ "Les langages possibles sont : ''{1}'' "
				+ "(\u00E9v\u00E9nement onEvent du processus {2}, ensemble de corr\u00E9lations ''{3}'', d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{4}'' et l''\u00E9l\u00E9ment messageType ''{5}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnEventPropertyAliasQueryEmpty"
				, "CWWBW6029W: La requ\u00EAte ''correlation set property propertyAlias'' XPath ne doit pas \u00EAtre vide (\u00E9v\u00E9nement onEvent du processus {0}, ensemble de corr\u00E9lations ''{1}'', propertyAlias de la propri\u00E9t\u00E9 ''{2}'' et messageType ''{3}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnEventPropertyAliasQuerySyntInvalidXPath"
				, "CWWBW6027E: La requ\u00EAte ''correlation set property propertyAlias'' XPath n''est pas valide : {0} "
				+ "(\u00E9v\u00E9nement onEvent du processus ''{1}'', "
				+ "ensemble de corr\u00E9lations ''{2}'', "
				+ "propertyAlias de la propri\u00E9t\u00E9 ''{3}'' et messageType ''{4}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnEventTaskNameNotSet"
				, "CWWBW0112E: L''attribut name doit \u00EAtre d\u00E9fini (gestionnaire d''\u00E9v\u00E9nements du processus, \u00E9v\u00E9nement onEvent {0}, \u00E9l\u00E9ment task)."
			}
		,	{
				"Validation.BPEL2ProcessOnEventTaskNotAnOTask"
				, "CWWBW3070E: La t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{0}'' n''est pas une t\u00E2che d''origine (\u00E9v\u00E9nement onEvent {1} du processus)."
			}
		,	{
				"Validation.BPEL2ProcessOnEventTaskNotFound"
				, "CWWBW3069E: La t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{0}'' est introuvable (\u00E9v\u00E9nement onEvent {1} du processus)."
			}
		,	{
				"Validation.BPEL2ProcessOnEventVarTypeMissing"
				, "CWWBW3086E: La variable ''{0}'' doit poss\u00E9der une d\u00E9finition de type de variable (\u00E9v\u00E9nement onEvent du processus {1}, param\u00E8tre {2})."
			}
		,	{
				"Validation.BPEL2ProcessOnEventVarTypeMultipleDef"
				, "CWWBW3083E: Il existe plusieurs d\u00E9finitions de type pour la variable ''{0}''. D\u00E9finissez-en une seule (\u00E9v\u00E9nement de processus onEvent {1}, param\u00E8tre {2}, type ''{3}'', \u00E9l\u00E9ment ''{4}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnEventVariableAndOutput"
				, "CWWBW3057E: La variable ne doit pas \u00EAtre d\u00E9finie car un \u00E9l\u00E9ment de sortie est disponible (\u00E9v\u00E9nement onEvent {0} du processus, variable ''{1}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnEventVariableCannotBeUsedMultiple"
				, "CWWBW3061E: Le nom de la variable ''{0}'' est d\u00E9j\u00E0 utilis\u00E9 dans le m\u00EAme \u00E9v\u00E9nement onEvent. Utilisez un autre nom de variable (\u00E9l\u00E9ment de sortie de l''\u00E9v\u00E9nement de processus onEvent {1}, param\u00E8tre {2})."
			}
		,	{
				"Validation.BPEL2ProcessOnEventXSDElDeclMONotFound"
				, "CWWBW3088E: La d\u00E9claration d''\u00E9l\u00E9ment XSD ''{0}'' est introuvable (\u00E9v\u00E9nement onEvent du processus {1}, param\u00E8tre {2}, partie ou \u00E9l\u00E9ment correspondant ''{3}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnEventXSDElDeclNotFound"
				, "CWWBW3084E: La d\u00E9claration d''\u00E9l\u00E9ment XSD ''{0}'' est introuvable (\u00E9v\u00E9nement onEvent du processus {1}, param\u00E8tre {2}, variable ''{3}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnEventXSDTypeDefMONotFound"
				, "CWWBW3087E: La d\u00E9finition de type XSD ''{0}'' est introuvable (\u00E9v\u00E9nement onEvent du processus {1}, param\u00E8tre {2}, partie ou \u00E9l\u00E9ment correspondant ''{3}'')."
			}
		,	{
				"Validation.BPEL2ProcessOnEventXSDTypeDefNotFound"
				, "CWWBW3085E: La d\u00E9finition de type XSD ''{0}'' est introuvable (\u00E9v\u00E9nement onEvent du processus {1}, param\u00E8tre {2}, variable ''{3}'')."
			}
		,	{
				"Validation.BPEL2ProcessRefVQMultiplePropertyAliasFound"
				, "CWWBW6012E: Plusieurs d\u00E9finitions propertyAlias ont \u00E9t\u00E9 trouv\u00E9es pour la propri\u00E9t\u00E9 r\u00E9f\u00E9renc\u00E9e ''{0}'' et le messageType ''{1}'' "
				+ "(variable de processus ''{2}'', \u00E9l\u00E9ment queryProperty {3})."
			}
		,	{
				"Validation.BPEL2ProcessRefVQPartNotXMLSchemaSimpleType"
				, "CWWBW6010E: La partie ''{0}'' ne r\u00E9f\u00E9rence pas un type simple de sch\u00E9ma XML valide (variable process ''{1}'', \u00E9l\u00E9ment queryProperty {2}, partie r\u00E9f\u00E9renc\u00E9e dans l''\u00E9l\u00E9ment propertyAlias de la propri\u00E9t\u00E9 r\u00E9f\u00E9renc\u00E9e ''{3}'' et le messageType ''{4}'')."
			}
		,	{
				"Validation.BPEL2ProcessRefVQPropertyAliasNotFound"
				, "CWWBW6008E: Une d\u00E9finition propertyAlias correspondante est introuvable pour la propri\u00E9t\u00E9 r\u00E9f\u00E9renc\u00E9e ''{0}'' et le messageType ''{1}'' "
				+ "(variable process ''{2}'', \u00E9l\u00E9ment queryProperty {3})."
			}
		,	{
				"Validation.BPEL2ProcessRefVQPropertyAliasPartNotFound"
				, "CWWBW6009E: La partie ''{0}'' n''a pas \u00E9t\u00E9 trouv\u00E9e r\u00E9f\u00E9renc\u00E9e dans l''\u00E9l\u00E9ment propertyAlias de la propri\u00E9t\u00E9 r\u00E9f\u00E9renc\u00E9e ''{1}'' et le messageType ''{2}'' "
				+ "(variable process ''{3}'', \u00E9l\u00E9ment queryProperty {4})."
			}
		,	{
				"Validation.BPEL2ProcessRefVQPropertyAliasPartNotSet"
				, "CWWBW6013E: La partie n''est pas d\u00E9finie dans l''\u00E9l\u00E9ment propertyAlias de la propri\u00E9t\u00E9 r\u00E9f\u00E9renc\u00E9e ''{0}'' et du messageType ''{1}'' (variable process ''{2}'', \u00E9l\u00E9ment queryProperty {3})."
			}
		,	{
				"Validation.BPEL2ProcessRefVQPropertyAliasQLangNA"
				, "CWWBW6014E: Le langage de requ\u00EAte ''{0}'' utilis\u00E9 dans l''\u00E9l\u00E9ment propertyAlias n''est pas pris en charge. "
				+ "Les langages possibles sont ''{1}'' (variable process ''{2}'', \u00E9l\u00E9ment queryProperty {3}, propertyAlias de la propri\u00E9t\u00E9 r\u00E9f\u00E9renc\u00E9e ''{4}'' et messageType ''{5}'')."
			}
		,	{
				"Validation.BPEL2ProcessRefVQPropertyAliasQueryEmpty"
				, "CWWBW6028W: La requ\u00EAte queryProperty propertyAlias XPath ne doit pas \u00EAtre vide (variable process ''{0}'', \u00E9l\u00E9ment queryProperty {1}, propertyAlias de la propri\u00E9t\u00E9 r\u00E9f\u00E9renc\u00E9e ''{2}'' et messageType ''{3}'')."
			}
		,	{
				"Validation.BPEL2ProcessRefVQPropertyAliasQuerySyntInvalidXPath"
				, "CWWBW6024E: La requ\u00EAte queryProperty propertyAlias XPath n''est pas valide : {0} (variable process ''{1}'', \u00E9l\u00E9ment queryProperty {2}, propertyAlias de la propri\u00E9t\u00E9 r\u00E9f\u00E9renc\u00E9e ''{3}'' et messageType ''{4}'')."
			}
		,	{
				"Validation.BPEL2ProcessRefVQPropertyNotAllowed"
				, "CWWBW6000E: La variable de type XSD ne peut utiliser que "
				+ "des propri\u00E9t\u00E9s de requ\u00EAte d\u00E9finies en ligne "
				+ "(variable process ''{0}'', \u00E9l\u00E9ment queryProperty "
				+ "{1}, propri\u00E9t\u00E9 r\u00E9f\u00E9renc\u00E9e ''{2}'')."
			}
		,	{
				"Validation.BPEL2ProcessRefVQPropertyNotAllowedType"
				, "CWWBW6007E: Le type ''{0}'' de la propri\u00E9t\u00E9 "
				+ "r\u00E9f\u00E9renc\u00E9e ''{1}'' est introuvable ou n''est pas un type simple de sch\u00E9ma XML autoris\u00E9 ou valide "
				+ "dans ce contexte (variable process ''{2}'', \u00E9l\u00E9ment queryProperty {3})."
			}
		,	{
				"Validation.BPEL2ProcessRefVQPropertyNotFound"
				, "CWWBW3099E: La propri\u00E9t\u00E9 r\u00E9f\u00E9renc\u00E9e ''{0}'' est introuvable (variable process ''{1}'', \u00E9l\u00E9ment queryProperty  {2})."
			}
		,	{
				"Validation.BPEL2ProcessRefVQPropertyTypeNotSet"
				, "CWWBW6006E: Le type de propri\u00E9t\u00E9 r\u00E9f\u00E9renc\u00E9e ''{0}'' n''est pas d\u00E9fini (variable process ''{1}'', \u00E9l\u00E9ment queryProperty {2})."
			}
		,	{
				"Validation.BPEL2ProcessVQPartTypeMismatch"
				, "CWWBW6011E: Le type de la partie ''{0}'' de l''\u00E9l\u00E9ment messageType ''{1}'' et de la propri\u00E9t\u00E9 ''{2}'' n''est pas le m\u00EAme (variable process ''{3}'', \u00E9l\u00E9ment queryProperty {4})."
			}
		,	{
				"Validation.BPEL2ProcessVQPropertyAlreadyUsed"
				, "CWWBW6001E: La propri\u00E9t\u00E9 ''{0}'' est d\u00E9j\u00E0 utilis\u00E9e en "
				+ "tant que propri\u00E9t\u00E9 de requ\u00EAte dans cette variable "
				+ "(variable process ''{1}'', \u00E9l\u00E9ment queryProperty {2})."
			}
		,	{
				"Validation.BPEL2ProcessVQPropertyNotSpecified"
				, "CWWBW6003E: L''\u00E9l\u00E9ment queryProperty  {0} doit r\u00E9f\u00E9rencer une propri\u00E9t\u00E9 ou d\u00E9finir une propri\u00E9t\u00E9 en ligne (variable process ''{1}'')."
			}
		,	{
				"Validation.BPEL2ProcessVQPropertyRefAndInline"
				, "CWWBW6002E: La propri\u00E9t\u00E9 ''{0}'' est r\u00E9f\u00E9renc\u00E9e "
				+ "pour \u00EAtre utilis\u00E9e en tant que propri\u00E9t\u00E9 de requ\u00EAte, "
				+ "mais l''attribut ''name'', ''type'' et/ou ''part'' et/ou "
				+ "une expression de requ\u00EAte est pr\u00E9cis\u00E9 (variable process "
				+ "''{1}'', \u00E9l\u00E9ment queryProperty {2})."
			}
		,	{
				"Validation.BPEL2PropertyAliasNotFound"
				, "CWWBW3151E: La d\u00E9finition propertyAlias correspondante est introuvable pour la propri\u00E9t\u00E9 ''{0}'' et l''\u00E9l\u00E9ment messageType ''{1}'' "
				+ "(activit\u00E9 ''{2}'', ensemble de corr\u00E9lations ''{3}'')."
			}
		,	{
				"Validation.BPEL2PropertyAliasPartNotFound"
				, "CWWBW3152E: La partie ''{0}'' indiqu\u00E9e dans la d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{1}'' et l''\u00E9l\u00E9ment messageType ''{2}'' est introuvable "
				+ "(activit\u00E9 ''{3}'', ensemble de corr\u00E9lations ''{4}'')."
			}
		,	{
				"Validation.BPEL2PropertyAliasPartNotSet"
				, "CWWBW3177E: La partie n''est pas d\u00E9finie dans la d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{0}'' et l''\u00E9l\u00E9ment messageType ''{1}'' (activit\u00E9 ''{2}'', ensemble de corr\u00E9lations ''{3}'')."
			}
		,	{
				"Validation.BPEL2PropertyAliasQLangNA"
				, "CWWBW3178E: Le langage de requ\u00EAte ''{0}'' utilis\u00E9 dans l''\u00E9l\u00E9ment propertyAlias n''est pas pris en charge. "
				+ "Les langages possibles sont : ''{1}'' "
				+ "(activit\u00E9 {2}, ensemble de corr\u00E9lations ''{3}'', d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{4}'' et l''\u00E9l\u00E9ment messageType ''{5}'')."
			}
		,	{
				"Validation.BPEL2PropertyNotAllowedType"
				, "CWWBW3048E: Le type ''{0}'' de la propri\u00E9t\u00E9 ''{1}'' est introuvable "
				+ "ou n''est pas un type simple de sch\u00E9ma XML autoris\u00E9 ou valide dans ce contexte "
				+ "(ensemble de corr\u00E9lations du processus ''{2}'')."
			}
		,	{
				"Validation.BPEL2PropertyTypeNotSet"
				, "CWWBW3047E: Le type de la propri\u00E9t\u00E9 ''{0}'' n''est pas "
				+ "d\u00E9fini (ensemble de corr\u00E9lations du processus ''{1}''"
				+ ")."
			}
		,	{
				"Validation.BPEL2ReceiveConflictingReceiveProcessOnEvent"
				, "CWWBW3906E: L''activit\u00E9 de r\u00E9ception ''{0}'' et l''\u00E9v\u00E9nement onEvent {1} du processus impl\u00E9mentent la m\u00EAme op\u00E9ration pour le m\u00EAme type de port. Ceci entra\u00EEnerait l''erreur standard  ''bpws:conflictingReceive''."
			}
		,	{
				"Validation.BPEL2ReceiveConflictingReceiveScopeOnEvent"
				, "CWWBW3907E: L''activit\u00E9 de r\u00E9ception ''{0}'' et l''\u00E9v\u00E9nement onEvent {1} de l''activit\u00E9 de port\u00E9e ''{2}'' impl\u00E9mentent la m\u00EAme op\u00E9ration pour le m\u00EAme type de port. Ceci entra\u00EEnerait l''erreur standard  ''bpws:conflictingReceive''."
			}
		,	{
				"Validation.BPEL2ReceiveContainedInOneWayProcessOnEvent"
				, "CWWBW3908W: L''activit\u00E9 de r\u00E9ception ''{0}'' est contenue dans l''\u00E9v\u00E9nement onEvent {1} du processus, qui impl\u00E9mente une op\u00E9ration unidirectionnelle. Ceci peut entra\u00EEner l''erreur standard  ''bpws:conflictingReceive''."
			}
		,	{
				"Validation.BPEL2ReceiveContainedInOneWayScopeOnEvent"
				, "CWWBW3909W: L''activit\u00E9 de r\u00E9ception ''{0}'' est contenue dans l''\u00E9v\u00E9nement onEvent {1} de l''activit\u00E9 de port\u00E9e ''{2}'', qui impl\u00E9mente une op\u00E9ration unidirectionnelle. Ceci peut entra\u00EEner l''erreur standard  ''bpws:conflictingReceive''."
			}
		,	{
				"Validation.BPEL2ReceiveContainedInParallelForEach"
				, "CWWBW3905W: L''activit\u00E9 receive ''{0}'' est contenue dans l''activit\u00E9 forEach parall\u00E8le ''{1}''. Ceci peut entra\u00EEner l''erreur standard  ''bpws:conflictingReceive''."
			}
		,	{
				"Validation.BPEL2ReceiveCorrelationSetNotSet"
				, "CWWBW3900E: L''activit\u00E9 de r\u00E9ception ''{0}'' n''utilise pas d''ensemble de corr\u00E9lations."
			}
		,	{
				"Validation.BPEL2ReceiveTaskNotAnOTask"
				, "CWWBW3904E: La t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{0}'' n''est pas une t\u00E2che d''origine (activit\u00E9 de r\u00E9ception ''{1}'')."
			}
		,	{
				"Validation.BPEL2ReceiveVariableAndOutput"
				, "CWWBW3903E: La variable ne doit pas \u00EAtre d\u00E9finie car un \u00E9l\u00E9ment de sortie est disponible (activit\u00E9 de r\u00E9ception {0}, variable ''{1}'')."
			}
		,	{
				"Validation.BPEL2ReceiveWrongCorrelationSet"
				, "CWWBW3901E: Un ensemble de corr\u00E9lations erron\u00E9 est utilis\u00E9 dans l''activit\u00E9 de r\u00E9ception ''{0}''. Les ensembles de corr\u00E9lations utilis\u00E9s dans l''activit\u00E9 ''{1}'' \u00E9taient attendus : ''{2}''."
			}
		,	{
				"Validation.BPEL2ReplyForPickNotFound"
				, "CWWBW3822E: Impossible de trouver une activit\u00E9 de r\u00E9ponse correspondant \u00E0 l''\u00E9l\u00E9ment receive {0} de l''activit\u00E9 de r\u00E9ception de choix ''{1}''."
			}
		,	{
				"Validation.BPEL2ReplyForProcessOnEventNotFound"
				, "CWWBW3076E: Impossible de trouver une activit\u00E9 de r\u00E9ponse correspondant \u00E0 l''\u00E9v\u00E9nement onEvent du processus {0}."
			}
		,	{
				"Validation.BPEL2ReplyForReceiveNotFound"
				, "CWWBW3902E: Impossible de trouver une activit\u00E9 de r\u00E9ponse correspondant \u00E0 l''activit\u00E9 de r\u00E9ception ''{0}''."
			}
		,	{
				"Validation.BPEL2ReplyForScopeOnEventNotFound"
				, "CWWBW4237E: Impossible de trouver une activit\u00E9 de r\u00E9ponse correspondant \u00E0 l''\u00E9v\u00E9nement onEvent {0} de l''activit\u00E9 de port\u00E9e ''{1}''."
			}
		,	{
				"Validation.BPEL2ReplyVariableAndInput"
				, "CWWBW4003E: La variable ne doit pas \u00EAtre d\u00E9finie car un \u00E9l\u00E9ment d''entr\u00E9e est disponible (activit\u00E9 de r\u00E9ponse {0}, variable ''{1}'')."
			}
		,	{
				"Validation.BPEL2RethrowInWrongContainer"
				, "CWWBW4100E: L''activit\u00E9 de r\u00E9-\u00E9mission ''{0}'' ne peut pas \u00EAtre utilis\u00E9e en-dehors d''un gestionnaire d''erreurs."
			}
		,	{
				"Validation.BPEL2RolePortTypeNotFound"
				, "CWWBW3005E: L''\u00E9l\u00E9ment portType ''{0}'' est "
				+ "introuvable (partenaire du processus ''{1}'', partnerLinkType "
				+ "''{2}'', r\u00F4le ''{3}'')."
			}
		,	{
				"Validation.BPEL2RolePortTypeNotSet"
				, "CWWBW3004E: L''\u00E9l\u00E9ment portType dans le r\u00F4le "
				+ "''{0}'' n''est pas d\u00E9fini (partenaire du processus "
				+ "''{1}'', partnerLinkType ''{2}'')."
			}
		,	{
				"Validation.BPEL2SchemaLocationNotSet"
				, "CWWBW3000E: L''attribut schemaLocation n''est pas d\u00E9fini. "
				+ "Les valeurs possibles sont : ''{0}''."
			}
		,	{
				"Validation.BPEL2ScopeNotCompensableWithCH"
				, "CWWBW4222E: L''activit\u00E9 de port\u00E9e poss\u00E8de un gestionnaire "
				+ "de compensation, mais l''attribut compensable de cette activit\u00E9 "
				+ "est affect\u00E9 de la valeur ''no'' (activit\u00E9 de port\u00E9e ''{0}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnAlarmInvalidExpression"
				, "CWWBW4238E: L''expression est incorrecte "
				+ "(activit\u00E9 de port\u00E9e ''{0}'', \u00E9v\u00E9nement timeout {1}, langage d''expression ''{2}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnAlarmSyntInvalidXPath"
				, "CWWBW4258E: L''\u00E9l\u00E9ment for-, until- ou repeatEvery-expression XPath n''est pas valide : {0} (activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement timeout timeout {2})."
			}
		,	{
				"Validation.BPEL2ScopeOnAlarmTimeoutDurationNotSet"
				, "CWWBW1207E: L''attribut duration de l''\u00E9l\u00E9ment timeout doit \u00EAtre d\u00E9fini (activit\u00E9 de port\u00E9e ''{0}'', \u00E9v\u00E9nement timeout {1})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventAndTaskOperationNotEqual"
				, "CWWBW4234E: L''attribut operation indiqu\u00E9 dans l''\u00E9v\u00E9nement onEvent {0} doit \u00EAtre identique \u00E0 celui indiqu\u00E9 dans la t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{1}'' (activit\u00E9 de port\u00E9e ''{2}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventAndTaskPortTypeNotEqual"
				, "CWWBW4233E: L''\u00E9l\u00E9ment portType indiqu\u00E9 dans l''\u00E9v\u00E9nement onEvent {0} doit \u00EAtre identique \u00E0 celui indiqu\u00E9 dans la t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{1}'' (activit\u00E9 de port\u00E9e ''{2}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventConflictingReceiveProcessOnEvent"
				, "CWWBW4253E: La m\u00EAme op\u00E9ration pour le m\u00EAme type de port est mise en oeuvre par l''\u00E9v\u00E9nement onEvent {0} du processus. Ceci entra\u00EEnerait l''erreur standard ''bpws:conflictingReceive'' (activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventConflictingReceiveScopeOnEvent"
				, "CWWBW4254E: La m\u00EAme op\u00E9ration pour le m\u00EAme type de port est mise en oeuvre par l''\u00E9v\u00E9nement onEvent {0} de l''activit\u00E9 de port\u00E9e ext\u00E9rieure ''{1}''. Ceci entra\u00EEnerait l''erreur standard ''bpws:conflictingReceive'' (activit\u00E9 de port\u00E9e int\u00E9rieure ''{2}'', \u00E9v\u00E9nement onEvent {3})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventContainedInOneWayProcessOnEvent"
				, "CWWBW4255W: L''activit\u00E9 de port\u00E9e ''{0}'' d\u00E9finit des gestionnaires d''\u00E9v\u00E9nements et est contenue dans l''\u00E9v\u00E9nement onEvent {1} du processus, qui impl\u00E9mente une op\u00E9ration unidirectionnelle. Ceci peut entra\u00EEner l''erreur standard  ''bpws:conflictingReceive''."
			}
		,	{
				"Validation.BPEL2ScopeOnEventContainedInOneWayScopeOnEvent"
				, "CWWBW4256W: L''activit\u00E9 de port\u00E9e interne ''{0}'' d\u00E9finit des gestionnaires d''\u00E9v\u00E9nements et est contenue dans l''\u00E9v\u00E9nement onEvent {1} de l''activit\u00E9 de port\u00E9e externe ''{2}'', qui impl\u00E9mente une op\u00E9ration unidirectionnelle. Ceci peut entra\u00EEner l''erreur standard  ''bpws:conflictingReceive''."
			}
		,	{
				"Validation.BPEL2ScopeOnEventCorrelationSetAlreadyUsed"
				, "CWWBW4249E: L''ensemble de corr\u00E9lations  ''{0}'' est d\u00E9j\u00E0 utilis\u00E9 (activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventCorrelationSetNotSet"
				, "CWWBW4252E: L''\u00E9v\u00E9nement onEvent {0} n''utilise pas d''ensemble de corr\u00E9lations (activit\u00E9 de port\u00E9e ''{1}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventElementNotAssignable"
				, "CWWBW4245E: L''\u00E9l\u00E9ment ''{0}'' ne peut \u00EAtre affect\u00E9 \u00E0 la variable ''{1}'' car le type de donn\u00E9es ne correspond pas (activit\u00E9 de port\u00E9e ''{2}'', \u00E9v\u00E9nement onEvent {3}, param\u00E8tre {4})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventElementNotMapped"
				, "CWWBW4247E: L''\u00E9l\u00E9ment XSD ''{0}'' n''est pas mapp\u00E9 \u00E0 un param\u00E8tre (activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventMultiplePropertyAliasFound"
				, "CWWBW4230E: Plusieurs d\u00E9finitions propertyAlias ont \u00E9t\u00E9 trouv\u00E9es pour la propri\u00E9t\u00E9 ''{0}'' et l''\u00E9l\u00E9ment messageType ''{1}'' (activit\u00E9 de port\u00E9e ''{2}'', "
				+ "\u00E9v\u00E9nement onEvent {3}, ensemble de corr\u00E9lations ''{4}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventOperationAlreadyImplemented"
				, "CWWBW4251E: L''\u00E9v\u00E9nement onEvent {0} impl\u00E9mente l''op\u00E9ration ''{1}'' de portType ''{2}'', qui est d\u00E9j\u00E0 impl\u00E9ment\u00E9e dans un autre \u00E9v\u00E9nement onEvent (activit\u00E9 de port\u00E9e ''{3}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventOperationNotSet"
				, "CWWBW1204E: L''attribut operation doit \u00EAtre d\u00E9fini (activit\u00E9 de port\u00E9e ''{0}'', \u00E9v\u00E9nement onEvent {1})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventParamExtCantBeUsed"
				, "CWWBW4223E: L''extension de param\u00E8tre ne peut \u00EAtre utilis\u00E9e pour le message ''{0}'' (activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventParamNotMapped"
				, "CWWBW4224E: Le param\u00E8tre ''{0}'' n''est pas mapp\u00E9 vers un \u00E9l\u00E9ment ou une partie (activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2}, param\u00E8tre {3})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventParameterVariableNotSet"
				, "CWWBW1205E: La variable de param\u00E8tre doit \u00EAtre d\u00E9finie (activit\u00E9 de port\u00E9e ''{0}'', \u00E9l\u00E9ment d''entr\u00E9e/sortie de l''\u00E9v\u00E9nement onEvent {1}, param\u00E8tre {2}, nom du param\u00E8tre ''{3}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventPartNotAssignable"
				, "CWWBW4246E: La partie ''{0}'' ne peut \u00EAtre affect\u00E9e \u00E0 la variable ''{1}'' car le type de donn\u00E9es ne correspond pas (activit\u00E9 de port\u00E9e ''{2}'', \u00E9v\u00E9nement onEvent "
				+ "{3}, param\u00E8tre {4})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventPartNotMapped"
				, "CWWBW4248E: La partie de message ''{0}'' n''est pas mapp\u00E9e \u00E0 un param\u00E8tre (activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventPartNotXMLSchemaSimpleType"
				, "CWWBW4228E: La partie ''{0}'' indiqu\u00E9e dans la d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{1}'' et l''\u00E9l\u00E9ment messageType "
				+ "''{2}'' ne r\u00E9f\u00E9rence pas un type simple de sch\u00E9ma XML valide (activit\u00E9 de port\u00E9e ''{3}'', \u00E9v\u00E9nement onEvent {4}, "
				+ "ensemble de corr\u00E9lations ''{5}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventPartTypeMismatch"
				, "CWWBW4229E: Le type de la partie ''{0}'' de l''\u00E9l\u00E9ment messageType ''{1}'' et le type de la propri\u00E9t\u00E9 ''{2}'' ne sont pas identiques "
				+ "(activit\u00E9 de port\u00E9e ''{3}'', \u00E9v\u00E9nement onEvent {4}, ensemble de corr\u00E9lations ''{5}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventPartnerLinkNotSet"
				, "CWWBW1203E: L''attribut partner doit \u00EAtre d\u00E9fini (activit\u00E9 de port\u00E9e ''{0}'', \u00E9v\u00E9nement onEvent {1})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventPropertyAliasNotFound"
				, "CWWBW4226E: La d\u00E9finition propertyAlias correspondante est introuvable pour la propri\u00E9t\u00E9 ''{0}'' et l''\u00E9l\u00E9ment messageType ''{1}'' "
				+ "(activit\u00E9 de port\u00E9e ''{2}'', \u00E9v\u00E9nement onEvent {3}, ensemble de corr\u00E9lations ''{4}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventPropertyAliasPartNotFound"
				, "CWWBW4227E: La partie ''{0}'' indiqu\u00E9e dans la d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{1}'' et l''\u00E9l\u00E9ment messageType ''{2}'' est introuvable "
				+ "(activit\u00E9 de port\u00E9e ''{3}'', \u00E9v\u00E9nement onEvent {4}, ensemble de corr\u00E9lations ''{5}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventPropertyAliasPartNotSet"
				, "CWWBW4235E: La partie n''est pas d\u00E9finie dans la d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{0}'' et l''\u00E9l\u00E9ment messageType ''{1}'' "
				+ "(activit\u00E9 de port\u00E9e ''{2}'',  \u00E9v\u00E9nement onEvent {3}, ensemble de corr\u00E9lations ''{4}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventPropertyAliasQLangNA"
				, "CWWBW4236E: Le langage de requ\u00EAte ''{0}'' utilis\u00E9 dans l''\u00E9l\u00E9ment propertyAlias n''est pas pris en charge. "
				+ "Les langages possibles sont : ''{1}'' "
				+ "(activit\u00E9 de port\u00E9e {2}, \u00E9v\u00E9nement onEvent {3}, ensemble de corr\u00E9lations ''{4}'', d\u00E9finition propertyAlias pour la propri\u00E9t\u00E9 ''{5}'' et l''\u00E9l\u00E9ment messageType ''{6}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventPropertyAliasQueryEmpty"
				, "CWWBW4260W: La requ\u00EAte ''correlation set property propertyAlias'' XPath ne doit pas \u00EAtre vide (activit\u00E9 de port\u00E9e ''{0}'', \u00E9l\u00E9ment onEvent {1}, ensemble de corr\u00E9lations ''{2}'', propertyAlias de la propri\u00E9t\u00E9 ''{3}'' et messageType ''{4}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventPropertyAliasQuerySyntInvalidXPath"
				, "CWWBW4259E: La requ\u00EAte ''correlation set property propertyAlias'' XPath n''est pas valide : {0} "
				+ "(activit\u00E9 de port\u00E9e ''{1}'', "
				+ "\u00E9l\u00E9ment onEvent {2}, "
				+ "ensemble de corr\u00E9lations ''{3}'', "
				+ "propertyAlias de la propri\u00E9t\u00E9 ''{4}'' et messageType ''{5}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventTaskNameNotSet"
				, "CWWBW1206E: L''attribut name doit \u00EAtre d\u00E9fini (activit\u00E9 de port\u00E9e ''{0}'', \u00E9v\u00E9nement onEvent {1}, \u00E9l\u00E9ment task)."
			}
		,	{
				"Validation.BPEL2ScopeOnEventTaskNotAnOTask"
				, "CWWBW4232E: La t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{0}'' n''est pas une t\u00E2che d''origine (activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventTaskNotFound"
				, "CWWBW4231E: La t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{0}'' est introuvable (activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventVarTypeMissing"
				, "CWWBW4242E: La variable ''{0}'' doit poss\u00E9der une d\u00E9finition de type de variable (activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2}, param\u00E8tre {3})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventVarTypeMultipleDef"
				, "CWWBW4239E: Un nombre trop important de d\u00E9finitions de types de variables a \u00E9t\u00E9 d\u00E9fini pour la variable ''{0}'' "
				+ "(activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2}, param\u00E8tre {3}, type ''{4}'', \u00E9l\u00E9ment ''{5}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventVariableAndOutput"
				, "CWWBW4221E: La variable ne doit pas \u00EAtre d\u00E9finie car un \u00E9l\u00E9ment de sortie est disponible (activit\u00E9 de port\u00E9e ''{0}'', \u00E9v\u00E9nement onEvent {1}, variable ''{2}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventVariableCannotBeUsedMultiple"
				, "CWWBW4225E: Le nom de variable ''{0}'' est d\u00E9j\u00E0 utilis\u00E9 dans le m\u00EAme \u00E9v\u00E9nement onEvent (activit\u00E9 de port\u00E9e ''{1}'', \u00E9l\u00E9ment sortant de l''\u00E9v\u00E9nement onEvent {2}, param\u00E8tre {3})."
			}
		,	{
				"Validation.BPEL2ScopeOnEventXSDElDeclMONotFound"
				, "CWWBW4244E: La d\u00E9claration d''\u00E9l\u00E9ment XSD ''{0}'' est introuvable (activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2}, "
				+ "param\u00E8tre {3}, partie ou \u00E9l\u00E9ment correspondant ''{4}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventXSDElDeclNotFound"
				, "CWWBW4240E: La d\u00E9claration d''\u00E9l\u00E9ment XSD ''{0}'' est introuvable (activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2}, param\u00E8tre {3}, variable ''{4}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventXSDTypeDefMONotFound"
				, "CWWBW4243E: La d\u00E9finition de type XSD ''{0}'' est introuvable (activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2}, param\u00E8tre {3}, partie ou \u00E9l\u00E9ment correspondant ''{4}'')."
			}
		,	{
				"Validation.BPEL2ScopeOnEventXSDTypeDefNotFound"
				, "CWWBW4241E: La d\u00E9finition de type XSD ''{0}'' est introuvable (activit\u00E9 de port\u00E9e ''{1}'', \u00E9v\u00E9nement onEvent {2}, param\u00E8tre {3}, variable ''{4}'')."
			}
		,	{
				"Validation.BPEL2ScopeVariableQueryPropertiesNotAllowed"
				, "CWWBW4257E: L''extension des propri\u00E9t\u00E9s de requ\u00EAte n''est autoris\u00E9e que pour les variables process "
				+ "(activit\u00E9 de port\u00E9e ''{0}'', variable scope ''{1}'')."
			}
		,	{
				"Validation.BPEL2ScopeWithEventHandlersContainedInParallelForEach"
				, "CWWBW4250W: L''activit\u00E9 de port\u00E9e ''{0}'' d\u00E9finit des gestionnaires d''\u00E9v\u00E9nements et est contenue dans l''activit\u00E9 forEach parall\u00E8le "
				+ " ''{1}''. Ceci peut entra\u00EEner l''erreur standard  ''bpws:conflictingReceive''."
			}
		,	{
				"Validation.BPEL2ScriptTaskCustomActivityInInvoke"
				, "CWWBW3121E: Les \u00E9l\u00E9ments des activit\u00E9s humaines, personnalis\u00E9es et script s''excluent mutuellement (activit\u00E9 d''appel ''{0}'')."
			}
		,	{
				"Validation.BPEL2SummaryIsNotValid"
				, "CWWBW0002E: Le mod\u00E8le de processus ''{0}'' a \u00E9t\u00E9 "
				+ "valid\u00E9 avec des erreurs : {1} erreurs, {2} avertissements, "
				+ "{3} informations."
			}
		,	{
				"Validation.BPEL2SummaryIsValid"
				, "CWWBW0001I: Le mod\u00E8le de processus ''{0}'' a \u00E9t\u00E9 "
				+ "valid\u00E9 : {1} avertissements, {2} informations."
			}
		,	{
				"Validation.BPEL2SwitchCaseCondExprSyntInvalidXPath"
				, "CWWBW4402E: La condition case XPath n''est pas valide : {0} (activit\u00E9 de choix ''{1}'', \u00E9l\u00E9ment case {2})."
			}
		,	{
				"Validation.BPEL2SwitchCaseInvalidExpression"
				, "CWWBW4401E: L''expression de condition est incorrecte (activit\u00E9 choisie {0}, "
				+ "\u00E9v\u00E9nement case {1}, "
				+ "langage d''expression ''{2}'')."
			}
		,	{
				"Validation.BPEL2SwitchCaseWrongExprLang"
				, "CWWBW4400E: Le langage d''expression ''{0}'' de l''\u00E9l\u00E9ment condition n''est pas pris en charge. "
				+ "Les langages possibles sont : ''{1}'' "
				+ "(activit\u00E9 choisie ''{2}'', \u00E9l\u00E9ment case {3})."
			}
		,	{
				"Validation.BPEL2SwitchWithoutCase"
				, "CWWBW1400E: L''activit\u00E9 choisie doit contenir un \u00E9l\u00E9ment case (activit\u00E9 choisie ''{0}'')."
			}
		,	{
				"Validation.BPEL2SyntacticalErrorFound"
				, "CWWBW0004E: Erreur de syntaxe (ligne : {0}, colonne : {1}) : {2}"
			}
		,	{
				"Validation.BPEL2SyntacticalWarningFound"
				, "CWWBW0005W: Avertissement li\u00E9 \u00E0 la syntaxe (ligne : {0}, colonne : {1}): {2}"
			}
		,	{
				"Validation.BPEL2TaskAdminTaskNotAllowed"
				, "CWWBW4901E: L''\u00E9l\u00E9ment adminTask n''est pas autoris\u00E9 (activit\u00E9 humaine ''{0}'')."
			}
		,	{
				"Validation.BPEL2TaskNameMustBeEqual"
				, "CWWBW4903E: Le nom de l''activit\u00E9 humaine et celui de la t\u00E2che utilisateur de participation "
				+ "r\u00E9f\u00E9renc\u00E9e doivent \u00EAtre identiques (activit\u00E9 humaine ''{0}'', "
				+ "t\u00E2che utilisateur de participation ''{1}'')."
			}
		,	{
				"Validation.BPEL2TaskNotFound"
				, "CWWBW3173E: La t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{0}'' est introuvable (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2TaskOneWayOperation"
				, "CWWBW4904E: l''op\u00E9ration doit \u00EAtre une op\u00E9ration requ\u00EAte-r\u00E9ponse (activit\u00E9 humaine ''{0}'', op\u00E9ration ''{1}'')."
			}
		,	{
				"Validation.BPEL2TaskOnlyInInvokeReceive"
				, "CWWBW3113E: L''\u00E9l\u00E9ment task ne peut pas \u00EAtre "
				+ "utilis\u00E9 dans l''activit\u00E9 ''{0}''."
			}
		,	{
				"Validation.BPEL2TaskPortTypeNotSet"
				, "CWWBW4900E: L''\u00E9l\u00E9ment portType doit \u00EAtre d\u00E9fini (activit\u00E9 humaine ''{0}'')."
			}
		,	{
				"Validation.BPEL2TaskRefTaskNotAPTask"
				, "CWWBW4902E: La t\u00E2che utilisateur r\u00E9f\u00E9renc\u00E9e ''{0}'' n''est pas une t\u00E2che de participation (activit\u00E9 humaine ''{1}'')."
			}
		,	{
				"Validation.BPEL2ThrowFaultNameNotSet"
				, "CWWBW1500E: L''activit\u00E9 d''\u00E9mission exige un attribut faultName (activit\u00E9 d''\u00E9mission ''{0}'')."
			}
		,	{
				"Validation.BPEL2TimeoutOnlyInWait"
				, "CWWBW3115E: L''\u00E9l\u00E9ment timeout ne peut pas \u00EAtre "
				+ "utilis\u00E9 dans l''activit\u00E9 ''{0}''. Cet \u00E9l\u00E9ment "
				+ "est autoris\u00E9 seulement dans les activit\u00E9s d''attente."
			}
		,	{
				"Validation.BPEL2TypeNotFoundActivity"
				, "CWWBW3107E: L''\u00E9l\u00E9ment type ''{0}'' est introuvable (gestionnaire d''erreurs de l''activit\u00E9 ''{1}'', "
				+ "\u00E9l\u00E9ment catch {2}, variable d''erreur ''{3}'')."
			}
		,	{
				"Validation.BPEL2TypeNotFoundProcess"
				, "CWWBW3020E: L''\u00E9l\u00E9ment type ''{0}'' est introuvable (gestionnaire d''erreurs du processus, \u00E9l\u00E9ment catch {1}, "
				+ "variable d''erreur ''{2}'')."
			}
		,	{
				"Validation.BPEL2UndefinedOperationMessage"
				, "CWWBW3138E: L''\u00E9l\u00E9ment messageType ''{0}'' indiqu\u00E9 dans l''op\u00E9ration ''{1}'' est introuvable (activit\u00E9 ''{2}'')."
			}
		,	{
				"Validation.BPEL2UndoElementNotAssignable"
				, "CWWBW3724E: La variable ''{0}'' ne peut \u00EAtre attribu\u00E9e \u00E0 l''\u00E9l\u00E9ment "
				+ "ou la partie ''{1}'' car les types de donn\u00E9es ne sont pas compatibles (action d''annulation de l''activit\u00E9 d''appel ''{2}'', "
				+ "param\u00E8tre {3})."
			}
		,	{
				"Validation.BPEL2UndoElementNotMapped"
				, "CWWBW3725E: L''\u00E9l\u00E9ment XSD ''{0}'' n''est pas mapp\u00E9 vers un param\u00E8tre "
				+ "(action d''annulation de l''activit\u00E9 d''appel ''{1}'')."
			}
		,	{
				"Validation.BPEL2UndoInputElVariableNotFound"
				, "CWWBW3715E: La variable ''{0}'' utilis\u00E9e dans l''action d''annulation n''est pas d\u00E9finie "
				+ "(\u00E9l\u00E9ment d''entr\u00E9e de l''action d''annulation de l''activit\u00E9 d''appel ''{1}'', param\u00E8tre {2})."
			}
		,	{
				"Validation.BPEL2UndoInputMessageTypeNotEqual"
				, "CWWBW3706E: Les \u00E9l\u00E9ments messageType de la variable ''{0}'' et de l''\u00E9l\u00E9ment "
				+ "d''entr\u00E9e de l''attribut operation de l''action d''annulation ''{1}'' doivent \u00EAtre identiques "
				+ "(activit\u00E9 d''appel ''{2}'')."
			}
		,	{
				"Validation.BPEL2UndoMessageTypedVariableMustBeUsed"
				, "CWWBW3708E: La variable de type XSD ne peut pas \u00EAtre utilis\u00E9e dans l''action d''annulation "
				+ "(activit\u00E9 d''appel ''{0}'', variable ''{1}'')."
			}
		,	{
				"Validation.BPEL2UndoMessageTypedVariableMustNotBeUsed"
				, "CWWBW3716E: Une variable de type message ne peut pas \u00EAtre utilis\u00E9e ici "
				+ "(\u00E9l\u00E9ment d''entr\u00E9e de l''action d''annulation de l''activit\u00E9 "
				+ "d''appel ''{0}'', param\u00E8tre {1}, variable ''{2}'')."
			}
		,	{
				"Validation.BPEL2UndoNoInputAtOperation"
				, "CWWBW3703E: L''\u00E9l\u00E9ment d''entr\u00E9e n''est pas d\u00E9fini "
				+ "dans l''attribut operation de l''action d''annulation ''{0}'' "
				+ "(activit\u00E9 d''appel ''{1}'')."
			}
		,	{
				"Validation.BPEL2UndoNotAllowed"
				, "CWWBW3125E: L''action d''annulation n''est pas autoris\u00E9e "
				+ "(activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2UndoNotSetInputOperationMessage"
				, "CWWBW3704E: L''\u00E9l\u00E9ment messageType n''est pas d\u00E9fini "
				+ "dans l''\u00E9l\u00E9ment d''entr\u00E9e de l''attribut operation de "
				+ "l''action d''annulation ''{0}'' (activit\u00E9 d''appel ''{1}'')."
			}
		,	{
				"Validation.BPEL2UndoOperationNotFound"
				, "CWWBW3702E: L''op\u00E9ration ''{0}'' indiqu\u00E9e dans l''action d''annulation "
				+ "est introuvable (activit\u00E9 d''appel ''{1}'')."
			}
		,	{
				"Validation.BPEL2UndoParamExtCantBeUsed"
				, "CWWBW3720E: L''extension de param\u00E8tre ne peut \u00EAtre utilis\u00E9 pour "
				+ "le message ''{0}'' (action d''annulation de l''activit\u00E9 d''appel ''{1}'')."
			}
		,	{
				"Validation.BPEL2UndoParamNotMapped"
				, "CWWBW3721E: Le param\u00E8tre ''{0}'' n''est pas mapp\u00E9 vers "
				+ "un \u00E9l\u00E9ment ou une partie (action d''annulation de l''activit\u00E9 "
				+ "d''appel ''{1}'', param\u00E8tre {2})."
			}
		,	{
				"Validation.BPEL2UndoParameterVariableNotSet"
				, "CWWBW0702E: La variable de param\u00E8tre de l''action d''annulation doit \u00EAtre "
				+ "d\u00E9finie (\u00E9l\u00E9ment d''entr\u00E9e/sortie de l''activit\u00E9 "
				+ "d''appel ''{0}'', param\u00E8tre {1}, nom du param\u00E8tre ''{2}'')."
			}
		,	{
				"Validation.BPEL2UndoPartNotMapped"
				, "CWWBW3726E: La partie de message ''{0}'' n''est pas mapp\u00E9e vers un "
				+ "param\u00E8tre (action d''annulation de l''activit\u00E9 d''appel ''{1}'')."
			}
		,	{
				"Validation.BPEL2UndoPartnerLinkNotFound"
				, "CWWBW3700E: L''\u00E9l\u00E9ment partner ''{0}'' indiqu\u00E9 dans l''action "
				+ "d''annulation est introuvable (activit\u00E9 d''appel ''{1}'')."
			}
		,	{
				"Validation.BPEL2UndoPartnerLinkWithoutPartnerRole"
				, "CWWBW3711E: L''\u00E9l\u00E9ment partner de l''action d''annulation ''{0}'' ne d\u00E9finit "
				+ "pas le r\u00F4le partnerRole (activit\u00E9 d''appel ''{1}'')."
			}
		,	{
				"Validation.BPEL2UndoPortTypeNotEqual"
				, "CWWBW3712E: Les attributs portType indiqu\u00E9s dans l''action d''annulation de l''activit\u00E9 "
				+ "d''appel ''{0}'' et dans le r\u00F4le partnerRole ''{1}'' doivent \u00EAtre identiques "
				+ "(partner ''{2}'', partnerLinkType ''{3}'')."
			}
		,	{
				"Validation.BPEL2UndoPortTypeNotFound"
				, "CWWBW3701E: L''\u00E9l\u00E9ment portType ''{0}'' indiqu\u00E9 dans l''action d''annulation "
				+ "est introuvable (activit\u00E9 d''appel ''{1}'')."
			}
		,	{
				"Validation.BPEL2UndoUndefinedOperationMessage"
				, "CWWBW3705E: L''\u00E9l\u00E9ment messageType ''{0}'' indiqu\u00E9 dans l''\u00E9l\u00E9ment "
				+ "d''entr\u00E9e de l''attribut operation de l''action d''annulation ''{1}'' n''est pas d\u00E9fini "
				+ "(activit\u00E9 d''appel ''{2}'')."
			}
		,	{
				"Validation.BPEL2UndoVariableCannotBeUsedMultiple"
				, "CWWBW3717E: La variable ''{0}'' ne peut pas \u00EAtre utilis\u00E9e plusieurs fois "
				+ "dans le m\u00EAme \u00E9l\u00E9ment d''entr\u00E9e (\u00E9l\u00E9ment d''entr\u00E9e "
				+ "de l''action d''annulation de l''activit\u00E9 d''appel ''{1}'', param\u00E8tre {2})."
			}
		,	{
				"Validation.BPEL2UndoVariableNotFound"
				, "CWWBW3707E: La variable de l''action d''annulation ''{0}'' n''est pas "
				+ "d\u00E9finie (activit\u00E9 d''appel ''{1}'')."
			}
		,	{
				"Validation.BPEL2UndoXSDElDeclMONotFound"
				, "CWWBW3723E: La d\u00E9claration d''\u00E9l\u00E9ment XSD ''{0}'' est introuvable "
				+ "(action d''annulation de l''activit\u00E9 d''appel ''{1}'', param\u00E8tre {2}, partie "
				+ "ou \u00E9l\u00E9ment correspondant ''{3}'')."
			}
		,	{
				"Validation.BPEL2UndoXSDTypeDefMONotFound"
				, "CWWBW3722E: La d\u00E9finition de type XSD ''{0}'' est introuvable "
				+ "(action d''annulation de l''activit\u00E9 d''appel ''{1}'', param\u00E8tre {2}, partie ou "
				+ "\u00E9l\u00E9ment correspondant ''{3}'')."
			}
		,	{
				"Validation.BPEL2VariableCannotBeUsedMultiple"
				, "CWWBW3172E: La variable ''{0}'' ne peut pas \u00EAtre utilis\u00E9e plusieurs fois dans le m\u00EAme \u00E9l\u00E9ment d''entr\u00E9e ou de sortie "
				+ "(\u00E9l\u00E9ment d''entr\u00E9e ou de sortie de l''activit\u00E9 ''{1}'', param\u00E8tre {2})."
			}
		,	{
				"Validation.BPEL2VariableDefinedMultiple"
				, "CWWBW3013E: Le nom de la variable du processus ''{0}'' est d\u00E9j\u00E0 utilis\u00E9."
			}
		,	{
				"Validation.BPEL2VariableDefinedMultipleScope"
				, "CWWBW4206E: Le nom de la variable scope ''{0}'' est d\u00E9j\u00E0 utilis\u00E9 (activit\u00E9 de port\u00E9e ''{1}'')."
			}
		,	{
				"Validation.BPEL2VariableMissing"
				, "CWWBW3142E: La variable n''est pas d\u00E9finie (activit\u00E9 ''{0}'')."
			}
		,	{
				"Validation.BPEL2VariableNotAssignable"
				, "CWWBW3189E: La variable ''{0}'' ne peut \u00EAtre attribu\u00E9e \u00E0 une partie ou \u00E0 un \u00E9l\u00E9ment ''{1}'' "
				+ "car les types de donn\u00E9es ne sont pas compatibles (activit\u00E9 ''{2}'', param\u00E8tre {3})."
			}
		,	{
				"Validation.BPEL2VariableNotFound"
				, "CWWBW3100E: La variable ''{0}'' n''est pas d\u00E9finie (activit\u00E9 ''{1}'')."
			}
		,	{
				"Validation.BPEL2VariableNotFoundThrow"
				, "CWWBW4500E: La variable fault ''{0}'' n''est pas d\u00E9finie (activit\u00E9 d''\u00E9mission ''{1}'')."
			}
		,	{
				"Validation.BPEL2VariableTypeMissing"
				, "CWWBW3009E: La variable du processus ''{0}'' doit disposer "
				+ "d''une d\u00E9finition de type."
			}
		,	{
				"Validation.BPEL2VariableTypeMissingScope"
				, "CWWBW4202E: La variable scope ''{0}'' doit disposer d''une d\u00E9finition de type (activit\u00E9 de port\u00E9e ''{1}'')."
			}
		,	{
				"Validation.BPEL2VariableTypeMultipleDefined"
				, "CWWBW3008E: Un nombre trop important de types de variables ont "
				+ "\u00E9t\u00E9 d\u00E9finis pour la variable process ''{0}'' "
				+ "(messageType ''{1}'', type ''{2}'', \u00E9l\u00E9ment ''{3}'')."
			}
		,	{
				"Validation.BPEL2VariableTypeMultipleDefinedScope"
				, "CWWBW4201E: Un nombre trop important de types de variables ont \u00E9t\u00E9 d\u00E9finis pour la variable "
				+ "scope ''{0}'' (activit\u00E9 de port\u00E9e ''{1}'', messageType ''{2}'', type ''{3}'', \u00E9l\u00E9ment ''{4}'')."
			}
		,	{
				"Validation.BPEL2WaitForAndUntil"
				, "CWWBW4601E: L''activit\u00E9 d''attente sp\u00E9cifie une expression for et une expression until (activit\u00E9 d''attente ''{0}'')."
			}
		,	{
				"Validation.BPEL2WaitForAndUntilAndTimeout"
				, "CWWBW4603E: L''activit\u00E9 d''attente comporte plus d''une expression (activit\u00E9 d''attente ''{0}'')."
			}
		,	{
				"Validation.BPEL2WaitNoForOrUntil"
				, "CWWBW4600E: L''activit\u00E9 d''attente doit sp\u00E9cifier une expression for ou until (activit\u00E9 d''attente ''{0}'')."
			}
		,	{
				"Validation.BPEL2WaitNoForUntilOrTimeout"
				, "CWWBW4602E: L''activit\u00E9 d''attente doit sp\u00E9cifier une expression for, until ou timeout (activit\u00E9 d''attente ''{0}'')."
			}
		,	{
				"Validation.BPEL2WaitSyntInvalidXPath"
				, "CWWBW4605E: La condition for- ou until-expression XPath n''est pas valide : {0} (activit\u00E9 d''attente ''{1}'')."
			}
		,	{
				"Validation.BPEL2WhileCondExprSyntInvalidXPath"
				, "CWWBW4702E: La condition de boucle while XPath n''est pas valide : {0} (activit\u00E9 while ''{1}'')."
			}
		,	{
				"Validation.BPEL2WhileInvalidExpression"
				, "CWWBW4701E: L''expression de condition est incorrecte (activit\u00E9 en boucle while ''{0}'', "
				+ "langage d''expression ''{1}'')."
			}
		,	{
				"Validation.BPEL2WhileWithoutCondition"
				, "CWWBW1700E: L''activit\u00E9 en boucle while doit sp\u00E9cifier une condition (activit\u00E9 en boucle while ''{0}'')."
			}
		,	{
				"Validation.BPEL2WhileWrongExprLang"
				, "CWWBW4700E: Le langage d''expression ''{0}'' de l''\u00E9l\u00E9ment condition n''est pas pris en charge. "
				+ "Les langages possibles sont : ''{1}'' (activit\u00E9 en boucle while ''{2}'')."
			}
		,	{
				"Validation.BPEL2WrongExprLangOnAlarmActivity"
				, "CWWBW3150E: Le langage d''expression ''{0}'' n''est pas "
				+ "pris en charge. Les langages possibles sont : ''{1}'' (activit\u00E9 ''{2}'', \u00E9v\u00E9nement timeout {3})."
			}
		,	{
				"Validation.BPEL2WrongExprLangOnAlarmProcess"
				, "CWWBW3043E: Le langage d''expression ''{0}'' n''est pas pris en charge. "
				+ "Les langages possibles sont : ''{1}'' (\u00E9v\u00E9nement timeout {2} du processus)."
			}
		,	{
				"Validation.BPEL2WrongExprLangWait"
				, "CWWBW4604E: Le langage d''expression ''{0}'' n''est pas pris en charge. Les langages possibles sont : ''{1}'' (activit\u00E9 d''attente ''{2}'')."
			}
		,	{
				"Validation.BPEL2WrongExpressionLanguageProcess"
				, "CWWBW3045E: Le langage d''expression du processus ''{0}'' "
				+ "n''est pas pris en charge. Les langages possibles sont : ''{1}''."
			}
		,	{
				"Validation.BPEL2WrongQueryLanguageProcess"
				, "CWWBW3044E: Le langage de requ\u00EAte du processus ''{0}'' "
				+ "n''est pas pris en charge. Les langages possibles sont : ''{1}''."
			}
		,	{
				"Validation.BPEL2WrongSchemaLocationUsed"
				, "CWWBW3001E: La valeur de l''attribut schemaLocation est "
				+ "incorrecte. Les valeurs possibles sont : ''{0}'' ou une valeur d\u00E9finie par un module d''extension d''une activit\u00E9 personnalis\u00E9e."
			}
		,	{
				"Validation.BPEL2WrongTypeOfLiteral"
				, "CWWBW3320E: Le type de litt\u00E9ral ''{0}:{1}'' n''est pas "
				+ "autoris\u00E9 (activit\u00E9 d''attribution ''{2}'', \u00E9l\u00E9ment "
				+ "copy {3}, from-specification)."
			}
		,	{
				"Validation.BPEL2XSDElDeclMONotFound"
				, "CWWBW3188E: La d\u00E9claration d''\u00E9l\u00E9ment XSD ''{0}'' est introuvable "
				+ "(activit\u00E9 ''{1}'', param\u00E8tre {2}, partie ou \u00E9l\u00E9ment correspondant ''{3}'')."
			}
		,	{
				"Validation.BPEL2XSDElementDeclarationNotFound"
				, "CWWBW3012E: La d\u00E9claration d''\u00E9l\u00E9ment XSD ''{0}'' "
				+ "est introuvable (variable du processus ''{1}'')."
			}
		,	{
				"Validation.BPEL2XSDElementDeclarationNotFoundScope"
				, "CWWBW4205E: La d\u00E9claration d''\u00E9l\u00E9ment XSD ''{0}'' est introuvable "
				+ "(activit\u00E9 de port\u00E9e ''{1}'', variable scope ''{2}'')."
			}
		,	{
				"Validation.BPEL2XSDTypeDefMONotFound"
				, "CWWBW3187E: La d\u00E9finition du type XSD ''{0}'' est introuvable "
				+ "(activit\u00E9 ''{1}'', param\u00E8tre {2}, partie ou \u00E9l\u00E9ment correspondant ''{3}'')."
			}
		,	{
				"Validation.BPEL2XSDTypeDefinitionNotFound"
				, "CWWBW3011E: La d\u00E9finition du type XSD ''{0}'' est introuvable "
				+ "(variable du processus ''{1}'')."
			}
		,	{
				"Validation.BPEL2XSDTypeDefinitionNotFoundScope"
				, "CWWBW4204E: La d\u00E9finition du type XSD ''{0}'' est introuvable "
				+ "(activit\u00E9 de port\u00E9e ''{1}'', variable scope ''{2}'')."
			}
		,	{
				"Validation.BPELNotAllowedAssignCopyFound"
				, "CWWBW3302E: La combinaison from-to copy n''est pas autoris\u00E9e "
				+ "(activit\u00E9 d''attribution ''{0}'', \u00E9l\u00E9ment copy {1})."
			}
		,	{
				"Validation.BPELSCDLExceptionIsNotValid"
				, "CWWBW9002I: Le mod\u00E8le de composant du processus ''{0}'' a \u00E9t\u00E9 "
				+ "valid\u00E9 avec des erreurs : {1} information, {2} avertissements, {3} erreurs : {4}"
			}
		,	{
				"Validation.BPELSCDLGenericValidationError"
				, "CWWBW9050E: Erreur de validation de composant de processus : ''{0}''. "
				+ "Param\u00E8tres d''erreur : {1}."
			}
		,	{
				"Validation.BPELSCDLGenericValidationInfo"
				, "CWWBW9052I: Informations de validation de composant de processus : ''{0}''. "
				+ "Param\u00E8tres d''information : {1}."
			}
		,	{
				"Validation.BPELSCDLGenericValidationWarning"
				, "CWWBW9051W: Avertissement de validation de composant de processus : ''{0}''. "
				+ "Param\u00E8tres d''avertissement : {1}."
			}
		,	{
				"Validation.BPELSCDLIfQualJoinASMissing"
				, "CWWBW9217E: L''interface ''{1}'' dans le fichier de composant du processus ''{0}'' "
				+ "n''indique pas le qualifiant d''interface obligatoire JoinActivitySession."
			}
		,	{
				"Validation.BPELSCDLIfQualJoinASMustBeTrue"
				, "CWWBW9218E: L''interface ''{1}'' du fichier de composant du processus "
				+ "''{0}'' ne comporte pas le qualifiant d''interface JoinActivitySession affect\u00E9 de la valeur ''true''."
			}
		,	{
				"Validation.BPELSCDLIfQualJoinASNotAllowedInTran"
				, "CWWBW9216E: L''interface ''{1}'' du fichier de composant du processus "
				+ "''{0}'' contient le qualifiant d''interface JoinActivitySession bien qu''il ne soit "
				+ "pas autoris\u00E9 dans les processus s''ex\u00E9cutant dans une transaction."
			}
		,	{
				"Validation.BPELSCDLIfQualJoinASNotAllowedLRP"
				, "CWWBW9215E: L''interface ''{1}'' du fichier de composant du processus "
				+ "''{0}'' contient le qualifiant d''interface JoinActivitySession bien qu''il ne soit "
				+ "pas autoris\u00E9 dans les processus de longue dur\u00E9e."
			}
		,	{
				"Validation.BPELSCDLIfQualJoinTranMissing"
				, "CWWBW9202E: L''interface ''{1}'' dans le fichier de composant du processus "
				+ "''{0}'' n''indique pas le qualifiant d''interface obligatoire JoinTransaction."
			}
		,	{
				"Validation.BPELSCDLIfQualJoinTranMustBeFalse"
				, "CWWBW9204E: L''interface ''{1}'' du fichier de composant du processus "
				+ "''{0}'' ne comporte pas le qualifiant d''interface JoinTransaction affect\u00E9 "
				+ "de la valeur ''false''."
			}
		,	{
				"Validation.BPELSCDLIfQualJoinTranMustBeTrue"
				, "CWWBW9206E: L''interface ''{1}'' du fichier de composant du processus "
				+ "''{0}'' ne comporte pas le qualifiant d''interface JoinTransaction affect\u00E9 "
				+ "de la valeur ''true''."
			}
		,	{
				"Validation.BPELSCDLIfQualJoinTranNotAllowed"
				, "CWWBW9208E: L''interface ''{1}'' du fichier de composant du processus "
				+ "''{0}'' contient le qualifiant d''interface JoinTransaction bien qu''il ne soit "
				+ "pas autoris\u00E9 dans les processus s''ex\u00E9cutant dans une session d''activit\u00E9."
			}
		,	{
				"Validation.BPELSCDLIfQualMultiOccurence"
				, "CWWBW9228E: L''interface ''{1}'' du fichier de composant du processus ''{0}'' "
				+ "mentionne plusieurs fois le qualifiant d''interface ''{2}''."
			}
		,	{
				"Validation.BPELSCDLIfQualOpJoinASMissing"
				, "CWWBW9221E: L''op\u00E9ration ''{2}'' de l''interface ''{1}'' du fichier de composant du processus ''{0}'' "
				+ "n''indique pas le qualifiant d''interface obligatoire JoinActivitySession."
			}
		,	{
				"Validation.BPELSCDLIfQualOpJoinASMustBeTrue"
				, "CWWBW9222E: L''op\u00E9ration ''{2}'' de l''interface ''{1}'' du fichier de composant du processus "
				+ "''{0}'' ne contient pas le qualifiant d''interface JoinActivitySession affect\u00E9 "
				+ "de la valeur ''true''."
			}
		,	{
				"Validation.BPELSCDLIfQualOpJoinASNotAllowedInTran"
				, "CWWBW9219E: L''op\u00E9ration ''{2}'' de l''interface ''{1}'' du fichier de composant du processus "
				+ "''{0}'' contient le qualifiant d''interface JoinActivitySession bien qu''il ne soit "
				+ "pas autoris\u00E9 dans les processus s''ex\u00E9cutant dans une transaction."
			}
		,	{
				"Validation.BPELSCDLIfQualOpJoinASNotAllowedLRP"
				, "CWWBW9220E: L''op\u00E9ration ''{2}'' de l''interface ''{1}'' du fichier de composant du processus "
				+ "''{0}'' contient le qualifiant d''interface JoinActivitySession bien qu''il ne soit "
				+ "pas autoris\u00E9 dans les processus de longue dur\u00E9e."
			}
		,	{
				"Validation.BPELSCDLIfQualOpJoinTranMissing"
				, "CWWBW9203E: L''op\u00E9ration ''{2}'' de l''interface ''{1}'' du fichier de composant du processus ''{0}'' "
				+ "n''indique pas le qualifiant d''interface obligatoire JoinTransaction."
			}
		,	{
				"Validation.BPELSCDLIfQualOpJoinTranMustBeFalse"
				, "CWWBW9205E: L''op\u00E9ration ''{2}'' de l''interface ''{1}'' du fichier de composant du processus "
				+ "''{0}'' ne contient pas le qualifiant d''interface JoinTransaction affect\u00E9 "
				+ "de la valeur ''false''."
			}
		,	{
				"Validation.BPELSCDLIfQualOpJoinTranMustBeTrue"
				, "CWWBW9207E: L''op\u00E9ration ''{2}'' de l''interface ''{1}'' du fichier de composant du processus "
				+ "''{0}'' ne contient pas le qualifiant d''interface JoinTransaction affect\u00E9 "
				+ "de la valeur ''true''."
			}
		,	{
				"Validation.BPELSCDLIfQualOpJoinTranNotAllowed"
				, "CWWBW9209E: L''op\u00E9ration ''{2}'' de l''interface ''{1}'' du fichier de composant du processus ''{0}'' "
				+ "contient le qualifiant d''interface JoinTransaction bien qu''il ne soit pas autoris\u00E9 "
				+ "dans les processus s''ex\u00E9cutant dans une session d''activit\u00E9."
			}
		,	{
				"Validation.BPELSCDLIfQualPreferredInteractstyleNotAsync"
				, "CWWBW9200E: La valeur ''async'' doit \u00EAtre affect\u00E9e \u00E0 l''attribut preferredInteractionStyle "
				+ "pour l''interface ''{1}'' du fichier de composant du processus ''{0}''."
			}
		,	{
				"Validation.BPELSCDLImplQualASMissing"
				, "CWWBW9226E: Le fichier de composant du processus ''{0}'' "
				+ "n''indique pas le qualifiant d''impl\u00E9mentation obligatoire ActivitySession."
			}
		,	{
				"Validation.BPELSCDLImplQualASMustBeTrue"
				, "CWWBW9227E: Le fichier de composant du processus ''{0}'' "
				+ "ne contient pas de qualifiant d''impl\u00E9mentation ActivitySession affect\u00E9 "
				+ "de la valeur ''true''."
			}
		,	{
				"Validation.BPELSCDLImplQualASNotAllowedInTran"
				, "CWWBW9225E: Le fichier de composant du processus ''{0}'' indique le qualifiant "
				+ "d''impl\u00E9mentation ActivitySession bien qu''il ne soit pas autoris\u00E9 "
				+ "dans les processus s''ex\u00E9cutant dans une transaction."
			}
		,	{
				"Validation.BPELSCDLImplQualASNotAllowedLRP"
				, "CWWBW9224E: Le fichier de composant du processus ''{0}'' indique le qualifiant "
				+ "d''impl\u00E9mentation ActivitySession bien qu''il ne soit pas autoris\u00E9 "
				+ "dans les processus de longue dur\u00E9e."
			}
		,	{
				"Validation.BPELSCDLImplQualMissingTranOrAS"
				, "CWWBW9201E: Le fichier de composant du processus ''{0}'' "
				+ "requiert le qualifiant d''impl\u00E9mentation Transaction "
				+ "ou ActivitySession."
			}
		,	{
				"Validation.BPELSCDLImplQualMultiOccurence"
				, "CWWBW9230E: Le fichier de composant du processus ''{0}'' "
				+ "mentionne plusieurs fois le qualifiant d''impl\u00E9mentation ''{1}''."
			}
		,	{
				"Validation.BPELSCDLImplQualTranGlobalMissing"
				, "CWWBW9211E: Le fichier de composant du processus ''{0}'' doit contenir "
				+ "le qualifiant d''impl\u00E9mentation Transaction affect\u00E9 de la valeur ''global''."
			}
		,	{
				"Validation.BPELSCDLImplQualTranLocalMissing"
				, "CWWBW9213E: Le fichier de composant du processus ''{0}'' doit sp\u00E9cifier "
				+ "la valeur ''local'' pour le qualifiant d''impl\u00E9mentation ''Transaction'' "
				+ "et la valeur ''activity session'' pour la limite des transactions locales."
			}
		,	{
				"Validation.BPELSCDLImplQualTranMustBeGlobal"
				, "CWWBW9212E: Le fichier de composant du processus ''{0}'' doit contenir "
				+ "le qualifiant d''impl\u00E9mentation Transaction affect\u00E9 de la valeur ''global''."
			}
		,	{
				"Validation.BPELSCDLImplQualTranMustBeLocal"
				, "CWWBW9214E: Le fichier de composant du processus ''{0}'' doit sp\u00E9cifier "
				+ "la valeur ''local'' pour le qualifiant d''impl\u00E9mentation ''Transaction'' "
				+ "et la valeur ''activity session'' pour la limite des transactions locales."
			}
		,	{
				"Validation.BPELSCDLImplementationDoesNotExist"
				, "CWWBW9300E: Le fichier d''impl\u00E9mentation du processus ''{1}'' r\u00E9f\u00E9renc\u00E9 "
				+ "par le fichier de composant du processus ''{0}'' est introuvable."
			}
		,	{
				"Validation.BPELSCDLInterfaceWithoutPartnerLink"
				, "CWWBW9105E: Le fichier de composant du processus ''{0}'' contient une interface ''{1}'' "
				+ "qui n''a pas de partenaire \u00E9quivalent dans le fichier d''impl\u00E9mentation du processus."
			}
		,	{
				"Validation.BPELSCDLInterfaceWrongType"
				, "CWWBW9100E: Le fichier de composant du processus ''{0}'' contient au moins une interface "
				+ "d''un type inexact. Veillez \u00E0 n''utiliser que des interfaces de type WSDL."
			}
		,	{
				"Validation.BPELSCDLMatchingReferenceWrongPortType"
				, "CWWBW9104E: Le fichier de composant du processus ''{0}'' contient une r\u00E9f\u00E9rence "
				+ "''{1}'' qui indique une interface diff\u00E9rente de celle sp\u00E9cifi\u00E9e dans le fichier d''impl\u00E9mentation du processus."
			}
		,	{
				"Validation.BPELSCDLPartnerLinkWithoutInterface"
				, "CWWBW9107E: Le fichier de composant du processus ''{0}'' ne contient pas d''interface "
				+ "correspondant au partenaire entrant ''{1}'' du fichier d''impl\u00E9mentation du processus."
			}
		,	{
				"Validation.BPELSCDLPartnerLinkWithoutReference"
				, "CWWBW9108E: Le fichier de composant du processus ''{0}'' ne contient pas de r\u00E9f\u00E9rence "
				+ "correspondant au partenaire sortant ''{1}'' du fichier d''impl\u00E9mentation du processus."
			}
		,	{
				"Validation.BPELSCDLRefQualDeliverAsyncAtMustBeCommit"
				, "CWWBW9231E: La valeur ''commit'' doit \u00EAtre affect\u00E9e au qualifiant de r\u00E9f\u00E9rence "
				+ "''Asynchronous Invocation'' pour la r\u00E9f\u00E9rence ''{1}'' du fichier de composant du processus ''{0}''."
			}
		,	{
				"Validation.BPELSCDLRefQualMultiOccurence"
				, "CWWBW9229E: La r\u00E9f\u00E9rence ''{1}'' du fichier de composant du processus "
				+ "''{0}'' mentionne plusieurs fois le qualifiant de r\u00E9f\u00E9rence ''{2}''."
			}
		,	{
				"Validation.BPELSCDLRefQualSingleMultiplicityOnly"
				, "CWWBW9232E: La r\u00E9f\u00E9rence ''{1}'' du fichier de composant du processus "
				+ "''{0}'' indique une multiplicit\u00E9 diff\u00E9rente de ''1..1''."
				+ " Cela n''est pas compatible avec les fichiers de composant de processus."
			}
		,	{
				"Validation.BPELSCDLRefQualSuspASNotAllowed"
				, "CWWBW9223E: La r\u00E9f\u00E9rence ''{1}'' figurant dans le fichier de composant "
				+ "du processus ''{0}'' contient le qualifiant de r\u00E9f\u00E9rence SuspendActivitySession "
				+ "bien qu''il ne soit pas autoris\u00E9 dans les processus s''ex\u00E9cutant dans une transaction."
			}
		,	{
				"Validation.BPELSCDLRefQualSuspTranNotAllowed"
				, "CWWBW9210E: La r\u00E9f\u00E9rence ''{1}'' figurant dans le fichier de composant du processus "
				+ "''{0}'' contient le qualifiant de r\u00E9f\u00E9rence SuspendTransaction bien qu''il ne "
				+ "soit pas autoris\u00E9 dans les processus s''ex\u00E9cutant dans une session d''activit\u00E9."
			}
		,	{
				"Validation.BPELSCDLReferenceIFWrongType"
				, "CWWBW9103E: Le fichier de composant du processus ''{0}'' contient une r\u00E9f\u00E9rence "
				+ "''{1}'' dont au moins une interface est d''un type erron\u00E9. Veillez \u00E0 n''utiliser "
				+ "que des interfaces de type WSDL."
			}
		,	{
				"Validation.BPELSCDLReferenceInterfacesEmpty"
				, "CWWBW9101E: Le fichier de composant du processus ''{0}'' contient une r\u00E9f\u00E9rence ''{1}'' sans interface."
			}
		,	{
				"Validation.BPELSCDLReferenceMultipleInterfaces"
				, "CWWBW9102E: Le fichier de composant du processus ''{0}'' contient une r\u00E9f\u00E9rence ''{1}'' "
				+ "associ\u00E9e \u00E0 plusieurs interfaces."
			}
		,	{
				"Validation.BPELSCDLReferenceWiredButLateBinding"
				, "CWWBW9301W: La r\u00E9f\u00E9rence ''{1}'' figurant dans le fichier de composant du processus ''{0}'' est "
				+ "connect\u00E9e \u00E0 un autre composant, mais ce composant est ignor\u00E9 car un mod\u00E8le "
				+ "de processus est sp\u00E9cifi\u00E9 pour le partenaire correspondant."
			}
		,	{
				"Validation.BPELSCDLReferenceWithoutPartnerLink"
				, "CWWBW9106E: Le fichier de composant du processus ''{0}'' contient une interface ''{1}'' "
				+ "qui n''a pas de partenaire \u00E9quivalent dans le fichier d''impl\u00E9mentation du processus."
			}
		,	{
				"Validation.BPELSCDLSummaryIsNotValid"
				, "CWWBW9001I: Le mod\u00E8le de composant du processus ''{0}'' a \u00E9t\u00E9 "
				+ "valid\u00E9 avec des erreurs : {1} information, {2} avertissements, {3} erreurs."
			}
		,	{
				"Validation.BPELSCDLSummaryIsValid"
				, "CWWBW9000I: Le mod\u00E8le de composant du processus ''{0}'' a \u00E9t\u00E9 "
				+ "valid\u00E9 : {1} informations, {2} avertissements, {3} erreurs."
			}

		
	};

}
