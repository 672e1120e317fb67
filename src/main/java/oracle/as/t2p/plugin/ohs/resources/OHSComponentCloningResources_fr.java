/*
 * Supplies the French text for the OHS cloning messages as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class when the base name
 * oracle.as.t2p.plugin.ohs.resources.OHSComponentCloningResources is requested for a French
 * locale. It then calls getContents and answers getString and getObject for each key from the
 * returned pairs. A key not found here is looked up in the parent bundle along the locale chain,
 * and a key found nowhere makes getString throw MissingResourceException. Each message number
 * carries a suffix: ERR, CAUSE and ACTION entries give an error, its cause and the step to take,
 * INFO entries give progress notes, and TRC entries give trace text.
 */
package oracle.as.t2p.plugin.ohs.resources;

import java.util.ListResourceBundle;

/**
 * Only the _fr suffix ties this class to French. getBundle tries names built from the base name
 * plus locale suffixes, most specific first, so a request for fr_FR or fr_CA reaches this class
 * when no bundle exists for that country. The default loader creates the class by reflection. It
 * must therefore stay public and keep a public no-argument constructor, which here is the implicit
 * one. Renaming the class, or moving it out of this package, breaks the name match, and lookups
 * then fall back to the parent bundle.
 */
public class OHSComponentCloningResources_fr extends ListResourceBundle {
    /**
     * Returns the static contents array itself, not a copy. ListResourceBundle builds its key
     * lookup from these rows, so each row must hold a String key first and the message text
     * second. Any change made to the array before the bundle first reads it shows up in what the
     * bundle returns.
     */
    public Object[][] getContents() {
        return contents;
    }


