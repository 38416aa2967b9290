/*
 * Compiles the Form 27D JasperReports template and its seven sub-report templates from the
 * classpath into .jasper files under the process working directory. The single static method
 * decides once, from the main template's resource URL, whether the templates sit inside a jar. In
 * a jar, each template is streamed through a JarURLConnection and parsed into a JasperDesign
 * before compiling; otherwise each is compiled straight from its filesystem path. Output locations
 * are the Constants compiled paths appended to the working directory, and any failure is printed
 * and rethrown as a PDFCreationException.
 */
package in.gov.fenletec.compiler;

import static in.gov.fenletec.constants.Constants.*;

import in.gov.fenletec.exception.PDFCreationException;

import java.io.File;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.xml.JRXmlLoader;

public class JRXMLFilesCompiler {

	/**
	 * Takes no input; its result is the eight .jasper files, and it returns normally only if all
	 * eight compile.
	 */
	public static void compileFiles() throws PDFCreationException {
		try {

			// An empty relative path resolves to the current working directory, so compiled files
			// land under it; for example, working directory /work gives
			// /work/resources/Form-27D.jasper.
			File file = new File("");
			String currentPath = file.getAbsolutePath();

			// Set before any compile call so JasperCompileManager uses the BeanShell compiler for
			// report expressions; as a JVM-wide system property it also applies to any other
			// compilation in the same process.
			System.setProperty("jasper.reports.compiler.class", "net.sf.jasperreports.compilers.JRBshCompiler");

			// URL.getPath keeps the archive location in front of the '!' separator, as in
			// file:/app/x.jar!/resources/Form-27D.jrxml, which the check below relies on; if the
			// template is not on the classpath, getResource returns null and the
			// NullPointerException ends in the generic catch.
			StringBuilder mainJRXMLPath = new StringBuilder(JRXMLFilesCompiler.class.getResource(INITIAL_FILE_PATH).getPath());
			// A '!' in the resource path means the templates are packaged inside a jar
			boolean fromJar = false;
			if (mainJRXMLPath.lastIndexOf("!") > 0) {
				fromJar = true;
			}

			// Compiled paths come from the working directory, not from the template location, so
			// the .jasper files are written to the filesystem even when the templates are read out
			// of a jar.
			StringBuilder mainCompiledPath = new StringBuilder(currentPath).append(COMPILED_FILE_PATH);
			
			// Compiled output paths for the sub-reports
			StringBuilder paymentTableCompiledPath = new StringBuilder(currentPath).append(PAYMENT_TABLE_COMPILED_PATH);
			StringBuilder taxTableCompiledPath = new StringBuilder(currentPath).append(TAX_TABLE_COMPILED_PATH);
			StringBuilder cinTableCompiledPath = new StringBuilder(currentPath).append(CIN_TABLE_COMPILED_PATH);
			StringBuilder binTableCompiledPath = new StringBuilder(currentPath).append(BIN_TABLE_COMPILED_PATH);
			StringBuilder verifCompiledPath = new StringBuilder(currentPath).append(VERIFICATION_COMPILED_PATH);
			StringBuilder assyr25NOPCompiledPath = new StringBuilder(currentPath).append(AY2025_NOP_COMPILED_PATH);
			StringBuilder assyr26NOPCompiledPath = new StringBuilder(currentPath).append(AY2026_NOP_COMPILED_PATH);

			if (fromJar) {

				// All eight templates are parsed before any compile runs, so a malformed template
				// in this branch aborts before a single .jasper file is written.
				URL mainJRXMLfilePath = JRXMLFilesCompiler.class.getResource(INITIAL_FILE_PATH);
				// The cast holds only for jar: URLs; any other connection type throws
				// ClassCastException, which the generic handler wraps.
				JarURLConnection jarurl = (JarURLConnection) mainJRXMLfilePath.openConnection();
				InputStream is = jarurl.getInputStream();
				JasperDesign mainJRXMLDesign = JRXmlLoader.load(is);

				URL paymentTableFilePath = JRXMLFilesCompiler.class.getResource(PAYMENT_TABLE_FILE_PATH);
				JarURLConnection paymentTableJarURL = (JarURLConnection) paymentTableFilePath.openConnection();
				InputStream paymentTableIS = paymentTableJarURL.getInputStream();
				JasperDesign paymentTableDesign = JRXmlLoader.load(paymentTableIS);

				URL taxTableFilePath = JRXMLFilesCompiler.class.getResource(TAX_TABLE_FILE_PATH);
				JarURLConnection taxTableJarURL = (JarURLConnection) taxTableFilePath.openConnection();
				InputStream taxTableIS = taxTableJarURL.getInputStream();
				JasperDesign taxTableDesign = JRXmlLoader.load(taxTableIS);

				URL cinTableFilePath = JRXMLFilesCompiler.class.getResource(CIN_TABLE_FILE_PATH);
				JarURLConnection cinTableJarURL = (JarURLConnection) cinTableFilePath.openConnection();
				InputStream cinTableIS = cinTableJarURL.getInputStream();
				JasperDesign cinTableDesign = JRXmlLoader.load(cinTableIS);

				URL binTableFilePath = JRXMLFilesCompiler.class.getResource(BIN_TABLE_FILE_PATH);
				JarURLConnection binTableJarURL = (JarURLConnection) binTableFilePath.openConnection();
				InputStream binTableIS = binTableJarURL.getInputStream();
				JasperDesign binTableDesign = JRXmlLoader.load(binTableIS);

				URL verifTableFilePath = JRXMLFilesCompiler.class.getResource(VERIFICATION_FILE_PATH);
				JarURLConnection verifTableJarURL = (JarURLConnection) verifTableFilePath.openConnection();
				InputStream verificationIS = verifTableJarURL.getInputStream();
				JasperDesign verificationDesign = JRXmlLoader.load(verificationIS);
				
				URL assyr25NOPFilePath = JRXMLFilesCompiler.class.getResource(AY2025_NOP_FILE_PATH);
				JarURLConnection assyr25NOPJarURL = (JarURLConnection) assyr25NOPFilePath.openConnection();
				InputStream	assyr25NOPIS = assyr25NOPJarURL.getInputStream();
				JasperDesign assyr25NOPDesign = JRXmlLoader.load(assyr25NOPIS);
				
				URL assyr26NOPFilePath = JRXMLFilesCompiler.class.getResource(AY2026_NOP_FILE_PATH);
				JarURLConnection assyr26NOPJarURL = (JarURLConnection) assyr26NOPFilePath.openConnection();
				InputStream assyr26NOPIS = assyr26NOPJarURL.getInputStream();
				JasperDesign assyr26NOPDesign = JRXmlLoader.load(assyr26NOPIS);

				// Compile order differs from load order (BIN before CIN); each call writes its
				// file as it goes, so an error part-way leaves the earlier files in place.
				JasperCompileManager.compileReportToFile(mainJRXMLDesign, mainCompiledPath.toString());
				JasperCompileManager.compileReportToFile(paymentTableDesign, paymentTableCompiledPath.toString());
				JasperCompileManager.compileReportToFile(taxTableDesign, taxTableCompiledPath.toString());
				JasperCompileManager.compileReportToFile(binTableDesign, binTableCompiledPath.toString());
				JasperCompileManager.compileReportToFile(cinTableDesign, cinTableCompiledPath.toString());
				JasperCompileManager.compileReportToFile(verificationDesign, verifCompiledPath.toString());
				JasperCompileManager.compileReportToFile(assyr25NOPDesign,assyr25NOPCompiledPath.toString());
				JasperCompileManager.compileReportToFile(assyr26NOPDesign,assyr26NOPCompiledPath.toString());

			} else {

				// Outside a jar, the decoded resource URI path is a plain filesystem path
				// that JasperReports reads directly.
				String paymentTableFilePath = JRXMLFilesCompiler.class.getResource(PAYMENT_TABLE_FILE_PATH).toURI().getPath();
				String taxTableFilePath = JRXMLFilesCompiler.class.getResource(TAX_TABLE_FILE_PATH).toURI().getPath();
				String cinTableFilePath = JRXMLFilesCompiler.class.getResource(CIN_TABLE_FILE_PATH).toURI().getPath();
				String binTableFilePath = JRXMLFilesCompiler.class.getResource(BIN_TABLE_FILE_PATH).toURI().getPath();
				String verifFilePath = JRXMLFilesCompiler.class.getResource(VERIFICATION_FILE_PATH).toURI().getPath();
				String assyr25NOPFilePath = JRXMLFilesCompiler.class.getResource(AY2025_NOP_FILE_PATH).toURI().getPath();
				String assyr26NOPFilePath = JRXMLFilesCompiler.class.getResource(AY2026_NOP_FILE_PATH).toURI().getPath();

				// Unlike the jar branch, each template is parsed and compiled in one call, so a
				// bad template fails only when its own call is reached, after the earlier files
				// are written.
				JasperCompileManager.compileReportToFile(JRXMLFilesCompiler.class.getResource(INITIAL_FILE_PATH).toURI().getPath(), mainCompiledPath.toString());
				JasperCompileManager.compileReportToFile(paymentTableFilePath, paymentTableCompiledPath.toString());
				JasperCompileManager.compileReportToFile(taxTableFilePath, taxTableCompiledPath.toString());
				JasperCompileManager.compileReportToFile(binTableFilePath, binTableCompiledPath.toString());
				JasperCompileManager.compileReportToFile(cinTableFilePath, cinTableCompiledPath.toString());
				JasperCompileManager.compileReportToFile(verifFilePath, verifCompiledPath.toString());
				JasperCompileManager.compileReportToFile(assyr25NOPFilePath, assyr25NOPCompiledPath.toString());
				JasperCompileManager.compileReportToFile(assyr26NOPFilePath, assyr26NOPCompiledPath.toString());

			}

		} catch (JRException e) {
			// The trace is printed here because the rethrown exception carries only a message, not
			// the cause.
			e.printStackTrace();
			throw new PDFCreationException("Error in compiling JRXMLS");
		} catch (Exception e) {
			// Catches IOException from openConnection, URISyntaxException from toURI and runtime
			// errors such as a null resource, and wraps them the same way as JRException.
			e.printStackTrace();
			throw new PDFCreationException("Error in compiling JRXMLS");
		}
	}
}
