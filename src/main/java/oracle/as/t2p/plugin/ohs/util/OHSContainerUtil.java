/*
 * Reads and rewrites parsed OHS configuration trees. getContainerBean walks a Container
 * recursively and uses willPrepareContainerBean to prune subtrees that hold none of the requested
 * container or directive names. It pulls the requested directives, in file line order, into
 * DirectiveBean objects through getDirectiveBeanListByName and getAllRCD.
 * getDirectiveLineFromFileAndIncludeFiles parses a file through OHSConfigParserUtil, resolves its
 * include entries to existing files (expanding placeholders through getNormalizedFilePath) and
 * repeats on each one. writeContainerToConfFile writes a modified Container back over the file and
 * keeps before and after copies in the temp location.
 */
package oracle.as.t2p.plugin.ohs.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.as.t2p.plugin.ohs.config.bean.ContainerBean;
import oracle.as.t2p.plugin.ohs.config.bean.DirectiveBean;
import oracle.as.t2p.plugin.ohs.constants.OHSComponentCloningConstants;
import oracle.as.t2p.sdk.constant.T2PConstants;
import oracle.as.t2p.sdk.util.FileUtil;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.DirectiveLine;
import oracle.ohs.parser.IncludedFile;
import oracle.ohs.parser.MultiFileInclude;

public final class OHSContainerUtil {

	private static final String CLASS_NAME = "OHSContainerUtil:";

	/**
	 * Uses the same test that getContainerBean applies before building a bean: true when this
	 * container or anything beneath it matches a requested container or directive name.
	 */
	public static boolean isContainerNeedToBeTakenCare(Container container,
			List<String> subContainerNameList, List<String> directiveNameList) {
		boolean isContainerNeedToBeTakenCare = false;

		isContainerNeedToBeTakenCare = willPrepareContainerBean(container, subContainerNameList, directiveNameList);

		return isContainerNeedToBeTakenCare;
	}

	/**
	 * Returns an empty list for a null container or an empty name list. Lines come from getAllRCD,
	 * so the beans follow file line order. Each name/value pair goes through
	 * getUpdatedDirectiveNameAndValueFromDirectiveLine, and a line for which that returns null is
	 * left out, so the result can be shorter than the list of matching lines.
	 */
	public static List<DirectiveBean> getDirectiveBeanListByName(
			Container container, List<String> directiveNameList) {
		List<DirectiveBean> directiveBeanList = new ArrayList<DirectiveBean>();
		if (container == null) {
			return directiveBeanList;
		}

		if (directiveNameList != null && directiveNameList.size() > 0) {
			List<DirectiveLine> directiveLineList = getAllRCD(container,
					directiveNameList);
			DirectiveBean directiveBean = null;
			if (directiveLineList != null && directiveLineList.size() > 0) {
				for (DirectiveLine directiveLine : directiveLineList) {
					/*
					 * handle cases like
					 * DEFAULT_AUTH_LDAP_GROUP_NAME_SUBSTITUTION
					 * 'DEFAULT_AUTH_LDAP_GROUP_NAME_SUBSTITUTION s/^/cn=/;s/,$/,dc=example,dc=com/'
					 * 
					 * like this as well:
					 * HeaderIfDefault_LDAP_UID_Attribute__OAM_REMOTE_USER
					 * 'uid'
					 */

					List<String> directiveNameAndValueList = getUpdatedDirectiveNameAndValueFromDirectiveLine(
							directiveLine.getDirectiveName(),
							directiveLine.getDirectiveValue());
					if (directiveNameAndValueList != null
							&& directiveNameAndValueList.size() == 2) {
						directiveBean = new DirectiveBean();
						directiveBean.setDirectiveName(directiveNameAndValueList.get(0));
						directiveBean.setDirectiveValue(directiveNameAndValueList.get(1));
						directiveBeanList.add(directiveBean);
					}
				}
			}
		}

		return directiveBeanList;
	}

