package com.ibm.etools.mft.connector.base.beangenerator;

import com.ibm.etools.mft.connector.base.messages.MessageResource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * Runs a platform script that generates beans from an XML schema; each setter appends to the
 * argument list, and to the argument string that is shown, so call order sets argument order.
 */
public class BeanGenerator {

	/**
	 * Each flag string starts with a space, so values appended here need no separator of their
	 * own.
	 */
	StringBuffer arguments = new StringBuffer();
	/** The arguments as the script receives them, one entry each, with no quotes. */
	List<String> argumentList = new ArrayList<String>();
	PrintStream outputStream = System.out;

	private static final String XML_SCHEMA = " -xmlschema "; //$NON-NLS-1$
	private static final String EMPTY_SPACE = " "; //$NON-NLS-1$
	private static final String DOUBLE_QUOTE = "\""; //$NON-NLS-1$
	private static final String D_FLAG = " -d "; //$NON-NLS-1$
	private static final String P_FLAG = " -p "; //$NON-NLS-1$
	private static final String OS_NAME = "os.name"; //$NON-NLS-1$
	private static final String BAT_FILE_NAME = "generateBean.bat"; //$NON-NLS-1$
	private static final String SH_FILE_NAME = "generateBean.sh"; //$NON-NLS-1$
	private static final String OS_WIN = "win"; //$NON-NLS-1$
	private static final String OS_LINUX = "linux"; //$NON-NLS-1$
	private static final String CLASS_NAME = "BeanGenerator.class"; //$NON-NLS-1$	
	private static final String DOT = "."; //$NON-NLS-1$	
	private static final String FILE_SEP = "file.separator"; //$NON-NLS-1$	

	/**
	 * Constructor, accepts the xml schema file
	 * @param xmlSchemaFileLocation the screen path for the xml schema
	 */
	public BeanGenerator(String xmlSchemaFileLocation) {

		// Sets the arguments adding a quote mark to handle possible spaces
		arguments.append(XML_SCHEMA);
		argumentList.add(XML_SCHEMA.trim());
		argumentList.add(xmlSchemaFileLocation);
		// Add new quotes only for file location with spaces.
		if (xmlSchemaFileLocation.trim().contains(EMPTY_SPACE)) {
			// Only paths containing a space are quoted in the shown string, so it reads as one
			// argument; other paths are shown bare.
			xmlSchemaFileLocation = DOUBLE_QUOTE + xmlSchemaFileLocation
					+ DOUBLE_QUOTE;
		}
		arguments.append(xmlSchemaFileLocation);
	}

	/**
	 * Constructor, accepts the xml schema file
	 * @param xmlSchemaFileLocation the xml schema as a file
	 */
	public BeanGenerator(File xmlSchemaFileLocation) {

		// Sets the arguments adding a quote mark to handle possible spaces
		arguments.append(XML_SCHEMA);
		// Add new quotes only for file location with spaces.
		String xmlSchemaFile = xmlSchemaFileLocation.getAbsolutePath();
		argumentList.add(XML_SCHEMA.trim());
		argumentList.add(xmlSchemaFile);

		// The absolute path is checked, so a relative name like "a.xsd" under a folder with a
		// space still gets quoted.
		if (xmlSchemaFile.trim().contains(EMPTY_SPACE)) {
			xmlSchemaFile = DOUBLE_QUOTE + xmlSchemaFile
					+ DOUBLE_QUOTE;
		}
		arguments.append(xmlSchemaFile);
	}

	/**
	 * Sets the output directory
	 * @param outputLocation
	 */
	public void setOutputDirectory(String outputLocation) {
		arguments.append(D_FLAG);
		argumentList.add(D_FLAG.trim());
		argumentList.add(outputLocation);
		File directoryLocation = new File(outputLocation);
		if (!directoryLocation.exists()) {
			// Only the last folder is created; if a parent is also missing, mkdir quietly fails
			// and the path is passed on anyway.
			directoryLocation.mkdir();
		}
		// Add new quotes only for file location with spaces.
		if (outputLocation.trim().contains(EMPTY_SPACE)) {
			outputLocation = DOUBLE_QUOTE + outputLocation + DOUBLE_QUOTE;
		}

		arguments.append(outputLocation);
	}

	/**
	 * sets the package name
	 * @param packageName
	 */
	public void setPackageName(String packageName) {
		arguments.append(P_FLAG);
		argumentList.add(P_FLAG.trim());
		argumentList.add(packageName);
		// The package name is appended without quoting.
		arguments.append(packageName);
	}

	public void setOutputStream(OutputStream outputstream) {
		if (outputstream != null) {
			// A null stream is ignored and the current stream (standard output by default) stays
			// in use.
			this.outputStream = new PrintStream(outputstream);
		}
	}
	
