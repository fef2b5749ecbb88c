package com.tk.android.tkframework.billing;

/**
 * Outcome of a billing call: a response code (0 is success) and a message.
 */
public class BillingResult {
	private final int code;
	private final String message;

	public BillingResult(int code, String message) {
		this.code = code;
		this.message = message;
	}

	/**
	 * Only code 0 is success; user cancel (1) and verification failure (-1003) are failures.
	 */
	public boolean isSuccess() {return code == BillingHelper.RESULT_OK;}
	public boolean isFailure() {return !isSuccess();}
	public String getMessage() {return message;}

	@Override
	public String toString() {return message + " (response " + code + ")";}
}