	/**
	 * Returns [name, value] unchanged unless the name is in
	 * OHSComponentCloningConstants.getModOradavDirectives(). For such a name the first
	 * space-separated word of the trimmed value is examined. If that word is also in the set, it
	 * becomes the name and the rest of the value, trimmed again, becomes the value. If it is not
	 * in the set, null is returned and the caller drops the line. A value with no space is kept as
	 * is. Example: name N in the set with value " P  x y " and P in the set gives indexOf(' ') =
	 * 1, so the result is [P, "x y"]; with P not in the set the result is null.
	 */
	private static List<String> getUpdatedDirectiveNameAndValueFromDirectiveLine(
			String directiveName, String directiveValue) {

		List<String> directiveNameAndValueList = new ArrayList<String>(2);
		directiveNameAndValueList.add(0, directiveName);
		directiveNameAndValueList.add(1, directiveValue);

		if (OHSComponentCloningConstants.getModOradavDirectives()
				.contains(directiveName)) {
			String directiveValueTrimmed = directiveValue.trim();
			if (directiveValueTrimmed.indexOf(' ') < 0) {
				return directiveNameAndValueList;
			}

			String modoradPropForValue = directiveValueTrimmed.substring(0,
					directiveValueTrimmed.indexOf(' '));

			if (OHSComponentCloningConstants.getModOradavDirectives().contains(
					modoradPropForValue)) {
				directiveNameAndValueList.set(0, modoradPropForValue);
				directiveNameAndValueList.set(1,
						directiveValueTrimmed.substring(
								directiveValueTrimmed.indexOf(' ') + 1).trim());

			} else {
				return null;
			}

		}
		return directiveNameAndValueList;
	}

	/**
	 * Looks up each non-null name directly in the container, passing three false flags to
	 * findDirectiveByName. The hits are merged into a TreeMap keyed by line number, so the list
	 * comes back in ascending line order whatever the order of the names. When two hits share a
	 * line number, only the last one put is kept. A name list that GenericUtils.isNonZeroSize
	 * rejects yields an empty list. The container must be non-null when names are given.
	 */
	public static List<DirectiveLine> getAllRCD(Container container,
			List<String> directiveNameList) {
		String methodName = "getAllRCD";
		List<DirectiveLine> directiveLineList = new ArrayList<DirectiveLine>();
		if (GenericUtils.isNonZeroSize(directiveNameList)) {
			List<DirectiveLine> directiveLines = null;
			// TreeMap requires comparable elements, while keys should be
			// integers always - which is the case here.
			Map<Integer, DirectiveLine> directiveLineMap = new TreeMap<Integer, DirectiveLine>();
			for (String directiveName : directiveNameList) {
				if (directiveName != null) {
					directiveLines = container.findDirectiveByName(directiveName, false, false, false);
					for (DirectiveLine directiveLine : directiveLines) {
						int key = directiveLine.getLinenum();
						directiveLineMap.put(key, directiveLine);
						OHSComponentLoggerUtil
								.logTraceMessage(CLASS_NAME + methodName
										+ "  line number =  " + key
										+ "  directiveName = " + directiveName);
					}
				}
			}
			// TreeMap values() are returned in ascending order of key
			if (!directiveLineMap.isEmpty()) {
				directiveLineList.addAll(Arrays.asList(directiveLineMap.values().toArray(new DirectiveLine[0])));
				OHSComponentLoggerUtil
						.logTraceMessage(CLASS_NAME
								+ methodName
								+ " Printing directive(s) in sequence as they are present in file");
				for (DirectiveLine directiveLine : directiveLineList) {
					OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME
							+ methodName + " directive  name =  "
							+ directiveLine.getDirectiveName()
							+ "  directive value = "
							+ directiveLine.getDirectiveValue());
				}
			}

		}

