/*
 * Reads, filters, validates and compares OHS move-plan data held as JAXB trees, in which a
 * MovableComponent owns a MoveDescriptor whose ConfigGroups, one per configuration file identified
 * by its type, hold nested ConfigProperty nodes. Lookup methods walk these trees recursively,
 * matching names and group types case-insensitively.
 * getUpdatedMCAfterRemovingCustomisableDirective builds a pruned copy that keeps only the
 * directives in the tracked name sets and the ancestors needed to reach them. Two validation
 * routes exist: one checks values against each property's ItemMetadata, the other checks Listen
 * ports, VirtualHost ports and PlsqlDatabasePassword files per group and can throw in FA mode.
 * compareTwoMC checks that two components share the same shape, with every step writing its
 * failure reason into the shared sb_fail_cause buffer.
 */
package oracle.as.t2p.plugin.ohs.helper;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;

import oracle.as.t2p.optimization.util.MovePlanGetterUtil;
import oracle.as.t2p.plugin.ohs.constants.OHSComponentCloningConstants;
import oracle.as.t2p.plugin.ohs.util.GenericUtils;
import oracle.as.t2p.plugin.ohs.util.OHSComponentLoggerUtil;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.sdk.model.jaxb.moveplan.DataScope;
import oracle.as.t2p.sdk.model.jaxb.moveplan.DataType;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ItemMetadata;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MoveDescriptor;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovePlan;
import oracle.as.t2p.sdk.util.PasswordUtil;
import oracle.as.t2p.sdk.util.PortUtil;
import oracle.as.t2p.sdk.util.StringUtil;
import oracle.as.t2p.sdk.util.T2PMovePlanUtil;

