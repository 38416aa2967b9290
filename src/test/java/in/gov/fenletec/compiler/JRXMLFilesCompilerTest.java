/*
 * Before each test the resources folder in the working directory is deleted, so each test decides
 * whether it exists. One test compiles into a fresh folder and checks each output's name and
 * compiler, one compiles through an isolated class loader from a copy placed under a path with a
 * space, and one expects failure without the folder.
 */
package in.gov.fenletec.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import in.gov.fenletec.exception.PDFCreationException;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs compileFiles() from target/classes (folder branch); JRXMLFilesCompilerIT repeats it from
 * the packaged jar. Surefire and Failsafe each start in their own folder under target/.
 */
public class JRXMLFilesCompilerTest {

	/**
	 * Each name must yield name.jasper whose stored report name equals it.
	 */
	private static final String[] REPORTS = { "Form-27D", "Payment_Summary", "Tax_Collected", "CIN_Tax_Collected",
			"BIN_Tax_Collected", "Verification", "NatureOfPayment_AY2025", "NatureOfPayment_AY2026" };

	private final File resources = new File("resources");

	@Before
	public void removeOutputFolder() {
		// listFiles gives null when the folder is absent; the folder can only be deleted once
		// emptied.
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
		// mkdir is true only if it creates the folder, confirming the cleanup worked.
		assertTrue(resources.mkdir());
		JRXMLFilesCompiler.compileFiles();
		for (String name : REPORTS) {
			JasperReport report = (JasperReport) JRLoader.loadObject(new File(resources, name + ".jasper"));
			assertEquals(name, report.getName());
			assertEquals("net.sf.jasperreports.compilers.JRBshCompiler", report.getCompilerClass());
		}
	}

	@Test
	public void compilesFromAFolderWithASpaceInItsName() throws Exception {
		assertTrue(resources.mkdir());
		// The location may be a folder or a jar; walking a jar yields only itself, so the copy
		// works for both.
		Path source = Paths.get(JRXMLFilesCompiler.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		// The temp folder's prefix contains spaces; the copy keeps the original last name.
		Path copy = Files.createTempDirectory(Paths.get("").toAbsolutePath(), "tds code ").resolve(source.getFileName().toString());
		try (Stream<Path> paths = Files.walk(source)) {
			for (Path path : (Iterable<Path>) paths::iterator) {
				// Walk order puts parents first; the root relativizes to an empty path, creating
				// copy itself.
				Files.copy(path, copy.resolve(source.relativize(path).toString()));
			}
		}
		String[] classPath = System.getProperty("java.class.path").split(File.pathSeparator);
		URL[] urls = new URL[classPath.length];
		for (int i = 0; i < classPath.length; i++) {
			Path entry = Paths.get(classPath[i]).toAbsolutePath();
			// Only the compiler's entry is swapped for the copy; every other entry stays.
			urls[i] = (entry.equals(source) ? copy : entry).toUri().toURL();
		}
		// The parent skips the application class path, so the compiler class comes only from the
		// copy.
		try (URLClassLoader loader = new URLClassLoader(urls, ClassLoader.getSystemClassLoader().getParent())) {
			// Lookups through the context loader also see the copy; finally restores it for later
			// tests.
			Thread.currentThread().setContextClassLoader(loader);
			// Reflection is needed because this loader's class differs from the one linked here.
			loader.loadClass(JRXMLFilesCompiler.class.getName()).getMethod("compileFiles").invoke(null);
		} finally {
			Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
		}
		for (String name : REPORTS) {
			assertTrue(name, new File(resources, name + ".jasper").isFile());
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
