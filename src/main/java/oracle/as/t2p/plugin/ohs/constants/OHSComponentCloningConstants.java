/*
 * Supplies the fixed values used when cloning an OHS component: path placeholders, default port
 * ranges, directory names, command-line keys, and lists of the directives and containers whose
 * values may need rewriting in the target. The static initializer fills the private lists in three
 * passes: built-in defaults, then names from the directive/container property-file parser, then
 * its source-side lists. Each insert goes through addToList, so no list holds a null or a
 * duplicate. The public final list fields are assigned only after all three passes and refer to
 * the same list objects.
 */
package oracle.as.t2p.plugin.ohs.constants;

import java.util.ArrayList;
import java.util.List;

import oracle.as.t2p.plugin.ohs.util.OHSDirectiveContainerPropFileParser;

/**
 * This class contains constant values specific to OHS component.
 * These values identify directives, containers, and files that may require modifications
 * to ensure the cloned source works independently in the target environment.
 */
public class OHSComponentCloningConstants {
	/** Name of OHS component type */
    public static final String OHS_COMP_TYPE = "OHS";
    public static final String PRODUCT_HOME_PH = "${PRODUCT_HOME}";
    public static final String INSTANCE_LOCATION_PH = "${ORACLE_INSTANCE}";
    public static final String COMPONENT_TYPE_PH = "${COMPONENT_TYPE}";
    public static final String COMPONENT_NAME_PH = "${COMPONENT_NAME}";
    /**
     * Built from the literal texts of INSTANCE_LOCATION_PH, COMPONENT_TYPE_PH and
     * COMPONENT_NAME_PH, so replacing those three placeholders gives a concrete httpd.conf path.
     */
    public static final String HTTPD_CONF_FILE_PATH = "${ORACLE_INSTANCE}/config/fmwconfig/components/${COMPONENT_TYPE}/${COMPONENT_NAME}/httpd.conf";
    public static final String AT_THE_RATE_SEPARATOR = "@";
    public static final String COMMA_SEPARATOR = ",";
    
    /**
     * Each pair below is an inclusive start/end range. The proxy range starts at 9999, the end of
     * the listen and SSL ranges, so 9999 falls in both.
     */
    public static final int OHS_DEFAULT_START_PORT = 1111;
    public static final int OHS_DEFAULT_END_PORT = 9999;
    
    public static final int OHS_LISTEN_START_PORT = 7777;
    public static final int OHS_LISTEN_END_PORT = 9999;
    
    public static final int OHS_SSL_LISTEN_START_PORT = 4443;
    public static final int OHS_SSL_LISTEN_END_PORT = 9999;
    
    public static final int OHS_PROXY_START_PORT = 9999;
    public static final int OHS_PROXY_END_PORT = 11000;
    
    /**
     * Bounds of a valid TCP port number.
     */
    public static final int PORT_MIN_VALUE = 1;
    public static final int PORT_MAX_VALUE = 65535;
    
    /**
     * Starts and ends with a slash, so it can be placed between an instance location and a
     * component name without adding separators.
     */
    public static final String CONFIG_OHS = "/config/fmwconfig/components/OHS/";
    public static final String MODULE_CONF_DIR_NAME="moduleconf";
    public static final String MOD_PLSQL_DIR_NAME = "mod_plsql";
    public static final String DISABLED_DIR_NAME = "disabled";
    
    /**
     * Option keys in dash-prefixed command-line form, unlike the plain map keys
     * SOURCE_PRODUCT_HOME and SOURCE_INSTANCE_HOME below.
     */
    public static final String OHS_LISTEN_PORT_KEY = "-listenPort";
    public static final String OHS_SSL_LISTEN_PORT_KEY = "-sslPort";
    public static final String OHS_PROXY_PORT_KEY = "-proxyPort";
    
    /** Key for location of the ORACLE_HOME*/
    public static final String ORACLE_HOME_KEY = "-oracleHome";
    
    /** Key for location of ORACLE_INSTANCE_HOME*/
    public static final String INSTANCE_HOME_KEY = "-oracleInstance";
    
    /** Key for instanceName directory */
    public static final String INSTANCE_NAME_KEY = "-instanceName";
    
    /** key to map the Source Oracle Product Home value */
    public static final String SOURCE_PRODUCT_HOME = "sourceProductHome";
    
    /** key to map the Source Oracle Instance Home value */
    public static final String SOURCE_INSTANCE_HOME = "sourceInstanceHome";
    
    /** name of the ssl.conf file */
    public static final String SSL_CONF_FILE_NAME = "ssl.conf";
    
    /** name of the httpd.conf file */
    public static final String HTTPD_CONF_FILE_NAME = "httpd.conf";
    
    /** name of the admin.conf file */
    public static final String ADMIN_CONF_FILE_NAME = "admin.conf";
    