public final class MovePlanHelper {
    private static final String CLASS_NAME = "MovePlanHelper:";
    /**
     * Handed out as the map itself by getTargetInfoMap, so entries put in by one caller are seen
     * by every other holder of this helper.
     */
    private Map<String, String> targetInfoMap = new HashMap<String, String>();
    /**
     * Failure text for the comparison chain started by compareTwoMC: every compare helper appends
     * to it, and compareTwoMC empties it first and reads it in its finally block, so one instance
     * should run one comparison at a time.
     */
    private StringBuilder sb_fail_cause = new StringBuilder();

		
	/**
	 * Trace-logs each config group type of the component and then walks its properties; groups
	 * with no properties are skipped without a log line, and a null or group-less component
	 * produces no output.
	 */
	public void printMC(MovableComponent mc) {
	String methodName = "printMovePlan :: ";
	if(mc == null)
		return;
		
		List<ConfigGroup> list_CG = getConfigGroupsFromMC(mc);
	    if(GenericUtils.isZeroSize(list_CG))
	   		 return;
	   		List<ConfigProperty>  list_CP;
			for(ConfigGroup cg : list_CG){
			list_CP = cg.getConfigProperty();
			 if(GenericUtils.isZeroSize(list_CP))
				 continue;
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" Config file name = "+cg.getType());
			//recursively print all the config property within a configuration file
			printConfigProperty(list_CP);
			}
	}

	/**
	 * Depth-first walk: a property's own line is logged only when its name is in one of the two
	 * tracked name sets, but its children are visited regardless, so a tracked directive nested
	 * under an untracked container is still logged.
	 */
	private void printConfigProperty(List<ConfigProperty>  list_CP) {
	String methodName = "printConfigProperty :: ";
	if(GenericUtils.isZeroSize(list_CP)){
		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" "+" No configProperty is there.");
		return;
		}
		String name = null;
		String value = null;
		
		for(ConfigProperty cp : list_CP){
			name = cp.getName();
			value = cp.getValue();
			if(GenericUtils.isListContain(OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC, name, true))
			
				OHSComponentLoggerUtil.logTraceMessage(" ConfigProperty directive Name = "+name+"   value    "+value);
			else if(OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE.contains(name))
				OHSComponentLoggerUtil.logTraceMessage(" ConfigProperty container Name = "+name+"   value    "+value);
			
			List<ConfigProperty> childList_CP;
			childList_CP = cp.getConfigProperty();
			//recursively calling child config property
			if((childList_CP != null) && (childList_CP.size() > 0))
				printConfigProperty(childList_CP);			
		}
	}	
	
	 /**
	  * Validates the Listen, VirtualHost and PlsqlDatabasePassword config properties of every config group.
	  * In an FA environment a failed validation is reported and an exception is thrown.
	  */
	 public void validateMovePlanPerComponentForPorts(MovableComponent mc, String path, boolean isFA, String componentInstanceName) throws Exception {
		    
		   String methodName = "parseAndUpdateMovePlan :: ";
		   OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" Parsing and updating target moveplan for component "+componentInstanceName);
		   OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" isFAEnv ="+isFA);
		   List<ConfigGroup> list_CG = getConfigGroupsFromMC(mc);
		   if(GenericUtils.isZeroSize(list_CG))
		    		 return;
		   // overallStatus changes only in FA mode; in non-FA mode a failing group just misses its
		   // success message and the method returns normally.
		   boolean overallStatus = true;
		   boolean status=true;
		   List<ConfigProperty>  list_CP;
		   // Shared by every group so that the single CLONE-26003 error below reports the failures
		   // of all configuration files together.
		   StringBuilder failureBuffer = new StringBuilder();
		   for(ConfigGroup cg : list_CG)
		   {
				list_CP = cg.getConfigProperty();
				OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" configuration file name = "+cg.getType());
				if(GenericUtils.isZeroSize(list_CP))
				{
						OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+"  No ConfigProperty is there for this configuration file. Nothing to validate and update.");
						continue;
	 			}
	 			
				if(!isFA) {
	 				OHSComponentLoggerUtil.logInfoId("CLONE-26110-INFO", new Object[]{cg.getType()});
	 			} else {
	 				OHSComponentLoggerUtil.logInfoId("CLONE-26171-INFO", new Object[]{cg.getType()});
	 			}
	 				
	 				// Each group is validated even after an earlier one fails; an invalid password
	 				// file makes updateMCForEachCG throw, which leaves this method at once in both
	 				// modes.
	 				status = updateMCForEachCG(cg, path, failureBuffer);
	 				// The non-short-circuit & gives the same result as && on two booleans. A
	 				// non-FA failure falls into the else branch, where the status check suppresses
	 				// the success message.
	 				if(isFA & !status) {
	 			             overallStatus = status;
	 				} else {
	 				         if(status)
							 {
									if(!isFA) {
									 OHSComponentLoggerUtil.logInfoId("CLONE-26111-INFO", new Object[]{cg.getType()});
									}
									else {
									OHSComponentLoggerUtil.logInfoId("CLONE-26172-INFO", new Object[]{cg.getType()});
									}
							}
	 				}
			}

			// Only FA mode turns the collected failures into an exception; the thrown message is
			// generic, and the details go to the logged error.
			if(isFA && ! overallStatus)	  {	
			  OHSComponentLoggerUtil.logErrorCauseActionId("CLONE-26003", new Object[]{}, new Object[]{failureBuffer.toString()}, new Object[]{});
	    	  throw new Exception("Error in validating Listen host and port and virtual host.");
			}
				

	 }

	 /**
	  * Returns the map itself, not a copy, so changes made by callers are visible through this
	  * helper.
	  */
	 public Map<String, String> getTargetInfoMap() {
		 return targetInfoMap;
	 }

	 /**
	  * Matches the group type case-insensitively and returns the first hit, or null when the
	  * component has no groups or none matches.
	  */
	 public ConfigGroup getConfigGroupByTypeFromMC(MovableComponent mc, String configType) {
	 	List<ConfigGroup> listConfigGroup = getConfigGroupsFromMC(mc);
		if(GenericUtils.isZeroSize(listConfigGroup))
			return null;
		for(ConfigGroup cg : listConfigGroup) {
			if(cg.getType().equalsIgnoreCase(configType)) {
				return cg;
			}
		}
	 	return null;
	 }

	 /**
	  * Collects every property named propertyName anywhere under the group, in depth-first order
	  * across the top-level properties; returns an empty list, never null, for a null group or no
	  * matches.
	  */
	 public List<ConfigProperty> getConfigPropertiesByNameFromConfigGroup(ConfigGroup configGroup, String propertyName) {
	 	List<ConfigProperty> listConfigProperties = new ArrayList<ConfigProperty>();
		if(configGroup == null)
			return listConfigProperties;

	 	List<ConfigProperty> listTopLevelConfigProperties = getConfigPropertiesFromConfigGroup(configGroup);
		if(GenericUtils.isNonZeroSize(listTopLevelConfigProperties)) {
			for(ConfigProperty configProperty : listTopLevelConfigProperties) {
				List<ConfigProperty> listMatchedConfigPropertyByName = 
				getConfigPropertiesByNameFromConfigProperty(configProperty, propertyName);
				if(GenericUtils.isNonZeroSize(listMatchedConfigPropertyByName))
					listConfigProperties.addAll(listMatchedConfigPropertyByName);
			}
		}
	 	return listConfigProperties;
	 }
	 
	 
	 /**
	  * Pre-order search: the parent is added before its matching descendants, and the descendants
	  * of a match are still searched, so a name nested inside itself yields both levels. Example:
	  * a tree A(B, C(B)) searched for b returns both B nodes, the first child before the one under
	  * C.
	  */
	 public List<ConfigProperty> getConfigPropertiesByNameFromConfigProperty(ConfigProperty parentConfigProperty, String propertyName) {
	 	List<ConfigProperty> listConfigProperties = new ArrayList<ConfigProperty>();
	 	if(parentConfigProperty == null)
		{
			return listConfigProperties;
		}

		if(parentConfigProperty.getName().equalsIgnoreCase(propertyName)) {
			listConfigProperties.add(parentConfigProperty);
		}
		
	 	List<ConfigProperty> listChildConfigProperties = getConfigPropertiesFromConfigProperty(parentConfigProperty);
		if(GenericUtils.isNonZeroSize(listChildConfigProperties)) {
			for(ConfigProperty childConfigProperty : listChildConfigProperties) {
				List<ConfigProperty> list = getConfigPropertiesByNameFromConfigProperty(childConfigProperty, propertyName);
				if(GenericUtils.isNonZeroSize(list))
					listConfigProperties.addAll(list);
			}
		}
	 	return listConfigProperties;
	 }

	 /**
	  * Unlike getConfigGroupsFromMC, returns null rather than an empty list for a null argument,
	  * so callers test the result with GenericUtils before iterating.
	  */
	 public List<ConfigProperty> getConfigPropertiesFromConfigGroup(ConfigGroup configGroup) {
		String methodName = "getConfigPropertiesFromConfigGroup :: ";
	 	List<ConfigProperty> list = null;

		if(configGroup == null) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" configGroup is null, so returning null");
			return list;
		}

		return configGroup.getConfigProperty();
	 }

	 /**
	  * Same null contract as getConfigPropertiesFromConfigGroup: null in gives null out, with a
	  * trace line.
	  */
	 public List<ConfigProperty> getConfigPropertiesFromConfigProperty(ConfigProperty configProperty) {
		String methodName = "getConfigPropertiesFromConfigProperty :: ";
	 	List<ConfigProperty> list = null;

		if(configProperty == null) { 
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" configProperty is null, so returning null");
			return list;
		}

		return configProperty.getConfigProperty();
	 }
	 
	/**
	 * Any exception from T2PMovePlanUtil is printed and swallowed, so callers receive null in that
	 * case and must check for it.
	 */
	public MovePlan getMovePlan(String fileName) {
		T2PMovePlanUtil mpUtil = null;
		MovePlan moveplan = null;

		try {
			mpUtil = new T2PMovePlanUtil();
			moveplan = mpUtil.getMovePlan(fileName);
		} catch(Exception e) {
			e.printStackTrace();
		}

		return moveplan;
	}

 /**
  * Builds a reduced copy of the OHS component named compInstanceName that keeps only directives in
  * DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC or CONTAINERS_NEED_TO_BE_TAKEN_CARE, plus their ancestors.
  * Groups left empty are dropped, and null is returned when nothing survives. The new component
  * carries the component type but no component name. The component is expected to exist in the
  * plan, since its descriptor is read without a null check.
  */
 public MovableComponent getUpdatedMCAfterRemovingCustomisableDirective(MovePlan mp, String compInstanceName) {
  	List<ConfigProperty> listCP = null;
  	MovableComponent mc = getMCFromMPBasedOnCompTypeAndName(mp, compInstanceName);
  	List<ConfigGroup> listCG = mc.getMoveDescriptor().getConfigGroup();
  	List<ConfigGroup> listUpdatedCG = new ArrayList<ConfigGroup>();
	for(ConfigGroup cg : listCG) {
  			listCP = cg.getConfigProperty();
  			List<ConfigProperty> listUpdatedCP = getUpdatedConfigPropertyList(listCP);
  			if(GenericUtils.isNonZeroSize(listUpdatedCP)) {
  				ConfigGroup updatedCG = new ConfigGroup();
  				updatedCG.setType(cg.getType());
  				updatedCG.getConfigProperty().addAll(listUpdatedCP);
  				
				listUpdatedCG.add(updatedCG);
  			}
  	}
  	MovableComponent updatedMC = null;
	if(GenericUtils.isNonZeroSize(listUpdatedCG)) {
  		MoveDescriptor updatedMD = new MoveDescriptor();
  		updatedMC = new MovableComponent();
  		updatedMD.getConfigGroup().addAll(listUpdatedCG);
  		updatedMC.setMoveDescriptor(updatedMD);
  		String compType = mc.getComponentType();
  		updatedMC.setComponentType(compType);
  	 }
  	 return updatedMC;
}

	 /**
	  * Returns a fresh list of pruned copies; top-level properties whose subtree holds no tracked
	  * name are left out.
	  */
	 private List<ConfigProperty> getUpdatedConfigPropertyList(List<ConfigProperty> listCP) {
	 	List<ConfigProperty> listUpdatedCP = new ArrayList<ConfigProperty>();
	 	if(GenericUtils.isZeroSize(listCP))
			return listUpdatedCP;
		for(ConfigProperty cp : listCP) {
			ConfigProperty updatedCP = getUpdatedConfigProperty(cp);
			if(updatedCP != null) {
				listUpdatedCP.add(updatedCP);
			}
		}
		return listUpdatedCP;
	 }
	 
	 /**
	  * Returns a new node when cp itself is tracked or when any descendant is, otherwise null. An
	  * untracked parent is copied lazily on its first kept child, so the copy has the parent's
	  * name, value and metadata but only the kept children. Example: an untracked container X
	  * holding tracked L and untracked Y yields X containing only L.
	  */
	 private ConfigProperty getUpdatedConfigProperty(ConfigProperty cp) {
	 	ConfigProperty updatedCP = null;

		if(cp == null)
			return updatedCP;

		String directiveName = cp.getName();
		if((GenericUtils.isListContain(OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_PC, directiveName, true)||OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE.contains(directiveName))
			&& (updatedCP == null)) {
			updatedCP = buildConfigproperty(directiveName, cp.getValue(), cp.getItemMetadata());
		}

		List<ConfigProperty> listChildConfigProperties = cp.getConfigProperty();
		for(ConfigProperty childCP : listChildConfigProperties) {
			ConfigProperty updatedChildcP = getUpdatedConfigProperty(childCP);
			if(updatedChildcP != null) {
				if(updatedCP == null) {
					updatedCP = buildConfigproperty(directiveName, cp.getValue(), cp.getItemMetadata());
				}
				updatedCP.getConfigProperty().add(updatedChildcP);
			}
		}
		return updatedCP;	
	 }

	 /**
	  * Copies name and value and reuses the same ItemMetadata object, so the pruned tree shares
	  * metadata with the source tree; children are not copied here.
	  */
	 private ConfigProperty buildConfigproperty(String propName, String propValue, ItemMetadata itemMet) {
	 	ConfigProperty configProperty = new ConfigProperty();
		configProperty.setName(propName);
		configProperty.setValue(propValue);
		configProperty.setItemMetadata(itemMet);
		return configProperty;
	 }

	 /**
	  * Returns the type of the first group, in descriptor order, that holds propName at any depth,
	  * or null when none does.
	  */
	 public String getConfigGroupTypeHavingConfigPropName(MovableComponent mc, String propName) {
	 	OHSComponentLoggerUtil.logTraceMessage("Trying to find out which configuration file carries " + propName + " directive. ");
		ConfigGroup cgWithGivenDirectiveName = getConfigGroupHavingConfigPropName(mc, propName);
		if(cgWithGivenDirectiveName == null) {
			OHSComponentLoggerUtil.logTraceMessage("No configuration file carries " + propName + " directive. ");
			return null;
		}
		return cgWithGivenDirectiveName.getType();
	 }

	 /**
	  * Keeps every group that holds propName at any depth. Returns null when the component has no
	  * groups, but an empty list when groups exist and none match, so callers must handle both.
	  */
	 public List<ConfigGroup> getConfigGroupsHavingConfigPropName(MovableComponent mc, String propName) {
	 	List<ConfigGroup> listConfigGroup = getConfigGroupsFromMC(mc);
		if(GenericUtils.isZeroSize(listConfigGroup)) {
			OHSComponentLoggerUtil.logTraceMessage("There is no ConfigGroup in the moveplan.");
			return null;
		}

		List<ConfigGroup> updatedListConfigGroup = new ArrayList<ConfigGroup>();
		for(ConfigGroup cg: listConfigGroup) {
			OHSComponentLoggerUtil.logTraceMessage("Checking ConfigGroup of " + cg.getType() + " to know whether " + propName + " is present or not.");
			boolean isContains = doesConfigGroupContainsConfigPropName(cg, propName);
			if(isContains) {
				OHSComponentLoggerUtil.logTraceMessage(cg.getType() + " contains " + propName);
				updatedListConfigGroup.add(cg);
			} else {
				OHSComponentLoggerUtil.logTraceMessage(cg.getType() + " does not contain " + propName);
			}
		}
		return updatedListConfigGroup;
	 }

	 /**
	  * Stops at the first matching group; later groups are neither checked nor logged.
	  */
	 public ConfigGroup getConfigGroupHavingConfigPropName(MovableComponent mc, String propName) {
	 	List<ConfigGroup> listConfigGroup = getConfigGroupsFromMC(mc);
		if(GenericUtils.isZeroSize(listConfigGroup)) {
			OHSComponentLoggerUtil.logTraceMessage("There is no ConfigGroup in the moveplan.");
			return null;
		}

		for(ConfigGroup cg: listConfigGroup) {
			OHSComponentLoggerUtil.logTraceMessage("Checking ConfigGroup of " + cg.getType() + " to know whether " + propName + " is present or not.");
			boolean isContains = doesConfigGroupContainsConfigPropName(cg, propName);
			if(isContains) {
				OHSComponentLoggerUtil.logTraceMessage(cg.getType() + " contains " + propName);
				return cg;
			} else {
				OHSComponentLoggerUtil.logTraceMessage(cg.getType() + " does not contain " + propName);
			}
		}
		return null;
	 }

	 /**
	  * Short-circuits on the first top-level property whose subtree holds the name.
	  */
	 private boolean doesConfigGroupContainsConfigPropName(ConfigGroup cg, String propName) {
	 	List<ConfigProperty> listConfigProperty = cg.getConfigProperty();
		if(GenericUtils.isZeroSize(listConfigProperty))
			return false;

		for(ConfigProperty cp : listConfigProperty) {
			boolean isExists = doesConfigPropertyContainsConfigPropName(cp, propName);
			if(isExists)
				return true;
		}
		return false;
	 }
	 
	 /**
	  * Case-insensitive depth-first search that skips nodes without a name instead of failing on
	  * them.
	  */
	 private boolean doesConfigPropertyContainsConfigPropName(ConfigProperty cp, String propName) {
	 	if(cp == null)
			return false;

		String name = cp.getName();
		if((name != null) && name.equalsIgnoreCase(propName))
			return true;

		List<ConfigProperty> listConfigProperties = cp.getConfigProperty();
		if(GenericUtils.isNonZeroSize(listConfigProperties)) {
			for(ConfigProperty childCP : listConfigProperties) {
				boolean isExists = doesConfigPropertyContainsConfigPropName(childCP, propName);
				if(isExists)
				return true;
			}
		}
		return false;
	 }

	 /**
	  * This method is used to validate target component data from move plan
	  * @param mc
	  * @return
	  */
	 public boolean validateMovePlanPerComponentByCheckingPropertyValue(MovableComponent mc) {
	 	// Returns false for a null component or one without groups, so an empty component does not
	 	// count as valid; groups without properties are skipped and do not affect the result.
	 	// Every group is validated even after a failure, so all problems are logged.
	 	boolean overallStatus = true;
		String methodName = "validateMovePlan :: ";
	 	if(mc == null)
			return false;

		List<ConfigProperty>  list_CP;
		List<ConfigGroup> list_CG = getConfigGroupsFromMC(mc);
		if(GenericUtils.isZeroSize(list_CG))
			return false;

		boolean status = true;
		for(ConfigGroup cg : list_CG){
			list_CP = cg.getConfigProperty();
			if(GenericUtils.isZeroSize(list_CP))
				continue;

			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" Validating ConfigGroup where Config file name = "+cg.getType());
			status = ValidateConfigProperty(list_CP);
			if(!status) {
				overallStatus = status;
				OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" validation status for " + cg.getType() + " is = "+status);
			} else {
				OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" validation status for " + cg.getType() + " is = "+status);
			}
		}
		return overallStatus;
	 } 
	 
	 
	 /**
	  * Returns false if any read-write property, or any of its descendants, fails a check. All
	  * properties are still visited so each failure is logged. Properties whose scope is missing
	  * or not READ_WRITE are not checked themselves, but their children are. Each property is
	  * expected to carry ItemMetadata.
	  */
	 private boolean ValidateConfigProperty(List<ConfigProperty>  list_CP) {
	 	String methodName = "ValidateConfigProperty :: ";
	 	String name = null;
		String value = null;
		boolean overallStatus = true;
		boolean status = true;

		if(GenericUtils.isZeroSize(list_CP)){
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+"  No configProperty is there to validate.");
			return true;
		}

		for(ConfigProperty cp : list_CP) {
			name = cp.getName();
			value = cp.getValue();
			ItemMetadata itemMetadata = cp.getItemMetadata();
			DataScope dataScope = itemMetadata.getScope();
			if(dataScope == null || !dataScope.equals(DataScope.READ_WRITE)){
				// The recursive call sits before && so the children are visited even after an
				// earlier failure has set overallStatus to false.
				overallStatus = ValidateConfigProperty(cp.getConfigProperty()) && overallStatus;
				continue;
			}

			DataType dataType = itemMetadata.getDataType();
			Boolean isPassword = itemMetadata.isPassword();

			// STRING values fail only when empty; INTEGER values go through validatePortValue, so
			// every integer property is checked as a port number.
			if(dataType != null && dataType.equals(DataType.STRING)) {
				if (StringUtil.isEmpty(value)) {
					OHSComponentLoggerUtil.logInfoId("CLONE-26160-INFO",new Object[]{name});
					overallStatus = false;
				}
			}
			else if(dataType != null && dataType.equals(DataType.INTEGER)) {
				//For INT, call method which validates port
				try {
					// validatePortValue throws rather than returning false, so failures arrive
					// through the catch block below and are logged together with the exception
					// text.
					status = validatePortValue(value);
					if(!status) {
						OHSComponentLoggerUtil.logInfoId("CLONE-26161-INFO",new Object[]{name, value});
						overallStatus = false;
					}
				} catch(Exception e) {
					OHSComponentLoggerUtil.logInfoId("CLONE-26161-INFO", new Object[]{name, value});
					OHSComponentLoggerUtil.logInfoMessage(e.getMessage());
					overallStatus = false;
				}
			}

			// The password check does not depend on the data type, so an empty STRING password
			// logs both the empty-value and the invalid-password message. A null result from
			// extractPasswordFromFile is taken as an unusable password file.
			if(isPassword != null && isPassword) {
				String strPwd = PasswordUtil.extractPasswordFromFile(value, name);
				if(strPwd == null) {
						OHSComponentLoggerUtil.logInfoId("CLONE-26149-INFO",new Object[]{name, value});
						OHSComponentLoggerUtil.logInfoMessage("Password file " + value + " is invalid.");
						overallStatus = false;
				}
			}
			List<ConfigProperty> listChildConfigProperties = cp.getConfigProperty();
			if(listChildConfigProperties != null && listChildConfigProperties.size() > 0){
				status = ValidateConfigProperty(listChildConfigProperties);
				if(!status) {
					overallStatus = status;
				}
			}
		}

		return overallStatus;
    }
    
	 /**
	  * Returns true only for a string of decimal digits whose value lies in [PORT_MIN_VALUE,
	  * PORT_MAX_VALUE] and throws IllegalArgumentException otherwise. A digit string too long for
	  * an int makes parseInt throw NumberFormatException, itself an IllegalArgumentException.
	  * Signs, spaces and decimal points fail the pattern.
	  */
	 private boolean validatePortValue(String value) throws Exception  {
 		int minPortNumber = OHSComponentCloningConstants.PORT_MIN_VALUE;
		int maxPortNumber = OHSComponentCloningConstants.PORT_MAX_VALUE;
		int val;
		
		if(StringUtil.isEmpty(value))
			throw new IllegalArgumentException("Port value is empty ");
			
		if(!Pattern.matches("[0-9]*",value))
			throw new IllegalArgumentException("Port value " + value + " as it contains non integer values. ");
		else
			val = Integer.parseInt(value);

		if(val >= minPortNumber && val <= maxPortNumber){
			return true;
		}
			throw new IllegalArgumentException("Port value " + value + " as it is not within the range[ " + minPortNumber + " , " + maxPortNumber + " ]. ");
	}
	
	 /**
	  * This method checks whether the Listen, VirtualHost and PlsqlDatabasePassword configuration properties
	  * of a configuration file follow the predefined rules.
	  * @param cg
	  * @param homePath
	  * @param failureBuffer
	  */
		private boolean updateMCForEachCG(ConfigGroup cg, String homePath, StringBuilder failureBuffer) throws Exception
	{
		String methodName = "updateMovePlan :: ";

		String file = cg.getType();
		// Turns false on any Listen failure, but the loop keeps going so failureBuffer collects
		// every bad Listen value before the method returns false and skips the VirtualHost and
		// password checks.
		boolean isValid = true;
		   
		List<ConfigProperty> listConfigProperties_L = null;
		MovePlanGetterUtil movePlanGetterUtil = new MovePlanGetterUtil();

						
		//PART - 1 --> Get all Listen directive host and port and then check if port is free or not on  1-65535
		List<String> list_listenDirectiveValue = new ArrayList<String>();
		// Holds the port strings of Listen values that passed every check; PART 2 compares
		// VirtualHost ports against it as strings.
		List<String> list_portFromListen = new ArrayList<String>();
		
		listConfigProperties_L= MovePlanGetterUtil.getAllConfigPropertiesByNameFromConfigGroup(cg, OHSComponentCloningConstants.LISTEN_DIRECTIVE_NAME);
		if((listConfigProperties_L != null) && (listConfigProperties_L.size() > 0))
		{
			
			OHSComponentLoggerUtil.logTraceMessage("Number of Listen config property in the configFile "+file+" =" +listConfigProperties_L.size());
			for(ConfigProperty cp_listen : listConfigProperties_L)
		    {
				// Separate flags for parse, range and host failures, so each adds its own message
				// and any one of them prevents the availability probe.
				int port_status=0;   //0 refer valid
				int port_Range_status=0;   //0 refer valid
				int host_status=0;   //0 refer valid
		    	String name = cp_listen.getName();
		    	String value = cp_listen.getValue();
		    	
		    	list_listenDirectiveValue.add(value);
		    	
			    String portNumber = "";
				String host = "";
				OHSComponentLoggerUtil.logTraceMessage("Directive name ="+name+" and its value ="+value);
				
				// The separator must follow at least one character; a value that starts with it,
				// or has none, is taken whole as the port. The host is trimmed but the port is
				// not. Example: myhost:7777 in host:port format gives host myhost and port 7777,
				// while a bare 7777 gives an empty host.
				if(value != null && value.indexOf(OHSComponentCloningConstants.HOST_PORT_SEPARATOR) > 0)
				{
					OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" Listen directive was in host:port format and its value is = "+value);
					host = value.substring(0, value.indexOf(OHSComponentCloningConstants.HOST_PORT_SEPARATOR)).trim();
					// Guards the substring when the separator is the last character; the port then
					// stays empty and fails to parse below.
					if (value.length() > value.indexOf(OHSComponentCloningConstants.HOST_PORT_SEPARATOR) + 1) {
							portNumber = value.substring(value.indexOf(OHSComponentCloningConstants.HOST_PORT_SEPARATOR) + 1);
					}
						OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" Only port number from Listen directive is "+portNumber);
				} 
				else
				{
						portNumber = value;
				}
					
				
				// Parsed here only to classify the port; a failure sets port_status, which also
				// skips the range check.
				try {
					int portnum = Integer.parseInt(portNumber);
				}
				catch(Exception e) {
					failureBuffer.append("From config group "+file+" , the value of \"Listen\" config property was "+value+" , but the port " + portNumber + " was not an integer value.\n");
					port_status = 1;
				}
				if(port_status==0) // process only if port is integer
				{
					int portnum = Integer.parseInt(portNumber);
						
					if(portnum < OHSComponentCloningConstants.PORT_MIN_VALUE || portnum > OHSComponentCloningConstants.PORT_MAX_VALUE)
					{
						    failureBuffer.append("From config group "+file+" , the value of \"Listen\" config property was "+value+" , but the port value "+portNumber+" was not within the range [ "+OHSComponentCloningConstants.PORT_MIN_VALUE +" - "+ OHSComponentCloningConstants.PORT_MAX_VALUE+ "].\n");
							port_Range_status=1;
					}
				}
				
				//check if port is free or not 
				PortUtil portUtil = new PortUtil(new File(homePath));
				boolean isPortFree = true;
				
				try {
						InetAddress inetAddr=null;
						// An empty host or the wildcard * leaves inetAddr null, which is passed to
						// PortUtil as it is; a named host that cannot be resolved is a failure of
						// its own.
						if((StringUtil.isNotEmpty(host) ) && (!host.trim().equals("*"))) {
							try {
								inetAddr = InetAddress.getByName(host);
							} catch(UnknownHostException e) {
								failureBuffer.append("From config group "+file+" , the value of \"Listen\" config property was "+value+" , but the host name " + host + " did not resolve to an IP address.\n");
								host_status=1;
							}
							
						}
						
						// The probe runs only when the parse, range and host checks all passed;
						// otherwise the entry marks the group invalid and is left out of
						// list_portFromListen.
						if((port_status == 0) && (port_Range_status == 0) && (host_status == 0))
						{
							if(! portUtil.isPortAvailable(inetAddr,Integer.parseInt(portNumber))) {
								failureBuffer.append("From config group "+file+" , the value of \"Listen\" config property was "+value+" , but the listen port "+portNumber+" was not free.\n");
								isPortFree = false;

								
							} else {
								OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" The port "+portNumber+" is free.");
							}
						}
						else
						{
							isValid = false;
							continue;
						}
					} catch(Exception exception) {
						// Any other error while resolving or probing counts as a port that is not
						// free and is recorded with its message.
						isPortFree = false;
						failureBuffer.append("From config group "+file+" listen address "+value+" was invalid and error message was "+exception.getMessage()+"\n");
						OHSComponentLoggerUtil.logExceptionToTraceMsg(exception);
					} 
					if(!isPortFree) {
						isValid = false;
						continue;
					}
					
					// Only ports that passed every check are recorded. PART - 2 compares
					// VirtualHost ports against this list, and it runs only when every Listen
					// passed.
					list_portFromListen.add(portNumber);
			}
		}

		if(!isValid) {
			return false;
		}
		
		//PART - 2 --> Get all Virtual host port number and check whether all the port matches in Listen list[calculated above]
		List<String> list_invalid_VH = new ArrayList<String>();
		List<String> list_VH_Value = new ArrayList<String>(); //get only value stored as array for reporting to user
		String[] vhComponents;
		Map<String, String> map_port_vhost = new HashMap<String, String>();
		
		// Collects VirtualHost entries at any depth, in the same way as Listen above.
		listConfigProperties_L= MovePlanGetterUtil.getAllConfigPropertiesByNameFromConfigGroup(cg, OHSComponentCloningConstants.VIRTUAL_HOST_CONTANER_NAME);
		
		OHSComponentLoggerUtil.logTraceMessage("All Listen address(s) provided in config group "+file+" ="+list_listenDirectiveValue);
		OHSComponentLoggerUtil.logTraceMessage("All ports assigned for Listen address(s) in config group "+file+" ="+list_portFromListen);
		
		if((listConfigProperties_L != null) && (listConfigProperties_L.size() > 0))
		{
			String portNumber ="";
		
			OHSComponentLoggerUtil.logTraceMessage("Number of VH CP in the config group "+file+" ="+listConfigProperties_L.size());
			for(ConfigProperty cp_vhost : listConfigProperties_L)
		    {
				portNumber ="";
				 String vhValue = cp_vhost.getValue();
				 list_VH_Value.add(vhValue);
				 OHSComponentLoggerUtil.logTraceMessage("Provided VirtualHost is " + vhValue);
				 if(vhValue != null) {
					 // split takes a regular expression, and only values with exactly one
					 // separator are checked; a VirtualHost value with no separator or more parts
					 // is accepted without a check. Example: *:7777 passes when 7777 is among the
					 // Listen ports, while *:8888 without a matching Listen is recorded as
					 // invalid.
					 vhComponents = vhValue.split(OHSComponentCloningConstants.HOST_PORT_SEPARATOR);
					 if(vhComponents.length == 2){
			             portNumber = vhComponents[1].trim();
						 // The comparison is on strings, so a VirtualHost port 07777 does not
						 // match a Listen port written 7777.
						 if(! list_portFromListen.contains(portNumber))
						 {
							 failureBuffer.append("From config group "+file+" , the value of \"VirtualHost\" config property was "+vhValue+" , but the port number "+portNumber+" did not correspond to any port mentioned in the \"Listen\" config property .\n");
							 list_invalid_VH.add(vhValue);
						 }
						 else
						 {
							OHSComponentLoggerUtil.logTraceMessage("VirtualHost port " + portNumber + " has correspond Listen port.");
						 }
					  }
				
				}
		}
		
	}
	
	// All VirtualHost entries are checked first so failureBuffer lists every mismatch; only then
	// is the group failed, which skips the password check.
	if(list_invalid_VH.size() > 0)
	{
		OHSComponentLoggerUtil.logTraceMessage("The following VirtualHost config properties did not have corresponding Listen properties :"+list_invalid_VH);
		return false;
	}
		
	//PART - 3 check PlsqlDatabasePassword value
		listConfigProperties_L= MovePlanGetterUtil.getAllConfigPropertiesByNameFromConfigGroup(cg, OHSComponentCloningConstants.MOD_PLSQL_DB_PASSWORD_DIRECTIVE_NAME);
		
		if((listConfigProperties_L != null) && (listConfigProperties_L.size() > 0))
		{
			for(ConfigProperty cp_pwdFile : listConfigProperties_L)
		    {
				String pwdFile = cp_pwdFile.getValue();
				// A null result means no password could be read from the file; unlike the port
				// checks this throws, which ends validation of every remaining group in the
				// caller.
				String strPwd = PasswordUtil.extractPasswordFromFile(pwdFile, OHSComponentCloningConstants.MOD_PLSQL_DB_PASSWORD_DIRECTIVE_NAME);
				if(strPwd == null) {
					
					OHSComponentLoggerUtil.logInfoId("CLONE-26149-INFO",new Object[]{OHSComponentCloningConstants.MOD_PLSQL_DB_PASSWORD_DIRECTIVE_NAME, pwdFile});
					String exceptionMsg = "In the config group "+file+",the specified Password file "+ pwdFile+" is invalid.";
					throw new Exception(exceptionMsg);
				}
		   }
		}
		
		return true;
	}

	 /**
	  * 
	  * @param mp			moveplan
	  * @param componentInstanceName    	OHS component instance name
	  * @return
	  */
    public static MovableComponent getMCFromMPBasedOnCompTypeAndName(MovePlan mp, String componentInstanceName) {
   		// Fully qualified because the imported MovePlanGetterUtil is a different class from the
   		// optimization package; this lookup uses the OHS component type together with the given
   		// instance name.
   		return oracle.as.t2p.sdk.util.MovePlanGetterUtil.getMCFromMPBasedOnCompTypeAndName(mp, OHSComponentCloningConstants.OHS_COMP_TYPE, componentInstanceName);
    }
	   
	/**
	 * Returns an empty list, not null, when the component or its descriptor is missing, so callers
	 * can iterate the result directly.
	 */
	public List<ConfigGroup> getConfigGroupsFromMC(MovableComponent mc) {
		String methodName = "getConfigGroupsFromMC :: ";
		List<ConfigGroup> list = new ArrayList<ConfigGroup>();
		if(mc == null) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" movableComponent is null, returning null");
			return list;
		}
		
		MoveDescriptor md = mc.getMoveDescriptor();
		if(md == null) {
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME+methodName+" MoveDescriptor is not, returning null");
			return list;
		}
		
		return md.getConfigGroup();
	}

	/**
	 * Returns true only when both components agree on name, type and every nested group and
	 * property, in order. The mismatch reason is appended to sb_fail_cause, which is cleared at the
	 * start of each comparison.
	 */
	public boolean compareTwoMC(MovableComponent updatedMC, MovableComponent sourceMC) {
	   	try {
		   	// Clearing first keeps text from an earlier comparison from failing this one.
		   	sb_fail_cause.setLength(0);
		   	OHSComponentLoggerUtil.logTraceMessage("Comparing updated movable component with source movable component ... ");
   			// Two null components count as equal.
   			if(isBothObjectNull(updatedMC, sourceMC)) {
   				return true;
   			}
   	
			if(isOneObjectNullAndOtherNot(updatedMC, sourceMC)) {
		   		sb_fail_cause.append("Either updated or source movable component was empty or invalid.\n");
		   		return false;
	   		}

			// Component name and type are compared case-sensitively here, while group types and
			// property names below ignore case. A null name on the updated side throws and is
			// handled by the catch.
			if(!updatedMC.getComponentName().equals(sourceMC.getComponentName())) {
				sb_fail_cause.append("Mismatch in component name.\n");
   				return false;
   			}

			if(!updatedMC.getComponentType().equals(sourceMC.getComponentType())) {
		   		sb_fail_cause.append("Mismatch in component type. \n");
		   		return false;
   			}
   			
			// Groups are matched by position, so the same groups in another order fail. Example:
			// types A, B against B, A fails on the first type check.
			return compareTwoCGList(updatedMC.getMoveDescriptor().getConfigGroup(), sourceMC.getMoveDescriptor().getConfigGroup());
   		}
   		catch(Exception e) {
   			// An exception prints its trace and yields false; sb_fail_cause may then be empty, in
   			// which case no CLONE-26005 is logged.
   			e.printStackTrace();
   			return false;
   		}
		finally {
			// A return in finally overrides the try or catch result: whenever a cause was recorded
			// the method answers false and logs the accumulated text once.
			if(StringUtil.isNotEmpty(sb_fail_cause.toString())) {
				OHSComponentLoggerUtil.logErrorCauseActionId("CLONE-26005", null, new Object[] {sb_fail_cause.toString()}, null);
				return false;
			}
   		}
	}

	private boolean compareTwoCGList(List<ConfigGroup> updatedListCG, List<ConfigGroup> sourceListCG) throws Exception {
		if(isBothObjectNull(updatedListCG, sourceListCG)) {
			return true;
		}

		if(isOneObjectNullAndOtherNot(updatedListCG, sourceListCG)) {
			sb_fail_cause.append("Either updated or source config groups are empty.\n");
			return false;
		}

		// A size mismatch fails before any element is looked at, so the cause reports only the
		// count.
		if(updatedListCG.size() != sourceListCG.size()) {
			sb_fail_cause.append("Number of config groups are not same in updated and source movable component.\n");
			return false;
		}

		for(int iCount = 0; iCount < updatedListCG.size(); iCount++) {
			if(!compareTwoCG(updatedListCG.get(iCount), sourceListCG.get(iCount))){
				return false;
			}
		}
		return true;
	}	
	
	private boolean compareTwoCG(ConfigGroup updatedCG, ConfigGroup sourceCG) throws Exception { 
		if(isBothObjectNull(updatedCG, sourceCG)) {
			return true;
		}
		if(isOneObjectNullAndOtherNot(updatedCG, sourceCG)) {
			sb_fail_cause.append("Either updated or source config group is empty.\n");
			return false;
		}
		if(!updatedCG.getType().equalsIgnoreCase(sourceCG.getType())) {
			sb_fail_cause.append("Source and updated config group type is not matching and their values were : "	+ updatedCG.getType() + " and " + sourceCG.getType() + " respectively.\n");
			return false;
		}

		// Property lists are compared by position as well, so reordered directives within a group
		// fail.
		return compareTwoCPList(updatedCG.getConfigProperty(), sourceCG.getConfigProperty());
	}	
	
	private boolean compareTwoCPList(List<ConfigProperty> updatedListCP, List<ConfigProperty> sourceListCP) throws Exception {
		if(isBothObjectNull(updatedListCP, sourceListCP)) {
			return true;
		}
		if(isOneObjectNullAndOtherNot(updatedListCP, sourceListCP)) {
			sb_fail_cause.append("Either updated or source config properties are empty.\n");
			return false;
		}
		if(updatedListCP.size() != sourceListCP.size()) {
			sb_fail_cause.append("Mismatch in number of config properties between source and target.\n");
			return false;
		}
		for(int iCount = 0; iCount < updatedListCP.size(); iCount++) {
			if(!compareTwoCP(updatedListCP.get(iCount), sourceListCP.get(iCount))) {
				return false;
			}
		}
		return true;
	}	
	
	/**
	 * Compares structure and metadata only: name, scope, data type, password flag and children.
	 * Values are never compared, so an updated plan with new values but the same shape matches its
	 * source.
	 */
	private boolean compareTwoCP(ConfigProperty updatedCP, ConfigProperty sourceCP) throws Exception {

		if(isBothObjectNull(updatedCP, sourceCP)) {
			return true;
		}

		if(isOneObjectNullAndOtherNot(updatedCP, sourceCP)) {
			sb_fail_cause.append("Either updated or source config property is empty.\n");
			return false;
		}

		// A name present on one side and blank or null on the other fails here; two blank names
		// pass both this check and the next.
		if(isMixOfValidAndInvalidString(updatedCP.getName(), sourceCP.getName())) {
			sb_fail_cause.append("Either source or updated config property name was empty and their values were : " + updatedCP.getName() + " and " + sourceCP.getName() + " respectively.\n");
			return false;
		}

		if(isValid(updatedCP.getName()) && isValid(sourceCP.getName()) && (!updatedCP.getName().equalsIgnoreCase(sourceCP.getName()))) {
			sb_fail_cause.append("Source or updated config property names were not matching and their values were : " + updatedCP.getName() + " and " + sourceCP.getName() + " respectively.\n");
			return false;
		}

		DataScope updatedDS = getDataScope(updatedCP);
		DataScope sourceDS = getDataScope(sourceCP);

		// Scope and data type are compared by their value() text ignoring case; when both sides
		// lack one, that check passes.
		if(isOneObjectNullAndOtherNot(updatedDS, sourceDS)) {
			sb_fail_cause.append("Datascope is empty in either updated or source config property.\n");
			return false;
		}

		if(updatedDS != null) {
			if(sourceDS == null || !updatedDS.value().equalsIgnoreCase(sourceDS.value())) {
				sb_fail_cause.append("Datascope is not matching between updated and source config property.\n");
				return false;
			}
		}

	    DataType updatedDT = getDataType(updatedCP);
		DataType sourceDT = getDataType(sourceCP);

		if(isOneObjectNullAndOtherNot(updatedDT, sourceDT)) {
			sb_fail_cause.append("Datatype is empty in either updated or source config property.\n");
			return false;
		}

		if(updatedDT != null) {
			if(sourceDT == null || !updatedDT.value().equalsIgnoreCase(sourceDT.value())) {
				sb_fail_cause.append("DataType is not matching between updated and source config property.\n");
				return false;
			}
		}

		boolean updatedIsPwd = isPasswordCP(updatedCP);
		boolean sourceIsPwd = isPasswordCP(sourceCP);

		// An absent password flag counts as false, so a source with no flag matches an updated
		// property whose flag is false.
		if((updatedIsPwd && !sourceIsPwd) || (!updatedIsPwd && sourceIsPwd)) {
			sb_fail_cause.append("Either updated or source config property is a password config property, not both.\n");
			return false;
		}

		return compareTwoCPList(updatedCP.getConfigProperty(), sourceCP.getConfigProperty());
	}	

	private boolean isBothObjectNull(Object firstObject, Object secondObject) {

		if(firstObject == null && secondObject == null) {
			return true;
		}
		return false;
	}

	private boolean isOneObjectNullAndOtherNot(Object firstObject, Object secondObject) {

		if((firstObject == null && secondObject != null) || (firstObject != null && secondObject == null)) {
			return true;
		}
		return false;
	}

	private DataScope getDataScope(ConfigProperty cp) {
		if(cp != null && cp.getItemMetadata() != null) {
			return cp.getItemMetadata().getScope();
		}
		return null;
	}

	private DataType getDataType(ConfigProperty cp) {
		if(cp != null && cp.getItemMetadata() != null) {
			return cp.getItemMetadata().getDataType();
		}
		return null;
	}

	private boolean isPasswordCP(ConfigProperty cp) {
		if(cp != null && cp.getItemMetadata() != null && cp.getItemMetadata().isPassword() != null) {
			return cp.getItemMetadata().isPassword().booleanValue();
		}
		return false;
	}

	/**
	 * Returns true as soon as the arguments include both a non-blank and a blank string, in either
	 * order. Example: (Listen, null) gives true, while (null, blank) and (a, b) give false. A null
	 * array or no arguments gives false.
	 */
	private static boolean isMixOfValidAndInvalidString(String... strList) {
		boolean markValid = false;
		boolean markInvalid = false;

		if(strList == null || strList.length < 1) {
			return false;
		}

		for(String str : strList) {
			if(isValid(str)) {
				markValid = true;

				if(markInvalid) {
					return true;
				}
			} else if(isInvalid(str)) {
				markInvalid = true;

				if(markValid) {
					return true;
				}
			}
		}
		return false;
	}

	private static boolean isValid(String str) {
		return !isInvalid(str);
	}

	/**
	 * Null, empty and whitespace-only strings count as invalid.
	 */
	private static boolean isInvalid(String str) {
		if(str == null || str.trim().equalsIgnoreCase(""))	return true;
		return false;
	}    
	
	/**
	 * JAXB validation callback: for ERROR and FATAL_ERROR it prints the document URL, message and
	 * position to standard output and returns false, which tells JAXB to stop; warnings return
	 * true so processing continues. Being an inner class, it needs an enclosing MovePlanHelper
	 * instance.
	 */
	class MovePlanValidationHandler implements ValidationEventHandler
	{
		@Override
		public boolean handleEvent(ValidationEvent event)
		{
		  if (event.getSeverity() == ValidationEvent.FATAL_ERROR ||
		      event.getSeverity() == ValidationEvent.ERROR)
		  {
			  ValidationEventLocator  locator = event.getLocator();
		    System.out.println("Invalid arguments document: "+ locator.getURL());
		    System.out.println("Error: "+ event.getMessage());
		    System.out.println("Error at column " + locator.getColumnNumber()+", line " + locator.getLineNumber());
		    return false;
		    }
		return true;
	  }
	}


}
