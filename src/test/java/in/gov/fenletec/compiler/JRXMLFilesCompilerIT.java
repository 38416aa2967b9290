/*
 * Inherits every compiler test unchanged and adds one check on where the template folder is loaded
 * from.
 */
package in.gov.fenletec.compiler;

import static in.gov.fenletec.constants.Constants.INITIAL_FILE_PATH;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The same checks, run by Failsafe with the packaged jar on the classpath (the JarURLConnection
 * branch).
 */
public class JRXMLFilesCompilerIT extends JRXMLFilesCompilerTest {

	@Test
	public void templatesComeFromTheJar() {
		// The URL protocol is jar only when the resource is read from inside an archive.
		assertEquals("jar", JRXMLFilesCompiler.class.getResource(INITIAL_FILE_PATH).getProtocol());
	}
}