    /**
     * Containers and directives to be processed in the configuration files
     */
    public static final String VIRTUAL_HOST_CONTANER_NAME = "VirtualHost";
    public static final String LISTEN_DIRECTIVE_NAME = "Listen";
    public static final String WEBLOGICPORT_DIRECTIVE_NAME = "WebLogicPort";
    /**
     * Repeats the literal names rather than referring to LISTEN_DIRECTIVE_NAME and
     * WEBLOGICPORT_DIRECTIVE_NAME, so a rename must be made in both places.
     */
    private static final String[] COMMON_DIRECTIVES = new String[] {"WebLogicPort", "Listen"};
    public static final String MOD_PLSQL_DB_PASSWORD_DIRECTIVE_NAME = "PlsqlDatabasePassword";
    private static final String[] MOD_PLSQL_DIRECTIVE= new String[] {"PlsqlDatabasePassword"};
    public static final String MOD_WEBGATE_INSTALLDIR_DIRECTIVE_NAME = "WebGateInstalldir";
    public static final String MOD_WEBGATE_INSTANCEDIR_DIRECTIVE_NAME = "WebGateInstancedir";
    public static final String MOD_WEBGATE_INSTANCEDIR_NAME = "webgate";
    public static final String SSLWALLET_DIRECTIVE_NAME = "SSLWallet";
    public static final String ALIAS_DIRECTIVE_NAME = "Alias";
    public static final String SCRIPTALIAS_DIRECTIVE_NAME = "ScriptAlias";
    public static final String DOCUMENTROOT_DIRECTIVE_NAME = "DocumentRoot";
    
    /**
     *  These directives to be updated after archive restore.
     */
    private static final String[] DIRECTIVES_ARCHIVE = new String[] {SSLWALLET_DIRECTIVE_NAME, ALIAS_DIRECTIVE_NAME, SCRIPTALIAS_DIRECTIVE_NAME, 
    		DOCUMENTROOT_DIRECTIVE_NAME, MOD_WEBGATE_INSTANCEDIR_DIRECTIVE_NAME};
    
    /**
     * Containers and directives to be processed, filled in the static initializer.
     */
    private static List<String> preDefined_Containers = new ArrayList<String>(1); // VirtualHost
    /**
     * The constructor arguments are only initial capacities. The lists grow past them as the
     * property-file passes add entries.
     */
    private static List<String> preDefined_Directives_cc = new ArrayList<String>(12);
    private static List<String> preDefined_Directives_pc = new ArrayList<String>(8);
    private static List<String> preDefined_Directives_archive = new ArrayList<String>(4);
    private static List<String> modOradavDirectives = new ArrayList<>(4);
    
    /**
     * final fixes only the reference. These fields point at the private lists filled below, so
     * changes to their contents are seen through both names.
     */
    public static final List<String> CONTAINERS_NEED_TO_BE_TAKEN_CARE;
    public static final List<String> DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC;
    public static final List<String> DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC;
    public static final List<String> DIRECTIVES_NEED_TO_BE_ARCHIVED;
    
    static {
    	// Defaults must come first, because the property-file pass skips any directive that is
    	// already in the cc list. The assignments to the public fields must follow all three
    	// passes.
    	populateDefaultDirCon();
    	populateDirConFromPropFile();
    	populateDirConForPasteConfig();
    	CONTAINERS_NEED_TO_BE_TAKEN_CARE=preDefined_Containers;
    	DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC=preDefined_Directives_cc;
    	DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC=preDefined_Directives_pc;
    	DIRECTIVES_NEED_TO_BE_ARCHIVED=preDefined_Directives_archive;
    }
    
    private static void populateDefaultDirCon(){
    	// Added directly rather than through addToList, because the list is still empty at this
    	// point.
    	preDefined_Containers.add(VIRTUAL_HOST_CONTANER_NAME);
    	// After this method, cc holds 9 names: WebLogicPort, Listen, PlsqlDatabasePassword, the 5
    	// archive directives and WebGateInstalldir. pc holds 4 names: WebLogicPort, Listen,
    	// PlsqlDatabasePassword and WebGateInstalldir. The archive list holds 5 names.
    	for(String s : COMMON_DIRECTIVES) {
    		addToList(preDefined_Directives_cc, s);
    		addToList(preDefined_Directives_pc, s);
    	}
    	for(String s : MOD_PLSQL_DIRECTIVE) {
    		addToList(preDefined_Directives_cc, s);
    		addToList(preDefined_Directives_pc, s);
    	}
    	for(String s : DIRECTIVES_ARCHIVE) {
    		addToList(preDefined_Directives_archive, s);
    		addToList(preDefined_Directives_cc, s);
    	}
    	addToList(preDefined_Directives_cc, MOD_WEBGATE_INSTALLDIR_DIRECTIVE_NAME);
    	addToList(preDefined_Directives_pc, MOD_WEBGATE_INSTALLDIR_DIRECTIVE_NAME);
    }
    
