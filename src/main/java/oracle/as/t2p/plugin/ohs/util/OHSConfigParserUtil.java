/*
 * Parses a configuration file on disk into the parser's global Container, returning null after a
 * trace message when the file is null or missing. The file's parent directory becomes a
 * DataSourceProvider and the file is opened by name through it. Both are handed to a ConfigTree,
 * whose global container is read back after parsing.
 */
package oracle.as.t2p.plugin.ohs.util;

import java.io.File;

import javax.activation.DataSource;

import oracle.ohs.DataSourceProvider;
import oracle.ohs.parser.ConfigTree;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.FileSystemFileHandler;

public final class OHSConfigParserUtil {

	private static final String CLASS_NAME = "OHSConfigParserUtil:";

	/**
	 * Comments are parsed by default.
	 */
	public static Container getContainer(File confFile) throws Exception {
		return getContainer(confFile, true);
	}

	public static Container getContainer(File confFile, boolean parseComments)
			throws Exception {
		final String methodName = "getContainer :: ";
		Container container = null;
		if (confFile == null || !confFile.exists()) {
			OHSComponentLoggerUtil
					.logTraceMessage(CLASS_NAME
							+ methodName
							+ "  Configuration file is missing, so returning null ");
			return container;
		}

		String confFileAbsolutePath = confFile.getPath();
		FileSystemFileHandler fileSystemFileHandler = new FileSystemFileHandler();
		DataSourceProvider dataSourceProvider = fileSystemFileHandler.getDataSourceProvider(confFile.getParent());
		DataSource dataSource = dataSourceProvider.getDataSource(confFile.getName());
		ConfigTree configTree = new ConfigTree(dataSource, dataSourceProvider);
		try {
			configTree.parse(parseComments);
		} catch (Exception e) {
			String exceptionMsg = "\n Exception while parsing config file "
					+ confFileAbsolutePath;
			throw new Exception(exceptionMsg, e);
		}
		container = configTree.getGlobalContainer();
		return container;
	}
}