		return directiveLineList;
	}

	/**
	 * Returns null for a null container or for a subtree with nothing requested in it, as judged
	 * by willPrepareContainerBean. Otherwise it copies the container's name and value and attaches
	 * this container's own matching directives when there are any. It then recurses into each
	 * direct sub-container and adds only the non-null child beans, so the bean tree keeps just the
	 * branches that lead to a match.
	 */
	public static ContainerBean getContainerBean(Container container,
			List<String> sucontainerNameList, List<String> directiveNameList) {
		if (container == null) {
			return null;
		}
		boolean prepare = willPrepareContainerBean(container, sucontainerNameList, directiveNameList);
		if (!prepare) {
			return null;
		}
		ContainerBean containerBean = new ContainerBean();
		containerBean.setContainerName(container.getContainerName());
		containerBean.setContainerValue(container.getContainerValue());

		List<DirectiveBean> directiveBeanList = getDirectiveBeanListByName(container, directiveNameList);
		if (GenericUtils.isNonZeroSize(directiveBeanList)) {
			containerBean.setDirectiveBeans(directiveBeanList);
		}
		List<Container> subContainerList = container.getContainers(false, false, false);
		if (GenericUtils.isNonZeroSize(subContainerList)) {
			ContainerBean subContainerBean = null;
			for (Container subContainer : subContainerList) {
				subContainerBean = getContainerBean(subContainer, sucontainerNameList, directiveNameList);
				if (subContainerBean != null) {
					containerBean.getContainerBeans().add(subContainerBean);
				}

			}
		}
		return containerBean;

	}

	/**
	 * Checks this container's name against containerNameList, each direct sub-container's
	 * getName() against the same list, and whether any requested directive is found directly in
	 * this container. Only when all of these fail does it recurse into the sub-containers, and it
	 * stops calling once one returns true. A null list skips its own checks, so with both lists
	 * null the result is false.
	 */
	private static boolean willPrepareContainerBean(Container container,
			List<String> containerNameList, List<String> directiveNameList) {
		if (container == null) {
			return false;
		}

		String containerName = container.getContainerName();
		boolean prepare = false;
		if (containerName != null && containerNameList != null
				&& containerNameList.contains(containerName)) {
			prepare = true;
		}

		if (containerNameList != null) {
			// Check whether any direct sub-container is one of the named ones
			List<Container> subContainerList = container.getContainers(false,
					false, false);

			for (Container subContainer : subContainerList) {
				if (subContainer.getName() != null
						&& containerNameList.contains(subContainer.getName())) {
					prepare = true;
				}
			}
		}

		if (directiveNameList != null) {
			for (String directiveName : directiveNameList) {
				if (GenericUtils.isNonZeroSize(container.findDirectiveByName(
						directiveName, false, false, false))) {
					prepare = true;
				}

			}
		}

		if (!prepare) {
			// If parent does not need to be processed then see child needs to
			// be processed
			List<Container> subContainerList = container.getContainers(false,
					false, false);

			for (Container subContainer : subContainerList) {
				if (!prepare) {
					prepare = willPrepareContainerBean(subContainer,
							containerNameList, directiveNameList);
				}
			}
		}

		return prepare;
	}

	/**
	 * Parses confFile with comments, collects its own matches using the flags (true, false, true),
	 * then recurses into every resolved include file that exists and is readable. The include
	 * files' matches are appended after the file's own. A missing confFile yields an empty list,
	 * and a parse failure propagates as an Exception that names the file.
	 */
	public static List<DirectiveLine> getDirectiveLineFromFileAndIncludeFiles(
			File confFile, String directivename, String oracleInstanceFullpath,
			String compName)
			throws Exception {
		Container container = OHSConfigParserUtil.getContainer(confFile);
		List<DirectiveLine> directiveLines = new ArrayList<DirectiveLine>();
		if (container == null) {
			return directiveLines;
		}
		directiveLines.addAll(container.findDirectiveByName(directivename, true, false, true));
		List<File> includeFileList = getAllIncludeFilesWithNormalizedPathFromContainer(container, confFile, oracleInstanceFullpath, compName);

		if (includeFileList != null) {
			for (File includeFile : includeFileList) {
				if (includeFile != null && includeFile.exists()
						&& includeFile.canRead()) {
					directiveLines
							.addAll(getDirectiveLineFromFileAndIncludeFiles(
									new File(includeFile.getPath()),
									directivename, oracleInstanceFullpath,
									compName));
				}
			}

		}

		return directiveLines;

	}

	/**
	 * Splits filepath on '/' or '\' and rebuilds it with File.separator. If the path holds
	 * INSTANCE_LOCATION_PH, that segment becomes oracleInstanceFullpath, a COMPONENT_TYPE_PH
	 * segment becomes OHS_COMP_TYPE and a COMPONENT_NAME_PH segment becomes compName. Otherwise a
	 * PRODUCT_HOME_PH segment becomes oracleHome. A null replacement keeps the segment's own text.
	 * Paths with neither INSTANCE_LOCATION_PH nor PRODUCT_HOME_PH come back unchanged, and null
	 * stays null.
	 */
	public static String getNormalizedFilePath(String filepath,
			String oracleInstanceFullpath, String compName, String oracleHome) {
		if (filepath == null) {
			return filepath;
		}
		String normalizedPath = filepath;
		String[] nodeArray = null;

		if (filepath.indexOf(OHSComponentCloningConstants.INSTANCE_LOCATION_PH) >= 0) {
			nodeArray = filepath.split("[/\\\\]");
			if (nodeArray == null) {
				return normalizedPath;
			}
			normalizedPath = "";
			for (int i = 0; i < nodeArray.length; i++) {
				if (nodeArray[i].indexOf(OHSComponentCloningConstants.INSTANCE_LOCATION_PH) >= 0) {
					if (oracleInstanceFullpath != null) {
						normalizedPath = oracleInstanceFullpath;
					} else {
						normalizedPath = nodeArray[i];
					}
				} else if (nodeArray[i]
						.indexOf(OHSComponentCloningConstants.COMPONENT_TYPE_PH) >= 0) {
					normalizedPath = normalizedPath + File.separator
							+ OHSComponentCloningConstants.OHS_COMP_TYPE;
				} else if (nodeArray[i]
						.indexOf(OHSComponentCloningConstants.COMPONENT_NAME_PH) >= 0) {
					if (compName != null) {
						normalizedPath = normalizedPath + File.separator
								+ compName;
					} else {
						normalizedPath = normalizedPath + File.separator
								+ nodeArray[i];
					}

				} else {
					normalizedPath = normalizedPath + File.separator
							+ nodeArray[i];
				}

			}// for loop close

		} else if (filepath
				.indexOf(OHSComponentCloningConstants.PRODUCT_HOME_PH) >= 0) {
			nodeArray = filepath.split("[/\\\\]");
			if (nodeArray == null) {
				return normalizedPath;
			}
			normalizedPath = "";
			for (int i = 0; i < nodeArray.length; i++) {
				if (nodeArray[i]
						.indexOf(OHSComponentCloningConstants.PRODUCT_HOME_PH) >= 0) {
					if (oracleHome != null) {
						normalizedPath = oracleHome;
					} else {
						normalizedPath = nodeArray[i];
					}
				} else {
					normalizedPath = normalizedPath + File.separator
							+ nodeArray[i];
				}

			}// for loop close

		}

		return normalizedPath;
	}

	/**
	 * Returns false without touching the disk when the container is null. Otherwise it copies the
	 * current file to a "_t2pbackup_bf_update.conf" temp file and writes the container to a
	 * separate temp file. FileUtil.renameElseCopyFile then moves that temp file over filepath, and
	 * the result is copied to a "_t2pbackup_after_update.conf" temp file. All of these files go
	 * under T2PConstants.TEMP_LOCATION. Because the tree is written to a temp file first, filepath
	 * is only replaced once the write has finished. I/O errors propagate as IOException.
	 */
	public static final boolean writeContainerToConfFile(String filepath,
			Container container) throws IOException {
		final String methodName = "updateConfFile";
		if (container == null) {
			OHSComponentLoggerUtil
					.logTraceMessage(CLASS_NAME
							+ methodName
							+ " Container is null. Unable to writer container to configuration file. ");
			return false;
		}

		File mainConfFile = new File(filepath);
		String mainConfFileName = mainConfFile.getName();
		File backUp_beforeUpdateConfFile = File.createTempFile(
				mainConfFileName + "_", "_t2pbackup_bf_update.conf", new File(
						T2PConstants.TEMP_LOCATION));
		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName
				+ "  Back up " + filepath + "  to  "
				+ backUp_beforeUpdateConfFile);
		FileUtil.copy(mainConfFile,
				backUp_beforeUpdateConfFile);

		File tempUpdatedMainconf = File.createTempFile(mainConfFileName + "_",
				"_t2p_updated.conf", new File(T2PConstants.TEMP_LOCATION));
		OHSComponentLoggerUtil
				.logTraceMessage(CLASS_NAME + methodName
						+ "  Writing container to  temp file =  "
						+ tempUpdatedMainconf.getPath());
		// The writer is closed before the rename so that all buffered output reaches the temp file
		// that replaces filepath.
		PrintWriter fileWriter = new PrintWriter(new FileOutputStream(
				tempUpdatedMainconf), true);

		// false - do not print include
		container.write(fileWriter, false);
		if (fileWriter != null) {
			fileWriter.close();
		}

		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName
				+ "  Renaming  temp file " + tempUpdatedMainconf.getPath()
				+ "  to  " + filepath);
		new FileUtil().renameElseCopyFile(tempUpdatedMainconf.getPath(),
				filepath, false);

		File backUp_afterUpdateConfFile = File.createTempFile(
				mainConfFileName + "_", "_t2pbackup_after_update.conf",
				new File(T2PConstants.TEMP_LOCATION));
		OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName
				+ "  Back up " + filepath + "  to  "
				+ backUp_afterUpdateConfFile);
		FileUtil.copy(mainConfFile,
				backUp_afterUpdateConfFile);

		return true;
	}

	/**
	 * Only files that exist are returned. A path holding ${ORACLE_INSTANCE} is resolved against the
	 * instance, an absolute path that exists is used as is; anything else is resolved against the
	 * directory of confFile, and dropped when not found there.
	 */
	private static final List<File> getIncludeFilesWithNormalizedPath(
			List<IncludedFile> includedFileList, File confFile,
			String oracleInstanceFullpath, String compName) {
		final String methodName = "getIncludeFilesWithNormalizedPath";
		List<File> normalizedPathIncludeFileList = new ArrayList<File>();
		if (includedFileList == null || includedFileList.size() < 1) {
			return normalizedPathIncludeFileList;
		}
		for (IncludedFile includeFile : includedFileList) {
			String includeFileName = includeFile.getIncludedFilename();
			OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName
					+ " include file  name  from conf file : " + includeFileName);
			String normalizedIncludeFilename = null;
			// oracleHome is passed as null, and the instance branch of getNormalizedFilePath never
			// reads it.
			if (includeFileName.indexOf(OHSComponentCloningConstants.INSTANCE_LOCATION_PH) >= 0) {
				normalizedIncludeFilename = getNormalizedFilePath(includeFileName, oracleInstanceFullpath, compName, null);
				OHSComponentLoggerUtil.logTraceMessage( CLASS_NAME + methodName
								+ " includeFile path has place holder and its normalized path = " + normalizedIncludeFilename);
			} else if (new File(includeFileName).isAbsolute()
					&& new File(includeFileName).exists()) {
				normalizedIncludeFilename = includeFileName;
			} else {
				// An absolute path that does not exist also lands here and is tried under the conf
				// file's directory.
				normalizedIncludeFilename = confFile.getParent()
						+ File.separator + includeFileName;
				if (new File(normalizedIncludeFilename).exists()) {
					OHSComponentLoggerUtil
							.logTraceMessage(CLASS_NAME
									+ methodName
									+ " includeFile path is relative and its normalized path = "
									+ normalizedIncludeFilename);
				} else {
					OHSComponentLoggerUtil
							.logTraceMessage(CLASS_NAME + methodName
									+ " Include File '" + includeFileName
									+ "' not found. Ignoring it.");
					normalizedIncludeFilename = null;
				}

			}

			// Existence is checked again here because placeholder-resolved paths are not checked
			// earlier.
			if (normalizedIncludeFilename != null && new File(normalizedIncludeFilename).exists()) {
				OHSComponentLoggerUtil.logTraceMessage(CLASS_NAME + methodName
								+ " includeFile's normalized path = "
								+ normalizedIncludeFilename + "  and it exists.");
				normalizedPathIncludeFileList.add(new File( normalizedIncludeFilename));

			}
		}

		return normalizedPathIncludeFileList;
	}

	/**
	 * Combines the container's IncludedFile entries with the files gathered from its multi-file
	 * includes. Both are fetched with expandIncludes true and dontExpandRecursively for the other
	 * two flags. The combined list is resolved through getIncludeFilesWithNormalizedPath, so only
	 * existing files come back. The container must be non-null.
	 */
	public static final List<File> getAllIncludeFilesWithNormalizedPathFromContainer(
			Container container, File confFile, String oracleInstanceFullpath,
			String compName) {

		boolean expandIncludes = true;
		boolean dontExpandRecursively = false;
		List<IncludedFile> includedFileList = new ArrayList<IncludedFile>();
		List<IncludedFile> includedFileListFrmContainerTmp = container.getIncludedFiles(expandIncludes, dontExpandRecursively, dontExpandRecursively);
		if (includedFileListFrmContainerTmp != null && includedFileListFrmContainerTmp.size() > 0) {
			includedFileList.addAll(includedFileListFrmContainerTmp);
		}

		List<IncludedFile> multiFileIncludedFileListFromContainerTmp = getMultiIncludeFilesWithNormalizedPath(
				container.getMultiFileIncludes(expandIncludes,
						dontExpandRecursively, dontExpandRecursively), confFile);

		if (multiFileIncludedFileListFromContainerTmp != null
				&& multiFileIncludedFileListFromContainerTmp.size() > 0) {
			includedFileList.addAll(multiFileIncludedFileListFromContainerTmp);
		}
		List<File> normalizedPathIncludeFileList = getIncludeFilesWithNormalizedPath(
				includedFileList, confFile, oracleInstanceFullpath, compName);

		if (normalizedPathIncludeFileList != null
				&& normalizedPathIncludeFileList.size() > 0) {
			OHSComponentLoggerUtil.logTraceMessage(" List of include files with normalized path are "+ normalizedPathIncludeFileList);
		}
		return normalizedPathIncludeFileList;
	}

	/**
	 * Flattens the included-file contents of every MultiFileInclude into one list, in input order.
	 * No path resolution happens here; that is left to getIncludeFilesWithNormalizedPath. A null
	 * or empty input gives an empty list, and confFile is used only in the trace message.
	 */
	private static final List<IncludedFile> getMultiIncludeFilesWithNormalizedPath( 
	        List<MultiFileInclude> multiFileIncludeList, File confFile) {
		List<IncludedFile> includedFileList = new ArrayList<IncludedFile>();
		if (multiFileIncludeList != null && multiFileIncludeList.size() >= 1) {
			OHSComponentLoggerUtil
					.logTraceMessage(" Number of multi file include files from conf file : "
							+ confFile
							+ " is ="
							+ multiFileIncludeList.size());
			for (MultiFileInclude multiFileInclude : multiFileIncludeList) {
				OHSComponentLoggerUtil
						.logTraceMessage(" Pattern specified via MultiFileInclude patten in conf file : "
								+ multiFileInclude.getIncludePattern());
				List<IncludedFile> includeFileList = multiFileInclude
						.getIncludedFileContents();
				if (includeFileList != null && includeFileList.size() > 0) {
					includedFileList.addAll(includeFileList);
					for (IncludedFile includeFile : includeFileList) {
						OHSComponentLoggerUtil
								.logTraceMessage(" include file  name  specified via  MultiFileInclude : "
										+ includeFile.getIncludedFilename());
					}
				}
			}
			return includedFileList;
		}

		return includedFileList;
	}
}
