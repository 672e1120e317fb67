/*
 * Builds a move-plan MovableComponent for one OHS component from its httpd.conf and the files that
 * httpd.conf includes. buildMovableComponent resolves the httpd.conf path, parses it into one
 * ConfigBean per configuration file, and then walks those beans. For each file it turns directives
 * and containers into ConfigProperty entries, grouped in one ConfigGroup per file. Along the way
 * it writes source instance home, product home and every config file path into the copy bean's
 * component properties map. Each distinct config file seen is also appended to configFileList,
 * which callers read through getConfigFileList after a build; nothing in this class clears it, so
 * one instance reused for several builds keeps the earlier files.
 */
package oracle.as.t2p.plugin.ohs.helper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.as.t2p.plugin.ohs.config.bean.ConfigBean;
import oracle.as.t2p.plugin.ohs.config.bean.ContainerBean;
import oracle.as.t2p.plugin.ohs.config.bean.DirectiveBean;
import oracle.as.t2p.plugin.ohs.config.parser.HttpdConfParser;
import oracle.as.t2p.plugin.ohs.constants.OHSComponentCloningConstants;
import oracle.as.t2p.plugin.ohs.util.GenericUtils;
import oracle.as.t2p.plugin.ohs.util.OHSComponentLoggerUtil;
import oracle.as.t2p.plugin.ohs.util.OHSContainerUtil;
import oracle.as.t2p.plugin.ohs.util.OHSCopyConfig;
import oracle.as.t2p.sdk.model.bean.FMWT2PCopyBean;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigGroup;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ConfigProperty;
import oracle.as.t2p.sdk.model.jaxb.moveplan.DataScope;
import oracle.as.t2p.sdk.model.jaxb.moveplan.DataType;
import oracle.as.t2p.sdk.model.jaxb.moveplan.ItemMetadata;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MovableComponent;
import oracle.as.t2p.sdk.model.jaxb.moveplan.MoveDescriptor;
import oracle.as.t2p.sdk.util.FileUtil;
import oracle.ohs.parser.ParserException;

public final class MovableComponentBuilder {
	private static final String CLASS_NAME = "MovableComponentBuilder:";
	/**
	 * Config files in order of first encounter across every build done by this instance.
	 * Duplicates are found with File.equals, which compares pathname strings, so one file reached
	 * through two different spellings is stored twice.
	 */
	private List<File> configFileList = new ArrayList<File>();

	/**
	 * Parsing must finish before building, because the ConfigBean list feeds the build step. The
	 * returned component carries only the move descriptor and name/type; source details go into
	 * fmwT2PCopyBean's component properties as a side effect.
	 */
	public MovableComponent buildMovableComponent(FMWT2PCopyBean fmwT2PCopyBean, String sourceOHSCompName)
			throws IOException, Exception {
		String methodName = "buildMovableComponent";
		OHSComponentLoggerUtil
				.logTraceMessage(CLASS_NAME + methodName + " Creation of configBeans from configuration"
						+ " files started ...");
		String sourceDomainLocation = fmwT2PCopyBean.getCopyArgumentBean().getSourceDomainLocation();
		// File.getPath gives the pathname as File normalized it, so the parser and the later
		// property map both use this form of the source domain location.
		String ohsInstanceHome = new File(sourceDomainLocation).getPath();

		OHSComponentLoggerUtil
				.logTraceMessage(CLASS_NAME + methodName + " instance location =" + sourceDomainLocation);
		List<ConfigBean> configBeanList = getConfigBeans(ohsInstanceHome, sourceOHSCompName);
		OHSComponentLoggerUtil
				.logTraceMessage(CLASS_NAME + methodName + " Creation of configBeans from configuration"
						+ " files completed.");
		OHSComponentLoggerUtil
				.logTraceMessage(CLASS_NAME + methodName + " Creation of MovableComponents from ConfigBeans"
						+ " started ...");
		MovableComponent movableCompBean =
		    buildMovablePlanAndSetSourceInfo(fmwT2PCopyBean, configBeanList, sourceOHSCompName);
		OHSComponentLoggerUtil
				.logTraceMessage(CLASS_NAME + methodName + " Creation of MovableComponents from ConfigBeans"
						+ " completed.");
		return movableCompBean;
	}

	/*
	 * This method parse the httpd.conf of OHS component and return list of ConfigBeans. Each
	 * ConfigBean in this list represent one configuration file
	 */
	private List<ConfigBean> getConfigBeans(String instanceLocation,
			String ohsComponentName) throws FileNotFoundException,
			IOException, ParserException, Exception {
		String methodName = "getConfigBeans";
		OHSComponentLoggerUtil
				.logTraceMessage(" Entering " + CLASS_NAME + methodName);
		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " instanceLocation = "
				+ instanceLocation + "  , componentName =  " + ohsComponentName);
		
