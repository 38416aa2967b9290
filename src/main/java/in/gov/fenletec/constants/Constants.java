/*
 * Holds the string constants shared across the program: classpath locations of each report
 * template with its compiled and printed counterparts, column header labels for the report tables,
 * and identifier and version strings. JRXMLFilesCompiler reads each *_FILE_PATH as a classpath
 * resource and appends each *_COMPILED_PATH to the working directory.
 */
package in.gov.fenletec.constants;

public class Constants {

	/**
	 * Unlike the report paths it has no leading slash, so if passed to Class.getResource it would
	 * resolve against the calling class's package.
	 */
	public static final String PROPERTIES_FILE = "resources/tds.properties";

	public static final String FORM_27D_TYPE="FORM27D";

	/**
	 * The leading slash makes Class.getResource search from the classpath root instead of the
	 * caller's package, and also lets the same string be appended directly to a directory path.
	 */
	public static final String INITIAL_FILE_PATH="/resources/Form-27D.jrxml";
	/**
	 * Each template has three sibling paths differing only in extension: .jrxml source, .jasper
	 * compiled report and .jrprint filled report; keep the base names in step when renaming one.
	 */
	public static final String COMPILED_FILE_PATH="/resources/Form-27D.jasper";
	public static final String JRPRINT_FILE_PATH="/resources/Form-27D.jrprint";
	
	public static final String PAYMENT_TABLE_FILE_PATH="/resources/Payment_Summary.jrxml";
	public static final String PAYMENT_TABLE_COMPILED_PATH="/resources/Payment_Summary.jasper";
	public static final String PAYMENT_TABLE_JRPRINT_PATH="/resources/Payment_Summary.jrprint";
	
	public static final String TAX_TABLE_FILE_PATH="/resources/Tax_Collected.jrxml";
	public static final String TAX_TABLE_COMPILED_PATH="/resources/Tax_Collected.jasper";
	public static final String TAX_TABLE_JRPRINT_PATH="/resources/Tax_Collected.jrprint";
	
	public static final String CIN_TABLE_FILE_PATH="/resources/CIN_Tax_Collected.jrxml";
	public static final String CIN_TABLE_COMPILED_PATH="/resources/CIN_Tax_Collected.jasper";
	public static final String CIN_TABLE_JRPRINT_PATH="/resources/CIN_Tax_Collected.jrprint";
	
	public static final String BIN_TABLE_FILE_PATH="/resources/BIN_Tax_Collected.jrxml";
	public static final String BIN_TABLE_COMPILED_PATH="/resources/BIN_Tax_Collected.jasper";
	public static final String BIN_TABLE_JRPRINT_PATH="/resources/BIN_Tax_Collected.jrprint";
	
	public static final String VERIFICATION_FILE_PATH="/resources/Verification.jrxml";
	public static final String VERIFICATION_COMPILED_PATH="/resources/Verification.jasper";
	public static final String VERIFICATION_JRPRINT_PATH="/resources/Verification.jrprint";

	public static final String PAYMENT_COL_AMOUNT = "Amount paid/credited";
	public static final String PAYMENT_COL_NATURE = "Nature of Payment";
	public static final String PAYMENT_COL_DATE = "Date of payment";
	public static final String PAYMENT_COL_BOOK_STATUS = "Status of Booking";
	public static final String PAYMENT_COL_REFERENCE_NO = "Reference No";

	public static final String TAX_COLLECTED_COL_QUARTER = "Quarter";
	/**
	 * TAX_COLLECTED_COL_RECIEPT and BIN_COL_RECIEPT hold differently spelled text, so the two are
	 * not interchangeable.
	 */
	public static final String TAX_COLLECTED_COL_RECIEPT = "Reciept Numbers";
	public static final String TAX_COLLECTED_COL_DEDUCTION = "Tax Deducted";
	public static final String TAX_COLLECTED_COL_DEPOSIT = "Tax Deposited";

	/**
	 * Tax Deposited exists as a separate constant in three tables, so changing it for one table
	 * leaves the other two unchanged.
	 */
	public static final String BIN_COL_TAX_DEPOSITED = "Tax Deposited";
	public static final String BIN_COL_RECIEPT = "Receipt Numbers";
	public static final String BIN_COL_DDO_SEQUENCE = "DDO Sequence Number";
	public static final String BIN_COL_DEPOSIT_DATE = "Deposit Date";
	public static final String BIN_COL_BOOK_STATUS = "Booking Status";

	public static final String CIN_COL_TAX_DEPOSITED = "Tax Deposited";
	public static final String CIN_COL_BSR_CODE = "BSR Code";
	public static final String CIN_COL_DEPOSIT_DATE = "Deposit Date";
	public static final String CIN_COL_CHALLAN_NUM = "Challan Serial Number";
	public static final String CIN_COL_BOOK_STATUS = "Booking Status";

	public static final String BARCODE_SALT = "<BARCODE_SALT>";
	public static final String CPC_IDENTIFIER = "TDSCPC";

	public static final String CONVERTER_VERSION = "V1.1";
	public static final String INPUT_FILE_VERSION = "V1.4";
	
	//AY2025 JRXML File Path, AY Compiled Path and JRPrint Path
	public static final String AY2025_NOP_FILE_PATH="/resources/NatureOfPayment_AY2025.jrxml";
	/**
	 * Compiled like the other sub-reports; adding another assessment year needs a new path triple
	 * here and a matching load and compile in both branches of JRXMLFilesCompiler.
	 */
	public static final String AY2025_NOP_COMPILED_PATH="/resources/NatureOfPayment_AY2025.jasper";
	public static final String AY2025_NOP_JRPRINT_PATH="/resources/NatureOfPayment_AY2025.jrprint";
	
	//AY2026 JRXML File Path, AY Compiled Path and JRPrint Path
	public static final String AY2026_NOP_FILE_PATH="/resources/NatureOfPayment_AY2026.jrxml";
	/**
	 * Same layout as the 2025 triple, differing only in the year inside the file name.
	 */
	public static final String AY2026_NOP_COMPILED_PATH="/resources/NatureOfPayment_AY2026.jasper";
	public static final String AY2026_NOP_JRPRINT_PATH="/resources/NatureOfPayment_AY2026.jrprint";
}
