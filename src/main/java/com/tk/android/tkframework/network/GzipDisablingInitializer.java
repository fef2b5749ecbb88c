/*
 * Turns off gzip compression of the body for each request it initializes; GoogleClients installs
 * it only when a custom root URL is set.
 */
package com.tk.android.tkframework.network;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;

/**
 * Disables GZip encoding of request content.
 */
final class GzipDisablingInitializer implements
		GoogleClientRequestInitializer {
	@Override
	public void initialize(AbstractGoogleClientRequest<?> request) {
		request.setDisableGZipContent(true);
	}
}