    private static void populateDirConFromPropFile(){
    	List<String> directiveList = OHSDirectiveContainerPropFileParser.getDirectiveList();
        if((directiveList!=null) && (directiveList.size() > 0) ){
          for(String s : directiveList) {
        	// The duplicate check is against cc only. A file listing "Alias" and "Foo" adds only
        	// Foo, and adds it to both lists; Alias stays out of pc even though pc lacks it.
        	if(s!=null && ! preDefined_Directives_cc.contains(s)) {	
        		addToList(preDefined_Directives_cc, s);
        		addToList(preDefined_Directives_pc, s);
        	}	
          }
        }
    	// Containers from the property file are appended after VirtualHost. addToList drops any
    	// repeat of VirtualHost.
    	List<String> containerList = OHSDirectiveContainerPropFileParser.getContainerList();
        if((containerList!=null) && (containerList.size() > 0) ){
          for(String s : containerList) {
        	addToList(preDefined_Containers, s);
          }
        }
    }
    
    /**
     * Unlike the previous pass, each source list feeds only its matching target list, and
     * duplicates are checked per list.
     */
    private static void populateDirConForPasteConfig(){
    	List<String> srcContainerList = OHSDirectiveContainerPropFileParser.getSrcContainerList();
        if((srcContainerList!=null) && (srcContainerList.size() > 0) ){
          for(String s : srcContainerList) {
        	addToList(preDefined_Containers, s);  
          }
        }
        List<String> srcDirectiveList_CC = OHSDirectiveContainerPropFileParser.getSrcDirectiveList_CC();
        if((srcDirectiveList_CC!=null) && (srcDirectiveList_CC.size() > 0) ){
          for(String s : srcDirectiveList_CC) {
        	addToList(preDefined_Directives_cc, s);	
          }
        }
        List<String> srcDirectiveList_PC = OHSDirectiveContainerPropFileParser.getSrcDirectiveList_PC();
        if((srcDirectiveList_PC!=null) && (srcDirectiveList_PC.size() > 0) ){
          for(String s : srcDirectiveList_PC) {
        	addToList(preDefined_Directives_pc, s);	
          }
        }
        
        List<String> srcDirectiveList_Archive = OHSDirectiveContainerPropFileParser.getSrcDirectiveList_Archive();
        if((srcDirectiveList_Archive!=null) && (srcDirectiveList_Archive.size() > 0) ){
          for(String s : srcDirectiveList_Archive) {
        	addToList(preDefined_Directives_archive, s);  
          }
        }
    }
    
    /**
     * Null values, a null list and values already present are ignored. Insertion order is kept, so
     * defaults always precede file-supplied names.
     */
    private static void addToList(List<String> list, String value){
    	if(null != value && null != list && ! list.contains(value)) {
    		list.add(value);
    	}
    }
    
    /**
     * Returns the mod_oradav specific directives.
     */
    public static final List<String> getModOradavDirectives() {
    	// Returns the list object itself, so a caller's changes are visible to later callers. None
    	// of this class's initializer methods add entries to it.
    	return modOradavDirectives;
    }
    
    /**
     * Groups a jar path, a fully qualified class name, two method names and a type label. The
     * class and method are named only as strings here.
     */
    public static final class WebGateInfo{
    	public static final String WEBGATE_T2P_INFO_IMPL_JAR_LOC = "tools/t2p/oam-webgate-t2p.jar";
    	public static final String WEBGATE_INFO_GETTER_METHOD_NAME = "readOAMServerHostPortValues";
    	public static final String WEBGATE_INFO_UPDATE_METHOD_NAME = "updateOAMServerHostPortValues";
    	public static final String WEBGATE_INFO_IMPLEMENTATION_CLASS_NAME = "oracle.security.am.webgate.T2PWebGate";
    	public static final String CG_TYPE_OAMSERVER_INFO = "OAMServerInformation";
    }

    /**
     * The first two values end with an underscore, unlike CONFIG_FILE, so they can be used as
     * prefixes with something appended.
     */
    public static final String PERMISSION_CONFIG_FILE_USS = "PERMISSION_CONFIG_FILE_";
    public static final String CONFIG_FILE_USS = "CONFIG_FILE_";
    public static final String CONFIG_FILE = "CONFIG_FILE";
    /**
     * Separates host from port, as in "host:7777".
     */
    public static final String HOST_PORT_SEPARATOR = ":";
    /**
     * Prefix text matched in SSLWallet directive values.
     */
    public static final String SSLWALLET_DIRVALUE_PATTERN_1="file:";
}
