/*
 * Runs the template compiler once, prints the message and exits with status 1 if it fails,
 * otherwise lists each compiled report.
 */
import in.gov.fenletec.compiler.JRXMLFilesCompiler;
import in.gov.fenletec.exception.PDFCreationException;

import java.io.File;

/**
 * Compiles the Form 27D templates from the tds jar into ./resources and lists what was written.
 */
public class CompileReports {

	public static void main(String[] args) {
		try {
			JRXMLFilesCompiler.compileFiles();
		} catch (PDFCreationException e) {
			System.out.println(e.getMessage());
			System.exit(1);
		}
		// Only .jasper files directly in resources, under the working directory, are listed, each
		// with its size in bytes.
		for (File file : new File("resources").listFiles((dir, name) -> name.endsWith(".jasper"))) {
			System.out.println(file.getName() + " " + file.length() + " bytes");
		}
	}
}
