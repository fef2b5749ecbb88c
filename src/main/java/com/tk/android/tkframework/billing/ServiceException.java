package com.tk.android.tkframework.billing;

/**
 * Billing exception that wraps a BillingResult; the message passed to Exception comes from that
 * result, so a null result throws here.
 */
public class ServiceException extends Exception {

	BillingResult error;

	public ServiceException(int code, String message) {
		this(new BillingResult(code, message));
	}
	
	public ServiceException(int code, String message, Exception ex) {
		this(new BillingResult(code, message), ex);
	}

	public ServiceException(BillingResult error) {
		this(error, null);
	}

	public ServiceException(BillingResult error, Exception ex) {
		super(error.getMessage(), ex);
		this.error = error;
	}

	public BillingResult getError() {
		return error;
	}

}