    public static final Object[][] contents =
        { { "CLONE-26001-ERR", " Le fichier de propri\u00e9t\u00e9s T2P OHS n'est pas valide." },
          { "CLONE-26001-CAUSE", " Le fichier de propri\u00e9t\u00e9s n'existe pas ou comprend des entr\u00e9es non valides." },
          { "CLONE-26001-ACTION", " Assurez-vous que le fichier de propri\u00e9t\u00e9s {0} comporte une entr\u00e9e valide." },
          { "CLONE-26002-ERR", " Echec du clonage d'OHS." },
          { "CLONE-26002-CAUSE", " Echec de la cr\u00e9ation d'OHS." },
          { "CLONE-26002-ACTION", " Pour plus d'informations, consultez le fichier journal de clonage." },
          { "CLONE-26003-ERR", " Erreur lors de validation de l'h\u00f4te et du port d'\u00e9coute." },
          { "CLONE-26003-CAUSE", " Causes :\n{0}" },
          { "CLONE-26003-ACTION", " Assurez-vous que les valeurs d'h\u00f4te et de port d'\u00e9coute fournies sont correctes et que les ports sont libres sur l'h\u00f4te correspondant." },
          { "CLONE-26101-INFO", " Les composants OHS suivants sont configur\u00e9s dans le domaine : {0}." },
          { "CLONE-26102-INFO", " Ex\u00e9cution de l''op\u00e9ration copyConfig pour le composant {0}..." },
          { "CLONE-26103-INFO", " Op\u00e9ration copyConfig termin\u00e9e pour le composant {0}." },
          { "CLONE-26104-INFO", " Capture de la configuration dans le plan de d\u00e9placement..." },
          { "CLONE-26105-INFO", " Configuration captur\u00e9e dans le plan de d\u00e9placement." },
          { "CLONE-26106-INFO", " Archivage des fichiers de configuration..." },
          { "CLONE-26107-INFO", " Archive des fichiers de configuration termin\u00e9e." },
          { "CLONE-26108-INFO", " Capture de la configuration WebGate, le cas \u00e9ch\u00e9ant..." },
          { "CLONE-26110-INFO", " Validation des propri\u00e9t\u00e9s de configuration du groupe de configuration {0}..." },
          { "CLONE-26111-INFO", " Les propri\u00e9t\u00e9s de configuration du groupe de configuration {0} sont valid\u00e9es et mises \u00e0 jour." },
          { "CLONE-26113-INFO", " Le port virtuel {0} ne figure pas dans la liste des ports d''\u00e9coute." },
          { "CLONE-26114-INFO", " D\u00e9finition du port virtuel sur {0}." },
          { "CLONE-26115-INFO", " Le port virtuel ne figure pas dans la liste des nouveaux ports d'\u00e9coute. Ce port d'h\u00f4te virtuel sera laiss\u00e9 tel quel." },
          { "CLONE-26116-INFO", " Mise \u00e0 jour de la configuration propre \u00e0 WebGate, le cas \u00e9ch\u00e9ant..." },
          { "CLONE-26117-INFO", " Le port {0} n''est pas libre. Affectation d''un nouveau port {1}." },
          { "CLONE-26118-INFO", " Archive de {0} fichiers d\u00e9marr\u00e9e, le cas \u00e9ch\u00e9ant..." },
          { "CLONE-26119-INFO", " Archive de {0} fichiers termin\u00e9e." },
          { "CLONE-26120-INFO", " Restauration de {0} fichiers \u00e0 partir de l''archive d\u00e9marr\u00e9e..." },
          { "CLONE-26121-INFO", " Restauration de {0} fichiers \u00e0 partir de l''archive termin\u00e9e." },
          { "CLONE-26122-INFO", " Mise \u00e0 jour de l'emplacement de l'instance, du nom de composant et du r\u00e9pertoire d'origine Oracle Home..." },
          { "CLONE-26123-INFO", " L'emplacement d'instance, le nom de composant et le r\u00e9pertoire d'origine Oracle Home ont \u00e9t\u00e9 mis \u00e0 jour." },
          { "CLONE-26124-INFO", " Mise \u00e0 jour de la directive et du conteneur..." },
          { "CLONE-26125-INFO", " La directive et le conteneur ont \u00e9t\u00e9 mis \u00e0 jour." },
          { "CLONE-26127-INFO", " Ex\u00e9cution de la validation du port d'\u00e9coute et de l'h\u00f4te virtuel..." },
          { "CLONE-26128-INFO", " Mise \u00e0 jour de tous les fichiers XML sous {0}..." },
          { "CLONE-26129-INFO", " Tous les fichiers XML sous {0} ont \u00e9t\u00e9 mis \u00e0 jour." },
          { "CLONE-26130-INFO", " Mise \u00e0 jour de tous les fichiers de configuration..." },
          { "CLONE-26131-INFO", " Tous les fichiers de configuration ont \u00e9t\u00e9 mis \u00e0 jour." },
          { "CLONE-26133-INFO", " Le fichier de configuration {0} n''existe pas. Impossible d''ex\u00e9cuter le logiciel de r\u00e9paration de fichier." },
          { "CLONE-26134-INFO", " Dans l''environnement source, le fichier de configuration {0} se trouve en dehors du r\u00e9pertoire d''origine Oracle Home d''instance. Dans l''environnement cible, tentative de restauration dans le m\u00eame emplacement." },
          { "CLONE-26135-INFO", " Une tentative de restauration du fichier de configuration sur {0} a \u00e9t\u00e9 effectu\u00e9e mais ce chemin existe d\u00e9j\u00e0. Le fichier de configuration ne sera pas restaur\u00e9 \u00e0 nouveau." },
          { "CLONE-26136-INFO", " Extraction du fichier de configuration sous {0}..." },
          { "CLONE-26137-INFO", " Le fichier de configuration {0} est restaur\u00e9." },
          { "CLONE-26138-INFO", " Une tentative de restauration de la directive {0} sur {1} a \u00e9t\u00e9 effectu\u00e9e mais ce chemin existe d\u00e9j\u00e0. La directive ne sera pas restaur\u00e9e \u00e0 nouveau." },
          { "CLONE-26139-INFO", " Extraction des fichiers de directive sous {0}..." },
          { "CLONE-26143-INFO", " Brouillage du mot de passe de base de donn\u00e9es PL/SQL, le cas \u00e9ch\u00e9ant." },
          { "CLONE-26144-INFO", " Aucun fichier de configuration ne contient de mot de passe de base de donn\u00e9es PL/SQL." },
          { "CLONE-26145-INFO", " Le brouillage du mot de passe de base de donn\u00e9es PL/SQL n'a pas \u00e9t\u00e9 effectu\u00e9." },
          { "CLONE-26146-INFO", " Le fichier de configuration {0} n''a pas \u00e9t\u00e9 restaur\u00e9 \u00e0 partir de l''archive. Le brouillage ne sera pas ex\u00e9cut\u00e9." },
          { "CLONE-26147-INFO", " Le fichier de configuration {0} n''existe pas. Le brouillage ne sera pas ex\u00e9cut\u00e9." },
          { "CLONE-26148-INFO", " Mise \u00e0 jour du champ de mot de passe dans le fichier de configuration {0}." },
          { "CLONE-26149-INFO", " Impossible d''extraire le mot de passe {0} \u00e0 partir du fichier {1}." },
          { "CLONE-26150-INFO", " Impossible de mettre \u00e0 jour le champ de mot de passe dans le fichier de configuration {0}." },
          { "CLONE-26151-INFO", " Le champ de mot de passe a \u00e9t\u00e9 mis \u00e0 jour dans le fichier de configuration {0}." },
          { "CLONE-26152-INFO", " Brouillage du mot de passe de base de donn\u00e9es PL/SQL..." },
          { "CLONE-26153-INFO", " Le mot de passe de base de donn\u00e9es PL/SQL a \u00e9t\u00e9 brouill\u00e9." },
          { "CLONE-26154-INFO", " Impossible de brouiller le mot de passe de base de donn\u00e9es PL/SQL." },
          { "CLONE-26155-INFO", " Restauration des droits d'acc\u00e8s des fichiers de configuration..." },
          { "CLONE-26156-INFO", " Les droits d'acc\u00e8s des fichiers de configuration ont \u00e9t\u00e9 restaur\u00e9s." },
          { "CLONE-26157-INFO", " Impossible de restaurer les droits d'acc\u00e8s des fichiers de configuration." },
          { "CLONE-26158-INFO", " Impossible de mettre \u00e0 jour le champ de mot de passe dans le fichier de configuration {0}." },
          { "CLONE-26159-INFO", " Validation du plan de d\u00e9placement pour le composant OHS \"{0}\"..." },
          { "CLONE-26160-INFO", " Dans le plan de d\u00e9placement, le nom de la propri\u00e9t\u00e9 est {0} et sa valeur est vide. La valeur ne peut pas \u00eatre vide." },
          { "CLONE-26161-INFO", " Dans le plan de d\u00e9placement, le nom de la propri\u00e9t\u00e9 est {0} et sa valeur ({1}) n''est pas un entier valide. La valeur doit \u00eatre un entier valide." },
          { "CLONE-26162-INFO", " Mise \u00e0 jour du fichier de configuration oradav, s'il existe..." },
          { "CLONE-26163-INFO", " Mise \u00e0 jour du fichier de configuration oradav..." },
          { "CLONE-26164-INFO", " Brouillage du mot de passe oradav..." },
          { "CLONE-26165-INFO", " Le mot de passe oradav a \u00e9t\u00e9 brouill\u00e9." },
          { "CLONE-26166-INFO", " Impossible de brouiller le mot de passe oradav." },
          { "CLONE-26167-INFO", " Fichier de configuration oradav mis \u00e0 jour." },
          { "CLONE-26168-INFO", " Impossible de mettre \u00e0 jour le fichier de configuration oradav." },
          { "CLONE-26169-INFO", " Mise \u00e0 jour du r\u00e9pertoire d'installation webgate, s'il existe..." },
          { "CLONE-26170-INFO", " Le r\u00e9pertoire d'installation WebGate a \u00e9t\u00e9 mis \u00e0 jour dans les fichiers de configuration." },
          { "CLONE-26171-INFO", " Validation des propri\u00e9t\u00e9s de configuration du groupe de configuration {0}..." },
          { "CLONE-26172-INFO", " Les propri\u00e9t\u00e9s de configuration du groupe de configuration {0} sont valid\u00e9es." },
          { "CLONE-26181-INFO", " Le plan de d\u00e9placement contient les composants OHS suivants : {0}." },
          { "CLONE-26182-INFO", " Ex\u00e9cution de pasteConfig pour le composant OHS {0} d\u00e9marr\u00e9e..." },
          { "CLONE-26183-INFO", " Ex\u00e9cution de pasteConfig pour le composant OHS {0} termin\u00e9e." },
          { "CLONE-26201-INFO", " Aucun composant OHS n'est configur\u00e9 dans le domaine." },
          { "CLONE-26202-INFO", " Les composants OHS suivants sont configur\u00e9s dans le domaine : {0}." },
          { "CLONE-26203-INFO", " Red\u00e9marrage du serveur d'administration afin que les fichiers de configuration soient synchronis\u00e9s..." },
          { "CLONE-26204-INFO", " D\u00e9marrage de tous les composants OHS..." },
          { "CLONE-26205-INFO", " D\u00e9marrage des composants suivants {0}, car ils sont cibl\u00e9s pour le serveur d''administration dans l''environnement source et il est attendu qu''ils soient cibl\u00e9s pour le serveur d''administration dans l''environnement cible... " },
          { "CLONE-26206-INFO", " D\u00e9marrage du composant OHS {0}..." },
          { "CLONE-26207-INFO", " Composant OHS {0} d\u00e9marr\u00e9..." },
          { "CLONE-26301-TRC", " Cr\u00e9ation de l'objet OracleASComponent pour le composant OHS..." },
          { "CLONE-26302-TRC", " L'objet OracleASComponent est cr\u00e9\u00e9." },
          { "CLONE-26303-TRC", " Construction de l'objet OracleASComponentProperties pour le composant OHS..." },
          { "CLONE-26304-TRC", " L'objet OracleASComponentProperties est cr\u00e9\u00e9." },
          { "CLONE-26305-TRC", " Les param\u00e8tres OHS pour l''op\u00e9ration pasteConfig sont les suivants : {0}." },
          { "CLONE-26306-TRC", " Impression du plan de d\u00e9placement {0}..." },
          { "CLONE-26307-TRC", " Mise \u00e0 jour du fichier de configuration {0} \u00e0 l''aide du logiciel de r\u00e9paration de fichier..." } };
}
