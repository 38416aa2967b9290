/*
 * A checked exception that carries only a message, which the compiler tests compare exactly.
 */
package in.gov.fenletec.exception;

/**
 * Raised when a report cannot be produced, for example when its templates fail to compile.
 */
public class PDFCreationException extends Exception {

	private static final long serialVersionUID = 1L;

	public PDFCreationException(String message) {
		super(message);
	}
}
