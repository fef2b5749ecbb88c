/*
 * Checked exception that carries a BillingResult; every constructor ends up here at the
 * two-argument form, which keeps the result for getError.
 */
package com.tk.android.tkframework.billing;

public class BillingException extends Exception {

	BillingResult error;

	public BillingException(int code, String message) {
		this(new BillingResult(code, message));
	}
	
	public BillingException(int code, String message, Exception ex) {
		this(new BillingResult(code, message), ex);
	}

	public BillingException(BillingResult error) {
		this(error, null);
	}

	public BillingException(BillingResult error, Exception ex) {
		// The result's message becomes the exception message, so error must not be null.
		super(error.getMessage(), ex);
		this.error = error;
	}

	public BillingResult getError() {
		return error;
	}

}
