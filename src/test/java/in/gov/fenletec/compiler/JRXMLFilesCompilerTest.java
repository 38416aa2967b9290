package in.gov.fenletec.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import in.gov.fenletec.exception.PDFCreationException;

import java.io.File;

import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs compileFiles() from target/classes (folder branch); JRXMLFilesCompilerIT repeats it from
 * the packaged jar. Surefire and Failsafe each start in their own folder under target/.
 */
public class JRXMLFilesCompilerTest {

	private static final String[] REPORTS = { "Form-27D", "Payment_Summary", "Tax_Collected", "CIN_Tax_Collected",
			"BIN_Tax_Collected", "Verification", "NatureOfPayment_AY2025", "NatureOfPayment_AY2026" };

	private final File resources = new File("resources");

	@Before
	public void removeOutputFolder() {
		File[] files = resources.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
		resources.delete();
	}

	@Test
	public void compilesEveryTemplateWithBeanShell() throws Exception {
		assertTrue(resources.mkdir());
		JRXMLFilesCompiler.compileFiles();
		for (String name : REPORTS) {
			JasperReport report = (JasperReport) JRLoader.loadObject(new File(resources, name + ".jasper"));
			assertEquals(name, report.getName());
			assertEquals("net.sf.jasperreports.compilers.JRBshCompiler", report.getCompilerClass());
		}
	}

	@Test
	public void failsWithoutOutputFolder() {
		try {
			JRXMLFilesCompiler.compileFiles();
			fail("compiled without a resources folder");
		} catch (PDFCreationException e) {
			assertEquals("Error in compiling JRXMLS", e.getMessage());
		}
	}
}