	/**
	 *  Generate beans
	 * @throws Exception
	 */
	public void generateBeans() throws Exception {

		// Collect the arguments
		String execArgs = arguments.toString();

		// Find the proper .bat or .sh according the OS name validated
		String operationSystemName = System.getProperty(OS_NAME).toLowerCase();
		// Platforms other than Windows and Linux run the shell script too, without the message.
		String execFileName = SH_FILE_NAME;
		if (operationSystemName.indexOf(OS_WIN) >= 0) {
			outputStream.write(NLS.bind(MessageResource.EXECUTE_ON_WIN,
					new String[] { execArgs }).getBytes());
			execFileName = BAT_FILE_NAME;
		}
		else if (operationSystemName.indexOf(OS_LINUX) >= 0) {
			outputStream.write(NLS.bind(MessageResource.EXECUTE_ON_LINUX,
					new String[] { execArgs }).getBytes());
			execFileName = SH_FILE_NAME;
		}

		String scriptPath = null;
		try {

			// The script is looked up beside the folder that holds this class's package tree, so
			// this only works when the class is loaded from a plain directory.
			String filePath = new File(BeanGenerator.class.getResource(CLASS_NAME)
					.toURI()).getPath();
			File classFile = new File(filePath);
			String packageName = BeanGenerator.class.getPackage().getName();
			String parentDirectory = computeParentDir(classFile.getParent(),
					packageName);

			File f = new File(parentDirectory, execFileName);
			scriptPath = f.getAbsolutePath();
		} catch (Exception e) {
			// Failures while locating the script become unchecked exceptions.
			throw new RuntimeException(e);
		}

		// Execute the .bat or .sh, each argument passed on as one
		List<String> command = new ArrayList<String>(argumentList);
		command.add(0, scriptPath);
		Process process = Runtime.getRuntime().exec(
				command.toArray(new String[0]));

		// Any error message?
		StringBuffer errorMessage = new StringBuffer();
		// Both process streams are drained on their own threads, so a full pipe cannot block the
		// script before waitFor returns.
		InputStream is = process.getErrorStream();
		InputStreamHandler errorHandler = new InputStreamHandler(
				errorMessage, is);

		StringBuffer output = new StringBuffer();
		InputStream os = process.getInputStream();
		InputStreamHandler inputHandler = new InputStreamHandler(output,
				os);

		int exitValue = process.waitFor();
		// Let the readers drain the streams before printing what they captured
		errorHandler.join();
		inputHandler.join();
		is.close();
		os.close();
		process.getOutputStream().close();
		// Standard output is written before the error text, whatever order the process produced
		// them in.
		outputStream.write(output.toString().getBytes());
		outputStream.write(errorMessage.toString().getBytes());
		// A nonzero exit code is written to the output stream and also thrown as an exception.
		if (exitValue != 0) {
			outputStream.write(NLS.bind(MessageResource.ERROR_BEAN_GEN,
					new String[] { exitValue + "" }).getBytes());
			throw new Exception(NLS.bind(MessageResource.ERROR_BEAN_GEN,
					new String[] { exitValue + "" }));
		}
		else {
			outputStream.write(MessageResource.SUCCESS_BEAN_GEN.getBytes());
		}

	}

	/**
	 * 
	 * @param classLocation class file location
	 * @param packageName it is used as a delimiter to perform the cut 
	 * @return the parent folder of the path before the package folders
	 */
	public String computeParentDir(String classLocation, String packageName){
		// Turns the package into a path fragment, e.g. "a.b.c" becomes "a/b/c" on Linux.
		String packageAsPath = packageName.replace(DOT, System.getProperty(FILE_SEP));
		String bundleRoot = classFileReference(classLocation, packageAsPath);
		
		// Example: "/x/bin/a/b/c" cut at "a/b/c" gives "/x/bin/", whose parent is "/x".
		return new File(bundleRoot).getParent();
    }
	
	/**
	 * Cuts the path at the delimiter passed.
	 * @param classLocation
	 * @param delimiterToCut
	 * @return the part of the path before the delimiter
	 */
	private String classFileReference(String classLocation, String delimiterToCut){
		// Throws StringIndexOutOfBoundsException if the delimiter is not in the path, since
		// indexOf returns -1.
		return classLocation.substring(0, classLocation.indexOf(
				delimiterToCut));
	}
	
	
	/**
	 * InputStreamHandler
	 * 
	 * Reads a process stream on its own thread and collects it into a buffer.
	 * 
	 */
	class InputStreamHandler extends Thread {

		/** The stream we're gobbling */
		private InputStream m_stream;

		/** The target buffer */
		private StringBuffer m_captureBuffer;

		/**
		 * Creates a new handler which drains the specified stream
		 * into the buffer and starts reading.
		 *
		 * @param captureBuffer
		 *        the buffer receiving the stream content
		 * @param stream
		 *        the stream to be drained
		 */
		InputStreamHandler(StringBuffer captureBuffer,
				InputStream stream) {
			m_stream = stream;
			m_captureBuffer = captureBuffer;
			// The thread starts inside the constructor, so reading begins as soon as the handler
			// exists.
			start();
		}

		@Override
		public void run() {
			int b;

			try {
				while ((b = m_stream.read()) != -1) {
					// Each byte becomes one char, so multibyte characters in the output are not
					// decoded correctly.
					m_captureBuffer.append((char) b);
				}
			} catch (IOException ioe) { // NOPMD
			}
		}
	}
}