		// Get the absolute path of httpd.conf
		String httpdConfFilePath =
		    getHttpdConfFilePath(instanceLocation, ohsComponentName);
		
		// create parser and parse httpd.conf and get ConfigBean
		HttpdConfParser parser = new HttpdConfParser();
	    // The parser collects beans internally; getConfigBeanList is read only after this parse
	    // call so that it holds httpd.conf and every include it followed.
	    parser.parseConfFileAndItsIncludeFiles(new File(httpdConfFilePath), instanceLocation, ohsComponentName);
		List<ConfigBean> configBeanList = parser.getConfigBeanList();
		OHSComponentLoggerUtil
				.logTraceMessage(" Leaving " + CLASS_NAME + methodName);
		return configBeanList;
	}

	/*
	 * Create MovableComponent and fill it with all the config files of OHS component. Besides, all
	 * the directives and containers in configuration file need to be taken care. Populate these
	 * directives and containers in ConfigProperty. Also source related information required i.e
	 * source instance home, product home and config file paths are set in component properties
	 */
	private MovableComponent buildMovablePlanAndSetSourceInfo(
			FMWT2PCopyBean fmwT2PCopyBean, List<ConfigBean> configBeanList,
			String sourceOHSCompName)
			throws FileNotFoundException,
			IOException, ParserException {
		String methodName = "buildMovablePlanAndSetSourceInfo :: ";
		// This map belongs to the copy bean, so every put below is visible to whoever holds
		// fmwT2PCopyBean after this method returns.
		Map<String, Object> componentPropertyMap =
		    fmwT2PCopyBean.getComponentProperties();
		String sourceOHSInstanceHome =
			fmwT2PCopyBean.getCopyArgumentBean().getSourceDomainLocation();
		String sourceOracleHome = fmwT2PCopyBean.getProductDirectory();

		// Stored with the same File-normalized form used when the instance home was parsed, while
		// the product directory is stored as given.
		componentPropertyMap.put(
		    OHSComponentCloningConstants.SOURCE_INSTANCE_HOME,
		    new File(sourceOHSInstanceHome).getPath());
		componentPropertyMap.put(
			OHSComponentCloningConstants.SOURCE_PRODUCT_HOME,
		    sourceOracleHome);

		MovableComponent movableComponent = new MovableComponent();
		movableComponent.setComponentType(OHSComponentCloningConstants.OHS_COMP_TYPE);
		movableComponent.setComponentName(sourceOHSCompName);
		MoveDescriptor moveDescriptor = new MoveDescriptor();

		// loop over each configration file
		for (ConfigBean cb : configBeanList) {
			String configFileName = cb.getConfigFileName();
			// The key is the component name, "_", the CONFIG_FILE_USS constant and the file name.
			// Two beans with the same file name but different paths map to one key, and the later
			// path overwrites the earlier.
			componentPropertyMap.put(sourceOHSCompName + "_" + OHSComponentCloningConstants.CONFIG_FILE_USS
			     + configFileName, cb.getConfigFilePath());

			OHSComponentLoggerUtil
					.logTraceMessage(CLASS_NAME + methodName + "Checking configuration file "
							+ configFileName + " ... ");
			File configFile = new File(cb.getConfigFilePath());
			// A repeated file is only logged, not skipped, so its directives and containers are
			// still turned into a ConfigGroup again below.
			if (!configFileList.contains(configFile)) {
				configFileList.add(configFile);

			} else {
				OHSComponentLoggerUtil
						.logTraceMessage(CLASS_NAME + methodName + " configuration file "
								+ cb.getConfigFilePath() + " is already added to the list, but it shoud not");
			}

			List<DirectiveBean> directiveBeanLst = cb.getDirectiveBeans();
			List<ContainerBean> containerBeanLst = cb.getContainerBeans();

			// Files with no directives and no containers produce no ConfigGroup at all, not an
			// empty one.
			if (GenericUtils.isZeroSize(directiveBeanLst)
					&& GenericUtils.isZeroSize(containerBeanLst)) {
				OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName
						+ configFileName + "  "
						+ "configuration file had neither directive(s) nor "
						+ "container(s) which need to be taken care."
						+ " So moveplan will not have any ConfigGroup for " + "this configuration file."
						);

				continue;
			}

			ConfigGroup configGroup = new ConfigGroup();
			// The group type is the bare file name, which is how a plan consumer ties the group
			// back to its file.
			configGroup.setType(configFileName);
			// Becomes true only when at least one directive or container yields a non-null
			// property. Files whose entries were all filtered out therefore add nothing to the
			// descriptor.
			boolean isConfigGroupUTD = false;

			if (GenericUtils.isNonZeroSize(directiveBeanLst)) {
				for (DirectiveBean db : directiveBeanLst) {
					ConfigProperty configPropery =
						getConfigPropertyForDirective(db, sourceOHSInstanceHome, sourceOHSCompName,
								sourceOracleHome);

					if (configPropery != null) {
						configGroup.getConfigProperty().add(configPropery);
						isConfigGroupUTD = true;
					}
				}
			}

			if (GenericUtils.isNonZeroSize(containerBeanLst)) {
				// Each top-level container is handled recursively; a null result means neither the
				// container nor anything nested in it needs to appear in the plan.
				for (ContainerBean cntBnean : containerBeanLst) {
					ConfigProperty configPropery =
						getConfigPropertyForContainer(cntBnean, sourceOHSInstanceHome, sourceOHSCompName,
								sourceOracleHome);

					if (configPropery != null) {
						configGroup.getConfigProperty().add(configPropery);
						isConfigGroupUTD = true;
					}
				}
			}

			if (!isConfigGroupUTD) {
				OHSComponentLoggerUtil
						.logTraceMessage(CLASS_NAME + methodName + configFileName + "  "
								+ "configuration file had either directives or "
								+ "containers which need to be taken care, but need not to be updated. "
								+ "So moveplan will not have any ConfigGroup for this " + "configuration file. ");
			} else {
				moveDescriptor.getConfigGroup().add(configGroup);
			}

		}

		// Set once after the loop, so a component with no qualifying files still gets a descriptor
		// with an empty group list.
		movableComponent.setMoveDescriptor(moveDescriptor);

		return movableComponent;
	}

	/*
	 * Build the ConfigProperty for the given directive. For directives whose value is a path that
	 * needs to be archived, return null if the path does not exist or lies inside instance home or
	 * product home.
	 */
	private ConfigProperty getConfigPropertyForDirective(
			DirectiveBean directiveBean, String ohsInstanceHome, String sourceOHSCompName, String sourceOracleHome) {
		String methodName = "getConfigPropertyForDirective :: ";

		// A null bean yields null, which callers treat the same as a filtered-out directive.
		if (directiveBean == null) {
			return null;
		}

		ConfigProperty configProperty;

		configProperty = new ConfigProperty();
		String directiveName = directiveBean.getDirectiveName();
		String directiveValue = directiveBean.getDirectiveValue();
		configProperty.setName(directiveName);
		configProperty.setValue(directiveValue);

		ItemMetadata metadata = new ItemMetadata();
		metadata.setScope(DataScope.READ_WRITE);
		// Only the WebLogic port directive, matched without regard to case, is typed INTEGER;
		// every other directive is STRING.
		if (directiveName.equalsIgnoreCase(OHSComponentCloningConstants.WEBLOGICPORT_DIRECTIVE_NAME)) {
			metadata.setDataType(DataType.INTEGER);
		} else {
			metadata.setDataType(DataType.STRING);
		}

		// The database password directive is flagged as a password and its value blanked, so the
		// source secret is not copied into the plan.
		if (directiveName.equalsIgnoreCase(OHSComponentCloningConstants.MOD_PLSQL_DB_PASSWORD_DIRECTIVE_NAME)) {
			metadata.setPassword(true);
			configProperty.setValue("");
		}

		// Path-valued directives go through the filtering below and keep READ_WRITE scope if they
		// survive; all others skip it.
		if (GenericUtils.isListContain(
		    OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_ARCHIVED, directiveName, true)) {

			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + " directiveValue ="
					+ directiveValue);
			OHSCopyConfig copyConfig = new OHSCopyConfig();
			String pathName = copyConfig.getPathFromDirectiveValue(directiveValue);

			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName
					+ " Path from directive value = " + pathName);

			// A wallet value may carry the PATTERN_1 prefix before the path; the value is trimmed
			// and the prefix removed so normalization and the existence check see only the path
			// part.
			if (directiveName.equalsIgnoreCase(OHSComponentCloningConstants.SSLWALLET_DIRECTIVE_NAME)) {
				// value can be of the form file:path or of the form path
				pathName = pathName.trim();
				if (pathName.startsWith(OHSComponentCloningConstants.SSLWALLET_DIRVALUE_PATTERN_1)) {
					OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName + "SSLWallet value has "
							+ "file:path pattern and value is " + pathName);
					pathName =
					    pathName.substring(OHSComponentCloningConstants.SSLWALLET_DIRVALUE_PATTERN_1.length());
				}
			}

			// replace placeholder of file name/path in directive with source file
			String normalizedPathName =
			    OHSContainerUtil.getNormalizedFilePath(pathName, ohsInstanceHome, sourceOHSCompName, sourceOracleHome);

			OHSComponentLoggerUtil
					.logTraceMessage(CLASS_NAME + methodName
							+ " Path from directive value after normalization =" + normalizedPathName);

			// A directive whose resolved path is missing on the source is dropped entirely (null),
			// with an info-level warning rather than an error.
			boolean doesFileExistsInSource =
			    FileUtil.isPathExist(normalizedPathName);

			// if path of directive value is relative path then it can be outside of instance
			// so check whether that file exists on source machine ; If not then no need to
			// populate corresponding configProperty
			if (!doesFileExistsInSource) {
				OHSComponentLoggerUtil.logInfoMessage(CLASS_NAME + methodName
						+ "   WARNING: " + "directive name is = " + directiveName + ""
						+ " , path specified in directive value is = " + pathName + ""
						+ " . but its normalized path does not exist. The corresponding "
						+ "ConfigProperty will not be populated in moveplan. ");
				return null;
			}

			// The raw path is checked for placeholders and the normalized path for a home prefix.
			// Files under either home are dropped here because they travel with those homes rather
			// than through the plan.
			boolean isDirectiveStartsWithInstOrProductHome =
			    isPathInsideInstanceOrProductHome(pathName, normalizedPathName, ohsInstanceHome, sourceOracleHome);

			OHSComponentLoggerUtil
				.logTraceMessage(CLASS_NAME + methodName + "Value of the directive " + directiveName
						+ " from config file is = " + directiveValue);

			if (isDirectiveStartsWithInstOrProductHome) {
				OHSComponentLoggerUtil
						.logTraceMessage(CLASS_NAME
								+ methodName
								+ "As this directive is inside instance home or product home, "
								+ " its corresponding ConfigProperty will not be populated in moveplan.");
				return null;
			}
			OHSComponentLoggerUtil
					.logTraceMessage(CLASS_NAME + methodName + "As this directive is neither inside of instance home or product home, "
									+ "its corresponding ConfigProperty  will be populated in the moveplan.");
		} else if (!GenericUtils.isListContain(
		    OHSComponentCloningConstants.DIRECTIVES_NEED_TO_BE_TAKEN_CARE_CC, directiveName, true)) {
			metadata.setScope(DataScope.READ_ONLY);
		}

		configProperty.setItemMetadata(metadata);
		return configProperty;
	}

	/*
	 * ConfigProperty (equivalent cc xml : Directive) corresponding to container bean will be
	 * populated only if the container itself needs to be taken care, or any directives or
	 * sub-containers inside the container need to be taken care.
	 */
	private ConfigProperty getConfigPropertyForContainer(ContainerBean containerBean,
			String ohsInstanceHome, String sourceOHSCompName, String sourceOracleHome) {
		// Null input yields null, like a container with nothing worth recording.
		if (containerBean == null) {
			return null;
		}

		String containerName = containerBean.getContainerName();
		ConfigProperty containerConfigPropery = null;

		// Containers in the taken-care list always produce a property, even with no surviving
		// children; others get one only on demand below.
		if (OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE
				.contains(containerName)) {
			// Create a blank directive which contain other directives and other containers under it
			containerConfigPropery =
					getConfigPropertyTemplateForContainerBean(containerName, containerBean.getContainerValue());
		}

		List<DirectiveBean> directiveBeans = containerBean.getDirectiveBeans();
		List<ContainerBean> containerBeans = containerBean.getContainerBeans();

		// directives under this container
		if (GenericUtils.isNonZeroSize(directiveBeans)) {
			for (DirectiveBean directiveBean : directiveBeans) {
				ConfigProperty configPropery =
						getConfigPropertyForDirective(directiveBean, ohsInstanceHome, sourceOHSCompName, sourceOracleHome);

				if (configPropery != null) {
					// The template is created lazily at the first surviving child. A container
					// outside the list thus appears only when some nested directive or container
					// is kept, and then as READ_ONLY.
					if (containerConfigPropery == null) {
						containerConfigPropery =
								getConfigPropertyTemplateForContainerBean(containerName, containerBean.getContainerValue());
					}
					containerConfigPropery.getConfigProperty().add(configPropery);
				}
			}
		}

		// other containers under this container
		if (GenericUtils.isNonZeroSize(containerBeans)) {
			for (ContainerBean cntnBean : containerBeans) {
				// Recursion follows the nesting of the parsed containers, so a kept directive
				// several levels deep pulls in every enclosing container as a chain of nested
				// properties.
				ConfigProperty configPropery =
						getConfigPropertyForContainer(cntnBean, ohsInstanceHome, sourceOHSCompName, sourceOracleHome);

				if (configPropery != null) {
					if (containerConfigPropery == null) {
						containerConfigPropery =
								getConfigPropertyTemplateForContainerBean(containerName, containerBean.getContainerValue());
					}
					containerConfigPropery.getConfigProperty().add(configPropery);
				}
			}
		}
		// Null when the container is not in the list and no descendant survived.
		return containerConfigPropery;
	}

	/*
	 * ConfigProperty corresponding to a container bean may have directives and sub-containers
	 * inside it. So create the ConfigProperty for this container bean as a template to be populated
	 * later with directives and sub-containers
	 */
	private ConfigProperty getConfigPropertyTemplateForContainerBean(
			String containerName, String containerValue) {
		// The property carries the container's name and value; its child property list is filled
		// in by the caller.
		ConfigProperty containerConfigPropery = new ConfigProperty();
		containerConfigPropery.setName(containerName);
		containerConfigPropery.setValue(containerValue);

		ItemMetadata metadata = new ItemMetadata();

		metadata.setDataType(DataType.STRING);
		// Scope follows the same list that decides whether the container is emitted on its own:
		// listed containers are READ_WRITE, others READ_ONLY.
		if (!OHSComponentCloningConstants.CONTAINERS_NEED_TO_BE_TAKEN_CARE.contains(containerName)) {
			metadata.setScope(DataScope.READ_ONLY);
		} else {
			metadata.setScope(DataScope.READ_WRITE);
		}

		containerConfigPropery.setItemMetadata(metadata);

		return containerConfigPropery;
	}

	/**
	 * Construct the absolute path of httpd.conf for OHS instance
	 * @param ohsInstanceHome instance home dir of OHS
	 * @param ohsComponentName name of OHS component
	 * @return the absolute path of httpd.conf
	 */
	public String getHttpdConfFilePath(String ohsInstanceHome,
			String ohsComponentName) {
		// Normalization resolves the HTTPD_CONF_FILE_PATH constant against the instance home and
		// component name; no product home is passed because none is known at this stage.
		String methodName = "getHttpdConfFilePath :: ";
		String ohsHttpdConfLocation =
		    OHSComponentCloningConstants.HTTPD_CONF_FILE_PATH;
		String absHttpdConfFilePath =
			OHSContainerUtil.getNormalizedFilePath(ohsHttpdConfLocation, ohsInstanceHome,
					ohsComponentName, null);
		OHSComponentLoggerUtil
				.logTraceMessage(CLASS_NAME + methodName + "Path of httpd.conf file is = "
						+ absHttpdConfFilePath);
		return absHttpdConfFilePath;
	}

	/**
	 * Returns the live list, not a copy, so changes made by a caller show up in later builds by
	 * this instance.
	 */
	public List<File> getConfigFileList() {
		return this.configFileList;
	}

	/**
	 * True when the raw directive path contains the instance or product home placeholder, or when
	 * the normalized path starts with either home. The placeholder check comes first, so a
	 * placeholder path counts as inside even if its normalized form would not match.
	 */
	private boolean isPathInsideInstanceOrProductHome(String directivePath, String normalizedPath, String instHome, String productHome) {
		if (directivePath.indexOf(OHSComponentCloningConstants.INSTANCE_LOCATION_PH) >= 0) {
			OHSComponentLoggerUtil
					.logTraceMessage("File " + directivePath + " has " + OHSComponentCloningConstants.INSTANCE_LOCATION_PH
							+ " place holder. So it is under instance home.");
			return true;
		} else if (directivePath.indexOf(OHSComponentCloningConstants.PRODUCT_HOME_PH) >= 0) {
			OHSComponentLoggerUtil
					.logTraceMessage("File " + directivePath + " has " + OHSComponentCloningConstants.PRODUCT_HOME_PH
							+ " place holder. So it is under product home.");
			return true;
		}

		if (FileUtil.isPathStartWith(normalizedPath, instHome)) {
			return true;
		} else if (FileUtil.isPathStartWith(normalizedPath, productHome)) {
			return true;
		}

		return false;
	}

}
